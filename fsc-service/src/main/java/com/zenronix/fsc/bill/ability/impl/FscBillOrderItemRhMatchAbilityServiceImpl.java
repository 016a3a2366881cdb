/*
 * Exposes two POST endpoints that pass settlement-order item matching to a business service: one
 * for a single order ID and one for a list of IDs. Both build the business request through
 * dealOne, which copies the chosen order ID and the tenant ID and name from the incoming request.
 * The single endpoint returns the business response code and description unchanged. The batch
 * endpoint keeps going past each failure and gathers every failed ID into one combined
 * description.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillOrderItemRhMatchAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderItemRhMatchAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderItemRhMatchAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderItemRhMatchBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderItemRhMatchBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderItemRhMatchBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算明细匹配erp明细数量
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderItemRhMatchAbilityService")
public class FscBillOrderItemRhMatchAbilityServiceImpl implements FscBillOrderItemRhMatchAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderItemRhMatchAbilityServiceImpl.class);

    @Autowired
    private FscBillOrderItemRhMatchBusiService fscBillOrderItemRhMatchBusiService;

    @Override
    @PostMapping("dealOrderItemRhMatch")
    public FscBillOrderItemRhMatchAbilityRspBO dealOrderItemRhMatch(@RequestBody FscBillOrderItemRhMatchAbilityReqBO reqBO) {
        // A missing ID is rejected with code 191000 before any business call, and the exception
        // reaches the caller instead of becoming a response.
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参[fscOrderId]不能为空！");
        }
        // Exceptions from the business service are not caught here; only the batch endpoint
        // catches them per ID.
        FscBillOrderItemRhMatchBusiRspBO busiRspBO = dealOne(reqBO, reqBO.getFscOrderId());
        FscBillOrderItemRhMatchAbilityRspBO rspBO = new FscBillOrderItemRhMatchAbilityRspBO();
        rspBO.setRespCode(busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc());
        return rspBO;
    }

    @Override
    @PostMapping("dealOrderItemRhMatchBatch")
    public FscBillOrderItemRhMatchAbilityRspBO dealOrderItemRhMatchBatch(@RequestBody FscBillOrderItemRhMatchAbilityReqBO reqBO) {
        // A null list and an empty list are both rejected.
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "入参[fscOrderIds]不能为空！");
        }
        // Collects "id:reason;" entries, and its length alone decides the final response code.
        StringBuilder failDesc = new StringBuilder();
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            try {
                // A thrown exception or a failed result for one ID does not stop the loop, and a
                // duplicated ID is processed once for each time it appears.
                FscBillOrderItemRhMatchBusiRspBO busiRspBO = dealOne(reqBO, fscOrderId);
                // Any code other than 0000 counts as a failure; for example, IDs [11, 12] where 12
                // fails with description "x" give failDesc "12:x;".
                if (!"0000".equals(busiRspBO.getRespCode())) {
                    failDesc.append(fscOrderId).append(":").append(busiRspBO.getRespDesc()).append(";");
                }
            } catch (Exception e) {
                log.error("结算单{}明细匹配失败", fscOrderId, e);
                // A null exception message is appended as the text "null".
                failDesc.append(fscOrderId).append(":").append(e.getMessage()).append(";");
            }
        }
        FscBillOrderItemRhMatchAbilityRspBO rspBO = new FscBillOrderItemRhMatchAbilityRspBO();
        // Code 190000 is returned whether one ID or every ID failed; only a run with no failures
        // returns 0000.
        if (failDesc.length() > 0) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("部分结算单明细匹配失败：" + failDesc);
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    private FscBillOrderItemRhMatchBusiRspBO dealOne(FscBillOrderItemRhMatchAbilityReqBO reqBO, Long fscOrderId) {
        FscBillOrderItemRhMatchBusiReqBO busiReqBO = new FscBillOrderItemRhMatchBusiReqBO();
        busiReqBO.setFscOrderId(fscOrderId);
        busiReqBO.setSysTenantId(reqBO.getSysTenantId());
        busiReqBO.setSysTenantName(reqBO.getSysTenantName());
        return fscBillOrderItemRhMatchBusiService.dealOrderItemRhMatch(busiReqBO);
    }
}
