/*
 * Pairs one OrderInvoiceBO with a list of InvoiceItemBO entries as a serializable value for the
 * invoice item export query. Equality and hashing delegate to the equals and hashCode of those two
 * types and of List. Two instances match only if their OrderInvoiceBO objects are equal and their
 * item lists hold equal elements in the same order.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;

import java.io.Serializable;
import java.util.List;

public class FscBillOrderInvoiceItemListExportQueryBO implements Serializable {

    /**
     * Pins the serialization version; changing it makes instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -5318964285565432883L;
    private OrderInvoiceBO orderInvoiceBO;
    private List<InvoiceItemBO> invoiceItemBOList;

    public OrderInvoiceBO getOrderInvoiceBO() {
        return orderInvoiceBO;
    }

    public List<InvoiceItemBO> getInvoiceItemBOList() {
        return invoiceItemBOList;
    }

    public void setOrderInvoiceBO(OrderInvoiceBO orderInvoiceBO) {
        this.orderInvoiceBO = orderInvoiceBO;
    }

    /**
     * Keeps the caller's list reference, so edits made to that list afterwards show up here and
     * change equals and hashCode.
     */
    public void setInvoiceItemBOList(List<InvoiceItemBO> invoiceItemBOList) {
        this.invoiceItemBOList = invoiceItemBOList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderInvoiceItemListExportQueryBO))
            return false;
        final FscBillOrderInvoiceItemListExportQueryBO other = (FscBillOrderInvoiceItemListExportQueryBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderInvoiceBO = this.getOrderInvoiceBO();
        final Object other$orderInvoiceBO = other.getOrderInvoiceBO();
        if (this$orderInvoiceBO == null ? other$orderInvoiceBO != null : !this$orderInvoiceBO.equals(other$orderInvoiceBO))
            return false;
        final Object this$invoiceItemBOList = this.getInvoiceItemBOList();
        final Object other$invoiceItemBOList = other.getInvoiceItemBOList();
        // Lists are compared element by element in order, and an empty list is not equal to null.
        if (this$invoiceItemBOList == null ? other$invoiceItemBOList != null : !this$invoiceItemBOList.equals(other$invoiceItemBOList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderInvoiceItemListExportQueryBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderInvoiceBO = this.getOrderInvoiceBO();
        result = result * PRIME + ($orderInvoiceBO == null ? 43 : $orderInvoiceBO.hashCode());
        final Object $invoiceItemBOList = this.getInvoiceItemBOList();
        // With both fields null the result is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($invoiceItemBOList == null ? 43 : $invoiceItemBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds the nested objects' own toString output, so the string grows with the number of
        // items.
        return "FscBillOrderInvoiceItemListExportQueryBO(orderInvoiceBO=" + this.getOrderInvoiceBO() + ", invoiceItemBOList=" + this.getInvoiceItemBOList() + ")";
    }
}
