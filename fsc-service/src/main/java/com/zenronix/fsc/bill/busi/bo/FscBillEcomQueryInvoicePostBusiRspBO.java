/*
 * Carries the result of the invoice logistics query: a list of FscBillEcomQueryInvoicePostBO
 * entries plus a tenant id and name, on top of the fields of FscRspBaseBO. Callers fill it through
 * setters and read it through getters. The hand-written equals, hashCode and toString cover the
 * list and the two tenant fields, and equals and hashCode also fold in the base class through
 * super.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * 中台发票查询物流结果 响应对象
 *
 */
@Data
public class FscBillEcomQueryInvoicePostBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3070634083717342135L;

    /**
     * May be null or empty; equals uses List.equals, so two responses match only when their lists
     * hold equal elements in the same order.
     */
    private List<FscBillEcomQueryInvoicePostBO> result;

    private Long sysTenantId;
    private String sysTenantName;

    public FscBillEcomQueryInvoicePostBusiRspBO() {
    }

    public List<FscBillEcomQueryInvoicePostBO> getResult() {
        return result;
    }

    public void setResult(List<FscBillEcomQueryInvoicePostBO> result) {
        this.result = result;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * The other object's canEqual is checked before super.equals, so a subclass that narrows
     * canEqual never equals this class in only one direction; a null field matches only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillEcomQueryInvoicePostBusiRspBO)) return false;
        final FscBillEcomQueryInvoicePostBusiRspBO other = (FscBillEcomQueryInvoicePostBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$result = this.getResult();
        final Object other$result = other.getResult();
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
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
        return other instanceof FscBillEcomQueryInvoicePostBusiRspBO;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and, for each field, multiplies by 59 and adds that field's
        // hash, or 43 for null; with base hash 1 and all three fields null: 1*59+43 = 102,
        // 102*59+43 = 6,061, 6061*59+43 = 357,642.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillEcomQueryInvoicePostBusiRspBO(result=" + this.getResult() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    private Boolean success;

    private String resultCode;

    private String resultMessage;
}
