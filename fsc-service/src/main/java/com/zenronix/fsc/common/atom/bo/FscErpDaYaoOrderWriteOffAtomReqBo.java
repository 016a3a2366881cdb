/*
 * Carries an order write-off notice for ERP: order number, sales order number, an Integer
 * operation type and a list of ErpOrderWriteOffReturnBo detail entries. It is the parameter type
 * of dealErpOrderWriteOff in FscErpDaYaoOrderWriteOffAtomService. Setters store values unchecked,
 * and equals, hashCode and toString all use the same four fields in declaration order.
 */
package com.zenronix.fsc.common.atom.bo;

import com.zenronix.fsc.common.ability.bo.ErpOrderWriteOffReturnBo;

import java.io.Serializable;
import java.util.List;

public class FscErpDaYaoOrderWriteOffAtomReqBo implements Serializable {
    private static final long serialVersionUID = 7747293801757255131L;
    /**
     * 核销明细信息
     */
    private List<ErpOrderWriteOffReturnBo> erpOrderWriteOffBos;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 销售订单编号
     */
    private String saleOrderNo;
    /**
     * 操作类型
     */
    private Integer operType;

    /**
     * Returns the held list itself, not a copy. Changing it changes this object's equality and
     * hash code.
     */
    public List<ErpOrderWriteOffReturnBo> getErpOrderWriteOffBos() {
        return erpOrderWriteOffBos;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    /**
     * operType is a boxed Integer, so it may be null, and callers unboxing it must handle that
     * case.
     */
    public Integer getOperType() {
        return operType;
    }

    /**
     * Stores the given list reference without copying it. Later changes to the caller's list show
     * up here.
     */
    public void setErpOrderWriteOffBos(final List<ErpOrderWriteOffReturnBo> erpOrderWriteOffBos) {
        this.erpOrderWriteOffBos = erpOrderWriteOffBos;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setOperType(final Integer operType) {
        this.operType = operType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscErpDaYaoOrderWriteOffAtomReqBo)) return false;
        final FscErpDaYaoOrderWriteOffAtomReqBo other = (FscErpDaYaoOrderWriteOffAtomReqBo) o;
        if (!other.canEqual(this)) return false;
        final java.lang.Object this$erpOrderWriteOffBos = this.getErpOrderWriteOffBos();
        final java.lang.Object other$erpOrderWriteOffBos = other.getErpOrderWriteOffBos();
        // Detail lists match only with the same size and pairwise equal elements in the same
        // order, per the List contract.
        if (this$erpOrderWriteOffBos == null ? other$erpOrderWriteOffBos != null : !this$erpOrderWriteOffBos.equals(other$erpOrderWriteOffBos))
            return false;
        final java.lang.Object this$orderNo = this.getOrderNo();
        final java.lang.Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final java.lang.Object this$saleOrderNo = this.getSaleOrderNo();
        final java.lang.Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final java.lang.Object this$operType = this.getOperType();
        final java.lang.Object other$operType = other.getOperType();
        // Integer.equals compares by value, so two separate Integer objects holding the same
        // number are equal.
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscErpDaYaoOrderWriteOffAtomReqBo;
    }

    @Override
    public int hashCode() {
        // Same scheme: start at 1, then result * 59 + fieldHash, using 43 for null. With all four
        // fields null the result runs 1 → 102 → 6061 → 357642 → 21100921, which still fits in an
        // int.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $erpOrderWriteOffBos = this.getErpOrderWriteOffBos();
        result = result * PRIME + ($erpOrderWriteOffBos == null ? 43 : $erpOrderWriteOffBos.hashCode());
        final java.lang.Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final java.lang.Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final java.lang.Object $operType = this.getOperType();
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        // The detail list is printed through its own toString, and null fields print as "null".
        return "FscErpDaYaoOrderWriteOffAtomReqBo(erpOrderWriteOffBos=" + this.getErpOrderWriteOffBos() + ", orderNo=" + this.getOrderNo() + ", saleOrderNo=" + this.getSaleOrderNo() + ", operType=" + this.getOperType() + ")";
    }
}
