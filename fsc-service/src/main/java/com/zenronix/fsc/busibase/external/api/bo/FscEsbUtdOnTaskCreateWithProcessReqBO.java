/*
 * Wraps a single FscEsbUtdSeparateProcessAndTaskDetail under the field name spatd. The request's
 * equality, hash and text form all defer to that one nested value. Nothing here validates or
 * builds the nested detail: a caller sets it and reads the same reference back.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

public class FscEsbUtdOnTaskCreateWithProcessReqBO implements Serializable {
    private static final long serialVersionUID = -1598796068360055082L;

    private FscEsbUtdSeparateProcessAndTaskDetail spatd;

    public FscEsbUtdSeparateProcessAndTaskDetail getSpatd() {
        return spatd;
    }

    public void setSpatd(FscEsbUtdSeparateProcessAndTaskDetail spatd) {
        this.spatd = spatd;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscEsbUtdOnTaskCreateWithProcessReqBO)) return false;
        final FscEsbUtdOnTaskCreateWithProcessReqBO other = (FscEsbUtdOnTaskCreateWithProcessReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$spatd = this.getSpatd();
        final Object other$spatd = other.getSpatd();
        // When the field is null on both sides the requests are equal; otherwise the nested type's
        // equals decides.
        if (this$spatd == null ? other$spatd != null : !this$spatd.equals(other$spatd)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscEsbUtdOnTaskCreateWithProcessReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $spatd = this.getSpatd();
        // A null spatd gives 1*59+43 = 102; otherwise the result is 59 plus the nested value's
        // hashCode.
        result = result * PRIME + ($spatd == null ? 43 : $spatd.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscEsbUtdOnTaskCreateWithProcessReqBO(spatd=" + this.getSpatd() + ")";
    }
}
