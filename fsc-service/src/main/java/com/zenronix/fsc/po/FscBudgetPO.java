/*
 * Carries one budget's values as nullable wrapper fields, plus list, range, ordering and tenant
 * fields that sit beside the single-value ones. Setters store whatever they are given, including
 * null and list references. Getters hand it back unchanged, and nothing is validated, defaulted or
 * derived. equals, hashCode and toString each walk all 32 instance fields in the same declaration
 * order. Two instances therefore match only when every field matches, audit names, times and spare
 * columns included. The class is Serializable with a fixed version ID, so a field change affects
 * any stored or transmitted serialized form.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A mutable value holder with no explicit constructor, so the implicit no-argument constructor
 * leaves every field null until a setter runs. Because equals and hashCode read every field,
 * changing any field after an instance is placed in a HashSet or used as a HashMap key moves its
 * hash, and that entry can no longer be found by lookup.
 */
public class FscBudgetPO implements Serializable{

	/**
	 * Pinned so that adding a compatible field does not change the version Java serialization
	 * computes. Changing this value makes previously serialized instances fail to deserialize
	 * against the new class.
	 */
	private static final long serialVersionUID = 8977518382592884568L;
	/**
	 * ID
	 */
	private Long budgetId;
	/**
	 * Kept separately from budgetId, and nothing here ties the two together. Both may be set, both
	 * may be null, or they may disagree. An empty list and a null list are different values for
	 * equals and hashCode.
	 */
	private List<Long> budgetIds;
	/**
	 * 预算编号
	 */
	private String budgetCode;
	/**
	 * 年份
	 */
	private String budgetYear;
	/**
	 * Held as a String, like budgetYear, with no format or ordering check between start and end.
	 * Any comparison of these values is textual unless the caller converts them.
	 */
	private String budgetYearEnd;
	private String budgetYearStart;
	/**
	 * 预算状态
	 */
	private Integer status;
	/**
	 * Independent of the single status field, and neither is derived from the other. List equality
	 * is order-sensitive, so the same statuses in a different order make two instances unequal.
	 */
	private List<Integer> statusList;
	/**
	 * 预算组织单位ID
	 */
	private Long budgetOrgId;
	/**
	 * 预算组织单位名称
	 */
	private String budgetOrgName;
	/**
	 * 币种
	 */
	private Integer currency;
	/**
	 * 预算空间
	 */
	private Integer space;
	/**
	 * 控制期间（时间维度控制）
	 */
	private Integer periodDealType;
	/**
	 * 控制年度（时间维度控制）
	 */
	private Integer yearDealType;
	/**
	 * 是否控制严格超可用额
	 */
	private Integer exceedAvailableLimit;
	/**
	 * 创建人ID
	 */
	private Long createOperId;
	/**
	 * 创建人姓名
	 */
	private String createOperName;
	/**
	 * 创建人登陆名
	 */
	private String createOperUsername;
	/**
	 * 创建时间 
	 */
	private Date createTime;
	/**
	 * 修改人ID
	 */
	private Long updateOperId;
	/**
	 * 修改人姓名
	 */
	private String updateOperName;
	/**
	 * 修改人登陆名
	 */
	private String updateOperUsername;
	/**
	 * 修改时间
	 */
	private Date updateTime;
	/**
	 * 备用字段1
	 */
	private String column1;
	/**
	 * 备用字段2
	 */
	private String column2;
	/**
	 * 备用字段3
	 */
	private String column3;
	/**
	 * 备用字段4
	 */
	private String column4;
	/**
	 * 备用字段5
	 */
	private String column5;
	/**
	 * 备用字段6
	 */
	private String column6;

	/**
	 * A free-form string stored as given. It takes part in equals and hashCode like any data
	 * field, so two otherwise identical records with different orderBy values are unequal.
	 */
	private String orderBy;

	/**
	 * Paired with sysTenantName only by convention. Setting one does not set or check the other.
	 */
	private Long sysTenantId;

	private String sysTenantName;

