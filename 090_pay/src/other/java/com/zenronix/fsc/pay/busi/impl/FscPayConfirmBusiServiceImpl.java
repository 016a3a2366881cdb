/*
 * Confirms payment for a list of orders. It stamps the confirming user, name and time on all the
 * given orders. It then moves each order through the status flow from the paid-to-confirm state,
 * choosing flow parameters from the pay flag and the order's stored state. When the pay flag is
 * true, it also runs the pay-success atom and collects the order ids and callback orders that atom
 * returns. Attachments in the request are stored against each given order and each related order
 * the mapper reports. The response lists the atom's ids followed by the requested ids.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.FscPaySuccessCallBackOrderBO;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscPayConfirmBusiServiceImpl implements FscPayConfirmBusiService {


    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public FscPayConfirmBusiRspBO dealPayConfirm(FscPayConfirmBusiReqBO busiReqBO) {
        // Ids returned by the pay-success atom come first and the requested ids are appended last;
        // duplicates are not removed.
        List<Long> resultFscOrderIds=new ArrayList<>();
        List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList=new ArrayList<>();

        FscOrderPO set=new FscOrderPO();
        set.setPayConfirmId(busiReqBO.getUserName());
        set.setPayConfirmName(busiReqBO.getName());
        set.setPayConfirmTime(new Date());

        FscOrderPO where=new FscOrderPO();
        where.setFscOrderIds(busiReqBO.getFscOrderIds());
        // Here set holds the values and where the filter, the whole requested id list, so every
        // requested order gets the same confirmer and timestamp.
        fscOrderMapper.updateBy(set,where);
        //调用订单状态流转
        Map<String, Object> paramMap = invokeFscOrderStatusFlow(busiReqBO);

        //支付成功,需做支付成功处理
        if(busiReqBO.getPayFlag()){
            // The paramMap handed to this atom is the map left after the status-flow loop, so it
            // holds only the entry chosen for the last order id.
            FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO=new FscDealPaySuccessAtomReqBO();
            // Properties with matching names are copied from the request. The pay order id is then
            // set to the full id list, so the atom handles all orders under the bill.
            BeanUtils.copyProperties(busiReqBO,fscDealPaySuccessAtomReqBO);
            //paybill下对于多单的支付处理，只需将付款单id入参过去，就可以处理当前paybill下的所有fscOrder
            fscDealPaySuccessAtomReqBO.setPayFscOrderId(busiReqBO.getFscOrderIds());
            fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
            FscDealPaySuccessAtomRspBO atomRspBO=fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
            // A failed pay-success step throws 193205 before any attachment is written or any ids
            // are returned.
            if(!"0000".equals(atomRspBO.getRespCode())){
                throw new FscBusinessException("193205", atomRspBO.getRespDesc());
            }
            // Null or empty lists from the atom are skipped, so addAll never receives null.
            if(!CollectionUtils.isEmpty(atomRspBO.getResultFscOrderIds())){
                resultFscOrderIds.addAll(atomRspBO.getResultFscOrderIds());
            }
            if(!CollectionUtils.isEmpty(atomRspBO.getFscPaySuccessCallBackOrderBOList())){
                fscPaySuccessCallBackOrderBOList.addAll(atomRspBO.getFscPaySuccessCallBackOrderBOList());
            }

        }
        // Attachment rows are written only when the request carries at least one attachment.
        if(!CollectionUtils.isEmpty(busiReqBO.getFscAttachmentBOS())){
            insertFscAttachment(busiReqBO);
        }
        // With the pay flag false, this is the only source of ids, so the response lists exactly
        // the requested orders.
        resultFscOrderIds.addAll(busiReqBO.getFscOrderIds());


        //返回制单id 供制单pipeline流转
        FscPayConfirmBusiRspBO busiRspBO=new FscPayConfirmBusiRspBO();
        busiRspBO.setResultFscOrderIds(resultFscOrderIds);
        busiRspBO.setFscPaySuccessCallBackOrderBOList(fscPaySuccessCallBackOrderBOList);
        return busiRspBO;
    }

    /**
     * 调用订单状态流转
     * @param busiReqBO
     */
    private Map<String, Object> invokeFscOrderStatusFlow(FscPayConfirmBusiReqBO busiReqBO) {
        // One flow request, copied through JSON from the business request, is reused for every
        // order. Only the current status, order id and param map are reset on each pass.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO=JSON.parseObject(JSON.toJSONString(busiReqBO),FscOrderStatusFlowAtomReqBO.class);
        Map<String, Object> paramMap= new HashMap<>();
        busiReqBO.getFscOrderIds().forEach(fscOrderId->{
            // Clearing the shared map keeps each order's flow call limited to its own single key.
            // It also means the map returned afterwards holds only the last order's entry.
            paramMap.clear();
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(fscOrderId);
            FscOrderPO fscOrderPOS = fscOrderMapper.getModelBy(fscOrderPO);
            // With the pay flag true and the order in TO_PAY, confirmFlag is set to 0. With the
            // pay flag true and the order in any other state or not found, payFlag is set to 1.
            // With the pay flag false, payFlag is set to 0.
            if(busiReqBO.getPayFlag()){
                if(fscOrderPOS != null && FscConstants.FscPayOrderState.TO_PAY.equals(fscOrderPOS.getOrderState())) {
                    paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
                } else {
                    paramMap.put("payFlag",FscConstants.ProcessParam.payFlag1);
                }
            } else {
                paramMap.put("payFlag",FscConstants.ProcessParam.payFlag0);
            }
            // Every order is flowed from PAIED_TO_COMFIR, whatever state was read for it above.
            fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.PAIED_TO_COMFIR);
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO atomRspBO=fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            // The first failing order throws and stops the loop; flow calls for earlier orders
            // have already run.
            if(!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193205", atomRspBO.getRespDesc());
            }
        });
        return paramMap;
    }

    /**
     * Builds one attachment row for each pair of order and attachment. For example, 2 related
     * orders plus 1 requested order with 2 attachments give 3 × 2 = 6 rows, each with a new
     * sequence id, inserted in one batch.
     */
    private void insertFscAttachment(FscPayConfirmBusiReqBO busiReqBO){
        List<Long> fscOrderIds=fscOrderMapper.getPayOrderRelationFscOrder(busiReqBO.getFscOrderIds());
        // A null or empty mapper result is replaced by a new list so the requested ids can still
        // be appended. An id present in both lists gets duplicate rows.
        if(CollectionUtils.isEmpty(fscOrderIds)){
            fscOrderIds=new ArrayList<>();
        }
        fscOrderIds.addAll(busiReqBO.getFscOrderIds());
        List<FscAttachmentPO> fscAttachmentPOS=new ArrayList<>();
        fscOrderIds.forEach(fscOrderId-> busiReqBO.getFscAttachmentBOS().forEach(fscAttachmentBO->{
            FscAttachmentPO po=new FscAttachmentPO();
            po.setAttachmentId(Sequence.getInstance().nextId());
            po.setAttachmentName(fscAttachmentBO.getAttachmentName());
            po.setAttachmentType(fscAttachmentBO.getAttachmentType());
            po.setAttachmentUrl(fscAttachmentBO.getAttachmentUrl());
            // Each row is tied to its order twice: as an ORDER-type object with objId and through
            // fscOrderId.
            po.setObjType(FscConstants.FscAttachmentObjType.ORDER);
            po.setObjId(fscOrderId);
            po.setFscOrderId(fscOrderId);
            fscAttachmentPOS.add(po);
        }));
        fscAttachmentMapper.insertBatch(fscAttachmentPOS);
    }



}
