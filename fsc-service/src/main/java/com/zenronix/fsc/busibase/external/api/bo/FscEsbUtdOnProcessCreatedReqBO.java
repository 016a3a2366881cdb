/*
 * Carries a process-creation request made of a nested FscEsbUtdProcessDetail and a sysId string,
 * which callers fill through setters and read back through getters. equals, hashCode and toString
 * all use exactly these two fields, in the same order. Two requests with an equal detail and an
 * equal sysId are therefore interchangeable as map keys. Both this class and its nested detail
 * implement Serializable, so the pair can pass through Java serialization as a whole.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

public class FscEsbUtdOnProcessCreatedReqBO implements Serializable {
    /**
     * Pinned explicitly, so Java serialization matches earlier streams by this value; changing it
     * makes those streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1482388169874673380L;

    private FscEsbUtdProcessDetail processDetail;
    private String sysId;

    public FscEsbUtdProcessDetail getProcessDetail() {
        return processDetail;
    }

    public String getSysId() {
        return sysId;
    }

    public void setProcessDetail(FscEsbUtdProcessDetail processDetail) {
        this.processDetail = processDetail;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscEsbUtdOnProcessCreatedReqBO)) return false;
        final FscEsbUtdOnProcessCreatedReqBO other = (FscEsbUtdOnProcessCreatedReqBO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // from both sides, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$processDetail = this.getProcessDetail();
        final Object other$processDetail = other.getProcessDetail();
        if (this$processDetail == null ? other$processDetail != null : !this$processDetail.equals(other$processDetail))
            return false;
        final Object this$sysId = this.getSysId();
        final Object other$sysId = other.getSysId();
        if (this$sysId == null ? other$sysId != null : !this$sysId.equals(other$sysId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscEsbUtdOnProcessCreatedReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $processDetail = this.getProcessDetail();
        // A null field adds 43 in place of its hash; with both fields null the result is
        // (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($processDetail == null ? 43 : $processDetail.hashCode());
        final Object $sysId = this.getSysId();
        result = result * PRIME + ($sysId == null ? 43 : $sysId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscEsbUtdOnProcessCreatedReqBO(processDetail=" + this.getProcessDetail() + ", sysId=" + this.getSysId() + ")";
    }
}
