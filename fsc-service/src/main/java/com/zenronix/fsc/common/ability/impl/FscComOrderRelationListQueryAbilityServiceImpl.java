/*
 * Exposes one POST endpoint that looks up the orders related to given sale or inspection orders. A
 * JSON round trip copies the request into a relation query object. Three fields whose request
 * names differ from the query's are then set by hand. The mapper's result list is returned as is,
 * with no paging.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.common.ability.api.FscComOrderRelationListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderRelationListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderRelationListQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderRelationListQueryAbilityService")
public class FscComOrderRelationListQueryAbilityServiceImpl implements FscComOrderRelationListQueryAbilityService {

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @BigDecimalConvert(2)
    @PostMapping("qryOrderRelationList")
    public FscComOrderRelationListQueryAbilityRspBO qryOrderRelationList(@RequestBody FscComOrderRelationListQueryAbilityReqBO reqBO){
        FscOrderRelationPO fscOrderRelationPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderRelationPO.class);
        // The inspection order id and id list go into acceptance fields, and the sale order id
        // list goes into the order id list. Without these three lines those filters would be lost,
        // because the field names do not match.
        fscOrderRelationPO.setAcceptOrderId(reqBO.getInspOrderId());
        fscOrderRelationPO.setOrderIds(reqBO.getSaleOrderIdS());
        fscOrderRelationPO.setAcceptOrderIds(reqBO.getInspOrderIdS());
        List<FscOrderInfoBO> fscOrderInfoBO = fscOrderRelationMapper.getRelOrderList(fscOrderRelationPO);
        FscComOrderRelationListQueryAbilityRspBO rspBO = new FscComOrderRelationListQueryAbilityRspBO();
        rspBO.setFscOrderInfoBOList(fscOrderInfoBO);
        return rspBO;
    }

}
