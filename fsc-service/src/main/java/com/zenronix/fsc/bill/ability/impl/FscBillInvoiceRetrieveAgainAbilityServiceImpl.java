/*
 * Exposes a POST endpoint that re-fetches invoice data for pending retrieve-again records and
 * hands each result to a business service for saving. It reads status-0 records matching the
 * request's settlement order id, newest first, in pages of 100. For each record it builds a fresh
 * business request. Records with invoice type 1 are looked up by serial number, and the returned
 * file URLs become attachments. Any other type is looked up by red invoice number, and the invoice
 * number, date, original number and detail lists are copied over. Lookup failures are only logged
 * and that record is skipped, and the endpoint still answers "0000".
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceRetrieveAgainAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceRetrieveAgainAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceRetrieveAgainAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceRetrieveAgainBusiService;
import com.zenronix.fsc.bill.busi.api.FscCrcInvoiceQryToSzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceRetrieveAgainBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryAttachmentToSzBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryToSzBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRetrieveAgainMapper;
import com.zenronix.fsc.po.FscInvoiceRetrieveAgainPO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceRetrieveAgainAbilityService")
public class FscBillInvoiceRetrieveAgainAbilityServiceImpl implements FscBillInvoiceRetrieveAgainAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceRetrieveAgainAbilityServiceImpl.class);

    /**
     * Source of the pending records, read page by page with getListPage.
     */
    @Autowired
    private FscInvoiceRetrieveAgainMapper fscInvoiceRetrieveAgainMapper;

    /**
     * Receives one request per record whose lookup succeeded; it is the only place results are
     * passed on.
     */
    @Autowired
    private FscBillInvoiceRetrieveAgainBusiService fscBillInvoiceRetrieveAgainBusiService;

    /**
     * External invoice lookup shared by both the blue and red paths; blue sends a serial number,
     * red sends an invoice number.
     */
    @Autowired
    private FscCrcInvoiceQryToSzBusiService fscCrcInvoiceQryToSzBusiService;

    /**
     * 重新获取待处理记录的发票信息及附件
     * @param reqBO
     * @return
     */
    @PostMapping(value = "invoiceRetrieveAgain")
    @Override
    public FscBillInvoiceRetrieveAgainAbilityRspBO invoiceRetrieveAgain(@RequestBody FscBillInvoiceRetrieveAgainAbilityReqBO reqBO) {
        // The response is preset to success and never changed afterwards, so callers cannot tell
        // from it how many records failed.
        FscBillInvoiceRetrieveAgainAbilityRspBO fscBillInvoiceRetrieveAgainAbilityRspBO = new FscBillInvoiceRetrieveAgainAbilityRspBO();
        fscBillInvoiceRetrieveAgainAbilityRspBO.setRespCode("0000");
        fscBillInvoiceRetrieveAgainAbilityRspBO.setRespDesc("成功");
        FscInvoiceRetrieveAgainPO fscInvoiceRetrieveAgainPo = new FscInvoiceRetrieveAgainPO();
        fscInvoiceRetrieveAgainPo.setFscOrderId(reqBO.getFscOrderId());
        // Only records with status 0 are read, and the order id from the request narrows them to
        // one settlement order.
        fscInvoiceRetrieveAgainPo.setStatus(0);
        fscInvoiceRetrieveAgainPo.setOrderBy("create_time desc");
        // Starting at 100 makes the loop run at least once. After each page pageSize holds that
        // page's row count, so a page shorter than 100 ends the loop. For example, 230 records
        // give pages of 100, 100 and 30, and the loop stops after the third query.
        int pageSize = 100;
        int pageNo = 1;
        while (pageSize >= 100){
            Page<FscInvoiceRetrieveAgainPO> page = new Page(pageNo,100);
            List<FscInvoiceRetrieveAgainPO> fscInvoiceRetrieveAgainPOList = fscInvoiceRetrieveAgainMapper.getListPage(fscInvoiceRetrieveAgainPo,page);
            pageSize = ObjectUtil.isEmpty(fscInvoiceRetrieveAgainPOList) ? 0 : fscInvoiceRetrieveAgainPOList.size();
            pageNo++;
            // An empty page means the previous page was exactly full, as with 200 records, so the
            // loop stops here without processing anything.
            if(ObjectUtil.isEmpty(fscInvoiceRetrieveAgainPOList)){
                break;
            }
            for (FscInvoiceRetrieveAgainPO item : fscInvoiceRetrieveAgainPOList) {
                // The JSON round trip copies every matching field of the incoming request into a
                // new object for each record, so values set for one record never carry over to the
                // next.
                FscBillInvoiceRetrieveAgainBusiReqBO retrieveAgainBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillInvoiceRetrieveAgainBusiReqBO.class);
                retrieveAgainBusiReqBO.setInvoiceId(item.getInvoiceId());
                retrieveAgainBusiReqBO.setFscOrderId(item.getFscOrderId());
                retrieveAgainBusiReqBO.setRetrieveAgainId(item.getId());
                retrieveAgainBusiReqBO.setSysTenantId(item.getSysTenantId());
                retrieveAgainBusiReqBO.setSysTenantName(item.getSysTenantName());
                retrieveAgainBusiReqBO.setInvType(item.getInvType());
                //蓝字发票
                if(item.getInvType().equals(1)){
                    FscCrcInvoiceQryToSzBusiReqBO fscCrcInvoiceQryToSzBusiReqBO = new FscCrcInvoiceQryToSzBusiReqBO();
                    fscCrcInvoiceQryToSzBusiReqBO.setSerialNo(item.getSerialNo());
                    FscCrcInvoiceQryToSzBusiRspBO attachmentToSzBusiRspBO = null;
                    try {
                        attachmentToSzBusiRspBO = fscCrcInvoiceQryToSzBusiService.invoiceQryToSz(fscCrcInvoiceQryToSzBusiReqBO);
                    } catch (Exception e) {
                        log.info("结算单id:{},守正开蓝票查询发票附件错误:{}",item.getFscOrderId(),e.getMessage());
                    }
                    // A non-null response with non-empty additionalDetails is the only case that
                    // is saved; the response code is not checked on this path.
                    if (attachmentToSzBusiRspBO != null && !ObjectUtil.isEmpty(attachmentToSzBusiRspBO.getAdditionalDetails())){
                        // Each detail can add up to six attachments, and several details can add
                        // more, so 6 is only the starting capacity.
                        List<AttachmentBO> attachmentList = new ArrayList<>(6);
                        for (FscCrcInvoiceQryAttachmentToSzBO additionalDetail : attachmentToSzBusiRspBO.getAdditionalDetails()) {
                            // Each non-empty URL becomes one attachment with a fixed display name
                            // and type. For example, a detail with only pdfUrl and bwXmlUrl yields
                            // two attachments, typed BW_INVOICE and XML.
                            if (!StringUtils.isEmpty(additionalDetail.getPdfUrl())) {
                                AttachmentBO attachmentBO = new AttachmentBO();
                                attachmentBO.setAttachmentUrl(additionalDetail.getPdfUrl());
                                attachmentBO.setAttachmentName("发票pdf附件");
                                attachmentBO.setAttachmentType(FscConstants.AttachmentType.BW_INVOICE);
                                attachmentList.add(attachmentBO);
                            }
                            if (!StringUtils.isEmpty(additionalDetail.getXmlUrl())) {
                                AttachmentBO attachmentBO = new AttachmentBO();
                                attachmentBO.setAttachmentUrl(additionalDetail.getXmlUrl());
                                attachmentBO.setAttachmentName("发票xml附件");
                                attachmentBO.setAttachmentType(FscConstants.AttachmentType.BW_XML);
                                attachmentList.add(attachmentBO);
                            }
                            if (!StringUtils.isEmpty(additionalDetail.getOfdURL())) {
                                AttachmentBO attachmentBO = new AttachmentBO();
                                attachmentBO.setAttachmentUrl(additionalDetail.getOfdURL());
                                attachmentBO.setAttachmentName("发票ofd附件");
                                attachmentBO.setAttachmentType(FscConstants.AttachmentType.BW_OFD);
                                attachmentList.add(attachmentBO);
                            }
                            // The three bw-prefixed URLs map to the plain XML, INVOICE and OFD
                            // types, while the three above map to the BW_ types.
                            if (!StringUtils.isEmpty(additionalDetail.getBwXmlUrl())) {
                                AttachmentBO attachmentBO = new AttachmentBO();
                                attachmentBO.setAttachmentUrl(additionalDetail.getBwXmlUrl());
                                attachmentBO.setAttachmentName("销售发票百望xml附件.xml");
                                attachmentBO.setAttachmentType(FscConstants.AttachmentType.XML);
                                attachmentList.add(attachmentBO);
                            }
                            if (!StringUtils.isEmpty(additionalDetail.getBwPdfUrl())) {
                                AttachmentBO attachmentBO = new AttachmentBO();
                                attachmentBO.setAttachmentUrl(additionalDetail.getBwPdfUrl());
                                attachmentBO.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                                attachmentBO.setAttachmentName("销售发票百望pdf附件.pdf");
                                attachmentList.add(attachmentBO);
                            }
                            if (!StringUtils.isEmpty(additionalDetail.getBwOfdURL())) {
                                AttachmentBO attachmentBO = new AttachmentBO();
                                attachmentBO.setAttachmentUrl(additionalDetail.getBwOfdURL());
                                attachmentBO.setAttachmentType(FscConstants.AttachmentType.OFD);
                                attachmentBO.setAttachmentName("销售发票百望ofd附件.ofd");
                                attachmentList.add(attachmentBO);
                            }

                        }
                        // If every URL in every detail is empty, the list is empty but is still
                        // sent on.
                        retrieveAgainBusiReqBO.setAttachmentList(attachmentList);
                        log.info("保存蓝字发票附件入参:{}", JSON.parseObject(JSON.toJSONString(retrieveAgainBusiReqBO)));
                        // This call is not wrapped in try/catch, so an exception here ends the
                        // whole loop and propagates out of the endpoint.
                        fscBillInvoiceRetrieveAgainBusiService.invoiceRetrieveAgain(retrieveAgainBusiReqBO);
                        // Skips the red path so a blue record is never looked up twice.
                        continue;
                    }
                    // Reached both when the lookup threw and when it returned no
                    // additionalDetails.
                    log.info("结算单id:{},守正开蓝票查询发票附件错误:{}",item.getFscOrderId(),"附件查询为空");
                    continue;
                }
                //查询红字发票
                FscCrcInvoiceQryToSzBusiReqBO fscCrcInvoiceQryToSzBusiReqBO = new FscCrcInvoiceQryToSzBusiReqBO();
                // The red lookup is keyed by the record's red invoice number, not by serial
                // number, with sysCodeMark set to false.
                fscCrcInvoiceQryToSzBusiReqBO.setInvoiceNo(item.getRedInvoiceNo());
                fscCrcInvoiceQryToSzBusiReqBO.setSysCodeMark(false);
                FscCrcInvoiceQryToSzBusiRspBO fscCrcInvoiceQryToSzBusiRspBO = null;
                try {
                    fscCrcInvoiceQryToSzBusiRspBO = fscCrcInvoiceQryToSzBusiService.invoiceQryToSz(fscCrcInvoiceQryToSzBusiReqBO);
                } catch (Exception e) {
                    log.info("结算单id:{},守正开红票查询发票错误:{}",reqBO.getFscOrderId(),e.getMessage());
                }
                // Unlike the blue path, success here needs respCode "0000", not just a non-null
                // response.
                if (fscCrcInvoiceQryToSzBusiRspBO != null && "0000".equals(fscCrcInvoiceQryToSzBusiRspBO.getRespCode())){
                    retrieveAgainBusiReqBO.setInvoiceNo(fscCrcInvoiceQryToSzBusiRspBO.getInvoiceNo());
                    retrieveAgainBusiReqBO.setInvoiceDate(fscCrcInvoiceQryToSzBusiRspBO.getInvoiceDate());
                    retrieveAgainBusiReqBO.setOriginalInvoiceNo(fscCrcInvoiceQryToSzBusiRspBO.getOriginalInvoiceNo());
                    retrieveAgainBusiReqBO.setElectricInvoiceDetails(fscCrcInvoiceQryToSzBusiRspBO.getElectricInvoiceDetails());
                    // The lookup's detail lists are passed through as they are; no attachments are
                    // built on this path.
                    retrieveAgainBusiReqBO.setAdditionalDetails(fscCrcInvoiceQryToSzBusiRspBO.getAdditionalDetails());
                    log.info("保存红字发票附件入参:{}", JSON.parseObject(JSON.toJSONString(retrieveAgainBusiReqBO)));
                    fscBillInvoiceRetrieveAgainBusiService.invoiceRetrieveAgain(retrieveAgainBusiReqBO);
                    continue;
                }
                // Covers a thrown lookup, a null response and a non-"0000" code; the record is
                // left unprocessed and the loop moves on.
                log.info("结算单id:{},守正开红票查询发票错误:{}",reqBO.getFscOrderId(),"发票查询为空");
            }

        }



        // Reached only when a page returns fewer than 100 rows, with the success code set at the
        // start.
        return fscBillInvoiceRetrieveAgainAbilityRspBO;
    }
}
