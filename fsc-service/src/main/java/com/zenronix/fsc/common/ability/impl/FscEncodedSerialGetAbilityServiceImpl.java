/*
 * Returns an encoded serial number by passing the request to the busi-layer serial service and
 * converting its result back. Both conversions are fastjson round trips, so fields are matched by
 * JSON name and any field the target type lacks is dropped. This layer does no validation.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscEncodedSerialGetAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscEncodedSerialGetBusiService;
import com.zenronix.fsc.common.busi.bo.FscEncodedSerialGetBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEncodedSerialGetBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 获取编码
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEncodedSerialGetAbilityService")
public class FscEncodedSerialGetAbilityServiceImpl implements FscEncodedSerialGetAbilityService {

    @Autowired
    private FscEncodedSerialGetBusiService fscEncodedSerialGetBusiService;

    @PostMapping("getEncodedSerial")
    public FscEncodedSerialGetAbilityRspBO getEncodedSerial(@RequestBody FscEncodedSerialGetAbilityReqBO reqBO){
        // The request is serialized and parsed again into the busi request type rather than copied
        // field by field; the response takes the same path back.
        String reqString = JSONObject.toJSONString(reqBO);
        FscEncodedSerialGetBusiReqBO busiReqBO = JSONObject.parseObject(reqString,FscEncodedSerialGetBusiReqBO.class);
        FscEncodedSerialGetBusiRspBO busiRspBO = fscEncodedSerialGetBusiService.getEncodedSerial(busiReqBO);
        String respString = JSONObject.toJSONString(busiRspBO);
        return JSONObject.parseObject(respString,FscEncodedSerialGetAbilityRspBO.class);
    }

}
