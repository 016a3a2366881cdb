/*
 * Applies a status flow to each listed order by calling the atom service once per order, in list
 * order. One atom request, copied from the incoming request, is reused and has its order ID and
 * parameter map reset on each pass. A response code other than "0000" ends the loop with a
 * business exception.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscOrderStatusFlowBusiServiceImpl implements FscOrderStatusFlowBusiService {

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Override
    public FscOrderStatusFlowBusiRspBO dealStatusFlow(FscOrderStatusFlowBusiReqBO busiReqBO) {

        // The JSON round-trip copies same-named fields into the atom request type, and fields with
        // no match keep their defaults.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO),
                FscOrderStatusFlowAtomReqBO.class);
        busiReqBO.getOrderIds().forEach(orderId -> {
            fscOrderStatusFlowAtomReqBO.setOrderId(orderId);
            fscOrderStatusFlowAtomReqBO.setParamMap(busiReqBO.getParamMap());
            FscOrderStatusFlowAtomRspBO atomRspBO =  fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            // If the second of three orders fails, the first has already been handled and the
            // third is never sent.
            if(!"0000".equals(atomRspBO.getRespCode())){
                throw new FscBusinessException("193302", atomRspBO.getRespDesc());
            }
        });
        return new FscOrderStatusFlowBusiRspBO();
    }
}
