// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), null);
    private final List<Item> items;
    private final TagKey<Item> tag;

    private Ingredient(List<Item> items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList(), null); }

    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(List.of(), tag); }

    public JsonObject m_43942_() {
        JsonObject json = new JsonObject();
        if (tag != null) json.addProperty("tag", tag.location().toString());
        else json.addProperty("item", ForgeRegistries.ITEMS.getKey(items.get(0)).toString());
        return json;
    }

    /**
     * A tag ingredient matches no stack here, unlike the game, which matches any item in the tag.
     */
    public boolean test(ItemStack stack) { return items.isEmpty() && tag == null ? stack.m_41619_() : items.stream().anyMatch(stack::m_150930_); }
}
