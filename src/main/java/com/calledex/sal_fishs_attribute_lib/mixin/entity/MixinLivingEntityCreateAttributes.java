/*
 * Appends the scale, step height and safe fall distance attributes to the builder returned by the
 * base living-entity attribute method. Every living entity built from that builder then carries an
 * instance of each attribute at its default. The other entity mixins read these instances, and the
 * get() calls need the register to be filled.
 */
package com.calledex.sal_fishs_attribute_lib.mixin.entity;

import com.calledex.sal_fishs_attribute_lib.attribute.ModAttributes;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class MixinLivingEntityCreateAttributes {
    
    @Inject(method = "createLivingAttributes", at = @At("RETURN"), cancellable = true)
    private static void onBuildAttributes(CallbackInfoReturnable<AttributeSupplier.Builder> cir) {
        cir.getReturnValue()
            .m_22266_(ModAttributes.SCALE.get())
            .m_22266_(ModAttributes.STEP_HEIGHT.get())
            .m_22266_(ModAttributes.SAFE_FALL_DISTANCE.get());
    }
}
