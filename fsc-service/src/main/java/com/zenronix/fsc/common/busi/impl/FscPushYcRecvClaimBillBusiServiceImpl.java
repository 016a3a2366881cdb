/*
 * Builds and sends one receipt claim bill to the external claim service. The claim row is loaded
 * by id, the details to send are taken from the request or the database, and the customer's ERP
 * account id is fetched by customer name. Local codes are turned into external ones through
 * dictionary lookups, then a header and one line per detail are built. After the call, saveLog
 * records the request JSON against the claim, and savePushStatus marks each detail that has an id
 * as pushed or failed. Exceptions raised inside the push block become a failure response with code
 * 190000 instead of propagating.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillLineOldBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillOldBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillOldReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcRecvClaimBillOldService;
import com.zenronix.fsc.common.busi.api.FscPushYcRecvClaimBillBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimBillBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 推送业财系统收款认领单（账款主单及认领明细）
 * Pushes one receipt claim with its claim details through the ESB claim bill service, records a
 * push log for the claim and writes the push status back on the pushed details. The response flag
 * is 1 when the push went through and 0 when nothing was pushed.
 */
@Service
public class FscPushYcRecvClaimBillBusiServiceImpl implements FscPushYcRecvClaimBillBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPushYcRecvClaimBillBusiServiceImpl.class);

    @Autowired
    private FscPushYcRecvClaimBillOldService fscPushYcRecvClaimBillService;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    @Autowired
    private FscGetErpCustInfoService fscGetErpCustInfoService;

    /**
     * The organisation id and name come from the OPER_ORG_ID and OPER_ORG_NAME properties and are
     * sent as the header organisation on every push, rather than being taken from the claim.
     */
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;

    @Value("${OPER_ORG_NAME}")
    private String operationOrgName;

    @Override
    public FscPushYcRecvClaimBillBusiRspBO pushYcRecvClaim(FscPushYcRecvClaimBillBusiReqBO reqBO) {
        // A missing claim throws before anything is logged or any status is written, because the
        // catch block below covers only the push.
        FscRecvClaimPO fscRecvClaimPo = fscRecvClaimMapper.queryById(reqBO.getClaimId());
        if (fscRecvClaimPo == null) {
            throw new FscBusinessException("190000", "未查询到相关认领单信息！" + reqBO.getClaimId());
        }
        FscPushYcRecvClaimBillBusiRspBO rspBO = new FscPushYcRecvClaimBillBusiRspBO();
        // The flag stays 0 on every return path except the final success path, including the
        // nothing-to-push return and both failure returns.
        rspBO.setFlag(0);

        // The details come from the request when the caller already holds them, else only the
        // requested detail ids, else every detail of the claim.
        List<FscClaimDetailBO> claimDetailList;
        if (!CollectionUtils.isEmpty(reqBO.getClaimList())) {
            claimDetailList = reqBO.getClaimList();
        } else if (!CollectionUtils.isEmpty(reqBO.getDetailIdList())) {
            claimDetailList = fscClaimDetailMapper.selectClaimInfoListByDetailIds(reqBO.getDetailIdList());
        } else {
            claimDetailList = fscClaimDetailMapper.selectClaimInfoListByCliaimId(reqBO.getClaimId());
        }
        // An empty selection is not an error: the method returns 0000 with flag 0 and writes no
        // log or status.
        if (CollectionUtils.isEmpty(claimDetailList)) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("无需推送的认领明细");
            return rspBO;
        }

        // The request is created outside the try so the catch can serialize whatever was filled in
        // before the failure; if the failure comes before the two setters after the loop, the
        // logged JSON has no header and no lines.
        FscPushYcRecvClaimBillOldReqBO pushReqBo = new FscPushYcRecvClaimBillOldReqBO();
        try {
            FscGetErpCustInfoReqBO custInfoReqBO = new FscGetErpCustInfoReqBO();
            custInfoReqBO.setCustomerName(fscRecvClaimPo.getCustomerName());
            FscGetErpCustInfoRspBO custInfoRspBO = fscGetErpCustInfoService.getErpCustInfo(custInfoReqBO);
            // A non-0000 answer from the customer lookup becomes an exception. The catch below
            // turns it into a failed log, PUSH_FAIL on the details and response code 190000 with
            // the exception's message.
            if (!custInfoRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(custInfoRspBO.getRespCode(), custInfoRspBO.getRespDesc());
            }

            FscPushYcRecvClaimBillOldBO receivable = new FscPushYcRecvClaimBillOldBO();
            receivable.setORG_ID(operationOrgId);
            receivable.setORG_NAME(operationOrgName);
            // String.valueOf writes the text "null" rather than a null when the handler id is
            // missing; the same holds for the dept id here and in the line fields below.
            receivable.setCHARGEMAN_ID(String.valueOf(fscRecvClaimPo.getHandleUserId()));
            receivable.setCHARGEMAN_NAME(fscRecvClaimPo.getHandleUserName());
            receivable.setDEPT_ID(String.valueOf(fscRecvClaimPo.getHandleDeptId()));
            receivable.setDEPT_NAME(fscRecvClaimPo.getHandleDeptName());
            receivable.setRECEIVABLE_CLAIM_NUMBER(fscRecvClaimPo.getClaimNo());
            receivable.setBANK_SERIAL_NUMBER(fscRecvClaimPo.getSerialNumber());
            // This query object is reused: its PCode is later switched to FSC_CLAIM_STATUS_TYPE,
            // so each getDicMap call sees only the code set at that moment.
            FscDicDictionaryExernalPO eternalPo = new FscDicDictionaryExernalPO();
            eternalPo.setPCode("RECEIVABLES_CLAIM_TYPE");
            Map<String, String> recvTypeMap = getDicMap(eternalPo);
            // A receivable type that has no dictionary entry is sent as null, while an empty
            // dictionary makes getDicMap throw and fails the whole push.
            receivable.setRECEIVABLE_CLAIM_TYPE(recvTypeMap.get(fscRecvClaimPo.getRecvType()));
            receivable.setCUSTOMER_ID(custInfoRspBO.getCustAccountId());
            receivable.setCUSTOMER_NAME(fscRecvClaimPo.getCustomerName());
            receivable.setSUB_ACCOUNT(fscRecvClaimPo.getChildAccount());
            // toPlainString avoids exponent notation, so an amount held as 1E+3 is sent as 1000.
            receivable.setRECEIVABLE_AMT(fscRecvClaimPo.getRecvAmt() == null ? null : fscRecvClaimPo.getRecvAmt().toPlainString());
            receivable.setRECEIVE_BANK_ID(fscRecvClaimPo.getBankId());
            receivable.setRECEIVE_BANK(fscRecvClaimPo.getBankName());
            receivable.setSUB_BRANCH(fscRecvClaimPo.getAccountBranch());
            receivable.setBANK_ACCOUNT(fscRecvClaimPo.getBankAccount());
            receivable.setRECEIVABLE_DATE(DateUtil.dateToStr(fscRecvClaimPo.getRecvDate()));
            eternalPo.setPCode("FSC_CLAIM_STATUS_TYPE");
            Map<String, String> claimStatusMap = getDicMap(eternalPo);
            receivable.setCLAIM_STATUS(claimStatusMap.get(fscRecvClaimPo.getClaimStatus()));
            receivable.setREMARKS(fscRecvClaimPo.getRemark());
            receivable.setTESCO_ID(fscRecvClaimPo.getClaimId());
            // The claim id goes out as TESCO_ID, while RECEIVABLE_CLAIM_ID and, below, PAYEE are
            // sent as empty strings.
            receivable.setRECEIVABLE_CLAIM_ID("");
            receivable.setUNCLAIM_AMT(fscRecvClaimPo.getNoClaimAmt());
            //当认领状态为强制终止时，传Y
            if ("3".equals(fscRecvClaimPo.getClaimStatus())) {
                receivable.setCLAIM_STATUS("Y");
                // A terminated claim is always sent with an unclaimed amount of zero, whatever
                // NoClaimAmt holds.
                receivable.setUNCLAIM_AMT(BigDecimal.ZERO);
            }
            receivable.setPAYEE("");
            // DRAFT_ID is set only when the ledger id has text; otherwise it is left unset.
            if (!StringUtils.isEmpty(fscRecvClaimPo.getLedgerId())) {
                receivable.setDRAFT_ID(fscRecvClaimPo.getLedgerId());
            }

            // The dictionary is loaded once before the loop so every line shares one query; a
            // detail type missing from it is sent as null.
            FscDicDictionaryExernalPO claimTypePo = new FscDicDictionaryExernalPO();
            claimTypePo.setPCode("FSC_YC_CLAIM_TYPE");
            Map<String, String> claimTypeMap = getDicMap(claimTypePo);
            List<FscPushYcRecvClaimBillLineOldBO> receivableClaim = new ArrayList<>();
            for (FscClaimDetailBO detailBO : claimDetailList) {
                FscPushYcRecvClaimBillLineOldBO lineBO = new FscPushYcRecvClaimBillLineOldBO();
                lineBO.setCHARGEMAN_ID(String.valueOf(detailBO.getHandleUserId()));
                lineBO.setCHARGEMAN_NAME(detailBO.getHandleUserName());
                lineBO.setDEPT_ID(String.valueOf(detailBO.getHandleDeptId()));
                lineBO.setDEPT_NAME(detailBO.getHandleDeptName());
                lineBO.setCLAIM_TYPE(claimTypeMap.get(detailBO.getClaimType()));
                // A null order id leaves CONTRACT_ID unset, while CONTRACT_NUMBER is copied as it
                // is.
                if (detailBO.getOrderId() != null) {
                    lineBO.setCONTRACT_ID(detailBO.getOrderId().toString());
                }
                lineBO.setCONTRACT_NUMBER(detailBO.getOrderCode());
                // 有账单时传账单信息，没有账单时传认领明细信息
                if (detailBO.getFscOrderId() != null) {
                    lineBO.setBILL_ID(detailBO.getFscOrderId().toString());
                    lineBO.setBILL_NUMBER(detailBO.getFscOrderNo());
                } else {
                    // Without a settlement order, the detail's own id and number fill the bill
                    // fields; for example, detail id 42 is sent as BILL_ID "42" together with the
                    // detail number.
                    lineBO.setBILL_ID(String.valueOf(detailBO.getClaimDetailId()));
                    lineBO.setBILL_NUMBER(detailBO.getDetailNo());
                }
                lineBO.setCLAIM_AMT(detailBO.getClaimAmt());
                lineBO.setCLAIM_DATE(DateUtil.dateToStr(detailBO.getClaimDate()));
                //明细状态为1时，认领取消时间为空
                if (!"1".equals(detailBO.getStatus())) {
                    // Any status other than "1", including null, sends the cancel date formatted
                    // by DateUtil.
                    lineBO.setCANCEL_CLAIM_DATE(DateUtil.dateToStr(detailBO.getCancelClaimDate()));
                }
                lineBO.setTESCO_ID(detailBO.getClaimDetailId());
                receivableClaim.add(lineBO);
            }
            pushReqBo.setReceivable(receivable);
            pushReqBo.setReceivableClaim(receivableClaim);
            // A non-0000 code from this call is handled below as a reported failure, while a
            // thrown exception goes to the catch.
            FscPushYcRecvClaimBillRspBO pushRspBo = fscPushYcRecvClaimBillService.pushRecvClaimBillOld(pushReqBo);
            if (!pushRspBo.getRespCode().equals("0000")) {
                // On a reported failure the log keeps the full request JSON and the service's
                // description, and the same description is stored as the fail reason on each
                // detail.
                saveLog(fscRecvClaimPo, FscConstants.FscPushStatus.FAIL, JSONObject.toJSONString(pushReqBo), pushRspBo.getRespDesc());
                savePushStatus(claimDetailList, FscConstants.FscClaimPushStatus.PUSH_FAIL, pushRspBo.getRespDesc());
                rspBO.setRespCode(pushRspBo.getRespCode());
                rspBO.setRespDesc(pushRspBo.getRespDesc());
                return rspBO;
            }
            // Details are marked successful inside the try, so an exception from this update lands
            // in the catch and is recorded as a push failure.
            savePushStatus(claimDetailList, FscConstants.FscClaimPushStatus.PUSH_SUCCESS, null);
        } catch (Exception e) {
            log.error("推送业财认领单失败！" + e);
            saveLog(fscRecvClaimPo, FscConstants.FscPushStatus.FAIL, JSONObject.toJSONString(pushReqBo), e.getMessage());
            savePushStatus(claimDetailList, FscConstants.FscClaimPushStatus.PUSH_FAIL, e.getMessage());
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }

        // The success log is written after the status update and outside the try; any insert error
        // is swallowed inside saveLog.
        saveLog(fscRecvClaimPo, FscConstants.FscPushStatus.SUCCESS, JSONObject.toJSONString(pushReqBo), null);
        rspBO.setFlag(1);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Logging is best effort: an insert failure is only logged, so it never changes the push
     * result.
     */
    private void saveLog(FscRecvClaimPO fscRecvClaimPo, Integer status, String jsonStr, String data) {
        try {
            FscPushLogPO fscPushLogPo = new FscPushLogPO();
            // Each call inserts a new row with a fresh id, so repeated pushes of one claim add
            // rows instead of updating one.
            fscPushLogPo.setId(Sequence.getInstance().nextId());
            fscPushLogPo.setObjectId(fscRecvClaimPo.getClaimId());
            fscPushLogPo.setObjectNo(fscRecvClaimPo.getClaimNo());
            fscPushLogPo.setType(FscConstants.FscPushType.CLAIM);
            fscPushLogPo.setCreateTime(new Date());
            fscPushLogPo.setStatus(status);
            fscPushLogPo.setObjData(jsonStr);
            fscPushLogPo.setRespData(data);
            fscPushLogMapper.insert(fscPushLogPo);
        } catch (Exception e) {
            log.error("存储收款认领推送日志失败！" + e);
        }
    }

    /**
     * Writes the push status (and the fail reason) on every pushed detail that has an id.
     */
    private void savePushStatus(List<FscClaimDetailBO> claimDetailList, Integer pushStatus, String failReason) {
        List<FscClaimDetailPO> updateList = new ArrayList<>();
        for (FscClaimDetailBO detailBO : claimDetailList) {
            // Details without an id, which can arrive through the request's claim list, are
            // skipped because there is no row to update.
            if (detailBO.getClaimDetailId() != null) {
                FscClaimDetailPO updatePo = new FscClaimDetailPO();
                updatePo.setClaimDetailId(detailBO.getClaimDetailId());
                updatePo.setPushStatus(pushStatus);
                updatePo.setFailReason(failReason);
                updateList.add(updatePo);
            }
        }
        // The batch call is skipped when nothing qualifies, for example when every detail lacks an
        // id.
        if (!CollectionUtils.isEmpty(updateList)) {
            fscClaimDetailMapper.updatePushStatusBatch(updateList);
        }
    }

    /**
     * Builds a map from code to external code for the dictionary named by the PO's PCode; an empty
     * result throws, which inside pushYcRecvClaim fails the whole push.
     */
    private Map<String, String> getDicMap(FscDicDictionaryExernalPO eternalPo) {
        List<FscDicDictionaryExernalPO> listByCondition = fscDicDictionaryExernalMapper.getListByCondition(eternalPo);
        if (CollectionUtils.isEmpty(listByCondition)) {
            throw new FscBusinessException("190000", "未查询到结算类型字典！");
        }
        // When codes are duplicated the first row wins, so toMap does not throw on repeated keys.
        return listByCondition.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, FscDicDictionaryExernalPO::getExernalCode, (k1, k2) -> k1));
    }
}
