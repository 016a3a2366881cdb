/*
 * Holds one order's payer, payee, amount, processing state, receiver contact and tenant values as
 * a mutable bean, with value-based equality, hashing and a text form. Beside each of the pay,
 * update and create times it also keeps a start and an end date, plus an orderBy string, and these
 * count in equality just like the order's own values. Fields are written only through plain
 * setters and read through getters. The equals, hashCode and toString methods all read the same 34
 * fields through those getters in the same order, so they stay consistent with one another.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 公共订单信息 持久对象
 */

public class FscGcOrderPO  implements Serializable{
	/**
	 * Fixes the serialized class identity; changing this number makes previously serialized
	 * instances fail to deserialize with InvalidClassException, even if the fields still match.
	 */
	private static final long serialVersionUID = 1251903730634493956L;
	//订单ID
	private Long fscOrderId;
	//订单编号
	private String fscOrderNo;
	//支付时间
	private Date payTime;
	//支付时间范围开始
	private Date payTimeStart;
	//支付时间范围结束
	private Date payTimeEnd;
	//申请人身份ID
	private String applyLdapNo;
	//创建人ID
	private Long createOperId;
	//创建人名称
	private String createOperName;
	//付款人ID
	private Long payerId;
	//付款人名称
	private String payerName;
	//付款方银行账号
	private String payerAccountNo;
	//付款方银行名称
	private String payerBankName;
	//收款方ID
	private Long payeeId;
	//收款方名称
	private String payeeName;
	//收款方银行账号
	private String payeeAccountNo;
	//收款方银行名称
	private String payeeBankName;
	//备注
	private String remark;
	//总费用
	private BigDecimal totalCharge;
	//处理状态
	private String dealState;
	//处理失败原因
	private String dealFailReason;
	//更新时间
	private Date updateTime;
	//更新时间范围开始
	private Date updateTimeStart;
	//更新时间范围结束
	private Date updateTimeEnd;
	//创建时间
	private Date createTime;
	//创建时间范围开始
	private Date createTimeStart;
	//创建时间范围结束
	private Date createTimeEnd;
	//收货人姓名
	private String receiveName;
	//收货人手机号
	private String receivePhone;
	//收货人地址
	private String receiveAddress;
	//收货人邮件
	private String receiveEmail;
	//排序
	private String orderBy;
	//替换id
	private Long newFscOrderId;
	//租户id
	private Long sysTenantId;
	//租户名称
	private String sysTenantName;

	/**
	 * Each getter returns the stored field as is, including null. The equals, hashCode and
	 * toString methods read fields through these getters rather than directly, so a subclass that
	 * overrides a getter changes all three at once.
	 */
	public Long getFscOrderId() {
	   return fscOrderId;
	}

	public String getFscOrderNo() {
	   return fscOrderNo;
	}

	public Date getPayTime() {
	   return payTime;
	}

	/**
	 * The start and end dates are separate fields from payTime and nothing here checks that start
	 * precedes end or that payTime lies between them; any combination, including nulls, is stored
	 * and compared as given.
	 */
	public Date getPayTimeStart() {
	   return payTimeStart;
	}

	public Date getPayTimeEnd() {
	   return payTimeEnd;
	}

	public String getApplyLdapNo() {
	   return applyLdapNo;
	}

	public Long getCreateOperId() {
	   return createOperId;
	}

	public String getCreateOperName() {
	   return createOperName;
	}

	public Long getPayerId() {
	   return payerId;
	}

	public String getPayerName() {
	   return payerName;
	}

	public String getPayerAccountNo() {
	   return payerAccountNo;
	}

	public String getPayerBankName() {
	   return payerBankName;
	}

	public Long getPayeeId() {
	   return payeeId;
	}

	public String getPayeeName() {
	   return payeeName;
	}

	public String getPayeeAccountNo() {
	   return payeeAccountNo;
	}

	public String getPayeeBankName() {
	   return payeeBankName;
	}

	public String getRemark() {
	   return remark;
	}

	/**
	 * The amount is a BigDecimal, so equality later depends on scale: an instance holding 10.0 and
	 * one holding 10.00 are not equal, because BigDecimal.equals compares scale as well as value.
	 */
	public BigDecimal getTotalCharge() {
	   return totalCharge;
	}

	/**
	 * The state is kept as a free string with no check against a fixed set of values, so
	 * comparison in equals is exact and case-sensitive.
	 */
	public String getDealState() {
	   return dealState;
	}

