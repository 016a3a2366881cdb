/*
 * Takes the posting result for claims and records it. The request is validated first; the whole
 * request is then saved as one push log, keyed by the first claim ID. Each claim is passed to the
 * busi service with status "1" and the posting date. When the flag is on, the older push of each
 * claim starts in the background. Success is returned only after every claim has been handled
 * without a non-"0000" code.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.common.ability.api.FscClaimReceiveYcStatusAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimReceiveYcStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimReceiveYcStatusAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscClaimReceiveYcStatusBusiService;
import com.zenronix.fsc.common.busi.api.FscPushYcRecvClaimBillOldBusiService;
import com.zenronix.fsc.common.busi.bo.FscClaimReceiveYcStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimReceiveYcStatusBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimBillBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Date;
import java.util.concurrent.CompletableFuture;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @title FscClaimReceiveYcStatusAbilityServiceImpl
 * @projectName fsc
 * @description: 认领单-接收业财回传状态切面服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimReceiveYcStatusAbilityService")
public class FscClaimReceiveYcStatusAbilityServiceImpl implements FscClaimReceiveYcStatusAbilityService {
    @Autowired
    private FscClaimReceiveYcStatusBusiService fscClaimReceiveYcStatusBusiService;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    @Autowired
    private FscPushYcRecvClaimBillOldBusiService fscPushYcRecvClaimBillOldBusiService;
    /**
     * The flag defaults to true when the old.claimToYc property is absent, so the background push
     * runs unless that property is set to false.
     */
    @Value("${old.claimToYc:true}")
    private Boolean flag;


    @PostMapping("receiveYcStatus")
    public FscClaimReceiveYcStatusAbilityRspBO receiveYcStatus(@RequestBody FscClaimReceiveYcStatusAbilityReqBO reqBO) {

        // valid rejects a null request or an empty claimIdList before anything is written, so the
        // get(0) below always finds an element.
        valid(reqBO);

        // 存储回传信息
        FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
        // Only the first claim ID keys the log, while the full request, with every ID, is stored
        // as JSON in objData.
        logAbilityReqBO.setObjectId(reqBO.getClaimIdList().get(0));
        logAbilityReqBO.setType(FscConstants.FscPushType.CLAIM_POSTING_STATUS);
        logAbilityReqBO.setCreateTime(new Date());
        logAbilityReqBO.setObjData(JSONObject.toJSONString(reqBO));
        fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);

        // A non-"0000" result throws and ends the loop. Claims before it are already handled and
        // the log is already saved, while the claims after it and the background push are skipped.
        for (Long claimId : reqBO.getClaimIdList()) {
            FscClaimReceiveYcStatusBusiReqBO busiReqBO = new FscClaimReceiveYcStatusBusiReqBO();
            busiReqBO.setClaimId(claimId);
            busiReqBO.setStatus("1");
            busiReqBO.setPostingDate(reqBO.getPostingDate());
            FscClaimReceiveYcStatusBusiRspBO busiRspBO = fscClaimReceiveYcStatusBusiService.receiveYcStatus(busiReqBO);
            if (!"0000".equals(busiRspBO.getRespCode())) {
                throw new FscBusinessException(busiRspBO.getRespCode(), busiRspBO.getRespDesc());
            }
        }
        // 异步按旧逻辑推送认领单到业财
        if(flag){
            // runAsync without an executor runs on the common ForkJoinPool. The response is
            // returned without waiting for it, and a failure inside it does not reach the caller.
            CompletableFuture.runAsync(() ->
            {
            // The background task handles the claims one after another, in list order.
            reqBO.getClaimIdList().forEach(x -> {
                FscPushYcRecvClaimBillBusiReqBO bo = new FscPushYcRecvClaimBillBusiReqBO();
                bo.setClaimId(x);
                fscPushYcRecvClaimBillOldBusiService.pushYcRecvClaimOld(bo);
            });
        });
        }

        FscClaimReceiveYcStatusAbilityRspBO rspBO = new FscClaimReceiveYcStatusAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }


    /**
     * Both checks use error code 191000 and differ only in their message.
     */
    private void valid(FscClaimReceiveYcStatusAbilityReqBO reqBO) {
        if (reqBO == null){
            throw new FscBusinessException("191000", "入参不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getClaimIdList())){
            throw new FscBusinessException("191000", "入参[claimIdList]不能为空！");
        }

    }
}
