// Stand-in for Forge's player extension, whose reach methods the mod's mixins overwrite.
package net.minecraftforge.common.extensions;

import net.minecraft.world.entity.Entity;

public interface IForgePlayer {
    default double getBlockReach() {
        return 4.5;
    }

    default double getEntityReach() {
        return 3.0;
    }

    /**
     * Always false in this stub; Forge tests the target's box against entity reach plus padding.
     */
    default boolean canReach(Entity entity, double padding) {
        return false;
    }
}
