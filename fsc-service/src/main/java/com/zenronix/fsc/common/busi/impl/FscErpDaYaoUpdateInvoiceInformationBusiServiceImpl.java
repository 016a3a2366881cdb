/*
 * Turns an ERP invoicing notice for a settlement order into an invoice upload request, submits it,
 * and records the call in the outbound interface log. updateInvoiceInformation copies the
 * request's same-named fields into the upload request and loads the order's stored invoice header
 * by fscOrderId for buyer and receiving details. It then builds one invoice with line items and
 * one attachment and calls dealInvoiceUpload. A missing header, a non-0000 upload result or a
 * non-0000 log save each throws FscBusinessException; only when both calls succeed does it return
 * code 0000.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.common.ability.bo.InvoiceItemSkuBo;
import com.zenronix.fsc.common.atom.api.FscDaYaoSaveOutInterfaceLogAtomService;
import com.zenronix.fsc.common.atom.bo.FscDaYaoSaveOutInterfaceLogAtomReqBo;
import com.zenronix.fsc.common.atom.bo.FscDaYaoSaveOutInterfaceLogAtomRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoUpdateInvoiceInformationBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoUpdateInvoiceInformationBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoUpdateInvoiceInformationBusiRspBo;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscErpDaYaoUpdateInvoiceInformationBusiServiceImpl implements FscErpDaYaoUpdateInvoiceInformationBusiService {

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;

    @Autowired
    private FscDaYaoSaveOutInterfaceLogAtomService fscDaYaoSaveOutInterfaceLogAtomService;

    /**
     * Sent as busiName and busiCode on every upload request built here.
     */
    public static final String BUSI_NAME = "开票中";

    public static final String BUSI_CODE = "1017";

    @Override
    public FscErpDaYaoUpdateInvoiceInformationBusiRspBo updateInvoiceInformation(FscErpDaYaoUpdateInvoiceInformationBusiReqBo busiReqBo) {
        // A JSON round trip copies each property whose name matches between the ERP request and
        // the upload request; the setters that follow overwrite or add to that copy.
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = JSONObject.parseObject(JSONObject.toJSONString(busiReqBo), FscBillInvoiceUploadBusiReqBO.class);
        fscBillInvoiceUploadBusiReqBO.setBusiCode(BUSI_CODE);
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        // The current status passed to the upload is the INVOICING_DEALLING code.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(FscBillStatus.INVOICING_DEALLING.getCode());
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(busiReqBo.getFscOrderId());
        List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<>();
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();

        List<InvoiceItemBO> invoiceItemBOS = new ArrayList<>();
        //根据fsc订单id查询发票信息
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(busiReqBo.getFscOrderId());
        // getModelBy looks up the stored invoice header with only fscOrderId as the filter; a null
        // result aborts with code 193007 before anything is built or sent.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if(null==fscOrderInvoicePO){
            throw new FscBusinessException("193007","查询结算单发票信息为空");
        }
        // Copies same-named properties from the stored header into the new invoice BO; the
        // explicit setters below take precedence because they run afterwards.
        BeanUtils.copyProperties(fscOrderInvoicePO,fscInvoiceInfoBO);
        fscInvoiceInfoBO.setAccount(fscOrderInvoicePO.getAccount());
        //发票Id
        long invoiceId = Sequence.getInstance().nextId();
        fscInvoiceInfoBO.setInvoiceId(invoiceId);
        //开票金额
        fscInvoiceInfoBO.setAmt(busiReqBo.getAmt());
        //发票代码
        fscInvoiceInfoBO.setInvoiceCode(busiReqBo.getInvoiceCode());
        //发票号码
        fscInvoiceInfoBO.setInvoiceNo(busiReqBo.getInvoiceNumber());
        //开票日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The same yyyy-MM-dd string is stored on the invoice and on every line item, while
        // billTime keeps the full Date.
        String format = simpleDateFormat.format(busiReqBo.getBillDate());
        fscInvoiceInfoBO.setBillDate(format);
        //开票日期
        fscInvoiceInfoBO.setBillTime(busiReqBo.getBillDate());
        //接收客户手机
        fscInvoiceInfoBO.setPhone(fscOrderInvoicePO.getReceivePhone());
        //接收人姓名
        fscInvoiceInfoBO.setReceiveName(fscOrderInvoicePO.getBuyName());
        // Running totals of untaxed amount and tax over all items; they start at zero, so an empty
        // item list yields zero totals and an invoice with no lines.
        BigDecimal unTaxAmt =  BigDecimal.ZERO;
        BigDecimal rateAmt = BigDecimal.ZERO;
        for (InvoiceItemSkuBo invoiceItemSkuBo : busiReqBo.getInvoiceItemBos()) {
            InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
            invoiceItemBO.setOrderCode(invoiceItemSkuBo.getOrderNo());
            invoiceItemBO.setAcceptOrderNo(invoiceItemSkuBo.getShipVoucherCode());
            invoiceItemBO.setInvoiceCode(busiReqBo.getInvoiceCode());
            invoiceItemBO.setInvoiceNo(busiReqBo.getInvoiceNumber());
            invoiceItemBO.setBillDate(format);
            invoiceItemBO.setTaxRate(invoiceItemSkuBo.getRate());
            invoiceItemBO.setSkuName(invoiceItemSkuBo.getSkuName());
            // Long.valueOf converts the SKU code into the numeric skuId the line item carries.
            invoiceItemBO.setSkuId(Long.valueOf(invoiceItemSkuBo.getSkuCode()));
            //规格型号
            invoiceItemBO.setSpec(invoiceItemSkuBo.getSpec());
            //开票金额
            invoiceItemBO.setAmt(invoiceItemSkuBo.getAmt());
            //单位
            invoiceItemBO.setUnit(invoiceItemSkuBo.getUnit());
            //不含税金额
            invoiceItemBO.setUntaxAmt(invoiceItemSkuBo.getUntaxAmt());
            //税额
            invoiceItemBO.setTaxAmt(invoiceItemSkuBo.getTaxAmt());
            //数量
            invoiceItemBO.setNum(invoiceItemSkuBo.getNum());
            //明细id
            invoiceItemBO.setId(Sequence.getInstance().nextId());
            //fscid
            invoiceItemBO.setFscOrderId(busiReqBo.getFscOrderId());
            //结算订单编号
            invoiceItemBO.setOrderCode(invoiceItemSkuBo.getOrderNo());
            //验收单编号
            invoiceItemBO.setAcceptOrderNo(invoiceItemSkuBo.getShipVoucherCode());
            invoiceItemBO.setPrice(invoiceItemSkuBo.getPrice());
            invoiceItemBO.setOrderItemId(Long.valueOf(invoiceItemSkuBo.getOrderItemId()));
            // Totals are summed from the item amounts as sent, not recomputed from price and
            // quantity; items with untaxed 100.00 and 50.00 and tax 13.00 and 6.50 give the
            // invoice 150.00 and 19.50. A null amount on any item makes add throw.
            unTaxAmt = unTaxAmt.add(invoiceItemSkuBo.getUntaxAmt());
            rateAmt = rateAmt.add(invoiceItemSkuBo.getTaxAmt());
            invoiceItemBOS.add(invoiceItemBO);
        }
        //税额
        fscInvoiceInfoBO.setTaxAmt(rateAmt);
        //不含税金额
        fscInvoiceInfoBO.setUntaxAmt(unTaxAmt);
        // Exactly one attachment is added, pointing at the request's url and named 发票附件.
        List<AttachmentBO> attachmentBOS = new ArrayList<>();
        AttachmentBO attachmentBO = new AttachmentBO();
        attachmentBO.setAttachmentUrl(busiReqBo.getUrl());
        attachmentBO.setAttachmentName("发票附件");
        attachmentBOS.add(attachmentBO);
        fscInvoiceInfoBO.setAttachmentList(attachmentBOS);
        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOS);
        fscInvoiceInfoBOS.add(fscInvoiceInfoBO);
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOS);
        // The upload service receives a list holding just this one invoice.
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // A non-0000 upload result is rethrown with the service's own code and description, so the
        // interface log below is written only after a successful upload.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())){
            throw new FscBusinessException(fscBillInvoiceUploadBusiRspBO.getRespCode(), fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        FscErpDaYaoUpdateInvoiceInformationBusiRspBo fscErpDaYaoUpdateInvoiceInformationBusiRspBo = new FscErpDaYaoUpdateInvoiceInformationBusiRspBo();
        // The log entry ties the call to the settlement order id and stores the serialized request
        // and response, with the upload's code and description as its error and call state fields.
        FscDaYaoSaveOutInterfaceLogAtomReqBo fscDaYaoSaveOutInterfaceLogAtomReqBo = new FscDaYaoSaveOutInterfaceLogAtomReqBo();
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setObjId(busiReqBo.getFscOrderId());
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setCallTime(new Date());
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setFlowFlag(0);
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setInContent(JSONObject.toJSONString(busiReqBo));
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setOutContent(JSONObject.toJSONString(fscErpDaYaoUpdateInvoiceInformationBusiRspBo));
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setErrCode(fscBillInvoiceUploadBusiRspBO.getRespCode());
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setErrDetail(fscBillInvoiceUploadBusiRspBO.getRespDesc());
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setObjType(FscConstants.OBJ_TYPE.UPDATE_INVOICE);
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setCallState(fscBillInvoiceUploadBusiRspBO.getRespCode());
        FscDaYaoSaveOutInterfaceLogAtomRspBo fscDaYaoSaveOutInterfaceLogAtomRspBo = fscDaYaoSaveOutInterfaceLogAtomService.saveOutInterfaceLog(fscDaYaoSaveOutInterfaceLogAtomReqBo);
        // Saving the log must also return 0000; otherwise its code and description are thrown to
        // the caller in place of the success response.
        if (!fscDaYaoSaveOutInterfaceLogAtomRspBo.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscDaYaoSaveOutInterfaceLogAtomRspBo.getRespCode(), fscDaYaoSaveOutInterfaceLogAtomRspBo.getRespDesc());
        }
        fscErpDaYaoUpdateInvoiceInformationBusiRspBo.setRespCode("0000");
        fscErpDaYaoUpdateInvoiceInformationBusiRspBo.setRespDesc("成功");
        return fscErpDaYaoUpdateInvoiceInformationBusiRspBo;
    }
}
