package dev.brarono.gui;

import dev.brarono.module.BooleanSetting;
import dev.brarono.module.Module;
import dev.brarono.module.ModuleCategory;
import dev.brarono.module.ModuleManager;
import dev.brarono.module.NumberSetting;
import dev.brarono.module.Setting;

import java.util.Locale;

import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Module panel. A left column lists every ModuleCategory, and the right side shows a card for each
 * module of the selected category, with a toggle switch. The one expanded module also shows a row
 * per setting. Render, click hit-testing, scrolling and content height each walk the same layout
 * on their own: 68 px per card, 29 px per setting row plus 5 px after an expanded list, starting
 * 66 px below panelTop minus the scroll. A size changed in one place must change in all of them.
 * Closing returns to the screen given to the constructor.
 */
public final class StarScreen extends class_437 {
    private static final int PANEL_WIDTH = 520;
    private static final int PANEL_HEIGHT = 330;
    private static final int BACKGROUND = 0xF5101014;
    private static final int PANEL = 0xFF1C1929;
    private static final int ACCENT = 0xFFB78BFA;
    private static final int MUTED = 0xFF9B95A8;

    /**
     * Restored by method_25419. It may be null, in which case closing leaves no screen open.
     */
    private final class_437 returnScreen;

    /**
     * Per instance, so each newly opened panel starts on VISUALS with nothing expanded and no
     * scroll.
     */
    private ModuleCategory selectedCategory = ModuleCategory.VISUALS;
    private Module expandedModule;
    /**
     * Pixels scrolled, kept within 0..maxModuleScroll. It is held as a double and rounded by
     * scrollOffset wherever layout uses it.
     */
    private double moduleScroll;
    /**
     * Set during each render and read by the mouse handlers, so they use the last drawn position.
     * Both are 0 until the first frame.
     */
    private int panelLeft;
    private int panelTop;

    public StarScreen() {
        this(null);
    }

    public StarScreen(class_437 returnScreen) {
        super(class_2561.method_43470("BraroNo"));
        this.returnScreen = returnScreen;
    }

    public class_437 returnScreen() {
        return returnScreen;
    }

    @Override
    public void method_25419() {
        if (field_22787 != null) field_22787.method_1507(returnScreen);
    }

    // Key bindings are not updated while a screen is open, so right shift is taken here
    @Override
    public boolean method_25404(class_11908 input) {
        // 344 is the same right-shift code as the key binding. Every other key gets the default
        // handling.
        if (input.comp_4795() != 344) return super.method_25404(input);
        method_25419();
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0x99000000);
        // Centres the 520x330 panel. On a window smaller than the panel these go negative and the
        // panel is cut off.
        panelLeft = (field_22789 - PANEL_WIDTH) / 2;
        panelTop = (field_22790 - PANEL_HEIGHT) / 2;

        context.method_25294(panelLeft, panelTop, panelLeft + PANEL_WIDTH, panelTop + PANEL_HEIGHT, BACKGROUND);
        context.method_25294(panelLeft, panelTop, panelLeft + 148, panelTop + PANEL_HEIGHT, PANEL);
        context.method_25294(panelLeft, panelTop, panelLeft + PANEL_WIDTH, panelTop + 1, ACCENT);

        context.method_25303(field_22793, "STAR", panelLeft + 22, panelTop + 20, 0xFFF4EFFA);
        context.method_25303(field_22793, "DLC", panelLeft + 57, panelTop + 20, ACCENT);
        context.method_25303(field_22793, "CLIENT  /  1.21.11", panelLeft + 22, panelTop + 40, MUTED);

        // Category rows are 24 px tall (y-5 to y+19) every 32 px from panelTop+80. method_25402
        // hit-tests exactly these boxes.
        int y = panelTop + 80;
        for (ModuleCategory category : ModuleCategory.values()) {
            boolean selected = category == selectedCategory;
            context.method_25294(panelLeft + 12, y - 5, panelLeft + 136, y + 19, selected ? 0xFF282233 : PANEL);
            if (selected) context.method_25294(panelLeft + 12, y - 5, panelLeft + 14, y + 19, ACCENT);
            context.method_25303(field_22793, category.title(), panelLeft + 23, y + 2, selected ? 0xFFF4EFFA : MUTED);
            y += 32;
        }

        int contentLeft = panelLeft + 172;
        String closeLabel = "ПРАВЫЙ SHIFT — ЗАКРЫТЬ";
        context.method_25303(field_22793, selectedCategory.title(), contentLeft, panelTop + 23, 0xFFF4EFFA);
        // Right-aligned 22 px in from the panel's right edge by subtracting the label's measured
        // width.
        context.method_25303(field_22793, closeLabel, panelLeft + PANEL_WIDTH - 22 - field_22793.method_1727(closeLabel), panelTop + 24, MUTED);
        context.method_25294(contentLeft, panelTop + 48, panelLeft + PANEL_WIDTH - 22, panelTop + 49, 0xFF332E3D);

