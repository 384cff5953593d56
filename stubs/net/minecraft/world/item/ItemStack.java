// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    private final Item item;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    public ItemStack(Item item) { this.item = item; }
    public Item m_41720_() { return item; }
    public boolean m_204117_(TagKey<Item> tag) { return item.tags.contains(tag); }

    public void enchant(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public Map<Enchantment, Integer> getAllEnchantments() { return enchantments; }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item);
        copy.enchantments.putAll(enchantments);
        return copy;
    }
}
