// Stand-in for Minecraft's GuiGraphics: draws nothing, but records every call as a line of text, with
// each blit's tint and a mark on textures that the resources lack.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Only text calls use the font, to return the end x, and a colour from m_280246_ stays on each
 * later blit until all four channels are back to 1.
 */
public class GuiGraphics {
    public final List<String> record = new ArrayList<>();
    private String tint = "";

    public void record(String line) {
        record.add(line);
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        record("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height + tint + (texture.exists() ? "" : " MISSING"));
    }

    public void m_280246_(float red, float green, float blue, float alpha) {
        record("colour " + red + " " + green + " " + blue + " " + alpha);
        tint = red == 1f && green == 1f && blue == 1f && alpha == 1f ? "" : " tinted " + red + " " + green + " " + blue + " " + alpha;
    }

    public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
        record("text \"" + text + "\" at " + x + "," + y + String.format(" colour %06X", colour) + (shadow ? " shadow" : ""));
        return x + font.m_92895_(text);
    }

    /**
     * The x is recorded as given, while Minecraft centres the text on it.
     */
    public void m_280653_(Font font, Component text, int x, int y, int colour) {
        record("centred text \"" + text.getString() + "\" at " + x + "," + y + String.format(" colour %06X", colour));
    }

    public void m_280557_(Font font, Component text, int x, int y) {
        record("tooltip \"" + text.getString() + "\" at " + x + "," + y);
    }
}
