/*
 * Holds the input for creating a pay bill, with hand-written getters, setters, equals, hashCode
 * and toString over the twenty-five fields from orderNo to sysTenantName. Lombok's @Data only
 * fills in what is missing, which is the getters and setters for the sixteen fields declared after
 * toString, and those sixteen stay outside equals, hashCode and toString. The three methods visit
 * the twenty-five fields in the same order, so a field added to one needs the same place in the
 * other two. Lists are held by reference, so changes the caller makes to them later show up in
 * equality and in the hash.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;

import java.util.List;

/**
 * Request for creating a pay bill. It carries the payer, payee, orders and payment items. equals
 * and hashCode compare every field, but unlike the callback response they do not include the base
 * class fields.
 */
@Data
public class FscPayBillCreateAbilityReqBO extends FscReqBaseBO {
    /**
     * Serialization version identifier; it must stay the same while old serialized instances still
     * have to be read back.
     */
    private static final long serialVersionUID = -2828911561305720083L;
    /**
     * 编号
     */
    private String orderNo;
    /**
     * 付款方编号
     */
    private Long payerId;
    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 付款类型
     */
    private Integer payType;
    /**
     * 应付类型
     */
    private Integer shouldPayType;
    /**
     * 收款方编号
     */
    private Long payeeId;
    /**
     * 收款方名称
     */
    private String payeeName;
    /**
     * 收款方银行卡信息（账号）
     */
    private String payeeBankAccount;
    /**
     * 收款方银行卡信息（开户行）
     */
    private String payeeBankName;
    /**
     * 支付方式
     */
    private String payMethod;
    /**
     * 支付渠道
     */
    private String payChannel;

