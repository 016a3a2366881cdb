package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveRspBO;

/**
 * Service contract implemented by {@code FscBillRedInvoiceSaveBusiServiceImpl}.
 */
public interface FscBillRedInvoiceSaveBusiService {

    /**
     * 生成红票服务接口
     */
    FscBillRedInvoiceSaveRspBO redInvoiceSave(FscBillRedInvoiceSaveReqBO reqBO);
}
