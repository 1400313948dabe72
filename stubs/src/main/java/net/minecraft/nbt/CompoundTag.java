// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CompoundTag implements Serializable {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public Set<String> m_128431_() { return tags.keySet(); }

    private Number number(String key) { return tags.get(key) instanceof Number n ? n : 0; }

    public void m_128350_(String key, float value) { tags.put(key, value); }
    public float m_128457_(String key) { return number(key).floatValue(); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public int m_128451_(String key) { return number(key).intValue(); }
    public void m_128356_(String key, long value) { tags.put(key, value); }
    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
    public boolean m_128471_(String key) { return number(key).byteValue() != 0; }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public void m_128385_(String key, int[] value) { tags.put(key, value); }
    public int[] m_128465_(String key) { return tags.get(key) instanceof int[] a ? a : new int[0]; }
    public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public String toString() {
        // Keys print in insertion order, while Minecraft's text form sorts them by name.
        return tags.entrySet().stream().map(e -> e.getKey() + ":" + snbt(e.getValue())).collect(Collectors.joining(",", "{", "}"));
    }

    private static String snbt(Object value) {
        if (value instanceof Float) return value + "f";
        if (value instanceof Byte) return value + "b";
        if (value instanceof Long) return value + "L";
        if (value instanceof String) return '"' + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + '"';
        if (value instanceof int[] a) return Arrays.stream(a).mapToObj(String::valueOf).collect(Collectors.joining(",", "[I;", "]"));
        return value.toString();
    }
}
