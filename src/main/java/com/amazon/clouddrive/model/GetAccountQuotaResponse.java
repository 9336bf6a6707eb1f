/*
 * Carries an account quota reply: two long amounts, a lastCalculated string and three lists of
 * benefits, grants and plans. equals holds when compareTo returns 0, and compareTo orders by
 * quota, lastCalculated, available, benefits, grants and plans, returning at the first difference.
 * hashCode sums the same six fields. The three lists start as empty ArrayLists, so their getters
 * return non-null lists until a setter stores null.
 */
package com.amazon.clouddrive.model;

import java.util.ArrayList;
import java.util.List;

public class GetAccountQuotaResponse
    implements CloudDriveResponse
{
    private String lastCalculated;
    private long quota;
    private long available;
    /**
     * Each list starts empty with capacity 0 rather than null, so two freshly built responses
     * compare equal and getters can be iterated without a null check.
     */
    private List<CloudDriveBenefit> benefits = new ArrayList<CloudDriveBenefit>( 0 );
    private List<CloudDriveGrant> grants = new ArrayList<CloudDriveGrant>( 0 );
    private List<String> plans = new ArrayList<String>( 0 );

    @Override
    public boolean equals(Object obj)
    {
        if ( obj == this ) {
            return true;
        }
        if ( obj instanceof GetAccountQuotaResponse ) {
            return compareTo( (GetAccountQuotaResponse)obj ) == 0;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int hash = 0;
        // The long is cast to int, which keeps only the low 32 bits, so a quota of 4294967301
        // (2^32 + 5) adds 5, the same as a quota of 5.
        hash += (int)( getQuota() );
        hash++;
        hash += ( ( this.getLastCalculated() != null ) ? ( this.getLastCalculated().hashCode() ) : 0 );
        hash += (int)( getAvailable() );
        hash += ( ( this.getBenefits() != null ) ? ( this.getBenefits().hashCode() ) : 0 );
        hash += ( ( this.getGrants() != null ) ? ( this.getGrants().hashCode() ) : 0 );
        hash += ( ( this.getPlans() != null ) ? ( this.getPlans().hashCode() ) : 0 );
        return hash;
    }

    /**
     * A null argument gives -1 and a response of another class gives 1; otherwise the six fields
     * are compared in turn.
     */
    @Override
    public int compareTo(CloudDriveResponse obj) {
        if ( obj == this ) {
            return/*EqualTo*/0;
        } else if ( obj == null ) {
            return -1;
        }
        final GetAccountQuotaResponse other = (GetAccountQuotaResponse.class.isInstance( obj ) ? (GetAccountQuotaResponse)obj : null);
        if ( other == null ) {
            return 1;
        }

        int test;
        Object o, oo;

        // The longs are compared numerically before any other field, so a quota of 100 sorts below
        // 200 whatever the other fields hold.
        if ( this.getQuota() < other.getQuota() ) {
            return -1;
        } else if ( this.getQuota() > other.getQuota() ) {
            return 1;
        }
        // lastCalculated is a String and so orders lexicographically through String.compareTo,
        // reached only when the quotas match.
        o = this.getLastCalculated();
        oo = other.getLastCalculated();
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

        // available is checked only after quota and lastCalculated tie.
        if ( this.getAvailable() < other.getAvailable() ) {
            return -1;
        } else if ( this.getAvailable() > other.getAvailable() ) {
            return 1;
        }
        // Lists are not Comparable. Equal contents give 0, and otherwise ObjectComparator orders
        // them element by element.
        o = this.getBenefits();
        oo = other.getBenefits();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : ObjectComparator.compare( o, oo )));
            if ( test != 0 ) {
                return test;
            }
        }

        // grants are reached only when benefits are equal, the same reference, or null on both
        // sides.
        o = this.getGrants();
        oo = other.getGrants();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : ObjectComparator.compare( o, oo )));
            if ( test != 0 ) {
                return test;
            }
        }

        o = this.getPlans();
        oo = other.getPlans();
        if ( o != oo ) {
            if ( o == null ) {
                return -1;
            }
            if ( oo == null ) {
                return 1;
            }
            test = ((o instanceof Comparable) ? ((Comparable)o).compareTo( oo ) : (o.equals( oo ) ? 0 : ObjectComparator.compare( o, oo )));
            if ( test != 0 ) {
                return test;
            }
        }

        // Reaching here means all six fields tied, which is exactly when equals returns true.
        return 0;
    }

    public long getAvailable() {
        return this.available;
    }

    /**
     * Returns the stored list itself; adding or removing a benefit through it alters this
     * response's equals, hashCode and ordering.
     */
    public List<CloudDriveBenefit> getBenefits() {
        return this.benefits;
    }

    public List<CloudDriveGrant> getGrants() {
        return this.grants;
    }

    public String getLastCalculated() {
        return this.lastCalculated;
    }

    public List<String> getPlans() {
        return this.plans;
    }

    public long getQuota() {
        return this.quota;
    }

    public void setAvailable(long available) {
        this.available = available;
    }

    /**
     * Returns this so calls can chain, unlike the void setters for the long and string fields;
     * passing null makes getBenefits return null, and a null list then sorts before any non-null
     * list in compareTo.
     */
    public GetAccountQuotaResponse setBenefits(List<CloudDriveBenefit> benefits) {
        this.benefits = benefits;
        return this;
    }

    public GetAccountQuotaResponse setGrants(List<CloudDriveGrant> grants) {
        this.grants = grants;
        return this;
    }

    public void setLastCalculated(String lastCalculated) {
        this.lastCalculated = lastCalculated;
    }
    
    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getPlans and affect comparison.
     */
    public GetAccountQuotaResponse setPlans(List<String> plans) {
        this.plans = plans;
        return this;
    }

    public void setQuota(long quota) {
        this.quota = quota;
    }
}
