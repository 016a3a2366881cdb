/*
 * Holds one pay-stage config mapping row: stage code and name, category code, pay object, sort
 * number, outer-system stage name and an ordering string. Rows are filled and read through plain
 * accessors. It has the request's fields minus the stage-code list. equals, hashCode and toString
 * are built from the getters over the same seven fields. Because the response compares its list
 * through this equals, two responses match only when their rows match field by field.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;

/**
 * Implements Serializable directly rather than through a base class, so these seven fields are all
 * the state it carries, and any of them may be null.
 */
public class BkFscQryPayStageConfigMappingBo implements Serializable {

    /**
     * Changing this serial version makes previously serialized rows fail to deserialize.
     */
    private static final long serialVersionUID = -6249475434309136433L;
    /**
     * 付款阶段编号
     */
    private String payStageCode;
    /**
     * 付款阶段名称
     */
    private String payStageName;
    /**
     * 类别编号
     */
    private String categoryCode;
    /**
     * 付款对象
     */
    private Integer payObj;
    /**
     * 排列序号
     */
    private Integer sortNumber;
    /**
     * 外部系统阶段名称
     */
    private String outSysStage;

    /**
     * 排序规则
     */
    private String orderBy;

    public String getPayStageCode() {
        return payStageCode;
    }

    public String getPayStageName() {
        return payStageName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public Integer getPayObj() {
        return payObj;
    }

    public Integer getSortNumber() {
        return sortNumber;
    }

    public String getOutSysStage() {
        return outSysStage;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setPayStageCode(String payStageCode) {
        this.payStageCode = payStageCode;
    }

    public void setPayStageName(String payStageName) {
        this.payStageName = payStageName;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setPayObj(Integer payObj) {
        this.payObj = payObj;
    }

    public void setSortNumber(Integer sortNumber) {
        this.sortNumber = sortNumber;
    }

    public void setOutSysStage(String outSysStage) {
        this.outSysStage = outSysStage;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Compares the seven fields in declaration order and stops at the first difference. Since this
     * class has no base fields, this is full value equality for a row.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscQryPayStageConfigMappingBo)) return false;
        final BkFscQryPayStageConfigMappingBo other = (BkFscQryPayStageConfigMappingBo) o;
        // Calling the other side's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to reject plain rows.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payStageCode = this.getPayStageCode();
        final Object other$payStageCode = other.getPayStageCode();
        // Same null-aware pattern for every field: null equals only null, and otherwise the
        // field's own equals decides.
        if (this$payStageCode == null ? other$payStageCode != null : !this$payStageCode.equals(other$payStageCode))
            return false;
        final Object this$payStageName = this.getPayStageName();
        final Object other$payStageName = other.getPayStageName();
        if (this$payStageName == null ? other$payStageName != null : !this$payStageName.equals(other$payStageName))
            return false;
        final Object this$categoryCode = this.getCategoryCode();
        final Object other$categoryCode = other.getCategoryCode();
        if (this$categoryCode == null ? other$categoryCode != null : !this$categoryCode.equals(other$categoryCode))
            return false;
        final Object this$payObj = this.getPayObj();
        final Object other$payObj = other.getPayObj();
        if (this$payObj == null ? other$payObj != null : !this$payObj.equals(other$payObj)) return false;
        final Object this$sortNumber = this.getSortNumber();
        final Object other$sortNumber = other.getSortNumber();
        // Integer.equals compares the numbers, so sort numbers 200 and 200 match even when held in
        // different Integer objects.
        if (this$sortNumber == null ? other$sortNumber != null : !this$sortNumber.equals(other$sortNumber))
            return false;
        final Object this$outSysStage = this.getOutSysStage();
        final Object other$outSysStage = other.getOutSysStage();
        if (this$outSysStage == null ? other$outSysStage != null : !this$outSysStage.equals(other$outSysStage))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // orderBy is compared like any other field, so two rows that differ only in it are
        // unequal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BkFscQryPayStageConfigMappingBo;
    }

    /**
     * Uses the same order and rule as the request's hashCode: result*59 plus each field's hash,
     * and 43 for null. An all-null row goes 1, 102, 6061, and so on through seven steps, with int
     * overflow wrapping. The field set here must stay the same as in equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payStageCode = this.getPayStageCode();
        result = result * PRIME + ($payStageCode == null ? 43 : $payStageCode.hashCode());
        final Object $payStageName = this.getPayStageName();
        result = result * PRIME + ($payStageName == null ? 43 : $payStageName.hashCode());
        final Object $categoryCode = this.getCategoryCode();
        result = result * PRIME + ($categoryCode == null ? 43 : $categoryCode.hashCode());
        final Object $payObj = this.getPayObj();
        result = result * PRIME + ($payObj == null ? 43 : $payObj.hashCode());
        final Object $sortNumber = this.getSortNumber();
        result = result * PRIME + ($sortNumber == null ? 43 : $sortNumber.hashCode());
        final Object $outSysStage = this.getOutSysStage();
        result = result * PRIME + ($outSysStage == null ? 43 : $outSysStage.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    /**
     * Prints the seven fields in declaration order through their getters, showing null values as
     * null.
     */
    @Override
    public String toString() {
        return "BkFscQryPayStageConfigMappingBo(payStageCode=" + this.getPayStageCode() + ", payStageName=" + this.getPayStageName() + ", categoryCode=" + this.getCategoryCode() + ", payObj=" + this.getPayObj() + ", sortNumber=" + this.getSortNumber() + ", outSysStage=" + this.getOutSysStage() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
