/*
 * Holds one budget detail record as a mutable, serializable bean: an amount and department row,
 * together with its audit fields, six free text columns, parent budget attributes and purchasing
 * organization and tenant data. Paired fields such as budgetId and budgetIds let one object carry
 * a single key and a list of keys at the same time. Callers fill it through setters and read it
 * through getters, and no method does any work beyond storing and returning values. equals,
 * hashCode and toString each read every instance field through its getter. Two instances are
 * therefore equal only when all values match, including orderBy and mainLeftJoin.
 */
package com.zenronix.fsc.po;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Has no explicit constructor, so Java supplies a public no-argument one. That constructor leaves
 * every field null except mainLeftJoin, which its initializer sets to 1. The class has no
 * validation, and a setter accepts any value, null included.
 */
public class FscBudgetDetailPO implements Serializable{
    /**
     * Fixed serialization id, so a serialized instance can still be read after unrelated edits to
     * the class. Removing a field or changing its type can still break reading older serialized
     * data. When an instance is serialized, the lists put in its fields must be serializable
     * implementations.
     */
    private static final long serialVersionUID = 6619165890548073347L;

    /**
     * Starts at 1 rather than null. A fresh instance therefore hashes, compares and prints with 1
     * here until setMainLeftJoin stores something else, null included.
     */
    private Integer mainLeftJoin = 1;

    /**
     * Single detail key. It is kept apart from budgetDetailIds below, and nothing in the class
     * keeps the two consistent or requires either one.
     */
    private Long budgetDetailId;

    /**
     * List form of the detail key. The setter stores the caller's list reference as is, so later
     * changes to that list show up here and in hashCode.
     */
    private List<Long> budgetDetailIds;

    private Long budgetId;

    /**
     * List form of budgetId, held independently of it. Either, both or neither may be set.
     */
    private List<Long> budgetIds;

    private Long budgetDepartmentId;

    /**
     * List form of budgetDepartmentId. Like the other id lists, it may be null or empty, and the
     * class treats those two as different values in equals.
     */
    private List<Long> budgetDepartmentIds;

    private String budgetDepartmentName;

    /**
     * Whole-number amount as a Long. The class does no arithmetic on it and does not relate it to
     * departmentYearlyTotalBudget, totalBudget or childDeptOriginYearlyTotalBudget.
     */
    private Long originYearlyTotalBudget;

    /**
     * Also a Long. It is compared and hashed on its own, with no check against
     * originYearlyTotalBudget.
     */
    private Long departmentYearlyTotalBudget;

    /**
     * Stored as an opaque string. Nothing here splits or checks the path, or ties it to
     * orgPathName or purOrgPathList.
     */
    private String orgPath;

    private String orgPathName;

    /**
     * Mutable Date kept by reference. The class does not check that startTime falls before
     * endTime, and either may be null.
     */
    private Date startTime;

    /**
     * Same rules as startTime. A caller that changes the Date object after setting it also changes
     * this bean's equality and hash.
     */
    private Date endTime;

    /**
     * The create and update operator and time fields below are plain values. Nothing in this class
     * fills them in automatically.
     */
    private Long createOperId;

    private String createOperName;

    private String createOperUsername;

    private Date createTime;

    private Long updateOperId;

    private String updateOperName;

    private String updateOperUsername;

    private Date updateTime;

    /**
     * The six columnN strings are untyped extra values. Each one takes part in equals, hashCode
     * and toString exactly like a named field.
     */
    private String column1;

    private String column2;

    private String column3;

    private String column4;

    private String column5;

    private String column6;

    /**
     * Kept as a raw string with no checks in this class. It takes part in equality, so two
     * instances that differ only in orderBy are not equal.
     */
    private String orderBy;

    /**
     * 以下冗余字段只允许关联查询时使用
     */
    //冗余预算主表字段；预算大类目
    private String budgetCode;
    //预算年份
    private String budgetYear;
    //状态
    private Integer status;
    //预算单元id
    private Long budgetOrgId;
    //预算单元名称
    private String budgetOrgName;
    //币种0-元；1-万元
    private Integer currency;
    //预算类型0-费用费用；1-备件费用
    private Integer space;

