/*
 * Paged request that inherits its paging fields from FscReqPageBaseBO and adds an order id and an
 * invoice id as Long filters.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

@Data
public class FscBillOrderInvoiceItemListQueryAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 3905913636810143234L;
    private Long fscOrderId;
    private Long invoiceId;
}
