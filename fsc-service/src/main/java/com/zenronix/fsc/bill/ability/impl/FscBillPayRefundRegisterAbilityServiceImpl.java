/*
 * Records an offline payment for one refund. It validates the request and loads the refund record,
 * then checks the record's status. Next it hands a JSON-copied request to the business register
 * service. Only when that service returns "0000" does it trigger a refund sync for the id.
 * Otherwise it returns the business response converted to the ability response type.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillPayRefundRegisterAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundRegisterAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundRegisterAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillPayRefundRegisterBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundRegisterBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundRegisterBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款应收模块_退款线下登记付款  退款线下登记付款
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayRefundRegisterAbilityService")
public class FscBillPayRefundRegisterAbilityServiceImpl implements FscBillPayRefundRegisterAbilityService {

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscBillPayRefundRegisterBusiService fscBillPayRefundRegisterBusiService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    @Override
    @PostMapping("dealPayRefundRegister")
    public FscBillPayRefundRegisterAbilityRspBO dealPayRefundRegister(@RequestBody FscBillPayRefundRegisterAbilityReqBO reqBO) {
        // Validation runs first, so queryById is never reached with a null refundId.
        valid(reqBO);
        FscBillPayRefundRegisterAbilityRspBO rspBO = new FscBillPayRefundRegisterAbilityRspBO();
        String reqString = JSONObject.toJSONString(reqBO);
        FscBillPayRefundRegisterBusiReqBO busiReqBO = JSONObject.parseObject(reqString,FscBillPayRefundRegisterBusiReqBO.class);
        FscOrderRefundPO refundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        // Registration is allowed only in the REFUND_COMFIR, REFUNDING or SIGNED status. This set
        // differs from the one the reject flow accepts.
        if (!FscConstants.RefundPayOrderState.REFUND_COMFIR.equals(refundPO.getRefundStatus())
                && !FscConstants.RefundPayOrderState.REFUNDING.equals(refundPO.getRefundStatus()) && !FscConstants.RefundPayOrderState.SIGNED.equals(refundPO.getRefundStatus())) {
            throw new FscBusinessException("198888", "退款单[" + refundPO.getRefundNo() + "]状态异常！");
        }
        // busiReqBO carries every matching field of reqBO, including the should-pay list checked
        // in valid.
        FscBillPayRefundRegisterBusiRspBO busiRspBO = fscBillPayRefundRegisterBusiService.dealPayRefundRegister(busiReqBO);
        if(!busiRspBO.getRespCode().equals("0000")){
            // On failure, the business code and description are copied by matching field names,
            // and no sync is sent.
            return JSON.parseObject(JSONObject.toJSONString(busiRspBO), FscBillPayRefundRegisterAbilityRspBO.class);
        }
        // On success only respCode is set and respDesc is left unset. The sync call follows, so it
        // runs only after the business step succeeded.
        rspBO.setRespCode("0000");
        sendMq(reqBO.getRefundId());
        return rspBO;
    }

    /**
     * The single id is wrapped in a one-element list for syncRefund, as in the reject flow.
     */
    private void sendMq(Long refundId) {
        FscComRefundSyncAbilityReqBO syncAbilityReqBO=new FscComRefundSyncAbilityReqBO();
        syncAbilityReqBO.setRefundIds(Collections.singletonList(refundId));
        fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
    }

    /**
     * Both refundId and a non-empty fscRefundShouldPayBOS are required, and each failure throws
     * with code 198888 naming the missing parameter.
     */
    private void valid(FscBillPayRefundRegisterAbilityReqBO reqBO){
        if(reqBO.getRefundId()==null){
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }
        if(CollectionUtils.isEmpty(reqBO.getFscRefundShouldPayBOS())){
            throw new FscBusinessException("198888", "入参[fscRefundShouldPayBOS]不能为空！");
        }
    }
}
