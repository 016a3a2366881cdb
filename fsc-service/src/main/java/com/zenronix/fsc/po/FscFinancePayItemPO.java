/*
 * Holds one financing payment line record as a plain mutable bean. It carries single ids, id
 * lists, BigDecimal amounts in original and local-currency pairs, payer and receiver bank details,
 * status codes, refund figures and four spare strings. All state lives in private fields that the
 * getters and setters read and write directly, with no validation, defaults or copying, so any
 * field may be null. equals, hashCode and toString each walk all 58 fields in declaration order,
 * so two instances are equal only when every field matches. No call order is required.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Instances have no behaviour beyond field access and the value-based equals, hashCode and
 * toString below. Because hashCode depends on every mutable field, changing any field of an
 * instance held in a HashSet or used as a HashMap key leaves it in the wrong bucket, so mutate
 * before inserting or remove and re-add. Being Serializable means every field value must be
 * serializable at runtime, including the concrete List implementations, or writeObject fails with
 * NotSerializableException.
 */
public class FscFinancePayItemPO implements Serializable {

   /**
    * The fixed serialVersionUID keeps the stream identity stable when fields are added or removed.
    * Java serialization then leaves fields missing from an older stream as null and ignores
    * unknown ones, instead of rejecting the stream with InvalidClassException. Changing this value
    * makes previously serialized instances unreadable.
    */
   private static final long serialVersionUID = 5262700965154540600L;
    /**
     *融资付款单明细ID
     */
    private Long financePayItemId;

    /**
     *销售单id集合
     */
    private List<Long> fscOrderIds;

    /**
     *融资付款单明细ID集合
     */
    private List<Long> financePayItemIds;

    /**
     *应付单id集合
     */
    private List<Long> shouldPayIds;

    /**
     *融资金额变化后销售单状态
     */
    private String orderState;
    /**
     * 销售单-付款单明细关系id
     */
    private Long orderPayItemId;

    /**
     *应付单id
     */
    private Long shouldPayId;

    /**
     *销售单id
     */
    private Long fscOrderId;
	/**
     *融资付款金额
     */
	private BigDecimal payAmount;

    /**
     *付款明细编号
     */
    private String payItemNo;

    /**
     *融资付款方式（01电子银行承兑汇票（已进票据池管理）02商业承兑汇票（已进票据池管理，含商承+贴票）
03现金（购票款）04应收账款、电子债权凭证质押
05现金（支付采购款）06白条）
     */
    private String financePayMethod;

    /**
     * 是否冲减（0否  1是）
     */
    private Integer isReduce;

    /**
     *融资付款金额（本币）
     */
    private BigDecimal payAmountLocal;

    /**
     *申请人id
     */
    private Long userId;

    /**
     *申请人
     */
    private String name;

    /**
     *收款银行户名
     */
    private String recvBankAccountName;

    /**
     *收款银行账号
     */
    private String recvBankAccountCode;

    /**
     *收款银行名称
     */
    private String recvBankName;

    /**
     *银行代码
     */
    private String recvBankCode;

    /**
     *银行联行号
     */
    private String recvBankLinkCode;

    /**
     *收款银行账号
     */
    private String recvBankAccount;

    /**
     *银行摘要
     */
    private String bankRemark;

    /**
     *付款状态（1.待付款 2待审核  3中止 4待确认  5已付款 6付款失败 7已终止 8确认失败
     */
    private Integer payStatus;

    /**
     *资金项目
     */
    private String cashItemName;
    /**
     *资金项目编码
     */
    private String cashItemCode;

    /**
     *资金明细
     */
    private String cashDetailName;
    /**
     *资金明细编码
     */
    private String cashDetailCode;

    /**
     *支付平台编码
     */
    private String financePlatformCode;

    /**
     *支付平台
     */
    private String financePlatformName;

    /**
     *已付金额
     */
    private BigDecimal paidAmount;

    /**
     *已付金额（本币）
     */
    private BigDecimal paidAmountLocal;

    /**
     *付款失败金额
     */
    private BigDecimal paidFailAmount;

    /**
     *付款失败金额（本币）
     */
    private BigDecimal paidFailAmountLocal;

    /**
     *承兑汇票类型编码
     */
    private String acceptBillTypeCode;

    /**
     *承兑汇票类型名称
     */
    private String acceptBillTypeName;

    /**
     *承兑汇票出票人开户行编码
     */
    private String acceptBillOpenCode;

    /**
     *承兑汇票出票人开户行名称
     */
    private String acceptBillOpenName;

    /**
     *是否购票（1是 0否）
     */
    private String isBuyExchange;

    /**
     *排序字段
     */
    private String orderBy;

    /**
     *付款账号编码
     */
    private String payerAccountCode;

    /**
     *付款付款账户名称
     */
    private String payerAccountName;

    /**
     *付款方银行编码
     */
    private String payerBankCode;

    /**
     *付款方银行名称
     */
    private String payerBankName;

    /**
     *付款方联行号编码
     */
    private String payerLinkBankCode;

    /**
     *付款银行账号
     */
    private String payerBankAccountNum;

    /**
     *订单项编号
     */
    private String itemNo;
    /**
     *质押物编号
     */
    private String pledgeNo;

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 订单退款金额
     */
    private BigDecimal refundAmt;

    /**
     * 订单退款金额（本币）
     */
    private BigDecimal refundAmtLocal;

    /**
     * 在退款金额
     */
    private BigDecimal refundingAmt;

    /**
     * 在退款金额（本币）
     */
    private BigDecimal refundingAmtLocal;

    /**
     * 工程已退款金额
     */
    private BigDecimal engRefundedAmt;

    /**
     * 剩余可退款应付单id
     */
    private Long refundShouldPayId;
    /**
     * 扩展字段1
     */
    private String ext1;
    /**
     * 扩展字段2
     */
    private String ext2;
    /**
     * 扩展字段3
     */
    private String ext3;
    /**
     * 扩展字段4
     */
    private String ext4;

    /**
     * Leaves all 58 fields null, including the three id lists, so a caller must set a list before
     * adding to it through its getter; being public and argument-free, it also allows reflective
     * construction.
     */
    public FscFinancePayItemPO() {
    }

    /**
     * Returns the stored Long as is; it is null when never set, so unboxing it into a long without
     * a check throws NullPointerException.
     */
    public Long getFinancePayItemId() {
        return this.financePayItemId;
    }

    /**
     * Returns the same List instance that was passed to setFscOrderIds, not a copy, so adding or
     * removing elements through the result changes this object's state, its hashCode and its
     * equality with others.
     */
    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    /**
     * Same sharing rule as the order id list: the caller gets the live list, or null until one is
     * set.
     */
    public List<Long> getFinancePayItemIds() {
        return this.financePayItemIds;
    }

    /**
     * Also returns the live list; nothing in this class keeps this list consistent with the
     * single-id fields such as shouldPayId.
     */
    public List<Long> getShouldPayIds() {
        return this.shouldPayIds;
    }

    /**
     * Returns the stored state string unchanged; any value the caller set, including an empty
     * string, is kept and later compared with String.equals.
     */
    public String getOrderState() {
        return this.orderState;
    }

