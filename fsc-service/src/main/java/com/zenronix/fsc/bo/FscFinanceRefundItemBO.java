/*
 * Carries one refund-payable item row. It holds the ids that tie the item to a refund, a
 * should-pay record, a refund detail, a pay item, a pay order, a contract and an order. It also
 * holds the refund amount in document and local currency, the payee object, contract descriptors,
 * a delete flag and three free-text extension fields. Every field is a plain mutable property with
 * a getter and setter and no validation. equals, hashCode and toString each walk all twenty-one
 * fields through the getters in declaration order, so the field list and these three methods must
 * be changed together.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 退款应付 事项详情表 BO
 */
public class FscFinanceRefundItemBO implements Serializable {
	/**
	 * Java serialization checks this value against the one in the stream; changing it makes copies
	 * serialized earlier fail to load, while keeping it lets newly added fields load as null.
	 */
	private static final long serialVersionUID = 24112759546689L;


	//退款应付 事项详情 id
	private Long financeRefundItemId;

	//退款应付 退款单 id
	private Long refundId;

	//退款应付 退款应付 id
	private Long refundShouldPayId;

	//退款应付 明细id 退款详情id
	private Long refundDetailId;

	//退款应付 应付项 id
	private Long payItemId;

	//退款应付 退款金额 退款金额
	private BigDecimal refundAmt;

	//退款应付 退款金额（本位币） 退款金额（本位币）
	private BigDecimal refundAmtLocal;

	//退款应付 应付对象编码 应付对象编码
	private String objectNo;

	//退款应付 应付对象id 应付对象id
	private Long objectId;

	//退款应付 对应的支付单id 对应的支付单id
	private Long payOrderId;

	//退款应付 对应的合同id 对应的合同id
	private Long contractId;

	//退款应付 对应的合同名称 对应的合同名称
	private String contractName;

	//退款应付 对应的合同编号 对应的合同编号
	private String contractNo;

	//退款应付 对应的合同类型 对应的合同类型
	private Integer contractType;

	//退款应付 删除标志
	private Integer delFlag;

	//退款应付 扩展字段1 扩展字段1
	private String ext1;

	//退款应付 扩展字段2 扩展字段2
	private String ext2;

	//退款应付 扩展字段3 扩展字段3
	private String ext3;

	//退款应付 应付项编号 退款应付对应的应付单中的，对应的应付项编号
	private String payItemNo;

	//退款应付 fscOrderId 退款应付对应的应付项中的，对应的订单id
	private Long fscOrderId;

	//退款应付 对应的订单no 退款应付对应的应付项中的，对应的订单no
	private String fscOrderNo;

	/**
	 * Getters return the stored field with no defaulting, so callers must handle null for every
	 * id, amount and text.
	 */
	public Long getFinanceRefundItemId() {
		return financeRefundItemId;
	}

	public Long getRefundId() {
		return refundId;
	}

	public Long getRefundShouldPayId() {
		return refundShouldPayId;
	}

	public Long getRefundDetailId() {
		return refundDetailId;
	}

	public Long getPayItemId() {
		return payItemId;
	}

	/**
	 * refundAmt and refundAmtLocal are independent fields; nothing in this class derives one from
	 * the other, so a caller that sets one must set the other itself.
	 */
	public BigDecimal getRefundAmt() {
		return refundAmt;
	}

	public BigDecimal getRefundAmtLocal() {
		return refundAmtLocal;
	}

	public String getObjectNo() {
		return objectNo;
	}

	public Long getObjectId() {
		return objectId;
	}

	public Long getPayOrderId() {
		return payOrderId;
	}

	public Long getContractId() {
		return contractId;
	}

	public String getContractName() {
		return contractName;
	}

	public String getContractNo() {
		return contractNo;
	}

	public Integer getContractType() {
		return contractType;
	}

	/**
	 * delFlag is returned exactly as stored; this class does not treat flagged rows differently
	 * anywhere except that the flag takes part in equality.
	 */
	public Integer getDelFlag() {
		return delFlag;
	}

