package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscOrderMapBO;
import com.zenronix.fsc.bo.FscPayEvidenceBO;
import com.zenronix.fsc.common.ability.bo.FscOrderBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Response object for one order's list-detail view, extending FscRspBaseBO. Every field is a
 * nullable wrapper or reference and starts as null, so a consumer cannot tell "not loaded" from
 * "no value". Setters store what they are given with no validation or conversion, so any rule
 * between fields must be kept by whoever fills this object.
 */
public class FscComOrderListDetailRspBO extends FscRspBaseBO {

    /**
     * Setters keep the caller's list instance itself, not a copy. Changing that list after calling
     * the setter also changes this object, so build each list completely before handing it over.
     */
    private List<String> purPlaceOrderName;

    /**
     * Code and label are set by separate setters, and nothing here keeps billCycleStr in step with
     * billCycle. Set both together, or the response can show a label for a different code.
     */
    private Integer billCycle;

    private String billCycleStr;

    private String creditNo;

    private Long contractId;

    private String transactionId;

    /**
     * busiCategoryStr is the display counterpart of this code and is filled independently, the
     * same as billCycle and billCycleStr.
     */
    private Integer busiCategory;

    private String busiCategoryStr;

    /**
     * Held as a String, unlike the Date fields, so its format is whatever the filler writes and no
     * date parsing happens here.
     */
    private String billDate;

    /**
     * busiObjectNos and busiObjectBOS are two separate lists. Nothing here keeps their sizes or
     * order matched, so do not index one list by the position of an item in the other.
     */
    private List<String> busiObjectNos;

    private List<FscBusiObjectBO> busiObjectBOS;

    /**
     * Date fields are mutable and are stored by reference. Changing the Date passed in later also
     * changes the value this object holds.
     */
    private Date lastPayDate;

    /**
     * syncState, syncTime and syncFailReason describe one sync outcome but are set one by one. A
     * failure reason can remain from an earlier fill unless it is reset explicitly.
     */
    private Integer syncState;

    private Date syncTime;

    private String syncFailReason;

    /**
     * invoiceSyncState, invoiceSyncTime and invoiceSyncFailReason form the same kind of trio as
     * the general sync fields, with the same lack of linkage.
     */
    private Integer invoiceSyncState;

    private Date invoiceSyncTime;

    private String invoiceSyncFailReason;

    private String fscBusiType;

    private String fscBusiTypeName;

    private String fscBusiTypeItem;

    private String fscBusiTypeItemName;

    private String invoiceMemo;

    /**
     * An Integer flag, not a boolean, so null is a third state beside the set values.
     */
    private Integer hasItem;

    private List<FscPayEvidenceBO> payEvidenceInfo;

    private String reimburseNo;

    /**
     * Order, stock-order and pay-order sync each carry their own state, label, time and reason.
     * Update them as separate groups; setting one group leaves the others unchanged.
     */
    private Integer orderSyncState;

    private String orderSyncStateStr;

    private Date orderSyncTime;

    private String orderSyncFailReason;

    private Integer stockOrderSyncState;

    private String stockOrderSyncStateStr;

    private Date stockOrderSyncTime;

    private String stockOrderSyncFailReason;

    private List<FscOrderMapBO> fscOrderMapBOS;

    private String invoiceCreateOperName;

    private Date invoiceCreateTime;

    private Date invoiceUploadTime;

    private Long billInvoiceId;

    private String payOrderNo;

    /**
     * BigDecimal amounts are stored unchanged, with no scale or rounding applied. Compare them
     * with compareTo rather than equals, because equals treats 1.0 and 1.00 as different.
     */
    private BigDecimal payOrderTotalCharge;

    /**
     * An Integer flag kept separately from payOrderId and payOrderNo. Nothing here requires the id
     * or number to be present when this flag is set.
     */
    private Integer isCreatePayOrder;

    private Integer payOrderSyncState;

    private String payOrderSyncStateStr;

    private String payOrderSyncFailReason;

    /**
     * The fail type and the fail reason are independent fields, and either can be null while the
     * other is set.
     */
    private Integer payOrderSyncFailType;
    private Date payOrderSyncDate;

    private Long payOrderId;

    private String purOrgPath;

    private String secondOrgName;

    private Long secondOrgId;

    private Integer payOrderState;

