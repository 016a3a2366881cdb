/*
 * Request holding a purchase-order ID and two node-check values for automatic settlement-document
 * generation. Plain getters and setters read and write the three fields. equals, hashCode and
 * toString all read the fields through the getters, so a subclass that overrides a getter changes
 * all three. The class is Serializable, so the serialVersionUID must stay fixed for existing
 * serialized forms to keep deserializing.
 */
package com.zenronix.fsc.bill.comb.bo;

import java.io.Serializable;

/**
 * @Description 本平台代运营单位账户支付结算单自动生成
 */
public class FscSelfAccountPurAutoSettleCombReqBO implements Serializable {
    /**
     * 采购单ID
     */
    private Long purNo;

    /**
     * 校验是否在当前节点
     */
    private Integer preStatus;

    /**
     * 校验是否在当前结点
     */
    private Long preId;

    private static final long serialVersionUID = 3045879554505983179L;

    public Long getPurNo() {
        return this.purNo;
    }

    public Integer getPreStatus() {
        return this.preStatus;
    }

    public Long getPreId() {
        return this.preId;
    }

    public void setPurNo(final Long purNo) {
        this.purNo = purNo;
    }

    public void setPreStatus(final Integer preStatus) {
        this.preStatus = preStatus;
    }

    public void setPreId(final Long preId) {
        this.preId = preId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Rejects null and unrelated types in one step, since instanceof is false for null.
        if (!(o instanceof FscSelfAccountPurAutoSettleCombReqBO)) return false;
        final FscSelfAccountPurAutoSettleCombReqBO other = (FscSelfAccountPurAutoSettleCombReqBO) o;
        // Also asks the other object's canEqual, so a subclass that narrows canEqual cannot end up
        // equal to this class in one direction only.
        if (!other.canEqual((Object) this)) return false;
        final Object this$purNo = this.getPurNo();
        final Object other$purNo = other.getPurNo();
        // Each field is compared null-safely: two nulls match, but a null and a value do not.
        if (this$purNo == null ? other$purNo != null : !this$purNo.equals(other$purNo)) return false;
        final Object this$preStatus = this.getPreStatus();
        final Object other$preStatus = other.getPreStatus();
        if (this$preStatus == null ? other$preStatus != null : !this$preStatus.equals(other$preStatus)) return false;
        final Object this$preId = this.getPreId();
        final Object other$preId = other.getPreId();
        if (this$preId == null ? other$preId != null : !this$preId.equals(other$preId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSelfAccountPurAutoSettleCombReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $purNo = this.getPurNo();
        // Each null field adds 43, so with all three fields null the result is
        // ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($purNo == null ? 43 : $purNo.hashCode());
        final Object $preStatus = this.getPreStatus();
        result = result * PRIME + ($preStatus == null ? 43 : $preStatus.hashCode());
        final Object $preId = this.getPreId();
        result = result * PRIME + ($preId == null ? 43 : $preId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscSelfAccountPurAutoSettleCombReqBO(purNo=" + this.getPurNo() + ", preStatus=" + this.getPreStatus() + ", preId=" + this.getPreId() + ")";
    }

    public FscSelfAccountPurAutoSettleCombReqBO() {
    }
}
