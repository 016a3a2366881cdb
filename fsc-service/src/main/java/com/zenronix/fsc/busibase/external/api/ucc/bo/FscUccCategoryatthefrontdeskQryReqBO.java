/*
 * Request for queryCategory that carries a catalogStatus filter plus sysTenantId and
 * sysTenantName. The catalogStatus accessors, equals, hashCode and toString are written out, so
 * Lombok's @Data only adds accessors for the two tenant fields. The hand-written methods look at
 * catalogStatus alone.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import java.io.Serializable;

import lombok.Data;
@Data
public class FscUccCategoryatthefrontdeskQryReqBO implements Serializable {
    private static final long serialVersionUID = 5797092149360086454L;

    //目录状态
    private Integer catalogStatus;

    public Integer getCatalogStatus() {
        return catalogStatus;
    }

    public void setCatalogStatus(Integer catalogStatus) {
        this.catalogStatus = catalogStatus;
    }

    /**
     * Two requests are equal when both are this type, the other passes canEqual, and their
     * catalogStatus values are equal or both null; the tenant fields play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscUccCategoryatthefrontdeskQryReqBO)) {
            return false;
        }
        FscUccCategoryatthefrontdeskQryReqBO other = (FscUccCategoryatthefrontdeskQryReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$catalogStatus = this.getCatalogStatus();
        Object other$catalogStatus = other.getCatalogStatus();
        if (this$catalogStatus == null) {
            if (other$catalogStatus == null) {
                return true;
            }
        } else if (this$catalogStatus.equals(other$catalogStatus)) {
            return true;
        }

        return false;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscUccCategoryatthefrontdeskQryReqBO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and mixes in catalogStatus with prime 59, using 43 for null: null gives 102,
        // and catalogStatus 1 gives 59 + 1 = 60.
        int PRIME = 59;
        int result = 1;
        Object $catalogStatus = this.getCatalogStatus();
        result = result * PRIME + ($catalogStatus == null ? 43 : $catalogStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscUccCategoryatthefrontdeskQryReqBO(catalogStatus=" + this.getCatalogStatus() + ")";
    }

    private Long sysTenantId;

//租户id

    private String sysTenantName;
}
