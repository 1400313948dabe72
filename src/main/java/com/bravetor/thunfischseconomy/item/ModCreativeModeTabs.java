/*
 * Defines the mod's one creative tab, keyed "thunfischseconomy.main", whose icon is a new stack of
 * the registered money item.
 */
package com.bravetor.thunfischseconomy.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTabs
{
    public static final CreativeModeTab MAIN = new CreativeModeTab("thunfischseconomy.main")
    {
        @Override
        public ItemStack m_6976_()
        {
            return new ItemStack(ModItems.MONEY_ITEM.get());
        }
    };
}
