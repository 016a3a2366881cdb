/*
 * Holds one payment item as a mutable, serializable value object: identifiers that tie it to other
 * records, requested, paid and failed amounts, payee and payer bank details, cash and bill
 * classification codes, and two nested lists. Callers fill it through the setters and read it
 * through the getters; nothing here validates, derives or links fields. equals, hashCode and
 * toString each walk every instance field in the same declared order, so two instances are equal
 * only when every field matches. Mutating a field after the object is placed in a hash-based
 * collection changes its hash, so it should be removed and re-added around such changes.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Any new field must be added to equals, hashCode and toString as well. If it is left out of
 * equals and hashCode, two items differing only in that field compare equal. If it is added to
 * equals but not hashCode, the hash contract breaks. Subclasses that add state should override
 * canEqual along with equals so that comparisons stay symmetric.
 */
public class FscFinancePayItemBO implements Serializable {

  /**
   * Java serialization checks this value when reading a stream back. Changing it makes previously
   * written forms of this class fail to deserialize. Serializing an instance succeeds only if the
   * list objects in planList and draftList, and their elements, are serializable too.
   */
  private static final long serialVersionUID = 1234378759546689L;

  /**
   * The Long identifiers are plain nullable references with no uniqueness or consistency enforced
   * here. equals compares them alongside every other field, so two objects with the same
   * identifiers but, say, a different payStatus are not equal.
   */
  private Long financePayItemTempId;

  private Long financePayItemId;

  private Long orderPayItemId;

  private Long shouldPayId;

  /**
   * Like the other identifiers, this is never checked against the records it appears to reference;
   * a null is stored and compared like any other value.
   */
  private Long fscOrderId;

  /**
   * Kept alongside payAmountLocal as a separate value. Nothing in this class derives one from the
   * other or checks that they agree, so callers must set both.
   */
  private BigDecimal payAmount;

  private String payItemNo;

  private String financePayMethod;

  /**
   * Declared as a nullable Integer rather than a primitive, so an unset value stays null instead
   * of defaulting to zero. equals treats null as different from every number.
   */
  private Integer isReduce;

  /**
   * Independent of payAmount: setting one leaves the other untouched.
   */
  private BigDecimal payAmountLocal;

  private String recvBankAccountName;

  private String recvBankAccountCode;

  private String recvBankName;

  private String recvBankCode;

  private String recvBankLinkCode;

  private String recvBankAccount;

  private String bankRemark;

  /**
   * A nullable Integer whose permitted values are not constrained here; any integer, or null, is
   * accepted by the setter and compared by value in equals.
   */
  private Integer payStatus;

  private String cashItemName;

  private String cashItemCode;

  private String cashDetailName;

  private String cashDetailCode;

  private String financePlatformCode;

  private String financePlatformName;

  /**
   * The paid and failed amounts, together with their paired fields, are four independent
   * BigDecimal values. No sum or balance against payAmount is computed or enforced in this class.
   */
  private BigDecimal paidAmount;

  private BigDecimal paidAmountLocal;

  private BigDecimal paidFailAmount;

  private BigDecimal paidFailAmountLocal;

  private String acceptBillTypeCode;

  private String acceptBillTypeName;

  private String acceptBillOpenCode;

  private String acceptBillOpenName;

  /**
   * Unlike isReduce, this flag is a String, so equals compares it by exact, case-sensitive text;
   * values that differ only in case or whitespace count as different.
   */
  private String isBuyExchange;
  //付款人账号编码
  private String payerAccountCode;
  //付款人账户名称
  private String payerAccountName;
  //付款人银行编码
  private String payerBankCode;
  //付款人银行名称
  private String payerBankName;
  //付款人联行号编码
  private String payerLinkBankCode;
  //付款人银行账号
  private String payerBankAccountNum;

  /**
   * Distinct from payItemNo. Both are free-form strings with no format checks.
   */
  private String itemNo;
  //抵押编号
  private String pledgeNo;

  /**
   * Holds whatever list reference the setter received. It starts as null, not empty, so readers
   * must handle a null list.
   */
  private List<FscFinancePlanItemBO> planList;
  /**
   * Same handling as planList: null until set, stored by reference, and included in equality,
   * hashing and the text form.
   */
  private List<FscFinanceDraftInfoBO> draftList;

  /**
   * Getters return the stored value directly. Long, BigDecimal, String and Integer are immutable,
   * so handing them out cannot change this object.
   */
  public Long getFinancePayItemTempId() {
    return financePayItemTempId;
  }

  public Long getFinancePayItemId() {
    return financePayItemId;
  }

  public Long getOrderPayItemId() {
    return orderPayItemId;
  }

