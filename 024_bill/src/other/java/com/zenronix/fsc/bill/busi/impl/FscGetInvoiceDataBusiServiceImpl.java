/*
 * Pulls a supplier's electronic invoices for one settlement order from an external service and
 * hands them to the invoice upload service. getInvoiceData first fetches the invoice headers, then
 * loads the order's local invoice record and order items, and fails with code 193016 if either is
 * missing. createEntity runs once per external header. It fetches that invoice's sku lines through
 * a second external call and joins them to the local items by external sku id. Header fields come
 * partly from the local invoice record and partly from the external header, and the assembled list
 * goes to dealInvoiceUpload with the invoicing-submission status.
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
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @ClassName FscGetInvoiceDataBusiServiceImpl
 * @Desc 获取电商电票服务
 **/
@Service
public class FscGetInvoiceDataBusiServiceImpl implements FscGetInvoiceDataBusiService {

    /**
     * Receives the assembled invoice list; its response code decides whether getInvoiceData
     * succeeds.
     */
    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;

    /**
     * Returns the invoice headers for an order, looked up by order id, supplier id and ProOrgId.
     */
    @Autowired
    private FscGetInvoiceInfoExternalService fscGetInvoiceInfoExternalService;

    /**
     * Returns the sku lines of one invoice; called once per header from createEntity.
     */
    @Autowired
    private FscGetInvoiceInfoItemExternalService fscGetInvoiceInfoItemExternalService;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Passed as the business name on the upload request.
     */
    private static final String BUSI_NAME = "获取电商发票";


    /**
     * The external header call runs before any database read, so a failed fetch throws before the
     * order is read. Every failure, external or local, surfaces as FscBusinessException with code
     * 193016, carrying the response's own description where there is one.
     */
    @Override
    public FscGetInvoiceDataBusiRspBO getInvoiceData(FscGetInvoiceDataBusiReqBO reqBO) {
        FscGetInvoiceInfoReqBO fscGetInvoiceInfoReqBO = new FscGetInvoiceInfoReqBO();
        // The order id is sent as the external mark id, so headers are matched to this settlement
        // order by that value.
        fscGetInvoiceInfoReqBO.setMarkId(String.valueOf(reqBO.getFscOrderId()));
        fscGetInvoiceInfoReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoRspBO invoiceInfo = fscGetInvoiceInfoExternalService.getInvoiceInfo(fscGetInvoiceInfoReqBO);
        if (!"0000".equals(invoiceInfo.getRespCode())) {
            throw new FscBusinessException("193016", invoiceInfo.getRespDesc());
        }

        List<FscGetInvoiceInfoListRspBO> invoiceInfoResultList = invoiceInfo.getResult();
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // Rebinds the variable to the stored record; the object built above serves only as the
        // query filter.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null == fscOrderInvoicePo) {
            throw new FscBusinessException("193016", "查询主单发票为空");
        }

        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getList(fscOrderItemPo);
        // An order with no items fails here even when the external header list is empty.
        if (CollectionUtils.isEmpty(fscOrderItemPos)) {
            throw new FscBusinessException("193016", "查询主单明细为空");
        }
        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
        // A null or empty header list is not an error: the upload below then runs with an empty
        // invoice list.
        if (!CollectionUtils.isEmpty(invoiceInfoResultList)) {
            for (FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO : invoiceInfoResultList) {
                // Each header costs one more external call, so three headers mean four external
                // calls in all, and the first failing detail call aborts the whole request.
                FscInvoiceInfoBO fscInvoiceInfoBO = createEntity(fscGetInvoiceInfoListRspBO, reqBO, fscOrderInvoicePo, fscOrderItemPos);
                fscInvoiceInfoBos.add(fscInvoiceInfoBO);
            }
        }
        // 电票创建
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        // The upload is told the order is in the invoicing-submission state.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        // 调用发票处理服务
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("193016", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }

