/*
 * Runs the game in a fresh temporary folder for each test and checks what the mod set up while
 * loading. The registry and KeyMapping.ALL checks run after play returns, because the game refills
 * them at each start and leaves them filled afterwards.
 */
package com.renratec.cobblemontypechart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class CobblemonTypeChartTest {
    /**
     * Suffixes that, appended to type_chart, give the eight item ids in the order the creative tab
     * must list them.
     */
    private static final String[] COLOURS = {"", "_blue", "_yellow", "_gray", "_black", "_white", "_pink", "_green"};

    @Test
    void loadsItsItemsSoundsKeyAndConfig(@TempDir Path dir) throws Exception {
        String out = GameSession.play(dir);

        assertTrue(out.contains("Cobblemon Type Chart mod loaded!"), out);
        assertTrue(out.contains("Server starting with Cobblemon Type Chart enabled."), out);
        for (String colour : COLOURS) {
            assertNotNull(ForgeRegistries.ITEMS.get(ResourceLocation.fromNamespaceAndPath(CobblemonTypeChart.MODID, "type_chart" + colour)), colour);
        }
        assertNotNull(ForgeRegistries.SOUND_EVENTS.get(ResourceLocation.fromNamespaceAndPath(CobblemonTypeChart.MODID, "chart_open")));
        assertNotNull(ForgeRegistries.SOUND_EVENTS.get(ResourceLocation.fromNamespaceAndPath(CobblemonTypeChart.MODID, "chart_close")));
        KeyMapping key = KeyMapping.ALL.stream().filter(k -> k.name.equals("key.cobblemontypechart.open_chart")).findFirst().orElseThrow();
        assertEquals(GLFW.GLFW_KEY_H, key.key);
        // The config file is written into the game folder while the mod loads, with borders on by
        // default.
        assertTrue(Files.readString(dir.resolve("config/cobblemontypechart-common.toml")).contains("iconBorders = true"));
    }

    @Test
    void creativeTabListsTheEightChartsInOrder(@TempDir Path dir) throws Exception {
        String out = GameSession.play(dir, "tab cobblemontypechart:cobblemon_tab", "tab cobblemontypechart:no_tab");

        // The expected block is built as the tab action prints it: the header, then one indented
        // line per item with its id and translated name. For example, index 1 gives the line
        // cobblemontypechart:type_chart_blue "Blue Type Chart".
        StringBuilder tab = new StringBuilder("tab \"Cobblemon Type Chart\" icon cobblemontypechart:type_chart\n");
        String[] names = {"Type Chart", "Blue Type Chart", "Yellow Type Chart", "Gray Type Chart", "Black Type Chart", "White Type Chart", "Pink Type Chart", "Green Type Chart"};
        for (int i = 0; i < COLOURS.length; i++) {
            tab.append("  cobblemontypechart:type_chart").append(COLOURS[i]).append(" \"").append(names[i]).append("\"\n");
        }
        // Matching the whole block as one run of text also checks the order, and that no other
        // item sits between the charts.
        assertTrue(out.contains(tab), out);
        assertTrue(out.contains("no such tab: cobblemontypechart:no_tab"), out);
    }
}
