// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();

    static FormattedText m_130762_(String text, Style style) {
        return Component.m_237113_(text).m_6270_(style);
    }
}
