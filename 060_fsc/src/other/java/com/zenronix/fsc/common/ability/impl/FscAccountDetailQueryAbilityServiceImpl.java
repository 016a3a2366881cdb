/*
 * Returns the detail of one account by id. It rejects a null request or id, looks the account up
 * through the mapper's list query filtered by that id, and fails with code 191103 when nothing
 * matches. The first match is copied into the response type through a JSON round trip, its
 * annotated dictionary fields are translated, and the result is logged before it is returned.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscAccountDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountDetailQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountDetailQueryAbilityService")
public class FscAccountDetailQueryAbilityServiceImpl implements FscAccountDetailQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscAccountDetailQueryAbilityServiceImpl.class);
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @PostMapping("queryAccountDetail")
    @Override
    public FscAccountDetailQueryAbilityRspBO queryAccountDetail(@RequestBody FscAccountDetailQueryAbilityReqBO reqBO) {
        if (null == reqBO){
            throw new FscBusinessException("191000","入参对象为空");
        }
        if(null== reqBO.getId()){
            throw new FscBusinessException("191000","入参[id]为空");
        }
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setId(reqBO.getId());
        // A list query is used for a single id, and if several rows come back, only the first is
        // used.
        List<FscAccountPO> list = fscAccountMapper.getList(fscAccountPO);
        if (CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("191103", "查询结果为空");
        }
        // The JSON round trip copies fields by matching property names, so a field renamed on only
        // one side is dropped without error.
        FscAccountDetailQueryAbilityRspBO fscAccountDetailQueryAbilityRspBO =
                JSON.parseObject(JSON.toJSONString(list.get(0)), FscAccountDetailQueryAbilityRspBO.class);
        // Translation works on the response object, so it has to follow the copy above.
        DictFrameworkUtils.translateByAnnotation(fscAccountDetailQueryAbilityRspBO);
        log.info("===========fscAccountDetailQueryAbilityRspBO"+ fscAccountDetailQueryAbilityRspBO);
        return fscAccountDetailQueryAbilityRspBO;
    }
}
