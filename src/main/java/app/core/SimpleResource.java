/*
 * Resource holding one fixed object, combined with a static registry of font typefaces looked up
 * by name. getTypeface turns a name into a FontName constant and returns the matching static
 * Typeface field. The resource side reports a size of 1 and does nothing on recycle.
 */
package app.core;

import android.graphics.Typeface;

import com.bumptech.glide.load.engine.Resource;

public class SimpleResource<T> implements Resource<T> {
    /**
     * Static typeface slots read by getTypeface; a slot never assigned yields null.
     */
    public static Typeface DROIDSANS_BOLD;
    public static Typeface DROIDSANS_REGULAR;
    public static Typeface OPENSANS_LIGHT;
    public static Typeface ROBOTO_BOLD;
    public static Typeface ROBOTO_BOLD_ITALIC;
    public static Typeface ROBOTO_ITALIC;
    public static Typeface ROBOTO_LIGHT;
    public static Typeface ROBOTO_MEDIUM;
    public static Typeface ROBOTO_REGULAR;
    /**
     * Null when built with the no-argument constructor; the other constructor rejects null.
     */
    private T data;

    public enum FontName {
        ROBOTO_BOLD,
        ROBOTO_LIGHT,
        DROIDSANS_BOLD,
        DROIDSANS_REGULAR,
        OPENSANS_LIGHT,
        ROBOTO_BOLD_ITALIC,
        ROBOTO_ITALIC,
        ROBOTO_MEDIUM,
        ROBOTO_REGULAR
    }

    // Falls back to ROBOTO_REGULAR when no font name is given.
    public static Typeface getTypeface(String fontName) {
        if (fontName == null) {
            return ROBOTO_REGULAR;
        }
        // valueOf needs an exact constant name, so "ROBOTO_LIGHT" returns ROBOTO_LIGHT while
        // "roboto_light" or an unknown name throws IllegalArgumentException.
        switch (FontName.valueOf(fontName)) {
            case ROBOTO_BOLD:
                return ROBOTO_BOLD;
            case ROBOTO_LIGHT:
                return ROBOTO_LIGHT;
            case DROIDSANS_BOLD:
                return DROIDSANS_BOLD;
            case DROIDSANS_REGULAR:
                return DROIDSANS_REGULAR;
            case OPENSANS_LIGHT:
                return OPENSANS_LIGHT;
            case ROBOTO_BOLD_ITALIC:
                return ROBOTO_BOLD_ITALIC;
            case ROBOTO_ITALIC:
                return ROBOTO_ITALIC;
            case ROBOTO_MEDIUM:
                return ROBOTO_MEDIUM;
            case ROBOTO_REGULAR:
                return ROBOTO_REGULAR;
            default:
                return ROBOTO_REGULAR;
        }
    }

    public SimpleResource() {
    }

    public SimpleResource(T data) {
        if (data == null) {
            throw new NullPointerException("Data must not be null");
        }
        this.data = data;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final T get() {
        return this.data;
    }

    @Override
    public final int getSize() {
        // Every instance counts as size 1, whatever data it holds.
        return 1;
    }
}
