/*
 * Describes one order line in a supplier check: its acceptance order and order, an amount and an
 * entered amount, and the related order item details. It is a plain serializable holder whose
 * equals, hashCode and toString cover all five fields. It has no base class, so nothing inherited
 * takes part in comparison.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.bo.RelOrderItemBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FscBillSupplierCheckOrderItemBO implements Serializable {


    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier fail
     * to read back.
     */
    private static final long serialVersionUID = 905064088717524117L;

    @DocField(value = "验收单ID")
    private Long acceptOrderId;

    @DocField(value = "订单ID")
    private Long orderId;

    /**
     * Compared with BigDecimal.equals, which checks scale, so 1.0 and 1.00 count as different
     * amounts even though compareTo treats them as equal.
     */
    @DocField(value = "金额")
    private BigDecimal amount;

    /**
     * Kept apart from amount; nothing in this class checks it against amount or derives one from
     * the other.
     */
    @DocField(value = "输入金额")
    private BigDecimal relAmount;

    /**
     * Null and an empty list are distinct: equals treats null as matching only null, and hashCode
     * uses 43 for null but 1 for an empty list.
     */
    @DocField(value = "关联明细信息")
    private List<RelOrderItemBO> relOrderitemList;

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getRelAmount() {
        return relAmount;
    }

    public List<RelOrderItemBO> getRelOrderitemList() {
        return relOrderitemList;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setRelAmount(final BigDecimal relAmount) {
        this.relAmount = relAmount;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show up in this
     * object's equals and hashCode.
     */
    public void setRelOrderitemList(final List<RelOrderItemBO> relOrderitemList) {
        this.relOrderitemList = relOrderitemList;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; the list uses
     * List.equals, which is order-sensitive, so the same items in another order are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSupplierCheckOrderItemBO)) return false;
        FscBillSupplierCheckOrderItemBO other = (FscBillSupplierCheckOrderItemBO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$acceptOrderId = this.getAcceptOrderId();
        Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        Object this$amount = this.getAmount();
        Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        Object this$relAmount = this.getRelAmount();
        Object other$relAmount = other.getRelAmount();
        if (this$relAmount == null ? other$relAmount != null : !this$relAmount.equals(other$relAmount)) return false;
        Object this$relOrderitemList = this.getRelOrderitemList();
        Object other$relOrderitemList = other.getRelOrderitemList();
        if (this$relOrderitemList == null ? other$relOrderitemList != null : !this$relOrderitemList.equals(other$relOrderitemList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSupplierCheckOrderItemBO;
    }

    /**
     * Starts at 1 and, for each field, sets result to result*59 plus the field hash, using 43 for
     * null; with every field null the values run 102, 6061, 357642, 21100921, then 1244954382.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        Object $relAmount = this.getRelAmount();
        result = result * PRIME + ($relAmount == null ? 43 : $relAmount.hashCode());
        Object $relOrderitemList = this.getRelOrderitemList();
        result = result * PRIME + ($relOrderitemList == null ? 43 : $relOrderitemList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillSupplierCheckOrderItemBO(acceptOrderId=" + this.getAcceptOrderId() + ", orderId=" + this.getOrderId() + ", amount=" + this.getAmount() + ", relAmount=" + this.getRelAmount() + ", relOrderitemList=" + this.getRelOrderitemList() + ")";
    }
}
