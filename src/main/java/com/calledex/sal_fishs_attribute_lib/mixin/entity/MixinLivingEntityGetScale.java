/*
 * Multiplies the scale the entity reports by its scale attribute after the original method
 * returns. With a base of 1.0 and an attribute of 2.0 the result is 2.0. A value of exactly 1.0
 * keeps the original result, and entities without the attribute lookup or the registered attribute
 * are skipped.
 */
package com.calledex.sal_fishs_attribute_lib.mixin.entity;

import com.calledex.sal_fishs_attribute_lib.attribute.ModAttributes;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class MixinLivingEntityGetScale {
    
    @Inject(method = "getScale", at = @At("RETURN"), cancellable = true)
    private void onGetScale(CallbackInfoReturnable<Float> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        
        if (self.m_21204_() == null || !ModAttributes.SCALE.isPresent()) {
            return;
        }
        
        AttributeInstance attr = self.m_21204_().m_22146_(ModAttributes.SCALE.get());
        
        if (attr != null && attr.m_22135_() != 1.0D) {
            cir.setReturnValue(cir.getReturnValue() * (float) attr.m_22135_());
        }
    }
}
