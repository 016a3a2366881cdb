/*
 * Validates a bill-processing request, loads its FscOrderPO by id and hands both to the busi
 * service, then returns that service's response in the ability's own type. Fields move between the
 * ability and busi BOs through a fastjson round trip, so only properties with the same name carry
 * over. When the busi result code is "0000", the order is also resynced through dealComOrderSyncEs
 * before the reply is built.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.FscPayServiceBillProcessAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayServiceBillProcessAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayServiceBillProcessAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillProcessBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description：账单处理接口
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscPayServiceBillProcessAbilityService.class)
public class FscPayServiceBillProcessAbilityServiceImpl implements FscPayServiceBillProcessAbilityService {
    @Autowired
    private FscPayServiceBillProcessBusiService fscPayServiceBillProcessBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Override
    public FscPayServiceBillProcessAbilityRspBO dealPayServiceBillProcess(FscPayServiceBillProcessAbilityReqBO abilityReqBO) {
        // Both required fields are checked before any lookup, so a missing id or credit amount
        // fails with code 184000 and nothing is read or called.
        if(null==abilityReqBO.getFscOrderId()){
            throw new FscBusinessException("184000","结算单id不能为空！");
        }
        if(null==abilityReqBO.getCreditAmount()){
            throw new FscBusinessException("184000","减免金额不能为空！");
        }
        FscPayServiceBillProcessBusiReqBO busiReqBO=JSON.parseObject(JSON.toJSONString(abilityReqBO),FscPayServiceBillProcessBusiReqBO.class);
        // The built busi takes the bill as loaded by its caller (as the pay ability passes it).
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(abilityReqBO.getFscOrderId());
        busiReqBO.setFscOrderPO(fscOrderMapper.getModelBy(fscOrderPO));
        FscPayServiceBillProcessBusiRspBO busiRspBO=fscPayServiceBillProcessBusiService.dealPayServiceBillProcess(busiReqBO);
        // The sync runs only for "0000". Any other code skips it, but the response is still
        // converted and returned rather than thrown.
        if ("0000".equals(busiRspBO.getRespCode())) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(busiReqBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        // Properties of busiRspBO that the ability response does not have are dropped in this
        // conversion.
        FscPayServiceBillProcessAbilityRspBO abilityRspBO=JSON.parseObject(JSON.toJSONString(busiRspBO),FscPayServiceBillProcessAbilityRspBO.class);
        return abilityRspBO;
    }
}
