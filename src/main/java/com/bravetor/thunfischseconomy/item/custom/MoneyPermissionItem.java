/*
 * Behaves like the money item but pays out only when the player's stored permission flag from
 * PlayerDataHandler.getPermission is set. Otherwise the player gets a dark red no-permission
 * message and the stack is left unchanged.
 */
package com.bravetor.thunfischseconomy.item.custom;

import com.bravetor.thunfischseconomy.util.PlayerDataHandler;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MoneyPermissionItem extends MoneyItem
{
    public MoneyPermissionItem(Properties properties)
    {
        super(properties);
    }

    private static boolean hasPermission(ServerPlayer serverPlayer)
    {
        return PlayerDataHandler.getPermission(serverPlayer);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player player, InteractionHand pUsedHand)
    {
        ItemStack itemInHand = player.m_21120_(pUsedHand);
        if (player instanceof ServerPlayer serverPlayer)
        {
            // These are the same hand and value checks as in MoneyItem, so an untagged or
            // zero-value stack never triggers the permission message.
            if (pUsedHand == InteractionHand.MAIN_HAND && canUse(itemInHand))
            {
                if (hasPermission(serverPlayer))
                {
                    doMoneyLogic(serverPlayer, itemInHand);
                }
                else
                {
                    player.m_213846_(Component.m_237115_("message.thunfischseconomy.noPermission").m_130940_(ChatFormatting.DARK_RED));
                }
            }
        }
        // Unlike the parent, this does not hand off to the base Item use; it builds the result
        // with m_19098_ from the stack now in that hand.
        return InteractionResultHolder.m_19098_(player.m_21120_(pUsedHand));
    }
}
