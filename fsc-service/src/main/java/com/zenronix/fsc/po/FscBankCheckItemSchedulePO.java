/*
 * Holds one record of 34 mutable fields behind plain getters and setters, and gives it value
 * semantics so it can be compared, hashed, printed and serialized. Most fields are text, and a few
 * are Date, Long or Integer values. No field is validated or given a default: each starts as null,
 * and each setter stores exactly what it is given. equals, hashCode and toString each walk all 34
 * fields in the same declaration order, so the three stay consistent only if a new field is added
 * to all of them by hand. The start and end date fields and orderBy sit beside the record data and
 * count toward equality just as the record data does.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * 银行流水对账明细日程识别结果实体类
 *
 */
public class FscBankCheckItemSchedulePO implements Serializable {
	/**
	 * Fixed stream identifier for Java serialization; keeping it lets instances written earlier be
	 * read back after compatible field changes, while changing it makes reading previously
	 * serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -5464362899614416911L;

	/**
	 * Object wrapper rather than long, so null is a possible state; equals treats two null ids as
	 * equal and then decides on the remaining fields, and hashCode folds a null id in as 43.
	 */
	private Long id;
	/**
	 * 入账户类型
	 */
	private String inAcctType;
	/**
	 * 会员编码
	 */
	private String memberCode;
	/**
	 * 会员子账号
	 */
	private String memberSubAcctNo;
	/**
	 * 交易金额
	 */
	private String inAmt;
	/**
	 * ali-转出账号     ebs-付款账号      sap-付款账号     jc-扣款银行账号      pos-刷卡银行账号、刷卡银行电子账号     银走企-付款账号
	 */
	private String inAcctNo;
	/**
	 * ali-转出人       ebs-付款方名称    sap-付款方名称    jc-扣款银行账号名称   pos-刷卡银行账号名称               银走企-付款方名称
	 */
	private String inAcctName;
	/**
	 * ali-开户银行     ebs-付款方开户行  sap-付款方开户银行  jc-扣款银行         pos-刷卡银行                     银走企-付款方开户行
	 */
	private String bankName;
	/**
	 * 币种
	 */
	private String ccy;
	/**
	 * 流水
	 */
	private String frontSeqNo;
	/**
	 * 源单据O2O系统订单编号
	 */
	private String thirdOrderNo;
	/**
	 * 源单据O2O系统流水号
	 */
	private String thirdSeqNo;
	/**
	 * 会计日期
	 */
	private Date accountingDate;
	/**
	 * 会计日期开始日期
	 */
	private Date accountingDateStart;
	/**
	 * 会计日期结束日期
	 */
	private Date accountingDateEnd;
	/**
	 * 订单识别码
	 */
	private String orderRecvCode;
	/**
	 * 摘要
	 */
	private String transferRemark;
	/**
	 * 交易类型
	 */
	private String tranTypeMsg;
	/**
	 * 交易时间
	 */
	private Date createTime;
	/**
	 * 交易日期开始日期
	 */
	private Date createTimeStart;
	/**
	 * 交易日期结束日期
	 */
	private Date createTimeEnd;
	/**
	 * 退款审批状态
	 */
	private Integer refundState;

	/**
	 * Nothing in this class gives this text value any meaning; like every other field it is
	 * compared in equals, mixed into hashCode and printed by toString.
	 */
	private String column1;

	private String column2;

	private String column3;

	private String column4;

	private String column5;

	private String column6;

	/**
	 * Stored as plain text and never interpreted inside this class, yet it is part of equals and
	 * hashCode, so two objects carrying identical record data but a different orderBy are unequal.
	 */
	private String orderBy;

	private String shouldPayNo;

	/**
	 * ali-转出人       ebs-付款方名称    sap-付款方名称    jc-扣款银行账号名称   pos-刷卡银行账号名称               银走企-付款方名称
	 */
	private String payerName;

