/*
 * Checks whether orders can be settled, looking at their sign-off information and settlement type,
 * by handing the request to the atom service and returning its result. All request validation
 * happens in the atom layer, so this class only copies fields across and copies the result code
 * and text back.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillOrderSettleCheckAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSettleCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSettleCheckAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.FscBillOrderSettleCheckAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomRspBO;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单结算校验（订单签收信息及结算方式）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSettleCheckAbilityService")
public class FscBillOrderSettleCheckAbilityServiceImpl implements FscBillOrderSettleCheckAbilityService {

    @Autowired
    private FscBillOrderSettleCheckAtomService fscBillOrderSettleCheckAtomService;

    @Override
    @PostMapping("dealOrderSettleCheck")
    public FscBillOrderSettleCheckAbilityRspBO dealOrderSettleCheck(@RequestBody FscBillOrderSettleCheckAbilityReqBO reqBO) {
        // 入参校验（orderIds、settleType、userType）由原子服务完成
        FscBillOrderSettleCheckAtomReqBO atomReqBO = new FscBillOrderSettleCheckAtomReqBO();
        // copyProperties copies properties matched by name and compatible type. A request field
        // with no counterpart on the atom request is dropped without error.
        BeanUtils.copyProperties(reqBO, atomReqBO);
        FscBillOrderSettleCheckAtomRspBO atomRspBO = fscBillOrderSettleCheckAtomService.dealOrderSettleCheck(atomReqBO);
        FscBillOrderSettleCheckAbilityRspBO rspBO = new FscBillOrderSettleCheckAbilityRspBO();
        // Only respCode and respDesc are carried back, so any other data on the atom response does
        // not reach the caller.
        rspBO.setRespCode(atomRspBO.getRespCode());
        rspBO.setRespDesc(atomRspBO.getRespDesc());
        return rspBO;
    }
}
