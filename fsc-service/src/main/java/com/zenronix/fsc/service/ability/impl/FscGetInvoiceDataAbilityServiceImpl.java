/*
 * Pulls the invoices issued for one settlement order from an external invoice service and stores
 * them against that order. getInvoiceData validates the request, fetches the invoice list, and
 * loads the order's invoice record and its items. For each external invoice, createEntity fetches
 * that invoice's SKU lines and builds an FscInvoiceInfoBO that holds the matching order items. The
 * whole list goes to the upload business service, then sendMq calls three sync services keyed by
 * order id. When isAutoSign allows it, autoSign finally asks the sign service to sign, and a
 * failed sign is logged rather than raised.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.FscGetInvoiceDataAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscGetInvoiceDataAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscGetInvoiceDataAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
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
import com.zenronix.fsc.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoItemReqBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoItemRspBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoItemSkuRspBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoListRspBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoReqBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoRspBO;
import com.zenronix.fsc.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.external.api.esb.FscGetInvoiceInfoExternalService;
import com.zenronix.fsc.external.api.esb.FscGetInvoiceInfoItemExternalService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 获取电商发票服务
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV",
        serviceInterface = FscGetInvoiceDataAbilityService.class)
@Slf4j
public class FscGetInvoiceDataAbilityServiceImpl implements FscGetInvoiceDataAbilityService {
    /**
     * Collaborators are injected by Spring; no per-request state lives in fields, so each call
     * works only on its own locals.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;
    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;
    @Autowired
    private FscGetInvoiceInfoExternalService fscGetInvoiceInfoExternalService;
    @Autowired
    private FscGetInvoiceInfoItemExternalService fscGetInvoiceInfoItemExternalService;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscBillOrderInvoiceSignAbilityService fscBillOrderInvoiceSignAbilityService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * Used both as the auto-sign flag sent in autoSign and as the reqSign value that isAutoSign
     * compares against, so the two sides stay on the same value.
     */
    private static final String AUTO_SIGN = "1";
    /**
     * Passed to the upload service as the business name of this operation.
     */
    private static final String BUSI_NAME = "获取电商发票";


    /**
     * Every failed check or external response up to and including the upload throws
     * FscBusinessException, so nothing is stored. After a successful upload, only a sign failure
     * reported by response code is recorded instead of thrown.
     */
    @Override
    public FscGetInvoiceDataAbilityRspBO getInvoiceData(FscGetInvoiceDataAbilityReqBO reqBO) {
        // val checks only fscOrderId, supplierId and receiveType; proOrgId is passed on below
        // without a check.
        val(reqBO);

        FscGetInvoiceInfoReqBO fscGetInvoiceInfoReqBO = new FscGetInvoiceInfoReqBO();
        // The settlement order id is sent as the external markId, converted to a string like the
        // supplier and org ids.
        fscGetInvoiceInfoReqBO.setMarkId(String.valueOf(reqBO.getFscOrderId()));
        fscGetInvoiceInfoReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoRspBO invoiceInfo = fscGetInvoiceInfoExternalService.getInvoiceInfo(fscGetInvoiceInfoReqBO);
        // Only the code "0000" counts as success; any other code, including null, aborts with code
        // 188687 and the external description as the message.
        if (!"0000".equals(invoiceInfo.getRespCode())) {
            throw new FscBusinessException("188687",invoiceInfo.getRespDesc());
        }
        // If this list is null or empty, no invoice is built, but the upload below still runs with
        // an empty list.
        List<FscGetInvoiceInfoListRspBO> invoiceInfoResultList = invoiceInfo.getResult();
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // The PO with only fscOrderId set serves as the lookup criteria; a null result means the
        // order has no invoice record, and the call stops with 184000.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null == fscOrderInvoicePo) {
            throw new FscBusinessException("184000","查询主单发票为空");
        }

        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        // These items are the candidates that createEntity matches against each invoice's SKU
        // lines; an empty list stops the call before anything is uploaded.
        List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getListBySkuNumNotZero(fscOrderItemPo);
        if (CollectionUtils.isEmpty(fscOrderItemPos)) {
            throw new FscBusinessException("184000","查询主单明细为空");
        }

        // This is resolved before any invoice is built or uploaded, so a config-center failure
        // aborts the whole call instead of leaving an uploaded order whose sign decision failed.
        Boolean isAutoSign = isAutoSign(reqBO);

        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
        if(!CollectionUtils.isEmpty(invoiceInfoResultList)){
            // Each invoice costs one more external call inside createEntity, and a failure there
            // throws out of this loop. For example, with three invoices where the second fails,
            // nothing is uploaded even though the first was already built.
            for(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO : invoiceInfoResultList){
                FscInvoiceInfoBO fscInvoiceInfoBO = createEntity(fscGetInvoiceInfoListRspBO, reqBO, fscOrderInvoicePo, fscOrderItemPos);
                fscInvoiceInfoBos.add(fscInvoiceInfoBO);
            }
        }

        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        // The upload service is told the current status is INVOICING_SUBMISSION.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO =
                fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // A non-"0000" upload response stops the call with 188888, so neither the sync calls nor
        // auto-sign run.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("188888" , fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        // The sync calls are reached only after a successful upload and always run before any
        // signing attempt.
        sendMq(reqBO);

        // isAutoSign is true only for the purchase receive type when the config value is "1".
        if(isAutoSign) {
            autoSign(reqBO);
        }
        // The response carries no data; success is signalled by returning without an exception.
        return new FscGetInvoiceDataAbilityRspBO();
    }

    /**
     * Requests signing for the order with the auto-sign flag. A failed response does not throw,
     * because the upload has already succeeded; the failure is stored through writeFailLog, and
     * getInvoiceData still returns normally.
     */
    private void autoSign(FscGetInvoiceDataAbilityReqBO reqBO){
        FscBillOrderInvoiceSignAbilityReqBO signAbilityReqBO = new FscBillOrderInvoiceSignAbilityReqBO();
        signAbilityReqBO.setOrderId(reqBO.getFscOrderId());
        signAbilityReqBO.setAutoSignFlag(AUTO_SIGN);
        FscBillOrderInvoiceSignAbilityRspBO signAbilityRspBO =
                fscBillOrderInvoiceSignAbilityService.dealOrderInvoiceSign(signAbilityReqBO);
        if (!"0000".equals(signAbilityRspBO.getRespCode())) {
            writeFailLog(reqBO, signAbilityRspBO.getRespDesc());
        }
    }

    /**
     * Returns false without any remote call for every receive type other than PURCHASE.
     */
    private boolean isAutoSign(FscGetInvoiceDataAbilityReqBO reqBO) {
        // 若业务域为采购，需要查询配置中心进行自动签收的判断
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO =
                    new FscCfcUniteParamQryListDetailExternalReqBO();
            // The parameter is looked up per purchasing org, with proOrgId as the relation id.
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(reqBO.getProOrgId()));
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO =
                    fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            // A failed lookup throws rather than falling back to no auto-sign, which stops
            // getInvoiceData before the upload.
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("184000",fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }
            // reqSign为1时自动签收
            if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                throw new FscBusinessException("184000","查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }
            // Any non-blank value other than "1", such as "0", means no auto-sign.
            return AUTO_SIGN.equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        }
        return false;
    }

    /**
     * Inserts one failure record for the order with busi type FSC_ORDER_INVOICE_SIGN_FAIL, the
     * sign service's description and the current time; the insert's result is not checked.
     */
    private void writeFailLog(FscGetInvoiceDataAbilityReqBO reqBO, String failDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Checks run in order and each one throws 184000 naming its field, so only the first missing
     * field is reported.
     */
    private void val(FscGetInvoiceDataAbilityReqBO reqBO) {
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("184000","入参[fscOrderId]为空");
        }
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("184000","入参[supplierId]为空");
        }
        if (null == reqBO.getReceiveType()) {
            throw new FscBusinessException("184000","入参[receiveType]为空");
        }
    }

    /**
     * 构建单张发票实体类
     */
    private FscInvoiceInfoBO createEntity(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO,
                                          FscGetInvoiceDataAbilityReqBO reqBO,
                                          FscOrderInvoicePO fscOrderInvoicePo,
                                          List<FscOrderItemPO> fscOrderItemPos) {
        // A new instance per call keeps this non-thread-safe formatter unshared between concurrent
        // requests; it renders the invoice date as year-month-day text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
        fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        // This is the per-invoice call, keyed by invoice code and invoice id; a non-"0000" code
        // throws 188687, just like the list call.
        FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
        if (!"0000".equals(invoiceInfoItem.getRespCode())) {
            throw new FscBusinessException("188687",invoiceInfoItem.getRespDesc());
        }

        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        // SKU lines are keyed by external SKU id; two lines with the same id make Collectors.toMap
        // throw IllegalStateException, which aborts the whole call.
        List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();
        Map<String,FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity.stream().collect(Collectors.
                toMap(FscGetInvoiceInfoItemSkuRspBO::getExtSkuId, v -> v));
        List<InvoiceItemBO> invoiceItemBOList = new ArrayList<>();
        // Each invoice gets only the order items whose external SKU id appears among its own SKU
        // lines, and the tax, amount and quantity fields come from those lines.
        fscOrderItemPos.forEach(fscOrderItemPo -> {
            // Example: order items with external SKU ids A, B and C against an invoice listing A
            // and C give two invoice items, and B gets no line on this invoice. An item listed on
            // two invoices gets a line on each.
            if (!extInvoiceItemMap.containsKey(fscOrderItemPo.getSkuIdExt())) {
                return;
            }
            InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
            // Order identity, name, spec, model and unit price come from the local order item.
            invoiceItemBO.setFscOrderId(fscOrderItemPo.getFscOrderId());
            invoiceItemBO.setAcceptOrderId(fscOrderItemPo.getAcceptOrderId());
            invoiceItemBO.setOrderId(fscOrderItemPo.getOrderId());
            invoiceItemBO.setOrderItemId(fscOrderItemPo.getOrderItemId());
            invoiceItemBO.setSkuId(fscOrderItemPo.getSkuId());
            invoiceItemBO.setSkuName(fscOrderItemPo.getSkuName());
            invoiceItemBO.setSpec(fscOrderItemPo.getSpec());
            invoiceItemBO.setModel(fscOrderItemPo.getModel());
            invoiceItemBO.setPrice(fscOrderItemPo.getPrice());

            // Items without a matching external SKU line on this invoice were skipped above, so
            // each lookup below finds its line.
            invoiceItemBO.setTaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getTaxAmount());
            // Unit, tax code, quantity and amounts come from the external line, so the quantity is
            // what this invoice lists and may differ from the order item's.
            invoiceItemBO.setUnit(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getSettleUnit());
            invoiceItemBO.setTaxCode(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getTaxId());
            invoiceItemBO.setNum(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getNum());
            invoiceItemBO.setAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getAmount());
            invoiceItemBO.setUntaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getAmountUnTax());
            invoiceItemBOList.add(invoiceItemBO);
        });
        // Type, category, creator and creation time come from the order's single invoice record,
        // so every invoice built for the order shares them.
        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        fscInvoiceInfoBO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        fscInvoiceInfoBO.setCreateTime(fscOrderInvoicePo.getBillTime());
        fscInvoiceInfoBO.setCreateOperId(fscOrderInvoicePo.getBillOperId());
        fscInvoiceInfoBO.setCreateOperName(fscOrderInvoicePo.getBillOperName());

        // Bank, numbers, date, amounts and buyer details come from the external invoice itself.
        fscInvoiceInfoBO.setBank(fscGetInvoiceInfoListRspBO.getBank());
        fscInvoiceInfoBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscInvoiceInfoBO.setInvoiceNo(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscInvoiceInfoBO.setBillDate(simpleDateFormat.format(fscGetInvoiceInfoListRspBO.getInvoiceDate()));
        fscInvoiceInfoBO.setUntaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceNakedAmount());
        // The tax field takes the invoice tax rate, while taxAmt takes the tax amount.
        fscInvoiceInfoBO.setTax(fscGetInvoiceInfoListRspBO.getInvoiceTaxRate());
        fscInvoiceInfoBO.setTaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceTaxAmount());
        fscInvoiceInfoBO.setAmt(fscGetInvoiceInfoListRspBO.getInvoiceAmount());
        fscInvoiceInfoBO.setBuyName(fscGetInvoiceInfoListRspBO.getTitle());
        fscInvoiceInfoBO.setTaxNo(fscGetInvoiceInfoListRspBO.getEnterpriseTaxpayer());
        fscInvoiceInfoBO.setAddress(fscGetInvoiceInfoListRspBO.getAddress());
        fscInvoiceInfoBO.setPhone(fscGetInvoiceInfoListRspBO.getTel());
        fscInvoiceInfoBO.setAccount(fscGetInvoiceInfoListRspBO.getAccount());
        // The attachment list is set only when a non-blank file URL exists; otherwise it stays
        // unset on the BO.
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

    /**
     * Three calls keyed by order id, in this order: order sync, invoice delete sync, then invoice
     * list sync. The delete runs before the list sync for the same order, and no response is
     * checked here.
     */
    private void sendMq(FscGetInvoiceDataAbilityReqBO reqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);

        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }
}
