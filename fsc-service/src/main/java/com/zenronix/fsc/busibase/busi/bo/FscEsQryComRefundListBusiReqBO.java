/*
 * Holds nearly a hundred optional query criteria (id lists, status codes, names, number ranges and
 * time bounds) as mutable fields. Callers fill them through setters and read them through getters,
 * and nothing is validated or defaulted, so a field left unset reads as null. Value semantics come
 * from equals, canEqual and hashCode, which walk all 98 fields declared here in declaration order
 * through their getters. toString prints the fields in the same order. None of these four methods
 * consults inherited FscReqPageBaseBO state, so two instances that differ only in inherited values
 * compare equal, hash alike and print the same. A new field must be added to its getter, setter,
 * equals, hashCode and toString by hand before it takes part.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Extends FscReqPageBaseBO and adds only plain fields plus explicit value methods, and nothing
 * here reads or overrides anything inherited. equals tests with instanceof and then asks the other
 * object's canEqual. As a result, a subclass instance that leaves canEqual alone can equal a plain
 * instance, and it stops doing so once the subclass narrows canEqual to its own type.
 */
public class FscEsQryComRefundListBusiReqBO extends FscReqPageBaseBO {

	/**
	 * Java serialization reads this fixed identifier instead of deriving one from the class shape.
	 * Fields can therefore be added or removed while older streams stay readable, and a new field
	 * arrives as null. Changing the number makes streams written under the old value fail to load
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -632153538416774396L;
	/**
	 * Id filters are held as List<Long> references and never copied. Whoever passed the list can
	 * still change it later, and the change shows through the getter, equals and hashCode. A null
	 * list and an empty list are different states: equals treats them as unequal, and hashCode
	 * adds 43 for null but 1, the hash of an empty List, for empty.
	 */
	private List<Long> payerIds;
	/**
	 * Sits beside payerIds and payeeIds as a third independent id list. Nothing here requires the
	 * three lists to agree with one another or with the single-value name fields further down.
	 */
	private List<Long> refundIds;

	private List<Long> payeeIds;

	/**
	 * A single Long, so unlike the list fields it holds at most one value. Fields here have no
	 * initializers, so null means the value was never set.
	 */
	private Long proOrgId;

	/**
	 * orderType and orderTypeList are separate fields, one Integer and one list, and any
	 * combination of them may be set. equals and hashCode treat them independently, so putting the
	 * same code in both does not make an instance equal to one that sets it in only one place.
	 */
	private Integer orderType;

	/**
	 * busiType, businessType and reBusinessTypes are three distinct fields with similar names and
	 * different shapes. Each has its own getter and setter and is compared on its own, so wiring a
	 * new filter means choosing the exact field the reader expects.
	 */
	private Integer busiType;

	private Long createUserId;

	/**
	 * buynerNoList holds many strings while buynerNo holds one. List.equals compares elements
	 * pairwise in order, so ["a", "b"] and ["b", "a"] make two otherwise identical instances
	 * unequal.
	 */
	private List<String> buynerNoList;

	/**
	 * Stored as a String rather than a Boolean or Integer, so any text is accepted. Equality is an
	 * exact, case-sensitive text comparison.
	 */
	private String approvalFlag;

	private List<Integer> orderTypeList;

	/**
	 * orderBy and orderByDesc are two free-text strings with no link enforced between them and no
	 * check against any list of names. "a" and "A" count as different values in equals and in
	 * hashCode.
	 */
	private String orderBy;

	private String orderByDesc;

	/**
	 * 订单来源
	 */
	private Integer orderSource;

	/**
	 * auditStatus and auditStatusList are both List<Integer> despite the name difference. They are
	 * stored and compared separately, so filling one never fills the other.
	 */
	private List<Integer> auditStatus;

	private List<Integer> auditStatusList;

	/**
	 * supplierId (Long) and supplierName (String) are independent: setting one neither derives nor
	 * clears the other.
	 */
	private Long supplierId;

	private String supplierName;

	private String invoiceNo;

	/**
	 * fscOrderNo, orderCode, orderNo and fscOrderIds are four separate order identifiers, three
	 * single strings and one id list. Each is compared on its own in equals, so matching one of
	 * them says nothing about the others.
	 */
	private String fscOrderNo;

	private List<Long> fscOrderIds;

	private String orderCode;
	/**
	 * 选人员后默认值选择的人员id
	 */
	private Long agentUserId;
	/**
	 * 选人员后默认值选择的人员名称
	 */
	private String agentUserName;
	/**
	 * 选人员后默认值选择的部门id
	 */
	private Long agentDeptId;
	/**
	 * 选人员后默认值选择的部门名称
	 */
	private String agentDeptName;

	/**
	 * Despite the singular name, invoiceStatus holds a List<Integer>. A caller with one code must
	 * wrap it in a list, and a null list still differs from an empty one.
	 */
	private List<Integer> invoiceStatus;

	/**
	 * pushStatus is a single Integer. The later push-related fields, pushUnifyStatusList and
	 * pushFinanceStatus, are separate and not derived from it.
	 */
	private Integer pushStatus;

	private String orderNo;

	private String refundNo;

	private String buynerName;

	/**
	 * Integer codes such as refundReasonType get no range check, so any int, including a negative
	 * one, is stored and compared as given. Integer.hashCode is the int value itself, so a code of
	 * 3 adds 3 at this field's hash step.
	 */
	private Integer refundReasonType;

	/**
	 * refundStatus is an Integer while refundStatusList further down holds Strings. The same
	 * status is therefore a number in one field and text in the other. Because they are separate
	 * fields, equals never matches one form against the other.
	 */
	private Integer refundStatus;

	/**
	 * The invoice amount bounds are boxed Doubles, and nothing checks that start is at most end,
	 * so a reversed or half-open range is stored as given. Double.equals compares bit patterns, so
	 * 0.0 and -0.0 are unequal while two NaN values are equal.
	 */
	private Double invoiceAmtStart;

	private Double invoiceAmtEnd;

	/**
	 * The single amount uses BigDecimal, whose equals also compares scale. Values of 1.0 and 1.00
	 * make two instances unequal, even though the Double bounds above would hold both as the same
	 * number.
	 */
	private BigDecimal invoiceAmt;

	/**
	 * Bill time bounds are mutable java.util.Date objects stored by reference. Calling setTime on
	 * the passed Date later changes this object's equality and hash. Date.equals compares
	 * milliseconds since the epoch, so bounds one millisecond apart are unequal.
	 */
	private Date billTimeStart;

	private Date billTimeEnd;

	/**
	 * billTime is text beside the Date bounds. It is never parsed here and no format is checked,
	 * so equality is exact string comparison.
	 */
	private String billTime;

	/**
	 * Follows the same rules as the invoice amount bounds: no ordering check between start and
	 * end, and bit-pattern equality. A separate BigDecimal single value follows, with
	 * scale-sensitive equality.
	 */
	private Double orderInvoiceAmtStart;

	private Double orderInvoiceAmtEnd;

	private BigDecimal orderInvoiceAmt;

	/**
	 * makeType and receiveType are independent Integers, and nothing here restricts them to a
	 * fixed set of codes.
	 */
	private Integer makeType;

	private Integer receiveType;

	/**
	 * The four audit id lists and the four pur-prefixed lists after them form two parallel groups
	 * of the same shape. Each list has its own getter, setter, equals check and hash step, so
	 * filling one group never copies into the other.
	 */
	private List<Long> auditedTaskOperIdList;

	private List<Long> auditedPostIdList;

	private List<Long> taskOperIdList;

	private List<Long> auditIdList;

	private List<Long> purAuditedTaskOperIdList;

	private List<Long> purAuditedPostIdList;

	private List<Long> purTaskOperIdList;

	private List<Long> purAuditIdList;

	/**
	 * operatorId and operationId are Strings, while createUserId and agentUserId are Longs. Ids
	 * held as text compare character by character, so "7" and "07" are different values.
	 */
	private String operatorName;

	private String operatorId;

	private String operationName;

	private String operationId;

	/**
	 * refundStatusList holds Strings, unlike the Integer status fields, so a numeric code must be
	 * turned into text before it goes in. Equality is then on that text, so "1" and " 1" differ.
	 */
	private List<String> refundStatusList;

	private Integer settleType;

	/**
	 * sumField keeps its strings exactly as given, including order and duplicates. Both order and
	 * duplicates affect equals and hashCode.
	 */
	private List<String> sumField;

	private String createUserName;

	/**
	 * buynerNo is the single-value counterpart of buynerNoList. A null here with a non-null list,
	 * or the reverse, is a combination the class accepts without complaint.
	 */
	private String buynerNo;
	/**
	 * 采购审核状态
	 */
	private Integer purStatus;
	// 是否推送统一付款单，1代表是，0代表否
	private Integer isPushUnify;
	// 是否推送统一付款单状态
	private List<Integer> pushUnifyStatusList;
	// 订单流程，0-有合同，1-无合同
	private Integer orderFlow;

	/**
	 * orderFlows is the list counterpart of the single orderFlow field above it, and as with the
	 * other pairs, nothing keeps the two in step.
	 */
	private List<Integer> orderFlows;

	// 订单来源列表
	private List<Integer> orderSourceList;

	/**
	 * refundByNo, claimNo and refundNo are three separate string filters, each compared by exact
	 * text.
	 */
	private String refundByNo;

