/*
 * Declares one query that takes a receipt-file request object and returns a response holding a
 * list of FscReceiptFileBO entries, each one a file name.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryReceiptFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryReceiptFileRspBO;

/**
 * FscBToBPingAnBankQueryReceiptFileService
 */
public interface FscBToBPingAnBankQueryReceiptFileService {

    FscBToBPingAnBankQueryReceiptFileRspBO queryPingAnBankReceiptFile(FscBToBPingAnBankQueryReceiptFileReqBO reqBO);
}
