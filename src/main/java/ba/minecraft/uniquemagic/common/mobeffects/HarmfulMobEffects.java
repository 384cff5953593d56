/*
 * Registers the mod's harmful mob effects, currently one entry named "stunned" built by
 * StunnedMobEffect, into a deferred register for the "uniquemagic" namespace.
 */
package ba.minecraft.uniquemagic.common.mobeffects;

import ba.minecraft.uniquemagic.common.mobeffects.harmful.StunnedMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.jetbrains.annotations.NotNull;

public final class HarmfulMobEffects {

    /**
     * This field must stay above STUNNED, because static fields initialize top-down and STUNNED
     * registers through it.
     */
    @SuppressWarnings("unused")
    public static final @NotNull DeferredRegister<MobEffect> REGISTRY =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "uniquemagic");

    /**
     * Handlers call STUNNED.get() at event time, after the register has filled this entry.
     */
    @SuppressWarnings("unused")
    public static final @NotNull RegistryObject<MobEffect> STUNNED =
            REGISTRY.register("stunned", StunnedMobEffect::new);
}
