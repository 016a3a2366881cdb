/*
 * Pushes a release-cash update to an external service for a batch of receipt claims and records
 * the outcome per claim. The claims are loaded by id and validated as a whole by val before
 * anything is sent, so one bad claim rejects the entire batch. One token is fetched with the agent
 * account and reused for every claim. Each claim is then sent as a one-item request carrying its
 * bank serial id and today's date. For each claim, its status column and a push log row record
 * success or failure, and failures are counted into the response instead of thrown.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscNewYcUpdateCashBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNewYcUpdateCashReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNewYcUpdateCashRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscNewYcUpdateCashService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.FscNewYcPushReleaseCashAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscNewYcPushReleaseCashAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscNewYcPushReleaseCashBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscRecvClaimPO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscNewYcPushReleaseCashBusiServiceImpl implements FscNewYcPushReleaseCashBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscNewYcPushReleaseCashBusiServiceImpl.class);
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    /**
     * Claim status value that val treats as an earlier successful push and refuses to send again.
     */
    private final Integer statusOk = 1;
    @Autowired
    private FscNewYcUpdateCashService fscNewYcUpdateCashService;
    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;

    @Override
    public FscNewYcPushReleaseCashAbilityRspBO releaseCash(FscNewYcPushReleaseCashAbilityReqBO reqBO) {

        // The empty list is replaced at once by the query result. val handles a null or empty
        // result.
        List<FscRecvClaimPO> fscRecvClaimPos = new ArrayList<>();
        fscRecvClaimPos = fscRecvClaimMapper.queryByIds(reqBO.getClaimIds());
        // Runs before the token call, so an invalid batch triggers no external calls at all.
        val(fscRecvClaimPos,reqBO);

        // One date string, formatted as yyyy-MM-dd, is computed once and sent as the update date
        // for every claim in the batch.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = sdf.format(new Date());

        //获取新业财token
        QryUnifySettleTokenAbilityReqBO tokenReqBO =new QryUnifySettleTokenAbilityReqBO();
        tokenReqBO.setUserId(reqBO.getAgentAccount());
        QryUnifySettleTokenAbilityRspBO tokenRspBO = fscUnifySettleTokenAbilityService.qryToken(tokenReqBO);
        // A token failure aborts the whole batch with 198888 before any claim status or log is
        // written.
        if(!"0000".equals(tokenRspBO.getRespCode())){
            throw new FscBusinessException("198888","调用新业财获取token信息失败："+tokenRspBO.getMsg());
        }

        int failCount = 0;
        for(FscRecvClaimPO po : fscRecvClaimPos){
            FscNewYcUpdateCashReqBO fscNewYcUpdateCashReqBO = new FscNewYcUpdateCashReqBO();

            try {
                if(po.getSerialNumberId() == null ){
                    throw new ZTBusinessException("银行流水id不能为空");
                }
                List<FscNewYcUpdateCashBO> bos = new ArrayList<>();
                FscNewYcUpdateCashBO fscNewYcUpdateCashBO = new FscNewYcUpdateCashBO();
                /**银行流水id*/
                fscNewYcUpdateCashBO.setHEADER_ID(po.getSerialNumberId().toString());
                /**更新时间*/
                fscNewYcUpdateCashBO.setLAST_UPDATE_DATE(dateStr);

                bos.add(fscNewYcUpdateCashBO);
                fscNewYcUpdateCashReqBO.setBos(bos);
                fscNewYcUpdateCashReqBO.setToken(tokenRspBO.getData());

                FscNewYcUpdateCashRspBO fscNewYcUpdateCashRspBO = fscNewYcUpdateCashService.updateCash(fscNewYcUpdateCashReqBO);
                // Any code other than "0000" marks the claim NO_PUSH and logs the request JSON as
                // FAIL. Because equals is called on the returned code, a null code raises an
                // exception and ends in the catch below instead.
                if(!fscNewYcUpdateCashRspBO.getRespCode().equals("0000")){
                    saveLog(po, FscConstants.FscPushStatus.FAIL,JSONObject.toJSONString(fscNewYcUpdateCashReqBO));
                    savePushStatus(po,FscConstants.pushState.NO_PUSH);
                    failCount++;
                    continue;
                }
                // On success the claim status is written first and the log second.
                savePushStatus(po, FscConstants.pushState.SUCCESS);
                saveLog(po,FscConstants.FscPushStatus.SUCCESS,JSONObject.toJSONString(fscNewYcUpdateCashReqBO));
            }catch(Exception e){
                e.printStackTrace();
                failCount++;
                saveLog(po,FscConstants.FscPushStatus.FAIL,e.getMessage());
                savePushStatus(po,FscConstants.pushState.NO_PUSH);

            }
        }
        FscNewYcPushReleaseCashAbilityRspBO rspBO = new FscNewYcPushReleaseCashAbilityRspBO();
        // Example: 3 claims with 1 failure give code 198888 and a description ending in 1. With 0
        // failures the code is 0000.
        rspBO.setRespCode(failCount == 0 ? "0000" : "198888");
        rspBO.setRespDesc(failCount == 0 ? "成功" : "调用新业财更新现金失败，失败条数：" + failCount);
        return rspBO;
    }

    /**
     * Rejects the batch when nothing is found or when the row count differs from the id count, for
     * example 3 ids returning 2 rows. Then every claim must be in DELETE receipt status, must not
     * already have status 1, and must have a bank serial id.
     */
    private void val(List<FscRecvClaimPO> fscRecvClaimPos, FscNewYcPushReleaseCashAbilityReqBO reqBO) {
        if(CollectionUtils.isEmpty(fscRecvClaimPos) || (reqBO.getClaimIds().size() != fscRecvClaimPos.size())){
            throw new FscBusinessException("190000","未查询到认领单相关信息");
        }
        for(FscRecvClaimPO po : fscRecvClaimPos){
            if(!FscClaimRecvStatusEnum.DELETE.getCode().equals(po.getRecvStatus())){
                throw new FscBusinessException("190000","该认领单收款状态异常不为删除状态");
            }
            if(statusOk.equals(po.getStatus())){
                throw new FscBusinessException("190000","该认领单的推送状态是成功，不能再重复推送");
            }
            if(po.getSerialNumberId() == null ){
                throw new ZTBusinessException("银行流水id不能为空");
            }
        }
    }

    /**
     * Writes one CLAIM-type push log row keyed by claim id and number. Any failure, including an
     * insert count of 0, is only logged, so logging never fails the push.
     */
    private void saveLog(FscRecvClaimPO fscRecvClaimPo,Integer status,String jsonStr) {
        try {
            FscPushLogPO fscPushLogPo = new FscPushLogPO();
            fscPushLogPo.setId(Sequence.getInstance().nextId());
            fscPushLogPo.setObjectId(fscRecvClaimPo.getClaimId());
            fscPushLogPo.setObjectNo(fscRecvClaimPo.getClaimNo());
            fscPushLogPo.setType(FscConstants.FscPushType.CLAIM);
            fscPushLogPo.setCreateTime(new Date());
            //推送状态
            fscPushLogPo.setStatus(status);
            //json字符串
            fscPushLogPo.setObjData(jsonStr);
            int count = fscPushLogMapper.insert(fscPushLogPo);
            if (count == 0) {
                throw new ZTBusinessException("存储失败，存储收款认领推送日志的条数为0");
            }
        } catch (Exception e) {
            log.error("存储收款认领推送日志失败！" + e);
        }
    }

    /**
     * Builds a new PO holding only the claim id and the new status, so the update carries nothing
     * else from the loaded claim.
     */
    private void savePushStatus(FscRecvClaimPO po,int i) {
        FscRecvClaimPO updateVo = new FscRecvClaimPO();
        updateVo.setClaimId(po.getClaimId());
        updateVo.setStatus(i);
        fscRecvClaimMapper.update(updateVo);
    }
}