    /**
     * This list holds the common-ability FscOrderBO, imported from
     * com.zenronix.fsc.common.ability.bo. Take care not to mix it up with another BO of the same
     * name.
     */
    private List<FscOrderBO> fscOrderInfoList;


    /**
     * 发票开票状态
     */
    private Integer invoicingState;

    /**
     * 发票开票状态描述
     */
    private String invoicingStateStr;

    /**
     * 发票开票失败原因
     */
    private String invoicingFailReason;

    /**
     * 订单来源
     */
    private String orderCreateSource;

    /**
     * 销售单创建人ID
     */
    private Long saleOrderCreateUserId;

    /**
     * 销售单创建人姓名
     */
    private String saleOrderCreateUserName;

    /**
     * 销售单创建人LDAP工号
     */
    private String saleOrderCreateUserLdap;

    /**
     * 销售单创建人手机号
     */
    private String saleOrderCreateUserPhone;

    /**
     * 收款账号
     */
    private String payeeAccountNo;

    /**
     * 应建结算单/采购退货单时间
     */
    private Date shouldCreateTime;

    /**
     * 开票收件人
     */
    private String invoiceReceiverName;


    /**
     * 作废类型
     */
    private Integer cancelOrderType;

    /**
     * 作废类型名称
     */
    private String cancelOrderTypeStr;

    /**
     * 作废订单id
     */
    private String cancelOrderId;

    /**
     * 作废金额
     */
    private BigDecimal cancelAmount;

    /**
     * 被替换人ID
     */
    private String swapUserId;

    /**
     * 被替换人名称
     */
    private String swapUserName;

    /**
     * 替换组织ID
     */
    private Long swapOrgId;

    /**
     * 替换组织名称
     */
    private String swapOrgName;

    /**
     * 替换组织path
     */
    private String swapOrgPath;

    /**
     * 核销金额
     */
    private BigDecimal writeOffAmount;

    /**
     * Set independently of writeOffAmount. No sum or total is checked or derived here, so the
     * filler must keep the two amounts consistent.
     */
    private BigDecimal unWriteOffAmount;

    /**
     * 订单核销状态
     */
    private Integer writeOffStatus;


    /**
     * 企业账户核销备注
     */
    private String entAcctWOffRemark;

    /**
     * 企业账户核销申请状态
     */
    private Integer entAcctWOffApplyStatus;

    /**
     * 企业账户核销申请人
     */
    private String entAcctWOffCreateUserName;

    /**
     * 企业账户核销申请单号
     */
    private String entAcctWOffApplyNo;

    /**
     * 企业账户核销审批备注
     */
    private String entAcctWOffAuditRemark;

    /**
     * 企业账户核销申请单id
     */
    private Long entAcctWOffApplyId;

    /**
     * 企业账户核销附件名称
     */
    private String entAcctWOffAttachmentName;

    /**
     * 企业账户核销附件路径
     */
    private String entAcctWOffAttachmentUrl;

    /**
     * 企业账户核销实体账户核销标志
     */
    private Integer entAcctWOffFlag;

    /**
     * 企业账户核销关联外部凭证
     */
    private String entAcctWOffExtOrderNo;

    /**
     * 企业账户核销创建时间
     */
    private Date entAcctWOffCreateTime;

    /**
     * 企业账户核销创建人id
     */
    private Long entAcctWOffCreateUserId;

    /**
     * 企业账户核销历史记录
     */
    private List<FscWriteOffEntityAccountHistoryBO> entAcctWOffHistoryList;

    /**
     * Typed as a String code, unlike the Integer status fields, so its values are compared as
     * text.
     */
    private String accountNoType;
    /**
     * 银行对账明细核销列表
     */
    private List<FscBankCheckItemWriteOffBO> writeOffItemList;
    /**
     * Stored as one String rather than a list, so any joining or splitting of sequence values
     * happens outside this class.
     */
    private String bankWitnessSeqStr;



    /**
     * 合同编号
     */
    private String agreementCode;

    /**
     * 合同关联编号
     */
    private String contractRelNo;

    /**
     * 对应采购订单
     */
    private List<String> orderOrderNoList;

    private Date proFeedbackTime;

    private String proFeedbackOperName;

    private Date supFeedbackTime;

    private String supFeedbackOperName;

    private String approvalRejectReason;

