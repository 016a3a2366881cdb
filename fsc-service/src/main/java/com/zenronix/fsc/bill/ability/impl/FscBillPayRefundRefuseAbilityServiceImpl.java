/*
 * Rejects a batch of refunds. It loads the refund records for the given ids and validates all of
 * them before any change is made. It then calls the business reject service once per refund,
 * reusing one request object with a new refundId each time. After each success it triggers a
 * refund sync for that id, and it gathers every failure into a single response description.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillPayRefundRefuseAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundRefuseAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundRefuseAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillPayRefundRefuseBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundRefuseBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundRefuseBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款应收模块_退款拒绝  退款拒绝
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayRefundRefuseAbilityService")
public class FscBillPayRefundRefuseAbilityServiceImpl implements FscBillPayRefundRefuseAbilityService {

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscBillPayRefundRefuseBusiService fscBillPayRefundRefuseBusiService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    @Override
    @PostMapping("dealPayRefundRefuse")
    public FscBillPayRefundRefuseAbilityRspBO dealPayRefundRefuse(@RequestBody FscBillPayRefundRefuseAbilityReqBO reqBO) {
        // A null or empty id list is rejected before any database query or business call.
        if(CollectionUtils.isEmpty(reqBO.getRefundIds())) {
            throw new FscBusinessException("198888","入参[refundIds]不能为空！");
        }
        // The JSON round trip copies every field whose name matches in the business request class,
        // so one object carries the shared reject data for all refunds.
        String reqString = JSONObject.toJSONString(reqBO);
        FscBillPayRefundRefuseBusiReqBO busiReqBO = JSONObject.parseObject(reqString,FscBillPayRefundRefuseBusiReqBO.class);
        //获取退款明细
        FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
        fscOrderRefundPO.setRefundIdList(reqBO.getRefundIds());
        List<FscOrderRefundPO> refundPOList=fscOrderRefundMapper.queryAll(fscOrderRefundPO);
        //明细里状态校验，均为待收款确认、退款中或审核驳回才可以退款拒绝
        List<String> notToComfire=refundPOList.stream().filter((e)->(!FscConstants.RefundPayOrderState.TO_COMFIR.equals(e.getRefundStatus())&&!FscConstants.RefundPayOrderState.REFUNDING.equals(e.getRefundStatus())&&!FscConstants.AuditResultStatus.REFUSE.equals(e.getAuditStatus()))).map(FscOrderRefundPO::getRefundNo).collect(Collectors.toList());
        // Validation covers the whole list before the loop starts, so one bad record rejects the
        // batch with nothing processed. Only the first offending refund number appears in the
        // message.
        if(!CollectionUtils.isEmpty(notToComfire)){
            throw new FscBusinessException("198888","退款单["+notToComfire.get(0)+"]状态异常！");
        }
        StringBuilder stringBuilder=new StringBuilder();
        for (FscOrderRefundPO po:refundPOList
        ) {
            // The same busiReqBO is overwritten on every iteration, so only refundId changes
            // between calls.
            busiReqBO.setRefundId(po.getRefundId());
            FscBillPayRefundRefuseBusiRspBO busiRspBO = fscBillPayRefundRefuseBusiService.dealPayRefundRefuse(busiReqBO);
            // "0000" marks success, and the sync fires immediately. Refunds processed before a
            // later failure therefore stay rejected and synced.
            if(busiRspBO.getRespCode().equals("0000")){
                sendMq(po.getRefundId());
            }else {
                // A failure does not stop the loop, and messages are appended with no separator.
                // For example, if refund 12 of ids 11 and 12 fails, the response carries only 12's
                // message under code 198888, although 11 was rejected and synced.
                stringBuilder.append("退款单[id:").append(po.getRefundId()).append("]处理回退失败：")
                        .append(busiRspBO.getRespCode());
            }
        }
        FscBillPayRefundRefuseAbilityRspBO rspBO = new FscBillPayRefundRefuseAbilityRspBO();
        // A non-empty builder means at least one refund failed, so the whole response reports
        // failure.
        if(!StringUtils.isEmpty(stringBuilder.toString())){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(stringBuilder.toString());
        }else{
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     * The single id is wrapped in a one-element list because syncRefund takes a list of refund
     * ids.
     */
    private void sendMq(Long refundId) {
        FscComRefundSyncAbilityReqBO syncAbilityReqBO=new FscComRefundSyncAbilityReqBO();
        syncAbilityReqBO.setRefundIds(Collections.singletonList(refundId));
        fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
    }
}
