/*
 * Holds one sale-order line's SKU code with its procurement and sales unit prices as a plain
 * serializable value. Equality, hashing and the printed form are all built from those same three
 * fields, read through their getters, so two instances with matching fields act as one key in
 * hash-based collections.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscBillSaleOrderInfoBO implements Serializable {
    private String skuUpcCode;
    private BigDecimal procureUnitPrice;
    private BigDecimal salesUnitPrice;

    public String getSkuUpcCode() {
        return this.skuUpcCode;
    }

    public BigDecimal getProcureUnitPrice() {
        return this.procureUnitPrice;
    }

    public BigDecimal getSalesUnitPrice() {
        return this.salesUnitPrice;
    }

    public void setSkuUpcCode(final String skuUpcCode) {
        this.skuUpcCode = skuUpcCode;
    }

    public void setProcureUnitPrice(final BigDecimal procureUnitPrice) {
        this.procureUnitPrice = procureUnitPrice;
    }

    public void setSalesUnitPrice(final BigDecimal salesUnitPrice) {
        this.salesUnitPrice = salesUnitPrice;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. A null
     * matches only another null. The prices use BigDecimal.equals, which also compares scale, so
     * 1.0 and 1.00 count as different prices.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBillSaleOrderInfoBO)) {
            return false;
        } else {
            FscBillSaleOrderInfoBO other = (FscBillSaleOrderInfoBO)o;
            // Asks the other object whether it accepts this one, so a subclass that narrows
            // canEqual cannot be equal to a plain instance in one direction only.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Reaching the end of the labelled block means the codes differ; a match breaks
                // out of it and moves on to the price checks.
                label47: {
                    Object this$skuUpcCode = this.getSkuUpcCode();
                    Object other$skuUpcCode = other.getSkuUpcCode();
                    if (this$skuUpcCode == null) {
                        if (other$skuUpcCode == null) {
                            break label47;
                        }
                    } else if (this$skuUpcCode.equals(other$skuUpcCode)) {
                        break label47;
                    }

                    return false;
                }

                Object this$procureUnitPrice = this.getProcureUnitPrice();
                Object other$procureUnitPrice = other.getProcureUnitPrice();
                if (this$procureUnitPrice == null) {
                    if (other$procureUnitPrice != null) {
                        return false;
                    }
                } else if (!this$procureUnitPrice.equals(other$procureUnitPrice)) {
                    return false;
                }

                Object this$salesUnitPrice = this.getSalesUnitPrice();
                Object other$salesUnitPrice = other.getSalesUnitPrice();
                if (this$salesUnitPrice == null) {
                    if (other$salesUnitPrice != null) {
                        return false;
                    }
                } else if (!this$salesUnitPrice.equals(other$salesUnitPrice)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSaleOrderInfoBO;
    }

    /**
     * Each field folds in as result * 59 plus its hash, or 43 for null. With all three fields
     * null, that gives 102, then 6061, then 357642.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $skuUpcCode = this.getSkuUpcCode();
        result = result * 59 + ($skuUpcCode == null ? 43 : $skuUpcCode.hashCode());
        Object $procureUnitPrice = this.getProcureUnitPrice();
        result = result * 59 + ($procureUnitPrice == null ? 43 : $procureUnitPrice.hashCode());
        Object $salesUnitPrice = this.getSalesUnitPrice();
        result = result * 59 + ($salesUnitPrice == null ? 43 : $salesUnitPrice.hashCode());
        return result;
    }

    public String toString() {
        return "FscBillSaleOrderInfoBO(skuUpcCode=" + this.getSkuUpcCode() + ", procureUnitPrice=" + this.getProcureUnitPrice() + ", salesUnitPrice=" + this.getSalesUnitPrice() + ")";
    }
}