    /**
     * invStatus and invStatusStr are a code and label pair set independently, like the other *Str
     * fields.
     */
    private Integer invStatus;

    private String invStatusStr;

    private Long fscOrderProOperId;

    private String fscOrderProOperName;

    /**
     * An Integer flag. Null means it was never set and is not the same as any explicit value.
     */
    private Integer rollBackBankFileItem;

    /**
     * Kept by reference like the other lists. An empty list and null are distinct states here.
     */
    private List<String> writeOffMemoList;


    /**
     *
     * @param purPlaceOrderName
     *            对应{@link #purPlaceOrderName}
     */
    public void setPurPlaceOrderName(List<String> purPlaceOrderName) {
        this.purPlaceOrderName = purPlaceOrderName;
    }

    /**
     *
     * @param billCycle
     *            对应{@link #billCycle}
     */
    public void setBillCycle(Integer billCycle) {
        this.billCycle = billCycle;
    }

    /**
     *
     * @param billCycleStr
     *            对应{@link #billCycleStr}
     */
    public void setBillCycleStr(String billCycleStr) {
        this.billCycleStr = billCycleStr;
    }

    /**
     *
     * @param creditNo
     *            对应{@link #creditNo}
     */
    public void setCreditNo(String creditNo) {
        this.creditNo = creditNo;
    }

