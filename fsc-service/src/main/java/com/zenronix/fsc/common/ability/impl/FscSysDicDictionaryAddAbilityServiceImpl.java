/*
 * Adds system dictionary entries by copying the request into a busi request with a JSON round
 * trip, calling the busi add service, and copying its reply back the same way. A null or empty
 * sysDicList short-circuits with a blank reply and no busi call.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscSysDicDictionaryAddAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSysDicDictionaryAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSysDicDictionaryAddAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscSysDicDictionaryAddBusiService;
import com.zenronix.fsc.common.busi.bo.FscSysDicDictionaryAddBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSysDicDictionaryAddBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统字典表扩展能力连接类
 */
@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSysDicDictionaryAddAbilityService")
public class FscSysDicDictionaryAddAbilityServiceImpl implements FscSysDicDictionaryAddAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscSysDicDictionaryAddAbilityServiceImpl.class);

    @Autowired
    private FscSysDicDictionaryAddBusiService fscSysDicDictionaryAddBusiService;

    /**
     * 系统字典表添加
     *
     * @param reqBO 入参
     * @return 出参
     */
    @PostMapping(value = "addSysDicDictionary")
    @Override
    public FscSysDicDictionaryAddAbilityRspBO addSysDicDictionary(@RequestBody FscSysDicDictionaryAddAbilityReqBO reqBO) {
        FscSysDicDictionaryAddAbilityRspBO rspBO = new FscSysDicDictionaryAddAbilityRspBO();
        // ObjectUtil.isEmpty covers both a null and an empty list, so neither reaches the busi
        // layer. The reply returned in that case has no fields set.
        if (ObjectUtil.isEmpty(reqBO.getSysDicList())){
            return rspBO;
        }
        //转换入参
        FscSysDicDictionaryAddBusiReqBO busiReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscSysDicDictionaryAddBusiReqBO.class);
        //处理业务
        FscSysDicDictionaryAddBusiRspBO busiRspBO = fscSysDicDictionaryAddBusiService.addSysDicDictionary(busiReqBO);
        // The busi reply is mapped by matching field names. Response codes, descriptions and any
        // other data it holds reach the caller only where the ability reply declares fields with
        // the same names.
        rspBO = JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscSysDicDictionaryAddAbilityRspBO.class);
        return rspBO;
    }
}
