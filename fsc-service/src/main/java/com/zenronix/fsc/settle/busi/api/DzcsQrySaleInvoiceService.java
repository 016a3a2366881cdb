package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.DzcsQrySaleInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsQrySaleInvoiceRspBO;

/**
 * Service contract, as its callers use it.
 */
public interface DzcsQrySaleInvoiceService {

    DzcsQrySaleInvoiceRspBO query(DzcsQrySaleInvoiceReqBO reqBO);
}
