/*
 * Pushes one claim-change refund bill to an external settlement system and records the outcome.
 * pushClaimChange loads the change record and refuses records that were already pushed
 * successfully. It then has buildClaimRefundBillInfo fill a header and a list of lines from the
 * change's original detail rows, the claim and its lines, an ERP customer lookup and two
 * dictionary maps. dealParamToYc gets a user token, encrypts the payload, sends it and decrypts
 * the reply, writing request and response data into the shared push-log object. On success the
 * change's attachments are pushed on a best-effort basis, and once the try block is entered the
 * finally block always saves the change status and inserts the log row.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcClaimRefundBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcClaimRefundBillRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimChangeRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushNewYcClaimRefundBillService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscNewYcClaimRefundBillBO;
import com.zenronix.fsc.common.ability.bo.FscNewYcClaimRefundBillLineBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscPushClaimChangeRefundBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushClaimChangeRefundBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushClaimChangeRefundBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscClaimChangeOrginalDetailMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscClaimChangeOrginalDetailPO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscRecvClaimChangePO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscCommonUtils;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 功能：推送认领变更单退款信息
 */
@Service
public class FscPushClaimChangeRefundBusiServiceImpl implements FscPushClaimChangeRefundBusiService {


    private static final Logger log = LoggerFactory.getLogger(FscPushClaimChangeRefundBusiServiceImpl.class);


    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;

    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private FscClaimChangeOrginalDetailMapper fscClaimChangeOrginalDetailMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

    @Autowired
    private FscSyncPushYcAttachmentAbilityService fscSyncPushYcAttachmentAbilityService;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    @Autowired
    private FscPushNewYcClaimRefundBillService fscPushNewYcClaimRefundBillService;

    @Autowired
    private FscGetErpCustInfoService fscGetErpCustInfoService;


    /**
     * Sent as the header's ORG_ID; operOrgName below supplies ORG_NAME.
     */
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;

    @Value("${OPER_ORG_NAME}")
    private String operOrgName;



