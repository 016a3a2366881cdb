/*
 * Holds the values of one budget item record together with query criteria. Single IDs sit beside
 * ID lists, status lists, organization path lists and a sort field, alongside the stored amounts,
 * dates and operator details. Every field is reached only through a plain getter and setter, and
 * none of them checks or copies anything. equals, hashCode and toString each walk all fields
 * through those getters in the same declaration order, so two instances are equal only when every
 * field, list fields included, matches. The class is Serializable and mutable, so changing any
 * field after construction also changes the hash code.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Mutable bean whose public no-argument constructor leaves every field null; no field is ever
 * validated, so any getter may return null and callers must check before unboxing a Long or
 * Integer, since unboxing null throws NullPointerException.
 */
public class FscBudgetItemPO implements Serializable{

    /**
    * 构造方法
    */
    public FscBudgetItemPO(){}


    /**
     * Fixed stream identifier for Java serialization: keeping it while adding fields lets older
     * serialized instances still load with the new fields left null, while changing it makes those
     * older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5960154168940959014L;
    /**
     * 费用预算科目ID
     */
    private Long budgetItemId;

    /**
     * 费用预算科目ID列表
     */
    private List<Long> budgetItemIds;


    /**
     * 费用预算ID
     */
    private Long budgetDetailId;

    /**
     * 费用预算ID列表
     */
    private List<Long> budgetDetailIds;

    /**
     * 预算ID
     */
    private Long budgetId;

    /**
     * 空间状态 0待执行 1进行中 2已截止 3空间关闭
     */
    private Integer spaceStatus;

    /**
     * 索引
     */
    private Integer viewOrder;

    /**
     * 空间名称
     */
    private String spaceName;

    /**
     * 上年度节余转存金额
     */
    private Long pastBudget;

    /**
     * 空间原始预算金额
     */
    private Long fixSpaceBudget;

    /**
     * 空间初始化金额
     */
    private Long originSpaceBudget;

    /**
     * 总空间当前金额
     */
    private Long nowSpaceBudget;

    /**
     * 空间当前金额
     */
    private Long currentBudget;

    /**
     * 空间已用金额
     */
    private Long usedBudget;

    /**
     * 开始日期
     */
    private Date startTime;

    /**
     * 结束日期
     */
    private Date endTime;

    /**
     * 空间查询日期 (时间之间)
     */
    private Date qrySpaceTime;

    /**
     * 创建操作员
     */
    private Long createOperId;

    /**
     * 创建人名字
     */
    private String createOperName;

    /**
     * 创建人账号
     */
    private String createOperUsername;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改操作员帐号ID
     */
    private Long updateOperId;

    /**
     * 修改人名字
     */
    private String updateOperName;

    /**
     * 修改人账号
     */
    private String updateOperUsername;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 保留字段1
     */
    private String column1;

    /**
     * 保留字段2
     */
    private String column2;

    /**
     * 保留字段3
     */
    private String column3;

    /**
     * 保留字段4
     */
    private String column4;

    /**
     * 保留字段5
     */
    private String column5;

    /**
     * 保留字段6
     */
    private String column6;

    /**
     * 排序字段
     */
    private String orderBy;

    /** 费用预算条线ID */
    private Long budgetDepartmentId;

    /**
     * 费用预算条线ID列表
     */
    private List<Long> budgetDepartmentIds;

    /**
     * 费用预算条线名称
     */
    private String budgetDepartmentName;

    /** 年初总预算 */
    private Long originYearlyTotalBudget;

    /**
     * 组织路径
     */
    private String orgPath;

    /**
     * 长名称
     */
    private String orgPathName;

    /**
     * 费用预算编码
     */
    private String budgetCode;

    /**
     * 预算年份
     */
    private String budgetYear;

    /**
     * 审批状态
     */
    private Integer status;

    /**
    * 组织ID
    */
    private Long budgetOrgId;

    /**
    * 组织名称
    */
    private String budgetOrgName;

    /**
    * 币种 1 元 2 美元
    */
    private Integer currency;

    /**
    * 是否启用空间 0否 1是
    */
    private Integer space;

    /**
    * 期间处理 0超预算可继承  1 超预算不可继承 2 超预算当月不可使用
    */
    private Integer periodDealType;

    /**
    * 年度处理 0节余清零  1节余转下年度 2节余释放到上年度
    */
    private Integer yearDealType;

    /**
    * 超可用上限处理类型 0超出部分失效 1超出部分转空间调剂池(组织)
    */
    private Integer exceedAvailableLimit;

    /**
    * 调剂金额
    */
    private String totalSpaceBudget;

