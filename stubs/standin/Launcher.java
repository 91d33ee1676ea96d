// Stand-in launcher: does the part of Fabric Loader and the game's main loop that the mod needs.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_442;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        class_310 client = start(new File(args.length > 0 ? args[0] : "run"));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; client.isRunning() && (line = input.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            switch (words[0]) {
                case "quit" -> client.method_1592();
                case "tick" -> {
                    for (int tick = words.length > 1 ? Integer.parseInt(words[1]) : 1; tick > 0; tick--) client.tick();
                }
                case "press" -> {
                    client.key(Integer.parseInt(words[1]), true);
                    client.tick();
                    client.key(Integer.parseInt(words[1]), false);
                }
                case "hold" -> client.key(Integer.parseInt(words[1]), true);
                case "release" -> client.key(Integer.parseInt(words[1]), false);
                case "click" -> client.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 0);
                case "scroll" -> client.scroll(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Double.parseDouble(words[3]));
                case "type" -> client.type(line.trim().substring(4).trim());
                case "join" -> client.join();
                case "screenshot" -> ImageIO.write(client.render().image, "png", new File(words[1]));
                case "" -> { }
                default -> System.err.println("Unknown command: " + words[0]);
            }
            // The game draws a frame between inputs
            client.render();
        }
    }

    // Creates the client, runs each client entrypoint of fabric.mod.json and opens the title screen
    public static class_310 start(File runDirectory) throws Exception {
        class_310 client = new class_310(runDirectory);
        try (InputStreamReader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
            // Only client entrypoints run, each read as a plain class name; Fabric Loader also
            // runs main entrypoints first and accepts object entries with an adapter.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        }
        client.method_1507(new class_442());
        return client;
    }
}
