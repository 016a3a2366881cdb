/*
 * Receives an invoice returned for a settlement order, turns it into an invoice upload request
 * and, once the upload succeeds, triggers three sync calls for that order.
 * dealBillTaxReturnInvoice first runs val. It then reads the settlement order and its invoice
 * header through the mappers and copies the invoice number, code, date and amounts from the
 * request. It picks the invoice category and type from invType, and adds line items only for
 * orders whose flow is INVOICE. The single invoice is handed to FscBillInvoiceUploadBusiService,
 * and a response code other than "0000" throws before sendMq runs, so syncing only follows a
 * successful upload.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillTaxDeaInvoiceAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxListDetailEntityQueryBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTaxDeaInvoiceAbilityService")
public class FscBillTaxDeaInvoiceAbilityServiceImpl implements FscBillTaxDeaInvoiceAbilityService {


    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    /**
     * Read from the TYPE_SWITCH property, defaulting to true. While true, the third branch of the
     * invType mapping catches every value other than GENERAL and SPECIAL, so the ELEC_GENERAL and
     * ELEC_SPECIAL branches are only reached when this is false.
     */
    @Value("${TYPE_SWITCH:true}")
    private Boolean TYPE_SWITCH;

    @Override
    @PostMapping(value = "dealBillTaxReturnInvoice")
    public FscBillTaxDealInvoiceAbilityRspBO dealBillTaxReturnInvoice(@RequestBody FscBillTaxDealInvoiceAbilityReqBO reqBO) {
        // Validation runs before any lookup, so a missing field fails before anything is read or
        // uploaded.
        val(reqBO);
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        // orderNo is used as the settlement order's id; the converted value keys the order,
        // invoice header and item lookups and is passed on to the upload and to sendMq.
        Long fscOrderId = new Long(reqBO.getOrderNo());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        // The order row supplies the current state sent with the upload and the order flow that
        // decides whether line items are built; its fields are read without a null check, so the
        // order must exist.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(fscOrderId);
        fscBillInvoiceUploadBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        //查询结算单开票抬头信息
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        // The invoice header row for the same order provides the buyer details (name, tax number,
        // bank, account, phone, address) copied onto the invoice; it is also read without a null
        // check.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        fscInvoiceInfoBO.setBuyName(fscOrderInvoicePO.getBuyName());
        fscInvoiceInfoBO.setTaxNo(fscOrderInvoicePO.getTaxNo());
        fscInvoiceInfoBO.setBank(fscOrderInvoicePO.getBank());
        fscInvoiceInfoBO.setAccount(fscOrderInvoicePO.getAccount());
        fscInvoiceInfoBO.setPhone(fscOrderInvoicePO.getPhone());
        fscInvoiceInfoBO.setAddress(fscOrderInvoicePO.getAddress());

        //发票详情
        fscInvoiceInfoBO.setFscOrderId(fscOrderId);
        fscInvoiceInfoBO.setInvoiceNo(reqBO.getInvNo());
        fscInvoiceInfoBO.setInvoiceCode(reqBO.getInvCode());
        // invDate is not checked in val, so it must be non-null and at least ten characters long;
        // only the first ten are kept, e.g. a value shaped yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd.
        fscInvoiceInfoBO.setBillDate(reqBO.getInvDate().substring(0, 10));//截取日期部分
        // totalAmount is the amount before tax and totalTax the tax on it; the invoice total is
        // their sum, e.g. 100.00 and 13.00 give amt 113.00.
        BigDecimal totalsAmount = new BigDecimal(reqBO.getTotalAmount());
        fscInvoiceInfoBO.setUntaxAmt(totalsAmount);
        BigDecimal taxAmt = new BigDecimal(reqBO.getTotalTax());
        fscInvoiceInfoBO.setTaxAmt(taxAmt);
        fscInvoiceInfoBO.setAmt(totalsAmount.add(taxAmt));
        // Branch order matters: paper general gives type "01" and paper special "00". After that,
        // with TYPE_SWITCH on, any other invType, including null or an unknown value, becomes an
        // electronic "00" invoice. With the switch off, the electronic codes map to "01" and "00",
        // and an unmatched invType leaves category and type unset.
        if (FscConstants.FscTaxInvType.GENERAL.equals(reqBO.getInvType())) {
            fscInvoiceInfoBO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
            fscInvoiceInfoBO.setInvoiceType("01");
        } else if (FscConstants.FscTaxInvType.SPECIAL.equals(reqBO.getInvType())) {
            fscInvoiceInfoBO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
            fscInvoiceInfoBO.setInvoiceType("00");
        } else if (TYPE_SWITCH) {
            fscInvoiceInfoBO.setInvoiceCategory(FscConstants.InvoiceCategory.ELECTRON);
            fscInvoiceInfoBO.setInvoiceType("00");
        } else if (FscConstants.FscTaxInvType.ELEC_GENERAL.equals(reqBO.getInvType())) {
            fscInvoiceInfoBO.setInvoiceCategory(FscConstants.InvoiceCategory.ELECTRON);
            fscInvoiceInfoBO.setInvoiceType("01");
        } else if (FscConstants.FscTaxInvType.ELEC_SPECIAL.equals(reqBO.getInvType())) {
            fscInvoiceInfoBO.setInvoiceCategory(FscConstants.InvoiceCategory.ELECTRON);
            fscInvoiceInfoBO.setInvoiceType("00");
        }

        //发票明细
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            List<InvoiceItemBO> invoiceItemBOS = new ArrayList<>();
            // Each detail line becomes one invoice item, in request order; val has already
            // rejected an empty detail list.
            for (FscBillTaxListDetailEntityQueryBO fscBillTaxListDetailEntityQueryBO : reqBO.getDetail()) {
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                fscOrderItemPO.setFscOrderId(fscOrderId);
                // goodsNo is not checked in val and is parsed as a long order item id. Together
                // with the order id it locates the settlement order item that supplies the
                // purchase order id and SKU, and the same id is stored as the item's orderItemId.
                // That item row is read without a null check.
                fscOrderItemPO.setOrderItemId(Long.parseLong(fscBillTaxListDetailEntityQueryBO.getGoodsNo()));
                fscOrderItemPO = fscOrderItemMapper.getModelBy(fscOrderItemPO);
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                invoiceItemBO.setOrderId(fscOrderItemPO.getOrderId());//采购单号
                invoiceItemBO.setSkuId(fscOrderItemPO.getSkuId());//物料编码  来源于fsc_order_item
                invoiceItemBO.setAcceptOrderId(fscBillTaxListDetailEntityQueryBO.getInspectionId());//入库单号
                invoiceItemBO.setLineNo(fscBillTaxListDetailEntityQueryBO.getLineCode().longValue());//入库明细编号
                invoiceItemBO.setSkuName(fscBillTaxListDetailEntityQueryBO.getGoodsName());//物料名称
                invoiceItemBO.setModel(fscBillTaxListDetailEntityQueryBO.getModel());//物料型号
                invoiceItemBO.setUnit(fscBillTaxListDetailEntityQueryBO.getUnit());//单位
                invoiceItemBO.setNum(fscBillTaxListDetailEntityQueryBO.getQty());//数量
                invoiceItemBO.setPrice(fscBillTaxListDetailEntityQueryBO.getPrice());//单价
                invoiceItemBO.setOrderItemId(Long.parseLong(fscBillTaxListDetailEntityQueryBO.getGoodsNo()));//发票明细来源单据id=入库明细
                // As with the header, the item total is untaxed amount plus tax, e.g. amount 50.00
                // and tax 6.50 give 56.50.
                invoiceItemBO.setAmt(fscBillTaxListDetailEntityQueryBO.getAmount().add(fscBillTaxListDetailEntityQueryBO.getTax()));//价税合计
                invoiceItemBO.setUntaxAmt(fscBillTaxListDetailEntityQueryBO.getAmount());//不含税金额
                invoiceItemBO.setTaxAmt(fscBillTaxListDetailEntityQueryBO.getTax());//税额
                invoiceItemBO.setTaxCode(fscBillTaxListDetailEntityQueryBO.getTaxClassCode());//税收分类编码
                invoiceItemBOS.add(invoiceItemBO);
            }
            fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOS);
        }

        // The PDF link is optional; when it is not blank it becomes the invoice's only attachment.
        if (StringUtils.isNotBlank(reqBO.getPdfUrl())) {
            AttachmentBO attachmentBO = new AttachmentBO();
            attachmentBO.setAttachmentUrl(reqBO.getPdfUrl());
            attachmentBO.setAttachmentName("电子发票");
            List<AttachmentBO> attachmentList = new ArrayList<>(1);
            attachmentList.add(attachmentBO);
            fscInvoiceInfoBO.setAttachmentList(attachmentList);
        }
        List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<>();
        fscInvoiceInfoBOS.add(fscInvoiceInfoBO);
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOS);
        // The upload receives exactly one invoice, the one built above, together with the order id
        // and its current state.
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // Any response code other than "0000" becomes a 191026 exception carrying the upload's
        // description, which also skips sendMq.
        if (!fscBillInvoiceUploadBusiRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("191026", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        sendMq(fscOrderId);
        // The caller gets an empty response object; failures surface only as exceptions.
        return new FscBillTaxDealInvoiceAbilityRspBO();
    }

    /**
     * Checks required fields in a fixed order and throws a 191000 exception for the first one that
     * is null. invType, invDate, pdfUrl and each line's goodsNo are not checked here. Only null is
     * tested, so empty strings pass.
     */
    private void val(FscBillTaxDealInvoiceAbilityReqBO reqBO) {
        if (null == reqBO.getYCompanyNo()) {
            throw new FscBusinessException("191000", "入参[yCompanyNo]为空");
        }
        if (null == reqBO.getBusiType()) {
            throw new FscBusinessException("191000", "入参[busiType]为空");
        }
        if (null == reqBO.getOrderNo()) {
            throw new FscBusinessException("191000", "入参[orderNo]为空");
        }
        if (null == reqBO.getInvId()) {
            throw new FscBusinessException("191000", "入参[invId]为空");
        }
        if (null == reqBO.getInvCode()) {
            throw new FscBusinessException("191000", "入参[invCode]为空");
        }
        if (null == reqBO.getInvNo()) {
            throw new FscBusinessException("191000", "入参[invNo]为空");
        }
        if (null == reqBO.getTotalAmount()) {
            throw new FscBusinessException("191000", "入参[totalAmount]为空");
        }
        if (null == reqBO.getTotalTax()) {
            throw new FscBusinessException("191000", "入参[totalTax]为空");
        }
        // The detail list must contain at least one line, and every line is checked field by
        // field; the messages refer to this list as relOrderList.
        if (null == reqBO.getDetail() || reqBO.getDetail().size() == 0) {
            throw new FscBusinessException("191000", "入参[relOrderList]为空");
        } else {
            List<FscBillTaxListDetailEntityQueryBO> detail = reqBO.getDetail();
            for (FscBillTaxListDetailEntityQueryBO fscBillTaxListDetailEntityQueryBO : detail) {
                if (null == fscBillTaxListDetailEntityQueryBO.getInspectionId()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的inspectionId为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getLineCode()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的linecode为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getModel()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的model为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getGoodsName()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的goodsName为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getUnit()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的unit为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getQty()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的qry为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getPrice()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的price为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getAmount()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的amount为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getTax()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的tax为空");
                }
                if (null == fscBillTaxListDetailEntityQueryBO.getTaxRate()) {
                    throw new FscBusinessException("191000", "入参[relOrderList]中的taxRate为空");
                }
            }
        }
    }

    /**
     * Makes three calls with the same order id, one after another: order sync, bill mail sync,
     * then invoice sync. An exception from an earlier call stops the later ones from running.
     */
    private void sendMq(Long fscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
        fscBillMailListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }
}
