/*
 * Exposes a REST endpoint that creates a payment claim. It first copies the maintaining department
 * and user into the handling fields, then checks the required inputs and copies the request into
 * the business-layer request through a JSON round trip. Next it asks the organisation query
 * service for the business organisation of the request's org and occupation, and only on success
 * calls the business service. That service's response is copied back into the ability response the
 * same way. A failed organisation lookup ends the call with an exception, so no claim is created.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscPayClaimCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayClaimCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimCreateAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscPayClaimCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayClaimCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayClaimCreateBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.umc.general.ability.api.UmcEntityOrgQryFscAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityRspBO;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimCreateAbilityService")
public class FscPayClaimCreateAbilityServiceImpl implements FscPayClaimCreateAbilityService {

    @Autowired
    private FscPayClaimCreateBusiService fscPayClaimCreateBusiService;
    @Autowired
    private UmcEntityOrgQryFscAbilityService umcEntityOrgQryFscAbilityService;

    @PostMapping("dealCreate")
    @Override
    public FscPayClaimCreateAbilityRspBO dealCreate(@RequestBody FscPayClaimCreateAbilityReqBO reqBO) {

        // This copy runs before valid, so the handle checks for operation type 1 see the maintain
        // values; any handleDeptId or handleUserId sent by the caller is always overwritten.
        reqBO.setHandleDeptId(reqBO.getMaintainDeptId());
        reqBO.setHandleUserId(reqBO.getMaintainUserId());
        valid(reqBO);
        // The JSON round trip copies fields whose property names match in both classes; fields the
        // target class lacks are dropped.
        String reqString = JSONObject.toJSONString(reqBO);
        FscPayClaimCreateBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscPayClaimCreateBusiReqBO.class);

        UmcEntityOrgQryFscAbilityReqBO orgQryFscAbilityReqBO = new UmcEntityOrgQryFscAbilityReqBO();
        // The request's orgId is sent as the mechanism organisation and is looked up together with
        // its occupation.
        orgQryFscAbilityReqBO.setMechanismOrgId(reqBO.getOrgId());
        orgQryFscAbilityReqBO.setOccupation(reqBO.getOccupation());
        UmcEntityOrgQryFscAbilityRspBO orgQryFscAbilityRspBO = umcEntityOrgQryFscAbilityService.qryFscOrgId(orgQryFscAbilityReqBO);
        // Only the response code "0000" counts as success; any other code, null included, takes
        // the exception branch.
        if ("0000".equals(orgQryFscAbilityRspBO.getRespCode())){
            // Only the first returned org id is used; with a null or empty list this step leaves
            // busiOrgId untouched and the create still runs.
            if (!CollectionUtils.isEmpty(orgQryFscAbilityRspBO.getOrgIds())) {
                busiReqBO.setBusiOrgId(orgQryFscAbilityRspBO.getOrgIds().get(0));
            }
            FscPayClaimCreateBusiRspBO busiRspBO = fscPayClaimCreateBusiService.dealCreate(busiReqBO);
            String respString = JSONObject.toJSONString(busiRspBO);
            return JSONObject.parseObject(respString, FscPayClaimCreateAbilityRspBO.class);
        }else {
            // Lookup failures use code 198888 and carry the query's own description.
            throw new FscBusinessException("198888", "查询业务实体失败：" + orgQryFscAbilityRspBO.getRespDesc());
        }
    }


    /**
     * Each check throws code 191000 on the first missing field, in the order written;
     * StringUtils.isEmpty treats both null and an empty string as missing.
     */
    private void valid(FscPayClaimCreateAbilityReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getSerialNumber())) {
            throw new FscBusinessException("191000", "入参银行流水号[serialNumber]不能为空！");
        }

        if (StringUtils.isEmpty(reqBO.getRecvType())) {
            throw new FscBusinessException("191000", "入参收款类型[recvType]不能为空！");
        }

        if (StringUtils.isEmpty(reqBO.getPayAmt())) {
            throw new FscBusinessException("191000", "入参收款金额[recvAmt]不能为空！");
        }

        if (StringUtils.isEmpty(reqBO.getBankName())) {
            throw new FscBusinessException("191000", "入参收款银行[bankName]不能为空！");
        }

        if (StringUtils.isEmpty(reqBO.getPayDate())) {
            throw new FscBusinessException("191000", "入参收款日期[recvDate]不能为空！");
        }

        if (StringUtils.isEmpty(reqBO.getOperationType())) {
            throw new FscBusinessException("191000", "入参操作类型[operationType]不能为空！");
        }


        // The handling department and user are required only when operationType is 1. Because they
        // were copied from the maintain fields, this in effect requires maintainDeptId and
        // maintainUserId.
        if (reqBO.getOperationType() == 1) {
            if (StringUtils.isEmpty(reqBO.getHandleDeptId())) {
                throw new FscBusinessException("191000", "入参维护部门id[handleDeptId]不能为空！");
            }

            if (StringUtils.isEmpty(reqBO.getHandleUserId())) {
                throw new FscBusinessException("191000", "入参维护人id[handleUserId]不能为空！");
            }
        }

    }

}
