/*
 * Carries one deduction line of a finance payment as a plain serializable bean: ids that link it
 * to payable, order, item, settlement, contract and related records, the deduction item and detail
 * codes and names, the deducted amount in two forms, audit fields, three extension strings and a
 * sort string. Values enter and leave only through the setters and getters, and nothing here
 * validates, converts or derives one field from another. equals, hashCode and toString each read
 * all 24 instance fields through the getters. Two beans are therefore equal only when every field
 * matches, with null matching only null.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 支付扣减项
 **/
public class FscFinancePayReduceBO implements Serializable {
    /**序列化id*/
    private static final long serialVersionUID = 98522378759546689L;
    /**财务支付单扣除明细数据ID（主键）*/
    private Long financePayReduceTempId;
    /**暂扣款项ID*/
    private Long reduceId;
    /**应付单ID*/
    private Long shouldPayId;
    /**财年结算单订单ID*/
    private Long fscOrderId;
    /**财年结算单订单明细ID*/
    private Long financePayItemId;
    /**财年结算单订单明细编号*/
    private String itemNo;
    /**财务结算单ID*/
    private Long settleId;
    /**财务结算单编号*/
    private String settleNo;
    /**扣款项名称*/
    private String reduceItemName;
    /**扣款项编码*/
    private String reduceItemCode;
    /**扣款明细名称*/
    private String reduceDetailName;
    /**扣款明细编码*/
    private String reduceDetailCode;
    /**订单扣款金额*/
    private BigDecimal reduceAmt;
    /**本位币金额*/
    private BigDecimal reduceAmtLocal;
    /**删除标志*/
    private Integer delFlag;
    /**创建时间*/
    private Date createTime;
    /**更新时间*/
    private Date updateTime;
    /**扩展字段1*/
    private String ext1;
    /**扩展字段2*/
    private String ext2;
    /**扩展字段3*/
    private String ext3;
    /**排序规则*/
    private String orderBy;
    /**合同编号*/
    private String contractNo;
    /**合同名称*/
    private String contractName;
    /**相关业务ID*/
    private Long relationId;

    /**
     * Returns the stored id as is, possibly null. It is the first field equals compares and the
     * first folded into hashCode, so a difference here ends equals at once.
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

    public Long getFinancePayItemId() {
        return financePayItemId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public Long getSettleId() {
        return settleId;
    }

    public String getSettleNo() {
        return settleNo;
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
     * Returns the same BigDecimal instance the field holds. BigDecimal is immutable, so a caller
     * cannot alter the stored amount through it, only replace it with setReduceAmt.
     */
    public BigDecimal getReduceAmt() {
        return reduceAmt;
    }

    /**
     * Nothing here derives this value from reduceAmt. The two amounts are set independently and
     * can disagree unless the caller keeps them in step.
     */
    public BigDecimal getReduceAmtLocal() {
        return reduceAmtLocal;
    }

    /**
     * The flag is an Integer, so it can be null as well as any number. equals and hashCode treat
     * null as its own value rather than as a default.
     */
    public Integer getDelFlag() {
        return delFlag;
    }

    /**
     * Returns the stored Date itself, not a copy. Calling setTime on the result changes this bean,
     * the outcome of equals and its hashCode.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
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

    public String getOrderBy() {
        return orderBy;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractName() {
        return contractName;
    }

    public Long getRelationId() {
        return relationId;
    }

    /**
     * Assigns without any check. A null is accepted and later matches, in equals, only another
     * null.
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

    public void setFinancePayItemId(Long financePayItemId) {
        this.financePayItemId = financePayItemId;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setSettleId(Long settleId) {
        this.settleId = settleId;
    }

    public void setSettleNo(String settleNo) {
        this.settleNo = settleNo;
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

    /**
     * Stores the amount as given, keeping its scale. Because equals uses BigDecimal.equals,
     * setting 10.0 on one bean and 10.00 on another makes them unequal even though the amounts are
     * numerically the same.
     */
    public void setReduceAmt(BigDecimal reduceAmt) {
        this.reduceAmt = reduceAmt;
    }

