/*
 * Validates and settles a batch of pending payment bills. dealPayBill first checks that every
 * requested bill exists, is in the to-pay state and shares one channel, method, payer and payee.
 * It then writes those shared values and the summed charge back onto the request, and later steps
 * read them from there. Channel "3" bills are moved through the status-flow service and stamped
 * with pay time and operator, and when no pay confirmation is required the pay-success handler
 * runs at once. Other channels get a new pay order linked to the bills and a cashier call whose
 * URL is returned, and any attachments are then copied onto each bill.
 */
package com.zenronix.fsc.service.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.payment.pay.ability.PayProOrderAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceReqBo;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceRspBo;
import com.zenronix.payment.pay.common.util.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 处理账单支付
 **/
@Service
public class FscPayBillAtomServiceImpl implements FscPayBillAtomService {

    /**
     * Sent to the payment center as the notify address; unlike the two properties below it has no
     * default value.
     */
    @Value("${fscPayNotifyUrl}")
    private String notifyUrl;

    /**
     * Business code for the payment center; defaults to D500 when the property is unset.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    /**
     * Request way sent with each cashier order; defaults to "1".
     */
    @Value("${pay.center.req.way:1}")
    private String reqWay;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private PayProOrderAbilityService payProOrderAbilityService;

    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;

    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;

    @Override
    public FscPayBillAtomRspBO dealPayBill(FscPayBillAtomReqBO atomReqBO) {
        FscPayBillAtomRspBO atomRspBO=new FscPayBillAtomRspBO();
        //1、入参校验，支付方式，支付渠道，支付状态，支付金额
        validStatsAndAmount(atomReqBO);
        // The channel compared here is the one validation copied from the stored bills, which it
        // has already checked against the request's own channel.
        if ("3".equals(atomReqBO.getPayChannel())){
            //回写支付时间，支付人
            invokeFscOrderStatusFlow(atomReqBO);
            FscOrderPO set=new FscOrderPO();
            set.setPayTime(new Date());
            set.setPayOperName(atomReqBO.getName());
            set.setPayOperId(atomReqBO.getUserName());
            FscOrderPO where=new FscOrderPO();
            where.setFscOrderIds(atomReqBO.getFscOrderIds());
            // A single update stamps pay time and operator name and id on every requested bill.
            fscOrderMapper.updateBy(set,where);

            // When no confirmation step is needed, the success handler runs immediately with
            // confirmFlag1, although the status flow above was given confirmFlag0 in this case.
            if (!atomReqBO.getPayConfirmFlag()){
                FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO=new FscDealPaySuccessAtomReqBO();
                fscDealPaySuccessAtomReqBO.setPayFscOrderId(atomReqBO.getFscOrderIds());
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
                fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
                FscDealPaySuccessAtomRspBO atomRspBO1=fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
                // Any code other than "0000" from the success handler is turned into an exception
                // carrying that code and description.
                if (!"0000".equals(atomRspBO1.getRespCode())){
                    throw new FscBusinessException(atomRspBO1.getRespCode(),atomRspBO1.getRespDesc());
                }
            }

        }else {
            //2、创建支付单
            Long payOrderId = createPayOrder(atomReqBO);

            //3、调用支付
            String url = invokePayProOrder(atomReqBO,payOrderId);
            // The URL is only set on this branch; channel "3" responses carry none.
            atomRspBO.setUrl(url);
        }

        //4、插入附件
        if (!CollectionUtils.isEmpty(atomReqBO.getFscAttachmentBOS())){
            insertFscAttachment(atomReqBO);
        }

        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("支付调用成功");
        return atomRspBO;
    }



    /**
     * 插入附件到付款单和付款明细
     * @param busiReqBO
     */
    private  void insertFscAttachment(FscPayBillAtomReqBO busiReqBO){
        // Starts from the related bill ids the mapper returns for the requested bills; a null or
        // empty result is replaced with a new list so the requested ids can be appended.
        List<Long> fscOrderIds=fscOrderMapper.getPayOrderRelationFscOrder(busiReqBO.getFscOrderIds());
        if (CollectionUtils.isEmpty(fscOrderIds)){
            fscOrderIds=new ArrayList<>();
        }
        fscOrderIds.addAll(busiReqBO.getFscOrderIds());

        List<FscAttachmentPO> fscAttachmentPOS=new ArrayList<>();
        // Every attachment is copied onto every bill id, each copy with its own sequence id: 2
        // bill ids and 3 attachments give 6 rows.
        fscOrderIds.forEach(fscOrderId->{
            busiReqBO.getFscAttachmentBOS().forEach(fscAttachmentBO->{
                FscAttachmentPO po=new FscAttachmentPO();
                po.setAttachmentId(Sequence.getInstance().nextId());
                po.setAttachmentName(fscAttachmentBO.getAttachmentName());
                po.setAttachmentType(fscAttachmentBO.getAttachmentType());
                po.setAttachmentUrl(fscAttachmentBO.getAttachmentUrl());
                // Rows are typed as order attachments, and the bill id fills both objId and
                // fscOrderId.
                po.setObjType(FscConstants.FscAttachmentObjType.ORDER);
                po.setObjId(fscOrderId);
                po.setFscOrderId(fscOrderId);
                fscAttachmentPOS.add(po);
            });
        });
        // All rows are written in one batch insert.
        fscAttachmentMapper.insertBatch(fscAttachmentPOS);

    }


