/*
 * Describes one payment rule with four fields: a payer object id and name, a business-scene range
 * string, and an Integer payment type. The fields are set and read through plain accessors.
 * Equality, hashing and the text form cover all four fields in that order, comparing null-safely.
 * Equal field values always give equal hashes.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

public class FscMerchantExceptionPayBO implements Serializable {

    /**
     * Fixed serial version. Changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5985604718458123401L;

    /**
     * 付款对象ID
     */
    private Long payObjId;

    /**
     * 付款对象名称
     */
    private String payObjName;

    /**
     * 付款业务场景范围
     */
    private String payBusiSceneRange;

    /**
     * 付款类型
     */
    private Integer payType;

    public Long getPayObjId() {
        return payObjId;
    }

    public String getPayObjName() {
        return payObjName;
    }

    public String getPayBusiSceneRange() {
        return payBusiSceneRange;
    }

    /**
     * Boxed type, so an unset value is null. Callers that unbox it into an int get a
     * NullPointerException in that case.
     */
    public Integer getPayType() {
        return payType;
    }

    public void setPayObjId(Long payObjId) {
        this.payObjId = payObjId;
    }

    public void setPayObjName(String payObjName) {
        this.payObjName = payObjName;
    }

    public void setPayBusiSceneRange(String payBusiSceneRange) {
        this.payBusiSceneRange = payBusiSceneRange;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Checks identity, type and the other side's canEqual, then compares id, name, scene range and
     * type, stopping at the first mismatch. Null equals only null. The scene range is compared as
     * exact text, so "1,2" and "2,1" differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMerchantExceptionPayBO)) return false;
        FscMerchantExceptionPayBO other = (FscMerchantExceptionPayBO) o;
        if (!other.canEqual(this)) return false;
        Object this$payObjId = this.getPayObjId();
        Object other$payObjId = other.getPayObjId();
        if (this$payObjId == null ? other$payObjId != null : !this$payObjId.equals(other$payObjId)) return false;
        Object this$payObjName = this.getPayObjName();
        Object other$payObjName = other.getPayObjName();
        if (this$payObjName == null ? other$payObjName != null : !this$payObjName.equals(other$payObjName))
            return false;
        Object this$payBusiSceneRange = this.getPayBusiSceneRange();
        Object other$payBusiSceneRange = other.getPayBusiSceneRange();
        if (this$payBusiSceneRange == null ? other$payBusiSceneRange != null : !this$payBusiSceneRange.equals(other$payBusiSceneRange))
            return false;
        Object this$payType = this.getPayType();
        Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        return true;
    }

    /**
     * Hook that lets a subclass adding state refuse equality with this base type, keeping equals
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscMerchantExceptionPayBO;
    }

    /**
     * For each field, multiplies the running result by 59 and adds the field's hash, or 43 when it
     * is null. With all fields null: 1*59+43 = 102, 102*59+43 = 6061, 6061*59+43 = 357642, and
     * 357642*59+43 = 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $payObjId = this.getPayObjId();
        result = result * PRIME + ($payObjId == null ? 43 : $payObjId.hashCode());
        Object $payObjName = this.getPayObjName();
        result = result * PRIME + ($payObjName == null ? 43 : $payObjName.hashCode());
        Object $payBusiSceneRange = this.getPayBusiSceneRange();
        result = result * PRIME + ($payBusiSceneRange == null ? 43 : $payBusiSceneRange.hashCode());
        Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        return result;
    }

    /**
     * Renders nulls as the text null, for example payType=null when the type is unset.
     */
    @Override
    public String toString() {
        return "FscMerchantExceptionPayBO(payObjId=" + this.getPayObjId() + ", payObjName=" + this.getPayObjName() + ", payBusiSceneRange=" + this.getPayBusiSceneRange() + ", payType=" + this.getPayType() + ")";
    }
}
