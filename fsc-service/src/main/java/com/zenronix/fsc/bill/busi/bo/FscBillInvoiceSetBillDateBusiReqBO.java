/*
 * Request to set the invoicing time, carrying a sales order id, a list of invoice configuration
 * ids and the bill date as a plain string.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillInvoiceSetBillDateBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1084392468382169163L;

    /**
     * 销售单id
     */
    private Long fscOrderId;
    /**
     * 开票信息配置id
     */
    private List<Long> invoiceIdList;

    /**
     * 开票时间
     */
    private String billDate;

}