    /**
     * 创建支付单
     * @param busiReqBO
     * @return
     */
    private Long createPayOrder(FscPayBillAtomReqBO busiReqBO){
        Long payOrderId=Sequence.getInstance().nextId();
        FscPayOrderPO po=new FscPayOrderPO();
        po.setPayOrderId(payOrderId);
        po.setPayChannel(busiReqBO.getPayChannel());
        // The amount is the total summed by validation from the stored charges, not a value the
        // caller supplied.
        po.setPayAmount(busiReqBO.getTotalAmount());
        po.setCreateTime(new Date());
        po.setPayMethod(busiReqBO.getPayMethod());
        // New pay orders start in the TO_PAY status.
        po.setPayStatus(FscConstants.PayOrderPayStatus.TO_PAY);
        fscPayOrderMapper.insert(po);

        List<FscPayRelationPO> fscPayRelationPOS=new ArrayList<>();
        // One relation row per requested bill, all sharing the same payOrderId: 3 bills give 3
        // rows.
        busiReqBO.getFscOrderIds().forEach(fscOrderId->{
            FscPayRelationPO po1=new FscPayRelationPO();
            po1.setId(Sequence.getInstance().nextId());
            po1.setFscOrderId(fscOrderId);
            po1.setPayOrderId(payOrderId);
            fscPayRelationPOS.add(po1);
        });
        fscPayRelationMapper.insertBatch(fscPayRelationPOS);
        return payOrderId;
    }

