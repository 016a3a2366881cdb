/*
 * Saves an order message-pool entry over a POST endpoint by copying the ability request into a
 * business request and calling the business service's add operation. A response code other than
 * "0000" is rethrown as FscBusinessException with the business code and description. Otherwise the
 * business response fields are copied into the ability response.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.zenronix.fsc.bill.ability.extension.api.BkFscOrderMsgPoolSaveAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderMsgPoolSaveAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderMsgPoolSaveAbilityRspBO;
import com.zenronix.fsc.bill.busi.extension.api.BkFscOrderMsgPoolBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderMsgPoolBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderMsgPoolBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscOrderMsgPoolSaveAbilityService")
public class BkFscOrderMsgPoolSaveAbilityServiceImpl implements BkFscOrderMsgPoolSaveAbilityService {

    @Autowired
    private BkFscOrderMsgPoolBusiService bkFscOrderMsgPoolBusiService;

    @PostMapping("dealMsgPoolSave")
    @Override
    public BkFscOrderMsgPoolSaveAbilityRspBO dealMsgPoolSave(@RequestBody BkFscOrderMsgPoolSaveAbilityReqBO reqBO) {
        // The business request starts empty, and only properties whose names and types match the
        // ability request are copied into it.
        BkFscOrderMsgPoolBusiReqBO bkFscOrderMsgPoolBusiReqBO=new BkFscOrderMsgPoolBusiReqBO();
        BeanUtils.copyProperties(reqBO,bkFscOrderMsgPoolBusiReqBO);
        BkFscOrderMsgPoolBusiRspBO bkFscOrderMsgPoolBusiRspBO =bkFscOrderMsgPoolBusiService.dealMsgAdd(bkFscOrderMsgPoolBusiReqBO);
        // Failure is signalled by exception rather than by a response code, so callers never
        // receive a save response unless the code was "0000".
        if (!"0000".equals(bkFscOrderMsgPoolBusiRspBO.getRespCode())) {
            throw new FscBusinessException(bkFscOrderMsgPoolBusiRspBO.getRespCode(), bkFscOrderMsgPoolBusiRspBO.getRespDesc());
        }
        // The response is built only on success, with every same-named property, including the
        // "0000" code, taken from the business response.
        BkFscOrderMsgPoolSaveAbilityRspBO bkFscOrderMsgPoolSaveAbilityRspBO=new BkFscOrderMsgPoolSaveAbilityRspBO();
        BeanUtils.copyProperties(bkFscOrderMsgPoolBusiRspBO,bkFscOrderMsgPoolSaveAbilityRspBO);
        return bkFscOrderMsgPoolSaveAbilityRspBO;
    }
}