    /**
     * Throws FscBusinessException only when the change is missing or was already pushed
     * successfully. Every later failure comes back as a response with code 190000 and a message,
     * and a success keeps code 0000.
     */
    @Override
    public FscPushClaimChangeRefundBusiRspBO pushClaimChange(FscPushClaimChangeRefundBusiReqBO reqBO) {
        FscRecvClaimChangePO fscRecvClaimChangePO = fscRecvClaimChangeMapper.queryById(reqBO.getChangeId());
        if(fscRecvClaimChangePO == null){
            throw new FscBusinessException("190000","未查询到相关认领变更单信息！");
        }
        // Only a SUCCESS status blocks the push, so a change whose earlier push failed can be
        // pushed again.
        if(FscConstants.FscClaimChangePushStatus.SUCCESS.equals(fscRecvClaimChangePO.getPushStatus())){
            throw new FscBusinessException("190000","变更单"+fscRecvClaimChangePO.getChangeNo()+"已推送！");
        }
        FscPushClaimChangeRefundBusiRspBO rspBO = new FscPushClaimChangeRefundBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 插入日志
        FscPushLogPO pushLogPo = new FscPushLogPO();
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setObjectId(reqBO.getChangeId());
        pushLogPo.setObjectNo(fscRecvClaimChangePO.getChangeNo());
        pushLogPo.setType(FscConstants.FscPushType.CLAIM_CHANGE);
        // The log starts as FAIL and becomes SUCCESS only when the external call returns 0000, so
        // an exception leaves it recorded as a failure.
        pushLogPo.setStatus(FscConstants.FscPushStatus.FAIL);
        pushLogPo.setCreateTime(new Date());

        fscRecvClaimChangePO.setChangeId(reqBO.getChangeId());
        // The same pessimistic default is applied to the change record, which the finally block
        // saves whatever the outcome.
        fscRecvClaimChangePO.setPushStatus(FscConstants.FscClaimChangePushStatus.FAIL);
        fscRecvClaimChangePO.setPushDate(new Date());
        try {
            // The header and the line list start empty and are filled in place by
            // buildClaimRefundBillInfo before they are sent.
            FscNewYcClaimRefundBillBO REREC = new FscNewYcClaimRefundBillBO();
            List<FscNewYcClaimRefundBillLineBO> REREC_LINE = new ArrayList<>();
            //组装加密的数据
            buildClaimRefundBillInfo(reqBO.getChangeId(),fscRecvClaimChangePO,REREC,REREC_LINE);
            //处理调用接口
            FscPushYcRecvClaimChangeRspBO pushRsp = dealParamToYc(reqBO.getAgentAccount(),pushLogPo,REREC,REREC_LINE);
            // A non-0000 code means the external system rejected the bill; the decrypted reply
            // text becomes both the stored failure reason and the response description.
            if(!"0000".equals(pushRsp.getRespCode())){
                fscRecvClaimChangePO.setFailReason(pushRsp.getData());
                // 失败
                rspBO.setRespCode("190000");
                rspBO.setRespDesc(pushRsp.getData());
            }else{
                fscRecvClaimChangePO.setPushStatus(FscConstants.FscClaimChangePushStatus.SUCCESS);
                pushLogPo.setStatus(FscConstants.FscPushStatus.SUCCESS);
                // pushFile catches its own exceptions, so a failed attachment push never turns a
                // successful bill push into a failure.
                pushFile(reqBO,fscRecvClaimChangePO);
            }
        } catch (Exception e) {
            // This catches errors from the build, the token lookup, encryption, sending and
            // decryption. The return here still runs the finally block, so the failure reason and
            // the log are saved first.
            log.error("推送业财认领变更单退款失败！"+FscCommonUtils.dealStackTrace(e));
            fscRecvClaimChangePO.setFailReason(e.getMessage());
            pushLogPo.setRespData(e.getMessage());
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }finally {
            fscRecvClaimChangeMapper.updatePushStatus(fscRecvClaimChangePO);
            fscPushLogMapper.insert(pushLogPo);
        }
        return rspBO;
    }

