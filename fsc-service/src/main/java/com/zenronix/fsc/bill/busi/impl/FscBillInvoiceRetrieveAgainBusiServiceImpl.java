/*
 * Re-saves an invoice whose earlier submission failed and records the outcome on its retry record,
 * matched by retrieveAgainId and tenant. When invType is 1 it replaces the invoice's invoice, OFD
 * and XML attachments with the request's list and marks the record done. For any other invType it
 * forwards the red invoice data to FscBillRedInvoiceSaveToSzBusiService and marks the record done
 * or failed by the result. Each success path clears the order's invoicing failure reason through
 * clearFscOrderFailReason. After either branch, sendMq pushes order, mailbox and invoice data to
 * three sync services in turn.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceRetrieveAgainBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceSaveToSzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceRetrieveAgainBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceRetrieveAgainBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveToSzBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceRetrieveAgainMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscSubmitInvoiceSzLogMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceRetrieveAgainPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscSubmitInvoiceSzLogPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @功能描述: 开票-发票重新退回保存发票信息
 */
@Slf4j
@Service
public class FscBillInvoiceRetrieveAgainBusiServiceImpl implements FscBillInvoiceRetrieveAgainBusiService {

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscInvoiceRetrieveAgainMapper fscInvoiceRetrieveAgainMapper;

    /**
     * Called only on the path for an invType other than 1.
     */
    @Autowired
    private FscBillRedInvoiceSaveToSzBusiService fscBillRedInvoiceSaveToSzBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Resource
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    @Resource
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    /**
     * Written only after a red save that returns code 0000.
     */
    @Autowired
    private FscSubmitInvoiceSzLogMapper fscSubmitInvoiceSzLogMapper;

    /**
     * Used only by clearFscOrderFailReason to reset the order row.
     */
    @Autowired
    private FscOrderMapper  fscOrderMapper;

