/*
 * Carries a request with no fields, so every instance holds the same empty state. Equality is
 * decided by type alone, and hashing and the text form are constant.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

public class FscErpCustInfoRelationReqBO implements Serializable {

    private static final long serialVersionUID = -1579559626352170270L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscErpCustInfoRelationReqBO)) {
            return false;
        }
        final FscErpCustInfoRelationReqBO other = (FscErpCustInfoRelationReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // With no fields to compare, passing the type and canEqual checks is enough for equality.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscErpCustInfoRelationReqBO;
    }

    @Override
    public int hashCode() {
        // Constant 1, so all instances land in the same hash bucket, which matches equals treating
        // them all as equal.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscErpCustInfoRelationReqBO()";
    }
}