    // 周期处理方式   1：可超支，2：可结转到下期，3：不可超支
    private Integer periodDealType;

    // 年度处理方式   1：可超支，2：可结转到下期，3：不可超支
    private Integer yearDealType;

    //可超限额度  0：10%，1：20%，2：30%，3：40%，4：50%，5：不限制，6：0%，7：自定义数值
    private Integer exceedAvailableLimit;
    // 自定义数值
    private String childDeptOriginYearlyTotalBudget;

    /**
     * Stored by reference like the other list fields. A null list and an empty list make different
     * values in equals and hashCode.
     */
    private List<Long> purOrgIdList; //采购组织IDList
    /**
     * List of path strings, compared element by element and in order by List.equals.
     */
    private List<String> purOrgPathList; //采购组织path路径

    /**
     * Unlike every other field, this one gets its getter and setter from the Lombok annotations,
     * not from handwritten methods. equals, hashCode and toString still reach it through
     * getOrganizationId.
     */
    @Setter
    @Getter
    private Long organizationId;//采购组织id


    /**
     * Held as a String, unlike the Long amounts above, so any numeric use needs parsing by the
     * caller. Equality here is string equality, so "100" and "100.0" differ.
     */
    private String totalBudget;
    /**
     * Free text paired with the numeric space code. The class does not keep the two in step.
     */
    private String spaceName;

    /**
     * Kept separately from budgetOrgId, and the class enforces no link between the two ids.
     */
    private Long selectBudgetOrgId;

    /**
     * Tenant id and name, compared and hashed like any other field.
     */
    private Long sysTenantId;

    private String sysTenantName;

    /**
     * Returns 1 on a new instance, and the current value after any setMainLeftJoin call, which may
     * be null.
     */
    public Integer getMainLeftJoin() {
        return mainLeftJoin;
    }

    public Long getBudgetDetailId() {
        return budgetDetailId;
    }

    /**
     * Returns the stored list itself, not a copy. A caller that edits it changes this bean's state
     * and hash.
     */
    public List<Long> getBudgetDetailIds() {
        return budgetDetailIds;
    }

    public Long getBudgetId() {
        return budgetId;
    }

    public List<Long> getBudgetIds() {
        return budgetIds;
    }

    public Long getBudgetDepartmentId() {
        return budgetDepartmentId;
    }

    public List<Long> getBudgetDepartmentIds() {
        return budgetDepartmentIds;
    }

    public String getBudgetDepartmentName() {
        return budgetDepartmentName;
    }

    public Long getOriginYearlyTotalBudget() {
        return originYearlyTotalBudget;
    }

    public Long getDepartmentYearlyTotalBudget() {
        return departmentYearlyTotalBudget;
    }

    public String getOrgPath() {
        return orgPath;
    }

    public String getOrgPathName() {
        return orgPathName;
    }

    /**
     * Returns the same Date object that was stored. Calling setTime on it changes this bean.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public String getCreateOperUsername() {
        return createOperUsername;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Long getUpdateOperId() {
        return updateOperId;
    }

    public String getUpdateOperName() {
        return updateOperName;
    }

    public String getUpdateOperUsername() {
        return updateOperUsername;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getColumn1() {
        return column1;
    }

    public String getColumn2() {
        return column2;
    }

    public String getColumn3() {
        return column3;
    }

    public String getColumn4() {
        return column4;
    }

    public String getColumn5() {
        return column5;
    }

    public String getColumn6() {
        return column6;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getBudgetCode() {
        return budgetCode;
    }

    public String getBudgetYear() {
        return budgetYear;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getBudgetOrgId() {
        return budgetOrgId;
    }

    public String getBudgetOrgName() {
        return budgetOrgName;
    }

    public Integer getCurrency() {
        return currency;
    }

    public Integer getSpace() {
        return space;
    }

    public Integer getPeriodDealType() {
        return periodDealType;
    }

    public Integer getYearDealType() {
        return yearDealType;
    }

    public Integer getExceedAvailableLimit() {
        return exceedAvailableLimit;
    }

    public String getChildDeptOriginYearlyTotalBudget() {
        return childDeptOriginYearlyTotalBudget;
    }

    public List<Long> getPurOrgIdList() {
        return purOrgIdList;
    }

    public List<String> getPurOrgPathList() {
        return purOrgPathList;
    }

    /**
     * Accepts null. After that, getMainLeftJoin returns null and the null branches in equals and
     * hashCode apply.
     */
    public void setMainLeftJoin(Integer mainLeftJoin) {
        this.mainLeftJoin = mainLeftJoin;
    }

