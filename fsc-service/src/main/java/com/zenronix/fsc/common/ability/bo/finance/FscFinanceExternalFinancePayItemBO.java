/*
 * Holds the data of one payment item as a plain mutable bean: text codes and names for the payer
 * and payee banks and accounts, amounts as BigDecimal, and two nested lists of draft and plan
 * records. Callers fill it through the setters and read it through the getters. No method checks,
 * converts or defaults a value, so every field starts as null and stays null until it is set.
 * equals, hashCode and toString each walk all fields in declaration order, and equals and hashCode
 * must keep covering the same fields, or equal objects could hash differently. Being Serializable,
 * it can go through Java object streams, but only if the list objects and their elements are
 * serializable as well.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Has no explicit constructor, so Java supplies a public no-argument one. A new instance has every
 * field null, including draftList and planList, so code that reads it should check for null before
 * iterating either list.
 */
public class FscFinanceExternalFinancePayItemBO implements Serializable{

    /**
     * Fixed stream version identifier that Java serialization compares on read. Changing it makes
     * previously serialized instances fail with InvalidClassException, while adding or removing
     * fields without changing it is tolerated under the default compatibility rules.
     */
    private static final long serialVersionUID = -256143994729549904L;
    // 承兑开票方代码
    private String acceptBillOpenCode;
    // 承兑开票方名称
    private String acceptBillOpenName;
    // 承兑汇票类型代码
    private String acceptBillTypeCode;
    // 承兑汇票类型名称
    private String acceptBillTypeName;
    // 银行附言
    private String bankRemark;
    // 支付汇票信息详情
    private List<FscFinanceExternalPayDraftBO> draftList;
    // 投放方式(支付方式)
    private String financePayMethod;
    // 资金平台业务主体code
    private String financePlatformCode;
    // 资金平台业务主体名称
    private String financePlatformName;
    // 是否购汇
    private String isBuyExchange;
    // 应付详情ID
    private String itemId;
    // 应付详情编号
    private String itemNo;
    // 付款金额
    private BigDecimal payAmount;
    // 付款金额(本币)
    private BigDecimal payAmountLocal;
    // 付款账号代码
    private String payerAccountCode;
    // 付款账号名称
    private String payerAccountName;
    // 付款人银行账号代码
    private String payerBankAccountNum;
    // 付款人银行代码
    private String payerBankCode;
    // 付款人银行名称
    private String payerBankName;
    // 付款人联行行号
    private String payerLinkBankCode;
    // 付款ID
    private String payItemId;
    // 付款单号
    private String payItemNo;
    // 付款计划信息详情
    private List<FscFinanceExternalPayPlanBO> planList;
    // 质押编号
    private String pledgeNo;
    // 收款人银行账号
    private String recvBankAccount;
    // 收款人账号代码
    private String recvBankAccountCode;
    // 收款人账号名称
    private String recvBankAccountName;
    // 收款人联行行号
    private String recvBankLinkCode;
    // 收款人银行名称
    private String recvBankName;
    // 金额折合UO
    private BigDecimal quantityAmt;
    // 金额折合UO(本币)
    private BigDecimal quantityAmtLocal;

    /**
     * Each getter below returns its field as stored, with no copy and no default, so it returns
     * null for any field not yet set.
     */
    public String getAcceptBillOpenCode() {
        return this.acceptBillOpenCode;
    }

    public String getAcceptBillOpenName() {
        return this.acceptBillOpenName;
    }

    public String getAcceptBillTypeCode() {
        return this.acceptBillTypeCode;
    }

    public String getAcceptBillTypeName() {
        return this.acceptBillTypeName;
    }

    public String getBankRemark() {
        return this.bankRemark;
    }

    /**
     * Returns the same list object this bean holds, so adding to or removing from the result
     * changes this item directly and also changes what equals and hashCode see.
     */
    public List<FscFinanceExternalPayDraftBO> getDraftList() {
        return this.draftList;
    }

    public String getFinancePayMethod() {
        return this.financePayMethod;
    }

    public String getFinancePlatformCode() {
        return this.financePlatformCode;
    }

    public String getFinancePlatformName() {
        return this.financePlatformName;
    }

