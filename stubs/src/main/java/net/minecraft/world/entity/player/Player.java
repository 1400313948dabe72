// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    private final Inventory inventory = new Inventory();
    private final boolean creative;

    protected Player(Level level, String name, UUID uuid, int permissionLevel, boolean creative) {
        super(level, name, uuid, permissionLevel);
        this.creative = creative;
    }

    /**
     * The off hand is always empty here; the game returns the off-hand slot's stack.
     */
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : ItemStack.f_41583_; }
    public ItemStack m_21205_() { return inventory.f_35974_.get(inventory.selected); }
    public Inventory m_150109_() { return inventory; }
    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }
    public boolean m_7500_() { return creative; }

    public abstract void m_213846_(Component message);
}
