/*
 * Exposes an HTTP endpoint that cancels a flow through the business service and then requests an
 * order sync for the same order. The cancel must succeed first: a code other than 0000 throws
 * before any sync request is made. The business response is then copied into the ability response
 * by a JSON round trip and returned.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscFlowCancelAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscFlowCancelReqBO;
import com.zenronix.fsc.common.ability.bo.FscFlowCancelRspBO;
import com.zenronix.fsc.common.busi.api.FscFlowCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscFlowCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFlowCancelBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFlowCancelAbilityService")
public class FscFlowCancelAbilityServiceImpl implements FscFlowCancelAbilityService {

    @Autowired
    private FscFlowCancelBusiService fscFlowCancelBusiService;

    /**
     * Receives the sync request built after a successful cancel.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @PostMapping(value = "cancelFlow")
    public FscFlowCancelRspBO cancelFlow(@RequestBody FscFlowCancelReqBO reqBo) {
        // The cancel runs before the sync, so an order is only re-synced after its cancel
        // succeeded; if the sync call throws, the caller gets that exception instead of the
        // response.
        FscFlowCancelBusiRspBO fscFlowCancelBusiRspBO = getFscFlowCancelBusiRspBO(reqBo);
        synEs(reqBo);
        // Fields are copied by name through fastjson, so only properties present in both response
        // types carry over.
        return JSON.parseObject(JSON.toJSONString(fscFlowCancelBusiRspBO), FscFlowCancelRspBO.class);

    }

    /**
     * The sync request carries the order id, the current time and this class's name as the sending
     * service.
     */
    private void synEs(FscFlowCancelReqBO reqBo) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBo.getOrderId());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    private FscFlowCancelBusiRspBO getFscFlowCancelBusiRspBO(FscFlowCancelReqBO reqBo) {
        // The request is copied into the business request type by a JSON round trip, matching
        // fields by name.
        FscFlowCancelBusiRspBO fscFlowCancelBusiRspBO = fscFlowCancelBusiService
                .dealCancelFlow(JSON.parseObject(JSON.toJSONString(reqBo), FscFlowCancelBusiReqBO.class));
        // Any code other than exactly 0000, null included, throws 191126 with the business
        // description.
        if (!"0000".equals(fscFlowCancelBusiRspBO.getRespCode())){
            throw new FscBusinessException("191126",fscFlowCancelBusiRspBO.getRespDesc());
        }
        return fscFlowCancelBusiRspBO;
    }
}
