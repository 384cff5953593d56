// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's event, this one carries no attacked entity.
 */
public class LivingAttackEvent extends Event {
    private final DamageSource source;
    private final float amount;

    public LivingAttackEvent(DamageSource source, float amount) {
        this.source = source;
        this.amount = amount;
    }

    public DamageSource getSource() { return source; }
    public float getAmount() { return amount; }
}
