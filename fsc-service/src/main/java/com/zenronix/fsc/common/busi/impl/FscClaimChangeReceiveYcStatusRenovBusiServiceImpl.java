/*
 * Applies the posting callback for claim change documents. It undoes what each original claim
 * detail had allocated, applies the changed amounts to their new targets, and writes new claim
 * detail rows for the changed lines. dealReceiveYcStatus runs every step: it loads the change
 * headers, the confirmed change lines, the snapshot of original details, and the related claims,
 * charges, accounts and orders into local maps, then passes those maps to the private helpers, so
 * no state is kept between calls. The order of steps matters: queryChangeInfo rejects an
 * already-posted change before any write. The original side is settled first, by sourceBusiData
 * and then either writeOffChange or updateChangeAmt, and the new amounts are added after that.
 * Posting status, new claim details and occupy flags are written last, and each checked row-count
 * mismatch or non-"0000" service reply throws FscBusinessException, which stops the remaining
 * steps.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.common.ability.api.FscAccountChargeClaimAbilityService;
import com.zenronix.fsc.common.ability.api.FscEncodedSerialGetPublicAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeClaimAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscClaimChangeReceiveYcStatusRenovBusiService;
import com.zenronix.fsc.common.busi.api.FscCreditDeductBatchBusiService;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeReceiveYcStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeReceiveYcStatusBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBatchBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBatchBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscClaimChangeOrginalDetailMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscPushClaimDetailMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscClaimChangeOrginalDetailPO;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscPushClaimDetailPo;
import com.zenronix.fsc.po.FscRecvClaimChangePO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uoc.common.ability.api.UocQueryContractInfoAbilityService;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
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
 * Has no mutable instance fields. Each callback builds its own lookup maps and hands them to the
 * helpers as in/out parameters.
 */
@Service
public class FscClaimChangeReceiveYcStatusRenovBusiServiceImpl implements FscClaimChangeReceiveYcStatusRenovBusiService {


    /**
     * Used only by dealContract, to log a failed contract lookup without stopping the insert.
     */
    private static final Logger log = LoggerFactory.getLogger(FscClaimChangeReceiveYcStatusRenovBusiServiceImpl.class);

    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;

    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;

    /**
     * Serves three steps: claim lookup in queryClaimInfo, and the preAmount and balance-type
     * updates in checkClaimStatus.
     */
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    /**
     * Used with both directions of amount change: the Sub batch updates undo original allocations,
     * and updateClaimAmountAdd applies new ones.
     */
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

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscClaimChangeOrginalDetailMapper fscClaimChangeOrginalDetailMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscCreditDeductBatchBusiService fscCreditDeductBatchBusiService;

    /**
     * Holds the settlement rows for lines whose source matches FscSystemSourceEnum.YC: claim
     * amounts are added here and the change-occupy state is released here.
     */
    @Autowired
    private FscPushClaimDetailMapper fscPushClaimDetailMapper;
    /**
     * Stamped as changeFlag on every charge record that the charge-building helpers update or
     * insert.
     */
    public static final Integer CHANGE_FLAG = 1;

    @Autowired
    private FscAccountChargeClaimAbilityService fscAccountChargeClaimAbilityService;

    /**
     * Used only in writeOffChange, to drop the original write-off relations and give back their
     * amounts.
     */
    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;
    /**
     * Queried by dealContract for contract ids, keyed by order id, before new claim details are
     * inserted.
     */
    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;

