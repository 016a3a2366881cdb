/*
 * Declares one call that takes a receipt-order-file request object and returns a response which
 * adds no fields beyond the base response, so callers read only those.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBtoBPingAnBankQueryReceiptOrderFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBtoBPingAnBankQueryReceiptOrderFileRspBO;

/**
 * FscBtoBPingAnBankQueryReceiptOrderFileService
 */
public interface FscBtoBPingAnBankQueryReceiptOrderFileService {

    FscBtoBPingAnBankQueryReceiptOrderFileRspBO queryBankReceiptFileFunc(FscBtoBPingAnBankQueryReceiptOrderFileReqBO reqBO);
}
