/*
 * Holds one refund record's data as a mutable, serializable bean, with private fields written
 * through setters and read back through getters and no logic between them. equals, hashCode and
 * toString each read every instance field through its getter, in declaration order. A new field
 * must therefore be added to all three, or equal objects could hash differently or print
 * incompletely. equals accepts only another instance of this type whose canEqual also accepts this
 * one. It treats a null field on both sides as a match. Collections and dates are stored and
 * returned by reference, so a caller that changes them afterwards changes this object.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscContractRefundBO;
import com.zenronix.fsc.bo.FscInvoiceRefundRelationBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/*退款单列表增量同步入参*/
public class FscComRefundListEsSyncReqBO implements Serializable {

    /**
     * Fixed stream version for Java serialization. Keeping it unchanged lets streams written
     * before a field was added still be read, with the new field left null. Changing it makes
     * those older streams fail to deserialize with InvalidClassException. Writing an instance also
     * writes every list, set and element it holds, so each of those must itself be serializable or
     * writing fails with NotSerializableException.
     */
    private static final long serialVersionUID = 7013065504410686130L;

    // 退款单id
    private Long refundId;

    //退款单编号
    private String refundNo;
    // 结算单id
    private Long fscOrderId;

    // 结算单编号
    private String fscOrderNo;

    // 供应商id
    private Long supplierId;

    // 供应商名称
    private String supplierName;

    // 创建人id
    private Long createUserId;

    // 创建机构id
    private Long createOrgId;

    // 订单编号列表
    private List<String> orderNoList;

    /**
     * Holds a list despite the singular name. equals compares it element by element and in order,
     * so ["A","B"] and ["B","A"] make two otherwise identical instances unequal. Its hash also
     * depends on element order.
     */
    private List<String> extOrderNo;

    // 创建时间
    private Date createTime;

    // 对账日期
    private Date billDate;
    // 账单生成日期
    private Date billTime;

    // 采购单位名称
    private String buyName;

    // 订单来源
    private Integer orderSource;
    // 处理人id
    private List<String> taskOperIdList;

    // 审批人id
    private List<String> auditedTaskOperIdList;

    // 审批人员名称
    private String auditedTaskOperNameList;

    // 审批人岗位id
    private List<String> auditedPostIdList;

    // 处理人id
    private List<String> purTaskOperIdList;

    // 审批人id
    private List<String> purAuditedTaskOperIdList;

    // 审批人员名称
    private String purAuditedTaskOperNameList;

    // 审批人岗位id
    private List<String> purAuditedPostIdList;

    // 审核类型
    private Integer auditType;

    // 扩展 JSON 内容
    private String objJson;
    // 订单流向
    private Integer orderFlow;

    // 付款方ID
    private Long payerId;

    // 收款方ID
    private Long payeeId;

    // 付款单位
    private String payerName;

    // 收款方名称
    private String payeeName;

    // 订单状态
    private Integer orderState;

    // 总金额
    private BigDecimal totalCharge;

    // 发票总金额
    private BigDecimal invoiceAmount;

    // 应付款日期 开始
    private Date shouldPayDateStart;

    // 应付款日期 结束
    private Date shouldPayDateEnd;

    // 付款完成时间
    private Date payTime;

    // 应付账类型
    private Integer shouldPayType;

    // 生成方式
    private Integer makeType;

    // 收货方式
    private Integer receiveType;

    // 操作类型
    private Integer buildAction;

    // 操作类型列表
    private String buildActionStr;

    // 创建人名称
    private String createUserName;
    // 订单确认人姓名
    private String orderConfirmName;
    // 订单确认时间
    private Date orderConfirmTime;
    // 经办人名称
    private String payOperName;
    // 付款确认人名称
    private String payConfirmName;
    // 付款确认时间
    private Date payConfirmTime;
    // 实付金额
    private BigDecimal actualPaidAmount;
    // 审核状态
    private Integer auditStatus;
    // 上一处理人
    private String previousHandler;
    // 到达时间
    private Date arrivalTime;
    // 经办人
    private List<String> auditOperName;
    // 经办时间
    private Date auditTime;

    // 上一处理人
    private String purPreviousHandler;
    // 到达时间
    private Date purArrivalTime;
    // 经办人
    private List<String> purAuditOperName;
    // 经办时间
    private Date purAuditTime;

    //交易单号
    private String transactionId;


    // 业务类别
    private Integer busiCategory;

    // 支付渠道

    private String payChannel;

    /**
     * 合同编号
     */
    private String contractNo;
    // 采购单位编号
    private String buynerNo;
    // 采购单位名称
    private String buynerName;
    // 收款方
    private String payeeAccountName;

    /**
     * 失败原因
     */
    private String failReason;

    /**
     * 订单分类
     */
    private Integer orderType;

    /**
     * 业务类型
     */
    private Integer busiType;
    // 应付账编号
    private String shouldPayNo;
    // 应支付金额
    private BigDecimal shouldPayAmount;

    // 交易模式
    private Integer tradeMode;

    // 承接方/运营方id
    private Long agentUserId;

    // 承接方/运营方名称
    private String agentUserName;

    // 承接方/运营方部门id
    private Long agentDeptId;

    // 承接方/运营方部门名称
    private String agentDeptName;

    // 转供凭证id
    private Long saleVoucherId;

    // 订单id
    private Long orderId;
    // 操作人名称
    private String operationName;
    // 操作人id
    private Long operationId;

    // 操作人id
    private Long operatorId;
    // 操作人名称
    private String operatorName;
    // 操作时间
    private Date operationTime;
    // 发送提交运营中心时间
    private Date sendOperTime;
    // 发送提交运营中心操作人
    private String sendOperName;
    // 发送提交订单状态
    private Integer sendState;
    /**
     * Typed as String while operatorId, operationId and the other person ids here are Long. A
     * value taken from one of those fields must be converted to text before it is set here. equals
     * compares the text exactly, so "7" and "007" are different values.
     */
    private String sendOperId;
    /**
     * Free text with no format check. Like every other field, it takes part in equals, hashCode
     * and toString, so two records that differ only here are unequal.
     */
    private String sendStation;

    /**
     * 结算类型
     */
    private Integer settleType;

    /**
     * 应支付方式
     */
    private Integer shouldPayMethod;


    /**
     * A text code kept apart from the Long supplierId. Nothing in this class derives one from the
     * other, so a caller that needs both must set both, and the two can disagree without any
     * error.
     */
    private String supplierCode;

    // 推送结算系统状态
    private Integer pushStatus;

    /**
     * 退款状态
     */
    private Integer refundStatus;

    /**
     * 退款金额
     */
    private BigDecimal refundAmount;

    /**
     * 退款原因分类
     */
    private Integer refundReasonType;

    // 发票状态
    private Set<Integer> invoiceStatus;

    // 发票编号列表
    private List<String> invoiceNoList;

    //发票代码
    private List<String> invoiceCodeList;

    /**
     * 订单编码列表
     */
    private List<String> orderCodeList;
    // 采购状态
    private Integer purStatus;

    /**
     * Stored independently of payOrderNo on the next line. Setting one does not clear or update
     * the other, so an object can carry an id and a number from two different records if the
     * caller mixes them.
     */
    private Long payOrderId;
    /**
     * Plain String with no check on format or length. Null is allowed, and equals treats null on
     * both sides as a match.
     */
    private String payOrderNo;

    /**
     * Accepted as given, including null or empty text. An empty string and null are different
     * values to equals, so a record with "" here does not equal one left unset.
     */
    private String refundByNo;

    // 推送统一状态
    private Integer pushUnifyStatus;

    /**
     * Free text with no validation. It is compared by String.equals, so the comparison is
     * case-sensitive and does not trim spaces.
     */
    private String claimNo;

    /**
     * 退款时间
     */
    private Date refundTime;

    /**
     * 发票退款关联关系
     */
    private List<FscInvoiceRefundRelationBO> refundRelationBOS;

    /**
     * 全电编号列表
     */
    private List<String> fullElecNoList;

    /**
     * 结算平台
     */
    private Integer settlePlatform;

    /**
     * 用户类型
     */
    private Integer userType;
    /**
     * 是否人工操作创建
     */
    private Integer isOperateCreate;

    /**
     * 扩展字段3
     */
    private String ext3;

    /**
     * 重新打开标识
     */
    private Integer reopenFlag;

