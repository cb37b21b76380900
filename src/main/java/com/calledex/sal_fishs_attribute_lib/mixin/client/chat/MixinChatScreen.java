/*
 * After chat input is handled, any message that begins with a slash is recorded in the shared
 * command history, and other chat text is ignored. This depends on client setup having created
 * that history first.
 */
package com.calledex.sal_fishs_attribute_lib.mixin.client.chat;

import com.calledex.sal_fishs_attribute_lib.SalFishAttributesLib;

import net.minecraft.client.gui.screens.ChatScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ChatScreen.class)
public abstract class MixinChatScreen {

    @Inject(method = "handleChatInput", at = @At("RETURN"))
    private void onHandleChatInput(String message, boolean addToRecentChat, CallbackInfoReturnable<Boolean> cir) {
        if (message.startsWith("/")) {
            SalFishAttributesLib.getCommandHistory().addCommand(message);
        }
    }
}
