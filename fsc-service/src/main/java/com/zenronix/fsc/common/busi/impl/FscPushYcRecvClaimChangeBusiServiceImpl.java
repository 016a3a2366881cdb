/*
 * Pushes a confirmed receivable-claim change bill to an external service and records the outcome.
 * pushYcRecvClaim loads the change header and its confirmed detail rows, checks the customer by
 * name through the customer-info service, then builds one header object plus a line list: first
 * the change details, then the claim details linked to the change, numbered in one sequence. The
 * push result is written back to the change row through savePushStatus. It is also written to the
 * push log through saveLog, except when an exception is caught. getDicMap supplies the
 * code-to-external-code map used for each line's claim type.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimChangeBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimChangeLineBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimChangeReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimChangeRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcRecvClaimChangeService;
import com.zenronix.fsc.common.busi.api.FscPushYcRecvClaimChangeBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimChangeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimChangeBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscRecvClaimChangePO;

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

@Service
public class FscPushYcRecvClaimChangeBusiServiceImpl implements FscPushYcRecvClaimChangeBusiService {

    private static final Logger log= LoggerFactory.getLogger(FscPushYcRecvClaimChangeBusiServiceImpl.class);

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
     * Sent as ORG_ID and ORG_NAME on every pushed header, taken from configuration properties.
     */
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;

    @Value("${OPER_ORG_NAME}")
    private String operationOrgName;

    /**
     * Checks made before the try block throw straight to the caller. Inside the try, any
     * exception, including a failed dictionary lookup or status update, becomes a FAIL status and
     * a 190000 response instead of propagating. If savePushStatus throws again inside the catch
     * block, that unchecked exception leaves this transactional method and Spring rolls the
     * transaction back.
     */
    @Override
    @Transactional(isolation = Isolation.READ_UNCOMMITTED)
    public FscPushYcRecvClaimChangeBusiRspBO pushYcRecvClaim(FscPushYcRecvClaimChangeBusiReqBO reqBO) {
        FscRecvClaimChangePO fscRecvClaimChangePO = fscRecvClaimChangeMapper.queryById(reqBO.getChangeId());
        if(fscRecvClaimChangePO == null){
            throw new FscBusinessException("190000","未查询到相关认领变更单信息！"+reqBO.getChangeId());
        }
        if(!FscConstants.ChangeBillStatus.CONFIRMED.equals(fscRecvClaimChangePO.getBillStatus())){
            throw new FscBusinessException("190000","变更单"+fscRecvClaimChangePO.getChangeNo()+"还未确认完成！");
        }

        // A change already pushed successfully cannot be pushed again; any other push status, FAIL
        // or unset, allows a retry.
        if(FscConstants.FscClaimChangePushStatus.SUCCESS.equals(fscRecvClaimChangePO.getPushStatus())){
            throw new FscBusinessException("190000","变更单"+fscRecvClaimChangePO.getChangeNo()+"已推送！");
        }
        FscPushYcRecvClaimChangeBusiRspBO rspBO = new FscPushYcRecvClaimChangeBusiRspBO();

        FscClaimDetailChangePO fscClaimDetailChangePO = new FscClaimDetailChangePO();
        fscClaimDetailChangePO.setChangeId(reqBO.getChangeId());
        //-明细同步选择只同步确认之后的数据
        fscClaimDetailChangePO.setConfirmStatus(FscConstants.ChangeConfirmStatus.CONFIRMED);
        List<FscClaimDetailChangePO> changeDetailList = fscClaimDetailChangeMapper.queryAll(fscClaimDetailChangePO);//变更单明细数据
        // With no confirmed detail rows the call throws before the try block, so the change's push
        // status is left untouched.
        if(CollectionUtils.isEmpty(changeDetailList)){
            throw new FscBusinessException("190000","未查询到相关认领变更单明细信息！"+reqBO.getChangeId());
        }

        FscPushYcRecvClaimChangeReqBO pushReqBo = new FscPushYcRecvClaimChangeReqBO();
        try {
            FscGetErpCustInfoReqBO custInfoReqBO = new FscGetErpCustInfoReqBO();
            custInfoReqBO.setCustomerName(fscRecvClaimChangePO.getCustomerName());
            FscGetErpCustInfoRspBO custInfoRspBO = fscGetErpCustInfoService.getErpCustInfo(custInfoReqBO);

            // Only the code "0000" counts as success. Any other code is thrown into the catch
            // block below, which stores the description as the failure reason.
            if(!custInfoRspBO.getRespCode().equals("0000")){
                throw  new FscBusinessException(custInfoRspBO.getRespCode(), custInfoRspBO.getRespDesc());
            }

            FscPushYcRecvClaimChangeBO receivable = new FscPushYcRecvClaimChangeBO();
            receivable.setORG_ID(this.operationOrgId);
            receivable.setORG_NAME(this.operationOrgName);

            receivable.setCHARGEMAN_ID(fscRecvClaimChangePO.getChangeUserId().toString());
            receivable.setCHARGEMAN_NAME(fscRecvClaimChangePO.getChangeUserName());
            receivable.setDEPT_ID(fscRecvClaimChangePO.getChangeDeptId().toString());
            receivable.setDEPT_NAME(fscRecvClaimChangePO.getChangeDeptName());
            receivable.setRECEIVABLE_CLAIM_NUMBER(fscRecvClaimChangePO.getClaimNo());
            receivable.setRECEIVABLE_CHG_NUMBER(fscRecvClaimChangePO.getChangeNo());
            receivable.setRECEIVABLE_CLAIM_ID(fscRecvClaimChangePO.getClaimId().toString());
            receivable.setCHG_DATE(DateFormatUtils.format(fscRecvClaimChangePO.getChangeDate(),"yyyy-MM-dd"));
            receivable.setCOMMENTS(fscRecvClaimChangePO.getRemark());
            receivable.setTESCO_ID(fscRecvClaimChangePO.getChangeId());
            // CHG_AMT_OLD carries the header's own change amount, while CHG_AMT, set later, is the
            // sum of the confirmed detail amounts, so the two can differ.
            receivable.setCHG_AMT_OLD(fscRecvClaimChangePO.getChangeAmt().toPlainString());
            receivable.setAPP_STATUS("Y");
            receivable.setSTATUS("A");



            List<FscPushYcRecvClaimChangeLineBO> receivableClaim = new ArrayList<>();

            FscDicDictionaryExernalPO eternal = new FscDicDictionaryExernalPO();
            eternal.setPCode("FSC_YC_CLAIM_TYPE");
            Map<String, String> dicMapE = getDicMap(eternal);



            // Running total of the change detail amounts only; claim detail lines added later do
            // not contribute. For example, details of 100.00 and -30.00 give 70.00.
            BigDecimal CHG_AMT = BigDecimal.ZERO;
            // Line numbers run across both lists. With three change details and two claim details,
            // lines are numbered 1 to 5, and a skipped claim detail takes no number.
            int index = 1;
            //存在未指定业务类型的变更明细时置为true
            boolean isWrite = Boolean.FALSE;
            for(FscClaimDetailChangePO po:changeDetailList){
                FscPushYcRecvClaimChangeLineBO lineBO = new FscPushYcRecvClaimChangeLineBO();
                // Change types are looked up by their string form in the dictionary map; a type
                // with no entry leaves CLAIM_TYPE_CHG null.
                lineBO.setCLAIM_TYPE_CHG(dicMapE.get(po.getChangeClaimType().toString()));
                if(po.getChangeOrderId() != null) {
                    lineBO.setCONTRACT_ID_CHG(po.getChangeOrderId().toString());
                }
                lineBO.setCONTRACT_NUMBER_CHG(po.getChangeOrderCode());
                // Without a settlement order the bill fields are sent as empty strings rather than
                // left unset.
                if(po.getChangeFscOrderId() != null){
                    lineBO.setBILL_ID_CHG(po.getChangeFscOrderId().toString());
                    lineBO.setBILL_NUMBER_CHG(po.getChangeFscOrderNo());
                }else{
                    lineBO.setBILL_ID_CHG("");
                    lineBO.setBILL_NUMBER_CHG("");
                }
                lineBO.setCLAIM_AMT_CHG(po.getChangeAmt().toPlainString());
                lineBO.setTESCO_ID(po.getChangeDetailId().toString());
                lineBO.setCLAIM_INFO_ID(po.getClaimDetailId().toString());

                lineBO.setLINE_NUMBER(index+"");

                CHG_AMT = CHG_AMT.add(po.getChangeAmt());
                index ++;
                receivableClaim.add(lineBO);
                if(po.getBusiType() == null){
                    isWrite = Boolean.TRUE;
                }
            }

            // Claim details tied to this change are appended after the change lines, each sending
            // its changed amount less its written-off amount, e.g. 800 changed and 300 written off
            // sends 300 less, i.e. 500.
            List<FscClaimDetailPO> claimDetailList = fscClaimDetailMapper.getByChangeId(reqBO.getChangeId());
            if(!CollectionUtils.isEmpty(claimDetailList)){
                for (FscClaimDetailPO po:claimDetailList){
                        FscPushYcRecvClaimChangeLineBO lineBO = new FscPushYcRecvClaimChangeLineBO();
                        lineBO.setCLAIM_TYPE_CHG(dicMapE.get(po.getClaimType()));
                        if(!StringUtils.isEmpty(po.getFscOrderNo())) {
                            lineBO.setBILL_ID_CHG(po.getFscOrderId().toString());
                            lineBO.setBILL_NUMBER_CHG(po.getFscOrderNo());
                        }else{
                            lineBO.setBILL_ID_CHG("");
                            lineBO.setBILL_NUMBER_CHG("");
                        }
                        if(po.getOrderId() != null) {
                            lineBO.setCONTRACT_ID_CHG(po.getOrderId().toString());
                        }
                        lineBO.setCONTRACT_NUMBER_CHG(po.getOrderCode());
                        lineBO.setCLAIM_AMT_CHG(po.getChangedAmt().subtract(po.getWriteOffAmount()).toPlainString());
                        // Filtering applies only when some change detail had no business type. In
                        // that case, claim details whose changed-minus-written-off amount compares
                        // at or below FscConstants.COMPARE_ZERO are dropped before they get a line
                        // number.
                        if(isWrite){
                            // 扣除核销金额后大于0的明细才推送
                            if(po.getChangedAmt().subtract(po.getWriteOffAmount()).compareTo(BigDecimal.ZERO) <= FscConstants.COMPARE_ZERO){
                                continue;
                            }
                            lineBO.setCLAIM_AMT_CHG(po.getChangedAmt().subtract(po.getWriteOffAmount()).toPlainString());
                        }
                        // Claim lines use the claim detail id for both TESCO_ID and CLAIM_INFO_ID,
                        // whereas change lines use the change detail id for TESCO_ID.
                        lineBO.setTESCO_ID(po.getClaimDetailId().toString());
                        lineBO.setCLAIM_INFO_ID(po.getClaimDetailId().toString());
                        lineBO.setLINE_NUMBER(index+"");
                        index ++;
                        receivableClaim.add(lineBO);
                }
            }

            receivable.setCHG_AMT(CHG_AMT.toPlainString());
            pushReqBo.setReceivable(receivable);
            pushReqBo.setReceivableClaim(receivableClaim);
            FscPushYcRecvClaimChangeRspBO pushRspBo = fscPushYcRecvClaimChangeService.pushRecvClaimChange(pushReqBo);
            // A non-"0000" reply is a handled failure. The request JSON is logged as FAIL, the
            // change is marked FAIL with the reply's description, and the reply's own code and
            // description are returned.
            if(!pushRspBo.getRespCode().equals("0000")){
                saveLog(fscRecvClaimChangePO,FscConstants.FscPushStatus.FAIL,JSONObject.toJSONString(pushReqBo));
                rspBO.setRespCode(pushRspBo.getRespCode());
                rspBO.setRespDesc(pushRspBo.getRespDesc());

                fscRecvClaimChangePO.setPushStatus(FscConstants.FscClaimChangePushStatus.FAIL);
                fscRecvClaimChangePO.setPushDate(new Date());
                fscRecvClaimChangePO.setFailReason(pushRspBo.getRespDesc());
                savePushStatus(fscRecvClaimChangePO);
                return rspBO;
            }
            // Status is saved inside the try, so an update that does not affect exactly one row is
            // caught and recorded as FAIL.
            fscRecvClaimChangePO.setPushStatus(FscConstants.FscClaimChangePushStatus.SUCCESS);
            fscRecvClaimChangePO.setPushDate(new Date());
            fscRecvClaimChangePO.setFailReason(null);
            savePushStatus(fscRecvClaimChangePO);

        } catch (Exception e) {
            log.error("推送业财认领变更单失败！"+e);
            fscRecvClaimChangePO.setPushStatus(FscConstants.FscClaimChangePushStatus.FAIL);
            fscRecvClaimChangePO.setFailReason(e.getMessage());
            fscRecvClaimChangePO.setPushDate(new Date());
            savePushStatus(fscRecvClaimChangePO);
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }

        // The success log entry is written only after the try block completes, so no failure path
        // reaches it.
        saveLog(fscRecvClaimChangePO,FscConstants.FscPushStatus.SUCCESS,JSONObject.toJSONString(pushReqBo));

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Writes one push log row of type CLAIM_CHANGE, keyed by the change id and number, with a
     * Sequence-generated id and the serialized request. Any error is logged and swallowed, so
     * logging never changes the push result.
     */
    private void saveLog(FscRecvClaimChangePO fscRecvClaimChangePO, Integer status,String jsonStr){
        try {
            FscPushLogPO fscPushLogPo = new FscPushLogPO();
            fscPushLogPo.setId(Sequence.getInstance().nextId());
            fscPushLogPo.setObjectId(fscRecvClaimChangePO.getChangeId());
            fscPushLogPo.setObjectNo(fscRecvClaimChangePO.getChangeNo());
            fscPushLogPo.setType(FscConstants.FscPushType.CLAIM_CHANGE);
            fscPushLogPo.setCreateTime(new Date());
            fscPushLogPo.setStatus(status);
            fscPushLogPo.setObjData(jsonStr);
            fscPushLogMapper.insert(fscPushLogPo);
        } catch (Exception e) {
            log.error("存储收款认领推送日志失败！"+e);
        }
    }


    /**
     * Throws unless the update reports FscConstants.SINGLE_UPDATE_RESULT affected rows; any other
     * count is treated as a failure.
     */
    private void savePushStatus(FscRecvClaimChangePO fscRecvClaimChangePO) {
        int result = fscRecvClaimChangeMapper.updatePushStatus(fscRecvClaimChangePO);
        if (result != FscConstants.SINGLE_UPDATE_RESULT) {
            throw new FscBusinessException("190000","更新变更单推送状态失败！");
        }
    }

    /**
     * Turns the dictionary rows for the given parent code into a code-to-external-code map,
     * throwing when there are no rows. Because Collectors.toMap is used, a repeated code throws
     * IllegalStateException and a null external code throws NullPointerException.
     */
    private Map<String, String> getDicMap(FscDicDictionaryExernalPO eternalPo) {

        List<FscDicDictionaryExernalPO> listByCondition = fscDicDictionaryExernalMapper.getListByCondition(eternalPo);
        if(CollectionUtils.isEmpty(listByCondition)) {
            throw new FscBusinessException("190000","未查询到结算类型字典！");
        }

        Map<String, String> collect = listByCondition.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode,
                FscDicDictionaryExernalPO::getExernalCode));
        return collect;
    }
}
