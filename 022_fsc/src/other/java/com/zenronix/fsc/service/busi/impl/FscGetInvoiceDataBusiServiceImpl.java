/*
 * Pulls the invoices an external service has issued for one settlement order and hands them to the
 * invoice upload service. getInvoiceData fetches the invoice list and loads the order's invoice
 * header and order lines from the mappers. It then calls createEntity once per external invoice.
 * createEntity makes its own item-detail call and joins that invoice's SKU entries to the order
 * lines by external SKU id. Any response code other than 0000, a missing header or an empty
 * order-line list stops processing with FscBusinessException.
 */
package com.zenronix.fsc.service.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.api.FscGetInvoiceDataBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscGetInvoiceDataBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscGetInvoiceDataBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.enums.FscBillStatus;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoItemReqBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoItemRspBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoItemSkuRspBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoListRspBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoReqBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoRspBO;
import com.zenronix.fsc.external.api.esb.FscGetInvoiceInfoExternalService;
import com.zenronix.fsc.external.api.esb.FscGetInvoiceInfoItemExternalService;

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
 * @Description: FSC接收电商发票
 */
@Service
public class FscGetInvoiceDataBusiServiceImpl implements FscGetInvoiceDataBusiService {

    /**
     * Receives the assembled invoices; its dealInvoiceUpload call is the last step of
     * getInvoiceData.
     */
    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;

    /**
     * Returns the list of invoices for an order, identified by the order id sent as markId.
     */
    @Autowired
    private FscGetInvoiceInfoExternalService fscGetInvoiceInfoExternalService;

    /**
     * Returns the SKU-level detail for a single invoice, called once per invoice from
     * createEntity.
     */
    @Autowired
    private FscGetInvoiceInfoItemExternalService fscGetInvoiceInfoItemExternalService;

    /**
     * Supplies the order's invoice header, whose type, category and billing operator are copied
     * onto every assembled invoice.
     */
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * Supplies the order lines that createEntity matches against each invoice's SKU entries.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Sent as busiName with the upload request.
     */
    private static final String BUSI_NAME = "获取电商发票";

    @Override
    public FscGetInvoiceDataBusiRspBO getInvoiceData(FscGetInvoiceDataBusiReqBO reqBO) {
        // The external service takes string ids, so the order, supplier and organization ids are
        // converted with String.valueOf, and the order id travels as markId.
        FscGetInvoiceInfoReqBO fscGetInvoiceInfoReqBO = new FscGetInvoiceInfoReqBO();
        fscGetInvoiceInfoReqBO.setMarkId(String.valueOf(reqBO.getFscOrderId()));
        fscGetInvoiceInfoReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoRspBO invoiceInfo = fscGetInvoiceInfoExternalService.getInvoiceInfo(fscGetInvoiceInfoReqBO);
        // Only respCode "0000" counts as success; any other code is rethrown with the service's
        // own description, before any database read happens.
        if (!"0000".equals(invoiceInfo.getRespCode())) {
            throw new FscBusinessException("188687", invoiceInfo.getRespDesc());
        }
        // May be null or empty; then no invoices are built, but the upload below still runs with
        // an empty list.
        List<FscGetInvoiceInfoListRspBO> invoiceInfoResultList = invoiceInfo.getResult();

        // The header is looked up by order id alone, and the same header object is shared by every
        // invoice built in the loop.
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        //查询主单发票以及明细
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null == fscOrderInvoicePo) {
            throw new FscBusinessException("184000", "查询主单发票为空");
        }
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getList(fscOrderItemPo);
        // An order with no lines fails here, even if the external service returned invoices.
        if (CollectionUtils.isEmpty(fscOrderItemPos)) {
            throw new FscBusinessException("184000", "查询主单明细为空");
        }

