/*
 * Holds the details of one finance order row for return as a response: payment, approval and
 * sending, invoice-list signing, claim and write-off, pushes to settlement, and contract data.
 * Each method declared here is a setter that copies its argument into one private field, with no
 * check, conversion or derived value, so the class enforces no rule and needs no call order.
 * Status and type values mostly come as an Integer code plus a separate String for display, and
 * each of the two is set on its own. A field that is never set keeps its Java default: null for
 * every object field and 0 for the one primitive.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscComOrderItemListBO;
import com.zenronix.fsc.bo.FscFinanceContractInfoBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Instances also carry whatever the response base type defines. The setters below write only
 * fields declared in this class, so adding a field here needs just the field and, if wanted, its
 * setter.
 */
public class FscComOrderListDetailRspBO extends FscRspBaseBO {

    /**
     * Amounts are stored exactly as passed, with no rounding, scale change or unit conversion. A
     * value in fen and one in yuan look alike here, so the caller must keep units consistent with
     * the field notes below.
     */
    public void setPayingAmount(BigDecimal payingAmount) {
        this.payingAmount = payingAmount;
    }

    public void setToPayAmount(BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    /**
     * The id is a Long and the name a separate String. Nothing ties them together, so setting one
     * without the other leaves a mismatched pair.
     */
    public void setBuynerNo(Long buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(String buynerName) {
        this.buynerName = buynerName;
    }

    public void setPayStatusStr(String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    /**
     * Sets only the numeric code; orderTypeStr is not refreshed. A caller that changes the type
     * must also call setOrderTypeStr, or the display text will still describe the old value. The
     * same holds for every code and Str pair in this class, such as sendState, claimStatus,
     * receivePayOrderState and pushFinanceStatus.
     */
    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public void setShouldPayNo(String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }

    public void setShouldPayAmount(BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setTradeMode(Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOrderCodeStr(String orderCodeStr) {
        this.orderCodeStr = orderCodeStr;
    }

    public void setOrderOperStr(String orderOperStr) {
        this.orderOperStr = orderOperStr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    /** 订单项 */
    public void setOrderItemList(List<FscComOrderItemListBO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setPaymentMethod(Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodStr(String paymentMethodStr) {
        this.paymentMethodStr = paymentMethodStr;
    }

    public void setInspectionVoucherCodeStr(String inspectionVoucherCodeStr) {
        this.inspectionVoucherCodeStr = inspectionVoucherCodeStr;
    }

    public void setOperationTime(Date operationTime) {
        this.operationTime = operationTime;
    }

    public void setSaleVoucherId(Long saleVoucherId) {
        this.saleVoucherId = saleVoucherId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setSendOperTime(Date sendOperTime) {
        this.sendOperTime = sendOperTime;
    }

    public void setSendOperId(String sendOperId) {
        this.sendOperId = sendOperId;
    }

    public void setSendOperName(String sendOperName) {
        this.sendOperName = sendOperName;
    }

    public void setSendUserId(Long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setSendStation(String sendStation) {
        this.sendStation = sendStation;
    }

    public void setNextSendOperName(String nextSendOperName) {
        this.nextSendOperName = nextSendOperName;
    }

    /**
     * Accepts any Integer, including null and codes outside the range in the field note; nothing
     * here rejects them.
     */
    public void setSendState(Integer sendState) {
        this.sendState = sendState;
    }

    public void setSendStateStr(String sendStateStr) {
        this.sendStateStr = sendStateStr;
    }

    public void setSignSendState(Integer signSendState) {
        this.signSendState = signSendState;
    }

    public void setSignSendStateStr(String signSendStateStr) {
        this.signSendStateStr = signSendStateStr;
    }

    /**
     * This time arrives as text rather than a Date. It is stored in whatever format the caller
     * produced, and nothing here parses or validates it.
     */
    public void setSendApplyTime(String sendApplyTime) {
        this.sendApplyTime = sendApplyTime;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public void setDownloadTime(Date downloadTime) {
        this.downloadTime = downloadTime;
    }

    public void setDownloadFlag(String downloadFlag) {
        this.downloadFlag = downloadFlag;
    }

    public void setErpInspectionVoucherCode(String erpInspectionVoucherCode) {
        this.erpInspectionVoucherCode = erpInspectionVoucherCode;
    }

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it show
     * through this object. Null is stored as null, not turned into an empty list. The other List
     * setters in this class behave the same way.
     */
    public void setCreationDateList(List<Date> creationDateList) {
        this.creationDateList = creationDateList;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setSignApplyTime(Date signApplyTime) {
        this.signApplyTime = signApplyTime;
    }

    public void setSignOperTime(Date signOperTime) {
        this.signOperTime = signOperTime;
    }

    public void setInvoiceRemark(String invoiceRemark) {
        this.invoiceRemark = invoiceRemark;
    }

    public void setOperationArea(Integer operationArea) {
        this.operationArea = operationArea;
    }

    public void setOperationAreaStr(String operationAreaStr) {
        this.operationAreaStr = operationAreaStr;
    }

    public void setWriteOffAmount(BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    public void setNotWriteOffAmount(BigDecimal notWriteOffAmount) {
        this.notWriteOffAmount = notWriteOffAmount;
    }

    public void setClaimAmount(BigDecimal claimAmount) {
        this.claimAmount = claimAmount;
    }

    public void setNotClaimAmount(BigDecimal notClaimAmount) {
        this.notClaimAmount = notClaimAmount;
    }

    public void setClaimStatus(Integer claimStatus) {
        this.claimStatus = claimStatus;
    }

    public void setWriteStatus(Integer writeStatus) {
        this.writeStatus = writeStatus;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setEditInvoiceRemark(String editInvoiceRemark) {
        this.editInvoiceRemark = editInvoiceRemark;
    }

    public void setShouldPayItemNo(String shouldPayItemNo) {
        this.shouldPayItemNo = shouldPayItemNo;
    }

    public void setShouldPayMethod(Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    public void setShouldPayMethodStr(String shouldPayMethodStr) {
        this.shouldPayMethodStr = shouldPayMethodStr;
    }

    public void setOrderCreateTimeList(List<Date> orderCreateTimeList) {
        this.orderCreateTimeList = orderCreateTimeList;
    }

    public void setInspectionTimeList(List<Date> inspectionTimeList) {
        this.inspectionTimeList = inspectionTimeList;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setPushResult(String pushResult) {
        this.pushResult = pushResult;
    }

    public void setPushResultDesc(String pushResultDesc) {
        this.pushResultDesc = pushResultDesc;
    }

    public void setPushTime(Date pushTime) {
        this.pushTime = pushTime;
    }

    public void setIsEquipPurchase(Integer isEquipPurchase) {
        this.isEquipPurchase = isEquipPurchase;
    }

    public void setIsEquipPurchaseStr(String isEquipPurchaseStr) {
        this.isEquipPurchaseStr = isEquipPurchaseStr;
    }

    public void setReceivePayOrderState(Integer receivePayOrderState) {
        this.receivePayOrderState = receivePayOrderState;
    }

    public void setReceivePayOrderStateStr(String receivePayOrderStateStr) {
        this.receivePayOrderStateStr = receivePayOrderStateStr;
    }

    /**
     * Holds any number of refund numbers as a list; duplicate or null elements are kept as they
     * are.
     */
    public void setRefundNo(List<String> refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundAble(Integer refundAble) {
        this.refundAble = refundAble;
    }

    public void setSettlePlatform(Integer settlePlatform) {
        this.settlePlatform = settlePlatform;
    }

    public void setPushNewYCResult(String pushNewYCResult) {
        this.pushNewYCResult = pushNewYCResult;
    }

    public void setPushNewYCResultDesc(String pushNewYCResultDesc) {
        this.pushNewYCResultDesc = pushNewYCResultDesc;
    }

    public void setPushNewYCTime(Date pushNewYCTime) {
        this.pushNewYCTime = pushNewYCTime;
    }

    public void setPushNewYCFailMsg(String pushNewYCFailMsg) {
        this.pushNewYCFailMsg = pushNewYCFailMsg;
    }

    public void setFullElecNo(String fullElecNo) {
        this.fullElecNo = fullElecNo;
    }

    public void setPostingStatus(String postingStatus) {
        this.postingStatus = postingStatus;
    }

    public void setPostingStatusStr(String postingStatusStr) {
        this.postingStatusStr = postingStatusStr;
    }

    public void setPostingDate(Date postingDate) {
        this.postingDate = postingDate;
    }

    public void setSettlePaidAmount(BigDecimal settlePaidAmount) {
        this.settlePaidAmount = settlePaidAmount;
    }

    public void setSettleNoPayAmount(BigDecimal settleNoPayAmount) {
        this.settleNoPayAmount = settleNoPayAmount;
    }

    public void setFuncAccountId(String funcAccountId) {
        this.funcAccountId = funcAccountId;
    }

    public void setFuncAccountName(String funcAccountName) {
        this.funcAccountName = funcAccountName;
    }

    public void setInspExecution(String inspExecution) {
        this.inspExecution = inspExecution;
    }

    public void setFscType(String fscType) {
        this.fscType = fscType;
    }

    public void setFscTypeStr(String fscTypeStr) {
        this.fscTypeStr = fscTypeStr;
    }

    public void setProContractNo(String proContractNo) {
        this.proContractNo = proContractNo;
    }

    public void setProContractId(Long proContractId) {
        this.proContractId = proContractId;
    }

    public void setProContractName(String proContractName) {
        this.proContractName = proContractName;
    }

    public void setProContractType(String proContractType) {
        this.proContractType = proContractType;
    }

    public void setProContractSource(String proContractSource) {
        this.proContractSource = proContractSource;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setRefundInfoStr(String refundInfoStr) {
        this.refundInfoStr = refundInfoStr;
    }

    public void setInvoiceStatus(List<Integer> invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setPurPlaceOrderId(List<String> purPlaceOrderId) {
        this.purPlaceOrderId = purPlaceOrderId;
    }

    public void setServiceCreateTime(Date serviceCreateTime) {
        this.serviceCreateTime = serviceCreateTime;
    }

    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setUnifyDeptName(String unifyDeptName) {
        this.unifyDeptName = unifyDeptName;
    }

    public void setUnifyDeptId(String unifyDeptId) {
        this.unifyDeptId = unifyDeptId;
    }

    /**
     * Takes a primitive int, so null cannot be passed, and a field that is never set reads as 0
     * rather than null.
     */
    public void setPaySource(int paySource) {
        this.paySource = paySource;
    }

    public void setPreAuditName(String preAuditName) {
        this.preAuditName = preAuditName;
    }

    public void setPreAuditTime(Date preAuditTime) {
        this.preAuditTime = preAuditTime;
    }

    /**
     * Because the field is an Integer, null can be stored and stays distinct from every numeric
     * code, unlike paySource.
     */
    public void setPushFinanceStatus(Integer pushFinanceStatus) {
        this.pushFinanceStatus = pushFinanceStatus;
    }

    public void setPushFinanceRemark(String pushFinanceRemark) {
        this.pushFinanceRemark = pushFinanceRemark;
    }

    public void setPushFinanceStatusStr(String pushFinanceStatusStr) {
        this.pushFinanceStatusStr = pushFinanceStatusStr;
    }

    public void setVendorSiteId(Long vendorSiteId) {
        this.vendorSiteId = vendorSiteId;
    }

    public void setVendorSiteName(String vendorSiteName) {
        this.vendorSiteName = vendorSiteName;
    }

    /**
     * The three purchase amounts are set by separate calls. None is computed from the others here,
     * so any relation stated in the field notes must be kept by the code that fills them.
     */
    public void setPurPrePayAmount(BigDecimal purPrePayAmount) {
        this.purPrePayAmount = purPrePayAmount;
    }

    public void setPurWriteOffAmount(BigDecimal purWriteOffAmount) {
        this.purWriteOffAmount = purWriteOffAmount;
    }

    public void setPurNotWriteOffAmount(BigDecimal purNotWriteOffAmount) {
        this.purNotWriteOffAmount = purNotWriteOffAmount;
    }

    /**
     * contractList and contractInfoList hold different element types and are filled by separate
     * calls; setting one leaves the other untouched.
     */
    public void setContractList(List<FscFinanceContractInfoBO> contractList) {
        this.contractList = contractList;
    }

    public void setCreateOperNo(String createOperNo) {
        this.createOperNo = createOperNo;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    public void setContractTypeDesc(String contractTypeDesc) {
        this.contractTypeDesc = contractTypeDesc;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeDesc(String businessTypeDesc) {
        this.businessTypeDesc = businessTypeDesc;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setWriteOffAddStatus(Integer writeOffAddStatus) {
        this.writeOffAddStatus = writeOffAddStatus;
    }

    public void setExtRefundReason(String extRefundReason) {
        this.extRefundReason = extRefundReason;
    }

    public void setContractInfoList(List<FscComOrderListDetailContractBusiBO> contractInfoList) {
        this.contractInfoList = contractInfoList;
    }

    public void setContractIdList(List<Long> contractIdList) {
        this.contractIdList = contractIdList;
    }

    public void setProContractIdList(List<Long> proContractIdList) {
        this.proContractIdList = proContractIdList;
    }

    /**
     * Stored as given, so an empty list and null stay distinct.
     */
    public void setQryOrderIdList(List<Long> qryOrderIdList) {
        this.qryOrderIdList = qryOrderIdList;
    }

    //代付金额
    private BigDecimal payingAmount;

    //关联付款金额
    private BigDecimal toPayAmount;

    //需求方编码
    private Long buynerNo;

    //需求方名称
    private String buynerName;

    //付款状态desc
    private String payStatusStr;

    //未支付原因
    private String failReason;
    //订单类型(1 订单(默认) ,2:退单,3:调差单,4 虚拟订单)
    private Integer orderType;
    //订单类型 desc
    private String orderTypeStr;

    //付款单据号
    private String shouldPayNo;

    //参与付款金额 单位：分
    private BigDecimal shouldPayAmount;

    //贸易模式(1：招投标-2：框架协议-3：竞谈-4:直采-5:待遴选)
    private Integer tradeMode;
    //操作人ID
    private Long operatorId;
    //操作人名称
    private String operatorName;
    //操作编号
    private String operationNo;
    //操作名称
    private String operationName;
    //订单编号
    private String orderCodeStr;
    //操作
    private String orderOperStr;
    //备注
    private String remark;
    //驳回原因
    private String rejectReason;

    //项订单列表
    private List<FscComOrderItemListBO> orderItemList;

    //付款方式
    private Integer paymentMethod;

    /**
     * Display text for paymentMethod, written only through its own setter, so it can fall out of
     * step with the code.
     */
    private String paymentMethodStr;

    /**
     * Held as a single String. The class keeps no link between it and the entries in
     * orderItemList.
     */
    private String inspectionVoucherCodeStr;
    /**
     * 操作时间
     */
    private Date operationTime;

    /**
     * Both ids are nullable Long values, so an unset id reads as null rather than 0.
     */
    private Long saleVoucherId;
    private Long orderId;
    /**
     * 送审时间
     */
    private Date sendOperTime;
    /**
     * 送审人ID
     */
    private String sendOperId;
    /**
     * 送审人名称
     */
    private String sendOperName;
    /**
     * 送审人工号
     */
    private Long sendUserId;
    /**
     * 送审人名称
     */
    private String sendUserName;
    /**
     * 送审岗位
     */
    private String sendStation;
    /**
     * 下一节点操作人
     */
    private String nextSendOperName;
    /**
     * 送审状态 0待送审 1已送审 2 已驳回
     */
    private Integer sendState;

    /**
     * 送审状态描述 0待送审 1已送审 2 已驳回
     */
    private String sendStateStr;

    /**
     * 开票清单状态 0待签署 1已签署 2已驳回
     */
    private Integer signSendState;

    /**
     * 开票清单状态描述 0待签署 1已签署 2已驳回
     */
    private String signSendStateStr;
    /**
     * 申请开清单时间
     */
    private String sendApplyTime;
    /**
     * 含税金额，单位：分
     */
    private BigDecimal taxAmt;
    /**
     * 不含税金额，单位：分
     */
    private BigDecimal untaxAmt;
    /**
     * 外部订单id
     */
    private String outOrderId;
    /**
     * 外部订单下载时间
     */
    private Date downloadTime;
    /**
     * 外部订单下载标志
     */
    private String downloadFlag;

    /**
     * Erp验收凭证单号
     */
    private String erpInspectionVoucherCode;

    /**
     * 订单创建时间段
     */
    private List<Date> creationDateList;

    /**
     * A single creation date, kept apart from creationDateList; setting one leaves the other
     * unchanged.
     */
    private Date creationDate;

    /**
     * 申请签收时间
     */
    private Date signApplyTime;
    /**
     * Held as a Date object, unlike sendApplyTime, which is text.
     */
    private Date signOperTime;


    /**
     * Kept separate from editInvoiceRemark, so setting the edited remark does not overwrite this
     * one, and both can be read side by side.
     */
    private String invoiceRemark;
    //操作区域 0-专项,1-非专项
    private Integer operationArea;
    //操作区域展示 0-专项,1-非专项
    private String operationAreaStr;

    // 核销金额
    private BigDecimal writeOffAmount;

    // 未核销金额
    private BigDecimal notWriteOffAmount;

    // 认领金额
    private BigDecimal claimAmount;

    // 未认领金额
    private BigDecimal notClaimAmount;

    // 认领状态 0-未认领,1-部分认领,2-认领完成
    private Integer claimStatus;

    // 核销状态(0-未核销,1-部分核销,2-核销完成)
    private Integer writeStatus;

    //结算方式 0-关联付款,1-原路退回
    private Integer settleType;

    //互联网平台的标记
    //协议,阿里,0=客户，1=供应商
    private Integer objectType;

    //互联网平台的标记
    //协议,阿里,0=个人，1=企业
    private Integer userType;

    //修改后的开票信息备注
    private String editInvoiceRemark;

    //付款单行号
    private String shouldPayItemNo;

    // 付款方式 订单中心-付款域-付款方式
    private Integer shouldPayMethod;
    /**
     * Display text for shouldPayMethod, set apart from the code.
     */
    private String shouldPayMethodStr;

    // 下单时间段 订单中心-下单时间段
    private List<Date> orderCreateTimeList;
    // 验收时间段 订单中心-验收时间段
    private List<Date> inspectionTimeList;
    // 供应商编码 supplier no 手动查询过滤，根据查询供应商下所有spu
    private String supplierCode;

    /**
     * The push result, its description and its time are three separate fields with no link kept
     * between them.
     */
    private String pushResult;

    private String pushResultDesc;

    private Date pushTime;

    //是否设备采购
    private Integer isEquipPurchase;
    /**
     * Display text for isEquipPurchase, set independently of the code.
     */
    private String isEquipPurchaseStr;

    //收付状态 0-未收款 1-收款中 2-已收款
    private Integer receivePayOrderState;
    /**
     * Display text for receivePayOrderState, set independently of the code.
     */
    private String receivePayOrderStateStr;
    //退款单号
    private List<String> refundNo;
    // 是否有可用供退金额(退款单可用金额之和) 0-是 2-否
    private Integer refundAble;

    //结算平台  1-核心系统  2-新核心系统
    private Integer settlePlatform;

    //推送新友采结算结果
    private String pushNewYCResult;
    //推送新友采结算结果描述
    private String pushNewYCResultDesc;

    /**
     * Time of the push whose result and description are held just above; like them, it changes
     * only through its setter.
     */
    private Date pushNewYCTime;
    /**
     * Kept apart from pushNewYCResultDesc, so both can hold text at the same time.
     */
    private String pushNewYCFailMsg;
    /**
     * Held as a String, so any leading zeros or letters in the number are kept as passed.
     */
    private String fullElecNo;
    /**
     * This status is a String code, unlike most statuses here, which are Integer. Comparisons
     * against it must therefore use string equality, not numeric checks.
     */
    private String postingStatus;
    private String postingStatusStr;
    /**
     * Set independently of postingStatus; nothing here requires a date when a status is present.
     */
    private Date postingDate;
    /**
     * The paid and unpaid settlement amounts are two separate values, and their sum is not checked
     * against any total.
     */
    private BigDecimal settlePaidAmount;
    private BigDecimal settleNoPayAmount;
    /**
     * The account id is a String, unlike the Long ids elsewhere, so it may carry non-numeric
     * characters.
     */
    private String funcAccountId;
    private String funcAccountName;
    private String inspExecution;
    /**
     * Another String code, with its own display text fscTypeStr that is set by a separate call.
     */
    private String fscType;
    private String fscTypeStr;
    /**
     * The single contract's number, id, name, type and source sit next to proContractIdList below.
     * Setting one group does not fill the other.
     */
    private String proContractNo;
    private Long proContractId;
    private String proContractName;
    private String proContractType;
    private String proContractSource;
    private String orderName;
    /**
     * Refund details as one display string, kept separately from the refundNo list and refundAmt.
     */
    private String refundInfoStr;
    /**
     * Holds several invoice status codes as a list, unlike the single-valued status fields above.
     */
    private List<Integer> invoiceStatus;
    /**
     * A list of order ids held as Strings; duplicates are not removed.
     */
    private List<String> purPlaceOrderId;
    private Date serviceCreateTime;
    /**
     * Stored as given; nothing checks it against refundAble or the refund numbers.
     */
    private BigDecimal refundAmt; //已退款金额
    private String unifyDeptName;
    private String unifyDeptId;
    /**
     * Being a primitive int, it reads 0 until set, and it cannot express null the way the Integer
     * status fields can.
     */
    private int paySource; //协议支付类型描述 10-提前执行；20-验收执行；40-验收执行，超标后档剩余预付款
    /**
     * The reviewer name and review time are stored separately, and neither requires the other.
     */
    private String preAuditName; //审核人
    private Date preAuditTime; //审核时间

    /**
     * 推送结算状态 NULL-无推送 1-未推送 2-推送中 3-推送成功 4-推送失败
     */
    private Integer pushFinanceStatus;
    /**
     * 推送结算备注
     */
    private String pushFinanceRemark;
    /**
     * 推送结算状态
     */
    private String pushFinanceStatusStr;

    /**
     * The site id and site name form a pair that only the caller keeps matched.
     */
    private Long vendorSiteId; //供应商地点id
    private String vendorSiteName; //供应商地点名称

    /**
     * The notes on the next two fields describe formulas, but nothing here computes them. For
     * example, with 1000 paid and 300 not written off, the next note gives 1000 - 300 = 700
     * written off, and the caller must set all three values to match.
     */
    private BigDecimal purPrePayAmount; //采购预付款 购买方实付款
    private BigDecimal purWriteOffAmount; //采购已核销金额 购买方已核销 = 已付款 - 未核销金额
    private BigDecimal purNotWriteOffAmount; //采购未核销金额 购买方未核销 = 采购合同总额 - 付款单已核销

    /**
     * Its entries are FscFinanceContractInfoBO, a different type from the entries in
     * contractInfoList further down.
     */
    private List<FscFinanceContractInfoBO> contractList; //合同信息

    //创建人账号
    private String createOperNo;
    /**
     * Integer code with a separate description in contractTypeDesc; null is possible for the code.
     */
    private Integer contractType;//合同类型 0：主合同  1：付款履约保函 2:框架协议履约保证金 3.服务履约保证金
    private String contractTypeDesc;//合同类型
    /**
     * The business type code and its description are set by separate calls.
     */
    private Integer businessType;//业务类型
    private String businessTypeDesc;//业务类型
    /**
     * The currency code and its name are two Strings that are set separately.
     */
    private String currency; //币种
    private String currencyName;//币种名称
    /**
     * An Integer flag; nothing here limits it to the two values in its note.
     */
    private Integer writeOffAddStatus; //0新付款单 1修改付款单
    /**
     * Free-text reason, stored as given.
     */
    private String extRefundReason;
    /**
     * Holds FscComOrderListDetailContractBusiBO entries, a type from this same package.
     */
    private List<FscComOrderListDetailContractBusiBO> contractInfoList; //合同信息
    /**
     * Long contract ids; duplicates and null elements pass through unchanged.
     */
    private List<Long> contractIdList;//合同主键集合
    private List<Long> proContractIdList;//框架合同主键id
    /**
     * Stored as given, like the other id lists; an empty list and null stay distinct.
     */
    private List<Long> qryOrderIdList;//查询条件根据商品名称模糊查询订单id集合
}
