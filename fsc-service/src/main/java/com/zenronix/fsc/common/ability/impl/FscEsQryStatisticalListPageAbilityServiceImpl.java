/*
 * Exposes the order statistics list query as a POST endpoint and hands the work to the
 * business-layer statistics service. The request is copied into the business request type through
 * a JSON round trip, the business service runs the query, and its result is copied the same way
 * into the response type. The class keeps no state of its own, and each call depends only on the
 * injected business service.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.busi.api.FscEsQryStatisticalListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscEsQryStatisticalListPageBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEsQryStatisticalListPageBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscEsQryStatisticalListPageAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEsQryStatisticalListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsQryStatisticalListPageAbilityRspBO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEsQryStatisticalListPageAbilityService")
public class FscEsQryStatisticalListPageAbilityServiceImpl implements FscEsQryStatisticalListPageAbilityService {

    @Autowired
    private FscEsQryStatisticalListBusiService fscEsQryStatisticalListBusiService;

    @BigDecimalConvert(2)
    @Override
    @PostMapping("qryEsStatisticalListPage")
    public FscEsQryStatisticalListPageAbilityRspBO qryEsStatisticalListPage(@RequestBody FscEsQryStatisticalListPageAbilityReqBO reqBO) {
        // Serializing and re-parsing copies the request into the business type by matching JSON
        // field names; any field with no same-named counterpart is silently dropped.
        String reqString = JSONObject.toJSONString(reqBO);
        FscEsQryStatisticalListPageBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscEsQryStatisticalListPageBusiReqBO.class);
        // The business layer does the actual querying and paging; this method adds nothing to the
        // result beyond the type conversion.
        FscEsQryStatisticalListPageBusiRspBO busiRspBO = fscEsQryStatisticalListBusiService.esFscOrderStatisticalList(busiReqBO);
        String respString = JSONObject.toJSONString(busiRspBO);
        // The same name-based JSON copy maps the business response back, so the two response types
        // must keep matching field names.
        return JSONObject.parseObject(respString, FscEsQryStatisticalListPageAbilityRspBO.class);
    }
}
