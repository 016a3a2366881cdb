/*
 * Contract for storing bank check-file entries and updating the status of a record named by file
 * name.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayBillBankCheckFileBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBankCheckFileBusiRspBO;

public interface FscPayBillBankCheckFileBusiService {
    FscPayBillBankCheckFileBusiRspBO bankCheckFile(FscPayBillBankCheckFileBusiReqBO busiReqBO);
}
