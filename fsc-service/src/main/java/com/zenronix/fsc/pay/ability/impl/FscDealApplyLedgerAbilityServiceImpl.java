/*
 * Exposes an HTTP endpoint that accepts a ledger-split request for a sale order. It checks two
 * fields, copies the request into the business request type and passes it to the business service.
 * It rejects any non-success code and returns a copy of the business response.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscDealApplyLedgerAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscDealApplyLedgerAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscDealApplyLedgerAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscDealApplyLedgerBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDealApplyLedgerBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealApplyLedgerBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/*
 * @Description:提供受理分账申请
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDealApplyLedgerAbilityService")
public class FscDealApplyLedgerAbilityServiceImpl implements FscDealApplyLedgerAbilityService {
    @Autowired
    private FscDealApplyLedgerBusiService fscDealApplyLedgerBusiService;

    @PostMapping("dealApplyLedger")
    public FscDealApplyLedgerAbilityRspBO dealApplyLedger(@RequestBody FscDealApplyLedgerAbilityReqBO abilityReqBO){
        check(abilityReqBO);
        // Fields are copied by name through JSON, so only fields present on both request types
        // carry over.
        FscDealApplyLedgerBusiReqBO fscDealApplyLedgerBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscDealApplyLedgerBusiReqBO.class);
        FscDealApplyLedgerBusiRspBO fscDealApplyLedgerBusiRspBo=fscDealApplyLedgerBusiService.dealApplyLedger(fscDealApplyLedgerBusiReqBo);
        // Anything but "0000", including a null code, becomes an FscBusinessException carrying the
        // service's own code and description.
        if (!"0000".equals(fscDealApplyLedgerBusiRspBo.getRespCode())) {
            throw new FscBusinessException(fscDealApplyLedgerBusiRspBo.getRespCode(), fscDealApplyLedgerBusiRspBo.getRespDesc());
        }
        return JSONObject.parseObject(JSONObject.toJSONString(fscDealApplyLedgerBusiRspBo),FscDealApplyLedgerAbilityRspBO.class);
    }

    /**
     * Only the sale order id and the total split amount are required. The sale order id is checked
     * first, so a request missing both reports only the id.
     */
    private void check(FscDealApplyLedgerAbilityReqBO abilityReqBO){

        if(abilityReqBO.getSaleOrderId()==null){
            throw new FscBusinessException("190000","销售单id不能为空");
        }
        if(abilityReqBO.getSaleOrderAmount()==null){
            throw new FscBusinessException("190000","分账分账总金额不能为空");
        }
    }
}
