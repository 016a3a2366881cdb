/*
 * Request for the details of one member refund, identified by objId together with a webSource
 * value. Unlike the fieldless comparisons elsewhere, equals and hashCode first defer to the
 * superclass and then fold in these two fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscQryMemRefundDetailsAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 6889955386405751427L;

    // id
    private Long objId;
    // 来源
    private Integer webSource;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryMemRefundDetailsAbilityReqBO)) return false;
        FscQryMemRefundDetailsAbilityReqBO other = (FscQryMemRefundDetailsAbilityReqBO) o;
        if (!other.canEqual(this)) return false;
        // Runs after the type checks, so inherited request state must also match before the own
        // fields are compared.
        if (!super.equals(o)) return false;
        Object this$objId = this.getObjId();
        Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        Object this$webSource = this.getWebSource();
        Object other$webSource = other.getWebSource();
        if (this$webSource == null ? other$webSource != null : !this$webSource.equals(other$webSource)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscQryMemRefundDetailsAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the superclass hash keeps hashing in line with equals, which also includes
        // the superclass comparison.
        int result = super.hashCode();
        Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        Object $webSource = this.getWebSource();
        result = result * PRIME + ($webSource == null ? 43 : $webSource.hashCode());
        return result;
    }

    public Long getObjId() {
        return objId;
    }

    public Integer getWebSource() {
        return webSource;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public void setWebSource(Integer webSource) {
        this.webSource = webSource;
    }

    /**
     * Lists only objId and webSource. Inherited request fields are not printed.
     */
    @Override
    public String toString() {
        return "FscQryMemRefundDetailsAbilityReqBO(objId=" + this.getObjId() + ", webSource=" + this.getWebSource() + ")";
    }
}
