package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderMapBO;
import com.zenronix.fsc.bo.FscPayEvidenceBO;
import com.zenronix.fsc.common.ability.bo.FscOrderBO;
import com.zenronix.fsc.po.FscInvoicePostPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 功能说明:订单查询详情 RspBO<br>
 */
public class FscComOrderListDetailRspBO extends FscRspBaseBO {

    /**
     * 关联订单编号
     */
    private List<String> orderNo;
    /**
     * 订单编号
     */
    private String fscOrderNo;
    /**
     * 审批单编号
     */
    private String fscApprovalOrderNo;
    /**
     * 审批单ID
     */
    private Long fscApprovalOrderId;
    /**
     * 创建人
     */
    private String createOperName;
    /**
     * 创建部门
     */
    private String createOrgName;
    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 审批单订单对照关系表
     */
    private List<FscOrderMapBO> fscOrderMapBOS;

    /**
     * 订单类型(1-采购订单、2-调整单、5-外部订单、6-支付申请单)
     */
    private Integer orderSource;
    /**
     * 订单类型-名称
     */
    private String orderSourceStr;
    /**
     * 订单生成方式(1-自动，2-指定)
     */
    private Integer buildAction;
    /**
     * 订单生成方式-名称
     */
    private String buildActionStr;
    /**
     * 订单状态（已入账）;0: 已创建(含预创建) 1: 已下单(含待付款) 2: 已付款(含预付款) 3: 已收货(含预收货) 4:已开票 5: 已入账 99:已作废
     */
    private Integer orderState;
    /**
     * 单据状态-名称
     */
    private String orderStateStr;
    /**
     * 总金额/申请付款金额
     */
    private BigDecimal totalCharge;
    /**
     * 对公/对私(1-对公 2-对私)
     */
    private Integer shouldPayType;
    /**
     * 对公/对私-名称
     */
    private String shouldPayTypeStr;
    /**
     * 收款企业ID
     */
    private Long payeeId;
    /**
     * 收款企业名称
     */
    private String payeeName;
    /**
     * 收款账户名称
     */
    private String payeeAccountName;
    /**
     * 收款开户银行
     */
    private String payeeBankName;
    /**
     * 收款银行账号
     */
    private String payeeBankAccount;
    /**
     * 付款企业ID
     */
    private Long payerId;
    /**
     * 付款人
     */
    private String payerName;
    /**
     * 付款人
     */
    private String payOperName;
    /**
     * 付款时间
     */
    private Date payTime;
    /**
     * 付款渠道
     */
    private String payChannel;
    /**
     * 付款渠道-名称
     */
    private String payChannelStr;
    /**
     * 付款方式
     */
    private String payMethod;
    /**
     * 付款方式-名称
     */
    private String payMethodStr;
    /**
     * 支付类型(1-电子商票 9-支票)
     */
    private Integer payType;
    /**
     * 支付类型-名称
     */
    private String payTypeStr;
    /**
     * These are plain URL strings. Structured evidence records are kept apart in payEvidenceInfo,
     * and the two lists are filled independently.
     */
    private List<String> payEvidenceUrls;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 采购人ID
     */
    private Long purchaserId;
    /**
     * 采购人名称
     */
    private String purchaserName;
    /**
     * (订单流向 1-内采 2-外采 3-工商外采 4-省份外采)
     */
    private Integer orderFlow;
    /**
     * 单据类型-名称
     */
    private String orderFlowStr;
    /**
     * 采购订单数量
     */
    private Integer orderNum;
    /**
     * 授信金额
     */
    private BigDecimal creditAmount;
    /**
     * 调整金额
     */
    private BigDecimal adjustAmount;
    /**
     * 调整方向
     */
    private String adjustDirection;
    /**
     * 调整事由
     */
    private String adjustRemark;
    /**
     * 实付款
     */
    private BigDecimal actualAmount;
    /**
     * 折扣处理人姓名
     */
    private String discountOperName;
    /**
     * 折扣处理人Id
     */
    private String discountOperId;
    /**
     * 折扣处理时间
     */
    private Date discountOperTime;
    /**
     * 订单确认时间
     */
    private Date orderConfirmTime;
    /**
     * 订单确认人名称
     */
    private String orderConfirmName;
    /**
     * 订单确认人id
     */
    private String orderConfirmId;
    /**
     * 现结时间
     */
    private Date billTime;
    /**
     * 现结处理人名称
     */
    private String payConfirmName;
    /**
     * 现结处理人id
     */
    private String payConfirmId;
    /**
     * 现结处理时间
     */
    private Date payConfirmTime;
    /**
     * 签收时间
     */
    private Date signTime;

