// Stand-in for Forge's FML loader; its main, the example, stands in for the game's client.
package net.minecraftforge.fml;

import com.calledex.sal_fishs_attribute_lib.attribute.ModAttributes;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public class ModLoader {
    public static void load(File gameDirectory) throws Exception {
        new Minecraft(gameDirectory);
        List<Class<?>> mods = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        // Reads the annotations without loading the classes, as mixin classes must not be loaded.
        Path root = Path.of(ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod;")) {
                        mods.add(Class.forName(node.name.replace('/', '.')));
                    } else if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) {
                        subscribers.add(Class.forName(node.name.replace('/', '.')));
                    }
                }
            }
        }
        for (Class<?> mod : mods) {
            mod.getConstructor().newInstance();
        }
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // A single RegisterEvent serves every registry here, where Forge posts one per registry.
        modEventBus.post(new RegisterEvent());
        for (Class<?> subscriber : subscribers) {
            if (Arrays.asList(subscriber.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(Dist.CLIENT)) {
                MinecraftForge.EVENT_BUS.register(subscriber);
            }
        }
        modEventBus.post(new FMLClientSetupEvent());
    }

    public static void main(String[] args) throws Exception {
        File gameDirectory = new File(args.length > 0 ? args[0] : "run");
        gameDirectory.mkdirs();
        load(gameDirectory);

        ChatScreen chat = new ChatScreen();
        chat.m_241797_("/time set day", true);
        chat.m_241797_("hello", true);
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
        System.out.println("recent chat after login: " + Minecraft.m_91087_().f_91065_.m_93076_().m_93797_());

        Player player = new Player();
        player.m_21051_(ModAttributes.SCALE.get()).m_22100_(2.0);
        player.m_21051_(ModAttributes.STEP_HEIGHT.get()).m_22100_(1.5);
        player.m_21051_(ModAttributes.CREATIVE_FLIGHT.get()).m_22100_(1.0);
        player.m_8119_();
        System.out.printf("scale %.1f, height %.2f, eye height %.2f, step height %.1f, may fly %b%n",
            player.m_6134_(), player.m_20206_(), player.m_20192_(), player.m_274421_(), player.m_150110_().f_35936_);
    }
}
