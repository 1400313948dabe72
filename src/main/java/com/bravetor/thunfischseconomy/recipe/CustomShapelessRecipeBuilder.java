/*
 * Collects a result item, count, optional group, optional NBT tag, an ingredient list and
 * advancement criteria through chained calls. m_126140_ then packages them into a Result and hands
 * it to a FinishedRecipe consumer. Result writes the recipe JSON itself in m_7917_: the group, one
 * ingredients entry per added copy, and a result object with the item key, count and nbt string.
 * m_126140_ throws from ensureValid when the advancement builder's m_138405_() is empty at that
 * point.
 */
package com.bravetor.thunfischseconomy.recipe;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomShapelessRecipeBuilder implements RecipeBuilder {
   private final Item result;
   private final int count;
   /**
    * Holds one entry per required copy, so requires(x, 3) appends x three times; this same list
    * object is handed to Result, not a copy of it.
    */
   private final List<Ingredient> ingredients = Lists.newArrayList();
   private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
   /**
    * Null becomes an empty string in m_126140_, and Result leaves the group property out when it
    * is empty.
    */
   @Nullable
   private String group;
   /**
    * Written into the result JSON as its string form when set; while null it is omitted.
    */
   @Nullable
   private CompoundTag nbtTag;

   public CustomShapelessRecipeBuilder(ItemLike itemLike, int count) {
      this.result = itemLike.m_5456_();
      this.count = count;
   }

   public static CustomShapelessRecipeBuilder shapeless(ItemLike itemLike) {
      return shapeless(itemLike, 1);
   }

   public static CustomShapelessRecipeBuilder shapeless(ItemLike itemLike, int count) {
      return new CustomShapelessRecipeBuilder(itemLike, count);
   }

   public CustomShapelessRecipeBuilder setNbt(CompoundTag nbtTag) {
      this.nbtTag = nbtTag;
      return this;
   }

   public CustomShapelessRecipeBuilder requires(TagKey<Item> itemTagKey) {
      return this.requires(Ingredient.m_204132_(itemTagKey));
   }

   public CustomShapelessRecipeBuilder requires(ItemLike itemLike) {
      return this.requires(itemLike, 1);
   }

   /**
    * Each copy gets its own Ingredient built by m_43929_; a quantity of zero or less adds nothing.
    */
   public CustomShapelessRecipeBuilder requires(ItemLike itemLike, int quantity) {
      for(int i = 0; i < quantity; ++i) {
         this.requires(Ingredient.m_43929_(itemLike));
      }

      return this;
   }

   public CustomShapelessRecipeBuilder requires(Ingredient ingredient) {
      return this.requires(ingredient, 1);
   }

   /**
    * Appends the same Ingredient instance quantity times; zero or negative quantities leave the
    * list unchanged.
    */
   public CustomShapelessRecipeBuilder requires(Ingredient ingredient, int quantity) {
      for(int i = 0; i < quantity; ++i) {
         this.ingredients.add(ingredient);
      }

      return this;
   }

   public CustomShapelessRecipeBuilder unlockedBy(String criterionName, CriterionTriggerInstance criterionTrigger) {
      this.advancement.m_138386_(criterionName, criterionTrigger);
      return this;
   }

   public CustomShapelessRecipeBuilder group(@Nullable String groupName) {
      this.group = groupName;
      return this;
   }

   public Item m_142372_() {
      return this.result;
   }

   public void m_126140_(Consumer<FinishedRecipe> finishedRecipeConsumer, ResourceLocation recipeId) {
      // Validation runs before m_126140_ adds its own has_the_recipe entry, so the check sees only
      // what was on the builder beforehand.
      this.ensureValid(recipeId);
      this.advancement.m_138396_(f_236353_).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(recipeId)).m_138354_(AdvancementRewards.Builder.m_10009_(recipeId)).m_138360_(RequirementsStrategy.f_15979_);
      // The advancement id keeps the recipe's namespace and builds the path as recipes/, then
      // m_40783_() of the result item's m_41471_(), then the recipe path; recipe id
      // thunfischseconomy:coin gives thunfischseconomy:recipes/X/coin, where X is that value.
      finishedRecipeConsumer.accept(new Result(recipeId, this.result, this.count, this.group == null ? "" : this.group, this.ingredients, this.advancement, new ResourceLocation(recipeId.m_135827_(), "recipes/" + this.result.m_41471_().m_40783_() + "/" + recipeId.m_135815_()), this.nbtTag));
   }

   private void ensureValid(ResourceLocation recipeId) {
      if (this.advancement.m_138405_().isEmpty()) {
         throw new IllegalStateException("No way of obtaining recipe " + recipeId);
      }
   }

   /**
    * Interface form of group, delegating so both paths set the same field.
    */
   @Override
   public RecipeBuilder m_126145_(@Nullable String groupName) {
      return this.group(groupName);
   }

   /**
    * Interface form of unlockedBy; returns this builder typed as RecipeBuilder.
    */
   @Override
   public RecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterionTriggerInstance) {
      return this.unlockedBy(criterionName, criterionTriggerInstance);
   }

   /**
    * Carries the builder's values to the consumer; the fields are final, but the ingredient list
    * and advancement builder are the builder's own objects, and m_5860_ builds the advancement
    * JSON from that builder each time it is called.
    */
   public static class Result implements FinishedRecipe {
      private final ResourceLocation id;
      private final Item result;
      private final int count;
      private final String group;
      private final List<Ingredient> ingredients;
      private final Advancement.Builder advancement;
      private final ResourceLocation advancementId;
      @Nullable
      private final CompoundTag nbtTag;

      public Result(ResourceLocation id, Item result, int count, String group, List<Ingredient> ingredients, Advancement.Builder advancement, ResourceLocation advancementId, CompoundTag nbtTag) {
         this.id = id;
         this.result = result;
         this.count = count;
         this.group = group;
         this.ingredients = ingredients;
         this.advancement = advancement;
         this.advancementId = advancementId;
         this.nbtTag = nbtTag;
      }

      /**
       * Fills the given JSON object in place; ingredients keep insertion order, so copies from
       * requires(x, n) appear n times.
       */
      public void m_7917_(JsonObject jsonObject) {
         if (!this.group.isEmpty()) {
            jsonObject.addProperty("group", this.group);
         }

         JsonArray jsonarray = new JsonArray();

         for(Ingredient ingredient : this.ingredients) {
            jsonarray.add(ingredient.m_43942_());
         }

         jsonObject.add("ingredients", jsonarray);
         JsonObject resultAsJson = new JsonObject();
         // Resolves the result item's key through ForgeRegistries.ITEMS and writes it as its
         // string form.
         resultAsJson.addProperty("item", ForgeRegistries.ITEMS.getKey(this.result).toString());
         // Count is written only above 1, so a count of 1, or of 0 or below, is left out of the
         // JSON.
         if (this.count > 1) {
            resultAsJson.addProperty("count", this.count);
         }
         if (this.nbtTag != null) {
            // The tag goes in as its toString text, not as a nested JSON object.
            resultAsJson.addProperty("nbt", this.nbtTag.toString());
         }
         jsonObject.add("result", resultAsJson);
      }

      public RecipeSerializer<?> m_6637_() {
         return RecipeSerializer.f_44077_;
      }

      public ResourceLocation m_6445_() {
         return this.id;
      }

      @Nullable
      public JsonObject m_5860_() {
         return this.advancement.m_138400_();
      }

      @Nullable
      public ResourceLocation m_6448_() {
         return this.advancementId;
      }
   }
}
