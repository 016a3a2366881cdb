/*
 * Wraps a list of FscOrderRelUpdateBO items for an atom-layer update request; equality, hashing
 * and text form all pass to that list, so they depend on the elements' own equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.bo.FscOrderRelUpdateBO;

import java.io.Serializable;
import java.util.List;

public class FscUocOrderRelItemUpdateAtomReqBO implements Serializable {


    private static final long serialVersionUID = 4588217326050359132L;
    /**
     * Held by reference: the setter stores the caller's list and the getter returns the same one,
     * so later changes by either side show through.
     */
    private List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS;

    public List<FscOrderRelUpdateBO> getFscOrderRelUpdateBOS() {
        return fscOrderRelUpdateBOS;
    }

    public void setFscOrderRelUpdateBOS(List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS) {
        this.fscOrderRelUpdateBOS = fscOrderRelUpdateBOS;
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocOrderRelItemUpdateAtomReqBO)) return false;
        final FscUocOrderRelItemUpdateAtomReqBO other = (FscUocOrderRelItemUpdateAtomReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderRelUpdateBOS = this.getFscOrderRelUpdateBOS();
        final Object other$fscOrderRelUpdateBOS = other.getFscOrderRelUpdateBOS();
        // Lists compare element by element in order, so the same items in a different order make
        // two requests unequal.
        if (this$fscOrderRelUpdateBOS == null ? other$fscOrderRelUpdateBOS != null : !this$fscOrderRelUpdateBOS.equals(other$fscOrderRelUpdateBOS)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrderRelItemUpdateAtomReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderRelUpdateBOS = this.getFscOrderRelUpdateBOS();
        // A null list adds 43, giving 102; an empty list has hashCode 1 under the List contract,
        // giving 60.
        result = result * PRIME + ($fscOrderRelUpdateBOS == null ? 43 : $fscOrderRelUpdateBOS.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscUocOrderRelItemUpdateAtomReqBO(fscOrderRelUpdateBOS=" + this.getFscOrderRelUpdateBOS() + ")";
    }
}
