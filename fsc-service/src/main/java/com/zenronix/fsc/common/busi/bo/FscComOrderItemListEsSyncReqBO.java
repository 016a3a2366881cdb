/*
 * Holds order, invoice, payment, sign-off and approval attributes as a mutable bean. Callers fill
 * it through the setters and read it back through the getters. No method here validates, defaults
 * or derives a value. Every field is a nullable reference type, so null is the only marker for
 * "unset", and each accessor only stores or returns the reference it is given. equals, hashCode
 * and toString each walk every instance field through its getter, in declaration order. Adding a
 * field therefore means adding its accessor pair and a matching entry in all three methods, and
 * canEqual lets subclasses take part in equality safely.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscComOrderListBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * as null. An instance is built by calling setters one at a time and stays mutable afterwards.
 * Nothing in the class synchronizes access, so one instance written and read from several threads
 * needs outside coordination.
 */
public class FscComOrderItemListEsSyncReqBO implements Serializable {

    /**
     * Fixed so that Java serialization accepts streams written by an earlier compile of this
     * class, as long as later field changes stay compatible. Changing the number makes readers
     * reject such streams with InvalidClassException. Every non-null field value must itself be
     * serializable at run time, including the concrete List implementations and the nested
     * FscComOrderListBO, or writing the object fails with NotSerializableException.
     */
    private static final long serialVersionUID = 4576576521545663783L;

    /**
     * ID
     */
    private Long id;

    /**
     * 父单ID
     */
    private Long parentOrderId;

    /**
     * 结算单ID
     */
    private Long fscOrderId;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 购买方Id（orgId 采购单位ID）
     */
    private Long purchaserId;

    /**
     * Free-text companion to purchaserId. Nothing in the class ties the two together, so setting
     * one never updates or checks the other, and equals compares them separately.
     */
    private String purchaserName;

    /**
     * 法人实体Id
     */
    private Long proOrgId;

    /**
     * 创建人Id
     */
    private Long createOperId;

    /**
     * Nullable Long that sits beside createOperId with no cross-check between them. Like every
     * field here, equals treats null and a real id as different values.
     */
    private Long createOrgId;

    /**
     * 订单号
     */
    private List<String> orderNo;

    /**
     * 外部订单号
     */
    private List<String> extOrderNo;

    /**
     * 结算单号
     */
    private String fscOrderNo;

    /**
     * 验收单号
     */
    private List<String> acceptOrderNo;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 开票日期
     */
    private Date billTime;

    /**
     * 开票单开票日期
     */
    private Date billDate;

    /**
     * 签收时间
     */
    private Date signTime;

    /**
     * 发票类型<专票>
     */
    private String invoiceType;

    /**
     * 发票种类
     */
    private Integer invoiceCategory;

    /**
     * 发票号
     */
    private String invoiceNo;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 购方纳税人名称
     */
    private String buyName;

    /**
     * 账套id
     */
    private Long accountSetId;

    /**
     * 应付单来源  10：smc 11：erp
     */
    private Integer orderSource;

    /**
     * 待办人
     */
    private List<String> taskOperIdList;

    /**
     * 审批记录审批人
     */
    private List<String> auditedTaskOperIdList;

    /**
     * 操作员岗位
     */
    private List<String> auditedPostIdList;

    /**
     * 查询类型 1.待审核 2.待驳回 3.已审核 9.全部
     */
    private Integer auditType;

    /**
     * 单据业务对象集合（JSON）
     */
    private String objJson;

    /**
     * 单据流向
     */
    private Integer orderFlow;

    /**
     * 付款方id
     */
    private Long payerId;

    /**
     * 收款方id
     */
    private Long payeeId;

    /**
     * 单据状态
     */
    private Integer orderState;

    /**
     * 应付总金额
     */
    private BigDecimal totalCharge;

    /**
     * 应付开始日期
     */
    private Date shouldPayDateStart;

    /**
     * 应付结束日期
     */
    private Date shouldPayDateEnd;

    /**
     * 实际付款时间
     */
    private Date payTime;

    /**
     * 应付类型 10：月结 11：合同
     */
    private Integer shouldPayType;

    /**
     * 开单方式 10：正单 11：红冲单 12: 期末暂估 13：期初暂估
     */
    private Integer makeType;

    /**
     * 收单方式 10：自动收单 11：手工收单
     */
    private Integer receiveType;

    /**
     * 触发动作 10：签收 11：确定 12：入账 13：红冲
     */
    private Integer buildAction;

    /**
     * 下单人名称
     */
    private String createOperName;

    /**
     * 确定人名称
     */
    private String orderConfirmName;

    /**
     * 确定时间
     */
    private Date orderConfirmTime;

    /**
     * 经办名称
     */
    private String payOperName;

    /**
     * 复核人名称
     */
    private String payConfirmName;

    /**
     * 复核时间
     */
    private Date payConfirmTime;

    /**
     * 折让经办人名称
     */
    private String discountOperName;

    /**
     * 折让时间
     */
    private Date discountOperTime;

    /**
     * 签收人名称（可传多个）
     */
    private List<String> receiverName;

    /**
     * 验收人名称
     */
    private List<String> inspectionOper;

    /**
     * 申请人名称（可传多个）
     */
    private List<String> purPlaceOrderName;

    /**
     * 授信额度
     */
    private BigDecimal creditAmount;

    /**
     * 已使用授信额度
     */
    private BigDecimal actualAmount;

    /**
     * 账期
     */
    private Integer billCycle;

    /**
     * 审核状态  00：待提交 01：待经办 02：待下一步 03：待复核 04：不通过 0：审核中 1：审批通过 2：审批驳回 3：审批终止
     */
    private Integer auditStatus;

    /**
     * 上一步办理人名称
     */
    private String previousHandler;

    /**
     * 到账确认时间
     */
    private Date arrivalTime;

    /**
     * 审批人名称（可传多个）
     */
    private List<String> auditOperName;

    /**
     * 提交审批时间
     */
    private Date auditTime;

    /**
     * 结算单流水号 用于审批
     */
    private String transactionId;

    /**
     * Nullable Integer code with no value set defined in this class. Because equals uses
     * Integer.equals, two distinct boxed Integers holding the same number compare equal.
     */
    private Integer busiCategory;

    /**
     * 支付渠道
     */
    private String payChannel;

    /**
     * 合同号
     */
    private String contractNo;

    /**
     * 实付总金额
     */
    private BigDecimal paidAmount;

    /**
     * 支付中金额
     */
    private BigDecimal payingAmount;

    /**
     * 待支付金额
     */
    private BigDecimal toPayAmount;

    /**
     * 采购单位编号
     */
    private Long buynerNo;

    /**
     * 收款方户名
     */
    private String payeeAccountName;

    /**
     * 驳回原因
     */
    private String failReason;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * 采购方名称（可传多个）
     */
    private List<String> buynerNos;

    /**
     * 应付单号
     */
    private String shouldPayNo;

    /**
     * 应付金额
     */
    private BigDecimal shouldPayAmount;

    /**
     * 核心企业ID
     */
    private List<String> busiObjectNos;

    /**
     * 业务模式
     */
    private Integer tradeMode;

    /**
     * 按商品对象id
     */
    private Long operatorId;

    /**
     * 按商品条件名称
     */
    private String operatorName;

    /**
     * 按商品条件标识
     */
    private String operatorFlag;

    /**
     * 按单据查询 单据编号
     */
    private String orderCodeStr;

    /**
     * 按供应商查询 供应商名称
     */
    private String orderOperStr;

    /**
     * 按提报人id
     */
    private String operationNo;

    /**
     * 按提报人条件
     */
    private String operationFlag;

