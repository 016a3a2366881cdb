/*
 * Exposes a POST endpoint that deletes invoice details of payables. It checks that the request
 * names at least one detail id, copies the request into the business request through a JSON round
 * trip, and calls the business service. A response code other than "0000" becomes an
 * FscBusinessException. Otherwise the business response is copied into the ability response by the
 * same JSON round trip, so every field with a matching name is passed back.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongDelFscNeedPayInvoiceAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDelFscNeedPayInvoiceAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDelFscNeedPayInvoiceAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongDelFscNeedPayInvoiceBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDelFscNeedPayInvoiceBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDelFscNeedPayInvoiceBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 联动优势删除应付单发票信息Ability实现（FscLianDongDelFscNeedPayInvoiceAbilityServiceImpl）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDelFscNeedPayInvoiceAbilityService")
public class FscLianDongDelFscNeedPayInvoiceAbilityServiceImpl implements FscLianDongDelFscNeedPayInvoiceAbilityService {

    @Autowired
    private FscLianDongDelFscNeedPayInvoiceBusiService fscLianDongDelFscNeedPayInvoiceBusiService;

    @PostMapping(value = "delFscNeedPayInvoice")
    public FscLianDongDelFscNeedPayInvoiceAbilityRspBo delFscNeedPayInvoice(@RequestBody FscLianDongDelFscNeedPayInvoiceAbilityReqBo abilityReqBo) {
        // *校验入参
        validate(abilityReqBo);
        // 封装入参
        FscLianDongDelFscNeedPayInvoiceBusiReqBo busiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscLianDongDelFscNeedPayInvoiceBusiReqBo.class);
        // 调用busi
        FscLianDongDelFscNeedPayInvoiceBusiRspBo busiRspBo = fscLianDongDelFscNeedPayInvoiceBusiService.delFscNeedPayInvoice(busiReqBo);
        // 组装返回结果
        if (!("0000".equals(busiRspBo.getRespCode()))) {
            throw new FscBusinessException(busiRspBo.getRespCode(), busiRspBo.getRespDesc());
        }
        // This returns the code and description the business layer set, which is "0000" once this
        // line is reached, instead of a fixed success response.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBo), FscLianDongDelFscNeedPayInvoiceAbilityRspBo.class);
    }

    /**
     * 校验入参
     */
    private void validate(FscLianDongDelFscNeedPayInvoiceAbilityReqBo reqBo) {
        // Both checks throw with code 190000. CollectionUtils.isEmpty treats an empty id list the
        // same as a null one.
        if (reqBo == null) {
            throw new FscBusinessException("190000", "入参对象[reqBo]不能为空");
        }
        if (CollectionUtils.isEmpty(reqBo.getNeedPayInvoiceIds())) {
            throw new FscBusinessException("190000", "入参对象[应付单发票明细ID]不能为空");
        }
    }
}
