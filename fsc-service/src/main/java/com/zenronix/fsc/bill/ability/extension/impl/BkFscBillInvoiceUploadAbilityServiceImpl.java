/*
 * Handles a supplier's upload of an invoice Excel file for one settlement order. It checks the
 * order, reads the file into invoice records and fills each record with buyer data and item data
 * taken from the order's stored invoices and items. It then passes everything to the business
 * upload service with the order's current state. Every check throws FscBusinessException before
 * anything is submitted. The two sync services run only after the business service answers "0000".
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.extension.api.BkFscBillInvoiceUploadAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillInvoiceUploadAbilityRspBO;
import com.zenronix.fsc.bill.busi.extension.api.BkFscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.extension.api.BkFscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscInvoiceRuleMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderItemMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.po.BkFscInvoiceRulePO;
import com.zenronix.fsc.extension.po.BkFscOrderInvoicePO;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.util.BkInvoiceExcelUtilsNew;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * 主单发票上传
 * */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscBillInvoiceUploadAbilityService")
public class BkFscBillInvoiceUploadAbilityServiceImpl implements BkFscBillInvoiceUploadAbilityService {

    /**
     * Logs the parsed Excel data and the data sent onward, at debug level only.
     */
    private static final Logger log = LoggerFactory.getLogger(BkFscBillInvoiceUploadAbilityServiceImpl.class);

    @Autowired
    private BkFscOrderMapper fscOrderMapper;
    @Autowired
    private BkFscInvoiceRuleMapper fscInvoiceRuleMapper;
    @Autowired
    private BkFscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private BkFscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private BkFscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;
    @Autowired
    private BkFscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    /**
     * Sent as busiName on every business upload request.
     */
    private static final String BUSI_NAME = "主单发票上传";

