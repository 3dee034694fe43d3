// Stand-in for Minecraft's Screen: title, size, widgets, and the key and mouse handling the game gives it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final Component f_96539_;
    protected Minecraft f_96541_;
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** Called by Minecraft when the screen is set: sizes it and builds its widgets anew. */
    public final void init(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        // A new Font is made on each init instead of taking the client's own font, as Minecraft
        // does.
        this.f_96547_ = new Font();
        this.f_96543_ = width;
        this.f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : widgets) widget.render(guiGraphics);
    }

    public void m_280273_(GuiGraphics guiGraphics) {
        guiGraphics.record("background dimmed " + f_96543_ + "x" + f_96544_);
    }

    public boolean m_7043_() {
        return true;
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void keyPressed(int key) {
        // Escape always closes here; Minecraft first checks shouldCloseOnEsc, which a screen may
        // override to stay open.
        if (key == GLFW.GLFW_KEY_ESCAPE) m_7379_();
    }

    public void mouseClicked(int x, int y) {
        for (AbstractWidget widget : widgets) {
            if (widget.isMouseOver(x, y)) {
                widget.onClick();
                return;
            }
        }
    }
}
