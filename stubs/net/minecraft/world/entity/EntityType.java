// Stand-in for Minecraft's entity type: its dimensions and its tags.
package net.minecraft.world.entity;

import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>(new EntityDimensions(0.6F, 1.8F));

    private final EntityDimensions dimensions;
    private final Set<TagKey<EntityType<?>>> tags;

    /**
     * Tags are fixed here at construction, unlike Minecraft, where they come from loaded tag data.
     */
    @SafeVarargs
    public EntityType(EntityDimensions dimensions, TagKey<EntityType<?>>... tags) {
        this.dimensions = dimensions;
        this.tags = Set.of(tags);
    }

    public EntityDimensions getDimensions() {
        return dimensions;
    }

    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        return tags.contains(tag);
    }
}
