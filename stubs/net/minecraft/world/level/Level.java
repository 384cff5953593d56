// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class Level {
    /**
     * Minecraft's Level has no such list; drops become item entities.
     */
    public final List<ItemStack> droppedItems = new ArrayList<>();
    private final boolean clientSide;
    private final RandomSource random;

    public Level(boolean clientSide, RandomSource random) {
        this.clientSide = clientSide;
        this.random = random;
    }

    public boolean m_5776_() { return clientSide; }
    public RandomSource m_213780_() { return random; }
}
