/*
 * Holds one per-item response record: an item identifier plus two BigDecimal values, used as the
 * element type of FscInspectionInvoiceInfoAbilityRspBO's item list. It only stores what its
 * setters receive. Its equals and hashCode follow the same pattern as that parent record, so the
 * parent's list comparison reduces to these per-field checks.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;

public class FscInspectionItemInvoiceInfoListAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1L;

    /**
     * 质检明细ID
     */
    private Long inspectionItemId;

    /**
     * 已开票数量
     */
    private BigDecimal invoicedNum;

    /**
     * 已开票金额
     */
    private BigDecimal invoicedAmt;

    /**
     * Each field is compared null-safely once the base class's equals has passed. Because
     * BigDecimal.equals counts scale, an invoicedNum of 5 against 5.0 makes two otherwise
     * identical records unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscInspectionItemInvoiceInfoListAbilityRspBO)) return false;
        final FscInspectionItemInvoiceInfoListAbilityRspBO other = (FscInspectionItemInvoiceInfoListAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$inspectionItemId = this.getInspectionItemId();
        final Object other$inspectionItemId = other.getInspectionItemId();
        if (this$inspectionItemId == null ? other$inspectionItemId != null : !this$inspectionItemId.equals(other$inspectionItemId))
            return false;
        final Object this$invoicedNum = this.getInvoicedNum();
        final Object other$invoicedNum = other.getInvoicedNum();
        if (this$invoicedNum == null ? other$invoicedNum != null : !this$invoicedNum.equals(other$invoicedNum))
            return false;
        final Object this$invoicedAmt = this.getInvoicedAmt();
        final Object other$invoicedAmt = other.getInvoicedAmt();
        if (this$invoicedAmt == null ? other$invoicedAmt != null : !this$invoicedAmt.equals(other$invoicedAmt))
            return false;
        return true;
    }

    /**
     * Called on the other object by equals, so a subclass that narrows this check cannot be equal
     * to a plain instance in one direction only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscInspectionItemInvoiceInfoListAbilityRspBO;
    }

    /**
     * Seeds with the base hash and folds in the three fields with factor 59, using 43 for null.
     * With a base hash of 1 and all fields null: 1*59+43 = 102, then 102*59+43 = 6061, then
     * 6061*59+43 = 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $inspectionItemId = this.getInspectionItemId();
        result = result * PRIME + ($inspectionItemId == null ? 43 : $inspectionItemId.hashCode());
        final Object $invoicedNum = this.getInvoicedNum();
        result = result * PRIME + ($invoicedNum == null ? 43 : $invoicedNum.hashCode());
        final Object $invoicedAmt = this.getInvoicedAmt();
        result = result * PRIME + ($invoicedAmt == null ? 43 : $invoicedAmt.hashCode());
        return result;
    }

    public Long getInspectionItemId() {
        return inspectionItemId;
    }

    public BigDecimal getInvoicedNum() {
        return invoicedNum;
    }

    public BigDecimal getInvoicedAmt() {
        return invoicedAmt;
    }

    public void setInspectionItemId(final Long inspectionItemId) {
        this.inspectionItemId = inspectionItemId;
    }

    public void setInvoicedNum(final BigDecimal invoicedNum) {
        this.invoicedNum = invoicedNum;
    }

    public void setInvoicedAmt(final BigDecimal invoicedAmt) {
        this.invoicedAmt = invoicedAmt;
    }

    /**
     * Prints only the three fields of this class, not those of the base class.
     */
    @Override
    public String toString() {
        return "FscInspectionItemInvoiceInfoListAbilityRspBO(inspectionItemId=" + this.getInspectionItemId() + ", invoicedNum=" + this.getInvoicedNum() + ", invoicedAmt=" + this.getInvoicedAmt() + ")";
    }
}
