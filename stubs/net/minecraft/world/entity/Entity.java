// Stand-in for Minecraft's entity: its type, position, dimensions and controlling passenger.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private double x, y, z;
    private EntityDimensions dimensions;
    private float eyeHeight;
    public LivingEntity controllingPassenger;

    /**
     * Minecraft's entity constructor also takes a level; this stub takes only the type.
     */
    public Entity(EntityType<?> type) {
        this.type = type;
        m_6210_();
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6210_() {
        dimensions = scaledDimensions(type.getDimensions());
        eyeHeight = eyeHeight(dimensions);
    }

    protected EntityDimensions scaledDimensions(EntityDimensions dimensions) {
        return dimensions;
    }

    protected float eyeHeight(EntityDimensions dimensions) {
        return dimensions.height * 0.85F;
    }

    public float m_20206_() {
        return dimensions.height;
    }

    public float m_20192_() {
        return eyeHeight;
    }

    public AABB m_20191_() {
        double half = dimensions.width / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + dimensions.height, z + half);
    }

    public Vec3 m_146892_() {
        return new Vec3(x, y + eyeHeight, z);
    }

    public float m_6143_() {
        return 0.0F;
    }

    public LivingEntity m_6688_() {
        return controllingPassenger;
    }
}
