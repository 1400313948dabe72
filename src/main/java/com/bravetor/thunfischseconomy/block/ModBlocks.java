/*
 * Holds the mod's blocks in a deferred register and, through registerBlock, pairs each one with a
 * BlockItem of the same id in ModItems.ITEMS, so example_block exists as both a block and an item.
 * Forge calls the suppliers only during its registry events, after register has put BLOCKS on the
 * mod bus.
 */
package com.bravetor.thunfischseconomy.block;

import com.bravetor.thunfischseconomy.item.ModCreativeModeTabs;
import com.bravetor.thunfischseconomy.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks
{
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "thunfischseconomy");

    public static final RegistryObject<Block> EXAMPLE_BLOCK =
            registerBlock("example_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));

    /**
     * Registers the block and its BlockItem under the same id, the item in the MAIN tab.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block)
    {
        RegistryObject<T> registryObject = BLOCKS.register(name, block);
        // The item supplier calls registryObject.get(), which works because Forge fills the block
        // registry before the item registry.
        ModItems.ITEMS.register(name, () -> new BlockItem(registryObject.get(), new Item.Properties().m_41491_(ModCreativeModeTabs.MAIN)));
        return registryObject;
    }

    public static void register(IEventBus eventBus)
    {
        BLOCKS.register(eventBus);
    }
}