    /**
     *
     * @param contractId
     *            对应{@link #contractId}
     */
    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    /**
     *
     * @param transactionId
     *            对应{@link #transactionId}
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     *
     * @param busiCategory
     *            对应{@link #busiCategory}
     */
    public void setBusiCategory(Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    /**
     *
     * @param busiCategoryStr
     *            对应{@link #busiCategoryStr}
     */
    public void setBusiCategoryStr(String busiCategoryStr) {
        this.busiCategoryStr = busiCategoryStr;
    }

    /**
     *
     * @param billDate
     *            对应{@link #billDate}
     */
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    /**
     *
     * @param busiObjectNos
     *            对应{@link #busiObjectNos}
     */
    public void setBusiObjectNos(List<String> busiObjectNos) {
        this.busiObjectNos = busiObjectNos;
    }

    /**
     *
     * @param busiObjectBOS
     *            对应{@link #busiObjectBOS}
     */
    public void setBusiObjectBOS(List<FscBusiObjectBO> busiObjectBOS) {
        this.busiObjectBOS = busiObjectBOS;
    }

    /**
     *
     * @param lastPayDate
     *            对应{@link #lastPayDate}
     */
    public void setLastPayDate(Date lastPayDate) {
        this.lastPayDate = lastPayDate;
    }

    /**
     *
     * @param syncState
     *            对应{@link #syncState}
     */
    public void setSyncState(Integer syncState) {
        this.syncState = syncState;
    }

    /**
     *
     * @param syncTime
     *            对应{@link #syncTime}
     */
    public void setSyncTime(Date syncTime) {
        this.syncTime = syncTime;
    }

    /**
     *
     * @param syncFailReason
     *            对应{@link #syncFailReason}
     */
    public void setSyncFailReason(String syncFailReason) {
        this.syncFailReason = syncFailReason;
    }

    /**
     *
     * @param invoiceSyncState
     *            对应{@link #invoiceSyncState}
     */
    public void setInvoiceSyncState(Integer invoiceSyncState) {
        this.invoiceSyncState = invoiceSyncState;
    }

    /**
     *
     * @param invoiceSyncTime
     *            对应{@link #invoiceSyncTime}
     */
    public void setInvoiceSyncTime(Date invoiceSyncTime) {
        this.invoiceSyncTime = invoiceSyncTime;
    }

    /**
     *
     * @param invoiceSyncFailReason
     *            对应{@link #invoiceSyncFailReason}
     */
    public void setInvoiceSyncFailReason(String invoiceSyncFailReason) {
        this.invoiceSyncFailReason = invoiceSyncFailReason;
    }

    /**
     *
     * @param fscBusiType
     *            对应{@link #fscBusiType}
     */
    public void setFscBusiType(String fscBusiType) {
        this.fscBusiType = fscBusiType;
    }

    /**
     *
     * @param fscBusiTypeName
     *            对应{@link #fscBusiTypeName}
     */
    public void setFscBusiTypeName(String fscBusiTypeName) {
        this.fscBusiTypeName = fscBusiTypeName;
    }

    /**
     *
     * @param fscBusiTypeItem
     *            对应{@link #fscBusiTypeItem}
     */
    public void setFscBusiTypeItem(String fscBusiTypeItem) {
        this.fscBusiTypeItem = fscBusiTypeItem;
    }

    /**
     *
     * @param fscBusiTypeItemName
     *            对应{@link #fscBusiTypeItemName}
     */
    public void setFscBusiTypeItemName(String fscBusiTypeItemName) {
        this.fscBusiTypeItemName = fscBusiTypeItemName;
    }

    /**
     *
     * @param invoiceMemo
     *            对应{@link #invoiceMemo}
     */
    public void setInvoiceMemo(String invoiceMemo) {
        this.invoiceMemo = invoiceMemo;
    }

    /**
     *
     * @param hasItem
     *            对应{@link #hasItem}
     */
    public void setHasItem(Integer hasItem) {
        this.hasItem = hasItem;
    }

    /**
     *
     * @param payEvidenceInfo
     *            对应{@link #payEvidenceInfo}
     */
    public void setPayEvidenceInfo(List<FscPayEvidenceBO> payEvidenceInfo) {
        this.payEvidenceInfo = payEvidenceInfo;
    }

    /**
     *
     * @param reimburseNo
     *            对应{@link #reimburseNo}
     */
    public void setReimburseNo(String reimburseNo) {
        this.reimburseNo = reimburseNo;
    }

    /**
     *
     * @param orderSyncState
     *            对应{@link #orderSyncState}
     */
    public void setOrderSyncState(Integer orderSyncState) {
        this.orderSyncState = orderSyncState;
    }

    /**
     *
     * @param orderSyncStateStr
     *            对应{@link #orderSyncStateStr}
     */
    public void setOrderSyncStateStr(String orderSyncStateStr) {
        this.orderSyncStateStr = orderSyncStateStr;
    }

    /**
     *
     * @param orderSyncTime
     *            对应{@link #orderSyncTime}
     */
    public void setOrderSyncTime(Date orderSyncTime) {
        this.orderSyncTime = orderSyncTime;
    }

    /**
     *
     * @param orderSyncFailReason
     *            对应{@link #orderSyncFailReason}
     */
    public void setOrderSyncFailReason(String orderSyncFailReason) {
        this.orderSyncFailReason = orderSyncFailReason;
    }

    /**
     *
     * @param stockOrderSyncState
     *            对应{@link #stockOrderSyncState}
     */
    public void setStockOrderSyncState(Integer stockOrderSyncState) {
        this.stockOrderSyncState = stockOrderSyncState;
    }

    /**
     *
     * @param stockOrderSyncStateStr
     *            对应{@link #stockOrderSyncStateStr}
     */
    public void setStockOrderSyncStateStr(String stockOrderSyncStateStr) {
        this.stockOrderSyncStateStr = stockOrderSyncStateStr;
    }

    /**
     *
     * @param stockOrderSyncTime
     *            对应{@link #stockOrderSyncTime}
     */
    public void setStockOrderSyncTime(Date stockOrderSyncTime) {
        this.stockOrderSyncTime = stockOrderSyncTime;
    }

    /**
     *
     * @param stockOrderSyncFailReason
     *            对应{@link #stockOrderSyncFailReason}
     */
    public void setStockOrderSyncFailReason(String stockOrderSyncFailReason) {
        this.stockOrderSyncFailReason = stockOrderSyncFailReason;
    }

    /**
     *
     * @param fscOrderMapBOS
     *            对应{@link #fscOrderMapBOS}
     */
    public void setFscOrderMapBOS(List<FscOrderMapBO> fscOrderMapBOS) {
        this.fscOrderMapBOS = fscOrderMapBOS;
    }

    /**
     *
     * @param invoiceCreateOperName
     *            对应{@link #invoiceCreateOperName}
     */
    public void setInvoiceCreateOperName(String invoiceCreateOperName) {
        this.invoiceCreateOperName = invoiceCreateOperName;
    }

    /**
     *
     * @param invoiceCreateTime
     *            对应{@link #invoiceCreateTime}
     */
    public void setInvoiceCreateTime(Date invoiceCreateTime) {
        this.invoiceCreateTime = invoiceCreateTime;
    }

    /**
     *
     * @param invoiceUploadTime
     *            对应{@link #invoiceUploadTime}
     */
    public void setInvoiceUploadTime(Date invoiceUploadTime) {
        this.invoiceUploadTime = invoiceUploadTime;
    }

    /**
     *
     * @param billInvoiceId
     *            对应{@link #billInvoiceId}
     */
    public void setBillInvoiceId(Long billInvoiceId) {
        this.billInvoiceId = billInvoiceId;
    }

    /**
     *
     * @param payOrderNo
     *            对应{@link #payOrderNo}
     */
    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    /**
     *
     * @param payOrderTotalCharge
     *            对应{@link #payOrderTotalCharge}
     */
    public void setPayOrderTotalCharge(BigDecimal payOrderTotalCharge) {
        this.payOrderTotalCharge = payOrderTotalCharge;
    }

    /**
     *
     * @param isCreatePayOrder
     *            对应{@link #isCreatePayOrder}
     */
    public void setIsCreatePayOrder(Integer isCreatePayOrder) {
        this.isCreatePayOrder = isCreatePayOrder;
    }

    /**
     *
     * @param payOrderSyncState
     *            对应{@link #payOrderSyncState}
     */
    public void setPayOrderSyncState(Integer payOrderSyncState) {
        this.payOrderSyncState = payOrderSyncState;
    }

    /**
     *
     * @param payOrderSyncStateStr
     *            对应{@link #payOrderSyncStateStr}
     */
    public void setPayOrderSyncStateStr(String payOrderSyncStateStr) {
        this.payOrderSyncStateStr = payOrderSyncStateStr;
    }

    /**
     *
     * @param payOrderSyncFailReason
     *            对应{@link #payOrderSyncFailReason}
     */
    public void setPayOrderSyncFailReason(String payOrderSyncFailReason) {
        this.payOrderSyncFailReason = payOrderSyncFailReason;
    }

    /**
     *
     * @param payOrderSyncFailType
     *            对应{@link #payOrderSyncFailType}
     */
    public void setPayOrderSyncFailType(Integer payOrderSyncFailType) {
        this.payOrderSyncFailType = payOrderSyncFailType;
    }

    /**
     *
     * @param payOrderSyncDate
     *            对应{@link #payOrderSyncDate}
     */
    public void setPayOrderSyncDate(Date payOrderSyncDate) {
        this.payOrderSyncDate = payOrderSyncDate;
    }

    /**
     *
     * @param payOrderId
     *            对应{@link #payOrderId}
     */
    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    /**
     *
     * @param purOrgPath
     *            对应{@link #purOrgPath}
     */
    public void setPurOrgPath(String purOrgPath) {
        this.purOrgPath = purOrgPath;
    }


    /**
     *
     * @param secondOrgName
     *            对应{@link #secondOrgName}
     */
    public void setSecondOrgName(String secondOrgName) {
        this.secondOrgName = secondOrgName;
    }


    /**
     *
     * @param secondOrgId
     *            对应{@link #secondOrgId}
     */
    public void setSecondOrgId(Long secondOrgId) {
        this.secondOrgId = secondOrgId;
    }


    /**
     *
     * @param payOrderState
     *            对应{@link #payOrderState}
     */
    public void setPayOrderState(Integer payOrderState) {
        this.payOrderState = payOrderState;
    }


    /**
     *
     * @param fscOrderInfoList
     *            对应{@link #fscOrderInfoList}
     */
    public void setFscOrderInfoList(List<FscOrderBO> fscOrderInfoList) {
        this.fscOrderInfoList = fscOrderInfoList;
    }


    /**
     *
     * @param invoicingState
     *            对应{@link #invoicingState}
     */
    public void setInvoicingState(Integer invoicingState) {
        this.invoicingState = invoicingState;
    }


    /**
     *
     * @param invoicingStateStr
     *            对应{@link #invoicingStateStr}
     */
    public void setInvoicingStateStr(String invoicingStateStr) {
        this.invoicingStateStr = invoicingStateStr;
    }

    /**
     *
     * @param invoicingFailReason
     *            对应{@link #invoicingFailReason}
     */
    public void setInvoicingFailReason(String invoicingFailReason) {
        this.invoicingFailReason = invoicingFailReason;
    }

    /**
     *
     * @param orderCreateSource
     *            对应{@link #orderCreateSource}
     */
    public void setOrderCreateSource(String orderCreateSource) {
        this.orderCreateSource = orderCreateSource;
    }

    /**
     *
     * @param saleOrderCreateUserId
     *            对应{@link #saleOrderCreateUserId}
     */
    public void setSaleOrderCreateUserId(Long saleOrderCreateUserId) {
        this.saleOrderCreateUserId = saleOrderCreateUserId;
    }

    /**
     *
     * @param saleOrderCreateUserName
     *            对应{@link #saleOrderCreateUserName}
     */
    public void setSaleOrderCreateUserName(String saleOrderCreateUserName) {
        this.saleOrderCreateUserName = saleOrderCreateUserName;
    }

    /**
     *
     * @param saleOrderCreateUserLdap
     *            对应{@link #saleOrderCreateUserLdap}
     */
    public void setSaleOrderCreateUserLdap(String saleOrderCreateUserLdap) {
        this.saleOrderCreateUserLdap = saleOrderCreateUserLdap;
    }

    /**
     *
     * @param saleOrderCreateUserPhone
     *            对应{@link #saleOrderCreateUserPhone}
     */
    public void setSaleOrderCreateUserPhone(String saleOrderCreateUserPhone) {
        this.saleOrderCreateUserPhone = saleOrderCreateUserPhone;
    }

    /**
     *
     * @param payeeAccountNo
     *            对应{@link #payeeAccountNo}
     */
    public void setPayeeAccountNo(String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    /**
     *
     * @param shouldCreateTime
     *            对应{@link #shouldCreateTime}
     */
    public void setShouldCreateTime(Date shouldCreateTime) {
        this.shouldCreateTime = shouldCreateTime;
    }

    /**
     *
     * @param invoiceReceiverName
     *            对应{@link #invoiceReceiverName}
     */
    public void setInvoiceReceiverName(String invoiceReceiverName) {
        this.invoiceReceiverName = invoiceReceiverName;
    }

    /**
     *
     * @param cancelOrderType
     *            对应{@link #cancelOrderType}
     */
    public void setCancelOrderType(Integer cancelOrderType) {
        this.cancelOrderType = cancelOrderType;
    }

    /**
     *
     * @param cancelOrderTypeStr
     *            对应{@link #cancelOrderTypeStr}
     */
    public void setCancelOrderTypeStr(String cancelOrderTypeStr) {
        // Setting the label does not change cancelOrderType. Callers set both.
        this.cancelOrderTypeStr = cancelOrderTypeStr;
    }

    /**
     *
     * @param cancelOrderId
     *            对应{@link #cancelOrderId}
     */
    public void setCancelOrderId(String cancelOrderId) {
        // This id is a String, while most other ids in this class are Long, so it cannot be passed
        // straight to Long-typed lookups.
        this.cancelOrderId = cancelOrderId;
    }

    /**
     *
     * @param cancelAmount
     *            对应{@link #cancelAmount}
     */
    public void setCancelAmount(BigDecimal cancelAmount) {
        this.cancelAmount = cancelAmount;
    }

    /**
     *
     * @param swapUserId
     *            对应{@link #swapUserId}
     */
    public void setSwapUserId(String swapUserId) {
        // The swapped user's id is a String, while swapOrgId is a Long. Convert types before
        // comparing either one with other user or org ids.
        this.swapUserId = swapUserId;
    }

    /**
     *
     * @param swapUserName
     *            对应{@link #swapUserName}
     */
    public void setSwapUserName(String swapUserName) {
        this.swapUserName = swapUserName;
    }

    /**
     *
     * @param swapOrgId
     *            对应{@link #swapOrgId}
     */
    public void setSwapOrgId(Long swapOrgId) {
        this.swapOrgId = swapOrgId;
    }

    /**
     *
     * @param swapOrgName
     *            对应{@link #swapOrgName}
     */
    public void setSwapOrgName(String swapOrgName) {
        this.swapOrgName = swapOrgName;
    }

    /**
     *
     * @param swapOrgPath
     *            对应{@link #swapOrgPath}
     */
    public void setSwapOrgPath(String swapOrgPath) {
        this.swapOrgPath = swapOrgPath;
    }

    /**
     *
     * @param writeOffAmount
     *            对应{@link #writeOffAmount}
     */
    public void setWriteOffAmount(BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    /**
     *
     * @param unWriteOffAmount
     *            对应{@link #unWriteOffAmount}
     */
    public void setUnWriteOffAmount(BigDecimal unWriteOffAmount) {
        // Nothing here recomputes this amount from writeOffAmount. Update both together when
        // either changes.
        this.unWriteOffAmount = unWriteOffAmount;
    }

    /**
     *
     * @param writeOffStatus
     *            对应{@link #writeOffStatus}
     */
    public void setWriteOffStatus(Integer writeOffStatus) {
        this.writeOffStatus = writeOffStatus;
    }

    /**
     *
     * @param entAcctWOffRemark
     *            对应{@link #entAcctWOffRemark}
     */
    public void setEntAcctWOffRemark(String entAcctWOffRemark) {
        this.entAcctWOffRemark = entAcctWOffRemark;
    }

    /**
     *
     * @param entAcctWOffApplyStatus
     *            对应{@link #entAcctWOffApplyStatus}
     */
    public void setEntAcctWOffApplyStatus(Integer entAcctWOffApplyStatus) {
        this.entAcctWOffApplyStatus = entAcctWOffApplyStatus;
    }

    /**
     *
     * @param entAcctWOffCreateUserName
     *            对应{@link #entAcctWOffCreateUserName}
     */
    public void setEntAcctWOffCreateUserName(String entAcctWOffCreateUserName) {
        this.entAcctWOffCreateUserName = entAcctWOffCreateUserName;
    }

    /**
     *
     * @param entAcctWOffApplyNo
     *            对应{@link #entAcctWOffApplyNo}
     */
    public void setEntAcctWOffApplyNo(String entAcctWOffApplyNo) {
        this.entAcctWOffApplyNo = entAcctWOffApplyNo;
    }

    /**
     *
     * @param entAcctWOffAuditRemark
     *            对应{@link #entAcctWOffAuditRemark}
     */
    public void setEntAcctWOffAuditRemark(String entAcctWOffAuditRemark) {
        this.entAcctWOffAuditRemark = entAcctWOffAuditRemark;
    }

    /**
     *
     * @param entAcctWOffApplyId
     *            对应{@link #entAcctWOffApplyId}
     */
    public void setEntAcctWOffApplyId(Long entAcctWOffApplyId) {
        this.entAcctWOffApplyId = entAcctWOffApplyId;
    }

    /**
     *
     * @param entAcctWOffAttachmentName
     *            对应{@link #entAcctWOffAttachmentName}
     */
    public void setEntAcctWOffAttachmentName(String entAcctWOffAttachmentName) {
        this.entAcctWOffAttachmentName = entAcctWOffAttachmentName;
    }

    /**
     *
     * @param entAcctWOffAttachmentUrl
     *            对应{@link #entAcctWOffAttachmentUrl}
     */
    public void setEntAcctWOffAttachmentUrl(String entAcctWOffAttachmentUrl) {
        this.entAcctWOffAttachmentUrl = entAcctWOffAttachmentUrl;
    }

    /**
     *
     * @param entAcctWOffFlag
     *            对应{@link #entAcctWOffFlag}
     */
    public void setEntAcctWOffFlag(Integer entAcctWOffFlag) {
        this.entAcctWOffFlag = entAcctWOffFlag;
    }

    /**
     *
     * @param entAcctWOffExtOrderNo
     *            对应{@link #entAcctWOffExtOrderNo}
     */
    public void setEntAcctWOffExtOrderNo(String entAcctWOffExtOrderNo) {
        this.entAcctWOffExtOrderNo = entAcctWOffExtOrderNo;
    }

    /**
     *
     * @param entAcctWOffCreateTime
     *            对应{@link #entAcctWOffCreateTime}
     */
    public void setEntAcctWOffCreateTime(Date entAcctWOffCreateTime) {
        this.entAcctWOffCreateTime = entAcctWOffCreateTime;
    }

    /**
     *
     * @param entAcctWOffCreateUserId
     *            对应{@link #entAcctWOffCreateUserId}
     */
    public void setEntAcctWOffCreateUserId(Long entAcctWOffCreateUserId) {
        this.entAcctWOffCreateUserId = entAcctWOffCreateUserId;
    }

    /**
     *
     * @param entAcctWOffHistoryList
     *            对应{@link #entAcctWOffHistoryList}
     */
    public void setEntAcctWOffHistoryList(List<FscWriteOffEntityAccountHistoryBO> entAcctWOffHistoryList) {
        this.entAcctWOffHistoryList = entAcctWOffHistoryList;
    }

    /**
     *
     * @param accountNoType
     *            对应{@link #accountNoType}
     */
    public void setAccountNoType(String accountNoType) {
        this.accountNoType = accountNoType;
    }

    /**
     *
     * @param writeOffItemList
     *            对应{@link #writeOffItemList}
     */
    public void setWriteOffItemList(List<FscBankCheckItemWriteOffBO> writeOffItemList) {
        this.writeOffItemList = writeOffItemList;
    }

    /**
     *
     * @param bankWitnessSeqStr
     *            对应{@link #bankWitnessSeqStr}
     */
    public void setBankWitnessSeqStr(String bankWitnessSeqStr) {
        this.bankWitnessSeqStr = bankWitnessSeqStr;
    }

    /**
     *
     * @param agreementCode
     *            对应{@link #agreementCode}
     */
    public void setAgreementCode(String agreementCode) {
        this.agreementCode = agreementCode;
    }

    /**
     *
     * @param contractRelNo
     *            对应{@link #contractRelNo}
     */
    public void setContractRelNo(String contractRelNo) {
        this.contractRelNo = contractRelNo;
    }

    /**
     *
     * @param orderOrderNoList
     *            对应{@link #orderOrderNoList}
     */
    public void setOrderOrderNoList(List<String> orderOrderNoList) {
        this.orderOrderNoList = orderOrderNoList;
    }

    /**
     *
     * @param proFeedbackTime
     *            对应{@link #proFeedbackTime}
     */
    public void setProFeedbackTime(Date proFeedbackTime) {
        this.proFeedbackTime = proFeedbackTime;
    }

    /**
     *
     * @param proFeedbackOperName
     *            对应{@link #proFeedbackOperName}
     */
    public void setProFeedbackOperName(String proFeedbackOperName) {
        this.proFeedbackOperName = proFeedbackOperName;
    }

    /**
     *
     * @param supFeedbackTime
     *            对应{@link #supFeedbackTime}
     */
    public void setSupFeedbackTime(Date supFeedbackTime) {
        this.supFeedbackTime = supFeedbackTime;
    }

    /**
     *
     * @param supFeedbackOperName
     *            对应{@link #supFeedbackOperName}
     */
    public void setSupFeedbackOperName(String supFeedbackOperName) {
        this.supFeedbackOperName = supFeedbackOperName;
    }

    /**
     *
     * @param approvalRejectReason
     *            对应{@link #approvalRejectReason}
     */
    public void setApprovalRejectReason(String approvalRejectReason) {
        this.approvalRejectReason = approvalRejectReason;
    }

    /**
     *
     * @param invStatus
     *            对应{@link #invStatus}
     */
    public void setInvStatus(Integer invStatus) {
        this.invStatus = invStatus;
    }

    /**
     *
     * @param invStatusStr
     *            对应{@link #invStatusStr}
     */
    public void setInvStatusStr(String invStatusStr) {
        this.invStatusStr = invStatusStr;
    }


    /**
     *
     * @param fscOrderProOperId
     *            对应{@link #fscOrderProOperId}
     */
    public void setFscOrderProOperId(Long fscOrderProOperId) {
        this.fscOrderProOperId = fscOrderProOperId;
    }

    /**
     *
     * @param fscOrderProOperName
     *            对应{@link #fscOrderProOperName}
     */
    public void setFscOrderProOperName(String fscOrderProOperName) {
        this.fscOrderProOperName = fscOrderProOperName;
    }

    /**
     *
     * @param rollBackBankFileItem
     *            对应{@link #rollBackBankFileItem}
     */
    public void setRollBackBankFileItem(Integer rollBackBankFileItem) {
        this.rollBackBankFileItem = rollBackBankFileItem;
    }



    /**
     *
     * @param writeOffMemoList
     *            对应{@link #writeOffMemoList}
     */
    public void setWriteOffMemoList(List<String> writeOffMemoList) {
        this.writeOffMemoList = writeOffMemoList;
    }


}
