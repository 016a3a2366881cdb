/*
 * Carries only a sysId string, the smallest request among these types; equals, hashCode and
 * toString each depend on that one field.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

public class FscEsbUtdReadyToPushReqBO implements Serializable {

    private static final long serialVersionUID = 8845488572639960875L;
    private String sysId;

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscEsbUtdReadyToPushReqBO)) return false;
        final FscEsbUtdReadyToPushReqBO other = (FscEsbUtdReadyToPushReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$sysId = this.getSysId();
        final Object other$sysId = other.getSysId();
        // A null sysId on both sides counts as equal; null against any string, including an empty
        // one, does not.
        if (this$sysId == null ? other$sysId != null : !this$sysId.equals(other$sysId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscEsbUtdReadyToPushReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sysId = this.getSysId();
        // A null sysId hashes to 1*59+43 = 102, and a set one to 59 plus its String.hashCode.
        result = result * PRIME + ($sysId == null ? 43 : $sysId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscEsbUtdReadyToPushReqBO(sysId=" + this.getSysId() + ")";
    }
}
