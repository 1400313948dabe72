// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    private final String label;

    public CreativeModeTab(String label) { this.label = label; }

    public abstract ItemStack m_6976_();

    public String m_40783_() { return label; }
}
