/*
 * Pushes one refund of claimed receipts, or a batch of them, to an external settlement system over
 * an encrypted request. For each refund id the controller loads the refund record, rejects one
 * already pushed successfully, fetches a user token for the refund's ext1 value, and builds a
 * header plus one line per claim detail from the claim-detail, change-item and dictionary tables.
 * The header and lines are serialized to JSON and sent to an encryption service, and both the
 * plain and encrypted text go to the busi service that performs the push. Failures during building
 * or pushing are recorded through the fail busi service and returned as a "198888" response
 * instead of an exception, while on success the refund's attachments are pushed afterwards. On
 * both paths the refund id is then handed to the refund sync service.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushNewYcClaimRefundBillAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscNewYcClaimRefundBillBO;
import com.zenronix.fsc.common.ability.bo.FscNewYcClaimRefundBillLineBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcClaimRefundBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcClaimRefundBillAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyAttachmentBO;
import com.zenronix.fsc.common.busi.api.FscPushNewYcClaimRefundBillBusiService;
import com.zenronix.fsc.common.busi.api.FscPushNewYcFailBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcClaimRefundBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcClaimRefundBillBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcFailBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscRefundChangeItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayClaimRefundDetailPO;
import com.zenronix.fsc.po.FscRefundChangeItemPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uoc.base.exception.UocProBusinessException;
import com.zenronix.uoc.common.ability.api.PebExtUnifyFileUploadAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller whose base path repeats the interface's qualified name, so each
 * public method is reached by POST at that path plus its own mapping.
 */