        int viewTop = panelTop + 60;
        int viewBottom = panelTop + PANEL_HEIGHT - 12;
        int cardRight = panelLeft + PANEL_WIDTH - 28;
        // The first card sits 6 px below the viewport top (panelTop+60) when unscrolled and moves
        // up by the rounded scroll.
        int moduleY = panelTop + 66 - scrollOffset();
        // Clips the cards to the viewport rectangle until method_44380, so scrolled cards don't
        // draw over the header or footer.
        context.method_44379(contentLeft, viewTop, cardRight, viewBottom);
        for (Module module : ModuleManager.inCategory(selectedCategory)) {
            boolean hovered = mouseX >= contentLeft && mouseX <= cardRight && mouseY >= moduleY && mouseY <= moduleY + 58;
            context.method_25294(contentLeft, moduleY, cardRight, moduleY + 58, hovered ? 0xFF252131 : PANEL);
            context.method_25303(field_22793, module.name(), contentLeft + 12, moduleY + 10, 0xFFF4EFFA);
            // The width is reduced by 86 px to leave room on the right for the gear mark and the
            // switch.
            context.method_25303(field_22793, trimToWidth(module.description(), cardRight - contentLeft - 86), contentLeft + 12, moduleY + 30, MUTED);
            context.method_25303(field_22793, module.settings().isEmpty() ? "" : "⚙", cardRight - 61, moduleY + 22, MUTED);

            int switchColor = module.isEnabled() ? ACCENT : 0xFF46404F;
            context.method_25294(cardRight - 42, moduleY + 18, cardRight - 12, moduleY + 34, switchColor);
            // The 12 px knob sits at the right end of the 30 px track when enabled (cardRight-23)
            // and at the left end when disabled (cardRight-39).
            int knobX = module.isEnabled() ? cardRight - 23 : cardRight - 39;
            context.method_25294(knobX, moduleY + 20, knobX + 12, moduleY + 32, 0xFFF7F2FF);
            // A 58 px card plus a 10 px gap. This 68 must match method_25402 and
            // moduleContentHeight.
            moduleY += 68;

            if (module == expandedModule) {
                for (Setting<?> setting : module.settings()) {
                    context.method_25294(contentLeft, moduleY, cardRight, moduleY + 25, 0xFF17141E);
                    context.method_25303(field_22793, setting.name(), contentLeft + 10, moduleY + 8, MUTED);
                    String value = settingValue(setting);
                    int valueWidth = field_22793.method_1727(value);
                    context.method_25303(field_22793, value, cardRight - valueWidth - 10, moduleY + 8, setting instanceof BooleanSetting bool && bool.get() ? ACCENT : 0xFFD9D2E2);
                    // A 25 px row plus a 4 px gap gives the 29 px per setting that the other
                    // layout walks also use.
                    moduleY += 29;
                }
                moduleY += 5;
            }
        }
        context.method_44380();
        int maxScroll = maxModuleScroll();
        if (maxScroll > 0) {
            int trackX = panelLeft + PANEL_WIDTH - 24;
            int trackHeight = viewBottom - viewTop;
            // Reached only when content exceeds the view, so the divisor is positive. The thumb is
            // sized to the visible share, with a minimum of 22 px. For example, track 258 and
            // content 400 give 258*258/400 = 166.
            int thumbHeight = Math.max(22, trackHeight * trackHeight / moduleContentHeight());
            // Maps moduleScroll from 0..maxScroll linearly onto the track space left after the
            // thumb.
            int thumbY = viewTop + (int) Math.round((trackHeight - thumbHeight) * moduleScroll / maxScroll);
            context.method_25294(trackX, viewTop, trackX + 2, viewBottom, 0xFF332E3D);
            context.method_25294(trackX, thumbY, trackX + 2, thumbY + thumbHeight, ACCENT);
        }

        context.method_25303(field_22793, trimToWidth("ЛКМ — ВКЛ/ВЫКЛ · ПКМ — НАСТРОЙКИ · КОЛЕСО — ПРОКРУТКА", 326), contentLeft, panelTop + PANEL_HEIGHT - 20, MUTED);
        // Drawn after the clip is lifted. It appears only when the selected category has no
        // modules.
        if (ModuleManager.inCategory(selectedCategory).isEmpty()) {
            context.method_25303(field_22793, "Модули этой категории появятся здесь", contentLeft, panelTop + 73, MUTED);
        }
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        double mouseX = click.comp_4798(), mouseY = click.comp_4799();
        int button = click.method_74245();
        // Only left (0) and right (1) clicks are handled here. Other buttons go straight to the
        // default handling.
        if (button != 0 && button != 1) return super.method_25402(click, doubled);

        int contentLeft = panelLeft + 172;
        int cardRight = panelLeft + PANEL_WIDTH - 28;
        int viewTop = panelTop + 60;
        int viewBottom = panelTop + PANEL_HEIGHT - 12;
        boolean inModuleViewport = mouseX >= contentLeft && mouseX <= cardRight && mouseY >= viewTop && mouseY <= viewBottom;

