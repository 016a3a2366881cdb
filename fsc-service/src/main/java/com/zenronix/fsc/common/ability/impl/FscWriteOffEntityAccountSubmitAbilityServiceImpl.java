/*
 * Handles an HTTP POST that submits a write-off application for an entity account, then refreshes
 * the affected settlement orders in search and notifies the payee organisation's members. The
 * request is copied into a business request by a JSON round trip and submitted first; a response
 * code other than "0000" aborts before any follow-up step. The order ids in the request then drive
 * two passes. The first pushes each order to the search sync service and only logs failures. The
 * second looks up each order's payee, lists that organisation's members as receivers and posts a
 * task to the notification centre, where any failure is thrown to the caller.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscWriteOffEntityAccountSubmitAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffEntityAccountSubmitAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffEntityAccountSubmitAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.GeminiReceiverBO;
import com.zenronix.fsc.common.ability.bo.GeminiSendFuncReqBO;
import com.zenronix.fsc.common.ability.bo.GeminiSendFuncRspBO;
import com.zenronix.fsc.common.busi.api.FscFscOrderQryInfoBusiService;
import com.zenronix.fsc.common.busi.api.FscWriteOffEntityAccountSubmitBusiService;
import com.zenronix.fsc.common.busi.bo.FscFscOrderQryInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFscOrderQryInfoBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountSubmitBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountSubmitBusiRspBO;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryListPageAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryListPageAbilityRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWriteOffEntityAccountSubmitAbilityService")
public class FscWriteOffEntityAccountSubmitAbilityServiceImpl implements FscWriteOffEntityAccountSubmitAbilityService {

    /**
     * Used only to log search-sync failures and the raw notification request and response bodies.
     */
    private static final Logger log = LoggerFactory.getLogger(FscWriteOffEntityAccountSubmitAbilityServiceImpl.class);

    @Autowired
    private FscWriteOffEntityAccountSubmitBusiService fscWriteOffEntityAccountSubmitBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscFscOrderQryInfoBusiService fscFscOrderQryInfoBusiService;
    @Autowired
    private UmcDycMemberQryListPageAbilityService umcDycMemberQryListPageAbilityService;
    /**
     * Endpoint of the notification centre; it comes from the ADJUST_SEND_MESSAGE_URL property,
     * with the annotation's default used when the property is unset.
     */
    @Value("${ADJUST_SEND_MESSAGE_URL:http://10.200.199.100/gemini/task/pushTaskInfo}")
    private String adjustSendMessageUrl;

    /**
     * Task code sent with every notification, so the notification centre picks the write-off
     * application template.
     */
    private static final String WRITE_OFF_ENTITY_ACCOUNT_APPLY = "WRITE_OFF_ENTITY_ACCOUNT_APPLY";

    @Override
    @PostMapping("writeOffEntityAccountSubmit")
    public FscWriteOffEntityAccountSubmitAbilityRspBO writeOffEntityAccountSubmit(@RequestBody FscWriteOffEntityAccountSubmitAbilityReqBO reqBO) {
        // Fields are copied by matching JSON property names, so a field missing or renamed on the
        // business request is dropped without error.
        FscWriteOffEntityAccountSubmitBusiReqBO fscWriteOffEntityAccountSubmitBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscWriteOffEntityAccountSubmitBusiReqBO.class);
        FscWriteOffEntityAccountSubmitBusiRspBO fscWriteOffEntityAccountSubmitBusiRspBO = fscWriteOffEntityAccountSubmitBusiService.writeOffEntityAccountSubmit(fscWriteOffEntityAccountSubmitBusiReqBO);
        // Only "0000" counts as success; any other code throws with the business description, and
        // no sync or notification is attempted.
        if (!"0000".equals(fscWriteOffEntityAccountSubmitBusiRspBO.getRespCode())) {
            throw new ZTBusinessException(fscWriteOffEntityAccountSubmitBusiRspBO.getRespDesc());
        }
        // Runs after a successful submit so search reflects the new state; its errors never reach
        // the caller.
        syncFscOrder(reqBO.getFscOrderIds(), reqBO);
        // Notification errors propagate, so the caller can get an exception even though the submit
        // has already succeeded.
        geminiSendByWriteOffEntityAccount(reqBO,fscWriteOffEntityAccountSubmitBusiRspBO);
        // Converted back by the same JSON round trip, so the caller sees the business response's
        // codes and apply number.
        return JSON.parseObject(JSON.toJSONString(fscWriteOffEntityAccountSubmitBusiRspBO), FscWriteOffEntityAccountSubmitAbilityRspBO.class);
    }

    private void syncFscOrder(List<Long> fscOrderIds, FscWriteOffEntityAccountSubmitAbilityReqBO reqBO) {
        // The try wraps the whole loop, so one failing order skips the sync of every order after
        // it in the list.
        try {
            for (Long fscOrderId : fscOrderIds) {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            }
        } catch (Exception e) {
            log.error("实体户核销申请提交|结算单ES同步异常|失败原因: {}", e.getMessage());
        }
    }

    /**
     * Builds a request only when the payee organisation has members; with no members it returns a
     * request with nothing set.
     */
    private GeminiSendFuncReqBO packagingGeminiSendData(FscFscOrderQryInfoBusiRspBO fscFscOrderQryInfoBusiRspBO, FscWriteOffEntityAccountSubmitBusiRspBO fscWriteOffEntityAccountSubmitBusiRspBO) {
        GeminiSendFuncReqBO geminiSendFuncReqBO = new GeminiSendFuncReqBO();
        UmcDycMemberQryListPageAbilityReqBO umcDycMemberQryListPageAbilityReqBO = new UmcDycMemberQryListPageAbilityReqBO();
        // The settlement order's payee id is used as the organisation filter, so every member of
        // that organisation becomes a receiver.
        umcDycMemberQryListPageAbilityReqBO.setOrgIdWeb(fscFscOrderQryInfoBusiRspBO.getPayeeId());
        // The member service is asked with page number -1 instead of a real page.
        umcDycMemberQryListPageAbilityReqBO.setPageNo(-1);
        UmcDycMemberQryListPageAbilityRspBO umcDycMemberQryListPageAbilityRspBO = umcDycMemberQryListPageAbilityService.qryMemberListPage(umcDycMemberQryListPageAbilityReqBO);
        if (!"0000".equals(umcDycMemberQryListPageAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException(umcDycMemberQryListPageAbilityRspBO.getRespDesc());
        }
        // When rows are empty, none of the request's fields are set.
        if (!CollectionUtils.isEmpty(umcDycMemberQryListPageAbilityRspBO.getRows())) {
            List<GeminiReceiverBO> geminiReceiverBOList = new ArrayList<>(umcDycMemberQryListPageAbilityRspBO.getRows().size());
            for (UmcDycMemberBO umcDycMemberBO : umcDycMemberQryListPageAbilityRspBO.getRows()) {
                GeminiReceiverBO receiverBO = new GeminiReceiverBO();
                // Member ids are numbers on the member side but strings on the receiver, hence the
                // conversion; a null id becomes the text "null".
                receiverBO.setReceiverId(String.valueOf(umcDycMemberBO.getMemId()));
                receiverBO.setReceiverName(umcDycMemberBO.getMemName2());
                receiverBO.setMobileNumber(umcDycMemberBO.getRegMobile());
                receiverBO.setEMail(umcDycMemberBO.getRegEmail());
                geminiReceiverBOList.add(receiverBO);
            }
            Map<String, String> businessVariableData = new HashMap<>();
            // The template variables are a JSON object, e.g. apply number WO001 gives
            // {"applyNo":"WO001"}.
            businessVariableData.put("applyNo", fscWriteOffEntityAccountSubmitBusiRspBO.getApplyNo());
            geminiSendFuncReqBO.setTaskCode(WRITE_OFF_ENTITY_ACCOUNT_APPLY);
            geminiSendFuncReqBO.setData(JSON.toJSONString(businessVariableData));
            geminiSendFuncReqBO.setReceivers(geminiReceiverBOList);
            // Sender is fixed to id "1" with a fixed name, not the user who submitted.
            geminiSendFuncReqBO.setSendId("1");
            geminiSendFuncReqBO.setSendName("系统管理员");
        }
        return geminiSendFuncReqBO;
    }

    private void geminiSend(GeminiSendFuncReqBO geminiSendFuncReqBO) {
        // Only a null request is skipped here, since Hutool's emptiness check on a plain bean
        // tests just for null.
        if (ObjectUtil.isNotEmpty(geminiSendFuncReqBO)) {
            try {
                String geminiSendFuncReqBOStr = JSON.toJSONString(geminiSendFuncReqBO);
                log.info("HTTP业务接口内调用通知中心-入参: {}", geminiSendFuncReqBOStr);
                // The request object is sent as a JSON string body to the configured URL.
                String geminiSendFuncRspBOStr = HttpUtil.post(adjustSendMessageUrl, geminiSendFuncReqBOStr);
                log.info("HTTP业务接口内调用通知中心-出参: {}", geminiSendFuncRspBOStr);
                GeminiSendFuncRspBO geminiSendFuncRspBO = JUtil.jss(geminiSendFuncRspBOStr, GeminiSendFuncRspBO.class);
                // A reply whose code is not "0000" is treated as a failed send.
                if (!"0000".equals(geminiSendFuncRspBO.getRespCode())) {
                    throw new ZTBusinessException("调用通知中心异常, 异常编码[" + geminiSendFuncRspBO.getRespCode() + "], " + geminiSendFuncRspBO.getRespDesc());
                }
            } catch (Exception e) {
                // This catch also wraps the exception thrown just above, so that message ends up
                // nested inside this one.
                throw new ZTBusinessException("调用通知中心异常, 异常原因: " + e.getMessage());
            }
        }
    }

    private void geminiSendByWriteOffEntityAccount(FscWriteOffEntityAccountSubmitAbilityReqBO reqBO, FscWriteOffEntityAccountSubmitBusiRspBO fscWriteOffEntityAccountSubmitBusiRspBO) {
        // One order lookup and at most one notification per order id, so an id listed twice
        // triggers two notifications.
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            FscFscOrderQryInfoBusiReqBO fscFscOrderQryInfoBusiReqBO = new FscFscOrderQryInfoBusiReqBO();
            fscFscOrderQryInfoBusiReqBO.setFscOrderId(fscOrderId);
            fscFscOrderQryInfoBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
            // The lookup is scoped by tenant id, taken from the original request.
            FscFscOrderQryInfoBusiRspBO fscFscOrderQryInfoBusiRspBO = fscFscOrderQryInfoBusiService.qryFscOrderInfo(fscFscOrderQryInfoBusiReqBO);
            // A failed lookup stops the loop, so orders later in the list are not notified.
            if (!"0000".equals(fscFscOrderQryInfoBusiRspBO.getRespCode())) {
                throw new ZTBusinessException(fscFscOrderQryInfoBusiRspBO.getRespDesc());
            }
            // Orders without a payee id are skipped silently rather than failing the request.
            if (ObjectUtil.isNotEmpty(fscFscOrderQryInfoBusiRspBO) && ObjectUtil.isNotEmpty(fscFscOrderQryInfoBusiRspBO.getPayeeId())) {
                GeminiSendFuncReqBO geminiSendFuncReqBO = packagingGeminiSendData(fscFscOrderQryInfoBusiRspBO,fscWriteOffEntityAccountSubmitBusiRspBO);
                geminiSend(geminiSendFuncReqBO);
            }
        }
    }
}
