/*
 * Holds one acceptance record for a supplier check: the acceptance and order IDs, two BigDecimal
 * amounts and a list of RelOrderItemBO lines. Getters and setters are plain and check no values.
 * equals, hashCode and toString all read the same five fields through the getters, so a field
 * added later has to go into each of the three to keep them in step.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.RelOrderItemBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FscBillSupplierCheckOrderItemBO implements Serializable {

    private static final long serialVersionUID = 905064088717524117L;
    /**
     * 验收单ID
     */
    private Long acceptOrderId;

    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 验收总金额
     */
    private BigDecimal amount;

    /**
     * 合格总金额
     */
    private BigDecimal relAmount;

    /**
     * The getter returns this same list reference and the setter stores the caller's reference, so
     * editing the list after the object goes into a hash-based collection changes hashCode and can
     * make the entry impossible to find.
     */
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

    public void setAcceptOrderId(Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setRelAmount(BigDecimal relAmount) {
        this.relAmount = relAmount;
    }

    public void setRelOrderitemList(List<RelOrderItemBO> relOrderitemList) {
        this.relOrderitemList = relOrderitemList;
    }

    /**
     * Compares field by field, with null equal only to null. amount and relAmount use
     * BigDecimal.equals, which also compares scale, so 10.0 and 10.00 count as different.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof FscBillSupplierCheckOrderItemBO))
            return false;
        FscBillSupplierCheckOrderItemBO other = (FscBillSupplierCheckOrderItemBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual((Object) this))
            return false;
        Object this$acceptOrderId = this.getAcceptOrderId();
        Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null
                : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId))
            return false;
        Object this$amount = this.getAmount();
        Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount))
            return false;
        Object this$relAmount = this.getRelAmount();
        Object other$relAmount = other.getRelAmount();
        if (this$relAmount == null ? other$relAmount != null : !this$relAmount.equals(other$relAmount))
            return false;
        Object this$relOrderitemList = this.getRelOrderitemList();
        Object other$relOrderitemList = other.getRelOrderitemList();
        if (this$relOrderitemList == null ? other$relOrderitemList != null
                : !this$relOrderitemList.equals(other$relOrderitemList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillSupplierCheckOrderItemBO;
    }

    /**
     * Folds in each field as result * 59 plus its hash, using 43 for null. With every field null,
     * the steps give 102, 6061, 357642, 21100921 and 1244954382, which still fits in an int.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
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

    /**
     * The list prints through its own toString, so each RelOrderItemBO appears the way that class
     * renders itself.
     */
    @Override
    public String toString() {
        return "FscBillSupplierCheckOrderItemBO(acceptOrderId=" + getAcceptOrderId() + ", orderId=" + getOrderId()
                + ", amount=" + getAmount() + ", relAmount=" + getRelAmount() + ", relOrderitemList="
                + getRelOrderitemList() + ")";
    }
}
