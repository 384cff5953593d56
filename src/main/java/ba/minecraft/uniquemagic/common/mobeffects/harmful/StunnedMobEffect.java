package ba.minecraft.uniquemagic.common.mobeffects.harmful;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import org.jetbrains.annotations.NotNull;

public final class StunnedMobEffect extends MobEffect {

    /**
     * These fields belong to the single shared effect instance, so all stunned entities share one
     * stored position.
     */
    private double posX;
    private double posY;
    private double posZ;

    public StunnedMobEffect() {
        super(MobEffectCategory.HARMFUL, 5592405);
    }

    @Override
    public boolean m_19443_(final int pDuration, final int pAmplifier) {
        // Returning true makes the effect tick every tick at any duration or amplifier.
        return true;
    }

    // Every tick, pin the entity to where it stood when the effect started.
    @Override
    public void m_6742_(final @NotNull LivingEntity livingEntity, final int amplifier) {
        // Position is forced on the server only; clients follow the synced position.
        if (livingEntity.m_9236_().m_5776_()) {
            return;
        }

        livingEntity.m_6021_(this.posX, this.posY, this.posZ);
        // Clearing velocity stops motion from carrying the entity away between ticks.
        livingEntity.m_20334_(0.0D, 0.0D, 0.0D);
    }

    @Override
    public void m_292868_(final @NotNull LivingEntity livingEntity, final int amplifier) {
        // Captures the position when the effect starts, which the per-tick teleport then reuses.
        this.posX = livingEntity.m_20185_();
        this.posY = livingEntity.m_20186_();
        this.posZ = livingEntity.m_20189_();
    }
}
