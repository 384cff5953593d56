/*
 * Defines a rare armor enchantment for the head slot that accepts only stacks in the Forge helmets
 * tag. Its m_6183_ and m_6175_ return fixed values that do not change with the level.
 */
package ba.minecraft.uniquemagic.common.enchantments.armor;

import ba.minecraft.uniquemagic.common.enchantments.base.ModEnchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.common.Tags;

public class OmnivoreEnchantment extends ModEnchantment {

  public OmnivoreEnchantment() {
    super(
      Enchantment.Rarity.RARE,
      EnchantmentCategory.ARMOR,
      new EquipmentSlot[]{
        EquipmentSlot.HEAD
      }
    );
  }

  @Override
  public int m_6183_(int enchantmentLevel) {
    return 35;
  }

  @Override
  public int m_6175_(int enchantmentLevel) {
    // This is always 20 above m_6183_, so it gives 35 + 20 = 55 at every level.
    return m_6183_(enchantmentLevel) + 20;
  }

  @Override
  public boolean m_6081_(ItemStack stack) {
    return stack.m_204117_(Tags.Items.ARMORS_HELMETS);
  }

  @Override
  public boolean canApplyAtEnchantingTable(ItemStack stack) {
    // Delegates to m_6081_ so the enchanting table accepts exactly the same helmet-tagged stacks
    // as the other check.
    return m_6081_(stack);
  }

  @Override
  protected String getBaseName() {
    return "Omnivore";
  }

}
