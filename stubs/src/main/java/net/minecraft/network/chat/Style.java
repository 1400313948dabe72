// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

// Colours are not shown by the host, so a style keeps none.
public class Style {
    public static final Style f_131099_ = new Style();

    public Style m_131140_(ChatFormatting color) { return this; }
}
