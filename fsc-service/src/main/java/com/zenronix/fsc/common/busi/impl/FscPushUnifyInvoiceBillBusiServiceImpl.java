/*
 * Pushes a settlement bill for one order to an external unified settlement service and records
 * what came back. The main method loads the order, sends the parsed request data with its token,
 * and decrypts the reply. It then takes a failure or success branch, each writing a push log row,
 * then updating the order's extension record, then possibly moving the order state. The two
 * helpers are shared by both branches: buildPushLog fills the common log fields and dealStatusFlow
 * drives the state change.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyInvoiceBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyInvoiceBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyInvoiceBillService;
import com.zenronix.fsc.common.busi.api.FscPushUnifyInvoiceBillBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyInvoiceBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyInvoiceBillBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscPayOrderStateTyEnum;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscPushUnifyInvoiceBillBusiServiceImpl implements FscPushUnifyInvoiceBillBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscPushUnifyInvoiceBillBusiServiceImpl.class);

    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;

    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscPushUnifyInvoiceBillService fscPushUnifyInvoiceBillService;

    @Value("${UNIFY_PAY_TERMS:16}")
    private String payTerms;

    /**
     * BUSI_NAME and BUSI_CODE are sent to the status flow service with every state change made
     * here.
     */
    public static final String BUSI_NAME = "推送统一结算";
    public static final String BUSI_CODE = "1214";

    @Override
    public FscPushUnifyInvoiceBillBusiRspBO dealPushUnifyInvoiceBill(FscPushUnifyInvoiceBillBusiReqBO reqBO) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // The lookup result replaces the probe object, and later steps read the order id, order
        // number and current state from it.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        FscPushUnifyInvoiceBillBusiRspBO rspBO = new FscPushUnifyInvoiceBillBusiRspBO();
        FscPushUnifyInvoiceBillReqBO pushUnifyInvoiceBillReqBO = new FscPushUnifyInvoiceBillReqBO();
        // Only the parsed data goes to the external service; the raw request data is kept for the
        // push log alone.
        pushUnifyInvoiceBillReqBO.setData(reqBO.getParseData());
        pushUnifyInvoiceBillReqBO.setToken(reqBO.getToken());
        FscPushUnifyInvoiceBillRspBO pushUnifyInvoiceBillRspBO = fscPushUnifyInvoiceBillService.dealPushUnifyInvoiceBill(pushUnifyInvoiceBillReqBO);
        // Any reply code other than "0000" takes the failure branch.
        if (!pushUnifyInvoiceBillRspBO.getRespCode().equals("0000")) {
            PebExtUnifySettleDecryptionAbilityReqBO decryptionAbilityReqBO = new PebExtUnifySettleDecryptionAbilityReqBO();
            // On failure the reply's msg field is decrypted, and that text becomes the log
            // response, the stored fail reason and the response description.
            decryptionAbilityReqBO.setData(pushUnifyInvoiceBillRspBO.getMsg());
            PebExtUnifySettleDecryptionAbilityRspBO decryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamDecryption(decryptionAbilityReqBO);
            FscPurchasePushLogPo pushLogPo = buildPushLog(orderPO, FscConstants.FscPushStatus.FAIL, FscConstants.FscPurchasePushType.SETTLE);
            pushLogPo.setRespData(decryptionAbilityRspBO.getData());

            // The failure log keeps the reply's rspData as parse data, while the success branch
            // stores the whole reply serialized as JSON.
            pushLogPo.setRespParseData(pushUnifyInvoiceBillRspBO.getRspData());
            pushLogPo.setPushData(reqBO.getReqData());
            pushLogPo.setPushParseData(reqBO.getParseData());
            fscPurchasePushLogMapper.insert(pushLogPo);

            FscOrderExtPO orderExtPO = new FscOrderExtPO();
            orderExtPO.setFscOrderId(orderPO.getFscOrderId());
            orderExtPO.setUnifyPushStatus(FscConstants.FscPushStatus.FAIL);
            orderExtPO.setFailReason(decryptionAbilityRspBO.getData());
            fscOrderExtMapper.updateById(orderExtPO);
            // A failure moves the state only from TY_PUSHING, so an order already in TY_PUSH_FAIL
            // is left where it is.
            if (orderPO.getOrderState().equals(FscPayOrderStateTyEnum.TY_PUSHING.getCode())) {
                dealStatusFlow(orderPO, FscConstants.UnifyPushResult.FAIL);
            }
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(decryptionAbilityRspBO.getData());
        } else {
            FscPurchasePushLogPo pushLogPo = buildPushLog(orderPO, FscConstants.FscPushStatus.SUCCESS, FscConstants.FscPurchasePushType.SETTLE);
            PebExtUnifySettleDecryptionAbilityReqBO decryptionAbilityReqBO = new PebExtUnifySettleDecryptionAbilityReqBO();
            // On success the data field is decrypted instead of msg.
            decryptionAbilityReqBO.setData(pushUnifyInvoiceBillRspBO.getData());
            PebExtUnifySettleDecryptionAbilityRspBO decryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamDecryption(decryptionAbilityReqBO);
            pushLogPo.setRespData(decryptionAbilityRspBO.getData());
            pushLogPo.setPushData(reqBO.getReqData());
            pushLogPo.setPushParseData(reqBO.getParseData());
            pushLogPo.setRespParseData(JSONObject.toJSONString(pushUnifyInvoiceBillRspBO));
            fscPurchasePushLogMapper.insert(pushLogPo);

            // The decrypted text is parsed as JSON; when it has an INST_ID, that value is saved on
            // the extension record as the instance id, otherwise no instance id is set.
            JSONObject object = JSONObject.parseObject(decryptionAbilityRspBO.getData());
            FscOrderExtPO orderExtPO = new FscOrderExtPO();
            orderExtPO.setFscOrderId(orderPO.getFscOrderId());
            orderExtPO.setUnifyPushStatus(FscConstants.FscPushStatus.SUCCESS);
            if (object != null && object.get("INST_ID") != null) {
                orderExtPO.setInstanceId(object.get("INST_ID").toString());
            }
            fscOrderExtMapper.updateById(orderExtPO);
            // A success moves the state from either TY_PUSHING or TY_PUSH_FAIL, so a push that
            // failed and then succeeds on a later call still moves forward.
            if (orderPO.getOrderState().equals(FscPayOrderStateTyEnum.TY_PUSHING.getCode())
                    || orderPO.getOrderState().equals(FscPayOrderStateTyEnum.TY_PUSH_FAIL.getCode())) {
                dealStatusFlow(orderPO, FscConstants.UnifyPushResult.SUCCESS);
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     * Builds a log row with a fresh sequence id, the order's id and number, the given status and
     * type, and the current time; callers add the pushed and returned payloads.
     */
    private FscPurchasePushLogPo buildPushLog(FscOrderPO orderPO, Integer pushStatus, Integer pushType) {
        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setObjectId(orderPO.getFscOrderId());
        pushLogPo.setObjectNo(orderPO.getOrderNo());
        pushLogPo.setPushStatus(pushStatus);
        pushLogPo.setType(pushType);
        pushLogPo.setCreateTime(new Date());
        return pushLogPo;
    }

    /**
     * The flow service gets the order's current state and a pushResult parameter and decides the
     * next state itself. A non-"0000" reply is only logged, so the caller still returns its
     * push-based response.
     */
    private void dealStatusFlow(FscOrderPO fscOrderPo, Integer result) {
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
        flowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        // The map holds just the one pushResult entry, which is why its initial capacity is 1.
        Map<String, Object> paramMap = new HashMap<>(1);
        paramMap.put("pushResult", result);
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            log.error("调用流程流转结算单状态失败！");
        }
    }
}
