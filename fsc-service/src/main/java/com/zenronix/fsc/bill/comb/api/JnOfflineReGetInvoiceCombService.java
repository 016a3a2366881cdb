/*
 * Contract for the offline invoice re-fetch operation, taking a request BO and returning a
 * response BO.
 */
package com.zenronix.fsc.bill.comb.api;

import com.zenronix.fsc.bill.comb.bo.JnOfflineReGetInvoiceCombReqBO;
import com.zenronix.fsc.bill.comb.bo.JnOfflineReGetInvoiceCombRspBO;

/**
 * @description: 离线重新获取发票页面
 */
public interface JnOfflineReGetInvoiceCombService {
    JnOfflineReGetInvoiceCombRspBO dealOfflineReGetInvoice(JnOfflineReGetInvoiceCombReqBO reqBO);
}
