package com.zenronix.fsc.settle.supplier;

import com.zenronix.fsc.supplier.bo.BusiInvoiceWayDataReqBO;
import com.zenronix.fsc.supplier.bo.BusiInvoiceWayDataRspBO;

/**
 * 供应商协议--开票方式相关数据 busi接口
 */
public interface BusiInvoiceWayDataService {

    /**
     * 获取开票方式
     * @param busiInvoiceWayDataReqBO
     * @return
     */
    BusiInvoiceWayDataRspBO getInvoiceWayData(BusiInvoiceWayDataReqBO busiInvoiceWayDataReqBO);
}