	private String claimNo;

	/**
	 * Refund time bounds follow the bill time bounds: mutable Dates held by reference, with no
	 * ordering check between start and end.
	 */
	private Date refundTimeStart;

	private Date refundTimeEnd;

	/**
	 * Refund amount bounds are boxed Doubles. An unset bound is null, which is distinct from 0.0,
	 * and equals tells the two apart.
	 */
	private Double refundAmountStart;

	private Double refundAmountEnd;

	private Integer tradeMode;

	/**
	 * noSettlePlatform and settlePlatform are two independent Integers. Both can be set at once,
	 * and the class does not check that they agree.
	 */
	private Integer noSettlePlatform;

	private Integer settlePlatform;

	/**
	 * payerName and payeeName are single strings beside the payerIds and payeeIds lists. Each is
	 * stored and compared on its own.
	 */
	private String payerName;

	private String payeeName;

	private Integer userType;

	/**
	 * purStatusList is a List<String>, while the purStatus field declared above it is an Integer.
	 * The same code therefore takes two forms across this pair.
	 */
	private List<String> purStatusList;
	/**
	 * 判断是否需要按销售单号查询退款单
	 */
	private Integer qrySaleFlag;
	/**
	 * 判断是否查询全部菜单（菜单：是否允许下载），0：不是，1：是
	 */
	private Integer isDownOperateMenu;

	/**
	 * billStatus and tabId are plain Integers with no range check. A value of 0 is stored as 0 and
	 * stays different from null in equals and hashCode.
	 */
	private Integer billStatus;

	private Integer tabId;

	/**
	 * reBusinessTypes is a List<Integer> beside the single Integers busiType and businessType. All
	 * three are separate fields with separate comparisons.
	 */
	private List<Integer> reBusinessTypes;
	/**
	 * 推送财务状态
	 */
	private Integer pushFinanceStatus;
	/**
	 * 实际到货时间--开始时间
	 */
	private String arrivalTimeStart;
	/**
	 * 实际到货时间--结束时间
	 */
	private String arrivalTimeEnd;
	/**
	 * 前序办理人
	 */
	private String previousHandler;
	/**
	 * 采购员业务办理菜单实际到货时间--开始时间
	 */
	private String purArrivalTimeStart;
	/**
	 * 采购员业务办理菜单实际到货时间--结束时间
	 */
	private String purArrivalTimeEnd;
	/**
	 * 采购员业务办理菜单前序办理人
	 */
	private String purPreviousHandler;
	/**
	 * 审核状态
	 */
	private Integer auditState;
	/**
	 * 采购退货业务办理状态
	 */
	private List<Integer> financeAuditStateList;
	/**
	 * 完成情况状态
	 */
	private List<Integer> refundStateList;
	/**
	 * 审核状态
	 */
	private Integer financeAuditStatus;

	private Integer businessType;

	/**
	 * qryContractId is a single Long. Long.hashCode folds the high and low 32 bits together, so an
	 * id of 5 adds 5 at its hash step.
	 */
	private Long qryContractId;
	/**
	 * 退款单关联 付款单id
	 */
	private List<Long> payOrderIds;

	/**
	 * Returns the stored list itself rather than a copy. Adding to the returned list changes this
	 * object's state, its hashCode and its equality with other instances, and the same holds for
	 * every list getter below.
	 */
	public List<Long> getPayerIds() {
		return this.payerIds;
	}

	public List<Long> getRefundIds() {
		return this.refundIds;
	}

	public List<Long> getPayeeIds() {
		return this.payeeIds;
	}

	public Long getProOrgId() {
		return this.proOrgId;
	}

	public Integer getOrderType() {
		return this.orderType;
	}

	public Integer getBusiType() {
		return this.busiType;
	}

	public Long getCreateUserId() {
		return this.createUserId;
	}

	public List<String> getBuynerNoList() {
		return this.buynerNoList;
	}

	public String getApprovalFlag() {
		return this.approvalFlag;
	}

	public List<Integer> getOrderTypeList() {
		return this.orderTypeList;
	}

	public String getOrderBy() {
		return this.orderBy;
	}

	public String getOrderByDesc() {
		return this.orderByDesc;
	}

	public Integer getOrderSource() {
		return this.orderSource;
	}

	public List<Integer> getAuditStatus() {
		return this.auditStatus;
	}

	public List<Integer> getAuditStatusList() {
		return this.auditStatusList;
	}

	public Long getSupplierId() {
		return this.supplierId;
	}

	public String getSupplierName() {
		return this.supplierName;
	}

	public String getInvoiceNo() {
		return this.invoiceNo;
	}

	public String getFscOrderNo() {
		return this.fscOrderNo;
	}

	public List<Long> getFscOrderIds() {
		return this.fscOrderIds;
	}

	public String getOrderCode() {
		return this.orderCode;
	}

	public Long getAgentUserId() {
		return this.agentUserId;
	}

	public String getAgentUserName() {
		return this.agentUserName;
	}

	public Long getAgentDeptId() {
		return this.agentDeptId;
	}

	public String getAgentDeptName() {
		return this.agentDeptName;
	}

	public List<Integer> getInvoiceStatus() {
		return this.invoiceStatus;
	}

	public Integer getPushStatus() {
		return this.pushStatus;
	}

	public String getOrderNo() {
		return this.orderNo;
	}

	public String getRefundNo() {
		return this.refundNo;
	}

	public String getBuynerName() {
		return this.buynerName;
	}

	public Integer getRefundReasonType() {
		return this.refundReasonType;
	}

	public Integer getRefundStatus() {
		return this.refundStatus;
	}

	public Double getInvoiceAmtStart() {
		return this.invoiceAmtStart;
	}

	public Double getInvoiceAmtEnd() {
		return this.invoiceAmtEnd;
	}

	/**
	 * BigDecimal is immutable, so handing out the stored reference cannot let a caller change this
	 * value. The Date and List getters differ on this point.
	 */
	public BigDecimal getInvoiceAmt() {
		return this.invoiceAmt;
	}

	/**
	 * Returns the stored Date itself, so calling setTime on the result moves this object's bill
	 * time bound and changes its hash.
	 */
	public Date getBillTimeStart() {
		return this.billTimeStart;
	}

	public Date getBillTimeEnd() {
		return this.billTimeEnd;
	}

	public String getBillTime() {
		return this.billTime;
	}

	public Double getOrderInvoiceAmtStart() {
		return this.orderInvoiceAmtStart;
	}

	public Double getOrderInvoiceAmtEnd() {
		return this.orderInvoiceAmtEnd;
	}

	public BigDecimal getOrderInvoiceAmt() {
		return this.orderInvoiceAmt;
	}

	public Integer getMakeType() {
		return this.makeType;
	}

	public Integer getReceiveType() {
		return this.receiveType;
	}

	public List<Long> getAuditedTaskOperIdList() {
		return this.auditedTaskOperIdList;
	}

	public List<Long> getAuditedPostIdList() {
		return this.auditedPostIdList;
	}

	public List<Long> getTaskOperIdList() {
		return this.taskOperIdList;
	}

	public List<Long> getAuditIdList() {
		return this.auditIdList;
	}

	public List<Long> getPurAuditedTaskOperIdList() {
		return this.purAuditedTaskOperIdList;
	}

	public List<Long> getPurAuditedPostIdList() {
		return this.purAuditedPostIdList;
	}

	public List<Long> getPurTaskOperIdList() {
		return this.purTaskOperIdList;
	}

	public List<Long> getPurAuditIdList() {
		return this.purAuditIdList;
	}

	public String getOperatorName() {
		return this.operatorName;
	}

	public String getOperatorId() {
		return this.operatorId;
	}

	public String getOperationName() {
		return this.operationName;
	}

	public String getOperationId() {
		return this.operationId;
	}

	public List<String> getRefundStatusList() {
		return this.refundStatusList;
	}

	public Integer getSettleType() {
		return this.settleType;
	}

	public List<String> getSumField() {
		return this.sumField;
	}

	public String getCreateUserName() {
		return this.createUserName;
	}

	public String getBuynerNo() {
		return this.buynerNo;
	}

	public Integer getPurStatus() {
		return this.purStatus;
	}

	public Integer getIsPushUnify() {
		return this.isPushUnify;
	}

	public List<Integer> getPushUnifyStatusList() {
		return this.pushUnifyStatusList;
	}

	public Integer getOrderFlow() {
		return this.orderFlow;
	}

	public List<Integer> getOrderFlows() {
		return this.orderFlows;
	}

	public List<Integer> getOrderSourceList() {
		return this.orderSourceList;
	}

	public String getRefundByNo() {
		return this.refundByNo;
	}

	public String getClaimNo() {
		return this.claimNo;
	}

	public Date getRefundTimeStart() {
		return this.refundTimeStart;
	}

	public Date getRefundTimeEnd() {
		return this.refundTimeEnd;
	}

	public Double getRefundAmountStart() {
		return this.refundAmountStart;
	}

	public Double getRefundAmountEnd() {
		return this.refundAmountEnd;
	}

	public Integer getTradeMode() {
		return this.tradeMode;
	}

	public Integer getNoSettlePlatform() {
		return this.noSettlePlatform;
	}

	public Integer getSettlePlatform() {
		return this.settlePlatform;
	}

