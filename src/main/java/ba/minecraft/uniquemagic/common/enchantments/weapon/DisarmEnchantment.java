/*
 * Declares a very rare main-hand weapon enchantment whose m_6586_ returns 5 and whose m_6183_
 * returns a flat 10 whatever level is passed. It overrides no hit callback, so it adds no hit
 * behavior of its own.
 */
package ba.minecraft.uniquemagic.common.enchantments.weapon;

import ba.minecraft.uniquemagic.common.enchantments.base.ModEnchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public final class DisarmEnchantment extends ModEnchantment {

  public DisarmEnchantment() {
    super(
      Enchantment.Rarity.VERY_RARE,
      EnchantmentCategory.WEAPON,
      new EquipmentSlot[]{EquipmentSlot.MAINHAND}
    );
  }

  @Override
  public int m_6183_(final int level) {
    return 10;
  }

  @Override
  public int m_6175_(final int level) {
    return super.m_6183_(level) + 50;
  }

  @Override
  public int m_6586_() {
    return 5;
  }

  @Override
  protected String getBaseName() {
    return "Disarm";
  }

}
