// Stand-in for Forge 43 (not rebuilt here): only the members this mod and its host call.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final DataGenerator generator;
    private final String modid;
    private final Map<String, JsonElement> files = new LinkedHashMap<>();

    public BlockStateProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper) {
        this.generator = generator;
        this.modid = modid;
    }

    protected abstract void registerStatesAndModels();

    // A block state of one model: a cube with the block's texture on all sides.
    public void simpleBlock(Block block) {
        String name = ForgeRegistries.BLOCKS.getKey(block).m_135815_();
        put("blockstates/" + name, "{'variants': {'': {'model': '" + modid + ":block/" + name + "'}}}");
        put("models/block/" + name, "{'parent': 'minecraft:block/cube_all', 'textures': {'all': '" + modid + ":block/" + name + "'}}");
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        put("models/item/" + ForgeRegistries.BLOCKS.getKey(block).m_135815_(), "{'parent': '" + model.location() + "'}");
    }

    private void put(String path, String json) { files.put("assets/" + modid + "/" + path + ".json", JsonParser.parseString(json)); }

    /**
     * Returns this provider itself; the real one returns a separate block model provider.
     */
    public BlockStateProvider models() { return this; }

    public ModelFile getExistingFile(ResourceLocation location) {
        // No existence check here; the real provider throws when the existing-file helper does not
        // know the model.
        return new ModelFile(location.m_135815_().contains("/") ? location : new ResourceLocation(location.m_135827_(), "block/" + location.m_135815_()));
    }

    public void run() throws IOException {
        registerStatesAndModels();
        for (Map.Entry<String, JsonElement> file : files.entrySet()) generator.save(file.getKey(), file.getValue());
    }
}
