/*
 * Clears harmful food effects from a player who finishes eating while wearing an
 * OMNIVORE-enchanted helmet. The handler runs once per finished item use and returns early at each
 * guard in turn: when level.m_5776_() is true, for non-players, for an unenchanted head item, and
 * for items failing m_41472_(). Only then does it read the used item's food properties and walk
 * their effect list.
 */
package ba.minecraft.uniquemagic.common.event.enchantments.armor;

import ba.minecraft.uniquemagic.common.enchantments.ArmorEnchants;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = "uniquemagic", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class OmnivoreEnchantmentEventHandler {

    @SubscribeEvent
    public static void onFinishUseItem(@NotNull final LivingEntityUseItemEvent.Finish event) {
        final @NotNull LivingEntity livingEntity = event.getEntity();
        final @NotNull Level level = livingEntity.m_9236_();
        if (level.m_5776_()) {
            return;
        }

        if (!(livingEntity instanceof final @NotNull Player player)) {
            return;
        }

        final @NotNull ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        if (helmet == null) {
            return;
        }

        // A level of 0 means the helmet lacks the enchantment; every level from 1 up acts the
        // same, since the level is not used further.
        if (helmet.getEnchantmentLevel(ArmorEnchants.OMNIVORE.get()) < 1) {
            return;
        }

        final @NotNull ItemStack itemStack = event.getItem();
        final @NotNull Item item = itemStack.m_41720_();
        if (!item.m_41472_()) {
            return;
        }

        // Strip every harmful effect the eaten food just applied.
        final @NotNull FoodProperties foodProperties = item.getFoodProperties(itemStack, livingEntity);
        // The Float in each pair is ignored, so an effect is removed whatever that number is.
        // Removal is keyed by the MobEffect, so the instance's duration and amplifier play no
        // part.
        final @NotNull List<Pair<MobEffectInstance, Float>> effectPairs = foodProperties.m_38749_();
        for (final @NotNull Pair<MobEffectInstance, Float> effectPair : effectPairs) {
            final @NotNull MobEffectInstance mobEffectInstance = effectPair.getFirst();
            final @NotNull MobEffect mobEffect = mobEffectInstance.m_19544_();
            if (!mobEffect.m_19486_()) {
                player.m_21195_(mobEffect);
            }
        }
    }
}