    /**
     * Validation runs first, so invType and retrieveAgainId are non-empty before the equals(1)
     * check. The response is preset to 0000. Red save failures are stored only on the retry
     * record, so the returned code stays 0000 unless an exception propagates out of this method.
     */
    @Override
    public FscBillInvoiceRetrieveAgainBusiRspBO invoiceRetrieveAgain(FscBillInvoiceRetrieveAgainBusiReqBO reqBO) {
        FscBillInvoiceRetrieveAgainBusiRspBO rspBO = new FscBillInvoiceRetrieveAgainBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //入参校验
        val(reqBO);

        //蓝字发票
        if (reqBO.getInvType().equals(1)) {
            //删除附件
            FscAttachmentPO deletePO = new FscAttachmentPO();
            // The delete filter uses the order, the invoice id as object id, and the tenant. Only
            // this invoice's attachments of the three listed types are removed.
            deletePO.setFscOrderId(reqBO.getFscOrderId());
            deletePO.setObjId(reqBO.getInvoiceId());
            deletePO.setSysTenantId(reqBO.getSysTenantId());
            //先删除发票、OFD、XML 附件
            deletePO.setAttachmentTypeList(Arrays.asList(FscConstants.AttachmentType.INVOICE,FscConstants.AttachmentType.OFD,FscConstants.AttachmentType.XML));
            // The delete runs before the insert, so the new list replaces the old invoice, OFD and
            // XML files instead of adding to them; attachments of other types stay.
            fscAttachmentMapper.deleteBy(deletePO);
            List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<FscAttachmentPO>();
            // The list is non-empty here because val rejects an empty attachmentList when invType
            // is 1. Each entry gets a fresh Sequence id and object type INVOICE. Its
            // attachmentType is copied as given, so it need not be one of the three deleted types.
            for (AttachmentBO attachmentBO : reqBO.getAttachmentList()) {
                FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
                fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                fscAttachmentPo.setAttachmentType(attachmentBO.getAttachmentType());
                fscAttachmentPo.setObjId(reqBO.getInvoiceId());
                fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
                fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
                fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
                fscAttachmentPo.setSysTenantName(reqBO.getSysTenantName());
                fscAttachmentPOList.add(fscAttachmentPo);
            }
            log.info("保存蓝字发票入参:{}", JSON.toJSONString(fscAttachmentPOList));
            fscAttachmentMapper.insertBatch(fscAttachmentPOList);
            //更新失败明细表状态

            FscInvoiceRetrieveAgainPO setPO = new FscInvoiceRetrieveAgainPO();
            // Status 1 marks the retry record as handled.
            setPO.setStatus(1);
            FscInvoiceRetrieveAgainPO wherePO = new FscInvoiceRetrieveAgainPO();
            wherePO.setId(reqBO.getRetrieveAgainId());
            wherePO.setSysTenantId(reqBO.getSysTenantId());
            fscInvoiceRetrieveAgainMapper.updateBy(setPO,wherePO);
            // Runs only after the attachments are inserted and the record is updated. An exception
            // from either step leaves the order's failure reason in place.
            clearFscOrderFailReason(reqBO.getFscOrderId());
        }  else {
            //保存红字到税总
            FscBillRedInvoiceSaveToSzBusiReqBO fscBillRedInvoiceSaveToSzBusiReqBO = new FscBillRedInvoiceSaveToSzBusiReqBO();
            // Every invType other than 1 takes this path, but val requires invoiceNo only when
            // invType is 2.
            fscBillRedInvoiceSaveToSzBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscBillRedInvoiceSaveToSzBusiReqBO.setInvoiceId(reqBO.getInvoiceId());
            fscBillRedInvoiceSaveToSzBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscBillRedInvoiceSaveToSzBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscBillRedInvoiceSaveToSzBusiReqBO.setInvoiceNo(reqBO.getInvoiceNo());
            fscBillRedInvoiceSaveToSzBusiReqBO.setInvoiceDate(reqBO.getInvoiceDate());
            fscBillRedInvoiceSaveToSzBusiReqBO.setOriginalInvoiceNo(reqBO.getOriginalInvoiceNo());
            fscBillRedInvoiceSaveToSzBusiReqBO.setElectricInvoiceDetails(reqBO.getElectricInvoiceDetails());
            fscBillRedInvoiceSaveToSzBusiReqBO.setAdditionalDetails(reqBO.getAdditionalDetails());

            log.info("直接开票-保存红字发票入参:{}",JSON.toJSONString(fscBillRedInvoiceSaveToSzBusiReqBO));
            FscBillRedInvoiceSaveToSzBusiRspBO fscBillRedInvoiceSaveToSzBusiRspBO = null;
            // An exception here is caught and stored as status 2 with its message. The response
            // stays null, so neither branch below runs and the order's failure reason is kept.
            try{
                fscBillRedInvoiceSaveToSzBusiRspBO = fscBillRedInvoiceSaveToSzBusiService.redInvoiceSaveToSz(fscBillRedInvoiceSaveToSzBusiReqBO);

            }catch (Exception e){
                // 保存失败
                e.printStackTrace();
                FscInvoiceRetrieveAgainPO setPO = new FscInvoiceRetrieveAgainPO();
                setPO.setStatus(2);
                setPO.setFailReason(e.getMessage());

                FscInvoiceRetrieveAgainPO wherePO = new FscInvoiceRetrieveAgainPO();
                wherePO.setId(reqBO.getRetrieveAgainId());
                wherePO.setSysTenantId(reqBO.getSysTenantId());
                fscInvoiceRetrieveAgainMapper.updateBy(setPO,wherePO);
            }
            // Success needs both a non-null response and code 0000. Then the retry record gets
            // status 1, and the FscSubmitInvoiceSzLog rows for this order with invoiceType 1 get
            // status 2.
            if(fscBillRedInvoiceSaveToSzBusiRspBO != null && "0000".equals(fscBillRedInvoiceSaveToSzBusiRspBO.getRespCode())){
                //更新失败明细表状态
                FscInvoiceRetrieveAgainPO setPO = new FscInvoiceRetrieveAgainPO();
                setPO.setStatus(1);
                FscInvoiceRetrieveAgainPO wherePO = new FscInvoiceRetrieveAgainPO();
                wherePO.setId(reqBO.getRetrieveAgainId());
                wherePO.setSysTenantId(reqBO.getSysTenantId());
                fscInvoiceRetrieveAgainMapper.updateBy(setPO,wherePO);
                //更新税总日志表数据状态
                FscSubmitInvoiceSzLogPO setSzPO = new FscSubmitInvoiceSzLogPO();
                setSzPO.setStatus(2);
                FscSubmitInvoiceSzLogPO whereSzPO = new FscSubmitInvoiceSzLogPO();
                whereSzPO.setFscOrderId(reqBO.getFscOrderId());
                whereSzPO.setInvoiceType(1);
                fscSubmitInvoiceSzLogMapper.updateBy(setSzPO,whereSzPO);
                // Cleared only after both status updates, so a failed update leaves the order's
                // failure reason unchanged.
                clearFscOrderFailReason(reqBO.getFscOrderId());
            }else if(fscBillRedInvoiceSaveToSzBusiRspBO != null){
                FscInvoiceRetrieveAgainPO setPO = new FscInvoiceRetrieveAgainPO();
                setPO.setStatus(2);
                setPO.setFailReason(fscBillRedInvoiceSaveToSzBusiRspBO.getRespDesc());
                FscInvoiceRetrieveAgainPO wherePO = new FscInvoiceRetrieveAgainPO();
                wherePO.setId(reqBO.getRetrieveAgainId());
                wherePO.setSysTenantId(reqBO.getSysTenantId());
                fscInvoiceRetrieveAgainMapper.updateBy(setPO,wherePO);
            }

        }

        // Runs for both invoice types and whether the red save succeeded or failed. The synced
        // copies therefore reflect whatever was written above.
        sendMq(reqBO.getFscOrderId(),reqBO.getSysTenantId(),reqBO.getSysTenantName());

        return rspBO;
    }

