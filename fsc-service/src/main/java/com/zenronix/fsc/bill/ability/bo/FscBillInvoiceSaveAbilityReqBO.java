/*
 * Request to save invoices for one order, made of the order id, a list of invoice details and one
 * post-detail record.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillInvoiceSaveAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1573615005668446162L;

    private Long orderId;

    private List<FscInvoiceInfoBO> fscInvoiceInfoBOs;

    private FscInvoicePostDetailBO fscInvoicePostDetailBO;
}