	public String getDealFailReason() {
	   return dealFailReason;
	}

	public Date getUpdateTime() {
	   return updateTime;
	}

	public Date getUpdateTimeStart() {
	   return updateTimeStart;
	}

	public Date getUpdateTimeEnd() {
	   return updateTimeEnd;
	}

	public Date getCreateTime() {
	   return createTime;
	}

	public Date getCreateTimeStart() {
	   return createTimeStart;
	}

	public Date getCreateTimeEnd() {
	   return createTimeEnd;
	}

	public String getReceiveName() {
	   return receiveName;
	}

	public String getReceivePhone() {
	   return receivePhone;
	}

	public String getReceiveAddress() {
	   return receiveAddress;
	}

	public String getReceiveEmail() {
	   return receiveEmail;
	}

	/**
	 * The sort text is stored and returned unchanged and takes part in equals and hashCode, so two
	 * otherwise identical instances with different orderBy values are unequal.
	 */
	public String getOrderBy() {
	   return orderBy;
	}

	/**
	 * A second order ID kept apart from fscOrderId; both are compared in equals, so setting only
	 * this one still makes an instance differ from its copy.
	 */
	public Long getNewFscOrderId() {
	   return newFscOrderId;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	/**
	 * Setters assign without validation or conversion, so null, empty or duplicate values are
	 * accepted and simply replace the previous value.
	 */
	public void setFscOrderId(final Long fscOrderId) {
	       this.fscOrderId=fscOrderId;
	}

	public void setFscOrderNo(final String fscOrderNo) {
	       this.fscOrderNo=fscOrderNo;
	}

	/**
	 * The Date reference is stored itself, not a copy, so a caller who later changes that Date
	 * object also changes what getPayTime returns and what equals and hashCode see.
	 */
	public void setPayTime(final Date payTime) {
	       this.payTime=payTime;
	}

	public void setPayTimeStart(final Date payTimeStart) {
	       this.payTimeStart=payTimeStart;
	}

	public void setPayTimeEnd(final Date payTimeEnd) {
	       this.payTimeEnd=payTimeEnd;
	}

	public void setApplyLdapNo(final String applyLdapNo) {
	       this.applyLdapNo=applyLdapNo;
	}

	public void setCreateOperId(final Long createOperId) {
	       this.createOperId=createOperId;
	}

	public void setCreateOperName(final String createOperName) {
	       this.createOperName=createOperName;
	}

	public void setPayerId(final Long payerId) {
	       this.payerId=payerId;
	}

	public void setPayerName(final String payerName) {
	       this.payerName=payerName;
	}

	public void setPayerAccountNo(final String payerAccountNo) {
	       this.payerAccountNo=payerAccountNo;
	}

	public void setPayerBankName(final String payerBankName) {
	       this.payerBankName=payerBankName;
	}

	public void setPayeeId(final Long payeeId) {
	       this.payeeId=payeeId;
	}

	public void setPayeeName(final String payeeName) {
	       this.payeeName=payeeName;
	}

	public void setPayeeAccountNo(final String payeeAccountNo) {
	       this.payeeAccountNo=payeeAccountNo;
	}

	public void setPayeeBankName(final String payeeBankName) {
	       this.payeeBankName=payeeBankName;
	}

	public void setRemark(final String remark) {
	       this.remark=remark;
	}

	/**
	 * No rounding or scale normalization happens here; the scale passed in is kept and affects
	 * equals and hashCode.
	 */
	public void setTotalCharge(final BigDecimal totalCharge) {
	       this.totalCharge=totalCharge;
	}

	public void setDealState(final String dealState) {
	       this.dealState=dealState;
	}

	public void setDealFailReason(final String dealFailReason) {
	       this.dealFailReason=dealFailReason;
	}

	public void setUpdateTime(final Date updateTime) {
	       this.updateTime=updateTime;
	}

	public void setUpdateTimeStart(final Date updateTimeStart) {
	       this.updateTimeStart=updateTimeStart;
	}

	public void setUpdateTimeEnd(final Date updateTimeEnd) {
	       this.updateTimeEnd=updateTimeEnd;
	}

	public void setCreateTime(final Date createTime) {
	       this.createTime=createTime;
	}

	public void setCreateTimeStart(final Date createTimeStart) {
	       this.createTimeStart=createTimeStart;
	}

	public void setCreateTimeEnd(final Date createTimeEnd) {
	       this.createTimeEnd=createTimeEnd;
	}

	public void setReceiveName(final String receiveName) {
	       this.receiveName=receiveName;
	}

	public void setReceivePhone(final String receivePhone) {
	       this.receivePhone=receivePhone;
	}

	public void setReceiveAddress(final String receiveAddress) {
	       this.receiveAddress=receiveAddress;
	}

	public void setReceiveEmail(final String receiveEmail) {
	       this.receiveEmail=receiveEmail;
	}

	public void setOrderBy(final String orderBy) {
	       this.orderBy=orderBy;
	}

	public void setNewFscOrderId(final Long newFscOrderId) {
	       this.newFscOrderId=newFscOrderId;
	}

	/**
	 * Tenant ID and name are set independently, so nothing keeps them matching each other.
	 */
	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Two instances are equal only when every one of the 34 fields matches, so record values,
	 * range bounds and sort text all count; the first mismatch returns false at once.
	 */
	@Override
	public boolean equals(final Object o) {
	   // Same reference short-cuts to true without reading any field.
	   if (o == this) return true;
	   // instanceof is false for null, so equals(null) returns false without a null check of its
	   // own.
	   if (!(o instanceof FscGcOrderPO)) return false;
	   FscGcOrderPO other = (FscGcOrderPO)o;
	   // Asking the other object whether it accepts this one keeps equality symmetric: a subclass
	   // that overrides canEqual to accept only its own type makes comparison fail from both
	   // sides, not just one.
	   if (!other.canEqual((Object)this)) return false;
	   Object this$fscOrderId = this.getFscOrderId(), other$fscOrderId = other.getFscOrderId();
	   // Null-safe comparison: both null counts as a match, one null and one set is a mismatch,
	   // otherwise the field's own equals decides.
	   if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
	   Object this$fscOrderNo = this.getFscOrderNo(), other$fscOrderNo = other.getFscOrderNo();
	   if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) return false;
	   Object this$payTime = this.getPayTime(), other$payTime = other.getPayTime();
	   if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
	   Object this$payTimeStart = this.getPayTimeStart(), other$payTimeStart = other.getPayTimeStart();
	   if (this$payTimeStart == null ? other$payTimeStart != null : !this$payTimeStart.equals(other$payTimeStart)) return false;
	   Object this$payTimeEnd = this.getPayTimeEnd(), other$payTimeEnd = other.getPayTimeEnd();
	   if (this$payTimeEnd == null ? other$payTimeEnd != null : !this$payTimeEnd.equals(other$payTimeEnd)) return false;
	   Object this$applyLdapNo = this.getApplyLdapNo(), other$applyLdapNo = other.getApplyLdapNo();
	   if (this$applyLdapNo == null ? other$applyLdapNo != null : !this$applyLdapNo.equals(other$applyLdapNo)) return false;
	   Object this$createOperId = this.getCreateOperId(), other$createOperId = other.getCreateOperId();
	   if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId)) return false;
	   Object this$createOperName = this.getCreateOperName(), other$createOperName = other.getCreateOperName();
	   if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName)) return false;
	   Object this$payerId = this.getPayerId(), other$payerId = other.getPayerId();
	   if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
	   Object this$payerName = this.getPayerName(), other$payerName = other.getPayerName();
	   if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
	   Object this$payerAccountNo = this.getPayerAccountNo(), other$payerAccountNo = other.getPayerAccountNo();
	   if (this$payerAccountNo == null ? other$payerAccountNo != null : !this$payerAccountNo.equals(other$payerAccountNo)) return false;
	   Object this$payerBankName = this.getPayerBankName(), other$payerBankName = other.getPayerBankName();
	   if (this$payerBankName == null ? other$payerBankName != null : !this$payerBankName.equals(other$payerBankName)) return false;
	   Object this$payeeId = this.getPayeeId(), other$payeeId = other.getPayeeId();
	   if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
	   Object this$payeeName = this.getPayeeName(), other$payeeName = other.getPayeeName();
	   if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
	   Object this$payeeAccountNo = this.getPayeeAccountNo(), other$payeeAccountNo = other.getPayeeAccountNo();
	   if (this$payeeAccountNo == null ? other$payeeAccountNo != null : !this$payeeAccountNo.equals(other$payeeAccountNo)) return false;
	   Object this$payeeBankName = this.getPayeeBankName(), other$payeeBankName = other.getPayeeBankName();
	   if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName)) return false;
	   Object this$remark = this.getRemark(), other$remark = other.getRemark();
	   if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
	   Object this$totalCharge = this.getTotalCharge(), other$totalCharge = other.getTotalCharge();
	   // Uses BigDecimal.equals, so a total of 5.0 against 5.00 ends the comparison with false
	   // here.
	   if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge)) return false;
	   Object this$dealState = this.getDealState(), other$dealState = other.getDealState();
	   if (this$dealState == null ? other$dealState != null : !this$dealState.equals(other$dealState)) return false;
	   Object this$dealFailReason = this.getDealFailReason(), other$dealFailReason = other.getDealFailReason();
	   if (this$dealFailReason == null ? other$dealFailReason != null : !this$dealFailReason.equals(other$dealFailReason)) return false;
	   Object this$updateTime = this.getUpdateTime(), other$updateTime = other.getUpdateTime();
	   if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) return false;
	   Object this$updateTimeStart = this.getUpdateTimeStart(), other$updateTimeStart = other.getUpdateTimeStart();
	   if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart)) return false;
	   Object this$updateTimeEnd = this.getUpdateTimeEnd(), other$updateTimeEnd = other.getUpdateTimeEnd();
	   if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd)) return false;
	   Object this$createTime = this.getCreateTime(), other$createTime = other.getCreateTime();
	   if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
	   Object this$createTimeStart = this.getCreateTimeStart(), other$createTimeStart = other.getCreateTimeStart();
	   if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart)) return false;
	   Object this$createTimeEnd = this.getCreateTimeEnd(), other$createTimeEnd = other.getCreateTimeEnd();
	   if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) return false;
	   Object this$receiveName = this.getReceiveName(), other$receiveName = other.getReceiveName();
	   if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName)) return false;
	   Object this$receivePhone = this.getReceivePhone(), other$receivePhone = other.getReceivePhone();
	   if (this$receivePhone == null ? other$receivePhone != null : !this$receivePhone.equals(other$receivePhone)) return false;
	   Object this$receiveAddress = this.getReceiveAddress(), other$receiveAddress = other.getReceiveAddress();
	   if (this$receiveAddress == null ? other$receiveAddress != null : !this$receiveAddress.equals(other$receiveAddress)) return false;
	   Object this$receiveEmail = this.getReceiveEmail(), other$receiveEmail = other.getReceiveEmail();
	   if (this$receiveEmail == null ? other$receiveEmail != null : !this$receiveEmail.equals(other$receiveEmail)) return false;
	   Object this$orderBy = this.getOrderBy(), other$orderBy = other.getOrderBy();
	   if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
	   Object this$newFscOrderId = this.getNewFscOrderId(), other$newFscOrderId = other.getNewFscOrderId();
	   if (this$newFscOrderId == null ? other$newFscOrderId != null : !this$newFscOrderId.equals(other$newFscOrderId)) return false;

		// The tenant fields are checked last, after all order fields, and follow the same
		// null-safe rule as the rest.
		Object this$sysTenantId = this.getSysTenantId(), other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;

		Object this$sysTenantName = this.getSysTenantName(), other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;

	   // Reached only when all 34 fields have matched.
	   return true;
	}

	/**
	 * Called on the other object by equals; returning true for any FscGcOrderPO, including
	 * subclasses, lets instances of this class compare with subclass instances unless the subclass
	 * overrides this method.
	 */
	protected boolean canEqual(final Object other) {
	   return other instanceof FscGcOrderPO;
	}

	/**
	 * Combines the same 34 fields that equals compares, in the same order, so equal instances
	 * always produce equal hash codes. Because every field is mutable, changing any field after
	 * putting an instance in a hash set or map key moves its bucket and the entry can no longer be
	 * found.
	 */
	@Override
	public int hashCode() {
	   // Each step multiplies the running result by 59 and adds the next field's hash, so field
	   // order matters: the same values in different fields give a different result.
	   final int PRIME = 59;
	   int result = 1;
	   Object $fscOrderId = this.getFscOrderId();
	   // A null field adds 43 instead of calling hashCode. With fscOrderId 5 (Long hash 5) the
	   // result becomes 1 times 59 plus 5, which is 64; if fscOrderNo is null, the next step gives
	   // 64 times 59 plus 43, which is 3819.
	   result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
	   Object $fscOrderNo = this.getFscOrderNo();
	   result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
	   Object $payTime = this.getPayTime();
	   result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
	   Object $payTimeStart = this.getPayTimeStart();
	   result = result * PRIME + ($payTimeStart == null ? 43 : $payTimeStart.hashCode());
	   Object $payTimeEnd = this.getPayTimeEnd();
	   result = result * PRIME + ($payTimeEnd == null ? 43 : $payTimeEnd.hashCode());
	   Object $applyLdapNo = this.getApplyLdapNo();
	   result = result * PRIME + ($applyLdapNo == null ? 43 : $applyLdapNo.hashCode());
	   Object $createOperId = this.getCreateOperId();
	   result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
	   Object $createOperName = this.getCreateOperName();
	   result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
	   Object $payerId = this.getPayerId();
	   result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
	   Object $payerName = this.getPayerName();
	   result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
	   Object $payerAccountNo = this.getPayerAccountNo();
	   result = result * PRIME + ($payerAccountNo == null ? 43 : $payerAccountNo.hashCode());
	   Object $payerBankName = this.getPayerBankName();
	   result = result * PRIME + ($payerBankName == null ? 43 : $payerBankName.hashCode());
	   Object $payeeId = this.getPayeeId();
	   result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
	   Object $payeeName = this.getPayeeName();
	   result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
	   Object $payeeAccountNo = this.getPayeeAccountNo();
	   result = result * PRIME + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
	   Object $payeeBankName = this.getPayeeBankName();
	   result = result * PRIME + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
	   Object $remark = this.getRemark();
	   result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
	   Object $totalCharge = this.getTotalCharge();
	   // BigDecimal.hashCode also depends on scale, matching equals, so 10.0 and 10.00 generally
	   // hash differently.
	   result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
	   Object $dealState = this.getDealState();
	   result = result * PRIME + ($dealState == null ? 43 : $dealState.hashCode());
	   Object $dealFailReason = this.getDealFailReason();
	   result = result * PRIME + ($dealFailReason == null ? 43 : $dealFailReason.hashCode());
	   Object $updateTime = this.getUpdateTime();
	   result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
	   Object $updateTimeStart = this.getUpdateTimeStart();
	   result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
	   Object $updateTimeEnd = this.getUpdateTimeEnd();
	   result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
	   Object $createTime = this.getCreateTime();
	   result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
	   Object $createTimeStart = this.getCreateTimeStart();
	   result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
	   Object $createTimeEnd = this.getCreateTimeEnd();
	   result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
	   Object $receiveName = this.getReceiveName();
	   result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
	   Object $receivePhone = this.getReceivePhone();
	   result = result * PRIME + ($receivePhone == null ? 43 : $receivePhone.hashCode());
	   Object $receiveAddress = this.getReceiveAddress();
	   result = result * PRIME + ($receiveAddress == null ? 43 : $receiveAddress.hashCode());
	   Object $receiveEmail = this.getReceiveEmail();
	   result = result * PRIME + ($receiveEmail == null ? 43 : $receiveEmail.hashCode());
	   Object $orderBy = this.getOrderBy();
	   result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
	   Object $newFscOrderId = this.getNewFscOrderId();
	   result = result * PRIME + ($newFscOrderId == null ? 43 : $newFscOrderId.hashCode());

		Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());

		Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());

	   // The int arithmetic wraps silently after a few fields, so the result can be any int,
	   // including negative values; this does not affect correctness, only spread.
	   return result;
	}

	/**
	 * Builds a single line naming the class and each of the 34 fields in declaration order, with
	 * no truncation or masking.
	 */
	@Override
	public String toString() {
	   // String concatenation prints null fields as the word null, Dates in Date.toString form and
	   // BigDecimals with their own scale, so the output shows the exact values that equals
	   // compares.
	   return "FscGcOrderPO(fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", payTime=" + this.getPayTime() + ", payTimeStart=" + this.getPayTimeStart() + ", payTimeEnd=" + this.getPayTimeEnd() + ", applyLdapNo=" + this.getApplyLdapNo() + ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payerAccountNo=" + this.getPayerAccountNo() + ", payerBankName=" + this.getPayerBankName() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payeeAccountNo=" + this.getPayeeAccountNo() + ", payeeBankName=" + this.getPayeeBankName() + ", remark=" + this.getRemark() + ", totalCharge=" + this.getTotalCharge() + ", dealState=" + this.getDealState() + ", dealFailReason=" + this.getDealFailReason() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", receiveName=" + this.getReceiveName() + ", receivePhone=" + this.getReceivePhone() + ", receiveAddress=" + this.getReceiveAddress() + ", receiveEmail=" + this.getReceiveEmail() + ", orderBy=" + this.getOrderBy() + ", newFscOrderId=" + this.getNewFscOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
