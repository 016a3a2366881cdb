/*
 * Carries one write-off line between a payment order and a payable: the payment order id and
 * number, the written-off amount, the payable id and the payment item id. It is a plain
 * serializable holder with setters and getters. equals, canEqual and hashCode run over all five
 * fields in declaration order, so two lines are equal only when every id, the number and the
 * amount match, with the amount compared by BigDecimal.equals. toString lists every field.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Does not extend a base object, so equality and the hash depend only on the five fields below.
 */
public class FscBillSendPurFscOrderToYCAbilityBO implements Serializable {

    /**
     * Kept constant so serialized instances stay compatible across recompiles while the fields
     * remain compatible.
     */
    private static final long serialVersionUID = 5301642257962295755L;


    private Long payOrderId;      //	付款订单ID
    private String payOrderNo;      //	付款订单编号

    /**
     * A BigDecimal whose scale is part of equality, so 100 and 100.00 are different values for
     * equals and hashCode.
     */
    private BigDecimal writeOffAmount;      //	核销金额

    private Long shouldPayId;      //	应付账款ID

    private Long payItemId;   //付款明细ID

    /**
     * Leaves every field null until a setter runs.
     */
    public FscBillSendPurFscOrderToYCAbilityBO() {

    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public BigDecimal getWriteOffAmount() {
        return writeOffAmount;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public Long getPayItemId() {
        return payItemId;
    }

    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayOrderNo(final String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    /**
     * Stores the given BigDecimal as it is, with no rounding or scale change.
     */
    public void setWriteOffAmount(final BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setPayItemId(final Long payItemId) {
        this.payItemId = payItemId;
    }

    /**
     * Checks each field in declaration order and returns false at the first mismatch; a null field
     * equals only a null field.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBillSendPurFscOrderToYCAbilityBO)) {
            return false;
        } else {
            FscBillSendPurFscOrderToYCAbilityBO other = (FscBillSendPurFscOrderToYCAbilityBO)o;
            // The canEqual call on the other object keeps equals symmetric if a subclass overrides
            // canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$payOrderId = this.getPayOrderId();
                Object other$payOrderId = other.getPayOrderId();
                if (this$payOrderId == null) {
                    if (other$payOrderId != null) {
                        return false;
                    }
                } else if (!this$payOrderId.equals(other$payOrderId)) {
                    return false;
                }

                // A break from the block means the numbers matched; otherwise control reaches
                // return false.
                payOrderNoCheck: {
                    Object this$payOrderNo = this.getPayOrderNo();
                    Object other$payOrderNo = other.getPayOrderNo();
                    if (this$payOrderNo == null) {
                        if (other$payOrderNo == null) {
                            break payOrderNoCheck;
                        }
                    } else if (this$payOrderNo.equals(other$payOrderNo)) {
                        break payOrderNoCheck;
                    }

                    return false;
                }

                // BigDecimal.equals also compares scale, so amounts of 5.0 and 5.00 make two lines
                // unequal here.
                Object this$writeOffAmount = this.getWriteOffAmount();
                Object other$writeOffAmount = other.getWriteOffAmount();
                if (this$writeOffAmount == null) {
                    if (other$writeOffAmount != null) {
                        return false;
                    }
                } else if (!this$writeOffAmount.equals(other$writeOffAmount)) {
                    return false;
                }

                // Same labelled pattern as the number check: a break continues to the next field
                // and falling through returns false.
                shouldPayIdCheck: {
                    Object this$shouldPayId = this.getShouldPayId();
                    Object other$shouldPayId = other.getShouldPayId();
                    if (this$shouldPayId == null) {
                        if (other$shouldPayId == null) {
                            break shouldPayIdCheck;
                        }
                    } else if (this$shouldPayId.equals(other$shouldPayId)) {
                        break shouldPayIdCheck;
                    }

                    return false;
                }

                Object this$payItemId = this.getPayItemId();
                Object other$payItemId = other.getPayItemId();
                if (this$payItemId == null) {
                    if (other$payItemId != null) {
                        return false;
                    }
                } else if (!this$payItemId.equals(other$payItemId)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSendPurFscOrderToYCAbilityBO;
    }

    /**
     * Multiplies by 59 per field and adds 43 for null; all fields null runs 102, 6061, 357642,
     * 21100921 and ends at 1244954382.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $payOrderId = this.getPayOrderId();
        result = result * 59 + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        Object $payOrderNo = this.getPayOrderNo();
        result = result * 59 + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        Object $writeOffAmount = this.getWriteOffAmount();
        result = result * 59 + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        Object $shouldPayId = this.getShouldPayId();
        result = result * 59 + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        Object $payItemId = this.getPayItemId();
        result = result * 59 + ($payItemId == null ? 43 : $payItemId.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null, and writeOffAmount prints in BigDecimal's toString form.
     */
    public String toString() {
        return "FscBillSendPurFscOrderToYCAbilityBO(payOrderId=" + this.getPayOrderId() + ", payOrderNo=" + this.getPayOrderNo() + ", writeOffAmount=" + this.getWriteOffAmount() + ", shouldPayId=" + this.getShouldPayId() + ", payItemId=" + this.getPayItemId() + ")";
    }
}
