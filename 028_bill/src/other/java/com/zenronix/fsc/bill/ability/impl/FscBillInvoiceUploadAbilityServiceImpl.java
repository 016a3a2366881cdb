/*
 * Handles an HTTP endpoint that takes an invoice spreadsheet for one settlement order, checks it
 * against the stored order, rule, invoice and item records, and passes the enriched invoices to a
 * business service that stores them. dealInvoiceUpload drives the whole flow. val checks the
 * request, then the spreadsheet is fetched and parsed. Each parsed invoice is validated and filled
 * with order data, and needInvoiceInfos decides whether its lines come from the sheet or from the
 * order. Only after the business service reports "0000" does it run sendMq, the optional autoSign
 * chosen by isAutoSign, and the asynchronous notice through refundCallBack on the shared static
 * thread pool.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.zenronix.dyc.authority.service.user.AuthGetUserByRoleAndOrgService;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgReqBo;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgRspBo;
import com.zenronix.fsc.bill.ability.api.FscBillAutoSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceUploadAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUploadAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscGeminiSendFuncReqBo;
import com.zenronix.fsc.bo.FscGeminiSendFuncReqReceiveBo;
import com.zenronix.fsc.bo.FscGeminiSendFuncRspBo;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscGeminiSendFunction;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.util.InvoiceExcelUtilsNew;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 主单发票信息上传能力实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceUploadAbilityService")
public class FscBillInvoiceUploadAbilityServiceImpl implements FscBillInvoiceUploadAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceUploadAbilityServiceImpl.class);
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
    private FscBillOrderInvoiceSignAbilityService fscBillOrderInvoiceSignAbilityService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    @Autowired
    private FscBillAutoSignAbilityService fscBillAutoSignAbilityService;
    @Autowired
    private FscGeminiSendFunction dycGeminiSendFunction;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    /**
     * Business name stamped on every request sent to the upload business service.
     */
    private final static String BUSI_NAME = "主单发票上传";
    /**
     * Config value that, when returned as reqDetailed by the lookup in needInvoiceInfos, makes the
     * upload drop the spreadsheet's lines and use the order's own item rows.
     */
    private final static String NOT_NEED_INVOICE_INFO = "0";
    @Autowired
    private AuthGetUserByRoleAndOrgService authGetUserByRoleAndOrgService;
    /**
     * Processor count, read once at class load, that sizes the notification pool below.
     */
    private final static int CPU = Runtime.getRuntime().availableProcessors();
    /**
     * Static pool shared by every instance and request: CPU core threads, growing to CPU*2 only
     * once the 100-slot queue is full, with extra idle threads dropped after 200 seconds. For
     * example, on 4 processors it allows up to 8 threads plus 100 queued tasks. With AbortPolicy,
     * a submission made when the queue is full and all threads are busy throws
     * RejectedExecutionException out of execute in refundCallBack, on the request thread.
     */
    private final static ExecutorService EXECUTORSERVICE = new ThreadPoolExecutor(CPU, CPU * 2, 200, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(100), new ThreadFactoryBuilder().setNameFormat("发送给采购方开票完成短信").build(), new ThreadPoolExecutor.AbortPolicy());

    /**
     * Validates and stores an uploaded invoice spreadsheet for the order in reqBO.getOrderId(),
     * then runs the sync and notice steps. Any check failure throws FscBusinessException before
     * the business service is called, so nothing is handed over for storage. Once the service
     * returns "0000", a failure in sendMq or autoSign still throws, but only after the data has
     * been handed over.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealInvoiceUpload")
    public FscBillInvoiceUploadAbilityRspBO dealInvoiceUpload(@RequestBody FscBillInvoiceUploadAbilityReqBO reqBO) {
        // A null request, a missing order id or a blank data-file URL stops here, before any
        // lookup.
        val(reqBO);
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (null == fscOrderPo) {
            throw new FscBusinessException("191011", "结算单不存在");
        }
        // The rule row must exist because its electronic flags decide below whether an electronic
        // attachment is required.
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(reqBO.getOrderId());
        fscInvoiceRulePO = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePO);
        if (null == fscInvoiceRulePO) {
            throw new FscBusinessException("191011", "结算单发票规则查询为空");
        }
        // When the rule has elecFlag YES and elecStatus NO, both the attachment URL and its name
        // are required. Otherwise both may be blank, and an attachment is added later only if a
        // URL was given.
        if (FscConstants.FscInvoiceRuleElecFlag.YES.equals(fscInvoiceRulePO.getElecFlag())
                && FscConstants.FscInvoiceRuleStatus.NO.equals(fscInvoiceRulePO.getElecStatus())) {
            if (StringUtils.isBlank(reqBO.getEInvoiceUrl())) {
                throw new FscBusinessException("191011", "请上传电子发票附件");
            }
            if (StringUtils.isBlank(reqBO.getEInvoiceName())) {
                throw new FscBusinessException("191011", "电子发票附件名为空");
            }
        }
        // Orders of the e-commerce make type are refused; this check runs after the rule checks,
        // so a missing rule is reported first.
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPo.getMakeType())) {
            throw new FscBusinessException("191011", "无上传发票权限");
        }
        //获取文件
        File file = FileUtils.getFileByUrl(reqBO.getDataFileUrl());
        // A null file ends the request here, so no parsing is attempted.
        if (null == file) {
            throw new FscBusinessException("191011", "获取文件失败");
        }
        // Each parsed entry is one invoice; an empty list skips the loop and sends an empty
        // invoice list to the business service.
        List<FscInvoiceInfoBO> fscInvoiceInfoBOList = InvoiceExcelUtilsNew.dealExcel(file);
        // Invoices are checked and changed in place, and this same list is later set on the
        // business request, so the edits made here are what gets stored. The first invoice that
        // fails a check aborts the whole upload.
        for (FscInvoiceInfoBO fscInvoiceInfoBO : fscInvoiceInfoBOList) {
            if (null == fscInvoiceInfoBO) {
                throw new FscBusinessException("191011", "发票信息为空");
            }
            if (CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                throw new FscBusinessException("191011", "发票明细为空");
            }
            // Every invoice in the sheet must carry this order's number; one mismatch rejects the
            // whole file.
            if (!fscOrderPo.getOrderNo().equals(fscInvoiceInfoBO.getFscOrderNo())) {
                throw new FscBusinessException("191011", "Excel内结算单号与所选结算单号不一致");
            }
            // The attachment is built from the request URL alone, so every invoice in the file
            // gets the same single attachment.
            if (StringUtils.isNotBlank(reqBO.getEInvoiceUrl())) {
                List<AttachmentBO> attachmentBoList = new ArrayList<>();
                AttachmentBO attachmentBo = new AttachmentBO();
                attachmentBo.setAttachmentUrl(reqBO.getEInvoiceUrl());
                // The name keeps the URL's extension from its last dot, so the URL must contain a
                // dot or substring(-1) throws. For order 1001 and a URL ending "/inv.pdf", the
                // name becomes "1001发票附件.pdf"; the supplied eInvoiceName is not used here.
                String end = reqBO.getEInvoiceUrl().substring(reqBO.getEInvoiceUrl().lastIndexOf("."));
                attachmentBo.setAttachmentName(reqBO.getOrderId().toString() + "发票附件" + end);
                attachmentBoList.add(attachmentBo);
                fscInvoiceInfoBO.setAttachmentList(attachmentBoList);
            }
            fscInvoiceInfoBO.setFscOrderId(fscOrderPo.getFscOrderId());
            for (InvoiceItemBO invoiceItemBO : fscInvoiceInfoBO.getInvoiceItemBOS()) {
                // Identify holds "rowNo-itemId". "12-345" gives orderItemId 12 and fscOrderItemId
                // 345, and "12-345-9" ignores the "9". "-345" fails the row-number check. "12-"
                // splits to just ["12"] because trailing empty strings are dropped, so it fails
                // the item-ID check.
                if (StringUtils.isBlank(invoiceItemBO.getIdentify()) || !invoiceItemBO.getIdentify().contains("-")) {
                    throw new FscBusinessException("191000", "商品行号-商品ID不能为空");
                }
                String[] itemNoArr = invoiceItemBO.getIdentify().split("-");
                if (StringUtils.isBlank(itemNoArr[0])) {
                    throw new FscBusinessException("191000", "商品行号不能为空");
                }
                // The row number is parsed before the item part is checked, so "1a-5" fails with
                // the conversion error first.
                invoiceItemBO.setOrderItemId(string2Long(itemNoArr[0]));
                if (itemNoArr.length < 2 || StringUtils.isBlank(itemNoArr[1])) {
                    throw new FscBusinessException("191000", "商品ID不能为空");
                }
                // This second value is the key used below to match the line against the order's
                // item rows.
                invoiceItemBO.setFscOrderItemId(string2Long(itemNoArr[1]));
            }
            // These two lookups depend only on the order id, so each invoice in the loop gets the
            // same invoice header and item rows.
            FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
            fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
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
            // The map is keyed by item row id, and Collectors.toMap throws IllegalStateException
            // if two rows share an id.
            Map<Long, FscOrderItemPO> fscOrderItemMap = fscOrderItemPOS.stream().collect(Collectors.toMap(FscOrderItemPO::getId, fscOrderItem -> fscOrderItem));

            // Category and type come from the order's stored invoice record and overwrite whatever
            // the sheet supplied.
            fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
            fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
            FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillInvoiceUploadBusiReqBO.class);
            // When the config says details are not needed, the sheet's lines, already validated
            // above, are replaced by copies of the order's item rows. These copies are converted
            // through JSON, so only properties with matching names carry over.
            if (!needInvoiceInfos(fscOrderPo)) {
                List<InvoiceItemBO> invoiceItemBOList = JSON.parseArray(JSON.toJSONString(fscOrderItemPOS), InvoiceItemBO.class);
                fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
            }
            // Invoices without a bill date get today's date, formatted by
            // DateUtil.dateToStrYYYYMMdd.
            if (null == fscInvoiceInfoBO.getBillDate()) {
                fscInvoiceInfoBO.setBillDate(DateUtil.dateToStrYYYYMMdd(new Date()));
            }
            // Each line is tagged with the order id. When its fscOrderItemId matches an item row,
            // it also gets that row's accept-order id, order id and SKU; unmatched lines keep
            // those fields unset, without error.
            fscInvoiceInfoBO.getInvoiceItemBOS().forEach(invoiceItemBO -> {
                invoiceItemBO.setFscOrderId(fscInvoiceInfoBO.getFscOrderId());
                FscOrderItemPO fscOrderItemGet = fscOrderItemMap.get(invoiceItemBO.getFscOrderItemId());
                if (null != fscOrderItemGet) {
                    invoiceItemBO.setAcceptOrderId(fscOrderItemGet.getAcceptOrderId());
                    invoiceItemBO.setOrderId(fscOrderItemGet.getOrderId());
                    invoiceItemBO.setSkuId(fscOrderItemGet.getSkuId());
                }
            });
        }

        // The ability request is copied through JSON so that same-named fields reach the business
        // request; the processed invoice list and fixed values are then set on top.
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillInvoiceUploadBusiReqBO.class);
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOList);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        Map<String, Object> paramMap = new HashMap<>(4);
        // Marks the request with the SUPPLIER_UPLOAD sign flag, passed in the free-form param map.
        paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.SUPPLIER_UPLOAD);
        fscBillInvoiceUploadBusiReqBO.setParamMap(paramMap);
        fscBillInvoiceUploadBusiReqBO.setCurStatus(fscOrderPo.getOrderState());
        // isShould is the inverse of the order's isShouldBill flag: 1 gives false and any other
        // value gives true. equals is called on the flag itself, so a null flag throws
        // NullPointerException.
        if (fscOrderPo.getIsShouldBill().equals(1)) {
            fscBillInvoiceUploadBusiReqBO.setIsShould(false);
        } else {
            fscBillInvoiceUploadBusiReqBO.setIsShould(true);
        }
        // isJudge is 1 only for orders whose isOld is 0 and null otherwise; isOld must also be
        // non-null.
        if (fscOrderPo.getIsOld().equals(0)) {
            fscBillInvoiceUploadBusiReqBO.setIsJudge(1);
        } else {
            fscBillInvoiceUploadBusiReqBO.setIsJudge(null);
        }
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // Any code other than "0000" aborts with the service's own description, so every step
        // below runs only after a successful upload.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191011", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        // The sync runs before auto-sign, so a sync that throws also skips auto-sign and the
        // notice.
        sendMq(reqBO, fscOrderPo);

        if (isAutoSign(reqBO, fscOrderPo)) {
            autoSign(reqBO);
        }
        // 发送短信
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())
                && FscConstants.OrderFlow.INVOICE.equals(fscOrderPo.getOrderFlow())) {
            // The map gets one entry. Its key is the distinct invoice numbers in List.toString
            // form: invoices A1, A1 and B2 give "[A1, B2]". Its value is the order's confirm id,
            // used as the recipient user id.
            HashMap<String, Long> messageMap = new HashMap<>();
            FscInvoicePO fscInvoicePo = new FscInvoicePO();
            fscInvoicePo.setFscOrderId(fscOrderPo.getFscOrderId());
            // Reads the invoices stored for this order after the upload; an empty result sends no
            // message.
            List<FscInvoicePO> list = fscInvoiceMapper.getList(fscInvoicePo);
            if (!CollectionUtils.isEmpty(list)) {
                List<String> collect = list.stream().map(FscInvoicePO::getInvoiceNo).distinct().collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(collect)) {
                    messageMap.put(collect.toString(), Long.valueOf(fscOrderPo.getOrderConfirmId()));
                    // The send is asynchronous, so the response returns without waiting for
                    // delivery.
                    refundCallBack(messageMap);
                }
            }
        }
        // Success is signalled by returning this empty response without an exception.
        FscBillInvoiceUploadAbilityRspBO rspBO = new FscBillInvoiceUploadAbilityRspBO();
        return rspBO;
    }

    /**
     * Submits one pool task that sends a notice for each map entry, with task code invoiceFinish
     * and JSON data that holds the key as invoiceNo. For each entry it looks up users by the user
     * id in the value and adds every user found as a receiver, with id, name, email and mobile.
     * When no users are found, the message still goes out with an empty receiver list.
     */
    private void refundCallBack(HashMap<String, Long> messageMap) {
        EXECUTORSERVICE.execute(() ->
                messageMap.forEach((key, value) -> {
                    // Catching per entry means a failed lookup or send only prints its stack trace
                    // and moves on to the next entry; nothing reaches the request thread.
                    try {
                        log.debug("开启多线程发送给采购方开票完成短信");
                        FscGeminiSendFuncReqBo fscGeminiSendFuncReqBo = new FscGeminiSendFuncReqBo();
                        fscGeminiSendFuncReqBo.setSendName("系统管理员");
                        fscGeminiSendFuncReqBo.setSendId("1");
                        fscGeminiSendFuncReqBo.setTitle("发票开具完成");
                        //发票完成
                        fscGeminiSendFuncReqBo.setTaskCode("invoiceFinish");
                        JSONObject invoiceNo = new JSONObject();
                        invoiceNo.put("invoiceNo", key);
                        fscGeminiSendFuncReqBo.setData(JSON.toJSONString(invoiceNo));
                        List<FscGeminiSendFuncReqReceiveBo> fscGeminiSendFuncReqReceiveBos = new ArrayList<>();
                        AuthGetUserByRoleAndOrgReqBo authGetUserByRoleAndOrgReqBo = new AuthGetUserByRoleAndOrgReqBo();
                        authGetUserByRoleAndOrgReqBo.setUserIds(Collections.singletonList(value));
                        log.debug("开启多线程发送给采购方开票完成短信查询会员入参{}", authGetUserByRoleAndOrgReqBo);
                        AuthGetUserByRoleAndOrgRspBo userByRoleAndOrg = authGetUserByRoleAndOrgService.getUserByRoleAndOrg(authGetUserByRoleAndOrgReqBo);
                        log.debug("开启多线程发送给采购方开票完成短信查询会员出参{}", userByRoleAndOrg);
                        if (!CollectionUtils.isEmpty(userByRoleAndOrg.getRows())) {
                            fscGeminiSendFuncReqReceiveBos.addAll(userByRoleAndOrg.getRows().stream().map(authByRoleAndOrgQryUserInfoBo -> {
                                FscGeminiSendFuncReqReceiveBo fscGeminiSendFuncReqReceiveBo = new FscGeminiSendFuncReqReceiveBo();
                                // Hutool's Convert.toStr turns the user id into text and yields
                                // null for a null id.
                                fscGeminiSendFuncReqReceiveBo.setReceiverId(Convert.toStr(authByRoleAndOrgQryUserInfoBo.getUserId()));
                                fscGeminiSendFuncReqReceiveBo.setReceiverName(authByRoleAndOrgQryUserInfoBo.getCustName());
                                fscGeminiSendFuncReqReceiveBo.setEMail(authByRoleAndOrgQryUserInfoBo.getCustEmail());
                                fscGeminiSendFuncReqReceiveBo.setMobileNumber(authByRoleAndOrgQryUserInfoBo.getCellPhone());
                                return fscGeminiSendFuncReqReceiveBo;
                            }).collect(Collectors.toList()));
                        }
                        fscGeminiSendFuncReqBo.setReceivers(fscGeminiSendFuncReqReceiveBos);
                        log.debug("开启多线程发送给采购方开票完成短信消息入参{}", fscGeminiSendFuncReqBo);
                        // The send result is only logged; it is not checked or retried.
                        FscGeminiSendFuncRspBo fscGeminiSendFuncRspBo = dycGeminiSendFunction.sendMessage(fscGeminiSendFuncReqBo);
                        log.debug("开启多线程发送给采购方开票完成短信消息出参{}", fscGeminiSendFuncRspBo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
        );
    }

    /**
     * Starts auto-signing for the same order id; it runs only after a successful upload and when
     * isAutoSign returned true, and any exception it throws reaches the caller.
     */
    private void autoSign(FscBillInvoiceUploadAbilityReqBO reqBO) {
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO = new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }

    /**
     * Auto-sign applies only to operation-made orders whose config value operinvoice_sign has
     * reqSign "0"; every other make type returns false without calling the config service.
     */
    private boolean isAutoSign(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())) {
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            // The config is looked up per party: purchaser id for purchase-received orders,
            // supplier id for supplier-received ones. Any other receive type leaves relId unset.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getPurchaserId()));
            } else if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getSupplierId()));
            }
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            // A failed lookup or a blank reqSign throws instead of defaulting, so a missing
            // setting stops the flow after sendMq has already run.
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }
            if (org.apache.commons.lang.StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                throw new FscBusinessException("191011", "查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }
            // Only "0" turns signing on; "1", for example, returns false.
            return "0".equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        }
        return false;
    }

    /**
     * 按配置中心 invoice_upload_details_{订单来源} 判断上传发票是否使用 Excel 中的发票明细
     *
     * @param fscOrderPo 主单信息
     * @return true 使用上传的明细, false 改用主单明细
     */
    private boolean needInvoiceInfos(FscOrderPO fscOrderPo) {
        // The config code joins a fixed prefix and the order source, so source 2 gives
        // "invoice_upload_details_2". The order source must be non-null because toString is called
        // on it.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        String orderSource = fscOrderPo.getOrderSource().toString();
        String paramCode = "invoice_upload_details_" + orderSource;
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(paramCode);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A failed lookup throws; a blank reqDetailed defaults to keeping the sheet's details.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())) {
            return true;
        }
        String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
        // Only exactly "0" turns details off; any other non-blank value, such as "1", keeps them.
        return !NOT_NEED_INVOICE_INFO.equals(reqDetailed);
    }

    /**
     * 描述：记录失败日志
     **/
    private void writeFailLog(FscBillInvoiceUploadAbilityReqBO reqBO, String failDesc) {
        // Builds a fail-log record for this order with the given description, the current time and
        // busi type FSC_ORDER_INVOICE_SIGN_FAIL, and passes it to the fail-log service's
        // dealInsert.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Only the presence of fields is checked here; whether the file URL can be fetched is found
     * out later, when the file is downloaded.
     */
    private void val(FscBillInvoiceUploadAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参对账单信息为空");
        }
        if (StringUtils.isBlank(reqBO.getDataFileUrl())) {
            throw new FscBusinessException("191000", "请上传发票电子数据");
        }
    }

    private Long string2Long(String str) {
        // Long.parseLong does not trim, so " 12" fails just like "abc", and values past
        // Long.MAX_VALUE fail too. All of these become the 191011 conversion error.
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191011", "商品明细ID转换异常");
        }
    }

    /**
     * 描述：发送mq消息
     **/
    private void sendMq(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        // Three sync calls keyed by the order id run in a fixed order: order record, then invoice
        // delete, then invoice resync. The delete runs before the resync for the same order, so it
        // cannot act after the fresh invoice data is sent.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);

        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

        // The mail-list sync runs only for operation-made orders, the same make type that
        // isAutoSign checks.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())) {
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }

}
