/*
 * Carries the input for updating one payment bill: the target order id, the payment method and
 * channel, a request-source code and the links between the bill and its payment items. Callers
 * fill it through the setters. Equality and hashing first use the FscReqBaseBO versions and then
 * add these five fields in declaration order, so two requests match only when the base state and
 * all five fields match, nulls included.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

/**
 * @Description: 单付款单更新入参
 */
public class FscPayBillUpdateBusiReqBO extends FscReqBaseBO {

    /**
     * Fixed stream identifier: serialized requests stay readable after field edits as long as this
     * value is unchanged, and changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -7965639733651979736L;

    /**
     * 请求来源
     */
    @DocField("请求来源，1 PC线上；2 APP； 3 H5； 4 微信公众号； 5 微信小程序 ；6 PC线下")
    private String reqWay;

    /**
     * 付款单订单id
     */
    private Long fscOrderId;

    /**
     * 支付方式
     */
    private String payMethod;

    /**
     * 支付渠道
     */
    private String payChannel;

    /**
     * 付款单和付款明细中间表集合
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    public String getReqWay() {
        return this.reqWay;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getPayMethod() {
        return this.payMethod;
    }

    public String getPayChannel() {
        return this.payChannel;
    }

    /**
     * Returns the held list itself, not a copy, so edits made through the result change this
     * request and its hash code.
     */
    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return this.fscOrderPayItemBOS;
    }

    public void setReqWay(final String reqWay) {
        this.reqWay = reqWay;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Stores the caller's list reference as given; null is accepted and later equals only another
     * null list.
     */
    public void setFscOrderPayItemBOS(final List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    /**
     * Prints every field through its getter; the item list prints through the List's own toString,
     * which prints each FscOrderPayItemBO in turn.
     */
    public String toString() {
        return "FscPayBillUpdateBusiReqBO(reqWay=" + this.getReqWay() + ", fscOrderId=" + this.getFscOrderId() + ", payMethod=" + this.getPayMethod() + ", payChannel=" + this.getPayChannel() + ", fscOrderPayItemBOS=" + this.getFscOrderPayItemBOS() + ")";
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillUpdateBusiReqBO)) return false;
        final FscPayBillUpdateBusiReqBO other = (FscPayBillUpdateBusiReqBO) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // never equals a plain instance even though the instanceof check above passed.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$reqWay = this.getReqWay();
        final Object other$reqWay = other.getReqWay();
        // Null-safe comparison: two nulls count as equal, a null and a non-null do not, and
        // otherwise String.equals decides.
        if (this$reqWay == null ? other$reqWay != null : !this$reqWay.equals(other$reqWay)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        final Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        if (this$fscOrderPayItemBOS == null ? other$fscOrderPayItemBOS != null : !this$fscOrderPayItemBOS.equals(other$fscOrderPayItemBOS))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillUpdateBusiReqBO;
    }

    /**
     * Starts from the base-class hash and, for each field in order, multiplies by 59 and adds that
     * field's hash, or 43 for null; with a base hash of 1 and all five fields null the steps give
     * 102, 6061, 357642, 21100921 and 1244954382, and larger inputs simply wrap on int overflow.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $reqWay = this.getReqWay();
        result = result * PRIME + ($reqWay == null ? 43 : $reqWay.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        result = result * PRIME + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        return result;
    }
}
