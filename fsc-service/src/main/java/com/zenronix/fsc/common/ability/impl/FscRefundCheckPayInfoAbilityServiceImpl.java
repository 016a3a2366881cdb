/*
 * Exposes a refund pay-info check by HTTP POST, copying the request into the atom request with a
 * fastjson round trip, calling the pay-info check atom service, and copying its response back the
 * same way. Both copies carry only fields whose names match in the two types, so a field renamed
 * in one of them is silently dropped.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscRefundCheckPayInfoAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscRefundCheckPayInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscRefundCheckPayInfoAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscRefundCheckPayInfoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRefundCheckPayInfoAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundCheckPayInfoAbilityRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController()
@RequestMapping( "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRefundCheckPayInfoAbilityService" )
public class FscRefundCheckPayInfoAbilityServiceImpl implements FscRefundCheckPayInfoAbilityService {

    @Autowired
    private FscRefundCheckPayInfoAtomService fscRefundCheckPayInfoAtomService;

    @Override
    @PostMapping("checkPayInfo")
    public FscRefundCheckPayInfoAbilityRspBO checkPayInfo(@RequestBody FscRefundCheckPayInfoAbilityReqBO reqBO) {
        // 1.调用原子服务
        FscRefundCheckPayInfoAtomReqBO atomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscRefundCheckPayInfoAtomReqBO.class);
        // All checking is done by the atom service; this method adds no validation of its own and
        // returns whatever the atom service produces.
        FscRefundCheckPayInfoAtomRspBO atomRspBO = fscRefundCheckPayInfoAtomService.checkPayInfo(atomReqBO);
        // 2.返回结果
        return JSONObject.parseObject(JSONObject.toJSONString(atomRspBO), FscRefundCheckPayInfoAbilityRspBO.class);
    }
}
