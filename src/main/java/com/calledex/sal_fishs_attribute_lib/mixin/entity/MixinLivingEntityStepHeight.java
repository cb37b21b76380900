/*
 * Overrides the entity's maximum step height with the step height attribute whenever that
 * attribute differs from its default of 0.6. The check runs at the start of the original method.
 */
package com.calledex.sal_fishs_attribute_lib.mixin.entity;

import com.calledex.sal_fishs_attribute_lib.attribute.ModAttributes;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class MixinLivingEntityStepHeight {
    
    @Inject(method = "maxUpStep", at = @At("HEAD"), cancellable = true)
    private void onMaxUpStep(CallbackInfoReturnable<Float> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        
        // Entities without an attribute lookup keep the original step height.
        if (self.m_21204_() == null) {
            return;
        }
        
        float stepHeight = (float) self.m_21133_(ModAttributes.STEP_HEIGHT.get());
        
        // An attribute left at its default keeps the entity's own step height.
        if (stepHeight == (float) ModAttributes.STEP_HEIGHT.get().m_22082_()) {
            return;
        }
        
        // When m_6688_ returns a Player, the step is at least 1.0. An attribute of 0.8 becomes
        // 1.0, while 1.5 stays 1.5.
        if (self.m_6688_() instanceof Player) {
            stepHeight = Math.max(stepHeight, 1.0F);
        }
        
        cir.setReturnValue(stepHeight);
    }
}