  public Long getShouldPayId() {
    return shouldPayId;
  }

  public Long getFscOrderId() {
    return fscOrderId;
  }

  public BigDecimal getPayAmount() {
    return payAmount;
  }

  public String getPayItemNo() {
    return payItemNo;
  }

  public String getFinancePayMethod() {
    return financePayMethod;
  }

  public Integer getIsReduce() {
    return isReduce;
  }

  public BigDecimal getPayAmountLocal() {
    return payAmountLocal;
  }

  public String getRecvBankAccountName() {
    return recvBankAccountName;
  }

  public String getRecvBankAccountCode() {
    return recvBankAccountCode;
  }

  public String getRecvBankName() {
    return recvBankName;
  }

  public String getRecvBankCode() {
    return recvBankCode;
  }

  public String getRecvBankLinkCode() {
    return recvBankLinkCode;
  }

  public String getRecvBankAccount() {
    return recvBankAccount;
  }

  public String getBankRemark() {
    return bankRemark;
  }

  public Integer getPayStatus() {
    return payStatus;
  }

  public String getCashItemName() {
    return cashItemName;
  }

  public String getCashItemCode() {
    return cashItemCode;
  }

  public String getCashDetailName() {
    return cashDetailName;
  }

  public String getCashDetailCode() {
    return cashDetailCode;
  }

  public String getFinancePlatformCode() {
    return financePlatformCode;
  }

  public String getFinancePlatformName() {
    return financePlatformName;
  }

  public BigDecimal getPaidAmount() {
    return paidAmount;
  }

  public BigDecimal getPaidAmountLocal() {
    return paidAmountLocal;
  }

  public BigDecimal getPaidFailAmount() {
    return paidFailAmount;
  }

  public BigDecimal getPaidFailAmountLocal() {
    return paidFailAmountLocal;
  }

  public String getAcceptBillTypeCode() {
    return acceptBillTypeCode;
  }

  public String getAcceptBillTypeName() {
    return acceptBillTypeName;
  }

  public String getAcceptBillOpenCode() {
    return acceptBillOpenCode;
  }

  public String getAcceptBillOpenName() {
    return acceptBillOpenName;
  }

  public String getIsBuyExchange() {
    return isBuyExchange;
  }

  public String getPayerAccountCode() {
    return payerAccountCode;
  }

  public String getPayerAccountName() {
    return payerAccountName;
  }

  public String getPayerBankCode() {
    return payerBankCode;
  }

  public String getPayerBankName() {
    return payerBankName;
  }

  public String getPayerLinkBankCode() {
    return payerLinkBankCode;
  }

  public String getPayerBankAccountNum() {
    return payerBankAccountNum;
  }

  public String getItemNo() {
    return itemNo;
  }

  public String getPledgeNo() {
    return pledgeNo;
  }

  /**
   * Returns the same list object held internally. Adding or removing elements through it changes
   * this item's equality and hash without any setter being called.
   */
  public List<FscFinancePlanItemBO> getPlanList() {
    return planList;
  }

  /**
   * Same shared-reference behavior as getPlanList; callers that need an independent copy must make
   * one themselves.
   */
  public List<FscFinanceDraftInfoBO> getDraftList() {
    return draftList;
  }

  /**
   * Setters assign the argument as given, with no null check, validation or side effects. Any
   * combination of field values can be built.
   */
  public void setFinancePayItemTempId(Long financePayItemTempId) {
    this.financePayItemTempId = financePayItemTempId;
  }

  public void setFinancePayItemId(Long financePayItemId) {
    this.financePayItemId = financePayItemId;
  }

  public void setOrderPayItemId(Long orderPayItemId) {
    this.orderPayItemId = orderPayItemId;
  }

  public void setShouldPayId(Long shouldPayId) {
    this.shouldPayId = shouldPayId;
  }

  public void setFscOrderId(Long fscOrderId) {
    this.fscOrderId = fscOrderId;
  }

  /**
   * The BigDecimal is stored with its own scale, with no rounding or normalization. Setting 100.0
   * on one item and 100.00 on another makes the two items unequal, because BigDecimal.equals
   * compares scale as well as value.
   */
  public void setPayAmount(BigDecimal payAmount) {
    this.payAmount = payAmount;
  }

  public void setPayItemNo(String payItemNo) {
    this.payItemNo = payItemNo;
  }

  public void setFinancePayMethod(String financePayMethod) {
    this.financePayMethod = financePayMethod;
  }

  public void setIsReduce(Integer isReduce) {
    this.isReduce = isReduce;
  }

  /**
   * Stored independently of payAmount; nothing here recomputes it when payAmount changes.
   */
  public void setPayAmountLocal(BigDecimal payAmountLocal) {
    this.payAmountLocal = payAmountLocal;
  }

