/*
 * Pulls invoice details for a list of serial numbers from an external invoice query service and
 * records them against the matching settlement orders. For each serial, reqBO.getSerialNoList
 * drives one pass of reGetSzInvoiceInfo. That pass finds the order, finds or inserts the invoice
 * row, and builds an upload request in createInvoiceSaveBO from the query result, the order's
 * buyer data and its items. It then hands the request to the upload service, pushes the order to
 * finance through sycnFinance and sendMessage, re-syncs the order list and marks the submit log
 * done. When the query result has no attachments, saveRetrieveAgain queues a retry and flags the
 * order.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.bill.ability.api.FscReGetSzInvoiceInfoAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscReGetSzInvoiceInfoAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.FscReGetSzInvoiceInfoAbilityServiceRspBO;
import com.zenronix.fsc.bill.atom.api.FscSendFeeServiceOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadCrcExtBusiService;
import com.zenronix.fsc.bill.busi.api.FscCrcInvoiceQryToSzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceItemQryToSzBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryAttachmentToSzBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryToSzBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceSubmitToSzBusiReqBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRetrieveAgainMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscSubmitInvoiceSzLogMapper;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRetrieveAgainPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscSubmitInvoiceSzLogPO;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通过流水号去查询发票详情
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscReGetSzInvoiceInfoAbilityService")
public class FscReGetSzInvoiceInfoAbilityServiceImpl implements FscReGetSzInvoiceInfoAbilityService {


    /**
     * Logs request payloads and every skipped or failed step, since those steps are otherwise
     * silent.
     */
    private static final Logger log = LoggerFactory.getLogger(FscReGetSzInvoiceInfoAbilityServiceImpl.class);

    /**
     * Runs the external invoice query by serial number; its "0000" code decides whether a serial
     * is processed or reported as failed.
     */
    @Autowired
    private FscCrcInvoiceQryToSzBusiService fscCrcInvoiceQryToSzBusiService;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * Receives the retry rows written by saveRetrieveAgain when a queried invoice comes back
     * without attachments.
     */
    @Autowired
    private FscInvoiceRetrieveAgainMapper fscInvoiceRetrieveAgainMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Persists the assembled invoice data; it is called once per successfully queried serial.
     */
    @Autowired
    private FscBillInvoiceUploadCrcExtBusiService fscBillInvoiceUploadCrcExtBusiService;

    /**
     * Used only for orders whose flow is MONTH_SERVICE_FEE, which are pushed by a direct call
     * instead of through the message producers.
     */
    @Autowired
    private FscSendFeeServiceOrderAtomService fscSendFeeServiceOrderAtomService;


    /**
     * Sends the sale settlement message for non-service-fee orders; its send status is only
     * logged, never retried.
     */
    @Resource(name = "fscSendSaleOrderAtomProducer")
    private ProxyMessageProducer fscSendSaleOrderAtomProducer;

    /**
     * Sends the stock in/out message right after the sale message, under the same log-only failure
     * handling.
     */
    @Resource(name = "fscSendStockOrderAtomProducer")
    private ProxyMessageProducer fscSendStockOrderAtomProducer;

    /**
     * The topic and tag pairs below come from configuration, and the value after the colon is used
     * when the property is absent.
     */
    @Value("${SEND_SALE_ORDER_ATOM_TOPIC:RSEND_SALE_ORDER_ATOM_TOPIC}")
    private String SEND_SALE_ORDER_ATOM_TOPIC;

    @Value("${SEND_SALE_ORDER_ATOM_TAG:SEND_SALE_ORDER_ATOM_TAG}")
    private String SEND_SALE_ORDER_ATOM_TAG;


    @Value("${SEND_STOCK_ORDER_ATOM_TOPIC:RSEND_STOCK_ORDER_ATOM_TOPIC}")
    private String SEND_STOCK_ORDER_ATOM_TOPIC;

    @Value("${SEND_STOCK_ORDER_ATOM_TAG:SEND_STOCK_ORDER_ATOM_TAG}")
    private String SEND_STOCK_ORDER_ATOM_TAG;


    @Autowired
    private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;


    @Autowired
    private FscSendInvoiceMessageAtomService fscSendInvoiceMessageAtomService;

    /**
     * Tenant id written on a newly inserted invoice when the request carries no sysTenantId.
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;


    /**
     * Holds the submit-to-invoice-service log rows; each processed serial moves its row, matched
     * by order id and serial, to status 2.
     */
    @Autowired
    private FscSubmitInvoiceSzLogMapper fscSubmitInvoiceSzLogMapper;

    /**
     * 方法描述：通过流水号去查询发票详情
     *
     * @param reqBO 参数bo
     * @return {@link FscReGetSzInvoiceInfoAbilityServiceRspBO}
     */
    @PostMapping("reGetSzInvoiceInfo")
    @Override
    public FscReGetSzInvoiceInfoAbilityServiceRspBO reGetSzInvoiceInfo(@RequestBody FscReGetSzInvoiceInfoAbilityServiceReqBO reqBO) {
        // The response starts as success, and the same code is kept even when some serials fail;
        // callers must read qryFailList to see which ones did.
        FscReGetSzInvoiceInfoAbilityServiceRspBO rspBO = new FscReGetSzInvoiceInfoAbilityServiceRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //查询失败的流水号
        List<String> qryFailList = new ArrayList<>();
        // With a null or empty serial list the method returns at once, keeping code "0000" but
        // with a different description and no fail list set.
        if (ObjectUtil.isEmpty(reqBO.getSerialNoList())) {
            rspBO.setRespDesc("序列号为空");
            return rspBO;
        }
        // No exception is caught inside the loop, so a throw on one serial ends the whole call and
        // the later serials are not processed.
        for (String serialNo : reqBO.getSerialNoList()) {
            // The order number is the text before the first underscore, for example "A100_2" gives
            // "A100"; a serial without an underscore is used whole.
            String[] orderNo = serialNo.split("_");
            FscCrcInvoiceQryToSzBusiReqBO fscCrcInvoiceQryToSzBusiReqBO = new FscCrcInvoiceQryToSzBusiReqBO();
            fscCrcInvoiceQryToSzBusiReqBO.setSerialNo(serialNo);
            //查询发票信息
            FscCrcInvoiceQryToSzBusiRspBO attachmentToSzBusiRspBO = null;
            // Any reply code other than "0000" puts the serial into qryFailList and skips it, so
            // no order lookup or write happens for it.
            attachmentToSzBusiRspBO = fscCrcInvoiceQryToSzBusiService.invoiceQryToSz(fscCrcInvoiceQryToSzBusiReqBO);
            if (!"0000".equals(attachmentToSzBusiRspBO.getRespCode())) {
                //无返回信息的
                qryFailList.add(serialNo);
                continue;
            }
            //组装发票入参
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setOrderNo(orderNo[0]);
            // The order is looked up by order number alone, and the returned row replaces the
            // probe object; every later step reads its id and tenant from this row.
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            // Items are read newest first, at most 1000 per order, and are later matched to
            // invoice lines by tax code and amount.
            fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
            fscOrderItemPO.setSysTenantId(fscOrderPO.getSysTenantId());
            fscOrderItemPO.setOrderBy("id desc");
            Page<FscOrderItemPO> page = new Page<>(1, 1000);
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getListPage(fscOrderItemPO, page);
            //获取发票
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderId(fscOrderPO.getFscOrderId());
            fscInvoicePO.setInvoiceOutNo(serialNo);
            // An existing invoice is identified by the pair of order id and serial number (stored
            // as invoiceOutNo), so rerunning the same serial reuses that row.
            fscInvoicePO = fscInvoiceMapper.getModelBy(fscInvoicePO);
            // invoiceId stays null only until the insert branch below assigns a fresh id, so
            // createInvoiceSaveBO always receives the id of a stored row.
            Long invoiceId = ObjectUtil.isEmpty(fscInvoicePO) ? null : fscInvoicePO.getInvoiceId();
            if (ObjectUtil.isEmpty(fscInvoicePO)) {
                //发票不存在则生成发票ID并新增发票
                FscInvoicePO inoviceInsertPO = new FscInvoicePO();
                // The new invoice id comes from Sequence and is also passed on to the upload
                // request and any retry record.
                invoiceId = Sequence.getInstance().nextId();
                inoviceInsertPO.setInvoiceId(invoiceId);
                inoviceInsertPO.setFscOrderId(fscOrderPO.getFscOrderId());
                inoviceInsertPO.setCreateTime(new Date());
                inoviceInsertPO.setCallBackStatus(2);
                // a blue invoice not red-flushed (inv type 0, red status 0), as the invoice upload looks it up by
                inoviceInsertPO.setInvType(0);
                inoviceInsertPO.setRedInvoiceStatus(0);
                inoviceInsertPO.setInvoiceOutNo(serialNo);
                // Missing operator data falls back to user "1" and name "admin", and a missing
                // tenant falls back to the configured crcSysTenantId.
                inoviceInsertPO.setCreateOperId(ObjectUtil.isEmpty(reqBO.getUserId()) ? "1" : reqBO.getUserId().toString());
                inoviceInsertPO.setCreateOperName(ObjectUtil.isEmpty(reqBO.getName()) ? "admin" : reqBO.getName());
                inoviceInsertPO.setSysTenantId(ObjectUtil.isEmpty(reqBO.getSysTenantId()) ? crcSysTenantId : reqBO.getSysTenantId());
                inoviceInsertPO.setSysTenantName(ObjectUtil.isEmpty(reqBO.getSysTenantName()) ? "示例租户" : reqBO.getSysTenantName());
                inoviceInsertPO.setInvoiceOutNo(serialNo);
                fscInvoiceMapper.insert(inoviceInsertPO);
            }
            // The invoice row must exist before this call, because a retry record written inside
            // createInvoiceSaveBO stores this invoiceId.
            FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = createInvoiceSaveBO(fscOrderPO, attachmentToSzBusiRspBO, serialNo, fscOrderItemPOList, invoiceId);
            // The tenant on the upload request is taken from the order row, not from the request,
            // so the upload runs under the order's tenant.
            fscBillInvoiceUploadBusiReqBO.setSysTenantId(fscOrderPO.getSysTenantId());
            fscBillInvoiceUploadBusiReqBO.setSysTenantName(fscOrderPO.getSysTenantName());
            log.info("保存守正开票入参:{}", JSON.toJSONString(fscBillInvoiceUploadBusiReqBO));
            // The upload is done before the status update and the finance push, so those later
            // steps see the invoice already saved.
            fscBillInvoiceUploadCrcExtBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
            //开票状态改变
            if (reqBO.getInvStatus().intValue() == 2) {
                //更新结算单开票状态
                FscOrderPO setOrderPO = new FscOrderPO();
                setOrderPO.setInvStatus(3);
                FscOrderPO whereOrderPO = new FscOrderPO();
                whereOrderPO.setFscOrderId(fscOrderPO.getFscOrderId());
                // This update is filtered by the request's tenant id together with the order id,
                // unlike the lookups above, which use the order's own tenant.
                whereOrderPO.setSysTenantId(reqBO.getSysTenantId());
                fscOrderMapper.updateBy(setOrderPO, whereOrderPO);
            }
            //同步财务系统
            FscCrcInvoiceSubmitToSzBusiReqBO fscCrcInvoiceSubmitToSzBusiReqBO = new FscCrcInvoiceSubmitToSzBusiReqBO();
            // The submit BO is just a carrier of order id and tenant for sycnFinance, which
            // reloads the order itself.
            fscCrcInvoiceSubmitToSzBusiReqBO.setOrderId(fscOrderPO.getFscOrderId());
            fscCrcInvoiceSubmitToSzBusiReqBO.setSysTenantId(fscOrderPO.getSysTenantId());
            sycnFinance(fscCrcInvoiceSubmitToSzBusiReqBO);

            log.info("同步结算单单==========={}", fscOrderPO.getFscOrderId());
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            // The list sync uses the request's tenant id and name rather than the order's.
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            //更新日志表
            FscSubmitInvoiceSzLogPO setLogPO = new FscSubmitInvoiceSzLogPO();
            // Log rows matching both order id and serial get status 2; if none match, the update
            // changes nothing and no error is raised.
            setLogPO.setStatus(2);
            FscSubmitInvoiceSzLogPO whereLogPO = new FscSubmitInvoiceSzLogPO();
            whereLogPO.setFscOrderId(fscOrderPO.getFscOrderId());
            whereLogPO.setSerialNo(serialNo);
            fscSubmitInvoiceSzLogMapper.updateBy(setLogPO, whereLogPO);
        }
        // qryFailList holds only serials whose query reply was not "0000", in request order.
        rspBO.setQryFailList(qryFailList);
        return rspBO;
    }

    /**
     * 将查询的结果组装成发票上传入参
     */
    private FscBillInvoiceUploadBusiReqBO createInvoiceSaveBO(FscOrderPO fscOrderInfo,
                                                              FscCrcInvoiceQryToSzBusiRspBO attachmentToSzBusiRspBO,
                                                              String orderNo,
                                                              List<FscOrderItemPO> fscOrderItemPOList,
                                                              Long invoiceId) {
        // Builds one upload request holding exactly one invoice, whose fields come from three
        // places: the order row, the order's invoice-title record, and the query result.
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(fscOrderInfo.getFscOrderId());
        // The order's current state is passed as curStatus so the upload service receives the
        // state the order had before this invoice.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(fscOrderInfo.getOrderState());

        //处理发票信息
        List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<FscInvoiceInfoBO>();
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        // 发票信息
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(fscOrderInfo.getFscOrderId());
        fscOrderInvoicePO.setSysTenantId(fscOrderInfo.getSysTenantId());
        // Buyer name, tax number, bank, account, phone and address all come from the order's
        // invoice-title record, looked up by order id and tenant.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        fscInvoiceInfoBO.setBuyName(fscOrderInvoicePO.getBuyName());
        fscInvoiceInfoBO.setTaxNo(fscOrderInvoicePO.getTaxNo());
        fscInvoiceInfoBO.setBank(fscOrderInvoicePO.getBank());
        fscInvoiceInfoBO.setAccount(fscOrderInvoicePO.getAccount());
        fscInvoiceInfoBO.setPhone(fscOrderInvoicePO.getPhone());
        fscInvoiceInfoBO.setAddress(fscOrderInvoicePO.getAddress());

        fscInvoiceInfoBO.setFscOrderId(fscOrderInfo.getFscOrderId());
        // invoiceNo is the number returned by the query, while invoiceOutNo below holds the serial
        // number that the orderNo parameter actually receives.
        fscInvoiceInfoBO.setInvoiceNo(attachmentToSzBusiRspBO.getInvoiceNo());
        // 创建 DateTimeFormatter 实例，用于解析输入的字符串
        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        // 创建 DateTimeFormatter 实例，用于格式化输出的字符串
        DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        // 解析字符串变成LocalDateTime对象
        LocalDateTime dateTime = LocalDateTime.parse(attachmentToSzBusiRspBO.getInvoiceDate(), inputFormatter);

        // 格式化日期为所需格式
        String formattedDate = dateTime.format(outputFormatter);
        // billDate is the query's invoiceDate parsed and re-printed with the same "yyyy-MM-dd
        // HH:mm:ss" pattern, so the text keeps its value; a date in any other layout makes
        // LocalDateTime.parse throw DateTimeParseException.
        fscInvoiceInfoBO.setBillDate(formattedDate);
        fscInvoiceInfoBO.setInvoiceOutNo(orderNo);
        // Untaxed and tax totals are summed over every query detail line, including lines that
        // later find no matching order item.
        BigDecimal totalsAmount = new BigDecimal(0);
        BigDecimal taxAmt = new BigDecimal(0);
        for (FscCrcInvoiceItemQryToSzBO crcInvoiceItemQryToSzBO : attachmentToSzBusiRspBO.getElectricInvoiceDetails()) {
            taxAmt = taxAmt.add(crcInvoiceItemQryToSzBO.getGoodsTotalTax());
            totalsAmount = totalsAmount.add(crcInvoiceItemQryToSzBO.getGoodsTotalPrice());
        }
        // For example, lines with untaxed 100.00 and 50.00 and tax 13.00 and 6.50 give untaxAmt
        // 150.00, taxAmt 19.50 and amt 169.50.
        fscInvoiceInfoBO.setUntaxAmt(totalsAmount);
        fscInvoiceInfoBO.setTaxAmt(taxAmt);
        fscInvoiceInfoBO.setAmt(totalsAmount.add(taxAmt));
        // The invoice-level rate is the rate of the first detail line only, so the detail list
        // needs at least one entry here.
        fscInvoiceInfoBO.setTax(attachmentToSzBusiRspBO.getElectricInvoiceDetails().get(0).getGoodsTaxRate().toString());

        // Invoice category and type come from the invoice-title record, not from the query result.
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
        // Invoice items are built only for orders whose flow is INVOICE; for other flows the
        // invoice carries totals and attachments but no items.
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderInfo.getOrderFlow())) {
            // Order items are grouped by taxCode, and items with a null tax code are left out so
            // they can never be matched.
            List<InvoiceItemBO> invoiceItemBOS = new ArrayList<>();
            //处理发票项目 将结算单的数据给匹配上
            Map<String, List<FscOrderItemPO>> orderItemMap = fscOrderItemPOList.stream()
                    .filter(o -> o.getTaxCode() != null)
                    .collect(Collectors.groupingBy(FscOrderItemPO::getTaxCode));
            // Each query line is matched first by its goodsCode against the items' taxCode, then
            // by tax-inclusive amount; lines that match nothing are logged and dropped.
            for (FscCrcInvoiceItemQryToSzBO item : attachmentToSzBusiRspBO.getElectricInvoiceDetails()) {
                log.info("item======{}", item);
                BigDecimal amtItemAmount = new BigDecimal(0);
                if (ObjectUtil.isEmpty(orderItemMap.get(item.getGoodsCode()))) {
                    log.info("fscOrderId:{},税收分类编码没有", fscOrderInfo.getFscOrderId());
                    continue;
                }
                List<FscOrderItemPO> tempBO = orderItemMap.get(item.getGoodsCode());
                //按含税金额匹配结算单明细
                FscOrderItemPO fscOrderItemPO = null;
                // If several items share the tax code and amount, the loop keeps overwriting and
                // ends with the last match in id-descending order, that is, the lowest id.
                for (FscOrderItemPO fscItemBO : tempBO) {
                    // compareTo ignores scale, so an item amount of 100.0 matches a line total of
                    // 100.00.
                    if (fscItemBO.getAmt().compareTo(item.getGoodsTotalPriceTax()) != 0) {
                        log.info("fscOrderId:{},金额不一致", fscOrderInfo.getFscOrderId());
                        continue;
                    } else {
                        fscOrderItemPO = fscItemBO;
                    }
                }
                if (ObjectUtil.isEmpty(fscOrderItemPO)) {
                    log.info("fscOrderId:{},fscOrderItemPO为空", fscOrderInfo.getFscOrderId());
                    continue;
                }
                // Identity fields (order, sku, accept order, item id, model, spec, price, tax
                // code) come from the matched item, while name, unit, quantity, amounts and rate
                // come from the query line.
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                invoiceItemBO.setOrderId(fscOrderItemPO.getOrderId());
                invoiceItemBO.setSkuId(fscOrderItemPO.getSkuId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemPO.getAcceptOrderId());
                invoiceItemBO.setSkuName(item.getGoodsName());
                invoiceItemBO.setModel(fscOrderItemPO.getModel());
                invoiceItemBO.setSpec(fscOrderItemPO.getSpec());
                invoiceItemBO.setUnit(item.getGoodsUnit());
                invoiceItemBO.setNum(item.getGoodsQuantity());
                invoiceItemBO.setPrice(fscOrderItemPO.getPrice());
                invoiceItemBO.setOrderItemId(fscOrderItemPO.getOrderItemId());
                // The item amount is untaxed plus tax from the query line, for example 100.00 plus
                // 13.00 gives 113.00.
                amtItemAmount = (item.getGoodsTotalPrice().add(item.getGoodsTotalTax()));
                invoiceItemBO.setAmt(amtItemAmount);
                invoiceItemBO.setUntaxAmt(item.getGoodsTotalPrice());
                invoiceItemBO.setTaxAmt(item.getGoodsTotalTax());
                invoiceItemBO.setTax(item.getGoodsTaxRate());
                invoiceItemBO.setTaxCode(fscOrderItemPO.getTaxCode());
                invoiceItemBOS.add(invoiceItemBO);
            }
            fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOS);
        }

        // 处理附件
        if (!ObjectUtil.isEmpty(attachmentToSzBusiRspBO.getAdditionalDetails())) {
            // This branch runs only when the query returned attachment details; otherwise a retry
            // record is saved and the invoice goes out with no attachment list.
            List<AttachmentBO> attachmentList = new ArrayList<>(6);
            for (FscCrcInvoiceQryAttachmentToSzBO additionalDetail : attachmentToSzBusiRspBO.getAdditionalDetails()) {
                // Each of the six URL kinds adds one attachment when its string is non-null and
                // non-empty, each with a fixed name and attachment type.
                if (!StringUtils.isEmpty(additionalDetail.getPdfUrl())) {
                    AttachmentBO attachmentBO = new AttachmentBO();
                    attachmentBO.setAttachmentUrl(additionalDetail.getPdfUrl());
                    attachmentBO.setAttachmentName("发票pdf附件");
                    attachmentBO.setAttachmentType(FscConstants.AttachmentType.BW_INVOICE);
                    attachmentList.add(attachmentBO);
                }
                if (!StringUtils.isEmpty(additionalDetail.getXmlUrl())) {
                    AttachmentBO attachmentBO = new AttachmentBO();
                    attachmentBO.setAttachmentUrl(additionalDetail.getXmlUrl());
                    attachmentBO.setAttachmentName("发票xml附件");
                    attachmentBO.setAttachmentType(FscConstants.AttachmentType.BW_XML);
                    attachmentList.add(attachmentBO);
                }
                if (!StringUtils.isEmpty(additionalDetail.getOfdURL())) {
                    AttachmentBO attachmentBO = new AttachmentBO();
                    attachmentBO.setAttachmentUrl(additionalDetail.getOfdURL());
                    attachmentBO.setAttachmentName("发票ofd附件");
                    attachmentBO.setAttachmentType(FscConstants.AttachmentType.BW_OFD);
                    attachmentList.add(attachmentBO);
                }
                // The next three URLs are stored under different attachment types (XML, INVOICE,
                // OFD) from the three above, so both sets of files stay apart.
                if (!StringUtils.isEmpty(additionalDetail.getBwXmlUrl())) {
                    AttachmentBO attachmentBO = new AttachmentBO();
                    attachmentBO.setAttachmentUrl(additionalDetail.getBwXmlUrl());
                    attachmentBO.setAttachmentName("销售发票百望xml附件.xml");
                    attachmentBO.setAttachmentType(FscConstants.AttachmentType.XML);
                    attachmentList.add(attachmentBO);
                }
                if (!StringUtils.isEmpty(additionalDetail.getBwPdfUrl())) {
                    AttachmentBO attachmentBO = new AttachmentBO();
                    attachmentBO.setAttachmentUrl(additionalDetail.getBwPdfUrl());
                    attachmentBO.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                    attachmentBO.setAttachmentName("销售发票百望pdf附件.pdf");
                    attachmentList.add(attachmentBO);
                }
                if (!StringUtils.isEmpty(additionalDetail.getBwOfdURL())) {
                    AttachmentBO attachmentBO = new AttachmentBO();
                    attachmentBO.setAttachmentUrl(additionalDetail.getBwOfdURL());
                    attachmentBO.setAttachmentType(FscConstants.AttachmentType.OFD);
                    attachmentBO.setAttachmentName("销售发票百望ofd附件.ofd");
                    attachmentList.add(attachmentBO);

                }
                // The same list object is set again on every detail, so after the loop the invoice
                // holds the attachments of all details.
                fscInvoiceInfoBO.setAttachmentList(attachmentList);
            }
        } else {
            //缺少发票附件进入重试机制
            saveRetrieveAgain(fscOrderInfo.getFscOrderId(), fscOrderInfo.getSysTenantId(), orderNo, 1L, "admin", invoiceId);
        }
        // The invoice is added whether or not attachments were found, so the upload always
        // receives exactly one invoice.
        fscInvoiceInfoBOS.add(fscInvoiceInfoBO);
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOS);
        return fscBillInvoiceUploadBusiReqBO;
    }


    /**
     * 缺失发票附件进入重试机制
     *
     * @param fscOrderId 结算单ID
     * @param sysTenantId 租户ID
     * @param serialNo 流水编号
     * @param userId 操作人ID
     * @param userName 操作人名字
     * @param invoiceId 发票ID
     */
    private void saveRetrieveAgain(Long fscOrderId, Long sysTenantId, String serialNo, Long userId, String userName, Long invoiceId) {
        // Creates a retry row with status 0 and invType 1 for the serial and invoice, keyed by a
        // new Sequence id, for later retrieval.
        FscInvoiceRetrieveAgainPO fscInvoiceRetrieveAgainPO = new FscInvoiceRetrieveAgainPO();
        fscInvoiceRetrieveAgainPO.setId(Sequence.getInstance().nextId());
        fscInvoiceRetrieveAgainPO.setFscOrderId(fscOrderId);
        fscInvoiceRetrieveAgainPO.setSysTenantId(sysTenantId);
        fscInvoiceRetrieveAgainPO.setInvType(1);
        fscInvoiceRetrieveAgainPO.setInvoiceId(invoiceId);
        fscInvoiceRetrieveAgainPO.setStatus(0);
        fscInvoiceRetrieveAgainPO.setSerialNo(serialNo);
        fscInvoiceRetrieveAgainPO.setCreateTime(new Date());
        // Callers pass operator id 1 and name "admin" here, not the requesting user.
        fscInvoiceRetrieveAgainPO.setCreateOperUserId(userId);
        fscInvoiceRetrieveAgainPO.setCreateOperUserName(userName);
        fscInvoiceRetrieveAgainMapper.insert(fscInvoiceRetrieveAgainPO);
        //更新结算单开票状态及失败原因
        FscOrderPO setPO = new FscOrderPO();
        // The order's invoicing state becomes 0 with the reason "缺少发票附件", even though the invoice
        // data itself is still uploaded afterwards.
        setPO.setInvoicingState(0);
        setPO.setInvoicingFailReason("缺少发票附件");
        FscOrderPO wherePO = new FscOrderPO();
        wherePO.setFscOrderId(fscOrderId);
        wherePO.setSysTenantId(sysTenantId);
        fscOrderMapper.updateBy(setPO, wherePO);
    }


    /**
     * 同步财务系统
     */
    private void sycnFinance(FscCrcInvoiceSubmitToSzBusiReqBO reqBO) {
        // Reloads the order by id and tenant to read its flow, because the request BO carries only
        // those two values.
        FscOrderPO fscOrderPO1 = new FscOrderPO();
        fscOrderPO1.setFscOrderId(reqBO.getOrderId());
        fscOrderPO1.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPO1 = fscOrderMapper.getModelBy(fscOrderPO1);
        // Service-fee orders go through the fee service and return early, so they get no
        // completion message and no sale or stock messages.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO1.getOrderFlow())) {
            //服务费结算单
            FscSendFeeServiceOrderAtomReqBO fscSendFeeServiceOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendFeeServiceOrderAtomReqBO.class);
            fscSendFeeServiceOrderAtomReqBO.setFscOrderId(reqBO.getOrderId());
            log.info("推送数控完成-推送财务共享成交服务费结算单入参:{}", fscSendFeeServiceOrderAtomReqBO);
            FscSendFeeServiceOrderAtomRspBO fscSendFeeServiceOrderAtomRspBO = fscSendFeeServiceOrderAtomService.sendFeeServiceOrder(fscSendFeeServiceOrderAtomReqBO);
            // A non-"0000" reply is only logged; the caller proceeds as if the push succeeded.
            if (!"0000".equals(fscSendFeeServiceOrderAtomRspBO.getRespCode())) {
                //打印日志
                log.info("推送财务共享成交服务费结算单失败:{},结算单号：{}", fscSendFeeServiceOrderAtomRspBO.getRespDesc(), reqBO.getOrderId());
            }
            return;
        }
        //推送财务  销售单+出入库单
        //站内信
        sendMessage(reqBO.getOrderId(), reqBO.getSysTenantId());
        //结算单
        FscSendSaleOrderAtomReqBO fscSendSaleOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendSaleOrderAtomReqBO.class);
        fscSendSaleOrderAtomReqBO.setFscOrderId(reqBO.getOrderId());
        log.info("推送数控完成-推送财务共享销售结算单入参:{}", fscSendSaleOrderAtomReqBO);
        // Payloads are sent as JSON strings on the configured topic and tag; any status other than
        // "SEND_OK" is only logged.
        ProxySendResult proxySendResult = fscSendSaleOrderAtomProducer.send(new ProxyMessage(SEND_SALE_ORDER_ATOM_TOPIC, SEND_SALE_ORDER_ATOM_TAG, JSONObject.toJSONString(fscSendSaleOrderAtomReqBO)));
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            //打印日志
            log.info("推送财务共享销售结算单MQ失败");
        }
        //出入库单
        FscSendStockOrderAtomReqBO fscSendStockOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendStockOrderAtomReqBO.class);
        // The stock message is built from the same request copy and sent even if the sale message
        // failed.
        fscSendStockOrderAtomReqBO.setFscOrderId(reqBO.getOrderId());
        log.info("推送数控完成-推送财务共享销售出入库单入参:{}", fscSendStockOrderAtomReqBO);
        ProxySendResult proxySendResult1 = fscSendStockOrderAtomProducer.send(new ProxyMessage(SEND_STOCK_ORDER_ATOM_TOPIC, SEND_STOCK_ORDER_ATOM_TAG, JSONObject.toJSONString(fscSendStockOrderAtomReqBO)));
        if (!"SEND_OK".equals(proxySendResult1.getStatus())) {
            //打印日志
            log.info("推送财务共享销售出入库单MQ失败");
        }
    }

    /**
     * 发送开票完成站内信和邮件
     */
    private void sendMessage(Long fscOrderId, Long sysTenantId) {
        // Re-reads the order by id and tenant for its number, party names and operator ids.
        FscOrderPO selectPo = new FscOrderPO();
        selectPo.setFscOrderId(fscOrderId);
        selectPo.setSysTenantId(sysTenantId);
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(selectPo);
        log.info("开票完成邮件结算单参数:{}", fscOrderPO.getOrderState());
        //开票完成进行邮件发送
        FscSendMessageAtomReqBO fscSendMessageAtomReqBO = new FscSendMessageAtomReqBO();
        List<SendMessageBO> sendMessageBOList = new ArrayList<SendMessageBO>();
        SendMessageBO sendMessageBO = new SendMessageBO();
        sendMessageBO.setFscOrderNo(fscOrderPO.getOrderNo());
        sendMessageBO.setPurchaserName(fscOrderPO.getPurchaserName());
        sendMessageBO.setSupplierName(fscOrderPO.getSupplierName());
        // The message task code "INVOICE_FINISH_NOTICE" and the fixed sender "1" / "系统管理员"
        // identify a system-sent completion notice.
        sendMessageBO.setTaskCode("INVOICE_FINISH_NOTICE");
        sendMessageBO.setSendId("1");
        sendMessageBO.setSendName("系统管理员");
        //优先将接收人设置为换票人
        Long receiverId = ObjectUtil.isEmpty(fscOrderPO.getSwapUserId())?fscOrderPO.getCreateOperId(): fscOrderPO.getSwapUserId();
        //获取到接收人的邮件信息
        UmcDycMemberQryDetailAbilityReqBO umcDycMemberQryDetailAbilityReqBO = new UmcDycMemberQryDetailAbilityReqBO();
        umcDycMemberQryDetailAbilityReqBO.setMemId(receiverId);
        // The receiver's registered email comes from the member detail service, and its presence
        // decides whether anything is sent at all.
        UmcDycMemberQryDetailAbilityRspBO umcDycMemberQryDetailAbilityRspBO =  umcDycMemberQryDetailAbilityService.qryMemberDetail(umcDycMemberQryDetailAbilityReqBO);
        // With no email the message is skipped entirely and only a log line records the order
        // number.
        if(!ObjectUtil.isEmpty(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getRegEmail())){
            List<SendMessageReceiverBO> sendMessageReceiverBOList = new ArrayList<SendMessageReceiverBO>();
            SendMessageReceiverBO sendMessageReceiverBO = new SendMessageReceiverBO();
            sendMessageReceiverBO.setReceiverId(String.valueOf(receiverId));
            // The receiver name is always the order creator's name, even when the receiver id is
            // the swap user.
            sendMessageReceiverBO.setReceiverName(fscOrderPO.getCreateOperName());
            sendMessageReceiverBO.setEMail(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getRegEmail());
            sendMessageReceiverBOList.add(sendMessageReceiverBO);
            sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);
            sendMessageBOList.add(sendMessageBO);
            fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
            fscSendMessageAtomReqBO.setSysTenantId(sysTenantId);
            log.info("发送站内信入参:{}", JSON.toJSONString(fscSendMessageAtomReqBO));
            //调用公共原子服务进行发送站内信公共服务
            fscSendInvoiceMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
        }else{
            log.info("为查询到邮箱:结算单：{}",fscOrderPO.getOrderNo());
        }
    }

}
