/*
 * Describes how a HyperText run is displayed: a truncation flag, an int color, a link URL, and
 * size and style strings. Equality and hash take in all five fields, with the primitives boxed so
 * they pass through Helper the same way as the strings. Nothing here checks or normalizes the
 * values; they are stored exactly as set.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class TextAttributes implements ClientOutput, ClientInput {
    private static final int classNameHashCode;
    /**
     * Primitive fields start at false and 0 until set, so an unset color cannot be told apart from
     * an explicit 0.
     */
    private boolean allowTruncation;
    /**
     * Kept as a plain int; no decoding or range check is done here.
     */
    private int color;
    private String linkUrl;
    private String size;
    private String style;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.TextAttributes");
    }

    public boolean equals(Object object) {
        boolean result = false;
        if (!(object instanceof TextAttributes)) {
            return false;
        }
        TextAttributes other = (TextAttributes) object;
        // Compares all five fields, boxing the boolean with Boolean.valueOf and the color with
        // Integer.valueOf; hashCode uses the same order, and any new field must be added to both.
        if (Helper.equals(Boolean.valueOf(this.allowTruncation), Boolean.valueOf(other.allowTruncation)) && Helper.equals(this.linkUrl, other.linkUrl) && Helper.equals(Integer.valueOf(this.color), Integer.valueOf(other.color)) && Helper.equals(this.style, other.style) && Helper.equals(this.size, other.size)) {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, Boolean.valueOf(this.allowTruncation), this.linkUrl, Integer.valueOf(this.color), this.style, this.size);
    }

    public int getColor() {
        return this.color;
    }

    public String getLinkUrl() {
        return this.linkUrl;
    }

    public String getSize() {
        return this.size;
    }

    public String getStyle() {
        return this.style;
    }

    public boolean isAllowTruncation() {
        return this.allowTruncation;
    }

    public void setAllowTruncation(boolean allowTruncation) {
        this.allowTruncation = allowTruncation;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Stored as a raw string; no URL parsing or validation is done here.
     */
    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * size and style are free strings; only exact equality between them matters to equals.
     */
    public void setSize(String size) {
        this.size = size;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
