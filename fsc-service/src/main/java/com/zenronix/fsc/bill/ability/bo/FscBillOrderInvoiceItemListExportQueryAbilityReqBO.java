/*
 * Request for the order-sourced settlement item export query, holding the list of order ids to
 * export. Unlike the sibling requests, equals and hashCode first call the FscReqBaseBO versions,
 * so base-class state counts as far as those methods compare it. toString still prints only the id
 * list.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 来源于订单的结算单管理结算项导出列表查询服务Req
 */
public class FscBillOrderInvoiceItemListExportQueryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3238914906953998999L;
    private List<Long> fscOrderIds;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderInvoiceItemListExportQueryAbilityReqBO))
            return false;
        FscBillOrderInvoiceItemListExportQueryAbilityReqBO other = (FscBillOrderInvoiceItemListExportQueryAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Runs after the type checks; if the base comparison fails, the id list is never examined.
        if (!super.equals(o)) return false;
        Object this$fscOrderIds = this.getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillOrderInvoiceItemListExportQueryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded from the base hash rather than 1, so the result changes whenever the base
        // hashCode does.
        int result = super.hashCode();
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    @Override
    public String toString() {
        return "FscBillOrderInvoiceItemListExportQueryAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
