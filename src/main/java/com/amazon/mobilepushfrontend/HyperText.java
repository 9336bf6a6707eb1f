/*
 * Describes one run of text with a line-break flag and optional TextAttributes, used for the
 * details, message and help-link values in the subscription types. Equality and hash cover all
 * three fields.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class HyperText implements ClientOutput, ClientInput {
    private static final int classNameHashCode;
    private TextAttributes attributes;
    /**
     * Primitive boolean, so an unset value is false rather than null.
     */
    private boolean lineBreak;
    private String text;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.HyperText");
    }

    public boolean equals(Object object) {
        boolean result = false;
        if (!(object instanceof HyperText)) {
            return false;
        }
        HyperText other = (HyperText) object;
        // The boolean is boxed with Boolean.valueOf so it can be passed to Helper.equals the same
        // way as the object fields.
        if (Helper.equals(Boolean.valueOf(this.lineBreak), Boolean.valueOf(other.lineBreak)) && Helper.equals(this.attributes, other.attributes) && Helper.equals(this.text, other.text)) {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        // Fields are hashed in the same order equals compares them; keep the two lists matched.
        return Helper.hash(classNameHashCode, Boolean.valueOf(this.lineBreak), this.attributes, this.text);
    }

    public TextAttributes getAttributes() {
        return this.attributes;
    }

    public String getText() {
        return this.text;
    }

    public boolean isLineBreak() {
        return this.lineBreak;
    }

    /**
     * The attributes object is stored by reference, so editing it later alters this object's
     * equality and hash.
     */
    public void setAttributes(TextAttributes attributes) {
        this.attributes = attributes;
    }

    public void setLineBreak(boolean lineBreak) {
        this.lineBreak = lineBreak;
    }

    public void setText(String text) {
        this.text = text;
    }
}
