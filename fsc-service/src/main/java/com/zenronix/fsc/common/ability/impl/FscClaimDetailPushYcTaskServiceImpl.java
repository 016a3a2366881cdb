/*
 * Re-pushes receivable claims through pushYcRecvClaimBill and records the outcome on the claim. It
 * loads the non-deleted claims, optionally limited to the requested IDs. A claim whose status is
 * 0, whose recvStatus is EFFECTIVE and whose claimStatus is "0" is pushed as a whole, and its
 * status is then set to 1 or 0 from the push's response code. Every other claim has its details
 * loaded, and only the details whose push status is FAIL are pushed again, at most ten detail IDs
 * per call. The returned response is a new object with no fields set here, so results show only
 * through the claim updates and the error log.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscClaimDetailPushYcTaskService;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimDetailPushYcTaskServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimDetailPushYcTaskServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscRecvClaimPO;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimDetailPushYcTaskService")
public class FscClaimDetailPushYcTaskServiceImpl implements FscClaimDetailPushYcTaskService {
    private static final Logger log = LoggerFactory.getLogger(FscClaimDetailPushYcTaskServiceImpl.class);

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscPushYcRecvClaimBillAbilityService fscPushYcRecvClaimBillAbilityService;

    @PostMapping("claimDetailPushYcTask")
    public FscClaimDetailPushYcTaskServiceRspBO claimDetailPushYcTask(@RequestBody FscClaimDetailPushYcTaskServiceReqBO reqBO) {
        // 只查询有效的
        FscRecvClaimPO fscRecvClaimPO = new FscRecvClaimPO();
        // Deleted claims are always excluded; when claimIds is null or empty no ID filter is set,
        // so every non-deleted claim is scanned.
        fscRecvClaimPO.setExcludeRecvStatus(FscClaimRecvStatusEnum.DELETE.getCode());
        if (!CollectionUtils.isEmpty(reqBO.getClaimIds())) {
            fscRecvClaimPO.setClaimIds(reqBO.getClaimIds());
        }
        List<FscRecvClaimPO> fscRecvClaimPOS = fscRecvClaimMapper.queryAll(fscRecvClaimPO);
        // With no matching claims nothing is pushed or updated.
        if (CollectionUtils.isEmpty(fscRecvClaimPOS)) {
            return new FscClaimDetailPushYcTaskServiceRspBO();
        }
        // allIds first holds every found claim; after the whole-claim IDs are removed below, it
        // holds only the claims whose details must be checked.
        List<Long> allIds = fscRecvClaimPOS.stream().map(e->e.getClaimId()).collect(Collectors.toList());
        // 推送状态为0、单据状态有效且认领状态为0的，整单重推，不查详情
        Set<Long> reRecvClaimIds = new HashSet<>();
        for (FscRecvClaimPO po : fscRecvClaimPOS) {
            // The null check comes first because comparing a null Integer status with 0 would
            // unbox it and throw.
            if (po.getStatus() != null && po.getStatus() == 0
                    && FscClaimRecvStatusEnum.EFFECTIVE.getCode().equals(po.getRecvStatus())
                    && "0".equals(po.getClaimStatus())) {
                reRecvClaimIds.add(po.getClaimId());
            }
        }
        // Whole-claim candidates are removed here, so their details are never queried and they
        // always take the whole-claim branch in the loop below.
        allIds.removeAll(reRecvClaimIds);
        Map<Long, List<FscClaimDetailPO>> reClaimDetailIds = new HashMap<>();
        if (!CollectionUtils.isEmpty(allIds)) {
            // The detail query runs only when some claims remain after the removal.
            List<FscClaimDetailPO> claimDetailList = fscClaimDetailMapper.queryByClaimIdList(allIds);
            if (!CollectionUtils.isEmpty(claimDetailList)) {
                // 详情推送状态为失败，需要重新推送,以claimId分组
                reClaimDetailIds = claimDetailList.stream()
                        .filter(e -> e.getPushStatus() != null && FscConstants.FscPushStatus.FAIL.equals(e.getPushStatus()))
                        .collect(Collectors.groupingBy(e -> e.getClaimId()));
                // A claim ID repeats once per failed detail, but adding it to the set means each
                // claim is pushed in one pass of the loop.
                List<Long> cliamIds = claimDetailList.stream()
                        .filter(e -> e.getPushStatus() != null && FscConstants.FscPushStatus.FAIL.equals(e.getPushStatus()))
                        .map(e -> e.getClaimId()).collect(Collectors.toList());
                reRecvClaimIds.addAll(cliamIds);
            }
        }
        // This point is reached with an empty set when no claim qualified as a whole and no detail
        // had FAIL status.
        if (CollectionUtils.isEmpty(reRecvClaimIds)) {
            return new FscClaimDetailPushYcTaskServiceRspBO();
        }
        for (Long claimId : reRecvClaimIds) {
            FscPushYcRecvClaimBillAbilityReqBO abilityReqBO = new FscPushYcRecvClaimBillAbilityReqBO();
            abilityReqBO.setClaimId(claimId);
            // Claims that have failed details are pushed by detail ID only, and this branch
            // updates no claim status.
            if (reClaimDetailIds != null && reClaimDetailIds.containsKey(claimId)) {
                List<FscClaimDetailPO> fscClaimDetailPOS = reClaimDetailIds.get(claimId);
                List<Long> reDetailIds = fscClaimDetailPOS.stream().map(e -> e.getClaimDetailId()).collect(Collectors.toList());
                // Exactly ten IDs take the single-call branch. For 23 IDs the loop runs with i =
                // 0, 10 and 20 and sends the ranges 0 to 10, 10 to 20 and 20 to 23, which makes
                // three calls.
                if (reDetailIds.size() > 10) {
                    for (int i = 0; i < reDetailIds.size(); i += 10) {
                        // 每次最多推送10条明细
                        if (i + 10 > reDetailIds.size()) {
                            List<Long> ids = reDetailIds.subList(i, reDetailIds.size());
                            abilityReqBO.setDetailIdList(ids);
                        } else {
                            List<Long> ids = reDetailIds.subList(i, i + 10);
                            abilityReqBO.setDetailIdList(ids);
                        }
                        // The same request object is reused, with only its detail list replaced
                        // before each call, and each call's response is ignored.
                        fscPushYcRecvClaimBillAbilityService.pushYcRecvClaimBill(abilityReqBO);
                    }
                }else {
                    abilityReqBO.setDetailIdList(reDetailIds);
                    fscPushYcRecvClaimBillAbilityService.pushYcRecvClaimBill(abilityReqBO);
                }
            } else {
                // 主表推送业财
                FscPushYcRecvClaimBillAbilityRspBO fscPushYcRecvClaimBillAbilityRspBO = fscPushYcRecvClaimBillAbilityService.pushYcRecvClaimBill(abilityReqBO);
                // Response code "0000" marks success and sets status 1; any other code sets status
                // 0, so the claim qualifies for a whole-claim push again on the next run.
                if(!fscPushYcRecvClaimBillAbilityRspBO.getRespCode().equals("0000")){
                    // 推送业财失败修改状态和新增log
                    FscRecvClaimPO updateVo = new FscRecvClaimPO();
                    updateVo.setClaimId(claimId);
                    updateVo.setStatus(0);
                    fscRecvClaimMapper.update(updateVo);
                    log.error("认领单定时重新推送业财失败，ID："+claimId+",原因："+fscPushYcRecvClaimBillAbilityRspBO.getRespDesc());
                }else{
                    FscRecvClaimPO updateVo = new FscRecvClaimPO();
                    updateVo.setClaimId(claimId);
                    updateVo.setStatus(1);
                    fscRecvClaimMapper.update(updateVo);
                }
            }
        }
        return new FscClaimDetailPushYcTaskServiceRspBO();
    }
}
