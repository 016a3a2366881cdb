/*
 * Holds one need-to-pay query record as a plain, mutable, serializable value. It has 25 private
 * fields, each with a getter and a setter that read or write the field directly, with no checks or
 * defaults, so every field starts as null. The fields mix document values (amounts, supplier, type
 * codes) with a creation time start and end, an order-by string and a list of document numbers.
 * equals, hashCode and toString all read the same 25 fields through the getters, in declaration
 * order. Two instances are therefore equal only when every field matches, with null matching only
 * null.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No field is final and nothing is synchronized. If a setter is called after an instance has been
 * put into a HashSet or used as a HashMap key, its hashCode changes and that entry can no longer
 * be found.
 */
public class FscNeedPayQryInfoPO implements Serializable {

	/**
	 * Fixed so that Java serialization accepts streams written by other builds of this class with
	 * compatible fields. Changing the value makes reading older streams fail with
	 * InvalidClassException.
	 */
	private static final long	serialVersionUID	= -4471690948685002917L;
	/**
	 * 需付款信息查询主键ID
	 */
	private Long				fscNeedPayQryId;
	/**
	 * 单据ID
	 */
	private Long				fscOrderId;
	/**
	 * 单据编号
	 */
	private String				fscOrderNo;
	/**
	 * 需付款金额
	 */
	private BigDecimal			fscOrderNeedPayMoney;
	/**
	 * 已付款金额
	 */
	private BigDecimal			fscOrderNeedPayedMoney;
	/**
	 * 单据创建时间
	 */
	private String				fscOrderCreateTime;
	/**
	 * 供应商ID
	 */
	private Long				supplierId;
	/**
	 * 供应商名称
	 */
	private String				supplierName;
	/**
	 * 是否需付款单
	 */
	private Integer				isNeedPayOrder;
	/**
	 * 开票类型
	 */
	private Integer				makeType;
	/**
	 * 签收类型
	 */
	private Integer				receiveType;
	/**
	 * 单据转换类型
	 */
	private Integer				fscTransOrderType;
	/**
	 * 付款单状态
	 */
	private Integer				payStateUp;
	/**
	 * 数据逻辑创建时间
	 */
	private Date				createTime;
	/**
	 * 数据逻辑创建开始时间
	 */
	private Date				createTimeStart;
	/**
	 * 数据逻辑创建结束时间
	 */
	private Date				createTimeEnd;

	/**
	 * 扩展字段1
	 */
	private String				extend1;
	/**
	 * 扩展字段2
	 */
	private String				extend2;
	/**
	 * 扩展字段3
	 */
	private String				extend3;
	/**
	 * 扩展字段4
	 */
	private String				extend4;
	/**
	 * 扩展字段5
	 */
	private String				extend5;
	/**
	 * 扩展字段6
	 */
	private String				extend6;
	/**
	 * 排序字符串
	 */
	private String				orderBy;
	/**
	 * 单据编号列表
	 */
	private List<String>		fscOrderNoList;
	/**
	 * 单据状态
	 */
	private Integer				orderState;

