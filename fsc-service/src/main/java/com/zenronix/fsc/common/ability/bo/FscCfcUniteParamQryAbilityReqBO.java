/*
 * Carries the lookup keys for a query against the unified parameter center: a parameter code, a
 * related id and name, an exception flag and a business type. Equality, hashing and the printed
 * form use exactly these five fields, read through their getters. Inherited FscReqBaseBO state is
 * left out of all three.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 统一参数中心查询参数 ReqBO
 */
public class FscCfcUniteParamQryAbilityReqBO extends FscReqBaseBO {
    /**
     * A fixed serial version keeps previously serialized instances readable after edits that leave
     * the field layout compatible. Changing this value breaks that compatibility.
     */
    private static final long serialVersionUID = -329635348957780892L;
    /**
     * 参数编码
     */
    private String paramCode;

    /**
     * 参数关联ID
     */
    private String relId;

    /**
     * 关联名称
     */
    private String relName;

    /**
     * 是否异常
     */
    private Integer exceptionFlag;

    /**
     * 业务类型
     */
    private String busiType;

    public String getParamCode() {
        return paramCode;
    }

    public String getRelId() {
        return relId;
    }

    public String getRelName() {
        return relName;
    }

    public Integer getExceptionFlag() {
        return exceptionFlag;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }

    public void setRelName(String relName) {
        this.relName = relName;
    }

    public void setExceptionFlag(Integer exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    /**
     * Compares the five fields in declaration order, returning false at the first mismatch. A null
     * field equals only a null field, and strings compare by exact, case-sensitive content.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCfcUniteParamQryAbilityReqBO)) return false;
        final FscCfcUniteParamQryAbilityReqBO other = (FscCfcUniteParamQryAbilityReqBO) o;
        // The other side's canEqual can refuse this object, which keeps the result symmetric if a
        // subclass narrows what it accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$paramCode = this.getParamCode();
        final Object other$paramCode = other.getParamCode();
        if (this$paramCode == null ? other$paramCode != null : !this$paramCode.equals(other$paramCode))
            return false;
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) return false;
        final Object this$relName = this.getRelName();
        final Object other$relName = other.getRelName();
        if (this$relName == null ? other$relName != null : !this$relName.equals(other$relName)) return false;
        final Object this$exceptionFlag = this.getExceptionFlag();
        final Object other$exceptionFlag = other.getExceptionFlag();
        // exceptionFlag is compared with Integer.equals, so it matches only another Integer of the
        // same value, and null matches only null.
        if (this$exceptionFlag == null ? other$exceptionFlag != null : !this$exceptionFlag.equals(other$exceptionFlag))
            return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCfcUniteParamQryAbilityReqBO;
    }

    /**
     * Mixes the fields in the same order as equals, each as result * 59 plus its hash, or 43 for
     * null. With paramCode "A" and the rest null, the steps are 59 + 65 = 124, then 7359, then
     * 434224, and so on.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $paramCode = this.getParamCode();
        result = result * PRIME + ($paramCode == null ? 43 : $paramCode.hashCode());
        final Object $relId = this.getRelId();
        result = result * PRIME + ($relId == null ? 43 : $relId.hashCode());
        final Object $relName = this.getRelName();
        result = result * PRIME + ($relName == null ? 43 : $relName.hashCode());
        final Object $exceptionFlag = this.getExceptionFlag();
        result = result * PRIME + ($exceptionFlag == null ? 43 : $exceptionFlag.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        return result;
    }

    public String toString() {
        return "FscCfcUniteParamQryAbilityReqBO(paramCode=" + this.getParamCode() + ", relId=" + this.getRelId() + ", relName=" + this.getRelName() + ", exceptionFlag=" + this.getExceptionFlag() + ", busiType=" + this.getBusiType() + ")";
    }
}
