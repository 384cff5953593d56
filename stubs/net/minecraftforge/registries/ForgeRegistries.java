// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
    /**
     * Plain maps keyed by "namespace:name" strings, not Forge registry objects.
     */
    public static final Map<String, Enchantment> ENCHANTMENTS = new LinkedHashMap<>();
    public static final Map<String, MobEffect> MOB_EFFECTS = new LinkedHashMap<>();
}
