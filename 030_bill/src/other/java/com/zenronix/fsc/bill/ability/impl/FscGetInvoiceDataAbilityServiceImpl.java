/*
 * Pulls the invoices a supplier issued for one settlement order from an external invoice service
 * and saves them against that order. getInvoiceData validates the request, calls the service,
 * reports the call through a log message, then loads the order's invoice header and non-zero order
 * items, which every invoice built by createEntity shares. createEntity takes line items either
 * from those order items or from a per-invoice external detail call, as needInvoiceInfos decides
 * from the config centre. After the upload service accepts the invoices, the order description is
 * updated, sendMq resyncs the order and its invoices, and autoSign runs only when isAutoSign
 * approved it. Failures in the external calls, lookups or upload raise a business exception with
 * code 191031 and stop every later step.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillAutoSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscGetInvoiceDataAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGetInvoiceDataAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGetInvoiceDataAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemSkuRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoListRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.esb.FscGetInvoiceInfoExternalService;
import com.zenronix.fsc.busibase.external.api.esb.FscGetInvoiceInfoItemExternalService;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscExtSystemInteractiveLogProviderService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDealExtSystemInteractiveLogAbilityReqBO;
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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 类说明：获取电商发票数据服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscGetInvoiceDataAbilityService")
public class FscGetInvoiceDataAbilityServiceImpl implements FscGetInvoiceDataAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceDataAbilityServiceImpl.class);

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * This and the neighbouring order, invoice-delete and mail sync services are used only by
     * sendMq, after a successful upload.
     */
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;

    /**
     * Receives all invoices built for the order in one call; its response code decides whether the
     * later steps run.
     */
    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;

    /**
     * Returns the invoice list for the order; called once per request with the order id sent as
     * markId.
     */
    @Autowired
    private FscGetInvoiceInfoExternalService fscGetInvoiceInfoExternalService;

    /**
     * Called once per invoice, and only when needInvoiceInfos returns true, to fetch that
     * invoice's SKU lines.
     */
    @Autowired
    private FscGetInvoiceInfoItemExternalService fscGetInvoiceInfoItemExternalService;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * getListBySkuNumNotZero feeds both the copied line items and the SKU matching in
     * createEntity.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Config centre client, read for operinvoice_sign in isAutoSign and for
     * invoice_upload_details_2 in needInvoiceInfos.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;

    /**
     * Invoked by autoSign as the last step of getInvoiceData, and only when isAutoSign returned
     * true.
     */
    @Autowired
    private FscBillAutoSignAbilityService fscBillAutoSignAbilityService;

    /**
     * Used by updateOrderDesc once the upload has succeeded.
     */
    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;

    @Autowired
    private FscExtSystemInteractiveLogProviderService fscExtSystemInteractiveLogProviderService;

    /**
     * The reqSign value from the config centre that turns auto-sign on.
     */
    private static final String AUTO_SIGN = "0";

    /**
     * Passed to the upload service as the business name of this operation.
     */
    private static final String BUSI_NAME = "获取电商发票";

    //不需要获取发票明细的标识(0-不需要)
    private static final String NOT_NEED_INVOICE_INFO = "0";

    @PostMapping("getInvoiceData")
    @Override
    public FscGetInvoiceDataAbilityRspBO getInvoiceData(@RequestBody FscGetInvoiceDataAbilityReqBO reqBO) {
        //1、入参校验
        val(reqBO);
        // The external request carries only the order id, the supplier id and the purchasing org
        // id, all as text.
        FscGetInvoiceInfoReqBO fscGetInvoiceInfoReqBO = new FscGetInvoiceInfoReqBO();
        // Numeric ids are sent as strings. A null proOrgId becomes the literal "null", because val
        // does not check it.
        fscGetInvoiceInfoReqBO.setMarkId(String.valueOf(reqBO.getFscOrderId()));
        fscGetInvoiceInfoReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        //构建保存外部系统交互日志参数
        FscDealExtSystemInteractiveLogAbilityReqBO logAbilityReqBO = new FscDealExtSystemInteractiveLogAbilityReqBO();
        // The log is filled in before the call and completed with the result afterwards, whatever
        // the outcome.
        logAbilityReqBO.setServiceName("获取电商发票数据:FscGetInvoiceDataAbilityService");
        logAbilityReqBO.setCallParam(JSON.toJSONString(fscGetInvoiceInfoReqBO));
        // The call time is taken before the external request is sent.
        logAbilityReqBO.setCallTime(new Date());
        logAbilityReqBO.setStatus(0);
        //2、查询发票信息
        FscGetInvoiceInfoRspBO invoiceInfo = fscGetInvoiceInfoExternalService.getInvoiceInfo(fscGetInvoiceInfoReqBO);
        // A failed call is still logged, with status 1 and the response description, before the
        // exception below. The log therefore records both outcomes.
        if (!"0000".equals(invoiceInfo.getRespCode())) {
            //执行失败状态置为1
            logAbilityReqBO.setStatus(1);
            logAbilityReqBO.setErrorLog(invoiceInfo.getRespDesc());
        }
        // The full response is serialized as the return parameter in both the success and the
        // failure case.
        logAbilityReqBO.setReturnParam(JSON.toJSONString(invoiceInfo));
        //发送外部系统交互日志参数mq
        try {
            // Publishing the log is best effort: an exception here is logged and processing
            // continues.
            fscExtSystemInteractiveLogProviderService.sendExtSystemInteractiveLogMsg(logAbilityReqBO);
        } catch (Exception e) {
            log.error("获取电商发票数据执行记录日志发送mq失败:", e);
        }
        if (!"0000".equals(invoiceInfo.getRespCode())) {
            //获取电商发票失败
            throw new FscBusinessException("191031", invoiceInfo.getRespDesc());
        }
        // An empty or null result is not an error. The upload below then runs with an empty
        // invoice list.
        List<FscGetInvoiceInfoListRspBO> invoiceInfoResultList = invoiceInfo.getResult();
        // 获取 fsc_order_invoice 一条
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        // getModelBy returns the single header that is shared by every invoice built below.
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // The order must already have an invoice header, because type, category and biller fields
        // are copied from it into every invoice.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null == fscOrderInvoicePo) {
            throw new FscBusinessException("191031", "查询主单发票为空");
        }
        // 获取 fsc_order_item
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        // Only items with a non-zero SKU count are used. These items are the source for the
        // invoice lines and for the SKU matching.
        List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getListBySkuNumNotZero(fscOrderItemPo);
        // An order with no non-zero items fails here even when the external service returned no
        // invoices.
        if (CollectionUtils.isEmpty(fscOrderItemPos)) {
            throw new FscBusinessException("191031", "查询主单明细为空");
        }
        //判断是否自动签收
        Boolean isAutoSign = isAutoSign(reqBO);
        // isAutoSign has already run at this point, so a config-centre error about auto-sign stops
        // the request before any invoice is built or uploaded.
        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
        //3、保存获取到的发票信息
        if (!CollectionUtils.isEmpty(invoiceInfoResultList)) {
            // 将发票信息入库保存
            for (FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO : invoiceInfoResultList) {
                // Every invoice goes through createEntity with the same header and item list, and
                // each call may read the config centre and call the external item service again.
                FscInvoiceInfoBO fscInvoiceInfoBO = createEntity(fscGetInvoiceInfoListRspBO, reqBO, fscOrderInvoicePo, fscOrderItemPos);
                fscInvoiceInfoBos.add(fscInvoiceInfoBO);
            }
        }
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        // An empty list is still uploaded when the external service returned no invoices.
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        // The upload is tagged with the invoicing-submission status code.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // Only after a "0000" upload do the description update, the index sync and auto-sign run;
        // a failure here leaves all three undone.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191031", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        //4、更新订单描述
        updateOrderDesc(reqBO.getFscOrderId());
        //5、发送mq
        sendMq(reqBO);
        //6、如果是自动签收走自动签收
        if (isAutoSign) {
            // This runs after the messages have been sent, so the index reflects the uploaded
            // invoices before signing begins.
            autoSign(reqBO);
        }
        // The response carries no data; the outcome lives in the saved invoices and the synced
        // order.
        return new FscGetInvoiceDataAbilityRspBO();
    }

    /**
     * Only the order id is passed, and the auto-sign response is not read, so only an exception
     * from it fails the request.
     */
    private void autoSign(FscGetInvoiceDataAbilityReqBO reqBO) {
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO = new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }

    /**
     * The config is consulted only for enterprise-purchase orders made by operations. Every other
     * combination is never auto-signed. A blank reqSign is treated as an error rather than a
     * refusal, and only "0" means auto-sign.
     */
    private boolean isAutoSign(FscGetInvoiceDataAbilityReqBO reqBO) {
        // The config lookup happens only for this pair, so every other request makes no
        // config-centre call here.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            //企业采购允许运营商开票维护配置:同意走自动签收,拒绝则只下载发票,等待后续操作
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            // The setting is read per purchasing org, with its id sent as text.
            fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(reqBO.getProOrgId()));
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            // A config-centre error fails the request instead of falling back to no auto-sign.
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191031", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }
            if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                throw new FscBusinessException("191031", "查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }
            // For example, reqSign "0" returns true, while "1" returns false and the invoices are
            // only downloaded and wait for later signing.
            return AUTO_SIGN.equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        }
        return false;
    }

    /**
     * Returns false only when invoice_upload_details_2 is set and reqDetailed is exactly "0". A
     * blank or missing value, or any other value, means the details are fetched from the external
     * item service.
     */
    private boolean needInvoiceInfos() {
        // Read without a relId, so one setting applies to every order.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_2");
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // Because this runs inside createEntity, an error here fails the request after the
        // external invoice list was already fetched and logged.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191031", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        //判断是否需要获取发票明细
        if (!org.apache.commons.lang3.StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())) {
            String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
            // Trace: "0" returns false, while "1" or any other non-blank text returns true.
            if (!NOT_NEED_INVOICE_INFO.equals(reqDetailed)) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Only these four fields are required. proOrgId is not checked even though it is sent to the
     * external services.
     */
    private void val(FscGetInvoiceDataAbilityReqBO reqBO) {
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参[fscOrderId]为空");
        }
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
        if (null == reqBO.getReceiveType()) {
            throw new FscBusinessException("191000", "入参[receiveType]为空");
        }
        if (null == reqBO.getMakeType()) {
            throw new FscBusinessException("191000", "入参[makeType]为空");
        }
    }

    /**
     * Builds one invoice for upload: line items from the chosen source, type, category and biller
     * from the order's invoice header, and number, date, amounts, buyer and bank details from the
     * external invoice, whose id becomes the invoice number.
     */
    private FscInvoiceInfoBO createEntity(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, FscGetInvoiceDataAbilityReqBO reqBO, FscOrderInvoicePO fscOrderInvoicePo, List<FscOrderItemPO> fscOrderItemPos) {
        // A fresh formatter is made per call because SimpleDateFormat is not thread-safe. For
        // example, an invoice date of 5 March 2024 is stored as "2024-03-05", and a null
        // invoiceDate makes format throw.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        // invoiceItemBOS
        List<InvoiceItemBO> invoiceItemBOList = new ArrayList<>();
        // This reads the config centre once per invoice returned, not once per call. A config
        // change between iterations could mix the two ways of building lines within one request.
        if (!needInvoiceInfos()) {
            // 明细配置不需要，明细直接取订单
            fscOrderItemPos.forEach(fscOrderItemPo -> {
                // Every non-zero order item becomes a line with its amounts and tax data copied
                // from the order, so each invoice of the order gets the same full set of lines.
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
                invoiceItemBO.setTaxAmt(fscOrderItemPo.getTaxAmt());
                invoiceItemBO.setUnit(fscOrderItemPo.getUnit());
                invoiceItemBO.setTaxCode(fscOrderItemPo.getTaxCode());
                invoiceItemBO.setNum(fscOrderItemPo.getNum());
                invoiceItemBO.setAmt(fscOrderItemPo.getAmt());
                invoiceItemBO.setUntaxAmt(fscOrderItemPo.getUntaxAmt());
                invoiceItemBO.setTaxRate(fscOrderItemPo.getTaxRate());
                invoiceItemBO.setSkuPicUrl(fscOrderItemPo.getSkuPicUrl());
                invoiceItemBOList.add(invoiceItemBO);
            });
        } else {
            // 明细配置需要，明细通过发票明细查询
            FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
            // The detail lookup is keyed by invoice code and invoice id, plus the supplier and
            // purchasing org ids as text.
            fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
            fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
            fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
            fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
            FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
            if (!"0000".equals(invoiceInfoItem.getRespCode())) {
                throw new FscBusinessException("191031", invoiceInfoItem.getRespDesc());
            }
            List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();
            // In this path an invoice with no SKU lines is an error, not an invoice without lines.
            if (CollectionUtils.isEmpty(skuEntity)) {
                throw new FscBusinessException("191031", "获取电商发票Sku列表为空");
            }
            // Keyed by the external SKU id. Collectors.toMap throws IllegalStateException if two
            // SKU entries share an id, so an invoice listing one SKU on two lines fails the whole
            // call.
            Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity.stream().collect(Collectors.toMap(FscGetInvoiceInfoItemSkuRspBO::getExtSkuId, v -> v));
            //发票明细数量不少于订单明细数量时，按订单明细逐条匹配发票明细
            if (!CollectionUtils.isEmpty(extInvoiceItemMap) && (extInvoiceItemMap.size() >= fscOrderItemPos.size())) {
                // In this path there is one invoice line per order item found on the invoice.
                // Invoice SKUs that match no order item are dropped.
                fscOrderItemPos.forEach(fscOrderItemPo -> {
                    // Order items are matched by skuIdExt against the external SKU id; an order
                    // item that matches nothing adds no line.
                    if (null == extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt())) {
                        return;
                    }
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
                    invoiceItemBO.setSkuPicUrl(fscOrderItemPo.getSkuPicUrl());
                    // Tax amount, unit, tax code, quantity and amounts come from the invoice line,
                    // while ids, name, spec, model, price and picture stay those of the order
                    // item.
                    invoiceItemBO.setTaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getTaxAmount());
                    invoiceItemBO.setUnit(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getSettleUnit());
                    invoiceItemBO.setTaxCode(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getTaxId());
                    invoiceItemBO.setNum(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getNum());
                    invoiceItemBO.setAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getAmount());
                    invoiceItemBO.setUntaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getAmountUnTax());
                    // The tax rate arrives as a string and is parsed with new BigDecimal. A null
                    // value stays null, but a non-numeric string throws NumberFormatException.
                    invoiceItemBO.setTaxRate(Optional.ofNullable(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()).getTax()).map(BigDecimal::new).orElse(null));
                    invoiceItemBOList.add(invoiceItemBO);
                });
            }
            //发票明细数量少于订单明细数量时，按发票明细逐条匹配订单明细
            if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() < fscOrderItemPos.size()) {
                // toMap throws on duplicate skuIdExt among order items, and a null key also
                // throws. An invoice SKU missing from the order makes the get return null and
                // fails on the first getter.
                Map<String, FscOrderItemPO> fscOrderItemMap = fscOrderItemPos.stream().collect(Collectors.toMap(FscOrderItemPO::getSkuIdExt, o -> o));
                // One line per invoice SKU, joined to its order item by external SKU id; for
                // example 3 order items and 2 invoice SKUs give 2 lines, with order ids, name,
                // spec, model and price from the order item and quantity, amounts, unit and tax
                // code from the invoice SKU.
                extInvoiceItemMap.values().forEach(fscGetInvoiceInfoItemSkuRspBO -> {
                    InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                    invoiceItemBO.setFscOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getFscOrderId());
                    invoiceItemBO.setAcceptOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getAcceptOrderId());
                    invoiceItemBO.setOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getOrderId());
                    invoiceItemBO.setOrderItemId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getOrderItemId());
                    invoiceItemBO.setSkuId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getSkuId());
                    invoiceItemBO.setSkuName(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getSkuName());
                    invoiceItemBO.setSpec(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getSpec());
                    invoiceItemBO.setModel(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getModel());
                    invoiceItemBO.setPrice(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getPrice());
                    invoiceItemBO.setTaxAmt(fscGetInvoiceInfoItemSkuRspBO.getTaxAmount());
                    invoiceItemBO.setUnit(fscGetInvoiceInfoItemSkuRspBO.getSettleUnit());
                    invoiceItemBO.setTaxCode(fscGetInvoiceInfoItemSkuRspBO.getTaxId());
                    invoiceItemBO.setNum(fscGetInvoiceInfoItemSkuRspBO.getNum());
                    invoiceItemBO.setAmt(fscGetInvoiceInfoItemSkuRspBO.getAmount());
                    // Unlike the other branch, the tax rate is left unset here.
                    invoiceItemBO.setUntaxAmt(fscGetInvoiceInfoItemSkuRspBO.getAmountUnTax());
                    invoiceItemBOList.add(invoiceItemBO);
                });
            }
        }
        // The list is empty when the matching-by-order-item path found no order item on the
        // invoice.
        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        fscInvoiceInfoBO.setFscOrderId(reqBO.getFscOrderId());
        // 发票类型
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
        // 发票类别
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        // 开票时间，填充字段
        fscInvoiceInfoBO.setCreateTime(fscOrderInvoicePo.getBillTime());
        // 开票人，填充字段
        fscInvoiceInfoBO.setCreateOperId(fscOrderInvoicePo.getBillOperId());
        // 开票人名称，填充字段
        fscInvoiceInfoBO.setCreateOperName(fscOrderInvoicePo.getBillOperName());
        // 开户银行
        fscInvoiceInfoBO.setBank(fscGetInvoiceInfoListRspBO.getBank());
        // 发票代码
        fscInvoiceInfoBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        // 发票号码
        fscInvoiceInfoBO.setInvoiceNo(fscGetInvoiceInfoListRspBO.getInvoiceId());
        // 开票日期
        fscInvoiceInfoBO.setBillDate(simpleDateFormat.format(fscGetInvoiceInfoListRspBO.getInvoiceDate()));
        // 不含税金额
        fscInvoiceInfoBO.setUntaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceNakedAmount());
        // 税率
        fscInvoiceInfoBO.setTax(fscGetInvoiceInfoListRspBO.getInvoiceTaxRate());
        // 税额
        fscInvoiceInfoBO.setTaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceTaxAmount());
        // 含税总金额
        fscInvoiceInfoBO.setAmt(fscGetInvoiceInfoListRspBO.getInvoiceAmount());
        // 购方名称
        fscInvoiceInfoBO.setBuyName(fscGetInvoiceInfoListRspBO.getTitle());
        // 纳税人识别号
        fscInvoiceInfoBO.setTaxNo(fscGetInvoiceInfoListRspBO.getEnterpriseTaxpayer());
        // 地址
        fscInvoiceInfoBO.setAddress(fscGetInvoiceInfoListRspBO.getAddress());
        // 电话
        fscInvoiceInfoBO.setPhone(fscGetInvoiceInfoListRspBO.getTel());
        // 银行账号
        fscInvoiceInfoBO.setAccount(fscGetInvoiceInfoListRspBO.getAccount());
        // An attachment is added only when a file URL is present. Otherwise the attachment list
        // stays unset.
        if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getFileUrl())) {
            // The invoice file becomes a single attachment whose URL is stored exactly as the
            // external service returned it.
            List<AttachmentBO> attachmentBos = new ArrayList<>();
            //需要把发票url转为表里需要的数据
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            attachmentBo.setAttachmentUrl(fscGetInvoiceInfoListRspBO.getFileUrl());
            attachmentBos.add(attachmentBo);
            fscInvoiceInfoBO.setAttachmentList(attachmentBos);
        }
        return fscInvoiceInfoBO;
    }

    /**
     * The order is resynced first, then the invoice index is deleted and rebuilt for this order.
     * The mail sync runs only for orders made by operations.
     */
    private void sendMq(FscGetInvoiceDataAbilityReqBO reqBO) {
        // 发送MQ
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // Every sync call here takes only the order id, and none of their responses is read.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        // Mail sync depends on makeType alone, while the auto-sign check also requires the
        // purchase receive type.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            // 处理发票发送邮件
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }

    /**
     * The description service's response is not read, so only an exception from it fails the
     * request.
     */
    private void updateOrderDesc(Long fscOrderId) {
        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(fscOrderId);
        // The retransmission flag is always "1" on this path, because the call runs only after a
        // successful upload.
        fscBillOrderDescUpdateBusiReqBO.setSuccessRetransFlag("1");
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
    }

}
