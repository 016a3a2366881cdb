package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Response payload for one settlement order's detail view. Nothing here is computed: every value
 * is exactly what the last setter stored, and unset fields stay null.
 */
public class FscComOrderListDetailRspBO extends FscRspBaseBO {
    /**
     * A list of order numbers, despite the singular name. The setter stores the caller's list
     * itself, not a copy.
     */
    private List<String> orderNo;

    private String fscOrderNo;

    private String fscApprovalOrderNo;

    private Long fscApprovalOrderId;

    private String createOperName;

    private String createOrgName;

    private Date createTime;

    /**
     * Coded fields such as this one come paired with a matching "Str" field holding display text.
     * The class does not keep the pair in step, so whoever sets the code also sets the text.
     */
    private Integer orderSource;

    private String orderSourceStr;

    private Integer buildAction;

    private String buildActionStr;

    private Integer orderState;

    private String orderStateStr;

    /**
     * Amounts are BigDecimal. Compare them with compareTo, because equals also compares scale, so
     * 10.0 and 10.00 are unequal.
     */
    private BigDecimal totalCharge;

    private Integer shouldPayType;

    private String shouldPayTypeStr;

    private Long payeeId;

    private String payeeName;

    private String payeeAccountName;

    private String payeeBankName;

    private String payeeBankAccount;

    private Long payerId;

    private String payerName;

    private String payOperName;

    private Date payTime;

    private String payChannel;

    private String payChannelStr;

    private String payMethod;

    private String payMethodStr;

    private Integer payType;

    private String payTypeStr;

    /**
     * Holds a reference to the caller's list. Later changes to that list show up here.
     */
    private List<String> payEvidenceUrls;

    private Long supplierId;

    private String supplierName;

    private Long purchaserId;

    private String purchaserName;

    private Integer orderFlow;

    private String orderFlowStr;

    private Integer orderNum;

    private BigDecimal creditAmount;

    private BigDecimal adjustAmount;

    /**
     * Kept as free text, separate from adjustAmount. No sign rule between the two is enforced in
     * this class.
     */
    private String adjustDirection;

    private String adjustRemark;

    private BigDecimal actualAmount;

    private String discountOperName;

    /**
     * Operator ids in this block are Strings, while createOperId below is a Long. Convert when
     * matching one against the other.
     */
    private String discountOperId;

    private Date discountOperTime;

    private Date orderConfirmTime;

    private String orderConfirmName;

    private String orderConfirmId;

    private Date billTime;

    private String payConfirmName;

    private String payConfirmId;

    private Date payConfirmTime;

    private Date signTime;

    private List<String> attachmentList;

    private List<AttachmentBO> invoiceAttachmentList;

    private String orderDesc;

    private List<String> sendInfoStr;

    private List<FscInvoicePostPO> sendInfo;

    private String invoiceType;

    private String invoiceTypeStr;

    private Integer invoiceCategory;

    private String invoiceCategoryStr;

    private BigDecimal totalChargeBill;

    private Long fscOrderId;

    private Long proOrgId;

    private String proOrgName;

    private Long createOperId;

    private Long createOrgId;

    private String buyName;

    private List<String> acceptOrderNoList;

    /**
     * Each list is set on its own. Nothing here checks that it has the same length as the related
     * order lists.
     */
    private List<Date> acceptCreateTimeList;

    private List<Date> orderCreateTimeList;

    private List<Long> orderIdList;

    private String invoiceNo;

    private String invoiceCode;

    private List<String> extOrderNoList;

    private Long accountSetId;

    private String accountSetName;

    private Integer auditType;

    private String contractNo;

    private Integer makeType;

    private Integer receiveType;

    /**
     * Start and end of a date range are set independently. No ordering between them is checked.
     */
    private Date shouldPayDateStart;

    private Date shouldPayDateEnd;

    private Integer payState;

    private String payStateStr;

    private String signOperName;

    private List<String> receiverName;

    private String invoiceReceiveName;

    private List<String> inspectionOper;

    private List<Long> orderCreateOperId;

//    出账引用号
private String entAcctWOffExtOrderNo;

// 出账创建时间
private Date entAcctWOffCreateTime;

// 出账创建用户ID
private Long entAcctWOffCreateUserId;

// 出账核销历史操作表
private List<FscWriteOffEntityAccountHistoryBO> entAcctWOffHistoryList;

// 账号类型 1：核销银行账户&流水 2：备注
private String accountNoType;

//银行核销记录表
private List<FscBankCheckItemWriteOffBO> writeOffItemList;
    // 银行核销结果字段
    private String bankWitnessSeqStr;

