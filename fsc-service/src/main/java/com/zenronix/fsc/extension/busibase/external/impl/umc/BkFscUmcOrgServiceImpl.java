/*
 * Passes an organisation batch query through to the UMC organisation service and returns its
 * answer in this module's response type. The request is converted to the UMC type by a JSON round
 * trip, sent, and the response converted back the same way. No response code is inspected here, so
 * whatever the UMC call returns is handed back as converted.
 */
package com.zenronix.fsc.extension.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.umc.service.extension.api.BkUmcOrgService;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcBatchQueryOrgInfoReqBO;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcBatchQueryOrgInfoRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcOrgServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcOrgServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcOrgService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 机构信息查询服务
 */
@Service
public class BkFscUmcOrgServiceImpl implements BkFscUmcOrgService {
    private final static Logger log = LoggerFactory.getLogger(BkFscUmcOrgServiceImpl.class);

    @Autowired
    private BkUmcOrgService bkUmcOrgService;

    @Override
    public BkFscUmcOrgServiceRspBO qryOrgInfo(BkFscUmcOrgServiceReqBO reqBO) {
        // Serialising to a JSON string and parsing it into the target type copies fields by
        // property name; any field with no same-named counterpart in the target is dropped without
        // error.
        BkUmcBatchQueryOrgInfoReqBO bkUmcBatchQueryOrgInfoReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO),BkUmcBatchQueryOrgInfoReqBO.class);
        // The isDebugEnabled guard avoids serialising the request to JSON when debug logging is
        // off.
        if (log.isDebugEnabled()){
            log.debug("机构列表查询会员中心入参:{}",JSON.toJSONString(bkUmcBatchQueryOrgInfoReqBO));
        }
        BkUmcBatchQueryOrgInfoRspBO bkUmcBatchQueryOrgInfoRspBO = bkUmcOrgService.batchQueryOrgInfo(bkUmcBatchQueryOrgInfoReqBO);
        if (log.isDebugEnabled()){
            log.debug("机构列表查询会员中心出参:{}",JSON.toJSONString(bkUmcBatchQueryOrgInfoRspBO));
        }
        BkFscUmcOrgServiceRspBO bkFscUmcOrgServiceRspBO = JSONObject.parseObject(JSON.toJSONString(bkUmcBatchQueryOrgInfoRspBO), BkFscUmcOrgServiceRspBO.class);
        return bkFscUmcOrgServiceRspBO;
    }
}
