/*
 * Passes a trade pay bill order request straight to the atom service and returns its result,
 * converting between the ability and atom types on the way in and on the way out.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.pay.ability.api.FscSendTradePayBillOrderAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscSendTradePayBillOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSendTradePayBillOrderAbilityRspBO;
import com.zenronix.fsc.pay.atom.api.FscSendTradePayBillOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscSendTradePayBillOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendTradePayBillOrderAtomRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendTradePayBillOrderAbilityService")
public class FscSendTradePayBillOrderAbilityServiceImpl implements FscSendTradePayBillOrderAbilityService {
    @Autowired
    private FscSendTradePayBillOrderAtomService fscSendTradePayBillOrderAtomService;

    @PostMapping("sendTradePayBillOrder")
    public FscSendTradePayBillOrderAbilityRspBO sendTradePayBillOrder(@RequestBody FscSendTradePayBillOrderAbilityReqBO reqBO) {
        // The JSON round trip maps fields by name, so a field carries over only if both request
        // types declare it; the response conversion below follows the same rule.
        FscSendTradePayBillOrderAtomReqBO fscSendTradePayBillOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendTradePayBillOrderAtomReqBO.class);
        FscSendTradePayBillOrderAtomRspBO rspBO = fscSendTradePayBillOrderAtomService.sendTradePayBillOrder(fscSendTradePayBillOrderAtomReqBO);
        // The atom response is not checked, so any code it holds, including a failure, goes back
        // to the caller unchanged.
        return JSON.parseObject(JSON.toJSONString(rspBO), FscSendTradePayBillOrderAbilityRspBO.class);
    }
}
