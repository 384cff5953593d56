// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;
    /**
     * The color is dropped here; Minecraft's MobEffect keeps it.
     */
    protected MobEffect(MobEffectCategory category, int color) { this.category = category; }
    public boolean m_19486_() { return category == MobEffectCategory.BENEFICIAL; }
    public boolean m_19443_(int duration, int amplifier) { return false; }

    public void m_6742_(LivingEntity livingEntity, int amplifier) {
    }

    public void m_292868_(LivingEntity livingEntity, int amplifier) {
    }
}
