/*
 * A serializable, mutable data holder for one electronic draft entry: it carries the draft's
 * identity, amounts, dates and the parties (drawer, payee, acceptor, holder), plus links to
 * payment, order, contract and refund records, and range and list criteria such as
 * createTimeStart, createTimeEnd, tempIdList and contractIds. Each private field is reached only
 * through a plain getter and setter that neither validate nor copy. equals, hashCode and toString
 * are written out by hand over every instance field in declaration order. equals relies on
 * canEqual, and hashCode mirrors equals field by field, so a new field must be added to all three
 * methods together.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 电票中间表PO
 */
public class FscFinanceDraftInfoTempPO implements Serializable {

    /**
     * Fixes the serialized class identity so instances written by one build can be read by
     * another; changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException, while adding fields without changing it keeps old streams readable,
     * with the new fields left null.
     */
    private static final long serialVersionUID = 234334270119976417L;

    // 自增主键
    private Long financeDraftTempId;

    // 票据id
    private Long draftId;

    // 单据id
    private Long tempId;

    // 付款申请单明细id
    private String payItemNo;

    // 订单id
    private Long fscOrderId;

    // 财务付款明细id
    private Long financePayItemId;

    // 发生额
    private BigDecimal occAmt;

    // 票据唯一ID（数据明细请求ID）
    private String guid;

    // 出票日期（格式yyyyMMdd）
    private String billDate;

    // 票据号码
    private String billNo;

    // 票据金额（单位是元，精确到分）
    private BigDecimal billAmount;

    // 票据结余金额（出票时，结余金额为票据金额，后面每次质押、贴现、追加，该结余会变化）
    private BigDecimal remainingAmount;

    // 票据类型（Accepte：银票，Finace：财票
    private String billType;

    // 票据类型名称（银票、财票）
    private String billTypeName;

    // 出票人名称
    private String payName;

    // 承兑人名称
    private String acceptName;

    // 开户机构类型（1-电子开户，2-免付费开户，3-账户开户）
    private String draftOpenTypeCode;

    // 开户机构类型名称
    private String draftOpenTypeName;

    // 质押编号：质押无效时填充“0”，若质押有效，就是质押编号
    private String pledgeNo;

    // 持票人名称
    private String holderName;

    // 持票人名称代码
    private String holderNameCode;

    // 持票人开户行
    private String holderBranchBankName;

    // 持票人账号
    private String holderAccountNo;

    // 持票人行号
    private String holderCnapsNo;

    // 出票时间(根据yyyyMMdd格式)
    private String issueDate;

    // 到票日期(根据yyyyMMdd格式)
    private String dueDate;

    // 承兑日期(根据yyyyMMdd格式)
    private String acceptDate;

    // 票据状态：1可用票据
    private Integer draftType;

    //票据唯一ID（数据明细请求ID）
    private String extId;

    // 创建时间
    private Date createTime;

    // 创建时间 开始时间
    private Date createTimeStart;

    // 创建时间 结束时间
    private Date createTimeEnd;

    /**
     * ext1 is a free string with no meaning assigned anywhere in this class; it still takes part
     * in equals, hashCode and toString, so filling it makes an otherwise identical object unequal.
     */
    private String ext1;

    /**
     * ext2 behaves like ext1: it is stored and returned unchanged and counts toward equality and
     * the hash code.
     */
    private String ext2;

    /**
     * ext3 likewise has no rule attached here, but because equals compares it, two objects that
     * differ only in ext3 are not equal and will usually hash differently.
     */
    private String ext3;

    //本位币发生额
    private BigDecimal occAmtLocal;

    /**
     * orderBy is plain text stored as given; nothing here checks or builds it, and because it is
     * part of equals and hashCode, two objects that differ only in orderBy count as different.
     */
    private String orderBy;

    // 0正常，1被删除
    private Integer delFlag;

    // 合同id，对应查询条件contractId
    private Long contractId;

    // 中间表ids，查询条件
    private List<Long> tempIdList;
    /**
     * 返回平台编码
     */
    private String platformCode;
    /**
     * 返回平台信息
     */
    private String platformName;

    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 退款明细单id
     */
    private Long refundDetailId;

    /**
     * fin_refund_item的应付单ID
     */
    private Long refundShouldPayId;
    /**
     * ID
     */
    private Long financeRefundItemId;
    /**
     * 出票人账号
     */
    private String drawerAccountNo;
    /**
     * 出票人开户行名称
     */
    private String drawerOpebnkName;
    /**
     * 出票人名称
     */
    private String recvName;
    /**
     * 出票人开户行行号
     */
    private String drawerOpebnkNo;
    /**
     * 收款人账号
     */
    private String payeeAccountNo;
    /**
     * 收款人开户行名称
     */
    private String payeeAccountOpebnkName;
    /**
     * 收款人开户行行号
     */
    private String payeeAccountOpebnkNo;
    /**
     * 收款人名称
     */
    private String payeeName;
    /**
     * 承兑人账号
     */
    private String acceptorAccountNo;
    /**
     * 承兑人名称
     */
    private String acceptorName;
    /**
     * 承兑人开户行名称
     */
    private String acpterOpebnkName;
    /**
     * 承兑人开户行行号
     */
    private String acceptCnapsNo;
    /**
     * 票据介质类型
     */
    private String billMedia;

    /**
     * 单位编码
     */
    private String unitCode;

    /**
     * 单位编码名称
     */
    private String unitName;
    /**
     * 功能类型 1:上报发票后 2：付款申请单
     */
    private String functionType;

    /**
     * 代理采购标识
     */
    private Long isAgent;

    /**
     * 付款单id
     */
    private Long payOrderId;

    /**
     * 付款单编号
     */
    private String payOrderNo;

    /**
     *原单据编码(订单编码)
     */
    private String orderCode;

    /**
     * 付款单对应的合同编号
     */
    private String contractNo;

    /**
     * 付款单对应的合同名称
     */
    private String contractName;

    // 承兑行
    private String acceptorBank;

    // 合同id集合
    private List<Long> contractIds;

    /**
     * 获取 自增主键
     */
    public Long getFinanceDraftTempId() {
        // The boxed Long comes back exactly as stored, so it is null on a fresh instance until
        // setFinanceDraftTempId runs; unboxing it into a long at the call site would then throw
        // NullPointerException.
        return financeDraftTempId;
    }

    /**
     * 获取 票据id
     */
    public Long getDraftId() {
        // draftId is a Long, so callers should compare it with equals rather than ==; == on two
        // Long objects only matches reliably inside the Long cache range of -128 to 127, so for an
        // id such as 1000 it can report two equal values as different.
        return draftId;
    }

    /**
     * 获取 单据id
     */
    public Long getTempId() {
        // tempId and tempIdList are independent fields: setting one never fills or checks the
        // other, so code that filters by a single id and code that filters by a list must each
        // read the field it means.
        return tempId;
    }

    /**
     * 获取 付款申请单明细id
     */
    public String getPayItemNo() {
        // Unlike most ids here, payItemNo is a String, so comparing it with a Long through equals
        // is always false; a caller holding a numeric id must convert it to text first.
        return payItemNo;
    }