    //处理变更单转为认领单的回调状态
    @Override
    public FscClaimChangeReceiveYcStatusBusiRspBO dealReceiveYcStatus(FscClaimChangeReceiveYcStatusBusiReqBO reqBO) {
        // The reply carries the change line ids collected by sourceBusiData and the settlement
        // order ids for the caller. A normal return always reports "0000"; every failure leaves
        // the method as an FscBusinessException or another runtime exception instead.
        FscClaimChangeReceiveYcStatusBusiRspBO rspBO = new FscClaimChangeReceiveYcStatusBusiRspBO();
        // Filled by sourceBusiData: settleList gets change detail ids of SETTLE lines and preList
        // gets those of ORDER lines. Ids are added only when the line's change source matches YG's
        // code and the first line is not a REFUND.
        List<Long> preList = new ArrayList<>();
        List<Long> settleList = new ArrayList<>();
        //查询变更单信息，判定变更单是否过账
        Map<Long, FscRecvClaimChangePO> changeMap = this.queryChangeInfo(reqBO.getChangeIdList());

        //查询变更单明细列表，按变更单初始化
        FscClaimDetailChangePO fscClaimDetailChangePO = new FscClaimDetailChangePO();
        // The same object is reused near the end as the filter for the line posting-status update,
        // so both the query and that update are scoped to the requested change ids.
        fscClaimDetailChangePO.setChangeIdList(reqBO.getChangeIdList());
        fscClaimDetailChangePO.setConfirmStatus(FscConstants.ChangeConfirmStatus.CONFIRMED);
        // Only confirmed lines are loaded. Unconfirmed lines get no new claim detail, no amount
        // changes and no occupy release.
        List<FscClaimDetailChangePO> detailChangeList = fscClaimDetailChangeMapper.queryAll(fscClaimDetailChangePO);

        // One timestamp shared by every charge record built in sourceBusiData, so pay time, audit
        // time and create time all match within one callback.
        Date now = new Date();

        //查询认领明细，变更前认领信息
        FscClaimChangeOrginalDetailPO fscClaimChangeOrginalDetailPO = new FscClaimChangeOrginalDetailPO();
        // Loads the snapshot of the original claim details before the change. Its change amounts
        // drive every reversal on the original side.
        fscClaimChangeOrginalDetailPO.setChangeIds(reqBO.getChangeIdList());
        List<FscClaimChangeOrginalDetailPO> fscClaimChangeOrginalDetailPOS = fscClaimChangeOrginalDetailMapper.selectList(fscClaimChangeOrginalDetailPO);
        //按认领明细归集变更前信息，有核销关系时为核销变更
        Map<Long, FscClaimChangeOrginalDetailPO> claimChangeOrgMap = new HashMap<>();
        // The mode is decided by the first snapshot row alone. A non-null write-off id selects the
        // write-off path for the whole callback, so the list must hold at least one row and all
        // rows are treated as the same kind.
        boolean claimFlag = Objects.nonNull(fscClaimChangeOrginalDetailPOS.get(0).getWriteOffId());
        // Keyed by claim detail id. If two snapshot rows share a detail id, the later one wins
        // here, while writeOffChange sums every row instead.
        for (FscClaimChangeOrginalDetailPO po : fscClaimChangeOrginalDetailPOS) {
            claimChangeOrgMap.put(po.getClaimDetailId(), po);
        }
        // Distinct ids, so a claim detail is loaded once even when several snapshot rows point to
        // it.
        List<Long> claimDetailIdList = fscClaimChangeOrginalDetailPOS.stream().map(FscClaimChangeOrginalDetailPO::getClaimDetailId).distinct().collect(Collectors.toList());
        List<FscClaimDetailBO> fscClaimDetailBOS = fscClaimDetailMapper.selectClaimInfoListByDetailIds(claimDetailIdList);

        //查询认领单信息
        Map<Long, FscRecvClaimPO> claimMap = this.queryClaimInfo(detailChangeList);

        //查询认领明细，计费信息
        Map<Long, FscAccountChargePO> chargeMap = new HashMap<>();
        Map<Long, FscAccountChargeDetailPO> chargeDetailMap = new HashMap<>();
        Map<Long, FscAccountPO> changeAccountMap = new HashMap<>();
        // Fills the three empty maps in place: charges and charge details keyed by original claim
        // detail id, and changed accounts keyed by account id.
        this.queryAccountChargeInfo(detailChangeList, claimDetailIdList, chargeMap, chargeDetailMap, changeAccountMap);
        //获取预存款编号
        List<String> advanceDepositNoList = this.getAdvanceDepositNo(fscClaimChangeOrginalDetailPOS);

        //查询对应的订单信息
        Map<Long, FscShouldPayPO> shouldPayMap = this.queryOrderInfo(fscClaimDetailBOS);
        // Splits the original details by whether they carry a settlement order id. Those without
        // one resolve objectId to a should-pay row; those with one resolve their settlement order.
        // Pay type and buyer number for credit deductions come from these two maps.
        Map<Long, FscOrderPO> orderMap = this.queryFscOrderInfo(fscClaimDetailBOS);

        // Collected by sourceBusiData only for original details whose order or should-pay uses the
        // period pay type.
        List<FscCreditDeductAbilityReqBO> deductList = new ArrayList<>();
        //源头业务转换，受理单号操作已认领金额，认领单操作充值记录，订单操作应收单等
        this.sourceBusiData(detailChangeList, fscClaimDetailBOS, changeMap, claimChangeOrgMap, chargeMap, changeAccountMap,
                preList, settleList, claimMap, chargeDetailMap, now, advanceDepositNoList, shouldPayMap,
                orderMap,deductList,claimFlag);

        // sourceBusiData skips its original-detail loop in write-off mode. writeOffChange then
        // undoes the original side through the write-off relations; otherwise updateChangeAmt only
        // records the changed amount on each original detail.
        if(claimFlag){
            //核销变更，变更前加回改变金额
            this.writeOffChange(fscClaimChangeOrginalDetailPOS, chargeMap, fscClaimDetailBOS);
        }else{
            //变更行更新修改后认领金额
            this.updateChangeAmt(fscClaimDetailBOS, claimChangeOrgMap);
        }

        //更新外采结算单已认领金额
        this.updateFscOrderChangeAmt(detailChangeList);
        //更新应付单和订单认领金额
        this.updateOrderChangeAmt(detailChangeList);

        //应收单付款周期扣减额度
        if(!CollectionUtils.isEmpty(deductList)){
            // Runs after all source and target amounts are written. A failed deduction throws
            // before any posting status is stored, so the change stays unposted and a later
            // callback is not rejected by queryChangeInfo.
            this.deductCredit(deductList);
        }
        //更新变更单的过账状态
        FscRecvClaimChangePO updatePo = new FscRecvClaimChangePO();
        // Once the status stored here is "1", queryChangeInfo rejects any repeat callback for
        // these changes.
        updatePo.setChangeIdList(reqBO.getChangeIdList());
        updatePo.setPostingStatus(reqBO.getStatus());
        updatePo.setPostingDate(reqBO.getPostingDate());
        fscRecvClaimChangeMapper.updatePostingStatus(updatePo);
        //变更单行也更新
        fscClaimDetailChangePO.setPostingStatus(reqBO.getStatus());
        // Reuses the line query object, so the line update uses the same change ids as the header
        // update.
        fscClaimDetailChangePO.setPostingDate(reqBO.getPostingDate());
        fscClaimDetailChangeMapper.updateByChangeId(fscClaimDetailChangePO);
        //反写认领
        this.reverseInsertClaimDetail(detailChangeList);

        //释放占用和关系
        this.releaseStatus(detailChangeList);

        //检查预申请单是否结束
        this.checkClaimStatus(fscClaimDetailBOS, fscClaimChangeOrginalDetailPOS);

        // Both lists are empty when dealFlag is off in sourceBusiData or when no line's change
        // source matches YG's code.
        rspBO.setPreList(preList);
        rspBO.setSettleList(settleList);
        //回写外采订单调整状态
        List<Long> fscOrderIdList = new ArrayList<>();
        // Joins settlement order ids from original details and from changed lines, where the
        // source matches YG's code. Each half is distinct but the union is not: order 9 on both
        // sides appears twice.
        fscOrderIdList.addAll(fscClaimDetailBOS.stream().filter(e -> FscSystemSourceEnum.YG.getCode().equals(e.getSysSource()) && e.getFscOrderId() != null).map(FscClaimDetailBO::getFscOrderId).distinct().collect(Collectors.toList()));
        fscOrderIdList.addAll(detailChangeList.stream().filter(e -> FscSystemSourceEnum.YG.getCode().equals(e.getChangeSource()) && e.getChangeFscOrderId() != null).map(FscClaimDetailChangePO::getChangeFscOrderId).distinct().collect(Collectors.toList()));
        rspBO.setFscOrderIdList(fscOrderIdList);
        // Reached only when no earlier step threw.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Adds each changed line's amount to its new settlement target. Lines whose source matches
     * YG's code are summed per settlement order and accept order pair into the order relation
     * table. Lines matching YC's code are summed per settlement order into the push claim detail
     * table. Example: two YC lines on order 5 with 30 and 20 become one row of 50, and the mapper
     * must report exactly one updated row or the callback aborts with "198888".
     */
    private void updateFscOrderChangeAmt(List<FscClaimDetailChangePO> detailChangeList) {
        // Lines without a new settlement order id are left to updateOrderChangeAmt or the charge
        // logic.
        List<FscClaimDetailChangePO> fscOrderChangeList = detailChangeList.stream().filter(detail -> detail.getChangeFscOrderId() != null && FscSystemSourceEnum.YG.getCode().equals(detail.getChangeSource())).collect(Collectors.toList());
        //更新外采结算单认领认领金额
        if(!CollectionUtils.isEmpty(fscOrderChangeList)) {
            Map<String, FscOrderRelationPO> relationMap = new HashMap<>();
            for (FscClaimDetailChangePO bo : fscOrderChangeList) {
                // Lines for the same order and accept pair are merged so each relation row is
                // updated once with the summed amount.
                FscOrderRelationPO fscOrderRelationPO = relationMap.get(bo.getChangeFscOrderId().longValue() + bo.getChangeAcceptId().longValue() + "");
                if (fscOrderRelationPO == null) {
                    fscOrderRelationPO = new FscOrderRelationPO();
                    fscOrderRelationPO.setFscOrderId(bo.getChangeFscOrderId());
                    fscOrderRelationPO.setAcceptOrderId(bo.getChangeAcceptId());
                    fscOrderRelationPO.setOperationClaimAmt(bo.getChangeAmt());
                } else {
                    fscOrderRelationPO.setOperationClaimAmt(fscOrderRelationPO.getOperationClaimAmt().add(bo.getChangeAmt()));
                }
                relationMap.put(bo.getChangeFscOrderId().longValue() + bo.getChangeAcceptId().longValue() + "", fscOrderRelationPO);
            }
            // The batch adds operationClaimAmt to the existing relation rows. Because the rows are
            // pre-aggregated, the expected row count equals the number of distinct keys.
            int count = fscOrderRelationMapper.updateOperationClaimAmtAddBatchCancel(new ArrayList<>(relationMap.values()));
            if(count != relationMap.values().size()){
                throw new FscBusinessException("198888","更新易采结算单认领金额失败！");
            }
        }

        // Same list variable reused for the second pass. Only source codes matching YG or YC are
        // handled; any other source gets no settlement update here.
        fscOrderChangeList = detailChangeList.stream().filter(detail -> detail.getChangeFscOrderId() != null && FscSystemSourceEnum.YC.getCode().equals(detail.getChangeSource())).collect(Collectors.toList());
        //更新业财结算单已认领金额
        if(!CollectionUtils.isEmpty(fscOrderChangeList)) {
            Map<Long, FscPushClaimDetailPo> ycOrderMap = new HashMap<>();
            for (FscClaimDetailChangePO bo : fscOrderChangeList) {
                FscPushClaimDetailPo fscPushClaimDetailPo = ycOrderMap.get(bo.getChangeFscOrderId());
                if (fscPushClaimDetailPo == null) {
                    fscPushClaimDetailPo = new FscPushClaimDetailPo();
                    fscPushClaimDetailPo.setFscOrderId(bo.getChangeFscOrderId());
                    fscPushClaimDetailPo.setClaimAmt(bo.getChangeAmt());
                } else {
                    fscPushClaimDetailPo.setClaimAmt(fscPushClaimDetailPo.getClaimAmt().add(bo.getChangeAmt()));
                }
                ycOrderMap.put(bo.getChangeFscOrderId(), fscPushClaimDetailPo);
            }
            // One update per distinct settlement order, so the returned count must equal the map
            // size.
            int count = fscPushClaimDetailMapper.updateClaimAmtAddBatch(new ArrayList<>(ycOrderMap.values()));
            if(count != ycOrderMap.values().size()){
                throw new FscBusinessException("198888","更新业财结算单认领金额失败！");
            }
        }
    }

    /**
     * Adds changed amounts for lines with busi type 2 that carry an order id. Amounts are summed
     * per should-pay id and, when the line also names a pay order, per pay order. Example: lines
     * on should-pay 11 with 40 and 60, one of them on pay order 21, give should-pay 11 = 100 and
     * pay order 21 = 40. Each batch must touch exactly as many rows as entries, or "198888" is
     * thrown.
     */
    private void updateOrderChangeAmt(List<FscClaimDetailChangePO> detailChangeList) {
        List<FscClaimDetailChangePO> orderChangeList = detailChangeList.stream().filter(detail -> detail.getChangeOrderId() != null && detail.getChangeBusiType() == 2).collect(Collectors.toList());
        //更新应付单和付款单认领金额
        if(!CollectionUtils.isEmpty(orderChangeList)) {
            Map<Long, FscShouldPayPO> fscShouldPayMap = new HashMap<>();
            Map<Long, FscOrderPO> fscOrderMap = new HashMap<>();
            for (FscClaimDetailChangePO bo : orderChangeList) {
                FscShouldPayPO fscShouldPayPO = fscShouldPayMap.get(bo.getChangeShouldPayId());
                if (fscShouldPayPO == null) {
                    fscShouldPayPO = new FscShouldPayPO();
                    fscShouldPayPO.setShouldPayId(bo.getChangeShouldPayId());
                    fscShouldPayPO.setClaimAmt(bo.getChangeAmt());
                } else {
                    fscShouldPayPO.setClaimAmt(fscShouldPayPO.getClaimAmt().add(bo.getChangeAmt()));
                }
                fscShouldPayMap.put(bo.getChangeShouldPayId(), fscShouldPayPO);
                if (bo.getChangePayOrderId() != null) {
                    FscOrderPO fscOrderPO = fscOrderMap.get(bo.getChangePayOrderId());
                    if (fscOrderPO == null) {
                        fscOrderPO = new FscOrderPO();
                        fscOrderPO.setFscOrderId(bo.getChangePayOrderId());
                        fscOrderPO.setShouldPayId(bo.getChangeShouldPayId());
                        fscOrderPO.setClaimAmount(bo.getChangeAmt());
                    } else {
                        fscOrderPO.setClaimAmount(fscOrderPO.getClaimAmount().add(bo.getChangeAmt()));
                    }
                    fscOrderMap.put(bo.getChangePayOrderId(), fscOrderPO);
                }
            }
            // Never empty once orderChangeList has a line, because every such line adds a
            // should-pay entry.
            if(!CollectionUtils.isEmpty(fscShouldPayMap.values())){
                int count = fscShouldPayMapper.updateClaimAmountAdd(new ArrayList<>(fscShouldPayMap.values()));
                if(count != fscShouldPayMap.values().size()){
                    throw new FscBusinessException("198888","更新应付单认领金额失败！");
                }
            }
            // Can be empty when no line names a pay order, in which case no pay-item update runs.
            if(!CollectionUtils.isEmpty(fscOrderMap.values())){
                int count = fscOrderPayItemMapper.updateOperationClaimAmountAdd(new ArrayList<>(fscOrderMap.values()));
                if(count != fscOrderMap.values().size()){
                    throw new FscBusinessException("198888","更新付款单认领金额失败！");
                }
            }
        }

    }

    /**
     * Non-write-off path: adds each original detail's snapshot change amount to its changedAmt.
     * Every BO id came from the snapshot list, so each lookup finds a row. If a detail id appears
     * twice among the BOs, its amount is added once per appearance, and the batch must update one
     * row per distinct detail id.
     */
    private void updateChangeAmt(List<FscClaimDetailBO> fscClaimDetailBOS, Map<Long, FscClaimChangeOrginalDetailPO> claimChangeOrgMap) {
        Map<Long,FscClaimDetailPO> detailMap = new HashMap<>();
        for(FscClaimDetailBO fscClaimDetailBO : fscClaimDetailBOS){
            FscClaimChangeOrginalDetailPO fscClaimChangeOrginalDetailPO = claimChangeOrgMap.get(fscClaimDetailBO.getClaimDetailId());
            FscClaimDetailPO fscClaimDetailPO = detailMap.get(fscClaimDetailBO.getClaimDetailId());
            if(fscClaimDetailPO == null){
                fscClaimDetailPO = new FscClaimDetailPO();
                fscClaimDetailPO.setClaimDetailId(fscClaimDetailBO.getClaimDetailId());
                fscClaimDetailPO.setChangedAmt(fscClaimChangeOrginalDetailPO.getChangeAmount());
            }else{
                fscClaimDetailPO.setChangedAmt(fscClaimDetailPO.getChangedAmt().add(fscClaimChangeOrginalDetailPO.getChangeAmount()));
            }
            detailMap.put(fscClaimDetailBO.getClaimDetailId(),fscClaimDetailPO);
        }

        int count = fscClaimDetailMapper.updateChangeAmtAddBatch(new ArrayList<>(detailMap.values()));
        if(count != detailMap.values().size()){
            throw new FscBusinessException("198888","更新认领明细变更金额失败！");
        }

    }

    /**
     * 扣减可用额度
     * */
    private void deductCredit(List<FscCreditDeductAbilityReqBO> deductList){
        // 批量扣减
        Map<String, FscCreditDeductAbilityReqBO> deductMap = new HashMap<>();
        // Merges deduction requests that share credit org id and pay business, keyed by the org id
        // text followed by the pay business. The first request of each group is reused and its
        // amount grows in place, so deductList entries are changed too. Example: org 7 with pay
        // business "2" and amounts 100 and 50 gives one request of 150.
        for(FscCreditDeductAbilityReqBO reqBO : deductList){
            FscCreditDeductAbilityReqBO map = deductMap.get(reqBO.getCreditOrgId().toString()+reqBO.getPayBusiness());
            if(map == null){
                map = reqBO;
            }else{
                map.setAmount(map.getAmount().add(reqBO.getAmount()));
            }
            deductMap.put(reqBO.getCreditOrgId().toString()+reqBO.getPayBusiness(),map);
        }

        // The merged requests go to the credit service in a single batch call.
        FscCreditDeductBatchBusiReqBO fscCreditDeductBatchBusiReqBO = new FscCreditDeductBatchBusiReqBO();
        fscCreditDeductBatchBusiReqBO.setDeductList(new ArrayList<>(deductMap.values()));

        FscCreditDeductBatchBusiRspBO fscCreditDeductBatchBusiRspBO = fscCreditDeductBatchBusiService.dealAccountDeductBatch(fscCreditDeductBatchBusiReqBO);
        // Any reply code other than "0000" is rethrown with the service's own code and
        // description.
        if(!"0000".equals(fscCreditDeductBatchBusiRspBO.getRespCode())){
            throw new FscBusinessException(fscCreditDeductBatchBusiRspBO.getRespCode(),fscCreditDeductBatchBusiRspBO.getRespDesc());
        }
    }

    /**
     * For original details without a settlement order id, objectId is treated as the should-pay
     * id. Returns an empty map when every detail has a settlement order id. If the mapper returned
     * two rows with the same id, toMap would throw.
     */
    private Map<Long, FscShouldPayPO> queryOrderInfo(List<FscClaimDetailBO> claimDetailList) {
        //查询对应的应付单信息
        Map<Long, FscShouldPayPO> shouldPayMap = new HashMap<>();
        List<Long> shouldPayIdList = claimDetailList.stream().filter(detail -> detail.getFscOrderId() == null).map(FscClaimDetailBO::getObjectId).collect(Collectors.toList());
        //没有fscOrderId的情况，需要查询应付单信息
        if(!CollectionUtils.isEmpty(shouldPayIdList)){
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayIds(shouldPayIdList);
            List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
            shouldPayMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, Function.identity()));
        }

