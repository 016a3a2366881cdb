/*
 * Exposes a POST endpoint that hands a contract deletion callback to the business service and
 * records it in the cost log. The request is logged first, then validated; both a validation
 * failure and any exception from the business call are written to the log entry and rethrown as
 * FscBusinessException with code "8888".
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscLianDongContCtrctDeleteAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongContCtrctDeleteAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongContCtrctDeleteAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongContCtrctDeleteBusiService;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongContCtrctDeleteAbilityService")
public class FscLianDongContCtrctDeleteAbilityServiceImpl implements FscLianDongContCtrctDeleteAbilityService {


    @Autowired
    private FscLianDongContCtrctDeleteBusiService fscLianDongContCtrctDeleteBusiService;

    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;

    @Override
    @PostMapping("contCtrctDelete")
    public FscLianDongContCtrctDeleteAbilityRspBo contCtrctDelete(@RequestBody FscLianDongContCtrctDeleteAbilityReqBO reqBO) {
        //记录日志
        Long logId = logAdd(JSON.toJSONString(reqBO), reqBO.getPurchaseOrderId());
        //校验入参
        String validate = validate(reqBO);
        // validate returns null when the input passes, otherwise a message; StringUtils.isEmpty
        // treats both null and "" as a pass.
        if (!StringUtils.isEmpty(validate)) {
            //记录日志失败
            logUpdate(logId, validate, FscConstants.CostIsError.NO);
            throw new FscBusinessException("8888", validate);

        }
        FscLianDongContCtrctDeleteAbilityRspBo rspBO;
        try {
            rspBO = fscLianDongContCtrctDeleteBusiService.dealContCtrctDelete(reqBO);
            // Success is recorded with CostIsError.YES. Because this update sits inside the try,
            // an exception from it also lands in the catch, which records the entry again with NO
            // and rethrows.
            logUpdate(logId, JSON.toJSONString(rspBO), FscConstants.CostIsError.YES);
        } catch (Exception e) {
            logUpdate(logId, e.getMessage(), FscConstants.CostIsError.NO);
            // Any exception is wrapped with code "8888" and only its message, so the original
            // exception type and code do not reach the caller.
            throw new FscBusinessException("8888", e.getMessage());
        }
        return rspBO;
    }

    private String validate(FscLianDongContCtrctDeleteAbilityReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getPurchaseOrderId())) {
            return "入参【purchaseOrderId】为空";
        }
        return null;
    }

    /**
     * 记录日志
     *
     * @param reqStr          请求报文字符串
     * @param purchaseOrderId 来源单据id
     * @return id
     */
    private Long logAdd(String reqStr, String purchaseOrderId) {
        // Inserts the entry with a null response, CostIsError.NO, object type
        // CONTRACT_DELETION_CALLBACK and this class's name as the caller.
        return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null,
                FscConstants.CostIsError.NO, FscConstants.CostObjType.CONTRACT_DELETION_CALLBACK, this.getClass().toString());
    }

    /**
     * 记录日志
     *
     * @param id      id
     * @param rspStr  接口出参
     * @param isError 是否调用失败
     */
    private void logUpdate(Long id, String rspStr, Integer isError) {
        fscCostLogAtomService.logUpdate(id, rspStr, isError);
    }

}
