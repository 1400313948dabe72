/*
 * Creates a deferred registry of recipe serializers under the thunfischseconomy namespace. It adds
 * money_merge, whose serializer builds a MoneyMergeRecipe from a recipe id alone. register must
 * receive an event bus for these entries to be created, and MoneyMergeRecipe.m_7707_ reads
 * MONEY_MERGE_RECIPE back from here.
 */
package com.bravetor.thunfischseconomy.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleRecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "thunfischseconomy");

    public static final RegistryObject<RecipeSerializer<MoneyMergeRecipe>> MONEY_MERGE_RECIPE =
            SERIALIZERS.register("money_merge", () -> new SimpleRecipeSerializer<>(MoneyMergeRecipe::new));

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
