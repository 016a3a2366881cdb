/*
 * Declares one batch operation that creates bank receipt files, with the whole batch described by
 * a single request object and answered by a single response object.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBatchCreateBankReceiptFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBatchCreateBankReceiptFileBusiRspBO;

/**
 * Service contract implemented by {@code FscBatchCreateBankReceiptFileBusiServiceImpl}.
 */
public interface FscBatchCreateBankReceiptFileBusiService {

    FscBatchCreateBankReceiptFileBusiRspBO batchCreateBankReceiptFile(FscBatchCreateBankReceiptFileBusiReqBO reqBO);
}
