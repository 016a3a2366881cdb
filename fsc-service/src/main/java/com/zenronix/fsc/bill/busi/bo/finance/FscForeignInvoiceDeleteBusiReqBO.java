/*
 * Request data for deleting foreign invoices, named by Long ids under an fscOrderId and
 * contractId; equality ignores inherited fields.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscForeignInvoiceDeleteBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7596762773577821000L;

    private Long fscOrderId;

    private Long contractId;

    private List<Long> invoiceList;

}
