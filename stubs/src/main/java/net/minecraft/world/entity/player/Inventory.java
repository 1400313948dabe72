// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public int selected;

    public void m_36057_(ItemStack stack) {
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i) == stack) f_35974_.set(i, ItemStack.f_41583_);
        }
    }

    public boolean m_36054_(ItemStack stack) {
        for (ItemStack slot : f_35974_) {
            if (!slot.m_41619_() && slot.getItem() == stack.getItem() && String.valueOf(slot.m_41783_()).equals(String.valueOf(stack.m_41783_()))) {
                // Merges with no stack-size cap and never shrinks the given stack, unlike the
                // game, which fills to the item's maximum.
                slot.setCount(slot.m_41613_() + stack.m_41613_());
                return true;
            }
        }
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack);
                return true;
            }
        }
        return false;
    }
}
