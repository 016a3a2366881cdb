/*
 * Builds a payment or prepayment bill message from stored bill data, encrypts it, and hands it to
 * a push service, with one endpoint for a single bill and one for a batch. The single-bill flow
 * loads the bill, its extension row and its should-pay rows, requires that they name one contract,
 * and fetches that contract's header. It then builds either the prepayment shape (contract lines
 * and pay terms) or the payment shape (settlement lines and a pay line), both with a head,
 * capital-plan lines and draft bill lines. A failure while building is recorded as a failure or as
 * "already exists", the bill is re-synced through sendMq, and code 198888 is returned. On success
 * the push service sends the request, then the bill is re-synced and its attachments are pushed.
 * The batch endpoint runs the single flow once per id and joins the failure messages.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.BillInfoYCBo;
import com.zenronix.fsc.busibase.external.api.bo.BillPayTermInfoYCBo;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushNewYcPayBillAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayBillAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyAttachmentBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyPayBillBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyPayCapitalBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyPayContractBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyPayLineBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyPaySettleBO;
import com.zenronix.fsc.common.busi.api.FscPushNewYcAlreadyExistsBusiService;
import com.zenronix.fsc.common.busi.api.FscPushNewYcFailBusiService;
import com.zenronix.fsc.common.busi.api.FscPushNewYcPayBillBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcFailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcPayBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcPayBillBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscContractCapitalPlanMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscDraftInfoMapper;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscDraftInfoPO;
import com.zenronix.fsc.po.FscOperateCapitalPlanPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uoc.base.exception.UocProBusinessException;
import com.zenronix.uoc.common.ability.api.PebExtUnifyFileUploadAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocContractInfoQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocContractInfoQryReqBO;
import com.zenronix.uoc.common.ability.bo.UocContractInfoQryRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrdProContractHeadBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推送新业财付款单信息服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushNewYcPayBillAbilityService")
public class FscPushNewYcPayBillAbilityServiceImpl implements FscPushNewYcPayBillAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcPayBillAbilityServiceImpl.class);

    /**
     * Used only in buildPayInfo, to fetch the user token that travels beside the pushed message.
     */
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    /**
     * Uploads one stored attachment per call inside buildFileInfo and returns its new URL, name
     * and size.
     */
    @Autowired
    private PebExtUnifyFileUploadAbilityService pebExtUnifyFileUploadAbilityService;
    /**
     * Called by sendMq on both the failure and the success path, so the bill's synced copy is
     * refreshed after every attempt that gets past the build step.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscContractCapitalPlanMapper fscContractCapitalPlanMapper;
    /**
     * Supplies the capital-plan rows of a bill, which become the celine lines and the basis of the
     * amount check.
     */
    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;
    /**
     * Read by buildFileInfo to list the attachments linked to the bill by its id.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Should-pay rows are read here in the main method and read again inside buildSettleInfo on
     * the payment path.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Serves the bill lookup by id and the two settlement queries used by buildSettleInfo.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;
    /**
     * Receives the fully built request, which holds the plaintext, the encrypted data and the
     * token, and performs the actual push.
     */
    @Autowired
    private FscPushNewYcPayBillBusiService fscPushNewYcPayBillBusiService;
    /**
     * The extension row is read up to three times for one payment push: in the main method, in
     * buildPayInfo and in buildPayLine.
     */
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    /**
     * Records an ordinary push failure for a bill.
     */
    @Autowired
    private FscPushNewYcFailBusiService fscPushNewYcFailBusiService;
    /**
     * Records a repeat push of a bill that is already marked as pushed successfully.
     */
    @Autowired
    private FscPushNewYcAlreadyExistsBusiService fscPushNewYcAlreadyExistsBusiService;
    /**
     * Encrypts the serialised JSON message and returns the encrypted text plus a response code.
     */
    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;
    /**
     * Returns contract headers for a list of contract ids.
     */
    @Autowired
    private UocContractInfoQryAbilityService uocContractInfoQryAbilityService;
    /**
     * Supplies the draft rows that become billInfo lines.
     */
    @Autowired
    private FscDraftInfoMapper fscDraftInfoMapper;
    /**
     * Pushes the bill's attachments after a bill push has returned without an exception.
     */
    @Autowired
    private FscSyncPushYcAttachmentAbilityService fscSyncPushYcAttachmentAbilityService;
    /**
     * Looked up by buildPayInfo to turn the bill's order source into a business-nature title.
     */
    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;
    /**
     * Copied unchanged into the STAGE field of every head that buildPayInfo builds.
     */
    @Value("${settle.stage:TWO}")
    private String settleStage;

    /**
     * Pushes one bill. The order of steps is validate, load, pick a shape, build, push, re-sync,
     * then push attachments. An exception from the build step is turned into a 198888 response. An
     * exception raised before the build, such as a missing bill, a contract count other than one,
     * or a failed contract query, is thrown to the caller with no fail record.
     */
    @PostMapping("dealPushNewYcPayBill")
    @Override
    @FscDuplicateCommitLimit
    public FscPushNewYcPayBillAbilityRspBO dealPushNewYcPayBill(@RequestBody FscPushNewYcPayBillAbilityReqBO reqBO) {
        //参数校验
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参付款单id[fscOrderId]不能为空！");
        }
        //获取当前付款单详情信息
        FscOrderPO orderPO = new FscOrderPO();
        // The probe object carries only the id, so getModelBy matches on that id alone, and its
        // result replaces the probe.
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", "未查询到付款单相关信息！");
        }
        //扩展表，获取统一结算字段信息
        FscOrderExtPO orderExtPO = new FscOrderExtPO();
        orderExtPO.setFscOrderId(orderPO.getFscOrderId());
        // This result is not checked for null here. buildPayInfo checks the same row and throws
        // inside the try block, so the success path only continues when the row existed at build
        // time.
        orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);
        //应付信息
        List<FscShouldPayPO> shouldPayPoList = fscShouldPayMapper.getByFscOrderId(orderPO.getFscOrderId());
        // This response object is used only for build-failure returns. The success path returns a
        // converted copy of the push service's response.
        FscPushNewYcPayBillAbilityRspBO rspBO = new FscPushNewYcPayBillAbilityRspBO();
        // The attachment request is started before the build. Its objType is set only after a
        // build succeeds, so it always matches the shape that was pushed.
        FscPushYcAttachmentAbilityReqBO attachmentReqBO = new FscPushYcAttachmentAbilityReqBO();
        attachmentReqBO.setObjId(reqBO.getFscOrderId());
        attachmentReqBO.setObjNo(orderPO.getOrderNo());
        //查询订单合同信息
        List<Long> contractIdList = shouldPayPoList.stream().map(FscShouldPayPO::getProContractId).distinct().collect(Collectors.toList());
        // Every should-pay row must belong to the same contract, because one contract header is
        // fetched and stamped on every line of the pushed bill. An empty should-pay list also
        // gives a size of 0 and is rejected here.
        if (contractIdList.size() != 1) {
            throw new FscBusinessException("198888", "合并付款的订单合同信息存在多个！");
        }
        // The one-element id list is passed straight through. Because this call sits outside both
        // try blocks, a failed contract query escapes to the caller without dealFail or sendMq.
        UocOrdProContractHeadBO contractHeadBO = qryOrderContractInfo(contractIdList);
        //根据应付方式区分预付款与付款的接口参数构建
        FscPushNewYcPayBillBusiRspBO pushRspBO;
        // Only the first should-pay row's method decides between the prepayment and payment
        // message shapes. Rows of mixed method are not checked, so all rows are assumed to share
        // it.
        if (shouldPayPoList.get(0).getShouldPayMethod().equals(FscConstants.PaymentMethod.PRE_PAY)) {
            FscPushNewYcPayBillBusiReqBO pushReqBO;
            try {
                // The prepayment builder reuses the should-pay rows loaded above, while the
                // payment builder reloads them in buildSettleInfo.
                pushReqBO = buildPrePayBillInfo(orderPO, shouldPayPoList, contractHeadBO);
                attachmentReqBO.setObjType(FscConstants.FSC_YC_FILE_TYPE.PRE_PAY);
            } catch (Exception e) {
                log.error("组装推送新业财预付款信息失败：" + e);
                e.printStackTrace();
                // The duplicate-push case is recognised by comparing the exception message text
                // with the one thrown in buildPayInfo. If either string changes, a repeat push
                // will be recorded as an ordinary failure instead of "already exists".
                if (StringUtils.isNotBlank(e.getMessage()) && "当前付款单已推送成功，请勿重复推送！".equals(e.getMessage())) {
                    // Both record calls pass the exception message, which may be null for
                    // exceptions without one. dealFail then receives that null.
                    dealAlreadyExists(orderPO.getFscOrderId(), e.getMessage());
                } else {
                    dealFail(orderPO.getFscOrderId(), e.getMessage());
                }
                //推送es
                sendMq(reqBO.getFscOrderId());
                // The code is always 198888 here, even when the caught exception carried its own
                // code, for example from the encryption or token service. Only the message reaches
                // the caller.
                rspBO.setRespCode("198888");
                rspBO.setRespDesc(e.getMessage());
                return rspBO;
            }
            // Failures here are not caught, unlike the build step above. An exception from the
            // busi service goes straight to the caller, with no fail record and no index sync.
            pushRspBO = fscPushNewYcPayBillBusiService.dealPushPayBill(pushReqBO);
        } else {
            FscPushNewYcPayBillBusiReqBO pushReqBO;
            try {
                // No should-pay rows are passed, because buildSettleInfo queries them again by
                // bill id.
                pushReqBO = buildPayBillInfo(orderPO, contractHeadBO);
                attachmentReqBO.setObjType(FscConstants.FSC_YC_FILE_TYPE.SHOULD_PAY);
            } catch (Exception e) {
                log.error("组装推送新业财付款信息失败：" + e);
                e.printStackTrace();
                if (StringUtils.isNotBlank(e.getMessage()) && "当前付款单已推送成功，请勿重复推送！".equals(e.getMessage())) {
                    dealAlreadyExists(orderPO.getFscOrderId(), e.getMessage());
                } else {
                    dealFail(orderPO.getFscOrderId(), e.getMessage());
                }
                //推送es
                sendMq(reqBO.getFscOrderId());
                rspBO.setRespCode("198888");
                rspBO.setRespDesc(e.getMessage());
                return rspBO;
            }
            // Same push call as the prepayment branch. The request's isPrePay flag is what
            // distinguishes the two shapes.
            pushRspBO = fscPushNewYcPayBillBusiService.dealPushPayBill(pushReqBO);
        }
        //推送es
        sendMq(reqBO.getFscOrderId());
        //调用附件上传推送接口
        attachmentReqBO.setAgentName(orderExtPO.getUnifyUserName());
        // The same agentAccount that buildPayInfo used to fetch the token is passed as the agent
        // for the attachment push.
        attachmentReqBO.setAgentAccount(orderExtPO.getAgentAccount());
        // The result of the attachment push is not inspected. An exception from it propagates
        // after the bill has already been pushed and re-synced.
        fscSyncPushYcAttachmentAbilityService.syncPushYcAttachment(attachmentReqBO);
        // The busi response is copied into the ability response type by serialising and reparsing
        // JSON. Only fields with matching names carry over.
        return JSON.parseObject(JSONObject.toJSONString(pushRspBO), FscPushNewYcPayBillAbilityRspBO.class);
    }

    /**
     * This batch endpoint pushes each id in turn through the single-bill flow. One bill's error
     * message does not stop the rest of the loop. An exception thrown outside the single flow's
     * catch blocks does abort the loop.
     */
    @PostMapping("dealPushNewYcPayBatch")
    @FscDuplicateCommitLimit
    public FscPushNewYcPayBillAbilityRspBO dealPushNewYcPayBatch(@RequestBody FscPushNewYcPayBillAbilityReqBO reqBO) {
        // A null or empty id list is rejected before any bill is touched.
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("198888", "入参结算单id集合[fscOrderIds]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            // A fresh request is made per id, so only fscOrderId reaches the single flow. Other
            // fields of the batch request are not forwarded.
            FscPushNewYcPayBillAbilityReqBO billAbilityReqBO = new FscPushNewYcPayBillAbilityReqBO();
            billAbilityReqBO.setFscOrderId(fscOrderId);
            // Each call runs the full single flow, including the push, re-sync and attachment push
            // for each bill that builds without error.
            FscPushNewYcPayBillAbilityRspBO rspBO = dealPushNewYcPayBill(billAbilityReqBO);
            // A null respCode from the single flow would throw a NullPointerException here. "0000"
            // is the success code used by every call in this class.
            if (!rspBO.getRespCode().equals("0000")) {
                // Messages from failed bills are joined with no separator. For example, failures
                // of ids 5 and 7 produce one run-on string holding both.
                sb.append("结算单[").append(fscOrderId).append("]推送失败：").append(rspBO.getRespDesc());
            }
        }
        // A new response is built here, so no per-bill response data other than the failure
        // messages survives the loop.
        FscPushNewYcPayBillAbilityRspBO rspBO = new FscPushNewYcPayBillAbilityRspBO();
        // The batch reports success only when no single bill failed. One failed bill makes the
        // whole batch return 198888.
        if (!org.springframework.util.StringUtils.isEmpty(sb) && sb.length() > 0) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     * 组装付款单接口推送报文信息
     *
     * @param orderPO
     * @return
     */
    private FscPushNewYcPayBillBusiReqBO buildPayBillInfo(FscOrderPO orderPO, UocOrdProContractHeadBO contractHeadBO) {
        FscPushNewYcPayBillBusiReqBO pushReqBO = new FscPushNewYcPayBillBusiReqBO();
        //组装接口报文信息
        FscUnifyPayBillBO payBillBO = buildPayInfo(orderPO, false);
        // The list is filled in place by buildSettleInfo, which also reads the head's org fields.
        // The head must therefore be built before this call.
        List<FscUnifyPaySettleBO> settleList = new LinkedList<>();
        buildSettleInfo(orderPO, payBillBO, settleList, contractHeadBO);
        // With isPrePay false, each capital line carries the bill number as EG_PAYMENT_NUM.
        List<FscUnifyPayCapitalBO> capitalList = buildCapitalInfo(orderPO, false, contractHeadBO);
        if (!CollectionUtils.isEmpty(capitalList)) {
            // When capital-plan lines exist, their executed amounts must equal the settlement
            // lines' payment amounts exactly. Both sides are already rounded to 2 places. For
            // example, plan 100.00 + 50.00 against settlements of 150.00 passes, while 149.99
            // fails. With no plan lines, the check is skipped.
            BigDecimal capitalAmount = capitalList.stream().map(FscUnifyPayCapitalBO::getEXE_AMOUNT).reduce(BigDecimal.ZERO, BigDecimal::add);
            // Each settlement AMOUNT is the row's payAmount rounded to 2 places. On the merged
            // path it is the sum for one settlement.
            BigDecimal payAmount = settleList.stream().map(FscUnifyPaySettleBO::getAMOUNT).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (payAmount.compareTo(capitalAmount) != 0) {
                throw new FscBusinessException("198888", "资金计划和付款金额不一致，请修正后提交！");
            }
        }
        // The payment shape alone carries a payLine list. It always holds exactly one line.
        List<FscUnifyPayLineBO> payLineList = buildPayLine(orderPO);
        // With isPrePay false, draft lines carry only BILL_ID.
        List<BillInfoYCBo> billList = buildBillInfo(orderPO, false);
        //组装参数存库
        pushReqBO.setFscOrderId(orderPO.getFscOrderId());
        // Tells the push service that this request is the payment shape.
        pushReqBO.setIsPrePay(false);
        // The token travels beside the message rather than inside it. It is cleared from the head
        // before serialising, so it does not appear in the plain or encrypted payload.
        pushReqBO.setToken(payBillBO.getToken());
        payBillBO.setToken(null);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("head", payBillBO);
        // conLine holds settlement lines in this shape. The prepayment shape uses the same key for
        // contract lines.
        jsonObject.put("conLine", settleList);
        // celine may be an empty list when the bill has no capital-plan rows. The key is still
        // present.
        jsonObject.put("celine", capitalList);
        jsonObject.put("payLine", payLineList);
        jsonObject.put("billInfo", billList);
        // The receiving side expects a JSON array, even though it holds a single bill object.
        jsonArray.add(jsonObject);
        //加密服务数据
        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        // The plaintext is produced by serialising the array. It is produced again at reqData with
        // the same contents, since nothing changes in between.
        encryptionAbilityReqBO.setData(jsonArray.toJSONString());
        // The encryption service is called synchronously. A non-0000 code throws with that
        // service's own code, and the main method catches it and records the bill as failed.
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        if (!encryptionAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(encryptionAbilityRspBO.getRespCode(), "调用加密参数接口失败：" + encryptionAbilityRspBO.getRespDesc());
        }
        // The unencrypted JSON is kept as reqData next to the encrypted parseData.
        pushReqBO.setReqData(jsonArray.toJSONString());
        // parseData is the encrypted text returned by the service, stored beside the plaintext for
        // the push service.
        pushReqBO.setParseData(encryptionAbilityRspBO.getData());
        return pushReqBO;
    }

    /**
     * 组装预付款单接口推送报文信息
     *
     * @param orderPO
     * @param shouldPayPoList 付款单对应的应付列表
     * @param contractHeadBO
     * @return
     */
    private FscPushNewYcPayBillBusiReqBO buildPrePayBillInfo(FscOrderPO orderPO, List<FscShouldPayPO> shouldPayPoList, UocOrdProContractHeadBO contractHeadBO) {
        FscPushNewYcPayBillBusiReqBO pushReqBO = new FscPushNewYcPayBillBusiReqBO();
        //组装接口报文信息
        FscUnifyPayBillBO payBillBO = buildPayInfo(orderPO, true);
        // One contract line per should-pay row with no merging, unlike the settlement path. Each
        // line's AMOUNT is that row's payAmount rounded to 2 places.
        List<FscUnifyPayContractBO> contractList = buildContractInfo(contractHeadBO, shouldPayPoList, orderPO, payBillBO);
        // With isPrePay true, each capital line carries the bill number as EG_PREPAY_NUM.
        List<FscUnifyPayCapitalBO> capitalList = buildCapitalInfo(orderPO, true, contractHeadBO);
        if (!CollectionUtils.isEmpty(capitalList)) {
            BigDecimal capitalAmount = capitalList.stream().map(FscUnifyPayCapitalBO::getEXE_AMOUNT).reduce(BigDecimal.ZERO, BigDecimal::add);
            // The same exact-equality rule as for payments applies, but the plan amounts are
            // compared with the sum of the contract-line amounts.
            BigDecimal payAmount = contractList.stream().map(FscUnifyPayContractBO::getAMOUNT).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (payAmount.compareTo(capitalAmount) != 0) {
                throw new FscBusinessException("198888", "资金计划和付款金额不一致，请修正后提交！");
            }
        }
        // With isPrePay true, every draft line also carries the bill number as EG_PREPAY_NUM.
        List<BillInfoYCBo> billList = buildBillInfo(orderPO, true);
        //预付款单增加payTermList支付条款列表字段
        List<BillPayTermInfoYCBo> payTermList = buildPayTermInfo(shouldPayPoList, payBillBO);
        //组装参数存库
        pushReqBO.setFscOrderId(orderPO.getFscOrderId());
        // Tells the push service that this request is the prepayment shape.
        pushReqBO.setIsPrePay(true);
        // The token is moved out of the head before serialising, exactly as on the payment path.
        pushReqBO.setToken(payBillBO.getToken());
        payBillBO.setToken(null);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("head", payBillBO);
        jsonObject.put("conLine", contractList);
        jsonObject.put("celine", capitalList);
        jsonObject.put("billInfo", billList);
        // Only the prepayment message has payTermList, and it has no payLine.
        jsonObject.put("payTermList", payTermList);
        jsonArray.add(jsonObject);
        //加密服务数据
        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toJSONString());
        // Only the prepayment path writes the plaintext message to the info log before encrypting
        // it.
        log.info("--------推送新业财付款信息明文打印：" + JSON.toJSON(jsonArray.toJSONString()));
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        if (!encryptionAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(encryptionAbilityRspBO.getRespCode(), "调用加密参数接口失败：" + encryptionAbilityRspBO.getRespDesc());
        }
        pushReqBO.setReqData(jsonArray.toJSONString());
        pushReqBO.setParseData(encryptionAbilityRspBO.getData());
        return pushReqBO;
    }


    /**
     * 查询订单关联合同信息
     *
     * @param orderIdList
     * @return
     */
    private UocOrdProContractHeadBO qryOrderContractInfo(List<Long> orderIdList) {
        UocContractInfoQryReqBO uocContractInfoQryReqBO = new UocContractInfoQryReqBO();
        uocContractInfoQryReqBO.setContractIds(orderIdList);
        // The ids passed in are contract ids taken from the should-pay rows, not order ids.
        UocContractInfoQryRspBO uocContractInfoQryRspBO = uocContractInfoQryAbilityService.qryContractInfo(uocContractInfoQryReqBO);
        if (!uocContractInfoQryRspBO.getRespCode().equals("0000")) {
            // A non-0000 code is rethrown with the service's own code and description.
            throw new FscBusinessException(uocContractInfoQryRspBO.getRespCode(), uocContractInfoQryRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(uocContractInfoQryRspBO.getRows())) {
            throw new FscBusinessException("198888", "查询订单合同信息为空！");
        }
        // Only the first row is used. The caller has already made sure that exactly one contract
        // id was requested.
        return uocContractInfoQryRspBO.getRows().get(0);
    }

    /**
     * 上传附件，并上传至新业财
     *
     * @param attachmentBOList
     * @param orderPO
     * @param payBillBO
     */
    private void buildFileInfo(List<FscUnifyAttachmentBO> attachmentBOList, FscOrderPO orderPO, FscUnifyPayBillBO payBillBO, Boolean isPrePay) {
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        attachmentPO.setObjId(orderPO.getFscOrderId());
        // Attachments are matched to the bill by objId equal to the bill id. An empty result
        // leaves the list unchanged and sets DOC_COUNT to its current size.
        List<FscAttachmentPO> attachmentPOS = fscAttachmentMapper.getList(attachmentPO);
        for (FscAttachmentPO fscAttachmentPO : attachmentPOS) {
            PebExtUnifyFileUploadAbilityReqBO uploadAbilityReqBO = new PebExtUnifyFileUploadAbilityReqBO();
            uploadAbilityReqBO.setFileName(fscAttachmentPO.getAttachmentName());
            uploadAbilityReqBO.setFileUrl(fscAttachmentPO.getAttachmentUrl());
            // One upload call per attachment. The first non-0000 response throws and stops the
            // loop, and attachments added before it stay in the list.
            PebExtUnifyFileUploadAbilityRspBO uploadAbilityRspBO = pebExtUnifyFileUploadAbilityService.dealUnifyUpload(uploadAbilityReqBO);
            if (!uploadAbilityRspBO.getRespCode().equals("0000")) {
                throw new UocProBusinessException(uploadAbilityRspBO.getRespCode(), "文件上传失败:" + uploadAbilityRspBO.getRespDesc());
            }
            FscUnifyAttachmentBO attachmentBO = new FscUnifyAttachmentBO();
            // URL, name and size come from the upload response rather than from the stored
            // attachment row.
            attachmentBO.setFILE_URL(uploadAbilityRspBO.getUrl());
            attachmentBO.setDOC_NAME(uploadAbilityRspBO.getFileName());
            attachmentBO.setDOC_SIZE(uploadAbilityRspBO.getSize());
            // The format is the text after the last dot. For example, "a.b.pdf" gives "pdf". A
            // name without a dot gives the whole name, because lastIndexOf returns -1 and +1 makes
            // it 0.
            attachmentBO.setDOC_FORMAT(fscAttachmentPO.getAttachmentName().substring(fscAttachmentPO.getAttachmentName().lastIndexOf(".") + 1));
            // Every attachment gets the same fixed UUID value.
            attachmentBO.setUUID("zjht");
            // The update date and the upload time are both today's date in yyyyMMdd form.
            attachmentBO.setLAST_UPDATE_DATE(DateUtil.dateToStr(new Date(), "yyyyMMdd"));
            // The uploader name is copied from the head, so the head must already have PERSON_NAME
            // set.
            attachmentBO.setUSER_NAME(payBillBO.getPERSON_NAME());
            attachmentBO.setUPLOAD_TIME(DateUtil.dateToStr(new Date(), "yyyyMMdd"));
            // The object is added before its doc type fields are set. The list holds the same
            // reference, so those later setters still show in it.
            attachmentBOList.add(attachmentBO);
            if (isPrePay) {
                attachmentBO.setEG_PREPAY_NUM(orderPO.getOrderNo());
                attachmentBO.setDOC_TYPE("8013");
            } else {
                attachmentBO.setEG_BILL_NUM(orderPO.getOrderNo());
                attachmentBO.setDOC_TYPE("8018");
            }
        }
        // DOC_COUNT is the list size after the loop, which includes any entries the caller placed
        // in the list beforehand.
        payBillBO.setDOC_COUNT(attachmentBOList.size());
    }


    /**
     * 查询结算信息
     *
     * @param orderPO
     * @param payBillBO
     * @param settleBOList
     */
    private void buildSettleInfo(FscOrderPO orderPO, FscUnifyPayBillBO payBillBO, List<FscUnifyPaySettleBO> settleBOList, UocOrdProContractHeadBO uocOrdContractBO) {
        //根据付款单查询对应结算单信息 支持两种方式
        List<FscShouldPayPO> shouldPayPoList = fscShouldPayMapper.getByFscOrderId(orderPO.getFscOrderId());
        // The rows are reloaded here because this builder receives only the bill.
        if (CollectionUtils.isEmpty(shouldPayPoList)) {
            throw new FscBusinessException("198888", "查询付款明细信息为空！");
        }
        //存储结算单Id的list
        List<Long> settleIdYesList = shouldPayPoList.stream().filter(e -> Objects.nonNull(e.getFscBillOrderNo())).map(FscShouldPayPO::getFscBillOrderId).map(Long::parseLong).collect(Collectors.toList());
        // Rows with a bill order number contribute their fscBillOrderId parsed as a long, so a
        // null or non-numeric id throws. Rows without one contribute their objectId.
        List<Long> settleIdNoList = shouldPayPoList.stream().filter(e -> Objects.isNull(e.getFscBillOrderNo())).map(FscShouldPayPO::getObjectId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(settleIdYesList) && CollectionUtils.isEmpty(settleIdNoList)) {
            throw new FscBusinessException("198888", "付款对应的结算为空！");
        }
        List<Long> settleIdList;
        // If any row lacks a bill order number, only the objectId path is used. Rows with a bill
        // order number are then ignored when looking up settlements.
        if (!CollectionUtils.isEmpty(settleIdNoList)) {
            settleIdList = new ArrayList<>(settleIdNoList);
        } else {
            settleIdList = new ArrayList<>(settleIdYesList);
        }
        //根据结算单Id查询结算详情信息
        List<FscOrderPO> settlePOlist;
        if (!CollectionUtils.isEmpty(settleIdNoList)) {
            // Each path uses its own mapper query, and either one must return at least one
            // settlement.
            settlePOlist = fscOrderMapper.getSettleAndShouldPay(settleIdList);
            if (CollectionUtils.isEmpty(settlePOlist)) {
                throw new FscBusinessException("198888", "付款对应的结算为空！");
            }
        } else {
            settlePOlist = fscOrderMapper.getOrderSettleAndShouldPay(settleIdList);
            if (CollectionUtils.isEmpty(settlePOlist)) {
                throw new FscBusinessException("198888", "付款对应的结算为空！");
            }
        }
        //根据付款明细返回去组装数据
        Map<Long, FscOrderPO> collects;
        if (!CollectionUtils.isEmpty(settleIdNoList)) {
            // On the objectId path, settlements are keyed by their own order id. On the other
            // path, they are keyed by should-pay id. Duplicate keys keep the first record.
            collects = settlePOlist.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, e -> e, (k1, k2) -> k1));
        } else {
            collects = settlePOlist.stream().collect(Collectors.toMap(FscOrderPO::getShouldPayId, e -> e, (k1, k2) -> k1));
        }

        // On the bill-order-number path the rows are used as loaded, one line each. On the other
        // path this list is replaced by the merged values.
        List<FscShouldPayPO> fscShouldPayPOList = shouldPayPoList;
        //根据结算单id将应付记录进行合并
        Map<Long, FscShouldPayPO> newShouldPayPoList = new HashMap<>();
        // On the objectId path, rows pointing at the same settlement are merged by summing
        // payAmount. For example, 30 + 70 on settlement 9 gives one line of 100. The merge writes
        // into the first row object itself, so that entry in shouldPayPoList is changed too.
        // HashMap order means the line order is not fixed.
        if (!CollectionUtils.isEmpty(settleIdNoList)) {
            for (FscShouldPayPO fscShouldPayPO : shouldPayPoList) {
                FscShouldPayPO fscShouldPayPO1 = newShouldPayPoList.get(fscShouldPayPO.getObjectId());
                if (fscShouldPayPO1 != null) {
                    // Both payAmount values must be non-null for the add to succeed.
                    fscShouldPayPO1.setPayAmount(fscShouldPayPO.getPayAmount().add(fscShouldPayPO1.getPayAmount()));
                    newShouldPayPoList.put(fscShouldPayPO1.getObjectId(), fscShouldPayPO1);
                } else {
                    newShouldPayPoList.put(fscShouldPayPO.getObjectId(), fscShouldPayPO);
                }
            }
            // After merging there is one row per distinct objectId.
            fscShouldPayPOList = new ArrayList<>(newShouldPayPoList.values());
        }

        // One settlement line per row in the list. A row whose settlement is not in the map throws
        // instead of being skipped.
        for (FscShouldPayPO fscShouldPayPO : fscShouldPayPOList) {
            //根据应付明细返回过来处理
            if (uocOrdContractBO == null) {
                throw new FscBusinessException("198888", "获取订单合同信息为空！");
            }
            FscOrderPO fscOrderPO;
            if (!CollectionUtils.isEmpty(settleIdNoList)) {
                fscOrderPO = collects.get(fscShouldPayPO.getObjectId());
            } else {
                fscOrderPO = collects.get(fscShouldPayPO.getShouldPayId());
            }
            if (fscOrderPO == null) {
                throw new FscBusinessException("198888", "付款对应的结算为空！");
            }
            FscUnifyPaySettleBO settleBO = new FscUnifyPaySettleBO();
            // BALANCE_AMT is the settlement's full total charge, rounded half-up to 2 places.
            settleBO.setBALANCE_AMT(fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP));
            //未付金额
            settleBO.setBAL_REAMOUNT(fscOrderPO.getTotalCharge().subtract(fscOrderPO.getPaidAmount()).setScale(2, RoundingMode.HALF_UP));
            //本次关联付款金额
            settleBO.setAMOUNT(fscShouldPayPO.getPayAmount().setScale(2, RoundingMode.HALF_UP));
            // Org name and id are copied from the head, which is why the head is built before the
            // settlement lines.
            settleBO.setORG_NAME(payBillBO.getORG_NAME());
            settleBO.setORG_ID(payBillBO.getORG_ID());
            settleBO.setEG_PAYMENT_NUM(orderPO.getOrderNo());
            settleBO.setEG_BALANCE_NUM(fscOrderPO.getOrderNo());
            //查询结算单对应订单合同信息
            settleBO.setCONTRACT_NUM(uocOrdContractBO.getEgContractNum());
            settleBO.setCONTRACT_NAME(uocOrdContractBO.getContractName());
            settleBO.setCONTRACT_AMOUNT(uocOrdContractBO.getContractAmount().setScale(2, RoundingMode.HALF_UP));
            settleBOList.add(settleBO);
        }
    }

    /**
     * 组装预付款合同信息
     *
     * @param uocOrdContractBO
     * @param shouldPayPoList
     * @param orderPO
     * @param payBillBO
     * @return
     */
    private List<FscUnifyPayContractBO> buildContractInfo(UocOrdProContractHeadBO uocOrdContractBO, List<FscShouldPayPO> shouldPayPoList, FscOrderPO orderPO, FscUnifyPayBillBO payBillBO) {
        // The list is sized to the row count because exactly one line is made per row.
        List<FscUnifyPayContractBO> contractBOList = new ArrayList<>(shouldPayPoList.size());
        for (FscShouldPayPO shouldPayPO : shouldPayPoList) {
            FscUnifyPayContractBO contractBO = new FscUnifyPayContractBO();
            contractBO.setCONTRACT_NUM(uocOrdContractBO.getEgContractNum());
            contractBO.setCONTRACT_NAME(uocOrdContractBO.getContractName());
            // The contract amount comes from the header, so it is the same on every line. AMOUNT
            // on the next line is the part of it paid by this row.
            contractBO.setCONTRACT_AMT(uocOrdContractBO.getContractAmount().setScale(2, RoundingMode.HALF_UP));
            contractBO.setAMOUNT(shouldPayPO.getPayAmount().setScale(2, RoundingMode.HALF_UP));
            contractBO.setEG_PREPAY_NUM(orderPO.getOrderNo());
            // After the single-contract check in the main method, every row has the same
            // proContractId, so all lines carry the same EG_ID.
            contractBO.setEG_ID(shouldPayPO.getProContractId().toString());
            contractBOList.add(contractBO);
        }
        return contractBOList;
    }

    /**
     * 构建付款行信息
     *
     * @param orderPO
     * @return
     */
    private List<FscUnifyPayLineBO> buildPayLine(FscOrderPO orderPO) {
        FscOrderExtPO orderExtPO = new FscOrderExtPO();
        orderExtPO.setFscOrderId(orderPO.getFscOrderId());
        // The extension row is read again here. A missing row throws the same message as in
        // buildPayInfo.
        orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);
        if (orderExtPO == null) {
            throw new FscBusinessException("198888", "查询扩展信息为空！");
        }
        List<FscUnifyPayLineBO> fscUnifyPayLineBOList = new ArrayList<>();
        FscUnifyPayLineBO fscUnifyPayLineBO = new FscUnifyPayLineBO();
        // Only bank and invoice payment methods set PAY_MODE. For any other method, the field is
        // left unset.
        if (FscConstants.FscPaymentMethod.BANK_PAY.equals(orderPO.getPaymentMethod())) {
            fscUnifyPayLineBO.setPAY_MODE("直接付款");
        } else if (FscConstants.FscPaymentMethod.INVOICE_PAY.equals(orderPO.getPaymentMethod())) {
            fscUnifyPayLineBO.setPAY_MODE("应付票据");
        }
        fscUnifyPayLineBO.setORG_NAME(orderExtPO.getUnifyOrgName());
        fscUnifyPayLineBO.setORG_ID(orderExtPO.getUnifyOrgId());
        // The payment line links back to the bill by its id and number, the same values that head
        // EG_PAYMENT_ID and EG_PAYMENT_NUM carry.
        fscUnifyPayLineBO.setEG_PAYMENT_ID(orderPO.getFscOrderId());
        fscUnifyPayLineBO.setEG_PAYMENT_NUM(orderPO.getOrderNo());
        // USER_ID is taken from ext1, the same source as the head's USER_ID.
        fscUnifyPayLineBO.setUSER_ID(orderExtPO.getExt1());
        // The single payment line carries the whole bill total. This is unlike the settlement
        // lines, which carry per-settlement amounts.
        fscUnifyPayLineBO.setAMOUNT(orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP));
        fscUnifyPayLineBOList.add(fscUnifyPayLineBO);
        return fscUnifyPayLineBOList;
    }

    /**
     * 构建统一结算推送接口参数
     *
     * @return
     */
    private FscUnifyPayBillBO buildPayInfo(FscOrderPO orderPO, Boolean isPrePay) {
        //获取扩展表相关信息
        FscOrderExtPO orderExtPO = new FscOrderExtPO();
        orderExtPO.setFscOrderId(orderPO.getFscOrderId());
        orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);
        if (orderExtPO == null) {
            throw new FscBusinessException("198888", "查询扩展信息为空！");
        }
        //若付款单已经推送成功，则不允许重复推送
        if (orderExtPO.getUnifyPushStatus() != null && orderExtPO.getUnifyPushStatus().equals(FscConstants.FscPushStatus.SUCCESS)) {
            // The status is read fresh on each call, so a second push after a recorded success
            // stops here before any token is requested.
            throw new FscBusinessException("198888", "当前付款单已推送成功，请勿重复推送！");
        }
        //获取TOKEN
        if (org.springframework.util.StringUtils.isEmpty(orderExtPO.getAgentAccount())) {
            // A null or empty agentAccount is rejected because it is the user id sent to the token
            // query.
            throw new FscBusinessException("198888", "erp用户名称agentAccount为空！");
        }
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(orderExtPO.getAgentAccount());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            // The error text here comes from getMsg rather than getRespDesc.
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取新业财用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }

        FscUnifyPayBillBO payBillBO = new FscUnifyPayBillBO();
        // The token is held in the head only until the builder moves it into the push request and
        // clears this field.
        payBillBO.setToken(tokenQryAbilityRspBO.getData());
        payBillBO.setEG_PAY_TERMS_ID("");
        payBillBO.setCOM_CODE(orderExtPO.getUnifyComCode());
        // Only one id and number pair is filled, prepayment or payment. The other pair stays unset
        // in the serialised head.
        if (isPrePay) {
            payBillBO.setEG_PREPAY_NUM(orderPO.getOrderNo());
            payBillBO.setEG_PREPAY_ID(orderPO.getFscOrderId());
        } else {
            payBillBO.setEG_PAYMENT_ID(orderPO.getFscOrderId());
            payBillBO.setEG_PAYMENT_NUM(orderPO.getOrderNo());
        }
        // BILL_DATE is the bill's creation time in DateUtil's default format.
        payBillBO.setBILL_DATE(DateUtil.dateToStr(orderPO.getCreateTime()));
        payBillBO.setPERSON_ID(orderExtPO.getUnifyUserId());
        payBillBO.setPERSON_NAME(orderExtPO.getUnifyUserName());
        payBillBO.setDEPT_ID(orderExtPO.getUnifyDeptId());
        payBillBO.setDEPT_NAME(orderExtPO.getUnifyDeptName());
        payBillBO.setVENDOR_NAME(orderExtPO.getSupplierErpName());
        payBillBO.setVENDOR_NUM(orderExtPO.getSupplierErpCode());
        // PAY_DATE is left unset when the extension row has no pay date. The prepayment pay terms
        // then copy that unset value.
        if (orderExtPO.getPayDate() != null) {
            payBillBO.setPAY_DATE(DateUtil.dateToStr(orderExtPO.getPayDate()));
        }
        // The head amount is the bill total rounded half-up. For example, 12.345 becomes 12.35.
        payBillBO.setAMOUNT(orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP));
        payBillBO.setDESCRIPTIONS(orderPO.getRemark());
        // Status and its display text are fixed values for every pushed bill.
        payBillBO.setSTATUS("Y");
        payBillBO.setSTATUS_DIS("审批通过");
        payBillBO.setORG_ID(orderExtPO.getUnifyOrgId());
        payBillBO.setORG_NAME(orderExtPO.getUnifyOrgName());
        payBillBO.setBANK_NAME(orderPO.getPayeeBankName());
        payBillBO.setBANK_NUM(orderPO.getPayeeBankAccount());
        payBillBO.setUSER_ID(orderExtPO.getExt1());
        //业财业务性质进行查询
        FscDicDictionaryExernalPO dicDictionaryExernalPO = new FscDicDictionaryExernalPO();
        // The business-nature title is looked up in the external dictionary by order source. When
        // several rows match, the first one is used. When none match, the push fails.
        dicDictionaryExernalPO.setExernalSysCode("YC");
        dicDictionaryExernalPO.setCode(String.valueOf(orderPO.getOrderSource()));
        dicDictionaryExernalPO.setPCode("BUZ_PROPERTY");
        // The lookup uses three conditions: external system code, the order source as text, and a
        // fixed parent code.
        List<FscDicDictionaryExernalPO> fscDicDictionaryExernalPOList = fscDicDictionaryExernalMapper.getListByCondition(dicDictionaryExernalPO);
        if (CollectionUtils.isEmpty(fscDicDictionaryExernalPOList)) {
            throw new FscBusinessException("198888", "业财业务性质查询为空！");
        }
        payBillBO.setBUZ_PROPERTY_DIS(fscDicDictionaryExernalPOList.get(0).getExernalTitle());
        payBillBO.setPAY_TERMS("");
        payBillBO.setPAY_TERMS_ID("");
        // settleStage comes from configuration and defaults to "TWO" when the property is unset.
        payBillBO.setSTAGE(settleStage);
        return payBillBO;
    }

    /**
     * One capital line is built per operate-capital-plan row of the bill. An empty result turns
     * off the amount check in the callers.
     */
    private List<FscUnifyPayCapitalBO> buildCapitalInfo(FscOrderPO orderPO, Boolean isPrePay, UocOrdProContractHeadBO contractHeadBO) {
        List<FscUnifyPayCapitalBO> capitalBOList = new ArrayList<>();
        // Rows are fetched by bill id. No rows gives an empty list, and the callers then skip the
        // amount check.
        List<FscOperateCapitalPlanPO> list = fscOperateCapitalPlanMapper.getListByFscOrderId(orderPO.getFscOrderId());
        for (FscOperateCapitalPlanPO po : list) {
            FscUnifyPayCapitalBO capitalBO = new FscUnifyPayCapitalBO();
            // Each line's id is the plan row's own id.
            capitalBO.setEG_CE_LINE_ID(po.getId());
            capitalBO.setPERIOD_M(po.getPeriod());
            // itemId and orgId are parsed with Long.valueOf, so null or non-numeric values throw.
            // useAmount and amount must not be null, while planAmount may be.
            capitalBO.setCE_ITEM_ID(Long.valueOf(po.getItemId()));
            capitalBO.setCE_ITEM_NAME(po.getItemName());
            capitalBO.setCONTROL_MODE(po.getControlMode());
            if (po.getPlanAmount() != null) {
                capitalBO.setAMOUNT(po.getPlanAmount().setScale(2, RoundingMode.HALF_UP));
            }
            // RE_AMOUNT comes from the row's amount, while EXE_AMOUNT below comes from useAmount.
            // Only EXE_AMOUNT enters the amount check.
            capitalBO.setRE_AMOUNT(po.getAmount().setScale(2, RoundingMode.HALF_UP));
            capitalBO.setORG_NAME(orderPO.getOrgName());
            capitalBO.setORG_ID(Long.valueOf(po.getOrgId()));
            // Contract id and number come from the fetched contract header, while EG_CONTRACT_NUM
            // below comes from the plan row itself.
            capitalBO.setCONTRACT_ID(contractHeadBO.getEgContractId());
            capitalBO.setCONTRACT_NUM(contractHeadBO.getEgContractNum());
            capitalBO.setEXE_AMOUNT(po.getUseAmount().setScale(2, RoundingMode.HALF_UP));
            if (isPrePay) {
                capitalBO.setEG_PREPAY_NUM(orderPO.getOrderNo());
            } else {
                capitalBO.setEG_PAYMENT_NUM(orderPO.getOrderNo());
            }
            capitalBO.setEG_CONTRACT_NUM(po.getContractNum());
            capitalBO.setBILL_ID(po.getBillId());
            capitalBO.setBILL_TYPE(po.getBillType());
            capitalBO.setBILL_NUM(po.getBillNum());
            capitalBO.setOUT_ITEM_NUM(po.getOutItemNum());
            capitalBO.setOUT_ITEM_NAME(po.getOutItemName());
            capitalBO.setDEPT_ID(po.getDeptId());
            capitalBO.setDEPT_NAME(po.getDeptName());
            // The row's uuid is sent as CE_ITEM_UUID.
            capitalBO.setCE_ITEM_UUID(po.getUuid());
            capitalBOList.add(capitalBO);
        }
        return capitalBOList;
    }

    /**
     * Builds one draft line per draft row linked to the bill. The result is an empty list when
     * there are no draft rows.
     */
    private List<BillInfoYCBo> buildBillInfo(FscOrderPO orderPO, Boolean isPrePay) {
        List<BillInfoYCBo> billInfoList = new ArrayList<>();
        FscDraftInfoPO fscDraftInfoPO = new FscDraftInfoPO();
        fscDraftInfoPO.setFscOrderId(orderPO.getFscOrderId());
        // The probe carries only the bill id, so every draft row of that bill is returned.
        List<FscDraftInfoPO> list = fscDraftInfoMapper.selectList(fscDraftInfoPO);
        if (!CollectionUtils.isEmpty(list)) {
            for (FscDraftInfoPO po : list) {
                BillInfoYCBo billBo = new BillInfoYCBo();
                billBo.setBILL_ID(po.getDraftId());
                // EG_PREPAY_NUM is set only on prepayment bills, and the bill's own order number
                // is used for it.
                if (isPrePay) {
                    billBo.setEG_PREPAY_NUM(orderPO.getOrderNo());
                }
                billInfoList.add(billBo);
            }
        }
        return billInfoList;
    }

    /**
     * Builds one pay term per should-pay row. The date, org and prepayment number come from the
     * head, so the head must be built first, as buildPrePayBillInfo does.
     */
    private List<BillPayTermInfoYCBo> buildPayTermInfo(List<FscShouldPayPO> shouldPayList, FscUnifyPayBillBO billInfoBO) {
        List<BillPayTermInfoYCBo> payTermInfos = new ArrayList<>();
        for (FscShouldPayPO po : shouldPayList) {
            BillPayTermInfoYCBo billPayTermInfoYCBo = new BillPayTermInfoYCBo();
            // The term id is the row's payConfId, while the term name is the same fixed text on
            // every term.
            billPayTermInfoYCBo.setEG_PAY_TERMS_ID(po.getPayConfId());
            billPayTermInfoYCBo.setPAY_TERMS("预付款");
            billPayTermInfoYCBo.setPAY_DATE(billInfoBO.getPAY_DATE());
            // The amount is sent as a string without rescaling, so it keeps whatever scale
            // payAmount has.
            billPayTermInfoYCBo.setAMOUNT(String.valueOf(po.getPayAmount()));
            billPayTermInfoYCBo.setORG_ID(billInfoBO.getORG_ID());
            billPayTermInfoYCBo.setEG_PREPAY_NUM(billInfoBO.getEG_PREPAY_NUM());
            // Contract id, number and name come from the should-pay row rather than from the
            // fetched contract header.
            billPayTermInfoYCBo.setCONTRACT_ID(po.getProContractId());
            billPayTermInfoYCBo.setCONTRACT_NUM(po.getProContractNo());
            billPayTermInfoYCBo.setCONTRACT_NAME(po.getProContractName());
            payTermInfos.add(billPayTermInfoYCBo);
        }
        return payTermInfos;
    }

    /**
     * 付款单推送失败处理
     *
     * @param fscOrderId
     */
    private void dealFail(Long fscOrderId, String failMsg) {
        // The fail record and the already-exists record carry the same three fields. They differ
        // only in the service that receives them.
        FscPushNewYcFailBusiReqBO failBusiReqBO = new FscPushNewYcFailBusiReqBO();
        failBusiReqBO.setFailMsg(failMsg);
        failBusiReqBO.setFscOrderId(fscOrderId);
        // Both records use the PAY push type, for prepayment bills as well as payment bills.
        failBusiReqBO.setPushType(FscConstants.FscPurchasePushType.PAY);
        fscPushNewYcFailBusiService.dealPushNewYcFail(failBusiReqBO);
    }

    /**
     * 重复推送失败处理
     *
     * @param fscOrderId 付款单Id
     * @param failMsg    异常信息
     */
    private void dealAlreadyExists(Long fscOrderId, String failMsg) {
        FscPushNewYcFailBusiReqBO failBusiReqBO = new FscPushNewYcFailBusiReqBO();
        failBusiReqBO.setFailMsg(failMsg);
        failBusiReqBO.setFscOrderId(fscOrderId);
        failBusiReqBO.setPushType(FscConstants.FscPurchasePushType.PAY);
        // This is called only when the caught message equals the duplicate-push text that
        // buildPayInfo throws.
        fscPushNewYcAlreadyExistsBusiService.dealPushNewYcAlreadyExists(failBusiReqBO);
    }

    /**
     * 同步推送ES
     */
    private void sendMq(Long fscOrderId) {
        // Only the bill id is sent. The sync service loads whatever else it needs.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        // Runs after a build failure has been recorded and after a successful push, but not when
        // the push service itself throws.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