	public String getPayerName() {
		return this.payerName;
	}

	public String getPayeeName() {
		return this.payeeName;
	}

	public Integer getUserType() {
		return this.userType;
	}

	public List<String> getPurStatusList() {
		return this.purStatusList;
	}

	public Integer getQrySaleFlag() {
		return this.qrySaleFlag;
	}

	public Integer getIsDownOperateMenu() {
		return this.isDownOperateMenu;
	}

	public Integer getBillStatus() {
		return this.billStatus;
	}

	public Integer getTabId() {
		return this.tabId;
	}

	public List<Integer> getReBusinessTypes() {
		return this.reBusinessTypes;
	}

	public Integer getPushFinanceStatus() {
		return this.pushFinanceStatus;
	}

	public String getArrivalTimeStart() {
		return this.arrivalTimeStart;
	}

	public String getArrivalTimeEnd() {
		return this.arrivalTimeEnd;
	}

	public String getPreviousHandler() {
		return this.previousHandler;
	}

	public String getPurArrivalTimeStart() {
		return this.purArrivalTimeStart;
	}

	public String getPurArrivalTimeEnd() {
		return this.purArrivalTimeEnd;
	}

	public String getPurPreviousHandler() {
		return this.purPreviousHandler;
	}

	public Integer getAuditState() {
		return this.auditState;
	}

	public List<Integer> getFinanceAuditStateList() {
		return this.financeAuditStateList;
	}

	public List<Integer> getRefundStateList() {
		return this.refundStateList;
	}

	public Integer getFinanceAuditStatus() {
		return this.financeAuditStatus;
	}

	public Integer getBusinessType() {
		return this.businessType;
	}

	public Long getQryContractId() {
		return this.qryContractId;
	}

	public List<Long> getPayOrderIds() {
		return this.payOrderIds;
	}

	/**
	 * Keeps the caller's list reference as is, so later changes to that list show up here. Passing
	 * null returns the filter to the unset state.
	 */
	public void setPayerIds(List<Long> payerIds) {
		this.payerIds = payerIds;
	}

	public void setRefundIds(List<Long> refundIds) {
		this.refundIds = refundIds;
	}

	public void setPayeeIds(List<Long> payeeIds) {
		this.payeeIds = payeeIds;
	}

