/*
 * Holds request data as a mutable bean of 29 private fields, each reached through a getter and
 * setter that store and return the value as given. The fields fall into payer and channel data,
 * payable-bill data (payee, bank details and two item lists), then contract, invoice, order and
 * settlement values. equals, hashCode and toString each read all 29 fields through their getters,
 * in declaration order. A field added to the class takes part in comparison, hashing and printing
 * only if it is added to all three.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;

import java.util.List;

/**
 * None of the methods below call into FscReqBaseBO, so two requests that differ only in inherited
 * state still compare equal and produce the same hash.
 */
public class FscPayBillCreateAndPayAbilityReqBO extends FscReqBaseBO {
    /**
     * Java serialization checks this value against the one recorded in a stream. Changing it makes
     * instances written before the change fail to read back, even if the fields still match.
     */
    private static final long serialVersionUID = -1905422331561606399L;
    private String payChannel;//支付渠道
    private String payMethod;//支付方式
    private List<AttachmentBO> fscAttachmentBOS; //附件信息
    private String ip;  //ip
    private Long payerId; //付款方单位ID
    private Boolean payConfirmFlag; //是否已经支付确认
    private String redirectUrl; //重定向地址
    private String detailName; //详情名称
    private String orderNo; //订单号
    private String payerName; //付款方
    /**
     * payType, shouldPayType and the other Integer codes are boxed. They may be null, and no
     * setter limits them to any range, so whoever reads them must handle both.
     */
    private Integer payType;
    //-----应付单信息
    private Integer shouldPayType;
    /**
     * The payee's id, name, bank account and bank name are four separate fields rather than one
     * object. Each may be null on its own, and each is compared, hashed and printed separately.
     */
    private Long payeeId;
    private String payeeName;
    private String payeeBankAccount;
    private String payeeBankName;
    /**
     * Both lists are kept by reference exactly as passed to their setters. An empty list and null
     * are different values, both here and in equals.
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    //合同相关
    private String contractNo;
    /**
     * contractNo and contractId are independent fields; nothing here checks that they refer to the
     * same contract or that both are present.
     */
    private Long contractId;
    //发票号
    private String invoiceNo;
    //是否单笔（0：单笔，1：多笔）
    private Integer individually;
    //订单类型
    private Integer orderType;
    //订单来源
    private Integer orderSource;
    /**
     * tradeMode, wxAppId and openId are stored without checks. A field left unset stays null, and
     * toString prints it as the text null.
     */
    private Integer tradeMode;
    private String wxAppId;
    private String openId;
    // 应收单结算方式
    private Integer settleType;
    /**
     * Declared last, so it is the final field equals compares and the last factor folded into the
     * hashCode result.
     */
    private Integer shouldPayMethod;

    /**
     * Each getter returns the field itself, with no copy or default. A list obtained here is the
     * same instance this object holds, and a field never set comes back null.
     */
    public String getPayChannel() {
        return payChannel;
    }

    public String getPayMethod() {
        return payMethod;
    }

