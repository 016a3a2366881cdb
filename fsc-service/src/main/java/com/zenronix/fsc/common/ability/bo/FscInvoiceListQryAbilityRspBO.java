/*
 * Returns the invoices linked to a document as a list on the shared response base; Lombok supplies
 * the accessors, plus equals and hashCode that also weigh the base fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.InvoiceBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 查询单据关联的发票信息 出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscInvoiceListQryAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -2412050013933515698L;

    //发票信息集合
    private List<InvoiceBO> invoiceBOList;

    /**
     * Written by hand, so the string shows only the invoice list and leaves out any fields of the
     * base.
     */
    @Override
    public String toString() {
        return "FscInvoiceListQryAbilityRspBO(invoiceBOList=" + getInvoiceBOList() + ")";
    }
}
