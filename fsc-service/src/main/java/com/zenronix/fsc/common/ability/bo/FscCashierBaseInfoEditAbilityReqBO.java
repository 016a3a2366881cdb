/*
 * Holds the fields of a cashier-template edit request as a mutable bean on top of FscReqBaseBO,
 * with plain getters and setters and value-based equals, hashCode and toString. Callers fill it
 * through the setters. Nothing here checks the values, so any field may be null or empty when it
 * is read. equals and hashCode both start from the superclass result and then walk the same ten
 * fields in the same order, so objects that are equal also share a hash code.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
public class FscCashierBaseInfoEditAbilityReqBO extends FscReqBaseBO {

	/**
	 * Kept fixed so that serialized instances stay readable while this value is unchanged; a new
	 * value makes Java serialization reject data written earlier with InvalidClassException.
	 */
	private static final long serialVersionUID = 8458560288380086246L;

	/**操作类型*/
	private Integer operateType;
	
	/**收银台模板ID*/
	private Long cashierTemplate;
	
	/**启用停用*/
	private String flag;
	
	/**收银台模板编
	码*/
	private String cashierCode;
	
	/**收银台模板名
	称*/
	private String cashierTemplateName;
	
	/**请求方式*/
	private String reqWay;
	
	/**收银台模板URL*/
	private String cashierTemplateUrl;
	
	/**备注*/
	private String remark;
	
	/**分摊机构*/
	private Long sysTenantId;
	
	/**分摊机构中文名*/
	private String sysTenantName;


	/**
	 * Two objects are equal only if each accepts the other through canEqual, the superclass equals
	 * agrees, and all ten fields match pair by pair. Two nulls count as equal, and a null never
	 * equals a non-null value. A null argument fails the instanceof check and gives false.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscCashierBaseInfoEditAbilityReqBO)) {
			return false;
		}
		FscCashierBaseInfoEditAbilityReqBO other = (FscCashierBaseInfoEditAbilityReqBO) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass overrides
		// canEqual to refuse instances of this class.
		if (!other.canEqual((Object) this)) {
			return false;
		}
		// Inherited state is compared before any field of this class, so a mismatch there ends the
		// check early.
		if (!super.equals(o)) {
			return false;
		}
		Object this$operateType = this.getOperateType();
		Object other$operateType = other.getOperateType();
		// Each field comparison returns false at the first mismatch, and later fields are not
		// read.
		if (this$operateType == null ? other$operateType != null : !this$operateType.equals(other$operateType)) {
			return false;
		}
		Object this$cashierTemplate = this.getCashierTemplate();
		Object other$cashierTemplate = other.getCashierTemplate();
		if (this$cashierTemplate == null ? other$cashierTemplate != null : !this$cashierTemplate.equals(other$cashierTemplate)) {
			return false;
		}
		Object this$flag = this.getFlag();
		Object other$flag = other.getFlag();
		if (this$flag == null ? other$flag != null : !this$flag.equals(other$flag)) {
			return false;
		}
		Object this$cashierCode = this.getCashierCode();
		Object other$cashierCode = other.getCashierCode();
		if (this$cashierCode == null ? other$cashierCode != null : !this$cashierCode.equals(other$cashierCode)) {
			return false;
		}
		Object this$cashierTemplateName = this.getCashierTemplateName();
		Object other$cashierTemplateName = other.getCashierTemplateName();
		if (this$cashierTemplateName == null ? other$cashierTemplateName != null : !this$cashierTemplateName.equals(other$cashierTemplateName)) {
			return false;
		}
		Object this$reqWay = this.getReqWay();
		Object other$reqWay = other.getReqWay();
		if (this$reqWay == null ? other$reqWay != null : !this$reqWay.equals(other$reqWay)) {
			return false;
		}
		Object this$cashierTemplateUrl = this.getCashierTemplateUrl();
		Object other$cashierTemplateUrl = other.getCashierTemplateUrl();
		if (this$cashierTemplateUrl == null ? other$cashierTemplateUrl != null : !this$cashierTemplateUrl.equals(other$cashierTemplateUrl)) {
			return false;
		}
		Object this$remark = this.getRemark();
		Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
			return false;
		}
		Object this$sysTenantId = this.getSysTenantId();
		Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
			return false;
		}
		Object this$sysTenantName = this.getSysTenantName();
		Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
			return false;
		}
		return true;
	}

	/**
	 * A subclass that adds fields should override this, so that its instances are never equal to a
	 * plain instance of this class.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscCashierBaseInfoEditAbilityReqBO;
	}

	/**
	 * Folds in the superclass hash first, then each field in declaration order as result*59 plus
	 * the field hash, using 43 for null. For example, if super.hashCode() were 1 and only
	 * operateType were set, to Integer 2, the first step gives 1*59+2 = 61, and each of the nine
	 * null fields then applies x*59+43. The int arithmetic wraps silently on overflow.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		Object $operateType = this.getOperateType();
		result = result * PRIME + ($operateType == null ? 43 : $operateType.hashCode());
		Object $cashierTemplate = this.getCashierTemplate();
		result = result * PRIME + ($cashierTemplate == null ? 43 : $cashierTemplate.hashCode());
		Object $flag = this.getFlag();
		result = result * PRIME + ($flag == null ? 43 : $flag.hashCode());
		Object $cashierCode = this.getCashierCode();
		result = result * PRIME + ($cashierCode == null ? 43 : $cashierCode.hashCode());
		Object $cashierTemplateName = this.getCashierTemplateName();
		result = result * PRIME + ($cashierTemplateName == null ? 43 : $cashierTemplateName.hashCode());
		Object $reqWay = this.getReqWay();
		result = result * PRIME + ($reqWay == null ? 43 : $reqWay.hashCode());
		Object $cashierTemplateUrl = this.getCashierTemplateUrl();
		result = result * PRIME + ($cashierTemplateUrl == null ? 43 : $cashierTemplateUrl.hashCode());
		Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public Integer getOperateType() {
		return this.operateType;
	}

	public Long getCashierTemplate() {
		return this.cashierTemplate;
	}

	public String getFlag() {
		return this.flag;
	}

	public String getCashierCode() {
		return this.cashierCode;
	}

	public String getCashierTemplateName() {
		return this.cashierTemplateName;
	}

	public String getReqWay() {
		return this.reqWay;
	}

	public String getCashierTemplateUrl() {
		return this.cashierTemplateUrl;
	}

	public String getRemark() {
		return this.remark;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	/**
	 * Setters store the value as given, with no validation, so passing null clears a field.
	 */
	public void setOperateType(final Integer operateType) {
		this.operateType = operateType;
	}

	public void setCashierTemplate(final Long cashierTemplate) {
		this.cashierTemplate = cashierTemplate;
	}

	public void setFlag(final String flag) {
		this.flag = flag;
	}

	public void setCashierCode(final String cashierCode) {
		this.cashierCode = cashierCode;
	}

	public void setCashierTemplateName(final String cashierTemplateName) {
		this.cashierTemplateName = cashierTemplateName;
	}

	public void setReqWay(final String reqWay) {
		this.reqWay = reqWay;
	}

	public void setCashierTemplateUrl(final String cashierTemplateUrl) {
		this.cashierTemplateUrl = cashierTemplateUrl;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Lists only the ten fields of this class; state held by FscReqBaseBO does not appear, and
	 * null fields print as "null".
	 */
	@Override
	public String toString() {
		return "FscCashierBaseInfoEditAbilityReqBO(operateType=" + this.getOperateType() + ", cashierTemplate=" + this.getCashierTemplate() + ", flag=" + this.getFlag() + ", cashierCode=" + this.getCashierCode() + ", cashierTemplateName=" + this.getCashierTemplateName() + ", reqWay=" + this.getReqWay() + ", cashierTemplateUrl=" + this.getCashierTemplateUrl() + ", remark=" + this.getRemark() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
