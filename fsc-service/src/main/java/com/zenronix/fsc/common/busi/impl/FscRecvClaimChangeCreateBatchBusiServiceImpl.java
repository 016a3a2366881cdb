/*
 * Creates receipt-claim change records in bulk. For each distinct claim in the request it builds
 * one change header, spreads that claim's total change amount over the shared list of change
 * targets as detail lines, and records the original claim details the amount came from. Claims are
 * loaded and checked first, change numbers are derived from the latest stored number per claim,
 * and per-detail amounts are validated before anything is built. All rows are collected in memory
 * and written by batch inserts only after the loop, followed by occupancy flag updates on the
 * targeted orders and write-off relations. The generated change ids are returned in the response.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.bo.FscClaimDetailChangeRenovBO;
import com.zenronix.fsc.common.ability.bo.FscClaimChangeOrginalDetailBO;
import com.zenronix.fsc.common.busi.api.FscRecvClaimChangeCreateBatchBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeCreateRenovBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeCreateRenovBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimChangeOrginalDetailMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscPushClaimDetailMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimChangeOrginalDetailPO;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPushClaimDetailPo;
import com.zenronix.fsc.po.FscRecvClaimChangePO;
import com.zenronix.fsc.po.FscRecvClaimPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 批量收款认领变更业务实现
 */
@Service
public class FscRecvClaimChangeCreateBatchBusiServiceImpl implements FscRecvClaimChangeCreateBatchBusiService {
    private final static Logger log = LoggerFactory.getLogger(FscRecvClaimChangeCreateBatchBusiServiceImpl.class);
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;
    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;
    @Autowired
    private FscClaimChangeOrginalDetailMapper fscClaimChangeOrginalDetailMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscPushClaimDetailMapper fscPushClaimDetailMapper;
    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;

