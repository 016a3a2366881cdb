/*
 * Holds one payment-process parameter as a code, name and value, together with the tenant id and
 * tenant name, in a serializable bean that is read and written through plain getters and setters.
 * Equality, hashing and the text form all cover the same five fields in the same order. Two beans
 * that match field by field are therefore equal, hash alike and print alike, so they can serve as
 * set members or map keys as long as they are not changed while stored.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

/**
 * 付款流程参数
 */
public class FscPayProBillParaDataBo implements Serializable {
	/**
	 * Fixed serialization version: changing it makes instances serialized earlier fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 5065802910574947526L;
	private String parameterCode;//参数编码
	private String parameterName;//参数名称
	private String parameterValue;//参数值

    //租户ID
    private Long sysTenantId;

    //租户名称
    private String sysTenantName;

	public String getParameterCode() {
		return parameterCode;
	}

	public String getParameterName() {
		return parameterName;
	}

	public String getParameterValue() {
		return parameterValue;
	}

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setParameterCode(String parameterCode) {
		this.parameterCode = parameterCode;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	public void setParameterValue(String parameterValue) {
		this.parameterValue = parameterValue;
	}

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // A null argument also ends here, because instanceof is false for null, so equals never
        // throws on it.
        if (!(o instanceof FscPayProBillParaDataBo)) return false;
        final FscPayProBillParaDataBo other = (FscPayProBillParaDataBo) o;
        // Asks the other object whether it accepts this one. A subclass that narrows canEqual can
        // then refuse a plain instance in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$parameterCode = this.getParameterCode();
        final Object other$parameterCode = other.getParameterCode();
        // Null-safe comparison: two nulls match, a null against a value does not, and otherwise
        // String.equals decides, which is case-sensitive.
        if (this$parameterCode == null ? other$parameterCode != null : !this$parameterCode.equals(other$parameterCode))
            return false;
        final Object this$parameterName = this.getParameterName();
        final Object other$parameterName = other.getParameterName();
        if (this$parameterName == null ? other$parameterName != null : !this$parameterName.equals(other$parameterName))
            return false;
        final Object this$parameterValue = this.getParameterValue();
        final Object other$parameterValue = other.getParameterValue();
        if (this$parameterValue == null ? other$parameterValue != null : !this$parameterValue.equals(other$parameterValue))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        // Long.equals compares by numeric value, so two distinct Long objects holding the same
        // tenant id still match.
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass that overrides it limits which
     * objects equals will treat as comparable.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayProBillParaDataBo;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result = result * 59 + fieldHash, with 43 standing for a null
        // field. With all five fields null, the steps run 1 → 102 → 6061 → 357642 → 21100921 →
        // 1244954382. Larger field hashes make the sum wrap around silently in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $parameterCode = this.getParameterCode();
        result = result * PRIME + ($parameterCode == null ? 43 : $parameterCode.hashCode());
        final Object $parameterName = this.getParameterName();
        result = result * PRIME + ($parameterName == null ? 43 : $parameterName.hashCode());
        final Object $parameterValue = this.getParameterValue();
        result = result * PRIME + ($parameterValue == null ? 43 : $parameterValue.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints an unset field as the word null, so this never throws on
        // empty beans.
        return "FscPayProBillParaDataBo(parameterCode=" + this.getParameterCode() + ", parameterName=" + this.getParameterName() + ", parameterValue=" + this.getParameterValue() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
