/*
 * Response object, built on FscRspBaseBO, returning a list of order keys, a single order key and
 * an approval flag that starts as false. The list getter and setter override base-class methods,
 * so code holding the FscRspBaseBO type reads and writes this class's own field. Equals and
 * hashCode fold in the base class's result before the local fields.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7997896595873936901L;

    /**
     * 主订单主键
     */
    private List<Long> fscOrderIds;
    /**
     * Single order key held beside fscOrderIds; nothing here keeps it in step with the list.
     */
    private Long fscOrderId;
    /**
     * Starts as Boolean.FALSE, so a fresh response reports false rather than null;
     * setApprovalFlag(null) can still make it null.
     */
    private Boolean approvalFlag = false;


    /**
     * After the type checks, super.equals must also pass, so whatever FscRspBaseBO.equals checks
     * counts too; then the list, the single key and the flag are compared in that order. List
     * equality follows List.equals, so the order and duplicates of ids matter.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO)) return false;
        final FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO other = (FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$approvalFlag = this.getApprovalFlag();
        final Object other$approvalFlag = other.getApprovalFlag();
        if (this$approvalFlag == null ? other$approvalFlag != null : !this$approvalFlag.equals(other$approvalFlag)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO;
    }

    /**
     * Seeds with super.hashCode() to match equals, which also consults the base class. A fresh
     * object with base hash s and both ids null gives ((s*59+43)*59+43)*59+1237, since
     * Boolean.FALSE hashes to 1237.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $approvalFlag = this.getApprovalFlag();
        result = result * PRIME + ($approvalFlag == null ? 43 : $approvalFlag.hashCode());
        return result;
    }

    /**
     * Overrides the base-class getter and returns this class's own list reference.
     */
    @Override
    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Boolean getApprovalFlag() {
        return this.approvalFlag;
    }

    /**
     * Overrides the base-class setter; stores the given reference, so later changes to that list
     * show through the getter.
     */
    @Override
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setApprovalFlag(final Boolean approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    /**
     * Shows only the three local fields; base-class state that equals compares does not appear
     * here.
     */
    @Override
    public String toString() {
        return "FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO(fscOrderIds=" + this.getFscOrderIds() + ", fscOrderId=" + this.getFscOrderId() + ", approvalFlag=" + this.getApprovalFlag() + ")";
    }
}
