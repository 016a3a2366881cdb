/*
 * Holds one deduction record as a mutable, serializable set of 26 nullable fields: linking ids,
 * item and contract numbers, names and codes, two BigDecimal amounts, a delete flag, five spare
 * strings, a sort string and settlement keys. Nothing is computed or checked on the way in.
 * Setters store what they are given, and getters hand back that same reference. equals, hashCode
 * and toString each walk all 26 fields through their getters in one fixed order, so two instances
 * are equal only when every field matches, and the hash agrees with that. No call order is needed,
 * and a fresh instance has every field null.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 扣款临时表
 */
public class FscFinancePayReduceTempDetailBO implements Serializable {
	/**
	 * Fixed stream version for Java serialization; changing it makes instances serialized under
	 * the old value fail to deserialize with InvalidClassException. Every field type here (Long,
	 * String, BigDecimal, Integer) is itself serializable, and a new non-transient field needs a
	 * serializable type too or writing the object fails.
	 */
	private static final long serialVersionUID = 5598822253530415498L;
	/**
	 * 扣款临时表ID
	 */
    private Long financePayReduceTempId;
	/**
	 * 扣款ID
	 */
    private Long reduceId;
	/**
	 * 应付单ID
	 */
    private Long shouldPayId;
	/**
	 * 订单ID
	 */
    private Long fscOrderId;
	/**
	 * 临时付款单ID
	 */
    private Long tempId;
	/**
	 * 应付单明细ID
	 */
    private Long orderPayItemId;
	/**
	 * 序号
	 */
    private String itemNo;
	/**
	 * 合同编号
	 */
    private String contractNo;
	/**
	 * 合同ID
	 */
    private Long contractId;
	/**
	 * 合同名称
	 */
    private String contractName;
	/**
	 * 扣款项目名称
	 */
    private String reduceItemName;
	/**
	 * 扣款项目编码
	 */
    private String reduceItemCode;
	/**
	 * 扣款明细名称
	 */
    private String reduceDetailName;
	/**
	 * 扣款明细编码
	 */
    private String reduceDetailCode;
	/**
	 * 扣款金额
	 */
    private BigDecimal reduceAmt;
	/**
	 * 本位币金额
	 */
    private BigDecimal reduceAmtLocal;
	/**
	 * 删除标记
	 */
    private Integer delFlag;
	/**
	 * 预留字段1
	 */
    private String ext1;
	/**
	 * 预留字段2
	 */
    private String ext2;
	/**
	 * 预留字段3
	 */
    private String ext3;
	/**
	 * 预留字段4
	 */
    private String ext4;
	/**
	 * 预留字段5
	 */
    private String ext5;
	/**
	 * 排序
	 */
    private String orderBy;
	/**
	 * 合同信息ID
	 */
    private Long relationId;
	/**
	 * 结算单ID
	 */
    private Long settleId;
	/**
	 * 结算单号
	 */
    private String settleNo;

	/**
	 * Getters return the stored field with no copy and no default, so an unset field reads as
	 * null. Long, String, BigDecimal and Integer are immutable, so a caller cannot change this
	 * object through a returned value.
	 */
	public Long getFinancePayReduceTempId() {
		return financePayReduceTempId;
	}

	public Long getReduceId() {
		return reduceId;
	}

