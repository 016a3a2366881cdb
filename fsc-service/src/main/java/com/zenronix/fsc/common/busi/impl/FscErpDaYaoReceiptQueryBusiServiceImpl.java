/*
 * Builds the receipt answer for an ERP order number from the stored should-pay record. The record
 * is looked up first. If it carries a payment code, the pay domain's translation service is
 * called: the code is replaced by its name inside the record itself, and the pay-method name is
 * held aside. The record is then copied into the response through a JSON round trip, the held name
 * overwrites the pay method, and the payee id becomes the merchant number. For payment "3", the
 * voucher attachment is reached through the order-pay item link; a missing record, link or
 * attachment each throws FscBusinessException with code 8888.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoReceiptQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptQueryBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptQueryBusiRspBo;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 大药业务领域收款单查询API
 */
@Service
public class FscErpDaYaoReceiptQueryBusiServiceImpl implements FscErpDaYaoReceiptQueryBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscErpDaYaoReceiptQueryBusiServiceImpl.class);

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Override
    public FscErpDaYaoReceiptQueryBusiRspBo qryReceipt(FscErpDaYaoReceiptQueryBusiReqBo busiReqBo) {
        FscShouldPayPO fscShouldPayPO = fscShouldPayMapper.getListByErp(busiReqBo.getOrderNo());
        if (fscShouldPayPO == null) {
            throw new FscBusinessException("8888", "单据查询结果为空");
        }

        // The record keeps its pay method as a numeric code; its translated name goes to the
        // response below.
        boolean payMethodTranslated = false;
        String payMethodName = null;
        //调支付域转换支付方式
        if (!StringUtils.isEmpty(fscShouldPayPO.getPayment())) {
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
        // The payment code must be a numeric string, because Long.parseLong throws
        // NumberFormatException on anything else; exactly one id is sent for translation.
        fscPayTransPayInsReqBo.setPaymentInsId(Collections.singletonList(Long.parseLong(fscShouldPayPO.getPayment())));
        FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
        // Spring's isEmpty(Object) is true only for null or "", so for a response object this
        // works as a null check.
        if (!StringUtils.isEmpty(fscPayTransPayInsRspBo)) {
            // For a map this rejects only null; an empty map passes, and a missing key makes get
            // return null, which then overwrites the payment code with null.
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap()) && !StringUtils.isEmpty(fscShouldPayPO.getPayment())) {
                // 支付方式
                fscShouldPayPO.setPayment(fscPayTransPayInsRspBo.getPayInsMap().get(fscShouldPayPO.getPayment()));
            }

            // The pay method is looked up by its text form, so a stored code of 2 reads the key
            // "2".
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayMethodMap()) && !StringUtils.isEmpty(fscShouldPayPO.getPayMethod())) {
                // 用款方式
                payMethodName = fscPayTransPayInsRspBo.getPayMethodMap().get(String.valueOf(fscShouldPayPO.getPayMethod()));
                // The flag is set even when the lookup finds nothing, so the response then carries
                // a null pay method instead of the copied raw code.
                payMethodTranslated = true;
            }
            }
        }

        // The JSON round trip copies every property whose name matches, including the payment
        // field that was already translated above.
        FscErpDaYaoReceiptQueryBusiRspBo fscErpDaYaoReceiptQueryBusiRspBo = JSONObject.parseObject(JSONObject.toJSONString(fscShouldPayPO), FscErpDaYaoReceiptQueryBusiRspBo.class);
        if (payMethodTranslated) {
            fscErpDaYaoReceiptQueryBusiRspBo.setPayMethod(payMethodName);
        }
        // payeeId must be non-null, because calling toString on a null id throws
        // NullPointerException.
        fscErpDaYaoReceiptQueryBusiRspBo.setMerchantNo(fscShouldPayPO.getPayeeId().toString());
        // By this point payment holds the translated name if translation ran, so "3" is compared
        // against that value, or against the raw code when no translation took place.
        if (fscShouldPayPO.getPayment() != null && "3".equals(fscShouldPayPO.getPayment())) {
            AttachmentBO attachmentBO = new AttachmentBO();
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setShouldPayId(fscShouldPayPO.getShouldPayId());
            // Finds the pay-item row that links this should-pay record to an order, using a probe
            // that carries only the should-pay id.
            FscOrderPayItemPO fscOrderPayItemMapperModelBy = fscOrderPayItemMapper.getModelBy(fscOrderPayItemPO);
            if (fscOrderPayItemMapperModelBy == null) {
                throw new FscBusinessException("8888", "查询支付关系为空");
            }
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            fscAttachmentPO.setFscOrderId(fscOrderPayItemMapperModelBy.getFscOrderId());
            // Looks up the voucher attachment by the linked order id; only its URL, type and name
            // are copied into the response.
            FscAttachmentPO fscAttachmentMapperModelBy = fscAttachmentMapper.getModelBy(fscAttachmentPO);
            if (fscAttachmentMapperModelBy == null) {
                throw new FscBusinessException("8888", "查询支付凭证为空");
            }
            attachmentBO.setAttachmentUrl(fscAttachmentMapperModelBy.getAttachmentUrl());
            attachmentBO.setAttachmentType(fscAttachmentMapperModelBy.getAttachmentType());
            attachmentBO.setAttachmentName(fscAttachmentMapperModelBy.getAttachmentName());
            fscErpDaYaoReceiptQueryBusiRspBo.setAttachment(attachmentBO);
        }
        // the ability reads the success code (it was never set, and every query threw)
        fscErpDaYaoReceiptQueryBusiRspBo.setRespCode("0000");
        return fscErpDaYaoReceiptQueryBusiRspBo;
    }
}
