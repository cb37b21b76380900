// Stand-in for Minecraft's set of attributes that an entity type starts with.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.List;

public class AttributeSupplier {
    final List<Attribute> attributes;

    private AttributeSupplier(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    public static class Builder {
        private final List<Attribute> attributes = new ArrayList<>();

        /**
         * Keeps duplicates, where Minecraft's builder keys attributes in a map.
         */
        public Builder m_22266_(Attribute attribute) {
            attributes.add(attribute);
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(attributes);
        }
    }
}