	public Long getShouldPayId() {
		return shouldPayId;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public Long getTempId() {
		return tempId;
	}

	public Long getOrderPayItemId() {
		return orderPayItemId;
	}

	public String getItemNo() {
		return itemNo;
	}

	public String getContractNo() {
		return contractNo;
	}

	public Long getContractId() {
		return contractId;
	}

	public String getContractName() {
		return contractName;
	}

	public String getReduceItemName() {
		return reduceItemName;
	}

	public String getReduceItemCode() {
		return reduceItemCode;
	}

	public String getReduceDetailName() {
		return reduceDetailName;
	}

	public String getReduceDetailCode() {
		return reduceDetailCode;
	}

	public BigDecimal getReduceAmt() {
		return reduceAmt;
	}

	public BigDecimal getReduceAmtLocal() {
		return reduceAmtLocal;
	}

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

	public String getExt4() {
		return ext4;
	}

	public String getExt5() {
		return ext5;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public Long getRelationId() {
		return relationId;
	}

	public Long getSettleId() {
		return settleId;
	}

	public String getSettleNo() {
		return settleNo;
	}

	/**
	 * Setters accept any value including null and do no range or format check, so a negative
	 * reduceAmt or an empty code is stored as given. Changing a field after the object is held in
	 * a HashSet or used as a HashMap key changes its hash and leaves it unreachable there.
	 */
	public void setFinancePayReduceTempId(Long financePayReduceTempId) {
		this.financePayReduceTempId = financePayReduceTempId;
	}

	public void setReduceId(Long reduceId) {
		this.reduceId = reduceId;
	}

	public void setShouldPayId(Long shouldPayId) {
		this.shouldPayId = shouldPayId;
	}

	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setTempId(Long tempId) {
		this.tempId = tempId;
	}

	public void setOrderPayItemId(Long orderPayItemId) {
		this.orderPayItemId = orderPayItemId;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public void setReduceItemName(String reduceItemName) {
		this.reduceItemName = reduceItemName;
	}

	public void setReduceItemCode(String reduceItemCode) {
		this.reduceItemCode = reduceItemCode;
	}

	public void setReduceDetailName(String reduceDetailName) {
		this.reduceDetailName = reduceDetailName;
	}

	public void setReduceDetailCode(String reduceDetailCode) {
		this.reduceDetailCode = reduceDetailCode;
	}

	public void setReduceAmt(BigDecimal reduceAmt) {
		this.reduceAmt = reduceAmt;
	}

	public void setReduceAmtLocal(BigDecimal reduceAmtLocal) {
		this.reduceAmtLocal = reduceAmtLocal;
	}

	public void setDelFlag(Integer delFlag) {
		this.delFlag = delFlag;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public void setRelationId(Long relationId) {
		this.relationId = relationId;
	}

	public void setSettleId(Long settleId) {
		this.settleId = settleId;
	}

	public void setSettleNo(String settleNo) {
		this.settleNo = settleNo;
	}

	/**
	 * Value equality over all 26 fields; it reads through the getters, so a subclass that
	 * overrides a getter changes what is compared.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without a separate
		// check.
		if (!(o instanceof FscFinancePayReduceTempDetailBO)) return false;
		FscFinancePayReduceTempDetailBO other = (FscFinancePayReduceTempDetailBO) o;
		// Asking the other object whether it accepts this one keeps equality symmetric: a subclass
		// that overrides canEqual to accept only its own type is refused from both sides when
		// compared with a plain instance.
		if (!other.canEqual((Object) this)) return false;
		Object this$financePayReduceTempId = this.getFinancePayReduceTempId();
		Object other$financePayReduceTempId = other.getFinancePayReduceTempId();
		// Null-safe comparison used for every field below: two nulls match, null against a value
		// fails, and otherwise the field's own equals decides. Fields are tested in declaration
		// order and the first mismatch returns false.
		if (this$financePayReduceTempId == null ? other$financePayReduceTempId != null : !this$financePayReduceTempId.equals(other$financePayReduceTempId))
			return false;
		Object this$reduceId = this.getReduceId();
		Object other$reduceId = other.getReduceId();
		if (this$reduceId == null ? other$reduceId != null : !this$reduceId.equals(other$reduceId)) return false;
		Object this$shouldPayId = this.getShouldPayId();
		Object other$shouldPayId = other.getShouldPayId();
		if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
			return false;
		Object this$fscOrderId = this.getFscOrderId();
		Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		Object this$tempId = this.getTempId();
		Object other$tempId = other.getTempId();
		if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
		Object this$orderPayItemId = this.getOrderPayItemId();
		Object other$orderPayItemId = other.getOrderPayItemId();
		if (this$orderPayItemId == null ? other$orderPayItemId != null : !this$orderPayItemId.equals(other$orderPayItemId))
			return false;
		Object this$itemNo = this.getItemNo();
		Object other$itemNo = other.getItemNo();
		if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) return false;
		Object this$contractNo = this.getContractNo();
		Object other$contractNo = other.getContractNo();
		if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
			return false;
		Object this$contractId = this.getContractId();
		Object other$contractId = other.getContractId();
		if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
			return false;
		Object this$contractName = this.getContractName();
		Object other$contractName = other.getContractName();
		if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
			return false;
		Object this$reduceItemName = this.getReduceItemName();
		Object other$reduceItemName = other.getReduceItemName();
		if (this$reduceItemName == null ? other$reduceItemName != null : !this$reduceItemName.equals(other$reduceItemName))
			return false;
		Object this$reduceItemCode = this.getReduceItemCode();
		Object other$reduceItemCode = other.getReduceItemCode();
		if (this$reduceItemCode == null ? other$reduceItemCode != null : !this$reduceItemCode.equals(other$reduceItemCode))
			return false;
		Object this$reduceDetailName = this.getReduceDetailName();
		Object other$reduceDetailName = other.getReduceDetailName();
		if (this$reduceDetailName == null ? other$reduceDetailName != null : !this$reduceDetailName.equals(other$reduceDetailName))
			return false;
		Object this$reduceDetailCode = this.getReduceDetailCode();
		Object other$reduceDetailCode = other.getReduceDetailCode();
		if (this$reduceDetailCode == null ? other$reduceDetailCode != null : !this$reduceDetailCode.equals(other$reduceDetailCode))
			return false;
		Object this$reduceAmt = this.getReduceAmt();
		Object other$reduceAmt = other.getReduceAmt();
		// BigDecimal.equals counts scale, so a reduceAmt of 10.0 and one of 10.00 make two records
		// unequal although the amounts are numerically the same; amounts compared this way need
		// the same scale to match.
		if (this$reduceAmt == null ? other$reduceAmt != null : !this$reduceAmt.equals(other$reduceAmt))
			return false;
		Object this$reduceAmtLocal = this.getReduceAmtLocal();
		Object other$reduceAmtLocal = other.getReduceAmtLocal();
		if (this$reduceAmtLocal == null ? other$reduceAmtLocal != null : !this$reduceAmtLocal.equals(other$reduceAmtLocal))
			return false;
		Object this$delFlag = this.getDelFlag();
		Object other$delFlag = other.getDelFlag();
		if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
		Object this$ext1 = this.getExt1();
		Object other$ext1 = other.getExt1();
		if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
		Object this$ext2 = this.getExt2();
		Object other$ext2 = other.getExt2();
		if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
		Object this$ext3 = this.getExt3();
		Object other$ext3 = other.getExt3();
		if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
		Object this$ext4 = this.getExt4();
		Object other$ext4 = other.getExt4();
		if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4)) return false;
		Object this$ext5 = this.getExt5();
		Object other$ext5 = other.getExt5();
		if (this$ext5 == null ? other$ext5 != null : !this$ext5.equals(other$ext5)) return false;
		Object this$orderBy = this.getOrderBy();
		Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
		Object this$relationId = this.getRelationId();
		Object other$relationId = other.getRelationId();
		if (this$relationId == null ? other$relationId != null : !this$relationId.equals(other$relationId))
			return false;
		Object this$settleId = this.getSettleId();
		Object other$settleId = other.getSettleId();
		if (this$settleId == null ? other$settleId != null : !this$settleId.equals(other$settleId)) return false;
		Object this$settleNo = this.getSettleNo();
		Object other$settleNo = other.getSettleNo();
		if (this$settleNo == null ? other$settleNo != null : !this$settleNo.equals(other$settleNo)) return false;
		// Reached only when all 26 fields matched.
		return true;
	}

	/**
	 * Hook called by equals on the other object; it accepts this class and any subclass, and a
	 * subclass that adds fields can override it to demand its own type.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof FscFinancePayReduceTempDetailBO;
	}

	/**
	 * Hash built over the same 26 fields as equals, so equal objects always hash alike.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Starting at 1 with multiplier 59, each field folds in as result * 59 + fieldHash, and a
		// null field adds 43. With all fields null the first two steps give 1 * 59 + 43 = 102,
		// then 102 * 59 + 43 = 6061.
		int result = 1;
		Object $financePayReduceTempId = this.getFinancePayReduceTempId();
		result = result * PRIME + ($financePayReduceTempId == null ? 43 : $financePayReduceTempId.hashCode());
		Object $reduceId = this.getReduceId();
		result = result * PRIME + ($reduceId == null ? 43 : $reduceId.hashCode());
		Object $shouldPayId = this.getShouldPayId();
		result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
		Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		Object $tempId = this.getTempId();
		result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
		Object $orderPayItemId = this.getOrderPayItemId();
		result = result * PRIME + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
		Object $itemNo = this.getItemNo();
		result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
		Object $contractNo = this.getContractNo();
		result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
		Object $contractId = this.getContractId();
		result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
		Object $contractName = this.getContractName();
		result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
		Object $reduceItemName = this.getReduceItemName();
		result = result * PRIME + ($reduceItemName == null ? 43 : $reduceItemName.hashCode());
		Object $reduceItemCode = this.getReduceItemCode();
		result = result * PRIME + ($reduceItemCode == null ? 43 : $reduceItemCode.hashCode());
		Object $reduceDetailName = this.getReduceDetailName();
		result = result * PRIME + ($reduceDetailName == null ? 43 : $reduceDetailName.hashCode());
		Object $reduceDetailCode = this.getReduceDetailCode();
		result = result * PRIME + ($reduceDetailCode == null ? 43 : $reduceDetailCode.hashCode());
		Object $reduceAmt = this.getReduceAmt();
		// BigDecimal.hashCode also depends on scale, matching the scale-sensitive equals. For
		// example, 10.0 (unscaled 100, scale 1) hashes to 31 * 100 + 1 = 3101, while 10.00
		// (unscaled 1000, scale 2) hashes to 31 * 1000 + 2 = 31002.
		result = result * PRIME + ($reduceAmt == null ? 43 : $reduceAmt.hashCode());
		Object $reduceAmtLocal = this.getReduceAmtLocal();
		result = result * PRIME + ($reduceAmtLocal == null ? 43 : $reduceAmtLocal.hashCode());
		Object $delFlag = this.getDelFlag();
		result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
		Object $ext1 = this.getExt1();
		result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
		Object $ext2 = this.getExt2();
		result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
		Object $ext3 = this.getExt3();
		result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
		Object $ext4 = this.getExt4();
		result = result * PRIME + ($ext4 == null ? 43 : $ext4.hashCode());
		Object $ext5 = this.getExt5();
		result = result * PRIME + ($ext5 == null ? 43 : $ext5.hashCode());
		Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		Object $relationId = this.getRelationId();
		result = result * PRIME + ($relationId == null ? 43 : $relationId.hashCode());
		Object $settleId = this.getSettleId();
		result = result * PRIME + ($settleId == null ? 43 : $settleId.hashCode());
		Object $settleNo = this.getSettleNo();
		result = result * PRIME + ($settleNo == null ? 43 : $settleNo.hashCode());
		// Integer arithmetic wraps on overflow with no error, so after 26 multiplications the
		// result can be any int, negative values included.
		return result;
	}

	/**
	 * Prints every field in declaration order as name=value, with unset fields shown as null.
	 * BigDecimal amounts use their own toString, which can give exponent form such as 1E+3.
	 */
	@Override
	public String toString() {
		return "FscFinancePayReduceTempDetailBO(financePayReduceTempId=" + this.getFinancePayReduceTempId() + ", reduceId=" + this.getReduceId() + ", shouldPayId=" + this.getShouldPayId() + ", fscOrderId=" + this.getFscOrderId() + ", tempId=" + this.getTempId() + ", orderPayItemId=" + this.getOrderPayItemId() + ", itemNo=" + this.getItemNo() + ", contractNo=" + this.getContractNo() + ", contractId=" + this.getContractId() + ", contractName=" + this.getContractName() + ", reduceItemName=" + this.getReduceItemName() + ", reduceItemCode=" + this.getReduceItemCode() + ", reduceDetailName=" + this.getReduceDetailName() + ", reduceDetailCode=" + this.getReduceDetailCode() + ", reduceAmt=" + this.getReduceAmt() + ", reduceAmtLocal=" + this.getReduceAmtLocal() + ", delFlag=" + this.getDelFlag() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ", ext5=" + this.getExt5() + ", orderBy=" + this.getOrderBy() + ", relationId=" + this.getRelationId() + ", settleId=" + this.getSettleId() + ", settleNo=" + this.getSettleNo() + ")";
	}
}
