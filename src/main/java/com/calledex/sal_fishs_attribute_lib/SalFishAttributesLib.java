/*
 * Sets up the mod. It registers the attribute set on the mod event bus, and on the client it
 * builds a command history stored under the path taken from the client instance. When the client
 * logs in, each stored command is passed, oldest first, to the chat component's m_93783_. This
 * lets commands recorded by the chat mixin in one session reach the next. The history lives in a
 * static field that client setup fills, and both the login handler and the chat mixin read it.
 */
package com.calledex.sal_fishs_attribute_lib;

import com.mojang.logging.LogUtils;
import com.calledex.sal_fishs_attribute_lib.attribute.ModAttributes;
import com.calledex.sal_fishs_attribute_lib.client.CommandHistory;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("sal_fishs_attribute_lib")
public class SalFishAttributesLib {

    public static final Logger LOGGER = LogUtils.getLogger();

    private static CommandHistory commandHistory;

    public SalFishAttributesLib() {

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // This has to run in the constructor so the deferred register is attached to the bus
        // before registry events fire.
        ModAttributes.register(modEventBus);
    
        // Client-side setup
        modEventBus.addListener(this::onClientSetup);
    }

    private void onClientSetup(FMLClientSetupEvent event) {
        commandHistory = new CommandHistory(Minecraft.m_91087_().f_91069_.toPath());
    }

    public static CommandHistory getCommandHistory() {
        return commandHistory;
    }

    @Mod.EventBusSubscriber(modid = "sal_fishs_attribute_lib", value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void onPlayerLogin(ClientPlayerNetworkEvent.LoggingIn event) {
            // The field stays null until client setup has run.
            if (commandHistory == null) return; 
            ArrayList<String> cmds = new ArrayList<>(commandHistory.history());
            if (cmds.isEmpty()) {
                return;
            }
            ChatComponent chatComponent = Minecraft.m_91087_().f_91065_.m_93076_();
            for (String cmd : cmds) {
                chatComponent.m_93783_(cmd);
            }
        }
    }
}
