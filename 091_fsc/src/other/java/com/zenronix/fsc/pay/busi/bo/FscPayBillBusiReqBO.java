/*
 * Gathers the inputs for paying a bill: a request source code, channel and method strings, a list
 * of order ids, attachments, a total amount, an ip string, a payer id, a confirm flag, a redirect
 * url, a detail name and an open id. The class only holds these values and checks none of them.
 * equals and hashCode first consult the base request class and then walk all twelve fields in
 * declared order. toString lists the same twelve fields but none of the base class's.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;
import java.util.List;

public class FscPayBillBusiReqBO extends FscReqBaseBO {
	private static final long serialVersionUID = -1662866273676097354L;
    /**
     * The annotation documents reqWay as a numeric code from 1 to 6 naming where the request came
     * from, yet the field is a String, so the codes travel as text such as "2" and nothing here
     * rejects other values.
     */
    @DocField("请求来源，1 PC线上；2 APP； 3 H5； 4 微信公众号； 5 微信小程序 ；6 PC线下")
    private String reqWay;

    /**
     * Free-form strings; which channel and method values are accepted is not decided in this
     * class.
     */
    private String payChannel;

    private String payMethod;

    //订单id集合
    private List<Long> fscOrderIds;

    /**
     * Attachments for the bill, stored and returned by reference in the same way as fscOrderIds.
     */
    private List<AttachmentBO> fscAttachmentBOS;

    /**
     * Compared with BigDecimal.equals, which also compares scale, so amounts of 10.0 and 10.00
     * make two otherwise equal requests unequal.
     */
    private BigDecimal totalAmount;
    private String ip;
    private Long payerId;
    /**
     * Boxed, so null, true and false are three distinct states, and equals treats null as
     * different from false.
     */
    private Boolean payConfirmFlag;
    private String redirectUrl;
    private String detailName;
	private String openId;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillBusiReqBO)) return false;
        FscPayBillBusiReqBO other = (FscPayBillBusiReqBO) o;
        // canEqual is asked of the other object, so a subclass that narrows canEqual makes
        // equality fail in both directions, not just one.
        if (!other.canEqual((Object) this)) return false;
        // Base-class state is compared before any field here, so two requests with identical
        // fields but different base values are unequal.
        if (!super.equals(o)) return false;
        Object this$reqWay = this.getReqWay();
        Object other$reqWay = other.getReqWay();
        if (this$reqWay == null ? other$reqWay != null : !this$reqWay.equals(other$reqWay)) return false;
        Object this$payChannel = this.getPayChannel();
        Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        Object this$payMethod = this.getPayMethod();
        Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        // List equality goes element by element in order, so order id lists [1, 2] and [2, 1] are
        // unequal and the requests differ.
        Object this$fscOrderIds = this.getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        Object this$fscAttachmentBOS = this.getFscAttachmentBOS();
        Object other$fscAttachmentBOS = other.getFscAttachmentBOS();
        if (this$fscAttachmentBOS == null ? other$fscAttachmentBOS != null : !this$fscAttachmentBOS.equals(other$fscAttachmentBOS))
            return false;
        Object this$totalAmount = this.getTotalAmount();
        Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        Object this$ip = this.getIp();
        Object other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
        Object this$payerId = this.getPayerId();
        Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        Object this$payConfirmFlag = this.getPayConfirmFlag();
        Object other$payConfirmFlag = other.getPayConfirmFlag();
        if (this$payConfirmFlag == null ? other$payConfirmFlag != null : !this$payConfirmFlag.equals(other$payConfirmFlag))
            return false;
        Object this$redirectUrl = this.getRedirectUrl();
        Object other$redirectUrl = other.getRedirectUrl();
        if (this$redirectUrl == null ? other$redirectUrl != null : !this$redirectUrl.equals(other$redirectUrl))
            return false;
        Object this$detailName = this.getDetailName();
        Object other$detailName = other.getDetailName();
        if (this$detailName == null ? other$detailName != null : !this$detailName.equals(other$detailName))
            return false;
        Object this$openId = this.getOpenId();
        Object other$openId = other.getOpenId();
        if (this$openId == null ? other$openId != null : !this$openId.equals(other$openId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPayBillBusiReqBO;
    }

    @Override
    public int hashCode() {
        // Starting from the base hash, each field is folded in as result*59 plus its hash, or 43
        // when null, in the same order equals checks them; a field added to the class must go into
        // equals, hashCode and toString together to keep them consistent.
        final int PRIME = 59;
        int result = super.hashCode();
        Object $reqWay = this.getReqWay();
        result = result * PRIME + ($reqWay == null ? 43 : $reqWay.hashCode());
        Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $fscAttachmentBOS = this.getFscAttachmentBOS();
        result = result * PRIME + ($fscAttachmentBOS == null ? 43 : $fscAttachmentBOS.hashCode());
        Object $totalAmount = this.getTotalAmount();
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        Object $payConfirmFlag = this.getPayConfirmFlag();
        result = result * PRIME + ($payConfirmFlag == null ? 43 : $payConfirmFlag.hashCode());
        Object $redirectUrl = this.getRedirectUrl();
        result = result * PRIME + ($redirectUrl == null ? 43 : $redirectUrl.hashCode());
        Object $detailName = this.getDetailName();
        result = result * PRIME + ($detailName == null ? 43 : $detailName.hashCode());
        Object $openId = this.getOpenId();
        result = result * PRIME + ($openId == null ? 43 : $openId.hashCode());
        return result;
    }

    /**
     * The getters return the stored references as they are, including null and the caller's own
     * list objects.
     */
    public String getReqWay() {
        return reqWay;
    }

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

	public String getOpenId() {
		return openId;
	}

	/**
	 * The setters store the argument without copying or validation, so a null or an empty list is
	 * kept as given.
	 */
	public void setReqWay(String reqWay) {
        this.reqWay = reqWay;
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

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	@Override
    public String toString() {
        // Built through the getters and leaving out base-class fields, so two unequal requests
        // that differ only in base state print the same text.
        return "FscPayBillBusiReqBO(reqWay=" + this.getReqWay() + ", payChannel=" + this.getPayChannel() + ", payMethod=" + this.getPayMethod() + ", fscOrderIds=" + this.getFscOrderIds() + ", fscAttachmentBOS=" + this.getFscAttachmentBOS() + ", totalAmount=" + this.getTotalAmount() + ", ip=" + this.getIp() + ", payerId=" + this.getPayerId() + ", payConfirmFlag=" + this.getPayConfirmFlag() + ", redirectUrl=" + this.getRedirectUrl() + ", detailName=" + this.getDetailName() + ", openId=" + this.getOpenId() + ")";
    }
}
