/*
 * Holds one comparison outcome as a text result, four BigDecimal differences and two Integer
 * values, all mutable and nullable, with value equality over all seven fields. equals compares the
 * margins with BigDecimal.equals, which also compares scale, and hashCode uses
 * BigDecimal.hashCode, which depends on scale in the same way, so the two stay consistent. The
 * explicit no-argument constructor does nothing, so every field starts null and is filled through
 * the setters.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * ＣＲＰＳＭ四维比较
 */
public class InvoiceCmpResultBO implements Serializable {

    private static final long serialVersionUID = -5860760657828439870L;

    private String cmpResultStr; // 比较结果

    /**
     * A null margin and a zero margin are different states here: equals treats null as matching
     * only null, so a field set to BigDecimal.ZERO never equals an unset one.
     */
    private BigDecimal amountMargin; // 发票金额差值

    private BigDecimal untaxAmtMargin; // 发票不含税金额差值

    private BigDecimal taxMargin; // 发票税额差值

    private BigDecimal itemNumMargin; // 数量差值

    /**
     * Boxed Integer so it can be left null; Integer.equals compares values, so two distinct
     * Integer objects holding 128 still compare equal.
     */
    private Integer poolCmpResultNum;  // 使用POOL项，及计分项

    private Integer invoiceCategory; // 发票类型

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

    public Integer getPoolCmpResultNum() {
        return this.poolCmpResultNum;
    }

    public Integer getInvoiceCategory() {
        return this.invoiceCategory;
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

    public void setPoolCmpResultNum(final Integer poolCmpResultNum) {
        this.poolCmpResultNum = poolCmpResultNum;
    }

    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InvoiceCmpResultBO)) return false;
        final InvoiceCmpResultBO other = (InvoiceCmpResultBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$cmpResultStr = this.getCmpResultStr();
        final Object other$cmpResultStr = other.getCmpResultStr();
        if (this$cmpResultStr == null ? other$cmpResultStr != null : !this$cmpResultStr.equals(other$cmpResultStr))
            return false;
        final Object this$amountMargin = this.getAmountMargin();
        final Object other$amountMargin = other.getAmountMargin();
        // BigDecimal.equals checks scale as well as value: margins of 1.0 and 1.00 make two
        // results unequal even though compareTo would report them as the same number.
        if (this$amountMargin == null ? other$amountMargin != null : !this$amountMargin.equals(other$amountMargin))
            return false;
        final Object this$untaxAmtMargin = this.getUntaxAmtMargin();
        final Object other$untaxAmtMargin = other.getUntaxAmtMargin();
        if (this$untaxAmtMargin == null ? other$untaxAmtMargin != null : !this$untaxAmtMargin.equals(other$untaxAmtMargin))
            return false;
        final Object this$taxMargin = this.getTaxMargin();
        final Object other$taxMargin = other.getTaxMargin();
        // The same scale-sensitive rule applies to the tax and quantity margins, so a quantity
        // difference of 2 and one of 2.0 do not match.
        if (this$taxMargin == null ? other$taxMargin != null : !this$taxMargin.equals(other$taxMargin)) return false;
        final Object this$itemNumMargin = this.getItemNumMargin();
        final Object other$itemNumMargin = other.getItemNumMargin();
        if (this$itemNumMargin == null ? other$itemNumMargin != null : !this$itemNumMargin.equals(other$itemNumMargin))
            return false;
        final Object this$poolCmpResultNum = this.getPoolCmpResultNum();
        final Object other$poolCmpResultNum = other.getPoolCmpResultNum();
        if (this$poolCmpResultNum == null ? other$poolCmpResultNum != null : !this$poolCmpResultNum.equals(other$poolCmpResultNum))
            return false;
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof InvoiceCmpResultBO;
    }

    /**
     * Folds the seven fields in the same order as equals with 59 as the multiplier and 43 for
     * null; because BigDecimal.hashCode depends on scale, 1.0 and 1.00 normally hash differently,
     * matching their inequality under equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $cmpResultStr = this.getCmpResultStr();
        result = result * PRIME + ($cmpResultStr == null ? 43 : $cmpResultStr.hashCode());
        final Object $amountMargin = this.getAmountMargin();
        result = result * PRIME + ($amountMargin == null ? 43 : $amountMargin.hashCode());
        final Object $untaxAmtMargin = this.getUntaxAmtMargin();
        result = result * PRIME + ($untaxAmtMargin == null ? 43 : $untaxAmtMargin.hashCode());
        final Object $taxMargin = this.getTaxMargin();
        result = result * PRIME + ($taxMargin == null ? 43 : $taxMargin.hashCode());
        final Object $itemNumMargin = this.getItemNumMargin();
        result = result * PRIME + ($itemNumMargin == null ? 43 : $itemNumMargin.hashCode());
        final Object $poolCmpResultNum = this.getPoolCmpResultNum();
        result = result * PRIME + ($poolCmpResultNum == null ? 43 : $poolCmpResultNum.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Margins print through BigDecimal.toString, which can use exponent notation: a zero with
        // scale -2 prints as 0E+2, not 0.
        return "InvoiceCmpResultBO(cmpResultStr=" + this.getCmpResultStr() + ", amountMargin=" + this.getAmountMargin() + ", untaxAmtMargin=" + this.getUntaxAmtMargin() + ", taxMargin=" + this.getTaxMargin() + ", itemNumMargin=" + this.getItemNumMargin() + ", poolCmpResultNum=" + this.getPoolCmpResultNum() + ", invoiceCategory=" + this.getInvoiceCategory() + ")";
    }



    /**
     * Leaves every field null; equals and hashCode accept this all-null state, and two freshly
     * built instances are equal and share one hash value.
     */
    public InvoiceCmpResultBO() {

    }
}
