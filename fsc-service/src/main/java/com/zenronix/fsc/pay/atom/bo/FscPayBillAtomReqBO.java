/*
 * Holds the input for starting a payment: the orders being paid, their attachments, the total
 * amount, payer and payee, channel and method, and client details, plus further flags declared at
 * the end. Lombok's @Data creates accessors only where none are written by hand, so it supplies
 * them for the trailing fields from password to payCmFlag, while the getters, setters, equals,
 * hashCode and toString written here are used as they stand. equals and hashCode cover the same
 * thirteen fields in the same order, so an instance can serve as a hash key as long as none of
 * those fields changes while it is stored.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.bo.FscOrderPayItemBO;
import lombok.Data;
/**
 * 描述：  发起支付请求入参
 *
 */
@Data
public class FscPayBillAtomReqBO extends FscReqBaseBO {

    /**
     * Old serialized instances still deserialize after fields are added, as long as this value
     * stays the same, with the new fields left null; changing it makes those streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1784135308744528733L;

    /**
     * 订单id
     */
    private List<Long> fscOrderIds;

    /**
     * 订单附件信息
     */
    private List<AttachmentBO> fscAttachmentBOS;

    /**
     * 支付总金额
     */
    private BigDecimal totalAmount;

    /**
     * 客户端ip
     */
    private String ip;

    /**
     * 支付人id
     */
    private Long payerId;

    /**
     * 收款方id
     */
    private Long payeeId;

    /**
     * 支付确认标识
     */
    private Boolean payConfirmFlag;

    /**
     * 重定向地址
     */
    private String redirectUrl;

    /**
     * 商品名称
     */
    private String detailName;

    /**
     * 请求来源：1 PC线上；2 APP； 3 H5； 4 微信公众号； 5 微信小程序 ；6 PC线下
     */
    @DocField("请求来源，1 PC线上；2 APP； 3 H5； 4 微信公众号； 5 微信小程序 ；6 PC线下")
    private String reqWay;

    /**
     * 支付渠道
     */
    private String payChannel;

    /**
     * 支付方式
     */
    private String payMethod;

    /**
     * 微信用户标识
     */
    private String openId;

    /**
     * Returns the stored list itself, so a caller who adds to it changes this request's equality
     * and hash as well.
     */
    public List<AttachmentBO> getFscAttachmentBOS() { return fscAttachmentBOS; }

    /**
     * May be null, since nothing here validates the amount; equals and hashCode treat it by value
     * and scale together.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public String getIp() {
        return ip;
    }

    public Long getPayerId() {
        return payerId;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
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

    /**
     * The source codes are held as strings and compared with String.equals, so "01" and "1" count
     * as different sources.
     */
    public String getReqWay() { return reqWay; }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getOpenId() { return openId; }

    public void setFscAttachmentBOS(List<AttachmentBO> fscAttachmentBOS) { this.fscAttachmentBOS = fscAttachmentBOS; }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up in equals, hashCode
     * and toString of this request.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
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

    public void setReqWay(String reqWay) { this.reqWay = reqWay; }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setOpenId(String openId) { this.openId = openId; }

