/*
 * Heals an attacking player by a fixed percentage of the damage in each attack event. The attacker
 * comes from the damage source's m_7639_(); server side is required, and the enchantment level is
 * looked up on the player through EnchantmentHelper.
 */
package ba.minecraft.uniquemagic.common.event.enchantments.weapons;

import ba.minecraft.uniquemagic.common.core.UniqueMagicModConfig;
import ba.minecraft.uniquemagic.common.enchantments.WeaponEnchants;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = "uniquemagic", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class LifeStealEnchantmentEventHandler {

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

        if (!(attacker instanceof final @NotNull Player player)) {
            return;
        }

        final float damageDealt = event.getAmount();

        // The level only gates the heal; level 1 and level 3 restore the same amount.
        final int enchantmentLevel = EnchantmentHelper.m_44836_(WeaponEnchants.LIFE_STEAL.get(), player);
        if (enchantmentLevel < 1) {
            return;
        }

        // Float arithmetic keeps fractions: 8 damage with a ratio of 25 gives 8 * 25 / 100 = 2.0
        // health.
        final float healthRestored = (damageDealt * UniqueMagicModConfig.LIFE_STEAL_BASE_RATIO) / 100;
        player.m_5634_(healthRestored);
    }
}
