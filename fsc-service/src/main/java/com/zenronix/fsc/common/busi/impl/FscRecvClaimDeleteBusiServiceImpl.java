/*
 * Deletes unclaimed receipt claims and reports the deletion to the external cash service.
 * recvClaimDelete loads the claims by id and validates them in val. It then fetches a token for
 * the agent account and sends one update-cash request that lists each claim's serial number id.
 * saveLog records the outcome against the first claim. Finally all the claims are batch-updated to
 * the DELETE receipt status. A failed push does not throw: the claims are still marked deleted,
 * and their push status is set to FAIL.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscNewYcUpdateCashBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNewYcUpdateCashReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNewYcUpdateCashRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillGetYcPersonInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscNewYcUpdateCashService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcRecvClaimBillDeleteService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRecvClaimDeleteBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimDeleteBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscRecvClaimDeleteBusiServiceImpl implements FscRecvClaimDeleteBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscRecvClaimDeleteBusiServiceImpl.class);

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    @Autowired
    private FscPushYcRecvClaimBillDeleteService fscPushYcRecvClaimBillDeleteService;
    @Autowired
    private FscBillGetYcPersonInfoService fscBillGetYcPersonInfoService;
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;
    @Autowired
    private FscPushLogMapper fscPushLogMapper;
    @Autowired
    private FscNewYcUpdateCashService fscNewYcUpdateCashService;
    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;

    @Override
    public FscRecvClaimDeleteBusiRspBO recvClaimDelete(FscRecvClaimDeleteBusiReqBO reqBO) {
        //1、查询
        List<FscRecvClaimPO> fscRecvClaimPos = new ArrayList<>();
        // The empty list created above is replaced by the query result.
        fscRecvClaimPos = fscRecvClaimMapper.queryByIds(reqBO.getClaimIds());
        //2、校验
        val(fscRecvClaimPos, reqBO);
        QryUnifySettleTokenAbilityReqBO tokenReqBO = new QryUnifySettleTokenAbilityReqBO();
        tokenReqBO.setUserId(reqBO.getAgentAccount());
        QryUnifySettleTokenAbilityRspBO tokenRspBO = fscUnifySettleTokenAbilityService.qryToken(tokenReqBO);
        // A token failure throws before any push or status update, so nothing changes locally.
        if (!"0000".equals(tokenRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "调用新业财获取token信息失败："+tokenRspBO.getMsg());
        }

        //3、推往新业财
        List<Long> claimIds = new ArrayList<>();
        List<FscNewYcUpdateCashBO> bos = new ArrayList<>();
        FscNewYcUpdateCashReqBO fscNewYcUpdateCashReqBO = new FscNewYcUpdateCashReqBO();
        // Every claim id goes into the status update, but only claims with a serial number id go
        // into the push payload. For example, with three claims of which one has no serial number,
        // three are updated and two are pushed. The push is made even when the payload list is
        // empty.
        for (FscRecvClaimPO po : fscRecvClaimPos){
            claimIds.add(po.getClaimId());
            if (po.getSerialNumberId() == null){
                continue;
            }
            FscNewYcUpdateCashBO fscNewYcUpdateCashBO = new FscNewYcUpdateCashBO();
            fscNewYcUpdateCashBO.setHEADER_ID(po.getSerialNumberId() + "");
            fscNewYcUpdateCashBO.setLAST_UPDATE_DATE(DateUtil.dateToStr(new Date()));
            bos.add(fscNewYcUpdateCashBO);
        }
        FscRecvClaimPO updateVo = new FscRecvClaimPO();
        updateVo.setClaimIds(claimIds);
        updateVo.setRecvStatus(FscClaimRecvStatusEnum.DELETE.getCode());

        fscNewYcUpdateCashReqBO.setBos(bos);
        // The token data from the earlier call must be attached here; the update request uses it.
        fscNewYcUpdateCashReqBO.setToken(tokenRspBO.getData());

        FscNewYcUpdateCashRspBO fscNewYcUpdateCashRspBO = fscNewYcUpdateCashService.updateCash(fscNewYcUpdateCashReqBO);
        if(!fscNewYcUpdateCashRspBO.getRespCode().equals("0000")){
            // Only the first claim is logged as the object, even when several claims are deleted;
            // the full request JSON is stored as the data.
            saveLog(fscRecvClaimPos.get(0), FscConstants.FscPushStatus.FAIL, JSONObject.toJSONString(fscNewYcUpdateCashReqBO));
            updateVo.setPushStatus(FscConstants.FscPushStatus.FAIL.toString());
        }else{
            updateVo.setPushStatus(FscConstants.FscPushStatus.SUCCESS.toString());
            saveLog(fscRecvClaimPos.get(0), FscConstants.FscPushStatus.SUCCESS, JSONObject.toJSONString(fscNewYcUpdateCashReqBO));
        }
        // Runs in both branches, so the receipt status becomes DELETE whatever the push result;
        // only the push status differs.
        fscRecvClaimMapper.updateStatusBatch(updateVo);

        FscRecvClaimDeleteBusiRspBO rspBO = new FscRecvClaimDeleteBusiRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }

    private void val(List<FscRecvClaimPO> fscRecvClaimPos, FscRecvClaimDeleteBusiReqBO reqBO){
        // A query that returns fewer rows than there are requested ids fails the whole request, so
        // no partial delete happens.
        if (CollectionUtils.isEmpty(fscRecvClaimPos) || reqBO.getClaimIds().size() != fscRecvClaimPos.size()){
            throw new FscBusinessException("190000", "未查询到认领单相关信息");
        }
        for (FscRecvClaimPO po : fscRecvClaimPos){
            // A claim with an empty receipt status, or one that is already DELETE, is rejected.
            if (StringUtils.isEmpty(po.getRecvStatus()) || FscClaimRecvStatusEnum.DELETE.getCode().equals(po.getRecvStatus())){
                throw new FscBusinessException("190000", "该认领单收款状态异常");
            }

            // Only the NOT_CLAIM status passes; an empty claim status and every other status fall
            // through to the exception.
            if (!StringUtils.isEmpty(po.getClaimStatus()) && FscClaimStatusEnum.NOT_CLAIM.getCode().equals(po.getClaimStatus())){
                // 未认领，允许删除
            }else {
                throw new FscBusinessException("190000", "只能删除未认领的认领单");
            }
        }
    }


    /**
     * Exceptions are caught and only logged, so a failure to write the log never breaks the delete
     * that called this method.
     */
    private void saveLog(FscRecvClaimPO fscRecvClaimPo, Integer status, String jsonStr){
        try {
            FscPushLogPO fscPushLogPo = new FscPushLogPO();
            // The log row id comes from the Sequence generator, not from the database.
            fscPushLogPo.setId(Sequence.getInstance().nextId());
            fscPushLogPo.setObjectId(fscRecvClaimPo.getClaimId());
            fscPushLogPo.setObjectNo(fscRecvClaimPo.getClaimNo());
            fscPushLogPo.setType(FscConstants.FscPushType.SERIAL_NUMBER_OCCUPY);
            fscPushLogPo.setCreateTime(new Date());
            fscPushLogPo.setStatus(status);
            fscPushLogPo.setObjData(jsonStr);
            fscPushLogMapper.insert(fscPushLogPo);
        }catch (Exception e){
            log.error("存储收款认领推送日志失败！" + e);
        }
    }
}
