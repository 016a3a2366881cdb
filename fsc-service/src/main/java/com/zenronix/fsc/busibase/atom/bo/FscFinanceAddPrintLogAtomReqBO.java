/*
 * Request to add a print log entry for one finance bill, identified by its id, its number and a
 * type that the field comment gives as 1 for payment, 2 for receipt and 3 for statement. It
 * implements Serializable directly, not through a base BO, so these three fields are its whole
 * state. equals, hashCode and toString are built from them alone, each read through its getter.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;

public class FscFinanceAddPrintLogAtomReqBO implements Serializable {

    private static final long serialVersionUID = 21330778759546569L;
    /**
     * 付款单ID，收款单ID,对账单ID
     */
    private Long billId;
    /**
     * 单据编号
     */
    private String billNo;
    /**
     * 1付款单,2收款单,3对账单
     */
    private Integer billType;

    public Long getBillId() {
        return this.billId;
    }

    public String getBillNo() {
        return this.billNo;
    }

    public Integer getBillType() {
        return this.billType;
    }

    public void setBillId(final Long billId) {
        this.billId = billId;
    }

    public void setBillNo(final String billNo) {
        this.billNo = billNo;
    }

    /**
     * No range check is made, so values outside 1 to 3, and null, are stored as given and still
     * take part in equals and hashCode.
     */
    public void setBillType(final Integer billType) {
        this.billType = billType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceAddPrintLogAtomReqBO)) return false;
        FscFinanceAddPrintLogAtomReqBO other = (FscFinanceAddPrintLogAtomReqBO) o;
        // Asking the other object's canEqual too keeps equals symmetric if a subclass restricts
        // what it will equal.
        if (!other.canEqual(this)) return false;
        Object this$billId = this.getBillId();
        Object other$billId = other.getBillId();
        if (this$billId == null ? other$billId != null : !this$billId.equals(other$billId)) return false;
        Object this$billNo = this.getBillNo();
        Object other$billNo = other.getBillNo();
        // String.equals is case-sensitive, so bill numbers AB1 and ab1 count as different bills
        // here.
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) return false;
        Object this$billType = this.getBillType();
        Object other$billType = other.getBillType();
        if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceAddPrintLogAtomReqBO;
    }

    @Override
    public int hashCode() {
        // With billId and billNo null and billType 1, the steps are 1*59+43 = 102, then 102*59+43
        // = 6061, then 6061*59+1 = 357600.
        final int PRIME = 59;
        int result = 1;
        Object $billId = this.getBillId();
        result = result * PRIME + ($billId == null ? 43 : $billId.hashCode());
        Object $billNo = this.getBillNo();
        result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
        Object $billType = this.getBillType();
        result = result * PRIME + ($billType == null ? 43 : $billType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null, so a partly filled request can still be printed for
        // logging.
        return "FscFinanceAddPrintLogAtomReqBO(billId=" + this.getBillId() + ", billNo=" + this.getBillNo() + ", billType=" + this.getBillType() + ")";
    }
}