	public void setProOrgId(Long proOrgId) {
		this.proOrgId = proOrgId;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public void setBusiType(Integer busiType) {
		this.busiType = busiType;
	}

	public void setCreateUserId(Long createUserId) {
		this.createUserId = createUserId;
	}

	public void setBuynerNoList(List<String> buynerNoList) {
		this.buynerNoList = buynerNoList;
	}

	public void setApprovalFlag(String approvalFlag) {
		this.approvalFlag = approvalFlag;
	}

	public void setOrderTypeList(List<Integer> orderTypeList) {
		this.orderTypeList = orderTypeList;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public void setOrderByDesc(String orderByDesc) {
		this.orderByDesc = orderByDesc;
	}

	public void setOrderSource(Integer orderSource) {
		this.orderSource = orderSource;
	}

	public void setAuditStatus(List<Integer> auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setAuditStatusList(List<Integer> auditStatusList) {
		this.auditStatusList = auditStatusList;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public void setFscOrderNo(String fscOrderNo) {
		this.fscOrderNo = fscOrderNo;
	}

	public void setFscOrderIds(List<Long> fscOrderIds) {
		this.fscOrderIds = fscOrderIds;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setAgentUserId(Long agentUserId) {
		this.agentUserId = agentUserId;
	}

	public void setAgentUserName(String agentUserName) {
		this.agentUserName = agentUserName;
	}

	public void setAgentDeptId(Long agentDeptId) {
		this.agentDeptId = agentDeptId;
	}

	public void setAgentDeptName(String agentDeptName) {
		this.agentDeptName = agentDeptName;
	}

	public void setInvoiceStatus(List<Integer> invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}

	public void setPushStatus(Integer pushStatus) {
		this.pushStatus = pushStatus;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setRefundNo(String refundNo) {
		this.refundNo = refundNo;
	}

	public void setBuynerName(String buynerName) {
		this.buynerName = buynerName;
	}

	public void setRefundReasonType(Integer refundReasonType) {
		this.refundReasonType = refundReasonType;
	}

	public void setRefundStatus(Integer refundStatus) {
		this.refundStatus = refundStatus;
	}

	/**
	 * No validation runs in this or any other setter, so null, negative or reversed bounds are all
	 * stored exactly as given.
	 */
	public void setInvoiceAmtStart(Double invoiceAmtStart) {
		this.invoiceAmtStart = invoiceAmtStart;
	}

	public void setInvoiceAmtEnd(Double invoiceAmtEnd) {
		this.invoiceAmtEnd = invoiceAmtEnd;
	}

	public void setInvoiceAmt(BigDecimal invoiceAmt) {
		this.invoiceAmt = invoiceAmt;
	}

	/**
	 * Stores the Date reference without copying. If a caller passes one Date object as both start
	 * and end and then changes it, both bounds move together.
	 */
	public void setBillTimeStart(Date billTimeStart) {
		this.billTimeStart = billTimeStart;
	}

	public void setBillTimeEnd(Date billTimeEnd) {
		this.billTimeEnd = billTimeEnd;
	}

	public void setBillTime(String billTime) {
		this.billTime = billTime;
	}

	public void setOrderInvoiceAmtStart(Double orderInvoiceAmtStart) {
		this.orderInvoiceAmtStart = orderInvoiceAmtStart;
	}

	public void setOrderInvoiceAmtEnd(Double orderInvoiceAmtEnd) {
		this.orderInvoiceAmtEnd = orderInvoiceAmtEnd;
	}

	public void setOrderInvoiceAmt(BigDecimal orderInvoiceAmt) {
		this.orderInvoiceAmt = orderInvoiceAmt;
	}

	public void setMakeType(Integer makeType) {
		this.makeType = makeType;
	}

	public void setReceiveType(Integer receiveType) {
		this.receiveType = receiveType;
	}

	public void setAuditedTaskOperIdList(List<Long> auditedTaskOperIdList) {
		this.auditedTaskOperIdList = auditedTaskOperIdList;
	}

	public void setAuditedPostIdList(List<Long> auditedPostIdList) {
		this.auditedPostIdList = auditedPostIdList;
	}

	public void setTaskOperIdList(List<Long> taskOperIdList) {
		this.taskOperIdList = taskOperIdList;
	}

	public void setAuditIdList(List<Long> auditIdList) {
		this.auditIdList = auditIdList;
	}

	public void setPurAuditedTaskOperIdList(List<Long> purAuditedTaskOperIdList) {
		this.purAuditedTaskOperIdList = purAuditedTaskOperIdList;
	}

	public void setPurAuditedPostIdList(List<Long> purAuditedPostIdList) {
		this.purAuditedPostIdList = purAuditedPostIdList;
	}

	public void setPurTaskOperIdList(List<Long> purTaskOperIdList) {
		this.purTaskOperIdList = purTaskOperIdList;
	}

	public void setPurAuditIdList(List<Long> purAuditIdList) {
		this.purAuditIdList = purAuditIdList;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public void setOperationId(String operationId) {
		this.operationId = operationId;
	}

	public void setRefundStatusList(List<String> refundStatusList) {
		this.refundStatusList = refundStatusList;
	}

	public void setSettleType(Integer settleType) {
		this.settleType = settleType;
	}

	public void setSumField(List<String> sumField) {
		this.sumField = sumField;
	}

	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}

	public void setBuynerNo(String buynerNo) {
		this.buynerNo = buynerNo;
	}

	public void setPurStatus(Integer purStatus) {
		this.purStatus = purStatus;
	}

	public void setIsPushUnify(Integer isPushUnify) {
		this.isPushUnify = isPushUnify;
	}

	public void setPushUnifyStatusList(List<Integer> pushUnifyStatusList) {
		this.pushUnifyStatusList = pushUnifyStatusList;
	}

	public void setOrderFlow(Integer orderFlow) {
		this.orderFlow = orderFlow;
	}

	public void setOrderFlows(List<Integer> orderFlows) {
		this.orderFlows = orderFlows;
	}

	public void setOrderSourceList(List<Integer> orderSourceList) {
		this.orderSourceList = orderSourceList;
	}

	public void setRefundByNo(String refundByNo) {
		this.refundByNo = refundByNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	public void setRefundTimeStart(Date refundTimeStart) {
		this.refundTimeStart = refundTimeStart;
	}

	public void setRefundTimeEnd(Date refundTimeEnd) {
		this.refundTimeEnd = refundTimeEnd;
	}

	public void setRefundAmountStart(Double refundAmountStart) {
		this.refundAmountStart = refundAmountStart;
	}

	public void setRefundAmountEnd(Double refundAmountEnd) {
		this.refundAmountEnd = refundAmountEnd;
	}

	public void setTradeMode(Integer tradeMode) {
		this.tradeMode = tradeMode;
	}

	public void setNoSettlePlatform(Integer noSettlePlatform) {
		this.noSettlePlatform = noSettlePlatform;
	}

	public void setSettlePlatform(Integer settlePlatform) {
		this.settlePlatform = settlePlatform;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public void setPurStatusList(List<String> purStatusList) {
		this.purStatusList = purStatusList;
	}

	public void setQrySaleFlag(Integer qrySaleFlag) {
		this.qrySaleFlag = qrySaleFlag;
	}

	public void setIsDownOperateMenu(Integer isDownOperateMenu) {
		this.isDownOperateMenu = isDownOperateMenu;
	}

	public void setBillStatus(Integer billStatus) {
		this.billStatus = billStatus;
	}

	public void setTabId(Integer tabId) {
		this.tabId = tabId;
	}

	public void setReBusinessTypes(List<Integer> reBusinessTypes) {
		this.reBusinessTypes = reBusinessTypes;
	}

	public void setPushFinanceStatus(Integer pushFinanceStatus) {
		this.pushFinanceStatus = pushFinanceStatus;
	}

	public void setArrivalTimeStart(String arrivalTimeStart) {
		this.arrivalTimeStart = arrivalTimeStart;
	}

	public void setArrivalTimeEnd(String arrivalTimeEnd) {
		this.arrivalTimeEnd = arrivalTimeEnd;
	}

	public void setPreviousHandler(String previousHandler) {
		this.previousHandler = previousHandler;
	}

	public void setPurArrivalTimeStart(String purArrivalTimeStart) {
		this.purArrivalTimeStart = purArrivalTimeStart;
	}

	public void setPurArrivalTimeEnd(String purArrivalTimeEnd) {
		this.purArrivalTimeEnd = purArrivalTimeEnd;
	}

	public void setPurPreviousHandler(String purPreviousHandler) {
		this.purPreviousHandler = purPreviousHandler;
	}

	public void setAuditState(Integer auditState) {
		this.auditState = auditState;
	}

	public void setFinanceAuditStateList(List<Integer> financeAuditStateList) {
		this.financeAuditStateList = financeAuditStateList;
	}

	public void setRefundStateList(List<Integer> refundStateList) {
		this.refundStateList = refundStateList;
	}

	public void setFinanceAuditStatus(Integer financeAuditStatus) {
		this.financeAuditStatus = financeAuditStatus;
	}

	public void setBusinessType(Integer businessType) {
		this.businessType = businessType;
	}

	public void setQryContractId(Long qryContractId) {
		this.qryContractId = qryContractId;
	}

	public void setPayOrderIds(List<Long> payOrderIds) {
		this.payOrderIds = payOrderIds;
	}

	/**
	 * Compares all 98 declared fields through their getters in declaration order and returns false
	 * at the first mismatch. Inherited FscReqPageBaseBO state is not compared. Because getters are
	 * called instead of fields being read directly, a subclass that overrides a getter changes
	 * what is compared.
	 */
	@Override
	public boolean equals(final Object o) {
		// A same-reference call returns true at once, before any getter runs.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without throwing. It is
		// true for subclasses, and the canEqual call that follows is where a subclass can refuse.
		if (!(o instanceof FscEsQryComRefundListBusiReqBO)) return false;
		final FscEsQryComRefundListBusiReqBO other = (FscEsQryComRefundListBusiReqBO) o;
		// Asks the other object whether it accepts this one. If a subclass narrows canEqual to its
		// own type, base.equals(sub) and sub.equals(base) are then both false, which keeps equals
		// symmetric.
		if (!other.canEqual((Object) this)) return false;
		// Every field follows one pattern. If both values are null they count as equal, and if
		// exactly one is null they are unequal. Otherwise the value's own equals decides, which
		// for a list means the same size and pairwise equal elements in order.
		final Object this$payerIds = this.getPayerIds();
		final Object other$payerIds = other.getPayerIds();
		if (this$payerIds == null ? other$payerIds != null : !this$payerIds.equals(other$payerIds)) return false;
		final Object this$refundIds = this.getRefundIds();
		final Object other$refundIds = other.getRefundIds();
		if (this$refundIds == null ? other$refundIds != null : !this$refundIds.equals(other$refundIds)) return false;
		final Object this$payeeIds = this.getPayeeIds();
		final Object other$payeeIds = other.getPayeeIds();
		if (this$payeeIds == null ? other$payeeIds != null : !this$payeeIds.equals(other$payeeIds)) return false;
		final Object this$proOrgId = this.getProOrgId();
		final Object other$proOrgId = other.getProOrgId();
		if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) return false;
		final Object this$orderType = this.getOrderType();
		final Object other$orderType = other.getOrderType();
		if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
		final Object this$busiType = this.getBusiType();
		final Object other$busiType = other.getBusiType();
		if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
		final Object this$createUserId = this.getCreateUserId();
		final Object other$createUserId = other.getCreateUserId();
		// Both sides come from the same Long-typed getter, so Long.equals always sees two Longs.
		// Two Longs holding 5 that were created separately compare equal by value, not by
		// identity.
		if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
			return false;
		final Object this$buynerNoList = this.getBuynerNoList();
		final Object other$buynerNoList = other.getBuynerNoList();
		if (this$buynerNoList == null ? other$buynerNoList != null : !this$buynerNoList.equals(other$buynerNoList))
			return false;
		final Object this$approvalFlag = this.getApprovalFlag();
		final Object other$approvalFlag = other.getApprovalFlag();
		if (this$approvalFlag == null ? other$approvalFlag != null : !this$approvalFlag.equals(other$approvalFlag))
			return false;
		final Object this$orderTypeList = this.getOrderTypeList();
		final Object other$orderTypeList = other.getOrderTypeList();
		if (this$orderTypeList == null ? other$orderTypeList != null : !this$orderTypeList.equals(other$orderTypeList))
			return false;
		final Object this$orderBy = this.getOrderBy();
		final Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
		final Object this$orderByDesc = this.getOrderByDesc();
		final Object other$orderByDesc = other.getOrderByDesc();
		if (this$orderByDesc == null ? other$orderByDesc != null : !this$orderByDesc.equals(other$orderByDesc))
			return false;
		final Object this$orderSource = this.getOrderSource();
		final Object other$orderSource = other.getOrderSource();
		if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
			return false;
		final Object this$auditStatus = this.getAuditStatus();
		final Object other$auditStatus = other.getAuditStatus();
		if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
			return false;
		final Object this$auditStatusList = this.getAuditStatusList();
		final Object other$auditStatusList = other.getAuditStatusList();
		if (this$auditStatusList == null ? other$auditStatusList != null : !this$auditStatusList.equals(other$auditStatusList))
			return false;
		final Object this$supplierId = this.getSupplierId();
		final Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
			return false;
		final Object this$supplierName = this.getSupplierName();
		final Object other$supplierName = other.getSupplierName();
		if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
			return false;
		final Object this$invoiceNo = this.getInvoiceNo();
		final Object other$invoiceNo = other.getInvoiceNo();
		if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
		final Object this$fscOrderNo = this.getFscOrderNo();
		final Object other$fscOrderNo = other.getFscOrderNo();
		if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
			return false;
		final Object this$fscOrderIds = this.getFscOrderIds();
		final Object other$fscOrderIds = other.getFscOrderIds();
		if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
			return false;
		final Object this$orderCode = this.getOrderCode();
		final Object other$orderCode = other.getOrderCode();
		if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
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
		final Object this$invoiceStatus = this.getInvoiceStatus();
		final Object other$invoiceStatus = other.getInvoiceStatus();
		if (this$invoiceStatus == null ? other$invoiceStatus != null : !this$invoiceStatus.equals(other$invoiceStatus))
			return false;
		final Object this$pushStatus = this.getPushStatus();
		final Object other$pushStatus = other.getPushStatus();
		if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
			return false;
		final Object this$orderNo = this.getOrderNo();
		final Object other$orderNo = other.getOrderNo();
		if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
		final Object this$refundNo = this.getRefundNo();
		final Object other$refundNo = other.getRefundNo();
		if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
		final Object this$buynerName = this.getBuynerName();
		final Object other$buynerName = other.getBuynerName();
		if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
			return false;
		final Object this$refundReasonType = this.getRefundReasonType();
		final Object other$refundReasonType = other.getRefundReasonType();
		if (this$refundReasonType == null ? other$refundReasonType != null : !this$refundReasonType.equals(other$refundReasonType))
			return false;
		final Object this$refundStatus = this.getRefundStatus();
		final Object other$refundStatus = other.getRefundStatus();
		if (this$refundStatus == null ? other$refundStatus != null : !this$refundStatus.equals(other$refundStatus))
			return false;
		final Object this$invoiceAmtStart = this.getInvoiceAmtStart();
		final Object other$invoiceAmtStart = other.getInvoiceAmtStart();
		// Double.equals compares bit patterns rather than using ==, so -0.0 against 0.0 fails here
		// while NaN against NaN passes.
		if (this$invoiceAmtStart == null ? other$invoiceAmtStart != null : !this$invoiceAmtStart.equals(other$invoiceAmtStart))
			return false;
		final Object this$invoiceAmtEnd = this.getInvoiceAmtEnd();
		final Object other$invoiceAmtEnd = other.getInvoiceAmtEnd();
		if (this$invoiceAmtEnd == null ? other$invoiceAmtEnd != null : !this$invoiceAmtEnd.equals(other$invoiceAmtEnd))
			return false;
		final Object this$invoiceAmt = this.getInvoiceAmt();
		final Object other$invoiceAmt = other.getInvoiceAmt();
		// BigDecimal.equals includes scale, so new BigDecimal("2.50") and new BigDecimal("2.5")
		// make the objects unequal here. compareTo would rank them as the same number, but it is
		// not used.
		if (this$invoiceAmt == null ? other$invoiceAmt != null : !this$invoiceAmt.equals(other$invoiceAmt))
			return false;
		final Object this$billTimeStart = this.getBillTimeStart();
		final Object other$billTimeStart = other.getBillTimeStart();
		// Date.equals compares the millisecond instant, so two different Date objects for the same
		// instant count as equal.
		if (this$billTimeStart == null ? other$billTimeStart != null : !this$billTimeStart.equals(other$billTimeStart))
			return false;
		final Object this$billTimeEnd = this.getBillTimeEnd();
		final Object other$billTimeEnd = other.getBillTimeEnd();
		if (this$billTimeEnd == null ? other$billTimeEnd != null : !this$billTimeEnd.equals(other$billTimeEnd))
			return false;
		final Object this$billTime = this.getBillTime();
		final Object other$billTime = other.getBillTime();
		// billTime is compared as plain text, so two strings describing the same moment in
		// different formats are unequal.
		if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime)) return false;
		final Object this$orderInvoiceAmtStart = this.getOrderInvoiceAmtStart();
		final Object other$orderInvoiceAmtStart = other.getOrderInvoiceAmtStart();
		if (this$orderInvoiceAmtStart == null ? other$orderInvoiceAmtStart != null : !this$orderInvoiceAmtStart.equals(other$orderInvoiceAmtStart))
			return false;
		final Object this$orderInvoiceAmtEnd = this.getOrderInvoiceAmtEnd();
		final Object other$orderInvoiceAmtEnd = other.getOrderInvoiceAmtEnd();
		if (this$orderInvoiceAmtEnd == null ? other$orderInvoiceAmtEnd != null : !this$orderInvoiceAmtEnd.equals(other$orderInvoiceAmtEnd))
			return false;
		final Object this$orderInvoiceAmt = this.getOrderInvoiceAmt();
		final Object other$orderInvoiceAmt = other.getOrderInvoiceAmt();
		if (this$orderInvoiceAmt == null ? other$orderInvoiceAmt != null : !this$orderInvoiceAmt.equals(other$orderInvoiceAmt))
			return false;
		final Object this$makeType = this.getMakeType();
		final Object other$makeType = other.getMakeType();
		if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
		final Object this$receiveType = this.getReceiveType();
		final Object other$receiveType = other.getReceiveType();
		if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
			return false;
		final Object this$auditedTaskOperIdList = this.getAuditedTaskOperIdList();
		final Object other$auditedTaskOperIdList = other.getAuditedTaskOperIdList();
		if (this$auditedTaskOperIdList == null ? other$auditedTaskOperIdList != null : !this$auditedTaskOperIdList.equals(other$auditedTaskOperIdList))
			return false;
		final Object this$auditedPostIdList = this.getAuditedPostIdList();
		final Object other$auditedPostIdList = other.getAuditedPostIdList();
		if (this$auditedPostIdList == null ? other$auditedPostIdList != null : !this$auditedPostIdList.equals(other$auditedPostIdList))
			return false;
		final Object this$taskOperIdList = this.getTaskOperIdList();
		final Object other$taskOperIdList = other.getTaskOperIdList();
		if (this$taskOperIdList == null ? other$taskOperIdList != null : !this$taskOperIdList.equals(other$taskOperIdList))
			return false;
		final Object this$auditIdList = this.getAuditIdList();
		final Object other$auditIdList = other.getAuditIdList();
		if (this$auditIdList == null ? other$auditIdList != null : !this$auditIdList.equals(other$auditIdList))
			return false;
		final Object this$purAuditedTaskOperIdList = this.getPurAuditedTaskOperIdList();
		final Object other$purAuditedTaskOperIdList = other.getPurAuditedTaskOperIdList();
		if (this$purAuditedTaskOperIdList == null ? other$purAuditedTaskOperIdList != null : !this$purAuditedTaskOperIdList.equals(other$purAuditedTaskOperIdList))
			return false;
		final Object this$purAuditedPostIdList = this.getPurAuditedPostIdList();
		final Object other$purAuditedPostIdList = other.getPurAuditedPostIdList();
		if (this$purAuditedPostIdList == null ? other$purAuditedPostIdList != null : !this$purAuditedPostIdList.equals(other$purAuditedPostIdList))
			return false;
		final Object this$purTaskOperIdList = this.getPurTaskOperIdList();
		final Object other$purTaskOperIdList = other.getPurTaskOperIdList();
		if (this$purTaskOperIdList == null ? other$purTaskOperIdList != null : !this$purTaskOperIdList.equals(other$purTaskOperIdList))
			return false;
		final Object this$purAuditIdList = this.getPurAuditIdList();
		final Object other$purAuditIdList = other.getPurAuditIdList();
		if (this$purAuditIdList == null ? other$purAuditIdList != null : !this$purAuditIdList.equals(other$purAuditIdList))
			return false;
		final Object this$operatorName = this.getOperatorName();
		final Object other$operatorName = other.getOperatorName();
		if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
			return false;
		final Object this$operatorId = this.getOperatorId();
		final Object other$operatorId = other.getOperatorId();
		if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
			return false;
		final Object this$operationName = this.getOperationName();
		final Object other$operationName = other.getOperationName();
		if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName))
			return false;
		final Object this$operationId = this.getOperationId();
		final Object other$operationId = other.getOperationId();
		if (this$operationId == null ? other$operationId != null : !this$operationId.equals(other$operationId))
			return false;
		final Object this$refundStatusList = this.getRefundStatusList();
		final Object other$refundStatusList = other.getRefundStatusList();
		// Elements are Strings checked with String.equals, so lists holding "1" and " 1" differ.
		if (this$refundStatusList == null ? other$refundStatusList != null : !this$refundStatusList.equals(other$refundStatusList))
			return false;
		final Object this$settleType = this.getSettleType();
		final Object other$settleType = other.getSettleType();
		if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType))
			return false;
		final Object this$sumField = this.getSumField();
		final Object other$sumField = other.getSumField();
		if (this$sumField == null ? other$sumField != null : !this$sumField.equals(other$sumField)) return false;
		final Object this$createUserName = this.getCreateUserName();
		final Object other$createUserName = other.getCreateUserName();
		if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
			return false;
		final Object this$buynerNo = this.getBuynerNo();
		final Object other$buynerNo = other.getBuynerNo();
		if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
		final Object this$purStatus = this.getPurStatus();
		final Object other$purStatus = other.getPurStatus();
		if (this$purStatus == null ? other$purStatus != null : !this$purStatus.equals(other$purStatus)) return false;
		final Object this$isPushUnify = this.getIsPushUnify();
		final Object other$isPushUnify = other.getIsPushUnify();
		if (this$isPushUnify == null ? other$isPushUnify != null : !this$isPushUnify.equals(other$isPushUnify))
			return false;
		final Object this$pushUnifyStatusList = this.getPushUnifyStatusList();
		final Object other$pushUnifyStatusList = other.getPushUnifyStatusList();
		if (this$pushUnifyStatusList == null ? other$pushUnifyStatusList != null : !this$pushUnifyStatusList.equals(other$pushUnifyStatusList))
			return false;
		final Object this$orderFlow = this.getOrderFlow();
		final Object other$orderFlow = other.getOrderFlow();
		if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow))
			return false;
		final Object this$orderFlows = this.getOrderFlows();
		final Object other$orderFlows = other.getOrderFlows();
		if (this$orderFlows == null ? other$orderFlows != null : !this$orderFlows.equals(other$orderFlows))
			return false;
		final Object this$orderSourceList = this.getOrderSourceList();
		final Object other$orderSourceList = other.getOrderSourceList();
		if (this$orderSourceList == null ? other$orderSourceList != null : !this$orderSourceList.equals(other$orderSourceList))
			return false;
		final Object this$refundByNo = this.getRefundByNo();
		final Object other$refundByNo = other.getRefundByNo();
		if (this$refundByNo == null ? other$refundByNo != null : !this$refundByNo.equals(other$refundByNo))
			return false;
		final Object this$claimNo = this.getClaimNo();
		final Object other$claimNo = other.getClaimNo();
		if (this$claimNo == null ? other$claimNo != null : !this$claimNo.equals(other$claimNo)) return false;
		final Object this$refundTimeStart = this.getRefundTimeStart();
		final Object other$refundTimeStart = other.getRefundTimeStart();
		if (this$refundTimeStart == null ? other$refundTimeStart != null : !this$refundTimeStart.equals(other$refundTimeStart))
			return false;
		final Object this$refundTimeEnd = this.getRefundTimeEnd();
		final Object other$refundTimeEnd = other.getRefundTimeEnd();
		if (this$refundTimeEnd == null ? other$refundTimeEnd != null : !this$refundTimeEnd.equals(other$refundTimeEnd))
			return false;
		final Object this$refundAmountStart = this.getRefundAmountStart();
		final Object other$refundAmountStart = other.getRefundAmountStart();
		if (this$refundAmountStart == null ? other$refundAmountStart != null : !this$refundAmountStart.equals(other$refundAmountStart))
			return false;
		final Object this$refundAmountEnd = this.getRefundAmountEnd();
		final Object other$refundAmountEnd = other.getRefundAmountEnd();
		if (this$refundAmountEnd == null ? other$refundAmountEnd != null : !this$refundAmountEnd.equals(other$refundAmountEnd))
			return false;
		final Object this$tradeMode = this.getTradeMode();
		final Object other$tradeMode = other.getTradeMode();
		if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode))
			return false;
		final Object this$noSettlePlatform = this.getNoSettlePlatform();
		final Object other$noSettlePlatform = other.getNoSettlePlatform();
		if (this$noSettlePlatform == null ? other$noSettlePlatform != null : !this$noSettlePlatform.equals(other$noSettlePlatform))
			return false;
		final Object this$settlePlatform = this.getSettlePlatform();
		final Object other$settlePlatform = other.getSettlePlatform();
		if (this$settlePlatform == null ? other$settlePlatform != null : !this$settlePlatform.equals(other$settlePlatform))
			return false;
		final Object this$payerName = this.getPayerName();
		final Object other$payerName = other.getPayerName();
		if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName))
			return false;
		final Object this$payeeName = this.getPayeeName();
		final Object other$payeeName = other.getPayeeName();
		if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName))
			return false;
		final Object this$userType = this.getUserType();
		final Object other$userType = other.getUserType();
		if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) return false;
		final Object this$purStatusList = this.getPurStatusList();
		final Object other$purStatusList = other.getPurStatusList();
		if (this$purStatusList == null ? other$purStatusList != null : !this$purStatusList.equals(other$purStatusList))
			return false;
		final Object this$qrySaleFlag = this.getQrySaleFlag();
		final Object other$qrySaleFlag = other.getQrySaleFlag();
		if (this$qrySaleFlag == null ? other$qrySaleFlag != null : !this$qrySaleFlag.equals(other$qrySaleFlag))
			return false;
		final Object this$isDownOperateMenu = this.getIsDownOperateMenu();
		final Object other$isDownOperateMenu = other.getIsDownOperateMenu();
		if (this$isDownOperateMenu == null ? other$isDownOperateMenu != null : !this$isDownOperateMenu.equals(other$isDownOperateMenu))
			return false;
		final Object this$billStatus = this.getBillStatus();
		final Object other$billStatus = other.getBillStatus();
		if (this$billStatus == null ? other$billStatus != null : !this$billStatus.equals(other$billStatus))
			return false;
		final Object this$tabId = this.getTabId();
		final Object other$tabId = other.getTabId();
		if (this$tabId == null ? other$tabId != null : !this$tabId.equals(other$tabId)) return false;
		final Object this$reBusinessTypes = this.getReBusinessTypes();
		final Object other$reBusinessTypes = other.getReBusinessTypes();
		if (this$reBusinessTypes == null ? other$reBusinessTypes != null : !this$reBusinessTypes.equals(other$reBusinessTypes))
			return false;
		final Object this$pushFinanceStatus = this.getPushFinanceStatus();
		final Object other$pushFinanceStatus = other.getPushFinanceStatus();
		if (this$pushFinanceStatus == null ? other$pushFinanceStatus != null : !this$pushFinanceStatus.equals(other$pushFinanceStatus))
			return false;
		final Object this$arrivalTimeStart = this.getArrivalTimeStart();
		final Object other$arrivalTimeStart = other.getArrivalTimeStart();
		if (this$arrivalTimeStart == null ? other$arrivalTimeStart != null : !this$arrivalTimeStart.equals(other$arrivalTimeStart))
			return false;
		final Object this$arrivalTimeEnd = this.getArrivalTimeEnd();
		final Object other$arrivalTimeEnd = other.getArrivalTimeEnd();
		if (this$arrivalTimeEnd == null ? other$arrivalTimeEnd != null : !this$arrivalTimeEnd.equals(other$arrivalTimeEnd))
			return false;
		final Object this$previousHandler = this.getPreviousHandler();
		final Object other$previousHandler = other.getPreviousHandler();
		if (this$previousHandler == null ? other$previousHandler != null : !this$previousHandler.equals(other$previousHandler))
			return false;
		final Object this$purArrivalTimeStart = this.getPurArrivalTimeStart();
		final Object other$purArrivalTimeStart = other.getPurArrivalTimeStart();
		if (this$purArrivalTimeStart == null ? other$purArrivalTimeStart != null : !this$purArrivalTimeStart.equals(other$purArrivalTimeStart))
			return false;
		final Object this$purArrivalTimeEnd = this.getPurArrivalTimeEnd();
		final Object other$purArrivalTimeEnd = other.getPurArrivalTimeEnd();
		if (this$purArrivalTimeEnd == null ? other$purArrivalTimeEnd != null : !this$purArrivalTimeEnd.equals(other$purArrivalTimeEnd))
			return false;
		final Object this$purPreviousHandler = this.getPurPreviousHandler();
		final Object other$purPreviousHandler = other.getPurPreviousHandler();
		if (this$purPreviousHandler == null ? other$purPreviousHandler != null : !this$purPreviousHandler.equals(other$purPreviousHandler))
			return false;
		final Object this$auditState = this.getAuditState();
		final Object other$auditState = other.getAuditState();
		if (this$auditState == null ? other$auditState != null : !this$auditState.equals(other$auditState))
			return false;
		final Object this$financeAuditStateList = this.getFinanceAuditStateList();
		final Object other$financeAuditStateList = other.getFinanceAuditStateList();
		if (this$financeAuditStateList == null ? other$financeAuditStateList != null : !this$financeAuditStateList.equals(other$financeAuditStateList))
			return false;
		final Object this$refundStateList = this.getRefundStateList();
		final Object other$refundStateList = other.getRefundStateList();
		if (this$refundStateList == null ? other$refundStateList != null : !this$refundStateList.equals(other$refundStateList))
			return false;
		final Object this$financeAuditStatus = this.getFinanceAuditStatus();
		final Object other$financeAuditStatus = other.getFinanceAuditStatus();
		if (this$financeAuditStatus == null ? other$financeAuditStatus != null : !this$financeAuditStatus.equals(other$financeAuditStatus))
			return false;
		final Object this$businessType = this.getBusinessType();
		final Object other$businessType = other.getBusinessType();
		if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
			return false;
		final Object this$qryContractId = this.getQryContractId();
		final Object other$qryContractId = other.getQryContractId();
		if (this$qryContractId == null ? other$qryContractId != null : !this$qryContractId.equals(other$qryContractId))
			return false;
		final Object this$payOrderIds = this.getPayOrderIds();
		final Object other$payOrderIds = other.getPayOrderIds();
		if (this$payOrderIds == null ? other$payOrderIds != null : !this$payOrderIds.equals(other$payOrderIds))
			return false;
		// Reached only when all 98 field comparisons matched. Inherited fields took no part in the
		// result.
		return true;
	}

	/**
	 * Called by equals on the other object: it returns true for this class and for any subclass
	 * that does not override it. It returns false for null, since instanceof is false for null.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscEsQryComRefundListBusiReqBO;
	}

	/**
	 * Folds the same 98 getters, in the same order as equals, into one int, so objects that are
	 * equal under equals always hash alike, as HashMap and HashSet require. The fields are
	 * mutable, and lists and Dates are shared by reference. Changing any of them after the object
	 * is used as a map key or set element therefore changes its hash, and later lookups miss it.
	 */
	@Override
	public int hashCode() {
		// The running value is multiplied by 59 before each field's hash is added. A null field
		// adds 43, so a null Integer and an Integer 0, which hashes to 0, give different results.
		final int PRIME = 59;
		// Starting from 1 rather than 0 means even an all-null object does not hash to 0. The
		// first step gives 1*59+43 = 102, the second 102*59+43 = 6061, and the third 6061*59+43 =
		// 357642.
		int result = 1;
		final Object $payerIds = this.getPayerIds();
		// Worked values for this first step: a null payerIds gives 1*59+43 = 102. An empty list
		// gives 1*59+1 = 60, because an empty List hashes to 1. A list of [5L] gives 1*59+36 = 95,
		// because its list hash is 31*1+5 = 36.
		result = result * PRIME + ($payerIds == null ? 43 : $payerIds.hashCode());
		final Object $refundIds = this.getRefundIds();
		result = result * PRIME + ($refundIds == null ? 43 : $refundIds.hashCode());
		final Object $payeeIds = this.getPayeeIds();
		result = result * PRIME + ($payeeIds == null ? 43 : $payeeIds.hashCode());
		final Object $proOrgId = this.getProOrgId();
		result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
		final Object $orderType = this.getOrderType();
		result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
		final Object $busiType = this.getBusiType();
		// int arithmetic wraps without any error. With every field null, the running value is
		// 21100921 after proOrgId and 1244954382 after orderType. Multiplying by 59 at this
		// busiType step passes Integer.MAX_VALUE, so from here on the result wraps and may turn
		// negative, which hash tables accept.
		result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
		final Object $createUserId = this.getCreateUserId();
		result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
		final Object $buynerNoList = this.getBuynerNoList();
		result = result * PRIME + ($buynerNoList == null ? 43 : $buynerNoList.hashCode());
		final Object $approvalFlag = this.getApprovalFlag();
		result = result * PRIME + ($approvalFlag == null ? 43 : $approvalFlag.hashCode());
		final Object $orderTypeList = this.getOrderTypeList();
		result = result * PRIME + ($orderTypeList == null ? 43 : $orderTypeList.hashCode());
		final Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		final Object $orderByDesc = this.getOrderByDesc();
		result = result * PRIME + ($orderByDesc == null ? 43 : $orderByDesc.hashCode());
		final Object $orderSource = this.getOrderSource();
		result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
		final Object $auditStatus = this.getAuditStatus();
		result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
		final Object $auditStatusList = this.getAuditStatusList();
		result = result * PRIME + ($auditStatusList == null ? 43 : $auditStatusList.hashCode());
		final Object $supplierId = this.getSupplierId();
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		final Object $supplierName = this.getSupplierName();
		result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
		final Object $invoiceNo = this.getInvoiceNo();
		result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
		final Object $fscOrderNo = this.getFscOrderNo();
		result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
		final Object $fscOrderIds = this.getFscOrderIds();
		result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
		final Object $orderCode = this.getOrderCode();
		result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
		final Object $agentUserId = this.getAgentUserId();
		result = result * PRIME + ($agentUserId == null ? 43 : $agentUserId.hashCode());
		final Object $agentUserName = this.getAgentUserName();
		result = result * PRIME + ($agentUserName == null ? 43 : $agentUserName.hashCode());
		final Object $agentDeptId = this.getAgentDeptId();
		result = result * PRIME + ($agentDeptId == null ? 43 : $agentDeptId.hashCode());
		final Object $agentDeptName = this.getAgentDeptName();
		result = result * PRIME + ($agentDeptName == null ? 43 : $agentDeptName.hashCode());
		final Object $invoiceStatus = this.getInvoiceStatus();
		result = result * PRIME + ($invoiceStatus == null ? 43 : $invoiceStatus.hashCode());
		final Object $pushStatus = this.getPushStatus();
		result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
		final Object $orderNo = this.getOrderNo();
		result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
		final Object $refundNo = this.getRefundNo();
		result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
		final Object $buynerName = this.getBuynerName();
		result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
		final Object $refundReasonType = this.getRefundReasonType();
		result = result * PRIME + ($refundReasonType == null ? 43 : $refundReasonType.hashCode());
		final Object $refundStatus = this.getRefundStatus();
		result = result * PRIME + ($refundStatus == null ? 43 : $refundStatus.hashCode());
		final Object $invoiceAmtStart = this.getInvoiceAmtStart();
		// Double.hashCode mixes the upper and lower halves of the bit pattern, consistent with
		// Double.equals. 0.0 hashes to 0 and -0.0 to Integer.MIN_VALUE, so they hash differently
		// just as they compare unequal.
		result = result * PRIME + ($invoiceAmtStart == null ? 43 : $invoiceAmtStart.hashCode());
		final Object $invoiceAmtEnd = this.getInvoiceAmtEnd();
		result = result * PRIME + ($invoiceAmtEnd == null ? 43 : $invoiceAmtEnd.hashCode());
		final Object $invoiceAmt = this.getInvoiceAmt();
		// BigDecimal.hashCode depends on scale as well as on the unscaled value, matching its
		// scale-sensitive equals, so 1.0 and 1.00 contribute different amounts here.
		result = result * PRIME + ($invoiceAmt == null ? 43 : $invoiceAmt.hashCode());
		final Object $billTimeStart = this.getBillTimeStart();
		// Date.hashCode folds the millisecond value, so changing a shared Date after this object
		// was hashed changes the result.
		result = result * PRIME + ($billTimeStart == null ? 43 : $billTimeStart.hashCode());
		final Object $billTimeEnd = this.getBillTimeEnd();
		result = result * PRIME + ($billTimeEnd == null ? 43 : $billTimeEnd.hashCode());
		final Object $billTime = this.getBillTime();
		result = result * PRIME + ($billTime == null ? 43 : $billTime.hashCode());
		final Object $orderInvoiceAmtStart = this.getOrderInvoiceAmtStart();
		result = result * PRIME + ($orderInvoiceAmtStart == null ? 43 : $orderInvoiceAmtStart.hashCode());
		final Object $orderInvoiceAmtEnd = this.getOrderInvoiceAmtEnd();
		result = result * PRIME + ($orderInvoiceAmtEnd == null ? 43 : $orderInvoiceAmtEnd.hashCode());
		final Object $orderInvoiceAmt = this.getOrderInvoiceAmt();
		result = result * PRIME + ($orderInvoiceAmt == null ? 43 : $orderInvoiceAmt.hashCode());
		final Object $makeType = this.getMakeType();
		result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
		final Object $receiveType = this.getReceiveType();
		result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
		final Object $auditedTaskOperIdList = this.getAuditedTaskOperIdList();
		result = result * PRIME + ($auditedTaskOperIdList == null ? 43 : $auditedTaskOperIdList.hashCode());
		final Object $auditedPostIdList = this.getAuditedPostIdList();
		result = result * PRIME + ($auditedPostIdList == null ? 43 : $auditedPostIdList.hashCode());
		final Object $taskOperIdList = this.getTaskOperIdList();
		result = result * PRIME + ($taskOperIdList == null ? 43 : $taskOperIdList.hashCode());
		final Object $auditIdList = this.getAuditIdList();
		result = result * PRIME + ($auditIdList == null ? 43 : $auditIdList.hashCode());
		final Object $purAuditedTaskOperIdList = this.getPurAuditedTaskOperIdList();
		result = result * PRIME + ($purAuditedTaskOperIdList == null ? 43 : $purAuditedTaskOperIdList.hashCode());
		final Object $purAuditedPostIdList = this.getPurAuditedPostIdList();
		result = result * PRIME + ($purAuditedPostIdList == null ? 43 : $purAuditedPostIdList.hashCode());
		final Object $purTaskOperIdList = this.getPurTaskOperIdList();
		result = result * PRIME + ($purTaskOperIdList == null ? 43 : $purTaskOperIdList.hashCode());
		final Object $purAuditIdList = this.getPurAuditIdList();
		result = result * PRIME + ($purAuditIdList == null ? 43 : $purAuditIdList.hashCode());
		final Object $operatorName = this.getOperatorName();
		result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
		final Object $operatorId = this.getOperatorId();
		result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
		final Object $operationName = this.getOperationName();
		result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
		final Object $operationId = this.getOperationId();
		result = result * PRIME + ($operationId == null ? 43 : $operationId.hashCode());
		final Object $refundStatusList = this.getRefundStatusList();
		result = result * PRIME + ($refundStatusList == null ? 43 : $refundStatusList.hashCode());
		final Object $settleType = this.getSettleType();
		result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
		final Object $sumField = this.getSumField();
		result = result * PRIME + ($sumField == null ? 43 : $sumField.hashCode());
		final Object $createUserName = this.getCreateUserName();
		result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
		final Object $buynerNo = this.getBuynerNo();
		result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
		final Object $purStatus = this.getPurStatus();
		result = result * PRIME + ($purStatus == null ? 43 : $purStatus.hashCode());
		final Object $isPushUnify = this.getIsPushUnify();
		result = result * PRIME + ($isPushUnify == null ? 43 : $isPushUnify.hashCode());
		final Object $pushUnifyStatusList = this.getPushUnifyStatusList();
		result = result * PRIME + ($pushUnifyStatusList == null ? 43 : $pushUnifyStatusList.hashCode());
		final Object $orderFlow = this.getOrderFlow();
		result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
		final Object $orderFlows = this.getOrderFlows();
		result = result * PRIME + ($orderFlows == null ? 43 : $orderFlows.hashCode());
		final Object $orderSourceList = this.getOrderSourceList();
		result = result * PRIME + ($orderSourceList == null ? 43 : $orderSourceList.hashCode());
		final Object $refundByNo = this.getRefundByNo();
		result = result * PRIME + ($refundByNo == null ? 43 : $refundByNo.hashCode());
		final Object $claimNo = this.getClaimNo();
		result = result * PRIME + ($claimNo == null ? 43 : $claimNo.hashCode());
		final Object $refundTimeStart = this.getRefundTimeStart();
		result = result * PRIME + ($refundTimeStart == null ? 43 : $refundTimeStart.hashCode());
		final Object $refundTimeEnd = this.getRefundTimeEnd();
		result = result * PRIME + ($refundTimeEnd == null ? 43 : $refundTimeEnd.hashCode());
		final Object $refundAmountStart = this.getRefundAmountStart();
		result = result * PRIME + ($refundAmountStart == null ? 43 : $refundAmountStart.hashCode());
		final Object $refundAmountEnd = this.getRefundAmountEnd();
		result = result * PRIME + ($refundAmountEnd == null ? 43 : $refundAmountEnd.hashCode());
		final Object $tradeMode = this.getTradeMode();
		result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
		final Object $noSettlePlatform = this.getNoSettlePlatform();
		result = result * PRIME + ($noSettlePlatform == null ? 43 : $noSettlePlatform.hashCode());
		final Object $settlePlatform = this.getSettlePlatform();
		result = result * PRIME + ($settlePlatform == null ? 43 : $settlePlatform.hashCode());
		final Object $payerName = this.getPayerName();
		result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
		final Object $payeeName = this.getPayeeName();
		result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
		final Object $userType = this.getUserType();
		result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
		final Object $purStatusList = this.getPurStatusList();
		result = result * PRIME + ($purStatusList == null ? 43 : $purStatusList.hashCode());
		final Object $qrySaleFlag = this.getQrySaleFlag();
		result = result * PRIME + ($qrySaleFlag == null ? 43 : $qrySaleFlag.hashCode());
		final Object $isDownOperateMenu = this.getIsDownOperateMenu();
		result = result * PRIME + ($isDownOperateMenu == null ? 43 : $isDownOperateMenu.hashCode());
		final Object $billStatus = this.getBillStatus();
		result = result * PRIME + ($billStatus == null ? 43 : $billStatus.hashCode());
		final Object $tabId = this.getTabId();
		result = result * PRIME + ($tabId == null ? 43 : $tabId.hashCode());
		final Object $reBusinessTypes = this.getReBusinessTypes();
		result = result * PRIME + ($reBusinessTypes == null ? 43 : $reBusinessTypes.hashCode());
		final Object $pushFinanceStatus = this.getPushFinanceStatus();
		result = result * PRIME + ($pushFinanceStatus == null ? 43 : $pushFinanceStatus.hashCode());
		final Object $arrivalTimeStart = this.getArrivalTimeStart();
		result = result * PRIME + ($arrivalTimeStart == null ? 43 : $arrivalTimeStart.hashCode());
		final Object $arrivalTimeEnd = this.getArrivalTimeEnd();
		result = result * PRIME + ($arrivalTimeEnd == null ? 43 : $arrivalTimeEnd.hashCode());
		final Object $previousHandler = this.getPreviousHandler();
		result = result * PRIME + ($previousHandler == null ? 43 : $previousHandler.hashCode());
		final Object $purArrivalTimeStart = this.getPurArrivalTimeStart();
		result = result * PRIME + ($purArrivalTimeStart == null ? 43 : $purArrivalTimeStart.hashCode());
		final Object $purArrivalTimeEnd = this.getPurArrivalTimeEnd();
		result = result * PRIME + ($purArrivalTimeEnd == null ? 43 : $purArrivalTimeEnd.hashCode());
		final Object $purPreviousHandler = this.getPurPreviousHandler();
		result = result * PRIME + ($purPreviousHandler == null ? 43 : $purPreviousHandler.hashCode());
		final Object $auditState = this.getAuditState();
		result = result * PRIME + ($auditState == null ? 43 : $auditState.hashCode());
		final Object $financeAuditStateList = this.getFinanceAuditStateList();
		result = result * PRIME + ($financeAuditStateList == null ? 43 : $financeAuditStateList.hashCode());
		final Object $refundStateList = this.getRefundStateList();
		result = result * PRIME + ($refundStateList == null ? 43 : $refundStateList.hashCode());
		final Object $financeAuditStatus = this.getFinanceAuditStatus();
		result = result * PRIME + ($financeAuditStatus == null ? 43 : $financeAuditStatus.hashCode());
		final Object $businessType = this.getBusinessType();
		result = result * PRIME + ($businessType == null ? 43 : $businessType.hashCode());
		final Object $qryContractId = this.getQryContractId();
		result = result * PRIME + ($qryContractId == null ? 43 : $qryContractId.hashCode());
		final Object $payOrderIds = this.getPayOrderIds();
		result = result * PRIME + ($payOrderIds == null ? 43 : $payOrderIds.hashCode());
		// There is no call to super.hashCode, so inherited state never changes this number. The
		// result is the running value after the last field, payOrderIds.
		return result;
	}

	/**
	 * Builds one line made of the class name and every field as name=value, in the same order as
	 * equals and hashCode, calling each getter once.
	 */
	@Override
	public String toString() {
		// String concatenation turns null into the text null, so an unset field and a String field
		// holding the four letters null print identically. Lists print as [a, b], and Dates print
		// through Date.toString in the JVM default time zone. Strings appear unquoted, so a value
		// containing ", " can look like a field separator. Inherited fields are not printed.
		return "FscEsQryComRefundListBusiReqBO(payerIds=" + this.getPayerIds() + ", refundIds=" + this.getRefundIds() + ", payeeIds=" + this.getPayeeIds() + ", proOrgId=" + this.getProOrgId() + ", orderType=" + this.getOrderType() + ", busiType=" + this.getBusiType() + ", createUserId=" + this.getCreateUserId() + ", buynerNoList=" + this.getBuynerNoList() + ", approvalFlag=" + this.getApprovalFlag() + ", orderTypeList=" + this.getOrderTypeList() + ", orderBy=" + this.getOrderBy() + ", orderByDesc=" + this.getOrderByDesc() + ", orderSource=" + this.getOrderSource() + ", auditStatus=" + this.getAuditStatus() + ", auditStatusList=" + this.getAuditStatusList() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", invoiceNo=" + this.getInvoiceNo() + ", fscOrderNo=" + this.getFscOrderNo() + ", fscOrderIds=" + this.getFscOrderIds() + ", orderCode=" + this.getOrderCode() + ", agentUserId=" + this.getAgentUserId() + ", agentUserName=" + this.getAgentUserName() + ", agentDeptId=" + this.getAgentDeptId() + ", agentDeptName=" + this.getAgentDeptName() + ", invoiceStatus=" + this.getInvoiceStatus() + ", pushStatus=" + this.getPushStatus() + ", orderNo=" + this.getOrderNo() + ", refundNo=" + this.getRefundNo() + ", buynerName=" + this.getBuynerName() + ", refundReasonType=" + this.getRefundReasonType() + ", refundStatus=" + this.getRefundStatus() + ", invoiceAmtStart=" + this.getInvoiceAmtStart() + ", invoiceAmtEnd=" + this.getInvoiceAmtEnd() + ", invoiceAmt=" + this.getInvoiceAmt() + ", billTimeStart=" + this.getBillTimeStart() + ", billTimeEnd=" + this.getBillTimeEnd() + ", billTime=" + this.getBillTime() + ", orderInvoiceAmtStart=" + this.getOrderInvoiceAmtStart() + ", orderInvoiceAmtEnd=" + this.getOrderInvoiceAmtEnd() + ", orderInvoiceAmt=" + this.getOrderInvoiceAmt() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", auditedTaskOperIdList=" + this.getAuditedTaskOperIdList() + ", auditedPostIdList=" + this.getAuditedPostIdList() + ", taskOperIdList=" + this.getTaskOperIdList() + ", auditIdList=" + this.getAuditIdList() + ", purAuditedTaskOperIdList=" + this.getPurAuditedTaskOperIdList() + ", purAuditedPostIdList=" + this.getPurAuditedPostIdList() + ", purTaskOperIdList=" + this.getPurTaskOperIdList() + ", purAuditIdList=" + this.getPurAuditIdList() + ", operatorName=" + this.getOperatorName() + ", operatorId=" + this.getOperatorId() + ", operationName=" + this.getOperationName() + ", operationId=" + this.getOperationId() + ", refundStatusList=" + this.getRefundStatusList() + ", settleType=" + this.getSettleType() + ", sumField=" + this.getSumField() + ", createUserName=" + this.getCreateUserName() + ", buynerNo=" + this.getBuynerNo() + ", purStatus=" + this.getPurStatus() + ", isPushUnify=" + this.getIsPushUnify() + ", pushUnifyStatusList=" + this.getPushUnifyStatusList() + ", orderFlow=" + this.getOrderFlow() + ", orderFlows=" + this.getOrderFlows() + ", orderSourceList=" + this.getOrderSourceList() + ", refundByNo=" + this.getRefundByNo() + ", claimNo=" + this.getClaimNo() + ", refundTimeStart=" + this.getRefundTimeStart() + ", refundTimeEnd=" + this.getRefundTimeEnd() + ", refundAmountStart=" + this.getRefundAmountStart() + ", refundAmountEnd=" + this.getRefundAmountEnd() + ", tradeMode=" + this.getTradeMode() + ", noSettlePlatform=" + this.getNoSettlePlatform() + ", settlePlatform=" + this.getSettlePlatform() + ", payerName=" + this.getPayerName() + ", payeeName=" + this.getPayeeName() + ", userType=" + this.getUserType() + ", purStatusList=" + this.getPurStatusList() + ", qrySaleFlag=" + this.getQrySaleFlag() + ", isDownOperateMenu=" + this.getIsDownOperateMenu() + ", billStatus=" + this.getBillStatus() + ", tabId=" + this.getTabId() + ", reBusinessTypes=" + this.getReBusinessTypes() + ", pushFinanceStatus=" + this.getPushFinanceStatus() + ", arrivalTimeStart=" + this.getArrivalTimeStart() + ", arrivalTimeEnd=" + this.getArrivalTimeEnd() + ", previousHandler=" + this.getPreviousHandler() + ", purArrivalTimeStart=" + this.getPurArrivalTimeStart() + ", purArrivalTimeEnd=" + this.getPurArrivalTimeEnd() + ", purPreviousHandler=" + this.getPurPreviousHandler() + ", auditState=" + this.getAuditState() + ", financeAuditStateList=" + this.getFinanceAuditStateList() + ", refundStateList=" + this.getRefundStateList() + ", financeAuditStatus=" + this.getFinanceAuditStatus() + ", businessType=" + this.getBusinessType() + ", qryContractId=" + this.getQryContractId() + ", payOrderIds=" + this.getPayOrderIds() + ")";
	}
}
