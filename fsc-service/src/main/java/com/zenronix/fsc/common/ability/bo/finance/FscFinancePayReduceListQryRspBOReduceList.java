/*
 * Holds one row of a reduction-detail list as plain nullable fields. Callers fill it through
 * setters and read it through getters, and no field is checked or derived. equals, hashCode and
 * toString all read the same fourteen fields through the getters, so the three stay in step.
 * equals and hashCode count two nulls as a match, and canEqual lets a subclass refuse equality
 * from both sides. Amounts are BigDecimal, whose equals also compares scale, so 1.0 against 1.00
 * makes two rows unequal.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 付款单协议核减明细
 */
public class FscFinancePayReduceListQryRspBOReduceList implements Serializable {
    /**
     * Used only by Java serialization. It keeps serialized rows readable across recompiles as long
     * as the fields stay compatible; changing it makes rows written with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 100000000740525016L;
    // 扩展字段1
    private String ext1;
    // 扩展字段2
    private String ext2;
    // 扩展字段3
    private String ext3;
    // 核减实体id
    private Long relationId;
    // 结算单id
    private Long fscOrderId;
    // 结算单编号
    private String fscOrderNo;
    // 销售合同id
    private Long contractId;
    // 单位1销售合同编号
    private String contractNo;
    // 销售合同名称
    private String contractName;
    // 合同类型
    private Long contractType;
    // 结算金额
    private BigDecimal settleAmt;
    // 核减金额
    private BigDecimal reducedAmt;
    // 核减时间
    private Date createTime;
    // 可用金额
    private BigDecimal available;

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public Long getRelationId() {
        return relationId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractName() {
        return contractName;
    }

    public Long getContractType() {
        return contractType;
    }

    public BigDecimal getSettleAmt() {
        return settleAmt;
    }

    public BigDecimal getReducedAmt() {
        return reducedAmt;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public BigDecimal getAvailable() {
        return available;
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

    public void setRelationId(final Long relationId) {
        this.relationId = relationId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setContractType(final Long contractType) {
        this.contractType = contractType;
    }

    public void setSettleAmt(final BigDecimal settleAmt) {
        this.settleAmt = settleAmt;
    }

    /**
     * Nothing in this class derives available from settleAmt and reducedAmt. Each amount is stored
     * exactly as set, so any relation between the three is up to the caller.
     */
    public void setReducedAmt(final BigDecimal reducedAmt) {
        this.reducedAmt = reducedAmt;
    }

    /**
     * The Date is stored by reference as given. A caller that later mutates the same Date object
     * also changes this row's createTime, its hash and its equality.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setAvailable(final BigDecimal available) {
        this.available = available;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true before any field is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof FscFinancePayReduceListQryRspBOReduceList)) return false;
        final FscFinancePayReduceListQryRspBOReduceList other = (FscFinancePayReduceListQryRspBOReduceList) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // demand its own type, both a.equals(b) and b.equals(a) come out false, so equality stays
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        // Every field follows the same rule: both null counts as equal, one null fails, and
        // otherwise the field's own equals decides. The first mismatch returns false, and later
        // fields are not read.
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
        final Object this$relationId = this.getRelationId();
        final Object other$relationId = other.getRelationId();
        if (this$relationId == null ? other$relationId != null : !this$relationId.equals(other$relationId))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$contractType = this.getContractType();
        final Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType))
            return false;
        final Object this$settleAmt = this.getSettleAmt();
        final Object other$settleAmt = other.getSettleAmt();
        // BigDecimal.equals compares value and scale. A settleAmt of 10.5 against 10.50 fails here
        // even though compareTo would call them equal.
        if (this$settleAmt == null ? other$settleAmt != null : !this$settleAmt.equals(other$settleAmt))
            return false;
        final Object this$reducedAmt = this.getReducedAmt();
        final Object other$reducedAmt = other.getReducedAmt();
        if (this$reducedAmt == null ? other$reducedAmt != null : !this$reducedAmt.equals(other$reducedAmt))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date equality compares the exact millisecond instant, so two times in the same second
        // but different milliseconds are unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$available = this.getAvailable();
        final Object other$available = other.getAvailable();
        if (this$available == null ? other$available != null : !this$available.equals(other$available))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; equals makes this check from the other
     * object's side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayReduceListQryRspBOReduceList;
    }

    @Override
    public int hashCode() {
        // Folds every field, in the order equals uses, as result = result * 59 + fieldHash, with
        // 43 for a null field, so equal rows always give equal hashes. Example with only ext1 set
        // and hashing to 5: 1*59+5 = 64, then 64*59+43 = 3819 for a null ext2, and so on. int
        // overflow wraps silently and does not break the contract.
        final int PRIME = 59;
        int result = 1;
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $relationId = this.getRelationId();
        result = result * PRIME + ($relationId == null ? 43 : $relationId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $contractType = this.getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        final Object $settleAmt = this.getSettleAmt();
        // BigDecimal.hashCode also depends on scale, matching equals, so 10.5 and 10.50 hash
        // differently.
        result = result * PRIME + ($settleAmt == null ? 43 : $settleAmt.hashCode());
        final Object $reducedAmt = this.getReducedAmt();
        result = result * PRIME + ($reducedAmt == null ? 43 : $reducedAmt.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $available = this.getAvailable();
        result = result * PRIME + ($available == null ? 43 : $available.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter. Null fields print as the text null, and
        // BigDecimal and Date use their own toString.
        return "FscFinancePayReduceListQryRspBOReduceList(ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", relationId=" + this.getRelationId() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", contractId=" + this.getContractId() + ", contractNo=" + this.getContractNo() + ", contractName=" + this.getContractName() + ", contractType=" + this.getContractType() + ", settleAmt=" + this.getSettleAmt() + ", reducedAmt=" + this.getReducedAmt() + ", createTime=" + this.getCreateTime() + ", available=" + this.getAvailable() + ")";
    }
}
