/*
 * Receives an actual-payment callback over HTTP POST, logs the raw request, validates it and
 * passes a copy to the business service that processes it. Logging runs in its own try block, so a
 * logging failure never stops processing. The log id it returns is what the failure path later
 * uses to update that same entry. Any exception from validation or processing is caught, written
 * to the log entry when one exists, and printed. The caller then gets the same 0000 success
 * response whatever the outcome.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.LianDongDealRelPayCallBackApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.LianDongDealRelPayCallBackApplyAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.LianDongDealRelPayCallBackApplyAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.LianDongDealRelPayCallBackApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.LianDongDealRelPayCallBackApplyBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.LianDongDealRelPayCallBackApplyBusiRspBo;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.LianDongDealRelPayCallBackApplyAbilityService")
public class LianDongDealRelPayCallBackApplyAbilityServiceImpl implements LianDongDealRelPayCallBackApplyAbilityService {

    private final static Logger log = LoggerFactory.getLogger(LianDongDealRelPayCallBackApplyAbilityServiceImpl.class);

    @Autowired
    private LianDongDealRelPayCallBackApplyBusiService lianDongDealRelPayCallBackApplyBusiService;

    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;


    @Override
    @PostMapping("dealRelPayCallBackApply")
    public LianDongDealRelPayCallBackApplyAbilityRspBo dealRelPayCallBackApply(@RequestBody LianDongDealRelPayCallBackApplyAbilityReqBo abilityReqBo) {
        // Starts as null so the catch block below can tell whether the log entry was created; if
        // logAdd throws, no update is attempted.
        Long logId = null;
        try {
            // The whole request is serialised with fastjson as the log body, and applyPayId is the
            // log key; string concatenation turns a null id into the text null instead of
            // throwing.
            logId = logAdd(JSONObject.toJSONString(abilityReqBo) + "", abilityReqBo.getApplyPayId() + "");
        } catch (Exception e) {
            log.debug("实付回调API(结算)日志记录失败");
            e.printStackTrace();
        }
        try {
            // 入参校验
            check(abilityReqBo);
            // The business request is built by serialising to JSON and parsing it back, so fields
            // are copied by matching JSON names and any field without a counterpart is dropped.
            LianDongDealRelPayCallBackApplyBusiReqBo lianDongDealRelPayCallBackApplyBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), LianDongDealRelPayCallBackApplyBusiReqBo.class);
            LianDongDealRelPayCallBackApplyBusiRspBo lianDongDealRelPayCallBackApplyBusiRspBo = lianDongDealRelPayCallBackApplyBusiService.dealRelPayCallBackApply(lianDongDealRelPayCallBackApplyBusiReqBo);
            if ("0000".equals(lianDongDealRelPayCallBackApplyBusiRspBo.getRespCode())) {
                if (!CollectionUtils.isEmpty(lianDongDealRelPayCallBackApplyBusiRspBo.getNeedPayIdList())) {
                }
            }
        } catch (Exception e) {
            // Nested try so that a failure while updating the log cannot escape and skip the
            // response built below.
            try {
                if (logId != null) {
                    // Stores the exception message on the entry created above; a run that succeeds
                    // leaves the entry as logAdd wrote it.
                    logUpdate(logId, e.getMessage(), FscConstants.CostIsError.NO);
                }
            } catch (Exception es) {
                log.debug("实付回调API(结算)日志记录更新失败");
                es.printStackTrace();
            }
            e.printStackTrace();
        }

        // Reached on every path, including validation and processing failures, so respCode alone
        // does not reveal whether the callback was applied.
        LianDongDealRelPayCallBackApplyAbilityRspBo fscLianDongDealRelPayCallBackApplyPayAbilityRspBo = new LianDongDealRelPayCallBackApplyAbilityRspBo();
        fscLianDongDealRelPayCallBackApplyPayAbilityRspBo.setRespCode("0000");
        fscLianDongDealRelPayCallBackApplyPayAbilityRspBo.setRespDesc("成功");
        return fscLianDongDealRelPayCallBackApplyPayAbilityRspBo;
    }

    /**
     * Rejects with code 190000 when applyPayId or applyPayedMoney is null or payState is null or
     * empty; the checks run in that order and the first failure is thrown.
     */
    private void check(LianDongDealRelPayCallBackApplyAbilityReqBo abilityReqBo) {
        if (abilityReqBo.getApplyPayId() == null) {
            throw new FscBusinessException("190000", "实付回调接口API入参付款单ID不能为空");
        }
        if (abilityReqBo.getApplyPayedMoney() == null) {
            throw new FscBusinessException("190000", "实付回调接口API入参实付金额不能为空");
        }
        if (StringUtils.isEmpty(abilityReqBo.getPayState())) {
            throw new FscBusinessException("190000", "实付回调接口API入参付款状态不能为空");
        }
    }

    /**
     * Inserts an entry of object type REL_CALL_BACK, tagged with this class name, with
     * CostIsError.YES and no response text, and returns the new entry's id.
     */
    private Long logAdd(String reqStr, String purchaseOrderId) {
        return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null, FscConstants.CostIsError.YES, FscConstants.CostObjType.REL_CALL_BACK, this.getClass().toString());
    }

    private void logUpdate(Long id, String rspStr, Integer isError) {
        fscCostLogAtomService.logUpdate(id, rspStr, isError);
    }
}
