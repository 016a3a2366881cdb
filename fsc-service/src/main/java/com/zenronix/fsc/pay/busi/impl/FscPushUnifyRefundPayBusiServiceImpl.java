/*
 * Pushes a refund to unified settlement and records the outcome on the refund and in a push log.
 * It loads the refund and rejects it if it was already pushed successfully. It then calls either
 * the pre-pay or the sel-pay push depending on the push type, and decrypts the reply. On success
 * it marks the refund pushed, saves the returned instance id and advances the refund status flow.
 * On failure it stores the failure reason. The log insert and the refund update come last, so a
 * status-flow failure throws before either is written.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyRefundPrePayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyRefundPrePayBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyRefundPrePayBillService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPushUnifyRefundPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPushUnifyRefundPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPushUnifyRefundPayBusiRspBO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleDecryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleDecryptionAbilityRspBO;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscPushUnifyRefundPayBusiServiceImpl implements FscPushUnifyRefundPayBusiService {
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscPushUnifyRefundPrePayBillService fscPushUnifyRefundPrePayBillService;

    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    private static final String BUSI_NAME = "退款推送统一结算";

    @Override
    public FscPushUnifyRefundPayBusiRspBO dealPushUnifyRefundPay(FscPushUnifyRefundPayBusiReqBO reqBO) {
        FscPushUnifyRefundPayBusiRspBO rspBO = new FscPushUnifyRefundPayBusiRspBO();
        // The response code is set to success up front and never changed. A failed push is
        // recorded only in the refund and log rows, not in the return value.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        // A refund already marked SUCCESS is rejected. A null status or any other status may be
        // pushed again.
        if(refundPO.getPushUnifyStatus()!=null&&refundPO.getPushUnifyStatus().equals(FscConstants.FscPushStatus.SUCCESS)){
            throw new FscBusinessException("198888", "当前单据已推送成功,请勿重复推送!");
        }
        // The log is built from the request before the push, then filled in with response data as
        // the outcome becomes known.
        FscPurchasePushLogPo pushLogPo= buildPushLog(reqBO);
        FscPushUnifyRefundPrePayBillReqBO prePayBillReqBO = new FscPushUnifyRefundPrePayBillReqBO();
        prePayBillReqBO.setData(reqBO.getData());
        prePayBillReqBO.setToken(reqBO.getToken());
        FscPushUnifyRefundPrePayBillRspBO prePayBillRspBO = new FscPushUnifyRefundPrePayBillRspBO();
        // Only REFUND_PRE_PAY goes to the pre-pay push. Every other push type, null included, goes
        // to the sel-pay push.
        if(FscConstants.FscPurchasePushType.REFUND_PRE_PAY.equals(reqBO.getPushType())){
            prePayBillRspBO = fscPushUnifyRefundPrePayBillService.pushRefundPrePay(prePayBillReqBO);
        }else{
            prePayBillRspBO = fscPushUnifyRefundPrePayBillService.pushRefundSelPay(prePayBillReqBO);
        }

        pushLogPo.setRespParseData(prePayBillRspBO.getRspData());
        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        updatePo.setRefundId(refundPO.getRefundId());
        // Success is judged only by the push response code "0000". Decryption of the reply happens
        // afterwards and does not change this outcome.
        if(prePayBillRspBO.getRespCode().equals("0000")){
            updatePo.setPushUnifyStatus(FscConstants.FscPushStatus.SUCCESS);
            pushLogPo.setPushStatus(FscConstants.FscPushStatus.SUCCESS);
            PebExtUnifySettleDecryptionAbilityReqBO decryptionAbilityReqBO = new PebExtUnifySettleDecryptionAbilityReqBO();
            decryptionAbilityReqBO.setData(prePayBillRspBO.getData());
            PebExtUnifySettleDecryptionAbilityRspBO decryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamDecryption(decryptionAbilityReqBO);
            if(decryptionAbilityRspBO.getRespCode().equals("0000")){
                pushLogPo.setRespData(decryptionAbilityRspBO.getData());
                JSONObject object = JSONObject.parseObject(decryptionAbilityRspBO.getData());
                // The instance id is taken only when the decrypted JSON has an INST_ID key;
                // otherwise the refund's instance id is left unset in the update.
                if(object.get("INST_ID")!=null){
                    updatePo.setInstanceId(object.get("INST_ID").toString());
                }
            }
            //处理流程状态
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
            fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
            // The flow service receives the refund status as loaded before this push, and
            // startFlag is passed through in the parameter map.
            fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("startFlag", 2);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
            // A failed status transition throws here, before the log and refund rows are written.
            if(!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")){
                throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(),fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        }else{
            updatePo.setPushUnifyStatus(FscConstants.FscPushStatus.FAIL);
            updatePo.setUnifyFailReason(prePayBillRspBO.getMsg());
            PebExtUnifySettleDecryptionAbilityReqBO decryptionAbilityReqBO = new PebExtUnifySettleDecryptionAbilityReqBO();
            // On failure the message field is what gets decrypted, not the data field.
            decryptionAbilityReqBO.setData(prePayBillRspBO.getMsg());
            PebExtUnifySettleDecryptionAbilityRspBO decryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamDecryption(decryptionAbilityReqBO);
            if(decryptionAbilityRspBO.getRespCode().equals("0000")){
                pushLogPo.setRespData(decryptionAbilityRspBO.getData());
                pushLogPo.setPushStatus(FscConstants.FscPushStatus.FAIL);
                // The raw message stored above as the failure reason is replaced by its decrypted
                // text when decryption succeeds.
                updatePo.setUnifyFailReason(decryptionAbilityRspBO.getData());
            }
        }
        fscPurchasePushLogMapper.insert(pushLogPo);
        // The update carries only the refund id and the push fields set above, so other refund
        // columns are left as they are.
        fscOrderRefundMapper.updateById(updatePo);
        return rspBO;
    }

    /**
     * Builds a log row with a new sequence id and the current time. The raw request data goes into
     * the parse-data field.
     */
    private FscPurchasePushLogPo buildPushLog(FscPushUnifyRefundPayBusiReqBO reqBO) {
        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        pushLogPo.setObjectId(reqBO.getRefundId());
        pushLogPo.setObjectNo(reqBO.getRefundNo());
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setType(reqBO.getPushType());
        // The pre-pay list takes priority. The sel-pay list is logged only when the pre-pay list
        // is empty, and push data stays unset when both are empty.
        if (!CollectionUtils.isEmpty(reqBO.getPrePayList())){
            pushLogPo.setPushData(JSONObject.toJSONString(reqBO.getPrePayList()));
        }else if(!CollectionUtils.isEmpty(reqBO.getSelPayList())){
            pushLogPo.setPushData(JSONObject.toJSONString(reqBO.getSelPayList()));
        }
        pushLogPo.setPushParseData(reqBO.getData());
        pushLogPo.setCreateTime(new Date());
        return pushLogPo;
    }
}
