/*
 * Holds the filters for an invoice-detail export: a settlement date range, an invoicing date range
 * and a supplier given by id and name. The values are only stored and returned; no method checks
 * that a start precedes its end or that the id and name match. equals, hashCode and toString cover
 * the same six fields in declaration order.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Date;

/**
 * @description: 导出发票明细
 **/
public class FscTracfficInvoiceExportXxdzAbilityReqBO extends FscReqBaseBO {
    /**
     * Fixed serialization version; changing it breaks deserialization of instances written under
     * the old value.
     */
    private static final long serialVersionUID = 1716519640953230032L;

    /**
     * 结算开始日期
     */
    private Date orderTimeStart;

    /**
     * 结算结束日期
     */
    private Date orderTimeEnd;

    /**
     * 开票开始日期
     */
    private Date fscTimeStart;

    /**
     * 开票结束日期
     */
    private Date fscTimeEnd;

    /**
     * 供应商id
     */
    private String supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * Getters return the stored values as is, so an unset filter reads as null.
     */
    public Date getOrderTimeStart() {
        return orderTimeStart;
    }

    public Date getOrderTimeEnd() {
        return orderTimeEnd;
    }

    public Date getFscTimeStart() {
        return fscTimeStart;
    }

    public Date getFscTimeEnd() {
        return fscTimeEnd;
    }

    /**
     * The supplier id is a String here, while the detail response holds it as a Long, so a value
     * moved between them must be converted.
     */
    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Stores the Date reference without copying; changing the caller's Date afterwards changes
     * this request.
     */
    public void setOrderTimeStart(Date orderTimeStart) {
        this.orderTimeStart = orderTimeStart;
    }

    public void setOrderTimeEnd(Date orderTimeEnd) {
        this.orderTimeEnd = orderTimeEnd;
    }

    public void setFscTimeStart(Date fscTimeStart) {
        this.fscTimeStart = fscTimeStart;
    }

    public void setFscTimeEnd(Date fscTimeEnd) {
        this.fscTimeEnd = fscTimeEnd;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTracfficInvoiceExportXxdzAbilityReqBO)) return false;
        final FscTracfficInvoiceExportXxdzAbilityReqBO other = (FscTracfficInvoiceExportXxdzAbilityReqBO) o;
        // Defers to canEqual so a subclass can refuse equality with a plain instance and keep
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderTimeStart = this.getOrderTimeStart();
        final Object other$orderTimeStart = other.getOrderTimeStart();
        if (this$orderTimeStart == null ? other$orderTimeStart != null : !this$orderTimeStart.equals(other$orderTimeStart))
            return false;
        final Object this$orderTimeEnd = this.getOrderTimeEnd();
        final Object other$orderTimeEnd = other.getOrderTimeEnd();
        if (this$orderTimeEnd == null ? other$orderTimeEnd != null : !this$orderTimeEnd.equals(other$orderTimeEnd))
            return false;
        final Object this$fscTimeStart = this.getFscTimeStart();
        final Object other$fscTimeStart = other.getFscTimeStart();
        if (this$fscTimeStart == null ? other$fscTimeStart != null : !this$fscTimeStart.equals(other$fscTimeStart))
            return false;
        final Object this$fscTimeEnd = this.getFscTimeEnd();
        final Object other$fscTimeEnd = other.getFscTimeEnd();
        if (this$fscTimeEnd == null ? other$fscTimeEnd != null : !this$fscTimeEnd.equals(other$fscTimeEnd))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        // Only the six filters decide equality; fields inherited from FscReqBaseBO are ignored
        // because super.equals is not called.
        return true;
    }

    protected boolean canEqual(final Object other) {return other instanceof FscTracfficInvoiceExportXxdzAbilityReqBO;}

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderTimeStart = this.getOrderTimeStart();
        // Worked example: with all six fields null, result runs 102, 6061, 357642, 21100921,
        // 1244954382 and then wraps past the int range on the last step.
        result = result * PRIME + ($orderTimeStart == null ? 43 : $orderTimeStart.hashCode());
        final Object $orderTimeEnd = this.getOrderTimeEnd();
        result = result * PRIME + ($orderTimeEnd == null ? 43 : $orderTimeEnd.hashCode());
        final Object $fscTimeStart = this.getFscTimeStart();
        result = result * PRIME + ($fscTimeStart == null ? 43 : $fscTimeStart.hashCode());
        final Object $fscTimeEnd = this.getFscTimeEnd();
        result = result * PRIME + ($fscTimeEnd == null ? 43 : $fscTimeEnd.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString, which uses the default time zone, so the same request
        // can print differently on another machine.
        return "FscTracfficInvoiceExportXxdzAbilityReqBO(orderTimeStart=" + this.getOrderTimeStart() + ", orderTimeEnd=" + this.getOrderTimeEnd() + ", fscTimeStart=" + this.getFscTimeStart() + ", fscTimeEnd=" + this.getFscTimeEnd() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ")";
    }

}
