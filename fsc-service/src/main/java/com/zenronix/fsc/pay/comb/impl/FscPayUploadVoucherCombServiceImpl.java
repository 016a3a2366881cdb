/*
 * Handles a payment voucher upload: only optType "4" is processed, and any other value gets an
 * empty response. The request is copied field by field through JSON into the business request and
 * handed to the voucher business service. Only on a success code are the affected orders re-synced
 * to ES one by one, a fee-notice-complete MQ message sent and an SMS step run. The SMS step loads
 * the order, picks a send type from its order flow, writes a send log, and publishes the SMS only
 * if logging succeeded. The business response is converted back through JSON whether or not it
 * succeeded.
 */
package com.zenronix.fsc.pay.comb.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.busi.api.FscSendMessageBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageAddLogReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageAddLogRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscExtUtdSendMqAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdFeeNoticeProcessCompleteWithTaskAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscUtdDataType;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.busi.api.FscPayUploadVoucherBusiervice;
import com.zenronix.fsc.pay.busi.bo.FscPayUploadVoucherBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayUploadVoucherBusiRspBO;
import com.zenronix.fsc.pay.comb.api.FscPayUploadVoucherCombService;
import com.zenronix.fsc.pay.comb.bo.FscPayUploadVoucherCombReqBO;
import com.zenronix.fsc.pay.comb.bo.FscPayUploadVoucherCombRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 支付上传凭证
 */
@Service
public class FscPayUploadVoucherCombServiceImpl implements FscPayUploadVoucherCombService {
    private static final Logger log = LoggerFactory.getLogger(FscPayUploadVoucherCombServiceImpl.class);

    @Autowired
    private FscPayUploadVoucherBusiervice fscPayUploadVoucherBusiervice;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscExtUtdSendMqAbilityService fscExtUtdSendMqAbilityService;
    @Autowired
    private FscSendMessageBusiService fscSendMessageBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscPayUploadVoucherCombRspBO dealPayUploadVoucher(FscPayUploadVoucherCombReqBO reqBo) {
        // The constant is on the left, so a null optType falls through to the empty response
        // instead of throwing.
        if("4".equals(reqBo.getOptType())){ //上传凭证
            return dealPayBillCreateAndPay(reqBo);
        }
        return new FscPayUploadVoucherCombRspBO();
    }

    private FscPayUploadVoucherCombRspBO dealPayBillCreateAndPay(FscPayUploadVoucherCombReqBO reqBo) {
        //入参转化
        String reqJson = JSON.toJSONString(reqBo, SerializerFeature.WriteMapNullValue);
        // WriteMapNullValue keeps null fields in the JSON, and only names that match fields of the
        // target class are filled.
        FscPayUploadVoucherBusiReqBO busiReqBo = JSON.parseObject(reqJson,FscPayUploadVoucherBusiReqBO.class);
        // 调用上传凭证的业务编排
        FscPayUploadVoucherBusiRspBO busiRspBO = fscPayUploadVoucherBusiervice.dealPayPlatformFreeUploadVoucher(busiReqBo);
        //同步订单ES数据
        if(FscRspUtil.isSuccess(busiRspBO.getRespCode())){
            // An id in both the result list and the single fscOrderId field is added twice and so
            // synced twice.
            List<Long> fscOrderIds = new ArrayList<>();
            if(!CollectionUtils.isEmpty(busiRspBO.getResultFscOrderIds())){
                fscOrderIds.addAll(busiRspBO.getResultFscOrderIds());
            }
            if(busiRspBO.getFscOrderId() != null) {
                fscOrderIds.add(busiRspBO.getFscOrderId());
            }
            // Each order is synced in its own call, so an exception here stops the later orders
            // and also skips the MQ and SMS steps.
            fscOrderIds.forEach(fscOrderId->{
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });

            // 发送费用通知流程完成mq
            FscExtUtdFeeNoticeProcessCompleteWithTaskAbilityReqBO feeNoticeAbilityReqBo = JSON.parseObject(reqJson,FscExtUtdFeeNoticeProcessCompleteWithTaskAbilityReqBO.class);
            // The order id is taken from the incoming request, not from the business response.
            feeNoticeAbilityReqBo.setFscOrderId(reqBo.getFscOrderId());
            fscExtUtdSendMqAbilityService.dealUtdFeeNoticeProcessCompleteWithTask(feeNoticeAbilityReqBo);
            // 完成后发短信
            sendSmsMessage(reqBo);
        }
        //出参转化
        return JSON.parseObject(JSON.toJSONString(busiRspBO, SerializerFeature.WriteMapNullValue),FscPayUploadVoucherCombRspBO.class);
    }

    private void sendSmsMessage(FscPayUploadVoucherCombReqBO reqBO) {
        // The order is looked up by id only, and the row it returns is used directly below, so the
        // order must exist.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // This JSON is serialized without WriteMapNullValue, so null request fields are left out
        // of the log and SMS request objects.
        String reqJson = JSON.toJSONString(reqBO);
        // 查询配置是否开启，记录日志
        FscSendMessageAddLogReqBO reqBo = JSON.parseObject(reqJson, FscSendMessageAddLogReqBO.class);
        // 判断订单类型 配置短信发送code和状态
        if(FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            // For a flow that matches neither check, baseOrgId and sendType stay as copied from
            // the request.
            reqBo.setBaseOrgId(fscOrderPO.getProOrgId());
            reqBo.setSendType( FscUtdDataType.SMS_PL_FEE_PAYMENT_CONFIRM.getCode() );
        }
        if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            reqBo.setBaseOrgId(fscOrderPO.getProOrgId());
            reqBo.setSendType(FscUtdDataType.SMS_FEE_PAYMENT_CONFIRM.getCode());
        }
        // The order id and order number come from the stored row and overwrite any values copied
        // from the request.
        reqBo.setFscOrderId(fscOrderPO.getFscOrderId());
        reqBo.setFscOrderNo(fscOrderPO.getOrderNo());
        FscSendMessageAddLogRspBO fscSendMessageAddLogRspBo = fscSendMessageBusiService.dealSmsSendAddLog(reqBo);
        // A failed log write ends the method quietly, so no SMS is queued and the caller is not
        // told.
        if (!FscRspUtil.isSuccess(fscSendMessageAddLogRspBo.getRespCode())) {
            return ;
        }
        // The SMS request starts from the request JSON and then takes the org id and the open
        // flag, log id, recipients and data returned by the log step.
        FscSendMessageReqBO fscSendMessageReqBo = JSON.parseObject(reqJson, FscSendMessageReqBO.class);
        fscSendMessageReqBo.setBaseOrgId( reqBo.getBaseOrgId() );
        fscSendMessageReqBo.setOpenFlag(fscSendMessageAddLogRspBo.getOpenFlag());
        fscSendMessageReqBo.setLogId(fscSendMessageAddLogRspBo.getLogId());
        fscSendMessageReqBo.setSendUserIdList(fscSendMessageAddLogRspBo.getSendUserIdList());
        fscSendMessageReqBo.setData(fscSendMessageAddLogRspBo.getData());
        fscSendMessageBusiService.dealSmsSendMq(fscSendMessageReqBo);
    }
}
