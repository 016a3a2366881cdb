/*
 * Request to delete finance invoices, named by the IDs in invoiceIdList, plus the common request
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscFinanceInvoiceDeleteReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000283253903L;
    private List<Long> invoiceIdList;

}