    public void setBudgetDetailId(Long budgetDetailId) {
        this.budgetDetailId = budgetDetailId;
    }

    /**
     * Stores the given reference without copying or null checks, so the bean and the caller share
     * one list.
     */
    public void setBudgetDetailIds(List<Long> budgetDetailIds) {
        this.budgetDetailIds = budgetDetailIds;
    }

    public void setBudgetId(Long budgetId) {
        this.budgetId = budgetId;
    }

    public void setBudgetIds(List<Long> budgetIds) {
        this.budgetIds = budgetIds;
    }

    public void setBudgetDepartmentId(Long budgetDepartmentId) {
        this.budgetDepartmentId = budgetDepartmentId;
    }

    public void setBudgetDepartmentIds(List<Long> budgetDepartmentIds) {
        this.budgetDepartmentIds = budgetDepartmentIds;
    }

    public void setBudgetDepartmentName(String budgetDepartmentName) {
        this.budgetDepartmentName = budgetDepartmentName;
    }

    public void setOriginYearlyTotalBudget(Long originYearlyTotalBudget) {
        this.originYearlyTotalBudget = originYearlyTotalBudget;
    }

    public void setDepartmentYearlyTotalBudget(Long departmentYearlyTotalBudget) {
        this.departmentYearlyTotalBudget = departmentYearlyTotalBudget;
    }

    public void setOrgPath(String orgPath) {
        this.orgPath = orgPath;
    }

    public void setOrgPathName(String orgPathName) {
        this.orgPathName = orgPathName;
    }

    /**
     * Keeps the caller's Date object. A copy is needed if the caller will change it later.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setCreateOperId(Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOperName(String createOperName) {
        this.createOperName = createOperName;
    }

    public void setCreateOperUsername(String createOperUsername) {
        this.createOperUsername = createOperUsername;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateOperId(Long updateOperId) {
        this.updateOperId = updateOperId;
    }

    public void setUpdateOperName(String updateOperName) {
        this.updateOperName = updateOperName;
    }

    public void setUpdateOperUsername(String updateOperUsername) {
        this.updateOperUsername = updateOperUsername;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }

    public void setColumn3(String column3) {
        this.column3 = column3;
    }

    public void setColumn4(String column4) {
        this.column4 = column4;
    }

    public void setColumn5(String column5) {
        this.column5 = column5;
    }

    public void setColumn6(String column6) {
        this.column6 = column6;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setBudgetCode(String budgetCode) {
        this.budgetCode = budgetCode;
    }

    public void setBudgetYear(String budgetYear) {
        this.budgetYear = budgetYear;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setBudgetOrgId(Long budgetOrgId) {
        this.budgetOrgId = budgetOrgId;
    }

    public void setBudgetOrgName(String budgetOrgName) {
        this.budgetOrgName = budgetOrgName;
    }

    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    public void setSpace(Integer space) {
        this.space = space;
    }

    public void setPeriodDealType(Integer periodDealType) {
        this.periodDealType = periodDealType;
    }

    public void setYearDealType(Integer yearDealType) {
        this.yearDealType = yearDealType;
    }

    public void setExceedAvailableLimit(Integer exceedAvailableLimit) {
        this.exceedAvailableLimit = exceedAvailableLimit;
    }

    public void setChildDeptOriginYearlyTotalBudget(String childDeptOriginYearlyTotalBudget) {
        this.childDeptOriginYearlyTotalBudget = childDeptOriginYearlyTotalBudget;
    }

    /**
     * Shares the given list with the caller. An empty list stays empty and does not become null.
     */
    public void setPurOrgIdList(List<Long> purOrgIdList) {
        this.purOrgIdList = purOrgIdList;
    }

    public void setPurOrgPathList(List<String> purOrgPathList) {
        this.purOrgPathList = purOrgPathList;
    }

