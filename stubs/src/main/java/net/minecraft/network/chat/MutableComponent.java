// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    private final String text;
    // Null for a literal text, else the arguments of the translation key held in text.
    private final Object[] args;
    private Style style = Style.f_131099_;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        return m_6270_(style.m_131140_(format));
    }

    public String getString() {
        if (args == null) return text;
        // The key is looked up only in the en_us file of the namespace named by its second dot
        // segment, so item.foo.bar reads assets/foo/lang/en_us.json. The game searches all loaded
        // language files at once.
        String namespace = text.split("\\.").length > 1 ? text.split("\\.")[1] : "minecraft";
        String format = LANGUAGES.computeIfAbsent(namespace, MutableComponent::loadLanguage).get(text);
        return format == null ? text : String.format(format, args);
    }

    private static Map<String, String> loadLanguage(String namespace) {
        var in = MutableComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null) return Map.of();
        return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType());
    }

    public String toString() {
        return args == null ? "literal{" + text + "}" : "translation{key='" + text + "', args=" + Arrays.toString(args) + "}";
    }
}
