/*
 * Posts the outcome of confirmed receipt-claim changes: it records the posting status on the
 * change header and detail rows and, where detail rows carry a business type, reverses the
 * original claim and applies it to the new target. receiveYcStatus loads headers, confirmed
 * details, the claims, ledger charges and target accounts into maps keyed by id. It then draws
 * deposit serial numbers and passes everything to assembleBusiData, which sums amounts per key and
 * writes them in batches. Business writes run before the status writes, so an exception in them
 * stops the method before any posting status is stored.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.api.FscAccountChargeClaimAbilityService;
import com.zenronix.fsc.common.ability.api.FscEncodedSerialGetPublicAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeClaimAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscClaimChangeReceiveYcStatusBusiService;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeReceiveYcStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeReceiveYcStatusBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscRecvClaimChangePO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @description 收款认领变更接收入账状态业务实现
 */
@Service
public class FscClaimChangeReceiveYcStatusBusiServiceImpl implements FscClaimChangeReceiveYcStatusBusiService {

    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;
    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;
    @Autowired
    private FscEncodedSerialGetPublicAbilityService fscEncodedSerialGetPublicAbilityService;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    /**
     * Stored as the change flag on every ledger charge row this class inserts, both the negative
     * reversal rows and the new target rows.
     */
    public static final Integer CHANGE_FLAG=1;
    @Autowired
    private FscAccountChargeClaimAbilityService fscAccountChargeClaimAbilityService;

