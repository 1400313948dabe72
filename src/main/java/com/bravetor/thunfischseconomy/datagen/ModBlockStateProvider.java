/*
 * Generates the block-state and model files for EXAMPLE_BLOCK during data generation, plus an item
 * model that reuses the block's model.
 */
package com.bravetor.thunfischseconomy.datagen;

import com.bravetor.thunfischseconomy.block.ModBlocks;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(DataGenerator gen, ExistingFileHelper exFileHelper) {
        super(gen, "thunfischseconomy", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.EXAMPLE_BLOCK);
    }

    private void blockWithItem(RegistryObject<Block> blockRegistryObject){
        // Runs before the lookup below, so the block model registered under the block's id already
        // exists when getExistingFile checks for it.
        simpleBlock(blockRegistryObject.get());
        simpleBlockItem(blockRegistryObject.get(), models().getExistingFile(blockRegistryObject.getId()));
    }
}
