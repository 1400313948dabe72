/*
 * Reply packet that carries one boolean; the client handler stores it in ClientData on the
 * client's main thread, where later client code reads the permission.
 */
package com.bravetor.thunfischseconomy.network.packet;

import com.bravetor.thunfischseconomy.client.data.ClientData;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** ## HasPermissionS2CPacket
 * The server tells the client its money permission.
 */
public class HasPermissionS2CPacket {
    private final boolean hasPermission;

    public HasPermissionS2CPacket(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    /**
     * Must mirror toBytes exactly: one boolean, in the same position.
     */
    public HasPermissionS2CPacket(FriendlyByteBuf buf) {
        this.hasPermission = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(hasPermission);
    }

    public void handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // on the client
        context.enqueueWork(() -> ClientData.setMoneyPermission(hasPermission));
        context.setPacketHandled(true);
    }
}
