// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public interface FinishedRecipe {
    void m_7917_(JsonObject json);
    RecipeSerializer<?> m_6637_();
    ResourceLocation m_6445_();
    JsonObject m_5860_();
    ResourceLocation m_6448_();
}
