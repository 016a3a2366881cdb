/*
 * Moves each order id in a batch through the status flow by handing it, one at a time, to the
 * atom-level status flow service. The business request is copied once into an atom request, and a
 * flow-parameter map is built once before the loop. Every atom call must return "0000", or the
 * batch stops with error "193302" carrying the atom's description. A fixed success response is
 * returned only after the whole list has been processed.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 结算单状态流转业务服务
 */
@Service
public class FscOrderStatusFlowBusiServiceImpl implements FscOrderStatusFlowBusiService {

    /**
     * Atom service that performs the status transition for a single order id.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Override
    public FscOrderStatusFlowBusiRspBO dealStatusFlow(FscOrderStatusFlowBusiReqBO busiReqBO) {
        // One atom request is reused for every order; only orderId changes between iterations.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        //批量审核，传审核标识；调用方给了流程参数时，传调用方的参数
        Map<String, Object> paramMap = new HashMap<>(4);
        // A caller-supplied map replaces the default entirely: its entries are copied and no
        // auditFlag is added, so auditFlag is absent unless the caller's map holds it.
        if (busiReqBO.getParamMap() != null) {
            paramMap.putAll(busiReqBO.getParamMap());
        } else {
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        }
        // Orders are processed in list order; a failure stops the loop, and orders already
        // processed stay as they were.
        busiReqBO.getOrderIds().forEach(orderId -> {
            fscOrderStatusFlowAtomReqBO.setOrderId(orderId);
            // The same map instance is set on every iteration, so all atom calls share it.
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            // The constant is on the left of equals, so a null respCode counts as a failure
            // instead of throwing NullPointerException.
            if (!"0000".equals(atomRspBO.getRespCode())) {
                //抛出异常，中断循环，中断后续流程
                throw new FscBusinessException("193302", atomRspBO.getRespDesc());
            }
        });
        // Reached only when every order id returned "0000"; an empty orderIds list also ends here
        // with success.
        FscOrderStatusFlowBusiRspBO busiRspBO = new FscOrderStatusFlowBusiRspBO();
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }
}