    /**
     * 账单状态
     */
    private Integer billStatus;

    /**
     * Boxed Integer, so an unset value stays null rather than 0. equals tells the two apart, and
     * hashCode does too: a null field adds 43 to the hash step, while Integer 0 adds 0.
     */
    private Integer postingStatus;

    /**
     * 推送财务状态
     */
    private Integer pushFinanceStatus;

    /**
     * 财务审核结果
     */
    private String financeAuditStatus;

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * Holds the same element type as contractPayRefundBOS below, but equals and hashCode treat the
     * two lists separately. Two objects whose lists are swapped between these fields are therefore
     * unequal. Elements are compared with their own equals, so list equality depends on how that
     * element type defines it.
     */
    private List<FscContractRefundBO> contractRefundBOS;

    /**
     * Stored by reference like every collection here. Appending to the list after setting it
     * changes this object's equals and hashCode result without any setter being called.
     */
    private List<FscContractRefundBO> contractPayRefundBOS;

    /**
     * 合同ids
     */
    private List<Long> contractIdList;

    /**
     * 销售合同Ids
     */
    private List<Long> proContractIdList;

    /**
     * 承接方/运营方人员id 集合
     */
    private List<Long> entrustUserIds;

    /**
     * 被委托方/被运营方人员id 集合
     */
    private List<Long> commissionedUserIds;

    /**
     * 委托出的承接方/运营方人员id 集合
     */
    private List<Long> purEntrustUserIds;

    /**
     * 委托出的承接方/被运营方人员id 集合
     */
    private List<Long> purCommissionedUserIds;

    /**
     * Returns the field as stored, which may be null when it was never set. None of the getters
     * here supply defaults.
     */
    public Long getRefundId() {
        return refundId;
    }

    public String getRefundNo() {
        return refundNo;
    }

    /**
     * Returns the boxed Long as stored. A caller that unboxes it into a primitive long gets a
     * NullPointerException when it was never set.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public Long getCreateOrgId() {
        return createOrgId;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the returned list
     * changes this object's equals and hashCode result, so it must not be changed while this
     * object is a key in a HashMap or a member of a HashSet.
     */
    public List<String> getOrderNoList() {
        return orderNoList;
    }

    /**
     * Returns the live list, so the order-sensitivity noted on the field carries through: sorting
     * the returned list in place can change equality with another instance.
     */
    public List<String> getExtOrderNo() {
        return extOrderNo;
    }

    /**
     * Returns the stored Date object, which is mutable. Calling setTime on the result changes this
     * object's createTime, equality and hash without going through the setter.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getBillDate() {
        return billDate;
    }

    public Date getBillTime() {
        return billTime;
    }

    public String getBuyName() {
        return buyName;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    /**
     * Returns the live list. The pur-prefixed list from getPurTaskOperIdList is a separate field
     * with no link to this one, so filling one leaves the other untouched.
     */
    public List<String> getTaskOperIdList() {
        return taskOperIdList;
    }

    public List<String> getAuditedTaskOperIdList() {
        return auditedTaskOperIdList;
    }

    /**
     * Returns a single String even though the name ends in List. Any splitting of the text into
     * separate names must be done by the caller, since this class never splits it.
     */
    public String getAuditedTaskOperNameList() {
        return auditedTaskOperNameList;
    }

    /**
     * Returns the stored list of Strings by reference, so the caller shares it with this object.
     */
    public List<String> getAuditedPostIdList() {
        return auditedPostIdList;
    }

    public List<String> getPurTaskOperIdList() {
        return purTaskOperIdList;
    }

    public List<String> getPurAuditedTaskOperIdList() {
        return purAuditedTaskOperIdList;
    }

    /**
     * Like getAuditedTaskOperNameList, this returns one String rather than a collection, and it is
     * compared as plain text in equals.
     */
    public String getPurAuditedTaskOperNameList() {
        return purAuditedTaskOperNameList;
    }

    public List<String> getPurAuditedPostIdList() {
        return purAuditedPostIdList;
    }

    public Integer getAuditType() {
        return auditType;
    }

    /**
     * Returns the raw text exactly as it was set. This class never parses or checks it, so
     * malformed content is stored and printed by toString unchanged.
     */
    public String getObjJson() {
        return objJson;
    }

    public Integer getOrderFlow() {
        return orderFlow;
    }

