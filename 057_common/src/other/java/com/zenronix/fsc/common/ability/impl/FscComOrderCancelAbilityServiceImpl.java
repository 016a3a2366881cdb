/*
 * Cancels one settlement order through a POST endpoint. The request is checked, the stored order
 * is loaded by id, and its state is checked against its make type. For e-commerce orders that are
 * not in the invoicing-submission state, an external invoice-cancel service is called first and
 * the call is reported as an interaction-log message. Only when that call succeeds, or is not
 * needed, is a copy of the request passed to the busi-level cancel service, and then a
 * search-index sync for the order is triggered. Input errors use code 191000 and business refusals
 * use 191125.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscCancelInvoiceExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCancelInvoiceExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscCancelInvoiceExternalService;
import com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscExtSystemInteractiveLogProviderService;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDealExtSystemInteractiveLogAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService")
public class FscComOrderCancelAbilityServiceImpl implements FscComOrderCancelAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderCancelAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderCancelBusiService fscComOrderCancelBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscCancelInvoiceExternalService fscCancelInvoiceExternalService;
    @Autowired
    private FscExtSystemInteractiveLogProviderService fscExtSystemInteractiveLogProviderService;

    @PostMapping("dealOrderCancel")
    public FscComOrderCancelAbilityRspBO dealOrderCancel(@RequestBody FscComOrderCancelAbilityReqBO reqBO) {
        //1.参数校验
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }

        // Requests whose isprofess value is "2" are refused before any lookup. Per the message,
        // these are supplier users.
        if ("2".equals(reqBO.getIsprofess())) {
            throw new FscBusinessException("191125", "供应商用户不能取消结算单");
        }
        //2.业务逻辑
        //查询结算单详情
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The probe carries only the order id. The mapper's result replaces the probe, so a null
        // here means no order matched.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191125", "查询结算单为空");
        }

        // An order that is already cancelled cannot be cancelled again.
        if (FscConstants.FscPayOrderState.CANCEL.equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191125", "结算单已取消，不能再次取消");
        }
        //供应商侧结算单取消，必须为已提交状态
        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())
                && !FscBillStatus.TO_BE_RECONCILED.getCode().equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191125", "供应商侧结算单取消状态必须为已提交状态");
        }
        //贸易模式结算单取消，必须为已提交状态
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())
                && !FscBillStatus.PENDING_FEEDBACK.getCode().equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191125", "贸易模式结算单取消状态必须为已提交状态");
        }

        // The response is created before the external call so that the external cancel result can
        // be copied into it and returned on the early-failure path.
        FscComOrderCancelAbilityRspBO rspBo = FscRspUtil.getSuccessRspBo(FscComOrderCancelAbilityRspBO.class);

        // The log starts with status 0 and becomes 1 only when the external respCode is not
        // "0000". It is sent only from the external-call branch.
        FscDealExtSystemInteractiveLogAbilityReqBO logAbilityReqBO = new FscDealExtSystemInteractiveLogAbilityReqBO();
        logAbilityReqBO.setServiceName("主单取消:FscComOrderCancelAbilityService");
        logAbilityReqBO.setCallTime(new Date());
        logAbilityReqBO.setStatus(0);
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            log.debug("电商侧结算单取消，已提交状态直接取消，其他状态调用电商接口取消：{}", fscOrderPO.getOrderState());
            // An e-commerce order in INVOICING_SUBMISSION skips the external call and goes
            // straight to the local cancel. Every other state must be cancelled externally first.
            if (!FscBillStatus.INVOICING_SUBMISSION.getCode().equals(fscOrderPO.getOrderState())) {
                //调用电商取消接口
                FscCancelInvoiceExternalReqBO cancelInvoiceReqBo = new FscCancelInvoiceExternalReqBO();
                cancelInvoiceReqBo.setMarkId(fscOrderPO.getFscOrderId().toString());
                cancelInvoiceReqBo.setSupplierId(fscOrderPO.getSupplierId().toString());
                logAbilityReqBO.setCallParam(JSON.toJSONString(cancelInvoiceReqBo));
                FscCancelInvoiceExternalRspBO cancelInvoiceRspBo = fscCancelInvoiceExternalService.dealCancelInvoice(cancelInvoiceReqBo);
                // The result body may be null. When it is present, cancelResult and resultDesc are
                // copied whether or not the call succeeded.
                if (cancelInvoiceRspBo.getResult() != null) {
                    rspBo.setCancelResult(cancelInvoiceRspBo.getResult().getCancelResult());
                    rspBo.setResultDesc(cancelInvoiceRspBo.getResult().getResultDesc());
                }
                if (!"0000".equals(cancelInvoiceRspBo.getRespCode())) {
                    logAbilityReqBO.setStatus(1);
                    logAbilityReqBO.setErrorLog(cancelInvoiceRspBo.getRespDesc());
                }
                logAbilityReqBO.setReturnParam(JSON.toJSONString(rspBo));
                // A failure to send the log is caught and only logged, so it never stops the
                // cancel flow.
                try {
                    fscExtSystemInteractiveLogProviderService.sendExtSystemInteractiveLogMsg(logAbilityReqBO);
                } catch (Exception e) {
                    log.error("主单取消执行记录日志发送mq失败:", e);
                }
                // When the external call fails, the method returns early with the external result
                // code and message. No exception is thrown, and neither the local cancel nor the
                // sync runs.
                if (!"0000".equals(cancelInvoiceRspBo.getRespCode())) {
                    rspBo.setResultCode(cancelInvoiceRspBo.getResultCode());
                    rspBo.setResultMessage(cancelInvoiceRspBo.getResultMessage());
                    return rspBo;
                }
            }

        }

        // The stored state is put on the request before the JSON round trip. The round trip then
        // copies properties with matching names into the busi request.
        reqBO.setOrderState(fscOrderPO.getOrderState());
        String jsonString = JSON.toJSONString(reqBO);
        FscComOrderCancelBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscComOrderCancelBusiReqBO.class);
        busiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
        //创建主单取消一级服务service
        FscComOrderCancelBusiRspBO fscComOrderCancelBusiRspBO = fscComOrderCancelBusiService.dealOrderCancel(busiReqBO);
        // A busi failure becomes an exception carrying its respDesc, so the sync is skipped.
        if (!"0000".equals(fscComOrderCancelBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191125", fscComOrderCancelBusiRspBO.getRespDesc());
        }
        sendMq(reqBO);
        // On success the result code is set to "0000" explicitly. This overwrites nothing from the
        // external branch, because that branch only reaches here after a "0000" respCode.
        rspBo.setResultCode("0000");
        return rspBo;
    }

    /**
     * Builds a sync request that holds only the order id and hands it to dealComOrderSyncEs.
     */
    private void sendMq(FscComOrderCancelAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
