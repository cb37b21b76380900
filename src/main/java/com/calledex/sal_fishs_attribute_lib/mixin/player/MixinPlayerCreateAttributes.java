package com.calledex.sal_fishs_attribute_lib.mixin.player;

import com.calledex.sal_fishs_attribute_lib.attribute.ModAttributes;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Player.class)
public abstract class MixinPlayerCreateAttributes {

    @Inject(
            method = "createAttributes",
            at = @At("RETURN"),
            cancellable = true)
    private static void onBuildAttributes(CallbackInfoReturnable<AttributeSupplier.Builder> cir) {
        // The builder is changed in place, so the return value never needs to be set.
        // This registers every attribute that the other player mixins read with m_21133_, so each
        // player instance has them.
        cir.getReturnValue().m_22266_(ModAttributes.CREATIVE_FLIGHT.get())
            .m_22266_(ModAttributes.BLOCK_INTERACTION_RANGE.get())
            .m_22266_(ModAttributes.BLOCK_BREAK_SPEED.get())
            .m_22266_(ModAttributes.ENTITY_INTERACTION_RANGE.get());
    }
}
