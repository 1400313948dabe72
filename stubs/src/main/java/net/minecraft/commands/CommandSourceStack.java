// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(Entity m_81373_, MinecraftServer m_81377_, int permissionLevel) {
    public boolean m_6761_(int level) { return permissionLevel >= level; }
    public boolean m_230897_() { return m_81373_ instanceof ServerPlayer; }
}
