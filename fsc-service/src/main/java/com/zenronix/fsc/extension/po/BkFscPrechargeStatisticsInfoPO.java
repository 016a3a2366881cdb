/*
 * Holds precharge statistics as a mutable bean of nineteen fields: ids and names for a supplier
 * and a feeBear unit, three totals, three matching Add amounts, creation data, a creation time
 * range, a flag, a sort string and a list of feeBear ids. Every field is read and written only
 * through its getter and setter. equals, hashCode and toString each read all nineteen through the
 * getters, so the range bounds, Add amounts, sort string and list count toward identity and output
 * alongside the stored data. No method ties the total, paid and surplus amounts together or checks
 * that the start bound precedes the end bound.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 预付款统计信息表对应PO类
 */
public class BkFscPrechargeStatisticsInfoPO implements Serializable {
    /**
     * Fixed stream version for Java serialization. Changing it makes instances serialized under
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7996375882504433759L;
    /**
     * 主键id
     **/
    private Long fscPrechargeStatisticsId;
    /**
     * 供应商id
     **/
    private Long supplierId;
    /**
     * 供应商名称
     **/
    private String supplierName;
    /**
     * 归属BU单位id
     **/
    private Long feeBearId;
    /**
     * 归属BU单位名称
     **/
    private String feeBearName;
    /**
     * 总预付款
     **/
    private BigDecimal prechargeTotalAmount;
    /**
     * 总付款
     **/
    private BigDecimal prechargePayTotalAmount;
    /**
     * 总剩余
     **/
    private BigDecimal prechargeSurplusTotalAmount;
    /**
     * 创建时间
     **/
    private Date createTime;
    /**
     * 创建时间 开始时间
     **/
    private Date createTimeStart;
    /**
     * 创建时间 结束时间
     **/
    private Date createTimeEnd;
    /**
     * 创建操作员id
     **/
    private Long createOperId;
    /**
     * 创建操作员名称
     **/
    private String createOperName;
    /**
     * 是否有效：1有 0无
     **/
    private Integer delFlag;
    /**
     * 排序语句
     **/
    private String orderBy;
    /**
     * 累加总预付款
     **/
    private BigDecimal prechargeTotalAmountAdd;
    /**
     * 累加总付款
     **/
    private BigDecimal prechargePayTotalAmountAdd;
    /**
     * 累加总剩余
     **/
    private BigDecimal prechargeSurplusTotalAmountAdd;
    /**
     * 归属BU单位id 列表
     **/
    private List<Long> feeBearIdList;

