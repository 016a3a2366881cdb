/*
 * Holds a large set of optional request values (single strings, boxed numbers, BigDecimal amounts,
 * Date bounds and lists of ids, names and codes) as a mutable bean with no behaviour of its own
 * beyond storage, printing and comparison. It extends FscReqPageBaseBO and folds that parent's
 * equals and hashCode results into its own. Callers fill it through setters in any order, since no
 * setter reads or changes any other field, and readers get values back through the matching
 * getters. toString, equals and hashCode each read every field through its getter in declaration
 * order, so two instances holding the same values print, compare and hash alike. A fresh instance
 * has null in every field except code, which starts as a fixed literal, and isZdPayOrder, which
 * starts at 0.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description: 银行对账逸表-对账清单ES分页查询bo
 */
public class FscBankCheckItemListEsQryReqBO extends FscReqPageBaseBO {

    /**
     * Under Java serialization this fixed value is written with each instance and checked on read,
     * so adding or removing fields keeps old serialized streams readable as long as this number
     * stays the same; changing it makes previously written data fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3053198000381314893L;

    /**
     * 编码
     */
    private String code="953317067065413642";
    /**
     * id
     */
    private Long bankCheckId;
    /**
     * id
     */
    private List<Long> bankCheckIds;
    /**
     * 交易金额
     */
    private BigDecimal tradeAmt;
    /**
     * 手续费
     */
    private BigDecimal totalChargeStart;
    /**
     * 手续费
     */
    private BigDecimal totalChargeEnd;
    /**
     * 付款单位名称
     */
    private String payerName;
    /**
     * 支付子账号
     */
    private String payerSubAccountNo;
    /**
     * 收款子账户号
     */
    private String payeeSubAccountNo;
    /**
     * 收款子账户号
     */
    private List<String> payeeSubAccountNoList;
    /**
     * 收款子账户名称
     */
    @DocField("转入子账号名称")
    private String payeeSubAccountName;
    /**
     * 收款子账户名称，支持多个
     */
    private List<String> payeeSubAccountNameList;
    /**
     * 收款单位名称
     */
    private String payeeName;
    /**
     * 收款账号开户行行号
     */
    private String payeeId;
    /**
     * 交易日期（开始）
     */
    private Date tradeDateStart;
    /**
     * 交易日期（结束）
     */
    private Date tradeDateEnd;
    /**
     * 开户行检索号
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
     * 状态
     * */
    private Integer status;
    /**
     * 最后核销日期（开始）
     * */
    private Date lastPayDateStart;

    /**
     * 最后核销日期（结束）
     * */
    private Date lastPayDateEnd;
    /**
     * 订单编号
     * */
    private String fscOrderNo;
    /**
     * 订单id
     * */
    private List<Long> fscOrderIds;

    /**
     * 应付单编号
     * */
    private String shouldPayNo;

    /**
     * 创建时间(开始)
     * */
    private Date createTimeBegin;

    /**
     * 创建时间(结束)
     * */
    private Date createTimeEnd;

    /**
     * 银行交易对账-对账清单
     */
    @DocField("银行交易对账-对账清单")
    private String tabId;
    /**
     * 机构
     */
    private List<Long> orgIds;

    /**
     * 提现状态
     */
    private Integer withdrawalStatus;

    /**
     * 采购人机构ID列表
     */
    private List<Long> purOrgIdList;

    /**
     * 采购人机构PATH列表
     */
    private List<String> purOrgPathList;
    /**
     * 采购单号
     */
    private String purNo;
    /**
     * 付款单位
     */
    private Long payerId;
    /**
     * 集采账户缴款单号
     */
    private String jsdOrderNo;
    /**
     * 发票编号
     */
    private String invoiceNo;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票查验结果
     */
    private Integer invoiceState;
    /**
     * 是否点击单选
     */
    private Boolean isSelect;
    /**
     * 付款单位id，支持多个
     */
    private List<Long> toPayerIds;
    /**
     * 付款单位名称，支持多个
     */
    private List<String> toPayerNames;


    /**
     * 第二层组织id
     */
    private Long secondOrgId;
    /**
     * 账户类型
     */
    private String accountNoType;
    /**
     * 菜单编码
     */
    private String menuCode;

    /**
     * 排序查询配置
     */
    List<SortQueryConfigBo> sortQueryConfigList;
    /**
     * 排序字段
     */
    private String sortNo;
    /**
     * 功能标识
     */
    private String funcFlag;

    /**
     * 付款单位组织号
     */
    private String payerOrgCode;
    /**
     * 付款账户名称
     */
    private String payerAccountName;

    /**
     * 付款账户账号
     */
    private String payerBankAccount;
    /**
     * 付款账户开户行
     */
    private String payerBankName;

    /**
     * 收款组织号
     */
    private String payeeOraCode;
    /**
     * 收款组织名称
     */
    private String payeeOraName;
    /**
     * 收款账户账号
     */
    private String payeeAccountNo;
    /**
     * 收款账户名称
     */
    private String payeeAccountName;

    /**
     * 手续费
     */
    private BigDecimal handlingFee;
    /**
     * 交易日期
     */
    private String tradeDate;
    /**
     * 交易时间
     */
    private String tradeTime;
    /**
     * 批量查询银行流水
     */
    private List<String> bankWitnessSeqList;
    /**
     * 摘要
     */
    private String memo;
    /**
     * 回单地址
     */
    private String fileAddr;
    /**
     * 核销状态
     */
    private List<String> writeOffFlagS;
    /**
     * 修改时间
     */
    private Date updateTime;
    /**
     * 修改时间-开始
     */
    private Date updateTimeStart;

    /**
     * 修改时间-结束
     */
    private Date updateTimeEnd;

    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建时间（开始）
     */
    private String createTimeStart;
    /**
     * 流水状态
     */
    private List<Integer> statusList;

    /**
     * 排序
     * */
    private String orderBy;

    /**
     * 核销备注
     */
    private String writeOffMemo;

    /**
     * 最后核销日期
     */
    private Date lastPayDate;

    /**
     * 订单id
     */
    private Long fscOrderId;
    /**
     * id
     */
    private List<Long> bankCheckIdS;
    /**
     * 付款人
     */
    private String payOperName;

    /**
     * 付款时间
     */
    private Date payTime;
    /**
     * 付款申请人
     */
    private String createOperName;
    /**
     * 开户行名称
     */
    private String payeeBankName;
    /**
     * 业务大类
     */
    private String fscBusiTypeName;
    /**
     * 采购人名称
     */
    private String purchaserName;
    /**
     * 采购人ID
     */
    private Long purchaserId;
    /**
     * 付款单位id集合
     */
    private List<Long> payerIds;
    /**
     * 付款单位名称集合
     */
    private List<String> payerNames;

    /**
     * 是否已选中组织
     */
    private Boolean orgOpertion;

    /**
     * 查询集合 付款子账户号
     */
    private List<String> payerSubAccountNos;

    /**
     * 提现状态字段:场景多状态批量查询
     */
    private String withdrawalStatusStr;
    /**
     * 订单信息
     */
    private List<FscOrderPO> fscOrderInfoList;

    /**
     * 收款单位id，支持批量
     */
    private List<Long> toPayIds;

    /**
     * 目录下的机构id列表
     */
    private List<Long> zdOrgIds;
    /**
     * 退款状态
     */
    private Integer refundState;
    /**
     * 模式
     */
    private Integer model;
    /**
     * 对账记录中返回关联台账id
     */
    private Long balanceId;
    /**
     * 使用额度
     */
    private BigDecimal usedAmount;

    /**
     * 交易时间（开始）
     */
    private Date tradeTimeBegin;

    /**
     * 交易时间（结束）
     */
    private Date tradeTimeEnd;

    /**
     * 最近修改日期（开始）
     */
    private Date updateTimeBegin;
    /**
     * 理赔单号
     */
    private String claimNumber;

    /**
     * 理赔行号
     */
    private String claimLineNumber;

    /**
     * 金额（起）
     */
    private BigDecimal payAmountBegin;

    /**
     * 金额（止）
     */
    private BigDecimal payAmountEnd;

    /**
     * 退款状态(多个状态查询)
     */
    private List<Integer> refundStateList;

    /**
     * 创建人
     */
    private String createUserName;

    /**
     * 创建人LDAP
     */
    private String createUserLdapName;

    /**
     * 核销审批单号
     * */
    private String writeOffApprovalNo;
    /**
     * 核销审批ID
     * */
    private Long writeOffApprovalId;

    /*
     * 计划编号
     * */
    private String planNo;
    /*
     * 来源类型
     * */
    private String sourceType;
    /**
     * 银行见证系统流水号
     */
    private String witnessSysSeqNo;

    /**
     * 流程状态
     */
    private Integer cancelOrderType;
    /**
     * 流程状态
     */
    private String cancelOrderTypeStr;

    /**
     * 交易金额（开始）
     */
    private String tradeAmtStart;

    /**
     * 交易金额（结束）
     */
    private String tradeAmtEnd;
    /**
     * 是否出账缴款流水对账明细，默认0
     */
    private Integer isZdPayOrder = 0;

    /**
     * 出账缴款支付流水ID
     */
    private List<Long> outPayOrderIds;

    /**
     * 订单编号列表
     */
    private List<String> orderNoList;
    /**
     * 核销创建时间
     * */
    private Date writeOffCreateTime;
    /**
     * 日期条件框输入入参
     * */
    private Date selectDate;
    /**
     * 提现状态
     */
    private String withdrawableStatus;

    /**
     * 集采账户缴款单id
     */
    private List<Long> jsdFscOrderIds;
    /**
     * 采购人名称
     */
    private List<String> purchaserNameList;

    /**
     *销售单号
     */
    private List<String> saleOrderNos;

    /**
     * 采购订单号
     */
    private List<String> extSaleOrderNos;

    /**
     * 服务单号
     */
    private List<String> docOrderNos;
    /**
     * 发票代码集合，支持多个
     */
    private List<String> invoiceCodeList;
    /**
     * 发票编号集合，支持多个
     */
    private List<String> invoiceNoList;
    /**
     * 订单编号
     * */
    private List<String> fscOrderNoList;
    /**
     * 集采账户缴款单号
     */
    private List<String> jsdFscOrderNoList;

    /**
     * 付款单位id，支持多个
     */
    private List<Long> qryPayerIds;
    
    /**
     * 付款单位名称，支持多个
     */
    private List<String> qryPayerNames;
    /**
     * 供应商名称
     */
    private String shorName;
    /**
     * Unlike almost every other field, code is initialised to a fixed non-null literal in its
     * declaration, so a freshly built request returns that literal here until setCode replaces it.
     * Any code that treats a null code as "not given" will never see null unless a caller
     * explicitly sets it.
     */
    public String getCode() {
        return this.code;
    }

    /**
     * The id is boxed as Long and may be null when unset. Callers comparing two of these values
     * should use equals rather than ==, because boxed Long values outside the small cached range
     * (for example two separately boxed 1000L values) are distinct objects and == would report
     * them different.
     */
    public Long getBankCheckId() {
        return this.bankCheckId;
    }

    /**
     * The list returned here is the same object the setter stored, not a copy. Adding or removing
     * elements through this reference changes the request in place, which also changes what equals
     * and hashCode compute, so mutating it while the request sits in a hash-based collection makes
     * it unfindable there.
     */
    public List<Long> getBankCheckIds() {
        return this.bankCheckIds;
    }

    /**
     * BigDecimal equality used by equals is scale-sensitive: an amount of 1.0 and one of 1.00 are
     * numerically the same but make two requests unequal. Code that needs numeric comparison of
     * this value should use compareTo on the returned object.
     */
    public BigDecimal getTradeAmt() {
        return this.tradeAmt;
    }

    /**
     * This lower value and totalChargeEnd are stored independently; nothing in this class checks
     * that the start is not greater than the end, or that both are present together. A request may
     * carry only one side, or both as null.
     */
    public BigDecimal getTotalChargeStart() {
        return this.totalChargeStart;
    }

