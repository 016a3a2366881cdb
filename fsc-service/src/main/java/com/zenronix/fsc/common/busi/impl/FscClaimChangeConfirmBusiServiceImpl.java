/*
 * Confirms a batch of claim change detail records, then sets each affected change bill to partly
 * or fully confirmed. dealClaimChangeConfirm loads the requested details and rejects the whole
 * batch if any of them was returned or cancelled. It then gathers their change ids.
 * updateChangeStatus marks the details confirmed, re-reads every detail of those changes and folds
 * their statuses into one status per change. It writes the bill status in up to two batch updates.
 * The ids of fully confirmed changes come back through a list that updateChangeStatus fills and
 * the response carries.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscClaimChangeConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscRecvClaimChangePO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscClaimChangeConfirmBusiServiceImpl implements FscClaimChangeConfirmBusiService {

    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;
    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;

    @Override
    public FscClaimChangeConfirmBusiRspBO dealClaimChangeConfirm(FscClaimChangeConfirmBusiReqBO reqBO) {
        // 返回结果
        FscClaimChangeConfirmBusiRspBO rspBO = new FscClaimChangeConfirmBusiRspBO();

        // 变更明细记录
        FscClaimDetailChangePO fscClaimDetailChangePO = new FscClaimDetailChangePO();
        // The lookup is by detail id, so the check below covers exactly the details being
        // confirmed. One change can own several of them, so change ids may repeat in changeIdList.
        fscClaimDetailChangePO.setChangeDetailIdList(reqBO.getChangeDetailIdList());
        List<FscClaimDetailChangePO> detailChangeList = fscClaimDetailChangeMapper.queryAll(fscClaimDetailChangePO);

        // 校验
        if(!CollectionUtils.isEmpty(detailChangeList)){
            for (FscClaimDetailChangePO po : detailChangeList) {
                // A single returned or cancelled detail aborts the whole batch before anything is
                // written.
                if(FscConstants.ChangeConfirmStatus.RETURN.equals(po.getConfirmStatus())){
                    throw new FscBusinessException("198888", "认领变更编号为：" + po.getChangeNo() + " 已经被退回");
                } else if(FscConstants.ChangeConfirmStatus.CANCEL.equals(po.getConfirmStatus())){
                    throw new FscBusinessException("198888", "认领变更编号为：" + po.getChangeNo() + " 已经被取消");
                }
            }
        }

        // 变更id集合
        List<Long> changeIdList = detailChangeList.stream().map(FscClaimDetailChangePO::getChangeId).collect(Collectors.toList());
        // 已经都确认的id集合
        List<Long> confirmedList = new ArrayList<>();

        // 更新变更明细&变更单状态
        this.updateChangeStatus(reqBO, changeIdList, confirmedList);

        // confirmedList was filled by updateChangeStatus, so it holds only the changes whose
        // folded status ended as confirmed.
        rspBO.setChangeIdList(confirmedList);
        return rspBO;
    }

    /**
     * 更新变更明细&变更单状态
     *
     * @param reqBO 业务入参
     * @param changeIdList 变更id集合
     * @param confirmedList 已经都确认的id集合
     */
    private void updateChangeStatus(FscClaimChangeConfirmBusiReqBO reqBO, List<Long> changeIdList, List<Long> confirmedList) {
        // One timestamp is shared by the detail update and the bill update, so both carry the same
        // confirm date.
        Date now = new Date();

        // 1：更新变更明细状态
        // 1.1:更新条件
        FscClaimDetailChangePO detailChangePO = new FscClaimDetailChangePO();
        detailChangePO.setChangeDetailIdList(reqBO.getChangeDetailIdList());
        detailChangePO.setConfirmStatus(FscConstants.ChangeConfirmStatus.CONFIRMED);
        detailChangePO.setConfirmDate(now);
        detailChangePO.setConfirmUserId(reqBO.getUserId());
        detailChangePO.setConfirmUserName(reqBO.getName());
        // 1.2:更新数据库
        int result = fscClaimDetailChangeMapper.updateConfirmStatus(detailChangePO);
        // The affected row count must equal the number of requested ids. For example, 3 ids of
        // which one matches no row give 2 rows, and the call fails.
        if(result != reqBO.getChangeDetailIdList().size()){
            throw new FscBusinessException("198888", "更新变更明细状态失败！");
        }

        // 2:更新变更单状态
        // 2.1:查询变更单下的全部变更明细
        FscClaimDetailChangePO fscClaimDetailChangePO = new FscClaimDetailChangePO();
        fscClaimDetailChangePO.setChangeIdList(changeIdList);
        // The details are re-read after the update, so the ones just confirmed already show
        // CONFIRMED and each change in the map has at least one confirmed detail.
        List<FscClaimDetailChangePO> detailChangeList = fscClaimDetailChangeMapper.queryAll(fscClaimDetailChangePO);
        {
            // K:changeId，V:confirmStatus
            Map<Long, Integer> changeStatusMap = new HashMap<>();
            for (FscClaimDetailChangePO po : detailChangeList) {
                // 取消状态可被任意状态覆盖，已确认状态只可被非取消状态覆盖，其余状态保持不变
                Integer confirmStatus = changeStatusMap.get(po.getChangeId());
                // Worked example for one change with details in the order CANCEL, CONFIRMED,
                // CANCEL: null becomes CANCEL, CANCEL is replaced by CONFIRMED, and CONFIRMED
                // keeps out the later CANCEL, so the result is CONFIRMED. Any other status, once
                // stored, is never replaced, so CONFIRMED, pending, CONFIRMED ends as pending.
                if(confirmStatus == null || FscConstants.ChangeConfirmStatus.CANCEL.equals(confirmStatus)){
                    // 不存在或原状态为取消时直接放入
                    changeStatusMap.put(po.getChangeId(), po.getConfirmStatus());
                } else if(FscConstants.ChangeConfirmStatus.CONFIRMED.equals(confirmStatus)){
                    // 原状态为已确认时，只有当前状态不是取消才覆盖
                    if(!FscConstants.ChangeConfirmStatus.CANCEL.equals(po.getConfirmStatus())){
                        changeStatusMap.put(po.getChangeId(), po.getConfirmStatus());
                    }
                }
            }

            // 部分确认的变更单记录
            List<Long> confirmingList = new ArrayList<>();
            // Only a final CONFIRMED counts as fully confirmed. Any other final status, including
            // CANCEL, puts the change in the partly confirmed list.
            for (Long changeId : changeStatusMap.keySet()) {
                // 最终状态为已确认则该变更单已全部确认，否则为部分确认
                if(FscConstants.ChangeConfirmStatus.CONFIRMED.equals(changeStatusMap.get(changeId))){
                    confirmedList.add(changeId);
                } else {
                    confirmingList.add(changeId);
                }
            }

            // 2.3:更新认领变更
            FscRecvClaimChangePO fscRecvClaimChangePO = new FscRecvClaimChangePO();
            // 2.3.1:变更确认日期
            fscRecvClaimChangePO.setConfirmDate(now);
            // 2.3.2:更新仅部分确认
            if(!CollectionUtils.isEmpty(confirmingList)){
                // The same PO is used for both updates. The confirm date stays, while the id list
                // and the bill status are replaced before the second call.
                fscRecvClaimChangePO.setChangeIdList(confirmingList);
                fscRecvClaimChangePO.setBillStatus(FscConstants.ChangeBillStatus.PART_CONFIRMED);
                result = fscRecvClaimChangeMapper.updateBillStatus(fscRecvClaimChangePO);
                // The row count is compared against distinct change ids, because the map keys hold
                // no duplicates.
                if (result != confirmingList.size()) {
                    throw new FscBusinessException("198888", "更新变更单状态失败！");
                }
            }
            // 2.3.3:更新已全部确认
            if(!CollectionUtils.isEmpty(confirmedList)){
                fscRecvClaimChangePO.setChangeIdList(confirmedList);
                fscRecvClaimChangePO.setBillStatus(FscConstants.ChangeBillStatus.CONFIRMED);
                result = fscRecvClaimChangeMapper.updateBillStatus(fscRecvClaimChangePO);
                if (result != confirmedList.size()) {
                    throw new FscBusinessException("198888", "更新变更单状态失败！");
                }
            }
        }
    }
}
