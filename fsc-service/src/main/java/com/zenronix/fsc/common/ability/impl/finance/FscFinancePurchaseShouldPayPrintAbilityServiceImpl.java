/*
 * Builds a printable purchase payment request form as a PDF for one payment order, then either
 * hands back the raw bytes or uploads the file and returns its download URL. The endpoint method
 * first checks the request, then calls buildPrintData, which gathers the order, its finance
 * record, attachment count, pay items, should-pay rows, order item amounts, payee bank details,
 * reductions, approvals and dictionary labels into one print data object. addHeadTable and
 * addMiddleTable turn that object into a list of iText tables. The endpoint then adds the shared
 * audit table, an optional logo and an optional anti-counterfeit code. The document must be opened
 * before anything is written and closed before its bytes are read or uploaded.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscComOrderPayDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePurchaseShouldPayPrintAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscComOrderPayDetailPayItemListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscComOrderPayDetailQueryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscComOrderPayDetailQueryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchaseShouldPayOrderPrintBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchaseShouldPayPrintDataBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchaseShouldPayPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchaseShouldPayPrintRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchaseShouldPaySettlePrintDataBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscContractSettlementDetailMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscContractSettlementDetailPO;
import com.zenronix.fsc.po.FscFinancePayReducePO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.PdfUtils;
import com.zenronix.fsc.util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 采购付款单据明细打印Service
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePurchaseShouldPayPrintAbilityService")
public class FscFinancePurchaseShouldPayPrintAbilityServiceImpl implements FscFinancePurchaseShouldPayPrintAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePurchaseShouldPayPrintAbilityServiceImpl.class);

    @Autowired
    private FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService;
    @Autowired
    private FscComOrderPayDetailQueryAbilityService fscComOrderPayDetailQueryAbilityService;

    @Autowired
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Stores the generated PDF; the path it returns is turned into a public URL by uploadFile
     * according to fileType.
     */
    @Autowired
    private FileClient fileClient;

    @Autowired
    private FscPayQueryShouldPayListAbilityService fscPayQueryShouldPayListAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscContractSettlementDetailMapper fscContractSettlementDetailMapper;
    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;


    // 文件上传相关配置
    @Value("${plugin.file.type}")
    private String fileType;
    /**
     * Prefix joined directly to the stored path when fileType is OSS; it defaults to empty, so the
     * stored path is then returned unchanged.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;
    /**
     * Base URL for FastDFS downloads; uploadFile adds the group name and the file name after it,
     * separated by slashes.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Directory passed to the file client for every uploaded PDF.
     */
    private final static String PATH = "fsc/pdf";
    private static final String FILE_TYPE_OSS = "OSS";
    private static final String FILE_TYPE_FASTDFS = "FASTDFS";


    /**
     * Payment phase label printed on settlement rows whose order is neither an engineering invoice
     * flow nor a deposit should-pay type.
     */
    @Value("${finance.pay.stage.name:应付款}")
    private String payStageName;

    /**
     * Payment phase label printed on settlement rows when the order's should-pay type is the
     * deposit type.
     */
    @Value("${finance.quantity.stage.name:质保金}")
    private String quantityStageName;

    /**
     * Endpoint that renders the form. Validation runs before any query, so a null request or
     * missing order id fails fast with code 191000. When mergerFlag is true the caller gets the
     * in-memory PDF stream and no upload happens, so printUrl and orderNo stay unset. Otherwise
     * the file is uploaded and the URL and order number are returned. Lookup or logo failures
     * surface as FscBusinessException with code 198888.
     */
    @Override
    @PostMapping("fscFinancePurchaseShouldPayPrint")
    public FscFinancePurchaseShouldPayPrintRspBO fscFinancePurchaseShouldPayPrint(@RequestBody FscFinancePurchaseShouldPayPrintReqBO reqBo) {
        FscFinancePurchaseShouldPayPrintRspBO rspBO = new FscFinancePurchaseShouldPayPrintRspBO();
        // 入参校验
        valid(reqBo);
        // 构建打印数据
        FscFinancePurchaseShouldPayPrintDataBO printData = buildPrintData(reqBo);

        // The whole print data object is serialized into the info log before rendering.
        log.info("打印数据：{}", JSON.toJSONString(printData));
        // 查询PDF防伪码
        FscDicDictionaryBO icpBoReq = new FscDicDictionaryBO();
        icpBoReq.setPCode("FSC_FINANCE_PRINT_ICP");
        // The dictionary entry's title carries the text passed to the anti-counterfeit code step;
        // if no entry is found, that step is skipped.
        FscDicDictionaryBO icpBo = fscDictionaryBusiService.getDictionaryByBO(icpBoReq);
        // 查询PDF logo
        FscDicDictionaryBO logoBoReq = new FscDicDictionaryBO();
        logoBoReq.setPCode("FSC_FINANCE_PRINT_LOGO");
        // The logo entry's title is used as a URL and fetched over HTTP below; if no entry is
        // found, the PDF has no logo.
        FscDicDictionaryBO logoBo = fscDictionaryBusiService.getDictionaryByBO(logoBoReq);
        // The output stream collects the PDF in memory; it is either returned as is or copied into
        // an input stream for upload.
        Document document = PdfUtils.newDefaultDocument();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        PdfWriter pdfWriter = null;
        // If the writer cannot be created, the error is only logged and pdfWriter stays null,
        // which later makes the anti-counterfeit step skip itself.
        try {
            pdfWriter = PdfWriter.getInstance(document, outputStream);
        } catch (DocumentException e) {
            log.error("创建默认PDF模板失败", e);
        }
        // The document must be open before the logo or tables are added, and the writer must
        // already be attached so the content reaches outputStream.
        document.open();
        // 共用模板部分在此处填写表格
        List<PdfPTable> tableList = new LinkedList<>();
        // Tables are collected in order into one list and written in a single pass later: the head
        // first, then the middle sections, then the approval audit rows.
        addHeadTable(tableList, printData);
        addMiddleTable(tableList, printData);
        // The approval list is never null here, because buildPrintData falls back to an empty
        // list.
        PdfUtils.addAuditTableShare(tableList, printData.getApprovalList());

        // 添加logo
        if (logoBo != null) {
            // The logo is downloaded synchronously with try-with-resources, so the response is
            // closed even when adding the image fails. Any failure in download or placement aborts
            // the whole print with code 198888.
            try (HttpResponse response = HttpUtil.createGet(logoBo.getTitle()).execute()) {
                PdfUtils.addLogo(document, response.bodyBytes(), 100f, 100f, 10f, 500f);
            } catch (Exception e) {
                throw new FscBusinessException("198888", "添加对接共享打印模板中示例集团Logo失败", e);
            }
        }

        // The tables are written after the logo, so the logo is placed before the table content.
        PdfUtils.addTableListToDoc(document, tableList);
        // 添加防伪二维码
        if (pdfWriter != null && icpBo != null) {
            PdfUtils.addIcpTableShare(document, pdfWriter, icpBo.getTitle());
        }

        // Closing finishes the PDF; outputStream only holds a complete file after this call, so
        // both the merge return and the upload come after it.
        document.close();
        // The merge path returns before upload, so no file is stored and no URL is produced.
        if (reqBo.getMergerFlag()) {
            rspBO.setByteArrayOutputStream(outputStream);
            return rspBO;
        }
        // The stored file name starts with the Chinese form title, followed by the upload time in
        // milliseconds.
        rspBO.setPrintUrl(this.uploadFile("采购付款单据", outputStream));
        rspBO.setOrderNo(printData.getBaseData().getOrderNo());
        return rspBO;
    }

    /**
     * 构建打印报文数据
     *
     * @param reqBo 请求参数
     * @return 打印模板数据
     */
    private FscFinancePurchaseShouldPayPrintDataBO buildPrintData(FscFinancePurchaseShouldPayPrintReqBO reqBo) {
        FscFinancePurchaseShouldPayPrintDataBO printDataBO = new FscFinancePurchaseShouldPayPrintDataBO();
        Long fscOrderId = reqBo.getFscOrderId();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        // The order is looked up by its id alone; a missing order or an order without a contract
        // id stops the print. The contract id also limits the order item query below.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("198888", "未找到付款单信息");
        }
        Long contractId = fscOrderPO.getContractId();
        if (contractId == null) {
            throw new FscBusinessException("198888", "未找到合同信息");
        }
        /*
         * 查询基础数据
         */
        // 根据采购单查询采购单财务
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(fscOrderId);
        // The finance record supplies most header fields, such as the handling unit, department,
        // handler, dates, currency, exchange rate, payment type and agent flag.
        fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);

        // 查询附件数量
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);

        // For orders of the OPERTION make type, attachments linked to the order's own invoices are
        // left out of the count by passing the invoice ids as excluded object ids.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())) {
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderId(fscOrderId);
            List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
            fscAttachmentPo.setNotObjIds(fscInvoicePOS.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList()));
        }

        // 下载pdf快照不算在附件数量中
        fscAttachmentPo.setNotType(FscConstants.AttachmentType.DOWN_PDF_SNAPSHOT);
        // Only the size of this list is used, as the attachment count printed on the form.
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);

        // 查询采购单付款与结算明细
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(fscOrderId);
        // The pay items drive the settlement section. Each item's shouldPayId is mapped to its
        // item number, keeping the first item when several share an id. The distinct ids select
        // the should-pay rows. For example, items (shouldPay 7, item 002) and (shouldPay 7, item
        // 005) map 7 to 002.
        List<FscOrderPayItemPO> fscOrderPayItemPOList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        // 根据应付单ID归集采购单付款与结算明细
        Map<Long, String> orderPayItemMap = fscOrderPayItemPOList.stream().collect(Collectors.toMap(FscOrderPayItemPO::getShouldPayId, FscOrderPayItemPO::getItemNo, (first, second) -> first));

        // 查询结算信息
        List<Long> shouldPayIds = fscOrderPayItemPOList.stream().map(FscOrderPayItemPO::getShouldPayId).distinct().collect(Collectors.toList());
        List<FscShouldPayPO> shouldPayPOList = new ArrayList<>();
        // When the order has no pay items, the should-pay query is skipped and the list stays
        // empty, so the settlement section prints only its header rows.
        if (CollUtil.isNotEmpty(shouldPayIds)) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayIds(shouldPayIds);
            shouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
        }
        // 查询采购单项，计算合同下应结算金额
        FscOrderItemPO qryFscOrderItem = new FscOrderItemPO();
        qryFscOrderItem.setFscOrderId(fscOrderId);
        qryFscOrderItem.setContractIds(Lists.newArrayList(contractId));
        // The order's item amounts are summed per contract id, for example 300 plus 700 for one
        // contract gives 1000. That sum is the settlement amount printed for every should-pay row
        // of that contract.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(qryFscOrderItem);
        // 合同的金额归集
        Map<Long, BigDecimal> fscOrderItemMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getContractId, Collectors.reducing(BigDecimal.ZERO, FscOrderItemPO::getAmt, BigDecimal::add)));


        // 查询收款方付款账户
        List<FscComOrderPayDetailPayItemListBO> payDetailList = new ArrayList<>();
        FscComOrderPayDetailQueryReqBO fscComOrderPayDetailQueryReqBO = new FscComOrderPayDetailQueryReqBO();
        fscComOrderPayDetailQueryReqBO.setOrderId(fscOrderId.toString());
        fscComOrderPayDetailQueryReqBO.setPageNo(1);
        // A single page of up to 9999 rows is requested, so every payee bank row of a normal order
        // arrives in one call.
        fscComOrderPayDetailQueryReqBO.setPageSize(9999);
        FscComOrderPayDetailQueryRspBO fscComOrderPayDetailQueryRspBO = fscComOrderPayDetailQueryAbilityService.qryOrderPayDetail(fscComOrderPayDetailQueryReqBO);
        // Rows are used only when the response code is "0000"; any other code leaves the payee
        // section with headers only and no rows.
        if ("0000".equals(fscComOrderPayDetailQueryRspBO.getRespCode())) {
            payDetailList = fscComOrderPayDetailQueryRspBO.getRows();
        }

        // 查询核减金额的总额
        BigDecimal reduceAmount = BigDecimal.ZERO;
        FscFinancePayReducePO fscFinancePayReducePO = new FscFinancePayReducePO();
        fscFinancePayReducePO.setFscOrderId(reqBo.getFscOrderId());
        List<FscFinancePayReducePO> financePayReducePOList = fscFinancePayReduceMapper.getList(fscFinancePayReducePO);
        // Reduction amounts are summed with nulls skipped, for example 100, null and 20.5 give
        // 120.5. With no rows the total stays zero.
        if (CollUtil.isNotEmpty(financePayReducePOList)) {
            reduceAmount = financePayReducePOList.stream().map(FscFinancePayReducePO::getReduceAmt).filter(Objects::nonNull).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
        }

        //审批意见查询
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = new FscComApprovalprocessListQryAbilityReqBO();
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(reqBo.getFscOrderId());
        // The approval query's object type defaults to 1 and switches to 15 only for the
        // engineering service pay order flow.
        fscComApprovalprocessListQryAbilityReqBO.setObjType(1);
        if (FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPO.getOrderFlow())) {
            fscComApprovalprocessListQryAbilityReqBO.setObjType(15);
        }
        List<FscApprovalprocessListBO> approvalList = new ArrayList<>();
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        // A null or empty result keeps the empty list, so the audit table step always gets a
        // non-null list.
        if (!CollectionUtils.isEmpty(fscApprovalList.getRows())) {
            approvalList = fscApprovalList.getRows();
        }

        // These dictionaries map stored codes to display text for the agent flag and the payment
        // type.
        Map<String, String> isAgentMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_IS_AGENT");
        Map<String, String> paymentTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAYMENT_TYPE");

        FscFinancePurchaseShouldPayOrderPrintBaseBO baseData = new FscFinancePurchaseShouldPayOrderPrintBaseBO();
        baseData.setCreateTime(fscOrderPO.getCreateTime());
        baseData.setFinanceOrgName(fscOrderFinancePO.getFinanceOrgName());
        baseData.setFinanceDeptName(fscOrderFinancePO.getFinanceDeptName());
        baseData.setFinanceUserName(fscOrderFinancePO.getFinanceUserName());
        // The business date is formatted to text here, while the pay date stays a date and is
        // formatted when the middle table is drawn.
        baseData.setBizDate(DateUtil.dateToStr(fscOrderFinancePO.getBusinessDate()));
        baseData.setBizItemName(fscOrderFinancePO.getBusinessItemName());
        baseData.setPayDate(fscOrderFinancePO.getPayDate());
        // The count already excludes PDF snapshot attachments and, for OPERTION orders, invoice
        // attachments.
        baseData.setAttachmentNum(fscAttachmentPOS.size());
        baseData.setOrderNo(fscOrderPO.getOrderNo());
        baseData.setTotalCharge(fscOrderPO.getTotalCharge());
        baseData.setSupplierName(fscOrderPO.getPayeeName());
        baseData.setCurrency(fscOrderFinancePO.getCurrency());
        baseData.setExchangeRate(fscOrderFinancePO.getExchangeRate());
        baseData.setReduceAmt(reduceAmount);
        baseData.setPaymentType(fscOrderFinancePO.getPaymentType());
        // The payment type is turned into a string key by concatenation, so a null type looks up
        // the key "null" instead of throwing.
        baseData.setPaymentTypeStr(paymentTypeMap.get(fscOrderFinancePO.getPaymentType() + ""));
        baseData.setIsAgent(fscOrderFinancePO.getIsAgent());
        // The agent label is looked up only when the flag is set; otherwise it stays null and the
        // cell prints empty.
        if (baseData.getIsAgent() != null) {
            baseData.setIsAgentStr(isAgentMap.get(baseData.getIsAgent().toString()));
        }

        printDataBO.setBaseData(baseData);


        List<FscFinancePurchaseShouldPaySettlePrintDataBO> settlePrintDataList = new ArrayList<>();
        // One settlement row is built per should-pay row found, carrying contract code and name,
        // the settlement document number, this payment, the settlement amount, the unpaid
        // remainder, the item number and the payment phase.
        for (FscShouldPayPO fscShouldPayPO : shouldPayPOList) {
            FscFinancePurchaseShouldPaySettlePrintDataBO settlePrintDataBO = new FscFinancePurchaseShouldPaySettlePrintDataBO();
            settlePrintDataBO.setContractCode(fscShouldPayPO.getContractNo());
            settlePrintDataBO.setContractName(fscShouldPayPO.getContractName());
            // 结算单号
            settlePrintDataBO.setSettleCode(fscShouldPayPO.getObjectNo());
            // 本次付款
            BigDecimal payAmount = fscOrderPayItemPOList.stream().filter(item -> Objects.equals(item.getShouldPayId(), fscShouldPayPO.getShouldPayId())).map(FscOrderPayItemPO::getPayAmount).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            // This payment is the sum of pay amounts of all of this order's pay items that point
            // at the same should-pay id, for example 100 plus 50 gives 150, or zero if none match.
            settlePrintDataBO.setPayAmount(payAmount);
            // 本次结算的金额
            settlePrintDataBO.setSettleAmt(fscOrderItemMap.get(fscShouldPayPO.getContractId()));
            // The item number comes from the first pay item for this should-pay id and is later
            // used to sort the settlement rows.
            settlePrintDataBO.setItemNo(orderPayItemMap.get(fscShouldPayPO.getShouldPayId()));
            // The unpaid amount is the contract's settlement sum minus the should-pay's
            // toPayAmount, with null treated as zero; for example 1000 minus 300 gives 700. With
            // no settlement sum it stays null and prints 0.
            if (settlePrintDataBO.getSettleAmt() != null) {
                BigDecimal toPayAmount = fscShouldPayPO.getToPayAmount() == null ? BigDecimal.ZERO : fscShouldPayPO.getToPayAmount();
                settlePrintDataBO.setToPayAmount(settlePrintDataBO.getSettleAmt().subtract(toPayAmount));
            }
            // 回填付款阶段
            if (FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscOrderPO.getOrderFlow())) {
                // 工程的，查询合同结算详情上付款阶段
                FscContractSettlementDetailPO fscContractSettlementDetailPO = new FscContractSettlementDetailPO();
                // For the engineering invoice flow, the settlement detail is looked up by the
                // order's orderId used as detailId, and its panel point name becomes the phase. If
                // no detail is found, the phase stays null.
                fscContractSettlementDetailPO.setDetailId(fscOrderPO.getOrderId());
                fscContractSettlementDetailPO = fscContractSettlementDetailMapper.getModelBy(fscContractSettlementDetailPO);

                if (fscContractSettlementDetailPO != null) {
                    settlePrintDataBO.setPaymentPhaseStr(fscContractSettlementDetailPO.getPanelPointName());
                }
            } else if (FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY.equals(fscOrderPO.getShouldPayType())) {
                // Deposit should-pay orders get the configured deposit stage label.
                settlePrintDataBO.setPaymentPhaseStr(quantityStageName);
            } else {
                // All remaining orders get the configured default payment stage label.
                settlePrintDataBO.setPaymentPhaseStr(payStageName);
            }

            settlePrintDataList.add(settlePrintDataBO);
        }

        // The three lists set here are never null: the settlement list is built locally, and the
        // payment detail and approval lists fall back to empty lists.
        printDataBO.setSettlePrintDataList(settlePrintDataList);
        printDataBO.setPayItemDataList(payDetailList);
        printDataBO.setApprovalList(approvalList);

        return printDataBO;
    }

    /**
     * Uploads the PDF bytes and builds a download URL from the returned storage path. The name is
     * followed by the current time in milliseconds and ".pdf". The URL format depends on the
     * configured file service type.
     */
    public String uploadFile(String name, ByteArrayOutputStream byteArrayOutputStream) {
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // The millisecond suffix separates repeated prints of the same form; two uploads of the
        // same name in the same millisecond would get the same file name.
        String fileName = name + System.currentTimeMillis() + ".pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        String exportUrl;
        // For OSS the URL is the prefix plus the stored path, with no separator added.
        if (FILE_TYPE_OSS.equals(fileType)) {
            exportUrl = ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            // For FastDFS the stored path is split into group and file name, giving a URL of the
            // form downloadUrl/group/fileName.
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            // Any other configured type fails after the file has already been uploaded, because
            // the type is checked only when the URL is built.
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        return exportUrl;
    }

    /**
     * 构建PDF头部表格并添加到表格列表中
     *
     * @param tableList 表格列表
     * @param printData 打印数据
     */
    public void addHeadTable(List<PdfPTable> tableList, FscFinancePurchaseShouldPayPrintDataBO printData) {
        // Builds the title and the handler and document info rows. The last integer argument of
        // the cells in each table adds up to 24, the same value given to the full-width title
        // cell.
        FscFinancePurchaseShouldPayOrderPrintBaseBO baseData = printData.getBaseData();
        PdfPTable titleTable1 = PdfUtils.newPdfTable();
        // The table is added to the list right away; the list holds a reference, so cells appended
        // to it later still render.
        PdfUtils.addCellToTable(titleTable1, "采购付款申请单", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 50f, 24, 0);
        tableList.add(titleTable1);
        PdfPTable titleTable2 = PdfUtils.newPdfTable();
        // These handling unit, department and handler cells go into the first table after its
        // title cell, so they appear in the same table under the heading.
        PdfUtils.addCellToTable(titleTable1, "经办单位:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable1, baseData.getFinanceOrgName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable1, "经办部门:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable1, baseData.getFinanceDeptName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable1, "经办人:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable1, baseData.getFinanceUserName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);
        tableList.add(titleTable2);
        PdfPTable titleTable3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable3, "单据日期:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable3, DateUtil.dateToStr(baseData.getCreateTime()), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable3, "单据编号:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15f, 4, 0);
        PdfUtils.addCellToTable(titleTable3, baseData.getOrderNo(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15f, 4, 0);
        // An empty trailing cell fills the row: 4+4+4+4 from the date and number cells plus 8
        // gives 24.
        PdfUtils.addCellToTable(titleTable3, null, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 15f, 8, 0);
        tableList.add(titleTable3);
    }

    /**
     * 构建PDF中部表格并添加到表格列表中
     *
     * @param tableList 表格列表
     * @param printData 打印数据
     */
    private void addMiddleTable(List<PdfPTable> tableList, FscFinancePurchaseShouldPayPrintDataBO printData) {
        // Builds the body of the form: four rows of header fields, the settlement section with one
        // row per settlement, and the payee section with one numbered row per payment detail. Each
        // row is its own table appended in order.
        FscFinancePurchaseShouldPayOrderPrintBaseBO baseData = printData.getBaseData();
        List<FscFinancePurchaseShouldPaySettlePrintDataBO> settlePrintDataList = printData.getSettlePrintDataList();
        List<FscComOrderPayDetailPayItemListBO> payItemDataList = printData.getPayItemDataList();
        PdfPTable table1 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table1, "业务日期：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table1, baseData.getBizDate(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table1, "附件张数：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table1, baseData.getAttachmentNum() + "张", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table1, "预付金额：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // Amounts are rounded half-up to two decimals, for example 12.345 prints as 12.35; a null
        // amount prints as 0.
        PdfUtils.addCellToTable(table1, baseData.getTotalCharge() == null ? 0 : baseData.getTotalCharge().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(table1);

        PdfPTable table2 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table2, "业务事项：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // The business item value spans 12 so that this row adds up to 24, the same total as the
        // four-cell and six-cell rows.
        PdfUtils.addCellToTable(table2, baseData.getBizItemName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 12, null);
        PdfUtils.addCellToTable(table2, "是否代付：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table2, baseData.getIsAgentStr(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(table2);

        PdfPTable table3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table3, "供应商名称：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table3, baseData.getSupplierName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table3, "币种：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table3, baseData.getCurrency(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table3, "汇率：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table3, baseData.getExchangeRate(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(table3);

        PdfPTable table4 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table4, "核减金额（原币）：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // The total of all reduction records for the order, rounded the same way; with no
        // reduction records it prints 0.00.
        PdfUtils.addCellToTable(table4, baseData.getReduceAmt() == null ? 0 : baseData.getReduceAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table4, "预计付款日期：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // The expected pay date comes from the finance record and is formatted here, not in
        // buildPrintData.
        PdfUtils.addCellToTable(table4, DateUtil.dateToStr(baseData.getPayDate()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table4, "付款类型：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table4, baseData.getPaymentTypeStr(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(table4);

        // 结算信息
        PdfPTable table5 = PdfUtils.newPdfTable();
        // The section title spans 24 to cover the full row width used by the rows below it.
        PdfUtils.addCellToTable(table5, "结算信息", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30f, 24, null);
        tableList.add(table5);

        PdfPTable table6 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table6, "结算单号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table6, "合同编号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table6, "合同名称", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table6, "本次付款金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table6, "结算金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        // The last two columns use 2 instead of 4 so the seven header cells still add up to 24;
        // the data rows below use the same widths.
        PdfUtils.addCellToTable(table6, "结算未付款金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 2, null);
        PdfUtils.addCellToTable(table6, "付款阶段", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 2, null);
        tableList.add(table6);
        // 对结算信息进行排序
        List<FscFinancePurchaseShouldPaySettlePrintDataBO> sortedShouldPayList = settlePrintDataList.stream().sorted(Comparator.comparing(FscFinancePurchaseShouldPaySettlePrintDataBO::getItemNo)).collect(Collectors.toList());
        // Settlement rows are printed sorted by their item number. That number is a String, so the
        // order is by text, for example "10" comes before "9".
        for (FscFinancePurchaseShouldPaySettlePrintDataBO shouldPay : sortedShouldPayList) {
            PdfPTable table7 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(table7, shouldPay.getSettleCode(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table7, shouldPay.getContractCode(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table7, shouldPay.getContractName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            // Payment, settlement and unpaid amounts each print as 0 when null, otherwise rounded
            // half-up to two decimals.
            PdfUtils.addCellToTable(table7, shouldPay.getPayAmount() == null ? 0 : shouldPay.getPayAmount().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table7, shouldPay.getSettleAmt() == null ? 0 : shouldPay.getSettleAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table7, shouldPay.getToPayAmount() == null ? 0 : shouldPay.getToPayAmount().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 2, null);
            // The phase text was chosen in buildPrintData from the order flow and should-pay type.
            PdfUtils.addCellToTable(table7, shouldPay.getPaymentPhaseStr(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 2, null);
            tableList.add(table7);
        }
        // 收付款信息
        PdfPTable table8 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table8, "收付款信息", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30f, 24, null);
        tableList.add(table8);

        PdfPTable table9 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table9, "序号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table9, "收款方名称", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table9, "收款方开户行", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table9, "收款方银行账号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table9, "付款账号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(table9, "支付金额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30f, 4, null);
        tableList.add(table9);
        /*
         * 根据付款明细编号进行排序，然后计算序号
         */
        int sortNum = 1;
        // Payment detail rows are sorted by pay item number before numbering, so the printed
        // sequence starts at 1 in that order, not in the order the query returned.
        List<FscComOrderPayDetailPayItemListBO> collect = payItemDataList.stream().sorted(Comparator.comparing(FscComOrderPayDetailPayItemListBO::getPayItemNo)).collect(Collectors.toList());
        for (FscComOrderPayDetailPayItemListBO payDetail : collect) {
            PdfPTable table10 = PdfUtils.newPdfTable();
            // The sequence number is printed as an int and is separate from the pay item number
            // used for sorting.
            PdfUtils.addCellToTable(table10, sortNum, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table10, payDetail.getRecvBankAccountName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table10, payDetail.getRecvBankName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table10, payDetail.getRecvBankAccount(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table10, payDetail.getPayerBankAccountNum(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(table10, payDetail.getPayAmount() == null ? 0 : payDetail.getPayAmount().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            tableList.add(table10);
            // Incremented once per printed row, so three details print as 1, 2 and 3.
            sortNum = sortNum + 1;
        }
    }

    /**
     * 入参校验
     *
     * @param reqBo 请求参数
     */
    private void valid(FscFinancePurchaseShouldPayPrintReqBO reqBo) {
        // A missing request is rejected with code 191000 before any data lookup.
        if (null == reqBo) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        // Spring's isEmpty on an object is true for null or an empty string; since the id is a
        // Long, only a null id is rejected here.
        if (StringUtils.isEmpty(reqBo.getFscOrderId())) {
            throw new FscBusinessException("191000", "入参fscOrderId为空");
        }
    }
}
