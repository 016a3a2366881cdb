/*
 * Request that names one commodityTypeId to query, plus sysTenantId and sysTenantName. The
 * written-out equals, hashCode and toString cover commodityTypeId only, and @Data adds accessors
 * just for the two tenant fields.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import java.io.Serializable;

import lombok.Data;
/**
 * @description 品类信息查询接口参数Bo
 */
@Data
public class FscUccCommodityTypeQueryReqBO implements Serializable {
    private static final long serialVersionUID = -6478748977850239406L;
    private Long commodityTypeId;

    public Long getCommodityTypeId() {
        return this.commodityTypeId;
    }

    public void setCommodityTypeId(Long commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    /**
     * Two requests are equal when the other object is this type, accepts canEqual, and holds the
     * same commodityTypeId, or when both ids are null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscUccCommodityTypeQueryReqBO)) {
            return false;
        }
        FscUccCommodityTypeQueryReqBO other = (FscUccCommodityTypeQueryReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$commodityTypeId = this.getCommodityTypeId();
        Object other$commodityTypeId = other.getCommodityTypeId();
        if (this$commodityTypeId == null) {
            if (other$commodityTypeId != null) {
                return false;
            }
        } else if (!this$commodityTypeId.equals(other$commodityTypeId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscUccCommodityTypeQueryReqBO;
    }

    @Override
    public int hashCode() {
        // The result is 59 plus the id's hash, or 102 when the id is null; commodityTypeId 5 gives
        // 64, because Long hashes small values to themselves.
        int PRIME = 59;
        int result = 1;
        Object $commodityTypeId = this.getCommodityTypeId();
        result = result * PRIME + ($commodityTypeId == null ? 43 : $commodityTypeId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscUccCommodityTypeQueryReqBO(commodityTypeId=" + this.getCommodityTypeId() + ")";
    }

    private Long sysTenantId;

//租户id

    private String sysTenantName;
}
