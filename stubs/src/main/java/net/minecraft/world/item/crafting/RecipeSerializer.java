// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {
    RecipeSerializer<ShapelessRecipe> f_44077_ = new RecipeSerializer<>() {};
    RecipeSerializer<ShapelessRecipe> f_44076_ = new RecipeSerializer<>() {};
}
