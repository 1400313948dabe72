// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.advancements;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public interface CriterionTriggerInstance {
    JsonObject toJson();

    // {"trigger": trigger, "conditions": {condition: value}}
    static CriterionTriggerInstance of(String trigger, String condition, JsonElement value) {
        return () -> {
            JsonObject conditions = new JsonObject();
            conditions.add(condition, value);
            JsonObject json = new JsonObject();
            json.addProperty("trigger", trigger);
            json.add("conditions", conditions);
            return json;
        };
    }
}
