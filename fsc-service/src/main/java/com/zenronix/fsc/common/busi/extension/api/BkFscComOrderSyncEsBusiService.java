package com.zenronix.fsc.common.busi.extension.api;

import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderSyncRspBO;

/**
 * @Description 同步ES-结算单列表公共服务
 **/
public interface BkFscComOrderSyncEsBusiService {

    /**
     * 同步ES-结算单列表公共服务
     */
    BkFscComOrderSyncRspBO dealComOrderSyncEs(BkFscComOrderListQueryBusiReqBO reqBO);
}
