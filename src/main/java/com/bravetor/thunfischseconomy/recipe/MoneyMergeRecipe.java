/*
 * Shapeless crafting recipe that merges money and money-permission items. m_5818_ accepts a grid
 * that holds only those two item types, and m_5874_ sums the float money tags of every such stack
 * into one new item, which becomes a permission item if any input was one. Its serializer comes
 * from ModRecipeSerializers.
 */
package com.bravetor.thunfischseconomy.recipe;

import com.bravetor.thunfischseconomy.item.ModItems;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.Level;

public class MoneyMergeRecipe extends ShapelessRecipe {
    public MoneyMergeRecipe(ResourceLocation id) {
        // Base recipe of two money items; the merged value is computed in m_5874_
        super(id, "", new ItemStack(ModItems.MONEY_ITEM.get()), NonNullList.m_122783_(Ingredient.f_43901_, Ingredient.m_43929_(ModItems.MONEY_ITEM.get()), Ingredient.m_43929_(ModItems.MONEY_ITEM.get())));
    }

    /**
     * Each slot is scanned, and any other stack whose m_41619_() is false rejects the grid at
     * once. A single money-type stack is enough to match, since the number of such stacks is never
     * checked.
     */
    public boolean m_5818_(CraftingContainer pContainer, Level pLevel) {
        ItemStack pStack = ItemStack.f_41583_;

        for(int i = 0; i < pContainer.m_6643_(); ++i) {
            ItemStack currentItemStack = pContainer.m_8020_(i);
            if (currentItemStack.m_150930_(ModItems.MONEY_ITEM.get()) || currentItemStack.m_150930_(ModItems.MONEY_PERMISSION_ITEM.get())) {
                pStack = currentItemStack;
            } else if (!currentItemStack.m_41619_()) {
                return false;
            }
        }

        // pStack holds the last money-type stack found, so this is false when none was seen.
        return !pStack.m_41619_();
    }

    public ItemStack m_5874_(CraftingContainer pContainer) {
        float money = 0;
        boolean isPermissionItem = false;
        for(int i = 0; i < pContainer.m_6643_(); ++i) {
            ItemStack currentItem = pContainer.m_8020_(i);
            if (currentItem.m_150930_(ModItems.MONEY_ITEM.get())) {
                // Reads the float under money only from stacks with a tag; a tagless stack adds 0,
                // and each slot counts once whatever its stack size.
                money += currentItem.m_41782_() ? currentItem.m_41783_().m_128457_("money") : 0;
            }
            else if (currentItem.m_150930_(ModItems.MONEY_PERMISSION_ITEM.get())) {
                money += currentItem.m_41782_() ? currentItem.m_41783_().m_128457_("money") : 0;
                isPermissionItem = true;
            }
        }
        // Example: inputs tagged 2.5 and 4 give a money item with 6.5; if the second input is a
        // permission item tagged 4 instead, the result is a permission item with 6.5.
        ItemStack itemstack = new ItemStack(isPermissionItem ? ModItems.MONEY_PERMISSION_ITEM.get(): ModItems.MONEY_ITEM.get());
        // A total of 0 or less leaves the new stack without a money tag.
        if (money > 0) {
            itemstack.m_41784_().m_128350_("money", money);
        }
        return itemstack;
    }

    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.MONEY_MERGE_RECIPE.get();
    }
}