    /**
     * 获取 订单id
     */
    public Long getFscOrderId() {
        // fscOrderId is returned as stored with no link to orderCode; the two are set separately
        // and nothing keeps them consistent.
        return fscOrderId;
    }

    /**
     * 获取 财务付款明细id
     */
    public Long getFinancePayItemId() {
        // financePayItemId is independent of payItemNo and financeRefundItemId; this class does
        // not tie any of them together.
        return financePayItemId;
    }

    /**
     * 获取 发生额
     */
    public BigDecimal getOccAmt() {
        // occAmt is a BigDecimal, whose equals also compares scale, so 10.0 and 10.00 are unequal
        // while compareTo returns 0 for them; use compareTo for amount checks, because equals on
        // this whole object inherits the scale-sensitive behaviour.
        return occAmt;
    }

    /**
     * 获取 票据唯一ID（数据明细请求ID）
     */
    public String getGuid() {
        // guid and extId are separate fields even though their comments describe them the same
        // way; setting one leaves the other untouched, and both count in equals.
        return guid;
    }

    /**
     * 获取 出票日期（格式yyyyMMdd）
     */
    public String getBillDate() {
        // billDate is kept as text with no parsing or check of the yyyyMMdd pattern; two
        // well-formed eight-digit values order correctly with String.compareTo, but a malformed
        // value passes through unnoticed.
        return billDate;
    }

    /**
     * 获取 票据号码
     */
    public String getBillNo() {
        // billNo is compared as exact text in equals, so surrounding spaces or a different case
        // make two otherwise identical records unequal.
        return billNo;
    }

    /**
     * 获取 票据金额（单位是元，精确到分）
     */
    public BigDecimal getBillAmount() {
        // billAmount keeps whatever scale the setter received; no rounding to two decimal places
        // is done here, so an amount set with three decimals stays at three.
        return billAmount;
    }

    /**
     * 获取 票据结余金额（出票时，结余金额为票据金额，后面每次质押、贴现、追加，该结余会变化）
     */
    public BigDecimal getRemainingAmount() {
        // remainingAmount is stored independently of billAmount; this class neither starts it at
        // the bill amount nor checks that it stays at or below it, so callers maintain that
        // relation themselves.
        return remainingAmount;
    }

    /**
     * 获取 票据类型（Accepte：银票，Finace：财票
     */
    public String getBillType() {
        // billType is matched by exact, case-sensitive string comparison; billTypeName is a
        // separate field and is not derived from the code, so the two can disagree if only one is
        // set.
        return billType;
    }

    /**
     * 获取 票据类型名称（银票、财票）
     */
    public String getBillTypeName() {
        return billTypeName;
    }

    /**
     * 获取 出票人名称
     */
    public String getPayName() {
        // payName and recvName are separate fields with the same described meaning; each setter
        // updates only its own field, so a reader must know which one the writer filled.
        return payName;
    }

    /**
     * 获取 承兑人名称
     */
    public String getAcceptName() {
        return acceptName;
    }

    /**
     * 获取 开户机构类型（1-电子开户，2-免付费开户，3-账户开户）
     */
    public String getDraftOpenTypeCode() {
        // The open type code is a String, so it must be compared with the text "1", "2" or "3";
        // comparing it with an Integer through equals always yields false.
        return draftOpenTypeCode;
    }

    /**
     * 获取 开户机构类型名称
     */
    public String getDraftOpenTypeName() {
        // draftOpenTypeName is not looked up from draftOpenTypeCode; both must be set by the
        // caller.
        return draftOpenTypeName;
    }

    /**
     * 获取 质押编号：质押无效时填充“0”，若质押有效，就是质押编号
     */
    public String getPledgeNo() {
        // Because an invalid pledge is marked by the text "0" rather than by null, test it with
        // "0".equals(getPledgeNo()), which also returns false instead of throwing when the field
        // is null.
        return pledgeNo;
    }

    /**
     * 获取 持票人名称
     */
    public String getHolderName() {
        return holderName;
    }

    /**
     * 获取 持票人名称代码
     */
    public String getHolderNameCode() {
        // holderNameCode is stored apart from holderName; neither setter touches the other field.
        return holderNameCode;
    }

    /**
     * 获取 持票人开户行
     */
    public String getHolderBranchBankName() {
        return holderBranchBankName;
    }

    /**
     * 获取 持票人账号
     */
    public String getHolderAccountNo() {
        return holderAccountNo;
    }

    /**
     * 获取 持票人行号
     */
    public String getHolderCnapsNo() {
        // The bank number is held as a String, so it keeps its exact text without any numeric
        // conversion and compares by characters in equals.
        return holderCnapsNo;
    }

    /**
     * 获取 出票时间(根据yyyyMMdd格式)
     */
    public String getIssueDate() {
        // issueDate and billDate are both described as the issue date but are separate fields;
        // nothing here copies one into the other.
        return issueDate;
    }

    /**
     * 获取 到票日期(根据yyyyMMdd格式)
     */
    public String getDueDate() {
        // dueDate is unparsed text; any comparison with issueDate or acceptDate is lexical, which
        // only orders correctly when both values are full eight-digit strings.
        return dueDate;
    }

    /**
     * 获取 承兑日期(根据yyyyMMdd格式)
     */
    public String getAcceptDate() {
        // acceptDate follows the same text rule as the other date strings and is not checked
        // against issueDate or dueDate.
        return acceptDate;
    }

    /**
     * 获取 票据状态：1可用票据
     */
    public Integer getDraftType() {
        // draftType is an Integer that stays null until set, so a check such as getDraftType() ==
        // 1 unboxes and throws NullPointerException on a fresh object;
        // Integer.valueOf(1).equals(getDraftType()) avoids that.
        return draftType;
    }

    /**
     * 获取 票据唯一ID（数据明细请求ID）
     */
    public String getExtId() {
        // extId is returned as stored; it has no built-in link to guid even though both are
        // described as the unique draft id.
        return extId;
    }

    /**
     * 获取 创建时间
     */
    public Date getCreateTime() {
        // The stored Date object itself is returned, not a copy; calling setTime on the result
        // changes this object's createTime and therefore its equals result and hash code.
        return createTime;
    }

    /**
     * 获取 创建时间 开始时间
     */
    public Date getCreateTimeStart() {
        // createTimeStart and createTimeEnd are not checked against each other, so a start later
        // than the end is stored as given.
        return createTimeStart;
    }

