/*
 * Holds the mod's economy settings: three values are defined on one builder, SPEC is built from
 * them, and onLoad copies the current values into plain static fields that the rest of the mod
 * reads. Until a config event fires, those fields keep their Java defaults of 0 and false.
 */
package com.bravetor.thunfischseconomy.config;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "thunfischseconomy", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.IntValue DEFAULT_ITEM_MONEY = BUILDER.comment("Default Money for crafted Money items")
            .defineInRange("defaultItemMoney", 100, 0, Integer.MAX_VALUE);

    private static final ForgeConfigSpec.IntValue DEFAULT_MONEY = BUILDER.comment("Default Money for first join")
            .defineInRange("defaultMoney", 250, 0, Integer.MAX_VALUE);

    private static final ForgeConfigSpec.BooleanValue SHOULD_LOG_COMMANDS = BUILDER.comment("If true, commands will be logged")
            .define("shouldLogCommands", true);


    private static boolean validateItemName(final Object obj){
        return obj instanceof String itemName && ForgeRegistries.ITEMS.containsKey(new ResourceLocation(itemName));
    }

    /**
     * Built after all three define calls, so every value above belongs to this spec; a value
     * defined after this line would not.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    public static float defaultItemMoney;
    public static float defaultMoney;
    public static boolean shouldLogCommands;


    @SubscribeEvent
    static void onLoad(ModConfigEvent event) {
        // The int values are widened to float, which loses precision above 2^24: a configured
        // 16777217 is read as 16777216.
        defaultItemMoney = DEFAULT_ITEM_MONEY.get();
        defaultMoney = DEFAULT_MONEY.get();
        shouldLogCommands = SHOULD_LOG_COMMANDS.get();
    }
}
