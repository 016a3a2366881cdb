/*
 * Carries the result of an invoice-detail export as three parallel lists: objects of
 * FscInvoiceHcBO, invoice order items and plain strings. The class only stores and returns them;
 * nothing links the lists or checks that their sizes match. equals, hashCode and toString use the
 * three lists in declaration order.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * @description: 导出发票明细
 **/
public class FscTracfficInvoiceExportXxdzAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -8205073516883762855L;

    /**
     * Package-private, like itemList below, so other classes in this package can read or replace
     * the list directly without the setter.
     */
    List<FscInvoiceHcBO> hcBOList;
    List<FscInvoiceOrderItemBO> itemList;
    /**
     * The only one of the three lists that is private.
     */
    private List<String> itemExtList;

    public List<FscInvoiceHcBO> getHcBOList() {
        return hcBOList;
    }

    public List<FscInvoiceOrderItemBO> getItemList() {
        return itemList;
    }

    public List<String> getItemExtList() {
        return itemExtList;
    }

    /**
     * Stores the list reference without copying; the caller's later changes show through.
     */
    public void setHcBOList(List<FscInvoiceHcBO> hcBOList) {
        this.hcBOList = hcBOList;
    }

    public void setItemList(List<FscInvoiceOrderItemBO> itemList) {
        this.itemList = itemList;
    }

    public void setItemExtList(List<String> itemExtList) {
        this.itemExtList = itemExtList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTracfficInvoiceExportXxdzAbilityRspBO)) return false;
        final FscTracfficInvoiceExportXxdzAbilityRspBO other = (FscTracfficInvoiceExportXxdzAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$hcBOList = this.getHcBOList();
        final Object other$hcBOList = other.getHcBOList();
        // List.equals compares size and elements in order; an empty list does not equal null.
        if (this$hcBOList == null ? other$hcBOList != null : !this$hcBOList.equals(other$hcBOList)) return false;
        final Object this$itemList = this.getItemList();
        final Object other$itemList = other.getItemList();
        if (this$itemList == null ? other$itemList != null : !this$itemList.equals(other$itemList)) return false;
        final Object this$itemExtList = this.getItemExtList();
        final Object other$itemExtList = other.getItemExtList();
        if (this$itemExtList == null ? other$itemExtList != null : !this$itemExtList.equals(other$itemExtList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {return other instanceof FscTracfficInvoiceExportXxdzAbilityRspBO;}

    @Override
    public int hashCode() {
        // Worked example: with all three lists null, result goes 1 * 59 + 43 = 102, then 6061,
        // then 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $hcBOList = this.getHcBOList();
        result = result * PRIME + ($hcBOList == null ? 43 : $hcBOList.hashCode());
        final Object $itemList = this.getItemList();
        result = result * PRIME + ($itemList == null ? 43 : $itemList.hashCode());
        final Object $itemExtList = this.getItemExtList();
        result = result * PRIME + ($itemExtList == null ? 43 : $itemExtList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscTracfficInvoiceExportXxdzAbilityRspBO(hcBOList=" + this.getHcBOList() + ", itemList=" + this.getItemList() + ", itemExtList=" + this.getItemExtList() + ")";
    }
}
