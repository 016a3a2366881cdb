/*
 * Describes one related-order line in a supplier check request: ids and codes for an accept order
 * and an order, two BigDecimal amounts and a list of RelOrderItemBO entries.
 * FscBillSupplierCheckBusiReqBO holds a list of these, so its equals and hashCode depend on the
 * ones here. This class has no base class, so equality and hashing cover only the seven fields
 * declared here, with null handled explicitly and the hash seeded at 1.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.RelOrderItemBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FscBillSupplierCheckBusiOrderItemBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms compatible across changes to this class;
     * change it only when old serialized data must be rejected.
     */
    private static final long serialVersionUID = -8450097513496034899L;

    private Long acceptOrderId;

    private String acceptOrderCode;

    private Long orderId;

    private String orderCode;

    /**
     * BigDecimal amounts are compared with BigDecimal.equals, which also checks scale: 10.0 and
     * 10.00 are unequal and hash differently, so callers that need numeric equality must use the
     * same scale.
     */
    private BigDecimal amount;

    private BigDecimal relAmount;

    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show through the getter, equals and hashCode.
     */
    private List<RelOrderItemBO> relOrderitemList;

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public String getAcceptOrderCode() {
        return acceptOrderCode;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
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

    public void setAcceptOrderCode(String acceptOrderCode) {
        this.acceptOrderCode = acceptOrderCode;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillSupplierCheckBusiOrderItemBO)) {
            return false;
        }
        FscBillSupplierCheckBusiOrderItemBO other = (FscBillSupplierCheckBusiOrderItemBO) o;
        // Calls the other object's canEqual so that a subclass may decline to equal a plain
        // instance, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$acceptOrderId = this.getAcceptOrderId();
        Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId)) {
            return false;
        }
        Object this$acceptOrderCode = this.getAcceptOrderCode();
        Object other$acceptOrderCode = other.getAcceptOrderCode();
        if (this$acceptOrderCode == null ? other$acceptOrderCode != null : !this$acceptOrderCode.equals(other$acceptOrderCode)) {
            return false;
        }
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        Object this$orderCode = this.getOrderCode();
        Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) {
            return false;
        }
        Object this$amount = this.getAmount();
        Object other$amount = other.getAmount();
        // This comparison is scale-sensitive, as noted on the field: an amount of 5.0 against 5.00
        // returns false here.
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) {
            return false;
        }
        Object this$relAmount = this.getRelAmount();
        Object other$relAmount = other.getRelAmount();
        if (this$relAmount == null ? other$relAmount != null : !this$relAmount.equals(other$relAmount)) {
            return false;
        }
        Object this$relOrderitemList = this.getRelOrderitemList();
        Object other$relOrderitemList = other.getRelOrderitemList();
        // List.equals walks both lists in order and calls RelOrderItemBO.equals on each pair, so
        // the order of items matters.
        if (this$relOrderitemList == null ? other$relOrderitemList != null : !this$relOrderitemList.equals(other$relOrderitemList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSupplierCheckBusiOrderItemBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded with 1 because there is no base class to defer to; with every field null, the
        // first two steps give 1*59+43 = 102 and 102*59+43 = 6061, and the other five fields
        // continue the same way.
        int result = 1;
        Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        Object $acceptOrderCode = this.getAcceptOrderCode();
        result = result * PRIME + ($acceptOrderCode == null ? 43 : $acceptOrderCode.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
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
        // Includes the nested item list through its own toString, so large lists produce long log
        // lines.
        return "FscBillSupplierCheckBusiOrderItemBO(acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderCode=" + this.getAcceptOrderCode() + ", orderId=" + this.getOrderId() + ", orderCode=" + this.getOrderCode() + ", amount=" + this.getAmount() + ", relAmount=" + this.getRelAmount() + ", relOrderitemList=" + this.getRelOrderitemList() + ")";
    }
}
