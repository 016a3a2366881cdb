/*
 * Creates a refund payable from a refund order's details. The request is validated, copied into
 * the business request through a fastjson serialise-and-parse round trip, and handed to the
 * business service. The service's response is converted back to the ability response the same way.
 * The call is also marked with the project's duplicate-commit annotation.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscRefundShouldPayCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscRefundShouldPayCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscRefundShouldPayCreateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscRefundShouldPayCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscRefundShouldPayCreateBusiReqBO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 冲退明细-根据退单明细生成退款单
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscRefundShouldPayCreateAbilityService")
public class FscRefundShouldPayCreateAbilityServiceImpl implements FscRefundShouldPayCreateAbilityService {

    @Autowired
    private FscRefundShouldPayCreateBusiService fscRefundShouldPayCreateBusiService;

    @FscDuplicateCommitLimit
    @Override
    @PostMapping("dealRefundShouldPayCreate")
    public FscRefundShouldPayCreateAbilityRspBO dealRefundShouldPayCreate(@RequestBody FscRefundShouldPayCreateAbilityReqBO reqBO) {
        // Validation comes before conversion, so the business service only receives requests that
        // passed these mode-specific checks.
        valid(reqBO);
        FscRefundShouldPayCreateBusiReqBO busiReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscRefundShouldPayCreateBusiReqBO.class);
        // The business response is serialised and parsed into the ability response; fields survive
        // only where JSON property names match.
        FscRefundShouldPayCreateAbilityRspBO abilityRspBO = JSON.parseObject(JSONObject.toJSONString(fscRefundShouldPayCreateBusiService.dealRefundShouldPayCreate(busiReqBO)), FscRefundShouldPayCreateAbilityRspBO.class);
        return abilityRspBO;
    }

    /**
     * Every failure uses code 198888, and only the first failed check is reported. orderId is
     * always required, and tradeMode must be the trade or matchmaking constant. Matchmaking also
     * needs supNo and orderAmt, while trade mode needs both orderSaleAmt and orderPurchaseAmt.
     */
    private void valid(FscRefundShouldPayCreateAbilityReqBO reqBO){
        if(reqBO.getOrderId() == null){
            throw new FscBusinessException("198888","入参[orderId]不能为空！");
        }
        // The null check short-circuits first, so the equals calls never see a null tradeMode, and
        // any value other than the two constants is rejected.
        if(reqBO.getTradeMode() == null || (!FscConstants.FscTradeMode.TRADE_MODEL.equals(reqBO.getTradeMode()) && !FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(reqBO.getTradeMode()))){
            throw new FscBusinessException("198888","入参[tradeMode]不能为空，只能传入贸易模式[1]或者撮合模式[2]");
        }
        if(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(reqBO.getTradeMode()) && reqBO.getSupNo() == null){
            throw new FscBusinessException("198888","撮合模式供应商id不能为空");
        }
        // Both amounts are required because trade mode carries a sale side and a purchase side; a
        // request missing either one fails here.
        if(FscConstants.FscTradeMode.TRADE_MODEL.equals(reqBO.getTradeMode())){
            if(reqBO.getOrderSaleAmt() == null || reqBO.getOrderPurchaseAmt() == null){
                throw new FscBusinessException("198888","贸易模式上下游订单金额不能为空");
            }
        }
        if(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(reqBO.getTradeMode()) && reqBO.getOrderAmt() == null){
            throw new FscBusinessException("198888","撮合模式订单金额不能为空");
        }
    }
}