    /**
     * 附件
     */
    private List<String> attachmentList;
    /**
     * 发票附件信息
     */
    private List<AttachmentBO> invoiceAttachmentList;
    /**
     * 订单备注/申请单事由
     */
    private String orderDesc;
    /**
     * 寄票信息：联系人：xxx | 联系电话：xxx | 联系地址：xxx
     */
    private List<String> sendInfoStr;
    /**
     * This is the structured form of the posting details. sendInfoStr holds the same kind of data
     * as preformatted "contact | phone | address" text, one string per entry.
     */
    private List<FscInvoicePostPO> sendInfo;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 发票类型-名称
     */
    private String invoiceTypeStr;
    /**
     * 发票类别
     */
    private Integer invoiceCategory;
    /**
     * 发票类别-名称
     */
    private String invoiceCategoryStr;

    /**
     * 订单总金额
     */
    private BigDecimal totalChargeBill;

    /**
     * This is the single id of this order. orderIdList holds the ids of the linked orders and is a
     * separate field.
     */
    private Long fscOrderId;

    /**
     * 项目部门id
     */
    private Long proOrgId;

    /**
     * 项目部门
     */
    private String proOrgName;

    /**
     * 创建人Id
     */
    private Long createOperId;

    /**
     * 创建部门Id
     */
    private Long createOrgId;

    /**
     * 购方企业名称
     */
    private String buyName;

    /**
     * 订单接收单编号
     */
    private List<String> acceptOrderNoList;

    /**
     * 接收单创建时间
     */
    private List<Date> acceptCreateTimeList;

    /**
     * 订单创建时间
     */
    private List<Date> orderCreateTimeList;

    /**
     * 订单ID
     */
    private List<Long> orderIdList;

    /**
     * 发票号码
     */
    private String invoiceNo;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 外部订单编号
     */
    private List<String> extOrderNoList;
    /**
     * 账套id
     */
    private Long accountSetId;

    /**
     * 账套名称
     */
    private String accountSetName;
    /**
     * 稽核：1-是 2-否
     */
    private Integer auditType;

    /**
     * 支付合同号
     */
    private String contractNo;
    /**
     * 开票方式：1-分开票 2-合并开票( 3-电子发票)
     */
    private Integer makeType;
    /**
     * 收票方式：1-电子发票 2-纸质发票
     */
    private Integer receiveType;
    /**
     * 应收/付款时间起始时间
     */
    private Date shouldPayDateStart;
    /**
     * 应收/付款时间终止时间
     */
    private Date shouldPayDateEnd;
    /**
     * 单据状态：1-未支付 2-部分支付 3-全部支付
     */
    private Integer payState;

    /**
     * 单据状态-名称
     */
    private String payStateStr;
    /**
     * 签收人
     */
    private String signOperName;
    /**
     * 发票收票人
     */
    private List<String> receiverName;

    /**
     * 发票收票人
     */
    private String invoiceReceiveName;
    /**
     * 商品验收人
     */
    private List<String> inspectionOper;

    /**
     * 订单申请人id
     */
    private List<Long> orderCreateOperId;

    /**
     * 采购地方订货人名字
     */
    private List<String> purPlaceOrderName;

    /**
     * 结算周期(0=日结 1=周结 2=月结)
     */
    private Integer billCycle;

    /**
     * 结算周期(0=日结 1=周结 2=月结)-名称
     */
    private String billCycleStr;

    /**
     * 授信编号
     */
    private String creditNo;

