/*
 * A serializable bean that carries one code, name and value entry tied to an order id, together
 * with create and update stamps, start and end dates beside each stamp, an operator id for each, a
 * remark, a delete tag, an ordering string and tenant id and name. All state lives in private
 * fields reached only through the getters and setters. equals, hashCode and toString each read
 * every field through its getter, so a field added here must also be added to all three to keep
 * them consistent.
 */
package com.zenronix.fsc.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs.
 */
public class FscOrderMapBO  implements Serializable {


    /**
     * Pinned so that instances serialized before a field change can still be read back; changing
     * the number makes such old serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 5260071014503119989L;
    /**
     *id
     */
	@DocField("id")
	private Long id;
    /**
     *结算单id
     */
	@DocField("结算单id")
	private Long fscOrderId;
    /**
     *字段编码
     */
	@DocField("字段编码")
	private String fieldCode;
    /**
     *字段名称
     */
	@DocField("字段名称")
	private String fieldName;
    /**
     *字段值
     */
	@DocField("字段值")
	private String fieldValue;
	/**
	*创建时间
	*/
	@DocField("创建时间")
	private Date createTime;
	/**
	*创建时间 开始
	*/
	@DocField("创建时间 开始")
	private Date createTimeStart;
	/**
	*创建时间 结束
	*/
	@DocField("创建时间 结束")
	private Date createTimeEnd;
    /**
     *创建工号
     */
	@DocField("创建工号")
	private String createOperId;
	/**
	*更新时间
	*/
	@DocField("更新时间")
	private Date updateTime;
	/**
	*更新时间 开始
	*/
	@DocField("更新时间 开始")
	private Date updateTimeStart;
	/**
	*更新时间 结束
	*/
	@DocField("更新时间 结束")
	private Date updateTimeEnd;
    /**
     *更新工号
     */
	@DocField("更新工号")
	private String updateOperId;
    /**
     *备注
     */
	@DocField("备注")
	private String remark;
    /**
     *删除标志1已删除
     */
	@DocField("删除标志1已删除")
	private Integer delTag;
	/**
	 * <p>
	 * 功能描述: 排序
	 * </p>
	 */
	@DocField("排序")
	private String orderBy;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

