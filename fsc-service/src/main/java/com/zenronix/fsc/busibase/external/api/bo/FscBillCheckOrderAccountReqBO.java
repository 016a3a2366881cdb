/*
 * Holds the parameters of a bill-detail request as a plain mutable bean. It carries supplier and
 * organisation ids, a purchase number, a start and an end value kept as strings, a list of order
 * numbers, a single order id, an operation type, and the tenant id and name. Every field starts
 * null and changes only through its setter. equals and hashCode both read all ten fields through
 * the getters, so two requests with the same values act as the same key in a hash set or map.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 账单校验-拉取账单详情
 */
public class FscBillCheckOrderAccountReqBO implements Serializable{

    /**
     * Fixes the serialization version id; changing it stops instances written under the old value
     * from being read back.
     */
    private static final long serialVersionUID = -2094871540001568872L;

    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 采购需求单号
     */
    private String purchaseNo;
    /**
     * 起始时间
     */
    private String startDate;
    /**
     * 截止时间
     */
    private String endDate;
    /**
     * 订单单号
     */
    private List<String> orderIdList;
    /**
     * 操作类型
     */
    private String operType;
    /**
     * 账单ID
     */
    private String orderId;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public Long getSupplierId() {
        return supplierId;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes ids
     * changes this request and its hashCode directly.
     */
    public List<String> getOrderIdList() {
        return orderIdList;
    }

    public String getOperType() {
        return operType;
    }

    public String getOrderId() {
        return orderId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    /**
     * Kept as text, so equality compares characters: two values meaning the same point in time but
     * written in different formats are not equal.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Keeps the caller's list reference without copying. Mutating that list afterwards alters this
     * request, which matters if the request already sits as a key in a hash-based collection.
     */
    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(Object o) {
        // The same-instance check returns before any field is read.
        if (o == this) return true;
        if (!(o instanceof FscBillCheckOrderAccountReqBO)) return false;
        FscBillCheckOrderAccountReqBO other = (FscBillCheckOrderAccountReqBO) o;
        // The reverse canEqual call lets a subclass that narrows canEqual refuse equality with
        // this type, so the result is the same whichever object's equals is called.
        if (!other.canEqual((Object) this)) return false;
        Object this$supplierId = this.getSupplierId();
        Object other$supplierId = other.getSupplierId();
        // Each pair is compared null-safely: both null counts as equal, exactly one null does not,
        // and otherwise the value's own equals decides.
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        Object this$purchaseNo = this.getPurchaseNo();
        Object other$purchaseNo = other.getPurchaseNo();
        if (this$purchaseNo == null ? other$purchaseNo != null : !this$purchaseNo.equals(other$purchaseNo))
            return false;
        Object this$startDate = this.getStartDate();
        Object other$startDate = other.getStartDate();
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate)) return false;
        Object this$endDate = this.getEndDate();
        Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) return false;
        Object this$orderIdList = this.getOrderIdList();
        Object other$orderIdList = other.getOrderIdList();
        // List equality follows the List contract, so order counts: [A, B] and [B, A] make two
        // requests unequal.
        if (this$orderIdList == null ? other$orderIdList != null : !this$orderIdList.equals(other$orderIdList))
            return false;
        Object this$operType = this.getOperType();
        Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillCheckOrderAccountReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 when
        // it is null. With every field null, the first step gives 1*59+43=102 and the second gives
        // 102*59+43=6061. Overflow wraps silently in int arithmetic, which does no harm because
        // only agreement with equals matters.
        int result = 1;
        Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $purchaseNo = this.getPurchaseNo();
        result = result * PRIME + ($purchaseNo == null ? 43 : $purchaseNo.hashCode());
        Object $startDate = this.getStartDate();
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        Object $orderIdList = this.getOrderIdList();
        result = result * PRIME + ($orderIdList == null ? 43 : $orderIdList.hashCode());
        Object $operType = this.getOperType();
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null, and the order id list prints through its own toString.
        return "FscBillCheckOrderAccountReqBO(supplierId=" + this.getSupplierId() + ", purchaseNo=" + this.getPurchaseNo() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", orderIdList=" + this.getOrderIdList() + ", operType=" + this.getOperType() + ", orderId=" + this.getOrderId() + ", orgId=" + this.getOrgId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