    /**
     * Callers that add to or remove from the returned list change this object's contents, and with
     * them its equals and hashCode results.
     */
    public List<AttachmentBO> getFscAttachmentBOS() {
        return fscAttachmentBOS;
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

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayerName() {
        return payerName;
    }

    public Integer getPayType() {
        return payType;
    }

    public Integer getShouldPayType() {
        return shouldPayType;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeBankAccount() {
        return payeeBankAccount;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    /**
     * The returned list is the live instance, so changes made through it show up in equals,
     * hashCode and toString of this object.
     */
    public List<FscShouldPayBO> getFscShouldPayBOS() {
        return fscShouldPayBOS;
    }

    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return fscOrderPayItemBOS;
    }

    public String getContractNo() {
        return contractNo;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public Integer getIndividually() {
        return individually;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public Integer getTradeMode() {
        return tradeMode;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getOpenId() {
        return openId;
    }

    public Integer getSettleType() {
        return settleType;
    }
    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }
    /**
     * Setters accept any value, null included, and simply overwrite the field. No setter trims
     * strings, checks ids or validates the Integer codes.
     */
    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Keeps the caller's list instance, not a copy, so later changes the caller makes to that list
     * are seen by this object.
     */
    public void setFscAttachmentBOS(final List<AttachmentBO> fscAttachmentBOS) {
        this.fscAttachmentBOS = fscAttachmentBOS;
    }

    public void setIp(final String ip) {
        this.ip = ip;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    /**
     * A Boolean rather than a boolean, so three states survive: TRUE, FALSE and null for not
     * given. equals treats null and FALSE as different values.
     */
    public void setPayConfirmFlag(final Boolean payConfirmFlag) {
        this.payConfirmFlag = payConfirmFlag;
    }

    public void setRedirectUrl(final String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setDetailName(final String detailName) {
        this.detailName = detailName;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeBankAccount(final String payeeBankAccount) {
        this.payeeBankAccount = payeeBankAccount;
    }

    public void setPayeeBankName(final String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    /**
     * As with the attachment list, the caller's list is stored by reference and later mutation by
     * the caller is visible here.
     */
    public void setFscShouldPayBOS(final List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    public void setFscOrderPayItemBOS(final List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setIndividually(final Integer individually) {
        this.individually = individually;
    }

    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setWxAppId(final String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public void setOpenId(final String openId) {
        this.openId = openId;
    }

    public void setSettleType(final Integer settleType) {
        this.settleType = settleType;
    }
    public void setShouldPayMethod(final Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }
    /**
     * Returns true at once for the same reference and false for anything that is not this type. It
     * then lets the other side refuse through canEqual, and finally compares the fields in
     * declaration order, returning false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillCreateAndPayAbilityReqBO)) return false;
        final FscPayBillCreateAndPayAbilityReqBO other = (FscPayBillCreateAndPayAbilityReqBO) o;
        // The call goes to the other object's canEqual, not this one's. A subclass that overrides
        // canEqual to refuse plain instances therefore gets refused from both sides, which keeps
        // a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        // This null-safe test is repeated for every field: two nulls count as equal, null against
        // a value is a mismatch, and otherwise the field's own equals decides.
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$fscAttachmentBOS = this.getFscAttachmentBOS();
        final Object other$fscAttachmentBOS = other.getFscAttachmentBOS();
        // List equality means the same size and pairwise equal elements in the same order. For
        // example, [a, b] and [b, a] differ, and whether elements match is up to the element
        // type's equals.
        if (this$fscAttachmentBOS == null ? other$fscAttachmentBOS != null : !this$fscAttachmentBOS.equals(other$fscAttachmentBOS))
            return false;
        final Object this$ip = this.getIp();
        final Object other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payConfirmFlag = this.getPayConfirmFlag();
        final Object other$payConfirmFlag = other.getPayConfirmFlag();
        // Boolean.equals compares values, so two separately created TRUE objects match, but null
        // never matches FALSE.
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
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$shouldPayType = this.getShouldPayType();
        final Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$payeeBankAccount = this.getPayeeBankAccount();
        final Object other$payeeBankAccount = other.getPayeeBankAccount();
        if (this$payeeBankAccount == null ? other$payeeBankAccount != null : !this$payeeBankAccount.equals(other$payeeBankAccount))
            return false;
        final Object this$payeeBankName = this.getPayeeBankName();
        final Object other$payeeBankName = other.getPayeeBankName();
        if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName))
            return false;
        final Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        final Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS))
            return false;
        final Object this$fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        final Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        if (this$fscOrderPayItemBOS == null ? other$fscOrderPayItemBOS != null : !this$fscOrderPayItemBOS.equals(other$fscOrderPayItemBOS))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$individually = this.getIndividually();
        final Object other$individually = other.getIndividually();
        if (this$individually == null ? other$individually != null : !this$individually.equals(other$individually))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) return false;
        final Object this$wxAppId = this.getWxAppId();
        final Object other$wxAppId = other.getWxAppId();
        if (this$wxAppId == null ? other$wxAppId != null : !this$wxAppId.equals(other$wxAppId)) return false;
        final Object this$openId = this.getOpenId();
        final Object other$openId = other.getOpenId();
        if (this$openId == null ? other$openId != null : !this$openId.equals(other$openId)) return false;
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType)) return false;
        final Object this$shouldPayMethod = this.getShouldPayMethod();
        final Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        return true;
    }

    /**
     * equals requires the other object to be of this type, including any subclass, unless that
     * subclass overrides this method to narrow the check.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillCreateAndPayAbilityReqBO;
    }

    /**
     * Builds the hash from the same 29 fields equals compares, so two equal objects always give
     * equal hashes. Because every field is mutable, changing one after the object goes into a
     * HashSet, or becomes a HashMap key, changes its hash and the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied before each field is added, and 43 stands in for a null
        // field. With all fields null, the first step gives 1*59+43 = 102 and the second gives
        // 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $payChannel = this.getPayChannel();
        // Field order matters: swapping the values of two String fields changes the result,
        // because each earlier term is multiplied by 59 once more for every later field.
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $fscAttachmentBOS = this.getFscAttachmentBOS();
        result = result * PRIME + ($fscAttachmentBOS == null ? 43 : $fscAttachmentBOS.hashCode());
        final Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payConfirmFlag = this.getPayConfirmFlag();
        // A non-null Boolean contributes 1231 for TRUE or 1237 for FALSE, so neither collides with
        // the 43 used for null.
        result = result * PRIME + ($payConfirmFlag == null ? 43 : $payConfirmFlag.hashCode());
        final Object $redirectUrl = this.getRedirectUrl();
        result = result * PRIME + ($redirectUrl == null ? 43 : $redirectUrl.hashCode());
        final Object $detailName = this.getDetailName();
        result = result * PRIME + ($detailName == null ? 43 : $detailName.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payeeBankAccount = this.getPayeeBankAccount();
        result = result * PRIME + ($payeeBankAccount == null ? 43 : $payeeBankAccount.hashCode());
        final Object $payeeBankName = this.getPayeeBankName();
        result = result * PRIME + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
        final Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        final Object $fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        result = result * PRIME + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $individually = this.getIndividually();
        result = result * PRIME + ($individually == null ? 43 : $individually.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $wxAppId = this.getWxAppId();
        result = result * PRIME + ($wxAppId == null ? 43 : $wxAppId.hashCode());
        final Object $openId = this.getOpenId();
        result = result * PRIME + ($openId == null ? 43 : $openId.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        final Object $shouldPayMethod = this.getShouldPayMethod();
        // Over 29 rounds the product exceeds the int range and wraps around silently, as Java int
        // arithmetic does. The result is still deterministic for the same field values.
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        return result;
    }

    /**
     * Joins every field in declaration order into one line. null fields print as null, and lists
     * print through their own toString, so the element text depends on the element types.
     */
    @Override
    public String toString() {
        // The payee bank account, ip and openId values appear in this text as stored, so anything
        // that logs the object writes them out too.
        return "FscPayBillCreateAndPayAbilityReqBO(payChannel=" + this.getPayChannel() + ", payMethod=" + this.getPayMethod() + ", fscAttachmentBOS=" + this.getFscAttachmentBOS() + ", ip=" + this.getIp() + ", payerId=" + this.getPayerId() + ", payConfirmFlag=" + this.getPayConfirmFlag() + ", redirectUrl=" + this.getRedirectUrl() + ", detailName=" + this.getDetailName() + ", orderNo=" + this.getOrderNo() + ", payerName=" + this.getPayerName() + ", payType=" + this.getPayType() + ", shouldPayType=" + this.getShouldPayType() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payeeBankName=" + this.getPayeeBankName() + ", fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", fscOrderPayItemBOS=" + this.getFscOrderPayItemBOS() + ", contractNo=" + this.getContractNo() + ", contractId=" + this.getContractId() + ", invoiceNo=" + this.getInvoiceNo() + ", individually=" + this.getIndividually() + ", orderType=" + this.getOrderType() + ", orderSource=" + this.getOrderSource() + ", tradeMode=" + this.getTradeMode() + ", wxAppId=" + this.getWxAppId() + ", openId=" + this.getOpenId() + ", settleType=" + this.getSettleType() + ", shouldPayMethod=" + this.getShouldPayMethod() + ")";
    }
}
