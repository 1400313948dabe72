/*
 * A money stack carries a float value under the "money" tag key. Using it in the main hand on the
 * server pays that value into the player's stored balance through PlayerDataHandler. A stack with
 * no tag, or with a value of zero or less, pays nothing, and its tooltip shows the no-value
 * message. The m_5812_ override also reports canUse. Subclasses reuse getMoney, canUse and
 * doMoneyLogic.
 */
package com.bravetor.thunfischseconomy.item.custom;

import com.bravetor.thunfischseconomy.util.PlayerDataHandler;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class MoneyItem extends Item
{
    public MoneyItem(Properties properties)
    {
        super(properties);
    }

    protected static float getMoney(ItemStack itemInHand)
    {
        return itemInHand.m_41784_().m_128457_("money");
    }

    protected static boolean canUse(ItemStack stack)
    {
        // m_41782_ is checked first, so a stack that has never had a tag is rejected before
        // getMoney reads a value.
        return stack.m_41782_() && getMoney(stack) > 0;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player player, InteractionHand pUsedHand)
    {
        ItemStack itemInHand = player.m_21120_(pUsedHand);
        if (player instanceof ServerPlayer serverPlayer)
        {
            // Only the main hand pays out, so a money item held in the off hand does nothing here.
            if (pUsedHand == InteractionHand.MAIN_HAND && canUse(itemInHand))
            {
                doMoneyLogic(serverPlayer, itemInHand);
            }
        }

        return super.m_7203_(pLevel, player, pUsedHand);
    }

    public void doMoneyLogic(ServerPlayer serverPlayer, ItemStack itemInHand)
    {
        float money = getMoney(itemInHand);
        // Items are removed only when m_7500_ is false; otherwise the player is paid and the stack
        // is kept.
        if (!serverPlayer.m_7500_())
        {
            // When m_6047_ holds, the whole stack is redeemed: 5 items worth 2.0 each pay 10.0 and
            // all 5 are removed. Otherwise one item is removed and pays its single value.
            if (serverPlayer.m_6047_())
            {
                money *= itemInHand.m_41613_();
                itemInHand.m_41774_(itemInHand.m_41613_());
            }
            else
            {
                itemInHand.m_41774_(1);
            }
        }

        serverPlayer.m_213846_(Component.m_237110_("message.thunfischseconomy.money", money));
        PlayerDataHandler.addMoney(serverPlayer, money);
    }

    @Override
    public boolean m_5812_(ItemStack pStack)
    {
        return canUse(pStack);
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> components, TooltipFlag tooltipFlag)
    {
        if (canUse(itemStack))
        {
            float money = itemStack.m_41783_().m_128457_("money");
            components.add(Component.m_237110_("message.thunfischseconomy.amount", money));
            // The total line appears only for stacks of more than one item; for example, 3 items
            // worth 1.5 each show a total of 4.5.
            if (itemStack.m_41613_() > 1)
            {
                components.add(Component.m_237110_("message.thunfischseconomy.total", itemStack.m_41613_() * money));
            }
        }
        else
        {
            components.add(Component.m_237115_("message.thunfischseconomy.noValue"));
        }
        super.m_7373_(itemStack, level, components, tooltipFlag);
    }
}
