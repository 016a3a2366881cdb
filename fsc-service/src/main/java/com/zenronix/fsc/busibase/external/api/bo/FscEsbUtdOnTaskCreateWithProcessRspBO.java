/*
 * Response type that adds no fields of its own to FscRspBaseBO; its equals and hashCode look only
 * at its own type and never at inherited state.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscEsbUtdOnTaskCreateWithProcessRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 6795372766328114276L;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscEsbUtdOnTaskCreateWithProcessRspBO)) return false;
        final FscEsbUtdOnTaskCreateWithProcessRspBO other = (FscEsbUtdOnTaskCreateWithProcessRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Reaching this point means both sides are this type, so any two instances compare equal
        // whatever they inherited.
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscEsbUtdOnTaskCreateWithProcessRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Every instance hashes to 1, which matches equals treating all instances alike.
        return result;
    }

    @Override
    public String toString() {
        return "FscEsbUtdOnTaskCreateWithProcessRspBO()";
    }
}
