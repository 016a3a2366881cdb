/*
 * Carries the result of an account detail query: the account's number, name and category, its
 * owning organisation, status, creation data and tenant, on top of whatever the base response
 * holds. Every field is a plain property with an unchecked getter and setter, so any of them may
 * be null. equals and hashCode cover all seventeen fields plus the base state, but toString prints
 * only the seventeen. The code values for category, status and create method sit beside their own
 * Str fields, and nothing here keeps a code and its text in step.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.Date;

public class FscAccountDetailQueryAbilityRspBO extends FscRspBaseBO {

	/**
	 * Fixed serialization version id, so Java serialization uses this value rather than deriving
	 * one from the class shape, and adding a field does not by itself change it.
	 */
	private static final long serialVersionUID = 9204593491382383496L;

	private Long id; // 主键id

	private String accountNo; // 科目号

	private String accountName; // 科目名称

	private Integer accountCategory; // 科目分类

	/**
	 * Stored apart from accountCategory: setting one never touches the other, and both take part
	 * in equals and hashCode on their own. The same holds for statusStr and createMethodStr.
	 */
	private String accountCategoryStr;

	private Long orgId; // 所属机构

	/**
	 * orgName is not derived from orgId; a mismatched pair still compares equal to another
	 * identical mismatched pair.
	 */
	private String orgName;

	private Integer status; // 状态

	private String statusStr;

	private Integer createMethod; // 创建方式

	private String createMethodStr;

	/**
	 * Date is mutable and getCreateTime returns this same reference, so changing the returned Date
	 * changes this object's state and its hashCode while it sits in a hash set or map.
	 */
	private Date createTime; // 创建时间

	/**
	 * createTimeStart and createTimeEnd are compared and hashed like any other field; nothing
	 * checks that start comes before end or that createTime lies between them.
	 */
	private Date createTimeStart; // 创建开始时间

	private Date createTimeEnd; // 创建结束时间

	private String createOperId; // 创建者

	/**
	 * Tenant id and name are compared separately, so the same id with different names makes two
	 * objects unequal.
	 */
	private Long sysTenantId;

	private String sysTenantName;

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof FscAccountDetailQueryAbilityRspBO))
			return false;
		final FscAccountDetailQueryAbilityRspBO other = (FscAccountDetailQueryAbilityRspBO) o;
		// Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
		// canEqual can refuse to equal a plain instance even though the instanceof test above
		// passed.
		if (!other.canEqual((Object) this))
			return false;
		// The base class decides on its own state first, so two objects with identical fields here
		// are still unequal if their base parts differ.
		if (!super.equals(o))
			return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// If this side is null, the other side must be null too; otherwise the field's own equals
		// decides. For example, id null against 5L gives false, and null against null moves on.
		if (this$id == null ? other$id != null : !this$id.equals(other$id))
			return false;
		final Object this$accountNo = this.getAccountNo();
		final Object other$accountNo = other.getAccountNo();
		if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo))
			return false;
		final Object this$accountName = this.getAccountName();
		final Object other$accountName = other.getAccountName();
		if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName))
			return false;
		final Object this$accountCategory = this.getAccountCategory();
		final Object other$accountCategory = other.getAccountCategory();
		if (this$accountCategory == null ? other$accountCategory != null
				: !this$accountCategory.equals(other$accountCategory))
			return false;
		final Object this$accountCategoryStr = this.getAccountCategoryStr();
		final Object other$accountCategoryStr = other.getAccountCategoryStr();
		if (this$accountCategoryStr == null ? other$accountCategoryStr != null
				: !this$accountCategoryStr.equals(other$accountCategoryStr))
			return false;
		final Object this$orgId = this.getOrgId();
		final Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId))
			return false;
		final Object this$orgName = this.getOrgName();
		final Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName))
			return false;
		final Object this$status = this.getStatus();
		final Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status))
			return false;
		final Object this$statusStr = this.getStatusStr();
		final Object other$statusStr = other.getStatusStr();
		if (this$statusStr == null ? other$statusStr != null : !this$statusStr.equals(other$statusStr))
			return false;
		final Object this$createMethod = this.getCreateMethod();
		final Object other$createMethod = other.getCreateMethod();
		if (this$createMethod == null ? other$createMethod != null : !this$createMethod.equals(other$createMethod))
			return false;
		final Object this$createMethodStr = this.getCreateMethodStr();
		final Object other$createMethodStr = other.getCreateMethodStr();
		if (this$createMethodStr == null ? other$createMethodStr != null
				: !this$createMethodStr.equals(other$createMethodStr))
			return false;
		// Date.equals compares the millisecond instant, so two distinct Date objects for the same
		// moment match.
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
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		// Reached only when the base state and all seventeen fields match.
		return true;
	}

	/**
	 * True for this class and any subclass. A subclass that adds fields should override it so that
	 * equality stays symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscAccountDetailQueryAbilityRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Seeding with super.hashCode mirrors the super.equals check, so base state that makes two
		// objects unequal also feeds their hashes. With a base hash of 0 and id = 1L (Long hash
		// 1), the first step gives 0 * 59 + 1 = 1, and a null accountNo then gives 1 * 59 + 43 =
		// 102.
		int result = super.hashCode();
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $accountNo = this.getAccountNo();
		result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
		final Object $accountName = this.getAccountName();
		result = result * PRIME + ($accountName == null ? 43 : $accountName.hashCode());
		final Object $accountCategory = this.getAccountCategory();
		result = result * PRIME + ($accountCategory == null ? 43 : $accountCategory.hashCode());
		final Object $accountCategoryStr = this.getAccountCategoryStr();
		result = result * PRIME + ($accountCategoryStr == null ? 43 : $accountCategoryStr.hashCode());
		final Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		final Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		final Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		final Object $statusStr = this.getStatusStr();
		result = result * PRIME + ($statusStr == null ? 43 : $statusStr.hashCode());
		final Object $createMethod = this.getCreateMethod();
		result = result * PRIME + ($createMethod == null ? 43 : $createMethod.hashCode());
		final Object $createMethodStr = this.getCreateMethodStr();
		result = result * PRIME + ($createMethodStr == null ? 43 : $createMethodStr.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $createTimeStart = this.getCreateTimeStart();
		result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
		final Object $createTimeEnd = this.getCreateTimeEnd();
		result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
		final Object $createOperId = this.getCreateOperId();
		result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	/**
	 * Getters return the stored value as it is, which is null until the matching setter has run.
	 */
	public Long getId() {
		return this.id;
	}

	public String getAccountNo() {
		return this.accountNo;
	}

	public String getAccountName() {
		return this.accountName;
	}

	public Integer getAccountCategory() {
		return this.accountCategory;
	}

	public String getAccountCategoryStr() {
		return this.accountCategoryStr;
	}

	public Long getOrgId() {
		return this.orgId;
	}

	public String getOrgName() {
		return this.orgName;
	}

	public Integer getStatus() {
		return this.status;
	}

	public String getStatusStr() {
		return this.statusStr;
	}

	public Integer getCreateMethod() {
		return this.createMethod;
	}

	public String getCreateMethodStr() {
		return this.createMethodStr;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public Date getCreateTimeStart() {
		return this.createTimeStart;
	}

	public Date getCreateTimeEnd() {
		return this.createTimeEnd;
	}

	public String getCreateOperId() {
		return this.createOperId;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	/**
	 * Setters store the argument unchanged, accepting null, with no validation or derived-field
	 * updates.
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	public void setAccountNo(final String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAccountName(final String accountName) {
		this.accountName = accountName;
	}

	public void setAccountCategory(final Integer accountCategory) {
		this.accountCategory = accountCategory;
	}

	public void setAccountCategoryStr(final String accountCategoryStr) {
		this.accountCategoryStr = accountCategoryStr;
	}

	public void setOrgId(final Long orgId) {
		this.orgId = orgId;
	}

	public void setOrgName(final String orgName) {
		this.orgName = orgName;
	}

	public void setStatus(final Integer status) {
		this.status = status;
	}

	public void setStatusStr(final String statusStr) {
		this.statusStr = statusStr;
	}

	public void setCreateMethod(final Integer createMethod) {
		this.createMethod = createMethod;
	}

	public void setCreateMethodStr(final String createMethodStr) {
		this.createMethodStr = createMethodStr;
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

	public void setCreateOperId(final String createOperId) {
		this.createOperId = createOperId;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public String toString() {
		// Only this class's fields appear, not the base state, so two objects that differ only in
		// base fields print the same text. Null fields print as "null".
		return "FscAccountDetailQueryAbilityRspBO(id=" + this.getId() + ", accountNo=" + this.getAccountNo() + ", accountName=" + this.getAccountName() + ", accountCategory=" + this.getAccountCategory() + ", accountCategoryStr=" + this.getAccountCategoryStr() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", status=" + this.getStatus() + ", statusStr=" + this.getStatusStr() + ", createMethod=" + this.getCreateMethod() + ", createMethodStr=" + this.getCreateMethodStr() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
