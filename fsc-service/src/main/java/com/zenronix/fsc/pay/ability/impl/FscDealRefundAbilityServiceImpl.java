/*
 * Handles a refund request over HTTP POST: it requires only a refund id, copies the request into
 * the business request by a JSON round trip, calls the business refund service, and copies a
 * successful response back the same way. A validation failure raises FscBusinessException with
 * code 190000, while a business response code other than "0000" raises the payment library's
 * BusinessException with the business code and description, so callers see two different exception
 * types.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscDealRefundAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscDealRefundAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscDealRefundAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscDealRefundBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDealRefundBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealRefundBusiRspBO;
import com.zenronix.payment.pay.exception.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDealRefundAbilityService")
public class FscDealRefundAbilityServiceImpl implements FscDealRefundAbilityService {

    @Autowired
    private FscDealRefundBusiService fscDealRefundBusiService;

    @Override
    @PostMapping("dealRefund")
    public FscDealRefundAbilityRspBO dealRefund(@RequestBody FscDealRefundAbilityReqBO abilityReqBO) {
        //1.入参校验
        check(abilityReqBO);

        //2.出入参转换
        FscDealRefundBusiReqBO fscDealRefundBusiReqBO = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscDealRefundBusiReqBO.class);
        //3.业务处理
        FscDealRefundBusiRspBO fscDealRefundBusiRspBO = fscDealRefundBusiService.dealRefund(fscDealRefundBusiReqBO);

        //4.出参转换
        if(!"0000".equals(fscDealRefundBusiRspBO.getRespCode())) {
            // A null response code also lands here, since "0000".equals(null) is false.
            throw new BusinessException(fscDealRefundBusiRspBO.getRespCode(), fscDealRefundBusiRspBO.getRespDesc());
        }
        return JSONObject.parseObject(JSONObject.toJSONString(fscDealRefundBusiRspBO), FscDealRefundAbilityRspBO.class);
    }

    /**
     * Only refundId is validated; every other field reaches the business service unchecked.
     */
    private void check(FscDealRefundAbilityReqBO abilityReqBO) {
        if (abilityReqBO.getRefundId() == null) {
            throw new FscBusinessException("190000", "入参退款单id不能为空");
        }
    }
}