    /**
     * 合同Id
     */
    private Long contractId;
    /**
     * 交易编号
     */
    private String transactionId;
    /**
     * 业务类别(1-产品订购业务 2-应用商城 3-板卡订购 4-省侧合同)
     */
    private Integer busiCategory;
    /**
     * 业务类别(1-产品订购业务 2-应用商城 3-板卡订购 4-省侧合同)-名称
     */
    private String busiCategoryStr;
    /**
     * 出账期
     */
    private String billDate;
    /**
     * 业务对象编号
     */
    private List<String> busiObjectNos;
    /**
     * 业务对象
     */
    private List<FscBusiObjectBO> busiObjectBOS;
    /**
     * 最迟付款日期
     */
    private Date lastPayDate;

    /**
     * 商票业务 同步状态(-2-同步中 -1-初始化 0-同步失败 1-同步成功)
     */
    private Integer syncState;

    /**
     * 商票业务 同步时间
     */
    private Date syncTime;

    /**
     * 商票业务  同步失败原因
     */
    private String syncFailReason;
    /**
     * 对账同步状态(-1-初始化 0-同步失败 1-同步成功 2-同步中)
     */
    private Integer invoiceSyncState;
    /**
     * 对账商票业务 同步时间
     */
    private Date invoiceSyncTime;
    /**
     * 对账商票业务 同步失败原因
     */
    private String invoiceSyncFailReason;
    /**
     * 费用承担方
     */
    private String fscBusiType;
    /**
     * 费用承担方-名称
     */
    private String fscBusiTypeName;
    /**
     * 费用承担明细
     */
    private String fscBusiTypeItem;
    /**
     * 费用承担明细-名称
     */
    private String fscBusiTypeItemName;
    /**
     * 发票备注
     */
    private String invoiceMemo;
    /**
     * 是否需要制作清单 2-是 1-否
     */
    private Integer hasItem;
    /**
     * 付款凭证
     */
    private List<FscPayEvidenceBO> payEvidenceInfo;
    /**
     * 报销单号
     */
    private String reimburseNo;

    /**
     * 同步状态(-2-同步中 -1-初始化 0-同步失败 1-同步成功)
     */
    private Integer orderSyncState;
    /**
     * 同步状态(-2-同步中 -1-初始化 0-同步失败 1-同步成功)-名称
     */
    private String orderSyncStateStr;
    /**
     * 同步时间
     */
    private Date orderSyncTime;
    /**
     * 同步失败原因
     */
    private String orderSyncFailReason;
    /**
     * 出库单同步ERP状态  -2-同步中 -1-初始化 0-失败 1-成功
     */
    private Integer stockOrderSyncState;
    /**
     * 出库单同步ERP状态  -2-同步中 -1-初始化 0-失败 1-成功-名称
     */
    private String stockOrderSyncStateStr;
    /**
     * 出库单同步ERP时间
     */
    private Date stockOrderSyncTime;
    /**
     * 出库单同步ERP失败原因
     */
    private String stockOrderSyncFailReason;

    /**
     * 开票名称
     */
    private String invoiceCreateOperName;
    /**
     * bill_invoice_task开票时间
     */
    private Date invoiceCreateTime;
    /**
     * bill_invoice_task上传时间
     */
    private Date invoiceUploadTime;

    /**
     * 开票任务ID
     */
    private Long billInvoiceId;

    /**
     * 付款单号
     */
    private String payOrderNo;

    /**
     * 付款单号Id
     */
    private Long payOrderId;

    /**
     * 付款单号总金额
     */
    private BigDecimal payOrderTotalCharge;

    // 需要 根据应收付明细中的子订单ID 查询申请付款单ID的个数。 0：不存在 ； 1：存在。
    private Integer isCreatePayOrder;
    /**
     * 付款单据同步ERP状态  -2-同步中 -1-初始化 0-失败 1-成功
     */
    private Integer payOrderSyncState;
    /**
     * 付款单据同步ERP状态  -2-同步中 -1-初始化 0-失败 1-成功-名称
     */
    private String payOrderSyncStateStr;
    /**
     * 付款单同步ERP失败原因
     */
    private String payOrderSyncFailReason;
    /**
     * 付款单同步ERP失败原因类型
     */
    private Integer payOrderSyncFailType;
    /**
     * 付款单同步ERP时间
     */
    private Date payOrderSyncDate;

