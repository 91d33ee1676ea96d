package dev.brarono;

import net.minecraft.class_1657;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

// Each test in a new world, with no module enabled after it.
abstract class InWorld extends Game {
  class_1657 player;

  @BeforeEach
  void join() {
    client.join();
    player = client.field_1724;
  }

  @AfterEach
  void reset() {
    client.method_1507(null);
    disableAll();
  }
}
