package ba.minecraft.uniquemagic.common.core;

/**
 * Worked: Disarm III gives 30 percent; Life steal heals 2 of 8 damage.
 */
public final class UniqueMagicModConfig {

    /**
     * Disarm chance in percent for each enchantment level.
     */
    public static final int DISARM_BASE_CHANCE = 10;

    /**
     * Share of the damage dealt, in percent, that Life steal heals.
     */
    public static final int LIFE_STEAL_BASE_RATIO = 25;
}
