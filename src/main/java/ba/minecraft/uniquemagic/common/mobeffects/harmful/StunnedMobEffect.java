package ba.minecraft.uniquemagic.common.mobeffects.harmful;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import org.jetbrains.annotations.NotNull;

public final class StunnedMobEffect extends MobEffect {

    /**
     * Each stunned entity's own start position, as x, y and z.
     */
    private final @NotNull Map<LivingEntity, double[]> startPositions = new WeakHashMap<>();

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

        // An entity whose start was not seen is held where it is at its first tick.
        final double[] start = this.startPositions.computeIfAbsent(livingEntity, StunnedMobEffect::positionOf);
        livingEntity.m_6021_(start[0], start[1], start[2]);
        // Clearing velocity stops motion from carrying the entity away between ticks.
        livingEntity.m_20334_(0.0D, 0.0D, 0.0D);
    }

    @Override
    public void m_292868_(final @NotNull LivingEntity livingEntity, final int amplifier) {
        // Captures the position when the effect starts, which the per-tick teleport then reuses.
        this.startPositions.put(livingEntity, positionOf(livingEntity));
    }

    private static double @NotNull [] positionOf(final @NotNull LivingEntity livingEntity) {
        return new double[]{livingEntity.m_20185_(), livingEntity.m_20186_(), livingEntity.m_20189_()};
    }
}
