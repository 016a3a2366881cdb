/*
 * Holds the detail returned for one settlement bill as a plain value object. It is a flat set of
 * nullable order, party, payment, contract and organisation fields plus six lists, each read and
 * written only through its own getter and setter. Nothing here is computed, validated or
 * defaulted: every field, lists included, starts null and keeps whatever reference a setter last
 * stored. equals, hashCode and toString each read every field declared in this class through its
 * getter, in declaration order, so the three agree with each other. Fields inherited from
 * FscRspBaseBO are not read by any of them.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscPayInfoBO;
import com.zenronix.fsc.bo.FscPaymentWriteOffBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description:统一结算的结算建单详情
 */
public class FscUnfiySettleBillOrderQryFscInfoAbilityRspBO extends FscRspBaseBO {
	/**
	 * Java serialization compares this value between the side that wrote an instance and the side
	 * that reads it. Changing it makes data written under the old value fail to deserialize with
	 * InvalidClassException. Leaving it fixed lets fields added later simply read back as null
	 * from older data.
	 */
	private static final long serialVersionUID = -2094921640058536139L;

	/**
	 * 订单id
	 */
	private Long fscOrderId;
	/**
	 * 订单编号
	 */
	private String fscOrderNo;
	/**
	 * 结算单类型 1结算  2支付单
	 */
	private Integer makeType;
	/**
	 * 收票方 1购方 2销方
	 */
	private Integer receiveType;
	/**
	 * 订单流向
	 */
	private Integer orderFlow;
	/**
	 * 订单来源
	 */
	private String orderSource;
	/**
	 * 销方id
	 */
	private Long supplierId;
	/**
	 * 销方名称
	 */
	private String supplierName;
	/**
	 * 购方id
	 */
	private Long purchaserId;
	/**
	 * 订单总金额
	 */
	private BigDecimal totalCharge;

	/**
	 * 商品信息列表
	 */
	private List<FscUnfiySettleOrderInfoBO> fscUnfiySettleOrderInfoBOList;
	/**
	 * Holds invoice-pool entries as FscInvoicePoolBO objects even though the name ends in PO. The
	 * getter and setter use the same PO spelling, so any mapping keyed on the property name must
	 * use fscInvoicePoolPOList. It is separate from invoiceIds, and nothing in this class keeps
	 * the two in step.
	 */
	private List<FscInvoicePoolBO> fscInvoicePoolPOList;
	/**
	 * 付款信息
	 */
	private List<FscPayInfoBO> fscPayInfoBOList;
	/**
	 * 发票池Id列表（发票池查询用）
	 */
	private List<Long> invoiceIds;

	/**
	 * 编制类型 1 对外统一结算结算建单   2对内统一结算结算建单
	 */
	private Integer relType;
	/**
	 * //收款账户名
	 */
	private String payeeAccountName;
	/**
	 * //收款方id
	 */
	private Long payeeId;
	/**
	 * //收款方名称
	 */
	private String payeeName;
	/**
	 * 付款方id
	 */
	private Long payerId;
	/**
	 * 付款方名称
	 */
	private String payerName;
	/**
	 * 付款方类型
	 */
	private Integer payType;
	/**
	 * 编制结算动作
	 */
	private Integer buildAction;
	/**
	 * 购方编号
	 */
	private String buynerNo;
	/**
	 * 购方名称
	 */
	private String buynerName;
	/**
	 * 操作人
	 */
	private Long operatorId;
	/**
	 * Sits beside operatorId, but no relation between the two is enforced. It is a free String,
	 * compared and printed like every other field.
	 */
	private String operationNo;

	/**
	 * 备注
	 */
	private String remark;
	/**
	 * 可收票比例
	 */
	private BigDecimal shouldPayRatio;
	/**
	 * 附件列表
	 */
	private List<AttachmentBO> attachmentList;

	/**
	 * 栏目编码
	 */
	private String colmunCode;
	/**
	 * 栏目名称
	 */
	private String colmunName;
	/**
	 * 部门id
	 */
	private Long ownDeptId;
	/**
	 * 操作人所属部门
	 */
	private String ownDeptName;
	/**
	 * 操作人所属单位编码
	 */
	private String orgCodeIn;

	/**
	 * 职能账户id
	 */
	private String funcAccountId;

	/**
	 * 职能账户名称
	 */
	private String funcAccountName;
	/**
	 * 合同编码
	 */
	private String contractCode;
	/**
	 * 合同名称
	 */
	private String contractName;
	/**
	 * 合同id
	 */
	private Long contractId;
	/**
	 * 本次支付金额
	 */
	private BigDecimal thisPayAmount;
	/**
	 * 本次核销金额
	 */
	private BigDecimal thisWriteOffAmount;
	/**
	 * 付款账户（收款账户）
	 */
	private String payeeBankAccount;
	/**
	 * 付款账户（收款账户）银行
	 */
	private String payeeBankName;
	/**
	 * 付款方式
	 */
	private String payMethod;
	/**
	 * 付款方式
	 */
	private String payMethodStr;
	/**
	 * 财务支付单ID
	 */
	private Long fscPayOrderId;

	/**
	 * 付款信息核销明细
	 */
	private List<FscPaymentWriteOffBO> fscPaymentWriteOffBOList;

	/**
	 * 付款日期
	 */
	private Date payDate;

	/**
	 * 付款方式
	 */
	private Integer paymentMethod;

