/*
 * Holds one row of the contract reduce query result as a plain serializable value with twenty-five
 * nullable fields. Ids, numbers, names and codes are Long or String, and there are two BigDecimal
 * amounts. Unlike the request and response classes, it extends no base class, so equals and
 * hashCode look only at its own fields, read through the getters in declaration order. No setter
 * validates or converts its input. toString prints every field, with null shown as the text null.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscFinancePayItemTempContractReduceQryRspBOPayReduceTempList implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized rows be read back while the field layout stays
     * compatible. Changing the number makes previously serialized rows fail to deserialize.
     */
    private static final long serialVersionUID = 100000000005757567L;

    /**
     * Every field is a boxed type with no initializer, so a row built without calling any setter
     * has all fields null. It is then equal to any other such row and shares its hash.
     */
    private Long financePayReduceTempId;
    private Long reduceId;
    private Long shouldPayId;
    /**
     * tempId is a String here, while the request's tempId is a Long, so equality compares text
     * exactly: "12" and "012" are different values.
     */
    private String tempId;
    private Long fscOrderId;
    private Long orderPayItemId;
    /**
     * Numbers such as shouldPayItemNo, contractNo and settleNo are Strings, so leading zeros and
     * letters are kept and compared as exact, case-sensitive text.
     */
    private String shouldPayItemNo;
    private String contractNo;
    private Long contractId;
    private String contractName;
    private String reduceItemName;
    private String reduceItemCode;
    private String reduceDetailName;
    private String reduceDetailCode;
    /**
     * BigDecimal keeps exact decimal amounts such as 0.10 that a double would round.
     */
    private BigDecimal reduceAmt;
    private BigDecimal reduceAmtLocal;
    /**
     * delFlag is a boxed Long, so null and 0 are distinct values for equals and hashCode.
     */
    private Long delFlag;
    /**
     * The five ext strings take part in equals, hashCode and toString exactly like every other
     * field.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private Long relationId;
    private Long settleId;
    private String settleNo;

    /**
     * Getters return fields directly. equals and hashCode read through them, so a subclass that
     * overrides a getter changes what is compared and hashed.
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

    public String getTempId() {
        return tempId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getOrderPayItemId() {
        return orderPayItemId;
    }

    public String getShouldPayItemNo() {
        return shouldPayItemNo;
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

    public Long getDelFlag() {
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
     * Setters assign without checks: null, empty strings and negative amounts are all stored as
     * given.
     */
    public void setFinancePayReduceTempId(final Long financePayReduceTempId) {
        this.financePayReduceTempId = financePayReduceTempId;
    }

    public void setReduceId(final Long reduceId) {
        this.reduceId = reduceId;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    /**
     * This setter takes a String, so a Long id must be converted first; for example,
     * String.valueOf(12L) gives "12".
     */
    public void setTempId(final String tempId) {
        this.tempId = tempId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderPayItemId(final Long orderPayItemId) {
        this.orderPayItemId = orderPayItemId;
    }

    public void setShouldPayItemNo(final String shouldPayItemNo) {
        this.shouldPayItemNo = shouldPayItemNo;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setReduceItemName(final String reduceItemName) {
        this.reduceItemName = reduceItemName;
    }

    public void setReduceItemCode(final String reduceItemCode) {
        this.reduceItemCode = reduceItemCode;
    }

    public void setReduceDetailName(final String reduceDetailName) {
        this.reduceDetailName = reduceDetailName;
    }

    public void setReduceDetailCode(final String reduceDetailCode) {
        this.reduceDetailCode = reduceDetailCode;
    }

    /**
     * BigDecimal is immutable, so keeping the caller's reference means no later action by the
     * caller can change the stored amount.
     */
    public void setReduceAmt(final BigDecimal reduceAmt) {
        this.reduceAmt = reduceAmt;
    }

    /**
     * Nothing in this class derives reduceAmtLocal from reduceAmt, so each holds whatever its
     * setter received and the two are compared separately.
     */
    public void setReduceAmtLocal(final BigDecimal reduceAmtLocal) {
        this.reduceAmtLocal = reduceAmtLocal;
    }

    public void setDelFlag(final Long delFlag) {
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

    public void setExt4(final String ext4) {
        this.ext4 = ext4;
    }

    public void setExt5(final String ext5) {
        this.ext5 = ext5;
    }

    public void setRelationId(final Long relationId) {
        this.relationId = relationId;
    }

    public void setSettleId(final Long settleId) {
        this.settleId = settleId;
    }

    public void setSettleNo(final String settleNo) {
        this.settleNo = settleNo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof FscFinancePayItemTempContractReduceQryRspBOPayReduceTempList)) return false;
        final FscFinancePayItemTempContractReduceQryRspBOPayReduceTempList other = (FscFinancePayItemTempContractReduceQryRspBOPayReduceTempList) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows what
        // it accepts.
        if (!other.canEqual((Object) this)) return false;
        // Each field pair below follows one pattern. The pair is equal when both values are null,
        // or when the left is non-null and its equals accepts the right. The first mismatch
        // returns false at once, so later fields are not read.
        final Object this$financePayReduceTempId = this.getFinancePayReduceTempId();
        final Object other$financePayReduceTempId = other.getFinancePayReduceTempId();
        if (this$financePayReduceTempId == null ? other$financePayReduceTempId != null : !this$financePayReduceTempId.equals(other$financePayReduceTempId))
            return false;
        final Object this$reduceId = this.getReduceId();
        final Object other$reduceId = other.getReduceId();
        if (this$reduceId == null ? other$reduceId != null : !this$reduceId.equals(other$reduceId)) return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderPayItemId = this.getOrderPayItemId();
        final Object other$orderPayItemId = other.getOrderPayItemId();
        if (this$orderPayItemId == null ? other$orderPayItemId != null : !this$orderPayItemId.equals(other$orderPayItemId))
            return false;
        final Object this$shouldPayItemNo = this.getShouldPayItemNo();
        final Object other$shouldPayItemNo = other.getShouldPayItemNo();
        if (this$shouldPayItemNo == null ? other$shouldPayItemNo != null : !this$shouldPayItemNo.equals(other$shouldPayItemNo))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$reduceItemName = this.getReduceItemName();
        final Object other$reduceItemName = other.getReduceItemName();
        if (this$reduceItemName == null ? other$reduceItemName != null : !this$reduceItemName.equals(other$reduceItemName))
            return false;
        final Object this$reduceItemCode = this.getReduceItemCode();
        final Object other$reduceItemCode = other.getReduceItemCode();
        if (this$reduceItemCode == null ? other$reduceItemCode != null : !this$reduceItemCode.equals(other$reduceItemCode))
            return false;
        final Object this$reduceDetailName = this.getReduceDetailName();
        final Object other$reduceDetailName = other.getReduceDetailName();
        if (this$reduceDetailName == null ? other$reduceDetailName != null : !this$reduceDetailName.equals(other$reduceDetailName))
            return false;
        final Object this$reduceDetailCode = this.getReduceDetailCode();
        final Object other$reduceDetailCode = other.getReduceDetailCode();
        if (this$reduceDetailCode == null ? other$reduceDetailCode != null : !this$reduceDetailCode.equals(other$reduceDetailCode))
            return false;
        final Object this$reduceAmt = this.getReduceAmt();
        final Object other$reduceAmt = other.getReduceAmt();
        // BigDecimal.equals counts scale, so amounts of 1.0 and 1.00 make two rows unequal.
        // compareTo would call them equal, but this class never uses it.
        if (this$reduceAmt == null ? other$reduceAmt != null : !this$reduceAmt.equals(other$reduceAmt))
            return false;
        final Object this$reduceAmtLocal = this.getReduceAmtLocal();
        final Object other$reduceAmtLocal = other.getReduceAmtLocal();
        if (this$reduceAmtLocal == null ? other$reduceAmtLocal != null : !this$reduceAmtLocal.equals(other$reduceAmtLocal))
            return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$ext4 = this.getExt4();
        final Object other$ext4 = other.getExt4();
        if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4)) return false;
        final Object this$ext5 = this.getExt5();
        final Object other$ext5 = other.getExt5();
        if (this$ext5 == null ? other$ext5 != null : !this$ext5.equals(other$ext5)) return false;
        final Object this$relationId = this.getRelationId();
        final Object other$relationId = other.getRelationId();
        if (this$relationId == null ? other$relationId != null : !this$relationId.equals(other$relationId))
            return false;
        final Object this$settleId = this.getSettleId();
        final Object other$settleId = other.getSettleId();
        if (this$settleId == null ? other$settleId != null : !this$settleId.equals(other$settleId)) return false;
        final Object this$settleNo = this.getSettleNo();
        final Object other$settleNo = other.getSettleNo();
        if (this$settleNo == null ? other$settleNo != null : !this$settleNo.equals(other$settleNo)) return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to return false for plain rows. That makes
     * both a.equals(b) and b.equals(a) false rather than only one of them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayItemTempContractReduceQryRspBOPayReduceTempList;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts from 1 because there is no base hash to include. Each field is folded in
        // as result*59 plus its hash, or 43 for null. With all fields null, the first two steps
        // give 1*59+43=102, then 102*59+43=6061, and later steps wrap on int overflow.
        int result = 1;
        // Fields fold in declaration order, so moving a value from one field to another changes
        // the hash even though the same values are present.
        final Object $financePayReduceTempId = this.getFinancePayReduceTempId();
        result = result * PRIME + ($financePayReduceTempId == null ? 43 : $financePayReduceTempId.hashCode());
        final Object $reduceId = this.getReduceId();
        result = result * PRIME + ($reduceId == null ? 43 : $reduceId.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderPayItemId = this.getOrderPayItemId();
        result = result * PRIME + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
        final Object $shouldPayItemNo = this.getShouldPayItemNo();
        result = result * PRIME + ($shouldPayItemNo == null ? 43 : $shouldPayItemNo.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $reduceItemName = this.getReduceItemName();
        result = result * PRIME + ($reduceItemName == null ? 43 : $reduceItemName.hashCode());
        final Object $reduceItemCode = this.getReduceItemCode();
        result = result * PRIME + ($reduceItemCode == null ? 43 : $reduceItemCode.hashCode());
        final Object $reduceDetailName = this.getReduceDetailName();
        result = result * PRIME + ($reduceDetailName == null ? 43 : $reduceDetailName.hashCode());
        final Object $reduceDetailCode = this.getReduceDetailCode();
        result = result * PRIME + ($reduceDetailCode == null ? 43 : $reduceDetailCode.hashCode());
        final Object $reduceAmt = this.getReduceAmt();
        // BigDecimal.hashCode also reflects scale, which keeps this hash consistent with the
        // scale-sensitive equals.
        result = result * PRIME + ($reduceAmt == null ? 43 : $reduceAmt.hashCode());
        final Object $reduceAmtLocal = this.getReduceAmtLocal();
        result = result * PRIME + ($reduceAmtLocal == null ? 43 : $reduceAmtLocal.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $ext4 = this.getExt4();
        result = result * PRIME + ($ext4 == null ? 43 : $ext4.hashCode());
        final Object $ext5 = this.getExt5();
        result = result * PRIME + ($ext5 == null ? 43 : $ext5.hashCode());
        final Object $relationId = this.getRelationId();
        result = result * PRIME + ($relationId == null ? 43 : $relationId.hashCode());
        final Object $settleId = this.getSettleId();
        result = result * PRIME + ($settleId == null ? 43 : $settleId.hashCode());
        final Object $settleNo = this.getSettleNo();
        result = result * PRIME + ($settleNo == null ? 43 : $settleNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as the text null. BigDecimal values use their own
        // toString, which can print exponent form such as 1E+3 for some scales.
        return "FscFinancePayItemTempContractReduceQryRspBOPayReduceTempList(financePayReduceTempId=" + this.getFinancePayReduceTempId() + ", reduceId=" + this.getReduceId() + ", shouldPayId=" + this.getShouldPayId() + ", tempId=" + this.getTempId() + ", fscOrderId=" + this.getFscOrderId() + ", orderPayItemId=" + this.getOrderPayItemId() + ", shouldPayItemNo=" + this.getShouldPayItemNo() + ", contractNo=" + this.getContractNo() + ", contractId=" + this.getContractId() + ", contractName=" + this.getContractName() + ", reduceItemName=" + this.getReduceItemName() + ", reduceItemCode=" + this.getReduceItemCode() + ", reduceDetailName=" + this.getReduceDetailName() + ", reduceDetailCode=" + this.getReduceDetailCode() + ", reduceAmt=" + this.getReduceAmt() + ", reduceAmtLocal=" + this.getReduceAmtLocal() + ", delFlag=" + this.getDelFlag() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ", ext5=" + this.getExt5() + ", relationId=" + this.getRelationId() + ", settleId=" + this.getSettleId() + ", settleNo=" + this.getSettleNo() + ")";
    }
}
