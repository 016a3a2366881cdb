/*
 * Handles a supplier's invoice upload for one settlement order (结算单) over HTTP. The code checks
 * the request and loads the order, its invoice rule, its main invoice record and its line items,
 * refusing the upload whenever one of them is missing. It then parses the uploaded spreadsheet
 * into invoices and ties each invoice line to the order items. The busi service does the write.
 * The order and invoice data are then synced to the search index, and for operation-made orders a
 * configuration-center flag can trigger auto-sign. Every check comes before the write, and every
 * failure is thrown as FscBusinessException.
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
 * Exposed as a REST controller whose path is the service's interface name, so callers reach
 * dealInvoiceUpload by POSTing to that base path plus the method name.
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
    private FscBillOrderInvoiceSignAbilityService fscBillOrderInvoiceSignAbilityService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    @Autowired
    private FscBillAutoSignAbilityService fscBillAutoSignAbilityService;

    /**
     * Passed to the busi service as the business name of this operation.
     */
    private static final String BUSI_NAME = "主单发票上传";
    //发票明细是否全量0不全量1全量
    private static final String NOT_NEED_INVOICE_INFO = "0";

    /**
     * Runs its steps strictly in order: validate, load and check the data, parse and enrich the
     * invoices, write through the busi service, then sync and optionally auto-sign. Any exception
     * before the busi call leaves nothing written, and a non-0000 busi response stops the sync and
     * auto-sign. The returned response object is new and has no fields set.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealInvoiceUpload")
    public FscBillInvoiceUploadAbilityRspBO dealInvoiceUpload(@RequestBody FscBillInvoiceUploadAbilityReqBO reqBO){
        // Rejects a null request, a null orderId or a blank data-file URL before any database
        // access.
        val(reqBO);
        //查询结算单
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The mapper fills a query object with only the order id set and returns the matching row,
        // or null when none exists.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (null == fscOrderPo) {
            throw new FscBusinessException("191011", "结算单不存在");
        }
        //查询规则表
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(reqBO.getOrderId());
        // The invoice rule row decides below whether an electronic invoice attachment is
        // mandatory.
        fscInvoiceRulePO = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePO);
        if (null == fscInvoiceRulePO) {
            throw new FscBusinessException("191011", "结算单发票规则查询为空");
        }
        //判断是否需要上传电子发票附件（判断入参）
        if(FscConstants.FscInvoiceRuleElecFlag.YES.equals(fscInvoiceRulePO.getElecFlag())
                && FscConstants.FscInvoiceRuleStatus.NO.equals(fscInvoiceRulePO.getElecStatus())){
            // An attachment URL and name are required only when the rule has the electronic flag
            // set to YES and its electronic status is NO. Any other combination skips both checks.
            if(StringUtils.isBlank(reqBO.getEInvoiceUrl())){
                throw new FscBusinessException("191011", "请上传电子发票附件");
            }
            if(StringUtils.isBlank(reqBO.getEInvoiceName())){
                throw new FscBusinessException("191011", "电子发票附件名为空");
            }
        }
        //查询订单制作方式，电商订单无权限上传发票
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPo.getMakeType())) {
            // Orders whose make type is e-commerce may not take uploads at all. This is checked
            // after the rule lookup, so a missing rule is reported first.
            throw new FscBusinessException("191011", "无上传发票权限");
        }
        //获取发票文件
        File file = FileUtils.getFileByUrl(reqBO.getDataFileUrl());
        // A null result means the file at the data-file URL could not be fetched.
        if(null == file){
            throw new FscBusinessException("191011", "获取文件失败");
        }
        //解析发票
        List<FscInvoiceInfoBO> fscInvoiceInfoBOs = InvoiceExcelUtils.dealExcel(file);
        // The parser returns one FscInvoiceInfoBO per invoice found in the spreadsheet. An empty
        // or null list is rejected.
        if (CollectionUtils.isEmpty(fscInvoiceInfoBOs)) {
            throw new FscBusinessException("191011", "发票信息为空");
        }
        //查询主单发票
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
        // The main invoice record supplies the invoice category and type copied onto every parsed
        // invoice below.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if(null == fscOrderInvoicePO){
            throw new FscBusinessException("191011", "查询主单发票为空");
        }
        //将明细存入当前发票下
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        // All items of the order are loaded once. They serve both to enrich the uploaded lines
        // and, when full details are not required, as the lines themselves.
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        if(CollectionUtils.isEmpty(fscOrderItemPOS)){
            throw new FscBusinessException("191011", "查询主单明细为空");
        }
        // The map is keyed by the item's id. Collectors.toMap throws IllegalStateException if two
        // items share an id.
        Map<Long, FscOrderItemPO> fscOrderItemMap = fscOrderItemPOS.stream()
                .collect(Collectors.toMap(FscOrderItemPO::getId, fscOrderItem -> fscOrderItem));
        // Each parsed invoice is checked and filled in place. Because the list is later handed to
        // the busi service as is, every change here is what gets saved.
        for (FscInvoiceInfoBO fscInvoiceInfoBO : fscInvoiceInfoBOs) {
            if (null == fscInvoiceInfoBO) {
                throw new FscBusinessException("191011", "发票信息为空");
            }
            if (CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                throw new FscBusinessException("191011", "发票明细为空");
            }
            //判断结算单是否一致
            if (!fscOrderPo.getOrderNo().equals(fscInvoiceInfoBO.getFscOrderNo())) {
                    throw new FscBusinessException("191011", "Excel内结算单号与所选结算单号不一致");
            }
            // The Excel order number must equal the selected order's number exactly. Only after
            // that match is the internal order id stamped onto the invoice.
            fscInvoiceInfoBO.setFscOrderId(fscOrderPo.getFscOrderId());
            for (InvoiceItemBO invoiceItemBO : fscInvoiceInfoBO.getInvoiceItemBOS()) {
                //标识为空则抛错
                if(StringUtils.isBlank(invoiceItemBO.getIdentify())){
                    throw new FscBusinessException("191000", "商品行号-商品ID不能为空");
                }
                //格式: 商品行号-商品ID
                String[] itemNoArr;
                // The identify cell must hold "lineNo-itemId". With limit -1 the split keeps
                // trailing empty parts. For example, "12-345" gives ["12","345"], "12-" gives
                // ["12",""] and fails the item ID check, and in "12-345-6" the third part is
                // ignored.
                if (invoiceItemBO.getIdentify().contains("-")) {
                    itemNoArr = invoiceItemBO.getIdentify().split("-", -1);
                } else {
                    throw new FscBusinessException("191000","商品行号-商品ID不能为空");
                }
                // Because the text contains "-", the array always has at least two elements, so
                // reading index 1 below cannot go out of bounds.
                if(StringUtils.isBlank(itemNoArr[0])){
                    throw new FscBusinessException("191000","商品行号不能为空");
                }
                // The first part becomes orderItemId. A non-numeric value such as "A1" makes
                // string2Long throw 191011.
                invoiceItemBO.setOrderItemId(string2Long(itemNoArr[0]));
                if(StringUtils.isBlank(itemNoArr[1])){
                    throw new FscBusinessException("191000","商品ID不能为空");
                }
                invoiceItemBO.setFscOrderItemId(string2Long(itemNoArr[1]));
            }
            //赋值发票种类 //赋值发票类型 取主单发票
            fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
            // Category and type come from the main invoice record, not from the spreadsheet, so
            // any spreadsheet values are overwritten.
            fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());

            //校验配置中心是否需要发票明细信息，不是则赋值明细信息
            if(!needInvoiceInfos(fscOrderPo)){
                // When the configuration says full details are not needed, the parsed lines are
                // discarded. They are replaced by a JSON copy of all order items, which carries
                // fields over by matching property names. This is queried once per invoice, so
                // with N invoices the configuration center is called N times.
                List<InvoiceItemBO> invoiceItemBOList = JSON.parseArray(JSON.toJSONString(fscOrderItemPOS), InvoiceItemBO.class);
                fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
            }
            //没有开票日期赋值当前日期
            if (null == fscInvoiceInfoBO.getBillDate()) {
                // Only a missing bill date is defaulted to today. A date already present in the
                // spreadsheet is kept as is.
                fscInvoiceInfoBO.setBillDate(DateUtil.dateToStrYYYYMMdd(new Date()));
            }
            // Runs after the possible replacement above, so it enriches whichever line list the
            // invoice now holds.
            fscInvoiceInfoBO.getInvoiceItemBOS().forEach(invoiceItemBO -> {
                invoiceItemBO.setFscOrderId(fscInvoiceInfoBO.getFscOrderId());
                //赋入受理单id
                FscOrderItemPO fscOrderItemGet = fscOrderItemMap.get(invoiceItemBO.getFscOrderItemId());
                // Lines whose fscOrderItemId matches no order item id are left without
                // accept-order id, order id and sku id, and no error is raised.
                if (null != fscOrderItemGet) {
                    invoiceItemBO.setAcceptOrderId(fscOrderItemGet.getAcceptOrderId());
                    invoiceItemBO.setOrderId(fscOrderItemGet.getOrderId());
                    invoiceItemBO.setSkuId(fscOrderItemGet.getSkuId());
                }
            });
        }
        // The busi request starts as a JSON copy of the ability request, so fields with matching
        // names carry over. The parsed invoices and fixed values are then set on top.
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO =
                JSON.parseObject(JSON.toJSONString(reqBO), FscBillInvoiceUploadBusiReqBO.class);
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOs);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        Map<String, Object> paramMap = new HashMap<>(4);
        // The skig flag tells the busi service that this is a supplier upload.
        paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.SUPPLIER_UPLOAD);
        fscBillInvoiceUploadBusiReqBO.setParamMap(paramMap);
        // The order state read at the start is passed as the current status.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(fscOrderPo.getOrderState());
        // This call performs the write. Everything before it only reads and prepares data.
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // A response code other than "0000" is raised with the busi service's own description.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191011", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        //订单和发票同步es
        sendMq(reqBO, fscOrderPo);
        //判断运营商自动签收是否需要自动签收
        if(isAutoSign(reqBO, fscOrderPo)){
            // Runs only after a successful write and sync, so auto-sign sees the uploaded
            // invoices.
            autoSign(reqBO);
        }
        // An empty response object signals success, and all failures arrive as exceptions.
        FscBillInvoiceUploadAbilityRspBO rspBO = new FscBillInvoiceUploadAbilityRspBO();
        return rspBO;
    }
    //自动签收
    private void autoSign(FscBillInvoiceUploadAbilityReqBO reqBO) {
        // Auto-sign receives only the order id.
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO =new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }

    /**
     * Decides auto-sign from the configuration center, but only for orders made by operation. All
     * other make types return false without a remote call.
     */
    private boolean isAutoSign(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        // The parameter is looked up per party: purchase receive-type orders use the purchaser id,
        // supplier receive-type orders use the supplier id. For any other receive type, relId is
        // left unset.
        if(FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())){
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getPurchaserId()));
            } else if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getSupplierId()));
            }
            // A response code other than "0000" aborts the whole upload, even though the write has
            // already been done.
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }
            // A blank reqSign is treated as a configuration error rather than as "no".
            if (org.apache.commons.lang.StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                throw new FscBusinessException("191011", "查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }
            // Only the value "0" turns auto-sign on. For example, "1" or any other non-blank value
            // returns false.
            return "0".equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        }
        // Reached for any make type other than operation.
        return false;
    }

    /**
     * Returns whether the spreadsheet's own invoice lines should be kept.
     */
    private boolean needInvoiceInfos(FscOrderPO fscOrderPo) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // The parameter code is built from the order source. For example, source 2 gives
        // "invoice_upload_details_2".
        String orderSource = fscOrderPo.getOrderSource().toString();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_" + orderSource);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // A reqDetailed of "0" returns false, and the order items replace the spreadsheet lines.
        // "1" or any other non-blank value returns true.
        if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())) {
            String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
            return !NOT_NEED_INVOICE_INFO.equals(reqDetailed);
        }
        // A blank reqDetailed defaults to keeping the spreadsheet lines.
        return true;
    }

    /**
     * 写发票失败信息表
     */
    private void writeFailLog(FscBillInvoiceUploadAbilityReqBO reqBO, String failDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * All three checks throw 191000, the code also used for identify-cell format errors.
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
     * Wraps Long.parseLong so that a blank, non-numeric or out-of-range part of the identify cell
     * surfaces as business error 191011 instead of NumberFormatException.
     */
    private Long string2Long(String str) {
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191011", "商品明细ID转换异常");
        }
    }


    /**
     * Syncs the index in a fixed order: the order document first, then the order's invoice
     * documents are deleted and re-synced. Deleting before re-syncing keeps earlier invoice
     * documents of the order from remaining next to the new ones.
     */
    private void sendMq(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        //订单mq
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        // Each sync request carries only the order id.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        //发票mq
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

        // Only operation-made orders also sync bill mail, matching the make-type condition used
        // for auto-sign.
        if(FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())){
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }
}
