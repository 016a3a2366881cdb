/*
 * Single-method contract: qryInvoiceByOrderId maps a JnFscQryInvoiceByOrderIdReqBO request to a
 * JnFscQryInvoiceByOrderIdRspBO response, with no behaviour defined here.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.JnFscQryInvoiceByOrderIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.JnFscQryInvoiceByOrderIdRspBO;

public interface JnFscQryInvByOrdIdExternalService {


    /**
     * 发票外部服务接口
     */
    JnFscQryInvoiceByOrderIdRspBO qryInvoiceByOrderId(JnFscQryInvoiceByOrderIdReqBO reqBO);
}
