/*
 * Holds one discount line of a pay-item temp-table query response as a plain serializable value
 * object. It carries ids that link the line to its temp record, payable item, order, contract and
 * settlement, plus the discount item and detail codes and names. It also holds the discount amount
 * in transaction and local currency, a delete flag and five spare text fields. Callers build it
 * with the no-arg constructor, fill it through setters and read it through getters; no method
 * validates, derives or converts anything. equals, hashCode and toString each walk all twenty-six
 * fields in the same declared order, so two instances match only when every field matches, nulls
 * included.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

/**
* 应付、付款单转移临时表-查询 rsp 付款优扣信息
*/
public class FscFinancePayItemTempAllQryRspBOPayReduceTempList implements Serializable {
    /**
     * Leaves every field null, so setters are the only way to fill an instance; two fresh
     * instances are equal because equals lets null match null.
     */
    public FscFinancePayItemTempAllQryRspBOPayReduceTempList() {
    }

    /**
     * Fixed serial version, so the serialized form stays readable when the class is recompiled.
     * Changing this value makes streams written earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 100000000285917665L;
    /**
    * 付款优惠明细ID
     */
    private Long financePayReduceTempId;

    /**
    * 付款明细ID
     */
    private Long reduceId;

    /**
    * 应付明细ID
     */
    private Long shouldPayId;

    /**
    * 临时表ID
     */
    private String tempId;

    /**
    * 订单id
     */
    private Long fscOrderId;

    /**
    * 订单付款明细ID
     */
    private Long orderPayItemId;

    /**
    * 应付明细单号
     */
    private String shouldPayItemNo;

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
    * 优惠项目名称
     */
    private String reduceItemName;

    /**
    * 优惠项目代码
     */
    private String reduceItemCode;

    /**
    * 优惠项目明细
     */
    private String reduceDetailName;

    /**
    * 优惠项目明细代码
     */
    private String reduceDetailCode;

    /**
    * 优惠项目金额
     */
    private BigDecimal reduceAmt;

    /**
    * 本位币优惠项目金额
     */
    private BigDecimal reduceAmtLocal;

    /**
    * 删除标志
     */
    private Long delFlag;

    /**
    * 备用字段1
     */
    private String ext1;

    /**
    * 备用字段2
     */
    private String ext2;

    /**
    * 备用字段3
     */
    private String ext3;

    /**
    * 备用字段4
     */
    private String ext4;

    /**
    * 备用字段5
     */
    private String ext5;

    /**
    * 优惠项目明细ID
     */
    private String itemNo;

    /**
    * 扣减明细ID
     */
    private Long relationId;

    /**
    * 结算申请单ID
     */
    private Long settleId;

    /**
    * 结算申请单号
     */
    private String settleNo;

    /**
     * Getters return the stored reference unchanged. equals, hashCode and toString read fields
     * through these getters rather than directly, so a subclass that overrides a getter also
     * changes what those three methods see.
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

    /**
     * The temp id is kept as text, so equality on it uses String.equals, which is case-sensitive.
     */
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

    /**
     * Returns the stored BigDecimal itself; BigDecimal is immutable, so a caller can only replace
     * the amount through setReduceAmt, never change it in place.
     */
    public BigDecimal getReduceAmt() {
        return reduceAmt;
    }

    /**
     * Nothing in this class keeps the local-currency amount in step with reduceAmt; the two are
     * set and read independently.
     */
    public BigDecimal getReduceAmtLocal() {
        return reduceAmtLocal;
    }

    /**
     * Any Long, null included, is accepted and returned; this class gives no meaning to particular
     * flag values.
     */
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

