/*
 * Imports a settlement order's invoices from a spreadsheet and hands them on for saving, exposed
 * as a REST endpoint. dealInvoiceUpload loads the order, its invoice rule and its main invoice
 * record, then checks the attachment URLs. It downloads the data file into a temp file and parses
 * it into invoice entries. Each entry is validated, tied to order items through its "row-id"
 * identify cell, and enriched from the order's item rows. The busi service then persists the whole
 * batch. Afterwards a config-center flag decides between auto-signing the order and sending index
 * sync requests. The remaining helpers send notification messages, push attachment data to a
 * message queue, look up an organisation code and parse a spreadsheet fetched by URL.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.file.FileClient;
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
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.atom.api.FscInvoiceCheckAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscInvoiceCheckAtomServiceReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscInvoiceCheckAtomServiceRspBo;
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
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.util.InvoiceExcelUtilsNew;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSessionContext;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.bill.busi.extension.api.FscInvoiceDeleteSyncService;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncReqBo;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncRspBo;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.util.InvoiceExcelUtils;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import java.math.RoundingMode;
import java.util.Collections;
import cn.hutool.core.util.ObjectUtil;
import com.zenronix.fsc.bill.atom.api.FscBatchSaveStockAtomService;
import com.zenronix.fsc.bill.atom.api.FscSendFeeServiceOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBatchSaveStockAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomRspBO;
import java.math.BigDecimal;
import java.util.Arrays;
import lombok.extern.slf4j.Slf4j;
import cn.hutool.core.convert.Convert;
import com.alibaba.fastjson.JSONObject;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.zenronix.dyc.authority.service.user.AuthGetUserByRoleAndOrgService;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgReqBo;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgRspBo;
import com.zenronix.fsc.bo.FscGeminiSendFuncReqBo;
import com.zenronix.fsc.bo.FscGeminiSendFuncReqReceiveBo;
import com.zenronix.fsc.bo.FscGeminiSendFuncRspBo;
import com.zenronix.fsc.common.ability.api.FscGeminiSendFunction;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.po.FscInvoicePO;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.Lists;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceAttachmentPushBusiReqBO;
import com.zenronix.fsc.bo.FscEspUipFileInfoBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgIdAbilityRspBO;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import javax.annotation.Resource;
/**
 * Served over HTTP under a path built from the group, version and interface name. All
 * collaborators are injected by Spring, and the only shared mutable state is the static thread
 * pool used by refundCallBack.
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

    /**
     * Config-center client read by isAutoSign (parameter operinvoice_sign) and needInvoiceInfos
     * (parameter invoice_upload_details_ plus the order source); a response code other than "0000"
     * from it aborts the request.
     */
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
    private FscInvoiceCheckAtomService fscInvoiceCheckAtomService;

    /**
     * Passed to the busi service as busiName so its processing is labelled with this operation.
     */
    private static final String BUSI_NAME = "主单发票上传";
    /**
     * 配置中心值，不需要填写信息
     *
     * 0：不需要
     * 其他：需要
     */
    private static final String  NOT_NEED_INVOICE_INFO = "0";

    /**
     * Marker segment in download URLs; getFileByUrl drops everything up to and including it to
     * obtain the storage key passed to fileClient.
     */
    private final String downloadFile = "/downloadFile/";


    @Autowired
    private FileClient fileClient;
    /**
     * Defaults to false when the property is absent; when true, every parsed invoice goes through
     * invoiceCheck before any other per-row check.
     */
    @Value("${fsc.getInvoiceData.isCheckInvoice:false}")
    private Boolean isCheckInvoice;


    /**
     * Runs all checks first and calls the busi service only once every parsed invoice has passed,
     * so one bad row rejects the whole file. The result reports whether auto-sign ran, together
     * with the order's make type. Every failure surfaces as FscBusinessException.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealInvoiceUpload")
    public FscBillInvoiceUploadAbilityRspBO dealInvoiceUpload(@RequestBody FscBillInvoiceUploadAbilityReqBO reqBO) {
        // Requires a non-null request, an orderId and a non-blank dataFileUrl before any lookup is
        // made.
        val(reqBO);
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The probe object is replaced by the query result; null means no order with this id
        // exists.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (null == fscOrderPo) {
            throw new FscBusinessException("191011", "结算单不存在");
        }
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(reqBO.getOrderId());
        // The invoice rule is only required to exist here; none of its fields are read later in
        // this method.
        fscInvoiceRulePO = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePO);
        if (null == fscInvoiceRulePO) {
            throw new FscBusinessException("191011", "结算单发票规则查询为空");
        }
        // Orders of the ELECTRONIC_COMMERCE make type are refused before the data file is
        // downloaded.
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPo.getMakeType())) {
            throw new FscBusinessException("191011", "无上传发票权限");
        }

        // Downloads the data file into a local temp file; download and conversion failures are
        // raised inside getFileByUrl as code 198888.
        File file = getFileByUrl(reqBO.getDataFileUrl());
        if (null == file) {
            throw new FscBusinessException("191011", "获取文件失败");
        }
        // 根据结算单查询主单发票
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
        // The main invoice record supplies the category that decides the attachment rules and the
        // category and type copied onto every parsed invoice.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("191011", "查询主单发票为空");
        }
        //校验附件
        validateAttachment(reqBO, fscOrderInvoicePO);
        // Each list entry is one invoice parsed from the sheet; the loop below validates and
        // completes them in place, and the same list is later handed to the busi service.
        List<FscInvoiceInfoBO> fscInvoiceInfoBOList = InvoiceExcelUtilsNew.dealExcel(file);
        for (FscInvoiceInfoBO fscInvoiceInfoBO : fscInvoiceInfoBOList) {
            // A null entry stops the whole upload rather than being skipped.
            if (null == fscInvoiceInfoBO) {
                throw new FscBusinessException("191011", "发票信息为空");
            }
            if (isCheckInvoice){
                invoiceCheck(fscOrderInvoicePO, fscInvoiceInfoBO);
            }


            //校验日期格式是否正确
            if (!isDateFormat(fscInvoiceInfoBO.getBillDate())){
                // isDateFormat also returns false for a blank value, so every invoice must carry a
                // yyyy-MM-dd shaped bill date.
                throw new FscBusinessException("191011", "日期格式不正确，请按照文档提示填写！");
            }

            // Checked before the identify parsing below, which iterates these items.
            if (CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                throw new FscBusinessException("191011", "发票明细为空");
            }
            // The order number written in the sheet must equal the selected order's number
            // exactly; comparison is case- and whitespace-sensitive.
            if (!fscOrderPo.getOrderNo().equals(fscInvoiceInfoBO.getFscOrderNo())){
                throw new FscBusinessException("191011", "Excel内结算单号与所选结算单号不一致");
            }
            //附件赋值
            setAttachment(reqBO, fscInvoiceInfoBO, fscOrderInvoicePO);
            // Copied onto each item later by the forEach below.
            fscInvoiceInfoBO.setFscOrderId(fscOrderPo.getFscOrderId());
            for (InvoiceItemBO invoiceItemBO : fscInvoiceInfoBO.getInvoiceItemBOS()) {
                // The identify cell must hold "row-id". For "12-3456", orderItemId becomes 12 and
                // fscOrderItemId becomes 3456. "12-" splits to one part and fails the second
                // check. "-5" has a blank first part and fails the first check. Parts after the
                // second, as in "1-2-3", are ignored.
                if (!StringUtils.isBlank(invoiceItemBO.getIdentify()) && invoiceItemBO.getIdentify().contains("-")){
                    //填充商品行号与商品id
                    String[] itemNoArr = invoiceItemBO.getIdentify().split("-");
                    if (StringUtils.isBlank(itemNoArr[0])){
                        throw new FscBusinessException("191000", "商品行号不能为空");
                    }
                    // orderItemId is set before the second part is checked; a failure on the
                    // second part still aborts the request, so the partly filled item is never
                    // used.
                    invoiceItemBO.setOrderItemId(string2Long(itemNoArr[0]));
                    if (itemNoArr.length < 2 || StringUtils.isBlank(itemNoArr[1])){
                        throw new FscBusinessException("191000", "商品ID不能为空");
                    }
                    // This value is later the key used to find the matching order item row in
                    // fscOrderItemMap.
                    invoiceItemBO.setFscOrderItemId(string2Long(itemNoArr[1]));
                }else {
                    throw new FscBusinessException("191000", "商品行号-商品ID不能为空");
                }
            }
            //查询结算单明细
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            // The order items are queried on every loop pass with the same criteria, so each
            // invoice sees the same rows.
            fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
            List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
            if (CollectionUtils.isEmpty(fscOrderItemPOS)) {
                throw new FscBusinessException("191011", "查询主单明细为空");
            }
            // Keys are the order item primary ids, matched against each invoice item's
            // fscOrderItemId; Collectors.toMap throws IllegalStateException if two rows share an
            // id.
            Map<Long, FscOrderItemPO> fscOrderItemMap = fscOrderItemPOS.stream().collect(Collectors.toMap(FscOrderItemPO::getId,
                    fscOrderItem -> fscOrderItem));

            // Category and type always come from the main invoice record, replacing whatever the
            // sheet supplied.
            fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
            fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
            //发票明细赋值
            if (!needInvoiceInfos(fscOrderPo)) {
                //无需填写发票明细
                List<InvoiceItemBO> invoiceItemBOList = JSON.parseArray(JSON.toJSONString(fscOrderItemPOS),
                        InvoiceItemBO.class);
                // When detail entry is switched off, the items are rebuilt by a JSON round trip of
                // the order item rows (properties matched by name). Only rows whose orderItemId
                // appears among the sheet's row numbers are kept. For example, sheet rows 1 and 3
                // against order rows 1, 2 and 3 keep rows 1 and 3.
                List<Long> orderItemIds = fscInvoiceInfoBO.getInvoiceItemBOS().stream().map(InvoiceItemBO::getOrderItemId).collect(Collectors.toList());
                List<InvoiceItemBO> invoiceItemBOS = invoiceItemBOList.stream().filter(invoiceItemBO -> orderItemIds.contains(invoiceItemBO.getOrderItemId())).collect(Collectors.toList());
                fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOS);
            }

            //处理发票发票日期问题
            if (null == fscInvoiceInfoBO.getBillDate()){
                //设置发票日期
                fscInvoiceInfoBO.setBillDate(DateUtil.dateToStrYYYYMMdd(new Date()));
            }
            // Items whose fscOrderItemId has no matching order row keep only the values parsed
            // from the sheet; matched items take model, spec, unit, accept order, order and sku
            // from the row.
            fscInvoiceInfoBO.getInvoiceItemBOS().forEach(invoiceItemBO -> {
                invoiceItemBO.setFscOrderId(fscInvoiceInfoBO.getFscOrderId());
                //赋值明细信息
                FscOrderItemPO fscOrderItemGet = fscOrderItemMap.get(invoiceItemBO.getFscOrderItemId());
                if (null != fscOrderItemGet){
                    invoiceItemBO.setModel(fscOrderItemGet.getModel());
                    invoiceItemBO.setSpec(fscOrderItemGet.getSpec());
                    invoiceItemBO.setUnit(fscOrderItemGet.getUnit());
                    invoiceItemBO.setAcceptOrderId(fscOrderItemGet.getAcceptOrderId());
                    invoiceItemBO.setOrderId(fscOrderItemGet.getOrderId());
                    invoiceItemBO.setSkuId(fscOrderItemGet.getSkuId());
                }
            });
        }
        //组装业务入参
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),
                FscBillInvoiceUploadBusiReqBO.class);
        // The JSON round trip carries over every request property with a matching name; the fields
        // set after it override or add to that copy.
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOList);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        // skigFlag marks this upload as supplier-initiated for the busi service.
        Map<String, Object> paramMap = new HashMap<>(4);
        // 供应商主动
        paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.SUPPLIER_UPLOAD);
        fscBillInvoiceUploadBusiReqBO.setParamMap(paramMap);
        // Passes the order state as read at the start of this request, not re-read after
        // validation.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(fscOrderPo.getOrderState());
        // The busi service does the persistence; any response code other than "0000" is rethrown
        // with its description.
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191011", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        // Decided only after the busi service succeeded, so a config-center failure inside
        // isAutoSign throws after the invoices have already been handed over.
        Boolean isAutoSign = isAutoSign(reqBO, fscOrderPo);
        if (isAutoSign) {
            //自动签收处理
            autoSign(reqBO);
        }else {
            // Only the non-auto-sign path sends the index sync requests from this method.
            sendMq(reqBO, fscOrderPo);
        }
        // isAutoSign is unboxed from the primitive result and is never null.
        FscBillInvoiceUploadAbilityRspBO rspBO = new FscBillInvoiceUploadAbilityRspBO();
        rspBO.setIsAutoSign(isAutoSign);
        rspBO.setMakeType(fscOrderPo.getMakeType());
        return rspBO;
    }

    /**
     * Called once per parsed invoice with the same request, so every invoice in the sheet gets the
     * same attachment list. A name is the order id plus a label plus the extension taken from the
     * last "." of the URL. With order 1001 and a URL ending "a.pdf", the PDF name is 1001 followed
     * by the PDF label and ".pdf". A URL without a "." makes substring(-1) throw
     * StringIndexOutOfBoundsException.
     */
    private void setAttachment(FscBillInvoiceUploadAbilityReqBO reqBO, FscInvoiceInfoBO fscInvoiceInfoBO, FscOrderInvoicePO fscOrderInvoicePO) {
        List<AttachmentBO> attachmentBoList = new ArrayList<>();
        //赋值附件
        if (FscConstants.FscInvoiceCategory.ALL_ELEC.equals(fscOrderInvoicePO.getInvoiceCategory())) {
            //全电赋值pdf、ofd（有则赋值）及xml附件
            if (!StringUtils.isBlank(reqBO.getPdfInvoiceUrl())) {
                AttachmentBO pdfAttachmentBo = new AttachmentBO();
                pdfAttachmentBo.setAttachmentUrl(reqBO.getPdfInvoiceUrl());
                pdfAttachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                String end = reqBO.getPdfInvoiceUrl().substring(reqBO.getPdfInvoiceUrl().lastIndexOf("."));
                pdfAttachmentBo.setAttachmentName(reqBO.getOrderId().toString() + "全电票PDF发票附件" + end);
                attachmentBoList.add(pdfAttachmentBo);
            }
            if (!StringUtils.isBlank(reqBO.getOfdInvoiceUrl())) {
                AttachmentBO ofdAttachmentBo = new AttachmentBO();
                ofdAttachmentBo.setAttachmentUrl(reqBO.getOfdInvoiceUrl());
                ofdAttachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                String end = reqBO.getOfdInvoiceUrl().substring(reqBO.getOfdInvoiceUrl().lastIndexOf("."));
                ofdAttachmentBo.setAttachmentName(reqBO.getOrderId().toString() + "全电票OFD发票附件" + end);
                attachmentBoList.add(ofdAttachmentBo);
            }
            // The XML attachment is added unconditionally for the fully electronic category;
            // validateAttachment has already required its URL to be non-blank.
            AttachmentBO xmlAttachmentBo = new AttachmentBO();
            xmlAttachmentBo.setAttachmentUrl(reqBO.getXmlInvoiceUrl());
            xmlAttachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            String xmlAttachmentBoEnd = reqBO.getXmlInvoiceUrl().substring(reqBO.getXmlInvoiceUrl().lastIndexOf("."));
            xmlAttachmentBo.setAttachmentName(reqBO.getOrderId().toString() + "全电票XML发票附件" + xmlAttachmentBoEnd);
            attachmentBoList.add(xmlAttachmentBo);
        } else {
            //普电需赋值1个附件
            if (!StringUtils.isBlank(reqBO.getEInvoiceUrl())) {
                AttachmentBO attachmentBo = new AttachmentBO();
                attachmentBo.setAttachmentUrl(reqBO.getEInvoiceUrl());
                attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                String end = reqBO.getEInvoiceUrl().substring(reqBO.getEInvoiceUrl().lastIndexOf("."));
                attachmentBo.setAttachmentName(reqBO.getOrderId().toString() + "发票附件" + end);
                attachmentBoList.add(attachmentBo);
            }
        }
        // An empty list leaves whatever attachment list the parser set on the invoice untouched.
        if (!CollectionUtils.isEmpty(attachmentBoList)) {
            fscInvoiceInfoBO.setAttachmentList(attachmentBoList);
        }
    }

    private void validateAttachment(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderInvoicePO fscOrderInvoicePO) {
        // The fully electronic category needs at least one of PDF or OFD plus an XML file. The
        // ordinary electronic category needs the single e-invoice URL. Any other category needs no
        // attachment here.
        if (FscConstants.FscInvoiceCategory.ALL_ELEC.equals(fscOrderInvoicePO.getInvoiceCategory())) {
            //全电需要上传pdf或ofd附件，以及xml附件
            if (StringUtils.isBlank(reqBO.getPdfInvoiceUrl()) && StringUtils.isBlank(reqBO.getOfdInvoiceUrl())) {
                throw new FscBusinessException("191000", "请上传PDF或OFD附件");
            }
            if (StringUtils.isBlank(reqBO.getXmlInvoiceUrl())) {
                throw new FscBusinessException("191000", "请上传XML附件");
            }
        } else if (FscConstants.FscInvoiceCategory.ELEC.equals(fscOrderInvoicePO.getInvoiceCategory())) { //普电发票，需要上传一个发票附件
            if (StringUtils.isBlank(reqBO.getEInvoiceUrl())) {
                throw new FscBusinessException("191000", "请上传电子发票附件");
            }
        }
    }

    private void invoiceCheck(FscOrderInvoicePO fscOrderInvoicePO, FscInvoiceInfoBO fscInvoiceInfoBO) {
        // Delegates validation of one parsed invoice, passing the main invoice's type and category
        // as the reference to check against.
        FscInvoiceCheckAtomServiceReqBo fscInvoiceCheckAtomServiceReqBo = new FscInvoiceCheckAtomServiceReqBo();
        fscInvoiceCheckAtomServiceReqBo.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
        fscInvoiceCheckAtomServiceReqBo.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
        fscInvoiceCheckAtomServiceReqBo.setInvoiceBO(fscInvoiceInfoBO);
        FscInvoiceCheckAtomServiceRspBo fscInvoiceCheckAtomServiceRspBo = fscInvoiceCheckAtomService.checkInvoice(fscInvoiceCheckAtomServiceReqBo);
        if (!"0000".equals(fscInvoiceCheckAtomServiceRspBo.getRespCode())) {
            // Unlike the other checks, the checker's own response code is rethrown instead of
            // 191011.
            throw new FscBusinessException(fscInvoiceCheckAtomServiceRspBo.getRespCode(), fscInvoiceCheckAtomServiceRspBo.getRespDesc());
        }
    }

    private void autoSign(FscBillInvoiceUploadAbilityReqBO reqBO) {
        // Only the order id and the operator's id and name are forwarded; the auto-sign service
        // does the signing itself.
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO = new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillAutoSignAbilityReqBO.setUserId(reqBO.getUserId());
        fscBillAutoSignAbilityReqBO.setUserName(reqBO.getUserName());
        fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }

    /**
     * Only operation-made orders can auto-sign. The config-center key is operinvoice_sign, scoped
     * by relId to the purchaser or supplier depending on the receive type. Any other receive type
     * leaves relId unset. reqSign "0" returns true, any other non-blank value returns false, and a
     * blank value throws. For example, reqSign "1" yields false, so the caller sends sync requests
     * instead of signing.
     */
    private boolean isAutoSign(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        //如果是运营互联单，且该运营商签收参数为0，自动签收
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())) {
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getPurchaserId()));
            } else if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getSupplierId()));
            }
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }
            if (org.apache.commons.lang.StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                throw new FscBusinessException("191011", "查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }
            return "0".equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        }
        return false;
    }

    private boolean needInvoiceInfos(FscOrderPO fscOrderPo) {
        // The parameter code is suffixed with the order source, e.g. source 2 reads
        // invoice_upload_details_2; a null order source fails in toString before the query.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        String orderSource = fscOrderPo.getOrderSource().toString();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_" + orderSource);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // A blank or absent reqDetailed means the sheet's own items are used; only the exact value
        // "0" switches to rebuilding items from the order rows.
        if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())) {
            String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
            // reqDetailed 为0 不需要填写
            return !NOT_NEED_INVOICE_INFO.equals(reqDetailed);
        }
        // 配置中心未配置时默认需要填写明细
        return true;
    }

    /**
     * Records a failure entry typed as an invoice-sign failure for this order, time-stamped with
     * the current server time.
     */
    private void writeFailLog(FscBillInvoiceUploadAbilityReqBO reqBO, String failDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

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
     * Long.parseLong does not trim, so " 12" or "12 " fail just like "abc" and become a business
     * exception with code 191011.
     */
    private Long string2Long(String str) {
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191011", "商品明细ID转换异常");
        }
    }


    /**
     * Sends order sync first, then the delete request for this order's invoices, then the invoice
     * sync request. Mail sync is added only for operation-made orders. Each call runs
     * synchronously in this order, and an exception from any one stops the rest.
     */
    private void sendMq(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        // 同步es数据
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        // 同步es数据
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);

        // 同步es数据发票
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceListSyncAbilityReqBO.setCreateTime(new Date());
        fscComInvoiceListSyncAbilityReqBO.setSendService(getClass().getName());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

        //同步es数据邮件
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())) {
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
            fscBillMailListSyncAbilityReqBO.setCreateTime(new Date());
            fscBillMailListSyncAbilityReqBO.setSendService(getClass().getName());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }

    /**
     * 判断是否为日期格式
     */
    public boolean isDateFormat(String date) {
        // Checks only the shape of four digits, dash, two digits, dash, two digits: a month or day
        // of 99 still passes, while a month or day without its leading zero fails.
        if(StringUtils.isBlank(date)) {
            return false;
        }
        String regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}";
        return Pattern.compile(regexp).matcher(date).matches();
    }

    /**
     * 从URL读取文件
     */
    private File getFileByUrl(String url) {
        // The whole file is buffered in memory before being written out, so memory use grows with
        // the file size.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        BufferedOutputStream stream = null;
        InputStream inputStream = null;
        File file = null;
        try {
            //判断是否需要处理https的认证
            if (url.startsWith("https")) {
                // Replaces the JVM-wide default HttpsURLConnection socket factory before
                // downloading; it affects every later HTTPS connection in the process, not only
                // this one.
                dealHttps();
            }
            //使用了fileClient进行文件读取
            log.info("请求读 {}", url);
            String requestUri = null;
            //如果包含/downloadFile/
            if(url.contains(downloadFile)){
                // A URL ending in "/downloadFile/dir/a%20b.xlsx" yields the key "dir/a%20b.xlsx",
                // which decoding below turns into "dir/a b.xlsx". A URL without the marker is used
                // whole as the key.
                requestUri = url.substring(url.indexOf(downloadFile) + downloadFile.length());
            }else{
                requestUri = url;
            }
            String s = URLDecoder.decode(requestUri,"utf-8");
            log.info("替换后的路径 {} ", s);
            // fileClient is given keys without a leading slash, so one is removed if present.
            if (s.startsWith("/")) {
                s = s.substring(1);
            }
            inputStream = fileClient.downLoadToInputStream(s);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            // The temp file's suffix is taken from the original URL, e.g. ".xlsx", so the Excel
            // parser can see the format from the file name.
            String suffix = url.substring(url.lastIndexOf("."));
            file = File.createTempFile("file", suffix);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            stream = new BufferedOutputStream(fileOutputStream);
            stream.write(outStream.toByteArray());
        } catch (Exception e) {
            log.error("url转文件失败：", e);
            // Any failure in download, decoding or writing is logged and rethrown as code 198888,
            // so callers see one error type.
            throw new FscBusinessException("198888", "url转文件失败");
        } finally {
            // Close errors are swallowed so they cannot replace the result or an exception already
            // being thrown.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (stream != null) {
                    stream.close();
                }
                outStream.close();
            } catch (Exception e) {

            }
        }
        return file;
    }

    private void dealHttps() throws NoSuchAlgorithmException, KeyManagementException {
        // A session timeout of 0 on the server session context means sessions do not expire by
        // time. init with three nulls uses the default key managers, trust managers and random
        // source.
        SSLContext sc = SSLContext.getInstance("SSL");
        // 设置会话超时时间
        SSLSessionContext sslsc = sc.getServerSessionContext();
        sslsc.setSessionTimeout(0);
        //使用平台默认的信任管理器
        sc.init(null, null, null);
        //设置默认的SSL工厂
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    }

    @Autowired
    private FscInvoiceDeleteSyncService fscInvoiceDeleteSyncService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscSendFeeServiceOrderAtomService fscSendFeeServiceOrderAtomService;

    @Autowired
    private FscBatchSaveStockAtomService fscBatchSaveStockAtomService;

    @Autowired
    private FscGeminiSendFunction dycGeminiSendFunction;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private AuthGetUserByRoleAndOrgService authGetUserByRoleAndOrgService;

    /**
     * Read once at class load and used to size the pool below.
     */
    private final static int CPU = Runtime.getRuntime().availableProcessors();

    /**
     * Shared by all instances. The pool has CPU core threads and up to twice that many, with idle
     * extra threads dropped after 200 seconds and at most 100 queued tasks. Once all are busy,
     * AbortPolicy makes execute throw RejectedExecutionException to the caller. Every thread gets
     * the same fixed name because the format has no placeholder.
     */
    private final static ExecutorService EXECUTORSERVICE = new ThreadPoolExecutor(CPU, CPU * 2, 200, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(100), new ThreadFactoryBuilder().setNameFormat("发送给采购方开票完成短信").build(), new ThreadPoolExecutor.AbortPolicy());

    /**
     * Submits one task for the whole map, so its entries are processed one after another on a
     * single pool thread. Each key is an invoice number and each value a user id. For each entry
     * it looks up the user's contact details and sends an invoiceFinish message to them.
     * Exceptions are caught per entry, so one failed entry does not stop the others.
     */
    private void refundCallBack(HashMap<String, Long> messageMap) {
        EXECUTORSERVICE.execute(() ->
                messageMap.forEach((key, value) -> {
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
                        // If the user lookup returns no rows, the message is still sent with an
                        // empty receiver list.
                        if (!CollectionUtils.isEmpty(userByRoleAndOrg.getRows())) {
                            fscGeminiSendFuncReqReceiveBos.addAll(userByRoleAndOrg.getRows().stream().map(authByRoleAndOrgQryUserInfoBo -> {
                                FscGeminiSendFuncReqReceiveBo fscGeminiSendFuncReqReceiveBo = new FscGeminiSendFuncReqReceiveBo();
                                fscGeminiSendFuncReqReceiveBo.setReceiverId(Convert.toStr(authByRoleAndOrgQryUserInfoBo.getUserId()));
                                fscGeminiSendFuncReqReceiveBo.setReceiverName(authByRoleAndOrgQryUserInfoBo.getCustName());
                                fscGeminiSendFuncReqReceiveBo.setEMail(authByRoleAndOrgQryUserInfoBo.getCustEmail());
                                fscGeminiSendFuncReqReceiveBo.setMobileNumber(authByRoleAndOrgQryUserInfoBo.getCellPhone());
                                return fscGeminiSendFuncReqReceiveBo;
                            }).collect(Collectors.toList()));
                        }
                        fscGeminiSendFuncReqBo.setReceivers(fscGeminiSendFuncReqReceiveBos);
                        log.debug("开启多线程发送给采购方开票完成短信消息入参{}", fscGeminiSendFuncReqBo);
                        FscGeminiSendFuncRspBo fscGeminiSendFuncRspBo = dycGeminiSendFunction.sendMessage(fscGeminiSendFuncReqBo);
                        log.debug("开启多线程发送给采购方开票完成短信消息出参{}", fscGeminiSendFuncRspBo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
        );
    }

    /**
     * The four storage URL settings default to empty. dealExcel rewrites the public or external
     * file URL prefix to accessUrl, and an empty setting disables its rewrite.
     */
    @Value("${obs.accessUrl:}")
    private String accessUrl;

    @Value("${obs.extAccessUrl:}")
    private String extAccessUrl;

    @Value("${obs.fileUrl:}")
    private String obsFileUrl;

    @Value("${obs.extFileUrl:}")
    private String extObsFileUrl;

    @Autowired
    private FscUmcDycEnterpriseOrgQryDetailAbilityService fscUmcDycEnterpriseOrgQryDetailAbilityService;

    /**
     * Topic and tag used by pushInvoiceAttachmentToUip; both fall back to defaults when unset.
     */
    @Value("${FSC_MQ_UIP_SYNC_FROM_CM_TOPIC:FSC_MQ_UIP_SYNC_FROM_CM_TOPIC}")
    private String fscUipSyncTopic;

    @Value("${FSC_MQ_UIP_SYNC_FROM_CM_TAG:*}")
    private String fscUipSyncTag;

    @Resource(name = "fscUipSyncServiceProvider")
    private ProxyMessageProducer fscUipSyncServiceProvider;

    /**
     * Builds one file entry per attachment, with the attachment id as its uuid and fixed values
     * for the first-page flag and operation type. The request goes to the topic as JSON, and
     * params holds the request serialised again as a string. A send status other than SEND_OK is
     * only logged at debug level and never thrown.
     */
    private void  pushInvoiceAttachmentToUip(FscBillInvoiceUploadBusiReqBO reqBo,
                                             List<FscAttachmentPO> fscAttachmentPOList){
        FscBillInvoiceAttachmentPushBusiReqBO busiReqBo = new FscBillInvoiceAttachmentPushBusiReqBO();
        busiReqBo.setUserAccount(reqBo.getUserName());
        busiReqBo.setUserName(reqBo.getName());
        List<FscEspUipFileInfoBO>  listFiles = Lists.newArrayList();
        for (FscAttachmentPO fscAttachmentPo: fscAttachmentPOList) {
            FscEspUipFileInfoBO fileBo = new FscEspUipFileInfoBO();
            fileBo.setFileuuid(fscAttachmentPo.getAttachmentId().toString());
            fileBo.setIsfirstpage("0");
            fileBo.setFilename(fscAttachmentPo.getAttachmentName());
            fileBo.setOptype("0");
            fileBo.setFilePath(fscAttachmentPo.getAttachmentUrl());
            listFiles.add(fileBo);
        }
        busiReqBo.setListFiles(listFiles);
        busiReqBo.setBussCode(reqBo.getFscOrderId().toString());
        busiReqBo.setCompanyCode(reqBo.getCompanyCode());
        JSONObject contentJson = new JSONObject();
        contentJson.put("uipFlag","1");
        contentJson.put("params",JSON.toJSONString(busiReqBo));
        ProxySendResult proxySendResult = fscUipSyncServiceProvider.send(new ProxyMessage(fscUipSyncTopic,fscUipSyncTag,contentJson.toJSONString()));
        if(!"SEND_OK".equals(proxySendResult.getStatus())){
            log.debug("推送统一影像平台发送MQ报错。入参：{}", contentJson.toJSONString());
        }
    }

    /**
     * 获取单位编码
     *
     * @param fscOrderPo
     * @return
     */
    private String getCompanyCode(FscOrderPO fscOrderPo) {
        // The organisation is chosen by receive type: purchaser, operation org or supplier. Any
        // other receive type sends a null orgId to the lookup.
        Long orgId = null;
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
            orgId = fscOrderPo.getPurchaserId();
        } else if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPo.getReceiveType())) {
            orgId = fscOrderPo.getProOrgId();
        } else if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPo.getReceiveType())) {
            orgId = fscOrderPo.getSupplierId();
        }
        UmcDycEnterpriseOrgIdAbilityReqBO reqBo = new UmcDycEnterpriseOrgIdAbilityReqBO();
        reqBo.setOrgId(orgId);

        UmcDycEnterpriseOrgIdAbilityRspBO rspBo = fscUmcDycEnterpriseOrgQryDetailAbilityService.qryOrgCodeByOrgId(reqBo);
        log.debug("根据组织ID查询供应商编码.入参：{}.出参：{}", JSON.toJSONString(reqBo), JSON.toJSONString(rspBo));
        // A response code other than "0000" from the organisation lookup is rethrown with its
        // description.
        if (!"0000".equals(rspBo.getRespCode())) {
            throw new FscBusinessException("191011", rspBo.getRespDesc());
        }
        return rspBo.getOrgCode();
    }

    /**
     * 处理EXCEL解析
     *
     * @param fileUrl
     * @return
     */
    private FscInvoiceInfoBO dealExcel(String fileUrl) {
        // 获取地址解析EXCEL
        try {
            // 判断Excel后缀
            boolean xlsFlag = false;
            /** 查询域名转换成内网域名 */
            if (StringUtils.isNotBlank(obsFileUrl) && fileUrl.contains(obsFileUrl)) {
                // Rewrites the configured public host prefix to the internal access URL before
                // downloading, and does the same for the external prefix below.
                fileUrl = fileUrl.replace(obsFileUrl, accessUrl);
            }
            if (StringUtils.isNotBlank(extObsFileUrl) && fileUrl.contains(extObsFileUrl)) {
                fileUrl = fileUrl.replace(extObsFileUrl, accessUrl);
            }
            log.debug("请求地址：{}", fileUrl);
            // Only the path part of the URL is used as the storage key, with its leading slash
            // removed; the host is not passed to fileClient.
            URL url = new URL(fileUrl);
            String path = url.getPath();
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            log.debug("请求地址PATH：{}", path);
            // The stream is downloaded before the extension check, so a wrong extension is
            // reported only after the download.
            InputStream inputStream = fileClient.downLoadToInputStream(path);
            if (inputStream == null) {
                throw new FscBusinessException("198888", "下载文件失败，返回结果为空");
            }
            // Checked against the rewritten URL: a name ending "xls" gives the flag false and one
            // ending "xlsx" gives true. Since "a.xlsx" does not end with "xls", the first branch
            // cannot capture xlsx files.
            if (fileUrl.endsWith("xls")) {
                // Excel2003
                xlsFlag = false;
            } else if (fileUrl.endsWith("xlsx")) {
                // Excel2007
                xlsFlag = true;
            } else {
                throw new FscBusinessException("198888", "文件格式错误，不是xls或者xlsx");
            }
            return InvoiceExcelUtils.explainExcel(inputStream, xlsFlag);
        } catch (MalformedURLException e) {
            // A malformed URL and an I/O error both map to code 198888, with the underlying
            // message appended.
            throw new FscBusinessException("198888", "URL错误：" + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            throw new FscBusinessException("198888", "OBS文件下载错误：" + e.getMessage());
        }
    }
}
