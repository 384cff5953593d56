/*
 * Mod entry point: the constructor hooks the two enchantment registers and the mob effect register
 * onto the mod event bus, so their entries are created when registration fires, and only after
 * that do their RegistryObject fields resolve.
 */
package ba.minecraft.uniquemagic.common.core;

import ba.minecraft.uniquemagic.common.enchantments.ArmorEnchants;
import ba.minecraft.uniquemagic.common.enchantments.WeaponEnchants;
import ba.minecraft.uniquemagic.common.mobeffects.HarmfulMobEffects;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.jetbrains.annotations.NotNull;

@Mod("uniquemagic")
public final class UniqueMagicMod {

    public UniqueMagicMod() {
        final @NotNull IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ArmorEnchants.REGISTRY.register(modEventBus);
        WeaponEnchants.REGISTRY.register(modEventBus);
        HarmfulMobEffects.REGISTRY.register(modEventBus);
    }
}
