/*
 * Collects a shaped crafting recipe for data generation and emits it as a Result. define, pattern,
 * group and unlockedBy fill the key map, the rows, the group and the advancement builder;
 * m_126140_ then runs ensureValid, extends the advancement and passes one Result to the consumer.
 * Result turns the group, rows, key and result item into recipe JSON, and it exposes the
 * advancement JSON and an advancement id.
 */
package com.bravetor.thunfischseconomy.recipe;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomShapedRecipeBuilder implements RecipeBuilder {
   private final Item result;
   /**
    * Rows are written in the order pattern is called, with one string per row.
    */
   private final List<String> rows = Lists.newArrayList();
   /**
    * The map is linked, so the "key" JSON lists symbols in define order; defining the same symbol
    * twice keeps only the last ingredient.
    */
   private final Map<Character, Ingredient> key = Maps.newLinkedHashMap();
   private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
   @Nullable
   private String group;

   public CustomShapedRecipeBuilder(ItemLike itemLike) {
      this.result = itemLike.m_5456_();
   }

   public static CustomShapedRecipeBuilder shaped(ItemLike itemLike) {
      return new CustomShapedRecipeBuilder(itemLike);
   }

   public CustomShapedRecipeBuilder define(Character symbol, ItemLike itemLike) {
      this.key.put(symbol, Ingredient.m_43929_(itemLike));
      return this;
   }

   public CustomShapedRecipeBuilder pattern(String pattern) {
      this.rows.add(pattern);
      return this;
   }

   public CustomShapedRecipeBuilder unlockedBy(String criterionName, CriterionTriggerInstance criterionTrigger) {
      this.advancement.m_138386_(criterionName, criterionTrigger);
      return this;
   }

   public CustomShapedRecipeBuilder group(@Nullable String groupName) {
      this.group = groupName;
      return this;
   }

   public Item m_142372_() {
      return this.result;
   }

   public void m_126140_(Consumer<FinishedRecipe> finishedRecipeConsumer, ResourceLocation recipeId) {
      // Runs before the consumer is touched, so a recipe that fails the check emits no Result.
      this.ensureValid(recipeId);
      // The "has_the_recipe" criterion is added only after ensureValid, so it cannot satisfy that
      // check by itself; this call changes the builder's own advancement, which Result then holds.
      this.advancement.m_138396_(f_236353_).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(recipeId)).m_138354_(AdvancementRewards.Builder.m_10009_(recipeId)).m_138360_(RequirementsStrategy.f_15979_);
      // The advancement id uses recipeId.m_135827_() with the path "recipes/", then a folder name
      // taken from the result item, then "/", then recipeId.m_135815_().
      finishedRecipeConsumer.accept(new Result(recipeId, this.result, this.group == null ? "" : this.group, this.rows, this.key, this.advancement, new ResourceLocation(recipeId.m_135827_(), "recipes/" + this.result.m_41471_().m_40783_() + "/" + recipeId.m_135815_())));
   }

   private void ensureValid(ResourceLocation recipeId) {
      if (this.advancement.m_138405_().isEmpty()) {
         throw new IllegalStateException("No way of obtaining recipe " + recipeId);
      }
   }

   @Override
   public RecipeBuilder m_126145_(@Nullable String groupName) {
      return this.group(groupName);
   }

   @Override
   public RecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterionTriggerInstance) {
      return this.unlockedBy(criterionName, criterionTriggerInstance);
   }

   public static class Result implements FinishedRecipe {
      private final ResourceLocation id;
      private final Item result;
      private final String group;
      private final List<String> pattern;
      private final Map<Character, Ingredient> key;
      private final Advancement.Builder advancement;
      private final ResourceLocation advancementId;

      /**
       * Keeps the builder's list, map and advancement builder without copying them, so later
       * define or pattern calls on that builder change what this Result writes.
       */
      public Result(ResourceLocation id, Item result, String group, List<String> pattern, Map<Character, Ingredient> key, Advancement.Builder advancement, ResourceLocation advancementId) {
         this.id = id;
         this.result = result;
         this.group = group;
         this.pattern = pattern;
         this.key = key;
         this.advancement = advancement;
         this.advancementId = advancementId;
      }

      public void m_7917_(JsonObject jsonObject) {
         // An empty group, including the "" that stands for a null group, leaves out the "group"
         // property.
         if (!this.group.isEmpty()) {
            jsonObject.addProperty("group", this.group);
         }

         JsonArray jsonarray = new JsonArray();

         for(String row : this.pattern) {
            jsonarray.add(row);
         }

         jsonObject.add("pattern", jsonarray);
         JsonObject keyAsJson = new JsonObject();

         for(Map.Entry<Character, Ingredient> entry : this.key.entrySet()) {
            // Each symbol becomes a one-character property name, e.g. '#' becomes "#", mapped to
            // that ingredient's m_43942_() JSON.
            keyAsJson.add(String.valueOf(entry.getKey()), entry.getValue().m_43942_());
         }

         jsonObject.add("key", keyAsJson);
         JsonObject resultAsJson = new JsonObject();
         // Written as the registry id string, e.g. "thunfischseconomy:example_block".
         resultAsJson.addProperty("item", ForgeRegistries.ITEMS.getKey(this.result).toString());
         jsonObject.add("result", resultAsJson);
      }

      public RecipeSerializer<?> m_6637_() {
         return RecipeSerializer.f_44076_;
      }

      public ResourceLocation m_6445_() {
         return this.id;
      }

      @Nullable
      public JsonObject m_5860_() {
         // Returns whatever m_138400_() builds from the advancement builder it shares with the
         // builder.
         return this.advancement.m_138400_();
      }

      @Nullable
      public ResourceLocation m_6448_() {
         return this.advancementId;
      }
   }
}
