/*
 * Request half of a round trip: the client sends this empty packet, and the server answers the
 * sending player with a HasPermissionS2CPacket that holds PlayerDataHandler's permission for that
 * player.
 */
package com.bravetor.thunfischseconomy.network.packet;

import com.bravetor.thunfischseconomy.network.ModMessages;
import com.bravetor.thunfischseconomy.util.PlayerDataHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** ## HasPermissionC2SPacket
 * The client asks the server for its money permission.
 */
public class HasPermissionC2SPacket {
    public HasPermissionC2SPacket() {}

    /**
     * Reads nothing, because toBytes writes nothing.
     */
    public HasPermissionC2SPacket(FriendlyByteBuf buf) {}

    public void toBytes(FriendlyByteBuf buf) {}

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // enqueueWork moves the lookup off the network thread and onto the server thread.
        context.enqueueWork(() -> {
            // on the server
            ServerPlayer player = context.getSender();
            ModMessages.sendToPLayer(new HasPermissionS2CPacket(PlayerDataHandler.getPermission(player)), player);
        });
        context.setPacketHandled(true);
    }
}
