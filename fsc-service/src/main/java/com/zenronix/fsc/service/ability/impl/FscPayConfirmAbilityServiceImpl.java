/*
 * Confirms or rejects payment for a batch of pay orders. It requires the pay flag and a non-empty
 * ID list, then hands a fastjson copy of the request to the business confirm service. When that
 * service answers "0000", it makes one order-center sync call for each order ID the service
 * reports back. The business response is then mapped onto the ability-layer type by the same
 * name-matched JSON round trip.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.FscPayConfirmAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayConfirmAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayConfirmAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscPayConfirmAbilityService.class)
public class FscPayConfirmAbilityServiceImpl implements FscPayConfirmAbilityService {

    @Autowired
    private FscPayConfirmBusiService fscPayConfirmBusiService;
    
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public FscPayConfirmAbilityRspBO dealPayConfirm(FscPayConfirmAbilityReqBO reqBO) {
        //参数校验
        if(reqBO.getPayFlag() == null){
            throw new FscBusinessException("184000", "是否支付不能为空！");
        }
        // An empty list is rejected along with null, so the business layer always receives at
        // least one ID.
        if(CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            throw new FscBusinessException("184000", "付款主单ID集合不能为空！");
        }
        //处理流程
        FscPayConfirmBusiReqBO fscPayConfirmBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayConfirmBusiReqBO.class);
        FscPayConfirmBusiRspBO busiRspBO = fscPayConfirmBusiService.dealPayConfirm(fscPayConfirmBusiReqBO);
        
        //订单中心同步
        if("0000".equals(busiRspBO.getRespCode())){
            // The sync iterates the IDs the business service returned in resultFscOrderIds, not
            // the requested IDs, so orders the service left out are not resynced. Each ID gets its
            // own sync request and call.
            busiRspBO.getResultFscOrderIds().forEach(resultFscOrderId ->{
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO =new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(resultFscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        }
        
        //返回数据
        FscPayConfirmAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayConfirmAbilityRspBO.class);
        
        return abilityRspBO;
    }
}