    private String agreementCode;

    private String contractRelNo;

    //获取开票订单编号列表
    private List<String> orderOrderNoList;

    private Date proFeedbackTime;

    private String proFeedbackOperName;

    private Date supFeedbackTime;

    private String supFeedbackOperName;

    private String approvalRejectReason;

    private Integer invStatus;

    private String invStatusStr;

    private Long fscOrderProOperId;

    private String fscOrderProOperName;
//   是否恢复银行流水
private Integer rollBackBankFileItem;

    private List<String> writeOffMemoList;
    private String rollBackBankFileItemStr;
    /***
     * 是否重新发起发票流标识：0禁用，1启用
     */
    private String reApplyInvoiceFlag;


    private Date latestOrderTime;

    //付款申请红字发票申请单编号
    private String redInvoiceApplyId;

    /**
     * 币种：0：人民币 默认0
     */
    @DocField(value="币种：0：人民币 默认0")
    private Integer currency;

    private Long sysTenantId;

    private String sysTenantName;

    private Long orderSysTenantId;

    private String orderSysTenantName;

    // 客商简称
    private String shorName;

    //可用金额
    private BigDecimal usableAmount;

    //占用金额
    private BigDecimal usedAmount;

    /**
     * 订单创建来源类型名称
     */
    private String orderCreateSourceType;

    /**
     * 创建状态
     */
    private Integer autoCreateState;

    /**
     * 自动创建失败原因
     */
    private String autoCreateFailReason;

    /**
     * 协议品类
     */
    private String agreementVariety;

    /**
     * 协议品类描述
     */
    private String agreementVarietyStr;

    /**
     * 协议不含税金额总计
     */
    private BigDecimal fscUnTaxAmt;

    /**
     * 协议含税金额总计
     */
    private BigDecimal fscTaxAmt;

    /**
     * 对账审核备注
     */
    private String checkMemo;

    /**
     * 服务费用，请求类型
     */
    private String servicePurType;


    /**
     * 服务费用，体系内使用
     */
    private String serviceFmsCode;

    /**
     * 服务费用，关联ID
     */
    private String serviceRelCode;

    /**
     * Getter for the write-off reference number described on its field.
     */
    public String getEntAcctWOffExtOrderNo() {
        return entAcctWOffExtOrderNo;
    }

    public Date getEntAcctWOffCreateTime() {
        return entAcctWOffCreateTime;
    }

    public Long getEntAcctWOffCreateUserId() {
        return entAcctWOffCreateUserId;
    }

    /**
     * Returns the stored list itself, so callers can change this object's contents through it.
     */
    public List<FscWriteOffEntityAccountHistoryBO> getEntAcctWOffHistoryList() {
        return entAcctWOffHistoryList;
    }

