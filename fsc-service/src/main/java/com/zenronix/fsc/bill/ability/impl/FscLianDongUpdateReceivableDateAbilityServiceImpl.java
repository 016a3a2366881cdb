/*
 * Accepts a receivable-date update over HTTP POST, records a cost log entry for the request,
 * validates it, and passes a converted copy that carries the log id to the business service.
 * Logging, validation and the business call sit in separate try blocks, so a failure in any of
 * them is caught here. On a validation or business failure, the exception message is written onto
 * the log entry when one was created. The caller always gets code 0000 with 成功, whatever happened
 * inside.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongUpdateReceivableDateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateReceivableDateAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateReceivableDateAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongUpdateReceivableDateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateReceivableDateBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateReceivableDateBusiRspBo;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongUpdateReceivableDateAbilityService")
public class FscLianDongUpdateReceivableDateAbilityServiceImpl implements FscLianDongUpdateReceivableDateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongUpdateReceivableDateAbilityServiceImpl.class);

    @Autowired
    private FscLianDongUpdateReceivableDateBusiService fscLianDongUpdateReceivableDateBusiService;

    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;

    @Override
    @PostMapping("updateReceivableDate")
    public FscLianDongUpdateReceivableDateAbilityRspBo updateReceivableDate(@RequestBody FscLianDongUpdateReceivableDateAbilityReqBo reqBo) {
        // Stays null if the log insert fails, which later keeps logUpdate from being called with
        // no record to update.
        Long logId = null;

        //日志记录
        try {
            // A null request makes getSaleOrderId throw here, and the catch leaves logId null.
            // check then throws for the null request, and that failure is swallowed without a log
            // update. The request is stored as its toString text, and the sale order id fills the
            // purchaseOrderId argument.
            logId = logAdd(reqBo + "", reqBo.getSaleOrderId() + "");
        } catch (Exception e) {
            log.debug("修改应付时间API日志记录失败");
            e.printStackTrace();
        }

        //校验
        try {
            check(reqBo);
            // Copies request properties into the business request by matching JSON names; fields
            // absent from the business BO are dropped.
            FscLianDongUpdateReceivableDateBusiReqBo reqBo2 = JSONObject.parseObject(JSONObject.toJSONString(reqBo), FscLianDongUpdateReceivableDateBusiReqBo.class);
            //把日志id回传
            reqBo2.setLogId(logId);
            log.debug("修改应付时间入参{}", reqBo2);
            FscLianDongUpdateReceivableDateBusiRspBo fscLianDongUpdateReceivableDateBusiRspBo = fscLianDongUpdateReceivableDateBusiService.updateReceivableDate(reqBo2);
            log.debug("修改应付时间出参{}", fscLianDongUpdateReceivableDateBusiRspBo);
        } catch (Exception e) {
            // The nested try keeps a logging failure from escaping the outer catch, so the fixed
            // response below is still built.
            try {
                if (logId != null) {
                    logUpdate(logId, e.getMessage());
                }
            } catch (Exception es) {
                log.debug("修改应付时间API日志记录更新失败");
                es.printStackTrace();

            }
            e.printStackTrace();
        }

        // Built after both try blocks, so it is identical for a successful update and for any
        // caught failure.
        FscLianDongUpdateReceivableDateAbilityRspBo rspBo = new FscLianDongUpdateReceivableDateAbilityRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    private void check(FscLianDongUpdateReceivableDateAbilityReqBo reqBo) {
        if (reqBo == null) {
            throw new FscBusinessException("190000", "入参不能为空");
        }
        if (reqBo.getOrderShouldPayId() == null) {
            throw new FscBusinessException("190000", "入参订单生成的应收单号不能为空");
        }
        if (reqBo.getSaleOrderId() == null) {
            throw new FscBusinessException("190000", "入参销售单ID不能为空");
        }
        if (reqBo.getPayOrderType() == null) {
            throw new FscBusinessException("190000", "入参付款类型不能为空");
        }
        // Only the BALANCE pay type needs a receivable time; any other pay type passes check with
        // it null.
        if (FscConstants.PayOrderTypeInfo.BALANCE.equals(reqBo.getPayOrderType()) && reqBo.getReceivableTime() == null) {
            throw new FscBusinessException("190000", "入参付款类型为尾款时应付时间不能为空");
        }

    }

    /**
     * 记录日志
     */
    private Long logAdd(String reqStr, String purchaseOrderId) {
        // The entry is created before validation runs, so even a request that fails check leaves a
        // log record; the class name is stored as the last field.
        return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null, FscConstants.CostIsError.YES, FscConstants.CostObjType.RECEIVABLE_UPDATE_DATE, this.getClass().toString());
    }

    /**
     * 更新日志记录
     */
    private void logUpdate(Long id, String rspStr) {
        fscCostLogAtomService.logUpdate(id, rspStr, FscConstants.CostIsError.NO);
    }

}
