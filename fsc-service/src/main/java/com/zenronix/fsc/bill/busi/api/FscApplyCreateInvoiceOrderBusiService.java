/*
 * Declares one operation that takes the invoice-order creation request and returns a response
 * whose pushFlag tells the caller whether to push results back.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscApplyCreateInvoiceOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscApplyCreateInvoiceOrderBusiRspBO;

public interface FscApplyCreateInvoiceOrderBusiService {

    /**
     * 申请创建开票单
     *
     * @param reqBO
     * @return
     */
    FscApplyCreateInvoiceOrderBusiRspBO dealApplyCreateInvoiceOrder(FscApplyCreateInvoiceOrderBusiReqBO reqBO);
}
