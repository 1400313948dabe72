/*
 * Static helpers that read and change per-player records from DataSaverAndLoader, looked up by
 * m_20148_() of the ServerPlayer. Every method that modifies a record calls
 * DataSaverAndLoader.save() right after. setPermission also pushes the new flag to that player in
 * a HasPermissionS2CPacket. The int results are 0 for success and, in pay, 1 when a transfer is
 * refused.
 */
package com.bravetor.thunfischseconomy.util;

import com.bravetor.thunfischseconomy.item.ModItems;
import com.bravetor.thunfischseconomy.network.ModMessages;
import com.bravetor.thunfischseconomy.network.packet.HasPermissionS2CPacket;
import com.bravetor.thunfischseconomy.persistance.DataSaverAndLoader;
import com.bravetor.thunfischseconomy.persistance.PlayerData;

import java.util.LinkedHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class PlayerDataHandler {
    /**
     * Checks run in order: paying oneself, a non-positive amount, then insufficient balance; each
     * sends a dark red message to the executor and returns 1 without touching any record.
     */
    public static int pay(ServerPlayer executor, ServerPlayer target, float amount) {

        if (executor.m_20148_().equals(target.m_20148_())) {
            executor.m_213846_(Component.m_237115_("message.thunfischseconomy.paySelf").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_RED)));
            return 1;
        }
        if (amount <= 0) {
            executor.m_213846_(Component.m_237110_("message.thunfischseconomy.payZero", amount).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_RED)));
            return 1;
        }

        PlayerData executorData = DataSaverAndLoader.getPlayerData(executor.m_20148_());
        PlayerData targetData = DataSaverAndLoader.getPlayerData(target.m_20148_());

        // An exact balance is enough: with Money 30, paying 30 passes and leaves 0, while paying
        // 30.5 is refused.
        if (executorData.Money < amount) {
            executor.m_213846_(Component.m_237115_("message.thunfischseconomy.notEnoughMoney").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_RED)));
            return 1;
        }

        // Example: an executor with 100 pays a target with 10 an amount of 30, leaving 70 and 40,
        // and one save covers both records.
        executorData.Money -= amount;
        targetData.Money += amount;

        DataSaverAndLoader.save();
        executor.m_213846_(Component.m_237113_("You paid " + amount + " to " + target.m_7755_().getString()));
        target.m_213846_(Component.m_237113_("You received " + amount + " from " + executor.m_7755_().getString()));
        return 0;
    }

    /**
     * Overwrites the balance with any amount, negative included, and always returns 0.
     */
    public static int setMoney(ServerPlayer target, float amount) {
        PlayerData targetData = DataSaverAndLoader.getPlayerData(target.m_20148_());

        targetData.Money = amount;

        DataSaverAndLoader.save();
        return 0;
    }

    public static int addMoney(ServerPlayer target, float amount) {
        PlayerData targetData = DataSaverAndLoader.getPlayerData(target.m_20148_());

        targetData.Money += amount;

        DataSaverAndLoader.save();
        return 0;
    }

    /**
     * No lower bound is checked, so the balance can go below zero.
     */
    public static int subtractMoney(ServerPlayer target, float amount) {
        PlayerData targetData = DataSaverAndLoader.getPlayerData(target.m_20148_());

        targetData.Money -= amount;

        DataSaverAndLoader.save();
        return 0;
    }

    /**
     * amount is passed straight through as the limit; the map's iteration order is whatever order
     * DataSaverAndLoader put the entries in.
     */
    public static LinkedHashMap<String, Float> getBaltop(int amount) {
        return DataSaverAndLoader.getPlayersSortedByMoney(amount);
    }

    /**
     * Creates a money item tagged with the given value and passes it to m_36356_; the player's
     * stored Money is not changed.
     */
    public static int giveItemMoney(ServerPlayer player, float money) {
        ItemStack itemStack = new ItemStack(ModItems.MONEY_ITEM.get());
        itemStack.m_41784_().m_128350_("money", money);
        player.m_36356_(itemStack);
        return 0;
    }

    /**
     * Uses >=, matching pay, which refuses only when Money is strictly below the amount.
     */
    public static boolean hasEnoughMoney(ServerPlayer player, float amount) {
        PlayerData playerData = DataSaverAndLoader.getPlayerData(player.m_20148_());
        return playerData.Money >= amount;
    }

    /**
     * Saves before sending, and the packet carries the stored flag; returns the value that was set
     * rather than a status code.
     */
    public static boolean setPermission(ServerPlayer player, boolean value) {
        PlayerData playerData = DataSaverAndLoader.getPlayerData(player.m_20148_());
        playerData.HasMoneyPermission = value;
        DataSaverAndLoader.save();
        ModMessages.sendToPLayer(new HasPermissionS2CPacket(playerData.HasMoneyPermission), player);
        return value;
    }

    public static boolean getPermission(ServerPlayer target) {
        PlayerData playerData = DataSaverAndLoader.getPlayerData(target.m_20148_());
        return playerData.HasMoneyPermission;
    }

    public static void setNameForPlayer(ServerPlayer player, String name) {
        PlayerData playerData = DataSaverAndLoader.getPlayerData(player.m_20148_());
        playerData.Name = name;
        DataSaverAndLoader.save();
    }

    /**
     * Stores the text of m_7755_() as the record's Name, saving through setNameForPlayer.
     */
    public static void updatePlayerNameToCurrentName(ServerPlayer player) {
        setNameForPlayer(player, player.m_7755_().getString());
    }

    public static float getMoney(ServerPlayer player) {
        PlayerData playerData = DataSaverAndLoader.getPlayerData(player.m_20148_());
        return playerData.Money;
    }
}
