/*
 * Holds the identifiers for resending one payment order to an external system: the local order id,
 * the order's id and number on the external side, its tenant, and a secondary marker string. It is
 * a plain serializable value holder with no logic beyond accessors. equals, hashCode and toString
 * all work over the same five fields in the same order, so two instances with matching field
 * values behave the same as map keys or set members. Unlike the request and response types beside
 * it, it extends no base class.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

public class FscReSendPayOrderToExtSystemBO implements Serializable {

    /**
     * Java serialization checks this value when reading a stored instance; changing it makes
     * earlier serialized forms fail to load with an InvalidClassException.
     */
    private static final long serialVersionUID = 4949350869444100350L;

    // 付款单ID
    private Long fscOrderId;
    // 推送外部系统的付款单id
    private Long pushExtFscOrderId;
    // 推送外部系统的付款单编号
    private String pushExtFscOrderNo;
    // 租户id
    private Long sysTenantId;

    // 二段锁
    private String secondMark;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getPushExtFscOrderId() {
        return pushExtFscOrderId;
    }

    public String getPushExtFscOrderNo() {
        return pushExtFscOrderNo;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSecondMark() {
        return secondMark;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPushExtFscOrderId(Long pushExtFscOrderId) {
        this.pushExtFscOrderId = pushExtFscOrderId;
    }

    public void setPushExtFscOrderNo(String pushExtFscOrderNo) {
        this.pushExtFscOrderNo = pushExtFscOrderNo;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSecondMark(String secondMark) {
        this.secondMark = secondMark;
    }

    /**
     * Compares all five fields in declaration order, treating two nulls as equal and stopping at
     * the first mismatch. The canEqual call lets a subclass that overrides canEqual refuse
     * equality with this class, which keeps the relation symmetric.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscReSendPayOrderToExtSystemBO)) {
            return false;
        }
        final FscReSendPayOrderToExtSystemBO other = (FscReSendPayOrderToExtSystemBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$pushExtFscOrderId = this.getPushExtFscOrderId();
        final Object other$pushExtFscOrderId = other.getPushExtFscOrderId();
        if (this$pushExtFscOrderId == null ? other$pushExtFscOrderId != null : !this$pushExtFscOrderId.equals(other$pushExtFscOrderId)) {
            return false;
        }
        final Object this$pushExtFscOrderNo = this.getPushExtFscOrderNo();
        final Object other$pushExtFscOrderNo = other.getPushExtFscOrderNo();
        if (this$pushExtFscOrderNo == null ? other$pushExtFscOrderNo != null : !this$pushExtFscOrderNo.equals(other$pushExtFscOrderNo)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$secondMark = this.getSecondMark();
        final Object other$secondMark = other.getSecondMark();
        if (this$secondMark == null ? other$secondMark != null : !this$secondMark.equals(other$secondMark)) {
            return false;
        }
        return true;
    }

    /**
     * Kept protected so a subclass that adds fields can override it and return false for plain
     * instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscReSendPayOrderToExtSystemBO;
    }

    /**
     * Folds each field into the result by multiplying by 59 and adding the field's hash, or 43 for
     * null. With fscOrderId 7 and the rest null, the steps give 66, 3937, 232326, 13707277 and
     * finally 808729386. Larger values wrap around silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $pushExtFscOrderId = this.getPushExtFscOrderId();
        result = result * PRIME + ($pushExtFscOrderId == null ? 43 : $pushExtFscOrderId.hashCode());
        final Object $pushExtFscOrderNo = this.getPushExtFscOrderNo();
        result = result * PRIME + ($pushExtFscOrderNo == null ? 43 : $pushExtFscOrderNo.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $secondMark = this.getSecondMark();
        result = result * PRIME + ($secondMark == null ? 43 : $secondMark.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null, so the output does not distinguish a null
     * pushExtFscOrderNo from the string "null".
     */
    @Override
    public String toString() {
        return "FscReSendPayOrderToExtSystemBO(fscOrderId=" + this.getFscOrderId() + ", pushExtFscOrderId=" + this.getPushExtFscOrderId() + ", pushExtFscOrderNo=" + this.getPushExtFscOrderNo() + ", sysTenantId=" + this.getSysTenantId() + ", secondMark=" + this.getSecondMark() + ")";
    }
}