        // Left clicks on the settings rows of the expanded module
        if (button == 0 && inModuleViewport && expandedModule != null) {
            // Steps 68 px per card to find where the expanded module's rows begin. Cards above it
            // can't be expanded, so no settings height is added for them.
            int moduleY = panelTop + 66 - scrollOffset();
            for (Module module : ModuleManager.inCategory(selectedCategory)) {
                if (module == expandedModule) {
                    int settingsY = moduleY + 68;
                    for (Setting<?> setting : expandedModule.settings()) {
                        if (mouseX >= contentLeft && mouseX <= cardRight && mouseY >= settingsY && mouseY <= settingsY + 25) {
                            // A click on the right half of the row increases a number setting and
                            // the left half decreases it. A boolean toggles on either half.
                            changeSetting(setting, mouseX >= (contentLeft + cardRight) / 2);
                            return true;
                        }
                        settingsY += 29;
                    }
                    // Stops after the expanded module, and a click on none of its rows falls
                    // through to the checks below.
                    break;
                }
                moduleY += 68;
            }
        }

        int y = panelTop + 80;
        for (ModuleCategory category : ModuleCategory.values()) {
            if (mouseX >= panelLeft + 12 && mouseX <= panelLeft + 136 && mouseY >= y - 5 && mouseY <= y + 19) {
                selectedCategory = category;
                // Collapses the expanded module if it belongs to another category and resets the
                // scroll, since the list's content changes.
                if (expandedModule != null && expandedModule.category() != category) expandedModule = null;
                moduleScroll = 0.0;
                return true;
            }
            y += 32;
        }

        // Category clicks are checked first because the category column lies outside the module
        // viewport.
        if (!inModuleViewport) return super.method_25402(click, doubled);

        int moduleY = panelTop + 66 - scrollOffset();
        for (Module module : ModuleManager.inCategory(selectedCategory)) {
            if (mouseY >= moduleY && mouseY <= moduleY + 58) {
                if (button == 1) {
                    // A right click on the open card collapses it, and on another card moves the
                    // expansion there. The scroll is then clamped, since the content may have
                    // shrunk. For example, a scroll of 120 with a new maximum of 40 becomes 40.
                    expandedModule = expandedModule == module ? null : module;
                    moduleScroll = Math.min(moduleScroll, maxModuleScroll());
                } else module.toggle();
                return true;
            }
            moduleY += 68;
            // Adds the expanded module's rows so later cards are hit-tested where render drew
            // them.
            if (module == expandedModule) moduleY += module.settings().size() * 29 + 5;
        }
        return super.method_25402(click, doubled);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        int viewTop = panelTop + 60;
        int viewBottom = panelTop + PANEL_HEIGHT - 12;
        if (mouseX >= panelLeft + 172 && mouseX <= panelLeft + PANEL_WIDTH - 22 && mouseY >= viewTop && mouseY <= viewBottom) {
            // Each wheel unit scrolls 26 px. A positive amount (wheel up) lowers the offset, and
            // the result is clamped to 0..maxModuleScroll. The hit area reaches PANEL_WIDTH-22, so
            // it includes the scrollbar track.
            moduleScroll = Math.max(0.0, Math.min(maxModuleScroll(), moduleScroll - verticalAmount * 26.0));
            return true;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }


    private int scrollOffset() {
        return (int) Math.round(this.moduleScroll);
    }

    private int moduleContentHeight() {
        int height = 0;
        for (Module module : ModuleManager.inCategory(selectedCategory)) {
            height += 68;
            if (module == expandedModule) height += module.settings().size() * 29 + 5;
        }
        return height;
    }

    private int maxModuleScroll() {
        // 258 is the viewport height from panelTop+60 to panelTop+318. For example, four collapsed
        // cards give 272 px of content and 14 px of scroll.
        int viewHeight = PANEL_HEIGHT - 72;
        return Math.max(0, moduleContentHeight() - viewHeight);
    }

    private static String settingValue(Setting<?> setting) {
        if (setting instanceof BooleanSetting bool) return bool.get() ? "ВКЛ" : "ВЫКЛ";
        // Whole values are shown without decimals (5.0 as "5"). Others are shown with one decimal
        // and a dot separator whatever the system locale, e.g. 0.75 as "0.8".
        if (setting instanceof NumberSetting number) return number.get().doubleValue() == Math.rint(number.get().doubleValue()) ? Integer.toString(number.get().intValue()) : String.format(Locale.ROOT, "%.1f", number.get());
        return String.valueOf(setting.get());
    }

    /**
     * The same end-trimming with "…" as StarMainMenu's helper. It returns just "…" when no prefix
     * fits.
     */
    private String trimToWidth(String value, int maxWidth) {
        if (field_22793.method_1727(value) <= maxWidth) return value;
        String ellipsis = "…";
        int end = value.length();
        while (end > 0 && field_22793.method_1727(value.substring(0, end) + ellipsis) > maxWidth) end--;
        return end == 0 ? ellipsis : value.substring(0, end) + ellipsis;
    }

    /**
     * Setting kinds other than BooleanSetting and NumberSetting are left unchanged.
     */
    private static void changeSetting(Setting<?> setting, boolean increase) {
        if (setting instanceof BooleanSetting bool) bool.toggle();
        else if (setting instanceof NumberSetting number) {
            if (increase) number.increment(); else number.decrement();
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