    public String getItemNo() {
        return itemNo;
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
     * Setters store the argument as given, with no null, range or duplicate checks, so a null or
     * repeated id is kept as is.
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
     * Stores the amount with whatever scale it carries. Because equals uses BigDecimal.equals,
     * setting 10.0 on one instance and 10.00 on another leaves the two unequal.
     */
    public void setReduceAmt(final BigDecimal reduceAmt) {
        this.reduceAmt = reduceAmt;
    }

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

    public void setItemNo(final String itemNo) {
        this.itemNo = itemNo;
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
        // The same reference returns true before any getter is called.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof FscFinancePayItemTempAllQryRspBOPayReduceTempList)) return false;
        FscFinancePayItemTempAllQryRspBOPayReduceTempList other = (FscFinancePayItemTempAllQryRspBOPayReduceTempList)
            o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // can refuse comparison with a plain instance, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual(this)) return false;
        Object this$financePayReduceTempId = this.getFinancePayReduceTempId();
        Object other$financePayReduceTempId = other.getFinancePayReduceTempId();
        // Each field check is null-safe: two nulls match, a null against a non-null fails, and
        // otherwise the value's own equals decides. The first mismatch returns false and the
        // remaining fields are not read.
        if (this$financePayReduceTempId == null ? other$financePayReduceTempId != null : !this$financePayReduceTempId
            .equals(other$financePayReduceTempId)) return false;
        Object this$reduceId = this.getReduceId();
        Object other$reduceId = other.getReduceId();
        // Long.equals matches by numeric value, not by identity, so two separately boxed ids
        // holding the same number still compare equal.
        if (this$reduceId == null ? other$reduceId != null : !this$reduceId.equals(other$reduceId)) return false;
        Object this$shouldPayId = this.getShouldPayId();
        Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        Object this$tempId = this.getTempId();
        Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$orderPayItemId = this.getOrderPayItemId();
        Object other$orderPayItemId = other.getOrderPayItemId();
        if (this$orderPayItemId == null ? other$orderPayItemId != null : !this$orderPayItemId.equals(other$orderPayItemId))
            return false;
        Object this$shouldPayItemNo = this.getShouldPayItemNo();
        Object other$shouldPayItemNo = other.getShouldPayItemNo();
        if (this$shouldPayItemNo == null ? other$shouldPayItemNo != null : !this$shouldPayItemNo.equals(other$shouldPayItemNo))
            return false;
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
        if (this$reduceItemName == null ? other$reduceItemName != null : !this$reduceItemName
            .equals(other$reduceItemName)) return false;
        Object this$reduceItemCode = this.getReduceItemCode();
        Object other$reduceItemCode = other.getReduceItemCode();
        if (this$reduceItemCode == null ? other$reduceItemCode != null : !this$reduceItemCode
            .equals(other$reduceItemCode)) return false;
        Object this$reduceDetailName = this.getReduceDetailName();
        Object other$reduceDetailName = other.getReduceDetailName();
        if (this$reduceDetailName == null ? other$reduceDetailName != null : !this$reduceDetailName
            .equals(other$reduceDetailName)) return false;
        Object this$reduceDetailCode = this.getReduceDetailCode();
        Object other$reduceDetailCode = other.getReduceDetailCode();
        if (this$reduceDetailCode == null ? other$reduceDetailCode != null : !this$reduceDetailCode
            .equals(other$reduceDetailCode)) return false;
        Object this$reduceAmt = this.getReduceAmt();
        Object other$reduceAmt = other.getReduceAmt();
        // BigDecimal.equals compares scale as well as value. An amount of 1.0 against 1.00
        // therefore ends the comparison with false, even though compareTo would report them equal.
        if (this$reduceAmt == null ? other$reduceAmt != null : !this$reduceAmt.equals(other$reduceAmt))
            return false;
        Object this$reduceAmtLocal = this.getReduceAmtLocal();
        Object other$reduceAmtLocal = other.getReduceAmtLocal();
        // The same scale-sensitive rule applies to the local-currency amount.
        if (this$reduceAmtLocal == null ? other$reduceAmtLocal != null : !this$reduceAmtLocal.equals(other$reduceAmtLocal))
            return false;
        Object this$delFlag = this.getDelFlag();
        Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        Object this$ext1 = this.getExt1();
        Object other$ext1 = other.getExt1();
        // The five spare text fields count toward equality like any other field, so text written
        // into any one of them makes two otherwise identical lines unequal.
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
        Object this$itemNo = this.getItemNo();
        Object other$itemNo = other.getItemNo();
        if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) return false;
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
        // Reached only when all twenty-six fields have matched.
        return true;
    }

    /**
     * equals calls this on the other object. A subclass that overrides it together with equals
     * keeps equality symmetric with this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayItemTempAllQryRspBOPayReduceTempList;
    }

    @Override
    public int hashCode() {
        // Hashes fields in the same order equals compares them, using the same getters, so equal
        // instances always get equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $financePayReduceTempId = this.getFinancePayReduceTempId();
        // Each step computes result * 59 plus the field's hash, or plus 43 when the field is null.
        // With every field null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061.
        // Later steps wrap around on int overflow without error.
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
        // BigDecimal.hashCode depends on scale as well as value, matching equals, so 1.0 and 1.00
        // contribute different values here.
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
        final Object $itemNo = this.getItemNo();
        result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
        final Object $relationId = this.getRelationId();
        result = result * PRIME + ($relationId == null ? 43 : $relationId.hashCode());
        final Object $settleId = this.getSettleId();
        result = result * PRIME + ($settleId == null ? 43 : $settleId.hashCode());
        final Object $settleNo = this.getSettleNo();
        result = result * PRIME + ($settleNo == null ? 43 : $settleNo.hashCode());
        // After overflow the result may be negative or any other int; no range should be assumed.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, so null fields appear as the text null and
        // amounts appear through BigDecimal.toString, which can use exponent notation for some
        // scales.
        return "FscFinancePayItemTempAllQryRspBOPayReduceTempList(financePayReduceTempId=" + this.getFinancePayReduceTempId() + ", reduceId=" + this.getReduceId() + ", shouldPayId=" + this.getShouldPayId() + ", tempId=" + this.getTempId() + ", fscOrderId=" + this.getFscOrderId() + ", orderPayItemId=" + this.getOrderPayItemId() + ", shouldPayItemNo=" + this.getShouldPayItemNo() + ", contractNo=" + this.getContractNo() + ", contractId=" + this.getContractId() + ", contractName=" + this.getContractName() + ", reduceItemName=" + this.getReduceItemName() + ", reduceItemCode=" + this.getReduceItemCode() + ", reduceDetailName=" + this.getReduceDetailName() + ", reduceDetailCode=" + this.getReduceDetailCode() + ", reduceAmt=" + this.getReduceAmt() + ", reduceAmtLocal=" + this.getReduceAmtLocal() + ", delFlag=" + this.getDelFlag() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ", ext5=" + this.getExt5() + ", itemNo=" + this.getItemNo() + ", relationId=" + this.getRelationId() + ", settleId=" + this.getSettleId() + ", settleNo=" + this.getSettleNo() + ")";
    }
}
