/*
 * Declares two invoice logistics queries. One returns the logistics detail for a request; the
 * other answers a separate map request and gives its own response type.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceLogisticsBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceLogisticsBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceLogisticsMapBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceLogisticsMapBusiRspBO;

public interface FscBillInvoiceLogisticsBusiService {

    /**
     * 查询发票物流详情
     */
    FscBillInvoiceLogisticsBusiRspBO getBillInvoiceLogistics(FscBillInvoiceLogisticsBusiReqBO fscBillInvoiceLogisticsBusiReqBO);
    /**
     * Map variant of the logistics query; it takes and returns its own request and response types
     * rather than reusing the detail types above.
     */
    FscBillInvoiceLogisticsMapBusiRspBO getBillInvoiceLogisticsMap(FscBillInvoiceLogisticsMapBusiReqBO fscBillInvoiceLogisticsMapBusiReqBO);

}
