/*
 * Sends one refund bill's prepared payload to the unified settlement side, then records the
 * outcome. The reply is decrypted, a push log row is inserted, and the refund's push status and
 * error text are updated. The refund must exist before anything is sent. After the push, both
 * success and failure are saved and reported by response code rather than by exception.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcClaimRefundBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcClaimRefundBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushNewYcClaimRefundBillService;
import com.zenronix.fsc.common.busi.api.FscPushNewYcClaimRefundBillBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcClaimRefundBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcClaimRefundBillBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleDecryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleDecryptionAbilityRspBO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 认领退款单推送新业财：推送加密报文，解密返回信息记推送日志，回写退款单推送状态
 */
@Service
public class FscPushNewYcClaimRefundBillBusiServiceImpl implements FscPushNewYcClaimRefundBillBusiService {

    @Autowired
    private FscPushNewYcClaimRefundBillService fscPushNewYcClaimRefundBillService;
    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;
    @Autowired
    private FscPushLogMapper fscPushLogMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Override
    public FscPushNewYcClaimRefundBillBusiRspBO dealPushClaimRefundBill(FscPushNewYcClaimRefundBillBusiReqBO reqBO) {
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参退款单id[refundId]不能为空！");
        }
        // The refund is loaded only to check that it exists and to supply its id and number for
        // the log.
        FscOrderRefundPO refundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退款单相关信息！");
        }
        FscPushNewYcClaimRefundBillReqBO pushReqBO = new FscPushNewYcClaimRefundBillReqBO();
        // The caller supplies the payload already prepared in parseData, together with the token;
        // nothing is built here.
        pushReqBO.setData(reqBO.getParseData());
        pushReqBO.setToken(reqBO.getToken());
        FscPushNewYcClaimRefundBillRspBO pushRspBO = fscPushNewYcClaimRefundBillService.pushNewYcClaimRefundBill(pushReqBO);
        boolean success = "0000".equals(pushRspBO.getRespCode());
        // 业财返回报文为加密数据，解密后记录
        PebExtUnifySettleDecryptionAbilityReqBO decryptionReqBO = new PebExtUnifySettleDecryptionAbilityReqBO();
        // On success the data field is decrypted, on failure the msg field, so respData holds
        // either the reply body or the error text.
        decryptionReqBO.setData(success ? pushRspBO.getData() : pushRspBO.getMsg());
        PebExtUnifySettleDecryptionAbilityRspBO decryptionRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamDecryption(decryptionReqBO);
        String respData = decryptionRspBO.getData();

        FscPushLogPO pushLogPo = new FscPushLogPO();
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setObjectId(refundPO.getRefundId());
        pushLogPo.setObjectNo(refundPO.getRefundNo());
        pushLogPo.setType(FscConstants.FscPushType.CLAIM_REFUND);
        pushLogPo.setObjData(reqBO.getReqData());
        pushLogPo.setPushParseData(reqBO.getParseData());
        // The raw, still-encrypted response is kept as JSON next to the decrypted text.
        pushLogPo.setRespParseData(JSONObject.toJSONString(pushRspBO));
        pushLogPo.setRespData(respData);
        pushLogPo.setStatus(success ? FscConstants.FscPushStatus.SUCCESS : FscConstants.FscPushStatus.FAIL);
        pushLogPo.setCreateTime(new Date());
        fscPushLogMapper.insert(pushLogPo);

        FscOrderRefundPO updatePO = new FscOrderRefundPO();
        updatePO.setRefundId(refundPO.getRefundId());
        updatePO.setPushStatus(success ? FscConstants.RefundPushStatus.PUSH_SUCCESS : FscConstants.RefundPushStatus.PUSH_FAIL);
        // An empty string clears any earlier error on success. On failure the decrypted message is
        // stored in the same field that the failure handler fills.
        updatePO.setExt2(success ? "" : respData);
        fscOrderRefundMapper.updateById(updatePO);

        FscPushNewYcClaimRefundBillBusiRspBO rspBO = new FscPushNewYcClaimRefundBillBusiRspBO();
        if (success) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            // Failure returns 190000 with the decrypted message, after the log row and refund
            // status are already saved.
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(respData);
        }
        return rspBO;
    }
}
