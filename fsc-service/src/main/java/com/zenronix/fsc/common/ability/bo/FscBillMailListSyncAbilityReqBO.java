/*
 * Request holding an order id plus a creation time, a send-service name and a tenant id and name.
 * Lombok's @Data generates getters and setters only for createTime, sendService, sysTenantId and
 * sysTenantName, because it keeps the hand-written fscOrderId accessors, equals, hashCode and
 * toString. Those hand-written methods read only fscOrderId, so two requests with the same id but
 * a different tenant or time compare equal and print alike.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;
import java.util.Date;
@Data
public class FscBillMailListSyncAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 5978375256195822880L;
    /**
     * fscOrderId 结算单id
     */
    private Long fscOrderId;

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Null-safe comparison of fscOrderId alone; other.canEqual(this) keeps the relation symmetric
     * with any subclass that narrows canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillMailListSyncAbilityReqBO)) {
            return false;
        }
        final FscBillMailListSyncAbilityReqBO other = (FscBillMailListSyncAbilityReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillMailListSyncAbilityReqBO;
    }

    /**
     * The hash is 59 + fscOrderId.hashCode(), or 102 for a null id, so it depends on the id alone.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillMailListSyncAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }

	/** 付款时间 */
	private Date createTime;

	/** 推送服务 */
	private String sendService;

    private Long sysTenantId;

    private String sysTenantName;
}
