/*
 * Handles a POST write-off request for a batch of settlement orders. It loads the orders by id and
 * rejects the batch unless every returned order has a non-null state equal to TO_PAY. It then
 * passes a copy of the request to the business write-off service. Only when that service answers
 * 0000 does it trigger an ES sync for each requested id and return the business response converted
 * to this layer's response type. Every failure is raised as an FscBusinessException rather than
 * returned as a response.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscWriteOffAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscWriteOffAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscWriteOffAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscWriteOffBusiService;
import com.zenronix.fsc.bill.busi.bo.FscWriteOffBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscWriteOffBusiRspBo;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscWriteOffAbilityService")
public class FscWriteOffAbilityServiceImpl implements FscWriteOffAbilityService {

    @Autowired
    private FscWriteOffBusiService fscWriteOffBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    @PostMapping("dealWriteOff")
    public FscWriteOffAbilityRspBo dealWriteOff(@RequestBody FscWriteOffAbilityReqBo abilityReqBo) {

        //校验
        check(abilityReqBo);
        // Looks up the whole id collection in one call; the loop below rejects the batch if any
        // returned row is null or not in TO_PAY state.
        FscOrderPO fscOrderPO=new FscOrderPO();
        fscOrderPO.setFscOrderIds(abilityReqBo.getFscOrderIds());
        List<FscOrderPO> list =fscOrderMapper.getList(fscOrderPO);
        if(!CollectionUtils.isEmpty(list)){
            for(FscOrderPO fscOrderPO1 : list){
                if(null == fscOrderPO1){
                    throw new FscBusinessException("191125","查询结算单为空");
                }
                if(null != fscOrderPO1.getOrderState()) {
                    if (!fscOrderPO1.getOrderState().equals(FscConstants.FscServiceOrderState.TO_PAY)) {
                        throw new FscBusinessException("191125", "其中有服务费不是待付款状态，不允许核销");
                    }
                }else{
                    throw new FscBusinessException("191125", "查询结算单状态为空");
                }
            }

            // fastjson serialises the request and parses it back, so properties with the same
            // names carry over into the business request.
            FscWriteOffBusiReqBo fscWriteOffBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscWriteOffBusiReqBo.class);
            // Taking the first order's state is enough, because the loop has already shown every
            // returned order is TO_PAY.
            fscWriteOffBusiReqBo.setStatus(list.get(0).getOrderState());
            FscWriteOffBusiRspBo fscWriteOffBusiRspBo = fscWriteOffBusiService.dealWriteOff(fscWriteOffBusiReqBo);
            // Any code other than 0000 becomes an exception carrying the business code and
            // description, so no sync runs.
            if (!"0000".equals(fscWriteOffBusiRspBo.getRespCode())) {
                throw new FscBusinessException(fscWriteOffBusiRspBo.getRespCode(), fscWriteOffBusiRspBo.getRespDesc());
            }
            //同步服务费单信息至ES
            for (Long id : abilityReqBo.getFscOrderIds()) {
                sendMq(id);
            }
            return JSONObject.parseObject(JSONObject.toJSONString(fscWriteOffBusiRspBo), FscWriteOffAbilityRspBo.class);
        }else {
            throw new FscBusinessException("191125","查询结算单集合为空");
        }

    }

    /**
    * 
    *  校验
    */  
    private void check(FscWriteOffAbilityReqBo reqBo) {
        // Only null is rejected here; an empty id collection passes and goes on to the lookup.
        if(reqBo.getFscOrderIds() == null){
            throw new FscBusinessException("191000", "入参结算单id集合不能为空");
        }
    }

    /**
     * Builds a single-id sync request and hands it to the common order sync service's ES sync.
     */
    private void sendMq(Long id){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(id);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
    
}
