// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final DataGenerator generator;

    public RecipeProvider(DataGenerator generator) { this.generator = generator; }

    protected abstract void m_176531_(Consumer<FinishedRecipe> consumer);

    /**
     * Unlike Minecraft's provider, this run writes no recipes/root advancement.
     */
    public void run() {
        // A repeated recipe id just overwrites the earlier file here. Minecraft's provider throws
        // on a duplicate id.
        m_176531_(recipe -> {
            JsonObject json = new JsonObject();
            json.addProperty("type", ForgeRegistries.RECIPE_SERIALIZERS.getKey(recipe.m_6637_()).toString());
            recipe.m_7917_(json);
            try {
                save("recipes", recipe.m_6445_(), json);
                if (recipe.m_5860_() != null) save("advancements", recipe.m_6448_(), recipe.m_5860_());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    private void save(String folder, ResourceLocation id, JsonObject json) throws IOException {
        generator.save("data/" + id.m_135827_() + "/" + folder + "/" + id.m_135815_() + ".json", json);
    }

    protected static CriterionTriggerInstance m_125977_(ItemLike item) {
        JsonArray items = new JsonArray();
        items.add(ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
        JsonObject predicate = new JsonObject();
        predicate.add("items", items);
        JsonArray predicates = new JsonArray();
        predicates.add(predicate);
        return CriterionTriggerInstance.of("minecraft:inventory_changed", "items", predicates);
    }

    protected static String m_176602_(ItemLike item) { return "has_" + m_176644_(item); }

    protected static String m_176644_(ItemLike item) { return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_(); }
}