	public Long getFscNeedPayQryId() {
		return fscNeedPayQryId;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public String getFscOrderNo() {
		return fscOrderNo;
	}

	/**
	 * Returns the stored BigDecimal as given. Its scale takes part in equals and hashCode, so 1.0
	 * and 1.00 count as different amounts here.
	 */
	public BigDecimal getFscOrderNeedPayMoney() {
		return fscOrderNeedPayMoney;
	}

	public BigDecimal getFscOrderNeedPayedMoney() {
		return fscOrderNeedPayedMoney;
	}

	/**
	 * This creation time is kept as text, unlike createTime, which is a Date. equals compares it
	 * character by character, so the same moment written in two formats makes two records unequal.
	 */
	public String getFscOrderCreateTime() {
		return fscOrderCreateTime;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public Integer getIsNeedPayOrder() {
		return isNeedPayOrder;
	}

	public Integer getMakeType() {
		return makeType;
	}

	public Integer getReceiveType() {
		return receiveType;
	}

	public Integer getFscTransOrderType() {
		return fscTransOrderType;
	}

	public Integer getPayStateUp() {
		return payStateUp;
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

	public String getExtend1() {
		return extend1;
	}

	public String getExtend2() {
		return extend2;
	}

	public String getExtend3() {
		return extend3;
	}

	public String getExtend4() {
		return extend4;
	}

	public String getExtend5() {
		return extend5;
	}

	public String getExtend6() {
		return extend6;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Returns the stored list itself, not a copy. Adding to or removing from the returned list
	 * changes this object, including its equals and hashCode results.
	 */
	public List<String> getFscOrderNoList() {
		return fscOrderNoList;
	}

	public Integer getOrderState() {
		return orderState;
	}

	public void setFscNeedPayQryId(final Long fscNeedPayQryId) {
		this.fscNeedPayQryId = fscNeedPayQryId;
	}

	public void setFscOrderId(final Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setFscOrderNo(final String fscOrderNo) {
		this.fscOrderNo = fscOrderNo;
	}

	/**
	 * Stores the value without rounding or changing its scale. Whatever scale the caller passes is
	 * what equals and hashCode later see.
	 */
	public void setFscOrderNeedPayMoney(final BigDecimal fscOrderNeedPayMoney) {
		this.fscOrderNeedPayMoney = fscOrderNeedPayMoney;
	}

	/**
	 * Nothing relates this paid amount to the need-to-pay amount. A paid amount above the amount
	 * due, or a negative one, is stored as given.
	 */
	public void setFscOrderNeedPayedMoney(final BigDecimal fscOrderNeedPayedMoney) {
		this.fscOrderNeedPayedMoney = fscOrderNeedPayedMoney;
	}

	public void setFscOrderCreateTime(final String fscOrderCreateTime) {
		this.fscOrderCreateTime = fscOrderCreateTime;
	}

	public void setSupplierId(final Long supplierId) {
		this.supplierId = supplierId;
	}

	public void setSupplierName(final String supplierName) {
		this.supplierName = supplierName;
	}

	public void setIsNeedPayOrder(final Integer isNeedPayOrder) {
		this.isNeedPayOrder = isNeedPayOrder;
	}

	public void setMakeType(final Integer makeType) {
		this.makeType = makeType;
	}

	public void setReceiveType(final Integer receiveType) {
		this.receiveType = receiveType;
	}

	public void setFscTransOrderType(final Integer fscTransOrderType) {
		this.fscTransOrderType = fscTransOrderType;
	}

	public void setPayStateUp(final Integer payStateUp) {
		this.payStateUp = payStateUp;
	}

	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * The start and end times are set independently. Nothing checks that the start is not after
	 * the end or that either lies near createTime.
	 */
	public void setCreateTimeStart(final Date createTimeStart) {
		this.createTimeStart = createTimeStart;
	}

	public void setCreateTimeEnd(final Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}

	public void setExtend1(final String extend1) {
		this.extend1 = extend1;
	}

	public void setExtend2(final String extend2) {
		this.extend2 = extend2;
	}

	public void setExtend3(final String extend3) {
		this.extend3 = extend3;
	}

	public void setExtend4(final String extend4) {
		this.extend4 = extend4;
	}

	public void setExtend5(final String extend5) {
		this.extend5 = extend5;
	}

	public void setExtend6(final String extend6) {
		this.extend6 = extend6;
	}

	public void setOrderBy(final String orderBy) {
		this.orderBy = orderBy;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through here. A null
	 * list and an empty list are different values: equals treats them as unequal, and hashCode
	 * adds 43 for null but 1 for an empty list.
	 */
	public void setFscOrderNoList(final List<String> fscOrderNoList) {
		this.fscOrderNoList = fscOrderNoList;
	}

	public void setOrderState(final Integer orderState) {
		this.orderState = orderState;
	}

	/**
	 * Checks the fields in declaration order and stops at the first mismatch. Each field is
	 * compared with the same null-safe test: both null counts as equal, one null counts as
	 * unequal, otherwise the field's own equals decides.
	 */
	@Override
	public boolean equals(final Object o) {
		// When the argument is this same instance, returns at once without reading any field.
		if (o == this)
			return true;
		// instanceof is false for null, so a null argument returns false here without throwing.
		// Objects of unrelated types are rejected the same way.
		if (!(o instanceof FscNeedPayQryInfoPO))
			return false;
		final FscNeedPayQryInfoPO other = (FscNeedPayQryInfoPO) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// require its own type then stays unequal to plain instances in both directions, so
		// a.equals(b) and b.equals(a) give the same answer.
		if (!other.canEqual(this))
			return false;
		final Object this$fscNeedPayQryId = this.getFscNeedPayQryId();
		final Object other$fscNeedPayQryId = other.getFscNeedPayQryId();
		// For example, if both ids are null the test passes and comparison moves on. If this id is
		// 5 and the other is null, the method returns false.
		if (this$fscNeedPayQryId == null ? other$fscNeedPayQryId != null
				: !this$fscNeedPayQryId.equals(other$fscNeedPayQryId))
			return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		final Object this$fscOrderNo = this.getFscOrderNo();
		final Object other$fscOrderNo = other.getFscOrderNo();
		if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
			return false;
		// BigDecimal.equals compares both value and scale. new BigDecimal("2.5") and new
		// BigDecimal("2.50") fail this test even though compareTo would call them equal.
		final Object this$fscOrderNeedPayMoney = this.getFscOrderNeedPayMoney();
		final Object other$fscOrderNeedPayMoney = other.getFscOrderNeedPayMoney();
		if (this$fscOrderNeedPayMoney == null ? other$fscOrderNeedPayMoney != null
				: !this$fscOrderNeedPayMoney.equals(other$fscOrderNeedPayMoney))
			return false;
		final Object this$fscOrderNeedPayedMoney = this.getFscOrderNeedPayedMoney();
		final Object other$fscOrderNeedPayedMoney = other.getFscOrderNeedPayedMoney();
		if (this$fscOrderNeedPayedMoney == null ? other$fscOrderNeedPayedMoney != null
				: !this$fscOrderNeedPayedMoney.equals(other$fscOrderNeedPayedMoney))
			return false;
		final Object this$fscOrderCreateTime = this.getFscOrderCreateTime();
		final Object other$fscOrderCreateTime = other.getFscOrderCreateTime();
		if (this$fscOrderCreateTime == null ? other$fscOrderCreateTime != null
				: !this$fscOrderCreateTime.equals(other$fscOrderCreateTime))
			return false;
		final Object this$supplierId = this.getSupplierId();
		final Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
			return false;
		final Object this$supplierName = this.getSupplierName();
		final Object other$supplierName = other.getSupplierName();
		if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
			return false;
		final Object this$isNeedPayOrder = this.getIsNeedPayOrder();
		final Object other$isNeedPayOrder = other.getIsNeedPayOrder();
		if (this$isNeedPayOrder == null ? other$isNeedPayOrder != null
				: !this$isNeedPayOrder.equals(other$isNeedPayOrder))
			return false;
		final Object this$makeType = this.getMakeType();
		final Object other$makeType = other.getMakeType();
		if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType))
			return false;
		final Object this$receiveType = this.getReceiveType();
		final Object other$receiveType = other.getReceiveType();
		if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
			return false;
		final Object this$fscTransOrderType = this.getFscTransOrderType();
		final Object other$fscTransOrderType = other.getFscTransOrderType();
		if (this$fscTransOrderType == null ? other$fscTransOrderType != null
				: !this$fscTransOrderType.equals(other$fscTransOrderType))
			return false;
		final Object this$payStateUp = this.getPayStateUp();
		final Object other$payStateUp = other.getPayStateUp();
		if (this$payStateUp == null ? other$payStateUp != null : !this$payStateUp.equals(other$payStateUp))
			return false;
		// Date.equals compares the millisecond timestamps. Two dates that fall on the same second
		// but differ in milliseconds are unequal.
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$createTimeStart = this.getCreateTimeStart();
		final Object other$createTimeStart = other.getCreateTimeStart();
		if (this$createTimeStart == null ? other$createTimeStart != null
				: !this$createTimeStart.equals(other$createTimeStart))
			return false;
		final Object this$createTimeEnd = this.getCreateTimeEnd();
		final Object other$createTimeEnd = other.getCreateTimeEnd();
		if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
			return false;
		final Object this$extend1 = this.getExtend1();
		final Object other$extend1 = other.getExtend1();
		if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1))
			return false;
		final Object this$extend2 = this.getExtend2();
		final Object other$extend2 = other.getExtend2();
		if (this$extend2 == null ? other$extend2 != null : !this$extend2.equals(other$extend2))
			return false;
		final Object this$extend3 = this.getExtend3();
		final Object other$extend3 = other.getExtend3();
		if (this$extend3 == null ? other$extend3 != null : !this$extend3.equals(other$extend3))
			return false;
		final Object this$extend4 = this.getExtend4();
		final Object other$extend4 = other.getExtend4();
		if (this$extend4 == null ? other$extend4 != null : !this$extend4.equals(other$extend4))
			return false;
		final Object this$extend5 = this.getExtend5();
		final Object other$extend5 = other.getExtend5();
		if (this$extend5 == null ? other$extend5 != null : !this$extend5.equals(other$extend5))
			return false;
		final Object this$extend6 = this.getExtend6();
		final Object other$extend6 = other.getExtend6();
		if (this$extend6 == null ? other$extend6 != null : !this$extend6.equals(other$extend6))
			return false;
		final Object this$orderBy = this.getOrderBy();
		final Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy))
			return false;
		// List.equals compares element by element in order. ["A","B"] and ["B","A"] are unequal,
		// and a list with a duplicate entry differs from the same list without it.
		final Object this$fscOrderNoList = this.getFscOrderNoList();
		final Object other$fscOrderNoList = other.getFscOrderNoList();
		if (this$fscOrderNoList == null ? other$fscOrderNoList != null
				: !this$fscOrderNoList.equals(other$fscOrderNoList))
			return false;
		final Object this$orderState = this.getOrderState();
		final Object other$orderState = other.getOrderState();
		if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
			return false;
		// Reached only after all 25 field tests have passed.
		return true;
	}

