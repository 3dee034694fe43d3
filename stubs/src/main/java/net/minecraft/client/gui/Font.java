// Stand-in for Minecraft's Font: every character is six pixels wide.
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) {
        return text.codePointCount(0, text.length()) * 6;
    }
}
