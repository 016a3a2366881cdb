/*
 * Holds a bill code, a row id and the owning tenant's id and name, with hand-written accessors,
 * equality, hash and string form. It has no superclass beyond Object, so equality and hash cover
 * exactly these four fields.
 */
package com.zenronix.fsc.ability.api.bo;

import java.io.Serializable;

public class FscInvoiceCallBackSourceInfoBO implements Serializable {
    private static final long serialVersionUID = -2889143974568121368L;

    /**
     * 单据Id
     */
    private String billCode;

    /**
     * 财务详情单Id
     */
    private String rowId;

    /**
     * 订单所属租户ID
     */
    private Long sysTenantId;

    /**
     * 订单所属租户名称
     */
    private String sysTenantName;

    /**
     * Plain accessors with no validation; values are stored and returned as given.
     */
    public String getBillCode() {
        return billCode;
    }

    public String getRowId() {
        return rowId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Equal when the other object is this type, accepts this through canEqual, and all four fields
     * match, counting two nulls as equal; identity is checked first as a shortcut.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscInvoiceCallBackSourceInfoBO)) return false;
        final FscInvoiceCallBackSourceInfoBO other = (FscInvoiceCallBackSourceInfoBO) o;
        // Lets a subclass that narrows canEqual refuse equality, so both directions agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$billCode = this.getBillCode();
        final Object other$billCode = other.getBillCode();
        if (this$billCode == null ? other$billCode != null : !this$billCode.equals(other$billCode)) return false;
        final Object this$rowId = this.getRowId();
        final Object other$rowId = other.getRowId();
        if (this$rowId == null ? other$rowId != null : !this$rowId.equals(other$rowId)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscInvoiceCallBackSourceInfoBO;
    }

    /**
     * Starts at 1 because there is no base hash to include, then for each field multiplies by 59
     * and adds its hash, or 43 for null. With only sysTenantId 5 set: 1*59+43=102, 102*59+43=6061,
     * 6061*59+5=357604, 357604*59+43=21098679.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $billCode = this.getBillCode();
        result = result * PRIME + ($billCode == null ? 43 : $billCode.hashCode());
        final Object $rowId = this.getRowId();
        result = result * PRIME + ($rowId == null ? 43 : $rowId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints all four fields in declaration order.
     */
    @Override
    public String toString() {
        return "FscInvoiceCallBackSourceInfoBO(billCode=" + this.getBillCode() + ", rowId=" + this.getRowId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