    /**
     * Returns the relation id as stored; it is independent of financePayItemId and fscOrderId, and
     * no code here links them.
     */
    public Long getOrderPayItemId() {
        return this.orderPayItemId;
    }

    /**
     * Single payable id, held beside shouldPayIds and refundShouldPayId; each is set, compared and
     * printed on its own.
     */
    public Long getShouldPayId() {
        return this.shouldPayId;
    }

    /**
     * Single order id, separate from the fscOrderIds list; setting one never fills the other.
     */
    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    /**
     * Returns the amount without rounding or scale change, so the scale a caller set is kept: 100
     * and 100.00 print differently in toString and compare unequal in equals, though compareTo
     * treats them as equal.
     */
    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    /**
     * Returns the stored number string; any format is accepted, and comparison is case-sensitive.
     */
    public String getPayItemNo() {
        return this.payItemNo;
    }

    /**
     * The payment method is a String, so codes such as 01 keep their leading zero; comparing
     * against the Integer 1 or the string "1" would not match.
     */
    public String getFinancePayMethod() {
        return this.financePayMethod;
    }

    /**
     * isReduce is an Integer flag while isBuyExchange is a String flag, so a 1 here and "1" there
     * are different types and must be compared accordingly; null means unset, not 0.
     */
    public Integer getIsReduce() {
        return this.isReduce;
    }

    /**
     * The local-currency amount is a separate field; no conversion is done here, so it agrees with
     * payAmount only if the caller set both.
     */
    public BigDecimal getPayAmountLocal() {
        return this.payAmountLocal;
    }

