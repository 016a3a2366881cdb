/*
 * Carries a process-deletion request identified by two strings, processId and sysId, with no
 * nested objects. equals, hashCode and toString each read both fields through their getters, so
 * they agree with each other and equal requests always hash alike. The fields are mutable, so an
 * instance used as a hash key must not be changed afterwards, or it lands in the wrong bucket.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

public class FscEsbUtdOnProcessDeletedReqBO implements Serializable {
    private static final long serialVersionUID = 6493081631016009639L;

    private String processId;
    private String sysId;

    public String getProcessId() {
        return processId;
    }

    public String getSysId() {
        return sysId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscEsbUtdOnProcessDeletedReqBO)) return false;
        final FscEsbUtdOnProcessDeletedReqBO other = (FscEsbUtdOnProcessDeletedReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$processId = this.getProcessId();
        final Object other$processId = other.getProcessId();
        // Null matches only null; otherwise String.equals decides, so "ABC" and "abc" count as
        // different process ids.
        if (this$processId == null ? other$processId != null : !this$processId.equals(other$processId)) return false;
        final Object this$sysId = this.getSysId();
        final Object other$sysId = other.getSysId();
        if (this$sysId == null ? other$sysId != null : !this$sysId.equals(other$sysId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscEsbUtdOnProcessDeletedReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $processId = this.getProcessId();
        // Each step multiplies by 59 and adds the field's hash, and int overflow wraps silently; a
        // request with both fields null hashes to 6061.
        result = result * PRIME + ($processId == null ? 43 : $processId.hashCode());
        final Object $sysId = this.getSysId();
        result = result * PRIME + ($sysId == null ? 43 : $sysId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscEsbUtdOnProcessDeletedReqBO(processId=" + this.getProcessId() + ", sysId=" + this.getSysId() + ")";
    }
}
