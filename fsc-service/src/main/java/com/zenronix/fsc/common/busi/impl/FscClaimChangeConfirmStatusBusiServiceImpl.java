/*
 * Records a confirmation decision on individual claim change details and cancels whole change
 * documents. A confirm-status call first writes the requested status onto the listed details. A
 * return decision then only moves their parent changes to part-confirmed. A cancel decision
 * reverses the amounts the details had placed on claims, claim details, accounts, settlement,
 * payable and payment records and credit, then derives each parent change's bill status from all
 * of its details. The change-cancel path clears occupy flags on each detail's source records and
 * flags details and header as deleted.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscClaimChangeConfirmStatusBusiService;
import com.zenronix.fsc.common.busi.api.FscCreditDeductBatchBusiService;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeConfirmStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeConfirmStatusBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBatchBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBatchBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPushClaimDetailMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPushClaimDetailPo;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-call state in fields: every lookup map, running total and request list is a local
 * built from the detail list of the current call.
 */
@Service
public class FscClaimChangeConfirmStatusBusiServiceImpl implements FscClaimChangeConfirmStatusBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscClaimChangeConfirmStatusBusiServiceImpl.class);
    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;
    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscPushClaimDetailMapper fscPushClaimDetailMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Receives the merged negative-amount credit requests built in assembleBusiData; any response
     * code other than "0000" is rethrown as an exception.
     */
    @Autowired
    private FscCreditDeductBatchBusiService fscCreditDeductBatchBusiService;

    /**
     * Writes reqBO.getType() as the confirm status of every listed detail and branches on that
     * status. Only the cancel branch fills the response's change id list, with the changes whose
     * bill status ends up confirmed. Any other type returns an empty response after the status
     * write.
     */
    @Override
    public FscClaimChangeConfirmStatusBusiRspBO dealClaimChangeConfirmStatus(FscClaimChangeConfirmStatusBusiReqBO reqBO) {
        FscClaimChangeConfirmStatusBusiRspBO rspBO = new FscClaimChangeConfirmStatusBusiRspBO();
        // 更新明细确认状态
        FscClaimDetailChangePO fscClaimDetailChangePO = new FscClaimDetailChangePO();
        fscClaimDetailChangePO.setChangeDetailIdList(reqBO.getChangeDetailIdList());
        fscClaimDetailChangePO.setConfirmStatus(reqBO.getType());
        fscClaimDetailChangePO.setReturnReason(reqBO.getReason());
        int result = fscClaimDetailChangeMapper.updateConfirmStatus(fscClaimDetailChangePO);
        // The affected-row count must equal the number of requested ids, so an id that matches no
        // row makes the whole call fail with 198888 before any follow-up work.
        if (result != reqBO.getChangeDetailIdList().size()) {
            throw new FscBusinessException("198888", "更新变更明细状态失败！");
        }
        // The branch is chosen from the status just copied onto the PO, which is the request type.
        if (FscConstants.ChangeConfirmStatus.RETURN.equals(fscClaimDetailChangePO.getConfirmStatus())) {
            FscClaimDetailChangePO detailChangePO = new FscClaimDetailChangePO();
            detailChangePO.setChangeDetailIdList(reqBO.getChangeDetailIdList());
            // Details are re-read because the request carries only detail ids, and the parent
            // change ids are needed for the header update.
            List<FscClaimDetailChangePO> detailChangeList = fscClaimDetailChangeMapper.queryAll(detailChangePO);
            // Duplicates are removed, so each parent change appears once even when several
            // returned details belong to it.
            List<Long> changeIdList = detailChangeList.stream().map(FscClaimDetailChangePO::getChangeId).distinct().collect(Collectors.toList());
            FscRecvClaimChangePO fscRecvClaimChangePO = new FscRecvClaimChangePO();
            fscRecvClaimChangePO.setConfirmDate(new Date());
            fscRecvClaimChangePO.setChangeIdList(changeIdList);
            // A returned detail releases no amounts; only the parent's bill status moves to
            // part-confirmed, stamped with the current time as confirm date.
            fscRecvClaimChangePO.setBillStatus(FscConstants.ChangeBillStatus.PART_CONFIRMED);
            fscRecvClaimChangeMapper.updateBillStatus(fscRecvClaimChangePO);
        } else if (FscConstants.ChangeConfirmStatus.CANCEL.equals(fscClaimDetailChangePO.getConfirmStatus())) {
            FscClaimDetailChangePO detailChangePO = new FscClaimDetailChangePO();
            detailChangePO.setChangeDetailIdList(reqBO.getChangeDetailIdList());
            // The stored rows carry the amounts and foreign keys that assembleBusiData reverses;
            // the request only has their ids.
            List<FscClaimDetailChangePO> detailChangeList = fscClaimDetailChangeMapper.queryAll(detailChangePO);
            // Payable rows are loaded in one batch up front because assembleBusiData reads their
            // pay type for ORDER details of the YG system source.
            Map<Long, FscShouldPayPO> shouldPayMap = this.queryOrderInfo(detailChangeList);
            // 查询结算单信息
            Map<Long, FscOrderPO> orderMap = this.queryFscOrderInfo(detailChangeList);
            // Amounts are released before the bill statuses are recomputed, so a failed release
            // throws before any header status changes in this branch.
            this.assembleBusiData(detailChangeList, shouldPayMap, orderMap);
            // 更新变更单状态
            rspBO.setChangeIdList(this.updateChangeBillStatus(detailChangeList));
        }
        return rspBO;
    }

    /**
     * Processes each change id in turn: clears the occupy markers on the source records its
     * details point at, then flags the details and the header as deleted. No claim, account or
     * credit amounts are reversed on this path.
     */
    @Override
    public FscClaimChangeConfirmStatusBusiRspBO dealClaimChangeCancel(FscClaimChangeCancelBusiReqBO reqBO) {
        FscClaimChangeConfirmStatusBusiRspBO rspBO = new FscClaimChangeConfirmStatusBusiRspBO();
        // Ids are handled one at a time, so an exception on a later id stops the loop after
        // earlier ids have already been updated within this call.
        for (Long changeId : reqBO.getChangeId()) {
            FscClaimDetailChangePO detailChangePO = new FscClaimDetailChangePO();
            detailChangePO.setChangeId(changeId);
            List<FscClaimDetailChangePO> detailChangeList = fscClaimDetailChangeMapper.queryAll(detailChangePO);
            if (!CollectionUtils.isEmpty(detailChangeList)) {
                for (FscClaimDetailChangePO d : detailChangeList) {
                    // The change source is compared through toString, so "2" matches whether the
                    // value is numeric or text; a null or empty source falls to the else branch.
                    if (ObjectUtil.isNotEmpty(d.getChangeSource()) && "2".equals(d.getChangeSource().toString())) {
                        // 业财结算单
                        if (d.getChangeFscOrderId() != null) {
                            FscPushClaimDetailPo updatePo = new FscPushClaimDetailPo();
                            // Occupy state 0 is written to the push claim detail rows selected by
                            // this single settlement order id.
                            updatePo.setChangeOccupyState(0);
                            List<Long> updateByFscOrderIds = new ArrayList<>();
                            updateByFscOrderIds.add(d.getChangeFscOrderId());
                            updatePo.setFscOrderIds(updateByFscOrderIds);
                            fscPushClaimDetailMapper.updateByChanges(updatePo);
                        }
                    } else {
                        // Change business type "1" clears the relation marker through
                        // changeFscOrderId, and type "2" clears the payable marker through
                        // changeOrderId. Other types, or a missing id, update nothing.
                        if (ObjectUtil.isNotEmpty(d.getChangeBusiType()) && "1".equals(d.getChangeBusiType().toString())) {
                            if (d.getChangeFscOrderId() != null) {
                                fscOrderRelationMapper.updateChangeOccupyStateFscOrderIdList(d.getChangeFscOrderId());
                            }
                        }
                        if (ObjectUtil.isNotEmpty(d.getChangeBusiType()) && "2".equals(d.getChangeBusiType().toString())) {
                            if (d.getChangeOrderId() != null) {
                                fscShouldPayMapper.updateChangeOccupyStateFscOrderIdList(d.getChangeOrderId());
                            }
                        }
                    }
                }
                // setPo carries only delFlag = 1 and wherePo only the change id, so every detail
                // row of this change is flagged. This happens after the loop above has read them.
                FscClaimDetailChangePO setPo = new FscClaimDetailChangePO();
                setPo.setDelFlag(1);
                FscClaimDetailChangePO wherePo = new FscClaimDetailChangePO();
                wherePo.setChangeId(changeId);
                fscClaimDetailChangeMapper.updateBy(setPo, wherePo);
            }
            // The header is updated even when the change had no detail rows.
            try {
                FscRecvClaimChangePO changePO = new FscRecvClaimChangePO();
                changePO.setDelFlag(1);
                // The header gets posting status "1" together with the delete flag in the same
                // update.
                changePO.setPostingStatus("1");
                changePO.setChangeId(changeId);
                fscRecvClaimChangeMapper.update(changePO);
            } catch (Exception e) {
                log.error("取消认领单变更失败", e);
                // Any failure is logged with its stack trace and rethrown as a ZTBusinessException
                // whose message appends the original message.
                throw new ZTBusinessException("取消认领单变更失败" + e.getMessage());
            }
        }
        return rspBO;
    }

    /**
     * Collects the non-null should-pay ids of the details and loads them with one getList call,
     * indexed by shouldPayId. With no ids it runs no query and returns an empty map. Repeated ids
     * stay in the query list, and the map keeps the last row returned for each id.
     */
    private Map<Long, FscShouldPayPO> queryOrderInfo(List<FscClaimDetailChangePO> detailChangeList) {
        Map<Long, FscShouldPayPO> shouldPayMap = new HashMap<>();
        List<Long> shouldPayIdList = detailChangeList.stream().filter(detail -> detail.getShouldPayId() != null).map(FscClaimDetailChangePO::getShouldPayId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(shouldPayIdList)) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayIds(shouldPayIdList);
            List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
            for (FscShouldPayPO po : fscShouldPayPOList) {
                shouldPayMap.put(po.getShouldPayId(), po);
            }
        }
        return shouldPayMap;
    }

    /**
     * Same pattern as queryOrderInfo for settlement orders: the non-null fscOrderIds are loaded in
     * one getList call and indexed by fscOrderId, or an empty map is returned without a query.
     */
    private Map<Long, FscOrderPO> queryFscOrderInfo(List<FscClaimDetailChangePO> detailChangeList) {
        Map<Long, FscOrderPO> orderMap = new HashMap<>();
        List<Long> fscOrderIdList = detailChangeList.stream().filter(detail -> detail.getFscOrderId() != null).map(FscClaimDetailChangePO::getFscOrderId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(fscOrderIdList)) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderIdList);
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
            for (FscOrderPO po : fscOrderPOList) {
                orderMap.put(po.getFscOrderId(), po);
            }
        }
        return orderMap;
    }

    /**
     * Walks the details once, summing each changeAmt into one entry per target record across seven
     * maps and collecting credit release requests. Each non-empty map then goes to one batch
     * mapper call. Example: two details of claim detail 11 with amounts 30 and 20 yield a single
     * entry with changedAmt 50. Every detail needs a non-null changeAmt for the additions.
     */
    private void assembleBusiData(List<FscClaimDetailChangePO> detailChangeList, Map<Long, FscShouldPayPO> shouldPayMap, Map<Long, FscOrderPO> orderMap) {
        Map<Long, FscClaimDetailPO> detailMap = new HashMap<>();
        Map<Long, FscRecvClaimPO> claimMap = new HashMap<>();
        Map<Long, FscAccountPO> accountMap = new HashMap<>();
        Map<String, FscOrderRelationPO> relationMap = new HashMap<>();
        Map<Long, FscPushClaimDetailPo> ycOrderMap = new HashMap<>();
        Map<Long, FscShouldPayPO> fscShouldPayMap = new HashMap<>();
        Map<Long, FscOrderPO> fscOrderMap = new HashMap<>();
        List<FscCreditDeductAbilityReqBO> deductList = new ArrayList<>();
        for (FscClaimDetailChangePO po : detailChangeList) {
            // 冲销明细认领单明细已变更金额
            FscClaimDetailPO fscClaimDetailPO = detailMap.get(po.getClaimDetailId());
            // The first detail for a key creates the entry seeded with its amount, and later ones
            // add to it. The map values become the rows of the batch update.
            if (fscClaimDetailPO == null) {
                fscClaimDetailPO = new FscClaimDetailPO();
                fscClaimDetailPO.setClaimDetailId(po.getClaimDetailId());
                fscClaimDetailPO.setChangedAmt(po.getChangeAmt());
            } else {
                fscClaimDetailPO.setChangedAmt(fscClaimDetailPO.getChangedAmt().add(po.getChangeAmt()));
            }
            detailMap.put(po.getClaimDetailId(), fscClaimDetailPO);

            // 冲销认领单已变更金额
            FscRecvClaimPO fscRecvClaimPO = claimMap.get(po.getClaimId());
            // Same accumulation per claim id, so a claim with several cancelled details is updated
            // once with the total.
            if (fscRecvClaimPO == null) {
                fscRecvClaimPO = new FscRecvClaimPO();
                fscRecvClaimPO.setClaimId(po.getClaimId());
                fscRecvClaimPO.setChangedAmt(po.getChangeAmt());
            } else {
                fscRecvClaimPO.setChangedAmt(fscRecvClaimPO.getChangedAmt().add(po.getChangeAmt()));
            }
            claimMap.put(po.getClaimId(), fscRecvClaimPO);

            // The settlement and payable targets are picked from the change-side fields
            // (changeBusiType, changeSource, change* ids). The account and credit part further
            // down uses the original-side fields sysSource, busiType, fscOrderId and shouldPayId.
            if (FscConstants.ChangeBusiType.SETTLE.equals(po.getChangeBusiType())) {
                // A SETTLE detail whose change source is neither YG nor YC adds to no settlement
                // map.
                if (FscSystemSourceEnum.YG.getCode().equals(po.getChangeSource())) {
                    // 变更来源为易购 冲销易购明细
                    FscOrderRelationPO fscOrderRelationPO = relationMap.get(po.getChangeFscOrderId().longValue() + po.getChangeAcceptId().longValue() + "");
                    // The relation entry keeps the settlement order id and accept order id of the
                    // first detail seen for its key, with operationClaimAmt as the running total.
                    if (fscOrderRelationPO == null) {
                        fscOrderRelationPO = new FscOrderRelationPO();
                        fscOrderRelationPO.setFscOrderId(po.getChangeFscOrderId());
                        fscOrderRelationPO.setAcceptOrderId(po.getChangeAcceptId());
                        fscOrderRelationPO.setOperationClaimAmt(po.getChangeAmt());
                    } else {
                        fscOrderRelationPO.setOperationClaimAmt(fscOrderRelationPO.getOperationClaimAmt().add(po.getChangeAmt()));
                    }
                    relationMap.put(po.getChangeFscOrderId().longValue() + po.getChangeAcceptId().longValue() + "", fscOrderRelationPO);
                } else if (FscSystemSourceEnum.YC.getCode().equals(po.getChangeSource())) {
                    // 公共业财结算单认领金额
                    FscPushClaimDetailPo fscPushClaimDetailPo = ycOrderMap.get(po.getChangeFscOrderId());
                    // YC settlement totals are kept per changeFscOrderId in claimAmt.
                    if (fscPushClaimDetailPo == null) {
                        fscPushClaimDetailPo = new FscPushClaimDetailPo();
                        fscPushClaimDetailPo.setFscOrderId(po.getChangeFscOrderId());
                        fscPushClaimDetailPo.setClaimAmt(po.getChangeAmt());
                    } else {
                        fscPushClaimDetailPo.setClaimAmt(fscPushClaimDetailPo.getClaimAmt().add(po.getChangeAmt()));
                    }
                    ycOrderMap.put(po.getChangeFscOrderId(), fscPushClaimDetailPo);
                }
            } else if (FscConstants.ChangeBusiType.ORDER.equals(po.getChangeBusiType())) {
                // 冲销应付单认领金额
                FscShouldPayPO fscShouldPayPO = fscShouldPayMap.get(po.getChangeShouldPayId());
                // Every ORDER detail adds to the payable total for its changeShouldPayId. The
                // payment order total below is added only when changePayOrderId is present.
                if (fscShouldPayPO == null) {
                    fscShouldPayPO = new FscShouldPayPO();
                    fscShouldPayPO.setShouldPayId(po.getChangeShouldPayId());
                    fscShouldPayPO.setClaimAmt(po.getChangeAmt());
                } else {
                    fscShouldPayPO.setClaimAmt(fscShouldPayPO.getClaimAmt().add(po.getChangeAmt()));
                }
                fscShouldPayMap.put(po.getChangeShouldPayId(), fscShouldPayPO);
                // 冲销易购付款单明细认领金额
                if (po.getChangePayOrderId() != null) {
                    // The payment order entry also records the should-pay id of the first detail
                    // seen for that payment order.
                    FscOrderPO fscOrderPO = fscOrderMap.get(po.getChangePayOrderId());
                    if (fscOrderPO == null) {
                        fscOrderPO = new FscOrderPO();
                        fscOrderPO.setFscOrderId(po.getChangePayOrderId());
                        fscOrderPO.setShouldPayId(po.getChangeShouldPayId());
                        fscOrderPO.setClaimAmount(po.getChangeAmt());
                    } else {
                        fscOrderPO.setClaimAmount(fscOrderPO.getClaimAmount().add(po.getChangeAmt()));
                    }
                    fscOrderMap.put(po.getChangePayOrderId(), fscOrderPO);
                }
            }
            // 冲销账户明细认领金额
            if (FscSystemSourceEnum.YG.getCode().equals(po.getSysSource())) {
                // Account and credit releases apply only to details whose system source is YG.
                // ADVANCE details sum into the account's orderAmount, keyed by accountId.
                if (FscConstants.ChangeBusiType.ADVANCE.equals(po.getBusiType())) {
                    FscAccountPO fscAccountPO = accountMap.get(po.getAccountId());
                    if (fscAccountPO == null) {
                        fscAccountPO = new FscAccountPO();
                        fscAccountPO.setId(po.getAccountId());
                        fscAccountPO.setOrderAmount(po.getChangeAmt());
                    } else {
                        fscAccountPO.setOrderAmount(fscAccountPO.getOrderAmount().add(po.getChangeAmt()));
                    }
                    accountMap.put(po.getAccountId(), fscAccountPO);
                } else if (FscConstants.ChangeBusiType.SETTLE.equals(po.getBusiType())) {
                    // The settlement order comes from the map preloaded by queryFscOrderInfo, and
                    // only the period pay type produces a credit request.
                    FscOrderPO fscOrderPO = orderMap.get(po.getFscOrderId());
                    if (FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
                        FscCreditDeductAbilityReqBO deductReqBO = new FscCreditDeductAbilityReqBO();
                        deductReqBO.setSupId(fscOrderPO.getPayeeId());
                        // Order source "1" maps to pay business "2", and "2" maps to "1". Any
                        // other source leaves pay business unset.
                        if ("1".equals(fscOrderPO.getOrderSource().toString())) {
                            deductReqBO.setPayBusiness("2");
                        } else if ("2".equals(fscOrderPO.getOrderSource().toString())) {
                            deductReqBO.setPayBusiness("1");
                        }
                        deductReqBO.setCreditOrgId(po.getOrgId());
                        deductReqBO.setCreditOrgCode(fscOrderPO.getBuynerNo());
                        deductReqBO.setNoLog(Boolean.FALSE);
                        List<String> orderNo = new ArrayList<>();
                        orderNo.add(po.getFscOrderNo());
                        deductReqBO.setOrderNo(orderNo);
                        // The amount is negated, so a change amount of 120 is sent to the credit
                        // service as -120.
                        deductReqBO.setAmount(po.getChangeAmt().multiply(new BigDecimal(-1)));
                        deductList.add(deductReqBO);
                    }
                } else if (FscConstants.ChangeBusiType.ORDER.equals(po.getBusiType())) {
                    // ORDER details read the payable row preloaded by queryOrderInfo. Pay business
                    // is always "2", and the order code is used as the order number.
                    FscShouldPayPO fscShouldPayPO = shouldPayMap.get(po.getShouldPayId());
                    if (FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(fscShouldPayPO.getPayType())) {
                        FscCreditDeductAbilityReqBO deductReqBO = new FscCreditDeductAbilityReqBO();
                        deductReqBO.setSupId(fscShouldPayPO.getPayeeId());
                        deductReqBO.setPayBusiness("2");
                        deductReqBO.setCreditOrgId(po.getOrgId());
                        deductReqBO.setCreditOrgCode(fscShouldPayPO.getBuyerNo());
                        deductReqBO.setNoLog(Boolean.FALSE);
                        List<String> orderNo = new ArrayList<>();
                        orderNo.add(po.getOrderCode());
                        deductReqBO.setOrderNo(orderNo);
                        deductReqBO.setAmount(po.getChangeAmt().multiply(new BigDecimal(-1)));
                        deductList.add(deductReqBO);
                    }
                }
            }
        }
        // 更新认领单明细已变更金额
        if (!CollectionUtils.isEmpty(detailMap.values())) {
            // Each batch call must report one affected row per aggregated entry. A shortfall
            // throws 198888 and skips every later update and the credit call.
            int result = fscClaimDetailMapper.updateChangeAmtSubBatch(new ArrayList<>(detailMap.values()));
            if (result != detailMap.values().size()) {
                throw new FscBusinessException("198888", "释放认领单变更金额失败！");
            }
        }
        // 更新认领单已变更金额
        if (!CollectionUtils.isEmpty(claimMap.values())) {
            int result = fscRecvClaimMapper.updateChangeAmtSubBatch(new ArrayList<>(claimMap.values()));
            if (result != claimMap.values().size()) {
                throw new FscBusinessException("198888", "释放认领单明细变更金额失败！");
            }
        }
        // 更新账户冻结金额
        if (!CollectionUtils.isEmpty(accountMap.values())) {
            // The ADVANCE totals, carried in the orderAmount field, are what this account
            // freeze-amount update receives.
            int result = fscAccountMapper.updateFreezeAmtSubBatch(new ArrayList<>(accountMap.values()));
            if (result != accountMap.values().size()) {
                throw new FscBusinessException("198888", "释放账户预存款冻结金额失败！");
            }
        }
        // 更新易购结算单认领金额
        if (!CollectionUtils.isEmpty(relationMap.values())) {
            int result = fscOrderRelationMapper.updateOperationClaimAmtSubBatchCancel(new ArrayList<>(relationMap.values()));
            if (result != relationMap.values().size()) {
                throw new FscBusinessException("198888", "释放易购结算单认领金额失败！");
            }
        }
        // 更新业财结算单
        if (!CollectionUtils.isEmpty(ycOrderMap.values())) {
            int result = fscPushClaimDetailMapper.updateClaimAmtSubBatch(new ArrayList<>(ycOrderMap.values()));
            if (result != ycOrderMap.values().size()) {
                throw new FscBusinessException("198888", "释放业财结算单认领金额失败！");
            }
        }
        // 更新应付单
        if (!CollectionUtils.isEmpty(fscShouldPayMap.values())) {
            int result = fscShouldPayMapper.updateClaimAmountSub(new ArrayList<>(fscShouldPayMap.values()));
            if (result != fscShouldPayMap.values().size()) {
                throw new FscBusinessException("198888", "释放应付单认领金额失败！");
            }
        }
        // 更新付款单
        if (!CollectionUtils.isEmpty(fscOrderMap.values())) {
            // Payment order totals are written through the pay item mapper, not the order mapper.
            int result = fscOrderPayItemMapper.updateOperationClaimAmountSub(new ArrayList<>(fscOrderMap.values()));
            if (result != fscOrderMap.values().size()) {
                throw new FscBusinessException("198888", "释放付款单认领金额失败！");
            }
        }
        // 释放授信明细
        if (!CollectionUtils.isEmpty(deductList)) {
            // 按授信机构和支付业务合并金额
            Map<String, FscCreditDeductAbilityReqBO> deductMap = new HashMap<>();
            // Requests are merged per key of the credit org id text plus pay business, so org 7
            // with "2" gives "72". The first request for a key is itself the accumulator and has
            // later amounts added to it, so the merged request keeps the first one's supplier, org
            // code and order number. Example: -100 and -50 become one request of -150.
            for (FscCreditDeductAbilityReqBO reqBO : deductList) {
                FscCreditDeductAbilityReqBO map = deductMap.get(reqBO.getCreditOrgId().toString() + reqBO.getPayBusiness());
                if (map == null) {
                    map = reqBO;
                } else {
                    map.setAmount(map.getAmount().add(reqBO.getAmount()));
                }
                deductMap.put(reqBO.getCreditOrgId().toString() + reqBO.getPayBusiness(), map);
            }
            FscCreditDeductBatchBusiReqBO fscCreditDeductBatchBusiReqBO = new FscCreditDeductBatchBusiReqBO();
            fscCreditDeductBatchBusiReqBO.setDeductList(new ArrayList<>(deductMap.values()));
            FscCreditDeductBatchBusiRspBO fscCreditDeductBatchBusiRspBO = fscCreditDeductBatchBusiService.dealAccountDeductBatch(fscCreditDeductBatchBusiReqBO);
            // The credit service's own code and description are rethrown; the amount updates above
            // have already been issued within this call.
            if (!"0000".equals(fscCreditDeductBatchBusiRspBO.getRespCode())) {
                throw new FscBusinessException(fscCreditDeductBatchBusiRspBO.getRespCode(), fscCreditDeductBatchBusiRspBO.getRespDesc());
            }
        }
    }


    /**
     * Recomputes the bill status of each parent change from all of its details. They are re-read
     * after the status write, so the request's newly cancelled details count along with details
     * that were not in the request. Returns the ids of the changes set to confirmed.
     */
    private List<Long> updateChangeBillStatus(List<FscClaimDetailChangePO> detailChangeList) {
        List<Long> changeIdList = detailChangeList.stream().map(FscClaimDetailChangePO::getChangeId).distinct().collect(Collectors.toList());
        FscClaimDetailChangePO detailChangePO = new FscClaimDetailChangePO();
        detailChangePO.setChangeIdList(changeIdList);
        detailChangeList = fscClaimDetailChangeMapper.queryAll(detailChangePO);
        // 汇总每个变更单下明细的确认状态
        Map<Long, Integer> changeStatusMap = new HashMap<>();
        // The reduction per change works as follows: a CANCEL summary is overwritten by the next
        // row, a CONFIRMED summary is replaced by any later non-CANCEL status, and any other
        // status sticks. So [CANCEL, CANCEL] gives CANCEL, [CANCEL, CONFIRMED] and [CONFIRMED,
        // CANCEL] give CONFIRMED, and [CONFIRMED, X] gives X.
        for (FscClaimDetailChangePO po : detailChangeList) {
            Integer confirmStatus = changeStatusMap.get(po.getChangeId());
            if (confirmStatus != null && !FscConstants.ChangeConfirmStatus.CANCEL.equals(confirmStatus)) {
                if (FscConstants.ChangeConfirmStatus.CONFIRMED.equals(confirmStatus) && !FscConstants.ChangeConfirmStatus.CANCEL.equals(po.getConfirmStatus())) {
                    changeStatusMap.put(po.getChangeId(), po.getConfirmStatus());
                }
            } else {
                changeStatusMap.put(po.getChangeId(), po.getConfirmStatus());
            }
        }
        List<Long> cancelList = new ArrayList<>();
        List<Long> confirmedList = new ArrayList<>();
        // A change whose summary is neither CANCEL nor CONFIRMED, such as one still holding
        // another status, gets no header update and is not returned.
        for (Long changeId : changeStatusMap.keySet()) {
            if (FscConstants.ChangeConfirmStatus.CANCEL.equals(changeStatusMap.get(changeId))) {
                cancelList.add(changeId);
            } else if (FscConstants.ChangeConfirmStatus.CONFIRMED.equals(changeStatusMap.get(changeId))) {
                confirmedList.add(changeId);
            }
        }
        // One PO is reused, so the confirmed update overwrites the id list and status set for the
        // cancel update; each runs as its own mapper call.
        FscRecvClaimChangePO fscRecvClaimChangePO = new FscRecvClaimChangePO();
        if (!CollectionUtils.isEmpty(cancelList)) {
            fscRecvClaimChangePO.setChangeIdList(cancelList);
            fscRecvClaimChangePO.setBillStatus(FscConstants.ChangeBillStatus.CANCEL);
            fscRecvClaimChangeMapper.updateBillStatus(fscRecvClaimChangePO);
        }
        if (!CollectionUtils.isEmpty(confirmedList)) {
            fscRecvClaimChangePO.setChangeIdList(confirmedList);
            fscRecvClaimChangePO.setBillStatus(FscConstants.ChangeBillStatus.CONFIRMED);
            fscRecvClaimChangeMapper.updateBillStatus(fscRecvClaimChangePO);
        }
        // The returned ids follow HashMap key iteration order, not the order of the details.
        return confirmedList;
    }
}
