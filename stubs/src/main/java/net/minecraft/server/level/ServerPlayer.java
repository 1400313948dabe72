// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;

    public ServerPlayer(MinecraftServer server, String name, UUID uuid, int permissionLevel, boolean creative) {
        super(server.m_129783_(), name, uuid, permissionLevel, creative);
        this.server = server;
    }

    public void m_213846_(Component message) { server.chat.add("[" + m_7755_().getString() + "] " + message.getString()); }

    public void m_240418_(Component message, boolean overlay) { m_213846_(message); }
}
