/*
 * Response model for a splash lookup, holding a splash id, display text and URL as nullable
 * strings, with equality, hashing and ordering derived from all three. compareTo walks splashText,
 * then splashId, then url, and returns at the first field that differs, with null ordered before
 * any string. equals reports true exactly when compareTo returns 0. hashCode sums the three field
 * hashes after a starting 1 and multiplies by 31 once.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CloudDriveResponse;

public class GetSplashResponse implements CloudDriveResponse {

    private String splashId;
    private String splashText;
    private String url;

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof GetSplashResponse) {
            return 0 == compareTo((GetSplashResponse) obj);
        }
        return false;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int upstream_result = 0;
        int result = 0;
        // With all fields null, result is 1 and the method returns 31. A splashText of "a" with
        // the other fields null gives (1+97)*31 = 3038.
        result = (result * 31) + 1 + ((getSplashText() == null) ? 0 : getSplashText().hashCode());
        // The id and URL hashes are added with no further multiply, so the sum does not depend on
        // which field holds which value.
        result = result + ((getSplashId() == null) ? 0 : getSplashId().hashCode());
        result = result + ((getUrl() == null) ? 0 : getUrl().hashCode());
        return (result * 31) + upstream_result;
    }

    /**
     * @return splashId
     */
    public String getSplashId() {
        return splashId;
    }

    /**
     * @return splashText
     */
    public String getSplashText() {
        return splashText;
    }

    /**
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param splashId
     */
    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    /**
     * @param splashText
     */
    public void setSplashText(String splashText) {
        this.splashText = splashText;
    }

    /**
     * @param url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int compareTo(CloudDriveResponse obj) {
        int result = 0;
        // Returning -1 places this response before a null argument.
        if (obj == null)
            return -1;
        if (obj == this)
            return 0;

        // Any other CloudDriveResponse type yields 1, so this response ranks above it.
        if (!(obj instanceof GetSplashResponse))
            return 1;

        GetSplashResponse objGetSplashResponse = (GetSplashResponse) obj;
        /*
         * Safe long-hand comparison for each field
         */

        Comparable lhsSplashText = getSplashText();
        Comparable rhsSplashText = objGetSplashResponse.getSplashText();

        // The same reference, or both sides null, counts as a tie. Otherwise a null side decides
        // the result before String.compareTo runs.
        if (lhsSplashText != rhsSplashText) {
            if (lhsSplashText == null)
                return -1;
            if (rhsSplashText == null)
                return 1;

            result = (lhsSplashText).compareTo(rhsSplashText);
            if (result != 0)
                return result;

        }

        // The splash id is consulted only when the splash texts tie.
        Comparable lhsSplashId = getSplashId();
        Comparable rhsSplashId = objGetSplashResponse.getSplashId();

        if (lhsSplashId != rhsSplashId) {
            if (lhsSplashId == null)
                return -1;
            if (rhsSplashId == null)
                return 1;

            result = (lhsSplashId).compareTo(rhsSplashId);
            if (result != 0)
                return result;

        }

        // The URL is the last tiebreaker, and when it also ties the method returns 0.
        Comparable lhsUrl = getUrl();
        Comparable rhsUrl = objGetSplashResponse.getUrl();

        if (lhsUrl != rhsUrl) {
            if (lhsUrl == null)
                return -1;
            if (rhsUrl == null)
                return 1;

            result = (lhsUrl).compareTo(rhsUrl);
            if (result != 0)
                return result;

        }
        return 0;
    }
}
