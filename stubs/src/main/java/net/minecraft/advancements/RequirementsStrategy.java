// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.advancements;

import com.google.gson.JsonArray;

import java.util.Collection;

public interface RequirementsStrategy {
    RequirementsStrategy f_15979_ = names -> {
        JsonArray anyOf = new JsonArray();
        names.forEach(anyOf::add);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        return requirements;
    };

    JsonArray toJson(Collection<String> criteria);
}
