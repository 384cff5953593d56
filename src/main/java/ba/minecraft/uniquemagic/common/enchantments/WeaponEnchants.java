/*
 * Declares the mod's weapon enchantments on a deferred register under the uniquemagic namespace.
 * Each RegistryObject resolves only after UniqueMagicMod hooks REGISTRY to the mod bus and
 * registration runs, which is when the constructor references build the instances.
 */
package ba.minecraft.uniquemagic.common.enchantments;

import ba.minecraft.uniquemagic.common.enchantments.weapon.DisarmEnchantment;
import ba.minecraft.uniquemagic.common.enchantments.weapon.LifeStealEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WeaponEnchants {

  public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "uniquemagic");

  public static final RegistryObject<Enchantment> DISARM = REGISTRY.register("disarm", DisarmEnchantment::new);

  public static final RegistryObject<Enchantment> LIFE_STEAL = REGISTRY.register("life_steal", LifeStealEnchantment::new);

}
