/*
 * Takes an invoice upload for one settlement order. It checks the request, order, invoice rule and
 * make type, then downloads and parses the Excel data file. Each invoice item is enriched from the
 * order's items before everything goes to the busi upload service. After a "0000" result it runs
 * the order and invoice sync services and, when the config center allows, signs the invoice
 * automatically. Every check before the busi call throws FscBusinessException. After the upload, a
 * failing config lookup still throws, while a failed sign is only written to the fail log.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscBillInvoiceUploadAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillInvoiceUploadAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.util.InvoiceExcelUtils;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 主单结算单上传发票能力
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscBillInvoiceUploadAbilityService.class)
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
    private FscBillOrderInvoiceSignAbilityService fscBillOrderInvoiceSignAbilityService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * "1" serves twice: as the auto-sign flag sent to the sign service, and as the config value
     * that enables auto-sign in isAutoSign.
     */
    private static final String AUTO_SIGN = "1";

    /**
     * Passed as busiName on every busi upload request built here.
     */
    private static final String BUSI_NAME = "主单发票上传";

    @Override
    @FscDuplicateCommitLimit
    public FscBillInvoiceUploadAbilityRspBO dealInvoiceUpload(FscBillInvoiceUploadAbilityReqBO reqBO) {
        // Validation runs first, so a null request, orderId or blank data file URL fails before
        // any database read.
        val(reqBO);

        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The probe object is replaced by the stored row. From here on fscOrderPo holds the
        // database values used for make type, order number, state and receive type.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (null == fscOrderPo) {
            throw new FscBusinessException("188888", "结算单不存在");
        }

        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(reqBO.getOrderId());
        fscInvoiceRulePO = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePO);
        if (null == fscInvoiceRulePO) {
            throw new FscBusinessException("188888", "结算单发票规则查询为空");
        }
        //需要电子发票且尚未上传时，必须带电子发票附件
        if (FscConstants.FscInvoiceRuleElecFlag.YES.equals(fscInvoiceRulePO.getElecFlag())
                && FscConstants.FscInvoiceRuleStatus.NO.equals(fscInvoiceRulePO.getElecStatus())) {
            // The attachment URL and name are demanded only when the rule's elecFlag is YES and
            // elecStatus is NO. Under any other rule combination a blank URL or name is accepted.
            if (StringUtils.isBlank(reqBO.getEInvoiceUrl())) {
                throw new FscBusinessException("188888", "请上传电子发票附件");
            }
            if (StringUtils.isBlank(reqBO.getEInvoiceName())) {
                throw new FscBusinessException("188888", "电子发票附件名为空");
            }
        }
        //电商类结算单无上传发票权限
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPo.getMakeType())) {
            // The make-type check comes after the rule lookup and the attachment checks. An
            // e-commerce order with a missing rule therefore reports the rule error rather than
            // this one.
            throw new FscBusinessException("188888", "无上传发票权限");
        }

        // A null file from the URL download is the only failure checked here.
        File file = FileUtils.getFileByUrl(reqBO.getDataFileUrl());
        if (null == file) {
            throw new FscBusinessException("188888", "获取文件失败");
        }

        // A null parse result and an empty item list are rejected separately. A file with a header
        // but no item rows fails with the second message.
        FscInvoiceInfoBO fscInvoiceInfoBO = InvoiceExcelUtils.dealExcel(file);
        if (null == fscInvoiceInfoBO) {
            throw new FscBusinessException("188888", "发票信息为空");
        }
        if (CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
            throw new FscBusinessException("188888", "发票明细为空");
        }
        // getOrderNo is called on the stored order, so a null order number throws a
        // NullPointerException. A file whose order number differs, for example one from another
        // settlement order, is rejected.
        if (!fscOrderPo.getOrderNo().equals(fscInvoiceInfoBO.getFscOrderNo())) {
            throw new FscBusinessException("188888", "Excel内结算单号与所选结算单号不一致");
        }
        // The stored id is copied onto the parsed info so that each item can take it later in the
        // enrichment loop.
        fscInvoiceInfoBO.setFscOrderId(fscOrderPo.getFscOrderId());

        //处理明细
        for (InvoiceItemBO invoiceItemBO : fscInvoiceInfoBO.getInvoiceItemBOS()) {
            // identify must look like "orderItemId-fscOrderItemId". For example "12-345" gives
            // orderItemId 12 and fscOrderItemId 345. Parts after a second dash, as in "12-345-6",
            // are ignored.
            if (StringUtils.isBlank(invoiceItemBO.getIdentify()) || !invoiceItemBO.getIdentify().contains("-")) {
                throw new FscBusinessException("184000", "商品行号-商品ID不能为空");
            }
            String[] itemNoArr = invoiceItemBO.getIdentify().split("-");
            // "-345" splits into an empty first part and fails here.
            if (StringUtils.isBlank(itemNoArr[0])) {
                throw new FscBusinessException("184000", "商品行号不能为空");
            }
            // A non-numeric part such as "12a" makes string2Long throw code 188888.
            invoiceItemBO.setOrderItemId(string2Long(itemNoArr[0]));
            // split drops trailing empty strings, so "12-" yields a one-element array. The length
            // test catches that before index 1 is read.
            if (itemNoArr.length < 2 || StringUtils.isBlank(itemNoArr[1])) {
                throw new FscBusinessException("184000", "商品ID不能为空");
            }
            invoiceItemBO.setFscOrderItemId(string2Long(itemNoArr[1]));
        }

        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
        // The invoice header is required because its category and type are copied onto the upload
        // info below.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("184000", "查询主单发票为空");
        }

        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        // An order without items is rejected. Without items, no invoice line could be matched to
        // an order item.
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOS)) {
            throw new FscBusinessException("184000", "查询主单明细为空");
        }

        // Items are keyed by their id. Two items with the same id make Collectors.toMap throw
        // IllegalStateException.
        Map<Long, FscOrderItemPO> fscOrderItemMap = fscOrderItemPOS.stream()
                .collect(Collectors.toMap(FscOrderItemPO::getId, fscOrderItem -> fscOrderItem));
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());

        // The JSON round trip copies request fields onto the busi request by name. Fields the busi
        // type lacks are dropped.
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillInvoiceUploadBusiReqBO.class);
        fscInvoiceInfoBO.getInvoiceItemBOS().forEach(invoiceItemBO -> {
            invoiceItemBO.setFscOrderId(fscInvoiceInfoBO.getFscOrderId());
            // The lookup key is the number after the dash. An unmatched id leaves acceptOrderId,
            // orderId and skuId unset on that item and raises no error.
            FscOrderItemPO fscOrderItemGet = fscOrderItemMap.get(invoiceItemBO.getFscOrderItemId());
            if (null != fscOrderItemGet) {
                invoiceItemBO.setAcceptOrderId(fscOrderItemGet.getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemGet.getOrderId());
                invoiceItemBO.setSkuId(fscOrderItemGet.getSkuId());
            }
        });
        // The busi request takes a list, but this path always sends exactly one invoice info.
        List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<>();
        fscInvoiceInfoBOS.add(fscInvoiceInfoBO);
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOS);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        // Only the skigFlag entry is set, marking the upload as SUPPLIER_UPLOAD for the busi
        // service.
        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.SUPPLIER_UPLOAD);
        fscBillInvoiceUploadBusiReqBO.setParamMap(paramMap);
        // curStatus is the stored order state read at the start, not a value from the request.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(fscOrderPo.getOrderState());
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // A non-"0000" result throws before the sync and the auto-sign, so neither runs for a
        // failed upload.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("188888", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        // The sync runs before auto-sign. State changes made by signing are not covered by this
        // sync call.
        sendMq(reqBO);

        //自动签收
        if (isAutoSign(reqBO, fscOrderPo)) {
            // isAutoSign may call the config center and throw. By then the upload and sync have
            // already completed.
            autoSign(reqBO);
        }
        //响应参数
        FscBillInvoiceUploadAbilityRspBO rspBO = new FscBillInvoiceUploadAbilityRspBO();
        return rspBO;
    }

    /**
     * 自动签收
     *
     * @param reqBO 请求对象
     */
    private void autoSign(FscBillInvoiceUploadAbilityReqBO reqBO) {
        // The sign result never throws here. A failed sign only records a fail log, and the upload
        // still returns success.
        FscBillOrderInvoiceSignAbilityReqBO signAbilityReqBO = new FscBillOrderInvoiceSignAbilityReqBO();
        signAbilityReqBO.setOrderId(reqBO.getOrderId());
        signAbilityReqBO.setAutoSignFlag(AUTO_SIGN);
        FscBillOrderInvoiceSignAbilityRspBO signAbilityRspBO = fscBillOrderInvoiceSignAbilityService.dealOrderInvoiceSign(signAbilityReqBO);
        if (!"0000".equals(signAbilityRspBO.getRespCode())) {
            writeFailLog(reqBO, signAbilityRspBO.getRespDesc());
        }
    }

    /**
     * 是否自动签收
     *
     * @param reqBO     请求对象
     * @param fscOrderPo 结算单对象
     * @return true/false
     */
    private boolean isAutoSign(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        // OPERATION receive type never auto-signs and skips the config query entirely.
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPo.getReceiveType())) {
            return false;
        }
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
            // String.valueOf on a null purchaserId or supplierId yields the text "null" as relId.
            // Receive types other than PURCHASE and SUPPLIER leave relId unset and still query.
            fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getPurchaserId()));
        } else if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPo.getReceiveType())) {
            fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getSupplierId()));
        }

        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A failed config query throws, so an upload that is already saved and synced is reported
        // to the caller as an error.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("188888", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // A blank reqSign is an error, not a "no". Only the exact value "1" enables auto-sign; any
        // other non-blank value returns false.
        if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
            throw new FscBusinessException("188888", "查询配置中心[operinvoice_sign]返回[reqSign]为空");
        }
        return AUTO_SIGN.equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
    }

    /**
     * 写入失败日志
     *
     * @param reqBO    请求对象
     * @param failDesc 失败原因
     */
    private void writeFailLog(FscBillInvoiceUploadAbilityReqBO reqBO, String failDesc) {
        // The log is keyed by the order id, typed as an invoice-sign failure and stamped with the
        // current time.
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
     * @param reqBO 请求对象
     */
    private void val(FscBillInvoiceUploadAbilityReqBO reqBO) {
        // Only the request object, orderId and dataFileUrl are required here. Attachment fields
        // are checked later, depending on the invoice rule.
        if (null == reqBO) {
            throw new FscBusinessException("184000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("184000", "入参[orderId]为空");
        }
        if (StringUtils.isBlank(reqBO.getDataFileUrl())) {
            throw new FscBusinessException("184000", "请上传发票电子数据");
        }
    }

    /**
     * string转long
     *
     * @param value 转换对象
     * @return Long
     */
    private Long string2Long(String value) {
        // Any NumberFormatException, from letters or from a value outside the long range, becomes
        // one business error that does not say which part failed.
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("188888", "商品明细ID转换异常");
        }
    }

    /**
     * Three sync calls run for the same order id in a fixed order: order sync, invoice delete,
     * then invoice sync. Their return values are discarded, so only a thrown exception would
     * surface.
     */
    private void sendMq(FscBillInvoiceUploadAbilityReqBO reqBO) {
        //同步结算单及发票
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);

        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }
}
