// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record CraftingContainer(List<ItemStack> items) {
    public int m_6643_() { return items.size(); }
    public ItemStack m_8020_(int index) { return items.get(index); }
}
