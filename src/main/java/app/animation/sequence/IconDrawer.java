/*
 * Draws small canvas icons in one color, with the mode set by the constructor used. Kind 0 fills a
 * heart outline and then overlays a shape chosen by the voice state's ordinal. Kind 1 draws a
 * media control named by a string. Both modes read the canvas size from one packed long and scale
 * every coordinate by width or height, so the icons fit any canvas size.
 */
package app.animation.sequence;

import android.graphics.Path;

import app.milelia.VoiceState;

public final class IconDrawer implements u4.c_2 {
    public final int kind;
    public final long color;
    public final Object subject;

    /**
     * Heart mode: the subject holds the voice state that picks the overlay.
     */
    public IconDrawer(long color, VoiceState phase) {
        this.kind = 0;
        this.color = color;
        this.subject = phase;
    }

    // Packs two floats into one long, first value in the high 32 bits
    private static long packFloats(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0: {
                VoiceState voiceState = (VoiceState) this.subject;
                z0.d_2 drawScope = (z0.d_2) obj;
                v4.i_2.e(drawScope, "$this$Canvas");
                // The packed size holds width in the high 32 bits and height in the low 32 bits,
                // matching packFloats.
                float width = Float.intBitsToFloat((int) (drawScope.w() >> 32));
                float height = Float.intBitsToFloat((int) (drawScope.w() & 0xffffffffL));
                x0.f_2 path = x0.g_2.a();
                float centerX = width * 0.5f;
                float f4 = 0.92f * height;
                // The outline starts at the bottom tip and runs through four cubic curves, up the
                // left lobe, down to a dip at the centre, and back over the right lobe. On a
                // 100x100 canvas the tip is at (50,92), the lobes peak near (25,10) and (75,10),
                // and the dip is at (50,24).
                path.d(centerX, f4);
                float f5 = 0.6f * height;
                float f6 = 0.26f * height;
                float f7 = 0.1f * height;
                Path androidPath = path.a;
                androidPath.cubicTo(0.06f * width, f5, width * 0.0f, f6, 0.25f * width, f7);
                float f8 = 0.02f * height;
                float f9 = 0.15f * height;
                androidPath.cubicTo(0.4f * width, f8, centerX, f9, centerX, 0.24f * height);
                androidPath.cubicTo(centerX, f9, 0.6f * width, f8, 0.75f * width, f7);
                androidPath.cubicTo(1.0f * width, f6, 0.94f * width, f5, centerX, f4);
                androidPath.close();
                z0.d_2.p(drawScope, path, this.color, null, 60);
                long j = x0.m_2.c;
                int ordinal = voiceState.ordinal();
                // Ordinals 0 and 1 share an overlay: a rounded bar, a stroked shape below it and a
                // vertical line. The bar's corner radius is half its width, so its ends are fully
                // round; at width 100 the bar is 16 wide, starts at x=42 and is 0.26 of the height
                // tall.
                if (ordinal == 0 || ordinal == 1) {
                    float f10 = 0.16f * width;
                    float f11 = f10 / 2.0f;
                    z0.d_2.g0(drawScope, j, packFloats(centerX - f11, f6), packFloats(f10, f6), packFloats(f11, f11), null, 240);
                    float strokeWidth = width * 0.045f;
                    z0.g_2 strokeStyle = new z0.g_2(strokeWidth, 26);
                    drawScope.C(j, packFloats(centerX - f10, height * 0.34f), packFloats(f10 * 2.0f, f6), strokeStyle);
                    drawScope.R(j, packFloats(centerX, f5), packFloats(centerX, height * 0.68f), strokeWidth);
                } else if (ordinal == 3) {
                    float f11 = 0.2f * width;
                    float half = f11 / 2.0f;
                    float corner = width * 0.03f;
                    z0.d_2.g0(drawScope, j, packFloats(centerX - half, height * 0.45f - half), packFloats(f11, f11), packFloats(corner, corner), null, 240);
                } else if (ordinal == 2) {
                    // Ordinal 2 draws three dots at -12%, 0 and +12% of the width from the centre;
                    // at width 100 that gives x = 38, 50 and 62.
                    for (int i = -1; i < 2; i++) {
                        z0.d_2.c0(drawScope, j, 0.04f * width, packFloats(i * width * 0.12f + centerX, height * 0.45f), 120);
                    }
                } else {
                    // Any ordinal beyond the four handled ones throws instead of drawing a bare
                    // heart.
                    throw new f5.o_2();
                }
                return h4.m_2.a;
            }
            default: {
                String icon = (String) this.subject;
                z0.d_2 drawScope2 = (z0.d_2) obj;
                v4.i_2.e(drawScope2, "$this$Canvas");
                float width = Float.intBitsToFloat((int) (drawScope2.w() >> 32));
                float height = Float.intBitsToFloat((int) (drawScope2.w() & 0xffffffffL));
                long color = this.color;
                // The switch matches on the hash and then confirms with equals, so an unknown
                // name, or one whose hash merely collides, draws nothing.
                switch (icon.hashCode()) {
                    case 3377907:
                        if (!icon.equals("next")) {
                            break;
                        } else {
                            // "next": a chevron over the left 78% of the width, plus a bar
                            // covering the last 16%.
                            AppScreensKt.drawChevron(height, drawScope2, color, 0.0f, width * 0.78f, true);
                            z0.d_2.K(drawScope2, color, packFloats(width * 0.84f, 0.0f), packFloats(width * 0.16f, height), 120);
                            break;
                        }
                    case 3443508:
                        if (!icon.equals("play")) {
                            break;
                        } else {
                            AppScreensKt.drawChevron(height, drawScope2, color, width * 0.18f, width * 0.92f, true);
                            break;
                        }
                    case 3449395:
                        if (!icon.equals("prev")) {
                            break;
                        } else {
                            // "prev" mirrors "next": a bar at the left edge and a chevron pointing
                            // the other way from 22% to the full width.
                            z0.d_2.K(drawScope2, color, packFloats(0.0f, 0.0f), packFloats(0.16f * width, height), 120);
                            AppScreensKt.drawChevron(height, drawScope2, color, width * 0.22f, width, false);
                            break;
                        }
                    case 106440182:
                        if (!icon.equals("pause")) {
                            break;
                        } else {
                            // "pause": two bars, each 24% wide, starting at 16% and 60% of the
                            // width.
                            z0.d_2.K(drawScope2, color, packFloats(0.16f * width, 0.0f), packFloats(width * 0.24f, height), 120);
                            z0.d_2.K(drawScope2, color, packFloats(width * 0.6f, 0.0f), packFloats(width * 0.24f, height), 120);
                            break;
                        }
                }
                return h4.m_2.a;
            }
        }
    }

    /**
     * Icon mode: the subject holds the icon name that the string switch reads.
     */
    public IconDrawer(String text, long color) {
        this.kind = 1;
        this.subject = text;
        this.color = color;
    }
}
