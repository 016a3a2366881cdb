/*
 * Carries the outcome of running a general business rule as a single result string, together with
 * a tenant id and name, on top of the shared response base. Its equals and hashCode look only at
 * these three fields and start the hash from 1, so the response base type's state plays no part in
 * comparing or hashing these objects. Equality uses the same null-safe rule for each field: two
 * nulls match, a null never matches a value.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 说明：通用业务规则执行返回值BO
 */
public class FscGeneralBusiRuleExecAtomRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization version id; changing it stops older serialized responses from
     * deserializing into this class.
     */
    private static final long serialVersionUID = 4087611476233845608L;

    /**
     * 执行结果
     */
    private String busiRuleExecResult;

    private Long sysTenantId;

    private String sysTenantName;

    /*** Constructs ***/

    public FscGeneralBusiRuleExecAtomRspBO() {
    }

    /**
     * The result is a bare string, held and returned as set with no parsing here; null means no
     * result was set.
     */
    public String getBusiRuleExecResult() {
        return this.busiRuleExecResult;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setBusiRuleExecResult(final String busiRuleExecResult) {
        this.busiRuleExecResult = busiRuleExecResult;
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
        } else if (!(o instanceof FscGeneralBusiRuleExecAtomRspBO)) {
            return false;
        } else {
            FscGeneralBusiRuleExecAtomRspBO other = (FscGeneralBusiRuleExecAtomRspBO)o;
            // Lets the other object veto the comparison, so a subclass that narrows canEqual
            // cannot be equal to this class one-sidedly.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // A matching result, or two nulls, breaks past the return false; any other
                // combination falls through and fails.
                label47: {
                    Object this$busiRuleExecResult = this.getBusiRuleExecResult();
                    Object other$busiRuleExecResult = other.getBusiRuleExecResult();
                    if (this$busiRuleExecResult == null) {
                        if (other$busiRuleExecResult == null) {
                            break label47;
                        }
                    } else if (this$busiRuleExecResult.equals(other$busiRuleExecResult)) {
                        break label47;
                    }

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

    protected boolean canEqual(final Object other) {
        return other instanceof FscGeneralBusiRuleExecAtomRspBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Only these three fields feed the hash. With all three null it runs 1, 102, 6061, 357642,
        // which agrees with equals ignoring base-type state.
        int result = 1;
        Object $busiRuleExecResult = this.getBusiRuleExecResult();
        result = result * 59 + ($busiRuleExecResult == null ? 43 : $busiRuleExecResult.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the fields declared here, not any state held by the response base type.
        return "FscGeneralBusiRuleExecAtomRspBO(busiRuleExecResult=" + this.getBusiRuleExecResult() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
