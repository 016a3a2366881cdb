/*
 * Request naming the fee orders and the invoice number and code for an invoice deletion.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillInvoiceDeleteReqBO extends FscReqBaseBO {

    //费用单ID集合
    private List<Long> fscOrderIds;
    //发票号码
    private String invoiceNo;
    //发票代码
    private String invoiceCode;

}
