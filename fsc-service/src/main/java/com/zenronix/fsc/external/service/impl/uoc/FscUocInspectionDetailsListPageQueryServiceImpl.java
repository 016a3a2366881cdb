/*
 * Forwards a paged inspection-details list query to the order center over HSF and returns its
 * answer in the finance-side type. The request and the response each go through a fastjson
 * serialize-and-parse copy. The remote input and output are logged at debug level between the two
 * copies. No response code is checked here, so whatever code and description the remote response
 * carries reach the caller, provided the finance type has matching fields.
 */
package com.zenronix.fsc.external.service.impl.uoc;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.order.ability.inspection.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.order.bo.inspection.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.order.bo.inspection.UocInspectionDetailsListPageQueryRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FscUocInspectionDetailsListPageQueryServiceImpl implements FscUocInspectionDetailsListPageQueryService {

    private static final Logger log = LoggerFactory.getLogger(FscUocInspectionDetailsListPageQueryServiceImpl.class);
    /**
     * HSF injects a remote proxy for the order center, bound to the group and version in the
     * annotation. Every query becomes a network call through it.
     */
    @HSFConsumer(serviceGroup = "UOC_GROUP_DEV", serviceVersion = "2.0.0")
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    /**
     * 功能描述: 查询订单中心验单列表信息
     * <p>
     */
    @Override
    public FscUocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO) {
        // Fields are matched by JSON name. A paging or filter field that the order-side type names
        // differently is silently left unset.
        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString(fscUocInspectionDetailsListPageQueryReqBO), UocInspectionDetailsListPageQueryReqBO.class);
        // The guard skips serializing the request to a JSON string when debug logging is off,
        // because the string would otherwise be built even though the logger discards it.
        if (log.isDebugEnabled()) {
            log.debug("查询订单中心入参:{}", JSON.toJSONString(uocInspectionDetailsListPageQueryReqBO));
        }
        UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
        if (log.isDebugEnabled()) {
            log.debug("查询订单中心出参:{}", JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO));
        }
        // The response is copied back by the same name matching. A list or total field that the
        // finance type names differently would arrive empty.
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO), FscUocInspectionDetailsListPageQueryRspBO.class);
        return fscUocInspectionDetailsListPageQueryRspBO;
    }
}