	/**
	 * Kept separate from bankName and compared on its own in equals, so a matching bankName does
	 * not make two objects equal when payerBankName differs.
	 */
	private String payerBankName;

	/**
	 * Compared with Long.equals, which matches only another Long of the same value; null on both
	 * sides counts as a match.
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;

	public Long getId() {
		return id;
	}

	public String getInAcctType() {
		return inAcctType;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public String getMemberSubAcctNo() {
		return memberSubAcctNo;
	}

	public String getInAmt() {
		return inAmt;
	}

	public String getInAcctNo() {
		return inAcctNo;
	}

	public String getInAcctName() {
		return inAcctName;
	}

	public String getBankName() {
		return bankName;
	}

	public String getCcy() {
		return ccy;
	}

	public String getFrontSeqNo() {
		return frontSeqNo;
	}

	public String getThirdOrderNo() {
		return thirdOrderNo;
	}

	public String getThirdSeqNo() {
		return thirdSeqNo;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that mutates it changes this
	 * object's state and its hash code.
	 */
	public Date getAccountingDate() {
		return accountingDate;
	}

	public Date getAccountingDateStart() {
		return accountingDateStart;
	}

	public Date getAccountingDateEnd() {
		return accountingDateEnd;
	}

	public String getOrderRecvCode() {
		return orderRecvCode;
	}

	public String getTransferRemark() {
		return transferRemark;
	}