    /**
     * Rejects a missing invType or retrieveAgainId, then the field each type needs: a non-empty
     * attachment list for 1 and an invoice number for 2. ObjectUtil.isEmpty counts null, empty
     * strings and empty collections as empty. Any other invType passes with no extra check.
     */
    private void val(FscBillInvoiceRetrieveAgainBusiReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO.getInvType())) {
            throw new ZTBusinessException("入参【invType】不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getRetrieveAgainId())) {
            throw new ZTBusinessException("入参【retrieveAgainId】不能为空");
        }
        if (reqBO.getInvType().equals(1)) {
            if (ObjectUtil.isEmpty(reqBO.getAttachmentList())) {
                throw new ZTBusinessException("入参【attachmentList】不能为空");
            }
        }
        if (reqBO.getInvType().equals(2)) {
            if (ObjectUtil.isEmpty(reqBO.getInvoiceNo())) {
                throw new ZTBusinessException("入参【invoiceNo】不能为空");
            }
        }
    }

    /**
     * 发票信息保存，同步ES，同步发票申请单邮箱，同步订单基本信息 MQ
     */
    private void sendMq(Long fscOrderId, Long sysTenantId, String sysTenantName) {
        // 同步订单基本信息 MQ
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // The three syncs run in order with the same order id and tenant. An exception from one
        // stops the ones after it and propagates out of invoiceRetrieveAgain.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscComOrderListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO =new FscBillMailListSyncAbilityReqBO();
        fscBillMailListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscBillMailListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscBillMailListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        // The mailbox sync runs second, between the order sync and the invoice sync.
        fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);

        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO=new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComInvoiceListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscComInvoiceListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

    }

    /**
     * 清空订单上默认的失败原因
     * @param fscOrderId
     */
    private void clearFscOrderFailReason(Long fscOrderId) {

            FscOrderPO setPO = new FscOrderPO();
            // The reason becomes an empty string and the invoicing state becomes 1 in one update,
            // matched by fscOrderId only.
            setPO.setInvoicingFailReason("");
            setPO.setInvoicingState(1);

            FscOrderPO wherePO = new FscOrderPO();
            wherePO.setFscOrderId(fscOrderId);
            fscOrderMapper.updateBy(setPO,wherePO);

    }
}
