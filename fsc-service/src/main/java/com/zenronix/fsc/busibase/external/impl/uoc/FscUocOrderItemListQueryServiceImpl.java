/*
 * Queries order item details for settlement from the order center's ability service. The incoming
 * request is converted to the remote request type by serializing it to JSON and parsing the
 * result. The remote response is converted back to this module's response type the same way.
 * Request and response are logged at debug level, and nothing is checked or changed in between.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderItemListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderItemListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderItemListQueryService;
import com.zenronix.uoc.common.ability.api.PebExtQueryOrdItemDetailsForSettlementAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtQueryOrdItemDetailsForSettlementReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtQueryOrdItemDetailsForSettlementRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUocOrderItemListQueryServiceImpl implements FscUocOrderItemListQueryService {

    private static final Logger log = LoggerFactory.getLogger(FscUocOrderItemListQueryServiceImpl.class);

    @Autowired
    private PebExtQueryOrdItemDetailsForSettlementAbilityService pebExtQueryOrdItemDetailsForSettlementAbilityService;

    @Override
    public FscUocOrderItemListQueryRspBO query(FscUocOrderItemListQueryReqBO reqBO) {

        // Only properties whose names match in both request classes are carried over; anything
        // else is dropped without error.
        PebExtQueryOrdItemDetailsForSettlementReqBO pebExtQueryOrdItemDetailsForSettlementReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), PebExtQueryOrdItemDetailsForSettlementReqBO.class);
        // The guard skips the JSON serialization cost when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("订单明细列表查询订单中心入参:{}",JSON.toJSONString(pebExtQueryOrdItemDetailsForSettlementReqBO));
        }
        PebExtQueryOrdItemDetailsForSettlementRspBO pebExtQueryOrdItemDetailsForSettlementRspBO = pebExtQueryOrdItemDetailsForSettlementAbilityService.queryOrdItemDetailsForSettlement(pebExtQueryOrdItemDetailsForSettlementReqBO);
        if (log.isDebugEnabled()) {
            log.debug("订单明细列表查询订单中心出参:{}",JSON.toJSONString(pebExtQueryOrdItemDetailsForSettlementRspBO));
        }
        // The remote response is returned as converted, without any check of its result code.
        FscUocOrderItemListQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = JSONObject.parseObject(JSON.toJSONString(pebExtQueryOrdItemDetailsForSettlementRspBO), FscUocOrderItemListQueryRspBO.class);
        return fscUocInspectionDetailsListPageQueryRspBO;

    }
}
