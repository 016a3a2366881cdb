/*
 * Creates claim records for a list of payment order ids by passing the call to the busi-layer
 * claim service. It rejects an empty id list first. It then converts the request and response
 * between ability and busi BO types with a fastjson round trip, which carries fields over by JSON
 * name.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscMemFeeClaimByFscOrderAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMemFeeClaimByFscOrderServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemFeeClaimByFscOrderServiceRspBO;
import com.zenronix.fsc.common.busi.api.FscMemFeeClaimByFscOrderBusiService;
import com.zenronix.fsc.common.busi.bo.FscMemFeeClaimByFscOrderBusiServiceReqBO;
import com.zenronix.fsc.common.busi.bo.FscMemFeeClaimByFscOrderBusiServiceRspBO;
import com.zenronix.uac.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description:根据付款单创建认领单能力实现
 */
@Service
public class FscMemFeeClaimByFscOrderAbilityServiceImpl implements FscMemFeeClaimByFscOrderAbilityService {

    @Autowired
    private FscMemFeeClaimByFscOrderBusiService fscMemFeeClaimByFscOrderBusiService;

    @Override
    public FscMemFeeClaimByFscOrderServiceRspBO memFeeClaimByFscOrder(FscMemFeeClaimByFscOrderServiceReqBO reqBO) {
        // Covers both a null and an empty id list. The exception is thrown before the busi service
        // is called, so nothing is created.
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new BusinessException("198888","入参不能为空");
        }
        FscMemFeeClaimByFscOrderBusiServiceReqBO fscMemFeeClaimByFscOrderBusiServiceReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscMemFeeClaimByFscOrderBusiServiceReqBO.class);
        FscMemFeeClaimByFscOrderBusiServiceRspBO fscMemFeeClaimByFscOrderBusiServiceRspBO = fscMemFeeClaimByFscOrderBusiService.memFeeClaimByFscOrder(fscMemFeeClaimByFscOrderBusiServiceReqBO);
        // The busi result is returned as is after the conversion. This layer checks no response
        // code.
        return JSONObject.parseObject(JSONObject.toJSONString(fscMemFeeClaimByFscOrderBusiServiceRspBO),FscMemFeeClaimByFscOrderServiceRspBO.class);
    }

}
