/*
 * Cancels a settlement order for an HSF caller. The request is checked, the stored order is
 * loaded, and its state is tested against the rule for its make type. The request is then copied
 * by JSON into a business request that the cancel business service carries out. Only after that
 * service answers "0000" is the order id passed to the order sync service, so a failed cancel
 * makes no sync call. Failures surface as FscBusinessException, and the returned response object
 * is empty.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscComOrderCancelAbilityService;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderCancelAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscComOrderCancelAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.busi.api.FscComOrderCancelBusiService;
import com.zenronix.fsc.busi.api.bo.FscComOrderCancelBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderCancelBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.enums.FscBillStatus;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscComOrderCancelAbilityService.class)
public class FscComOrderCancelAbilityServiceImpl implements FscComOrderCancelAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderCancelAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderCancelBusiService fscComOrderCancelBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public FscComOrderCancelAbilityRspBO dealOrderCancel(FscComOrderCancelAbilityReqBO reqBO) {

        // These checks run before any lookup, so a null request or id fails with code 184000
        // rather than a NullPointerException further down.
        if (null == reqBO) {
            throw new FscBusinessException("184000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("184000", "入参[orderId]为空");
        }

        // isprofess is compared as the string "2"; null or any other value passes.
        if("2".equals(reqBO.getIsprofess())){
            throw new FscBusinessException("188888", "供应商用户不能取消结算单");
        }

        // 查询结算单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The mapper's result replaces the probe object, and a null means no order has that id.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        if (null == fscOrderPO) {
            throw new FscBusinessException("188888", "查询结算单为空");
        }

        //供应商侧结算单，状态不为待对账时不允许取消
        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType()) &&
                !FscBillStatus.TO_BE_RECONCILED.getCode().equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("188888", "供应商侧结算单取消状态必须为已提交状态");
        }
        //贸易模式，状态不为待反馈时不允许取消
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType()) &&
                !FscBillStatus.PENDING_FEEDBACK.getCode().equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("188888", "贸易模式结算单取消状态必须为已提交状态");
        }
        //电商模式，状态不为待开票时不允许取消
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType()) &&
                !FscBillStatus.TO_BE_INVOICED.getCode().equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("188888", "电商侧结算单取消，状态必须为已提交，后续状态待与电商对接取消发票接口后启用");
        }

        // The stored state is put on the request before the JSON copy below, so the business
        // request receives it in any field of the same name. A make type matching none of the
        // three constants above reaches this point with no state check.
        reqBO.setOrderState(fscOrderPO.getOrderState());

        String jsonString = JSON.toJSONString(reqBO);
        // The JSON round trip copies fields by name. Order flow and source are then taken from the
        // stored order, overriding anything copied.
        FscComOrderCancelBusiReqBO fscComOrderCancelBusiReqBO = JSON.parseObject(jsonString, FscComOrderCancelBusiReqBO.class);
        fscComOrderCancelBusiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
        fscComOrderCancelBusiReqBO.setOrderSource(fscOrderPO.getOrderSource());
        FscComOrderCancelBusiRspBO fscComOrderCancelBusiRspBO = fscComOrderCancelBusiService.dealOrderCancel(fscComOrderCancelBusiReqBO);

        // Any code but "0000" throws 188675 with the business service's description, and the sync
        // below is skipped.
        if (!"0000".equals(fscComOrderCancelBusiRspBO.getRespCode())) {
            throw new FscBusinessException("188675", fscComOrderCancelBusiRspBO.getRespDesc());
        }
        //同步订单信息到ES;
        sendMq(reqBO);
        return new FscComOrderCancelAbilityRspBO();
    }

    /**
     * 同步ES
     */
    private void sendMq(FscComOrderCancelAbilityReqBO reqBO){
        // 同步订单信息
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // Only the order id is set on the sync request.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
