/*
 * Holds one contract payment record as 27 mutable fields: identifiers, planned and actual payment
 * values, audit stamps, a deletion flag, six free-form extension strings and an ordering string.
 * Callers fill it through the setters and read it through the getters. No method validates,
 * converts or relates one field to another. equals, hashCode and toString each walk all 27 fields
 * through their getters in declaration order. Two instances of this class are therefore equal only
 * when every field matches, including the range, extension and ordering fields, and the class
 * keeps no state beyond its instance fields and the serial version constant.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The class is not final and canEqual is protected, so a subclass may extend it; a subclass that
 * adds fields should override canEqual together with equals and hashCode so that comparisons
 * between the two types stay symmetric.
 */
public class FscContractPayPO implements Serializable {
    /**
     * A fixed serial version lets previously serialized instances still deserialize after
     * recompiling; changing this number, or changing a field to an incompatible type, makes those
     * older streams fail with an InvalidClassException.
     */
    private static final long serialVersionUID = -508704142580222029L;
    /**
     * ID
     */
    private Long contractPayId;

    /**
     * 采购订单ID
     */
    private Long purchaseOrderId;

    /**
     * 合同编号
     */
    private String ctrctCode;

    /**
     * 合同付款类型
     */
    private String contractPayType;

    /**
     * 合同付款类型名称
     */
    private String contractPayTypeStr;

    /**
     * 合同付款计划日期
     */
    private String contractPayPlanTime;

    /**
     * 合同付款比例
     */
    private BigDecimal contractPayProportion;

    /**
     * 合同付款计划金额
     */
    private BigDecimal contractPayPlanAmount;

    /**
     * 合同付款实际日期
     */
    private String contractPayTime;

    /**
     * 合同付款实际金额
     */
    private BigDecimal contractPayAmount;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间 起始
     */
    private Date createTimeStart;

    /**
     * 创建时间 截止
     */
    private Date createTimeEnd;

    /**
     * 创建人ID
     */
    private Long createOperId;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新时间 起始
     */
    private Date updateTimeStart;

    /**
     * 更新时间 截止
     */
    private Date updateTimeEnd;

    /**
     * 更新人ID
     */
    private Long updateOperId;

    /**
     * 状态
     */
    private String contractPayState;

    /**
     * 是否删除
     */
    private Integer isDel;

    /**
     * 扩展字段1
     */
    private String extend1;

    /**
     * 扩展字段2
     */
    private String extend2;

    /**
     * 扩展字段3
     */
    private String extend3;

    /**
     * 扩展字段4
     */
    private String extend4;

    /**
     * 扩展字段5
     */
    private String extend5;

    /**
     * 扩展字段6
     */
    private String extend6;

    /**
     * 排序
     */
    private String orderBy;

    /**
     * Returns the boxed id as stored, so an unset record yields null rather than zero, and
     * unboxing that null into a long throws NullPointerException.
     */
    public Long getContractPayId() {
        return contractPayId;
    }

    public Long getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getCtrctCode() {
        return ctrctCode;
    }

    /**
     * The type code and the type name in the next field are stored separately, and setting one
     * never updates the other, so the two can disagree.
     */
    public String getContractPayType() {
        return contractPayType;
    }

    public String getContractPayTypeStr() {
        return contractPayTypeStr;
    }

    /**
     * The planned and actual payment dates are plain strings with no parsing or format check;
     * equals compares them character by character, so two spellings of the same day make records
     * unequal.
     */
    public String getContractPayPlanTime() {
        return contractPayPlanTime;
    }

    /**
     * The proportion comes back with whatever scale the caller set; nothing here rescales it or
     * checks its range.
     */
    public BigDecimal getContractPayProportion() {
        return contractPayProportion;
    }

    /**
     * The planned and actual amounts are independent: this class neither derives the plan from the
     * proportion nor checks the actual amount against the plan.
     */
    public BigDecimal getContractPayPlanAmount() {
        return contractPayPlanAmount;
    }

    public String getContractPayTime() {
        return contractPayTime;
    }

    public BigDecimal getContractPayAmount() {
        return contractPayAmount;
    }

