// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    public final Level f_19853_;
    private final String name;
    private final UUID uuid;
    private final int permissionLevel;
    public boolean sneaking;

    public Entity(Level level, String name, UUID uuid, int permissionLevel) {
        this.f_19853_ = level;
        this.name = name;
        this.uuid = uuid;
        this.permissionLevel = permissionLevel;
    }

    public UUID m_20148_() { return uuid; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public Component m_5446_() { return m_7755_(); }
    /**
     * Compares a level fixed at construction; the game reads the server's operator list.
     */
    public boolean m_20310_(int level) { return permissionLevel >= level; }
    public boolean m_6047_() { return sneaking; }
}
