/*
 * Carries six request values into the auto-settle pre-processing call: purNo, supNo and four
 * Integer codes, payType, payState, modelSettle and userType. It holds no logic beyond accessors,
 * and every field starts null and stays so until set. equals, hashCode and toString all cover the
 * same six fields in the same order, so two requests are equal exactly when every field matches by
 * value, with nulls matching only nulls.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;

public class FscAutoSettlePreDealBusiReqBO implements Serializable {

    private static final long serialVersionUID = -1736160767554131202L;

    private String purNo;

    private String supNo;

    /**
     * Integer rather than int, so an unset code stays null and is told apart from zero in equals
     * and hashCode.
     */
    private Integer payType;

    private Integer payState;

    private Integer modelSettle;

    private Integer userType;

    public String getPurNo() {
        return purNo;
    }

    public String getSupNo() {
        return supNo;
    }

    public Integer getPayType() {
        return payType;
    }

    public Integer getPayState() {
        return payState;
    }

    public Integer getModelSettle() {
        return modelSettle;
    }

    public Integer getUserType() {
        return userType;
    }


    /**
     * Setters return void and do no checking, so any value, including null, is stored as given.
     */
    public void setPurNo(String purNo) {
        this.purNo = purNo;
    }

    public void setSupNo(String supNo) {
        this.supNo = supNo;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPayState(Integer payState) {
        this.payState = payState;
    }

    public void setModelSettle(Integer modelSettle) {
        this.modelSettle = modelSettle;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    /**
     * Compares field by field with equals rather than ==, so two separate Integer objects holding
     * 1000 still match. The other object's canEqual is checked first, so a subclass can decline
     * equality.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAutoSettlePreDealBusiReqBO)) return false;
        final FscAutoSettlePreDealBusiReqBO other = (FscAutoSettlePreDealBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$purNo = this.getPurNo();
        final java.lang.Object other$purNo = other.getPurNo();
        if (this$purNo == null ? other$purNo != null : !this$purNo.equals(other$purNo)) return false;
        final java.lang.Object this$supNo = this.getSupNo();
        final java.lang.Object other$supNo = other.getSupNo();
        if (this$supNo == null ? other$supNo != null : !this$supNo.equals(other$supNo)) return false;
        final java.lang.Object this$payType = this.getPayType();
        final java.lang.Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final java.lang.Object this$payState = this.getPayState();
        final java.lang.Object other$payState = other.getPayState();
        if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState)) return false;
        final java.lang.Object this$modelSettle = this.getModelSettle();
        final java.lang.Object other$modelSettle = other.getModelSettle();
        if (this$modelSettle == null ? other$modelSettle != null : !this$modelSettle.equals(other$modelSettle))
            return false;
        final java.lang.Object this$userType = this.getUserType();
        final java.lang.Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAutoSettlePreDealBusiReqBO;
    }

    /**
     * Folds each field as result*59 plus its hash, using 43 for null, in int arithmetic that
     * wraps. With all six fields null the steps give 102, 6061, 357642, 21100921 and 1244954382,
     * and the last multiply overflows to 437864549.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $purNo = this.getPurNo();
        result = result * PRIME + ($purNo == null ? 43 : $purNo.hashCode());
        final java.lang.Object $supNo = this.getSupNo();
        result = result * PRIME + ($supNo == null ? 43 : $supNo.hashCode());
        final java.lang.Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final java.lang.Object $payState = this.getPayState();
        result = result * PRIME + ($payState == null ? 43 : $payState.hashCode());
        final java.lang.Object $modelSettle = this.getModelSettle();
        result = result * PRIME + ($modelSettle == null ? 43 : $modelSettle.hashCode());
        final java.lang.Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        return result;
    }

    /**
     * Null fields appear as the word null, and strings are printed without quotes.
     */
    @Override
    public java.lang.String toString() {
        return "FscAutoSettlePreDealBusiReqBO(purNo=" + this.getPurNo() + ", supNo=" + this.getSupNo() + ", payType=" + this.getPayType() + ", payState=" + this.getPayState() + ", modelSettle=" + this.getModelSettle() + ", userType=" + this.getUserType() + ")";
    }
}