    /**
     * Returns the stored Date reference itself, so a caller that mutates the returned object
     * changes this record's value and its hash code in place.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * createTimeStart and createTimeEnd are held apart from createTime; nothing here checks that
     * start precedes end or that createTime falls between them.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * The update range pair works the same way: it is stored and compared as given, with no
     * ordering check against updateTime.
     */
    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public Long getUpdateOperId() {
        return updateOperId;
    }

    /**
     * The state is a free string; this class enforces no set of allowed values.
     */
    public String getContractPayState() {
        return contractPayState;
    }

    /**
     * isDel is a boxed Integer, so null, 0 and any other value are three distinct states to
     * equals, and a caller that compares it with an int literal unboxes it and throws on null.
     */
    public Integer getIsDel() {
        return isDel;
    }

    /**
     * The six extension fields carry no meaning in this class, but they still take part in equals,
     * hashCode and toString, so storing data in one changes the record's identity.
     */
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

    /**
     * orderBy is returned unchanged and also counts toward equality, so two records alike in all
     * data except orderBy compare unequal.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Each setter assigns directly, with no null, range or format check, so any value including
     * null is accepted and later shows up in equals and hashCode.
     */
    public void setContractPayId(final Long contractPayId) {
        this.contractPayId = contractPayId;
    }

