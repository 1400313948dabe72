// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;

    private NonNullList(List<E> list) { this.list = list; }

    @SafeVarargs
    public static <E> NonNullList<E> m_122783_(E defaultValue, E... elements) { return new NonNullList<>(Arrays.asList(elements)); }

    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        Object[] elements = new Object[size];
        Arrays.fill(elements, defaultValue);
        return new NonNullList<>(Arrays.asList((E[]) elements));
    }

    public E get(int index) { return list.get(index); }
    /**
     * Unlike Minecraft's list, which rejects null, this set stores a null value.
     */
    public E set(int index, E value) { return list.set(index, value); }
    public int size() { return list.size(); }
}
