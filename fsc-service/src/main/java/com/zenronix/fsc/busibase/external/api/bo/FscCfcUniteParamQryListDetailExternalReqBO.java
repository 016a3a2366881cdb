/*
 * Holds the criteria for one external query of unified parameter details: centre, parameter code,
 * related id and name, exception flag, business type, legal entity, organisation, e-contract
 * signing flag and tenant. Callers fill it through the setters and read it back through the
 * getters. The fields are its only state, and no method checks or changes a value on the way in or
 * out. equals, hashCode and toString each walk all eleven fields in declaration order, so two
 * requests that hold the same values behave as one key in hash-based collections.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;
public class FscCfcUniteParamQryListDetailExternalReqBO implements Serializable {
    /**
     * Java serialization compares this value when an instance is read back. Changing it makes
     * bytes written under the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2567881810161024839L;
    /**
     * 中心编码
     */
    private String center;
    /**
     * 业务类型
     */
    private String paramCode;
    /**
     * 关联id
     */
    private String relId;
    /**
     * 关联名称
     */
    private String relName;
    /**
     * 异常标识
     */
    private Integer exceptionFlag;
    /**
     * 业务对象
     */
    private String busiType;
    /**
     * 法人主体
     */
    private Long corporationId;
    /**
     * 组织ID
     */
    private Long orgId;
    /**
     * 是否签署电子合同
     */
    private Boolean isSign;

    //租户ID
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

    public String getCenter() {
        return this.center;
    }

    public String getParamCode() {
        return this.paramCode;
    }

    public String getRelId() {
        return this.relId;
    }

    public String getRelName() {
        return this.relName;
    }

    /**
     * Boxed Integer, so null means no flag was supplied; it is distinct from zero and from any
     * other code.
     */
    public Integer getExceptionFlag() {
        return this.exceptionFlag;
    }

    public String getBusiType() {
        return this.busiType;
    }

    public Long getCorporationId() {
        return this.corporationId;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    /**
     * The field is a boxed Boolean, so the getter uses the get prefix. JavaBeans introspection
     * therefore names the property isSign, and null stays a third state beside true and false.
     */
    public Boolean getIsSign() {
        return this.isSign;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setCenter(final String center) {
        this.center = center;
    }

    public void setParamCode(final String paramCode) {
        this.paramCode = paramCode;
    }

    public void setRelId(final String relId) {
        this.relId = relId;
    }

    public void setRelName(final String relName) {
        this.relName = relName;
    }

    public void setExceptionFlag(final Integer exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setCorporationId(final Long corporationId) {
        this.corporationId = corporationId;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setIsSign(final Boolean isSign) {
        this.isSign = isSign;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Equal only when every one of the eleven fields matches by its own equals. A field that is
     * null on both sides counts as a match, and null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscCfcUniteParamQryListDetailExternalReqBO)) {
            return false;
        }
        final FscCfcUniteParamQryListDetailExternalReqBO other = (FscCfcUniteParamQryListDetailExternalReqBO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain instance. That keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$center = this.getCenter();
        final Object other$center = other.getCenter();
        // Null-safe comparison: when this side is null, the other side must also be null;
        // otherwise the check delegates to String.equals. The same pattern repeats for each field
        // below.
        if (this$center == null ? other$center != null : !this$center.equals(other$center)) {
            return false;
        }
        final Object this$paramCode = this.getParamCode();
        final Object other$paramCode = other.getParamCode();
        if (this$paramCode == null ? other$paramCode != null : !this$paramCode.equals(other$paramCode)) {
            return false;
        }
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) {
            return false;
        }
        final Object this$relName = this.getRelName();
        final Object other$relName = other.getRelName();
        if (this$relName == null ? other$relName != null : !this$relName.equals(other$relName)) {
            return false;
        }
        final Object this$exceptionFlag = this.getExceptionFlag();
        final Object other$exceptionFlag = other.getExceptionFlag();
        if (this$exceptionFlag == null ? other$exceptionFlag != null : !this$exceptionFlag.equals(other$exceptionFlag)) {
            return false;
        }
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) {
            return false;
        }
        final Object this$corporationId = this.getCorporationId();
        final Object other$corporationId = other.getCorporationId();
        if (this$corporationId == null ? other$corporationId != null : !this$corporationId.equals(other$corporationId)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$isSign = this.getIsSign();
        final Object other$isSign = other.getIsSign();
        // Boolean.equals compares wrapped values, so two separate Boolean.TRUE-equivalent objects
        // still match.
        if (this$isSign == null ? other$isSign != null : !this$isSign.equals(other$isSign)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCfcUniteParamQryListDetailExternalReqBO;
    }

    /**
     * Folds the fields in the same order as equals: result = result*59 + field hash, with 43
     * standing in for null. With every field null, the first step gives 1*59+43=102 and the second
     * gives 102*59+43=6061. Overflow wraps silently in int arithmetic, which hashing tolerates.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $center = this.getCenter();
        result = result * 59 + ($center == null ? 43 : $center.hashCode());
        final Object $paramCode = this.getParamCode();
        result = result * 59 + ($paramCode == null ? 43 : $paramCode.hashCode());
        final Object $relId = this.getRelId();
        result = result * 59 + ($relId == null ? 43 : $relId.hashCode());
        final Object $relName = this.getRelName();
        result = result * 59 + ($relName == null ? 43 : $relName.hashCode());
        final Object $exceptionFlag = this.getExceptionFlag();
        result = result * 59 + ($exceptionFlag == null ? 43 : $exceptionFlag.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * 59 + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $corporationId = this.getCorporationId();
        result = result * 59 + ($corporationId == null ? 43 : $corporationId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * 59 + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $isSign = this.getIsSign();
        result = result * 59 + ($isSign == null ? 43 : $isSign.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text "null", so the output never throws
        // on unset values.
        return "FscCfcUniteParamQryListDetailExternalReqBO(center=" + this.getCenter() + ", paramCode=" + this.getParamCode() + ", relId=" + this.getRelId() + ", relName=" + this.getRelName() + ", exceptionFlag=" + this.getExceptionFlag() + ", busiType=" + this.getBusiType() + ", corporationId=" + this.getCorporationId() + ", orgId=" + this.getOrgId() + ", isSign=" + this.getIsSign() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
