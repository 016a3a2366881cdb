/*
 * Confirms one batch of claim and cancel lines against a stored payment claim. It validates the
 * amounts and checks that the resulting unclaimed balance matches the figure the caller sent. It
 * then saves the detail rows, adjusts claimed amounts on the linked records, and updates the claim
 * header. dealPayClaimConfirm loads the header, validates, splits its stored comma-separated
 * settlement numbers into a list and picks the claim type before calling dealRecvConfirm for all
 * writes. A counter stored per claim number supplies suffixes for new detail numbers, so it is
 * read before the line loop and saved after it.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.common.busi.api.FscPayClaimConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayClaimConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayClaimConfirmBusiRspBO;
import com.zenronix.fsc.dao.FscAccountSerialMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayClaimDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountSerialPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayClaimDetailPO;
import com.zenronix.fsc.po.FscPayClaimPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 收款认领确认
 *
 */
@Service
public class FscPayClaimConfirmBusiServiceImpl implements FscPayClaimConfirmBusiService {
    @Autowired
    private FscPayClaimMapper fscPayClaimMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscPayClaimDetailMapper fscPayClaimDetailMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Holds the per-claim-number counter that dealRecvConfirm reads and advances to number newly
     * added detail rows.
     */
    @Autowired
    private FscAccountSerialMapper fscAccountSerialMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Every check here runs before any write. The running total (claims added, cancels subtracted)
     * must never exceed the stored unclaimed amount. The stored unclaimed amount minus the final
     * total must equal reqBO's noClaimAmt under compareTo, so scale differences such as 80 and
     * 80.00 still match. Example: stored 100, one claim of 30 and one cancel of 10 give a total of
     * 20, so the request must carry 80.
     */
    @Override
    @BigDecimalConvert(2)
    public FscPayClaimConfirmBusiRspBO dealPayClaimConfirm(FscPayClaimConfirmBusiReqBO reqBO) {
        //operationClaimType（1应收认领，2销售认领)
        Integer operationClaimType = 2;
        FscPayClaimPO payClaimPO = new FscPayClaimPO();
        payClaimPO.setClaimId(reqBO.getClaimId());
        // The lookup object has only claimId set, so the header is matched by that id alone.
        FscPayClaimPO fscPayClaimPO = fscPayClaimMapper.getModelBy(payClaimPO);
        if (fscPayClaimPO == null) {
            throw new FscBusinessException("190000", "收款认领单不存在！");
        }
        // A header with nothing left unclaimed is rejected before any line is examined.
        if (fscPayClaimPO.getNoClaimAmt().compareTo(BigDecimal.ZERO) == 0) {
            throw new FscBusinessException("190000", "该认领单已完成认领，请勿重复认领！");
        }
        BigDecimal claimAmt = BigDecimal.ZERO;

        for (FscClaimDetailBO fscClaimDetailBO : reqBO.getClaimDetailList()) {

            if (fscClaimDetailBO.getClaimAmt() != null && fscClaimDetailBO.getClaimAmt().signum() < 0) {
                throw new FscBusinessException("190000", "认领金额不能为负数！");
            }
            if (fscClaimDetailBO.getCancelAmt() != null && fscClaimDetailBO.getCancelAmt().signum() < 0) {
                throw new FscBusinessException("190000", "取消认领金额不能为负数！");
            }
            // A line with operationType 1 (or null, which dealRecvConfirm also saves as a claim)
            // needs claimAmt and one with 2 needs cancelAmt; a null amount there throws on add or
            // subtract. Any other type leaves the total unchanged.
            if (fscClaimDetailBO.getOperationType() == null || fscClaimDetailBO.getOperationType() == 1) {
                claimAmt = claimAmt.add(fscClaimDetailBO.getClaimAmt());
            } else if (fscClaimDetailBO.getOperationType() == 2) {
                claimAmt = claimAmt.subtract(fscClaimDetailBO.getCancelAmt());
            }
            // The limit is checked after each line, so line order matters. Against 100 unclaimed,
            // a claim of 120 followed by a cancel of 30 fails on the first line, even though the
            // net total of 90 would fit.
            if (claimAmt.compareTo(fscPayClaimPO.getNoClaimAmt()) > 0) {
                throw new FscBusinessException("190000", "本次认领金额不能大于认领单未认领金额！");
            }
        }
        // This catches a mismatch between the caller's view of the balance and the server's, for
        // example when another confirmation changed the header in between.
        if (fscPayClaimPO.getNoClaimAmt().subtract(claimAmt).compareTo(reqBO.getNoClaimAmt()) != 0) {
            throw new FscBusinessException("198888", "认领失败：后端计算金额与前端不一致！");
        }
        // 关联结算单
        List<String> settleNoList = new ArrayList<>();
        if (!StringUtils.isEmpty(fscPayClaimPO.getSettleNo()) && fscPayClaimPO.getSettleNo().contains(",")) {
            // The split result is wrapped in an ArrayList because Arrays.asList is fixed-size, and
            // dealRecvConfirm later adds to and removes from this list. For example, "A,B" becomes
            // [A, B].
            settleNoList = new ArrayList<>(Arrays.asList(fscPayClaimPO.getSettleNo().split(",")));
        } else if (!StringUtils.isEmpty(fscPayClaimPO.getSettleNo())) {
            settleNoList.add(fscPayClaimPO.getSettleNo());
        }
        // Only the first line decides the type, and every line in the batch is then treated as
        // that type.
        if (!CollectionUtils.isEmpty(reqBO.getClaimDetailList())
                && (!StringUtils.isEmpty(reqBO.getClaimDetailList().get(0).getFscOrderNo()))) {
            operationClaimType = 1;
        }
        dealRecvConfirm(fscPayClaimPO, settleNoList, reqBO, operationClaimType);

        FscPayClaimConfirmBusiRspBO rspBO = new FscPayClaimConfirmBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Rows are gathered into separate add and subtract lists during the loop and written in
     * batches afterwards. The method also changes settleNoList and copies generated fields back
     * into the request's detail BOs.
     */
    private void dealRecvConfirm(FscPayClaimPO fscPayClaimPO, List<String> settleNoList,
                                 FscPayClaimConfirmBusiReqBO reqBO, Integer operationClaimType) {
        List<FscPayClaimDetailPO> addClaimDetailList = new LinkedList<>();
        List<FscPayClaimDetailPO> updateClaimDetailList = new LinkedList<>();
        // 应收认领占用
        List<FscOrderRelationPO> relationAddList = new LinkedList<>();
        // 应收约定扣减
        List<FscOrderRelationPO> relationSubList = new LinkedList<>();

        // 销售认领占用
        List<FscOrderPO> orderPayAddList = new LinkedList<>();
        // 销售约定扣减
        List<FscOrderPO> orderPaySubList = new LinkedList<>();

        FscAccountSerialPO serialPO = new FscAccountSerialPO();
        serialPO.setClaimNo(fscPayClaimPO.getClaimNo());
        // The lookup result replaces serialPO, so it is null when this claim number has no counter
        // yet and numbering starts from 0.
        serialPO = fscAccountSerialMapper.getModelBy(serialPO);
        Integer serialNumber = 0;
        if (serialPO != null) {
            serialNumber = serialPO.getSerialNumber();
        }
        for (FscClaimDetailBO fscClaimDetailBO : reqBO.getClaimDetailList()) {
            FscPayClaimDetailPO fscClaimDetailPO = new FscPayClaimDetailPO();
            BeanUtils.copyProperties(fscClaimDetailBO, fscClaimDetailPO);
            // The request's claimId overrides any claimId copied from the line.
            fscClaimDetailPO.setClaimId(reqBO.getClaimId());
            // A null operationType counts as a claim here, as in the amount check before it.
            if (fscClaimDetailBO.getOperationType() == null || fscClaimDetailBO.getOperationType() == 1) {

                // Lines without a claimDetailId are new rows and get a number of the form
                // claimNo-NN. With a stored counter of 3, the next row gets suffix 04. %02d only
                // pads, so a counter of 100 yields three digits.
                if (StringUtils.isEmpty(fscClaimDetailPO.getClaimDetailId())) {
                    serialNumber++;
                    String serialNumberStr = String.format("%02d", serialNumber);
                    String detailNo = fscPayClaimPO.getClaimNo() + "-" + serialNumberStr;
                    fscClaimDetailPO.setDetailNo(detailNo);
                    fscClaimDetailPO.setStatus(1);
                    //新增
                    fscClaimDetailPO.setClaimDetailId(Sequence.getInstance().nextId());
                    fscClaimDetailPO.setSysSource(1);
                    fscClaimDetailPO.setPushStatus(0);
                    // Copying back puts the generated id, detail number and status onto the
                    // request's BO, so the caller's object reflects what was saved.
                    BeanUtils.copyProperties(fscClaimDetailPO, fscClaimDetailBO);
                    addClaimDetailList.add(fscClaimDetailPO);
                } else {
                    fscClaimDetailPO.setStatus(1);
                    updateClaimDetailList.add(fscClaimDetailPO);
                }
                if (!StringUtils.isEmpty(fscClaimDetailBO.getFscOrderNo())) {
                    // The same order number may be added more than once here; duplicates are
                    // dropped by distinct() when the list is joined.
                    settleNoList.add(fscClaimDetailBO.getFscOrderNo());
                }
                // With type 1 the line's objectId becomes the relation's acceptOrderId; otherwise
                // it is used as an order's fscOrderId.
                if (operationClaimType == 1) {
                    //应收认领
                    FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                    fscOrderRelationPO.setAcceptOrderId(fscClaimDetailPO.getObjectId());
                    fscOrderRelationPO.setPurchaseClaimAmt(fscClaimDetailBO.getClaimAmt());
                    fscOrderRelationPO.setFscOrderId(fscClaimDetailBO.getFscOrderId());
                    relationAddList.add(fscOrderRelationPO);
                } else {
                    //销售认领
                    FscOrderPO orderPO = new FscOrderPO();
                    orderPO.setFscOrderId(fscClaimDetailBO.getObjectId());
                    orderPO.setPurchaseClaimAmt(fscClaimDetailBO.getClaimAmt());
                    orderPayAddList.add(orderPO);
                }


            } else if (fscClaimDetailBO.getOperationType() != null && fscClaimDetailBO.getOperationType() == 2) {
                // claimId was already set from the request above, so a new id is generated only
                // when the request's claimId is null.
                if (fscClaimDetailPO.getClaimId() == null) {
                    fscClaimDetailPO.setClaimId(Sequence.getInstance().nextId());
                }
                if (!StringUtils.isEmpty(fscClaimDetailBO.getFscOrderNo()) && settleNoList.size() > 0) {
                    // List.remove(Object) drops only the first matching entry.
                    settleNoList.remove(fscClaimDetailBO.getFscOrderNo());
                }
                fscClaimDetailPO.setStatus(0);
                fscClaimDetailPO.setClaimAmt(fscClaimDetailBO.getClaimAmt());
                fscClaimDetailPO.setCancelClaimDate(fscClaimDetailBO.getCancelClaimDate());
                fscClaimDetailPO.setSysSource(1);
                fscClaimDetailPO.setPushStatus(0);
                updateClaimDetailList.add(fscClaimDetailPO);

                // Amounts are deducted only for lines that already have a claimDetailId. A null
                // cancelAmt deducts zero instead of failing.
                if (operationClaimType == 1 && fscClaimDetailPO.getClaimDetailId() != null) {
                    //应收约定扣减
                    FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                    fscOrderRelationPO.setAcceptOrderId(fscClaimDetailPO.getObjectId());
                    fscOrderRelationPO.setFscOrderId(fscClaimDetailPO.getFscOrderId());
                    if (fscClaimDetailBO.getCancelAmt() == null) {
                        fscOrderRelationPO.setPurchaseClaimAmt(BigDecimal.ZERO);
                    } else {
                        fscOrderRelationPO.setPurchaseClaimAmt(fscClaimDetailBO.getCancelAmt());
                    }
                    relationSubList.add(fscOrderRelationPO);

                } else if (fscClaimDetailPO.getClaimDetailId() != null) {
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderId(fscClaimDetailBO.getObjectId());
                    if (fscClaimDetailBO.getCancelAmt() == null) {
                        fscOrderPO.setPurchaseClaimAmt(BigDecimal.ZERO);
                    } else {
                        fscOrderPO.setPurchaseClaimAmt(fscClaimDetailBO.getCancelAmt());
                    }
                    orderPaySubList.add(fscOrderPO);
                }
                BeanUtils.copyProperties(fscClaimDetailPO, fscClaimDetailBO);
            }
        }

        // Detail rows are inserted and updated before the amount adjustments on relations and
        // orders are applied.
        if (!CollectionUtils.isEmpty(addClaimDetailList)) {
            fscPayClaimDetailMapper.insertBatch(addClaimDetailList);
        }
        if (!CollectionUtils.isEmpty(updateClaimDetailList)) {
            fscPayClaimDetailMapper.updateBatch(updateClaimDetailList);
        }
        // 应收单 认领金额占用
        if (!CollectionUtils.isEmpty(relationAddList)) {
            fscOrderRelationMapper.updateClaimAmtAddBatch(relationAddList);
        }
        // 应收单 认领金额扣减
        if (!CollectionUtils.isEmpty(relationSubList)) {
            fscOrderRelationMapper.updateClaimAmtSubBatch(relationSubList);
        }
        // 销售单 认领金额占用
        if (!CollectionUtils.isEmpty(orderPayAddList)) {
            fscOrderMapper.updateClaimAmountAdd(orderPayAddList);
        }
        // 销售单 认领金额扣减
        if (!CollectionUtils.isEmpty(orderPaySubList)) {
            fscOrderMapper.updateClaimAmountSub(orderPaySubList);
        }

        // A fresh object carries only the fields that change, keyed by claimId, with status set to
        // 0.
        FscPayClaimPO fscRecvClaim = new FscPayClaimPO();
        fscRecvClaim.setClaimId(reqBO.getClaimId());
        // 改状态
        fscRecvClaim.setStatus(0);
        fscRecvClaim.setNoClaimAmt(reqBO.getNoClaimAmt());

        // The claim status is chosen from the confirmed unclaimed amount. With a payAmt of 100: 0
        // gives fully claimed and complete, 40 gives partly claimed and effective, and 100 gives
        // not claimed and effective. A value above payAmt matches no branch, leaving both statuses
        // unset.
        if (reqBO.getNoClaimAmt().compareTo(BigDecimal.ZERO) == 0) {
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.CLAIM.getCode());
            fscRecvClaim.setPayStatus(FscClaimRecvStatusEnum.COMPLETE.getCode());
        } else if (reqBO.getNoClaimAmt().compareTo(BigDecimal.ZERO) > 0 && reqBO.getNoClaimAmt().compareTo(fscPayClaimPO.getPayAmt()) != 0) {
            fscRecvClaim.setPayStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.PART_CLAIM.getCode());
        } else if (reqBO.getNoClaimAmt().compareTo(fscPayClaimPO.getPayAmt()) == 0) {
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.NOT_CLAIM.getCode());
            fscRecvClaim.setPayStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
        }
        if (!CollectionUtils.isEmpty(settleNoList)) {
            // distinct() keeps the first-seen order. When the list is empty, settleNo is left
            // unset on the update object.
            fscRecvClaim.setSettleNo(settleNoList.stream().distinct().collect(Collectors.joining(",")));
        }

        fscPayClaimMapper.updateByClaimId(fscRecvClaim);
        // A new counter row is inserted when none existed, even if no new line advanced it.
        // Otherwise the loaded row is updated with the advanced counter.
        if (serialPO == null) {
            serialPO = new FscAccountSerialPO();
            serialPO.setSerialNumber(serialNumber);
            serialPO.setClaimNo(fscPayClaimPO.getClaimNo());
            serialPO.setSerialId(Sequence.getInstance().nextId());
            fscAccountSerialMapper.insert(serialPO);
        } else {
            serialPO.setSerialNumber(serialNumber);
            fscAccountSerialMapper.update(serialPO);
        }
    }


}
