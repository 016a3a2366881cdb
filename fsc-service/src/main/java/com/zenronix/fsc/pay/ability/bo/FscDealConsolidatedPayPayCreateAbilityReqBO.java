/*
 * Gathers the input for creating a consolidated payment: coded pay type, channel, method and order
 * type, a document number, the settlement amount, item count and item total, flags for direct and
 * immediate payment, a redirect page, a drafting unit name, attachments and the per-item payment
 * list. The class only holds values; it checks no ranges and does not relate the totals to the
 * item list. Equality, hashing and the text form cover all fourteen fields declared here, in
 * declaration order, and none of the inherited request state.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 合并支付创建能力入参对象
 */
public class FscDealConsolidatedPayPayCreateAbilityReqBO extends FscReqBaseBO {

    /**
     * These are coded values: this class defines no allowed range for payType, payChannel,
     * payMethod or payOrderType and accepts null for each.
     */
    private Integer payType;//支付类型

    private Integer payChannel;//支付渠道

    private Integer payMethod;//支付方式

    private Integer payOrderType;//支付订单类型

    private Long payOrderTypeNum;//单据编号

    /**
     * BigDecimal keeps its scale, and equals compares scale too, so 100.0 and 100.00 make two
     * requests unequal even though the amounts match; compareTo would treat them as the same.
     */
    private BigDecimal payAmount;//结算金额

    /**
     * Nothing in this class ties this count to the size of payInfoItemList, nor ties
     * payItemTotalAmount to the item amounts.
     */
    private Long payItemNum;//支付项目总数

    private BigDecimal payItemTotalAmount;//支付项目总金额

    /**
     * Held as an Integer code rather than a boolean, so null, 0, 1 or any other value can arrive;
     * the accepted codes are not defined here.
     */
    private Integer isAppPay;//是否金额直接支付

    /**
     * Boxed Boolean, so it can be null as well as true or false. Unboxing it to boolean without a
     * null check throws NullPointerException.
     */
    private Boolean payConfirmFlag;//是否立即确认支付

    /**
     * Stored as a plain String without any format check.
     */
    private String redirectUrl;//支付回调页面

    private String detailName;//起草单位名称

    private List<AttachmentBO> attachmentList;//附件列表

    /**
     * Per-item payment entries. equals compares them element by element and in order, so
     * reordering the same items changes equality.
     */
    private List<PayInfoItemBO> payInfoItemList;

    public Integer getPayType() {
        return payType;
    }

