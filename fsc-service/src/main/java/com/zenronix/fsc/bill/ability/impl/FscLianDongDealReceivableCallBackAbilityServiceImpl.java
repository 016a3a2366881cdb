/*
 * Exposes an HTTP POST endpoint that receives a receivable-generation callback, copies the request
 * into the business-layer request by serializing it to JSON and parsing it back, and hands it to
 * the business service. A business response code other than "0000" becomes an FscBusinessException
 * carrying that code and description. Otherwise a fresh response with code "0000" is returned, so
 * nothing else from the business response reaches the caller.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongDealReceivableCallBackAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDealReceivableCallBackAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDealReceivableCallBackAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongDealReceivableCallBackBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivableCallBackBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivableCallBackBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 联动优势生成应收单回调ABILITY(FscLianDongDealReceivableCallBackAbilityServiceImpl)
 *
 */
@RestController
@RequestMapping(value = ("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDealReceivableCallBackAbilityService"))
public class FscLianDongDealReceivableCallBackAbilityServiceImpl implements FscLianDongDealReceivableCallBackAbilityService {

    @Autowired
    private FscLianDongDealReceivableCallBackBusiService fscLianDongDealReceivableCallBackBusiService;

    @PostMapping(value = ("dealReceivableCallBack"))
    public FscLianDongDealReceivableCallBackAbilityRspBo dealReceivableCallBack(@RequestBody FscLianDongDealReceivableCallBackAbilityReqBo abilityReqBo) {
        // The JSON round trip maps fields by matching property names, so a field that exists on
        // only one side is dropped or left null.
        FscLianDongDealReceivableCallBackBusiReqBo fscLianDongDealReceivableCallBackBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscLianDongDealReceivableCallBackBusiReqBo.class);
        FscLianDongDealReceivableCallBackBusiRspBo fscLianDongDealReceivableCallBackBusiRspBo = fscLianDongDealReceivableCallBackBusiService.dealReceivableCallBack(fscLianDongDealReceivableCallBackBusiReqBo);
        // "0000" is the success code, and the comparison puts the constant first so a null
        // response code counts as failure instead of throwing a NullPointerException.
        if (!"0000".equals(fscLianDongDealReceivableCallBackBusiRspBo.getRespCode())) {
            throw new FscBusinessException(fscLianDongDealReceivableCallBackBusiRspBo.getRespCode(), fscLianDongDealReceivableCallBackBusiRspBo.getRespDesc());
        }
        FscLianDongDealReceivableCallBackAbilityRspBo fscLianDongDealReceivableCallBackAbilityRspBo = new FscLianDongDealReceivableCallBackAbilityRspBo();
        fscLianDongDealReceivableCallBackAbilityRspBo.setRespCode("0000");
        fscLianDongDealReceivableCallBackAbilityRspBo.setRespDesc("成功");
        return fscLianDongDealReceivableCallBackAbilityRspBo;
    }
}
