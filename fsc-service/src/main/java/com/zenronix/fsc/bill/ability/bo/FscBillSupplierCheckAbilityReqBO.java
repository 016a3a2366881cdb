/*
 * Request that names an order, a supplier, a purchase type and a list of related order items, plus
 * two free-text values with Lombok accessors. Unlike the other request types here, equals and
 * hashCode first defer to FscReqBaseBO, so inherited state counts, then compare the four declared
 * fields in order. The two Lombok-managed strings sit outside equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

public class FscBillSupplierCheckAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -6764811755355197961L;

    private Long orderId;

    /**
     * Compared with List.equals, so the same items in a different order make two requests unequal,
     * and each item pair is judged by FscBillSupplierCheckOrderItemBO.equals.
     */
    private List<FscBillSupplierCheckOrderItemBO> relOrderList;

    private Long supplierId;

    @DocField(value = "采购类别    0 物资 1 服务")
    private Integer purchaseType;

    /** the payee bank account and bank name the supplier gives; the busi copy requires them (updateFscExpand) */
    @lombok.Getter @lombok.Setter
    private String value5;
    /**
     * value6 gets the same Lombok getter and setter as value5; neither field is read by equals,
     * hashCode or toString, so requests differing only here compare equal and print alike.
     */
    @lombok.Getter @lombok.Setter
    private String value6;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSupplierCheckAbilityReqBO)) return false;
        FscBillSupplierCheckAbilityReqBO other = (FscBillSupplierCheckAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Runs after canEqual so the superclass comparison only happens for compatible types; a
        // false from FscReqBaseBO ends the check before any local field is read.
        if (!super.equals(o)) return false;
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        Object this$relOrderList = this.getRelOrderList();
        Object other$relOrderList = other.getRelOrderList();
        if (this$relOrderList == null ? other$relOrderList != null : !this$relOrderList.equals(other$relOrderList))
            return false;
        Object this$supplierId = this.getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        Object this$purchaseType = this.getPurchaseType();
        Object other$purchaseType = other.getPurchaseType();
        if (this$purchaseType == null ? other$purchaseType != null : !this$purchaseType.equals(other$purchaseType))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSupplierCheckAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeded with the superclass hash instead of 1, so two requests equal in the local fields
        // still hash apart when inherited state differs, matching equals.
        int result = super.hashCode();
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

    public Long getOrderId() {
        return orderId;
    }

    public List<FscBillSupplierCheckOrderItemBO> getRelOrderList() {
        return relOrderList;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Integer getPurchaseType() {
        return purchaseType;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setRelOrderList(final List<FscBillSupplierCheckOrderItemBO> relOrderList) {
        this.relOrderList = relOrderList;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaseType(final Integer purchaseType) {
        this.purchaseType = purchaseType;
    }

    @Override
    public String toString() {
        // Lists only the four declared fields; inherited values and value5/value6 are left out.
        return "FscBillSupplierCheckAbilityReqBO(orderId=" + this.getOrderId() + ", relOrderList=" + this.getRelOrderList() + ", supplierId=" + this.getSupplierId() + ", purchaseType=" + this.getPurchaseType() + ")";
    }
}
