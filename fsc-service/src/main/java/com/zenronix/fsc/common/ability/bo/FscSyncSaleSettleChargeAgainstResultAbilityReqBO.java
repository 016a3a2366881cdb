/*
 * Holds a charge number, a charge id, an integer charge type and a list of
 * FscSaleSettleChargeResultInvoiceBO entries, all nullable and set without checks. It implements
 * Serializable itself instead of extending FscReqBaseBO, so these four fields are its whole state.
 * equals, hashCode and toString all walk the four fields in the same order, so they stay
 * consistent as long as a new field is added to all three.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 商智销服同步入参
 */
public class FscSyncSaleSettleChargeAgainstResultAbilityReqBO implements Serializable {

    /**
     * Fixed serialization version; changing it makes streams written with the old value fail to
     * read back into this class with an InvalidClassException.
     */
    private static final long serialVersionUID = -632153538416774396L;
    /**
     * 对账单编号
     */
    private String chargeNo;
    /**
     * 对账单id
     */
    private Long chargeId;
    /**
     * 对账单类型
     */
    private Integer chargeType;
    /**
     * Serializing this object also serializes the list, so the list implementation and each
     * element must be serializable or writing fails with NotSerializableException.
     */
    private List<FscSaleSettleChargeResultInvoiceBO> invoiceList;

    public String getChargeNo() {
        return chargeNo;
    }

    public Long getChargeId() {
        return chargeId;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public List<FscSaleSettleChargeResultInvoiceBO> getInvoiceList() {
        return invoiceList;
    }

    public void setChargeNo(String chargeNo) {
        this.chargeNo = chargeNo;
    }

    public void setChargeId(Long chargeId) {
        this.chargeId = chargeId;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * Stores the caller's list reference as is, so later adds or removes on that list change this
     * object's equality and hash; null and an empty list are kept distinct.
     */
    public void setInvoiceList(List<FscSaleSettleChargeResultInvoiceBO> invoiceList) {
        this.invoiceList = invoiceList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSyncSaleSettleChargeAgainstResultAbilityReqBO)) return false;
        final FscSyncSaleSettleChargeAgainstResultAbilityReqBO other = (FscSyncSaleSettleChargeAgainstResultAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$chargeNo = this.getChargeNo();
        final Object other$chargeNo = other.getChargeNo();
        if (this$chargeNo == null ? other$chargeNo != null : !this$chargeNo.equals(other$chargeNo)) return false;
        final Object this$chargeId = this.getChargeId();
        final Object other$chargeId = other.getChargeId();
        if (this$chargeId == null ? other$chargeId != null : !this$chargeId.equals(other$chargeId)) return false;
        final Object this$chargeType = this.getChargeType();
        final Object other$chargeType = other.getChargeType();
        if (this$chargeType == null ? other$chargeType != null : !this$chargeType.equals(other$chargeType))
            return false;
        final Object this$invoiceList = this.getInvoiceList();
        final Object other$invoiceList = other.getInvoiceList();
        // List.equals compares size and then elements pairwise in order, each through the
        // element's own equals, so the same invoices in a different order do not match.
        if (this$invoiceList == null ? other$invoiceList != null : !this$invoiceList.equals(other$invoiceList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncSaleSettleChargeAgainstResultAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $chargeNo = this.getChargeNo();
        result = result * PRIME + ($chargeNo == null ? 43 : $chargeNo.hashCode());
        final Object $chargeId = this.getChargeId();
        result = result * PRIME + ($chargeId == null ? 43 : $chargeId.hashCode());
        final Object $chargeType = this.getChargeType();
        result = result * PRIME + ($chargeType == null ? 43 : $chargeType.hashCode());
        final Object $invoiceList = this.getInvoiceList();
        // A null list adds 43 while an empty list adds its List.hashCode of 1, keeping the two
        // cases apart here just as equals does.
        result = result * PRIME + ($invoiceList == null ? 43 : $invoiceList.hashCode());
        // With all four fields null the result runs 1, 102, 6061, 357642, 21100921.
        return result;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, so each invoice appears however its element
        // type renders itself.
        return "FscSyncSaleSettleChargeAgainstResultAbilityReqBO(chargeNo=" + this.getChargeNo() + ", chargeId=" + this.getChargeId() + ", chargeType=" + this.getChargeType() + ", invoiceList=" + this.getInvoiceList() + ")";
    }
}
