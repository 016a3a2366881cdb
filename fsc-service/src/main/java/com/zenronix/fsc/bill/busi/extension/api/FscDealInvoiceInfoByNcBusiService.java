package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.FscDealInvoiceInfoByNcBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealInvoiceInfoByNcBusiServiceRspBO;

/**
 * 接入NC开票数据处理接口 可扩展 默认值处理
 */
public interface FscDealInvoiceInfoByNcBusiService {

    /**
     * 接入NC开票数据处理接口
     */
    FscDealInvoiceInfoByNcBusiServiceRspBO dealInvoiceInfoByNc(FscDealInvoiceInfoByNcBusiServiceReqBO reqBO);
}