	public String getTranTypeMsg() {
		return tranTypeMsg;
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

	public Integer getRefundState() {
		return refundState;
	}

	public String getColumn1() {
		return column1;
	}

	public String getColumn2() {
		return column2;
	}

	public String getColumn3() {
		return column3;
	}

	public String getColumn4() {
		return column4;
	}

	public String getColumn5() {
		return column5;
	}

	public String getColumn6() {
		return column6;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public String getShouldPayNo() {
		return shouldPayNo;
	}

	public String getPayerName() {
		return payerName;
	}

	public String getPayerBankName() {
		return payerBankName;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	/**
	 * No check is made on the value; null is accepted and simply replaces the current id.
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	public void setInAcctType(final String inAcctType) {
		this.inAcctType = inAcctType;
	}

	public void setMemberCode(final String memberCode) {
		this.memberCode = memberCode;
	}

	public void setMemberSubAcctNo(final String memberSubAcctNo) {
		this.memberSubAcctNo = memberSubAcctNo;
	}

	public void setInAmt(final String inAmt) {
		this.inAmt = inAmt;
	}

	public void setInAcctNo(final String inAcctNo) {
		this.inAcctNo = inAcctNo;
	}

	public void setInAcctName(final String inAcctName) {
		this.inAcctName = inAcctName;
	}

	public void setBankName(final String bankName) {
		this.bankName = bankName;
	}

	public void setCcy(final String ccy) {
		this.ccy = ccy;
	}

	public void setFrontSeqNo(final String frontSeqNo) {
		this.frontSeqNo = frontSeqNo;
	}

	public void setThirdOrderNo(final String thirdOrderNo) {
		this.thirdOrderNo = thirdOrderNo;
	}

	public void setThirdSeqNo(final String thirdSeqNo) {
		this.thirdSeqNo = thirdSeqNo;
	}

	/**
	 * Keeps the caller's Date reference as given, so later changes made through the caller's
	 * reference also show up in this object.
	 */
	public void setAccountingDate(final Date accountingDate) {
		this.accountingDate = accountingDate;
	}

	public void setAccountingDateStart(final Date accountingDateStart) {
		this.accountingDateStart = accountingDateStart;
	}

	public void setAccountingDateEnd(final Date accountingDateEnd) {
		this.accountingDateEnd = accountingDateEnd;
	}

	public void setOrderRecvCode(final String orderRecvCode) {
		this.orderRecvCode = orderRecvCode;
	}

	public void setTransferRemark(final String transferRemark) {
		this.transferRemark = transferRemark;
	}

	public void setTranTypeMsg(final String tranTypeMsg) {
		this.tranTypeMsg = tranTypeMsg;
	}

	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	public void setCreateTimeStart(final Date createTimeStart) {
		this.createTimeStart = createTimeStart;
	}

	public void setCreateTimeEnd(final Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}

	/**
	 * Accepts any Integer or null; no set or range of states is enforced here.
	 */
	public void setRefundState(final Integer refundState) {
		this.refundState = refundState;
	}

	public void setColumn1(final String column1) {
		this.column1 = column1;
	}

	public void setColumn2(final String column2) {
		this.column2 = column2;
	}

	public void setColumn3(final String column3) {
		this.column3 = column3;
	}

	public void setColumn4(final String column4) {
		this.column4 = column4;
	}

	public void setColumn5(final String column5) {
		this.column5 = column5;
	}

	public void setColumn6(final String column6) {
		this.column6 = column6;
	}

	public void setOrderBy(final String orderBy) {
		this.orderBy = orderBy;
	}

	public void setShouldPayNo(final String shouldPayNo) {
		this.shouldPayNo = shouldPayNo;
	}

	public void setPayerName(final String payerName) {
		this.payerName = payerName;
	}

	public void setPayerBankName(final String payerBankName) {
		this.payerBankName = payerBankName;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Field-by-field value equality over all 34 fields in declaration order, returning false at
	 * the first mismatch; a null field matches only a null field.
	 */
	@Override
	public boolean equals(final Object o) {
		// The same reference is equal without reading any field.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here instead of throwing a
		// NullPointerException.
		if (!(o instanceof FscBankCheckItemSchedulePO)) return false;
		final FscBankCheckItemSchedulePO other = (FscBankCheckItemSchedulePO) o;
		// Asks the other object whether it accepts this class. If a subclass narrows canEqual,
		// then both base.equals(sub) and sub.equals(base) return false, so equality stays
		// symmetric across the hierarchy.
		if (!other.canEqual(this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Null-safe check repeated for every field: if this side is null, the other side must be
		// null too; otherwise the field's own equals decides. For example, ids 5 and 5 pass, null
		// and 5 fail, and null and null pass.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$inAcctType = this.getInAcctType();
		final Object other$inAcctType = other.getInAcctType();
		if (this$inAcctType == null ? other$inAcctType != null : !this$inAcctType.equals(other$inAcctType))
			return false;
		final Object this$memberCode = this.getMemberCode();
		final Object other$memberCode = other.getMemberCode();
		if (this$memberCode == null ? other$memberCode != null : !this$memberCode.equals(other$memberCode))
			return false;
		final Object this$memberSubAcctNo = this.getMemberSubAcctNo();
		final Object other$memberSubAcctNo = other.getMemberSubAcctNo();
		if (this$memberSubAcctNo == null ? other$memberSubAcctNo != null : !this$memberSubAcctNo.equals(other$memberSubAcctNo))
			return false;
		final Object this$inAmt = this.getInAmt();
		final Object other$inAmt = other.getInAmt();
		// The amount is text, so it matches only character for character: "10.0" and "10.00" are
		// unequal here even though they name the same number.
		if (this$inAmt == null ? other$inAmt != null : !this$inAmt.equals(other$inAmt)) return false;
		final Object this$inAcctNo = this.getInAcctNo();
		final Object other$inAcctNo = other.getInAcctNo();
		if (this$inAcctNo == null ? other$inAcctNo != null : !this$inAcctNo.equals(other$inAcctNo)) return false;
		final Object this$inAcctName = this.getInAcctName();
		final Object other$inAcctName = other.getInAcctName();
		if (this$inAcctName == null ? other$inAcctName != null : !this$inAcctName.equals(other$inAcctName))
			return false;
		final Object this$bankName = this.getBankName();
		final Object other$bankName = other.getBankName();
		if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) return false;
		final Object this$ccy = this.getCcy();
		final Object other$ccy = other.getCcy();
		if (this$ccy == null ? other$ccy != null : !this$ccy.equals(other$ccy)) return false;
		final Object this$frontSeqNo = this.getFrontSeqNo();
		final Object other$frontSeqNo = other.getFrontSeqNo();
		if (this$frontSeqNo == null ? other$frontSeqNo != null : !this$frontSeqNo.equals(other$frontSeqNo))
			return false;
		final Object this$thirdOrderNo = this.getThirdOrderNo();
		final Object other$thirdOrderNo = other.getThirdOrderNo();
		if (this$thirdOrderNo == null ? other$thirdOrderNo != null : !this$thirdOrderNo.equals(other$thirdOrderNo))
			return false;
		final Object this$thirdSeqNo = this.getThirdSeqNo();
		final Object other$thirdSeqNo = other.getThirdSeqNo();
		if (this$thirdSeqNo == null ? other$thirdSeqNo != null : !this$thirdSeqNo.equals(other$thirdSeqNo))
			return false;
		final Object this$accountingDate = this.getAccountingDate();
		final Object other$accountingDate = other.getAccountingDate();
		// Date.equals compares the exact millisecond instant, so two dates on the same day but at
		// different times are unequal.
		if (this$accountingDate == null ? other$accountingDate != null : !this$accountingDate.equals(other$accountingDate))
			return false;
		final Object this$accountingDateStart = this.getAccountingDateStart();
		final Object other$accountingDateStart = other.getAccountingDateStart();
		if (this$accountingDateStart == null ? other$accountingDateStart != null : !this$accountingDateStart.equals(other$accountingDateStart))
			return false;
		final Object this$accountingDateEnd = this.getAccountingDateEnd();
		final Object other$accountingDateEnd = other.getAccountingDateEnd();
		if (this$accountingDateEnd == null ? other$accountingDateEnd != null : !this$accountingDateEnd.equals(other$accountingDateEnd))
			return false;
		final Object this$orderRecvCode = this.getOrderRecvCode();
		final Object other$orderRecvCode = other.getOrderRecvCode();
		if (this$orderRecvCode == null ? other$orderRecvCode != null : !this$orderRecvCode.equals(other$orderRecvCode))
			return false;
		final Object this$transferRemark = this.getTransferRemark();
		final Object other$transferRemark = other.getTransferRemark();
		if (this$transferRemark == null ? other$transferRemark != null : !this$transferRemark.equals(other$transferRemark))
			return false;
		final Object this$tranTypeMsg = this.getTranTypeMsg();
		final Object other$tranTypeMsg = other.getTranTypeMsg();
		if (this$tranTypeMsg == null ? other$tranTypeMsg != null : !this$tranTypeMsg.equals(other$tranTypeMsg))
			return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$createTimeStart = this.getCreateTimeStart();
		final Object other$createTimeStart = other.getCreateTimeStart();
		if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
			return false;
		final Object this$createTimeEnd = this.getCreateTimeEnd();
		final Object other$createTimeEnd = other.getCreateTimeEnd();
		if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
			return false;
		final Object this$refundState = this.getRefundState();
		final Object other$refundState = other.getRefundState();
		// Integer comparison by value, so a null state and a state of 0 are different.
		if (this$refundState == null ? other$refundState != null : !this$refundState.equals(other$refundState))
			return false;
		final Object this$column1 = this.getColumn1();
		final Object other$column1 = other.getColumn1();
		if (this$column1 == null ? other$column1 != null : !this$column1.equals(other$column1)) return false;
		final Object this$column2 = this.getColumn2();
		final Object other$column2 = other.getColumn2();
		if (this$column2 == null ? other$column2 != null : !this$column2.equals(other$column2)) return false;
		final Object this$column3 = this.getColumn3();
		final Object other$column3 = other.getColumn3();
		if (this$column3 == null ? other$column3 != null : !this$column3.equals(other$column3)) return false;
		final Object this$column4 = this.getColumn4();
		final Object other$column4 = other.getColumn4();
		if (this$column4 == null ? other$column4 != null : !this$column4.equals(other$column4)) return false;
		final Object this$column5 = this.getColumn5();
		final Object other$column5 = other.getColumn5();
		if (this$column5 == null ? other$column5 != null : !this$column5.equals(other$column5)) return false;
		final Object this$column6 = this.getColumn6();
		final Object other$column6 = other.getColumn6();
		if (this$column6 == null ? other$column6 != null : !this$column6.equals(other$column6)) return false;
		final Object this$orderBy = this.getOrderBy();
		final Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
		final Object this$shouldPayNo = this.getShouldPayNo();
		final Object other$shouldPayNo = other.getShouldPayNo();
		if (this$shouldPayNo == null ? other$shouldPayNo != null : !this$shouldPayNo.equals(other$shouldPayNo))
			return false;
		final Object this$payerName = this.getPayerName();
		final Object other$payerName = other.getPayerName();
		if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
		final Object this$payerBankName = this.getPayerBankName();
		final Object other$payerBankName = other.getPayerBankName();
		if (this$payerBankName == null ? other$payerBankName != null : !this$payerBankName.equals(other$payerBankName))
			return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		// Reached only when all 34 fields matched.
		return true;
	}

	/**
	 * Hook that equals calls on the other object; it returns true for this class and any subclass
	 * unless a subclass overrides it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscBankCheckItemSchedulePO;
	}

	/**
	 * Combines every field in the same order and with the same null handling as equals, so two
	 * objects that are equal always get equal hash codes.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running value by 59 and adds the next field's hash, or 43 for
		// null; int overflow wraps silently, as Java defines, and the result stays deterministic.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		// Example: with id 5L the value becomes 1*59+5 = 64; if inAcctType is null, the next step
		// gives 64*59+43 = 3819.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $inAcctType = this.getInAcctType();
		result = result * PRIME + ($inAcctType == null ? 43 : $inAcctType.hashCode());
		final Object $memberCode = this.getMemberCode();
		result = result * PRIME + ($memberCode == null ? 43 : $memberCode.hashCode());
		final Object $memberSubAcctNo = this.getMemberSubAcctNo();
		result = result * PRIME + ($memberSubAcctNo == null ? 43 : $memberSubAcctNo.hashCode());
		final Object $inAmt = this.getInAmt();
		result = result * PRIME + ($inAmt == null ? 43 : $inAmt.hashCode());
		final Object $inAcctNo = this.getInAcctNo();
		result = result * PRIME + ($inAcctNo == null ? 43 : $inAcctNo.hashCode());
		final Object $inAcctName = this.getInAcctName();
		result = result * PRIME + ($inAcctName == null ? 43 : $inAcctName.hashCode());
		final Object $bankName = this.getBankName();
		result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
		final Object $ccy = this.getCcy();
		result = result * PRIME + ($ccy == null ? 43 : $ccy.hashCode());
		final Object $frontSeqNo = this.getFrontSeqNo();
		result = result * PRIME + ($frontSeqNo == null ? 43 : $frontSeqNo.hashCode());
		final Object $thirdOrderNo = this.getThirdOrderNo();
		result = result * PRIME + ($thirdOrderNo == null ? 43 : $thirdOrderNo.hashCode());
		final Object $thirdSeqNo = this.getThirdSeqNo();
		result = result * PRIME + ($thirdSeqNo == null ? 43 : $thirdSeqNo.hashCode());
		// A Date's hash comes from its stored instant. If a Date held by this object is mutated
		// after the object is put in a hash-based collection, the object's hash changes and
		// lookups for it can miss.
		final Object $accountingDate = this.getAccountingDate();
		result = result * PRIME + ($accountingDate == null ? 43 : $accountingDate.hashCode());
		final Object $accountingDateStart = this.getAccountingDateStart();
		result = result * PRIME + ($accountingDateStart == null ? 43 : $accountingDateStart.hashCode());
		final Object $accountingDateEnd = this.getAccountingDateEnd();
		result = result * PRIME + ($accountingDateEnd == null ? 43 : $accountingDateEnd.hashCode());
		final Object $orderRecvCode = this.getOrderRecvCode();
		result = result * PRIME + ($orderRecvCode == null ? 43 : $orderRecvCode.hashCode());
		final Object $transferRemark = this.getTransferRemark();
		result = result * PRIME + ($transferRemark == null ? 43 : $transferRemark.hashCode());
		final Object $tranTypeMsg = this.getTranTypeMsg();
		result = result * PRIME + ($tranTypeMsg == null ? 43 : $tranTypeMsg.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $createTimeStart = this.getCreateTimeStart();
		result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
		final Object $createTimeEnd = this.getCreateTimeEnd();
		result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
		final Object $refundState = this.getRefundState();
		result = result * PRIME + ($refundState == null ? 43 : $refundState.hashCode());
		final Object $column1 = this.getColumn1();
		result = result * PRIME + ($column1 == null ? 43 : $column1.hashCode());
		final Object $column2 = this.getColumn2();
		result = result * PRIME + ($column2 == null ? 43 : $column2.hashCode());
		final Object $column3 = this.getColumn3();
		result = result * PRIME + ($column3 == null ? 43 : $column3.hashCode());
		final Object $column4 = this.getColumn4();
		result = result * PRIME + ($column4 == null ? 43 : $column4.hashCode());
		final Object $column5 = this.getColumn5();
		result = result * PRIME + ($column5 == null ? 43 : $column5.hashCode());
		final Object $column6 = this.getColumn6();
		result = result * PRIME + ($column6 == null ? 43 : $column6.hashCode());
		final Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		final Object $shouldPayNo = this.getShouldPayNo();
		result = result * PRIME + ($shouldPayNo == null ? 43 : $shouldPayNo.hashCode());
		final Object $payerName = this.getPayerName();
		result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
		final Object $payerBankName = this.getPayerBankName();
		result = result * PRIME + ($payerBankName == null ? 43 : $payerBankName.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	/**
	 * Builds one line of text from every field in declaration order through the getters; null
	 * fields print as "null", and Date fields use Date.toString, which formats in the JVM's
	 * default time zone.
	 */
	@Override
	public String toString() {
		// The text is written out field by field rather than built from the field list, so a new
		// field appears here only if it is added to this expression by hand.
		return "FscBankCheckItemSchedulePO(id=" + this.getId() + ", inAcctType=" + this.getInAcctType() + ", memberCode=" + this.getMemberCode() + ", memberSubAcctNo=" + this.getMemberSubAcctNo() + ", inAmt=" + this.getInAmt() + ", inAcctNo=" + this.getInAcctNo() + ", inAcctName=" + this.getInAcctName() + ", bankName=" + this.getBankName() + ", ccy=" + this.getCcy() + ", frontSeqNo=" + this.getFrontSeqNo() + ", thirdOrderNo=" + this.getThirdOrderNo() + ", thirdSeqNo=" + this.getThirdSeqNo() + ", accountingDate=" + this.getAccountingDate() + ", accountingDateStart=" + this.getAccountingDateStart() + ", accountingDateEnd=" + this.getAccountingDateEnd() + ", orderRecvCode=" + this.getOrderRecvCode() + ", transferRemark=" + this.getTransferRemark() + ", tranTypeMsg=" + this.getTranTypeMsg() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", refundState=" + this.getRefundState() + ", column1=" + this.getColumn1() + ", column2=" + this.getColumn2() + ", column3=" + this.getColumn3() + ", column4=" + this.getColumn4() + ", column5=" + this.getColumn5() + ", column6=" + this.getColumn6() + ", orderBy=" + this.getOrderBy() + ", shouldPayNo=" + this.getShouldPayNo() + ", payerName=" + this.getPayerName() + ", payerBankName=" + this.getPayerBankName() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
