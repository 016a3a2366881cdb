/*
 * Confirms receipt claims for member-fee pay requests. It loads the should-pay records and the
 * claim records for the given order ids, and looks up one configured handler person once. For each
 * order that has a claim, it sends a confirm request with a single detail that claims the whole
 * received amount. Processing stops at the first failed confirm, and the response returns the
 * order ids confirmed up to that point.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.bill.ability.api.FscBillGetYcPersonInfoAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityBO;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityRspBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.common.ability.api.FscRecvClaimConfirmAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimConfirmAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscMemFeeClaimByFscOrderBusiService;
import com.zenronix.fsc.common.busi.bo.FscMemFeeClaimByFscOrderBusiServiceReqBO;
import com.zenronix.fsc.common.busi.bo.FscMemFeeClaimByFscOrderBusiServiceRspBO;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscRecvClaimPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscMemFeeClaimByFscOrderBusiServiceImpl implements FscMemFeeClaimByFscOrderBusiService {

    /**
     * This user name and the agent account below are the only inputs to the person lookup, so
     * every claim detail gets the same handler.
     */
    @Value("${memfee.recv.claimUserName:demo_user}")
    private String claimUserName;

    @Value("${memfee.recv.agentAccount:demo_user}")
    private String agentAccount;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscBillGetYcPersonInfoAbilityService fscBillGetYcPersonInfoAbilityService;

    @Autowired
    private FscRecvClaimConfirmAbilityService fscRecvClaimConfirmAbilityService;

    //会员费认领
    private static final String MEM_FEE_CLAIM = "13";

    /**
     * Orders are processed in the order the should-pay query returns them. An order with no
     * matching claim is skipped without error and is left out of the success list.
     */
    @Override
    public FscMemFeeClaimByFscOrderBusiServiceRspBO memFeeClaimByFscOrder(FscMemFeeClaimByFscOrderBusiServiceReqBO reqBO) {
        FscMemFeeClaimByFscOrderBusiServiceRspBO rspBO = new FscMemFeeClaimByFscOrderBusiServiceRspBO();
        //查询应付单
        List<FscOrderPO> fscOrderPOS = fscShouldPayMapper.getInfoForMemRecvClaim(reqBO.getFscOrderIds());
        // Both lookups must return data, otherwise "8888" is returned before any confirm call is
        // made.
        if (CollectionUtils.isEmpty(fscOrderPOS)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("未查询到应付单信息");
            return rspBO;
        }
        //获取认领单
        List<FscRecvClaimPO> fscRecvClaimPOS = fscClaimDetailMapper.queryClaimIdByFscOrderId(reqBO.getFscOrderIds());
        if (CollectionUtils.isEmpty(fscRecvClaimPOS)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("未查询到认领单信息");
            return rspBO;
        }
        //查人员信息
        FscBillGetYcPersonInfoAbilityReqBO personInfoAbilityReqBO = new FscBillGetYcPersonInfoAbilityReqBO();
        personInfoAbilityReqBO.setUserName(claimUserName);
        personInfoAbilityReqBO.setAgentAccount(agentAccount);
        // Called once per request rather than per order. Its rows fill the handler fields of every
        // detail.
        FscBillGetYcPersonInfoAbilityRspBO personInfo = fscBillGetYcPersonInfoAbilityService.getPersonInfo(personInfoAbilityReqBO);
        // Maps claims by fsc order id. When two claims share an id, the later one wins (e2).
        Map<Long, FscRecvClaimPO> collect = fscRecvClaimPOS.stream().collect(Collectors.toMap(e -> e.getFscOrderId(), Function.identity(), (e1, e2) -> e2));
        List<Long> success = new ArrayList<>();
        for (FscOrderPO po : fscOrderPOS) {
            if (collect.containsKey(po.getFscOrderId())) {
                FscRecvClaimPO claimPO = collect.get(po.getFscOrderId());
                FscRecvClaimConfirmAbilityReqBO recvClaimConfirmAbilityReqBO = new FscRecvClaimConfirmAbilityReqBO();
                // The whole received amount is claimed and nothing is left unclaimed. The detail
                // below repeats this with claimAmt equal to recvAmt.
                recvClaimConfirmAbilityReqBO.setNoClaimAmt(BigDecimal.ZERO);
                recvClaimConfirmAbilityReqBO.setClaimId(claimPO.getClaimId());
                recvClaimConfirmAbilityReqBO.setRecvAmt(claimPO.getRecvAmt());
                List<FscClaimDetailBO> claimDetailList = new ArrayList<>();
                FscClaimDetailBO claimDetailBO = new FscClaimDetailBO();
                claimDetailBO.setClaimAmt(claimPO.getRecvAmt());
                claimDetailBO.setClaimDate(new Date());
                claimDetailBO.setClaimType(MEM_FEE_CLAIM);
                claimDetailBO.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(MEM_FEE_CLAIM));
                // Only the first returned row is used. With no rows, the handler department, user
                // and person number stay unset.
                if (!CollectionUtils.isEmpty(personInfo.getRows())) {
                    claimDetailBO.setHandleDeptId(personInfo.getRows().get(0).getDeptId());
                    claimDetailBO.setHandleDeptName(personInfo.getRows().get(0).getDeptName());
                    claimDetailBO.setHandleUserId(personInfo.getRows().get(0).getUserId());
                    claimDetailBO.setHandleUserName(personInfo.getRows().get(0).getPersonName());
                    claimDetailBO.setPersonNum(personInfo.getRows().get(0).getPersonNum());
                }
                claimDetailBO.setNoClaimAmt(BigDecimal.ZERO);
                claimDetailBO.setObjectId(po.getShouldPayId());
                claimDetailBO.setObjectNo(po.getShouldPayNo());
                claimDetailBO.setOperationName(po.getOperationName());
                claimDetailBO.setOperationType(1);
                claimDetailBO.setSysSource(1);
                //申请单
                claimDetailBO.setOrderId(po.getFscOrderId());
                claimDetailList.add(claimDetailBO);
                recvClaimConfirmAbilityReqBO.setClaimDetailList(claimDetailList);
                FscRecvClaimConfirmAbilityRspBO fscRecvClaimConfirmAbilityRspBO = fscRecvClaimConfirmAbilityService.recvClaimConfirm(recvClaimConfirmAbilityReqBO);
                // On the first non-"0000" reply, "8888" is returned with the ids confirmed so far
                // and the failing order id in the description. Confirms already made are not
                // reversed here.
                if (!"0000".equals(fscRecvClaimConfirmAbilityRspBO.getRespCode())) {
                    rspBO.setRespCode("8888");
                    rspBO.setSuccess(success);
                    rspBO.setRespDesc("付款申请单ID：" + po.getFscOrderId() + "认领失败，失败原因：" + fscRecvClaimConfirmAbilityRspBO.getRespDesc());
                    return rspBO;
                }
                success.add(po.getFscOrderId());
            }
        }
        // The success path sets only the success list. The response code and description are not
        // set here.
        rspBO.setSuccess(success);
        return rspBO;
    }
}
