// Stand-in for Minecraft's entity width and height.
package net.minecraft.world.entity;

public class EntityDimensions {
    public final float width;
    public final float height;

    public EntityDimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * There is no fixed flag here; Minecraft's leaves fixed dimensions unscaled.
     */
    public EntityDimensions m_20388_(float factor) {
        return new EntityDimensions(width * factor, height * factor);
    }
}
