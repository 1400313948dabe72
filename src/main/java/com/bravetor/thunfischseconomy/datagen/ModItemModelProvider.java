/*
 * Generates flat item models for the two money items during data generation; each model takes its
 * name and its texture path from the same piece of the item's id.
 */
package com.bravetor.thunfischseconomy.datagen;

import com.bravetor.thunfischseconomy.item.ModItems;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(DataGenerator gen, ExistingFileHelper existingFileHelper) {
        super(gen, "thunfischseconomy", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        simpleItem(ModItems.MONEY_ITEM);
        simpleItem(ModItems.MONEY_PERMISSION_ITEM);
    }
    private void simpleItem(RegistryObject<Item> item){
        // The model inherits item/generated, and its layer0 texture is thunfischseconomy:item/
        // followed by item.getId().m_135815_(), so a texture file must exist under that name.
        withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("thunfischseconomy", "item/" + item.getId().m_135815_()));
    }

    public void handHeldItem(RegistryObject<Item> item){
        // Works like simpleItem, except that the parent model is item/handheld.
        withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/handheld")).texture("layer0",
                new ResourceLocation("thunfischseconomy", "item/" + item.getId().m_135815_()));
    }
}
