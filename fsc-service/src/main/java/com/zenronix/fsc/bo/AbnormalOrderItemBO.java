/*
 * Holds one item line of an order as a serializable value object nested in AbnormalOrderBO's item
 * list. It keeps ids, an accepted count, two settlement amounts, two unit prices and a tax value.
 * It does no arithmetic: the amounts are stored as given and are not checked against count times
 * price. Equality, hashing and text output cover all nine fields in one fixed order, and
 * AbnormalOrderBO's own equals and hashCode depend on them through that list.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * All nine fields start null and change only through setters. The class itself requires none of
 * them.
 */
public class AbnormalOrderItemBO implements Serializable {
	/**
	 * Java serialization compares this id with the one stored in the stream, so changing it
	 * rejects item objects written before the change.
	 */
	private static final long serialVersionUID = 1319939650834889366L;
	//异常单ID
	private Long orderId;
	//验收单ID
	private Long inspectionVoucherId;
	//订单商品id
	private Long inspectionItemId;
	//验收量
	private BigDecimal inspectionCount;
	//应结算商品额
	private BigDecimal inspSaleMoney;
	//应结算服务费
	private BigDecimal inspPurchaseMoney;
	//采购单价
	private BigDecimal purchasingPrice;
	//销售单价
	private BigDecimal sellingPrice;
	//税率
	private Long tax;

    public Long getOrderId() {
        return orderId;
    }

    public Long getInspectionVoucherId() {
        return inspectionVoucherId;
    }

    public Long getInspectionItemId() {
        return inspectionItemId;
    }

    /**
     * The count is a BigDecimal, so a fractional count is kept exactly. Its scale also takes part
     * in equals and hashCode.
     */
    public BigDecimal getInspectionCount() {
        return inspectionCount;
    }

    public BigDecimal getInspSaleMoney() {
        return inspSaleMoney;
    }

    public BigDecimal getInspPurchaseMoney() {
        return inspPurchaseMoney;
    }