    /**
     * Plain nullable Long. No member of this class reads it except its accessors and the equals,
     * hashCode and toString walks.
     */
    private Long saleVoucherId;

    /**
     * Kept independently of id, parentOrderId and fscOrderId. The class never copies or compares
     * one id into another, so any combination of them may be set or null.
     */
    private Long orderId;

    /**
     * 合同签收状态 采购
     */
    private Integer purOrderState;

    /**
     * 销售单位
     */
    private String operationName;

    /**
     * 订单明细
     */
    private FscComOrderListBO fscComOrderListBO;

    /**
     * 外部验收单号(erp)
     */
    private String erpInspectionVoucherCode;

    /**
     * 单据创建（可以传多个）
     */
    private List<Date> creationDateList;

    /**
     * Single date kept apart from creationDateList above. The class never copies one into the
     * other, so a caller that expects both to be filled must set each itself.
     */
    private Date creationDate;

    /**
     * 签收申请时间
     */
    private Date signApplyTime;

    /**
     * 签收操作人
     */
    private String signOperName;

    /**
     * 签收确认时间
     */
    private Date signOperTime;

    /**
     * 办理中心
     */
    private Integer operationArea;

    /**
     * 索赔状态
     */
    private Integer claimStatus;

    /**
     * 是否开票
     */
    private Integer writeStatus;

    /**
     * 结算类型 0：自动结算 1：手工结算
     */
    private Integer settleType;

    /**
     * 送货时间（可以传多个）
     */
    private List<Date> orderCreateTimeList;

    /**
     * 验收时间（可以传多个）
     */
    private List<Date> inspectionTimeList;

    /**
     * 对象类型
     */
    private Integer objectType;

    /**
     * String stored separately from shouldPayNo; no check relates the two values.
     */
    private String shouldPayItemNo;

    /**
     * 支付类型： 0：非预付款  1：预付款
     */
    private Integer payType;

    /**
     * 付款状态
     */
    private Integer payState;

    /**
     * 支付方式
     */
    private Integer shouldPayMethod;

    /**
     * Every getter returns the stored reference itself, with no copy and no default, so null comes
     * back for any field never set. equals, hashCode and toString read fields through these
     * getters, so a subclass that overrides a getter also changes what those three methods see.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Independent Long. Nothing prevents it from equalling id or from staying null while id is
     * set.
     */
    public Long getParentOrderId() {
        return this.parentOrderId;
    }

    /**
     * The class never derives this id from fscOrderNo or the reverse, so a caller may find one set
     * and the other null.
     */
    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public Long getPurchaserId() {
        return this.purchaserId;
    }

    public String getPurchaserName() {
        return this.purchaserName;
    }

    public Long getProOrgId() {
        return this.proOrgId;
    }

    public Long getCreateOperId() {
        return this.createOperId;
    }

    public Long getCreateOrgId() {
        return this.createOrgId;
    }

    /**
     * Returns the live list that was passed to setOrderNo. Adding or removing elements through it
     * changes this object's state, including its equals and hashCode results.
     */
    public List<String> getOrderNo() {
        return this.orderNo;
    }

