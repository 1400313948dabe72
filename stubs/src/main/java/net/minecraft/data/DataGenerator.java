// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final Path output;
    private final List<DataProvider> providers = new ArrayList<>();
    public final List<Path> written = new ArrayList<>();

    public DataGenerator(Path output) { this.output = output; }

    public void m_236039_(boolean run, DataProvider provider) {
        if (run) providers.add(provider);
    }

    public void run() throws IOException {
        for (DataProvider provider : providers) provider.run();
    }

    public void save(String path, JsonElement json) throws IOException {
        Path file = output.resolve(path);
        Files.createDirectories(file.getParent());
        // Each call writes the file outright. Minecraft's generator goes through a hash cache that
        // skips unchanged output.
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json));
        written.add(file);
    }
}
