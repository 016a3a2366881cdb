/*
 * Confirms a batch of settlement orders by running them through the status-flow busi service from
 * TO_PROCESS, then resyncs each order with dealComOrderSyncEs. The request becomes the flow
 * request through a fastjson round trip plus two explicit fields, and the flow's response is
 * mapped back the same way. The resync runs after the flow call returns, whatever its result code.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.FscPayServicePayConfirmForYunyingAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayServicePayConfirmForYunyingAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayServicePayConfirmForYunyingAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * @Description：运营中心信息确认接口
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscPayServicePayConfirmForYunyingAbilityService.class)
public class FscPayServicePayConfirmForYunyingAbilityServiceImpl implements FscPayServicePayConfirmForYunyingAbilityService {

    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public FscPayServicePayConfirmForYunyingAbilityRspBO dealPayServicePayConfirmForYunying(FscPayServicePayConfirmForYunyingAbilityReqBO abilityReqBO) {
        // A null or empty id list is rejected with code 184000 before the flow runs.
        if(CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())){
            throw new FscBusinessException("184000", "入参为空！");
        }
        FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO= JSON.parseObject(JSON.toJSONString(abilityReqBO),FscOrderStatusFlowBusiReqBO.class);
        // This is set by hand because the copy above matches by property name, and the request
        // calls the list fscOrderIds, not orderIds.
        fscOrderStatusFlowBusiReqBO.setOrderIds(abilityReqBO.getFscOrderIds());
        // This replaces any curStatus the JSON copy brought over, so the flow always starts from
        // TO_PROCESS.
        fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
        FscOrderStatusFlowBusiRspBO busiRspBO=fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);
        // There is one sync call per id, in list order. A repeated id is synced again, and an
        // exception from any call stops the rest and skips the reply.
        abilityReqBO.getFscOrderIds().forEach(fscOrderId->{
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO=new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        });

        FscPayServicePayConfirmForYunyingAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO),FscPayServicePayConfirmForYunyingAbilityRspBO.class);
        return abilityRspBO;
    }
}
