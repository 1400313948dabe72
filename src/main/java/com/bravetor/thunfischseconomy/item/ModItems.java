/*
 * Declares the mod's two items, the money item and its permission-gated variant, under the
 * "thunfischseconomy" namespace, and places both in the MAIN creative tab.
 */
package com.bravetor.thunfischseconomy.item;

import com.bravetor.thunfischseconomy.item.custom.MoneyItem;
import com.bravetor.thunfischseconomy.item.custom.MoneyPermissionItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems
{
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "thunfischseconomy");

    public static final RegistryObject<Item> MONEY_ITEM =
            ITEMS.register("money", () -> new MoneyItem(new Item.Properties().m_41491_(ModCreativeModeTabs.MAIN)));
    public static final RegistryObject<Item> MONEY_PERMISSION_ITEM =
            ITEMS.register("money_permission", () -> new MoneyPermissionItem(new Item.Properties().m_41491_(ModCreativeModeTabs.MAIN)));

    public static void register(IEventBus eventBus)
    {
        // Attaches the deferred register to the given bus; until this has run, MONEY_ITEM and
        // MONEY_PERMISSION_ITEM cannot resolve to an item.
        ITEMS.register(eventBus);
    }
}
