/*
 * Returns the result of a general query as one JSON string, together with a tenant id and name, on
 * top of the shared response base. Unlike the rule-execution response, equals and hashCode consult
 * the base type first and then these three fields. A null field matches only another null.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscGeneralQueryAtomRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization version id; changing it stops older serialized responses from
     * deserializing into this class.
     */
    private static final long serialVersionUID = 7933152805125549061L;

    private String rspJsonStr;

    private Long sysTenantId;

    private String sysTenantName;

    /**
     * Returned as stored with no parsing here, so the caller must decode the JSON itself; null
     * means nothing was set.
     */
    public String getRspJsonStr() {
        return this.rspJsonStr;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setRspJsonStr(final String rspJsonStr) {
        this.rspJsonStr = rspJsonStr;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        return "FscGeneralQueryAtomRspBO(rspJsonStr=" + this.getRspJsonStr() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscGeneralQueryAtomRspBO)) {
            return false;
        } else {
            FscGeneralQueryAtomRspBO other = (FscGeneralQueryAtomRspBO)o;
            // Lets the other object veto the comparison, keeping equals symmetric when a subclass
            // narrows canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // A matching response string, or two nulls, breaks past the return false; any
                // other case falls through and fails.
                label47: {
                    Object this$rspJsonStr = this.getRspJsonStr();
                    Object other$rspJsonStr = other.getRspJsonStr();
                    if (this$rspJsonStr == null) {
                        if (other$rspJsonStr == null) {
                            break label47;
                        }
                    } else if (this$rspJsonStr.equals(other$rspJsonStr)) {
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
        return other instanceof FscGeneralQueryAtomRspBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starts from the inherited hash, then folds in each field as result*59 plus its hash, or
        // 43 for null. For example, base hash h with a null response string gives h*59+43.
        int result = super.hashCode();
        Object $rspJsonStr = this.getRspJsonStr();
        result = result * 59 + ($rspJsonStr == null ? 43 : $rspJsonStr.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }
}