    /**
     * No rounding, scale change or conversion from reduceAmt happens here. The caller supplies the
     * finished value.
     */
    public void setReduceAmtLocal(BigDecimal reduceAmtLocal) {
        this.reduceAmtLocal = reduceAmtLocal;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Keeps the caller's Date reference. Later changes the caller makes to that Date object show
     * up in this bean.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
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

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
    }

    /**
     * Compares all 24 fields in declaration order and returns false at the first mismatch. The
     * order affects only how early a difference is found, not the result.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true before any field is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof FscFinancePayReduceBO)) return false;
        FscFinancePayReduceBO other = (FscFinancePayReduceBO) o;
        // Asks the other object whether it accepts this one as a peer. A subclass that overrides
        // canEqual to accept only its own type makes base.equals(sub) and sub.equals(base) both
        // false, which keeps the relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$financePayReduceTempId = this.getFinancePayReduceTempId();
        Object other$financePayReduceTempId = other.getFinancePayReduceTempId();
        // Each check treats two nulls as equal and a null against a non-null as unequal. It calls
        // equals only when this side is non-null, so a null field never throws.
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
        Object this$financePayItemId = this.getFinancePayItemId();
        Object other$financePayItemId = other.getFinancePayItemId();
        if (this$financePayItemId == null ? other$financePayItemId != null : !this$financePayItemId.equals(other$financePayItemId))
            return false;
        Object this$itemNo = this.getItemNo();
        Object other$itemNo = other.getItemNo();
        if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) return false;
        Object this$settleId = this.getSettleId();
        Object other$settleId = other.getSettleId();
        if (this$settleId == null ? other$settleId != null : !this$settleId.equals(other$settleId)) return false;
        Object this$settleNo = this.getSettleNo();
        Object other$settleNo = other.getSettleNo();
        if (this$settleNo == null ? other$settleNo != null : !this$settleNo.equals(other$settleNo)) return false;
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
        // BigDecimal equality includes scale, so 5.0 against 5.00 returns false here even though
        // compareTo would call them equal.
        Object this$reduceAmt = this.getReduceAmt();
        Object other$reduceAmt = other.getReduceAmt();
        if (this$reduceAmt == null ? other$reduceAmt != null : !this$reduceAmt.equals(other$reduceAmt))
            return false;
        Object this$reduceAmtLocal = this.getReduceAmtLocal();
        Object other$reduceAmtLocal = other.getReduceAmtLocal();
        if (this$reduceAmtLocal == null ? other$reduceAmtLocal != null : !this$reduceAmtLocal.equals(other$reduceAmtLocal))
            return false;
        Object this$delFlag = this.getDelFlag();
        Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        // Date.equals compares the millisecond instant, so two distinct Date objects holding the
        // same instant pass this check.
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        Object this$updateTime = this.getUpdateTime();
        Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        Object this$ext1 = this.getExt1();
        Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        Object this$ext2 = this.getExt2();
        Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        Object this$ext3 = this.getExt3();
        Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        Object this$orderBy = this.getOrderBy();
        Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        Object this$contractNo = this.getContractNo();
        Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        Object this$contractName = this.getContractName();
        Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        Object this$relationId = this.getRelationId();
        Object other$relationId = other.getRelationId();
        if (this$relationId == null ? other$relationId != null : !this$relationId.equals(other$relationId))
            return false;
        // Reached only when every field check above has passed.
        return true;
    }

    /**
     * This check is protected and overridable so that a subclass adding its own fields can refuse
     * equality with plain instances of this class. The call at the top of equals relies on it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscFinancePayReduceBO;
    }

    @Override
    public int hashCode() {
        // Folds each field in the same order as equals with result = result * 59 + fieldHash. This
        // keeps hashCode consistent with equals, because beans that pass equals feed identical
        // values into every step.
        int PRIME = 59;
        int result = 1;
        Object $financePayReduceTempId = this.getFinancePayReduceTempId();
        // A null field contributes 43. With every field null, the first step gives 1*59+43 = 102
        // and the second gives 102*59+43 = 6061, and so on through the 24 fields. Int overflow
        // wraps silently, which changes no rule.
        result = result * PRIME + ($financePayReduceTempId == null ? 43 : $financePayReduceTempId.hashCode());
        Object $reduceId = this.getReduceId();
        result = result * PRIME + ($reduceId == null ? 43 : $reduceId.hashCode());
        Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $financePayItemId = this.getFinancePayItemId();
        result = result * PRIME + ($financePayItemId == null ? 43 : $financePayItemId.hashCode());
        Object $itemNo = this.getItemNo();
        result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
        Object $settleId = this.getSettleId();
        result = result * PRIME + ($settleId == null ? 43 : $settleId.hashCode());
        Object $settleNo = this.getSettleNo();
        result = result * PRIME + ($settleNo == null ? 43 : $settleNo.hashCode());
        Object $reduceItemName = this.getReduceItemName();
        result = result * PRIME + ($reduceItemName == null ? 43 : $reduceItemName.hashCode());
        Object $reduceItemCode = this.getReduceItemCode();
        result = result * PRIME + ($reduceItemCode == null ? 43 : $reduceItemCode.hashCode());
        Object $reduceDetailName = this.getReduceDetailName();
        result = result * PRIME + ($reduceDetailName == null ? 43 : $reduceDetailName.hashCode());
        Object $reduceDetailCode = this.getReduceDetailCode();
        result = result * PRIME + ($reduceDetailCode == null ? 43 : $reduceDetailCode.hashCode());
        Object $reduceAmt = this.getReduceAmt();
        // BigDecimal.hashCode also depends on scale, in line with the scale-sensitive equals. So
        // 5.0 and 5.00 may hash differently, and equal beans still hash alike.
        result = result * PRIME + ($reduceAmt == null ? 43 : $reduceAmt.hashCode());
        Object $reduceAmtLocal = this.getReduceAmtLocal();
        result = result * PRIME + ($reduceAmtLocal == null ? 43 : $reduceAmtLocal.hashCode());
        Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        Object $createTime = this.getCreateTime();
        // Date.hashCode derives from the millisecond instant, so changing a stored Date through
        // setTime changes this bean's hash.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        Object $relationId = this.getRelationId();
        result = result * PRIME + ($relationId == null ? 43 : $relationId.hashCode());
        // The result depends on every mutable field. Changing any field of a bean held in a
        // HashSet, or used as a HashMap key, changes its hash, and the collection can then no
        // longer find it.
        return result;
    }

    /**
     * Builds the text from all 24 getters in declaration order. A null field prints as the word
     * null.
     */
    @Override
    public String toString() {
        // Amounts print through BigDecimal.toString and dates through Date.toString, so the output
        // of this method depends on each amount's scale and on the default time zone. It is meant
        // for reading, not parsing.
        return "FscFinancePayReduceBO(financePayReduceTempId=" + this.getFinancePayReduceTempId() + ", reduceId=" + this.getReduceId() + ", shouldPayId=" + this.getShouldPayId() + ", fscOrderId=" + this.getFscOrderId() + ", financePayItemId=" + this.getFinancePayItemId() + ", itemNo=" + this.getItemNo() + ", settleId=" + this.getSettleId() + ", settleNo=" + this.getSettleNo() + ", reduceItemName=" + this.getReduceItemName() + ", reduceItemCode=" + this.getReduceItemCode() + ", reduceDetailName=" + this.getReduceDetailName() + ", reduceDetailCode=" + this.getReduceDetailCode() + ", reduceAmt=" + this.getReduceAmt() + ", reduceAmtLocal=" + this.getReduceAmtLocal() + ", delFlag=" + this.getDelFlag() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", orderBy=" + this.getOrderBy() + ", contractNo=" + this.getContractNo() + ", contractName=" + this.getContractName() + ", relationId=" + this.getRelationId() + ")";
    }
}
