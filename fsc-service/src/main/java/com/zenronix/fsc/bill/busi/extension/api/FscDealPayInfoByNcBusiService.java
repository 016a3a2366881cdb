package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.FscDealPayInfoByNcBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealPayInfoByNcBusiServiceRspBO;

/**
 * 接入NC付款数据处理接口 可扩展 默认值处理
 */
public interface FscDealPayInfoByNcBusiService {

    /**
     * 接入NC付款数据处理接口
     */
    FscDealPayInfoByNcBusiServiceRspBO dealPayInfoByNc(FscDealPayInfoByNcBusiServiceReqBO reqBO);
}
