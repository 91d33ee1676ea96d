// Stand-in for Minecraft's Session: the signed-in profile.
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

public record class_320(String method_1676, UUID uuid, String accessToken, Optional<String> xuid, Optional<String> clientId) {
}