    public Long getFscPrechargeStatisticsId() {
        return fscPrechargeStatisticsId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getFeeBearId() {
        return feeBearId;
    }

    public String getFeeBearName() {
        return feeBearName;
    }

    /**
     * BigDecimal is immutable, so a caller holding the returned reference cannot change this row's
     * amount through it.
     */
    public BigDecimal getPrechargeTotalAmount() {
        return prechargeTotalAmount;
    }

    public BigDecimal getPrechargePayTotalAmount() {
        return prechargePayTotalAmount;
    }

    public BigDecimal getPrechargeSurplusTotalAmount() {
        return prechargeSurplusTotalAmount;
    }

    /**
     * Returns the stored Date itself, not a copy. Calling setTime on it changes this row and its
     * hashCode.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Add amounts are held apart from the totals, and nothing in this class combines them. Setting
     * prechargeTotalAmountAdd to 50 leaves prechargeTotalAmount as it was.
     */
    public BigDecimal getPrechargeTotalAmountAdd() {
        return prechargeTotalAmountAdd;
    }

    public BigDecimal getPrechargePayTotalAmountAdd() {
        return prechargePayTotalAmountAdd;
    }

    public BigDecimal getPrechargeSurplusTotalAmountAdd() {
        return prechargeSurplusTotalAmountAdd;
    }

    /**
     * Returns the list itself. Adding or removing ids through it changes this row's equals and
     * hashCode results without any setter call.
     */
    public List<Long> getFeeBearIdList() {
        return feeBearIdList;
    }

    /**
     * Setters accept null and store the argument as given, with no copy or validation. Changing
     * any field after the row is placed as a key in a HashMap or HashSet shifts its hash and makes
     * the entry unreachable.
     */
    public void setFscPrechargeStatisticsId(final Long fscPrechargeStatisticsId) {
        this.fscPrechargeStatisticsId = fscPrechargeStatisticsId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setFeeBearId(final Long feeBearId) {
        this.feeBearId = feeBearId;
    }

    public void setFeeBearName(final String feeBearName) {
        this.feeBearName = feeBearName;
    }

    /**
     * Each total is stored on its own. With a total of 500 and a paid total of 200, the surplus
     * stays whatever was last set, since no code here derives 300 from them.
     */
    public void setPrechargeTotalAmount(final BigDecimal prechargeTotalAmount) {
        this.prechargeTotalAmount = prechargeTotalAmount;
    }

    public void setPrechargePayTotalAmount(final BigDecimal prechargePayTotalAmount) {
        this.prechargePayTotalAmount = prechargePayTotalAmount;
    }

    public void setPrechargeSurplusTotalAmount(final BigDecimal prechargeSurplusTotalAmount) {
        this.prechargeSurplusTotalAmount = prechargeSurplusTotalAmount;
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

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    /**
     * Any Integer, null included, is stored; nothing here limits it to the two documented values.
     */
    public void setDelFlag(final Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPrechargeTotalAmountAdd(final BigDecimal prechargeTotalAmountAdd) {
        this.prechargeTotalAmountAdd = prechargeTotalAmountAdd;
    }

    public void setPrechargePayTotalAmountAdd(final BigDecimal prechargePayTotalAmountAdd) {
        this.prechargePayTotalAmountAdd = prechargePayTotalAmountAdd;
    }

    public void setPrechargeSurplusTotalAmountAdd(final BigDecimal prechargeSurplusTotalAmountAdd) {
        this.prechargeSurplusTotalAmountAdd = prechargeSurplusTotalAmountAdd;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this row. Java serialization of the row needs the list's runtime class to be Serializable,
     * otherwise writeObject throws NotSerializableException. A null list and an empty list are
     * kept distinct.
     */
    public void setFeeBearIdList(final List<Long> feeBearIdList) {
        this.feeBearIdList = feeBearIdList;
    }

    @Override
    public boolean equals(final Object o) {
        // Compares fields one by one in declaration order, and the first mismatch returns false. A
        // null argument fails the instanceof test and returns false.
        if (o == this) return true;
        if (!(o instanceof BkFscPrechargeStatisticsInfoPO)) return false;
        final BkFscPrechargeStatisticsInfoPO other = (BkFscPrechargeStatisticsInfoPO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscPrechargeStatisticsId = this.getFscPrechargeStatisticsId();
        final Object other$fscPrechargeStatisticsId = other.getFscPrechargeStatisticsId();
        // Two nulls count as equal, and null against non-null as unequal; otherwise the field's
        // own equals decides.
        if (this$fscPrechargeStatisticsId == null ? other$fscPrechargeStatisticsId != null : !this$fscPrechargeStatisticsId.equals(other$fscPrechargeStatisticsId))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$feeBearId = this.getFeeBearId();
        final Object other$feeBearId = other.getFeeBearId();
        if (this$feeBearId == null ? other$feeBearId != null : !this$feeBearId.equals(other$feeBearId))
            return false;
        final Object this$feeBearName = this.getFeeBearName();
        final Object other$feeBearName = other.getFeeBearName();
        if (this$feeBearName == null ? other$feeBearName != null : !this$feeBearName.equals(other$feeBearName))
            return false;
        final Object this$prechargeTotalAmount = this.getPrechargeTotalAmount();
        final Object other$prechargeTotalAmount = other.getPrechargeTotalAmount();
        // BigDecimal.equals also compares scale, so totals of 500.0 and 500.00 make two rows
        // unequal even though the amounts match numerically.
        if (this$prechargeTotalAmount == null ? other$prechargeTotalAmount != null : !this$prechargeTotalAmount.equals(other$prechargeTotalAmount))
            return false;
        final Object this$prechargePayTotalAmount = this.getPrechargePayTotalAmount();
        final Object other$prechargePayTotalAmount = other.getPrechargePayTotalAmount();
        if (this$prechargePayTotalAmount == null ? other$prechargePayTotalAmount != null : !this$prechargePayTotalAmount.equals(other$prechargePayTotalAmount))
            return false;
        final Object this$prechargeSurplusTotalAmount = this.getPrechargeSurplusTotalAmount();
        final Object other$prechargeSurplusTotalAmount = other.getPrechargeSurplusTotalAmount();
        if (this$prechargeSurplusTotalAmount == null ? other$prechargeSurplusTotalAmount != null : !this$prechargeSurplusTotalAmount.equals(other$prechargeSurplusTotalAmount))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond values, so two Dates on the same second but
        // different milliseconds are unequal.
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
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag))
            return false;
        // The sort string takes part in equality, so rows holding identical data but different
        // sort strings are unequal.
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy))
            return false;
        // The Add amounts also count, so two rows with the same totals but different pending Add
        // amounts are unequal.
        final Object this$prechargeTotalAmountAdd = this.getPrechargeTotalAmountAdd();
        final Object other$prechargeTotalAmountAdd = other.getPrechargeTotalAmountAdd();
        if (this$prechargeTotalAmountAdd == null ? other$prechargeTotalAmountAdd != null : !this$prechargeTotalAmountAdd.equals(other$prechargeTotalAmountAdd))
            return false;
        final Object this$prechargePayTotalAmountAdd = this.getPrechargePayTotalAmountAdd();
        final Object other$prechargePayTotalAmountAdd = other.getPrechargePayTotalAmountAdd();
        if (this$prechargePayTotalAmountAdd == null ? other$prechargePayTotalAmountAdd != null : !this$prechargePayTotalAmountAdd.equals(other$prechargePayTotalAmountAdd))
            return false;
        final Object this$prechargeSurplusTotalAmountAdd = this.getPrechargeSurplusTotalAmountAdd();
        final Object other$prechargeSurplusTotalAmountAdd = other.getPrechargeSurplusTotalAmountAdd();
        if (this$prechargeSurplusTotalAmountAdd == null ? other$prechargeSurplusTotalAmountAdd != null : !this$prechargeSurplusTotalAmountAdd.equals(other$prechargeSurplusTotalAmountAdd))
            return false;
        final Object this$feeBearIdList = this.getFeeBearIdList();
        final Object other$feeBearIdList = other.getFeeBearIdList();
        // List.equals compares element by element in order, so lists [1, 2] and [2, 1] make rows
        // unequal. A null list against an empty one is also unequal.
        if (this$feeBearIdList == null ? other$feeBearIdList != null : !this$feeBearIdList.equals(other$feeBearIdList))
            return false;
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass. A subclass that adds fields would
     * override it to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscPrechargeStatisticsInfoPO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds each field in as result*59 + fieldHash. It covers the same
        // nineteen fields in the same order as equals, so equal rows always hash alike. Overflow
        // wraps silently under int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $fscPrechargeStatisticsId = this.getFscPrechargeStatisticsId();
        // A null field contributes 43. With a null id, the result is 1*59+43 = 102. A supplierId
        // of 7 (Long hash 7) then gives 102*59+7 = 6025.
        result = result * PRIME + ($fscPrechargeStatisticsId == null ? 43 : $fscPrechargeStatisticsId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $feeBearId = this.getFeeBearId();
        result = result * PRIME + ($feeBearId == null ? 43 : $feeBearId.hashCode());
        final Object $feeBearName = this.getFeeBearName();
        result = result * PRIME + ($feeBearName == null ? 43 : $feeBearName.hashCode());
        final Object $prechargeTotalAmount = this.getPrechargeTotalAmount();
        result = result * PRIME + ($prechargeTotalAmount == null ? 43 : $prechargeTotalAmount.hashCode());
        final Object $prechargePayTotalAmount = this.getPrechargePayTotalAmount();
        result = result * PRIME + ($prechargePayTotalAmount == null ? 43 : $prechargePayTotalAmount.hashCode());
        final Object $prechargeSurplusTotalAmount = this.getPrechargeSurplusTotalAmount();
        result = result * PRIME + ($prechargeSurplusTotalAmount == null ? 43 : $prechargeSurplusTotalAmount.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $prechargeTotalAmountAdd = this.getPrechargeTotalAmountAdd();
        result = result * PRIME + ($prechargeTotalAmountAdd == null ? 43 : $prechargeTotalAmountAdd.hashCode());
        final Object $prechargePayTotalAmountAdd = this.getPrechargePayTotalAmountAdd();
        result = result * PRIME + ($prechargePayTotalAmountAdd == null ? 43 : $prechargePayTotalAmountAdd.hashCode());
        final Object $prechargeSurplusTotalAmountAdd = this.getPrechargeSurplusTotalAmountAdd();
        result = result * PRIME + ($prechargeSurplusTotalAmountAdd == null ? 43 : $prechargeSurplusTotalAmountAdd.hashCode());
        final Object $feeBearIdList = this.getFeeBearIdList();
        // A List hash depends on its contents in order: an empty list contributes 1 where a null
        // list contributes 43. Adding an id after the row enters a hash set changes this result.
        result = result * PRIME + ($feeBearIdList == null ? 43 : $feeBearIdList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so null fields print as "null" and the list
        // prints in bracket form such as [1, 2]. BigDecimal.toString may use exponent notation, so
        // a value created as 1E+3 prints as 1E+3, not 1000.
        return "BkFscPrechargeStatisticsInfoPO(fscPrechargeStatisticsId=" + this.getFscPrechargeStatisticsId() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", feeBearId=" + this.getFeeBearId() + ", feeBearName=" + this.getFeeBearName() + ", prechargeTotalAmount=" + this.getPrechargeTotalAmount() + ", prechargePayTotalAmount=" + this.getPrechargePayTotalAmount() + ", prechargeSurplusTotalAmount=" + this.getPrechargeSurplusTotalAmount() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", delFlag=" + this.getDelFlag() + ", orderBy=" + this.getOrderBy() + ", prechargeTotalAmountAdd=" + this.getPrechargeTotalAmountAdd() + ", prechargePayTotalAmountAdd=" + this.getPrechargePayTotalAmountAdd() + ", prechargeSurplusTotalAmountAdd=" + this.getPrechargeSurplusTotalAmountAdd() + ", feeBearIdList=" + this.getFeeBearIdList() + ")";
    }
}
