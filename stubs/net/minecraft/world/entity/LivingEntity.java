// Stand-in for Minecraft's living entity: attributes, effects, scale, step height and fall damage.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    public float maxUpStep = 0.6F;

    public LivingEntity(EntityType<? extends LivingEntity> type) {
        super(type);
        this.attributes = new AttributeMap(defaultAttributes().m_22265_());
    }

    protected AttributeSupplier.Builder defaultAttributes() {
        return m_21183_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder();
    }

    public AttributeMap m_21204_() {
        return attributes;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    protected EntityDimensions scaledDimensions(EntityDimensions dimensions) {
        return dimensions.m_20388_(m_6134_());
    }

    public float m_6134_() {
        return 1.0F;
    }

    public float m_274421_() {
        return maxUpStep;
    }

    /**
     * Minecraft's returns 0 for types with its fall-immune tag and lowers the distance by an
     * active effect's level; this stub only subtracts a fixed 3.0 before rounding up.
     */
    public int m_5639_(float fallDistance, float damageMultiplier) {
        return Mth.m_14167_((fallDistance - 3.0F) * damageMultiplier);
    }

    public void m_8119_() {
    }
}
