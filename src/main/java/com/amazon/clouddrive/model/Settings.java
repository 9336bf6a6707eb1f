package com.amazon.clouddrive.model;

/**
 * Represents a settings for the Node
 * Allows for favoriting and hiding a Node
 */
public class Settings implements Comparable<Settings> {
    /**
     * Both flags are nullable. Comparison and hashing keep null distinct from false.
     */
    private Boolean favorite;
    private Boolean hidden;

    /**
     * Compares another <code>Settings</code> object with this <code>Settings</code> object to determine if the two are equal.
     *
     * @param object Another <code>Settings</code> object.
     *
     * @return <code>true</code> if another <code>Settings</code> equals this <code>Settings</code>; <code>false</code> otherwise.
     **/
    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof Settings) {
            return compareTo((Settings)object) == 0;
        }else {
            return false;
        }
    }

    /**
     * Provides a hash code value for this <code>Settings</code> object.
     *
     * @return A hash code value that represents this <code>Settings</code>
     **/
    @Override
    public int hashCode() {
        int hashBase = 1;
        // Boolean hashes are 1231 for true and 1237 for false. Example: favorite true and hidden
        // null give 1 + 1231 = 1232.
        hashBase += isFavorite() == null ? 0 : isFavorite().hashCode();
        hashBase += isHidden() == null ? 0 : isHidden().hashCode();
        return hashBase;
    }

    /**
     * Compares another <code>Settings</code> object with this <code>Settings</code> object.
     *
     * @param object The <code>Settings</code> to be compared.
     *
     * @return Less than zero if another <code>Settings</code> is less than this <code>Settings</code>. <code>zero</code> if another
     * <code>Settings</code> is equal to this <code>Settings</code>. Greater than zero if another <code>Settings</code> is greater than this
     * <code>Settings</code>.
     **/
    @Override
    public int compareTo(final Settings object) {
        if (object == null) {
            return -1;
        }
        if (object == this) {
            return 0;
        }
        // favorite is compared before hidden. Within a flag, null sorts first, then false before
        // true.
        int comparison = 0;
        Boolean b1 = this.isFavorite();
        Boolean b2 = object.isFavorite();
        // Boxed Booleans are compared by reference first. Distinct instances with equal values
        // still reach compareTo and give 0.
        if (b1 != b2) {
            if (b1 == null) {
                return -1;
            }
            if (b2 == null) {
                return 1;
            }
            comparison = b1.compareTo(b2);
            if (comparison != 0) {
                return comparison;
            }
        }
        b1 = this.isHidden();
        b2 = object.isHidden();
        if (b1 != b2) {
            if (b1 == null) {
                return -1;
            }
            if (b2 == null) {
                return 1;
            }
            comparison = b1.compareTo(b2);
            if (comparison != 0) {
                return comparison;
            }
        }
        return 0;
    }

    /**
     * Returns true or false depending on the favorite state
     *
     * @return True or false depending on the favorite state
     **/
    public Boolean isFavorite() {
        return this.favorite;
    }

    /**
     * Returns true or false depending on the hidden state
     *
     * @return True or false depending on the hidden state
     **/
    public Boolean isHidden() {
        return this.hidden;
    }

    /**
     * Sets the favorite state
     *
     * @param favorite True or false depending on the favorite state
     **/
    public void setFavorite(final Boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Sets the hidden state
     *
     * @param hidden True or false depending on the hidden state
     **/
    public void setHidden(final Boolean hidden) {
        this.hidden = hidden;
    }
}
