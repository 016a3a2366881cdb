/*
 * Cancels a batch of partly claimed receipt claims and reverses the amounts that their active
 * claim detail lines had booked. recvClaimBatchCancel loads the claims and their detail lines,
 * then calls val. val checks each claim's state and confirms, through the person-info service,
 * that the caller is the single handler of every active detail. After that the claim rows are
 * reset and their settlement numbers cleared. Active details are sorted into decrements for order
 * relations, should-pay claim amounts, pay-order items or should-pay paid amounts, and each group
 * is written in one batch call.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.external.api.bo.FscBillGetYcPersonInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetYcPersonInfoRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillGetYcPersonInfoService;
import com.zenronix.fsc.common.ability.bo.FscClaimSendYcCancelBO;
import com.zenronix.fsc.common.busi.api.FscRecvClaimBatchCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimBatchCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimBatchCancelBusiRspBO;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscRecvClaimBatchCancelBusiServiceImpl implements FscRecvClaimBatchCancelBusiService {

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    /**
     * Parsed with Long.valueOf in val, so a non-numeric value fails every call that gets past the
     * claim-state checks.
     */
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;

    @Autowired
    private FscBillGetYcPersonInfoService fscBillGetYcPersonInfoService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Override
    public FscRecvClaimBatchCancelBusiRspBO recvClaimBatchCancel(FscRecvClaimBatchCancelBusiReqBO reqBO) {
        //查询当前认领单信息
        List<FscRecvClaimPO> fscRecvClaimPos = new ArrayList<>();
        // Ids with no matching row are simply absent from this list; val compares the list size
        // with the requested ids to catch that.
        fscRecvClaimPos = fscRecvClaimMapper.queryByIds(reqBO.getClaimIds());

        //查询 fsc_claim_detail 表 认领单id集合有效数据
        List<FscClaimDetailPO> fscClaimDetailPOS = fscClaimDetailMapper.queryByClaimIdList(reqBO.getClaimIds());

        //校验
        val(fscRecvClaimPos,reqBO,fscClaimDetailPOS);

        // By the time this loop runs, val has passed, so every claim here is partly claimed. A
        // fresh PO carries only the claim id and the fields being reset.
        for (FscRecvClaimPO claimPO : fscRecvClaimPos) {
            FscRecvClaimPO fscRecvClaim = new FscRecvClaimPO();
            //认领单id
            fscRecvClaim.setClaimId(claimPO.getClaimId());
            // The claim returns to not claimed with its full received amount unclaimed again, e.g.
            // recvAmt 500 with noClaimAmt 200 becomes noClaimAmt 500.
            fscRecvClaim.setStatus(0);
            //未认领金额
            fscRecvClaim.setNoClaimAmt(claimPO.getRecvAmt());
            //认领单状态未认领
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.NOT_CLAIM.getCode());
            fscRecvClaim.setRecvStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
            fscRecvClaimMapper.update(fscRecvClaim);
        }
        //清除认领单结算单号

        fscRecvClaimMapper.clearSettleNoByClaimIds(reqBO.getClaimIds());

        //减少应付、订单认领金额
        Map<Long, FscShouldPayPO> shouldPaySubMap = new HashMap<>();

        // Paid-amount decrements for details without a pay order, one entry per detail with no
        // merging by should-pay.
        List<FscShouldPayPO> paidAmtSubList = new ArrayList<>();
        // Pay-order item decrements, one per detail that has a pay order id.
        List<FscOrderPO> orderPaySubList = new LinkedList<>();
        List<FscClaimDetailPO> updateClaimDetailList = new LinkedList<>();
        //减少代销结算单里项目实际金额
        List<FscOrderRelationPO> orderSubRelationList = new LinkedList<>();

        // Returned to the caller, one entry per detail whose claim detail id is set.
        List<FscClaimSendYcCancelBO> cancelList = new ArrayList<>();

        // Only active details (status "1") are reversed and updated; details already cancelled are
        // left untouched.
        List<FscClaimDetailPO> collect = fscClaimDetailPOS.stream().filter(e -> "1".equals(e.getStatus())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(collect)) {
            for (FscClaimDetailPO fscClaimDetailPo : collect) {
                    /*
                        取消认领：
                    • payOrderId存在：调整应付、付款单认领金额
                    • payOrderId不存在：调整应付已付认领金额

                     */
                if (!StringUtils.isEmpty(fscClaimDetailPo.getFscOrderNo())
                    && fscClaimDetailPo.getClaimDetailId() != null) {
                    //代销订单,
                    FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                    // A detail with an order number and a detail id reduces the relation row keyed
                    // by the detail's object id and fsc order id by the claimed amount.
                    fscOrderRelationPO.setAcceptOrderId(fscClaimDetailPo.getObjectId());
                    fscOrderRelationPO.setOperationClaimAmt(fscClaimDetailPo.getClaimAmt());
                    fscOrderRelationPO.setFscOrderId(fscClaimDetailPo.getFscOrderId());
                    orderSubRelationList.add(fscOrderRelationPO);
                } else if (fscClaimDetailPo.getClaimDetailId() != null) {
                    // Any other detail with a detail id reduces the should-pay whose id is the
                    // detail's object id.
                    FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
                    fscShouldPayPo.setShouldPayId(fscClaimDetailPo.getObjectId());
                    fscShouldPayPo.setClaimAmt(fscClaimDetailPo.getClaimAmt());
                    //同一个应付单可能存在多笔认领，注意进行累加处理
                    if (shouldPaySubMap.containsKey(fscClaimDetailPo.getObjectId())) {
                        // Two details of 100 and 50 on should-pay 7 leave one map entry of 150, so
                        // the should-pay mapper receives one row per should-pay.
                        BigDecimal sub = shouldPaySubMap.get(fscClaimDetailPo.getObjectId()).getClaimAmt().add(fscShouldPayPo.getClaimAmt());
                        shouldPaySubMap.get(fscClaimDetailPo.getObjectId()).setClaimAmt(sub);
                    } else {
                        shouldPaySubMap.put(fscClaimDetailPo.getObjectId(), fscShouldPayPo);
                    }
                    if (fscClaimDetailPo.getPayOrderId() != null) {
                        FscOrderPO orderPO = new FscOrderPO();
                        orderPO.setFscOrderId(fscClaimDetailPo.getPayOrderId());
                        orderPO.setShouldPayId(fscClaimDetailPo.getObjectId());
                        // Takes this detail's own amount, not the running map total, because the
                        // map keeps the first PO and only replaces its field. For example, entries
                        // of 100 and 50 give pay-order rows of 100 and 50.
                        orderPO.setClaimAmount(fscShouldPayPo.getClaimAmt());
                        orderPaySubList.add(orderPO);
                    } else {
                        // Without a pay order, the should-pay's paid amount is reduced instead of
                        // a pay-order item.
                        FscShouldPayPO paidAmtSubPo = new FscShouldPayPO();
                        paidAmtSubPo.setShouldPayId(fscClaimDetailPo.getObjectId());
                        paidAmtSubPo.setClaimAmt(fscShouldPayPo.getClaimAmt());
                        paidAmtSubList.add(paidAmtSubPo);
                    }
                }
                // Every active detail, including one with no detail id, is marked cancelled. The
                // old amount was already copied into the decrement POs above, so zeroing it here
                // leaves them unchanged.
                fscClaimDetailPo.setStatus("0");
                fscClaimDetailPo.setClaimAmt(BigDecimal.ZERO);
                fscClaimDetailPo.setCancelClaimDate(new Date());
                fscClaimDetailPo.setSysSource(1);
                fscClaimDetailPo.setPushStatus(0);
                // StringUtils.isEmpty on a Long is true only for null, so this acts as a null
                // check on the detail id.
                if (!StringUtils.isEmpty(fscClaimDetailPo.getClaimDetailId())) {
                    FscClaimSendYcCancelBO ycCancelBO = new FscClaimSendYcCancelBO();
                    // Reuses the cancel date set just above, so the date sent out matches the
                    // stored one.
                    ycCancelBO.setCANCEL_CLAIM_DATE(DateUtil.dateToStr(fscClaimDetailPo.getCancelClaimDate()));
                    ycCancelBO.setCLAIM_TESCO_ID(fscClaimDetailPo.getClaimDetailId().toString());
                    cancelList.add(ycCancelBO);
                }
                updateClaimDetailList.add(fscClaimDetailPo);
            }
        }
        // Detail rows are written before any amount decrement is applied.
        if (!CollectionUtils.isEmpty(updateClaimDetailList)) {
            fscClaimDetailMapper.updateBatch(updateClaimDetailList);
        }

        if (!CollectionUtils.isEmpty(orderSubRelationList)) {
            fscOrderRelationMapper.updateOperationClaimAmtSubBatchCancel(orderSubRelationList);
        }

        if (shouldPaySubMap.size() > 0) {
            List<FscShouldPayPO> subList = new ArrayList<>(shouldPaySubMap.values());
            // The mapper must report one updated row per merged should-pay. Any other count stops
            // the call with the busy error.
            int count = fscShouldPayMapper.updateClaimAmountSub(subList);
            if (count != subList.size()) {
                throw new FscBusinessException("198888", "系统繁忙,请稍后再试！");
            }
        }

        if (!CollectionUtils.isEmpty(orderPaySubList)) {
            fscOrderPayItemMapper.updateOperationClaimAmountSub(orderPaySubList);
        }

        if (paidAmtSubList.size() > 0) {
            int count = fscShouldPayMapper.updateClaimPaidAmountSub(paidAmtSubList);
            // one row a should-pay: several detail lines on one should-pay are summed into one update
            if (count != paidAmtSubList.stream().map(FscShouldPayPO::getShouldPayId).distinct().count()) {
                throw new FscBusinessException("198888", "系统繁忙,请稍后再试！");
            }
        }

        // On success the response code is "0000"; every failure surfaces as FscBusinessException.
        FscRecvClaimBatchCancelBusiRspBO rspBO = new FscRecvClaimBatchCancelBusiRspBO();
        rspBO.setCancelList(cancelList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Throws on the first rule that fails and returns nothing. recvClaimBatchCancel performs all
     * its writes after this returns.
     */
    private void val(List<FscRecvClaimPO> fscRecvClaimPos, FscRecvClaimBatchCancelBusiReqBO reqBO, List<FscClaimDetailPO> fscClaimDetailPOS) {
        // An empty result, or fewer claims than requested ids, falls through to the not-found
        // error at the end.
        if (!CollectionUtils.isEmpty(fscRecvClaimPos) && reqBO.getClaimIds().size() == fscRecvClaimPos.size()) {
            for (FscRecvClaimPO po : fscRecvClaimPos) {
                if (!StringUtils.isEmpty(po.getClaimStatus())
                        && FscClaimStatusEnum.PART_CLAIM.getCode().equals(po.getClaimStatus())){
                    // A partly claimed claim must have an unclaimed amount that is neither zero
                    // nor the full received amount, e.g. recvAmt 500 allows noClaimAmt 200 but not
                    // 0 or 500.
                    if (po.getNoClaimAmt().compareTo(BigDecimal.ZERO) == 0
                            || po.getNoClaimAmt().compareTo(po.getRecvAmt()) == 0){

                        throw new FscBusinessException("190000", "认领单已认领金额异常");
                    }
                }else {
                    // Any status other than part-claimed, including a blank one, is rejected.
                    throw new FscBusinessException("190000", "只能取消部分认领的认领单");
                }
            }
            FscBillGetYcPersonInfoReqBO fscBillGetYcPersonInfoReqBO = new FscBillGetYcPersonInfoReqBO();
            // The user name must be numeric, because Long.parseLong throws NumberFormatException
            // otherwise.
            fscBillGetYcPersonInfoReqBO.setPERSON_NUM(Long.parseLong(reqBO.getUserName()));
            fscBillGetYcPersonInfoReqBO.setORG_ID(Long.valueOf(operationOrgId));

            fscBillGetYcPersonInfoReqBO.setAgentAccount(reqBO.getAgentAccount());

            FscBillGetYcPersonInfoRspBO fscBillGetYcPersonInfoRspBO = fscBillGetYcPersonInfoService.getPersonInfo(fscBillGetYcPersonInfoReqBO);
            // A non-success code is rethrown with the service's own description.
            if (!"0000".equals(fscBillGetYcPersonInfoRspBO.getRespCode())) {
                throw new FscBusinessException("191019", fscBillGetYcPersonInfoRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(fscBillGetYcPersonInfoRspBO.getRows())){
                throw new FscBusinessException("194317", "向业财获取人员信息接口下发系统响应报文为空");
            }
            // Only the first returned row is used to identify the caller.
            Long userId = fscBillGetYcPersonInfoRspBO.getRows().get(0).getUSER_ID();
            if (!CollectionUtils.isEmpty(fscClaimDetailPOS)){
                // All active details must share one handler, and that handler must be the resolved
                // user; handlers 11 and 12 fail even when one of them matches.
                List<Long> collect = fscClaimDetailPOS.stream().filter(e -> "1".equals(e.getStatus())).map(e -> e.getHandleUserId()).distinct().collect(Collectors.toList());
                if (collect.size()>1 || !collect.get(0).equals(userId)){
                    throw new FscBusinessException("194317", "只能取消当前登陆用户认领的认领单");
                }
            }
        }else {
            throw new FscBusinessException("190000", "未查询到认领单相关信息");
        }
    }
}
