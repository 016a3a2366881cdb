/*
 * Holds the inputs for a call that both creates a payment bill and pays it, as a mutable bean with
 * one private field and one plain getter and setter per value. Nothing is checked or derived on
 * set: each setter stores its argument, lists included, by reference, so the caller and this
 * object share any list passed in. equals, hashCode and toString read the fields through the
 * getters in one fixed order. equals also asks the other object's canEqual before comparing
 * fields. Every instance field has an object type, so each value stays null until it is set.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;

import java.util.List;

/**
 * Request that creates a payment bill and pays it in one call. It carries the payment fields of
 * the plain pay request plus payer, payee, payable-amount, line-item and contract details. It has
 * no totalAmount field.
 */
public class FscPayBillCreateAndPayBusiReqBO extends FscReqBaseBO {


	/**
	 * Java serialization reads this fixed id when the type is serializable; changing it makes
	 * forms written under the old id fail to load.
	 */
	private static final long serialVersionUID = 3736598708378008608L;
	
	/**
	 * Compared with String.equals, so two channels that differ only in letter case make two
	 * requests unequal.
	 */
	private String payChannel;
	private String payMethod;
	/**
	 * List equality checks size and then elements position by position, so the same ids in another
	 * order make two requests unequal.
	 */
	private List<Long> fscOrderIds;
	/**
	 * Attachments are compared and hashed through their own equals and hashCode, so equality of
	 * two requests depends on those methods.
	 */
	private List<AttachmentBO> fscAttachmentBOS;
	/**
	 * Kept apart from ipUrl below; each is compared on its own.
	 */
	private String ip;
	/**
	 * Long.equals matches only another Long of the same value, never an Integer of that value.
	 */
	private Long payerId;
	/**
	 * A boxed Boolean has three states, and equals treats null as different from false.
	 */
	private Boolean payConfirmFlag;
	// 支付成功需要跳转的url
	private String redirectUrl;
	// 商品描述
	private String detailName;
	
	/** 付款信息参数 **/
	// 付款单编号
	private String orderNo; 
	// 付款方名称
	private String payerName;
	// 支付类型
	private Integer payType;
	/**
	 * A separate type code alongside payType; both are boxed Integers, so null is allowed and
	 * compares equal only to null.
	 */
	private Integer shouldPayType;
	// 收款方ID
	private Long payeeId;
	// 收款方名称
	private String payeeName;
	// 收款方银行账号
	private String payeeBankAccount;
	// 收款方开户银行
	private String payeeBankName;
	// 应付金额配置信息
	private List<FscShouldPayBO> fscShouldPayBOS;
	// 支付单商品明细
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    // 合同号
    private String contractNo;
    // 合同id
    private Long contractId;

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayMethod() {
        return payMethod;
    }

    /**
     * Returns the stored list itself, so edits made through the result change this request,
     * including its equals and hashCode.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public List<AttachmentBO> getFscAttachmentBOS() {
        return fscAttachmentBOS;
    }

    public String getIp() {
        return ip;
    }

    public Long getPayerId() {
        return payerId;
    }

    /**
     * Unboxing the result into a primitive boolean throws NullPointerException while the flag is
     * unset.
     */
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

    /**
     * As with the flag, unboxing into an int throws NullPointerException when payType was never
     * set.
     */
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

