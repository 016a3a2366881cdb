/*
 * Request object with no fields beyond those of FscReqBaseBO, whose equals, hashCode and toString
 * treat every instance alike.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscRelationQueryUniqueTempIdReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000753470211L;


    /**
     * Any two instances that pass the type and canEqual checks are equal, because no fields, own
     * or inherited, are compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscRelationQueryUniqueTempIdReqBO)) {
            return false;
        }
        FscRelationQueryUniqueTempIdReqBO other = (FscRelationQueryUniqueTempIdReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRelationQueryUniqueTempIdReqBO;
    }

    @Override
    public int hashCode() {
        // The result is always 1, which stays consistent with equals accepting every instance.
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscRelationQueryUniqueTempIdReqBO()";
    }
}
