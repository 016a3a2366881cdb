/*
 * Handles a supplier's invoice upload for one settlement order. It checks the request, loads the
 * order and its invoice rule by order id and tenant, then downloads and parses the invoice
 * spreadsheet named by dataFileUrl. The parsed invoice is checked against the order number, a date
 * format and the tenant's tax-rate dictionary, and each row is linked to order items through two
 * dash-separated ids. The invoice, enriched from the main invoice record and the order item rows,
 * goes to FscBillInvoiceUploadBusiService for storage. Only after that call returns "0000" do the
 * index and mail calls in sendMq run, followed by optional auto-signing, stock generation and a
 * monthly service fee push. Every check throws FscBusinessException before the storage call, so a
 * rejected upload reaches neither storage nor any later step.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillAutoSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceUploadAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUploadAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.FscBatchSaveStockAtomService;
import com.zenronix.fsc.bill.atom.api.FscSendFeeServiceOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBatchSaveStockAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 供应商结算单上传发票
 */
@Slf4j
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

    /**
     * Config-centre client read twice per upload: once by needInvoiceInfos for the detail-row
     * rule, and once by isAutoSign for the signing rule.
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
    private FscSendFeeServiceOrderAtomService fscSendFeeServiceOrderAtomService;

    @Autowired
    private FscBatchSaveStockAtomService fscBatchSaveStockAtomService;

    /**
     * Passed to the business service as busiName for every upload handled here.
     */
    private static final String BUSI_NAME = "主单发票上传";
    /**
     * The reqDetailed value from the config centre that switches off Excel detail rows;
     * needInvoiceInfos compares it with equals, so only this exact string has that effect.
     */
    private static final String NOT_NEED_INVOICE_INFO = "0";
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Runs the whole upload in a fixed order: validation, storage through the business service,
     * sync calls, then optional signing, stock and fee steps. Success is shown only by returning
     * without an exception, because the returned response gets no fields set here.
     */
    @FscDuplicateCommitLimit
    @Override
    @PostMapping("dealInvoiceUpload")
    public FscBillInvoiceUploadAbilityRspBO dealInvoiceUpload(@RequestBody FscBillInvoiceUploadAbilityReqBO reqBO) {

        /*****************************************入参校验BEGIN***********************************************/
        val(reqBO);
        /*****************************************入参校验END***********************************************/

        /*****************************************数据校验BEGIN***********************************************/
        FscOrderPO fscOrderPo = new FscOrderPO();
        // Both order id and tenant id go into the probe object, so an order id from another tenant
        // finds no row and fails with the not-found error below.
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);

        // Checked before anything else, because orderNo, makeType, receiveType and orderSource of
        // this row drive the later checks and branches.
        if (null == fscOrderPo) {
            throw new FscBusinessException("191011","结算单不存在");
        }

        // The invoice rule is looked up with the same order-and-tenant key; without a rule the
        // electronic-attachment requirement cannot be decided, so the upload stops.
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(reqBO.getOrderId());
        fscInvoiceRulePO.setSysTenantId(reqBO.getSysTenantId());
        fscInvoiceRulePO = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePO);

        if (null == fscInvoiceRulePO) {
            throw new FscBusinessException("191011","结算单发票规则查询为空");
        }
        //4、判断如果发票储存方式是电子或纸质+电子 1、判断是否上传电子附件
        if (FscConstants.FscInvoiceRuleElecFlag.YES.equals(fscInvoiceRulePO.getElecFlag()) &&
                FscConstants.FscInvoiceRuleStatus.NO.equals(fscInvoiceRulePO.getElecStatus())) {

            // Required only when the rule says electronic storage applies and its electronic
            // status is still NO; otherwise both fields may be blank, and the attachment block
            // further down is simply skipped.
            if (StringUtils.isBlank(reqBO.getEInvoiceUrl())) {
                throw new FscBusinessException("191011","请上传电子发票附件");
            }

            if (StringUtils.isBlank(reqBO.getEInvoiceName())) {
                throw new FscBusinessException("191011","电子发票附件名为空");
            }
        }

        FscInvoiceInfoBO fscInvoiceInfoBO;
        // The spreadsheet is fetched from the URL that val already required to be non-blank; a
        // null file means the download failed, and it is reported before any parsing.
        File file = FileUtils.getFileByUrl(reqBO.getDataFileUrl());
        if (null == file) {
            throw new FscBusinessException("191011","获取文件失败");
        }
        // dealExcel turns the sheet into one invoice header with its item rows; the result is
        // logged before the null check so a failed parse is still visible in the logs.
        fscInvoiceInfoBO = InvoiceExcelUtils.dealExcel(file);
        log.info("发票文件出参:{}",fscInvoiceInfoBO);

        if (null == fscInvoiceInfoBO) {
            throw new FscBusinessException("191011","发票信息为空");
        }

        // An empty row list is rejected even when needInvoiceInfos later swaps in order item rows,
        // so the Excel file must always carry at least one detail row.
        if (CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
            throw new FscBusinessException("191011","发票明细为空");
        }

        //6、判断文件内订单号 == 所选订单号
        if (!fscOrderPo.getOrderNo().equals(fscInvoiceInfoBO.getFscOrderNo())) {
            // The order number from the database is the receiver of equals, so a blank order
            // number in the sheet fails here as a mismatch and does not cause a null dereference.
            throw new FscBusinessException("191011","Excel内结算单号与所选结算单号不一致");
        }

        if (ObjectUtil.isNotEmpty(fscInvoiceInfoBO.getBillDate())){
            try {
                // Reformatting with the same input and output pattern only validates the date and
                // normalises it; any parse failure is rethrown as the business error below. An
                // empty date skips this step and is filled with today's date later.
                fscInvoiceInfoBO.setBillDate(DateUtil.strTostr(fscInvoiceInfoBO.getBillDate(),
                        "yyyy-MM-dd", "yyyy-MM-dd"));
            }catch (Exception e){
                throw new FscBusinessException("191011","开票日期格式必须为yyyy-MM-dd，例如：2026-01-01");
            }
        }
        //发票税率标准校验
        log.info("税率：{}", fscInvoiceInfoBO.getTax());
        // The rate is turned into a whole percent before lookup: "0.13" becomes 13.00, which
        // intValue turns into "13". Fractions are truncated, so "0.065" becomes 6.5 and then "6".
        String tax = String.valueOf(new BigDecimal(fscInvoiceInfoBO.getTax()).multiply(new BigDecimal(100)).intValue());
        log.info("税率====：{}",tax);
        // The tax dictionary is read per tenant under TAX_RATE_PCODE; only its keys are used, so
        // the percent string must equal one key exactly.
        Map<String, String> taxeMap = fscDictionaryBusiService.queryBypCodeBackMap("TAX_RATE_PCODE",reqBO.getSysTenantId());
        log.info("税率字典:{}", JSON.toJSONString(taxeMap));
        if (!taxeMap.containsKey(tax)){
            throw new FscBusinessException("191000", "税率-税率不是标准税率");
        }
        //电子发票附件
        if (StringUtils.isNotBlank(reqBO.getEInvoiceUrl())) {
            // The attachment list is built only when an electronic invoice URL was sent, whether
            // or not the invoice rule made it mandatory.
            List<AttachmentBO> attachmentBoList = new ArrayList<>();
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentUrl(reqBO.getEInvoiceUrl());
            //获取文件扩展名
            String end = reqBO.getEInvoiceUrl().substring(reqBO.getEInvoiceUrl().lastIndexOf("."));
            // The stored name is the order id plus the URL's extension: for order 123 and a URL
            // ending in "inv.pdf" the name is "123.pdf", so the uploaded file name never appears
            // in it.
            attachmentBo.setAttachmentName(reqBO.getOrderId().toString() + end);
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            attachmentBoList.add(attachmentBo);
            fscInvoiceInfoBO.setAttachmentList(attachmentBoList);
        }


        // The database id is copied onto the invoice so that the per-row loop further down can
        // pass it to each item.
        fscInvoiceInfoBO.setFscOrderId(fscOrderPo.getFscOrderId());
        //解析发票明细关联的 商品行号-商品ID
        for (InvoiceItemBO invoiceItemBO : fscInvoiceInfoBO.getInvoiceItemBOS()) {
            // Each row's identify text must hold two numbers split by "-". For "10-20",
            // orderItemId becomes 10 and fscOrderItemId becomes 20; for "10-20-30", only the first
            // two parts are read.
            if (StringUtils.isBlank(invoiceItemBO.getIdentify()) || !invoiceItemBO.getIdentify().contains("-")) {
                throw new FscBusinessException("191000", "商品行号-商品ID不能为空");
            }
            // String.split drops trailing empty parts, so "5-" yields one element and fails the
            // length check below, while "-5" leaves the first element blank and fails the next
            // check.
            String[] itemNoArr = invoiceItemBO.getIdentify().split("-");
            if (StringUtils.isBlank(itemNoArr[0])) {
                throw new FscBusinessException("191000", "商品行号不能为空");
            }
            // string2Long turns non-numeric or out-of-range text into a business error, so a row
            // such as "1a-20" stops the upload.
            invoiceItemBO.setOrderItemId(this.string2Long(itemNoArr[0]));
            if (itemNoArr.length < 2 || StringUtils.isBlank(itemNoArr[1])) {
                throw new FscBusinessException("191000", "商品ID不能为空");
            }
            // fscOrderItemId is the key later used to look up the order item row by its id.
            invoiceItemBO.setFscOrderItemId(this.string2Long(itemNoArr[1]));
        }

        /*****************************************数据校验END***********************************************/

        /*****************************************明细规则处理BEGIN***********************************************/
        //获取主单发票信息
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
        fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        // The main invoice record supplies the invoice category and type, which replace whatever
        // the spreadsheet held.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);

        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("191011","查询主单发票为空");
        }

        //获取主单明细数据
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
        // The order's item rows are loaded once and indexed by id in a map; Collectors.toMap
        // throws on a repeated id, so the rows must have distinct ids.
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOS)) {
            throw new FscBusinessException("191011","查询主单明细为空");
        }

        //创建Map 主单明细id：主单明细
        Map<Long, FscOrderItemPO> fscOrderItemMap = fscOrderItemPOS.stream().collect(Collectors.toMap(FscOrderItemPO::getId, fscOrderItem -> fscOrderItem));
        //设置 发票类别，类型
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
        // Category and type come from the main invoice record, so the uploaded sheet cannot change
        // them.
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());

        //初始化busi入参
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillInvoiceUploadBusiReqBO.class);

        //配置中心不需要Excel明细时，用主单明细生成发票明细
        if (!needInvoiceInfos(fscOrderPo)) {
            // When the config centre switches detail rows off, the Excel rows are replaced by
            // copies of the order item rows, made through a JSON round trip that carries only
            // fields with matching names. The header fields parsed from the sheet, such as date
            // and tax, stay in place.
            List<InvoiceItemBO> invoiceItemBOList = JSON.parseArray(JSON.toJSONString(fscOrderItemPOS), InvoiceItemBO.class);
            fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        }
        //开票日期没有就取当前日期
        if (null == fscInvoiceInfoBO.getBillDate()) {
            // Runs after the date check, so a sheet with no date gets the current date here, while
            // a sheet with a date keeps its normalised value.
            fscInvoiceInfoBO.setBillDate(DateUtil.dateToStr(new Date()));
        }

        //发票excel明细处理
        fscInvoiceInfoBO.getInvoiceItemBOS().forEach(invoiceItemBO -> {
            //设置结算单id
            invoiceItemBO.setFscOrderId(fscInvoiceInfoBO.getFscOrderId());
            //规格型号 拆分 规格:型号
            if (!ObjectUtil.isEmpty(invoiceItemBO.getSpecModelFigureNo())) {
                // The combined field is split on commas: "A,B" gives spec A and model B, "A" sets
                // only the spec, and any third part is ignored.
                invoiceItemBO.setSpec(invoiceItemBO.getSpecModelFigureNo().split(",")[0]);
                if (invoiceItemBO.getSpecModelFigureNo().split(",").length > 1) {
                    invoiceItemBO.setModel(invoiceItemBO.getSpecModelFigureNo().split(",")[1]);
                }
            }
            //从查询订单明细结果集中获取主单数据
            FscOrderItemPO fscOrderItemGet = fscOrderItemMap.get(invoiceItemBO.getFscOrderItemId());
            // Rows whose fscOrderItemId matches no order item keep their order, accept-order and
            // SKU ids unset, and they are still sent to storage.
            if (null != fscOrderItemGet) {
                //设置orderId,acceptOrderId，skuId
                invoiceItemBO.setAcceptOrderId(fscOrderItemGet.getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemGet.getOrderId());
                invoiceItemBO.setSkuId(fscOrderItemGet.getSkuId());
            }
        });
        //发票入库
        List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<>();
        // The business service accepts a list, but each upload here always sends exactly one
        // invoice.
        fscInvoiceInfoBOS.add(fscInvoiceInfoBO);
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOS);
        //设置结算单ID
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getOrderId());
        //业务名称
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        //处理公共变量
        Map<String, Object> paramMap = new HashMap<>(4);
        // The signing flag is passed through the shared parameter map and marks this storage call
        // as a supplier upload.
        paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.SUPPLIER_UPLOAD);
        fscBillInvoiceUploadBusiReqBO.setParamMap(paramMap);
        //原订单状态
        fscBillInvoiceUploadBusiReqBO.setCurStatus(fscOrderPo.getOrderState());
        //获取入库结果
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // Any response code other than "0000" is thrown with the service's own description, so
        // none of the sync, signing, stock or fee steps run.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191011",fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }

        //发送MQ
        sendMq(reqBO, fscOrderPo);
        /*****************************************明细规则处理END***********************************************/

        /*****************************************签收逻辑BEGIN***********************************************/
        if (isAutoSign(reqBO,fscOrderPo)) {
            // By this point the invoice is stored and the sync calls have been made, so a failure
            // inside auto-signing or its config lookup is raised after those steps.
            autoSign(reqBO);
        }
        /*****************************************签收逻辑END***********************************************/

        FscBillInvoiceUploadAbilityRspBO rspBO = new FscBillInvoiceUploadAbilityRspBO();

        /*****************************************库存生成判断BEGIN***********************************************/
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The order row is read again after storage and signing, so the stock and fee checks below
        // see the row as it stands after those steps.
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        boolean createStockMark = false;
        // Stock generation applies only to operation-made orders received by the purchaser whose
        // orderSource is 2 or 3; String.valueOf makes the comparison work whatever the source
        // field's type, and a null source becomes "null" and fails.
        if(FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType()) &&
                FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType()) &&
                ("2".equals(String.valueOf(fscOrderPO.getOrderSource())) || "3".equals(String.valueOf(fscOrderPO.getOrderSource())))){
            createStockMark = true;
        }
        log.info("结算单id:{},判断结果：{}",reqBO.getOrderId(), createStockMark);
        // Stock is also created only when isprofess is exactly "0"; a null or any other value
        // skips it.
        if("0".equals(reqBO.getIsprofess()) && createStockMark){
            FscBatchSaveStockAtomReqBO fscBatchSaveStockAtomReqBO = new FscBatchSaveStockAtomReqBO();
            fscBatchSaveStockAtomReqBO.setFscOrderIds(Arrays.asList(reqBO.getOrderId()));
            fscBatchSaveStockAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
            // The stock service takes a list of order ids; here it gets a one-element list for
            // this order.
            fscBatchSaveStockAtomService.batchSaveStock(fscBatchSaveStockAtomReqBO);
        }
        /*****************************************库存生成判断END***********************************************/

        /*****************************************发票推送月服务费订单到财务共享BEGIN***********************************************/
        //月服务费订单推送财务共享
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            // Fields from the upload request are copied by name through JSON, and the order id is
            // then set from the re-read row.
            FscSendFeeServiceOrderAtomReqBO fscSendFeeServiceOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendFeeServiceOrderAtomReqBO.class);
            fscSendFeeServiceOrderAtomReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
            FscSendFeeServiceOrderAtomRspBO fscSendFeeServiceOrderAtomRspBO = fscSendFeeServiceOrderAtomService.sendFeeServiceOrder(fscSendFeeServiceOrderAtomReqBO);
            // A failed fee push is only logged and never thrown, so the upload still returns
            // normally.
            if (!"0000".equals(fscSendFeeServiceOrderAtomRspBO.getRespCode())) {
                log.info("推送财务共享失败");
            }
        }
        /*****************************************发票推送月服务费订单到财务共享END***********************************************/
        return rspBO;
    }

    /**
     * 处理自动签收逻辑
     * @param reqBO
     */
    private void autoSign(FscBillInvoiceUploadAbilityReqBO reqBO) {
        // Auto-signing needs only the order id and tenant; the signing service reloads everything
        // else itself.
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO = new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillAutoSignAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }

    /**
     * 判断是否自动验签
     * @param reqBO
     * @param fscOrderPo
     * @return
     */
    private boolean isAutoSign(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        // Orders not made by the operation side are never auto-signed, and no config lookup is
        // made for them.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())){

            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(reqBO.getSysTenantId());
            // The config parameter is looked up per counterparty: the purchaser id for
            // purchaser-received orders and the supplier id for supplier-received ones. With any
            // other receive type, relId stays unset.
            if(FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())){
                //采购商
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getPurchaserId()));
            }else if(FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPo.getReceiveType())){
                //供应商
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getSupplierId()));
            }
            // A non-"0000" config response is thrown with the service's own description, not
            // treated as "don't sign".
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191011",fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }
            // A missing reqSign is an error, not a default, so every tenant and counterparty that
            // reaches this lookup needs the operinvoice_sign parameter configured.
            if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                throw new FscBusinessException("191011","查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }
            //0 是      1 否
            return "0".equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        }
        // Reached only for orders that are not operation-made.
        return false;
    }

    /**
     * 判断是否需要发票Excel明细信息
     * @param fscOrderPo
     * @return
     */
    private boolean needInvoiceInfos(FscOrderPO fscOrderPo) {
        //根据订单来源，查询配置中心
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // The parameter code is built from the order source: for source 2 the code is
        // "invoice_upload_details_2". A null orderSource fails here on toString before any lookup.
        String orderSource = fscOrderPo.getOrderSource().toString();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_"+orderSource);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(fscOrderPo.getSysTenantId());
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191011",fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // Only a non-blank reqDetailed can switch detail rows off, and only when it equals
        // NOT_NEED_INVOICE_INFO; every other value keeps the Excel rows.
        if(!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())){
            // 0 不需要，其他值需要
            String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
            return !NOT_NEED_INVOICE_INFO.equals(reqDetailed);
        }
        // A blank reqDetailed defaults to needing the Excel rows, so a parameter with no value
        // keeps the spreadsheet detail.
        return true;
    }

    /**
     * 记录失败日志
     * @param reqBO
     * @param failDesc
     */
    private void writeFailLog(FscBillInvoiceUploadAbilityReqBO reqBO,String failDesc) {
        // Records a failure against the order id with the invoice-sign failure business type and
        // the current time, using the tenant id and name from the request.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void val(FscBillInvoiceUploadAbilityReqBO reqBO) {
        //1、reqBO对象为空
        if (null == reqBO) {
            // Only the request object, orderId and dataFileUrl are checked here; tenant and
            // electronic invoice fields are checked later against the invoice rule.
            throw new FscBusinessException("191000","入参对象为空");
        }
        //2、orderId为空
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000","入参[orderId]为空");
        }
        //3、文件url为空
        if (StringUtils.isBlank(reqBO.getDataFileUrl())) {
            throw new FscBusinessException("191000","请上传发票电子数据");
        }
    }

    /**
     * 字符串转Long
     * @param str
     * @return
     */
    private Long string2Long(String str) {
        // Wraps NumberFormatException, which covers text such as "12a", an empty string and values
        // beyond the long range, into a business error about the item detail id.
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191011","商品明细ID转换异常");
        }
    }

    /**
     * 发送MQ 同步数据
     *
     * @param reqBO
     * @param fscOrderPo
     */
    private void sendMq(FscBillInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        //结算单同步ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // Refreshes the settlement order's index entry first, using the order id, tenant id and
        // tenant name from the request.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        //删除发票ES数据
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        // The order's invoice index entries are deleted before the re-sync below, so the index
        // ends up with the stored invoices and not with duplicates from earlier uploads.
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceDeleteSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComInvoiceDeleteSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);

        //发票文件同步ES
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        // Must run after the delete above; it re-indexes the invoices for this order.
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComInvoiceListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);


        //主动推送邮件给接收方
        FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
        // Sending mail to the receiving party is the last step, after the index calls.
        fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillMailListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscBillMailListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);

    }
}
