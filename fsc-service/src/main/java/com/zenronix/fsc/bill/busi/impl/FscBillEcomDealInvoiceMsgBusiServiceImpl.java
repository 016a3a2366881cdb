/*
 * Handles a batch of e-commerce invoice messages for one supplier, then asks the external service
 * to delete that message. dealEcomInvoiceMsg first runs valid, then loops over the result entries.
 * Each entry's markId is read as a bill order id. An order that is billing or submitting and gets
 * state "2" is moved back to uncommitted and passed to the reject atom service, and its id is
 * collected for the response. Every entry whose order exists is recorded through saveEcomLog. The
 * delete notice is sent only after the whole loop, so a failed delete raises an error after all
 * the per-entry writes have already run.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.api.FscBillEcomDealInvoiceMsgBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomDealInvoiceMsgBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomDealInvoiceMsgBusiRspBO;
import com.zenronix.fsc.bo.FscEcomMsgExternalBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderRejectAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderRejectAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderRejectAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeEcomDelMsgExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeEcomDelMsgExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscNoticeEcomDelMsgExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscEcomInfoMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscEcomInfoPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscBillEcomDealInvoiceMsgBusiServiceImpl implements FscBillEcomDealInvoiceMsgBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillEcomDealInvoiceMsgBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private FscNoticeEcomDelMsgExternalService fscNoticeEcomDelMsgExternalService;
    @Autowired
    private FscOrderRejectAtomService fscOrderRejectAtomService;
    @Autowired
    private FscEcomInfoMapper fscEcomInfoMapper;

    @Override
    public FscBillEcomDealInvoiceMsgBusiRspBO dealEcomInvoiceMsg(FscBillEcomDealInvoiceMsgBusiReqBO reqBO) {
        //非空校验
        valid(reqBO);
        FscBillEcomDealInvoiceMsgBusiRspBO rspBO = new FscBillEcomDealInvoiceMsgBusiRspBO();
        List<Long> fscOrderIds = new ArrayList<>();

        //业务处理
        for (FscEcomMsgExternalBO fscEcomMsgExternalBO : reqBO.getResult()) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            // Long.valueOf throws NumberFormatException when markId is not a plain decimal number,
            // and that aborts the whole batch.
            fscOrderPO.setFscOrderId(Long.valueOf(fscEcomMsgExternalBO.getMarkId()));
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            // An entry with no matching order is skipped without a log record, so only found
            // orders appear in the ecom info table.
            if (fscOrderPO == null) {
                continue;
            }
            // Both conditions must hold. For example, state "2" on a SUBMITTING order is rolled
            // back, while state "2" on an order in any other state is only logged.
            if (fscEcomMsgExternalBO.getState().equals("2") && (fscOrderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILLING) || fscOrderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.SUBMITTING))) {
                //开票中改造成未提交
                syncOrderStatus(fscOrderPO.getFscOrderId());
                //新增记录，暂存，开票退回
                FscOrderRejectAtomReqBO atomReqBO = new FscOrderRejectAtomReqBO();
                atomReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                // The reject atom receives the state read before syncOrderStatus ran.
                atomReqBO.setOrderState(fscOrderPO.getOrderState());
                FscOrderRejectAtomRspBO atomRspBO = fscOrderRejectAtomService.dealOrderReject(atomReqBO);
                // A failed reject is only logged. The order id is still added to the returned list
                // and processing continues.
                if (!atomRspBO.getRespCode().equals("0000")) {
                    log.error("主单流转状态失败！" + atomRspBO.getRespDesc());
                }
                //标记退回单据
                fscOrderIds.add(fscOrderPO.getFscOrderId());
            }
            saveEcomLog(reqBO, fscEcomMsgExternalBO, 1);
        }
        //删除电子发票消息
        FscNoticeEcomDelMsgExternalReqBO externalReqBO = new FscNoticeEcomDelMsgExternalReqBO();
        externalReqBO.setId(reqBO.getId());
        externalReqBO.setSupplierId(reqBO.getSupplierId());
        FscNoticeEcomDelMsgExternalRspBO externalRspBO = fscNoticeEcomDelMsgExternalService.delEcomDelMsg(externalReqBO);
        // This is the only failure after the loop that reaches the caller. It carries the external
        // service's own code and description.
        if (!externalRspBO.getSuccess()) {
            throw new FscBusinessException(externalRspBO.getRespCode(), externalRspBO.getRespDesc());
        }
        rspBO.setFscOrderIds(fscOrderIds);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 保存电商消息处理记录
     */
    private void saveEcomLog(FscBillEcomDealInvoiceMsgBusiReqBO reqBO, FscEcomMsgExternalBO fscEcomMsgExternalBO, Integer dealStatus) {
        FscEcomInfoPO fscEcomInfoPO = new FscEcomInfoPO();
        fscEcomInfoPO.setMarkId(fscEcomMsgExternalBO.getMarkId());
        fscEcomInfoPO.setState(fscEcomMsgExternalBO.getState());
        fscEcomInfoPO.setType(reqBO.getType());
        fscEcomInfoPO.setObjId(reqBO.getId());
        fscEcomInfoPO.setCreateTime(new Date());
        fscEcomInfoPO.setObjData(JSONObject.toJSONString(reqBO));
        fscEcomInfoPO.setDealStatus(dealStatus);
        fscEcomInfoMapper.insert(fscEcomInfoPO);
    }

    /**
     * 改造成未提交
     */
    private void syncOrderStatus(Long fscOrderId) {
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }

    /**
     * Rejects a missing or empty id, supplierId, type or result list with code 190000 before
     * anything is read or written. The checks run in that order, so only the first missing field
     * is reported.
     */
    private void valid(FscBillEcomDealInvoiceMsgBusiReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getId())) {
            throw new FscBusinessException("190000", "入参[id]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getSupplierId())) {
            throw new FscBusinessException("190000", "入参[supplierId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getType())) {
            throw new FscBusinessException("190000", "入参[type]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getResult())) {
            throw new FscBusinessException("190000", "入参[result]不能为空！");
        }
    }
}
