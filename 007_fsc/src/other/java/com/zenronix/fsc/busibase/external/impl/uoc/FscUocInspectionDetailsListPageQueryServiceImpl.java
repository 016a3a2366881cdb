/*
 * Forwards inspection-detail list page queries from the settlement side to the order-center
 * ability service and maps the answer back. Both methods follow the same path: the request BO is
 * serialized to JSON and parsed into the order-center request type, then the remote call is made.
 * The response is converted the same way into the settlement response type. No state is shared
 * beyond the injected service, and responses are passed through without checking their result
 * code.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUocInspectionDetailsListPageQueryServiceImpl implements FscUocInspectionDetailsListPageQueryService {

    private static final Logger log = LoggerFactory.getLogger(FscUocInspectionDetailsListPageQueryServiceImpl.class);

    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    @Override
    public FscUocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(FscUocInspectionDetailsListPageQueryReqBO reqBO) {
        // A JSON round trip copies fields by property name, so fields absent from the order-center
        // type are dropped and nested objects are rebuilt rather than shared.
        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), UocInspectionDetailsListPageQueryReqBO.class);
        // The guard keeps the extra JSON serialization out of the call path unless debug logging
        // is on.
        if (log.isDebugEnabled()) {
            log.debug("验收单列表查询订单中心入参:{}", JSON.toJSONString(uocInspectionDetailsListPageQueryReqBO));
        }
        UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
        if (log.isDebugEnabled()) {
            log.debug("验收单列表查询订单中心出参:{}", JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO));
        }

        //转换BO 数据字段一样
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = JSONObject.parseObject(JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO), FscUocInspectionDetailsListPageQueryRspBO.class);
        // A failure code from the order center reaches the caller inside this response, not as an
        // exception.
        return fscUocInspectionDetailsListPageQueryRspBO;
    }

    @Override
    public FscUocInspectionDetailsListPageQueryRspBO getInspectionWelfareDetailsList(FscUocInspectionDetailsListPageQueryReqBO reqBO) {
        // Same conversion as the plain list query, and only the remote method called below
        // differs. The log messages also match, so debug output alone does not show which query
        // ran.
        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), UocInspectionDetailsListPageQueryReqBO.class);
        if (log.isDebugEnabled()) {
            log.debug("验收单列表查询订单中心入参:{}", JSON.toJSONString(uocInspectionDetailsListPageQueryReqBO));
        }
        UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionWelfareDetailsList(uocInspectionDetailsListPageQueryReqBO);
        if (log.isDebugEnabled()) {
            log.debug("验收单列表查询订单中心出参:{}", JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO));
        }

        //转换BO 数据字段一样
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = JSONObject.parseObject(JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO), FscUocInspectionDetailsListPageQueryRspBO.class);
        return fscUocInspectionDetailsListPageQueryRspBO;
    }
}
