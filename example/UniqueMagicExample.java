// Loads the mod on the stand-in host and plays each of its features once, as the game would.
import ba.minecraft.uniquemagic.common.enchantments.ArmorEnchants;
import ba.minecraft.uniquemagic.common.enchantments.WeaponEnchants;
import ba.minecraft.uniquemagic.common.mobeffects.HarmfulMobEffects;
import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class UniqueMagicExample {

    /**
     * Loading must come first: each RegistryObject.get below needs its entry registered, and the
     * handlers behind the features are hooked during the load, as the tests check.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        // Prints each enchantment at its maximum level; a one-level enchantment such as Omnivore
        // shows only its base name.
        ForgeRegistries.ENCHANTMENTS.forEach((id, enchantment) ->
                System.out.println(id + ": " + enchantment.m_44700_(enchantment.m_6586_()).getString()));
        // The level is not client side, because the on-hit effects apply only on the server; the
        // fixed seed makes every roll, and so the Disarm outcome, repeat on each run.
        Level level = new Level(false, RandomSource.create(42));
        Item sword = new Item(null);

        MobEffect poison = new MobEffect(MobEffectCategory.HARMFUL, 0) { };
        MobEffect regeneration = new MobEffect(MobEffectCategory.BENEFICIAL, 0) { };
        Player eater = player(level, new Item(null, Tags.Items.ARMORS_HELMETS), ArmorEnchants.OMNIVORE, 1, EquipmentSlot.HEAD);
        // Each effect's chance is 1.0F and nextFloat stays below 1, so both would apply; the
        // Omnivore helmet strips the harmful one, so this prints poisoned false, regenerating
        // true.
        eater.eat(new ItemStack(new Item(new FoodProperties(List.of(
                new Pair<>(new MobEffectInstance(poison, 100, 0), 1.0F),
                new Pair<>(new MobEffectInstance(regeneration, 100, 0), 1.0F))))));
        System.out.println("Omnivore: poisoned " + eater.m_21023_(poison) + ", regenerating " + eater.m_21023_(regeneration));

        // The victim is a Player because the tests show Disarm leaves a mob's held item alone.
        Player victim = new Player(level);
        victim.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(sword));
        // At level V, the tests' rule of a roll below level times ten means a roll below 50; the
        // seeded roll decides whether one stack drops and the hand empties.
        player(level, sword, WeaponEnchants.DISARM, 5, EquipmentSlot.MAINHAND).attack(victim, 1);
        System.out.println("Disarm V: victim's hand empty " + (victim.m_21120_(InteractionHand.MAIN_HAND) == null)
                + ", stacks dropped " + level.droppedItems.size());

        Player stealer = player(level, sword, WeaponEnchants.LIFE_STEAL, 1, EquipmentSlot.MAINHAND);
        // LIFE_STEAL_BASE_RATIO is 25, so the 8-point hit heals 2 and health reads 12.0.
        stealer.setHealth(10);
        stealer.attack(new LivingEntity(level), 8);
        System.out.println("Life steal: health 10, hit for 8, health " + stealer.getHealth());

        LivingEntity mob = new LivingEntity(level);
        mob.m_7292_(new MobEffectInstance(HarmfulMobEffects.STUNNED.get(), 60, 0));
        // The stun cancels the mob's attack, so the stealer stays at 12.0; the 60-tick effect
        // outlasts the single tick below, which returns the mob to the origin where the effect
        // began.
        mob.attack(stealer, 5);
        mob.m_6021_(4, 0, 4);
        mob.tick();
        System.out.println("Stunned: hit for 5, target's health " + stealer.getHealth() + "; moved from (0, 0, 0) to (4, 0, 4), after a tick at ("
                + mob.m_20185_() + ", " + mob.m_20186_() + ", " + mob.m_20189_() + ")");
    }

    private static Player player(Level level, Item item, RegistryObject<Enchantment> enchantment, int enchantmentLevel, EquipmentSlot slot) {
        Player player = new Player(level);
        ItemStack stack = new ItemStack(item);
        stack.enchant(enchantment.get(), enchantmentLevel);
        player.setItemSlot(slot, stack);
        return player;
    }
}
