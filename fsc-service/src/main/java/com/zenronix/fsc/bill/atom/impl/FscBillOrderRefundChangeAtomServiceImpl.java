/*
 * Deducts a refund's amount from a bill's stored amounts, or reverses an earlier deduction,
 * choosing between them by operation type, and notifies a finance service afterwards when the
 * refund's settle platform is the finance one. The deduction works per order in three stages: open
 * to-pay relations, then the reversible amounts of claim details, then write-off rows. Each stage
 * draws down a per-order remaining amount and stores link rows that tie this refund to what it
 * took. Change headers and items are then built, one per claim and one per claim detail, numbered
 * by a code service and typed through a dictionary. The reversal reads those link rows back, adds
 * negated amounts onto the same targets and deletes the refund's rows, so a redo is a reversal
 * followed by a fresh deduction.
 */
package com.zenronix.fsc.bill.atom.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundChangeAtomService;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceOrderRefundPayAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscFinanceOrderRefundPayAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderRefundPayAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscRefundChangeItemMapper;
import com.zenronix.fsc.dao.FscRefundChangeMapper;
import com.zenronix.fsc.dao.FscRefundOrderRelationMapper;
import com.zenronix.fsc.dao.FscRefundWriteRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundBO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscRefundChangeItemPO;
import com.zenronix.fsc.po.FscRefundChangePO;
import com.zenronix.fsc.po.FscRefundOrderRelationPO;
import com.zenronix.fsc.po.FscRefundWriteRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.umc.general.ability.api.DycUmcRefundChangeCreateCodeAbilityService;
import com.zenronix.umc.general.ability.bo.DycUmcRefundChangeCreateCodeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.DycUmcRefundChangeCreateCodeAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocOrderInfoQueryAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillOrderRefundChangeAtomServiceImpl implements FscBillOrderRefundChangeAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderRefundChangeAtomServiceImpl.class);
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private UocOrderInfoQueryAbilityService uocOrderInfoQueryAbilityService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscRefundChangeMapper fscRefundChangeMapper;

    @Autowired
    private FscRefundChangeItemMapper fscRefundChangeItemMapper;

    /**
     * Each change header parses this with Long.valueOf, so a value that is not a numeric string
     * throws NumberFormatException while headers are being built.
     */
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;

    @Value("${OPER_ORG_NAME}")
    private String operationOrgName;

    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscRefundWriteRelationMapper fscRefundWriteRelationMapper;

    @Autowired
    private FscRefundOrderRelationMapper fscRefundOrderRelationMapper;

    @Autowired
    private DycUmcRefundChangeCreateCodeAbilityService dycUmcRefundChangeCreateCodeAbilityService;

    @Autowired
    private FscFinanceOrderRefundPayAtomService fscFinanceOrderRefundPayAtomService;
    /**
     * Every normal return carries code 0000, including the early return for operation receipts and
     * operation types other than 1 or 2, so callers see failures only as thrown exceptions.
     */
    @Override
    @FscDuplicateCommitLimit
    public FscBillOrderRefundChangeAtomRspBO recordRefundChange(FscBillOrderRefundChangeAtomReqBO reqBO) {
        FscBillOrderRefundChangeAtomRspBO rspBO = new FscBillOrderRefundChangeAtomRspBO();
        if(reqBO.getRefundId() == null){
            throw new FscBusinessException("198888","入参[refundId]不能为空！");
        }
        if(reqBO.getOperationType() == null){
            throw new FscBusinessException("198888","入参[operationType]不能为空！");
        }
        // A probe object with only refundId set is used as the query, so getModelBy finds the
        // refund by its id.
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if(refundPO == null)
            throw new FscBusinessException("198888","未查询到退票单相关信息！");
        // Defaulting to zero lets the later compareTo against refundAmount run on a refund that
        // has never been deducted, instead of failing on a null changeAmt.
        if(refundPO.getChangeAmt() == null)
            refundPO.setChangeAmt(BigDecimal.ZERO);
        // Operation-type receipts return success without recording any change.
        if(refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("非销售结算单时不用记录，直接返回");
            return rspBO;
        }
        // This request carries refundPO as it was loaded here. The deduction and reversal write
        // through separate objects, so the finance service sees the amounts read at the start,
        // with changeAmt zero if it was null.
        FscFinanceOrderRefundPayAtomReqBO atomReqBO = new FscFinanceOrderRefundPayAtomReqBO();
        atomReqBO.setRefundPO(refundPO);
        // Type 1 records or redoes the deduction; type 2 only reverses it. Any other value does
        // nothing and still returns success.
        if(reqBO.getOperationType() == 1){
            List<FscRefundChangePO> refundChangePOS = fscRefundChangeMapper.queryByRefundId(reqBO.getRefundId());
            FscRefundOrderRelationPO qryRefundOrderRelationPO = new FscRefundOrderRelationPO();
            qryRefundOrderRelationPO.setRefundId(reqBO.getRefundId());
            // Both checks are needed because a refund fully covered by to-pay relations stores
            // only refund-order relation rows and no change headers. The method treats the refund
            // as new only when neither kind of row exists. Otherwise it redoes the earlier
            // deduction.
            if(CollectionUtils.isEmpty(refundChangePOS) && CollectionUtils.isEmpty(fscRefundOrderRelationMapper.getList(qryRefundOrderRelationPO))){
                //直接记录虚拟变更数据 扣减应付待付款金额 和 理赔明细金额 记录变更数据 转结算压批
                dearRefundNew(reqBO,refundPO);
                if (FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())){
                    // Runs only after the local deduction has been written. A response code other
                    // than 0000 is rethrown with the finance service's own code and description.
                    FscFinanceOrderRefundPayAtomRspBO atomRspBO = fscFinanceOrderRefundPayAtomService.financeRefundPay(atomReqBO);
                    if(!"0000".equals(atomRspBO.getRespCode())){
                        throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
                    }
                }
            }else{
                //金额相等时只更新经办人信息 不相等时回退历史占用数据 再重新抵扣
                if(refundPO.getChangeAmt().compareTo(refundPO.getRefundAmount()) == 0){
                    // When the stored change amount already equals the refund amount, no amounts
                    // are touched and the finance service is not called; only handler fields are
                    // refreshed.
                    updateHandleUse(reqBO,refundPO);
                }else if(refundPO.getChangeAmt().compareTo(refundPO.getRefundAmount()) != 0){
                    //退回
                    dealRefundBack(refundPO);
                    //抵扣
                    dearRefundNew(reqBO,refundPO);
                    if (FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())){
                        // The redo path reports through financeRefundChange, while a first
                        // deduction uses financeRefundPay.
                        FscFinanceOrderRefundPayAtomRspBO atomRspBO = fscFinanceOrderRefundPayAtomService.financeRefundChange(atomReqBO);
                        if(!"0000".equals(atomRspBO.getRespCode())){
                            throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
                        }
                    }
                }
            }
        }else if(reqBO.getOperationType() == 2){
            //处理退回的金额
            dealRefundBack(refundPO);
            // The reversal always runs locally; the finance call follows only for the finance
            // settle platform, and its failure is rethrown.
            if (FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())){
                FscFinanceOrderRefundPayAtomRspBO atomRspBO = fscFinanceOrderRefundPayAtomService.financeRefundBack(atomReqBO);
                if(!"0000".equals(atomRspBO.getRespCode())){
                    throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
                }
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Rewrites handler user and department on every change header and item of the refund from the
     * refund record.
     */
    private void updateHandleUse(FscBillOrderRefundChangeAtomReqBO reqBO, FscOrderRefundPO refundPO) {
        // Header rows store handler data in Yc* fields, while item rows store the same four values
        // in handle* fields. Both are matched only by refund id.
        FscRefundChangePO updateChangePO = new FscRefundChangePO();
        updateChangePO.setRefundId(reqBO.getRefundId());
        updateChangePO.setYcUserId(refundPO.getYcUserId());
        updateChangePO.setYcUserName(refundPO.getYcPersonName());
        updateChangePO.setYcDeptId(refundPO.getYcDeptId());
        updateChangePO.setYcDeptName(refundPO.getYcDeptName());
        fscRefundChangeMapper.updateByRefundId(updateChangePO);

        FscRefundChangeItemPO updateChangeItemPO = new FscRefundChangeItemPO();
        updateChangeItemPO.setRefundId(reqBO.getRefundId());
        updateChangeItemPO.setHandleUserName(refundPO.getYcPersonName());
        updateChangeItemPO.setHandleUserId(refundPO.getYcUserId());
        updateChangeItemPO.setHandleDeptId(refundPO.getYcDeptId());
        updateChangeItemPO.setHandleDeptName(refundPO.getYcDeptName());
        fscRefundChangeItemMapper.updateByRefundId(updateChangeItemPO);
    }

    private void dearRefund(FscBillOrderRefundChangeAtomReqBO reqBO, FscOrderRefundPO refundPO) {
    }

    private void dealPrePayRefund(BigDecimal toPayAmount,BigDecimal payPaidAmt,FscOrderRefundPO refundPO){

    }


    /**
     * Spreads refund amount minus toPayAmount over the bill's claim details in query order;
     * returns null when payPaidAmt is zero.
     */
    private List<FscClaimDetailPO> dealShouldPayRefund(BigDecimal toPayAmount,BigDecimal payPaidAmt,FscOrderRefundPO refundPO){
        if(payPaidAmt.compareTo(BigDecimal.ZERO) == 0)
            return null;
        BigDecimal shouldPayChargeAmount = refundPO.getRefundAmount().subtract(toPayAmount);
        //扣减后应付款合计
        List<FscClaimDetailPO> detailPOList = fscClaimDetailMapper.qryListByFscOrderId(refundPO.getFscOrderId(),null);
        List<FscClaimDetailPO> updateClaimDetailList = new ArrayList<>();
        for(FscClaimDetailPO fscClaimDetailPO : detailPOList){
            fscClaimDetailPO.setClaimAmt(fscClaimDetailPO.getClaimAmt().subtract(fscClaimDetailPO.getRefundAmt()));
            if(shouldPayChargeAmount.compareTo(BigDecimal.ZERO) <= 0)
                break;
            if(fscClaimDetailPO.getClaimAmt().compareTo(shouldPayChargeAmount) >= 0){
                fscClaimDetailPO.setRefundAmt(shouldPayChargeAmount);
                shouldPayChargeAmount = BigDecimal.ZERO;
                updateClaimDetailList.add(fscClaimDetailPO);
                continue;
            }
            if(fscClaimDetailPO.getClaimAmt().compareTo(shouldPayChargeAmount) < 0){
                fscClaimDetailPO.setRefundAmt(fscClaimDetailPO.getClaimAmt());
                shouldPayChargeAmount = shouldPayChargeAmount.subtract(fscClaimDetailPO.getClaimAmt());
                updateClaimDetailList.add(fscClaimDetailPO);
            }
        }

        return updateClaimDetailList;
    }

    /**
     * Builds one change header per claim and one item per claim detail from the given details,
     * whose refundAmt is this refund's share. Returns at once on an empty list, so relation lists
     * passed with it are then ignored.
     */
    private void dealChangeInfo(FscOrderRefundPO refundPO,List<FscClaimDetailPO> updateClaimDetailList,
                                List<FscRefundWriteRelationPO> refundRelationPOList,List<FscOrderWriteRelationPO> orderWriteRelationPOList){
        if(CollectionUtils.isEmpty(updateClaimDetailList))
            return;
        // Groups the details by claim id; each group becomes one header, and each detail in it
        // becomes one item.
        Map<Long,List<FscClaimDetailPO>> claimDetailMap = updateClaimDetailList.stream().collect(Collectors.groupingBy(FscClaimDetailPO::getClaimId));

        // Holds claim id to claim number first, keeping the first number seen per claim, then is
        // rewritten in place to claim id to change number.
        Map<Long,String> changeCodeMap = new HashMap<>();

        for(FscClaimDetailPO fscClaimDetailPO : updateClaimDetailList){
            if(changeCodeMap.containsKey(fscClaimDetailPO.getClaimId()))
                continue;
            changeCodeMap.put(fscClaimDetailPO.getClaimId(),fscClaimDetailPO.getClaimNo());
        }

        // Replaces each claim number in the map with its generated change number; throws if any
        // claim number has no code.
        getClaimChangeCode(changeCodeMap);
        List<FscRefundChangePO> changePOList = new ArrayList<>();
        List<FscRefundChangeItemPO> changeItemPOList = new ArrayList<>();

        // Maps each claim detail id to the change item id created for it. The write-off relation
        // rows passed in are linked through this map further down.
        Map<Long,Long> changeItemMap = new HashMap<>();

        // Loaded once per call and read twice per detail below.
        Map<String,String> claimTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_VIRTUAL_CHANGE_CLAIM_TYPE");

        for(Long claimId : claimDetailMap.keySet()){
            // Header-level claim id and claim number come from the first detail of the group;
            // every detail in a group shares the claim id.
            FscClaimDetailPO fscClaimDetailPO = claimDetailMap.get(claimId).get(0);
            FscRefundChangePO fscRefundChangePO = new FscRefundChangePO();
            // Ids come from the sequence, so header and item ids exist before the batch insert,
            // and changeItemMap can hold them.
            fscRefundChangePO.setChangeId(Sequence.getInstance().nextId());
            fscRefundChangePO.setRefundId(refundPO.getRefundId());
            fscRefundChangePO.setChangeNo(changeCodeMap.get(fscClaimDetailPO.getClaimId()));
            fscRefundChangePO.setYcUserId(refundPO.getYcUserId());
            fscRefundChangePO.setYcUserName(refundPO.getYcPersonName());
            fscRefundChangePO.setYcDeptId(refundPO.getYcDeptId());
            fscRefundChangePO.setYcDeptName(refundPO.getYcDeptName());

            fscRefundChangePO.setYcOrgId(Long.valueOf(operationOrgId));
            fscRefundChangePO.setYcOrgName(operationOrgName);

            fscRefundChangePO.setCreateUserId(refundPO.getOperatorId());
            fscRefundChangePO.setCreateTime(new Date());

            fscRefundChangePO.setClaimId(fscClaimDetailPO.getClaimId());
            fscRefundChangePO.setClaimNo(fscClaimDetailPO.getClaimNo());

            fscRefundChangePO.setDelFlag(FscConstants.DicDelFlag.NO);

            BigDecimal changeAmt = BigDecimal.ZERO;
            for(FscClaimDetailPO claimDetailPO : claimDetailMap.get(claimId)){
                FscRefundChangeItemPO changeItemPO = new FscRefundChangeItemPO();
                changeItemPO.setChangeItemId(Sequence.getInstance().nextId());
                changeItemMap.put(claimDetailPO.getClaimDetailId(), changeItemPO.getChangeItemId());
                // preClaimType keeps the detail's claim type as it was before the change, while
                // claimType further down holds the dictionary-mapped type.
                changeItemPO.setPreClaimType(Integer.valueOf(claimDetailPO.getClaimType()));
                changeItemPO.setRefundId(refundPO.getRefundId());

                changeItemPO.setPreFscOrderId(claimDetailPO.getFscOrderId());
                changeItemPO.setPreFscOrderNo(claimDetailPO.getFscOrderNo());
                changeItemPO.setPreClaimId(claimDetailPO.getClaimId());
                changeItemPO.setPreClaimDetailId(claimDetailPO.getClaimDetailId());

                changeItemPO.setPreHandleUserId(claimDetailPO.getHandleUserId());
                changeItemPO.setPreHandleUserName(claimDetailPO.getHandleUserName());
                changeItemPO.setPreHandleDeptId(claimDetailPO.getHandleDeptId());
                changeItemPO.setPreHandleDeptName(claimDetailPO.getHandleDeptName());
                // refundAmt on these detail objects is this refund's share, set by the caller, not
                // the detail's stored total. So each item's change amount is what this refund took
                // from that detail.
                changeItemPO.setChangeAmt(claimDetailPO.getRefundAmt());
                // The dictionary is looked up twice: the detail's claim type maps to a key, and
                // that key maps to the target type. A missing entry at either step fails the whole
                // change.
                if(StringUtils.isEmpty(claimTypeMap.get(claimTypeMap.get(claimDetailPO.getClaimType()))))
                    throw new FscBusinessException("198888","FSC_VIRTUAL_CHANGE_CLAIM_TYPE:"+claimDetailPO.getClaimType() + "字典转换失败,请联系管理员配置字典！");
                changeItemPO.setClaimType(Integer.valueOf(claimTypeMap.get(claimTypeMap.get(claimDetailPO.getClaimType()))));

                changeItemPO.setHandleUserName(refundPO.getYcPersonName());
                changeItemPO.setHandleUserId(refundPO.getYcUserId());
                changeItemPO.setHandleDeptId(refundPO.getYcDeptId());
                changeItemPO.setHandleDeptName(refundPO.getYcDeptName());
                // An item's claim amount equals its change amount, e.g. a detail that gave 30 to
                // this refund yields an item with changeAmt 30 and claimAmt 30.
                changeItemPO.setClaimAmt(changeItemPO.getChangeAmt());
                changeItemPO.setDelFlag(FscConstants.DicDelFlag.NO);
                // ext1 stores the business order id as text when the detail has one.
                if(claimDetailPO.getOrderId() != null)
                    changeItemPO.setExt1(claimDetailPO.getOrderId().toString());
                // For refunds not of the order-refund reason, items tied to a bill order are
                // stored as deleted and do not count toward the header amount; a header whose
                // amount ends at zero is stored deleted too.
                if(!FscConstants.RefundReasonType.ORDER_REFUND.equals(refundPO.getRefundReasonType()) && claimDetailPO.getFscOrderId() != null){
                    changeItemPO.setDelFlag(FscConstants.DicDelFlag.YES);
                }else{
                    changeAmt = changeAmt.add(claimDetailPO.getRefundAmt());
                }
                changeItemPOList.add(changeItemPO);
            }
            // For example, a claim whose two details gave 30 and 20 gets a header amount of 50,
            // but if both details carry a bill order id and the reason is not order refund, both
            // items are stored deleted, the sum stays 0 and the header is stored deleted too.
            if(changeAmt.compareTo(BigDecimal.ZERO) == 0)
                fscRefundChangePO.setDelFlag(FscConstants.DicDelFlag.YES);
            fscRefundChangePO.setChangeAmt(changeAmt);
            changePOList.add(fscRefundChangePO);
        }
        // Batch insert counts must match the list sizes exactly; a shortfall throws and stops the
        // later claim-detail and write-off updates.
        int count = fscRefundChangeMapper.insertBatch(changePOList);
        if(count != changePOList.size())
            throw new FscBusinessException("198888","存储虚拟变更头信息失败!");

        count = fscRefundChangeItemMapper.insertBatch(changeItemPOList);
        if(count != changeItemPOList.size())
            throw new FscBusinessException("198888","存储虚拟变更行信息失败!");
        // Details without a bill order id are dropped before the claim-detail update, since only
        // bill-linked details carry a refund amount to add.
        updateClaimDetailList.removeIf(e -> e.getFscOrderId() == null);
        if(!CollectionUtils.isEmpty(updateClaimDetailList)){
            // Each remaining detail's refundAmt is handed to this batch as the amount to apply;
            // dealRefundBack later passes the negated item amount to the same method to undo it.
            count = fscClaimDetailMapper.updateRefundAmtBatchAdd(updateClaimDetailList);
            if(count != updateClaimDetailList.size())
                throw new FscBusinessException("198888","更认领明细行冲销金额失败!");
        }
        // The write-off lists are written only when refund relations were collected. The two lists
        // are built in step, one entry each per write-off, so their sizes match. When relations
        // are collected the order-level list is expected to be non-null.
        if(!CollectionUtils.isEmpty(refundRelationPOList)){
            refundRelationPOList.forEach(e ->{
                // Links each write-off reversal to the change item created for its claim detail;
                // it stays null if that detail produced no item.
                e.setChangeItemId(changeItemMap.get(e.getClaimDetailId()));
            });
            count = fscRefundWriteRelationMapper.insertBatch(refundRelationPOList);
            if(count != refundRelationPOList.size())
                throw new FscBusinessException("198888","存储冲销核销明细信息失败!");
            // Records on each original write-off row the amount this refund took from it;
            // dealRefundBack reverses it with the negated amount through the same method.
            count = fscOrderWriteRelationMapper.updateRefundAmtBatchById(orderWriteRelationPOList);
            if(count != orderWriteRelationPOList.size())
                throw new FscBusinessException("198888","更新结算核销明细信息失败!");
        }
    }

    /**
     * Undoes a previous deduction: negates stored amounts back onto claim details, write-offs and
     * to-pay relations, then deletes the refund's own records.
     */
    private void dealRefundBack(FscOrderRefundPO refundPO){
        FscRefundChangeItemPO fscRefundChangeItemPO = new FscRefundChangeItemPO();
        fscRefundChangeItemPO.setRefundId(refundPO.getRefundId());
        // All three kinds of stored rows are read before any delete, because the negated amounts
        // are built from the rows being removed.
        List<FscRefundChangeItemPO> changeItemPOList = fscRefundChangeItemMapper.getList(fscRefundChangeItemPO);

        FscRefundWriteRelationPO refundWriteRelationPO = new FscRefundWriteRelationPO();
        refundWriteRelationPO.setRefundId(refundPO.getRefundId());
        List<FscRefundWriteRelationPO> refundWriteRelationPOList = fscRefundWriteRelationMapper.getList(refundWriteRelationPO);
        //查询应付待付款占用关联信息
        FscRefundOrderRelationPO refundOrderRelationPO = new FscRefundOrderRelationPO();
        refundOrderRelationPO.setRefundId(refundPO.getRefundId());
        List<FscRefundOrderRelationPO> orderRelationPOList = fscRefundOrderRelationMapper.getList(refundOrderRelationPO);

        if(!CollectionUtils.isEmpty(changeItemPOList)){
            //更新理赔明细信息
            List<FscClaimDetailPO> detailPOList = new ArrayList<>(changeItemPOList.size());
            // Example: an item with changeAmt 30 on a detail becomes a detail update of -30,
            // undoing the +30 applied when the item was created.
            for(FscRefundChangeItemPO changeItemPO : changeItemPOList) {
                // Mirrors the insert side, which only raises refundAmt on details having a bill
                // order id, so only those are reversed.
                if(changeItemPO.getPreFscOrderId() == null)
                    continue;
                FscClaimDetailPO claimDetailPO = new FscClaimDetailPO();
                claimDetailPO.setRefundAmt(changeItemPO.getChangeAmt().negate());
                claimDetailPO.setClaimDetailId(changeItemPO.getPreClaimDetailId());
                detailPOList.add(claimDetailPO);
            }
            int count = fscRefundChangeItemMapper.deleteByRefundId(refundPO.getRefundId());
            // Finding change items but deleting none is treated as failure; the header delete must
            // likewise remove at least one row.
            if(count < 1)
                throw new FscBusinessException("198888","删除变更单失败!");
            // Items are deleted before headers. A header delete that removes nothing still throws
            // here, even after the items are gone.
            count = fscRefundChangeMapper.deleteByRefundId(refundPO.getRefundId());
            if(count < 1)
                throw new FscBusinessException("198888","删除变更明细失败!");

            if(!CollectionUtils.isEmpty(detailPOList)){
                count = fscClaimDetailMapper.updateRefundAmtBatchAdd(detailPOList);
                // This check and the two write-off checks below only fail when fewer rows than
                // expected are affected. The to-pay relation checks further down require exact
                // counts.
                if(count < detailPOList.size())
                    throw new FscBusinessException("198888","回退认领明细冲销金额失败!");
            }
        }
        // Each stored write-off reversal holds the original write-off id and the amount taken; the
        // negated amount is applied back to that write-off row.
        if(!CollectionUtils.isEmpty(refundWriteRelationPOList)){
            List<FscOrderWriteRelationPO> relationPOList = new ArrayList<>(refundWriteRelationPOList.size());
            for(FscRefundWriteRelationPO fscRefundWriteRelationPO : refundWriteRelationPOList){
                FscOrderWriteRelationPO relationPO = new FscOrderWriteRelationPO();
                relationPO.setRefundAmt(fscRefundWriteRelationPO.getAmount().negate());
                relationPO.setId(fscRefundWriteRelationPO.getWriteOffId());
                relationPOList.add(relationPO);
            }
            int count = fscRefundWriteRelationMapper.deleteByRefundId(refundPO.getRefundId());
            if(count < refundWriteRelationPOList.size())
                throw new FscBusinessException("198888","删除变更核销信息失败!");
            count = fscOrderWriteRelationMapper.updateRefundAmtBatchById(relationPOList);
            if(count < relationPOList.size())
                throw new FscBusinessException("198888","回退核销明细冲销金额失败!");

        }
        // Each link row keeps the original to-pay relation id in relationId, so the negated refund
        // amount goes back onto that relation before the link rows are deleted.
        if(!CollectionUtils.isEmpty(orderRelationPOList)){
            List<FscOrderRelationPO> relationPOList = new ArrayList<>(orderRelationPOList.size());
            for(FscRefundOrderRelationPO fscRefundOrderRelationPO : orderRelationPOList){
                FscOrderRelationPO relationPO = new FscOrderRelationPO();
                relationPO.setId(fscRefundOrderRelationPO.getRelationId());
                relationPO.setRefundAmt(fscRefundOrderRelationPO.getRefundAmt().negate());
                relationPOList.add(relationPO);
            }
            int count = fscOrderRelationMapper.updateRefundAmtBatch(relationPOList);
            if(count != relationPOList.size())
                throw new FscBusinessException("198888","回退应付待付款占用金额失败!");
            count = fscRefundOrderRelationMapper.deleteByRefundId(refundPO.getRefundId());
            if(count != orderRelationPOList.size())
                throw new FscBusinessException("198888","删除应付待付款占用关联信息失败!");
        }
    }

    private void dealSplitToPayAmount(FscOrderRefundPO refundPO, BigDecimal toPayAmount){

    }

    /**
     * 获取变更单号
     * @param changeCodeMap 认领单号map
     * **/
    private void getClaimChangeCode(Map<Long,String> changeCodeMap){
        List<String> claimNoList = new ArrayList<>();

        // The code service receives every claim number collected, one per claim id, and must
        // answer with a map from claim number to change number.
        claimNoList.addAll(changeCodeMap.values());

        DycUmcRefundChangeCreateCodeAbilityReqBO abilityReqBO = new DycUmcRefundChangeCreateCodeAbilityReqBO();
        abilityReqBO.setClaimNoList(claimNoList);
        DycUmcRefundChangeCreateCodeAbilityRspBO abilityRspBO = dycUmcRefundChangeCreateCodeAbilityService.createRefundChangeCode(abilityReqBO);

        Map<String,String> claimNoMap = abilityRspBO.getClaimNoMap();
        // A null or empty answer throws; so does any claim number missing from the answer. On
        // success every map value has been replaced by a change number.
        if(!CollectionUtils.isEmpty(claimNoMap)){
            for(Long claimId : changeCodeMap.keySet()){
                String claimIdCode = changeCodeMap.get(claimId);
                if(claimNoMap.containsKey(claimIdCode)){
                    // Replacing the value of an existing key is not a structural change, so
                    // iterating the key set while doing this does not throw
                    // ConcurrentModificationException.
                    changeCodeMap.put(claimId,claimNoMap.get(claimIdCode));
                    continue;
                }else{
                    throw new ZTBusinessException("生成变更单号失败");
                }
            }
        }else{
            throw new ZTBusinessException("生成变更单号失败");
        }
    }


    /**
     * Deduction core. It works per business order, taking that order's refund amount first from
     * to-pay relations, then from the reversible amounts of claim details, then from write-offs.
     * It stops as soon as every order's amount is used up. Each stage only sees the orders still
     * left in orderMap.
     */
    private void dearRefundNew(FscBillOrderRefundChangeAtomReqBO reqBO, FscOrderRefundPO refundPO){
        //查询退票单明细
        List<FscOrderRefundBO> orderList = fscOrderItemMapper.sumOrderAmtByRefundId(refundPO.getRefundId());
        // Keyed by order id; toMap throws on a duplicate order id, so the summing query must
        // return one row per order. The refundAmt of each entry is drawn down in place as stages
        // consume it.
        Map<Long,FscOrderRefundBO> orderMap = orderList.stream().collect(Collectors.toMap(FscOrderRefundBO::getOrderId, e->e));
        //查询结算单信息
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(refundPO.getFscOrderId());
        // The bill's pay type, should-pay type and settle type decide whether the to-pay stage
        // runs.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        List<FscOrderRelationPO> toPayList = new ArrayList<>();
        // The "&&" binds tighter than "||": the relation lookup runs for stage pay, for period pay
        // only when the pay node rule is SIGN, or for any order-settled bill.
        if((orderPO.getPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE)
                || orderPO.getPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD) && orderPO.getShouldPayType().equals(FscConstants.MerchantPayNodeRule.SIGN)
        ) || orderPO.getSettleType().equals(FscConstants.SettleType.ORDER)){
            // Asked only for the bill's relations whose order ids are in the refund. The orders
            // are consumed in the order the query returns them.
            toPayList = fscOrderRelationMapper.getShouldRefundList(refundPO.getFscOrderId(),orderMap.keySet());
        }

        BigDecimal refundToPayAmt = BigDecimal.ZERO;
        if(!CollectionUtils.isEmpty(toPayList)){
            List<FscOrderRelationPO> updateRelationList = new ArrayList<>();
            List<FscRefundOrderRelationPO> refundList = new ArrayList<>();
            FscOrderRelationPO updatePO = null;
            for(FscOrderRelationPO relationPO : toPayList){
                // Orders removed from orderMap earlier return null here and are skipped, as are
                // orders whose remaining amount is already zero.
                FscOrderRefundBO orderBO = orderMap.get(relationPO.getOrderId());
                if(orderBO == null || orderBO.getRefundAmt().compareTo(BigDecimal.ZERO) <= 0)
                    continue;
                FscRefundOrderRelationPO refundOrderRelationPO = new FscRefundOrderRelationPO();
                // The link row starts as a copy of the relation, then gets its own id, the refund
                // id and relationId pointing to the source relation.
                BeanUtils.copyProperties(relationPO,refundOrderRelationPO);
                refundOrderRelationPO.setId(Sequence.getInstance().nextId());
                refundOrderRelationPO.setRefundId(refundPO.getRefundId());
                refundOrderRelationPO.setCreateTime(new Date());
                refundOrderRelationPO.setRelationId(relationPO.getId());
                // Room left on a to-pay relation is its amount minus operation-claimed and
                // already-refunded amounts, e.g. 100 - 30 - 20 = 50 available for this refund.
                BigDecimal availableAmt = relationPO.getAmount().subtract(relationPO.getOperationClaimAmt()).subtract(relationPO.getRefundAmt());
                // When the order's remaining refund fits, it is consumed fully and the order
                // leaves the map; otherwise only the available part is taken and the rest carries
                // to the next relation or to later stages.
                if(orderBO.getRefundAmt().compareTo(availableAmt) <= 0) {
                    refundOrderRelationPO.setRefundAmt(orderBO.getRefundAmt());
                    orderBO.setRefundAmt(BigDecimal.ZERO);
                    orderMap.remove(relationPO.getOrderId());
                }else if(orderBO.getRefundAmt().compareTo(availableAmt) > 0){
                    refundOrderRelationPO.setRefundAmt(availableAmt);
                    orderBO.setRefundAmt(orderBO.getRefundAmt().subtract(availableAmt));
                    orderMap.put(relationPO.getOrderId(),orderBO);
                }

                refundList.add(refundOrderRelationPO);

                // The relation update carries only the amount taken now, not a new total.
                updatePO = new FscOrderRelationPO();
                updatePO.setId(relationPO.getId());
                updatePO.setRefundAmt(refundOrderRelationPO.getRefundAmt());
                updateRelationList.add(updatePO);
                refundToPayAmt = refundToPayAmt.add(refundOrderRelationPO.getRefundAmt());
            }
            // Nothing is written when no relation matched, so a refund can skip this stage
            // entirely and still be deducted by the later stages.
            if(!CollectionUtils.isEmpty(refundList)){
                int count = fscOrderRelationMapper.updateRefundAmtBatch(updateRelationList);
                if(count != updateRelationList.size())
                    throw new FscBusinessException("198888","更新应付待付款占用金额失败!");
                count = fscRefundOrderRelationMapper.insertBatch(refundList);
                if(count != refundList.size())
                    throw new FscBusinessException("198888","存储冲销结算关联信息失败!");
            }
        }

        //待付款已扣减完毕 直接更新退票单金额 不需要扣减理赔明细
        if(CollectionUtils.isEmpty(orderMap)){
            FscOrderRefundPO updateRefundPO = new FscOrderRefundPO();
            updateRefundPO.setRefundId(refundPO.getRefundId());
            // toPayAmount is the sum taken from relations in this call, e.g. 50 + 30 = 80.
            updateRefundPO.setToPayAmount(refundToPayAmt);
            updateRefundPO.setShouldPayAmount(BigDecimal.ZERO);
            updateRefundPO.setChangeAmt(refundPO.getRefundAmount());
            fscOrderRefundMapper.updateById(updateRefundPO);
            return;
        }

        BigDecimal refundShouldPaidAmt = BigDecimal.ZERO;
        List<FscClaimDetailPO> detailPOList = new ArrayList<>();
        //查询出应付款理赔明细
        List<FscClaimDetailPO> payPaidList = fscClaimDetailMapper.qryListByFscOrderId(refundPO.getFscOrderId(),orderMap.keySet());
        for(FscClaimDetailPO fscClaimDetailPO : payPaidList){
            // claimAmt is reused as the still-reversible amount (claim minus already refunded);
            // the object is then passed on with refundAmt holding only this refund's share, not a
            // total.
            fscClaimDetailPO.setClaimAmt(fscClaimDetailPO.getClaimAmt().subtract(fscClaimDetailPO.getRefundAmt()));
            FscOrderRefundBO orderBO = orderMap.get(fscClaimDetailPO.getOrderId());
            if(orderBO == null || orderBO.getRefundAmt().compareTo(BigDecimal.ZERO) <= 0)
                continue;
            // Same drawdown rule as for relations: take the whole remaining refund when the detail
            // can hold it, else take the detail's reversible amount and carry the remainder.
            if(fscClaimDetailPO.getClaimAmt().compareTo(orderBO.getRefundAmt()) >= 0){
                //应付该单可用金额值  <= 理赔明细中可冲金额
                fscClaimDetailPO.setRefundAmt(orderBO.getRefundAmt());
                //设置可用金额值 待下一个理赔为空
                orderBO.setRefundAmt(BigDecimal.ZERO);
                //移除可用金额信息
                orderMap.remove(fscClaimDetailPO.getOrderId());
            }else if(fscClaimDetailPO.getClaimAmt().compareTo(orderBO.getRefundAmt()) < 0){
                fscClaimDetailPO.setRefundAmt(fscClaimDetailPO.getClaimAmt());
                //计算剩余的可用金额 扣减下一个理赔
                orderBO.setRefundAmt(orderBO.getRefundAmt().subtract(fscClaimDetailPO.getClaimAmt()));
                orderMap.put(fscClaimDetailPO.getOrderId(),orderBO);
            }
            detailPOList.add(fscClaimDetailPO);
            // shouldPayAmount on the refund header is the sum of the shares taken from claim
            // details in this stage.
            refundShouldPaidAmt = refundShouldPaidAmt.add(fscClaimDetailPO.getRefundAmt());
        }
        // The refund header is updated before the write-off stage, so changeAmt is set to the full
        // refund amount even if write-offs later cannot cover the remainder.
        FscOrderRefundPO updateRefundPO = new FscOrderRefundPO();
        updateRefundPO.setRefundId(refundPO.getRefundId());
        updateRefundPO.setToPayAmount(refundToPayAmt);
        updateRefundPO.setShouldPayAmount(refundShouldPaidAmt);
        updateRefundPO.setChangeAmt(refundPO.getRefundAmount());
        fscOrderRefundMapper.updateById(updateRefundPO);
        //可用金额扣减完毕 理赔明细对应的理赔金额可扣完
        //直接记录数据 退出抵扣流程
        if(CollectionUtils.isEmpty(orderMap)){
            // With no write-off stage needed, dealChangeInfo gets null relation lists and skips
            // the write-off writes.
            dealChangeInfo(refundPO,detailPOList,null,null);
            return;
        }
        // Maps claim detail id to the total this refund takes through its write-offs.
        Map<Long,BigDecimal> claimMap = new HashMap<>();
        List<FscRefundWriteRelationPO> refundWriteRelationPOS = new ArrayList<>();
        List<FscOrderWriteRelationPO> fscOrderWriteRelationPOS = new ArrayList<>();
        //已付款查询理赔核销明细  查询结算明细关联的理赔明细
        FscOrderWriteRelationPO writeRelationPO = new FscOrderWriteRelationPO();
        writeRelationPO.setFscOrderId(refundPO.getFscOrderId());
        writeRelationPO.setOrderIds(orderMap.keySet());
        // Write-offs are matched by the bill id and the order ids still left in orderMap.
        List<FscOrderWriteRelationPO> writeOffList = fscOrderWriteRelationMapper.getRefundList(writeRelationPO);
        for(FscOrderWriteRelationPO writePO : writeOffList){
            //结算明细可抵扣的可用金额大于0时 在核销明细金额中扣减
            FscOrderRefundBO orderBO = orderMap.get(writePO.getOrderId());
            if(orderBO == null || orderBO.getRefundAmt().compareTo(BigDecimal.ZERO) <= 0)
                continue;
            FscRefundWriteRelationPO refundWritePO = new FscRefundWriteRelationPO();
            BeanUtils.copyProperties(writePO,refundWritePO);

            // Several write-offs can share one claim detail, so the amount per claim detail is
            // accumulated across iterations, e.g. 40 then 25 gives 65.
            BigDecimal changeAmt = claimMap.get(writePO.getClaimDetailId());
            if(changeAmt == null)
                changeAmt = BigDecimal.ZERO;
            //核销明细大于等于可用金额 直接用可用金额扣减
            if(orderBO.getRefundAmt().compareTo(writePO.getWriteOffAmount()) <= 0) {
                changeAmt = changeAmt.add(orderBO.getRefundAmt());
                refundWritePO.setAmount(orderBO.getRefundAmt());
                orderBO.setRefundAmt(BigDecimal.ZERO);
                orderMap.remove(orderBO.getOrderId());
            }else if(orderBO.getRefundAmt().compareTo(writePO.getWriteOffAmount()) > 0){
                changeAmt = changeAmt.add(writePO.getWriteOffAmount());
                refundWritePO.setAmount(writePO.getWriteOffAmount());
                orderBO.setRefundAmt(orderBO.getRefundAmt().subtract(writePO.getWriteOffAmount()));
                orderMap.put(writePO.getOrderId(),orderBO);
            }
            claimMap.put(writePO.getClaimDetailId(), changeAmt);
            refundWritePO.setId(Sequence.getInstance().nextId());
            // writeOffId keeps the source write-off id, which dealRefundBack uses to put the
            // amount back.
            refundWritePO.setWriteOffId(writePO.getId());
            refundWritePO.setCreateTime(new Date());
            refundWritePO.setDelFlag(FscConstants.DicDelFlag.NO);
            refundWritePO.setRefundId(refundPO.getRefundId());

            // Only the in-memory row is reduced here; the stored write-off is adjusted through the
            // refundAmt rows collected below.
            writePO.setWriteOffAmount(writePO.getWriteOffAmount().subtract(refundWritePO.getAmount()));

            refundWriteRelationPOS.add(refundWritePO);

            // One order-level update is added per reversal row, so this list and
            // refundWriteRelationPOS always have the same length.
            FscOrderWriteRelationPO orderWriteRelationPO = new FscOrderWriteRelationPO();
            orderWriteRelationPO.setId(writePO.getId());
            orderWriteRelationPO.setRefundAmt(refundWritePO.getAmount());
            fscOrderWriteRelationPOS.add(orderWriteRelationPO);
        }
        // Claim details reached through write-offs are reloaded and given the accumulated amount
        // as refundAmt so they become change items alongside the directly reduced details.
        if(!CollectionUtils.isEmpty(claimMap)){
            FscClaimDetailPO qryVo = new FscClaimDetailPO();
            qryVo.setClaimDetailIds(claimMap.keySet());
            // These details are fetched again rather than reused, and their refundAmt is
            // overwritten with the write-off total. They may also appear in detailPOList from the
            // claim-detail stage, in which case each occurrence becomes its own change item.
            List<FscClaimDetailPO> claimList = fscClaimDetailMapper.getListNoPage(qryVo);
            claimList.forEach(e -> {
                e.setRefundAmt(claimMap.get(e.getClaimDetailId()));
            });
            detailPOList.addAll(claimList);
        }
        // Any amount still left in orderMap after all three stages is not recorded anywhere. The
        // refund header was already given the full refund amount as its change amount.
        dealChangeInfo(refundPO,detailPOList,refundWriteRelationPOS,fscOrderWriteRelationPOS);
    }
}