    /**
     * 空间状态，查看剩余空间时使用，管理员待执行中的空间金额也需要显示
     */
    private List<Integer> spaceStatusList;

    /**
     * 预算组织（采购组织）组织路径 列表，查询多个使用
     */
    private List<String> purOrgPathList;

    /**
     * 前端选择的预算组织ID
     */
    private Long selectBudgetOrgId;

    /**
     * 预算组织（采购组织）列表
     */
    private List<Long> purOrgIdList;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Returns the stored value directly. equals, hashCode and toString read every field through
     * getters like this one rather than the fields, so a subclass that overrides a getter also
     * changes what those three methods compare, hash and print.
     */
    public Long getBudgetItemId(){
        return budgetItemId;
    }

    /**
     * Returns the very list reference that was set, not a copy, so adding or removing elements
     * through it changes this object's equality and hash code; it is null until setBudgetItemIds
     * is called.
     */
    public List<Long> getBudgetItemIds() {
        return budgetItemIds;
    }

    /**
     * Boxed Long, so null means unset; in equals a null here matches only another null, never any
     * numeric ID.
     */
    public Long getBudgetDetailId(){
        return budgetDetailId;
    }

    /**
     * Same shared-reference rule as the other ID lists: the returned list is the one held by this
     * object, and changing it changes the object.
     */
    public List<Long> getBudgetDetailIds() {
        return budgetDetailIds;
    }

    /**
     * Returns the budget ID as stored; null unless set, with no default applied by the
     * constructor.
     */
    public Long getBudgetId(){
        return budgetId;
    }

    /**
     * Boxed Integer, so an unset status is null and is distinct from every status code in equals;
     * comparing it with == against an int unboxes it and throws NullPointerException when null.
     */
    public Integer getSpaceStatus(){
        return spaceStatus;
    }

    /**
     * Null until set; code that sorts on this value after unboxing must handle the null case
     * first.
     */
    public Integer getViewOrder(){
        return viewOrder;
    }

    /**
     * Returned as stored, including null or an empty string, which equals treats as different
     * values.
     */
    public String getSpaceName(){
        return spaceName;
    }

    /**
     * Amounts are held as Long with no unit conversion or scaling in this class; sums of them
     * computed elsewhere after unboxing wrap around silently if they pass Long.MAX_VALUE.
     */
    public Long getPastBudget(){
        return pastBudget;
    }

    /**
     * Each amount field is independent here; nothing in this class keeps any relation between this
     * value and the other budget amounts.
     */
    public Long getFixSpaceBudget(){
        return fixSpaceBudget;
    }

    public Long getOriginSpaceBudget(){
        return originSpaceBudget;
    }

    /**
     * Returned as stored; no amount is recalculated from the other amount fields when this getter
     * is called.
     */
    public Long getNowSpaceBudget(){
        return nowSpaceBudget;
    }

    public Long getCurrentBudget(){
        return currentBudget;
    }

    /**
     * Like the other amounts, this is never derived from other fields here, so whatever was last
     * set is what equals and hashCode see.
     */
    public Long getUsedBudget(){
        return usedBudget;
    }

    /**
     * Returns the stored Date object itself; Date is mutable, so calling setTime on the returned
     * value changes this instance and its hash code.
     */
    public Date getStartTime(){
        return startTime;
    }

    /**
     * Same shared Date reference as startTime; nothing here checks that the end comes after the
     * start.
     */
    public Date getEndTime(){
        return endTime;
    }

    /**
     * Returned as stored; it takes part in equals and hashCode like every other field, so two
     * otherwise identical instances differ if only this date differs.
     */
    public Date getQrySpaceTime() {
        return qrySpaceTime;
    }

    /**
     * Operator ID as a boxed Long; null until set.
     */
    public Long getCreateOperId(){
        return createOperId;
    }

    public String getCreateOperName(){
        return createOperName;
    }

    public String getCreateOperUsername(){
        return createOperUsername;
    }

    /**
     * Shares the stored Date instance with the caller, as every Date getter in this class does.
     */
    public Date getCreateTime(){
        return createTime;
    }

    public Long getUpdateOperId(){
        return updateOperId;
    }

    public String getUpdateOperName(){
        return updateOperName;
    }

    public String getUpdateOperUsername(){
        return updateOperUsername;
    }

    /**
     * Returned as stored; it is never refreshed automatically when a setter runs.
     */
    public Date getUpdateTime(){
        return updateTime;
    }

    /**
     * Plain text field with no format applied; null and empty string are different values for
     * equals.
     */
    public String getColumn1(){
        return column1;
    }

    public String getColumn2(){
        return column2;
    }

    public String getColumn3(){
        return column3;
    }

    public String getColumn4(){
        return column4;
    }

