/*
 * Mod entry point that Forge builds for the id "thunfischseconomy": the constructor hooks the
 * item, block and recipe-serializer deferred registers onto the mod event bus, registers the
 * common config spec, and opens the network channel.
 */
package com.bravetor.thunfischseconomy;

import com.bravetor.thunfischseconomy.block.ModBlocks;
import com.bravetor.thunfischseconomy.config.Config;
import com.bravetor.thunfischseconomy.item.ModItems;
import com.bravetor.thunfischseconomy.network.ModMessages;
import com.bravetor.thunfischseconomy.recipe.ModRecipeSerializers;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("thunfischseconomy")
public class ThunfischsEconomy {
    public static final Logger LOGGER = LoggerFactory.getLogger("thunfischseconomy");

    public ThunfischsEconomy() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModRecipeSerializers.register(modEventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        // Sets the channel that the ModMessages send helpers use, so this must run before any
        // packet is sent.
        ModMessages.register();
    }
}