  public void setRecvBankAccountName(String recvBankAccountName) {
    this.recvBankAccountName = recvBankAccountName;
  }

  public void setRecvBankAccountCode(String recvBankAccountCode) {
    this.recvBankAccountCode = recvBankAccountCode;
  }

  public void setRecvBankName(String recvBankName) {
    this.recvBankName = recvBankName;
  }

  public void setRecvBankCode(String recvBankCode) {
    this.recvBankCode = recvBankCode;
  }

  public void setRecvBankLinkCode(String recvBankLinkCode) {
    this.recvBankLinkCode = recvBankLinkCode;
  }

  public void setRecvBankAccount(String recvBankAccount) {
    this.recvBankAccount = recvBankAccount;
  }

  public void setBankRemark(String bankRemark) {
    this.bankRemark = bankRemark;
  }

  public void setPayStatus(Integer payStatus) {
    this.payStatus = payStatus;
  }

  public void setCashItemName(String cashItemName) {
    this.cashItemName = cashItemName;
  }

  public void setCashItemCode(String cashItemCode) {
    this.cashItemCode = cashItemCode;
  }

  public void setCashDetailName(String cashDetailName) {
    this.cashDetailName = cashDetailName;
  }

  public void setCashDetailCode(String cashDetailCode) {
    this.cashDetailCode = cashDetailCode;
  }

  public void setFinancePlatformCode(String financePlatformCode) {
    this.financePlatformCode = financePlatformCode;
  }

  public void setFinancePlatformName(String financePlatformName) {
    this.financePlatformName = financePlatformName;
  }

  public void setPaidAmount(BigDecimal paidAmount) {
    this.paidAmount = paidAmount;
  }

  public void setPaidAmountLocal(BigDecimal paidAmountLocal) {
    this.paidAmountLocal = paidAmountLocal;
  }

  public void setPaidFailAmount(BigDecimal paidFailAmount) {
    this.paidFailAmount = paidFailAmount;
  }

  public void setPaidFailAmountLocal(BigDecimal paidFailAmountLocal) {
    this.paidFailAmountLocal = paidFailAmountLocal;
  }

  public void setAcceptBillTypeCode(String acceptBillTypeCode) {
    this.acceptBillTypeCode = acceptBillTypeCode;
  }

  public void setAcceptBillTypeName(String acceptBillTypeName) {
    this.acceptBillTypeName = acceptBillTypeName;
  }

  public void setAcceptBillOpenCode(String acceptBillOpenCode) {
    this.acceptBillOpenCode = acceptBillOpenCode;
  }

  public void setAcceptBillOpenName(String acceptBillOpenName) {
    this.acceptBillOpenName = acceptBillOpenName;
  }

  public void setIsBuyExchange(String isBuyExchange) {
    this.isBuyExchange = isBuyExchange;
  }

  public void setPayerAccountCode(String payerAccountCode) {
    this.payerAccountCode = payerAccountCode;
  }

  public void setPayerAccountName(String payerAccountName) {
    this.payerAccountName = payerAccountName;
  }

  public void setPayerBankCode(String payerBankCode) {
    this.payerBankCode = payerBankCode;
  }

  public void setPayerBankName(String payerBankName) {
    this.payerBankName = payerBankName;
  }

  public void setPayerLinkBankCode(String payerLinkBankCode) {
    this.payerLinkBankCode = payerLinkBankCode;
  }

  public void setPayerBankAccountNum(String payerBankAccountNum) {
    this.payerBankAccountNum = payerBankAccountNum;
  }

  public void setItemNo(String itemNo) {
    this.itemNo = itemNo;
  }

  public void setPledgeNo(String pledgeNo) {
    this.pledgeNo = pledgeNo;
  }

  /**
   * Stores the caller's list reference without copying it. Later changes the caller makes to that
   * list show up in this object, including in equals and hashCode.
   */
  public void setPlanList(List<FscFinancePlanItemBO> planList) {
    this.planList = planList;
  }

  /**
   * Same sharing as setPlanList: the item and the caller end up holding one list object.
   */
  public void setDraftList(List<FscFinanceDraftInfoBO> draftList) {
    this.draftList = draftList;
  }

