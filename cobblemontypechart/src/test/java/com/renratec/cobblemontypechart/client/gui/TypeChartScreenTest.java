/*
 * Opens the chart screen by using chart items in the game and checks its sounds, its closing, its
 * tooltips and its icon borders through the recorded draw calls.
 */
package com.renratec.cobblemontypechart.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.renratec.cobblemontypechart.GameSession;

class TypeChartScreenTest {
    /**
     * The eighteen icon names, each blitted from textures/gui/icons.
     */
    private static final List<String> TYPES = List.of("fire", "water", "grass", "rock", "ground", "ice", "electric", "bug", "flying",
            "dark", "psychic", "fairy", "poison", "fighting", "steel", "dragon", "ghost", "normal");

    @Test
    void rightClickingAChartOpensTheScreenOnceWithTheOpenSound(@TempDir Path dir) throws Exception {
        String out = GameSession.play(dir, "give cobblemontypechart:type_chart_blue", "use");

        // The use action calls the item on a client level and then a server level, yet the open
        // sound must still appear only once.
        assertEquals(1, GameSession.count(out, "sound cobblemontypechart:chart_open\n"), out);
        assertTrue(out.endsWith("screen: Type Chart\n"), out);
    }

    @Test
    void tooltipShowsOnlyInsideTheIconsHoverArea(@TempDir Path dir) throws Exception {
        // The point 285,60 lies inside the ground icon's hover area and 302,60 lies outside it.
        String out = GameSession.play(dir, "give cobblemontypechart:type_chart", "use", "render 285 60", "render 302 60");

        // The output between the two render actions belongs to the first render alone.
        String onGround = out.substring(out.indexOf("> render 285 60"), out.indexOf("> render 302 60"));
        // Ground gets four tooltip lines: its name at the cursor, then further lines below it,
        // such as the flying line at y 96.
        assertEquals(4, GameSession.count(onGround, "tooltip "), onGround);
        assertTrue(onGround.contains("tooltip \"🌍 Ground\" at 285,60\n"), onGround);
        assertTrue(onGround.contains("tooltip \"x0 → Flying\" at 285,96\n"), onGround);
        assertFalse(out.substring(out.indexOf("> render 302 60")).contains("tooltip"), out);
        // GuiGraphics here marks any blit whose texture the resources lack with MISSING.
        assertFalse(out.contains("MISSING"), out);
    }

    @Test
    void bordersDrawEightTintedCopiesOfEachIconOnlyWhileOn(@TempDir Path on, @TempDir Path off) throws Exception {
        String bordered = GameSession.play(on, "give cobblemontypechart:type_chart", "use", "render 0 0");
        Files.createDirectories(off.resolve("config"));
        // The file is written before the game starts, so the mod loads with borders off.
        Files.writeString(off.resolve("config/cobblemontypechart-common.toml"), "iconBorders = false\n");
        String plain = GameSession.play(off, "give cobblemontypechart:type_chart", "use", "render 0 0");

        for (String type : TYPES) {
            String icon = "blit cobblemontypechart:textures/gui/icons/" + type + ".png";
            assertEquals(8, bordered.lines().filter(line -> line.startsWith(icon) && line.contains(" tinted ")).count(), type);
            // With borders on, each icon is blitted nine times, eight tinted copies plus the plain
            // one; with borders off, it is blitted once.
            assertEquals(9, GameSession.count(bordered, icon), type);
            assertEquals(1, GameSession.count(plain, icon), type);
        }
        assertFalse(plain.contains("tinted"), plain);
    }

    @Test
    void escapeClosesWithTheCloseSoundAndAnEmptyHandOpensNothing(@TempDir Path dir) throws Exception {
        String out = GameSession.play(dir, "use", "give cobblemontypechart:type_chart_yellow", "use", "key ESCAPE");

        assertTrue(out.contains("> use\nnothing in the main hand\nscreen: none\n"), out);
        assertTrue(out.endsWith("> key ESCAPE\nsound cobblemontypechart:chart_close\nscreen: none\n"), out);
    }
}
