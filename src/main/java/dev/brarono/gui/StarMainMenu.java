package dev.brarono.gui;

import dev.brarono.account.AccountManager;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_429;
import net.minecraft.class_437;
import net.minecraft.class_500;
import net.minecraft.class_526;

/**
 * Replacement main menu drawn as a 500x300 panel with two columns. The left column's buttons open
 * the singleplayer, multiplayer and settings screens, each given this menu as its parent, or quit.
 * The right column edits and applies an offline nickname or opens StarScreen. Widgets are placed
 * in method_25426. method_25394 paints the panel, labels and a timed notice, then lets super draw
 * the widgets on top. applyNickname sets the notice text and its expiry, and rendering shows the
 * notice only until that time.
 */
public final class StarMainMenu extends class_437 {
    private static final int ACCENT = 0xFFB78BFA;
    private static final int PANEL = 0xF51C1929;
    private class_342 nicknameField;
    private String notice = "";
    private long noticeUntil;

    public StarMainMenu() {
        super(class_2561.method_43470("BraroNo"));
    }

    @Override
    protected void method_25426() {
        method_37067();
        int centerX = field_22789 / 2;
        // Placement is tied to the panel drawn in method_25394 (left = centerX-250, top =
        // height/2-150). Buttons start 15 px inside the panel's left edge and 43 px below its top.
        // The right column at centerX+25 equals panel left+275, the x of the ПРОФИЛЬ label.
        int left = centerX - 235;
        int top = field_22790 / 2 - 107;
        method_37063(class_4185.method_46430(class_2561.method_43470("Одиночная игра"), button -> field_22787.method_1507(new class_526(this))).method_46434(left, top, 220, 30).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Сетевая игра"), button -> field_22787.method_1507(new class_500(this))).method_46434(left, top + 39, 220, 30).method_46431());
        // Two 106 px buttons with an 8 px gap (114-106) span the same 220 px as the full-width
        // buttons above.
        method_37063(class_4185.method_46430(class_2561.method_43470("Настройки"), button -> field_22787.method_1507(new class_429(this, field_22787.field_1690))).method_46434(left, top + 78, 106, 30).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Выход"), button -> field_22787.method_1592()).method_46434(left + 114, top + 78, 106, 30).method_46431());

        nicknameField = new class_342(field_22793, centerX + 25, top + 24, 205, 25, class_2561.method_43470("Ник игрока"));
        // The limit of 16 matches the longest name isValidName accepts.
        nicknameField.method_1880(16);
        nicknameField.method_1852(AccountManager.loadSavedName(field_22787));
        method_37063(nicknameField);
        method_37063(class_4185.method_46430(class_2561.method_43470("Применить ник"), button -> applyNickname()).method_46434(centerX + 25, top + 61, 205, 29).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Модули и HUD"), button -> field_22787.method_1507(new StarScreen(this))).method_46434(centerX + 25, top + 98, 205, 29).method_46431());
    }

    private void applyNickname() {
        try {
            // Trimmed before validation, so stray leading or trailing spaces don't reject an
            // otherwise valid name.
            AccountManager.changeOfflineName(nicknameField.method_1882().trim());
            notice = "Ник применён для офлайн-профиля";
            noticeUntil = System.currentTimeMillis() + 3500L;
        } catch (Exception exception) {
            // Shows AccountManager's own message, such as the validation text, and a generic one
            // only when the message is null. Errors stay 5 s against 3.5 s for success.
            notice = exception.getMessage() == null ? "Не удалось применить ник" : exception.getMessage();
            noticeUntil = System.currentTimeMillis() + 5000L;
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25296(0, 0, field_22789, field_22790, 0xFF0D0C12, 0xFF15111D);
        context.method_25294(0, 0, field_22789, 1, ACCENT);
        int centerX = field_22789 / 2;
        int left = centerX - 250;
        int top = field_22790 / 2 - 150;
        int panelWidth = 500;
        int panelHeight = 300;
        context.method_25294(left, top, left + panelWidth, top + panelHeight, PANEL);
        context.method_25294(left, top, left + panelWidth, top + 1, ACCENT);
        // A 1 px vertical divider at the panel's middle (x 249–250 of 500) separates the play and
        // profile columns.
        context.method_25294(left + 249, top + 55, left + 250, top + 253, 0x553D354B);

        context.method_25303(field_22793, "STAR", left + 24, top + 20, 0xFFF5F0FA);
        context.method_25303(field_22793, "DLC", left + 59, top + 20, ACCENT);
        context.method_25303(field_22793, "ТВОЯ ИГРА. ТВОЯ ОРБИТА.", left + 24, top + 43, 0xFF9F98AA);
        context.method_25303(field_22793, "ИГРАТЬ", left + 24, top + 77, 0xFFD8D1E0);
        context.method_25303(field_22793, "ПРОФИЛЬ", left + 275, top + 77, 0xFFD8D1E0);
        context.method_25303(field_22793, "Minecraft 1.21.11  ·  Fabric", left + 24, top + 228, 0xFF91899D);

        // Reads the live session, so a newly applied nickname appears on the next frame.
        context.method_25303(field_22793, "Текущий ник: " + field_22787.method_1548().method_1676(), left + 275, top + 112, 0xFFB8B0C2);
        context.method_25303(field_22793, "online-mode: нужен аккаунт", left + 275, top + 132, 0xFF827B8C);
        // Drawn only while non-empty and before noticeUntil, trimmed to 210 px so it stays inside
        // the right column.
        if (!notice.isEmpty() && System.currentTimeMillis() < noticeUntil) context.method_25303(field_22793, trimToWidth(notice, 210), left + 275, top + 164, 0xFFD3B9FF);
        context.method_25303(field_22793, "STAR DLC  /  CLIENT", left + 24, top + panelHeight - 25, 0xFF777080);
        // Called last so buttons and the text field paint over the panel background.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    /**
     * Returns the text unchanged if it fits. Otherwise it drops characters from the end one at a
     * time until prefix plus "…" fits. If no prefix fits, only "…" is returned, even when that
     * alone exceeds maxWidth.
     */
    private String trimToWidth(String value, int maxWidth) {
        if (field_22793.method_1727(value) <= maxWidth) return value;
        String ellipsis = "…";
        int end = value.length();
        while (end > 0 && field_22793.method_1727(value.substring(0, end) + ellipsis) > maxWidth) end--;
        return end == 0 ? ellipsis : value.substring(0, end) + ellipsis;
    }
}