    public String getIsBuyExchange() {
        return this.isBuyExchange;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getItemNo() {
        return this.itemNo;
    }

    /**
     * Amounts come back exactly as set, with their original scale. Nothing here rounds them or
     * relates payAmount to payAmountLocal, so any consistency between the two rests with whoever
     * calls the setters.
     */
    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public BigDecimal getPayAmountLocal() {
        return this.payAmountLocal;
    }

    public String getPayerAccountCode() {
        return this.payerAccountCode;
    }

    public String getPayerAccountName() {
        return this.payerAccountName;
    }

    /**
     * Account numbers are kept as strings, so leading zeros are preserved, and no getter masks or
     * reformats them.
     */
    public String getPayerBankAccountNum() {
        return this.payerBankAccountNum;
    }

    public String getPayerBankCode() {
        return this.payerBankCode;
    }

    public String getPayerBankName() {
        return this.payerBankName;
    }

    public String getPayerLinkBankCode() {
        return this.payerLinkBankCode;
    }

    public String getPayItemId() {
        return this.payItemId;
    }

    public String getPayItemNo() {
        return this.payItemNo;
    }

    /**
     * Like getDraftList, returns the held plan list itself rather than a copy, and null if none
     * was set.
     */
    public List<FscFinanceExternalPayPlanBO> getPlanList() {
        return this.planList;
    }

    public String getPledgeNo() {
        return this.pledgeNo;
    }

    public String getRecvBankAccount() {
        return this.recvBankAccount;
    }

    public String getRecvBankAccountCode() {
        return this.recvBankAccountCode;
    }

    public String getRecvBankAccountName() {
        return this.recvBankAccountName;
    }

    public String getRecvBankLinkCode() {
        return this.recvBankLinkCode;
    }

    public String getRecvBankName() {
        return this.recvBankName;
    }

    /**
     * quantityAmt and quantityAmtLocal follow the same pattern as the pay amounts: returned
     * untouched, possibly null, with no link between the two enforced here.
     */
    public BigDecimal getQuantityAmt() {
        return this.quantityAmt;
    }

    public BigDecimal getQuantityAmtLocal() {
        return this.quantityAmtLocal;
    }

    /**
     * Each setter below overwrites its field with the argument, null included. None of them
     * validates, trims or checks the format of codes, names or account numbers.
     */
    public void setAcceptBillOpenCode(final String acceptBillOpenCode) {
        this.acceptBillOpenCode = acceptBillOpenCode;
    }

    public void setAcceptBillOpenName(final String acceptBillOpenName) {
        this.acceptBillOpenName = acceptBillOpenName;
    }

    public void setAcceptBillTypeCode(final String acceptBillTypeCode) {
        this.acceptBillTypeCode = acceptBillTypeCode;
    }

    public void setAcceptBillTypeName(final String acceptBillTypeName) {
        this.acceptBillTypeName = acceptBillTypeName;
    }

    public void setBankRemark(final String bankRemark) {
        this.bankRemark = bankRemark;
    }

    /**
     * Keeps the caller's list reference itself, so afterwards the caller and this bean share one
     * list and a change made through either is seen by both. Passing null clears the field.
     */
    public void setDraftList(final List<FscFinanceExternalPayDraftBO> draftList) {
        this.draftList = draftList;
    }

    public void setFinancePayMethod(final String financePayMethod) {
        this.financePayMethod = financePayMethod;
    }

    public void setFinancePlatformCode(final String financePlatformCode) {
        this.financePlatformCode = financePlatformCode;
    }

    public void setFinancePlatformName(final String financePlatformName) {
        this.financePlatformName = financePlatformName;
    }

    /**
     * Takes a free string rather than a boolean, so any text is accepted here; code that reads it
     * must compare against whatever values its writers use.
     */
    public void setIsBuyExchange(final String isBuyExchange) {
        this.isBuyExchange = isBuyExchange;
    }

    public void setItemId(final String itemId) {
        this.itemId = itemId;
    }

    public void setItemNo(final String itemNo) {
        this.itemNo = itemNo;
    }

    /**
     * Accepts any BigDecimal, including negative, zero or null. Because BigDecimal equality is
     * scale-sensitive, setting 10 here and 10.00 on another instance leaves the two beans unequal.
     */
    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayAmountLocal(final BigDecimal payAmountLocal) {
        this.payAmountLocal = payAmountLocal;
    }

    public void setPayerAccountCode(final String payerAccountCode) {
        this.payerAccountCode = payerAccountCode;
    }

    public void setPayerAccountName(final String payerAccountName) {
        this.payerAccountName = payerAccountName;
    }

    public void setPayerBankAccountNum(final String payerBankAccountNum) {
        this.payerBankAccountNum = payerBankAccountNum;
    }

    public void setPayerBankCode(final String payerBankCode) {
        this.payerBankCode = payerBankCode;
    }

    public void setPayerBankName(final String payerBankName) {
        this.payerBankName = payerBankName;
    }

    public void setPayerLinkBankCode(final String payerLinkBankCode) {
        this.payerLinkBankCode = payerLinkBankCode;
    }

    public void setPayItemId(final String payItemId) {
        this.payItemId = payItemId;
    }

    public void setPayItemNo(final String payItemNo) {
        this.payItemNo = payItemNo;
    }

    /**
     * Shares the list the same way setDraftList does: the list passed in is kept by reference, not
     * copied.
     */
    public void setPlanList(final List<FscFinanceExternalPayPlanBO> planList) {
        this.planList = planList;
    }

    public void setPledgeNo(final String pledgeNo) {
        this.pledgeNo = pledgeNo;
    }

    public void setRecvBankAccount(final String recvBankAccount) {
        this.recvBankAccount = recvBankAccount;
    }

    public void setRecvBankAccountCode(final String recvBankAccountCode) {
        this.recvBankAccountCode = recvBankAccountCode;
    }

    public void setRecvBankAccountName(final String recvBankAccountName) {
        this.recvBankAccountName = recvBankAccountName;
    }

    public void setRecvBankLinkCode(final String recvBankLinkCode) {
        this.recvBankLinkCode = recvBankLinkCode;
    }

    public void setRecvBankName(final String recvBankName) {
        this.recvBankName = recvBankName;
    }

    public void setQuantityAmt(final BigDecimal quantityAmt) {
        this.quantityAmt = quantityAmt;
    }

    public void setQuantityAmtLocal(final BigDecimal quantityAmtLocal) {
        this.quantityAmtLocal = quantityAmtLocal;
    }

    /**
     * Value equality across every field. Two items are equal only when each field pair is either
     * both null or equal by that field type's own equals; fields are checked in declaration order
     * and the check stops at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, which skips the field walk.
        if (o == this) return true;
        // Rejects null and unrelated types. instanceof is false for null, so equals(null) returns
        // false without a NullPointerException.
        if (!(o instanceof FscFinanceExternalFinancePayItemBO)) return false;
        final FscFinanceExternalFinancePayItemBO other = (FscFinanceExternalFinancePayItemBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can then refuse equality with a plain instance, and equals stays symmetric in both
        // directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$acceptBillOpenCode = this.getAcceptBillOpenCode();
        final Object other$acceptBillOpenCode = other.getAcceptBillOpenCode();
        // Every field uses this pattern: if this side is null, the other must also be null;
        // otherwise this side's equals decides. For example, null against "" is unequal, and "A"
        // against "A" is equal.
        if (this$acceptBillOpenCode == null ? other$acceptBillOpenCode != null : !this$acceptBillOpenCode.equals(other$acceptBillOpenCode))
            return false;
        final Object this$acceptBillOpenName = this.getAcceptBillOpenName();
        final Object other$acceptBillOpenName = other.getAcceptBillOpenName();
        if (this$acceptBillOpenName == null ? other$acceptBillOpenName != null : !this$acceptBillOpenName.equals(other$acceptBillOpenName))
            return false;
        final Object this$acceptBillTypeCode = this.getAcceptBillTypeCode();
        final Object other$acceptBillTypeCode = other.getAcceptBillTypeCode();
        if (this$acceptBillTypeCode == null ? other$acceptBillTypeCode != null : !this$acceptBillTypeCode.equals(other$acceptBillTypeCode))
            return false;
        final Object this$acceptBillTypeName = this.getAcceptBillTypeName();
        final Object other$acceptBillTypeName = other.getAcceptBillTypeName();
        if (this$acceptBillTypeName == null ? other$acceptBillTypeName != null : !this$acceptBillTypeName.equals(other$acceptBillTypeName))
            return false;
        final Object this$bankRemark = this.getBankRemark();
        final Object other$bankRemark = other.getBankRemark();
        if (this$bankRemark == null ? other$bankRemark != null : !this$bankRemark.equals(other$bankRemark))
            return false;
        final Object this$draftList = this.getDraftList();
        final Object other$draftList = other.getDraftList();
        // List equality goes element by element in order, so the same drafts in a different order
        // make the items unequal. It also depends on the draft record type's own equals.
        if (this$draftList == null ? other$draftList != null : !this$draftList.equals(other$draftList))
            return false;
        final Object this$financePayMethod = this.getFinancePayMethod();
        final Object other$financePayMethod = other.getFinancePayMethod();
        if (this$financePayMethod == null ? other$financePayMethod != null : !this$financePayMethod.equals(other$financePayMethod))
            return false;
        final Object this$financePlatformCode = this.getFinancePlatformCode();
        final Object other$financePlatformCode = other.getFinancePlatformCode();
        if (this$financePlatformCode == null ? other$financePlatformCode != null : !this$financePlatformCode.equals(other$financePlatformCode))
            return false;
        final Object this$financePlatformName = this.getFinancePlatformName();
        final Object other$financePlatformName = other.getFinancePlatformName();
        if (this$financePlatformName == null ? other$financePlatformName != null : !this$financePlatformName.equals(other$financePlatformName))
            return false;
        final Object this$isBuyExchange = this.getIsBuyExchange();
        final Object other$isBuyExchange = other.getIsBuyExchange();
        if (this$isBuyExchange == null ? other$isBuyExchange != null : !this$isBuyExchange.equals(other$isBuyExchange))
            return false;
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        final Object this$itemNo = this.getItemNo();
        final Object other$itemNo = other.getItemNo();
        if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        // BigDecimal.equals compares both value and scale, so 100 and 100.00 count as different
        // here, although compareTo would treat them as the same amount.
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount))
            return false;
        final Object this$payAmountLocal = this.getPayAmountLocal();
        final Object other$payAmountLocal = other.getPayAmountLocal();
        if (this$payAmountLocal == null ? other$payAmountLocal != null : !this$payAmountLocal.equals(other$payAmountLocal))
            return false;
        final Object this$payerAccountCode = this.getPayerAccountCode();
        final Object other$payerAccountCode = other.getPayerAccountCode();
        if (this$payerAccountCode == null ? other$payerAccountCode != null : !this$payerAccountCode.equals(other$payerAccountCode))
            return false;
        final Object this$payerAccountName = this.getPayerAccountName();
        final Object other$payerAccountName = other.getPayerAccountName();
        if (this$payerAccountName == null ? other$payerAccountName != null : !this$payerAccountName.equals(other$payerAccountName))
            return false;
        final Object this$payerBankAccountNum = this.getPayerBankAccountNum();
        final Object other$payerBankAccountNum = other.getPayerBankAccountNum();
        if (this$payerBankAccountNum == null ? other$payerBankAccountNum != null : !this$payerBankAccountNum.equals(other$payerBankAccountNum))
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
        final Object this$payItemId = this.getPayItemId();
        final Object other$payItemId = other.getPayItemId();
        if (this$payItemId == null ? other$payItemId != null : !this$payItemId.equals(other$payItemId))
            return false;
        final Object this$payItemNo = this.getPayItemNo();
        final Object other$payItemNo = other.getPayItemNo();
        if (this$payItemNo == null ? other$payItemNo != null : !this$payItemNo.equals(other$payItemNo))
            return false;
        final Object this$planList = this.getPlanList();
        final Object other$planList = other.getPlanList();
        // As with draftList, plan entries must match in the same order and by the plan type's
        // equals.
        if (this$planList == null ? other$planList != null : !this$planList.equals(other$planList))
            return false;
        final Object this$pledgeNo = this.getPledgeNo();
        final Object other$pledgeNo = other.getPledgeNo();
        if (this$pledgeNo == null ? other$pledgeNo != null : !this$pledgeNo.equals(other$pledgeNo))
            return false;
        final Object this$recvBankAccount = this.getRecvBankAccount();
        final Object other$recvBankAccount = other.getRecvBankAccount();
        if (this$recvBankAccount == null ? other$recvBankAccount != null : !this$recvBankAccount.equals(other$recvBankAccount))
            return false;
        final Object this$recvBankAccountCode = this.getRecvBankAccountCode();
        final Object other$recvBankAccountCode = other.getRecvBankAccountCode();
        if (this$recvBankAccountCode == null ? other$recvBankAccountCode != null : !this$recvBankAccountCode.equals(other$recvBankAccountCode))
            return false;
        final Object this$recvBankAccountName = this.getRecvBankAccountName();
        final Object other$recvBankAccountName = other.getRecvBankAccountName();
        if (this$recvBankAccountName == null ? other$recvBankAccountName != null : !this$recvBankAccountName.equals(other$recvBankAccountName))
            return false;
        final Object this$recvBankLinkCode = this.getRecvBankLinkCode();
        final Object other$recvBankLinkCode = other.getRecvBankLinkCode();
        if (this$recvBankLinkCode == null ? other$recvBankLinkCode != null : !this$recvBankLinkCode.equals(other$recvBankLinkCode))
            return false;
        final Object this$recvBankName = this.getRecvBankName();
        final Object other$recvBankName = other.getRecvBankName();
        if (this$recvBankName == null ? other$recvBankName != null : !this$recvBankName.equals(other$recvBankName))
            return false;
        final Object this$quantityAmt = this.getQuantityAmt();
        final Object other$quantityAmt = other.getQuantityAmt();
        // Uses the same scale-sensitive BigDecimal comparison as payAmount.
        if (this$quantityAmt == null ? other$quantityAmt != null : !this$quantityAmt.equals(other$quantityAmt))
            return false;
        final Object this$quantityAmtLocal = this.getQuantityAmtLocal();
        final Object other$quantityAmtLocal = other.getQuantityAmtLocal();
        if (this$quantityAmtLocal == null ? other$quantityAmtLocal != null : !this$quantityAmtLocal.equals(other$quantityAmtLocal))
            return false;
        // Reached only when every field pair has matched.
        return true;
    }

    /**
     * Hook used by equals that returns true for this class and any subclass. A subclass that adds
     * fields to its own equals should override it to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceExternalFinancePayItemBO;
    }

    /**
     * Combines every field that equals compares, so equal objects get the same hash, as hash-based
     * collections require.
     */
    @Override
    public int hashCode() {
        // Multiplies the running result before each field is added, so a value's position matters
        // and swapping the values of two fields generally changes the hash.
        final int PRIME = 59;
        // Starting value. With all fields null, the walk gives 1*59+43 = 102 after the first field
        // and 102*59+43 = 6061 after the second. Later steps overflow and wrap within int
        // arithmetic without error.
        int result = 1;
        final Object $acceptBillOpenCode = this.getAcceptBillOpenCode();
        // A null field adds the fixed 43 instead of calling hashCode, so a null field neither
        // throws nor adds zero.
        result = result * PRIME + ($acceptBillOpenCode == null ? 43 : $acceptBillOpenCode.hashCode());
        final Object $acceptBillOpenName = this.getAcceptBillOpenName();
        result = result * PRIME + ($acceptBillOpenName == null ? 43 : $acceptBillOpenName.hashCode());
        final Object $acceptBillTypeCode = this.getAcceptBillTypeCode();
        result = result * PRIME + ($acceptBillTypeCode == null ? 43 : $acceptBillTypeCode.hashCode());
        final Object $acceptBillTypeName = this.getAcceptBillTypeName();
        result = result * PRIME + ($acceptBillTypeName == null ? 43 : $acceptBillTypeName.hashCode());
        final Object $bankRemark = this.getBankRemark();
        result = result * PRIME + ($bankRemark == null ? 43 : $bankRemark.hashCode());
        final Object $draftList = this.getDraftList();
        // The list hash depends on its elements and their order. Changing the shared draft list
        // after this item is placed in a HashSet or used as a HashMap key changes its hash, and
        // the item can no longer be found there.
        result = result * PRIME + ($draftList == null ? 43 : $draftList.hashCode());
        final Object $financePayMethod = this.getFinancePayMethod();
        result = result * PRIME + ($financePayMethod == null ? 43 : $financePayMethod.hashCode());
        final Object $financePlatformCode = this.getFinancePlatformCode();
        result = result * PRIME + ($financePlatformCode == null ? 43 : $financePlatformCode.hashCode());
        final Object $financePlatformName = this.getFinancePlatformName();
        result = result * PRIME + ($financePlatformName == null ? 43 : $financePlatformName.hashCode());
        final Object $isBuyExchange = this.getIsBuyExchange();
        result = result * PRIME + ($isBuyExchange == null ? 43 : $isBuyExchange.hashCode());
        final Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        final Object $itemNo = this.getItemNo();
        result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
        final Object $payAmount = this.getPayAmount();
        // BigDecimal hashCode also depends on scale, which matches equals treating 100 and 100.00
        // as different.
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $payAmountLocal = this.getPayAmountLocal();
        result = result * PRIME + ($payAmountLocal == null ? 43 : $payAmountLocal.hashCode());
        final Object $payerAccountCode = this.getPayerAccountCode();
        result = result * PRIME + ($payerAccountCode == null ? 43 : $payerAccountCode.hashCode());
        final Object $payerAccountName = this.getPayerAccountName();
        result = result * PRIME + ($payerAccountName == null ? 43 : $payerAccountName.hashCode());
        final Object $payerBankAccountNum = this.getPayerBankAccountNum();
        result = result * PRIME + ($payerBankAccountNum == null ? 43 : $payerBankAccountNum.hashCode());
        final Object $payerBankCode = this.getPayerBankCode();
        result = result * PRIME + ($payerBankCode == null ? 43 : $payerBankCode.hashCode());
        final Object $payerBankName = this.getPayerBankName();
        result = result * PRIME + ($payerBankName == null ? 43 : $payerBankName.hashCode());
        final Object $payerLinkBankCode = this.getPayerLinkBankCode();
        result = result * PRIME + ($payerLinkBankCode == null ? 43 : $payerLinkBankCode.hashCode());
        final Object $payItemId = this.getPayItemId();
        result = result * PRIME + ($payItemId == null ? 43 : $payItemId.hashCode());
        final Object $payItemNo = this.getPayItemNo();
        result = result * PRIME + ($payItemNo == null ? 43 : $payItemNo.hashCode());
        final Object $planList = this.getPlanList();
        result = result * PRIME + ($planList == null ? 43 : $planList.hashCode());
        final Object $pledgeNo = this.getPledgeNo();
        result = result * PRIME + ($pledgeNo == null ? 43 : $pledgeNo.hashCode());
        final Object $recvBankAccount = this.getRecvBankAccount();
        result = result * PRIME + ($recvBankAccount == null ? 43 : $recvBankAccount.hashCode());
        final Object $recvBankAccountCode = this.getRecvBankAccountCode();
        result = result * PRIME + ($recvBankAccountCode == null ? 43 : $recvBankAccountCode.hashCode());
        final Object $recvBankAccountName = this.getRecvBankAccountName();
        result = result * PRIME + ($recvBankAccountName == null ? 43 : $recvBankAccountName.hashCode());
        final Object $recvBankLinkCode = this.getRecvBankLinkCode();
        result = result * PRIME + ($recvBankLinkCode == null ? 43 : $recvBankLinkCode.hashCode());
        final Object $recvBankName = this.getRecvBankName();
        result = result * PRIME + ($recvBankName == null ? 43 : $recvBankName.hashCode());
        final Object $quantityAmt = this.getQuantityAmt();
        result = result * PRIME + ($quantityAmt == null ? 43 : $quantityAmt.hashCode());
        final Object $quantityAmtLocal = this.getQuantityAmtLocal();
        result = result * PRIME + ($quantityAmtLocal == null ? 43 : $quantityAmtLocal.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds one line naming every field in declaration order. Null fields print as null,
        // nested lists print through their own toString, and the payer and payee account fields
        // appear in full, so they are included wherever the result is logged.
        return "FscFinanceExternalFinancePayItemBO(acceptBillOpenCode=" + this.getAcceptBillOpenCode() + ", acceptBillOpenName=" + this.getAcceptBillOpenName() + ", acceptBillTypeCode=" + this.getAcceptBillTypeCode() + ", acceptBillTypeName=" + this.getAcceptBillTypeName() + ", bankRemark=" + this.getBankRemark() + ", draftList=" + this.getDraftList() + ", financePayMethod=" + this.getFinancePayMethod() + ", financePlatformCode=" + this.getFinancePlatformCode() + ", financePlatformName=" + this.getFinancePlatformName() + ", isBuyExchange=" + this.getIsBuyExchange() + ", itemId=" + this.getItemId() + ", itemNo=" + this.getItemNo() + ", payAmount=" + this.getPayAmount() + ", payAmountLocal=" + this.getPayAmountLocal() + ", payerAccountCode=" + this.getPayerAccountCode() + ", payerAccountName=" + this.getPayerAccountName() + ", payerBankAccountNum=" + this.getPayerBankAccountNum() + ", payerBankCode=" + this.getPayerBankCode() + ", payerBankName=" + this.getPayerBankName() + ", payerLinkBankCode=" + this.getPayerLinkBankCode() + ", payItemId=" + this.getPayItemId() + ", payItemNo=" + this.getPayItemNo() + ", planList=" + this.getPlanList() + ", pledgeNo=" + this.getPledgeNo() + ", recvBankAccount=" + this.getRecvBankAccount() + ", recvBankAccountCode=" + this.getRecvBankAccountCode() + ", recvBankAccountName=" + this.getRecvBankAccountName() + ", recvBankLinkCode=" + this.getRecvBankLinkCode() + ", recvBankName=" + this.getRecvBankName() + ", quantityAmt=" + this.getQuantityAmt() + ", quantityAmtLocal=" + this.getQuantityAmtLocal() + ")";
    }
}
