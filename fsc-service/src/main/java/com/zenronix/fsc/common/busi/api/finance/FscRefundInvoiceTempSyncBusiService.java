/*
 * Declares one batch sync operation for refund-invoice temp data, using request and response types
 * from the ability.bo.finance package.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscRefundInvoiceTempSyncReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscRefundInvoiceTempSyncRspBO;

/**
 * Service implemented by FscRefundInvoiceTempSyncBusiServiceImpl.
 */
public interface FscRefundInvoiceTempSyncBusiService {

    FscRefundInvoiceTempSyncRspBO dealRefundInvoiceTempSyncBatch(FscRefundInvoiceTempSyncReqBO reqBO);
}