	/**
	 * Returning true for any instance of this class lets equals accept subclasses, unless a
	 * subclass overrides this to narrow it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscNeedPayQryInfoPO;
	}

	/**
	 * Reads the same 25 fields, in the same order, that equals compares. Equal objects therefore
	 * always get equal hash codes. Adding a field to equals without adding it here, or the
	 * reverse, would break that rule.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running result by 59 and then adds the next field's hash.
		// Because of this, the order of the fields affects the outcome.
		final int PRIME = 59;
		// Starting at 1 rather than 0 means leading null fields still change the result.
		int result = 1;
		final Object $fscNeedPayQryId = this.getFscNeedPayQryId();
		// A null field adds 43 instead of calling hashCode. For example, with a null id, result
		// becomes 1*59+43=102; with an id of 5L (Long hash 5), it becomes 1*59+5=64.
		result = result * PRIME + ($fscNeedPayQryId == null ? 43 : $fscNeedPayQryId.hashCode());
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $fscOrderNo = this.getFscOrderNo();
		result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
		final Object $fscOrderNeedPayMoney = this.getFscOrderNeedPayMoney();
		// Uses BigDecimal.hashCode, which depends on scale as well as value. This keeps it
		// consistent with the scale-sensitive equals check.
		result = result * PRIME + ($fscOrderNeedPayMoney == null ? 43 : $fscOrderNeedPayMoney.hashCode());
		final Object $fscOrderNeedPayedMoney = this.getFscOrderNeedPayedMoney();
		result = result * PRIME + ($fscOrderNeedPayedMoney == null ? 43 : $fscOrderNeedPayedMoney.hashCode());
		final Object $fscOrderCreateTime = this.getFscOrderCreateTime();
		result = result * PRIME + ($fscOrderCreateTime == null ? 43 : $fscOrderCreateTime.hashCode());
		final Object $supplierId = this.getSupplierId();
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		final Object $supplierName = this.getSupplierName();
		result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
		final Object $isNeedPayOrder = this.getIsNeedPayOrder();
		result = result * PRIME + ($isNeedPayOrder == null ? 43 : $isNeedPayOrder.hashCode());
		final Object $makeType = this.getMakeType();
		result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
		final Object $receiveType = this.getReceiveType();
		result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
		final Object $fscTransOrderType = this.getFscTransOrderType();
		result = result * PRIME + ($fscTransOrderType == null ? 43 : $fscTransOrderType.hashCode());
		final Object $payStateUp = this.getPayStateUp();
		result = result * PRIME + ($payStateUp == null ? 43 : $payStateUp.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $createTimeStart = this.getCreateTimeStart();
		result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
		final Object $createTimeEnd = this.getCreateTimeEnd();
		result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
		final Object $extend1 = this.getExtend1();
		result = result * PRIME + ($extend1 == null ? 43 : $extend1.hashCode());
		final Object $extend2 = this.getExtend2();
		result = result * PRIME + ($extend2 == null ? 43 : $extend2.hashCode());
		final Object $extend3 = this.getExtend3();
		result = result * PRIME + ($extend3 == null ? 43 : $extend3.hashCode());
		final Object $extend4 = this.getExtend4();
		result = result * PRIME + ($extend4 == null ? 43 : $extend4.hashCode());
		final Object $extend5 = this.getExtend5();
		result = result * PRIME + ($extend5 == null ? 43 : $extend5.hashCode());
		final Object $extend6 = this.getExtend6();
		result = result * PRIME + ($extend6 == null ? 43 : $extend6.hashCode());
		final Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		final Object $fscOrderNoList = this.getFscOrderNoList();
		// An empty list hashes to 1 and a null list adds 43. A non-empty list's hash depends on
		// its elements and their order, matching List.equals.
		result = result * PRIME + ($fscOrderNoList == null ? 43 : $fscOrderNoList.hashCode());
		final Object $orderState = this.getOrderState();
		result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
		// Integer overflow in the repeated multiplications wraps around silently. Negative results
		// are normal and raise no error.
		return result;
	}

	/**
	 * Lists every field as name=value in declaration order, inside "FscNeedPayQryInfoPO(...)".
	 * Null fields print as the text null.
	 */
	@Override
	public String toString() {
		// Dates print through Date.toString, the list prints through its own toString, such as [A,
		// B], and amounts print through BigDecimal.toString, which can use exponent notation for
		// some scales.
		return "FscNeedPayQryInfoPO(fscNeedPayQryId=" + this.getFscNeedPayQryId() + ", fscOrderId="
				+ this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", fscOrderNeedPayMoney="
				+ this.getFscOrderNeedPayMoney() + ", fscOrderNeedPayedMoney=" + this.getFscOrderNeedPayedMoney()
				+ ", fscOrderCreateTime=" + this.getFscOrderCreateTime() + ", supplierId=" + this.getSupplierId()
				+ ", supplierName=" + this.getSupplierName() + ", isNeedPayOrder=" + this.getIsNeedPayOrder()
				+ ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType()
				+ ", fscTransOrderType=" + this.getFscTransOrderType() + ", payStateUp=" + this.getPayStateUp()
				+ ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart()
				+ ", createTimeEnd=" + this.getCreateTimeEnd() + ", extend1=" + this.getExtend1() + ", extend2="
				+ this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4()
				+ ", extend5=" + this.getExtend5() + ", extend6=" + this.getExtend6() + ", orderBy=" + this.getOrderBy()
				+ ", fscOrderNoList=" + this.getFscOrderNoList() + ", orderState=" + this.getOrderState() + ")";
	}
}
