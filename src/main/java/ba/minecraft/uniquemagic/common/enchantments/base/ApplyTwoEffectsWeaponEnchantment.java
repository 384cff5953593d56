/*
 * Base for main-hand weapon enchantments that, on a hit, may give one effect to the living target
 * and another to the attacker at the same time. Subclasses supply both effects, a duration in
 * seconds, a hit chance and an instant flag. m_7677_ checks both entities and makes a single roll.
 * On success it builds two instances that share one duration and one amplifier.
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

public abstract class ApplyTwoEffectsWeaponEnchantment extends ModEnchantment {

  protected ApplyTwoEffectsWeaponEnchantment(
    Enchantment.Rarity rarity
  ) {
    super(
      rarity,
      EnchantmentCategory.WEAPON,
      new EquipmentSlot[]{
        EquipmentSlot.MAINHAND
      }
    );
  }

  protected abstract MobEffect getTargetMobEffect();
  protected abstract MobEffect getAttackerMobEffect();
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
    if (level.m_5776_()) return;
    if (!(target instanceof LivingEntity livingTarget)) return;

    final MobEffect targetMobEffect = getTargetMobEffect();
    final MobEffect attackerMobEffect = getAttackerMobEffect();

    if (livingTarget.m_21023_(targetMobEffect)) return;
    // If either side already has its effect, the whole hit is skipped, so the two effects are only
    // ever applied as a pair.
    if (attacker.m_21023_(attackerMobEffect)) return;

    final RandomSource random = level.m_213780_();
    final int hitChance = getChance(enchantmentLevel);
    final int roll = random.m_188503_(100);
    // One roll decides both effects; with a chance of 40, the roll must be below 40 for either
    // effect to apply.
    if (roll >= hitChance) return;

    final int duration;
    if (isInstant()) {
      duration = 1;
    } else {
      // Both instances use this duration; for example, 5 seconds gives 100, while instant effects
      // get 1.
      duration = getSecondsDuration(enchantmentLevel) * 20;
    }

    final MobEffectInstance targetMobEffectInstance = new MobEffectInstance(
      targetMobEffect,
      duration,
      enchantmentLevel - 1
    );

    // Uses the same amplifier as the target's instance, the level minus one, so level 2 gives 1 on
    // both sides.
    final MobEffectInstance attackerMobEffectInstance = new MobEffectInstance(
      attackerMobEffect,
      duration,
      enchantmentLevel - 1
    );

    // The target receives its effect before the attacker receives theirs.
    livingTarget.m_7292_(targetMobEffectInstance);
    attacker.m_7292_(attackerMobEffectInstance);
  }

}
