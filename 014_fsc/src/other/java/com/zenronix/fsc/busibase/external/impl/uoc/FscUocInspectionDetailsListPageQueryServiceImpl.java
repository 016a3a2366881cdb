/*
 * Pages through acceptance (inspection) records held by the order centre. There is no mock switch:
 * every call goes to the injected UocInspectionDetailsListPageQueryAbilityService, with the
 * request and response converted between finance and order-centre types by JSON round trips. Input
 * and output are logged at debug level, and the response code is passed through unchecked.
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

/**
 * 查询订单中心验收列表 接口实现
 */
@Service
public class FscUocInspectionDetailsListPageQueryServiceImpl implements FscUocInspectionDetailsListPageQueryService {

    private static final Logger log = LoggerFactory.getLogger(FscUocInspectionDetailsListPageQueryServiceImpl.class);

    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    @Override
    public FscUocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO) {
        // JSONObject.parseObject is the same parser as JSON.parseObject. Fields, including any
        // paging fields, are copied only where the JSON property names match in both types.
        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = JSONObject.parseObject(JSON.toJSONString(fscUocInspectionDetailsListPageQueryReqBO), UocInspectionDetailsListPageQueryReqBO.class);
        // The guard skips the serialization entirely when debug logging is disabled.
        if (log.isDebugEnabled()) {
            log.debug("验收单列表查询订单中心入参:{}",JSON.toJSONString(uocInspectionDetailsListPageQueryReqBO));
        }

        // A failing remote result is not turned into an exception here. It flows back through the
        // conversion below with its own code and description.
        UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);

        if (log.isDebugEnabled()) {
            log.debug("验收单列表查询订单中心出参:{}",JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO));
        }

        // Remote properties without a same-named field in the finance response type are discarded
        // by this conversion.
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = JSONObject.parseObject(JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO), FscUocInspectionDetailsListPageQueryRspBO.class);
        return fscUocInspectionDetailsListPageQueryRspBO;
    }
}
