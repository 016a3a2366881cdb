/*
 * Empty response for adding an approval notice log: it declares no fields, so every two instances
 * compare equal, hash to 1 and print the same fixed text.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscAddApproveNoticeLogAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 24130778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAddApproveNoticeLogAtomRspBO)) return false;
        FscAddApproveNoticeLogAtomRspBO other = (FscAddApproveNoticeLogAtomRspBO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAddApproveNoticeLogAtomRspBO;
    }

    @Override
    public int hashCode() {
        // With no fields to fold in, the hash stays at its seed of 1, which keeps it consistent
        // with equals treating all instances alike.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscAddApproveNoticeLogAtomRspBO()";
    }
}
