/*
 * Runs on the mod bus during data generation: it hands the recipe provider to the event's
 * generator together with includeServer(), and hands the block-state and item-model providers over
 * with includeClient(); only the two model providers receive the existing-file helper.
 */
package com.bravetor.thunfischseconomy.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thunfischseconomy", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        generator.m_236039_(event.includeServer(), new ModRecipeProvider(generator));
        generator.m_236039_(event.includeClient(), new ModBlockStateProvider(generator, existingFileHelper));
        generator.m_236039_(event.includeClient(), new ModItemModelProvider(generator, existingFileHelper));
    }
}
