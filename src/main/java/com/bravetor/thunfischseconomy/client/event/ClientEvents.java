/*
 * Forge client-bus handlers: on login a HasPermissionC2SPacket is sent to the server, and when a
 * tooltip is gathered for the money permission item while ClientData's flag is false, a dark red
 * no-permission line is inserted and the value lines are stripped. The flag is static and false by
 * default, so values stay hidden until something sets it.
 */
package com.bravetor.thunfischseconomy.client.event;

import com.mojang.datafixers.util.Either;
import com.bravetor.thunfischseconomy.client.data.ClientData;
import com.bravetor.thunfischseconomy.item.ModItems;
import com.bravetor.thunfischseconomy.network.ModMessages;
import com.bravetor.thunfischseconomy.network.packet.HasPermissionC2SPacket;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thunfischseconomy", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEvents {
    @SubscribeEvent
    public static void tooltipEvent(RenderTooltipEvent.GatherComponents tooltipEvent) {
        if (tooltipEvent.getItemStack().m_150930_(ModItems.MONEY_PERMISSION_ITEM.get()) && !ClientData.getMoneyPermission()) {
            List<Either<FormattedText, TooltipComponent>> tooltip = tooltipEvent.getTooltipElements();

            tooltip.add(1, Either.left(FormattedText.m_130762_(
                    Component.m_237115_("message.thunfischseconomy.noPermission").getString(),
                    Style.f_131099_.m_131140_(ChatFormatting.DARK_RED)
            )));

            // Starts at 2 so the first element and the warning just inserted at index 1 are kept.
            for (int i = 2; i < tooltip.size(); i++) {
                String text = tooltip.get(i).left().get().toString();

                if (text.contains("total") || text.contains("amount") || text.contains("noValue")) {
                    // Decrementing i after a removal makes the element that shifted into slot i
                    // get checked next; without it, of two value lines in a row the second would
                    // stay.
                    tooltip.remove(i--);
                }
            }
        }
    }

    @SubscribeEvent
    public static void login(ClientPlayerNetworkEvent.LoggingIn loggingInEvent) {
        ModMessages.sendToServer(new HasPermissionC2SPacket());
    }
}
