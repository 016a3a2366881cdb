/*
 * Holds one imported bank-flow record together with filter, range, paging and tenant values, as a
 * mutable, serializable set of private fields behind plain getters and setters. Nothing is checked
 * or converted on the way in or out. Setters keep the reference they receive and getters return
 * that same reference, so Date and List values stay shared with whoever supplied them. The equals,
 * hashCode and toString methods read every instance field through its getter, in declaration
 * order. As a result, two objects are equal only when all record, filter, paging and tenant values
 * match, and changing any field alters the hash.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.po.FscOrderPO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 流水导入记录
 */

public class FscBankCheckFileItemTenantBO implements Serializable {
    /**
     * Java serialization checks this fixed number against the one stored in a stream. Changing it
     * makes streams written under the old number fail to load with InvalidClassException. Keeping
     * it lets a stream that lacks a later-added field still load, with that field left at its Java
     * default.
     */
    private static final long serialVersionUID = -7862009506916828487L;
    /**
     * ID
     */
    private Long bankCheckId;
    /**
     * 序号
     */
    private String sortNo;
    /**
     * 操作标志
     */
    private String funcFlag;
    /**
     * 付款方组织编码
     */
    private String payerOrgCode;
    /**
     * 客户付款账户编号
     */
    private String payerSubAccountNo;
    /**
     * 付款方户名
     */
    private String payerAccountName;
    /**
     * 客户付款账号
     */
    private String payerBankAccount;
    /**
     * 付款账户行名
     */
    private String payerBankName;
    /**
     * 收款方组织编码
     */
    private String payeeOraCode;
    /**
     * 收款方名称
     */
    private String payeeOraName;
    /**
     * 业务收款账户
     */
    private String payeeSubAccountNo;
    /**
     * 业务收款账户
     */
    private List<String> payeeSubAccountNoList;
    /**
     * 收款方户名
     */
    private String payeeSubAccountName;
    /**
     * 收款方户名
     */
    private List<String> payeeSubAccountNameList;
    /**
     * 收款方实际账号
     */
    private String payeeAccountNo;
    /**
     * 收款户名
     */
    private String payeeAccountName;
    /**
     * 交易金额
     */
    private BigDecimal tradeAmt;
    /**
     * 交易金额
     */
    private BigDecimal totalChargeStart;
    /**
     * 交易金额
     */
    private BigDecimal totalChargeEnd;
    /**
     * 手续费
     */
    private BigDecimal handlingFee;
    /**
     * 交易日期 YYYYMMDD。
     */
    private String tradeDate;
    /**
     * 交易时间 HHMMSS。
     */
    private String tradeTime;
    /**
     * 银行流水号
     */
    private String bankWitnessSeq;
    /**
     * 银行流水号
     */
    private List<String> bankWitnessSeqList;
    /**
     * 银行交易流水
     */
    private String bankTradeSeq;
    /**
     * 摘要
     */
    private String memo;
    /**
     * 关联待付ID
     */
    private String shouldPayNo;
    /**
     * 文件名
     */
    private String fileName;
    /**
     * 路径
     */
    private String fileAddr;
    /**
     * 是否已核销
     */
    private String writeOffFlag;
    /**
     * 是否已核销集合
     */
    private List<String> writeOffFlagS;
    /**
     * 更新日期
     */
    private Date updateTime;
    /**
     * 更新日期
     */
    private Date updateTimeStart;
    /**
     * 更新日期
     */
    private Date updateTimeEnd;
    /**
     * 创建/签发日期
     */
    private Date createTime;
    /**
     * 创建/签发日期
     */
    private String createTimeStart;
    /**
     * 创建/签发日期
     */
    private String createTimeEnd;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 状态List
     */
    private List<Integer> statusList;
    /**
     * 付款单位
     */
    private Long payerId;

    /**
     * No link to payerId is kept: setting one leaves the other unchanged, and equals compares them
     * separately. String equality is case-sensitive, so the same payerId with the name "ab" in one
     * object and "AB" in another gives unequal objects.
     */
    private String payerName;
    /**
     * 收款单位id
     */
    private Long payeeId;

    /**
     * Relates to payeeId the way payerName relates to payerId: the two values are stored and
     * compared independently, and neither setter fills in the other.
     */
    private String payeeName;
    /**
     * 排序
     */
    private String orderBy;
    /**
     * 摘要
     */
    private String writeOffMemo;
    /**
     * 最后一次付款（实际）时间
     */
    private Date lastPayDate;
    /**
     * 最后一次付款（实际）时间
     */
    private Date lastPayDateStart;
    /**
     * 最后一次付款（实际）时间
     */
    private Date lastPayDateEnd;

    /**
     * A single id held apart from the fscOrderIds list below, and neither setter updates the
     * other. A filter object may therefore carry one, both or neither, and equals compares each on
     * its own.
     */
    private Long fscOrderId;
    /**
     * Compared with List.equals, which is order-sensitive. Ids [1, 2] and [2, 1] make two
     * otherwise identical objects unequal, and their list hash codes come out as 994 and 1024.
     */
    private List<Long> fscOrderIds;
    /**
     * Range bounds held as text, unlike tradeTimeBegin and tradeTimeEnd, which are Date. No format
     * or start-not-after-end check is made, so any string, including null, is accepted and later
     * compared with String.equals.
     */
    private String tradeDateStart;
    /**
     * Independent of tradeDateStart. Setting only this bound leaves the start null, and equals
     * treats a null start and a set start as different values.
     */
    private String tradeDateEnd;
    /**
     * A list of ids kept apart from the single bankCheckId. It is stored and returned by
     * reference, so adding to it after setBankCheckIdS changes this object's equality and hash.
     */
    private List<Long> bankCheckIdS;
    /**
     * 销售单编码
     */
    private String fscOrderNo;
    /**
     * 付款人
     */
    private String payOperName;
    /**
     * 付款时间
     */
    private Date payTime;
    /**
     * 创建人员名称
     */
    private String createOperName;
    /**
     * 收款账户行名
     */
    private String payeeBankName;
    /**
     * 订单类别名称
     */
    private String fscBusiTypeName;
    /**
     * 采购单位
     */
    private String purchaserName;
    /**
     * 采购单位id
     */
    private Long purchaserId;

    /**
     * Stored and returned as the caller's own list, so elements the caller adds later are seen
     * here. Equality compares the elements in order using Long.equals.
     */
    private List<Long> payerIds;

    /**
     * A Boolean, so it has three states, and equals treats null and Boolean.FALSE as different. A
     * caller writing if (bo.getOrgOpertion()) unboxes the value and throws NullPointerException
     * when it was never set.
     */
    private Boolean orgOpertion;
    /**
     * 付款账户编码List
     */
    private List<String> payerSubAccountNos;
    /**
     * 提现状态
     */
    private Integer withdrawalStatus;
    /**
     * 提现状态集合
     */
    private String withdrawalStatusStr;
    /**
     * 采购单位组织路径
     */
    private List<String> purOrgPathList;
    /**
     * 采购单位组织id集合
     */
    private List<Long> purOrgIdList;

    /**
     * List.equals, List.hashCode and List.toString call FscOrderPO's own equals, hashCode and
     * toString on each element. This object's equality, hash and printed text therefore follow
     * whatever that type does. Java serialization of this object also writes each element, which
     * needs the element class to be serializable.
     */
    private List<FscOrderPO> fscOrderInfoList;

    /**
     * Kept as a separate list from outPayOrderIds further down. The two are set, compared and
     * hashed independently, so filling one leaves the other null.
     */
    private List<Long> toPayIds;
    /**
     * 支持导入的组织id List
     */
    private List<Long> zdOrgIds;
    /**
     * 退款状态
     */
    private Integer refundState;
    /**
     * 核销方式0人工核销,1短期指定核销,2长期指定核销
     */
    private Integer model;
    /**
     * 账户余额表id
     */
    private Long balanceId;
    /**
     * 已占金额
     */
    private BigDecimal usedAmount;

    /**
     * Date bounds, unlike the String tradeDateStart and tradeDateEnd. Date.equals compares the
     * millisecond value from getTime(), so two bounds that print the same second but differ by 1
     * ms make the objects unequal.
     */
    private Date tradeTimeBegin;
    private Date tradeTimeEnd;

    /**
     * Sits alongside updateTimeStart with the same type, but the two are separate fields. Setting
     * updateTimeBegin leaves updateTimeStart null, and equals and hashCode count both.
     */
    private Date updateTimeBegin;
    /**
     * 理赔编号
     */
    private String claimNumber;
    /**
     * 理赔行号
     */
    private String claimLineNumber;
    /**
     * 实际付款金额
     */
    private BigDecimal payAmountBegin;
    /**
     * 实际付款金额
     */
    private BigDecimal payAmountEnd;
    /**
     * 退款状态集合
     */
    private List<Integer> refundStateList;
    /**
     * 创建人名称
     */
    private String createUserName;
    /**
     * 创建人LDAP名称
     */
    private String createUserLdapName;
    /**
     * 核销审批单号
     */
    private String writeOffApprovalNo;
    /**
     * 核销审批单ID
     */
    private Long writeOffApprovalId;

    /**
     * Plain String compared with String.equals, so "A1" and "A1 " with a trailing space are
     * different values.
     */
    private String planNo;
    /**
     * 流水来源类型
     */
    private String sourceType;

    /**
     * Text held apart from bankWitnessSeq and bankTradeSeq. None of the three setters touches the
     * others, and each value is compared on its own in equals.
     */
    private String witnessSysSeqNo;