    /**
     * 订单ID集合
     */
    private List<Long> fscOrderIds;
    /**
     * 付款项
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    /**
     * 订单付款明细集合
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    /**
     * 合同号
     */
    private String contractNo;
    /**
     * 二级组织名称
     */
    private String secondOrgName;
    /**
     * 二级组织ID
     */
    private Long secondOrgId;
    /**
     * 采购人ID
     */
    private Long purchaserId;
    /**
     * 采购人名称
     */
    private String purchaserName;
    /**
     * appSubId
     */
    private String appSubId;
    /**
     * 采购机构树路径
     */
    private String purOrgPath;
    /**
     * 是否开启FSC写入ShouldPay的标识，默认false
     */
    private Boolean isShouldPayWrite = false;
    /**
     * FSC订单类型
     */
    private Integer fscOrderType;
    /**
     * 租户编号
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Written by hand, so Lombok generates no getter for this field; the same holds for every
     * accessor through setSysTenantName.
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the boxed Long, so a caller that unboxes it gets a NullPointerException when payerId
     * was never set.
     */
    public Long getPayerId() {
        return payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    /**
     * Returns the boxed Integer, so it is null until set; unboxing it to int then throws a
     * NullPointerException.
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

    /**
     * Returns the stored string unchanged; no format check is made anywhere in this class.
     */
    public String getPayeeBankAccount() {
        return payeeBankAccount;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * Returns the stored list itself, so adding or removing ids through it changes this request's
     * equality and hash, for instance while the request sits in a hash set.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    /**
     * The same list object held by this request; changes made through it show up in equals and
     * hashCode.
     */
    public List<FscShouldPayBO> getFscShouldPayBOS() {
        return fscShouldPayBOS;
    }

    /**
     * The same list object held by this request; edits through it alter both equality and the
     * hash.
     */
    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return fscOrderPayItemBOS;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getSecondOrgName() {
        return secondOrgName;
    }

    public Long getSecondOrgId() {
        return secondOrgId;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getAppSubId() {
        return appSubId;
    }

    public String getPurOrgPath() {
        return purOrgPath;
    }

	/**
	 * The getter follows the "is" field name and returns the Boolean object. It can be null if
	 * null was set, even though the field starts as false.
	 */
	public Boolean getIsShouldPayWrite() {
		return isShouldPayWrite;
	}

	public Integer getFscOrderType() {
		return fscOrderType;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

    /**
     * Setters do no checks: nulls, empty strings and duplicate values are stored exactly as given.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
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

    /**
     * Any string, including an empty one or one with spaces, is kept as given, and equals later
     * compares it exactly.
     */
    public void setPayeeBankAccount(String payeeBankAccount) {
        this.payeeBankAccount = payeeBankAccount;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Keeps the caller's list object. An empty list and null stay distinct, and equals counts them
     * as unequal.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    /**
     * Stores the caller's list, so items the caller adds or changes after this call show through
     * this request.
     */
    public void setFscShouldPayBOS(List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    /**
     * Stores the caller's list by reference, so later changes by the caller alter this request's
     * equality and hash.
     */
    public void setFscOrderPayItemBOS(List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setSecondOrgName(String secondOrgName) {
        this.secondOrgName = secondOrgName;
    }

    public void setSecondOrgId(Long secondOrgId) {
        this.secondOrgId = secondOrgId;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setAppSubId(String appSubId) {
        this.appSubId = appSubId;
    }

    public void setPurOrgPath(String purOrgPath) {
        this.purOrgPath = purOrgPath;
    }

	/**
	 * Accepts null, which overrides the false default. equals, hashCode and toString then treat
	 * the flag as null, not as false.
	 */
	public void setIsShouldPayWrite(Boolean shouldPayWrite) {
		isShouldPayWrite = shouldPayWrite;
	}

	public void setFscOrderType(Integer fscOrderType) {
		this.fscOrderType = fscOrderType;
	}

	public void setSysTenantId(Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

    /**
     * Compares all fields declared here, one by one, in declaration order and returns at the first
     * mismatch. Two nulls count as equal. Base class fields are not compared, so requests that
     * differ only in base fields are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillCreateAbilityReqBO)) return false;
        final FscPayBillCreateAbilityReqBO other = (FscPayBillCreateAbilityReqBO) o;
        // The canEqual check keeps equality symmetric when a subclass overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        // String comparison is exact and case-sensitive: orderNo values "ab" and "AB" make two
        // requests unequal.
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        // Long.equals compares values, so two separately boxed payerIds holding the same number
        // match even where == would not.
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        // Integer.equals compares values, so separately boxed payType objects with equal numbers
        // count as equal.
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
        // Compared character by character, so " 123" and "123" differ; nothing trims or normalizes
        // the account first.
        if (this$payeeBankAccount == null ? other$payeeBankAccount != null : !this$payeeBankAccount.equals(other$payeeBankAccount))
            return false;
        final Object this$payeeBankName = this.getPayeeBankName();
        final Object other$payeeBankName = other.getPayeeBankName();
        if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // The id lists are compared in order through List.equals, so the same ids in a different
        // order make the requests unequal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        final Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        // Equality of the payment items depends on FscShouldPayBO's own equals.
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS))
            return false;
        final Object this$fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        final Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        // Equality of the pay detail items depends on FscOrderPayItemBO's own equals.
        if (this$fscOrderPayItemBOS == null ? other$fscOrderPayItemBOS != null : !this$fscOrderPayItemBOS.equals(other$fscOrderPayItemBOS))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$secondOrgName = this.getSecondOrgName();
        final Object other$secondOrgName = other.getSecondOrgName();
        if (this$secondOrgName == null ? other$secondOrgName != null : !this$secondOrgName.equals(other$secondOrgName))
            return false;
        final Object this$secondOrgId = this.getSecondOrgId();
        final Object other$secondOrgId = other.getSecondOrgId();
        if (this$secondOrgId == null ? other$secondOrgId != null : !this$secondOrgId.equals(other$secondOrgId))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$appSubId = this.getAppSubId();
        final Object other$appSubId = other.getAppSubId();
        if (this$appSubId == null ? other$appSubId != null : !this$appSubId.equals(other$appSubId)) return false;
        final Object this$purOrgPath = this.getPurOrgPath();
        final Object other$purOrgPath = other.getPurOrgPath();
        if (this$purOrgPath == null ? other$purOrgPath != null : !this$purOrgPath.equals(other$purOrgPath))
            return false;
        final Object this$isShouldPayWrite = this.getIsShouldPayWrite();
        final Object other$isShouldPayWrite = other.getIsShouldPayWrite();
        // A flag left at its false default equals an explicit false, but it does not equal null.
        if (this$isShouldPayWrite == null ? other$isShouldPayWrite != null : !this$isShouldPayWrite.equals(other$isShouldPayWrite))
            return false;
        final Object this$fscOrderType = this.getFscOrderType();
        final Object other$fscOrderType = other.getFscOrderType();
        if (this$fscOrderType == null ? other$fscOrderType != null : !this$fscOrderType.equals(other$fscOrderType))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        // The tenant fields take part in equality here, so otherwise identical bills for two
        // different tenants are unequal.
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when all twenty-five fields match; the sixteen fields declared after
        // toString never affect the result.
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, so an instance
     * of this class never equals it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillCreateAbilityReqBO;
    }

    /**
     * The hash starts at 1 instead of the base class hash, which matches equals skipping the base
     * fields. A null field adds 43, and each step multiplies by 59. For example, a request with
     * every field null hashes to 1*59+43 = 102 after the first field, and so on for each later
     * field.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // If equals is changed to compare base fields, this must become super.hashCode() so equal
        // objects keep equal hashes.
        int result = 1;
        final Object $orderNo = this.getOrderNo();
        // Worked example: String.hashCode of "ab" is 97*31+98 = 3105, so orderNo "ab" makes the
        // result 1*59+3105 = 3164.
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $payerId = this.getPayerId();
        // Long.hashCode XORs the high and low 32 bits, so a small positive payerId such as 5 adds
        // just 5; after a null orderNo that gives 102*59+5 = 6023.
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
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
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        // List.hashCode starts at 1 and folds each element as 31*h plus its hash, so an empty list
        // adds 1 and null adds 43; ids [1] give 31*1+1 = 32.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        final Object $fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        result = result * PRIME + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $secondOrgName = this.getSecondOrgName();
        result = result * PRIME + ($secondOrgName == null ? 43 : $secondOrgName.hashCode());
        final Object $secondOrgId = this.getSecondOrgId();
        result = result * PRIME + ($secondOrgId == null ? 43 : $secondOrgId.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $appSubId = this.getAppSubId();
        result = result * PRIME + ($appSubId == null ? 43 : $appSubId.hashCode());
        final Object $purOrgPath = this.getPurOrgPath();
        result = result * PRIME + ($purOrgPath == null ? 43 : $purOrgPath.hashCode());
        // A new instance adds Boolean.FALSE's hash here, not 43, because the field starts as
        // false.
        final Object $isShouldPayWrite = this.getIsShouldPayWrite();
        // Boolean.FALSE hashes to 1237 and Boolean.TRUE to 1231, so flipping the flag changes the
        // result even when every other field is the same.
        result = result * PRIME + ($isShouldPayWrite == null ? 43 : $isShouldPayWrite.hashCode());
        final Object $fscOrderType = this.getFscOrderType();
        result = result * PRIME + ($fscOrderType == null ? 43 : $fscOrderType.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // Across twenty-five steps the int arithmetic overflows and wraps; that is harmless, since
        // equal requests still reach the same wrapped value.
        return result;
    }

    /**
     * The output includes the payee bank account and every list element through its own toString,
     * so it shows everything this request holds.
     */
    @Override
    public String toString() {
        // Null fields print as "null" and the lists print through their own toString; the sixteen
        // later fields and the base request fields are not printed.
        return "FscPayBillCreateAbilityReqBO(orderNo=" + this.getOrderNo() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payType=" + this.getPayType() + ", shouldPayType=" + this.getShouldPayType() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payeeBankName=" + this.getPayeeBankName() + ", payMethod=" + this.getPayMethod() + ", payChannel=" + this.getPayChannel() + ", fscOrderIds=" + this.getFscOrderIds() + ", fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", fscOrderPayItemBOS=" + this.getFscOrderPayItemBOS() + ", contractNo=" + this.getContractNo() + ", secondOrgName=" + this.getSecondOrgName() + ", secondOrgId=" + this.getSecondOrgId() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", appSubId=" + this.getAppSubId() + ", purOrgPath=" + this.getPurOrgPath() + ", isShouldPayWrite=" + this.getIsShouldPayWrite() + ", fscOrderType=" + this.getFscOrderType() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * This field and the fifteen below it get Lombok-generated getters and setters, since none are
     * written by hand. The hand-written equals, hashCode and toString leave all sixteen out, so
     * two requests that differ only in these fields are equal and hash alike.
     */
    private Long tempId;

    /**
     * Kept as a free-form string; nothing in this class limits which values it may hold.
     */
    private String saveOrSubmit;

    private Long financeOrgId;

    /**
     * Held as BigDecimal, so the value keeps the exact decimal digits and scale it was given.
     */
    private BigDecimal exchangeRate;

    /**
     * A plain string with no check here on its format or on which values are allowed.
     */
    private String currency;

    private Integer settleType;

    private String shouldPayMethod;

    /**
     * An Integer, so it can be null as well as any number; nothing in this class restricts its
     * value.
     */
    private Integer dockPaySettlePlatFormYn;

    private Integer paymentType;

    /**
     * Held by reference like the other lists, but because it is outside equals and hashCode,
     * changing it affects neither.
     */
    private List<AttachmentBO> attachmentList;

    private Long cwOrgId;

    private String businessItemCode;

    private String businessItemName;

    private String bizTypeCode;

    private String bizTypeName;

    /**
     * Like the fifteen fields before it, this one appears in neither the toString output nor
     * equality.
     */
    private String agentAccount;
}
