/*
 * Exposes a POST endpoint that receives payment results from the settlement side, logs the raw
 * request, validates it, and passes it to the business service. The log row is inserted with the
 * error flag YES before any checks run and is amended with the exception message and flag NO only
 * if validation or the business call throws. Processing is all-or-nothing for the request, since
 * no per-item isolation exists. The caller always receives code "0000", so failures can be traced
 * only through the log rows or the printed stack traces.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongNeedPayFscCallBackAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayFscCallBackAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayFscCallBackAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongNeedPayFscCallBackBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayFscCallBackBusiReqBo;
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
 * 财务应付中间台账 代收代付-成本应付结果回传API（结算）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongNeedPayFscCallBackAbilityService")
public class FscLianDongNeedPayFscCallBackAbilityServiceImpl implements FscLianDongNeedPayFscCallBackAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongNeedPayFscCallBackAbilityServiceImpl.class);


    /**
     * Called once per request with the converted, validated payload.
     */
    @Autowired
    private FscLianDongNeedPayFscCallBackBusiService fscLianDongNeedPayFscCallBackBusiService;
    /**
     * Used only through logAdd and logUpdate.
     */
    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;

    /**
     * 处理成本中心回传财务付款
     * @param abilityReqBo
     * @return
     */
    @Override
    @PostMapping("dealNeedPayFscCallBack")
    public FscLianDongNeedPayFscCallBackAbilityRspBo dealNeedPayFscCallBack(@RequestBody FscLianDongNeedPayFscCallBackAbilityReqBo abilityReqBo) {
        // Remains null if the insert throws, which disables the failure update below.
        Long logId = null;
        try {
            // The log key is the result list's toString rather than an id, so a missing list is
            // stored as the text "null" and is still logged before validation rejects it.
            logId = logAdd(abilityReqBo + "",abilityReqBo.getPayResultList() + "");
        } catch (Exception e) {
            log.debug("成本应付结果回传API(结算)日志记录失败");
            e.printStackTrace();
        }
        // Validation sits inside the try, so a rejected request is logged as failed instead of
        // being returned as an error.
        try {
            checkAbilityReqBo(abilityReqBo);
            // The JSON round trip copies every field whose name matches into the business request
            // type.
            FscLianDongNeedPayFscCallBackBusiReqBo fscLianDongNeedPayFscCallBackBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo),FscLianDongNeedPayFscCallBackBusiReqBo.class);
            fscLianDongNeedPayFscCallBackBusiService.dealNeedPayFscCallBack(fscLianDongNeedPayFscCallBackBusiReqBo);
        } catch (Exception e) {
            try {
                // A failed update is itself only logged at debug level, so the outer exception is
                // still printed.
                if(logId!=null){
                    logUpdate(logId,e.getMessage(),FscConstants.CostIsError.NO);
                }
            } catch (Exception es) {
                log.debug("成本应付结果回传API(结算)日志记录更新失败");
                es.printStackTrace();
            }
            e.printStackTrace();
        }
        // Returned whether or not the processing above succeeded.
        FscLianDongNeedPayFscCallBackAbilityRspBo fscLianDongNeedPayFscCallBackAbilityRspBo = new FscLianDongNeedPayFscCallBackAbilityRspBo();
        //无论处理是否失败都返回成功,失败通过日志来追踪处理
        fscLianDongNeedPayFscCallBackAbilityRspBo.setRespCode("0000");
        fscLianDongNeedPayFscCallBackAbilityRspBo.setRespDesc("成功");
        return fscLianDongNeedPayFscCallBackAbilityRspBo;
    }

    /**
     * 记录入参
     * @param reqStr
     * @param purchaseOrderId
     * @return
     */
    private Long logAdd(String reqStr,String purchaseOrderId) {
        // Tags the row FSC_NEED_PAY_CALLBACK with this class name as its source and returns the
        // generated id.
        return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null, FscConstants.CostIsError.YES, FscConstants.CostObjType.FSC_NEED_PAY_CALLBACK, this.getClass().toString());
    }

    /**
     * 记录回传信息
     * @param id
     * @param rspStr
     * @param isError
     */
    private void logUpdate(Long id ,String rspStr,Integer isError){
        // Replaces the response text and error flag of an existing row.
        fscCostLogAtomService.logUpdate(id, rspStr, isError);
    }
    /**
     * 校验入参，不满足时直接阻断
     * @param abilityReqBo
     */
    private void checkAbilityReqBo(FscLianDongNeedPayFscCallBackAbilityReqBo abilityReqBo) {
        // Checks run in order: the list is non-empty, every entry has a statement number, then the
        // request has a pay amount and a pay time. The first gap throws code 190000.
        if (CollectionUtils.isEmpty(abilityReqBo.getPayResultList())) {
            throw new FscBusinessException("190000", "无合同付款结果回传付款结果集合不能为空");
        }
        abilityReqBo.getPayResultList().forEach(needPayBo -> {
            if (StringUtils.isEmpty(needPayBo.getFscOrderNo())) {
                throw new FscBusinessException("190000", "无合同付款结果回传中对账单编号不能为空");
            }
        });
        // Only null is rejected here; a zero or negative amount passes.
        if (abilityReqBo.getPayAmount()==null) {
            throw new FscBusinessException("190000", "无合同付款结果回传中付款金额不能为空");
        }
        if (abilityReqBo.getPayTime()==null) {
            throw new FscBusinessException("190000", "无合同付款结果回传中付款时间不能为空");
        }
    }

}