    /**
     * An Integer kept next to the String cancelOrderTypeStr, with no conversion between them.
     * Setting cancelOrderType to 1 leaves cancelOrderTypeStr null until it is set separately.
     */
    private Integer cancelOrderType;

    private String cancelOrderTypeStr;
    /**
     * 交易金额
     */
    private String tradeAmtStart;
    /**
     * 交易金额
     */
    private String tradeAmtEnd;

    /**
     * A Long with no initializer, so a new instance returns null here. Unboxing that null into a
     * long throws NullPointerException.
     */
    private Long secondOrgId;
    /**
     * 是否自动导入单据中有未审批的单据,0否,1是
     */
    private Integer isZdPayOrder = 0;
    /**
     * 待支付id（包含付款单id）
     */
    private List<Long> outPayOrderIds;
    /**
     * 当前页号
     */
    private Integer pageNo;
    /**
     * 每页条数
     */
    private Integer pageSize;
    /**
     * 分页参数
     */
    private Integer star;
    /**
     * 分页参数
     */
    private Integer limit;
    /**
     * 账号类型
     */
    private String accountNoType;
    /**
     * 单号集合
     */
    private List<String> orderNoList;
    /**
     * 银企核销申请时间
     */
    private Date writeOffCreateTime;
    /**
     * 筛选日期
     */
    private Date selectDate;
    /**
     * The tenant id is part of equality. Two records identical in every other field but with
     * sysTenantId 1 and 2 are unequal, and a null id differs from any set id.
     */
    private Long sysTenantId;

    /**
     * Comes last in toString, equals and hashCode. Its hash is the final term added with no
     * multiplier after it, so a name with a different String hash shifts hashCode by exactly that
     * difference.
     */
    private String sysTenantName;

    /**
     * Returns the boxed Long, which is null until setBankCheckId is called. Assigning that null
     * result to a primitive long throws NullPointerException.
     */
    public Long getBankCheckId() {
        return this.bankCheckId;
    }

    public String getSortNo() {
        return this.sortNo;
    }

    public String getFuncFlag() {
        return this.funcFlag;
    }

    public String getPayerOrgCode() {
        return this.payerOrgCode;
    }

    /**
     * A single account value. The plural payerSubAccountNos list is a separate field, so this
     * getter never reflects what was placed in that list.
     */
    public String getPayerSubAccountNo() {
        return this.payerSubAccountNo;
    }

    public String getPayerAccountName() {
        return this.payerAccountName;
    }

    public String getPayerBankAccount() {
        return this.payerBankAccount;
    }

    public String getPayerBankName() {
        return this.payerBankName;
    }

    public String getPayeeOraCode() {
        return this.payeeOraCode;
    }

    public String getPayeeOraName() {
        return this.payeeOraName;
    }

    public String getPayeeSubAccountNo() {
        return this.payeeSubAccountNo;
    }

    /**
     * Returns the stored list itself, not a copy. Calling add or remove on the result changes this
     * object, its equality and its hash.
     */
    public List<String> getPayeeSubAccountNoList() {
        return this.payeeSubAccountNoList;
    }

    public String getPayeeSubAccountName() {
        return this.payeeSubAccountName;
    }

    public List<String> getPayeeSubAccountNameList() {
        return this.payeeSubAccountNameList;
    }

    public String getPayeeAccountNo() {
        return this.payeeAccountNo;
    }

    public String getPayeeAccountName() {
        return this.payeeAccountName;
    }

    /**
     * BigDecimal is immutable, so unlike the Date and List getters, the returned value cannot be
     * altered through the reference. Its scale is kept exactly as it was set.
     */
    public BigDecimal getTradeAmt() {
        return this.tradeAmt;
    }

    /**
     * Returned as BigDecimal, while tradeAmtStart and tradeAmtEnd below are String. Comparing
     * bounds from both pairs needs a conversion that this class does not perform.
     */
    public BigDecimal getTotalChargeStart() {
        return this.totalChargeStart;
    }

    public BigDecimal getTotalChargeEnd() {
        return this.totalChargeEnd;
    }

    public BigDecimal getHandlingFee() {
        return this.handlingFee;
    }

    /**
     * The YYYYMMDD layout in the field's Javadoc is not enforced, so the getter returns whatever
     * string was set. The time of day lives in the separate tradeTime string.
     */
    public String getTradeDate() {
        return this.tradeDate;
    }

    public String getTradeTime() {
        return this.tradeTime;
    }

    /**
     * A single sequence value. The bankWitnessSeqList field is separate and is never derived from
     * it.
     */
    public String getBankWitnessSeq() {
        return this.bankWitnessSeq;
    }

    public List<String> getBankWitnessSeqList() {
        return this.bankWitnessSeqList;
    }

