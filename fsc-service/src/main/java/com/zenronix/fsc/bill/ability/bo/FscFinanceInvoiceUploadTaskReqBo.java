/*
 * Request naming the invoices and expense orders, by id lists, for an invoice upload task.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper = true makes equals/hashCode include the inherited FscReqBaseBO fields as well.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceInvoiceUploadTaskReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000248299206L;
    /**
     * 发票id
     */
    private List<Long> invoiceIdList;

    /**
     * 费用单id
     */
    private List<Long> fscOrderIdList;

}
