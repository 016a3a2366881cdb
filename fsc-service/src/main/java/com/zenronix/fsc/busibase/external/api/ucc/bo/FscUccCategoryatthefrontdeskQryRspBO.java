/*
 * Response of queryCategory that adds a list of FscUccGuideCatalogBO rows and a Long-keyed map of
 * FscUccGuideCatalogTreeMapBO to the FscRspBaseBO fields. Equals, hashCode and toString are
 * written out and cover rows and treeMap. Equals and hashCode also fold in the superclass result,
 * while sysTenantId and sysTenantName take no part in any of the three methods.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscUccCategoryatthefrontdeskQryRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2473217283134423006L;

    private List<FscUccGuideCatalogBO> rows;

    private Map<Long, FscUccGuideCatalogTreeMapBO> treeMap;

    /**
     * Checks identity, then type, then canEqual on the other side, then the superclass fields,
     * then rows and treeMap in turn. It returns false at the first mismatch, and a field that is
     * null on both sides counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscUccCategoryatthefrontdeskQryRspBO)) {
            return false;
        }
        FscUccCategoryatthefrontdeskQryRspBO other = (FscUccCategoryatthefrontdeskQryRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Object this$rows = this.getRows();
        Object other$rows = other.getRows();
        if (this$rows == null) {
            if (other$rows != null) {
                return false;
            }
        } else if (!this$rows.equals(other$rows)) {
            return false;
        }
        Object this$treeMap = this.getTreeMap();
        Object other$treeMap = other.getTreeMap();
        if (this$treeMap == null) {
            if (other$treeMap != null) {
                return false;
            }
        } else if (!this$treeMap.equals(other$treeMap)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscUccCategoryatthefrontdeskQryRspBO;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash h and mixes in each field with prime 59, using 43 for
        // null, so with both fields null the result is (h*59+43)*59+43 = 3481h + 2580.
        int PRIME = 59;
        int result = super.hashCode();
        Object $rows = this.getRows();
        result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
        Object $treeMap = this.getTreeMap();
        result = result * PRIME + ($treeMap == null ? 43 : $treeMap.hashCode());
        return result;
    }

    public List<FscUccGuideCatalogBO> getRows() {
        return this.rows;
    }

    public Map<Long, FscUccGuideCatalogTreeMapBO> getTreeMap() {
        return this.treeMap;
    }

    public void setRows(List<FscUccGuideCatalogBO> rows) {
        this.rows = rows;
    }

    public void setTreeMap(Map<Long, FscUccGuideCatalogTreeMapBO> treeMap) {
        this.treeMap = treeMap;
    }

    @Override
    public String toString() {
        return "FscUccCategoryatthefrontdeskQryRspBO(rows=" + this.getRows() + ", treeMap=" + this.getTreeMap() + ")";
    }

    private Long sysTenantId;

//租户id

    private String sysTenantName;
}
