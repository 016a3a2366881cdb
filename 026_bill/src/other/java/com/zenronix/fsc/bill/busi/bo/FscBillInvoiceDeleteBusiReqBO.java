/*
 * Request to delete invoices: a list of invoice ids to remove and the id of their settlement
 * order, on top of the base request fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillInvoiceDeleteBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1535553562648855357L;
    /**
     * 发票id
     */
    private List<Long> invoiceIdList;
    /**
     * 结算业务单id
     */
    private Long fscOrderId;
}
