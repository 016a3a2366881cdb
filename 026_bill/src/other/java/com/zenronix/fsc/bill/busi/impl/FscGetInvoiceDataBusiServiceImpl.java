/*
 * Fetches a settlement order's invoices from the external invoice service, converts each into an
 * upload invoice with its matched lines, and submits them all to the invoice upload service.
 * getInvoiceData calls the invoice list service, loads the stored invoice header and the order
 * items, then calls createEntity once per external invoice; createEntity queries that invoice's
 * lines. The header and items are read once and shared by every createEntity call. A non-0000
 * reply from any external or upload service, a missing header, or an empty item list throws
 * FscBusinessException with code 193016, and the upload happens only after every invoice has been
 * built.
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

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @ClassName FscGetInvoiceDataBusiServiceImpl
 * @Description 获取电商发票
 */
@Service
public class FscGetInvoiceDataBusiServiceImpl implements FscGetInvoiceDataBusiService {

    /**
     * Receives the full list of built invoices in a single call; a non-0000 reply from it aborts
     * getInvoiceData.
     */
    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;
    /**
     * Queried once per order for the list of invoices issued against it.
     */
    @Autowired
    private FscGetInvoiceInfoExternalService fscGetInvoiceInfoExternalService;
    /**
     * Queried once per invoice for that invoice's lines, so three invoices mean three calls here
     * plus one list call.
     */
    @Autowired
    private FscGetInvoiceInfoItemExternalService fscGetInvoiceInfoItemExternalService;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Passed as busiName on the upload request.
     */
    private static final String BUSI_NAME = "获取电商发票";
    /**
     * One of two supplier ids that make createEntity read invoice lines from skuDetails; the other
     * is jdIdFl.
     */
    private final Long JD_SUPPLIER_ID = 100055L;

    /**
     * Second supplier id for the skuDetails branch, taken from SUPPLIER_JD_ID_FL, with the
     * annotation's default used when the property is absent.
     */
    @Value("${SUPPLIER_JD_ID_FL:202200511}")
    private Long jdIdFl;

    @Value("${SUPPLIER_SUNING_FL:202200512}")
    private Long snIdFl;


