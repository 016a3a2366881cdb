/*
 * Request for a supplier check on one order: the order id, the supplier id, a purchase type and
 * the list of related-order lines being checked. Although it extends FscReqBaseBO, its equals,
 * hashCode and toString look only at the four fields declared here.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscBillSupplierCheckBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7055275968143060315L;

    private Long orderId;

    /**
     * Each element's equals and hashCode feed into this request's own, so two requests match only
     * when their lines match in the same order.
     */
    private List<FscBillSupplierCheckBusiOrderItemBO> relOrderList;

    private Long supplierId;

    //采购方式
    private Integer purchaseType;

    public Long getOrderId() {
        return orderId;
    }

    public List<FscBillSupplierCheckBusiOrderItemBO> getRelOrderList() {
        return relOrderList;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Integer getPurchaseType() {
        return purchaseType;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setRelOrderList(List<FscBillSupplierCheckBusiOrderItemBO> relOrderList) {
        this.relOrderList = relOrderList;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaseType(Integer purchaseType) {
        this.purchaseType = purchaseType;
    }

    /**
     * There is no super.equals call, so two requests that differ only in fields inherited from
     * FscReqBaseBO compare as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillSupplierCheckBusiReqBO)) {
            return false;
        }
        FscBillSupplierCheckBusiReqBO other = (FscBillSupplierCheckBusiReqBO) o;
        // Symmetry guard: a subclass that overrides canEqual can reject this comparison.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        Object this$relOrderList = this.getRelOrderList();
        Object other$relOrderList = other.getRelOrderList();
        if (this$relOrderList == null ? other$relOrderList != null : !this$relOrderList.equals(other$relOrderList)) {
            return false;
        }
        Object this$supplierId = this.getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        Object this$purchaseType = this.getPurchaseType();
        Object other$purchaseType = other.getPurchaseType();
        // purchaseType is a boxed Integer compared by value; null matches only null.
        if (this$purchaseType == null ? other$purchaseType != null : !this$purchaseType.equals(other$purchaseType)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSupplierCheckBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts at 1 rather than at the base-class hash, which matches equals ignoring
        // inherited fields; a null orderId adds 43, giving 1*59+43 = 102 after the first step.
        int result = 1;
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $relOrderList = this.getRelOrderList();
        result = result * PRIME + ($relOrderList == null ? 43 : $relOrderList.hashCode());
        Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $purchaseType = this.getPurchaseType();
        result = result * PRIME + ($purchaseType == null ? 43 : $purchaseType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Inherited fields are left out of the string.
        return "FscBillSupplierCheckBusiReqBO(orderId=" + this.getOrderId() + ", relOrderList=" + this.getRelOrderList() + ", supplierId=" + this.getSupplierId() + ", purchaseType=" + this.getPurchaseType() + ")";
    }
}
