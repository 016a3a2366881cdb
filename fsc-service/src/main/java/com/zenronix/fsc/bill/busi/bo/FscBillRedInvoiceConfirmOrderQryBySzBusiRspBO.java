/*
 * Holds two reply values of a red confirmation order query, the confirmation order state and the
 * red invoice number, both as unchecked strings that may be null. Equality, hashing and toString
 * cover only these two fields and leave out whatever FscRspBaseBO supplies.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillRedInvoiceConfirmOrderQryBySzBusiRspBO extends FscRspBaseBO {

    /**
     * Pins the serialization version for this class; it repeats the value in
     * FscBillRedInvoiceConfirmOrderIssuedRspBO, and the two do not clash because deserialization
     * checks the number together with the class.
     */
    private static final long serialVersionUID = -8221851548445660310L;

    private String confirmState; //确认单状态
    private String redInvoiceNo; //红字发票号码

    public String getConfirmState() {
        return confirmState;
    }

    public String getRedInvoiceNo() {
        return redInvoiceNo;
    }

    /**
     * Stores the state as a free string; nothing here limits it to known values, so comparisons
     * against it are exact, including case.
     */
    public void setConfirmState(final String confirmState) {
        this.confirmState = confirmState;
    }

    public void setRedInvoiceNo(final String redInvoiceNo) {
        this.redInvoiceNo = redInvoiceNo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillRedInvoiceConfirmOrderQryBySzBusiRspBO)) return false;
        final FscBillRedInvoiceConfirmOrderQryBySzBusiRspBO other = (FscBillRedInvoiceConfirmOrderQryBySzBusiRspBO) o;
        // Delegates to the other object's canEqual so that equality stays symmetric when a
        // subclass narrows what it accepts.
        if (!other.canEqual((Object) this)) return false;
        // Compares null-safely: two nulls match, one null does not, and otherwise String.equals
        // decides.
        final Object this$confirmState = this.getConfirmState();
        final Object other$confirmState = other.getConfirmState();
        if (this$confirmState == null ? other$confirmState != null : !this$confirmState.equals(other$confirmState))
            return false;
        final Object this$redInvoiceNo = this.getRedInvoiceNo();
        final Object other$redInvoiceNo = other.getRedInvoiceNo();
        if (this$redInvoiceNo == null ? other$redInvoiceNo != null : !this$redInvoiceNo.equals(other$redInvoiceNo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillRedInvoiceConfirmOrderQryBySzBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $confirmState = this.getConfirmState();
        // Starts from 1 and adds each field weighted by 59, with 43 standing in for null; with
        // both fields null the result is 102*59+43 = 6061.
        result = result * PRIME + ($confirmState == null ? 43 : $confirmState.hashCode());
        final Object $redInvoiceNo = this.getRedInvoiceNo();
        result = result * PRIME + ($redInvoiceNo == null ? 43 : $redInvoiceNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints both fields, with null shown as null; inherited fields are not included.
        return "FscBillRedInvoiceConfirmOrderQryBySzBusiRspBO(confirmState=" + this.getConfirmState() + ", redInvoiceNo=" + this.getRedInvoiceNo() + ")";
    }
}
