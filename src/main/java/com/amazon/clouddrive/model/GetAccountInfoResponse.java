/*
 * Carries an account info reply with two string fields, status and termsOfUse, and defines
 * equality, hashing and ordering over them. equals holds when compareTo returns 0, and compareTo
 * checks termsOfUse before status, returning at the first difference, with null sorting before any
 * non-null value.
 */
package com.amazon.clouddrive.model;

public class GetAccountInfoResponse
    implements CloudDriveResponse
{
    private String status;
    private String termsOfUse;

    @Override
    public boolean equals(Object obj)
    {
        if ( obj == this ) {
            return true;
        }
        if ( obj instanceof GetAccountInfoResponse ) {
            return compareTo( (GetAccountInfoResponse)obj ) == 0;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Sums the field hashes with null counted as 0, plus a fixed 1 from hash++, so a response
        // with both fields null hashes to 1.
        int hash = 0;
        hash += ( ( this.getTermsOfUse() != null ) ? ( this.getTermsOfUse().hashCode() ) : 0 );
        hash++;
        hash += ( ( this.getStatus() != null ) ? ( this.getStatus().hashCode() ) : 0 );
        return hash;
    }

    /**
     * A null argument gives -1 and a response of another class gives 1; otherwise termsOfUse
     * decides first, so termsOfUse "a" against "b" is negative whatever status holds.
     */
    @Override
    public int compareTo(CloudDriveResponse obj) {
        if ( obj == this ) {
            return/*EqualTo*/0;
        } else if ( obj == null ) {
            return -1;
        }
        final GetAccountInfoResponse other = (GetAccountInfoResponse.class.isInstance( obj ) ? (GetAccountInfoResponse)obj : null);
        if ( other == null ) {
            return 1;
        }

        int test;
        Object o, oo;

        o = this.getTermsOfUse();
        oo = other.getTermsOfUse();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : Integer.compare( o.hashCode(), oo.hashCode() )));
            if ( test != 0 ) {
                return test;
            }
        }

        // status is reached only when termsOfUse is equal or null on both sides.
        o = this.getStatus();
        oo = other.getStatus();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : Integer.compare( o.hashCode(), oo.hashCode() )));
            if ( test != 0 ) {
                return test;
            }
        }

        return 0;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTermsOfUse() {
        return this.termsOfUse;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTermsOfUse(String termsOfUse) {
        this.termsOfUse = termsOfUse;
    }
}
