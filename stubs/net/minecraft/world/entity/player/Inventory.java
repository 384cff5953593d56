// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];
    public int selected;

    public void m_36057_(ItemStack stack) {
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] == stack) {
                // Cleared to null here; Minecraft sets the empty stack.
                items[slot] = null;
                return;
            }
        }
    }
}
