/*
 * Paged response for the invoice list query that adds no fields of its own and only binds the
 * generic page base to BkFscBillInvoiceBO rows.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillInvoiceBO;
import lombok.Data;

@Data
public class BkFscComInvoiceListQueryBusiRspBO extends FscRspPageBaseBO<BkFscBillInvoiceBO> {
    private static final long serialVersionUID = 7645155498507529858L;

}
