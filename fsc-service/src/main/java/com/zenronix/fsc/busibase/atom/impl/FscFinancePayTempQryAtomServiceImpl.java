/*
 * Reads a staged payment draft by tempId and, through a second entry point, copies it into the
 * formal tables of an fscOrderId. qryPayTemp only reads. It groups staged reductions, plans,
 * drafts, finance pay items or bank serials by itemNo or payItemNo and hangs them on the order pay
 * items. qryPayTempUpd syncs order pay items first and reloads them, because the invoice, bank
 * statement and reduction steps look up orderPayItemId by itemNo in that list. Each table step
 * diffs staged and formal rows by primary key, inserts staged-only rows under fresh sequence ids
 * and writes those ids back onto the staged rows.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceBankSerialBO;
import com.zenronix.fsc.bo.FscFinanceDraftInfoBO;
import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.bo.FscFinancePayReduceBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscFinancePayTempQryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinancePayTempQryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinancePayTempQryAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayItemTempMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceTempMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderPayItemTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinancePayItemTempPO;
import com.zenronix.fsc.po.FscFinancePayReducePO;
import com.zenronix.fsc.po.FscFinancePayReduceTempPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderPayItemTempPO;
import com.zenronix.payment.pay.util.BeanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Service that reads a staged (temp) payment draft by tempId and copies staged rows into the
 * formal tables for an fscOrderId. Staged rows are matched to formal rows by the formal primary
 * key that each staged row carries after its first sync.
 */
@Service
public class FscFinancePayTempQryAtomServiceImpl implements FscFinancePayTempQryAtomService {

