package ba.minecraft.uniquemagic.common.enchantments.base;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Base of the mod's enchantments: each shows its base name where vanilla shows a translated
 * description id.
 */
public abstract class ModEnchantment extends Enchantment {

  protected ModEnchantment(
    Enchantment.Rarity rarity,
    EnchantmentCategory category,
    EquipmentSlot[] slots
  ) {
    super(rarity, category, slots);
  }

  /**
   * Shown as literal text, not looked up as a translation key.
   */
  protected abstract String getBaseName();

  @Override
  public Component m_44700_(int enchantmentLevel) {
    final MutableComponent name = Component.m_237113_(getBaseName());
    name.m_130940_(ChatFormatting.GRAY);
    // As in vanilla, the level follows unless the enchantment has a single level.
    if (enchantmentLevel != 1 || m_6586_() != 1) {
      // Only the numeral is translated: level 3 appends the key enchantment.level.3 after a space.
      name.m_130946_(" ").m_7220_(Component.m_237115_("enchantment.level." + enchantmentLevel));
    }
    return name;
  }

}
