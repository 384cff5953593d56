// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;

public class Item {
    private final FoodProperties food;
    final List<TagKey<Item>> tags;

    @SafeVarargs
    public Item(FoodProperties food, TagKey<Item>... tags) {
        this.food = food;
        this.tags = List.of(tags);
    }

    public boolean m_41472_() { return food != null; }

    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) {
        return food;
    }
}
