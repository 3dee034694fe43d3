/*
 * A settings screen for the single iconBorders option. It copies the current config value into a
 * field, and the cycle button edits only that copy. The left button writes the copy back through
 * saveAndClose. The right button calls m_7379_, which returns to the parent screen without saving.
 */
package com.renratec.cobblemontypechart.client.gui;

import com.renratec.cobblemontypechart.Config;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class CobblemonTypeChartConfigScreen extends Screen {
    private static final Component TITLE = Component.m_237115_("cobblemontypechart.config.title");
    private static final Component ICON_BORDERS = Component.m_237115_("cobblemontypechart.config.iconBorders");
    
    private final Screen parent;
    /**
     * Working copy of the setting; Config.ICON_BORDERS is left unchanged until saveAndClose runs.
     */
    private boolean iconBorders;
    
    public CobblemonTypeChartConfigScreen(Screen parent) {
        super(TITLE);
        this.parent = parent;
        this.iconBorders = Config.ICON_BORDERS.get();
    }
    
    @Override
    protected void m_7856_() {
        // Widgets are placed around the point (f_96543_/2, f_96544_/2). The 200-wide toggle starts
        // 10 above that point. The two 98-wide buttons sit 24 below it, spanning -100 to -2 and +2
        // to +100, which leaves a 4-pixel gap between them.
        this.m_142416_(CycleButton.m_168916_(iconBorders)
            .m_168936_(f_96543_ / 2 - 100, f_96544_ / 2 - 10, 200, 20,
                ICON_BORDERS,
                (button, value) -> iconBorders = value));
        
        this.m_142416_(Button.m_253074_(CommonComponents.f_130655_, button -> saveAndClose())
            .m_252987_(f_96543_ / 2 - 100, f_96544_ / 2 + 24, 98, 20)
            .m_253136_());
        
        this.m_142416_(Button.m_253074_(CommonComponents.f_130656_, button -> m_7379_())
            .m_252987_(f_96543_ / 2 + 2, f_96544_ / 2 + 24, 98, 20)
            .m_253136_());
    }
    
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        // The title is drawn centred 40 above the layout point, which places it above the toggle.
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, f_96543_ / 2, f_96544_ / 2 - 40, 0xFFFFFF);
    }
    
    @Override
    public boolean m_7043_() {
        return false;
    }
    
    @Override
    public void m_7379_() {
        // Shows the stored parent again; the edited value is simply dropped.
        this.f_96541_.m_91152_(parent);
    }
    
    /**
     * Sets the value and then saves SPEC, so the change is written to the config file before the
     * screen hands control back to the parent.
     */
    private void saveAndClose() {
        Config.ICON_BORDERS.set(iconBorders);
        Config.SPEC.save();
        m_7379_();
    }
}