	/**
	 * 付款方式
	 */
	private String paymentMethodStr;
	/**
	 * 本单位id
	 */
	private Long ownOrgId;
	/**
	 * 本单位名称
	 */
	private String ownOrgName;
	/**
	 * 订单业务类型code
	 */
	private String orderBusiType;
	/**
	 * 订单业务类型名称
	 */
	private String orderBusiTypeStr;
	/**
	 * 建单人
	 */
	private String createOperName;
	/**
	 * 建单日期
	 */
	private Date signApplyTime;
	/**
	 * 操作人名称
	 */
	private String operatorName;

	/**
	 * Returns the stored Long as is, or null when it was never set. Like every getter here, it is
	 * also what equals, hashCode and toString read, so a subclass that overrides it changes how
	 * instances compare and print.
	 */
	public Long getFscOrderId() {
		return fscOrderId;
	}

	/**
	 * The number and the id above are independent fields. A response may carry one without the
	 * other, and equals checks each separately.
	 */
	public String getFscOrderNo() {
		return fscOrderNo;
	}

	/**
	 * Returns the boxed code unchanged. Auto-unboxing a null Integer, for example in a switch or
	 * an int comparison, throws NullPointerException, so callers should check for null first.
	 */
	public Integer getMakeType() {
		return makeType;
	}

	/**
	 * No check limits the value to the codes named on the field; any Integer, including null,
	 * passes through untouched.
	 */
	public Integer getReceiveType() {
		return receiveType;
	}

	/**
	 * The class attaches no meaning or range to this Integer. Any interpretation lives with the
	 * callers that set and read it.
	 */
	public Integer getOrderFlow() {
		return orderFlow;
	}

	/**
	 * Unlike orderFlow, this is a String, so equals compares it as exact, case-sensitive text.
	 */
	public String getOrderSource() {
		return orderSource;
	}

	/**
	 * supplierId and supplierName are set separately and never reconciled here. A response can
	 * hold an id whose name is null or refers to something else.
	 */
	public Long getSupplierId() {
		return supplierId;
	}

	public String getSupplierName() {
		return supplierName;
	}

	/**
	 * There is no purchaser name beside this id. buynerNo and buynerName further down are separate
	 * fields that this class does not link to it.
	 */
	public Long getPurchaserId() {
		return purchaserId;
	}

	public BigDecimal getTotalCharge() {
		return totalCharge;
	}

	/**
	 * Returns the stored list itself, not a copy, and returns null until the setter has been
	 * called. Adding to or removing from the returned list changes this object and therefore its
	 * hashCode.
	 */
	public List<FscUnfiySettleOrderInfoBO> getFscUnfiySettleOrderInfoBOList() {
		return fscUnfiySettleOrderInfoBOList;
	}

	/**
	 * Returns the stored reference in the same way as the other list getters, under the PO
	 * spelling the field uses.
	 */
	public List<FscInvoicePoolBO> getFscInvoicePoolPOList() {
		return fscInvoicePoolPOList;
	}

	/**
	 * Shares the list reference with whoever set it, so an edit made through either side is seen
	 * by both.
	 */
	public List<FscPayInfoBO> getFscPayInfoBOList() {
		return fscPayInfoBOList;
	}

	/**
	 * Null and empty are different states here. An unset list returns null, and equals treats a
	 * null list and an empty list as unequal.
	 */
	public List<Long> getInvoiceIds() {
		return invoiceIds;
	}

	/**
	 * Comparing two Integer codes with == only works reliably inside the Integer cache range of
	 * -128 to 127, so comparisons should use equals.
	 */
	public Integer getRelType() {
		return relType;
	}

	public String getPayeeAccountName() {
		return payeeAccountName;
	}

