/*
 * Exposes a POST endpoint that receives payment results tied to a purchase order, logs the raw
 * request under that order id, validates it, and passes it to the business service together with
 * the log id. The log row starts with the error flag YES and is amended with the message and flag
 * NO only when validation or the business call throws. Unlike the other callbacks, the log id
 * travels into the business request, so the business service can refer to the same row. The caller
 * always receives code "0000", whatever happened.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongNeedPayOrderCallBackAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayOrderCallBackAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayOrderCallBackAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongNeedPayOrderCallBackBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayOrderCallBackBusiReqBo;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 财务应付中间台账代收代付-成本应付结果回传API（订单）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongNeedPayOrderCallBackAbilityService")
public class FscLianDongNeedPayOrderCallBackAbilityServiceImpl implements FscLianDongNeedPayOrderCallBackAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongNeedPayOrderCallBackAbilityServiceImpl.class);


    /**
     * Receives the converted request carrying the log id of this call.
     */
    @Autowired
    private FscLianDongNeedPayOrderCallBackBusiService fscLianDongNeedPayOrderCallBackBusiService;
    /**
     * Used only through logAdd and logUpdate.
     */
    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;
    @PostMapping("dealNeedPayOrderCallBack")
    public FscLianDongNeedPayOrderCallBackAbilityRspBo dealNeedPayOrderCallBack(@RequestBody FscLianDongNeedPayOrderCallBackAbilityReqBo abilityReqBo) {
        // Null when the insert fails; that null is also what the business service receives.
        Long logId = null;
        try {
            // The purchase order id keys the log row even though it is validated only afterwards,
            // so a request without it is still logged, with a null key.
            logId = logAdd(abilityReqBo + "",abilityReqBo.getPurchaseOrderId());
        } catch (Exception e) {
            log.debug("成本应付结果回传API(订单)日志记录失败");
            e.printStackTrace();
        }
        try {
            // A rejected request is caught below and recorded in the log row, not returned to the
            // caller.
            checkAbilityReqBo(abilityReqBo);
            // The JSON round trip copies every field whose name matches into the business request
            // type.
            FscLianDongNeedPayOrderCallBackBusiReqBo fscLianDongNeedPayOrderCallBackBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscLianDongNeedPayOrderCallBackBusiReqBo.class);
            // Must be set after the copy, because the ability request has no log id to carry over.
            fscLianDongNeedPayOrderCallBackBusiReqBo.setLogId(logId);
            fscLianDongNeedPayOrderCallBackBusiService.dealNeedPayOrderCallBack(fscLianDongNeedPayOrderCallBackBusiReqBo);
        } catch (Exception e) {
            try {
                // Skips the update when no row was created.
                if(logId!=null){
                    logUpdate(logId,e.getMessage(),FscConstants.CostIsError.NO);
                }
            } catch (Exception es) {
                log.debug("成本应付结果回传API(订单)日志记录更新失败");
                es.printStackTrace();
            }
            e.printStackTrace();
        }
        // Built and returned regardless of success.
        FscLianDongNeedPayOrderCallBackAbilityRspBo fscLianDongNeedPayOrderCallBackAbilityRspBo = new FscLianDongNeedPayOrderCallBackAbilityRspBo();
        //无论处理是否失败都返回成功,失败通过日志来追踪处理
        fscLianDongNeedPayOrderCallBackAbilityRspBo.setRespCode("0000");
        fscLianDongNeedPayOrderCallBackAbilityRspBo.setRespDesc("成功");
        return fscLianDongNeedPayOrderCallBackAbilityRspBo;
    }

    /**
     * 记录入参
     * @param reqStr
     * @param purchaseOrderId
     * @return
     */
    private Long logAdd(String reqStr,String purchaseOrderId) {
        // Tags the row ORDER_NEED_PAY_CALLBACK with this class name as its source and returns the
        // new id.
        return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null, FscConstants.CostIsError.YES, FscConstants.CostObjType.ORDER_NEED_PAY_CALLBACK, this.getClass().toString());
    }

    /**
     * 记录回传信息
     * @param id
     * @param rspStr
     * @param isError
     */
    private void logUpdate(Long id ,String rspStr,Integer isError){
        // Replaces the response text and error flag of the row with this id.
        fscCostLogAtomService.logUpdate(id, rspStr, isError);
    }
    /**
     * 校验入参，不满足时直接阻断
     * @param abilityReqBo
     */
    private void checkAbilityReqBo(FscLianDongNeedPayOrderCallBackAbilityReqBo abilityReqBo) {
        // Checks run in order and stop at the first failure with code 190000: a non-empty list, a
        // plan detail id on every entry, then amount, time, contract code and purchase order id on
        // the request.
        if (CollectionUtils.isEmpty(abilityReqBo.getPayResultList())) {
            throw new FscBusinessException("190000", "无合同付款结果回传付款结果集合不能为空");
        }
        abilityReqBo.getPayResultList().forEach(needPayBo -> {
            if (StringUtils.isEmpty(needPayBo.getPayPlanDetailId())) {
                throw new FscBusinessException("190000", "无合同付款结果回传中U谷列表ID不能为空");
            }
        });
        // Only null fails; zero passes.
        if (abilityReqBo.getPayAmount()==null) {
            throw new FscBusinessException("190000", "无合同付款结果回传中付款金额不能为空");
        }
        if (abilityReqBo.getPayTime()==null) {
            throw new FscBusinessException("190000", "无合同付款结果回传中付款时间不能为空");
        }
        // The contract code and purchase order id are required here but not in the settlement
        // callback.
        if (StringUtils.isEmpty(abilityReqBo.getCtrctCode())) {
            throw new FscBusinessException("190000", "无合同付款结果回传中合同编号不能为空");
        }
        if (StringUtils.isEmpty(abilityReqBo.getPurchaseOrderId())) {
            throw new FscBusinessException("190000", "无合同付款结果回传中采购订单ID不能为空");
        }
    }

}
