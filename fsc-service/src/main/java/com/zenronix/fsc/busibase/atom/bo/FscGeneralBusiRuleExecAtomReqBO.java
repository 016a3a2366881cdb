/*
 * Holds the input for running a general business rule: a service code, the request parameters as
 * one JSON string, and a tenant id and name. It is a plain Serializable bean with no base request
 * type, so equals, hashCode and toString cover only these four fields. Equality treats two nulls
 * in the same field as a match. The hash is built from the same fields in the same order, so equal
 * objects hash alike.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;

/**
 * 说明：通用业务规则执行请求BO
 */
public class FscGeneralBusiRuleExecAtomReqBO implements Serializable {

    /**
     * Fixed serialization version id; changing it breaks deserialization of instances written with
     * the old value.
     */
    private static final long serialVersionUID = -4175943799279898504L;

    /**
     * 服务编码
     */
    private String serviceCode;

    /**
     * 请求参数json字符串
     */
    private String paramJsonStr;

    private Long sysTenantId;

    private String sysTenantName;

    /*** Constructs ***/

    public FscGeneralBusiRuleExecAtomReqBO() {
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    /**
     * Returned exactly as stored; this class neither parses nor checks the JSON, so an empty or
     * malformed string passes through unchanged.
     */
    public String getParamJsonStr() {
        return this.paramJsonStr;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setServiceCode(final String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setParamJsonStr(final String paramJsonStr) {
        this.paramJsonStr = paramJsonStr;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscGeneralBusiRuleExecAtomReqBO)) {
            return false;
        } else {
            FscGeneralBusiRuleExecAtomReqBO other = (FscGeneralBusiRuleExecAtomReqBO)o;
            // Lets the other object veto the comparison, so a subclass that narrows canEqual
            // cannot be equal to this class in only one direction.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // A matching serviceCode, or two nulls, breaks out of the labeled block past the
                // return false. A mismatch, or a null against a value, falls through and fails.
                label47: {
                    Object this$serviceCode = this.getServiceCode();
                    Object other$serviceCode = other.getServiceCode();
                    if (this$serviceCode == null) {
                        if (other$serviceCode == null) {
                            break label47;
                        }
                    } else if (this$serviceCode.equals(other$serviceCode)) {
                        break label47;
                    }

                    return false;
                }

                Object this$paramJsonStr = this.getParamJsonStr();
                Object other$paramJsonStr = other.getParamJsonStr();
                // The remaining fields use the same null-safe check: both null match, a null never
                // matches a value, otherwise String or Long equals decides.
                if (this$paramJsonStr == null) {
                    if (other$paramJsonStr != null) {
                        return false;
                    }
                } else if (!this$paramJsonStr.equals(other$paramJsonStr)) {
                    return false;
                }

                Object this$sysTenantId = this.getSysTenantId();
                Object other$sysTenantId = other.getSysTenantId();
                if (this$sysTenantId == null) {
                    if (other$sysTenantId != null) {
                        return false;
                    }
                } else if (!this$sysTenantId.equals(other$sysTenantId)) {
                    return false;
                }

                Object this$sysTenantName = this.getSysTenantName();
                Object other$sysTenantName = other.getSysTenantName();
                if (this$sysTenantName == null) {
                    if (other$sysTenantName != null) {
                        return false;
                    }
                } else if (!this$sysTenantName.equals(other$sysTenantName)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Accepts this class and any subclass; a subclass overriding it to accept only its own type
     * keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscGeneralBusiRuleExecAtomReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // With no base type to include, the hash starts at 1 and folds in each field as result*59
        // plus its hash, or 43 for null. With all four fields null it runs 1, 102, 6061, 357642,
        // 21100921.
        int result = 1;
        Object $serviceCode = this.getServiceCode();
        result = result * 59 + ($serviceCode == null ? 43 : $serviceCode.hashCode());
        Object $paramJsonStr = this.getParamJsonStr();
        result = result * 59 + ($paramJsonStr == null ? 43 : $paramJsonStr.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Includes the whole parameter JSON string, so the output grows with the size of the
        // request.
        return "FscGeneralBusiRuleExecAtomReqBO(serviceCode=" + this.getServiceCode() + ", paramJsonStr=" + this.getParamJsonStr() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
