/*
 * Creates the chart-opening key mapping, bound to H by default, and registers it when Forge fires
 * its key-mapping registration event.
 */
package com.renratec.cobblemontypechart.registry;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import org.lwjgl.glfw.GLFW;

public class ModKeyBindings {
    /**
     * Stays null until registerKeys runs, so anything reading it earlier sees null.
     */
    public static KeyMapping OPEN_CHART_KEY;

    public static void registerKeys(RegisterKeyMappingsEvent event) {
        OPEN_CHART_KEY = new KeyMapping(
                "key.cobblemontypechart.open_chart",
                GLFW.GLFW_KEY_H,
                "key.categories.cobblemontypechart"
        );
        event.register(OPEN_CHART_KEY);
    }
}