    public String getColumn5(){
        return column5;
    }

    public String getColumn6(){
        return column6;
    }

    /**
     * Holds the sort text exactly as supplied; this class applies no check or transformation to
     * it.
     */
    public String getOrderBy() {
        return orderBy;
    }

    public Long getBudgetDepartmentId() {
        return budgetDepartmentId;
    }

    /**
     * Shared list reference, as with the other ID lists; an empty list and null are different
     * values in equals.
     */
    public List<Long> getBudgetDepartmentIds() {
        return budgetDepartmentIds;
    }

    public String getBudgetDepartmentName() {
        return budgetDepartmentName;
    }

    /**
     * Stored independently of the other amounts; nothing here sums or checks it against them.
     */
    public Long getOriginYearlyTotalBudget() {
        return originYearlyTotalBudget;
    }

    public String getOrgPath() {
        return orgPath;
    }

    public String getOrgPathName() {
        return orgPathName;
    }

    public String getBudgetCode() {
        return budgetCode;
    }

    /**
     * The year is a String, so equality is textual: values with extra spaces or leading zeros do
     * not match otherwise equal-looking ones.
     */
    public String getBudgetYear() {
        return budgetYear;
    }

    /**
     * Boxed Integer status, null until set; equals compares it with Integer.equals.
     */
    public Integer getStatus() {
        return status;
    }

    public Long getBudgetOrgId() {
        return budgetOrgId;
    }

    public String getBudgetOrgName() {
        return budgetOrgName;
    }

    /**
     * Boxed Integer code; any Integer value, null included, is accepted by the setter.
     */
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

    /**
     * Unlike the other amounts this is a String, so equals compares text: "100" and "100.00" are
     * unequal even though they name the same number.
     */
    public String getTotalSpaceBudget() {
        return totalSpaceBudget;
    }

    /**
     * Shared list of status codes; element order counts in equals, so [0, 1] and [1, 0] make two
     * instances unequal.
     */
    public List<Integer> getSpaceStatusList() {
        return spaceStatusList;
    }

    /**
     * Returns the stored list of organization paths as is; the same list object is visible to
     * every holder of this instance.
     */
    public List<String> getPurOrgPathList() {
        return purOrgPathList;
    }

    public Long getSelectBudgetOrgId() {
        return selectBudgetOrgId;
    }

    /**
     * Shared reference to the list of organization IDs; null and empty are distinct values for
     * equals and hashCode.
     */
    public List<Long> getPurOrgIdList() {
        return purOrgIdList;
    }

    /**
     * Tenant ID as a boxed Long; null until set, and it takes part in equals like every other
     * field.
     */
    public Long getSysTenantId() {
        return sysTenantId;
    }

