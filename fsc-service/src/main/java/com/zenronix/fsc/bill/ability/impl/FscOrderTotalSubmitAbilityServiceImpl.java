/*
 * Exposes a POST endpoint that takes a batch of accepted orders and runs reconciliation for them
 * one order at a time. Each order is first sent to the busi service as a single-order apply
 * request. Only a success code lets it go on, and only when that reply lists orders to send is the
 * check ability service called with the same relation list. Failures are logged per order and
 * never stop the loop or reach the caller.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;

import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckAbilityService;
import com.zenronix.fsc.bill.ability.api.FscOrderTotalSubmitAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderTotalSubmitAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderTotalSubmitAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocAcceptOrderInfoBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC 结算单全量提交服务：逐单发起对账
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderTotalSubmitAbilityService")
public class FscOrderTotalSubmitAbilityServiceImpl implements FscOrderTotalSubmitAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderTotalSubmitAbilityServiceImpl.class);

    @Autowired
    private FscBillEcomCheckAbilityService fscBillEcomCheckAbilityService;

    @Autowired
    private FscBillEcomCheckApplyBusiService fscBillEcomCheckApplyBusiService;

    /**
     * The result is always null, so the outcome of each per-order call shows up only in the error
     * log.
     */
    @PostMapping("dealFscOrderTotalSubmit")
    public FscOrderTotalSubmitAbilityRspBO dealFscOrderTotalSubmit(@RequestBody FscOrderTotalSubmitAbilityReqBO reqBO){
        //逐单发起对账
        dealCheck(reqBO);
        return null;
    }

    private void dealCheck(FscOrderTotalSubmitAbilityReqBO reqBO) {
        // Rows must not be null. Each row is handled on its own, so one failing order does not
        // block the ones after it.
        for (FscUocAcceptOrderInfoBO order:reqBO.getRows()) {
            //账单提交核对接口
            FscBillEcomCheckApplyBusiReqBO applyBusiReqBO=new FscBillEcomCheckApplyBusiReqBO();
            // Hutool's Convert.toLong turns a string or numeric supplier id into a Long, giving
            // null instead of throwing when it cannot convert.
            applyBusiReqBO.setSupplierId(Convert.toLong(order.getSupplierId()));
            // A fresh one-element list is built for each order, so each apply request covers
            // exactly one order, and the check call below reuses this same list.
            List<RelOrderBO> relOrderBOList=new ArrayList<>();
            RelOrderBO relOrderBO=new RelOrderBO();
            relOrderBO.setAcceptOrderId(order.getAcceptOrderId());
            relOrderBO.setMyAmount(order.getInspTotalPurchaseFee());
            relOrderBO.setOrderId(order.getSaleOrderId());
            relOrderBO.setOtherNo(order.getSaleOrderNoExt());
            relOrderBO.setSaleAmount(order.getInspTotalSalefee());
            relOrderBOList.add(relOrderBO);
            applyBusiReqBO.setRelOrderList(relOrderBOList);
            FscBillEcomCheckApplyBusiRspBO applyBusiRspBO=fscBillEcomCheckApplyBusiService.dealEcomCheckApply(applyBusiReqBO);
            // Only "0000" counts as success, so any other code, including null, skips the check
            // step for this order.
            if(!"0000".equals(applyBusiRspBO.getRespCode())){
                log.error("结算单全量提交订单id:{}对账出错：{}",order.getOrderId(),applyBusiRspBO.getRespDesc());
                continue;
            }
            // The check runs only when the apply step reported order ids to send. A null or empty
            // list ends the work for this order.
            if(!CollectionUtils.isEmpty(applyBusiRspBO.getSendMqOrderIds())){
                //账单对账服务
                FscBillEcomCheckAbilityReqBO checkAbilityReqBO=new FscBillEcomCheckAbilityReqBO();
                checkAbilityReqBO.setRelOrderList(relOrderBOList);
                FscBillEcomCheckAbilityRspBO checkAbilityRspBO=fscBillEcomCheckAbilityService.dealEcomCheck(checkAbilityReqBO);
                // A failed check is only logged, and the loop moves on either way.
                if(!"0000".equals(checkAbilityRspBO.getRespCode())){
                    log.error("结算单全量提交订单id:{}对账出错：{}",order.getOrderId(),checkAbilityRspBO.getRespDesc());
                }
            }
        }
    }
}
