/*
 * Pushes one refund (red-invoice) document to the unified settlement interface and records the
 * outcome on the refund row and in a push log. The refund is loaded by id and rejected if it was
 * already pushed successfully. The caller's token and data are forwarded unchanged. On failure the
 * response message is decrypted and kept as the failure reason. On success the response data is
 * decrypted, its INST_ID becomes the instance id, and the refund status is advanced through the
 * status flow service; in both branches the refund update and the log insert then run in that
 * order.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyRefundInvoiceBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyRefundInvoiceBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyRefundInvoiceBillService;
import com.zenronix.fsc.common.busi.api.FscPushUnifyRefundInvoiceBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyRefundInvoiceBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyRefundInvoiceBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleDecryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleDecryptionAbilityRspBO;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description: 统一红冲消息推送业务实现类
 */
@Service
public class FscPushUnifyRefundInvoiceBusiServiceImpl implements FscPushUnifyRefundInvoiceBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPushUnifyRefundInvoiceBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;
    @Autowired
    private FscPushUnifyRefundInvoiceBillService fscPushUnifyRefundInvoiceBillService;
    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    /**
     * Sent as the business name to the status flow service, so it labels the transition requested
     * on a successful push.
     */
    public static final String BUSI_NAME="统一结算审批中";

    @Override
    public FscPushUnifyRefundInvoiceBusiRspBO dealPushUnifyRefundInvoice(FscPushUnifyRefundInvoiceBusiReqBO reqBO) {
        FscPushUnifyRefundInvoiceBusiRspBO busiRspBO = new FscPushUnifyRefundInvoiceBusiRspBO();
        // The response is preset to "0000" and never changed, so a rejected push still returns
        // this code; only the duplicate check below ends the call with an exception.
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        //查询退票数据是否已推送成功，防止重复推送
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // The loaded row replaces the probe object, and its refundStatus is later used as the
        // current status for the status transition.
        refundPO=fscOrderRefundMapper.getModelBy(refundPO);
        // A null push status counts as not yet pushed and FAIL is allowed through, so only a
        // previous SUCCESS blocks a resend.
        if(refundPO.getPushUnifyStatus() != null && refundPO.getPushUnifyStatus().equals(FscConstants.FscPushStatus.SUCCESS)){
            throw new FscBusinessException("198888","当前单据已推送成功,请勿重复推送！");
        }
        //推送记录更新信息
        FscOrderRefundPO updateVo = new FscOrderRefundPO();
        // A separate object holding only the id and the fields set below is used for the update,
        // not the loaded row.
        updateVo.setRefundId(reqBO.getRefundId());
        //记录统一结算推送记录信息
        FscPurchasePushLogPo pushLogPo = this.initPushLog(reqBO);
        //组装请求报文
        FscPushUnifyRefundInvoiceBillReqBO invoiceBillReqBO = new FscPushUnifyRefundInvoiceBillReqBO();
        invoiceBillReqBO.setToken(reqBO.getToken());
        // The data is forwarded as received and is not encrypted here; initPushLog stores the same
        // string as the log's encrypted data.
        invoiceBillReqBO.setData(reqBO.getData());
        //推送统一结算接口
        FscPushUnifyRefundInvoiceBillRspBO invoiceBillRspBO = fscPushUnifyRefundInvoiceBillService.dealPushRefundInvoice(invoiceBillReqBO);
        // Any code other than "0000" takes the failure branch.
        if(!invoiceBillRspBO.getRespCode().equals("0000")){
            //失败
            updateVo.setPushUnifyStatus(FscConstants.FscPushStatus.FAIL);
            //设置推送日志推送失败
            pushLogPo.setPushStatus(FscConstants.FscPushStatus.FAIL);
            //解密失败原因
            PebExtUnifySettleDecryptionAbilityReqBO decryptionAbilityReqBO = new PebExtUnifySettleDecryptionAbilityReqBO();
            // On failure the encrypted text is read from msg, not from data.
            decryptionAbilityReqBO.setData(invoiceBillRspBO.getMsg());
            PebExtUnifySettleDecryptionAbilityRspBO decryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamDecryption(decryptionAbilityReqBO);
            // The decrypted message goes both to the refund's failure reason and to the log's
            // respData, while respParseData keeps the raw rspData.
            updateVo.setUnifyFailReason(decryptionAbilityRspBO.getData());
            //推送日志记录
            pushLogPo.setRespData(decryptionAbilityRspBO.getData());
            pushLogPo.setRespParseData(invoiceBillRspBO.getRspData());
        }else{
            //成功
            updateVo.setPushUnifyStatus(FscConstants.FscPushStatus.SUCCESS);
            //设置推送日志推送状态
            pushLogPo.setPushStatus(FscConstants.FscPushStatus.SUCCESS);
            PebExtUnifySettleDecryptionAbilityReqBO decryptionAbilityReqBO = new PebExtUnifySettleDecryptionAbilityReqBO();
            decryptionAbilityReqBO.setData(invoiceBillRspBO.getData());
            PebExtUnifySettleDecryptionAbilityRspBO decryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamDecryption(decryptionAbilityReqBO);
            // When the decrypted payload is empty, the log response fields and the instance id
            // stay unset, but the status transition below still runs.
            if(!StringUtils.isEmpty(decryptionAbilityRspBO.getData())){
                pushLogPo.setRespData(decryptionAbilityRspBO.getData());
                pushLogPo.setRespParseData(invoiceBillRspBO.getRspData());
                //解析数据
                JSONObject object = JSONObject.parseObject(decryptionAbilityRspBO.getData());
                // INST_ID is optional; without it instanceId is left unset on the update.
                if(object.get("INST_ID")!=null){
                    updateVo.setInstanceId(object.get("INST_ID").toString());
                }
            }
            //订单状态 流转
            dealStatusFlow(refundPO);
        }
        //更改推送日志和推送单据状态
        fscOrderRefundMapper.updateById(updateVo);
        // The log row is inserted after the refund update on both branches, one row per push
        // attempt.
        fscPurchasePushLogMapper.insert(pushLogPo);
        return busiRspBO;
    }

    /**
     * 状态流转
     */
    private void dealStatusFlow(FscOrderRefundPO refundPO){
        //订单状态流转，调用订单状态流程原子服务
        FscOrderStatusFlowAtomReqBO flowAtomReqBO=new FscOrderStatusFlowAtomReqBO();
        // Builds a transition request carrying the refund id and its status as loaded before this
        // push.
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setOrderId(refundPO.getRefundId());
        flowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
        //确认/不确认标识
        Map<String,Object> paramMap = new HashMap<>();
        // The confirm flag is always CONFIRM here, so the status flow service is asked to confirm
        // the transition.
        paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO=fscOrderStatusFlowAtomService.dealRefundStatusFlow(flowAtomReqBO);
        // A failed transition is only logged; the refund keeps the SUCCESS push status already set
        // and the caller still gets "0000".
        if(!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")){
            log.error("流转退票主单失败:"+fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

    /**
     * 初始化统一结算退票推送记录
     */
    private FscPurchasePushLogPo initPushLog(FscPushUnifyRefundInvoiceBusiReqBO reqBO) {
        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        // Each call takes a fresh id from the Sequence generator, so repeated pushes of one refund
        // give separate log rows.
        pushLogPo.setId(Sequence.getInstance().nextId());
        //设置关联ID
        pushLogPo.setObjectId(reqBO.getRefundId());
        //设置退票单号
        pushLogPo.setObjectNo(reqBO.getRefundNo());
        //推送数据
        pushLogPo.setPushData(JSONObject.toJSONString(reqBO.getPushData()));
        //加密数据
        pushLogPo.setPushParseData(reqBO.getData());
        //创建时间
        pushLogPo.setCreateTime(new Date());
        //设置接口类型
        pushLogPo.setType(reqBO.getType());
        return pushLogPo;
    }
}
