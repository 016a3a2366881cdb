/*
 * Holds one record of bank transaction and settlement data as a mutable bean: every field starts
 * as null, and it changes only through its setter, which stores the argument as given. Getters
 * hand back the same references, so lists, dates and the nested object are shared with whoever set
 * them. equals and hashCode compare and hash all the fields declared here, null-safely and in
 * declaration order, so two instances with the same values count as the same. toString prints
 * those same fields through their getters. No method checks, converts or links one field to
 * another, so each pair of related values must be kept in agreement by the callers.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * as null. equals, hashCode and toString read only the fields declared in this class, never any
 * state held by FscRspBaseBO. Two instances whose base-class values differ but whose own fields
 * match therefore compare equal, print the same field list and hash alike.
 */
public class FscComBankItemSyncRspBO extends FscRspBaseBO {
    /**
     * If instances are serialized with Java serialization, this fixed value is checked against the
     * one stored in the stream when reading. Changing it makes streams written earlier fail to
     * load with an InvalidClassException. Adding or removing fields while keeping the value lets
     * them load, with missing fields left at null.
     */
    private static final long serialVersionUID = 6661614076288806294L;
    /**
     * 结算主键
     */
    private Long fscOrderId;

    /**
     * 单据号
     */
    private String fscOrderNo;

    /**
     * 结算单号集合
     */
    private List<String> fscOrderNoList;

    /**
     * 生成的结算单号集合
     */
    private List<String> jsdFscOrderNoList;
    /**
     * 预处理ID
     */
    private Long bankCheckId;

    /**
     * 序号
     */
    private String sortNo;

    /**
     * 标志位
     */
    private String funcFlag;

    /**
     * 支付金额
     */
    private BigDecimal tradeAmt;

    /**
     * 付款方编号
     */
    private Long payerId;

    /**
     * 付款方名称
     */
    private String payerName;

    /**
     * 付款方子账号
     */
    private String payerSubAccountNo;

    /**
     * 收款方子账号
     */
    private String payeeSubAccountNo;

    /**
     * 收款方子账号姓名
     */
    private String payeeSubAccountName;

    /**
     * 收款方
     */
    private String payeeName;

    /**
     * 收款方编号
     */
    private Long payeeId;

    /**
     * 交易日期
     */
    private String tradeDate;

    /**
     * 交易时间
     */
    private String tradeTime;

    /**
     * 交易日期时间
     */
    private Date tradeDateTime;

    /**
     * 银行流水号
     */
    private String bankWitnessSeq;

    /**
     * 银行交易流水号
     */
    private String bankTradeSeq;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 核销标志
     */
    private String writeOffFlag;

    /**
     * 核销状态描述
     */
    private String writeOffFlagDesc;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 状态描述
     */
    private String statusDesc;

    /**
     * 核销未完结原因备注
     */
    private String writeOffMemo;

    /**
     * 结算单号(处理后)
     */
    private String shouldPayNo;

    /**
     * 最晚支付日期
     */
    private Date lastPayDate;

    /**
     * 付款用户名称
     */
    private String payOperName;

    /**
     * 付款时间
     */
    private Date payTime;

    /**
     * 创建用户名称
     */
    private String createOperName;

    /**
     * 收款银行名称
     */
    private String payeeBankName;

    /**
     * 业务类型
     */
    private String fscBusiTypeName;

    /**
     * 采购方名称
     */
    private String purchaserName;

    /**
     * 采购方ID
     */
    private Long purchaserId;

    /**
     * 提现状态
     */
    private Integer withdrawalStatus;

    /**
     * 提现状态描述
     */
    private String withdrawalStatusStr;

    /**
     * 币种
     */
    private Integer currency;

    /**
     * 可用余额ID
     */
    private Long balanceId;

    /**
     * 已使用金额
     */
    private BigDecimal usedAmount;

    /**
     * 索赔单号
     */
    private String claimNumber;

    /**
     * 索赔明细行号
     */
    private String claimLineNumber;

    /**
     * 付款金额开始
     */
    private BigDecimal payAmountBegin;

    /**
     * 付款金额结束
     */
    private BigDecimal payAmountEnd;

    /**
     * 退款状态集合
     */
    private List<Integer> refundStateList;

    /**
     * 创建用户名称
     */
    private String createUserName;

    /**
     * 核销审批单号
     */
    private String writeOffApprovalNo;

    /**
     * 核销审批ID
     */
    private Long writeOffApprovalId;

    /**
     * 结算计划编号
     */
    private String planNo;

    /**
     * 付款方银行账号
     */
    private String payerBankAccount;

    /**
     * 收款方账号
     */
    private String payeeAccountNo;

    /**
     * 收款方姓名
     */
    private String payeeAccountName;

    /**
     * 单据来源
     */
    private String sourceType;

    /**
     * 备注
     */
    private String memo;

    /**
     * 用户登录名称
     */
    private String createUserLdapName;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 见证方流水号
     */
    private String witnessSysSeqNo;

    /**
     * 付款方银行名称
     */
    private String payerBankName;

    /**
     * 取消单据类型
     */
    private Integer cancelOrderType;

    /**
     * 取消单据类型描述
     */
    private String cancelOrderTypeStr;

    /**
     * 账户类型
     */
    private String accountNoType;

    /**
     * 账户类型描述
     */
    private String accountNoTypeStr;

    /**
     * Kept as free text rather than a boolean, so null, an empty string or any other value can be
     * stored. Nothing in this class ties it to fileAddr; the two are set, compared and printed as
     * separate fields.
     */
    private String isReceiptFileAddr;

    /**
     * 付款方机构编码
     */
    private String payerOrgCode;

    /**
     * 付款方账户名称
     */
    private String payerAccountName;

    /**
     * 收款方机构编码
     */
    private String payeeOraCode;

    /**
     * 收款方开户机构名称
     */
    private String payeeOraName;

    /**
     * 手续费
     */
    private BigDecimal handlingFee;

    /**
     * 回单文件地址
     */
    private String fileAddr;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 退款状态
     */
    private Integer refundState;

    /**
     * Held by reference, so the object passed to the setter and the one returned by the getter are
     * the same instance, and later changes to it show through here. equals, hashCode and toString
     * of this class call into that object's own equals, hashCode and toString, so its definitions
     * decide part of this class's results.
     */
    private FscComBankItemListEsSyncBO fscComBankItemListEsSyncBO;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * 可用金额
     */
    private BigDecimal usableAmount;

    /**
     * 提现状态
     */
    private String withdrawableStatus;

    /**
     * 单据创建时间
     */
    private Date balanceCreateDate;

    /**
     * 结算单ids
     */
    private List<Long> fscOrderIds;

    /**
     * 待生成的结算单ids
     */
    private List<Long> jsdFscOrderIds;


    /**
     * 采购单位名称
     */
    private List<String> purchaserNameList;


    /**
     * This list and extSaleOrderNos below are separate references with no length or position
     * pairing enforced. An entry at index 2 in one says nothing about index 2 in the other unless
     * the caller keeps them aligned.
     */
    private List<String> saleOrderNos;
    /**
     * Compared and hashed after saleOrderNos. An empty list and null are different values here, so
     * [] versus null makes equals return false.
     */
    private List<String> extSaleOrderNos;


    /**
     * Like the other list fields, it is stored and returned without copying, so adding to the list
     * a caller passed in changes this object's contents, its equality and its hash code.
     */
    private List<String> docOrderNos;

    /**
     * Nothing pairs entries of this list with invoiceNoList. If both are filled, matching
     * positions mean something only because the caller filled them that way; equals checks each
     * list on its own.
     */
    private List<String> invoiceCodeList;

