/*
 * Request that sets a state and several push statuses for a list of order ids and a single id,
 * with an extra encrypted text field. Unlike the single-field requests beside it, equals and
 * hashCode also call the base request's versions. The outcome therefore depends on how that class
 * defines them, as well as on the seven fields declared here.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscBillAndPayChangeStateAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3748501881349253990L;

    /**
     * List of order ids the change applies to; equality compares it element by element in order.
     */
    private List<Long> fscOrderIds;
    /**
     * Target state code. The Integer wrappers let a caller leave any state or push status null,
     * and null takes part in equals as a value of its own.
     */
    private Integer orderState;
    private Integer unifyPushStatus;
    private Integer pushStatus;
    private Integer purchasePushStatus;
    private Long id;
    /**
     * 密文字段
     */
    private String ciphertext;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public Integer getUnifyPushStatus() {
        return unifyPushStatus;
    }

    public Integer getPushStatus() {
        return pushStatus;
    }

    public Integer getPurchasePushStatus() {
        return purchasePushStatus;
    }

    public Long getId() {
        return id;
    }

    public String getCiphertext() {
        return ciphertext;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public void setUnifyPushStatus(Integer unifyPushStatus) {
        this.unifyPushStatus = unifyPushStatus;
    }

    public void setPushStatus(Integer pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setPurchasePushStatus(Integer purchasePushStatus) {
        this.purchasePushStatus = purchasePushStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCiphertext(String ciphertext) {
        this.ciphertext = ciphertext;
    }

    @Override
	public String toString() {
        return "FscBillAndPayChangeStateAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ", orderState=" + this.getOrderState() + ", unifyPushStatus=" + this.getUnifyPushStatus() + ", pushStatus=" + this.getPushStatus() + ", purchasePushStatus=" + this.getPurchasePushStatus() + ", id=" + this.getId() + ", ciphertext=" + this.getCiphertext() + ")";
    }

    @Override
	public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillAndPayChangeStateAbilityReqBO)) return false;
        final FscBillAndPayChangeStateAbilityReqBO other = (FscBillAndPayChangeStateAbilityReqBO) o;
        // canEqual runs before super.equals, so a subclass that narrows canEqual is rejected
        // before the base comparison runs.
        if (!other.canEqual((Object) this)) return false;
        // Equality also rests on the base class's equals, which runs before any field here is
        // compared.
        if (!super.equals(o)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // Each field check treats two nulls as equal and a null against a value as unequal, and it
        // returns false at the first mismatch.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$unifyPushStatus = this.getUnifyPushStatus();
        final Object other$unifyPushStatus = other.getUnifyPushStatus();
        if (this$unifyPushStatus == null ? other$unifyPushStatus != null : !this$unifyPushStatus.equals(other$unifyPushStatus))
            return false;
        final Object this$pushStatus = this.getPushStatus();
        final Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        final Object this$purchasePushStatus = this.getPurchasePushStatus();
        final Object other$purchasePushStatus = other.getPurchasePushStatus();
        if (this$purchasePushStatus == null ? other$purchasePushStatus != null : !this$purchasePushStatus.equals(other$purchasePushStatus))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id))
            return false;
        final Object this$ciphertext = this.getCiphertext();
        final Object other$ciphertext = other.getCiphertext();
        if (this$ciphertext == null ? other$ciphertext != null : !this$ciphertext.equals(other$ciphertext))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillAndPayChangeStateAbilityReqBO;
    }

    @Override
	public int hashCode() {
        final int PRIME = 59;
        // Starting from super.hashCode keeps the hash in step with equals, which also consults the
        // base class.
        int result = super.hashCode();
        final Object $fscOrderIds = this.getFscOrderIds();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. For example, if
        // the base hash were 1, an empty list (List hash 1) would give 1 * 59 + 1 = 60.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $orderState = this.getOrderState();
        // Integer hashes to its own value, so an orderState of 2 adds 2 where null would add 43.
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $unifyPushStatus = this.getUnifyPushStatus();
        result = result * PRIME + ($unifyPushStatus == null ? 43 : $unifyPushStatus.hashCode());
        final Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        final Object $purchasePushStatus = this.getPurchasePushStatus();
        result = result * PRIME + ($purchasePushStatus == null ? 43 : $purchasePushStatus.hashCode());
        final Object $id = this.getId();
        // Long hashes as (int)(v ^ v >>> 32), so an id of 5 adds 5; the int arithmetic wraps on
        // overflow without error.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $ciphertext = this.getCiphertext();
        // String hashes depend only on content, so two requests with equal ciphertext strings get
        // the same contribution here.
        result = result * PRIME + ($ciphertext == null ? 43 : $ciphertext.hashCode());
        return result;
    }
}
