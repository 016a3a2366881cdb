/*
 * Declares one service contract that turns a payment-bill bank check-file request into its
 * response object.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscPayBillBankCheckFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayBillBankCheckFileBusiRspBO;

public interface FscPayBillBankCheckFileBusiService {


    /**
     * 付款单银行对账文件表
     */
    FscPayBillBankCheckFileBusiRspBO bankCheckFile(FscPayBillBankCheckFileBusiReqBO fscPayBillBankCheckFileBusiReqBO);
}
