/*
 * Registers paid amounts against an engineering refund order. It batch-writes each listed detail's
 * registered amount, replaces the refund's payment-credential attachments with the uploaded files,
 * and updates the refund pay method when one is given. Only when at least one detail was listed
 * and every detail's registered amount equals its refund amount does the refund become paid and go
 * through the status flow with the register flag. A row count that does not match and a
 * status-flow code other than 0000 both raise FscBusinessException.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscEngineeringRefundPayRegisterBusiService;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayRegisterBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayRegisterBusiRspBO;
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

/*
 * 描述：退款单登记实现类
 */
@Service
public class FscEngineeringRefundPayRegisterBusiServiceImpl implements FscEngineeringRefundPayRegisterBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEngineeringRefundPayRegisterBusiServiceImpl.class);
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Passed as the business name of the status-flow request sent once registration is complete.
     */
    private static final String BUSI_NAME = "退款登记";
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    /**
     * Registers paid refund amounts on the details, replaces the order's payment credentials with
     * the uploaded files, updates the pay method if one is given, and marks the bill paid when
     * every listed detail is fully registered.
     */
    @Override
    public FscEngineeringRefundPayRegisterBusiRspBO dealEngineeringRefundPayRegister(FscEngineeringRefundPayRegisterBusiReqBO reqBO) {

        FscEngineeringRefundPayRegisterBusiRspBO rspBO = new FscEngineeringRefundPayRegisterBusiRspBO();

        List<FscPayRefundDetailPO> refundDetailPOList = new ArrayList<>();
        FscPayRefundDetailPO fscPayRefundDetailPO;
        // Starts true only when details were supplied, so a request with an empty detail list
        // never marks the refund paid.
        boolean isFinish = !CollectionUtils.isEmpty(reqBO.getFscRefundShouldPayBOS());
        for (FscPayRefundDetailBO bo : reqBO.getFscRefundShouldPayBOS()){
            fscPayRefundDetailPO = new FscPayRefundDetailPO();
            fscPayRefundDetailPO.setRefundDetailId(bo.getRefundDetailId());
            fscPayRefundDetailPO.setRegisterAmt(bo.getRegisterAmt());
            // The null check comes before the comparison below, so a missing amount fails with
            // code 198888 instead of a NullPointerException. Nothing has been written at this
            // point, because the batch update runs after the loop.
            if(bo.getRegisterAmt() == null){
                throw new FscBusinessException("198888", "入参登记金额[registerAmt]不能为空！");
            }
            // The order counts as finished only when every detail's registered amount equals
            // its refund amount, for example 500 against 500.
            // compareTo ignores scale, so 500.00 matches 500.
            if(bo.getRegisterAmt().compareTo(bo.getRefundAmt()) != 0){
                isFinish = false;
            }
            refundDetailPOList.add(fscPayRefundDetailPO);
        }

        // One entry is written per requested detail, and the row count must equal the number of
        // details sent.
        int count = fscPayRefundDetailMapper.updateRegisterAmtBatch(refundDetailPOList);
        if(count != refundDetailPOList.size()){
            throw new FscBusinessException("190000", "更新退款详情登记金额失败");
        }

        //查询退款单
        FscOrderRefundPO refundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        //删除现有凭证
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setObjId(reqBO.getRefundId());
        fscAttachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY_CREDENTIALS);
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_PAY_CREDENTIALS);
        // Credentials are deleted by object id, object type and attachment type before the new
        // files are inserted. Repeated registrations therefore replace the old files rather than
        // pile them up, and an empty file list clears them.
        fscAttachmentMapper.deleteBy(fscAttachmentPO);

        if (!CollectionUtils.isEmpty(reqBO.getFileList())) {
            List<FscAttachmentPO> attachmentList = new ArrayList<>();
            for (AttachmentBO attachmentBO : reqBO.getFileList()) {
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                // Properties are copied first, so the explicit setters below overwrite whatever
                // ids, types, format and size the copy brought in.
                BeanUtils.copyProperties(attachmentBO, attachmentPO);
                attachmentPO.setFscOrderId(refundPO.getRefundId());
                // Each attachment takes a new id from the sequence, and both the order id and the
                // object id point at this refund.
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

        FscPayRefundDetailPO payRefundDetailPO = fscPayRefundDetailMapper.queryByRefundId(reqBO.getRefundId()).get(0);

        // The pay method is written only when it is neither null nor an empty string. Otherwise
        // the stored method stays as it was.
        if(!StringUtils.isEmpty(reqBO.getRefundPayMethod())){
            FscRefundFinancePO refundFinancePO = new FscRefundFinancePO();
            refundFinancePO.setRefundId(reqBO.getRefundId());
            refundFinancePO.setRefundPayMethod(reqBO.getRefundPayMethod());
            fscRefundFinanceMapper.updateById(refundFinancePO);
        }
        if(isFinish){
            //退款单 修改账单状态
            refundPO.setBillStatus(FscConstants.RefundBillStatus.PAIED);
            // Here the full refund loaded earlier is passed with its bill status changed to paid,
            // not an object holding only the id.
            fscOrderRefundMapper.updateById(refundPO);
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
            fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
            // The current status is the one loaded before this registration, and changing the bill
            // status does not alter it.
            fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
            Map<String, Object> paramMap = new HashMap<>();
            // The register flag tells the flow service that this transition comes from a completed
            // payment registration.
            paramMap.put("registerFlag", FscConstants.BillRegisterFlag.REGISTER);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
            // Any response code other than 0000 is rethrown with the flow service's own code and
            // description.
            if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        }

        // Success is returned whether or not registration finished, so a partial registration also
        // answers 0000.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


}
