// Stand-in for Minecraft's attribute map: one entity's attribute instances.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    /**
     * Creates all instances at once; Minecraft's map creates each on first lookup.
     */
    public AttributeMap(AttributeSupplier supplier) {
        for (Attribute attribute : supplier.attributes) {
            instances.put(attribute, new AttributeInstance(attribute));
        }
    }

    public AttributeInstance m_22146_(Attribute attribute) {
        return instances.get(attribute);
    }

    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return instance.m_22135_();
    }
}
