/*
 * Pushes a settlement bill to the unified settlement service and records the outcome for the
 * order. The order is read once, and then the external push is made. The encrypted reply is
 * decrypted and stored in a push log row, and the push status is saved on the order's extension
 * record. For some order states a status flow call follows. Orders with settle platform 2 and
 * trade mode 2 that are in a bill-sign state are then set to SIGNED, whether the push succeeded or
 * failed.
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
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.busi.api.FscPushUnifyInvoiceBillBusiCopyService;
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
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscPushUnifyInvoiceBillBusiCopyServiceImpl implements FscPushUnifyInvoiceBillBusiCopyService {
    private static final Logger log = LoggerFactory.getLogger(FscPushUnifyInvoiceBillBusiCopyServiceImpl.class);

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

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    /**
     * Read from UNIFY_PAY_TERMS and kept as a string. It is "16" when the property is not set.
     */
    @Value("${UNIFY_PAY_TERMS:16}")
    private String payTerms;

    /**
     * Both constants go into every status flow request that dealStatusFlow sends.
     */
    public static final String BUSI_NAME = "推送统一结算";
    public static final String BUSI_CODE = "1214";

    @Override
    public FscPushUnifyInvoiceBillBusiRspBO dealPushUnifyInvoiceBill(FscPushUnifyInvoiceBillBusiReqBO reqBO) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // The order is looked up by fscOrderId alone. This single snapshot drives every state
        // check and the status flow's current state, even after this method updates the order.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        FscPushUnifyInvoiceBillBusiRspBO rspBO = new FscPushUnifyInvoiceBillBusiRspBO();
        FscPushUnifyInvoiceBillReqBO pushUnifyInvoiceBillReqBO = new FscPushUnifyInvoiceBillReqBO();
        // The push sends parseData and the token. reqData is never sent and is only copied into
        // the push log.
        pushUnifyInvoiceBillReqBO.setData(reqBO.getParseData());
        pushUnifyInvoiceBillReqBO.setToken(reqBO.getToken());
        // Nothing is logged or updated until this call returns, so the push log and the extension
        // record always reflect its reply.
        FscPushUnifyInvoiceBillRspBO pushUnifyInvoiceBillRspBO = fscPushUnifyInvoiceBillService.dealPushUnifyInvoiceBill(pushUnifyInvoiceBillReqBO);
        // Success requires all three checks: respCode "0000", code "200", and a state that is
        // either null or true. Only an explicit false state sends a 0000/200 reply to the failure
        // branch.
        if (pushUnifyInvoiceBillRspBO.getRespCode().equals("0000") && "200".equals(pushUnifyInvoiceBillRspBO.getCode()) && (!Objects.nonNull(pushUnifyInvoiceBillRspBO.getState()) || pushUnifyInvoiceBillRspBO.getState())) {
            // The log row is created as SUCCESS before decryption. Its payload fields are filled
            // in below.
            FscPurchasePushLogPo pushLogPo = buildPushLog(orderPO, FscConstants.FscPushStatus.SUCCESS, FscConstants.FscPurchasePushType.SETTLE);
            PebExtUnifySettleDecryptionAbilityReqBO decryptionAbilityReqBO = new PebExtUnifySettleDecryptionAbilityReqBO();
            decryptionAbilityReqBO.setData(pushUnifyInvoiceBillRspBO.getData());
            // On success the encrypted payload is in data, and the decrypted text becomes
            // respData.
            PebExtUnifySettleDecryptionAbilityRspBO decryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamDecryption(decryptionAbilityReqBO);
            pushLogPo.setRespData(decryptionAbilityRspBO.getData());
            pushLogPo.setPushData(reqBO.getReqData());
            pushLogPo.setPushParseData(reqBO.getParseData());
            pushLogPo.setRespParseData(JSONObject.toJSONString(pushUnifyInvoiceBillRspBO));
            // The log row is inserted before the extension record is updated and before the JSON
            // parse below.
            fscPurchasePushLogMapper.insert(pushLogPo);

            // The decrypted reply is parsed as a JSON object. INST_ID is copied only when present,
            // so a reply without it leaves the stored instance id untouched.
            JSONObject object = JSONObject.parseObject(decryptionAbilityRspBO.getData());
            FscOrderExtPO orderExtPO = new FscOrderExtPO();
            orderExtPO.setFscOrderId(orderPO.getFscOrderId());
            orderExtPO.setUnifyPushStatus(FscConstants.FscPushStatus.SUCCESS);
            if (object != null && object.get("INST_ID") != null) {
                orderExtPO.setInstanceId(object.get("INST_ID").toString());
            }
            // Only the id, the push status and, when present, the instance id are set on this
            // object before the update.
            fscOrderExtMapper.updateById(orderExtPO);
            // 结算平台与交易模式均为2且结算单处于签收相关状态时，流转后将结算单置为已签收
            if (orderPO.getSettlePlatform() != null && orderPO.getSettlePlatform() == 2 && orderPO.getTradeMode() != null && orderPO.getTradeMode() == 2
                    && (orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILLSIGNFAIL) || orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILL_SIGN_PASS))) {
                // Example: an order with platform 2, trade mode 2 and state BILL_SIGN_PASS sends
                // the flow BILL_SIGN_PASS as its current status and SUCCESS under "skigFlag". The
                // order is then written as SIGNED below.
                dealStatusFlow(orderPO, FscConstants.UnifyPushResult.SUCCESS);
                FscOrderPO orderPO1 = new FscOrderPO();
                orderPO1.setFscOrderId(reqBO.getFscOrderId());
                orderPO1.setOrderState(FscConstants.FscInvoiceOrderState.SIGNED);
                // This direct update runs after the flow call, so SIGNED is the state left on the
                // order whatever the flow set.
                fscOrderMapper.updateById(orderPO1);
            } else if (orderPO.getOrderState().equals(FscPayOrderStateTyEnum.TY_PUSHING.getCode())
                    || orderPO.getOrderState().equals(FscPayOrderStateTyEnum.TY_PUSH_FAIL.getCode())) {
                dealStatusFlow(orderPO, FscConstants.UnifyPushResult.SUCCESS);
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            PebExtUnifySettleDecryptionAbilityReqBO decryptionAbilityReqBO = new PebExtUnifySettleDecryptionAbilityReqBO();
            // On failure the error text comes back encrypted in msg, not data. Once decrypted it
            // becomes both the stored fail reason and the respDesc returned to the caller.
            decryptionAbilityReqBO.setData(pushUnifyInvoiceBillRspBO.getMsg());
            // The decrypted text is used three times below: as respData, as the fail reason and as
            // the returned respDesc.
            PebExtUnifySettleDecryptionAbilityRspBO decryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamDecryption(decryptionAbilityReqBO);
            // The failure log is built only after decryption, whereas the success branch builds it
            // first. The row still gets the order id, order number and SETTLE type.
            FscPurchasePushLogPo pushLogPo = buildPushLog(orderPO, FscConstants.FscPushStatus.FAIL, FscConstants.FscPurchasePushType.SETTLE);
            pushLogPo.setRespData(decryptionAbilityRspBO.getData());

            // On failure the raw response text is stored, whereas the success branch stores the
            // whole response object serialized to JSON.
            pushLogPo.setRespParseData(pushUnifyInvoiceBillRspBO.getRspData());
            pushLogPo.setPushData(reqBO.getReqData());
            pushLogPo.setPushParseData(reqBO.getParseData());
            // Inserted before the extension record update, just as in the success branch.
            fscPurchasePushLogMapper.insert(pushLogPo);

            FscOrderExtPO orderExtPO = new FscOrderExtPO();
            orderExtPO.setFscOrderId(orderPO.getFscOrderId());
            orderExtPO.setUnifyPushStatus(FscConstants.FscPushStatus.FAIL);
            orderExtPO.setFailReason(decryptionAbilityRspBO.getData());
            // The extension record gets FAIL and the reason. instanceId is not set here.
            fscOrderExtMapper.updateById(orderExtPO);
            // 推送失败时同样：结算平台与交易模式均为2且处于签收相关状态，流转后将结算单置为已签收
            if (orderPO.getSettlePlatform() != null && orderPO.getSettlePlatform() == 2 && orderPO.getTradeMode() != null && orderPO.getTradeMode() == 2
                    && (orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILLSIGNFAIL) || orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILL_SIGN_PASS))) {
                // This is the same as the success case except that FAIL is passed under
                // "skigFlag". The order still ends as SIGNED.
                dealStatusFlow(orderPO, FscConstants.UnifyPushResult.FAIL);
                FscOrderPO orderPO1 = new FscOrderPO();
                orderPO1.setFscOrderId(reqBO.getFscOrderId());
                orderPO1.setOrderState(FscConstants.FscInvoiceOrderState.SIGNED);
                fscOrderMapper.updateById(orderPO1);
            } else if (orderPO.getOrderState().equals(FscPayOrderStateTyEnum.TY_PUSHING.getCode())) {
                dealStatusFlow(orderPO, FscConstants.UnifyPushResult.FAIL);
            }
            // A failed push always returns "190000", whatever respCode the external service gave.
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(decryptionAbilityRspBO.getData());
        }
        return rspBO;
    }

    /**
     * Builds a push log row of type SETTLE with a fresh sequence id and the current time. The
     * caller fills in the request and response payloads before inserting it.
     */
    private FscPurchasePushLogPo buildPushLog(FscOrderPO orderPO, Integer pushStatus, Integer pushType) {
        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        // Each log row takes a new id from the shared Sequence, so retries for the same order add
        // rows rather than overwrite one.
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setObjectId(orderPO.getFscOrderId());
        pushLogPo.setObjectNo(orderPO.getOrderNo());
        pushLogPo.setPushStatus(pushStatus);
        pushLogPo.setType(pushType);
        // The create time is set when the row is built, which on failure is after the external
        // call and decryption.
        pushLogPo.setCreateTime(new Date());
        return pushLogPo;
    }

    /**
     * Hands the push result to the status flow service, using the order's state as read before any
     * update in this call. A non-0000 reply is only logged, so the caller's updates and its
     * response code stand either way.
     */
    private void dealStatusFlow(FscOrderPO fscOrderPo, Integer result) {
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
        // The status passed is the snapshot's state, which the caller has not updated before this
        // call.
        flowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        // The map always holds exactly one entry, which is why its initial capacity is 1.
        Map<String, Object> paramMap = new HashMap<>(1);
        // For platform 2 with trade mode 2 the result goes under "skigFlag", and for any other
        // combination under "pushResult". A null platform or trade mode falls to "pushResult".
        if (fscOrderPo.getSettlePlatform() != null && fscOrderPo.getSettlePlatform() == 2 && fscOrderPo.getTradeMode() != null && fscOrderPo.getTradeMode() == 2) {
            paramMap.put("skigFlag", result);
        } else {
            paramMap.put("pushResult", result);
        }
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // The constant is compared first, so a null respCode also counts as failure and is logged
        // instead of throwing.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            log.error("调用流程流转结算单状态失败！");
        }
    }
}
