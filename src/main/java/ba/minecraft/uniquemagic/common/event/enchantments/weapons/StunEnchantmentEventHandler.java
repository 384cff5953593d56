/*
 * Cancels attacks from any living attacker that carries the STUNNED effect, on the server side
 * only. Sources without an entity and non-living attackers pass through unchanged.
 */
package ba.minecraft.uniquemagic.common.event.enchantments.weapons;

import ba.minecraft.uniquemagic.common.mobeffects.HarmfulMobEffects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = "uniquemagic", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class StunEnchantmentEventHandler {

    @SubscribeEvent
    public static void onLivingAttack(@NotNull final LivingAttackEvent event) {
        final @NotNull DamageSource damageSource = event.getSource();
        final @Nullable Entity attacker = damageSource.m_7639_();
        if (attacker == null) {
            return;
        }

        final @NotNull Level level = attacker.m_9236_();
        if (level.m_5776_()) {
            return;
        }

        // The effect lookup needs a LivingEntity, so other attacker types return here.
        if (!(attacker instanceof final @NotNull LivingEntity attackerMob)) {
            return;
        }

        // A stunned attacker cannot deal damage.
        final @Nullable MobEffectInstance stunInstance = attackerMob.m_21124_(HarmfulMobEffects.STUNNED.get());
        if (stunInstance == null) {
            return;
        }

        // Canceling stops the attack event, so the stunned attacker's damage is not applied.
        event.setCanceled(true);
    }
}