    public String getTotalBudget() {
        return totalBudget;
    }

    public void setTotalBudget(String totalBudget) {
        this.totalBudget = totalBudget;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public Long getSelectBudgetOrgId() {
        return selectBudgetOrgId;
    }

    public void setSelectBudgetOrgId(Long selectBudgetOrgId) {
        this.selectBudgetOrgId = selectBudgetOrgId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Checks value equality over every instance field, in declaration order, and returns false at
     * the first mismatch. Each field is read through its getter, so an override of a getter in a
     * subclass changes what is compared.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, even when it holds lists that are
        // large or shared.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without reaching any
        // field access.
        if (!(o instanceof FscBudgetDetailPO)) return false;
        final FscBudgetDetailPO other = (FscBudgetDetailPO) o;
        // Asks the other object whether it accepts this one, which keeps equality symmetric. A
        // subclass that narrows canEqual to its own type will reject a plain FscBudgetDetailPO,
        // even when every field matches.
        if (!other.canEqual((Object) this)) return false;
        final Object this$mainLeftJoin = this.getMainLeftJoin();
        final Object other$mainLeftJoin = other.getMainLeftJoin();
        // Null-safe pattern used for every field. Two nulls match, null against non-null fails,
        // and otherwise the value's own equals decides. For example, Integer 1 against Integer 1
        // matches, and 1 against null returns false.
        if (this$mainLeftJoin == null ? other$mainLeftJoin != null : !this$mainLeftJoin.equals(other$mainLeftJoin))
            return false;
        final Object this$budgetDetailId = this.getBudgetDetailId();
        final Object other$budgetDetailId = other.getBudgetDetailId();
        if (this$budgetDetailId == null ? other$budgetDetailId != null : !this$budgetDetailId.equals(other$budgetDetailId))
            return false;
        final Object this$budgetDetailIds = this.getBudgetDetailIds();
        final Object other$budgetDetailIds = other.getBudgetDetailIds();
        // List.equals is order-sensitive and compares element by element. For example, [3, 5]
        // against [5, 3] returns false, and null against an empty list also returns false.
        if (this$budgetDetailIds == null ? other$budgetDetailIds != null : !this$budgetDetailIds.equals(other$budgetDetailIds))
            return false;
        final Object this$budgetId = this.getBudgetId();
        final Object other$budgetId = other.getBudgetId();
        if (this$budgetId == null ? other$budgetId != null : !this$budgetId.equals(other$budgetId)) return false;
        final Object this$budgetIds = this.getBudgetIds();
        final Object other$budgetIds = other.getBudgetIds();
        if (this$budgetIds == null ? other$budgetIds != null : !this$budgetIds.equals(other$budgetIds)) return false;
        final Object this$budgetDepartmentId = this.getBudgetDepartmentId();
        final Object other$budgetDepartmentId = other.getBudgetDepartmentId();
        if (this$budgetDepartmentId == null ? other$budgetDepartmentId != null : !this$budgetDepartmentId.equals(other$budgetDepartmentId))
            return false;
        final Object this$budgetDepartmentIds = this.getBudgetDepartmentIds();
        final Object other$budgetDepartmentIds = other.getBudgetDepartmentIds();
        if (this$budgetDepartmentIds == null ? other$budgetDepartmentIds != null : !this$budgetDepartmentIds.equals(other$budgetDepartmentIds))
            return false;
        final Object this$budgetDepartmentName = this.getBudgetDepartmentName();
        final Object other$budgetDepartmentName = other.getBudgetDepartmentName();
        if (this$budgetDepartmentName == null ? other$budgetDepartmentName != null : !this$budgetDepartmentName.equals(other$budgetDepartmentName))
            return false;
        final Object this$originYearlyTotalBudget = this.getOriginYearlyTotalBudget();
        final Object other$originYearlyTotalBudget = other.getOriginYearlyTotalBudget();
        if (this$originYearlyTotalBudget == null ? other$originYearlyTotalBudget != null : !this$originYearlyTotalBudget.equals(other$originYearlyTotalBudget))
            return false;
        final Object this$departmentYearlyTotalBudget = this.getDepartmentYearlyTotalBudget();
        final Object other$departmentYearlyTotalBudget = other.getDepartmentYearlyTotalBudget();
        if (this$departmentYearlyTotalBudget == null ? other$departmentYearlyTotalBudget != null : !this$departmentYearlyTotalBudget.equals(other$departmentYearlyTotalBudget))
            return false;
        final Object this$orgPath = this.getOrgPath();
        final Object other$orgPath = other.getOrgPath();
        if (this$orgPath == null ? other$orgPath != null : !this$orgPath.equals(other$orgPath)) return false;
        final Object this$orgPathName = this.getOrgPathName();
        final Object other$orgPathName = other.getOrgPathName();
        if (this$orgPathName == null ? other$orgPathName != null : !this$orgPathName.equals(other$orgPathName))
            return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        // Date.equals compares millisecond instants. Two Dates that print the same to the second
        // but differ in milliseconds are unequal.
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$createOperUsername = this.getCreateOperUsername();
        final Object other$createOperUsername = other.getCreateOperUsername();
        if (this$createOperUsername == null ? other$createOperUsername != null : !this$createOperUsername.equals(other$createOperUsername))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateOperId = this.getUpdateOperId();
        final Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
            return false;
        final Object this$updateOperName = this.getUpdateOperName();
        final Object other$updateOperName = other.getUpdateOperName();
        if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName))
            return false;
        final Object this$updateOperUsername = this.getUpdateOperUsername();
        final Object other$updateOperUsername = other.getUpdateOperUsername();
        if (this$updateOperUsername == null ? other$updateOperUsername != null : !this$updateOperUsername.equals(other$updateOperUsername))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$column1 = this.getColumn1();
        final Object other$column1 = other.getColumn1();
        if (this$column1 == null ? other$column1 != null : !this$column1.equals(other$column1)) return false;
        final Object this$column2 = this.getColumn2();
        final Object other$column2 = other.getColumn2();
        if (this$column2 == null ? other$column2 != null : !this$column2.equals(other$column2)) return false;
        final Object this$column3 = this.getColumn3();
        final Object other$column3 = other.getColumn3();
        if (this$column3 == null ? other$column3 != null : !this$column3.equals(other$column3)) return false;
        final Object this$column4 = this.getColumn4();
        final Object other$column4 = other.getColumn4();
        if (this$column4 == null ? other$column4 != null : !this$column4.equals(other$column4)) return false;
        final Object this$column5 = this.getColumn5();
        final Object other$column5 = other.getColumn5();
        if (this$column5 == null ? other$column5 != null : !this$column5.equals(other$column5)) return false;
        final Object this$column6 = this.getColumn6();
        final Object other$column6 = other.getColumn6();
        if (this$column6 == null ? other$column6 != null : !this$column6.equals(other$column6)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // orderBy is checked like a data field, so a change of sort text alone makes two instances
        // unequal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$budgetCode = this.getBudgetCode();
        final Object other$budgetCode = other.getBudgetCode();
        if (this$budgetCode == null ? other$budgetCode != null : !this$budgetCode.equals(other$budgetCode))
            return false;
        final Object this$budgetYear = this.getBudgetYear();
        final Object other$budgetYear = other.getBudgetYear();
        if (this$budgetYear == null ? other$budgetYear != null : !this$budgetYear.equals(other$budgetYear))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$budgetOrgId = this.getBudgetOrgId();
        final Object other$budgetOrgId = other.getBudgetOrgId();
        if (this$budgetOrgId == null ? other$budgetOrgId != null : !this$budgetOrgId.equals(other$budgetOrgId))
            return false;
        final Object this$budgetOrgName = this.getBudgetOrgName();
        final Object other$budgetOrgName = other.getBudgetOrgName();
        if (this$budgetOrgName == null ? other$budgetOrgName != null : !this$budgetOrgName.equals(other$budgetOrgName))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$space = this.getSpace();
        final Object other$space = other.getSpace();
        if (this$space == null ? other$space != null : !this$space.equals(other$space)) return false;
        final Object this$periodDealType = this.getPeriodDealType();
        final Object other$periodDealType = other.getPeriodDealType();
        if (this$periodDealType == null ? other$periodDealType != null : !this$periodDealType.equals(other$periodDealType))
            return false;
        final Object this$yearDealType = this.getYearDealType();
        final Object other$yearDealType = other.getYearDealType();
        if (this$yearDealType == null ? other$yearDealType != null : !this$yearDealType.equals(other$yearDealType))
            return false;
        final Object this$exceedAvailableLimit = this.getExceedAvailableLimit();
        final Object other$exceedAvailableLimit = other.getExceedAvailableLimit();
        if (this$exceedAvailableLimit == null ? other$exceedAvailableLimit != null : !this$exceedAvailableLimit.equals(other$exceedAvailableLimit))
            return false;
        final Object this$childDeptOriginYearlyTotalBudget = this.getChildDeptOriginYearlyTotalBudget();
        final Object other$childDeptOriginYearlyTotalBudget = other.getChildDeptOriginYearlyTotalBudget();
        if (this$childDeptOriginYearlyTotalBudget == null ? other$childDeptOriginYearlyTotalBudget != null : !this$childDeptOriginYearlyTotalBudget.equals(other$childDeptOriginYearlyTotalBudget))
            return false;
        final Object this$purOrgIdList = this.getPurOrgIdList();
        final Object other$purOrgIdList = other.getPurOrgIdList();
        if (this$purOrgIdList == null ? other$purOrgIdList != null : !this$purOrgIdList.equals(other$purOrgIdList))
            return false;
        final Object this$purOrgPathList = this.getPurOrgPathList();
        final Object other$purOrgPathList = other.getPurOrgPathList();
        if (this$purOrgPathList == null ? other$purOrgPathList != null : !this$purOrgPathList.equals(other$purOrgPathList))
            return false;
        // Reached through the Lombok-provided getter, so this field is compared like the
        // handwritten ones.
        final Object this$organizationId = this.getOrganizationId();
        final Object other$organizationId = other.getOrganizationId();
        if (this$organizationId == null ? other$organizationId != null : !this$organizationId.equals(other$organizationId))
            return false;
        final Object this$totalBudget = this.getTotalBudget();
        final Object other$totalBudget = other.getTotalBudget();
        if (this$totalBudget == null ? other$totalBudget != null : !this$totalBudget.equals(other$totalBudget))
            return false;
        final Object this$spaceName = this.getSpaceName();
        final Object other$spaceName = other.getSpaceName();
        if (this$spaceName == null ? other$spaceName != null : !this$spaceName.equals(other$spaceName)) return false;
        final Object this$selectBudgetOrgId = this.getSelectBudgetOrgId();
        final Object other$selectBudgetOrgId = other.getSelectBudgetOrgId();
        if (this$selectBudgetOrgId == null ? other$selectBudgetOrgId != null : !this$selectBudgetOrgId.equals(other$selectBudgetOrgId))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when all fields matched under the null-safe rule above.
        return true;
    }

