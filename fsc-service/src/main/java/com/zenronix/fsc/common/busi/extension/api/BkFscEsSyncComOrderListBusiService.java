/*
 * Declares the bulk ES sync for settlement orders; the worker calls it with the request built by
 * the preceding query step.
 */
package com.zenronix.fsc.common.busi.extension.api;

import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListEsSyncReqBO;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListEsSyncRspBO;

/**
 * @Description 同步ES-结算单证列表公共服务
 **/
public interface BkFscEsSyncComOrderListBusiService {

    BkFscComOrderListEsSyncRspBO esSyncComOrderList(BkFscComOrderListEsSyncReqBO reqBO);
}
