/*
 * Looks up payment-stage configuration mappings over a POST endpoint. The request is converted
 * into a mapper query object through a JSON round trip, and the result rows are converted the same
 * way into response beans. An empty or null result yields an empty list rather than null, and the
 * response code is "0000" on both paths.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.extension.api.BkFscQryPayStageConfigMappingAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPayStageConfigMappingAbilityReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPayStageConfigMappingAbilityRspBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPayStageConfigMappingBo;
import com.zenronix.fsc.extension.dao.BkPayStageConfigMappingMapper;
import com.zenronix.fsc.extension.po.BkPayStageConfigMappingPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscQryPayStageConfigMappingAbilityService")
public class BkFscQryPayStageConfigMappingAbilityServiceImpl implements BkFscQryPayStageConfigMappingAbilityService {
    /**
     * MyBatis-style mapper whose getList takes the converted PO as its query filter.
     */
    @Autowired
    private BkPayStageConfigMappingMapper bkPayStageConfigMappingMapper;

    @Override
    @PostMapping("qryPayStageConfigMapping")
    public BkFscQryPayStageConfigMappingAbilityRspBo qryPayStageConfigMapping(@RequestBody BkFscQryPayStageConfigMappingAbilityReqBo abilityReqBo) {
        BkFscQryPayStageConfigMappingAbilityRspBo objectBasePageRspBo=new BkFscQryPayStageConfigMappingAbilityRspBo();
        // Success is set before the query runs, because nothing after it changes the code. A
        // mapper exception propagates instead of producing a failure code.
        objectBasePageRspBo.setRespCode("0000");
        objectBasePageRspBo.setRespDesc("成功");
        // fastjson serializes the request and parses the text into the PO, so only fields whose
        // JSON names match PO fields become query criteria, and the rest are discarded.
        BkPayStageConfigMappingPO bkPayStageConfigMappingPo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), BkPayStageConfigMappingPO.class);

        List<BkPayStageConfigMappingPO> poList=bkPayStageConfigMappingMapper.getList(bkPayStageConfigMappingPo);
        // CollectionUtils.isEmpty is true for both null and an empty list, so callers always get a
        // non-null list.
        if (CollectionUtils.isEmpty(poList)){
            objectBasePageRspBo.setBkFscQryPayStageConfigMappingBoList(new ArrayList<>());
            return objectBasePageRspBo;
        }
        // The same JSON round trip maps each PO to a response bean by field name. For example,
        // three rows become three beans in the same order.
        List<BkFscQryPayStageConfigMappingBo> bkFscQryPayStageConfigMappingBoList = JSONObject.parseArray(JSONObject.toJSONString(poList), BkFscQryPayStageConfigMappingBo.class);
        objectBasePageRspBo.setBkFscQryPayStageConfigMappingBoList(bkFscQryPayStageConfigMappingBoList);
        return objectBasePageRspBo;
    }
}
