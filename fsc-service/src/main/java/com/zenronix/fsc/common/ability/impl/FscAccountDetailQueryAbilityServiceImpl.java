/*
 * Serves a POST endpoint that validates the request, loads the account with the given id through
 * the account mapper, and copies that row into the response by a JSON round trip. It then fills
 * three description fields from separate dictionary lookups. The codes being described are read
 * from the loaded row, so the dictionary step can only run after the query succeeds.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscAccountDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountDetailQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
/**
 * Returns one account by id, with category, create method and status codes turned into dictionary
 * text.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountDetailQueryAbilityService")
public class FscAccountDetailQueryAbilityServiceImpl implements FscAccountDetailQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscAccountDetailQueryAbilityServiceImpl.class);

    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Override
    @PostMapping("queryAccountDetail")
    public FscAccountDetailQueryAbilityRspBO queryAccountDetail(@RequestBody FscAccountDetailQueryAbilityReqBO reqBO) {
        // A null body and a null id are rejected separately with the same code 191000 but
        // different messages, and both checks run before any database call.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }

        if (null == reqBO.getId()) {
            throw new FscBusinessException("191000", "入参[id]为空");
        }

        // Only the id is set on the query object before it is passed to the mapper.
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setId(reqBO.getId());
        // Only the first match is used if several rows come back; none raises 191103.
        List<FscAccountPO> list = fscAccountMapper.getList(fscAccountPO);

        if (CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("191103", "查询结果为空");
        }

        // Serialising the row to JSON and parsing it back fills response fields whose names match
        // the row's; row fields with no counterpart in the response are dropped.
        FscAccountDetailQueryAbilityRspBO fscAccountDetailQueryAbilityRspBO = JSON.parseObject(JSON.toJSONString(list.get(0)), FscAccountDetailQueryAbilityRspBO.class);

        // 身份描述（字典服务）
        Map<String, String> fscAccountCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("ACCOUNT_CATEGORY");
        // 开户方式描述（字典服务）
        Map<String, String> fscAccountCreateMethodMap = fscDictionaryBusiService.queryBypCodeBackMap("ACCOUNT_CREATE_METHOD");
        // 状态描述（字典服务）
        Map<String, String> fscAccountStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("ACCOUNT_STATUS");

        // Category, create method and status are unboxed with toString, so a stored null in any of
        // them fails here; a code missing from its dictionary gives a null description.
        fscAccountDetailQueryAbilityRspBO.setAccountCategoryStr(fscAccountCategoryMap.get(list.get(0).getAccountCategory().toString()));

        // The dictionary maps are keyed by the code's string form, so a code of 1 is looked up as
        // "1".
        fscAccountDetailQueryAbilityRspBO.setCreateMethodStr(fscAccountCreateMethodMap.get(list.get(0).getCreateMethod().toString()));

        fscAccountDetailQueryAbilityRspBO.setStatusStr(fscAccountStatusMap.get(list.get(0).getStatus().toString()));

        // The whole response is written at info level through its toString on every successful
        // call.
        log.info("==========="+"fscAccountDetailQueryAbilityRspBO"+fscAccountDetailQueryAbilityRspBO);
        return fscAccountDetailQueryAbilityRspBO;
    }

}
