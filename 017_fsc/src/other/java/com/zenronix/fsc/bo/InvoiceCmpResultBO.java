/*
 * Holds the outcome of comparing invoice data: a result string plus four BigDecimal values, each
 * set independently through plain setters with no validation, so any of them may be null. Equality
 * and hashing both cover all five fields in the same order, which keeps equal objects hashing
 * alike for use in sets and map keys. The class is Serializable so instances can be passed or
 * stored in serialized form.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class InvoiceCmpResultBO implements Serializable {
    /**
     * Fixed version id for serialization; changing it makes streams written with the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -5860760657828439870L;
    private String cmpResultStr;
    private BigDecimal amountMargin;
    private BigDecimal untaxAmtMargin;
    private BigDecimal taxMargin;
    private BigDecimal itemNumMargin;

    public InvoiceCmpResultBO() {

    }

    public String getCmpResultStr() {
        return this.cmpResultStr;
    }

    public BigDecimal getAmountMargin() {
        return this.amountMargin;
    }

    public BigDecimal getUntaxAmtMargin() {
        return this.untaxAmtMargin;
    }

    public BigDecimal getTaxMargin() {
        return this.taxMargin;
    }

    public BigDecimal getItemNumMargin() {
        return this.itemNumMargin;
    }

    public void setCmpResultStr(final String cmpResultStr) {
        this.cmpResultStr = cmpResultStr;
    }

    public void setAmountMargin(final BigDecimal amountMargin) {
        this.amountMargin = amountMargin;
    }

    public void setUntaxAmtMargin(final BigDecimal untaxAmtMargin) {
        this.untaxAmtMargin = untaxAmtMargin;
    }

    public void setTaxMargin(final BigDecimal taxMargin) {
        this.taxMargin = taxMargin;
    }

    public void setItemNumMargin(final BigDecimal itemNumMargin) {
        this.itemNumMargin = itemNumMargin;
    }

    /**
     * Compares all five fields in order and stops at the first mismatch, treating two nulls as
     * equal. BigDecimal equality also compares scale, so a margin of 1.0 differs from 1.00 even
     * though their values match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof InvoiceCmpResultBO)) {
            return false;
        } else {
            InvoiceCmpResultBO other = (InvoiceCmpResultBO)o;
            // Asking the other object's canEqual as well keeps equality symmetric when a subclass
            // overrides canEqual to refuse equality with this base type.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Breaking out of the labeled block means the field matched and skips the return
                // false at its end; falling through means a mismatch.
                label71: {
                    Object this$cmpResultStr = this.getCmpResultStr();
                    Object other$cmpResultStr = other.getCmpResultStr();
                    if (this$cmpResultStr == null) {
                        if (other$cmpResultStr == null) {
                            break label71;
                        }
                    } else if (this$cmpResultStr.equals(other$cmpResultStr)) {
                        break label71;
                    }

                    return false;
                }

                Object this$amountMargin = this.getAmountMargin();
                Object other$amountMargin = other.getAmountMargin();
                if (this$amountMargin == null) {
                    if (other$amountMargin != null) {
                        return false;
                    }
                } else if (!this$amountMargin.equals(other$amountMargin)) {
                    return false;
                }

                Object this$untaxAmtMargin = this.getUntaxAmtMargin();
                Object other$untaxAmtMargin = other.getUntaxAmtMargin();
                if (this$untaxAmtMargin == null) {
                    if (other$untaxAmtMargin != null) {
                        return false;
                    }
                } else if (!this$untaxAmtMargin.equals(other$untaxAmtMargin)) {
                    return false;
                }

                label50: {
                    Object this$taxMargin = this.getTaxMargin();
                    Object other$taxMargin = other.getTaxMargin();
                    if (this$taxMargin == null) {
                        if (other$taxMargin == null) {
                            break label50;
                        }
                    } else if (this$taxMargin.equals(other$taxMargin)) {
                        break label50;
                    }

                    return false;
                }

                Object this$itemNumMargin = this.getItemNumMargin();
                Object other$itemNumMargin = other.getItemNumMargin();
                // The last field decides the result directly, since every earlier field has
                // already matched.
                if (this$itemNumMargin == null) {
                    if (other$itemNumMargin == null) {
                        return true;
                    }
                } else if (this$itemNumMargin.equals(other$itemNumMargin)) {
                    return true;
                }

                return false;
            }
        }
    }

    /**
     * Subclasses that add state should override this to accept only their own type, so base and
     * subclass instances never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InvoiceCmpResultBO;
    }

    /**
     * Folds each field into the result with multiplier 59, using 43 for a null field. With all
     * fields null the result runs 102, 6061, 357642, 21100921, then 1244954382.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $cmpResultStr = this.getCmpResultStr();
        // BigDecimal.hashCode depends on scale just as its equals does, so 1.0 and 1.00 hash
        // differently, matching equals.
        result = result * 59 + ($cmpResultStr == null ? 43 : $cmpResultStr.hashCode());
        Object $amountMargin = this.getAmountMargin();
        result = result * 59 + ($amountMargin == null ? 43 : $amountMargin.hashCode());
        Object $untaxAmtMargin = this.getUntaxAmtMargin();
        result = result * 59 + ($untaxAmtMargin == null ? 43 : $untaxAmtMargin.hashCode());
        Object $taxMargin = this.getTaxMargin();
        result = result * 59 + ($taxMargin == null ? 43 : $taxMargin.hashCode());
        Object $itemNumMargin = this.getItemNumMargin();
        result = result * 59 + ($itemNumMargin == null ? 43 : $itemNumMargin.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order; a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "InvoiceCmpResultBO(cmpResultStr=" + this.getCmpResultStr() + ", amountMargin=" + this.getAmountMargin() + ", untaxAmtMargin=" + this.getUntaxAmtMargin() + ", taxMargin=" + this.getTaxMargin() + ", itemNumMargin=" + this.getItemNumMargin() + ")";
    }
    
}
