/*
 * Looks up the push-out sync failure records of one pay order and returns their relation ids, and
 * for a sales-type failure also returns the matching accept-to-sales order pairs. The
 * fail-relation table is read first, and its relation ids feed the order-relation lookup by accept
 * order id; both lookups are filtered by the request's tenant id. The response always carries code
 * 0000, and relationIds is set on every call.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPushOutFailRelationMapper;
import com.zenronix.fsc.pay.ability.api.FscPushOutRelationQryAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPushOutRelationQryAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPushOutRelationQryAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscPushOutRelationQryBO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPushOutFailRelationPO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPushOutRelationQryAbilityService")
public class FscPushOutRelationQryAbilityServiceImpl implements FscPushOutRelationQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPushOutRelationQryAbilityServiceImpl.class);

    @Autowired
    private FscPushOutFailRelationMapper fscPushOutFailRelationMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @PostMapping("pushOutRelationQry")
    @Override
    public FscPushOutRelationQryAbilityRspBO pushOutRelationQry(@RequestBody FscPushOutRelationQryAbilityReqBO reqBO) {
        // The success code is set before any query, so finding no matching record still returns
        // 0000, while errors from the mappers propagate as exceptions rather than as a response
        // code.
        FscPushOutRelationQryAbilityRspBO rspBO = new FscPushOutRelationQryAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //根据入参分别查询不同表，返回不同内容
        FscPushOutFailRelationPO fscPushOutFailRelationPo = new FscPushOutFailRelationPO();
        // The pay order id from the request is matched against the fail record's order id, and the
        // fail type and tenant id go into the same query.
        fscPushOutFailRelationPo.setFscOrderId(reqBO.getPayOrderId());
        fscPushOutFailRelationPo.setSyncFailType(reqBO.getSyncFailType());
        fscPushOutFailRelationPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscPushOutFailRelationPO> fscPushOutFailRelationPOS = fscPushOutFailRelationMapper.getList(fscPushOutFailRelationPo);
        // Starting from an empty list means relationIds is never null in the response, even when
        // the query finds no fail records.
        List<Long> relationIds = new ArrayList<>();
        // The pair list is created up front but attached only inside the sales branch, so other
        // fail types leave the response's pair field unset.
        List<FscPushOutRelationQryBO> list = new ArrayList<>();
        if (!ObjectUtil.isEmpty(fscPushOutFailRelationPOS)){
            // Each fail record contributes its relation id, which is later used as an accept order
            // id. Duplicates and nulls are kept.
            relationIds = fscPushOutFailRelationPOS.stream().map(FscPushOutFailRelationPO::getRelationId).collect(Collectors.toList());
        }
        rspBO.setRelationIds(relationIds);
        // A null sync fail type skips the sales lookup. Sales
        // relations are looked up only for type 0 with at least one relation id.
        if (reqBO.getSyncFailType() != null && reqBO.getSyncFailType() == 0 ){ //如果同步失败类型为销售信息的单据查询条件有为空时直接返回，不需再查销售信息
            if (!ObjectUtil.isEmpty(relationIds)){
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                // All collected ids are passed in one query rather than one query per fail record.
                fscOrderRelationPO.setAcceptOrderIds(relationIds);
                fscOrderRelationPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getListByAcceptId(fscOrderRelationPO);
                // Each row pairs an accept order id with its sales order id, so one accept id can
                // appear in several rows.
                for (FscOrderRelationPO orderRelationPO : fscOrderRelationPOS) {
                    FscPushOutRelationQryBO fscPushOutRelationQryBO=new FscPushOutRelationQryBO();
                    fscPushOutRelationQryBO.setAcceptId(orderRelationPO.getAcceptOrderId());
                    fscPushOutRelationQryBO.setSaleOrderId(orderRelationPO.getOrderId());
                    list.add(fscPushOutRelationQryBO);
                }
                // The list is attached even when the query returns no rows, so the sales case then
                // gives an empty list instead of an unset field.
                rspBO.setFscPushOutRelationQryBOS(list);
            }
        }

        return rspBO;
    }


}
