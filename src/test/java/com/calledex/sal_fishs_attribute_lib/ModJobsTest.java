package com.calledex.sal_fishs_attribute_lib;

import static com.calledex.sal_fishs_attribute_lib.attribute.ModAttributes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calledex.sal_fishs_attribute_lib.client.CommandHistory;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jobs of ../shared/jobs.md. */
class ModJobsTest {
    static final Path GAME_DIR = Path.of("target", "game");
    static final EntityType<LivingEntity> MOB = new EntityType<>(new EntityDimensions(1.0F, 2.0F));

    @BeforeAll
    static void load() throws Exception {
        Files.createDirectories(GAME_DIR);
        // Files.write truncates, so each run starts from exactly /saved, which the login test
        // expects first.
        Files.write(GAME_DIR.resolve("command_history.txt"), List.of("/saved"));
        ModLoader.load(GAME_DIR.toFile());
    }

    /**
     * Sets the base value and returns the entity for chaining. The map gives null for an attribute
     * the entity lacks, so this throws a NullPointerException; plain living entities carry only
     * three of the seven.
     */
    static <T extends LivingEntity> T with(T entity, Supplier<Attribute> attribute, double value) {
        entity.m_21051_(attribute.get()).m_22100_(value);
        return entity;
    }

    @Test
    void registryEventResolvesTheSevenAttributesWithTheirDefaults() {
        // Each name is looked up under the mod's namespace, and the name is the failure message.
        Map.of("scale", 1.0, "creative_flight", 0.0, "block_interaction_range", 4.5, "entity_interaction_range", 3.0,
                "safe_fall_distance", 3.0, "step_height", 0.6, "block_break_speed", 1.0)
            .forEach((name, value) -> assertEquals(value,
                ForgeRegistries.ATTRIBUTES.getValue("sal_fishs_attribute_lib:" + name).m_22082_(), name));
    }

    @Test
    void livingEntitiesHaveThreeAttributesAndPlayersAllSeven() {
        LivingEntity mob = new LivingEntity(MOB);
        Player player = new Player();
        List<RegistryObject<Attribute>> living = List.of(SCALE, STEP_HEIGHT, SAFE_FALL_DISTANCE);
        for (RegistryObject<Attribute> attribute : List.of(SCALE, STEP_HEIGHT, SAFE_FALL_DISTANCE, CREATIVE_FLIGHT,
                BLOCK_INTERACTION_RANGE, ENTITY_INTERACTION_RANGE, BLOCK_BREAK_SPEED)) {
            assertNotNull(player.m_21051_(attribute.get()));
            assertEquals(living.contains(attribute), mob.m_21051_(attribute.get()) != null);
        }
    }

    @Test
    void scaleMultipliesAndRefreshesDimensionsOnTheNextTickOnly() {
        int[] refreshes = {0};
        LivingEntity mob = new LivingEntity(MOB) {
            public void m_6210_() {
                refreshes[0]++;
                super.m_6210_();
            }
        };
        // The Entity constructor already refreshes once, so a count of 1 here means a tick with an
        // unchanged scale refreshes nothing.
        mob.m_8119_();
        assertEquals(1, refreshes[0]);
        // The scale reads 0.5 at once, but the height stays 2.0 until a tick refreshes it.
        assertEquals(0.5F, with(mob, SCALE, 0.5).m_6134_());
        assertEquals(2.0F, mob.m_20206_());
        mob.m_8119_();
        mob.m_8119_();
        // Height 2.0 × 0.5 = 1.0, and the two ticks together refresh only once.
        assertEquals(1.0F, mob.m_20206_());
        assertEquals(2, refreshes[0]);
        Player player = with(new Player(), SCALE, 0.5);
        player.m_8119_();
        // The Player stub's eye height is a fixed 1.62, so 0.81 = 1.62 × 0.5 shows the scale
        // reaches the eye.
        assertEquals(0.81F, player.m_20192_(), 1e-6);
    }

    @Test
    void stepHeightReplacesAndIsAtLeastOneUnderAPlayer() {
        LivingEntity mob = new LivingEntity(MOB);
        mob.maxUpStep = 1.0F;
        assertEquals(1.0F, mob.m_274421_());
        // The attribute's 0.25 replaces the base 1.0 rather than adding to it or taking the
        // larger; a player as rider raises it to at least 1.0.
        with(mob, STEP_HEIGHT, 0.25).controllingPassenger = new LivingEntity(MOB);
        assertEquals(0.25F, mob.m_274421_());
        mob.controllingPassenger = new Player();
        assertEquals(1.0F, mob.m_274421_());
    }

