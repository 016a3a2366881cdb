package com.zenronix.fsc.common.busi.extension.api;

import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListDetailRspBO;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListQueryBusiReqBO;

/**
 * @Description 结算单列表详情查询服务
 **/
public interface BkFscComOrderDetailQueryBusiService {

    /**
     * 查询结算单列表详情服务
     */
    BkFscComOrderListDetailRspBO qryOrderDetailBusi(BkFscComOrderListQueryBusiReqBO busiReqBO);
}
