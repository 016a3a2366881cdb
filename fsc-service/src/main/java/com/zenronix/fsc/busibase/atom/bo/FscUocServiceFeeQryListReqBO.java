/*
 * Carries the filter conditions for a paged query of service fee application records, built on
 * FscReqPageBaseBO for the paging part. The filters cover sale orders, inspection orders,
 * suppliers, purchasing company, department and staff, projects, relation fields and tenant. Each
 * field is a nullable value with a plain getter and setter, and no checks run on any of them. The
 * one exception is code, which starts with a fixed string on every new instance. equals and
 * hashCode first delegate to the superclass and then fold in all of this class's own fields in the
 * same order, so the two methods stay consistent with each other.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

/**
 * 服务费申请单列表查询入参数BO
 */
public class FscUocServiceFeeQryListReqBO extends FscReqPageBaseBO {

	/**
	 * Fixed stream version for Java serialization; changing it makes previously serialized
	 * instances fail to deserialize into this class.
	 */
	private static final long serialVersionUID = 3433983666970507637L;

	// 销售单ID
	private Long saleOrderId;
	// 销售单编号
	private String saleOrderNo;
	// 验收单ID
	private Long inspOrderId;
	// 验收单编号
	private String inspOrderNo;
	// 验收单创建时间
	private Date createTimeStart;
	// 验收单创建时间
	private Date createTimeEnd;
	// 供应商编号
	private String supNo;
	// 供应商编号列表
	private List<String> supNoList;
	// 供应商编号规则列表
	private List<String> supNoRuleList;
	// 供应商名称
	private String supName;
	// 采购单位编号
	private String purCompanyId;
	// 采购单位名称
	private String purCompanyName;
	// 采购部门编号
	private String purOrgId;
	// 采购部门名称
	private String purOrgName;
	// 项目编号
	private String proNo;
	// 项目名称
	private String proName;
	// 操作员CRMID
	private String purUserId;
	// 操作员名称
	private String purUserName;
	// 采购员工编号
	private String purName;
	// 采购员工账号
	private String purAccount;
	// 是否关联商品
	private Integer relType;
	// 关联状态
	private Integer relStatus;
	// 关联信息
	private String relInfo;
	// 关联id
	private Long relId;
	/**
	 * This is the only field with a non-null starting value, so a freshly built request already
	 * has this string. It takes part in equals, hashCode and toString. A caller that overwrites
	 * it, or sets it to null, makes the request unequal to one left at the default.
	 */
	private String code="953317067065413636";
	// 关联的销售单id
	private List<Long> saleOrderIdList;
	// 关联的验收单id
	private List<Long> inspOrderIdList;
	// 其他字段 接收任意的时间段条件 接收开始时间
	private String objTimeStart;
	// 其他字段 接收任意的时间段条件 接收结束时间
	private String objTimeEnd;
	/**
	 * Tenant id and name are carried like the query conditions and are also part of equals and
	 * hashCode.
	 */
	private Long sysTenantId;
	private String sysTenantName;

	public Long getSaleOrderId() {
		return saleOrderId;
	}

	public String getSaleOrderNo() {
		return saleOrderNo;
	}

	public Long getInspOrderId() {
		return inspOrderId;
	}

	public String getInspOrderNo() {
		return inspOrderNo;
	}

	public Date getCreateTimeStart() {
		return createTimeStart;
	}

	public Date getCreateTimeEnd() {
		return createTimeEnd;
	}

	public String getSupNo() {
		return supNo;
	}

	/**
	 * Returns the stored list reference itself. Adding or removing elements through it changes
	 * this request, including its hashCode.
	 */
	public List<String> getSupNoList() {
		return supNoList;
	}

	public List<String> getSupNoRuleList() {
		return supNoRuleList;
	}

	public String getSupName() {
		return supName;
	}

	public String getPurCompanyId() {
		return purCompanyId;
	}

	public String getPurCompanyName() {
		return purCompanyName;
	}

	public String getPurOrgId() {
		return purOrgId;
	}

	public String getPurOrgName() {
		return purOrgName;
	}

	public String getProNo() {
		return proNo;
	}

	public String getProName() {
		return proName;
	}

	public String getPurUserId() {
		return purUserId;
	}

	public String getPurUserName() {
		return purUserName;
	}

	public String getPurName() {
		return purName;
	}

	public String getPurAccount() {
		return purAccount;
	}

	public Integer getRelType() {
		return relType;
	}

