// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int m_188503_(int bound);

    default float nextFloat() { return m_188503_(1 << 24) / (float) (1 << 24); }
    static RandomSource create(long seed) { return new Random(seed)::nextInt; }
}
