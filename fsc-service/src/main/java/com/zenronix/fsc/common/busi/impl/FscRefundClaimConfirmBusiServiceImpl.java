/*
 * Confirms a refund-claim edit. It loads the stored receipt claim and walks the requested detail
 * rows. Each changed row is sorted into a new row to insert or an existing row to update, and its
 * amount is added to or taken from a refund-payment relation. The summed change must match the
 * client's reported unclaimed amount before anything is written. It then writes the claim's
 * unclaimed amount, statuses and comma-joined settle numbers, applies the relation batches, and
 * inserts or updates the detail rows. Contract ids from the order service are filled onto new rows
 * before they are inserted.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.common.busi.api.FscRefundClaimConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscRefundClaimConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRefundClaimConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderRefundPayRelationMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderRefundPayRelationPo;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.uoc.common.ability.api.UocQueryContractInfoAbilityService;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscRefundClaimConfirmBusiServiceImpl implements FscRefundClaimConfirmBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscRefundClaimConfirmBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundPayRelationMapper fscOrderRefundPayRelationMapper;
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;
    @Override
    public FscRefundClaimConfirmBusiRspBO dealRefundClaimConfirm(FscRefundClaimConfirmBusiReqBO reqBO) {
        FscRecvClaimPO fscRecvClaimPo = fscRecvClaimMapper.queryById(reqBO.getClaimId());
        if (fscRecvClaimPo == null) {
            throw new FscBusinessException("198888", "查询收款认领单信息为空！");
        }
        BigDecimal refundClaimAmt = BigDecimal.ZERO;
        List<FscOrderRefundPayRelationPo> subRelationList = new ArrayList<>();
        List<FscOrderRefundPayRelationPo> addRelationList = new ArrayList<>();
        List<FscClaimDetailPO> updateClaimDetailList = new ArrayList<>();
        List<FscClaimDetailPO> addClaimDetailList = new ArrayList<>();
        List<String> settleNoList = new ArrayList<>();
        // Wrapping Arrays.asList in a new ArrayList gives a resizable list, which the loop needs
        // because it adds and removes settle numbers; an empty or null settleNo leaves the list
        // empty.
        if (!StringUtils.isEmpty(fscRecvClaimPo.getSettleNo()) && fscRecvClaimPo.getSettleNo().contains(",")) {
            settleNoList = new ArrayList<>(Arrays.asList(fscRecvClaimPo.getSettleNo().split(",")));
        } else if (!StringUtils.isEmpty(fscRecvClaimPo.getSettleNo())) {
            settleNoList.add(fscRecvClaimPo.getSettleNo());
        }
        for (FscClaimDetailBO detailBO : reqBO.getClaimDetailList()) {
            // Rows left unchanged, and cancel rows that were never saved (no claimDetailId), touch
            // no amounts, relations or settle numbers, so they also skip validation.
            if(detailBO.getOperationType().equals(FscConstants.FscClaimOperationType.UNCHANGE)||
                    (detailBO.getOperationType().equals(FscConstants.FscClaimOperationType.CANCEL)&&detailBO.getClaimDetailId()==null)){
                continue;
            }
            //参数校验
            valid(detailBO);
            // Status "1" means the row claims more, so claimAmt raises the claimed total; any
            // other status is a release, so cancelAmt lowers it. For example, a claim of 30 and a
            // cancel of 20 give refundClaimAmt 10.
            if(detailBO.getStatus().equals("1")){
                refundClaimAmt = refundClaimAmt.add(detailBO.getClaimAmt());
            }else {
                refundClaimAmt = refundClaimAmt.subtract(detailBO.getCancelAmt());
            }
            FscOrderRefundPayRelationPo refundPayRelationPo = new FscOrderRefundPayRelationPo();
            FscClaimDetailPO claimDetailPO = new FscClaimDetailPO();
            // Copies same-named properties from the request row, then the lines below overwrite
            // claim id, push status, system source and refund type with values from this call.
            BeanUtils.copyProperties(detailBO,claimDetailPO);
            claimDetailPO.setClaimId(reqBO.getClaimId());
            claimDetailPO.setPushStatus(FscConstants.FscPushStatus.NO_PUSH);
            claimDetailPO.setSysSource(FscSystemSourceEnum.YG.getCode());
            claimDetailPO.setRefundType(reqBO.getRefundType());
            refundPayRelationPo.setId(detailBO.getFscOrderRefundRelationId());
            // A missing claimDetailId marks a new row: it gets a fresh sequence id, its claimAmt
            // is added to the relation, and its order number joins the settle list, where repeats
            // are dropped later by distinct().
            if(detailBO.getClaimDetailId() == null){
                claimDetailPO.setClaimDetailId(Sequence.getInstance().nextId());
                addClaimDetailList.add(claimDetailPO);
                refundPayRelationPo.setClaimAmt(claimDetailPO.getClaimAmt());
                addRelationList.add(refundPayRelationPo);
                if(!StringUtils.isEmpty(detailBO.getFscOrderNo())) {
                    settleNoList.add(detailBO.getFscOrderNo());
                }
                continue;
            }
            // Existing rows are updated, their relation is reduced by cancelAmt, and remove()
            // takes out only the first matching settle number.
            updateClaimDetailList.add(claimDetailPO);
            refundPayRelationPo.setClaimAmt(detailBO.getCancelAmt());
            subRelationList.add(refundPayRelationPo);
            if(!StringUtils.isEmpty(detailBO.getFscOrderNo())) {
                settleNoList.remove(detailBO.getFscOrderNo());
            }
        }
        //校验入参和计算的未认领金额是否一致
        if(fscRecvClaimPo.getNoClaimAmt().subtract(refundClaimAmt).compareTo(reqBO.getNoClaimAmt()) != 0){
            throw new FscBusinessException("198888", "未认领金额前后端计算不一致！");
        }
        // Checked after the match, so a request that claims more than remains fails here even when
        // both sides agree on the negative result.
        if(reqBO.getNoClaimAmt().compareTo(BigDecimal.ZERO) < 0){
            throw new FscBusinessException("198888", "认领金额不能超过未认领金额！");
        }
        FscRecvClaimPO fscRecvClaim = new FscRecvClaimPO();
        fscRecvClaim.setClaimId(reqBO.getClaimId());
        fscRecvClaim.setNoClaimAmt(reqBO.getNoClaimAmt());
        // Statuses come from the client's noClaimAmt. Zero means fully claimed. An amount equal to
        // recvAmt means nothing is claimed. Any other positive amount means partly claimed. A
        // negative amount is rejected above, so it never reaches these branches.
        if(reqBO.getNoClaimAmt().compareTo(BigDecimal.ZERO) == 0){//未认领金额为0，认领状态和收款状态为已认领
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.CLAIM.getCode());
            fscRecvClaim.setRecvStatus(FscClaimRecvStatusEnum.COMPLETE.getCode());
        }else if(reqBO.getNoClaimAmt().compareTo(BigDecimal.ZERO)>0&&reqBO.getNoClaimAmt().compareTo(fscRecvClaimPo.getRecvAmt())!=0){
            fscRecvClaim.setRecvStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.PART_CLAIM.getCode());
        }else if (reqBO.getNoClaimAmt().compareTo(fscRecvClaimPo.getRecvAmt())==0){
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.NOT_CLAIM.getCode());
            fscRecvClaim.setRecvStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
        }
        // When the list ends up empty, settleNo is set to an empty string so the stored numbers are
        // cleared. distinct() drops repeats that come from appending a number already present.
        if(!CollectionUtils.isEmpty(settleNoList)){
            fscRecvClaim.setSettleNo(settleNoList.stream().distinct().collect(Collectors.joining(",")));
        }else {
            fscRecvClaim.setSettleNo("");
        }
        // The claim row is written before the relation and detail batches, so a later count
        // mismatch throws after this update has been issued.
        fscRecvClaimMapper.update(fscRecvClaim);
        if (!CollectionUtils.isEmpty(addRelationList)) {
            // Each relation id must match exactly one updated row; any other count throws and asks
            // the user to refresh.
            int count = fscOrderRefundPayRelationMapper.updateClaimAmtBatchAdd(addRelationList);
            if(count!=addRelationList.size()){
                throw new FscBusinessException("198888","更新认领金额失败！请刷新页面后重试。");
            }
        }
        if(!CollectionUtils.isEmpty(addClaimDetailList)) {
            //合同
            dealContract(addClaimDetailList);
            fscClaimDetailMapper.insertBatch(addClaimDetailList);
        }
        //更新或者保存明细信息
        if (!CollectionUtils.isEmpty(subRelationList)) {
            // Same row-count rule as the add batch, applied to relations whose claimed amount is
            // reduced by cancelAmt.
            int count = fscOrderRefundPayRelationMapper.updateClaimAmtBatchSub(subRelationList);
            if(count!=subRelationList.size()){
                throw new FscBusinessException("198888","更新认领金额失败！请刷新页面后重试。");
            }
        }
        if(!CollectionUtils.isEmpty(updateClaimDetailList)) {
            fscClaimDetailMapper.updateBatch(updateClaimDetailList);
        }
        FscRefundClaimConfirmBusiRspBO busiRspBO = new FscRefundClaimConfirmBusiRspBO();
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }

    /**
     * Checks the fields a changed row needs, in order, and throws on the first one missing. Status
     * uses isEmpty, so an empty string also fails; the other fields only reject null.
     */
    private void valid(FscClaimDetailBO detailBO) {
        if(detailBO.getFscOrderRefundRelationId() == null){
            throw new FscBusinessException("198888","入参认领明细信息[fscOrderRefundRelationId]不能为空！");
        }
        if(StringUtils.isEmpty(detailBO.getStatus())){
            throw new FscBusinessException("198888","入参认领明细信息[status]不能为空！");
        }
        if(detailBO.getOrderId() == null){
            throw new FscBusinessException("198888","入参认领明细信息[orderId]不能为空！");
        }
        if(detailBO.getOrderCode() == null){
            throw new FscBusinessException("198888","入参认领明细信息[orderCode]不能为空！");
        }
        if(detailBO.getClaimDate() == null){
            throw new FscBusinessException("198888","入参认领明细信息[claimDate]不能为空！");
        }
        if(detailBO.getPayOrderId() == null){
            throw new FscBusinessException("198888","入参认领明细信息[payOrderId]不能为空！");
        }
        if(detailBO.getPayOrderNo() == null){
            throw new FscBusinessException("198888","入参认领明细信息[payOrderNo]不能为空！");
        }
    }
    private void dealContract(List<FscClaimDetailPO> addClaimDetailList) {
        if(!CollectionUtils.isEmpty(addClaimDetailList)) {
            //合同信息
            try {
                // Collects the distinct non-null order ids of the new rows so the order service is
                // called once for all of them.
                Set<Long> orderIdSet = addClaimDetailList.stream().filter(e -> e.getOrderId() != null).map(FscClaimDetailPO::getOrderId).collect(Collectors.toSet());
                if (!CollectionUtils.isEmpty(orderIdSet)) {
                    UocQueryContractInfoAbilityReqBO abilityReqBO = new UocQueryContractInfoAbilityReqBO();
                    abilityReqBO.setOrderIds(new ArrayList<>(orderIdSet));
                    UocQueryContractInfoAbilityRspBO abilityRspBO = uocQueryContractInfoAbilityService.queryContractInfo(abilityReqBO);
                    if (!CollectionUtils.isEmpty(abilityRspBO.getRows())) {
                        // toMap throws when two returned rows share an orderId. That exception, a
                        // failed service call or a null response all land in the catch below, and
                        // the rows are then inserted without contract ids.
                        Map<Long,UocQueryContractInfoAbilityBO> orderIdMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(UocQueryContractInfoAbilityBO::getOrderId, o -> o));
                        for (FscClaimDetailPO po : addClaimDetailList) {
                            // Rows whose order id did not come back keep whatever contract ids
                            // were copied from the request.
                            if (po.getOrderId() != null && orderIdMap.containsKey(po.getOrderId())) {
                                po.setContractId(orderIdMap.get(po.getOrderId()).getContractId());
                                po.setProContractId(orderIdMap.get(po.getOrderId()).getProContractId());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Only the message is logged and the exception is not rethrown, so the confirm
                // still completes and the inserts go ahead.
                log.error("根据订单Id查询合同的上下游合同id信息异常" + e.getMessage());
            }
        }
    }
}
