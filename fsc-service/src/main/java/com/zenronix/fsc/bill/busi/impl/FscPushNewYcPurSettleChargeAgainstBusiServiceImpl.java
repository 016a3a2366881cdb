/*
 * Pushes a refund's purchase-settlement charge-against data to the external finance system and
 * records the outcome. The push path loads the refund, fetches a settlement token for the user
 * held in its ext1, and encrypts reqData. It then sends the encrypted data with the token and
 * decrypts the reply; dealPushFail skips all remote calls. Both paths write a push log row through
 * saveLog and update the refund's pushStatus and ext2 through savePushStatus. Only missing input
 * throws; failures after the refund is loaded are turned into a returned response.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscPushNewYcPurSettleChargeAgainstBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPushNewYcPurSettleChargeAgainstBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushNewYcPurSettleChargeAgainstBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcPurSettleChargeAgainstReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcPurSettleChargeAgainstRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushNewYcPurSettleChargeAgainstService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

import java.util.Date;

/**
 * 推送业财新采购结算冲销单：取经办人统一结算 token，加密报文后推送业财，解密返回；
 * 记录推送日志并回写退票单推送状态。dealPushFail 记录组装报文阶段的失败。
 */
@Service
public class FscPushNewYcPurSettleChargeAgainstBusiServiceImpl implements FscPushNewYcPurSettleChargeAgainstBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcPurSettleChargeAgainstBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPushLogMapper fscPushLogMapper;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    @Autowired
    private FscPushNewYcPurSettleChargeAgainstService fscPushNewYcPurSettleChargeAgainstService;

    @Override
    public FscPushNewYcPurSettleChargeAgainstBusiRspBO dealPushYcPurSettleCharge(FscPushNewYcPurSettleChargeAgainstBusiReqBO reqBO) {
        FscPushNewYcPurSettleChargeAgainstBusiRspBO rspBO = new FscPushNewYcPurSettleChargeAgainstBusiRspBO();
        // A missing refundId or empty reqData throws, unlike the later failures, which are
        // returned as responses.
        if (reqBO.getRefundId() == null || StringUtils.isEmpty(reqBO.getReqData())) {
            throw new FscBusinessException("190000", "推送新业财采购结算冲销入参不能为空！");
        }
        FscOrderRefundPO refundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        if (refundPO == null) {
            throw new FscBusinessException("190000", "未查询到相关退票单信息！" + reqBO.getRefundId());
        }
        // The log object is filled as the steps run: objData gets the raw request, pushParseData
        // the encrypted payload, respParseData the raw reply, and respData the decrypted text or
        // error message. Whatever was set before a failure is what gets saved.
        FscPushLogPO pushLogPO = new FscPushLogPO();
        pushLogPO.setObjData(reqBO.getReqData());
        try {
            //获取token
            PebExtUnifySettleTokenQryAbilityReqBO tokenReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
            // The token is requested for the user id stored in the refund's ext1; a non-0000 reply
            // throws and is handled by the catch below.
            tokenReqBO.setUserId(refundPO.getExt1());
            PebExtUnifySettleTokenQryAbilityRspBO tokenRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenReqBO);
            if (!"0000".equals(tokenRspBO.getRespCode())) {
                throw new FscBusinessException(tokenRspBO.getRespCode(), "获取统一结算用户token信息失败：" + tokenRspBO.getMsg());
            }
            //加密
            FscUnifySettleEncryPtionReqBO encryptionReqBO = new FscUnifySettleEncryPtionReqBO();
            encryptionReqBO.setData(reqBO.getReqData());
            FscUnifySettleEncryPtionRspBO encryptionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionReqBO);
            // The encrypted payload is logged before sending, so a failed push still records what
            // was sent.
            pushLogPO.setPushParseData(encryptionRspBO.getData());
            //推送
            FscPushNewYcPurSettleChargeAgainstReqBO pushReqBO = new FscPushNewYcPurSettleChargeAgainstReqBO();
            pushReqBO.setData(encryptionRspBO.getData());
            pushReqBO.setToken(tokenRspBO.getData());
            FscPushNewYcPurSettleChargeAgainstRspBO pushRspBO = fscPushNewYcPurSettleChargeAgainstService.pushNewYcPurSettleChargeAgainst(pushReqBO);
            log.info("推送新业财采购结算冲销出参:{}", JSONObject.toJSONString(pushRspBO));
            pushLogPO.setRespParseData(pushRspBO.getRspData());
            //解密返回
            String respDesc = pushRspBO.getRespDesc();
            JSONObject rspJson = StringUtils.isEmpty(pushRspBO.getRspData()) ? null : JSONObject.parseObject(pushRspBO.getRspData());
            // On 0000 the reply's data field is decrypted, otherwise its msg field; an empty
            // rspData leaves nothing to decrypt.
            String encrypted = rspJson == null ? null : ("0000".equals(pushRspBO.getRespCode()) ? rspJson.getString("data") : rspJson.getString("msg"));
            if (!StringUtils.isEmpty(encrypted)) {
                FscUnifySettleDecryptionReqBO decryptionReqBO = new FscUnifySettleDecryptionReqBO();
                decryptionReqBO.setData(encrypted);
                FscUnifySettleDecryptionRspBO decryptionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionReqBO);
                pushLogPO.setRespData(decryptionRspBO.getData());
                if (!StringUtils.isEmpty(decryptionRspBO.getData())) {
                    respDesc = decryptionRspBO.getData();
                }
            }
            // A rejected push saves a FAIL log and marks the refund as not pushed, with the reply
            // text as the reason. It then returns the push's own code, and returning here skips
            // the success log below.
            if (!"0000".equals(pushRspBO.getRespCode())) {
                saveLog(refundPO, FscConstants.FscPushStatus.FAIL, pushLogPO);
                savePushStatus(refundPO.getRefundId(), FscConstants.pushState.NO_PUSH, respDesc);
                rspBO.setRespCode(pushRspBO.getRespCode());
                rspBO.setRespDesc(respDesc);
                return rspBO;
            }
            // Success passes no fail reason and maps to pushStatus 1.
            savePushStatus(refundPO.getRefundId(), FscConstants.pushState.SUCCESS, null);
        } catch (Exception e) {
            log.error("推送新业财采购结算冲销失败！", e);
            savePushStatus(refundPO.getRefundId(), FscConstants.pushState.NO_PUSH, e.getMessage());
            pushLogPO.setRespData(e.getMessage());
            saveLog(refundPO, FscConstants.FscPushStatus.FAIL, pushLogPO);
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("推送新业财采购结算冲销失败！" + e.getMessage());
            return rspBO;
        }
        // Reached only when the try finished without returning, so a SUCCESS log is written once
        // per successful push.
        saveLog(refundPO, FscConstants.FscPushStatus.SUCCESS, pushLogPO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public FscPushNewYcPurSettleChargeAgainstBusiRspBO dealPushFail(FscPushNewYcPurSettleChargeAgainstBusiReqBO reqBO) {
        FscPushNewYcPurSettleChargeAgainstBusiRspBO rspBO = new FscPushNewYcPurSettleChargeAgainstBusiRspBO();
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("190000", "推送新业财采购结算冲销入参不能为空！");
        }
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO.setRefundNo(reqBO.getRefundNo());
        FscPushLogPO pushLogPO = new FscPushLogPO();
        pushLogPO.setRespData(reqBO.getReqData());
        saveLog(refundPO, FscConstants.FscPushStatus.FAIL, pushLogPO);
        savePushStatus(reqBO.getRefundId(), FscConstants.pushState.NO_PUSH, reqBO.getReqData());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 推送日志写入失败不影响推送结果
     */
    private void saveLog(FscOrderRefundPO refundPO, Integer status, FscPushLogPO pushLogPO) {
        // Fills the id, refund id and number, push type, creation time and status onto the
        // caller's log object, then inserts it.
        try {
            pushLogPO.setId(Sequence.getInstance().nextId());
            pushLogPO.setObjectId(refundPO.getRefundId());
            pushLogPO.setObjectNo(refundPO.getRefundNo());
            pushLogPO.setType(FscConstants.FscPushType.PUR_SETTLE_CHARGE_AGAINST);
            pushLogPO.setCreateTime(new Date());
            pushLogPO.setStatus(status);
            fscPushLogMapper.insert(pushLogPO);
        } catch (Exception e) {
            log.error("存储推送新业财采购结算冲销日志失败！", e);
        }
    }

    /**
     * Updates only pushStatus and ext2 on the refund row with the given id.
     */
    private void savePushStatus(Long refundId, Integer status, String failReason) {
        FscOrderRefundPO updatePO = new FscOrderRefundPO();
        updatePO.setRefundId(refundId);
        updatePO.setExt2(failReason);
        // The flag is 1 only for pushState.SUCCESS; NO_PUSH or any other value gives 0.
        updatePO.setPushStatus(FscConstants.pushState.SUCCESS.equals(status) ? 1 : 0);
        fscOrderRefundMapper.updateById(updatePO);
    }
}
