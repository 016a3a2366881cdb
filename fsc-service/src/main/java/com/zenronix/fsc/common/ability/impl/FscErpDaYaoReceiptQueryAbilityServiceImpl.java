/*
 * Serves one POST endpoint that looks up data for an order number through the injected business
 * service. The request is first checked for an order number, then copied into the business request
 * through a JSON round trip and passed to the service. A response code of "0000" lets the business
 * response be copied into the endpoint's response type; any other code is thrown. Unlike the
 * numeric-code endpoints beside it, success here is the string "0000" rather than the number 0.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscErpDaYaoReceiptQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoReceiptQueryAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoReceiptQueryAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoReceiptQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptQueryBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptQueryBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC_GROUP_DEV
 * 大姚对接ERP：根据订单编号查询回单信息
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoReceiptQueryAbilityService")
public class FscErpDaYaoReceiptQueryAbilityServiceImpl implements FscErpDaYaoReceiptQueryAbilityService {
    @Autowired
    private FscErpDaYaoReceiptQueryBusiService fscErpDaYaoReceiptQueryBusiService;

    @PostMapping("qryReceipt")
    public FscErpDaYaoReceiptQueryAbilityRspBo qryReceipt(@RequestBody FscErpDaYaoReceiptQueryAbilityReqBo abilityReqBo) {
        // Validation runs first, so a missing order number fails with code 8888 before any
        // conversion or service call.
        check(abilityReqBo);
        FscErpDaYaoReceiptQueryBusiReqBo fscErpDaYaoReceiptQueryBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscErpDaYaoReceiptQueryBusiReqBo.class);
        FscErpDaYaoReceiptQueryBusiRspBo fscErpDaYaoReceiptQueryBusiRspBo =
                fscErpDaYaoReceiptQueryBusiService.qryReceipt(fscErpDaYaoReceiptQueryBusiReqBo);
        // Any respCode other than exactly "0000", for example "8888", is rethrown with that code
        // and the service's respDesc.
        if (!fscErpDaYaoReceiptQueryBusiRspBo.getRespCode().equals("0000")) {
            throw new FscBusinessException(String.valueOf(fscErpDaYaoReceiptQueryBusiRspBo.getRespCode()), fscErpDaYaoReceiptQueryBusiRspBo.getRespDesc());
        }
        return JSONObject.parseObject(JSONObject.toJSONString(fscErpDaYaoReceiptQueryBusiRspBo), FscErpDaYaoReceiptQueryAbilityRspBo.class);
    }

    private void check(FscErpDaYaoReceiptQueryAbilityReqBo abilityReqBo) {
        // StringUtils.isEmpty is true for null and for the empty string. A blank value such as a
        // single space passes this check.
        if (StringUtils.isEmpty(abilityReqBo.getOrderNo())) {
            throw new FscBusinessException("8888", "订单编号不能为空！");
        }
    }
}