    public String getBankTradeSeq() {
        return this.bankTradeSeq;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getShouldPayNo() {
        return this.shouldPayNo;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFileAddr() {
        return this.fileAddr;
    }

    public String getWriteOffFlag() {
        return this.writeOffFlag;
    }

    /**
     * Returns the list of flag strings by reference. It is independent of the single writeOffFlag,
     * so the two may disagree, and equals compares both.
     */
    public List<String> getWriteOffFlagS() {
        return this.writeOffFlagS;
    }

    /**
     * Date is mutable and is returned without copying. Calling setTime on the result changes this
     * record's updateTime and its hashCode.
     */
    public Date getUpdateTime() {
        return this.updateTime;
    }

    public Date getUpdateTimeStart() {
        return this.updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return this.updateTimeEnd;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * Returns text, while createTime itself is a Date. A caller comparing the two must parse this
     * string, and this class gives no format for it.
     */
    public String getCreateTimeStart() {
        return this.createTimeStart;
    }

    public String getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    /**
     * An Integer that is null until set. The statusList field is separate and is not derived from
     * this value.
     */
    public Integer getStatus() {
        return this.status;
    }

    public List<Integer> getStatusList() {
        return this.statusList;
    }

    public Long getPayerId() {
        return this.payerId;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public Long getPayeeId() {
        return this.payeeId;
    }

    public String getPayeeName() {
        return this.payeeName;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public String getWriteOffMemo() {
        return this.writeOffMemo;
    }

    public Date getLastPayDate() {
        return this.lastPayDate;
    }

    public Date getLastPayDateStart() {
        return this.lastPayDateStart;
    }

    public Date getLastPayDateEnd() {
        return this.lastPayDateEnd;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    /**
     * Returns the text exactly as set, with no trimming or padding, so " 1" and "1" stay distinct.
     */
    public String getTradeDateStart() {
        return this.tradeDateStart;
    }

    public String getTradeDateEnd() {
        return this.tradeDateEnd;
    }

    /**
     * Returns the live list of ids, so changes made through it show up in this object's equals and
     * hashCode.
     */
    public List<Long> getBankCheckIdS() {
        return this.bankCheckIdS;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public String getPayOperName() {
        return this.payOperName;
    }

    public Date getPayTime() {
        return this.payTime;
    }

    public String getCreateOperName() {
        return this.createOperName;
    }

    public String getPayeeBankName() {
        return this.payeeBankName;
    }

    public String getFscBusiTypeName() {
        return this.fscBusiTypeName;
    }

    public String getPurchaserName() {
        return this.purchaserName;
    }

    public Long getPurchaserId() {
        return this.purchaserId;
    }

    public List<Long> getPayerIds() {
        return this.payerIds;
    }

    public Boolean getOrgOpertion() {
        return this.orgOpertion;
    }

    /**
     * Returns the live list, which is independent of the single payerSubAccountNo. Neither value
     * is filled from the other.
     */
    public List<String> getPayerSubAccountNos() {
        return this.payerSubAccountNos;
    }

    public Integer getWithdrawalStatus() {
        return this.withdrawalStatus;
    }

    /**
     * A String beside the Integer withdrawalStatus. No parsing or splitting is done here, so the
     * string and the integer can hold unrelated values.
     */
    public String getWithdrawalStatusStr() {
        return this.withdrawalStatusStr;
    }

    /**
     * Returned by reference and separate from purOrgIdList. No pairing is kept between the two, so
     * their lengths may differ.
     */
    public List<String> getPurOrgPathList() {
        return this.purOrgPathList;
    }

    public List<Long> getPurOrgIdList() {
        return this.purOrgIdList;
    }

    /**
     * Returns the live list of FscOrderPO objects. Changing an element's fields through it also
     * changes this object's equality whenever FscOrderPO.equals reads those fields.
     */
    public List<FscOrderPO> getFscOrderInfoList() {
        return this.fscOrderInfoList;
    }

    /**
     * Live list returned by reference. Setting it to null and setting it to an empty list give
     * different equals and hashCode results.
     */
    public List<Long> getToPayIds() {
        return this.toPayIds;
    }

    public List<Long> getZdOrgIds() {
        return this.zdOrgIds;
    }

    /**
     * An Integer, with refundStateList kept separately. Null here is not the same as 0 for equals,
     * for hashCode (43 versus 0) or for unboxing.
     */
    public Integer getRefundState() {
        return this.refundState;
    }

    /**
     * Being an Integer, the value can be null besides the codes listed in the field Javadoc. Null
     * differs from 0 in equals, and unboxing it throws NullPointerException.
     */
    public Integer getModel() {
        return this.model;
    }

    public Long getBalanceId() {
        return this.balanceId;
    }

    /**
     * Held with its own scale, so 0 and 0.00 compare as equal with compareTo but are unequal in
     * equals and have different hash codes.
     */
    public BigDecimal getUsedAmount() {
        return this.usedAmount;
    }

    public Date getTradeTimeBegin() {
        return this.tradeTimeBegin;
    }

    /**
     * The Date is shared with whoever set it or reads it, so a setTime call on either reference
     * moves this bound.
     */
    public Date getTradeTimeEnd() {
        return this.tradeTimeEnd;
    }

    public Date getUpdateTimeBegin() {
        return this.updateTimeBegin;
    }

    public String getClaimNumber() {
        return this.claimNumber;
    }

    public String getClaimLineNumber() {
        return this.claimLineNumber;
    }

    /**
     * Returned unchanged. Nothing checks it against payAmountEnd, so a begin larger than the end
     * is kept as given.
     */
    public BigDecimal getPayAmountBegin() {
        return this.payAmountBegin;
    }

    public BigDecimal getPayAmountEnd() {
        return this.payAmountEnd;
    }

    /**
     * Live list of Integer values, compared in order. [0, 1] and [1, 0] count as different.
     */
    public List<Integer> getRefundStateList() {
        return this.refundStateList;
    }

    public String getCreateUserName() {
        return this.createUserName;
    }

    public String getCreateUserLdapName() {
        return this.createUserLdapName;
    }

    public String getWriteOffApprovalNo() {
        return this.writeOffApprovalNo;
    }

    /**
     * A Long held apart from writeOffApprovalNo. Setting one does not fill in the other, and
     * equals checks both.
     */
    public Long getWriteOffApprovalId() {
        return this.writeOffApprovalId;
    }

    public String getPlanNo() {
        return this.planNo;
    }

    public String getSourceType() {
        return this.sourceType;
    }

    public String getWitnessSysSeqNo() {
        return this.witnessSysSeqNo;
    }

    public Integer getCancelOrderType() {
        return this.cancelOrderType;
    }

    public String getCancelOrderTypeStr() {
        return this.cancelOrderTypeStr;
    }

    /**
     * Text rather than BigDecimal. Turning it into a number with new BigDecimal(String) throws
     * NumberFormatException for text such as "abc", and this class does not attempt that
     * conversion.
     */
    public String getTradeAmtStart() {
        return this.tradeAmtStart;
    }

    public String getTradeAmtEnd() {
        return this.tradeAmtEnd;
    }

    public Long getSecondOrgId() {
        return this.secondOrgId;
    }

    /**
     * The field initializer sets 0, so a fresh instance returns 0 rather than null. An object
     * deserialized from a stream that lacks this field gets null instead, because a Serializable
     * class's own field initializers do not run during deserialization.
     */
    public Integer getIsZdPayOrder() {
        return this.isZdPayOrder;
    }

    public List<Long> getOutPayOrderIds() {
        return this.outPayOrderIds;
    }

    /**
     * Null until set. Paging fields take part in equals, so the same filters for page 1 and page 2
     * are unequal objects.
     */
    public Integer getPageNo() {
        return this.pageNo;
    }

    /**
     * Returned as stored. Zero, negative values and null are all accepted by the setter.
     */
    public Integer getPageSize() {
        return this.pageSize;
    }

    /**
     * Held apart from pageNo and pageSize. Nothing here derives star or limit from them, so each
     * stays null until set.
     */
    public Integer getStar() {
        return this.star;
    }

    public Integer getLimit() {
        return this.limit;
    }

    public String getAccountNoType() {
        return this.accountNoType;
    }

    /**
     * Live list of strings, where null and an empty list count as different in equals.
     */
    public List<String> getOrderNoList() {
        return this.orderNoList;
    }

    /**
     * A mutable Date returned without a copy. Changes made through it alter this record's
     * equality.
     */
    public Date getWriteOffCreateTime() {
        return this.writeOffCreateTime;
    }

    /**
     * Returns the shared Date reference, so callers that modify it change this object's state.
     */
    public Date getSelectDate() {
        return this.selectDate;
    }

    /**
     * Boxed Long, null until set. Equals and hashCode include it, so records under different
     * tenants never compare equal.
     */
    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    /**
     * Stores the value as given, with no null or range check. Changing it on an object already
     * used as a HashSet element or HashMap key moves its hash, so later lookups for that object
     * miss.
     */
    public void setBankCheckId(final Long bankCheckId) {
        this.bankCheckId = bankCheckId;
    }

    public void setSortNo(final String sortNo) {
        this.sortNo = sortNo;
    }

    public void setFuncFlag(final String funcFlag) {
        this.funcFlag = funcFlag;
    }

    public void setPayerOrgCode(final String payerOrgCode) {
        this.payerOrgCode = payerOrgCode;
    }

    public void setPayerSubAccountNo(final String payerSubAccountNo) {
        this.payerSubAccountNo = payerSubAccountNo;
    }

    public void setPayerAccountName(final String payerAccountName) {
        this.payerAccountName = payerAccountName;
    }

    public void setPayerBankAccount(final String payerBankAccount) {
        this.payerBankAccount = payerBankAccount;
    }

    public void setPayerBankName(final String payerBankName) {
        this.payerBankName = payerBankName;
    }

    public void setPayeeOraCode(final String payeeOraCode) {
        this.payeeOraCode = payeeOraCode;
    }

    public void setPayeeOraName(final String payeeOraName) {
        this.payeeOraName = payeeOraName;
    }

    /**
     * The single value and payeeSubAccountNoList are independent, so setting this leaves the list
     * untouched.
     */
    public void setPayeeSubAccountNo(final String payeeSubAccountNo) {
        this.payeeSubAccountNo = payeeSubAccountNo;
    }

    /**
     * Keeps the caller's list object, not a copy. A later add on that list by the caller shows up
     * here and changes equals and hashCode results.
     */
    public void setPayeeSubAccountNoList(final List<String> payeeSubAccountNoList) {
        this.payeeSubAccountNoList = payeeSubAccountNoList;
    }

    public void setPayeeSubAccountName(final String payeeSubAccountName) {
        this.payeeSubAccountName = payeeSubAccountName;
    }

    public void setPayeeSubAccountNameList(final List<String> payeeSubAccountNameList) {
        this.payeeSubAccountNameList = payeeSubAccountNameList;
    }

    public void setPayeeAccountNo(final String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public void setPayeeAccountName(final String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    /**
     * Keeps the scale given. Setting new BigDecimal("100") on one object and new
     * BigDecimal("100.00") on another makes them unequal, though compareTo returns 0 for the two
     * amounts.
     */
    public void setTradeAmt(final BigDecimal tradeAmt) {
        this.tradeAmt = tradeAmt;
    }

    public void setTotalChargeStart(final BigDecimal totalChargeStart) {
        this.totalChargeStart = totalChargeStart;
    }

    public void setTotalChargeEnd(final BigDecimal totalChargeEnd) {
        this.totalChargeEnd = totalChargeEnd;
    }

    /**
     * Accepts negative values and null alike, since no sign or scale rule is applied.
     */
    public void setHandlingFee(final BigDecimal handlingFee) {
        this.handlingFee = handlingFee;
    }

    /**
     * Stores any string. Nothing checks length or digits, so a seven-character value is kept as
     * is.
     */
    public void setTradeDate(final String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeTime(final String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setBankWitnessSeq(final String bankWitnessSeq) {
        this.bankWitnessSeq = bankWitnessSeq;
    }

    /**
     * Stores the list by reference. It does not touch the single bankWitnessSeq.
     */
    public void setBankWitnessSeqList(final List<String> bankWitnessSeqList) {
        this.bankWitnessSeqList = bankWitnessSeqList;
    }

    public void setBankTradeSeq(final String bankTradeSeq) {
        this.bankTradeSeq = bankTradeSeq;
    }

    public void setMemo(final String memo) {
        this.memo = memo;
    }

    public void setShouldPayNo(final String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setFileAddr(final String fileAddr) {
        this.fileAddr = fileAddr;
    }

    /**
     * Replaces only the single flag. The writeOffFlagS list keeps whatever it held before.
     */
    public void setWriteOffFlag(final String writeOffFlag) {
        this.writeOffFlag = writeOffFlag;
    }

    /**
     * Keeps the caller's list. Later changes to that list change this object's hash.
     */
    public void setWriteOffFlagS(final List<String> writeOffFlagS) {
        this.writeOffFlagS = writeOffFlagS;
    }

    /**
     * Keeps the Date object passed in. If the caller later changes that Date with setTime, this
     * record's updateTime and hash change with it.
     */
    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Takes text, while setCreateTime takes a Date, and no parsing links the two.
     */
    public void setCreateTimeStart(final String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    /**
     * Accepts any Integer, including null, without checking it against statusList.
     */
    public void setStatus(final Integer status) {
        this.status = status;
    }

    /**
     * Stores the list reference. Null and an empty list give different hash terms: 43 versus 1.
     */
    public void setStatusList(final List<Integer> statusList) {
        this.statusList = statusList;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setWriteOffMemo(final String writeOffMemo) {
        this.writeOffMemo = writeOffMemo;
    }

    /**
     * The Date is shared, not copied, so the caller and this object see the same instance.
     */
    public void setLastPayDate(final Date lastPayDate) {
        this.lastPayDate = lastPayDate;
    }

    public void setLastPayDateStart(final Date lastPayDateStart) {
        this.lastPayDateStart = lastPayDateStart;
    }

    public void setLastPayDateEnd(final Date lastPayDateEnd) {
        this.lastPayDateEnd = lastPayDateEnd;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Stores the list reference. The single fscOrderId is left unchanged.
     */
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setTradeDateStart(final String tradeDateStart) {
        this.tradeDateStart = tradeDateStart;
    }

    public void setTradeDateEnd(final String tradeDateEnd) {
        this.tradeDateEnd = tradeDateEnd;
    }

    /**
     * Stores the list by reference. Null is matched only by null in equals, so a null list and an
     * empty list are unequal.
     */
    public void setBankCheckIdS(final List<Long> bankCheckIdS) {
        this.bankCheckIdS = bankCheckIdS;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setPayOperName(final String payOperName) {
        this.payOperName = payOperName;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setPayeeBankName(final String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setFscBusiTypeName(final String fscBusiTypeName) {
        this.fscBusiTypeName = fscBusiTypeName;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setPurchaserId(final Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    /**
     * An empty list and null are unequal here. In hashCode the empty list adds 1 where null adds
     * 43.
     */
    public void setPayerIds(final List<Long> payerIds) {
        this.payerIds = payerIds;
    }

    /**
     * Accepts null as well as TRUE and FALSE, and all three count as distinct in equals.
     */
    public void setOrgOpertion(final Boolean orgOpertion) {
        this.orgOpertion = orgOpertion;
    }

    /**
     * Keeps the caller's list. The single payerSubAccountNo is not updated from it.
     */
    public void setPayerSubAccountNos(final List<String> payerSubAccountNos) {
        this.payerSubAccountNos = payerSubAccountNos;
    }

    public void setWithdrawalStatus(final Integer withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }

    public void setWithdrawalStatusStr(final String withdrawalStatusStr) {
        this.withdrawalStatusStr = withdrawalStatusStr;
    }

    /**
     * Stores the reference. No check ties its length to purOrgIdList.
     */
    public void setPurOrgPathList(final List<String> purOrgPathList) {
        this.purOrgPathList = purOrgPathList;
    }

    public void setPurOrgIdList(final List<Long> purOrgIdList) {
        this.purOrgIdList = purOrgIdList;
    }

    /**
     * Stores the caller's list. Elements added to it later change this object's equals, hashCode
     * and toString output.
     */
    public void setFscOrderInfoList(final List<FscOrderPO> fscOrderInfoList) {
        this.fscOrderInfoList = fscOrderInfoList;
    }

    public void setToPayIds(final List<Long> toPayIds) {
        this.toPayIds = toPayIds;
    }

    /**
     * Stores the list reference as given, including null.
     */
    public void setZdOrgIds(final List<Long> zdOrgIds) {
        this.zdOrgIds = zdOrgIds;
    }

    public void setRefundState(final Integer refundState) {
        this.refundState = refundState;
    }

    /**
     * Stores any Integer. Values outside the codes named in the field Javadoc, such as 7, are
     * accepted unchanged.
     */
    public void setModel(final Integer model) {
        this.model = model;
    }

    public void setBalanceId(final Long balanceId) {
        this.balanceId = balanceId;
    }

    /**
     * No relation to tradeAmt is enforced, so a usedAmount larger than tradeAmt is stored as
     * given.
     */
    public void setUsedAmount(final BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    /**
     * Not checked against tradeTimeEnd, so a begin later than the end is accepted.
     */
    public void setTradeTimeBegin(final Date tradeTimeBegin) {
        this.tradeTimeBegin = tradeTimeBegin;
    }

    /**
     * Keeps the Date reference. A caller changing that Date afterwards moves this bound too.
     */
    public void setTradeTimeEnd(final Date tradeTimeEnd) {
        this.tradeTimeEnd = tradeTimeEnd;
    }

    public void setUpdateTimeBegin(final Date updateTimeBegin) {
        this.updateTimeBegin = updateTimeBegin;
    }

    public void setClaimNumber(final String claimNumber) {
        this.claimNumber = claimNumber;
    }

    public void setClaimLineNumber(final String claimLineNumber) {
        this.claimLineNumber = claimLineNumber;
    }

    public void setPayAmountBegin(final BigDecimal payAmountBegin) {
        this.payAmountBegin = payAmountBegin;
    }

    /**
     * Not checked against payAmountBegin, so an end of 5 with a begin of 10 is stored as is.
     */
    public void setPayAmountEnd(final BigDecimal payAmountEnd) {
        this.payAmountEnd = payAmountEnd;
    }

    /**
     * Stores the list reference. refundState is left unchanged.
     */
    public void setRefundStateList(final List<Integer> refundStateList) {
        this.refundStateList = refundStateList;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreateUserLdapName(final String createUserLdapName) {
        this.createUserLdapName = createUserLdapName;
    }

    public void setWriteOffApprovalNo(final String writeOffApprovalNo) {
        this.writeOffApprovalNo = writeOffApprovalNo;
    }

    public void setWriteOffApprovalId(final Long writeOffApprovalId) {
        this.writeOffApprovalId = writeOffApprovalId;
    }

    public void setPlanNo(final String planNo) {
        this.planNo = planNo;
    }

    public void setSourceType(final String sourceType) {
        this.sourceType = sourceType;
    }

    public void setWitnessSysSeqNo(final String witnessSysSeqNo) {
        this.witnessSysSeqNo = witnessSysSeqNo;
    }

    /**
     * Leaves cancelOrderTypeStr unchanged, because the two are never synchronized here.
     */
    public void setCancelOrderType(final Integer cancelOrderType) {
        this.cancelOrderType = cancelOrderType;
    }

    public void setCancelOrderTypeStr(final String cancelOrderTypeStr) {
        this.cancelOrderTypeStr = cancelOrderTypeStr;
    }

    public void setTradeAmtStart(final String tradeAmtStart) {
        this.tradeAmtStart = tradeAmtStart;
    }

    public void setTradeAmtEnd(final String tradeAmtEnd) {
        this.tradeAmtEnd = tradeAmtEnd;
    }

    public void setSecondOrgId(final Long secondOrgId) {
        this.secondOrgId = secondOrgId;
    }

    /**
     * Overwrites the default 0. Null is allowed, and then equals sees this object as differing
     * from a fresh instance's 0, while hashCode adds 43 instead of 0 for this field.
     */
    public void setIsZdPayOrder(final Integer isZdPayOrder) {
        this.isZdPayOrder = isZdPayOrder;
    }

    /**
     * Stores the list reference, independent of toPayIds.
     */
    public void setOutPayOrderIds(final List<Long> outPayOrderIds) {
        this.outPayOrderIds = outPayOrderIds;
    }

    /**
     * Any value is accepted, including 0, negatives and null.
     */
    public void setPageNo(final Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stored as given, with no link to pageNo.
     */
    public void setStar(final Integer star) {
        this.star = star;
    }

    /**
     * Stored as given, with no link to pageSize.
     */
    public void setLimit(final Integer limit) {
        this.limit = limit;
    }

    public void setAccountNoType(final String accountNoType) {
        this.accountNoType = accountNoType;
    }

    /**
     * Keeps the caller's list, so later edits by the caller change this object's hash.
     */
    public void setOrderNoList(final List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }

    /**
     * The Date reference is kept, not copied.
     */
    public void setWriteOffCreateTime(final Date writeOffCreateTime) {
        this.writeOffCreateTime = writeOffCreateTime;
    }

    /**
     * Keeps the caller's Date object, so edits to it show through here.
     */
    public void setSelectDate(final Date selectDate) {
        this.selectDate = selectDate;
    }

    /**
     * No check is made, and changing it changes equality with any otherwise identical record.
     */
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    /**
     * Stored as given. Null and a set name count as different in equals.
     */
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares field by field and returns false at the first difference, so later fields are not
     * read. Reordering the checks would change only how many getters run, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal without reading any field, so x.equals(x) is true no matter
        // what the fields hold.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Objects of unrelated classes also stop at this point.
        if (!(o instanceof FscBankCheckFileItemTenantBO)) return false;
        final FscBankCheckFileItemTenantBO other = (FscBankCheckFileItemTenantBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type makes base.equals(sub) false, which keeps the result symmetric with
        // sub.equals(base).
        if (!other.canEqual((Object) this)) return false;
        final Object this$bankCheckId = this.getBankCheckId();
        final Object other$bankCheckId = other.getBankCheckId();
        // Every check follows the same null-aware pattern. Two nulls count as equal, one null
        // against a value counts as different, and otherwise the value's own equals decides, so
        // bankCheckId 5L against 5L is equal.
        if (this$bankCheckId == null ? other$bankCheckId != null : !this$bankCheckId.equals(other$bankCheckId))
            return false;
        final Object this$sortNo = this.getSortNo();
        final Object other$sortNo = other.getSortNo();
        if (this$sortNo == null ? other$sortNo != null : !this$sortNo.equals(other$sortNo)) return false;
        final Object this$funcFlag = this.getFuncFlag();
        final Object other$funcFlag = other.getFuncFlag();
        if (this$funcFlag == null ? other$funcFlag != null : !this$funcFlag.equals(other$funcFlag)) return false;
        final Object this$payerOrgCode = this.getPayerOrgCode();
        final Object other$payerOrgCode = other.getPayerOrgCode();
        if (this$payerOrgCode == null ? other$payerOrgCode != null : !this$payerOrgCode.equals(other$payerOrgCode))
            return false;
        final Object this$payerSubAccountNo = this.getPayerSubAccountNo();
        final Object other$payerSubAccountNo = other.getPayerSubAccountNo();
        if (this$payerSubAccountNo == null ? other$payerSubAccountNo != null : !this$payerSubAccountNo.equals(other$payerSubAccountNo))
            return false;
        final Object this$payerAccountName = this.getPayerAccountName();
        final Object other$payerAccountName = other.getPayerAccountName();
        if (this$payerAccountName == null ? other$payerAccountName != null : !this$payerAccountName.equals(other$payerAccountName))
            return false;
        final Object this$payerBankAccount = this.getPayerBankAccount();
        final Object other$payerBankAccount = other.getPayerBankAccount();
        if (this$payerBankAccount == null ? other$payerBankAccount != null : !this$payerBankAccount.equals(other$payerBankAccount))
            return false;
        final Object this$payerBankName = this.getPayerBankName();
        final Object other$payerBankName = other.getPayerBankName();
        if (this$payerBankName == null ? other$payerBankName != null : !this$payerBankName.equals(other$payerBankName))
            return false;
        final Object this$payeeOraCode = this.getPayeeOraCode();
        final Object other$payeeOraCode = other.getPayeeOraCode();
        if (this$payeeOraCode == null ? other$payeeOraCode != null : !this$payeeOraCode.equals(other$payeeOraCode))
            return false;
        final Object this$payeeOraName = this.getPayeeOraName();
        final Object other$payeeOraName = other.getPayeeOraName();
        if (this$payeeOraName == null ? other$payeeOraName != null : !this$payeeOraName.equals(other$payeeOraName))
            return false;
        final Object this$payeeSubAccountNo = this.getPayeeSubAccountNo();
        final Object other$payeeSubAccountNo = other.getPayeeSubAccountNo();
        if (this$payeeSubAccountNo == null ? other$payeeSubAccountNo != null : !this$payeeSubAccountNo.equals(other$payeeSubAccountNo))
            return false;
        final Object this$payeeSubAccountNoList = this.getPayeeSubAccountNoList();
        final Object other$payeeSubAccountNoList = other.getPayeeSubAccountNoList();
        // List comparison goes element by element in order, so the same account numbers in a
        // different order give false.
        if (this$payeeSubAccountNoList == null ? other$payeeSubAccountNoList != null : !this$payeeSubAccountNoList.equals(other$payeeSubAccountNoList))
            return false;
        final Object this$payeeSubAccountName = this.getPayeeSubAccountName();
        final Object other$payeeSubAccountName = other.getPayeeSubAccountName();
        if (this$payeeSubAccountName == null ? other$payeeSubAccountName != null : !this$payeeSubAccountName.equals(other$payeeSubAccountName))
            return false;
        final Object this$payeeSubAccountNameList = this.getPayeeSubAccountNameList();
        final Object other$payeeSubAccountNameList = other.getPayeeSubAccountNameList();
        if (this$payeeSubAccountNameList == null ? other$payeeSubAccountNameList != null : !this$payeeSubAccountNameList.equals(other$payeeSubAccountNameList))
            return false;
        final Object this$payeeAccountNo = this.getPayeeAccountNo();
        final Object other$payeeAccountNo = other.getPayeeAccountNo();
        if (this$payeeAccountNo == null ? other$payeeAccountNo != null : !this$payeeAccountNo.equals(other$payeeAccountNo))
            return false;
        final Object this$payeeAccountName = this.getPayeeAccountName();
        final Object other$payeeAccountName = other.getPayeeAccountName();
        if (this$payeeAccountName == null ? other$payeeAccountName != null : !this$payeeAccountName.equals(other$payeeAccountName))
            return false;
        final Object this$tradeAmt = this.getTradeAmt();
        final Object other$tradeAmt = other.getTradeAmt();
        // BigDecimal.equals compares value and scale, so a tradeAmt of 1.0 on one side and 1.00 on
        // the other returns false here, even though both represent the same amount.
        if (this$tradeAmt == null ? other$tradeAmt != null : !this$tradeAmt.equals(other$tradeAmt)) return false;
        final Object this$totalChargeStart = this.getTotalChargeStart();
        final Object other$totalChargeStart = other.getTotalChargeStart();
        if (this$totalChargeStart == null ? other$totalChargeStart != null : !this$totalChargeStart.equals(other$totalChargeStart))
            return false;
        final Object this$totalChargeEnd = this.getTotalChargeEnd();
        final Object other$totalChargeEnd = other.getTotalChargeEnd();
        if (this$totalChargeEnd == null ? other$totalChargeEnd != null : !this$totalChargeEnd.equals(other$totalChargeEnd))
            return false;
        final Object this$handlingFee = this.getHandlingFee();
        final Object other$handlingFee = other.getHandlingFee();
        // The same scale rule applies to the fee: 0 and 0.00 differ.
        if (this$handlingFee == null ? other$handlingFee != null : !this$handlingFee.equals(other$handlingFee))
            return false;
        final Object this$tradeDate = this.getTradeDate();
        final Object other$tradeDate = other.getTradeDate();
        // A plain String comparison, so tradeDate values that differ only by padding, such as a
        // leading zero, do not match.
        if (this$tradeDate == null ? other$tradeDate != null : !this$tradeDate.equals(other$tradeDate)) return false;
        final Object this$tradeTime = this.getTradeTime();
        final Object other$tradeTime = other.getTradeTime();
        if (this$tradeTime == null ? other$tradeTime != null : !this$tradeTime.equals(other$tradeTime)) return false;
        final Object this$bankWitnessSeq = this.getBankWitnessSeq();
        final Object other$bankWitnessSeq = other.getBankWitnessSeq();
        if (this$bankWitnessSeq == null ? other$bankWitnessSeq != null : !this$bankWitnessSeq.equals(other$bankWitnessSeq))
            return false;
        final Object this$bankWitnessSeqList = this.getBankWitnessSeqList();
        final Object other$bankWitnessSeqList = other.getBankWitnessSeqList();
        if (this$bankWitnessSeqList == null ? other$bankWitnessSeqList != null : !this$bankWitnessSeqList.equals(other$bankWitnessSeqList))
            return false;
        final Object this$bankTradeSeq = this.getBankTradeSeq();
        final Object other$bankTradeSeq = other.getBankTradeSeq();
        if (this$bankTradeSeq == null ? other$bankTradeSeq != null : !this$bankTradeSeq.equals(other$bankTradeSeq))
            return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        final Object this$shouldPayNo = this.getShouldPayNo();
        final Object other$shouldPayNo = other.getShouldPayNo();
        if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo))
            return false;
        final Object this$fileName = this.getFileName();
        final Object other$fileName = other.getFileName();
        if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName)) return false;
        final Object this$fileAddr = this.getFileAddr();
        final Object other$fileAddr = other.getFileAddr();
        if (this$fileAddr == null ? other$fileAddr != null : !this$fileAddr.equals(other$fileAddr)) return false;
        final Object this$writeOffFlag = this.getWriteOffFlag();
        final Object other$writeOffFlag = other.getWriteOffFlag();
        if (this$writeOffFlag == null ? other$writeOffFlag != null : !this$writeOffFlag.equals(other$writeOffFlag))
            return false;
        final Object this$writeOffFlagS = this.getWriteOffFlagS();
        final Object other$writeOffFlagS = other.getWriteOffFlagS();
        if (this$writeOffFlagS == null ? other$writeOffFlagS != null : !this$writeOffFlagS.equals(other$writeOffFlagS))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        // Date.equals compares getTime() in milliseconds, so values one millisecond apart are
        // unequal even if they print the same.
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        // createTimeStart is compared as a String, not as a time, so two strings naming the same
        // moment in different layouts are unequal.
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // Integer.equals matches only another Integer holding the same int. Status 1 against 1 is
        // equal; null against 0 is not.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$statusList = this.getStatusList();
        final Object other$statusList = other.getStatusList();
        if (this$statusList == null ? other$statusList != null : !this$statusList.equals(other$statusList))
            return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$writeOffMemo = this.getWriteOffMemo();
        final Object other$writeOffMemo = other.getWriteOffMemo();
        if (this$writeOffMemo == null ? other$writeOffMemo != null : !this$writeOffMemo.equals(other$writeOffMemo))
            return false;
        final Object this$lastPayDate = this.getLastPayDate();
        final Object other$lastPayDate = other.getLastPayDate();
        if (this$lastPayDate == null ? other$lastPayDate != null : !this$lastPayDate.equals(other$lastPayDate))
            return false;
        final Object this$lastPayDateStart = this.getLastPayDateStart();
        final Object other$lastPayDateStart = other.getLastPayDateStart();
        if (this$lastPayDateStart == null ? other$lastPayDateStart != null : !this$lastPayDateStart.equals(other$lastPayDateStart))
            return false;
        final Object this$lastPayDateEnd = this.getLastPayDateEnd();
        final Object other$lastPayDateEnd = other.getLastPayDateEnd();
        if (this$lastPayDateEnd == null ? other$lastPayDateEnd != null : !this$lastPayDateEnd.equals(other$lastPayDateEnd))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$tradeDateStart = this.getTradeDateStart();
        final Object other$tradeDateStart = other.getTradeDateStart();
        if (this$tradeDateStart == null ? other$tradeDateStart != null : !this$tradeDateStart.equals(other$tradeDateStart))
            return false;
        final Object this$tradeDateEnd = this.getTradeDateEnd();
        final Object other$tradeDateEnd = other.getTradeDateEnd();
        if (this$tradeDateEnd == null ? other$tradeDateEnd != null : !this$tradeDateEnd.equals(other$tradeDateEnd))
            return false;
        final Object this$bankCheckIdS = this.getBankCheckIdS();
        final Object other$bankCheckIdS = other.getBankCheckIdS();
        if (this$bankCheckIdS == null ? other$bankCheckIdS != null : !this$bankCheckIdS.equals(other$bankCheckIdS))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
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
        final Object this$payerIds = this.getPayerIds();
        final Object other$payerIds = other.getPayerIds();
        // The payerIds lists are compared element by element with Long.equals, and their sizes
        // must match.
        if (this$payerIds == null ? other$payerIds != null : !this$payerIds.equals(other$payerIds)) return false;
        final Object this$orgOpertion = this.getOrgOpertion();
        final Object other$orgOpertion = other.getOrgOpertion();
        // A Boolean comparison, so null versus FALSE returns false at this step.
        if (this$orgOpertion == null ? other$orgOpertion != null : !this$orgOpertion.equals(other$orgOpertion))
            return false;
        final Object this$payerSubAccountNos = this.getPayerSubAccountNos();
        final Object other$payerSubAccountNos = other.getPayerSubAccountNos();
        if (this$payerSubAccountNos == null ? other$payerSubAccountNos != null : !this$payerSubAccountNos.equals(other$payerSubAccountNos))
            return false;
        final Object this$withdrawalStatus = this.getWithdrawalStatus();
        final Object other$withdrawalStatus = other.getWithdrawalStatus();
        if (this$withdrawalStatus == null ? other$withdrawalStatus != null : !this$withdrawalStatus.equals(other$withdrawalStatus))
            return false;
        final Object this$withdrawalStatusStr = this.getWithdrawalStatusStr();
        final Object other$withdrawalStatusStr = other.getWithdrawalStatusStr();
        if (this$withdrawalStatusStr == null ? other$withdrawalStatusStr != null : !this$withdrawalStatusStr.equals(other$withdrawalStatusStr))
            return false;
        final Object this$purOrgPathList = this.getPurOrgPathList();
        final Object other$purOrgPathList = other.getPurOrgPathList();
        if (this$purOrgPathList == null ? other$purOrgPathList != null : !this$purOrgPathList.equals(other$purOrgPathList))
            return false;
        final Object this$purOrgIdList = this.getPurOrgIdList();
        final Object other$purOrgIdList = other.getPurOrgIdList();
        if (this$purOrgIdList == null ? other$purOrgIdList != null : !this$purOrgIdList.equals(other$purOrgIdList))
            return false;
        final Object this$fscOrderInfoList = this.getFscOrderInfoList();
        final Object other$fscOrderInfoList = other.getFscOrderInfoList();
        // Delegates to List.equals, which calls FscOrderPO.equals on each pair of elements in
        // order.
        if (this$fscOrderInfoList == null ? other$fscOrderInfoList != null : !this$fscOrderInfoList.equals(other$fscOrderInfoList))
            return false;
        final Object this$toPayIds = this.getToPayIds();
        final Object other$toPayIds = other.getToPayIds();
        if (this$toPayIds == null ? other$toPayIds != null : !this$toPayIds.equals(other$toPayIds)) return false;
        final Object this$zdOrgIds = this.getZdOrgIds();
        final Object other$zdOrgIds = other.getZdOrgIds();
        if (this$zdOrgIds == null ? other$zdOrgIds != null : !this$zdOrgIds.equals(other$zdOrgIds)) return false;
        final Object this$refundState = this.getRefundState();
        final Object other$refundState = other.getRefundState();
        if (this$refundState == null ? other$refundState != null : !this$refundState.equals(other$refundState))
            return false;
        final Object this$model = this.getModel();
        final Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        final Object this$balanceId = this.getBalanceId();
        final Object other$balanceId = other.getBalanceId();
        if (this$balanceId == null ? other$balanceId != null : !this$balanceId.equals(other$balanceId)) return false;
        final Object this$usedAmount = this.getUsedAmount();
        final Object other$usedAmount = other.getUsedAmount();
        // The usedAmount check is scale-sensitive, like tradeAmt.
        if (this$usedAmount == null ? other$usedAmount != null : !this$usedAmount.equals(other$usedAmount))
            return false;
        final Object this$tradeTimeBegin = this.getTradeTimeBegin();
        final Object other$tradeTimeBegin = other.getTradeTimeBegin();
        if (this$tradeTimeBegin == null ? other$tradeTimeBegin != null : !this$tradeTimeBegin.equals(other$tradeTimeBegin))
            return false;
        final Object this$tradeTimeEnd = this.getTradeTimeEnd();
        final Object other$tradeTimeEnd = other.getTradeTimeEnd();
        if (this$tradeTimeEnd == null ? other$tradeTimeEnd != null : !this$tradeTimeEnd.equals(other$tradeTimeEnd))
            return false;
        final Object this$updateTimeBegin = this.getUpdateTimeBegin();
        final Object other$updateTimeBegin = other.getUpdateTimeBegin();
        if (this$updateTimeBegin == null ? other$updateTimeBegin != null : !this$updateTimeBegin.equals(other$updateTimeBegin))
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
        // payAmountBegin is a BigDecimal compared with equals, so its scale counts.
        if (this$payAmountBegin == null ? other$payAmountBegin != null : !this$payAmountBegin.equals(other$payAmountBegin))
            return false;
        final Object this$payAmountEnd = this.getPayAmountEnd();
        final Object other$payAmountEnd = other.getPayAmountEnd();
        if (this$payAmountEnd == null ? other$payAmountEnd != null : !this$payAmountEnd.equals(other$payAmountEnd))
            return false;
        final Object this$refundStateList = this.getRefundStateList();
        final Object other$refundStateList = other.getRefundStateList();
        if (this$refundStateList == null ? other$refundStateList != null : !this$refundStateList.equals(other$refundStateList))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$createUserLdapName = this.getCreateUserLdapName();
        final Object other$createUserLdapName = other.getCreateUserLdapName();
        if (this$createUserLdapName == null ? other$createUserLdapName != null : !this$createUserLdapName.equals(other$createUserLdapName))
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
        final Object this$sourceType = this.getSourceType();
        final Object other$sourceType = other.getSourceType();
        if (this$sourceType == null ? other$sourceType != null : !this$sourceType.equals(other$sourceType))
            return false;
        final Object this$witnessSysSeqNo = this.getWitnessSysSeqNo();
        final Object other$witnessSysSeqNo = other.getWitnessSysSeqNo();
        if (this$witnessSysSeqNo == null ? other$witnessSysSeqNo != null : !this$witnessSysSeqNo.equals(other$witnessSysSeqNo))
            return false;
        final Object this$cancelOrderType = this.getCancelOrderType();
        final Object other$cancelOrderType = other.getCancelOrderType();
        if (this$cancelOrderType == null ? other$cancelOrderType != null : !this$cancelOrderType.equals(other$cancelOrderType))
            return false;
        final Object this$cancelOrderTypeStr = this.getCancelOrderTypeStr();
        final Object other$cancelOrderTypeStr = other.getCancelOrderTypeStr();
        if (this$cancelOrderTypeStr == null ? other$cancelOrderTypeStr != null : !this$cancelOrderTypeStr.equals(other$cancelOrderTypeStr))
            return false;
        final Object this$tradeAmtStart = this.getTradeAmtStart();
        final Object other$tradeAmtStart = other.getTradeAmtStart();
        // tradeAmtStart is a String, so "10" and "10.0" differ here, though the numbers they parse
        // to compare equal with compareTo.
        if (this$tradeAmtStart == null ? other$tradeAmtStart != null : !this$tradeAmtStart.equals(other$tradeAmtStart))
            return false;
        final Object this$tradeAmtEnd = this.getTradeAmtEnd();
        final Object other$tradeAmtEnd = other.getTradeAmtEnd();
        if (this$tradeAmtEnd == null ? other$tradeAmtEnd != null : !this$tradeAmtEnd.equals(other$tradeAmtEnd))
            return false;
        final Object this$secondOrgId = this.getSecondOrgId();
        final Object other$secondOrgId = other.getSecondOrgId();
        if (this$secondOrgId == null ? other$secondOrgId != null : !this$secondOrgId.equals(other$secondOrgId))
            return false;
        final Object this$isZdPayOrder = this.getIsZdPayOrder();
        final Object other$isZdPayOrder = other.getIsZdPayOrder();
        // New instances start at 0, so comparing a fresh object with one whose isZdPayOrder was
        // set to null returns false here.
        if (this$isZdPayOrder == null ? other$isZdPayOrder != null : !this$isZdPayOrder.equals(other$isZdPayOrder))
            return false;
        final Object this$outPayOrderIds = this.getOutPayOrderIds();
        final Object other$outPayOrderIds = other.getOutPayOrderIds();
        if (this$outPayOrderIds == null ? other$outPayOrderIds != null : !this$outPayOrderIds.equals(other$outPayOrderIds))
            return false;
        final Object this$pageNo = this.getPageNo();
        final Object other$pageNo = other.getPageNo();
        // Paging values are part of equality, so the same filters with pageNo 1 and pageNo 2 stop
        // here with false.
        if (this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$star = this.getStar();
        final Object other$star = other.getStar();
        if (this$star == null ? other$star != null : !this$star.equals(other$star)) return false;
        final Object this$limit = this.getLimit();
        final Object other$limit = other.getLimit();
        if (this$limit == null ? other$limit != null : !this$limit.equals(other$limit)) return false;
        final Object this$accountNoType = this.getAccountNoType();
        final Object other$accountNoType = other.getAccountNoType();
        if (this$accountNoType == null ? other$accountNoType != null : !this$accountNoType.equals(other$accountNoType))
            return false;
        final Object this$orderNoList = this.getOrderNoList();
        final Object other$orderNoList = other.getOrderNoList();
        if (this$orderNoList == null ? other$orderNoList != null : !this$orderNoList.equals(other$orderNoList))
            return false;
        final Object this$writeOffCreateTime = this.getWriteOffCreateTime();
        final Object other$writeOffCreateTime = other.getWriteOffCreateTime();
        if (this$writeOffCreateTime == null ? other$writeOffCreateTime != null : !this$writeOffCreateTime.equals(other$writeOffCreateTime))
            return false;
        final Object this$selectDate = this.getSelectDate();
        final Object other$selectDate = other.getSelectDate();
        if (this$selectDate == null ? other$selectDate != null : !this$selectDate.equals(other$selectDate))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        // The tenant is compared near the end. Two records identical in everything else but under
        // different tenants return false here.
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when every field has matched.
        return true;
    }

    /**
     * Called on the other object by equals. It returns true for this class and its subclasses, and
     * a subclass that overrides it narrows which objects can compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBankCheckFileItemTenantBO;
    }

    /**
     * Combines the same fields as equals, in the same order, so equal objects get equal hashes as
     * the Object contract needs. Unequal objects may still collide.
     */
    @Override
    public int hashCode() {
        // Each field's hash is added after multiplying by this value, so field order matters:
        // swapping the values of two String fields usually changes the hash.
        final int PRIME = 59;
        // Starting from 1 gives every all-null object the same fixed hash.
        int result = 1;
        final Object $bankCheckId = this.getBankCheckId();
        // Null contributes 43 in place of a hash. With bankCheckId and sortNo both null, the
        // running value goes 1*59+43 = 102, then 102*59+43 = 6061, then 357642 after a null
        // funcFlag.
        result = result * PRIME + ($bankCheckId == null ? 43 : $bankCheckId.hashCode());
        final Object $sortNo = this.getSortNo();
        result = result * PRIME + ($sortNo == null ? 43 : $sortNo.hashCode());
        final Object $funcFlag = this.getFuncFlag();
        result = result * PRIME + ($funcFlag == null ? 43 : $funcFlag.hashCode());
        final Object $payerOrgCode = this.getPayerOrgCode();
        result = result * PRIME + ($payerOrgCode == null ? 43 : $payerOrgCode.hashCode());
        final Object $payerSubAccountNo = this.getPayerSubAccountNo();
        result = result * PRIME + ($payerSubAccountNo == null ? 43 : $payerSubAccountNo.hashCode());
        final Object $payerAccountName = this.getPayerAccountName();
        result = result * PRIME + ($payerAccountName == null ? 43 : $payerAccountName.hashCode());
        final Object $payerBankAccount = this.getPayerBankAccount();
        result = result * PRIME + ($payerBankAccount == null ? 43 : $payerBankAccount.hashCode());
        final Object $payerBankName = this.getPayerBankName();
        result = result * PRIME + ($payerBankName == null ? 43 : $payerBankName.hashCode());
        final Object $payeeOraCode = this.getPayeeOraCode();
        result = result * PRIME + ($payeeOraCode == null ? 43 : $payeeOraCode.hashCode());
        final Object $payeeOraName = this.getPayeeOraName();
        result = result * PRIME + ($payeeOraName == null ? 43 : $payeeOraName.hashCode());
        final Object $payeeSubAccountNo = this.getPayeeSubAccountNo();
        result = result * PRIME + ($payeeSubAccountNo == null ? 43 : $payeeSubAccountNo.hashCode());
        final Object $payeeSubAccountNoList = this.getPayeeSubAccountNoList();
        result = result * PRIME + ($payeeSubAccountNoList == null ? 43 : $payeeSubAccountNoList.hashCode());
        final Object $payeeSubAccountName = this.getPayeeSubAccountName();
        result = result * PRIME + ($payeeSubAccountName == null ? 43 : $payeeSubAccountName.hashCode());
        final Object $payeeSubAccountNameList = this.getPayeeSubAccountNameList();
        result = result * PRIME + ($payeeSubAccountNameList == null ? 43 : $payeeSubAccountNameList.hashCode());
        final Object $payeeAccountNo = this.getPayeeAccountNo();
        result = result * PRIME + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
        final Object $payeeAccountName = this.getPayeeAccountName();
        result = result * PRIME + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
        final Object $tradeAmt = this.getTradeAmt();
        // BigDecimal.hashCode depends on scale, matching equals, so 1.0 and 1.00 give different
        // terms here.
        result = result * PRIME + ($tradeAmt == null ? 43 : $tradeAmt.hashCode());
        final Object $totalChargeStart = this.getTotalChargeStart();
        result = result * PRIME + ($totalChargeStart == null ? 43 : $totalChargeStart.hashCode());
        final Object $totalChargeEnd = this.getTotalChargeEnd();
        result = result * PRIME + ($totalChargeEnd == null ? 43 : $totalChargeEnd.hashCode());
        final Object $handlingFee = this.getHandlingFee();
        result = result * PRIME + ($handlingFee == null ? 43 : $handlingFee.hashCode());
        final Object $tradeDate = this.getTradeDate();
        result = result * PRIME + ($tradeDate == null ? 43 : $tradeDate.hashCode());
        final Object $tradeTime = this.getTradeTime();
        result = result * PRIME + ($tradeTime == null ? 43 : $tradeTime.hashCode());
        final Object $bankWitnessSeq = this.getBankWitnessSeq();
        result = result * PRIME + ($bankWitnessSeq == null ? 43 : $bankWitnessSeq.hashCode());
        final Object $bankWitnessSeqList = this.getBankWitnessSeqList();
        result = result * PRIME + ($bankWitnessSeqList == null ? 43 : $bankWitnessSeqList.hashCode());
        final Object $bankTradeSeq = this.getBankTradeSeq();
        result = result * PRIME + ($bankTradeSeq == null ? 43 : $bankTradeSeq.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $shouldPayNo = this.getShouldPayNo();
        result = result * PRIME + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
        final Object $fileName = this.getFileName();
        result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
        final Object $fileAddr = this.getFileAddr();
        result = result * PRIME + ($fileAddr == null ? 43 : $fileAddr.hashCode());
        final Object $writeOffFlag = this.getWriteOffFlag();
        result = result * PRIME + ($writeOffFlag == null ? 43 : $writeOffFlag.hashCode());
        final Object $writeOffFlagS = this.getWriteOffFlagS();
        result = result * PRIME + ($writeOffFlagS == null ? 43 : $writeOffFlagS.hashCode());
        final Object $updateTime = this.getUpdateTime();
        // The Date hash is derived from its millisecond value, so mutating a shared Date changes
        // this term.
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $statusList = this.getStatusList();
        result = result * PRIME + ($statusList == null ? 43 : $statusList.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $writeOffMemo = this.getWriteOffMemo();
        result = result * PRIME + ($writeOffMemo == null ? 43 : $writeOffMemo.hashCode());
        final Object $lastPayDate = this.getLastPayDate();
        result = result * PRIME + ($lastPayDate == null ? 43 : $lastPayDate.hashCode());
        final Object $lastPayDateStart = this.getLastPayDateStart();
        result = result * PRIME + ($lastPayDateStart == null ? 43 : $lastPayDateStart.hashCode());
        final Object $lastPayDateEnd = this.getLastPayDateEnd();
        result = result * PRIME + ($lastPayDateEnd == null ? 43 : $lastPayDateEnd.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $tradeDateStart = this.getTradeDateStart();
        result = result * PRIME + ($tradeDateStart == null ? 43 : $tradeDateStart.hashCode());
        final Object $tradeDateEnd = this.getTradeDateEnd();
        result = result * PRIME + ($tradeDateEnd == null ? 43 : $tradeDateEnd.hashCode());
        final Object $bankCheckIdS = this.getBankCheckIdS();
        result = result * PRIME + ($bankCheckIdS == null ? 43 : $bankCheckIdS.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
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
        final Object $payerIds = this.getPayerIds();
        // List.hashCode folds element hashes in order: [1, 2] gives 994 and [2, 1] gives 1024. An
        // empty list gives 1, against 43 for null.
        result = result * PRIME + ($payerIds == null ? 43 : $payerIds.hashCode());
        final Object $orgOpertion = this.getOrgOpertion();
        result = result * PRIME + ($orgOpertion == null ? 43 : $orgOpertion.hashCode());
        final Object $payerSubAccountNos = this.getPayerSubAccountNos();
        result = result * PRIME + ($payerSubAccountNos == null ? 43 : $payerSubAccountNos.hashCode());
        final Object $withdrawalStatus = this.getWithdrawalStatus();
        result = result * PRIME + ($withdrawalStatus == null ? 43 : $withdrawalStatus.hashCode());
        final Object $withdrawalStatusStr = this.getWithdrawalStatusStr();
        result = result * PRIME + ($withdrawalStatusStr == null ? 43 : $withdrawalStatusStr.hashCode());
        final Object $purOrgPathList = this.getPurOrgPathList();
        result = result * PRIME + ($purOrgPathList == null ? 43 : $purOrgPathList.hashCode());
        final Object $purOrgIdList = this.getPurOrgIdList();
        result = result * PRIME + ($purOrgIdList == null ? 43 : $purOrgIdList.hashCode());
        final Object $fscOrderInfoList = this.getFscOrderInfoList();
        result = result * PRIME + ($fscOrderInfoList == null ? 43 : $fscOrderInfoList.hashCode());
        final Object $toPayIds = this.getToPayIds();
        result = result * PRIME + ($toPayIds == null ? 43 : $toPayIds.hashCode());
        final Object $zdOrgIds = this.getZdOrgIds();
        result = result * PRIME + ($zdOrgIds == null ? 43 : $zdOrgIds.hashCode());
        final Object $refundState = this.getRefundState();
        result = result * PRIME + ($refundState == null ? 43 : $refundState.hashCode());
        final Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        final Object $balanceId = this.getBalanceId();
        result = result * PRIME + ($balanceId == null ? 43 : $balanceId.hashCode());
        final Object $usedAmount = this.getUsedAmount();
        result = result * PRIME + ($usedAmount == null ? 43 : $usedAmount.hashCode());
        final Object $tradeTimeBegin = this.getTradeTimeBegin();
        result = result * PRIME + ($tradeTimeBegin == null ? 43 : $tradeTimeBegin.hashCode());
        final Object $tradeTimeEnd = this.getTradeTimeEnd();
        result = result * PRIME + ($tradeTimeEnd == null ? 43 : $tradeTimeEnd.hashCode());
        final Object $updateTimeBegin = this.getUpdateTimeBegin();
        result = result * PRIME + ($updateTimeBegin == null ? 43 : $updateTimeBegin.hashCode());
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
        final Object $createUserLdapName = this.getCreateUserLdapName();
        result = result * PRIME + ($createUserLdapName == null ? 43 : $createUserLdapName.hashCode());
        final Object $writeOffApprovalNo = this.getWriteOffApprovalNo();
        result = result * PRIME + ($writeOffApprovalNo == null ? 43 : $writeOffApprovalNo.hashCode());
        final Object $writeOffApprovalId = this.getWriteOffApprovalId();
        result = result * PRIME + ($writeOffApprovalId == null ? 43 : $writeOffApprovalId.hashCode());
        final Object $planNo = this.getPlanNo();
        result = result * PRIME + ($planNo == null ? 43 : $planNo.hashCode());
        final Object $sourceType = this.getSourceType();
        result = result * PRIME + ($sourceType == null ? 43 : $sourceType.hashCode());
        final Object $witnessSysSeqNo = this.getWitnessSysSeqNo();
        result = result * PRIME + ($witnessSysSeqNo == null ? 43 : $witnessSysSeqNo.hashCode());
        final Object $cancelOrderType = this.getCancelOrderType();
        result = result * PRIME + ($cancelOrderType == null ? 43 : $cancelOrderType.hashCode());
        final Object $cancelOrderTypeStr = this.getCancelOrderTypeStr();
        result = result * PRIME + ($cancelOrderTypeStr == null ? 43 : $cancelOrderTypeStr.hashCode());
        final Object $tradeAmtStart = this.getTradeAmtStart();
        result = result * PRIME + ($tradeAmtStart == null ? 43 : $tradeAmtStart.hashCode());
        final Object $tradeAmtEnd = this.getTradeAmtEnd();
        result = result * PRIME + ($tradeAmtEnd == null ? 43 : $tradeAmtEnd.hashCode());
        final Object $secondOrgId = this.getSecondOrgId();
        result = result * PRIME + ($secondOrgId == null ? 43 : $secondOrgId.hashCode());
        final Object $isZdPayOrder = this.getIsZdPayOrder();
        // With the default 0, Integer.hashCode adds 0 for this field; setting it to null adds 43
        // instead.
        result = result * PRIME + ($isZdPayOrder == null ? 43 : $isZdPayOrder.hashCode());
        final Object $outPayOrderIds = this.getOutPayOrderIds();
        result = result * PRIME + ($outPayOrderIds == null ? 43 : $outPayOrderIds.hashCode());
        final Object $pageNo = this.getPageNo();
        result = result * PRIME + ($pageNo == null ? 43 : $pageNo.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $star = this.getStar();
        result = result * PRIME + ($star == null ? 43 : $star.hashCode());
        final Object $limit = this.getLimit();
        result = result * PRIME + ($limit == null ? 43 : $limit.hashCode());
        final Object $accountNoType = this.getAccountNoType();
        result = result * PRIME + ($accountNoType == null ? 43 : $accountNoType.hashCode());
        final Object $orderNoList = this.getOrderNoList();
        result = result * PRIME + ($orderNoList == null ? 43 : $orderNoList.hashCode());
        final Object $writeOffCreateTime = this.getWriteOffCreateTime();
        result = result * PRIME + ($writeOffCreateTime == null ? 43 : $writeOffCreateTime.hashCode());
        final Object $selectDate = this.getSelectDate();
        result = result * PRIME + ($selectDate == null ? 43 : $selectDate.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        // Long.hashCode combines the high and low 32 bits with XOR, so a tenant id of 5
        // contributes 5.
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // Int arithmetic wraps on overflow without error, so the result is often negative, which
        // is valid for a hash value.
        return result;
    }

    /**
     * Builds one string from every field through its getter, in declaration order, with null
     * printed as "null".
     */
    @Override
    public String toString() {
        // Lists print as [a, b] through their own toString, and Date values print in the JVM
        // default time zone through Date.toString. BigDecimal uses BigDecimal.toString, which
        // shows 1E+3 for a value built from "1E+3". The FscOrderPO elements print through their
        // own toString.
        return "FscBankCheckFileItemTenantBO(bankCheckId=" + this.getBankCheckId() + ", sortNo=" + this.getSortNo() + ", funcFlag=" + this.getFuncFlag() + ", payerOrgCode=" + this.getPayerOrgCode() + ", payerSubAccountNo=" + this.getPayerSubAccountNo() + ", payerAccountName=" + this.getPayerAccountName() + ", payerBankAccount=" + this.getPayerBankAccount() + ", payerBankName=" + this.getPayerBankName() + ", payeeOraCode=" + this.getPayeeOraCode() + ", payeeOraName=" + this.getPayeeOraName() + ", payeeSubAccountNo=" + this.getPayeeSubAccountNo() + ", payeeSubAccountNoList=" + this.getPayeeSubAccountNoList() + ", payeeSubAccountName=" + this.getPayeeSubAccountName() + ", payeeSubAccountNameList=" + this.getPayeeSubAccountNameList() + ", payeeAccountNo=" + this.getPayeeAccountNo() + ", payeeAccountName=" + this.getPayeeAccountName() + ", tradeAmt=" + this.getTradeAmt() + ", totalChargeStart=" + this.getTotalChargeStart() + ", totalChargeEnd=" + this.getTotalChargeEnd() + ", handlingFee=" + this.getHandlingFee() + ", tradeDate=" + this.getTradeDate() + ", tradeTime=" + this.getTradeTime() + ", bankWitnessSeq=" + this.getBankWitnessSeq() + ", bankWitnessSeqList=" + this.getBankWitnessSeqList() + ", bankTradeSeq=" + this.getBankTradeSeq() + ", memo=" + this.getMemo() + ", shouldPayNo=" + this.getShouldPayNo() + ", fileName=" + this.getFileName() + ", fileAddr=" + this.getFileAddr() + ", writeOffFlag=" + this.getWriteOffFlag() + ", writeOffFlagS=" + this.getWriteOffFlagS() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", status=" + this.getStatus() + ", statusList=" + this.getStatusList() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", orderBy=" + this.getOrderBy() + ", writeOffMemo=" + this.getWriteOffMemo() + ", lastPayDate=" + this.getLastPayDate() + ", lastPayDateStart=" + this.getLastPayDateStart() + ", lastPayDateEnd=" + this.getLastPayDateEnd() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", tradeDateStart=" + this.getTradeDateStart() + ", tradeDateEnd=" + this.getTradeDateEnd() + ", bankCheckIdS=" + this.getBankCheckIdS() + ", fscOrderNo=" + this.getFscOrderNo() + ", payOperName=" + this.getPayOperName() + ", payTime=" + this.getPayTime() + ", createOperName=" + this.getCreateOperName() + ", payeeBankName=" + this.getPayeeBankName() + ", fscBusiTypeName=" + this.getFscBusiTypeName() + ", purchaserName=" + this.getPurchaserName() + ", purchaserId=" + this.getPurchaserId() + ", payerIds=" + this.getPayerIds() + ", orgOpertion=" + this.getOrgOpertion() + ", payerSubAccountNos=" + this.getPayerSubAccountNos() + ", withdrawalStatus=" + this.getWithdrawalStatus() + ", withdrawalStatusStr=" + this.getWithdrawalStatusStr() + ", purOrgPathList=" + this.getPurOrgPathList() + ", purOrgIdList=" + this.getPurOrgIdList() + ", fscOrderInfoList=" + this.getFscOrderInfoList() + ", toPayIds=" + this.getToPayIds() + ", zdOrgIds=" + this.getZdOrgIds() + ", refundState=" + this.getRefundState() + ", model=" + this.getModel() + ", balanceId=" + this.getBalanceId() + ", usedAmount=" + this.getUsedAmount() + ", tradeTimeBegin=" + this.getTradeTimeBegin() + ", tradeTimeEnd=" + this.getTradeTimeEnd() + ", updateTimeBegin=" + this.getUpdateTimeBegin() + ", claimNumber=" + this.getClaimNumber() + ", claimLineNumber=" + this.getClaimLineNumber() + ", payAmountBegin=" + this.getPayAmountBegin() + ", payAmountEnd=" + this.getPayAmountEnd() + ", refundStateList=" + this.getRefundStateList() + ", createUserName=" + this.getCreateUserName() + ", createUserLdapName=" + this.getCreateUserLdapName() + ", writeOffApprovalNo=" + this.getWriteOffApprovalNo() + ", writeOffApprovalId=" + this.getWriteOffApprovalId() + ", planNo=" + this.getPlanNo() + ", sourceType=" + this.getSourceType() + ", witnessSysSeqNo=" + this.getWitnessSysSeqNo() + ", cancelOrderType=" + this.getCancelOrderType() + ", cancelOrderTypeStr=" + this.getCancelOrderTypeStr() + ", tradeAmtStart=" + this.getTradeAmtStart() + ", tradeAmtEnd=" + this.getTradeAmtEnd() + ", secondOrgId=" + this.getSecondOrgId() + ", isZdPayOrder=" + this.getIsZdPayOrder() + ", outPayOrderIds=" + this.getOutPayOrderIds() + ", pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ", star=" + this.getStar() + ", limit=" + this.getLimit() + ", accountNoType=" + this.getAccountNoType() + ", orderNoList=" + this.getOrderNoList() + ", writeOffCreateTime=" + this.getWriteOffCreateTime() + ", selectDate=" + this.getSelectDate() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

}
