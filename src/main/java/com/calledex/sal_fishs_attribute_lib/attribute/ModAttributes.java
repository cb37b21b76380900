/*
 * Declares seven attributes through a deferred register under this mod's namespace. Each attribute
 * is built by its supplier only when the registry is filled, so get() on a RegistryObject works
 * only after registration. Every attribute is a RangedAttribute bounded by -Integer.MAX_VALUE and
 * Integer.MAX_VALUE, so modifiers can push values far past the defaults, including below zero, and
 * each has m_22084_(true) applied. The second constructor argument is the default, for example 3.0
 * for safe fall distance.
 */
package com.calledex.sal_fishs_attribute_lib.attribute;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = 
        DeferredRegister.create(ForgeRegistries.ATTRIBUTES, 
        "sal_fishs_attribute_lib");

    /**
     * The default of 1.0 makes the scale mixin leave an entity's reported scale untouched.
     */
    public static final RegistryObject<Attribute> SCALE = ATTRIBUTES.register("scale",
        () -> new RangedAttribute("attribute.name.generic.scale", 
            1.0D, -Integer.MAX_VALUE, Integer.MAX_VALUE)
            .m_22084_(true));

    public static final RegistryObject<Attribute> CREATIVE_FLIGHT = ATTRIBUTES.register("creative_flight",
        () -> new RangedAttribute("attribute.name.generic.creative_flight", 
            0.0D, -Integer.MAX_VALUE, Integer.MAX_VALUE)
            .m_22084_(true));

    public static final RegistryObject<Attribute> BLOCK_INTERACTION_RANGE = ATTRIBUTES.register("block_interaction_range",
        () -> new RangedAttribute("attribute.name.player.block_interaction_range", 
            4.5D, -Integer.MAX_VALUE, Integer.MAX_VALUE)
            .m_22084_(true));

    public static final RegistryObject<Attribute> ENTITY_INTERACTION_RANGE = ATTRIBUTES.register("entity_interaction_range",
        () -> new RangedAttribute("attribute.name.player.entity_interaction_range", 
            3.0D, -Integer.MAX_VALUE, Integer.MAX_VALUE)
            .m_22084_(true));

    public static final RegistryObject<Attribute> SAFE_FALL_DISTANCE = ATTRIBUTES.register("safe_fall_distance",
        () -> new RangedAttribute("attribute.name.generic.safe_fall_distance", 
            3.0D, -Integer.MAX_VALUE, Integer.MAX_VALUE)
            .m_22084_(true));

    /**
     * The step height mixin treats this default of 0.6 as unset and skips its override.
     */
    public static final RegistryObject<Attribute> STEP_HEIGHT = ATTRIBUTES.register("step_height",
        () -> new RangedAttribute("attribute.name.generic.step_height", 
            0.6D, -Integer.MAX_VALUE, Integer.MAX_VALUE)
            .m_22084_(true));

    public static final RegistryObject<Attribute> BLOCK_BREAK_SPEED = ATTRIBUTES.register("block_break_speed",
        () -> new RangedAttribute("attribute.name.player.block_break_speed", 
            1.0D, -Integer.MAX_VALUE, Integer.MAX_VALUE)
            .m_22084_(true));

    public static void register(IEventBus modEventBus) {
        ATTRIBUTES.register(modEventBus);
    }
}
