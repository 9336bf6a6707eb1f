package com.amazon.cosmos.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * Drop in replacement for the default Android BulletSpan. Provide a radius and gap for the bullet.
 */
public class CustomBulletSpan implements LeadingMarginSpan {
    private final int gapWidth, bulletRadius;

    private final int color;
    private final boolean useColor;
    /**
     * Static, so every instance shares it. It is rebuilt with the drawing span's radius before each
     * use on a hardware-accelerated canvas.
     */
    private static Path circlePath;

    public CustomBulletSpan(final int gapWidth, final int color, final int bulletRadius) {
        this.gapWidth = gapWidth;
        this.color = color;
        // A color of 0 means keep the paint's current color.
        this.useColor = color != 0;
        this.bulletRadius = bulletRadius;
    }

    @Override
    public void drawLeadingMargin(final Canvas c, final Paint p, final int x, final int dir,
            final int top, final int baseline, final int bottom, final CharSequence text,
            final int start, final int end, final boolean first, final Layout l) {
        // Draws only on the line where the span starts. Wrapped lines keep the margin with no
        // bullet.
        if (((Spanned) text).getSpanStart(this) == start) {
            final Paint.Style oldStyle = p.getStyle();

            int oldcolor = 0;
            if (useColor) {
                oldcolor = p.getColor();
                p.setColor(color);
            }

            p.setStyle(Paint.Style.FILL);

            // On a hardware canvas the cached path has radius 1.2 * bulletRadius. For radius 4
            // that is a 4.8 px circle centred 5.8 px from x. A software canvas draws exactly
            // bulletRadius, centred 5 px from x.
            if (c.isHardwareAccelerated()) {
                if (circlePath == null) {
                    // Shared circle path, created once on first use
                    circlePath = new Path();
                }
                circlePath.reset();
                circlePath.addCircle(0.0f, 0.0f, 1.2f * bulletRadius, Path.Direction.CW);
                // save and restore undo the translate, so later drawing on this canvas is not
                // shifted.
                c.save();
                c.translate(x + dir * (1.2f * bulletRadius + 1.0f), (top + bottom) / 2.0f);
                c.drawPath(circlePath, p);
                c.restore();
            } else {
                c.drawCircle(x + dir * (bulletRadius + 1), (top + bottom) / 2.0f, bulletRadius, p);
            }

            if (useColor) {
                p.setColor(oldcolor);
            }

            // The paint is shared with the text, so its color and style are put back.
            p.setStyle(oldStyle);
        }
    }

    @Override
    public int getLeadingMargin(final boolean first) {
        // Bullet diameter plus the gap. Radius 4 and gap 10 reserve 18 px.
        return 2 * bulletRadius + gapWidth;
    }
}
