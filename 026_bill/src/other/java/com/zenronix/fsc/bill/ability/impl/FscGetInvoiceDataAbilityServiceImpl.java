/*
 * Fetches the invoices a supplier has issued for one settlement order from an external ESB
 * service, turns each one into an invoice record with line items and attachments, and stores them
 * all through the invoice upload service. getInvoiceData drives the flow: it validates the request
 * and fetches the invoice headers. It loads the order's stored invoice header and items, builds
 * one FscInvoiceInfoBO per returned invoice with createEntity, and uploads them. Then it notifies
 * the order's creator, updates the order description, sends sync requests and, if configured,
 * auto-signs. A response code other than "0000" from the ESB, upload or configuration calls aborts
 * the request with FscBusinessException, so no later step runs.
 */
package com.zenronix.fsc.bill.ability.impl;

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
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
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
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a Spring REST controller; its single operation is reached by POSTing a JSON request
 * body to getInvoiceData under the mapped path.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGetInvoiceDataAbilityService")
public class FscGetInvoiceDataAbilityServiceImpl implements FscGetInvoiceDataAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceDataAbilityServiceImpl.class);

    /**
     * The order, invoice-delete and invoice sync services are called by sendMq in that fixed
     * order, each with only the settlement order id.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;

    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;

    /**
     * Header-level invoice query, called once per getInvoiceData with the order, supplier and
     * proOrgId ids as text.
     */
    @Autowired
    private FscGetInvoiceInfoExternalService fscGetInvoiceInfoExternalService;

    /**
     * Line-level invoice query, called once per invoice inside createEntity and only when the
     * configuration asks for invoice details.
     */
    @Autowired
    private FscGetInvoiceInfoItemExternalService fscGetInvoiceInfoItemExternalService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Configuration-center lookup shared by isAutoSign (parameter operinvoice_sign) and
     * needInvoiceInfos (parameter invoice_upload_details_2).
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;

    @Autowired
    private FscBillAutoSignAbilityService fscBillAutoSignAbilityService;

    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;

    /**
     * Supplies the external order number for each internal order id; createEntity uses it to build
     * item-match keys for four of the supplier ids.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * 不需要签收
     */
    private final static String AUTO_SIGN = "0";

    private static final String BUSI_NAME = "获取电商发票";

    /**
     * Compared with Long.equals against the request's supplier id; together with jdIdFl it selects
     * the skuDetails list and the JdOrderId key part in createEntity.
     */
    private final Long JD_SUPPLIER_ID = 100055L;

    /**
     * Read from configuration with the shown fallback; with snIdFl it makes order-item keys use
     * external order numbers, while invoice lines from these suppliers still key on EOrderId.
     */
    @Value("${SUPPLIER_SUNING:100057}")
    private Long SN_SUPPLIER_ID;

    @Value("${SUPPLIER_JD_ID_FL:202200511}")
    private Long jdIdFl;

    @Value("${SUPPLIER_SUNING_FL:202200512}")
    private Long snIdFl;

    /**
     * Held as a String and tested with contains, so a supplier matches when its id's decimal text
     * occurs within this value.
     */
    @Value("${SUPPLIER_FULL_ELEC_ID:100060}")
    private String fullElecId;

    /**
     * 不需要发票明细标识
     */
    private final static String NOT_NEED_INVOICE_INFO = "0";

    /**
     * Runs the whole flow for one settlement order and returns an empty response on success; every
     * failure surfaces as an exception. Notification, description update, sync and auto-sign run
     * only after the upload reports success, and their results are not checked here.
     */
    @Override
    @PostMapping("getInvoiceData")
    public FscGetInvoiceDataAbilityRspBO getInvoiceData(@RequestBody FscGetInvoiceDataAbilityReqBO reqBO) {
        //1、参数校验
        val(reqBO);
        //2、查询ESB接口获取发票信息
        FscGetInvoiceInfoReqBO fscGetInvoiceInfoReqBO = new FscGetInvoiceInfoReqBO();
        // fscOrderId is sent as the mark id; proOrgId is passed on although val does not require
        // it.
        fscGetInvoiceInfoReqBO.setMarkId(String.valueOf(reqBO.getFscOrderId()));
        fscGetInvoiceInfoReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoRspBO invoiceInfo = fscGetInvoiceInfoExternalService.getInvoiceInfo(fscGetInvoiceInfoReqBO);
        //2.1、返回结果校验
        if (!"0000".equals(invoiceInfo.getRespCode())) {
            throw new FscBusinessException("191031", invoiceInfo.getRespDesc());
        }
        // A null or empty result list is allowed: the build loop below is skipped and the upload
        // still runs with an empty invoice list.
        List<FscGetInvoiceInfoListRspBO> invoiceInfoResultList = invoiceInfo.getResult();
        //3、查询发票主单
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // getModelBy replaces the probe object with the stored row; a missing row stops the flow,
        // since every built invoice takes its type, category and billing operator from it.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null == fscOrderInvoicePo) {
            throw new FscBusinessException("191031", "查询主单发票为空");
        }
        // 4、查询主单明细信息
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        // These items are both the fallback line items and the targets that ESB invoice lines are
        // matched against; an empty list stops the flow before any invoice is built.
        List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getListBySkuNumNotZero(fscOrderItemPo);
        if (CollectionUtils.isEmpty(fscOrderItemPos)) {
            throw new FscBusinessException("191031", "查询主单明细为空");
        }

        /**
         * 查询结算单是否自动签收
         */
        Boolean isAutoSign = isAutoSign(reqBO);
        // The auto-sign decision is taken before the upload, so a configuration failure aborts the
        // request before anything is written; it is acted on only at the very end.
        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(invoiceInfoResultList)) {
            for (FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO : invoiceInfoResultList) {
                // Each ESB invoice becomes one FscInvoiceInfoBO; the same header and item list are
                // passed for all of them, so one order item can back lines on several invoices.
                FscInvoiceInfoBO fscInvoiceInfoBO = createEntity(fscGetInvoiceInfoListRspBO, reqBO, fscOrderInvoicePo, fscOrderItemPos);
                fscInvoiceInfoBos.add(fscInvoiceInfoBO);
            }
        }

        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        fscBillInvoiceUploadBusiReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        // All built invoices go to the upload service in a single call; a non-"0000" code aborts
        // before the notification, sync and auto-sign steps.
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191031", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        //查询结算单
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        // The settlement order is read after the upload; its type, trade mode, source and settle
        // platform pick the label for the notification title.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);

        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        // With orderType 2, tradeMode 2, orderSource 3 and settlePlatform 2 the fixed label is
        // used; otherwise the dictionary is looked up by the order type's decimal text, e.g.
        // orderType 5 looks up key "5" and a null orderType looks up "null". A key missing from
        // the map leaves the label null, which then appears as "null" in the title.
        String orderTypeStr;
        //订单来源：采购系统 类型：自需采购 采购模式：操作员采购
        if (fscOrderPo.getOrderType() != null && fscOrderPo.getOrderType() == 2 && fscOrderPo.getTradeMode() != null && fscOrderPo.getTradeMode() == 2 &&
                fscOrderPo.getOrderSource() == 3 && fscOrderPo.getSettlePlatform() != null && fscOrderPo.getSettlePlatform() == 2) {
            orderTypeStr = "自需采购";
        } else {
            orderTypeStr = orderTypeMap.get(fscOrderPo.getOrderType() + "");
        }

        //发消息通知结算人员
        FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
        // Title example: order number A1, label 自需采购 and total charge 1234.565 give
        // "A1采购结算_自需采购_1234.57已开票", because the charge is rounded half-up to two decimals.
        fscSendNotificationExtAtomReqBO.setTitel(fscOrderPo.getOrderNo() + "采购结算_" + orderTypeStr + "_" + fscOrderPo.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "已开票");
        fscSendNotificationExtAtomReqBO.setText("【示例商城】您的结算单" + fscOrderPo.getOrderNo() + "已开票完成，请注意查收。");
        // The notification's userId is fixed at 1, and the receiver list holds only the order's
        // creator.
        fscSendNotificationExtAtomReqBO.setUserId(1L);
        fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscOrderPo.getCreateOperId()));
        fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);

        // Runs after the notification and before the sync calls, with the success-retransmit flag
        // fixed at "1".
        updateOrderDesc(reqBO.getFscOrderId());
        // 同步ES
        sendMq(reqBO);
        //自动签收
        if (isAutoSign) {
            // 自动签收
            autoSign(reqBO);
        }
        // The response carries no data; success is signalled only by returning without an
        // exception.
        return new FscGetInvoiceDataAbilityRspBO();
    }

    /**
     * 自动签收
     *
     * @param reqBO
     */
    private void autoSign(FscGetInvoiceDataAbilityReqBO reqBO) {
        // Delegates with only the order id; it runs last, after the sync calls, and its outcome
        // does not change the response.
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO = new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }

    /**
     * 查询订单是否需要自动签收
     *
     * @param reqBO
     * @return
     */
    private boolean isAutoSign(FscGetInvoiceDataAbilityReqBO reqBO) {
        // 自需采购、操作员采购   查询结算单是否自动签收
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            // 调用查询配置中心接口判断，该订单是否需要签收
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            // Reached only when the receive type is PURCHASE and the make type is OPERTION; the
            // parameter is looked up per proOrgId through relId.
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(reqBO.getProOrgId()));
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191031", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }
            // A blank reqSign is treated as a configuration error rather than defaulting to either
            // answer.
            if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                throw new FscBusinessException("191031", "查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }
            // Returns true exactly when reqSign is "0"; any other non-blank value, such as "1",
            // means no auto-sign.
            return AUTO_SIGN.equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        } else {
            return false;
        }
    }

    /**
     * 查询配置中心，是否需要明细信息
     *
     * @return
     */
    private boolean needInvoiceInfos() {
        // 判断是否需要发票明细信息
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // No relId is set here, and createEntity calls this once per invoice, so three invoices
        // cause three configuration lookups within one request.
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_2");
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191031", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // A blank reqDetailed defaults to needing details; only the exact text "0" turns them off,
        // so "1" or any other value keeps them on.
        if (!org.apache.commons.lang3.StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())) {
            String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
            return !NOT_NEED_INVOICE_INFO.equals(reqDetailed);
        } else {
            return true;
        }
    }

    /**
     * 参数校验
     *
     * @param reqBO
     */
    private void val(FscGetInvoiceDataAbilityReqBO reqBO) {
        // Only these four fields are required; proOrgId and the other request fields pass through
        // unchecked.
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
     * 组装发票数据
     *
     * @param fscGetInvoiceInfoListRspBO
     * @param reqBO
     * @return
     */
    private FscInvoiceInfoBO createEntity(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, FscGetInvoiceDataAbilityReqBO reqBO, FscOrderInvoicePO fscOrderInvoicePo, List<FscOrderItemPO> fscOrderItemPos) {
        /**
         * 封装发票数据
         */
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // invoices or requests.
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        List<InvoiceItemBO> invoiceItemBOList = new ArrayList<>();

        // 判断是否需要发票明细信息
        if (!needInvoiceInfos()) {
            // Without details, each invoice receives a copy of every loaded order item, with
            // quantities, amounts and tax codes taken from the order rather than from the ESB.
            fscOrderItemPos.forEach(fscOrderItemPo -> {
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
                invoiceItemBOList.add(invoiceItemBO);
            });
        } else {
            // 查询ESB接口获取发票明细数据
            FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();

            //全电供应商的全电发票不传发票代码
            if (!(fullElecId.contains(String.valueOf(reqBO.getSupplierId()))
                    && (FscConstants.FscElecInvoiceType.FULL_ELEC.equals(fscGetInvoiceInfoListRspBO.getInvoiceType()) || FscConstants.FscElecInvoiceType.FULL_ORDINARY.equals(fscGetInvoiceInfoListRspBO.getInvoiceType())))) {
                // Reached unless the supplier id text occurs in fullElecId and the invoice type is
                // FULL_ELEC or FULL_ORDINARY; in that case no invoice code is sent and the id
                // alone identifies the invoice.
                fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());

            }


            fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
            fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
            fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));

            FscOrderRelationPO relationQueryVo = new FscOrderRelationPO();
            relationQueryVo.setFscOrderId(reqBO.getFscOrderId());
            // Relations are read again for every invoice. computeIfAbsent keeps the first external
            // number seen per order id, and a null number records nothing, so a later relation for
            // the same order can fill it.
            List<FscOrderRelationPO> relationList = fscOrderRelationMapper.getList(relationQueryVo);
            Map<Long, String> orderIdMap = new HashMap<>();
            for (FscOrderRelationPO fscOrderRelationPO : relationList) {
                orderIdMap.computeIfAbsent(fscOrderRelationPO.getOrderId(), k -> fscOrderRelationPO.getExtOrderNo());
            }

            // A non-"0000" code aborts the whole request, including invoices already built earlier
            // in the loop of getInvoiceData.
            FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
            // 返回结果校验
            if (!"0000".equals(invoiceInfoItem.getRespCode())) {
                throw new FscBusinessException("191031", invoiceInfoItem.getRespDesc());
            }

            List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = null;
            // JD_SUPPLIER_ID and jdIdFl read skuDetails, every other supplier reads skuEntity; a
            // null or empty list for the chosen branch aborts the request.
            if (JD_SUPPLIER_ID.equals(reqBO.getSupplierId()) || jdIdFl.equals(reqBO.getSupplierId())) {
                skuEntity = invoiceInfoItem.getResult().getSkuDetails();
            } else {
                skuEntity = invoiceInfoItem.getResult().getSkuEntity();
            }
            if (CollectionUtils.isEmpty(skuEntity)) {
                throw new FscBusinessException("198888", "请求ESB获取电商开票明细数据接口发票明细返回为空");
            }
            // 关联 电商商品ID+经销商订单号  封装数据
            Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = new HashMap<>();
            for (FscGetInvoiceInfoItemSkuRspBO fscGetInvoiceInfoItemSkuRspBO : skuEntity) {
                String key = "1";
                if (JD_SUPPLIER_ID.equals(reqBO.getSupplierId()) || jdIdFl.equals(reqBO.getSupplierId())) {
                    key = fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + fscGetInvoiceInfoItemSkuRspBO.getJdOrderId();
                } else {
                    key = fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + fscGetInvoiceInfoItemSkuRspBO.getEOrderId();
                }
                log.debug( key);
                extInvoiceItemMap.putIfAbsent(key, fscGetInvoiceInfoItemSkuRspBO);
            }

            // 关联 电商商品ID+经销商订单号  封装数据
            Map<String, FscOrderItemPO> fscOrderItemMap = new HashMap<>();
            // For JD_SUPPLIER_ID, jdIdFl, snIdFl and SN_SUPPLIER_ID the key is skuIdExt plus the
            // external order number, e.g. 8801 and E77 give "8801E77"; otherwise it is skuIdExt
            // plus the internal order id as text. When two items share a key, the first one stays
            // in the map.
            for (FscOrderItemPO fscOrderItemPo : fscOrderItemPos) {
                String key = "1";
                if (JD_SUPPLIER_ID.equals(reqBO.getSupplierId()) || jdIdFl.equals(reqBO.getSupplierId()) || snIdFl.equals(reqBO.getSupplierId())
                || SN_SUPPLIER_ID.equals(reqBO.getSupplierId())) {
                    // Every item of those four suppliers must have an external order number,
                    // otherwise the request fails before any invoice line is matched.
                    if(orderIdMap.get(fscOrderItemPo.getOrderId()) == null){
                        throw new FscBusinessException("190000", "订单明细未查询到外部电商订单号！");
                    }
                    key = fscOrderItemPo.getSkuIdExt() + orderIdMap.get(fscOrderItemPo.getOrderId());
                } else {
                    key = fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId().toString();
                }
                if (fscOrderItemMap.get(key) == null) {
                    fscOrderItemMap.put(key, fscOrderItemPo);
                }
            }
            //封装发票明细
            skuEntity.forEach(fscGetInvoiceInfoItemSkuRspBO -> {
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                String key = "1";
                if (JD_SUPPLIER_ID.equals(reqBO.getSupplierId()) || jdIdFl.equals(reqBO.getSupplierId())) {
                    key = fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + fscGetInvoiceInfoItemSkuRspBO.getJdOrderId();
                    if (fscOrderItemMap.get(key) == null) {
                        throw new FscBusinessException("191000", "发票明细行[" + fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + "-" + fscGetInvoiceInfoItemSkuRspBO.getJdOrderId() + "]无匹配明细信息！");
                    }
                } else {
                    key = fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + fscGetInvoiceInfoItemSkuRspBO.getEOrderId();
                    if (fscOrderItemMap.get(key) == null) {
                        throw new FscBusinessException("191000", "发票明细行[" + fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + "-" + fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + "]无匹配明细信息！");
                    }
                }
                // Identity, name, spec, model and price come from the matched order item, while
                // tax amount, unit, tax code, quantity and amounts come from the invoice line.
                invoiceItemBO.setFscOrderId(fscOrderItemMap.get(key).getFscOrderId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemMap.get(key).getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemMap.get(key).getOrderId());
                invoiceItemBO.setOrderItemId(fscOrderItemMap.get(key).getOrderItemId());
                invoiceItemBO.setSkuId(fscOrderItemMap.get(key).getSkuId());
                invoiceItemBO.setSkuName(fscOrderItemMap.get(key).getSkuName());
                invoiceItemBO.setSpec(fscOrderItemMap.get(key).getSpec());
                invoiceItemBO.setModel(fscOrderItemMap.get(key).getModel());
                invoiceItemBO.setPrice(fscOrderItemMap.get(key).getPrice());
                if (invoiceItemBO.getTaxRate() == null) {
                    invoiceItemBO.setTaxRate(fscOrderItemMap.get(key).getTaxRate());
                }
                // dealPrice turns a null or zero tax amount into 0.00.
                invoiceItemBO.setTaxAmt(dealPrice(fscGetInvoiceInfoItemSkuRspBO.getTaxAmount()));
                invoiceItemBO.setUnit(fscGetInvoiceInfoItemSkuRspBO.getSettleUnit());
                invoiceItemBO.setTaxCode(fscGetInvoiceInfoItemSkuRspBO.getTaxId());
                invoiceItemBO.setNum(fscGetInvoiceInfoItemSkuRspBO.getNum());
                invoiceItemBO.setAmt(fscGetInvoiceInfoItemSkuRspBO.getAmount());
                // The untaxed amount falls back to the line amount when amountUnTax is null or
                // zero: amount 113.00 with amountUnTax 0 gives 113.00, while amountUnTax 100.00 is
                // kept.
                invoiceItemBO.setUntaxAmt(dealPrice(fscGetInvoiceInfoItemSkuRspBO.getAmountUnTax()).compareTo(BigDecimal.ZERO) == 0 ? invoiceItemBO.getAmt() : fscGetInvoiceInfoItemSkuRspBO.getAmountUnTax());
                invoiceItemBOList.add(invoiceItemBO);
            });
        }
        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        fscInvoiceInfoBO.setFscOrderId(reqBO.getFscOrderId());
        // Type, category, billing time and operator come from the stored header, so all invoices
        // of one order share them; for the two fully electronic types the category is overridden
        // below.
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        fscInvoiceInfoBO.setCreateTime(fscOrderInvoicePo.getBillTime());
        fscInvoiceInfoBO.setCreateOperId(fscOrderInvoicePo.getBillOperId());
        fscInvoiceInfoBO.setCreateOperName(fscOrderInvoicePo.getBillOperName());
        fscInvoiceInfoBO.setBank(fscGetInvoiceInfoListRspBO.getBank());
        //全电发票：发票号码拆分为发票代码+发票号码
        if ((FscConstants.FscElecInvoiceType.FULL_ELEC.equals(fscGetInvoiceInfoListRspBO.getInvoiceType()) || FscConstants.FscElecInvoiceType.FULL_ORDINARY.equals(fscGetInvoiceInfoListRspBO.getInvoiceType()))) {
            String invoiceId = fscGetInvoiceInfoListRspBO.getInvoiceId();
            fscInvoiceInfoBO.setFullElecNo(invoiceId);
            if (invoiceId.length() > 8) {
                int splitIndex = invoiceId.length() - 8;
                //将以前的发票号码转换为发票代码
                fscInvoiceInfoBO.setInvoiceCode(invoiceId.substring(0, splitIndex));
                fscInvoiceInfoBO.setInvoiceNo(invoiceId.substring(splitIndex));
            }
            fscInvoiceInfoBO.setInvoiceCategory(3);
        } else {
            fscInvoiceInfoBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
            fscInvoiceInfoBO.setInvoiceNo(fscGetInvoiceInfoListRspBO.getInvoiceId());
        }
        // The invoice date becomes yyyy-MM-dd text in the server's default time zone.
        fscInvoiceInfoBO.setBillDate(simpleDateFormat.format(fscGetInvoiceInfoListRspBO.getInvoiceDate()));
        // Same fallback as on the lines: a null or zero naked amount takes the total invoice
        // amount instead.
        fscInvoiceInfoBO.setUntaxAmt(dealPrice(fscGetInvoiceInfoListRspBO.getInvoiceNakedAmount()).compareTo(BigDecimal.ZERO) == 0 ? fscGetInvoiceInfoListRspBO.getInvoiceAmount() : fscGetInvoiceInfoListRspBO.getInvoiceNakedAmount());
        // tax receives the invoice tax rate, while the tax amount goes to taxAmt with null or zero
        // normalised to 0.00.
        fscInvoiceInfoBO.setTax(fscGetInvoiceInfoListRspBO.getInvoiceTaxRate());
        fscInvoiceInfoBO.setTaxAmt(dealPrice(fscGetInvoiceInfoListRspBO.getInvoiceTaxAmount()));
        fscInvoiceInfoBO.setAmt(fscGetInvoiceInfoListRspBO.getInvoiceAmount());
        fscInvoiceInfoBO.setBuyName(fscGetInvoiceInfoListRspBO.getTitle());
        fscInvoiceInfoBO.setTaxNo(fscGetInvoiceInfoListRspBO.getEnterpriseTaxpayer());
        fscInvoiceInfoBO.setAddress(fscGetInvoiceInfoListRspBO.getAddress());
        fscInvoiceInfoBO.setPhone(fscGetInvoiceInfoListRspBO.getTel());
        fscInvoiceInfoBO.setAccount(fscGetInvoiceInfoListRspBO.getAccount());
        // Attachments are built only when the main file URL is present; the XML and OFD files are
        // appended after it with the same INVOICE type and are not added when the main URL is
        // blank.
        if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getFileUrl())) {
            List<AttachmentBO> attachmentBos = new ArrayList<>();
            //增加附件信息
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            attachmentBo.setAttachmentUrl(fscGetInvoiceInfoListRspBO.getFileUrl());
            attachmentBos.add(attachmentBo);
            if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getXmlSourceFileUrl())) {
                //增加XML版式文件附件
                AttachmentBO xmlAttachmentBo = new AttachmentBO();
                xmlAttachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                xmlAttachmentBo.setAttachmentUrl(fscGetInvoiceInfoListRspBO.getXmlSourceFileUrl());
                attachmentBos.add(xmlAttachmentBo);
            }
            if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getOfdFileUrl())) {
                //增加OFD版式文件附件
                AttachmentBO odfAttachmentBo = new AttachmentBO();
                odfAttachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                odfAttachmentBo.setAttachmentUrl(fscGetInvoiceInfoListRspBO.getOfdFileUrl());
                attachmentBos.add(odfAttachmentBo);
            }
            fscInvoiceInfoBO.setAttachmentList(attachmentBos);
        }
        return fscInvoiceInfoBO;
    }

    /**
     * 发送mq通知订单及发票信息更新es
     *
     * @param reqBO
     */
    private void sendMq(FscGetInvoiceDataAbilityReqBO reqBO) {
        // The three sync calls run in a fixed order, order sync, then invoice delete, then invoice
        // sync, each keyed only by fscOrderId, and none of their results is checked.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);

        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        //发送收件人邮箱MQ
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }

    /**
     * 更新日志
     *
     * @param fscOrderId
     */
    private void updateOrderDesc(Long fscOrderId) {
        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(fscOrderId);
        fscBillOrderDescUpdateBusiReqBO.setSuccessRetransFlag("1");
        // Its result is not checked, so a failure here does not stop the later sync and auto-sign
        // steps.
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
    }

    /**
     * Maps null and any zero, whatever its scale (0, 0.0, 0.000), to 0.00 and returns other values
     * unchanged, so callers can compare the result with zero without a null check.
     */
    private BigDecimal dealPrice(BigDecimal b) {
        if (b == null || b.compareTo(BigDecimal.ZERO) == 0) {
            return new BigDecimal("0.00");
        }
        return b;
    }

}
