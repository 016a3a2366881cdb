/*
 * Confirms one settlement order through a POST endpoint. The order id is checked and the stored
 * order is loaded. It must be in TO_BE_CONFIRM, and for the three service-fee flows its credit
 * confirm due date must not have passed. The request is then copied into the busi request by a
 * JSON round trip, one computed should-pay entry is attached, the busi confirm service is called,
 * and the order is synced to the search index. Success returns an empty response. Failures are
 * thrown as FscBusinessException with code 191000 or 191126.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.common.ability.api.FscComOrderConfirmAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderConfirmAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComOrderConfirmAbilityService")
public class FscComOrderConfirmAbilityServiceImpl implements FscComOrderConfirmAbilityService {

    @Autowired
    private FscComOrderConfirmBusiService fscComOrderConfirmBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @PostMapping("dealOrderConfirm")
    public FscComOrderConfirmAbilityRspBO dealOrderConfirm(@RequestBody FscComOrderConfirmAbilityReqBO reqBO) {
        //1.参数校验
        val(reqBO);

        //查询结算单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        // Only orders in TO_BE_CONFIRM can be confirmed.
        if (!FscBillStatus.TO_BE_CONFIRM.getCode().equals(fscOrder.getOrderState())) {
            throw new FscBusinessException("191126", "当前结算单状态不能确认");
        }
        //服务费操作超过规定时间不能继续操作业务
        verifyServiceFeeConfirmTime(fscOrder);

        // WriteMapNullValue keeps null properties in the JSON. Parsing then copies properties with
        // matching names into the busi request.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        FscComOrderConfirmBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscComOrderConfirmBusiReqBO.class);
        // 计算主单应收明细
        calShouldPayInfo(fscOrder, busiReqBO);

        //创建主单确认领域服务
        FscComOrderConfirmBusiRspBO busiRspBO = fscComOrderConfirmBusiService.dealOrderConfirm(busiReqBO);
        // A busi failure becomes an exception, so the index sync is not sent.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191126", busiRspBO.getRespDesc());
        }
        //主单同步到es
        sendMq(reqBO);
        return new FscComOrderConfirmAbilityRspBO();
    }

    /**
     * 服务费操作超过规定时间不能继续操作业务
     *
     * @param fscOrderPo
     */
    private void verifyServiceFeeConfirmTime(FscOrderPO fscOrderPo) {
        //服务费操作超过规定时间不能继续操作业务
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())) {
            if (fscOrderPo.getCreditConfirmDueDate() != null
                    && System.currentTimeMillis() > fscOrderPo.getCreditConfirmDueDate().getTime()) {
                throw new FscBusinessException("191126", "超过确认时限时限");
            }
        }
    }

    /**
     * Only orderId is checked here.
     */
    private void val(FscComOrderConfirmAbilityReqBO reqBO) {
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
    }

    /**
     * Builds a sync request that holds only the order id and passes it to dealComOrderSyncEs.
     */
    private void sendMq(FscComOrderConfirmAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * 计算结算单应收明细
     *
     * @param fscOrderPO
     * @param fscComOrderConfirmBusiReqBO
     */
    private void calShouldPayInfo(FscOrderPO fscOrderPO, FscComOrderConfirmBusiReqBO fscComOrderConfirmBusiReqBO) {
        List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PALATFORM_USE_PAY);
            fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.USR_ORDER);
            fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP);
        } else {
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.DEAL_PAY);
            fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.DEAL_ORDER);
            fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
        }
        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
        // actualAmount is used only when it is non-null and non-zero. compareTo ignores scale, so
        // 0.00 counts as zero: with actualAmount 0.00 and totalCharge 120.00, the amount is
        // 120.00.
        if (fscOrderPO.getActualAmount() != null && BigDecimal.ZERO.compareTo(fscOrderPO.getActualAmount()) != 0) {
            fscShouldPayBO.setShouldPayAmount(fscOrderPO.getActualAmount());
        } else {
            fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());
        }
        // The professional org is the payee and the supplier is the payer.
        fscShouldPayBO.setPayeeId(fscOrderPO.getProOrgId());
        fscShouldPayBO.setPayeeName(fscOrderPO.getProOrgName());
        fscShouldPayBO.setPayerId(fscOrderPO.getSupplierId());
        fscShouldPayBO.setPayerName(fscOrderPO.getSupplierName());
        fscShouldPayBOS.add(fscShouldPayBO);
        fscComOrderConfirmBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
        // The orderFlow comes from the stored order and replaces any value copied from the
        // request.
        fscComOrderConfirmBusiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
    }
}
