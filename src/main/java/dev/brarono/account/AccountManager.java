package dev.brarono.account;

import dev.brarono.mixin.MinecraftClientSessionAccessor;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_310;
import net.minecraft.class_320;

/**
 * Switches the client to an offline profile under a chosen name and keeps that name in
 * config/brarono/account.txt under the game directory. changeOfflineName validates the name,
 * installs a new session through the mixin accessor, then writes the file. loadSavedName reads the
 * file back for the menu and falls back to the live session name.
 */
public final class AccountManager {
    private AccountManager() {
    }

    public static boolean isValidName(String name) {
        // matches() requires the whole string to fit, so 3 to 16 letters, digits or underscores
        // pass, while "ab" or "a b c" fail and null is rejected.
        return name != null && name.matches("[A-Za-z0-9_]{3,16}");
    }

    public static void changeOfflineName(String name) throws Exception {
        if (!isValidName(name)) throw new IllegalArgumentException("Ник должен содержать 3–16 символов: A-Z, 0-9 или _.");
        class_310 client = class_310.method_1551();
        // The UUID is name-based on "OfflinePlayer:" plus the name, so the same name always yields
        // the same UUID.
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        class_320 offlineSession = new class_320(name, uuid, "", Optional.empty(), Optional.empty());
        ((MinecraftClientSessionAccessor) client).brarono$setSession(offlineSession);
        // Written only after the session swap, so a write failure throws to the caller while the
        // new session is already active.
        saveName(client, name);
    }

    public static String loadSavedName(class_310 client) {
        try {
            Path path = accountPath(client);
            if (Files.isRegularFile(path)) {
                String value = Files.readString(path, StandardCharsets.UTF_8).trim();
                if (isValidName(value)) return value;
            }
        } catch (Exception ignored) {
        }
        return client.method_1548().method_1676();
    }

    private static void saveName(class_310 client, String name) throws Exception {
        Path path = accountPath(client);
        Files.createDirectories(path.getParent());
        Files.writeString(path, name, StandardCharsets.UTF_8);
    }

    private static Path accountPath(class_310 client) {
        return client.field_1697.toPath().resolve("config").resolve("brarono").resolve("account.txt");
    }
}
