/*
 * Records a payment made against a purchase order and contract. The request is validated,
 * converted by a JSON round trip into the business request, given a fresh record id, and passed to
 * the business sync service. That service's response is converted back the same way.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.pay.ability.api.FscPaymentRecordSyncAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPaymentRecordSyncAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPaymentRecordSyncAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPaymentRecordSyncBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordSyncBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordSyncBusiRspBO;
import com.zenronix.fsc.util.ValUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPaymentRecordSyncAbilityService")
public class FscPaymentRecordSyncAbilityServiceImpl implements FscPaymentRecordSyncAbilityService {

    @Autowired
    private FscPaymentRecordSyncBusiService fscPaymentRecordSyncBusiService;

    @PostMapping("dealSyncPaymentRecord")
    @Override
    public FscPaymentRecordSyncAbilityRspBO dealSyncPaymentRecord(@RequestBody FscPaymentRecordSyncAbilityReqBO reqBo) {
        // 1、参数校验
        parameterVerification(reqBo);

        FscPaymentRecordSyncBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscPaymentRecordSyncBusiReqBO.class);
        // Any record id in the copied request is overwritten by one drawn from Sequence. A new id
        // is drawn on each call, so sending the same payment twice passes two separately drawn
        // ids.
        busiReqBo.setRecordId(Sequence.getInstance().nextId());
        FscPaymentRecordSyncBusiRspBO busiRspBo = fscPaymentRecordSyncBusiService.dealSyncPaymentRecord(busiReqBo);
        return JSON.parseObject(JSON.toJSONString(busiRspBo), FscPaymentRecordSyncAbilityRspBO.class);
    }

    /**
     * 参数校验
     */
    private void parameterVerification(FscPaymentRecordSyncAbilityReqBO reqBo) {
        // These checks run in this order, and all of them run before a record id is drawn or the
        // business service is called. payState goes through isEmptyParam, while every other field
        // goes through isBlankParam.
        ValUtil.isEmptyParam("入参不能为空").exception(reqBo);
        ValUtil.isBlankParam("商城采购订单编号[orderCode]不能为空").exception(reqBo.getOrderCode());
        ValUtil.isBlankParam("CM合同编号[contractCode]不能为空").exception(reqBo.getContractCode());
        ValUtil.isBlankParam("CM合同流水号[contractSerialNumber]不能为空").exception(reqBo.getContractSerialNumber());
        ValUtil.isBlankParam("付款金额[decimal]不能为空").exception(reqBo.getDecimal());
        ValUtil.isEmptyParam("付款状态[payState]不能为空").exception(reqBo.getPayState());
        ValUtil.isBlankParam("付款时间[payDate]不能为空").exception(reqBo.getPayDate());
    }
}
