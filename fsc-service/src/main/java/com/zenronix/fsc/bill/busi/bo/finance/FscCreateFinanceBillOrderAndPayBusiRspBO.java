/*
 * Response object, built on FscRspBaseBO, carrying a list of order keys, one order key and an
 * approval flag that defaults to false. Because the list getter and setter override base-class
 * methods, callers using the FscRspBaseBO type reach this class's field. Equality and hashing
 * first defer to the base class and then add the three local fields in order.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscCreateFinanceBillOrderAndPayBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7997896595873936901L;

    /**
     * 主订单主键
     */
    private List<Long> fscOrderIds;
    /**
     * Lone order key kept beside fscOrderIds; the class does not require it to appear in that
     * list.
     */
    private Long fscOrderId;
    /**
     * Defaults to false so an untouched response does not report null; a caller can still set null
     * through the setter.
     */
    private Boolean approvalFlag = false;


    /**
     * Requires the base-class equals to pass after the type checks, then compares the id list, the
     * single key and the flag. Ids are compared with List.equals, so [1, 2] and [2, 1] are not
     * equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCreateFinanceBillOrderAndPayBusiRspBO)) return false;
        final FscCreateFinanceBillOrderAndPayBusiRspBO other = (FscCreateFinanceBillOrderAndPayBusiRspBO) o;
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
        return other instanceof FscCreateFinanceBillOrderAndPayBusiRspBO;
    }

    /**
     * Seeds with super.hashCode() to keep hashing consistent with equals. With base hash s, both
     * ids null and the default flag: ((s*59+43)*59+43)*59+1237, since Boolean.FALSE hashes to
     * 1237.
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
     * Overrides the base-class getter and returns this class's list reference.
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
     * Overrides the base-class setter; the given list is stored as is, so it is shared with the
     * caller.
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
     * Lists only the three local fields, even though equals also depends on the base class.
     */
    @Override
    public String toString() {
        return "FscCreateFinanceBillOrderAndPayBusiRspBO(fscOrderIds=" + this.getFscOrderIds() + ", fscOrderId=" + this.getFscOrderId() + ", approvalFlag=" + this.getApprovalFlag() + ")";
    }
}