    /**
     * Follows the same live-list rule as getOrderNo. A null result means the field was never set,
     * and equals does not treat that as an empty list.
     */
    public List<String> getExtOrderNo() {
        return this.extOrderNo;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    /**
     * Live list reference. Sorting or clearing it in place changes this bean's equality, because
     * List.equals depends on element order.
     */
    public List<String> getAcceptOrderNo() {
        return this.acceptOrderNo;
    }

    /**
     * Date is mutable and the same instance is handed out, so calling setTime on the result alters
     * this bean and its hash.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * billTime and billDate are separate fields, and equals compares both. Two beans that differ
     * only in one of them are unequal.
     */
    public Date getBillTime() {
        return this.billTime;
    }

    public Date getBillDate() {
        return this.billDate;
    }

    public Date getSignTime() {
        return this.signTime;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    /**
     * Returned as Integer. Unboxing it into an int when it is unset throws NullPointerException,
     * so check for null first.
     */
    public Integer getInvoiceCategory() {
        return this.invoiceCategory;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public String getInvoiceCode() {
        return this.invoiceCode;
    }

    public String getBuyName() {
        return this.buyName;
    }

    public Long getAccountSetId() {
        return this.accountSetId;
    }

    /**
     * Raw code with no mapping in this class. Compare it with equals after a null check rather
     * than with ==, since == on Integer compares references.
     */
    public Integer getOrderSource() {
        return this.orderSource;
    }

    /**
     * Live list. Duplicate ids are kept as given, and they count toward both equality and hashing.
     */
    public List<String> getTaskOperIdList() {
        return this.taskOperIdList;
    }

    public List<String> getAuditedTaskOperIdList() {
        return this.auditedTaskOperIdList;
    }

    public List<String> getAuditedPostIdList() {
        return this.auditedPostIdList;
    }

    /**
     * An unset value returns null rather than any of the listed query codes; no default is applied
     * here.
     */
    public Integer getAuditType() {
        return this.auditType;
    }

    /**
     * Returned exactly as stored. The class neither parses nor validates the text as JSON.
     */
    public String getObjJson() {
        return this.objJson;
    }

    public Integer getOrderFlow() {
        return this.orderFlow;
    }

    public Long getPayerId() {
        return this.payerId;
    }

    public Long getPayeeId() {
        return this.payeeId;
    }

    public Integer getOrderState() {
        return this.orderState;
    }

    /**
     * BigDecimal is immutable, so the returned amount cannot be changed in place. Its scale still
     * matters for equals: 10.0 and 10.00 compare unequal.
     */
    public BigDecimal getTotalCharge() {
        return this.totalCharge;
    }

    /**
     * The start date and getShouldPayDateEnd are independent mutable Dates; no ordering between
     * them is enforced.
     */
    public Date getShouldPayDateStart() {
        return this.shouldPayDateStart;
    }

    public Date getShouldPayDateEnd() {
        return this.shouldPayDateEnd;
    }

    public Date getPayTime() {
        return this.payTime;
    }

    /**
     * Nullable code. Values outside those listed on the field are stored and returned unchanged.
     */
    public Integer getShouldPayType() {
        return this.shouldPayType;
    }

    /**
     * Any Integer that was set comes back unchanged. The class keeps no enum or lookup for the
     * listed make types.
     */
    public Integer getMakeType() {
        return this.makeType;
    }

    public Integer getReceiveType() {
        return this.receiveType;
    }

    /**
     * Nullable code that no method here inspects; only callers interpret it.
     */
    public Integer getBuildAction() {
        return this.buildAction;
    }

    public String getCreateOperName() {
        return this.createOperName;
    }

    public String getOrderConfirmName() {
        return this.orderConfirmName;
    }

    public Date getOrderConfirmTime() {
        return this.orderConfirmTime;
    }

    public String getPayOperName() {
        return this.payOperName;
    }

    public String getPayConfirmName() {
        return this.payConfirmName;
    }

    public Date getPayConfirmTime() {
        return this.payConfirmTime;
    }

    public String getDiscountOperName() {
        return this.discountOperName;
    }

    public Date getDiscountOperTime() {
        return this.discountOperTime;
    }

    /**
     * Live list of names. Mutating it through this reference changes the bean's hash, so do not do
     * that while the bean sits in a hash-based collection.
     */
    public List<String> getReceiverName() {
        return this.receiverName;
    }

    public List<String> getInspectionOper() {
        return this.inspectionOper;
    }

    public List<String> getPurPlaceOrderName() {
        return this.purPlaceOrderName;
    }

    /**
     * No remaining-credit value is derived. A caller that wants creditAmount minus actualAmount
     * must null-check both BigDecimals before subtracting.
     */
    public BigDecimal getCreditAmount() {
        return this.creditAmount;
    }

    public BigDecimal getActualAmount() {
        return this.actualAmount;
    }

    public Integer getBillCycle() {
        return this.billCycle;
    }

    /**
     * Stored as a single Integer. Only callers give meaning to the values listed on the field.
     */
    public Integer getAuditStatus() {
        return this.auditStatus;
    }

    public String getPreviousHandler() {
        return this.previousHandler;
    }

    public Date getArrivalTime() {
        return this.arrivalTime;
    }

    public List<String> getAuditOperName() {
        return this.auditOperName;
    }

    public Date getAuditTime() {
        return this.auditTime;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public Integer getBusiCategory() {
        return this.busiCategory;
    }

    public String getPayChannel() {
        return this.payChannel;
    }

    public String getContractNo() {
        return this.contractNo;
    }

    /**
     * paidAmount, payingAmount and toPayAmount are stored separately. The class never sums them or
     * checks them against totalCharge or shouldPayAmount.
     */
    public BigDecimal getPaidAmount() {
        return this.paidAmount;
    }

    public BigDecimal getPayingAmount() {
        return this.payingAmount;
    }

    public BigDecimal getToPayAmount() {
        return this.toPayAmount;
    }

    public Long getBuynerNo() {
        return this.buynerNo;
    }

    public String getPayeeAccountName() {
        return this.payeeAccountName;
    }

    public String getFailReason() {
        return this.failReason;
    }

    public Integer getOrderType() {
        return this.orderType;
    }

    /**
     * Live list kept separate from the single buynerNo Long; the two are not kept in step by this
     * class.
     */
    public List<String> getBuynerNos() {
        return this.buynerNos;
    }

    public String getShouldPayNo() {
        return this.shouldPayNo;
    }

    public BigDecimal getShouldPayAmount() {
        return this.shouldPayAmount;
    }

    /**
     * Live list returned as stored. A null and an empty list are distinct states to equals and
     * hashCode.
     */
    public List<String> getBusiObjectNos() {
        return this.busiObjectNos;
    }

    public Integer getTradeMode() {
        return this.tradeMode;
    }

    public Long getOperatorId() {
        return this.operatorId;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public String getOperatorFlag() {
        return this.operatorFlag;
    }

    public String getOrderCodeStr() {
        return this.orderCodeStr;
    }

    public String getOrderOperStr() {
        return this.orderOperStr;
    }

    public String getOperationNo() {
        return this.operationNo;
    }

    public String getOperationFlag() {
        return this.operationFlag;
    }

    public Long getSaleVoucherId() {
        return this.saleVoucherId;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Integer getPurOrderState() {
        return this.purOrderState;
    }

    public String getOperationName() {
        return this.operationName;
    }

    /**
     * Returns the nested object itself. Changes made through it affect this bean's equals and
     * hashCode only as far as that type's own equals and hashCode include them.
     */
    public FscComOrderListBO getFscComOrderListBO() {
        return this.fscComOrderListBO;
    }

    public String getErpInspectionVoucherCode() {
        return this.erpInspectionVoucherCode;
    }

    /**
     * List of mutable Dates. Changing either the list or one of its Date elements changes this
     * bean's equality and hash.
     */
    public List<Date> getCreationDateList() {
        return this.creationDateList;
    }

    public Date getCreationDate() {
        return this.creationDate;
    }

    public Date getSignApplyTime() {
        return this.signApplyTime;
    }

    public String getSignOperName() {
        return this.signOperName;
    }

    public Date getSignOperTime() {
        return this.signOperTime;
    }

    public Integer getOperationArea() {
        return this.operationArea;
    }

    public Integer getClaimStatus() {
        return this.claimStatus;
    }

    public Integer getWriteStatus() {
        return this.writeStatus;
    }

    public Integer getSettleType() {
        return this.settleType;
    }

    /**
     * Live list of Dates compared element by element in order. Reordering it makes an otherwise
     * identical bean unequal.
     */
    public List<Date> getOrderCreateTimeList() {
        return this.orderCreateTimeList;
    }

    /**
     * Same live-list behaviour as getOrderCreateTimeList. Nothing sorts or removes duplicates from
     * the dates.
     */
    public List<Date> getInspectionTimeList() {
        return this.inspectionTimeList;
    }

    public Integer getObjectType() {
        return this.objectType;
    }

    public String getShouldPayItemNo() {
        return this.shouldPayItemNo;
    }

    /**
     * Nullable code. An unset value is null, which callers must not unbox directly.
     */
    public Integer getPayType() {
        return this.payType;
    }

    public Integer getPayState() {
        return this.payState;
    }

    public Integer getShouldPayMethod() {
        return this.shouldPayMethod;
    }

    /**
     * Setters assign the argument as is: no null check, no trimming, no range check on codes and
     * no copy. Passing null clears the field.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setParentOrderId(final Long parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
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

    public void setProOrgId(final Long proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOrgId(final Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    /**
     * Stores the caller's list reference. Later changes the caller makes to that list show through
     * getOrderNo and shift hashCode, so a bean already held in a HashSet, or used as a HashMap
     * key, may no longer be found.
     */
    public void setOrderNo(final List<String> orderNo) {
        this.orderNo = orderNo;
    }

    public void setExtOrderNo(final List<String> extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setAcceptOrderNo(final List<String> acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    /**
     * Keeps the caller's Date instance. If the caller later mutates that Date, this bean's value
     * changes with it.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setBillTime(final Date billTime) {
        this.billTime = billTime;
    }

    public void setBillDate(final Date billDate) {
        this.billDate = billDate;
    }

    public void setSignTime(final Date signTime) {
        this.signTime = signTime;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    public void setAccountSetId(final Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    /**
     * Accepts any Integer. Values other than those documented on the field are stored without
     * complaint.
     */
    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Stores the list reference given. Passing an unmodifiable list makes later in-place changes
     * through getTaskOperIdList throw UnsupportedOperationException.
     */
    public void setTaskOperIdList(final List<String> taskOperIdList) {
        this.taskOperIdList = taskOperIdList;
    }

    public void setAuditedTaskOperIdList(final List<String> auditedTaskOperIdList) {
        this.auditedTaskOperIdList = auditedTaskOperIdList;
    }

    public void setAuditedPostIdList(final List<String> auditedPostIdList) {
        this.auditedPostIdList = auditedPostIdList;
    }

    /**
     * Any Integer, or null, is accepted. No value here is treated as the "all" query by this
     * class.
     */
    public void setAuditType(final Integer auditType) {
        this.auditType = auditType;
    }

    /**
     * Stores the text unchanged. It is compared verbatim by equals and printed in full by
     * toString.
     */
    public void setObjJson(final String objJson) {
        this.objJson = objJson;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setOrderState(final Integer orderState) {
        this.orderState = orderState;
    }

    /**
     * Stores the amount with the caller's scale untouched; nothing rounds or rescales it.
     */
    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    /**
     * Set independently of shouldPayDateEnd. Nothing checks that start is not after end.
     */
    public void setShouldPayDateStart(final Date shouldPayDateStart) {
        this.shouldPayDateStart = shouldPayDateStart;
    }

    /**
     * No check against shouldPayDateStart. An end before the start, or an end with no start, is
     * stored as given.
     */
    public void setShouldPayDateEnd(final Date shouldPayDateEnd) {
        this.shouldPayDateEnd = shouldPayDateEnd;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    /**
     * Accepts any Integer. No other field is adjusted based on the make type chosen.
     */
    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setBuildAction(final Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setOrderConfirmName(final String orderConfirmName) {
        this.orderConfirmName = orderConfirmName;
    }

    public void setOrderConfirmTime(final Date orderConfirmTime) {
        this.orderConfirmTime = orderConfirmTime;
    }

    public void setPayOperName(final String payOperName) {
        this.payOperName = payOperName;
    }

    public void setPayConfirmName(final String payConfirmName) {
        this.payConfirmName = payConfirmName;
    }

    public void setPayConfirmTime(final Date payConfirmTime) {
        this.payConfirmTime = payConfirmTime;
    }

    public void setDiscountOperName(final String discountOperName) {
        this.discountOperName = discountOperName;
    }

    public void setDiscountOperTime(final Date discountOperTime) {
        this.discountOperTime = discountOperTime;
    }

    /**
     * Stores the list reference. Names are kept in the given order, with duplicates, and that
     * order affects equality.
     */
    public void setReceiverName(final List<String> receiverName) {
        this.receiverName = receiverName;
    }

    public void setInspectionOper(final List<String> inspectionOper) {
        this.inspectionOper = inspectionOper;
    }

    public void setPurPlaceOrderName(final List<String> purPlaceOrderName) {
        this.purPlaceOrderName = purPlaceOrderName;
    }

    /**
     * No check relates this value to actualAmount or to any other amount field.
     */
    public void setCreditAmount(final BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setActualAmount(final BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setBillCycle(final Integer billCycle) {
        this.billCycle = billCycle;
    }

    /**
     * Accepts any Integer. No transition rule between statuses is enforced here.
     */
    public void setAuditStatus(final Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setPreviousHandler(final String previousHandler) {
        this.previousHandler = previousHandler;
    }

    public void setArrivalTime(final Date arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setAuditOperName(final List<String> auditOperName) {
        this.auditOperName = auditOperName;
    }

    public void setAuditTime(final Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }

    public void setBusiCategory(final Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * Stores the amount independently. No total is recomputed when any of the payment amounts
     * change.
     */
    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPayingAmount(final BigDecimal payingAmount) {
        this.payingAmount = payingAmount;
    }

    public void setToPayAmount(final BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    public void setBuynerNo(final Long buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setPayeeAccountName(final String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * Stores the list reference as given, separately from setBuynerNo.
     */
    public void setBuynerNos(final List<String> buynerNos) {
        this.buynerNos = buynerNos;
    }

    public void setShouldPayNo(final String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }

    public void setShouldPayAmount(final BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setBusiObjectNos(final List<String> busiObjectNos) {
        this.busiObjectNos = busiObjectNos;
    }

    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setOperatorId(final Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorFlag(final String operatorFlag) {
        this.operatorFlag = operatorFlag;
    }

    public void setOrderCodeStr(final String orderCodeStr) {
        this.orderCodeStr = orderCodeStr;
    }

    public void setOrderOperStr(final String orderOperStr) {
        this.orderOperStr = orderOperStr;
    }

    public void setOperationNo(final String operationNo) {
        this.operationNo = operationNo;
    }

    public void setOperationFlag(final String operationFlag) {
        this.operationFlag = operationFlag;
    }

    public void setSaleVoucherId(final Long saleVoucherId) {
        this.saleVoucherId = saleVoucherId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setPurOrderState(final Integer purOrderState) {
        this.purOrderState = purOrderState;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    /**
     * Holds the nested object by reference. equals, hashCode and toString of this class delegate
     * into it.
     */
    public void setFscComOrderListBO(final FscComOrderListBO fscComOrderListBO) {
        this.fscComOrderListBO = fscComOrderListBO;
    }

    public void setErpInspectionVoucherCode(final String erpInspectionVoucherCode) {
        this.erpInspectionVoucherCode = erpInspectionVoucherCode;
    }

    /**
     * Keeps the list reference and therefore the Date elements inside it. Later changes to either
     * are visible through this bean.
     */
    public void setCreationDateList(final List<Date> creationDateList) {
        this.creationDateList = creationDateList;
    }

    /**
     * Sets only the single date. creationDateList is left as it was.
     */
    public void setCreationDate(final Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setSignApplyTime(final Date signApplyTime) {
        this.signApplyTime = signApplyTime;
    }

    public void setSignOperName(final String signOperName) {
        this.signOperName = signOperName;
    }

    public void setSignOperTime(final Date signOperTime) {
        this.signOperTime = signOperTime;
    }

    public void setOperationArea(final Integer operationArea) {
        this.operationArea = operationArea;
    }

    public void setClaimStatus(final Integer claimStatus) {
        this.claimStatus = claimStatus;
    }

    public void setWriteStatus(final Integer writeStatus) {
        this.writeStatus = writeStatus;
    }

    /**
     * Stores any Integer. Nothing here applies a default of automatic or manual settlement.
     */
    public void setSettleType(final Integer settleType) {
        this.settleType = settleType;
    }

    /**
     * Stores the given list reference unchanged; no sorting or deduplication is applied.
     */
    public void setOrderCreateTimeList(final List<Date> orderCreateTimeList) {
        this.orderCreateTimeList = orderCreateTimeList;
    }

    public void setInspectionTimeList(final List<Date> inspectionTimeList) {
        this.inspectionTimeList = inspectionTimeList;
    }

    public void setObjectType(final Integer objectType) {
        this.objectType = objectType;
    }

    public void setShouldPayItemNo(final String shouldPayItemNo) {
        this.shouldPayItemNo = shouldPayItemNo;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setPayState(final Integer payState) {
        this.payState = payState;
    }

    /**
     * Last field in declaration order, and likewise last in equals, hashCode and toString. A field
     * added after it needs matching entries at the end of each of those three methods.
     */
    public void setShouldPayMethod(final Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    /**
     * Compares every field null-safely through its getter and stops at the first difference. Two
     * nulls count as equal; null against a value counts as unequal. Each field type's own equals
     * decides the rest: Long, Integer and String by value, Date by millisecond instant, BigDecimal
     * by value and scale, and List by ordered elements.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut. The same reference is equal without reading any field, which also
        // keeps x.equals(x) true.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without throwing. It
        // also rejects objects of unrelated types.
        if (!(o instanceof FscComOrderItemListEsSyncReqBO)) return false;
        // The cast cannot fail, because the instanceof test above has already passed.
        final FscComOrderItemListEsSyncReqBO other = (FscComOrderItemListEsSyncReqBO) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // to require its own type makes comparisons with a base instance false in both directions,
        // which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Fields are checked in declaration order. Beans that differ in an early field such as id
        // return quickly, while beans that match until near the end pay for every earlier
        // comparison.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The same pattern repeats for each field: if this side is null the other must be null
        // too, otherwise this side's equals decides. For example, null against 7L is unequal,
        // while two distinct Long objects both holding 7 are equal.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$parentOrderId = this.getParentOrderId();
        final Object other$parentOrderId = other.getParentOrderId();
        if (this$parentOrderId == null ? other$parentOrderId != null : !this$parentOrderId.equals(other$parentOrderId))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        // String.equals is case- and whitespace-sensitive, so names that differ only in letter
        // case or trailing spaces compare unequal.
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$proOrgId = this.getProOrgId();
        final Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$createOrgId = this.getCreateOrgId();
        final Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        // List.equals compares size and elements in order, so ["A","B"] and ["B","A"] are unequal.
        // An ArrayList and a LinkedList with the same elements in the same order are equal.
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$acceptOrderNo = this.getAcceptOrderNo();
        final Object other$acceptOrderNo = other.getAcceptOrderNo();
        // A null list and an empty list are unequal. The null branch requires the other side to be
        // null as well.
        if (this$acceptOrderNo == null ? other$acceptOrderNo != null : !this$acceptOrderNo.equals(other$acceptOrderNo))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares getTime values, so two separate Date objects for the same
        // millisecond match.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$billTime = this.getBillTime();
        final Object other$billTime = other.getBillTime();
        if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime)) return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$signTime = this.getSignTime();
        final Object other$signTime = other.getSignTime();
        if (this$signTime == null ? other$signTime != null : !this$signTime.equals(other$signTime)) return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        final Object this$accountSetId = this.getAccountSetId();
        final Object other$accountSetId = other.getAccountSetId();
        if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$taskOperIdList = this.getTaskOperIdList();
        final Object other$taskOperIdList = other.getTaskOperIdList();
        if (this$taskOperIdList == null ? other$taskOperIdList != null : !this$taskOperIdList.equals(other$taskOperIdList))
            return false;
        final Object this$auditedTaskOperIdList = this.getAuditedTaskOperIdList();
        final Object other$auditedTaskOperIdList = other.getAuditedTaskOperIdList();
        // Order-sensitive list comparison: the same ids in a different order make the beans
        // unequal.
        if (this$auditedTaskOperIdList == null ? other$auditedTaskOperIdList != null : !this$auditedTaskOperIdList.equals(other$auditedTaskOperIdList))
            return false;
        final Object this$auditedPostIdList = this.getAuditedPostIdList();
        final Object other$auditedPostIdList = other.getAuditedPostIdList();
        if (this$auditedPostIdList == null ? other$auditedPostIdList != null : !this$auditedPostIdList.equals(other$auditedPostIdList))
            return false;
        final Object this$auditType = this.getAuditType();
        final Object other$auditType = other.getAuditType();
        if (this$auditType == null ? other$auditType != null : !this$auditType.equals(other$auditType))
            return false;
        final Object this$objJson = this.getObjJson();
        final Object other$objJson = other.getObjJson();
        // Plain String comparison. Two JSON texts with the same content but different key order or
        // whitespace are unequal.
        if (this$objJson == null ? other$objJson != null : !this$objJson.equals(other$objJson)) return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        // BigDecimal.equals also compares scale, so 100.00 and 100.0 are unequal here, even though
        // compareTo would return 0 for them.
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$shouldPayDateStart = this.getShouldPayDateStart();
        final Object other$shouldPayDateStart = other.getShouldPayDateStart();
        if (this$shouldPayDateStart == null ? other$shouldPayDateStart != null : !this$shouldPayDateStart.equals(other$shouldPayDateStart))
            return false;
        final Object this$shouldPayDateEnd = this.getShouldPayDateEnd();
        final Object other$shouldPayDateEnd = other.getShouldPayDateEnd();
        if (this$shouldPayDateEnd == null ? other$shouldPayDateEnd != null : !this$shouldPayDateEnd.equals(other$shouldPayDateEnd))
            return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$shouldPayType = this.getShouldPayType();
        final Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$buildAction = this.getBuildAction();
        final Object other$buildAction = other.getBuildAction();
        if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction))
            return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$orderConfirmName = this.getOrderConfirmName();
        final Object other$orderConfirmName = other.getOrderConfirmName();
        if (this$orderConfirmName == null ? other$orderConfirmName != null : !this$orderConfirmName.equals(other$orderConfirmName))
            return false;
        final Object this$orderConfirmTime = this.getOrderConfirmTime();
        final Object other$orderConfirmTime = other.getOrderConfirmTime();
        if (this$orderConfirmTime == null ? other$orderConfirmTime != null : !this$orderConfirmTime.equals(other$orderConfirmTime))
            return false;
        final Object this$payOperName = this.getPayOperName();
        final Object other$payOperName = other.getPayOperName();
        if (this$payOperName == null ? other$payOperName != null : !this$payOperName.equals(other$payOperName))
            return false;
        final Object this$payConfirmName = this.getPayConfirmName();
        final Object other$payConfirmName = other.getPayConfirmName();
        if (this$payConfirmName == null ? other$payConfirmName != null : !this$payConfirmName.equals(other$payConfirmName))
            return false;
        final Object this$payConfirmTime = this.getPayConfirmTime();
        final Object other$payConfirmTime = other.getPayConfirmTime();
        if (this$payConfirmTime == null ? other$payConfirmTime != null : !this$payConfirmTime.equals(other$payConfirmTime))
            return false;
        final Object this$discountOperName = this.getDiscountOperName();
        final Object other$discountOperName = other.getDiscountOperName();
        if (this$discountOperName == null ? other$discountOperName != null : !this$discountOperName.equals(other$discountOperName))
            return false;
        final Object this$discountOperTime = this.getDiscountOperTime();
        final Object other$discountOperTime = other.getDiscountOperTime();
        if (this$discountOperTime == null ? other$discountOperTime != null : !this$discountOperTime.equals(other$discountOperTime))
            return false;
        final Object this$receiverName = this.getReceiverName();
        final Object other$receiverName = other.getReceiverName();
        if (this$receiverName == null ? other$receiverName != null : !this$receiverName.equals(other$receiverName))
            return false;
        final Object this$inspectionOper = this.getInspectionOper();
        final Object other$inspectionOper = other.getInspectionOper();
        if (this$inspectionOper == null ? other$inspectionOper != null : !this$inspectionOper.equals(other$inspectionOper))
            return false;
        final Object this$purPlaceOrderName = this.getPurPlaceOrderName();
        final Object other$purPlaceOrderName = other.getPurPlaceOrderName();
        if (this$purPlaceOrderName == null ? other$purPlaceOrderName != null : !this$purPlaceOrderName.equals(other$purPlaceOrderName))
            return false;
        final Object this$creditAmount = this.getCreditAmount();
        final Object other$creditAmount = other.getCreditAmount();
        if (this$creditAmount == null ? other$creditAmount != null : !this$creditAmount.equals(other$creditAmount))
            return false;
        final Object this$actualAmount = this.getActualAmount();
        final Object other$actualAmount = other.getActualAmount();
        // Scale-sensitive like totalCharge. An actualAmount of 0 and one of 0.00 make the beans
        // unequal.
        if (this$actualAmount == null ? other$actualAmount != null : !this$actualAmount.equals(other$actualAmount))
            return false;
        final Object this$billCycle = this.getBillCycle();
        final Object other$billCycle = other.getBillCycle();
        if (this$billCycle == null ? other$billCycle != null : !this$billCycle.equals(other$billCycle)) return false;
        final Object this$auditStatus = this.getAuditStatus();
        final Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
            return false;
        final Object this$previousHandler = this.getPreviousHandler();
        final Object other$previousHandler = other.getPreviousHandler();
        if (this$previousHandler == null ? other$previousHandler != null : !this$previousHandler.equals(other$previousHandler))
            return false;
        final Object this$arrivalTime = this.getArrivalTime();
        final Object other$arrivalTime = other.getArrivalTime();
        // Compared by instant. Dates that print the same at second precision but differ in
        // milliseconds are unequal.
        if (this$arrivalTime == null ? other$arrivalTime != null : !this$arrivalTime.equals(other$arrivalTime))
            return false;
        final Object this$auditOperName = this.getAuditOperName();
        final Object other$auditOperName = other.getAuditOperName();
        if (this$auditOperName == null ? other$auditOperName != null : !this$auditOperName.equals(other$auditOperName))
            return false;
        final Object this$auditTime = this.getAuditTime();
        final Object other$auditTime = other.getAuditTime();
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime)) return false;
        final Object this$transactionId = this.getTransactionId();
        final Object other$transactionId = other.getTransactionId();
        if (this$transactionId == null ? other$transactionId != null : !this$transactionId.equals(other$transactionId))
            return false;
        final Object this$busiCategory = this.getBusiCategory();
        final Object other$busiCategory = other.getBusiCategory();
        if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory))
            return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$paidAmount = this.getPaidAmount();
        final Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount))
            return false;
        final Object this$payingAmount = this.getPayingAmount();
        final Object other$payingAmount = other.getPayingAmount();
        if (this$payingAmount == null ? other$payingAmount != null : !this$payingAmount.equals(other$payingAmount))
            return false;
        final Object this$toPayAmount = this.getToPayAmount();
        final Object other$toPayAmount = other.getToPayAmount();
        if (this$toPayAmount == null ? other$toPayAmount != null : !this$toPayAmount.equals(other$toPayAmount))
            return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        // The single buynerNo is compared by Long value, separately from the buynerNos list below.
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$payeeAccountName = this.getPayeeAccountName();
        final Object other$payeeAccountName = other.getPayeeAccountName();
        if (this$payeeAccountName == null ? other$payeeAccountName != null : !this$payeeAccountName.equals(other$payeeAccountName))
            return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$buynerNos = this.getBuynerNos();
        final Object other$buynerNos = other.getBuynerNos();
        if (this$buynerNos == null ? other$buynerNos != null : !this$buynerNos.equals(other$buynerNos)) return false;
        final Object this$shouldPayNo = this.getShouldPayNo();
        final Object other$shouldPayNo = other.getShouldPayNo();
        if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo))
            return false;
        final Object this$shouldPayAmount = this.getShouldPayAmount();
        final Object other$shouldPayAmount = other.getShouldPayAmount();
        if (this$shouldPayAmount == null ? other$shouldPayAmount != null : !this$shouldPayAmount.equals(other$shouldPayAmount))
            return false;
        final Object this$busiObjectNos = this.getBusiObjectNos();
        final Object other$busiObjectNos = other.getBusiObjectNos();
        if (this$busiObjectNos == null ? other$busiObjectNos != null : !this$busiObjectNos.equals(other$busiObjectNos))
            return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$operatorFlag = this.getOperatorFlag();
        final Object other$operatorFlag = other.getOperatorFlag();
        if (this$operatorFlag == null ? other$operatorFlag != null : !this$operatorFlag.equals(other$operatorFlag))
            return false;
        final Object this$orderCodeStr = this.getOrderCodeStr();
        final Object other$orderCodeStr = other.getOrderCodeStr();
        if (this$orderCodeStr == null ? other$orderCodeStr != null : !this$orderCodeStr.equals(other$orderCodeStr))
            return false;
        final Object this$orderOperStr = this.getOrderOperStr();
        final Object other$orderOperStr = other.getOrderOperStr();
        if (this$orderOperStr == null ? other$orderOperStr != null : !this$orderOperStr.equals(other$orderOperStr))
            return false;
        final Object this$operationNo = this.getOperationNo();
        final Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo))
            return false;
        final Object this$operationFlag = this.getOperationFlag();
        final Object other$operationFlag = other.getOperationFlag();
        if (this$operationFlag == null ? other$operationFlag != null : !this$operationFlag.equals(other$operationFlag))
            return false;
        final Object this$saleVoucherId = this.getSaleVoucherId();
        final Object other$saleVoucherId = other.getSaleVoucherId();
        if (this$saleVoucherId == null ? other$saleVoucherId != null : !this$saleVoucherId.equals(other$saleVoucherId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$purOrderState = this.getPurOrderState();
        final Object other$purOrderState = other.getPurOrderState();
        if (this$purOrderState == null ? other$purOrderState != null : !this$purOrderState.equals(other$purOrderState))
            return false;
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName))
            return false;
        final Object this$fscComOrderListBO = this.getFscComOrderListBO();
        final Object other$fscComOrderListBO = other.getFscComOrderListBO();
        // Delegates to FscComOrderListBO.equals, whose definition decides this result. If that
        // type keeps Object's identity equality, only the same nested instance matches.
        if (this$fscComOrderListBO == null ? other$fscComOrderListBO != null : !this$fscComOrderListBO.equals(other$fscComOrderListBO))
            return false;
        final Object this$erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
        final Object other$erpInspectionVoucherCode = other.getErpInspectionVoucherCode();
        if (this$erpInspectionVoucherCode == null ? other$erpInspectionVoucherCode != null : !this$erpInspectionVoucherCode.equals(other$erpInspectionVoucherCode))
            return false;
        final Object this$creationDateList = this.getCreationDateList();
        final Object other$creationDateList = other.getCreationDateList();
        // Each Date element is compared by instant, in list order.
        if (this$creationDateList == null ? other$creationDateList != null : !this$creationDateList.equals(other$creationDateList))
            return false;
        final Object this$creationDate = this.getCreationDate();
        final Object other$creationDate = other.getCreationDate();
        if (this$creationDate == null ? other$creationDate != null : !this$creationDate.equals(other$creationDate))
            return false;
        final Object this$signApplyTime = this.getSignApplyTime();
        final Object other$signApplyTime = other.getSignApplyTime();
        if (this$signApplyTime == null ? other$signApplyTime != null : !this$signApplyTime.equals(other$signApplyTime))
            return false;
        final Object this$signOperName = this.getSignOperName();
        final Object other$signOperName = other.getSignOperName();
        if (this$signOperName == null ? other$signOperName != null : !this$signOperName.equals(other$signOperName))
            return false;
        final Object this$signOperTime = this.getSignOperTime();
        final Object other$signOperTime = other.getSignOperTime();
        if (this$signOperTime == null ? other$signOperTime != null : !this$signOperTime.equals(other$signOperTime))
            return false;
        final Object this$operationArea = this.getOperationArea();
        final Object other$operationArea = other.getOperationArea();
        if (this$operationArea == null ? other$operationArea != null : !this$operationArea.equals(other$operationArea))
            return false;
        final Object this$claimStatus = this.getClaimStatus();
        final Object other$claimStatus = other.getClaimStatus();
        if (this$claimStatus == null ? other$claimStatus != null : !this$claimStatus.equals(other$claimStatus))
            return false;
        final Object this$writeStatus = this.getWriteStatus();
        final Object other$writeStatus = other.getWriteStatus();
        if (this$writeStatus == null ? other$writeStatus != null : !this$writeStatus.equals(other$writeStatus))
            return false;
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType))
            return false;
        final Object this$orderCreateTimeList = this.getOrderCreateTimeList();
        final Object other$orderCreateTimeList = other.getOrderCreateTimeList();
        // List of Dates compared element by element and in order, so the same dates in a different
        // order do not match.
        if (this$orderCreateTimeList == null ? other$orderCreateTimeList != null : !this$orderCreateTimeList.equals(other$orderCreateTimeList))
            return false;
        final Object this$inspectionTimeList = this.getInspectionTimeList();
        final Object other$inspectionTimeList = other.getInspectionTimeList();
        if (this$inspectionTimeList == null ? other$inspectionTimeList != null : !this$inspectionTimeList.equals(other$inspectionTimeList))
            return false;
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$shouldPayItemNo = this.getShouldPayItemNo();
        final Object other$shouldPayItemNo = other.getShouldPayItemNo();
        if (this$shouldPayItemNo == null ? other$shouldPayItemNo != null : !this$shouldPayItemNo.equals(other$shouldPayItemNo))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$payState = this.getPayState();
        final Object other$payState = other.getPayState();
        if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState)) return false;
        final Object this$shouldPayMethod = this.getShouldPayMethod();
        final Object other$shouldPayMethod = other.getShouldPayMethod();
        // Last field comparison. The final return is reached only when every field before it
        // matched.
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        return true;
    }

    /**
     * Hook used by equals above. A subclass that adds fields should override both equals and
     * canEqual to test for its own type; otherwise equality between base and subclass instances
     * ignores the added fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderItemListEsSyncReqBO;
    }

    /**
     * Folds each field's hash into an int, using the same fields in the same order as equals.
     * Objects that are equal under equals therefore always produce the same value. Because every
     * field takes part, changing any field after the bean is placed in a hash-based collection
     * changes its bucket.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field is added. Using an odd prime spreads values across
        // buckets.
        final int PRIME = 59;
        // Start value. With id null, the first step gives 1*59+43 = 102; with parentOrderId also
        // null, the next step gives 102*59+43 = 6061.
        int result = 1;
        final Object $id = this.getId();
        // A null field contributes 43. For id = 5L, Long.hashCode is 5, so the result becomes
        // 1*59+5 = 64. Later multiplications overflow and wrap silently, as Java int arithmetic
        // allows.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $parentOrderId = this.getParentOrderId();
        result = result * PRIME + ($parentOrderId == null ? 43 : $parentOrderId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $orderNo = this.getOrderNo();
        // List.hashCode depends on element order, consistent with List.equals. Mutating the list
        // after the bean is stored changes this result.
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * PRIME + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * PRIME + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond value, so equal instants give equal
        // hashes, as equals requires.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $billTime = this.getBillTime();
        result = result * PRIME + ($billTime == null ? 43 : $billTime.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $signTime = this.getSignTime();
        result = result * PRIME + ($signTime == null ? 43 : $signTime.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $accountSetId = this.getAccountSetId();
        result = result * PRIME + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $taskOperIdList = this.getTaskOperIdList();
        result = result * PRIME + ($taskOperIdList == null ? 43 : $taskOperIdList.hashCode());
        final Object $auditedTaskOperIdList = this.getAuditedTaskOperIdList();
        result = result * PRIME + ($auditedTaskOperIdList == null ? 43 : $auditedTaskOperIdList.hashCode());
        final Object $auditedPostIdList = this.getAuditedPostIdList();
        result = result * PRIME + ($auditedPostIdList == null ? 43 : $auditedPostIdList.hashCode());
        final Object $auditType = this.getAuditType();
        result = result * PRIME + ($auditType == null ? 43 : $auditType.hashCode());
        final Object $objJson = this.getObjJson();
        // String caches its hash after the first call, so a long objJson is hashed in full only
        // once per String instance.
        result = result * PRIME + ($objJson == null ? 43 : $objJson.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal.hashCode includes the scale, matching equals: 1.0 gives 31*10+1 = 311, while
        // 1.00 gives 31*100+2 = 3102.
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $shouldPayDateStart = this.getShouldPayDateStart();
        result = result * PRIME + ($shouldPayDateStart == null ? 43 : $shouldPayDateStart.hashCode());
        final Object $shouldPayDateEnd = this.getShouldPayDateEnd();
        result = result * PRIME + ($shouldPayDateEnd == null ? 43 : $shouldPayDateEnd.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $buildAction = this.getBuildAction();
        result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $orderConfirmName = this.getOrderConfirmName();
        result = result * PRIME + ($orderConfirmName == null ? 43 : $orderConfirmName.hashCode());
        final Object $orderConfirmTime = this.getOrderConfirmTime();
        result = result * PRIME + ($orderConfirmTime == null ? 43 : $orderConfirmTime.hashCode());
        final Object $payOperName = this.getPayOperName();
        result = result * PRIME + ($payOperName == null ? 43 : $payOperName.hashCode());
        final Object $payConfirmName = this.getPayConfirmName();
        result = result * PRIME + ($payConfirmName == null ? 43 : $payConfirmName.hashCode());
        final Object $payConfirmTime = this.getPayConfirmTime();
        result = result * PRIME + ($payConfirmTime == null ? 43 : $payConfirmTime.hashCode());
        final Object $discountOperName = this.getDiscountOperName();
        result = result * PRIME + ($discountOperName == null ? 43 : $discountOperName.hashCode());
        final Object $discountOperTime = this.getDiscountOperTime();
        result = result * PRIME + ($discountOperTime == null ? 43 : $discountOperTime.hashCode());
        final Object $receiverName = this.getReceiverName();
        result = result * PRIME + ($receiverName == null ? 43 : $receiverName.hashCode());
        final Object $inspectionOper = this.getInspectionOper();
        result = result * PRIME + ($inspectionOper == null ? 43 : $inspectionOper.hashCode());
        final Object $purPlaceOrderName = this.getPurPlaceOrderName();
        result = result * PRIME + ($purPlaceOrderName == null ? 43 : $purPlaceOrderName.hashCode());
        final Object $creditAmount = this.getCreditAmount();
        result = result * PRIME + ($creditAmount == null ? 43 : $creditAmount.hashCode());
        final Object $actualAmount = this.getActualAmount();
        result = result * PRIME + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        final Object $billCycle = this.getBillCycle();
        result = result * PRIME + ($billCycle == null ? 43 : $billCycle.hashCode());
        final Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        final Object $previousHandler = this.getPreviousHandler();
        result = result * PRIME + ($previousHandler == null ? 43 : $previousHandler.hashCode());
        final Object $arrivalTime = this.getArrivalTime();
        result = result * PRIME + ($arrivalTime == null ? 43 : $arrivalTime.hashCode());
        final Object $auditOperName = this.getAuditOperName();
        result = result * PRIME + ($auditOperName == null ? 43 : $auditOperName.hashCode());
        final Object $auditTime = this.getAuditTime();
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
        final Object $transactionId = this.getTransactionId();
        result = result * PRIME + ($transactionId == null ? 43 : $transactionId.hashCode());
        final Object $busiCategory = this.getBusiCategory();
        result = result * PRIME + ($busiCategory == null ? 43 : $busiCategory.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        final Object $payingAmount = this.getPayingAmount();
        result = result * PRIME + ($payingAmount == null ? 43 : $payingAmount.hashCode());
        final Object $toPayAmount = this.getToPayAmount();
        result = result * PRIME + ($toPayAmount == null ? 43 : $toPayAmount.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $payeeAccountName = this.getPayeeAccountName();
        result = result * PRIME + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $buynerNos = this.getBuynerNos();
        result = result * PRIME + ($buynerNos == null ? 43 : $buynerNos.hashCode());
        final Object $shouldPayNo = this.getShouldPayNo();
        result = result * PRIME + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
        final Object $shouldPayAmount = this.getShouldPayAmount();
        result = result * PRIME + ($shouldPayAmount == null ? 43 : $shouldPayAmount.hashCode());
        final Object $busiObjectNos = this.getBusiObjectNos();
        result = result * PRIME + ($busiObjectNos == null ? 43 : $busiObjectNos.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $operatorFlag = this.getOperatorFlag();
        result = result * PRIME + ($operatorFlag == null ? 43 : $operatorFlag.hashCode());
        final Object $orderCodeStr = this.getOrderCodeStr();
        result = result * PRIME + ($orderCodeStr == null ? 43 : $orderCodeStr.hashCode());
        final Object $orderOperStr = this.getOrderOperStr();
        result = result * PRIME + ($orderOperStr == null ? 43 : $orderOperStr.hashCode());
        final Object $operationNo = this.getOperationNo();
        result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
        final Object $operationFlag = this.getOperationFlag();
        result = result * PRIME + ($operationFlag == null ? 43 : $operationFlag.hashCode());
        final Object $saleVoucherId = this.getSaleVoucherId();
        result = result * PRIME + ($saleVoucherId == null ? 43 : $saleVoucherId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $purOrderState = this.getPurOrderState();
        result = result * PRIME + ($purOrderState == null ? 43 : $purOrderState.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $fscComOrderListBO = this.getFscComOrderListBO();
        // Delegates to the nested object's hashCode, which must agree with its own equals for this
        // method to stay consistent with equals above.
        result = result * PRIME + ($fscComOrderListBO == null ? 43 : $fscComOrderListBO.hashCode());
        final Object $erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
        result = result * PRIME + ($erpInspectionVoucherCode == null ? 43 : $erpInspectionVoucherCode.hashCode());
        final Object $creationDateList = this.getCreationDateList();
        result = result * PRIME + ($creationDateList == null ? 43 : $creationDateList.hashCode());
        final Object $creationDate = this.getCreationDate();
        result = result * PRIME + ($creationDate == null ? 43 : $creationDate.hashCode());
        final Object $signApplyTime = this.getSignApplyTime();
        result = result * PRIME + ($signApplyTime == null ? 43 : $signApplyTime.hashCode());
        final Object $signOperName = this.getSignOperName();
        result = result * PRIME + ($signOperName == null ? 43 : $signOperName.hashCode());
        final Object $signOperTime = this.getSignOperTime();
        result = result * PRIME + ($signOperTime == null ? 43 : $signOperTime.hashCode());
        final Object $operationArea = this.getOperationArea();
        result = result * PRIME + ($operationArea == null ? 43 : $operationArea.hashCode());
        final Object $claimStatus = this.getClaimStatus();
        result = result * PRIME + ($claimStatus == null ? 43 : $claimStatus.hashCode());
        final Object $writeStatus = this.getWriteStatus();
        result = result * PRIME + ($writeStatus == null ? 43 : $writeStatus.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        final Object $orderCreateTimeList = this.getOrderCreateTimeList();
        result = result * PRIME + ($orderCreateTimeList == null ? 43 : $orderCreateTimeList.hashCode());
        final Object $inspectionTimeList = this.getInspectionTimeList();
        result = result * PRIME + ($inspectionTimeList == null ? 43 : $inspectionTimeList.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $shouldPayItemNo = this.getShouldPayItemNo();
        result = result * PRIME + ($shouldPayItemNo == null ? 43 : $shouldPayItemNo.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payState = this.getPayState();
        result = result * PRIME + ($payState == null ? 43 : $payState.hashCode());
        final Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        // The value is never cached; every call walks all fields again, so it always reflects the
        // current state.
        return result;
    }

    /**
     * Builds one line listing every field as name=value, in declaration order, by plain string
     * concatenation. Dates use Date.toString in the JVM default time zone, lists print as [a, b],
     * and the nested fscComOrderListBO uses its own toString. objJson and all name fields are
     * printed in full, so the output can be long and carries every value held.
     */
    @Override
    public String toString() {
        // Concatenating a null reference produces the text null instead of throwing, so an unset
        // field shows up as "field=null".
        return "FscComOrderItemListEsSyncReqBO(id=" + this.getId() + ", parentOrderId=" + this.getParentOrderId() + ", fscOrderId=" + this.getFscOrderId() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", proOrgId=" + this.getProOrgId() + ", createOperId=" + this.getCreateOperId() + ", createOrgId=" + this.getCreateOrgId() + ", orderNo=" + this.getOrderNo() + ", extOrderNo=" + this.getExtOrderNo() + ", fscOrderNo=" + this.getFscOrderNo() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", createTime=" + this.getCreateTime() + ", billTime=" + this.getBillTime() + ", billDate=" + this.getBillDate() + ", signTime=" + this.getSignTime() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", invoiceNo=" + this.getInvoiceNo() + ", invoiceCode=" + this.getInvoiceCode() + ", buyName=" + this.getBuyName() + ", accountSetId=" + this.getAccountSetId() + ", orderSource=" + this.getOrderSource() + ", taskOperIdList=" + this.getTaskOperIdList() + ", auditedTaskOperIdList=" + this.getAuditedTaskOperIdList() + ", auditedPostIdList=" + this.getAuditedPostIdList() + ", auditType=" + this.getAuditType() + ", objJson=" + this.getObjJson() + ", orderFlow=" + this.getOrderFlow() + ", payerId=" + this.getPayerId() + ", payeeId=" + this.getPayeeId() + ", orderState=" + this.getOrderState() + ", totalCharge=" + this.getTotalCharge() + ", shouldPayDateStart=" + this.getShouldPayDateStart() + ", shouldPayDateEnd=" + this.getShouldPayDateEnd() + ", payTime=" + this.getPayTime() + ", shouldPayType=" + this.getShouldPayType() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", buildAction=" + this.getBuildAction() + ", createOperName=" + this.getCreateOperName() + ", orderConfirmName=" + this.getOrderConfirmName() + ", orderConfirmTime=" + this.getOrderConfirmTime() + ", payOperName=" + this.getPayOperName() + ", payConfirmName=" + this.getPayConfirmName() + ", payConfirmTime=" + this.getPayConfirmTime() + ", discountOperName=" + this.getDiscountOperName() + ", discountOperTime=" + this.getDiscountOperTime() + ", receiverName=" + this.getReceiverName() + ", inspectionOper=" + this.getInspectionOper() + ", purPlaceOrderName=" + this.getPurPlaceOrderName() + ", creditAmount=" + this.getCreditAmount() + ", actualAmount=" + this.getActualAmount() + ", billCycle=" + this.getBillCycle() + ", auditStatus=" + this.getAuditStatus() + ", previousHandler=" + this.getPreviousHandler() + ", arrivalTime=" + this.getArrivalTime() + ", auditOperName=" + this.getAuditOperName() + ", auditTime=" + this.getAuditTime() + ", transactionId=" + this.getTransactionId() + ", busiCategory=" + this.getBusiCategory() + ", payChannel=" + this.getPayChannel() + ", contractNo=" + this.getContractNo() + ", paidAmount=" + this.getPaidAmount() + ", payingAmount=" + this.getPayingAmount() + ", toPayAmount=" + this.getToPayAmount() + ", buynerNo=" + this.getBuynerNo() + ", payeeAccountName=" + this.getPayeeAccountName() + ", failReason=" + this.getFailReason() + ", orderType=" + this.getOrderType() + ", buynerNos=" + this.getBuynerNos() + ", shouldPayNo=" + this.getShouldPayNo() + ", shouldPayAmount=" + this.getShouldPayAmount() + ", busiObjectNos=" + this.getBusiObjectNos() + ", tradeMode=" + this.getTradeMode() + ", operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ", operatorFlag=" + this.getOperatorFlag() + ", orderCodeStr=" + this.getOrderCodeStr() + ", orderOperStr=" + this.getOrderOperStr() + ", operationNo=" + this.getOperationNo() + ", operationFlag=" + this.getOperationFlag() + ", saleVoucherId=" + this.getSaleVoucherId() + ", orderId=" + this.getOrderId() + ", purOrderState=" + this.getPurOrderState() + ", operationName=" + this.getOperationName() + ", fscComOrderListBO=" + this.getFscComOrderListBO() + ", erpInspectionVoucherCode=" + this.getErpInspectionVoucherCode() + ", creationDateList=" + this.getCreationDateList() + ", creationDate=" + this.getCreationDate() + ", signApplyTime=" + this.getSignApplyTime() + ", signOperName=" + this.getSignOperName() + ", signOperTime=" + this.getSignOperTime() + ", operationArea=" + this.getOperationArea() + ", claimStatus=" + this.getClaimStatus() + ", writeStatus=" + this.getWriteStatus() + ", settleType=" + this.getSettleType() + ", orderCreateTimeList=" + this.getOrderCreateTimeList() + ", inspectionTimeList=" + this.getInspectionTimeList() + ", objectType=" + this.getObjectType() + ", shouldPayItemNo=" + this.getShouldPayItemNo() + ", payType=" + this.getPayType() + ", payState=" + this.getPayState() + ", shouldPayMethod=" + this.getShouldPayMethod() + ")";
    }
}
