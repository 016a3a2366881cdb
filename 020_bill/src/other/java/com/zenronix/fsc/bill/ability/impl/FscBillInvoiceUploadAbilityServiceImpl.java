/*
 * Takes an invoice upload for a settlement order and checks and enriches the invoice data before
 * passing it on to the upload service. dealInvoiceUpload checks the request and loads the
 * settlement order and its invoice rule. It parses the uploaded Excel file into invoice records
 * and validates each one. It fills each record from the stored order invoice and the order items,
 * then hands the whole list to FscBillInvoiceUploadBusiService. Only after that call succeeds does
 * it push search-index and mail syncs through sendMq. For operation-type orders whose
 * configuration says so, it then triggers auto-signing.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillAutoSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceUploadAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUploadAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bill.busi.extension.api.FscInvoiceDeleteSyncService;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncReqBo;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncRspBo;
import com.zenronix.fsc.bo.AttachmentBO;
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
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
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
import com.zenronix.fsc.util.InvoiceExcelUtilsNew;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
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
 * Exposed as a REST controller under a path built from the service interface name; every rejection
 * in this class is raised as FscBusinessException with code 191000 or 191011 rather than returned
 * in the response object.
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
    private FscInvoiceDeleteSyncService fscInvoiceDeleteSyncService;

    /**
     * Sent as busiName on the business request so the downstream upload service can tell this
     * entry point apart from other callers.
     */
    private static final String BUSI_NAME = "主单发票上传";

    /**
     * 需要反写信息类型
     * 0不需要反写发票明细
     */
    private static final String NOT_NEED_INVOICE_INFO = "0";

    /**
     * Runs every check before any write, so a bad row anywhere in the Excel aborts the whole
     * upload. The order of steps matters: record validation, then the business upload call, then
     * syncs, then auto-sign. A failure in a later step still surfaces as an exception even though
     * the upload itself has already returned success.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealInvoiceUpload")
    @Override
    public FscBillInvoiceUploadAbilityRspBO dealInvoiceUpload(@RequestBody FscBillInvoiceUploadAbilityReqBO reqBO) {
        //1、入参判断
        val(reqBO);
        //2.查询结算单
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The example object is reused as the query filter and then replaced by the stored row, so
        // from here on fscOrderPo holds the database values, not just the id.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if(null == fscOrderPo){
            throw new FscBusinessException("191011", "结算单不存在");
        }

        //3.查询结算单发票规则
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(reqBO.getOrderId());
        fscInvoiceRulePO = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePO);
        if(null == fscInvoiceRulePO){
            throw new FscBusinessException("191011", "结算单发票规则查询为空");
        }
        //判断是否电子发票
        //结算单发票规则信息为是且未上传电子发票
        if(FscConstants.FscInvoiceRuleElecFlag.YES.equals(fscInvoiceRulePO.getElecFlag()) && FscConstants.FscInvoiceRuleStatus.NO.equals(fscInvoiceRulePO.getElecStatus())){
            //查询是否填写电子发票附件
            if(StringUtils.isBlank(reqBO.getEInvoiceUrl())){
                // Only enforced when the rule requires an electronic invoice and its status says
                // none has been uploaded yet; otherwise a missing URL or name is accepted.
                throw new FscBusinessException("191011", "请上传电子发票附件");
            }
            if(StringUtils.isBlank(reqBO.getEInvoiceName())){
                throw new FscBusinessException("191011", "电子发票附件名为空");
            }
        }

        //电商发票上传
        if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPo.getMakeType())){
            // Checked after the rule lookup, so an order with no invoice rule reports that error
            // first, even if it is an e-commerce order.
            throw new FscBusinessException("191011", "无上传发票权限");
        }

        //4.Excel识别发票信息
        File file = FileUtils.getFileByUrl(reqBO.getDataFileUrl());
        // The file is fetched from dataFileUrl, which val has already checked is not blank.
        if(null == file){
            throw new FscBusinessException("191011", "获取文件失败");
        }
        // Each element is one invoice parsed from the sheet; an empty list skips the loop entirely
        // and reaches the business call with no invoices.
        List<FscInvoiceInfoBO> fscInvoiceInfoBOList = InvoiceExcelUtilsNew.dealExcel(file);
        //5.组装反写参数
        for (FscInvoiceInfoBO fscInvoiceInfoBO : fscInvoiceInfoBOList) {
            if (null == fscInvoiceInfoBO) {
                throw new FscBusinessException("191011", "发票信息为空");
            }
            // A blank date fails here as well, because isDateFormat returns false for blank input.
            if(!isDateFormat(fscInvoiceInfoBO.getBillDate())){
                throw new FscBusinessException("191011", "日期格式不正确，请按照文档提示填写！");
            }
            if (CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                throw new FscBusinessException("191011", "发票明细为空");
            }
            //判断excel内结算单号与上传所选结算单号是否一致
            if (!fscOrderPo.getOrderNo().equals(fscInvoiceInfoBO.getFscOrderNo())) {
                // The order number in the sheet is compared with the stored one by exact string
                // equality, so each invoice in a file must belong to the selected order.
                throw new FscBusinessException("191011", "Excel内结算单号与所选结算单号不一致");
            }
            // 组装附件信息
            if (StringUtils.isNotBlank(reqBO.getEInvoiceUrl())) {
                // The same attachment is built for every invoice; its name is the order id plus a
                // fixed label plus the URL's last-dot suffix, e.g. order 42 with a URL ending
                // ".pdf" gives "42发票附件.pdf", and no dot gives no suffix.
                List<AttachmentBO> attachmentBoList = new ArrayList<>();
                AttachmentBO attachmentBo = new AttachmentBO();
                attachmentBo.setAttachmentUrl(reqBO.getEInvoiceUrl());
                int dotIndex = reqBO.getEInvoiceUrl().lastIndexOf(".");
                String end = dotIndex >= 0 ? reqBO.getEInvoiceUrl().substring(dotIndex) : "";
                attachmentBo.setAttachmentName(reqBO.getOrderId().toString() + "发票附件" + end);
                attachmentBoList.add(attachmentBo);
                fscInvoiceInfoBO.setAttachmentList(attachmentBoList);
            }
            //6.组装反写参数
            fscInvoiceInfoBO.setFscOrderId(fscOrderPo.getFscOrderId());
            for (InvoiceItemBO invoiceItemBO : fscInvoiceInfoBO.getInvoiceItemBOS()) {
                // identify must look like "lineNo-itemId": "3-1024" yields orderItemId 3 and
                // fscOrderItemId 1024; "-7" fails the first-part check; "5-" splits to one element
                // and fails the second; "1-2-3" uses only the first two parts.
                if (StringUtils.isBlank(invoiceItemBO.getIdentify()) || !invoiceItemBO.getIdentify().contains("-")) {
                    throw new FscBusinessException("191000", "商品行号-商品ID不能为空");
                }
                String[] itemNoArr = invoiceItemBO.getIdentify().split("-");
                if (StringUtils.isBlank(itemNoArr[0])) {
                    throw new FscBusinessException("191000", "商品行号不能为空");
                }
                // Set before the second part is checked, so a later failure still leaves this
                // field filled on the already-parsed item; the whole request fails anyway.
                invoiceItemBO.setOrderItemId(string2Long(itemNoArr[0]));
                if (itemNoArr.length < 2 || StringUtils.isBlank(itemNoArr[1])) {
                    throw new FscBusinessException("191000", "商品ID不能为空");
                }
                invoiceItemBO.setFscOrderItemId(string2Long(itemNoArr[1]));
            }
            //6.1查询主单发票信息
            FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
            fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
            // Queried again on every loop pass with the same order id, so each invoice receives
            // the same category and type from the single stored order invoice.
            fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
            if(null == fscOrderInvoicePO){
                throw new FscBusinessException("191011", "查询主单发票为空");
            }
            //6.2查询主单明细信息
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
            List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
            if(CollectionUtils.isEmpty(fscOrderItemPOS)){
                throw new FscBusinessException("191011", "查询主单明细为空");
            }
            // Keyed by the order item primary key; Collectors.toMap throws IllegalStateException
            // if two rows share an id.
            Map<Long, FscOrderItemPO> fscOrderItemMap = fscOrderItemPOS.stream().collect(Collectors.toMap(FscOrderItemPO::getId, fscOrderItem -> fscOrderItem));
            //6.3为发票信息设置参数
            fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
            fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
            //6.4若不需要反写明细信息，明细取值取订单明细
            if(!needInvoiceInfos(fscOrderPo)){
                // When the configuration says details are not written back, the Excel items are
                // discarded and replaced by the order's own items, copied field by field through a
                // JSON round trip. Only properties with matching names carry over.
                List<InvoiceItemBO> invoiceItemBOList = JSON.parseArray(JSON.toJSONString(fscOrderItemPOS), InvoiceItemBO.class);
                fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
            }
            //6.5日期为空则取当前日期
            if(null == fscInvoiceInfoBO.getBillDate()){
                fscInvoiceInfoBO.setBillDate(DateUtil.dateToStrYYYYMMdd(new Date()));
            }
            fscInvoiceInfoBO.getInvoiceItemBOS().forEach(invoiceItemBO->{
                invoiceItemBO.setFscOrderId(fscInvoiceInfoBO.getFscOrderId());
                // Looked up by fscOrderItemId, the second part of identify or the copied order
                // item field. Items with no match keep their own model, spec, unit and ids
                // unchanged.
                FscOrderItemPO fscOrderItemGet = fscOrderItemMap.get(invoiceItemBO.getFscOrderItemId());
                if(null != fscOrderItemGet){
                    invoiceItemBO.setModel(fscOrderItemGet.getModel());
                    invoiceItemBO.setSpec(fscOrderItemGet.getSpec());
                    invoiceItemBO.setUnit(fscOrderItemGet.getUnit());
                    invoiceItemBO.setAcceptOrderId(fscOrderItemGet.getAcceptOrderId());
                    invoiceItemBO.setOrderId(fscOrderItemGet.getOrderId());
                    invoiceItemBO.setSkuId(fscOrderItemGet.getSkuId());
                }
            });
        }
        //7.发票上传组装商务入参
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscBillInvoiceUploadBusiReqBO.class);
        // The business request starts as a JSON copy of the ability request, so same-named fields
        // transfer automatically. The invoice list, order id, business name, flag map and current
        // status are then set explicitly.
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOList);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        Map<String, Object> paramMap = new HashMap<>(4);
        // Marks the source of this upload as a supplier upload in the map the business service
        // reads.
        paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.SUPPLIER_UPLOAD);
        fscBillInvoiceUploadBusiReqBO.setParamMap(paramMap);
        // Passes the order state read at the start of this call, so the business service compares
        // against the state seen here rather than re-reading it.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(fscOrderPo.getOrderState());
        //8.调用发票上传业务服务
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // Any code other than "0000" stops the flow before syncs and auto-sign, with the
        // downstream description as the message.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191011", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        //9发送报文
        sendMq(reqBO, fscOrderPo);

        //10.判断是否自动签收
        if (isAutoSign(reqBO, fscOrderPo)) {
            autoSign(reqBO);
        }

        FscBillInvoiceUploadAbilityRspBO rspBO = new FscBillInvoiceUploadAbilityRspBO();
        // Success returns an empty response object; callers learn of failures only through
        // exceptions.
        return rspBO;
    }

    /**
     * 自动签收
     * @param reqBO
     */
    private void autoSign(FscBillInvoiceUploadAbilityReqBO reqBO) {
        // Only the order id is passed; the signing service decides everything else from its own
        // data.
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO = new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }

    /**
     * 判断是否需要自动签收
     * @param reqBO
     * @param fscOrderPo
     * @return
     */
    private boolean isAutoSign(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        //运营单结算单按配置判断自动签收
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())) {
            //查询参数
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            // Looks up the operation-invoice signing parameter, scoped by the party that receives
            // the invoice.
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            // Purchaser-received orders use the purchaser id as relId and supplier-received orders
            // the supplier id; any other receive type queries with no relId set.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getPurchaserId()));
            } else if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getSupplierId()));
            }
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }
            if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                // A missing value is an error, not a default, so a misconfigured party blocks the
                // upload response after the upload has already gone through.
                throw new FscBusinessException("191011", "查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }
            //判断是否自动签收
            return "0".equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        }
        // Non-operation orders are never auto-signed and skip the configuration lookup.
        return false;
    }

    /**
     * 判断是否需要反写发票明细
     * @param fscOrderPo
     * @return
     */
    private boolean needInvoiceInfos(FscOrderPO fscOrderPo) {
        // The parameter code is built per order source: source 2 looks up
        // "invoice_upload_details_2". The call runs once per invoice in the loop.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        String orderSource = fscOrderPo.getOrderSource().toString();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_" + orderSource);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // Only the exact value "0" switches write-back off; any other non-blank value keeps it on,
        // and a blank value falls through to the default true.
        if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())) {
            String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
            return !NOT_NEED_INVOICE_INFO.equals(reqDetailed);
        }
        // 默认需要反写发票明细
        return true;
    }

    /**
     * 记录失败日志
     * @param reqBO
     * @param failDesc
     */
    private void writeFailLog(FscBillInvoiceUploadAbilityReqBO reqBO, String failDesc) {
        // Records a failure entry against the order id with the invoice-sign-failure business type
        // and the current time, storing the given description.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * 入参判断
     * @param reqBO
     */
    private void val(FscBillInvoiceUploadAbilityReqBO reqBO) {
        // Checks only the fields needed before any lookup: the request itself, the order id and
        // the data file URL; the electronic invoice fields are checked later against the rule.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
        if(StringUtils.isBlank(reqBO.getDataFileUrl())){
            throw new FscBusinessException("191000", "请上传发票电子数据");
        }
    }

    /**
     * 转Long值
     *
     * @param value 参数
     * @return java.lang.Long
     */
    private Long string2Long(String value) {
        // Wraps the parse so that non-numeric or out-of-range identify parts become a business
        // error instead of a raw NumberFormatException.
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191011", "商品明细ID转换异常");
        }
    }

    /**
     * 发送消息通知
     * @param reqBO
     * @param fscOrderPo
     */
    private void sendMq(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        //1、同步结算单到Es
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // Order sync runs outside the try block, so its failure propagates and skips both the
        // invoice sync and auto-sign.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        //2、同步发票到Es
        // 先删后增
        try {
            // Existing invoice index entries for the order are removed first so the re-add does
            // not leave stale ones. The add runs only when the delete reports "0000".
            FscInvoiceDeleteSyncReqBo fscInvoiceDeleteSyncReqBo = new FscInvoiceDeleteSyncReqBo();
            fscInvoiceDeleteSyncReqBo.setFscOrderId(reqBO.getOrderId());
            FscInvoiceDeleteSyncRspBo fscInvoiceDeleteSyncRspBo = fscInvoiceDeleteSyncService.deleteSyncInvoice(fscInvoiceDeleteSyncReqBo);
            if ("0000".equals(fscInvoiceDeleteSyncRspBo.getRespCode())) {
                FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
                fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
                fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
            }
        } catch (Exception e) {
            // Any exception from the delete or the re-add is swallowed and logged only at debug
            // level, so the upload still succeeds without an invoice sync.
            log.debug("删除发票失败");
        }
        //运营单相关消息发送
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())) {
            //运营单同步账单邮寄信息
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            // Only operation-type orders sync mailing information, matching the make-type gate
            // used for auto-sign.
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }

    public boolean isDateFormat(String date) {
        if (StringUtils.isBlank(date)) {
            return false;
        }
        // The pattern checks only the shape: four digits, dash, two digits, dash, two digits,
        // matched against the whole string. Month and day values are not range-checked.
        String regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}";
        return Pattern.compile(regexp).matcher(date).matches();
    }
}