	public String getExt1() {
		return ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public String getExt3() {
		return ext3;
	}

	/**
	 * payItemNo and fscOrderNo are text companions of payItemId and fscOrderId, and nothing here
	 * keeps each pair in step.
	 */
	public String getPayItemNo() {
		return payItemNo;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public String getFscOrderNo() {
		return fscOrderNo;
	}

	/**
	 * Setters assign the argument directly, accepting null and performing no range or format
	 * check.
	 */
	public void setFinanceRefundItemId(final Long financeRefundItemId) {
		this.financeRefundItemId = financeRefundItemId;
	}

	public void setRefundId(final Long refundId) {
		this.refundId = refundId;
	}

	public void setRefundShouldPayId(final Long refundShouldPayId) {
		this.refundShouldPayId = refundShouldPayId;
	}

	public void setRefundDetailId(final Long refundDetailId) {
		this.refundDetailId = refundDetailId;
	}

	public void setPayItemId(final Long payItemId) {
		this.payItemId = payItemId;
	}

	/**
	 * The amount keeps whatever scale the caller passes, and that scale affects equals and
	 * hashCode below.
	 */
	public void setRefundAmt(final BigDecimal refundAmt) {
		this.refundAmt = refundAmt;
	}

	public void setRefundAmtLocal(final BigDecimal refundAmtLocal) {
		this.refundAmtLocal = refundAmtLocal;
	}

	public void setObjectNo(final String objectNo) {
		this.objectNo = objectNo;
	}

	public void setObjectId(final Long objectId) {
		this.objectId = objectId;
	}

	public void setPayOrderId(final Long payOrderId) {
		this.payOrderId = payOrderId;
	}

	public void setContractId(final Long contractId) {
		this.contractId = contractId;
	}

	public void setContractName(final String contractName) {
		this.contractName = contractName;
	}

	public void setContractNo(final String contractNo) {
		this.contractNo = contractNo;
	}

	public void setContractType(final Integer contractType) {
		this.contractType = contractType;
	}

	public void setDelFlag(final Integer delFlag) {
		this.delFlag = delFlag;
	}

	public void setExt1(final String ext1) {
		this.ext1 = ext1;
	}

	public void setExt2(final String ext2) {
		this.ext2 = ext2;
	}

	public void setExt3(final String ext3) {
		this.ext3 = ext3;
	}

	public void setPayItemNo(final String payItemNo) {
		this.payItemNo = payItemNo;
	}

	public void setFscOrderId(final Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setFscOrderNo(final String fscOrderNo) {
		this.fscOrderNo = fscOrderNo;
	}
	@Override
	public boolean equals(final Object o) {
		// The same-instance check returns true without reading any field.
		if (o == this) return true;
		// instanceof is false for null, so null and foreign types return false here.
		if (!(o instanceof FscFinanceRefundItemBO)) return false;
		final FscFinanceRefundItemBO other = (FscFinanceRefundItemBO) o;
		// Double dispatch through canEqual: if other is a subclass whose canEqual demands its own
		// type, this check fails, so a.equals(b) and b.equals(a) agree.
		if (!other.canEqual(this)) return false;
		final Object this$financeRefundItemId = this.getFinanceRefundItemId();
		final Object other$financeRefundItemId = other.getFinanceRefundItemId();
		// The pattern for every field: both null counts as equal, one null as unequal, and
		// otherwise the field's own equals decides; the method returns false at the first field
		// that differs.
		if (this$financeRefundItemId == null ? other$financeRefundItemId != null : !this$financeRefundItemId.equals(other$financeRefundItemId))
			return false;
		final Object this$refundId = this.getRefundId();
		final Object other$refundId = other.getRefundId();
		if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId))
			return false;
		final Object this$refundShouldPayId = this.getRefundShouldPayId();
		final Object other$refundShouldPayId = other.getRefundShouldPayId();
		if (this$refundShouldPayId == null ? other$refundShouldPayId != null : !this$refundShouldPayId.equals(other$refundShouldPayId))
			return false;
		final Object this$refundDetailId = this.getRefundDetailId();
		final Object other$refundDetailId = other.getRefundDetailId();
		if (this$refundDetailId == null ? other$refundDetailId != null : !this$refundDetailId.equals(other$refundDetailId))
			return false;
		final Object this$payItemId = this.getPayItemId();
		final Object other$payItemId = other.getPayItemId();
		if (this$payItemId == null ? other$payItemId != null : !this$payItemId.equals(other$payItemId))
			return false;
		final Object this$refundAmt = this.getRefundAmt();
		final Object other$refundAmt = other.getRefundAmt();
		// BigDecimal.equals is scale-sensitive, so a refundAmt of 100.0 against 100.00 returns
		// false even though compareTo would report them equal.
		if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt))
			return false;
		final Object this$refundAmtLocal = this.getRefundAmtLocal();
		final Object other$refundAmtLocal = other.getRefundAmtLocal();
		// The same scale rule applies to the local-currency amount.
		if (this$refundAmtLocal == null ? other$refundAmtLocal != null : !this$refundAmtLocal.equals(other$refundAmtLocal))
			return false;
		final Object this$objectNo = this.getObjectNo();
		final Object other$objectNo = other.getObjectNo();
		// String fields compare by exact content, so a difference in case or in trailing spaces in
		// objectNo, contractNo or the ext fields makes two rows unequal.
		if (this$objectNo == null ? other$objectNo != null : !this$objectNo.equals(other$objectNo))
			return false;
		final Object this$objectId = this.getObjectId();
		final Object other$objectId = other.getObjectId();
		if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId))
			return false;
		final Object this$payOrderId = this.getPayOrderId();
		final Object other$payOrderId = other.getPayOrderId();
		if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
			return false;
		final Object this$contractId = this.getContractId();
		final Object other$contractId = other.getContractId();
		if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
			return false;
		final Object this$contractName = this.getContractName();
		final Object other$contractName = other.getContractName();
		if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
			return false;
		final Object this$contractNo = this.getContractNo();
		final Object other$contractNo = other.getContractNo();
		if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
			return false;
		final Object this$contractType = this.getContractType();
		final Object other$contractType = other.getContractType();
		if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType))
			return false;
		final Object this$delFlag = this.getDelFlag();
		final Object other$delFlag = other.getDelFlag();
		// Because delFlag is compared, the same row before and after its flag changes compares
		// unequal.
		if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag))
			return false;
		final Object this$ext1 = this.getExt1();
		final Object other$ext1 = other.getExt1();
		if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1))
			return false;
		final Object this$ext2 = this.getExt2();
		final Object other$ext2 = other.getExt2();
		if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2))
			return false;
		final Object this$ext3 = this.getExt3();
		final Object other$ext3 = other.getExt3();
		if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3))
			return false;
		final Object this$payItemNo = this.getPayItemNo();
		final Object other$payItemNo = other.getPayItemNo();
		if (this$payItemNo == null ? other$payItemNo != null : !this$payItemNo.equals(other$payItemNo))
			return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		final Object this$fscOrderNo = this.getFscOrderNo();
		final Object other$fscOrderNo = other.getFscOrderNo();
		if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
			return false;
		// Reached only when all twenty-one fields matched.
		return true;
	}

	/**
	 * A hook that equals calls on the other object; it returns true for this class and its
	 * subclasses unless a subclass narrows it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscFinanceRefundItemBO;
	}

	@Override
	public int hashCode() {
		// Seed 1 and multiplier 59, adding each field's hash or 43 for null; for example,
		// financeRefundItemId 5 and refundId null give 1*59+5=64, then 64*59+43=3819.
		final int PRIME = 59;
		int result = 1;
		final Object $financeRefundItemId = this.getFinanceRefundItemId();
		// int multiplication wraps on overflow without error, which is acceptable because only
		// equal objects need equal hashes.
		result = result * PRIME + ($financeRefundItemId == null ? 43 : $financeRefundItemId.hashCode());
		final Object $refundId = this.getRefundId();
		result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
		final Object $refundShouldPayId = this.getRefundShouldPayId();
		result = result * PRIME + ($refundShouldPayId == null ? 43 : $refundShouldPayId.hashCode());
		final Object $refundDetailId = this.getRefundDetailId();
		result = result * PRIME + ($refundDetailId == null ? 43 : $refundDetailId.hashCode());
		final Object $payItemId = this.getPayItemId();
		result = result * PRIME + ($payItemId == null ? 43 : $payItemId.hashCode());
		final Object $refundAmt = this.getRefundAmt();
		// The BigDecimal hash depends on scale as well, which keeps hashCode consistent with the
		// scale-sensitive equals.
		result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
		final Object $refundAmtLocal = this.getRefundAmtLocal();
		result = result * PRIME + ($refundAmtLocal == null ? 43 : $refundAmtLocal.hashCode());
		final Object $objectNo = this.getObjectNo();
		result = result * PRIME + ($objectNo == null ? 43 : $objectNo.hashCode());
		final Object $objectId = this.getObjectId();
		result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
		final Object $payOrderId = this.getPayOrderId();
		result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
		final Object $contractId = this.getContractId();
		result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
		final Object $contractName = this.getContractName();
		// String hashes depend on exact content, matching the exact string comparison in equals.
		result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
		final Object $contractNo = this.getContractNo();
		result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
		final Object $contractType = this.getContractType();
		result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
		final Object $delFlag = this.getDelFlag();
		result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
		final Object $ext1 = this.getExt1();
		result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
		final Object $ext2 = this.getExt2();
		result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
		final Object $ext3 = this.getExt3();
		result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
		final Object $payItemNo = this.getPayItemNo();
		result = result * PRIME + ($payItemNo == null ? 43 : $payItemNo.hashCode());
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $fscOrderNo = this.getFscOrderNo();
		result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
		// Every field feeds the hash, so changing an instance after using it as a HashMap key or
		// HashSet element leaves it in its old bucket, and later lookups miss it.
		return result;
	}

	@Override
	public String toString() {
		// Concatenates the fields in declaration order, with null fields printed as null; contract
		// names and ext text appear verbatim whenever the object is logged.
		return "FscFinanceRefundItemBO(financeRefundItemId=" + this.getFinanceRefundItemId() + ", refundId=" + this.getRefundId() + ", refundShouldPayId=" + this.getRefundShouldPayId() + ", refundDetailId=" + this.getRefundDetailId() + ", payItemId=" + this.getPayItemId() + ", refundAmt=" + this.getRefundAmt() + ", refundAmtLocal=" + this.getRefundAmtLocal() + ", objectNo=" + this.getObjectNo() + ", objectId=" + this.getObjectId() + ", payOrderId=" + this.getPayOrderId() + ", contractId=" + this.getContractId() + ", contractName=" + this.getContractName() + ", contractNo=" + this.getContractNo() + ", contractType=" + this.getContractType() + ", delFlag=" + this.getDelFlag() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", payItemNo=" + this.getPayItemNo() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ")";
	}
}
