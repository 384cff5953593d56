/*
 * Gives a player attacking another player a level-scaled chance to make the target drop its
 * main-hand item. The checks run in order: target must be a player, then level.m_5776_() must be
 * false, then the attacker's main-hand item must carry DISARM. Only after a successful percentage
 * roll is the target's stack read and handed first to m_7197_, then to the inventory's m_36057_.
 */
package ba.minecraft.uniquemagic.common.event.enchantments.weapons;

import ba.minecraft.uniquemagic.common.core.UniqueMagicModConfig;
import ba.minecraft.uniquemagic.common.enchantments.WeaponEnchants;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = "uniquemagic", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class DisarmEnchantmentEventHandler {

    @SubscribeEvent
    public static void onAttackEntity(@NotNull final AttackEntityEvent event) {
        final @NotNull Entity entity = event.getTarget();
        // Non-player targets return here, before any enchantment lookup or random roll.
        if (!(entity instanceof final @NotNull Player target)) {
            return;
        }

        final @NotNull Player attacker = event.getEntity();

        final @NotNull Level level = attacker.m_9236_();
        if (level.m_5776_()) {
            return;
        }

        final @NotNull ItemStack attackerItem = attacker.m_21120_(InteractionHand.MAIN_HAND);
        if (attackerItem == null) {
            return;
        }

        final int enchantmentLevel = attackerItem.getEnchantmentLevel(WeaponEnchants.DISARM.get());
        if (enchantmentLevel < 1) {
            return;
        }

        // Chance in percent, scaled by enchantment level.
        final @NotNull RandomSource random = level.m_213780_();
        // With level 2 and a base chance of 15, hitChance is 30, so rolls of 30 or more return and
        // lower rolls go on to disarm.
        final int hitChance = enchantmentLevel * UniqueMagicModConfig.DISARM_BASE_CHANCE;
        final int roll = random.m_188503_(100);
        if (roll >= hitChance) {
            return;
        }

        // The target's stack is read only after the roll succeeds, so a failed roll leaves the
        // target untouched.
        final @NotNull ItemStack targetItem = target.m_21120_(InteractionHand.MAIN_HAND);
        if (targetItem == null) {
            return;
        }

        // The same stack object goes to both calls, with m_7197_ first and m_36057_ second.
        target.m_7197_(targetItem, true, true);
        final @NotNull Inventory targetInventory = target.m_150109_();
        targetInventory.m_36057_(targetItem);
    }
}
