/*
 * Owns the mod's one SimpleChannel: register creates it and binds the two permission packets, and
 * the send helpers push messages through it either to the server or to a single player.
 */
package com.bravetor.thunfischseconomy.network;

import com.bravetor.thunfischseconomy.network.packet.HasPermissionC2SPacket;
import com.bravetor.thunfischseconomy.network.packet.HasPermissionS2CPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    /**
     * Stays null until register runs, and both send helpers dereference it.
     */
    private static SimpleChannel INSTANCE;

    public static void register() {
        // Both acceptance predicates return true, so a peer is accepted whatever channel version
        // it reports.
        SimpleChannel net = NetworkRegistry.newSimpleChannel(new ResourceLocation("thunfischseconomy", "messages"),
                () -> "1.0", s -> true, s -> true);
        INSTANCE = net;

        // Ids 0 and 1 tag the packets on the wire, so both sides must bind the same packets to the
        // same ids.
        net.registerMessage(0, HasPermissionC2SPacket.class, HasPermissionC2SPacket::toBytes, HasPermissionC2SPacket::new, HasPermissionC2SPacket::handle);
        net.registerMessage(1, HasPermissionS2CPacket.class, HasPermissionS2CPacket::toBytes, HasPermissionS2CPacket::new, HasPermissionS2CPacket::handle);
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    public static <MSG> void sendToPLayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
