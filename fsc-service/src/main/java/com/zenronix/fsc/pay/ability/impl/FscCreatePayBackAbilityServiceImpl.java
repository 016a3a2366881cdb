/*
 * Handles a refund (pay-back) request: dealPayBack validates it with val, copies it into the
 * business-layer request and hands it to FscCreatePayBackBusiService. Three flags on the business
 * response then choose the follow-up steps, in a fixed order. First the PAY_BACK flow is started
 * for the new refund order, then the pay order is synced to ES, then the refund order is synced to
 * ES. A failure code from the business or flow service is rethrown as FscBusinessException, so no
 * later step runs after an earlier one fails.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusStartBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusStartBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusStartBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscCreatePayBackAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscCreatePayBackAbilityServiceReqBO;
import com.zenronix.fsc.pay.ability.bo.FscCreatePayBackAbilityServiceRspBO;
import com.zenronix.fsc.pay.busi.api.FscCreatePayBackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscCreatePayBackBusiServiceReqBO;
import com.zenronix.fsc.pay.busi.bo.FscCreatePayBackBusiServiceRspBO;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The path is built from the service group, the version and the interface's full name, so the
 * endpoint is that prefix plus the method's PostMapping segment, such as
 * .../FscCreatePayBackAbilityService/dealPayBack.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscCreatePayBackAbilityService")
public class FscCreatePayBackAbilityServiceImpl implements FscCreatePayBackAbilityService {

    /**
     * Its response carries the refund order id, the pay order id, the flow parameter map and the
     * three flags read below.
     */
    @Autowired
    private FscCreatePayBackBusiService fscCreatePayBackBusiService;
    @Autowired
    private FscOrderStatusStartBusiService fscOrderStatusStartBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Validation runs first, so the business service sees only requests that passed val. Success
     * returns an empty response, and every failure is signalled by a thrown exception.
     */
    @Override
    @PostMapping("dealPayBack")
    public FscCreatePayBackAbilityServiceRspBO dealPayBack(@RequestBody FscCreatePayBackAbilityServiceReqBO reqBO) {
        val(reqBO);
        // Copies the request by writing it to JSON and parsing that into the business request
        // type, so fields are matched by name and any field the target type lacks is dropped.
        FscCreatePayBackBusiServiceReqBO fscCreatePayBackBusiServiceReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscCreatePayBackBusiServiceReqBO.class);
        FscCreatePayBackBusiServiceRspBO fscCreatePayBackBusiServiceRspBO = fscCreatePayBackBusiService.dealPayBack(fscCreatePayBackBusiServiceReqBO);
        // Any response code other than "0000" stops here with that code and description, before
        // the flow start or any ES sync.
        if(!"0000".equals(fscCreatePayBackBusiServiceRspBO.getRespCode())){
            throw new FscBusinessException(fscCreatePayBackBusiServiceRspBO.getRespCode(),fscCreatePayBackBusiServiceRspBO.getRespDesc());
        }
        // The flow is keyed by the newly created refund order id, not the pay order id, and
        // carries the parameter map the business service returned.
        if(fscCreatePayBackBusiServiceRspBO.getIsStartPayBackFlow()){
            FscOrderStatusStartBusiReqBO fscOrderStatusFlowBusiReqBO = new FscOrderStatusStartBusiReqBO();
            fscOrderStatusFlowBusiReqBO.setParamMap(fscCreatePayBackBusiServiceRspBO.getParamMap());
            fscOrderStatusFlowBusiReqBO.setOrderId(fscCreatePayBackBusiServiceRspBO.getFscPayBackOrderId());
            fscOrderStatusFlowBusiReqBO.setOrderFlow(FscConstants.OrderFlow.PAY_BACK);
            // Both the business name and the business code come from the PAY_REFUND enum entry;
            // the code is converted to a string.
            fscOrderStatusFlowBusiReqBO.setBusiName(FscOrderFlowEnum.PAY_REFUND.getDescr());
            fscOrderStatusFlowBusiReqBO.setBusiCode(FscOrderFlowEnum.PAY_REFUND.getCode().toString());
            FscOrderStatusStartBusiRspBO fscOrderStatusStartBusiRspBO = fscOrderStatusStartBusiService.dealStatusStart(fscOrderStatusFlowBusiReqBO);
            // A failed flow start throws after the business service has already returned success,
            // and both ES syncs below are then skipped.
            if(!"0000".equals(fscOrderStatusStartBusiRspBO.getRespCode())){
                throw new FscBusinessException(fscOrderStatusStartBusiRspBO.getRespCode(),fscOrderStatusStartBusiRspBO.getRespDesc());
            }
        }
        // The two sync flags are independent: either order or both can be re-synced, and when both
        // are set the pay order is sent first. Each sync records the current time and this class's
        // name as the sender.
        if(fscCreatePayBackBusiServiceRspBO.getIsSyncFscPayOrder()){
            //同步ES
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscCreatePayBackBusiServiceRspBO.getFscPayOrderId());
            fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
            fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        if(fscCreatePayBackBusiServiceRspBO.getIsSyncFscPaybackOrder()){
            //同步ES
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscCreatePayBackBusiServiceRspBO.getFscPayBackOrderId());
            fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
            fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        // Nothing is set on the response; callers learn of success only because no exception was
        // thrown.
        return new FscCreatePayBackAbilityServiceRspBO();
    }

    //入参校验
    private void val(FscCreatePayBackAbilityServiceReqBO reqBO) {
        // Checks run from top to bottom and the first failure throws. Each uses code 191000 and a
        // message that names the field, so the caller sees one error at a time.
        if(null == reqBO.getPayType()){
            throw new FscBusinessException("191000","付款方式[payType]不能为空");
        }
        // Payment by period needs a payRule, and the extra field depends on that rule. The
        // business-node rule needs payNodeRule and the specified-day rule needs payAccountDayRule;
        // other rule values need neither.
        if (FscConstants.PAY_TYPE.PAY_BY_PERIOD.equals(reqBO.getPayType())) {
            if(null == reqBO.getPayRule()){
                throw new FscBusinessException("191000","账期支付规则[payRule]不能为空");
            }
            if(FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(reqBO.getPayRule())
                    && null == reqBO.getPayNodeRule()){
                throw new FscBusinessException("191000","账期支付规则为【账期起算特定业务节点+账期天数】时，账期起算业务节点不能为空");
            }
            if(FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(reqBO.getPayRule())
                    && null == reqBO.getPayAccountDayRule()){
                throw new FscBusinessException("191000","账期支付规则为【指定账期日】时，账期日结算订单规则不能为空");
            }
        }
        // Prorated advance payment must also carry shouldPayId; other pay types skip this check.
        if (FscConstants.PAY_TYPE.ADVANCE_PAYMENT_PRORATED.equals(reqBO.getPayType())){
            if(null == reqBO.getShouldPayId()){
                throw new FscBusinessException("191000","预付款支付时应付ID[shouldPayId]不能为空");
            }
        }
        if(null == reqBO.getPayBackAmount()){
            throw new FscBusinessException("191000","退款金额[payBackAmount]不能为空");
        }
        // compareTo ignores scale, so both 0 and 0.00 are rejected, while any non-zero value of
        // either sign passes this check.
        if (BigDecimal.ZERO.compareTo(reqBO.getPayBackAmount()) == 0) {
            throw new FscBusinessException("191000","退款金额[payBackAmount]不能为零");
        }
        if(null == reqBO.getPayBackOrgId()){
            throw new FscBusinessException("191000","退款方id[payBackOrgId]不能为空");
        }
        if(null == reqBO.getReceiverOrgId()){
            throw new FscBusinessException("191000","收方id[receiverOrgId]不能为空");
        }
        if(null == reqBO.getCreateOperId()){
            throw new FscBusinessException("191000","退款申请人id[createOperId]不能为空");
        }

        // Name fields use isBlank, so null, empty and whitespace-only strings such as " " are all
        // rejected; id fields are checked only for null.
        if(StringUtils.isBlank(reqBO.getCreateOperName())){
            throw new FscBusinessException("191000","退款申请人名称[createOperName]不能为空");
        }
        if(null == reqBO.getCreateOrgId()){
            throw new FscBusinessException("191000","退款申请人机构id[createOrgId]不能为空");
        }
        if(StringUtils.isBlank(reqBO.getCreateOrgName())){
            throw new FscBusinessException("191000","退款申请人机构名称[createOrgName]不能为空");
        }
        if(null == reqBO.getSaleOrderId()){
            throw new FscBusinessException("191000","销售单id[saleOrderId]不能为空");
        }
        if(StringUtils.isBlank(reqBO.getSaleOrderNo())){
            throw new FscBusinessException("191000","销售单编号[saleOrderNo]不能为空");
        }
    }
}