    /**
     * 获取 创建时间 结束时间
     */
    public Date getCreateTimeEnd() {
        // The end bound is returned as the same mutable Date reference that was set, like
        // createTime.
        return createTimeEnd;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    /**
     * 获取 本位币发生额
     */
    public BigDecimal getOccAmtLocal() {
        // occAmtLocal is not computed from occAmt; no rate or conversion exists in this class, so
        // the two amounts are only as consistent as the code that sets them.
        return occAmtLocal;
    }

    public String getOrderBy() {
        // orderBy is returned exactly as set, with no default, so it is null unless a caller
        // assigned it.
        return orderBy;
    }

    /**
     * 获取 0正常，1被删除
     */
    public Integer getDelFlag() {
        // delFlag is a boxed Integer, so null is a third state beside 0 and 1; a fresh instance
        // reports null, and code that treats only 0 as normal must decide how to handle that case.
        return delFlag;
    }

    /**
     * 获取 合同id，对应查询条件contractId
     */
    public Long getContractId() {
        // contractId and contractIds are distinct fields; setting the single id does not add it to
        // the list or clear the list.
        return contractId;
    }

    /**
     * 获取 中间表ids，查询条件
     */
    public List<Long> getTempIdList() {
        // The live list reference is returned, so adding to or removing from it changes this
        // object, including its equals result and hash code.
        return tempIdList;
    }

    /**
     * 获取 返回平台编码
     */
    public String getPlatformCode() {
        return platformCode;
    }

    /**
     * 获取 返回平台信息
     */
    public String getPlatformName() {
        // platformName is not derived from platformCode; the two are stored and compared
        // independently.
        return platformName;
    }

    /**
     * 获取 退款单id
     */
    public Long getRefundId() {
        return refundId;
    }

    /**
     * 获取 退款明细单id
     */
    public Long getRefundDetailId() {
        // refundDetailId is not tied to refundId or financeRefundItemId here; each is set on its
        // own.
        return refundDetailId;
    }

    /**
     * 获取 fin_refund_item的应付单ID
     */
    public Long getRefundShouldPayId() {
        // refundShouldPayId is a plain Long with no link to payOrderId, even though both relate to
        // payables.
        return refundShouldPayId;
    }

    /**
     * 获取 ID
     */
    public Long getFinanceRefundItemId() {
        return financeRefundItemId;
    }

    /**
     * 获取 出票人账号
     */
    public String getDrawerAccountNo() {
        return drawerAccountNo;
    }

    /**
     * 获取 出票人开户行名称
     */
    public String getDrawerOpebnkName() {
        return drawerOpebnkName;
    }

    /**
     * 获取 出票人名称
     */
    public String getRecvName() {
        // recvName is returned as stored; since payName carries the same described meaning, a
        // reader should check which field the writer used.
        return recvName;
    }

    /**
     * 获取 出票人开户行行号
     */
    public String getDrawerOpebnkNo() {
        // drawerOpebnkNo is text, so its characters are compared exactly in equals and no numeric
        // conversion alters it.
        return drawerOpebnkNo;
    }

    /**
     * 获取 收款人账号
     */
    public String getPayeeAccountNo() {
        return payeeAccountNo;
    }

    /**
     * 获取 收款人开户行名称
     */
    public String getPayeeAccountOpebnkName() {
        return payeeAccountOpebnkName;
    }

    /**
     * 获取 收款人开户行行号
     */
    public String getPayeeAccountOpebnkNo() {
        // payeeAccountOpebnkNo is kept as text and is not checked against payeeAccountOpebnkName.
        return payeeAccountOpebnkNo;
    }

    /**
     * 获取 收款人名称
     */
    public String getPayeeName() {
        return payeeName;
    }

    /**
     * 获取 承兑人账号
     */
    public String getAcceptorAccountNo() {
        return acceptorAccountNo;
    }

    /**
     * 获取 承兑人名称
     */
    public String getAcceptorName() {
        // acceptorName and acceptName are separate fields with the same described meaning; neither
        // setter updates the other.
        return acceptorName;
    }

    /**
     * 获取 承兑人开户行名称
     */
    public String getAcpterOpebnkName() {
        // acpterOpebnkName is returned under its own name and is unrelated in code to
        // acceptorBank; both can be set and can differ.
        return acpterOpebnkName;
    }

    /**
     * 获取 承兑人开户行行号
     */
    public String getAcceptCnapsNo() {
        // acceptCnapsNo is plain text like holderCnapsNo and is compared exactly in equals.
        return acceptCnapsNo;
    }

    /**
     * 获取 票据介质类型
     */
    public String getBillMedia() {
        return billMedia;
    }

    /**
     * 获取 单位编码
     */
    public String getUnitCode() {
        return unitCode;
    }

    /**
     * 获取 单位编码名称
     */
    public String getUnitName() {
        // unitName is not looked up from unitCode; a caller that sets only the code leaves the
        // name null.
        return unitName;
    }

    /**
     * 获取 功能类型 1:上报发票后 2：付款申请单
     */
    public String getFunctionType() {
        // functionType is a String, so the values described as 1 and 2 must be compared as "1" and
        // "2"; an Integer never equals it.
        return functionType;
    }

    /**
     * 获取 代理采购标识
     */
    public Long getIsAgent() {
        // isAgent is a Long rather than a Boolean, so a flag check must compare against a Long
        // value, for example Long.valueOf(1).equals(getIsAgent()), which also handles null without
        // throwing.
        return isAgent;
    }

    /**
     * 获取 付款单id
     */
    public Long getPayOrderId() {
        return payOrderId;
    }

    /**
     * 获取 付款单编号
     */
    public String getPayOrderNo() {
        return payOrderNo;
    }

    /**
     * 获取 原单据编码(订单编码)
     */
    public String getOrderCode() {
        // orderCode is text and independent of fscOrderId; neither is filled from the other here.
        return orderCode;
    }

    /**
     * 获取 付款单对应的合同编号
     */
    public String getContractNo() {
        // contractNo and contractName are stored beside contractId without any cross-check.
        return contractNo;
    }

    /**
     * 获取 付款单对应的合同名称
     */
    public String getContractName() {
        return contractName;
    }

    /**
     * 获取 承兑行
     */
    public String getAcceptorBank() {
        // acceptorBank is separate from acpterOpebnkName and acceptCnapsNo; equals compares all
        // three, so filling only one still changes equality.
        return acceptorBank;
    }

    /**
     * 获取 合同id集合
     */
    public List<Long> getContractIds() {
        // The same list instance that was set is returned, so callers share it with this object
        // rather than receiving a copy.
        return contractIds;
    }

    /**
     * 设置 自增主键
     */
    public void setFinanceDraftTempId(Long financeDraftTempId) {
        // No validation occurs: null is accepted and simply clears the id, and the new value
        // immediately affects equals and hashCode.
        this.financeDraftTempId = financeDraftTempId;
    }

    /**
     * 设置 票据id
     */
    public void setDraftId(Long draftId) {
        this.draftId = draftId;
    }

    /**
     * 设置 单据id
     */
    public void setTempId(Long tempId) {
        // Setting tempId leaves tempIdList untouched, so a filter built from both can hold an id
        // and a list that do not match.
        this.tempId = tempId;
    }

    /**
     * 设置 付款申请单明细id
     */
    public void setPayItemNo(String payItemNo) {
        this.payItemNo = payItemNo;
    }

    /**
     * 设置 订单id
     */
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * 设置 财务付款明细id
     */
    public void setFinancePayItemId(Long financePayItemId) {
        this.financePayItemId = financePayItemId;
    }

    /**
     * 设置 发生额
     */
    public void setOccAmt(BigDecimal occAmt) {
        // The BigDecimal is kept with its scale; setting new BigDecimal("5") makes this object
        // unequal to one holding new BigDecimal("5.00"), although both amounts compare as equal
        // with compareTo.
        this.occAmt = occAmt;
    }

    /**
     * 设置 票据唯一ID（数据明细请求ID）
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * 设置 出票日期（格式yyyyMMdd）
     */
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    /**
     * 设置 票据号码
     */
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    /**
     * 设置 票据金额（单位是元，精确到分）
     */
    public void setBillAmount(BigDecimal billAmount) {
        // No rounding or sign check is applied, so a negative or many-decimal amount is stored
        // unchanged.
        this.billAmount = billAmount;
    }

    /**
     * 设置 票据结余金额（出票时，结余金额为票据金额，后面每次质押、贴现、追加，该结余会变化）
     */
    public void setRemainingAmount(BigDecimal remainingAmount) {
        // The remaining amount is not compared with billAmount, so a value above the bill amount
        // is accepted.
        this.remainingAmount = remainingAmount;
    }

    /**
     * 设置 票据类型（Accepte：银票，Finace：财票
     */
    public void setBillType(String billType) {
        this.billType = billType;
    }

    /**
     * 设置 票据类型名称（银票、财票）
     */
    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    /**
     * 设置 出票人名称
     */
    public void setPayName(String payName) {
        this.payName = payName;
    }

    /**
     * 设置 承兑人名称
     */
    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
    }

