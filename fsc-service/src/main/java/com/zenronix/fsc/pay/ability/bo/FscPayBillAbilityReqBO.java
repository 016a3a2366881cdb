/*
 * Pay request with hand-written getters, setters, equals, hashCode and toString over the nine
 * fields from payChannel to sysTenantName. Lombok's @Data only generates members that are missing,
 * which here are the getter and setter for authPermission. equals and hashCode never read the base
 * request fields or authPermission, so two requests that differ only there are equal and hash
 * alike. equals asks the other object's canEqual, and hashCode folds the same nine fields in the
 * same order, which keeps the two consistent; any field added to one must be added to the other.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import java.util.List;

/**
 * Pay request for one or more orders; the order list and attachments are kept by reference, so
 * changes the caller makes later show through here and shift the hash.
 */
@Data
public class FscPayBillAbilityReqBO extends FscReqBaseBO {
    /**
     * Fixed number for Java serialization; changing it makes copies serialized under the current
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 3260108863350013293L;
    private String payChannel;
    /**
     * Null and an empty list are different states: equals matches null only with null, and
     * hashCode adds 43 for null but 1 for an empty list.
     */
    private List<Long> fscOrderIds;
    /**
     * Compared through List.equals, so whether two attachment lists match depends on
     * AttachmentBO's own equals for each position.
     */
    private List<AttachmentBO> fscAttachmentBOS;
    private String ip;
    /**
     * Defaults to true on construction; only an explicit setter call with false or null changes
     * it, and null is kept as is.
     */
    private Boolean payConfirmFlag = true;
    /**
     * 支付回跳页面地址
     */
    private String redirectUrl;
    /**
     * 收款方名
     */
    private String detailName;
    /**
     * The tenant id and name take part in equals and hashCode, so the same orders under two
     * tenants give unequal requests.
     */
    private Long sysTenantId;
    private String sysTenantName;

    public String getPayChannel() {
        return this.payChannel;
    }

    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    public List<AttachmentBO> getFscAttachmentBOS() {
        return this.fscAttachmentBOS;
    }

    public String getIp() {
        return this.ip;
    }

    public Boolean getPayConfirmFlag() {
        return this.payConfirmFlag;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    public String getDetailName() {
        return this.detailName;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setFscAttachmentBOS(final List<AttachmentBO> fscAttachmentBOS) {
        this.fscAttachmentBOS = fscAttachmentBOS;
    }

    public void setIp(final String ip) {
        this.ip = ip;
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
     * List equality is element by element in order, so the same order ids in another order give
     * unequal requests.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillAbilityReqBO)) return false;
        final FscPayBillAbilityReqBO other = (FscPayBillAbilityReqBO) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass overrides
        // canEqual to reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        // Each check counts two nulls as equal and null against a value as unequal, and returns
        // false at the first mismatch; String comparison is exact and case-sensitive.
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$fscAttachmentBOS = this.getFscAttachmentBOS();
        final Object other$fscAttachmentBOS = other.getFscAttachmentBOS();
        if (this$fscAttachmentBOS == null ? other$fscAttachmentBOS != null : !this$fscAttachmentBOS.equals(other$fscAttachmentBOS))
            return false;
        final Object this$ip = this.getIp();
        final Object other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
        final Object this$payConfirmFlag = this.getPayConfirmFlag();
        final Object other$payConfirmFlag = other.getPayConfirmFlag();
        // A request whose flag was set to null is unequal to one left at the default true.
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

    /**
     * A subclass that adds fields should override this to accept only its own type, so that an
     * instance of this class never equals it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Worked example for a fresh request, where every field is null except payConfirmFlag at
        // its true default: the result is 102 after payChannel, 6061 after fscOrderIds, 357642
        // after fscAttachmentBOS and 21100921 after ip.
        final int PRIME = 59;
        int result = 1;
        final Object $payChannel = this.getPayChannel();
        // The hash covers mutable lists, so a request must not be changed while it is a key in a
        // hash map or set.
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $fscAttachmentBOS = this.getFscAttachmentBOS();
        result = result * PRIME + ($fscAttachmentBOS == null ? 43 : $fscAttachmentBOS.hashCode());
        final Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        final Object $payConfirmFlag = this.getPayConfirmFlag();
        // At the true default this adds Boolean.TRUE's hash of 1231 instead of 43, giving
        // 21100921*59+1231 = 1244955570 in the example above.
        result = result * PRIME + ($payConfirmFlag == null ? 43 : $payConfirmFlag.hashCode());
        final Object $redirectUrl = this.getRedirectUrl();
        result = result * PRIME + ($redirectUrl == null ? 43 : $redirectUrl.hashCode());
        final Object $detailName = this.getDetailName();
        result = result * PRIME + ($detailName == null ? 43 : $detailName.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // The later steps overflow int and wrap around silently; that is harmless, because equal
        // requests still produce the same wrapped value.
        return result;
    }

    /**
     * Null fields print as "null" and the lists print through their own toString; authPermission
     * and the base request fields do not appear.
     */
    @Override
    public String toString() {
        // The string includes the caller ip and redirect address in full.
        return "FscPayBillAbilityReqBO(payChannel=" + this.getPayChannel() + ", fscOrderIds=" + this.getFscOrderIds() + ", fscAttachmentBOS=" + this.getFscAttachmentBOS() + ", ip=" + this.getIp() + ", payConfirmFlag=" + this.getPayConfirmFlag() + ", redirectUrl=" + this.getRedirectUrl() + ", detailName=" + this.getDetailName() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    private String authPermission;
}
