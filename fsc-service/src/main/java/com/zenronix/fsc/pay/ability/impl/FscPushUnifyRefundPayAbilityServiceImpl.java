/*
 * Pushes one refund record to a unified settlement platform. The refund is loaded and checked
 * first. Its reason type then picks one of two builders: a prepay builder (header, contract line,
 * capital-plan lines and attachments) or a payable builder (header, one settle line per order
 * relation, and attachments). Each builder uploads the attachments, obtains a token for the
 * refund's agent account and encrypts the serialized payload; the busi service then sends it. A
 * refund sync for the same id follows. The class holds no mutable state beyond its injected
 * mappers and services.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyAttachmentBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscContractCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayClaimDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPushUnifyRefundPayAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPushUnifyRefundPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPushUnifyRefundPayAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPushUnifyRefundPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPushUnifyRefundPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPushUnifyRefundPayBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscPushUnifyRefundPrePayBO;
import com.zenronix.fsc.pay.busi.bo.FscPushUnifyRefundSelPayBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifyRefundPayBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifyRefundPayCapitalBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifyRefundPayContractBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifySelRefundPayBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifySelRefundPaySettleBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscContractCapitalPlanPo;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayClaimPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uoc.common.ability.api.PebExtUnifyFileUploadAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.PebUocUnifyContractQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebUocUnifyContractQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebUocUnifyContractQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrdContractBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Serves as both the service implementation and a REST controller, so callers reach
 * dealPushUnifyRefund by POSTing JSON to this path plus "dealPushUnifyRefund".
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPushUnifyRefundPayAbilityService")
public class FscPushUnifyRefundPayAbilityServiceImpl implements FscPushUnifyRefundPayAbilityService {
    /**
     * Used only by the payable builder, to log the payload before it is encrypted.
     */
    private static final Logger log= LoggerFactory.getLogger(FscPushUnifyRefundPayAbilityServiceImpl.class);
    /**
     * Loads the refund record and, in both header builders, the pay claim linked to that refund.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPayClaimRefundMapper fscPayClaimRefundMapper;
    @Autowired
    private FscContractCapitalPlanMapper fscContractCapitalPlanMapper;
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    /**
     * Supplies the refund detail rows; in both builders only the first row drives the lookups.
     */
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Holds the should-refund record that ties the refund to its pay order, order and refund
     * numbers.
     */
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    /**
     * Used only on the payable path, to list the order relations that become settle lines.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Performs the actual push with the payload that the builders here assemble.
     */
    @Autowired
    private FscPushUnifyRefundPayBusiService fscPushUnifyRefundPayBusiService;
    /**
     * Looks up contract data by order id; both the contract line and the settle lines depend on
     * it.
     */
    @Autowired
    private PebUocUnifyContractQryAbilityService pebUocUnifyContractQryAbilityService;
    /**
     * Supplies the per-user token sent along with the encrypted payload.
     */
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    /**
     * Encrypts the serialized payload; its returned data is what gets pushed.
     */
    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;
    /**
     * Uploads each attachment and returns the name, size and URL that the platform will see.
     */
    @Autowired
    private PebExtUnifyFileUploadAbilityService pebExtUnifyFileUploadAbilityService;
    @Autowired
    private FscPayClaimDetailMapper fscPayClaimDetailMapper;
    /**
     * Called after a push that did not throw, with the refund id wrapped in a one-element list.
     */
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    /**
     * Validates the refund, builds the payload that matches its reason type, hands it to the busi
     * service, syncs the refund and returns the busi response copied into the ability response
     * type.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealPushUnifyRefund")
    public FscPushUnifyRefundPayAbilityRspBO dealPushUnifyRefund(@RequestBody FscPushUnifyRefundPayAbilityReqBO reqBO) {
        //1.查询要需要推送的数据
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        // Only the refund id is set, so the mapper lookup matches on that id alone; the reloaded
        // record replaces the probe object.
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if(refundPO==null){
            throw new FscBusinessException("198888","未查询到退款单信息！");
        }
        // Only an explicit UN_PUSH value blocks the push; a null flag is let through.
        if(refundPO.getIsPushUnify()!=null&&refundPO.getIsPushUnify().equals(FscConstants.IsPushUnify.UN_PUSH)){
            throw new FscBusinessException("198888","当前单据未对接统一结算平台！");
        }
        // Any status other than SUCCESS, null included, allows a push, so a record whose earlier
        // push did not succeed can be pushed again.
        if(refundPO.getPushUnifyStatus()!=null&&refundPO.getPushUnifyStatus().equals(FscConstants.FscPushStatus.SUCCESS)){
            throw new FscBusinessException("198888","当前单据已推送成功,请勿重复推送！");
        }
        // This empty object is always replaced by one of the two branches below.
        FscPushUnifyRefundPayBusiReqBO busiReqBO = new FscPushUnifyRefundPayBusiReqBO();
        // The four listed reason types take the prepay path and every other type takes the payable
        // path. The reason type must be non-null, because equals is called on it.
        if (refundPO.getRefundReasonType().equals(FscConstants.RefundType.INSPECTION)||refundPO.getRefundReasonType().equals(FscConstants.RefundType.CANCEL)||refundPO.getRefundReasonType().equals(FscConstants.RefundType.REJECTION)||refundPO.getRefundReasonType().equals(FscConstants.RefundType.RETURN_GOODS)) {
            busiReqBO = buildPreRefundInfo(reqBO, refundPO);
        } else {
            busiReqBO = buildSelRefundInfo(reqBO, refundPO);
        }
        // Runs only once the whole payload is built, so a failure in any builder step throws
        // before anything is sent.
        FscPushUnifyRefundPayBusiRspBO busiRspBO = fscPushUnifyRefundPayBusiService.dealPushUnifyRefundPay(busiReqBO);
        // Reached only if the busi call returns without throwing.
        syncEs(reqBO);
        // Copies by serializing to JSON and parsing back, so only properties whose names match in
        // the ability response type are carried over.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO),FscPushUnifyRefundPayAbilityRspBO.class);
    }

    /**
     * Asks the refund sync service to sync this single refund.
     */
    private void syncEs(FscPushUnifyRefundPayAbilityReqBO reqBO) {
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        refundSyncAbilityReqBO.setRefundIds(Collections.singletonList(reqBO.getRefundId()));
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
    }



    /**
     *  构建预付退款推送信息
     * @param reqBO
     * @param refundPO
     */
    private FscPushUnifyRefundPayBusiReqBO buildPreRefundInfo(FscPushUnifyRefundPayAbilityReqBO reqBO, FscOrderRefundPO refundPO) {
        //2.查询退款明细
        List<FscPayRefundDetailPO> refundDetailList = fscPayRefundDetailMapper.queryByRefundId(refundPO.getRefundId());
        // An empty detail list aborts, since every later step reads the first detail row.
        if(CollectionUtils.isEmpty(refundDetailList)){
            throw new FscBusinessException("198888","查询退款明细信息为空！");
        }
        //3.查询退款应付单
        FscPayShouldRefundPO shouldRefundPO = fscPayShouldRefundMapper.queryById(refundDetailList.get(0).getRefundShouldPayId());
        // The should-refund record comes from the first detail row only; further rows do not
        // affect the lookup.
        if(shouldRefundPO==null){
            throw new FscBusinessException("198888","查询退款应付信息为空！");
        }
        //4.构建预付信息
        FscUnifyRefundPayBO head = buildRefundPayInfo(refundPO, shouldRefundPO);
        //5.构建合同台账信息
        List<FscUnifyRefundPayContractBO> conLine = buildContractInfo(shouldRefundPO, refundDetailList.get(0),head);
        //6.构建预付资金计划
        List<FscUnifyRefundPayCapitalBO> celine = buildCapitalInfo(head);
        //7.构建附件信息
        List<FscUnifyAttachmentBO> fileList = buildFileList(head);
        //8.token
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        // The header had to be built first, because the contract, capital and attachment builders
        // all read ids from it. Attachments are already uploaded before this token call, so a
        // token failure still leaves the files on the platform.
        tokenQryAbilityReqBO.setUserId(refundPO.getAgentAccount());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        // Any response code other than "0000" aborts, and the agent account is named in the
        // message.
        if(!tokenQryAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException("198888","获取用户["+refundPO.getAgentAccount()+"]token信息失败:"+tokenQryAbilityRspBO.getRespDesc());
        }
        //9.构建预付信息并传输加密接口
        List<FscPushUnifyRefundPrePayBO> prePayList = new ArrayList<>();
        // The payload is a JSON array that holds exactly one prepay entry, which groups the
        // header, contract lines, capital lines and files.
        FscPushUnifyRefundPrePayBO prePayBO = new FscPushUnifyRefundPrePayBO();
        prePayBO.setHead(head);
        prePayBO.setConLine(conLine);
        prePayBO.setCeline(celine);
        prePayBO.setFileList(fileList);
        prePayList.add(prePayBO);
        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        // Serialized with fastjson, so the JSON keys follow the BO property names; null
        // properties, such as fileList when there are no attachments, are left out by default.
        encryptionAbilityReqBO.setData(JSONObject.toJSONString(prePayList));
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        // The push cannot go ahead without encrypted data, so a failed encryption stops here.
        if(!encryptionAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException("198888","调用统一结算加密接口失败:"+encryptionAbilityRspBO.getRespDesc());
        }
        //构建请求结算信息

        FscPushUnifyRefundPayBusiReqBO busiReqBO = new FscPushUnifyRefundPayBusiReqBO();
        // The busi request carries the plaintext list, the encrypted data and the token together;
        // pushType tells the busi service which kind of push this is.
        busiReqBO.setRefundId(refundPO.getRefundId());
        busiReqBO.setRefundNo(refundPO.getRefundNo());
        busiReqBO.setPrePayList(prePayList);
        busiReqBO.setData(encryptionAbilityRspBO.getData());
        busiReqBO.setToken(tokenQryAbilityRspBO.getData());
        busiReqBO.setPushType(FscConstants.FscPurchasePushType.REFUND_PRE_PAY);
        return busiReqBO;
    }

    /**
     *  构建应付退款推送信息
     * @param reqBO
     * @param refundPO
     */
    private FscPushUnifyRefundPayBusiReqBO buildSelRefundInfo(FscPushUnifyRefundPayAbilityReqBO reqBO, FscOrderRefundPO refundPO) {
        //2.查询退款明细
        List<FscPayRefundDetailPO> refundDetailList = fscPayRefundDetailMapper.queryByRefundId(refundPO.getRefundId());
        // Same precondition as the prepay path: at least one detail row is required.
        if(CollectionUtils.isEmpty(refundDetailList)){
            throw new FscBusinessException("198888","查询退款明细信息为空！");
        }
        //3.查询退款应付单
        FscPayShouldRefundPO shouldRefundPO = fscPayShouldRefundMapper.queryById(refundDetailList.get(0).getRefundShouldPayId());
        // The should-refund lookup again uses only the first detail row.
        if(shouldRefundPO==null){
            throw new FscBusinessException("198888","查询退款应付信息为空！");
        }
        //4.构建应付信息
        FscUnifySelRefundPayBO head = buildSelRefundPayInfo(refundPO, shouldRefundPO);
        //5.构建结算信息
        List<FscUnifySelRefundPaySettleBO> conLine = buildSettleInfo(shouldRefundPO,refundDetailList.get(0),head);
        //7.构建附件信息
        List<FscUnifyAttachmentBO> fileList = buildSelFileList(head);
        //8.token
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        // Unlike the prepay path, no capital-plan lines are built here; attachments are still
        // uploaded before the token call.
        tokenQryAbilityReqBO.setUserId(refundPO.getAgentAccount());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if(!tokenQryAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException("198888","获取用户["+refundPO.getAgentAccount()+"]token信息失败:"+tokenQryAbilityRspBO.getRespDesc());
        }
        //9.构建应付信息并传输加密接口
        List<FscPushUnifyRefundSelPayBO> selPayList = new ArrayList<>();
        // Holds a payable entry despite its name; the list again has exactly one element.
        FscPushUnifyRefundSelPayBO prePayBO = new FscPushUnifyRefundSelPayBO();
        prePayBO.setHead(head);
        prePayBO.setConLine(conLine);
        prePayBO.setFileList(fileList);
        selPayList.add(prePayBO);
        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        encryptionAbilityReqBO.setData(JSONObject.toJSONString(selPayList));
        log.error("推送应付加密前数据："+encryptionAbilityReqBO.getData());
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        if(!encryptionAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException("198888","调用统一结算加密接口失败:"+encryptionAbilityRspBO.getRespDesc());
        }
        //构建请求结算信息
        FscPushUnifyRefundPayBusiReqBO busiReqBO = new FscPushUnifyRefundPayBusiReqBO();
        // Mirrors the prepay request, but fills selPayList instead of prePayList and uses the
        // payable push type.
        busiReqBO.setRefundId(refundPO.getRefundId());
        busiReqBO.setRefundNo(refundPO.getRefundNo());
        busiReqBO.setSelPayList(selPayList);
        busiReqBO.setData(encryptionAbilityRspBO.getData());
        busiReqBO.setToken(tokenQryAbilityRspBO.getData());
        busiReqBO.setPushType(FscConstants.FscPurchasePushType.REFUND_BEL_PAY);
        return busiReqBO;
    }

    /**
     *  构建退款附件传输信息
     * @param head
     * @return
     */
    private List<FscUnifyAttachmentBO> buildFileList(FscUnifyRefundPayBO head) {
        // Attachments are found by the header's EG_HCPREPAY_ID, which the header builder set to
        // the refund id.
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setObjId(head.getEG_HCPREPAY_ID());
        List<FscAttachmentPO> list = fscAttachmentMapper.getList(fscAttachmentPO);
        // Returns null rather than an empty list when the refund has no attachments.
        if(CollectionUtils.isEmpty(list)){
            return null;
        }
        List<FscUnifyAttachmentBO> fileList = new ArrayList<>(list.size());
        // Each file is uploaded in turn, and a failed upload throws at once. Files uploaded before
        // it are not removed.
        for (FscAttachmentPO attachmentPO : list) {
            //上传附件到统一结算平台
            PebExtUnifyFileUploadAbilityReqBO uploadAbilityReqBO = new PebExtUnifyFileUploadAbilityReqBO();
            uploadAbilityReqBO.setFileUrl(attachmentPO.getAttachmentUrl());
            uploadAbilityReqBO.setFileName(attachmentPO.getAttachmentName());
            PebExtUnifyFileUploadAbilityRspBO uploadAbilityRspBO = pebExtUnifyFileUploadAbilityService.dealUnifyUpload(uploadAbilityReqBO);

            if (!uploadAbilityRspBO.getRespCode().equals("0000")){
                throw new FscBusinessException("198888","调用统一结算文件上传失败:"+uploadAbilityRspBO.getRespDesc());
            }
            FscUnifyAttachmentBO attachmentBO = new FscUnifyAttachmentBO();
            // The format is the text after the last dot: "report.pdf" gives "pdf". A name with no
            // dot gives lastIndexOf -1, and -1 + 1 = 0, so the whole name is used.
            attachmentBO.setDOC_FORMAT(attachmentPO.getAttachmentName().substring(attachmentPO.getAttachmentName().lastIndexOf(".")+1));
            // Name, size and URL come from the upload response, not from the local attachment
            // record.
            attachmentBO.setDOC_NAME(uploadAbilityRspBO.getFileName());
            attachmentBO.setDOC_SIZE(uploadAbilityRspBO.getSize());
            // A fixed document type code for the prepay path; the payable path uses a different
            // code.
            attachmentBO.setDOC_TYPE("8036");
            // Links the file to the header's EG_HCPREPAY_NUM, which is the refund number.
            attachmentBO.setEG_BILL_NUM(head.getEG_HCPREPAY_NUM());
            attachmentBO.setFILE_URL(uploadAbilityRspBO.getUrl());
            // Both dates are the current day, formatted by DateUtil; the payable path sets neither
            // field.
            attachmentBO.setLAST_UPDATE_DATE(DateUtil.dateToStrYYYYMMdd(new Date()));
            attachmentBO.setUPLOAD_TIME(DateUtil.dateToStrYYYYMMdd(new Date()));
            attachmentBO.setUSER_NAME(head.getUSER_NAME());
            // The same fixed UUID literal is used for every attachment on both paths.
            attachmentBO.setUUID("zjht");
            fileList.add(attachmentBO);

        }
        return fileList;
    }

    /**
     *  构建应付附件传输信息
     * @param head
     * @return
     */
    private List<FscUnifyAttachmentBO> buildSelFileList(FscUnifySelRefundPayBO head) {
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        // EG_PAYMENT_ID holds the refund id as a string, so it is parsed back to a Long to query
        // attachments. The refund id must be set, or parsing fails.
        fscAttachmentPO.setObjId(Long.valueOf(head.getEG_PAYMENT_ID()));
        List<FscAttachmentPO> list = fscAttachmentMapper.getList(fscAttachmentPO);
        if(CollectionUtils.isEmpty(list)){
            return null;
        }
        List<FscUnifyAttachmentBO> fileList = new ArrayList<>(list.size());
        for (FscAttachmentPO attachmentPO : list) {
            //上传附件到统一结算平台
            PebExtUnifyFileUploadAbilityReqBO uploadAbilityReqBO = new PebExtUnifyFileUploadAbilityReqBO();
            uploadAbilityReqBO.setFileUrl(attachmentPO.getAttachmentUrl());
            uploadAbilityReqBO.setFileName(attachmentPO.getAttachmentName());
            PebExtUnifyFileUploadAbilityRspBO uploadAbilityRspBO = pebExtUnifyFileUploadAbilityService.dealUnifyUpload(uploadAbilityReqBO);

            if (!uploadAbilityRspBO.getRespCode().equals("0000")){
                throw new FscBusinessException("198888","调用统一结算文件上传失败:"+uploadAbilityRspBO.getRespDesc());
            }
            FscUnifyAttachmentBO attachmentBO = new FscUnifyAttachmentBO();
            attachmentBO.setDOC_FORMAT(attachmentPO.getAttachmentName().substring(attachmentPO.getAttachmentName().lastIndexOf(".")+1));
            attachmentBO.setDOC_NAME(uploadAbilityRspBO.getFileName());
            attachmentBO.setDOC_SIZE(uploadAbilityRspBO.getSize());
            // The payable path's fixed document type code.
            attachmentBO.setDOC_TYPE("8019");
            // EG_PAYMENT_NUM was set from the refund number, so files are tied to the refund.
            attachmentBO.setEG_BILL_NUM(head.getEG_PAYMENT_NUM());
            attachmentBO.setFILE_URL(uploadAbilityRspBO.getUrl());
            attachmentBO.setUSER_NAME(head.getUSER_NAME());
            attachmentBO.setUUID("zjht");
            fileList.add(attachmentBO);
        }
        return fileList;
    }



    /**
     *  构建退款合同台账信息
     * @param shouldRefundPO
     * @return
     */
    private List<FscUnifyRefundPayContractBO> buildContractInfo(FscPayShouldRefundPO shouldRefundPO, FscPayRefundDetailPO fscPayRefundDetailPO,FscUnifyRefundPayBO head) {
        // Always returns exactly one contract line.
        List<FscUnifyRefundPayContractBO> contractList = new ArrayList<>();
        FscUnifyRefundPayContractBO contractBO = new FscUnifyRefundPayContractBO();
        PebUocUnifyContractQryAbilityReqBO contractQryAbilityReqBO = new PebUocUnifyContractQryAbilityReqBO();
        // The contract is looked up for the should-refund's single order id.
        contractQryAbilityReqBO.setOrderIdList(Collections.singletonList(shouldRefundPO.getOrderId()));
        PebUocUnifyContractQryAbilityRspBO contractQryAbilityRspBO = pebUocUnifyContractQryAbilityService.qryOrderContractInfo(contractQryAbilityReqBO);
        // A non-empty map is required, and the entry for this order id is read directly
        // afterwards.
        if(CollectionUtils.isEmpty(contractQryAbilityRspBO.getContractMap())){
            throw new FscBusinessException("198888","查询订单合同台账信息为空！");
        }
        Map<Long, UocOrdContractBO> contractMap = contractQryAbilityRspBO.getContractMap();
        UocOrdContractBO uocOrdContractBO = contractMap.get(shouldRefundPO.getOrderId());
        contractBO.setCONTRACT_NUM(uocOrdContractBO.getContractNo());
        contractBO.setCONTRACT_NAME(uocOrdContractBO.getContractName());
        contractBO.setEG_PREPAY_ID(head.getEG_PREPAY_ID());
        contractBO.setEG_PREPAY_NUM(head.getEG_PREPAY_NUM());
        // Total prepaid amount is always sent as zero.
        contractBO.setTOTAL_PREPAY_AMT(BigDecimal.ZERO);
        if(uocOrdContractBO.getContractAmt()!=null){
            // Rounded to two decimals, half up: 1234.565 becomes 1234.57. A missing contract
            // amount is sent as zero.
            contractBO.setCONTRACT_AMOUNT(uocOrdContractBO.getContractAmt().setScale(2, RoundingMode.HALF_UP));
        }else{
            contractBO.setCONTRACT_AMOUNT(BigDecimal.ZERO);
        }
        contractBO.setRE_AMOUNT(fscPayRefundDetailPO.getRefundAmt());
        contractBO.setAMOUNT(head.getAMOUNT());
        contractBO.setRE_AMOUNT(shouldRefundPO.getRefundAmount());
        // Org and user fields are copied from the header, so the line matches its header.
        contractBO.setORG_ID(head.getORG_ID());
        contractBO.setORG_NAME(head.getORG_NAME());
        contractBO.setUSER_ID(head.getUSER_ID());
        contractList.add(contractBO);
        return contractList;
    }

    /**
     *  构建退款资金计划信息
     * @param head
     * @return
     */
    private List<FscUnifyRefundPayCapitalBO> buildCapitalInfo(FscUnifyRefundPayBO head) {
        //1.查询资金计划
        List<FscContractCapitalPlanPo> list = fscContractCapitalPlanMapper.getListByFscOrderId(head.getEG_PREPAY_ID());
        // Capital plans are looked up by EG_PREPAY_ID, which is the should-refund's pay order id;
        // having no plan aborts the push.
        if(CollectionUtils.isEmpty(list)){
            throw new FscBusinessException("198888","未查询到预付资金计划信息！");
        }
        List<FscUnifyRefundPayCapitalBO> capitalList = new ArrayList<>(list.size());
        // One capital line per plan. Only the contract number comes from the plan; the rest is
        // copied from the header.
        for (FscContractCapitalPlanPo fscContractCapitalPlanPo : list) {
            FscUnifyRefundPayCapitalBO capitalBO = new FscUnifyRefundPayCapitalBO();
            capitalBO.setEG_CONTRACT_NUM(fscContractCapitalPlanPo.getContractNum());
            capitalBO.setEG_PREPAY_ID(head.getEG_PREPAY_ID());
            capitalBO.setEG_PREPAY_NUM(head.getEG_PREPAY_NUM());
            capitalBO.setORG_ID(head.getORG_ID());
            capitalBO.setORG_NAME(head.getORG_NAME());
            capitalBO.setUSER_ID(head.getUSER_ID());
            capitalList.add(capitalBO);
        }
        return capitalList;
    }



    /**
     *  构建请求退款信息
     * @param refundPO
     * @param shouldRefundPO
     * @return
     */
    private FscUnifyRefundPayBO buildRefundPayInfo(FscOrderRefundPO refundPO, FscPayShouldRefundPO shouldRefundPO)  {
        FscUnifyRefundPayBO payBO = new FscUnifyRefundPayBO();
        // Org, user and company fields come from the refund's stored unified-platform values
        // without conversion.
        payBO.setORG_ID(refundPO.getUnifyOrgId());
        payBO.setORG_NAME(refundPO.getUnifyOrgName());
        payBO.setUSER_ID(refundPO.getUnifyUserId());
        payBO.setUSER_NAME(refundPO.getUnifyPersonName());
        payBO.setCOM_CODE(refundPO.getUnifyComCode());
        // The refund's own id and number identify this header; buildFileList uses this id to find
        // attachments.
        payBO.setEG_HCPREPAY_ID(refundPO.getRefundId());
        payBO.setEG_HCPREPAY_NUM(refundPO.getRefundNo());
        // A fixed prepay type literal for every refund header.
        payBO.setEG_PREPAY_TYPE("HC_YFK");
        payBO.setAMOUNT(refundPO.getRefundAmount());
        // Both dates are formatted with DateUtil.dateToStr, not the day-only format used for
        // attachment dates.
        payBO.setPAY_DATE(DateUtil.dateToStr(refundPO.getRefundDate()));
        payBO.setBILL_DATE(DateUtil.dateToStr(refundPO.getCreateTime()));
        // The pay order behind the should-refund becomes the prepay id and number, which the
        // contract and capital lines repeat.
        payBO.setEG_PREPAY_ID(shouldRefundPO.getPayOrderId());
        payBO.setEG_PREPAY_NUM(shouldRefundPO.getPayOrderNo());
        // The pay claim linked to the refund supplies where the money goes back to; it must exist,
        // because its fields are read directly.
        FscPayClaimPO fscPayClaimPO = fscOrderRefundMapper.getPayClaimByRefundId(refundPO.getRefundId());
        payBO.setCASH_POOL_ID(fscPayClaimPO.getClaimId());
        payBO.setCASH_POOL_NUM(fscPayClaimPO.getSerialNumber());
        payBO.setCASH_POOL_BANK_ID(fscPayClaimPO.getBankId());
        payBO.setCASH_POOL_BANK_NAME(fscPayClaimPO.getBankName());
        payBO.setCASH_POOL_BANK_NUM(fscPayClaimPO.getBankAccount());
        payBO.setCASH_POOL_AMOUNT(fscPayClaimPO.getPayAmt());
        return payBO;
    }

    /**
     *  构建请求应付信息
     * @param refundPO
     * @param shouldRefundPO
     * @return
     */
    private FscUnifySelRefundPayBO buildSelRefundPayInfo(FscOrderRefundPO refundPO, FscPayShouldRefundPO shouldRefundPO) {
        FscUnifySelRefundPayBO payBO = new FscUnifySelRefundPayBO();
        // This header takes string fields, so values are converted with String.valueOf, unlike the
        // prepay header.
        payBO.setORG_ID(String.valueOf(refundPO.getUnifyOrgId()));
        payBO.setORG_NAME(refundPO.getUnifyOrgName());
        payBO.setUSER_ID(String.valueOf(refundPO.getUnifyUserId()));
        payBO.setUSER_NAME(refundPO.getUnifyPersonName());
        payBO.setCOM_CODE(refundPO.getUnifyComCode());
        // Should-refund id and number become the balance id and number; its pay order becomes the
        // payment id and number.
        payBO.setEG_HCBALANCE_ID(String.valueOf(shouldRefundPO.getRefundId()));
        payBO.setEG_HCBALANCE_NUM(String.valueOf(shouldRefundPO.getRefundNo()));
        payBO.setEG_HCPAYMENT_ID(String.valueOf(shouldRefundPO.getPayOrderId()));
        payBO.setEG_HCPAYMENT_NUM(shouldRefundPO.getPayOrderNo());
        // Status is always sent as approved, with its display text.
        payBO.setSTATUS("Y");
        payBO.setSTATUS_DIS("审批通过");
        // The refund's own number and id become EG_PAYMENT_NUM and EG_PAYMENT_ID, which
        // buildSelFileList reads back.
        payBO.setEG_PAYMENT_NUM(refundPO.getRefundNo());
        payBO.setEG_PAYMENT_ID(String.valueOf(refundPO.getRefundId()));
        payBO.setBILL_DATE(DateUtil.dateToStr(refundPO.getCreateTime()));
        payBO.setDESCRIPTIONS(refundPO.getRefundNote());
        //拼接退款去向信息
        FscPayClaimPO fscPayClaimPO = fscOrderRefundMapper.getPayClaimByRefundId(refundPO.getRefundId());
        payBO.setCASH_POOL_ID(fscPayClaimPO.getClaimId());
        payBO.setCASH_POOL_NUM(fscPayClaimPO.getSerialNumber());
        payBO.setCASH_POOL_BANK_ID(String.valueOf(fscPayClaimPO.getBankId()));
        payBO.setCASH_POOL_BANK_NAME(fscPayClaimPO.getBankName());
        payBO.setCASH_POOL_BANK_NUM(fscPayClaimPO.getBankAccount());
        payBO.setCASH_POOL_AMOUNT(String.valueOf(fscPayClaimPO.getPayAmt()));
        return payBO;
    }

    /**
     *  构建退款结算信息
     * @param shouldRefundPO
     * @return
     */
    private List<FscUnifySelRefundPaySettleBO> buildSettleInfo(FscPayShouldRefundPO shouldRefundPO, FscPayRefundDetailPO fscPayRefundDetailPO, FscUnifySelRefundPayBO head){
        List<FscUnifySelRefundPaySettleBO> settleList = new ArrayList<>();
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        // Relations are filtered by the first detail row's refund id, the should-refund's order id
        // and a YES refund flag.
        fscOrderRelationPO.setRefundId(fscPayRefundDetailPO.getRefundId());
        fscOrderRelationPO.setFscOrderId(shouldRefundPO.getFscOrderId());
        fscOrderRelationPO.setRefundFlag(FscConstants.FscRefundFlag.YES);
        List<FscOrderRelationPO> relationList = fscOrderRelationMapper.getRefundList(fscOrderRelationPO);
        // At least one relation is required, because each one becomes a settle line.
        if(CollectionUtils.isEmpty(relationList)){
            throw new FscBusinessException("198888","查询退款单订单信息为空！");
        }
        PebUocUnifyContractQryAbilityReqBO contractQryAbilityReqBO = new PebUocUnifyContractQryAbilityReqBO();
        // One contract query covers all the related order ids at once, and its map is then read
        // once per relation.
        contractQryAbilityReqBO.setOrderIdList(relationList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList()));
        PebUocUnifyContractQryAbilityRspBO contractQryAbilityRspBO = pebUocUnifyContractQryAbilityService.qryOrderContractInfo(contractQryAbilityReqBO);
        if(CollectionUtils.isEmpty(contractQryAbilityRspBO.getContractMap())){
            throw new FscBusinessException("198888","查询订单合同台账信息为空！");
        }
        // Produces one settle line per relation, in the order the mapper returned them.
        for (FscOrderRelationPO relationPO : relationList) {
            FscUnifySelRefundPaySettleBO settleBO = new FscUnifySelRefundPaySettleBO();
            // Settle and refund amounts are sent as strings produced by String.valueOf.
            settleBO.setBALANCE_AMT(String.valueOf(relationPO.getSettleAmt()));
            settleBO.setAMOUNT(String.valueOf(relationPO.getRefundAmt()));
            Map<Long, UocOrdContractBO> contractMap = contractQryAbilityRspBO.getContractMap();
            // Each relation's order id must be present in the contract map, because the entry is
            // read without a check.
            UocOrdContractBO uocOrdContractBO = contractMap.get(relationPO.getOrderId());
            settleBO.setCONTRACT_NUM(uocOrdContractBO.getContractNo());
            settleBO.setCONTRACT_NAME(uocOrdContractBO.getContractName());
            if(uocOrdContractBO.getContractAmt()!=null){
                // Rounded to two decimals, half up, then converted to a string: 1200 becomes
                // "1200.00". A missing contract amount is sent as "0".
                settleBO.setCONTRACT_AMOUNT(String.valueOf(uocOrdContractBO.getContractAmt().setScale(2, RoundingMode.HALF_UP)));
            }else{
                settleBO.setCONTRACT_AMOUNT("0");
            }
            // The relation's ERP order id is sent as the PO order id, and its order number as the
            // PO number.
            settleBO.setPOORDER_IDS(String.valueOf(relationPO.getErpOrderId()));
            settleBO.setPOORDER_NUM(relationPO.getOrderNo());
            settleList.add(settleBO);
        }
        return settleList;
    }
}
