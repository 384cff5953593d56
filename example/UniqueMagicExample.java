// Loads the mod on the stand-in host and plays each of its jobs once, as the game would, printing
// what the mod's code did.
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

public final class UniqueMagicExample {

    public static void main(final String[] args) throws Exception {
        ModLoader.loadMods();
        ForgeRegistries.ENCHANTMENTS.forEach((id, enchantment) -> System.out.println(
                id + " at its highest level: " + enchantment.m_44700_(enchantment.m_6586_()).getString()));
        System.out.println("effects: " + ForgeRegistries.MOB_EFFECTS.keySet());
        final Level level = new Level(false, RandomSource.create(42));

        final MobEffect poison = new MobEffect(MobEffectCategory.HARMFUL, 0) { };
        final MobEffect regeneration = new MobEffect(MobEffectCategory.BENEFICIAL, 0) { };
        final Player eater = new Player(level);
        eater.setItemSlot(EquipmentSlot.HEAD, enchanted(new Item(null, Tags.Items.ARMORS_HELMETS), ArmorEnchants.OMNIVORE.get(), 1));
        eater.eat(new ItemStack(new Item(new FoodProperties(List.of(
                new Pair<>(new MobEffectInstance(poison, 100, 0), 1.0F),
                new Pair<>(new MobEffectInstance(regeneration, 100, 0), 1.0F))))));
        System.out.println("Omnivore: after eating, poisoned " + eater.m_21023_(poison) + ", regenerating " + eater.m_21023_(regeneration));

        final Item sword = new Item(null);
        final Player disarmer = new Player(level);
        disarmer.setItemSlot(EquipmentSlot.MAINHAND, enchanted(sword, WeaponEnchants.DISARM.get(), 5));
        final Player victim = new Player(level);
        victim.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(sword));
        disarmer.attack(victim, 1);
        System.out.println("Disarm V: the victim's hand is " + (victim.m_21120_(InteractionHand.MAIN_HAND) == null ? "empty" : "full")
                + ", stacks dropped in the level: " + level.droppedItems.size());

        final Player stealer = new Player(level);
        stealer.setItemSlot(EquipmentSlot.MAINHAND, enchanted(sword, WeaponEnchants.LIFE_STEAL.get(), 1));
        stealer.setHealth(10);
        stealer.attack(new LivingEntity(level), 8);
        System.out.println("Life steal: a hit of 8 took the attacker's health from 10 to " + stealer.getHealth());

        final LivingEntity mob = new LivingEntity(level);
        mob.m_6021_(1, 64, 1);
        mob.m_7292_(new MobEffectInstance(HarmfulMobEffects.STUNNED.get(), 60, 0));
        mob.attack(stealer, 5);
        System.out.println("Stunned: the mob hit for 5, and its target's health stays at " + stealer.getHealth());
        mob.m_6021_(4, 64, 4);
        mob.m_20334_(0.5, 0, 0.5);
        mob.tick();
        System.out.println("Stunned: moved to (4, 64, 4), after a tick the mob stands at (" + mob.m_20185_() + ", "
                + mob.m_20186_() + ", " + mob.m_20189_() + ") moving " + mob.getDeltaMovement());
    }

    private static ItemStack enchanted(final Item item, final Enchantment enchantment, final int enchantmentLevel) {
        final ItemStack stack = new ItemStack(item);
        stack.enchant(enchantment, enchantmentLevel);
        return stack;
    }
}