	public Long getBudgetId() {
		return budgetId;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds or removes elements
	 * changes this object's state and its hashCode.
	 */
	public List<Long> getBudgetIds() {
		return budgetIds;
	}

	public String getBudgetCode() {
		return budgetCode;
	}

	public String getBudgetYear() {
		return budgetYear;
	}

	public String getBudgetYearEnd() {
		return budgetYearEnd;
	}

	public String getBudgetYearStart() {
		return budgetYearStart;
	}

	public Integer getStatus() {
		return status;
	}

	public List<Integer> getStatusList() {
		return statusList;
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

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setBudgetId(final Long budgetId) {
		this.budgetId = budgetId;
	}

	/**
	 * Keeps the caller's reference. Later changes the caller makes to that list show up through
	 * getBudgetIds, equals and hashCode without any further setter call.
	 */
	public void setBudgetIds(final List<Long> budgetIds) {
		this.budgetIds = budgetIds;
	}

	public void setBudgetCode(final String budgetCode) {
		this.budgetCode = budgetCode;
	}

	public void setBudgetYear(final String budgetYear) {
		this.budgetYear = budgetYear;
	}

	public void setBudgetYearEnd(final String budgetYearEnd) {
		this.budgetYearEnd = budgetYearEnd;
	}

	public void setBudgetYearStart(final String budgetYearStart) {
		this.budgetYearStart = budgetYearStart;
	}

	public void setStatus(final Integer status) {
		this.status = status;
	}

	/**
	 * Keeps the caller's reference, the same as setBudgetIds. A list shared between several
	 * instances changes all of them at once.
	 */
	public void setStatusList(final List<Integer> statusList) {
		this.statusList = statusList;
	}

	public void setBudgetOrgId(final Long budgetOrgId) {
		this.budgetOrgId = budgetOrgId;
	}

	public void setBudgetOrgName(final String budgetOrgName) {
		this.budgetOrgName = budgetOrgName;
	}

	public void setCurrency(final Integer currency) {
		this.currency = currency;
	}

	public void setSpace(final Integer space) {
		this.space = space;
	}

	public void setPeriodDealType(final Integer periodDealType) {
		this.periodDealType = periodDealType;
	}

	public void setYearDealType(final Integer yearDealType) {
		this.yearDealType = yearDealType;
	}

	public void setExceedAvailableLimit(final Integer exceedAvailableLimit) {
		this.exceedAvailableLimit = exceedAvailableLimit;
	}

	public void setCreateOperId(final Long createOperId) {
		this.createOperId = createOperId;
	}

	public void setCreateOperName(final String createOperName) {
		this.createOperName = createOperName;
	}

	public void setCreateOperUsername(final String createOperUsername) {
		this.createOperUsername = createOperUsername;
	}

	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	public void setUpdateOperId(final Long updateOperId) {
		this.updateOperId = updateOperId;
	}

	public void setUpdateOperName(final String updateOperName) {
		this.updateOperName = updateOperName;
	}

	public void setUpdateOperUsername(final String updateOperUsername) {
		this.updateOperUsername = updateOperUsername;
	}

	public void setUpdateTime(final Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setColumn1(final String column1) {
		this.column1 = column1;
	}

	public void setColumn2(final String column2) {
		this.column2 = column2;
	}

	public void setColumn3(final String column3) {
		this.column3 = column3;
	}

	public void setColumn4(final String column4) {
		this.column4 = column4;
	}

	public void setColumn5(final String column5) {
		this.column5 = column5;
	}

	public void setColumn6(final String column6) {
		this.column6 = column6;
	}

	public void setOrderBy(final String orderBy) {
		this.orderBy = orderBy;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Compares field by field in declaration order and returns false at the first mismatch. The
	 * cheap identity and type checks run before any field is read.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		// Also covers null, since instanceof is false for null, so equals(null) returns false
		// without touching any field.
		if (!(o instanceof FscBudgetPO))
			return false;
		final FscBudgetPO other = (FscBudgetPO) o;
		// Asks the other object whether it accepts this one. If a subclass overrides canEqual to
		// require its own type, comparing a plain instance with that subclass gives false in both
		// directions, which keeps equals symmetric.
		if (!other.canEqual((Object) this))
			return false;
		final Object this$budgetId = this.getBudgetId();
		final Object other$budgetId = other.getBudgetId();
		// Null-safe pattern used for every field: two nulls match, null against a value fails, and
		// otherwise the field's own equals decides. For example, budgetId 5L against 5L passes,
		// and null against 5L returns false here.
		if (this$budgetId == null ? other$budgetId != null : !this$budgetId.equals(other$budgetId))
			return false;
		final Object this$budgetIds = this.getBudgetIds();
		final Object other$budgetIds = other.getBudgetIds();
		// List.equals compares size and then elements pairwise in order. [1, 2] matches [1, 2]
		// from any List implementation, but not [2, 1].
		if (this$budgetIds == null ? other$budgetIds != null : !this$budgetIds.equals(other$budgetIds))
			return false;
		final Object this$budgetCode = this.getBudgetCode();
		final Object other$budgetCode = other.getBudgetCode();
		if (this$budgetCode == null ? other$budgetCode != null : !this$budgetCode.equals(other$budgetCode))
			return false;
		final Object this$budgetYear = this.getBudgetYear();
		final Object other$budgetYear = other.getBudgetYear();
		if (this$budgetYear == null ? other$budgetYear != null : !this$budgetYear.equals(other$budgetYear))
			return false;
		final Object this$budgetYearEnd = this.getBudgetYearEnd();
		final Object other$budgetYearEnd = other.getBudgetYearEnd();
		if (this$budgetYearEnd == null ? other$budgetYearEnd != null : !this$budgetYearEnd.equals(other$budgetYearEnd))
			return false;
		final Object this$budgetYearStart = this.getBudgetYearStart();
		final Object other$budgetYearStart = other.getBudgetYearStart();
		if (this$budgetYearStart == null ? other$budgetYearStart != null
				: !this$budgetYearStart.equals(other$budgetYearStart))
			return false;
		final Object this$status = this.getStatus();
		final Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status))
			return false;
		final Object this$statusList = this.getStatusList();
		final Object other$statusList = other.getStatusList();
		if (this$statusList == null ? other$statusList != null : !this$statusList.equals(other$statusList))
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
		if (this$periodDealType == null ? other$periodDealType != null
				: !this$periodDealType.equals(other$periodDealType))
			return false;
		final Object this$yearDealType = this.getYearDealType();
		final Object other$yearDealType = other.getYearDealType();
		if (this$yearDealType == null ? other$yearDealType != null : !this$yearDealType.equals(other$yearDealType))
			return false;
		final Object this$exceedAvailableLimit = this.getExceedAvailableLimit();
		final Object other$exceedAvailableLimit = other.getExceedAvailableLimit();
		if (this$exceedAvailableLimit == null ? other$exceedAvailableLimit != null
				: !this$exceedAvailableLimit.equals(other$exceedAvailableLimit))
			return false;
		final Object this$createOperId = this.getCreateOperId();
		final Object other$createOperId = other.getCreateOperId();
		if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
			return false;
		final Object this$createOperName = this.getCreateOperName();
		final Object other$createOperName = other.getCreateOperName();
		if (this$createOperName == null ? other$createOperName != null
				: !this$createOperName.equals(other$createOperName))
			return false;
		final Object this$createOperUsername = this.getCreateOperUsername();
		final Object other$createOperUsername = other.getCreateOperUsername();
		if (this$createOperUsername == null ? other$createOperUsername != null
				: !this$createOperUsername.equals(other$createOperUsername))
			return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		// Date.equals compares the millisecond instant, so two dates printed the same at second
		// precision can still differ.
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$updateOperId = this.getUpdateOperId();
		final Object other$updateOperId = other.getUpdateOperId();
		if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
			return false;
		final Object this$updateOperName = this.getUpdateOperName();
		final Object other$updateOperName = other.getUpdateOperName();
		if (this$updateOperName == null ? other$updateOperName != null
				: !this$updateOperName.equals(other$updateOperName))
			return false;
		final Object this$updateOperUsername = this.getUpdateOperUsername();
		final Object other$updateOperUsername = other.getUpdateOperUsername();
		if (this$updateOperUsername == null ? other$updateOperUsername != null
				: !this$updateOperUsername.equals(other$updateOperUsername))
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
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy))
			return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		// Reached only after all 32 fields have matched.
		return true;
	}

	/**
	 * Called by equals on the other object. A subclass that adds fields should override this so
	 * its instances are not judged equal to a plain FscBudgetPO.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscBudgetPO;
	}

	/**
	 * Mixes the same 32 fields that equals checks, in the same order, so equal instances always
	 * produce equal hashes. Adding a field to one method without the other breaks that rule.
	 */
	@Override
	public int hashCode() {
		// The multiplier 59 spreads each field's contribution. A null field contributes the
		// constant 43 instead of calling hashCode on it, which avoids a NullPointerException.
		final int PRIME = 59;
		int result = 1;
		final Object $budgetId = this.getBudgetId();
		// Worked example: result starts at 1. With budgetId 5L, Long.hashCode gives 5, so result
		// becomes 1 * 59 + 5 = 64.
		result = result * PRIME + ($budgetId == null ? 43 : $budgetId.hashCode());
		final Object $budgetIds = this.getBudgetIds();
		// Continuing the example, with budgetIds null: 64 * 59 + 43 = 3819. A List's hash depends
		// on its elements in order, so changing the list changes this value.
		result = result * PRIME + ($budgetIds == null ? 43 : $budgetIds.hashCode());
		final Object $budgetCode = this.getBudgetCode();
		result = result * PRIME + ($budgetCode == null ? 43 : $budgetCode.hashCode());
		final Object $budgetYear = this.getBudgetYear();
		result = result * PRIME + ($budgetYear == null ? 43 : $budgetYear.hashCode());
		final Object $budgetYearEnd = this.getBudgetYearEnd();
		result = result * PRIME + ($budgetYearEnd == null ? 43 : $budgetYearEnd.hashCode());
		final Object $budgetYearStart = this.getBudgetYearStart();
		result = result * PRIME + ($budgetYearStart == null ? 43 : $budgetYearStart.hashCode());
		final Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		final Object $statusList = this.getStatusList();
		result = result * PRIME + ($statusList == null ? 43 : $statusList.hashCode());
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
		final Object $createOperId = this.getCreateOperId();
		result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
		final Object $createOperName = this.getCreateOperName();
		result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
		final Object $createOperUsername = this.getCreateOperUsername();
		result = result * PRIME + ($createOperUsername == null ? 43 : $createOperUsername.hashCode());
		final Object $createTime = this.getCreateTime();
		// Date's hash comes from its millisecond value, consistent with the equals check on
		// createTime.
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
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		// int arithmetic wraps silently on overflow after a few dozen multiplications. The result
		// can be any int, negative included, and that is still valid for hash-based collections.
		return result;
	}

	/**
	 * Lists every field in declaration order as name=value inside "FscBudgetPO(...)", printing
	 * null fields as "null". The output includes the operator names and login names, so anything
	 * that logs this object records them too.
	 */
	@Override
	public String toString() {
		// Lists print through their own toString, for example [1, 2], and Dates through
		// Date.toString in the JVM's default time zone.
		return "FscBudgetPO(budgetId=" + this.getBudgetId() + ", budgetIds=" + this.getBudgetIds() + ", budgetCode="
				+ this.getBudgetCode() + ", budgetYear=" + this.getBudgetYear() + ", budgetYearEnd="
				+ this.getBudgetYearEnd() + ", budgetYearStart=" + this.getBudgetYearStart() + ", status="
				+ this.getStatus() + ", statusList=" + this.getStatusList() + ", budgetOrgId=" + this.getBudgetOrgId()
				+ ", budgetOrgName=" + this.getBudgetOrgName() + ", currency=" + this.getCurrency() + ", space="
				+ this.getSpace() + ", periodDealType=" + this.getPeriodDealType() + ", yearDealType="
				+ this.getYearDealType() + ", exceedAvailableLimit=" + this.getExceedAvailableLimit()
				+ ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName()
				+ ", createOperUsername=" + this.getCreateOperUsername() + ", createTime=" + this.getCreateTime()
				+ ", updateOperId=" + this.getUpdateOperId() + ", updateOperName=" + this.getUpdateOperName()
				+ ", updateOperUsername=" + this.getUpdateOperUsername() + ", updateTime=" + this.getUpdateTime()
				+ ", column1=" + this.getColumn1() + ", column2=" + this.getColumn2() + ", column3=" + this.getColumn3()
				+ ", column4=" + this.getColumn4() + ", column5=" + this.getColumn5() + ", column6=" + this.getColumn6()
				+ ", orderBy=" + this.getOrderBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
				+ this.getSysTenantName() + ")";
	}

}