	public Integer getRelStatus() {
		return relStatus;
	}

	public String getRelInfo() {
		return relInfo;
	}

	public Long getRelId() {
		return relId;
	}

	public String getCode() {
		return code;
	}

	public List<Long> getSaleOrderIdList() {
		return saleOrderIdList;
	}

	public List<Long> getInspOrderIdList() {
		return inspOrderIdList;
	}

	public String getObjTimeStart() {
		return objTimeStart;
	}

	public String getObjTimeEnd() {
		return objTimeEnd;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setSaleOrderId(final Long saleOrderId) {
		this.saleOrderId = saleOrderId;
	}

	public void setSaleOrderNo(final String saleOrderNo) {
		this.saleOrderNo = saleOrderNo;
	}

	public void setInspOrderId(final Long inspOrderId) {
		this.inspOrderId = inspOrderId;
	}

	public void setInspOrderNo(final String inspOrderNo) {
		this.inspOrderNo = inspOrderNo;
	}

	public void setCreateTimeStart(final Date createTimeStart) {
		this.createTimeStart = createTimeStart;
	}

	public void setCreateTimeEnd(final Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}

	public void setSupNo(final String supNo) {
		this.supNo = supNo;
	}

	/**
	 * Keeps the caller's list reference as given. Later changes the caller makes to that list show
	 * up in this request.
	 */
	public void setSupNoList(final List<String> supNoList) {
		this.supNoList = supNoList;
	}

	public void setSupNoRuleList(final List<String> supNoRuleList) {
		this.supNoRuleList = supNoRuleList;
	}

	public void setSupName(final String supName) {
		this.supName = supName;
	}

	public void setPurCompanyId(final String purCompanyId) {
		this.purCompanyId = purCompanyId;
	}

	public void setPurCompanyName(final String purCompanyName) {
		this.purCompanyName = purCompanyName;
	}

	public void setPurOrgId(final String purOrgId) {
		this.purOrgId = purOrgId;
	}

	public void setPurOrgName(final String purOrgName) {
		this.purOrgName = purOrgName;
	}

	public void setProNo(final String proNo) {
		this.proNo = proNo;
	}

	public void setProName(final String proName) {
		this.proName = proName;
	}

	public void setPurUserId(final String purUserId) {
		this.purUserId = purUserId;
	}

	public void setPurUserName(final String purUserName) {
		this.purUserName = purUserName;
	}

	public void setPurName(final String purName) {
		this.purName = purName;
	}

	public void setPurAccount(final String purAccount) {
		this.purAccount = purAccount;
	}

	public void setRelType(final Integer relType) {
		this.relType = relType;
	}

	public void setRelStatus(final Integer relStatus) {
		this.relStatus = relStatus;
	}

	public void setRelInfo(final String relInfo) {
		this.relInfo = relInfo;
	}

	public void setRelId(final Long relId) {
		this.relId = relId;
	}

	/**
	 * Replaces the default code value. Passing null leaves code null, which equals then treats as
	 * matching only another null code.
	 */
	public void setCode(final String code) {
		this.code = code;
	}

	public void setSaleOrderIdList(final List<Long> saleOrderIdList) {
		this.saleOrderIdList = saleOrderIdList;
	}

	public void setInspOrderIdList(final List<Long> inspOrderIdList) {
		this.inspOrderIdList = inspOrderIdList;
	}

	public void setObjTimeStart(final String objTimeStart) {
		this.objTimeStart = objTimeStart;
	}

	public void setObjTimeEnd(final String objTimeEnd) {
		this.objTimeEnd = objTimeEnd;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public String toString() {
		// Prints each field of this class through its getter, with null shown as "null". Lists use
		// their own toString and Dates use Date.toString. The paging fields of FscReqPageBaseBO
		// are not included because super.toString() is not called.
		return "FscUocServiceFeeQryListReqBO(saleOrderId=" + this.getSaleOrderId() + ", saleOrderNo=" + this.getSaleOrderNo() + ", inspOrderId=" + this.getInspOrderId() + ", inspOrderNo=" + this.getInspOrderNo() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", supNo=" + this.getSupNo() + ", supNoList=" + this.getSupNoList() + ", supNoRuleList=" + this.getSupNoRuleList() + ", supName=" + this.getSupName() + ", purCompanyId=" + this.getPurCompanyId() + ", purCompanyName=" + this.getPurCompanyName() + ", purOrgId=" + this.getPurOrgId() + ", purOrgName=" + this.getPurOrgName() + ", proNo=" + this.getProNo() + ", proName=" + this.getProName() + ", purUserId=" + this.getPurUserId() + ", purUserName=" + this.getPurUserName() + ", purName=" + this.getPurName() + ", purAccount=" + this.getPurAccount() + ", relType=" + this.getRelType() + ", relStatus=" + this.getRelStatus() + ", relInfo=" + this.getRelInfo() + ", relId=" + this.getRelId() + ", code=" + this.getCode() + ", saleOrderIdList=" + this.getSaleOrderIdList() + ", inspOrderIdList=" + this.getInspOrderIdList() + ", objTimeStart=" + this.getObjTimeStart() + ", objTimeEnd=" + this.getObjTimeEnd() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}

	@Override
	public boolean equals(final Object o) {
		// Identity shortcut: an object always equals itself without comparing any fields.
		if (o == this) return true;
		// The instanceof test rejects null and objects of unrelated types, so the cast below
		// cannot fail.
		if (!(o instanceof FscUocServiceFeeQryListReqBO)) return false;
		final FscUocServiceFeeQryListReqBO other = (FscUocServiceFeeQryListReqBO) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// require its own type then returns false in both directions, so a.equals(b) and
		// b.equals(a) agree.
		if (!other.canEqual((Object) this)) return false;
		// Whatever FscReqPageBaseBO.equals compares, such as its paging state, must also match
		// before any field of this class is checked.
		if (!super.equals(o)) return false;
		final Object this$saleOrderId = this.getSaleOrderId();
		final Object other$saleOrderId = other.getSaleOrderId();
		// Null-safe comparison used for every field below: two nulls count as equal, one null
		// against a value fails, and otherwise the value's own equals decides. For example,
		// saleOrderId null vs 5L returns false, and null vs null moves on.
		if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
			return false;
		final Object this$saleOrderNo = this.getSaleOrderNo();
		final Object other$saleOrderNo = other.getSaleOrderNo();
		if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
			return false;
		final Object this$inspOrderId = this.getInspOrderId();
		final Object other$inspOrderId = other.getInspOrderId();
		if (this$inspOrderId == null ? other$inspOrderId != null : !this$inspOrderId.equals(other$inspOrderId))
			return false;
		final Object this$inspOrderNo = this.getInspOrderNo();
		final Object other$inspOrderNo = other.getInspOrderNo();
		if (this$inspOrderNo == null ? other$inspOrderNo != null : !this$inspOrderNo.equals(other$inspOrderNo))
			return false;
		final Object this$createTimeStart = this.getCreateTimeStart();
		final Object other$createTimeStart = other.getCreateTimeStart();
		// Date.equals compares the millisecond instant, so two Date objects for the same moment
		// match even if they are different objects.
		if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
			return false;
		final Object this$createTimeEnd = this.getCreateTimeEnd();
		final Object other$createTimeEnd = other.getCreateTimeEnd();
		if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
			return false;
		final Object this$supNo = this.getSupNo();
		final Object other$supNo = other.getSupNo();
		if (this$supNo == null ? other$supNo != null : !this$supNo.equals(other$supNo)) return false;
		final Object this$supNoList = this.getSupNoList();
		final Object other$supNoList = other.getSupNoList();
		// List.equals compares elements pairwise in order, so ["A","B"] and ["B","A"] are not
		// equal. Two empty lists are equal, but an empty list and null are not.
		if (this$supNoList == null ? other$supNoList != null : !this$supNoList.equals(other$supNoList)) return false;
		final Object this$supNoRuleList = this.getSupNoRuleList();
		final Object other$supNoRuleList = other.getSupNoRuleList();
		if (this$supNoRuleList == null ? other$supNoRuleList != null : !this$supNoRuleList.equals(other$supNoRuleList))
			return false;
		final Object this$supName = this.getSupName();
		final Object other$supName = other.getSupName();
		if (this$supName == null ? other$supName != null : !this$supName.equals(other$supName)) return false;
		final Object this$purCompanyId = this.getPurCompanyId();
		final Object other$purCompanyId = other.getPurCompanyId();
		if (this$purCompanyId == null ? other$purCompanyId != null : !this$purCompanyId.equals(other$purCompanyId))
			return false;
		final Object this$purCompanyName = this.getPurCompanyName();
		final Object other$purCompanyName = other.getPurCompanyName();
		if (this$purCompanyName == null ? other$purCompanyName != null : !this$purCompanyName.equals(other$purCompanyName))
			return false;
		final Object this$purOrgId = this.getPurOrgId();
		final Object other$purOrgId = other.getPurOrgId();
		if (this$purOrgId == null ? other$purOrgId != null : !this$purOrgId.equals(other$purOrgId)) return false;
		final Object this$purOrgName = this.getPurOrgName();
		final Object other$purOrgName = other.getPurOrgName();
		if (this$purOrgName == null ? other$purOrgName != null : !this$purOrgName.equals(other$purOrgName)) return false;
		final Object this$proNo = this.getProNo();
		final Object other$proNo = other.getProNo();
		if (this$proNo == null ? other$proNo != null : !this$proNo.equals(other$proNo)) return false;
		final Object this$proName = this.getProName();
		final Object other$proName = other.getProName();
		if (this$proName == null ? other$proName != null : !this$proName.equals(other$proName)) return false;
		final Object this$purUserId = this.getPurUserId();
		final Object other$purUserId = other.getPurUserId();
		if (this$purUserId == null ? other$purUserId != null : !this$purUserId.equals(other$purUserId)) return false;
		final Object this$purUserName = this.getPurUserName();
		final Object other$purUserName = other.getPurUserName();
		if (this$purUserName == null ? other$purUserName != null : !this$purUserName.equals(other$purUserName))
			return false;
		final Object this$purName = this.getPurName();
		final Object other$purName = other.getPurName();
		if (this$purName == null ? other$purName != null : !this$purName.equals(other$purName)) return false;
		final Object this$purAccount = this.getPurAccount();
		final Object other$purAccount = other.getPurAccount();
		if (this$purAccount == null ? other$purAccount != null : !this$purAccount.equals(other$purAccount))
			return false;
		final Object this$relType = this.getRelType();
		final Object other$relType = other.getRelType();
		if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) return false;
		final Object this$relStatus = this.getRelStatus();
		final Object other$relStatus = other.getRelStatus();
		if (this$relStatus == null ? other$relStatus != null : !this$relStatus.equals(other$relStatus)) return false;
		final Object this$relInfo = this.getRelInfo();
		final Object other$relInfo = other.getRelInfo();
		if (this$relInfo == null ? other$relInfo != null : !this$relInfo.equals(other$relInfo)) return false;
		final Object this$relId = this.getRelId();
		final Object other$relId = other.getRelId();
		if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) return false;
		final Object this$code = this.getCode();
		final Object other$code = other.getCode();
		// Because code starts with the same default in every instance, it only makes two requests
		// differ when at least one of them was changed through setCode.
		if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
		final Object this$saleOrderIdList = this.getSaleOrderIdList();
		final Object other$saleOrderIdList = other.getSaleOrderIdList();
		if (this$saleOrderIdList == null ? other$saleOrderIdList != null : !this$saleOrderIdList.equals(other$saleOrderIdList))
			return false;
		final Object this$inspOrderIdList = this.getInspOrderIdList();
		final Object other$inspOrderIdList = other.getInspOrderIdList();
		if (this$inspOrderIdList == null ? other$inspOrderIdList != null : !this$inspOrderIdList.equals(other$inspOrderIdList))
			return false;
		final Object this$objTimeStart = this.getObjTimeStart();
		final Object other$objTimeStart = other.getObjTimeStart();
		if (this$objTimeStart == null ? other$objTimeStart != null : !this$objTimeStart.equals(other$objTimeStart))
			return false;
		final Object this$objTimeEnd = this.getObjTimeEnd();
		final Object other$objTimeEnd = other.getObjTimeEnd();
		if (this$objTimeEnd == null ? other$objTimeEnd != null : !this$objTimeEnd.equals(other$objTimeEnd))
			return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		// Reached only when the superclass state and all of this class's fields matched.
		return true;
	}