    public String getAccountNoType() {
        return accountNoType;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<FscBankCheckItemWriteOffBO> getWriteOffItemList() {
        return writeOffItemList;
    }

    public String getBankWitnessSeqStr() {
        return bankWitnessSeqStr;
    }

    public String getAgreementCode() {
        return agreementCode;
    }

    public String getContractRelNo() {
        return contractRelNo;
    }

    /**
     * Returns the stored list of order numbers for invoicing.
     */
    public List<String> getOrderOrderNoList() {
        return orderOrderNoList;
    }

    public Date getProFeedbackTime() {
        return proFeedbackTime;
    }

    public String getProFeedbackOperName() {
        return proFeedbackOperName;
    }

    public Date getSupFeedbackTime() {
        return supFeedbackTime;
    }

    public String getSupFeedbackOperName() {
        return supFeedbackOperName;
    }

    public String getApprovalRejectReason() {
        return approvalRejectReason;
    }

    public Integer getInvStatus() {
        return invStatus;
    }

    public String getInvStatusStr() {
        return invStatusStr;
    }

    public Long getFscOrderProOperId() {
        return fscOrderProOperId;
    }

    public String getFscOrderProOperName() {
        return fscOrderProOperName;
    }

    /**
     * Returns the raw flag. The display text comes from getRollBackBankFileItemStr.
     */
    public Integer getRollBackBankFileItem() {
        return rollBackBankFileItem;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<String> getWriteOffMemoList() {
        return writeOffMemoList;
    }

    public String getRollBackBankFileItemStr() {
        return rollBackBankFileItemStr;
    }

    /**
     * Returns the flag as the text "0" or "1".
     */
    public String getReApplyInvoiceFlag() {
        return reApplyInvoiceFlag;
    }

    public Date getLatestOrderTime() {
        return latestOrderTime;
    }

    public String getRedInvoiceApplyId() {
        return redInvoiceApplyId;
    }

    /**
     * May return null when never set. Callers treat that as the documented default of 0.
     */
    public Integer getCurrency() {
        return currency;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public Long getOrderSysTenantId() {
        return orderSysTenantId;
    }

    public String getOrderSysTenantName() {
        return orderSysTenantName;
    }

    public String getShorName() {
        return shorName;
    }

    /**
     * Returns the usable amount, which may be null.
     */
    public BigDecimal getUsableAmount() {
        return usableAmount;
    }

    /**
     * Returns the used amount, which may be null. No relation to usableAmount is enforced in this
     * class.
     */
    public BigDecimal getUsedAmount() {
        return usedAmount;
    }

    public String getOrderCreateSourceType() {
        return orderCreateSourceType;
    }

    public Integer getAutoCreateState() {
        return autoCreateState;
    }

    public String getAutoCreateFailReason() {
        return autoCreateFailReason;
    }

    public String getAgreementVariety() {
        return agreementVariety;
    }

    public String getAgreementVarietyStr() {
        return agreementVarietyStr;
    }

    /**
     * Untaxed and taxed totals are independent fields. This class never derives one from the
     * other.
     */
    public BigDecimal getFscUnTaxAmt() {
        return fscUnTaxAmt;
    }

    public BigDecimal getFscTaxAmt() {
        return fscTaxAmt;
    }

    public String getCheckMemo() {
        return checkMemo;
    }

    public String getServicePurType() {
        return servicePurType;
    }

    public String getServiceFmsCode() {
        return serviceFmsCode;
    }

    public String getServiceRelCode() {
        return serviceRelCode;
    }

    /**
     * Stores the given list by reference. Passing null clears the field.
     */
    public void setOrderNo(final List<String> orderNo) {
        this.orderNo = orderNo;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setFscApprovalOrderNo(final String fscApprovalOrderNo) {
        this.fscApprovalOrderNo = fscApprovalOrderNo;
    }

    public void setFscApprovalOrderId(final Long fscApprovalOrderId) {
        this.fscApprovalOrderId = fscApprovalOrderId;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderSourceStr(final String orderSourceStr) {
        this.orderSourceStr = orderSourceStr;
    }

    public void setBuildAction(final Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setBuildActionStr(final String buildActionStr) {
        this.buildActionStr = buildActionStr;
    }

    public void setOrderState(final Integer orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateStr(final String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }

    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setShouldPayTypeStr(final String shouldPayTypeStr) {
        this.shouldPayTypeStr = shouldPayTypeStr;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeAccountName(final String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public void setPayeeBankName(final String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setPayeeBankAccount(final String payeeBankAccount) {
        this.payeeBankAccount = payeeBankAccount;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayOperName(final String payOperName) {
        this.payOperName = payOperName;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayChannelStr(final String payChannelStr) {
        this.payChannelStr = payChannelStr;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodStr(final String payMethodStr) {
        this.payMethodStr = payMethodStr;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(final String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    /**
     * Stores the caller's list by reference. Copy it first if the source will be reused.
     */
    public void setPayEvidenceUrls(final List<String> payEvidenceUrls) {
        this.payEvidenceUrls = payEvidenceUrls;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaserId(final Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderFlowStr(final String orderFlowStr) {
        this.orderFlowStr = orderFlowStr;
    }

    public void setOrderNum(final Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setCreditAmount(final BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setAdjustAmount(final BigDecimal adjustAmount) {
        this.adjustAmount = adjustAmount;
    }

    public void setAdjustDirection(final String adjustDirection) {
        this.adjustDirection = adjustDirection;
    }

    public void setAdjustRemark(final String adjustRemark) {
        this.adjustRemark = adjustRemark;
    }

    /**
     * Stored as given. It is not recomputed from totalCharge, adjustAmount or adjustDirection.
     */
    public void setActualAmount(final BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setDiscountOperName(final String discountOperName) {
        this.discountOperName = discountOperName;
    }

    public void setDiscountOperId(final String discountOperId) {
        this.discountOperId = discountOperId;
    }

    public void setDiscountOperTime(final Date discountOperTime) {
        this.discountOperTime = discountOperTime;
    }

    public void setOrderConfirmTime(final Date orderConfirmTime) {
        this.orderConfirmTime = orderConfirmTime;
    }

    public void setOrderConfirmName(final String orderConfirmName) {
        this.orderConfirmName = orderConfirmName;
    }

    public void setOrderConfirmId(final String orderConfirmId) {
        this.orderConfirmId = orderConfirmId;
    }

    public void setBillTime(final Date billTime) {
        this.billTime = billTime;
    }

    public void setPayConfirmName(final String payConfirmName) {
        this.payConfirmName = payConfirmName;
    }

    public void setPayConfirmId(final String payConfirmId) {
        this.payConfirmId = payConfirmId;
    }

    public void setPayConfirmTime(final Date payConfirmTime) {
        this.payConfirmTime = payConfirmTime;
    }

    public void setSignTime(final Date signTime) {
        this.signTime = signTime;
    }

    public void setAttachmentList(final List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setInvoiceAttachmentList(final List<AttachmentBO> invoiceAttachmentList) {
        this.invoiceAttachmentList = invoiceAttachmentList;
    }

    public void setOrderDesc(final String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setSendInfoStr(final List<String> sendInfoStr) {
        this.sendInfoStr = sendInfoStr;
    }

    /**
     * Keeps the persistence objects as passed. sendInfoStr is set separately and is not derived
     * from this list.
     */
    public void setSendInfo(final List<FscInvoicePostPO> sendInfo) {
        this.sendInfo = sendInfo;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTypeStr(final String invoiceTypeStr) {
        this.invoiceTypeStr = invoiceTypeStr;
    }

    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setInvoiceCategoryStr(final String invoiceCategoryStr) {
        this.invoiceCategoryStr = invoiceCategoryStr;
    }

    /**
     * Set independently of totalCharge. Neither value is checked against the other.
     */
    public void setTotalChargeBill(final BigDecimal totalChargeBill) {
        this.totalChargeBill = totalChargeBill;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setProOrgId(final Long proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setProOrgName(final String proOrgName) {
        this.proOrgName = proOrgName;
    }

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOrgId(final Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    public void setAcceptOrderNoList(final List<String> acceptOrderNoList) {
        this.acceptOrderNoList = acceptOrderNoList;
    }

    public void setAcceptCreateTimeList(final List<Date> acceptCreateTimeList) {
        this.acceptCreateTimeList = acceptCreateTimeList;
    }

    public void setOrderCreateTimeList(final List<Date> orderCreateTimeList) {
        this.orderCreateTimeList = orderCreateTimeList;
    }

    public void setOrderIdList(final List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setExtOrderNoList(final List<String> extOrderNoList) {
        this.extOrderNoList = extOrderNoList;
    }

    public void setAccountSetId(final Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    public void setAccountSetName(final String accountSetName) {
        this.accountSetName = accountSetName;
    }

    public void setAuditType(final Integer auditType) {
        this.auditType = auditType;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setShouldPayDateStart(final Date shouldPayDateStart) {
        this.shouldPayDateStart = shouldPayDateStart;
    }

    public void setShouldPayDateEnd(final Date shouldPayDateEnd) {
        this.shouldPayDateEnd = shouldPayDateEnd;
    }

    public void setPayState(final Integer payState) {
        this.payState = payState;
    }

    public void setPayStateStr(final String payStateStr) {
        this.payStateStr = payStateStr;
    }

    public void setSignOperName(final String signOperName) {
        this.signOperName = signOperName;
    }

    /**
     * Stores a list of names under a singular field name.
     */
    public void setReceiverName(final List<String> receiverName) {
        this.receiverName = receiverName;
    }

    public void setInvoiceReceiveName(final String invoiceReceiveName) {
        this.invoiceReceiveName = invoiceReceiveName;
    }

    public void setInspectionOper(final List<String> inspectionOper) {
        this.inspectionOper = inspectionOper;
    }

    /**
     * Stores a list of operator ids, by reference.
     */
    public void setOrderCreateOperId(final List<Long> orderCreateOperId) {
        this.orderCreateOperId = orderCreateOperId;
    }
}