    /**
     * 采购机构路径(精确到最大部门)
     */
    private String purOrgPath;

    /**
     * 第二报账部门名称
     */
    private String secondOrgName;

    /**
     * 第二报账部门ID
     */
    private Long secondOrgId;

    /**
     * 付款单状态：2已支付 其他状态显示未支付
     */
    private Integer payOrderState;

    /**
     * 费用报销订单列表 2-报销提减免(报销转减免)：根据该数据获取实际发放人和承担方
     */
    private List<FscOrderBO> fscOrderInfoList;

    /**
     * 开票状态（0:不能开票，1:可以开票）
     */
    private Integer invoicingState;

    /**
     * 开票状态（0:不能开票，1:可以开票）
     */
    private String invoicingStateStr;

    /**
     * 开票失败原因
     */
    private String invoicingFailReason;

    /**
     * 创建来源 11 销售单创建
     */
    private String orderCreateSource;
    /**
     * 销售单申请人id
     */
    private Long saleOrderCreateUserId;
    /**
     * 销售单申请人
     */
    private String saleOrderCreateUserName;
    /**
     * This pairs with saleOrderCreateUserId and saleOrderCreateUserName, which describe the same
     * sales-order applicant.
     */
    private String saleOrderCreateUserLdap;

    /**
     * 换人id
     */
    private String swapUserId;