    /**
     * 发票号集合
     */
    private List<String> invoiceNoList;

    /**
     * The field name is used as it stands. It is a plain String with no length or format check,
     * and it is the last field compared in equals, hashed in hashCode and printed in toString.
     */
    private String shorName;

    /**
     * Returns the single order id. This field and the fscOrderIds list are unrelated in this
     * class: setting one never fills or clears the other, and both take part in equals on their
     * own.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes this object's state. This can move an instance already placed in a HashSet or used
     * as a HashMap key to the wrong bucket.
     */
    public List<String> getFscOrderNoList() {
        return fscOrderNoList;
    }

    /**
     * Same sharing rule as getFscOrderNoList: the live list is returned, and null comes back if
     * the setter was never called, so callers must check for null before iterating.
     */
    public List<String> getJsdFscOrderNoList() {
        return jsdFscOrderNoList;
    }

    public Long getBankCheckId() {
        return bankCheckId;
    }

    public String getSortNo() {
        return sortNo;
    }

    public String getFuncFlag() {
        return funcFlag;
    }

    /**
     * BigDecimal is immutable, so sharing the reference is harmless. Its scale is kept as stored,
     * though: 100.0 and 100.00 are different values for equals and hashCode in this class.
     */
    public BigDecimal getTradeAmt() {
        return tradeAmt;
    }

