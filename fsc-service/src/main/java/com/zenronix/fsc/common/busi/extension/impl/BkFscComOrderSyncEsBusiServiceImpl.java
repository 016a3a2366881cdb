/*
 * Checks that a settlement order ID is present, asks the base order-sync service to build the ES
 * sync data for it, and wraps the outcome in the extension response types. The base call gets only
 * the order ID and object type. Its response code and description pass through unchanged, and its
 * sync payload is attached only on success.
 */
package com.zenronix.fsc.common.busi.extension.impl;

import com.zenronix.fsc.common.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderSyncRspBO;
import com.zenronix.fsc.common.busi.extension.api.BkFscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListEsSyncReqBO;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderSyncRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 同步ES-结算单列表公共服务(扩展)：按结算单ID查询并组装ES同步数据
 **/
@Service
public class BkFscComOrderSyncEsBusiServiceImpl implements BkFscComOrderSyncEsBusiService {

    @Autowired
    private FscComOrderSyncEsBusiService fscComOrderSyncEsBusiService;

    @Override
    public BkFscComOrderSyncRspBO dealComOrderSyncEs(BkFscComOrderListQueryBusiReqBO reqBO) {
        BkFscComOrderSyncRspBO rspBO = new BkFscComOrderSyncRspBO();
        // A missing request or order ID returns code 191000 in the response instead of throwing,
        // and the base service is not called.
        if (reqBO == null || reqBO.getFscOrderId() == null) {
            rspBO.setRespCode("191000");
            rspBO.setRespDesc("入参结算单ID[fscOrderId]不能为空");
            return rspBO;
        }
        FscComOrderListQueryBusiReqBO queryReqBO = new FscComOrderListQueryBusiReqBO();
        queryReqBO.setFscOrderId(reqBO.getFscOrderId());
        queryReqBO.setObjType(reqBO.getObjType());
        FscComOrderSyncRspBO syncRspBO = fscComOrderSyncEsBusiService.dealComOrderSyncEs(queryReqBO);
        rspBO.setRespCode(syncRspBO.getRespCode());
        rspBO.setRespDesc(syncRspBO.getRespDesc());
        // Any code other than 0000 leaves the payload unset, so the caller gets only the code and
        // description.
        if ("0000".equals(syncRspBO.getRespCode())) {
            BkFscComOrderListEsSyncReqBO esSyncReqBO = new BkFscComOrderListEsSyncReqBO();
            esSyncReqBO.setFscComOrderListEsSyncReqBO(syncRspBO.getFscComOrderListEsSyncReqBO());
            rspBO.setFscComOrderListEsSyncReqBO(esSyncReqBO);
        }
        return rspBO;
    }
}
