// Stand-in for Minecraft's KeyMapping: a named key that counts its presses until they are consumed.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    /** The mappings registered through RegisterKeyMappingsEvent; only these get clicks. */
    public static final List<KeyMapping> ALL = new ArrayList<>();

    public final String name;
    public final int key;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
    }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    /** A press of the key: every mapping bound to it gets a click. */
    public static void click(int key) {
        for (KeyMapping mapping : ALL) {
            if (mapping.key == key) mapping.clickCount++;
        }
    }
}
