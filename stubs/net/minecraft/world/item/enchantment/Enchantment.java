// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    final EquipmentSlot[] slots;

    /**
     * Rarity and category are dropped here; Minecraft keeps both.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.slots = slots;
    }

    public int m_6183_(int level) { return 1 + level * 10; }
    public int m_6175_(int level) { return m_6183_(level) + 5; }
    public int m_6586_() { return 1; }

    /** There are no item categories here. */
    public boolean m_6081_(ItemStack stack) { return false; }
    public boolean canApplyAtEnchantingTable(ItemStack stack) { return m_6081_(stack); }

    public void m_7677_(LivingEntity attacker, Entity target, int level) {
    }

    public abstract Component m_44700_(int level);

    public enum Rarity {
        RARE,
        VERY_RARE
    }
}
