/*
 * Carries the filters for a query on pay-stage config mappings: stage code and name, category
 * code, pay object, sort number, outer-system stage name, an ordering string and a list of stage
 * codes. Plain getters and setters store and return the values as given. Nothing is validated, and
 * every field may stay null. The equals, hashCode and toString methods are built field by field
 * from the getters over the same eight fields. Two requests therefore match only when all eight of
 * their own fields match, with null matching only null.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * The setter keeps the caller's list reference and the getter hands the same reference back. A
 * caller that changes that list afterwards also changes this request, and its hashCode with it.
 */
public class BkFscQryPayStageConfigMappingAbilityReqBo extends FscReqBaseBO {

    /**
     * Fixed serial version: serialized instances stay readable only while this number is
     * unchanged.
     */
    private static final long serialVersionUID = -1517301105335690140L;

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
    /**
     * 付款阶段编号列表
     */
    private List<String> payStageCodeList;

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

    public List<String> getPayStageCodeList() {
        return payStageCodeList;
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

    public void setPayStageCodeList(List<String> payStageCodeList) {
        this.payStageCodeList = payStageCodeList;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch. Fields held
     * by FscReqBaseBO are not compared, so two requests that differ only in inherited fields are
     * equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscQryPayStageConfigMappingAbilityReqBo)) return false;
        final BkFscQryPayStageConfigMappingAbilityReqBo other = (BkFscQryPayStageConfigMappingAbilityReqBo) o;
        // Asking the other object's canEqual, not only using instanceof, lets a subclass that
        // overrides canEqual refuse the match. That keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payStageCode = this.getPayStageCode();
        final Object other$payStageCode = other.getPayStageCode();
        // Null-aware test used for every field: two nulls match, null against a value fails, and
        // otherwise the value's own equals decides.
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
        // Integer values are compared with equals, so two distinct Integer objects holding 3 still
        // match.
        if (this$payObj == null ? other$payObj != null : !this$payObj.equals(other$payObj)) return false;
        final Object this$sortNumber = this.getSortNumber();
        final Object other$sortNumber = other.getSortNumber();
        if (this$sortNumber == null ? other$sortNumber != null : !this$sortNumber.equals(other$sortNumber))
            return false;
        final Object this$outSysStage = this.getOutSysStage();
        final Object other$outSysStage = other.getOutSysStage();
        if (this$outSysStage == null ? other$outSysStage != null : !this$outSysStage.equals(other$outSysStage))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$payStageCodeList = this.getPayStageCodeList();
        final Object other$payStageCodeList = other.getPayStageCodeList();
        // List equality compares elements pairwise in order, so a list of "A","B" does not equal a
        // list of "B","A", and an empty list does not equal null.
        if (this$payStageCodeList == null ? other$payStageCodeList != null : !this$payStageCodeList.equals(other$payStageCodeList))
            return false;
        return true;
    }

    /**
     * Subclasses that add state override this to return instanceof of their own type, so plain
     * instances are rejected by them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscQryPayStageConfigMappingAbilityReqBo;
    }

    /**
     * Folds each field in the same order as equals as result*59 plus the field's hash, with 43
     * standing in for null, so equal requests hash alike. With all fields null it runs
     * 1*59+43=102, then 102*59+43=6061, and so on. Int overflow wraps silently. Editing the fields
     * in equals without editing this method breaks hash-based collections.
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
        final Object $payStageCodeList = this.getPayStageCodeList();
        result = result * PRIME + ($payStageCodeList == null ? 43 : $payStageCodeList.hashCode());
        return result;
    }

    /**
     * Prints every field of this class through its getter, showing null as null. Inherited fields
     * do not appear.
     */
    @Override
    public String toString() {
        return "BkFscQryPayStageConfigMappingAbilityReqBo(payStageCode=" + this.getPayStageCode() + ", payStageName=" + this.getPayStageName() + ", categoryCode=" + this.getCategoryCode() + ", payObj=" + this.getPayObj() + ", sortNumber=" + this.getSortNumber() + ", outSysStage=" + this.getOutSysStage() + ", orderBy=" + this.getOrderBy() + ", payStageCodeList=" + this.getPayStageCodeList() + ")";
    }
}
