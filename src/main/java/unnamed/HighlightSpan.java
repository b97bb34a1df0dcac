package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/** Marks text with a background colour, as a highlighter would. */
public final class HighlightSpan extends CharacterStyle implements UpdateAppearance {
    public final int color;

    public HighlightSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.bgColor = color;
    }
}