  /**
   * Field-by-field value equality across every instance field. It returns at the first mismatch,
   * so the cost grows with how many leading fields match, plus the cost of comparing the two
   * nested lists.
   */
  @Override
  public boolean equals(final Object o) {
    // Comparing an object with itself returns at once without walking the fields.
    if (o == this) return true;
    // instanceof is false for null, so equals(null) returns false here before any cast or field
    // access.
    if (!(o instanceof FscFinancePayItemBO)) return false;
    final FscFinancePayItemBO other = (FscFinancePayItemBO) o;
    // The argument is asked whether it accepts this object. If the argument is a subclass whose
    // canEqual only accepts its own type, the result is false, which matches what that subclass's
    // equals would return in reverse and keeps equality symmetric.
    if (!other.canEqual((Object) this)) return false;
    final Object this$financePayItemTempId = this.getFinancePayItemTempId();
    final Object other$financePayItemTempId = other.getFinancePayItemTempId();
    // Every field check uses the same null-safe pattern. If this side is null, the fields match
    // only when the other is null too. Otherwise this side's equals decides, which returns false
    // when only the other side is null.
    if (this$financePayItemTempId == null ? other$financePayItemTempId != null : !this$financePayItemTempId.equals(other$financePayItemTempId))
      return false;
    final Object this$financePayItemId = this.getFinancePayItemId();
    final Object other$financePayItemId = other.getFinancePayItemId();
    if (this$financePayItemId == null ? other$financePayItemId != null : !this$financePayItemId.equals(other$financePayItemId))
      return false;
    final Object this$orderPayItemId = this.getOrderPayItemId();
    final Object other$orderPayItemId = other.getOrderPayItemId();
    if (this$orderPayItemId == null ? other$orderPayItemId != null : !this$orderPayItemId.equals(other$orderPayItemId))
      return false;
    final Object this$shouldPayId = this.getShouldPayId();
    final Object other$shouldPayId = other.getShouldPayId();
    if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId)) return false;
    final Object this$fscOrderId = this.getFscOrderId();
    final Object other$fscOrderId = other.getFscOrderId();
    if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
    // BigDecimal.equals is sensitive to scale, so 5.0 and 5.00 fail this check even though
    // compareTo would call them equal. The same applies to every amount field below.
    final Object this$payAmount = this.getPayAmount();
    final Object other$payAmount = other.getPayAmount();
    if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
    final Object this$payItemNo = this.getPayItemNo();
    final Object other$payItemNo = other.getPayItemNo();
    if (this$payItemNo == null ? other$payItemNo != null : !this$payItemNo.equals(other$payItemNo)) return false;
    final Object this$financePayMethod = this.getFinancePayMethod();
    final Object other$financePayMethod = other.getFinancePayMethod();
    if (this$financePayMethod == null ? other$financePayMethod != null : !this$financePayMethod.equals(other$financePayMethod))
      return false;
    final Object this$isReduce = this.getIsReduce();
    final Object other$isReduce = other.getIsReduce();
    // Integer.equals compares by value, so two separately boxed Integers holding the same number
    // match here even when they are different objects.
    if (this$isReduce == null ? other$isReduce != null : !this$isReduce.equals(other$isReduce)) return false;
    final Object this$payAmountLocal = this.getPayAmountLocal();
    final Object other$payAmountLocal = other.getPayAmountLocal();
    if (this$payAmountLocal == null ? other$payAmountLocal != null : !this$payAmountLocal.equals(other$payAmountLocal))
      return false;
    final Object this$recvBankAccountName = this.getRecvBankAccountName();
    final Object other$recvBankAccountName = other.getRecvBankAccountName();
    if (this$recvBankAccountName == null ? other$recvBankAccountName != null : !this$recvBankAccountName.equals(other$recvBankAccountName))
      return false;
    final Object this$recvBankAccountCode = this.getRecvBankAccountCode();
    final Object other$recvBankAccountCode = other.getRecvBankAccountCode();
    if (this$recvBankAccountCode == null ? other$recvBankAccountCode != null : !this$recvBankAccountCode.equals(other$recvBankAccountCode))
      return false;
    final Object this$recvBankName = this.getRecvBankName();
    final Object other$recvBankName = other.getRecvBankName();
    if (this$recvBankName == null ? other$recvBankName != null : !this$recvBankName.equals(other$recvBankName))
      return false;
    final Object this$recvBankCode = this.getRecvBankCode();
    final Object other$recvBankCode = other.getRecvBankCode();
    if (this$recvBankCode == null ? other$recvBankCode != null : !this$recvBankCode.equals(other$recvBankCode))
      return false;
    final Object this$recvBankLinkCode = this.getRecvBankLinkCode();
    final Object other$recvBankLinkCode = other.getRecvBankLinkCode();
    if (this$recvBankLinkCode == null ? other$recvBankLinkCode != null : !this$recvBankLinkCode.equals(other$recvBankLinkCode))
      return false;
    final Object this$recvBankAccount = this.getRecvBankAccount();
    final Object other$recvBankAccount = other.getRecvBankAccount();
    if (this$recvBankAccount == null ? other$recvBankAccount != null : !this$recvBankAccount.equals(other$recvBankAccount))
      return false;
    final Object this$bankRemark = this.getBankRemark();
    final Object other$bankRemark = other.getBankRemark();
    if (this$bankRemark == null ? other$bankRemark != null : !this$bankRemark.equals(other$bankRemark)) return false;
    // Two items that differ only in payStatus are unequal, so changing the status of an item held
    // in a set or used as a map key affects lookups.
    final Object this$payStatus = this.getPayStatus();
    final Object other$payStatus = other.getPayStatus();
    if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) return false;
    final Object this$cashItemName = this.getCashItemName();
    final Object other$cashItemName = other.getCashItemName();
    if (this$cashItemName == null ? other$cashItemName != null : !this$cashItemName.equals(other$cashItemName))
      return false;
    final Object this$cashItemCode = this.getCashItemCode();
    final Object other$cashItemCode = other.getCashItemCode();
    if (this$cashItemCode == null ? other$cashItemCode != null : !this$cashItemCode.equals(other$cashItemCode))
      return false;
    final Object this$cashDetailName = this.getCashDetailName();
    final Object other$cashDetailName = other.getCashDetailName();
    if (this$cashDetailName == null ? other$cashDetailName != null : !this$cashDetailName.equals(other$cashDetailName))
      return false;
    final Object this$cashDetailCode = this.getCashDetailCode();
    final Object other$cashDetailCode = other.getCashDetailCode();
    if (this$cashDetailCode == null ? other$cashDetailCode != null : !this$cashDetailCode.equals(other$cashDetailCode))
      return false;
    final Object this$financePlatformCode = this.getFinancePlatformCode();
    final Object other$financePlatformCode = other.getFinancePlatformCode();
    if (this$financePlatformCode == null ? other$financePlatformCode != null : !this$financePlatformCode.equals(other$financePlatformCode))
      return false;
    final Object this$financePlatformName = this.getFinancePlatformName();
    final Object other$financePlatformName = other.getFinancePlatformName();
    if (this$financePlatformName == null ? other$financePlatformName != null : !this$financePlatformName.equals(other$financePlatformName))
      return false;
    final Object this$paidAmount = this.getPaidAmount();
    final Object other$paidAmount = other.getPaidAmount();
    if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount)) return false;
    final Object this$paidAmountLocal = this.getPaidAmountLocal();
    final Object other$paidAmountLocal = other.getPaidAmountLocal();
    if (this$paidAmountLocal == null ? other$paidAmountLocal != null : !this$paidAmountLocal.equals(other$paidAmountLocal))
      return false;
    final Object this$paidFailAmount = this.getPaidFailAmount();
    final Object other$paidFailAmount = other.getPaidFailAmount();
    if (this$paidFailAmount == null ? other$paidFailAmount != null : !this$paidFailAmount.equals(other$paidFailAmount))
      return false;
    final Object this$paidFailAmountLocal = this.getPaidFailAmountLocal();
    final Object other$paidFailAmountLocal = other.getPaidFailAmountLocal();
    if (this$paidFailAmountLocal == null ? other$paidFailAmountLocal != null : !this$paidFailAmountLocal.equals(other$paidFailAmountLocal))
      return false;
    final Object this$acceptBillTypeCode = this.getAcceptBillTypeCode();
    final Object other$acceptBillTypeCode = other.getAcceptBillTypeCode();
    if (this$acceptBillTypeCode == null ? other$acceptBillTypeCode != null : !this$acceptBillTypeCode.equals(other$acceptBillTypeCode))
      return false;
    final Object this$acceptBillTypeName = this.getAcceptBillTypeName();
    final Object other$acceptBillTypeName = other.getAcceptBillTypeName();
    if (this$acceptBillTypeName == null ? other$acceptBillTypeName != null : !this$acceptBillTypeName.equals(other$acceptBillTypeName))
      return false;
    final Object this$acceptBillOpenCode = this.getAcceptBillOpenCode();
    final Object other$acceptBillOpenCode = other.getAcceptBillOpenCode();
    if (this$acceptBillOpenCode == null ? other$acceptBillOpenCode != null : !this$acceptBillOpenCode.equals(other$acceptBillOpenCode))
      return false;
    final Object this$acceptBillOpenName = this.getAcceptBillOpenName();
    final Object other$acceptBillOpenName = other.getAcceptBillOpenName();
    if (this$acceptBillOpenName == null ? other$acceptBillOpenName != null : !this$acceptBillOpenName.equals(other$acceptBillOpenName))
      return false;
    final Object this$isBuyExchange = this.getIsBuyExchange();
    final Object other$isBuyExchange = other.getIsBuyExchange();
    // String.equals is case-sensitive, so a value differing only in letter case fails this check.
    if (this$isBuyExchange == null ? other$isBuyExchange != null : !this$isBuyExchange.equals(other$isBuyExchange))
      return false;
    final Object this$payerAccountCode = this.getPayerAccountCode();
    final Object other$payerAccountCode = other.getPayerAccountCode();
    if (this$payerAccountCode == null ? other$payerAccountCode != null : !this$payerAccountCode.equals(other$payerAccountCode))
      return false;
    final Object this$payerAccountName = this.getPayerAccountName();
    final Object other$payerAccountName = other.getPayerAccountName();
    if (this$payerAccountName == null ? other$payerAccountName != null : !this$payerAccountName.equals(other$payerAccountName))
      return false;
    final Object this$payerBankCode = this.getPayerBankCode();
    final Object other$payerBankCode = other.getPayerBankCode();
    if (this$payerBankCode == null ? other$payerBankCode != null : !this$payerBankCode.equals(other$payerBankCode))
      return false;
    final Object this$payerBankName = this.getPayerBankName();
    final Object other$payerBankName = other.getPayerBankName();
    if (this$payerBankName == null ? other$payerBankName != null : !this$payerBankName.equals(other$payerBankName))
      return false;
    final Object this$payerLinkBankCode = this.getPayerLinkBankCode();
    final Object other$payerLinkBankCode = other.getPayerLinkBankCode();
    if (this$payerLinkBankCode == null ? other$payerLinkBankCode != null : !this$payerLinkBankCode.equals(other$payerLinkBankCode))
      return false;
    final Object this$payerBankAccountNum = this.getPayerBankAccountNum();
    final Object other$payerBankAccountNum = other.getPayerBankAccountNum();
    if (this$payerBankAccountNum == null ? other$payerBankAccountNum != null : !this$payerBankAccountNum.equals(other$payerBankAccountNum))
      return false;
    final Object this$itemNo = this.getItemNo();
    final Object other$itemNo = other.getItemNo();
    if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) return false;
    final Object this$pledgeNo = this.getPledgeNo();
    final Object other$pledgeNo = other.getPledgeNo();
    if (this$pledgeNo == null ? other$pledgeNo != null : !this$pledgeNo.equals(other$pledgeNo)) return false;
    // List.equals requires the same size and pairwise-equal elements in the same order. A
    // reordered list, or an empty list compared with a null list, makes the items unequal. Element
    // comparison relies on the element types' own equals.
    final Object this$planList = this.getPlanList();
    final Object other$planList = other.getPlanList();
    if (this$planList == null ? other$planList != null : !this$planList.equals(other$planList)) return false;
    final Object this$draftList = this.getDraftList();
    final Object other$draftList = other.getDraftList();
    // draftList is compared last, so it is only reached when every other field has already
    // matched.
    if (this$draftList == null ? other$draftList != null : !this$draftList.equals(other$draftList)) return false;
    // Reached only after all field checks pass, so equal objects agree on every field, as hashCode
    // requires.
    return true;
  }

  /**
   * Exists so subclasses can narrow which objects they consider comparable. At this level it
   * accepts any instance of this class or a subclass.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof FscFinancePayItemBO;
  }

  /**
   * Combines the field hashes in the same order equals compares them, so objects that equals
   * accepts always produce the same hash. Mutable fields mean the value changes whenever a setter
   * is called or a shared list is modified.
   */
  @Override
  public int hashCode() {
    // Each step multiplies the running result by this odd prime before adding the next field's
    // hash, so the order of fields affects the outcome. Swapping two field values usually changes
    // the hash.
    final int PRIME = 59;
    // Starting from 1 rather than 0 keeps the first multiplications from collapsing to zero.
    int result = 1;
    final Object $financePayItemTempId = this.getFinancePayItemTempId();
    // A null field adds 43 instead of calling hashCode. With every field null, the first step
    // gives 1 * 59 + 43 = 102, and the second gives 102 * 59 + 43 = 6061. Later steps repeat this
    // pattern for each remaining field.
    result = result * PRIME + ($financePayItemTempId == null ? 43 : $financePayItemTempId.hashCode());
    final Object $financePayItemId = this.getFinancePayItemId();
    result = result * PRIME + ($financePayItemId == null ? 43 : $financePayItemId.hashCode());
    final Object $orderPayItemId = this.getOrderPayItemId();
    result = result * PRIME + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
    final Object $shouldPayId = this.getShouldPayId();
    result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
    final Object $fscOrderId = this.getFscOrderId();
    result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
    final Object $payAmount = this.getPayAmount();
    // BigDecimal.hashCode depends on scale as well as value, so 5.0 and 5.00 hash differently,
    // consistent with equals treating them as different.
    result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
    final Object $payItemNo = this.getPayItemNo();
    result = result * PRIME + ($payItemNo == null ? 43 : $payItemNo.hashCode());
    final Object $financePayMethod = this.getFinancePayMethod();
    result = result * PRIME + ($financePayMethod == null ? 43 : $financePayMethod.hashCode());
    final Object $isReduce = this.getIsReduce();
    result = result * PRIME + ($isReduce == null ? 43 : $isReduce.hashCode());
    final Object $payAmountLocal = this.getPayAmountLocal();
    result = result * PRIME + ($payAmountLocal == null ? 43 : $payAmountLocal.hashCode());
    final Object $recvBankAccountName = this.getRecvBankAccountName();
    result = result * PRIME + ($recvBankAccountName == null ? 43 : $recvBankAccountName.hashCode());
    final Object $recvBankAccountCode = this.getRecvBankAccountCode();
    result = result * PRIME + ($recvBankAccountCode == null ? 43 : $recvBankAccountCode.hashCode());
    final Object $recvBankName = this.getRecvBankName();
    result = result * PRIME + ($recvBankName == null ? 43 : $recvBankName.hashCode());
    final Object $recvBankCode = this.getRecvBankCode();
    result = result * PRIME + ($recvBankCode == null ? 43 : $recvBankCode.hashCode());
    final Object $recvBankLinkCode = this.getRecvBankLinkCode();
    result = result * PRIME + ($recvBankLinkCode == null ? 43 : $recvBankLinkCode.hashCode());
    final Object $recvBankAccount = this.getRecvBankAccount();
    result = result * PRIME + ($recvBankAccount == null ? 43 : $recvBankAccount.hashCode());
    final Object $bankRemark = this.getBankRemark();
    result = result * PRIME + ($bankRemark == null ? 43 : $bankRemark.hashCode());
    final Object $payStatus = this.getPayStatus();
    result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
    final Object $cashItemName = this.getCashItemName();
    result = result * PRIME + ($cashItemName == null ? 43 : $cashItemName.hashCode());
    final Object $cashItemCode = this.getCashItemCode();
    result = result * PRIME + ($cashItemCode == null ? 43 : $cashItemCode.hashCode());
    final Object $cashDetailName = this.getCashDetailName();
    result = result * PRIME + ($cashDetailName == null ? 43 : $cashDetailName.hashCode());
    final Object $cashDetailCode = this.getCashDetailCode();
    result = result * PRIME + ($cashDetailCode == null ? 43 : $cashDetailCode.hashCode());
    final Object $financePlatformCode = this.getFinancePlatformCode();
    result = result * PRIME + ($financePlatformCode == null ? 43 : $financePlatformCode.hashCode());
    final Object $financePlatformName = this.getFinancePlatformName();
    result = result * PRIME + ($financePlatformName == null ? 43 : $financePlatformName.hashCode());
    final Object $paidAmount = this.getPaidAmount();
    result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
    final Object $paidAmountLocal = this.getPaidAmountLocal();
    result = result * PRIME + ($paidAmountLocal == null ? 43 : $paidAmountLocal.hashCode());
    final Object $paidFailAmount = this.getPaidFailAmount();
    result = result * PRIME + ($paidFailAmount == null ? 43 : $paidFailAmount.hashCode());
    final Object $paidFailAmountLocal = this.getPaidFailAmountLocal();
    result = result * PRIME + ($paidFailAmountLocal == null ? 43 : $paidFailAmountLocal.hashCode());
    final Object $acceptBillTypeCode = this.getAcceptBillTypeCode();
    result = result * PRIME + ($acceptBillTypeCode == null ? 43 : $acceptBillTypeCode.hashCode());
    final Object $acceptBillTypeName = this.getAcceptBillTypeName();
    result = result * PRIME + ($acceptBillTypeName == null ? 43 : $acceptBillTypeName.hashCode());
    final Object $acceptBillOpenCode = this.getAcceptBillOpenCode();
    result = result * PRIME + ($acceptBillOpenCode == null ? 43 : $acceptBillOpenCode.hashCode());
    final Object $acceptBillOpenName = this.getAcceptBillOpenName();
    result = result * PRIME + ($acceptBillOpenName == null ? 43 : $acceptBillOpenName.hashCode());
    final Object $isBuyExchange = this.getIsBuyExchange();
    result = result * PRIME + ($isBuyExchange == null ? 43 : $isBuyExchange.hashCode());
    final Object $payerAccountCode = this.getPayerAccountCode();
    result = result * PRIME + ($payerAccountCode == null ? 43 : $payerAccountCode.hashCode());
    final Object $payerAccountName = this.getPayerAccountName();
    result = result * PRIME + ($payerAccountName == null ? 43 : $payerAccountName.hashCode());
    final Object $payerBankCode = this.getPayerBankCode();
    result = result * PRIME + ($payerBankCode == null ? 43 : $payerBankCode.hashCode());
    final Object $payerBankName = this.getPayerBankName();
    result = result * PRIME + ($payerBankName == null ? 43 : $payerBankName.hashCode());
    final Object $payerLinkBankCode = this.getPayerLinkBankCode();
    result = result * PRIME + ($payerLinkBankCode == null ? 43 : $payerLinkBankCode.hashCode());
    final Object $payerBankAccountNum = this.getPayerBankAccountNum();
    result = result * PRIME + ($payerBankAccountNum == null ? 43 : $payerBankAccountNum.hashCode());
    final Object $itemNo = this.getItemNo();
    result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
    final Object $pledgeNo = this.getPledgeNo();
    result = result * PRIME + ($pledgeNo == null ? 43 : $pledgeNo.hashCode());
    final Object $planList = this.getPlanList();
    // List.hashCode walks every element on each call, so hashing cost grows with list size. An
    // empty list contributes 1 and a null list contributes 43, keeping them distinct, as they are
    // in equals.
    result = result * PRIME + ($planList == null ? 43 : $planList.hashCode());
    final Object $draftList = this.getDraftList();
    result = result * PRIME + ($draftList == null ? 43 : $draftList.hashCode());
    // int arithmetic silently wraps on overflow over many fields, so large or negative results are
    // normal and carry no meaning beyond bucket placement.
    return result;
  }

  /**
   * Builds the text by concatenating every field through its getter, in the same order as equals
   * and hashCode.
   */
  @Override
  public String toString() {
    // Null fields appear as the text null. BigDecimal values print through their own toString,
    // which can use exponent notation for some scales. The two lists print through the list's
    // toString, which in turn calls each element's toString, so the output grows with list size
    // and includes every bank and account field.
    return "FscFinancePayItemBO(financePayItemTempId=" + this.getFinancePayItemTempId() + ", financePayItemId=" + this.getFinancePayItemId() + ", orderPayItemId=" + this.getOrderPayItemId() + ", shouldPayId=" + this.getShouldPayId() + ", fscOrderId=" + this.getFscOrderId() + ", payAmount=" + this.getPayAmount() + ", payItemNo=" + this.getPayItemNo() + ", financePayMethod=" + this.getFinancePayMethod() + ", isReduce=" + this.getIsReduce() + ", payAmountLocal=" + this.getPayAmountLocal() + ", recvBankAccountName=" + this.getRecvBankAccountName() + ", recvBankAccountCode=" + this.getRecvBankAccountCode() + ", recvBankName=" + this.getRecvBankName() + ", recvBankCode=" + this.getRecvBankCode() + ", recvBankLinkCode=" + this.getRecvBankLinkCode() + ", recvBankAccount=" + this.getRecvBankAccount() + ", bankRemark=" + this.getBankRemark() + ", payStatus=" + this.getPayStatus() + ", cashItemName=" + this.getCashItemName() + ", cashItemCode=" + this.getCashItemCode() + ", cashDetailName=" + this.getCashDetailName() + ", cashDetailCode=" + this.getCashDetailCode() + ", financePlatformCode=" + this.getFinancePlatformCode() + ", financePlatformName=" + this.getFinancePlatformName() + ", paidAmount=" + this.getPaidAmount() + ", paidAmountLocal=" + this.getPaidAmountLocal() + ", paidFailAmount=" + this.getPaidFailAmount() + ", paidFailAmountLocal=" + this.getPaidFailAmountLocal() + ", acceptBillTypeCode=" + this.getAcceptBillTypeCode() + ", acceptBillTypeName=" + this.getAcceptBillTypeName() + ", acceptBillOpenCode=" + this.getAcceptBillOpenCode() + ", acceptBillOpenName=" + this.getAcceptBillOpenName() + ", isBuyExchange=" + this.getIsBuyExchange() + ", payerAccountCode=" + this.getPayerAccountCode() + ", payerAccountName=" + this.getPayerAccountName() + ", payerBankCode=" + this.getPayerBankCode() + ", payerBankName=" + this.getPayerBankName() + ", payerLinkBankCode=" + this.getPayerLinkBankCode() + ", payerBankAccountNum=" + this.getPayerBankAccountNum() + ", itemNo=" + this.getItemNo() + ", pledgeNo=" + this.getPledgeNo() + ", planList=" + this.getPlanList() + ", draftList=" + this.getDraftList() + ")";
  }
}
