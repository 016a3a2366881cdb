/*
 * Returns an encoded serial number through the public busi-layer service, converting the request
 * on the way in and the response on the way out, each by a different mechanism.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscEncodedSerialGetPublicAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscEncodedSerialGetPublicBusiService;
import com.zenronix.fsc.common.busi.bo.FscEncodedSerialGetPublicBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEncodedSerialGetPublicBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEncodedSerialGetPublicAbilityService")
public class FscEncodedSerialGetPublicAbilityServiceImpl implements FscEncodedSerialGetPublicAbilityService {

    @Autowired
    private FscEncodedSerialGetPublicBusiService fscEncodedSerialGetPublicBusiService;

    @Override
    @PostMapping("getEncodedSerialPublic")
    public FscEncodedSerialGetPublicAbilityRspBO getEncodedSerialPublic(@RequestBody FscEncodedSerialGetPublicAbilityReqBO reqBO){
        FscEncodedSerialGetPublicBusiReqBO busiReqBO = new FscEncodedSerialGetPublicBusiReqBO();
        // The request is converted with BeanUtils.copyProperties, which copies only properties
        // with matching names and assignable types, unlike the JSON round trip used for the
        // response. A field renamed on one request type stops being copied unless it is renamed on
        // the other too.
        BeanUtils.copyProperties(reqBO,busiReqBO);
        FscEncodedSerialGetPublicBusiRspBO busiRspBO = fscEncodedSerialGetPublicBusiService.getEncodedSerialPublic(busiReqBO);
        // The busi response is serialized and parsed into the ability response, so fields carry
        // over by JSON name and unmatched ones are dropped.
        String respString = JSONObject.toJSONString(busiRspBO);
        return JSONObject.parseObject(respString,FscEncodedSerialGetPublicAbilityRspBO.class);
    }
}
