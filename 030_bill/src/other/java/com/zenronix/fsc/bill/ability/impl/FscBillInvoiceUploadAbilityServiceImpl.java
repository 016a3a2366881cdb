/*
 * Takes an uploaded invoice for one settlement order and stores it, and this is the invoice-upload
 * endpoint. dealInvoiceUpload first checks the request. It then loads the order, its invoice rule,
 * its main-order invoice and its items, and it turns an Excel sheet fetched from file storage into
 * a single invoice record. It then completes each item line and hands everything to the business
 * upload service. Only after that call returns "0000" does it refresh the search copies of the
 * order and invoices, queue returned attachments for the imaging platform over MQ, and, for
 * operation-made orders whose config says so, start auto-signing. Any failed check throws
 * FscBusinessException and stops every later step.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.bill.ability.api.FscBillAutoSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceUploadAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUploadAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceAttachmentPushBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscEspUipFileInfoBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcDycEnterpriseOrgQryDetailAbilityService;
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
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.util.InvoiceExcelUtils;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgIdAbilityRspBO;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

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

/**
 * 发票上传API
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceUploadAbilityService")
public class FscBillInvoiceUploadAbilityServiceImpl implements FscBillInvoiceUploadAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceUploadAbilityServiceImpl.class);

    /**
     * Internal address that dealExcel puts in place of either public file prefix before it
     * downloads, so the download goes through this host.
     */
    @Value("${obs.accessUrl:}")
    private String accessUrl;

    @Value("${obs.extAccessUrl:}")
    private String extAccessUrl;

    /**
     * Public file prefix; when dealExcel finds it in the data-file URL, it rewrites it to
     * accessUrl.
     */
    @Value("${obs.fileUrl:}")
    private String obsFileUrl;

    /**
     * External public prefix; dealExcel also rewrites it to accessUrl, not to extAccessUrl.
     */
    @Value("${obs.extFileUrl:}")
    private String extObsFileUrl;

    /**
     * Downloads the Excel by object path, which dealExcel takes from the URL path.
     */
    @Autowired
    private FileClient fileClient;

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
    private FscUmcDycEnterpriseOrgQryDetailAbilityService fscUmcDycEnterpriseOrgQryDetailAbilityService;

    /**
     * Passed to the business service as busiName for this upload.
     */
    private static final String BUSI_NAME = "主单发票上传";
    /**
     * The config-center reqDetailed value that turns off keeping the Excel item lines;
     * needInvoiceInfos then returns false and the order's own items are used.
     */
    private static final String NOT_NEED_INVOICE_INFO = "0";

    /**
     * MQ topic and tag (the tag defaults to "*") used by pushInvoiceAttachmentToUip.
     */
    @Value("${FSC_MQ_UIP_SYNC_FROM_CM_TOPIC:FSC_MQ_UIP_SYNC_FROM_CM_TOPIC}")
    private String fscUipSyncTopic;

    @Value("${FSC_MQ_UIP_SYNC_FROM_CM_TAG:*}")
    private String fscUipSyncTag;

    /**
     * Producer that sends the imaging-platform push message for saved attachments.
     */
    @Resource(name = "fscUipSyncServiceProvider")
    private ProxyMessageProducer fscUipSyncServiceProvider;

    /**
     * 主单发票文件信息上传API
     *
     * @param reqBO
     * @return
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealInvoiceUpload")
    @Override
    public FscBillInvoiceUploadAbilityRspBO dealInvoiceUpload(@RequestBody FscBillInvoiceUploadAbilityReqBO reqBO) {
        // 入参非空校验
        val(reqBO);

        // 查询结算单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        // The order is looked up by id alone. getModelBy returns null when nothing matches, and
        // that is reported as 191011.
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (null == fscOrderPo) {
            throw new FscBusinessException("191011", "结算单不存在");
        }

        // The company code is resolved before any other check, so a failed organisation lookup
        // ends the upload before the rule is read or the Excel is downloaded.
        String companyCode = getCompanyCode(fscOrderPo);

        // 查询结算单发票规则
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(reqBO.getOrderId());
        fscInvoiceRulePO = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePO);
        if (null == fscInvoiceRulePO) {
            throw new FscBusinessException("191011", "结算单发票规则查询为空");
        }
        // 增加校验 如果是电子发票  确保电子发票信息获取到
        if (FscConstants.FscInvoiceRuleElecFlag.YES.equals(fscInvoiceRulePO.getElecFlag())
                && FscConstants.FscInvoiceRuleStatus.NO.equals(fscInvoiceRulePO.getElecStatus())) {
            // The e-invoice URL and name are required only when the rule marks the invoice
            // electronic and elecStatus is NO. Otherwise both are optional, and a blank URL just
            // means no attachment is built below.
            if (StringUtils.isBlank(reqBO.getEInvoiceUrl())) {
                throw new FscBusinessException("191011", "请上传电子发票附件");
            }

            if (StringUtils.isBlank(reqBO.getEInvoiceName())) {
                throw new FscBusinessException("191011", "电子发票附件名为空");
            }
        }
        // 电商结算单无上传发票权限
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPo.getMakeType())) {
            // E-commerce orders are turned away after the rule checks but before the Excel is
            // downloaded.
            throw new FscBusinessException("191011", "无上传发票权限");
        }
        // 调用处理excel方法转换xls为实体对象
        FscInvoiceInfoBO fscInvoiceInfoBO = dealExcel(reqBO.getDataFileUrl());
        // The sheet must yield at least one item line. This holds even when needInvoiceInfos later
        // swaps those lines for the order's items.
        if (CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
            throw new FscBusinessException("191011", "发票明细为空");
        }
        // The order number read from the sheet must equal the stored order number, so a sheet made
        // for another order is refused.
        if (!fscOrderPo.getOrderNo().equals(fscInvoiceInfoBO.getFscOrderNo())) {
            throw new FscBusinessException("191011", "Excel内结算单号与所选结算单号不一致");
        }

        // 当有电子发票时 存储到附件表里
        if (StringUtils.isNotBlank(reqBO.getEInvoiceUrl())) {
            List<AttachmentBO> attachmentBoList = new ArrayList<>();
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentUrl(reqBO.getEInvoiceUrl());
            // The extension is taken from the last "." and keeps the dot. For example, a URL
            // ending "inv.pdf" on order 123 gives the name "123发票附件.pdf". With no dot, lastIndexOf
            // returns -1 and substring throws.
            String end = reqBO.getEInvoiceUrl().substring(reqBO.getEInvoiceUrl().lastIndexOf("."));
            attachmentBo.setAttachmentName(reqBO.getOrderId().toString() + "发票附件" + end);
            attachmentBoList.add(attachmentBo);
            fscInvoiceInfoBO.setAttachmentList(attachmentBoList);
        }

        // Set before the item loops because the enrichment loop below copies this id onto every
        // item line.
        fscInvoiceInfoBO.setFscOrderId(fscOrderPo.getFscOrderId());
        // 处理身份标识 拆分订单行号和订单明细id
        fscInvoiceInfoBO.getInvoiceItemBOS().forEach(invoiceItemBO -> {
            // Identify must look like "row-id". For example, "12-3456" gives orderItemId 12 and
            // fscOrderItemId 3456. split drops trailing empty parts, so "12-" has length 1 and
            // fails the check for the second part. "-5" fails the row-number check, and any part
            // after the second is ignored.
            if (StringUtils.isBlank(invoiceItemBO.getIdentify()) || !invoiceItemBO.getIdentify().contains("-")) {
                throw new FscBusinessException("191000", "商品行号-商品ID不能为空");
            }
            String[] itemNoArr = invoiceItemBO.getIdentify().split("-");
            if (StringUtils.isBlank(itemNoArr[0])) {
                throw new FscBusinessException("191000", "商品行号不能为空");
            }
            // string2Long turns non-numeric text into a 191011 error. The exception leaves the
            // forEach lambda and ends the upload.
            invoiceItemBO.setOrderItemId(string2Long(itemNoArr[0]));
            if (itemNoArr.length < 2 || StringUtils.isBlank(itemNoArr[1])) {
                throw new FscBusinessException("191000", "商品ID不能为空");
            }
            invoiceItemBO.setFscOrderItemId(string2Long(itemNoArr[1]));
        });
        // 查询主单发票获取已选发票类别和发票类型
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
        // Only the category and type are taken from this record; they overwrite whatever the sheet
        // held.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("191011", "查询主单发票为空");
        }
        // 查询结算单明细
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        // All items of the order are loaded. They provide the fields used in enrichment and the
        // replacement lines used when details are off.
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOS)) {
            throw new FscBusinessException("191011", "查询主单明细为空");
        }
        // The map is keyed by item id so each invoice line can be matched on fscOrderItemId.
        // Collectors.toMap throws IllegalStateException if two items share an id.
        Map<Long, FscOrderItemPO> fscOrderItemMap = fscOrderItemPOS.stream().collect(Collectors.toMap(FscOrderItemPO::getId, fscOrderItem -> fscOrderItem));
        // 发票类别、发票类型直接从主单发票获取
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());

        // 创建业务BO实体类 将请求参数传递赋值
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillInvoiceUploadBusiReqBO.class);

        // 不需要保存发票明细时，使用结算单明细
        if (!needInvoiceInfos(fscOrderPo)) {
            // The Excel lines are replaced by the order items, converted through a JSON round
            // trip, so only fields whose names match in both types carry over, and the ids parsed
            // from identify are dropped.
            List<InvoiceItemBO> invoiceItemBOList = JSON.parseArray(JSON.toJSONString(fscOrderItemPOS), InvoiceItemBO.class);
            fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        }
        // When the sheet has no bill date, today's date is used, formatted by
        // DateUtil.dateToStrYYYYMMdd.
        if (null == fscInvoiceInfoBO.getBillDate()) {
            fscInvoiceInfoBO.setBillDate(DateUtil.dateToStrYYYYMMdd(new Date()));
        }
        // 补全明细信息
        fscInvoiceInfoBO.getInvoiceItemBOS().forEach(invoiceItemBO -> {
            invoiceItemBO.setFscOrderId(fscInvoiceInfoBO.getFscOrderId());
            // Lines whose fscOrderItemId does not match an item of this order stay in the list
            // without acceptOrderId, orderId, sku, tax rate or picture.
            FscOrderItemPO fscOrderItemGet = fscOrderItemMap.get(invoiceItemBO.getFscOrderItemId());
            if (null != fscOrderItemGet) {
                invoiceItemBO.setAcceptOrderId(fscOrderItemGet.getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemGet.getOrderId());
                invoiceItemBO.setSkuId(fscOrderItemGet.getSkuId());
                invoiceItemBO.setTaxRate(fscOrderItemGet.getTaxRate());
                invoiceItemBO.setSkuPicUrl(fscOrderItemGet.getSkuPicUrl());

            }
        });
        List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<>();
        fscInvoiceInfoBOS.add(fscInvoiceInfoBO);
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOS);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        // Holds one entry; skigFlag marks this as a supplier upload for the business service.
        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.SUPPLIER_UPLOAD);
        fscBillInvoiceUploadBusiReqBO.setParamMap(paramMap);
        // 当前步骤处理前的状态
        fscBillInvoiceUploadBusiReqBO.setCurStatus(fscOrderPo.getOrderState());
        // 推送统一影像平台标识
        fscBillInvoiceUploadBusiReqBO.setPushUipFlag("1");
        // 单位编码
        fscBillInvoiceUploadBusiReqBO.setCompanyCode(companyCode);

        // 调用业务API
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // A business failure is rethrown as 191011 with the service's description. Because of
        // this, no index sync, attachment push or auto-sign follows a failed save.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191011", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }

        // 发送MQ处理ES更新结算单，ES删除发票，ES同步发票
        sendMq(reqBO, fscOrderPo);

        // The attachments come from the business service's response. They are pushed only when it
        // returns at least one.
        List<FscAttachmentPO> fscAttachments = fscBillInvoiceUploadBusiRspBO.getFscAttachments();
        if (! CollectionUtils.isEmpty(fscAttachments)) {
            pushInvoiceAttachmentToUip(fscBillInvoiceUploadBusiReqBO, fscAttachments);
        }

        // 判断是否自动签收
        if (isAutoSign(reqBO, fscOrderPo)) {
            // Runs last, after the invoice is saved and the search copies are refreshed.
            autoSign(reqBO);
        }

        // The success response carries no data.
        FscBillInvoiceUploadAbilityRspBO rspBO = new FscBillInvoiceUploadAbilityRspBO();
        return rspBO;
    }

    private void  pushInvoiceAttachmentToUip(FscBillInvoiceUploadBusiReqBO reqBo,
                                             List<FscAttachmentPO> fscAttachmentPOList){
        // One file entry is built per attachment. Each entry gets the attachment id as its uuid,
        // its name and URL, and "0" for both first-page and operation type. Note the crossing: the
        // request's userName becomes userAccount and its name becomes userName.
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
        // The order id is the business code that links the files to this settlement order.
        busiReqBo.setBussCode(reqBo.getFscOrderId().toString());
        busiReqBo.setCompanyCode(reqBo.getCompanyCode());
        // The message body holds uipFlag "1" and, under "params", the push request serialised to a
        // JSON string.
        JSONObject contentJson = new JSONObject();
        contentJson.put("uipFlag","1");
        contentJson.put("params",JSON.toJSONString(busiReqBo));
        ProxySendResult proxySendResult = fscUipSyncServiceProvider.send(new ProxyMessage(fscUipSyncTopic,fscUipSyncTag,contentJson.toJSONString()));
        // A status other than SEND_OK is only logged at debug level. The upload has already been
        // saved and still returns normally.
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
        // The org id depends on the receive type: purchase uses purchaserId, operation uses
        // proOrgId and supplier uses supplierId. Any other receive type leaves it null, and the
        // query is still sent.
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
        // A lookup failure aborts the upload with the service's description.
        if (!"0000".equals(rspBo.getRespCode())) {
            throw new FscBusinessException("191011", rspBo.getRespDesc());
        }
        return rspBo.getOrgCode();
    }

    /**
     * 自动签收
     *
     * @param reqBO
     */
    private void autoSign(FscBillInvoiceUploadAbilityReqBO reqBO) {
        // Only the order id is passed. The auto-sign response is not checked, so this method
        // returns the same way whatever the outcome.
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO = new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }

    /**
     * 运营平台判断是否自动签收
     *
     * @param reqBO
     * @param fscOrderPo
     * @return
     */
    private boolean isAutoSign(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        // Only operation-made orders consult the config center; every other order returns false
        // without a query.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())) {
            // 查询配置中心配置，判断是否需要签收
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            // The setting is read per party. A purchase order uses the purchaser id and a supplier
            // order uses the supplier id, and any other receive type sends no relId.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getPurchaserId()));
            } else if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getSupplierId()));
            }


            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }
            // A blank reqSign is treated as an error here, not as "no auto-sign".
            if (org.apache.commons.lang.StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                throw new FscBusinessException("191011", "查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }
            // "0" means sign automatically; any other non-blank value means no.
            return "0".equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        }
        return false;
    }

    /**
     * 结算单是否需要保存发票明细
     *
     * @param fscOrderPo
     * @return
     */
    private boolean needInvoiceInfos(FscOrderPO fscOrderPo) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // The param code ends with the order source. For example, source 2 queries
        // "invoice_upload_details_2".
        String orderSource = fscOrderPo.getOrderSource().toString();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_" + orderSource);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // A blank reqDetailed keeps the Excel lines (true). Only the exact value "0" switches to
        // the order's items.
        if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())) {
            String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
            return !NOT_NEED_INVOICE_INFO.equals(reqDetailed);
        }
        return true;
    }

    private void writeFailLog(FscBillInvoiceUploadAbilityReqBO reqBO, String failDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * 校验入参
     *
     * @param reqBO
     */
    private void val(FscBillInvoiceUploadAbilityReqBO reqBO) {
        // Only the request, orderId and dataFileUrl are checked here. The e-invoice fields are
        // checked later against the invoice rule.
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
     * String转Long
     *
     * @param str
     * @return
     */
    private Long string2Long(String str) {
        Long longValue;
        try {
            // For example, "12a" throws NumberFormatException, which becomes 191011. The message
            // is the same whichever part of identify was bad.
            longValue = Long.parseLong(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191011", "商品明细ID转换异常");
        }
        return longValue;
    }

    /**
     * 发送MQ
     *
     * @param reqBO
     * @param fscOrderPo
     */
    private void sendMq(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        // The search copy of the order is refreshed first. After that, the order's invoice copies
        // are deleted and then rebuilt, so only the invoices stored by this upload remain. None of
        // the responses are checked.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        // 删除发票
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);

        // 同步发票
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

        // 调用同步邮件信息方法

        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())) {
            // Mail info is synced only for operation-made orders.
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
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
            if (fileUrl.contains(obsFileUrl)) {
                // Both public prefixes are mapped to the same internal address. The check is done
                // on the whole string, so a prefix anywhere in the URL is replaced.
                fileUrl = fileUrl.replace(obsFileUrl, accessUrl);
            }
            if (fileUrl.contains(extObsFileUrl)) {
                fileUrl = fileUrl.replace(extObsFileUrl, accessUrl);
            }
            log.debug("请求地址：{}", fileUrl);
            // A URL that cannot be parsed throws MalformedURLException, which is reported as
            // 198888 with the parser's message.
            URL url = new URL(fileUrl);
            String path = url.getPath();
            // The leading slash is removed so the path can be used as an object key. For example,
            // the path "/bucket/a.xlsx" becomes "bucket/a.xlsx".
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            log.debug("请求地址PATH：{}", path);
            // try-with-resources closes the stream on both normal return and exception. A failure
            // while closing is reported as an IOException.
            try (InputStream inputStream = fileClient.downLoadToInputStream(path)) {
                if (inputStream == null) {
                    throw new FscBusinessException("198888", "下载文件失败，返回结果为空");
                }
                // The extension is checked on the full URL after the download has opened. "a.xlsx"
                // does not end with "xls", so the order of these branches is safe. A URL with
                // anything after the extension is rejected.
                if (fileUrl.endsWith("xls")) {
                    // Excel2003
                    xlsFlag = false;
                } else if (fileUrl.endsWith("xlsx")) {
                    // Excel2007
                    xlsFlag = true;
                } else {
                    throw new FscBusinessException("198888", "文件格式错误，不是xls或者xlsx");
                }
                // xlsFlag tells the parser the format: false for the 2003 xls format and true for
                // the 2007 xlsx format.
                return InvoiceExcelUtils.explainExcel(inputStream, xlsFlag);
            }
        } catch (MalformedURLException e) {
            throw new FscBusinessException("198888", "URL错误：" + e.getMessage());
        } catch (IOException e) {
            // Download and close errors both become 198888 after the stack trace is printed.
            e.printStackTrace();
            throw new FscBusinessException("198888", "OBS文件下载错误：" + e.getMessage());
        }
    }
}