    public Integer getPayChannel() {
        return payChannel;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    public Integer getPayOrderType() {
        return payOrderType;
    }

    public Long getPayOrderTypeNum() {
        return payOrderTypeNum;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public Long getPayItemNum() {
        return payItemNum;
    }

    public BigDecimal getPayItemTotalAmount() {
        return payItemTotalAmount;
    }

    public Integer getIsAppPay() {
        return isAppPay;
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

    public List<AttachmentBO> getAttachmentList() {
        return attachmentList;
    }

    public List<PayInfoItemBO> getPayInfoItemList() {
        return payInfoItemList;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayOrderType(Integer payOrderType) {
        this.payOrderType = payOrderType;
    }

    public void setPayOrderTypeNum(Long payOrderTypeNum) {
        this.payOrderTypeNum = payOrderTypeNum;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayItemNum(Long payItemNum) {
        this.payItemNum = payItemNum;
    }

    public void setPayItemTotalAmount(BigDecimal payItemTotalAmount) {
        this.payItemTotalAmount = payItemTotalAmount;
    }

    public void setIsAppPay(Integer isAppPay) {
        this.isAppPay = isAppPay;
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
     * Stores the caller's list itself, not a copy, so changes made to it afterwards are seen by
     * getAttachmentList, equals and hashCode.
     */
    public void setAttachmentList(List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * As with the attachment list, the reference is kept, so later additions by the caller change
     * this request.
     */
    public void setPayInfoItemList(List<PayInfoItemBO> payInfoItemList) {
        this.payInfoItemList = payInfoItemList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscDealConsolidatedPayPayCreateAbilityReqBO)) return false;
        FscDealConsolidatedPayPayCreateAbilityReqBO other = (FscDealConsolidatedPayPayCreateAbilityReqBO) o;
        // A type check, then canEqual on the other side: a subclass that overrides canEqual can
        // decline equality, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        Object this$payType = this.getPayType();
        Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        Object this$payChannel = this.getPayChannel();
        Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel)) return false;
        Object this$payMethod = this.getPayMethod();
        Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        Object this$payOrderType = this.getPayOrderType();
        Object other$payOrderType = other.getPayOrderType();
        if (this$payOrderType == null ? other$payOrderType != null : !this$payOrderType.equals(other$payOrderType)) return false;
        Object this$payOrderTypeNum = this.getPayOrderTypeNum();
        Object other$payOrderTypeNum = other.getPayOrderTypeNum();
        if (this$payOrderTypeNum == null ? other$payOrderTypeNum != null : !this$payOrderTypeNum.equals(other$payOrderTypeNum)) return false;
        Object this$payAmount = this.getPayAmount();
        Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        Object this$payItemNum = this.getPayItemNum();
        Object other$payItemNum = other.getPayItemNum();
        if (this$payItemNum == null ? other$payItemNum != null : !this$payItemNum.equals(other$payItemNum)) return false;
        Object this$payItemTotalAmount = this.getPayItemTotalAmount();
        Object other$payItemTotalAmount = other.getPayItemTotalAmount();
        if (this$payItemTotalAmount == null ? other$payItemTotalAmount != null : !this$payItemTotalAmount.equals(other$payItemTotalAmount)) return false;
        Object this$isAppPay = this.getIsAppPay();
        Object other$isAppPay = other.getIsAppPay();
        if (this$isAppPay == null ? other$isAppPay != null : !this$isAppPay.equals(other$isAppPay)) return false;
        // Boolean.equals makes null equal only to null, so an unset confirm flag does not match
        // false.
        Object this$payConfirmFlag = this.getPayConfirmFlag();
        Object other$payConfirmFlag = other.getPayConfirmFlag();
        if (this$payConfirmFlag == null ? other$payConfirmFlag != null : !this$payConfirmFlag.equals(other$payConfirmFlag)) return false;
        Object this$redirectUrl = this.getRedirectUrl();
        Object other$redirectUrl = other.getRedirectUrl();
        if (this$redirectUrl == null ? other$redirectUrl != null : !this$redirectUrl.equals(other$redirectUrl)) return false;
        Object this$detailName = this.getDetailName();
        Object other$detailName = other.getDetailName();
        if (this$detailName == null ? other$detailName != null : !this$detailName.equals(other$detailName)) return false;
        Object this$attachmentList = this.getAttachmentList();
        Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList)) return false;
        Object this$payInfoItemList = this.getPayInfoItemList();
        Object other$payInfoItemList = other.getPayInfoItemList();
        // Lists compare through List.equals, which is order-sensitive and delegates to each
        // element's equals.
        if (this$payInfoItemList == null ? other$payInfoItemList != null : !this$payInfoItemList.equals(other$payInfoItemList)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscDealConsolidatedPayPayCreateAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // There are fourteen steps of result = result*59 + (field hash, or 43 when null), in field
        // order. With only payType = 1 set, the first step gives 1*59+1 = 60, and each later null
        // field multiplies by 59 and adds 43. int overflow wraps around, which is harmless for
        // hashing.
        int PRIME = 59;
        int result = 1;
        Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        Object $payOrderType = this.getPayOrderType();
        result = result * PRIME + ($payOrderType == null ? 43 : $payOrderType.hashCode());
        Object $payOrderTypeNum = this.getPayOrderTypeNum();
        result = result * PRIME + ($payOrderTypeNum == null ? 43 : $payOrderTypeNum.hashCode());
        Object $payAmount = this.getPayAmount();
        // A BigDecimal hash also depends on scale, so 100.0 and 100.00 hash differently, matching
        // the equals rule.
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        Object $payItemNum = this.getPayItemNum();
        result = result * PRIME + ($payItemNum == null ? 43 : $payItemNum.hashCode());
        Object $payItemTotalAmount = this.getPayItemTotalAmount();
        result = result * PRIME + ($payItemTotalAmount == null ? 43 : $payItemTotalAmount.hashCode());
        Object $isAppPay = this.getIsAppPay();
        result = result * PRIME + ($isAppPay == null ? 43 : $isAppPay.hashCode());
        Object $payConfirmFlag = this.getPayConfirmFlag();
        result = result * PRIME + ($payConfirmFlag == null ? 43 : $payConfirmFlag.hashCode());
        Object $redirectUrl = this.getRedirectUrl();
        result = result * PRIME + ($redirectUrl == null ? 43 : $redirectUrl.hashCode());
        Object $detailName = this.getDetailName();
        result = result * PRIME + ($detailName == null ? 43 : $detailName.hashCode());
        Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        Object $payInfoItemList = this.getPayInfoItemList();
        result = result * PRIME + ($payInfoItemList == null ? 43 : $payInfoItemList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from all fourteen getters. Lists print through their own toString, and
        // redirectUrl and detailName appear exactly as given, so any log of this output contains
        // them verbatim.
        return "FscDealConsolidatedPayPayCreateAbilityReqBO(payType=" + this.getPayType() + ", payChannel=" + this.getPayChannel() + ", payMethod=" + this.getPayMethod() + ", payOrderType=" + this.getPayOrderType() + ", payOrderTypeNum=" + this.getPayOrderTypeNum() + ", payAmount=" + this.getPayAmount() + ", payItemNum=" + this.getPayItemNum() + ", payItemTotalAmount=" + this.getPayItemTotalAmount() + ", isAppPay=" + this.getIsAppPay() + ", payConfirmFlag=" + this.getPayConfirmFlag() + ", redirectUrl=" + this.getRedirectUrl() + ", detailName=" + this.getDetailName() + ", attachmentList=" + this.getAttachmentList() + ", payInfoItemList=" + this.getPayInfoItemList() + ")";
    }
}
