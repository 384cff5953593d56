// Stand-in for Minecraft. Nothing is drawn here, so a style is not kept.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final StringBuilder text;
    MutableComponent(String text) { this.text = new StringBuilder(text); }

    public MutableComponent m_130946_(String string) {
        text.append(string);
        return this;
    }

    public MutableComponent m_7220_(Component sibling) { return m_130946_(sibling.getString()); }
    public MutableComponent m_130940_(ChatFormatting format) { return this; }

    @Override
    public String getString() { return text.toString(); }
}
