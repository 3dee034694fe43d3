// Stand-in for Minecraft's CycleButton, in its on/off form: each click flips the value, shown as "Name: ON".
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * message() rebuilds the label on each call from name and the options.on or options.off key, so a
 * missing key shows as missing.
 */
public class CycleButton extends AbstractWidget {
    private final Component name;
    private final OnValueChange onValueChange;
    private boolean value;

    private CycleButton(int x, int y, int width, int height, Component name, boolean value, OnValueChange onValueChange) {
        super(x, y, width, height);
        this.name = name;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    public static Builder m_168916_(boolean initialValue) {
        return new Builder(initialValue);
    }

    @Override
    public Component message() {
        return Component.m_237113_(name.getString() + ": " + Component.m_237115_(value ? "options.on" : "options.off").getString());
    }

    @Override
    public void onClick() {
        value = !value;
        onValueChange.onValueChange(this, value);
    }

    public interface OnValueChange {
        void onValueChange(CycleButton button, Boolean value);
    }

    public static class Builder {
        private final boolean initialValue;

        private Builder(boolean initialValue) {
            this.initialValue = initialValue;
        }

        public CycleButton m_168936_(int x, int y, int width, int height, Component name, OnValueChange onValueChange) {
            return new CycleButton(x, y, width, height, name, initialValue, onValueChange);
        }
    }
}