        return shouldPayMap;
    }

    /**
     * Loads settlement orders for details that carry a settlement order id, keyed by that id.
     * Returns an empty map when no detail has one.
     */
    private Map<Long, FscOrderPO> queryFscOrderInfo(List<FscClaimDetailBO> claimDetailList) {
        //查询对应的结算单信息
        Map<Long, FscOrderPO> orderMap = new HashMap<>();
        List<Long> fscOrderIdList = claimDetailList.stream().filter(detail -> detail.getFscOrderId() != null).map(FscClaimDetailBO::getFscOrderId).collect(Collectors.toList());
        //有fscOrderId的情况，需要查询结算单信息
        if(!CollectionUtils.isEmpty(fscOrderIdList)){
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderIdList);
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
            orderMap = fscOrderPOList.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, Function.identity()));
        }

        return orderMap;
    }

    /**
     * 反写对应的认领明细记录
     * @param detailChangeList
     */
    private void reverseInsertClaimDetail(List<FscClaimDetailChangePO> detailChangeList) {
        // Builds one new claim detail per confirmed change line, reusing the change detail id as
        // the claim detail id. The object fields depend on the busi type: SETTLE lines point at
        // the accept order, and ORDER lines point at the should-pay. For the supermarket save
        // claim type, charge id and number are written last, so they replace any object set
        // earlier.
        if(!CollectionUtils.isEmpty(detailChangeList)){
            List<FscClaimDetailPO> list = new ArrayList<>();
            for(FscClaimDetailChangePO po : detailChangeList){
                FscClaimDetailPO bo = new FscClaimDetailPO();
                bo.setClaimDetailId(po.getChangeDetailId());
                // Stores the numeric claim type as text; a null type becomes "null".
                bo.setClaimType(po.getChangeClaimType()+"");
                if(FscConstants.ChangeBusiType.SETTLE.equals(po.getChangeBusiType())){
                    bo.setFscOrderId(po.getChangeFscOrderId());
                    bo.setFscOrderNo(po.getChangeFscOrderNo());
                    bo.setObjectId(po.getChangeAcceptId());
                    bo.setObjectNo(po.getAcceptCode());
                    bo.setOrderId(po.getChangeOrderId());
                    bo.setOrderCode(po.getChangeOrderCode());
                }
                if(FscConstants.ChangeBusiType.ORDER.equals(po.getChangeBusiType())){
                    bo.setOrderId(po.getChangeOrderId());
                    bo.setOrderCode(po.getChangeOrderCode());
                    bo.setObjectId(po.getChangeShouldPayId());
                    bo.setObjectNo(po.getChangeShouldPayNo());
                }
                // The enum code is parsed to an Integer because the change line keeps its claim
                // type as a number.
                if(Integer.valueOf(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode()).equals(po.getChangeClaimType())){
                    bo.setObjectId(po.getChangeChargeId());
                    bo.setObjectNo(po.getChangeChargeNo());
                }
                // Each row gets its own date here rather than the shared timestamp of the
                // callback.
                bo.setClaimDate(new Date());
                bo.setDetailNo(po.getChangeDetailNo());
                // New rows are stored as pushed and posted from the start, since they come from a
                // change that is being posted now.
                bo.setPushStatus(1);
                bo.setClaimAmt(po.getChangeAmt());
                bo.setClaimId(po.getClaimId());
                bo.setStatus("1");//有效
                bo.setHandleUserId(po.getHandleUserId());
                bo.setHandleUserName(po.getHandleUserName());
                bo.setHandleDeptId(po.getHandleDeptId());
                bo.setHandleDeptName(po.getHandleDeptName());
                bo.setSysSource(po.getChangeSource());
                bo.setPostingStatus("1");
                list.add(bo);
            }
            //获取合同上下游合同id
            this.dealContract(list);
            // dealContract sets contract ids on these same objects before the insert. When it
            // fails it only logs, so the rows are still inserted without contract ids.
            fscClaimDetailMapper.insertBatch(list);
        }
    }

    /**
     * 查询变更单信息，判定变更单是否过账
     * @param changeIdList
     * @return
     */
    private Map<Long,FscRecvClaimChangePO> queryChangeInfo(List<Long> changeIdList){
        // Runs before any write: a change whose stored posting status is "1" aborts the whole
        // callback with "190000". Requested ids that no row matches are simply absent from the
        // returned map.
        Map<Long,FscRecvClaimChangePO> changeMap = new HashMap<>();
        FscRecvClaimChangePO fscRecvClaimChangePO = new FscRecvClaimChangePO();
        fscRecvClaimChangePO.setChangeIdList(changeIdList);
        List<FscRecvClaimChangePO> changeList = fscRecvClaimChangeMapper.queryAll(fscRecvClaimChangePO);
        for(FscRecvClaimChangePO po : changeList){
            if(po.getPostingStatus() != null && "1".equals(po.getPostingStatus())){
                throw new FscBusinessException("190000","回调失败：变更单" + po.getChangeNo() + "已过账！");
            }
            changeMap.put(po.getChangeId(),po);
        }
        return changeMap;
    }

    /**
     * Claim ids come from the change lines and are de-duplicated before one batch query; the
     * result is keyed by claim id.
     */
    private Map<Long,FscRecvClaimPO> queryClaimInfo(List<FscClaimDetailChangePO> detailChangeList){
        Map<Long, FscRecvClaimPO> claimMap = new HashMap<>();
        List<Long> claimIdList = detailChangeList.stream().map(FscClaimDetailChangePO::getClaimId).distinct().collect(Collectors.toList());
        List<FscRecvClaimPO> claimList = fscRecvClaimMapper.queryByIds(claimIdList);
        for(FscRecvClaimPO po : claimList){
            claimMap.put(po.getClaimId(),po);
        }
        return claimMap;
    }


    /**
     * Fills chargeMap keyed by original claim detail id. Direct charge rows come first. Charge
     * detail rows then override them with their parent charge and also fill chargeDetailMap. The
     * last row wins when a claim detail has several, and a parent charge missing from the query
     * leaves a null value. Changed accounts are loaded only for lines that name a new account.
     */
    private void queryAccountChargeInfo(List<FscClaimDetailChangePO> detailChangeList,List<Long> claimDetailIdList,
                                        Map<Long,FscAccountChargePO> chargeMap, Map<Long,
            FscAccountChargeDetailPO> chargeDetailMap,Map<Long,FscAccountPO> changeAccountMap) {
        //刚产生的充值记录，也可能是多次预充值
        List<FscAccountChargePO> chargeList = fscAccountChargeMapper.getByClaimDetailId(claimDetailIdList);
        // A null or empty result adds nothing, so details with no charge simply have no entry.
        if(!CollectionUtils.isEmpty(chargeList)){
            for(FscAccountChargePO po : chargeList){
                chargeMap.put(po.getClaimDetailId(),po);
            }
        }
        //如果是多次预充值，则使用的清单跟进提交时重新填写
        List<FscAccountChargeDetailPO> chargeDetailList = fscAccountChargeDetailMapper.getByClaimDetailId(claimDetailIdList);
        if(!CollectionUtils.isEmpty(chargeDetailList)){
            List<Long> chargeIdList = chargeDetailList.stream().map(FscAccountChargeDetailPO::getChargeId).distinct().collect(Collectors.toList());
            // Parent charges are loaded once by distinct charge id and matched back through
            // chargePOMap.
            chargeList = fscAccountChargeMapper.queryByIds(chargeIdList);
            Map<Long,FscAccountChargePO> chargePOMap = new HashMap<>();
            for(FscAccountChargePO po : chargeList){
                chargePOMap.put(po.getChargeId(),po);
            }
            for(FscAccountChargeDetailPO po : chargeDetailList){
                // Overrides any direct charge found above for the same claim detail.
                chargeMap.put(po.getClaimDetailId(),chargePOMap.get(po.getChargeId()));
                chargeDetailMap.put(po.getClaimDetailId(),po);
            }
        }
        //查询变更账户的信息，更新使用部门信息
        List<Long> changeAccountIdList = detailChangeList.stream().filter(detailChange -> detailChange.getChangeAccountId() != null).map(FscClaimDetailChangePO::getChangeAccountId).distinct().collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(changeAccountIdList)){
            // These account objects are mutated later by sourceBusiData, which accumulates
            // orderAmount on them.
            List<FscAccountPO> fscAccountPOList = fscAccountMapper.queryByIds(changeAccountIdList);
            for(FscAccountPO po : fscAccountPOList){
                changeAccountMap.put(po.getId(),po);
            }
        }
    }

    /**
     * 获取预存款编号
     * @param fscClaimChangeOrginalDetailPOS
     * @return
     */
    private List<String> getAdvanceDepositNo(List<FscClaimChangeOrginalDetailPO> fscClaimChangeOrginalDetailPOS) {
        // Requests one advance deposit serial per snapshot row with the supermarket save claim
        // type. Rows are counted, not distinct details. When no row has that type the service is
        // not called and an empty list is returned; a non-"0000" reply throws "190000".
        List<String> advanceDepositNoList = new ArrayList<>();


        List<FscClaimChangeOrginalDetailPO> accountSizeList = fscClaimChangeOrginalDetailPOS.stream().filter(po -> FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode().equals(po.getClaimType())).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(accountSizeList)){
            FscEncodedSerialGetPublicAbilityReqBO fscEncodedSerialGetPublicAbilityReqBO = new FscEncodedSerialGetPublicAbilityReqBO();
            fscEncodedSerialGetPublicAbilityReqBO.setCenter("FSC");
            fscEncodedSerialGetPublicAbilityReqBO.setEncodedRuleCode("ADVANCE_DEPOSIT_NO");
            fscEncodedSerialGetPublicAbilityReqBO.setNum(accountSizeList.size());
            fscEncodedSerialGetPublicAbilityReqBO.setOrgType("-1");
            FscEncodedSerialGetPublicAbilityRspBO fscEncodedSerialGetPublicAbilityRspBO = fscEncodedSerialGetPublicAbilityService.getEncodedSerialPublic(fscEncodedSerialGetPublicAbilityReqBO);
            if(!"0000".equals(fscEncodedSerialGetPublicAbilityRspBO.getRespCode())){
                throw new FscBusinessException("190000","生成预存款编号异常！");
            }
            advanceDepositNoList = fscEncodedSerialGetPublicAbilityRspBO.getSerialNoList();
        }
        return advanceDepositNoList;
    }

    /**
     * 源头业务的业务处理数据
     * @param detailChangeList
     * @param changeMap
     * @param chargeMap
     * @param settleList
     * @param preList
     */
    private void sourceBusiData(List<FscClaimDetailChangePO> detailChangeList, List<FscClaimDetailBO> fscClaimDetailBOS, Map<Long,FscRecvClaimChangePO> changeMap,
                                Map<Long, FscClaimChangeOrginalDetailPO> claimChangeOrgMap, Map<Long,FscAccountChargePO> chargeMap,
                                Map<Long, FscAccountPO> changeAccountMap, List<Long> preList, List<Long> settleList, Map<Long, FscRecvClaimPO> claimMap,
                                Map<Long, FscAccountChargeDetailPO> chargeDetailMap, Date now, List<String> advanceDepositNoList,
                                Map<Long,FscShouldPayPO> shouldPayMap, Map<Long,FscOrderPO> orderMap,
                                List<FscCreditDeductAbilityReqBO> deductList, boolean claimFlag) {
        // Handles the original side first and the new side second. Original side, outside
        // write-off mode: for each original detail whose source matches YG's code, it queues
        // subtractions from relations, should-pays, pay items, charges or accounts, plus credit
        // requests. New side: for each changed line matching YG's code, it queues settle or order
        // ids, or builds a new charge and an account addition. All queued batches are written at
        // the end.
        Map<String,FscOrderRelationPO> relationMap = new HashMap<>();
        Map<Long,FscShouldPayPO> fscShouldPayMap = new HashMap<>();
        Map<Long,FscOrderPO> fscOrderMap = new HashMap<>();
        List<FscAccountChargePO> chargeInsertList = new ArrayList<>();
        Map<Long,FscAccountPO> accountSubMap = new HashMap<>();
        Map<Long,FscAccountPO> accountAddMap = new HashMap<>();
        //需要更新的充值单
        List<FscAccountChargePO> chargeUpdateList = new ArrayList<>();
        int advanceIndex = 0;

        // Collects distinct buyer codes from both order maps so that their org ids resolve with a
        // single account query.
        List<String> orgCodeList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(orderMap.keySet())){
            for(Long key : orderMap.keySet()){
                if(!orgCodeList.contains(orderMap.get(key).getBuynerNo())){
                    orgCodeList.add(orderMap.get(key).getBuynerNo());
                }
            }
        }
        if(!CollectionUtils.isEmpty(shouldPayMap.keySet())){
            for(Long key : shouldPayMap.keySet()){
                if(!orgCodeList.contains(shouldPayMap.get(key).getBuyerNo())){
                    orgCodeList.add(shouldPayMap.get(key).getBuyerNo());
                }
            }
        }
        // Maps org code to org id. If two accounts share an org code, the later one wins.
        Map<String,Long> orgMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(orgCodeList)){
            FscAccountPO fscAccountPO = new FscAccountPO();
            fscAccountPO.setOrgCodes(orgCodeList);
            List<FscAccountPO> list = fscAccountMapper.getList(fscAccountPO);
            for(FscAccountPO po : list){
                orgMap.put(po.getOrgCode(),po.getOrgId());
            }
        }
        // Only the first change line is checked. A REFUND there turns off both the reversal loop
        // and the new-side handling for every line.
        boolean dealFlag = true;
        if(FscConstants.ChangeBusiType.REFUND.equals(detailChangeList.get(0).getChangeBusiType())){
            dealFlag = false;
        }

        // Skipped in write-off mode, because writeOffChange undoes the original side there.
        if(!claimFlag){
            for(FscClaimDetailBO po : fscClaimDetailBOS){
                FscClaimChangeOrginalDetailPO fscClaimChangeOrginalDetailPO = claimChangeOrgMap.get(po.getClaimDetailId());
                // Original details from other sources are not reversed here.
                if(FscSystemSourceEnum.YG.getCode().equals(po.getSysSource()) && dealFlag){
                    // A settlement order id takes priority. Only details without one fall through
                    // to the order id branch, and then to the claim type branches.
                    if(po.getFscOrderId() != null){
                        FscOrderRelationPO fscOrderRelationPO = relationMap.get(po.getFscOrderId().longValue() + po.getObjectId().longValue() + "");
                        if(fscOrderRelationPO == null){
                            fscOrderRelationPO = new FscOrderRelationPO();
                            fscOrderRelationPO.setFscOrderId(po.getFscOrderId());
                            fscOrderRelationPO.setAcceptOrderId(po.getObjectId().longValue());
                            fscOrderRelationPO.setOperationClaimAmt(fscClaimChangeOrginalDetailPO.getChangeAmount());
                        }else{
                            fscOrderRelationPO.setOperationClaimAmt(fscOrderRelationPO.getOperationClaimAmt().add(fscClaimChangeOrginalDetailPO.getChangeAmount()));
                        }
                        // Entries are queued for the subtract batch on relation operation amounts.
                        relationMap.put(po.getFscOrderId().longValue() + po.getObjectId().longValue() + "",fscOrderRelationPO);
                        //增加可用额度扣减
                        FscOrderPO fscOrderPO = orderMap.get(po.getFscOrderId());
                        if(fscOrderPO == null){
                            throw new FscBusinessException("193149","查询结算单"+po.getFscOrderNo()+"不存在");
                        }
                        //跟结算单支付方式相同时，账期的可用额度增加
                        if(FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())){
                            // A credit request is built only when the settlement order uses the
                            // period pay type. The supplier is the order's payee.
                            FscCreditDeductAbilityReqBO deductReqBO = new FscCreditDeductAbilityReqBO();
                            deductReqBO.setSupId(fscOrderPO.getPayeeId());
                            //易购时 支付业务为挂账
                            if("1".equals(fscOrderPO.getOrderSource().toString())) {
                                // An order source of 1 maps to pay business "2" and a source of 2
                                // maps to "1". Any other source leaves pay business unset.
                                deductReqBO.setPayBusiness("2");
                            }else if("2".equals(fscOrderPO.getOrderSource().toString())){
                                //易采时 支付业务为账期
                                deductReqBO.setPayBusiness("1");
                            }
                            // The buyer number must be present and must resolve through orgMap to
                            // an org id; otherwise the callback aborts with "193149".
                            if (StringUtils.isEmpty(fscOrderPO.getBuynerNo())) {
                                throw new FscBusinessException("193149", "查询结算单" + fscOrderPO.getOrderNo()+"买受人为空");
                            }
                            deductReqBO.setCreditOrgCode(fscOrderPO.getBuynerNo());
                            Long orgId = orgMap.get(fscOrderPO.getBuynerNo());
                            if (orgId == null) {
                                throw new FscBusinessException("193149", "查询订单"+fscOrderPO.getOrderNo()+"买受人机构为空");
                            }
                            deductReqBO.setCreditOrgId(orgId);
                            deductReqBO.setNoLog(Boolean.FALSE);
                            List<String> orderNo = new ArrayList<>();
                            orderNo.add(po.getFscOrderNo());
                            deductReqBO.setOrderNo(orderNo);
                            // The amount requested is the snapshot change amount of this original
                            // detail, not the amount of the new line.
                            deductReqBO.setAmount(fscClaimChangeOrginalDetailPO.getChangeAmount());
                            deductList.add(deductReqBO);
                        }
                    }else if(po.getOrderId() != null){
                        //应付单更新
                        FscShouldPayPO fscShouldPayPO = fscShouldPayMap.get(po.getObjectId());
                        // Keyed by objectId, so several details on one should-pay become one
                        // subtraction with the summed amount.
                        if(fscShouldPayPO == null){
                            fscShouldPayPO = new FscShouldPayPO();
                            fscShouldPayPO.setShouldPayId(po.getObjectId());
                            fscShouldPayPO.setClaimAmt(fscClaimChangeOrginalDetailPO.getChangeAmount());
                        }else{
                            fscShouldPayPO.setClaimAmt(fscShouldPayPO.getClaimAmt().add(fscClaimChangeOrginalDetailPO.getChangeAmount()));
                        }
                        fscShouldPayMap.put(po.getObjectId(),fscShouldPayPO);
                        //结算单更新
                        if(po.getPayOrderId() != null){
                            // Only details with a pay order add a pay-item subtraction.
                            FscOrderPO fscOrderPO = fscOrderMap.get(po.getPayOrderId());
                            if(fscOrderPO == null){
                                fscOrderPO = new FscOrderPO();
                                fscOrderPO.setFscOrderId(po.getPayOrderId());
                                fscOrderPO.setShouldPayId(po.getObjectId());
                                fscOrderPO.setClaimAmount(fscClaimChangeOrginalDetailPO.getChangeAmount());
                            }else{
                                fscOrderPO.setClaimAmount(fscOrderPO.getClaimAmount().add(fscClaimChangeOrginalDetailPO.getChangeAmount()));
                            }
                            fscOrderMap.put(po.getPayOrderId(),fscOrderPO);
                        }
                        // The pay type is read from the should-pay loaded for this detail.
                        FscShouldPayPO shouldPayInfo = shouldPayMap.get(po.getObjectId());
                        // With no loaded should-pay, or a non-period pay type, no credit request
                        // is made. Here the pay business is always "2".
                        if(shouldPayInfo != null && FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(shouldPayInfo.getPayType())){
                            //应收单支付方式为周期
                            FscCreditDeductAbilityReqBO deductReqBO = new FscCreditDeductAbilityReqBO();
                            deductReqBO.setSupId(shouldPayInfo.getPayeeId());
                            deductReqBO.setPayBusiness("2");
                            // The same buyer number and org id checks as the settlement branch,
                            // reported with the order code.
                            if (StringUtils.isEmpty(shouldPayInfo.getBuyerNo())) {
                                throw new FscBusinessException("193149", "查询订单" + po.getOrderCode()+"买受人为空");
                            }
                            deductReqBO.setCreditOrgCode(shouldPayInfo.getBuyerNo());
                            Long orgId = orgMap.get(shouldPayInfo.getBuyerNo());
                            if (orgId == null) {
                                throw new FscBusinessException("193149", "查询订单"+po.getOrderCode()+"买受人机构为空");
                            }
                            deductReqBO.setCreditOrgId(orgId);
                            List<String> orderNo = new ArrayList<>();
                            orderNo.add(po.getOrderCode());
                            deductReqBO.setOrderNo(orderNo);
                            deductReqBO.setNoLog(Boolean.FALSE);
                            deductReqBO.setAmount(fscClaimChangeOrginalDetailPO.getChangeAmount());
                            deductList.add(deductReqBO);
                        }

                    }else if(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode().equals(po.getClaimType())){
                        // The JSON round trip gives a separate copy of the loaded charge. The
                        // copy's amount is lowered by the change amount and queued for update: a
                        // charge of 500 with a change of 120 becomes 380. A charge must exist for
                        // this detail, or the copy is null and the next line fails.
                        FscAccountChargePO oldCharge = chargeMap.get(po.getClaimDetailId());
                        FscAccountChargePO fscAccountChargePO = JSON.parseObject(JSONObject.toJSONString(oldCharge), FscAccountChargePO.class);
                        fscAccountChargePO.setChargeAmount(fscAccountChargePO.getChargeAmount().subtract(fscClaimChangeOrginalDetailPO.getChangeAmount()));
                        fscAccountChargePO.setPayTime(now);
                        fscAccountChargePO.setAuditTime(now);
                        fscAccountChargePO.setChangeFlag(CHANGE_FLAG);
                        chargeUpdateList.add(fscAccountChargePO);
                        // The same amount is also summed per account for updateSubChangeAmt, so
                        // one account with two changed charges is updated once.
                        FscAccountPO fscAccountPO = accountSubMap.get(fscAccountChargePO.getAccountId());
                        if(fscAccountPO == null){
                            fscAccountPO = new FscAccountPO();
                            fscAccountPO.setId(fscAccountChargePO.getAccountId());
                            fscAccountPO.setOrderAmount(fscClaimChangeOrginalDetailPO.getChangeAmount());
                        }else{
                            fscAccountPO.setOrderAmount(fscAccountPO.getOrderAmount().add(fscClaimChangeOrginalDetailPO.getChangeAmount()));
                        }
                        accountSubMap.put(fscAccountChargePO.getAccountId(),fscAccountPO);
                    }else if(FscClaimTypeEnum.PER_FEE_CLAIM.getCode().equals(po.getClaimType())){

                    }
                }
            }
        }

        // New side: only lines whose change source matches YG's code are handled, and only while
        // dealFlag is on.
        for(FscClaimDetailChangePO po : detailChangeList){
            // The header is needed only by the ADVANCE branch, for the change department and claim
            // id.
            FscRecvClaimChangePO changePO = changeMap.get(po.getChangeId());
            if(FscSystemSourceEnum.YG.getCode().equals(po.getChangeSource()) && dealFlag){
                // SETTLE and ORDER lines only record their ids here. Their amounts are added later
                // by updateFscOrderChangeAmt and updateOrderChangeAmt.
                if(FscConstants.ChangeBusiType.SETTLE.equals(po.getChangeBusiType())){
                    //易购反写易购
                    settleList.add(po.getChangeDetailId());
                }else if(FscConstants.ChangeBusiType.ORDER.equals(po.getChangeBusiType())){
                    //易购反写业财
                    preList.add(po.getChangeDetailId());
                }else if(FscConstants.ChangeBusiType.ADVANCE.equals(po.getChangeBusiType())){
                    //易购充值
                    FscRecvClaimPO fscRecvClaimPO = claimMap.get(po.getClaimId());
                    // Builds a new charge that reuses the line's charge id and number. User,
                    // department and bank data come from the line's claim, and the use department
                    // comes from the new account. The claim, the header and the account must all
                    // be loaded, or this branch fails on a null.
                    FscAccountChargePO fscAccountChargePO = new FscAccountChargePO();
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
                    //收款原单位 = 变更单的变更经办部门
                    fscAccountChargePO.setChargeDeptName(changePO.getChangeDeptName());
                    // The department id is stored as text; a null id becomes "null".
                    fscAccountChargePO.setChargeDeptCode(changePO.getChangeDeptId()+"");
                    //使用部门 = 收款原单位
                    FscAccountPO fscAccountPO = changeAccountMap.get(po.getChangeAccountId());
                    fscAccountChargePO.setUseDeptId(fscAccountPO.getOrgId());
                    fscAccountChargePO.setUseDeptName(fscAccountPO.getOrgName());
                    fscAccountChargePO.setUseDeptCode(fscAccountPO.getOrgCode());
                    // The busi type is parsed from the literal "1".
                    fscAccountChargePO.setBusiType(Integer.parseInt("1"));
                    fscAccountChargePO.setPayTime(now);
                    fscAccountChargePO.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
                    fscAccountChargePO.setAuditTime(now);
                    fscAccountChargePO.setRecvDeptName(fscRecvClaimPO.getRecvDeptName());
                    //收款部门编码为固定值
                    fscAccountChargePO.setRecvDeptCode("101123");
                    fscAccountChargePO.setRecvBankAccount(fscRecvClaimPO.getBankAccount());
                    fscAccountChargePO.setChargeStatus(FscConstants.ChargeStatus.AUDIT_PASS);
                    // The new charge starts with nothing written off against it.
                    fscAccountChargePO.setWriteOffAmount(BigDecimal.ZERO);
                    // Links the charge to the new change detail id, the same id that
                    // reverseInsertClaimDetail gives the new claim detail.
                    fscAccountChargePO.setClaimDetailId(po.getChangeDetailId());
                    // Payer fields are filled only when the header's claim was loaded; otherwise
                    // they stay empty.
                    FscRecvClaimPO claimPO = claimMap.get(changePO.getClaimId());
                    if (claimPO != null) {
                        fscAccountChargePO.setPayBankAccountName(claimPO.getBankAccount());
                        fscAccountChargePO.setPayDeptName(claimPO.getCustomerName()); //付款公司名称
                        fscAccountChargePO.setPayBankName(claimPO.getBankName());
                    }
                    chargeInsertList.add(fscAccountChargePO);
                    // orderAmount accumulates on the shared account object from changeAccountMap.
                    // It starts from the loaded value, or from zero when null, so two lines of 100
                    // and 40 on a null account give 140.
                    if(fscAccountPO.getOrderAmount() == null){
                        fscAccountPO.setOrderAmount(BigDecimal.ZERO);
                    }
                    fscAccountPO.setOrderAmount(fscAccountPO.getOrderAmount().add(po.getChangeAmt()));
                    accountAddMap.put(po.getChangeAccountId(),fscAccountPO);
                }
            }
        }

        //易购易采认领单更新
        if(!CollectionUtils.isEmpty(relationMap.values())){
            fscOrderRelationMapper.updateOperationClaimAmtSubBatchCancel(new ArrayList<>(relationMap.values()));
        }
        //易采应付单订单更新
        if(!CollectionUtils.isEmpty(fscShouldPayMap.values())){
            // The same aggregated list lowers both the claim amount and the claim paid amount of
            // each should-pay.
            fscShouldPayMapper.updateClaimAmountSub(new ArrayList<>(fscShouldPayMap.values()));
            fscShouldPayMapper.updateClaimPaidAmountSub(new ArrayList<>(fscShouldPayMap.values()));
        }
        //业财更新
        if(!CollectionUtils.isEmpty(fscOrderMap.values())){
            fscOrderPayItemMapper.updateOperationClaimAmountSub(new ArrayList<>(fscOrderMap.values()));
        }
        //充值单插入
        if(!CollectionUtils.isEmpty(chargeInsertList)){
            fscAccountChargeMapper.insertBatch(chargeInsertList);
        }
        //充值单更新
        if(!CollectionUtils.isEmpty(chargeUpdateList)){
            // Writes the reduced charge copies built in the reversal loop.
            fscAccountChargeMapper.updateBathList(chargeUpdateList);
        }
        //账户更新
        if(!CollectionUtils.isEmpty(accountSubMap.values())){
            fscAccountMapper.updateSubChangeAmt(new ArrayList<>(accountSubMap.values()));
        }
        if(!CollectionUtils.isEmpty(accountAddMap.values())){
            // Account additions are written before the charge-claim service runs for each account.
            fscAccountMapper.updateAddChangeAmt(new ArrayList<>(accountAddMap.values()));
            //充值成功之后，处理账户充值认领
            for(FscAccountPO fscAccountPo : accountAddMap.values()) {
                fscAccountPo.setAdvanceAmount(fscAccountPo.getAdvanceAmount().add(fscAccountPo.getOrderAmount()));
                // One call per changed account, with the account's org id and the orderAmount
                // summed over its lines.
                FscAccountChargeClaimAbilityReqBO fscAccountChargeClaimAbilityReqBO = new FscAccountChargeClaimAbilityReqBO();
                fscAccountChargeClaimAbilityReqBO.setOrgIdWeb(fscAccountPo.getOrgId());
                fscAccountChargeClaimAbilityReqBO.setChargeAmount(fscAccountPo.getOrderAmount());
                fscAccountChargeClaimAbilityService.dealAccountChargeClaimed(fscAccountChargeClaimAbilityReqBO);
            }
        }

    }

    /**
     * 源头业务的业务处理数据
     * @param detailChangeList
     * @param changeMap
     * @param chargeMap
     * @param settleList
     * @param preList
     */
    private void assembleBusiData(List<FscClaimDetailChangePO> detailChangeList, Map<Long,FscRecvClaimChangePO> changeMap,
                                  Map<Long,FscAccountChargePO> chargeMap, Map<Long,
            FscAccountChargeDetailPO> chargeDetailMap,Map<Long,FscAccountPO> changeAccountMap,List<Long> preList,
                                  List<Long> settleList, Map<Long, FscRecvClaimPO> claimMap, Date now, List<String> advanceDepositNoList) {
        // A variant of the same processing that uses the change lines' own original fields
        // (source, busi type, order, accept and should-pay ids) instead of the snapshot. ADVANCE
        // lines are reversed by inserting a negative charge instead of updating the old one. After
        // accounts are credited, any overdraft is paid down first.
        Map<String,FscOrderRelationPO> relationMap = new HashMap<>();
        Map<Long,FscShouldPayPO> fscShouldPayMap = new HashMap<>();
        Map<Long,FscOrderPO> fscOrderMap = new HashMap<>();
        List<FscAccountChargePO> chargeInsertList = new ArrayList<>();
        Map<Long,FscAccountPO> accountSubMap = new HashMap<>();
        Map<Long,FscAccountPO> accountAddMap = new HashMap<>();
        int advanceIndex = 0;
        for(FscClaimDetailChangePO po : detailChangeList){
            FscRecvClaimChangePO changePO = changeMap.get(po.getChangeId());
            // The original side is chosen by the line's original source and busi type. The new
            // side below uses the change source and change busi type.
            if(FscSystemSourceEnum.YG.getCode().equals(po.getSysSource())){
                if(FscConstants.ChangeBusiType.SETTLE.equals(po.getBusiType())){
                    // The original settlement order and accept id must both be set for SETTLE
                    // lines, or longValue fails.
                    FscOrderRelationPO fscOrderRelationPO = relationMap.get(po.getFscOrderId().longValue() + po.getAcceptId().longValue() + "");
                    if(fscOrderRelationPO == null){
                        fscOrderRelationPO = new FscOrderRelationPO();
                        fscOrderRelationPO.setFscOrderId(po.getFscOrderId());
                        fscOrderRelationPO.setAcceptOrderId(po.getAcceptId());
                        fscOrderRelationPO.setOperationClaimAmt(po.getChangeAmt());
                    }else{
                        fscOrderRelationPO.setOperationClaimAmt(fscOrderRelationPO.getOperationClaimAmt().add(po.getChangeAmt()));
                    }
                    relationMap.put(po.getFscOrderId().longValue() + po.getAcceptId().longValue() + "",fscOrderRelationPO);
                }else if(FscConstants.ChangeBusiType.ORDER.equals(po.getBusiType())){
                    FscShouldPayPO fscShouldPayPO = fscShouldPayMap.get(po.getShouldPayId());
                    if(fscShouldPayPO == null){
                        fscShouldPayPO = new FscShouldPayPO();
                        fscShouldPayPO.setShouldPayId(po.getShouldPayId());
                        fscShouldPayPO.setClaimAmt(po.getChangeAmt());
                    }else{
                        fscShouldPayPO.setClaimAmt(fscShouldPayPO.getClaimAmt().add(po.getChangeAmt()));
                    }
                    fscShouldPayMap.put(po.getShouldPayId(),fscShouldPayPO);
                    if(po.getPayOrderId() != null){
                        FscOrderPO fscOrderPO = fscOrderMap.get(po.getPayOrderId());
                        if(fscOrderPO == null){
                            fscOrderPO = new FscOrderPO();
                            fscOrderPO.setFscOrderId(po.getPayOrderId());
                            fscOrderPO.setShouldPayId(po.getShouldPayId());
                            fscOrderPO.setClaimAmount(po.getChangeAmt());
                        }else{
                            fscOrderPO.setClaimAmount(fscOrderPO.getClaimAmount().add(po.getChangeAmt()));
                        }
                        fscOrderMap.put(po.getPayOrderId(),fscOrderPO);
                    }

                }else if(FscConstants.ChangeBusiType.ADVANCE.equals(po.getBusiType())){
                    //易购充值(查出原单)
                    FscAccountChargePO oldCharge = chargeMap.get(po.getClaimDetailId());
                    // Copies the original charge and gives the copy a new sequence id and the next
                    // deposit number. The list must hold at least as many numbers as there are
                    // ADVANCE lines.
                    FscAccountChargePO fscAccountChargePO = JSON.parseObject(JSONObject.toJSONString(oldCharge), FscAccountChargePO.class);
                    fscAccountChargePO.setChargeId(Sequence.getInstance().nextId());
                    fscAccountChargePO.setAdvanceDepositNo(advanceDepositNoList.get(advanceIndex++));
                    fscAccountChargePO.setClaimDetailId(po.getClaimDetailId());
                    // A copied charge without an account takes account and use department from its
                    // charge detail, which must then exist in chargeDetailMap.
                    if(fscAccountChargePO.getAccountId() == null){
                        //本身是预充值，需要取出部门输入的部门信息
                        FscAccountChargeDetailPO fscAccountChargeDetailPO = chargeDetailMap.get(po.getClaimDetailId());
                        fscAccountChargePO.setUseDeptId(fscAccountChargeDetailPO.getUseDeptId());
                        fscAccountChargePO.setUseDeptCode(fscAccountChargeDetailPO.getUseDeptCode());
                        fscAccountChargePO.setUseDeptName(fscAccountChargeDetailPO.getUseDeptName());
                        fscAccountChargePO.setAccountId(fscAccountChargeDetailPO.getAccountId());
                    }
                    //相反数，充值记录为负
                    fscAccountChargePO.setChargeAmount(po.getChangeAmt().multiply(new BigDecimal(-1)));
                    fscAccountChargePO.setPayTime(now);
                    fscAccountChargePO.setAuditTime(now);
                    fscAccountChargePO.setChangeFlag(CHANGE_FLAG);
                    chargeInsertList.add(fscAccountChargePO);
                    //账户需要减去原充值金额
                    FscAccountPO fscAccountPO = accountSubMap.get(po.getAccountId());
                    if(fscAccountPO == null){
                        fscAccountPO = new FscAccountPO();
                        fscAccountPO.setId(po.getAccountId());
                        fscAccountPO.setOrderAmount(po.getChangeAmt());
                    }else{
                        fscAccountPO.setOrderAmount(fscAccountPO.getOrderAmount().add(po.getChangeAmt()));
                    }
                    accountSubMap.put(po.getAccountId(),fscAccountPO);
                }
            }
            if(FscSystemSourceEnum.YG.getCode().equals(po.getChangeSource())){
                if(FscConstants.ChangeBusiType.SETTLE.equals(po.getChangeBusiType())){
                    //易购反写易购
                    settleList.add(po.getChangeDetailId());
                }else if(FscConstants.ChangeBusiType.ORDER.equals(po.getChangeBusiType())){
                    //易购反写业财
                    preList.add(po.getChangeDetailId());
                }else if(FscConstants.ChangeBusiType.ADVANCE.equals(po.getChangeBusiType())){
                    //易购充值
                    FscRecvClaimPO fscRecvClaimPO = claimMap.get(po.getClaimId());
                    FscAccountChargePO fscAccountChargePO = new FscAccountChargePO();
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
                    //收款原单位 = 变更单的变更经办部门
                    fscAccountChargePO.setChargeDeptName(changePO.getChangeDeptName());
                    // Unlike sourceBusiData, this stores the change department id as a number and
                    // links the charge to both the original claim detail and the change detail.
                    fscAccountChargePO.setChargeDeptId(changePO.getChangeDeptId());
                    //使用部门 = 收款原单位
                    FscAccountPO fscAccountPO = changeAccountMap.get(po.getChangeAccountId());
                    fscAccountChargePO.setUseDeptId(fscAccountPO.getOrgId());
                    fscAccountChargePO.setUseDeptName(fscAccountPO.getOrgName());
                    fscAccountChargePO.setUseDeptCode(fscAccountPO.getOrgCode());
                    fscAccountChargePO.setBusiType(Integer.parseInt("1"));
                    fscAccountChargePO.setPayTime(now);
                    fscAccountChargePO.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
                    fscAccountChargePO.setAuditTime(now);
                    fscAccountChargePO.setRecvDeptName(fscRecvClaimPO.getRecvDeptName());
                    fscAccountChargePO.setRecvBankAccount(fscRecvClaimPO.getBankAccount());
                    fscAccountChargePO.setChargeStatus(FscConstants.ChargeStatus.AUDIT_PASS);
                    fscAccountChargePO.setWriteOffAmount(BigDecimal.ZERO);
                    fscAccountChargePO.setClaimDetailId(po.getClaimDetailId());
                    fscAccountChargePO.setChangeDetailId(po.getChangeDetailId());
                    fscAccountChargePO.setChangeFlag(CHANGE_FLAG);
                    chargeInsertList.add(fscAccountChargePO);
                    if(fscAccountPO.getOrderAmount() == null){
                        fscAccountPO.setOrderAmount(BigDecimal.ZERO);
                    }
                    fscAccountPO.setOrderAmount(fscAccountPO.getOrderAmount().add(po.getChangeAmt()));
                    accountAddMap.put(po.getChangeAccountId(),fscAccountPO);
                }
            }
        }
        //易购易采认领单更新
        if(!CollectionUtils.isEmpty(relationMap.values())){
            fscOrderRelationMapper.updateOperationClaimAmtSubBatchCancel(new ArrayList<>(relationMap.values()));
        }
        //易采应付单订单更新
        if(!CollectionUtils.isEmpty(fscShouldPayMap.values())){
            fscShouldPayMapper.updateClaimAmountSub(new ArrayList<>(fscShouldPayMap.values()));
            fscShouldPayMapper.updateClaimPaidAmountSub(new ArrayList<>(fscShouldPayMap.values()));
        }
        //业财更新
        if(!CollectionUtils.isEmpty(fscOrderMap.values())){
            fscOrderPayItemMapper.updateOperationClaimAmountSub(new ArrayList<>(fscOrderMap.values()));
        }
        //充值单插入
        if(!CollectionUtils.isEmpty(chargeInsertList)){
            fscAccountChargeMapper.insertBatch(chargeInsertList);
        }
        //账户更新
        if(!CollectionUtils.isEmpty(accountSubMap.values())){
            fscAccountMapper.updateSubChangeAmt(new ArrayList<>(accountSubMap.values()));
        }
        if(!CollectionUtils.isEmpty(accountAddMap.values())){
            fscAccountMapper.updateAddChangeAmt(new ArrayList<>(accountAddMap.values()));
            for(FscAccountPO fscAccountPo : accountAddMap.values()) {
                // Pays down overdraft before the rest counts as balance. Overdraft 300 with 100
                // added leaves 200 and returns 100. Overdraft 80 with 100 added leaves 0 and
                // returns 80. No overdraft returns 0.
                fscAccountPo.setAdvanceAmount(fscAccountPo.getAdvanceAmount().add(fscAccountPo.getOrderAmount()));
                BigDecimal returnedAmount = BigDecimal.ZERO;
                //先还透支额度
                if(fscAccountPo.getOverdraftAmount().compareTo(BigDecimal.ZERO) > 0){
                    returnedAmount = fscAccountPo.getOverdraftAmount();
                    fscAccountPo.setOverdraftAmount(fscAccountPo.getOverdraftAmount().compareTo(fscAccountPo.getOrderAmount()) > 0 ?
                            fscAccountPo.getOverdraftAmount().subtract(fscAccountPo.getOrderAmount()) : BigDecimal.ZERO);
                    returnedAmount = returnedAmount.subtract(fscAccountPo.getOverdraftAmount());
                }
                fscAccountPo.setReturnedAmount(returnedAmount);
                // Persists advance, overdraft and returned amounts, after updateAddChangeAmt has
                // already run for all accounts.
                fscAccountMapper.updateAmountByCharge(fscAccountPo);

                //充值成功之后，处理账户充值认领
                FscAccountChargeClaimAbilityReqBO fscAccountChargeClaimAbilityReqBO = new FscAccountChargeClaimAbilityReqBO();
                fscAccountChargeClaimAbilityReqBO.setOrgIdWeb(fscAccountPo.getOrgId());
                fscAccountChargeClaimAbilityReqBO.setChargeAmount(fscAccountPo.getOrderAmount());
                fscAccountChargeClaimAbilityService.dealAccountChargeClaimed(fscAccountChargeClaimAbilityReqBO);
            }
        }

    }
    /**
     * Clears change-occupy markers left by the change, using the raw codes 1 and 2. Busi type 1
     * with source 1 clears relation flags, busi type 2 clears should-pays, and busi type 1 with
     * source 2 clears push claim details. Only the first line's change id is passed to the
     * existence check, so all lines are assumed to belong to that change.
     */
    private void releaseStatus(List<FscClaimDetailChangePO> detailChangeList) {
        List<Long> fscIds = detailChangeList.stream().filter(x -> x.getChangeBusiType() == 1 && x.getChangeSource() == 1).map(y -> y.getChangeFscOrderId()).collect(Collectors.toList());
        List<Long> acceptIds = detailChangeList.stream().filter(x -> x.getChangeBusiType() == 1 && x.getChangeSource() == 1).map(y -> y.getChangeAcceptId()).collect(Collectors.toList());
        List<FscClaimDetailChangePO> fscClaimDetailChangePOList = detailChangeList.stream().filter(x -> x.getChangeBusiType() == 1 && x.getChangeSource() == 1).collect(Collectors.toList());
        List<Long> shouldList = detailChangeList.stream().filter(x -> x.getChangeBusiType() == 2).map(y -> y.getChangeShouldPayId()).collect(Collectors.toList());
        List<Long> ycIds = detailChangeList.stream().filter(x -> x.getChangeBusiType() == 1 && x.getChangeSource() == 2).map(y -> y.getChangeFscOrderId()).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(fscClaimDetailChangePOList)){
            FscClaimDetailChangePO fscClaimDetailChangePO = new FscClaimDetailChangePO();
            fscClaimDetailChangePO.setChangeId(detailChangeList.get(0).getChangeId());
            fscClaimDetailChangePO.setFscOrderIdList(fscIds);
            fscClaimDetailChangePO.setAcceptIdList(acceptIds);
            // Returns change rows that still reference the same settlement order and accept pairs
            // for this change id. Those pairs keep their occupied flag.
            List<FscClaimDetailChangePO> fscClaimDetailChangePOS = fscClaimDetailChangeMapper.checkFscOrderIdexist(fscClaimDetailChangePO);
            List<FscOrderRelationPO> fscOrderRelationPOList = new ArrayList<>();
            for(FscClaimDetailChangePO bo : fscClaimDetailChangePOList){
                //如果结算单存在于结算占用释放的列表就不做解占
                Set<FscClaimDetailChangePO> collect = fscClaimDetailChangePOS.stream().filter(x -> x.getChangeFscOrderId().equals(bo.getChangeFscOrderId()) && x.getChangeAcceptId().equals(bo.getChangeAcceptId())).collect(Collectors.toSet());
                // A pair found by the check is skipped, so its relation stays occupied.
                if(!CollectionUtils.isEmpty(collect)){
                    continue;
                }
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setFscOrderId(bo.getChangeFscOrderId());
                fscOrderRelationPO.setAcceptOrderId(bo.getChangeAcceptId());
                // A flag of "0" releases the relation row; one row is sent per remaining line,
                // duplicates included.
                fscOrderRelationPO.setFscFlag("0");
                fscOrderRelationPOList.add(fscOrderRelationPO);
            }
            if(!CollectionUtils.isEmpty(fscOrderRelationPOList)){
                fscOrderRelationMapper.updateBatchByOccupyStateList(fscOrderRelationPOList);
            }
        }

        if(!CollectionUtils.isEmpty(shouldList)){
            FscShouldPayPO shouldPayPO = new FscShouldPayPO();
            shouldPayPO.setShouldPayIds(shouldList);
            // Releases every should-pay named by a busi type 2 line in one update, whatever the
            // line's source.
            shouldPayPO.setChangeOccupyState(0);
            fscShouldPayMapper.updateById(shouldPayPO);
        }
        if(!CollectionUtils.isEmpty(ycIds)){
            FscPushClaimDetailPo ycPo = new FscPushClaimDetailPo();
            ycPo.setFscOrderIds(ycIds);
            // Releases the push claim rows for the settlement orders of source 2 lines.
            ycPo.setChangeOccupyState(0);
            fscPushClaimDetailMapper.updateByChanges(ycPo);
        }
    }

    /**
     * For original details with claim type "14", writes each claim's preAmount as the sum of its
     * snapshot change amounts of that type; snapshot rows of 10 and 15 on claim 8 give 25. A claim
     * without such snapshot rows skips preAmount but is still passed to updateBalanceType.
     */
    private void checkClaimStatus(List<FscClaimDetailBO> fscClaimDetailBOS,List<FscClaimChangeOrginalDetailPO> fscClaimChangeOrginalDetailPOS){
        List<Long> claimIdList = fscClaimDetailBOS.stream().filter(x -> "14".equals(x.getClaimType())).map(y -> y.getClaimId()).distinct().collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(claimIdList)){
            Map<Long, List<FscClaimChangeOrginalDetailPO>> preAmountMap = fscClaimChangeOrginalDetailPOS.stream().filter(x -> "14".equals(x.getClaimType())).collect(Collectors.groupingBy(FscClaimChangeOrginalDetailPO::getClaimId));
            claimIdList.forEach(x ->{
                if(preAmountMap.get(x) != null){
                    FscRecvClaimPO po = new FscRecvClaimPO();
                    po.setClaimId(x);
                    po.setPreAmount(preAmountMap.get(x).stream().map(y -> y.getChangeAmount()).reduce(BigDecimal.ZERO,BigDecimal::add));
                    fscRecvClaimMapper.update(po);
                }
            });
            // Runs for the whole distinct claim id list after the preAmount updates.
            fscRecvClaimMapper.updateBalanceType(claimIdList);
        }

    }

    //核销变更
    private void writeOffChange(List<FscClaimChangeOrginalDetailPO> orginalDetailPOS, Map<Long, FscAccountChargePO> chargeMap, List<FscClaimDetailBO> fscClaimDetailBOS){
        // Write-off mode: removes the original write-off relations, gives their amounts back, and
        // lowers each original charge or should-pay by the summed change. Rows without a write-off
        // id are left out of the removal list.
        List<Long> writeOffIds = orginalDetailPOS.stream().filter(x -> Objects.nonNull(x.getWriteOffId())).map(FscClaimChangeOrginalDetailPO::getWriteOffId).collect(Collectors.toList());
        //原行核销关系删除
        fscOrderWriteRelationMapper.updateBatchByWriteOffIds(writeOffIds, 0);
        // Built for every snapshot row, so a row without a write-off id gives an entry with a null
        // id.
        List<FscOrderWriteRelationPO> relationPOS = orginalDetailPOS.stream().map(x -> {
            FscOrderWriteRelationPO y = new FscOrderWriteRelationPO();
            y.setId(x.getWriteOffId());
            y.setWriteOffAmount(x.getChangeAmount());
            return y;
        }).collect(Collectors.toList());
        //核销关系还原核销金额
        fscOrderWriteRelationMapper.updateWriteOffBatchById(relationPOS);
        //原认领明细更新核销金额
        Map<Long, BigDecimal> claimDetailAmountMap = new HashMap<>(fscClaimDetailBOS.size());
        // Sums the change amounts per original claim detail: rows of 40 and 60 on detail 3 give
        // 100.
        orginalDetailPOS.forEach(x -> claimDetailAmountMap.merge(x.getClaimDetailId(),x.getChangeAmount(), BigDecimal::add));
        List<FscClaimDetailPO> claimList = new ArrayList<>();
        List<FscAccountChargePO> chargeList = new ArrayList<>();
        List<FscShouldPayPO> fscShouldPayPOS = new ArrayList<>();
        // Each original detail adjusts exactly one kind of record, chosen by its own claim type.
        fscClaimDetailBOS.forEach(x -> {
           Long claimDetailId = x.getClaimDetailId();
           // The claim type comes from each claim detail, so each one either adjusts a recharge
           // record or adjusts a should-pay record.
           if(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode().equals(x.getClaimType())) {
               //原认领明细为充值，修改原充值金额
               FscAccountChargePO bo = new FscAccountChargePO();
               // The charge found for this detail must exist. Its new amount is the loaded amount
               // minus the summed change: 500 minus 100 is 400.
               bo.setChargeId(chargeMap.get(claimDetailId).getChargeId());
               bo.setChargeAmount(chargeMap.get(claimDetailId).getChargeAmount().subtract(claimDetailAmountMap.get(claimDetailId)));
                chargeList.add(bo);
           }else{
                //原认领明细为应收，修改原应收金额（多次预提交，使用的应收单）
               FscShouldPayPO bo = new FscShouldPayPO();
               // For every other claim type, objectId is treated as the should-pay id and the
               // summed change is subtracted from its claim amount.
               bo.setShouldPayId(x.getObjectId());
               bo.setClaimAmt(claimDetailAmountMap.get(claimDetailId));
               fscShouldPayPOS.add(bo);
           }
            FscClaimDetailPO po = new FscClaimDetailPO();
            po.setClaimDetailId(claimDetailId);
            // The same sum is subtracted from the original claim detail by the write-change batch
            // below.
            po.setChangedAmt(claimDetailAmountMap.get(claimDetailId));
            claimList.add(po);
        });
        if(!CollectionUtils.isEmpty(chargeList)){
            int count = fscAccountChargeMapper.updateBathList(chargeList);
            // The batch must report one updated row per charge sent, or "198888" is thrown.
            if(count != chargeList.size()){
                throw new FscBusinessException("198888","核销变更，更新充值记录失败！");
            }
        }
        if(!CollectionUtils.isEmpty(fscShouldPayPOS)){
            int count = fscShouldPayMapper.updateClaimAmountSub(fscShouldPayPOS);
            if(count != fscShouldPayPOS.size()){
                throw new FscBusinessException("198888","核销变更，更新应收单认领金额失败！");
            }
        }
        if(!CollectionUtils.isEmpty(claimList)){
            int count = fscClaimDetailMapper.updateWriteChangeSubBatch(claimList);
            // Compared with the number of distinct claim details, not with claimList. A detail
            // repeated among the BOs makes these two counts differ.
            if(count != claimDetailAmountMap.size()){
                throw new FscBusinessException("198888","核销变更，更新原认领行金额失败！");
            }
        }


    }
    /**
     * 查询合同的上下游合同Id信息
     *
     * @param addClaimDetailList
     */
    private void dealContract(List<FscClaimDetailPO> addClaimDetailList) {
        // Sets contractId and proContractId in place for each row whose order id the contract
        // service returns. Any exception is only logged, so the caller still inserts the rows.
        // This includes a duplicate order id in the reply, which makes toMap throw and leaves
        // every row without contract ids.
        if (!CollectionUtils.isEmpty(addClaimDetailList)) {
            try {
                // 根据订单id查询合同
                Set<Long> orderIdSet = addClaimDetailList.stream().filter(e -> e.getOrderId() != null).map(FscClaimDetailPO::getOrderId).collect(Collectors.toSet());
                // Rows without an order id are excluded from the request and keep no contract ids.
                if (!CollectionUtils.isEmpty(orderIdSet)) {
                    UocQueryContractInfoAbilityReqBO abilityReqBO = new UocQueryContractInfoAbilityReqBO();
                    abilityReqBO.setOrderIds(new ArrayList<>(orderIdSet));
                    UocQueryContractInfoAbilityRspBO abilityRspBO = uocQueryContractInfoAbilityService.queryContractInfo(abilityReqBO);
                    // An empty reply leaves every row unchanged.
                    if (!CollectionUtils.isEmpty(abilityRspBO.getRows())) {
                        Map<Long, UocQueryContractInfoAbilityBO> orderIdMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(UocQueryContractInfoAbilityBO::getOrderId, o -> o));
                        for (FscClaimDetailPO po : addClaimDetailList) {
                            if (po.getOrderId() != null && orderIdMap.containsKey(po.getOrderId())) {
                                po.setContractId(orderIdMap.get(po.getOrderId()).getContractId());
                                po.setProContractId(orderIdMap.get(po.getOrderId()).getProContractId());
                            }
                        }
                    }
                }
            }catch (Exception  e){
                // Only the exception message is logged, and the callback continues.
                log.error("根据订单Id查询合同的上下游合同id信息异常"+e.getMessage());
            }
        }
    }
}