    /**
     * 流程流转
     * @param busiReqBO
     */
    private void invokeFscOrderStatusFlow(FscPayBillAtomReqBO busiReqBO){
        // The request is copied by a JSON round trip, so properties whose names match carry over
        // to the status-flow request.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO= JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);

        Map<String, Object> paramMap = new HashMap<>();
        // The flag passed to the flow is confirmFlag1 when pay confirmation is required and
        // confirmFlag0 otherwise.
        if (busiReqBO.getPayConfirmFlag()){
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
        }else {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        }

        // One request object is reused for all bills: only orderId changes per iteration, while
        // the current status and the same paramMap are set each time.
        busiReqBO.getFscOrderIds().forEach(fscOrderId->{
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
            fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.TO_PAY);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            // A non-"0000" reply throws and stops the loop, so bills later in the list are not
            // processed.
            FscOrderStatusFlowAtomRspBO atomRspBO=fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())){
                throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
            }
        });
    }

    /**
     * 调用收银台
     * @param busiReqBO
     * @return
     */
    private String invokePayProOrder(FscPayBillAtomReqBO busiReqBO,Long payOrderId){
        // The payee's merchant record is looked up by the payee id set during validation, matching
        // only rows whose exception and delete flags are both 0.
        FscMerchantPO reqPO=new FscMerchantPO();
        reqPO.setOrgId(busiReqBO.getPayeeId());
        reqPO.setExceptionFlag(0);
        reqPO.setDelFlag(0);
        FscMerchantPO rspPO= fscMerchantMapper.getModelBy(reqPO);
        // Without a matching merchant no cashier order can be placed, so the call fails with
        // 184000.
        if (null==rspPO){
            throw new FscBusinessException("184000","收款方商户信息不存在！");
        }

        PayProOrderAbilityServiceReqBo payProOrderAbilityServiceReqBo=new PayProOrderAbilityServiceReqBo();
        payProOrderAbilityServiceReqBo.setBusiCode(payBusiCode);
        payProOrderAbilityServiceReqBo.setReqWay(reqWay);
        // The pay order id links the cashier order back to the FscPayOrder row created just
        // before.
        payProOrderAbilityServiceReqBo.setOutOrderId(payOrderId.toString());
        payProOrderAbilityServiceReqBo.setMerchantId(rspPO.getPayMerchantId());
        // The validated total is converted by MoneyUtils.yuanToFenToLong and sent as a decimal
        // string.
        payProOrderAbilityServiceReqBo.setTotalFee(MoneyUtils.yuanToFenToLong(busiReqBO.getTotalAmount())+"");
        payProOrderAbilityServiceReqBo.setDetailName(busiReqBO.getDetailName());
        payProOrderAbilityServiceReqBo.setRedirectUrl(busiReqBO.getRedirectUrl());
        payProOrderAbilityServiceReqBo.setNotifyUrl(notifyUrl);
        payProOrderAbilityServiceReqBo.setCreateIpAddress(busiReqBO.getIp());
        payProOrderAbilityServiceReqBo.setCreateOperId(busiReqBO.getUserId().toString());
        payProOrderAbilityServiceReqBo.setCreateOperIdName(busiReqBO.getName());
        JSONObject busiReqData=new JSONObject();
        // The pay method travels inside the JSON busiReqData under the key payMethods.
        busiReqData.put("payMethods",busiReqBO.getPayMethod());
        payProOrderAbilityServiceReqBo.setBusiReqData(busiReqData.toJSONString());
        PayProOrderAbilityServiceRspBo payProOrderAbilityServiceRspBo=payProOrderAbilityService.dealOrder(payProOrderAbilityServiceReqBo);
        // Success is judged by the response's rspCode; anything other than "0000" aborts with a
        // FscBusinessException built from the response.
        if (!"0000".equals(payProOrderAbilityServiceRspBo.getRspCode())){
            throw new FscBusinessException(payProOrderAbilityServiceRspBo.getRespCode(),payProOrderAbilityServiceRspBo.getRespDesc());
        }
        return payProOrderAbilityServiceRspBo.getUrl();
    }

    /**
     * 入参有效性校验
     * @param busiReqBO
     */
    private void validStatsAndAmount(FscPayBillAtomReqBO busiReqBO){
        FscOrderPO fscOrderPO=new FscOrderPO();
        fscOrderPO.setFscOrderIds(busiReqBO.getFscOrderIds());
        // Loads the stored bills for the requested ids; if none are found, the call fails with
        // 184000.
        List<FscOrderPO> pos= fscOrderMapper.getList(fscOrderPO);

        if (CollectionUtils.isEmpty(pos)){
            throw new FscBusinessException("184000","待付款信息不存在！");
        }
        List<Long> fscStatusError=new ArrayList<>();
        List<Long> existFscOrderIds=new ArrayList<>();
        BigDecimal totalAmount=new BigDecimal(0);
        Set<String> payChannel=new HashSet<>();
        Set<String> payMethod=new HashSet<>();
        Set<Long> payerIds=new HashSet<>();
        Set<Long> payeeIds=new HashSet<>();
        // Each distinct channel, method, payer and payee goes into a set, so a set larger than one
        // means the bills disagree. Non-pending ids are collected and each totalCharge is added,
        // e.g. 100.00 + 50.50 gives 150.50.
        for (FscOrderPO fscOrderPO1:pos){
            existFscOrderIds.add(fscOrderPO1.getFscOrderId());

            payChannel.add(fscOrderPO1.getPayChannel());

            payMethod.add(fscOrderPO1.getPayMethod());

            payerIds.add(fscOrderPO1.getPayerId());

            payeeIds.add(fscOrderPO1.getPayeeId());

            if (!fscOrderPO1.getOrderState().equals(FscConstants.FscPayOrderState.TO_PAY)){
                fscStatusError.add(fscOrderPO1.getFscOrderId());
            }

            totalAmount=totalAmount.add(fscOrderPO1.getTotalCharge());
        }
        if (payChannel.size()>1){
            throw new FscBusinessException("184000","多个付款单支付渠道不一致！");
        }

        // Since the set now holds at most one value, contains means the request's channel equals
        // the stored one.
        if (!payChannel.contains(busiReqBO.getPayChannel())){
            throw new FscBusinessException("184000","入参支付渠道和数据库不一致！");
        }

        if (payMethod.size()>1){
            throw new FscBusinessException("184000","支付方式不一致！");
        }

        if (payerIds.size()>1){
            throw new FscBusinessException("184000","付款方不一致！");
        }

        if (payeeIds.size()>1){
            throw new FscBusinessException("184000","收款方不一致！");
        }

        // All non-pending bill ids are reported together in one message.
        if (fscStatusError.size()>0){
            throw new FscBusinessException("184000",fscStatusError.toString()+"不是待支付状态！");
        }

        // Missing ids are found by count and are checked only after the checks above. removeAll
        // trims the caller's list down to the missing ids for the message: a request of [1,2,3]
        // with [1,3] found reports "[2]不存在！".
        if (existFscOrderIds.size()<busiReqBO.getFscOrderIds().size()){
            busiReqBO.getFscOrderIds().removeAll(existFscOrderIds);
            throw new FscBusinessException("184000",busiReqBO.getFscOrderIds()+"不存在！");
        }

        // Values come from the first row because, after the checks above, all rows share them;
        // later steps read these fields instead of the caller's.
        busiReqBO.setPayChannel(pos.get(0).getPayChannel());
        busiReqBO.setPayMethod(pos.get(0).getPayMethod());
        busiReqBO.setPayerId(pos.get(0).getPayerId());
        busiReqBO.setPayeeId(pos.get(0).getPayeeId());
        busiReqBO.setTotalAmount(totalAmount);
    }

}
