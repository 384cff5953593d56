/*
 * Loads the mod once before all tests, then drives the registered enchantments and the stun effect
 * through entities whose levels give fixed rolls, and checks health, held items, dropped stacks,
 * active effects and positions. rolling(n) makes every roll return n, so a chance check passes or
 * fails by choice, and holding and stunnedAt build the attackers and stunned entities the tests
 * need. The static effects and items are shared, but each test builds its own levels and entities,
 * so only the loaded registries and the event bus handlers carry over.
 */
package ba.minecraft.uniquemagic;

import static org.junit.jupiter.api.Assertions.*;

import ba.minecraft.uniquemagic.common.enchantments.ArmorEnchants;
import ba.minecraft.uniquemagic.common.enchantments.WeaponEnchants;
import ba.minecraft.uniquemagic.common.enchantments.base.ApplyEffectWeaponEnchantment;
import ba.minecraft.uniquemagic.common.enchantments.base.ApplyTwoEffectsWeaponEnchantment;
import ba.minecraft.uniquemagic.common.mobeffects.HarmfulMobEffects;
import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UniqueMagicModTest {
    /**
     * The effects are anonymous subclasses because the constructor is protected. Only the category
     * differs between them, and it decides which of the two Omnivore removes in the tests.
     */
    static final MobEffect POISON = new MobEffect(MobEffectCategory.HARMFUL, 0) { };
    static final MobEffect REGENERATION = new MobEffect(MobEffectCategory.BENEFICIAL, 0) { };
    /**
     * The helmet tag is what makes Omnivore accept this item; SWORD has no tags and no food.
     */
    static final Item HELMET = new Item(null, Tags.Items.ARMORS_HELMETS);
    static final Item SWORD = new Item(null);

    @BeforeAll
    static void load() throws Exception {
        // This runs once for the class, and every RegistryObject.get and every handler check in
        // the tests needs the entries and handlers it installs.
        ModLoader.loadMods();
    }

    /** A server level whose every roll is the given one. */
    static Level rolling(int roll) {
        // The lambda ignores the bound, so nextFloat gives roll / 2^24; with 0, every check
        // against a positive chance passes.
        return new Level(false, bound -> roll);
    }

    /**
     * A fresh stack per call keeps the enchantment off other stacks of the same item; MAINHAND
     * lands in the Player's selected inventory slot.
     */
    static Player holding(Level level, Item item, Enchantment enchantment, int enchantmentLevel, EquipmentSlot slot) {
        Player player = new Player(level);
        ItemStack stack = new ItemStack(item);
        stack.enchant(enchantment, enchantmentLevel);
        player.setItemSlot(slot, stack);
        return player;
    }

    static Player holding(Level level, Enchantment enchantment, int enchantmentLevel) {
        return holding(level, SWORD, enchantment, enchantmentLevel, EquipmentSlot.MAINHAND);
    }

    /**
     * The entity is moved before STUNNED is added because the effect holds it where it stood when
     * the effect began; 100 ticks outlasts the single tick any test runs.
     */
    static LivingEntity stunnedAt(Level level, double x, double y, double z) {
        LivingEntity entity = new LivingEntity(level);
        entity.m_6021_(x, y, z);
        entity.m_7292_(new MobEffectInstance(HarmfulMobEffects.STUNNED.get(), 100, 0));
        return entity;
    }

    static Vec3 position(Entity entity) {
        return new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
    }

    @Test
    void loadingRegistersTheEntriesAndTheHandlers() {
        // The expected order follows the order UniqueMagicMod hooks the registers and then the
        // order WeaponEnchants declares its entries.
        assertEquals(List.of("uniquemagic:omnivore", "uniquemagic:disarm", "uniquemagic:life_steal"),
                List.copyOf(ForgeRegistries.ENCHANTMENTS.keySet()));
        assertSame(HarmfulMobEffects.STUNNED.get(), ForgeRegistries.MOB_EFFECTS.get("uniquemagic:stunned"));
        LivingEntity stunned = stunnedAt(rolling(0), 0, 0, 0);
        // post returns true only when a handler cancels the event, and a stunned entity as the
        // damage source is what gets it cancelled.
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(new DamageSource(stunned), 1)));
    }

    @Test
    void namesAreTheBaseNameWithTheLevelAfterIt() {
        // Omnivore has one level, so level 1 shows the bare name; Disarm at 3 gets a space and the
        // level part, which prints as its translation key.
        assertEquals("Omnivore", ArmorEnchants.OMNIVORE.get().m_44700_(1).getString());
        assertEquals("Disarm enchantment.level.3", WeaponEnchants.DISARM.get().m_44700_(3).getString());
    }

    @Test
    void omnivoreHelmetLeavesOnlyTheBeneficialEffectsOfFood() {
        Player eater = holding(rolling(0), HELMET, ArmorEnchants.OMNIVORE.get(), 1, EquipmentSlot.HEAD);
        // This player wears the same helmet without the enchantment, so the enchantment is the
        // only difference between the two eaters.
        Player plain = new Player(rolling(0));
        plain.setItemSlot(EquipmentSlot.HEAD, new ItemStack(HELMET));
        // Both chances are 1.0F and roll 0 gives nextFloat 0, so without Omnivore both effects
        // always apply.
        ItemStack food = new ItemStack(new Item(new FoodProperties(List.of(
                new Pair<>(new MobEffectInstance(POISON, 100, 0), 1.0F),
                new Pair<>(new MobEffectInstance(REGENERATION, 100, 0), 1.0F)))));
        eater.eat(food);
        plain.eat(food);
        assertEquals(List.of(false, true), List.of(eater.m_21023_(POISON), eater.m_21023_(REGENERATION)));
        assertEquals(List.of(true, true), List.of(plain.m_21023_(POISON), plain.m_21023_(REGENERATION)));
    }

    @Test
    void omnivoreFitsHelmetsOnlyForOneLevelAtCost35To55() {
        Enchantment omnivore = ArmorEnchants.OMNIVORE.get();
        ItemStack helmet = new ItemStack(HELMET);
        ItemStack boots = new ItemStack(new Item(null));
        assertTrue(omnivore.m_6081_(helmet) && omnivore.canApplyAtEnchantingTable(helmet));
        assertFalse(omnivore.m_6081_(boots) || omnivore.canApplyAtEnchantingTable(boots));
        // The inherited costs for level 1 would be 11 and 16, so Omnivore overrides both; its
        // single level is also why its name carries no level.
        assertEquals(List.of(35, 55, 1), List.of(omnivore.m_6183_(1), omnivore.m_6175_(1), omnivore.m_6586_()));
    }

    @Test
    void disarmDropsAPlayersStackOnceOnARollBelowLevelTimesTen() {
        // 29 and 30 sit on either side of the level-3 threshold of 30: roll 29 disarms and roll 30
        // does not.
        for (int roll : new int[]{29, 30}) {
            Level level = rolling(roll);
            Player target = new Player(level);
            ItemStack held = new ItemStack(SWORD);
            target.setItemSlot(EquipmentSlot.MAINHAND, held);
            holding(level, WeaponEnchants.DISARM.get(), 3).attack(target, 1);
            // The list holds the stack object itself, not a copy, since ItemStack compares by
            // identity here.
            assertEquals(roll < 30 ? List.of(held) : List.of(), level.droppedItems);
            assertEquals(roll < 30 ? null : held, target.m_21120_(InteractionHand.MAIN_HAND));
        }
        Level level = rolling(0);
        LivingEntity mob = new LivingEntity(level);
        mob.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(SWORD));
        // Even roll 0 at level 5 leaves a mob's held item in place, because only players are
        // disarmed.
        holding(level, WeaponEnchants.DISARM.get(), 5).attack(mob, 1);
        assertNotNull(mob.m_21120_(InteractionHand.MAIN_HAND));
    }

    @Test
    void lifeStealHealsAQuarterOfTheDamageUpToMaxHealth() {
        Level level = rolling(0);
        Player stealer = holding(level, WeaponEnchants.LIFE_STEAL.get(), 1);
        Player plain = new Player(level);
        stealer.setHealth(10);
        plain.setHealth(10);
        // Level 1 heals 25 percent of 8, which is 2, taking 10 to 12, while the plain attacker
        // stays at 10.
        stealer.attack(new LivingEntity(level), 8);
        plain.attack(new LivingEntity(level), 8);
        assertEquals(List.of(12.0F, 10.0F), List.of(stealer.getHealth(), plain.getHealth()));
        // A quarter of 40 would be 10, taking 12 to 22, but healing stops at the maximum of 20.
        stealer.attack(new LivingEntity(level), 40);
        assertEquals(20.0F, stealer.getHealth());
    }

    @Test
    void stunnedEntitiesDealNoDamageAndAreHeldStillAtTheirOwnStart() {
        Level level = rolling(0);
        LivingEntity first = stunnedAt(level, 1, 2, 3);
        // Two stunned entities with different starts check that each is held at its own start, not
        // at a shared one.
        LivingEntity second = stunnedAt(level, 4, 5, 6);
        LivingEntity target = new LivingEntity(level);
        // The stunned attacker's hit is cancelled, leaving 20; an unstunned attacker in the same
        // level then takes 5, leaving 15.
        first.attack(target, 5);
        assertEquals(20.0F, target.getHealth());
        new LivingEntity(level).attack(target, 5);
        assertEquals(15.0F, target.getHealth());
        first.m_6021_(10, 10, 10);
        // Both position and velocity are pushed before the tick, and afterwards the first entity
        // is back at (1, 2, 3) with zero delta movement.
        first.m_20334_(1, 1, 1);
        second.m_6021_(20, 20, 20);
        first.tick();
        second.tick();
        assertEquals(List.of(new Vec3(1, 2, 3), new Vec3(0, 0, 0), new Vec3(4, 5, 6)),
                List.of(position(first), first.getDeltaMovement(), position(second)));
    }

    /** Poison for 3 seconds at a chance of 30, or for an instant. */
    static ApplyEffectWeaponEnchantment onHit(boolean instant) {
        // An anonymous subclass fixes every hook, so the test controls effect, duration and
        // chance; each call builds a fresh instance.
        return new ApplyEffectWeaponEnchantment(Enchantment.Rarity.RARE) {
            protected MobEffect getMobEffect() { return POISON; }
            protected int getSecondsDuration(int enchantmentLevel) { return 3; }
            protected int getChance(int enchantmentLevel) { return 30; }
            protected boolean isInstant() { return instant; }
            protected String getBaseName() { return "On hit"; }
        };
    }

    /**
     * Returns duration and amplifier, or an empty list when the effect is absent, so a single
     * assertEquals covers both cases.
     */
    static List<Integer> poison(LivingEntity entity) {
        MobEffectInstance effect = entity.m_21124_(POISON);
        return effect == null ? List.of() : List.of(effect.getDuration(), effect.getAmplifier());
    }

    @Test
    void onHitEffectAppliesOnARollBelowTheChanceOnlyOnTheServerAndNeverOverItself() {
        LivingEntity attacker = new LivingEntity(rolling(29));
        LivingEntity target = new LivingEntity(rolling(29));
        // Roll 29 is below the chance of 30, so the level-2 hit gives 3 seconds, or 60 ticks, at
        // amplifier 1; the level-1 hit that follows leaves that instance as it is, since the
        // target already has poison.
        onHit(false).m_7677_(attacker, target, 2);
        onHit(false).m_7677_(attacker, target, 1);
        assertEquals(List.of(60, 1), poison(target));
        LivingEntity instantTarget = new LivingEntity(rolling(29));
        onHit(true).m_7677_(attacker, instantTarget, 1);
        // An instant effect lasts 1 tick, and level 1 gives amplifier 0.
        assertEquals(List.of(1, 0), poison(instantTarget));
        LivingEntity missed = new LivingEntity(rolling(0));
        // The target rolls 0 but the attacker rolls 30, which is not below 30, and nothing lands,
        // so the roll comes from the attacker's level.
        onHit(false).m_7677_(new LivingEntity(rolling(30)), missed, 1);
        // Roll 0 would pass, but the attacker's level is client side, so nothing is applied.
        onHit(false).m_7677_(new LivingEntity(new Level(true, bound -> 0)), missed, 1);
        assertEquals(List.of(), poison(missed));
    }

    @Test
    void twoEffectsApplyTogetherOrNotAtAll() {
        ApplyTwoEffectsWeaponEnchantment twoOnHit = new ApplyTwoEffectsWeaponEnchantment(Enchantment.Rarity.RARE) {
            protected MobEffect getTargetMobEffect() { return POISON; }
            protected MobEffect getAttackerMobEffect() { return REGENERATION; }
            protected int getSecondsDuration(int enchantmentLevel) { return 3; }
            protected int getChance(int enchantmentLevel) { return 30; }
            protected boolean isInstant() { return false; }
            protected String getBaseName() { return "Two on hit"; }
        };
        LivingEntity attacker = new LivingEntity(rolling(0));
        LivingEntity target = new LivingEntity(rolling(0));
        twoOnHit.m_7677_(attacker, target, 1);
        // When the chance passes, both effects land: poison for 60 ticks on the target and
        // regeneration for 60 ticks on the attacker.
        assertEquals(List.of(60, 0), poison(target));
        assertEquals(60, attacker.m_21124_(REGENERATION).getDuration());
        LivingEntity spared = new LivingEntity(rolling(0));
        // The attacker already has regeneration, so this hit also spares the fresh target; the two
        // effects are skipped together, not just the attacker's.
        twoOnHit.m_7677_(attacker, spared, 1);
        assertEquals(List.of(), poison(spared));
    }
}
