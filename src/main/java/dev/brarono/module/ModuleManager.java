package dev.brarono.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.brarono.BraroNoClient;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_310;

public final class ModuleManager {
  private static final List<Module> MODULES = new ArrayList<>();
  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
  private static boolean loadingConfig;

  private ModuleManager() {
  }

  public static void register(Module module) {
    if (MODULES.stream().anyMatch(existing -> existing.name().equalsIgnoreCase(module.name()))) {
      throw new IllegalArgumentException("Duplicate module: " + module.name());
    }
    MODULES.add(module);
  }

  public static List<Module> all() {
    return Collections.unmodifiableList(MODULES);
  }

  public static List<Module> inCategory(ModuleCategory category) {
    return MODULES.stream().filter(module -> module.category() == category).toList();
  }

  public static void tick(class_310 client) {
    for (Module module : MODULES) {
      try {
        module.tick(client);
      } catch (RuntimeException exception) {
        BraroNoClient.LOGGER.error("Module '{}' failed during tick and will be disabled.", module.name(), exception);
        try {
          module.setEnabled(false);
        } catch (RuntimeException disableException) {
          BraroNoClient.LOGGER.error("Could not disable failed module '{}'.", module.name(), disableException);
        }
      }
    }
  }

  public static void loadConfig(class_310 client) {
    Path path = configPath(client);
    if (!Files.isRegularFile(path)) return;
    // Suppresses saving while settings are being applied.
    loadingConfig = true;
    try (BufferedReader reader = Files.newBufferedReader(path)) {
      JsonObject root = GSON.fromJson(reader, JsonObject.class);
      if (root == null) return;
      for (Module module : MODULES) {
        JsonElement payload = root.get(module.name());
        if (payload == null || !payload.isJsonObject()) continue;
        JsonObject data = payload.getAsJsonObject();
        JsonElement enabled = data.get("enabled");
        if (enabled != null && enabled.isJsonPrimitive()) module.setEnabled(enabled.getAsBoolean());
        JsonElement settings = data.get("settings");
        if (settings == null || !settings.isJsonObject()) continue;
        JsonObject values = settings.getAsJsonObject();
        for (Setting<?> setting : module.settings()) {
          JsonElement value = values.get(setting.name());
          if (value == null || !value.isJsonPrimitive()) continue;
          if (setting instanceof BooleanSetting booleanSetting) booleanSetting.set(value.getAsBoolean());
          else if (setting instanceof NumberSetting numberSetting) numberSetting.set(value.getAsDouble());
        }
      }
    } catch (Exception exception) {
      BraroNoClient.LOGGER.warn("Could not load BraroNo module settings", exception);
    } finally {
      loadingConfig = false;
    }
  }

  public static void saveConfig() {
    if (loadingConfig || MODULES.isEmpty()) return;
    class_310 client = class_310.method_1551();
    if (client == null) return;
    Path path = configPath(client);
    JsonObject root = new JsonObject();
    for (Module module : MODULES) {
      JsonObject data = new JsonObject();
      data.addProperty("enabled", module.isEnabled());
      JsonObject values = new JsonObject();
      for (Setting<?> setting : module.settings()) {
        Object value = setting.get();
        if (value instanceof Boolean booleanValue) values.addProperty(setting.name(), booleanValue);
        else if (value instanceof Number numberValue) values.addProperty(setting.name(), numberValue);
        else if (value instanceof String stringValue) values.addProperty(setting.name(), stringValue);
      }
      data.add("settings", values);
      root.add(module.name(), data);
    }
    try {
      Files.createDirectories(path.getParent());
      try (BufferedWriter writer = Files.newBufferedWriter(path)) {
        GSON.toJson(root, writer);
      }
    } catch (Exception exception) {
      BraroNoClient.LOGGER.warn("Could not save BraroNo module settings", exception);
    }
  }

  private static Path configPath(class_310 client) {
    return client.field_1697.toPath().resolve("config").resolve("brarono").resolve("modules.json");
  }
}
