/*
 * Draws the local player's active status effects as a stack of panels at the right edge of the
 * HUD. The constructor registers renderHud with Fabric's HudRenderCallback, so renderHud runs on
 * each HUD render whatever the module's state, and checks isEnabled itself. Effects are sorted by
 * display name, which keeps their order stable between frames. Each row shows the name, optionally
 * the level, and the remaining time from formatDuration.
 */
package dev.brarono.module.impl;

import dev.brarono.module.BooleanSetting;
import dev.brarono.module.Module;
import dev.brarono.module.ModuleCategory;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1293;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public final class PotionHud extends Module {
    /**
     * ARGB colours; the panel's alpha below 0xFF lets the world show through.
     */
    private static final int PANEL = 0xB51A1722;
    private static final int TEXT = 0xFFF4EFFA;
    private static final int MUTED = 0xFFB7AEC5;
    private static final int ACCENT = 0xFFBD98F5;

    private final BooleanSetting showAmplifier = addSetting(
            new BooleanSetting("Уровень эффекта", "Показывать уровень зелья рядом с названием", true));

    public PotionHud() {
        super("Potion HUD", "Эффекты и оставшееся время в правом углу", ModuleCategory.HUD);
        HudRenderCallback.EVENT.register(this::renderHud);
    }

    private void renderHud(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn without a player or while a screen is open.
        if (!isEnabled() || client.field_1724 == null || client.field_1755 != null) {
            return;
        }

        List<class_1293> effects = client.field_1724.method_6026().stream()
                .sorted(Comparator.comparing(effect -> effect.method_5579().comp_349().method_5560().getString()))
                .toList();
        if (effects.isEmpty()) {
            return;
        }

        int right = context.method_51421() - 8;
        int y = 36;
        for (class_1293 effect : effects) {
            String name = effect.method_5579().comp_349().method_5560().getString();
            // The amplifier counts from zero, so amplifier 1 shows as level 2, and level one gets
            // no number.
            if (showAmplifier.get() && effect.method_5578() > 0) {
                name += " " + (effect.method_5578() + 1);
            }
            // Effects flagged as infinite show ∞ instead of a time.
            String duration = effect.method_48559() ? "∞" : formatDuration(effect.method_5584());
            // The extra 24 pixels cover the 7-pixel left inset, the 8-pixel right inset and the
            // gap between the two texts.
            int width = client.field_1772.method_1727(name) + client.field_1772.method_1727(duration) + 24;
            context.method_25294(right - width, y, right, y + 17, PANEL);
            context.method_25294(right - 2, y, right, y + 17, ACCENT);
            context.method_25303(client.field_1772, name, right - width + 7, y + 5, TEXT);
            context.method_25303(client.field_1772, duration, right - client.field_1772.method_1727(duration) - 8, y + 5, MUTED);
            // Each row is 17 pixels tall plus a 2-pixel gap, and the stack starts at y = 36.
            y += 19;
        }
    }

    private static String formatDuration(int ticks) {
        // At 20 ticks per second, 1250 ticks give 62 seconds, formatted as 1:02; negative ticks
        // clamp to 0:00.
        int seconds = Math.max(0, ticks) / 20;
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }
}
