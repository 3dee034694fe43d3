// Stand-in for Minecraft's AbstractWidget: a labelled rectangle that records itself and takes clicks.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected final int x, y, width, height;

    protected AbstractWidget(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public abstract Component message();

    public abstract void onClick();

    public void render(GuiGraphics guiGraphics) {
        guiGraphics.record("widget \"" + message().getString() + "\" at " + x + "," + y + " size " + width + "x" + height);
    }

    /**
     * Checks bounds only; Minecraft's version also requires the widget to be active and visible.
     */
    public boolean isMouseOver(int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