    /**
     * Last field read by equals, hashCode and toString; a field added after it has to be added to
     * all three methods to take part in them.
     */
    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Stores the argument as given, null included, with no validation; final only stops the
     * parameter from being reassigned inside the method.
     */
    public void setBudgetItemId(final Long budgetItemId){
        this.budgetItemId = budgetItemId;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so the caller can still change its
     * contents afterward and with them this object's equality and hash code.
     */
    public void setBudgetItemIds(List<Long> budgetItemIds) {
        this.budgetItemIds = budgetItemIds;
    }

    /**
     * Plain assignment; setting null clears the value, since no default is restored.
     */
    public void setBudgetDetailId(final Long budgetDetailId){
        this.budgetDetailId = budgetDetailId;
    }

    /**
     * Stores the given list reference; passing null and passing an empty list give instances that
     * are not equal.
     */
    public void setBudgetDetailIds(List<Long> budgetDetailIds) {
        this.budgetDetailIds = budgetDetailIds;
    }

    public void setBudgetId(final Long budgetId){
        this.budgetId = budgetId;
    }

    /**
     * Accepts any Integer, including null or a code outside the documented set; nothing here
     * restricts the range.
     */
    public void setSpaceStatus(final Integer spaceStatus){
        this.spaceStatus = spaceStatus;
    }

    public void setViewOrder(final Integer viewOrder){
        this.viewOrder = viewOrder;
    }

    public void setSpaceName(final String spaceName){
        this.spaceName = spaceName;
    }

    /**
     * Accepts any Long, negative values and null included; no range is enforced.
     */
    public void setPastBudget(final Long pastBudget){
        this.pastBudget = pastBudget;
    }

    public void setFixSpaceBudget(final Long fixSpaceBudget){
        this.fixSpaceBudget = fixSpaceBudget;
    }

    public void setOriginSpaceBudget(final Long originSpaceBudget){
        this.originSpaceBudget = originSpaceBudget;
    }

    public void setNowSpaceBudget(final Long nowSpaceBudget){
        this.nowSpaceBudget = nowSpaceBudget;
    }

    /**
     * Plain assignment with no link to the other amount fields; nothing here keeps them consistent
     * with each other.
     */
    public void setCurrentBudget(final Long currentBudget){
        this.currentBudget = currentBudget;
    }

    public void setUsedBudget(final Long usedBudget){
        this.usedBudget = usedBudget;
    }

    /**
     * Keeps the Date reference passed in, so later changes to that Date object by the caller show
     * up in this instance.
     */
    public void setStartTime(final Date startTime){
        this.startTime = startTime;
    }

    public void setEndTime(final Date endTime){
        this.endTime = endTime;
    }

    /**
     * Same plain assignment as the other setters, without the final modifier on the parameter; the
     * behavior is identical.
     */
    public void setQrySpaceTime(Date qrySpaceTime) {
        this.qrySpaceTime = qrySpaceTime;
    }

    public void setCreateOperId(final Long createOperId){
        this.createOperId = createOperId;
    }

    public void setCreateOperName(final String createOperName){
        this.createOperName = createOperName;
    }

    public void setCreateOperUsername(final String createOperUsername){
        this.createOperUsername = createOperUsername;
    }

    /**
     * Stores the given Date reference directly; the value is never filled in automatically.
     */
    public void setCreateTime(final Date createTime){
        this.createTime = createTime;
    }

    public void setUpdateOperId(final Long updateOperId){
        this.updateOperId = updateOperId;
    }

    public void setUpdateOperName(final String updateOperName){
        this.updateOperName = updateOperName;
    }

    public void setUpdateOperUsername(final String updateOperUsername){
        this.updateOperUsername = updateOperUsername;
    }

    public void setUpdateTime(final Date updateTime){
        this.updateTime = updateTime;
    }

    /**
     * Stores the text unchanged; trimming or case changes, if needed, happen outside this class.
     */
    public void setColumn1(final String column1){
        this.column1 = column1;
    }

    public void setColumn2(final String column2){
        this.column2 = column2;
    }

    public void setColumn3(final String column3){
        this.column3 = column3;
    }

    public void setColumn4(final String column4){
        this.column4 = column4;
    }

    public void setColumn5(final String column5){
        this.column5 = column5;
    }

    public void setColumn6(final String column6){
        this.column6 = column6;
    }

    /**
     * Stores the sort text as given; no content check is applied here.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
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

    public void setOrgPath(String orgPath) {
        this.orgPath = orgPath;
    }

    public void setOrgPathName(String orgPathName) {
        this.orgPathName = orgPathName;
    }

    public void setBudgetCode(String budgetCode) {
        this.budgetCode = budgetCode;
    }

    /**
     * Stored as text, so equals later compares it character by character.
     */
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

    /**
     * Any Integer is accepted, null included, and no range check is done.
     */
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

    /**
     * Stores the text exactly; two instances set with "100" and "100.00" compare as unequal.
     */
    public void setTotalSpaceBudget(String totalSpaceBudget) {
        this.totalSpaceBudget = totalSpaceBudget;
    }

    /**
     * Keeps the caller's list; changes made to that list afterward also change this instance's
     * equality and hash.
     */
    public void setSpaceStatusList(List<Integer> spaceStatusList) {
        this.spaceStatusList = spaceStatusList;
    }

    public void setPurOrgPathList(List<String> purOrgPathList) {
        this.purOrgPathList = purOrgPathList;
    }

    public void setSelectBudgetOrgId(Long selectBudgetOrgId) {
        this.selectBudgetOrgId = selectBudgetOrgId;
    }

    public void setPurOrgIdList(List<Long> purOrgIdList) {
        this.purOrgIdList = purOrgIdList;
    }

    /**
     * Plain assignment of the tenant ID; null is accepted.
     */
    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Field-by-field equality: two instances match only when each pair of values is both null or
     * equal, checked in declaration order, and the method returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal to itself, so no field needs reading.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing, and
        // objects of unrelated classes are rejected here.
        if (!(o instanceof FscBudgetItemPO)) return false;
        final FscBudgetItemPO other = (FscBudgetItemPO) o;
        // Asks the other object whether it accepts this class; a subclass whose canEqual demands
        // its own type then refuses a plain instance, keeping the result the same in both
        // directions.
        if (!other.canEqual((Object) this)) return false;
        // Fields are read through getters, so an overriding getter in a subclass changes what is
        // compared.
        final Object this$budgetItemId = this.getBudgetItemId();
        final Object other$budgetItemId = other.getBudgetItemId();
        // Null-safe check: null matches only null; otherwise Long.equals decides, so 5L against 5L
        // is equal and null against 5L returns false.
        if (this$budgetItemId == null ? other$budgetItemId != null : !this$budgetItemId.equals(other$budgetItemId))
            return false;
        final Object this$budgetItemIds = this.getBudgetItemIds();
        final Object other$budgetItemIds = other.getBudgetItemIds();
        // List.equals compares size and then elements in order, so [1, 2] and [2, 1] are unequal,
        // and an empty list never equals null.
        if (this$budgetItemIds == null ? other$budgetItemIds != null : !this$budgetItemIds.equals(other$budgetItemIds))
            return false;
        final Object this$budgetDetailId = this.getBudgetDetailId();
        final Object other$budgetDetailId = other.getBudgetDetailId();
        if (this$budgetDetailId == null ? other$budgetDetailId != null : !this$budgetDetailId.equals(other$budgetDetailId))
            return false;
        final Object this$budgetDetailIds = this.getBudgetDetailIds();
        final Object other$budgetDetailIds = other.getBudgetDetailIds();
        if (this$budgetDetailIds == null ? other$budgetDetailIds != null : !this$budgetDetailIds.equals(other$budgetDetailIds))
            return false;
        final Object this$budgetId = this.getBudgetId();
        final Object other$budgetId = other.getBudgetId();
        if (this$budgetId == null ? other$budgetId != null : !this$budgetId.equals(other$budgetId))
            return false;
        final Object this$spaceStatus = this.getSpaceStatus();
        final Object other$spaceStatus = other.getSpaceStatus();
        // Integer.equals compares values, so two separate Integer objects holding the same code
        // are equal here, unlike a == test on the boxed objects.
        if (this$spaceStatus == null ? other$spaceStatus != null : !this$spaceStatus.equals(other$spaceStatus))
            return false;
        final Object this$viewOrder = this.getViewOrder();
        final Object other$viewOrder = other.getViewOrder();
        if (this$viewOrder == null ? other$viewOrder != null : !this$viewOrder.equals(other$viewOrder))
            return false;
        final Object this$spaceName = this.getSpaceName();
        final Object other$spaceName = other.getSpaceName();
        // String.equals is case-sensitive and exact, so values differing only in letter case or
        // trailing spaces make the instances unequal.
        if (this$spaceName == null ? other$spaceName != null : !this$spaceName.equals(other$spaceName))
            return false;
        final Object this$pastBudget = this.getPastBudget();
        final Object other$pastBudget = other.getPastBudget();
        if (this$pastBudget == null ? other$pastBudget != null : !this$pastBudget.equals(other$pastBudget))
            return false;
        final Object this$fixSpaceBudget = this.getFixSpaceBudget();
        final Object other$fixSpaceBudget = other.getFixSpaceBudget();
        if (this$fixSpaceBudget == null ? other$fixSpaceBudget != null : !this$fixSpaceBudget.equals(other$fixSpaceBudget))
            return false;
        final Object this$originSpaceBudget = this.getOriginSpaceBudget();
        final Object other$originSpaceBudget = other.getOriginSpaceBudget();
        if (this$originSpaceBudget == null ? other$originSpaceBudget != null : !this$originSpaceBudget.equals(other$originSpaceBudget))
            return false;
        final Object this$nowSpaceBudget = this.getNowSpaceBudget();
        final Object other$nowSpaceBudget = other.getNowSpaceBudget();
        if (this$nowSpaceBudget == null ? other$nowSpaceBudget != null : !this$nowSpaceBudget.equals(other$nowSpaceBudget))
            return false;
        final Object this$currentBudget = this.getCurrentBudget();
        final Object other$currentBudget = other.getCurrentBudget();
        if (this$currentBudget == null ? other$currentBudget != null : !this$currentBudget.equals(other$currentBudget))
            return false;
        final Object this$usedBudget = this.getUsedBudget();
        final Object other$usedBudget = other.getUsedBudget();
        if (this$usedBudget == null ? other$usedBudget != null : !this$usedBudget.equals(other$usedBudget))
            return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        // Date.equals compares the millisecond values from getTime, so two distinct Date objects
        // for the same instant count as equal.
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime))
            return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime))
            return false;
        final Object this$qrySpaceTime = this.getQrySpaceTime();
        final Object other$qrySpaceTime = other.getQrySpaceTime();
        if (this$qrySpaceTime == null ? other$qrySpaceTime != null : !this$qrySpaceTime.equals(other$qrySpaceTime))
            return false;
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
        // Exact text match again; null username on one side and an empty string on the other fail
        // this check.
        if (this$updateOperUsername == null ? other$updateOperUsername != null : !this$updateOperUsername.equals(other$updateOperUsername))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$column1 = this.getColumn1();
        final Object other$column1 = other.getColumn1();
        if (this$column1 == null ? other$column1 != null : !this$column1.equals(other$column1))
            return false;
        final Object this$column2 = this.getColumn2();
        final Object other$column2 = other.getColumn2();
        if (this$column2 == null ? other$column2 != null : !this$column2.equals(other$column2))
            return false;
        final Object this$column3 = this.getColumn3();
        final Object other$column3 = other.getColumn3();
        if (this$column3 == null ? other$column3 != null : !this$column3.equals(other$column3))
            return false;
        final Object this$column4 = this.getColumn4();
        final Object other$column4 = other.getColumn4();
        if (this$column4 == null ? other$column4 != null : !this$column4.equals(other$column4))
            return false;
        final Object this$column5 = this.getColumn5();
        final Object other$column5 = other.getColumn5();
        if (this$column5 == null ? other$column5 != null : !this$column5.equals(other$column5))
            return false;
        final Object this$column6 = this.getColumn6();
        final Object other$column6 = other.getColumn6();
        if (this$column6 == null ? other$column6 != null : !this$column6.equals(other$column6))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // The sort text takes part in equality too, so two otherwise identical instances that
        // differ only in orderBy are unequal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy))
            return false;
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
        final Object this$orgPath = this.getOrgPath();
        final Object other$orgPath = other.getOrgPath();
        if (this$orgPath == null ? other$orgPath != null : !this$orgPath.equals(other$orgPath))
            return false;
        final Object this$orgPathName = this.getOrgPathName();
        final Object other$orgPathName = other.getOrgPathName();
        if (this$orgPathName == null ? other$orgPathName != null : !this$orgPathName.equals(other$orgPathName))
            return false;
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
        if (this$status == null ? other$status != null : !this$status.equals(other$status))
            return false;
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
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency))
            return false;
        final Object this$space = this.getSpace();
        final Object other$space = other.getSpace();
        if (this$space == null ? other$space != null : !this$space.equals(other$space))
            return false;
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
        final Object this$totalSpaceBudget = this.getTotalSpaceBudget();
        final Object other$totalSpaceBudget = other.getTotalSpaceBudget();
        // This amount is compared as text, not as a number, so differing formats of the same
        // figure fail here.
        if (this$totalSpaceBudget == null ? other$totalSpaceBudget != null : !this$totalSpaceBudget.equals(other$totalSpaceBudget))
            return false;
        final Object this$spaceStatusList = this.getSpaceStatusList();
        final Object other$spaceStatusList = other.getSpaceStatusList();
        // The status list is compared in order; the same codes in a different order fail this
        // check.
        if (this$spaceStatusList == null ? other$spaceStatusList != null : !this$spaceStatusList.equals(other$spaceStatusList))
            return false;
        final Object this$purOrgPathList = this.getPurOrgPathList();
        final Object other$purOrgPathList = other.getPurOrgPathList();
        if (this$purOrgPathList == null ? other$purOrgPathList != null : !this$purOrgPathList.equals(other$purOrgPathList))
            return false;
        final Object this$selectBudgetOrgId = this.getSelectBudgetOrgId();
        final Object other$selectBudgetOrgId = other.getSelectBudgetOrgId();
        if (this$selectBudgetOrgId == null ? other$selectBudgetOrgId != null : !this$selectBudgetOrgId.equals(other$selectBudgetOrgId))
            return false;
        final Object this$purOrgIdList = this.getPurOrgIdList();
        final Object other$purOrgIdList = other.getPurOrgIdList();
        if (this$purOrgIdList == null ? other$purOrgIdList != null : !this$purOrgIdList.equals(other$purOrgIdList))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        // Last comparison; a new field must get its own check before the final return or it will
        // never affect equality.
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when every field pair matched.
        return true;
    }

    /**
     * Hook called by equals on the other object; it accepts this class and every subclass, and a
     * subclass that adds compared fields should override it to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBudgetItemPO;
    }

    /**
     * Mixes the same fields, in the same order, that equals compares, so equal instances always
     * produce equal hash codes; a field added to equals must be added here as well or that rule
     * breaks.
     */
    @Override
    public int hashCode() {
        // The running result is multiplied by this prime before each field's hash is added, so the
        // order of the fields changes the final value.
        final int PRIME = 59;
        // Starting value of the hash before any field is mixed in.
        int result = 1;
        final Object $budgetItemId = this.getBudgetItemId();
        // A null field adds 43 instead of a hash: with budgetItemId and budgetItemIds both null
        // the result goes 1*59+43 = 102, then 102*59+43 = 6061; with budgetItemId = 3L,
        // Long.hashCode gives 3 and the first step gives 1*59+3 = 62.
        result = result * PRIME + ($budgetItemId == null ? 43 : $budgetItemId.hashCode());
        final Object $budgetItemIds = this.getBudgetItemIds();
        // List.hashCode depends on every element and its position: a list holding only 7L hashes
        // to 31*1+7 = 38, and reordering the elements generally changes the value.
        result = result * PRIME + ($budgetItemIds == null ? 43 : $budgetItemIds.hashCode());
        final Object $budgetDetailId = this.getBudgetDetailId();
        result = result * PRIME + ($budgetDetailId == null ? 43 : $budgetDetailId.hashCode());
        final Object $budgetDetailIds = this.getBudgetDetailIds();
        result = result * PRIME + ($budgetDetailIds == null ? 43 : $budgetDetailIds.hashCode());
        final Object $budgetId = this.getBudgetId();
        result = result * PRIME + ($budgetId == null ? 43 : $budgetId.hashCode());
        final Object $spaceStatus = this.getSpaceStatus();
        // Integer.hashCode is the int value itself, so a status of 2 adds 2 at this step.
        result = result * PRIME + ($spaceStatus == null ? 43 : $spaceStatus.hashCode());
        final Object $viewOrder = this.getViewOrder();
        result = result * PRIME + ($viewOrder == null ? 43 : $viewOrder.hashCode());
        final Object $spaceName = this.getSpaceName();
        // String.hashCode is computed from the characters, so equal text always adds the same
        // amount here.
        result = result * PRIME + ($spaceName == null ? 43 : $spaceName.hashCode());
        final Object $pastBudget = this.getPastBudget();
        result = result * PRIME + ($pastBudget == null ? 43 : $pastBudget.hashCode());
        final Object $fixSpaceBudget = this.getFixSpaceBudget();
        result = result * PRIME + ($fixSpaceBudget == null ? 43 : $fixSpaceBudget.hashCode());
        final Object $originSpaceBudget = this.getOriginSpaceBudget();
        result = result * PRIME + ($originSpaceBudget == null ? 43 : $originSpaceBudget.hashCode());
        final Object $nowSpaceBudget = this.getNowSpaceBudget();
        result = result * PRIME + ($nowSpaceBudget == null ? 43 : $nowSpaceBudget.hashCode());
        final Object $currentBudget = this.getCurrentBudget();
        result = result * PRIME + ($currentBudget == null ? 43 : $currentBudget.hashCode());
        final Object $usedBudget = this.getUsedBudget();
        result = result * PRIME + ($usedBudget == null ? 43 : $usedBudget.hashCode());
        final Object $startTime = this.getStartTime();
        // Date.hashCode is derived from the millisecond time value, so changing the Date through a
        // shared reference also changes this instance's hash code.
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $qrySpaceTime = this.getQrySpaceTime();
        result = result * PRIME + ($qrySpaceTime == null ? 43 : $qrySpaceTime.hashCode());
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
        // Multiplying by 59 at every step overflows int after a few fields and wraps around; that
        // is allowed, since the hash only has to stay the same for equal instances, not be unique.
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
        final Object $budgetDepartmentId = this.getBudgetDepartmentId();
        result = result * PRIME + ($budgetDepartmentId == null ? 43 : $budgetDepartmentId.hashCode());
        final Object $budgetDepartmentIds = this.getBudgetDepartmentIds();
        result = result * PRIME + ($budgetDepartmentIds == null ? 43 : $budgetDepartmentIds.hashCode());
        final Object $budgetDepartmentName = this.getBudgetDepartmentName();
        result = result * PRIME + ($budgetDepartmentName == null ? 43 : $budgetDepartmentName.hashCode());
        final Object $originYearlyTotalBudget = this.getOriginYearlyTotalBudget();
        result = result * PRIME + ($originYearlyTotalBudget == null ? 43 : $originYearlyTotalBudget.hashCode());
        final Object $orgPath = this.getOrgPath();
        result = result * PRIME + ($orgPath == null ? 43 : $orgPath.hashCode());
        final Object $orgPathName = this.getOrgPathName();
        result = result * PRIME + ($orgPathName == null ? 43 : $orgPathName.hashCode());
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
        final Object $totalSpaceBudget = this.getTotalSpaceBudget();
        // This amount is hashed as text, matching how equals compares it.
        result = result * PRIME + ($totalSpaceBudget == null ? 43 : $totalSpaceBudget.hashCode());
        final Object $spaceStatusList = this.getSpaceStatusList();
        // The status list hashes its elements in order, matching the order-sensitive list
        // comparison in equals.
        result = result * PRIME + ($spaceStatusList == null ? 43 : $spaceStatusList.hashCode());
        final Object $purOrgPathList = this.getPurOrgPathList();
        result = result * PRIME + ($purOrgPathList == null ? 43 : $purOrgPathList.hashCode());
        final Object $selectBudgetOrgId = this.getSelectBudgetOrgId();
        result = result * PRIME + ($selectBudgetOrgId == null ? 43 : $selectBudgetOrgId.hashCode());
        final Object $purOrgIdList = this.getPurOrgIdList();
        result = result * PRIME + ($purOrgIdList == null ? 43 : $purOrgIdList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // The value stays stable only while no field changes; changing a field of an instance
        // stored in a HashSet or used as a HashMap key leaves it in the wrong bucket, where
        // lookups no longer find it.
        return result;
    }

    /**
     * Builds "FscBudgetItemPO(" followed by every field as name=value in declaration order and a
     * closing parenthesis; null fields print as null, lists print through their own toString, and
     * Dates print through Date.toString, which uses the JVM default time zone.
     */
    @Override
    public String toString() {
        // Each getter is called once while the string is concatenated; an unset list prints as
        // null and an empty one as [], so the output tells the two apart.
        return "FscBudgetItemPO(" +
                "budgetItemId=" + this.getBudgetItemId() +
                ", budgetItemIds=" + this.getBudgetItemIds() +
                ", budgetDetailId=" + this.getBudgetDetailId() +
                ", budgetDetailIds=" + this.getBudgetDetailIds() +
                ", budgetId=" + this.getBudgetId() +
                ", spaceStatus=" + this.getSpaceStatus() +
                ", viewOrder=" + this.getViewOrder() +
                ", spaceName=" + this.getSpaceName() +
                ", pastBudget=" + this.getPastBudget() +
                ", fixSpaceBudget=" + this.getFixSpaceBudget() +
                ", originSpaceBudget=" + this.getOriginSpaceBudget() +
                ", nowSpaceBudget=" + this.getNowSpaceBudget() +
                ", currentBudget=" + this.getCurrentBudget() +
                ", usedBudget=" + this.getUsedBudget() +
                ", startTime=" + this.getStartTime() +
                ", endTime=" + this.getEndTime() +
                ", qrySpaceTime=" + this.getQrySpaceTime() +
                ", createOperId=" + this.getCreateOperId() +
                ", createOperName=" + this.getCreateOperName() +
                ", createOperUsername=" + this.getCreateOperUsername() +
                ", createTime=" + this.getCreateTime() +
                ", updateOperId=" + this.getUpdateOperId() +
                ", updateOperName=" + this.getUpdateOperName() +
                ", updateOperUsername=" + this.getUpdateOperUsername() +
                ", updateTime=" + this.getUpdateTime() +
                ", column1=" + this.getColumn1() +
                ", column2=" + this.getColumn2() +
                ", column3=" + this.getColumn3() +
                ", column4=" + this.getColumn4() +
                ", column5=" + this.getColumn5() +
                ", column6=" + this.getColumn6() +
                ", orderBy=" + this.getOrderBy() +
                ", budgetDepartmentId=" + this.getBudgetDepartmentId() +
                ", budgetDepartmentIds=" + this.getBudgetDepartmentIds() +
                ", budgetDepartmentName=" + this.getBudgetDepartmentName() +
                ", originYearlyTotalBudget=" + this.getOriginYearlyTotalBudget() +
                ", orgPath=" + this.getOrgPath() +
                ", orgPathName=" + this.getOrgPathName() +
                ", budgetCode=" + this.getBudgetCode() +
                ", budgetYear=" + this.getBudgetYear() +
                ", status=" + this.getStatus() +
                ", budgetOrgId=" + this.getBudgetOrgId() +
                ", budgetOrgName=" + this.getBudgetOrgName() +
                ", currency=" + this.getCurrency() +
                ", space=" + this.getSpace() +
                ", periodDealType=" + this.getPeriodDealType() +
                ", yearDealType=" + this.getYearDealType() +
                ", exceedAvailableLimit=" + this.getExceedAvailableLimit() +
                ", totalSpaceBudget=" + this.getTotalSpaceBudget() +
                ", spaceStatusList=" + this.getSpaceStatusList() +
                ", purOrgPathList=" + this.getPurOrgPathList() +
                ", selectBudgetOrgId=" + this.getSelectBudgetOrgId() +
                ", purOrgIdList=" + this.getPurOrgIdList() +
                ", sysTenantId=" + this.getSysTenantId() +
                ", sysTenantName=" + this.getSysTenantName() +
                ")";
    }
}
