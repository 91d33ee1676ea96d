package dev.brarono;

import dev.brarono.gui.StarMainMenu;
import dev.brarono.gui.StarScreen;
import dev.brarono.module.ModuleManager;
import dev.brarono.module.impl.ArmorHud;
import dev.brarono.module.impl.AttackAura;
import dev.brarono.module.impl.AutoSprint;
import dev.brarono.module.impl.AutoTool;
import dev.brarono.module.impl.ClientHud;
import dev.brarono.module.impl.FpsBoost;
import dev.brarono.module.impl.FullBright;
import dev.brarono.module.impl.PotionHud;
import dev.brarono.module.impl.TargetHud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_442;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client entry point. On startup it registers nine feature modules with ModuleManager, loads their
 * saved config and registers a right-shift key binding. After that, one end-of-tick callback
 * drives the rest on every client tick. The callback lets ModuleManager tick the modules, swaps
 * any class_442 screen for StarMainMenu, and opens or closes the StarScreen panel for each queued
 * key press.
 */
public final class BraroNoClient implements ClientModInitializer {
    public static final String MOD_ID = "brarono";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Set once in onInitializeClient and read only by the tick callback, which is registered after
     * the assignment.
     */
    private static class_304 openClickGui;

    @Override
    public void onInitializeClient() {
        ModuleManager.register(new AttackAura());
        ModuleManager.register(new AutoSprint());
        ModuleManager.register(new AutoTool());
        ModuleManager.register(new FullBright());
        ModuleManager.register(new ClientHud());
        ModuleManager.register(new ArmorHud());
        ModuleManager.register(new PotionHud());
        ModuleManager.register(new TargetHud());
        ModuleManager.register(new FpsBoost());
        // Runs after every register call, so the config is loaded with all nine modules already in
        // ModuleManager.
        ModuleManager.loadConfig(class_310.method_1551());

        openClickGui = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.brarono.clickgui",
                class_3675.class_307.field_1668,
                344, // right shift
                class_304.class_11900.field_62558
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            ModuleManager.tick(client);
            // Replace the vanilla title screen with the custom main menu
            if (client.field_1755 instanceof class_442) client.method_1507(new StarMainMenu());
            // Polled in a loop so that each press queued since the previous tick is handled in
            // turn, not just one per tick.
            while (openClickGui.method_1436()) {
                // The panel opens only when no screen is shown or over StarMainMenu, and it gets
                // that screen so closing returns there. On other screens the key is ignored.
                if (client.field_1755 == null || client.field_1755 instanceof StarMainMenu) client.method_1507(new StarScreen(client.field_1755));
                else if (client.field_1755 instanceof StarScreen) client.field_1755.method_25419();
            }
        });
        LOGGER.info("BraroNo client initialized for Minecraft 1.21.11");
    }

    /**
     * Builds an identifier in the mod's own namespace, e.g. id("x") gives namespace brarono with
     * path x.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
