/*
 * Checks that the open-chart key finds a chart inside a backpack worn in the off hand, on the
 * chest or in a curios slot. It must not react to a backpack without a chart, or to one only kept
 * in the inventory.
 */
package com.renratec.cobblemontypechart.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.renratec.cobblemontypechart.GameSession;

class SophisticatedBackpacksCompatTest {
    /**
     * The output of a key press that opens the chart: the open sound, then the screen line.
     */
    private static final String OPENED = "> key H\nsound cobblemontypechart:chart_open\nscreen: Type Chart\n";

    @Test
    void chartInABackpackInTheOffHandOpensTheChart(@TempDir Path dir) throws Exception {
        // Item ids that follow a backpack in one action go inside that backpack.
        String out = GameSession.play(dir, "equip offhand sophisticatedbackpacks:backpack cobblemontypechart:type_chart_green", "key H");

        assertTrue(out.endsWith(OPENED), out);
    }

    @Test
    void chartInABackpackWornOnTheChestOrInACuriosSlotOpensTheChart(@TempDir Path dir) throws Exception {
        // Escape closes the first chart and clear empties every slot, so the second opening can
        // only come from the curios backpack.
        String out = GameSession.play(dir,
                "equip chest sophisticatedbackpacks:backpack cobblemontypechart:type_chart_black", "key H", "key ESCAPE", "clear",
                "equip curios sophisticatedbackpacks:backpack cobblemontypechart:type_chart_white", "key H");

        assertEquals(2, GameSession.count(out, OPENED), out);
    }

    @Test
    void backpackWithoutAChartOrOutOfHandOpensNothing(@TempDir Path dir) throws Exception {
        String out = GameSession.play(dir,
                "equip mainhand sophisticatedbackpacks:backpack", "key H", "clear",
                "give sophisticatedbackpacks:backpack", "give sophisticatedbackpacks:backpack cobblemontypechart:type_chart_gray", "key H");

        assertTrue(out.contains("gave sophisticatedbackpacks:backpack in slot 1\n"), out);
        assertEquals(2, GameSession.count(out, "> key H\nscreen: none\n"), out);
    }
}