	/**
	 * Each getter hands back the stored reference itself; for the Date fields that is a mutable
	 * object, so a caller that changes it also changes this bean and its hash code.
	 */
	public Long getId() {
		return id;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public String getFieldCode() {
		return fieldCode;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getCreateTimeStart() {
		return createTimeStart;
	}

	public Date getCreateTimeEnd() {
		return createTimeEnd;
	}

	public String getCreateOperId() {
		return createOperId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public Date getUpdateTimeStart() {
		return updateTimeStart;
	}

	public Date getUpdateTimeEnd() {
		return updateTimeEnd;
	}

	public String getUpdateOperId() {
		return updateOperId;
	}

	public String getRemark() {
		return remark;
	}

	public Integer getDelTag() {
		return delTag;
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

	/**
	 * Setters store the given reference without any check, so null and any value are accepted,
	 * including a start date later than its end date.
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	public void setFscOrderId(final Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setFieldCode(final String fieldCode) {
		this.fieldCode = fieldCode;
	}

	public void setFieldName(final String fieldName) {
		this.fieldName = fieldName;
	}

	public void setFieldValue(final String fieldValue) {
		this.fieldValue = fieldValue;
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

	public void setUpdateTime(final Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateTimeStart(final Date updateTimeStart) {
		this.updateTimeStart = updateTimeStart;
	}

	public void setUpdateTimeEnd(final Date updateTimeEnd) {
		this.updateTimeEnd = updateTimeEnd;
	}

	public void setUpdateOperId(final String updateOperId) {
		this.updateOperId = updateOperId;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setDelTag(final Integer delTag) {
		this.delTag = delTag;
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

	@Override
	public boolean equals(final Object o) {
		// The same instance is equal to itself at once, which skips the field walk below.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here rather than throwing.
		if (!(o instanceof FscOrderMapBO)) return false;
		final FscOrderMapBO other = (FscOrderMapBO) o;
		// Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
		// canEqual to accept only its own type makes the comparison false from both sides.
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Null-safe test used for every field: two nulls count as equal, null against a value
		// counts as unequal, otherwise the value's own equals decides.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		final Object this$fieldCode = this.getFieldCode();
		final Object other$fieldCode = other.getFieldCode();
		if (this$fieldCode == null ? other$fieldCode != null : !this$fieldCode.equals(other$fieldCode)) return false;
		final Object this$fieldName = this.getFieldName();
		final Object other$fieldName = other.getFieldName();
		if (this$fieldName == null ? other$fieldName != null : !this$fieldName.equals(other$fieldName)) return false;
		final Object this$fieldValue = this.getFieldValue();
		final Object other$fieldValue = other.getFieldValue();
		if (this$fieldValue == null ? other$fieldValue != null : !this$fieldValue.equals(other$fieldValue))
			return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		// Date.equals compares the millisecond values, so two distinct Date objects for the same
		// instant are equal here.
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
		final Object this$remark = this.getRemark();
		final Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
		final Object this$delTag = this.getDelTag();
		final Object other$delTag = other.getDelTag();
		// delTag is an Integer compared with equals, not ==, so equal tags outside the small
		// cached range still match.
		if (this$delTag == null ? other$delTag != null : !this$delTag.equals(other$delTag)) return false;
		final Object this$orderBy = this.getOrderBy();
		final Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Tenant id and name take part as well, so two beans with the same order data but
        // different tenants are unequal.
        final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;

		// Reached only when all eighteen fields matched.
		return true;
	}

	/**
	 * Any FscOrderMapBO or subclass instance passes unless a subclass narrows this check.
	 */
	protected boolean canEqual(final Object other) {return other instanceof FscOrderMapBO;}

	@Override
	public int hashCode() {
		// Fields are folded in a fixed order with multiplier 59, and a null field adds 43 instead
		// of a hash; with id and fscOrderId both null the first two steps give 1*59+43 = 102, then
		// 102*59+43 = 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		// int arithmetic overflows and wraps silently across the eighteen steps, which is
		// acceptable because only the spread of values matters, not their size.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $fieldCode = this.getFieldCode();
		result = result * PRIME + ($fieldCode == null ? 43 : $fieldCode.hashCode());
		final Object $fieldName = this.getFieldName();
		result = result * PRIME + ($fieldName == null ? 43 : $fieldName.hashCode());
		final Object $fieldValue = this.getFieldValue();
		result = result * PRIME + ($fieldValue == null ? 43 : $fieldValue.hashCode());
		final Object $createTime = this.getCreateTime();
		// Date.hashCode comes from the millisecond value, matching the Date equality used in
		// equals.
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $createTimeStart = this.getCreateTimeStart();
		result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
		final Object $createTimeEnd = this.getCreateTimeEnd();
		result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
		final Object $createOperId = this.getCreateOperId();
		result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
		final Object $updateTime = this.getUpdateTime();
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		final Object $updateTimeStart = this.getUpdateTimeStart();
		result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
		final Object $updateTimeEnd = this.getUpdateTimeEnd();
		result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
		final Object $updateOperId = this.getUpdateOperId();
		result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
		final Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		final Object $delTag = this.getDelTag();
		result = result * PRIME + ($delTag == null ? 43 : $delTag.hashCode());
		final Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		// Reordering these steps changes every hash value, so any set or map keyed by these beans
		// must be rebuilt if the order changes.
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());

		// Equal beans always produce the same result because both methods read the same eighteen
		// fields through the same getters.
		return result;
	}

	@Override
	public String toString() {
		// Every field is printed in declaration order, nulls appear as the text null through
		// string concatenation, and Date fields use Date.toString, which formats in the JVM
		// default time zone.
		return "FscOrderMapBO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", fieldCode=" + this.getFieldCode() + ", fieldName=" + this.getFieldName() + ", fieldValue=" + this.getFieldValue() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", updateOperId=" + this.getUpdateOperId() + ", remark=" + this.getRemark() + ", delTag=" + this.getDelTag() + ", orderBy=" + this.getOrderBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
