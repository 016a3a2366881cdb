/*
 * Adds no fields to FscRspBaseBO; the hand-written equals and hashCode ignore inherited state, so
 * any two instances compare equal and each hashes to 1.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscUocOrderRelItemUpdateAtomRspBO extends FscRspBaseBO{


    private static final long serialVersionUID = -5418940569855891479L;
@Override
public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocOrderRelItemUpdateAtomRspBO)) return false;
final FscUocOrderRelItemUpdateAtomRspBO other = (FscUocOrderRelItemUpdateAtomRspBO) o;
        // Defers to the other side's canEqual so a subclass can opt out of equality with this
        // type.
        if (!other.canEqual((Object) this)) return false;
        return true;
        }

protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrderRelItemUpdateAtomRspBO;
        }

@Override
public int hashCode() {
        int result = 1;
        return result;
        }

@Override
public String toString() {
        return "FscUocOrderRelItemUpdateAtomRspBO()";
        }
}
