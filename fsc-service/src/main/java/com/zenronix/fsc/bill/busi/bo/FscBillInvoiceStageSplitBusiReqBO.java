/*
 * Request for splitting an order's settlement into stages, carrying only the sales order id beside
 * the inherited base fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillInvoiceStageSplitBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2541553538416774396L;

    /**
     * 销售单id
     */
    private Long fscOrderId;

}
