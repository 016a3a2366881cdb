/*
 * Carries the inputs for creating a pay bill: payer and payee with bank details, the linked order
 * ids, should-pay and order-pay item lists, total amount, contract links, organisation and tenant
 * data, and a long tail of flags and codes. It holds no logic beyond accessors and value
 * semantics, so callers fill it through setters and read it back through getters. Equality,
 * hashing and the string form are written out by hand and cover only the fields declared before
 * toString, always in one fixed order. Fields declared after toString take no part in those three
 * methods. Lists and the Date are stored by the reference passed in, so later changes made by the
 * caller stay visible here.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.common.ability.bo.FscDraftAbilityBO;
import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
@Data
public class FscPayBillCreateAtomReqBO extends FscReqBaseBO {

    /**
     * Java serialization reads this as the class version. Changing it makes instances written
     * under the old value fail to deserialize, whereas keeping it fixed lets a field be added
     * without that failure.
     */
    private static final long serialVersionUID = 4949350869444100350L;
    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 付款单位
     */
    private Long payerId;

    /**
     * 付款单位名称
     */
    private String payerName;

    /**
     * 付款类型
     */
    private Integer payType;

    /**应付单类型
     */
    private Integer shouldPayType;

    /**
     * 收款单位
     */
    private Long payeeId;

    /**
     * 收款单位名称
     */
    private String payeeName;

    /**
     * 收款单位银行账号
     */
    private String payeeBankAccount;

    /**
     * 收款单位银行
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
     * 对应订单id集合
     */
    private List<Long> fscOrderIds;

    /**
     * 应付单相关字段信息
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     * 订单结算明细
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * 订单总额
     */
    private BigDecimal totalAmount;

    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 合同id
     */
    private Long contractId;

    /**
     * 支付明细订单id
     */
    private Long payFscOrderId;

    /**
     * 查询审批状态标识
     */
    private Boolean queryAuditFlag;

    /**
     * 最晚支付日期
     */
    private Date lastPayDate;
    /**
     * This name and the id on the next line are independent values with no link kept between them,
     * so setting one never updates the other.
     */
    private String secondOrgName; // 二级单位
    private Long secondOrgId; // 二级单位id

    /**运营用户id*/
    private Long purchaserId;
    /**运营用户名称*/
    private String purchaserName;
    /**应用来源*/
    private String appSubId;
    /**订单的币种*/
    private String currency;
    /**组织路径*/
    private String purOrgPath;
    /**紧急程度*/
    private Integer receiveType;
    /**运营租户id*/
    private Long sysTenantId;
    /**运营租户名称*/
    private String sysTenantName;
    /**协议品种*/
    private String agreementVariety;

    /**
     * Each getter returns its field exactly as stored, with no default. Any field never set reads
     * as null, including the Integer and Boolean ones, so unboxing them straight into an int or
     * boolean throws NullPointerException.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public Long getPayerId() {
        return payerId;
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

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * Returns the very list instance given to setFscOrderIds, not a copy. Adding or removing ids
     * through it changes this request, and also what equals and hashCode see.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public List<FscShouldPayBO> getFscShouldPayBOS() {
        return fscShouldPayBOS;
    }

    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return fscOrderPayItemBOS;
    }

    /**
     * Returned exactly as set, since nothing here rounds or rescales it. A caller therefore sees
     * whatever scale the sender used, such as 100.5 or 100.50.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public String getContractNo() {
        return contractNo;
    }

    public Long getContractId() {
        return contractId;
    }

    public Long getPayFscOrderId() {
        return payFscOrderId;
    }

    /**
     * As a Boolean this has three states: null when never set, TRUE or FALSE. Callers testing it
     * must handle null before unboxing.
     */
    public Boolean getQueryAuditFlag() {
        return queryAuditFlag;
    }

    /**
     * java.util.Date is mutable and is returned by reference, so calling setTime on the result
     * alters this request's value.
     */
    public Date getLastPayDate() {
        return lastPayDate;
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

    public String getCurrency() {
        return currency;
    }

    public String getPurOrgPath() {
        return purOrgPath;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public String getAgreementVariety() {
        return agreementVariety;
    }

    /**
     * Setters assign without validation or trimming. Null, blank strings and empty lists are all
     * accepted and stored as given.
     */
    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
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

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Stores the caller's list reference. Later changes the caller makes to that list show up
     * here, and passing null leaves the field null rather than an empty list.
     */
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setFscShouldPayBOS(final List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    public void setFscOrderPayItemBOS(final List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    /**
     * No scale or sign check happens here, so a negative or zero amount is stored unchanged.
     */
    public void setTotalAmount(final BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setPayFscOrderId(final Long payFscOrderId) {
        this.payFscOrderId = payFscOrderId;
    }

    public void setQueryAuditFlag(final Boolean queryAuditFlag) {
        this.queryAuditFlag = queryAuditFlag;
    }

    public void setLastPayDate(final Date lastPayDate) {
        this.lastPayDate = lastPayDate;
    }

    public void setSecondOrgName(final String secondOrgName) {
        this.secondOrgName = secondOrgName;
    }

    public void setSecondOrgId(final Long secondOrgId) {
        this.secondOrgId = secondOrgId;
    }

    public void setPurchaserId(final Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setAppSubId(final String appSubId) {
        this.appSubId = appSubId;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setPurOrgPath(final String purOrgPath) {
        this.purOrgPath = purOrgPath;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setAgreementVariety(final String agreementVariety) {
        this.agreementVariety = agreementVariety;
    }

    /**
     * Compares the 31 fields from orderNo through agreementVariety in declaration order and
     * returns false at the first mismatch. Fields from orderFlow onward, and fields inherited from
     * FscReqBaseBO, are not compared because super.equals is never called. A new field takes part
     * only if it is added here and in hashCode.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof FscPayBillCreateAtomReqBO)) {
            return false;
        }
        final FscPayBillCreateAtomReqBO other = (FscPayBillCreateAtomReqBO) o;
        // Consulting the other object's canEqual keeps equality symmetric. A subclass that
        // overrides canEqual to accept only its own type makes both a.equals(b) and b.equals(a)
        // false.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each pair counts as equal when both values are null, or when the left value's equals
        // accepts the right one. Null against non-null in either direction is a mismatch: orderNo
        // null on one side and "A1" on the other returns false.
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) {
            return false;
        }
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) {
            return false;
        }
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) {
            return false;
        }
        final Object this$shouldPayType = this.getShouldPayType();
        final Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType)) {
            return false;
        }
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) {
            return false;
        }
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) {
            return false;
        }
        final Object this$payeeBankAccount = this.getPayeeBankAccount();
        final Object other$payeeBankAccount = other.getPayeeBankAccount();
        if (this$payeeBankAccount == null ? other$payeeBankAccount != null : !this$payeeBankAccount.equals(other$payeeBankAccount)) {
            return false;
        }
        final Object this$payeeBankName = this.getPayeeBankName();
        final Object other$payeeBankName = other.getPayeeBankName();
        if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName)) {
            return false;
        }
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) {
            return false;
        }
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel)) {
            return false;
        }
        // List.equals requires the same size and equal elements in the same order. Order ids [1,
        // 2] against [2, 1] make the requests unequal, and a null list differs from an empty one.
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds)) {
            return false;
        }
        // Each element is compared with its own type's equals, so this result depends on how that
        // type defines equality.
        final Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        final Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS)) {
            return false;
        }
        final Object this$fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        final Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        if (this$fscOrderPayItemBOS == null ? other$fscOrderPayItemBOS != null : !this$fscOrderPayItemBOS.equals(other$fscOrderPayItemBOS)) {
            return false;
        }
        // BigDecimal.equals also compares scale. Amounts 10.0 and 10.00 make two requests unequal
        // even though compareTo treats them as the same amount.
        final Object this$totalAmount = this.getTotalAmount();
        final Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount)) {
            return false;
        }
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) {
            return false;
        }
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        final Object this$payFscOrderId = this.getPayFscOrderId();
        final Object other$payFscOrderId = other.getPayFscOrderId();
        if (this$payFscOrderId == null ? other$payFscOrderId != null : !this$payFscOrderId.equals(other$payFscOrderId)) {
            return false;
        }
        // Boolean null and FALSE are different values here, so an unset flag does not equal an
        // explicit false.
        final Object this$queryAuditFlag = this.getQueryAuditFlag();
        final Object other$queryAuditFlag = other.getQueryAuditFlag();
        if (this$queryAuditFlag == null ? other$queryAuditFlag != null : !this$queryAuditFlag.equals(other$queryAuditFlag)) {
            return false;
        }
        // Date.equals compares millisecond timestamps, so two dates on the same day but one second
        // apart are unequal.
        final Object this$lastPayDate = this.getLastPayDate();
        final Object other$lastPayDate = other.getLastPayDate();
        if (this$lastPayDate == null ? other$lastPayDate != null : !this$lastPayDate.equals(other$lastPayDate)) {
            return false;
        }
        final Object this$secondOrgName = this.getSecondOrgName();
        final Object other$secondOrgName = other.getSecondOrgName();
        if (this$secondOrgName == null ? other$secondOrgName != null : !this$secondOrgName.equals(other$secondOrgName)) {
            return false;
        }
        final Object this$secondOrgId = this.getSecondOrgId();
        final Object other$secondOrgId = other.getSecondOrgId();
        if (this$secondOrgId == null ? other$secondOrgId != null : !this$secondOrgId.equals(other$secondOrgId)) {
            return false;
        }
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId)) {
            return false;
        }
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName)) {
            return false;
        }
        final Object this$appSubId = this.getAppSubId();
        final Object other$appSubId = other.getAppSubId();
        if (this$appSubId == null ? other$appSubId != null : !this$appSubId.equals(other$appSubId)) {
            return false;
        }
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) {
            return false;
        }
        final Object this$purOrgPath = this.getPurOrgPath();
        final Object other$purOrgPath = other.getPurOrgPath();
        if (this$purOrgPath == null ? other$purOrgPath != null : !this$purOrgPath.equals(other$purOrgPath)) {
            return false;
        }
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        final Object this$agreementVariety = this.getAgreementVariety();
        final Object other$agreementVariety = other.getAgreementVariety();
        if (this$agreementVariety == null ? other$agreementVariety != null : !this$agreementVariety.equals(other$agreementVariety)) {
            return false;
        }
        // Reached only after every one of the 31 field pairs has matched.
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass. A subclass can narrow it, and
     * equals above then refuses mixed comparisons from both sides.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillCreateAtomReqBO;
    }

    /**
     * Mixes the same 31 fields as equals, in the same order, so equal requests get equal hashes. A
     * field added to one method but not the other breaks lookups in HashMap and HashSet.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for a
        // null field, so a null still shifts the result. With every field null the result goes
        // from 1 to 1*59+43 = 102, then to 102*59+43 = 6061, and so on.
        final int PRIME = 59;
        int result = 1;
        final Object $orderNo = this.getOrderNo();
        // int arithmetic wraps on overflow without error. With 31 rounds of multiplying by 59, the
        // result wraps within a few rounds even when every field is null.
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $payerId = this.getPayerId();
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
        // A List's hash depends on element order and on each element's hashCode, so reordering
        // fscOrderIds changes the result, just as it changes equals.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        final Object $fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        result = result * PRIME + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        final Object $totalAmount = this.getTotalAmount();
        // BigDecimal.hashCode includes scale, which matches equals: 10.0 and 10.00 can hash
        // differently.
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $payFscOrderId = this.getPayFscOrderId();
        result = result * PRIME + ($payFscOrderId == null ? 43 : $payFscOrderId.hashCode());
        final Object $queryAuditFlag = this.getQueryAuditFlag();
        result = result * PRIME + ($queryAuditFlag == null ? 43 : $queryAuditFlag.hashCode());
        final Object $lastPayDate = this.getLastPayDate();
        result = result * PRIME + ($lastPayDate == null ? 43 : $lastPayDate.hashCode());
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
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $purOrgPath = this.getPurOrgPath();
        result = result * PRIME + ($purOrgPath == null ? 43 : $purOrgPath.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $agreementVariety = this.getAgreementVariety();
        result = result * PRIME + ($agreementVariety == null ? 43 : $agreementVariety.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds "FscPayBillCreateAtomReqBO(name=value, ...)" over the same 31 fields in the same
        // order. Null values print as "null", lists print through their own toString, and the Date
        // prints in the JVM default time zone. Fields from orderFlow onward and inherited fields
        // do not appear.
        return "FscPayBillCreateAtomReqBO(orderNo=" + this.getOrderNo() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payType=" + this.getPayType() + ", shouldPayType=" + this.getShouldPayType() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payeeBankName=" + this.getPayeeBankName() + ", payMethod=" + this.getPayMethod() + ", payChannel=" + this.getPayChannel() + ", fscOrderIds=" + this.getFscOrderIds() + ", fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", fscOrderPayItemBOS=" + this.getFscOrderPayItemBOS() + ", totalAmount=" + this.getTotalAmount() + ", contractNo=" + this.getContractNo() + ", contractId=" + this.getContractId() + ", payFscOrderId=" + this.getPayFscOrderId() + ", queryAuditFlag=" + this.getQueryAuditFlag() + ", lastPayDate=" + this.getLastPayDate() + ", secondOrgName=" + this.getSecondOrgName() + ", secondOrgId=" + this.getSecondOrgId() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", appSubId=" + this.getAppSubId() + ", currency=" + this.getCurrency() + ", purOrgPath=" + this.getPurOrgPath() + ", receiveType=" + this.getReceiveType() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", agreementVariety=" + this.getAgreementVariety() + ")";
    }

    /**
     * 单据流程
     */
    private Integer orderFlow;

    /**
     * orderFlow has written-out accessors, but it is declared after the hand-written equals,
     * hashCode and toString and none of them reads it. Two requests differing only in orderFlow
     * compare equal and print the same.
     */
    public Integer getOrderFlow() {
        return orderFlow;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    /**
     * The annotation lists the request-source codes, but the field is a String. A code must be
     * compared as text, for example "2" rather than the Integer 2, and nothing here checks the
     * value against that list.
     */
    @DocField("请求来源，1 PC线上；2 APP； 3 H5； 4 微信公众号； 5 微信小程序 ；6 PC线下")
    private String reqWay;

    private String payeeAccountName;

    private Integer isOrderInitiate;

    //附件信息
    private List<AttachmentBO> fscAttachmentBOS;

    /**
     * Holds the same element type as the attachment list declared just above, but the two are
     * separate fields. Setting one leaves the other unchanged, and neither is filled from the
     * other here.
     */
    private List<AttachmentBO> attachmentList;

    private Long financeOrgId;

    private Integer dockPaySettlePlatFormYn;

    private Integer tradeMode;

    private String supplierErpNo;

    private String cwOrgId;

    private String workNo;

    private Long unifyOrgId;

    private String agentAccount;

    private String unifyBusinessNature;

    private String unifyOrgName;

    private String unifyComCode;

    private Long unifyDeptId;

    private String unifyDeptName;

    private Long unifyUserId;

    private String unifyUserName;

    private String handlerUserId;

    /**
     * A separate Date from lastPayDate, stored by reference through the generated setter. Nothing
     * in this class ties the two together or orders them.
     */
    private Date payDate;

    private Integer isEquipPurchase;

    private Integer individually;

    /**
     * shouldPayMethod, paymentMethod further down and the String payMethod above are three
     * distinct fields. None is derived from another in this class, so each must be set on its own.
     */
    private Integer shouldPayMethod;

    private String financeDeptName;

    private String note;

    private String businessItemName;

    private String orderName;

    private String ycDeptId;

    private String ycDeptName;

    private String ycUserId;

    private String ycUserName;

    private Integer orderSource;

    /**
     * note and remark are two separate String fields. No length or content check is made here, so
     * each keeps whatever text is set.
     */
    private String remark;

    private Integer paymentMethod;

    /**
     * The generated accessors keep this exact spelling, as getBuynerNo and setBuynerNo, so
     * renaming the field renames those methods for every caller.
     */
    private String buynerNo;

    private String buynerName;

    private Integer settleType;

    /**
     * The generated getter returns the stored list reference, so the same sharing applies as with
     * fscOrderIds. It reads as null until a list is set.
     */
    private List<FscDraftAbilityBO> draftList;

    /**
     * A String with no checked set of values in this class, so any text is accepted.
     */
    private String saveOrSubmit;

    private Integer orderType;

    /**
     * The generated accessor names follow this spelling, as getColmunCode and setColmunCode, and
     * likewise for colmunName. A rename changes them for every caller.
     */
    private String colmunCode;

    private String colmunName;

    private String busiCode;

    private String ycPersonId;

    private String ycPersonName;

    private Integer busiCategory;

    /**
     * Like the other Integer fields with generated accessors, this has no default. Its getter
     * returns null until set, so unboxing it into an int throws NullPointerException.
     */
    private Integer isAutoApplyInvoice;
}
