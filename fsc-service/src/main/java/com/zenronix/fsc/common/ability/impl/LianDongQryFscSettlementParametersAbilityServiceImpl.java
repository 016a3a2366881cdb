/*
 * Returns a settlement parameter record with its coded fields translated into display text. It
 * loads one FscSettlementPO through the mapper and copies it into the response by a JSON
 * round-trip. Then, for each of the SKU scope, settlement type, settlement date type and quarter
 * codes that is present, it fetches the dictionary map for that code group and stores the matching
 * label in the corresponding Str field. It ends by setting respCode "0000" and the success
 * description.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.LianDongQryFscSettlementParametersAbilityService;
import com.zenronix.fsc.common.ability.bo.LianDongQryFscSettlementParametersAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.LianDongQryFscSettlementParametersAbilityRspBo;
import com.zenronix.fsc.dao.FscSettlementMapper;
import com.zenronix.fsc.po.FscSettlementPO;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询公式参数接口
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.LianDongQryFscSettlementParametersAbilityService")
public class LianDongQryFscSettlementParametersAbilityServiceImpl implements LianDongQryFscSettlementParametersAbilityService {

    private static final Logger log=LoggerFactory.getLogger(LianDongQryFscSettlementParametersAbilityServiceImpl.class);

    @Autowired
    private FscSettlementMapper fscSettlementMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Override
    @PostMapping("qryFscSettlement")
    public LianDongQryFscSettlementParametersAbilityRspBo qryFscSettlement(@RequestBody LianDongQryFscSettlementParametersAbilityReqBo abilityReqBo){
        // The query PO has no fields set before getModelBy, so no value from the request is used
        // as a lookup condition.
        FscSettlementPO fscSettlementPo =new FscSettlementPO();
        FscSettlementPO modelBy = fscSettlementMapper.getModelBy(fscSettlementPo);
        // Fields are copied by name from the PO to the response; the code fields keep their
        // non-string types, which is why each one is turned into a string before its dictionary
        // lookup.
        LianDongQryFscSettlementParametersAbilityRspBo lianDongQryFscSettlementParametersAbilityRspBo = JSONObject.parseObject(JSONObject.toJSONString(modelBy), LianDongQryFscSettlementParametersAbilityRspBo.class);
        if (lianDongQryFscSettlementParametersAbilityRspBo.getSkuScope()!=null){
            //【SKU_SCOPE】SKU定义范围
            Map<String,String> skuScopeMap= fscDictionaryBusiService.queryBypCodeBackMap("SKU_SCOPE");
            // The code is converted with toString to match the string keys of the dictionary map;
            // a skuScope of 1 looks up key "1", and a code absent from the map leaves skuScopeStr
            // null.
            lianDongQryFscSettlementParametersAbilityRspBo.setSkuScopeStr(skuScopeMap.get(lianDongQryFscSettlementParametersAbilityRspBo.getSkuScope().toString()));
        }
        // Each present code triggers its own dictionary query, so up to four calls are made per
        // request; an absent code skips both its query and its label.
        if (lianDongQryFscSettlementParametersAbilityRspBo.getSettlementType()!=null){
            //【SETTLEMENT_TYPE】结算类型
            Map<String,String> settlementTypeMap= fscDictionaryBusiService.queryBypCodeBackMap("SETTLEMENT_TYPE");
            lianDongQryFscSettlementParametersAbilityRspBo.setSettlementTypeStr(settlementTypeMap.get(lianDongQryFscSettlementParametersAbilityRspBo.getSettlementType().toString()));
        }
        if (lianDongQryFscSettlementParametersAbilityRspBo.getSettlementDateType()!=null){
            //【SETTLEMENT_DATE_TYPE】结算日期类型
            Map<String,String> settlementDateTypeMap= fscDictionaryBusiService.queryBypCodeBackMap("SETTLEMENT_DATE_TYPE");
            lianDongQryFscSettlementParametersAbilityRspBo.setSettlementDateTypeStr(settlementDateTypeMap.get(lianDongQryFscSettlementParametersAbilityRspBo.getSettlementDateType().toString()));
        }
        if (lianDongQryFscSettlementParametersAbilityRspBo.getQuarter()!=null){
            //【QUARTER】季度
            Map<String,String> quarterMap= fscDictionaryBusiService.queryBypCodeBackMap("QUARTER");
            lianDongQryFscSettlementParametersAbilityRspBo.setQuarterStr(quarterMap.get(lianDongQryFscSettlementParametersAbilityRspBo.getQuarter().toString()));
        }
        // The success code and description are set whether or not any labels were found.
        lianDongQryFscSettlementParametersAbilityRspBo.setRespCode("0000");
        lianDongQryFscSettlementParametersAbilityRspBo.setRespDesc("成功");
        return lianDongQryFscSettlementParametersAbilityRspBo;
    }
}
