/*
 * Carries one order with its item lines and related business records as a serializable value
 * object, plus two money totals. Callers fill it through setters and read it through getters. No
 * field is checked or derived, so the totals are stored as given and are not summed from the
 * items. equals, hashCode and toString walk the same six fields in the same order, so a field
 * added later must go into all three for equal objects to keep hashing alike.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Implements Serializable, so at runtime the two lists and their elements must also be
 * serializable for a whole order to be written out. Every field starts null because nothing
 * initializes it.
 */
public class AbnormalOrderBO implements Serializable {
	/**
	 * Java serialization checks this stream version id on read, so changing it makes instances
	 * written earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1319939650834889366L;
	//单号
	private Long orderId;
	//验收单ID
	private Long inspectionVoucherId;
	//商品总额
	private BigDecimal inspTotalSaleMoney;
	//服务费总额
	private BigDecimal inspTotalPurchaseMoney;
	//关联商品
	private List<AbnormalOrderItemBO> abnormalOrderItems;
	//关联其他ID
	private List<AbnormalRelInfoBO> relInfos;

    public Long getOrderId() {
        return orderId;
    }

    public Long getInspectionVoucherId() {
        return inspectionVoucherId;
    }

    public BigDecimal getInspTotalSaleMoney() {
        return inspTotalSaleMoney;
    }

    public BigDecimal getInspTotalPurchaseMoney() {
        return inspTotalPurchaseMoney;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller who edits it also changes this
     * object's equals and hashCode results.
     */
    public List<AbnormalOrderItemBO> getAbnormalOrderItems() {
        return abnormalOrderItems;
    }

    public List<AbnormalRelInfoBO> getRelInfos() {
        return relInfos;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setInspectionVoucherId(final Long inspectionVoucherId) {
        this.inspectionVoucherId = inspectionVoucherId;
    }

    public void setInspTotalSaleMoney(final BigDecimal inspTotalSaleMoney) {
        this.inspTotalSaleMoney = inspTotalSaleMoney;
    }

    public void setInspTotalPurchaseMoney(final BigDecimal inspTotalPurchaseMoney) {
        this.inspTotalPurchaseMoney = inspTotalPurchaseMoney;
    }

    /**
     * Keeps the caller's list reference as passed. Null is accepted, and equals then treats it as
     * matching only another null list.
     */
    public void setAbnormalOrderItems(final List<AbnormalOrderItemBO> abnormalOrderItems) {
        this.abnormalOrderItems = abnormalOrderItems;
    }

    public void setRelInfos(final List<AbnormalRelInfoBO> relInfos) {
        this.relInfos = relInfos;
    }

    /**
     * Compares the six fields null-safely in declaration order and returns false at the first
     * difference. The two totals use BigDecimal.equals, which also compares scale, so totals of
     * 10.0 and 10.00 make two orders unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AbnormalOrderBO)) return false;
        final AbnormalOrderBO other = (AbnormalOrderBO) o;
        // Lets the other object decide whether it accepts this type, so a subclass that narrows
        // canEqual keeps equality symmetric whichever side is called.
        if (!other.canEqual(this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$inspectionVoucherId = this.getInspectionVoucherId();
        final Object other$inspectionVoucherId = other.getInspectionVoucherId();
        if (this$inspectionVoucherId == null ? other$inspectionVoucherId != null : !this$inspectionVoucherId.equals(other$inspectionVoucherId))
            return false;
        final Object this$inspTotalSaleMoney = this.getInspTotalSaleMoney();
        final Object other$inspTotalSaleMoney = other.getInspTotalSaleMoney();
        if (this$inspTotalSaleMoney == null ? other$inspTotalSaleMoney != null : !this$inspTotalSaleMoney.equals(other$inspTotalSaleMoney))
            return false;
        final Object this$inspTotalPurchaseMoney = this.getInspTotalPurchaseMoney();
        final Object other$inspTotalPurchaseMoney = other.getInspTotalPurchaseMoney();
        if (this$inspTotalPurchaseMoney == null ? other$inspTotalPurchaseMoney != null : !this$inspTotalPurchaseMoney.equals(other$inspTotalPurchaseMoney))
            return false;
        // List.equals pairs elements in order and uses AbnormalOrderItemBO.equals, so the same
        // items in a different order make the orders unequal.
        final Object this$abnormalOrderItems = this.getAbnormalOrderItems();
        final Object other$abnormalOrderItems = other.getAbnormalOrderItems();
        if (this$abnormalOrderItems == null ? other$abnormalOrderItems != null : !this$abnormalOrderItems.equals(other$abnormalOrderItems))
            return false;
        final Object this$relInfos = this.getRelInfos();
        final Object other$relInfos = other.getRelInfos();
        if (this$relInfos == null ? other$relInfos != null : !this$relInfos.equals(other$relInfos)) return false;
        return true;
    }

    /**
     * Accepts this class and any subclass. A subclass that adds fields must override this together
     * with equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AbnormalOrderBO;
    }

    /**
     * Folds each field in as result * 59 + fieldHash, using 43 for a null field, in the same order
     * as equals. With orderId and inspectionVoucherId both null, the first two steps give 1*59+43
     * = 102 and 102*59+43 = 6061. Later steps may overflow int and wrap silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $inspectionVoucherId = this.getInspectionVoucherId();
        result = result * PRIME + ($inspectionVoucherId == null ? 43 : $inspectionVoucherId.hashCode());
        final Object $inspTotalSaleMoney = this.getInspTotalSaleMoney();
        result = result * PRIME + ($inspTotalSaleMoney == null ? 43 : $inspTotalSaleMoney.hashCode());
        final Object $inspTotalPurchaseMoney = this.getInspTotalPurchaseMoney();
        result = result * PRIME + ($inspTotalPurchaseMoney == null ? 43 : $inspTotalPurchaseMoney.hashCode());
        final Object $abnormalOrderItems = this.getAbnormalOrderItems();
        result = result * PRIME + ($abnormalOrderItems == null ? 43 : $abnormalOrderItems.hashCode());
        final Object $relInfos = this.getRelInfos();
        result = result * PRIME + ($relInfos == null ? 43 : $relInfos.hashCode());
        return result;
    }

    /**
     * The nested lists print through their elements' own toString, so one call renders every item
     * and related record in full. Null fields print as the text null.
     */
    @Override
    public String toString() {
        return "AbnormalOrderBO(orderId=" + this.getOrderId() + ", inspectionVoucherId=" + this.getInspectionVoucherId() + ", inspTotalSaleMoney=" + this.getInspTotalSaleMoney() + ", inspTotalPurchaseMoney=" + this.getInspTotalPurchaseMoney() + ", abnormalOrderItems=" + this.getAbnormalOrderItems() + ", relInfos=" + this.getRelInfos() + ")";
    }
}
