/*
 * Carries a request to update a bill order's remark, together with its invoicing outcome,
 * operator, order state and tenant, as a serializable value. Callers fill it through the setters
 * and read it back through the getters, and since no field is validated or defaulted, any of them
 * may be null. equals, hashCode and toString are written out by hand over the same eleven fields
 * in the same order, and canEqual keeps equality symmetric for subclasses. The failReason field
 * and its accessors come after those methods and take no part in any of them.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;

public class FscBillOrderDescUpdateBusiReqBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps already serialized instances readable after compatible
     * changes to the class; changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = -727904975874977290L;

    //主表id
    private Long fscOrderId;

    //主表编号
    private String fscOrderNo;

    //备注
    private String orderDesc;

    //成功-备注流程转变标志（Y-转变；N-未转变）
    private String successRetransFlag;

    //开票状态（1-开票中,2-开票成功,3-开票失败,4-部分成功）
    private Integer invoicingState;

    //开票失败原因
    private String invoicingFailReason;

    //操作人ID
    private Long createUserId;

    //操作人Name
    private String createUserName;

    //订单状态
    private Integer orderState;
    /**
     * 第三方租户id
     */
    private Long sysTenantId;
    /**
     * 第三方租户名称
     */
    private String sysTenantName;

    /**
     * The accessors below store and return values as given, with no checks. For example,
     * invoicingState accepts codes outside the listed 1 to 4, and successRetransFlag accepts
     * values other than Y and N.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getSuccessRetransFlag() {
        return successRetransFlag;
    }

    public Integer getInvoicingState() {
        return invoicingState;
    }

    public String getInvoicingFailReason() {
        return invoicingFailReason;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setSuccessRetransFlag(String successRetransFlag) {
        this.successRetransFlag = successRetransFlag;
    }

    public void setInvoicingState(Integer invoicingState) {
        this.invoicingState = invoicingState;
    }

    public void setInvoicingFailReason(String invoicingFailReason) {
        this.invoicingFailReason = invoicingFailReason;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two instances are equal only when all eleven listed fields match pairwise. Each pair is
     * compared in declaration order, and the method returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // An identity check returns early, so an object always equals itself without comparing any
        // fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(o instanceof FscBillOrderDescUpdateBusiReqBO)) return false;
        final FscBillOrderDescUpdateBusiReqBO other = (FscBillOrderDescUpdateBusiReqBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse to
        // equal a plain instance, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // This null-safe test treats two null IDs as equal, and one null against one non-null as
        // unequal; every later field uses the same pattern.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$orderDesc = this.getOrderDesc();
        final Object other$orderDesc = other.getOrderDesc();
        if (this$orderDesc == null ? other$orderDesc != null : !this$orderDesc.equals(other$orderDesc))
            return false;
        final Object this$successRetransFlag = this.getSuccessRetransFlag();
        final Object other$successRetransFlag = other.getSuccessRetransFlag();
        if (this$successRetransFlag == null ? other$successRetransFlag != null : !this$successRetransFlag.equals(other$successRetransFlag))
            return false;
        final Object this$invoicingState = this.getInvoicingState();
        final Object other$invoicingState = other.getInvoicingState();
        if (this$invoicingState == null ? other$invoicingState != null : !this$invoicingState.equals(other$invoicingState))
            return false;
        final Object this$invoicingFailReason = this.getInvoicingFailReason();
        final Object other$invoicingFailReason = other.getInvoicingFailReason();
        if (this$invoicingFailReason == null ? other$invoicingFailReason != null : !this$invoicingFailReason.equals(other$invoicingFailReason))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * The method is protected and overridable, so subclasses that add fields can narrow which
     * objects they accept in equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderDescUpdateBusiReqBO;
    }

    /**
     * The hash folds the same eleven fields as equals, so equal objects hash alike. A field
     * missing from one method but present in the other would break hash-based collections.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // With every field null, the value goes from 1 to 102, then 6061, and so on, wrapping on
        // int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $orderDesc = this.getOrderDesc();
        result = result * PRIME + ($orderDesc == null ? 43 : $orderDesc.hashCode());
        final Object $successRetransFlag = this.getSuccessRetransFlag();
        result = result * PRIME + ($successRetransFlag == null ? 43 : $successRetransFlag.hashCode());
        final Object $invoicingState = this.getInvoicingState();
        result = result * PRIME + ($invoicingState == null ? 43 : $invoicingState.hashCode());
        final Object $invoicingFailReason = this.getInvoicingFailReason();
        result = result * PRIME + ($invoicingFailReason == null ? 43 : $invoicingFailReason.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * The output lists each of the eleven fields by name, using its getter; null values print as
     * the text null.
     */
    @Override
    public String toString() {
        return "FscBillOrderDescUpdateBusiReqBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", orderDesc=" + this.getOrderDesc() + ", successRetransFlag=" + this.getSuccessRetransFlag() + ", invoicingState=" + this.getInvoicingState() + ", invoicingFailReason=" + this.getInvoicingFailReason() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", orderState=" + this.getOrderState() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * 支付失败原因
     */
    private String failReason;

    /**
     * The getter returns the stored value unchanged, or null if it was never set.
     */
    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
