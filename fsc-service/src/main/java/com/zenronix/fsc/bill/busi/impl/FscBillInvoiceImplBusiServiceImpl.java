/*
 * Runs invoicing for one settlement order: it submits the invoice data downstream, advances the
 * settlement order's status, then marks related order records as billing. submitInvoice builds the
 * external request, sends an interaction log through a message service and throws
 * FscBusinessException on a non-"0000" reply, which stops the later steps. The status flow also
 * throws on failure, so syncOrderStatus runs only after both succeed. getFscOrderPO loads a
 * settlement order by id and throws when none is found.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceImplBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscInvoiceSubmitExternalService;
import com.zenronix.fsc.common.ability.api.FscExtSystemInteractiveLogProviderService;
import com.zenronix.fsc.common.ability.bo.FscDealExtSystemInteractiveLogAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

import org.springframework.beans.BeanUtils;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
@Service
public class FscBillInvoiceImplBusiServiceImpl implements FscBillInvoiceImplBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceImplBusiServiceImpl.class);

    @Autowired
    private FscInvoiceSubmitExternalService fscInvoiceSubmitExternalService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscExtSystemInteractiveLogProviderService fscExtSystemInteractiveLogProviderService;

    /**
     * Sent as busiCode in every status-flow request made by this class.
     */
    private static final String BUSI_NAME = "开票消费者处理";
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private Environment environment;

    /**
     * 供应商ID配置项键名
     */
    private static final String SN_SUP_ID = "SN_SUP_ID";

    @Override
    public FscBillInvoiceImplBusiRspBO dealInvoiceImpl(FscBillInvoiceImplBusiReqBO reqBO) {
        // 下游开票
        submitInvoice(reqBO);

        // 结算单状态流转
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
        fscOrderStatusFlowAtomReqBO.setBusiCode(BUSI_NAME);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A failure here comes after the downstream invoice has already been submitted; the
        // exception carries the flow's own description under code 193005.
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193005", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }


        // 同步关系单状态
        syncOrderStatus(reqBO.getFscOrderId());

        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscBillInvoiceImplBusiRspBO.class);
    }

    /**
     * 发票主数据推送下游
     */
    private void submitInvoice(FscBillInvoiceImplBusiReqBO reqBO) {
        FscInvoiceSubmitExternalReqBO fscInvoiceSubmitExternalReqBO = new FscInvoiceSubmitExternalReqBO();
        fscInvoiceSubmitExternalReqBO.setExtOrderNos(reqBO.getExtOrderNos());
        // fscOrderId must be present here; toString turns the Long into the decimal string the
        // external request carries.
        fscInvoiceSubmitExternalReqBO.setFscOrderId(reqBO.getFscOrderId().toString());
        fscInvoiceSubmitExternalReqBO.setOrderNo(reqBO.getOrderNo());

        // The electronic category wins regardless of invoiceType; otherwise "00" maps to SPECIAL
        // and "01" to GENERAL. For example, a non-electronic category with invoiceType "02" leaves
        // the type null, and the next check throws.
        if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
            fscInvoiceSubmitExternalReqBO.setInvoiceType(String.valueOf(FscConstants.FscElecInvoiceType.ELEC));
        } else if ("00".equals(reqBO.getInvoiceType())) {
            fscInvoiceSubmitExternalReqBO.setInvoiceType(String.valueOf(FscConstants.FscElecInvoiceType.SPECIAL));
        } else if ("01".equals(reqBO.getInvoiceType())) {
            fscInvoiceSubmitExternalReqBO.setInvoiceType(String.valueOf(FscConstants.FscElecInvoiceType.GENERAL));
        }
        if (fscInvoiceSubmitExternalReqBO.getInvoiceType() == null) {
            throw new FscBusinessException("193005", "发票类型不能为空");
        }
        fscInvoiceSubmitExternalReqBO.setBizInvoiceContent(reqBO.getBizInvoiceContent());
        fscInvoiceSubmitExternalReqBO.setBillDate(reqBO.getBillDate());
        fscInvoiceSubmitExternalReqBO.setBuyName(reqBO.getBuyName());
        fscInvoiceSubmitExternalReqBO.setInvoiceNum(reqBO.getInvoiceNum());
        fscInvoiceSubmitExternalReqBO.setTotalCharge(reqBO.getTotalCharge());
        fscInvoiceSubmitExternalReqBO.setCurrentBatch(reqBO.getCurrentBatch());
        fscInvoiceSubmitExternalReqBO.setTotalBatch(reqBO.getTotalBatch());
        fscInvoiceSubmitExternalReqBO.setTotalBatchInvoiceAmount(reqBO.getTotalBatchInvoiceAmount());
        fscInvoiceSubmitExternalReqBO.setTaxNo(reqBO.getTaxNo());
        fscInvoiceSubmitExternalReqBO.setAddress(reqBO.getAddress());
        fscInvoiceSubmitExternalReqBO.setPhone(reqBO.getPhone());
        fscInvoiceSubmitExternalReqBO.setBank(reqBO.getBank());
        fscInvoiceSubmitExternalReqBO.setAccount(reqBO.getAccount());
        fscInvoiceSubmitExternalReqBO.setReceiveOrgName(reqBO.getReceiveOrgName());
        fscInvoiceSubmitExternalReqBO.setReceiveName(reqBO.getReceiveName());
        fscInvoiceSubmitExternalReqBO.setReceivePhone(reqBO.getReceivePhone());
        // Each region code is round-tripped through Integer. This drops leading zeros ("0330"
        // becomes "330"), throws NumberFormatException for non-digit text, and leaves blank codes
        // unset.
        if (StringUtils.hasText(reqBO.getProvinceCode())) {
            fscInvoiceSubmitExternalReqBO.setProvinceCode(String.valueOf(Integer.valueOf(reqBO.getProvinceCode())));
        }
        if (StringUtils.hasText(reqBO.getCityCode())) {
            fscInvoiceSubmitExternalReqBO.setCityCode(String.valueOf(Integer.valueOf(reqBO.getCityCode())));
        }
        if (StringUtils.hasText(reqBO.getAreaCode())) {
            fscInvoiceSubmitExternalReqBO.setAreaCode(String.valueOf(Integer.valueOf(reqBO.getAreaCode())));
        }
        if (StringUtils.hasText(reqBO.getTownCode())) {
            fscInvoiceSubmitExternalReqBO.setTownCode(String.valueOf(Integer.valueOf(reqBO.getTownCode())));
        }
        fscInvoiceSubmitExternalReqBO.setProvince(reqBO.getProvince());
        fscInvoiceSubmitExternalReqBO.setCity(reqBO.getCity());
        fscInvoiceSubmitExternalReqBO.setArea(reqBO.getArea());
        fscInvoiceSubmitExternalReqBO.setTown(reqBO.getTown());
        fscInvoiceSubmitExternalReqBO.setReceiveAddr(reqBO.getReceiveAddr());
        fscInvoiceSubmitExternalReqBO.setSupplierId(reqBO.getSupplierId());
        fscInvoiceSubmitExternalReqBO.setJdOrgId(reqBO.getJdOrgId());
        fscInvoiceSubmitExternalReqBO.setInvoiceCategory(reqBO.getInvoiceCategory());
        // The SN_SUP_ID property is read from the Spring Environment on every submission,
        // defaulting to "100057". Order info is sent only when the request's supplier id equals
        // it, and because equals is called on the request value, supplierId must be non-null.
        String snSupId = environment.getProperty(SN_SUP_ID, "100057");
        if (reqBO.getSupplierId().equals(snSupId)) {
            fscInvoiceSubmitExternalReqBO.setOrderInfo(reqBO.getOrderInfo());
        }
        // The log record is prepared before the call with status 0 and the serialised request; a
        // non-"0000" reply flips it to status 1 with the reply's description as the error log.
        FscDealExtSystemInteractiveLogAbilityReqBO logAbilityReqBO = new FscDealExtSystemInteractiveLogAbilityReqBO();
        logAbilityReqBO.setServiceName("开票主单开票执行:FscBillInvoiceImplBusiService");
        logAbilityReqBO.setCallParam(JSON.toJSONString(fscInvoiceSubmitExternalReqBO));
        logAbilityReqBO.setCallTime(new Date());
        logAbilityReqBO.setStatus(0);
        // 下游开票
        FscInvoiceSubmitExternalRspBO fscInvoiceSubmitExternalRspBO = fscInvoiceSubmitExternalService.submitInvoice(fscInvoiceSubmitExternalReqBO);
        // Reached only when the submit call returns; if the call throws, the exception propagates
        // and no interaction log is sent.
        if (!"0000".equals(fscInvoiceSubmitExternalRspBO.getRespCode())) {
            logAbilityReqBO.setStatus(1);
            logAbilityReqBO.setErrorLog(fscInvoiceSubmitExternalRspBO.getRespDesc());
        }
        logAbilityReqBO.setReturnParam(JSON.toJSONString(fscInvoiceSubmitExternalRspBO));
        // 发送日志mq
        try {
            // A failure sending the log is only written locally so it cannot replace the
            // submission's outcome; the check below runs afterwards, so a failed submission is
            // still logged before its exception.
            fscExtSystemInteractiveLogProviderService.sendExtSystemInteractiveLogMsg(logAbilityReqBO);
        } catch (Exception e) {
            log.error("开票主单开票执行记录日志发送mq失败:", e);
        }
        // This exception reuses code 193005 with the downstream description and stops
        // dealInvoiceImpl before the status flow runs.
        if (!"0000".equals(fscInvoiceSubmitExternalRspBO.getRespCode())) {
            throw new FscBusinessException("193005", fscInvoiceSubmitExternalRspBO.getRespDesc());
        }
    }


    /**
     * Asks the relation-update atom to set the BILLING state for this settlement order id, passing
     * operType FSC_ORDER alongside the id.
     */
    private void syncOrderStatus(Long fscOrderId) {
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BILLING);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);

        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Queries with an example object holding only the id; a null result becomes a 190000
     * FscBusinessException, so any return value is a non-null order.
     */
    private FscOrderPO getFscOrderPO(Long fscOrderId){
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(fscOrderId);
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderMapperModelBy==null){
            throw new FscBusinessException("190000","查询对账单详情为空");
        }
        return fscOrderMapperModelBy;
    }
}
