/*
 * Exposes a POST endpoint for the refund handling of a receivable. It first writes a cost-log
 * record of the raw request, then validates the request, copies it into the business request
 * together with the log id, and calls the business service. A logging failure is caught and only
 * printed. An exception from validation or the business call is caught, recorded on the log record
 * through logUpdate when one was created, and printed. Every path that reaches the end returns
 * code "0000", so callers get the same response whether or not the business call succeeded.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongDealReceivableRefundAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDealReceivableRefundAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDealReceivableRefundAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongDealReceivableRefundBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivableRefundBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivableRefundBusiRspBo;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 联动优势处理应收单退款ABILITY(FscLianDongDealReceivableRefundAbilityServiceImpl)
 *
 */
@RestController
@RequestMapping(value = ("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDealReceivableRefundAbilityService"))
public class FscLianDongDealReceivableRefundAbilityServiceImpl implements FscLianDongDealReceivableRefundAbilityService {
    private static final Logger log = org.slf4j.LoggerFactory.getLogger(FscLianDongDealReceivableRefundAbilityServiceImpl.class);
    @Autowired
    private FscLianDongDealReceivableRefundBusiService fscLianDongDealReceivableRefundBusiService;
    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;

    @PostMapping(value = ("dealReceivableRefund"))
    public FscLianDongDealReceivableRefundAbilityRspBo dealReceivableRefund(@RequestBody FscLianDongDealReceivableRefundAbilityReqBo abilityReqBo) {
        // Stays null when the log insert throws, and that later skips the log update.
        Long logId = null;
        try{
            // The request is stored as its toString text and the sale order id as text. A null
            // request makes getSaleOrderId throw here, this catch absorbs it, and logId stays
            // null.
            logId = logAdd(abilityReqBo+"",abilityReqBo.getSaleOrderId()+"");
        }catch (Exception e){
            log.debug("逆向应收API日志记录失败");
            e.printStackTrace();
        }
        try {
            check(abilityReqBo);
            FscLianDongDealReceivableRefundBusiReqBo fscLianDongDealReceivableRefundBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscLianDongDealReceivableRefundBusiReqBo.class);
            // The log id goes into the business request and is null when logging failed.
            fscLianDongDealReceivableRefundBusiReqBo.setLogId(logId);
            log.debug("逆向应收入参{}", fscLianDongDealReceivableRefundBusiReqBo);
            // The business response is only logged. Its response code is not checked, so a failing
            // code does not change what this endpoint returns.
            FscLianDongDealReceivableRefundBusiRspBo fscLianDongDealReceivableRefundBusiRspBo = fscLianDongDealReceivableRefundBusiService.dealReceivableRefund(fscLianDongDealReceivableRefundBusiReqBo);
            log.debug("逆向应收出参{}", fscLianDongDealReceivableRefundBusiRspBo);
        }catch (Exception e){
            try{
                // The exception message becomes the stored response text of the log record created
                // above.
                if(logId!=null){
                    logUpdate(logId,e.getMessage());
                }
            }catch (Exception es){
                log.debug("逆向应收API日志记录更新失败");
                es.printStackTrace();
            }
            e.printStackTrace();
        }
        FscLianDongDealReceivableRefundAbilityRspBo fscLianDongDealReceivableRefundAbilityRspBo = new FscLianDongDealReceivableRefundAbilityRspBo();
        fscLianDongDealReceivableRefundAbilityRspBo.setRespCode("0000");
        fscLianDongDealReceivableRefundAbilityRspBo.setRespDesc("成功");
        return fscLianDongDealReceivableRefundAbilityRspBo;
    }

    /**
     * Throws code 190000 at the first missing field. It checks the request itself, then the
     * receivable id, payment type, amount, sale order id, and a non-empty sale order number, in
     * that order. The caller's try block catches the exception.
     */
    private void check(FscLianDongDealReceivableRefundAbilityReqBo abilityReqBo) {
        if (abilityReqBo == null) {
            throw new FscBusinessException("190000", "入参不能为空");
        }
        if (abilityReqBo.getOrderShouldPayId() == null) {
            throw new FscBusinessException("190000", "入参订单生成的应收单号不能为空");
        }
        if (abilityReqBo.getPayOrderType() == null) {
            throw new FscBusinessException("190000", "入参付款类型不能为空");
        }
        if (abilityReqBo.getReceivableMoney() == null) {
            throw new FscBusinessException("190000", "入参应收金额不能为空");
        }
        if (abilityReqBo.getSaleOrderId() == null) {
            throw new FscBusinessException("190000", "入参销售单ID不能为空");
        }
        if (StringUtils.isEmpty(abilityReqBo.getSaleOrderNo())) {
            throw new FscBusinessException("190000", "入参销售单编号不能为空");
        }

    }

    /**
     * Inserts a cost-log row keyed by the given id text, typed RECEIVABLE_REFUND and tagged with
     * this class name, and returns the new row's id.
     */
    private Long logAdd( String reqStr, String purchaseOrderId){
        return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null, FscConstants.CostIsError.YES, FscConstants.CostObjType.RECEIVABLE_REFUND, this.getClass().toString());
    }
    private void logUpdate(Long id,String  rspStr){
        fscCostLogAtomService.logUpdate(id, rspStr, FscConstants.CostIsError.NO );
    }

    private Long logAddMain( String reqStr, String purchaseOrderId){
        return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null, FscConstants.CostIsError.YES, FscConstants.CostObjType.RECEIVABLE_REFUND_MAIN, this.getClass().toString());
    }
}
