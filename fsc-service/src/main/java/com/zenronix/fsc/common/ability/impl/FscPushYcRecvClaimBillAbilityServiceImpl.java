/*
 * Offers three POST endpoints that push receipt claims to the business claim push service and fold
 * each outcome into a response coded "0000" on success or "198888" carrying the gathered failure
 * texts. The single-claim endpoint either forwards a claim list unchanged or, given detail ids,
 * re-sends the listed details, routing cancelled ones to the cancel push and the rest to the claim
 * push. The batch endpoint pushes a list of claim ids one by one. The copy endpoint pushes one
 * claim with its details and turns an exception into a failure response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.common.ability.api.FscClaimSendYcCancelAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimSendYcCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimSendYcCancelAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscClaimSendYcCancelBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscPushYcRecvClaimBillBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimBillBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/"
        + "com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService")
public class FscPushYcRecvClaimBillAbilityServiceImpl implements FscPushYcRecvClaimBillAbilityService {
    /**
     * Used only by the copy endpoint, to record the exception behind a failed push.
     */
    private static final Logger log = LoggerFactory.getLogger(FscPushYcRecvClaimBillAbilityServiceImpl.class);
    @Autowired
    private FscPushYcRecvClaimBillBusiService fscPushYcRecvClaimBillBusiService;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private FscClaimSendYcCancelAbilityService fscClaimSendYcCancelAbilityService;

    @Override
    @FscDuplicateCommitLimit
    @PostMapping("pushYcRecvClaimBill")
    public FscPushYcRecvClaimBillAbilityRspBO pushYcRecvClaimBill(@RequestBody FscPushYcRecvClaimBillAbilityReqBO reqBO) {
        FscPushYcRecvClaimBillBusiReqBO busiReqBO = new FscPushYcRecvClaimBillBusiReqBO();
        busiReqBO.setAgentAccount(reqBO.getAgentAccount());
        busiReqBO.setClaimId(reqBO.getClaimId());
        if (!CollectionUtils.isEmpty(reqBO.getDetailIdList())) {
            //只重推失败的明细：已取消的明细走取消推送，其余明细走认领推送
            List<FscClaimDetailBO> claimDetailList = fscClaimDetailMapper.selectClaimInfoListByDetailIds(reqBO.getDetailIdList());
            List<FscClaimSendYcCancelBO> cancelList = new ArrayList<>();
            List<Long> detailIdList = new ArrayList<>();
            // Every detail is checked and sorted before anything is sent, so one detail with no
            // push status or with SUCCESS aborts the whole request before any push is made.
            for (FscClaimDetailBO detailBO : claimDetailList) {
                if (StringUtils.isEmpty(detailBO.getPushStatus()) || detailBO.getPushStatus().equals(FscConstants.FscPushStatus.SUCCESS)) {
                    throw new FscBusinessException("190000", "只有推送失败的数据可以重新推送！");
                }
                // A detail with status "0" becomes a cancel entry keyed by its claim detail id as
                // text, with its cancel date formatted by DateUtil; any other status keeps its id
                // for a new claim push.
                if (detailBO.getStatus().equals("0")) {
                    FscClaimSendYcCancelBO cancelBO = new FscClaimSendYcCancelBO();
                    cancelBO.setCLAIM_TESCO_ID(detailBO.getClaimDetailId().toString());
                    cancelBO.setCANCEL_CLAIM_DATE(DateUtil.dateToStr(detailBO.getCancelClaimDate()));
                    cancelList.add(cancelBO);
                } else {
                    detailIdList.add(detailBO.getClaimDetailId());
                }
            }
            FscPushYcRecvClaimBillAbilityRspBO rspBO = new FscPushYcRecvClaimBillAbilityRspBO();
            StringBuilder sb = new StringBuilder();
            // Each push runs only if its list has entries; with two cancelled details and one
            // other, both calls run, and their failure texts are appended back to back with no
            // separator.
            if (!CollectionUtils.isEmpty(cancelList)) {
                FscClaimSendYcCancelAbilityReqBO abilityReqBO = new FscClaimSendYcCancelAbilityReqBO();
                abilityReqBO.setCancelList(cancelList);
                FscClaimSendYcCancelAbilityRspBO abilityRspBO = fscClaimSendYcCancelAbilityService.dealSendYcCancel(abilityReqBO);
                if (!abilityRspBO.getRespCode().equals("0000")) {
                    sb.append(abilityRspBO.getRespDesc());
                }
            }
            if (!CollectionUtils.isEmpty(detailIdList)) {
                busiReqBO.setDetailIdList(detailIdList);
                busiReqBO.setClaimId(reqBO.getClaimId());
                FscPushYcRecvClaimBillBusiRspBO busiRspBO = fscPushYcRecvClaimBillBusiService.pushYcRecvClaim(busiReqBO);
                if (!busiRspBO.getRespCode().equals("0000")) {
                    sb.append(busiRspBO.getRespDesc());
                }
                // The flag comes only from the claim push, so a request holding only cancelled
                // details returns no flag.
                rspBO.setFlag(busiRspBO.getFlag());
            }
            // Any appended failure text turns the whole response into "198888", even when the
            // other push succeeded.
            if (StringUtils.isEmpty(sb.toString())) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc(sb.toString());
            }
            return rspBO;
        } else {
            busiReqBO.setClaimList(reqBO.getClaimList());
            FscPushYcRecvClaimBillBusiRspBO busiRspBO = fscPushYcRecvClaimBillBusiService.pushYcRecvClaim(busiReqBO);
            String respString = JSONObject.toJSONString(busiRspBO);
            return JSONObject.parseObject(respString, FscPushYcRecvClaimBillAbilityRspBO.class);
        }
    }


    /**
     * Needs a non-empty claimIdList and pushes each id on its own with only the claim id set, so
     * no agent account or detail ids go along.
     */
    @PostMapping("pushYcRecvClaimBillBatch")
    public FscPushYcRecvClaimBillAbilityRspBO pushYcRecvClaimBillBatch(@RequestBody FscPushYcRecvClaimBillAbilityReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getClaimIdList())) {
            throw new FscBusinessException("198888","入参[claimIdList]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        for (Long claimId : reqBO.getClaimIdList()) {
            FscPushYcRecvClaimBillBusiReqBO busiReqBO = new FscPushYcRecvClaimBillBusiReqBO();
            busiReqBO.setClaimId(claimId);
            // An exception here is not caught, so it ends the loop and the remaining ids are not
            // pushed.
            FscPushYcRecvClaimBillBusiRspBO busiRspBO = fscPushYcRecvClaimBillBusiService.pushYcRecvClaim(busiReqBO);
            // A failed id adds "[id]推送失败：" and its description, and the loop goes on; for ids 1
            // and 2 with only 2 failing, the reply is "198888" with "[2]推送失败：" followed by that
            // description.
            if (!busiRspBO.getRespCode().equals("0000")) {
                sb.append("[").append(claimId).append("]推送失败：").append(busiRspBO.getRespDesc());
            }
        }
        FscPushYcRecvClaimBillAbilityRspBO rspBO = new FscPushYcRecvClaimBillAbilityRspBO();
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     * Single-claim push for one claim with its detail ids. An exception from the push is
     * logged and returned to the caller as a failure with "198888".
     */
    @PostMapping("pushYcRecvClaimBillBatchCopy")
    public FscPushYcRecvClaimBillAbilityRspBO pushYcRecvClaimBillBatchCopy(@RequestBody FscPushYcRecvClaimBillAbilityReqBO reqBO) {
        StringBuilder sb = new StringBuilder();
            // Unlike the batch endpoint, the agent account and the detail ids are passed along
            // with the claim id.
            FscPushYcRecvClaimBillBusiReqBO busiReqBO = new FscPushYcRecvClaimBillBusiReqBO();
            busiReqBO.setClaimId(reqBO.getClaimId());
            busiReqBO.setDetailIdList(reqBO.getDetailIdList());
            busiReqBO.setAgentAccount(reqBO.getAgentAccount());
            try {
                FscPushYcRecvClaimBillBusiRspBO busiRspBO = fscPushYcRecvClaimBillBusiService.pushYcRecvClaim(busiReqBO);
                if (!busiRspBO.getRespCode().equals("0000")) {
                    sb.append("[").append(reqBO.getClaimId()).append("]推送失败：").append(busiRspBO.getRespDesc());
                }
            }catch (Exception e){
                log.error("财务预认领推送业财报错,认领ID为:"+reqBO.getClaimId(), e);
                // An exception with a null message still appends "null" after the prefix, so the
                // reply is "198888" whenever this branch runs.
                sb.append("[").append(reqBO.getClaimId()).append("]推送失败：").append(e.getMessage());
            }

        FscPushYcRecvClaimBillAbilityRspBO rspBO = new FscPushYcRecvClaimBillAbilityRspBO();
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }
}
