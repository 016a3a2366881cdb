/*
 * Carries the inputs of one payment request on top of what FscReqBaseBO holds: channel and method
 * codes, the order ids being paid, attachments, a total amount, the client ip, the payer id, a
 * confirmation flag, a redirect url and a description. Every field is a plain mutable reference.
 * Each setter stores the value it is given and each getter returns it unchanged, so a list passed
 * in stays shared with the caller. equals, hashCode and toString all walk the same ten fields in
 * declaration order.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import java.math.BigDecimal;
import java.util.List;

public class FscPayBillBusiReqBO extends FscReqBaseBO {


	/**
	 * Version identifier that Java serialization checks when an instance is read back; a stream
	 * written under a different value is rejected.
	 */
	private static final long serialVersionUID = -1662866273676097354L;
	
	private String payChannel;
	private String payMethod;
	/**
	 * Compared with List.equals, so order counts: ids [1, 2] and [2, 1] make two requests unequal.
	 */
	private List<Long> fscOrderIds;
	private List<AttachmentBO> fscAttachmentBOS;
	/**
	 * Compared with BigDecimal.equals, which also checks scale, so 10.0 and 10.00 are unequal here
	 * and usually hash differently too.
	 */
	private BigDecimal totalAmount;
	private String ip;
	private Long payerId;
	/**
	 * Boxed, so null, false and true are three distinct values for equals and hashCode.
	 */
	private Boolean payConfirmFlag;
	// 支付成功需要跳转的url
	private String redirectUrl;
	// 商品描述
	private String detailName;

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public List<AttachmentBO> getFscAttachmentBOS() {
        return fscAttachmentBOS;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public String getIp() {
        return ip;
    }

    public Long getPayerId() {
        return payerId;
    }

    public Boolean getPayConfirmFlag() {
        return payConfirmFlag;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setFscAttachmentBOS(List<AttachmentBO> fscAttachmentBOS) {
        this.fscAttachmentBOS = fscAttachmentBOS;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public void setPayConfirmFlag(Boolean payConfirmFlag) {
        this.payConfirmFlag = payConfirmFlag;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    /**
     * Only the ten fields declared in this class are compared, and super.equals is never called,
     * so state held by FscReqBaseBO does not affect the result. A field counts as equal when both
     * sides are null, or when the non-null side's equals accepts the other.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillBusiReqBO)) return false;
        final FscPayBillBusiReqBO other = (FscPayBillBusiReqBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality, which keeps the relation symmetric when one side is a subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$fscAttachmentBOS = this.getFscAttachmentBOS();
        final Object other$fscAttachmentBOS = other.getFscAttachmentBOS();
        if (this$fscAttachmentBOS == null ? other$fscAttachmentBOS != null : !this$fscAttachmentBOS.equals(other$fscAttachmentBOS))
            return false;
        final Object this$totalAmount = this.getTotalAmount();
        final Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        final Object this$ip = this.getIp();
        final Object other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payConfirmFlag = this.getPayConfirmFlag();
        final Object other$payConfirmFlag = other.getPayConfirmFlag();
        if (this$payConfirmFlag == null ? other$payConfirmFlag != null : !this$payConfirmFlag.equals(other$payConfirmFlag))
            return false;
        final Object this$redirectUrl = this.getRedirectUrl();
        final Object other$redirectUrl = other.getRedirectUrl();
        if (this$redirectUrl == null ? other$redirectUrl != null : !this$redirectUrl.equals(other$redirectUrl))
            return false;
        final Object this$detailName = this.getDetailName();
        final Object other$detailName = other.getDetailName();
        if (this$detailName == null ? other$detailName != null : !this$detailName.equals(other$detailName))
            return false;
        return true;
    }

    /**
     * Overridable hook used by equals; it returns true for this type and for every subclass that
     * does not override it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscPayBillBusiReqBO;
    }

    /**
     * Uses exactly the fields equals compares, so equal objects always get equal hashes; inherited
     * state is likewise left out.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payChannel = this.getPayChannel();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With payChannel
        // null, the first step gives 1 * 59 + 43 = 102, and later steps wrap silently on int
        // overflow.
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $fscAttachmentBOS = this.getFscAttachmentBOS();
        result = result * PRIME + ($fscAttachmentBOS == null ? 43 : $fscAttachmentBOS.hashCode());
        final Object $totalAmount = this.getTotalAmount();
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        final Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payConfirmFlag = this.getPayConfirmFlag();
        result = result * PRIME + ($payConfirmFlag == null ? 43 : $payConfirmFlag.hashCode());
        final Object $redirectUrl = this.getRedirectUrl();
        result = result * PRIME + ($redirectUrl == null ? 43 : $redirectUrl.hashCode());
        final Object $detailName = this.getDetailName();
        result = result * PRIME + ($detailName == null ? 43 : $detailName.hashCode());
        return result;
    }

    /**
     * Concatenates every field through its toString, including the client ip and payer id; null
     * fields print as "null" and lists print their elements in brackets.
     */
    @Override
    public String toString() {
        return "FscPayBillBusiReqBO(payChannel=" + this.getPayChannel() + ", payMethod=" + this.getPayMethod() + ", fscOrderIds=" + this.getFscOrderIds() + ", fscAttachmentBOS=" + this.getFscAttachmentBOS() + ", totalAmount=" + this.getTotalAmount() + ", ip=" + this.getIp() + ", payerId=" + this.getPayerId() + ", payConfirmFlag=" + this.getPayConfirmFlag() + ", redirectUrl=" + this.getRedirectUrl() + ", detailName=" + this.getDetailName() + ")";
    }
}