    @Override
    public FscClaimChangeReceiveYcStatusBusiRspBO receiveYcStatus(FscClaimChangeReceiveYcStatusBusiReqBO reqBO) {
        FscClaimChangeReceiveYcStatusBusiRspBO rspBO = new FscClaimChangeReceiveYcStatusBusiRspBO();
        // Filled only inside assembleBusiData with change-detail ids whose target is a YG order
        // (preList) or YG settlement (settleList), then returned to the caller.
        List<Long> preList = new ArrayList<>();
        List<Long> settleList = new ArrayList<>();
        // 查询收款认领变更附表信息
        Map<Long, FscRecvClaimChangePO> changeMap = queryChangeInfo(reqBO.getChangeIdList());
        // 查询收款认领变更子表信息
        FscClaimDetailChangePO fscClaimDetailChangePO = new FscClaimDetailChangePO();
        fscClaimDetailChangePO.setChangeIdList(reqBO.getChangeIdList());
        // Only details already in the confirmed state are loaded, so unconfirmed detail rows are
        // neither posted nor used for amount changes.
        fscClaimDetailChangePO.setConfirmStatus(FscConstants.ChangeConfirmStatus.CONFIRMED);
        List<FscClaimDetailChangePO> detailChangeList = fscClaimDetailChangeMapper.queryAll(fscClaimDetailChangePO);
        Date now = new Date();
        // 没有具体业务信息时，只修改入账状态
        if (detailChangeList.get(0).getBusiType() == null) {
            // 更新变更附表入账状态信息
            FscRecvClaimChangePO updatePo = new FscRecvClaimChangePO();
            updatePo.setChangeIdList(reqBO.getChangeIdList());
            updatePo.setPostingStatus(reqBO.getStatus());
            updatePo.setPostingDate(now);
            fscRecvClaimChangeMapper.updatePostingStatus(updatePo);
            // 更新入账状态子表
            fscClaimDetailChangePO.setPostingStatus(reqBO.getStatus());
            fscClaimDetailChangePO.setPostingDate(now);
            // The same query object is reused as the update argument, so its change-id list and
            // confirmed status travel with the new posting status and date.
            fscClaimDetailChangeMapper.updateByChangeId(fscClaimDetailChangePO);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // Distinct claim-detail ids drive the charge and charge-detail lookups; duplicates from
        // several change rows on one claim detail are collapsed here.
        List<Long> claimDetailIdList = detailChangeList.stream().map(FscClaimDetailChangePO::getClaimDetailId).distinct().collect(Collectors.toList());
        Map<Long, FscRecvClaimPO> claimMap = queryClaimInfo(detailChangeList);
        Map<Long, FscAccountChargePO> chargeMap = new HashMap<>();
        Map<Long, FscAccountChargeDetailPO> chargeDetailMap = new HashMap<>();
        Map<Long, FscAccountPO> changeAccountMap = new HashMap<>();
        // The three empty maps are filled in place by queryAccountChargeInfo and then read by
        // assembleBusiData.
        queryAccountChargeInfo(detailChangeList, claimDetailIdList, chargeMap, chargeDetailMap, changeAccountMap);

        // 获取预存款编号
        List<String> advanceDepositNoList=getAdvanceDepositNo(detailChangeList);
        // 组装业务数据
        assembleBusiData(detailChangeList, changeMap, chargeMap, chargeDetailMap, changeAccountMap, preList, settleList, claimMap, now,advanceDepositNoList);
        // 更新变更附表入账状态信息
        FscRecvClaimChangePO updatePo = new FscRecvClaimChangePO();
        updatePo.setChangeIdList(reqBO.getChangeIdList());
        updatePo.setPostingStatus(reqBO.getStatus());
        updatePo.setPostingDate(now);
        fscRecvClaimChangeMapper.updatePostingStatus(updatePo);
        // 更新入账状态子表
        fscClaimDetailChangePO.setPostingStatus(reqBO.getStatus());
        fscClaimDetailChangePO.setPostingDate(now);
        fscClaimDetailChangeMapper.updateByChangeId(fscClaimDetailChangePO);
        rspBO.setPreList(preList);
        rspBO.setSettleList(settleList);
        // Gathers order ids from the source side and from the target side of YG rows; each stream
        // is distinct on its own, so an id present on both sides appears twice.
        List<Long> fscOrderIdList = new ArrayList<>();
        fscOrderIdList.addAll(detailChangeList.stream().filter(e -> FscSystemSourceEnum.YG.getCode().equals(e.getSysSource()) && e.getFscOrderId() != null).map(FscClaimDetailChangePO::getFscOrderId).distinct().collect(Collectors.toList()));
        fscOrderIdList.addAll(detailChangeList.stream().filter(e -> FscSystemSourceEnum.YG.getCode().equals(e.getChangeSource()) && e.getChangeFscOrderId() != null).map(FscClaimDetailChangePO::getChangeFscOrderId).distinct().collect(Collectors.toList()));
        rspBO.setFscOrderIdList(fscOrderIdList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 查询收款认领变更附表信息
     *
     * @param changeIdList 被变更单ID集合-主键ID
     * @return 变更ID到变更信息的映射
     */
    private Map<Long, FscRecvClaimChangePO> queryChangeInfo(List<Long> changeIdList) {
        // Later rows with the same change id replace earlier ones, so each id maps to the last row
        // the mapper returned.
        Map<Long, FscRecvClaimChangePO> changeMap = new HashMap<>();
        FscRecvClaimChangePO fscRecvClaimChangePO = new FscRecvClaimChangePO();
        fscRecvClaimChangePO.setChangeIdList(changeIdList);
        List<FscRecvClaimChangePO> changeList = fscRecvClaimChangeMapper.queryAll(fscRecvClaimChangePO);
        for (FscRecvClaimChangePO po : changeList) {
            changeMap.put(po.getChangeId(), po);
        }
        return changeMap;
    }

    /**
     * 查询收款认领信息
     */
    private Map<Long, FscRecvClaimPO> queryClaimInfo(List<FscClaimDetailChangePO> detailChangeList) {
        Map<Long, FscRecvClaimPO> claimMap = new HashMap<>();
        // Claim ids are collected from every detail row, not only advance rows, because the target
        // advance branch looks the claim up by claim id.
        List<Long> claimIdList = detailChangeList.stream().map(FscClaimDetailChangePO::getClaimId).distinct().collect(Collectors.toList());
        List<FscRecvClaimPO> claimList = fscRecvClaimMapper.queryByIds(claimIdList);
        for (FscRecvClaimPO po : claimList) {
            claimMap.put(po.getClaimId(), po);
        }
        return claimMap;
    }

    /**
     * 查询台账、台账明细及变更账户信息
     */
    private void queryAccountChargeInfo(List<FscClaimDetailChangePO> detailChangeList, List<Long> claimDetailIdList, Map<Long, FscAccountChargePO> chargeMap, Map<Long, FscAccountChargeDetailPO> chargeDetailMap, Map<Long, FscAccountPO> changeAccountMap) {
        // First pass maps charges directly linked to a claim detail; the charge-detail pass below
        // may overwrite these entries for the same claim detail.
        List<FscAccountChargePO> chargeList = fscAccountChargeMapper.getByClaimDetailId(claimDetailIdList);
        if (!CollectionUtils.isEmpty(chargeList)) {
            for (FscAccountChargePO po : chargeList) {
                chargeMap.put(po.getClaimDetailId(), po);
            }
        }
        // 查询台账明细及其所属台账
        List<FscAccountChargeDetailPO> chargeDetailList = fscAccountChargeDetailMapper.getByClaimDetailId(claimDetailIdList);
        if (!CollectionUtils.isEmpty(chargeDetailList)) {
            List<Long> chargeIdList = chargeDetailList.stream().map(FscAccountChargeDetailPO::getChargeId).distinct().collect(Collectors.toList());
            // Loads the parent charges of the found detail rows in one query and indexes them by
            // charge id so each detail can be paired with its charge.
            chargeList = fscAccountChargeMapper.queryByIds(chargeIdList);
            Map<Long, FscAccountChargePO> chargePOMap = new HashMap<>();
            for (FscAccountChargePO po : chargeList) {
                chargePOMap.put(po.getChargeId(), po);
            }
            for (FscAccountChargeDetailPO po : chargeDetailList) {
                // When a claim detail has both a direct charge and a charge-detail row, the
                // detail's parent charge wins because it is written last; an unmatched charge id
                // stores null.
                chargeMap.put(po.getClaimDetailId(), chargePOMap.get(po.getChargeId()));
                chargeDetailMap.put(po.getClaimDetailId(), po);
            }
        }
        // 查询台账涉及账户信息
        List<Long> changeAccountIdList = detailChangeList.stream().filter(detailChange -> detailChange.getChangeAccountId() != null).map(FscClaimDetailChangePO::getChangeAccountId).distinct().collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(changeAccountIdList)) {
            List<FscAccountPO> fscAccountPOList = fscAccountMapper.queryByIds(changeAccountIdList);
            for (FscAccountPO po : fscAccountPOList) {
                changeAccountMap.put(po.getId(), po);
            }
        }
    }
    /**
     * 预存款编号获取方法
     *
     * @param detailChangeList
     */
    private List<String>  getAdvanceDepositNo(List<FscClaimDetailChangePO> detailChangeList){
        List<String> advanceDepositNoList=new ArrayList<>();
        // Counts rows whose source business type is advance, regardless of system source, and asks
        // for that many serial numbers in one call.
        List<FscClaimDetailChangePO> accountSizeList=detailChangeList.stream().filter(po -> FscConstants.ChangeBusiType.ADVANCE.equals(po.getBusiType())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(accountSizeList)){
            FscEncodedSerialGetPublicAbilityReqBO fscEncodedSerialGetPublicAbilityReqBO=new FscEncodedSerialGetPublicAbilityReqBO();
            fscEncodedSerialGetPublicAbilityReqBO.setCenter("FSC");
            fscEncodedSerialGetPublicAbilityReqBO.setEncodedRuleCode("ADVANCE_DEPOSIT_NO");
            fscEncodedSerialGetPublicAbilityReqBO.setNum(accountSizeList.size());
            // Request for the FSC center's advance deposit rule with org type -1, sized to the
            // advance row count, e.g. three advance rows ask for three numbers.
            fscEncodedSerialGetPublicAbilityReqBO.setOrgType("-1");
            FscEncodedSerialGetPublicAbilityRspBO fscEncodedSerialGetPublicAbilityRspBO= fscEncodedSerialGetPublicAbilityService.getEncodedSerialPublic(fscEncodedSerialGetPublicAbilityReqBO);
            // Any response code other than 0000 aborts the whole posting with a business
            // exception, before any business data is written.
            if (!"0000".equals(fscEncodedSerialGetPublicAbilityRspBO.getRespCode())) {
                throw new FscBusinessException("190000", "生成预存款编号异常！");
            }
            advanceDepositNoList=fscEncodedSerialGetPublicAbilityRspBO.getSerialNoList();
        }
        // Returns an empty list when no advance rows exist; the index in assembleBusiData then
        // never reads it.
        return advanceDepositNoList;
    }
    /**
     * 组装业务数据
     */
    private void assembleBusiData(List<FscClaimDetailChangePO> detailChangeList, Map<Long, FscRecvClaimChangePO> changeMap, Map<Long, FscAccountChargePO> chargeMap, Map<Long, FscAccountChargeDetailPO> chargeDetailMap, Map<Long, FscAccountPO> changeAccountMap, List<Long> preList, List<Long> settleList, Map<Long, FscRecvClaimPO> claimMap, Date now, List<String> advanceDepositNoList) {
        // Each map sums change amounts per target key so every batch mapper call gets one row per
        // relation, receivable, pay order or account.
        Map<String, FscOrderRelationPO> relationMap = new HashMap<>();
        Map<Long, FscShouldPayPO> fscShouldPayMap = new HashMap<>();
        Map<Long, FscOrderPO> fscOrderMap = new HashMap<>();
        List<FscAccountChargePO> chargeInsertList = new ArrayList<>();
        // accountSubMap sums amounts per original account of advance source rows; accountAddMap
        // holds the loaded target accounts whose order amount is increased in place.
        Map<Long, FscAccountPO> accountSubMap = new HashMap<>();//原数据-金额
        Map<Long, FscAccountPO> accountAddMap = new HashMap<>();//新增-金额

        // Position in advanceDepositNoList; moves forward once per source-side advance row, so
        // numbers are handed out in list order.
        int advanceIndex=0;
        for (FscClaimDetailChangePO po : detailChangeList) {
            FscRecvClaimChangePO changePO = changeMap.get(po.getChangeId());
            // Source-side branch undoes the original claim; it runs only when the original record
            // came from the YG system.
            if (FscSystemSourceEnum.YG.getCode().equals(po.getSysSource())) {
                // 如果是运营结算
                if (FscConstants.ChangeBusiType.SETTLE.equals(po.getBusiType())) {
                    // 收款订单和运营的关联表（业务系统订单维度）累加认领金额
                    FscOrderRelationPO fscOrderRelationPO = relationMap.get(po.getFscOrderId() + po.getAcceptId() + "");
                    if (fscOrderRelationPO == null) {
                        fscOrderRelationPO = new FscOrderRelationPO();
                        fscOrderRelationPO.setFscOrderId(po.getFscOrderId());
                        fscOrderRelationPO.setAcceptOrderId(po.getAcceptId());
                        fscOrderRelationPO.setOperationClaimAmt(po.getChangeAmt());
                    } else {
                        fscOrderRelationPO.setOperationClaimAmt(fscOrderRelationPO.getOperationClaimAmt().add(po.getChangeAmt()));
                    }
                    relationMap.put(po.getFscOrderId() + po.getAcceptId() + "", fscOrderRelationPO);
                } else if (FscConstants.ChangeBusiType.ORDER.equals(po.getBusiType())) {
                    // 如果是订单报账
                    // 应收单减去认领金额、已回款金额
                    FscShouldPayPO fscShouldPayPO = fscShouldPayMap.get(po.getShouldPayId());
                    if (fscShouldPayPO == null) {
                        fscShouldPayPO = new FscShouldPayPO();
                        fscShouldPayPO.setShouldPayId(po.getShouldPayId());
                        fscShouldPayPO.setClaimAmt(po.getChangeAmt());
                    } else {
                        fscShouldPayPO.setClaimAmt(fscShouldPayPO.getClaimAmt().add(po.getChangeAmt()));
                    }
                    fscShouldPayMap.put(po.getShouldPayId(), fscShouldPayPO);
                    // 服务应付单
                    if (po.getPayOrderId() != null) {
                        FscOrderPO fscOrderPO = fscOrderMap.get(po.getPayOrderId());
                        if (fscOrderPO == null) {
                            fscOrderPO = new FscOrderPO();
                            fscOrderPO.setFscOrderId(po.getPayOrderId());
                            fscOrderPO.setShouldPayId(po.getShouldPayId());
                            fscOrderPO.setClaimAmount(po.getChangeAmt());
                        } else {
                            fscOrderPO.setClaimAmount(fscOrderPO.getClaimAmount().add(po.getChangeAmt()));
                        }
                        fscOrderMap.put(po.getPayOrderId(), fscOrderPO);
                    }
                } else if (FscConstants.ChangeBusiType.ADVANCE.equals(po.getBusiType())) {
                    /*
                        原正向认领的台账金额负数显示，登记到对应的账户
                    */
                    // 台账报账
                    FscAccountChargePO oldCharge = chargeMap.get(po.getClaimDetailId());
                    FscAccountChargePO fscAccountChargePO=new FscAccountChargePO();
                   // 通过fastjson序列化复制原台账
                    fscAccountChargePO = JSON.parseObject(JSONObject.toJSONString(oldCharge), FscAccountChargePO.class);
                    // Fresh id and serial number make this an insert of a new reversal row, not an
                    // update of the original charge.
                    fscAccountChargePO.setChargeId(Sequence.getInstance().nextId());
                    fscAccountChargePO.setAdvanceDepositNo(advanceDepositNoList.get(advanceIndex++));
                    fscAccountChargePO.setClaimDetailId(po.getClaimDetailId());
                    // When the copied charge has no account, the using department and account are
                    // taken from the charge-detail row for the same claim detail.
                    if (fscAccountChargePO.getAccountId() == null) {
                        FscAccountChargeDetailPO fscAccountChargeDetailPO = chargeDetailMap.get(po.getClaimDetailId());
                        fscAccountChargePO.setUseDeptId(fscAccountChargeDetailPO.getUseDeptId());
                        fscAccountChargePO.setUseDeptCode(fscAccountChargeDetailPO.getUseDeptCode());
                        fscAccountChargePO.setUseDeptName(fscAccountChargeDetailPO.getUseDeptName());
                        fscAccountChargePO.setAccountId(fscAccountChargeDetailPO.getAccountId());
                    }
                    // The reversal row carries the negated change amount, e.g. a change of 500
                    // becomes a charge amount of -500.
                    fscAccountChargePO.setChargeAmount(po.getChangeAmt().multiply(new BigDecimal(-1)));
                    fscAccountChargePO.setChangeFlag(CHANGE_FLAG);
                    fscAccountChargePO.setPayTime(now);
                    fscAccountChargePO.setAuditTime(now);
                    chargeInsertList.add(fscAccountChargePO);
                    // 账户
                    FscAccountPO fscAccountPO = accountSubMap.get(po.getAccountId());
                    if (fscAccountPO == null) {
                        fscAccountPO = new FscAccountPO();
                        fscAccountPO.setId(po.getAccountId());
                        fscAccountPO.setOrderAmount(po.getChangeAmt());
                    } else {
                        fscAccountPO.setOrderAmount(fscAccountPO.getOrderAmount().add(po.getChangeAmt()));
                    }
                    accountSubMap.put(po.getAccountId(), fscAccountPO);
                }
            }
            // Target-side branch is checked independently of the source side, so one row can take
            // both branches.
            if (FscSystemSourceEnum.YG.getCode().equals(po.getChangeSource())) {
                // 如果是和运营数据同步
                if (FscConstants.ChangeBusiType.SETTLE.equals(po.getChangeBusiType())) {
                    // Settle and order targets produce no writes here; only the change-detail ids
                    // are returned for the caller.
                    settleList.add(po.getChangeDetailId());
                } else if (FscConstants.ChangeBusiType.ORDER.equals(po.getChangeBusiType())) {
                    // 如果是订单报账
                    preList.add(po.getChangeDetailId());
                } else if (FscConstants.ChangeBusiType.ADVANCE.equals(po.getChangeBusiType())) {
                    // 台账报账
                    FscRecvClaimPO fscRecvClaimPO = claimMap.get(po.getClaimId());
                    FscAccountChargePO fscAccountChargePO = new FscAccountChargePO();
                    // Id and deposit number come from the change row itself rather than from
                    // Sequence or the serial service.
                    fscAccountChargePO.setChargeId(po.getChangeChargeId());
                    fscAccountChargePO.setAdvanceDepositNo(po.getChangeChargeNo());
                    fscAccountChargePO.setAccountId(po.getChangeAccountId());
                    fscAccountChargePO.setChargeAmount(po.getChangeAmt());
                    fscAccountChargePO.setSerialNumber(fscRecvClaimPO.getSerialNumber());
                    fscAccountChargePO.setUserName(fscRecvClaimPO.getMaintainUserName());
                    fscAccountChargePO.setUserId(fscRecvClaimPO.getMaintainUserId());
                    fscAccountChargePO.setDeptName(fscRecvClaimPO.getHandleDeptName());
                    fscAccountChargePO.setDeptId(fscRecvClaimPO.getHandleDeptId());
                    fscAccountChargePO.setCreateTime(now);
                    fscAccountChargePO.setClaimNo(fscRecvClaimPO.getClaimNo());
                    fscAccountChargePO.setChargeDeptName(changePO.getChangeDeptName());
                    fscAccountChargePO.setChargeDeptId(changePO.getChangeDeptId());
                    // The target account must be among those loaded by queryAccountChargeInfo; its
                    // org fields fill the using department.
                    FscAccountPO fscAccountPO = changeAccountMap.get(po.getChangeAccountId());
                    fscAccountChargePO.setUseDeptId(fscAccountPO.getOrgId());
                    fscAccountChargePO.setUseDeptName(fscAccountPO.getOrgName());
                    fscAccountChargePO.setUseDeptCode(fscAccountPO.getOrgCode());
                    // Parses to the integer 1.
                    fscAccountChargePO.setBusiType(Integer.parseInt("1"));
                    fscAccountChargePO.setPayTime(now);
                    fscAccountChargePO.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
                    fscAccountChargePO.setAuditTime(now);
                    fscAccountChargePO.setRecvDeptName(fscRecvClaimPO.getRecvDeptName());
                    fscAccountChargePO.setRecvBankAccount(fscRecvClaimPO.getBankAccount());
                    fscAccountChargePO.setChargeStatus(FscConstants.ChargeStatus.AUDIT_PASS);
                    // The new charge starts with nothing written off.
                    fscAccountChargePO.setWriteOffAmount(BigDecimal.ZERO);
                    fscAccountChargePO.setClaimDetailId(po.getClaimDetailId());
                    fscAccountChargePO.setChangeDetailId(po.getChangeDetailId());
                    fscAccountChargePO.setChangeFlag(CHANGE_FLAG);
                    chargeInsertList.add(fscAccountChargePO);
                    // 账户
                    if (fscAccountPO.getOrderAmount() == null) {
                        fscAccountPO.setOrderAmount(BigDecimal.ZERO);
                    }
                    // The account object from changeAccountMap is changed in place, so several
                    // rows for one account add up, e.g. 200 then 300 gives 500.
                    fscAccountPO.setOrderAmount(fscAccountPO.getOrderAmount().add(po.getChangeAmt()));
                    accountAddMap.put(po.getChangeAccountId(), fscAccountPO);
                }
            }
        }
        // 批量更新关联、应收、台账及账户数据
        if (!CollectionUtils.isEmpty(relationMap.values())) {
            fscOrderRelationMapper.updateOperationClaimAmtSubBatchCancel(new ArrayList<>(relationMap.values()));
        }
        if (!CollectionUtils.isEmpty(fscShouldPayMap.values())) {
            fscShouldPayMapper.updateClaimAmountSub(new ArrayList<>(fscShouldPayMap.values()));
            // Both receivable updates get the same summed claim amounts, once for the claim amount
            // and once for the paid amount.
            fscShouldPayMapper.updateClaimPaidAmountSub(new ArrayList<>(fscShouldPayMap.values()));
        }
        if (!CollectionUtils.isEmpty(fscOrderMap.values())) {
            fscOrderPayItemMapper.updateOperationClaimAmountSub(new ArrayList<>(fscOrderMap.values()));
        }
        if (!CollectionUtils.isEmpty(chargeInsertList)) {
            // One batch insert holds both negative reversal rows and new target charge rows.
            fscAccountChargeMapper.insertBatch(chargeInsertList);
        }
        if (!CollectionUtils.isEmpty(accountSubMap.values())) {
            fscAccountMapper.updateSubChangeAmt(new ArrayList<>(accountSubMap.values()));
        }
        if (!CollectionUtils.isEmpty(accountAddMap.values())) {
            // The summed order amounts are sent first; the loop below then derives advance,
            // overdraft and returned amounts from the same objects.
            fscAccountMapper.updateAddChangeAmt(new ArrayList<>(accountAddMap.values()));
            // 刷新金额
            for (FscAccountPO fscAccountPo : accountAddMap.values()) {
                // Advance amount grows by the summed order amount of this posting.
                fscAccountPo.setAdvanceAmount(fscAccountPo.getAdvanceAmount().add(fscAccountPo.getOrderAmount()));
                BigDecimal returnedAmount = BigDecimal.ZERO;
                // Overdraft is paid down by the order amount and never goes below zero; the
                // reduction is recorded as the returned amount.
                if (fscAccountPo.getOverdraftAmount().compareTo(BigDecimal.ZERO) > 0) {
                    returnedAmount = fscAccountPo.getOverdraftAmount();
                    // Example: overdraft 300 and order amount 100 leave overdraft 200 and returned
                    // 100; overdraft 50 and order amount 100 leave overdraft 0 and returned 50.
                    fscAccountPo.setOverdraftAmount(fscAccountPo.getOverdraftAmount().compareTo(fscAccountPo.getOrderAmount()) > 0 ? fscAccountPo.getOverdraftAmount().subtract(fscAccountPo.getOrderAmount()) : BigDecimal.ZERO);
                    returnedAmount = returnedAmount.subtract(fscAccountPo.getOverdraftAmount());
                }
                // With no positive overdraft the returned amount stays zero.
                fscAccountPo.setReturnedAmount(returnedAmount);
                fscAccountMapper.updateAmountByCharge(fscAccountPo);
                // 台账已认领
                FscAccountChargeClaimAbilityReqBO fscAccountChargeClaimAbilityReqBO = new FscAccountChargeClaimAbilityReqBO();
                fscAccountChargeClaimAbilityReqBO.setOrgIdWeb(fscAccountPo.getOrgId());
                fscAccountChargeClaimAbilityReqBO.setChargeAmount(fscAccountPo.getOrderAmount());
                // Called once per target account with its org id and summed order amount, after
                // that account's amounts are written.
                fscAccountChargeClaimAbilityService.dealAccountChargeClaimed(fscAccountChargeClaimAbilityReqBO);
            }
        }
    }
}
