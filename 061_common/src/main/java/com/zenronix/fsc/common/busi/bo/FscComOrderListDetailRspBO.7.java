package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Response object for one financial order row in list and detail queries. It carries the fields
 * inherited from FscRspBaseBO plus the extra display fields below. The class holds data only and
 * does no validation.
 */
public class FscComOrderListDetailRspBO extends FscRspBaseBO {

    /**
     * A display string that sits alongside rollBackBankFileItem, which the parent class prints in
     * toString.
     */
    private String rollBackBankFileItemStr;
    // 重开发票标识
    private String reApplyInvoiceFlag;
    // 最近下单时间
    private Date latestOrderTime;
    // 红票申请id
    private String redInvoiceApplyId;
    /**
     * The field has no initializer, so it stays null until setCurrency is called. The default of 0
     * in the doc text is not applied anywhere in this class.
     */
    @DocField("币种：0：人民币 默认0")
    private Integer currency;

    /**
     * The tenant id and name are kept as separate fields with no link between them, so a caller
     * setting one should also set the other. The same applies to the order tenant pair.
     */
    private Long sysTenantId;

    private String sysTenantName;

    /**
     * The tenant that owns the order, held apart from sysTenantId, so the two may differ.
     */
    private Long orderSysTenantId;

    private String orderSysTenantName;
    // 简称
    private String shorName;
    //可用额度
    private BigDecimal usableAmount;
    //已使用额度
    private BigDecimal usedAmount;
    //订单创建来源类型
    private String orderCreateSourceType;
    //自动创建状态
    private Integer autoCreateState;
    //自动创建失败原因
    private String autoCreateFailReason;
    //协议品类
    private String agreementVariety;
    //协议品类名称
    private String agreementVarietyStr;
    //未税金额
    private BigDecimal fscUnTaxAmt;
    //含税金额
    private BigDecimal fscTaxAmt;
    //审核意见
    private String checkMemo;
    //服务采购类型
    private String servicePurType;
    //FMS编码
    private String serviceFmsCode;
    //关联编码
    private String serviceRelCode;


    public void setRollBackBankFileItemStr(String rollBackBankFileItemStr) {
        this.rollBackBankFileItemStr = rollBackBankFileItemStr;
    }

    public void setReApplyInvoiceFlag(String reApplyInvoiceFlag) {
        this.reApplyInvoiceFlag = reApplyInvoiceFlag;
    }

    public void setLatestOrderTime(Date latestOrderTime) {
        this.latestOrderTime = latestOrderTime;
    }

    public void setRedInvoiceApplyId(String redInvoiceApplyId) {
        this.redInvoiceApplyId = redInvoiceApplyId;
    }

    /**
     * The value is stored as given, with no check against the codes named in the field's doc text,
     * so null or unknown codes pass through.
     */
    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setOrderSysTenantId(Long orderSysTenantId) {
        this.orderSysTenantId = orderSysTenantId;
    }

    public void setOrderSysTenantName(String orderSysTenantName) {
        this.orderSysTenantName = orderSysTenantName;
    }

    public void setShorName(String shorName) {
        this.shorName = shorName;
    }

