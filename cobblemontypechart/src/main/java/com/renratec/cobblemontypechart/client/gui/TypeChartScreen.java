/*
 * Draws a fixed type-effectiveness chart: a centred background panel holding eighteen 24-pixel
 * type icons in three rows of six. Each icon gets a label beneath it. While the mouse is over an
 * icon, a few lines of hover text list which types it multiplies by 2, 0.5 or 0. Every position is
 * recomputed on each draw call from the current f_96543_ and f_96544_, so no layout is stored
 * between frames. A config flag decides, icon by icon, whether eight offset copies are drawn
 * behind it as an outline. The only per-instance state is a flag that limits the opening sound to
 * one play across repeated m_7856_ calls; m_7379_ plays a closing sound before handing off to the
 * superclass.
 */
package com.renratec.cobblemontypechart.client.gui;

import com.renratec.cobblemontypechart.Config;
import com.renratec.cobblemontypechart.registry.ModSounds;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Every field except openSoundPlayed is a static constant, so every instance draws the same chart.
 * A newly constructed instance starts with that flag false, so each fresh opening of the chart is
 * treated separately from the last.
 */
public class TypeChartScreen extends Screen {
    /**
     * Background image, drawn once per frame before any icon. Everything else is placed by fixed
     * offsets from its top-left corner, so the icons only line up with the artwork while the image
     * keeps the layout those offsets assume.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/type_chart.png");

    /**
     * One icon location follows per type, eighteen in all, in the same folder. Each is drawn as a
     * 24 by 24 image, and the same location is used for an icon's eight outline copies and its
     * final centred copy.
     */
    private static final ResourceLocation FIRE_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/fire.png");
    private static final ResourceLocation WATER_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/water.png");
    private static final ResourceLocation GRASS_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/grass.png");
    private static final ResourceLocation ROCK_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/rock.png");
    private static final ResourceLocation GROUND_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/ground.png");
    private static final ResourceLocation ICE_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/ice.png");
    private static final ResourceLocation ELECTRIC_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/electric.png");
    private static final ResourceLocation BUG_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/bug.png");
    private static final ResourceLocation FLYING_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/flying.png");
    private static final ResourceLocation DARK_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/dark.png");
    private static final ResourceLocation PSYCHIC_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/psychic.png");
    private static final ResourceLocation FAIRY_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/fairy.png");
    private static final ResourceLocation POISON_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/poison.png");
    private static final ResourceLocation FIGHTING_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/fighting.png");
    private static final ResourceLocation STEEL_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/steel.png");
    private static final ResourceLocation DRAGON_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/dragon.png");
    private static final ResourceLocation GHOST_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/ghost.png");
    private static final ResourceLocation NORMAL_ICON = ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "textures/gui/icons/normal.png");

    /**
     * Panel size in pixels. The render method uses these values to centre the panel and as both
     * size pairs of the background draw call, so resizing the PNG means changing these two
     * numbers.
     */
    private static final int IMAGE_WIDTH = 345;
    private static final int IMAGE_HEIGHT = 207;

    /**
     * Set once the opening sound has played, because init runs again on every resize.
     */
    private boolean openSoundPlayed;

    /**
     * The title comes from passing the string screen.cobblemontypechart.type_chart through
     * m_237115_. Every label and hover line in the render method, by contrast, is literal English
     * text, drawn as a plain String or wrapped by m_237113_.
     */
    public TypeChartScreen() {
        super(Component.m_237115_("screen.cobblemontypechart.type_chart"));
    }

    /**
     * Draw order within each frame: the m_280273_ call, then the background panel, then each of
     * the eighteen icons in reading order with its outline, label and hover text, then the
     * superclass call. Anything drawn later lands over anything drawn earlier at the same spot.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Called before the panel is drawn, so whatever it draws ends up beneath the chart.
        this.m_280273_(guiGraphics);
        // Centring uses integer division, which truncates. An f_96543_ of 427 gives x = (427 -
        // 345) / 2 = 41, and 428 also gives 41, leaving the odd pixel on the right. If f_96543_ is
        // below 345 the result goes negative, for example 300 gives -22, and the left part of the
        // panel is drawn past the left edge.
        int x = (this.f_96543_ - IMAGE_WIDTH) / 2;
        // Same rule for the 207-pixel height; an f_96544_ of 240 gives y = (240 - 207) / 2 = 16.
        int y = (this.f_96544_ - IMAGE_HEIGHT) / 2;

        // Draw background texture
        guiGraphics.m_280163_(TEXTURE, x, y, 0, 0, IMAGE_WIDTH, IMAGE_HEIGHT, IMAGE_WIDTH, IMAGE_HEIGHT);

        // === First row: FIRE, WATER, GRASS, ROCK, GROUND, ICE ===

        // FIRE
        int fireX = x + 36;
        // Row one sits 32 pixels below the panel top, and rows two and three follow at 92 and 152.
        // The 60-pixel step leaves room for the 24-pixel icon, the 4-pixel gap and the label line
        // beneath it.
        int fireY = y + 32;
        // Width and height are declared per icon, although all eighteen are 24. The same pair
        // serves as drawn size, texture size, label-centring width and hover bounds, so one icon's
        // size can be changed on its own line.
        int fireW = 24, fireH = 24;
        // The config value is read again for every icon on every call rather than once per frame.
        // When it is false, the eight shifted draws and both m_280246_ calls are skipped, leaving
        // only the plain icon.
        if (Config.ICON_BORDERS.get()) {
            // Each type passes its own four values here before its outline copies; the fourth
            // value is 1.0 for all eighteen types.
            guiGraphics.m_280246_(0.82f, 0.59f, 0.14f, 1.0f);
            // The two loops visit the nine offsets from (-1,-1) to (1,1), and the condition below
            // drops (0,0). That leaves exactly eight copies, each shifted by one pixel
            // horizontally, vertically or diagonally.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        // These shifted copies are drawn before the centred icon further down.
                        // Only the parts that stick out past it stay visible, a band at most one
                        // pixel wide around the icon's shape.
                        guiGraphics.m_280163_(FIRE_ICON, fireX + dx, fireY + dy, 0, 0, fireW, fireH, fireW, fireH);
                    }
                }
            }
            // Resetting to all ones here, before the centred icon and its label, keeps this type's
            // values from carrying over to those draws and to every icon after it.
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        // Drawn last among the icon layers, so it covers the middle of the eight shifted copies.
        // With borders off, this is the only draw of the icon.
        guiGraphics.m_280163_(FIRE_ICON, fireX, fireY, 0, 0, fireW, fireH, fireW, fireH);
        String fireText = "Fire";
        // Label centring: offset = (icon width - measured text width) / 2. A text measuring 20
        // pixels starts 2 pixels right of fireX. A label wider than the icon gets a negative
        // offset and overhangs both sides; for example, 41 pixels gives (24 - 41) / 2 = -8,
        // because Java division truncates toward zero.
        int fireTextX = fireX + (fireW - this.f_96547_.m_92895_(fireText)) / 2;
        // The label top is 4 pixels below the icon's bottom edge: fireY + 24 + 4, which is y + 60
        // for every icon in this first row.
        int fireTextY = fireY + fireH + 4;
        // Every one of the eighteen labels is drawn with the literal 0xFFFFFF and a final true.
        guiGraphics.m_280056_(this.f_96547_, fireText, fireTextX, fireTextY, 0xFFFFFF, true);
        // The hover test is inclusive at both ends, so it spans 25 positions per axis, from fireX
        // to fireX + 24, one more than the 24-pixel icon. The mouse coordinates come straight from
        // the method arguments without adjustment.
        if (mouseX >= fireX && mouseX <= fireX + fireW && mouseY >= fireY && mouseY <= fireY + fireH) {
            // Each hover line is a separate m_280557_ call anchored at the mouse. Lines are
            // stacked by adding 12 to mouseY per line, so the first sits at the cursor and the
            // third at mouseY + 24.
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("🔥 Fire"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Grass, Bug, Ice, Steel"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Water, Rock, Fire, Dragon"), mouseX, mouseY + 24);
        }

        // WATER
        int waterX = x + 85;
        // Columns sit at x + 36, 85, 134, 186, 236 and 286, with gaps of 49, 49, 52, 50 and 50.
        // They are hand-placed rather than computed, so moving a column means editing the matching
        // X line in all three rows.
        int waterY = y + 32;
        int waterW = 24, waterH = 24;
        if (Config.ICON_BORDERS.get()) {
            // Water's own values. Each block copies the fire block apart from the icon constant,
            // these four values, the label and the hover strings.
            guiGraphics.m_280246_(0.01f, 0.58f, 0.94f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(WATER_ICON, waterX + dx, waterY + dy, 0, 0, waterW, waterH, waterW, waterH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(WATER_ICON, waterX, waterY, 0, 0, waterW, waterH, waterW, waterH);
        String waterText = "Water";
        // If "Water" measures 28 pixels, the offset is (24 - 28) / 2 = -2, so the label starts 2
        // pixels left of waterX.
        int waterTextX = waterX + (waterW - this.f_96547_.m_92895_(waterText)) / 2;
        int waterTextY = waterY + waterH + 4;
        guiGraphics.m_280056_(this.f_96547_, waterText, waterTextX, waterTextY, 0xFFFFFF, true);
        // Water's hover area runs from x + 85 to x + 109 across and from y + 32 to y + 56 down,
        // both ends included.
        if (mouseX >= waterX && mouseX <= waterX + waterW && mouseY >= waterY && mouseY <= waterY + waterH) {
            // This block has three hover lines, at offsets 0, 12 and 24. Blocks that also list an
            // x0 entry add a fourth line at 36.
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("🌊 Water"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Fire, Rock, Ground"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Water, Grass, Dragon"), mouseX, mouseY + 24);
        }

        // GRASS
        int grassX = x + 134;
        int grassY = y + 32;
        int grassW = 24, grassH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(0.43f, 0.76f, 0.44f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(GRASS_ICON, grassX + dx, grassY + dy, 0, 0, grassW, grassH, grassW, grassH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(GRASS_ICON, grassX, grassY, 0, 0, grassW, grassH, grassW, grassH);
        String grassText = "Grass";
        int grassTextX = grassX + (grassW - this.f_96547_.m_92895_(grassText)) / 2;
        int grassTextY = grassY + grassH + 4;
        guiGraphics.m_280056_(this.f_96547_, grassText, grassTextX, grassTextY, 0xFFFFFF, true);
        // Grass occupies the third column, so its hover area spans x + 134 to x + 158 across.
        if (mouseX >= grassX && mouseX <= grassX + grassW && mouseY >= grassY && mouseY <= grassY + grassH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("🌳 Grass"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Water, Rock, Ground"), mouseX, mouseY + 12);
            // Longest hover string in the chart, with seven types after x0.5. It is passed whole
            // in a single call, and nothing in this method splits it.
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Fire, Grass, Poison, Flying, Bug, Dragon, Steel"), mouseX, mouseY + 24);
        }

        // ROCK
        int rockX = x + 186;
        // Using the earlier example of x = 41 and y = 16, this icon's top-left corner lands at
        // 227, 48.
        int rockY = y + 32;
        int rockW = 24, rockH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(0.68f, 0.67f, 0.35f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(ROCK_ICON, rockX + dx, rockY + dy, 0, 0, rockW, rockH, rockW, rockH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(ROCK_ICON, rockX, rockY, 0, 0, rockW, rockH, rockW, rockH);
        String rockText = "Rock";
        int rockTextX = rockX + (rockW - this.f_96547_.m_92895_(rockText)) / 2;
        int rockTextY = rockY + rockH + 4;
        guiGraphics.m_280056_(this.f_96547_, rockText, rockTextX, rockTextY, 0xFFFFFF, true);
        if (mouseX >= rockX && mouseX <= rockX + rockW && mouseY >= rockY && mouseY <= rockY + rockH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("🗻 Rock"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Fire, Ice, Flying, Bug"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Fighting, Ground, Steel"), mouseX, mouseY + 24);
        }

        // GROUND
        int groundX = x + 236;
        // Like every first-row icon, ground's label top ends up at y + 60.
        int groundY = y + 32;
        int groundW = 24, groundH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(0.85f, 0.56f, 0.24f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(GROUND_ICON, groundX + dx, groundY + dy, 0, 0, groundW, groundH, groundW, groundH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(GROUND_ICON, groundX, groundY, 0, 0, groundW, groundH, groundW, groundH);
        String groundText = "Ground";
        int groundTextX = groundX + (groundW - this.f_96547_.m_92895_(groundText)) / 2;
        int groundTextY = groundY + groundH + 4;
        guiGraphics.m_280056_(this.f_96547_, groundText, groundTextX, groundTextY, 0xFFFFFF, true);
        // Ground is the first block with a fourth hover line, placed at mouseY + 36 for its x0
        // entry.
        if (mouseX >= groundX && mouseX <= groundX + groundW && mouseY >= groundY && mouseY <= groundY + groundH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("🌍 Ground"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Fire, Electric, Poison, Rock, Steel"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Grass, Bug"), mouseX, mouseY + 24);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0 → Flying"), mouseX, mouseY + 36);
        }

        // ICE
        int iceX = x + 286;
        // Ice fills the last column. Its right edge is x + 310, leaving 35 pixels of the 345-wide
        // panel to its right, and its inclusive hover bound also reaches x + 310.
        int iceY = y + 32;
        int iceW = 24, iceH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(0.24f, 0.72f, 0.79f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(ICE_ICON, iceX + dx, iceY + dy, 0, 0, iceW, iceH, iceW, iceH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(ICE_ICON, iceX, iceY, 0, 0, iceW, iceH, iceW, iceH);
        String iceText = "Ice";
        int iceTextX = iceX + (iceW - this.f_96547_.m_92895_(iceText)) / 2;
        int iceTextY = iceY + iceH + 4;
        guiGraphics.m_280056_(this.f_96547_, iceText, iceTextX, iceTextY, 0xFFFFFF, true);
        // Ice lists no x0 entry, so its hover text stops after the line at mouseY + 24.
        if (mouseX >= iceX && mouseX <= iceX + iceW && mouseY >= iceY && mouseY <= iceY + iceH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("💎 Ice"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Grass, Ground, Flying, Dragon"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Fire, Water, Ice, Steel"), mouseX, mouseY + 24);
        }

        // === Second row: ELECTRIC, BUG, FLYING, DARK, PSYCHIC, FAIRY ===

        // ELECTRIC
        int electricX = x + 36;
        // The second row sits at y + 92, 60 below the first. Its labels start at y + 120, and its
        // hover areas span y + 92 to y + 116.
        int electricY = y + 92;
        int electricW = 24, electricH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(0.81f, 0.78f, 0.13f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(ELECTRIC_ICON, electricX + dx, electricY + dy, 0, 0, electricW, electricH, electricW, electricH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(ELECTRIC_ICON, electricX, electricY, 0, 0, electricW, electricH, electricW, electricH);
        String electricText = "Electric";
        // Whenever this eight-character label measures wider than 24 pixels, the negative offset
        // makes it overhang the icon on both sides by nearly equal amounts, with truncation
        // putting any odd pixel on the right.
        int electricTextX = electricX + (electricW - this.f_96547_.m_92895_(electricText)) / 2;
        int electricTextY = electricY + electricH + 4;
        guiGraphics.m_280056_(this.f_96547_, electricText, electricTextX, electricTextY, 0xFFFFFF, true);
        // Electric shows four hover lines; the fourth, at mouseY + 36, carries its x0 entry.
        if (mouseX >= electricX && mouseX <= electricX + electricW && mouseY >= electricY && mouseY <= electricY + electricH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("⚡ Electric"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Water, Flying"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Electric, Grass, Dragon"), mouseX, mouseY + 24);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0 → Ground"), mouseX, mouseY + 36);
        }

        // BUG
        int bugX = x + 85;
        int bugY = y + 92;
        int bugW = 24, bugH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(0.58f, 0.81f, 0.13f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(BUG_ICON, bugX + dx, bugY + dy, 0, 0, bugW, bugH, bugW, bugH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(BUG_ICON, bugX, bugY, 0, 0, bugW, bugH, bugW, bugH);
        String bugText = "Bug";
        int bugTextX = bugX + (bugW - this.f_96547_.m_92895_(bugText)) / 2;
        int bugTextY = bugY + bugH + 4;
        guiGraphics.m_280056_(this.f_96547_, bugText, bugTextX, bugTextY, 0xFFFFFF, true);
        // Bug shares the second column with water and fighting; its hover area spans x + 85 to x +
        // 109 and y + 92 to y + 116.
        if (mouseX >= bugX && mouseX <= bugX + bugW && mouseY >= bugY && mouseY <= bugY + bugH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("🐞 Bug"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Grass, Psychic, Dark"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Fire, Fighting, Poison, Flying, Ghost, Steel, Fairy"), mouseX, mouseY + 24);
        }

        // FLYING
        int flyingX = x + 134;
        int flyingY = y + 92;
        int flyingW = 24, flyingH = 24;
        if (Config.ICON_BORDERS.get()) {
            // Flying passes the same value for its first three arguments here; as with every type,
            // the all-ones reset follows the copies.
            guiGraphics.m_280246_(0.95f, 0.95f, 0.95f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(FLYING_ICON, flyingX + dx, flyingY + dy, 0, 0, flyingW, flyingH, flyingW, flyingH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(FLYING_ICON, flyingX, flyingY, 0, 0, flyingW, flyingH, flyingW, flyingH);
        String flyingText = "Flying";
        int flyingTextX = flyingX + (flyingW - this.f_96547_.m_92895_(flyingText)) / 2;
        int flyingTextY = flyingY + flyingH + 4;
        guiGraphics.m_280056_(this.f_96547_, flyingText, flyingTextX, flyingTextY, 0xFFFFFF, true);
        if (mouseX >= flyingX && mouseX <= flyingX + flyingW && mouseY >= flyingY && mouseY <= flyingY + flyingH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("🐦 Flying"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Grass, Fighting, Bug"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Electric, Rock, Steel"), mouseX, mouseY + 24);
        }

        // DARK
        int darkX = x + 186;
        // With the example x = 41 and y = 16, dark's icon lands at 227, 108, directly under rock.
        int darkY = y + 92;
        int darkW = 24, darkH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(0.24f, 0.29f, 0.31f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(DARK_ICON, darkX + dx, darkY + dy, 0, 0, darkW, darkH, darkW, darkH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(DARK_ICON, darkX, darkY, 0, 0, darkW, darkH, darkW, darkH);
        String darkText = "Dark";
        int darkTextX = darkX + (darkW - this.f_96547_.m_92895_(darkText)) / 2;
        int darkTextY = darkY + darkH + 4;
        guiGraphics.m_280056_(this.f_96547_, darkText, darkTextX, darkTextY, 0xFFFFFF, true);
        if (mouseX >= darkX && mouseX <= darkX + darkW && mouseY >= darkY && mouseY <= darkY + darkH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("🌑 Dark"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Psychic, Ghost"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Fighting, Dark, Fairy"), mouseX, mouseY + 24);
        }

        // PSYCHIC
        int psychicX = x + 236;
        int psychicY = y + 92;
        int psychicW = 24, psychicH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(1.0f, 0.69f, 0.67f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(PSYCHIC_ICON, psychicX + dx, psychicY + dy, 0, 0, psychicW, psychicH, psychicW, psychicH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(PSYCHIC_ICON, psychicX, psychicY, 0, 0, psychicW, psychicH, psychicW, psychicH);
        String psychicText = "Psychic";
        int psychicTextX = psychicX + (psychicW - this.f_96547_.m_92895_(psychicText)) / 2;
        int psychicTextY = psychicY + psychicH + 4;
        guiGraphics.m_280056_(this.f_96547_, psychicText, psychicTextX, psychicTextY, 0xFFFFFF, true);
        // Psychic also has four hover lines, ending with its x0 entry at mouseY + 36.
        if (mouseX >= psychicX && mouseX <= psychicX + psychicW && mouseY >= psychicY && mouseY <= psychicY + psychicH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("🔮 Psychic"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Fighting, Poison"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Psychic, Steel"), mouseX, mouseY + 24);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0 → Dark"), mouseX, mouseY + 36);
        }

        // FAIRY
        int fairyX = x + 286;
        // Fairy closes the second row in the last column at x + 286.
        int fairyY = y + 92;
        int fairyW = 24, fairyH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(0.97f, 0.75f, 0.94f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(FAIRY_ICON, fairyX + dx, fairyY + dy, 0, 0, fairyW, fairyH, fairyW, fairyH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(FAIRY_ICON, fairyX, fairyY, 0, 0, fairyW, fairyH, fairyW, fairyH);
        String fairyText = "Fairy";
        int fairyTextX = fairyX + (fairyW - this.f_96547_.m_92895_(fairyText)) / 2;
        int fairyTextY = fairyY + fairyH + 4;
        guiGraphics.m_280056_(this.f_96547_, fairyText, fairyTextX, fairyTextY, 0xFFFFFF, true);
        // Fairy lists no x0 entry, so its block stops at three hover lines.
        if (mouseX >= fairyX && mouseX <= fairyX + fairyW && mouseY >= fairyY && mouseY <= fairyY + fairyH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("⭐ Fairy"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Fighting, Dragon, Dark"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Fire, Poison, Steel"), mouseX, mouseY + 24);
        }

        // === Third row: POISON, FIGHTING, STEEL, DRAGON, GHOST, NORMAL ===

        // POISON
        int poisonX = x + 36;
        // The third row sits at y + 152, so its icons end at y + 176 and its labels start at y +
        // 180, the lowest content drawn inside the 207-pixel panel.
        int poisonY = y + 152;
        int poisonW = 24, poisonH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(0.59f, 0.29f, 0.76f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(POISON_ICON, poisonX + dx, poisonY + dy, 0, 0, poisonW, poisonH, poisonW, poisonH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(POISON_ICON, poisonX, poisonY, 0, 0, poisonW, poisonH, poisonW, poisonH);
        String poisonText = "Poison";
        int poisonTextX = poisonX + (poisonW - this.f_96547_.m_92895_(poisonText)) / 2;
        int poisonTextY = poisonY + poisonH + 4;
        guiGraphics.m_280056_(this.f_96547_, poisonText, poisonTextX, poisonTextY, 0xFFFFFF, true);
        if (mouseX >= poisonX && mouseX <= poisonX + poisonW && mouseY >= poisonY && mouseY <= poisonY + poisonH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("🧪 Poison"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Grass, Fairy"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Poison, Ground, Rock, Ghost"), mouseX, mouseY + 24);
            // Poison's x0 entry takes the fourth hover line at mouseY + 36.
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0 → Steel"), mouseX, mouseY + 36);
        }

        // FIGHTING
        int fightingX = x + 85;
        int fightingY = y + 152;
        int fightingW = 24, fightingH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(0.76f, 0.29f, 0.41f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(FIGHTING_ICON, fightingX + dx, fightingY + dy, 0, 0, fightingW, fightingH, fightingW, fightingH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(FIGHTING_ICON, fightingX, fightingY, 0, 0, fightingW, fightingH, fightingW, fightingH);
        String fightingText = "Fighting";
        int fightingTextX = fightingX + (fightingW - this.f_96547_.m_92895_(fightingText)) / 2;
        int fightingTextY = fightingY + fightingH + 4;
        guiGraphics.m_280056_(this.f_96547_, fightingText, fightingTextX, fightingTextY, 0xFFFFFF, true);
        // Fighting's hover area spans x + 85 to x + 109 and y + 152 to y + 176, and its text runs
        // to four lines.
        if (mouseX >= fightingX && mouseX <= fightingX + fightingW && mouseY >= fightingY && mouseY <= fightingY + fightingH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("🥊 Fighting"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Normal, Rock, Steel, Ice, Dark"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Poison, Flying, Psychic, Bug, Fairy"), mouseX, mouseY + 24);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0 → Ghost"), mouseX, mouseY + 36);
        }

        // STEEL
        int steelX = x + 134;
        int steelY = y + 152;
        int steelW = 24, steelH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(0.46f, 0.73f, 0.76f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(STEEL_ICON, steelX + dx, steelY + dy, 0, 0, steelW, steelH, steelW, steelH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(STEEL_ICON, steelX, steelY, 0, 0, steelW, steelH, steelW, steelH);
        String steelText = "Steel";
        int steelTextX = steelX + (steelW - this.f_96547_.m_92895_(steelText)) / 2;
        int steelTextY = steelY + steelH + 4;
        guiGraphics.m_280056_(this.f_96547_, steelText, steelTextX, steelTextY, 0xFFFFFF, true);
        // Steel shows three hover lines, with no x0 entry.
        if (mouseX >= steelX && mouseX <= steelX + steelW && mouseY >= steelY && mouseY <= steelY + steelH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("🛠 Steel"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Rock, Ice, Fairy"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Fire, Water, Electric, Steel"), mouseX, mouseY + 24);
        }

        // DRAGON
        int dragonX = x + 186;
        int dragonY = y + 152;
        int dragonW = 24, dragonH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(0.29f, 0.45f, 0.76f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(DRAGON_ICON, dragonX + dx, dragonY + dy, 0, 0, dragonW, dragonH, dragonW, dragonH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(DRAGON_ICON, dragonX, dragonY, 0, 0, dragonW, dragonH, dragonW, dragonH);
        String dragonText = "Dragon";
        int dragonTextX = dragonX + (dragonW - this.f_96547_.m_92895_(dragonText)) / 2;
        int dragonTextY = dragonY + dragonH + 4;
        guiGraphics.m_280056_(this.f_96547_, dragonText, dragonTextX, dragonTextY, 0xFFFFFF, true);
        if (mouseX >= dragonX && mouseX <= dragonX + dragonW && mouseY >= dragonY && mouseY <= dragonY + dragonH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("🐉 Dragon"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Dragon"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Steel"), mouseX, mouseY + 24);
            // Dragon lists a single type after x2 and a single type after x0.5; this fourth line,
            // at mouseY + 36, carries its x0 entry.
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0 → Fairy"), mouseX, mouseY + 36);
        }

        // GHOST
        int ghostX = x + 236;
        int ghostY = y + 152;
        int ghostW = 24, ghostH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(0.56f, 0.60f, 0.84f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(GHOST_ICON, ghostX + dx, ghostY + dy, 0, 0, ghostW, ghostH, ghostW, ghostH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        guiGraphics.m_280163_(GHOST_ICON, ghostX, ghostY, 0, 0, ghostW, ghostH, ghostW, ghostH);
        String ghostText = "Ghost";
        int ghostTextX = ghostX + (ghostW - this.f_96547_.m_92895_(ghostText)) / 2;
        int ghostTextY = ghostY + ghostH + 4;
        guiGraphics.m_280056_(this.f_96547_, ghostText, ghostTextX, ghostTextY, 0xFFFFFF, true);
        if (mouseX >= ghostX && mouseX <= ghostX + ghostW && mouseY >= ghostY && mouseY <= ghostY + ghostH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("👻 Ghost"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x2 → Psychic, Ghost"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Dark"), mouseX, mouseY + 24);
            // Ghost ends with an x0 line at mouseY + 36, like the other four-line blocks.
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0 → Normal"), mouseX, mouseY + 36);
        }

        // NORMAL
        int normalX = x + 286;
        int normalY = y + 152;
        int normalW = 24, normalH = 24;
        if (Config.ICON_BORDERS.get()) {
            guiGraphics.m_280246_(0.73f, 0.74f, 0.73f, 1.0f);
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    if (dx != 0 || dy != 0) {
                        guiGraphics.m_280163_(NORMAL_ICON, normalX + dx, normalY + dy, 0, 0, normalW, normalH, normalW, normalH);
                    }
                }
            }
            guiGraphics.m_280246_(1f, 1f, 1f, 1f);
        }
        // Normal is the last icon drawn. With the example values, it sits at 41 + 286 = 327 and 16
        // + 152 = 168, the bottom-right slot.
        guiGraphics.m_280163_(NORMAL_ICON, normalX, normalY, 0, 0, normalW, normalH, normalW, normalH);
        String normalText = "Normal";
        int normalTextX = normalX + (normalW - this.f_96547_.m_92895_(normalText)) / 2;
        int normalTextY = normalY + normalH + 4;
        guiGraphics.m_280056_(this.f_96547_, normalText, normalTextX, normalTextY, 0xFFFFFF, true);
        // Normal has no x2 line, so its x0.5 line moves up to mouseY + 12 and its x0 line to
        // mouseY + 24.
        if (mouseX >= normalX && mouseX <= normalX + normalW && mouseY >= normalY && mouseY <= normalY + normalH) {
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("🐾 Normal"), mouseX, mouseY);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0.5 → Rock, Steel"), mouseX, mouseY + 12);
            guiGraphics.m_280557_(this.f_96547_, Component.m_237113_("x0 → Ghost"), mouseX, mouseY + 24);
        }

        // Called after all chart drawing, so anything the superclass draws lands over the panel,
        // the icons and any hover text.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    /**
     * Returns a constant false on every call, replacing whatever the superclass returns for this
     * method.
     */
    @Override
    public boolean m_7043_() {
        return false;
    }

    /**
     * Runs the superclass version first, then plays the opening sound on the first init only.
     */
    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The flag is only set inside this branch. If f_96541_ or its f_91074_ is null on an early
        // call, no sound plays and the flag stays false, so a later call can still play the sound
        // once both are present.
        if (!this.openSoundPlayed && this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            // Both numeric arguments are 1.0F, here and in the closing call, so the two sounds
            // differ only in the sound passed.
            this.f_96541_.f_91074_.m_5496_(ModSounds.CHART_OPEN.get(), 1.0F, 1.0F);
            // Set after the play call, so later calls on this same instance fail the check and
            // play nothing further.
            this.openSoundPlayed = true;
        }
    }

    /**
     * Plays the closing sound first, behind the same two null checks as the opening sound but with
     * no flag, so every call with both references present plays it. The superclass call runs
     * afterwards in every case, whether or not the sound played.
     */
    @Override
    public void m_7379_() {
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            this.f_96541_.f_91074_.m_5496_(ModSounds.CHART_CLOSE.get(), 1.0F, 1.0F);
        }
        super.m_7379_();
    }
}
