/*
 * Static color math on packed Android ARGB ints: converting CIE XYZ to sRGB, interpolating
 * linearly between two colors, compositing one color over another and replacing a color's alpha.
 * Each result is packed with Color.rgb or Color.argb.
 */
package app.color;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final ThreadLocal tempArray = new ThreadLocal();

    // Converts CIE XYZ values to an opaque sRGB color.
    public static int xyzToRgb(double d, double d2, double d3) {
        double d4;
        // Inputs use the 0-100 scale, hence the division; the D65 white point (95.047, 100,
        // 108.883) gives about 1.0 on each channel, which is white.
        double d5 = (((3.2406d * d) + ((-1.5372d) * d2)) + ((-0.4986d) * d3)) / 100.0d;
        double d6 = ((((-0.9689d) * d) + (1.8758d * d2)) + (0.0415d * d3)) / 100.0d;
        double d7 = (((0.0557d * d) + ((-0.204d) * d2)) + (1.057d * d3)) / 100.0d;
        // sRGB transfer curve: linear below 0.0031308, otherwise 1.055 times v to the power 1/2.4,
        // minus 0.055.
        double pow = d5 > 0.0031308d ? (Math.pow(d5, 0.4166666666666667d) * 1.055d) - 0.055d : d5 * 12.92d;
        double pow2 = d6 > 0.0031308d ? (Math.pow(d6, 0.4166666666666667d) * 1.055d) - 0.055d : d6 * 12.92d;
        if (d7 > 0.0031308d) {
            d4 = (Math.pow(d7, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            d4 = 12.92d * d7;
        }
        int round = (int) Math.round(pow * 255.0d);
        int i = 0;
        // Out-of-gamut values are clamped to 0-255 rather than wrapped.
        int min = round < 0 ? 0 : Math.min(round, 255);
        int round2 = (int) Math.round(pow2 * 255.0d);
        int min2 = round2 < 0 ? 0 : Math.min(round2, 255);
        int round3 = (int) Math.round(d4 * 255.0d);
        if (round3 >= 0) {
            i = Math.min(round3, 255);
        }
        return Color.rgb(min, min2, i);
    }

    // Interpolates every ARGB channel linearly between the two colors.
    public static int blendColors(int i, int i2, float f) {
        float f2 = 1.0f - f;
        // f = 0 returns the first color and f = 1 the second; the casts truncate, so halfway
        // between red 0 and 255 gives 127, not 128.
        return Color.argb((int) ((Color.alpha(i) * f2) + (Color.alpha(i2) * f)), (int) ((Color.red(i) * f2) + (Color.red(i2) * f)), (int) ((Color.green(i) * f2) + (Color.green(i2) * f)), (int) ((f2 * Color.blue(i)) + (Color.blue(i2) * f)));
    }

    // Composites the first (foreground) color over the second (background) color.
    public static int compositeOver(int i, int i2) {
        int alpha2 = Color.alpha(i2);
        int alpha1 = Color.alpha(i);
        int alpha = 255 - alpha1;
        // Result alpha is 255 minus the product of both transparencies over 255; a foreground
        // alpha of 128 over an opaque background still gives 255.
        int i4 = 255 - (((255 - alpha2) * alpha) / 255);
        int red = Color.red(i);
        int red2 = Color.red(i2);
        int i5 = 0;
        int i6 = i4 * 255;
        // A fully transparent result (both alphas 0) gives channels of 0, avoiding a division by
        // zero; an opaque foreground gives back its own channel, since (c*255*255)/(255*255) = c.
        int red3 = i4 == 0 ? 0 : (((red2 * alpha2) * alpha) + (red * 255 * alpha1)) / i6;
        int green = Color.green(i);
        int green2 = Color.green(i2);
        int green3 = i4 == 0 ? 0 : (((green2 * alpha2) * alpha) + (green * 255 * alpha1)) / i6;
        int blue = Color.blue(i);
        int blue2 = Color.blue(i2);
        if (i4 != 0) {
            i5 = (((blue2 * alpha2) * alpha) + (blue * 255 * alpha1)) / i6;
        }
        return Color.argb(i4, red3, green3, i5);
    }

    // Replaces the alpha channel of the color.
    public static int withAlpha(int i, int i2) {
        // The range check keeps the shifted alpha from spilling out of the top byte.
        if (i2 < 0 || i2 > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the low 24 RGB bits and puts the alpha on top: withAlpha(0xFF336699, 128) gives
        // 0x80336699.
        return (i & 16777215) | (i2 << 24);
    }
}
