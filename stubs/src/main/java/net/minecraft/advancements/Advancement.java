// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
    public static class Builder {
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
        private ResourceLocation parent;
        private AdvancementRewards.Builder rewards;
        /**
         * By default every criterion goes into one group, so any single criterion completes the
         * advancement. Minecraft's builder instead defaults to requiring each criterion.
         */
        private RequirementsStrategy requirements = RequirementsStrategy.f_15979_;

        public static Builder m_138353_() { return new Builder(); }

        public Builder m_138386_(String name, CriterionTriggerInstance criterion) {
            criteria.put(name, criterion);
            return this;
        }

        public Builder m_138396_(ResourceLocation parent) {
            this.parent = parent;
            return this;
        }

        public Builder m_138354_(AdvancementRewards.Builder rewards) {
            this.rewards = rewards;
            return this;
        }

        public Builder m_138360_(RequirementsStrategy requirements) {
            this.requirements = requirements;
            return this;
        }

        public Map<String, CriterionTriggerInstance> m_138405_() { return criteria; }

        public JsonObject m_138400_() {
            JsonObject json = new JsonObject();
            if (parent != null) json.addProperty("parent", parent.toString());
            JsonObject criteriaJson = new JsonObject();
            criteria.forEach((name, criterion) -> criteriaJson.add(name, criterion.toJson()));
            json.add("criteria", criteriaJson);
            json.add("requirements", requirements.toJson(criteria.keySet()));
            if (rewards != null) json.add("rewards", rewards.toJson());
            return json;
        }
    }
}