    @Override
    public FscGetInvoiceDataBusiRspBO getInvoiceData(FscGetInvoiceDataBusiReqBO reqBO) {
        // 获取发票数据，获取失败抛出异常
        FscGetInvoiceInfoReqBO fscGetInvoiceInfoReqBO = new FscGetInvoiceInfoReqBO();
        // The order id is sent as the markId, and every id is turned into text with
        // String.valueOf, so a null id becomes the text "null".
        fscGetInvoiceInfoReqBO.setMarkId(String.valueOf(reqBO.getFscOrderId()));
        fscGetInvoiceInfoReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        // The external list is requested before any local lookup, so an order with no stored
        // header still costs one external call before it fails.
        FscGetInvoiceInfoRspBO invoiceInfo = fscGetInvoiceInfoExternalService.getInvoiceInfo(fscGetInvoiceInfoReqBO);
        // Writing the comparison as "0000".equals means a null respCode counts as a failure
        // instead of throwing.
        if (!"0000".equals(invoiceInfo.getRespCode())) {
            throw new FscBusinessException("193016", invoiceInfo.getRespDesc());
        }
        // A null or empty result is allowed: the loop below is skipped and the upload is still
        // sent with an empty invoice list.
        List<FscGetInvoiceInfoListRspBO> invoiceInfoResultList = invoiceInfo.getResult();
        // 查询已经保存的发票信息
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        // The header is looked up by order id alone and must exist, because createEntity reads its
        // type, category, time and operator fields.
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // The stored invoice header gives the type, category and billing operator for every
        // invoice built below. It is read once and shared by all of them.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null == fscOrderInvoicePo) {
            throw new FscBusinessException("193016","查询主单发票为空");
        }
        // 查询主单明细，拼装发票明细数据
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        // All items of the order are loaded once and filtered per invoice by SKU id; an item whose
        // SKU appears on two invoices is copied into both.
        List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getList(fscOrderItemPo);
        if (CollectionUtils.isEmpty(fscOrderItemPos)) {
            throw new FscBusinessException("193016", "查询主单明细为空");
        }
        // 处理请求bo
        // 先处理发票信息
        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
        // 遍历发票
        if (!CollectionUtils.isEmpty(invoiceInfoResultList)) {
            for (FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO : invoiceInfoResultList) {
                // If any invoice fails its line query, the loop stops and the invoices already
                // built are discarded, because the upload has not yet been sent.
                FscInvoiceInfoBO fscInvoiceInfoBO = createEntity(fscGetInvoiceInfoListRspBO, reqBO, fscOrderInvoicePo, fscOrderItemPos);
                fscInvoiceInfoBos.add(fscInvoiceInfoBO);
            }
        }
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        // The order id is set on the upload request as well as on each invoice; both values come
        // from reqBO.
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        // The bill is submitted with INVOICING_SUBMISSION as its current status. The upload
        // service's non-0000 reply becomes an exception here.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("193016", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        // The response is returned with no fields set here; success is signalled only by the
        // absence of an exception.
        return new FscGetInvoiceDataBusiRspBO();
    }

    /**
     * Builds one upload invoice from an external invoice. It fetches that invoice's lines and
     * matches each order item to a line by its external SKU id.
     */
    private FscInvoiceInfoBO createEntity(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, FscGetInvoiceDataBusiReqBO reqBO, FscOrderInvoicePO fscOrderInvoicePo, List<FscOrderItemPO> fscOrderItemPos){
        // SimpleDateFormat is not thread-safe, so a new one is made on each call rather than
        // shared.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 获取发票明细
        FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
        // The invoice code and id identify the invoice to the line service. The supplier and org
        // ids use the same String.valueOf conversion as the list call.
        fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
        if (!"0000".equals(invoiceInfoItem.getRespCode())) {
            throw new FscBusinessException("193016", invoiceInfoItem.getRespDesc());
        }
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = null;
        // The two JD supplier ids read their lines from skuDetails; every other supplier uses
        // skuEntity.
        if (JD_SUPPLIER_ID.equals(reqBO.getSupplierId()) || jdIdFl.equals(reqBO.getSupplierId())) {
            // getResult is dereferenced without a check, so a 0000 reply with no result body
            // throws NullPointerException.
            skuEntity = invoiceInfoItem.getResult().getSkuDetails();
        } else {
            skuEntity = invoiceInfoItem.getResult().getSkuEntity();
        }
        // toMap throws IllegalStateException if two lines share an external SKU id. The stream
        // also fails with a NullPointerException if the chosen list is null.
        Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity.stream().collect(Collectors.toMap(FscGetInvoiceInfoItemSkuRspBO::getExtSkuId, v -> v));
        List<InvoiceItemBO> invoiceItemBOList = new ArrayList<>();
        // Only the order items whose skuIdExt is in this invoice's map are copied into it;
        // the others are skipped.
        fscOrderItemPos.forEach((fscOrderItemPo) -> {
            // An order item is matched when its skuIdExt equals a line's extSkuId. Items of the
            // order that belong to other invoices fall through here.
            if (!extInvoiceItemMap.containsKey(fscOrderItemPo.getSkuIdExt())) {
                return;
            }
            // The item's identity, name, spec, model and price come from the order item. Tax,
            // unit, tax code, quantity and amounts come from the matched external line.
            InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
            invoiceItemBO.setFscOrderId(fscOrderItemPo.getFscOrderId());
            invoiceItemBO.setAcceptOrderId(fscOrderItemPo.getAcceptOrderId());
            invoiceItemBO.setOrderId(fscOrderItemPo.getOrderId());
            invoiceItemBO.setOrderItemId(fscOrderItemPo.getOrderItemId());
            invoiceItemBO.setSkuId(fscOrderItemPo.getSkuId());
            invoiceItemBO.setSkuName(fscOrderItemPo.getSkuName());
            invoiceItemBO.setSpec(fscOrderItemPo.getSpec());
            invoiceItemBO.setModel(fscOrderItemPo.getModel());
            invoiceItemBO.setPrice(fscOrderItemPo.getPrice());
            invoiceItemBO.setTaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getTaxAmount());
            invoiceItemBO.setUnit(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getSettleUnit());
            invoiceItemBO.setTaxCode(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getTaxId());
            invoiceItemBO.setNum(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getNum());
            invoiceItemBO.setAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getAmount());
            invoiceItemBO.setUntaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getAmountUnTax());
            // The external tax value is a whole percent, so the fraction is lost: 13.5 is read as
            // 13, giving 0.13.
            invoiceItemBO.setTaxRate(new BigDecimal(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getTax().intValue()).divide(new BigDecimal(100)));
            invoiceItemBOList.add(invoiceItemBO);
        });
        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        fscInvoiceInfoBO.setFscOrderId(reqBO.getFscOrderId());
        // The type, category, create time and operator come from the stored header, so all
        // invoices of the order share them. The remaining fields come from the external invoice.
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        fscInvoiceInfoBO.setCreateTime(fscOrderInvoicePo.getBillTime());
        fscInvoiceInfoBO.setCreateOperId(fscOrderInvoicePo.getBillOperId());
        fscInvoiceInfoBO.setCreateOperName(fscOrderInvoicePo.getBillOperName());
        fscInvoiceInfoBO.setBank(fscGetInvoiceInfoListRspBO.getBank());
        fscInvoiceInfoBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        // The external invoiceId is stored as the invoice number.
        fscInvoiceInfoBO.setInvoiceNo(fscGetInvoiceInfoListRspBO.getInvoiceId());
        // Dates are written as yyyy-MM-dd; a null invoice date makes format throw.
        fscInvoiceInfoBO.setBillDate(simpleDateFormat.format(fscGetInvoiceInfoListRspBO.getInvoiceDate()));
        fscInvoiceInfoBO.setUntaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceNakedAmount());
        // The header tax value is copied as received, without the integer cut and division by 100
        // applied to each line's rate.
        fscInvoiceInfoBO.setTax(fscGetInvoiceInfoListRspBO.getInvoiceTaxRate());
        fscInvoiceInfoBO.setTaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceTaxAmount());
        fscInvoiceInfoBO.setAmt(fscGetInvoiceInfoListRspBO.getInvoiceAmount());
        // The buyer name and tax number are filled from the external invoice's title and
        // enterprise taxpayer fields.
        fscInvoiceInfoBO.setBuyName(fscGetInvoiceInfoListRspBO.getTitle());
        fscInvoiceInfoBO.setTaxNo(fscGetInvoiceInfoListRspBO.getEnterpriseTaxpayer());
        fscInvoiceInfoBO.setAddress(fscGetInvoiceInfoListRspBO.getAddress());
        fscInvoiceInfoBO.setPhone(fscGetInvoiceInfoListRspBO.getTel());
        fscInvoiceInfoBO.setAccount(fscGetInvoiceInfoListRspBO.getAccount());
        // An attachment is added only when the file URL is not blank; otherwise the attachment
        // list stays unset.
        if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getFileUrl())) {
            List<AttachmentBO> attachmentBos = new ArrayList<>();
            AttachmentBO attachmentBo = new AttachmentBO();
            // The single attachment is typed INVOICE and holds the external file URL.
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            attachmentBo.setAttachmentUrl(fscGetInvoiceInfoListRspBO.getFileUrl());
            attachmentBos.add(attachmentBo);
            fscInvoiceInfoBO.setAttachmentList(attachmentBos);
        }
        return fscInvoiceInfoBO;
    }
}
