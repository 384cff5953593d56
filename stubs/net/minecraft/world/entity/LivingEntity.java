// Stand-in for Minecraft.
package net.minecraft.world.entity;

import com.mojang.datafixers.util.Pair;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class LivingEntity extends Entity {
    private static final float MAX_HEALTH = 20;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = MAX_HEALTH;
    public LivingEntity(Level level) { super(level); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = health; }
    /**
     * This heals at zero health too, unlike Minecraft, which heals only an entity whose health is
     * above zero.
     */
    public void m_5634_(float amount) { health = Math.min(health + amount, MAX_HEALTH); }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.get(slot); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(EquipmentSlot.MAINHAND); }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

    /**
     * A repeat replaces the running instance here, while Minecraft merges it into that instance,
     * keeping the stronger or longer one, and posts Forge's effect events.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        if (effects.put(instance.m_19544_(), instance) == null) {
            instance.m_19544_().m_292868_(this, instance.getAmplifier());
        }
        return true;
    }

    /**
     * Only effects advance here; Minecraft's tick also moves the entity by its delta movement.
     */
    public void tick() { effects.values().removeIf(instance -> !instance.tick(this)); }

    public void attack(LivingEntity target, float damage) {
        if (this instanceof Player player) {
            MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target));
        }
        if (target.hurt(new DamageSource(this), damage)) {
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                ItemStack stack = m_6844_(slot);
                if (stack != null) {
                    stack.getAllEnchantments().forEach((enchantment, level) -> enchantment.m_7677_(this, target, level));
                }
            }
        }
    }

    public boolean hurt(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(source, amount))) {
            return false;
        }
        health = Math.max(health - amount, 0);
        return true;
    }

    public void eat(ItemStack stack) {
        ItemStack eaten = stack.copy();
        for (Pair<MobEffectInstance, Float> pair : stack.m_41720_().getFoodProperties(stack, this).m_38749_()) {
            MobEffectInstance listed = pair.getFirst();
            if (m_9236_().m_213780_().nextFloat() < pair.getSecond()) {
                m_7292_(new MobEffectInstance(listed.m_19544_(), listed.getDuration(), listed.getAmplifier()));
            }
        }
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, eaten));
    }
}
