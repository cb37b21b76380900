// Stand-in for Minecraft's entity type tags.
package net.minecraft.tags;

import net.minecraft.world.entity.EntityType;

public class EntityTypeTags {
    public static final TagKey<EntityType<?>> f_273841_ = new TagKey<>();
}
