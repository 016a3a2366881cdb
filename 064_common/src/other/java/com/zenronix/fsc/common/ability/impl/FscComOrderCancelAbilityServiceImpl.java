/*
 * Cancels a settlement order. The request is validated and supplier callers are rejected. The
 * order is then loaded, and its state is checked against rules that depend on make type and order
 * type. Cancellation is delegated to the business service, and only when that returns "0000" is an
 * order sync triggered through FscComOrderSyncAbilityService. Missing input throws
 * FscBusinessException with code 191000, and every later rejection uses 191125. Success returns an
 * empty response object.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC基础能力--结算单取消
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService")
public class FscComOrderCancelAbilityServiceImpl implements FscComOrderCancelAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderCancelAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscComOrderCancelBusiService fscComOrderCancelBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * 结算单取消
     *
     * @param reqBO 参数
     * @return FscComOrderCancelAbilityRspBO
     */
    @Override
    @PostMapping(value = "dealOrderCancel")
    public FscComOrderCancelAbilityRspBO dealOrderCancel(@RequestBody FscComOrderCancelAbilityReqBO reqBO) {
        // 参数校验
        if (null == reqBO) {
            // Checked first, so no field is read from a null request.
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }

        // "2" 表示供应商用户
        if( "2".equals(reqBO.getIsprofess())){
            // This rejection happens before any database lookup.
            throw new FscBusinessException("191125", "供应商用户不能取消结算单");
        }

        // 查询结算单基本信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The lookup uses the order id alone, and its result replaces the probe object, which is
        // null when no row matches.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        if (null == fscOrderPO) {
            throw new FscBusinessException("191125", "查询结算单为空");
        }
        // For supplier-made orders, only WITH_ORDER orders must be in TO_BE_INVOICED; other order
        // types pass this block.
        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())){
            if (!FscBillStatus.TO_BE_INVOICED.getCode().equals(fscOrderPO.getOrderState()) && FscConstants.ORDER_TYPE.WITH_ORDER.equals(fscOrderPO.getOrderType())) {
                throw new FscBusinessException("191125", "供应商侧随单付结算单取消状态必须为待开票状态");
            }
        }
        // This rule applies whatever the make type. Any BILL order must be in the
        // MAIN_ORDER_UNCONFIRM state, so a supplier-made BILL order in TO_BE_INVOICED passes the
        // block above but is rejected here.
        if (!FscBillStatus.MAIN_ORDER_UNCONFIRM.getCode().equals(fscOrderPO.getOrderState()) && FscConstants.ORDER_TYPE.BILL.equals(fscOrderPO.getOrderType())) {
            throw new FscBusinessException("191125", "供应商侧账期结算单取消状态必须为待开票状态");
        }
        // E-commerce orders must be in INVOICING_SUBMISSION, and this is checked on top of the
        // order-type rule above.
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType()) && !FscBillStatus.INVOICING_SUBMISSION.getCode().equals(fscOrderPO.getOrderState())){
            throw new FscBusinessException("191125", "电商侧结算单取消，状态必须为已提交，后续状态待与电商对接取消发票接口后启用");
        }
        // The stored state is put on the request before the JSON copy, so it reaches the business
        // request wherever a same-named field exists there.
        reqBO.setOrderState(fscOrderPO.getOrderState());

        String jsonString = JSON.toJSONString(reqBO);
        FscComOrderCancelBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscComOrderCancelBusiReqBO.class);
        // orderFlow is not on the ability request, so it is set on the business request directly
        // from the loaded order.
        busiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
        // 结算单取消业务
        FscComOrderCancelBusiRspBO fscComOrderCancelBusiRspBO = fscComOrderCancelBusiService.dealOrderCancel(busiReqBO);

        if (!"0000".equals(fscComOrderCancelBusiRspBO.getRespCode())) {
            // A non-"0000" business result surfaces as an exception carrying the business
            // description, and the sync below is skipped.
            throw new FscBusinessException("191125", fscComOrderCancelBusiRspBO.getRespDesc());
        }
        // The sync runs only after a successful cancellation, so the queued state reflects the
        // cancelled order.
        sendMq(reqBO);

        // The response is a fresh object, and no code or description is set on it here.
        return new FscComOrderCancelAbilityRspBO();
    }

    /**
     * 发送MQ
     * @param reqBO
     */
    private void sendMq(FscComOrderCancelAbilityReqBO reqBO){
        // 发送MQ同步ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // The cancel request's orderId becomes the sync request's fscOrderId.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
