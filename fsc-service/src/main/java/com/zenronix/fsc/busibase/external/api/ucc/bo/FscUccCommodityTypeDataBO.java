/*
 * Value object that pairs a commodity type id and name with a catalog id and name, plus
 * sysTenantId and sysTenantName. Accessors for the first four fields, equals, hashCode and
 * toString are written out, so @Data only generates accessors for the tenant fields. Equality,
 * hashing and the string form all work on the four commodity and catalog fields and ignore the
 * tenant pair.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import java.io.Serializable;

import lombok.Data;
@Data
public class FscUccCommodityTypeDataBO implements Serializable {
    private static final long serialVersionUID = 6991531839358922314L;
    private Long commodityTypeId;
    private String commodityTypeName;
    private Long catalogId;
    private String catalogName;

    public Long getCommodityTypeId() {
        return this.commodityTypeId;
    }

    public String getCommodityTypeName() {
        return this.commodityTypeName;
    }

    public Long getCatalogId() {
        return this.catalogId;
    }

    public String getCatalogName() {
        return this.catalogName;
    }

    public void setCommodityTypeId(Long commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    public void setCommodityTypeName(String commodityTypeName) {
        this.commodityTypeName = commodityTypeName;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    /**
     * After the identity, type and canEqual checks, compares commodityTypeId, commodityTypeName,
     * catalogId and catalogName in that order and stops at the first difference. A field that is
     * null on both sides counts as equal; a field that is null on only one side counts as
     * different.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscUccCommodityTypeDataBO)) {
            return false;
        }
        FscUccCommodityTypeDataBO other = (FscUccCommodityTypeDataBO) o;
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
        Object this$commodityTypeName = this.getCommodityTypeName();
        Object other$commodityTypeName = other.getCommodityTypeName();
        if (this$commodityTypeName == null) {
            if (other$commodityTypeName != null) {
                return false;
            }
        } else if (!this$commodityTypeName.equals(other$commodityTypeName)) {
            return false;
        }
        Object this$catalogId = this.getCatalogId();
        Object other$catalogId = other.getCatalogId();
        if (this$catalogId == null) {
            if (other$catalogId != null) {
                return false;
            }
        } else if (!this$catalogId.equals(other$catalogId)) {
            return false;
        }
        Object this$catalogName = this.getCatalogName();
        Object other$catalogName = other.getCatalogName();
        if (this$catalogName == null) {
            if (other$catalogName != null) {
                return false;
            }
        } else if (!this$catalogName.equals(other$catalogName)) {
            return false;
        }
        return true;
    }

    /**
     * Called on the other object, so a subclass that overrides canEqual can refuse equality with
     * this type, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscUccCommodityTypeDataBO;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in order as result = result * 59 + fieldHash, using 43 for null.
        // With all four null the running value goes 1, 102, 6061, 357642 and ends at 21100921;
        // larger hashes wrap around under int arithmetic.
        int PRIME = 59;
        int result = 1;
        Object $commodityTypeId = this.getCommodityTypeId();
        result = result * PRIME + ($commodityTypeId == null ? 43 : $commodityTypeId.hashCode());
        Object $commodityTypeName = this.getCommodityTypeName();
        result = result * PRIME + ($commodityTypeName == null ? 43 : $commodityTypeName.hashCode());
        Object $catalogId = this.getCatalogId();
        result = result * PRIME + ($catalogId == null ? 43 : $catalogId.hashCode());
        Object $catalogName = this.getCatalogName();
        result = result * PRIME + ($catalogName == null ? 43 : $catalogName.hashCode());
        return result;
    }

    /**
     * Null fields print as null, and the tenant fields do not appear.
     */
    @Override
    public String toString() {
        return "FscUccCommodityTypeDataBO(commodityTypeId=" + this.getCommodityTypeId() + ", commodityTypeName=" + this.getCommodityTypeName() + ", catalogId=" + this.getCatalogId() + ", catalogName=" + this.getCatalogName() + ")";
    }

    private Long sysTenantId;

//租户id

    private String sysTenantName;
}
