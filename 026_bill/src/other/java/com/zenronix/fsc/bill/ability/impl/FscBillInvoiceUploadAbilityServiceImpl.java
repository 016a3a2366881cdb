/*
 * Handles an invoice upload for one settlement order. It checks the request, loads the order, its
 * invoice rule, its invoice record and its items, then reads invoice rows from the uploaded
 * spreadsheet and turns each row into an invoice bound to that order. The built invoices go to the
 * business upload service in a single request. Only when that call answers "0000" does the flow
 * notify the order's creator, re-sync order and invoice data through the sync services and, for
 * orders made by operations whose config allows it, start an automatic sign-off. Every rejection
 * is raised as FscBusinessException, so a caller gets either an exception or an empty response.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillAutoSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceUploadAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUploadAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.util.InvoiceExcelUtils;

import java.io.File;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller under the service's interface path, so dealInvoiceUpload is
 * reachable as a POST endpoint; the injected mappers and services are only read from, never
 * reassigned.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceUploadAbilityService")
public class FscBillInvoiceUploadAbilityServiceImpl implements FscBillInvoiceUploadAbilityService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    @Autowired
    private FscBillAutoSignAbilityService fscBillAutoSignAbilityService;
    /**
     * Passed as busiName to the business upload service to label this operation.
     */
    private static final String BUSI_NAME = "主单发票上传";
    //配置发票明细：0-不需要上传，其余-需要上传
    private static final String NOT_NEED_INVOICE_INFO = "0";
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * 主单发票上传相关接口
     *
     * @param reqBO 上传入参
     * @return 返回值
     * @throws FscBusinessException 业务异常
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealInvoiceUpload")
    @Override
    public FscBillInvoiceUploadAbilityRspBO dealInvoiceUpload(@RequestBody FscBillInvoiceUploadAbilityReqBO reqBO) {
        // Rejects a null request, a null orderId or a blank data file URL before any lookup runs.
        val(reqBO);
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // getModelBy returns the single matching row, or null when none exists, in which case the
        // upload is refused.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (null == fscOrderPo) {
            throw new FscBusinessException("191011", "结算单不存在");
        }
        // 查询结算单发票规则
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(reqBO.getOrderId());
        fscInvoiceRulePO = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePO);
        if (null == fscInvoiceRulePO) {
            throw new FscBusinessException("191011", "结算单发票规则查询为空");
        } else {
            // 电子发票
            if (FscConstants.FscInvoiceRuleElecFlag.YES.equals(fscInvoiceRulePO.getElecFlag())
                    && FscConstants.FscInvoiceRuleStatus.NO.equals(fscInvoiceRulePO.getElecStatus())
                    && CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
                throw new FscBusinessException("191011", "请上传电子发票附件");
            }
        }
        // Orders of make type ELECTRONIC_COMMERCE are refused here, after the rule check, so such
        // an order can still fail first on a missing rule or attachment.
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPo.getMakeType())) {
            throw new FscBusinessException("191011", "无上传发票权限");
        }
        // 获取文件
        File file = FileUtils.getFileByUrl(reqBO.getDataFileUrl());
        if (null == file) {
            throw new FscBusinessException("191011", "获取文件失败");
        }
        // excel发票信息
        List<FscInvoiceInfoBO> fscInvoiceInfoList = InvoiceExcelUtils.dealExcel(file);
        if (null == fscInvoiceInfoList) {
            throw new FscBusinessException("191011", "发票信息为空");
        }
        // 查询与主单相关的发票
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
        // The order's invoice record supplies the category and type copied onto every uploaded
        // invoice further down.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("191011", "查询主单发票为空");
        }
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOS)) {
            throw new FscBusinessException("191011", "查询主单明细为空");
        }
        // Indexes the order's items by id for the enrichment step below; Collectors.toMap throws
        // if two items share an id.
        Map<Long, FscOrderItemPO> fscOrderItemMap = fscOrderItemPOS.stream().collect(Collectors.toMap(FscOrderItemPO::getId, fscOrderItem -> fscOrderItem));
        // Serialising the request to JSON and parsing it back copies every same-named property
        // from the ability request into the business request; the invoice list, order id and other
        // fields are then overwritten below.
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillInvoiceUploadBusiReqBO.class);
        List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<>();
        for (FscInvoiceInfoBO fscInvoiceInfoBO : fscInvoiceInfoList) {
            // Each spreadsheet invoice must carry at least one item and the same order number as
            // the loaded order, otherwise the whole upload stops before anything is saved.
            if (CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                throw new FscBusinessException("191011", "发票明细为空");
            }
            if (!fscOrderPo.getOrderNo().equals(fscInvoiceInfoBO.getFscOrderNo())) {
                throw new FscBusinessException("191011", "Excel内结算单号与所选结算单号不一致");
            }
            // 处理电子发票附件
            List<AttachmentBO> attachmentBoList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
                // Each invoice gets its own fresh copy of every request attachment, renamed from
                // the order id plus the URL's extension; for example orderId 88 and a URL ending
                // in "a.pdf" yield the name "88发票附件.pdf".
                for (AttachmentBO attachmentBO : reqBO.getAttachmentList()) {
                    AttachmentBO attachmentBo = new AttachmentBO();
                    attachmentBo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                    String end = attachmentBO.getAttachmentUrl().substring(attachmentBO.getAttachmentUrl().lastIndexOf("."));
                    attachmentBo.setAttachmentName(reqBO.getOrderId().toString() + "发票附件" + end);
                    attachmentBoList.add(attachmentBo);
                }
                fscInvoiceInfoBO.setAttachmentList(attachmentBoList);
            }
            fscInvoiceInfoBO.setFscOrderId(fscOrderPo.getFscOrderId());
            // 处理商品标识 商品行号-商品ID
            for (InvoiceItemBO invoiceItemBO : fscInvoiceInfoBO.getInvoiceItemBOS()) {
                if (!StringUtils.isBlank(invoiceItemBO.getIdentify()) && invoiceItemBO.getIdentify().contains("-")) {
                    String[] itemNoArr = invoiceItemBO.getIdentify().split("-");
                    if (StringUtils.isBlank(itemNoArr[0])) {
                        throw new FscBusinessException("191000", "商品行号不能为空");
                    }
                    // string2Long turns a non-numeric part into a business exception instead of a
                    // NumberFormatException.
                    invoiceItemBO.setOrderItemId(string2Long(itemNoArr[0]));
                    if (itemNoArr.length < 2 || StringUtils.isBlank(itemNoArr[1])) {
                        throw new FscBusinessException("191000", "商品ID不能为空");
                    }
                    invoiceItemBO.setFscOrderItemId(string2Long(itemNoArr[1]));
                } else {
                    throw new FscBusinessException("191000", "商品行号-商品ID不能为空");
                }
            }
            fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
            fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
            // 是否需要上传发票明细
            if (!needInvoiceInfos(fscOrderPo)) {
                List<InvoiceItemBO> invoiceItemBOList = JSON.parseArray(JSON.toJSONString(fscOrderItemPOS), InvoiceItemBO.class);
                fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
            }
            // 当上传信息中开票日期为空，默认为当前日期
            if (null == fscInvoiceInfoBO.getBillDate()) {
                fscInvoiceInfoBO.setBillDate(DateUtil.dateToStrYYYYMMdd(new Date()));
            }
            fscInvoiceInfoBO.getInvoiceItemBOS().forEach(
                    invoiceItemBO -> {
                        invoiceItemBO.setFscOrderId(fscInvoiceInfoBO.getFscOrderId());
                        // The lookup key is the second part of identify, matched against the order
                        // item's id. An item with no match still gets the order id but keeps its
                        // spec, model, tax code, order ids and SKU as they were.
                        FscOrderItemPO fscOrderItemGet = fscOrderItemMap.get(invoiceItemBO.getFscOrderItemId());
                        if (null != fscOrderItemGet) {
                            invoiceItemBO.setSpec(fscOrderItemGet.getSpec());
                            invoiceItemBO.setModel(fscOrderItemGet.getModel());
                            invoiceItemBO.setTaxCode(fscOrderItemGet.getTaxCode());
                            invoiceItemBO.setAcceptOrderId(fscOrderItemGet.getAcceptOrderId());
                            invoiceItemBO.setOrderId(fscOrderItemGet.getOrderId());
                            invoiceItemBO.setSkuId(fscOrderItemGet.getSkuId());
                        }
                    }
            );
            fscInvoiceInfoBOS.add(fscInvoiceInfoBO);
        }

        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOS);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        // The skigFlag entry marks this call as a supplier upload for the business service; the
        // order's current state is passed so it can act on it.
        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.SUPPLIER_UPLOAD);
        fscBillInvoiceUploadBusiReqBO.setParamMap(paramMap);
        fscBillInvoiceUploadBusiReqBO.setCurStatus(fscOrderPo.getOrderState());
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // Any response code other than "0000" aborts with the service's own description, so no
        // notification, sync or sign-off happens for a failed upload.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191011", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }

        // 发送消息通知 主单编号采购结算_类型_合计金额已开票
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        String orderTypeStr;
        // 自需采购
        if (fscOrderPo.getOrderType() != null && fscOrderPo.getOrderType() == 2
                && fscOrderPo.getTradeMode() != null && fscOrderPo.getTradeMode() == 2
                && fscOrderPo.getOrderSource() == 3
                && fscOrderPo.getSettlePlatform() != null && fscOrderPo.getSettlePlatform() == 2) {
            orderTypeStr = "自需采购";
        } else {
            orderTypeStr = orderTypeMap.get(fscOrderPo.getOrderType()+"");
        }
        FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
        // The title joins the order number, the type label and the total charge rounded half-up to
        // two decimals; a charge of 1234.565 appears as 1234.57.
        fscSendNotificationExtAtomReqBO.setTitel(fscOrderPo.getOrderNo() + "采购结算_" + orderTypeStr + "_" + fscOrderPo.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "已开票");
        fscSendNotificationExtAtomReqBO.setText("【示例集团】您的结算单" + fscOrderPo.getOrderNo() + "已开票完成，请注意查收。");
        fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
        // The only recipient is the operator who created the order, while the sender is the user
        // from the request.
        fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscOrderPo.getCreateOperId()));
        fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);

        //发送mq操作
        sendMq(reqBO, fscOrderPo);
        // 主单发票上传后自动发起主单签收
        if (isAutoSign(reqBO, fscOrderPo)) {
            autoSign(reqBO);
        }
        // The response carries no fields; success is signalled by returning without an exception.
        FscBillInvoiceUploadAbilityRspBO rspBO = new FscBillInvoiceUploadAbilityRspBO();
        return rspBO;
    }

    /**
     * 发票上传完成后自动发起主单签收
     * @param reqBO 上传入参
     */
    private void autoSign(FscBillInvoiceUploadAbilityReqBO reqBO) {
        // The sign-off is requested under a fixed user id and the name "系统签收" rather than the
        // uploading user.
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO = new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillAutoSignAbilityReqBO.setUserId(1L);
        fscBillAutoSignAbilityReqBO.setName("系统签收");
        fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }

    /**
     * 运营制单的结算单开票成功后是否自动签收
     * @param reqBO 上传入参
     * @return boolean
     */
    private boolean isAutoSign(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        // Only orders made by operations are considered; every other make type returns false
        // without querying config.
        if(FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())){
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            // 获取当前操作人或单位id
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getPurchaserId()));
            } else if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getSupplierId()));
            }
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            // A failed query, or a blank reqSign in the reply, aborts with an exception rather
            // than defaulting. Only the value "0" enables the automatic sign-off.
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }
            if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                throw new FscBusinessException("191011", "查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }
            return "0".equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        }
        return false;
    }

    /**
     * 是否需要上传发票明细
     *
     * @param fscOrderPo 主单信息
     * @return boolean
     */
    private boolean needInvoiceInfos(FscOrderPO fscOrderPo) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        String orderSource = fscOrderPo.getOrderSource().toString();
        // The config key is built per order source; for example source 3 queries
        // "invoice_upload_details_3".
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_" + orderSource);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // A blank reqDetailed counts as needing details, just as any value other than "0" does, so
        // only an explicit "0" returns false.
        if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())) {
            String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
            return !NOT_NEED_INVOICE_INFO.equals(reqDetailed);
        }
        return true;
    }

    /**
     * 写失败日志
     *
     * @param reqBO      上传入参
     * @param failDesc   失败原因
     */
    private void writeFailLog(FscBillInvoiceUploadAbilityReqBO reqBO, String failDesc) {
        // Records a failure entry for the order under the invoice-sign-failure business type,
        // stamped with the current time.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * 入参校验
     *
     * @param reqBO 上传入参
     * @throws FscBusinessException 入参校验业务异常
     */
    private void val(FscBillInvoiceUploadAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
        if (StringUtils.isBlank(reqBO.getDataFileUrl())) {
            throw new FscBusinessException("191000", "请上传发票电子数据");
        }
    }

    /**
     * 将字符串转Long
     *
     * @param str 待转字符串
     * @return Long
     * @throws FscBusinessException 业务异常
     */
    private Long string2Long(String str) {
        try {
            // Any value Long.parseLong rejects, including blanks, signs in the wrong place or
            // numbers beyond the long range, becomes a business exception with a fixed message.
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191011", "商品明细ID转换异常");
        }
    }

    /**
     * 发送mq
     */
    private void sendMq(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        //同步结算单到ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        // Re-syncs the whole order by id first; nothing is returned, and an exception from any
        // sync call here propagates to the caller.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        //同步发票及明细
        //先删除发票明细
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        // Clears the order's indexed invoices before the invoice sync, so the old entries are
        // removed before the current ones are written.
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);

        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

        // 运营制单的结算单同步发票邮寄信息
        if(FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())) {
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }
}