    public BigDecimal getPurchasingPrice() {
        return purchasingPrice;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    /**
     * Tax is a whole-number Long, unlike the BigDecimal money and price fields, so it cannot hold
     * a fractional value.
     */
    public Long getTax() {
        return tax;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setInspectionVoucherId(final Long inspectionVoucherId) {
        this.inspectionVoucherId = inspectionVoucherId;
    }

    public void setInspectionItemId(final Long inspectionItemId) {
        this.inspectionItemId = inspectionItemId;
    }

    public void setInspectionCount(final BigDecimal inspectionCount) {
        this.inspectionCount = inspectionCount;
    }

    public void setInspSaleMoney(final BigDecimal inspSaleMoney) {
        this.inspSaleMoney = inspSaleMoney;
    }

    public void setInspPurchaseMoney(final BigDecimal inspPurchaseMoney) {
        this.inspPurchaseMoney = inspPurchaseMoney;
    }

    public void setPurchasingPrice(final BigDecimal purchasingPrice) {
        this.purchasingPrice = purchasingPrice;
    }

    public void setSellingPrice(final BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setTax(final Long tax) {
        this.tax = tax;
    }

    /**
     * Checks the nine fields in declaration order and returns false at the first difference, where
     * null matches only null. The count and the four money and price fields use BigDecimal.equals,
     * which is scale-sensitive, so a count of 2 and a count of 2.0 (scale 0 versus scale 1) make
     * two items unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AbnormalOrderItemBO)) return false;
        final AbnormalOrderItemBO other = (AbnormalOrderItemBO) o;
        // Calls back into the other object's canEqual so that a subclass narrowing equality keeps
        // a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$inspectionVoucherId = this.getInspectionVoucherId();
        final Object other$inspectionVoucherId = other.getInspectionVoucherId();
        if (this$inspectionVoucherId == null ? other$inspectionVoucherId != null : !this$inspectionVoucherId.equals(other$inspectionVoucherId))
            return false;
        final Object this$inspectionItemId = this.getInspectionItemId();
        final Object other$inspectionItemId = other.getInspectionItemId();
        if (this$inspectionItemId == null ? other$inspectionItemId != null : !this$inspectionItemId.equals(other$inspectionItemId))
            return false;
        final Object this$inspectionCount = this.getInspectionCount();
        final Object other$inspectionCount = other.getInspectionCount();
        if (this$inspectionCount == null ? other$inspectionCount != null : !this$inspectionCount.equals(other$inspectionCount))
            return false;
        final Object this$inspSaleMoney = this.getInspSaleMoney();
        final Object other$inspSaleMoney = other.getInspSaleMoney();
        if (this$inspSaleMoney == null ? other$inspSaleMoney != null : !this$inspSaleMoney.equals(other$inspSaleMoney))
            return false;
        final Object this$inspPurchaseMoney = this.getInspPurchaseMoney();
        final Object other$inspPurchaseMoney = other.getInspPurchaseMoney();
        if (this$inspPurchaseMoney == null ? other$inspPurchaseMoney != null : !this$inspPurchaseMoney.equals(other$inspPurchaseMoney))
            return false;
        final Object this$purchasingPrice = this.getPurchasingPrice();
        final Object other$purchasingPrice = other.getPurchasingPrice();
        if (this$purchasingPrice == null ? other$purchasingPrice != null : !this$purchasingPrice.equals(other$purchasingPrice))
            return false;
        final Object this$sellingPrice = this.getSellingPrice();
        final Object other$sellingPrice = other.getSellingPrice();
        if (this$sellingPrice == null ? other$sellingPrice != null : !this$sellingPrice.equals(other$sellingPrice))
            return false;
        // Tax is compared with Long.equals, which holds only when both values are equal Long
        // objects, or both are null.
        final Object this$tax = this.getTax();
        final Object other$tax = other.getTax();
        if (this$tax == null ? other$tax != null : !this$tax.equals(other$tax)) return false;
        return true;
    }

    /**
     * Returns true for this class and its subclasses. It must stay in step with the instanceof
     * check in equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AbnormalOrderItemBO;
    }

    /**
     * Folds the fields in the same order equals reads them, as result * 59 + fieldHash, with 43
     * standing for null. For example, with orderId 1 and inspectionVoucherId null,
     * Long.hashCode(1) is 1, so the first steps give 1*59+1 = 60 and then 60*59+43 = 3583.
     * BigDecimal.hashCode depends on scale, which matches equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $inspectionVoucherId = this.getInspectionVoucherId();
        result = result * PRIME + ($inspectionVoucherId == null ? 43 : $inspectionVoucherId.hashCode());
        final Object $inspectionItemId = this.getInspectionItemId();
        result = result * PRIME + ($inspectionItemId == null ? 43 : $inspectionItemId.hashCode());
        final Object $inspectionCount = this.getInspectionCount();
        result = result * PRIME + ($inspectionCount == null ? 43 : $inspectionCount.hashCode());
        final Object $inspSaleMoney = this.getInspSaleMoney();
        result = result * PRIME + ($inspSaleMoney == null ? 43 : $inspSaleMoney.hashCode());
        final Object $inspPurchaseMoney = this.getInspPurchaseMoney();
        result = result * PRIME + ($inspPurchaseMoney == null ? 43 : $inspPurchaseMoney.hashCode());
        final Object $purchasingPrice = this.getPurchasingPrice();
        result = result * PRIME + ($purchasingPrice == null ? 43 : $purchasingPrice.hashCode());
        final Object $sellingPrice = this.getSellingPrice();
        result = result * PRIME + ($sellingPrice == null ? 43 : $sellingPrice.hashCode());
        final Object $tax = this.getTax();
        result = result * PRIME + ($tax == null ? 43 : $tax.hashCode());
        return result;
    }

    /**
     * BigDecimal fields print through BigDecimal.toString, which can switch to exponent form for
     * some scales, for example 1E+3. Null fields print as null.
     */
    @Override
    public String toString() {
        return "AbnormalOrderItemBO(orderId=" + this.getOrderId() + ", inspectionVoucherId=" + this.getInspectionVoucherId() + ", inspectionItemId=" + this.getInspectionItemId() + ", inspectionCount=" + this.getInspectionCount() + ", inspSaleMoney=" + this.getInspSaleMoney() + ", inspPurchaseMoney=" + this.getInspPurchaseMoney() + ", purchasingPrice=" + this.getPurchasingPrice() + ", sellingPrice=" + this.getSellingPrice() + ", tax=" + this.getTax() + ")";
    }
}
