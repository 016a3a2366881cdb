/*
 * Builds the PDF for a purchase settlement red-reversal (refund) document from a refundId. The
 * request is checked by valid, then buildPrintData reads the refund, its settlement finance
 * record, attachments, order relations, invoices and settlement items, and enriches them through
 * the contract service, the order-details service and dictionaries into one
 * FscFinanceSettlementRefundPrintDataBO. addMiddleTable turns that object into an ordered list of
 * PDF tables; the approval table, logo and ICP footer are then added between document open and
 * close. Depending on the merge flag, the caller gets either the raw byte stream to combine with
 * other prints, or a download URL produced by uploadFile.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePurSettlementRefundAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintContractBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintInvoiceBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintSettleItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintSettleItemErpBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurSettlementRefundReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurSettlementRefundRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSettlementRefundPrintDataBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.PdfUtils;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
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
 * @description 采购结算红冲打印ServiceImpl
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePurSettlementRefundAbilityService")
public class FscFinancePurSettlementRefundAbilityServiceImpl implements FscFinancePurSettlementRefundAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePurSettlementRefundAbilityServiceImpl.class);

    /**
     * Resolves dictionary entries: single entries by pCode, whose title supplies the logo URL and
     * ICP text, and code-to-label maps for invoice types and refund types.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * 文件客户端
     */
    @Autowired
    private FileClient fileClient;

    /**
     * 文件服务器类型
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * OSS服务器URL
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * FASTDFS服务器URL
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * 文件路径
     */
    private final static String PATH = "fsc/pdf";

    /**
     * 文件服务器类型-OSS
     */
    private final static String FILE_TYPE_OSS = "OSS";

    /**
     * 文件服务器类型-FASTDFS
     */
    private final static String FILE_TYPE_FASTDFS = "FASTDFS";

    /**
     * 订单标签页标识
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    /**
     * Loads the refund header by refundId; every other lookup in buildPrintData starts from this
     * row's fscOrderId or refundId.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    /**
     * Supplies the handling organisation, department, user and business item name printed in the
     * header, looked up by the settlement order id the refund points to.
     */
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    /**
     * Provides the refund's contract and order relations, and the total amount already settled on
     * a contract by settlement orders other than the current one.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * External contract service that returns, per contract id, the contract amount and material
     * category used for the contract rows.
     */
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;

    /**
     * Returns the invoices of the settlement order; they feed both the per-contract settlement
     * amounts and the invoice section.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Attachment rows are only counted, never read, to fill the attachment count in the header.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Returns the approval history that is printed as the audit table after all detail sections.
     */
    @Autowired
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;

    /**
     * Returns the settlement items that are split into the ERP-matched and the plain settlement
     * sections.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Returns order details whose isPushErp flag decides which section a settlement item belongs
     * to.
     */
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    /**
     * Supplies the red-reversal type of the refund; the query used depends on the refund's order
     * flow.
     */
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    /**
     * @description 采购结算红冲打印
     */
    @Override
    @PostMapping("fscFinancePurSettlementRefundPrint")
    public FscFinancePurSettlementRefundRspBO fscFinancePurSettlementRefundPrint(@RequestBody FscFinancePurSettlementRefundReqBO reqBo) {
        // The response is filled only at the end: with the in-memory stream when merging is
        // requested, otherwise with the uploaded URL and the refund number.
        FscFinancePurSettlementRefundRspBO rspBO = new FscFinancePurSettlementRefundRspBO();
        // 入参校验
        valid(reqBo);

        // 封装打印数据
        FscFinanceSettlementRefundPrintDataBO dataBO = new FscFinanceSettlementRefundPrintDataBO();
        // buildPrintData throws a business exception when required records are missing, so no PDF
        // work starts for an incomplete refund.
        buildPrintData(reqBo, dataBO);
        log.info("fscFinancePurSettlementRefundPrint封装打印数据：{}", JSON.toJSONString(dataBO));

        //===========查询明细数据================
        //审批
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = new FscComApprovalprocessListQryAbilityReqBO();
        // Approval records are looked up with the refundId in the order-id field, not the
        // settlement order id.
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(reqBo.getRefundId());
        fscComApprovalprocessListQryAbilityReqBO.setObjType(20);
        // Starting from an empty list means addAuditTableShare always receives a list, even when
        // the query returns no rows.
        List<FscApprovalprocessListBO> approvalList = new ArrayList<>();
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        if (!CollectionUtils.isEmpty(fscApprovalList.getRows())) {
            approvalList = fscApprovalList.getRows();
        }
        //ICP
        FscDicDictionaryBO icpBoReq = new FscDicDictionaryBO();
        // The dictionary entry's title carries the ICP text drawn at the bottom of the document.
        icpBoReq.setPCode("FSC_FINANCE_PRINT_ICP");
        FscDicDictionaryBO icpBo = fscDictionaryBusiService.getDictionaryByBO(icpBoReq);
        //LOGO
        FscDicDictionaryBO logoBoReq = new FscDicDictionaryBO();
        // The dictionary entry's title carries the URL the logo image is downloaded from.
        logoBoReq.setPCode("FSC_FINANCE_PRINT_LOGO");
        FscDicDictionaryBO logoBo = fscDictionaryBusiService.getDictionaryByBO(logoBoReq);
        // 获取新建默认PDF模板
        Document document = PdfUtils.newDefaultDocument();
        // 创建输出流用于输出pdf
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // If binding the writer fails the exception is only logged and the method goes on;
        // pdfWriter then stays null, which the ICP step checks before it runs.
        PdfWriter pdfWriter = null;
        try {
            //绑定PDF模板document和输出流
            pdfWriter = PdfWriter.getInstance(document, outputStream);
        } catch (DocumentException e) {
            // Logged rather than rethrown, so the document is still opened and filled.
            log.error("创建默认PDF模板失败", e);
        }
        // 添加一个页面
        document.open();

        //表格list
        List<PdfPTable> tableList = new LinkedList<>();
        // Order in tableList is print order: the detail sections are added first, so the audit
        // table appended next prints after them.
        addMiddleTable(tableList, dataBO);

        //增加审批表格
        PdfUtils.addAuditTableShare(tableList, approvalList);

        //设置LOGO
        if (logoBo != null) {
            // The logo is fetched with an HTTP GET on the dictionary title; try-with-resources
            // closes the response whether or not adding the image succeeds.
            try (
                    HttpResponse response = HttpUtil.createGet(logoBo.getTitle()).execute();
            ) {
                // The downloaded bytes are placed on the first page with the sizing and position
                // values given here; changing them moves or resizes the logo.
                PdfUtils.addLogo(document, response.bodyBytes(), 100, 100, 10, 500);
            } catch (Exception e) {
                // Any failure while downloading or adding the logo aborts the whole print instead
                // of producing a PDF without it.
                throw new FscBusinessException("198888", "添加对接共享打印模板示例集团Logo失败", e);
            }
        }
        // 填充内容表格
        PdfUtils.addTableListToDoc(document, tableList);
        //ICP
        if (pdfWriter != null && icpBo != null){
            // The ICP footer needs the writer, so it is skipped when the writer could not be
            // created or the dictionary entry is absent.
            PdfUtils.addIcpTableShare(document, pdfWriter, icpBo.getTitle());
        }

        // 关闭文档
        document.close();
        //是否合并打印
        if (Boolean.TRUE.equals(reqBo.getMergerFlag())) {
            // document.close() above must already have run, because closing flushes the rest of
            // the PDF into outputStream; handing out the stream earlier would give an incomplete
            // file.
            rspBO.setByteArrayOutputStream(outputStream);
            return rspBO;
        } else {
            // The fixed Chinese name is the file-name prefix; uploadFile adds a timestamp and the
            // .pdf extension.
            rspBO.setPrintUrl(uploadFile("采购结算红冲单", outputStream));
            // orderNo was filled from the refund's refundNo in buildPrintData, so this returns the
            // refund number alongside the URL.
            if (dataBO.getBaseData() != null) {
                rspBO.setRefundNo(dataBO.getBaseData().getOrderNo());
            }
        }
        // Reached only in the upload branch, since the merge branch returns early.
        return rspBO;
    }

    /**
     * 共享打印抽取
     */
    public String uploadFile(String name, ByteArrayOutputStream byteArrayOutputStream) {
        // 将文件流转为文件
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // Uploads the PDF bytes under PATH and turns the returned storage path into a download URL
        // for the configured server type. The name gets the current epoch milliseconds appended,
        // e.g. name X at 1700000000000 becomes X1700000000000.pdf, so repeated prints of the same
        // document do not collide on name.
        String fileName = name + System.currentTimeMillis() + ".pdf";
        // 使用文件客户端上传文件，并获取上传完成的地址
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        String exportUrl;
        // For OSS the stored path is appended directly to the configured base URL, so that base
        // must already end in whatever separator the path needs.
        if (FILE_TYPE_OSS.equals(fileType)) {
            exportUrl = ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            // A FastDFS path is split into group and file name, and the URL is built as download
            // base, group and file name joined with slashes.
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            // Any other configured server type stops the print after the upload has already been
            // performed.
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        return exportUrl;
    }

    /**
     * 封装PDF表格数据
     */
    private void addMiddleTable(List<PdfPTable> tableList, FscFinanceSettlementRefundPrintDataBO dataBO) {
        // Appends the detail tables to tableList in print order: title, three header rows, then
        // the contract, invoice, ERP-matched settlement and plain settlement sections, each with a
        // title row, a column header row and one single-row table per record. All four lists are
        // streamed, so buildPrintData must have set every one of them, even if empty.
        FscFinanceOrderPrintBaseBO baseData = dataBO.getBaseData();
        List<FscFinanceOrderPrintContractBO> contractDataList = dataBO.getContractDataList();
        List<FscFinanceOrderPrintInvoiceBO> invoiceDataList = dataBO.getInvoiceList();
        List<FscFinanceOrderPrintSettleItemErpBO> settleItemErpDataList = dataBO.getSettleItemErpList();
        List<FscFinanceOrderPrintSettleItemBO> settleItemDataList = dataBO.getSettleItemList();

        //======================创建内容列表======================

        //1.创建表格——标题
        PdfPTable table1 = PdfUtils.newPdfTable();
        // The title cell uses 24 in the same argument position where content rows use their
        // widths; in every row those values add up to 24.
        PdfUtils.addCellToTable(table1, "采购结算红冲单", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 50.0f, 24, Rectangle.NO_BORDER);
        tableList.add(table1);

        //2.创建表格（经办单位、经办部门、经办人）
        PdfPTable table2 = PdfUtils.newPdfTable();
        // Each label cell is followed by its value cell; the three pairs at 5 each fill the row's
        // 24 only when combined with the other two pairs plus another set of widths, so keep the
        // sum at 24 when adding cells.
        PdfUtils.addCellToTable(table2, "经办单位:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15.0f, 4, Rectangle.NO_BORDER);
        PdfUtils.addCellToTable(table2, baseData.getFinanceOrgName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15.0f, 4, Rectangle.NO_BORDER);
        PdfUtils.addCellToTable(table2, "经办部门:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15.0f, 4, Rectangle.NO_BORDER);
        PdfUtils.addCellToTable(table2, baseData.getFinanceDeptName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15.0f, 4, Rectangle.NO_BORDER);
        PdfUtils.addCellToTable(table2, "经办人:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15.0f, 4, Rectangle.NO_BORDER);
        PdfUtils.addCellToTable(table2, baseData.getFinanceUserName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15.0f, 4, Rectangle.NO_BORDER);

        tableList.add(table2);

        //3.创建表格（单据日期、单据编号）
        PdfPTable table3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table3, "单据日期:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15.0f, 4, Rectangle.NO_BORDER);
        // The document date is the refund's createTime formatted by DateUtil; bizDate below comes
        // from the same field.
        PdfUtils.addCellToTable(table3, DateUtil.dateToStr(baseData.getCreateTime()), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15.0f, 4, Rectangle.NO_BORDER);
        PdfUtils.addCellToTable(table3, "单据编号:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15.0f, 4, Rectangle.NO_BORDER);
        PdfUtils.addCellToTable(table3, baseData.getOrderNo(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15.0f, 4, Rectangle.NO_BORDER);
        // An empty cell of width 8 pads this row to 24 after the four cells of width 4.
        PdfUtils.addCellToTable(table3, null, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 15.0f, 8, Rectangle.NO_BORDER);
        tableList.add(table3);

        //4.创建表格第二个部分
        PdfPTable table4 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table4, "业务日期：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table4, baseData.getBizDate(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table4, "附件张数：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        // A null count prints 0 without a unit; otherwise the count is followed by 张, e.g. 3
        // prints as 3张.
        PdfUtils.addCellToTable(table4, baseData.getAttachmentNum() == null ? 0 : baseData.getAttachmentNum() + "张", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table4, "红冲金额：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        // Amounts are rounded to two decimals half-up, e.g. 12.345 prints as 12.35; a null amount
        // prints 0.
        PdfUtils.addCellToTable(table4, baseData.getRedRefundAmt() == null ? 0 : baseData.getRedRefundAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
        tableList.add(table4);

        //5.创建表格第三个部分
        PdfPTable table5 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table5, "业务事项：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        // The business item value takes width 12 so this row of 4+12+4+4 still sums to 24.
        PdfUtils.addCellToTable(table5, baseData.getBizItemName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 12, null);
        PdfUtils.addCellToTable(table5, "含质保金额：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        // includeQualityAmt is the refund amount plus the quality amount, computed in
        // buildPrintData.
        PdfUtils.addCellToTable(table5, baseData.getIncludeQualityAmt() == null ? 0 : baseData.getIncludeQualityAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
        tableList.add(table5);

        //6.创建表格第四个部分
        PdfPTable table6 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table6, "供应商名称：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table6, baseData.getSupplierName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table6, "原结算单号：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        // The original settlement number is the refund's fscOrderNo.
        PdfUtils.addCellToTable(table6, baseData.getSettleBillCode(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table6, "红冲类型：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        // Stays empty when no refund type was found for the refund.
        PdfUtils.addCellToTable(table6, baseData.getRedRefundTypeStr(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
        tableList.add(table6);

        //7.创建表格——合同信息
        PdfPTable table7 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table7, "合同信息", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30.0f, 24, null);
        tableList.add(table7);

        //8.创建表格——合同信息表头
        PdfPTable table8 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table8, "合同编号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table8, "合同名称", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table8, "合同类型", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table8, "合同金额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table8, "合同未结算金额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table8, "本次结算金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        tableList.add(table8);

        // Sorting by contract code gives a fixed print order, since the contract list was built
        // from a HashMap key set whose order is not defined.
        List<FscFinanceOrderPrintContractBO> contractList = contractDataList.stream().sorted(Comparator.comparing(FscFinanceOrderPrintContractBO::getContractCode)).collect(Collectors.toList());
        for (FscFinanceOrderPrintContractBO contract : contractList) {
            PdfPTable table9 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(table9, contract.getContractCode(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            PdfUtils.addCellToTable(table9, contract.getContractName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            PdfUtils.addCellToTable(table9, contract.getContractTypeStr(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            // Each amount column uses the same null-as-0 and two-decimal rounding rule as the
            // header amounts.
            PdfUtils.addCellToTable(table9, contract.getContractAmt() == null ? 0 : contract.getContractAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            // The unsettled amount is contract amount minus what other settlement orders already
            // settled, as computed in buildPrintData.
            PdfUtils.addCellToTable(table9, contract.getToSettleAmt() == null ? 0 : contract.getToSettleAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            // The settlement amount is the sum of this settlement order's invoice amounts for the
            // contract.
            PdfUtils.addCellToTable(table9, contract.getSettleAmt() == null ? 0 : contract.getSettleAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            tableList.add(table9);
        }

        //9.创建表格——发票明细
        PdfPTable table10 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table10, "发票明细", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30.0f, 24, null);
        tableList.add(table10);

        //10.创建表格——发票明细表头
        PdfPTable table11 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table11, "发票号码", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table11, "发票类型", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table11, "不含税金额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table11, "税额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table11, "含税金额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table11, "发票日期", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        tableList.add(table11);

        // Invoices are printed in invoice-number order regardless of query order.
        List<FscFinanceOrderPrintInvoiceBO> invoiceList = invoiceDataList.stream().sorted(Comparator.comparing(FscFinanceOrderPrintInvoiceBO::getInvoiceNo)).collect(Collectors.toList());
        for (FscFinanceOrderPrintInvoiceBO invoice : invoiceList) {
            PdfPTable table12 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(table12, invoice.getInvoiceNo(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            // The type label was resolved from the invoice-type dictionary; it is empty when no
            // code mapping applied.
            PdfUtils.addCellToTable(table12, invoice.getInvoiceTypeStr(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            PdfUtils.addCellToTable(table12, invoice.getRmbAmount() == null ? 0 : invoice.getRmbAmount().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            PdfUtils.addCellToTable(table12, invoice.getRmbTax() == null ? 0 : invoice.getRmbTax().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            PdfUtils.addCellToTable(table12, invoice.getRmbAmountTax() == null ? 0 : invoice.getRmbAmountTax().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            // The invoice date has already been cut to its first 10 characters when it was longer.
            PdfUtils.addCellToTable(table12, invoice.getInvoiceDate(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            tableList.add(table12);
        }

        //11.创建表格——结算冲销明细（匹配ERP订单）
        PdfPTable table13 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table13, "结算冲销明细（匹配ERP订单）", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30.0f, 24, null);
        tableList.add(table13);

        //12.创建表格——结算冲销明细（匹配ERP订单）表头
        PdfPTable table14 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table14, "采购订单编号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table14, "匹配金额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table14, "含税总金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table14, "不含税总金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table14, "税率", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table14, "税额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        tableList.add(table14);

        // ERP-matched items are printed in purchase bill code order; several items of the same
        // order print as separate rows.
        List<FscFinanceOrderPrintSettleItemErpBO> settleItemErpList = settleItemErpDataList.stream().sorted(Comparator.comparing(FscFinanceOrderPrintSettleItemErpBO::getPurchaseBillCode)).collect(Collectors.toList());
        for (FscFinanceOrderPrintSettleItemErpBO settleItemErp : settleItemErpList) {
            PdfPTable table15 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(table15, settleItemErp.getPurchaseBillCode(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            // matchAmt was filled with the untaxed amount, so this column shows the same figure as
            // the untaxed total column.
            PdfUtils.addCellToTable(table15, settleItemErp.getMatchAmt() == null ? 0 : settleItemErp.getMatchAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            PdfUtils.addCellToTable(table15, settleItemErp.getAllTaxAmt() == null ? 0 : settleItemErp.getAllTaxAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            PdfUtils.addCellToTable(table15, settleItemErp.getAllAmt() == null ? 0 : settleItemErp.getAllAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            // The tax rate was already rounded to two decimals in buildPrintData and is printed as
            // given.
            PdfUtils.addCellToTable(table15, settleItemErp.getTaxRateVal(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            PdfUtils.addCellToTable(table15, settleItemErp.getTaxAmt() == null ? 0 : settleItemErp.getTaxAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            tableList.add(table15);
        }

        //13.创建表格——结算冲销明细
        PdfPTable table16 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table16, "结算冲销明细", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30.0f, 24, null);
        tableList.add(table16);

        //14.创建表格——结算冲销明细表头
        PdfPTable table17 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table17, "结算事项", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table17, "含税总金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table17, "不含税总金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table17, "税率", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table17, "税额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        PdfUtils.addCellToTable(table17, "成本中心", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30.0f, 4, null);
        tableList.add(table17);

        // Plain settlement items are printed in settlement item name order.
        List<FscFinanceOrderPrintSettleItemBO> settleItemList = settleItemDataList.stream().sorted(Comparator.comparing(FscFinanceOrderPrintSettleItemBO::getSettleItemName)).collect(Collectors.toList());
        for (FscFinanceOrderPrintSettleItemBO settleItem : settleItemList) {
            PdfPTable table15 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(table15, settleItem.getSettleItemName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            PdfUtils.addCellToTable(table15, settleItem.getAllTaxAmt() == null ? 0 : settleItem.getAllTaxAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            PdfUtils.addCellToTable(table15, settleItem.getAllAmt() == null ? 0 : settleItem.getAllAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            PdfUtils.addCellToTable(table15, settleItem.getTaxRateVal(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            PdfUtils.addCellToTable(table15, settleItem.getTaxAmt() == null ? 0 : settleItem.getTaxAmt().setScale(2, RoundingMode.HALF_UP), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            // The cost centre name comes straight from the settlement item.
            PdfUtils.addCellToTable(table15, settleItem.getSegCalcCostName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30.0f, 4, null);
            tableList.add(table15);
        }
    }

    /**
     * 封装打印数据
     */
    private void buildPrintData(FscFinancePurSettlementRefundReqBO reqBo, FscFinanceSettlementRefundPrintDataBO dataBO) {
        //* 单据基础信息
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        // Gathers all print data starting from the refund row found by refundId. A missing refund,
        // finance record, relation list or settlement item list aborts with code 198888 before
        // dataBO receives anything. The remaining steps build the base header, one row per
        // distinct contract, one row per invoice, and settlement items split by whether their
        // order was pushed to ERP.
        refundPO.setRefundId(reqBo.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            // Nothing further can be looked up without the refund row, so the print stops here.
            throw new FscBusinessException("198888", "未查询到退票单信息");
        }
        // * 财务结算信息
        FscOrderFinancePO orderFinancePO = new FscOrderFinancePO();
        // The finance record belongs to the settlement order the refund reverses, not to the
        // refund itself.
        orderFinancePO.setFscOrderId(refundPO.getFscOrderId());
        orderFinancePO = fscOrderFinanceMapper.getModelBy(orderFinancePO);
        if (orderFinancePO == null) {
            throw new FscBusinessException("198888", "未查询到结算单对接共享信息");
        }
        //* 附件张数
        FscAttachmentPO qryFscAttachment = new FscAttachmentPO();
        // Attachments are keyed by refundId and restricted to the refund-invoice attachment type;
        // only their count is printed.
        qryFscAttachment.setFscOrderId(reqBo.getRefundId());
        qryFscAttachment.setObjType(FscConstants.AttachmentType.REFUND_INVOICE);
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(qryFscAttachment);
        //退票关联关系
        FscOrderRelationPO relationQueryVo = new FscOrderRelationPO();
        relationQueryVo.setRefundId(refundPO.getRefundId());
        // Relations link the refund to contracts and orders; at least one is required for contract
        // and order lookups.
        List<FscOrderRelationPO> relationList = fscOrderRelationMapper.getRefundInfo(relationQueryVo);
        if (CollectionUtils.isEmpty(relationList)) {
            throw new FscBusinessException("198888", "查询退票关联信息失败！");
        }
        // Contract ids are de-duplicated because several relations can share a contract; order ids
        // keep duplicates, which the order query receives as they are.
        List<Long> contractIdList = relationList.stream().map(FscOrderRelationPO::getContractId).distinct().collect(Collectors.toList());
        List<Long> orderIds = relationList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
        //合同服务
        FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
        fscFinanceSelectContractAmountReqBO.setContractIds(contractIdList);
        FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(fscFinanceSelectContractAmountReqBO);
        // Only a response with a code other than 0000 fails; a null response passes and simply
        // leaves the contract map empty, so contract amount and type stay unset.
        if (Objects.nonNull(fscFinanceSelectContractAmountRspBo) && !"0000".equals(fscFinanceSelectContractAmountRspBo.getRespCode())) {
            throw new FscBusinessException("198888", "查询合同服务异常！");
        }
        //获取到的合同关联关系
        Map<Long, FscOrderRelationPO> relationPOMap = relationList.stream()
                .sorted(Comparator.comparingLong(FscOrderRelationPO::getId))
                .collect(Collectors.toMap(FscOrderRelationPO::getContractId, Function.identity(), (k1, k2) -> k1));
        //合同信息
        Map<Long, FscFinanceSelectContractAmountRspBoList> contractAmountMap = new HashMap<>();
        // Contract rows are keyed by contractId and the first row wins on duplicates.
        if (fscFinanceSelectContractAmountRspBo != null && CollUtil.isNotEmpty(fscFinanceSelectContractAmountRspBo.getRows())) {
            contractAmountMap = fscFinanceSelectContractAmountRspBo.getRows().stream().collect(Collectors.toMap(FscFinanceSelectContractAmountRspBoList::getContractId, Function.identity(), (k1, k2) -> k1));
        }
        // 发票信息
        Map<Long, List<FscInvoicePO>> contractInvoiceMap = new HashMap<>();
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(refundPO.getFscOrderId());
        fscInvoicePO.setCancleFilter("N");
        // Invoices of the settlement order are grouped by contract so each contract row can sum
        // its own invoice amounts.
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
            contractInvoiceMap = fscInvoicePOList.stream().collect(Collectors.groupingBy(FscInvoicePO::getContractId));
        }
        // * 结算冲销明细
        FscOrderItemPO qryFscOrderItem = new FscOrderItemPO();
        qryFscOrderItem.setFscOrderId(refundPO.getFscOrderId());
        qryFscOrderItem.setContractIds(contractIdList);
        // Settlement items are limited to the settlement order and the contracts in the relations;
        // an empty result aborts.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(qryFscOrderItem);
        if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
            throw new FscBusinessException("198888", "未查询到结算单明细信息");
        }
        //查询ERP订单信息
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        saleDetailsReqBO.setOrderIdList(orderIds);
        // The tab id comes from configuration, defaulting to 30001, and only one page of up to
        // 1000 rows is requested.
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        saleDetailsReqBO.setPageSize(1000);
        //查询物料信息在售中的订单
        saleDetailsReqBO.setIsAfterSales(false);
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        // A non-0000 code aborts with the order service's own code and message.
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单物料信息失败！失败原因：" + saleDetailsRspBO.getRespDesc() );
        }
        // Each returned row contributes its first child order, keyed by that order's id string;
        // duplicate ids keep the first.
        Map<String, UocPebChildOrderAbilityBO> orderInfoMap = saleDetailsRspBO.getRows().stream().map(e -> e.getChildOrderList().get(0)).collect(Collectors.toMap(UocPebChildOrderAbilityBO::getOrderId, Function.identity(), (k1, k2) -> k1));
        //字典
        Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_INVOICE_TYPE");
        Map<String, String> fscRefundTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_RELATION_REFUND_TYPE");
        FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
        fscInvoiceRefundRelationPO.setRefundId(reqBo.getRefundId());
        // The engineering invoice refund flow reads the type through getRefundType and takes the
        // first row; its label is whatever that query returns, with no dictionary lookup here.
        if (FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(refundPO.getOrderFlow())) {
            List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOList = fscInvoiceRefundRelationMapper.getRefundType(fscInvoiceRefundRelationPO);
            if (CollUtil.isNotEmpty(fscInvoiceRefundRelationPOList)) {
                fscInvoiceRefundRelationPO = fscInvoiceRefundRelationPOList.get(0);
            }
        } else {
            // Other flows take the first relation row and resolve its label from the refund-type
            // dictionary keyed by the type's string form, e.g. type 2 looks up "2".
            List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOList = fscInvoiceRefundRelationMapper.getList(fscInvoiceRefundRelationPO);
            if (CollUtil.isNotEmpty(fscInvoiceRefundRelationPOList)) {
                fscInvoiceRefundRelationPO = fscInvoiceRefundRelationPOList.get(0);
            }
            // With no rows found, the probe object holding only refundId remains, so the type is
            // null and no label is set.
            if (fscInvoiceRefundRelationPO.getRefundType() != null) {
                fscInvoiceRefundRelationPO.setRefundTypeStr(fscRefundTypeMap.get(fscInvoiceRefundRelationPO.getRefundType().toString()));
            }
        }
        //封装数据
        // * base数据
        FscFinanceOrderPrintBaseBO baseData = new FscFinanceOrderPrintBaseBO();
        //经办单位、经办部门、经办人
        baseData.setFinanceDeptName(orderFinancePO.getFinanceDeptName());
        // Organisation, department and user come from the finance record of the settlement order.
        baseData.setFinanceOrgName(orderFinancePO.getFinanceOrgName());
        baseData.setFinanceUserName(orderFinancePO.getFinanceUserName());
        //单据日期
        baseData.setCreateTime(refundPO.getCreateTime());
        //业务日期
        baseData.setBizDate(DateUtil.dateToStr(refundPO.getCreateTime()));
        //红冲金额
        BigDecimal refundAmount = refundPO.getRefundAmount();
        //单据编号
        baseData.setOrderNo(refundPO.getRefundNo());
        //附件张数
        baseData.setAttachmentNum(attachmentPOList.size());
        // The red-reversal amount is stored before null is replaced by zero, so it can be null
        // here; the print then shows 0.
        baseData.setRedRefundAmt(refundAmount);
        //业务事项名称
        baseData.setBizItemName(orderFinancePO.getBusinessItemName());
        //含质保金额
        if (refundAmount == null) {
            // Defaulting to zero lets the quality amount be added without a null check on the
            // refund amount.
            refundAmount = BigDecimal.ZERO;
        }
        BigDecimal qualityAmt = refundAmount;
        if (refundPO.getQualityAmt() != null) {
            // includeQualityAmt is refund amount plus quality amount, e.g. 1000 plus 50 gives
            // 1050; with no quality amount it equals the refund amount.
            qualityAmt = refundAmount.add(refundPO.getQualityAmt());
        }
        baseData.setIncludeQualityAmt(qualityAmt);
        //供应商名称、原结算单号
        baseData.setSupplierName(refundPO.getSupplierName());
        // The original settlement number is taken from the refund row.
        baseData.setSettleBillCode(refundPO.getFscOrderNo());
        //红冲类型
        if (fscInvoiceRefundRelationPO.getRefundType() != null) {
            // The label is copied only when a type code exists, so a code with no dictionary label
            // still leaves an empty label.
            baseData.setRedRefundTypeStr(fscInvoiceRefundRelationPO.getRefundTypeStr());
        }
        dataBO.setBaseData(baseData);

        // * 合同信息
        List<FscFinanceOrderPrintContractBO> contractDataList = new ArrayList<>(relationPOMap.size());
        // relationPOMap was built by sorting relations by id and keeping the first per contract,
        // so each contract appears once, represented by its lowest-id relation.
        for (Long contractId : relationPOMap.keySet()) {
            FscFinanceOrderPrintContractBO contractData = new FscFinanceOrderPrintContractBO();
            FscOrderRelationPO fscOrderRelationPO = relationPOMap.get(contractId);
            //合同编号
            contractData.setContractCode(fscOrderRelationPO.getContractNo());
            //合同名称
            contractData.setContractName(fscOrderRelationPO.getContractName());
            //合同金额、合同类型
            if (contractAmountMap.containsKey(fscOrderRelationPO.getContractId())) {
                // Amount, material category and its label come from the contract service;
                // contracts it did not return keep these unset.
                FscFinanceSelectContractAmountRspBoList contractAmountRspBoList = contractAmountMap.get(fscOrderRelationPO.getContractId());
                if (contractAmountRspBoList != null) {
                    contractData.setContractAmt(contractAmountRspBoList.getContractAmount());
                    //设置合同类型
                    contractData.setContractType(StrUtil.toString(contractAmountRspBoList.getMaterialCategory()));
                    contractData.setContractTypeStr(contractAmountRspBoList.getMaterialCategoryStr());
                }
            }
            //本次结算金额(原币)
            BigDecimal fscContractAmt = BigDecimal.ZERO;
            // The settlement amount is the sum of this settlement order's invoice amounts for the
            // contract, e.g. invoices of 300 and 200 give 500; with no invoices it stays 0.
            List<FscInvoicePO> fscInvoicePOS = contractInvoiceMap.get(contractId);
            if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
                for (FscInvoicePO invoicePO : fscInvoicePOS) {
                    //本次发票合同结算金额
                    fscContractAmt = fscContractAmt.add(invoicePO.getAmt());
                }
            }
            // Invoices whose contract is not among the relations add to no contract row, but they
            // are still printed in the invoice section.
            contractData.setSettleAmt(fscContractAmt);

            FscOrderRelationPO qryFscOrderRelation = new FscOrderRelationPO();
            //排除本次结算单的其他结算单的合同结算信息
            qryFscOrderRelation.setNonFscOrderId(refundPO.getFscOrderId());
            // The query excludes the current settlement order, so the returned total covers only
            // other settlement orders on the same contract.
            qryFscOrderRelation.setContractId(fscOrderRelationPO.getContractId());
            FscOrderRelationPO notContainFscOrderContractTotalSettleAmt = fscOrderRelationMapper.getNotContainFscOrderContractTotalSettleAmt(qryFscOrderRelation);
            BigDecimal contractAlreadySettleAmt = notContainFscOrderContractTotalSettleAmt.getTotalSettleAmt();
            //合同未结算金额
            if (contractData.getContractAmt() == null) {
                // Without a contract amount the unsettled amount prints as 0.
                contractData.setToSettleAmt(BigDecimal.ZERO);
            } else {
                // A contract amount of 0 gives 0; otherwise amount minus the other orders' settled
                // total, e.g. 100000 minus 30000 gives 70000.
                contractData.setToSettleAmt(contractData.getContractAmt().compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : contractData.getContractAmt().subtract(contractAlreadySettleAmt));
            }
            contractDataList.add(contractData);
        }
        dataBO.setContractDataList(contractDataList);

        // * 发票信息
        List<FscFinanceOrderPrintInvoiceBO> invoiceDataList = new ArrayList<>();
        // Every invoice of the settlement order is printed, including those on contracts not in
        // the relations.
        for (FscInvoicePO invoicePO : fscInvoicePOList) {
            FscFinanceOrderPrintInvoiceBO invoiceDataBO = new FscFinanceOrderPrintInvoiceBO();
            invoiceDataBO.setInvoiceNo(invoicePO.getInvoiceNo());
            //发票类型（数电发票(增值税专用发票)、数电发票(普通发票)、增值税专用发票、增值税普通发票、增值税普通发票(卷票)）
            if ("01".equals(invoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(invoicePO.getInvoiceCategory())) {
                invoiceDataBO.setInvoiceType("1010100");
            }
            if ("00".equals(invoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(invoicePO.getInvoiceCategory())) {
                invoiceDataBO.setInvoiceType("1010101");
            }
            if ("01".equals(invoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.ELECTRON.equals(invoicePO.getInvoiceCategory())) {
                invoiceDataBO.setInvoiceType("1010102");
            }
            if ("00".equals(invoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoicePO.getInvoiceCategory())) {
                invoiceDataBO.setInvoiceType("1010107");
            }
            // "增值税普通发票（卷票）"，先按照发票类型3.增值税电子普通发票来判断
            if ("03".equals(invoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoicePO.getInvoiceCategory())) {
                // Type 03 and, in the next condition, type 01 under the full-electronic category
                // both map to the same code.
                invoiceDataBO.setInvoiceType("1010108");
            }
            //发票类型1的数电发票同样按1010108处理
            if ("01".equals(invoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoicePO.getInvoiceCategory())) {
                invoiceDataBO.setInvoiceType("1010108");
            }
            // The label is looked up only when a code was chosen; a code missing from the
            // dictionary gives a null label.
            if (ObjectUtil.isNotEmpty(invoiceDataBO.getInvoiceType())) {
                invoiceDataBO.setInvoiceTypeStr(invoiceTypeMap.get(invoiceDataBO.getInvoiceType()));
            }
            //不含税金额
            invoiceDataBO.setRmbAmount(invoicePO.getUntaxAmt());
            //税额
            invoiceDataBO.setRmbTax(invoicePO.getTaxAmt());
            //含税金额
            invoiceDataBO.setRmbAmountTax(invoicePO.getAmt());
            //发票日期
            if (ObjectUtil.isNotEmpty(invoicePO.getBillDate()) && invoicePO.getBillDate().length() > 10) {
                // Bill dates longer than 10 characters keep their first 10, e.g. a 19-character
                // timestamp string keeps only its date part.
                invoiceDataBO.setInvoiceDate(invoicePO.getBillDate().substring(0, 10));
            } else {
                invoiceDataBO.setInvoiceDate(invoicePO.getBillDate());
            }
            invoiceDataList.add(invoiceDataBO);
        }
        dataBO.setInvoiceList(invoiceDataList);

        // * 结算冲销明细
        List<FscFinanceOrderPrintSettleItemBO> settleItemDataList = new ArrayList<>();
        for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOList) {
            // Outside the engineering invoice refund flow every item must match a fetched order;
            // items of ERP-pushed orders are skipped here and printed in the ERP section instead.
            // In the engineering flow all items print here with no order check.
            if (!FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(refundPO.getOrderFlow())) {
                // 当前物料是否匹配到订单信息
                if (!orderInfoMap.containsKey(String.valueOf(fscOrderItemPO.getOrderId()))) {
                    // The message carries the settlement item id so the unmatched item can be
                    // traced.
                    throw new FscBusinessException("198888", "封装结算明细打印数据|当前结算明细未匹配到订单信息|结算明细ID: " + fscOrderItemPO.getId());
                }
                UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = orderInfoMap.get(String.valueOf(fscOrderItemPO.getOrderId()));
                // 是否ERP订单
                if (uocPebChildOrderAbilityBO.getIsPushErp() == 1) {
                    continue;
                }
            }
            //结算冲销明细（非ERP订单）
            FscFinanceOrderPrintSettleItemBO printSettleItem = new FscFinanceOrderPrintSettleItemBO();
            //结算事项
            printSettleItem.setSettleItemName(fscOrderItemPO.getSettleItemName());
            //含税总金额（原币）
            printSettleItem.setAllTaxAmt(fscOrderItemPO.getAmt());
            //不含税总金额（原币）
            printSettleItem.setAllAmt(fscOrderItemPO.getUntaxAmt());
            //税率
            printSettleItem.setTaxRateVal(ObjectUtil.isNotEmpty(fscOrderItemPO.getTaxRate()) ? fscOrderItemPO.getTaxRate().setScale(2, RoundingMode.HALF_UP) : null);
            //税额（原币）
            printSettleItem.setTaxAmt(fscOrderItemPO.getTaxAmt());
            //成本中心
            printSettleItem.setSegCalcCostName(fscOrderItemPO.getCostCenterName());
            // Amounts are copied unrounded; addMiddleTable rounds them when printing.
            settleItemDataList.add(printSettleItem);
        }
        dataBO.setSettleItemList(settleItemDataList);

        // * 结算冲销明细——ERP订单数据信息
        //从结算明细中筛选出ERP订单明细
        List<FscFinanceOrderPrintSettleItemErpBO> settleItemErpList = new ArrayList<>();
        // The engineering invoice refund flow leaves this list empty, so that section prints only
        // its title and header.
        if (!FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(refundPO.getOrderFlow())) {
            for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOList) {
                // 当前物料是否匹配到订单信息
                if (!orderInfoMap.containsKey(String.valueOf(fscOrderItemPO.getOrderId()))) {
                    // Same order-match rule as the first pass; an item without an order stops the
                    // print in whichever pass reaches it first.
                    throw new FscBusinessException("198888", "封装结算明细ERP订单打印数据|当前结算明细未匹配到订单信息|结算明细ID: " + fscOrderItemPO.getId());
                }
                UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = orderInfoMap.get(String.valueOf(fscOrderItemPO.getOrderId()));
                // 是否ERP订单
                if (uocPebChildOrderAbilityBO.getIsPushErp() != 1) {
                    continue;
                }
                //结算冲销明细（ERP订单）
                FscFinanceOrderPrintSettleItemErpBO printSettleItemErp = new FscFinanceOrderPrintSettleItemErpBO();
                //采购订单编号
                printSettleItemErp.setPurchaseBillCode(uocPebChildOrderAbilityBO.getSaleVoucherNo());
                //匹配总金额
                printSettleItemErp.setMatchAmt(fscOrderItemPO.getUntaxAmt());
                //含税总金额（原币）
                printSettleItemErp.setAllTaxAmt(fscOrderItemPO.getAmt());
                //不含税总金额（原币）
                printSettleItemErp.setAllAmt(fscOrderItemPO.getUntaxAmt());
                //税率
                printSettleItemErp.setTaxRateVal(ObjectUtil.isNotEmpty(fscOrderItemPO.getTaxRate()) ? fscOrderItemPO.getTaxRate().setScale(2, RoundingMode.HALF_UP) : null);
                //税额（原币）
                printSettleItemErp.setTaxAmt(fscOrderItemPO.getTaxAmt());
                // The purchase bill code is the order's sale voucher number, and the match amount
                // reuses the untaxed amount.
                settleItemErpList.add(printSettleItemErp);
            }
        }
        // Set even when empty, because addMiddleTable streams this list unconditionally.
        dataBO.setSettleItemErpList(settleItemErpList);
    }

    /**
     * 入参校验
     */
    private void valid(FscFinancePurSettlementRefundReqBO reqBo) {
        //校验入参对象
        if (null == reqBo) {
            // Both checks use code 191000 and run before any query, so an invalid request does no
            // database or service work.
            throw new FscBusinessException("191000", "入参对象为空");
        }
        //校验入参refundId
        if (StringUtils.isEmpty(reqBo.getRefundId())) {
            // StringUtils.isEmpty treats both null and an empty string as missing.
            throw new FscBusinessException("191000", "入参refundId为空");
        }
    }

}
