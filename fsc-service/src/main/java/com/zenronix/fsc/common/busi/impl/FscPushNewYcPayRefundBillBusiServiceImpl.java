/*
 * Pushes a pay-refund bill to an external service, then records the outcome on a push log, the
 * claim detail, its parent receipt claim and the refund. dealPushPayRefundBill forwards the parsed
 * data, token and pre-pay flag. It decrypts the reply through the settle encryption service, then
 * writes the log, the detail, the claim and, last, the refund. dealPushStatusSync applies a push
 * result reported from outside to every claim detail of one refund, then to their claims and
 * refunds. Both methods mark a claim PUSH_SUCCESS only once getNotPushDetailCount returns 0 for
 * it, and only after the detail statuses have been written.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcPayRefundBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcPayRefundBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushNewYcPayRefundBillService;
import com.zenronix.fsc.common.busi.api.FscPushNewYcPayRefundBillBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcPayRefundBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcPayRefundBillBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleDecryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleDecryptionAbilityRspBO;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPushNewYcPayRefundBillBusiServiceImpl implements FscPushNewYcPayRefundBillBusiService {

    private final static Logger log = LoggerFactory.getLogger(FscPushNewYcPayRefundBillBusiServiceImpl.class);

    /**
     * Used here only through dealParamDecryption, which turns the external reply's msg or data
     * into readable text for the log, fail reasons and the caller's description.
     */
    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;

    /**
     * Client for the external pay-refund push; its reply carries a respCode plus msg and data
     * fields that are decrypted before use.
     */
    @Autowired
    private FscPushNewYcPayRefundBillService fscPushNewYcPayRefundBillService;

    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    /**
     * Expects reqBO to carry a claim detail and a refund record, since both are dereferenced, as
     * well as the parsed data, the token, the pre-pay flag and the raw reqData kept for the log.
     * Nothing is written before the external call returns, so an exception from the push leaves
     * every table untouched.
     */
    @Override
    public FscPushNewYcPayRefundBillBusiRspBO dealPushPayRefundBill(FscPushNewYcPayRefundBillBusiReqBO reqBO) {
        FscPushNewYcPayRefundBillBusiRspBO rspBO = new FscPushNewYcPayRefundBillBusiRspBO();

        FscClaimDetailPO fscClaimDetailPO = reqBO.getFscClaimDetailPO();
        FscOrderRefundPO fscOrderRefundPO = reqBO.getFscOrderRefundPO();
        // Starts with only the claim id; each branch adds the status, and on failure a reason,
        // before the update.
        FscRecvClaimPO fscRecvClaimPO = new FscRecvClaimPO();
        fscRecvClaimPO.setClaimId(fscClaimDetailPO.getClaimId());
        FscPushNewYcPayRefundBillReqBO pushReq = new FscPushNewYcPayRefundBillReqBO();
        pushReq.setData(reqBO.getParseData());
        pushReq.setToken(reqBO.getToken());
        pushReq.setIsPre(reqBO.getIsPrePay());

        FscPushNewYcPayRefundBillRspBO fscPushNewYcClaimRefundBillRspBO = fscPushNewYcPayRefundBillService.pushNewYcPayRefundBill(pushReq);
        FscPushLogPO pushLogPo = new FscPushLogPO();
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setObjectId(fscOrderRefundPO.getRefundId());
        // The pre-pay flag picks the log type: true gives PRE_PAY_REFUND, false gives PAY_REFUND.
        if(pushReq.getIsPre()){
            pushLogPo.setType(FscConstants.FscPushType.PRE_PAY_REFUND);
        }else{
            pushLogPo.setType(FscConstants.FscPushType.PAY_REFUND);
        }
        // respParseData keeps the whole raw reply as JSON, while respData later gets only the
        // decrypted text.
        pushLogPo.setRespParseData(JSONObject.toJSONString(fscPushNewYcClaimRefundBillRspBO));
        pushLogPo.setObjData(reqBO.getReqData());
        pushLogPo.setCreateTime(new Date());
        pushLogPo.setObjectNo(fscOrderRefundPO.getRefundNo());

        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(fscOrderRefundPO.getRefundId());
        // Any respCode other than "0000" is a failure; the failure text arrives in msg and the
        // success payload in data, so the two branches decrypt different fields.
        if (!fscPushNewYcClaimRefundBillRspBO.getRespCode().equals("0000")) {
            PebExtUnifySettleDecryptionAbilityReqBO decryptionAbilityReqBO = new PebExtUnifySettleDecryptionAbilityReqBO();
            decryptionAbilityReqBO.setData(fscPushNewYcClaimRefundBillRspBO.getMsg());
            PebExtUnifySettleDecryptionAbilityRspBO decryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamDecryption(decryptionAbilityReqBO);
            pushLogPo.setRespData(decryptionAbilityRspBO.getData());
            pushLogPo.setPushParseData(reqBO.getParseData());
            pushLogPo.setStatus(FscConstants.FscPushStatus.FAIL);
            fscPushLogMapper.insert(pushLogPo);
            fscClaimDetailPO.setPushStatus(FscConstants.FscClaimPushStatus.PUSH_FAIL);
            fscClaimDetailPO.setFailReason(decryptionAbilityRspBO.getData());
            // Wraps the single detail in a list to reuse the batch status update.
            fscClaimDetailMapper.updatePushStatusBatch(Collections.singletonList(fscClaimDetailPO));
            // On failure the parent claim is marked failed at once, whatever the state of its
            // other details.
            fscRecvClaimPO.setStatus(FscConstants.FscClaimPushStatus.PUSH_FAIL);
            // 失败原因
            fscRecvClaimPO.setFailReason(decryptionAbilityRspBO.getData());
            fscRecvClaimMapper.update(fscRecvClaimPO);
            refundPO.setPushStatus(FscConstants.RefundPushStatus.PUSH_FAIL);
            // ext2 on the refund holds the failure reason; the success branch clears it to an
            // empty string.
            refundPO.setExt2(decryptionAbilityRspBO.getData());
            // The caller gets "190000" with the decrypted reason as its description.
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(decryptionAbilityRspBO.getData());
        } else{
            PebExtUnifySettleDecryptionAbilityReqBO decryptionAbilityReqBO = new PebExtUnifySettleDecryptionAbilityReqBO();
            decryptionAbilityReqBO.setData(fscPushNewYcClaimRefundBillRspBO.getData());
            PebExtUnifySettleDecryptionAbilityRspBO decryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamDecryption(decryptionAbilityReqBO);
            pushLogPo.setStatus(FscConstants.FscPushStatus.SUCCESS);
            pushLogPo.setPushParseData(reqBO.getParseData());
            pushLogPo.setRespData(decryptionAbilityRspBO.getData());
            fscPushLogMapper.insert(pushLogPo);
            fscClaimDetailPO.setPushStatus(FscConstants.FscClaimPushStatus.PUSH_SUCCESS);
            fscClaimDetailMapper.updatePushStatusBatch(Collections.singletonList(fscClaimDetailPO));
            // The count runs after the detail update above, so this detail's new status is already
            // seen. The claim becomes PUSH_SUCCESS only when the count is 0; any other count
            // leaves the claim's status as it was.
            int count = fscClaimDetailMapper.getNotPushDetailCount(fscClaimDetailPO.getClaimId());
            if (count == 0) {
                fscRecvClaimPO.setStatus(FscConstants.FscClaimPushStatus.PUSH_SUCCESS);
                fscRecvClaimMapper.update(fscRecvClaimPO);
            }
            refundPO.setPushStatus(FscConstants.RefundPushStatus.PUSH_SUCCESS);
            refundPO.setExt2("");
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        // The refund row is updated in both branches, always last, keyed by refund id alone.
        fscOrderRefundMapper.updateById(refundPO);
        return rspBO;
    }

    /**
     * Both refundId and pushResult are required, else error 198888. Any pushResult other than
     * RefundPushStatus.PUSH_FAIL is treated as success. If no detail matches the refund, nothing
     * is updated and "0000" is still returned with an empty refundIdList.
     */
    @Override
    public FscPushNewYcPayRefundBillBusiRspBO dealPushStatusSync(FscPushNewYcPayRefundBillBusiReqBO reqBO) {
        if(reqBO.getRefundId()==null){
            throw new FscBusinessException("198888","冲销单id不能为空！");
        }
        if(reqBO.getPushResult()==null){
            throw new FscBusinessException("198888","推送结果不能为空！");
        }
        List<FscClaimDetailPO> detailPOList = fscClaimDetailMapper.getListByRefundId(reqBO.getRefundId());
        if(FscConstants.RefundPushStatus.PUSH_FAIL.equals(reqBO.getPushResult())){
            for(FscClaimDetailPO fscClaimDetailPO : detailPOList){
                // Each detail issues its own claim and refund update, so a claim or refund shared
                // by several details is written once per detail.
                fscClaimDetailPO.setPushStatus(FscConstants.FscClaimPushStatus.PUSH_FAIL);
                FscRecvClaimPO fscRecvClaimPO = new FscRecvClaimPO();
                fscRecvClaimPO.setClaimId(fscClaimDetailPO.getClaimId());
                fscRecvClaimPO.setStatus(FscConstants.FscClaimPushStatus.PUSH_FAIL);
                fscRecvClaimMapper.update(fscRecvClaimPO);

                //冲销单推送状态
                FscOrderRefundPO refundPO = new FscOrderRefundPO();
                refundPO.setRefundId(fscClaimDetailPO.getRefundId());
                refundPO.setPushStatus(FscConstants.RefundPushStatus.PUSH_FAIL);
                fscOrderRefundMapper.updateById(refundPO);
            }
            // Details are written in one batch after the loop, using the statuses set in memory
            // above.
            fscClaimDetailMapper.updatePushStatusBatch(detailPOList);
        }else{
            // Collects distinct claim ids, so each claim's completion is checked once even when
            // several details share it.
            Set<Long> updateRecv = new HashSet<>();
            for(FscClaimDetailPO fscClaimDetailPO : detailPOList){
                fscClaimDetailPO.setPushStatus(FscConstants.FscClaimPushStatus.PUSH_SUCCESS);
                updateRecv.add(fscClaimDetailPO.getClaimId());
                FscOrderRefundPO refundPO = new FscOrderRefundPO();
                refundPO.setRefundId(fscClaimDetailPO.getRefundId());
                refundPO.setPushStatus(FscConstants.RefundPushStatus.PUSH_SUCCESS);
                fscOrderRefundMapper.updateById(refundPO);
            }
            // Runs before the per-claim counts so that they see the new detail statuses.
            fscClaimDetailMapper.updatePushStatusBatch(detailPOList);
            for(Long claimId : updateRecv){
                FscRecvClaimPO fscRecvClaimPO = new FscRecvClaimPO();
                fscRecvClaimPO.setClaimId(claimId);
                int count = fscClaimDetailMapper.getNotPushDetailCount(claimId);
                if (count == 0) {
                    fscRecvClaimPO.setStatus(FscConstants.FscClaimPushStatus.PUSH_SUCCESS);
                    fscRecvClaimMapper.update(fscRecvClaimPO);
                }
            }
        }
        FscPushNewYcPayRefundBillBusiRspBO rspBO = new FscPushNewYcPayRefundBillBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // One entry per detail, with duplicates kept: a refund with three details yields its id
        // three times.
        rspBO.setRefundIdList(detailPOList.stream().map(FscClaimDetailPO::getRefundId).collect(Collectors.toList()));
        return rspBO;
    }
}
