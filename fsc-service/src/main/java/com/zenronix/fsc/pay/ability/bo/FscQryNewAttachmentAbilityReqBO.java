/*
 * Request object for the new-attachment lookup. It adds a payObjectId and a payOrderType code to
 * FscReqBaseBO. It has no logic beyond accessors and value methods, and equality, hashing and
 * toString depend only on these two fields, never on the superclass.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 功能描述:收银台获取新建附件接口
 */
public class FscQryNewAttachmentAbilityReqBO extends FscReqBaseBO {
    /**
     * 业务主id
     */
    private Long payObjectId;

    /**
     * 付款类型：字典表
     */
    private Integer payOrderType;


    public Long getPayObjectId() {
        return payObjectId;
    }

    public Integer getPayOrderType() {
        return payOrderType;
    }

    public void setPayObjectId(final Long payObjectId) {
        this.payObjectId = payObjectId;
    }

    public void setPayOrderType(final Integer payOrderType) {
        this.payOrderType = payOrderType;
    }

    /**
     * Both fields must match, with null matching only null; the same payObjectId with a different
     * payOrderType counts as a different request.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryNewAttachmentAbilityReqBO)) return false;
        final FscQryNewAttachmentAbilityReqBO other = (FscQryNewAttachmentAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$payObjectId = this.getPayObjectId();
        final Object other$payObjectId = other.getPayObjectId();
        if (this$payObjectId == null ? other$payObjectId != null : !this$payObjectId.equals(other$payObjectId))
            return false;
        final Object this$payOrderType = this.getPayOrderType();
        final Object other$payOrderType = other.getPayOrderType();
        if (this$payOrderType == null ? other$payOrderType != null : !this$payOrderType.equals(other$payOrderType))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryNewAttachmentAbilityReqBO;
    }

    /**
     * For example, payObjectId=5 and payOrderType=2 give 1*59+5=64, then 64*59+2=3778; with both
     * fields null the steps are 102 and then 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payObjectId = this.getPayObjectId();
        result = result * PRIME + ($payObjectId == null ? 43 : $payObjectId.hashCode());
        final Object $payOrderType = this.getPayOrderType();
        result = result * PRIME + ($payOrderType == null ? 43 : $payOrderType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscQryNewAttachmentAbilityReqBO(payObjectId=" + this.getPayObjectId() + ", payOrderType=" + this.getPayOrderType() + ")";
    }
}
