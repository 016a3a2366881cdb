/*
 * Adds a list of order ids to the shared response base for the inspection abnormal update. equals
 * and hashCode combine the base-class result with that list, but toString prints only the list and
 * leaves out the base fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscBillInspectionAbnormalUpdateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 7888325351390735965L;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInspectionAbnormalUpdateBusiRspBO)) return false;
        FscBillInspectionAbnormalUpdateBusiRspBO other = (FscBillInspectionAbnormalUpdateBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The inherited fields must match as well, so two responses with the same id list still
        // differ when any base field differs.
        if (!super.equals(o)) return false;
        Object this$fscOrderIds = this.getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillInspectionAbnormalUpdateBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the base hash mixes in the inherited fields; with a null id list the
        // result is super.hashCode()*59+43.
        int result = super.hashCode();
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    /**
     * Declared after the methods that read it, but only through the getter, so the order has no
     * effect on behaviour.
     */
    private List<Long> fscOrderIds;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    @Override
    public String toString() {
        return "FscBillInspectionAbnormalUpdateBusiRspBO(fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