    /**
     * 设置 开户机构类型（1-电子开户，2-免付费开户，3-账户开户）
     */
    public void setDraftOpenTypeCode(String draftOpenTypeCode) {
        this.draftOpenTypeCode = draftOpenTypeCode;
    }

    /**
     * 设置 开户机构类型名称
     */
    public void setDraftOpenTypeName(String draftOpenTypeName) {
        this.draftOpenTypeName = draftOpenTypeName;
    }

    /**
     * 设置 质押编号：质押无效时填充“0”，若质押有效，就是质押编号
     */
    public void setPledgeNo(String pledgeNo) {
        // Any text is accepted; the "0" marker for an invalid pledge depends on the caller writing
        // exactly that string.
        this.pledgeNo = pledgeNo;
    }

    /**
     * 设置 持票人名称
     */
    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    /**
     * 设置 持票人名称代码
     */
    public void setHolderNameCode(String holderNameCode) {
        this.holderNameCode = holderNameCode;
    }

    /**
     * 设置 持票人开户行
     */
    public void setHolderBranchBankName(String holderBranchBankName) {
        this.holderBranchBankName = holderBranchBankName;
    }

    /**
     * 设置 持票人账号
     */
    public void setHolderAccountNo(String holderAccountNo) {
        this.holderAccountNo = holderAccountNo;
    }

    /**
     * 设置 持票人行号
     */
    public void setHolderCnapsNo(String holderCnapsNo) {
        this.holderCnapsNo = holderCnapsNo;
    }