        // Success returns an empty response object; failures leave only by exception.
        return new FscGetInvoiceDataBusiRspBO();
    }


    /**
     * Builds one invoice from an external header, the request's supplier and org ids, the local
     * invoice record and all local order items. Every local item is offered to every invoice, and
     * only those the invoice's sku lines name become its lines.
     */
    private FscInvoiceInfoBO createEntity(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, FscGetInvoiceDataBusiReqBO reqBO, FscOrderInvoicePO fscOrderInvoicePo, List<FscOrderItemPO> fscOrderItemPos) {
        // A new formatter per call keeps SimpleDateFormat's mutable state local to this
        // invocation.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
        // The detail lookup is keyed by the header's invoice code and invoice id, plus the same
        // supplier and org ids as the header call.
        fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
        if (!"0000".equals(invoiceInfoItem.getRespCode())) {
            throw new FscBusinessException("193016", invoiceInfoItem.getRespDesc());
        }
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();

        // Collectors.toMap throws IllegalStateException if two sku lines share an ext sku id, so
        // such an invoice aborts the request. Example: external lines for A and B with local items
        // A, C, B give lines A then B in local order, and C is left for another invoice.
        Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap  = skuEntity.stream().collect(Collectors.toMap(FscGetInvoiceInfoItemSkuRspBO::getExtSkuId, v -> v));
        List<InvoiceItemBO> invoiceItemBOList = new ArrayList<>();

        // Lines come from the local order items, not the external list; an item with no matching
        // external line belongs to another invoice and is skipped. Quantities and amounts are taken
        // from the external line that matches the item's ext sku id.
        fscOrderItemPos.forEach(fscOrderItemPo -> {
            if (extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()) == null) {
                return;
            }
            InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
            // Order ids, sku name, spec, model and price come from the local item; tax, unit, tax
            // code, quantity and amounts come from the external line.
            invoiceItemBO.setFscOrderId(fscOrderItemPo.getFscOrderId());
            invoiceItemBO.setAcceptOrderId(fscOrderItemPo.getAcceptOrderId());
            invoiceItemBO.setOrderId(fscOrderItemPo.getOrderId());
            invoiceItemBO.setOrderItemId(fscOrderItemPo.getOrderItemId());
            invoiceItemBO.setSkuId(fscOrderItemPo.getSkuId());
            invoiceItemBO.setSkuName(fscOrderItemPo.getSkuName());
            invoiceItemBO.setSpec(fscOrderItemPo.getSpec());
            invoiceItemBO.setModel(fscOrderItemPo.getModel());
            invoiceItemBO.setPrice(fscOrderItemPo.getPrice());
            // Items without a matching external line were skipped above, so get finds a line here.
            invoiceItemBO.setTaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getTaxAmount());
            invoiceItemBO.setUnit(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getSettleUnit());
            invoiceItemBO.setTaxCode(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getTaxId());
            invoiceItemBO.setNum(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getNum());
            invoiceItemBO.setAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getAmount());
            invoiceItemBO.setUntaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getAmountUnTax());
            invoiceItemBOList.add(invoiceItemBO);
        });
        // 发票明细
        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        // Type, category, creation time and operator come from the local invoice record, so every
        // invoice built for this order shares them.
        fscInvoiceInfoBO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        fscInvoiceInfoBO.setCreateTime(fscOrderInvoicePo.getBillTime());
        fscInvoiceInfoBO.setCreateOperId(fscOrderInvoicePo.getBillOperId());
        fscInvoiceInfoBO.setCreateOperName(fscOrderInvoicePo.getBillOperName());
        // Bank and buyer details, code, number and totals come from the external header; its
        // invoice id becomes the local invoice number.
        fscInvoiceInfoBO.setBank(fscGetInvoiceInfoListRspBO.getBank());
        fscInvoiceInfoBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscInvoiceInfoBO.setInvoiceNo(fscGetInvoiceInfoListRspBO.getInvoiceId());
        // Only the day is kept; any time of day in the external date is dropped.
        fscInvoiceInfoBO.setBillDate(simpleDateFormat.format(fscGetInvoiceInfoListRspBO.getInvoiceDate()));
        fscInvoiceInfoBO.setUntaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceNakedAmount());
        // The header's tax rate goes into the tax field, while the tax amount goes into taxAmt.
        fscInvoiceInfoBO.setTax(fscGetInvoiceInfoListRspBO.getInvoiceTaxRate());
        fscInvoiceInfoBO.setTaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceTaxAmount());
        fscInvoiceInfoBO.setAmt(fscGetInvoiceInfoListRspBO.getInvoiceAmount());
        fscInvoiceInfoBO.setBuyName(fscGetInvoiceInfoListRspBO.getTitle());
        fscInvoiceInfoBO.setTaxNo(fscGetInvoiceInfoListRspBO.getEnterpriseTaxpayer());
        fscInvoiceInfoBO.setAddress(fscGetInvoiceInfoListRspBO.getAddress());
        fscInvoiceInfoBO.setPhone(fscGetInvoiceInfoListRspBO.getTel());
        fscInvoiceInfoBO.setAccount(fscGetInvoiceInfoListRspBO.getAccount());

        // With a blank or missing file url the attachment list stays unset; otherwise it holds one
        // invoice-type attachment pointing at that url.
        if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getFileUrl())) {
            List<AttachmentBO> attachmentBos = new ArrayList<>();
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            attachmentBo.setAttachmentUrl(fscGetInvoiceInfoListRspBO.getFileUrl());
            attachmentBos.add(attachmentBo);
            fscInvoiceInfoBO.setAttachmentList(attachmentBos);
        }
        return fscInvoiceInfoBO;
    }
}
