/*
 * Sends one payment order to an external endpoint and records how it went. sendPayBillOrderToXhMro
 * loads the order, gets the JSON body from buildPostStr, posts it and passes the raw reply to
 * resolveFailReason. That method returns null on success or a reason otherwise, and this one value
 * decides the order's sync state, the log row's result fields and the codes returned. writeLog
 * inserts the log row after the order update, and the settlement index sync always runs last.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscSendPayBillOrderToXhMroAtomService;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToXhSrmAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToXhSrmAtomRspBO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.utils.SSLClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 雪花付款单推送MRO：组装付款单头及付款明细，经ESB推送MRO，按响应（RESPONSE.RETURN_DATA.status）
 * 回写付款单同步状态并记录推送日志，最后同步结算单ES。
 */
@Service
public class FscSendPayBillOrderToXhMroAtomServiceImpl implements FscSendPayBillOrderToXhMroAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscSendPayBillOrderToXhMroAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Used both as the POST target and as the log row's sendUrl. The placeholder has no default,
     * so the property must be set before the bean can be created.
     */
    @Value("${ESB_SEND_PAY_ORDER_XH_MRO_URL}")
    private String esbSendPayOrderXhMroUrl;

    /**
     * Needs a non-null fscOrderId that matches an existing order. If either is missing,
     * FscBusinessException with code 198888 is thrown before anything is sent.
     */
    @Override
    public FscSendPayBillOrderToXhSrmAtomRspBO sendPayBillOrderToXhMro(FscSendPayBillOrderToXhSrmAtomReqBO reqBO) {
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "付款单id不能为空");
        }
        FscOrderPO qry = new FscOrderPO();
        qry.setFscOrderId(reqBO.getFscOrderId());
        FscOrderPO payOrderInfo = fscOrderMapper.getModelBy(qry);
        if (payOrderInfo == null) {
            throw new FscBusinessException("198888", "付款单信息为空");
        }
        String sendParams = buildPostStr(payOrderInfo);
        log.info("雪花付款单推送MRO请求地址:{}，参数:{}", esbSendPayOrderXhMroUrl, sendParams);
        // No exception from the post is caught here, so if it throws, neither the order update nor
        // the log row is written.
        String returnString = SSLClient.doPost(esbSendPayOrderXhMroUrl, sendParams);
        log.info("雪花付款单推送MRO响应:{}", returnString);

        // The log row is filled in three stages: the request and reply here, the result fields in
        // the branch below, and the id, types and createTime in writeLog.
        FscOrderMsgLogPO msgLogPO = new FscOrderMsgLogPO();
        msgLogPO.setSendUrl(esbSendPayOrderXhMroUrl);
        msgLogPO.setSendContent(sendParams);
        msgLogPO.setMsgContent(returnString);
        msgLogPO.setObjId(reqBO.getFscOrderId());
        msgLogPO.setPushTime(new Date());

        FscSendPayBillOrderToXhSrmAtomRspBO rspBO = new FscSendPayBillOrderToXhSrmAtomRspBO();
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        // Null means success. A reply whose RESPONSE.RETURN_DATA.status is SUCC gives null and
        // APPLYING. A reply with status FAIL and an empty errorMsg gives 推送失败 and FAIL.
        String failReason = resolveFailReason(returnString);
        FscOrderPO update = new FscOrderPO();
        update.setFscOrderId(reqBO.getFscOrderId());
        update.setSysTenantId(reqBO.getSysTenantId());
        update.setSyncTime(new Date());
        // On success the state becomes APPLYING, which is not a final state, and the fail reason
        // is written as empty text.
        if (failReason == null) {
            update.setSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
            update.setSyncFailReason("");
            msgLogPO.setRunResult(1);
        } else {
            // On failure the stored reason gets a fixed prefix while the log keeps the bare
            // reason. sendExtSystemCount is set to 1 each time.
            update.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            update.setSyncFailReason("雪花付款单同步MRO:" + failReason);
            update.setSendExtSystemCount(1);
            msgLogPO.setRunResult(0);
            msgLogPO.setFailureReason(failReason);
        }
        fscOrderMapper.updateByFscOrderId(update);
        writeLog(msgLogPO);

        FscComOrderListSyncAbilityReqBO syncReqBO = new FscComOrderListSyncAbilityReqBO();
        syncReqBO.setFscOrderId(reqBO.getFscOrderId());
        syncReqBO.setSysTenantId(reqBO.getSysTenantId());
        syncReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(syncReqBO);

        // On success the caller gets 0000 with 成功. Otherwise it gets 8888 with the unprefixed
        // reason.
        rspBO.setSuccessMark(failReason == null);
        rspBO.setRespCode(failReason == null ? "0000" : "8888");
        rspBO.setRespDesc(failReason == null ? "成功" : failReason);
        return rspBO;
    }

    private String buildPostStr(FscOrderPO payOrderInfo) {
        // A new instance is made on each call because SimpleDateFormat is not thread-safe and this
        // bean is a singleton.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONObject reqJson = new JSONObject();
        // A fresh sequence id is drawn on each call, so every resend of the same order carries a
        // different processNo.
        reqJson.put("processNo", Sequence.getInstance().nextId());
        reqJson.put("requestTime", format.format(new Date()));
        JSONObject payInfo = new JSONObject();
        payInfo.put("payId", payOrderInfo.getFscOrderId());
        payInfo.put("payCode", payOrderInfo.getOrderNo());
        payInfo.put("payDate", payOrderInfo.getCreateTime() == null ? "" : format.format(payOrderInfo.getCreateTime()));
        payInfo.put("payerName", payOrderInfo.getPayerName());
        payInfo.put("payeeName", payOrderInfo.getPayeeName());
        payInfo.put("payeeBankName", payOrderInfo.getPayeeBankName());
        payInfo.put("payeeBankAccount", payOrderInfo.getPayeeBankAccount());
        // A null amount is sent as "0". toPlainString avoids exponent form, so 1E+3 is sent as
        // 1000.
        payInfo.put("totalAmount", payOrderInfo.getTotalCharge() == null ? "0" : payOrderInfo.getTotalCharge().toPlainString());
        payInfo.put("source", "ECP");
        JSONArray itemArray = new JSONArray();
        // A null item list still gives an empty payItems array, so the key is always present. A
        // null payAmount on an item is sent as "0", the same rule as the total.
        List<FscOrderPayItemPO> payItems = fscOrderPayItemMapper.getListByFscOrderId(payOrderInfo.getFscOrderId());
        if (payItems != null) {
            for (FscOrderPayItemPO item : payItems) {
                JSONObject itemJson = new JSONObject();
                itemJson.put("payItemId", item.getOrderPayItemId());
                itemJson.put("shouldPayId", item.getShouldPayId());
                itemJson.put("payAmount", item.getPayAmount() == null ? "0" : item.getPayAmount().toPlainString());
                itemArray.add(itemJson);
            }
        }
        payInfo.put("payItems", itemArray);
        reqJson.put("payInfo", payInfo);
        return reqJson.toJSONString();
    }

    /** 成功返回 null，否则返回失败原因 */
    private String resolveFailReason(String returnString) {
        if (StringUtils.isBlank(returnString)) {
            return "调用ESB接口雪花付款单推送MRO响应报文为空";
        }
        JSONObject returnData;
        // Any exception while parsing or walking the JSON becomes a reason carrying the exception
        // message, instead of reaching the caller.
        try {
            JSONObject response = JSONObject.parseObject(returnString).getJSONObject("RESPONSE");
            returnData = response == null ? null : response.getJSONObject("RETURN_DATA");
        } catch (Exception e) {
            return "转换系统响应报文出错:" + e.getMessage();
        }
        if (returnData == null) {
            return "响应报文缺少RETURN_DATA";
        }
        // Only the exact, case-sensitive status SUCC counts as success. Any other value, including
        // a missing status, is a failure.
        if ("SUCC".equals(returnData.getString("status"))) {
            return null;
        }
        // Uses errorMsg when it has non-blank text, and the generic 推送失败 otherwise.
        return StringUtils.defaultIfBlank(returnData.getString("errorMsg"), "推送失败");
    }

    /**
     * Adds a new id, the push message type, the pay-order object type and createTime, then
     * inserts. The caller must already have set runResult and any failureReason.
     */
    private void writeLog(FscOrderMsgLogPO msgLogPO) {
        msgLogPO.setId(Sequence.getInstance().nextId());
        msgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_XH_MRO);
        msgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.PAY_ORDER);
        msgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(msgLogPO);
    }
}
