/*
 * Checks through key actions that the open-chart key opens the chart only when the player carries
 * one, and that other keys open nothing.
 */
package com.renratec.cobblemontypechart.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.renratec.cobblemontypechart.GameSession;

class ClientEventsTest {
    @Test
    void openChartKeyOpensTheChartFromASlotAwayFromTheHand(@TempDir Path dir) throws Exception {
        // Twenty backpacks fill slots 0 to 19, so the pink chart goes to slot 20, as the first
        // assertion checks.
        List<String> actions = new ArrayList<>(Collections.nCopies(20, "give sophisticatedbackpacks:backpack"));
        actions.add("give cobblemontypechart:type_chart_pink");
        actions.add("key H");
        String out = GameSession.play(dir, actions.toArray(String[]::new));

        assertTrue(out.contains("gave cobblemontypechart:type_chart_pink in slot 20\n"), out);
        assertTrue(out.endsWith("> key H\nsound cobblemontypechart:chart_open\nscreen: Type Chart\n"), out);
    }

    @Test
    void openChartKeyNeedsAChartAndOtherKeysOpenNothing(@TempDir Path dir) throws Exception {
        // H is pressed before any chart is given, then G once a chart is in the inventory; neither
        // may leave a screen open.
        String out = GameSession.play(dir, "key H", "give cobblemontypechart:type_chart", "key G");

        assertTrue(out.contains("> key H\nscreen: none\n"), out);
        assertTrue(out.endsWith("> key G\nscreen: none\n"), out);
    }
}
