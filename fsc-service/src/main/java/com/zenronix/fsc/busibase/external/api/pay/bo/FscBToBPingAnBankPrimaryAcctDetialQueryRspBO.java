/*
 * Holds the response of a detail query on top of FscRspBaseBO: AcctNo, a list of
 * FscPrimaryAccountTransactionDetailBO entries, and the tenant id and name. Callers fill it
 * through the setters and read it back through the getters, with no checks and no copying. Its
 * equals and hashCode start from a fixed value of 1 and use only the four fields declared in this
 * class.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscBToBPingAnBankPrimaryAcctDetialQueryRspBO  extends FscRspBaseBO{


    private static final long serialVersionUID = -5587600782651299399L;
    private String AcctNo;
    /**
     * Holds the caller's list reference unchanged. A null list and an empty list are different
     * values for equals: null matches only null.
     */
    private List<FscPrimaryAccountTransactionDetailBO> fscPrimaryDetailBOList;
    private Long sysTenantId;
    private String sysTenantName;

    public String getAcctNo() {
        return this.AcctNo;
    }

    public List<FscPrimaryAccountTransactionDetailBO> getFscPrimaryDetailBOList() {
        return this.fscPrimaryDetailBOList;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setAcctNo(final String AcctNo) {
        this.AcctNo = AcctNo;
    }

    public void setFscPrimaryDetailBOList(final List<FscPrimaryAccountTransactionDetailBO> fscPrimaryDetailBOList) {
        this.fscPrimaryDetailBOList = fscPrimaryDetailBOList;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares AcctNo, the list, the tenant id and the tenant name in that order, each null-safe.
     * The list comparison uses List.equals, which checks elements pairwise in order. The same
     * entries in a different order therefore make the two objects unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBToBPingAnBankPrimaryAcctDetialQueryRspBO)) return false;
        final FscBToBPingAnBankPrimaryAcctDetialQueryRspBO other = (FscBToBPingAnBankPrimaryAcctDetialQueryRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$AcctNo = this.getAcctNo();
        final Object other$AcctNo = other.getAcctNo();
        if (this$AcctNo == null ? other$AcctNo != null : !this$AcctNo.equals(other$AcctNo)) return false;
        final Object this$fscPrimaryDetailBOList = this.getFscPrimaryDetailBOList();
        final Object other$fscPrimaryDetailBOList = other.getFscPrimaryDetailBOList();
        if (this$fscPrimaryDetailBOList == null ? other$fscPrimaryDetailBOList != null : !this$fscPrimaryDetailBOList.equals(other$fscPrimaryDetailBOList))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Lets equals ask the other object whether it accepts this type, which keeps the relation
     * symmetric for subclasses.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankPrimaryAcctDetialQueryRspBO;
    }

    /**
     * Starts at 1 and adds each field as result * 59 + hash, with 43 for null. With all four
     * fields null, the value goes 102, 6061, 357642, and ends at 21100921. A list contributes its
     * List.hashCode, which depends on element order.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $AcctNo = this.getAcctNo();
        result = result * PRIME + ($AcctNo == null ? 43 : $AcctNo.hashCode());
        final Object $fscPrimaryDetailBOList = this.getFscPrimaryDetailBOList();
        result = result * PRIME + ($fscPrimaryDetailBOList == null ? 43 : $fscPrimaryDetailBOList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints through the getters, so the detail list shows up via its own toString.
     */
    @Override
    public String toString() {
        return "FscBToBPingAnBankPrimaryAcctDetialQueryRspBO(AcctNo=" + this.getAcctNo() + ", fscPrimaryDetailBOList=" + this.getFscPrimaryDetailBOList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
