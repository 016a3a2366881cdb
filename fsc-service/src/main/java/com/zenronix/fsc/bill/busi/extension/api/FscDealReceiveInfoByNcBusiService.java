package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.FscDealReceiveInfoByNcBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealReceiveInfoByNcBusiServiceRspBO;

/**
 * 接入NC收款数据处理接口 可扩展 默认值处理
 */
public interface FscDealReceiveInfoByNcBusiService {

    /**
     * 接入NC收款数据处理接口
     */
    FscDealReceiveInfoByNcBusiServiceRspBO dealReceiveInfoByNc(FscDealReceiveInfoByNcBusiServiceReqBO reqBO);
}
