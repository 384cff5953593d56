/*
 * Holds the enchantment register for the "uniquemagic" namespace and adds the Omnivore enchantment
 * to it under the name "omnivore". The entry only becomes available after the register is attached
 * to a Forge event bus.
 */
package ba.minecraft.uniquemagic.common.enchantments;

import ba.minecraft.uniquemagic.common.enchantments.armor.OmnivoreEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArmorEnchants {

  public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "uniquemagic");

  public static final RegistryObject<Enchantment> OMNIVORE = REGISTRY.register("omnivore", OmnivoreEnchantment::new);

}