    public void setPurchaseOrderId(final Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setCtrctCode(final String ctrctCode) {
        this.ctrctCode = ctrctCode;
    }

    public void setContractPayType(final String contractPayType) {
        this.contractPayType = contractPayType;
    }

    public void setContractPayTypeStr(final String contractPayTypeStr) {
        this.contractPayTypeStr = contractPayTypeStr;
    }

    public void setContractPayPlanTime(final String contractPayPlanTime) {
        this.contractPayPlanTime = contractPayPlanTime;
    }

    public void setContractPayProportion(final BigDecimal contractPayProportion) {
        this.contractPayProportion = contractPayProportion;
    }

    public void setContractPayPlanAmount(final BigDecimal contractPayPlanAmount) {
        this.contractPayPlanAmount = contractPayPlanAmount;
    }

    public void setContractPayTime(final String contractPayTime) {
        this.contractPayTime = contractPayTime;
    }

    public void setContractPayAmount(final BigDecimal contractPayAmount) {
        this.contractPayAmount = contractPayAmount;
    }

    /**
     * Stores the caller's Date object, not a copy, so later changes the caller makes to it show up
     * here. If this instance is in a HashSet or is a HashMap key, such a change shifts its hash
     * and later lookups may not find it.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setUpdateOperId(final Long updateOperId) {
        this.updateOperId = updateOperId;
    }

    public void setContractPayState(final String contractPayState) {
        this.contractPayState = contractPayState;
    }

    public void setIsDel(final Integer isDel) {
        this.isDel = isDel;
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
     * Returns true at once when both references are the same object. It rejects anything that is
     * not an FscContractPayPO, including null, since instanceof is false for null. It then asks
     * the other object's canEqual and compares fields in declaration order, returning false at the
     * first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscContractPayPO)) return false;
        final FscContractPayPO other = (FscContractPayPO) o;
        // canEqual is called on the other object, not on this one, so a subclass that narrows
        // canEqual refuses the match from either side and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        // Each pair is compared null-safely: both null counts as equal, exactly one null as
        // unequal, and otherwise the value's own equals decides. Values are read through the
        // getters, so a subclass that overrides a getter changes what is compared.
        final Object this$contractPayId = this.getContractPayId();
        final Object other$contractPayId = other.getContractPayId();
        if (this$contractPayId == null ? other$contractPayId != null : !this$contractPayId.equals(other$contractPayId))
            return false;
        final Object this$purchaseOrderId = this.getPurchaseOrderId();
        final Object other$purchaseOrderId = other.getPurchaseOrderId();
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null : !this$purchaseOrderId.equals(other$purchaseOrderId))
            return false;
        final Object this$ctrctCode = this.getCtrctCode();
        final Object other$ctrctCode = other.getCtrctCode();
        if (this$ctrctCode == null ? other$ctrctCode != null : !this$ctrctCode.equals(other$ctrctCode)) return false;
        final Object this$contractPayType = this.getContractPayType();
        final Object other$contractPayType = other.getContractPayType();
        if (this$contractPayType == null ? other$contractPayType != null : !this$contractPayType.equals(other$contractPayType))
            return false;
        final Object this$contractPayTypeStr = this.getContractPayTypeStr();
        final Object other$contractPayTypeStr = other.getContractPayTypeStr();
        if (this$contractPayTypeStr == null ? other$contractPayTypeStr != null : !this$contractPayTypeStr.equals(other$contractPayTypeStr))
            return false;
        final Object this$contractPayPlanTime = this.getContractPayPlanTime();
        final Object other$contractPayPlanTime = other.getContractPayPlanTime();
        if (this$contractPayPlanTime == null ? other$contractPayPlanTime != null : !this$contractPayPlanTime.equals(other$contractPayPlanTime))
            return false;
        // BigDecimal.equals also compares scale, so a proportion of 0.5 and one of 0.50 make two
        // records unequal even though the numbers match; the same holds for the two amount fields
        // below.
        final Object this$contractPayProportion = this.getContractPayProportion();
        final Object other$contractPayProportion = other.getContractPayProportion();
        if (this$contractPayProportion == null ? other$contractPayProportion != null : !this$contractPayProportion.equals(other$contractPayProportion))
            return false;
        final Object this$contractPayPlanAmount = this.getContractPayPlanAmount();
        final Object other$contractPayPlanAmount = other.getContractPayPlanAmount();
        if (this$contractPayPlanAmount == null ? other$contractPayPlanAmount != null : !this$contractPayPlanAmount.equals(other$contractPayPlanAmount))
            return false;
        final Object this$contractPayTime = this.getContractPayTime();
        final Object other$contractPayTime = other.getContractPayTime();
        if (this$contractPayTime == null ? other$contractPayTime != null : !this$contractPayTime.equals(other$contractPayTime))
            return false;
        final Object this$contractPayAmount = this.getContractPayAmount();
        final Object other$contractPayAmount = other.getContractPayAmount();
        if (this$contractPayAmount == null ? other$contractPayAmount != null : !this$contractPayAmount.equals(other$contractPayAmount))
            return false;
        // Date.equals compares the millisecond values from getTime, so two distinct Date objects
        // for the same instant count as equal.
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
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        final Object this$updateOperId = this.getUpdateOperId();
        final Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
            return false;
        final Object this$contractPayState = this.getContractPayState();
        final Object other$contractPayState = other.getContractPayState();
        if (this$contractPayState == null ? other$contractPayState != null : !this$contractPayState.equals(other$contractPayState))
            return false;
        final Object this$isDel = this.getIsDel();
        final Object other$isDel = other.getIsDel();
        // Integer.equals matches only another Integer of the same value, so a null flag never
        // equals a flag of 0.
        if (this$isDel == null ? other$isDel != null : !this$isDel.equals(other$isDel)) return false;
        final Object this$extend1 = this.getExtend1();
        final Object other$extend1 = other.getExtend1();
        if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1)) return false;
        final Object this$extend2 = this.getExtend2();
        final Object other$extend2 = other.getExtend2();
        if (this$extend2 == null ? other$extend2 != null : !this$extend2.equals(other$extend2)) return false;
        final Object this$extend3 = this.getExtend3();
        final Object other$extend3 = other.getExtend3();
        if (this$extend3 == null ? other$extend3 != null : !this$extend3.equals(other$extend3)) return false;
        final Object this$extend4 = this.getExtend4();
        final Object other$extend4 = other.getExtend4();
        if (this$extend4 == null ? other$extend4 != null : !this$extend4.equals(other$extend4)) return false;
        final Object this$extend5 = this.getExtend5();
        final Object other$extend5 = other.getExtend5();
        if (this$extend5 == null ? other$extend5 != null : !this$extend5.equals(other$extend5)) return false;
        final Object this$extend6 = this.getExtend6();
        final Object other$extend6 = other.getExtend6();
        if (this$extend6 == null ? other$extend6 != null : !this$extend6.equals(other$extend6)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only when all 27 field pairs have matched.
        return true;
    }

    /**
     * A subclass can override this to narrow which objects it will equal; as written, any
     * FscContractPayPO is accepted, including a subclass instance that does not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscContractPayPO;
    }

    @Override
    public int hashCode() {
        // Starts from 1, then for each field in the same order as equals multiplies the running
        // result by 59 and adds that field's hash, or 43 for null. With all fields null, the first
        // two steps give 1*59+43=102 and 102*59+43=6061. Int arithmetic wraps silently once the
        // product exceeds the int range.
        final int PRIME = 59;
        int result = 1;
        // Hashes exactly the fields that equals compares, so equal records always produce equal
        // hashes; a field added to one method but not the other would break that pairing for
        // hash-based collections.
        final Object $contractPayId = this.getContractPayId();
        result = result * PRIME + ($contractPayId == null ? 43 : $contractPayId.hashCode());
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        final Object $ctrctCode = this.getCtrctCode();
        result = result * PRIME + ($ctrctCode == null ? 43 : $ctrctCode.hashCode());
        final Object $contractPayType = this.getContractPayType();
        result = result * PRIME + ($contractPayType == null ? 43 : $contractPayType.hashCode());
        final Object $contractPayTypeStr = this.getContractPayTypeStr();
        result = result * PRIME + ($contractPayTypeStr == null ? 43 : $contractPayTypeStr.hashCode());
        final Object $contractPayPlanTime = this.getContractPayPlanTime();
        result = result * PRIME + ($contractPayPlanTime == null ? 43 : $contractPayPlanTime.hashCode());
        final Object $contractPayProportion = this.getContractPayProportion();
        // BigDecimal.hashCode also depends on scale, matching its equals, so 0.5 and 0.50 hash
        // differently just as they compare unequal.
        result = result * PRIME + ($contractPayProportion == null ? 43 : $contractPayProportion.hashCode());
        final Object $contractPayPlanAmount = this.getContractPayPlanAmount();
        result = result * PRIME + ($contractPayPlanAmount == null ? 43 : $contractPayPlanAmount.hashCode());
        final Object $contractPayTime = this.getContractPayTime();
        result = result * PRIME + ($contractPayTime == null ? 43 : $contractPayTime.hashCode());
        final Object $contractPayAmount = this.getContractPayAmount();
        result = result * PRIME + ($contractPayAmount == null ? 43 : $contractPayAmount.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        // A Date's hash comes from its millisecond value, so it changes whenever the shared Date
        // object is mutated.
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $updateOperId = this.getUpdateOperId();
        result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        final Object $contractPayState = this.getContractPayState();
        result = result * PRIME + ($contractPayState == null ? 43 : $contractPayState.hashCode());
        final Object $isDel = this.getIsDel();
        result = result * PRIME + ($isDel == null ? 43 : $isDel.hashCode());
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
        return result;
    }

    @Override
    public String toString() {
        // Joins every field, read through its getter, in declaration order. Null fields print as
        // the word null, BigDecimal values use their toString form, which can switch to exponent
        // notation, and Date values use Date.toString in the default time zone. All amounts and
        // extension strings appear verbatim in the result.
        return "FscContractPayPO(contractPayId=" + this.getContractPayId() + ", purchaseOrderId=" + this.getPurchaseOrderId() + ", ctrctCode=" + this.getCtrctCode() + ", contractPayType=" + this.getContractPayType() + ", contractPayTypeStr=" + this.getContractPayTypeStr() + ", contractPayPlanTime=" + this.getContractPayPlanTime() + ", contractPayProportion=" + this.getContractPayProportion() + ", contractPayPlanAmount=" + this.getContractPayPlanAmount() + ", contractPayTime=" + this.getContractPayTime() + ", contractPayAmount=" + this.getContractPayAmount() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", updateOperId=" + this.getUpdateOperId() + ", contractPayState=" + this.getContractPayState() + ", isDel=" + this.getIsDel() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extend5=" + this.getExtend5() + ", extend6=" + this.getExtend6() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
