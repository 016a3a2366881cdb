/*
 * Confirms a settlement order for an HSF caller. The order id is checked, and the stored order is
 * loaded and must be in the to-be-confirmed state. The request is then copied by JSON into a
 * business request. calShouldPayInfo fills that request with one payable entry and with the order
 * flow taken from the stored order. The confirm business service carries out the change, and only
 * when it answers "0000" is the order id passed to the order sync service. Failures surface as
 * FscBusinessException, and the returned response is empty.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.ability.api.FscComOrderConfirmAbilityService;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderConfirmAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscComOrderConfirmAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.busi.api.FscComOrderConfirmBusiService;
import com.zenronix.fsc.busi.api.bo.FscComOrderConfirmBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderConfirmBusiRspBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.enums.FscBillStatus;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscComOrderConfirmAbilityService.class)
public class FscComOrderConfirmAbilityServiceImpl implements FscComOrderConfirmAbilityService {

    @Autowired
    private FscComOrderConfirmBusiService fscComOrderConfirmBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public FscComOrderConfirmAbilityRspBO dealOrderConfirm(FscComOrderConfirmAbilityReqBO reqBO) {

        val(reqBO);

        //先查询当前状态
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);

        // The check uses the order as stored, so a confirm is refused with 188674 unless the order
        // is waiting for confirmation.
        if(!FscBillStatus.TO_BE_CONFIRM.getCode().equals(fscOrder.getOrderState())){
            throw new FscBusinessException("188674","当前结算单状态不能确认");
        }

        // 入参转换
        String jsonString = JSON.toJSONString(reqBO,SerializerFeature.WriteMapNullValue);
        // WriteMapNullValue writes null fields out as JSON nulls; the text is then parsed into the
        // business request by field name.
        FscComOrderConfirmBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscComOrderConfirmBusiReqBO.class);

        //计算应付信息
        calShouldPayInfo(fscOrder, busiReqBO);

        // calShouldPayInfo has already run, so the payable list and order flow are in the request
        // this service receives.
        FscComOrderConfirmBusiRspBO busiRspBO = fscComOrderConfirmBusiService.dealOrderConfirm(busiReqBO);

        // A code other than "0000" throws 188674 with the service's description and skips the
        // sync.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("188674", busiRspBO.getRespDesc());
        }
        //同步订单信息到ES
        sendMq(reqBO);
        return new FscComOrderConfirmAbilityRspBO();
    }

    /**
     * 入参校验
     */
    private void val(FscComOrderConfirmAbilityReqBO reqBO){

        // Only the order id is checked, because it is the sole key for the lookup.
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("184000", "入参[orderId]为空");
        }
    }

    /**
     * 同步结算单列表
     */
    private void sendMq(FscComOrderConfirmAbilityReqBO reqBO){
        // 同步订单信息
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * 计算应付信息
     */
    private void calShouldPayInfo(FscOrderPO fscOrderPO, FscComOrderConfirmBusiReqBO fscComOrderConfirmBusiReqBO){

        // Builds exactly one payable entry from the stored order. It is set on the business
        // request together with the order flow, replacing whatever the JSON copy gave those
        // fields.
        List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
        // The platform service fee flow gets the platform-use payable type, user order object type
        // and prepay method. Every other flow, null included, gets the deal payable, deal order
        // and period values.
        if(FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PALATFORM_USE_PAY); //应付类型
            fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.USR_ORDER); //单据类型
            fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP); //付款方式
        }else{
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.DEAL_PAY); //应付类型
            fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.DEAL_ORDER); //单据类型
            fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD); //付款方式
        }
        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId()); //单据ID
        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo()); //单据编号
        // compareTo treats 0 and 0.00 alike. An actual amount of 80 is used as is, while a null or
        // 0.00 actual amount with a total charge of 150 gives 150.
        if (fscOrderPO.getActualAmount() != null && BigDecimal.ZERO.compareTo(fscOrderPO.getActualAmount()) != 0) {
            fscShouldPayBO.setShouldPayAmount(fscOrderPO.getActualAmount()); //实际金额
        } else {
            fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge()); //单据总金额
        }
        // The payee is the order's pro org and the payer its supplier.
        fscShouldPayBO.setPayeeId(fscOrderPO.getProOrgId());
        fscShouldPayBO.setPayeeName(fscOrderPO.getProOrgName());
        fscShouldPayBO.setPayerId(fscOrderPO.getSupplierId()); //付款方
        fscShouldPayBO.setPayerName(fscOrderPO.getSupplierName());
        fscShouldPayBOS.add(fscShouldPayBO);

        fscComOrderConfirmBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
        fscComOrderConfirmBusiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
    }
}