    /**
     * Precondition: the change must have at least one original detail row. With none, get(0)
     * throws IndexOutOfBoundsException, which the caller reports as a 190000 response. The claim
     * and its lines are loaded only from the first row's claimId.
     */
    private void buildClaimRefundBillInfo(Long reqBO, FscRecvClaimChangePO fscRecvClaimChangePO, FscNewYcClaimRefundBillBO REREC, List<FscNewYcClaimRefundBillLineBO> REREC_LINE) {

        //查询认领变更单明细
        FscClaimChangeOrginalDetailPO orginalDetailPO = new FscClaimChangeOrginalDetailPO();
        orginalDetailPO.setChangeId(fscRecvClaimChangePO.getChangeId());
        List<FscClaimChangeOrginalDetailPO> orginalDetailPOS = fscClaimChangeOrginalDetailMapper.selectList(orginalDetailPO);
        //根据认领ID查询认领单
        FscRecvClaimPO recvClaimPO = fscRecvClaimMapper.queryById(orginalDetailPOS.get(0).getClaimId());
        //根据认领单ID查询认领单行
        List<FscClaimDetailBO> fscClaimDetailBOS = fscClaimDetailMapper.selectClaimInfoListByCliaimId(orginalDetailPOS.get(0).getClaimId());
        // Indexes the claim's lines by claimDetailId so each change row can find its line; a
        // duplicate id makes toMap throw IllegalStateException.
        Map<Long, FscClaimDetailBO> detailBOMap = fscClaimDetailBOS.stream().collect(Collectors.toMap(FscClaimDetailBO::getClaimDetailId, i -> i));
        //根据认领单客户信息获取业财客户信息
        FscGetErpCustInfoReqBO custInfoReqBO = new FscGetErpCustInfoReqBO();
        custInfoReqBO.setCustomerName(fscRecvClaimChangePO.getCustomerName());
        FscGetErpCustInfoRspBO custInfoRspBO = fscGetErpCustInfoService.getErpCustInfo(custInfoReqBO);
        // Any response code other than 0000 aborts the build with the customer service's own code
        // and description.
        if(!custInfoRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(custInfoRspBO.getRespCode(),custInfoRspBO.getRespDesc());
        }

        FscDicDictionaryExernalPO eternalPo = new FscDicDictionaryExernalPO();
        eternalPo.setPCode("FSC_YC_CLAIM_TYPE");
        // Maps local claim-type codes to the external system's code and title, which are used on
        // each line.
        Map<String, FscDicDictionaryExernalPO> dicMapE = getDicMap(eternalPo);

        FscDicDictionaryExernalPO eternalPo1 = new FscDicDictionaryExernalPO();
        eternalPo1.setPCode("RECEIVABLES_CLAIM_BANK_ID");
        // Keyed by bank account number and used to translate the claim's account into an external
        // bank id.
        Map<String, FscDicDictionaryExernalPO> dicMap1 = getDicMap(eternalPo1);

        //组装业财接口需要的参数
        REREC.setREC_ID(recvClaimPO.getClaimId()+"");
        REREC.setREC_NUM(recvClaimPO.getClaimNo());
        REREC.setORG_ID(operationOrgId);
        REREC.setORG_NAME(operOrgName);
        REREC.setPERSON_ID(fscRecvClaimChangePO.getChangeUserId());
        REREC.setPERSON_NAME(fscRecvClaimChangePO.getChangeUserName());
        REREC.setDEPT_ID(fscRecvClaimChangePO.getChangeDeptId());
        REREC.setDEPT_NAME(fscRecvClaimChangePO.getChangeDeptName());
        REREC.setBILL_DATE(DateUtil.dateToStr(fscRecvClaimChangePO.getCreateTime(), "yyyy-MM-dd"));
        REREC.setSTATUS("Y");
        REREC.setGENERAL_STATUS("V");
        REREC.setVENDOR_ID(custInfoRspBO.getCustAccountId());
        REREC.setVENDOR_NAME(custInfoRspBO.getCustAccountName());
        // The dictionary's external code is preferred. If the account has no entry, the claim's
        // own bankId is sent as text, so bankId 12 becomes "12".
        if(dicMap1.get(recvClaimPO.getBankAccount()) != null){
            REREC.setBANK_ID(dicMap1.get(recvClaimPO.getBankAccount()).getExernalCode());
        }else{
            REREC.setBANK_ID(recvClaimPO.getBankId()+"");
        }
        REREC.setBANK_NAME(recvClaimPO.getAccountBranch());
        REREC.setBANK_ACC(recvClaimPO.getBankAccount());
        // Rounded to two decimals half-up, so 10.005 is sent as 10.01.
        REREC.setREC_AMOUNT(recvClaimPO.getRecvAmt().setScale(2, RoundingMode.HALF_UP));
        // The refund total is the sum of changeAmount over all original detail rows, rounded once
        // at the end. For example, 30.10 + 19.905 = 50.005 is sent as 50.01.
        REREC.setREFUND_AMOUNT(orginalDetailPOS.stream().map(FscClaimChangeOrginalDetailPO::getChangeAmount).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, RoundingMode.HALF_UP));
        REREC.setDESCRIPTIONS(fscRecvClaimChangePO.getRemark());
        // The change id and number identify this change in the external system, while REC_ID and
        // REC_NUM identify the underlying claim.
        REREC.setEG_TESCO_ID(fscRecvClaimChangePO.getChangeId());
        REREC.setEG_BILL_NUM(fscRecvClaimChangePO.getChangeNo());
        REREC.setTASK_FLAG("Y");

