/*
 * Wraps a list of order info records as the request for the inspection abnormal update. Equality,
 * hashing and text form depend only on that list and use the list's own equals, so two requests
 * holding equal lists are interchangeable as map keys.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscOrderInfoBO;

import java.io.Serializable;
import java.util.List;

public class FscBillInspectionAbnormalUpdateBusiReqBO implements Serializable {

    private static final long serialVersionUID = 4748538351640479637L;
    /**
     * Stored and returned as given, with no copy or null check, so later changes the caller makes
     * to the list show through this request.
     */
    private List<FscOrderInfoBO> fscOrderInfos;

    public List<FscOrderInfoBO> getFscOrderInfos() {
        return fscOrderInfos;
    }

    public void setFscOrderInfos(List<FscOrderInfoBO> fscOrderInfos) {
        this.fscOrderInfos = fscOrderInfos;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInspectionAbnormalUpdateBusiReqBO)) return false;
        FscBillInspectionAbnormalUpdateBusiReqBO other = (FscBillInspectionAbnormalUpdateBusiReqBO) o;
        // Asking the other object through canEqual lets a subclass that overrides it refuse
        // equality, so a.equals(b) and b.equals(a) stay in agreement.
        if (!other.canEqual((Object) this)) return false;
        Object this$fscOrderInfos = this.getFscOrderInfos();
        Object other$fscOrderInfos = other.getFscOrderInfos();
        if (this$fscOrderInfos == null ? other$fscOrderInfos != null : !this$fscOrderInfos.equals(other$fscOrderInfos)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillInspectionAbnormalUpdateBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $fscOrderInfos = this.getFscOrderInfos();
        // A null list contributes 43, so a request with a null list hashes to 1*59+43 = 102.
        result = result * PRIME + ($fscOrderInfos == null ? 43 : $fscOrderInfos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillInspectionAbnormalUpdateBusiReqBO(fscOrderInfos=" + this.getFscOrderInfos() + ")";
    }
}