    public Long getPayerId() {
        return payerId;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public Integer getOrderState() {
        return orderState;
    }

    /**
     * BigDecimal cannot be changed in place, so a caller holding the returned value cannot alter
     * this object through it, unlike the Date and collection getters.
     */
    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    /**
     * Returns the stored Date. Nothing here checks that it comes before the value from
     * getShouldPayDateEnd, so a reversed range is kept as given.
     */
    public Date getShouldPayDateStart() {
        return shouldPayDateStart;
    }

    public Date getShouldPayDateEnd() {
        return shouldPayDateEnd;
    }

    public Date getPayTime() {
        return payTime;
    }

    public Integer getShouldPayType() {
        return shouldPayType;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public Integer getBuildAction() {
        return buildAction;
    }

    public String getBuildActionStr() {
        return buildActionStr;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getOrderConfirmName() {
        return orderConfirmName;
    }

    public Date getOrderConfirmTime() {
        return orderConfirmTime;
    }

    public String getPayOperName() {
        return payOperName;
    }

    public String getPayConfirmName() {
        return payConfirmName;
    }

    public Date getPayConfirmTime() {
        return payConfirmTime;
    }

    /**
     * Returns the BigDecimal exactly as set, scale included. 5.0 and 5.00 are kept as different
     * values and compare unequal in equals.
     */
    public BigDecimal getActualPaidAmount() {
        return actualPaidAmount;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getPreviousHandler() {
        return previousHandler;
    }

    public Date getArrivalTime() {
        return arrivalTime;
    }

    /**
     * Returns a list of Strings, whereas auditedTaskOperNameList holds a single String. The two
     * are separate fields with different types and no conversion between them.
     */
    public List<String> getAuditOperName() {
        return auditOperName;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public String getPurPreviousHandler() {
        return purPreviousHandler;
    }

    public Date getPurArrivalTime() {
        return purArrivalTime;
    }

    /**
     * Returns the live list for the pur-prefixed group. It is not linked to getAuditOperName, so
     * each must be set on its own.
     */
    public List<String> getPurAuditOperName() {
        return purAuditOperName;
    }

    public Date getPurAuditTime() {
        return purAuditTime;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Integer getBusiCategory() {
        return busiCategory;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public String getFailReason() {
        return failReason;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public Integer getBusiType() {
        return busiType;
    }

    public String getShouldPayNo() {
        return shouldPayNo;
    }

    public BigDecimal getShouldPayAmount() {
        return shouldPayAmount;
    }

    public Integer getTradeMode() {
        return tradeMode;
    }

    public Long getAgentUserId() {
        return agentUserId;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public Long getAgentDeptId() {
        return agentDeptId;
    }

    public String getAgentDeptName() {
        return agentDeptName;
    }

    public Long getSaleVoucherId() {
        return saleVoucherId;
    }

    /**
     * Returns the boxed Long as stored, null when unset. orderNoList and orderCodeList are
     * separate fields with no check that they agree with this id.
     */
    public Long getOrderId() {
        return orderId;
    }

    public String getOperationName() {
        return operationName;
    }

    /**
     * operationId and operatorId are two separate Long fields. Nothing keeps them in step, so
     * setting one leaves the other null, and equals compares each on its own.
     */
    public Long getOperationId() {
        return operationId;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public Date getOperationTime() {
        return operationTime;
    }

    public Date getSendOperTime() {
        return sendOperTime;
    }

    public String getSendOperName() {
        return sendOperName;
    }

    public Integer getSendState() {
        return sendState;
    }

    public String getSendOperId() {
        return sendOperId;
    }

    public String getSendStation() {
        return sendStation;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public Integer getPushStatus() {
        return pushStatus;
    }

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public Integer getRefundReasonType() {
        return refundReasonType;
    }

    /**
     * Returns a Set, not a List. Equality on this field ignores order: {1,2} equals {2,1}, and its
     * hash is the sum of the element hashes.
     */
    public Set<Integer> getInvoiceStatus() {
        return invoiceStatus;
    }

    public List<String> getInvoiceNoList() {
        return invoiceNoList;
    }

    public List<String> getInvoiceCodeList() {
        return invoiceCodeList;
    }

    public List<String> getOrderCodeList() {
        return orderCodeList;
    }

    public Integer getPurStatus() {
        return purStatus;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getRefundByNo() {
        return refundByNo;
    }

    public Integer getPushUnifyStatus() {
        return pushUnifyStatus;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public Date getRefundTime() {
        return refundTime;
    }

    /**
     * Returns the stored list of relation objects by reference. Changing an element's state after
     * setting it can change this object's equality, because equals compares the elements.
     */
    public List<FscInvoiceRefundRelationBO> getRefundRelationBOS() {
        return refundRelationBOS;
    }

    public List<String> getFullElecNoList() {
        return fullElecNoList;
    }

    public Integer getSettlePlatform() {
        return settlePlatform;
    }

    public Integer getUserType() {
        return userType;
    }

    /**
     * Returns the Integer flag as stored. Null, 0 and any other number are all accepted, since the
     * setter does no range check.
     */
    public Integer getIsOperateCreate() {
        return isOperateCreate;
    }

    public String getExt3() {
        return ext3;
    }

    public Integer getReopenFlag() {
        return reopenFlag;
    }

    public Integer getBillStatus() {
        return billStatus;
    }

    public Integer getPostingStatus() {
        return postingStatus;
    }

    public Integer getPushFinanceStatus() {
        return pushFinanceStatus;
    }

    /**
     * Unlike the other status fields here, this one is a String. equals compares it as text, so
     * "1" and Integer 1 are never interchangeable when copying values between fields.
     */
    public String getFinanceAuditStatus() {
        return financeAuditStatus;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    /**
     * Returns the live list. Callers that need a snapshot must copy it themselves.
     */
    public List<FscContractRefundBO> getContractRefundBOS() {
        return contractRefundBOS;
    }

    public List<FscContractRefundBO> getContractPayRefundBOS() {
        return contractPayRefundBOS;
    }

    public List<Long> getContractIdList() {
        return contractIdList;
    }

    public List<Long> getProContractIdList() {
        return proContractIdList;
    }

    /**
     * Returns the stored list of Long ids. Duplicates are kept as given, and [1,1] and [1] are
     * unequal.
     */
    public List<Long> getEntrustUserIds() {
        return entrustUserIds;
    }

    public List<Long> getCommissionedUserIds() {
        return commissionedUserIds;
    }

    public List<Long> getPurEntrustUserIds() {
        return purEntrustUserIds;
    }

    public List<Long> getPurCommissionedUserIds() {
        return purCommissionedUserIds;
    }

    /**
     * Stores the value with no validation. Null, negative or duplicate ids are all kept as given,
     * and no other field is derived from or checked against them.
     */
    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundNo(final String refundNo) {
        this.refundNo = refundNo;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateOrgId(final Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    /**
     * Stores the caller's list reference without copying. Later changes the caller makes to that
     * list show up in this object, and passing null clears the field.
     */
    public void setOrderNoList(final List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }

    public void setExtOrderNo(final List<String> extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    /**
     * Keeps the caller's Date object itself. If the caller reuses and changes that Date later,
     * this object's createTime changes with it.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setBillDate(final Date billDate) {
        this.billDate = billDate;
    }

    public void setBillTime(final Date billTime) {
        this.billTime = billTime;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setTaskOperIdList(final List<String> taskOperIdList) {
        this.taskOperIdList = taskOperIdList;
    }

    public void setAuditedTaskOperIdList(final List<String> auditedTaskOperIdList) {
        this.auditedTaskOperIdList = auditedTaskOperIdList;
    }

    /**
     * Takes a single String even though the name suggests a list. Any joining of several names
     * into one string must happen before this call.
     */
    public void setAuditedTaskOperNameList(final String auditedTaskOperNameList) {
        this.auditedTaskOperNameList = auditedTaskOperNameList;
    }

    public void setAuditedPostIdList(final List<String> auditedPostIdList) {
        this.auditedPostIdList = auditedPostIdList;
    }

    public void setPurTaskOperIdList(final List<String> purTaskOperIdList) {
        this.purTaskOperIdList = purTaskOperIdList;
    }

    public void setPurAuditedTaskOperIdList(final List<String> purAuditedTaskOperIdList) {
        this.purAuditedTaskOperIdList = purAuditedTaskOperIdList;
    }

    public void setPurAuditedTaskOperNameList(final String purAuditedTaskOperNameList) {
        this.purAuditedTaskOperNameList = purAuditedTaskOperNameList;
    }

    public void setPurAuditedPostIdList(final List<String> purAuditedPostIdList) {
        this.purAuditedPostIdList = purAuditedPostIdList;
    }

    public void setAuditType(final Integer auditType) {
        this.auditType = auditType;
    }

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

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setOrderState(final Integer orderState) {
        this.orderState = orderState;
    }

    /**
     * Stores the BigDecimal with its scale. Setting new BigDecimal("100") on one object and new
     * BigDecimal("100.00") on another makes them unequal, even though the amounts are numerically
     * the same.
     */
    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setInvoiceAmount(final BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    /**
     * Stores the start date independently of setShouldPayDateEnd. No ordering check is made
     * between them.
     */
    public void setShouldPayDateStart(final Date shouldPayDateStart) {
        this.shouldPayDateStart = shouldPayDateStart;
    }

    public void setShouldPayDateEnd(final Date shouldPayDateEnd) {
        this.shouldPayDateEnd = shouldPayDateEnd;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    /**
     * buildAction and buildActionStr are separate fields. Setting one does not update the other,
     * so the caller keeps them consistent.
     */
    public void setBuildAction(final Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setBuildActionStr(final String buildActionStr) {
        this.buildActionStr = buildActionStr;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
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

    /**
     * Stores the amount as given. No check is made against totalCharge, shouldPayAmount or
     * refundAmount, and negative values are accepted.
     */
    public void setActualPaidAmount(final BigDecimal actualPaidAmount) {
        this.actualPaidAmount = actualPaidAmount;
    }

    public void setAuditStatus(final Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setPreviousHandler(final String previousHandler) {
        this.previousHandler = previousHandler;
    }

    public void setArrivalTime(final Date arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    /**
     * Stores the caller's list reference, so entries the caller adds later become part of this
     * object.
     */
    public void setAuditOperName(final List<String> auditOperName) {
        this.auditOperName = auditOperName;
    }

    public void setAuditTime(final Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setPurPreviousHandler(final String purPreviousHandler) {
        this.purPreviousHandler = purPreviousHandler;
    }

    public void setPurArrivalTime(final Date purArrivalTime) {
        this.purArrivalTime = purArrivalTime;
    }

    public void setPurAuditOperName(final List<String> purAuditOperName) {
        this.purAuditOperName = purAuditOperName;
    }

    public void setPurAuditTime(final Date purAuditTime) {
        this.purAuditTime = purAuditTime;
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

    public void setBuynerNo(final String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(final String buynerName) {
        this.buynerName = buynerName;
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

    public void setBusiType(final Integer busiType) {
        this.busiType = busiType;
    }

    public void setShouldPayNo(final String shouldPayNo) {
        this.shouldPayNo = shouldPayNo;
    }

    public void setShouldPayAmount(final BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setAgentUserId(final Long agentUserId) {
        this.agentUserId = agentUserId;
    }

    public void setAgentUserName(final String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAgentDeptId(final Long agentDeptId) {
        this.agentDeptId = agentDeptId;
    }

    public void setAgentDeptName(final String agentDeptName) {
        this.agentDeptName = agentDeptName;
    }

    public void setSaleVoucherId(final Long saleVoucherId) {
        this.saleVoucherId = saleVoucherId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    /**
     * Writes only operationId. operatorId, set by setOperatorId, is untouched, so code that reads
     * one of them must be sure the caller set that one.
     */
    public void setOperationId(final Long operationId) {
        this.operationId = operationId;
    }

    public void setOperatorId(final Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperationTime(final Date operationTime) {
        this.operationTime = operationTime;
    }

    public void setSendOperTime(final Date sendOperTime) {
        this.sendOperTime = sendOperTime;
    }

    public void setSendOperName(final String sendOperName) {
        this.sendOperName = sendOperName;
    }

    public void setSendState(final Integer sendState) {
        this.sendState = sendState;
    }

    public void setSendOperId(final String sendOperId) {
        this.sendOperId = sendOperId;
    }

    public void setSendStation(final String sendStation) {
        this.sendStation = sendStation;
    }

    public void setSettleType(final Integer settleType) {
        this.settleType = settleType;
    }

    public void setShouldPayMethod(final Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    public void setSupplierCode(final String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setPushStatus(final Integer pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setRefundStatus(final Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    /**
     * Accepts any BigDecimal, including null, zero or a negative value. The scale given is kept
     * and takes part in equality.
     */
    public void setRefundAmount(final BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundReasonType(final Integer refundReasonType) {
        this.refundReasonType = refundReasonType;
    }

    /**
     * Takes a Set, so duplicates in the caller's data collapse before they reach here. The stored
     * set is the caller's own instance.
     */
    public void setInvoiceStatus(final Set<Integer> invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setInvoiceNoList(final List<String> invoiceNoList) {
        this.invoiceNoList = invoiceNoList;
    }

    public void setInvoiceCodeList(final List<String> invoiceCodeList) {
        this.invoiceCodeList = invoiceCodeList;
    }

    public void setOrderCodeList(final List<String> orderCodeList) {
        this.orderCodeList = orderCodeList;
    }

    public void setPurStatus(final Integer purStatus) {
        this.purStatus = purStatus;
    }

    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayOrderNo(final String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setRefundByNo(final String refundByNo) {
        this.refundByNo = refundByNo;
    }

    public void setPushUnifyStatus(final Integer pushUnifyStatus) {
        this.pushUnifyStatus = pushUnifyStatus;
    }

    public void setClaimNo(final String claimNo) {
        this.claimNo = claimNo;
    }

    public void setRefundTime(final Date refundTime) {
        this.refundTime = refundTime;
    }

    /**
     * Stores the relation list by reference. Its elements' equals decides whether two objects of
     * this class match on this field.
     */
    public void setRefundRelationBOS(final List<FscInvoiceRefundRelationBO> refundRelationBOS) {
        this.refundRelationBOS = refundRelationBOS;
    }

    public void setFullElecNoList(final List<String> fullElecNoList) {
        this.fullElecNoList = fullElecNoList;
    }

    public void setSettlePlatform(final Integer settlePlatform) {
        this.settlePlatform = settlePlatform;
    }

    public void setUserType(final Integer userType) {
        this.userType = userType;
    }

    public void setIsOperateCreate(final Integer isOperateCreate) {
        this.isOperateCreate = isOperateCreate;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    public void setReopenFlag(final Integer reopenFlag) {
        this.reopenFlag = reopenFlag;
    }

    public void setBillStatus(final Integer billStatus) {
        this.billStatus = billStatus;
    }

    public void setPostingStatus(final Integer postingStatus) {
        this.postingStatus = postingStatus;
    }

    public void setPushFinanceStatus(final Integer pushFinanceStatus) {
        this.pushFinanceStatus = pushFinanceStatus;
    }

    /**
     * Takes a String, unlike the Integer status setters around it. A numeric status must be turned
     * into text by the caller.
     */
    public void setFinanceAuditStatus(final String financeAuditStatus) {
        this.financeAuditStatus = financeAuditStatus;
    }

    public void setBusinessType(final Integer businessType) {
        this.businessType = businessType;
    }

    /**
     * Stores the list for contractRefundBOS only. contractPayRefundBOS holds the same element type
     * but is set separately through setContractPayRefundBOS.
     */
    public void setContractRefundBOS(final List<FscContractRefundBO> contractRefundBOS) {
        this.contractRefundBOS = contractRefundBOS;
    }

    public void setContractPayRefundBOS(final List<FscContractRefundBO> contractPayRefundBOS) {
        this.contractPayRefundBOS = contractPayRefundBOS;
    }

    public void setContractIdList(final List<Long> contractIdList) {
        this.contractIdList = contractIdList;
    }

    public void setProContractIdList(final List<Long> proContractIdList) {
        this.proContractIdList = proContractIdList;
    }

    public void setEntrustUserIds(final List<Long> entrustUserIds) {
        this.entrustUserIds = entrustUserIds;
    }

    public void setCommissionedUserIds(final List<Long> commissionedUserIds) {
        this.commissionedUserIds = commissionedUserIds;
    }

    public void setPurEntrustUserIds(final List<Long> purEntrustUserIds) {
        this.purEntrustUserIds = purEntrustUserIds;
    }

    /**
     * Last setter; like the rest it does a plain reference assignment with no copy and no
     * validation.
     */
    public void setPurCommissionedUserIds(final List<Long> purCommissionedUserIds) {
        this.purCommissionedUserIds = purCommissionedUserIds;
    }

    /**
     * Compares two instances field by field through their getters and returns false at the first
     * field that differs. The order of the checks does not affect the result, only how soon a
     * mismatch is found.
     */
    @Override
    public boolean equals(final Object o) {
        // Returning early for the same reference skips all field checks, so an object always
        // equals itself even while a held list is being changed elsewhere.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Objects of unrelated types are rejected the same way.
        if (!(o instanceof FscComRefundListEsSyncReqBO)) return false;
        final FscComRefundListEsSyncReqBO other = (FscComRefundListEsSyncReqBO) o;
        // Calls canEqual on the other object, so a subclass that overrides canEqual to accept only
        // its own kind refuses to match a plain instance of this class. This keeps a.equals(b) and
        // b.equals(a) giving the same answer.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        // Null-safe comparison used for every field: two nulls match, one null and one non-null do
        // not, and otherwise the value's own equals decides. For example, refundId 5L against 5L
        // passes, and 5L against null returns false.
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createOrgId = this.getCreateOrgId();
        final Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
            return false;
        final Object this$orderNoList = this.getOrderNoList();
        final Object other$orderNoList = other.getOrderNoList();
        // List equality is order-sensitive and element-wise. ["X1","X2"] against ["X2","X1"]
        // returns false here, and an empty list does not equal null.
        if (this$orderNoList == null ? other$orderNoList != null : !this$orderNoList.equals(other$orderNoList))
            return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond time values. Two dates printed alike but differing
        // by a few milliseconds are unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$billTime = this.getBillTime();
        final Object other$billTime = other.getBillTime();
        if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime)) return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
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
        if (this$auditedTaskOperIdList == null ? other$auditedTaskOperIdList != null : !this$auditedTaskOperIdList.equals(other$auditedTaskOperIdList))
            return false;
        final Object this$auditedTaskOperNameList = this.getAuditedTaskOperNameList();
        final Object other$auditedTaskOperNameList = other.getAuditedTaskOperNameList();
        // This field is a String despite its name, so the check is a plain text comparison,
        // sensitive to case and to separators inside the text.
        if (this$auditedTaskOperNameList == null ? other$auditedTaskOperNameList != null : !this$auditedTaskOperNameList.equals(other$auditedTaskOperNameList))
            return false;
        final Object this$auditedPostIdList = this.getAuditedPostIdList();
        final Object other$auditedPostIdList = other.getAuditedPostIdList();
        if (this$auditedPostIdList == null ? other$auditedPostIdList != null : !this$auditedPostIdList.equals(other$auditedPostIdList))
            return false;
        final Object this$purTaskOperIdList = this.getPurTaskOperIdList();
        final Object other$purTaskOperIdList = other.getPurTaskOperIdList();
        if (this$purTaskOperIdList == null ? other$purTaskOperIdList != null : !this$purTaskOperIdList.equals(other$purTaskOperIdList))
            return false;
        final Object this$purAuditedTaskOperIdList = this.getPurAuditedTaskOperIdList();
        final Object other$purAuditedTaskOperIdList = other.getPurAuditedTaskOperIdList();
        if (this$purAuditedTaskOperIdList == null ? other$purAuditedTaskOperIdList != null : !this$purAuditedTaskOperIdList.equals(other$purAuditedTaskOperIdList))
            return false;
        final Object this$purAuditedTaskOperNameList = this.getPurAuditedTaskOperNameList();
        final Object other$purAuditedTaskOperNameList = other.getPurAuditedTaskOperNameList();
        if (this$purAuditedTaskOperNameList == null ? other$purAuditedTaskOperNameList != null : !this$purAuditedTaskOperNameList.equals(other$purAuditedTaskOperNameList))
            return false;
        final Object this$purAuditedPostIdList = this.getPurAuditedPostIdList();
        final Object other$purAuditedPostIdList = other.getPurAuditedPostIdList();
        if (this$purAuditedPostIdList == null ? other$purAuditedPostIdList != null : !this$purAuditedPostIdList.equals(other$purAuditedPostIdList))
            return false;
        final Object this$auditType = this.getAuditType();
        final Object other$auditType = other.getAuditType();
        if (this$auditType == null ? other$auditType != null : !this$auditType.equals(other$auditType)) return false;
        final Object this$objJson = this.getObjJson();
        final Object other$objJson = other.getObjJson();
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
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        // BigDecimal.equals also compares scale. 100.0 against 100.00 returns false here even
        // though compareTo would call them equal.
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$invoiceAmount = this.getInvoiceAmount();
        final Object other$invoiceAmount = other.getInvoiceAmount();
        if (this$invoiceAmount == null ? other$invoiceAmount != null : !this$invoiceAmount.equals(other$invoiceAmount))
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
        final Object this$buildActionStr = this.getBuildActionStr();
        final Object other$buildActionStr = other.getBuildActionStr();
        if (this$buildActionStr == null ? other$buildActionStr != null : !this$buildActionStr.equals(other$buildActionStr))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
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
        final Object this$actualPaidAmount = this.getActualPaidAmount();
        final Object other$actualPaidAmount = other.getActualPaidAmount();
        // Same scale-sensitive BigDecimal comparison as totalCharge. An amount parsed as "0" does
        // not equal one parsed as "0.00".
        if (this$actualPaidAmount == null ? other$actualPaidAmount != null : !this$actualPaidAmount.equals(other$actualPaidAmount))
            return false;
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
        if (this$arrivalTime == null ? other$arrivalTime != null : !this$arrivalTime.equals(other$arrivalTime))
            return false;
        final Object this$auditOperName = this.getAuditOperName();
        final Object other$auditOperName = other.getAuditOperName();
        if (this$auditOperName == null ? other$auditOperName != null : !this$auditOperName.equals(other$auditOperName))
            return false;
        final Object this$auditTime = this.getAuditTime();
        final Object other$auditTime = other.getAuditTime();
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime)) return false;
        final Object this$purPreviousHandler = this.getPurPreviousHandler();
        final Object other$purPreviousHandler = other.getPurPreviousHandler();
        if (this$purPreviousHandler == null ? other$purPreviousHandler != null : !this$purPreviousHandler.equals(other$purPreviousHandler))
            return false;
        final Object this$purArrivalTime = this.getPurArrivalTime();
        final Object other$purArrivalTime = other.getPurArrivalTime();
        if (this$purArrivalTime == null ? other$purArrivalTime != null : !this$purArrivalTime.equals(other$purArrivalTime))
            return false;
        final Object this$purAuditOperName = this.getPurAuditOperName();
        final Object other$purAuditOperName = other.getPurAuditOperName();
        if (this$purAuditOperName == null ? other$purAuditOperName != null : !this$purAuditOperName.equals(other$purAuditOperName))
            return false;
        final Object this$purAuditTime = this.getPurAuditTime();
        final Object other$purAuditTime = other.getPurAuditTime();
        if (this$purAuditTime == null ? other$purAuditTime != null : !this$purAuditTime.equals(other$purAuditTime))
            return false;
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
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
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
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$shouldPayNo = this.getShouldPayNo();
        final Object other$shouldPayNo = other.getShouldPayNo();
        if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo))
            return false;
        final Object this$shouldPayAmount = this.getShouldPayAmount();
        final Object other$shouldPayAmount = other.getShouldPayAmount();
        if (this$shouldPayAmount == null ? other$shouldPayAmount != null : !this$shouldPayAmount.equals(other$shouldPayAmount))
            return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) return false;
        final Object this$agentUserId = this.getAgentUserId();
        final Object other$agentUserId = other.getAgentUserId();
        if (this$agentUserId == null ? other$agentUserId != null : !this$agentUserId.equals(other$agentUserId))
            return false;
        final Object this$agentUserName = this.getAgentUserName();
        final Object other$agentUserName = other.getAgentUserName();
        if (this$agentUserName == null ? other$agentUserName != null : !this$agentUserName.equals(other$agentUserName))
            return false;
        final Object this$agentDeptId = this.getAgentDeptId();
        final Object other$agentDeptId = other.getAgentDeptId();
        if (this$agentDeptId == null ? other$agentDeptId != null : !this$agentDeptId.equals(other$agentDeptId))
            return false;
        final Object this$agentDeptName = this.getAgentDeptName();
        final Object other$agentDeptName = other.getAgentDeptName();
        if (this$agentDeptName == null ? other$agentDeptName != null : !this$agentDeptName.equals(other$agentDeptName))
            return false;
        final Object this$saleVoucherId = this.getSaleVoucherId();
        final Object other$saleVoucherId = other.getSaleVoucherId();
        if (this$saleVoucherId == null ? other$saleVoucherId != null : !this$saleVoucherId.equals(other$saleVoucherId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName))
            return false;
        final Object this$operationId = this.getOperationId();
        final Object other$operationId = other.getOperationId();
        if (this$operationId == null ? other$operationId != null : !this$operationId.equals(other$operationId))
            return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$operationTime = this.getOperationTime();
        final Object other$operationTime = other.getOperationTime();
        if (this$operationTime == null ? other$operationTime != null : !this$operationTime.equals(other$operationTime))
            return false;
        final Object this$sendOperTime = this.getSendOperTime();
        final Object other$sendOperTime = other.getSendOperTime();
        if (this$sendOperTime == null ? other$sendOperTime != null : !this$sendOperTime.equals(other$sendOperTime))
            return false;
        final Object this$sendOperName = this.getSendOperName();
        final Object other$sendOperName = other.getSendOperName();
        if (this$sendOperName == null ? other$sendOperName != null : !this$sendOperName.equals(other$sendOperName))
            return false;
        final Object this$sendState = this.getSendState();
        final Object other$sendState = other.getSendState();
        if (this$sendState == null ? other$sendState != null : !this$sendState.equals(other$sendState)) return false;
        final Object this$sendOperId = this.getSendOperId();
        final Object other$sendOperId = other.getSendOperId();
        if (this$sendOperId == null ? other$sendOperId != null : !this$sendOperId.equals(other$sendOperId))
            return false;
        final Object this$sendStation = this.getSendStation();
        final Object other$sendStation = other.getSendStation();
        if (this$sendStation == null ? other$sendStation != null : !this$sendStation.equals(other$sendStation))
            return false;
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType))
            return false;
        final Object this$shouldPayMethod = this.getShouldPayMethod();
        final Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        final Object this$supplierCode = this.getSupplierCode();
        final Object other$supplierCode = other.getSupplierCode();
        if (this$supplierCode == null ? other$supplierCode != null : !this$supplierCode.equals(other$supplierCode))
            return false;
        final Object this$pushStatus = this.getPushStatus();
        final Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        final Object this$refundStatus = this.getRefundStatus();
        final Object other$refundStatus = other.getRefundStatus();
        if (this$refundStatus == null ? other$refundStatus != null : !this$refundStatus.equals(other$refundStatus))
            return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$refundReasonType = this.getRefundReasonType();
        final Object other$refundReasonType = other.getRefundReasonType();
        if (this$refundReasonType == null ? other$refundReasonType != null : !this$refundReasonType.equals(other$refundReasonType))
            return false;
        final Object this$invoiceStatus = this.getInvoiceStatus();
        final Object other$invoiceStatus = other.getInvoiceStatus();
        // Set equality ignores order and counts: {1,2} and {2,1} match here. A HashSet and a
        // TreeSet holding the same numbers are also equal.
        if (this$invoiceStatus == null ? other$invoiceStatus != null : !this$invoiceStatus.equals(other$invoiceStatus))
            return false;
        final Object this$invoiceNoList = this.getInvoiceNoList();
        final Object other$invoiceNoList = other.getInvoiceNoList();
        if (this$invoiceNoList == null ? other$invoiceNoList != null : !this$invoiceNoList.equals(other$invoiceNoList))
            return false;
        final Object this$invoiceCodeList = this.getInvoiceCodeList();
        final Object other$invoiceCodeList = other.getInvoiceCodeList();
        if (this$invoiceCodeList == null ? other$invoiceCodeList != null : !this$invoiceCodeList.equals(other$invoiceCodeList))
            return false;
        final Object this$orderCodeList = this.getOrderCodeList();
        final Object other$orderCodeList = other.getOrderCodeList();
        if (this$orderCodeList == null ? other$orderCodeList != null : !this$orderCodeList.equals(other$orderCodeList))
            return false;
        final Object this$purStatus = this.getPurStatus();
        final Object other$purStatus = other.getPurStatus();
        if (this$purStatus == null ? other$purStatus != null : !this$purStatus.equals(other$purStatus)) return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        final Object this$refundByNo = this.getRefundByNo();
        final Object other$refundByNo = other.getRefundByNo();
        if (this$refundByNo == null ? other$refundByNo != null : !this$refundByNo.equals(other$refundByNo))
            return false;
        final Object this$pushUnifyStatus = this.getPushUnifyStatus();
        final Object other$pushUnifyStatus = other.getPushUnifyStatus();
        if (this$pushUnifyStatus == null ? other$pushUnifyStatus != null : !this$pushUnifyStatus.equals(other$pushUnifyStatus))
            return false;
        final Object this$claimNo = this.getClaimNo();
        final Object other$claimNo = other.getClaimNo();
        if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) return false;
        final Object this$refundTime = this.getRefundTime();
        final Object other$refundTime = other.getRefundTime();
        if (this$refundTime == null ? other$refundTime != null : !this$refundTime.equals(other$refundTime))
            return false;
        final Object this$refundRelationBOS = this.getRefundRelationBOS();
        final Object other$refundRelationBOS = other.getRefundRelationBOS();
        // Compares the two relation lists element by element with the element type's own equals.
        // Equal sizes with one mismatched element return false.
        if (this$refundRelationBOS == null ? other$refundRelationBOS != null : !this$refundRelationBOS.equals(other$refundRelationBOS))
            return false;
        final Object this$fullElecNoList = this.getFullElecNoList();
        final Object other$fullElecNoList = other.getFullElecNoList();
        if (this$fullElecNoList == null ? other$fullElecNoList != null : !this$fullElecNoList.equals(other$fullElecNoList))
            return false;
        final Object this$settlePlatform = this.getSettlePlatform();
        final Object other$settlePlatform = other.getSettlePlatform();
        if (this$settlePlatform == null ? other$settlePlatform != null : !this$settlePlatform.equals(other$settlePlatform))
            return false;
        final Object this$userType = this.getUserType();
        final Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) return false;
        final Object this$isOperateCreate = this.getIsOperateCreate();
        final Object other$isOperateCreate = other.getIsOperateCreate();
        if (this$isOperateCreate == null ? other$isOperateCreate != null : !this$isOperateCreate.equals(other$isOperateCreate))
            return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$reopenFlag = this.getReopenFlag();
        final Object other$reopenFlag = other.getReopenFlag();
        if (this$reopenFlag == null ? other$reopenFlag != null : !this$reopenFlag.equals(other$reopenFlag))
            return false;
        final Object this$billStatus = this.getBillStatus();
        final Object other$billStatus = other.getBillStatus();
        if (this$billStatus == null ? other$billStatus != null : !this$billStatus.equals(other$billStatus))
            return false;
        final Object this$postingStatus = this.getPostingStatus();
        final Object other$postingStatus = other.getPostingStatus();
        if (this$postingStatus == null ? other$postingStatus != null : !this$postingStatus.equals(other$postingStatus))
            return false;
        final Object this$pushFinanceStatus = this.getPushFinanceStatus();
        final Object other$pushFinanceStatus = other.getPushFinanceStatus();
        if (this$pushFinanceStatus == null ? other$pushFinanceStatus != null : !this$pushFinanceStatus.equals(other$pushFinanceStatus))
            return false;
        final Object this$financeAuditStatus = this.getFinanceAuditStatus();
        final Object other$financeAuditStatus = other.getFinanceAuditStatus();
        if (this$financeAuditStatus == null ? other$financeAuditStatus != null : !this$financeAuditStatus.equals(other$financeAuditStatus))
            return false;
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
            return false;
        final Object this$contractRefundBOS = this.getContractRefundBOS();
        final Object other$contractRefundBOS = other.getContractRefundBOS();
        // contractRefundBOS is checked before contractPayRefundBOS. Both must match independently
        // for equals to return true.
        if (this$contractRefundBOS == null ? other$contractRefundBOS != null : !this$contractRefundBOS.equals(other$contractRefundBOS))
            return false;
        final Object this$contractPayRefundBOS = this.getContractPayRefundBOS();
        final Object other$contractPayRefundBOS = other.getContractPayRefundBOS();
        if (this$contractPayRefundBOS == null ? other$contractPayRefundBOS != null : !this$contractPayRefundBOS.equals(other$contractPayRefundBOS))
            return false;
        final Object this$contractIdList = this.getContractIdList();
        final Object other$contractIdList = other.getContractIdList();
        if (this$contractIdList == null ? other$contractIdList != null : !this$contractIdList.equals(other$contractIdList))
            return false;
        final Object this$proContractIdList = this.getProContractIdList();
        final Object other$proContractIdList = other.getProContractIdList();
        if (this$proContractIdList == null ? other$proContractIdList != null : !this$proContractIdList.equals(other$proContractIdList))
            return false;
        final Object this$entrustUserIds = this.getEntrustUserIds();
        final Object other$entrustUserIds = other.getEntrustUserIds();
        if (this$entrustUserIds == null ? other$entrustUserIds != null : !this$entrustUserIds.equals(other$entrustUserIds))
            return false;
        final Object this$commissionedUserIds = this.getCommissionedUserIds();
        final Object other$commissionedUserIds = other.getCommissionedUserIds();
        if (this$commissionedUserIds == null ? other$commissionedUserIds != null : !this$commissionedUserIds.equals(other$commissionedUserIds))
            return false;
        final Object this$purEntrustUserIds = this.getPurEntrustUserIds();
        final Object other$purEntrustUserIds = other.getPurEntrustUserIds();
        if (this$purEntrustUserIds == null ? other$purEntrustUserIds != null : !this$purEntrustUserIds.equals(other$purEntrustUserIds))
            return false;
        final Object this$purCommissionedUserIds = this.getPurCommissionedUserIds();
        final Object other$purCommissionedUserIds = other.getPurCommissionedUserIds();
        // Last field check. A new field added to the class must get its own check before the final
        // return, or two objects that differ only in that field would compare equal.
        if (this$purCommissionedUserIds == null ? other$purCommissionedUserIds != null : !this$purCommissionedUserIds.equals(other$purCommissionedUserIds))
            return false;
        // Reached only when every field has matched, including nulls matched against nulls.
        return true;
    }

    /**
     * Lets equals stay symmetric with subclasses. A subclass that adds fields can override this to
     * accept only its own type, so its instances and plain instances of this class never compare
     * equal in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComRefundListEsSyncReqBO;
    }

    /**
     * Builds the hash from the same fields equals compares, in the same order, so equal objects
     * always produce equal hashes. Unequal objects may still collide.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before adding each field's hash. Because of it, the same values held
        // in two different fields produce different results.
        final int PRIME = 59;
        // Starting value. It is multiplied by PRIME before the first field is added, so the result
        // is never just the first field's hash.
        int result = 1;
        final Object $refundId = this.getRefundId();
        // A null field adds 43 instead of a hash. With every field null the running result goes
        // 1*59+43=102, then 102*59+43=6061, then 6061*59+43=357642, and so on. With refundId set
        // to 5L, the first step gives 1*59+5=64 instead, because Long 5 hashes to 5.
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $refundNo = this.getRefundNo();
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $orderNoList = this.getOrderNoList();
        // A list's hash is built from its elements in order, so reordering the list changes this
        // result. This matches the order-sensitive list check in equals.
        result = result * PRIME + ($orderNoList == null ? 43 : $orderNoList.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * PRIME + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $billTime = this.getBillTime();
        result = result * PRIME + ($billTime == null ? 43 : $billTime.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $taskOperIdList = this.getTaskOperIdList();
        result = result * PRIME + ($taskOperIdList == null ? 43 : $taskOperIdList.hashCode());
        final Object $auditedTaskOperIdList = this.getAuditedTaskOperIdList();
        result = result * PRIME + ($auditedTaskOperIdList == null ? 43 : $auditedTaskOperIdList.hashCode());
        final Object $auditedTaskOperNameList = this.getAuditedTaskOperNameList();
        result = result * PRIME + ($auditedTaskOperNameList == null ? 43 : $auditedTaskOperNameList.hashCode());
        final Object $auditedPostIdList = this.getAuditedPostIdList();
        result = result * PRIME + ($auditedPostIdList == null ? 43 : $auditedPostIdList.hashCode());
        final Object $purTaskOperIdList = this.getPurTaskOperIdList();
        result = result * PRIME + ($purTaskOperIdList == null ? 43 : $purTaskOperIdList.hashCode());
        final Object $purAuditedTaskOperIdList = this.getPurAuditedTaskOperIdList();
        result = result * PRIME + ($purAuditedTaskOperIdList == null ? 43 : $purAuditedTaskOperIdList.hashCode());
        final Object $purAuditedTaskOperNameList = this.getPurAuditedTaskOperNameList();
        result = result * PRIME + ($purAuditedTaskOperNameList == null ? 43 : $purAuditedTaskOperNameList.hashCode());
        final Object $purAuditedPostIdList = this.getPurAuditedPostIdList();
        result = result * PRIME + ($purAuditedPostIdList == null ? 43 : $purAuditedPostIdList.hashCode());
        final Object $auditType = this.getAuditType();
        result = result * PRIME + ($auditType == null ? 43 : $auditType.hashCode());
        final Object $objJson = this.getObjJson();
        result = result * PRIME + ($objJson == null ? 43 : $objJson.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal's hash includes its scale, so 2.0 and 2.00 generally hash differently. This
        // agrees with equals treating them as unequal.
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $invoiceAmount = this.getInvoiceAmount();
        result = result * PRIME + ($invoiceAmount == null ? 43 : $invoiceAmount.hashCode());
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
        final Object $buildActionStr = this.getBuildActionStr();
        result = result * PRIME + ($buildActionStr == null ? 43 : $buildActionStr.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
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
        final Object $actualPaidAmount = this.getActualPaidAmount();
        result = result * PRIME + ($actualPaidAmount == null ? 43 : $actualPaidAmount.hashCode());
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
        final Object $purPreviousHandler = this.getPurPreviousHandler();
        result = result * PRIME + ($purPreviousHandler == null ? 43 : $purPreviousHandler.hashCode());
        final Object $purArrivalTime = this.getPurArrivalTime();
        result = result * PRIME + ($purArrivalTime == null ? 43 : $purArrivalTime.hashCode());
        final Object $purAuditOperName = this.getPurAuditOperName();
        result = result * PRIME + ($purAuditOperName == null ? 43 : $purAuditOperName.hashCode());
        final Object $purAuditTime = this.getPurAuditTime();
        result = result * PRIME + ($purAuditTime == null ? 43 : $purAuditTime.hashCode());
        final Object $transactionId = this.getTransactionId();
        result = result * PRIME + ($transactionId == null ? 43 : $transactionId.hashCode());
        final Object $busiCategory = this.getBusiCategory();
        result = result * PRIME + ($busiCategory == null ? 43 : $busiCategory.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $payeeAccountName = this.getPayeeAccountName();
        result = result * PRIME + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $shouldPayNo = this.getShouldPayNo();
        result = result * PRIME + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
        final Object $shouldPayAmount = this.getShouldPayAmount();
        result = result * PRIME + ($shouldPayAmount == null ? 43 : $shouldPayAmount.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $agentUserId = this.getAgentUserId();
        result = result * PRIME + ($agentUserId == null ? 43 : $agentUserId.hashCode());
        final Object $agentUserName = this.getAgentUserName();
        result = result * PRIME + ($agentUserName == null ? 43 : $agentUserName.hashCode());
        final Object $agentDeptId = this.getAgentDeptId();
        result = result * PRIME + ($agentDeptId == null ? 43 : $agentDeptId.hashCode());
        final Object $agentDeptName = this.getAgentDeptName();
        result = result * PRIME + ($agentDeptName == null ? 43 : $agentDeptName.hashCode());
        final Object $saleVoucherId = this.getSaleVoucherId();
        result = result * PRIME + ($saleVoucherId == null ? 43 : $saleVoucherId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $operationId = this.getOperationId();
        result = result * PRIME + ($operationId == null ? 43 : $operationId.hashCode());
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $operationTime = this.getOperationTime();
        result = result * PRIME + ($operationTime == null ? 43 : $operationTime.hashCode());
        final Object $sendOperTime = this.getSendOperTime();
        result = result * PRIME + ($sendOperTime == null ? 43 : $sendOperTime.hashCode());
        final Object $sendOperName = this.getSendOperName();
        result = result * PRIME + ($sendOperName == null ? 43 : $sendOperName.hashCode());
        final Object $sendState = this.getSendState();
        result = result * PRIME + ($sendState == null ? 43 : $sendState.hashCode());
        final Object $sendOperId = this.getSendOperId();
        result = result * PRIME + ($sendOperId == null ? 43 : $sendOperId.hashCode());
        final Object $sendStation = this.getSendStation();
        result = result * PRIME + ($sendStation == null ? 43 : $sendStation.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        final Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        final Object $supplierCode = this.getSupplierCode();
        result = result * PRIME + ($supplierCode == null ? 43 : $supplierCode.hashCode());
        final Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        final Object $refundStatus = this.getRefundStatus();
        result = result * PRIME + ($refundStatus == null ? 43 : $refundStatus.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        final Object $refundReasonType = this.getRefundReasonType();
        result = result * PRIME + ($refundReasonType == null ? 43 : $refundReasonType.hashCode());
        final Object $invoiceStatus = this.getInvoiceStatus();
        // A set's hash is the sum of its element hashes, so it does not depend on iteration order.
        // This matches the order-free set comparison in equals.
        result = result * PRIME + ($invoiceStatus == null ? 43 : $invoiceStatus.hashCode());
        final Object $invoiceNoList = this.getInvoiceNoList();
        result = result * PRIME + ($invoiceNoList == null ? 43 : $invoiceNoList.hashCode());
        final Object $invoiceCodeList = this.getInvoiceCodeList();
        result = result * PRIME + ($invoiceCodeList == null ? 43 : $invoiceCodeList.hashCode());
        final Object $orderCodeList = this.getOrderCodeList();
        result = result * PRIME + ($orderCodeList == null ? 43 : $orderCodeList.hashCode());
        final Object $purStatus = this.getPurStatus();
        result = result * PRIME + ($purStatus == null ? 43 : $purStatus.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $refundByNo = this.getRefundByNo();
        result = result * PRIME + ($refundByNo == null ? 43 : $refundByNo.hashCode());
        final Object $pushUnifyStatus = this.getPushUnifyStatus();
        result = result * PRIME + ($pushUnifyStatus == null ? 43 : $pushUnifyStatus.hashCode());
        final Object $claimNo = this.getClaimNo();
        result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
        final Object $refundTime = this.getRefundTime();
        result = result * PRIME + ($refundTime == null ? 43 : $refundTime.hashCode());
        final Object $refundRelationBOS = this.getRefundRelationBOS();
        result = result * PRIME + ($refundRelationBOS == null ? 43 : $refundRelationBOS.hashCode());
        final Object $fullElecNoList = this.getFullElecNoList();
        result = result * PRIME + ($fullElecNoList == null ? 43 : $fullElecNoList.hashCode());
        final Object $settlePlatform = this.getSettlePlatform();
        result = result * PRIME + ($settlePlatform == null ? 43 : $settlePlatform.hashCode());
        final Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        final Object $isOperateCreate = this.getIsOperateCreate();
        result = result * PRIME + ($isOperateCreate == null ? 43 : $isOperateCreate.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $reopenFlag = this.getReopenFlag();
        result = result * PRIME + ($reopenFlag == null ? 43 : $reopenFlag.hashCode());
        final Object $billStatus = this.getBillStatus();
        result = result * PRIME + ($billStatus == null ? 43 : $billStatus.hashCode());
        final Object $postingStatus = this.getPostingStatus();
        result = result * PRIME + ($postingStatus == null ? 43 : $postingStatus.hashCode());
        final Object $pushFinanceStatus = this.getPushFinanceStatus();
        result = result * PRIME + ($pushFinanceStatus == null ? 43 : $pushFinanceStatus.hashCode());
        final Object $financeAuditStatus = this.getFinanceAuditStatus();
        result = result * PRIME + ($financeAuditStatus == null ? 43 : $financeAuditStatus.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
        final Object $contractRefundBOS = this.getContractRefundBOS();
        result = result * PRIME + ($contractRefundBOS == null ? 43 : $contractRefundBOS.hashCode());
        final Object $contractPayRefundBOS = this.getContractPayRefundBOS();
        result = result * PRIME + ($contractPayRefundBOS == null ? 43 : $contractPayRefundBOS.hashCode());
        final Object $contractIdList = this.getContractIdList();
        result = result * PRIME + ($contractIdList == null ? 43 : $contractIdList.hashCode());
        final Object $proContractIdList = this.getProContractIdList();
        result = result * PRIME + ($proContractIdList == null ? 43 : $proContractIdList.hashCode());
        final Object $entrustUserIds = this.getEntrustUserIds();
        result = result * PRIME + ($entrustUserIds == null ? 43 : $entrustUserIds.hashCode());
        final Object $commissionedUserIds = this.getCommissionedUserIds();
        result = result * PRIME + ($commissionedUserIds == null ? 43 : $commissionedUserIds.hashCode());
        final Object $purEntrustUserIds = this.getPurEntrustUserIds();
        result = result * PRIME + ($purEntrustUserIds == null ? 43 : $purEntrustUserIds.hashCode());
        final Object $purCommissionedUserIds = this.getPurCommissionedUserIds();
        result = result * PRIME + ($purCommissionedUserIds == null ? 43 : $purCommissionedUserIds.hashCode());
        // The running int multiplies and adds many times and silently wraps past Integer.MAX_VALUE
        // without any exception. Negative results are normal and still valid hash codes.
        return result;
    }

    /**
     * Prints every field as name=value through its getter, in declaration order, wrapped in the
     * class name and parentheses.
     */
    @Override
    public String toString() {
        // Null fields print as null, lists and sets use their own toString, and each Date uses
        // Date.toString in the JVM's default time zone. The raw objJson text and the person-name
        // fields are printed in full, so the whole string appears wherever this object is logged.
        return "FscComRefundListEsSyncReqBO(refundId=" + this.getRefundId() + ", refundNo=" + this.getRefundNo() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", createUserId=" + this.getCreateUserId() + ", createOrgId=" + this.getCreateOrgId() + ", orderNoList=" + this.getOrderNoList() + ", extOrderNo=" + this.getExtOrderNo() + ", createTime=" + this.getCreateTime() + ", billDate=" + this.getBillDate() + ", billTime=" + this.getBillTime() + ", buyName=" + this.getBuyName() + ", orderSource=" + this.getOrderSource() + ", taskOperIdList=" + this.getTaskOperIdList() + ", auditedTaskOperIdList=" + this.getAuditedTaskOperIdList() + ", auditedTaskOperNameList=" + this.getAuditedTaskOperNameList() + ", auditedPostIdList=" + this.getAuditedPostIdList() + ", purTaskOperIdList=" + this.getPurTaskOperIdList() + ", purAuditedTaskOperIdList=" + this.getPurAuditedTaskOperIdList() + ", purAuditedTaskOperNameList=" + this.getPurAuditedTaskOperNameList() + ", purAuditedPostIdList=" + this.getPurAuditedPostIdList() + ", auditType=" + this.getAuditType() + ", objJson=" + this.getObjJson() + ", orderFlow=" + this.getOrderFlow() + ", payerId=" + this.getPayerId() + ", payeeId=" + this.getPayeeId() + ", payerName=" + this.getPayerName() + ", payeeName=" + this.getPayeeName() + ", orderState=" + this.getOrderState() + ", totalCharge=" + this.getTotalCharge() + ", invoiceAmount=" + this.getInvoiceAmount() + ", shouldPayDateStart=" + this.getShouldPayDateStart() + ", shouldPayDateEnd=" + this.getShouldPayDateEnd() + ", payTime=" + this.getPayTime() + ", shouldPayType=" + this.getShouldPayType() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", buildAction=" + this.getBuildAction() + ", buildActionStr=" + this.getBuildActionStr() + ", createUserName=" + this.getCreateUserName() + ", orderConfirmName=" + this.getOrderConfirmName() + ", orderConfirmTime=" + this.getOrderConfirmTime() + ", payOperName=" + this.getPayOperName() + ", payConfirmName=" + this.getPayConfirmName() + ", payConfirmTime=" + this.getPayConfirmTime() + ", actualPaidAmount=" + this.getActualPaidAmount() + ", auditStatus=" + this.getAuditStatus() + ", previousHandler=" + this.getPreviousHandler() + ", arrivalTime=" + this.getArrivalTime() + ", auditOperName=" + this.getAuditOperName() + ", auditTime=" + this.getAuditTime() + ", purPreviousHandler=" + this.getPurPreviousHandler() + ", purArrivalTime=" + this.getPurArrivalTime() + ", purAuditOperName=" + this.getPurAuditOperName() + ", purAuditTime=" + this.getPurAuditTime() + ", transactionId=" + this.getTransactionId() + ", busiCategory=" + this.getBusiCategory() + ", payChannel=" + this.getPayChannel() + ", contractNo=" + this.getContractNo() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", payeeAccountName=" + this.getPayeeAccountName() + ", failReason=" + this.getFailReason() + ", orderType=" + this.getOrderType() + ", busiType=" + this.getBusiType() + ", shouldPayNo=" + this.getShouldPayNo() + ", shouldPayAmount=" + this.getShouldPayAmount() + ", tradeMode=" + this.getTradeMode() + ", agentUserId=" + this.getAgentUserId() + ", agentUserName=" + this.getAgentUserName() + ", agentDeptId=" + this.getAgentDeptId() + ", agentDeptName=" + this.getAgentDeptName() + ", saleVoucherId=" + this.getSaleVoucherId() + ", orderId=" + this.getOrderId() + ", operationName=" + this.getOperationName() + ", operationId=" + this.getOperationId() + ", operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ", operationTime=" + this.getOperationTime() + ", sendOperTime=" + this.getSendOperTime() + ", sendOperName=" + this.getSendOperName() + ", sendState=" + this.getSendState() + ", sendOperId=" + this.getSendOperId() + ", sendStation=" + this.getSendStation() + ", settleType=" + this.getSettleType() + ", shouldPayMethod=" + this.getShouldPayMethod() + ", supplierCode=" + this.getSupplierCode() + ", pushStatus=" + this.getPushStatus() + ", refundStatus=" + this.getRefundStatus() + ", refundAmount=" + this.getRefundAmount() + ", refundReasonType=" + this.getRefundReasonType() + ", invoiceStatus=" + this.getInvoiceStatus() + ", invoiceNoList=" + this.getInvoiceNoList() + ", invoiceCodeList=" + this.getInvoiceCodeList() + ", orderCodeList=" + this.getOrderCodeList() + ", purStatus=" + this.getPurStatus() + ", payOrderId=" + this.getPayOrderId() + ", payOrderNo=" + this.getPayOrderNo() + ", refundByNo=" + this.getRefundByNo() + ", pushUnifyStatus=" + this.getPushUnifyStatus() + ", claimNo=" + this.getClaimNo() + ", refundTime=" + this.getRefundTime() + ", refundRelationBOS=" + this.getRefundRelationBOS() + ", fullElecNoList=" + this.getFullElecNoList() + ", settlePlatform=" + this.getSettlePlatform() + ", userType=" + this.getUserType() + ", isOperateCreate=" + this.getIsOperateCreate() + ", ext3=" + this.getExt3() + ", reopenFlag=" + this.getReopenFlag() + ", billStatus=" + this.getBillStatus() + ", postingStatus=" + this.getPostingStatus() + ", pushFinanceStatus=" + this.getPushFinanceStatus() + ", financeAuditStatus=" + this.getFinanceAuditStatus() + ", businessType=" + this.getBusinessType() + ", contractRefundBOS=" + this.getContractRefundBOS() + ", contractPayRefundBOS=" + this.getContractPayRefundBOS() + ", contractIdList=" + this.getContractIdList() + ", proContractIdList=" + this.getProContractIdList() + ", entrustUserIds=" + this.getEntrustUserIds() + ", commissionedUserIds=" + this.getCommissionedUserIds() + ", purEntrustUserIds=" + this.getPurEntrustUserIds() + ", purCommissionedUserIds=" + this.getPurCommissionedUserIds() + ")";
    }
}
