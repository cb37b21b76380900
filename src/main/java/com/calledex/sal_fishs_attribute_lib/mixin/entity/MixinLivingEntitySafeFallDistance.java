/*
 * Replaces the whole fall damage calculation at its start, so the safe distance comes from the
 * attribute instead of a fixed value.
 */
package com.calledex.sal_fishs_attribute_lib.mixin.entity;

import com.calledex.sal_fishs_attribute_lib.attribute.ModAttributes;

import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class MixinLivingEntitySafeFallDistance {
    
    // Reimplement calculateFallDamage to use the attribute directly
    @Inject(method = "calculateFallDamage", at = @At("HEAD"), cancellable = true)
    private void onCalculateFallDamage(float fallDistance, float damageMultiplier, CallbackInfoReturnable<Integer> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        
        if (self.m_21204_() == null) {
            return;
        }
        
        // Entity types in the tag checked here take no fall damage at all.
        if (self.m_6095_().m_204039_(EntityTypeTags.f_273841_)) {
            cir.setReturnValue(0);
            return;
        }
        double safeFallDistance = self.m_21133_(ModAttributes.SAFE_FALL_DISTANCE.get());
        float jumpBoost = 0.0F;        
        MobEffectInstance jumpEffect = self.m_21124_(MobEffects.f_19603_);
        if (jumpEffect != null) {
            // The effect level is the amplifier plus one, so an amplifier of 1 adds two blocks of
            // safe distance.
            jumpBoost = jumpEffect.m_19564_() + 1;
        }
        // For example, a 10-block fall with a safe distance of 3, an amplifier of 1 and a
        // multiplier of 1 gives (10 - 3 - 2) * 1 = 5. A fall shorter than the safe distance gives
        // a value of zero or below.
        int damage = Mth.m_14167_((fallDistance - (float) safeFallDistance - jumpBoost) * damageMultiplier);
        cir.setReturnValue(damage);
    }
}
