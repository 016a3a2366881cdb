package com.zenronix.fsc.settle.supplier;

import com.zenronix.fsc.supplier.bo.BusiApplyInvoiceReqBO;
import com.zenronix.fsc.supplier.bo.BusiApplyInvoiceRspBO;

/**
 * 供应商协议--请求开票数据 busi接口
 */
public interface BusiApplyInvoiceService {

    /**
     * 请求开票
     * @param busiApplyInvoiceReqBO
     * @return
     */
    BusiApplyInvoiceRspBO applyInvoice(BusiApplyInvoiceReqBO busiApplyInvoiceReqBO);

}
