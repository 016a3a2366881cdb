/*
 * Carries one payment item of a charge-pay detail query response as a mutable, serializable value
 * object. It holds the payment method, amounts in two currencies, payee and payer bank data,
 * acceptance-bill data, status, linked ids and id lists, cash item codes, paid and failed amounts,
 * and a list of FscFinanceDraftInfoBO. Setters store and getters return references exactly as
 * given, with no checks or copies. equals, hashCode and toString read every instance field through
 * its getter in the same declaration order, so two instances are equal only when each field pair
 * matches. canEqual is consulted inside equals so that a subclass can keep equality symmetric.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.bo.FscFinanceDraftInfoBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FscAccountChargePayInfoDetailQryRspBOFinancePayItemList implements Serializable {

    /**
     * Fixed stream version id for Java serialization. If it changes, instances serialized under
     * the old value fail to deserialize with InvalidClassException. Under the same value, default
     * serialization accepts added or removed fields, and fields missing from the stream come back
     * as null.
     */
    private static final long serialVersionUID = 100000000615691589L;
    /**
     * 付款明细编号
     */
    private String itemNo;

    /**
     * 付款方式(对应字典：fs_c_pay_method)
     */
    private String financePayMethod;

    /**
     * 付款方式描述
     */
    private String financePayMethodStr;

    /**
     * 金额
     */
    private BigDecimal payAmount;

    /**
     * 原币金额
     */
    private BigDecimal payAmountLocal;

    /**
     * 结账单ID
     */
    private String payItemNo;

    /**
     * 收款人银行账户名称
     */
    private String recvBankAccountName;

    /**
     * 收款人银行账户编码
     */
    private String recvBankAccountCode;

    /**
     * 收款人银行名称
     */
    private String recvBankName;

    /**
     * 收款银行编码
     */
    private String recvBankCode;

    /**
     * 收款人关联银行编码
     */
    private String recvBankLinkCode;

    /**
     * 汇款人银行账号（应付）
     */
    private String recvBankAccount;

    /**
     * 付款人账户名称
     */
    private String payerAccountName;

    /**
     * 付款人银行账号
     */
    private String payerBankAccountNum;

    /**
     * 承兑汇票类型
     */
    private String acceptBillTypeCode;

    /**
     * 承兑汇票类型
     */
    private String acceptBillTypeName;

    /**
     * 承兑汇票订单类型
     */
    private String acceptBillOpenCode;

    /**
     * 承兑汇票订单类型
     */
    private String acceptBillOpenName;

    /**
     * 承兑汇票凭证号
     */
    private String pledgeNo;

    /**
     * 承兑汇票平台编码
     */
    private String financePlatformCode;

    /**
     * 承兑汇票平台名称
     */
    private String financePlatformName;

    /**
     * 银行备注
     */
    private String bankRemark;

    /**
     * 支付状态
     */
    private Long payStatus;

    /**
     * 支付状态名称
     */
    private String payStatusStr;

    /**
     * 付款单明细id
     */
    private Long financePayItemId;
    /**
     * 结算申请单明细ID
     */
    private Long orderPayItemId;
    /**
     * 应付单id
     */
    private Long shouldPayId;
    /**
     * 订单id
     */

    private Long fscOrderId;
    /**
     * 出款银行-关联总账银行id
     */
    private String payerLinkBankCode;
    /**
     * 出款银行-银行账户编码
     */
    private String payerAccountCode;
    /**
     * 出款银行-银行编码
     */
    private String payerBankCode;
    /**
     * 出款银行-银行名称
     */
    private String payerBankName;
    /**
     * Held independently of the single fscOrderId above, and nothing in this class keeps the two
     * in agreement. The list is stored by reference, and equals compares it with List.equals, so
     * element order and duplicates both count: [3, 5] and [5, 3] make two items unequal.
     */
    private List<Long> fscOrderIds;

    /**
     * Stored by reference like fscOrderIds. A null list and an empty list are different values
     * here: equals treats null as equal only to null, and hashCode maps null to 43 while an empty
     * list hashes to 1.
     */
    private List<Long>financePayItemIds;

    /**
     * Parallel to the single shouldPayId in the same way as the other id lists. No size or content
     * link to financePayItemIds or fscOrderIds is enforced, so any pairing between these lists is
     * up to callers.
     */
    private List<Long>shouldPayIds;

    //订单状态
    private String orderState;
    /**
     * 是否删减；1：是；2：否
     */
    private  Integer isReduce;

    /**
     * 付款申请人
     */
    private Long userId;

    /**
     * Free text with no format rule in this class. Like every other field it takes part in equals,
     * hashCode and toString, so two items that differ only here are unequal.
     */
    private String name;

    /**
     * The name and code pairs on this and the next three fields are stored separately. Setting a
     * code does not update its name, so a changed code leaves the matching name as it was.
     */
    private String cashItemName;

    /**
     * Code partner of cashItemName. It is compared with String.equals, so differences in case or
     * in surrounding spaces make two items unequal.
     */
    private String cashItemCode;

    /**
     * The detail name and code form a second pair that is independent of the item pair above. No
     * check ties a detail code to a particular item code.
     */
    private String cashDetailName;

    private String cashDetailCode;

    /**
     * 已付金额
     */
    private BigDecimal paidAmount;

    /**
     * 已付原币金额
     */
    private BigDecimal paidAmountLocal;

    /**
     * 失败金额
     */
    private BigDecimal paidFailAmount;

    /**
     * 失败原币金额
     */
    private BigDecimal paidFailAmountLocal;

    /**
     * 是否是买转卖单子
     */
    private String isBuyExchange;

    /**
     * Carried as an opaque string; nothing here parses or checks it. It still takes part in
     * equality, so two items holding the same payment data but different values here are unequal.
     */
    private String orderBy;

    /**
     * Element equality and hashing go through List.equals and List.hashCode to
     * FscFinanceDraftInfoBO's own equals and hashCode. How that class defines them therefore
     * decides the result here.
     */
    private List<FscFinanceDraftInfoBO> draftInfoList;

    /**
     * Each getter returns the field as stored, with no defaulting, so null comes back as null.
     * equals, hashCode and toString read fields through these getters, so a subclass that
     * overrides one changes how that field is compared, hashed and printed.
     */
    public String getItemNo() {
        return itemNo;
    }

    /**
     * Returns only the stored method code. The description lives in financePayMethodStr and is not
     * looked up from the code.
     */
    public String getFinancePayMethod() {
        return financePayMethod;
    }

    public String getFinancePayMethodStr() {
        return financePayMethodStr;
    }

    /**
     * BigDecimal amounts are returned as they were set. Because equals later uses
     * BigDecimal.equals, the scale chosen by the caller matters: 100.0 and 100.00 compare unequal
     * even though compareTo returns 0.
     */
    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public BigDecimal getPayAmountLocal() {
        return payAmountLocal;
    }

    /**
     * payItemNo is a separate string from itemNo. Each is returned as stored, and equals compares
     * them separately.
     */
    public String getPayItemNo() {
        return payItemNo;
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

    public String getPayerAccountName() {
        return payerAccountName;
    }

    public String getPayerBankAccountNum() {
        return payerBankAccountNum;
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

    public String getPledgeNo() {
        return pledgeNo;
    }

    public String getFinancePlatformCode() {
        return financePlatformCode;
    }

    public String getFinancePlatformName() {
        return financePlatformName;
    }

    public String getBankRemark() {
        return bankRemark;
    }

    /**
     * payStatus is a Long and payStatusStr a separate string. Neither getter derives one from the
     * other, so the text can disagree with the code if only one was set.
     */
    public Long getPayStatus() {
        return payStatus;
    }

    public String getPayStatusStr() {
        return payStatusStr;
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

    /**
     * Returned boxed. A caller that unboxes it into a long gets a NullPointerException when it was
     * never set.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getPayerLinkBankCode() {
        return payerLinkBankCode;
    }

    public String getPayerAccountCode() {
        return payerAccountCode;
    }

    public String getPayerBankCode() {
        return payerBankCode;
    }

    public String getPayerBankName() {
        return payerBankName;
    }

    /**
     * Returns the internal list itself, not a copy. Adding to or removing from the result changes
     * this object, including its hashCode.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public List<Long> getFinancePayItemIds() {
        return financePayItemIds;
    }

    public List<Long> getShouldPayIds() {
        return shouldPayIds;
    }

    /**
     * Held as a String, so matching it against a state value needs String.equals; == only compares
     * references.
     */
    public String getOrderState() {
        return orderState;
    }

    /**
     * Unboxing the returned Integer into an int throws NullPointerException when the field is
     * null.
     */
    public Integer getIsReduce() {
        return isReduce;
    }

    public Long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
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

    public String getIsBuyExchange() {
        return isBuyExchange;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Returns the same list instance that was last passed to setDraftInfoList, or null if none was
     * set.
     */
    public List<FscFinanceDraftInfoBO> getDraftInfoList() {
        return draftInfoList;
    }

    /**
     * Setters accept any value, including null, and do no trimming or validation. A later call
     * simply replaces the earlier value.
     */
    public void setItemNo(final String itemNo) {
        this.itemNo = itemNo;
    }

    public void setFinancePayMethod(final String financePayMethod) {
        this.financePayMethod = financePayMethod;
    }

    public void setFinancePayMethodStr(final String financePayMethodStr) {
        this.financePayMethodStr = financePayMethodStr;
    }

    /**
     * No rounding or scale change is applied, and the stored scale is what equals and hashCode
     * later see. setPayAmount(new BigDecimal("5")) and setPayAmount(new BigDecimal("5.00"))
     * therefore produce items that are not equal.
     */
    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * Stored independently of payAmount. No conversion between the two amounts happens here.
     */
    public void setPayAmountLocal(final BigDecimal payAmountLocal) {
        this.payAmountLocal = payAmountLocal;
    }

    public void setPayItemNo(final String payItemNo) {
        this.payItemNo = payItemNo;
    }

    public void setRecvBankAccountName(final String recvBankAccountName) {
        this.recvBankAccountName = recvBankAccountName;
    }

    public void setRecvBankAccountCode(final String recvBankAccountCode) {
        this.recvBankAccountCode = recvBankAccountCode;
    }

    public void setRecvBankName(final String recvBankName) {
        this.recvBankName = recvBankName;
    }

    public void setRecvBankCode(final String recvBankCode) {
        this.recvBankCode = recvBankCode;
    }

    public void setRecvBankLinkCode(final String recvBankLinkCode) {
        this.recvBankLinkCode = recvBankLinkCode;
    }

    /**
     * recvBankAccount and recvBankAccountCode are separate fields. Setting one leaves the other
     * unchanged.
     */
    public void setRecvBankAccount(final String recvBankAccount) {
        this.recvBankAccount = recvBankAccount;
    }

    public void setPayerAccountName(final String payerAccountName) {
        this.payerAccountName = payerAccountName;
    }

    public void setPayerBankAccountNum(final String payerBankAccountNum) {
        this.payerBankAccountNum = payerBankAccountNum;
    }

    public void setAcceptBillTypeCode(final String acceptBillTypeCode) {
        this.acceptBillTypeCode = acceptBillTypeCode;
    }

    public void setAcceptBillTypeName(final String acceptBillTypeName) {
        this.acceptBillTypeName = acceptBillTypeName;
    }

    public void setAcceptBillOpenCode(final String acceptBillOpenCode) {
        this.acceptBillOpenCode = acceptBillOpenCode;
    }

    public void setAcceptBillOpenName(final String acceptBillOpenName) {
        this.acceptBillOpenName = acceptBillOpenName;
    }

    public void setPledgeNo(final String pledgeNo) {
        this.pledgeNo = pledgeNo;
    }

    public void setFinancePlatformCode(final String financePlatformCode) {
        this.financePlatformCode = financePlatformCode;
    }

    public void setFinancePlatformName(final String financePlatformName) {
        this.financePlatformName = financePlatformName;
    }

    public void setBankRemark(final String bankRemark) {
        this.bankRemark = bankRemark;
    }

    public void setPayStatus(final Long payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayStatusStr(final String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    public void setFinancePayItemId(final Long financePayItemId) {
        this.financePayItemId = financePayItemId;
    }

    public void setOrderPayItemId(final Long orderPayItemId) {
        this.orderPayItemId = orderPayItemId;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayerLinkBankCode(final String payerLinkBankCode) {
        this.payerLinkBankCode = payerLinkBankCode;
    }

    public void setPayerAccountCode(final String payerAccountCode) {
        this.payerAccountCode = payerAccountCode;
    }

    public void setPayerBankCode(final String payerBankCode) {
        this.payerBankCode = payerBankCode;
    }

    public void setPayerBankName(final String payerBankName) {
        this.payerBankName = payerBankName;
    }

    /**
     * Keeps the caller's list instance, so later changes the caller makes to that list show
     * through this object. If this object is in a HashSet or is a HashMap key, such a change
     * alters hashCode and lookups no longer find the entry.
     */
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setFinancePayItemIds(final List<Long> financePayItemIds) {
        this.financePayItemIds = financePayItemIds;
    }

    public void setShouldPayIds(final List<Long> shouldPayIds) {
        this.shouldPayIds = shouldPayIds;
    }

    public void setOrderState(final String orderState) {
        this.orderState = orderState;
    }

    /**
     * Stored without a range check, so values other than those documented on the field are
     * accepted and kept.
     */
    public void setIsReduce(final Integer isReduce) {
        this.isReduce = isReduce;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setCashItemName(final String cashItemName) {
        this.cashItemName = cashItemName;
    }

    public void setCashItemCode(final String cashItemCode) {
        this.cashItemCode = cashItemCode;
    }

    public void setCashDetailName(final String cashDetailName) {
        this.cashDetailName = cashDetailName;
    }

    public void setCashDetailCode(final String cashDetailCode) {
        this.cashDetailCode = cashDetailCode;
    }

    /**
     * The paid, failed and payable amounts are not checked against one another. For example,
     * paidAmount plus paidFailAmount is not required to equal payAmount.
     */
    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidAmountLocal(final BigDecimal paidAmountLocal) {
        this.paidAmountLocal = paidAmountLocal;
    }

    public void setPaidFailAmount(final BigDecimal paidFailAmount) {
        this.paidFailAmount = paidFailAmount;
    }

    public void setPaidFailAmountLocal(final BigDecimal paidFailAmountLocal) {
        this.paidFailAmountLocal = paidFailAmountLocal;
    }

    public void setIsBuyExchange(final String isBuyExchange) {
        this.isBuyExchange = isBuyExchange;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Keeps the caller's list like the other list setters. Passing null clears the field, and
     * toString then prints draftInfoList=null.
     */
    public void setDraftInfoList(final List<FscFinanceDraftInfoBO> draftInfoList) {
        this.draftInfoList = draftInfoList;
    }

    /**
     * Checks run in a fixed order: identity first, then a type check, then canEqual on the other
     * object, then one null-aware comparison per field in declaration order. It returns false at
     * the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference means every field matches, so the field walk is skipped.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof FscAccountChargePayInfoDetailQryRspBOFinancePayItemList)) return false;
        final FscAccountChargePayInfoDetailQryRspBOFinancePayItemList other = (FscAccountChargePayInfoDetailQryRspBOFinancePayItemList) o;
        // Asks the other object whether it accepts this one. A subclass whose canEqual accepts
        // only its own type makes base.equals(sub) false, matching sub.equals(base), which keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Every field uses the same pattern: if this side is null the other side must also be
        // null, otherwise this side's equals decides. For example, itemNo null against null
        // continues, null against "A1" returns false, and "A1" against "A1" continues.
        final Object this$itemNo = this.getItemNo();
        final Object other$itemNo = other.getItemNo();
        if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) return false;
        final Object this$financePayMethod = this.getFinancePayMethod();
        final Object other$financePayMethod = other.getFinancePayMethod();
        if (this$financePayMethod == null ? other$financePayMethod != null : !this$financePayMethod.equals(other$financePayMethod))
            return false;
        final Object this$financePayMethodStr = this.getFinancePayMethodStr();
        final Object other$financePayMethodStr = other.getFinancePayMethodStr();
        if (this$financePayMethodStr == null ? other$financePayMethodStr != null : !this$financePayMethodStr.equals(other$financePayMethodStr))
            return false;
        // BigDecimal.equals compares both value and scale, so a payAmount of 10.5 against one of
        // 10.50 ends equality here.
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$payAmountLocal = this.getPayAmountLocal();
        final Object other$payAmountLocal = other.getPayAmountLocal();
        if (this$payAmountLocal == null ? other$payAmountLocal != null : !this$payAmountLocal.equals(other$payAmountLocal))
            return false;
        final Object this$payItemNo = this.getPayItemNo();
        final Object other$payItemNo = other.getPayItemNo();
        if (this$payItemNo == null ? other$payItemNo != null : !this$payItemNo.equals(other$payItemNo)) return false;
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
        final Object this$payerAccountName = this.getPayerAccountName();
        final Object other$payerAccountName = other.getPayerAccountName();
        if (this$payerAccountName == null ? other$payerAccountName != null : !this$payerAccountName.equals(other$payerAccountName))
            return false;
        final Object this$payerBankAccountNum = this.getPayerBankAccountNum();
        final Object other$payerBankAccountNum = other.getPayerBankAccountNum();
        if (this$payerBankAccountNum == null ? other$payerBankAccountNum != null : !this$payerBankAccountNum.equals(other$payerBankAccountNum))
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
        final Object this$pledgeNo = this.getPledgeNo();
        final Object other$pledgeNo = other.getPledgeNo();
        // Compared with String.equals, so any difference in case or whitespace makes the items
        // unequal.
        if (this$pledgeNo == null ? other$pledgeNo != null : !this$pledgeNo.equals(other$pledgeNo)) return false;
        final Object this$financePlatformCode = this.getFinancePlatformCode();
        final Object other$financePlatformCode = other.getFinancePlatformCode();
        if (this$financePlatformCode == null ? other$financePlatformCode != null : !this$financePlatformCode.equals(other$financePlatformCode))
            return false;
        final Object this$financePlatformName = this.getFinancePlatformName();
        final Object other$financePlatformName = other.getFinancePlatformName();
        if (this$financePlatformName == null ? other$financePlatformName != null : !this$financePlatformName.equals(other$financePlatformName))
            return false;
        final Object this$bankRemark = this.getBankRemark();
        final Object other$bankRemark = other.getBankRemark();
        if (this$bankRemark == null ? other$bankRemark != null : !this$bankRemark.equals(other$bankRemark))
            return false;
        // Long.equals compares the boxed values, so payStatus 2L on both sides matches even when
        // the two Long objects are different instances.
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) return false;
        final Object this$payStatusStr = this.getPayStatusStr();
        final Object other$payStatusStr = other.getPayStatusStr();
        if (this$payStatusStr == null ? other$payStatusStr != null : !this$payStatusStr.equals(other$payStatusStr))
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
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$payerLinkBankCode = this.getPayerLinkBankCode();
        final Object other$payerLinkBankCode = other.getPayerLinkBankCode();
        if (this$payerLinkBankCode == null ? other$payerLinkBankCode != null : !this$payerLinkBankCode.equals(other$payerLinkBankCode))
            return false;
        final Object this$payerAccountCode = this.getPayerAccountCode();
        final Object other$payerAccountCode = other.getPayerAccountCode();
        if (this$payerAccountCode == null ? other$payerAccountCode != null : !this$payerAccountCode.equals(other$payerAccountCode))
            return false;
        final Object this$payerBankCode = this.getPayerBankCode();
        final Object other$payerBankCode = other.getPayerBankCode();
        if (this$payerBankCode == null ? other$payerBankCode != null : !this$payerBankCode.equals(other$payerBankCode))
            return false;
        final Object this$payerBankName = this.getPayerBankName();
        final Object other$payerBankName = other.getPayerBankName();
        if (this$payerBankName == null ? other$payerBankName != null : !this$payerBankName.equals(other$payerBankName))
            return false;
        // The three id lists compare with List.equals: same size and pairwise equal elements in
        // the same order. An ArrayList and a LinkedList holding the same elements count as equal.
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$financePayItemIds = this.getFinancePayItemIds();
        final Object other$financePayItemIds = other.getFinancePayItemIds();
        if (this$financePayItemIds == null ? other$financePayItemIds != null : !this$financePayItemIds.equals(other$financePayItemIds))
            return false;
        final Object this$shouldPayIds = this.getShouldPayIds();
        final Object other$shouldPayIds = other.getShouldPayIds();
        if (this$shouldPayIds == null ? other$shouldPayIds != null : !this$shouldPayIds.equals(other$shouldPayIds))
            return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        // Integer.equals compares values, so an Integer 1 equals any other Integer 1, and null
        // equals only null.
        final Object this$isReduce = this.getIsReduce();
        final Object other$isReduce = other.getIsReduce();
        if (this$isReduce == null ? other$isReduce != null : !this$isReduce.equals(other$isReduce)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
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
        final Object this$paidAmount = this.getPaidAmount();
        final Object other$paidAmount = other.getPaidAmount();
        // The paid and failed amounts compare with scale-sensitive BigDecimal.equals, the same as
        // payAmount.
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
        final Object this$isBuyExchange = this.getIsBuyExchange();
        final Object other$isBuyExchange = other.getIsBuyExchange();
        if (this$isBuyExchange == null ? other$isBuyExchange != null : !this$isBuyExchange.equals(other$isBuyExchange))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Compares the draft lists element by element, each pair through
        // FscFinanceDraftInfoBO.equals.
        final Object this$draftInfoList = this.getDraftInfoList();
        final Object other$draftInfoList = other.getDraftInfoList();
        if (this$draftInfoList == null ? other$draftInfoList != null : !this$draftInfoList.equals(other$draftInfoList))
            return false;
        // Reached only after every field pair has matched.
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass. A subclass that adds fields to
     * equals should override this to test its own type, so that mixed comparisons fail in both
     * directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountChargePayInfoDetailQryRspBOFinancePayItemList;
    }

    /**
     * Combines the same fields that equals compares, in the same order, so objects that are equal
     * field by field hash alike. A field added to equals needs a matching step here.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, with a null
        // field adding 43. When every field is null, the first two steps give 1*59+43=102 and
        // 102*59+43=6061, and the sequence continues through all fields.
        final int PRIME = 59;
        int result = 1;
        final Object $itemNo = this.getItemNo();
        // int arithmetic wraps silently on overflow, so the result can be negative; hash-based
        // collections accept any int.
        result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
        final Object $financePayMethod = this.getFinancePayMethod();
        result = result * PRIME + ($financePayMethod == null ? 43 : $financePayMethod.hashCode());
        final Object $financePayMethodStr = this.getFinancePayMethodStr();
        result = result * PRIME + ($financePayMethodStr == null ? 43 : $financePayMethodStr.hashCode());
        final Object $payAmount = this.getPayAmount();
        // BigDecimal.hashCode depends on scale as well as value, in line with equals, so 10.5 and
        // 10.50 generally hash differently.
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $payAmountLocal = this.getPayAmountLocal();
        result = result * PRIME + ($payAmountLocal == null ? 43 : $payAmountLocal.hashCode());
        final Object $payItemNo = this.getPayItemNo();
        result = result * PRIME + ($payItemNo == null ? 43 : $payItemNo.hashCode());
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
        final Object $payerAccountName = this.getPayerAccountName();
        result = result * PRIME + ($payerAccountName == null ? 43 : $payerAccountName.hashCode());
        final Object $payerBankAccountNum = this.getPayerBankAccountNum();
        result = result * PRIME + ($payerBankAccountNum == null ? 43 : $payerBankAccountNum.hashCode());
        final Object $acceptBillTypeCode = this.getAcceptBillTypeCode();
        result = result * PRIME + ($acceptBillTypeCode == null ? 43 : $acceptBillTypeCode.hashCode());
        final Object $acceptBillTypeName = this.getAcceptBillTypeName();
        result = result * PRIME + ($acceptBillTypeName == null ? 43 : $acceptBillTypeName.hashCode());
        final Object $acceptBillOpenCode = this.getAcceptBillOpenCode();
        result = result * PRIME + ($acceptBillOpenCode == null ? 43 : $acceptBillOpenCode.hashCode());
        final Object $acceptBillOpenName = this.getAcceptBillOpenName();
        result = result * PRIME + ($acceptBillOpenName == null ? 43 : $acceptBillOpenName.hashCode());
        final Object $pledgeNo = this.getPledgeNo();
        result = result * PRIME + ($pledgeNo == null ? 43 : $pledgeNo.hashCode());
        final Object $financePlatformCode = this.getFinancePlatformCode();
        result = result * PRIME + ($financePlatformCode == null ? 43 : $financePlatformCode.hashCode());
        final Object $financePlatformName = this.getFinancePlatformName();
        result = result * PRIME + ($financePlatformName == null ? 43 : $financePlatformName.hashCode());
        final Object $bankRemark = this.getBankRemark();
        result = result * PRIME + ($bankRemark == null ? 43 : $bankRemark.hashCode());
        final Object $payStatus = this.getPayStatus();
        // Long.hashCode XORs the high and low 32 bits, so payStatus 2L contributes 2.
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        final Object $payStatusStr = this.getPayStatusStr();
        result = result * PRIME + ($payStatusStr == null ? 43 : $payStatusStr.hashCode());
        final Object $financePayItemId = this.getFinancePayItemId();
        result = result * PRIME + ($financePayItemId == null ? 43 : $financePayItemId.hashCode());
        final Object $orderPayItemId = this.getOrderPayItemId();
        result = result * PRIME + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $payerLinkBankCode = this.getPayerLinkBankCode();
        result = result * PRIME + ($payerLinkBankCode == null ? 43 : $payerLinkBankCode.hashCode());
        final Object $payerAccountCode = this.getPayerAccountCode();
        result = result * PRIME + ($payerAccountCode == null ? 43 : $payerAccountCode.hashCode());
        final Object $payerBankCode = this.getPayerBankCode();
        result = result * PRIME + ($payerBankCode == null ? 43 : $payerBankCode.hashCode());
        final Object $payerBankName = this.getPayerBankName();
        result = result * PRIME + ($payerBankName == null ? 43 : $payerBankName.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        // List.hashCode folds element hashes in order, so reordering ids changes the hash just as
        // it changes equality. An empty list contributes 1 and a null list 43.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $financePayItemIds = this.getFinancePayItemIds();
        result = result * PRIME + ($financePayItemIds == null ? 43 : $financePayItemIds.hashCode());
        final Object $shouldPayIds = this.getShouldPayIds();
        result = result * PRIME + ($shouldPayIds == null ? 43 : $shouldPayIds.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $isReduce = this.getIsReduce();
        // Integer.hashCode is the value itself, so isReduce 1 contributes 1.
        result = result * PRIME + ($isReduce == null ? 43 : $isReduce.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $cashItemName = this.getCashItemName();
        result = result * PRIME + ($cashItemName == null ? 43 : $cashItemName.hashCode());
        final Object $cashItemCode = this.getCashItemCode();
        result = result * PRIME + ($cashItemCode == null ? 43 : $cashItemCode.hashCode());
        final Object $cashDetailName = this.getCashDetailName();
        result = result * PRIME + ($cashDetailName == null ? 43 : $cashDetailName.hashCode());
        final Object $cashDetailCode = this.getCashDetailCode();
        result = result * PRIME + ($cashDetailCode == null ? 43 : $cashDetailCode.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        final Object $paidAmountLocal = this.getPaidAmountLocal();
        result = result * PRIME + ($paidAmountLocal == null ? 43 : $paidAmountLocal.hashCode());
        final Object $paidFailAmount = this.getPaidFailAmount();
        result = result * PRIME + ($paidFailAmount == null ? 43 : $paidFailAmount.hashCode());
        final Object $paidFailAmountLocal = this.getPaidFailAmountLocal();
        result = result * PRIME + ($paidFailAmountLocal == null ? 43 : $paidFailAmountLocal.hashCode());
        final Object $isBuyExchange = this.getIsBuyExchange();
        result = result * PRIME + ($isBuyExchange == null ? 43 : $isBuyExchange.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $draftInfoList = this.getDraftInfoList();
        // Each draft element contributes its FscFinanceDraftInfoBO.hashCode. Changing any draft
        // after this item is put in a hash collection therefore changes this item's hash too.
        result = result * PRIME + ($draftInfoList == null ? 43 : $draftInfoList.hashCode());
        return result;
    }

    /**
     * Prints every field as name=value in declaration order, inside the class name and
     * parentheses. Nulls appear as the text null, BigDecimal uses its own toString, which can
     * switch to exponent notation for some scales, and lists print as bracketed element strings.
     */
    @Override
    public String toString() {
        // Each getter is called once per print, so an overridden getter also changes the printed
        // value.
        return "FscAccountChargePayInfoDetailQryRspBOFinancePayItemList(itemNo=" + this.getItemNo() + ", financePayMethod=" + this.getFinancePayMethod() + ", financePayMethodStr=" + this.getFinancePayMethodStr() + ", payAmount=" + this.getPayAmount() + ", payAmountLocal=" + this.getPayAmountLocal() + ", payItemNo=" + this.getPayItemNo() + ", recvBankAccountName=" + this.getRecvBankAccountName() + ", recvBankAccountCode=" + this.getRecvBankAccountCode() + ", recvBankName=" + this.getRecvBankName() + ", recvBankCode=" + this.getRecvBankCode() + ", recvBankLinkCode=" + this.getRecvBankLinkCode() + ", recvBankAccount=" + this.getRecvBankAccount() + ", payerAccountName=" + this.getPayerAccountName() + ", payerBankAccountNum=" + this.getPayerBankAccountNum() + ", acceptBillTypeCode=" + this.getAcceptBillTypeCode() + ", acceptBillTypeName=" + this.getAcceptBillTypeName() + ", acceptBillOpenCode=" + this.getAcceptBillOpenCode() + ", acceptBillOpenName=" + this.getAcceptBillOpenName() + ", pledgeNo=" + this.getPledgeNo() + ", financePlatformCode=" + this.getFinancePlatformCode() + ", financePlatformName=" + this.getFinancePlatformName() + ", bankRemark=" + this.getBankRemark() + ", payStatus=" + this.getPayStatus() + ", payStatusStr=" + this.getPayStatusStr() + ", financePayItemId=" + this.getFinancePayItemId() + ", orderPayItemId=" + this.getOrderPayItemId() + ", shouldPayId=" + this.getShouldPayId() + ", fscOrderId=" + this.getFscOrderId() + ", payerLinkBankCode=" + this.getPayerLinkBankCode() + ", payerAccountCode=" + this.getPayerAccountCode() + ", payerBankCode=" + this.getPayerBankCode() + ", payerBankName=" + this.getPayerBankName() + ", fscOrderIds=" + this.getFscOrderIds() + ", financePayItemIds=" + this.getFinancePayItemIds() + ", shouldPayIds=" + this.getShouldPayIds() + ", orderState=" + this.getOrderState() + ", isReduce=" + this.getIsReduce() + ", userId=" + this.getUserId() + ", name=" + this.getName() + ", cashItemName=" + this.getCashItemName() + ", cashItemCode=" + this.getCashItemCode() + ", cashDetailName=" + this.getCashDetailName() + ", cashDetailCode=" + this.getCashDetailCode() + ", paidAmount=" + this.getPaidAmount() + ", paidAmountLocal=" + this.getPaidAmountLocal() + ", paidFailAmount=" + this.getPaidFailAmount() + ", paidFailAmountLocal=" + this.getPaidFailAmountLocal() + ", isBuyExchange=" + this.getIsBuyExchange() + ", orderBy=" + this.getOrderBy() + ", draftInfoList=" + this.getDraftInfoList() + ")";
    }
}
