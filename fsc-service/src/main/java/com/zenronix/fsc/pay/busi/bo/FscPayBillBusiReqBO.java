/*
 * Holds a request to pay one or more bills: channel and method, order ids and attachments, total
 * amount, payer and client IP, a confirmation flag, a redirect address, a detail name, tenant id
 * and name, plus a request-origin code and an open id. Lombok's @Data does not generate a method
 * the class already declares, and every accessor, equals, hashCode and toString is written out
 * here, so the hand-written versions are the ones in effect. equals, hashCode and toString cover
 * the twelve fields declared before toString but not reqWay or openId, so two requests differing
 * only in those two compare equal and hash alike.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import com.zenronix.utils.generatedoc.annotation.DocField;
@Data
public class FscPayBillBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1662866273676097354L;
    private String payChannel;
    private String payMethod;
    /**
     * Orders to pay; the list is stored by reference, so changing it after the request is built
     * changes this request's equality and hash.
     */
    private List<Long> fscOrderIds;
    /**
     * Attachment list, also kept as the caller's own reference; its equality relies on
     * AttachmentBO's equals for each element.
     */
    private List<AttachmentBO> fscAttachmentBOS;
    /**
     * Total is a BigDecimal, so comparisons in equals also depend on scale, as noted there.
     */
    private BigDecimal totalAmount;
    private String ip;
    private Long payerId;
    private Boolean payConfirmFlag;//是否支付二次确认 true 是
    private String redirectUrl;
    private String detailName;
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Requests are equal only if each accepts the other through canEqual, the base class's equals
     * agrees, and all twelve listed fields match pairwise, where two nulls match and null against
     * non-null does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillBusiReqBO)) return false;
        final FscPayBillBusiReqBO other = (FscPayBillBusiReqBO) o;
        // Calling canEqual on the other object keeps equality symmetric if a subclass overrides
        // canEqual to refuse base instances.
        if (!other.canEqual((Object) this)) return false;
        // Inherited state is compared before any field of this class, so a mismatch there makes
        // the own fields irrelevant.
        if (!super.equals(o)) return false;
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
        // BigDecimal.equals checks scale as well as value, so a total of 100.0 and one of 100.00
        // make otherwise identical requests unequal and usually hash differently.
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
        // A null confirmation flag counts as different from Boolean.FALSE here, so null and false
        // are two distinct states for equality.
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
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillBusiReqBO;
    }

    /**
     * Starts from the base class hash and, for each field in declaration order, computes result*59
     * plus the field's hash or 43 for null; with a base hash of 0, payChannel "A" (hash 65) gives
     * 65, and a null payMethod then gives 65*59+43 = 3878.
     */
    @Override
    public int hashCode() {
        // The fold order follows the field order above; reordering the steps changes the hash
        // values while keeping them consistent with equals.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $payChannel = this.getPayChannel();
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
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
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

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setFscAttachmentBOS(final List<AttachmentBO> fscAttachmentBOS) {
        this.fscAttachmentBOS = fscAttachmentBOS;
    }

    public void setTotalAmount(final BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Client address stored as a plain string with no format check in this class.
     */
    public void setIp(final String ip) {
        this.ip = ip;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayConfirmFlag(final Boolean payConfirmFlag) {
        this.payConfirmFlag = payConfirmFlag;
    }

    public void setRedirectUrl(final String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setDetailName(final String detailName) {
        this.detailName = detailName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * The printed form leaves out reqWay, openId and every base class field, so logs of two
     * requests can look identical while those differ.
     */
    @java.lang.Override
    public java.lang.String toString() {
        return "FscPayBillBusiReqBO(payChannel=" + this.getPayChannel() + ", payMethod=" + this.getPayMethod() + ", fscOrderIds=" + this.getFscOrderIds() + ", fscAttachmentBOS=" + this.getFscAttachmentBOS() + ", totalAmount=" + this.getTotalAmount() + ", ip=" + this.getIp() + ", payerId=" + this.getPayerId() + ", payConfirmFlag=" + this.getPayConfirmFlag() + ", redirectUrl=" + this.getRedirectUrl() + ", detailName=" + this.getDetailName() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Request-origin code stored as a string; because equals and hashCode ignore it, adding it
     * there would change which requests count as duplicates.
     */
    @DocField("请求来源，1 PC线上；2 APP； 3 H5； 4 微信公众号； 5 微信小程序 ；6 PC线下")
    private String reqWay;

	/**
	 * Open id is kept as given and, like reqWay, takes no part in equality, hashing or the printed
	 * form.
	 */
	private String openId;

    public String getReqWay() {
        return reqWay;
    }

	public String getOpenId() {
		return openId;
	}

	public void setReqWay(String reqWay) {
        this.reqWay = reqWay;
    }

	public void setOpenId(String openId) {
		this.openId = openId;
	}
}
