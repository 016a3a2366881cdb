/*
 * Declares two separate page queries of the same shape, one for orders and one for refunds, each
 * with its own request and response types.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryByTjzBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryByTjzBusiRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscComRefundListPageQueryByTjzBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComRefundListPageQueryByTjzBusiRspBO;

public interface FscEsQryComOrderListByTjzBusiService {

    FscComOrderListPageQueryByTjzBusiRspBO esQryComOrderListByTjz(FscComOrderListPageQueryByTjzBusiReqBO fscComOrderListPageQueryByTjzBusiReqBO);

    /**
     * The refund query takes its own request type, so an order request object cannot be passed
     * here.
     */
    FscComRefundListPageQueryByTjzBusiRspBO esQryComRefundListByTjz(FscComRefundListPageQueryByTjzBusiReqBO fscComRefundListPageQueryByTjzBusiReqBO);
}
