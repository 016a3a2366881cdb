/*
 * Request for confirming or sending back a service-fee statement: it names the order by orderId,
 * carries the decision in result and records the tenant. Equality and hashing first defer to
 * FscReqBaseBO and then add this class's four fields, so two requests match only if the base state
 * matches too.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * @Description 服务费对账单确认/退回 ReqBO
 **/
public class FscBillSupCheckConfirmAbilityReqBO extends FscReqBaseBO {

    /**
     * Serialization version id; keep it unchanged so serialized forms stay readable.
     */
    private static final long serialVersionUID = -3858289196822954401L;

    //服务费订单id
    private Long orderId;
    //确认结果 1：通过 2：退回
    private Integer result;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;


    /**
     * Checks run in this order: same reference, type, the other side's canEqual, the parent's
     * equals, then orderId, result, sysTenantId and sysTenantName. Each field counts as equal when
     * both values are null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSupCheckConfirmAbilityReqBO)) return false;
        final FscBillSupCheckConfirmAbilityReqBO other = (FscBillSupCheckConfirmAbilityReqBO) o;
        // Without this reverse check, a subclass instance could report itself equal to a base
        // instance while the reverse call said not equal.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$result = this.getResult();
        final Object other$result = other.getResult();
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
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
        return other instanceof FscBillSupCheckConfirmAbilityReqBO;
    }

    /**
     * Starts from the parent's hash h and folds in four fields with prime 59, a null adding 43.
     * All-null fields give (((h*59+43)*59+43)*59+43)*59+43, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // This local named result shadows the field result, which is why the field is read through
        // getResult() below.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Integer getResult() {
        return result;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Per the field comment, 1 means approve and 2 means send back; the setter itself accepts any
     * value, including null.
     */
    public void setResult(Integer result) {
        this.result = result;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        return "FscBillSupCheckConfirmAbilityReqBO(orderId=" + this.getOrderId() + ", result=" + this.getResult() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
