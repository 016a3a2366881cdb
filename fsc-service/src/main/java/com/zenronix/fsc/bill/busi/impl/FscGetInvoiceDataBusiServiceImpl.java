/*
 * Fetches an order's invoices from an external invoice service and hands them to the local
 * invoice-upload business service. getInvoiceData fetches the invoice list, loads the order's
 * local invoice record and order items, and calls createEntity once per remote invoice.
 * createEntity fetches that invoice's SKU lines and merges them with the order items, the invoice
 * header data and the attachment URLs into one FscInvoiceInfoBO. The assembled list goes to
 * dealInvoiceUpload with the invoicing-submission status. A response code other than "0000", a
 * missing invoice record or an empty item list aborts with an FscBusinessException coded 193016.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.api.FscGetInvoiceDataBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscGetInvoiceDataBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscGetInvoiceDataBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemSkuRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoListRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetInvoiceInfoExternalService;
import com.zenronix.fsc.busibase.external.api.esb.FscGetInvoiceInfoItemExternalService;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import java.math.BigDecimal;
import org.springframework.beans.factory.annotation.Value;
@Service
public class FscGetInvoiceDataBusiServiceImpl implements FscGetInvoiceDataBusiService {

    /**
     * Receives the fully assembled invoice list; its response code decides whether getInvoiceData
     * succeeds.
     */
    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;
    /**
     * Returns the invoice headers for one order, keyed by the order id sent as markId.
     */
    @Autowired
    private FscGetInvoiceInfoExternalService fscGetInvoiceInfoExternalService;
    /**
     * Returns the SKU lines of a single invoice, identified by invoice code plus invoice id.
     */
    @Autowired
    private FscGetInvoiceInfoItemExternalService fscGetInvoiceInfoItemExternalService;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Sent as busiName on the upload request.
     */
    private static final String BUSI_NAME = "获取电商发票";
    @Autowired
    private Environment environment;
    /**
     * Property key read through environment in createEntity on every invoice built.
     */
    private static final String JD_SUP_ID = "JD_SUP_ID";

    @Override
    public FscGetInvoiceDataBusiRspBO getInvoiceData(FscGetInvoiceDataBusiReqBO reqBO) {
        FscGetInvoiceInfoReqBO fscGetInvoiceInfoReqBO = new FscGetInvoiceInfoReqBO();
        // The numeric ids are converted to strings because the external request fields are
        // strings.
        fscGetInvoiceInfoReqBO.setMarkId(String.valueOf(reqBO.getFscOrderId()));
        fscGetInvoiceInfoReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        fscGetInvoiceInfoReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscGetInvoiceInfoRspBO invoiceInfo = fscGetInvoiceInfoExternalService.getInvoiceInfo(fscGetInvoiceInfoReqBO);
        // Compared as "0000".equals(...) so a null response code also fails instead of throwing a
        // NullPointerException.
        if(!"0000".equals(invoiceInfo.getRespCode())) {
            throw new FscBusinessException("193016", invoiceInfo.getRespDesc());
        }
        List<FscGetInvoiceInfoListRspBO> invoiceInfoResultList = invoiceInfo.getResult();
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoicePo.setSysTenantId(reqBO.getSysTenantId());
        // The lookup uses order id and tenant; the returned record is reused for every invoice's
        // type, category and creator fields.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if(null == fscOrderInvoicePo) {
            throw new FscBusinessException("193016", "查询主单发票为空");
        }
        FscOrderItemPO fscOrderItemPo=new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderItemPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getList(fscOrderItemPo);
        // The order lines are checked even when the remote list is empty, so an order without
        // lines fails before any upload.
        if(CollectionUtils.isEmpty(fscOrderItemPos)){
            throw new FscBusinessException("193016", "查询主单明细为空");
        }

        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
        // A null or empty remote result is not an error: an empty list is still uploaded with the
        // same status.
        if(!CollectionUtils.isEmpty(invoiceInfoResultList)) {
            for(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO : invoiceInfoResultList) {
                FscInvoiceInfoBO fscInvoiceInfoBO =     createEntity(fscGetInvoiceInfoListRspBO,reqBO,fscOrderInvoicePo,fscOrderItemPos);
                fscInvoiceInfoBos.add(fscInvoiceInfoBO);
            }
        }

        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        // Every upload from this path carries INVOICING_SUBMISSION as the current status, whatever
        // invoices were found.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        fscBillInvoiceUploadBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        if(!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("193016", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        // Success is signalled only by returning without an exception; the response carries no
        // data.
        return new FscGetInvoiceDataBusiRspBO();
    }

    /**
     * Makes one more external call per invoice, so N invoices mean N item lookups, and any
     * non-"0000" reply aborts the whole batch.
     */
    private FscInvoiceInfoBO createEntity(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, FscGetInvoiceDataBusiReqBO reqBO, FscOrderInvoicePO fscOrderInvoicePo, List<FscOrderItemPO> fscOrderItemPos) {
        // 配置的京东三方供应商
        String jdSupId = environment.getProperty(JD_SUP_ID);
        // Built per call and kept local, so this formatter is never shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
        fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        fscGetInvoiceInfoItemReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService
                .getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);

        if(!"0000".equals(invoiceInfoItem.getRespCode())) {
            throw new FscBusinessException("193016", invoiceInfoItem.getRespDesc());
        }
        FscInvoiceInfoBO fscInvoiceInfoBO=new FscInvoiceInfoBO();
        List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();
        // Collectors.toMap throws IllegalStateException if two SKU rows share an external SKU id.
        // Example: order items with external ids A, B, C and SKU rows A and C give two invoice
        // items, A then C.
        Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity
                .stream().collect(Collectors.toMap(FscGetInvoiceInfoItemSkuRspBO::getExtSkuId, v -> v));
            // One item is built per order line covered by this invoice, in the order the mapper
            // returned them. Quantities,
            // amounts and tax come from the external SKU row; identity, name, spec and price come
            // from the local order item.
            List<InvoiceItemBO> invoiceItemBOList=new ArrayList<>();
            fscOrderItemPos.forEach( fscOrderItemPo->{
                if(!extInvoiceItemMap.containsKey(fscOrderItemPo.getSkuIdExt())) {
                    return;
                }
                InvoiceItemBO invoiceItemBO=new InvoiceItemBO();
                invoiceItemBO.setFscOrderId(fscOrderItemPo.getFscOrderId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemPo.getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemPo.getOrderId());
                invoiceItemBO.setOrderItemId(fscOrderItemPo.getOrderItemId());
                invoiceItemBO.setSkuId(fscOrderItemPo.getSkuId());
                invoiceItemBO.setSkuName(fscOrderItemPo.getSkuName());
                invoiceItemBO.setSpec(fscOrderItemPo.getSpec());
                invoiceItemBO.setModel(fscOrderItemPo.getModel());
                invoiceItemBO.setPrice(fscOrderItemPo.getPrice());
                // Order items with no SKU row keyed by their external SKU id are skipped above,
                // so each invoice carries only the lines it covers.
                invoiceItemBO.setTaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getTaxAmount());
                invoiceItemBO.setUnit(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getSettleUnit());
                invoiceItemBO.setTaxCode(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getTaxId());
                invoiceItemBO.setNum(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getNum());
                invoiceItemBO.setAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getAmount());
                invoiceItemBO.setUntaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getAmountUnTax());
                invoiceItemBOList.add(invoiceItemBO);
        });
        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        fscInvoiceInfoBO.setFscOrderId(reqBO.getFscOrderId());
        // Type, category, creation time and creator come from the local order invoice; bank,
        // numbers, amounts, buyer and contact fields below come from the remote invoice row.
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        fscInvoiceInfoBO.setCreateTime(fscOrderInvoicePo.getBillTime());
        fscInvoiceInfoBO.setCreateOperId(fscOrderInvoicePo.getBillOperId());
        fscInvoiceInfoBO.setCreateOperName(fscOrderInvoicePo.getBillOperName());
        fscInvoiceInfoBO.setBank(fscGetInvoiceInfoListRspBO.getBank());
        fscInvoiceInfoBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        // The remote invoiceId becomes invoiceNo, while invoiceCode keeps its own field.
        fscInvoiceInfoBO.setInvoiceNo(fscGetInvoiceInfoListRspBO.getInvoiceId());
        // Stored as a year-month-day string with no time part.
        fscInvoiceInfoBO.setBillDate(simpleDateFormat.format(fscGetInvoiceInfoListRspBO.getInvoiceDate()));
        fscInvoiceInfoBO.setUntaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceNakedAmount());
        // The remote tax rate is stored as tax, separate from the tax amount on the next line.
        fscInvoiceInfoBO.setTax(fscGetInvoiceInfoListRspBO.getInvoiceTaxRate());
        fscInvoiceInfoBO.setTaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceTaxAmount());
        fscInvoiceInfoBO.setAmt(fscGetInvoiceInfoListRspBO.getInvoiceAmount());
        fscInvoiceInfoBO.setBuyName(fscGetInvoiceInfoListRspBO.getTitle());
        fscInvoiceInfoBO.setTaxNo(fscGetInvoiceInfoListRspBO.getEnterpriseTaxpayer());
        fscInvoiceInfoBO.setAddress(fscGetInvoiceInfoListRspBO.getAddress());
        fscInvoiceInfoBO.setPhone(fscGetInvoiceInfoListRspBO.getTel());
        fscInvoiceInfoBO.setAccount(fscGetInvoiceInfoListRspBO.getAccount());
        // Holds at most three attachments, in order INVOICE, XML, OFD; each is added only when one
        // of its two URLs is non-blank (commons-lang treats null, empty and whitespace-only as
        // blank).
        List<AttachmentBO> attachmentList = new ArrayList<>();
        if(!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getFileUrl()) ||
                !StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getPdfUrl())) {
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            // fileUrl wins over pdfUrl; for example, a blank fileUrl and a set pdfUrl give an
            // INVOICE attachment pointing at pdfUrl.
            attachmentBo.setAttachmentUrl(StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getFileUrl()) ? fscGetInvoiceInfoListRspBO.getPdfUrl(): fscGetInvoiceInfoListRspBO.getFileUrl());
            attachmentList.add(attachmentBo);
        }
        if(!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getXmlUrl()) ||
                !StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getXmlSourceFileUrl())) {
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.XML);
            // xmlUrl is preferred; xmlSourceFileUrl is used only when xmlUrl is blank.
            attachmentBo.setAttachmentUrl(StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getXmlUrl()) ? fscGetInvoiceInfoListRspBO.getXmlSourceFileUrl(): fscGetInvoiceInfoListRspBO.getXmlUrl());
            attachmentList.add(attachmentBo);
        }
        if(!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getOfdUrl()) ||
                !StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getOfdFileUrl())) {
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.OFD);
            // ofdUrl is preferred; ofdFileUrl is used only when ofdUrl is blank.
            attachmentBo.setAttachmentUrl(StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getOfdUrl()) ? fscGetInvoiceInfoListRspBO.getOfdFileUrl(): fscGetInvoiceInfoListRspBO.getOfdUrl());
            attachmentList.add(attachmentBo);
        }
        fscInvoiceInfoBO.setAttachmentList(attachmentList);
        return fscInvoiceInfoBO;
    }

    private final Long JD_SUPPLIER_ID = 100055L;

    /**
     * Bound from the SUPPLIER_JD_ID_FL property, falling back to the default after the colon when
     * the property is absent.
     */
    @Value("${SUPPLIER_JD_ID_FL:202200511}")
    private Long jdIdFl;

    /**
     * Bound from SUPPLIER_SUNING_FL with the same fallback rule: the number after the colon
     * applies only when the property is not set.
     */
    @Value("${SUPPLIER_SUNING_FL:202200512}")
    private Long snIdFl;
}
