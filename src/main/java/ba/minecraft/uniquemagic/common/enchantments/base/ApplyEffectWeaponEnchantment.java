/*
 * Base for main-hand weapon enchantments that may give the struck living entity one mob effect on
 * m_7677_. Subclasses supply the effect, its duration in seconds, a hit chance and whether it is
 * instant. m_7677_ combines these: it makes one roll per call and, on success, builds a single
 * MobEffectInstance whose amplifier follows the enchantment level.
 */
package ba.minecraft.uniquemagic.common.enchantments.base;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.Level;

public abstract class ApplyEffectWeaponEnchantment extends ModEnchantment {

  protected ApplyEffectWeaponEnchantment(
    Enchantment.Rarity rarity
  ) {
    super(
      rarity,
      EnchantmentCategory.WEAPON,
      new EquipmentSlot[]{ EquipmentSlot.MAINHAND }
    );
  }

  protected abstract MobEffect getMobEffect();
  protected abstract int getSecondsDuration(int enchantmentLevel);

  /**
   * Gets the chance for the effect
   * @param enchantmentLevel Enchantment level
   * @return Chance (0-100)
   */
  protected abstract int getChance(int enchantmentLevel);
  protected abstract boolean isInstant();

  @Override
  public void m_7677_(LivingEntity attacker, Entity target, int enchantmentLevel) {
    final Level level = attacker.m_9236_();
    // Returns without doing anything when the attacker's level reports true from m_5776_, before
    // any roll is made.
    if (level.m_5776_()) return;
    if (!(target instanceof LivingEntity livingTarget)) return;

    final MobEffect mobEffect = getMobEffect();
    // A target for which m_21023_ reports the effect is left untouched, so an effect it already
    // has is never replaced or extended.
    if (livingTarget.m_21023_(mobEffect)) return;

    final RandomSource random = level.m_213780_();
    final int hitChance = getChance(enchantmentLevel);
    final int roll = random.m_188503_(100);
    // Continues only when the roll is below the chance, so a chance of 0 never applies the effect
    // and a larger chance lets more rolls through.
    if (roll >= hitChance) return;

    final int duration;
    if (isInstant()) {
      duration = 1;
    } else {
      // Seconds are multiplied by 20, so 3 seconds becomes 60. Instant effects use 1 instead and
      // never call getSecondsDuration.
      duration = getSecondsDuration(enchantmentLevel) * 20;
    }

    // The amplifier is the level minus one, so level 1 gives amplifier 0 and level 3 gives 2.
    final MobEffectInstance effect = new MobEffectInstance(
      mobEffect,
      duration,
      enchantmentLevel - 1
    );

    livingTarget.m_7292_(effect);
  }
}