    @Override
    public FscRecvClaimChangeCreateRenovBusiRspBO dealCreateBatch(FscRecvClaimChangeCreateRenovBusiReqBO reqBO) {
        FscRecvClaimChangeCreateRenovBusiRspBO rspBO = new FscRecvClaimChangeCreateRenovBusiRspBO();
        // An empty request is rejected with the same code and message used when claims cannot be
        // found.
        if (CollectionUtils.isEmpty(reqBO.getClaimDetailList())) {
            throw new FscBusinessException("190000", "查询收款认领单不存在!");
        }
        // Duplicate claim ids collapse here, so one change header is produced per distinct claim
        // no matter how many detail lines reference it.
        Set<Long> claimIds = reqBO.getClaimDetailList().stream().map(FscClaimChangeOrginalDetailBO::getClaimId).collect(Collectors.toSet());
        List<FscRecvClaimPO> fscRecvClaimPOList = fscRecvClaimMapper.queryByIds(new ArrayList<>(claimIds));
        // Comparing sizes catches any requested id the query did not return; for example, three
        // ids in and two rows back fails.
        if (CollectionUtils.isEmpty(fscRecvClaimPOList) || fscRecvClaimPOList.size() != claimIds.size()) {
            throw new FscBusinessException("190000", "查询收款认领单不存在!");
        }
        Map<Long, String> claimIdAndClaimNoMap = fscRecvClaimPOList.stream().collect(Collectors.toMap(FscRecvClaimPO::getClaimId, FscRecvClaimPO::getClaimNo));
        Map<Long, FscRecvClaimPO> claimIdAndRecvClaimPOMap = fscRecvClaimPOList.stream().collect(Collectors.toMap(FscRecvClaimPO::getClaimId, e -> e));
        // Needs the claim number map because each new change number is prefixed with the claim
        // number.
        Map<Long, String> claimIdAndChangeNoMap = getClaimIdAndChangeNoMap(claimIds, claimIdAndClaimNoMap);
        List<FscClaimChangeOrginalDetailBO> detailList = reqBO.getClaimDetailList();
        List<FscClaimDetailChangeRenovBO> detailChangeList = reqBO.getDetailChangeList();
        // Claim detail rows are loaded once for all distinct detail ids, and validChangeAmt then
        // looks them up by id.
        List<Long> claimDetailIdList = detailList.stream().map(FscClaimChangeOrginalDetailBO::getClaimDetailId).distinct().collect(Collectors.toList());
        List<FscClaimDetailBO> claimDetailList = fscClaimDetailMapper.selectClaimInfoListByDetailIds(claimDetailIdList);
        Map<Long, FscClaimDetailBO> claimDetailMap = claimDetailList.stream().collect(Collectors.toMap(FscClaimDetailBO::getClaimDetailId, Function.identity()));
        //----------校验变更金额是否正确--------
        validChangeAmt(detailList, claimDetailMap);
        List<FscRecvClaimChangePO> fscRecvClaimChangePOList = new ArrayList<>();
        List<FscClaimChangeOrginalDetailPO> list = new ArrayList<>();
        List<FscClaimDetailChangePO> fscClaimDetailChangePOS = new ArrayList<>();
        List<Long> chengeList = new ArrayList<>();
        // Deep copy through a JSON round trip, taken before insertChangeDetail consumes
        // detailChangeList by lowering amounts and removing entries, so the occupancy updates
        // later still see every target as requested.
        List<FscClaimDetailChangeRenovBO> tempFscClaimDetailChangeRenovBO = JSONObject.parseArray(JSON.toJSONString(detailChangeList), FscClaimDetailChangeRenovBO.class);
        // Claims are handled in the set's iteration order, which decides which claim draws first
        // on the shared target list.
        for (Long claimId : claimIds) {
            FscRecvClaimPO fscRecvClaimPO = claimIdAndRecvClaimPOMap.get(claimId);
            //根据claimId过滤相同的原认领单
            List<FscClaimChangeOrginalDetailBO> fscClaimChangeOrginalDetailBOList = detailList.stream().filter(e -> e.getClaimId().equals(claimId)).collect(Collectors.toList());
            // Sums the non-null change amounts of this claim's details; get() needs at least one
            // non-null amount, otherwise the Optional is empty and get() throws.
            BigDecimal bigDecimal = fscClaimChangeOrginalDetailBOList.stream().map(FscClaimChangeOrginalDetailBO::getChangeAmount)
                    .filter(Objects::nonNull).reduce(BigDecimal::add).get();
            Date now = new Date();
            // Copying the claim through JSON carries over every field the two types share, before
            // the change-specific fields are overwritten.
            FscRecvClaimChangePO fscRecvClaimChangePO = JSON.parseObject(JSONObject.toJSONString(fscRecvClaimPO), FscRecvClaimChangePO.class);
            fscRecvClaimChangePO.setChangeAmt(bigDecimal);
            fscRecvClaimChangePO.setChangeNo(claimIdAndChangeNoMap.get(claimId));
            //过帐状态为未过帐
            fscRecvClaimChangePO.setPostingStatus("0");
            //插入收款认领变更单
            insertChange(fscRecvClaimChangePO, reqBO, now);
            // The change id exists only after insertChange has assigned it, so it must be read
            // after that call; the child rows below reuse it.
            chengeList.add(fscRecvClaimChangePO.getChangeId());
            fscRecvClaimChangePOList.add(fscRecvClaimChangePO);

            //插入变更单明细
            insertChangeDetail(detailChangeList, fscClaimDetailChangePOS, reqBO, fscRecvClaimChangePO, now, fscRecvClaimPO);

            for (FscClaimChangeOrginalDetailBO fscClaimChangeOrginalDetailBO : detailList) {
                //组装该认领单的变更原认领明细
                if (fscClaimChangeOrginalDetailBO.getClaimId().equals(claimId)) {
                    FscClaimChangeOrginalDetailPO busiReqBO = JSONObject.parseObject(JSON.toJSONString(fscClaimChangeOrginalDetailBO).toString(), FscClaimChangeOrginalDetailPO.class);
                    // Each original-detail row gets its own sequence id and points at the change
                    // header built above.
                    busiReqBO.setId(Sequence.getInstance().nextId());
                    busiReqBO.setChangeId(fscRecvClaimChangePO.getChangeId());
                    //可变更金额=认领金额-核销金额
                    busiReqBO.setVariableAmount(busiReqBO.getClaimAmt().subtract(Objects.isNull(busiReqBO.getWriteOffAmount())
                            ? BigDecimal.ZERO : busiReqBO.getWriteOffAmount()));
                    list.add(busiReqBO);
                }
            }
        }
        // Nothing is written until all rows are built, so a validation or lookup failure above
        // leaves the database untouched; any failure in these writes is rethrown as code 190000.
        try {
            fscRecvClaimChangeMapper.insertBatch(fscRecvClaimChangePOList);
            fscClaimDetailChangeMapper.insertBatch(fscClaimDetailChangePOS);
            fscClaimChangeOrginalDetailMapper.insertBatch(list);
            // Uses the untouched copy, since the original list has been trimmed by the allocation.
            updateFscOrderChangeAmt(tempFscClaimDetailChangeRenovBO);
            // Write-off relations referenced by the original details are flagged with state 1 in
            // one batch; details without a write-off id are skipped.
            List<Long> writeOffIds = detailList.stream().filter(x -> Objects.nonNull(x.getWriteOffId())).map(FscClaimChangeOrginalDetailBO::getWriteOffId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(writeOffIds)) {
                fscOrderWriteRelationMapper.updateBatchByWriteOffIds(writeOffIds, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("190000", "批量收款认领变更查询数据库失败!");
        }
        // The response lists the generated change ids, one per distinct claim.
        rspBO.setConfirmedList(chengeList);
        return rspBO;
    }

    /**
     * 获取最新的变更单号
     */
    private Map<Long, String> getClaimIdAndChangeNoMap(Set<Long> claimIds, Map<Long, String> collect) {
        // Fetches the stored change number for each claim. The result is keyed by claim id, so
        // toMap succeeds only if the query returns at most one row per claim.
        List<FscRecvClaimChangePO> fscRecvClaimChangePOS = fscRecvClaimChangeMapper.selectChangeNoByClaimIds(new ArrayList<>(claimIds));
        Map<Long, String> claimIdAndChangeNoMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(fscRecvClaimChangePOS)) {
            claimIdAndChangeNoMap = fscRecvClaimChangePOS.stream().collect(Collectors.toMap(FscRecvClaimChangePO::getClaimId, FscRecvClaimChangePO::getChangeNo));
        }
        // The same map is reused: each claim's previous number is read and then replaced by the
        // new one.
        for (Long claimId : claimIds) {
            String serialNo = "001";
            String changeNo = null;
            if (StringUtils.isNotBlank(claimIdAndChangeNoMap.get(claimId))) {
                changeNo = claimIdAndChangeNoMap.get(claimId);
            }
            if (org.apache.commons.lang.StringUtils.isNotBlank(changeNo)) {
                // Takes the last three characters as the sequence and increments it; for example,
                // a stored number ending in -BG-004 yields serial 005, and a claim with no prior
                // change starts at 001.
                int serialNumber = Integer.parseInt(changeNo.substring(changeNo.length() - 3));
                serialNo = String.format("%03d", ++serialNumber);
            }
            // The result is the claim number, then -BG-, then the three-digit serial.
            claimIdAndChangeNoMap.put(claimId, collect.get(claimId) + "-BG-" + serialNo);
        }
        return claimIdAndChangeNoMap;
    }

    /**
     * Flags the orders targeted by the change as occupied, split by target source. YG targets
     * update order-relation rows by order id and accept id, and YC targets update pushed claim
     * details by order id. Targets of other sources, or without an order id, are left alone.
     */
    private void updateFscOrderChangeAmt(List<FscClaimDetailChangeRenovBO> detailChangeList){
        //运管修改关联关系表中的占用状态
        List<FscClaimDetailChangeRenovBO> fscOrderChangeList = detailChangeList.stream().filter(detail -> detail.getChangeFscOrderId() != null && FscSystemSourceEnum.YG.getCode().equals(detail.getChangeSource())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(fscOrderChangeList)) {
            List<FscOrderRelationPO> fscOrderRelationPOList = new ArrayList<>();
            for (FscClaimDetailChangeRenovBO bo : fscOrderChangeList) {
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setFscOrderId(bo.getChangeFscOrderId());
                fscOrderRelationPO.setAcceptOrderId(bo.getChangeAcceptId());
                fscOrderRelationPO.setFscFlag("1");
                fscOrderRelationPOList.add(fscOrderRelationPO);
            }
            if (!CollectionUtils.isEmpty(fscOrderRelationPOList)) {
                fscOrderRelationMapper.updateBatchByOccupyStateList(fscOrderRelationPOList);
            }
        }
        List<FscClaimDetailChangeRenovBO> fscYcClaimList = detailChangeList.stream().filter(detail -> detail.getChangeFscOrderId() != null && FscSystemSourceEnum.YC.getCode().equals(detail.getChangeSource())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(fscYcClaimList)) {
            List<Long> list = new ArrayList<>();
            for (FscClaimDetailChangeRenovBO bo : fscYcClaimList) {
                list.add(bo.getChangeFscOrderId());
            }
            FscPushClaimDetailPo ycPo = new FscPushClaimDetailPo();
            ycPo.setFscOrderIds(list);
            ycPo.setChangeOccupyState(1);
            fscPushClaimDetailMapper.updateByChanges(ycPo);
        }
    }

    /**
     * 校验变更金额是否正确
     */
    private void validChangeAmt(List<FscClaimChangeOrginalDetailBO> detailChangeList, Map<Long, FscClaimDetailBO> claimDetailMap) {
        // Sums requested change amounts per claim detail first, so several lines hitting the same
        // detail are checked together against its remaining amount.
        Map<Long, BigDecimal> changeAmtMap = new HashMap<>();
        for (FscClaimChangeOrginalDetailBO bo : detailChangeList) {
            changeAmtMap.merge(bo.getClaimDetailId(), bo.getChangeAmount(), BigDecimal::add);
        }
        for (Long claimDetailId : changeAmtMap.keySet()) {
            FscClaimDetailBO fscClaimDetailBO = claimDetailMap.get(claimDetailId);
            // Remaining is claimAmt minus changedAmt minus the requested total, for example 100 -
            // 40 - 70 = -10; the result of comparing it with zero is then tested against
            // FscConstants.COMPARE_ZERO.
            if (fscClaimDetailBO.getClaimAmt().subtract(fscClaimDetailBO.getChangedAmt())
                    .subtract(changeAmtMap.get(claimDetailId)).compareTo(BigDecimal.ZERO) < FscConstants.COMPARE_ZERO) {
                // Claim type 14 rows are identified by detail id in the error message, all others
                // by detail number.
                if ("14".equals(fscClaimDetailBO.getClaimType())) {
                    throw new FscBusinessException("193149", "财务预认领单明细id：" + fscClaimDetailBO.getClaimDetailId() + "变更金额超出认领金额");
                } else {
                    throw new FscBusinessException("193149", "认领明细单号：" + fscClaimDetailBO.getDetailNo() + "变更金额超出认领金额");
                }
            }

        }
    }

    /**
     * Only fills fields on the passed object and assigns a new changeId from Sequence; the row
     * itself is written later by the batch insert in dealCreateBatch.
     */
    private void insertChange(FscRecvClaimChangePO fscRecvClaimChangePO, FscRecvClaimChangeCreateRenovBusiReqBO reqBO, Date now) {
        fscRecvClaimChangePO.setChangeDate(reqBO.getChangeDate());
        fscRecvClaimChangePO.setRemark(reqBO.getRemark());
        fscRecvClaimChangePO.setChangeDeptId(reqBO.getChangeDeptId());
        fscRecvClaimChangePO.setChangeDeptName(reqBO.getChangeDeptName());
        fscRecvClaimChangePO.setChangeUserId(reqBO.getChangeUserId());
        fscRecvClaimChangePO.setChangeUserName(reqBO.getChangeUserName());
        fscRecvClaimChangePO.setPushStatus(FscConstants.FscClaimChangePushStatus.NOT_PUSH);
        fscRecvClaimChangePO.setBillStatus(FscConstants.ChangeBillStatus.CONFIRMED);
        Long changeId = Sequence.getInstance().nextId();
        fscRecvClaimChangePO.setChangeId(changeId);
        fscRecvClaimChangePO.setCreateTime(now);
        fscRecvClaimChangePO.setCreateUserId(reqBO.getUserId());
        fscRecvClaimChangePO.setChangeType(reqBO.getChangeType());
    }

    /**
     * Greedy allocation: walks the shared target list from its head, turning the claim's total
     * change amount into detail lines until it is used up or the list ends, and mutates the list
     * so later claims continue where this one stopped. Example: a total of 150 with targets of 100
     * and 80 gives lines of 100 (first target removed) and 50, leaving 30 on the second target for
     * the next claim.
     */
    private void insertChangeDetail(List<FscClaimDetailChangeRenovBO> detailChangeList, List<FscClaimDetailChangePO> fscClaimDetailChangePOS, FscRecvClaimChangeCreateRenovBusiReqBO reqBO, FscRecvClaimChangePO fscRecvClaimChangePO, Date now, FscRecvClaimPO fscRecvClaimPO) {
        // Detail numbering restarts for every change header: the counter is pre-incremented and
        // written as two digits after the change number and a dash.
        int serialNumber = FscConstants.INDEX;
        BigDecimal changeAmt = BigDecimal.ZERO;
        int i = 0;
        Iterator<FscClaimDetailChangeRenovBO> iterator = detailChangeList.iterator();
        while (iterator.hasNext()) {
            FscClaimDetailChangeRenovBO bo = iterator.next();
            // The remaining amount is seeded from the header total when the first target is taken;
            // with an empty list no lines are created.
            if (i == 0) {
                //第一占用可变更余额
                changeAmt = fscRecvClaimChangePO.getChangeAmt();
            }
            i++;
            FscClaimDetailChangePO po;
            po = new FscClaimDetailChangePO();
            po.setChangeDetailId(Sequence.getInstance().nextId());
            po.setChangeId(fscRecvClaimChangePO.getChangeId());
            po.setHandleDeptId(reqBO.getChangeDeptId());
            po.setHandleUserId(reqBO.getChangeUserId());
            po.setHandleDeptName(reqBO.getChangeDeptName());
            po.setHandleUserName(reqBO.getChangeUserName());
            po.setClaimId(fscRecvClaimPO.getClaimId());
            po.setRemainingChangeAmt(BigDecimal.ZERO);
            String changeDetailNo = fscRecvClaimChangePO.getChangeNo() + "-" + String.format("%02d", ++serialNumber);
            po.setChangeDetailNo(changeDetailNo);
            po.setCreateTime(now);
            po.setChangeClaimType(bo.getChangeClaimType());
            po.setChangeBusiType(FscConstants.ChangeBusiType.SETTLE);
            // Accept fields are copied only for YG targets; the order id and code set here are
            // also set for every source just below.
            if (FscSystemSourceEnum.YG.getCode().equals(bo.getChangeSource())) {
                po.setChangeAcceptId(bo.getChangeAcceptId());
                po.setAcceptCode(bo.getChangeAcceptNo());
                po.setAcceptId(bo.getChangeAcceptId());
                po.setBillTime(bo.getBillTime());
                po.setChangeOrderId(bo.getChangeOrderId());
                po.setChangeOrderCode(bo.getChangeOrderCode());
            }
            po.setChangeOrderId(bo.getChangeOrderId());
            po.setChangeOrderCode(bo.getChangeOrderCode());
            po.setChangeFscOrderId(bo.getChangeFscOrderId());
            po.setChangeFscOrderNo(bo.getChangeFscOrderNo());
            po.setChangeSource(bo.getChangeSource());
            po.setOperationNo(bo.getOperationNo());
            po.setOperationName(bo.getOperationName());
            // Lines are created already confirmed with status 2, with the current user and time
            // recorded as the confirmer.
            po.setConfirmStatus(2);
            po.setCreateUserId(reqBO.getUserId());
            po.setClaimCustomer(bo.getClaimCustomer());
            po.setClaimNo(fscRecvClaimPO.getClaimNo());
            po.setConfirmDate(now);
            po.setConfirmUserId(reqBO.getUserId());
            po.setConfirmUserName(reqBO.getName());
            // The remaining claim amount fits inside this target. The target's own amount is cut
            // down by the amount taken and stays in the list unless nothing is left, so the loop
            // stops here.
            if (changeAmt.compareTo(bo.getChangeAmt()) <= 0) {
                po.setChangeAmt(changeAmt);
                bo.setChangeAmt(bo.getChangeAmt().subtract(changeAmt));
                fscClaimDetailChangePOS.add(po);
                if (bo.getChangeAmt().compareTo(BigDecimal.ZERO) == 0) {
                    iterator.remove();
                }
                break;
            } else {
                // The remaining amount exceeds this target, so the target is consumed in full and
                // removed, and the loop moves on to the next one.
                changeAmt = changeAmt.subtract(bo.getChangeAmt());
                po.setChangeAmt(bo.getChangeAmt());
                fscClaimDetailChangePOS.add(po);
                iterator.remove();
            }
            if (changeAmt.compareTo(BigDecimal.ZERO) == 0) {
                break;
            }
        }
    }


}
