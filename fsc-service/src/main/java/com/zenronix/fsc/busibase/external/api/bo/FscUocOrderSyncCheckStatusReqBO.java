/*
 * Carries an order id, an inspection voucher id and a check state, plus tenant, operation type and
 * push state and date fields. The first three fields and operType have hand-written accessors, and
 * pushState and pushDate get theirs from Lombok. equals, hashCode and toString read only orderId,
 * inspectionVoucherId and checkState. Two requests that differ only in the later fields therefore
 * compare equal, hash alike and log the same.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
/**
 * Request carrying a check state for an order and inspection voucher pair; no field is validated
 * here.
 */
public class FscUocOrderSyncCheckStatusReqBO extends FscReqBaseBO {

    /**
     * Fixed stream version; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1293234006585150348L;

    //订单id
    private Long orderId;
    //检验单id
    private Long inspectionVoucherId;
    //状态
    private Integer checkState;

    public Long getOrderId() {
        return orderId;
    }

    public Long getInspectionVoucherId() {
        return inspectionVoucherId;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setInspectionVoucherId(Long inspectionVoucherId) {
        this.inspectionVoucherId = inspectionVoucherId;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    /**
     * Compares orderId, inspectionVoucherId and checkState, null-safe; base-class fields play no
     * part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(o instanceof FscUocOrderSyncCheckStatusReqBO)) return false;
        final FscUocOrderSyncCheckStatusReqBO other = (FscUocOrderSyncCheckStatusReqBO) o;
        // Asks the other object's canEqual so that subclasses can opt out and keep equality
        // symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Two null ids count as equal, and Long.equals compares values, so two separately boxed
        // 1000L ids still match.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$inspectionVoucherId = this.getInspectionVoucherId();
        final Object other$inspectionVoucherId = other.getInspectionVoucherId();
        if (this$inspectionVoucherId == null ? other$inspectionVoucherId != null : !this$inspectionVoucherId.equals(other$inspectionVoucherId))
            return false;
        final Object this$checkState = this.getCheckState();
        final Object other$checkState = other.getCheckState();
        if (this$checkState == null ? other$checkState != null : !this$checkState.equals(other$checkState))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrderSyncCheckStatusReqBO;
    }

    /**
     * Same 59/43 scheme as the other BOs: all-null fields give ((1*59+43)*59+43)*59+43 = 357722.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        // Example: orderId 5, inspectionVoucherId null and checkState 2 give 1*59+5 = 64, then
        // 64*59+43 = 3819, then 3819*59+2 = 225323; a small non-negative Long or an Integer hashes
        // to its own value.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $inspectionVoucherId = this.getInspectionVoucherId();
        result = result * PRIME + ($inspectionVoucherId == null ? 43 : $inspectionVoucherId.hashCode());
        final Object $checkState = this.getCheckState();
        result = result * PRIME + ($checkState == null ? 43 : $checkState.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the three compared fields; operType, the tenant fields and the push fields
        // never appear in log text.
        return "FscUocOrderSyncCheckStatusReqBO(orderId=" + this.getOrderId() + ", inspectionVoucherId=" + this.getInspectionVoucherId() + ", checkState=" + this.getCheckState() + ")";
    }

    /**
     * 系统租户ID
     **/
    private Long sysTenantId;

    /**
     * 系统租户名称
     **/
    private String sysTenantName;

    private Integer operType;

    public Integer getOperType() {
        return operType;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    @Getter
    @Setter
    private String pushState;

    /**
     * The Lombok setter stores, and the getter returns, the Date reference as given, so changing
     * that Date object later also changes this request.
     */
    @Getter
    @Setter
    private java.util.Date pushDate;
}