    /**
     * Returned exactly as set; with totalChargeStart it forms a pair whose consistency is left
     * entirely to whoever fills or reads the request.
     */
    public BigDecimal getTotalChargeEnd() {
        return this.totalChargeEnd;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public String getPayerSubAccountNo() {
        return this.payerSubAccountNo;
    }

    public String getPayeeSubAccountNo() {
        return this.payeeSubAccountNo;
    }

    public List<String> getPayeeSubAccountNoList() {
        return this.payeeSubAccountNoList;
    }

    public String getPayeeSubAccountName() {
        return this.payeeSubAccountName;
    }

    public List<String> getPayeeSubAccountNameList() {
        return this.payeeSubAccountNameList;
    }

    public String getPayeeName() {
        return this.payeeName;
    }

    /**
     * Kept as a String, while the similarly named payerId is a Long. The two are never compared or
     * converted against each other here, and equals compares this one by exact text, so leading
     * zeros or surrounding spaces make two values differ.
     */
    public String getPayeeId() {
        return this.payeeId;
    }

    /**
     * Date is mutable and is returned by reference. If a caller calls setTime on the returned
     * object, the request's stored bound changes too, along with its equals and hashCode results.
     */
    public Date getTradeDateStart() {
        return this.tradeDateStart;
    }

    /**
     * Same reference semantics as the start bound; a start later than this end is not rejected
     * anywhere in this class.
     */
    public Date getTradeDateEnd() {
        return this.tradeDateEnd;
    }

    public String getBankWitnessSeq() {
        return this.bankWitnessSeq;
    }

    public String getBankTradeSeq() {
        return this.bankTradeSeq;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getWriteOffFlag() {
        return this.writeOffFlag;
    }

    /**
     * Boxed Integer that is null when unset. Assigning the result straight to an int, or using it
     * in arithmetic, auto-unboxes and throws NullPointerException on a request where setStatus was
     * never called.
     */
    public Integer getStatus() {
        return this.status;
    }

    public Date getLastPayDateStart() {
        return this.lastPayDateStart;
    }

    public Date getLastPayDateEnd() {
        return this.lastPayDateEnd;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    /**
     * Returns the stored list reference; null and an empty list are different states here, and
     * equals and hashCode distinguish them.
     */
    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    public String getShouldPayNo() {
        return this.shouldPayNo;
    }

    public Date getCreateTimeBegin() {
        return this.createTimeBegin;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public String getTabId() {
        return this.tabId;
    }

    /**
     * Holds a list of organisation ids exactly as given. Duplicates and element order are
     * preserved, and both matter to equals because List equality is element-by-element in order.
     */
    public List<Long> getOrgIds() {
        return this.orgIds;
    }

    public Integer getWithdrawalStatus() {
        return this.withdrawalStatus;
    }

    public List<Long> getPurOrgIdList() {
        return this.purOrgIdList;
    }

    public List<String> getPurOrgPathList() {
        return this.purOrgPathList;
    }

    public String getPurNo() {
        return this.purNo;
    }

    /**
     * Boxed Long that may be null, independent of payerIds, qryPayerIds and toPayerIds; setting
     * one of these does not fill or clear any of the others.
     */
    public Long getPayerId() {
        return this.payerId;
    }

    public String getJsdOrderNo() {
        return this.jsdOrderNo;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public String getInvoiceCode() {
        return this.invoiceCode;
    }

    public Integer getInvoiceState() {
        return this.invoiceState;
    }

    /**
     * The getter name keeps the field name verbatim, so bean tools see a property called isSelect
     * rather than select. The value is a boxed Boolean with three states: true, false and null; an
     * unboxing condition such as if (getIsSelect()) throws NullPointerException when it was never
     * set.
     */
    public Boolean getIsSelect() {
        return this.isSelect;
    }

    public List<Long> getToPayerIds() {
        return this.toPayerIds;
    }

    public List<String> getToPayerNames() {
        return this.toPayerNames;
    }

    public Long getSecondOrgId() {
        return this.secondOrgId;
    }

    public String getAccountNoType() {
        return this.accountNoType;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    /**
     * This field is declared without the private modifier, so classes in the same package can read
     * or replace the list directly without going through this getter or the setter.
     */
    public List<SortQueryConfigBo> getSortQueryConfigList() {
        return this.sortQueryConfigList;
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

    public String getPayeeAccountNo() {
        return this.payeeAccountNo;
    }

    public String getPayeeAccountName() {
        return this.payeeAccountName;
    }

    /**
     * Amount kept as BigDecimal; as with the other BigDecimal fields, equals here and in this
     * class is sensitive to scale, so 5 and 5.00 count as different values.
     */
    public BigDecimal getHandlingFee() {
        return this.handlingFee;
    }

    /**
     * Unlike tradeDateStart and tradeDateEnd, which are Date objects, this value is plain text. No
     * parsing or format check happens here, so whatever string the caller supplied is returned
     * unchanged.
     */
    public String getTradeDate() {
        return this.tradeDate;
    }

    /**
     * Also plain text with no format check; it is unrelated in this class to the Date fields
     * tradeTimeBegin and tradeTimeEnd, and setting one never updates the others.
     */
    public String getTradeTime() {
        return this.tradeTime;
    }

    public List<String> getBankWitnessSeqList() {
        return this.bankWitnessSeqList;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getFileAddr() {
        return this.fileAddr;
    }

    /**
     * A list counterpart to the single writeOffFlag string. The two are stored separately and
     * neither is derived from the other.
     */
    public List<String> getWriteOffFlagS() {
        return this.writeOffFlagS;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    /**
     * This Date and updateTimeBegin are two separate fields holding what look like the same kind
     * of bound; each has its own accessors and each takes part separately in equals and hashCode.
     */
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
     * A String, while createTimeBegin and createTimeEnd are Date objects. The three fields are
     * independent, so a reader must check whichever one the caller actually populated.
     */
    public String getCreateTimeStart() {
        return this.createTimeStart;
    }

    /**
     * Stored separately from the single status Integer; setting the list does not touch status and
     * vice versa, so a request can carry both, either or neither.
     */
    public List<Integer> getStatusList() {
        return this.statusList;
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

    public Long getFscOrderId() {
        return this.fscOrderId;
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

    public List<String> getPayerNames() {
        return this.payerNames;
    }

    /**
     * Boxed Boolean with three possible states, including null when never set.
     */
    public Boolean getOrgOpertion() {
        return this.orgOpertion;
    }

    public List<String> getPayerSubAccountNos() {
        return this.payerSubAccountNos;
    }

    /**
     * A String stored alongside the Integer withdrawalStatus and the String withdrawableStatus;
     * all three are independent fields and none is computed from another.
     */
    public String getWithdrawalStatusStr() {
        return this.withdrawalStatusStr;
    }

    /**
     * Holds full FscOrderPO objects rather than ids. equals, hashCode and toString on this request
     * delegate to the list and therefore to FscOrderPO's own equals, hashCode and toString for
     * each element.
     */
    public List<FscOrderPO> getFscOrderInfoList() {
        return this.fscOrderInfoList;
    }

    public List<Long> getToPayIds() {
        return this.toPayIds;
    }

    public List<Long> getZdOrgIds() {
        return this.zdOrgIds;
    }

    /**
     * The single state and refundStateList are independent; filling one leaves the other as it
     * was.
     */
    public Integer getRefundState() {
        return this.refundState;
    }

    public Integer getModel() {
        return this.model;
    }

    public Long getBalanceId() {
        return this.balanceId;
    }

    /**
     * BigDecimal returned as stored, null when unset.
     */
    public BigDecimal getUsedAmount() {
        return this.usedAmount;
    }

    public Date getTradeTimeBegin() {
        return this.tradeTimeBegin;
    }

    public Date getTradeTimeEnd() {
        return this.tradeTimeEnd;
    }

    /**
     * Separate from updateTimeStart even though both are Date bounds of the same shape; code
     * reading one will not see a value placed in the other.
     */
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
     * BigDecimal lower bound with no check against payAmountEnd in this class.
     */
    public BigDecimal getPayAmountBegin() {
        return this.payAmountBegin;
    }

    public BigDecimal getPayAmountEnd() {
        return this.payAmountEnd;
    }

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

    /**
     * Integer form of a value that also exists as the String cancelOrderTypeStr; the class keeps
     * both without converting between them.
     */
    public Integer getCancelOrderType() {
        return this.cancelOrderType;
    }

    public String getCancelOrderTypeStr() {
        return this.cancelOrderTypeStr;
    }

    /**
     * Kept as text, not BigDecimal, even though tradeAmt is a BigDecimal. Any numeric comparison
     * needs the caller to parse it, and a non-numeric string set here is returned unchanged.
     */
    public String getTradeAmtStart() {
        return this.tradeAmtStart;
    }

    /**
     * Text upper bound paired with tradeAmtStart; equals compares the two as strings, so "10" and
     * "10.00" differ.
     */
    public String getTradeAmtEnd() {
        return this.tradeAmtEnd;
    }

    /**
     * Starts at 0 from its declaration rather than null, so a request built without calling the
     * setter already carries 0 here. A caller that sets null explicitly produces a request that is
     * unequal to a default one.
     */
    public Integer getIsZdPayOrder() {
        return this.isZdPayOrder;
    }

    public List<Long> getOutPayOrderIds() {
        return this.outPayOrderIds;
    }

    public List<String> getOrderNoList() {
        return this.orderNoList;
    }

    public Date getWriteOffCreateTime() {
        return this.writeOffCreateTime;
    }

    public Date getSelectDate() {
        return this.selectDate;
    }

    /**
     * A String that sits beside withdrawalStatus and withdrawalStatusStr; this class gives no
     * relation between them.
     */
    public String getWithdrawableStatus() {
        return this.withdrawableStatus;
    }

    public List<Long> getJsdFscOrderIds() {
        return this.jsdFscOrderIds;
    }

    public List<String> getPurchaserNameList() {
        return this.purchaserNameList;
    }

    public List<String> getSaleOrderNos() {
        return this.saleOrderNos;
    }

    public List<String> getExtSaleOrderNos() {
        return this.extSaleOrderNos;
    }

    public List<String> getDocOrderNos() {
        return this.docOrderNos;
    }

    public List<String> getInvoiceCodeList() {
        return this.invoiceCodeList;
    }

    public List<String> getInvoiceNoList() {
        return this.invoiceNoList;
    }

    public List<String> getFscOrderNoList() {
        return this.fscOrderNoList;
    }

    public List<String> getJsdFscOrderNoList() {
        return this.jsdFscOrderNoList;
    }

    public List<Long> getQryPayerIds() {
        return this.qryPayerIds;
    }

    public List<String> getQryPayerNames() {
        return this.qryPayerNames;
    }

    /**
     * Last field in declaration order, and therefore the last value read by toString, equals and
     * hashCode.
     */
    public String getShorName() {
        return this.shorName;
    }

    /**
     * Replaces the preset literal. Passing null stores null, after which equals treats this
     * request as different from any instance still holding the default.
     */
    public void setCode(final String code) {
        this.code = code;
    }

    /**
     * Stores the boxed value directly; null clears the id.
     */
    public void setBankCheckId(final Long bankCheckId) {
        this.bankCheckId = bankCheckId;
    }

    /**
     * Keeps the caller's list object itself. Later changes the caller makes to that list are
     * visible through this request and alter its equals and hashCode results.
     */
    public void setBankCheckIds(final List<Long> bankCheckIds) {
        this.bankCheckIds = bankCheckIds;
    }

    /**
     * Stored as given, including its scale, which later decides equality with other requests.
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

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayerSubAccountNo(final String payerSubAccountNo) {
        this.payerSubAccountNo = payerSubAccountNo;
    }

    public void setPayeeSubAccountNo(final String payeeSubAccountNo) {
        this.payeeSubAccountNo = payeeSubAccountNo;
    }

    public void setPayeeSubAccountNoList(final List<String> payeeSubAccountNoList) {
        this.payeeSubAccountNoList = payeeSubAccountNoList;
    }

    public void setPayeeSubAccountName(final String payeeSubAccountName) {
        this.payeeSubAccountName = payeeSubAccountName;
    }

    public void setPayeeSubAccountNameList(final List<String> payeeSubAccountNameList) {
        this.payeeSubAccountNameList = payeeSubAccountNameList;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeId(final String payeeId) {
        this.payeeId = payeeId;
    }

    /**
     * Stores the caller's Date reference, so a later setTime on that object by the caller silently
     * moves this bound.
     */
    public void setTradeDateStart(final Date tradeDateStart) {
        this.tradeDateStart = tradeDateStart;
    }

    /**
     * Same sharing as the start bound; no ordering check against tradeDateStart is made.
     */
    public void setTradeDateEnd(final Date tradeDateEnd) {
        this.tradeDateEnd = tradeDateEnd;
    }

    public void setBankWitnessSeq(final String bankWitnessSeq) {
        this.bankWitnessSeq = bankWitnessSeq;
    }

    public void setBankTradeSeq(final String bankTradeSeq) {
        this.bankTradeSeq = bankTradeSeq;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    /**
     * Stores the single flag; writeOffFlagS is not updated to match.
     */
    public void setWriteOffFlag(final String writeOffFlag) {
        this.writeOffFlag = writeOffFlag;
    }

    /**
     * Accepts null, which clears the value.
     */
    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setLastPayDateStart(final Date lastPayDateStart) {
        this.lastPayDateStart = lastPayDateStart;
    }

    public void setLastPayDateEnd(final Date lastPayDateEnd) {
        this.lastPayDateEnd = lastPayDateEnd;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    /**
     * Keeps the caller's list reference; pass a new list if the caller intends to keep modifying
     * its own.
     */
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setShouldPayNo(final String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }

    /**
     * Date stored by reference, separate from the String createTimeStart.
     */
    public void setCreateTimeBegin(final Date createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setTabId(final String tabId) {
        this.tabId = tabId;
    }

    public void setOrgIds(final List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    /**
     * Does not touch withdrawalStatusStr or withdrawableStatus.
     */
    public void setWithdrawalStatus(final Integer withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }

    public void setPurOrgIdList(final List<Long> purOrgIdList) {
        this.purOrgIdList = purOrgIdList;
    }

    public void setPurOrgPathList(final List<String> purOrgPathList) {
        this.purOrgPathList = purOrgPathList;
    }

    public void setPurNo(final String purNo) {
        this.purNo = purNo;
    }

    /**
     * Sets only the single payer id; the several payer id lists keep their own values.
     */
    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setJsdOrderNo(final String jsdOrderNo) {
        this.jsdOrderNo = jsdOrderNo;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceState(final Integer invoiceState) {
        this.invoiceState = invoiceState;
    }

    /**
     * Null, true and false are all accepted and stay distinct for equals and hashCode.
     */
    public void setIsSelect(final Boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setToPayerIds(final List<Long> toPayerIds) {
        this.toPayerIds = toPayerIds;
    }

    public void setToPayerNames(final List<String> toPayerNames) {
        this.toPayerNames = toPayerNames;
    }

    public void setSecondOrgId(final Long secondOrgId) {
        this.secondOrgId = secondOrgId;
    }

    public void setAccountNoType(final String accountNoType) {
        this.accountNoType = accountNoType;
    }

    public void setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
    }

    /**
     * Stores the list reference; because the field is package-visible, same-package code can also
     * replace it without this call.
     */
    public void setSortQueryConfigList(final List<SortQueryConfigBo> sortQueryConfigList) {
        this.sortQueryConfigList = sortQueryConfigList;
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

    public void setPayeeAccountNo(final String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public void setPayeeAccountName(final String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    /**
     * Stores the amount with its scale unchanged.
     */
    public void setHandlingFee(final BigDecimal handlingFee) {
        this.handlingFee = handlingFee;
    }

    /**
     * No parsing happens; any string, including an empty one, is kept as is.
     */
    public void setTradeDate(final String tradeDate) {
        this.tradeDate = tradeDate;
    }

    /**
     * Kept verbatim as text.
     */
    public void setTradeTime(final String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setBankWitnessSeqList(final List<String> bankWitnessSeqList) {
        this.bankWitnessSeqList = bankWitnessSeqList;
    }

    public void setMemo(final String memo) {
        this.memo = memo;
    }

    public void setFileAddr(final String fileAddr) {
        this.fileAddr = fileAddr;
    }

    /**
     * Replaces only the list form; the single writeOffFlag stays as it was.
     */
    public void setWriteOffFlagS(final List<String> writeOffFlagS) {
        this.writeOffFlagS = writeOffFlagS;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Independent from setUpdateTimeBegin; both can be set to different values on the same
     * request.
     */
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
     * Stores text; createTimeBegin is not derived from it.
     */
    public void setCreateTimeStart(final String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    /**
     * Leaves the single status field unchanged.
     */
    public void setStatusList(final List<Integer> statusList) {
        this.statusList = statusList;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setWriteOffMemo(final String writeOffMemo) {
        this.writeOffMemo = writeOffMemo;
    }

    public void setLastPayDate(final Date lastPayDate) {
        this.lastPayDate = lastPayDate;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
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

    public void setPayerIds(final List<Long> payerIds) {
        this.payerIds = payerIds;
    }

    public void setPayerNames(final List<String> payerNames) {
        this.payerNames = payerNames;
    }

    /**
     * Three-state Boolean setter; null is kept.
     */
    public void setOrgOpertion(final Boolean orgOpertion) {
        this.orgOpertion = orgOpertion;
    }

    public void setPayerSubAccountNos(final List<String> payerSubAccountNos) {
        this.payerSubAccountNos = payerSubAccountNos;
    }

    /**
     * Does not convert into or update the Integer withdrawalStatus.
     */
    public void setWithdrawalStatusStr(final String withdrawalStatusStr) {
        this.withdrawalStatusStr = withdrawalStatusStr;
    }

    /**
     * Stores the caller's list of FscOrderPO objects by reference; changes to those objects after
     * this call also change this request's equals and hashCode.
     */
    public void setFscOrderInfoList(final List<FscOrderPO> fscOrderInfoList) {
        this.fscOrderInfoList = fscOrderInfoList;
    }

    public void setToPayIds(final List<Long> toPayIds) {
        this.toPayIds = toPayIds;
    }

    public void setZdOrgIds(final List<Long> zdOrgIds) {
        this.zdOrgIds = zdOrgIds;
    }

    /**
     * Only the single refund state is changed.
     */
    public void setRefundState(final Integer refundState) {
        this.refundState = refundState;
    }

    public void setModel(final Integer model) {
        this.model = model;
    }

    public void setBalanceId(final Long balanceId) {
        this.balanceId = balanceId;
    }

    public void setUsedAmount(final BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setTradeTimeBegin(final Date tradeTimeBegin) {
        this.tradeTimeBegin = tradeTimeBegin;
    }

    public void setTradeTimeEnd(final Date tradeTimeEnd) {
        this.tradeTimeEnd = tradeTimeEnd;
    }

    /**
     * Separate from updateTimeStart; setting this never fills the other field.
     */
    public void setUpdateTimeBegin(final Date updateTimeBegin) {
        this.updateTimeBegin = updateTimeBegin;
    }

    public void setClaimNumber(final String claimNumber) {
        this.claimNumber = claimNumber;
    }

    public void setClaimLineNumber(final String claimLineNumber) {
        this.claimLineNumber = claimLineNumber;
    }

    /**
     * No check against payAmountEnd is made when the lower bound is set.
     */
    public void setPayAmountBegin(final BigDecimal payAmountBegin) {
        this.payAmountBegin = payAmountBegin;
    }

    public void setPayAmountEnd(final BigDecimal payAmountEnd) {
        this.payAmountEnd = payAmountEnd;
    }

    /**
     * Replaces the list form; refundState keeps its own value.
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
     * The String cancelOrderTypeStr is not updated.
     */
    public void setCancelOrderType(final Integer cancelOrderType) {
        this.cancelOrderType = cancelOrderType;
    }

    /**
     * The Integer cancelOrderType is not updated.
     */
    public void setCancelOrderTypeStr(final String cancelOrderTypeStr) {
        this.cancelOrderTypeStr = cancelOrderTypeStr;
    }

    /**
     * Accepts any text, including non-numeric values, since no parsing happens here.
     */
    public void setTradeAmtStart(final String tradeAmtStart) {
        this.tradeAmtStart = tradeAmtStart;
    }

    /**
     * Accepts any text; no comparison with tradeAmtStart is made.
     */
    public void setTradeAmtEnd(final String tradeAmtEnd) {
        this.tradeAmtEnd = tradeAmtEnd;
    }

    /**
     * Overwrites the declared default of 0; null is accepted and replaces it.
     */
    public void setIsZdPayOrder(final Integer isZdPayOrder) {
        this.isZdPayOrder = isZdPayOrder;
    }

    public void setOutPayOrderIds(final List<Long> outPayOrderIds) {
        this.outPayOrderIds = outPayOrderIds;
    }

    public void setOrderNoList(final List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }

    public void setWriteOffCreateTime(final Date writeOffCreateTime) {
        this.writeOffCreateTime = writeOffCreateTime;
    }

    public void setSelectDate(final Date selectDate) {
        this.selectDate = selectDate;
    }

    public void setWithdrawableStatus(final String withdrawableStatus) {
        this.withdrawableStatus = withdrawableStatus;
    }

    public void setJsdFscOrderIds(final List<Long> jsdFscOrderIds) {
        this.jsdFscOrderIds = jsdFscOrderIds;
    }

    public void setPurchaserNameList(final List<String> purchaserNameList) {
        this.purchaserNameList = purchaserNameList;
    }

    public void setSaleOrderNos(final List<String> saleOrderNos) {
        this.saleOrderNos = saleOrderNos;
    }

    public void setExtSaleOrderNos(final List<String> extSaleOrderNos) {
        this.extSaleOrderNos = extSaleOrderNos;
    }

    public void setDocOrderNos(final List<String> docOrderNos) {
        this.docOrderNos = docOrderNos;
    }

    public void setInvoiceCodeList(final List<String> invoiceCodeList) {
        this.invoiceCodeList = invoiceCodeList;
    }

    public void setInvoiceNoList(final List<String> invoiceNoList) {
        this.invoiceNoList = invoiceNoList;
    }

    public void setFscOrderNoList(final List<String> fscOrderNoList) {
        this.fscOrderNoList = fscOrderNoList;
    }

    public void setJsdFscOrderNoList(final List<String> jsdFscOrderNoList) {
        this.jsdFscOrderNoList = jsdFscOrderNoList;
    }

    public void setQryPayerIds(final List<Long> qryPayerIds) {
        this.qryPayerIds = qryPayerIds;
    }

    public void setQryPayerNames(final List<String> qryPayerNames) {
        this.qryPayerNames = qryPayerNames;
    }

    /**
     * Stores the last field in declaration order.
     */
    public void setShorName(final String shorName) {
        this.shorName = shorName;
    }

    /**
     * Builds one string that lists every field by name through its getter. Null fields print as
     * the word null, Date fields use Date.toString in the JVM's default time zone, and list fields
     * use the list's own toString, which prints each element's toString, including each FscOrderPO
     * in fscOrderInfoList. The output can be long when lists are large.
     */
    public String toString() {
        // Plain string concatenation joins the whole class name, field labels and values in one
        // expression; any field added to the class must be added here by hand or it will not
        // appear in logs.
        return "FscBankCheckItemListEsQryReqBO(code=" + this.getCode() + ", bankCheckId=" + this.getBankCheckId() + ", bankCheckIds=" + this.getBankCheckIds() + ", tradeAmt=" + this.getTradeAmt() + ", totalChargeStart=" + this.getTotalChargeStart() + ", totalChargeEnd=" + this.getTotalChargeEnd() + ", payerName=" + this.getPayerName() + ", payerSubAccountNo=" + this.getPayerSubAccountNo() + ", payeeSubAccountNo=" + this.getPayeeSubAccountNo() + ", payeeSubAccountNoList=" + this.getPayeeSubAccountNoList() + ", payeeSubAccountName=" + this.getPayeeSubAccountName() + ", payeeSubAccountNameList=" + this.getPayeeSubAccountNameList() + ", payeeName=" + this.getPayeeName() + ", payeeId=" + this.getPayeeId() + ", tradeDateStart=" + this.getTradeDateStart() + ", tradeDateEnd=" + this.getTradeDateEnd() + ", bankWitnessSeq=" + this.getBankWitnessSeq() + ", bankTradeSeq=" + this.getBankTradeSeq() + ", fileName=" + this.getFileName() + ", writeOffFlag=" + this.getWriteOffFlag() + ", status=" + this.getStatus() + ", lastPayDateStart=" + this.getLastPayDateStart() + ", lastPayDateEnd=" + this.getLastPayDateEnd() + ", fscOrderNo=" + this.getFscOrderNo() + ", fscOrderIds=" + this.getFscOrderIds() + ", shouldPayNo=" + this.getShouldPayNo() + ", createTimeBegin=" + this.getCreateTimeBegin() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", tabId=" + this.getTabId() + ", orgIds=" + this.getOrgIds() + ", withdrawalStatus=" + this.getWithdrawalStatus() + ", purOrgIdList=" + this.getPurOrgIdList() + ", purOrgPathList=" + this.getPurOrgPathList() + ", purNo=" + this.getPurNo() + ", payerId=" + this.getPayerId() + ", jsdOrderNo=" + this.getJsdOrderNo() + ", invoiceNo=" + this.getInvoiceNo() + ", invoiceCode=" + this.getInvoiceCode() + ", invoiceState=" + this.getInvoiceState() + ", isSelect=" + this.getIsSelect() + ", toPayerIds=" + this.getToPayerIds() + ", toPayerNames=" + this.getToPayerNames() + ", secondOrgId=" + this.getSecondOrgId() + ", accountNoType=" + this.getAccountNoType() + ", menuCode=" + this.getMenuCode() + ", sortQueryConfigList=" + this.getSortQueryConfigList() + ", sortNo=" + this.getSortNo() + ", funcFlag=" + this.getFuncFlag() + ", payerOrgCode=" + this.getPayerOrgCode() + ", payerAccountName=" + this.getPayerAccountName() + ", payerBankAccount=" + this.getPayerBankAccount() + ", payerBankName=" + this.getPayerBankName() + ", payeeOraCode=" + this.getPayeeOraCode() + ", payeeOraName=" + this.getPayeeOraName() + ", payeeAccountNo=" + this.getPayeeAccountNo() + ", payeeAccountName=" + this.getPayeeAccountName() + ", handlingFee=" + this.getHandlingFee() + ", tradeDate=" + this.getTradeDate() + ", tradeTime=" + this.getTradeTime() + ", bankWitnessSeqList=" + this.getBankWitnessSeqList() + ", memo=" + this.getMemo() + ", fileAddr=" + this.getFileAddr() + ", writeOffFlagS=" + this.getWriteOffFlagS() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", statusList=" + this.getStatusList() + ", orderBy=" + this.getOrderBy() + ", writeOffMemo=" + this.getWriteOffMemo() + ", lastPayDate=" + this.getLastPayDate() + ", fscOrderId=" + this.getFscOrderId() + ", bankCheckIdS=" + this.getBankCheckIds() + ", payOperName=" + this.getPayOperName() + ", payTime=" + this.getPayTime() + ", createOperName=" + this.getCreateOperName() + ", payeeBankName=" + this.getPayeeBankName() + ", fscBusiTypeName=" + this.getFscBusiTypeName() + ", purchaserName=" + this.getPurchaserName() + ", purchaserId=" + this.getPurchaserId() + ", payerIds=" + this.getPayerIds() + ", payerNames=" + this.getPayerNames() + ", orgOpertion=" + this.getOrgOpertion() + ", payerSubAccountNos=" + this.getPayerSubAccountNos() + ", withdrawalStatusStr=" + this.getWithdrawalStatusStr() + ", fscOrderInfoList=" + this.getFscOrderInfoList() + ", toPayIds=" + this.getToPayIds() + ", zdOrgIds=" + this.getZdOrgIds() + ", refundState=" + this.getRefundState() + ", model=" + this.getModel() + ", balanceId=" + this.getBalanceId() + ", usedAmount=" + this.getUsedAmount() + ", tradeTimeBegin=" + this.getTradeTimeBegin() + ", tradeTimeEnd=" + this.getTradeTimeEnd() + ", updateTimeBegin=" + this.getUpdateTimeBegin() + ", claimNumber=" + this.getClaimNumber() + ", claimLineNumber=" + this.getClaimLineNumber() + ", payAmountBegin=" + this.getPayAmountBegin() + ", payAmountEnd=" + this.getPayAmountEnd() + ", refundStateList=" + this.getRefundStateList() + ", createUserName=" + this.getCreateUserName() + ", createUserLdapName=" + this.getCreateUserLdapName() + ", writeOffApprovalNo=" + this.getWriteOffApprovalNo() + ", writeOffApprovalId=" + this.getWriteOffApprovalId() + ", planNo=" + this.getPlanNo() + ", sourceType=" + this.getSourceType() + ", witnessSysSeqNo=" + this.getWitnessSysSeqNo() + ", cancelOrderType=" + this.getCancelOrderType() + ", cancelOrderTypeStr=" + this.getCancelOrderTypeStr() + ", tradeAmtStart=" + this.getTradeAmtStart() + ", tradeAmtEnd=" + this.getTradeAmtEnd() + ", isZdPayOrder=" + this.getIsZdPayOrder() + ", outPayOrderIds=" + this.getOutPayOrderIds() + ", orderNoList=" + this.getOrderNoList() + ", writeOffCreateTime=" + this.getWriteOffCreateTime() + ", selectDate=" + this.getSelectDate() + ", withdrawableStatus=" + this.getWithdrawableStatus() + ", jsdFscOrderIds=" + this.getJsdFscOrderIds() + ", purchaserNameList=" + this.getPurchaserNameList() + ", saleOrderNos=" + this.getSaleOrderNos() + ", extSaleOrderNos=" + this.getExtSaleOrderNos() + ", docOrderNos=" + this.getDocOrderNos() + ", invoiceCodeList=" + this.getInvoiceCodeList() + ", invoiceNoList=" + this.getInvoiceNoList() + ", fscOrderNoList=" + this.getFscOrderNoList() + ", jsdFscOrderNoList=" + this.getJsdFscOrderNoList() + ", qryPayerIds=" + this.getQryPayerIds() + ", qryPayerNames=" + this.getQryPayerNames() + ", shorName=" + this.getShorName() + ")";
    }

    /**
     * Decides equality field by field in declaration order and returns false at the first
     * mismatch, so later fields are not read once one differs. Two null values count as equal, a
     * null and a non-null value do not, and non-null values are compared with their own equals.
     * Because hashCode reads the same fields in the same order, two requests this method calls
     * equal also get the same hash.
     */
    public boolean equals(final Object o) {
        // Identity shortcut: the same object is always equal to itself without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBankCheckItemListEsQryReqBO)) {
            // Reached for null, since instanceof is false for null, and for any object that is not
            // this class or a subclass of it.
            return false;
        } else {
            // Safe cast after the instanceof check above.
            FscBankCheckItemListEsQryReqBO other = (FscBankCheckItemListEsQryReqBO)o;
            // Asks the other object whether it accepts this one. A subclass that overrides
            // canEqual to require its own type will say no here, which keeps equality symmetric
            // between a plain instance and a subclass instance.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                // The parent's equals must agree first, so any difference the parent checks makes
                // the result false before a single field of this class is read.
                return false;
            } else {
                // Each field follows the same null-safe pattern: when this side is null the other
                // must also be null, otherwise this side's equals decides. For code, both sides
                // normally hold the preset literal, so they match unless one caller changed it.
                Object this$code = this.getCode();
                Object other$code = other.getCode();
                if (this$code == null) {
                    if (other$code != null) {
                        return false;
                    }
                } else if (!this$code.equals(other$code)) {
                    return false;
                }

                // Long.equals requires the other value to be a Long with the same number; two
                // separately boxed Long values of 1000 compare equal here even though == on them
                // may be false.
                Object this$bankCheckId = this.getBankCheckId();
                Object other$bankCheckId = other.getBankCheckId();
                if (this$bankCheckId == null) {
                    if (other$bankCheckId != null) {
                        return false;
                    }
                } else if (!this$bankCheckId.equals(other$bankCheckId)) {
                    return false;
                }

                // List equality is element by element in order, so [1, 2] and [2, 1] are unequal,
                // and an empty list is unequal to null.
                Object this$bankCheckIds = this.getBankCheckIds();
                Object other$bankCheckIds = other.getBankCheckIds();
                if (this$bankCheckIds == null) {
                    if (other$bankCheckIds != null) {
                        return false;
                    }
                } else if (!this$bankCheckIds.equals(other$bankCheckIds)) {
                    return false;
                }

                // BigDecimal.equals compares both value and scale: 2.5 and 2.50 make the requests
                // unequal even though compareTo would return 0 for them.
                Object this$tradeAmt = this.getTradeAmt();
                Object other$tradeAmt = other.getTradeAmt();
                if (this$tradeAmt == null) {
                    if (other$tradeAmt != null) {
                        return false;
                    }
                } else if (!this$tradeAmt.equals(other$tradeAmt)) {
                    return false;
                }

                // Each bound of a range is compared on its own; a request with only a start and
                // one with only an end are unequal.
                Object this$totalChargeStart = this.getTotalChargeStart();
                Object other$totalChargeStart = other.getTotalChargeStart();
                if (this$totalChargeStart == null) {
                    if (other$totalChargeStart != null) {
                        return false;
                    }
                } else if (!this$totalChargeStart.equals(other$totalChargeStart)) {
                    return false;
                }

                Object this$totalChargeEnd = this.getTotalChargeEnd();
                Object other$totalChargeEnd = other.getTotalChargeEnd();
                if (this$totalChargeEnd == null) {
                    if (other$totalChargeEnd != null) {
                        return false;
                    }
                } else if (!this$totalChargeEnd.equals(other$totalChargeEnd)) {
                    return false;
                }

                Object this$payerName = this.getPayerName();
                Object other$payerName = other.getPayerName();
                if (this$payerName == null) {
                    if (other$payerName != null) {
                        return false;
                    }
                } else if (!this$payerName.equals(other$payerName)) {
                    return false;
                }

                Object this$payerSubAccountNo = this.getPayerSubAccountNo();
                Object other$payerSubAccountNo = other.getPayerSubAccountNo();
                if (this$payerSubAccountNo == null) {
                    if (other$payerSubAccountNo != null) {
                        return false;
                    }
                } else if (!this$payerSubAccountNo.equals(other$payerSubAccountNo)) {
                    return false;
                }

                Object this$payeeSubAccountNo = this.getPayeeSubAccountNo();
                Object other$payeeSubAccountNo = other.getPayeeSubAccountNo();
                if (this$payeeSubAccountNo == null) {
                    if (other$payeeSubAccountNo != null) {
                        return false;
                    }
                } else if (!this$payeeSubAccountNo.equals(other$payeeSubAccountNo)) {
                    return false;
                }

                Object this$payeeSubAccountNoList = this.getPayeeSubAccountNoList();
                Object other$payeeSubAccountNoList = other.getPayeeSubAccountNoList();
                if (this$payeeSubAccountNoList == null) {
                    if (other$payeeSubAccountNoList != null) {
                        return false;
                    }
                } else if (!this$payeeSubAccountNoList.equals(other$payeeSubAccountNoList)) {
                    return false;
                }

                Object this$payeeSubAccountName = this.getPayeeSubAccountName();
                Object other$payeeSubAccountName = other.getPayeeSubAccountName();
                if (this$payeeSubAccountName == null) {
                    if (other$payeeSubAccountName != null) {
                        return false;
                    }
                } else if (!this$payeeSubAccountName.equals(other$payeeSubAccountName)) {
                    return false;
                }

                Object this$payeeSubAccountNameList = this.getPayeeSubAccountNameList();
                Object other$payeeSubAccountNameList = other.getPayeeSubAccountNameList();
                if (this$payeeSubAccountNameList == null) {
                    if (other$payeeSubAccountNameList != null) {
                        return false;
                    }
                } else if (!this$payeeSubAccountNameList.equals(other$payeeSubAccountNameList)) {
                    return false;
                }

                Object this$payeeName = this.getPayeeName();
                Object other$payeeName = other.getPayeeName();
                if (this$payeeName == null) {
                    if (other$payeeName != null) {
                        return false;
                    }
                } else if (!this$payeeName.equals(other$payeeName)) {
                    return false;
                }

                // payeeId is compared as text, so two ids differing only in leading zeros or
                // whitespace are unequal.
                Object this$payeeId = this.getPayeeId();
                Object other$payeeId = other.getPayeeId();
                if (this$payeeId == null) {
                    if (other$payeeId != null) {
                        return false;
                    }
                } else if (!this$payeeId.equals(other$payeeId)) {
                    return false;
                }

                // Date.equals compares the exact millisecond instant, so two bounds on the same
                // calendar day but a second apart are unequal.
                Object this$tradeDateStart = this.getTradeDateStart();
                Object other$tradeDateStart = other.getTradeDateStart();
                if (this$tradeDateStart == null) {
                    if (other$tradeDateStart != null) {
                        return false;
                    }
                } else if (!this$tradeDateStart.equals(other$tradeDateStart)) {
                    return false;
                }

                Object this$tradeDateEnd = this.getTradeDateEnd();
                Object other$tradeDateEnd = other.getTradeDateEnd();
                if (this$tradeDateEnd == null) {
                    if (other$tradeDateEnd != null) {
                        return false;
                    }
                } else if (!this$tradeDateEnd.equals(other$tradeDateEnd)) {
                    return false;
                }

                Object this$bankWitnessSeq = this.getBankWitnessSeq();
                Object other$bankWitnessSeq = other.getBankWitnessSeq();
                if (this$bankWitnessSeq == null) {
                    if (other$bankWitnessSeq != null) {
                        return false;
                    }
                } else if (!this$bankWitnessSeq.equals(other$bankWitnessSeq)) {
                    return false;
                }

                Object this$bankTradeSeq = this.getBankTradeSeq();
                Object other$bankTradeSeq = other.getBankTradeSeq();
                if (this$bankTradeSeq == null) {
                    if (other$bankTradeSeq != null) {
                        return false;
                    }
                } else if (!this$bankTradeSeq.equals(other$bankTradeSeq)) {
                    return false;
                }

                Object this$fileName = this.getFileName();
                Object other$fileName = other.getFileName();
                if (this$fileName == null) {
                    if (other$fileName != null) {
                        return false;
                    }
                } else if (!this$fileName.equals(other$fileName)) {
                    return false;
                }

                Object this$writeOffFlag = this.getWriteOffFlag();
                Object other$writeOffFlag = other.getWriteOffFlag();
                if (this$writeOffFlag == null) {
                    if (other$writeOffFlag != null) {
                        return false;
                    }
                } else if (!this$writeOffFlag.equals(other$writeOffFlag)) {
                    return false;
                }

                // Integer.equals compares values, so two separately boxed status numbers match
                // whenever the numbers are the same.
                Object this$status = this.getStatus();
                Object other$status = other.getStatus();
                if (this$status == null) {
                    if (other$status != null) {
                        return false;
                    }
                } else if (!this$status.equals(other$status)) {
                    return false;
                }

                Object this$lastPayDateStart = this.getLastPayDateStart();
                Object other$lastPayDateStart = other.getLastPayDateStart();
                if (this$lastPayDateStart == null) {
                    if (other$lastPayDateStart != null) {
                        return false;
                    }
                } else if (!this$lastPayDateStart.equals(other$lastPayDateStart)) {
                    return false;
                }

                Object this$lastPayDateEnd = this.getLastPayDateEnd();
                Object other$lastPayDateEnd = other.getLastPayDateEnd();
                if (this$lastPayDateEnd == null) {
                    if (other$lastPayDateEnd != null) {
                        return false;
                    }
                } else if (!this$lastPayDateEnd.equals(other$lastPayDateEnd)) {
                    return false;
                }

                Object this$fscOrderNo = this.getFscOrderNo();
                Object other$fscOrderNo = other.getFscOrderNo();
                if (this$fscOrderNo == null) {
                    if (other$fscOrderNo != null) {
                        return false;
                    }
                } else if (!this$fscOrderNo.equals(other$fscOrderNo)) {
                    return false;
                }

                // Order and duplicates in the id list both matter: [7, 7] differs from [7].
                Object this$fscOrderIds = this.getFscOrderIds();
                Object other$fscOrderIds = other.getFscOrderIds();
                if (this$fscOrderIds == null) {
                    if (other$fscOrderIds != null) {
                        return false;
                    }
                } else if (!this$fscOrderIds.equals(other$fscOrderIds)) {
                    return false;
                }

                Object this$shouldPayNo = this.getShouldPayNo();
                Object other$shouldPayNo = other.getShouldPayNo();
                if (this$shouldPayNo == null) {
                    if (other$shouldPayNo != null) {
                        return false;
                    }
                } else if (!this$shouldPayNo.equals(other$shouldPayNo)) {
                    return false;
                }

                Object this$createTimeBegin = this.getCreateTimeBegin();
                Object other$createTimeBegin = other.getCreateTimeBegin();
                if (this$createTimeBegin == null) {
                    if (other$createTimeBegin != null) {
                        return false;
                    }
                } else if (!this$createTimeBegin.equals(other$createTimeBegin)) {
                    return false;
                }

                Object this$createTimeEnd = this.getCreateTimeEnd();
                Object other$createTimeEnd = other.getCreateTimeEnd();
                if (this$createTimeEnd == null) {
                    if (other$createTimeEnd != null) {
                        return false;
                    }
                } else if (!this$createTimeEnd.equals(other$createTimeEnd)) {
                    return false;
                }

                Object this$tabId = this.getTabId();
                Object other$tabId = other.getTabId();
                if (this$tabId == null) {
                    if (other$tabId != null) {
                        return false;
                    }
                } else if (!this$tabId.equals(other$tabId)) {
                    return false;
                }

                Object this$orgIds = this.getOrgIds();
                Object other$orgIds = other.getOrgIds();
                if (this$orgIds == null) {
                    if (other$orgIds != null) {
                        return false;
                    }
                } else if (!this$orgIds.equals(other$orgIds)) {
                    return false;
                }

                Object this$withdrawalStatus = this.getWithdrawalStatus();
                Object other$withdrawalStatus = other.getWithdrawalStatus();
                if (this$withdrawalStatus == null) {
                    if (other$withdrawalStatus != null) {
                        return false;
                    }
                } else if (!this$withdrawalStatus.equals(other$withdrawalStatus)) {
                    return false;
                }

                Object this$purOrgIdList = this.getPurOrgIdList();
                Object other$purOrgIdList = other.getPurOrgIdList();
                if (this$purOrgIdList == null) {
                    if (other$purOrgIdList != null) {
                        return false;
                    }
                } else if (!this$purOrgIdList.equals(other$purOrgIdList)) {
                    return false;
                }

                Object this$purOrgPathList = this.getPurOrgPathList();
                Object other$purOrgPathList = other.getPurOrgPathList();
                if (this$purOrgPathList == null) {
                    if (other$purOrgPathList != null) {
                        return false;
                    }
                } else if (!this$purOrgPathList.equals(other$purOrgPathList)) {
                    return false;
                }

                Object this$purNo = this.getPurNo();
                Object other$purNo = other.getPurNo();
                if (this$purNo == null) {
                    if (other$purNo != null) {
                        return false;
                    }
                } else if (!this$purNo.equals(other$purNo)) {
                    return false;
                }

                // Compared as Long; payerIds and qryPayerIds are compared separately further down.
                Object this$payerId = this.getPayerId();
                Object other$payerId = other.getPayerId();
                if (this$payerId == null) {
                    if (other$payerId != null) {
                        return false;
                    }
                } else if (!this$payerId.equals(other$payerId)) {
                    return false;
                }

                Object this$jsdOrderNo = this.getJsdOrderNo();
                Object other$jsdOrderNo = other.getJsdOrderNo();
                if (this$jsdOrderNo == null) {
                    if (other$jsdOrderNo != null) {
                        return false;
                    }
                } else if (!this$jsdOrderNo.equals(other$jsdOrderNo)) {
                    return false;
                }

                Object this$invoiceNo = this.getInvoiceNo();
                Object other$invoiceNo = other.getInvoiceNo();
                if (this$invoiceNo == null) {
                    if (other$invoiceNo != null) {
                        return false;
                    }
                } else if (!this$invoiceNo.equals(other$invoiceNo)) {
                    return false;
                }

                Object this$invoiceCode = this.getInvoiceCode();
                Object other$invoiceCode = other.getInvoiceCode();
                if (this$invoiceCode == null) {
                    if (other$invoiceCode != null) {
                        return false;
                    }
                } else if (!this$invoiceCode.equals(other$invoiceCode)) {
                    return false;
                }

                Object this$invoiceState = this.getInvoiceState();
                Object other$invoiceState = other.getInvoiceState();
                if (this$invoiceState == null) {
                    if (other$invoiceState != null) {
                        return false;
                    }
                } else if (!this$invoiceState.equals(other$invoiceState)) {
                    return false;
                }

                // A null flag differs from Boolean.FALSE here, so a request with isSelect never
                // set is unequal to one where it was set to false.
                Object this$isSelect = this.getIsSelect();
                Object other$isSelect = other.getIsSelect();
                if (this$isSelect == null) {
                    if (other$isSelect != null) {
                        return false;
                    }
                } else if (!this$isSelect.equals(other$isSelect)) {
                    return false;
                }

                Object this$toPayerIds = this.getToPayerIds();
                Object other$toPayerIds = other.getToPayerIds();
                if (this$toPayerIds == null) {
                    if (other$toPayerIds != null) {
                        return false;
                    }
                } else if (!this$toPayerIds.equals(other$toPayerIds)) {
                    return false;
                }

                Object this$toPayerNames = this.getToPayerNames();
                Object other$toPayerNames = other.getToPayerNames();
                if (this$toPayerNames == null) {
                    if (other$toPayerNames != null) {
                        return false;
                    }
                } else if (!this$toPayerNames.equals(other$toPayerNames)) {
                    return false;
                }

                Object this$secondOrgId = this.getSecondOrgId();
                Object other$secondOrgId = other.getSecondOrgId();
                if (this$secondOrgId == null) {
                    if (other$secondOrgId != null) {
                        return false;
                    }
                } else if (!this$secondOrgId.equals(other$secondOrgId)) {
                    return false;
                }

                Object this$accountNoType = this.getAccountNoType();
                Object other$accountNoType = other.getAccountNoType();
                if (this$accountNoType == null) {
                    if (other$accountNoType != null) {
                        return false;
                    }
                } else if (!this$accountNoType.equals(other$accountNoType)) {
                    return false;
                }

                Object this$menuCode = this.getMenuCode();
                Object other$menuCode = other.getMenuCode();
                if (this$menuCode == null) {
                    if (other$menuCode != null) {
                        return false;
                    }
                } else if (!this$menuCode.equals(other$menuCode)) {
                    return false;
                }

                // Delegates to the list's equals, which in turn uses SortQueryConfigBo.equals for
                // each pair of elements in order.
                Object this$sortQueryConfigList = this.getSortQueryConfigList();
                Object other$sortQueryConfigList = other.getSortQueryConfigList();
                if (this$sortQueryConfigList == null) {
                    if (other$sortQueryConfigList != null) {
                        return false;
                    }
                } else if (!this$sortQueryConfigList.equals(other$sortQueryConfigList)) {
                    return false;
                }

                Object this$sortNo = this.getSortNo();
                Object other$sortNo = other.getSortNo();
                if (this$sortNo == null) {
                    if (other$sortNo != null) {
                        return false;
                    }
                } else if (!this$sortNo.equals(other$sortNo)) {
                    return false;
                }

                Object this$funcFlag = this.getFuncFlag();
                Object other$funcFlag = other.getFuncFlag();
                if (this$funcFlag == null) {
                    if (other$funcFlag != null) {
                        return false;
                    }
                } else if (!this$funcFlag.equals(other$funcFlag)) {
                    return false;
                }

                Object this$payerOrgCode = this.getPayerOrgCode();
                Object other$payerOrgCode = other.getPayerOrgCode();
                if (this$payerOrgCode == null) {
                    if (other$payerOrgCode != null) {
                        return false;
                    }
                } else if (!this$payerOrgCode.equals(other$payerOrgCode)) {
                    return false;
                }

                Object this$payerAccountName = this.getPayerAccountName();
                Object other$payerAccountName = other.getPayerAccountName();
                if (this$payerAccountName == null) {
                    if (other$payerAccountName != null) {
                        return false;
                    }
                } else if (!this$payerAccountName.equals(other$payerAccountName)) {
                    return false;
                }

                Object this$payerBankAccount = this.getPayerBankAccount();
                Object other$payerBankAccount = other.getPayerBankAccount();
                if (this$payerBankAccount == null) {
                    if (other$payerBankAccount != null) {
                        return false;
                    }
                } else if (!this$payerBankAccount.equals(other$payerBankAccount)) {
                    return false;
                }

                Object this$payerBankName = this.getPayerBankName();
                Object other$payerBankName = other.getPayerBankName();
                if (this$payerBankName == null) {
                    if (other$payerBankName != null) {
                        return false;
                    }
                } else if (!this$payerBankName.equals(other$payerBankName)) {
                    return false;
                }

                Object this$payeeOraCode = this.getPayeeOraCode();
                Object other$payeeOraCode = other.getPayeeOraCode();
                if (this$payeeOraCode == null) {
                    if (other$payeeOraCode != null) {
                        return false;
                    }
                } else if (!this$payeeOraCode.equals(other$payeeOraCode)) {
                    return false;
                }

                Object this$payeeOraName = this.getPayeeOraName();
                Object other$payeeOraName = other.getPayeeOraName();
                if (this$payeeOraName == null) {
                    if (other$payeeOraName != null) {
                        return false;
                    }
                } else if (!this$payeeOraName.equals(other$payeeOraName)) {
                    return false;
                }

                Object this$payeeAccountNo = this.getPayeeAccountNo();
                Object other$payeeAccountNo = other.getPayeeAccountNo();
                if (this$payeeAccountNo == null) {
                    if (other$payeeAccountNo != null) {
                        return false;
                    }
                } else if (!this$payeeAccountNo.equals(other$payeeAccountNo)) {
                    return false;
                }

                Object this$payeeAccountName = this.getPayeeAccountName();
                Object other$payeeAccountName = other.getPayeeAccountName();
                if (this$payeeAccountName == null) {
                    if (other$payeeAccountName != null) {
                        return false;
                    }
                } else if (!this$payeeAccountName.equals(other$payeeAccountName)) {
                    return false;
                }

                // Scale-sensitive BigDecimal comparison again: a fee of 0 and one of 0.00 are
                // unequal.
                Object this$handlingFee = this.getHandlingFee();
                Object other$handlingFee = other.getHandlingFee();
                if (this$handlingFee == null) {
                    if (other$handlingFee != null) {
                        return false;
                    }
                } else if (!this$handlingFee.equals(other$handlingFee)) {
                    return false;
                }

                // Text comparison: the same trade day written in two different formats counts as
                // two different values.
                Object this$tradeDate = this.getTradeDate();
                Object other$tradeDate = other.getTradeDate();
                if (this$tradeDate == null) {
                    if (other$tradeDate != null) {
                        return false;
                    }
                } else if (!this$tradeDate.equals(other$tradeDate)) {
                    return false;
                }

                Object this$tradeTime = this.getTradeTime();
                Object other$tradeTime = other.getTradeTime();
                if (this$tradeTime == null) {
                    if (other$tradeTime != null) {
                        return false;
                    }
                } else if (!this$tradeTime.equals(other$tradeTime)) {
                    return false;
                }

                Object this$bankWitnessSeqList = this.getBankWitnessSeqList();
                Object other$bankWitnessSeqList = other.getBankWitnessSeqList();
                if (this$bankWitnessSeqList == null) {
                    if (other$bankWitnessSeqList != null) {
                        return false;
                    }
                } else if (!this$bankWitnessSeqList.equals(other$bankWitnessSeqList)) {
                    return false;
                }

                Object this$memo = this.getMemo();
                Object other$memo = other.getMemo();
                if (this$memo == null) {
                    if (other$memo != null) {
                        return false;
                    }
                } else if (!this$memo.equals(other$memo)) {
                    return false;
                }

                Object this$fileAddr = this.getFileAddr();
                Object other$fileAddr = other.getFileAddr();
                if (this$fileAddr == null) {
                    if (other$fileAddr != null) {
                        return false;
                    }
                } else if (!this$fileAddr.equals(other$fileAddr)) {
                    return false;
                }

                Object this$writeOffFlagS = this.getWriteOffFlagS();
                Object other$writeOffFlagS = other.getWriteOffFlagS();
                if (this$writeOffFlagS == null) {
                    if (other$writeOffFlagS != null) {
                        return false;
                    }
                } else if (!this$writeOffFlagS.equals(other$writeOffFlagS)) {
                    return false;
                }

                Object this$updateTime = this.getUpdateTime();
                Object other$updateTime = other.getUpdateTime();
                if (this$updateTime == null) {
                    if (other$updateTime != null) {
                        return false;
                    }
                } else if (!this$updateTime.equals(other$updateTime)) {
                    return false;
                }

                Object this$updateTimeStart = this.getUpdateTimeStart();
                Object other$updateTimeStart = other.getUpdateTimeStart();
                if (this$updateTimeStart == null) {
                    if (other$updateTimeStart != null) {
                        return false;
                    }
                } else if (!this$updateTimeStart.equals(other$updateTimeStart)) {
                    return false;
                }

                Object this$updateTimeEnd = this.getUpdateTimeEnd();
                Object other$updateTimeEnd = other.getUpdateTimeEnd();
                if (this$updateTimeEnd == null) {
                    if (other$updateTimeEnd != null) {
                        return false;
                    }
                } else if (!this$updateTimeEnd.equals(other$updateTimeEnd)) {
                    return false;
                }

                Object this$createTime = this.getCreateTime();
                Object other$createTime = other.getCreateTime();
                if (this$createTime == null) {
                    if (other$createTime != null) {
                        return false;
                    }
                } else if (!this$createTime.equals(other$createTime)) {
                    return false;
                }

                // createTimeStart is a String, so this is a text comparison, unlike
                // createTimeBegin and createTimeEnd, which were compared as Date instants.
                Object this$createTimeStart = this.getCreateTimeStart();
                Object other$createTimeStart = other.getCreateTimeStart();
                if (this$createTimeStart == null) {
                    if (other$createTimeStart != null) {
                        return false;
                    }
                } else if (!this$createTimeStart.equals(other$createTimeStart)) {
                    return false;
                }

                // Independent of the single status compared earlier; both must match for the
                // requests to be equal.
                Object this$statusList = this.getStatusList();
                Object other$statusList = other.getStatusList();
                if (this$statusList == null) {
                    if (other$statusList != null) {
                        return false;
                    }
                } else if (!this$statusList.equals(other$statusList)) {
                    return false;
                }

                Object this$orderBy = this.getOrderBy();
                Object other$orderBy = other.getOrderBy();
                if (this$orderBy == null) {
                    if (other$orderBy != null) {
                        return false;
                    }
                } else if (!this$orderBy.equals(other$orderBy)) {
                    return false;
                }

                Object this$writeOffMemo = this.getWriteOffMemo();
                Object other$writeOffMemo = other.getWriteOffMemo();
                if (this$writeOffMemo == null) {
                    if (other$writeOffMemo != null) {
                        return false;
                    }
                } else if (!this$writeOffMemo.equals(other$writeOffMemo)) {
                    return false;
                }

                Object this$lastPayDate = this.getLastPayDate();
                Object other$lastPayDate = other.getLastPayDate();
                if (this$lastPayDate == null) {
                    if (other$lastPayDate != null) {
                        return false;
                    }
                } else if (!this$lastPayDate.equals(other$lastPayDate)) {
                    return false;
                }

                Object this$fscOrderId = this.getFscOrderId();
                Object other$fscOrderId = other.getFscOrderId();
                if (this$fscOrderId == null) {
                    if (other$fscOrderId != null) {
                        return false;
                    }
                } else if (!this$fscOrderId.equals(other$fscOrderId)) {
                    return false;
                }

                Object this$bankCheckIdS = this.getBankCheckIds();
                Object other$bankCheckIdS = other.getBankCheckIds();
                if (this$bankCheckIdS == null) {
                    if (other$bankCheckIdS != null) {
                        return false;
                    }
                } else if (!this$bankCheckIdS.equals(other$bankCheckIdS)) {
                    return false;
                }

                Object this$payOperName = this.getPayOperName();
                Object other$payOperName = other.getPayOperName();
                if (this$payOperName == null) {
                    if (other$payOperName != null) {
                        return false;
                    }
                } else if (!this$payOperName.equals(other$payOperName)) {
                    return false;
                }

                Object this$payTime = this.getPayTime();
                Object other$payTime = other.getPayTime();
                if (this$payTime == null) {
                    if (other$payTime != null) {
                        return false;
                    }
                } else if (!this$payTime.equals(other$payTime)) {
                    return false;
                }

                Object this$createOperName = this.getCreateOperName();
                Object other$createOperName = other.getCreateOperName();
                if (this$createOperName == null) {
                    if (other$createOperName != null) {
                        return false;
                    }
                } else if (!this$createOperName.equals(other$createOperName)) {
                    return false;
                }

                Object this$payeeBankName = this.getPayeeBankName();
                Object other$payeeBankName = other.getPayeeBankName();
                if (this$payeeBankName == null) {
                    if (other$payeeBankName != null) {
                        return false;
                    }
                } else if (!this$payeeBankName.equals(other$payeeBankName)) {
                    return false;
                }

                Object this$fscBusiTypeName = this.getFscBusiTypeName();
                Object other$fscBusiTypeName = other.getFscBusiTypeName();
                if (this$fscBusiTypeName == null) {
                    if (other$fscBusiTypeName != null) {
                        return false;
                    }
                } else if (!this$fscBusiTypeName.equals(other$fscBusiTypeName)) {
                    return false;
                }

                Object this$purchaserName = this.getPurchaserName();
                Object other$purchaserName = other.getPurchaserName();
                if (this$purchaserName == null) {
                    if (other$purchaserName != null) {
                        return false;
                    }
                } else if (!this$purchaserName.equals(other$purchaserName)) {
                    return false;
                }

                Object this$purchaserId = this.getPurchaserId();
                Object other$purchaserId = other.getPurchaserId();
                if (this$purchaserId == null) {
                    if (other$purchaserId != null) {
                        return false;
                    }
                } else if (!this$purchaserId.equals(other$purchaserId)) {
                    return false;
                }

                Object this$payerIds = this.getPayerIds();
                Object other$payerIds = other.getPayerIds();
                if (this$payerIds == null) {
                    if (other$payerIds != null) {
                        return false;
                    }
                } else if (!this$payerIds.equals(other$payerIds)) {
                    return false;
                }

                Object this$payerNames = this.getPayerNames();
                Object other$payerNames = other.getPayerNames();
                if (this$payerNames == null) {
                    if (other$payerNames != null) {
                        return false;
                    }
                } else if (!this$payerNames.equals(other$payerNames)) {
                    return false;
                }

                // Three-state Boolean comparison; null only equals null.
                Object this$orgOpertion = this.getOrgOpertion();
                Object other$orgOpertion = other.getOrgOpertion();
                if (this$orgOpertion == null) {
                    if (other$orgOpertion != null) {
                        return false;
                    }
                } else if (!this$orgOpertion.equals(other$orgOpertion)) {
                    return false;
                }

                Object this$payerSubAccountNos = this.getPayerSubAccountNos();
                Object other$payerSubAccountNos = other.getPayerSubAccountNos();
                if (this$payerSubAccountNos == null) {
                    if (other$payerSubAccountNos != null) {
                        return false;
                    }
                } else if (!this$payerSubAccountNos.equals(other$payerSubAccountNos)) {
                    return false;
                }

                Object this$withdrawalStatusStr = this.getWithdrawalStatusStr();
                Object other$withdrawalStatusStr = other.getWithdrawalStatusStr();
                if (this$withdrawalStatusStr == null) {
                    if (other$withdrawalStatusStr != null) {
                        return false;
                    }
                } else if (!this$withdrawalStatusStr.equals(other$withdrawalStatusStr)) {
                    return false;
                }

                // Uses the list's equals, so each pair of FscOrderPO elements is compared with
                // FscOrderPO.equals in order.
                Object this$fscOrderInfoList = this.getFscOrderInfoList();
                Object other$fscOrderInfoList = other.getFscOrderInfoList();
                if (this$fscOrderInfoList == null) {
                    if (other$fscOrderInfoList != null) {
                        return false;
                    }
                } else if (!this$fscOrderInfoList.equals(other$fscOrderInfoList)) {
                    return false;
                }

                Object this$toPayIds = this.getToPayIds();
                Object other$toPayIds = other.getToPayIds();
                if (this$toPayIds == null) {
                    if (other$toPayIds != null) {
                        return false;
                    }
                } else if (!this$toPayIds.equals(other$toPayIds)) {
                    return false;
                }

                Object this$zdOrgIds = this.getZdOrgIds();
                Object other$zdOrgIds = other.getZdOrgIds();
                if (this$zdOrgIds == null) {
                    if (other$zdOrgIds != null) {
                        return false;
                    }
                } else if (!this$zdOrgIds.equals(other$zdOrgIds)) {
                    return false;
                }

                Object this$refundState = this.getRefundState();
                Object other$refundState = other.getRefundState();
                if (this$refundState == null) {
                    if (other$refundState != null) {
                        return false;
                    }
                } else if (!this$refundState.equals(other$refundState)) {
                    return false;
                }

                Object this$model = this.getModel();
                Object other$model = other.getModel();
                if (this$model == null) {
                    if (other$model != null) {
                        return false;
                    }
                } else if (!this$model.equals(other$model)) {
                    return false;
                }

                Object this$balanceId = this.getBalanceId();
                Object other$balanceId = other.getBalanceId();
                if (this$balanceId == null) {
                    if (other$balanceId != null) {
                        return false;
                    }
                } else if (!this$balanceId.equals(other$balanceId)) {
                    return false;
                }

                // BigDecimal comparison including scale.
                Object this$usedAmount = this.getUsedAmount();
                Object other$usedAmount = other.getUsedAmount();
                if (this$usedAmount == null) {
                    if (other$usedAmount != null) {
                        return false;
                    }
                } else if (!this$usedAmount.equals(other$usedAmount)) {
                    return false;
                }

                Object this$tradeTimeBegin = this.getTradeTimeBegin();
                Object other$tradeTimeBegin = other.getTradeTimeBegin();
                if (this$tradeTimeBegin == null) {
                    if (other$tradeTimeBegin != null) {
                        return false;
                    }
                } else if (!this$tradeTimeBegin.equals(other$tradeTimeBegin)) {
                    return false;
                }

                Object this$tradeTimeEnd = this.getTradeTimeEnd();
                Object other$tradeTimeEnd = other.getTradeTimeEnd();
                if (this$tradeTimeEnd == null) {
                    if (other$tradeTimeEnd != null) {
                        return false;
                    }
                } else if (!this$tradeTimeEnd.equals(other$tradeTimeEnd)) {
                    return false;
                }

                Object this$updateTimeBegin = this.getUpdateTimeBegin();
                Object other$updateTimeBegin = other.getUpdateTimeBegin();
                if (this$updateTimeBegin == null) {
                    if (other$updateTimeBegin != null) {
                        return false;
                    }
                } else if (!this$updateTimeBegin.equals(other$updateTimeBegin)) {
                    return false;
                }

                Object this$claimNumber = this.getClaimNumber();
                Object other$claimNumber = other.getClaimNumber();
                if (this$claimNumber == null) {
                    if (other$claimNumber != null) {
                        return false;
                    }
                } else if (!this$claimNumber.equals(other$claimNumber)) {
                    return false;
                }

                Object this$claimLineNumber = this.getClaimLineNumber();
                Object other$claimLineNumber = other.getClaimLineNumber();
                if (this$claimLineNumber == null) {
                    if (other$claimLineNumber != null) {
                        return false;
                    }
                } else if (!this$claimLineNumber.equals(other$claimLineNumber)) {
                    return false;
                }

                // Scale matters here as with every BigDecimal field in this class.
                Object this$payAmountBegin = this.getPayAmountBegin();
                Object other$payAmountBegin = other.getPayAmountBegin();
                if (this$payAmountBegin == null) {
                    if (other$payAmountBegin != null) {
                        return false;
                    }
                } else if (!this$payAmountBegin.equals(other$payAmountBegin)) {
                    return false;
                }

                Object this$payAmountEnd = this.getPayAmountEnd();
                Object other$payAmountEnd = other.getPayAmountEnd();
                if (this$payAmountEnd == null) {
                    if (other$payAmountEnd != null) {
                        return false;
                    }
                } else if (!this$payAmountEnd.equals(other$payAmountEnd)) {
                    return false;
                }

                Object this$refundStateList = this.getRefundStateList();
                Object other$refundStateList = other.getRefundStateList();
                if (this$refundStateList == null) {
                    if (other$refundStateList != null) {
                        return false;
                    }
                } else if (!this$refundStateList.equals(other$refundStateList)) {
                    return false;
                }

                Object this$createUserName = this.getCreateUserName();
                Object other$createUserName = other.getCreateUserName();
                if (this$createUserName == null) {
                    if (other$createUserName != null) {
                        return false;
                    }
                } else if (!this$createUserName.equals(other$createUserName)) {
                    return false;
                }

                Object this$createUserLdapName = this.getCreateUserLdapName();
                Object other$createUserLdapName = other.getCreateUserLdapName();
                if (this$createUserLdapName == null) {
                    if (other$createUserLdapName != null) {
                        return false;
                    }
                } else if (!this$createUserLdapName.equals(other$createUserLdapName)) {
                    return false;
                }

                Object this$writeOffApprovalNo = this.getWriteOffApprovalNo();
                Object other$writeOffApprovalNo = other.getWriteOffApprovalNo();
                if (this$writeOffApprovalNo == null) {
                    if (other$writeOffApprovalNo != null) {
                        return false;
                    }
                } else if (!this$writeOffApprovalNo.equals(other$writeOffApprovalNo)) {
                    return false;
                }

                Object this$writeOffApprovalId = this.getWriteOffApprovalId();
                Object other$writeOffApprovalId = other.getWriteOffApprovalId();
                if (this$writeOffApprovalId == null) {
                    if (other$writeOffApprovalId != null) {
                        return false;
                    }
                } else if (!this$writeOffApprovalId.equals(other$writeOffApprovalId)) {
                    return false;
                }

                Object this$planNo = this.getPlanNo();
                Object other$planNo = other.getPlanNo();
                if (this$planNo == null) {
                    if (other$planNo != null) {
                        return false;
                    }
                } else if (!this$planNo.equals(other$planNo)) {
                    return false;
                }

                Object this$sourceType = this.getSourceType();
                Object other$sourceType = other.getSourceType();
                if (this$sourceType == null) {
                    if (other$sourceType != null) {
                        return false;
                    }
                } else if (!this$sourceType.equals(other$sourceType)) {
                    return false;
                }

                Object this$witnessSysSeqNo = this.getWitnessSysSeqNo();
                Object other$witnessSysSeqNo = other.getWitnessSysSeqNo();
                if (this$witnessSysSeqNo == null) {
                    if (other$witnessSysSeqNo != null) {
                        return false;
                    }
                } else if (!this$witnessSysSeqNo.equals(other$witnessSysSeqNo)) {
                    return false;
                }

                Object this$cancelOrderType = this.getCancelOrderType();
                Object other$cancelOrderType = other.getCancelOrderType();
                if (this$cancelOrderType == null) {
                    if (other$cancelOrderType != null) {
                        return false;
                    }
                } else if (!this$cancelOrderType.equals(other$cancelOrderType)) {
                    return false;
                }

                Object this$cancelOrderTypeStr = this.getCancelOrderTypeStr();
                Object other$cancelOrderTypeStr = other.getCancelOrderTypeStr();
                if (this$cancelOrderTypeStr == null) {
                    if (other$cancelOrderTypeStr != null) {
                        return false;
                    }
                } else if (!this$cancelOrderTypeStr.equals(other$cancelOrderTypeStr)) {
                    return false;
                }

                // String comparison of amount text: "10" and "10.00" are unequal even though they
                // name the same amount.
                Object this$tradeAmtStart = this.getTradeAmtStart();
                Object other$tradeAmtStart = other.getTradeAmtStart();
                if (this$tradeAmtStart == null) {
                    if (other$tradeAmtStart != null) {
                        return false;
                    }
                } else if (!this$tradeAmtStart.equals(other$tradeAmtStart)) {
                    return false;
                }

                Object this$tradeAmtEnd = this.getTradeAmtEnd();
                Object other$tradeAmtEnd = other.getTradeAmtEnd();
                if (this$tradeAmtEnd == null) {
                    if (other$tradeAmtEnd != null) {
                        return false;
                    }
                } else if (!this$tradeAmtEnd.equals(other$tradeAmtEnd)) {
                    return false;
                }

                // A default request holds 0 here; a request where null was set explicitly fails
                // this check against a default one.
                Object this$isZdPayOrder = this.getIsZdPayOrder();
                Object other$isZdPayOrder = other.getIsZdPayOrder();
                if (this$isZdPayOrder == null) {
                    if (other$isZdPayOrder != null) {
                        return false;
                    }
                } else if (!this$isZdPayOrder.equals(other$isZdPayOrder)) {
                    return false;
                }

                Object this$outPayOrderIds = this.getOutPayOrderIds();
                Object other$outPayOrderIds = other.getOutPayOrderIds();
                if (this$outPayOrderIds == null) {
                    if (other$outPayOrderIds != null) {
                        return false;
                    }
                } else if (!this$outPayOrderIds.equals(other$outPayOrderIds)) {
                    return false;
                }

                Object this$orderNoList = this.getOrderNoList();
                Object other$orderNoList = other.getOrderNoList();
                if (this$orderNoList == null) {
                    if (other$orderNoList != null) {
                        return false;
                    }
                } else if (!this$orderNoList.equals(other$orderNoList)) {
                    return false;
                }

                Object this$writeOffCreateTime = this.getWriteOffCreateTime();
                Object other$writeOffCreateTime = other.getWriteOffCreateTime();
                if (this$writeOffCreateTime == null) {
                    if (other$writeOffCreateTime != null) {
                        return false;
                    }
                } else if (!this$writeOffCreateTime.equals(other$writeOffCreateTime)) {
                    return false;
                }

                Object this$selectDate = this.getSelectDate();
                Object other$selectDate = other.getSelectDate();
                if (this$selectDate == null) {
                    if (other$selectDate != null) {
                        return false;
                    }
                } else if (!this$selectDate.equals(other$selectDate)) {
                    return false;
                }

                Object this$withdrawableStatus = this.getWithdrawableStatus();
                Object other$withdrawableStatus = other.getWithdrawableStatus();
                if (this$withdrawableStatus == null) {
                    if (other$withdrawableStatus != null) {
                        return false;
                    }
                } else if (!this$withdrawableStatus.equals(other$withdrawableStatus)) {
                    return false;
                }

                Object this$jsdFscOrderIds = this.getJsdFscOrderIds();
                Object other$jsdFscOrderIds = other.getJsdFscOrderIds();
                if (this$jsdFscOrderIds == null) {
                    if (other$jsdFscOrderIds != null) {
                        return false;
                    }
                } else if (!this$jsdFscOrderIds.equals(other$jsdFscOrderIds)) {
                    return false;
                }

                Object this$purchaserNameList = this.getPurchaserNameList();
                Object other$purchaserNameList = other.getPurchaserNameList();
                if (this$purchaserNameList == null) {
                    if (other$purchaserNameList != null) {
                        return false;
                    }
                } else if (!this$purchaserNameList.equals(other$purchaserNameList)) {
                    return false;
                }

                Object this$saleOrderNos = this.getSaleOrderNos();
                Object other$saleOrderNos = other.getSaleOrderNos();
                if (this$saleOrderNos == null) {
                    if (other$saleOrderNos != null) {
                        return false;
                    }
                } else if (!this$saleOrderNos.equals(other$saleOrderNos)) {
                    return false;
                }

                Object this$extSaleOrderNos = this.getExtSaleOrderNos();
                Object other$extSaleOrderNos = other.getExtSaleOrderNos();
                if (this$extSaleOrderNos == null) {
                    if (other$extSaleOrderNos != null) {
                        return false;
                    }
                } else if (!this$extSaleOrderNos.equals(other$extSaleOrderNos)) {
                    return false;
                }

                Object this$docOrderNos = this.getDocOrderNos();
                Object other$docOrderNos = other.getDocOrderNos();
                if (this$docOrderNos == null) {
                    if (other$docOrderNos != null) {
                        return false;
                    }
                } else if (!this$docOrderNos.equals(other$docOrderNos)) {
                    return false;
                }

                Object this$invoiceCodeList = this.getInvoiceCodeList();
                Object other$invoiceCodeList = other.getInvoiceCodeList();
                if (this$invoiceCodeList == null) {
                    if (other$invoiceCodeList != null) {
                        return false;
                    }
                } else if (!this$invoiceCodeList.equals(other$invoiceCodeList)) {
                    return false;
                }

                Object this$invoiceNoList = this.getInvoiceNoList();
                Object other$invoiceNoList = other.getInvoiceNoList();
                if (this$invoiceNoList == null) {
                    if (other$invoiceNoList != null) {
                        return false;
                    }
                } else if (!this$invoiceNoList.equals(other$invoiceNoList)) {
                    return false;
                }

                Object this$fscOrderNoList = this.getFscOrderNoList();
                Object other$fscOrderNoList = other.getFscOrderNoList();
                if (this$fscOrderNoList == null) {
                    if (other$fscOrderNoList != null) {
                        return false;
                    }
                } else if (!this$fscOrderNoList.equals(other$fscOrderNoList)) {
                    return false;
                }

                Object this$jsdFscOrderNoList = this.getJsdFscOrderNoList();
                Object other$jsdFscOrderNoList = other.getJsdFscOrderNoList();
                if (this$jsdFscOrderNoList == null) {
                    if (other$jsdFscOrderNoList != null) {
                        return false;
                    }
                } else if (!this$jsdFscOrderNoList.equals(other$jsdFscOrderNoList)) {
                    return false;
                }

                Object this$qryPayerIds = this.getQryPayerIds();
                Object other$qryPayerIds = other.getQryPayerIds();
                if (this$qryPayerIds == null) {
                    if (other$qryPayerIds != null) {
                        return false;
                    }
                } else if (!this$qryPayerIds.equals(other$qryPayerIds)) {
                    return false;
                }

                Object this$qryPayerNames = this.getQryPayerNames();
                Object other$qryPayerNames = other.getQryPayerNames();
                if (this$qryPayerNames == null) {
                    if (other$qryPayerNames != null) {
                        return false;
                    }
                } else if (!this$qryPayerNames.equals(other$qryPayerNames)) {
                    return false;
                }

                // Last field check; reaching past it means every field matched.
                Object this$shorName = this.getShorName();
                Object other$shorName = other.getShorName();
                if (this$shorName == null) {
                    if (other$shorName != null) {
                        return false;
                    }
                } else if (!this$shorName.equals(other$shorName)) {
                    return false;
                }

                // Only reached when the parent agreed and every field of this class matched.
                return true;
            }
        }
    }

    /**
     * Used by equals on the other object: both sides must accept each other's type. A subclass
     * that adds fields can override this to accept only its own type, so a plain instance and a
     * subclass instance do not compare equal in one direction only.
     */
    protected boolean canEqual(final Object other) {
        // Accepts this class and any subclass that does not override the check.
        return other instanceof FscBankCheckItemListEsQryReqBO;
    }

    /**
     * Combines the parent's hash with one term per field in declaration order, multiplying the
     * running result by 59 before adding each term; a null field adds 43 and a non-null field adds
     * its own hashCode. The fields and order match equals, so equal requests hash the same. Any
     * int overflow wraps silently without an exception.
     */
    public int hashCode() {
        int PRIME = 59;
        // Seeds the running value with the parent's hash, so the parent's state affects the result
        // just as it affects equals.
        int result = super.hashCode();
        Object $code = this.getCode();
        // Worked case: if the parent returned 1 and code held "A" (String hash 65), this step
        // gives 1 * 59 + 65 = 124; if bankCheckId is null, the next step gives 124 * 59 + 43 =
        // 7359.
        result = result * 59 + ($code == null ? 43 : $code.hashCode());
        Object $bankCheckId = this.getBankCheckId();
        // A Long's hashCode is its value folded into 32 bits, so a small positive id contributes
        // its own value.
        result = result * 59 + ($bankCheckId == null ? 43 : $bankCheckId.hashCode());
        Object $bankCheckIds = this.getBankCheckIds();
        // List hash starts at 1 and folds in each element with factor 31, so an empty list
        // contributes 1 while a null list contributes 43, matching equals, which also separates
        // null from empty.
        result = result * 59 + ($bankCheckIds == null ? 43 : $bankCheckIds.hashCode());
        Object $tradeAmt = this.getTradeAmt();
        // BigDecimal hash depends on scale: 1.0 (unscaled 10, scale 1) hashes to 31 * 10 + 1 =
        // 311, while 1.00 (unscaled 100, scale 2) hashes to 31 * 100 + 2 = 3102, consistent with
        // equals treating them as different.
        result = result * 59 + ($tradeAmt == null ? 43 : $tradeAmt.hashCode());
        Object $totalChargeStart = this.getTotalChargeStart();
        result = result * 59 + ($totalChargeStart == null ? 43 : $totalChargeStart.hashCode());
        Object $totalChargeEnd = this.getTotalChargeEnd();
        result = result * 59 + ($totalChargeEnd == null ? 43 : $totalChargeEnd.hashCode());
        Object $payerName = this.getPayerName();
        result = result * 59 + ($payerName == null ? 43 : $payerName.hashCode());
        Object $payerSubAccountNo = this.getPayerSubAccountNo();
        result = result * 59 + ($payerSubAccountNo == null ? 43 : $payerSubAccountNo.hashCode());
        Object $payeeSubAccountNo = this.getPayeeSubAccountNo();
        result = result * 59 + ($payeeSubAccountNo == null ? 43 : $payeeSubAccountNo.hashCode());
        Object $payeeSubAccountNoList = this.getPayeeSubAccountNoList();
        result = result * 59 + ($payeeSubAccountNoList == null ? 43 : $payeeSubAccountNoList.hashCode());
        Object $payeeSubAccountName = this.getPayeeSubAccountName();
        result = result * 59 + ($payeeSubAccountName == null ? 43 : $payeeSubAccountName.hashCode());
        Object $payeeSubAccountNameList = this.getPayeeSubAccountNameList();
        result = result * 59 + ($payeeSubAccountNameList == null ? 43 : $payeeSubAccountNameList.hashCode());
        Object $payeeName = this.getPayeeName();
        result = result * 59 + ($payeeName == null ? 43 : $payeeName.hashCode());
        Object $payeeId = this.getPayeeId();
        result = result * 59 + ($payeeId == null ? 43 : $payeeId.hashCode());
        Object $tradeDateStart = this.getTradeDateStart();
        // Date hash folds its millisecond value into 32 bits, so instants a millisecond apart hash
        // differently.
        result = result * 59 + ($tradeDateStart == null ? 43 : $tradeDateStart.hashCode());
        Object $tradeDateEnd = this.getTradeDateEnd();
        result = result * 59 + ($tradeDateEnd == null ? 43 : $tradeDateEnd.hashCode());
        Object $bankWitnessSeq = this.getBankWitnessSeq();
        result = result * 59 + ($bankWitnessSeq == null ? 43 : $bankWitnessSeq.hashCode());
        Object $bankTradeSeq = this.getBankTradeSeq();
        result = result * 59 + ($bankTradeSeq == null ? 43 : $bankTradeSeq.hashCode());
        Object $fileName = this.getFileName();
        result = result * 59 + ($fileName == null ? 43 : $fileName.hashCode());
        Object $writeOffFlag = this.getWriteOffFlag();
        result = result * 59 + ($writeOffFlag == null ? 43 : $writeOffFlag.hashCode());
        Object $status = this.getStatus();
        // An Integer hashes to its own value, so a status of 43 adds the same 43 as a null status.
        // That collision is allowed because equal hashes never imply equal objects; equals still
        // separates the two.
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $lastPayDateStart = this.getLastPayDateStart();
        result = result * 59 + ($lastPayDateStart == null ? 43 : $lastPayDateStart.hashCode());
        Object $lastPayDateEnd = this.getLastPayDateEnd();
        result = result * 59 + ($lastPayDateEnd == null ? 43 : $lastPayDateEnd.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * 59 + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * 59 + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $shouldPayNo = this.getShouldPayNo();
        result = result * 59 + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
        Object $createTimeBegin = this.getCreateTimeBegin();
        result = result * 59 + ($createTimeBegin == null ? 43 : $createTimeBegin.hashCode());
        Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * 59 + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        Object $tabId = this.getTabId();
        result = result * 59 + ($tabId == null ? 43 : $tabId.hashCode());
        Object $orgIds = this.getOrgIds();
        result = result * 59 + ($orgIds == null ? 43 : $orgIds.hashCode());
        Object $withdrawalStatus = this.getWithdrawalStatus();
        result = result * 59 + ($withdrawalStatus == null ? 43 : $withdrawalStatus.hashCode());
        Object $purOrgIdList = this.getPurOrgIdList();
        result = result * 59 + ($purOrgIdList == null ? 43 : $purOrgIdList.hashCode());
        Object $purOrgPathList = this.getPurOrgPathList();
        result = result * 59 + ($purOrgPathList == null ? 43 : $purOrgPathList.hashCode());
        Object $purNo = this.getPurNo();
        result = result * 59 + ($purNo == null ? 43 : $purNo.hashCode());
        Object $payerId = this.getPayerId();
        result = result * 59 + ($payerId == null ? 43 : $payerId.hashCode());
        Object $jsdOrderNo = this.getJsdOrderNo();
        result = result * 59 + ($jsdOrderNo == null ? 43 : $jsdOrderNo.hashCode());
        Object $invoiceNo = this.getInvoiceNo();
        result = result * 59 + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        Object $invoiceCode = this.getInvoiceCode();
        result = result * 59 + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        Object $invoiceState = this.getInvoiceState();
        result = result * 59 + ($invoiceState == null ? 43 : $invoiceState.hashCode());
        Object $isSelect = this.getIsSelect();
        // Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, while null adds 43, so the three
        // states of isSelect give three different terms.
        result = result * 59 + ($isSelect == null ? 43 : $isSelect.hashCode());
        Object $toPayerIds = this.getToPayerIds();
        result = result * 59 + ($toPayerIds == null ? 43 : $toPayerIds.hashCode());
        Object $toPayerNames = this.getToPayerNames();
        result = result * 59 + ($toPayerNames == null ? 43 : $toPayerNames.hashCode());
        Object $secondOrgId = this.getSecondOrgId();
        result = result * 59 + ($secondOrgId == null ? 43 : $secondOrgId.hashCode());
        Object $accountNoType = this.getAccountNoType();
        result = result * 59 + ($accountNoType == null ? 43 : $accountNoType.hashCode());
        Object $menuCode = this.getMenuCode();
        result = result * 59 + ($menuCode == null ? 43 : $menuCode.hashCode());
        Object $sortQueryConfigList = this.getSortQueryConfigList();
        // Relies on SortQueryConfigBo.hashCode for each element, folded in list order.
        result = result * 59 + ($sortQueryConfigList == null ? 43 : $sortQueryConfigList.hashCode());
        Object $sortNo = this.getSortNo();
        result = result * 59 + ($sortNo == null ? 43 : $sortNo.hashCode());
        Object $funcFlag = this.getFuncFlag();
        result = result * 59 + ($funcFlag == null ? 43 : $funcFlag.hashCode());
        Object $payerOrgCode = this.getPayerOrgCode();
        result = result * 59 + ($payerOrgCode == null ? 43 : $payerOrgCode.hashCode());
        Object $payerAccountName = this.getPayerAccountName();
        result = result * 59 + ($payerAccountName == null ? 43 : $payerAccountName.hashCode());
        Object $payerBankAccount = this.getPayerBankAccount();
        result = result * 59 + ($payerBankAccount == null ? 43 : $payerBankAccount.hashCode());
        Object $payerBankName = this.getPayerBankName();
        result = result * 59 + ($payerBankName == null ? 43 : $payerBankName.hashCode());
        Object $payeeOraCode = this.getPayeeOraCode();
        result = result * 59 + ($payeeOraCode == null ? 43 : $payeeOraCode.hashCode());
        Object $payeeOraName = this.getPayeeOraName();
        result = result * 59 + ($payeeOraName == null ? 43 : $payeeOraName.hashCode());
        Object $payeeAccountNo = this.getPayeeAccountNo();
        result = result * 59 + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
        Object $payeeAccountName = this.getPayeeAccountName();
        result = result * 59 + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
        Object $handlingFee = this.getHandlingFee();
        result = result * 59 + ($handlingFee == null ? 43 : $handlingFee.hashCode());
        Object $tradeDate = this.getTradeDate();
        // tradeDate is text, so its term comes from String.hashCode of whatever format the caller
        // used.
        result = result * 59 + ($tradeDate == null ? 43 : $tradeDate.hashCode());
        Object $tradeTime = this.getTradeTime();
        result = result * 59 + ($tradeTime == null ? 43 : $tradeTime.hashCode());
        Object $bankWitnessSeqList = this.getBankWitnessSeqList();
        result = result * 59 + ($bankWitnessSeqList == null ? 43 : $bankWitnessSeqList.hashCode());
        Object $memo = this.getMemo();
        result = result * 59 + ($memo == null ? 43 : $memo.hashCode());
        Object $fileAddr = this.getFileAddr();
        result = result * 59 + ($fileAddr == null ? 43 : $fileAddr.hashCode());
        Object $writeOffFlagS = this.getWriteOffFlagS();
        result = result * 59 + ($writeOffFlagS == null ? 43 : $writeOffFlagS.hashCode());
        Object $updateTime = this.getUpdateTime();
        result = result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * 59 + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * 59 + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createTimeStart = this.getCreateTimeStart();
        // Text hash for createTimeStart, separate from the Date-based terms of createTimeBegin and
        // createTimeEnd above.
        result = result * 59 + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        Object $statusList = this.getStatusList();
        result = result * 59 + ($statusList == null ? 43 : $statusList.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $writeOffMemo = this.getWriteOffMemo();
        result = result * 59 + ($writeOffMemo == null ? 43 : $writeOffMemo.hashCode());
        Object $lastPayDate = this.getLastPayDate();
        result = result * 59 + ($lastPayDate == null ? 43 : $lastPayDate.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $bankCheckIdS = this.getBankCheckIds();
        result = result * 59 + ($bankCheckIdS == null ? 43 : $bankCheckIdS.hashCode());
        Object $payOperName = this.getPayOperName();
        result = result * 59 + ($payOperName == null ? 43 : $payOperName.hashCode());
        Object $payTime = this.getPayTime();
        result = result * 59 + ($payTime == null ? 43 : $payTime.hashCode());
        Object $createOperName = this.getCreateOperName();
        result = result * 59 + ($createOperName == null ? 43 : $createOperName.hashCode());
        Object $payeeBankName = this.getPayeeBankName();
        result = result * 59 + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
        Object $fscBusiTypeName = this.getFscBusiTypeName();
        result = result * 59 + ($fscBusiTypeName == null ? 43 : $fscBusiTypeName.hashCode());
        Object $purchaserName = this.getPurchaserName();
        result = result * 59 + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        Object $purchaserId = this.getPurchaserId();
        result = result * 59 + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        Object $payerIds = this.getPayerIds();
        result = result * 59 + ($payerIds == null ? 43 : $payerIds.hashCode());
        Object $payerNames = this.getPayerNames();
        result = result * 59 + ($payerNames == null ? 43 : $payerNames.hashCode());
        Object $orgOpertion = this.getOrgOpertion();
        result = result * 59 + ($orgOpertion == null ? 43 : $orgOpertion.hashCode());
        Object $payerSubAccountNos = this.getPayerSubAccountNos();
        result = result * 59 + ($payerSubAccountNos == null ? 43 : $payerSubAccountNos.hashCode());
        Object $withdrawalStatusStr = this.getWithdrawalStatusStr();
        result = result * 59 + ($withdrawalStatusStr == null ? 43 : $withdrawalStatusStr.hashCode());
        Object $fscOrderInfoList = this.getFscOrderInfoList();
        // Each FscOrderPO element's own hashCode feeds the list hash, so changing an order object
        // after storing it changes this request's hash.
        result = result * 59 + ($fscOrderInfoList == null ? 43 : $fscOrderInfoList.hashCode());
        Object $toPayIds = this.getToPayIds();
        result = result * 59 + ($toPayIds == null ? 43 : $toPayIds.hashCode());
        Object $zdOrgIds = this.getZdOrgIds();
        result = result * 59 + ($zdOrgIds == null ? 43 : $zdOrgIds.hashCode());
        Object $refundState = this.getRefundState();
        result = result * 59 + ($refundState == null ? 43 : $refundState.hashCode());
        Object $model = this.getModel();
        result = result * 59 + ($model == null ? 43 : $model.hashCode());
        Object $balanceId = this.getBalanceId();
        result = result * 59 + ($balanceId == null ? 43 : $balanceId.hashCode());
        Object $usedAmount = this.getUsedAmount();
        // Scale-sensitive BigDecimal term, as for every amount field.
        result = result * 59 + ($usedAmount == null ? 43 : $usedAmount.hashCode());
        Object $tradeTimeBegin = this.getTradeTimeBegin();
        result = result * 59 + ($tradeTimeBegin == null ? 43 : $tradeTimeBegin.hashCode());
        Object $tradeTimeEnd = this.getTradeTimeEnd();
        result = result * 59 + ($tradeTimeEnd == null ? 43 : $tradeTimeEnd.hashCode());
        Object $updateTimeBegin = this.getUpdateTimeBegin();
        result = result * 59 + ($updateTimeBegin == null ? 43 : $updateTimeBegin.hashCode());
        Object $claimNumber = this.getClaimNumber();
        result = result * 59 + ($claimNumber == null ? 43 : $claimNumber.hashCode());
        Object $claimLineNumber = this.getClaimLineNumber();
        result = result * 59 + ($claimLineNumber == null ? 43 : $claimLineNumber.hashCode());
        Object $payAmountBegin = this.getPayAmountBegin();
        result = result * 59 + ($payAmountBegin == null ? 43 : $payAmountBegin.hashCode());
        Object $payAmountEnd = this.getPayAmountEnd();
        // Another BigDecimal bound; 100 and 100.00 produce different terms here.
        result = result * 59 + ($payAmountEnd == null ? 43 : $payAmountEnd.hashCode());
        Object $refundStateList = this.getRefundStateList();
        result = result * 59 + ($refundStateList == null ? 43 : $refundStateList.hashCode());
        Object $createUserName = this.getCreateUserName();
        result = result * 59 + ($createUserName == null ? 43 : $createUserName.hashCode());
        Object $createUserLdapName = this.getCreateUserLdapName();
        result = result * 59 + ($createUserLdapName == null ? 43 : $createUserLdapName.hashCode());
        Object $writeOffApprovalNo = this.getWriteOffApprovalNo();
        result = result * 59 + ($writeOffApprovalNo == null ? 43 : $writeOffApprovalNo.hashCode());
        Object $writeOffApprovalId = this.getWriteOffApprovalId();
        result = result * 59 + ($writeOffApprovalId == null ? 43 : $writeOffApprovalId.hashCode());
        Object $planNo = this.getPlanNo();
        result = result * 59 + ($planNo == null ? 43 : $planNo.hashCode());
        Object $sourceType = this.getSourceType();
        result = result * 59 + ($sourceType == null ? 43 : $sourceType.hashCode());
        Object $witnessSysSeqNo = this.getWitnessSysSeqNo();
        result = result * 59 + ($witnessSysSeqNo == null ? 43 : $witnessSysSeqNo.hashCode());
        Object $cancelOrderType = this.getCancelOrderType();
        result = result * 59 + ($cancelOrderType == null ? 43 : $cancelOrderType.hashCode());
        Object $cancelOrderTypeStr = this.getCancelOrderTypeStr();
        result = result * 59 + ($cancelOrderTypeStr == null ? 43 : $cancelOrderTypeStr.hashCode());
        Object $tradeAmtStart = this.getTradeAmtStart();
        // Text term for the amount bound; differently written equal amounts hash differently,
        // matching equals.
        result = result * 59 + ($tradeAmtStart == null ? 43 : $tradeAmtStart.hashCode());
        Object $tradeAmtEnd = this.getTradeAmtEnd();
        result = result * 59 + ($tradeAmtEnd == null ? 43 : $tradeAmtEnd.hashCode());
        Object $isZdPayOrder = this.getIsZdPayOrder();
        // A default request holds 0 here, and Integer 0 hashes to 0, so this step adds 0; a
        // request with null set adds 43 instead.
        result = result * 59 + ($isZdPayOrder == null ? 43 : $isZdPayOrder.hashCode());
        Object $outPayOrderIds = this.getOutPayOrderIds();
        result = result * 59 + ($outPayOrderIds == null ? 43 : $outPayOrderIds.hashCode());
        Object $orderNoList = this.getOrderNoList();
        result = result * 59 + ($orderNoList == null ? 43 : $orderNoList.hashCode());
        Object $writeOffCreateTime = this.getWriteOffCreateTime();
        result = result * 59 + ($writeOffCreateTime == null ? 43 : $writeOffCreateTime.hashCode());
        Object $selectDate = this.getSelectDate();
        result = result * 59 + ($selectDate == null ? 43 : $selectDate.hashCode());
        Object $withdrawableStatus = this.getWithdrawableStatus();
        result = result * 59 + ($withdrawableStatus == null ? 43 : $withdrawableStatus.hashCode());
        Object $jsdFscOrderIds = this.getJsdFscOrderIds();
        result = result * 59 + ($jsdFscOrderIds == null ? 43 : $jsdFscOrderIds.hashCode());
        Object $purchaserNameList = this.getPurchaserNameList();
        result = result * 59 + ($purchaserNameList == null ? 43 : $purchaserNameList.hashCode());
        Object $saleOrderNos = this.getSaleOrderNos();
        result = result * 59 + ($saleOrderNos == null ? 43 : $saleOrderNos.hashCode());
        Object $extSaleOrderNos = this.getExtSaleOrderNos();
        result = result * 59 + ($extSaleOrderNos == null ? 43 : $extSaleOrderNos.hashCode());
        Object $docOrderNos = this.getDocOrderNos();
        result = result * 59 + ($docOrderNos == null ? 43 : $docOrderNos.hashCode());
        Object $invoiceCodeList = this.getInvoiceCodeList();
        result = result * 59 + ($invoiceCodeList == null ? 43 : $invoiceCodeList.hashCode());
        Object $invoiceNoList = this.getInvoiceNoList();
        result = result * 59 + ($invoiceNoList == null ? 43 : $invoiceNoList.hashCode());
        Object $fscOrderNoList = this.getFscOrderNoList();
        result = result * 59 + ($fscOrderNoList == null ? 43 : $fscOrderNoList.hashCode());
        Object $jsdFscOrderNoList = this.getJsdFscOrderNoList();
        result = result * 59 + ($jsdFscOrderNoList == null ? 43 : $jsdFscOrderNoList.hashCode());
        Object $qryPayerIds = this.getQryPayerIds();
        result = result * 59 + ($qryPayerIds == null ? 43 : $qryPayerIds.hashCode());
        Object $qryPayerNames = this.getQryPayerNames();
        result = result * 59 + ($qryPayerNames == null ? 43 : $qryPayerNames.hashCode());
        Object $shorName = this.getShorName();
        // Final term from the last declared field.
        result = result * 59 + ($shorName == null ? 43 : $shorName.hashCode());
        // Returns the accumulated value; intermediate products may have wrapped past the int
        // range, which is harmless for hashing.
        return result;
    }
}
