package com.zenronix.fsc.settle.supplier;

import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataServiceReqBO;
import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataServiceRspBO;

/**
 * 供应商协议--获取待开票商品信息 busi接口
 */
public interface BusiGetInvoiceDataService {

    /**
     * 获取待开票商品信息
     * @param busiGetInvoiceDataServiceReqBO
     * @return
     */
    BusiGetInvoiceDataServiceRspBO getInvoiceData(BusiGetInvoiceDataServiceReqBO busiGetInvoiceDataServiceReqBO);
}
