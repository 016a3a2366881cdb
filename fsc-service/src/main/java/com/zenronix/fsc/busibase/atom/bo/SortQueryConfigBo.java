/*
 * Holds a field name, a data-type string, an Integer sort value, and a tenant id and name as one
 * serializable value. Nothing in the class reads, checks or applies these values. equals and
 * hashCode both cover all five fields in declaration order, and toString lists them in the same
 * order.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;

public class SortQueryConfigBo implements Serializable {
    /**
     * Version id for Java serialization. Any long value works, including a negative one, but it
     * must stay the same for previously serialized instances to remain readable.
     */
    private static final long serialVersionUID = -1255241667589915031L;
    private String indexFieldName;
    private String indexDataType;
    private Integer indexSort;
    private Long sysTenantId;
    private String sysTenantName;

    public String getIndexFieldName() {
        return indexFieldName;
    }

    public String getIndexDataType() {
        return indexDataType;
    }

    /**
     * indexSort is a boxed Integer and may be null. No range or allowed values are enforced here.
     */
    public Integer getIndexSort() {
        return indexSort;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setIndexFieldName(final String indexFieldName) {
        this.indexFieldName = indexFieldName;
    }

    public void setIndexDataType(final String indexDataType) {
        this.indexDataType = indexDataType;
    }

    public void setIndexSort(final Integer indexSort) {
        this.indexSort = indexSort;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SortQueryConfigBo)) return false;
        SortQueryConfigBo other = (SortQueryConfigBo) o;
        // Delegating to the other object's canEqual keeps equality symmetric should a subclass
        // override it.
        if (!other.canEqual((Object) this)) return false;
        Object this$indexFieldName = this.getIndexFieldName();
        Object other$indexFieldName = other.getIndexFieldName();
        // Null-aware comparison: both null is equal, exactly one null is unequal, and otherwise
        // the String comparison, which is case-sensitive, decides.
        if (this$indexFieldName == null ? other$indexFieldName != null : !this$indexFieldName.equals(other$indexFieldName))
            return false;
        Object this$indexDataType = this.getIndexDataType();
        Object other$indexDataType = other.getIndexDataType();
        if (this$indexDataType == null ? other$indexDataType != null : !this$indexDataType.equals(other$indexDataType))
            return false;
        Object this$indexSort = this.getIndexSort();
        Object other$indexSort = other.getIndexSort();
        // Integer.equals compares by value, so two separately boxed sort values of 1 are equal.
        if (this$indexSort == null ? other$indexSort != null : !this$indexSort.equals(other$indexSort))
            return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        // Matches any SortQueryConfigBo, including subclasses that do not override this method.
        return other instanceof SortQueryConfigBo;
    }

    @Override
    public int hashCode() {
        // Each field adds as result * 59 plus its hash, with 43 for null. With all five fields
        // null the steps give 102, 6061, 357642, 21100921 and 1244954382, which still fits in an
        // int.
        final int PRIME = 59;
        int result = 1;
        Object $indexFieldName = this.getIndexFieldName();
        result = result * PRIME + ($indexFieldName == null ? 43 : $indexFieldName.hashCode());
        Object $indexDataType = this.getIndexDataType();
        result = result * PRIME + ($indexDataType == null ? 43 : $indexDataType.hashCode());
        Object $indexSort = this.getIndexSort();
        result = result * PRIME + ($indexSort == null ? 43 : $indexSort.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null". The output lists all five fields in declaration
        // order.
        return "SortQueryConfigBo(indexFieldName=" + this.getIndexFieldName() + ", indexDataType=" + this.getIndexDataType() + ", indexSort=" + this.getIndexSort() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
