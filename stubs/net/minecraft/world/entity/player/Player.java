// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public Player(Level level) { super(level); }
    public Inventory m_150109_() { return inventory; }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.items[inventory.selected] : super.m_6844_(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.items[inventory.selected] = stack;
        } else {
            super.setItemSlot(slot, stack);
        }
    }

    /**
     * This only records the stack on the level; Minecraft spawns an item entity and returns it.
     */
    public void m_7197_(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
        m_9236_().droppedItems.add(stack);
    }
}