    /**
     * The request runs the steps in a fixed order: check the input, load the order, rule, items
     * and invoices, fill in the parsed invoices, submit them, then sync. Each later step reads
     * maps built by the earlier ones, so the order of these steps cannot change.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealBillInvoiceUpload")
    public BkFscBillInvoiceUploadAbilityRspBO dealBillInvoiceUpload(@RequestBody BkFscBillInvoiceUploadAbilityReqBO reqBO){

        val(reqBO);

        // 1.查询订单和发票规则
        BkFscOrderPO fscOrderPo = new BkFscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if(null == fscOrderPo){
            throw new FscBusinessException("191011", "结算单不存在");
        }
        // Upload is allowed only in STATE_01. The same state is passed on as curStatus, so the
        // business service sees the state that was checked here.
        if(!FscExtConstants.BewgFscInvoiceOrderState.STATE_01.equals(fscOrderPo.getOrderState())){
            throw new FscBusinessException("191011", "当前状态["+fscOrderPo.getOrderState()+"]不允许发票上传");
        }

        BkFscInvoiceRulePO fscInvoiceRulePO = new BkFscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(reqBO.getOrderId());
        // The rule is loaded only to prove it exists; none of its fields are read in this method.
        fscInvoiceRulePO = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePO);
        if(null == fscInvoiceRulePO){
            throw new FscBusinessException("191011", "结算单发票规则查询为空");
        }

        // 来源校验
        if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPo.getMakeType())){
            // Orders whose make type is electronic commerce are refused here, after the order and
            // rule lookups have already succeeded.
            throw new FscBusinessException("191011", "无上传发票权限");
        }

        // 2.解析上传的Excel，进行校验
        File file = FileUtils.getFileByUrl(reqBO.getDataFileUrl());
        // The file is fetched from dataFileUrl before parsing; a null result stops the upload.
        if (null == file) {
            throw new FscBusinessException("191011", "获取文件失败");
        }
        // Each parsed element is one invoice with its own list of item rows; the rows carry the
        // "identify" text split below.
        List<FscInvoiceInfoBO> fscInvoiceInfoBOs = BkInvoiceExcelUtilsNew.dealExcel(file);
        log.debug("导出后的数据：" + JSON.toJSONString(fscInvoiceInfoBOs));
        if (CollectionUtils.isEmpty(fscInvoiceInfoBOs)) {
            throw new FscBusinessException("191011", "发票信息为空");
        }

        BkFscOrderItemPO fscOrderItemPO = new BkFscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        // An order with no item rows is rejected, because the identify lookups below could not
        // match anything.
        List<BkFscOrderItemPO> fscOrderItemPOS =  fscOrderItemMapper.getList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOS)) {
            throw new FscBusinessException("191011", "查询主单明细为空");
        }
        // Keyed by each item's own id, which is matched later against the second part of identify.
        // A duplicate id makes Collectors.toMap throw IllegalStateException.
        Map<Long, BkFscOrderItemPO> fscOrderItemMap = fscOrderItemPOS.stream().collect(Collectors.toMap(BkFscOrderItemPO::getId,fscOrderItem -> fscOrderItem));

        BkFscOrderInvoicePO bkFscOrderInvoicePO = new BkFscOrderInvoicePO();
        bkFscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
        // Only invoice records belonging to this order's items are loaded.
        bkFscOrderInvoicePO.setOrderItemIds(fscOrderItemPOS.stream().map(BkFscOrderItemPO::getOrderItemId).collect(Collectors.toList()));
        // These records are keyed by orderItemId on the next step, so two records with the same
        // orderItemId make toMap throw IllegalStateException.
        List<BkFscOrderInvoicePO> fscOrderInvoicePOs =  fscOrderInvoiceMapper.getList(bkFscOrderInvoicePO);
        if (CollectionUtils.isEmpty(fscOrderInvoicePOs)) {
            throw new FscBusinessException("191011", "查询主单发票为空");
        }
        // orderItemId:orderInvoice
        Map<Long, BkFscOrderInvoicePO> fscOrderInvoiceMap = fscOrderInvoicePOs.stream().collect(Collectors.toMap(BkFscOrderInvoicePO::getOrderItemId,o1 -> o1));

        // 校验商品行号和单号
        for (FscInvoiceInfoBO fscInvoiceInfoBO : fscInvoiceInfoBOs) {
            if (null == fscInvoiceInfoBO) {
                throw new FscBusinessException("191011", "发票信息为空");
            }
            if (CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                throw new FscBusinessException("191011", "发票明细为空");
            }

            // 结算单号校验
            if (!fscOrderPo.getOrderNo().equals(fscInvoiceInfoBO.getFscOrderNo())) {
                throw new FscBusinessException("191011", "Excel内结算单号与所选结算单号不一致");
            }

            // Set before the item loop so that every item row can copy the order id from its
            // invoice.
            fscInvoiceInfoBO.setFscOrderId(fscOrderPo.getFscOrderId());
            // 将identify拆分为orderItemId和fscOrderItemId
            for (InvoiceItemBO invoiceItemBO : fscInvoiceInfoBO.getInvoiceItemBOS()) {
                // identify must hold "orderItemId-fscOrderItemId", for example "1001-55".
                if (StringUtils.isBlank(invoiceItemBO.getIdentify()) || !invoiceItemBO.getIdentify().contains("-")) {
                    throw new FscBusinessException("191000", "商品行号-商品ID不能为空");
                }

                // For "1001-55" this gives orderItemId 1001 and fscOrderItemId 55. For "1-2-3",
                // parts after the second are ignored. "-55" fails the first-part check.
                String[] itemNoArr = invoiceItemBO.getIdentify().split("-");
                if (StringUtils.isBlank(itemNoArr[0])) {
                    throw new FscBusinessException("191000", "商品行号不能为空");
                }
                invoiceItemBO.setOrderItemId(string2Long(itemNoArr[0]));
                // String.split drops trailing empty strings, so "1001-" yields one part and fails
                // here.
                if (itemNoArr.length < 2 || StringUtils.isBlank(itemNoArr[1])) {
                    throw new FscBusinessException("191000", "商品ID不能为空");
                }
                invoiceItemBO.setFscOrderItemId(string2Long(itemNoArr[1]));
            }
            // 取首条明细对应的主单发票信息
            BkFscOrderInvoicePO orderInvoicePO = fscOrderInvoiceMap.get(fscInvoiceInfoBO.getInvoiceItemBOS().get(0).getOrderItemId());
            // Buyer, tax, bank and type details come from the stored invoice of the first item row
            // only; the other rows of the same invoice are not compared with it.
            if(orderInvoicePO == null){
                throw new FscBusinessException("191011","文件数据异常，请检查导出excel上传文件并重试");
            }
            fscInvoiceInfoBO.setBuyName(orderInvoicePO.getBuyName());
            fscInvoiceInfoBO.setTaxNo(orderInvoicePO.getTaxNo());
            fscInvoiceInfoBO.setBank(orderInvoicePO.getBank());
            fscInvoiceInfoBO.setAccount(orderInvoicePO.getAccount());
            fscInvoiceInfoBO.setInvoiceCategory(orderInvoicePO.getInvoiceCategory());
            fscInvoiceInfoBO.setInvoiceType(orderInvoicePO.getInvoiceType());
            fscInvoiceInfoBO.setAddress(orderInvoicePO.getAddress());
            fscInvoiceInfoBO.setPhone(orderInvoicePO.getPhone());

            // 开票日期取excel的，excel没有再取当前时间
            if (null == fscInvoiceInfoBO.getBillDate()) {
                // A missing bill date becomes today's date, formatted by DateUtil as
                // year-month-day.
                fscInvoiceInfoBO.setBillDate(DateUtil.dateToStrYYYYMMdd(new Date()));
            }

            // Rows whose fscOrderItemId matches no order item keep their accept order, order, SKU,
            // model and spec fields unset, with no error.
            fscInvoiceInfoBO.getInvoiceItemBOS().forEach(invoiceItemBO -> {
                invoiceItemBO.setFscOrderId(fscInvoiceInfoBO.getFscOrderId());
                BkFscOrderItemPO fscOrderItemGet = fscOrderItemMap.get(invoiceItemBO.getFscOrderItemId());
                if (null != fscOrderItemGet) {
                    invoiceItemBO.setAcceptOrderId(fscOrderItemGet.getAcceptOrderId());
                    invoiceItemBO.setOrderId(fscOrderItemGet.getOrderId());
                    invoiceItemBO.setSkuId(fscOrderItemGet.getSkuId());
                    invoiceItemBO.setModel(fscOrderItemGet.getModel());
                    invoiceItemBO.setSpec(fscOrderItemGet.getSpec());
                }
            });
        }

        // 3.调用核心流程
        BkFscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),BkFscBillInvoiceUploadBusiReqBO.class);
        // 组装后的数据set
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOs);
        // The business request was made by a JSON round trip of reqBO, which copies fields with
        // matching names. The setters here add the parsed invoices and the values that reqBO does
        // not carry.
        log.debug("提交前的数据：" + JSON.toJSONString(fscBillInvoiceUploadBusiReqBO.getFscInvoiceInfoBOS()));
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        Map<String, Object> paramMap = new HashMap<>(4);
        // The skigFlag entry marks this submission as a supplier upload for the business service.
        paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.SUPPLIER_UPLOAD);
        fscBillInvoiceUploadBusiReqBO.setParamMap(paramMap);
        fscBillInvoiceUploadBusiReqBO.setCurStatus(fscOrderPo.getOrderState());
        BkFscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);

        // Any response code other than "0000" is rethrown with the business service's own
        // description, so the sync step is skipped.
        if(!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())){
            throw new FscBusinessException("191011", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }

        // es同步
        sendMq(reqBO);

        // 4.返回
        BkFscBillInvoiceUploadAbilityRspBO rspBO = new BkFscBillInvoiceUploadAbilityRspBO();
        // Only the code is set; the response carries no description.
        rspBO.setRespCode("0000");

        return rspBO;
    }

    /**
     * The checks run in order: null request, then null orderId, then a blank file URL.
     */
    private void val(BkFscBillInvoiceUploadAbilityReqBO reqBO){
        if(null == reqBO){
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if(null == reqBO.getOrderId()){
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
        if(StringUtils.isBlank(reqBO.getDataFileUrl())){
            throw new FscBusinessException("191000", "请上传发票电子数据");
        }
    }

    /**
     * Converts one part of identify. Any value that Long.parseLong rejects, such as "12a" or a
     * number beyond the long range like "99999999999999999999", becomes a business error.
     */
    private Long string2Long(String str) {
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191011", "商品明细ID转换异常");
        }
    }

    /**
     * 发送MQ
     */
    private void sendMq(BkFscBillInvoiceUploadAbilityReqBO reqBO) {
        // Sends the order id first to the order sync service and then to the invoice sync service,
        // each with its own request object.
        BkFscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new BkFscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }

}
