/*
 * Interface with one query operation that maps a PlatfUseFeeQryUpdateInvoiceInfoReqBO to its
 * matching PlatfUseFeeQryUpdateInvoiceInfoRspBO response type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeQryUpdateInvoiceInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeQryUpdateInvoiceInfoRspBO;

/**
 * Service contract of PlatfUseFeeQryUpdateInvoiceInfoServiceImpl.
 */
public interface PlatfUseFeeQryUpdateInvoiceInfoService {

    PlatfUseFeeQryUpdateInvoiceInfoRspBO query(PlatfUseFeeQryUpdateInvoiceInfoReqBO reqBO);
}
