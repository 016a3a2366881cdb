/*
 * Response with no fields of its own; equality, hashing and the text form ignore anything held in
 * FscRspBaseBO, so any two instances compare equal, hash to 1 and print the same text.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscErpCustInfoRelationRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 4725663085119851668L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscErpCustInfoRelationRspBO)) return false;
        FscErpCustInfoRelationRspBO other = (FscErpCustInfoRelationRspBO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscErpCustInfoRelationRspBO;
    }

    public int hashCode() {
        // A fixed value, so every instance falls into one hash bucket.
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscErpCustInfoRelationRspBO()";
    }
}