    @Test
    void fallDamageSubtractsSafeDistanceAndJumpBoost() {
        LivingEntity mob = with(new LivingEntity(MOB), SAFE_FALL_DISTANCE, 5.0);
        // (10 − 5) × 2 = 10; with the effect at amplifier 1, (10 − 5 − 2) × 1 = 3; a type carrying
        // that tag takes 0.
        assertEquals(10, mob.m_5639_(10.0F, 2.0F));
        mob.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 100, 1));
        assertEquals(3, mob.m_5639_(10.0F, 1.0F));
        LivingEntity immune = new LivingEntity(new EntityType<>(new EntityDimensions(1.0F, 1.0F), EntityTypeTags.f_273841_));
        assertEquals(0, immune.m_5639_(10.0F, 1.0F));
    }

    @Test
    void reachComesFromTheAttributesWithACreativeBonusUnlessZero() {
        Player player = with(new Player(), BLOCK_INTERACTION_RANGE, 6.0);
        player.creative = true;
        // Creative adds 0.5 to block reach (6.0 → 6.5) and 3.0 to entity reach (3.0 → 6.0), but a
        // range of 0 stays 0.
        assertEquals(6.5, player.getBlockReach());
        assertEquals(6.0, player.getEntityReach());
        with(with(player, BLOCK_INTERACTION_RANGE, 0.0), ENTITY_INTERACTION_RANGE, 0.0);
        assertEquals(0.0, player.getBlockReach());
        assertEquals(0.0, player.getEntityReach());
    }

    @Test
    void canReachAddsThePaddingBeforeSquaring() {
        Player player = new Player();
        LivingEntity target = new LivingEntity(MOB);
        // The box spans x 3.9 to 4.9, so from the eye at (0, 1.62, 0) the squared distance is 3.9²
        // = 15.21. Padding 1 gives (3 + 1)² = 16, which is in reach. Padding 0 gives 9, and adding
        // 1 after squaring would give only 10.
        target.m_6034_(4.4, 0.0, 0.0);
        assertTrue(player.canReach(target, 1.0));
        assertFalse(player.canReach(target, 0.0));
    }

    @Test
    void breakSpeedIsMultipliedAfterTheEvent() {
        // The Forge event stub returns its 1.0 unchanged, so 1.5 is 1.0 × 1.5.
        assertEquals(1.5F, with(new Player(), BLOCK_BREAK_SPEED, 1.5).getDigSpeed(new BlockState(), null));
    }

    @Test
    void flightIsGrantedAndWithdrawnToTheGameMode() {
        Player survival = with(new Player(), CREATIVE_FLIGHT, 1.0);
        Player creative = with(new Player(), CREATIVE_FLIGHT, 1.0);
        creative.creative = true;
        // At 1.0 a tick sets f_35936_ in both game modes; after the attribute drops to 0, a tick
        // leaves both flags set only for the creative player.
        for (Player player : List.of(survival, creative)) {
            player.m_8119_();
            assertTrue(player.m_150110_().f_35936_);
            player.m_150110_().f_35935_ = true;
            with(player, CREATIVE_FLIGHT, 0.0).m_8119_();
            assertEquals(player.creative, player.m_150110_().f_35936_);
            assertEquals(player.creative, player.m_150110_().f_35935_);
        }
    }

    @Test
    void slashCommandsAreSavedAndReplayedOnLogin() throws Exception {
        ChatScreen screen = new ChatScreen();
        // Only the slash command is expected to follow the seeded /saved, not "hello".
        assertTrue(screen.m_241797_("/gamemode creative", true));
        screen.m_241797_("hello", true);
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
        List<String> saved = List.of("/saved", "/gamemode creative");
        assertEquals(saved, Minecraft.m_91087_().f_91065_.m_93076_().m_93797_());
        assertEquals(saved, Files.readAllLines(GAME_DIR.resolve("command_history.txt")));
    }

    @Test
    void historyStartsEmptyWithoutAFileAndKeepsTheLastFiftyLines(@TempDir Path dir) throws Exception {
        assertTrue(new CommandHistory(dir).history().isEmpty());
        // Sixty lines /c0 to /c59; keeping the last 50 drops the first 10, hence subList(10, 60).
        List<String> lines = IntStream.range(0, 60).mapToObj(i -> "/c" + i).toList();
        Files.write(dir.resolve("command_history.txt"), lines);
        assertEquals(lines.subList(10, 60), new ArrayList<>(new CommandHistory(dir).history()));
    }

    @Test
    void onlyARepeatOfTheLastCommandIsSkipped(@TempDir Path dir) {
        CommandHistory history = new CommandHistory(dir);
        // The second /a repeats the one before it and is dropped; the last /a follows /b and is
        // kept.
        for (String command : List.of("/a", "/a", "/b", "/a")) {
            history.addCommand(command);
        }
        assertEquals(List.of("/a", "/b", "/a"), new ArrayList<>(history.history()));
    }
}
