/*
 * Generates a pair of crafting recipes that convert between one packed item and nine unpacked
 * items, here the money permission item and EXAMPLE_BLOCK. The recipe method builds an NBT tag and
 * passes it, with both items, to the short overload, which derives the recipe names and delegates
 * to the full one.
 */
package com.bravetor.thunfischseconomy.datagen;

import com.bravetor.thunfischseconomy.block.ModBlocks;
import com.bravetor.thunfischseconomy.item.ModItems;
import com.bravetor.thunfischseconomy.recipe.CustomShapedRecipeBuilder;
import com.bravetor.thunfischseconomy.recipe.CustomShapelessRecipeBuilder;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(DataGenerator pGenerator) {
        super(pGenerator);
    }

    protected static void nineBlockStorageRecipes(Consumer<FinishedRecipe> pFinishedRecipeConsumer, ItemLike pUnpackedItem, CompoundTag itemNbt, ItemLike pPackedItem, String pUnpackedName, @Nullable String pUnpackedGroup, String pPackedName, @Nullable String pPackedGroup) {
        // One packed item yields nine unpacked items, and setNbt receives itemNbt; the shaped
        // recipe below never gets the tag. Both recipe ids share the thunfischseconomy namespace,
        // so the two names must differ or the duplicate id is rejected.
        CustomShapelessRecipeBuilder.shapeless(pUnpackedItem, 9).requires(pPackedItem).group(pPackedGroup).unlockedBy(m_176602_(pPackedItem), m_125977_(pPackedItem)).setNbt(itemNbt).m_126140_(pFinishedRecipeConsumer, new ResourceLocation("thunfischseconomy", pPackedName));
        CustomShapedRecipeBuilder.shaped(pPackedItem).define('#', pUnpackedItem).pattern("###").pattern("###").pattern("###").group(pUnpackedGroup).unlockedBy(m_176602_(pUnpackedItem), m_125977_(pUnpackedItem)).m_126140_(pFinishedRecipeConsumer, new ResourceLocation("thunfischseconomy", pUnpackedName));
    }

    protected static void nineBlockStorageRecipes(Consumer<FinishedRecipe> pFinishedRecipeConsumer, ItemLike pUnpackedItem, CompoundTag itemNbt, ItemLike pPackedItem) {
        nineBlockStorageRecipes(pFinishedRecipeConsumer, pUnpackedItem, itemNbt, pPackedItem, m_176644_(pPackedItem), null, m_176644_(pUnpackedItem), null);
    }

    @Override
    protected void m_176531_(Consumer<FinishedRecipe> consumer) {
        final CompoundTag moneyTag = new CompoundTag();
        // This 100 is a literal, so changing defaultItemMoney in Config does not change the
        // generated recipe.
        moneyTag.m_128350_("money", 100);
        nineBlockStorageRecipes(consumer, ModItems.MONEY_PERMISSION_ITEM.get(), moneyTag, ModBlocks.EXAMPLE_BLOCK.get());

    }
}
