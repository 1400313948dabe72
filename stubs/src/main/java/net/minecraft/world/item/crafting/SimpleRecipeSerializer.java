// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.world.item.crafting;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

// Makes its recipe from the recipe's id alone.
public class SimpleRecipeSerializer<T extends ShapelessRecipe> implements RecipeSerializer<T> {
    private final Function<ResourceLocation, T> constructor;

    public SimpleRecipeSerializer(Function<ResourceLocation, T> constructor) { this.constructor = constructor; }

    public T fromJson(ResourceLocation id) { return constructor.apply(id); }
}
