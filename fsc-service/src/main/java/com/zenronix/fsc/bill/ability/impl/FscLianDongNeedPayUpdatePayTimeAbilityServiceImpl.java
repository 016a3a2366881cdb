/*
 * Accepts a request to update the pay time on payable ledger entries for a sale order, records a
 * cost log row for it, checks the required fields, and passes a copy of the request to the
 * business service that does the update. The log row is inserted first so its id can be kept. If
 * validation or the update throws, that id is used to write the exception message back into the
 * same row. Failures in either log call are only printed to the debug log and stack trace, so
 * logging problems never stop the update from running.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongNeedPayUpdatePayTimeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayUpdatePayTimeAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayUpdatePayTimeAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongNeedPayUpdatePayTimeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayUpdatePayTimeBusiReqBo;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongNeedPayUpdatePayTimeAbilityService")
public class FscLianDongNeedPayUpdatePayTimeAbilityServiceImpl implements FscLianDongNeedPayUpdatePayTimeAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongNeedPayUpdatePayTimeAbilityServiceImpl.class);

    @Autowired
    private FscLianDongNeedPayUpdatePayTimeBusiService fscLianDongNeedPayUpdatePayTimeBusiService;
    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;

    @Override
    @PostMapping("updatePayTime")
    public FscLianDongNeedPayUpdatePayTimeAbilityRspBo updatePayTime(@RequestBody FscLianDongNeedPayUpdatePayTimeAbilityReqBo abilityReqBo) {
        // Stays null when the log insert fails, which makes the later log update skip itself.
        Long logId = null;
        //联动应付台账更新应付时间日志记录
        try {
            // The request's toString becomes the stored request text. The key comes from sale
            // order id, need-pay type and pay-order type joined by Java's + operator, and only the
            // trailing empty string then turns that result into text.
            logId = logAdd(abilityReqBo + "", abilityReqBo.getSaleOrderId() + abilityReqBo.getNeedPayType() + abilityReqBo.getPayOrderType() + "");
        } catch (Exception e) {
            log.debug("联东应付台账更新应付时间日志记录失败");
            e.printStackTrace();
        }
        //参数校验
        try {
            //入参校验
            validateParams(abilityReqBo);
            // The JSON round trip copies fields whose names match between the ability and busi
            // request types, and drops any field the busi type lacks.
            FscLianDongNeedPayUpdatePayTimeBusiReqBo fscLianDongNeedPayUpdatePayTimeBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscLianDongNeedPayUpdatePayTimeBusiReqBo.class);
            fscLianDongNeedPayUpdatePayTimeBusiService.updatePayTime(fscLianDongNeedPayUpdatePayTimeBusiReqBo);
        } catch (Exception e) {
            try {
                if (logId != null) {
                    // Writes the exception message and error flag onto the log row inserted above.
                    logUpdate(logId, e.getMessage(), FscConstants.CostIsError.NO);
                }
            } catch (Exception es) {
                log.debug("联东应付台账更新应付时间日志记录更新失败");
                es.printStackTrace();
            }
        }
        FscLianDongNeedPayUpdatePayTimeAbilityRspBo fscLianDongNeedPayUpdatePayTimeAbilityRspBo = new FscLianDongNeedPayUpdatePayTimeAbilityRspBo();
        fscLianDongNeedPayUpdatePayTimeAbilityRspBo.setRespCode("0000");
        fscLianDongNeedPayUpdatePayTimeAbilityRspBo.setRespDesc("成功");
        return fscLianDongNeedPayUpdatePayTimeAbilityRspBo;
    }


    /**
     * Throws code 190000 on the first missing field it finds, checking in this order: sale order
     * id, need-pay time, pay-order type, need-pay order type.
     */
    private void validateParams(FscLianDongNeedPayUpdatePayTimeAbilityReqBo abilityReqBo) {

        if (abilityReqBo.getSaleOrderId() == null) {
            throw new FscBusinessException("190000", "更新应付台账应付时间销售单ID不能为空");
        }

        if (abilityReqBo.getNeedPayTime() == null) {
            throw new FscBusinessException("190000", "更新应付台账应付时间应付日期不能为空");
        }

        if (abilityReqBo.getPayOrderType() == null) {
            throw new FscBusinessException("190000", "更新应付台账应付时间付款类型不能为空");
        }
        if (abilityReqBo.getNeedPayOrderType() == null) {
            throw new FscBusinessException("190000", "更新应付台账应付时间应付单所属类型不能为空");
        }
    }

    /**
     * Inserts a cost log row under the ORDER_NEED_PAY_UPDATE_TIME object type, tagged with this
     * class's name, and returns the new row's id for later updates. The response text stays null
     * at insert time.
     */
    private Long logAdd(String reqStr, String purchaseOrderId) {
        return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null, FscConstants.CostIsError.YES, FscConstants.CostObjType.ORDER_NEED_PAY_UPDATE_TIME, this.getClass().toString());
    }

    /**
     * Overwrites the response text and error flag of an existing log row, found by its id.
     */
    private void logUpdate(Long id, String rspStr, Integer isError) {
        fscCostLogAtomService.logUpdate(id, rspStr, isError);
    }

}
