/*
 * One-method contract that queries the bank receipt order file, taking a request object and
 * returning a response object.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscPayQueryBankReceiptOrderFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayQueryBankReceiptOrderFileBusiRspBO;

public interface FscPayQueryBankReceiptOrderFileBusiService {

    FscPayQueryBankReceiptOrderFileBusiRspBO queryBankReceiptOrderFile(FscPayQueryBankReceiptOrderFileBusiReqBO reqBO);
}