	/**
	 * The payee and payer fields are stored independently of supplierId and purchaserId; no code
	 * here copies one set into the other.
	 */
	public Long getPayeeId() {
		return payeeId;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public Long getPayerId() {
		return payerId;
	}

	/**
	 * Plain accessor. The name is not derived from payerId and may be null while the id is set.
	 */
	public String getPayerName() {
		return payerName;
	}

	/**
	 * Returned unchanged; no constraint ties this code to payerId or payerName.
	 */
	public Integer getPayType() {
		return payType;
	}

	public Integer getBuildAction() {
		return buildAction;
	}

	public String getBuynerNo() {
		return buynerNo;
	}

	public String getBuynerName() {
		return buynerName;
	}

	/**
	 * operatorId, operatorName and operationNo are three unrelated fields as far as this class
	 * goes. Each must be set on its own.
	 */
	public Long getOperatorId() {
		return operatorId;
	}

	public String getOperationNo() {
		return operationNo;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * No range is enforced on the ratio. Whatever BigDecimal the setter received is returned,
	 * including a negative value, a value above one, or null.
	 */
	public BigDecimal getShouldPayRatio() {
		return shouldPayRatio;
	}

	/**
	 * Returns the caller's list reference; null until set.
	 */
	public List<AttachmentBO> getAttachmentList() {
		return attachmentList;
	}

	public String getColmunCode() {
		return colmunCode;
	}

	public String getColmunName() {
		return colmunName;
	}

	/**
	 * ownDeptId and ownDeptName are not linked. Setting one leaves the other as it was.
	 */
	public Long getOwnDeptId() {
		return ownDeptId;
	}

	public String getOwnDeptName() {
		return ownDeptName;
	}

	public String getOrgCodeIn() {
		return orgCodeIn;
	}

	/**
	 * Unlike the other ids, which are Long, this one is a String, so equality is by text: "7" and
	 * "07" are different values.
	 */
	public String getFuncAccountId() {
		return funcAccountId;
	}

	public String getFuncAccountName() {
		return funcAccountName;
	}

	public String getContractCode() {
		return contractCode;
	}

	public String getContractName() {
		return contractName;
	}

	/**
	 * contractId, contractCode and contractName are independent. equals needs all three to match,
	 * so two responses with the same id but different names are unequal.
	 */
	public Long getContractId() {
		return contractId;
	}

	/**
	 * This amount is not tied to totalCharge or to the write-off list, and nothing here checks
	 * that it fits within either.
	 */
	public BigDecimal getThisPayAmount() {
		return thisPayAmount;
	}

	/**
	 * Returned with the scale it was set with. That scale affects equals and hashCode, not just
	 * how the amount prints.
	 */
	public BigDecimal getThisWriteOffAmount() {
		return thisWriteOffAmount;
	}

	/**
	 * Kept exactly as set, including any spaces or separators; there is no format check.
	 */
	public String getPayeeBankAccount() {
		return payeeBankAccount;
	}

	public String getPayeeBankName() {
		return payeeBankName;
	}

	/**
	 * payMethod is a String code, while paymentMethod further down is an Integer, and each has its
	 * own Str companion. The class never derives one from another, so a caller must fill each pair
	 * it needs.
	 */
	public String getPayMethod() {
		return payMethod;
	}

	public String getPayMethodStr() {
		return payMethodStr;
	}

	/**
	 * Separate from fscOrderId. Both can be set at once, and equals compares them as two fields.
	 */
	public Long getFscPayOrderId() {
		return fscPayOrderId;
	}

	/**
	 * Returns the stored write-off list by reference, or null when unset; the list is not summed
	 * or checked against thisWriteOffAmount.
	 */
	public List<FscPaymentWriteOffBO> getFscPaymentWriteOffBOList() {
		return fscPaymentWriteOffBOList;
	}

	/**
	 * Returns the same Date instance that was stored. Date is mutable, so calling setTime on the
	 * result changes this object's payDate and its hash.
	 */
	public Date getPayDate() {
		return payDate;
	}

	/**
	 * Integer counterpart to the String payMethod. Unboxing a null value here throws
	 * NullPointerException.
	 */
	public Integer getPaymentMethod() {
		return paymentMethod;
	}

	public String getPaymentMethodStr() {
		return paymentMethodStr;
	}

	/**
	 * ownOrgId and ownOrgName move independently, as do orgCodeIn and ownDeptId. None of these is
	 * derived from another here.
	 */
	public Long getOwnOrgId() {
		return ownOrgId;
	}

	public String getOwnOrgName() {
		return ownOrgName;
	}

	/**
	 * orderBusiTypeStr is not computed from this code. Both are whatever the caller stored.
	 */
	public String getOrderBusiType() {
		return orderBusiType;
	}

	public String getOrderBusiTypeStr() {
		return orderBusiTypeStr;
	}

	/**
	 * createOperName and operatorName are separate fields and can hold different names.
	 */
	public String getCreateOperName() {
		return createOperName;
	}

	/**
	 * Also returns a mutable Date by reference, with the same sharing effect as payDate.
	 */
	public Date getSignApplyTime() {
		return signApplyTime;
	}

	/**
	 * Last getter in declaration order, and therefore the last field equals and hashCode reach.
	 */
	public String getOperatorName() {
		return operatorName;
	}

	/**
	 * Stores the argument without any check; passing null clears the value. The same holds for
	 * every setter below.
	 */
	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setFscOrderNo(String fscOrderNo) {
		this.fscOrderNo = fscOrderNo;
	}

	/**
	 * Accepts any Integer, not only the codes listed on the field. An out-of-range value is stored
	 * and returned as given.
	 */
	public void setMakeType(Integer makeType) {
		this.makeType = makeType;
	}

	public void setReceiveType(Integer receiveType) {
		this.receiveType = receiveType;
	}

	public void setOrderFlow(Integer orderFlow) {
		this.orderFlow = orderFlow;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public void setPurchaserId(Long purchaserId) {
		this.purchaserId = purchaserId;
	}

	/**
	 * Stores the BigDecimal as given, with no rounding or scale change. BigDecimal is immutable,
	 * so sharing the reference with the caller cannot alter the value later.
	 */
	public void setTotalCharge(BigDecimal totalCharge) {
		this.totalCharge = totalCharge;
	}

	/**
	 * Keeps the caller's list reference rather than copying it. Later changes the caller makes to
	 * that list appear here, in equals and in hashCode.
	 */
	public void setFscUnfiySettleOrderInfoBOList(
			List<FscUnfiySettleOrderInfoBO> fscUnfiySettleOrderInfoBOList) {
		this.fscUnfiySettleOrderInfoBOList = fscUnfiySettleOrderInfoBOList;
	}

	/**
	 * Setter name keeps the PO spelling, matching the getter and the field.
	 */
	public void setFscInvoicePoolPOList(List<FscInvoicePoolBO> fscInvoicePoolPOList) {
		this.fscInvoicePoolPOList = fscInvoicePoolPOList;
	}

	public void setFscPayInfoBOList(List<FscPayInfoBO> fscPayInfoBOList) {
		this.fscPayInfoBOList = fscPayInfoBOList;
	}

	/**
	 * Passing an empty list and passing null leave different states, and equals tells them apart.
	 */
	public void setInvoiceIds(List<Long> invoiceIds) {
		this.invoiceIds = invoiceIds;
	}

	public void setRelType(Integer relType) {
		this.relType = relType;
	}

	public void setPayeeAccountName(String payeeAccountName) {
		this.payeeAccountName = payeeAccountName;
	}

	public void setPayeeId(Long payeeId) {
		this.payeeId = payeeId;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public void setPayerId(Long payerId) {
		this.payerId = payerId;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	public void setPayType(Integer payType) {
		this.payType = payType;
	}

	public void setBuildAction(Integer buildAction) {
		this.buildAction = buildAction;
	}

	public void setBuynerNo(String buynerNo) {
		this.buynerNo = buynerNo;
	}

	public void setBuynerName(String buynerName) {
		this.buynerName = buynerName;
	}

	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

	public void setOperationNo(String operationNo) {
		this.operationNo = operationNo;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * No rounding, scale adjustment or range check is applied to the ratio.
	 */
	public void setShouldPayRatio(BigDecimal shouldPayRatio) {
		this.shouldPayRatio = shouldPayRatio;
	}

	public void setAttachmentList(List<AttachmentBO> attachmentList) {
		this.attachmentList = attachmentList;
	}

	public void setColmunCode(String colmunCode) {
		this.colmunCode = colmunCode;
	}

	public void setColmunName(String colmunName) {
		this.colmunName = colmunName;
	}

	public void setOwnDeptId(Long ownDeptId) {
		this.ownDeptId = ownDeptId;
	}

	public void setOwnDeptName(String ownDeptName) {
		this.ownDeptName = ownDeptName;
	}

	public void setOrgCodeIn(String orgCodeIn) {
		this.orgCodeIn = orgCodeIn;
	}

	/**
	 * Takes a String, unlike the Long setters for the other ids. Numeric input must be converted
	 * by the caller.
	 */
	public void setFuncAccountId(String funcAccountId) {
		this.funcAccountId = funcAccountId;
	}

	public void setFuncAccountName(String funcAccountName) {
		this.funcAccountName = funcAccountName;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	/**
	 * No sign or upper-bound check; a negative amount is stored as given.
	 */
	public void setThisPayAmount(BigDecimal thisPayAmount) {
		this.thisPayAmount = thisPayAmount;
	}

	public void setThisWriteOffAmount(BigDecimal thisWriteOffAmount) {
		this.thisWriteOffAmount = thisWriteOffAmount;
	}

	public void setPayeeBankAccount(String payeeBankAccount) {
		this.payeeBankAccount = payeeBankAccount;
	}

	public void setPayeeBankName(String payeeBankName) {
		this.payeeBankName = payeeBankName;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public void setPayMethodStr(String payMethodStr) {
		this.payMethodStr = payMethodStr;
	}

	public void setFscPayOrderId(Long fscPayOrderId) {
		this.fscPayOrderId = fscPayOrderId;
	}

	/**
	 * Stores the list reference; entries are neither validated nor copied.
	 */
	public void setFscPaymentWriteOffBOList(List<FscPaymentWriteOffBO> fscPaymentWriteOffBOList) {
		this.fscPaymentWriteOffBOList = fscPaymentWriteOffBOList;
	}

	/**
	 * The Date is stored by reference. A caller that reuses and mutates one Date for several
	 * responses changes all of them.
	 */
	public void setPayDate(Date payDate) {
		this.payDate = payDate;
	}

	/**
	 * Sets only the Integer form. paymentMethodStr and the String payMethod pair keep their own
	 * values.
	 */
	public void setPaymentMethod(Integer paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setPaymentMethodStr(String paymentMethodStr) {
		this.paymentMethodStr = paymentMethodStr;
	}

	public void setOwnOrgId(Long ownOrgId) {
		this.ownOrgId = ownOrgId;
	}

	public void setOwnOrgName(String ownOrgName) {
		this.ownOrgName = ownOrgName;
	}

	public void setOrderBusiType(String orderBusiType) {
		this.orderBusiType = orderBusiType;
	}

	public void setOrderBusiTypeStr(String orderBusiTypeStr) {
		this.orderBusiTypeStr = orderBusiTypeStr;
	}

	public void setCreateOperName(String createOperName) {
		this.createOperName = createOperName;
	}

	/**
	 * Stored by reference like payDate, so later mutation of the passed Date shows up here.
	 */
	public void setSignApplyTime(Date signApplyTime) {
		this.signApplyTime = signApplyTime;
	}

	/**
	 * Returns void like every setter here, so calls cannot be chained.
	 */
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	/**
	 * Compares field by field through the getters and returns false at the first difference. Two
	 * fields match when both are null, or when the first value's own equals accepts the second;
	 * one null and one non-null never match.
	 */
	@Override
	public boolean equals(final Object o) {
		// Same-reference shortcut that skips every per-field comparison.
		if (o == this) return true;
		// Rejects null and any object that is neither this class nor a subclass. instanceof is
		// false for null, so no separate null check is needed.
		if (!(o instanceof FscUnfiySettleBillOrderQryFscInfoAbilityRspBO)) return false;
		final FscUnfiySettleBillOrderQryFscInfoAbilityRspBO other = (FscUnfiySettleBillOrderQryFscInfoAbilityRspBO) o;
		// Asks the other object whether it accepts this class. A subclass that overrides canEqual
		// to require its own type makes this return false, so a.equals(b) and b.equals(a) agree.
		if (!other.canEqual((Object) this)) return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		// The pattern used for every field below: if this value is null, the other must be null
		// too; otherwise this value's equals decides. Example: null against 5L gives false, null
		// against null moves on, and 5L against 5L moves on.
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		final Object this$fscOrderNo = this.getFscOrderNo();
		final Object other$fscOrderNo = other.getFscOrderNo();
		if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
			return false;
		final Object this$makeType = this.getMakeType();
		final Object other$makeType = other.getMakeType();
		if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
		final Object this$receiveType = this.getReceiveType();
		final Object other$receiveType = other.getReceiveType();
		if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
			return false;
		final Object this$orderFlow = this.getOrderFlow();
		final Object other$orderFlow = other.getOrderFlow();
		if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
		final Object this$orderSource = this.getOrderSource();
		final Object other$orderSource = other.getOrderSource();
		if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
			return false;
		final Object this$supplierId = this.getSupplierId();
		final Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
			return false;
		final Object this$supplierName = this.getSupplierName();
		final Object other$supplierName = other.getSupplierName();
		if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
			return false;
		final Object this$purchaserId = this.getPurchaserId();
		final Object other$purchaserId = other.getPurchaserId();
		if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
			return false;
		final Object this$totalCharge = this.getTotalCharge();
		final Object other$totalCharge = other.getTotalCharge();
		// BigDecimal.equals counts scale, so totals of 100.0 and 100.00 make two responses unequal
		// even though compareTo would call the amounts the same.
		if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
			return false;
		final Object this$fscUnfiySettleOrderInfoBOList = this.getFscUnfiySettleOrderInfoBOList();
		final Object other$fscUnfiySettleOrderInfoBOList = other.getFscUnfiySettleOrderInfoBOList();
		// List.equals compares size first and then elements pairwise in order, each by its own
		// equals. The same items in a different order make the responses unequal.
		if (this$fscUnfiySettleOrderInfoBOList == null ? other$fscUnfiySettleOrderInfoBOList != null : !this$fscUnfiySettleOrderInfoBOList.equals(other$fscUnfiySettleOrderInfoBOList))
			return false;
		final Object this$fscInvoicePoolPOList = this.getFscInvoicePoolPOList();
		final Object other$fscInvoicePoolPOList = other.getFscInvoicePoolPOList();
		if (this$fscInvoicePoolPOList == null ? other$fscInvoicePoolPOList != null : !this$fscInvoicePoolPOList.equals(other$fscInvoicePoolPOList))
			return false;
		final Object this$fscPayInfoBOList = this.getFscPayInfoBOList();
		final Object other$fscPayInfoBOList = other.getFscPayInfoBOList();
		if (this$fscPayInfoBOList == null ? other$fscPayInfoBOList != null : !this$fscPayInfoBOList.equals(other$fscPayInfoBOList))
			return false;
		final Object this$invoiceIds = this.getInvoiceIds();
		final Object other$invoiceIds = other.getInvoiceIds();
		// With Long elements, [1, 2] matches [1, 2] but not [2, 1], and an empty list never
		// matches null.
		if (this$invoiceIds == null ? other$invoiceIds != null : !this$invoiceIds.equals(other$invoiceIds))
			return false;
		final Object this$relType = this.getRelType();
		final Object other$relType = other.getRelType();
		if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) return false;
		final Object this$payeeAccountName = this.getPayeeAccountName();
		final Object other$payeeAccountName = other.getPayeeAccountName();
		if (this$payeeAccountName == null ? other$payeeAccountName != null : !this$payeeAccountName.equals(other$payeeAccountName))
			return false;
		final Object this$payeeId = this.getPayeeId();
		final Object other$payeeId = other.getPayeeId();
		if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
		final Object this$payeeName = this.getPayeeName();
		final Object other$payeeName = other.getPayeeName();
		if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
		final Object this$payerId = this.getPayerId();
		final Object other$payerId = other.getPayerId();
		if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
		final Object this$payerName = this.getPayerName();
		final Object other$payerName = other.getPayerName();
		if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
		final Object this$payType = this.getPayType();
		final Object other$payType = other.getPayType();
		if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
		final Object this$buildAction = this.getBuildAction();
		final Object other$buildAction = other.getBuildAction();
		if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction))
			return false;
		final Object this$buynerNo = this.getBuynerNo();
		final Object other$buynerNo = other.getBuynerNo();
		if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
		final Object this$buynerName = this.getBuynerName();
		final Object other$buynerName = other.getBuynerName();
		if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
			return false;
		final Object this$operatorId = this.getOperatorId();
		final Object other$operatorId = other.getOperatorId();
		if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
			return false;
		final Object this$operationNo = this.getOperationNo();
		final Object other$operationNo = other.getOperationNo();
		if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo))
			return false;
		final Object this$remark = this.getRemark();
		final Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
		final Object this$shouldPayRatio = this.getShouldPayRatio();
		final Object other$shouldPayRatio = other.getShouldPayRatio();
		// Scale matters here as for totalCharge: a ratio of 0.5 does not equal one of 0.50.
		if (this$shouldPayRatio == null ? other$shouldPayRatio != null : !this$shouldPayRatio.equals(other$shouldPayRatio))
			return false;
		final Object this$attachmentList = this.getAttachmentList();
		final Object other$attachmentList = other.getAttachmentList();
		if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
			return false;
		final Object this$colmunCode = this.getColmunCode();
		final Object other$colmunCode = other.getColmunCode();
		if (this$colmunCode == null ? other$colmunCode != null : !this$colmunCode.equals(other$colmunCode))
			return false;
		final Object this$colmunName = this.getColmunName();
		final Object other$colmunName = other.getColmunName();
		if (this$colmunName == null ? other$colmunName != null : !this$colmunName.equals(other$colmunName))
			return false;
		final Object this$ownDeptId = this.getOwnDeptId();
		final Object other$ownDeptId = other.getOwnDeptId();
		if (this$ownDeptId == null ? other$ownDeptId != null : !this$ownDeptId.equals(other$ownDeptId))
			return false;
		final Object this$ownDeptName = this.getOwnDeptName();
		final Object other$ownDeptName = other.getOwnDeptName();
		if (this$ownDeptName == null ? other$ownDeptName != null : !this$ownDeptName.equals(other$ownDeptName))
			return false;
		final Object this$orgCodeIn = this.getOrgCodeIn();
		final Object other$orgCodeIn = other.getOrgCodeIn();
		if (this$orgCodeIn == null ? other$orgCodeIn != null : !this$orgCodeIn.equals(other$orgCodeIn))
			return false;
		final Object this$funcAccountId = this.getFuncAccountId();
		final Object other$funcAccountId = other.getFuncAccountId();
		if (this$funcAccountId == null ? other$funcAccountId != null : !this$funcAccountId.equals(other$funcAccountId))
			return false;
		final Object this$funcAccountName = this.getFuncAccountName();
		final Object other$funcAccountName = other.getFuncAccountName();
		if (this$funcAccountName == null ? other$funcAccountName != null : !this$funcAccountName.equals(other$funcAccountName))
			return false;
		final Object this$contractCode = this.getContractCode();
		final Object other$contractCode = other.getContractCode();
		if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
			return false;
		final Object this$contractName = this.getContractName();
		final Object other$contractName = other.getContractName();
		if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
			return false;
		final Object this$contractId = this.getContractId();
		final Object other$contractId = other.getContractId();
		if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
			return false;
		final Object this$thisPayAmount = this.getThisPayAmount();
		final Object other$thisPayAmount = other.getThisPayAmount();
		// Another BigDecimal, compared with scale included, so 10 and 10.00 are different pay
		// amounts.
		if (this$thisPayAmount == null ? other$thisPayAmount != null : !this$thisPayAmount.equals(other$thisPayAmount))
			return false;
		final Object this$thisWriteOffAmount = this.getThisWriteOffAmount();
		final Object other$thisWriteOffAmount = other.getThisWriteOffAmount();
		if (this$thisWriteOffAmount == null ? other$thisWriteOffAmount != null : !this$thisWriteOffAmount.equals(other$thisWriteOffAmount))
			return false;
		final Object this$payeeBankAccount = this.getPayeeBankAccount();
		final Object other$payeeBankAccount = other.getPayeeBankAccount();
		if (this$payeeBankAccount == null ? other$payeeBankAccount != null : !this$payeeBankAccount.equals(other$payeeBankAccount))
			return false;
		final Object this$payeeBankName = this.getPayeeBankName();
		final Object other$payeeBankName = other.getPayeeBankName();
		if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName))
			return false;
		final Object this$payMethod = this.getPayMethod();
		final Object other$payMethod = other.getPayMethod();
		if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
		final Object this$payMethodStr = this.getPayMethodStr();
		final Object other$payMethodStr = other.getPayMethodStr();
		if (this$payMethodStr == null ? other$payMethodStr != null : !this$payMethodStr.equals(other$payMethodStr))
			return false;
		final Object this$fscPayOrderId = this.getFscPayOrderId();
		final Object other$fscPayOrderId = other.getFscPayOrderId();
		if (this$fscPayOrderId == null ? other$fscPayOrderId != null : !this$fscPayOrderId.equals(other$fscPayOrderId))
			return false;
		final Object this$fscPaymentWriteOffBOList = this.getFscPaymentWriteOffBOList();
		final Object other$fscPaymentWriteOffBOList = other.getFscPaymentWriteOffBOList();
		if (this$fscPaymentWriteOffBOList == null ? other$fscPaymentWriteOffBOList != null : !this$fscPaymentWriteOffBOList.equals(other$fscPaymentWriteOffBOList))
			return false;
		final Object this$payDate = this.getPayDate();
		final Object other$payDate = other.getPayDate();
		// Date.equals compares the millisecond values from getTime, so two dates on the same day
		// but at different times are unequal.
		if (this$payDate == null ? other$payDate != null : !this$payDate.equals(other$payDate)) return false;
		final Object this$paymentMethod = this.getPaymentMethod();
		final Object other$paymentMethod = other.getPaymentMethod();
		if (this$paymentMethod == null ? other$paymentMethod != null : !this$paymentMethod.equals(other$paymentMethod))
			return false;
		final Object this$paymentMethodStr = this.getPaymentMethodStr();
		final Object other$paymentMethodStr = other.getPaymentMethodStr();
		if (this$paymentMethodStr == null ? other$paymentMethodStr != null : !this$paymentMethodStr.equals(other$paymentMethodStr))
			return false;
		final Object this$ownOrgId = this.getOwnOrgId();
		final Object other$ownOrgId = other.getOwnOrgId();
		if (this$ownOrgId == null ? other$ownOrgId != null : !this$ownOrgId.equals(other$ownOrgId)) return false;
		final Object this$ownOrgName = this.getOwnOrgName();
		final Object other$ownOrgName = other.getOwnOrgName();
		if (this$ownOrgName == null ? other$ownOrgName != null : !this$ownOrgName.equals(other$ownOrgName))
			return false;
		final Object this$orderBusiType = this.getOrderBusiType();
		final Object other$orderBusiType = other.getOrderBusiType();
		if (this$orderBusiType == null ? other$orderBusiType != null : !this$orderBusiType.equals(other$orderBusiType))
			return false;
		final Object this$orderBusiTypeStr = this.getOrderBusiTypeStr();
		final Object other$orderBusiTypeStr = other.getOrderBusiTypeStr();
		if (this$orderBusiTypeStr == null ? other$orderBusiTypeStr != null : !this$orderBusiTypeStr.equals(other$orderBusiTypeStr))
			return false;
		final Object this$createOperName = this.getCreateOperName();
		final Object other$createOperName = other.getCreateOperName();
		if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
			return false;
		final Object this$signApplyTime = this.getSignApplyTime();
		final Object other$signApplyTime = other.getSignApplyTime();
		if (this$signApplyTime == null ? other$signApplyTime != null : !this$signApplyTime.equals(other$signApplyTime))
			return false;
		final Object this$operatorName = this.getOperatorName();
		final Object other$operatorName = other.getOperatorName();
		if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
			return false;
		// Reached only after every field matched. Inherited FscRspBaseBO fields were not
		// consulted, so two responses that differ only in those still compare equal.
		return true;
	}

	/**
	 * Returns true for any instance of this class, subclasses included. equals calls it on the
	 * other object, so overriding it in a subclass is how that subclass refuses equality with
	 * plain instances.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscUnfiySettleBillOrderQryFscInfoAbilityRspBO;
	}

	/**
	 * Folds every field into one int in the same order equals compares them. Objects equal under
	 * equals therefore get equal hashes, provided the stored values keep the usual agreement
	 * between their own equals and hashCode.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Trace for an object whose fields are all null: after the first field, 1*59+43 = 102;
		// after the second, 102*59+43 = 6061. Each further field multiplies again.
		int result = 1;
		final Object $fscOrderId = this.getFscOrderId();
		// A null field adds 43 rather than 0, so null hashes differently from a value whose
		// hashCode is 0, such as the Long 0.
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $fscOrderNo = this.getFscOrderNo();
		result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
		final Object $makeType = this.getMakeType();
		result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
		final Object $receiveType = this.getReceiveType();
		result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
		final Object $orderFlow = this.getOrderFlow();
		result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
		final Object $orderSource = this.getOrderSource();
		result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
		final Object $supplierId = this.getSupplierId();
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		final Object $supplierName = this.getSupplierName();
		result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
		final Object $purchaserId = this.getPurchaserId();
		result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
		final Object $totalCharge = this.getTotalCharge();
		// BigDecimal.hashCode also depends on scale, which keeps it consistent with equals: 1.0
		// and 1.00 hash differently.
		result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
		final Object $fscUnfiySettleOrderInfoBOList = this.getFscUnfiySettleOrderInfoBOList();
		// List.hashCode combines element hashes in order. Mutating a stored list after this object
		// is used as a HashMap key or HashSet member leaves it in the wrong bucket.
		result = result * PRIME + ($fscUnfiySettleOrderInfoBOList == null ? 43 : $fscUnfiySettleOrderInfoBOList.hashCode());
		final Object $fscInvoicePoolPOList = this.getFscInvoicePoolPOList();
		result = result * PRIME + ($fscInvoicePoolPOList == null ? 43 : $fscInvoicePoolPOList.hashCode());
		final Object $fscPayInfoBOList = this.getFscPayInfoBOList();
		result = result * PRIME + ($fscPayInfoBOList == null ? 43 : $fscPayInfoBOList.hashCode());
		final Object $invoiceIds = this.getInvoiceIds();
		result = result * PRIME + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
		final Object $relType = this.getRelType();
		result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
		final Object $payeeAccountName = this.getPayeeAccountName();
		result = result * PRIME + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
		final Object $payeeId = this.getPayeeId();
		result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
		final Object $payeeName = this.getPayeeName();
		result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
		final Object $payerId = this.getPayerId();
		result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
		final Object $payerName = this.getPayerName();
		result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
		final Object $payType = this.getPayType();
		result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
		final Object $buildAction = this.getBuildAction();
		result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
		final Object $buynerNo = this.getBuynerNo();
		result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
		final Object $buynerName = this.getBuynerName();
		result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
		final Object $operatorId = this.getOperatorId();
		result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
		final Object $operationNo = this.getOperationNo();
		result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
		final Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		final Object $shouldPayRatio = this.getShouldPayRatio();
		result = result * PRIME + ($shouldPayRatio == null ? 43 : $shouldPayRatio.hashCode());
		final Object $attachmentList = this.getAttachmentList();
		result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
		final Object $colmunCode = this.getColmunCode();
		result = result * PRIME + ($colmunCode == null ? 43 : $colmunCode.hashCode());
		final Object $colmunName = this.getColmunName();
		result = result * PRIME + ($colmunName == null ? 43 : $colmunName.hashCode());
		final Object $ownDeptId = this.getOwnDeptId();
		result = result * PRIME + ($ownDeptId == null ? 43 : $ownDeptId.hashCode());
		final Object $ownDeptName = this.getOwnDeptName();
		result = result * PRIME + ($ownDeptName == null ? 43 : $ownDeptName.hashCode());
		final Object $orgCodeIn = this.getOrgCodeIn();
		result = result * PRIME + ($orgCodeIn == null ? 43 : $orgCodeIn.hashCode());
		final Object $funcAccountId = this.getFuncAccountId();
		result = result * PRIME + ($funcAccountId == null ? 43 : $funcAccountId.hashCode());
		final Object $funcAccountName = this.getFuncAccountName();
		result = result * PRIME + ($funcAccountName == null ? 43 : $funcAccountName.hashCode());
		final Object $contractCode = this.getContractCode();
		result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
		final Object $contractName = this.getContractName();
		result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
		final Object $contractId = this.getContractId();
		result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
		final Object $thisPayAmount = this.getThisPayAmount();
		result = result * PRIME + ($thisPayAmount == null ? 43 : $thisPayAmount.hashCode());
		final Object $thisWriteOffAmount = this.getThisWriteOffAmount();
		result = result * PRIME + ($thisWriteOffAmount == null ? 43 : $thisWriteOffAmount.hashCode());
		final Object $payeeBankAccount = this.getPayeeBankAccount();
		result = result * PRIME + ($payeeBankAccount == null ? 43 : $payeeBankAccount.hashCode());
		final Object $payeeBankName = this.getPayeeBankName();
		result = result * PRIME + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
		final Object $payMethod = this.getPayMethod();
		result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
		final Object $payMethodStr = this.getPayMethodStr();
		result = result * PRIME + ($payMethodStr == null ? 43 : $payMethodStr.hashCode());
		final Object $fscPayOrderId = this.getFscPayOrderId();
		result = result * PRIME + ($fscPayOrderId == null ? 43 : $fscPayOrderId.hashCode());
		final Object $fscPaymentWriteOffBOList = this.getFscPaymentWriteOffBOList();
		result = result * PRIME + ($fscPaymentWriteOffBOList == null ? 43 : $fscPaymentWriteOffBOList.hashCode());
		final Object $payDate = this.getPayDate();
		// Date.hashCode is derived from the millisecond value, so mutating the stored Date changes
		// the hash as well.
		result = result * PRIME + ($payDate == null ? 43 : $payDate.hashCode());
		final Object $paymentMethod = this.getPaymentMethod();
		result = result * PRIME + ($paymentMethod == null ? 43 : $paymentMethod.hashCode());
		final Object $paymentMethodStr = this.getPaymentMethodStr();
		result = result * PRIME + ($paymentMethodStr == null ? 43 : $paymentMethodStr.hashCode());
		final Object $ownOrgId = this.getOwnOrgId();
		result = result * PRIME + ($ownOrgId == null ? 43 : $ownOrgId.hashCode());
		final Object $ownOrgName = this.getOwnOrgName();
		result = result * PRIME + ($ownOrgName == null ? 43 : $ownOrgName.hashCode());
		final Object $orderBusiType = this.getOrderBusiType();
		result = result * PRIME + ($orderBusiType == null ? 43 : $orderBusiType.hashCode());
		final Object $orderBusiTypeStr = this.getOrderBusiTypeStr();
		result = result * PRIME + ($orderBusiTypeStr == null ? 43 : $orderBusiTypeStr.hashCode());
		final Object $createOperName = this.getCreateOperName();
		result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
		final Object $signApplyTime = this.getSignApplyTime();
		result = result * PRIME + ($signApplyTime == null ? 43 : $signApplyTime.hashCode());
		final Object $operatorName = this.getOperatorName();
		result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
		// int overflow during the multiplications wraps without error. Only consistency with
		// equals matters, not the sign or size of the result.
		return result;
	}

	/**
	 * Overrides Object.toString to build a single line naming each field with its current value.
	 */
	public String toString() {
		// String concatenation turns null into the text null, and lists, dates and amounts print
		// through their own toString. The field order mirrors the declarations, and a field added
		// to the class appears here, in equals and in hashCode only if it is written into each by
		// hand.
		return "FscUnfiySettleBillOrderQryFscInfoAbilityRspBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderFlow=" + this.getOrderFlow() + ", orderSource=" + this.getOrderSource() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", totalCharge=" + this.getTotalCharge() + ", fscUnfiySettleOrderInfoBOList=" + this.getFscUnfiySettleOrderInfoBOList() + ", fscInvoicePoolPOList=" + this.getFscInvoicePoolPOList() + ", fscPayInfoBOList=" + this.getFscPayInfoBOList() + ", invoiceIds=" + this.getInvoiceIds() + ", relType=" + this.getRelType() + ", payeeAccountName=" + this.getPayeeAccountName() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payType=" + this.getPayType() + ", buildAction=" + this.getBuildAction() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", operatorId=" + this.getOperatorId() + ", operationNo=" + this.getOperationNo() + ", remark=" + this.getRemark() + ", shouldPayRatio=" + this.getShouldPayRatio() + ", attachmentList=" + this.getAttachmentList() + ", colmunCode=" + this.getColmunCode() + ", colmunName=" + this.getColmunName() + ", ownDeptId=" + this.getOwnDeptId() + ", ownDeptName=" + this.getOwnDeptName() + ", orgCodeIn=" + this.getOrgCodeIn() + ", funcAccountId=" + this.getFuncAccountId() + ", funcAccountName=" + this.getFuncAccountName() + ", contractCode=" + this.getContractCode() + ", contractName=" + this.getContractName() + ", contractId=" + this.getContractId() + ", thisPayAmount=" + this.getThisPayAmount() + ", thisWriteOffAmount=" + this.getThisWriteOffAmount() + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payeeBankName=" + this.getPayeeBankName() + ", payMethod=" + this.getPayMethod() + ", payMethodStr=" + this.getPayMethodStr() + ", fscPayOrderId=" + this.getFscPayOrderId() + ", fscPaymentWriteOffBOList=" + this.getFscPaymentWriteOffBOList() + ", payDate=" + this.getPayDate() + ", paymentMethod=" + this.getPaymentMethod() + ", paymentMethodStr=" + this.getPaymentMethodStr() + ", ownOrgId=" + this.getOwnOrgId() + ", ownOrgName=" + this.getOwnOrgName() + ", orderBusiType=" + this.getOrderBusiType() + ", orderBusiTypeStr=" + this.getOrderBusiTypeStr() + ", createOperName=" + this.getCreateOperName() + ", signApplyTime=" + this.getSignApplyTime() + ", operatorName=" + this.getOperatorName() + ")";
	}
}