        // Builds one outgoing line per original detail row, in the order the mapper returned them.
        orginalDetailPOS.forEach((x)->{
            FscNewYcClaimRefundBillLineBO bo = new FscNewYcClaimRefundBillLineBO();
            bo.setEG_TESCO_ID(x.getId()+"");
            bo.setREC_LINE_ID(x.getClaimDetailId()+"");
            // Each row's claim type must exist in the claim-type dictionary; otherwise
            // getExernalCode throws NullPointerException and the push fails.
            bo.setCLAIM_TYPE(dicMapE.get(x.getClaimType()).getExernalCode());
            bo.setCLAIM_TYPE_DIS(dicMapE.get(x.getClaimType()).getExernalTitle());
            bo.setAMOUNT(x.getChangeAmount());
            bo.setTY_AMOUNT(x.getVariableAmount());
            bo.setCLAIM_AMOUNT(x.getClaimAmt());
            // Each row's claimDetailId must belong to the claim taken from the first row, or the
            // lookup returns null and the next line throws.
            FscClaimDetailBO fscClaimDetailBO = detailBOMap.get(x.getClaimDetailId());
            // Balance id and number are set only when the claim line is tied to a settlement
            // order; otherwise they stay unset.
            if(Objects.nonNull(fscClaimDetailBO.getFscOrderId())){
                bo.setBALANCE_ID(fscClaimDetailBO.getFscOrderId()+"");
                bo.setBALANCE_NUM(fscClaimDetailBO.getFscOrderNo());
            }
            bo.setPERSON_ID(fscClaimDetailBO.getHandleUserId());
            bo.setPERSON_NAME(fscClaimDetailBO.getHandleUserName());
            bo.setDEPT_ID(fscClaimDetailBO.getHandleDeptId());
            bo.setDEPT_NAME(fscClaimDetailBO.getHandleDeptName());
            // Every line carries the same bank ledger id and serial number, taken from the claim
            // header.
            bo.setBANK_BILL_ID(recvClaimPO.getLedgerId());
            bo.setBANK_BILL_NUM(recvClaimPO.getSerialNumber());
            REREC_LINE.add(bo);
        });

    }

    /**
     * Returns the external response code together with the decrypted reply text, and fills the log
     * with the plain payload, the encrypted payload, the decrypted reply and the raw reply. A
     * token failure throws instead of returning.
     */
    private FscPushYcRecvClaimChangeRspBO dealParamToYc(String agentAccount, FscPushLogPO fscPushLogPo, FscNewYcClaimRefundBillBO REREC, List<FscNewYcClaimRefundBillLineBO> REREC_LINE) {
        FscPushYcRecvClaimChangeRspBO rspBO = new FscPushYcRecvClaimChangeRspBO();
        //获取token信息
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(agentAccount);
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        // The token is required by the push call, so a failed lookup stops the push before
        // anything is encrypted or sent.
        if(!tokenQryAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(),"获取统一结算用户token信息失败："+tokenQryAbilityRspBO.getMsg());
        }


        // 参数加密
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("REREC",REREC);
        jsonObject.put("REREC_LINE",REREC_LINE);
        // The payload is a JSON array holding a single object whose REREC and REREC_LINE keys
        // carry the header and the lines.
        jsonArray.add(jsonObject);
        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toString());
        // The encryption response code is not checked; its data is used as the request body as it
        // is.
        FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);
        // 存储请求参数
        fscPushLogPo.setObjData(jsonArray.toJSONString());
        fscPushLogPo.setPushParseData(encryPtionRspBO.getData());

        FscPushNewYcClaimRefundBillReqBO pushReq = new FscPushNewYcClaimRefundBillReqBO();
        pushReq.setData(encryPtionRspBO.getData());
        pushReq.setToken(tokenQryAbilityRspBO.getData());
        FscPushNewYcClaimRefundBillRspBO pushRsp = fscPushNewYcClaimRefundBillService.pushNewYcClaimRefundBill(pushReq);
        // 解密返回信息
        FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
        // A successful reply is decrypted from its data field and a failed one from its msg field,
        // so both outcomes yield readable text for the caller.
        decryptionAbilityReqBO.setData("0000".equals(pushRsp.getRespCode()) ? pushRsp.getData() : pushRsp.getMsg());
        FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);
        // 存储返回参数
        fscPushLogPo.setRespData(decryptionAbilityRspBO.getData());
        // The raw reply is kept alongside the decrypted text.
        fscPushLogPo.setRespParseData(pushRsp.getRspData());
        // 设置返回报文
        rspBO.setRespCode(pushRsp.getRespCode());
        rspBO.setData(decryptionAbilityRspBO.getData());
        return rspBO;
    }

    // 推送文件
    private void pushFile(FscPushClaimChangeRefundBusiReqBO reqBO, FscRecvClaimChangePO fscRecvClaimPo) {
        // Any exception is logged and swallowed, because attachments are secondary to the bill
        // that has already been accepted.
        try{
            FscAttachmentPO searchAttachmentPO = new FscAttachmentPO();
            searchAttachmentPO.setObjId(reqBO.getChangeId());
            searchAttachmentPO.setAttachmentType(FscConstants.AttachmentType.CLAIM_CHANGE);
            List<FscAttachmentPO> attachmentPOS = fscAttachmentMapper.getList(searchAttachmentPO);
            // When the change has no attachments, nothing is sent.
            if(!CollectionUtils.isEmpty(attachmentPOS)){
                // Converts the attachment rows to AttachmentBO by a JSON round trip, which copies
                // fields whose names match.
                List<AttachmentBO> fileList =  JSONObject.parseArray(JSONObject.toJSONString(attachmentPOS),AttachmentBO.class);
                //推送附件
                FscPushYcAttachmentAbilityReqBO fscPushYcAttachmentAbilityReqBO = new FscPushYcAttachmentAbilityReqBO();
                fscPushYcAttachmentAbilityReqBO.setObjId(reqBO.getChangeId());
                fscPushYcAttachmentAbilityReqBO.setObjNo(fscRecvClaimPo.getChangeNo());
                fscPushYcAttachmentAbilityReqBO.setObjType(FscConstants.FSC_YC_FILE_TYPE.CLAIM_CHANGE);
                fscPushYcAttachmentAbilityReqBO.setAgentName(fscRecvClaimPo.getHandleUserName());
                fscPushYcAttachmentAbilityReqBO.setAgentAccount(reqBO.getAgentAccount());
                // The user id is the change's handler id when one is present; otherwise the
                // requesting agent account is used.
                if(fscRecvClaimPo.getHandleUserId() != null){
                    fscPushYcAttachmentAbilityReqBO.setUserId(fscRecvClaimPo.getHandleUserId().toString());
                }else{
                    fscPushYcAttachmentAbilityReqBO.setUserId(reqBO.getAgentAccount());
                }
                fscPushYcAttachmentAbilityReqBO.setFileList(fileList);
                fscSyncPushYcAttachmentAbilityService.syncPushYcAttachment(fscPushYcAttachmentAbilityReqBO);
            }
        }catch (Exception e){
            log.error("推送附件报错" + e.getMessage());
        }
    }


    /**
     * Fails the whole push when the dictionary group has no entries. Entries are keyed by code,
     * and a repeated code makes toMap throw IllegalStateException.
     */
    private Map<String, FscDicDictionaryExernalPO> getDicMap(FscDicDictionaryExernalPO eternalPo){
        List<FscDicDictionaryExernalPO> listByCondition = fscDicDictionaryExernalMapper.getListByCondition(eternalPo);
        if (CollectionUtils.isEmpty(listByCondition)) {
            throw new FscBusinessException("190000", "未查询到结算类型字典！");
        }
        return listByCondition.stream().collect(Collectors.toMap(
                FscDicDictionaryExernalPO::getCode,
                Function.identity()));
    }
}