    /**
     * Usable and used quota are stored independently. Nothing here checks that they add up to a
     * total or that either one is non-negative.
     */
    public void setUsableAmount(BigDecimal usableAmount) {
        this.usableAmount = usableAmount;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setOrderCreateSourceType(String orderCreateSourceType) {
        this.orderCreateSourceType = orderCreateSourceType;
    }

    /**
     * The state code is stored as given. autoCreateFailReason is a separate field and is not
     * cleared or set when the state changes.
     */
    public void setAutoCreateState(Integer autoCreateState) {
        this.autoCreateState = autoCreateState;
    }

    public void setAutoCreateFailReason(String autoCreateFailReason) {
        this.autoCreateFailReason = autoCreateFailReason;
    }

    public void setAgreementVariety(String agreementVariety) {
        this.agreementVariety = agreementVariety;
    }

    /**
     * A display label for agreementVariety. It is set on its own and is not derived from the code.
     */
    public void setAgreementVarietyStr(String agreementVarietyStr) {
        this.agreementVarietyStr = agreementVarietyStr;
    }

    /**
     * Untaxed and tax-inclusive amounts are set separately. This class does not derive one from
     * the other or check that they agree.
     */
    public void setFscUnTaxAmt(BigDecimal fscUnTaxAmt) {
        this.fscUnTaxAmt = fscUnTaxAmt;
    }

    public void setFscTaxAmt(BigDecimal fscTaxAmt) {
        this.fscTaxAmt = fscTaxAmt;
    }

    public void setCheckMemo(String checkMemo) {
        this.checkMemo = checkMemo;
    }

    public void setServicePurType(String servicePurType) {
        this.servicePurType = servicePurType;
    }

    public void setServiceFmsCode(String serviceFmsCode) {
        this.serviceFmsCode = serviceFmsCode;
    }

    public void setServiceRelCode(String serviceRelCode) {
        this.serviceRelCode = serviceRelCode;
    }

    @Override
    public String toString() {
        // The string is hand-built, so a field added to this class or its parent does not show up
        // in logs until it is appended here as well. Parent fields come first and this class's
        // fields follow in declaration order.
        return "FscComOrderListDetailRspBO(" +
                "orderNo=" + getOrderNo() +
                ", fscOrderNo=" + getFscOrderNo() +
                ", fscApprovalOrderNo=" + getFscApprovalOrderNo() +
                ", fscApprovalOrderId=" + getFscApprovalOrderId() +
                ", createOperName=" + getCreateOperName() +
                ", createOrgName=" + getCreateOrgName() +
                ", createTime=" + getCreateTime() +
                ", orderSource=" + getOrderSource() +
                ", orderSourceStr=" + getOrderSourceStr() +
                ", buildAction=" + getBuildAction() +
                ", buildActionStr=" + getBuildActionStr() +
                ", orderState=" + getOrderState() +
                ", orderStateStr=" + getOrderStateStr() +
                ", totalCharge=" + getTotalCharge() +
                ", shouldPayType=" + getShouldPayType() +
                ", shouldPayTypeStr=" + getShouldPayTypeStr() +
                ", payeeId=" + getPayeeId() +
                ", payeeName=" + getPayeeName() +
                ", payeeAccountName=" + getPayeeAccountName() +
                ", payeeBankName=" + getPayeeBankName() +
                ", payeeBankAccount=" + getPayeeBankAccount() +
                ", payerId=" + getPayerId() +
                ", payerName=" + getPayerName() +
                ", payOperName=" + getPayOperName() +
                ", payTime=" + getPayTime() +
                ", payChannel=" + getPayChannel() +
                ", payChannelStr=" + getPayChannelStr() +
                ", payMethod=" + getPayMethod() +
                ", payMethodStr=" + getPayMethodStr() +
                ", payType=" + getPayType() +
                ", payTypeStr=" + getPayTypeStr() +
                ", payEvidenceUrls=" + getPayEvidenceUrls() +
                ", supplierId=" + getSupplierId() +
                ", supplierName=" + getSupplierName() +
                ", purchaserId=" + getPurchaserId() +
                ", purchaserName=" + getPurchaserName() +
                ", orderFlow=" + getOrderFlow() +
                ", orderFlowStr=" + getOrderFlowStr() +
                ", orderNum=" + getOrderNum() +
                ", creditAmount=" + getCreditAmount() +
                ", adjustAmount=" + getAdjustAmount() +
                ", adjustDirection=" + getAdjustDirection() +
                ", adjustRemark=" + getAdjustRemark() +
                ", actualAmount=" + getActualAmount() +
                ", discountOperName=" + getDiscountOperName() +
                ", discountOperId=" + getDiscountOperId() +
                ", discountOperTime=" + getDiscountOperTime() +
                ", orderConfirmTime=" + getOrderConfirmTime() +
                ", orderConfirmName=" + getOrderConfirmName() +
                ", orderConfirmId=" + getOrderConfirmId() +
                ", billTime=" + getBillTime() +
                ", payConfirmName=" + getPayConfirmName() +
                ", payConfirmId=" + getPayConfirmId() +
                ", payConfirmTime=" + getPayConfirmTime() +
                ", signTime=" + getSignTime() +
                ", attachmentList=" + getAttachmentList() +
                ", invoiceAttachmentList=" + getInvoiceAttachmentList() +
                ", orderDesc=" + getOrderDesc() +
                ", sendInfoStr=" + getSendInfoStr() +
                ", sendInfo=" + getSendInfo() +
                ", invoiceType=" + getInvoiceType() +
                ", invoiceTypeStr=" + getInvoiceTypeStr() +
                ", invoiceCategory=" + getInvoiceCategory() +
                ", invoiceCategoryStr=" + getInvoiceCategoryStr() +
                ", totalChargeBill=" + getTotalChargeBill() +
                ", fscOrderId=" + getFscOrderId() +
                ", proOrgId=" + getProOrgId() +
                ", proOrgName=" + getProOrgName() +
                ", createOperId=" + getCreateOperId() +
                ", createOrgId=" + getCreateOrgId() +
                ", buyName=" + getBuyName() +
                ", acceptOrderNoList=" + getAcceptOrderNoList() +
                ", acceptCreateTimeList=" + getAcceptCreateTimeList() +
                ", orderCreateTimeList=" + getOrderCreateTimeList() +
                ", orderIdList=" + getOrderIdList() +
                ", invoiceNo=" + getInvoiceNo() +
                ", invoiceCode=" + getInvoiceCode() +
                ", extOrderNoList=" + getExtOrderNoList() +
                ", accountSetId=" + getAccountSetId() +
                ", accountSetName=" + getAccountSetName() +
                ", auditType=" + getAuditType() +
                ", contractNo=" + getContractNo() +
                ", makeType=" + getMakeType() +
                ", receiveType=" + getReceiveType() +
                ", shouldPayDateStart=" + getShouldPayDateStart() +
                ", shouldPayDateEnd=" + getShouldPayDateEnd() +
                ", payState=" + getPayState() +
                ", payStateStr=" + getPayStateStr() +
                ", signOperName=" + getSignOperName() +
                ", receiverName=" + getReceiverName() +
                ", invoiceReceiveName=" + getInvoiceReceiveName() +
                ", inspectionOper=" + getInspectionOper() +
                ", orderCreateOperId=" + getOrderCreateOperId() +
                ", purPlaceOrderName=" + getPurPlaceOrderName() +
                ", billCycle=" + getBillCycle() +
                ", billCycleStr=" + getBillCycleStr() +
                ", creditNo=" + getCreditNo() +
                ", contractId=" + getContractId() +
                ", transactionId=" + getTransactionId() +
                ", busiCategory=" + getBusiCategory() +
                ", busiCategoryStr=" + getBusiCategoryStr() +
                ", billDate=" + getBillDate() +
                ", busiObjectNos=" + getBusiObjectNos() +
                ", busiObjectBOS=" + getBusiObjectBOS() +
                ", lastPayDate=" + getLastPayDate() +
                ", syncState=" + getSyncState() +
                ", syncTime=" + getSyncTime() +
                ", syncFailReason=" + getSyncFailReason() +
                ", invoiceSyncState=" + getInvoiceSyncState() +
                ", invoiceSyncTime=" + getInvoiceSyncTime() +
                ", invoiceSyncFailReason=" + getInvoiceSyncFailReason() +
                ", fscBusiType=" + getFscBusiType() +
                ", fscBusiTypeName=" + getFscBusiTypeName() +
                ", fscBusiTypeItem=" + getFscBusiTypeItem() +
                ", fscBusiTypeItemName=" + getFscBusiTypeItemName() +
                ", invoiceMemo=" + getInvoiceMemo() +
                ", hasItem=" + getHasItem() +
                ", payEvidenceInfo=" + getPayEvidenceInfo() +
                ", reimburseNo=" + getReimburseNo() +
                ", orderSyncState=" + getOrderSyncState() +
                ", orderSyncStateStr=" + getOrderSyncStateStr() +
                ", orderSyncTime=" + getOrderSyncTime() +
                ", orderSyncFailReason=" + getOrderSyncFailReason() +
                ", stockOrderSyncState=" + getStockOrderSyncState() +
                ", stockOrderSyncStateStr=" + getStockOrderSyncStateStr() +
                ", stockOrderSyncTime=" + getStockOrderSyncTime() +
                ", stockOrderSyncFailReason=" + getStockOrderSyncFailReason() +
                ", fscOrderMapBOS=" + getFscOrderMapBOS() +
                ", invoiceCreateOperName=" + getInvoiceCreateOperName() +
                ", invoiceCreateTime=" + getInvoiceCreateTime() +
                ", invoiceUploadTime=" + getInvoiceUploadTime() +
                ", billInvoiceId=" + getBillInvoiceId() +
                ", payOrderNo=" + getPayOrderNo() +
                ", payOrderTotalCharge=" + getPayOrderTotalCharge() +
                ", isCreatePayOrder=" + getIsCreatePayOrder() +
                ", payOrderSyncState=" + getPayOrderSyncState() +
                ", payOrderSyncStateStr=" + getPayOrderSyncStateStr() +
                ", payOrderSyncFailReason=" + getPayOrderSyncFailReason() +
                ", payOrderSyncFailType=" + getPayOrderSyncFailType() +
                ", payOrderSyncDate=" + getPayOrderSyncDate() +
                ", payOrderId=" + getPayOrderId() +
                ", purOrgPath=" + getPurOrgPath() +
                ", secondOrgName=" + getSecondOrgName() +
                ", secondOrgId=" + getSecondOrgId() +
                ", payOrderState=" + getPayOrderState() +
                ", fscOrderInfoList=" + getFscOrderInfoList() +
                ", invoicingState=" + getInvoicingState() +
                ", invoicingStateStr=" + getInvoicingStateStr() +
                ", invoicingFailReason=" + getInvoicingFailReason() +
                ", orderCreateSource=" + getOrderCreateSource() +
                ", saleOrderCreateUserId=" + getSaleOrderCreateUserId() +
                ", saleOrderCreateUserName=" + getSaleOrderCreateUserName() +
                ", saleOrderCreateUserLdap=" + getSaleOrderCreateUserLdap() +
                ", saleOrderCreateUserPhone=" + getSaleOrderCreateUserPhone() +
                ", payeeAccountNo=" + getPayeeAccountNo() +
                ", shouldCreateTime=" + getShouldCreateTime() +
                ", invoiceReceiverName=" + getInvoiceReceiverName() +
                ", cancelOrderType=" + getCancelOrderType() +
                ", cancelOrderTypeStr=" + getCancelOrderTypeStr() +
                ", cancelOrderId=" + getCancelOrderId() +
                ", cancelAmount=" + getCancelAmount() +
                ", swapUserId=" + getSwapUserId() +
                ", swapUserName=" + getSwapUserName() +
                ", swapOrgId=" + getSwapOrgId() +
                ", swapOrgName=" + getSwapOrgName() +
                ", swapOrgPath=" + getSwapOrgPath() +
                ", writeOffAmount=" + getWriteOffAmount() +
                ", unWriteOffAmount=" + getUnWriteOffAmount() +
                ", writeOffStatus=" + getWriteOffStatus() +
                ", entAcctWOffRemark=" + getEntAcctWOffRemark() +
                ", entAcctWOffApplyStatus=" + getEntAcctWOffApplyStatus() +
                ", entAcctWOffCreateUserName=" + getEntAcctWOffCreateUserName() +
                ", entAcctWOffApplyNo=" + getEntAcctWOffApplyNo() +
                ", entAcctWOffAuditRemark=" + getEntAcctWOffAuditRemark() +
                ", entAcctWOffApplyId=" + getEntAcctWOffApplyId() +
                ", entAcctWOffAttachmentName=" + getEntAcctWOffAttachmentName() +
                ", entAcctWOffAttachmentUrl=" + getEntAcctWOffAttachmentUrl() +
                ", entAcctWOffFlag=" + getEntAcctWOffFlag() +
                ", entAcctWOffExtOrderNo=" + getEntAcctWOffExtOrderNo() +
                ", entAcctWOffCreateTime=" + getEntAcctWOffCreateTime() +
                ", entAcctWOffCreateUserId=" + getEntAcctWOffCreateUserId() +
                ", entAcctWOffHistoryList=" + getEntAcctWOffHistoryList() +
                ", accountNoType=" + getAccountNoType() +
                ", writeOffItemList=" + getWriteOffItemList() +
                ", bankWitnessSeqStr=" + getBankWitnessSeqStr() +
                ", agreementCode=" + getAgreementCode() +
                ", contractRelNo=" + getContractRelNo() +
                ", orderOrderNoList=" + getOrderOrderNoList() +
                ", proFeedbackTime=" + getProFeedbackTime() +
                ", proFeedbackOperName=" + getProFeedbackOperName() +
                ", supFeedbackTime=" + getSupFeedbackTime() +
                ", supFeedbackOperName=" + getSupFeedbackOperName() +
                ", approvalRejectReason=" + getApprovalRejectReason() +
                ", invStatus=" + getInvStatus() +
                ", invStatusStr=" + getInvStatusStr() +
                ", fscOrderProOperId=" + getFscOrderProOperId() +
                ", fscOrderProOperName=" + getFscOrderProOperName() +
                ", rollBackBankFileItem=" + getRollBackBankFileItem() +
                ", writeOffMemoList=" + getWriteOffMemoList() +
                ", rollBackBankFileItemStr=" + getRollBackBankFileItemStr() +
                ", reApplyInvoiceFlag=" + getReApplyInvoiceFlag() +
                ", latestOrderTime=" + getLatestOrderTime() +
                ", redInvoiceApplyId=" + getRedInvoiceApplyId() +
                ", currency=" + getCurrency() +
                ", sysTenantId=" + getSysTenantId() +
                ", sysTenantName=" + getSysTenantName() +
                ", orderSysTenantId=" + getOrderSysTenantId() +
                ", orderSysTenantName=" + getOrderSysTenantName() +
                ", shorName=" + getShorName() +
                ", usableAmount=" + getUsableAmount() +
                ", usedAmount=" + getUsedAmount() +
                ", orderCreateSourceType=" + getOrderCreateSourceType() +
                ", autoCreateState=" + getAutoCreateState() +
                ", autoCreateFailReason=" + getAutoCreateFailReason() +
                ", agreementVariety=" + getAgreementVariety() +
                ", agreementVarietyStr=" + getAgreementVarietyStr() +
                ", fscUnTaxAmt=" + getFscUnTaxAmt() +
                ", fscTaxAmt=" + getFscTaxAmt() +
                ", checkMemo=" + getCheckMemo() +
                ", servicePurType=" + getServicePurType() +
                ", serviceFmsCode=" + getServiceFmsCode() +
                ", serviceRelCode=" + getServiceRelCode() +
                ")";
    }
}