    public Long getPayerId() {
        return payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerSubAccountNo() {
        return payerSubAccountNo;
    }

    public String getPayeeSubAccountNo() {
        return payeeSubAccountNo;
    }

    public String getPayeeSubAccountName() {
        return payeeSubAccountName;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    /**
     * Returns the date text exactly as set. Nothing here parses it or checks it against
     * tradeDateTime, so the text form and the Date form can disagree.
     */
    public String getTradeDate() {
        return tradeDate;
    }

    /**
     * Like tradeDate, this is raw text with no format check, and it is independent of
     * tradeDateTime.
     */
    public String getTradeTime() {
        return tradeTime;
    }

    /**
     * java.util.Date is mutable and the stored reference is returned, so calling setTime on the
     * result changes this object. That also changes its equals result and hash code.
     */
    public Date getTradeDateTime() {
        return tradeDateTime;
    }

    public String getBankWitnessSeq() {
        return bankWitnessSeq;
    }

    public String getBankTradeSeq() {
        return bankTradeSeq;
    }

    public String getFileName() {
        return fileName;
    }

    public String getWriteOffFlag() {
        return writeOffFlag;
    }

    public String getWriteOffFlagDesc() {
        return writeOffFlagDesc;
    }

    /**
     * Returns the numeric status only. statusDesc is a separate field that no method derives from
     * this one, so reading one does not guarantee the other matches.
     */
    public Integer getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getWriteOffMemo() {
        return writeOffMemo;
    }

    public String getShouldPayNo() {
        return shouldPayNo;
    }

    /**
     * Returns the shared Date reference; the same mutation rule as getTradeDateTime applies.
     */
    public Date getLastPayDate() {
        return lastPayDate;
    }

    public String getPayOperName() {
        return payOperName;
    }

    public Date getPayTime() {
        return payTime;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public String getFscBusiTypeName() {
        return fscBusiTypeName;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    /**
     * withdrawalStatus is an Integer while withdrawableStatus is a String and withdrawalStatusStr
     * is another String. All three are independent fields, so updating one leaves the others
     * unchanged.
     */
    public Integer getWithdrawalStatus() {
        return withdrawalStatus;
    }

    public String getWithdrawalStatusStr() {
        return withdrawalStatusStr;
    }

    public Integer getCurrency() {
        return currency;
    }

    public Long getBalanceId() {
        return balanceId;
    }

    public BigDecimal getUsedAmount() {
        return usedAmount;
    }

    public String getClaimNumber() {
        return claimNumber;
    }

    public String getClaimLineNumber() {
        return claimLineNumber;
    }

    /**
     * One end of an amount range. No method compares it with payAmountEnd, so a begin larger than
     * the end is stored without complaint, and either end may be null.
     */
    public BigDecimal getPayAmountBegin() {
        return payAmountBegin;
    }

    public BigDecimal getPayAmountEnd() {
        return payAmountEnd;
    }

    /**
     * Returns the live list of integers. It is unrelated to the single refundState field; both are
     * compared separately in equals.
     */
    public List<Integer> getRefundStateList() {
        return refundStateList;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getWriteOffApprovalNo() {
        return writeOffApprovalNo;
    }

    public Long getWriteOffApprovalId() {
        return writeOffApprovalId;
    }

    public String getPlanNo() {
        return planNo;
    }

    public String getPayerBankAccount() {
        return payerBankAccount;
    }

    public String getPayeeAccountNo() {
        return payeeAccountNo;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getMemo() {
        return memo;
    }

    public String getCreateUserLdapName() {
        return createUserLdapName;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getWitnessSysSeqNo() {
        return witnessSysSeqNo;
    }

    public String getPayerBankName() {
        return payerBankName;
    }

    public Integer getCancelOrderType() {
        return cancelOrderType;
    }

    public String getCancelOrderTypeStr() {
        return cancelOrderTypeStr;
    }

    public String getAccountNoType() {
        return accountNoType;
    }

    public String getAccountNoTypeStr() {
        return accountNoTypeStr;
    }

    public String getIsReceiptFileAddr() {
        return isReceiptFileAddr;
    }

    public String getPayerOrgCode() {
        return payerOrgCode;
    }

    public String getPayerAccountName() {
        return payerAccountName;
    }

    public String getPayeeOraCode() {
        return payeeOraCode;
    }

    public String getPayeeOraName() {
        return payeeOraName;
    }

    public BigDecimal getHandlingFee() {
        return handlingFee;
    }

    public String getFileAddr() {
        return fileAddr;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getRefundState() {
        return refundState;
    }

    /**
     * Returns the nested object itself. Changes made through this reference change the outer
     * object's equality and hash, because both methods call into the nested one.
     */
    public FscComBankItemListEsSyncBO getFscComBankItemListEsSyncBO() {
        return fscComBankItemListEsSyncBO;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public BigDecimal getUsableAmount() {
        return usableAmount;
    }

    public String getWithdrawableStatus() {
        return withdrawableStatus;
    }

    public Date getBalanceCreateDate() {
        return balanceCreateDate;
    }

    /**
     * Returns the shared list of ids, or null if never set. Duplicates and order are kept exactly
     * as the caller supplied them, and both affect equals.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public List<Long> getJsdFscOrderIds() {
        return jsdFscOrderIds;
    }

    public List<String> getPurchaserNameList() {
        return purchaserNameList;
    }

    public List<String> getSaleOrderNos() {
        return saleOrderNos;
    }

    public List<String> getExtSaleOrderNos() {
        return extSaleOrderNos;
    }

    public List<String> getDocOrderNos() {
        return docOrderNos;
    }

    public List<String> getInvoiceCodeList() {
        return invoiceCodeList;
    }

    public List<String> getInvoiceNoList() {
        return invoiceNoList;
    }

    public String getShorName() {
        return shorName;
    }

    /**
     * Plain assignment with no validation; null is accepted and simply clears the value. The same
     * holds for every setter in this class.
     */
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    /**
     * Stores the caller's list reference directly, so the caller and this object share one list
     * from here on. Passing null clears the field, and passing an empty list is kept as a distinct
     * non-null value.
     */
    public void setFscOrderNoList(List<String> fscOrderNoList) {
        this.fscOrderNoList = fscOrderNoList;
    }

    public void setJsdFscOrderNoList(List<String> jsdFscOrderNoList) {
        this.jsdFscOrderNoList = jsdFscOrderNoList;
    }

    public void setBankCheckId(Long bankCheckId) {
        this.bankCheckId = bankCheckId;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public void setFuncFlag(String funcFlag) {
        this.funcFlag = funcFlag;
    }

    /**
     * Any BigDecimal is accepted, including negative values and any scale. No rounding happens, so
     * new BigDecimal("5") and new BigDecimal("5.00") stored here make otherwise identical objects
     * unequal.
     */
    public void setTradeAmt(BigDecimal tradeAmt) {
        this.tradeAmt = tradeAmt;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerSubAccountNo(String payerSubAccountNo) {
        this.payerSubAccountNo = payerSubAccountNo;
    }

    public void setPayeeSubAccountNo(String payeeSubAccountNo) {
        this.payeeSubAccountNo = payeeSubAccountNo;
    }

    public void setPayeeSubAccountName(String payeeSubAccountName) {
        this.payeeSubAccountName = payeeSubAccountName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    /**
     * Does not touch tradeDateTime. Callers that keep both forms must set each one, or the text
     * and Date views of the trade moment will disagree.
     */
    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    /**
     * Independent of tradeDate and tradeDateTime. Only the string given is stored; nothing is
     * combined or checked.
     */
    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    /**
     * Stores the Date reference without copying. Changing the passed Date afterwards changes this
     * object, and the stored value is unaffected by the tradeDate and tradeTime strings.
     */
    public void setTradeDateTime(Date tradeDateTime) {
        this.tradeDateTime = tradeDateTime;
    }

    public void setBankWitnessSeq(String bankWitnessSeq) {
        this.bankWitnessSeq = bankWitnessSeq;
    }

    public void setBankTradeSeq(String bankTradeSeq) {
        this.bankTradeSeq = bankTradeSeq;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * writeOffFlag and writeOffFlagDesc are set separately; nothing here fills the description
     * from the flag.
     */
    public void setWriteOffFlag(String writeOffFlag) {
        this.writeOffFlag = writeOffFlag;
    }

    public void setWriteOffFlagDesc(String writeOffFlagDesc) {
        this.writeOffFlagDesc = writeOffFlagDesc;
    }

    /**
     * Sets only the number; statusDesc is left as it was. A caller changing status must also
     * update the description if it is to stay in step.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setWriteOffMemo(String writeOffMemo) {
        this.writeOffMemo = writeOffMemo;
    }

    public void setShouldPayNo(String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }

    public void setLastPayDate(Date lastPayDate) {
        this.lastPayDate = lastPayDate;
    }

    public void setPayOperName(String payOperName) {
        this.payOperName = payOperName;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public void setCreateOperName(String createOperName) {
        this.createOperName = createOperName;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setFscBusiTypeName(String fscBusiTypeName) {
        this.fscBusiTypeName = fscBusiTypeName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    /**
     * Only the Integer status changes; withdrawalStatusStr keeps its previous text until set on
     * its own.
     */
    public void setWithdrawalStatus(Integer withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }

    public void setWithdrawalStatusStr(String withdrawalStatusStr) {
        this.withdrawalStatusStr = withdrawalStatusStr;
    }

    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    public void setBalanceId(Long balanceId) {
        this.balanceId = balanceId;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setClaimNumber(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    public void setClaimLineNumber(String claimLineNumber) {
        this.claimLineNumber = claimLineNumber;
    }

    /**
     * Stores the lower bound as given. Setting it does not adjust or validate payAmountEnd.
     */
    public void setPayAmountBegin(BigDecimal payAmountBegin) {
        this.payAmountBegin = payAmountBegin;
    }

    /**
     * Stores the upper bound as given; begin and end may be set in either order, and either may
     * stay null.
     */
    public void setPayAmountEnd(BigDecimal payAmountEnd) {
        this.payAmountEnd = payAmountEnd;
    }

    /**
     * Shares the caller's list. Since equals compares lists element by element in order, [1, 2]
     * and [2, 1] stored here make otherwise equal objects unequal.
     */
    public void setRefundStateList(List<Integer> refundStateList) {
        this.refundStateList = refundStateList;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setWriteOffApprovalNo(String writeOffApprovalNo) {
        this.writeOffApprovalNo = writeOffApprovalNo;
    }

    public void setWriteOffApprovalId(Long writeOffApprovalId) {
        this.writeOffApprovalId = writeOffApprovalId;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public void setPayerBankAccount(String payerBankAccount) {
        this.payerBankAccount = payerBankAccount;
    }

    public void setPayeeAccountNo(String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public void setPayeeAccountName(String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setCreateUserLdapName(String createUserLdapName) {
        this.createUserLdapName = createUserLdapName;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setWitnessSysSeqNo(String witnessSysSeqNo) {
        this.witnessSysSeqNo = witnessSysSeqNo;
    }

    public void setPayerBankName(String payerBankName) {
        this.payerBankName = payerBankName;
    }

    /**
     * cancelOrderType and cancelOrderTypeStr are separate; nothing keeps the string form aligned
     * with the number.
     */
    public void setCancelOrderType(Integer cancelOrderType) {
        this.cancelOrderType = cancelOrderType;
    }

    public void setCancelOrderTypeStr(String cancelOrderTypeStr) {
        this.cancelOrderTypeStr = cancelOrderTypeStr;
    }

    /**
     * accountNoType and accountNoTypeStr are both Strings and are set independently of each other.
     */
    public void setAccountNoType(String accountNoType) {
        this.accountNoType = accountNoType;
    }

    public void setAccountNoTypeStr(String accountNoTypeStr) {
        this.accountNoTypeStr = accountNoTypeStr;
    }

    public void setIsReceiptFileAddr(String isReceiptFileAddr) {
        this.isReceiptFileAddr = isReceiptFileAddr;
    }

    public void setPayerOrgCode(String payerOrgCode) {
        this.payerOrgCode = payerOrgCode;
    }

    public void setPayerAccountName(String payerAccountName) {
        this.payerAccountName = payerAccountName;
    }

    public void setPayeeOraCode(String payeeOraCode) {
        this.payeeOraCode = payeeOraCode;
    }

    public void setPayeeOraName(String payeeOraName) {
        this.payeeOraName = payeeOraName;
    }

    public void setHandlingFee(BigDecimal handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setFileAddr(String fileAddr) {
        this.fileAddr = fileAddr;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setRefundState(Integer refundState) {
        this.refundState = refundState;
    }

    /**
     * Keeps the given instance, not a copy, so this object's equality and hash follow any later
     * change made to it.
     */
    public void setFscComBankItemListEsSyncBO(FscComBankItemListEsSyncBO fscComBankItemListEsSyncBO) {
        this.fscComBankItemListEsSyncBO = fscComBankItemListEsSyncBO;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setUsableAmount(BigDecimal usableAmount) {
        this.usableAmount = usableAmount;
    }

    public void setWithdrawableStatus(String withdrawableStatus) {
        this.withdrawableStatus = withdrawableStatus;
    }

    public void setBalanceCreateDate(Date balanceCreateDate) {
        this.balanceCreateDate = balanceCreateDate;
    }

    /**
     * Shares the caller's list of ids. It is unrelated to fscOrderNoList; the ids and the numbers
     * need not match in length or order.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    /**
     * Like setFscOrderIds, stores the reference as given; jsdFscOrderIds and jsdFscOrderNoList are
     * not kept aligned by this class.
     */
    public void setJsdFscOrderIds(List<Long> jsdFscOrderIds) {
        this.jsdFscOrderIds = jsdFscOrderIds;
    }

    public void setPurchaserNameList(List<String> purchaserNameList) {
        this.purchaserNameList = purchaserNameList;
    }

    public void setSaleOrderNos(List<String> saleOrderNos) {
        this.saleOrderNos = saleOrderNos;
    }

    public void setExtSaleOrderNos(List<String> extSaleOrderNos) {
        this.extSaleOrderNos = extSaleOrderNos;
    }

    public void setDocOrderNos(List<String> docOrderNos) {
        this.docOrderNos = docOrderNos;
    }

    public void setInvoiceCodeList(List<String> invoiceCodeList) {
        this.invoiceCodeList = invoiceCodeList;
    }

    /**
     * Stores the list as given, independent of invoiceCodeList; the two are compared separately in
     * equals.
     */
    public void setInvoiceNoList(List<String> invoiceNoList) {
        this.invoiceNoList = invoiceNoList;
    }

    public void setShorName(String shorName) {
        this.shorName = shorName;
    }

    /**
     * Compares only fields declared in this class; base-class state is ignored. Each field uses
     * the same null-safe rule: both null counts as equal, exactly one null means unequal,
     * otherwise the field's own equals decides.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object is always equal to itself, which skips all the field reads.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check. It also rejects unrelated types before the cast below.
        if (!(o instanceof FscComBankItemSyncRspBO)) return false;
        final FscComBankItemSyncRspBO other = (FscComBankItemSyncRspBO) o;
        // Calls canEqual on the other object with this one as the argument. A subclass that
        // overrides canEqual to accept only its own type then refuses to equal a plain instance of
        // this class in both directions, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Example: this id null and other id null means the condition is false and comparison
        // continues. This id null and other id 5 makes other$fscOrderId != null true, so equals
        // returns false. Ids 5 and 5 compare through Long.equals and pass.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$fscOrderNoList = this.getFscOrderNoList();
        final Object other$fscOrderNoList = other.getFscOrderNoList();
        // List.equals is order- and duplicate-sensitive: ["A","B"] versus ["B","A"] is unequal,
        // and ["A"] versus ["A","A"] is unequal. An empty list versus null also fails, because
        // only one side is null.
        if (this$fscOrderNoList == null ? other$fscOrderNoList != null : !this$fscOrderNoList.equals(other$fscOrderNoList))
            return false;
        final Object this$jsdFscOrderNoList = this.getJsdFscOrderNoList();
        final Object other$jsdFscOrderNoList = other.getJsdFscOrderNoList();
        if (this$jsdFscOrderNoList == null ? other$jsdFscOrderNoList != null : !this$jsdFscOrderNoList.equals(other$jsdFscOrderNoList))
            return false;
        final Object this$bankCheckId = this.getBankCheckId();
        final Object other$bankCheckId = other.getBankCheckId();
        if (this$bankCheckId == null ? other$bankCheckId != null : !this$bankCheckId.equals(other$bankCheckId))
            return false;
        final Object this$sortNo = this.getSortNo();
        final Object other$sortNo = other.getSortNo();
        if (this$sortNo == null ? other$sortNo != null : !this$sortNo.equals(other$sortNo)) return false;
        final Object this$funcFlag = this.getFuncFlag();
        final Object other$funcFlag = other.getFuncFlag();
        if (this$funcFlag == null ? other$funcFlag != null : !this$funcFlag.equals(other$funcFlag))
            return false;
        final Object this$tradeAmt = this.getTradeAmt();
        final Object other$tradeAmt = other.getTradeAmt();
        // BigDecimal.equals counts scale, so 100.0 and 100.00 are unequal even though compareTo
        // returns zero. Amounts that differ only in trailing zeros make whole objects unequal.
        if (this$tradeAmt == null ? other$tradeAmt != null : !this$tradeAmt.equals(other$tradeAmt))
            return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName))
            return false;
        final Object this$payerSubAccountNo = this.getPayerSubAccountNo();
        final Object other$payerSubAccountNo = other.getPayerSubAccountNo();
        if (this$payerSubAccountNo == null ? other$payerSubAccountNo != null : !this$payerSubAccountNo.equals(other$payerSubAccountNo))
            return false;
        final Object this$payeeSubAccountNo = this.getPayeeSubAccountNo();
        final Object other$payeeSubAccountNo = other.getPayeeSubAccountNo();
        if (this$payeeSubAccountNo == null ? other$payeeSubAccountNo != null : !this$payeeSubAccountNo.equals(other$payeeSubAccountNo))
            return false;
        final Object this$payeeSubAccountName = this.getPayeeSubAccountName();
        final Object other$payeeSubAccountName = other.getPayeeSubAccountName();
        if (this$payeeSubAccountName == null ? other$payeeSubAccountName != null : !this$payeeSubAccountName.equals(other$payeeSubAccountName))
            return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName))
            return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$tradeDate = this.getTradeDate();
        final Object other$tradeDate = other.getTradeDate();
        if (this$tradeDate == null ? other$tradeDate != null : !this$tradeDate.equals(other$tradeDate))
            return false;
        final Object this$tradeTime = this.getTradeTime();
        final Object other$tradeTime = other.getTradeTime();
        if (this$tradeTime == null ? other$tradeTime != null : !this$tradeTime.equals(other$tradeTime))
            return false;
        final Object this$tradeDateTime = this.getTradeDateTime();
        final Object other$tradeDateTime = other.getTradeDateTime();
        // Date.equals compares the millisecond value from getTime, so two distinct Date objects
        // holding the same instant pass. Because the stored references are shared with callers, a
        // later setTime on either changes the outcome.
        if (this$tradeDateTime == null ? other$tradeDateTime != null : !this$tradeDateTime.equals(other$tradeDateTime))
            return false;
        final Object this$bankWitnessSeq = this.getBankWitnessSeq();
        final Object other$bankWitnessSeq = other.getBankWitnessSeq();
        if (this$bankWitnessSeq == null ? other$bankWitnessSeq != null : !this$bankWitnessSeq.equals(other$bankWitnessSeq))
            return false;
        final Object this$bankTradeSeq = this.getBankTradeSeq();
        final Object other$bankTradeSeq = other.getBankTradeSeq();
        if (this$bankTradeSeq == null ? other$bankTradeSeq != null : !this$bankTradeSeq.equals(other$bankTradeSeq))
            return false;
        final Object this$fileName = this.getFileName();
        final Object other$fileName = other.getFileName();
        if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName))
            return false;
        final Object this$writeOffFlag = this.getWriteOffFlag();
        final Object other$writeOffFlag = other.getWriteOffFlag();
        if (this$writeOffFlag == null ? other$writeOffFlag != null : !this$writeOffFlag.equals(other$writeOffFlag))
            return false;
        final Object this$writeOffFlagDesc = this.getWriteOffFlagDesc();
        final Object other$writeOffFlagDesc = other.getWriteOffFlagDesc();
        if (this$writeOffFlagDesc == null ? other$writeOffFlagDesc != null : !this$writeOffFlagDesc.equals(other$writeOffFlagDesc))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // Integer.equals compares values, so two separately boxed 300s are equal here even though
        // == on them need not be.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$statusDesc = this.getStatusDesc();
        final Object other$statusDesc = other.getStatusDesc();
        if (this$statusDesc == null ? other$statusDesc != null : !this$statusDesc.equals(other$statusDesc))
            return false;
        final Object this$writeOffMemo = this.getWriteOffMemo();
        final Object other$writeOffMemo = other.getWriteOffMemo();
        if (this$writeOffMemo == null ? other$writeOffMemo != null : !this$writeOffMemo.equals(other$writeOffMemo))
            return false;
        final Object this$shouldPayNo = this.getShouldPayNo();
        final Object other$shouldPayNo = other.getShouldPayNo();
        if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo))
            return false;
        final Object this$lastPayDate = this.getLastPayDate();
        final Object other$lastPayDate = other.getLastPayDate();
        if (this$lastPayDate == null ? other$lastPayDate != null : !this$lastPayDate.equals(other$lastPayDate))
            return false;
        final Object this$payOperName = this.getPayOperName();
        final Object other$payOperName = other.getPayOperName();
        if (this$payOperName == null ? other$payOperName != null : !this$payOperName.equals(other$payOperName))
            return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$payeeBankName = this.getPayeeBankName();
        final Object other$payeeBankName = other.getPayeeBankName();
        if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName))
            return false;
        final Object this$fscBusiTypeName = this.getFscBusiTypeName();
        final Object other$fscBusiTypeName = other.getFscBusiTypeName();
        if (this$fscBusiTypeName == null ? other$fscBusiTypeName != null : !this$fscBusiTypeName.equals(other$fscBusiTypeName))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$withdrawalStatus = this.getWithdrawalStatus();
        final Object other$withdrawalStatus = other.getWithdrawalStatus();
        if (this$withdrawalStatus == null ? other$withdrawalStatus != null : !this$withdrawalStatus.equals(other$withdrawalStatus))
            return false;
        final Object this$withdrawalStatusStr = this.getWithdrawalStatusStr();
        final Object other$withdrawalStatusStr = other.getWithdrawalStatusStr();
        if (this$withdrawalStatusStr == null ? other$withdrawalStatusStr != null : !this$withdrawalStatusStr.equals(other$withdrawalStatusStr))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency))
            return false;
        final Object this$balanceId = this.getBalanceId();
        final Object other$balanceId = other.getBalanceId();
        if (this$balanceId == null ? other$balanceId != null : !this$balanceId.equals(other$balanceId))
            return false;
        final Object this$usedAmount = this.getUsedAmount();
        final Object other$usedAmount = other.getUsedAmount();
        // usedAmount and usableAmount are both BigDecimal fields and follow the same
        // scale-sensitive rule as tradeAmt.
        if (this$usedAmount == null ? other$usedAmount != null : !this$usedAmount.equals(other$usedAmount))
            return false;
        final Object this$claimNumber = this.getClaimNumber();
        final Object other$claimNumber = other.getClaimNumber();
        if (this$claimNumber == null ? other$claimNumber != null : !this$claimNumber.equals(other$claimNumber))
            return false;
        final Object this$claimLineNumber = this.getClaimLineNumber();
        final Object other$claimLineNumber = other.getClaimLineNumber();
        if (this$claimLineNumber == null ? other$claimLineNumber != null : !this$claimLineNumber.equals(other$claimLineNumber))
            return false;
        final Object this$payAmountBegin = this.getPayAmountBegin();
        final Object other$payAmountBegin = other.getPayAmountBegin();
        if (this$payAmountBegin == null ? other$payAmountBegin != null : !this$payAmountBegin.equals(other$payAmountBegin))
            return false;
        final Object this$payAmountEnd = this.getPayAmountEnd();
        final Object other$payAmountEnd = other.getPayAmountEnd();
        if (this$payAmountEnd == null ? other$payAmountEnd != null : !this$payAmountEnd.equals(other$payAmountEnd))
            return false;
        final Object this$refundStateList = this.getRefundStateList();
        final Object other$refundStateList = other.getRefundStateList();
        // refundStateList and refundState are compared separately; matching one gives no shortcut
        // for the other.
        if (this$refundStateList == null ? other$refundStateList != null : !this$refundStateList.equals(other$refundStateList))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$writeOffApprovalNo = this.getWriteOffApprovalNo();
        final Object other$writeOffApprovalNo = other.getWriteOffApprovalNo();
        if (this$writeOffApprovalNo == null ? other$writeOffApprovalNo != null : !this$writeOffApprovalNo.equals(other$writeOffApprovalNo))
            return false;
        final Object this$writeOffApprovalId = this.getWriteOffApprovalId();
        final Object other$writeOffApprovalId = other.getWriteOffApprovalId();
        if (this$writeOffApprovalId == null ? other$writeOffApprovalId != null : !this$writeOffApprovalId.equals(other$writeOffApprovalId))
            return false;
        final Object this$planNo = this.getPlanNo();
        final Object other$planNo = other.getPlanNo();
        if (this$planNo == null ? other$planNo != null : !this$planNo.equals(other$planNo)) return false;
        final Object this$payerBankAccount = this.getPayerBankAccount();
        final Object other$payerBankAccount = other.getPayerBankAccount();
        if (this$payerBankAccount == null ? other$payerBankAccount != null : !this$payerBankAccount.equals(other$payerBankAccount))
            return false;
        final Object this$payeeAccountNo = this.getPayeeAccountNo();
        final Object other$payeeAccountNo = other.getPayeeAccountNo();
        if (this$payeeAccountNo == null ? other$payeeAccountNo != null : !this$payeeAccountNo.equals(other$payeeAccountNo))
            return false;
        final Object this$payeeAccountName = this.getPayeeAccountName();
        final Object other$payeeAccountName = other.getPayeeAccountName();
        if (this$payeeAccountName == null ? other$payeeAccountName != null : !this$payeeAccountName.equals(other$payeeAccountName))
            return false;
        final Object this$sourceType = this.getSourceType();
        final Object other$sourceType = other.getSourceType();
        if (this$sourceType == null ? other$sourceType != null : !this$sourceType.equals(other$sourceType))
            return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        final Object this$createUserLdapName = this.getCreateUserLdapName();
        final Object other$createUserLdapName = other.getCreateUserLdapName();
        if (this$createUserLdapName == null ? other$createUserLdapName != null : !this$createUserLdapName.equals(other$createUserLdapName))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$witnessSysSeqNo = this.getWitnessSysSeqNo();
        final Object other$witnessSysSeqNo = other.getWitnessSysSeqNo();
        if (this$witnessSysSeqNo == null ? other$witnessSysSeqNo != null : !this$witnessSysSeqNo.equals(other$witnessSysSeqNo))
            return false;
        final Object this$payerBankName = this.getPayerBankName();
        final Object other$payerBankName = other.getPayerBankName();
        if (this$payerBankName == null ? other$payerBankName != null : !this$payerBankName.equals(other$payerBankName))
            return false;
        final Object this$cancelOrderType = this.getCancelOrderType();
        final Object other$cancelOrderType = other.getCancelOrderType();
        if (this$cancelOrderType == null ? other$cancelOrderType != null : !this$cancelOrderType.equals(other$cancelOrderType))
            return false;
        final Object this$cancelOrderTypeStr = this.getCancelOrderTypeStr();
        final Object other$cancelOrderTypeStr = other.getCancelOrderTypeStr();
        if (this$cancelOrderTypeStr == null ? other$cancelOrderTypeStr != null : !this$cancelOrderTypeStr.equals(other$cancelOrderTypeStr))
            return false;
        final Object this$accountNoType = this.getAccountNoType();
        final Object other$accountNoType = other.getAccountNoType();
        if (this$accountNoType == null ? other$accountNoType != null : !this$accountNoType.equals(other$accountNoType))
            return false;
        final Object this$accountNoTypeStr = this.getAccountNoTypeStr();
        final Object other$accountNoTypeStr = other.getAccountNoTypeStr();
        if (this$accountNoTypeStr == null ? other$accountNoTypeStr != null : !this$accountNoTypeStr.equals(other$accountNoTypeStr))
            return false;
        final Object this$isReceiptFileAddr = this.getIsReceiptFileAddr();
        final Object other$isReceiptFileAddr = other.getIsReceiptFileAddr();
        if (this$isReceiptFileAddr == null ? other$isReceiptFileAddr != null : !this$isReceiptFileAddr.equals(other$isReceiptFileAddr))
            return false;
        final Object this$payerOrgCode = this.getPayerOrgCode();
        final Object other$payerOrgCode = other.getPayerOrgCode();
        if (this$payerOrgCode == null ? other$payerOrgCode != null : !this$payerOrgCode.equals(other$payerOrgCode))
            return false;
        final Object this$payerAccountName = this.getPayerAccountName();
        final Object other$payerAccountName = other.getPayerAccountName();
        if (this$payerAccountName == null ? other$payerAccountName != null : !this$payerAccountName.equals(other$payerAccountName))
            return false;
        final Object this$payeeOraCode = this.getPayeeOraCode();
        final Object other$payeeOraCode = other.getPayeeOraCode();
        if (this$payeeOraCode == null ? other$payeeOraCode != null : !this$payeeOraCode.equals(other$payeeOraCode))
            return false;
        final Object this$payeeOraName = this.getPayeeOraName();
        final Object other$payeeOraName = other.getPayeeOraName();
        if (this$payeeOraName == null ? other$payeeOraName != null : !this$payeeOraName.equals(other$payeeOraName))
            return false;
        final Object this$handlingFee = this.getHandlingFee();
        final Object other$handlingFee = other.getHandlingFee();
        if (this$handlingFee == null ? other$handlingFee != null : !this$handlingFee.equals(other$handlingFee))
            return false;
        final Object this$fileAddr = this.getFileAddr();
        final Object other$fileAddr = other.getFileAddr();
        if (this$fileAddr == null ? other$fileAddr != null : !this$fileAddr.equals(other$fileAddr))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$refundState = this.getRefundState();
        final Object other$refundState = other.getRefundState();
        if (this$refundState == null ? other$refundState != null : !this$refundState.equals(other$refundState))
            return false;
        final Object this$fscComBankItemListEsSyncBO = this.getFscComBankItemListEsSyncBO();
        final Object other$fscComBankItemListEsSyncBO = other.getFscComBankItemListEsSyncBO();
        // Delegates to the nested object's equals, so its definition of equality, whatever it is,
        // becomes part of this class's equality.
        if (this$fscComBankItemListEsSyncBO == null ? other$fscComBankItemListEsSyncBO != null : !this$fscComBankItemListEsSyncBO.equals(other$fscComBankItemListEsSyncBO))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        final Object this$usableAmount = this.getUsableAmount();
        final Object other$usableAmount = other.getUsableAmount();
        if (this$usableAmount == null ? other$usableAmount != null : !this$usableAmount.equals(other$usableAmount))
            return false;
        final Object this$withdrawableStatus = this.getWithdrawableStatus();
        final Object other$withdrawableStatus = other.getWithdrawableStatus();
        if (this$withdrawableStatus == null ? other$withdrawableStatus != null : !this$withdrawableStatus.equals(other$withdrawableStatus))
            return false;
        final Object this$balanceCreateDate = this.getBalanceCreateDate();
        final Object other$balanceCreateDate = other.getBalanceCreateDate();
        if (this$balanceCreateDate == null ? other$balanceCreateDate != null : !this$balanceCreateDate.equals(other$balanceCreateDate))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$jsdFscOrderIds = this.getJsdFscOrderIds();
        final Object other$jsdFscOrderIds = other.getJsdFscOrderIds();
        if (this$jsdFscOrderIds == null ? other$jsdFscOrderIds != null : !this$jsdFscOrderIds.equals(other$jsdFscOrderIds))
            return false;
        final Object this$purchaserNameList = this.getPurchaserNameList();
        final Object other$purchaserNameList = other.getPurchaserNameList();
        if (this$purchaserNameList == null ? other$purchaserNameList != null : !this$purchaserNameList.equals(other$purchaserNameList))
            return false;
        final Object this$saleOrderNos = this.getSaleOrderNos();
        final Object other$saleOrderNos = other.getSaleOrderNos();
        if (this$saleOrderNos == null ? other$saleOrderNos != null : !this$saleOrderNos.equals(other$saleOrderNos))
            return false;
        final Object this$extSaleOrderNos = this.getExtSaleOrderNos();
        final Object other$extSaleOrderNos = other.getExtSaleOrderNos();
        if (this$extSaleOrderNos == null ? other$extSaleOrderNos != null : !this$extSaleOrderNos.equals(other$extSaleOrderNos))
            return false;
        final Object this$docOrderNos = this.getDocOrderNos();
        final Object other$docOrderNos = other.getDocOrderNos();
        if (this$docOrderNos == null ? other$docOrderNos != null : !this$docOrderNos.equals(other$docOrderNos))
            return false;
        final Object this$invoiceCodeList = this.getInvoiceCodeList();
        final Object other$invoiceCodeList = other.getInvoiceCodeList();
        if (this$invoiceCodeList == null ? other$invoiceCodeList != null : !this$invoiceCodeList.equals(other$invoiceCodeList))
            return false;
        final Object this$invoiceNoList = this.getInvoiceNoList();
        final Object other$invoiceNoList = other.getInvoiceNoList();
        if (this$invoiceNoList == null ? other$invoiceNoList != null : !this$invoiceNoList.equals(other$invoiceNoList))
            return false;
        final Object this$shorName = this.getShorName();
        final Object other$shorName = other.getShorName();
        if (this$shorName == null ? other$shorName != null : !this$shorName.equals(other$shorName))
            return false;
        // Reached only when every field passed the check above; any single mismatch returns false
        // earlier, at the first differing field in declaration order.
        return true;
    }

    /**
     * Used by equals on the other object. Returning true for any instance of this type, including
     * subclasses, means subclasses that add state must override this to keep equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComBankItemSyncRspBO;
    }

    @Override
    public int hashCode() {
        // Multiplier applied before adding each field's hash. Fields are mixed in declaration
        // order, so the same values in different fields give different results.
        final int PRIME = 59;
        // Starting value. With every field null, the first step gives 1 * 59 + 43 = 102.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // A null field contributes 43. With fscOrderId = 7L, Long.hashCode gives 7 and the result
        // becomes 1 * 59 + 7 = 66.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        // Continuing the example with fscOrderNo null: 66 * 59 + 43 = 3937. After a few more
        // fields the products exceed the int range; int arithmetic wraps silently, which still
        // gives the same value for the same field values.
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $fscOrderNoList = this.getFscOrderNoList();
        // List.hashCode depends on element order and each element's hash, matching the
        // order-sensitive list comparison in equals.
        result = result * PRIME + ($fscOrderNoList == null ? 43 : $fscOrderNoList.hashCode());
        final Object $jsdFscOrderNoList = this.getJsdFscOrderNoList();
        result = result * PRIME + ($jsdFscOrderNoList == null ? 43 : $jsdFscOrderNoList.hashCode());
        final Object $bankCheckId = this.getBankCheckId();
        result = result * PRIME + ($bankCheckId == null ? 43 : $bankCheckId.hashCode());
        final Object $sortNo = this.getSortNo();
        result = result * PRIME + ($sortNo == null ? 43 : $sortNo.hashCode());
        final Object $funcFlag = this.getFuncFlag();
        result = result * PRIME + ($funcFlag == null ? 43 : $funcFlag.hashCode());
        final Object $tradeAmt = this.getTradeAmt();
        // BigDecimal.hashCode includes scale, so 100.0 and 100.00 hash differently. That matches
        // equals, which also treats them as different.
        result = result * PRIME + ($tradeAmt == null ? 43 : $tradeAmt.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payerSubAccountNo = this.getPayerSubAccountNo();
        result = result * PRIME + ($payerSubAccountNo == null ? 43 : $payerSubAccountNo.hashCode());
        final Object $payeeSubAccountNo = this.getPayeeSubAccountNo();
        result = result * PRIME + ($payeeSubAccountNo == null ? 43 : $payeeSubAccountNo.hashCode());
        final Object $payeeSubAccountName = this.getPayeeSubAccountName();
        result = result * PRIME + ($payeeSubAccountName == null ? 43 : $payeeSubAccountName.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $tradeDate = this.getTradeDate();
        result = result * PRIME + ($tradeDate == null ? 43 : $tradeDate.hashCode());
        final Object $tradeTime = this.getTradeTime();
        result = result * PRIME + ($tradeTime == null ? 43 : $tradeTime.hashCode());
        final Object $tradeDateTime = this.getTradeDateTime();
        // Date.hashCode is derived from the millisecond value, so mutating a shared Date after the
        // object is inside a hash-based collection leaves it in the wrong bucket.
        result = result * PRIME + ($tradeDateTime == null ? 43 : $tradeDateTime.hashCode());
        final Object $bankWitnessSeq = this.getBankWitnessSeq();
        result = result * PRIME + ($bankWitnessSeq == null ? 43 : $bankWitnessSeq.hashCode());
        final Object $bankTradeSeq = this.getBankTradeSeq();
        result = result * PRIME + ($bankTradeSeq == null ? 43 : $bankTradeSeq.hashCode());
        final Object $fileName = this.getFileName();
        result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
        final Object $writeOffFlag = this.getWriteOffFlag();
        result = result * PRIME + ($writeOffFlag == null ? 43 : $writeOffFlag.hashCode());
        final Object $writeOffFlagDesc = this.getWriteOffFlagDesc();
        result = result * PRIME + ($writeOffFlagDesc == null ? 43 : $writeOffFlagDesc.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $statusDesc = this.getStatusDesc();
        result = result * PRIME + ($statusDesc == null ? 43 : $statusDesc.hashCode());
        final Object $writeOffMemo = this.getWriteOffMemo();
        result = result * PRIME + ($writeOffMemo == null ? 43 : $writeOffMemo.hashCode());
        final Object $shouldPayNo = this.getShouldPayNo();
        result = result * PRIME + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
        final Object $lastPayDate = this.getLastPayDate();
        result = result * PRIME + ($lastPayDate == null ? 43 : $lastPayDate.hashCode());
        final Object $payOperName = this.getPayOperName();
        result = result * PRIME + ($payOperName == null ? 43 : $payOperName.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $payeeBankName = this.getPayeeBankName();
        result = result * PRIME + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
        final Object $fscBusiTypeName = this.getFscBusiTypeName();
        result = result * PRIME + ($fscBusiTypeName == null ? 43 : $fscBusiTypeName.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $withdrawalStatus = this.getWithdrawalStatus();
        result = result * PRIME + ($withdrawalStatus == null ? 43 : $withdrawalStatus.hashCode());
        final Object $withdrawalStatusStr = this.getWithdrawalStatusStr();
        result = result * PRIME + ($withdrawalStatusStr == null ? 43 : $withdrawalStatusStr.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $balanceId = this.getBalanceId();
        result = result * PRIME + ($balanceId == null ? 43 : $balanceId.hashCode());
        final Object $usedAmount = this.getUsedAmount();
        result = result * PRIME + ($usedAmount == null ? 43 : $usedAmount.hashCode());
        final Object $claimNumber = this.getClaimNumber();
        result = result * PRIME + ($claimNumber == null ? 43 : $claimNumber.hashCode());
        final Object $claimLineNumber = this.getClaimLineNumber();
        result = result * PRIME + ($claimLineNumber == null ? 43 : $claimLineNumber.hashCode());
        final Object $payAmountBegin = this.getPayAmountBegin();
        result = result * PRIME + ($payAmountBegin == null ? 43 : $payAmountBegin.hashCode());
        final Object $payAmountEnd = this.getPayAmountEnd();
        result = result * PRIME + ($payAmountEnd == null ? 43 : $payAmountEnd.hashCode());
        final Object $refundStateList = this.getRefundStateList();
        result = result * PRIME + ($refundStateList == null ? 43 : $refundStateList.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $writeOffApprovalNo = this.getWriteOffApprovalNo();
        result = result * PRIME + ($writeOffApprovalNo == null ? 43 : $writeOffApprovalNo.hashCode());
        final Object $writeOffApprovalId = this.getWriteOffApprovalId();
        result = result * PRIME + ($writeOffApprovalId == null ? 43 : $writeOffApprovalId.hashCode());
        final Object $planNo = this.getPlanNo();
        result = result * PRIME + ($planNo == null ? 43 : $planNo.hashCode());
        final Object $payerBankAccount = this.getPayerBankAccount();
        result = result * PRIME + ($payerBankAccount == null ? 43 : $payerBankAccount.hashCode());
        final Object $payeeAccountNo = this.getPayeeAccountNo();
        result = result * PRIME + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
        final Object $payeeAccountName = this.getPayeeAccountName();
        result = result * PRIME + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
        final Object $sourceType = this.getSourceType();
        result = result * PRIME + ($sourceType == null ? 43 : $sourceType.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $createUserLdapName = this.getCreateUserLdapName();
        result = result * PRIME + ($createUserLdapName == null ? 43 : $createUserLdapName.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $witnessSysSeqNo = this.getWitnessSysSeqNo();
        result = result * PRIME + ($witnessSysSeqNo == null ? 43 : $witnessSysSeqNo.hashCode());
        final Object $payerBankName = this.getPayerBankName();
        result = result * PRIME + ($payerBankName == null ? 43 : $payerBankName.hashCode());
        final Object $cancelOrderType = this.getCancelOrderType();
        result = result * PRIME + ($cancelOrderType == null ? 43 : $cancelOrderType.hashCode());
        final Object $cancelOrderTypeStr = this.getCancelOrderTypeStr();
        result = result * PRIME + ($cancelOrderTypeStr == null ? 43 : $cancelOrderTypeStr.hashCode());
        final Object $accountNoType = this.getAccountNoType();
        result = result * PRIME + ($accountNoType == null ? 43 : $accountNoType.hashCode());
        final Object $accountNoTypeStr = this.getAccountNoTypeStr();
        result = result * PRIME + ($accountNoTypeStr == null ? 43 : $accountNoTypeStr.hashCode());
        final Object $isReceiptFileAddr = this.getIsReceiptFileAddr();
        result = result * PRIME + ($isReceiptFileAddr == null ? 43 : $isReceiptFileAddr.hashCode());
        final Object $payerOrgCode = this.getPayerOrgCode();
        result = result * PRIME + ($payerOrgCode == null ? 43 : $payerOrgCode.hashCode());
        final Object $payerAccountName = this.getPayerAccountName();
        result = result * PRIME + ($payerAccountName == null ? 43 : $payerAccountName.hashCode());
        final Object $payeeOraCode = this.getPayeeOraCode();
        result = result * PRIME + ($payeeOraCode == null ? 43 : $payeeOraCode.hashCode());
        final Object $payeeOraName = this.getPayeeOraName();
        result = result * PRIME + ($payeeOraName == null ? 43 : $payeeOraName.hashCode());
        final Object $handlingFee = this.getHandlingFee();
        result = result * PRIME + ($handlingFee == null ? 43 : $handlingFee.hashCode());
        final Object $fileAddr = this.getFileAddr();
        result = result * PRIME + ($fileAddr == null ? 43 : $fileAddr.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $refundState = this.getRefundState();
        result = result * PRIME + ($refundState == null ? 43 : $refundState.hashCode());
        final Object $fscComBankItemListEsSyncBO = this.getFscComBankItemListEsSyncBO();
        // Uses the nested object's own hashCode, keeping this hash consistent with equals, which
        // calls into the same object's equals.
        result = result * PRIME + ($fscComBankItemListEsSyncBO == null ? 43 : $fscComBankItemListEsSyncBO.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $usableAmount = this.getUsableAmount();
        result = result * PRIME + ($usableAmount == null ? 43 : $usableAmount.hashCode());
        final Object $withdrawableStatus = this.getWithdrawableStatus();
        result = result * PRIME + ($withdrawableStatus == null ? 43 : $withdrawableStatus.hashCode());
        final Object $balanceCreateDate = this.getBalanceCreateDate();
        result = result * PRIME + ($balanceCreateDate == null ? 43 : $balanceCreateDate.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $jsdFscOrderIds = this.getJsdFscOrderIds();
        result = result * PRIME + ($jsdFscOrderIds == null ? 43 : $jsdFscOrderIds.hashCode());
        final Object $purchaserNameList = this.getPurchaserNameList();
        result = result * PRIME + ($purchaserNameList == null ? 43 : $purchaserNameList.hashCode());
        final Object $saleOrderNos = this.getSaleOrderNos();
        result = result * PRIME + ($saleOrderNos == null ? 43 : $saleOrderNos.hashCode());
        final Object $extSaleOrderNos = this.getExtSaleOrderNos();
        result = result * PRIME + ($extSaleOrderNos == null ? 43 : $extSaleOrderNos.hashCode());
        final Object $docOrderNos = this.getDocOrderNos();
        result = result * PRIME + ($docOrderNos == null ? 43 : $docOrderNos.hashCode());
        final Object $invoiceCodeList = this.getInvoiceCodeList();
        result = result * PRIME + ($invoiceCodeList == null ? 43 : $invoiceCodeList.hashCode());
        final Object $invoiceNoList = this.getInvoiceNoList();
        result = result * PRIME + ($invoiceNoList == null ? 43 : $invoiceNoList.hashCode());
        final Object $shorName = this.getShorName();
        result = result * PRIME + ($shorName == null ? 43 : $shorName.hashCode());
        // Hashes exactly the fields equals compares, so equal instances always produce equal hash
        // codes. Base-class state is left out of both.
        return result;
    }

    /**
     * Builds the text from the getters in declaration order, the same order equals and hashCode
     * use, and leaves out base-class fields.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as "null", and lists through List.toString, for
        // example "[A, B]". BigDecimal values print through BigDecimal.toString, which can use
        // exponent form such as 1E+3. Dates print in the JVM default time zone. The nested object
        // prints through its own toString, and nothing is truncated, so large lists give long
        // strings.
        return "FscComBankItemSyncRspBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", fscOrderNoList=" + this.getFscOrderNoList() + ", jsdFscOrderNoList=" + this.getJsdFscOrderNoList() + ", bankCheckId=" + this.getBankCheckId() + ", sortNo=" + this.getSortNo() + ", funcFlag=" + this.getFuncFlag() + ", tradeAmt=" + this.getTradeAmt() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payerSubAccountNo=" + this.getPayerSubAccountNo() + ", payeeSubAccountNo=" + this.getPayeeSubAccountNo() + ", payeeSubAccountName=" + this.getPayeeSubAccountName() + ", payeeName=" + this.getPayeeName() + ", payeeId=" + this.getPayeeId() + ", tradeDate=" + this.getTradeDate() + ", tradeTime=" + this.getTradeTime() + ", tradeDateTime=" + this.getTradeDateTime() + ", bankWitnessSeq=" + this.getBankWitnessSeq() + ", bankTradeSeq=" + this.getBankTradeSeq() + ", fileName=" + this.getFileName() + ", writeOffFlag=" + this.getWriteOffFlag() + ", writeOffFlagDesc=" + this.getWriteOffFlagDesc() + ", status=" + this.getStatus() + ", statusDesc=" + this.getStatusDesc() + ", writeOffMemo=" + this.getWriteOffMemo() + ", shouldPayNo=" + this.getShouldPayNo() + ", lastPayDate=" + this.getLastPayDate() + ", payOperName=" + this.getPayOperName() + ", payTime=" + this.getPayTime() + ", createOperName=" + this.getCreateOperName() + ", payeeBankName=" + this.getPayeeBankName() + ", fscBusiTypeName=" + this.getFscBusiTypeName() + ", purchaserName=" + this.getPurchaserName() + ", purchaserId=" + this.getPurchaserId() + ", withdrawalStatus=" + this.getWithdrawalStatus() + ", withdrawalStatusStr=" + this.getWithdrawalStatusStr() + ", currency=" + this.getCurrency() + ", balanceId=" + this.getBalanceId() + ", usedAmount=" + this.getUsedAmount() + ", claimNumber=" + this.getClaimNumber() + ", claimLineNumber=" + this.getClaimLineNumber() + ", payAmountBegin=" + this.getPayAmountBegin() + ", payAmountEnd=" + this.getPayAmountEnd() + ", refundStateList=" + this.getRefundStateList() + ", createUserName=" + this.getCreateUserName() + ", writeOffApprovalNo=" + this.getWriteOffApprovalNo() + ", writeOffApprovalId=" + this.getWriteOffApprovalId() + ", planNo=" + this.getPlanNo() + ", payerBankAccount=" + this.getPayerBankAccount() + ", payeeAccountNo=" + this.getPayeeAccountNo() + ", payeeAccountName=" + this.getPayeeAccountName() + ", sourceType=" + this.getSourceType() + ", memo=" + this.getMemo() + ", createUserLdapName=" + this.getCreateUserLdapName() + ", updateTime=" + this.getUpdateTime() + ", witnessSysSeqNo=" + this.getWitnessSysSeqNo() + ", payerBankName=" + this.getPayerBankName() + ", cancelOrderType=" + this.getCancelOrderType() + ", cancelOrderTypeStr=" + this.getCancelOrderTypeStr() + ", accountNoType=" + this.getAccountNoType() + ", accountNoTypeStr=" + this.getAccountNoTypeStr() + ", isReceiptFileAddr=" + this.getIsReceiptFileAddr() + ", payerOrgCode=" + this.getPayerOrgCode() + ", payerAccountName=" + this.getPayerAccountName() + ", payeeOraCode=" + this.getPayeeOraCode() + ", payeeOraName=" + this.getPayeeOraName() + ", handlingFee=" + this.getHandlingFee() + ", fileAddr=" + this.getFileAddr() + ", createTime=" + this.getCreateTime() + ", refundState=" + this.getRefundState() + ", fscComBankItemListEsSyncBO=" + this.getFscComBankItemListEsSyncBO() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", usableAmount=" + this.getUsableAmount() + ", withdrawableStatus=" + this.getWithdrawableStatus() + ", balanceCreateDate=" + this.getBalanceCreateDate() + ", fscOrderIds=" + this.getFscOrderIds() + ", jsdFscOrderIds=" + this.getJsdFscOrderIds() + ", purchaserNameList=" + this.getPurchaserNameList() + ", saleOrderNos=" + this.getSaleOrderNos() + ", extSaleOrderNos=" + this.getExtSaleOrderNos() + ", docOrderNos=" + this.getDocOrderNos() + ", invoiceCodeList=" + this.getInvoiceCodeList() + ", invoiceNoList=" + this.getInvoiceNoList() + ", shorName=" + this.getShorName() + ")";
    }
}
