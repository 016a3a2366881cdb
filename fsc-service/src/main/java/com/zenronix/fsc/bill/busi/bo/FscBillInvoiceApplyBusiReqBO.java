/*
 * Request object for an invoice application tied to an order. It carries the order id, the order
 * state, a free-form parameter map and a tenant id and name, alongside whatever FscReqBaseBO
 * holds. Every field goes through a plain getter and setter with no checks, so each one accepts
 * null. equals and hashCode cover the five fields plus the base class, while toString lists only
 * the five fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Map;

public class FscBillInvoiceApplyBusiReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = 8513360304089351024L;


    private Long orderId;
    /**
     * Held as a boxed Integer, so null is a distinct value, and equals compares it with
     * Integer.equals rather than by identity.
     */
    private Integer orderState;
    /**
     * Values are untyped Objects. Two requests are equal only when Map.equals holds, which needs
     * equal keys and values, and the hash uses Map.hashCode. Changing the map after the request is
     * placed in a hash set therefore changes the request's hash code.
     */
    private Map<String, Object> paramMap;
    private Long sysTenantId;
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceApplyBusiReqBO)) return false;
        final FscBillInvoiceApplyBusiReqBO other = (FscBillInvoiceApplyBusiReqBO) o;
        // Asks the other object's canEqual first so the result stays symmetric when a subclass
        // overrides canEqual; the base-class state is then compared through super.equals before
        // any of the five fields.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$paramMap = this.getParamMap();
        final Object other$paramMap = other.getParamMap();
        if (this$paramMap == null ? other$paramMap != null : !this$paramMap.equals(other$paramMap)) return false;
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillInvoiceApplyBusiReqBO;
    }

    @Override
    public int hashCode() {
        // Example: if super.hashCode() returns 0, orderId is 5L and every other field is null, the
        // steps give 0*59+5 = 5, 5*59+43 = 338, 338*59+43 = 19,985, 19985*59+43 = 1,179,158, and
        // 1179158*59+43 = 69,570,365.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $paramMap = this.getParamMap();
        result = result * PRIME + ($paramMap == null ? 43 : $paramMap.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    /**
     * Overrides the base-class accessor, so code that holds a FscReqBaseBO reference reads this
     * class's field. The matching setter below is overridden too, which keeps reads and writes on
     * the same field.
     */
    @Override
    public Long getSysTenantId() {
        return sysTenantId;
    }

    @Override
    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderState(final Integer orderState) {
        this.orderState = orderState;
    }

    /**
     * Keeps the caller's map reference itself, so later changes the caller makes to that map show
     * through this request and its hash.
     */
    public void setParamMap(final Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    @Override
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    @Override
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Leaves out the base-class fields; the map is printed through its own toString.
     */
    @Override
    public String toString() {
        return "FscBillInvoiceApplyBusiReqBO(orderId=" + this.getOrderId() + ", orderState=" + this.getOrderState() + ", paramMap=" + this.getParamMap() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
