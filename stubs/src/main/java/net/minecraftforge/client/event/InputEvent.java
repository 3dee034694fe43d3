// Stand-in for Forge's InputEvent: Key is posted on the game bus after each key press.
package net.minecraftforge.client.event;

import net.neoforged.bus.api.Event;

public class InputEvent extends Event {
    public static class Key extends InputEvent {
        public final int key;

        public Key(int key) {
            this.key = key;
        }
    }
}