    /**
     * Setters store the value as given, with no trimming, range check or null check.
     */
    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Keeps the caller's list reference; a later change to that list also changes this request's
     * state.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setFscAttachmentBOS(List<AttachmentBO> fscAttachmentBOS) {
        this.fscAttachmentBOS = fscAttachmentBOS;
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setShouldPayType(Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeBankAccount(String payeeBankAccount) {
        this.payeeBankAccount = payeeBankAccount;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    /**
     * Element order is kept as supplied, and equals and hashCode depend on that order.
     */
    public void setFscShouldPayBOS(List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    public void setFscOrderPayItemBOS(List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    /**
     * Compares all twenty-one declared fields in declaration order, with null equal only to null,
     * and returns at the first mismatch. A new field must be added here, in hashCode and in
     * toString to keep the three in step.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference returns true at once, skipping the field checks.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(o instanceof FscPayBillCreateAndPayBusiReqBO)) return false;
        // The cast cannot fail here because the instanceof check above has passed.
        final FscPayBillCreateAndPayBusiReqBO other = (FscPayBillCreateAndPayBusiReqBO) o;
        // Checking canEqual on the other side keeps equals symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        // Null-safe step used for every field: this null and other non-null gives false, both null
        // moves on, and a non-null value delegates to its own equals.
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // Two null lists pass this step, but a null list and an empty list do not, because only
        // one side is null.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$fscAttachmentBOS = this.getFscAttachmentBOS();
        final Object other$fscAttachmentBOS = other.getFscAttachmentBOS();
        if (this$fscAttachmentBOS == null ? other$fscAttachmentBOS != null : !this$fscAttachmentBOS.equals(other$fscAttachmentBOS))
            return false;
        final Object this$ip = this.getIp();
        final Object other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        // Both ids are boxed Long, so this compares by value, unlike == on two Long objects.
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payConfirmFlag = this.getPayConfirmFlag();
        final Object other$payConfirmFlag = other.getPayConfirmFlag();
        // Boolean.equals matches TRUE with TRUE and FALSE with FALSE; a null flag matches only
        // another null.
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
        // Integer.equals is used, so boxed values compare by value and not by reference, even
        // outside the small cached range.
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
        // Payable-amount entries are compared in list order through each element's own equals.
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
        // Reached only when every compared field has passed its null-safe check.
        return true;
    }

    /**
     * A subclass can override this to accept only its own type; equals above calls it on the other
     * object so both directions give the same answer.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscPayBillCreateAndPayBusiReqBO;
    }

    /**
     * Same fold as the plain request: result times 59 plus each field hash, with 43 standing in
     * for null, over all twenty-one fields. Overflow wraps silently, which is harmless for a hash.
     * Moving a field changes every hash value.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field hash, or 43 when the
        // field is null.
        final int PRIME = 59;
        int result = 1;
        final Object $payChannel = this.getPayChannel();
        // With payChannel null the result becomes 1 * 59 + 43 = 102.
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $payMethod = this.getPayMethod();
        // If payMethod is also null this gives 102 * 59 + 43 = 6061; later steps soon pass the int
        // range and wrap.
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $fscAttachmentBOS = this.getFscAttachmentBOS();
        result = result * PRIME + ($fscAttachmentBOS == null ? 43 : $fscAttachmentBOS.hashCode());
        final Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        final Object $payerId = this.getPayerId();
        // Long.hashCode xors the high and low 32 bits, so a payerId of 5 adds 5 here.
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payConfirmFlag = this.getPayConfirmFlag();
        // Boolean hashes are 1231 for true and 1237 for false, so a set flag never adds the same
        // amount as the null case, 43.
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
        // Integer.hashCode is the value itself, so a payType of 2 adds 2 after the multiply.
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
        // List hashes combine element hashes in order, so reordered payable-amount entries give a
        // different hash, matching equals.
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        final Object $fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        result = result * PRIME + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        // Fields equal under equals give equal hashes, since both methods read the same getters in
        // the same order and treat null the same way.
        return result;
    }

    /**
     * String concatenation prints an unset field as the word null, and lists print through their
     * own toString.
     */
    @Override
    public String toString() {
        // Lists every field, including payee bank account, payer and payee names, ip and redirect
        // url, so logging this request records them all as they are.
        return "FscPayBillCreateAndPayBusiReqBO(payChannel=" + this.getPayChannel() + ", payMethod=" + this.getPayMethod() + ", fscOrderIds=" + this.getFscOrderIds() + ", fscAttachmentBOS=" + this.getFscAttachmentBOS() + ", ip=" + this.getIp() + ", payerId=" + this.getPayerId() + ", payConfirmFlag=" + this.getPayConfirmFlag() + ", redirectUrl=" + this.getRedirectUrl() + ", detailName=" + this.getDetailName() + ", orderNo=" + this.getOrderNo() + ", payerName=" + this.getPayerName() + ", payType=" + this.getPayType() + ", shouldPayType=" + this.getShouldPayType() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payeeBankName=" + this.getPayeeBankName() + ", fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", fscOrderPayItemBOS=" + this.getFscOrderPayItemBOS() + ", contractNo=" + this.getContractNo() + ", contractId=" + this.getContractId() + ")";
    }

    /**
     * Boxed Integer, null until set.
     */
    private Integer isAutoApplyInvoice;

    /**
     * Unboxing a null result into int throws NullPointerException.
     */
    public Integer getIsAutoApplyInvoice() {
        return isAutoApplyInvoice;
    }

    /**
     * Stored as given; any Integer, or null, is accepted.
     */
    public void setIsAutoApplyInvoice(Integer isAutoApplyInvoice) {
        this.isAutoApplyInvoice = isAutoApplyInvoice;
    }

    /**
     * Boxed Integer, null until set; no method in this class reads it.
     */
    private Integer isAppPay;

    /**
     * Returns the stored value, possibly null.
     */
    public Integer getIsAppPay() {
        return isAppPay;
    }

    public void setIsAppPay(Integer isAppPay) {
        this.isAppPay = isAppPay;
    }

    /**
     * A separate String from ip; setting one never changes the other.
     */
    private String ipUrl;

    /**
     * Returns the stored string as it is, possibly null.
     */
    public String getIpUrl() {
        return ipUrl;
    }

    public void setIpUrl(String ipUrl) {
        this.ipUrl = ipUrl;
    }

    /**
     * Boxed Integer held alongside payType and shouldPayType; each is stored and read on its own.
     */
    private Integer operType;

    /**
     * Unboxing a null result into a primitive throws NullPointerException.
     */
    public Integer getOperType() {
        return operType;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    /**
     * Boxed Integer, null until set.
     */
    private Integer busiCategory;

    public Integer getBusiCategory() {
        return busiCategory;
    }

    /**
     * No range check; any Integer, or null, is stored.
     */
    public void setBusiCategory(Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    /**
     * Boxed Integer, null until set.
     */
    private Integer settleType;

    public Integer getSettleType() {
        return settleType;
    }

    /**
     * Stored as given, like every other setter.
     */
    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }
}
