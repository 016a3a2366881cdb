/*
 * Holds the result of welfare bill order creation: created order ids and an approval flag on top
 * of FscRspBaseBO. Unlike the empty response classes, its equals and hashCode fold in the
 * superclass result before handling the two own fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscBillOrderCreateWelfareBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 7997896595873936901L;

    /**
     * 应收单ids
     */
    private List<Long> fscOrderIds;

    /**
     * 托底流程标识，true为托底，false为正常流程
     */
    private Boolean approvalFlag = false;


    /**
     * super.equals runs after canEqual, so the base-class state must match too; then fscOrderIds
     * and approvalFlag are compared null-safely.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderCreateWelfareBusiRspBO)) return false;
        final FscBillOrderCreateWelfareBusiRspBO other = (FscBillOrderCreateWelfareBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$approvalFlag = this.getApprovalFlag();
        final Object other$approvalFlag = other.getApprovalFlag();
        if (this$approvalFlag == null ? other$approvalFlag != null : !this$approvalFlag.equals(other$approvalFlag))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderCreateWelfareBusiRspBO;
    }

    /**
     * Seeded with super.hashCode, so equal objects, which share base-class state, also share
     * hashes; each own field then adds a multiplier of 59, or 43 when null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $approvalFlag = this.getApprovalFlag();
        result = result * PRIME + ($approvalFlag == null ? 43 : $approvalFlag.hashCode());
        return result;
    }

    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    /**
     * Defaults to false from the initializer but can be set to null; equals treats null as equal
     * only to null.
     */
    public Boolean getApprovalFlag() {
        return this.approvalFlag;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setApprovalFlag(final Boolean approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    /**
     * Prints only the two own fields; base-class state is omitted.
     */
    public String toString() {
        return "FscBillOrderCreateWelfareBusiRspBO(fscOrderIds=" + this.getFscOrderIds() + ", approvalFlag=" + this.getApprovalFlag() + ")";
    }
}
