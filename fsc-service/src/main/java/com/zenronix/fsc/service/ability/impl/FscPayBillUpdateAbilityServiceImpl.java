/*
 * Updates a pay bill. It checks fscOrderId, converts the request to the business-layer shape by a
 * fastjson round trip and runs the business update. On a "0000" response code it triggers an
 * order-center sync for that one order, then maps the business response back to the ability-layer
 * type. The sync uses the ID from the original request, not one from the business response.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.FscPayBillUpdateAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillUpdateAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillUpdateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscPayBillUpdateAbilityService.class)
public class FscPayBillUpdateAbilityServiceImpl implements FscPayBillUpdateAbilityService {

    @Autowired
    private FscPayBillUpdateBusiService fscPayBillUpdateBusiService;
    
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public FscPayBillUpdateAbilityRspBO dealPayBillUpdate(FscPayBillUpdateAbilityReqBO reqBO) {
        //参数校验
        if(reqBO.getFscOrderId() == null){
            throw new FscBusinessException("184000", "入参fscOrderId不能为空");
        }
        //处理流程
        FscPayBillUpdateBusiReqBO fscPayBillUpdateBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayBillUpdateBusiReqBO.class);
        FscPayBillUpdateBusiRspBO busiRspBO = fscPayBillUpdateBusiService.dealPayBillUpdate(fscPayBillUpdateBusiReqBO);
        
        //订单中心同步
        if ("0000".equals(busiRspBO.getRespCode())){
            // Any other response code skips the sync, so the order center is touched only after
            // the business update answers with "0000".
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO =new FscComOrderListSyncAbilityReqBO();
            // The sync request carries only the order ID, taken from the incoming request.
            fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        
        //返回数据
        FscPayBillUpdateAbilityRspBO fscPayBillUpdateAbilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO),FscPayBillUpdateAbilityRspBO.class);
        return fscPayBillUpdateAbilityRspBO;
    }
}