    /**
     * Compares every field declared here, treating two nulls as equal. Base-class fields are not
     * compared because super.equals is never called.
     */
    @Override
    public boolean equals(final Object o) {
        // Comparing with itself returns at once, before any field is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(o instanceof FscPayBillAtomReqBO)) return false;
        final FscPayBillAtomReqBO other = (FscPayBillAtomReqBO) o;
        // Checked on the other object so a subclass narrowing canEqual cannot make equals
        // asymmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each field check below uses the same pattern: a null on one side equals only a null on
        // the other, otherwise the field's own equals decides. The order of checks changes only
        // how soon a mismatch is found, not the result.
        final Object this$reqWay = this.getReqWay();
        final Object other$reqWay = other.getReqWay();
        if (this$reqWay == null ? other$reqWay != null : !this$reqWay.equals(other$reqWay)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // Order-sensitive: the same order ids in a different sequence make the requests unequal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        // List.equals compares the attachments pairwise with each element's own equals, so two
        // requests match only if their lists have the same length and equal elements in the same
        // positions.
        final Object this$fscAttachmentBOS = this.getFscAttachmentBOS();
        final Object other$fscAttachmentBOS = other.getFscAttachmentBOS();
        if (this$fscAttachmentBOS == null ? other$fscAttachmentBOS != null : !this$fscAttachmentBOS.equals(other$fscAttachmentBOS))
            return false;
        // BigDecimal.equals compares scale as well as value, so 1.0 and 1.00 are unequal here
        // although compareTo would call them equal. Callers that dedupe requests should normalize
        // the scale first.
        final Object this$totalAmount = this.getTotalAmount();
        final Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        final Object this$ip = this.getIp();
        final Object other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
        // Long.equals compares values, so two separately boxed ids with the same number are equal,
        // unlike a comparison with ==.
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        // This is a Boolean rather than a boolean, so null, TRUE and FALSE are three distinct
        // states and null equals only null.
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
        final Object this$openId = this.getOpenId();
        final Object other$openId = other.getOpenId();
        if (this$openId == null ? other$openId != null : !this$openId.equals(other$openId))
            return false;
        return true;
    }

    /**
     * Called from equals on the other object; a subclass that overrides it to accept only its own
     * type stops a parent instance from equalling a subclass instance in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillAtomReqBO;
    }

    /**
     * Must use the same fields as equals. Each step is result*59 plus the field hash, or plus 43
     * for null. Because totalAmount is hashed through BigDecimal.hashCode, which also depends on
     * scale, it stays consistent with the scale-sensitive equals.
     */
    @Override
    public int hashCode() {
        // Both constants are odd, so each multiply-and-add step spreads field hashes across the
        // int range; overflow simply wraps, as int arithmetic does.
        final int PRIME = 59;
        // Starting from 1 rather than super.hashCode keeps the hash consistent with equals, which
        // does not include base fields.
        int result = 1;
        final Object $reqWay = this.getReqWay();
        // With every field null, the steps go 1*59+43 = 102, then 102*59+43 = 6061, then
        // 6061*59+43 = 357642, and so on through all thirteen fields, wrapping on overflow.
        result = result * PRIME + ($reqWay == null ? 43 : $reqWay.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        // List.hashCode depends on element order, matching the order-sensitive list comparison in
        // equals.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $fscAttachmentBOS = this.getFscAttachmentBOS();
        result = result * PRIME + ($fscAttachmentBOS == null ? 43 : $fscAttachmentBOS.hashCode());
        final Object $totalAmount = this.getTotalAmount();
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        final Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payConfirmFlag = this.getPayConfirmFlag();
        // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, and null contributes 43, so the
        // three states hash differently.
        result = result * PRIME + ($payConfirmFlag == null ? 43 : $payConfirmFlag.hashCode());
        final Object $redirectUrl = this.getRedirectUrl();
        result = result * PRIME + ($redirectUrl == null ? 43 : $redirectUrl.hashCode());
        final Object $detailName = this.getDetailName();
        result = result * PRIME + ($detailName == null ? 43 : $detailName.hashCode());
        final Object $openId = this.getOpenId();
        result = result * PRIME + ($openId == null ? 43 : $openId.hashCode());
        return result;
    }

    /**
     * Fields are printed in the same order as they are compared in equals, which makes two printed
     * requests easy to diff line by line.
     */
    @Override
    public String toString() {
        // Includes ip, openId, payerId and payeeId, so logging this request writes those values
        // out as they are.
        return "FscPayBillAtomReqBO(reqWay=" + this.getReqWay() + ", payChannel=" + this.getPayChannel() + ", payMethod=" + this.getPayMethod() + ", fscOrderIds=" + this.getFscOrderIds() + ", fscAttachmentBOS=" + this.getFscAttachmentBOS() + ", totalAmount=" + this.getTotalAmount() + ", ip=" + this.getIp() + ", payerId=" + this.getPayerId() + ", payeeId=" + this.getPayeeId() + ", payConfirmFlag=" + this.getPayConfirmFlag() + ", redirectUrl=" + this.getRedirectUrl() + ", detailName=" + this.getDetailName() + ", openId=" + this.getOpenId() + ")";
    }

    // 密码
    private String password;

    //支付类型
    private Integer payType;

    //操作类型
    private Integer operType;

    //是否自动申请发票
    private Integer isAutoApplyInvoice;

    //应付单
    private Long shouldPayId;

    // 支付单号
    private String payNo;

    //付款明细列表
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    //是否app支付
    private Integer isAppPay;

    //ip地址
    private String ipUrl;

    /**
     * 公众号ID
     */
    private String wxAppId;

    private String payCmFlag;
}