	/**
	 * Returns true for this class and any subclass. equals calls it on the other object to keep
	 * the comparison symmetric when subclasses are involved.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscUocServiceFeeQryListReqBO;
	}

	@Override
	public int hashCode() {
		// Each field is folded in as result = result * 59 + fieldHash, with 43 standing in for a
		// null field. For example, if super.hashCode() gave 1 and saleOrderId and saleOrderNo were
		// null, the result would go 1*59+43 = 102, then 102*59+43 = 6061. Int overflow just wraps
		// around, which is harmless for a hash.
		final int PRIME = 59;
		// Starting from super.hashCode() lets the superclass's state affect the hash, matching the
		// super.equals call in equals.
		int result = super.hashCode();
		final Object $saleOrderId = this.getSaleOrderId();
		result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
		final Object $saleOrderNo = this.getSaleOrderNo();
		result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
		final Object $inspOrderId = this.getInspOrderId();
		result = result * PRIME + ($inspOrderId == null ? 43 : $inspOrderId.hashCode());
		final Object $inspOrderNo = this.getInspOrderNo();
		result = result * PRIME + ($inspOrderNo == null ? 43 : $inspOrderNo.hashCode());
		final Object $createTimeStart = this.getCreateTimeStart();
		result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
		final Object $createTimeEnd = this.getCreateTimeEnd();
		result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
		final Object $supNo = this.getSupNo();
		result = result * PRIME + ($supNo == null ? 43 : $supNo.hashCode());
		final Object $supNoList = this.getSupNoList();
		// List.hashCode depends on element order and contents, the same way List.equals does. A
		// list mutated after being put in a hash-based collection therefore changes this object's
		// hash.
		result = result * PRIME + ($supNoList == null ? 43 : $supNoList.hashCode());
		final Object $supNoRuleList = this.getSupNoRuleList();
		result = result * PRIME + ($supNoRuleList == null ? 43 : $supNoRuleList.hashCode());
		final Object $supName = this.getSupName();
		result = result * PRIME + ($supName == null ? 43 : $supName.hashCode());
		final Object $purCompanyId = this.getPurCompanyId();
		result = result * PRIME + ($purCompanyId == null ? 43 : $purCompanyId.hashCode());
		final Object $purCompanyName = this.getPurCompanyName();
		result = result * PRIME + ($purCompanyName == null ? 43 : $purCompanyName.hashCode());
		final Object $purOrgId = this.getPurOrgId();
		result = result * PRIME + ($purOrgId == null ? 43 : $purOrgId.hashCode());
		final Object $purOrgName = this.getPurOrgName();
		result = result * PRIME + ($purOrgName == null ? 43 : $purOrgName.hashCode());
		final Object $proNo = this.getProNo();
		result = result * PRIME + ($proNo == null ? 43 : $proNo.hashCode());
		final Object $proName = this.getProName();
		result = result * PRIME + ($proName == null ? 43 : $proName.hashCode());
		final Object $purUserId = this.getPurUserId();
		result = result * PRIME + ($purUserId == null ? 43 : $purUserId.hashCode());
		final Object $purUserName = this.getPurUserName();
		result = result * PRIME + ($purUserName == null ? 43 : $purUserName.hashCode());
		final Object $purName = this.getPurName();
		result = result * PRIME + ($purName == null ? 43 : $purName.hashCode());
		final Object $purAccount = this.getPurAccount();
		result = result * PRIME + ($purAccount == null ? 43 : $purAccount.hashCode());
		final Object $relType = this.getRelType();
		result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
		final Object $relStatus = this.getRelStatus();
		result = result * PRIME + ($relStatus == null ? 43 : $relStatus.hashCode());
		final Object $relInfo = this.getRelInfo();
		result = result * PRIME + ($relInfo == null ? 43 : $relInfo.hashCode());
		final Object $relId = this.getRelId();
		result = result * PRIME + ($relId == null ? 43 : $relId.hashCode());
		final Object $code = this.getCode();
		// code always contributes to the hash, so the default string shifts the hash of every
		// instance by the same amount unless it is changed.
		result = result * PRIME + ($code == null ? 43 : $code.hashCode());
		final Object $saleOrderIdList = this.getSaleOrderIdList();
		result = result * PRIME + ($saleOrderIdList == null ? 43 : $saleOrderIdList.hashCode());
		final Object $inspOrderIdList = this.getInspOrderIdList();
		result = result * PRIME + ($inspOrderIdList == null ? 43 : $inspOrderIdList.hashCode());
		final Object $objTimeStart = this.getObjTimeStart();
		result = result * PRIME + ($objTimeStart == null ? 43 : $objTimeStart.hashCode());
		final Object $objTimeEnd = this.getObjTimeEnd();
		result = result * PRIME + ($objTimeEnd == null ? 43 : $objTimeEnd.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		// The hash uses the same fields as equals, so equal requests produce equal hash codes.
		return result;
	}
}
