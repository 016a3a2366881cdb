/*
 * Pushes one receivable claim change order to the external settlement system and records the
 * outcome on the order. pushYcRecvClaimNew loads the change order and its detail rows. It builds a
 * header plus two line lists: the original-detail lines and the changed lines. It passes them to
 * dealParamToYc, which fetches a user token, encrypts the JSON payload, sends it and decrypts the
 * reply. The order's push status, date and fail reason are then written through savePushStatus,
 * and after a successful push pushFile forwards the order's attachments. One FscPushLogPO travels
 * through the call: dealParamToYc fills its payload and reply fields, and saveLog stamps and
 * inserts it afterwards.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimChangeBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimChangeLineNewBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimChangeReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimChangeRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcRecvClaimChangeService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscPushYcRecvClaimChangeNewBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimChangeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimChangeBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscClaimChangeOrginalDetailMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscClaimChangeOrginalDetailPO;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscRecvClaimChangePO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.util.FscCommonUtils;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 推送业财认领变更单
 */
@Service
public class FscPushYcRecvClaimChangeNewBusiServiceImpl implements FscPushYcRecvClaimChangeNewBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscPushYcRecvClaimChangeNewBusiServiceImpl.class);

    @Autowired
    private FscPushYcRecvClaimChangeService fscPushYcRecvClaimChangeService;
    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;
    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;
    @Autowired
    private FscPushLogMapper fscPushLogMapper;
    @Autowired
    private FscGetErpCustInfoService fscGetErpCustInfoService;

    /**
     * Organisation id and name come from the OPER_ORG_ID and OPER_ORG_NAME properties and fill
     * ORG_ID and ORG_NAME on every pushed header.
     */
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;
    @Value("${OPER_ORG_NAME}")
    private String operationOrgName;

    @Autowired
    private FscClaimChangeOrginalDetailMapper fscClaimChangeOrginalDetailMapper;
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Sent as the STAGE value of the payload; "2" is used when settle.stage.value is not
     * configured.
     */
    @Value("${settle.stage.value:2}")
    private String settleStage;
    @Autowired
    private FscSyncPushYcAttachmentAbilityService fscSyncPushYcAttachmentAbilityService;

    /**
     * Requires a change order that exists, is not already SUCCESS, and has at least one change
     * detail; those checks throw before the try, so they leave the push status untouched. After
     * that, exceptions are caught, stored as FAIL with their message, and returned as code 190000.
     * A non-"0000" remote reply also ends as FAIL, while only a "0000" reply sets SUCCESS, pushes
     * attachments and writes a SUCCESS log.
     */
    @Override
    @Transactional(isolation = Isolation.READ_UNCOMMITTED)
    public FscPushYcRecvClaimChangeBusiRspBO pushYcRecvClaimNew(FscPushYcRecvClaimChangeBusiReqBO reqBO) {
        FscRecvClaimChangePO fscRecvClaimChangePO = fscRecvClaimChangeMapper.queryById(reqBO.getChangeId());
        if (fscRecvClaimChangePO == null) {
            throw new FscBusinessException("190000", "未查询到相关认领变更单信息！" + reqBO.getChangeId());
        }
        // Only a SUCCESS status blocks a resend; FAIL or any other status lets the order be pushed
        // again, so retries remain possible.
        if (FscConstants.FscClaimChangePushStatus.SUCCESS.equals(fscRecvClaimChangePO.getPushStatus())) {
            throw new FscBusinessException("190000", "变更单" + fscRecvClaimChangePO.getChangeNo() + "已推送！");
        }

        FscPushYcRecvClaimChangeBusiRspBO rspBO = new FscPushYcRecvClaimChangeBusiRspBO();
        FscClaimDetailChangePO fscClaimDetailChangePO = new FscClaimDetailChangePO();
        fscClaimDetailChangePO.setChangeId(reqBO.getChangeId());

        // Change details are matched on change id alone; these rows become the changed lines sent
        // as WRITEOFF_CLA_LINE.
        List<FscClaimDetailChangePO> changeDetailList = fscClaimDetailChangeMapper.queryAll(fscClaimDetailChangePO);
        if (CollectionUtils.isEmpty(changeDetailList)) {
            throw new FscBusinessException("190000", "未查询到相关认领变更单明细信息！" + reqBO.getChangeId());
        }

        FscPushYcRecvClaimChangeReqBO pushReqBo = new FscPushYcRecvClaimChangeReqBO();
        // Created here so dealParamToYc can record request and reply payloads that saveLog inserts
        // later; the catch path below never writes this log.
        FscPushLogPO fscPushLogPo = new FscPushLogPO();
        try {
            // Header user and department come from the change order's change user. CHG_AMT_OLD
            // carries the order's own change amount, and CHG_AMT is filled later from the sum of
            // the detail amounts. toPlainString keeps amounts in plain digits, e.g. a BigDecimal
            // of 1E+3 is sent as "1000".
            FscPushYcRecvClaimChangeBO receivable = new FscPushYcRecvClaimChangeBO();
            receivable.setINIT_FLAG(reqBO.getInitFlag());
            receivable.setORG_ID(operationOrgId);
            receivable.setORG_NAME(operationOrgName);
            // These toString calls need non-null user, department and claim ids; a null raises
            // NullPointerException, which the catch turns into a FAIL status.
            receivable.setCHARGEMAN_ID(fscRecvClaimChangePO.getChangeUserId().toString());
            receivable.setCHARGEMAN_NAME(fscRecvClaimChangePO.getChangeUserName());
            receivable.setDEPT_ID(fscRecvClaimChangePO.getChangeDeptId().toString());
            receivable.setDEPT_NAME(fscRecvClaimChangePO.getChangeDeptName());
            receivable.setRECEIVABLE_CLAIM_NUMBER(fscRecvClaimChangePO.getClaimNo());
            receivable.setRECEIVABLE_CHG_NUMBER(fscRecvClaimChangePO.getChangeNo());
            receivable.setRECEIVABLE_CLAIM_ID(fscRecvClaimChangePO.getClaimId().toString());
            // The change date is sent as yyyy-MM-dd text and is reused as CHANGE_CLAIM_DATE on
            // every changed line.
            receivable.setCHG_DATE(DateFormatUtils.format(fscRecvClaimChangePO.getChangeDate(), "yyyy-MM-dd"));
            receivable.setCOMMENTS(fscRecvClaimChangePO.getRemark());
            receivable.setTESCO_ID(fscRecvClaimChangePO.getChangeId());
            receivable.setCHG_AMT_OLD(fscRecvClaimChangePO.getChangeAmt().toPlainString());
            receivable.setAPP_STATUS("Y");
            receivable.setSTATUS("A");

            // Maps internal claim type codes to external codes under FSC_YC_CLAIM_TYPE for
            // CLAIM_TYPE_CHG on both line lists; getDicMap throws on an empty dictionary, which
            // ends the push as FAIL.
            FscDicDictionaryExernalPO eternal = new FscDicDictionaryExernalPO();
            eternal.setPCode("FSC_YC_CLAIM_TYPE");
            Map<String, String> dicMapE = getDicMap(eternal);
            BigDecimal CHG_AMT = BigDecimal.ZERO;

            int index = 1;
            // The original-detail rows of this change drive the WRITEOFF_PREPAY_LINE list.
            FscClaimChangeOrginalDetailPO orginalDetailPO = new FscClaimChangeOrginalDetailPO();
            orginalDetailPO.setChangeId(fscRecvClaimChangePO.getChangeId());
            List<FscClaimChangeOrginalDetailPO> orginalDetailPOS = fscClaimChangeOrginalDetailMapper.selectList(orginalDetailPO);
            // Both the receivable claim and its detail info are looked up through the first
            // original-detail row's claim id, so every row is resolved against that one claim. An
            // empty list makes get(0) throw IndexOutOfBoundsException, which the catch stores as
            // FAIL.
            FscRecvClaimPO recvClaimPO = fscRecvClaimMapper.queryById(orginalDetailPOS.get(0).getClaimId());
            List<FscClaimDetailBO> fscClaimDetailBOS = fscClaimDetailMapper.selectClaimInfoListByCliaimId(orginalDetailPOS.get(0).getClaimId());
            // Indexes claim details by id for the loop below. Collectors.toMap throws
            // IllegalStateException on a duplicate id. A row whose id is absent from this map
            // makes the lookups in the loop throw NullPointerException.
            Map<Long, FscClaimDetailBO> detailBOMap = fscClaimDetailBOS.stream().collect(Collectors.toMap(FscClaimDetailBO::getClaimDetailId,i->i));
            List<FscPushYcRecvClaimChangeLineNewBO> receivableClaimOld = new ArrayList<>();
            // The claim's receive type is translated once through RECEIVABLES_CLAIM_TYPE, and the
            // same value goes on every original line. It stays null when the receive type is empty
            // or has no dictionary entry.
            String RECEIVABLE_CLAIM_TYPE = null;
            if (!StringUtils.isEmpty(recvClaimPO.getRecvType())){
                FscDicDictionaryExernalPO eternalPo = new FscDicDictionaryExernalPO();
                eternalPo.setPCode("RECEIVABLES_CLAIM_TYPE");
                Map<String, String> dicMap = getDicMap(eternalPo);
                RECEIVABLE_CLAIM_TYPE = dicMap.get(recvClaimPO.getRecvType());
            }
            // Each original line is flagged CHANGE_OR_NOT "N" and sends variableAmount as
            // CHANGEABLE_AMT and changeAmount as CLAIM_AMT_CHG. It takes handler user and
            // department from the claim detail rather than from the change order, and its detail
            // id serves as both TESCO_ID and CLAIM_INFO_ID.
            for (FscClaimChangeOrginalDetailPO detailPO : orginalDetailPOS) {
                FscPushYcRecvClaimChangeLineNewBO orginalBO = new FscPushYcRecvClaimChangeLineNewBO();
                orginalBO.setTESCO_ID(detailPO.getClaimDetailId()+"");
                orginalBO.setCHANGE_OR_NOT("N");
                orginalBO.setCHANGEABLE_AMT(detailPO.getVariableAmount().toPlainString());
                orginalBO.setCLAIM_AMT_CHG(detailPO.getChangeAmount().toPlainString());
                orginalBO.setCHARGEMAN_ID(detailBOMap.get(detailPO.getClaimDetailId()).getHandleUserId()+"");
                orginalBO.setCHARGEMAN_NAME(detailBOMap.get(detailPO.getClaimDetailId()).getHandleUserName());
                orginalBO.setDEPT_ID(detailBOMap.get(detailPO.getClaimDetailId()).getHandleDeptId()+"");
                orginalBO.setDEPT_NAME(detailBOMap.get(detailPO.getClaimDetailId()).getHandleDeptName());


                orginalBO.setCLAIM_INFO_ID(detailPO.getClaimDetailId()+"");
                // LINE_NUMBER counts from 1 in list order, e.g. three original rows are numbered
                // "1", "2", "3".
                orginalBO.setLINE_NUMBER(index+"");
                orginalBO.setRECEIVABLE_CLAIM_TYPE(RECEIVABLE_CLAIM_TYPE);
                FscClaimDetailBO fscClaimDetailBO = detailBOMap.get(detailPO.getClaimDetailId());
                orginalBO.setCLAIM_TYPE_CHG(dicMapE.get(fscClaimDetailBO.getClaimType()));
                // Spring's StringUtils.isEmpty(Object) is true for null or an empty string, so
                // bill id and number are set only when the detail has a settlement order id.
                // Otherwise both fields stay unset, unlike the changed lines, which send empty
                // strings.
                if (!StringUtils.isEmpty(fscClaimDetailBO.getFscOrderId())){
                    orginalBO.setBILL_ID_CHG(fscClaimDetailBO.getFscOrderId().toString());
                    orginalBO.setBILL_NUMBER_CHG(fscClaimDetailBO.getFscOrderNo());
                }

                index++;
                receivableClaimOld.add(orginalBO);

            }

            /***************变更金额*****************/
            List<FscPushYcRecvClaimChangeLineNewBO> receivableClaimChg = new ArrayList<>();

            // Numbering restarts at 1 for the changed lines, so the two lists are numbered
            // independently.
            index = 1;
            // Each changed line is flagged CHANGE_OR_NOT "Y" and takes user and department from
            // the change order. It sends the same amount as both CLAIM_AMT_CHG and CLAIM_AMOUNT,
            // and its TESCO_ID is the change detail id.
            for (FscClaimDetailChangePO po : changeDetailList) {
                FscPushYcRecvClaimChangeLineNewBO changeBO = new FscPushYcRecvClaimChangeLineNewBO();
                changeBO.setCHARGEMAN_ID(fscRecvClaimChangePO.getChangeUserId().toString());
                changeBO.setCHARGEMAN_NAME(fscRecvClaimChangePO.getChangeUserName());
                changeBO.setDEPT_ID(fscRecvClaimChangePO.getChangeDeptId().toString());
                changeBO.setDEPT_NAME(fscRecvClaimChangePO.getChangeDeptName());
                changeBO.setCHANGE_CLAIM_DATE(receivable.getCHG_DATE());
                changeBO.setCLAIM_AMT_CHG(po.getChangeAmt().toPlainString());
                changeBO.setLINE_NUMBER(index + "");
                changeBO.setCHANGE_OR_NOT("Y");
                // The claim type is turned into text before the lookup because the dictionary map
                // is keyed by code strings; an unknown code yields null.
                changeBO.setCLAIM_TYPE_CHG(dicMapE.get(po.getChangeClaimType().toString()));
                changeBO.setTESCO_ID(po.getChangeDetailId().toString());
                changeBO.setCLAIM_AMOUNT(po.getChangeAmt().toPlainString());
                // Without a settlement order, the bill fields are sent as empty strings rather
                // than left out.
                if (po.getChangeFscOrderId()!=null){
                    changeBO.setBILL_ID_CHG(po.getChangeFscOrderId().toString());
                    changeBO.setBILL_NUMBER_CHG(po.getChangeFscOrderNo());
                }else {
                    changeBO.setBILL_ID_CHG("");
                    changeBO.setBILL_NUMBER_CHG("");
                    // 无结算单的部分认领类型需带上收据号
                    if(po.getChangeClaimType().intValue() == 2
                            || po.getChangeClaimType().intValue() == 5
                            || po.getChangeClaimType().intValue() == 7
                            || po.getChangeClaimType().intValue() == 10
                            || po.getChangeClaimType().intValue() == 14) {
                        // Only the five listed claim type codes carry the change detail number as
                        // RECEIPT_NUMBER; any other type without a settlement order sends no
                        // receipt number.
                        changeBO.setRECEIPT_NUMBER(po.getChangeDetailNo());
                    }

                }

                // Running total of changed amounts, e.g. details of 30.00 and 70.50 give CHG_AMT
                // "100.50".
                CHG_AMT = CHG_AMT.add(po.getChangeAmt());
                index++;
                receivableClaimChg.add(changeBO);
            }
            receivable.setCHG_AMT(CHG_AMT.toPlainString());
            pushReqBo.setReceivable(receivable);
            pushReqBo.setReceivableClaimChg(receivableClaimChg);
            pushReqBo.setReceivableClaimOld(receivableClaimOld);
            // The returned response's respDesc already holds the decrypted reply text, which is
            // used below as the fail reason.
            FscPushYcRecvClaimChangeRspBO pushRspBo = dealParamToYc(reqBO.getAgentAccount(),pushReqBo,fscPushLogPo,fscRecvClaimChangePO);

            // Any code other than "0000" counts as rejection: a FAIL log is inserted, the order is
            // marked FAIL with the reply text as reason, and the remote code and text are passed
            // back to the caller.
            if (!pushRspBo.getRespCode().equals("0000")) {
                saveLog(fscRecvClaimChangePO,FscConstants.FscPushStatus.FAIL,fscPushLogPo);
                rspBO.setRespCode(pushRspBo.getRespCode());
                rspBO.setRespDesc(pushRspBo.getRespDesc());
                fscRecvClaimChangePO.setPushStatus(FscConstants.FscClaimChangePushStatus.FAIL);
                fscRecvClaimChangePO.setPushDate(new Date());
                fscRecvClaimChangePO.setFailReason(pushRspBo.getRespDesc());
                savePushStatus(fscRecvClaimChangePO);
                return rspBO;
            }

            // The status is saved as SUCCESS before attachments are pushed, and the fail reason is
            // cleared so an earlier failed attempt leaves no stale message.
            fscRecvClaimChangePO.setPushStatus(FscConstants.FscClaimChangePushStatus.SUCCESS);
            fscRecvClaimChangePO.setPushDate(new Date());
            fscRecvClaimChangePO.setFailReason(null);
            savePushStatus(fscRecvClaimChangePO);
            // Attachment errors are swallowed inside pushFile, so they never change the SUCCESS
            // result.
            pushFile(reqBO, fscRecvClaimChangePO);
        } catch (Exception e) {
            // Exceptions from building, sending or saving end here and are recorded as FAIL with
            // their message. If savePushStatus itself throws here, that exception leaves the
            // method.
            log.error("推送业财认领变更单失败！" + FscCommonUtils.dealStackTrace(e));
            fscRecvClaimChangePO.setPushStatus(FscConstants.FscClaimChangePushStatus.FAIL);
            fscRecvClaimChangePO.setFailReason(e.getMessage());
            fscRecvClaimChangePO.setPushDate(new Date());
            savePushStatus(fscRecvClaimChangePO);
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }

        // Reached only after a "0000" reply; the log carries the payload and reply fields that
        // dealParamToYc filled in.
        saveLog(fscRecvClaimChangePO,FscConstants.FscPushStatus.SUCCESS,fscPushLogPo);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 保存日志到表
     *
     * @param fscRecvClaimChangePO fscRecvClaimChangePO
     * @param status               status
     */
    private void saveLog(FscRecvClaimChangePO fscRecvClaimChangePO, Integer status, FscPushLogPO fscPushLogPo) {
        try {
            // Stamps the log with a new sequence id, the change order's id and number, the
            // claim-change push type and the given status, then inserts it. Payload and reply
            // fields must already be set by dealParamToYc.
            fscPushLogPo.setId(Sequence.getInstance().nextId());
            fscPushLogPo.setObjectId(fscRecvClaimChangePO.getChangeId());
            fscPushLogPo.setObjectNo(fscRecvClaimChangePO.getChangeNo());
            fscPushLogPo.setType(FscConstants.FscPushType.CLAIM_CHANGE);
            fscPushLogPo.setCreateTime(new Date());
            fscPushLogPo.setStatus(status);
            int count = fscPushLogMapper.insert(fscPushLogPo);
            if (count == 0) {
                throw new ZTBusinessException("存储失败，存储收款认领推送日志的条数为0");
            }
        } catch (Exception e) {
            // Failures, including a zero insert count, are only logged, so a lost log never
            // changes the push result or status.
            log.error("存储收款认领推送日志失败！" + e);
        }
    }

    /**
     * Writes push status, date and fail reason. Any affected row count other than
     * FscConstants.SINGLE_UPDATE_RESULT throws FscBusinessException, which inside the try turns
     * the push into FAIL.
     */
    private void savePushStatus(FscRecvClaimChangePO fscRecvClaimChangePO) {
        int result = fscRecvClaimChangeMapper.updatePushStatus(fscRecvClaimChangePO);
        if (result != FscConstants.SINGLE_UPDATE_RESULT) {
            throw new FscBusinessException("190000", "更新变更单推送状态失败！");
        }
    }

    /**
     * Loads dictionary entries matching the filter, where callers set only the parent code, and
     * maps each code to its external code. An empty result throws FscBusinessException.
     * Collectors.toMap throws IllegalStateException on a duplicate code and NullPointerException
     * on a null external code.
     */
    private Map<String, String> getDicMap(FscDicDictionaryExernalPO eternalPo) {
        List<FscDicDictionaryExernalPO> listByCondition = fscDicDictionaryExernalMapper.getListByCondition(eternalPo);
        if (CollectionUtils.isEmpty(listByCondition)) {
            throw new FscBusinessException("190000", "未查询到结算类型字典！");
        }
        return listByCondition.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, FscDicDictionaryExernalPO::getExernalCode));
    }

    private List<FscClaimDetailChangePO> dealSplitBos(List<FscClaimChangeOrginalDetailPO> oriList,List<FscClaimDetailChangePO> changeList){
        List<FscClaimDetailChangePO> changePOS = new ArrayList<>();
        int changeIndex = 0;
        int oriIndex = 0;
        while (changeIndex<=changeList.size()-1){
            FscClaimDetailChangePO changePO = changeList.get(changeIndex);
            FscClaimChangeOrginalDetailPO detailPO = oriList.get(oriIndex);
            FscClaimDetailChangePO po = JSON.parseObject(JSON.toJSONString(changePO),FscClaimDetailChangePO.class);
            BigDecimal changeAmt = changePO.getChangeAmt();
            BigDecimal oriAmt = detailPO.getChangeAmount();
            if (changeAmt.compareTo(oriAmt)>0){
                //变更金额大于原认领的金额
                BigDecimal changeAmtRes = changeAmt.subtract(oriAmt);
                changePO.setChangeAmt(changeAmtRes);
                po.setChangeAmt(oriAmt);
                po.setClaimDetailId(detailPO.getClaimDetailId());
                changePOS.add(po);
                oriIndex++;
            }else if (changeAmt.compareTo(oriAmt)<0){
                //变更金额小于原认领的金额
                BigDecimal oriAmtRes = oriAmt.subtract(changeAmt);
                detailPO.setChangeAmount(oriAmtRes);
                po.setChangeAmt(changeAmt);
                po.setClaimDetailId(detailPO.getClaimDetailId());
                changePOS.add(po);
                changeIndex++;
            }else {
                //变更金额等于原认领的金额
                po.setChangeAmt(changeAmt);
                po.setClaimDetailId(detailPO.getClaimDetailId());
                changePOS.add(po);
                oriIndex++;
                changeIndex++;
            }
        }
        return changePOS;
    }

    /**
     * 参数处理并推送
     * @param agentAccount agentAccount
     * @param pushReqBo pushReqBo
     * @param fscPushLogPo fscPushLogPo
     * @param fscRecvClaimChangePO fscRecvClaimChangePO
     */
    private FscPushYcRecvClaimChangeRspBO dealParamToYc(String agentAccount,FscPushYcRecvClaimChangeReqBO pushReqBo,FscPushLogPO fscPushLogPo,FscRecvClaimChangePO fscRecvClaimChangePO){
        //获取token
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        // A token for the agent account is fetched first; a non-"0000" reply throws with the token
        // service's own code, and the caller's catch stores that as FAIL.
        tokenQryAbilityReqBO.setUserId(agentAccount);
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }

        // The payload is a one-element JSON array whose object holds the header, the changed
        // lines, the original lines and the configured stage.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("WRITEOFF_PREPAY",pushReqBo.getReceivable());
        jsonObject.put("WRITEOFF_CLA_LINE",pushReqBo.getReceivableClaimChg());
        jsonObject.put("WRITEOFF_PREPAY_LINE",pushReqBo.getReceivableClaimOld());
        jsonObject.put("STAGE",settleStage);
        jsonArray.add(jsonObject);


        // The unencrypted JSON is kept in the log's objData before encryption.
        fscPushLogPo.setObjData(jsonArray.toJSONString());

        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toString());
        // Only the encrypted text is sent, together with the token, and the same ciphertext is
        // stored as pushParseData.
        FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);

        fscPushLogPo.setPushParseData(encryPtionRspBO.getData());

        FscPushYcRecvClaimChangeReqBO pushYcRecvClaimChangeReqBO = new FscPushYcRecvClaimChangeReqBO();
        pushYcRecvClaimChangeReqBO.setData(encryPtionRspBO.getData());
        pushYcRecvClaimChangeReqBO.setToken(tokenQryAbilityRspBO.getData());

        FscPushYcRecvClaimChangeRspBO fscPushYcRecvClaimBillRspBO = fscPushYcRecvClaimChangeService.pushRecvClaimChange(pushYcRecvClaimChangeReqBO);

        FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
        // On "0000" the reply's data is decrypted, and on any other code its msg is decrypted, so
        // the caller receives readable text in both cases.
        decryptionAbilityReqBO.setData("0000".equals(fscPushYcRecvClaimBillRspBO.getRespCode()) ? fscPushYcRecvClaimBillRspBO.getData() : fscPushYcRecvClaimBillRspBO.getMsg());
        FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);

        fscPushLogPo.setRespData(decryptionAbilityRspBO.getData());
        fscPushLogPo.setRespParseData(fscPushYcRecvClaimBillRspBO.getRspData());
        // respDesc is overwritten with the decrypted text even on success; the caller uses it as
        // fail reason and returns it on rejection.
        fscPushYcRecvClaimBillRspBO.setRespDesc(decryptionAbilityRspBO.getData());
       return fscPushYcRecvClaimBillRspBO;
    }

    /**
     * Forwards the attachments of type CLAIM_CHANGE stored for the change id, and sends nothing
     * when none are found. The rows are copied into AttachmentBO through a JSON round trip. The
     * user id falls back to the agent account when the order has no handle user id. Any exception
     * is logged and swallowed.
     */
    private void pushFile(FscPushYcRecvClaimChangeBusiReqBO reqBO,FscRecvClaimChangePO fscRecvClaimPo){
        try {
            FscAttachmentPO searchAttachmentPO = new FscAttachmentPO();
            searchAttachmentPO.setObjId(reqBO.getChangeId());
            searchAttachmentPO.setAttachmentType(FscConstants.AttachmentType.CLAIM_CHANGE);
            List<FscAttachmentPO> attachmentPOS = fscAttachmentMapper.getList(searchAttachmentPO);
            if (!CollectionUtils.isEmpty(attachmentPOS)) {
                List<AttachmentBO> fileList = JSONObject.parseArray(JSONObject.toJSONString(attachmentPOS), AttachmentBO.class);
                FscPushYcAttachmentAbilityReqBO fscPushYcAttachmentAbilityReqBO = new FscPushYcAttachmentAbilityReqBO();
                fscPushYcAttachmentAbilityReqBO.setObjId(reqBO.getChangeId());
                fscPushYcAttachmentAbilityReqBO.setObjNo(fscRecvClaimPo.getChangeNo());
                fscPushYcAttachmentAbilityReqBO.setObjType(FscConstants.FSC_YC_FILE_TYPE.CLAIM_CHANGE);
                fscPushYcAttachmentAbilityReqBO.setAgentName(fscRecvClaimPo.getHandleUserName());
                fscPushYcAttachmentAbilityReqBO.setAgentAccount(reqBO.getAgentAccount());
                if (fscRecvClaimPo.getHandleUserId() != null) {
                    fscPushYcAttachmentAbilityReqBO.setUserId(fscRecvClaimPo.getHandleUserId().toString());
                } else {
                    fscPushYcAttachmentAbilityReqBO.setUserId(reqBO.getAgentAccount());
                }
                fscPushYcAttachmentAbilityReqBO.setFileList(fileList);
                fscSyncPushYcAttachmentAbilityService.syncPushYcAttachment(fscPushYcAttachmentAbilityReqBO);
            }
        } catch (Exception e) {
            log.error("推送附件报错" + e.getMessage());
        }
    }

}
