/*
 * Paged query request that picks a settlement order and an invoice by ID, with paging parameters
 * inherited from FscReqPageBaseBO. Lombok @Data supplies the accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

@Data
public class FscBillOrderInvoiceItemListQueryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 3905913636810143234L;

    @DocField(value="\t结算单ID")
    private Long fscOrderId;

    @DocField(value="\t发票ID")
    private Long invoiceId;

}
