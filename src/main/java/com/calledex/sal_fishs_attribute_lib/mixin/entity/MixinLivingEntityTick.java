/*
 * At the end of each tick, compares the entity's current scale with the last one seen. It calls
 * m_6210_ only when the scale changed, so the call runs once per change.
 */
package com.calledex.sal_fishs_attribute_lib.mixin.entity;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class MixinLivingEntityTick {
    
    @Unique
    private float calledex_prevScale = 1.0F;
    
    @Inject(method = "tick", at = @At("TAIL"))
    private void onTickEnd(CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        float currentScale = self.m_6134_();
        
        if (currentScale != this.calledex_prevScale) {
            this.calledex_prevScale = currentScale;
            self.m_6210_();
        }
    }
}
