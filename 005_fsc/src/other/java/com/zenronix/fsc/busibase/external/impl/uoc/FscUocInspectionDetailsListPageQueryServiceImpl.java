/*
 * Forwards an acceptance-record list query to the order center's ability service and returns its
 * answer in this module's response type. The request is converted by writing it to JSON and
 * parsing that into the remote request class, so only properties with matching names carry over.
 * tradeMode and isUpStream are then set on the converted request by hand. The response comes back
 * through the same JSON round trip, and both sides are logged at debug level.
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
 * 验收单列表查询订单中心
 */
@Service
public class FscUocInspectionDetailsListPageQueryServiceImpl implements FscUocInspectionDetailsListPageQueryService {
    private static final Logger log = LoggerFactory.getLogger(FscUocInspectionDetailsListPageQueryServiceImpl.class);

    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    @Override
    public FscUocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(FscUocInspectionDetailsListPageQueryReqBO reqBO) {
        // The JSON round trip copies fields by name, so a field renamed on either side silently
        // arrives as null rather than failing.
        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO),UocInspectionDetailsListPageQueryReqBO.class);
        // modelSettle is overwritten only when tradeMode is present; with a null tradeMode the
        // converted request keeps whatever modelSettle the round trip produced.
        if(reqBO.getTradeMode() != null){
            uocInspectionDetailsListPageQueryReqBO.setModelSettle(reqBO.getTradeMode());
        }
        // Set unconditionally, so a null isUpStream on the input is passed on as null.
        uocInspectionDetailsListPageQueryReqBO.setIsUpStream(reqBO.getIsUpStream());
        if (log.isDebugEnabled()) {
            log.debug("验收单列表查询订单中心入参:{}",JSON.toJSONString(uocInspectionDetailsListPageQueryReqBO));
        }
        UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
        if (log.isDebugEnabled()) {
            log.debug("验收单列表查询订单中心出参:{}",JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO));
        }
        // No result code is inspected here, so a failure reported by the order center reaches the
        // caller inside the converted response.
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = JSONObject.parseObject(JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO),FscUocInspectionDetailsListPageQueryRspBO.class);
        return fscUocInspectionDetailsListPageQueryRspBO;
    }
}
