/*
 * Takes sync data already assembled by the extension order-sync step and hands its inner base
 * payload to the base service that writes the order list to ES. Only that service's response code
 * and description come back to the caller.
 */
package com.zenronix.fsc.common.busi.extension.impl;

import com.zenronix.fsc.common.busi.api.FscEsSyncComOrderListBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncRspBO;
import com.zenronix.fsc.common.busi.extension.api.BkFscEsSyncComOrderListBusiService;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListEsSyncReqBO;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListEsSyncRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 同步ES-结算单证列表公共服务(扩展)：将组装好的结算单列表数据写入ES
 **/
@Service
public class BkFscEsSyncComOrderListBusiServiceImpl implements BkFscEsSyncComOrderListBusiService {

    @Autowired
    private FscEsSyncComOrderListBusiService fscEsSyncComOrderListBusiService;

    @Override
    public BkFscComOrderListEsSyncRspBO esSyncComOrderList(BkFscComOrderListEsSyncReqBO reqBO) {
        BkFscComOrderListEsSyncRspBO rspBO = new BkFscComOrderListEsSyncRspBO();
        // Without a request or an inner payload, the method returns 191000 in the response and
        // skips the write rather than throwing.
        if (reqBO == null || reqBO.getFscComOrderListEsSyncReqBO() == null) {
            rspBO.setRespCode("191000");
            rspBO.setRespDesc("入参ES同步数据不能为空");
            return rspBO;
        }
        FscComOrderListEsSyncRspBO esSyncRspBO = fscEsSyncComOrderListBusiService.esSyncComOrderList(reqBO.getFscComOrderListEsSyncReqBO());
        // Nothing else from the base response is copied.
        rspBO.setRespCode(esSyncRspBO.getRespCode());
        rspBO.setRespDesc(esSyncRspBO.getRespDesc());
        return rspBO;
    }
}
