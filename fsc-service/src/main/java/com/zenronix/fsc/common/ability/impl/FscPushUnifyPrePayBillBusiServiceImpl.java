/*
 * Pushes a payment order to a unified settlement interface and records the outcome.
 * dealPushPayBill loads the order and its extension row and returns early if the extension already
 * shows a successful push. Otherwise it calls the prepay or the regular push service, depending on
 * the request flag. Each attempt is written to the push log. The extension row then gets the push
 * status plus either the decrypted failure text or the instance id, and dealStatusFlow may move
 * the order state. In both result branches the log insert, extension update and state move run in
 * that order, after the push call has returned.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPayBillRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPrePayBillReqBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyPayBillService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyPrePayBillService;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillBusiReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillBusiRspBO;
import com.zenronix.fsc.common.busi.api.FscPushUnifyPrePayBillBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscPayOrderStateTyEnum;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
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

@Service
public class FscPushUnifyPrePayBillBusiServiceImpl implements FscPushUnifyPrePayBillBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPushUnifyPrePayBillBusiServiceImpl.class);

    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;

    @Autowired
    private FscPushUnifyPrePayBillService fscPushUnifyPrePayBillService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;

    @Autowired
    private FscPushUnifyPayBillService fscPushUnifyPayBillService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    public static final Integer       TAB_ID      = 30001;
    /**
     * BUSI_NAME and BUSI_CODE are sent with every status-flow request built by dealStatusFlow.
     */
    public static final String        BUSI_NAME   = "推送统一结算";
    public static final String        BUSI_CODE   = "1214";

    /**
     * Requires fscOrderId, and both the order and its extension row must exist; otherwise a
     * FscBusinessException with code 198888 is thrown before any push happens. Returns "0000" on
     * success or when the order was already pushed. Returns "190000" with the decrypted message
     * when the remote call reports a code other than "0000".
     */
    @Override
    public FscPushUnifyPayBillBusiRspBO dealPushPayBill(FscPushUnifyPayBillBusiReqBO reqBO) {
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参付款单id[fscOrderId]不能为空！");
        }
        // 查询单据是否存在
        FscOrderExtPO orderExtPO = new FscOrderExtPO();
        orderExtPO.setFscOrderId(reqBO.getFscOrderId());
        orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);

        if (orderExtPO == null) {
            throw new FscBusinessException("198888", "查询扩展信息为空！");
        }

        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", "查询付款信息为空！");
        }

        FscPushUnifyPayBillBusiRspBO rspBO = new FscPushUnifyPayBillBusiRspBO();
        // 如果已经推送成功，则直接返回
        if (orderExtPO.getUnifyPushStatus() != null && orderExtPO.getUnifyPushStatus().equals(FscConstants.FscPushStatus.SUCCESS)) {
            // Skipping on SUCCESS makes repeated calls idempotent: an order that already pushed
            // successfully is not sent again and no log row is written, while a FAIL or null
            // status is pushed anew.
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("当前单据已推送成功。请勿重复推送！");
            return rspBO;
        }

        // The log row is filled in stages: the object number with the call, identity fields after
        // it, and response and status fields inside the result branch. It is inserted only once
        // all of these are set.
        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        FscPushUnifyPayBillRspBO fscPushUnifyPayBillRspBO;
        // Both services receive the same parseData and token, and both branches set objectNo to
        // the order number; only the target service differs.
        if (reqBO.getIsPrePay()) {
            FscPushUnifyPrePayBillReqBO pushUnifyPrePayBillReqBO = new FscPushUnifyPrePayBillReqBO();
            pushUnifyPrePayBillReqBO.setData(reqBO.getParseData());
            pushUnifyPrePayBillReqBO.setToken(reqBO.getToken());
            fscPushUnifyPayBillRspBO = fscPushUnifyPrePayBillService.pushUnifyPrePayBill(pushUnifyPrePayBillReqBO);
            pushLogPo.setObjectNo(orderPO.getOrderNo());
        } else {
            FscPushUnifyPayBillReqBO pushUnifyPrePayBillReqBO = new FscPushUnifyPayBillReqBO();
            pushUnifyPrePayBillReqBO.setData(reqBO.getParseData());
            pushUnifyPrePayBillReqBO.setToken(reqBO.getToken());
            fscPushUnifyPayBillRspBO = fscPushUnifyPayBillService.pushUnifyPayBill(pushUnifyPrePayBillReqBO);
            pushLogPo.setObjectNo(orderPO.getOrderNo());
        }
        // Sequence supplies the log row id. respParseData stores the raw response serialized as
        // JSON before any decryption, while pushData keeps the request's reqData.
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setObjectId(reqBO.getFscOrderId());
        pushLogPo.setType(FscConstants.FscPurchasePushType.PAY);
        pushLogPo.setRespParseData(JSONObject.toJSONString(fscPushUnifyPayBillRspBO));
        pushLogPo.setPushData(reqBO.getReqData());
        pushLogPo.setCreateTime(new Date());
        // Any respCode other than "0000" is treated as a failed push.
        if (!fscPushUnifyPayBillRspBO.getRespCode().equals("0000")) {
            PebExtUnifySettleDecryptionAbilityReqBO decryptionAbilityReqBO = new PebExtUnifySettleDecryptionAbilityReqBO();
            // On failure the msg field, not data, is decrypted. The plain text becomes both the
            // logged response and the fail reason on the extension row.
            decryptionAbilityReqBO.setData(fscPushUnifyPayBillRspBO.getMsg());
            PebExtUnifySettleDecryptionAbilityRspBO decryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamDecryption(decryptionAbilityReqBO);
            pushLogPo.setRespData(decryptionAbilityRspBO.getData());
            pushLogPo.setPushParseData(reqBO.getParseData());
            pushLogPo.setPushStatus(FscConstants.FscPushStatus.FAIL);
            // 插入推送记录
            fscPurchasePushLogMapper.insert(pushLogPo);

            // 回写扩展信息结果
            FscOrderExtPO extPO = new FscOrderExtPO();
            extPO.setFscOrderId(reqBO.getFscOrderId());
            extPO.setUnifyPushStatus(FscConstants.FscPushStatus.FAIL);
            extPO.setFailReason(decryptionAbilityRspBO.getData());
            fscOrderExtMapper.updateById(extPO);

            // 判断当前付款单状态
            if (orderPO.getOrderState().equals(FscPayOrderStateTyEnum.TY_PUSHING.getCode())) {
                // 如果是处理中则推送失败
                dealStatusFlow(orderPO, 1);
            }
            // Before this, the failure transition (pushResult 1) runs only when the order is in
            // TY_PUSHING; an order in any other state keeps it. The caller still gets 190000 with
            // the decrypted text either way.
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(decryptionAbilityRspBO.getData());
        } else {
            PebExtUnifySettleDecryptionAbilityReqBO decryptionAbilityReqBO = new PebExtUnifySettleDecryptionAbilityReqBO();
            decryptionAbilityReqBO.setData(fscPushUnifyPayBillRspBO.getData());
            PebExtUnifySettleDecryptionAbilityRspBO decryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamDecryption(decryptionAbilityReqBO);
            // The decrypted data is parsed as JSON so the instance id can be read from it.
            JSONObject object = JSONObject.parseObject(decryptionAbilityRspBO.getData());
            pushLogPo.setPushStatus(FscConstants.FscPushStatus.SUCCESS);
            pushLogPo.setPushParseData(reqBO.getParseData());
            pushLogPo.setRespData(decryptionAbilityRspBO.getData());
            // 插入推送记录
            fscPurchasePushLogMapper.insert(pushLogPo);

            // 回写扩展信息结果
            FscOrderExtPO extPO = new FscOrderExtPO();
            extPO.setFscOrderId(reqBO.getFscOrderId());
            extPO.setUnifyPushStatus(FscConstants.FscPushStatus.SUCCESS);
            // If the parsed object holds INST_ID, its string form becomes the extension's instance
            // id; for example {"INST_ID":8812} gives "8812". If the key is missing, no instance id
            // is set.
            if (object != null && object.get("INST_ID") != null) {
                extPO.setInstanceId(object.get("INST_ID").toString());
            }
            // After this update the state moves with pushResult 0 only when the order is in
            // TY_PUSHING or TY_PUSH_FAIL, so a retry after an earlier failure also reaches the
            // success path. Orders in other states are left alone.
            fscOrderExtMapper.updateById(extPO);

            // 判断当前付款单状态
            if (orderPO.getOrderState().equals(FscPayOrderStateTyEnum.TY_PUSHING.getCode()) || orderPO.getOrderState().equals(FscPayOrderStateTyEnum.TY_PUSH_FAIL.getCode())) {
                // 如果是处理中或推送失败则推送成功
                dealStatusFlow(orderPO, 0);
            }

            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     * 调用流程流转服务流转状态
     */
    private void dealStatusFlow(FscOrderPO fscOrderPo, Integer result) {
        // Sends the order's id and current state, BUSI_NAME, BUSI_CODE and a one-entry map from
        // pushResult to result: 0 after a successful push, 1 after a failed one.
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
        flowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        Map<String, Object> paramMap = new HashMap<>(1);
        paramMap.put("pushResult", result);
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // A reply other than "0000" is only logged, not thrown. The push outcome already saved in
        // the log and extension row stays, and the caller's response is unaffected.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            log.error("调用流程流转付款单状态失败！");
        }
    }
}