    /**
     * Despite the singular name, this is the list of linked order numbers. fscOrderNo holds this
     * order's own number.
     */
    public List<String> getOrderNo() {
        return orderNo;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getFscApprovalOrderNo() {
        return fscApprovalOrderNo;
    }

    public Long getFscApprovalOrderId() {
        return fscApprovalOrderId;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public String getOrderSourceStr() {
        return orderSourceStr;
    }

    public Integer getBuildAction() {
        return buildAction;
    }

    public String getBuildActionStr() {
        return buildActionStr;
    }

    /**
     * orderState and orderStateStr are stored separately and nothing here derives one from the
     * other. Whoever fills this object must keep the code and its name in step.
     */
    public Integer getOrderState() {
        return orderState;
    }

    public String getOrderStateStr() {
        return orderStateStr;
    }

    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    public Integer getShouldPayType() {
        return shouldPayType;
    }

    public String getShouldPayTypeStr() {
        return shouldPayTypeStr;
    }

    /**
     * This returns the stored payee company id, which may be null.
     */
    public Long getPayeeId() {

        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public String getPayeeBankAccount() {
        return payeeBankAccount;
    }

    public Long getPayerId() {
        return payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    /**
     * payerName goes with payerId, the paying company. payOperName is the person who carried out
     * the payment. Both carry the same label, but they are different values.
     */
    public String getPayOperName() {
        return payOperName;
    }

    public Date getPayTime() {
        return payTime;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayChannelStr() {
        return payChannelStr;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayMethodStr() {
        return payMethodStr;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public List<String> getPayEvidenceUrls() {
        return payEvidenceUrls;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    /**
     * orderFlowStr is the name of this code. Its label reads "document type", but it follows
     * orderFlow.
     */
    public Integer getOrderFlow() {
        return orderFlow;
    }

    public String getOrderFlowStr() {
        return orderFlowStr;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    public BigDecimal getAdjustAmount() {
        return adjustAmount;
    }

    public String getAdjustDirection() {
        return adjustDirection;
    }

    public String getAdjustRemark() {
        return adjustRemark;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public String getDiscountOperName() {
        return discountOperName;
    }

    /**
     * Operator ids here are Strings: discount, confirm and pay-confirm. createOperId is a Long, so
     * convert when comparing them.
     */
    public String getDiscountOperId() {
        return discountOperId;
    }

    public Date getDiscountOperTime() {
        return discountOperTime;
    }

    public Date getOrderConfirmTime() {
        return orderConfirmTime;
    }

    public String getOrderConfirmName() {
        return orderConfirmName;
    }

    public String getOrderConfirmId() {
        return orderConfirmId;
    }

    public Date getBillTime() {
        return billTime;
    }

    public String getPayConfirmName() {
        return payConfirmName;
    }

    public String getPayConfirmId() {
        return payConfirmId;
    }

    public Date getPayConfirmTime() {
        return payConfirmTime;
    }

    public Date getSignTime() {
        return signTime;
    }

    /**
     * List getters hand back the field itself, not a copy. Changes made through the returned list
     * alter this response, and the result is null when the field was never set.
     */
    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public List<AttachmentBO> getInvoiceAttachmentList() {
        return invoiceAttachmentList;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public List<String> getSendInfoStr() {
        return sendInfoStr;
    }

    public List<FscInvoicePostPO> getSendInfo() {
        return sendInfo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceTypeStr() {
        return invoiceTypeStr;
    }

    public Integer getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getInvoiceCategoryStr() {
        return invoiceCategoryStr;
    }

    /**
     * totalChargeBill is the order total and is kept apart from totalCharge, which can hold a
     * requested payment amount instead. Do not assume the two are equal.
     */
    public BigDecimal getTotalChargeBill() {
        return totalChargeBill;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getProOrgId() {
        return proOrgId;
    }

    public String getProOrgName() {
        return proOrgName;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public Long getCreateOrgId() {
        return createOrgId;
    }

    public String getBuyName() {
        return buyName;
    }

    /**
     * acceptOrderNoList, acceptCreateTimeList, orderCreateTimeList and orderIdList are separate
     * lists. Nothing here ties their indexes together or checks that their lengths match.
     */
    public List<String> getAcceptOrderNoList() {
        return acceptOrderNoList;
    }

    public List<Date> getAcceptCreateTimeList() {
        return acceptCreateTimeList;
    }

    public List<Date> getOrderCreateTimeList() {
        return orderCreateTimeList;
    }

    public List<Long> getOrderIdList() {
        return orderIdList;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public List<String> getExtOrderNoList() {
        return extOrderNoList;
    }

    public Long getAccountSetId() {
        return accountSetId;
    }

    public String getAccountSetName() {
        return accountSetName;
    }

    public Integer getAuditType() {
        return auditType;
    }

    public String getContractNo() {
        return contractNo;
    }

    /**
     * makeType code 3 marks electronic invoicing as a way of issuing. receiveType code 1 marks
     * electronic invoices as a way of receiving. These are separate code sets, so a value from one
     * means nothing in the other.
     */
    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    /**
     * These two dates bound the due period. Nothing here checks that the start comes before the
     * end.
     */
    public Date getShouldPayDateStart() {
        return shouldPayDateStart;
    }

    public Date getShouldPayDateEnd() {
        return shouldPayDateEnd;
    }

    /**
     * payState has its own name in payStateStr. Its label text matches orderStateStr's, but the
     * two hold different code sets: payment progress here, order lifecycle there.
     */
    public Integer getPayState() {
        return payState;
    }

    public String getPayStateStr() {
        return payStateStr;
    }

    public String getSignOperName() {
        return signOperName;
    }

    /**
     * receiverName is a list of receivers. invoiceReceiveName is a single name. Both carry the
     * same label, but they are filled independently.
     */
    public List<String> getReceiverName() {
        return receiverName;
    }

    public String getInvoiceReceiveName() {
        return invoiceReceiveName;
    }

    public List<String> getInspectionOper() {
        return inspectionOper;
    }

    /**
     * This is a list of applicant ids, one per linked order, despite the singular name.
     */
    public List<Long> getOrderCreateOperId() {
        return orderCreateOperId;
    }

    public List<String> getPurPlaceOrderName() {
        return purPlaceOrderName;
    }

    /**
     * billCycle uses 0 for daily. A null is therefore not the same as daily.
     */
    public Integer getBillCycle() {
        return billCycle;
    }

    public String getBillCycleStr() {
        return billCycleStr;
    }

    public String getCreditNo() {
        return creditNo;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * busiCategoryStr is the display name of this code and is set separately.
     */
    public Integer getBusiCategory() {
        return busiCategory;
    }

    public String getBusiCategoryStr() {
        return busiCategoryStr;
    }

    /**
     * The bill period is held as a String, not a Date. Any parsing is up to the reader.
     */
    public String getBillDate() {
        return billDate;
    }

    public List<String> getBusiObjectNos() {
        return busiObjectNos;
    }

    /**
     * busiObjectNos and busiObjectBOS are filled separately. Their sizes are not required to
     * match.
     */
    public List<FscBusiObjectBO> getBusiObjectBOS() {
        return busiObjectBOS;
    }

    public Date getLastPayDate() {
        return lastPayDate;
    }

    /**
     * Codes differ across sync fields. Here, as in the order, stock and pay-order sync states, -2
     * means in progress. invoiceSyncState uses 2 for in progress instead, so do not share one code
     * table between them.
     */
    public Integer getSyncState() {
        return syncState;
    }

    public Date getSyncTime() {
        return syncTime;
    }

    public String getSyncFailReason() {
        return syncFailReason;
    }

    /**
     * This uses the invoice-side code table, in which 2 means in progress. See syncState.
     */
    public Integer getInvoiceSyncState() {
        return invoiceSyncState;
    }

    public Date getInvoiceSyncTime() {
        return invoiceSyncTime;
    }

    public String getInvoiceSyncFailReason() {
        return invoiceSyncFailReason;
    }

    public String getFscBusiType() {
        return fscBusiType;
    }

    public String getFscBusiTypeName() {
        return fscBusiTypeName;
    }

    public String getFscBusiTypeItem() {
        return fscBusiTypeItem;
    }

    public String getFscBusiTypeItemName() {
        return fscBusiTypeItemName;
    }

    public String getInvoiceMemo() {
        return invoiceMemo;
    }

    /**
     * hasItem uses 2 for yes and 1 for no. auditType uses 1 for yes and 2 for no. Check which
     * field you are reading before testing for "true".
     */
    public Integer getHasItem() {
        return hasItem;
    }

    public List<FscPayEvidenceBO> getPayEvidenceInfo() {
        return payEvidenceInfo;
    }

    public String getReimburseNo() {
        return reimburseNo;
    }

    public Integer getOrderSyncState() {
        return orderSyncState;
    }

    public String getOrderSyncStateStr() {
        return orderSyncStateStr;
    }

    public Date getOrderSyncTime() {
        return orderSyncTime;
    }

    public String getOrderSyncFailReason() {
        return orderSyncFailReason;
    }

    /**
     * Codes match orderSyncState: -2 in progress, -1 initial, 0 failed, 1 succeeded.
     */
    public Integer getStockOrderSyncState() {
        return stockOrderSyncState;
    }

    public String getStockOrderSyncStateStr() {
        return stockOrderSyncStateStr;
    }

    public Date getStockOrderSyncTime() {
        return stockOrderSyncTime;
    }

    public String getStockOrderSyncFailReason() {
        return stockOrderSyncFailReason;
    }

    /**
     * The mapping rows between the approval order and its orders are returned as stored. An empty
     * list and null are both possible.
     */
    public List<FscOrderMapBO> getFscOrderMapBOS() {
        return fscOrderMapBOS;
    }

    public String getInvoiceCreateOperName() {
        return invoiceCreateOperName;
    }

    public Date getInvoiceCreateTime() {
        return invoiceCreateTime;
    }

    public Date getInvoiceUploadTime() {
        return invoiceUploadTime;
    }

    public Long getBillInvoiceId() {
        return billInvoiceId;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    /**
     * This is the total of the linked payment order. It is independent of totalCharge on this
     * order.
     */
    public BigDecimal getPayOrderTotalCharge() {
        return payOrderTotalCharge;
    }

    /**
     * This is an Integer flag, 0 or 1, not a Boolean. It may also be null when never set, so
     * compare with equals rather than unboxing.
     */
    public Integer getIsCreatePayOrder() {
        return isCreatePayOrder;
    }

    /**
     * Codes match orderSyncState. payOrderSyncStateStr holds the matching name.
     */
    public Integer getPayOrderSyncState() {
        return payOrderSyncState;
    }

    public String getPayOrderSyncStateStr() {
        return payOrderSyncStateStr;
    }

    public String getPayOrderSyncFailReason() {
        return payOrderSyncFailReason;
    }

    /**
     * This is a numeric failure type, stored beside the free-text payOrderSyncFailReason.
     */
    public Integer getPayOrderSyncFailType() {
        return payOrderSyncFailType;
    }

    /**
     * The sync time for payment orders is named payOrderSyncDate, unlike the other sync times,
     * which end in Time.
     */
    public Date getPayOrderSyncDate() {
        return payOrderSyncDate;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public String getPurOrgPath() {
        return purOrgPath;
    }

    public String getSecondOrgName() {
        return secondOrgName;
    }

    public Long getSecondOrgId() {
        return secondOrgId;
    }

    /**
     * Only the value 2 counts as paid. Every other value, null included, is shown as unpaid.
     */
    public Integer getPayOrderState() {
        return payOrderState;
    }

    public List<FscOrderBO> getFscOrderInfoList() {
        return fscOrderInfoList;
    }

    /**
     * invoicingStateStr is the display name for this code. When it is 0, invoicingFailReason is
     * where the cause is expected.
     */
    public Integer getInvoicingState() {
        return invoicingState;
    }
    public String getInvoicingStateStr() {
        return invoicingStateStr;
    }

    public String getInvoicingFailReason() {
        return invoicingFailReason;
    }

    /**
     * This is a String code, so compare it with equals on the text, not as a number.
     */
    public String getOrderCreateSource() {
        return orderCreateSource;
    }

    public Long getSaleOrderCreateUserId() {
        return saleOrderCreateUserId;
    }

    public String getSaleOrderCreateUserName() {
        return saleOrderCreateUserName;
    }

    public String getSaleOrderCreateUserLdap() {
        return saleOrderCreateUserLdap;
    }

    public String getSaleOrderCreateUserPhone() {
        return saleOrderCreateUserPhone;
    }

    public String getPayeeAccountNo() {
        return payeeAccountNo;
    }

    public Date getShouldCreateTime() {
        return shouldCreateTime;
    }

    public String getInvoiceReceiverName() {
        return invoiceReceiverName;
    }

    public Integer getCancelOrderType() {
        return cancelOrderType;
    }

    public String getCancelOrderTypeStr() {
        return cancelOrderTypeStr;
    }

    public String getCancelOrderId() {
        return cancelOrderId;
    }

    public BigDecimal getCancelAmount() {
        return cancelAmount;
    }

    public String getSwapUserId() {
        return swapUserId;
    }

    public String getSwapUserName() {
        return swapUserName;
    }

    public Long getSwapOrgId() {
        return swapOrgId;
    }

    public String getSwapOrgName() {
        return swapOrgName;
    }

    public String getSwapOrgPath() {
        return swapOrgPath;
    }

    public BigDecimal getWriteOffAmount() {
        return writeOffAmount;
    }

    public BigDecimal getUnWriteOffAmount() {
        return unWriteOffAmount;
    }

    public Integer getWriteOffStatus() {
        return writeOffStatus;
    }

    public String getEntAcctWOffRemark() {
        return entAcctWOffRemark;
    }

    public Integer getEntAcctWOffApplyStatus() {
        return entAcctWOffApplyStatus;
    }

    public String getEntAcctWOffCreateUserName() {
        return entAcctWOffCreateUserName;
    }

    public String getEntAcctWOffApplyNo() {
        return entAcctWOffApplyNo;
    }

    public String getEntAcctWOffAuditRemark() {
        return entAcctWOffAuditRemark;
    }

    public Long getEntAcctWOffApplyId() {
        return entAcctWOffApplyId;
    }

    public String getEntAcctWOffAttachmentName() {
        return entAcctWOffAttachmentName;
    }

    public String getEntAcctWOffAttachmentUrl() {
        return entAcctWOffAttachmentUrl;
    }

    public Integer getEntAcctWOffFlag() {
        return entAcctWOffFlag;
    }
}