        // Holds one FscInvoiceInfoBO per external invoice, in the order the service returned them.
        // Each iteration makes its own item-detail call, so N invoices cost N extra external
        // calls, and one failed call aborts the whole batch before anything is uploaded.
        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(invoiceInfoResultList)) {
            for (FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO : invoiceInfoResultList) {
                FscInvoiceInfoBO fscInvoiceInfoBO = createEntity(fscGetInvoiceInfoListRspBO, reqBO, fscOrderInvoicePo, fscOrderItemPos);
                fscInvoiceInfoBos.add(fscInvoiceInfoBO);
            }
        }
        //调用发票上传接口
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        // The whole batch goes in one upload request, so all of the order's invoices are submitted
        // together.
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        // Tells the upload service the bill is currently in the invoicing-submission status.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // A non-"0000" upload response becomes an exception; otherwise an empty response object
        // signals success.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("188888", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        return new FscGetInvoiceDataBusiRspBO();
    }

    /**
     * 组装完整发票信息入参
     *
     * @param fscGetInvoiceInfoListRspBO 返回发票信息
     */
    private FscInvoiceInfoBO createEntity(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, FscGetInvoiceDataBusiReqBO reqBO, FscOrderInvoicePO fscOrderInvoicePo, List<FscOrderItemPO> fscOrderItemPos) {
        // Built per call, so concurrent requests never share this SimpleDateFormat, which is not
        // thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The detail request names the invoice by invoiceCode plus invoiceId from the list entry,
        // with the same supplier and organization as the list call.
        FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
        fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
        if (!"0000".equals(invoiceInfoItem.getRespCode())) {
            throw new FscBusinessException("188687", invoiceInfoItem.getRespDesc());
        }
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        //明细信息
        List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();
        // Keyed by external SKU id; if two SKU entries share an extSkuId, Collectors.toMap throws
        // IllegalStateException and the whole run stops.
        Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity.stream().collect(Collectors.toMap(FscGetInvoiceInfoItemSkuRspBO::getExtSkuId, v -> v));

        List<InvoiceItemBO> invoiceItemBOList = new ArrayList<>();
        // Items come from the local order lines, not the external SKU list, so each invoice
        // carries the order lines found in its SKU entries, with quantities and amounts from them.
        // An external SKU with no matching order line is dropped.
        fscOrderItemPos.forEach(fscOrderItemPo -> {
            // Example: order lines with skuIdExt A, B and C, and an invoice whose SKU entries list
            // A and C, yield two items, for A and C; B can still appear on another invoice of the
            // same order.
            if (!extInvoiceItemMap.containsKey(fscOrderItemPo.getSkuIdExt())) {
                return;
            }
            // Identity and description fields (order ids, SKU id, name, spec, model and unit
            // price) come from the local order line.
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
            // Order lines whose skuIdExt is not on this invoice were skipped above.
            invoiceItemBO.setTaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getTaxAmount());
            invoiceItemBO.setUnit(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getSettleUnit());
            invoiceItemBO.setTaxCode(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getTaxId());
            invoiceItemBO.setNum(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getNum());
            invoiceItemBO.setAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getAmount());
            invoiceItemBO.setUntaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getAmountUnTax());
            invoiceItemBOList.add(invoiceItemBO);
        });
        // Invoices whose SKU entries match no order line still go through, with an empty item
        // list.
        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        fscInvoiceInfoBO.setFscOrderId(reqBO.getFscOrderId());
        // Type and category come from the local invoice header, not from the external invoice.
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        // The creation time and operator are the header's billing time and billing operator.
        fscInvoiceInfoBO.setCreateTime(fscOrderInvoicePo.getBillTime());
        fscInvoiceInfoBO.setCreateOperId(fscOrderInvoicePo.getBillOperId());
        fscInvoiceInfoBO.setCreateOperName(fscOrderInvoicePo.getBillOperName());
        // From here on, bank, buyer and total fields come from the external list entry.
        fscInvoiceInfoBO.setBank(fscGetInvoiceInfoListRspBO.getBank());
        fscInvoiceInfoBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        // The external invoiceId is stored as the invoice number, next to invoiceCode.
        fscInvoiceInfoBO.setInvoiceNo(fscGetInvoiceInfoListRspBO.getInvoiceId());
        // Stored as yyyy-MM-dd text in the default time zone.
        fscInvoiceInfoBO.setBillDate(simpleDateFormat.format(fscGetInvoiceInfoListRspBO.getInvoiceDate()));
        fscInvoiceInfoBO.setUntaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceNakedAmount());
        // setTax receives the invoice tax rate, while setTaxAmt below receives the tax amount.
        fscInvoiceInfoBO.setTax(fscGetInvoiceInfoListRspBO.getInvoiceTaxRate());
        fscInvoiceInfoBO.setTaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceTaxAmount());
        fscInvoiceInfoBO.setAmt(fscGetInvoiceInfoListRspBO.getInvoiceAmount());
        fscInvoiceInfoBO.setBuyName(fscGetInvoiceInfoListRspBO.getTitle());
        fscInvoiceInfoBO.setTaxNo(fscGetInvoiceInfoListRspBO.getEnterpriseTaxpayer());
        fscInvoiceInfoBO.setAddress(fscGetInvoiceInfoListRspBO.getAddress());
        fscInvoiceInfoBO.setPhone(fscGetInvoiceInfoListRspBO.getTel());
        fscInvoiceInfoBO.setAccount(fscGetInvoiceInfoListRspBO.getAccount());
        // The attachment list is set only when fileUrl is non-blank. It then holds exactly one
        // INVOICE-type attachment pointing at that URL, and a blank URL leaves the list unset.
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
