/*
 * Cancels one or more settlement orders and then asks the order sync service to refresh each
 * cancelled order in search. dealOrderCancel merges the single id and the id list, loads the
 * matching orders, and checks every loaded order's state before cancelling any of them. It then
 * cancels them one at a time through the business service, passing each order's own state, flow
 * and id. The private helpers void an electronic invoice through an external service, record a
 * failed external call in the system business log, and build the search sync request.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscEcomInvoiceCancelExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEcomInvoiceCancelExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEcomInvoiceCancelExternalService;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 取消结算单功能
 */
@RestController
@RequestMapping(value = {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService"})
public class FscComOrderCancelAbilityServiceImpl implements FscComOrderCancelAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderCancelAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscComOrderCancelBusiService fscComOrderCancelBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscEcomInvoiceCancelExternalService fscEcomInvoiceCancelExternalService;

    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;
    public final static Integer YES=1;

    @Override
    @PostMapping("dealOrderCancel")
    public FscComOrderCancelAbilityRspBO dealOrderCancel(@RequestBody FscComOrderCancelAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getOrderIds()) && null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000","入参[orderId]和[orderIds]不能同时为空");
        }
        // A request whose isprofess value is "2" is rejected before any order is loaded.
        if ("2".equals(reqBO.getIsprofess())) {
            throw new FscBusinessException("191125", "供应商用户不能取消结算单");
        }
        // The id list is copied into a new ArrayList so that adding orderId does not change the
        // caller's list; a null list becomes an empty one. For example, orderIds [5, 6] with
        // orderId 7 gives [5, 6, 7].
        List<Long> fscOrderIds = Optional.ofNullable(reqBO.getOrderIds()).map(ArrayList::new).orElse(new ArrayList<>());
        if (null != reqBO.getOrderId()) {
            fscOrderIds.add(reqBO.getOrderId());
        }
        FscOrderPO fscOrder = new FscOrderPO();
        fscOrder.setFscOrderIds(fscOrderIds);
        // The mapper looks the orders up by the merged id list.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrder);
        // If no order matches the ids, nothing is cancelled and an empty response is returned
        // without error.
        if (!CollectionUtils.isEmpty(fscOrderPOS)) {
            //判断结算单是否可以取消
            fscOrderPOS.forEach(fscOrderPO -> {
                if (!FscBillStatus.TO_BE_INVOICED.getCode().equals(fscOrderPO.getOrderState())) {
                    throw new FscBusinessException("191125", "结算单状态是【供应商待确认】才能取消");
                }
            });
            for (FscOrderPO fscOrderPO : fscOrderPOS) {
                //带上当前状态
                reqBO.setOrderState(fscOrderPO.getOrderState());
                String jsonString = JSON.toJSONString(reqBO);
                // The JSON round trip copies the fields that have matching names into the business
                // request, and the order-specific flow and id are then set on that copy.
                FscComOrderCancelBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscComOrderCancelBusiReqBO.class);
                busiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
                busiReqBO.setOrderId(fscOrderPO.getFscOrderId());
                FscComOrderCancelBusiRspBO fscComOrderCancelBusiRspBO = fscComOrderCancelBusiService.dealOrderCancel(busiReqBO);
                // When an order fails here, the cancel calls and sync messages for the orders
                // before it in the list have already been sent.
                if (!"0000".equals(fscComOrderCancelBusiRspBO.getRespCode())) {
                    throw new FscBusinessException("191125", fscComOrderCancelBusiRspBO.getRespDesc());
                }
                // 发送MQ至搜索中心
                sendMq(fscOrderPO.getFscOrderId());
            }
        }
        return new FscComOrderCancelAbilityRspBO();
    }
    /**
     * 作废电票
     */
    private void cancelEcomInvoice(FscComOrderCancelAbilityReqBO reqBO, FscOrderPO fscOrderPO) {
        FscEcomInvoiceCancelExternalReqBO fscEcomInvoiceCancelExternalReqBO = new FscEcomInvoiceCancelExternalReqBO();
        fscEcomInvoiceCancelExternalReqBO.setMarkId(reqBO.getOrderId().toString());
        fscEcomInvoiceCancelExternalReqBO.setSupplierId(Convert.toStr(fscOrderPO.getSupplierId()));
        fscEcomInvoiceCancelExternalReqBO.setPurchaserId(fscOrderPO.getPurchaserId());
        FscEcomInvoiceCancelExternalRspBO fscEcomInvoiceCancelExternalRspBO = fscEcomInvoiceCancelExternalService.cancelInvoice(fscEcomInvoiceCancelExternalReqBO);
        if (!"0000".equals(fscEcomInvoiceCancelExternalRspBO.getRespCode())) {
            systemBusiLog(reqBO.getOrderId(), JSON.toJSONString(fscEcomInvoiceCancelExternalReqBO), JSON.toJSONString(fscEcomInvoiceCancelExternalRspBO), new Date(), fscEcomInvoiceCancelExternalRspBO.getResultMessage());
        }
    }
    /**
     * 调用外部系统日志
     * @param orderId
     * @param reqStr
     * @param rspStr
     * @param createTime
     * @param failureReason
     */
    private void systemBusiLog(Long orderId,String reqStr,String rspStr,Date createTime, String failureReason){
        FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
        logBusiServiceReqBo.setSystemType(FscConstants.SystemType.EXT);
        logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
        logBusiServiceReqBo.setLogFlag(FscConstants.SystemLogFlag.FAIL);
        logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.CANCEL_INVOICE);
        logBusiServiceReqBo.setCallService("com.zenronix.fsc.busibase.external.api.esb.FscEcomInvoiceCancelExternalService");
        logBusiServiceReqBo.setSendService("com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService");
        logBusiServiceReqBo.setReqParam(reqStr);
        logBusiServiceReqBo.setRspParam(rspStr);
        logBusiServiceReqBo.setBusiObjId(orderId);
        // A null createTime falls back to the current time, so the entry always has a timestamp.
        if (null == createTime){
            logBusiServiceReqBo.setCreateTime(new Date());
        }else {
            logBusiServiceReqBo.setCreateTime(createTime);
        }
        logBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
    }
    /**
     * 处理es
     *
     * @param fscOrderId
     */
    private void sendMq(Long fscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
