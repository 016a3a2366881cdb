package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscOrderAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscOrderAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscOrderBusiService;
import com.zenronix.fsc.pay.busi.bo.FscOrderBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscOrderBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscOrderAbilityService")
public class FscOrderAbilityServiceImpl implements FscOrderAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderAbilityServiceImpl.class);

    @Autowired
    private FscOrderBusiService fscOrderBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    @PostMapping(value="getFscOrder")
    public FscOrderAbilityRspBO getFscOrder(@RequestBody FscOrderAbilityReqBO reqBO) {
        log.debug("推送成本系统数据开始了{}",reqBO);
        if(reqBO==null){
            throw  new FscBusinessException("190000","参数不能为空");
        }
        if(reqBO.getFscOrderId()==null){
            throw  new FscBusinessException("190000","入参结算单id不能为空");
        }
        FscOrderBusiReqBO fscOrderBusiReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscOrderBusiReqBO.class);
        log.debug("推送成本系统数据开始了Busi入参{}",fscOrderBusiReqBO);
        FscOrderBusiRspBO busiRspBO = fscOrderBusiService.getFscOrder(fscOrderBusiReqBO);
        log.debug("推送成本系统数据开始了Busi出参{}",busiRspBO);

        sendMq(reqBO.getFscOrderId());
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscOrderAbilityRspBO.class);
    }


    private void sendMq(Long fscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