@RestController
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushNewYcClaimRefundBillAbilityService"})
public class FscPushNewYcClaimRefundBillAbilityServiceImpl implements FscPushNewYcClaimRefundBillAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcClaimRefundBillAbilityServiceImpl.class);

    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;

    @Autowired
    private PebExtUnifyFileUploadAbilityService pebExtUnifyFileUploadAbilityService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    @Autowired
    private FscPushNewYcFailBusiService fscPushNewYcFailBusiService;

    // Copied into the header as ORG_ID, while operOrgName below goes to ORG_NAME.
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;

    @Value("${OPER_ORG_NAME}")
    private String operOrgName;

    @Value("${settle.stage:TWO}")
    private String settleStage;

    @Autowired
    private FscPayClaimRefundDetailMapper fscPayClaimRefundDetailMapper;

    @Autowired
    private FscRefundChangeItemMapper fscRefundChangeItemMapper;

    @Autowired
    private FscPushNewYcClaimRefundBillBusiService fscPushNewYcClaimRefundBillBusiService;

    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

    @Autowired
    private FscSyncPushYcAttachmentAbilityService fscSyncPushYcAttachmentAbilityService;

    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    // Single-refund push. The id check and the refund lookup run before the try block, so a
    // missing id or an unknown refund escapes as FscBusinessException instead of becoming a
    // failure response. Everything from request building to the busi call is caught, so any
    // exception there, including a rejected repeat push or a failed token or encryption call, is
    // recorded as a failure and returned with code "198888" and the exception message.
    @FscDuplicateCommitLimit
    @PostMapping("dealPushNewYcClaimRefundBill")
    @Override
    public FscPushNewYcClaimRefundBillAbilityRspBO dealPushNewYcClaimRefundBill(@RequestBody FscPushNewYcClaimRefundBillAbilityReqBO reqBO) {
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参退款单id[refundId]不能为空！");
        }
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // getModelBy queries with the populated refundId and replaces the probe object with the
        // stored record, or with null when nothing matches.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退款单相关信息！");
        }
        FscPushNewYcClaimRefundBillAbilityRspBO rspBO = new FscPushNewYcClaimRefundBillAbilityRspBO();
        // The attachment request is prepared up front but sent only on the success path, after the
        // agent name and ext1 value are filled in below.
        FscPushYcAttachmentAbilityReqBO attachmentReqBO = new FscPushYcAttachmentAbilityReqBO();
        attachmentReqBO.setObjId(refundPO.getRefundId());
        attachmentReqBO.setObjNo(refundPO.getRefundNo());
        attachmentReqBO.setObjType(FscConstants.FSC_YC_FILE_TYPE.CLAIM_REFUND);
        FscPushNewYcClaimRefundBillBusiRspBO pushRspBO;
        try {
            FscPushNewYcClaimRefundBillBusiReqBO pushReqBO = buildClaimRefundBillInfo(refundPO, reqBO);
            pushRspBO = fscPushNewYcClaimRefundBillBusiService.dealPushClaimRefundBill(pushReqBO);
        } catch (Exception e) {
            log.error("组装推送新业财预付款信息失败：" + e);
            e.printStackTrace();
            // Records the exception message against this refund id and then still calls the sync
            // service, so the sync step runs on both the failure and the success path.
            dealFail(reqBO.getRefundId(), e.getMessage());
            //推送
            sendMq(reqBO.getRefundId());
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }
        attachmentReqBO.setAgentName(refundPO.getAgentUserName());
        attachmentReqBO.setAgentAccount(refundPO.getExt1());
        // Attachments are pushed only after the busi call has returned without throwing. An
        // exception raised here is not caught, so it reaches the caller and the sync call below is
        // skipped.
        fscSyncPushYcAttachmentAbilityService.syncPushYcAttachment(attachmentReqBO);
        //推送
        sendMq(reqBO.getRefundId());
        // The busi response becomes the ability response through a fastjson round trip, so only
        // properties whose names match between the two types carry over.
        return JSONObject.parseObject(JSONObject.toJSONString(pushRspBO), FscPushNewYcClaimRefundBillAbilityRspBO.class);
    }

    // Batch push that calls the single-refund method once per id, in list order, and joins every
    // failure into one message. A failure response does not stop the loop. An exception from the
    // single call does escape and aborts the remaining ids, for example a null element or an id
    // with no refund record.
    @FscDuplicateCommitLimit
    @PostMapping("dealPushNewYcClaimBatch")
    public FscPushNewYcClaimRefundBillAbilityRspBO dealPushNewYcClaimBatch(@RequestBody FscPushNewYcClaimRefundBillAbilityReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getRefundIds())) {
            throw new FscBusinessException("198888", "入参退款单id集合[refundIds]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        for (Long refundId : reqBO.getRefundIds()) {
            FscPushNewYcClaimRefundBillAbilityReqBO billAbilityReqBO = new FscPushNewYcClaimRefundBillAbilityReqBO();
            billAbilityReqBO.setRefundId(refundId);
            FscPushNewYcClaimRefundBillAbilityRspBO rspBO = dealPushNewYcClaimRefundBill(billAbilityReqBO);
            // Any response code other than "0000" counts as a failure. Messages are appended
            // without a separator: with ids 5 and 7 where only 7 fails, the result is
            // "退款单[7]推送失败：" followed by that refund's message.
            if(!rspBO.getRespCode().equals("0000")){
               sb.append("退款单[").append(refundId).append("]推送失败：").append(rspBO.getRespDesc());
            }
        }
        FscPushNewYcClaimRefundBillAbilityRspBO rspBO = new FscPushNewYcClaimRefundBillAbilityRspBO();
        // A non-empty builder means at least one refund failed, so the whole batch reports
        // "198888" even though the refunds that succeeded were already pushed.
        if(!StringUtils.isEmpty(sb.toString())){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    // Builds the busi request. buildClaimRefundInfo fills the header and lines, which are then
    // wrapped as a one-element JSON array holding an object with keys "REREC" and "REREC_LINE",
    // and that text is encrypted.
    private FscPushNewYcClaimRefundBillBusiReqBO buildClaimRefundBillInfo(FscOrderRefundPO refundPO, FscPushNewYcClaimRefundBillAbilityReqBO reqBO) {
        FscPushNewYcClaimRefundBillBusiReqBO pushReqBO = new FscPushNewYcClaimRefundBillBusiReqBO();
        FscNewYcClaimRefundBillBO REREC = new FscNewYcClaimRefundBillBO();
        List<FscNewYcClaimRefundBillLineBO> REREC_LINE = new ArrayList<>();
        //组装认领退款单信息和行信息
        buildClaimRefundInfo(refundPO, REREC, REREC_LINE);
        pushReqBO.setRefundId(reqBO.getRefundId());
        // The token travels on the busi request instead of in the payload. Clearing it on the
        // header afterwards keeps it out of the serialized JSON, because fastjson omits null
        // fields by default.
        pushReqBO.setToken(REREC.getToken());
        REREC.setToken(null);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("REREC", REREC);
        jsonObject.put("REREC_LINE", REREC_LINE);
        jsonArray.add(jsonObject);
        //调用加密服务
        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        // The array is serialized twice, here and again for reqData below. Nothing changes it in
        // between, so the text sent for encryption and the text stored as reqData are identical.
        encryptionAbilityReqBO.setData(jsonArray.toJSONString());
        log.info("--------推送新业财付款信息明文打印："+JSON.toJSON(jsonArray.toJSONString()));
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        // A non-"0000" code from the encryption service is thrown with that code. The caller's
        // catch records it and reports it as "198888" with this message.
        if (!encryptionAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(encryptionAbilityRspBO.getRespCode(), "调用加密参数接口失败：" + encryptionAbilityRspBO.getRespDesc());
        }
        pushReqBO.setReqData(jsonArray.toJSONString());
        // parseData carries the encrypted form returned by the service, and reqData carries the
        // plain JSON.
        pushReqBO.setParseData(encryptionAbilityRspBO.getData());
        return pushReqBO;
    }

    // Uploads every attachment stored for the refund to the file upload service and appends one
    // entry per upload to the given list. Each entry uses the header's PERSON_NAME as the user, so
    // the header must be filled first. A failed upload throws UocProBusinessException and stops
    // the loop, leaving any earlier entries in the list.
    private void buildFileInfo(List<FscUnifyAttachmentBO> attachmentBOList, FscOrderRefundPO refundPO, FscNewYcClaimRefundBillBO claimRefundBillBO) {
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        attachmentPO.setObjId(refundPO.getRefundId());
        List<FscAttachmentPO> attachmentPOS = fscAttachmentMapper.getList(attachmentPO);
        for (FscAttachmentPO fscAttachmentPO : attachmentPOS) {
            //附件上传至影像
            PebExtUnifyFileUploadAbilityReqBO uploadAbilityReqBO = new PebExtUnifyFileUploadAbilityReqBO();
            uploadAbilityReqBO.setFileName(fscAttachmentPO.getAttachmentName());
            uploadAbilityReqBO.setFileUrl(fscAttachmentPO.getAttachmentUrl());
            PebExtUnifyFileUploadAbilityRspBO uploadAbilityRspBO = pebExtUnifyFileUploadAbilityService.dealUnifyUpload(uploadAbilityReqBO);
            if (!uploadAbilityRspBO.getRespCode().equals("0000")) {
                throw new UocProBusinessException(uploadAbilityRspBO.getRespCode(), "文件上传失败:" + uploadAbilityRspBO.getRespDesc());
            }
            FscUnifyAttachmentBO attachmentBO = new FscUnifyAttachmentBO();
            attachmentBO.setDOC_NAME(uploadAbilityRspBO.getFileName());
            // Upload time and last update time are both the current date in yyyyMMdd form.
            attachmentBO.setUPLOAD_TIME(DateUtil.dateToStr(new Date(), "yyyyMMdd"));
            attachmentBO.setUSER_NAME(claimRefundBillBO.getPERSON_NAME());
            // Takes the text after the last dot as the format: "report.pdf" gives lastIndexOf 6
            // and so "pdf". A name without a dot gives -1 + 1 = 0, so the whole name is used.
            attachmentBO.setDOC_FORMAT(fscAttachmentPO.getAttachmentName().substring(fscAttachmentPO.getAttachmentName().lastIndexOf(".") + 1));
            attachmentBO.setFILE_URL(uploadAbilityRspBO.getUrl());
            attachmentBO.setDOC_TYPE("9003");
            attachmentBO.setUUID("zjht");
            attachmentBO.setLAST_UPDATE_DATE(DateUtil.dateToStr(new Date(), "yyyyMMdd"));
            attachmentBO.setDOC_SIZE(uploadAbilityRspBO.getSize());
            attachmentBOList.add(attachmentBO);
        }
    }

    // Fills the given header and line list in place for one refund. The two checks run first, so a
    // refund already marked as pushed or one with an empty ext1 fails before any remote call.
    private void buildClaimRefundInfo(FscOrderRefundPO refundPO, FscNewYcClaimRefundBillBO claimRefundBillBO, List<FscNewYcClaimRefundBillLineBO> claimRefundBillLine) {
        if (FscConstants.FscPushStatus.SUCCESS.equals(refundPO.getPushStatus())) {
            throw new FscBusinessException("198888", "当前退款单已推送成功，请勿重复推送！");
        }
        if (StringUtils.isEmpty(refundPO.getExt1())) {
            throw new FscBusinessException("198888", "erp用户名称为空！");
        }
        // 调用新业财查询用户token信息接口
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        // ext1 is sent as the user id. The returned token is parked on the header, and the caller
        // then moves it onto the busi request.
        tokenQryAbilityReqBO.setUserId(refundPO.getExt1());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取新业财用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }
        claimRefundBillBO.setToken(tokenQryAbilityRspBO.getData());
        //查询对应的认领单信息
        FscPayClaimRefundDetailPO fscPayClaimRefundDetailPO = new FscPayClaimRefundDetailPO();
        fscPayClaimRefundDetailPO.setRefundId(refundPO.getRefundId());
        List<FscPayClaimRefundDetailPO> claimDetailList = fscPayClaimRefundDetailMapper.getClaimInfoByRefundId(fscPayClaimRefundDetailPO);
        // The first claim detail supplies all header fields: claim id and number, customer, bank
        // and received amount. Later details contribute only lines. An empty result throws
        // IndexOutOfBoundsException, which the caller's catch reports as a failure.
        fscPayClaimRefundDetailPO = claimDetailList.get(0);
        Map<Long, FscRefundChangeItemPO> changeItemMap = new HashMap<>();
        //查询对应的变更项
        if (FscConstants.RefundType.REFUND_INVOICE.equals(refundPO.getRefundReasonType())) {
            Long againstId = fscOrderRefundMapper.queryRefundIdByRefundId(refundPO.getRefundId());
            List<FscRefundChangeItemPO> changeItemList = fscRefundChangeItemMapper.queryByRefundId(againstId);
            changeItemMap = changeItemList.stream()
                    .collect(Collectors.toMap(FscRefundChangeItemPO::getPreClaimDetailId, Function.identity()));
        }
        claimRefundBillBO.setREC_ID(fscPayClaimRefundDetailPO.getClaimId());
        //认领单单号
        claimRefundBillBO.setREC_NUM(fscPayClaimRefundDetailPO.getClaimNo());
        //运营主体id
        claimRefundBillBO.setORG_ID(operationOrgId);
        //运营主体name
        claimRefundBillBO.setORG_NAME(operOrgName);
        claimRefundBillBO.setPERSON_ID(refundPO.getAgentUserId());
        claimRefundBillBO.setPERSON_NAME(refundPO.getAgentUserName());
        claimRefundBillBO.setDEPT_ID(refundPO.getAgentDeptId());
        claimRefundBillBO.setDEPT_NAME(refundPO.getAgentDeptName());
        // BILL_DATE is the refund's creation time formatted as yyyy-MM-dd.
        claimRefundBillBO.setBILL_DATE(DateUtil.dateToStr(refundPO.getCreateTime(), "yyyy-MM-dd"));
        claimRefundBillBO.setSTATUS("Y");
        claimRefundBillBO.setGENERAL_STATUS("V");
        claimRefundBillBO.setVENDOR_ID(fscPayClaimRefundDetailPO.getCustomerNo());
        claimRefundBillBO.setVENDOR_NAME(fscPayClaimRefundDetailPO.getCustomerName());
        claimRefundBillBO.setBANK_ID(fscPayClaimRefundDetailPO.getBankId());
        claimRefundBillBO.setBANK_NAME(fscPayClaimRefundDetailPO.getAccountBranch());
        claimRefundBillBO.setBANK_ACC(fscPayClaimRefundDetailPO.getBankAccount());
        // Amounts are rounded to two decimals, half up: 12.345 becomes 12.35 and 12.344 becomes
        // 12.34. Each line's three amounts are rounded the same way.
        claimRefundBillBO.setREC_AMOUNT(fscPayClaimRefundDetailPO.getRecvAmt().setScale(2, RoundingMode.HALF_UP));
        claimRefundBillBO.setREFUND_AMOUNT(refundPO.getRefundAmount().setScale(2, RoundingMode.HALF_UP));
        claimRefundBillBO.setDESCRIPTIONS(refundPO.getRefundNote());
        claimRefundBillBO.setEG_TESCO_ID(refundPO.getRefundId());
        claimRefundBillBO.setEG_BILL_NUM(refundPO.getRefundNo());
        claimRefundBillBO.setTASK_FLAG("Y");
        // One line per claim detail, in the order the mapper returned them. Each line's
        // EG_TESCO_ID is the detail row's own id as text, while the header's is the refund id.
        for (FscPayClaimRefundDetailPO po : claimDetailList) {
            FscNewYcClaimRefundBillLineBO fscNewYcClaimRefundBillLineBO = new FscNewYcClaimRefundBillLineBO();
            fscNewYcClaimRefundBillLineBO.setBALANCE_ID(po.getFscOrderId());
            fscNewYcClaimRefundBillLineBO.setBALANCE_NUM(po.getFscOrderNo());
            fscNewYcClaimRefundBillLineBO.setBANK_BILL_ID(po.getLedgerId());
            fscNewYcClaimRefundBillLineBO.setBANK_BILL_NUM(po.getSerialNumber());
            fscNewYcClaimRefundBillLineBO.setCLAIM_AMOUNT(po.getClaimAmt().setScale(2, RoundingMode.HALF_UP));
            fscNewYcClaimRefundBillLineBO.setTY_AMOUNT(po.getLeaveRefundAmt().setScale(2, RoundingMode.HALF_UP));
            fscNewYcClaimRefundBillLineBO.setAMOUNT(po.getRefundAmt().setScale(2, RoundingMode.HALF_UP));
            // The dictionary under parent code FSC_YC_CLAIM_TYPE is read again on every iteration,
            // and getDicMap throws if it returns no rows.
            FscDicDictionaryExernalPO eternal = new FscDicDictionaryExernalPO();
            eternal.setPCode("FSC_YC_CLAIM_TYPE");
            Map<String, FscDicDictionaryExernalPO> dicMapE = getDicMap(eternal);
            if(FscConstants.RefundType.REFUND_INVOICE.equals(refundPO.getRefundReasonType())){
                // Each detail's claimDetailId is matched against the preClaimDetailId keys built
                // above.
                FscRefundChangeItemPO fscRefundChangeItemPO = changeItemMap.get(po.getClaimDetailId());
                fscNewYcClaimRefundBillLineBO.setPERSON_ID(fscRefundChangeItemPO.getHandleUserId());
                fscNewYcClaimRefundBillLineBO.setPERSON_NAME(fscRefundChangeItemPO.getHandleUserName());
                fscNewYcClaimRefundBillLineBO.setDEPT_ID(fscRefundChangeItemPO.getHandleDeptId());
                fscNewYcClaimRefundBillLineBO.setDEPT_NAME(fscRefundChangeItemPO.getHandleDeptName());
                fscNewYcClaimRefundBillLineBO.setREC_LINE_ID(String.valueOf(fscRefundChangeItemPO.getChangeItemId()));
                // The change item's claim type is appended to "" to turn it into the String form
                // used as dictionary keys. A type with no dictionary entry aborts the whole refund
                // with "198888".
                FscDicDictionaryExernalPO recDic = dicMapE.get(fscRefundChangeItemPO.getClaimType() + "");
                if(recDic==null){
                    throw new FscBusinessException("198888","查询新业财认领类型为空！");
                }
                fscNewYcClaimRefundBillLineBO.setCLAIM_TYPE(recDic.getExernalCode());
                fscNewYcClaimRefundBillLineBO.setCLAIM_TYPE_DIS(recDic.getTitle());
            }else{
                fscNewYcClaimRefundBillLineBO.setPERSON_ID(po.getHandleUserId());
                fscNewYcClaimRefundBillLineBO.setPERSON_NAME(po.getHandleUserName());
                fscNewYcClaimRefundBillLineBO.setDEPT_ID(po.getHandleDeptId());
                fscNewYcClaimRefundBillLineBO.setDEPT_NAME(po.getHandleDeptName());
                fscNewYcClaimRefundBillLineBO.setREC_LINE_ID(String.valueOf(po.getClaimDetailId()));
                // Here the detail's own claim type is passed to the lookup directly, and the same
                // missing-entry rule applies.
                FscDicDictionaryExernalPO recDic = dicMapE.get(po.getClaimType());
                if(recDic==null){
                    throw new FscBusinessException("198888","查询新业财认领类型为空！");
                }
                fscNewYcClaimRefundBillLineBO.setCLAIM_TYPE(recDic.getExernalCode());
                fscNewYcClaimRefundBillLineBO.setCLAIM_TYPE_DIS(recDic.getTitle());
            }
            fscNewYcClaimRefundBillLineBO.setEG_TESCO_ID(String.valueOf(po.getId()));
            claimRefundBillLine.add(fscNewYcClaimRefundBillLineBO);
        }
    }

    // Records a failed push through the fail busi service. The refund id goes into the fscOrderId
    // field, and the push type is fixed to PAY.
    private void dealFail(Long fscOrderId, String failMsg) {
        FscPushNewYcFailBusiReqBO failBusiReqBO = new FscPushNewYcFailBusiReqBO();
        failBusiReqBO.setFailMsg(failMsg);
        failBusiReqBO.setFscOrderId(fscOrderId);
        failBusiReqBO.setPushType(FscConstants.FscPurchasePushType.PAY);
        fscPushNewYcFailBusiService.dealPushNewYcFail(failBusiReqBO);
    }

    // Wraps the single refund id in a one-element list, because the refund sync service takes a
    // list of ids.
    private void sendMq(Long refundId) {
        FscComRefundSyncAbilityReqBO syncReqBO = new FscComRefundSyncAbilityReqBO();
        List<Long> refundIds = new ArrayList<>();
        refundIds.add(refundId);
        syncReqBO.setRefundIds(refundIds);
        fscComRefundSyncAbilityService.syncRefund(syncReqBO);
    }

    // Loads the dictionary rows matching the probe's fields and indexes them by code. No rows
    // throws "190000", and two rows with the same code make toMap throw IllegalStateException.
    private Map<String, FscDicDictionaryExernalPO> getDicMap(FscDicDictionaryExernalPO eternalPo) {
        List<FscDicDictionaryExernalPO> listByCondition = fscDicDictionaryExernalMapper.getListByCondition(eternalPo);
        if (CollectionUtils.isEmpty(listByCondition)) {
            throw new FscBusinessException("190000", "未查询到结算类型字典！");
        }
        return listByCondition.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, Function.identity()));
    }
}
