// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapelessRecipe {
    private final ItemStack result;
    private final NonNullList<Ingredient> ingredients;

    public ShapelessRecipe(ResourceLocation id, String group, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.result = result;
        this.ingredients = ingredients;
    }

    // Each ingredient takes one of the grid's items; none may be left over.
    public boolean m_5818_(CraftingContainer container, Level level) {
        List<ItemStack> items = new ArrayList<>();
        for (int i = 0; i < container.m_6643_(); i++) {
            if (!container.m_8020_(i).m_41619_()) items.add(container.m_8020_(i));
        }
        for (Ingredient ingredient : ingredients) {
            ItemStack match = items.stream().filter(ingredient).findFirst().orElse(null);
            if (match == null) return false;
            items.remove(match);
        }
        return items.isEmpty();
    }

    /**
     * Drops the result's tag, unlike the game, which returns a full copy of the result.
     */
    public ItemStack m_5874_(CraftingContainer container) { return new ItemStack(result.getItem(), result.m_41613_()); }

    public RecipeSerializer<?> m_7707_() { return RecipeSerializer.f_44077_; }
}