    /**
     * Apart from attachments, each temp mapper is queried by tempId with a delFlag of NO, and its
     * formal counterpart is queried and changed by fscOrderId. The sync methods call getList on
     * both sides and get POs back. qryPayTemp calls getEffectiveList on the temp side, which
     * returns BO types that can go straight into the response.
     */
    @Autowired
    private FscFinancePayItemTempMapper fscFinancePayItemTempMapper;
    @Autowired
    private FscFinancePayReduceTempMapper fscFinancePayReduceTempMapper;
    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;
    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;
    @Autowired
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;
    @Autowired
    private FscOrderPayItemTempMapper fscOrderPayItemTempMapper;
    /**
     * The sync uses this mapper in three ways: to read the formal rows it diffs against, to
     * insert, delete and update those rows, and to reload the final set whose ids the child-table
     * steps rely on.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    /**
     * Formal attachments are not diffed like the other tables. synchroAttachmentData deletes all
     * of them for the order and then inserts copies of the staged ones.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    /**
     * Builds an in-memory tree for one draft through read calls only. The order pay items are the
     * roots and reductions attach to them by itemNo. Which other lists attach depends on
     * paymentType. Reduce amounts are summed onto each order pay item while the reductions are
     * grouped, before any list is attached.
     */
    @Override
    public FscFinancePayTempQryAtomRspBO qryPayTemp(FscFinancePayTempQryAtomReqBO reqBO) {
        // Every temp query below filters on tempId. Without one they would not be limited to a
        // single draft, so a missing tempId is rejected up front.
        if (reqBO.getTempId() == null) {
            throw new FscBusinessException("198888", "入参[tempId]不能为空！");
        }
        //查询应付明细
        FscOrderPayItemTempPO itemTempPO = new FscOrderPayItemTempPO();
        itemTempPO.setTempId(reqBO.getTempId());
        itemTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
        // Only staged rows not flagged as deleted are read. The same filter applies to every temp
        // query in this method except attachments.
        List<FscOrderPayItemBO> payItemList = fscOrderPayItemTempMapper.getEffectiveList(itemTempPO);

        //查询费用扣减
        FscFinancePayReduceTempPO reduceTempQueryVo = new FscFinancePayReduceTempPO();
        reduceTempQueryVo.setTempId(reqBO.getTempId());
        reduceTempQueryVo.setDelFlag(FscConstants.DicDelFlag.NO);
        // The reduce rows come back as BOs, so they can be grouped and handed to the caller as
        // they are, without the PO-to-BO step the sync path needs.
        List<FscFinancePayReduceBO> reduceList = fscFinancePayReduceTempMapper.getEffectiveList(reduceTempQueryVo);
        // Groups the reduce rows by itemNo. A null itemNo is a valid HashMap key, so rows without
        // an item number form their own group.
        Map<String, List<FscFinancePayReduceBO>> reduceMap = new HashMap<String, List<FscFinancePayReduceBO>>();
        for (FscFinancePayReduceBO reduceBO : reduceList) {
            List<FscFinancePayReduceBO> list;
            // Looking up the existing list and putting it back keeps a single list per itemNo. The
            // first row of a key creates its list, and later rows of that key append to it.
            if (reduceMap.containsKey(reduceBO.getItemNo())) {
                list = reduceMap.get(reduceBO.getItemNo());
            } else {
                list = new ArrayList<>();
            }
            list.add(reduceBO);
            reduceMap.put(reduceBO.getItemNo(), list);
            // Folds each reduce row's amount into every pay item with the same itemNo. Rows with a
            // null amount are skipped. For example, reduce rows of 10 and 5 on item "A" leave that
            // item's reduceAmt at 15. Any reduceAmt the item already had loaded is added on top.
            payItemList.stream().forEach(orderPayItemBO -> {
                // Objects.equals lets a reduce row with a null itemNo match order pay items whose
                // itemNo is also null. The whole pay item list is scanned once per reduce row, so
                // the work grows with the product of the two counts.
                if (Objects.equals(orderPayItemBO.getItemNo(), reduceBO.getItemNo())) {
                    if (reduceBO.getReduceAmt() != null) {
                        if (orderPayItemBO.getReduceAmt() == null) {
                            orderPayItemBO.setReduceAmt(reduceBO.getReduceAmt());
                        } else {
                            orderPayItemBO.setReduceAmt(orderPayItemBO.getReduceAmt().add(reduceBO.getReduceAmt()));
                        }
                    }
                }
            });
        }
        //查询资金计划
        FscFinanceCapitalPlanTempPO planTempPO = new FscFinanceCapitalPlanTempPO();
        planTempPO.setTempId(reqBO.getTempId());
        planTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
        // Plans are read before the paymentType branch because both sides use them: finance pay
        // items on the invoice side and bank serials on the other.
        List<FscFinancePlanItemBO> planTempList = fscFinanceCapitalPlanTempMapper.getEffectiveList(planTempPO);
        // Plan rows are keyed by payItemNo, not itemNo. They attach to the finance pay items and
        // bank serials whose payItemNo matches.
        Map<String, List<FscFinancePlanItemBO>> planMap = new HashMap<String, List<FscFinancePlanItemBO>>();
        for (FscFinancePlanItemBO planItemBO : planTempList) {
            List<FscFinancePlanItemBO> list;
            // As with reductions, a null payItemNo forms its own key. A finance pay item or serial
            // with a null payItemNo then picks up that group instead of getting nothing.
            if (planMap.containsKey(planItemBO.getPayItemNo())) {
                list = planMap.get(planItemBO.getPayItemNo());
            } else {
                list = new ArrayList<>();
            }
            list.add(planItemBO);
            planMap.put(planItemBO.getPayItemNo(), list);
        }

        // A null paymentType, or a value of 1, reads invoice and draft rows. Any other value reads
        // bank statement rows.
        if (reqBO.getPaymentType() == null || (reqBO.getPaymentType() == 1)) {
            //查询草稿信息
            FscFinanceDraftInfoTempPO draftInfoTempPO = new FscFinanceDraftInfoTempPO();
            draftInfoTempPO.setTempId(reqBO.getTempId());
            draftInfoTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
            // Drafts are read only on this side. The bank serial branch never loads them, although
            // the sync method copies drafts whatever the payment type.
            List<FscFinanceDraftInfoBO> draftList = fscFinanceDraftInfoTempMapper.getEffectiveList(draftInfoTempPO);
            // Keyed by payItemNo, so each finance pay item can take its drafts with one map
            // lookup.
            Map<String, List<FscFinanceDraftInfoBO>> draftMap = new HashMap<String, List<FscFinanceDraftInfoBO>>();
            for (FscFinanceDraftInfoBO draftInfoBO : draftList) {
                List<FscFinanceDraftInfoBO> list;
                if (draftMap.containsKey(draftInfoBO.getPayItemNo())) {
                    list = draftMap.get(draftInfoBO.getPayItemNo());
                } else {
                    list = new ArrayList<>();
                }
                list.add(draftInfoBO);
                draftMap.put(draftInfoBO.getPayItemNo(), list);
            }
            //查询财务付款明细
            FscFinancePayItemTempPO payItemTempPO = new FscFinancePayItemTempPO();
            payItemTempPO.setTempId(reqBO.getTempId());
            payItemTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
            // Finance pay items sit between the order pay item and its drafts and plans. They are
            // grouped upward by itemNo and linked downward by payItemNo.
            List<FscFinancePayItemBO> payItemTempList = fscFinancePayItemTempMapper.getEffectiveList(payItemTempPO);
            Map<String, List<FscFinancePayItemBO>> financeItemMap = new HashMap<String, List<FscFinancePayItemBO>>();
            for (FscFinancePayItemBO payItemBO : payItemTempList) {
                List<FscFinancePayItemBO> list;
                if (financeItemMap.containsKey(payItemBO.getItemNo())) {
                    list = financeItemMap.get(payItemBO.getItemNo());
                } else {
                    list = new ArrayList<>();
                }
                // Drafts and plans attach by payItemNo, while the finance pay item itself is
                // grouped by itemNo under its order pay item. A payItemNo with no draft or plan
                // rows leaves that list null, not empty.
                payItemBO.setDraftList(draftMap.get(payItemBO.getPayItemNo()));
                // The list from planMap is handed over as it is, so finance pay items that share a
                // payItemNo hold the same list object, and a change made through one shows in the
                // others. Drafts are shared the same way.
                payItemBO.setPlanList(planMap.get(payItemBO.getPayItemNo()));
                list.add(payItemBO);
                financeItemMap.put(payItemBO.getItemNo(), list);
            }
            // Runs only after every map is complete, so each order pay item takes its full groups.
            // Finance pay items whose itemNo matches no order pay item are read but appear nowhere
            // in the response.
            for (FscOrderPayItemBO payItemBO : payItemList) {
                // Order pay items with no reduce or finance rows get a null list, because
                // HashMap.get returns null for a missing key.
                payItemBO.setReduceList(reduceMap.get(payItemBO.getItemNo()));
                // serialList is left unset on this side.
                payItemBO.setFinanceItemList(financeItemMap.get(payItemBO.getItemNo()));
            }
        } else {
            //查询流水信息
            FscFinanceBankStatementTempPO statementTempPO = new FscFinanceBankStatementTempPO();
            statementTempPO.setTempId(reqBO.getTempId());
            statementTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
            // On this side bank serial rows take the place of finance pay items and drafts.
            List<FscFinanceBankSerialBO> bankList =  fscFinanceBankStatementTempMapper.getEffectiveList(statementTempPO);
            // Keyed by itemNo, like financeItemMap, so each order pay item picks up its serials
            // with one lookup.
            Map<String, List<FscFinanceBankSerialBO>> bankMap = new HashMap<>();
            for (FscFinanceBankSerialBO bankSerialBO : bankList) {
                List<FscFinanceBankSerialBO> list;
                if (bankMap.containsKey(bankSerialBO.getItemNo())) {
                    list = bankMap.get(bankSerialBO.getItemNo());
                } else {
                    list = new ArrayList<>();
                }
                // Bank serials are grouped by itemNo but take their plan list by payItemNo, the
                // same as finance pay items do.
                bankSerialBO.setPlanList(planMap.get(bankSerialBO.getPayItemNo()));
                list.add(bankSerialBO);
                bankMap.put(bankSerialBO.getItemNo(), list);
            }
            for (FscOrderPayItemBO payItemBO : payItemList) {
                // Reductions attach on both sides of the branch. Only the finance or serial list
                // differs.
                payItemBO.setReduceList(reduceMap.get(payItemBO.getItemNo()));
                // financeItemList is left unset here, so the caller gets finance items or serials
                // for a pay item, not both.
                payItemBO.setSerialList(bankMap.get(payItemBO.getItemNo()));
            }
        }
        //查询附件
        FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
        // Attachments are looked up by putting the tempId into the fscOrderId field, so temp
        // attachments are keyed by tempId in that column. synchroAttachmentData reads them the
        // same way.
        fscAttachmentTempPO.setFscOrderId(reqBO.getTempId());
        // Unlike the other temp queries, this one sets no delFlag filter.
        List<AttachmentBO> attachmentList = fscAttachmentTempMapper.getEffectiveList(fscAttachmentTempPO);


        FscFinancePayTempQryAtomRspBO rspBO = new FscFinancePayTempQryAtomRspBO();
        // The response carries the order pay items with their reduce, finance or serial lists
        // attached, plus the attachments as a separate list.
        rspBO.setFscOrderPayItemBOS(payItemList);
        rspBO.setAttachmentList(attachmentList);
        // The success code and description are fixed values. A failure leaves this method only as
        // an exception, never as a response with another code.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Copies the draft for the request's tempId into the formal tables of the request's
     * fscOrderId. The order pay item step has to run first, because it returns the reloaded formal
     * list that the invoice, bank statement and reduction steps search by itemNo for
     * orderPayItemId. Only one of the invoice and bank statement steps runs, so the other formal
     * table for the order is left as it was. Here the branch tests for a null paymentType or the
     * INITIATIVE constant, while qryPayTemp tests for a null or the literal 1, so the two checks
     * have to be kept in step by hand.
     */
    @Override
    public FscFinancePayTempQryAtomRspBO qryPayTempUpd(FscFinancePayTempQryAtomReqBO reqBO) {
        // fscOrderId is not checked here. Every formal read, delete and write in the steps uses it
        // as given.
        if (reqBO.getTempId() == null) {
            throw new FscBusinessException("198888", "入参[tempId]不能为空！");
        }
        // Declared before the try so it is still in scope for the response. The catch always
        // throws, so the list is assigned whenever the return is reached.
        List<FscOrderPayItemBO> fscOrderPayItemBOS;
        // Any failure in any step is replaced by one generic business exception. The original
        // exception and its message are not kept.
        try {
            //应付明细相关信息
            fscOrderPayItemBOS = synchroOrderPayItemData(reqBO);

            //1.发票/付款记录信息，根据付款类别，判断操作流水数据还是发票数据
            if (Objects.isNull(reqBO.getPaymentType()) || reqBO.getPaymentType().equals(FscConstants.FinancePaymentType.INITIATIVE)) {
                //主动付款流程，保存发票数据
                synchroPayItemDate(reqBO, fscOrderPayItemBOS);
            } else {
                //被动付款流程，保存流水数据
                synchroBankStatementData(reqBO, fscOrderPayItemBOS);
            }

            //2.费用扣减信息
            synchroPayReduceData(reqBO, fscOrderPayItemBOS);

            //3.资金计划相关信息
            synchroCapitalPlanData(reqBO);

            //4.草稿相关信息
            synchroDraftInfoData(reqBO);

            //5.附件信息
            synchroAttachmentData(reqBO);

        } catch (Exception e){
            // Steps that finished before the failure are not undone here. Whether they roll back
            // depends on a transaction around the caller.
            throw new FscBusinessException("198888","多合同临时数据同步失败！");
        }

        // Unlike qryPayTemp, the response carries no attachment list.
        FscFinancePayTempQryAtomRspBO rspBO = new FscFinancePayTempQryAtomRspBO();
        // Returns the reloaded formal order pay items, not the staged ones.
        rspBO.setFscOrderPayItemBOS(fscOrderPayItemBOS);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 同步应付相关数据
     */
    private List<FscOrderPayItemBO> synchroOrderPayItemData(FscFinancePayTempQryAtomReqBO reqBO) {
        //1.正式数据
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        // Formal rows are read by fscOrderId with no delFlag filter, so every formal row of the
        // order takes part in the diff and can be deleted by it.
        fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderPayItemPO> orderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        //2.收集暂存数据
        FscOrderPayItemTempPO fscOrderPayItemTempPO = new FscOrderPayItemTempPO();
        fscOrderPayItemTempPO.setTempId(reqBO.getTempId());
        fscOrderPayItemTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
        // Staged rows are read as POs, the type updateBatchById takes when the new ids are written
        // back.
        List<FscOrderPayItemTempPO> orderPayItemTempList = fscOrderPayItemTempMapper.getList(fscOrderPayItemTempPO);
        //3.数据mapper操作集合
        List<FscOrderPayItemTempPO> updateOrderPayItemList = new ArrayList<>(); // 临时表数据更新集合
        List<FscOrderPayItemPO> delOrderPayItemList = new ArrayList<>(); // 需要删除的数据集合
        List<FscOrderPayItemPO> addOrderPayItemBOList = new ArrayList<>(); // 需要新增的数据集合
        List<FscOrderPayItemPO> updOrderPayItemBOList = new ArrayList<>(); // 需要更新的数据集合
        // Starts empty, so the delete call is skipped when no branch fills it.
        List<Long> removeOrderPayItemIds = new ArrayList<>(); // 以临时数据为基准，正式表应删除数据集合
        // Three cases are handled. When both sides have rows, the method inserts the staged-only
        // rows, updates the rows on both sides from the staged ones and deletes the formal-only
        // rows. When only staged rows exist, it inserts them all.
        // When only formal rows exist, it deletes them all. When both sides are empty, nothing
        // happens.
        if (!CollectionUtils.isEmpty(orderPayItemList) && !CollectionUtils.isEmpty(orderPayItemTempList)) {
            /* 最基础场景：正式表有数据，暂存表有数据 */
            // 求集合差集 临时表存在，正式表不存在 说明是正式表应该新增的数据
            List<FscOrderPayItemTempPO> addOrderPayItemList = orderPayItemTempList.stream().filter(itemTemp -> orderPayItemList.stream()
                    .noneMatch(item -> Objects.equals(item.getOrderPayItemId(), itemTemp.getOrderPayItemId()))).collect(Collectors.toList());
            // 求集合差集 正式表存在，临时表不存在 说明是正式表应该删除的数据
            delOrderPayItemList = orderPayItemList.stream().filter(item -> orderPayItemTempList.stream()
                    .noneMatch(itemTemp -> Objects.equals(item.getOrderPayItemId(), itemTemp.getOrderPayItemId()))).collect(Collectors.toList());
            // 求集合交集 临时表、正式表都存在 说明是正式表应该更新的数据
            orderPayItemTempList.stream().filter(itemTemp -> orderPayItemList.stream()
                    .anyMatch(item -> Objects.equals(item.getOrderPayItemId(), itemTemp.getOrderPayItemId()))).forEach(orderPayItemTempPO -> {
                // Worked example of the three differences: for formal ids {1, 2} and staged ids
                // {2, null}, the staged null row is inserted under a new id, formal row 1 is
                // deleted and formal row 2 is updated from staged row 2. Each filter scans the
                // other list in full for every row.
                FscOrderPayItemPO orderPayItemPO = new FscOrderPayItemPO();
                // No id is set on this update row, so it keeps whatever orderPayItemId the copy
                // gives it. The update has to reach the matching formal row through that value.
                BeanUtils.copyProperties(orderPayItemTempPO, orderPayItemPO);
                // The ext2 to shouldPayItemNo mapping is applied on update as well as on both
                // insert paths, so a change to it has to be made in all three places.
                orderPayItemPO.setShouldPayItemNo(orderPayItemTempPO.getExt2());
                orderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
                // Unlike the insert paths, this path sets no payStatus and draws no new id.
                updOrderPayItemBOList.add(orderPayItemPO);
            });
            // 组装移入新增数据信息
            if (!CollectionUtils.isEmpty(addOrderPayItemList)) {
                // Each staged row is changed in place, so the same objects later go to the temp
                // table update with their new ids.
                addOrderPayItemList.stream().forEach(orderPayItemTempPO -> {
                    FscOrderPayItemPO orderPayItemPO = new FscOrderPayItemPO();
                    BeanUtils.copyProperties(orderPayItemTempPO, orderPayItemPO);
                    // The formal row gets a fresh sequence id rather than the id copied from the
                    // staged row.
                    orderPayItemPO.setOrderPayItemId(Sequence.getInstance().nextId());
                    // ext2 of the staged row becomes the shouldPayItemNo of the formal row.
                    orderPayItemPO.setShouldPayItemNo(orderPayItemTempPO.getExt2());
                    orderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
                    // Rows moved in always start in the to-pay state, whatever state the staged
                    // row had.
                    orderPayItemPO.setPayStatus(FscConstants.FscPayOrderState.TO_PAY);
                    // 临时表应付单id赋值，用于其他相关表信息操作
                    orderPayItemTempPO.setOrderPayItemId(orderPayItemPO.getOrderPayItemId());
                    addOrderPayItemBOList.add(orderPayItemPO);
                    updateOrderPayItemList.add(orderPayItemTempPO);
                });
            }
        } else if (CollectionUtils.isEmpty(orderPayItemList) && !CollectionUtils.isEmpty(orderPayItemTempList)) {
            /* 正式表数据为空，暂存表有数据 */
            orderPayItemTempList.stream().forEach(orderPayItemTempPO -> {
                // Same conversion as for the staged-only rows in the first branch: new id, ext2
                // copied, fscOrderId set, TO_PAY status and the id written back. The two copies of
                // this code have to be changed together.
                FscOrderPayItemPO orderPayItemPO = new FscOrderPayItemPO();
                BeanUtils.copyProperties(orderPayItemTempPO, orderPayItemPO);
                orderPayItemPO.setOrderPayItemId(Sequence.getInstance().nextId());
                orderPayItemPO.setShouldPayItemNo(orderPayItemTempPO.getExt2());
                orderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
                orderPayItemPO.setPayStatus(FscConstants.FscPayOrderState.TO_PAY);
                // 临时表应付单id赋值，用于其他相关表信息操作
                orderPayItemTempPO.setOrderPayItemId(orderPayItemPO.getOrderPayItemId());
                addOrderPayItemBOList.add(orderPayItemPO);
                updateOrderPayItemList.add(orderPayItemTempPO);
            });
        } else if (CollectionUtils.isEmpty(orderPayItemTempList) && !CollectionUtils.isEmpty(orderPayItemList)) {
            //暂存表数据为空，正式表有数据
            removeOrderPayItemIds = orderPayItemList.stream().map(FscOrderPayItemPO::getOrderPayItemId).collect(Collectors.toList());
        }
        // 正式表数据应该删除集合
        if (!CollectionUtils.isEmpty(delOrderPayItemList)) {
            // When the formal-only difference is non-empty, it replaces removeOrderPayItemIds. The
            // branches are exclusive, so the two assignments never both fire.
            removeOrderPayItemIds = delOrderPayItemList.stream().map(FscOrderPayItemPO::getOrderPayItemId).collect(Collectors.toList());
        }
        // 正式表新增
        if (!CollectionUtils.isEmpty(addOrderPayItemBOList)) {
            // Insert runs before delete, and the temp-table id write-back runs last.
            fscOrderPayItemMapper.insertBatch(addOrderPayItemBOList);
        }
        // 正式表删除
        if (!CollectionUtils.isEmpty(removeOrderPayItemIds)) {
            // Order pay items are deleted by item ids alone, with no fscOrderId scope, unlike the
            // child tables.
            fscOrderPayItemMapper.deleteByItemIds(removeOrderPayItemIds);
        }
        // 正式表更新
        if (!CollectionUtils.isEmpty(updOrderPayItemBOList)) {
            // Updates go through updateFinanceBatch, not the updateBatch that the other formal
            // mappers use.
            fscOrderPayItemMapper.updateFinanceBatch(updOrderPayItemBOList);
        }
        // 临时表更新
        if (!CollectionUtils.isEmpty(updateOrderPayItemList)) {
            // Writes the new formal ids onto the staged rows, so that on a later run those rows
            // match their formal rows and are updated. Without this step each run would insert
            // them again and then delete the earlier copies as formal-only rows.
            fscOrderPayItemTempMapper.updateBatchById(updateOrderPayItemList);
        }

        // Reloads the formal rows after the insert, delete and update. The returned list then holds
        // the new ids, which the child-table steps use to resolve orderPayItemId by itemNo.
        FscOrderPayItemPO orderPayItemPO = new FscOrderPayItemPO();
        // Read without a delFlag filter, like the first formal read, so the returned list is the
        // order's full formal set after this sync.
        orderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderPayItemPO> fscOrderPayItemBOS = fscOrderPayItemMapper.getList(orderPayItemPO);

        // The JSON round trip turns the formal PO list into FscOrderPayItemBO objects with the
        // same field names. The later sync steps read only itemNo and orderPayItemId from them.
        return JSONObject.parseArray(JSONObject.toJSONString(fscOrderPayItemBOS), FscOrderPayItemBO.class);
    }

    /**
     * 同步财务相关数据（发票信息）
     */
    private void synchroPayItemDate(FscFinancePayTempQryAtomReqBO reqBO, List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        //1.正式数据
        FscFinancePayItemPO fscFinancePayItemPO = new FscFinancePayItemPO();
        fscFinancePayItemPO.setFscOrderId(reqBO.getFscOrderId());
        // Formal finance pay items of the order, diffed against the staged ones by
        // financePayItemId.
        List<FscFinancePayItemPO> financePayItemList = fscFinancePayItemMapper.getList(fscFinancePayItemPO);
        //2.收集暂存数据
        FscFinancePayItemTempPO fscFinancePayItemTempPO = new FscFinancePayItemTempPO();
        fscFinancePayItemTempPO.setTempId(reqBO.getTempId());
        fscFinancePayItemTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
        List<FscFinancePayItemTempPO> financePayItemTempList = fscFinancePayItemTempMapper.getList(fscFinancePayItemTempPO);
        //3.数据mapper操作集合
        List<FscFinancePayItemTempPO> updateFinancePayItemList = new ArrayList<>(); // 临时表数据更新集合
        List<FscFinancePayItemPO> delFinancePayItemList = new ArrayList<>(); // 需要删除的数据集合
        List<FscFinancePayItemPO> addFinancePayItemBOList = new ArrayList<>(); // 需要新增的数据集合
        List<FscFinancePayItemPO> updFinancePayItemBOList = new ArrayList<>(); // 需要更新的数据集合
        // This step collects ids into a Set, so duplicate financePayItemIds collapse into one. The
        // other steps use Lists.
        Set<Long> removeFinancePayItemIds = new HashSet<>(); // 以临时数据为基准，正式表应删除数据集合
        // The three branches follow the same pattern as synchroOrderPayItemData. In addition,
        // every formal row written here, whether inserted or updated, takes its orderPayItemId
        // from the reloaded order pay items by itemNo.
        if (!CollectionUtils.isEmpty(financePayItemList) && !CollectionUtils.isEmpty(financePayItemTempList)) {
            /* 最基础场景：正式表有数据，暂存表有数据 */
            // 求集合差集 临时表存在，正式表不存在 说明是正式表应该新增的数据
            List<FscFinancePayItemTempPO> addFinancePayItemList = financePayItemTempList.stream().filter(itemTemp -> financePayItemList.stream()
                    .noneMatch(item -> Objects.equals(item.getFinancePayItemId(), itemTemp.getFinancePayItemId()))).collect(Collectors.toList());
            // 求集合差集 正式表存在，临时表不存在 说明是正式表应该删除的数据
            delFinancePayItemList = financePayItemList.stream().filter(item -> financePayItemTempList.stream()
                    .noneMatch(itemTemp -> Objects.equals(item.getFinancePayItemId(), itemTemp.getFinancePayItemId()))).collect(Collectors.toList());
            // 求集合交集 临时表、正式表都存在 说明是正式表应该更新的数据
            financePayItemTempList.stream().filter(itemTemp -> financePayItemList.stream()
                    .anyMatch(item -> Objects.equals(item.getFinancePayItemId(), itemTemp.getFinancePayItemId()))).forEach(financePayItemTempPO -> {
                FscFinancePayItemPO payItemPO = new FscFinancePayItemPO();
                BeanUtils.copyProperties(financePayItemTempPO, payItemPO);
                payItemPO.setFscOrderId(reqBO.getFscOrderId());
                // findFirst takes the first order pay item with an equal itemNo. For example, with
                // formal items A:101 and B:102, a staged row with itemNo A gets orderPayItemId
                // 101. A row with itemNo C finds nothing, the empty FscOrderPayItemBO is used
                // instead, and the id becomes null.
                FscOrderPayItemBO fscOrderPayItemBO = fscOrderPayItemBOS.stream().filter(item -> Objects.equals(item.getItemNo(), financePayItemTempPO.getItemNo())).findFirst().orElse(new FscOrderPayItemBO());
                payItemPO.setOrderPayItemId(fscOrderPayItemBO.getOrderPayItemId());
                // The itemNo lookup is repeated for every row, each time scanning the whole order
                // pay item list.
                updFinancePayItemBOList.add(payItemPO);
            });
            // 组装移入新增数据信息
            if (!CollectionUtils.isEmpty(addFinancePayItemList)) {
                addFinancePayItemList.stream().forEach(financePayItemTempPO -> {
                    FscFinancePayItemPO payItemPO = new FscFinancePayItemPO();
                    BeanUtils.copyProperties(financePayItemTempPO, payItemPO);
                    // This id is also written onto the staged row below, so from here on the
                    // formal and staged rows share it.
                    payItemPO.setFinancePayItemId(Sequence.getInstance().nextId());
                    payItemPO.setFscOrderId(reqBO.getFscOrderId());
                    // Newly inserted formal finance pay items always start as TO_PAY. Updated ones
                    // get no status here.
                    payItemPO.setPayStatus(FscConstants.FscPayOrderState.TO_PAY);
                    // 根据应付明细编号，找对应的应付明细id并覆盖
                    FscOrderPayItemBO fscOrderPayItemBO = fscOrderPayItemBOS.stream().filter(item -> Objects.equals(item.getItemNo(), financePayItemTempPO.getItemNo())).findFirst().orElse(new FscOrderPayItemBO());
                    payItemPO.setOrderPayItemId(fscOrderPayItemBO.getOrderPayItemId());
                    // 临时表应付单id赋值，用于其他相关表信息操作
                    financePayItemTempPO.setFinancePayItemId(payItemPO.getFinancePayItemId());
                    addFinancePayItemBOList.add(payItemPO);
                    updateFinancePayItemList.add(financePayItemTempPO);
                });
            }
        } else if (CollectionUtils.isEmpty(financePayItemList) && !CollectionUtils.isEmpty(financePayItemTempList)) {
            /* 正式表数据为空，暂存表有数据 */
            financePayItemTempList.stream().forEach(financePayItemTempPO -> {
                // Same conversion as the staged-only rows of the first branch, including the
                // itemNo lookup for orderPayItemId.
                FscFinancePayItemPO payItemPO = new FscFinancePayItemPO();
                BeanUtils.copyProperties(financePayItemTempPO, payItemPO);
                payItemPO.setFinancePayItemId(Sequence.getInstance().nextId());
                payItemPO.setFscOrderId(reqBO.getFscOrderId());
                payItemPO.setPayStatus(FscConstants.FscPayOrderState.TO_PAY);
                // 根据应付明细编号，找对应的应付明细id并覆盖
                FscOrderPayItemBO fscOrderPayItemBO = fscOrderPayItemBOS.stream().filter(item -> Objects.equals(item.getItemNo(), financePayItemTempPO.getItemNo())).findFirst().orElse(new FscOrderPayItemBO());
                payItemPO.setOrderPayItemId(fscOrderPayItemBO.getOrderPayItemId());
                // 临时表应付单id赋值，用于其他相关表信息操作
                financePayItemTempPO.setFinancePayItemId(payItemPO.getFinancePayItemId());
                addFinancePayItemBOList.add(payItemPO);
                updateFinancePayItemList.add(financePayItemTempPO);
            });
        } else if (CollectionUtils.isEmpty(financePayItemTempList) && !CollectionUtils.isEmpty(financePayItemList)) {
            //暂存表数据为空，正式表有数据
            removeFinancePayItemIds = financePayItemList.stream().map(FscFinancePayItemPO::getFinancePayItemId).collect(Collectors.toSet());
        }
        // 正式表数据应该删除集合
        if (!CollectionUtils.isEmpty(delFinancePayItemList)) {
            // Collected into a Set like the assignment in the staged-empty branch, so the delete
            // always receives a Set of ids.
            removeFinancePayItemIds = delFinancePayItemList.stream().map(FscFinancePayItemPO::getFinancePayItemId).collect(Collectors.toSet());
        }
        // 正式表新增
        if (!CollectionUtils.isEmpty(addFinancePayItemBOList)) {
            fscFinancePayItemMapper.insertBatch(addFinancePayItemBOList);
        }
        // 正式表删除
        if (!CollectionUtils.isEmpty(removeFinancePayItemIds)) {
            // Deletes are scoped by fscOrderId as well as by id.
            fscFinancePayItemMapper.deleteByIds(reqBO.getFscOrderId(), removeFinancePayItemIds);
        }
        // 正式表更新
        if (!CollectionUtils.isEmpty(updFinancePayItemBOList)) {
            // Matched rows are updated with the staged values, the request's fscOrderId and the
            // resolved orderPayItemId.
            fscFinancePayItemMapper.updateBatch(updFinancePayItemBOList);
        }
        // 临时表更新
        if (!CollectionUtils.isEmpty(updateFinancePayItemList)) {
            // Same write-back as for order pay items, so the next run matches these staged rows by
            // financePayItemId.
            fscFinancePayItemTempMapper.updateBatchById(updateFinancePayItemList);
        }
    }

    /**
     * 同步财务相关数据（流水信息）
     */
    private void synchroBankStatementData(FscFinancePayTempQryAtomReqBO reqBO, List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        //1.正式数据
        FscFinanceBankStatementPO bankStatementPO = new FscFinanceBankStatementPO();
        // Bank statements go through the same diff, keyed by statementId, and take orderPayItemId
        // by itemNo. Unlike order and finance pay items, inserted statements get no payStatus.
        bankStatementPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscFinanceBankStatementPO> bankStatementList = fscFinanceBankStatementMapper.getList(bankStatementPO);
        //2.收集暂存数据
        FscFinanceBankStatementTempPO bankStatementTempPO = new FscFinanceBankStatementTempPO();
        bankStatementTempPO.setTempId(reqBO.getTempId());
        bankStatementTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
        List<FscFinanceBankStatementTempPO> bankStatementTempList = fscFinanceBankStatementTempMapper.getList(bankStatementTempPO);
        //3.数据mapper操作集合
        List<FscFinanceBankStatementTempPO> updateBankStatementList = new ArrayList<>(); // 临时表数据更新集合
        List<FscFinanceBankStatementPO> delBankStatementList = new ArrayList<>(); // 需要删除的数据集合
        List<FscFinanceBankStatementPO> addBankStatementBOList = new ArrayList<>(); // 需要新增的数据集合
        List<FscFinanceBankStatementPO> updBankStatementBOList = new ArrayList<>(); // 需要更新的数据集合
        List<Long> removeStatementIds= new ArrayList<>(); // 以临时数据为基准，正式表应删除数据集合
        if (!CollectionUtils.isEmpty(bankStatementList) && !CollectionUtils.isEmpty(bankStatementTempList)) {
            /* 最基础场景：正式表有数据，暂存表有数据 */
            // 求集合差集 临时表存在，正式表不存在 说明是正式表应该新增的数据
            List<FscFinanceBankStatementTempPO> addBankStatementList = bankStatementTempList.stream().filter(itemTemp -> bankStatementList.stream()
                    .noneMatch(item -> Objects.equals(item.getStatementId(), itemTemp.getStatementId()))).collect(Collectors.toList());
            // 求集合差集 正式表存在，临时表不存在 说明是正式表应该删除的数据
            delBankStatementList = bankStatementList.stream().filter(item -> bankStatementTempList.stream()
                    .noneMatch(itemTemp -> Objects.equals(item.getStatementId(), itemTemp.getStatementId()))).collect(Collectors.toList());
            // 求集合交集 临时表、正式表都存在 说明是正式表应该更新的数据
            bankStatementTempList.stream().filter(itemTemp -> bankStatementList.stream()
                    .anyMatch(item -> Objects.equals(item.getStatementId(), itemTemp.getStatementId()))).forEach(financeBankStatementPO -> {
                FscFinanceBankStatementPO statementPO = new FscFinanceBankStatementPO();
                BeanUtils.copyProperties(financeBankStatementPO, statementPO);
                statementPO.setFscOrderId(reqBO.getFscOrderId());
                // An unmatched itemNo yields the empty FscOrderPayItemBO, so the updated statement
                // gets a null orderPayItemId.
                FscOrderPayItemBO fscOrderPayItemBO = fscOrderPayItemBOS.stream().filter(item -> Objects.equals(item.getItemNo(), financeBankStatementPO.getItemNo())).findFirst().orElse(new FscOrderPayItemBO());
                statementPO.setOrderPayItemId(fscOrderPayItemBO.getOrderPayItemId());
                updBankStatementBOList.add(statementPO);
            });
            // 组装移入新增数据信息
            if (!CollectionUtils.isEmpty(addBankStatementList)) {
                addBankStatementList.stream().forEach(financeBankStatementPO -> {
                    FscFinanceBankStatementPO statementPO = new FscFinanceBankStatementPO();
                    BeanUtils.copyProperties(financeBankStatementPO, statementPO);
                    // The fresh statementId also goes onto the staged row below, for the temp
                    // table write-back.
                    statementPO.setStatementId(Sequence.getInstance().nextId());
                    statementPO.setFscOrderId(reqBO.getFscOrderId());
                    // Same itemNo lookup as for invoice rows. A statement with no matching pay
                    // item is stored with a null orderPayItemId.
                    FscOrderPayItemBO fscOrderPayItemBO = fscOrderPayItemBOS.stream().filter(item -> Objects.equals(item.getItemNo(), financeBankStatementPO.getItemNo())).findFirst().orElse(new FscOrderPayItemBO());
                    statementPO.setOrderPayItemId(fscOrderPayItemBO.getOrderPayItemId());
                    // 临时表应付单id赋值，用于其他相关表信息操作
                    financeBankStatementPO.setStatementId(statementPO.getStatementId());
                    addBankStatementBOList.add(statementPO);
                    updateBankStatementList.add(financeBankStatementPO);
                });
            }
        } else if (CollectionUtils.isEmpty(bankStatementList) && !CollectionUtils.isEmpty(bankStatementTempList)) {
            /* 正式表数据为空，暂存表有数据 */
            bankStatementTempList.stream().forEach(financeBankStatementPO -> {
                // Same conversion as the staged-only rows in the first branch.
                FscFinanceBankStatementPO statementPO = new FscFinanceBankStatementPO();
                BeanUtils.copyProperties(financeBankStatementPO, statementPO);
                statementPO.setStatementId(Sequence.getInstance().nextId());
                statementPO.setFscOrderId(reqBO.getFscOrderId());
                FscOrderPayItemBO fscOrderPayItemBO = fscOrderPayItemBOS.stream().filter(item -> Objects.equals(item.getItemNo(), financeBankStatementPO.getItemNo())).findFirst().orElse(new FscOrderPayItemBO());
                statementPO.setOrderPayItemId(fscOrderPayItemBO.getOrderPayItemId());
                // 临时表应付单id赋值，用于其他相关表信息操作
                financeBankStatementPO.setStatementId(statementPO.getStatementId());
                addBankStatementBOList.add(statementPO);
                updateBankStatementList.add(financeBankStatementPO);
            });
        } else if (CollectionUtils.isEmpty(bankStatementTempList) && !CollectionUtils.isEmpty(bankStatementList)) {
            //暂存表数据为空，正式表有数据
            removeStatementIds = bankStatementList.stream().map(FscFinanceBankStatementPO::getStatementId).collect(Collectors.toList());
        }
        // 正式表数据应该删除集合
        if (!CollectionUtils.isEmpty(delBankStatementList)) {
            removeStatementIds = delBankStatementList.stream().map(FscFinanceBankStatementPO::getStatementId).collect(Collectors.toList());
        }
        // 正式表新增
        if (!CollectionUtils.isEmpty(addBankStatementBOList)) {
            fscFinanceBankStatementMapper.insertBatch(addBankStatementBOList);
        }
        // 正式表删除
        if (!CollectionUtils.isEmpty(removeStatementIds)) {
            // Scoped by fscOrderId as well as by id, like the other child-table deletes.
            fscFinanceBankStatementMapper.deleteByIds(reqBO.getFscOrderId(), removeStatementIds);
        }
        // 正式表更新
        if (!CollectionUtils.isEmpty(updBankStatementBOList)) {
            fscFinanceBankStatementMapper.updateBatch(updBankStatementBOList);
        }
        // 临时表更新
        if (!CollectionUtils.isEmpty(updateBankStatementList)) {
            // Writes the new statementIds back so a later run treats these staged rows as updates.
            fscFinanceBankStatementTempMapper.updateBatchById(updateBankStatementList);
        }
    }

    /**
     * 同步费用扣减相关数据
     */
    private void synchroPayReduceData(FscFinancePayTempQryAtomReqBO reqBO, List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        //1.正式数据
        FscFinancePayReducePO fscPayReducePO = new FscFinancePayReducePO();
        // Reductions are diffed by reduceId and, like bank statements, take orderPayItemId by
        // itemNo and get no payStatus.
        fscPayReducePO.setFscOrderId(reqBO.getFscOrderId());
        List<FscFinancePayReducePO> payReduceList = fscFinancePayReduceMapper.getList(fscPayReducePO);
        //2.收集暂存数据
        FscFinancePayReduceTempPO payReduceTempPO = new FscFinancePayReduceTempPO();
        payReduceTempPO.setTempId(reqBO.getTempId());
        payReduceTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
        List<FscFinancePayReduceTempPO> payReduceTempList = fscFinancePayReduceTempMapper.getList(payReduceTempPO);
        //3.数据mapper操作集合
        List<FscFinancePayReduceTempPO> updatePayReduceList = new ArrayList<>(); // 临时表数据更新集合
        List<FscFinancePayReducePO> delPayReduceList = new ArrayList<>(); // 需要删除的数据集合
        List<FscFinancePayReducePO> addPayReduceBOList = new ArrayList<>(); // 需要新增的数据集合
        List<FscFinancePayReducePO> updPayReduceBOList = new ArrayList<>(); // 需要更新的数据集合
        List<Long> removePayReduceIds = new ArrayList<>(); // 以临时数据为基准，正式表应删除数据集合

        if (!CollectionUtils.isEmpty(payReduceList) && !CollectionUtils.isEmpty(payReduceTempList)) {
            /* 最基础场景：正式表有数据，暂存表有数据 */
            // 求集合差集 临时表存在，正式表不存在 说明是正式表应该新增的数据
            List<FscFinancePayReduceTempPO> addPayReduceList = payReduceTempList.stream().filter(itemTemp -> payReduceList.stream()
                    .noneMatch(item -> Objects.equals(item.getReduceId(), itemTemp.getReduceId()))).collect(Collectors.toList());
            // 求集合差集 正式表存在，临时表不存在 说明是正式表应该删除的数据
            delPayReduceList = payReduceList.stream().filter(item -> payReduceTempList.stream()
                    .noneMatch(itemTemp -> Objects.equals(item.getReduceId(), itemTemp.getReduceId()))).collect(Collectors.toList());
            // 求集合交集 临时表、正式表都存在 说明是正式表应该更新的数据
            payReduceTempList.stream().filter(itemTemp -> payReduceList.stream()
                    .anyMatch(item -> Objects.equals(item.getReduceId(), itemTemp.getReduceId()))).forEach(payReduceTemp -> {
                FscFinancePayReducePO payReducePO = new FscFinancePayReducePO();
                BeanUtils.copyProperties(payReduceTemp, payReducePO);
                payReducePO.setFscOrderId(reqBO.getFscOrderId());
                // Because the link is resolved by itemNo against the reloaded list, a reduction
                // follows its pay item to a new id when that item was inserted again during this
                // run.
                FscOrderPayItemBO fscOrderPayItemBO = fscOrderPayItemBOS.stream().filter(item -> Objects.equals(item.getItemNo(), payReduceTemp.getItemNo())).findFirst().orElse(new FscOrderPayItemBO());
                payReducePO.setOrderPayItemId(fscOrderPayItemBO.getOrderPayItemId());
                updPayReduceBOList.add(payReducePO);
            });
            // 组装移入新增数据信息
            if (!CollectionUtils.isEmpty(addPayReduceList)) {
                addPayReduceList.stream().forEach(payReduceTemp -> {
                    FscFinancePayReducePO payReducePO = new FscFinancePayReducePO();
                    BeanUtils.copyProperties(payReduceTemp, payReducePO);
                    // The new reduceId is written back to the staged row below.
                    payReducePO.setReduceId(Sequence.getInstance().nextId());
                    payReducePO.setFscOrderId(reqBO.getFscOrderId());
                    // A reduce row with no pay item of the same itemNo is stored with a null
                    // orderPayItemId.
                    FscOrderPayItemBO fscOrderPayItemBO = fscOrderPayItemBOS.stream().filter(item -> Objects.equals(item.getItemNo(), payReduceTemp.getItemNo())).findFirst().orElse(new FscOrderPayItemBO());
                    payReducePO.setOrderPayItemId(fscOrderPayItemBO.getOrderPayItemId());
                    // 临时表应付单id赋值，用于其他相关表信息操作
                    payReduceTemp.setReduceId(payReducePO.getReduceId());
                    addPayReduceBOList.add(payReducePO);
                    updatePayReduceList.add(payReduceTemp);
                });
            }
        } else if (CollectionUtils.isEmpty(payReduceList) && !CollectionUtils.isEmpty(payReduceTempList)) {
            /* 正式表数据为空，暂存表有数据 */
            payReduceTempList.stream().forEach(financePayReduceTempPO -> {
                // Same conversion as the staged-only rows of the first branch.
                FscFinancePayReducePO payReducePO = new FscFinancePayReducePO();
                BeanUtils.copyProperties(financePayReduceTempPO, payReducePO);
                payReducePO.setReduceId(Sequence.getInstance().nextId());
                payReducePO.setFscOrderId(reqBO.getFscOrderId());
                FscOrderPayItemBO fscOrderPayItemBO = fscOrderPayItemBOS.stream().filter(item -> Objects.equals(item.getItemNo(), financePayReduceTempPO.getItemNo())).findFirst().orElse(new FscOrderPayItemBO());
                payReducePO.setOrderPayItemId(fscOrderPayItemBO.getOrderPayItemId());
                // 临时表应付单id赋值，用于其他相关表信息操作
                financePayReduceTempPO.setReduceId(payReducePO.getReduceId());
                addPayReduceBOList.add(payReducePO);
                updatePayReduceList.add(financePayReduceTempPO);
            });
        } else if (CollectionUtils.isEmpty(payReduceTempList) && !CollectionUtils.isEmpty(payReduceList)) {
            //暂存表数据为空，正式表有数据
            removePayReduceIds = payReduceList.stream().map(FscFinancePayReducePO::getReduceId).collect(Collectors.toList());
        }
        // 正式表数据应该删除集合
        if (!CollectionUtils.isEmpty(delPayReduceList)) {
            removePayReduceIds = delPayReduceList.stream().map(FscFinancePayReducePO::getReduceId).collect(Collectors.toList());
        }
        // 正式表新增
        if (!CollectionUtils.isEmpty(addPayReduceBOList)) {
            fscFinancePayReduceMapper.insertBatch(addPayReduceBOList);
        }
        // 正式表删除
        if (!CollectionUtils.isEmpty(removePayReduceIds)) {
            fscFinancePayReduceMapper.deleteByIds(reqBO.getFscOrderId(), removePayReduceIds);
        }
        // 正式表更新
        if (!CollectionUtils.isEmpty(updPayReduceBOList)) {
            fscFinancePayReduceMapper.updateBatch(updPayReduceBOList);
        }
        // 临时表更新
        if (!CollectionUtils.isEmpty(updatePayReduceList)) {
            // Writes the new reduceIds back so a later run matches these staged rows.
            fscFinancePayReduceTempMapper.updateBatchById(updatePayReduceList);
        }
    }

    /**
     * 同步资金计划相关数据
     */
    private void synchroCapitalPlanData(FscFinancePayTempQryAtomReqBO reqBO) {
        //1.正式数据
        FscFinanceCapitalPlanPO capitalPlanPO = new FscFinanceCapitalPlanPO();
        // Capital plans are diffed by capitalPlanId. No orderPayItemId is resolved for them, and
        // this step does not take the reloaded order pay item list.
        capitalPlanPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscFinanceCapitalPlanPO> capitalPlanList = fscFinanceCapitalPlanMapper.getList(capitalPlanPO);
        //2.收集暂存数据
        FscFinanceCapitalPlanTempPO capitalPlanTempPO = new FscFinanceCapitalPlanTempPO();
        capitalPlanTempPO.setTempId(reqBO.getTempId());
        capitalPlanTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
        List<FscFinanceCapitalPlanTempPO> capitalPlanTempList = fscFinanceCapitalPlanTempMapper.getList(capitalPlanTempPO);
        //3.数据mapper操作集合
        List<FscFinanceCapitalPlanTempPO> updateCapitalPlanList = new ArrayList<>(); // 临时表数据更新集合
        List<FscFinanceCapitalPlanPO> delCapitalPlanList = new ArrayList<>(); // 需要删除的数据集合
        List<FscFinanceCapitalPlanPO> addCapitalPlanBOList = new ArrayList<>(); // 需要新增的数据集合
        // No update list is kept: rows present on both sides are left untouched, and this step
        // only inserts and deletes.
        List<Long> removeCapitalPlanIds= new ArrayList<>(); // 以临时数据为基准，正式表应删除数据集合

        // Only the insert and delete differences are computed here. The rows the two sides share
        // are not walked.
        if (!CollectionUtils.isEmpty(capitalPlanList) && !CollectionUtils.isEmpty(capitalPlanTempList)) {
            /* 最基础场景：正式表有数据，暂存表有数据 */
            // 求集合差集 临时表存在，正式表不存在 说明是正式表应该新增的数据
            List<FscFinanceCapitalPlanTempPO> addCapitalPlanList = capitalPlanTempList.stream().filter(itemTemp -> capitalPlanList.stream()
                    .noneMatch(item -> Objects.equals(item.getCapitalPlanId(), itemTemp.getCapitalPlanId()))).collect(Collectors.toList());
            // 求集合差集 正式表存在，临时表不存在 说明是正式表应该删除的数据
            delCapitalPlanList = capitalPlanList.stream().filter(item -> capitalPlanTempList.stream()
                    .noneMatch(itemTemp -> Objects.equals(item.getCapitalPlanId(), itemTemp.getCapitalPlanId()))).collect(Collectors.toList());
            // 组装移入新增数据信息
            if (!CollectionUtils.isEmpty(addCapitalPlanList)) {
                addCapitalPlanList.stream().forEach(financeCapitalPlanTempPO -> {
                    FscFinanceCapitalPlanPO financeCapitalPlanPO = new FscFinanceCapitalPlanPO();
                    BeanUtils.copyProperties(financeCapitalPlanTempPO, financeCapitalPlanPO);
                    // The new id is both the formal primary key and, after the write-back, the
                    // staged row's match key.
                    financeCapitalPlanPO.setCapitalPlanId(Sequence.getInstance().nextId());
                    financeCapitalPlanPO.setFscOrderId(reqBO.getFscOrderId());
                    // 临时表应付单id赋值，用于其他相关表信息操作
                    financeCapitalPlanTempPO.setCapitalPlanId(financeCapitalPlanPO.getCapitalPlanId());
                    addCapitalPlanBOList.add(financeCapitalPlanPO);
                    updateCapitalPlanList.add(financeCapitalPlanTempPO);
                });
            }
        } else if (CollectionUtils.isEmpty(capitalPlanList) && !CollectionUtils.isEmpty(capitalPlanTempList)) {
            /* 正式表数据为空，暂存表有数据 */
            capitalPlanTempList.stream().forEach(financeCapitalPlanTempPO -> {
                // Same conversion as the staged-only rows of the first branch.
                FscFinanceCapitalPlanPO financeCapitalPlanPO = new FscFinanceCapitalPlanPO();
                BeanUtils.copyProperties(financeCapitalPlanTempPO, financeCapitalPlanPO);
                financeCapitalPlanPO.setCapitalPlanId(Sequence.getInstance().nextId());
                financeCapitalPlanPO.setFscOrderId(reqBO.getFscOrderId());
                // 临时表应付单id赋值，用于其他相关表信息操作
                financeCapitalPlanTempPO.setCapitalPlanId(financeCapitalPlanPO.getCapitalPlanId());
                addCapitalPlanBOList.add(financeCapitalPlanPO);
                updateCapitalPlanList.add(financeCapitalPlanTempPO);
            });
        } else if (CollectionUtils.isEmpty(capitalPlanTempList) && !CollectionUtils.isEmpty(capitalPlanList)) {
            //暂存表数据为空，正式表有数据
            removeCapitalPlanIds = capitalPlanList.stream().map(FscFinanceCapitalPlanPO::getCapitalPlanId).collect(Collectors.toList());
        }
        // 正式表数据应该删除集合
        if (!CollectionUtils.isEmpty(delCapitalPlanList)) {
            removeCapitalPlanIds = delCapitalPlanList.stream().map(FscFinanceCapitalPlanPO::getCapitalPlanId).collect(Collectors.toList());
        }
        // 正式表新增
        if (!CollectionUtils.isEmpty(addCapitalPlanBOList)) {
            fscFinanceCapitalPlanMapper.insertBatch(addCapitalPlanBOList);
        }
        // 正式表删除
        if (!CollectionUtils.isEmpty(removeCapitalPlanIds)) {
            // Scoped by fscOrderId as well as by id.
            fscFinanceCapitalPlanMapper.deleteByIds(reqBO.getFscOrderId(), removeCapitalPlanIds);
        }
        // 临时表更新
        if (!CollectionUtils.isEmpty(updateCapitalPlanList)) {
            // Writes the new capitalPlanIds back so a later run does not insert these plans again.
            fscFinanceCapitalPlanTempMapper.updateBatchById(updateCapitalPlanList);
        }
    }

    /**
     * 同步草稿数据
     */
    private  void  synchroDraftInfoData(FscFinancePayTempQryAtomReqBO reqBO){
        //1.正式数据
        FscFinanceDraftInfoPO draftInfoPO = new FscFinanceDraftInfoPO();
        // Drafts are diffed by draftId. Like capital plans they get no orderPayItemId, but unlike
        // plans, matched drafts are updated.
        draftInfoPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscFinanceDraftInfoPO> draftInfoList = fscFinanceDraftInfoMapper.getList(draftInfoPO);
        //2.收集暂存数据
        FscFinanceDraftInfoTempPO draftInfoTempPO = new FscFinanceDraftInfoTempPO();
        draftInfoTempPO.setTempId(reqBO.getTempId());
        draftInfoTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
        List<FscFinanceDraftInfoTempPO> draftInfoTempList = fscFinanceDraftInfoTempMapper.getList(draftInfoTempPO);
        //3.数据mapper操作集合
        List<FscFinanceDraftInfoTempPO> addDraftInfoList =new ArrayList<>();
        List<FscFinanceDraftInfoTempPO> updateDraftInfoList=new ArrayList<>();
        List<FscFinanceDraftInfoPO> delDraftInfoList=new ArrayList<>();
        List<FscFinanceDraftInfoPO> addDraftInfoBOList=new ArrayList<>();
        List<FscFinanceDraftInfoPO> updDraftInfoBOList=new ArrayList<>();
        List<Long> removeDraftInfoIds=new ArrayList<>();
        if (!CollectionUtils.isEmpty(draftInfoList) && !CollectionUtils.isEmpty(draftInfoTempList)) {
            // 求集合差集 临时表存在，正式表不存在 说明是正式表应该新增的数据
            addDraftInfoList = draftInfoTempList.stream().filter(itemTemp -> draftInfoList.stream()
                    .noneMatch(item -> Objects.equals(item.getDraftId(), itemTemp.getDraftId()))).collect(Collectors.toList());
            // 求集合差集 正式表存在，临时表不存在 说明是正式表应该删除的数据
            delDraftInfoList = draftInfoList.stream().filter(item -> draftInfoTempList.stream()
                    .noneMatch(itemTemp -> Objects.equals(item.getDraftId(), itemTemp.getDraftId()))).collect(Collectors.toList());
            // 求集合交集 临时表、正式表都存在 说明是正式表应该更新的数据
            draftInfoTempList.stream().filter(itemTemp -> draftInfoList.stream()
                    .anyMatch(item -> Objects.equals(item.getDraftId(), itemTemp.getDraftId()))).forEach(financeDraftInfoTempPO -> {
                // Matched drafts are updated with only fscOrderId forced. No id, status or pay
                // item link is set.
                FscFinanceDraftInfoPO financeDraftInfoPO = new FscFinanceDraftInfoPO();
                BeanUtils.copyProperties(financeDraftInfoTempPO, financeDraftInfoPO);
                financeDraftInfoPO.setFscOrderId(reqBO.getFscOrderId());
                updDraftInfoBOList.add(financeDraftInfoPO);
            });
            // 组装移入新增数据信息
            if (!CollectionUtils.isEmpty(addDraftInfoList)) {
                addDraftInfoList.stream().forEach(financeDraftInfoTempPO -> {
                    FscFinanceDraftInfoPO financeDraftInfoPO = new FscFinanceDraftInfoPO();
                    BeanUtils.copyProperties(financeDraftInfoTempPO, financeDraftInfoPO);
                    // The new draftId is written onto the staged row below, for the temp table
                    // update.
                    financeDraftInfoPO.setDraftId(Sequence.getInstance().nextId());
                    financeDraftInfoPO.setFscOrderId(reqBO.getFscOrderId());
                    // 临时表应付单id赋值，用于其他相关表信息操作
                    financeDraftInfoTempPO.setDraftId(financeDraftInfoPO.getDraftId());
                    addDraftInfoBOList.add(financeDraftInfoPO);
                    updateDraftInfoList.add(financeDraftInfoTempPO);
                });
            }
        } else if (CollectionUtils.isEmpty(draftInfoList) && !CollectionUtils.isEmpty(draftInfoTempList)) {
            /* 正式表数据为空，暂存表有数据 */
            draftInfoTempList.stream().forEach(financeDraftInfoTempPO -> {
                FscFinanceDraftInfoPO financeDraftInfoPO = new FscFinanceDraftInfoPO();
                BeanUtils.copyProperties(financeDraftInfoTempPO, financeDraftInfoPO);
                financeDraftInfoPO.setDraftId(Sequence.getInstance().nextId());
                financeDraftInfoPO.setFscOrderId(reqBO.getFscOrderId());
                // 临时表应付单id赋值，用于其他相关表信息操作
                financeDraftInfoTempPO.setDraftId(financeDraftInfoPO.getDraftId());
                addDraftInfoBOList.add(financeDraftInfoPO);
                updateDraftInfoList.add(financeDraftInfoTempPO);
            });
        } else if (CollectionUtils.isEmpty(draftInfoTempList) && !CollectionUtils.isEmpty(draftInfoList)) {
            //暂存表数据为空，正式表有数据
            removeDraftInfoIds = draftInfoList.stream().map(FscFinanceDraftInfoPO::getDraftId).collect(Collectors.toList());
        }
        // 正式表数据应该删除集合
        if (!CollectionUtils.isEmpty(delDraftInfoList)) {
            removeDraftInfoIds = delDraftInfoList.stream().map(FscFinanceDraftInfoPO::getDraftId).collect(Collectors.toList());
        }
        // 正式表新增
        if (!CollectionUtils.isEmpty(addDraftInfoBOList)) {
            fscFinanceDraftInfoMapper.insertBatch(addDraftInfoBOList);
        }
        // 正式表删除
        if (!CollectionUtils.isEmpty(removeDraftInfoIds)) {
            fscFinanceDraftInfoMapper.deleteByIds(reqBO.getFscOrderId(), removeDraftInfoIds);
        }
        // 正式表更新
        if (!CollectionUtils.isEmpty(updDraftInfoBOList)) {
            // Updates the matched formal drafts with the staged values.
            fscFinanceDraftInfoMapper.updateBatch(updDraftInfoBOList);
        }
        // 临时表更新
        if (!CollectionUtils.isEmpty(updateDraftInfoList)) {
            // Writes the new draftIds back so a later run matches these staged drafts.
            fscFinanceDraftInfoTempMapper.updateBatchById(updateDraftInfoList);
        }

    }



    /**
     * 同步附件数据
     */
    private void synchroAttachmentData(FscFinancePayTempQryAtomReqBO reqBO) {
        FscAttachmentTempPO attachmentTempPO = new FscAttachmentTempPO();
        attachmentTempPO.setFscOrderId(reqBO.getTempId());
        // No delFlag is set here either, so staged attachments are read without that filter.
        List<FscAttachmentTempPO> attachmentTempList = fscAttachmentTempMapper.getList(attachmentTempPO);

        // Attachments are replaced as a whole instead of diffed, so no ids are generated and
        // nothing is written back to the temp table.
        List<FscAttachmentPO> addAttachmentList = new ArrayList<>();
        // 先删除原来的正式表的信息
        fscAttachmentMapper.deleteByfscOrderId(reqBO.getFscOrderId());

        // The delete has already run by this point, so an empty staged list leaves the order with
        // no formal attachments.
        if (!CollectionUtils.isEmpty(attachmentTempList)) {
            attachmentTempList.stream().forEach(itemTemp -> {
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                // The copied attachment keeps whatever id field the staged row had. Only
                // fscOrderId is switched from tempId to the real order id.
                BeanUtils.copyProperties(itemTemp, fscAttachmentPO);
                // Switching fscOrderId from the tempId to the real order id is what moves the copy
                // under the formal order.
                fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
                addAttachmentList.add(fscAttachmentPO);
            });
            // Inserted in one batch after all copies are built. The call is skipped when there are
            // none.
            fscAttachmentMapper.insertBatch(addAttachmentList);
        }
    }

}
