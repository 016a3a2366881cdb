/*
 * Records a payment registration for a refund. First it writes each detail's registered amount in
 * one batch update. Then it replaces the refund's payment-credential attachments and, if one is
 * given, updates the refund payment method. When any detail's registered amount equals its refund
 * amount, it also marks the refund bill as paid and advances its status through the status-flow
 * service. The steps run in a fixed order: a null amount or a short batch update throws before any
 * attachment, finance or status write is made.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillPayRefundRegisterBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundRegisterBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundRegisterBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscPayRefundDetailBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscRefundFinancePO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 描述：结算退款登记的实现类
 */
@Service
public class FscBillPayRefundRegisterBusiServiceImpl implements FscBillPayRefundRegisterBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillPayRefundRegisterBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    private static final String BUSI_NAME = "退款登记";
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;
    @Override
    public FscBillPayRefundRegisterBusiRspBO dealPayRefundRegister(FscBillPayRefundRegisterBusiReqBO reqBO) {
        FscBillPayRefundRegisterBusiRspBO rspBO = new FscBillPayRefundRegisterBusiRspBO();
        List<FscPayRefundDetailPO> refundDetailPOList = new ArrayList<>();
        boolean isFinish = false;
        // Each request detail becomes a PO holding only the detail id and the registered amount. A
        // null registerAmt throws 198888 here, before anything is persisted.
        for (FscPayRefundDetailBO bo : reqBO.getFscRefundShouldPayBOS()) {
            FscPayRefundDetailPO fscPayRefundDetailPO = new FscPayRefundDetailPO();
            fscPayRefundDetailPO.setRefundDetailId(bo.getRefundDetailId());
            fscPayRefundDetailPO.setRegisterAmt(bo.getRegisterAmt());
            if(bo.getRegisterAmt()==null){
                throw new FscBusinessException("198888","入参登记金额[registerAmt]不能为空！");
            }
            //只要其中一次 registerAmt.compare(refundAmt) ==0
            if(bo.getRegisterAmt().compareTo(bo.getRefundAmt())==0){
                isFinish = true;
            }
            refundDetailPOList.add(fscPayRefundDetailPO);
        }
        // The returned row count must equal the number of submitted details. For example, 3
        // details with 2 rows updated throws 190000, so an unmatched refundDetailId stops the
        // method at this point.
        int count = fscPayRefundDetailMapper.updateRegisterAmtBatch(refundDetailPOList);
        if(count!=refundDetailPOList.size()){
            throw new FscBusinessException("190000","更新退款详情登记金额失败");
        }
        // The loaded refund supplies the refund id for the new attachment rows and the current
        // refund status for the status flow.
        FscOrderRefundPO refundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        //保存文件--保存上传的文件
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setObjId(reqBO.getRefundId());
        fscAttachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY_CREDENTIALS);
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_PAY_CREDENTIALS);
        // Deletes every existing credential attachment for this refund first, so the request's
        // file list replaces them. An empty or null file list leaves the refund with no credential
        // attachments.
        fscAttachmentMapper.deleteBy(fscAttachmentPO);
        if(!CollectionUtils.isEmpty(reqBO.getFileList())){
            List<FscAttachmentPO> attachmentList=new ArrayList<>();
            for (AttachmentBO attachmentBO : reqBO.getFileList()) {
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                // After copying the client's fields, the ids and types are overwritten, so each
                // attachment is bound to this refund. Each attachment also gets a fresh sequence
                // id.
                BeanUtils.copyProperties(attachmentBO,attachmentPO);
                attachmentPO.setFscOrderId(refundPO.getRefundId());
                attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentPO.setObjId(refundPO.getRefundId());
                attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY_CREDENTIALS);
                attachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_PAY_CREDENTIALS);
                attachmentPO.setFormatType(attachmentBO.getFormatType());
                attachmentPO.setFileSize(attachmentBO.getFileSize());
                attachmentList.add(attachmentPO);
            }
            fscAttachmentMapper.insertBatch(attachmentList);
        }

        List<FscPayRefundDetailPO> fscPayRefundDetailPOS = fscPayRefundDetailMapper.queryByRefundId(reqBO.getRefundId());
        FscPayRefundDetailPO fscPayRefundDetailPO = fscPayRefundDetailPOS.get(0);
        // The finance record is only updated when a non-empty payment method is sent. Otherwise it
        // is left as it is.
        if(!StringUtils.isEmpty(reqBO.getRefundPayMethod())){
            FscRefundFinancePO refundFinancePO = new FscRefundFinancePO();
            refundFinancePO.setRefundId(reqBO.getRefundId());
            refundFinancePO.setRefundPayMethod(reqBO.getRefundPayMethod());
            fscRefundFinanceMapper.updateById(refundFinancePO);
        }

        //任一明细登记金额等于退款金额时，单据置为已付款并流转状态
        if(isFinish){
            // The paid bill status is saved before the flow call. If the flow returns anything
            // other than "0000", the method throws using the flow's own code and description.
            refundPO.setBillStatus(FscConstants.RefundBillStatus.PAIED);
            fscOrderRefundMapper.updateById(refundPO);
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
            fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
            // The flow receives the refund status as read before this method's update, together
            // with the register flag in the parameter map.
            fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
            Map<String,Object> paramMap = new HashMap<>();
            paramMap.put("registerFlag", FscConstants.BillRegisterFlag.REGISTER);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
            if(!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")){
                throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        }
        // Success is returned either after only the amounts were recorded (isFinish false) or
        // after the status flow succeeded.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
