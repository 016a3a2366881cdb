/*
 * Holds the values of a merchant submission request on top of the fields inherited from
 * FscReqBaseBO. The setters and getters store and return the five values unchanged, with no
 * checks. equals first defers to the superclass equals, and hashCode seeds from the superclass
 * hash, so inherited state counts toward both. toString prints only the five fields declared here.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscMerchantSubmitBusiServiceReqBO extends FscReqBaseBO {
    /**
     * Pins the serialization identity of the class; a serialized stream carrying a different value
     * is rejected on reading.
     */
    private static final long serialVersionUID = -174256156595249677L;
    private Long merchantId;
    private String contactPhone;
    private String remark;
    /**
     * Integer rather than int, so the flag can be left unset as null; equals and hashCode treat
     * null as its own value.
     */
    private Integer exceptionFlag;
    private String payMerchantId;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMerchantSubmitBusiServiceReqBO)) return false;
        FscMerchantSubmitBusiServiceReqBO other = (FscMerchantSubmitBusiServiceReqBO) o;
        // Runs before super.equals so that a subclass that narrows canEqual can refuse a match
        // before any inherited comparison happens.
        if (!other.canEqual(this)) return false;
        // Inherited state must match, as judged by FscReqBaseBO.equals, before the five own fields
        // are compared null-safely in order.
        if (!super.equals(o)) return false;
        Object this$merchantId = getMerchantId();
        Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId)) return false;
        Object this$contactPhone = getContactPhone();
        Object other$contactPhone = other.getContactPhone();
        if (this$contactPhone == null ? other$contactPhone != null : !this$contactPhone.equals(other$contactPhone)) return false;
        Object this$remark = getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        Object this$exceptionFlag = getExceptionFlag();
        Object other$exceptionFlag = other.getExceptionFlag();
        if (this$exceptionFlag == null ? other$exceptionFlag != null : !this$exceptionFlag.equals(other$exceptionFlag)) return false;
        Object this$payMerchantId = getPayMerchantId();
        Object other$payMerchantId = other.getPayMerchantId();
        // The last field's comparison is the return value, so true here means the superclass check
        // and all five own fields matched.
        return !(this$payMerchantId == null ? other$payMerchantId != null : !this$payMerchantId.equals(other$payMerchantId));
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMerchantSubmitBusiServiceReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeding with super.hashCode() keeps hashing consistent with equals, which also consults
        // the superclass. Each own field then multiplies the result by 59 and adds its hash, or 43
        // for null. For example, a seed of 0 with merchantId null gives 0*59+43 = 43.
        int result = super.hashCode();
        Object $merchantId = getMerchantId();
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        Object $contactPhone = getContactPhone();
        result = result * PRIME + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        Object $remark = getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $exceptionFlag = getExceptionFlag();
        result = result * PRIME + ($exceptionFlag == null ? 43 : $exceptionFlag.hashCode());
        Object $payMerchantId = getPayMerchantId();
        result = result * PRIME + ($payMerchantId == null ? 43 : $payMerchantId.hashCode());
        return result;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getExceptionFlag() {
        return exceptionFlag;
    }

    public String getPayMerchantId() {
        return payMerchantId;
    }

    public void setMerchantId(final Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setContactPhone(final String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setExceptionFlag(final Integer exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setPayMerchantId(final String payMerchantId) {
        this.payMerchantId = payMerchantId;
    }

    @Override
    public String toString() {
        // Only the five own fields are printed, so two requests that differ only in inherited
        // state produce the same text. contactPhone and remark appear exactly as given.
        return "FscMerchantSubmitBusiServiceReqBO(merchantId=" + getMerchantId() + ", contactPhone=" + getContactPhone() + ", remark=" + getRemark() + ", exceptionFlag=" + getExceptionFlag() + ", payMerchantId=" + getPayMerchantId() + ")";
    }
}
