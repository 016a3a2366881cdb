/*
 * Request data for adding a list of foreign invoices under an fscOrderId and contractId; equals
 * and hashCode compare only these three fields.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscForeignInvoiceBO;
import lombok.Data;

import java.util.List;

@Data
public class FscForeignInvoiceAddBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7596762773577821000L;

    private Long fscOrderId;

    private Long contractId;

    private List<FscForeignInvoiceBO> foreignInvoiceList;

}