    /**
     * 设置 出票时间(根据yyyyMMdd格式)
     */
    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * 设置 到票日期(根据yyyyMMdd格式)
     */
    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * 设置 承兑日期(根据yyyyMMdd格式)
     */
    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }

    /**
     * 设置 票据状态：1可用票据
     */
    public void setDraftType(Integer draftType) {
        // An Integer is accepted as given, including null and values other than 1.
        this.draftType = draftType;
    }

    /**
     * 设置 票据唯一ID（数据明细请求ID）
     */
    public void setExtId(String extId) {
        this.extId = extId;
    }

    /**
     * 设置 创建时间
     */
    public void setCreateTime(Date createTime) {
        // The caller's Date object is stored by reference, so changing that Date later also
        // changes this object's state and hash code.
        this.createTime = createTime;
    }

    /**
     * 设置 创建时间 开始时间
     */
    public void setCreateTimeStart(Date createTimeStart) {
        // The start bound is stored by reference like createTime, with no check against
        // createTimeEnd.
        this.createTimeStart = createTimeStart;
    }

    /**
     * 设置 创建时间 结束时间
     */
    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    /**
     * 设置 本位币发生额
     */
    public void setOccAmtLocal(BigDecimal occAmtLocal) {
        this.occAmtLocal = occAmtLocal;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * 设置 0正常，1被删除
     */
    public void setDelFlag(Integer delFlag) {
        // null, 0 and 1 are all accepted; nothing restricts the flag to the two values described.
        this.delFlag = delFlag;
    }

    /**
     * 设置 合同id，对应查询条件contractId
     */
    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    /**
     * 设置 中间表ids，查询条件
     */
    public void setTempIdList(List<Long> tempIdList) {
        // The given list is stored by reference, not copied, so later changes made through the
        // caller's list show up here and change this object's equality and hash code.
        this.tempIdList = tempIdList;
    }

    /**
     * 设置 返回平台编码
     */
    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    /**
     * 设置 返回平台信息
     */
    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    /**
     * 设置 退款单id
     */
    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    /**
     * 设置 退款明细单id
     */
    public void setRefundDetailId(Long refundDetailId) {
        this.refundDetailId = refundDetailId;
    }

    /**
     * 设置 fin_refund_item的应付单ID
     */
    public void setRefundShouldPayId(Long refundShouldPayId) {
        this.refundShouldPayId = refundShouldPayId;
    }

    /**
     * 设置 ID
     */
    public void setFinanceRefundItemId(Long financeRefundItemId) {
        this.financeRefundItemId = financeRefundItemId;
    }

    /**
     * 设置 出票人账号
     */
    public void setDrawerAccountNo(String drawerAccountNo) {
        this.drawerAccountNo = drawerAccountNo;
    }

    /**
     * 设置 出票人开户行名称
     */
    public void setDrawerOpebnkName(String drawerOpebnkName) {
        this.drawerOpebnkName = drawerOpebnkName;
    }

    /**
     * 设置 出票人名称
     */
    public void setRecvName(String recvName) {
        this.recvName = recvName;
    }

    /**
     * 设置 出票人开户行行号
     */
    public void setDrawerOpebnkNo(String drawerOpebnkNo) {
        this.drawerOpebnkNo = drawerOpebnkNo;
    }

    /**
     * 设置 收款人账号
     */
    public void setPayeeAccountNo(String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    /**
     * 设置 收款人开户行名称
     */
    public void setPayeeAccountOpebnkName(String payeeAccountOpebnkName) {
        this.payeeAccountOpebnkName = payeeAccountOpebnkName;
    }

    /**
     * 设置 收款人开户行行号
     */
    public void setPayeeAccountOpebnkNo(String payeeAccountOpebnkNo) {
        this.payeeAccountOpebnkNo = payeeAccountOpebnkNo;
    }

    /**
     * 设置 收款人名称
     */
    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    /**
     * 设置 承兑人账号
     */
    public void setAcceptorAccountNo(String acceptorAccountNo) {
        this.acceptorAccountNo = acceptorAccountNo;
    }

    /**
     * 设置 承兑人名称
     */
    public void setAcceptorName(String acceptorName) {
        this.acceptorName = acceptorName;
    }

    /**
     * 设置 承兑人开户行名称
     */
    public void setAcpterOpebnkName(String acpterOpebnkName) {
        this.acpterOpebnkName = acpterOpebnkName;
    }

    /**
     * 设置 承兑人开户行行号
     */
    public void setAcceptCnapsNo(String acceptCnapsNo) {
        this.acceptCnapsNo = acceptCnapsNo;
    }

    /**
     * 设置 票据介质类型
     */
    public void setBillMedia(String billMedia) {
        this.billMedia = billMedia;
    }

    /**
     * 设置 单位编码
     */
    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    /**
     * 设置 单位编码名称
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * 设置 功能类型 1:上报发票后 2：付款申请单
     */
    public void setFunctionType(String functionType) {
        // Any string is accepted, not only the two described values, and no default is applied
        // when null is passed.
        this.functionType = functionType;
    }

    /**
     * 设置 代理采购标识
     */
    public void setIsAgent(Long isAgent) {
        // Any Long is stored, so values other than a simple flag are not rejected.
        this.isAgent = isAgent;
    }

    /**
     * 设置 付款单id
     */
    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    /**
     * 设置 付款单编号
     */
    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    /**
     * 设置 原单据编码(订单编码)
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * 设置 付款单对应的合同编号
     */
    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * 设置 付款单对应的合同名称
     */
    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    /**
     * 设置 承兑行
     */
    public void setAcceptorBank(String acceptorBank) {
        this.acceptorBank = acceptorBank;
    }

    /**
     * 设置 合同id集合
     */
    public void setContractIds(List<Long> contractIds) {
        // Like setTempIdList, the list reference is kept as given; an object used as a HashMap key
        // or HashSet element must not have this list changed afterwards, or it can no longer be
        // found.
        this.contractIds = contractIds;
    }

    /**
     * Value equality over every instance field: each pair must be both null or equal by the
     * field's own equals, and the first mismatch returns false. Because every field is mutable
     * through its setter, an instance stored in a hash-based collection must not be changed while
     * it is there, or later lookups miss it.
     */
    @Override
    public boolean equals(final Object o) {
        // Comparing an object with itself returns true at once, skipping the field checks.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException; subclass instances pass this test and are filtered by canEqual
        // next.
        if (!(o instanceof FscFinanceDraftInfoTempPO)) return false;
        final FscFinanceDraftInfoTempPO other = (FscFinanceDraftInfoTempPO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric: if a
        // subclass overrides canEqual to demand its own type, both a.equals(b) and b.equals(a)
        // return false rather than only one of them.
        if (!other.canEqual(this)) return false;
        final Object this$financeDraftTempId = this.getFinanceDraftTempId();
        final Object other$financeDraftTempId = other.getFinanceDraftTempId();
        // Each field uses the same rule: when this side is null the other must also be null,
        // otherwise the value's own equals decides; for example null against null continues, while
        // null against 7 or 7 against null returns false.
        if (this$financeDraftTempId == null ? other$financeDraftTempId != null : !this$financeDraftTempId.equals(other$financeDraftTempId))
            return false;
        final Object this$draftId = this.getDraftId();
        final Object other$draftId = other.getDraftId();
        if (this$draftId == null ? other$draftId != null : !this$draftId.equals(other$draftId)) return false;
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        final Object this$payItemNo = this.getPayItemNo();
        final Object other$payItemNo = other.getPayItemNo();
        if (this$payItemNo == null ? other$payItemNo != null : !this$payItemNo.equals(other$payItemNo)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$financePayItemId = this.getFinancePayItemId();
        final Object other$financePayItemId = other.getFinancePayItemId();
        if (this$financePayItemId == null ? other$financePayItemId != null : !this$financePayItemId.equals(other$financePayItemId))
            return false;
        final Object this$occAmt = this.getOccAmt();
        final Object other$occAmt = other.getOccAmt();
        // BigDecimal.equals also compares scale, so occAmt values 1.5 and 1.50 make the two
        // objects unequal; the same holds for billAmount, remainingAmount and occAmtLocal below.
        if (this$occAmt == null ? other$occAmt != null : !this$occAmt.equals(other$occAmt)) return false;
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$billNo = this.getBillNo();
        final Object other$billNo = other.getBillNo();
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) return false;
        final Object this$billAmount = this.getBillAmount();
        final Object other$billAmount = other.getBillAmount();
        if (this$billAmount == null ? other$billAmount != null : !this$billAmount.equals(other$billAmount))
            return false;
        final Object this$remainingAmount = this.getRemainingAmount();
        final Object other$remainingAmount = other.getRemainingAmount();
        if (this$remainingAmount == null ? other$remainingAmount != null : !this$remainingAmount.equals(other$remainingAmount))
            return false;
        final Object this$billType = this.getBillType();
        final Object other$billType = other.getBillType();
        if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType)) return false;
        final Object this$billTypeName = this.getBillTypeName();
        final Object other$billTypeName = other.getBillTypeName();
        if (this$billTypeName == null ? other$billTypeName != null : !this$billTypeName.equals(other$billTypeName))
            return false;
        final Object this$payName = this.getPayName();
        final Object other$payName = other.getPayName();
        if (this$payName == null ? other$payName != null : !this$payName.equals(other$payName)) return false;
        final Object this$acceptName = this.getAcceptName();
        final Object other$acceptName = other.getAcceptName();
        if (this$acceptName == null ? other$acceptName != null : !this$acceptName.equals(other$acceptName))
            return false;
        final Object this$draftOpenTypeCode = this.getDraftOpenTypeCode();
        final Object other$draftOpenTypeCode = other.getDraftOpenTypeCode();
        if (this$draftOpenTypeCode == null ? other$draftOpenTypeCode != null : !this$draftOpenTypeCode.equals(other$draftOpenTypeCode))
            return false;
        final Object this$draftOpenTypeName = this.getDraftOpenTypeName();
        final Object other$draftOpenTypeName = other.getDraftOpenTypeName();
        if (this$draftOpenTypeName == null ? other$draftOpenTypeName != null : !this$draftOpenTypeName.equals(other$draftOpenTypeName))
            return false;
        final Object this$pledgeNo = this.getPledgeNo();
        final Object other$pledgeNo = other.getPledgeNo();
        if (this$pledgeNo == null ? other$pledgeNo != null : !this$pledgeNo.equals(other$pledgeNo)) return false;
        final Object this$holderName = this.getHolderName();
        final Object other$holderName = other.getHolderName();
        if (this$holderName == null ? other$holderName != null : !this$holderName.equals(other$holderName))
            return false;
        final Object this$holderNameCode = this.getHolderNameCode();
        final Object other$holderNameCode = other.getHolderNameCode();
        if (this$holderNameCode == null ? other$holderNameCode != null : !this$holderNameCode.equals(other$holderNameCode))
            return false;
        final Object this$holderBranchBankName = this.getHolderBranchBankName();
        final Object other$holderBranchBankName = other.getHolderBranchBankName();
        if (this$holderBranchBankName == null ? other$holderBranchBankName != null : !this$holderBranchBankName.equals(other$holderBranchBankName))
            return false;
        final Object this$holderAccountNo = this.getHolderAccountNo();
        final Object other$holderAccountNo = other.getHolderAccountNo();
        if (this$holderAccountNo == null ? other$holderAccountNo != null : !this$holderAccountNo.equals(other$holderAccountNo))
            return false;
        final Object this$holderCnapsNo = this.getHolderCnapsNo();
        final Object other$holderCnapsNo = other.getHolderCnapsNo();
        if (this$holderCnapsNo == null ? other$holderCnapsNo != null : !this$holderCnapsNo.equals(other$holderCnapsNo))
            return false;
        final Object this$issueDate = this.getIssueDate();
        final Object other$issueDate = other.getIssueDate();
        if (this$issueDate == null ? other$issueDate != null : !this$issueDate.equals(other$issueDate)) return false;
        final Object this$dueDate = this.getDueDate();
        final Object other$dueDate = other.getDueDate();
        if (this$dueDate == null ? other$dueDate != null : !this$dueDate.equals(other$dueDate)) return false;
        final Object this$acceptDate = this.getAcceptDate();
        final Object other$acceptDate = other.getAcceptDate();
        if (this$acceptDate == null ? other$acceptDate != null : !this$acceptDate.equals(other$acceptDate))
            return false;
        final Object this$draftType = this.getDraftType();
        final Object other$draftType = other.getDraftType();
        if (this$draftType == null ? other$draftType != null : !this$draftType.equals(other$draftType)) return false;
        final Object this$extId = this.getExtId();
        final Object other$extId = other.getExtId();
        if (this$extId == null ? other$extId != null : !this$extId.equals(other$extId)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instant, so two creation times that differ by a
        // single millisecond make the objects unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        // The ext fields take part in equality even though nothing here gives them meaning, so any
        // value in them separates two records.
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$occAmtLocal = this.getOccAmtLocal();
        final Object other$occAmtLocal = other.getOccAmtLocal();
        if (this$occAmtLocal == null ? other$occAmtLocal != null : !this$occAmtLocal.equals(other$occAmtLocal))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // orderBy is compared as text, so two objects describing the same data but a different
        // orderBy string are unequal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$tempIdList = this.getTempIdList();
        final Object other$tempIdList = other.getTempIdList();
        // List.equals compares size and elements in order, so [1, 2] and [2, 1] differ, and an
        // empty list differs from null.
        if (this$tempIdList == null ? other$tempIdList != null : !this$tempIdList.equals(other$tempIdList))
            return false;
        final Object this$platformCode = this.getPlatformCode();
        final Object other$platformCode = other.getPlatformCode();
        if (this$platformCode == null ? other$platformCode != null : !this$platformCode.equals(other$platformCode))
            return false;
        final Object this$platformName = this.getPlatformName();
        final Object other$platformName = other.getPlatformName();
        if (this$platformName == null ? other$platformName != null : !this$platformName.equals(other$platformName))
            return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundDetailId = this.getRefundDetailId();
        final Object other$refundDetailId = other.getRefundDetailId();
        if (this$refundDetailId == null ? other$refundDetailId != null : !this$refundDetailId.equals(other$refundDetailId))
            return false;
        final Object this$refundShouldPayId = this.getRefundShouldPayId();
        final Object other$refundShouldPayId = other.getRefundShouldPayId();
        if (this$refundShouldPayId == null ? other$refundShouldPayId != null : !this$refundShouldPayId.equals(other$refundShouldPayId))
            return false;
        final Object this$financeRefundItemId = this.getFinanceRefundItemId();
        final Object other$financeRefundItemId = other.getFinanceRefundItemId();
        if (this$financeRefundItemId == null ? other$financeRefundItemId != null : !this$financeRefundItemId.equals(other$financeRefundItemId))
            return false;
        final Object this$drawerAccountNo = this.getDrawerAccountNo();
        final Object other$drawerAccountNo = other.getDrawerAccountNo();
        if (this$drawerAccountNo == null ? other$drawerAccountNo != null : !this$drawerAccountNo.equals(other$drawerAccountNo))
            return false;
        final Object this$drawerOpebnkName = this.getDrawerOpebnkName();
        final Object other$drawerOpebnkName = other.getDrawerOpebnkName();
        if (this$drawerOpebnkName == null ? other$drawerOpebnkName != null : !this$drawerOpebnkName.equals(other$drawerOpebnkName))
            return false;
        final Object this$recvName = this.getRecvName();
        final Object other$recvName = other.getRecvName();
        if (this$recvName == null ? other$recvName != null : !this$recvName.equals(other$recvName)) return false;
        final Object this$drawerOpebnkNo = this.getDrawerOpebnkNo();
        final Object other$drawerOpebnkNo = other.getDrawerOpebnkNo();
        if (this$drawerOpebnkNo == null ? other$drawerOpebnkNo != null : !this$drawerOpebnkNo.equals(other$drawerOpebnkNo))
            return false;
        final Object this$payeeAccountNo = this.getPayeeAccountNo();
        final Object other$payeeAccountNo = other.getPayeeAccountNo();
        if (this$payeeAccountNo == null ? other$payeeAccountNo != null : !this$payeeAccountNo.equals(other$payeeAccountNo))
            return false;
        final Object this$payeeAccountOpebnkName = this.getPayeeAccountOpebnkName();
        final Object other$payeeAccountOpebnkName = other.getPayeeAccountOpebnkName();
        if (this$payeeAccountOpebnkName == null ? other$payeeAccountOpebnkName != null : !this$payeeAccountOpebnkName.equals(other$payeeAccountOpebnkName))
            return false;
        final Object this$payeeAccountOpebnkNo = this.getPayeeAccountOpebnkNo();
        final Object other$payeeAccountOpebnkNo = other.getPayeeAccountOpebnkNo();
        if (this$payeeAccountOpebnkNo == null ? other$payeeAccountOpebnkNo != null : !this$payeeAccountOpebnkNo.equals(other$payeeAccountOpebnkNo))
            return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$acceptorAccountNo = this.getAcceptorAccountNo();
        final Object other$acceptorAccountNo = other.getAcceptorAccountNo();
        if (this$acceptorAccountNo == null ? other$acceptorAccountNo != null : !this$acceptorAccountNo.equals(other$acceptorAccountNo))
            return false;
        final Object this$acceptorName = this.getAcceptorName();
        final Object other$acceptorName = other.getAcceptorName();
        if (this$acceptorName == null ? other$acceptorName != null : !this$acceptorName.equals(other$acceptorName))
            return false;
        final Object this$acpterOpebnkName = this.getAcpterOpebnkName();
        final Object other$acpterOpebnkName = other.getAcpterOpebnkName();
        if (this$acpterOpebnkName == null ? other$acpterOpebnkName != null : !this$acpterOpebnkName.equals(other$acpterOpebnkName))
            return false;
        final Object this$acceptCnapsNo = this.getAcceptCnapsNo();
        final Object other$acceptCnapsNo = other.getAcceptCnapsNo();
        if (this$acceptCnapsNo == null ? other$acceptCnapsNo != null : !this$acceptCnapsNo.equals(other$acceptCnapsNo))
            return false;
        final Object this$billMedia = this.getBillMedia();
        final Object other$billMedia = other.getBillMedia();
        if (this$billMedia == null ? other$billMedia != null : !this$billMedia.equals(other$billMedia)) return false;
        final Object this$unitCode = this.getUnitCode();
        final Object other$unitCode = other.getUnitCode();
        if (this$unitCode == null ? other$unitCode != null : !this$unitCode.equals(other$unitCode)) return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        final Object this$functionType = this.getFunctionType();
        final Object other$functionType = other.getFunctionType();
        if (this$functionType == null ? other$functionType != null : !this$functionType.equals(other$functionType))
            return false;
        final Object this$isAgent = this.getIsAgent();
        final Object other$isAgent = other.getIsAgent();
        if (this$isAgent == null ? other$isAgent != null : !this$isAgent.equals(other$isAgent)) return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$acceptorBank = this.getAcceptorBank();
        final Object other$acceptorBank = other.getAcceptorBank();
        if (this$acceptorBank == null ? other$acceptorBank != null : !this$acceptorBank.equals(other$acceptorBank))
            return false;
        final Object this$contractIds = this.getContractIds();
        final Object other$contractIds = other.getContractIds();
        // contractIds follows the same ordered list rule as tempIdList, so the order in which ids
        // were added matters.
        if (this$contractIds == null ? other$contractIds != null : !this$contractIds.equals(other$contractIds))
            return false;
        // Reached only when every field pair matched under the null-or-equals rule.
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass; a subclass that adds fields to
     * equality should override this to accept only its own type, so mixed comparisons fail in both
     * directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceDraftInfoTempPO;
    }

    /**
     * Built from the same fields that equals compares, so equal objects always produce the same
     * hash code; a field added to equals without being added here, or the reverse, breaks that
     * rule for HashMap and HashSet.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by PRIME and adds the next field's hash, so
        // field order matters: swapping two field values usually changes the result.
        final int PRIME = 59;
        // Starting from 1 rather than 0 keeps the first field's contribution from being lost in
        // the first multiplication.
        int result = 1;
        final Object $financeDraftTempId = this.getFinanceDraftTempId();
        // A null field adds 43 instead of calling hashCode, which avoids a NullPointerException;
        // with the first three fields null the result goes 1*59+43=102, then 102*59+43=6061, then
        // 6061*59+43=357642.
        result = result * PRIME + ($financeDraftTempId == null ? 43 : $financeDraftTempId.hashCode());
        final Object $draftId = this.getDraftId();
        result = result * PRIME + ($draftId == null ? 43 : $draftId.hashCode());
        final Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        final Object $payItemNo = this.getPayItemNo();
        result = result * PRIME + ($payItemNo == null ? 43 : $payItemNo.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $financePayItemId = this.getFinancePayItemId();
        result = result * PRIME + ($financePayItemId == null ? 43 : $financePayItemId.hashCode());
        final Object $occAmt = this.getOccAmt();
        result = result * PRIME + ($occAmt == null ? 43 : $occAmt.hashCode());
        final Object $guid = this.getGuid();
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $billNo = this.getBillNo();
        result = result * PRIME + ($billNo == null ? 43 : $billNo.hashCode());
        final Object $billAmount = this.getBillAmount();
        // BigDecimal.hashCode also depends on scale, matching its equals, so 1.5 and 1.50 usually
        // hash differently, just as they compare unequal.
        result = result * PRIME + ($billAmount == null ? 43 : $billAmount.hashCode());
        final Object $remainingAmount = this.getRemainingAmount();
        result = result * PRIME + ($remainingAmount == null ? 43 : $remainingAmount.hashCode());
        final Object $billType = this.getBillType();
        result = result * PRIME + ($billType == null ? 43 : $billType.hashCode());
        final Object $billTypeName = this.getBillTypeName();
        result = result * PRIME + ($billTypeName == null ? 43 : $billTypeName.hashCode());
        final Object $payName = this.getPayName();
        result = result * PRIME + ($payName == null ? 43 : $payName.hashCode());
        final Object $acceptName = this.getAcceptName();
        result = result * PRIME + ($acceptName == null ? 43 : $acceptName.hashCode());
        final Object $draftOpenTypeCode = this.getDraftOpenTypeCode();
        result = result * PRIME + ($draftOpenTypeCode == null ? 43 : $draftOpenTypeCode.hashCode());
        final Object $draftOpenTypeName = this.getDraftOpenTypeName();
        result = result * PRIME + ($draftOpenTypeName == null ? 43 : $draftOpenTypeName.hashCode());
        final Object $pledgeNo = this.getPledgeNo();
        result = result * PRIME + ($pledgeNo == null ? 43 : $pledgeNo.hashCode());
        final Object $holderName = this.getHolderName();
        result = result * PRIME + ($holderName == null ? 43 : $holderName.hashCode());
        final Object $holderNameCode = this.getHolderNameCode();
        result = result * PRIME + ($holderNameCode == null ? 43 : $holderNameCode.hashCode());
        final Object $holderBranchBankName = this.getHolderBranchBankName();
        result = result * PRIME + ($holderBranchBankName == null ? 43 : $holderBranchBankName.hashCode());
        final Object $holderAccountNo = this.getHolderAccountNo();
        result = result * PRIME + ($holderAccountNo == null ? 43 : $holderAccountNo.hashCode());
        final Object $holderCnapsNo = this.getHolderCnapsNo();
        result = result * PRIME + ($holderCnapsNo == null ? 43 : $holderCnapsNo.hashCode());
        final Object $issueDate = this.getIssueDate();
        result = result * PRIME + ($issueDate == null ? 43 : $issueDate.hashCode());
        final Object $dueDate = this.getDueDate();
        result = result * PRIME + ($dueDate == null ? 43 : $dueDate.hashCode());
        final Object $acceptDate = this.getAcceptDate();
        result = result * PRIME + ($acceptDate == null ? 43 : $acceptDate.hashCode());
        final Object $draftType = this.getDraftType();
        result = result * PRIME + ($draftType == null ? 43 : $draftType.hashCode());
        final Object $extId = this.getExtId();
        result = result * PRIME + ($extId == null ? 43 : $extId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $occAmtLocal = this.getOccAmtLocal();
        result = result * PRIME + ($occAmtLocal == null ? 43 : $occAmtLocal.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $tempIdList = this.getTempIdList();
        // List.hashCode combines the elements in order, so reordering tempIdList changes the hash
        // just as it changes equals.
        result = result * PRIME + ($tempIdList == null ? 43 : $tempIdList.hashCode());
        final Object $platformCode = this.getPlatformCode();
        result = result * PRIME + ($platformCode == null ? 43 : $platformCode.hashCode());
        final Object $platformName = this.getPlatformName();
        result = result * PRIME + ($platformName == null ? 43 : $platformName.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $refundDetailId = this.getRefundDetailId();
        result = result * PRIME + ($refundDetailId == null ? 43 : $refundDetailId.hashCode());
        final Object $refundShouldPayId = this.getRefundShouldPayId();
        result = result * PRIME + ($refundShouldPayId == null ? 43 : $refundShouldPayId.hashCode());
        final Object $financeRefundItemId = this.getFinanceRefundItemId();
        result = result * PRIME + ($financeRefundItemId == null ? 43 : $financeRefundItemId.hashCode());
        final Object $drawerAccountNo = this.getDrawerAccountNo();
        result = result * PRIME + ($drawerAccountNo == null ? 43 : $drawerAccountNo.hashCode());
        final Object $drawerOpebnkName = this.getDrawerOpebnkName();
        result = result * PRIME + ($drawerOpebnkName == null ? 43 : $drawerOpebnkName.hashCode());
        final Object $recvName = this.getRecvName();
        result = result * PRIME + ($recvName == null ? 43 : $recvName.hashCode());
        final Object $drawerOpebnkNo = this.getDrawerOpebnkNo();
        result = result * PRIME + ($drawerOpebnkNo == null ? 43 : $drawerOpebnkNo.hashCode());
        final Object $payeeAccountNo = this.getPayeeAccountNo();
        result = result * PRIME + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
        final Object $payeeAccountOpebnkName = this.getPayeeAccountOpebnkName();
        result = result * PRIME + ($payeeAccountOpebnkName == null ? 43 : $payeeAccountOpebnkName.hashCode());
        final Object $payeeAccountOpebnkNo = this.getPayeeAccountOpebnkNo();
        result = result * PRIME + ($payeeAccountOpebnkNo == null ? 43 : $payeeAccountOpebnkNo.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $acceptorAccountNo = this.getAcceptorAccountNo();
        result = result * PRIME + ($acceptorAccountNo == null ? 43 : $acceptorAccountNo.hashCode());
        final Object $acceptorName = this.getAcceptorName();
        result = result * PRIME + ($acceptorName == null ? 43 : $acceptorName.hashCode());
        final Object $acpterOpebnkName = this.getAcpterOpebnkName();
        result = result * PRIME + ($acpterOpebnkName == null ? 43 : $acpterOpebnkName.hashCode());
        final Object $acceptCnapsNo = this.getAcceptCnapsNo();
        result = result * PRIME + ($acceptCnapsNo == null ? 43 : $acceptCnapsNo.hashCode());
        final Object $billMedia = this.getBillMedia();
        result = result * PRIME + ($billMedia == null ? 43 : $billMedia.hashCode());
        final Object $unitCode = this.getUnitCode();
        result = result * PRIME + ($unitCode == null ? 43 : $unitCode.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $functionType = this.getFunctionType();
        result = result * PRIME + ($functionType == null ? 43 : $functionType.hashCode());
        final Object $isAgent = this.getIsAgent();
        result = result * PRIME + ($isAgent == null ? 43 : $isAgent.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $acceptorBank = this.getAcceptorBank();
        result = result * PRIME + ($acceptorBank == null ? 43 : $acceptorBank.hashCode());
        final Object $contractIds = this.getContractIds();
        result = result * PRIME + ($contractIds == null ? 43 : $contractIds.hashCode());
        // The repeated multiplication overflows int and wraps around silently, as Java int
        // arithmetic does, so the result can be negative; only consistency with equals matters,
        // not the sign or size.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order through its getter; null fields
        // print as "null", BigDecimal uses its own toString (which can switch to exponent notation
        // for some scales), Date prints in the JVM's default time zone, and lists print their
        // elements in brackets.
        return "FscFinanceDraftInfoTempPO(financeDraftTempId=" + this.getFinanceDraftTempId() + ", draftId=" + this.getDraftId() + ", tempId=" + this.getTempId() + ", payItemNo=" + this.getPayItemNo() + ", fscOrderId=" + this.getFscOrderId() + ", financePayItemId=" + this.getFinancePayItemId() + ", occAmt=" + this.getOccAmt() + ", guid=" + this.getGuid() + ", billDate=" + this.getBillDate() + ", billNo=" + this.getBillNo() + ", billAmount=" + this.getBillAmount() + ", remainingAmount=" + this.getRemainingAmount() + ", billType=" + this.getBillType() + ", billTypeName=" + this.getBillTypeName() + ", payName=" + this.getPayName() + ", acceptName=" + this.getAcceptName() + ", draftOpenTypeCode=" + this.getDraftOpenTypeCode() + ", draftOpenTypeName=" + this.getDraftOpenTypeName() + ", pledgeNo=" + this.getPledgeNo() + ", holderName=" + this.getHolderName() + ", holderNameCode=" + this.getHolderNameCode() + ", holderBranchBankName=" + this.getHolderBranchBankName() + ", holderAccountNo=" + this.getHolderAccountNo() + ", holderCnapsNo=" + this.getHolderCnapsNo() + ", issueDate=" + this.getIssueDate() + ", dueDate=" + this.getDueDate() + ", acceptDate=" + this.getAcceptDate() + ", draftType=" + this.getDraftType() + ", extId=" + this.getExtId() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", occAmtLocal=" + this.getOccAmtLocal() + ", orderBy=" + this.getOrderBy() + ", delFlag=" + this.getDelFlag() + ", contractId=" + this.getContractId() + ", tempIdList=" + this.getTempIdList() + ", platformCode=" + this.getPlatformCode() + ", platformName=" + this.getPlatformName() + ", refundId=" + this.getRefundId() + ", refundDetailId=" + this.getRefundDetailId() + ", refundShouldPayId=" + this.getRefundShouldPayId() + ", financeRefundItemId=" + this.getFinanceRefundItemId() + ", drawerAccountNo=" + this.getDrawerAccountNo() + ", drawerOpebnkName=" + this.getDrawerOpebnkName() + ", recvName=" + this.getRecvName() + ", drawerOpebnkNo=" + this.getDrawerOpebnkNo() + ", payeeAccountNo=" + this.getPayeeAccountNo() + ", payeeAccountOpebnkName=" + this.getPayeeAccountOpebnkName() + ", payeeAccountOpebnkNo=" + this.getPayeeAccountOpebnkNo() + ", payeeName=" + this.getPayeeName() + ", acceptorAccountNo=" + this.getAcceptorAccountNo() + ", acceptorName=" + this.getAcceptorName() + ", acpterOpebnkName=" + this.getAcpterOpebnkName() + ", acceptCnapsNo=" + this.getAcceptCnapsNo() + ", billMedia=" + this.getBillMedia() + ", unitCode=" + this.getUnitCode() + ", unitName=" + this.getUnitName() + ", functionType=" + this.getFunctionType() + ", isAgent=" + this.getIsAgent() + ", payOrderId=" + this.getPayOrderId() + ", payOrderNo=" + this.getPayOrderNo() + ", orderCode=" + this.getOrderCode() + ", contractNo=" + this.getContractNo() + ", contractName=" + this.getContractName() + ", acceptorBank=" + this.getAcceptorBank() + ", contractIds=" + this.getContractIds() + ")";
    }
}
