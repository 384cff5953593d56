/*
 * Declares a very rare main-hand weapon enchantment whose m_6586_ returns 5. Its m_6183_ value
 * rises linearly with the level, and its m_6175_ value stays a fixed 50 above it.
 */
package ba.minecraft.uniquemagic.common.enchantments.weapon;

import ba.minecraft.uniquemagic.common.enchantments.base.ModEnchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class LifeStealEnchantment extends ModEnchantment {

  public LifeStealEnchantment() {
    super(
      Enchantment.Rarity.VERY_RARE,
      EnchantmentCategory.WEAPON,
      new EquipmentSlot[]{ EquipmentSlot.MAINHAND }
    );
  }

  /**
   * The maximum level for the enchantment
   * @return The maximum level for the enchantment
   */
  @Override
  public int m_6586_() {
    return 5;
  }

  @Override
  public int m_6183_(int enchantmentLevel) {
    // Starts at 10 and adds 20 for each level above 1: level 1 gives 10, level 3 gives 50 and
    // level 5 gives 90.
    return 10 + 20 * (enchantmentLevel - 1);
  }

  @Override
  public int m_6175_(int enchantmentLevel) {
    // Keeps a gap of 50 over m_6183_, for example 60 at level 1 and 140 at level 5.
    return m_6183_(enchantmentLevel) + 50;
  }

  @Override
  protected String getBaseName() {
    return "Life steal";
  }

}
