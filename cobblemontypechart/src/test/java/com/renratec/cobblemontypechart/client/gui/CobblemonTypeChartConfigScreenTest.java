/*
 * Opens the mod's config screen from the mod list and toggles the icon-border option. Done must
 * save the new value to the config file, while Cancel must leave both the value and the file
 * unchanged.
 */
package com.renratec.cobblemontypechart.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.renratec.cobblemontypechart.Config;
import com.renratec.cobblemontypechart.GameSession;

class CobblemonTypeChartConfigScreenTest {
    /**
     * This point lies inside the toggle rendered at 113,110 with size 200x20, which spans x 113 to
     * 312 and y 110 to 129.
     */
    private static final String TOGGLE = "click 213 120";
    private static final String DONE = "click 160 150";
    private static final String CANCEL = "click 260 150";

    @Test
    void doneSavesTheToggledOptionAndTheChartFollowsIt(@TempDir Path dir) throws Exception {
        String out = GameSession.play(dir, "mods cobblemontypechart", "render 0 0", TOGGLE, DONE,
                "give cobblemontypechart:type_chart", "use", "render 0 0");

        assertTrue(out.contains("widget \"Icon borders: ON\" at 113,110 size 200x20\n"), out);
        assertTrue(out.contains("> " + DONE + "\nscreen: Mods (game paused)\n"), out);
        // The config value stays readable after play returns, so it is checked directly as well as
        // in the file.
        assertFalse(Config.ICON_BORDERS.get());
        assertTrue(Files.readString(dir.resolve("config/cobblemontypechart-common.toml")).contains("iconBorders = false"));
        assertFalse(out.contains("tinted"), out);

        // A second start on the same folder must read false back from the file, so each icon is
        // blitted plain with no tinted copies.
        String nextStart = GameSession.play(dir, "give cobblemontypechart:type_chart", "use", "render 0 0");
        assertTrue(nextStart.contains("blit cobblemontypechart:textures/gui/icons/fire.png"), nextStart);
        assertFalse(nextStart.contains("tinted"), nextStart);
    }

    @Test
    void cancelLeavesTheOptionAndFileAsTheyWere(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("config/cobblemontypechart-common.toml");
        String out = GameSession.play(dir, "mods cobblemontypechart", TOGGLE, CANCEL);

        assertTrue(out.endsWith("> " + CANCEL + "\nscreen: Mods (game paused)\n"), out);
        assertTrue(Config.ICON_BORDERS.get());
        assertTrue(Files.readString(file).contains("iconBorders = true"));
    }
}