    /**
     * Returns the stored applicant id; null if unset.
     */
    public Long getUserId() {
        return this.userId;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Receiver account name, stored and compared as an exact string.
     */
    public String getRecvBankAccountName() {
        return this.recvBankAccountName;
    }

    /**
     * recvBankAccountCode and recvBankAccount are separate String fields; they are stored,
     * compared and printed independently, so setting one does not fill the other.
     */
    public String getRecvBankAccountCode() {
        return this.recvBankAccountCode;
    }

    public String getRecvBankName() {
        return this.recvBankName;
    }

    /**
     * Receiver bank code, independent of the receiver bank name; nothing here looks one up from
     * the other.
     */
    public String getRecvBankCode() {
        return this.recvBankCode;
    }

    /**
     * Returns the link code exactly as set; no length or format check is made.
     */
    public String getRecvBankLinkCode() {
        return this.recvBankLinkCode;
    }

    public String getRecvBankAccount() {
        return this.recvBankAccount;
    }

    /**
     * Free-text remark returned verbatim; it takes part in equality, so two records differing only
     * in remark are unequal.
     */
    public String getBankRemark() {
        return this.bankRemark;
    }

    /**
     * payStatus is a boxed Integer; compare it with equals, or with intValue after a null check,
     * since == on two Integer objects compares identity and only matches reliably inside the
     * cached range -128 to 127.
     */
    public Integer getPayStatus() {
        return this.payStatus;
    }

    /**
     * Cash item name and code are separate fields; no lookup ties them together.
     */
    public String getCashItemName() {
        return this.cashItemName;
    }

    public String getCashItemCode() {
        return this.cashItemCode;
    }

    public String getCashDetailName() {
        return this.cashDetailName;
    }

    public String getCashDetailCode() {
        return this.cashDetailCode;
    }

    /**
     * Platform code and name are held independently, like the other code/name pairs.
     */
    public String getFinancePlatformCode() {
        return this.financePlatformCode;
    }

    public String getFinancePlatformName() {
        return this.financePlatformName;
    }

    /**
     * The paid, failed and refund figures each come in an original and a local-currency pair. The
     * class neither totals nor checks them, so paidAmount plus paidFailAmount need not equal
     * payAmount unless the caller keeps it so.
     */
    public BigDecimal getPaidAmount() {
        return this.paidAmount;
    }

    public BigDecimal getPaidAmountLocal() {
        return this.paidAmountLocal;
    }

    public BigDecimal getPaidFailAmount() {
        return this.paidFailAmount;
    }

    public BigDecimal getPaidFailAmountLocal() {
        return this.paidFailAmountLocal;
    }

    /**
     * Bill type code and name are stored as given; either may be set without the other.
     */
    public String getAcceptBillTypeCode() {
        return this.acceptBillTypeCode;
    }

    public String getAcceptBillTypeName() {
        return this.acceptBillTypeName;
    }

    /**
     * Opening-bank code for the bill issuer, held apart from its name.
     */
    public String getAcceptBillOpenCode() {
        return this.acceptBillOpenCode;
    }

    public String getAcceptBillOpenName() {
        return this.acceptBillOpenName;
    }

    /**
     * Returns the flag as a String, compared by String.equals, so " 1" or "01" counts as a value
     * different from "1".
     */
    public String getIsBuyExchange() {
        return this.isBuyExchange;
    }

    /**
     * orderBy is an ordinary field here: it takes part in equals and hashCode like every other
     * field, so two objects differing only in orderBy are unequal.
     */
    public String getOrderBy() {
        return this.orderBy;
    }

    /**
     * Payer account code, kept separate from payerBankAccountNum; both are compared and printed on
     * their own.
     */
    public String getPayerAccountCode() {
        return this.payerAccountCode;
    }

    public String getPayerAccountName() {
        return this.payerAccountName;
    }

    /**
     * Payer bank code and name are independent strings with no cross-check.
     */
    public String getPayerBankCode() {
        return this.payerBankCode;
    }

    public String getPayerBankName() {
        return this.payerBankName;
    }

    public String getPayerLinkBankCode() {
        return this.payerLinkBankCode;
    }

    /**
     * Payer account number is held apart from payerAccountCode; both are compared and printed
     * separately.
     */
    public String getPayerBankAccountNum() {
        return this.payerBankAccountNum;
    }

    /**
     * Returns the item number exactly as set; null if unset.
     */
    public String getItemNo() {
        return this.itemNo;
    }

    /**
     * Same behaviour as the other getters, written on one line: returns the stored String, or null
     * if unset.
     */
    public String getPledgeNo() {return this.pledgeNo;}

    /**
     * Returns the contract id as stored; null when unset.
     */
    public Long getContractId() {return this.contractId;}

    /**
     * refundAmt and refundingAmt each have a local-currency pair, while engRefundedAmt has none;
     * nothing here derives one figure from another.
     */
    public BigDecimal getRefundAmt() {
        return this.refundAmt;
    }

    public BigDecimal getRefundAmtLocal() {
        return this.refundAmtLocal;
    }

    public BigDecimal getRefundingAmt() {
        return this.refundingAmt;
    }

    public BigDecimal getRefundingAmtLocal() {
        return this.refundingAmtLocal;
    }

    /**
     * This refund figure has no local-currency counterpart field in this class.
     */
    public BigDecimal getEngRefundedAmt() {
        return this.engRefundedAmt;
    }

    /**
     * Another payable id beside shouldPayId and shouldPayIds, held and compared on its own.
     */
    public Long getRefundShouldPayId() {
        return this.refundShouldPayId;
    }

    /**
     * The four ext fields are untyped strings; whatever format a caller puts in them is kept
     * verbatim and takes part in equals, hashCode and toString.
     */
    public String getExt1() {
        return this.ext1;
    }

    public String getExt2() {
        return this.ext2;
    }

    public String getExt3() {
        return this.ext3;
    }

    public String getExt4() {
        return this.ext4;
    }

    /**
     * Stores the argument directly, and passing null clears the id; the final modifier only stops
     * the parameter from being reassigned inside the method.
     */
    public void setFinancePayItemId(final Long financePayItemId) {
        this.financePayItemId = financePayItemId;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, so later changes the caller
     * makes to that list show up here; pass a fresh list if the object must not change behind its
     * back. Passing null clears it.
     */
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    /**
     * Same reference-keeping rule as setFscOrderIds; an unmodifiable list passed here stays
     * unmodifiable through the getter.
     */
    public void setFinancePayItemIds(final List<Long> financePayItemIds) {
        this.financePayItemIds = financePayItemIds;
    }

    /**
     * Same sharing rule; an empty list and null are different values for equals, because null only
     * equals null.
     */
    public void setShouldPayIds(final List<Long> shouldPayIds) {
        this.shouldPayIds = shouldPayIds;
    }

    /**
     * No check against a set of allowed states is made; any string is accepted.
     */
    public void setOrderState(final String orderState) {
        this.orderState = orderState;
    }

    public void setOrderPayItemId(final Long orderPayItemId) {
        this.orderPayItemId = orderPayItemId;
    }

    /**
     * Updates only shouldPayId; shouldPayIds and refundShouldPayId are left unchanged.
     */
    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Stores the BigDecimal with its scale as given; because BigDecimal is immutable, sharing the
     * reference cannot change this field's value later, unlike the list fields.
     */
    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayItemNo(final String payItemNo) {
        this.payItemNo = payItemNo;
    }

    /**
     * Accepts any string, so codes outside those listed on the field are stored without complaint.
     */
    public void setFinancePayMethod(final String financePayMethod) {
        this.financePayMethod = financePayMethod;
    }

    /**
     * Accepts any Integer, including null and values other than 0 and 1.
     */
    public void setIsReduce(final Integer isReduce) {
        this.isReduce = isReduce;
    }

    /**
     * Leaves payAmount unchanged; set both when the two amounts must match.
     */
    public void setPayAmountLocal(final BigDecimal payAmountLocal) {
        this.payAmountLocal = payAmountLocal;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setName(final String name) {
        this.name = name;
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

    public void setRecvBankAccount(final String recvBankAccount) {
        this.recvBankAccount = recvBankAccount;
    }

    public void setBankRemark(final String bankRemark) {
        this.bankRemark = bankRemark;
    }

    /**
     * No range check is made: a value outside the eight codes documented on the field is stored as
     * given.
     */
    public void setPayStatus(final Integer payStatus) {
        this.payStatus = payStatus;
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

    public void setFinancePlatformCode(final String financePlatformCode) {
        this.financePlatformCode = financePlatformCode;
    }

    public void setFinancePlatformName(final String financePlatformName) {
        this.financePlatformName = financePlatformName;
    }

    /**
     * Each paid or failed amount setter updates only its own field; the matching local-currency
     * field must be set separately.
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

    /**
     * Stored as a String, so "1" and the Integer 1 are not interchangeable here.
     */
    public void setIsBuyExchange(final String isBuyExchange) {
        this.isBuyExchange = isBuyExchange;
    }

    /**
     * Stores the sort value as is; any string is accepted.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPayerAccountCode(final String payerAccountCode) {
        this.payerAccountCode = payerAccountCode;
    }

    public void setPayerAccountName(final String payerAccountName) {
        this.payerAccountName = payerAccountName;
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

    public void setPayerBankAccountNum(final String payerBankAccountNum) {
        this.payerBankAccountNum = payerBankAccountNum;
    }

    public void setItemNo(final String itemNo) {
        this.itemNo = itemNo;
    }

    /**
     * One-line setter without final on the parameter; it behaves the same as the others.
     */
    public void setPledgeNo(String pledgeNo) {this.pledgeNo = pledgeNo;}

    /**
     * Same as setPledgeNo: direct assignment, with null allowed.
     */
    public void setContractId(Long contractId) {this.contractId = contractId;}

    /**
     * Updates only refundAmt; refundAmtLocal is left unchanged.
     */
    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setRefundAmtLocal(final BigDecimal refundAmtLocal) {
        this.refundAmtLocal = refundAmtLocal;
    }

    /**
     * Updates only refundingAmt; its local-currency pair must be set on its own.
     */
    public void setRefundingAmt(final BigDecimal refundingAmt) {
        this.refundingAmt = refundingAmt;
    }

    public void setRefundingAmtLocal(final BigDecimal refundingAmtLocal) {
        this.refundingAmtLocal = refundingAmtLocal;
    }

    public void setEngRefundedAmt(final BigDecimal engRefundedAmt) {
        this.engRefundedAmt = engRefundedAmt;
    }

    /**
     * Stores the id without relating it to shouldPayId.
     */
    public void setRefundShouldPayId(final Long refundShouldPayId) {
        this.refundShouldPayId = refundShouldPayId;
    }

    /**
     * Any string, including null, is stored as is.
     */
    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(final String ext4) {
        this.ext4 = ext4;
    }

    /**
     * Checks identity, type and canEqual, then compares each of the 58 fields in declaration
     * order, returning false at the first mismatch. Fields are read through getters, so a subclass
     * overriding a getter changes what is compared. Nulls match only nulls, lists use List.equals
     * (same size, same elements, same order), and BigDecimals use BigDecimal.equals, which also
     * requires equal scale.
     */
    public boolean equals(final Object o) {
        // Identity check first: an object always equals itself without walking the fields.
        if (o == this) {
            return true;
        } else if (!(o instanceof FscFinancePayItemPO)) {
            return false;
        } else {
            FscFinancePayItemPO other = (FscFinancePayItemPO)o;
            // Asking the other side's canEqual keeps equals symmetric with subclasses: a subclass
            // that overrides canEqual to accept only its own type refuses this base instance, so
            // neither side reports equal.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Field comparisons start here; each pair treats two nulls as equal and one null
                // as unequal, and otherwise delegates to the value's own equals.
                Object this$financePayItemId = this.getFinancePayItemId();
                Object other$financePayItemId = other.getFinancePayItemId();
                if (this$financePayItemId == null) {
                    if (other$financePayItemId != null) {
                        return false;
                    }
                } else if (!this$financePayItemId.equals(other$financePayItemId)) {
                    return false;
                }

                // List equality is element-wise and order-sensitive: [1, 2] and [2, 1] are
                // unequal, and an empty list is not equal to null.
                Object this$fscOrderIds = this.getFscOrderIds();
                Object other$fscOrderIds = other.getFscOrderIds();
                if (this$fscOrderIds == null) {
                    if (other$fscOrderIds != null) {
                        return false;
                    }
                } else if (!this$fscOrderIds.equals(other$fscOrderIds)) {
                    return false;
                }

                Object this$financePayItemIds = this.getFinancePayItemIds();
                Object other$financePayItemIds = other.getFinancePayItemIds();
                if (this$financePayItemIds == null) {
                    if (other$financePayItemIds != null) {
                        return false;
                    }
                } else if (!this$financePayItemIds.equals(other$financePayItemIds)) {
                    return false;
                }

                // The labelled block is the same null-safe test in another shape: break skips the
                // return false when both are null or equal, so falling through means a mismatch.
                // For example, null vs null and 5 vs 5 break out, while null vs 5 or 5 vs 6 reach
                // return false.
                shouldPayIdsCheck: {
                    Object this$shouldPayIds = this.getShouldPayIds();
                    Object other$shouldPayIds = other.getShouldPayIds();
                    if (this$shouldPayIds == null) {
                        if (other$shouldPayIds == null) {
                            break shouldPayIdsCheck;
                        }
                    } else if (this$shouldPayIds.equals(other$shouldPayIds)) {
                        break shouldPayIdsCheck;
                    }

                    return false;
                }

                // State strings are compared exactly, so a case or whitespace difference makes the
                // objects unequal.
                orderStateCheck: {
                    Object this$orderState = this.getOrderState();
                    Object other$orderState = other.getOrderState();
                    if (this$orderState == null) {
                        if (other$orderState == null) {
                            break orderStateCheck;
                        }
                    } else if (this$orderState.equals(other$orderState)) {
                        break orderStateCheck;
                    }

                    return false;
                }

                orderPayItemIdCheck: {
                    Object this$orderPayItemId = this.getOrderPayItemId();
                    Object other$orderPayItemId = other.getOrderPayItemId();
                    if (this$orderPayItemId == null) {
                        if (other$orderPayItemId == null) {
                            break orderPayItemIdCheck;
                        }
                    } else if (this$orderPayItemId.equals(other$orderPayItemId)) {
                        break orderPayItemIdCheck;
                    }

                    return false;
                }

                Object this$shouldPayId = this.getShouldPayId();
                Object other$shouldPayId = other.getShouldPayId();
                if (this$shouldPayId == null) {
                    if (other$shouldPayId != null) {
                        return false;
                    }
                } else if (!this$shouldPayId.equals(other$shouldPayId)) {
                    return false;
                }

                fscOrderIdCheck: {
                    Object this$fscOrderId = this.getFscOrderId();
                    Object other$fscOrderId = other.getFscOrderId();
                    if (this$fscOrderId == null) {
                        if (other$fscOrderId == null) {
                            break fscOrderIdCheck;
                        }
                    } else if (this$fscOrderId.equals(other$fscOrderId)) {
                        break fscOrderIdCheck;
                    }

                    return false;
                }

                // BigDecimal.equals compares scale, so payAmount 10.5 against 10.50 fails here and
                // the objects are unequal; normalise the scale beforehand if such values must
                // match.
                payAmountCheck: {
                    Object this$payAmount = this.getPayAmount();
                    Object other$payAmount = other.getPayAmount();
                    if (this$payAmount == null) {
                        if (other$payAmount == null) {
                            break payAmountCheck;
                        }
                    } else if (this$payAmount.equals(other$payAmount)) {
                        break payAmountCheck;
                    }

                    return false;
                }

                Object this$payItemNo = this.getPayItemNo();
                Object other$payItemNo = other.getPayItemNo();
                if (this$payItemNo == null) {
                    if (other$payItemNo != null) {
                        return false;
                    }
                } else if (!this$payItemNo.equals(other$payItemNo)) {
                    return false;
                }

                Object this$financePayMethod = this.getFinancePayMethod();
                Object other$financePayMethod = other.getFinancePayMethod();
                if (this$financePayMethod == null) {
                    if (other$financePayMethod != null) {
                        return false;
                    }
                } else if (!this$financePayMethod.equals(other$financePayMethod)) {
                    return false;
                }

                // Integer.equals compares values, so two separately boxed 1s match here even where
                // == might not.
                isReduceCheck: {
                    Object this$isReduce = this.getIsReduce();
                    Object other$isReduce = other.getIsReduce();
                    if (this$isReduce == null) {
                        if (other$isReduce == null) {
                            break isReduceCheck;
                        }
                    } else if (this$isReduce.equals(other$isReduce)) {
                        break isReduceCheck;
                    }

                    return false;
                }

                Object this$payAmountLocal = this.getPayAmountLocal();
                Object other$payAmountLocal = other.getPayAmountLocal();
                if (this$payAmountLocal == null) {
                    if (other$payAmountLocal != null) {
                        return false;
                    }
                } else if (!this$payAmountLocal.equals(other$payAmountLocal)) {
                    return false;
                }

                userIdCheck: {
                    Object this$userId = this.getUserId();
                    Object other$userId = other.getUserId();
                    if (this$userId == null) {
                        if (other$userId == null) {
                            break userIdCheck;
                        }
                    } else if (this$userId.equals(other$userId)) {
                        break userIdCheck;
                    }

                    return false;
                }

                Object this$name = this.getName();
                Object other$name = other.getName();
                if (this$name == null) {
                    if (other$name != null) {
                        return false;
                    }
                } else if (!this$name.equals(other$name)) {
                    return false;
                }

                recvBankAccountNameCheck: {
                    Object this$recvBankAccountName = this.getRecvBankAccountName();
                    Object other$recvBankAccountName = other.getRecvBankAccountName();
                    if (this$recvBankAccountName == null) {
                        if (other$recvBankAccountName == null) {
                            break recvBankAccountNameCheck;
                        }
                    } else if (this$recvBankAccountName.equals(other$recvBankAccountName)) {
                        break recvBankAccountNameCheck;
                    }

                    return false;
                }

                recvBankAccountCodeCheck: {
                    Object this$recvBankAccountCode = this.getRecvBankAccountCode();
                    Object other$recvBankAccountCode = other.getRecvBankAccountCode();
                    if (this$recvBankAccountCode == null) {
                        if (other$recvBankAccountCode == null) {
                            break recvBankAccountCodeCheck;
                        }
                    } else if (this$recvBankAccountCode.equals(other$recvBankAccountCode)) {
                        break recvBankAccountCodeCheck;
                    }

                    return false;
                }

                Object this$recvBankName = this.getRecvBankName();
                Object other$recvBankName = other.getRecvBankName();
                if (this$recvBankName == null) {
                    if (other$recvBankName != null) {
                        return false;
                    }
                } else if (!this$recvBankName.equals(other$recvBankName)) {
                    return false;
                }

                Object this$recvBankCode = this.getRecvBankCode();
                Object other$recvBankCode = other.getRecvBankCode();
                if (this$recvBankCode == null) {
                    if (other$recvBankCode != null) {
                        return false;
                    }
                } else if (!this$recvBankCode.equals(other$recvBankCode)) {
                    return false;
                }

                recvBankLinkCodeCheck: {
                    Object this$recvBankLinkCode = this.getRecvBankLinkCode();
                    Object other$recvBankLinkCode = other.getRecvBankLinkCode();
                    if (this$recvBankLinkCode == null) {
                        if (other$recvBankLinkCode == null) {
                            break recvBankLinkCodeCheck;
                        }
                    } else if (this$recvBankLinkCode.equals(other$recvBankLinkCode)) {
                        break recvBankLinkCodeCheck;
                    }

                    return false;
                }

                Object this$recvBankAccount = this.getRecvBankAccount();
                Object other$recvBankAccount = other.getRecvBankAccount();
                if (this$recvBankAccount == null) {
                    if (other$recvBankAccount != null) {
                        return false;
                    }
                } else if (!this$recvBankAccount.equals(other$recvBankAccount)) {
                    return false;
                }

                bankRemarkCheck: {
                    Object this$bankRemark = this.getBankRemark();
                    Object other$bankRemark = other.getBankRemark();
                    if (this$bankRemark == null) {
                        if (other$bankRemark == null) {
                            break bankRemarkCheck;
                        }
                    } else if (this$bankRemark.equals(other$bankRemark)) {
                        break bankRemarkCheck;
                    }

                    return false;
                }

                // payStatus is compared by value, so objects holding different status codes, for
                // example 1 and 5, are unequal even if every other field matches.
                Object this$payStatus = this.getPayStatus();
                Object other$payStatus = other.getPayStatus();
                if (this$payStatus == null) {
                    if (other$payStatus != null) {
                        return false;
                    }
                } else if (!this$payStatus.equals(other$payStatus)) {
                    return false;
                }

                cashItemNameCheck: {
                    Object this$cashItemName = this.getCashItemName();
                    Object other$cashItemName = other.getCashItemName();
                    if (this$cashItemName == null) {
                        if (other$cashItemName == null) {
                            break cashItemNameCheck;
                        }
                    } else if (this$cashItemName.equals(other$cashItemName)) {
                        break cashItemNameCheck;
                    }

                    return false;
                }

                Object this$cashItemCode = this.getCashItemCode();
                Object other$cashItemCode = other.getCashItemCode();
                if (this$cashItemCode == null) {
                    if (other$cashItemCode != null) {
                        return false;
                    }
                } else if (!this$cashItemCode.equals(other$cashItemCode)) {
                    return false;
                }

                cashDetailNameCheck: {
                    Object this$cashDetailName = this.getCashDetailName();
                    Object other$cashDetailName = other.getCashDetailName();
                    if (this$cashDetailName == null) {
                        if (other$cashDetailName == null) {
                            break cashDetailNameCheck;
                        }
                    } else if (this$cashDetailName.equals(other$cashDetailName)) {
                        break cashDetailNameCheck;
                    }

                    return false;
                }

                Object this$cashDetailCode = this.getCashDetailCode();
                Object other$cashDetailCode = other.getCashDetailCode();
                if (this$cashDetailCode == null) {
                    if (other$cashDetailCode != null) {
                        return false;
                    }
                } else if (!this$cashDetailCode.equals(other$cashDetailCode)) {
                    return false;
                }

                financePlatformCodeCheck: {
                    Object this$financePlatformCode = this.getFinancePlatformCode();
                    Object other$financePlatformCode = other.getFinancePlatformCode();
                    if (this$financePlatformCode == null) {
                        if (other$financePlatformCode == null) {
                            break financePlatformCodeCheck;
                        }
                    } else if (this$financePlatformCode.equals(other$financePlatformCode)) {
                        break financePlatformCodeCheck;
                    }

                    return false;
                }

                financePlatformNameCheck: {
                    Object this$financePlatformName = this.getFinancePlatformName();
                    Object other$financePlatformName = other.getFinancePlatformName();
                    if (this$financePlatformName == null) {
                        if (other$financePlatformName == null) {
                            break financePlatformNameCheck;
                        }
                    } else if (this$financePlatformName.equals(other$financePlatformName)) {
                        break financePlatformNameCheck;
                    }

                    return false;
                }

                // Paid amounts follow the same scale-sensitive BigDecimal rule as payAmount.
                Object this$paidAmount = this.getPaidAmount();
                Object other$paidAmount = other.getPaidAmount();
                if (this$paidAmount == null) {
                    if (other$paidAmount != null) {
                        return false;
                    }
                } else if (!this$paidAmount.equals(other$paidAmount)) {
                    return false;
                }

                Object this$paidAmountLocal = this.getPaidAmountLocal();
                Object other$paidAmountLocal = other.getPaidAmountLocal();
                if (this$paidAmountLocal == null) {
                    if (other$paidAmountLocal != null) {
                        return false;
                    }
                } else if (!this$paidAmountLocal.equals(other$paidAmountLocal)) {
                    return false;
                }

                paidFailAmountCheck: {
                    Object this$paidFailAmount = this.getPaidFailAmount();
                    Object other$paidFailAmount = other.getPaidFailAmount();
                    if (this$paidFailAmount == null) {
                        if (other$paidFailAmount == null) {
                            break paidFailAmountCheck;
                        }
                    } else if (this$paidFailAmount.equals(other$paidFailAmount)) {
                        break paidFailAmountCheck;
                    }

                    return false;
                }

                paidFailAmountLocalCheck: {
                    Object this$paidFailAmountLocal = this.getPaidFailAmountLocal();
                    Object other$paidFailAmountLocal = other.getPaidFailAmountLocal();
                    if (this$paidFailAmountLocal == null) {
                        if (other$paidFailAmountLocal == null) {
                            break paidFailAmountLocalCheck;
                        }
                    } else if (this$paidFailAmountLocal.equals(other$paidFailAmountLocal)) {
                        break paidFailAmountLocalCheck;
                    }

                    return false;
                }

                acceptBillTypeCodeCheck: {
                    Object this$acceptBillTypeCode = this.getAcceptBillTypeCode();
                    Object other$acceptBillTypeCode = other.getAcceptBillTypeCode();
                    if (this$acceptBillTypeCode == null) {
                        if (other$acceptBillTypeCode == null) {
                            break acceptBillTypeCodeCheck;
                        }
                    } else if (this$acceptBillTypeCode.equals(other$acceptBillTypeCode)) {
                        break acceptBillTypeCodeCheck;
                    }

                    return false;
                }

                acceptBillTypeNameCheck: {
                    Object this$acceptBillTypeName = this.getAcceptBillTypeName();
                    Object other$acceptBillTypeName = other.getAcceptBillTypeName();
                    if (this$acceptBillTypeName == null) {
                        if (other$acceptBillTypeName == null) {
                            break acceptBillTypeNameCheck;
                        }
                    } else if (this$acceptBillTypeName.equals(other$acceptBillTypeName)) {
                        break acceptBillTypeNameCheck;
                    }

                    return false;
                }

                Object this$acceptBillOpenCode = this.getAcceptBillOpenCode();
                Object other$acceptBillOpenCode = other.getAcceptBillOpenCode();
                if (this$acceptBillOpenCode == null) {
                    if (other$acceptBillOpenCode != null) {
                        return false;
                    }
                } else if (!this$acceptBillOpenCode.equals(other$acceptBillOpenCode)) {
                    return false;
                }

                Object this$acceptBillOpenName = this.getAcceptBillOpenName();
                Object other$acceptBillOpenName = other.getAcceptBillOpenName();
                if (this$acceptBillOpenName == null) {
                    if (other$acceptBillOpenName != null) {
                        return false;
                    }
                } else if (!this$acceptBillOpenName.equals(other$acceptBillOpenName)) {
                    return false;
                }

                Object this$isBuyExchange = this.getIsBuyExchange();
                Object other$isBuyExchange = other.getIsBuyExchange();
                if (this$isBuyExchange == null) {
                    if (other$isBuyExchange != null) {
                        return false;
                    }
                } else if (!this$isBuyExchange.equals(other$isBuyExchange)) {
                    return false;
                }

                // orderBy is included, so a difference in this field alone makes equals false.
                Object this$orderBy = this.getOrderBy();
                Object other$orderBy = other.getOrderBy();
                if (this$orderBy == null) {
                    if (other$orderBy != null) {
                        return false;
                    }
                } else if (!this$orderBy.equals(other$orderBy)) {
                    return false;
                }

                payerAccountCodeCheck: {
                    Object this$payerAccountCode = this.getPayerAccountCode();
                    Object other$payerAccountCode = other.getPayerAccountCode();
                    if (this$payerAccountCode == null) {
                        if (other$payerAccountCode == null) {
                            break payerAccountCodeCheck;
                        }
                    } else if (this$payerAccountCode.equals(other$payerAccountCode)) {
                        break payerAccountCodeCheck;
                    }

                    return false;
                }

                payerAccountNameCheck: {
                    Object this$payerAccountName = this.getPayerAccountName();
                    Object other$payerAccountName = other.getPayerAccountName();
                    if (this$payerAccountName == null) {
                        if (other$payerAccountName == null) {
                            break payerAccountNameCheck;
                        }
                    } else if (this$payerAccountName.equals(other$payerAccountName)) {
                        break payerAccountNameCheck;
                    }

                    return false;
                }

                Object this$payerBankCode = this.getPayerBankCode();
                Object other$payerBankCode = other.getPayerBankCode();
                if (this$payerBankCode == null) {
                    if (other$payerBankCode != null) {
                        return false;
                    }
                } else if (!this$payerBankCode.equals(other$payerBankCode)) {
                    return false;
                }

                payerBankNameCheck: {
                    Object this$payerBankName = this.getPayerBankName();
                    Object other$payerBankName = other.getPayerBankName();
                    if (this$payerBankName == null) {
                        if (other$payerBankName == null) {
                            break payerBankNameCheck;
                        }
                    } else if (this$payerBankName.equals(other$payerBankName)) {
                        break payerBankNameCheck;
                    }

                    return false;
                }

                payerLinkBankCodeCheck: {
                    Object this$payerLinkBankCode = this.getPayerLinkBankCode();
                    Object other$payerLinkBankCode = other.getPayerLinkBankCode();
                    if (this$payerLinkBankCode == null) {
                        if (other$payerLinkBankCode == null) {
                            break payerLinkBankCodeCheck;
                        }
                    } else if (this$payerLinkBankCode.equals(other$payerLinkBankCode)) {
                        break payerLinkBankCodeCheck;
                    }

                    return false;
                }

                Object this$payerBankAccountNum = this.getPayerBankAccountNum();
                Object other$payerBankAccountNum = other.getPayerBankAccountNum();
                if (this$payerBankAccountNum == null) {
                    if (other$payerBankAccountNum != null) {
                        return false;
                    }
                } else if (!this$payerBankAccountNum.equals(other$payerBankAccountNum)) {
                    return false;
                }

                itemNoCheck: {
                    Object this$itemNo = this.getItemNo();
                    Object other$itemNo = other.getItemNo();
                    if (this$itemNo == null) {
                        if (other$itemNo == null) {
                            break itemNoCheck;
                        }
                    } else if (this$itemNo.equals(other$itemNo)) {
                        break itemNoCheck;
                    }

                    return false;
                }

                // 质押物编号比较
                Object this$pledgeNo = this.getPledgeNo();
                Object other$pledgeNo = other.getPledgeNo();
                // Null-safe comparison of the pledge number, in the same pattern as the earlier
                // fields.
                if (this$pledgeNo == null) {
                    if (other$pledgeNo != null) {
                        return false;
                    }
                } else if (!this$pledgeNo.equals(other$pledgeNo)) {
                    return false;
                }

                // 合同ID比较
                Object this$contractId = this.getContractId();
                Object other$contractId = other.getContractId();
                if (this$contractId == null) {
                    if (other$contractId != null) {
                        return false;
                    }
                } else if (!this$contractId.equals(other$contractId)) {
                    return false;
                }

                // Refund amounts use the same scale-sensitive BigDecimal comparison.
                Object this$refundAmt = this.getRefundAmt();
                Object other$refundAmt = other.getRefundAmt();
                if (this$refundAmt == null) {
                    if (other$refundAmt != null) {
                        return false;
                    }
                } else if (!this$refundAmt.equals(other$refundAmt)) {
                    return false;
                }

                refundAmtLocalCheck: {
                    Object this$refundAmtLocal = this.getRefundAmtLocal();
                    Object other$refundAmtLocal = other.getRefundAmtLocal();
                    if (this$refundAmtLocal == null) {
                        if (other$refundAmtLocal == null) {
                            break refundAmtLocalCheck;
                        }
                    } else if (this$refundAmtLocal.equals(other$refundAmtLocal)) {
                        break refundAmtLocalCheck;
                    }

                    return false;
                }

                refundingAmtCheck: {
                    Object this$refundingAmt = this.getRefundingAmt();
                    Object other$refundingAmt = other.getRefundingAmt();
                    if (this$refundingAmt == null) {
                        if (other$refundingAmt == null) {
                            break refundingAmtCheck;
                        }
                    } else if (this$refundingAmt.equals(other$refundingAmt)) {
                        break refundingAmtCheck;
                    }

                    return false;
                }

                Object this$refundingAmtLocal = this.getRefundingAmtLocal();
                Object other$refundingAmtLocal = other.getRefundingAmtLocal();
                if (this$refundingAmtLocal == null) {
                    if (other$refundingAmtLocal != null) {
                        return false;
                    }
                } else if (!this$refundingAmtLocal.equals(other$refundingAmtLocal)) {
                    return false;
                }

                engRefundedAmtCheck: {
                    Object this$engRefundedAmt = this.getEngRefundedAmt();
                    Object other$engRefundedAmt = other.getEngRefundedAmt();
                    if (this$engRefundedAmt == null) {
                        if (other$engRefundedAmt == null) {
                            break engRefundedAmtCheck;
                        }
                    } else if (this$engRefundedAmt.equals(other$engRefundedAmt)) {
                        break engRefundedAmtCheck;
                    }

                    return false;
                }

                // The refund payable id is compared independently of shouldPayId, so matching on
                // one but not the other still fails.
                Object this$refundShouldPayId = this.getRefundShouldPayId();
                Object other$refundShouldPayId = other.getRefundShouldPayId();
                if (this$refundShouldPayId == null) {
                    if (other$refundShouldPayId != null) {
                        return false;
                    }
                } else if (!this$refundShouldPayId.equals(other$refundShouldPayId)) {
                    return false;
                }

                // The four extension strings are compared last, with case-sensitive String.equals.
                ext1Check: {
                    Object this$ext1 = this.getExt1();
                    Object other$ext1 = other.getExt1();
                    if (this$ext1 == null) {
                        if (other$ext1 == null) {
                            break ext1Check;
                        }
                    } else if (this$ext1.equals(other$ext1)) {
                        break ext1Check;
                    }

                    return false;
                }

                Object this$ext2 = this.getExt2();
                Object other$ext2 = other.getExt2();
                if (this$ext2 == null) {
                    if (other$ext2 != null) {
                        return false;
                    }
                } else if (!this$ext2.equals(other$ext2)) {
                    return false;
                }

                Object this$ext3 = this.getExt3();
                Object other$ext3 = other.getExt3();
                if (this$ext3 == null) {
                    if (other$ext3 != null) {
                        return false;
                    }
                } else if (!this$ext3.equals(other$ext3)) {
                    return false;
                }

                Object this$ext4 = this.getExt4();
                Object other$ext4 = other.getExt4();
                if (this$ext4 == null) {
                    if (other$ext4 != null) {
                        return false;
                    }
                } else if (!this$ext4.equals(other$ext4)) {
                    return false;
                }

                // Reached only when no field mismatched; equal objects then also give equal
                // hashCode values, since hashCode folds in the same fields.
                return true;
            }
        }
    }

    /**
     * Returns true for any instance of this class or a subclass; a subclass that adds fields to
     * equality needs to override this as well as equals and hashCode, so that comparisons with the
     * base type stay symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayItemPO;
    }

    /**
     * Folds each field into result as result * 59 + h, in the same order as equals, where h is the
     * field's own hashCode or 43 for null; int overflow simply wraps. Example with every field
     * null: start at 1, after the first field 1 * 59 + 43 = 102, after the second 102 * 59 + 43 =
     * 6061, and so on through all 58 fields.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $financePayItemId = this.getFinancePayItemId();
        // Example: financePayItemId = 7L has Long hashCode 7, so result becomes 1 * 59 + 7 = 66;
        // if the id were null this step would give 102 instead.
        result = result * 59 + ($financePayItemId == null ? 43 : $financePayItemId.hashCode());
        Object $fscOrderIds = this.getFscOrderIds();
        // A List hashes from its elements in order, so reordering the ids changes the hash,
        // consistent with List.equals.
        result = result * 59 + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $financePayItemIds = this.getFinancePayItemIds();
        result = result * 59 + ($financePayItemIds == null ? 43 : $financePayItemIds.hashCode());
        Object $shouldPayIds = this.getShouldPayIds();
        result = result * 59 + ($shouldPayIds == null ? 43 : $shouldPayIds.hashCode());
        Object $orderState = this.getOrderState();
        result = result * 59 + ($orderState == null ? 43 : $orderState.hashCode());
        Object $orderPayItemId = this.getOrderPayItemId();
        result = result * 59 + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
        Object $shouldPayId = this.getShouldPayId();
        result = result * 59 + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $payAmount = this.getPayAmount();
        // BigDecimal.hashCode depends on the scale, so 10.5 and 10.50 hash differently, in line
        // with equals rejecting them.
        result = result * 59 + ($payAmount == null ? 43 : $payAmount.hashCode());
        Object $payItemNo = this.getPayItemNo();
        result = result * 59 + ($payItemNo == null ? 43 : $payItemNo.hashCode());
        Object $financePayMethod = this.getFinancePayMethod();
        result = result * 59 + ($financePayMethod == null ? 43 : $financePayMethod.hashCode());
        Object $isReduce = this.getIsReduce();
        result = result * 59 + ($isReduce == null ? 43 : $isReduce.hashCode());
        Object $payAmountLocal = this.getPayAmountLocal();
        result = result * 59 + ($payAmountLocal == null ? 43 : $payAmountLocal.hashCode());
        Object $userId = this.getUserId();
        result = result * 59 + ($userId == null ? 43 : $userId.hashCode());
        Object $name = this.getName();
        result = result * 59 + ($name == null ? 43 : $name.hashCode());
        Object $recvBankAccountName = this.getRecvBankAccountName();
        result = result * 59 + ($recvBankAccountName == null ? 43 : $recvBankAccountName.hashCode());
        Object $recvBankAccountCode = this.getRecvBankAccountCode();
        result = result * 59 + ($recvBankAccountCode == null ? 43 : $recvBankAccountCode.hashCode());
        Object $recvBankName = this.getRecvBankName();
        result = result * 59 + ($recvBankName == null ? 43 : $recvBankName.hashCode());
        Object $recvBankCode = this.getRecvBankCode();
        result = result * 59 + ($recvBankCode == null ? 43 : $recvBankCode.hashCode());
        Object $recvBankLinkCode = this.getRecvBankLinkCode();
        result = result * 59 + ($recvBankLinkCode == null ? 43 : $recvBankLinkCode.hashCode());
        Object $recvBankAccount = this.getRecvBankAccount();
        result = result * 59 + ($recvBankAccount == null ? 43 : $recvBankAccount.hashCode());
        Object $bankRemark = this.getBankRemark();
        result = result * 59 + ($bankRemark == null ? 43 : $bankRemark.hashCode());
        Object $payStatus = this.getPayStatus();
        // Integer hashes to its own value, so a payStatus of 5 adds 5 at this step.
        result = result * 59 + ($payStatus == null ? 43 : $payStatus.hashCode());
        Object $cashItemName = this.getCashItemName();
        result = result * 59 + ($cashItemName == null ? 43 : $cashItemName.hashCode());
        Object $cashItemCode = this.getCashItemCode();
        result = result * 59 + ($cashItemCode == null ? 43 : $cashItemCode.hashCode());
        Object $cashDetailName = this.getCashDetailName();
        result = result * 59 + ($cashDetailName == null ? 43 : $cashDetailName.hashCode());
        Object $cashDetailCode = this.getCashDetailCode();
        result = result * 59 + ($cashDetailCode == null ? 43 : $cashDetailCode.hashCode());
        Object $financePlatformCode = this.getFinancePlatformCode();
        result = result * 59 + ($financePlatformCode == null ? 43 : $financePlatformCode.hashCode());
        Object $financePlatformName = this.getFinancePlatformName();
        result = result * 59 + ($financePlatformName == null ? 43 : $financePlatformName.hashCode());
        Object $paidAmount = this.getPaidAmount();
        result = result * 59 + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        Object $paidAmountLocal = this.getPaidAmountLocal();
        result = result * 59 + ($paidAmountLocal == null ? 43 : $paidAmountLocal.hashCode());
        Object $paidFailAmount = this.getPaidFailAmount();
        result = result * 59 + ($paidFailAmount == null ? 43 : $paidFailAmount.hashCode());
        Object $paidFailAmountLocal = this.getPaidFailAmountLocal();
        result = result * 59 + ($paidFailAmountLocal == null ? 43 : $paidFailAmountLocal.hashCode());
        Object $acceptBillTypeCode = this.getAcceptBillTypeCode();
        result = result * 59 + ($acceptBillTypeCode == null ? 43 : $acceptBillTypeCode.hashCode());
        Object $acceptBillTypeName = this.getAcceptBillTypeName();
        result = result * 59 + ($acceptBillTypeName == null ? 43 : $acceptBillTypeName.hashCode());
        Object $acceptBillOpenCode = this.getAcceptBillOpenCode();
        result = result * 59 + ($acceptBillOpenCode == null ? 43 : $acceptBillOpenCode.hashCode());
        Object $acceptBillOpenName = this.getAcceptBillOpenName();
        result = result * 59 + ($acceptBillOpenName == null ? 43 : $acceptBillOpenName.hashCode());
        Object $isBuyExchange = this.getIsBuyExchange();
        result = result * 59 + ($isBuyExchange == null ? 43 : $isBuyExchange.hashCode());
        Object $orderBy = this.getOrderBy();
        // orderBy contributes like any other field; setting it on an object already inside a
        // HashSet changes its hash, and contains can no longer find it.
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $payerAccountCode = this.getPayerAccountCode();
        result = result * 59 + ($payerAccountCode == null ? 43 : $payerAccountCode.hashCode());
        Object $payerAccountName = this.getPayerAccountName();
        result = result * 59 + ($payerAccountName == null ? 43 : $payerAccountName.hashCode());
        Object $payerBankCode = this.getPayerBankCode();
        result = result * 59 + ($payerBankCode == null ? 43 : $payerBankCode.hashCode());
        Object $payerBankName = this.getPayerBankName();
        result = result * 59 + ($payerBankName == null ? 43 : $payerBankName.hashCode());
        Object $payerLinkBankCode = this.getPayerLinkBankCode();
        result = result * 59 + ($payerLinkBankCode == null ? 43 : $payerLinkBankCode.hashCode());
        Object $payerBankAccountNum = this.getPayerBankAccountNum();
        result = result * 59 + ($payerBankAccountNum == null ? 43 : $payerBankAccountNum.hashCode());
        Object $itemNo = this.getItemNo();
        result = result * 59 + ($itemNo == null ? 43 : $itemNo.hashCode());
        Object $pledgeNo = this.getPledgeNo();
        result = result * 59 + ($pledgeNo == null ? 43 : $pledgeNo.hashCode());
        Object $contractId = this.getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        Object $refundAmt = this.getRefundAmt();
        result = result * 59 + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        Object $refundAmtLocal = this.getRefundAmtLocal();
        result = result * 59 + ($refundAmtLocal == null ? 43 : $refundAmtLocal.hashCode());
        Object $refundingAmt = this.getRefundingAmt();
        result = result * 59 + ($refundingAmt == null ? 43 : $refundingAmt.hashCode());
        Object $refundingAmtLocal = this.getRefundingAmtLocal();
        result = result * 59 + ($refundingAmtLocal == null ? 43 : $refundingAmtLocal.hashCode());
        Object $engRefundedAmt = this.getEngRefundedAmt();
        result = result * 59 + ($engRefundedAmt == null ? 43 : $engRefundedAmt.hashCode());
        Object $refundShouldPayId = this.getRefundShouldPayId();
        result = result * 59 + ($refundShouldPayId == null ? 43 : $refundShouldPayId.hashCode());
        Object $ext1 = this.getExt1();
        result = result * 59 + ($ext1 == null ? 43 : $ext1.hashCode());
        Object $ext2 = this.getExt2();
        result = result * 59 + ($ext2 == null ? 43 : $ext2.hashCode());
        Object $ext3 = this.getExt3();
        result = result * 59 + ($ext3 == null ? 43 : $ext3.hashCode());
        Object $ext4 = this.getExt4();
        // Last field folded in; reordering these steps would not break consistency with equals but
        // would change every hash value produced.
        result = result * 59 + ($ext4 == null ? 43 : $ext4.hashCode());
        // The result may be negative after wrapping; hashed collections accept negative hash
        // codes.
        return result;
    }

    /**
     * Builds a single-line text of the form FscFinancePayItemPO(field=value, ...) listing all 58
     * fields in declaration order; lists print through their own toString, for example
     * fscOrderIds=[1, 2].
     */
    public String toString() {
        // String concatenation converts each getter result with String.valueOf, so null values
        // print as the text null instead of throwing; bank account numbers and names are included
        // verbatim, so the output carries them wherever it is logged.
        return "FscFinancePayItemPO(financePayItemId=" + this.getFinancePayItemId() + ", fscOrderIds=" + this.getFscOrderIds() + ", financePayItemIds=" + this.getFinancePayItemIds() + ", shouldPayIds=" + this.getShouldPayIds() + ", orderState=" + this.getOrderState() + ", orderPayItemId=" + this.getOrderPayItemId() + ", shouldPayId=" + this.getShouldPayId() + ", fscOrderId=" + this.getFscOrderId() + ", payAmount=" + this.getPayAmount() + ", payItemNo=" + this.getPayItemNo() + ", financePayMethod=" + this.getFinancePayMethod() + ", isReduce=" + this.getIsReduce() + ", payAmountLocal=" + this.getPayAmountLocal() + ", userId=" + this.getUserId() + ", name=" + this.getName() + ", recvBankAccountName=" + this.getRecvBankAccountName() + ", recvBankAccountCode=" + this.getRecvBankAccountCode() + ", recvBankName=" + this.getRecvBankName() + ", recvBankCode=" + this.getRecvBankCode() + ", recvBankLinkCode=" + this.getRecvBankLinkCode() + ", recvBankAccount=" + this.getRecvBankAccount() + ", bankRemark=" + this.getBankRemark() + ", payStatus=" + this.getPayStatus() + ", cashItemName=" + this.getCashItemName() + ", cashItemCode=" + this.getCashItemCode() + ", cashDetailName=" + this.getCashDetailName() + ", cashDetailCode=" + this.getCashDetailCode() + ", financePlatformCode=" + this.getFinancePlatformCode() + ", financePlatformName=" + this.getFinancePlatformName() + ", paidAmount=" + this.getPaidAmount() + ", paidAmountLocal=" + this.getPaidAmountLocal() + ", paidFailAmount=" + this.getPaidFailAmount() + ", paidFailAmountLocal=" + this.getPaidFailAmountLocal() + ", acceptBillTypeCode=" + this.getAcceptBillTypeCode() + ", acceptBillTypeName=" + this.getAcceptBillTypeName() + ", acceptBillOpenCode=" + this.getAcceptBillOpenCode() + ", acceptBillOpenName=" + this.getAcceptBillOpenName() + ", isBuyExchange=" + this.getIsBuyExchange() + ", orderBy=" + this.getOrderBy() + ", payerAccountCode=" + this.getPayerAccountCode() + ", payerAccountName=" + this.getPayerAccountName() + ", payerBankCode=" + this.getPayerBankCode() + ", payerBankName=" + this.getPayerBankName() + ", payerLinkBankCode=" + this.getPayerLinkBankCode() + ", payerBankAccountNum=" + this.getPayerBankAccountNum() + ", itemNo=" + this.getItemNo() +", pledgeNo=" + this.getPledgeNo() +", contractId=" + this.getContractId() +", refundAmt=" + this.getRefundAmt() + ", refundAmtLocal=" + this.getRefundAmtLocal() + ", refundingAmt=" + this.getRefundingAmt() + ", refundingAmtLocal=" + this.getRefundingAmtLocal() + ", engRefundedAmt=" + this.getEngRefundedAmt() + ", refundShouldPayId=" + this.getRefundShouldPayId() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ")";
    }

}
