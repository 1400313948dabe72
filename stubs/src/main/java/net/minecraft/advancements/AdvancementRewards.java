// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class AdvancementRewards {
    public static class Builder {
        private final JsonArray recipes = new JsonArray();

        public static Builder m_10009_(ResourceLocation recipe) {
            Builder builder = new Builder();
            builder.recipes.add(recipe.toString());
            return builder;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("recipes", recipes);
            return json;
        }
    }
}