    /**
     * Hook used by equals for symmetry. A subclass that adds fields can override it to return true
     * only for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBudgetDetailPO;
    }

    /**
     * Builds the hash from the same getters, in the same order as equals, so equal objects get
     * equal hashes. The value changes whenever a setter runs or a shared list or Date is changed.
     * An instance should therefore not be modified while it is a key in a hash-based map or set.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field is added. A null field adds the constant 43 in
        // place of its own hash.
        final int PRIME = 59;
        int result = 1;
        final Object $mainLeftJoin = this.getMainLeftJoin();
        // Worked example on a fresh instance: mainLeftJoin is 1, and Integer 1 hashes to 1, so
        // result = 1 * 59 + 1 = 60. The next line, with budgetDetailId null, gives 60 * 59 + 43 =
        // 3583.
        result = result * PRIME + ($mainLeftJoin == null ? 43 : $mainLeftJoin.hashCode());
        final Object $budgetDetailId = this.getBudgetDetailId();
        result = result * PRIME + ($budgetDetailId == null ? 43 : $budgetDetailId.hashCode());
        final Object $budgetDetailIds = this.getBudgetDetailIds();
        // A List's hash depends on its elements and their order, so adding to or reordering a
        // shared list changes this result.
        result = result * PRIME + ($budgetDetailIds == null ? 43 : $budgetDetailIds.hashCode());
        final Object $budgetId = this.getBudgetId();
        result = result * PRIME + ($budgetId == null ? 43 : $budgetId.hashCode());
        final Object $budgetIds = this.getBudgetIds();
        result = result * PRIME + ($budgetIds == null ? 43 : $budgetIds.hashCode());
        final Object $budgetDepartmentId = this.getBudgetDepartmentId();
        result = result * PRIME + ($budgetDepartmentId == null ? 43 : $budgetDepartmentId.hashCode());
        final Object $budgetDepartmentIds = this.getBudgetDepartmentIds();
        result = result * PRIME + ($budgetDepartmentIds == null ? 43 : $budgetDepartmentIds.hashCode());
        final Object $budgetDepartmentName = this.getBudgetDepartmentName();
        result = result * PRIME + ($budgetDepartmentName == null ? 43 : $budgetDepartmentName.hashCode());
        final Object $originYearlyTotalBudget = this.getOriginYearlyTotalBudget();
        result = result * PRIME + ($originYearlyTotalBudget == null ? 43 : $originYearlyTotalBudget.hashCode());
        final Object $departmentYearlyTotalBudget = this.getDepartmentYearlyTotalBudget();
        result = result * PRIME + ($departmentYearlyTotalBudget == null ? 43 : $departmentYearlyTotalBudget.hashCode());
        final Object $orgPath = this.getOrgPath();
        result = result * PRIME + ($orgPath == null ? 43 : $orgPath.hashCode());
        final Object $orgPathName = this.getOrgPathName();
        result = result * PRIME + ($orgPathName == null ? 43 : $orgPathName.hashCode());
        final Object $startTime = this.getStartTime();
        // Date hashes from its millisecond value, so two Dates one millisecond apart usually hash
        // differently.
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $createOperUsername = this.getCreateOperUsername();
        result = result * PRIME + ($createOperUsername == null ? 43 : $createOperUsername.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateOperId = this.getUpdateOperId();
        result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        final Object $updateOperName = this.getUpdateOperName();
        result = result * PRIME + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        final Object $updateOperUsername = this.getUpdateOperUsername();
        result = result * PRIME + ($updateOperUsername == null ? 43 : $updateOperUsername.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $column1 = this.getColumn1();
        result = result * PRIME + ($column1 == null ? 43 : $column1.hashCode());
        final Object $column2 = this.getColumn2();
        result = result * PRIME + ($column2 == null ? 43 : $column2.hashCode());
        final Object $column3 = this.getColumn3();
        result = result * PRIME + ($column3 == null ? 43 : $column3.hashCode());
        final Object $column4 = this.getColumn4();
        result = result * PRIME + ($column4 == null ? 43 : $column4.hashCode());
        final Object $column5 = this.getColumn5();
        result = result * PRIME + ($column5 == null ? 43 : $column5.hashCode());
        final Object $column6 = this.getColumn6();
        result = result * PRIME + ($column6 == null ? 43 : $column6.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $budgetCode = this.getBudgetCode();
        result = result * PRIME + ($budgetCode == null ? 43 : $budgetCode.hashCode());
        final Object $budgetYear = this.getBudgetYear();
        result = result * PRIME + ($budgetYear == null ? 43 : $budgetYear.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $budgetOrgId = this.getBudgetOrgId();
        result = result * PRIME + ($budgetOrgId == null ? 43 : $budgetOrgId.hashCode());
        final Object $budgetOrgName = this.getBudgetOrgName();
        result = result * PRIME + ($budgetOrgName == null ? 43 : $budgetOrgName.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $space = this.getSpace();
        result = result * PRIME + ($space == null ? 43 : $space.hashCode());
        final Object $periodDealType = this.getPeriodDealType();
        result = result * PRIME + ($periodDealType == null ? 43 : $periodDealType.hashCode());
        final Object $yearDealType = this.getYearDealType();
        result = result * PRIME + ($yearDealType == null ? 43 : $yearDealType.hashCode());
        final Object $exceedAvailableLimit = this.getExceedAvailableLimit();
        result = result * PRIME + ($exceedAvailableLimit == null ? 43 : $exceedAvailableLimit.hashCode());
        final Object $childDeptOriginYearlyTotalBudget = this.getChildDeptOriginYearlyTotalBudget();
        result = result * PRIME + ($childDeptOriginYearlyTotalBudget == null ? 43 : $childDeptOriginYearlyTotalBudget.hashCode());
        final Object $purOrgIdList = this.getPurOrgIdList();
        result = result * PRIME + ($purOrgIdList == null ? 43 : $purOrgIdList.hashCode());
        final Object $purOrgPathList = this.getPurOrgPathList();
        result = result * PRIME + ($purOrgPathList == null ? 43 : $purOrgPathList.hashCode());
        final Object $organizationId = this.getOrganizationId();
        result = result * PRIME + ($organizationId == null ? 43 : $organizationId.hashCode());
        final Object $totalBudget = this.getTotalBudget();
        result = result * PRIME + ($totalBudget == null ? 43 : $totalBudget.hashCode());
        final Object $spaceName = this.getSpaceName();
        result = result * PRIME + ($spaceName == null ? 43 : $spaceName.hashCode());
        final Object $selectBudgetOrgId = this.getSelectBudgetOrgId();
        result = result * PRIME + ($selectBudgetOrgId == null ? 43 : $selectBudgetOrgId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // Integer multiplication wraps on overflow and throws nothing. With this many fields the
        // result is effectively a scrambled int and can be negative.
        return result;
    }

    /**
     * Lists every instance field as name=value, in declaration order, read through the getters.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the text null and lists in List.toString
        // bracket form, for example [1, 2]. Dates print through Date.toString in the JVM default
        // time zone. The output also includes operator names and usernames.
        return "FscBudgetDetailPO(mainLeftJoin=" + this.getMainLeftJoin() + ", budgetDetailId=" + this.getBudgetDetailId() + ", budgetDetailIds=" + this.getBudgetDetailIds() + ", budgetId=" + this.getBudgetId() + ", budgetIds=" + this.getBudgetIds() + ", budgetDepartmentId=" + this.getBudgetDepartmentId() + ", budgetDepartmentIds=" + this.getBudgetDepartmentIds() + ", budgetDepartmentName=" + this.getBudgetDepartmentName() + ", originYearlyTotalBudget=" + this.getOriginYearlyTotalBudget() + ", departmentYearlyTotalBudget=" + this.getDepartmentYearlyTotalBudget() + ", orgPath=" + this.getOrgPath() + ", orgPathName=" + this.getOrgPathName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", createOperUsername=" + this.getCreateOperUsername() + ", createTime=" + this.getCreateTime() + ", updateOperId=" + this.getUpdateOperId() + ", updateOperName=" + this.getUpdateOperName() + ", updateOperUsername=" + this.getUpdateOperUsername() + ", updateTime=" + this.getUpdateTime() + ", column1=" + this.getColumn1() + ", column2=" + this.getColumn2() + ", column3=" + this.getColumn3() + ", column4=" + this.getColumn4() + ", column5=" + this.getColumn5() + ", column6=" + this.getColumn6() + ", orderBy=" + this.getOrderBy() + ", budgetCode=" + this.getBudgetCode() + ", budgetYear=" + this.getBudgetYear() + ", status=" + this.getStatus() + ", budgetOrgId=" + this.getBudgetOrgId() + ", budgetOrgName=" + this.getBudgetOrgName() + ", currency=" + this.getCurrency() + ", space=" + this.getSpace() + ", periodDealType=" + this.getPeriodDealType() + ", yearDealType=" + this.getYearDealType() + ", exceedAvailableLimit=" + this.getExceedAvailableLimit() + ", childDeptOriginYearlyTotalBudget=" + this.getChildDeptOriginYearlyTotalBudget() + ", purOrgIdList=" + this.getPurOrgIdList() + ", purOrgPathList=" + this.getPurOrgPathList() + ", organizationId=" + this.getOrganizationId() + ", totalBudget=" + this.getTotalBudget() + ", spaceName=" + this.getSpaceName() + ", selectBudgetOrgId=" + this.getSelectBudgetOrgId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
