package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSaveBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSaveBusiRspBO;

/**
 * 创建发票信息
 */
public interface FscBillInvoiceSaveBusiService {

    /**
     * 保存发票信息
     *
     * @param reqBO
     * @return
     */
    FscBillInvoiceSaveBusiRspBO dealInvoiceSave(FscBillInvoiceSaveBusiReqBO reqBO);
}
