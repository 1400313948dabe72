// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonPrimitive;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class RecipeUnlockedTrigger {
    public static CriterionTriggerInstance m_63728_(ResourceLocation recipe) {
        return CriterionTriggerInstance.of("minecraft:recipe_unlocked", "recipe", new JsonPrimitive(recipe.toString()));
    }
}
