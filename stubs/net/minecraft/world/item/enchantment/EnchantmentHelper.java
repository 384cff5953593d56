// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
        int highest = 0;
        for (EquipmentSlot slot : enchantment.slots) {
            ItemStack stack = entity.m_6844_(slot);
            if (stack != null) {
                highest = Math.max(highest, stack.getEnchantmentLevel(enchantment));
            }
        }
        return highest;
    }
}
