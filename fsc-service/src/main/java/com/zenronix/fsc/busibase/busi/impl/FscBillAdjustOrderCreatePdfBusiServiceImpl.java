/*
 * Builds a landscape A4 PDF for one settlement adjust order and returns an unsaved attachment
 * record that points at the uploaded file. The PDF draws on the adjust record, its adjustment
 * summaries and their items, and the invoice data passed in the request. createFscAdjustOrderPdf
 * writes its sections in a fixed order: a header grid, a first-level-catalog and tax-rate summary,
 * the summary detail, an optional invoice detail, invoicing info and receipt info. The bytes are
 * then uploaded, and an OSS or FastDFS URL is built from the returned path. The two createCell
 * overloads style header and body cells, and getFont supplies the CJK fonts. recreateFscOrderPdf
 * deletes the adjust id's existing PDF attachments, reloads its invoice data, calls
 * createFscAdjustOrderPdf and inserts the resulting record.
 */
package com.zenronix.fsc.busibase.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.DottedLineSeparator;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.cfc.ability.api.CfcQryFinancialTypeListAbilityService;
import com.zenronix.commodity.base.constant.PesappCommonConstant;
import com.zenronix.commodity.common.ability.api.UccbBatchQryCatalogRelListAbilityService;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderExtInspQryExtBO;
import com.zenronix.fsc.busibase.busi.api.FscBillAdjustOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEacQueryOperationRecordsListService;
import com.zenronix.fsc.busibase.busi.bo.FscBillCreateAdjustOrderPdfReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEacOperationRecordsInfoBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderExtInspListQryExtService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscApprovalRelationMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscGoodsDeductionAdjustMapper;
import com.zenronix.fsc.dao.FscGoodsDeductionRecordItemMapper;
import com.zenronix.fsc.dao.FscGoodsDeductionRecordMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscGoodsDeductionAdjustPO;
import com.zenronix.fsc.po.FscGoodsDeductionRecordItemPO;
import com.zenronix.fsc.po.FscGoodsDeductionRecordPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscBillAdjustOrderCreatePdfBusiServiceImpl implements FscBillAdjustOrderCreatePdfBusiService {


    private static final Logger log = LoggerFactory.getLogger(
            FscBillAdjustOrderCreatePdfBusiServiceImpl.class);

    @Autowired
    private FileClient fileClient;

    /**
     * Directory prefix passed to fileClient.uploadFileByInputStream together with the generated
     * file name.
     */
    private static final String PATH = "dyc-common/";
    /**
     * Compared with the OSS and FastDFS type constants to choose how the download URL is built;
     * any other value makes PDF generation throw after the upload.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Prefix for the public OSS URL; it defaults to empty, in which case fileUrl is just the
     * upload path.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Prefix for the internal OSS URL (innerFileUrl), which is only logged.
     */
    @Value("${oss.accessUrl}")
    private String accessUrl;

    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;

    /**
     * Only the host part before the first colon is used, so the value must contain a colon:
     * "abc:123" yields "abc", and a value with no colon makes substring throw
     * StringIndexOutOfBoundsException.
     */
    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;

    /**
     * Base of the FastDFS fileUrl; group name and file name are appended after a slash.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Upper bound of the URL-building loop after upload; it has no default, so Spring fails to
     * start if the property is missing, and a value of zero or less leaves fileUrl null.
     */
    @Value("${pdf.reuploadCount}")
    private Integer reuploadCount;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Used only by recreateFscOrderPdf to load the invoicing/receipt header row for an adjust id.
     */
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;


    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Supplies the tenant-scoped dictionaries; the maps returned by queryBypCodeBackMap are looked
     * up by code string to get display text.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    /**
     * recreateFscOrderPdf uses it to find, delete and batch-insert PDF attachment rows.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscApprovalRelationMapper fscApprovalRelationMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderListQueryAtomService fscOrderListQueryAtomService;

    @Autowired
    private FscEacQueryOperationRecordsListService fscEacQueryOperationRecordsListService;

    @Autowired
    private CfcQryFinancialTypeListAbilityService cfcQryFinancialTypeListAbilityService;

    @Autowired
    private UccbBatchQryCatalogRelListAbilityService uccbBatchQryCatalogRelListAbilityService;

    /**
     * These three mappers load the adjust record, its summaries and the summary items that
     * createFscAdjustOrderPdf renders.
     */
    @Autowired
    private FscGoodsDeductionAdjustMapper fscGoodsDeductionAdjustMapper;

    @Autowired
    private FscGoodsDeductionRecordMapper fscGoodsDeductionRecordMapper;

    @Autowired
    private FscGoodsDeductionRecordItemMapper fscGoodsDeductionRecordItemMapper;

    @Autowired
    private FscUocOrderExtInspListQryExtService fscUocOrderExtInspListQryExtService;

    /**
     * Produces one PDF in memory, uploads it and returns an FscAttachmentPO that is not persisted
     * here; the adjust record must exist for reqBO's adjust id and tenant, because its fields are
     * read without null checks. Any DocumentException raised while adding content becomes a
     * ZTBusinessException, so generation stops before anything is uploaded.
     */
    @Override
    public FscAttachmentPO createFscAdjustOrderPdf(FscBillCreateAdjustOrderPdfReqBO reqBO) {
        // sourceType is used only at the end, to replace the random file name with a display name.
        Integer sourceType = reqBO.getSourceType();
        FscOrderInvoicePO fscOrderInvoicePo = reqBO.getFscOrderInvoicePo();
        // A missing invoice header is replaced by an empty PO so the invoicing and receipt
        // sections can call its getters; their fields then print as empty text, except the receive
        // address, which prints "null".
        if (null == fscOrderInvoicePo) {
            fscOrderInvoicePo = new FscOrderInvoicePO();
        }
        List<FscOrderRelationPO> fscOrderRelationPOList = reqBO.getFscOrderRelationPOS();
        List<FscOrderItemPO> fscOrderItemPOList = reqBO.getFscOrderItemPOS();
        List<FscInvoicePO> fscInvoicePOS = reqBO.getFscInvoicePOS();
        List<FscInvoiceItemPO> fscInvoiceItemPOS = reqBO.getFscInvoiceItemPOS();
        Map<String, List<FscEacOperationRecordsInfoBO>> orderApprovalInfoMap = reqBO.getOrderApprovalInfoMap();
        List<FscUocOrderExtInspQryExtBO> fscInspOrderInfoBOList = reqBO.getFscInspOrderInfoBOList();
        log.info("FscOrderInvoicePO入参:{}", fscOrderInvoicePo);
        log.info("FscOrderRelationPOList入参:{}", fscOrderRelationPOList);
        log.info("FscOrderItemPOList入参:{}", fscOrderItemPOList);
        log.info("FscInvoicePO入参:{}", fscInvoicePOS);
        log.info("FscInvoiceItemPO入参:{}", fscInvoiceItemPOS);
        log.info("orderApprovalInfoMap入参:{}", orderApprovalInfoMap);
        log.info("fscInspOrderInfoBOList入参:{}", fscInspOrderInfoBOList);
        // Both dictionaries are tenant-scoped; the type map turns invoice type codes into display
        // names in the invoice table and the invoicing section, while the category map is only
        // logged.
        Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap(
                "FSC_INVOICE_TYPE", reqBO.getSysTenantId());
        Map<String, String> invoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap(
                "FSC_INVOICE_CATEGORY", reqBO.getSysTenantId());

        // Receives the whole PDF; it is read only after document.close() has flushed the file.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FscGoodsDeductionAdjustPO fscGoodsDeductionAdjustPo = new FscGoodsDeductionAdjustPO();
        fscGoodsDeductionAdjustPo.setFscAdjustId(reqBO.getFscAdjustId());
        fscGoodsDeductionAdjustPo.setSysTenantId(reqBO.getSysTenantId());
        // The probe carries only id and tenant; the loaded record replaces it and feeds the title,
        // header grid, recipient column and attachment ids.
        fscGoodsDeductionAdjustPo = fscGoodsDeductionAdjustMapper.getModelBy(fscGoodsDeductionAdjustPo);
        // adjustment summaries belonging to this adjust order
        FscGoodsDeductionRecordPO fscGoodsDeductionRecordPo = new FscGoodsDeductionRecordPO();
        // Summaries are matched by manualAdjustmentId equal to the adjust id, not by a direct
        // adjust-id field.
        fscGoodsDeductionRecordPo.setManualAdjustmentId(reqBO.getFscAdjustId());
        fscGoodsDeductionRecordPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscGoodsDeductionRecordPO> goodsDeductionRecordPOList = fscGoodsDeductionRecordMapper.getList(fscGoodsDeductionRecordPo);
        // summary items, grouped by summary id
        List<FscGoodsDeductionRecordItemPO> recordItemPOList = new ArrayList<>();
        Map<Long, List<FscGoodsDeductionRecordItemPO>> recordItemMap = new HashMap<>();
        if (ObjectUtil.isNotEmpty(goodsDeductionRecordPOList)) {
            FscGoodsDeductionRecordItemPO fscGoodsDeductionRecordItemPo = new FscGoodsDeductionRecordItemPO();
            // All summary ids go into a single query, so the items for every summary are fetched
            // in one call.
            fscGoodsDeductionRecordItemPo.setAdjustSummaryIdList(goodsDeductionRecordPOList.stream().map(FscGoodsDeductionRecordPO::getAdjustSummaryId).collect(Collectors.toList()));
            fscGoodsDeductionRecordItemPo.setSysTenantId(reqBO.getSysTenantId());
            recordItemPOList = fscGoodsDeductionRecordItemMapper.getList(fscGoodsDeductionRecordItemPo);
            if (ObjectUtil.isNotEmpty(recordItemPOList)) {
                // Collectors.groupingBy throws NullPointerException if any item has a null
                // adjustSummaryId, since null keys are rejected.
                recordItemMap = recordItemPOList.stream().collect(Collectors.groupingBy(item -> item.getAdjustSummaryId()));
            }
        }
        // Each call builds a fresh BaseFont; the title font is 16pt bold and the content font 8pt
        // normal.
        Font titleFont = getFont("titleFont");
        Font contentFont = getFont("contentFont");
        // A4 rotated gives landscape pages; the margins are 75 left and right, 15 top and 40
        // bottom, in points.
        Document document = new Document(PageSize.A4.rotate(), 75, 75, 15, 40);
        try {
            // The writer has to be bound to the stream before document.open(), or nothing is
            // written to byteArrayOutputStream.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // After open() every add goes into the stream; close() further down must run before the
        // bytes are read.
        document.open();

        String orderPdfTitle = "\u7ed3\u7b97\u8c03\u6574\u5355";
        // The escaped title text is followed directly by the adjust number, with no separator.
        Paragraph paragraph = new Paragraph(orderPdfTitle + fscGoodsDeductionAdjustPo.getFscAdjustNo(), titleFont);
        paragraph.setAlignment(Element.ALIGN_CENTER);
        // A leading of 30 points gives each section title the same vertical spacing; the other
        // titles repeat this setting.
        paragraph.setLeading(30);
        try {
            document.add(paragraph);
        } catch (DocumentException e) {
            log.info("\u7ed3\u7b97\u5355\u6dfb\u52a0\u9519\u8bef");
            throw new ZTBusinessException("\u7ed3\u7b97\u5355\u6dfb\u52a0\u9519\u8bef");
        }

        // Created per call, so the non-thread-safe SimpleDateFormat is never shared between
        // requests; every date in the PDF uses this pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        PdfPTable lineOne = new PdfPTable(3);
        lineOne.setTotalWidth(700);
        lineOne.setLockedWidth(true);
        // The grid ends up with four columns, and the twelve cells below fill exactly three rows.
        lineOne = new PdfPTable(4);
        Map<String, String> orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap(
                "FSC_GOODS_RECORD_ADJUST_STATE", reqBO.getSysTenantId());
        lineOne.addCell(createCell("\u7ed3\u7b97\u8c03\u6574\u5355\u53f7\uff1a" + fscGoodsDeductionAdjustPo.getFscAdjustNo(), contentFont, 1, false));
        lineOne.addCell(createCell("\u4f9b\u5e94\u5546\uff1a" + fscGoodsDeductionAdjustPo.getSupplierName(), contentFont, 1, false));
        lineOne.addCell(createCell("\u91c7\u8d2d\u5355\u4f4d\uff1a" + fscGoodsDeductionAdjustPo.getPurchaseName(), contentFont, 1, false));
        // The status is turned into a string key, so a null status looks up "null" and an unknown
        // code prints "null" after the label.
        lineOne.addCell(createCell("\u8c03\u6574\u5355\u72b6\u6001\uff1a" + orderStateMap.get(fscGoodsDeductionAdjustPo.getStatus() + ""), contentFont, 1, false));
        // setScale(2) without a rounding mode pads 10.5 to 10.50 but throws ArithmeticException
        // for a value such as 10.005 that needs rounding.
        lineOne.addCell(createCell("\u8c03\u6574\u5355\u91d1\u989d\uff08\u5143\uff09\uff1a" + fscGoodsDeductionAdjustPo.getFscAdjustAmount().setScale(2), contentFont, 1, false));
        lineOne.addCell(createCell("\u5e01\u522b\uff1a\u4eba\u6c11\u5e01", contentFont, 1, false));
        // Unlike the sign date below, the creation date has no null check before formatting.
        lineOne.addCell(createCell("\u8c03\u6574\u5355\u751f\u6210\u65f6\u95f4\uff1a" + sdf.format(fscGoodsDeductionAdjustPo.getCreateDate()), contentFont, 1, false));
        lineOne.addCell(createCell("\u7ecf\u529e\u4eba\uff1a" + fscGoodsDeductionAdjustPo.getCreateOperUserName(), contentFont, 1, false));
        lineOne.addCell(createCell("\u5f00\u7968\u7c7b\u578b\uff1a\u7ea2\u5b57\u53d1\u7968", contentFont, 1, false));
        // An empty or missing summary list prints 0; otherwise the count is the number of
        // summaries, not of their items.
        lineOne.addCell(createCell("\u8c03\u6574\u6c47\u603b\u7b14\u6570\uff1a" + (ObjectUtil.isEmpty(goodsDeductionRecordPOList) ? "0" : goodsDeductionRecordPOList.size()) + "\u7b14", contentFont, 1, false));
        // The sign date and signer are optional and print as empty text when absent.
        lineOne.addCell(createCell("\u53d1\u7968\u7b7e\u6536\u65f6\u95f4\uff1a" + (null != fscGoodsDeductionAdjustPo.getSignDate() ? sdf.format(fscGoodsDeductionAdjustPo.getSignDate()) : ""), contentFont, 1, false));
        lineOne.addCell(createCell("\u53d1\u7968\u7b7e\u6536\u4eba\uff1a" + (ObjectUtil.isEmpty(fscGoodsDeductionAdjustPo.getInvoiceSignUserName()) ? "" : fscGoodsDeductionAdjustPo.getInvoiceSignUserName()), contentFont, 1, false));
        try {
            document.add(lineOne);
        } catch (DocumentException e) {
            log.info("pdf\u7ed3\u7b97\u4fe1\u606f\u65b0\u589e\u9519\u8bef");
            throw new ZTBusinessException("pdf\u7ed3\u7b97\u4fe1\u606f\u65b0\u589e\u9519\u8bef");
        }
        // This dotted-separator paragraph is built once and added under every section title below.
        Paragraph p2 = new Paragraph();
        p2.add(new Chunk(new DottedLineSeparator()));
        // The flag is set to true just before it is tested, so the catalog summary section is
        // written whatever value the caller passed.
        reqBO.setIsShowCatalogName(true);
        if (reqBO.getIsShowCatalogName()) {
            Paragraph l1CatalogNameTitle = null;
            l1CatalogNameTitle = new Paragraph("\u4e00\u7ea7\u7c7b\u76ee\u6c47\u603b", titleFont);
            l1CatalogNameTitle.setAlignment(Element.ALIGN_LEFT);
            l1CatalogNameTitle.setLeading(30);
            try {
                document.add(l1CatalogNameTitle);
            } catch (DocumentException e) {
                log.info("pdf\u4e00\u7ea7\u7c7b\u76ee\u6c47\u603btitle\u65b0\u589e\u9519\u8bef");
                throw new ZTBusinessException("pdf\u4e00\u7ea7\u7c7b\u76ee\u6c47\u603btitle\u65b0\u589e\u9519\u8bef");
            }
            try {
                document.add(p2);
            } catch (DocumentException e) {
                log.info("pdf\u70b9\u7ebf\u65b0\u589e\u9519\u8bef");
                throw new ZTBusinessException("pdf\u70b9\u7ebf\u65b0\u589e\u9519\u8bef");
            }
            Map<String, List<FscGoodsDeductionRecordItemPO>> fscOrderL1CatalogNameMap = new HashMap<>();
            // group items by first-level catalog and tax rate
            fscOrderL1CatalogNameMap = recordItemPOList.stream().collect(Collectors.groupingBy(item -> item.getL1CatalogName() + "-" + item.getTaxRate()));
            float[] tableFlloat = null;
            tableFlloat = new float[]{10, 10, 10, 10, 10, 10};
            // Six equal relative widths over a locked 700pt total give each column about 116.7pt.
            PdfPTable catalogNameTable = new PdfPTable(tableFlloat);
            catalogNameTable.setTotalWidth(700);
            catalogNameTable.setLockedWidth(true);
            catalogNameTable.setHorizontalAlignment(Element.ALIGN_CENTER);
            catalogNameTable.getDefaultCell().setBorder(Rectangle.TOP);
            // With isColor true the colspan argument is ignored, so each header label takes one
            // column with a grey background.
            catalogNameTable.addCell(createCell("\u5e8f\u53f7", contentFont, 0, true));
            catalogNameTable.addCell(createCell("\u4e00\u7ea7\u7c7b\u76ee", contentFont, 0, true));
            catalogNameTable.addCell(createCell("\u7a0e\u7387\uff08%\uff09", contentFont, 0, true));
            catalogNameTable.addCell(createCell("\u603b\u91d1\u989d\uff08\u542b\u7a0e\uff09\uff08\u5143\uff09", contentFont, 0, true));
            catalogNameTable.addCell(createCell("\u603b\u91d1\u989d\uff08\u4e0d\u542b\u7a0e\uff09\uff08\u5143\uff09", contentFont, 0, true));
            catalogNameTable.addCell(createCell("\u7a0e\u91d1\uff08\u5143\uff09", contentFont, 0, true));
            // An AtomicInteger and single-element arrays are used because a lambda can only
            // capture effectively final locals, yet the count and totals must change per group.
            AtomicInteger catalogNameSort = new AtomicInteger(1);
            // running totals, held in arrays so the lambda can update them
            BigDecimal[] allPrice = {new BigDecimal(0)};
            BigDecimal[] allUntaxAmt = {new BigDecimal(0)};
            BigDecimal[] allTaxAmt = {new BigDecimal(0)};
            // HashMap iteration order is unspecified, so the order of catalog rows, and thus their
            // numbers, is not fixed.
            fscOrderL1CatalogNameMap.forEach((k, v) -> {
                // Sums cancelAmount across the group; a null amount makes BigDecimal::add throw
                // NullPointerException.
                BigDecimal amtTemp = v.stream()
                        .map(FscGoodsDeductionRecordItemPO::getCancelAmount)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                // The grand total adds the unrounded group totals, while the untaxed and tax
                // totals add the per-group rounded values.
                allPrice[0] = allPrice[0].add(amtTemp);
                // The untaxed amount is the taxed total divided by (1 + rate), rounded half-up to
                // 2 places; a rate above 1 is a percentage and is first divided by 100. For
                // example, 113.00 at 0.13 or 13 gives 113.00 / 1.13 = 100.00.
                BigDecimal rateTemp = v.get(0).getTaxRate().compareTo(BigDecimal.ONE) > 0 ? v.get(0).getTaxRate().divide(new BigDecimal("100")) : v.get(0).getTaxRate();
                BigDecimal untaxAmtTemp = amtTemp.divide(BigDecimal.ONE.add(rateTemp), 2, BigDecimal.ROUND_HALF_UP);
                allUntaxAmt[0] = allUntaxAmt[0].add(untaxAmtTemp);
                // tax = amount including tax - amount excluding tax
                BigDecimal taxAmt = amtTemp.subtract(untaxAmtTemp);
                allTaxAmt[0] = allTaxAmt[0].add(taxAmt);
                // Rows are numbered "(1)", "(2)" and so on, right-aligned because isFirst is true.
                catalogNameTable.addCell(createCell("(" + catalogNameSort.get() + ")", contentFont, true));
                catalogNameTable.addCell(createCell(v.get(0).getL1CatalogName(), contentFont, false));
                // The display uses the same threshold as the calculation: 13 prints "13%", and
                // 0.13 becomes 13.00, which setScale(0) prints as "13%".
                Double tempTax = Double.valueOf(v.get(0).getTaxRate().toString());
                if (tempTax > 1) {
                    catalogNameTable.addCell(createCell(v.get(0).getTaxRate().setScale(0).toString() + "%", contentFont, false));
                } else {
                    // A fractional percentage such as 0.135 gives 13.500, and setScale(0) without
                    // rounding then throws ArithmeticException.
                    catalogNameTable.addCell(createCell(v.get(0).getTaxRate().multiply(new BigDecimal("100")).setScale(0).toString() + "%", contentFont, false));
                }
                // For a group totalling 226.00 at rate 13 the row shows 226.00, 200.00 and 26.00.
                catalogNameTable.addCell(createCell(amtTemp.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                catalogNameTable.addCell(createCell(untaxAmtTemp.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                catalogNameTable.addCell(createCell(taxAmt.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                catalogNameSort.getAndIncrement();
            });
            // The totals row places its label in the number column and leaves the catalog and rate
            // columns blank so the three sums line up under their headers.
            catalogNameTable.addCell(createCell("\u5408\u8ba1", contentFont, true));
            catalogNameTable.addCell(createCell("", contentFont, false));
            catalogNameTable.addCell(createCell("", contentFont, false));
            catalogNameTable.addCell(createCell(allPrice[0].setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
            catalogNameTable.addCell(createCell(allUntaxAmt[0].setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
            catalogNameTable.addCell(createCell(allTaxAmt[0].setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));

            try {
                document.add(catalogNameTable);
            } catch (DocumentException e) {
                log.info("pdf\u5f00\u7968\u4fe1\u606ftitle\u65b0\u589e\u9519\u8bef");
                throw new ZTBusinessException("pdf\u5f00\u7968\u4fe1\u606ftitle\u65b0\u589e\u9519\u8bef");
            }
        }

        // The adjust-detail section always appears, even with no summaries, in which case only its
        // header row is drawn.
        String orderItemTitleStr = "\u8c03\u6574\u660e\u7ec6\u4fe1\u606f";
        Paragraph orderItemParagraph = new Paragraph(orderItemTitleStr, titleFont);
        orderItemParagraph.setAlignment(Element.ALIGN_LEFT);
        orderItemParagraph.setLeading(30);
        try {
            document.add(orderItemParagraph);
        } catch (DocumentException e) {
            log.info("pdf\u7ed3\u7b97\u5355\u660e\u7ec6title\u65b0\u589e\u9519\u8bef");
            throw new ZTBusinessException("pdf\u7ed3\u7b97\u5355\u660e\u7ec6title\u65b0\u589e\u9519\u8bef");
        }
        try {
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf\u70b9\u7ebf\u65b0\u589e\u9519\u8bef");
            throw new ZTBusinessException("pdf\u70b9\u7ebf\u65b0\u589e\u9519\u8bef");
        }

        // empty table used as spacing
        PdfPTable nullTable = new PdfPTable(1);
        nullTable.addCell(createCell("", contentFont, 0, false));
        try {
            document.add(nullTable);
        } catch (DocumentException e) {
            log.info("pdf\u7a7a\u8868\u683c\u65b0\u589e\u9519\u8bef");
            throw new ZTBusinessException("pdf\u7a7a\u8868\u683c\u65b0\u589e\u9519\u8bef");
        }


        PdfPTable itemTable = null;
        // Fourteen equal columns on a locked 700pt width; every row added below must supply
        // exactly fourteen cells to keep the grid aligned.
        itemTable = new PdfPTable(new float[]{10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10});
        itemTable.setTotalWidth(700);
        itemTable.setLockedWidth(true);
        itemTable.setHorizontalAlignment(Element.ALIGN_CENTER);
        itemTable.getDefaultCell().setBorder(Rectangle.TOP);

        itemTable.addCell(createCell("\u5e8f\u53f7", contentFont, 0, true));
        itemTable.addCell(createCell("\u8c03\u6574\u6c47\u603b\u7f16\u53f7", contentFont, 0, true));
        itemTable.addCell(createCell("\u4fee\u6539\u5e74\u4efd", contentFont, 0, true));
        itemTable.addCell(createCell("\u4fee\u6539\u6708\u4efd", contentFont, 0, true));
        itemTable.addCell(createCell("\u5355\u54c1\u7f16\u53f7", contentFont, 0, true));
        itemTable.addCell(createCell("\u5355\u54c1\u540d\u79f0", contentFont, 0, true));
        itemTable.addCell(createCell("\u5355\u54c1\u542b\u7a0e\u4ef7\u683c", contentFont, 0, true));
        itemTable.addCell(createCell("\u7a0e\u7387", contentFont, 0, true));
        itemTable.addCell(createCell("\u6c47\u603b\u6570\u91cf", contentFont, 0, true));
        itemTable.addCell(createCell("\u6c47\u603b\u91d1\u989d", contentFont, 0, true));
        itemTable.addCell(createCell("\u8c03\u6574\u6c47\u603b\u751f\u6210\u65f6\u95f4", contentFont, 0, true));
        itemTable.addCell(createCell("\u64cd\u4f5c\u4eba", contentFont, 0, true));
        // Twelve labels plus these two blank header cells make up the fourteen columns.
        itemTable.addCell(createCell("", contentFont, 0, true));
        itemTable.addCell(createCell("", contentFont, 0, true));

        // Summary numbering starts at 1 and counts only summary rows, not their nested item rows.
        int itemCount = 1;
        if (!ObjectUtil.isEmpty(goodsDeductionRecordPOList)) {
            for (FscGoodsDeductionRecordPO fscGoodsDeductionRecordPO : goodsDeductionRecordPOList) {
                // Numbers below 10 get a leading zero: 1 shows "01", 10 shows "10".
                itemTable.addCell(createCell(itemCount > 9 ? String.valueOf(itemCount) : "0" + itemCount, contentFont, false));
                itemTable.addCell(createCell(fscGoodsDeductionRecordPO.getAdjustSummaryNo(), contentFont, false));
                itemTable.addCell(createCell(fscGoodsDeductionRecordPO.getEditYear() + "\u5e74", contentFont, false));
                // Single-digit months are zero-padded, so 3 shows "03月" and 12 shows "12月"; a null
                // month throws on toString.
                itemTable.addCell(createCell((fscGoodsDeductionRecordPO.getEditMonth().toString().length() == 1 ? "0" : "") + fscGoodsDeductionRecordPO.getEditMonth() + "\u6708", contentFont, false));
                itemTable.addCell(createCell(ObjectUtil.isEmpty(fscGoodsDeductionRecordPO.getSkuCode()) ? "" : fscGoodsDeductionRecordPO.getSkuCode(), contentFont, false));
                itemTable.addCell(createCell(ObjectUtil.isEmpty(fscGoodsDeductionRecordPO.getSkuName()) ? "" : fscGoodsDeductionRecordPO.getSkuName(), contentFont, false));
                // The price is scaled to two places without rounding and throws if it has more
                // non-zero decimals.
                itemTable.addCell(createCell(ObjectUtil.isEmpty(fscGoodsDeductionRecordPO.getPrice()) ? "" : fscGoodsDeductionRecordPO.getPrice().setScale(2).toString(), contentFont, false));
                // A rate above 1 is printed as a percentage as it stands, otherwise it is
                // multiplied by 100; the rate has no null check here.
                if (fscGoodsDeductionRecordPO.getTaxRate().compareTo(BigDecimal.ONE) > 0) {
                    itemTable.addCell(createCell(fscGoodsDeductionRecordPO.getTaxRate().setScale(0) + "%", contentFont, false));
                } else {
                    itemTable.addCell(createCell(fscGoodsDeductionRecordPO.getTaxRate().multiply(new BigDecimal("100")).setScale(0).toString() + "%", contentFont, false));
                }
                // The quantity is printed with scale 0, so 3.00 shows "3" while 2.5 makes setScale
                // throw.
                itemTable.addCell(createCell(ObjectUtil.isEmpty(fscGoodsDeductionRecordPO.getSummaryNum()) ? "" : fscGoodsDeductionRecordPO.getSummaryNum().setScale(0).toString(), contentFont, false));
                itemTable.addCell(createCell(ObjectUtil.isEmpty(fscGoodsDeductionRecordPO.getSummaryAmount()) ? "" : fscGoodsDeductionRecordPO.getSummaryAmount().setScale(2).toString(), contentFont, false));
                itemTable.addCell(createCell(ObjectUtil.isEmpty(fscGoodsDeductionRecordPO.getCreateDate()) ? "" : sdf.format(fscGoodsDeductionRecordPO.getCreateDate()), contentFont, false));
                itemTable.addCell(createCell(ObjectUtil.isEmpty(fscGoodsDeductionRecordPO.getCreateOperUserName()) ? "" : fscGoodsDeductionRecordPO.getCreateOperUserName(), contentFont, false));
                // These two blanks bring the summary row up to fourteen cells.
                itemTable.addCell(createCell("", contentFont, 0, true));
                itemTable.addCell(createCell("", contentFont, 0, true));
                // The counter advances before the nested items, which are numbered by their own
                // counter.
                itemCount++;
                // Items come from the map built earlier; a summary with no items gets no
                // sub-header and no item rows.
                List<FscGoodsDeductionRecordItemPO> recordItemPOList1 = recordItemMap.get(fscGoodsDeductionRecordPO.getAdjustSummaryId());
                if (!ObjectUtil.isEmpty(recordItemPOList1)) {
                    // The sub-header opens with a blank under the number column, then a
                    // right-aligned label and twelve more header cells, fourteen in all.
                    itemTable.addCell(createCell("", contentFont, 0, true));
                    PdfPCell goodsNum = new PdfPCell(new Phrase("\u660e\u7ec6\u5e8f\u53f7", contentFont));
                    goodsNum.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    goodsNum.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    itemTable.addCell(goodsNum);
                    itemTable.addCell(createCell("\u53d6\u6d88\u5355\u636e", contentFont, 0, true));
                    itemTable.addCell(createCell("\u8c03\u6574\u5df2\u91c7\u8d2d\u7ed3\u7b97\u9a8c\u6536\u5355\u53f7", contentFont, 0, true));
                    itemTable.addCell(createCell("\u5355\u54c1\u7f16\u53f7", contentFont, 0, true));
                    itemTable.addCell(createCell("\u5355\u54c1\u540d\u79f0", contentFont, 0, true));
                    itemTable.addCell(createCell("\u4e00\u7ea7\u7c7b\u76ee", contentFont, 0, true));
                    itemTable.addCell(createCell("\u91c7\u8d2d\u4fa7\u9a8c\u6536\u5355\u8d39\u7528\u7c7b\u578b", contentFont, 0, true));
                    itemTable.addCell(createCell("\u5355\u54c1\u542b\u7a0e\u4ef7\u683c", contentFont, 0, true));
                    itemTable.addCell(createCell("\u7a0e\u7387", contentFont, 0, true));
                    itemTable.addCell(createCell("\u53d6\u6d88\u6570\u91cf", contentFont, 0, true));
                    itemTable.addCell(createCell("\u53d6\u6d88\u91d1\u989d", contentFont, 0, true));
                    itemTable.addCell(createCell("\u53d6\u6d88\u539f\u56e0\u8bf4\u660e", contentFont, 0, true));
                    itemTable.addCell(createCell("\u53d6\u6d88\u65f6\u95f4", contentFont, 0, true));
                    // Item numbering restarts at 1 for each summary, shown as "(1)", "(2)".
                    int goodsCount = 1;
                    for (FscGoodsDeductionRecordItemPO fscOrderItemPO : recordItemPOList1) {
                        // Each item row is indented by a blank cell so that its thirteen values
                        // fill the remaining columns.
                        itemTable.addCell(createCell("", contentFont, 0, true));
                        itemTable.addCell(createCell("(" + goodsCount + ")", contentFont, true));
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getCancelOrderNo()) ? "" : fscOrderItemPO.getCancelOrderNo(), contentFont, false));
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getCancelAcceptNo()) ? "" : fscOrderItemPO.getCancelAcceptNo(), contentFont, false));
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getSkuCode()) ? "" : fscOrderItemPO.getSkuCode(), contentFont, false));
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getSkuName()) ? "" : fscOrderItemPO.getSkuName(), contentFont, false));
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getL1CatalogName()) ? "" : fscOrderItemPO.getL1CatalogName(), contentFont, false));
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getCostTypeName()) ? "" : fscOrderItemPO.getCostTypeName(), contentFont, false));
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getPrice()) ? "" : fscOrderItemPO.getPrice().setScale(2).toString(), contentFont, false));
                        if (fscOrderItemPO.getTaxRate().compareTo(BigDecimal.ONE) > 0) {
                            itemTable.addCell(createCell(fscOrderItemPO.getTaxRate().setScale(0) + "%", contentFont, false));
                        } else {
                            itemTable.addCell(createCell(fscOrderItemPO.getTaxRate().multiply(new BigDecimal("100")).setScale(0).toString() + "%", contentFont, false));
                        }
                        // The cancelled quantity is printed with scale 0 and must be integral, or
                        // setScale throws.
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getCancelNum()) ? "" : fscOrderItemPO.getCancelNum().setScale(0).toString(), contentFont, false));
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getCancelAmount()) ? "" : fscOrderItemPO.getCancelAmount().setScale(2).toString(), contentFont, false));
                        // The value comes from getRemak as named on the PO; if empty, the cell is
                        // blank.
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getRemak()) ? "" : fscOrderItemPO.getRemak(), contentFont, false));
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getCancelTime()) ? "" : sdf.format(fscOrderItemPO.getCancelTime()), contentFont, false));
                        goodsCount++;
                    }
                }
            }
        }

        try {
            document.add(itemTable);
        } catch (DocumentException e) {
            log.info("pdf\u7ed3\u7b97\u660e\u7ec6\u65b0\u589e\u9519\u8bef");
            throw new ZTBusinessException("pdf\u7ed3\u7b97\u660e\u7ec6\u65b0\u589e\u9519\u8bef");
        }


        // Invoice items are grouped by invoiceId so each invoice row can pull its own lines; with
        // no items the map stays empty and no item rows are drawn.
        Map<Long, List<FscInvoiceItemPO>> fscOrderItemBOSMap = new HashMap<>();
        if (!ObjectUtil.isEmpty(fscInvoiceItemPOS)) {
            fscOrderItemBOSMap = fscInvoiceItemPOS.stream().collect(Collectors.groupingBy(item -> item.getInvoiceId()));
        }

        // Whether the invoice section appears depends on the first invoice alone: it must have an
        // invoice code or number, and later invoices are not checked.
        if (!ObjectUtil.isEmpty(fscInvoicePOS)
                && (!ObjectUtil.isEmpty(fscInvoicePOS.get(0).getInvoiceCode())
                || !ObjectUtil.isEmpty(fscInvoicePOS.get(0).getInvoiceNo()))) {
            String orderInvoiceTitleStr = "\u8c03\u6574\u5355\u53d1\u7968\u660e\u7ec6";
            Paragraph orderInvoiceItemParagraph = new Paragraph(orderInvoiceTitleStr, titleFont);
            orderInvoiceItemParagraph.setAlignment(Element.ALIGN_LEFT);
            orderInvoiceItemParagraph.setLeading(30);
            try {
                document.add(orderInvoiceItemParagraph);
            } catch (DocumentException e) {
                log.info("pdf\u7ed3\u7b97\u5355\u53d1\u7968\u660e\u7ec6title\u65b0\u589e\u9519\u8bef");
                throw new ZTBusinessException("pdf\u7ed3\u7b97\u5355\u53d1\u7968\u660e\u7ec6title\u65b0\u589e\u9519\u8bef");
            }
            try {
                document.add(p2);
            } catch (DocumentException e) {
                log.info("pdf\u70b9\u7ebf\u65b0\u589e\u9519\u8bef");
                throw new ZTBusinessException("pdf\u70b9\u7ebf\u65b0\u589e\u9519\u8bef");
            }

            // A one-cell empty table adds spacing between the separator and the invoice table.
            PdfPTable emptyTable = new PdfPTable(1);
            emptyTable.addCell(createCell("", contentFont, 0, false));
            try {
                document.add(emptyTable);
            } catch (DocumentException e) {
                log.info("pdf\u7a7a\u8868\u683c\u65b0\u589e\u9519\u8bef");
                throw new ZTBusinessException("pdf\u7a7a\u8868\u683c\u65b0\u589e\u9519\u8bef");
            }

            DecimalFormat decimalFormat = new DecimalFormat("#0.00");

            // Ten columns with the second twice as wide: over 700pt the recipient column gets
            // about 127.3pt and each other column about 63.6pt.
            PdfPTable invTable = new PdfPTable(new float[]{10, 20, 10, 10, 10, 10, 10, 10, 10, 10});
            invTable.setTotalWidth(700);
            invTable.setLockedWidth(true);
            invTable.setHorizontalAlignment(Element.ALIGN_CENTER);
            invTable.getDefaultCell().setBorder(Rectangle.TOP);

            // Nine labels plus a trailing blank header make ten cells.
            invTable.addCell(createCell("\u5e8f\u53f7", contentFont, 0, true));
            invTable.addCell(createCell("\u6536\u7968\u65b9", contentFont, 0, true));
            invTable.addCell(createCell("\u53d1\u7968\u53f7\u7801", contentFont, 0, true));
            invTable.addCell(createCell("\u53d1\u7968\u4ee3\u7801", contentFont, 0, true));
            invTable.addCell(createCell("\u53d1\u7968\u7c7b\u578b", contentFont, 0, true));
            invTable.addCell(createCell("\u5f00\u7968\u65e5\u671f", contentFont, 0, true));
            invTable.addCell(createCell("\u53d1\u7968\u603b\u91d1\u989d\uff08\u5143\uff09", contentFont, 0, true));
            invTable.addCell(createCell("\u4e0d\u542b\u7a0e\u91d1\u989d\uff08\u5143\uff09", contentFont, 0, true));
            invTable.addCell(createCell("\u7a0e\u989d\uff08\u5143\uff09", contentFont, 0, true));
            invTable.addCell(createCell("", contentFont, 0, true));

            int invCount = 1;
            for (FscInvoicePO fscInvoicePO : fscInvoicePOS) {
                // Invoice rows use the same zero-padding as summary rows, so 1 shows "01".
                invTable.addCell(createCell(invCount > 9 ? String.valueOf(invCount) : "0" + invCount, contentFont, false));
                // Every invoice row shows the adjust record's purchaser name as recipient, not a
                // field of the invoice itself.
                invTable.addCell(createCell(fscGoodsDeductionAdjustPo.getPurchaseName(), contentFont, false));
                invTable.addCell(createCell(fscInvoicePO.getInvoiceNo(), contentFont, false));
                invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoicePO.getInvoiceCode()) ? "" : fscInvoicePO.getInvoiceCode(), contentFont, false));
                // The invoice type code is translated through the tenant dictionary; an unknown
                // code gives a null cell text.
                invTable.addCell(createCell(invoiceTypeMap.get(fscInvoicePO.getInvoiceType()), contentFont, false));
                invTable.addCell(createCell(fscInvoicePO.getBillDate(), contentFont, false));
                invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoicePO.getAmt()) ? "" : fscInvoicePO.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoicePO.getUntaxAmt()) ? "" : fscInvoicePO.getUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                // Tax is the total minus the untaxed amount, or zero if either is empty; for
                // 113.00 and 100.00 the cell shows 13.00.
                BigDecimal taxAmt = ObjectUtil.isEmpty(fscInvoicePO.getUntaxAmt()) || ObjectUtil.isEmpty(fscInvoicePO.getAmt()) ? BigDecimal.ZERO : (fscInvoicePO.getAmt().subtract(fscInvoicePO.getUntaxAmt()));
                invTable.addCell(createCell(taxAmt.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                // The trailing blank cell completes the ten-column row.
                invTable.addCell(createCell("", contentFont, false));
                invCount++;
                // The key is the invoice's own id, matching the grouping key built above.
                List<FscInvoiceItemPO> fscInvoicePOList = fscOrderItemBOSMap.get(fscInvoicePO.getInvoiceId());
                if (!ObjectUtil.isEmpty(fscInvoicePOList)) {
                    // The item sub-header has ten cells, the first a right-aligned label under the
                    // number column.
                    PdfPCell invItemNum = new PdfPCell(new Phrase("\u5546\u54c1\u5e8f\u53f7", contentFont));
                    invItemNum.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    invItemNum.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invTable.addCell(invItemNum);
                    invTable.addCell(createCell("\u5546\u54c1\u540d\u79f0", contentFont, 0, true));
                    invTable.addCell(createCell("\u89c4\u683c", contentFont, 0, true));
                    invTable.addCell(createCell("\u578b\u53f7", contentFont, 0, true));
                    invTable.addCell(createCell("\u5355\u4f4d", contentFont, 0, true));
                    invTable.addCell(createCell("\u6570\u91cf", contentFont, 0, true));
                    invTable.addCell(createCell("\u5355\u4ef7\uff08\u5143\uff09", contentFont, 0, true));
                    invTable.addCell(createCell("\u53d1\u7968\u91d1\u989d\uff08\u5143\uff09", contentFont, 0, true));
                    invTable.addCell(createCell("\u7a0e\u7387", contentFont, 0, true));
                    invTable.addCell(createCell("\u7a0e\u989d\uff08\u5143\uff09", contentFont, 0, true));
                    int invItemCount = 1;
                    for (FscInvoiceItemPO fscInvoiceItemPO : fscInvoicePOList) {
                        // Item lines are numbered "(1)", "(2)" per invoice and right-aligned.
                        invTable.addCell(createCell("(" + invItemCount + ")", contentFont, true));
                        invTable.addCell(createCell(fscInvoiceItemPO.getSkuName(), contentFont, false));
                        invTable.addCell(createCell(fscInvoiceItemPO.getSpec(), contentFont, false));
                        invTable.addCell(createCell(fscInvoiceItemPO.getModel(), contentFont, false));
                        invTable.addCell(createCell(fscInvoiceItemPO.getUnit(), contentFont, false));
                        // getNum must be non-null and is rounded half-up to two decimals; unlike its
                        // neighbours it has no empty check.
                        invTable.addCell(createCell(String.valueOf(fscInvoiceItemPO.getNum().setScale(2, BigDecimal.ROUND_HALF_UP)), contentFont, false));
                        invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoiceItemPO.getPrice()) ? "" : fscInvoiceItemPO.getPrice().setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                        invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoiceItemPO.getAmt()) ? "" : fscInvoiceItemPO.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));

                        // A null tax rate becomes 0.0, which takes the else branch, where the
                        // ternary prints an empty cell; 13 and 0.13 both print "13.00%".
                        Double tempTax = ObjectUtil.isEmpty(fscInvoiceItemPO.getTax()) ? 0.0 : Double.valueOf(fscInvoiceItemPO.getTax().toString());
                        // a rate above 1 is already a percentage, otherwise it is a fraction
                        if (tempTax > 1) {
                            invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoiceItemPO.getTax()) ? "" : fscInvoiceItemPO.getTax().setScale(2).toString() + "%", contentFont, false));
                        } else {
                            invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoiceItemPO.getTax()) ? "" : fscInvoiceItemPO.getTax().multiply(new BigDecimal("100")).setScale(2).toString() + "%", contentFont, false));
                        }

                        // The line tax is amount minus untaxed amount, or zero if either is
                        // missing, rounded half-up to two places.
                        BigDecimal itemTaxAmt = ObjectUtil.isEmpty(fscInvoiceItemPO.getAmt()) || ObjectUtil.isEmpty(fscInvoiceItemPO.getUntaxAmt()) ? BigDecimal.ZERO : (fscInvoiceItemPO.getAmt().subtract(fscInvoiceItemPO.getUntaxAmt()));
                        invTable.addCell(createCell(itemTaxAmt.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                        invItemCount++;
                    }
                }
            }
            try {
                document.add(invTable);
            } catch (DocumentException e) {
                log.info("pdf\u7ed3\u7b97\u53d1\u7968\u660e\u7ec6\u65b0\u589e\u9519\u8bef");
                throw new ZTBusinessException("pdf\u7ed3\u7b97\u53d1\u7968\u660e\u7ec6\u65b0\u589e\u9519\u8bef");
            }
        }

        // The invoicing section is always written and reads only the invoice header PO, which may
        // be the empty one created at the start.
        Paragraph invoiceTitle = new Paragraph("\u5f00\u7968\u4fe1\u606f", titleFont);
        invoiceTitle.setAlignment(Element.ALIGN_LEFT);
        invoiceTitle.setLeading(30);
        try {
            document.add(invoiceTitle);
        } catch (DocumentException e) {
            log.info("pdf\u5f00\u7968\u4fe1\u606ftitle\u65b0\u589e\u9519\u8bef");
            throw new ZTBusinessException("pdf\u5f00\u7968\u4fe1\u606ftitle\u65b0\u589e\u9519\u8bef");
        }
        try {
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf\u70b9\u7ebf\u65b0\u589e\u9519\u8bef");
            throw new ZTBusinessException("pdf\u70b9\u7ebf\u65b0\u589e\u9519\u8bef");
        }
        // The header's type code goes through the same dictionary as the invoice rows; an unknown
        // code prints as empty text.
        String invoiceStr = invoiceTypeMap.get(fscOrderInvoicePo.getInvoiceType());
        log.info("\u53d1\u7968\u7c7b\u578b\u8f6c\u4e49\u53c2\u6570:{}", invoiceTypeMap);
        log.info("\u53d1\u7968\u7c7b\u522b\u8f6c\u4e49\u53c2\u6570:{}", invoiceCategoryMap);
        log.info("\u516c\u53f8\u540d\u79f0:{}", fscOrderInvoicePo.getBuyName());
        // One column, so each label and value occupies its own full-width row.
        PdfPTable table = new PdfPTable(1);
        table.addCell(createCell("\u53d1\u7968\u7c7b\u578b\uff1a" + (ObjectUtil.isNotEmpty(invoiceStr) ? invoiceStr : ""), contentFont, 0, false));
        table.addCell(createCell("\u516c\u53f8\u540d\u79f0\uff1a" + (ObjectUtil.isNotEmpty(fscOrderInvoicePo.getBuyName()) ? fscOrderInvoicePo.getBuyName() : ""), contentFont, 0, false));
        table.addCell(createCell("\u7eb3\u7a0e\u4eba\u8bc6\u522b\u53f7\uff1a" + (ObjectUtil.isNotEmpty(fscOrderInvoicePo.getTaxNo()) ? fscOrderInvoicePo.getTaxNo() : ""), contentFont, 0, false));
        table.addCell(createCell("\u5730\u5740\uff1a" + (ObjectUtil.isNotEmpty(fscOrderInvoicePo.getAddress()) ? fscOrderInvoicePo.getAddress() : ""), contentFont, 0, false));
        table.addCell(createCell("\u7535\u8bdd\uff1a" + (ObjectUtil.isNotEmpty(fscOrderInvoicePo.getPhone()) ? fscOrderInvoicePo.getPhone() : ""), contentFont, 0, false));
        table.addCell(createCell("\u5f00\u6237\u94f6\u884c\uff1a" + (ObjectUtil.isNotEmpty(fscOrderInvoicePo.getBank()) ? fscOrderInvoicePo.getBank() : ""), contentFont, 0, false));
        table.addCell(createCell("\u5f00\u6237\u8d26\u6237\uff1a" + (ObjectUtil.isNotEmpty(fscOrderInvoicePo.getAccount()) ? fscOrderInvoicePo.getAccount() : ""), contentFont, 0, false));

        List<String> merge = Arrays.asList("1,1,2", "2,1,3");
        // The memo row closes the invoicing table and is empty when no memo is set.
        table.addCell(createCell("\u5907\u6ce8\uff1a" + (ObjectUtil.isEmpty(fscOrderInvoicePo.getMemo()) ? "" : fscOrderInvoicePo.getMemo()), contentFont, 0, false));
        try {
            document.add(table);
        } catch (DocumentException e) {
            log.info("pdf\u53d1\u7968\u4fe1\u606f\u65b0\u589e\u9519\u8bef");
            throw new ZTBusinessException("pdf\u53d1\u7968\u4fe1\u606f\u65b0\u589e\u9519\u8bef");
        }


        // The receipt section is always written, from the same invoice header PO.
        Paragraph invoiceReceive = new Paragraph("\u53d1\u7968\u63a5\u6536\u4fe1\u606f", titleFont);
        invoiceReceive.setAlignment(Element.ALIGN_LEFT);
        invoiceReceive.setLeading(30);
        try {
            document.add(invoiceReceive);
        } catch (DocumentException e) {
            log.info("pdf\u6536\u7968\u4fe1\u606ftitle\u65b0\u589e\u9519\u8bef");
            throw new ZTBusinessException("pdf\u6536\u7968\u4fe1\u606ftitle\u65b0\u589e\u9519\u8bef");
        }
        try {
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf\u70b9\u7ebf\u65b0\u589e\u9519\u8bef");
            throw new ZTBusinessException("pdf\u70b9\u7ebf\u65b0\u589e\u9519\u8bef");
        }
        // Province, city, area and town are joined with no separator and empties are skipped; the
        // receive address is appended unchecked, so "A","B",null,null plus "Road 1" gives "ABRoad
        // 1", and a null address adds "null".
        String invoiceAddr = (ObjectUtil.isEmpty(fscOrderInvoicePo.getProvince()) ? "" : fscOrderInvoicePo.getProvince())
                + (ObjectUtil.isEmpty(fscOrderInvoicePo.getCity()) ? "" : fscOrderInvoicePo.getCity())
                + (ObjectUtil.isEmpty(fscOrderInvoicePo.getArea()) ? "" : fscOrderInvoicePo.getArea())
                + (ObjectUtil.isEmpty(fscOrderInvoicePo.getTown()) ? "" : fscOrderInvoicePo.getTown())
                + fscOrderInvoicePo.getReceiveAddr();
        // Four columns and four cells place all receipt fields on a single row.
        PdfPTable invoiceReceiveTable = new PdfPTable(4);
        invoiceReceiveTable.addCell(createCell("\u6536\u7968\u4eba\uff1a" + (ObjectUtil.isNotEmpty(fscOrderInvoicePo.getReceiveName()) ? fscOrderInvoicePo.getReceiveName() : ""), contentFont, 0, false));
        invoiceReceiveTable.addCell(createCell("\u6536\u7968\u5730\u5740\uff1a" + (ObjectUtil.isNotEmpty(invoiceAddr) ? invoiceAddr : ""), contentFont, 0, false));
        invoiceReceiveTable.addCell(createCell("\u8054\u7cfb\u7535\u8bdd\uff1a" + (ObjectUtil.isNotEmpty(fscOrderInvoicePo.getReceivePhone()) ? fscOrderInvoicePo.getReceivePhone() : ""), contentFont, 0, false));
        invoiceReceiveTable.addCell(createCell("\u7535\u7968\u63a5\u6536\u90ae\u7bb1\uff1a" + (ObjectUtil.isEmpty(fscOrderInvoicePo.getReceiveEmail()) ? "" : fscOrderInvoicePo.getReceiveEmail()), contentFont, 0, false));
        try {
            document.add(invoiceReceiveTable);
        } catch (DocumentException e) {
            e.printStackTrace();
            log.info("pdf\u6536\u7968\u4fe1\u606f\u65b0\u589e\u9519\u8bef");
            throw new ZTBusinessException("pdf\u6536\u7968\u4fe1\u606f\u65b0\u589e\u9519\u8bef");
        }

        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        // Closing the document writes the PDF trailer into the stream, so toByteArray must come
        // after it to get a complete file.
        document.close();
        byte[] pdfBytes = byteArrayOutputStream.toByteArray();
        InputStream inputStream = new ByteArrayInputStream(pdfBytes);
        // A random UUID with hyphens removed gives a 32-character hex name plus ".pdf", so uploads
        // never share a name.
        String fileName = UUID.randomUUID().toString().replaceAll("-", "") + ".pdf";
        // The upload happens once; the returned storage path is what the URLs below are built
        // from.
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        log.info("pdf\u4e0a\u4f20\u8def\u5f84:{}", path);
        String fileUrl = null;
        String innerFileUrl = null;
        // path does not change inside the loop, so every pass builds the same strings; the first
        // pass whose fileUrl lacks the text "null" ends it, and an unsupported file type throws on
        // the first pass.
        for (int i = 0; i < reuploadCount; i++) {
            // For OSS both URLs are just a configured prefix plus the storage path.
            if (PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(fileType)) {
                innerFileUrl = accessUrl + path;
                fileUrl = ossFileUrl + path;
            } else if (PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(fileType)) {
                // For FastDFS the storage path is parsed into a group name and a file name, which
                // are joined into both URLs.
                FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
                innerFileUrl = "http://" + fastdfsTrackerServers.substring(0,
                        fastdfsTrackerServers.indexOf(":")) + "/" + fastdfsFileInfo.getGroupName() + "/" +
                        fastdfsFileInfo.getFileName();
                fileUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" +
                        fastdfsFileInfo.getFileName();
            } else {
                throw new ZTBusinessException("\u6682\u4e0d\u652f\u6301\u7684\u6587\u4ef6\u670d\u52a1\u5668\u7c7b\u578b");
            }
            // String concatenation turns a null part into the text "null", so this check stops the
            // loop once no part of fileUrl was null.
            if (fileUrl.indexOf("null") == -1) {
                break;
            }
        }

        log.info("innerFileUrl:{}", innerFileUrl);
        log.info("fileUrl:{}", fileUrl);
        // Both the object id and the order id hold the adjust id, which is how recreateFscOrderPdf
        // later finds and deletes this attachment.
        fscAttachmentPO.setObjId(fscGoodsDeductionAdjustPo.getFscAdjustId());
        fscAttachmentPO.setFscOrderId(fscGoodsDeductionAdjustPo.getFscAdjustId());
        fscAttachmentPO.setObjType(0);
        // The attachment id comes from the global Sequence, so it does not depend on the database.
        fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
        // Down-type sources and up-type sources get different fixed display names; any other
        // sourceType, including 0, keeps the random UUID file name.
        if (FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType)
                || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType)) {
            fileName = "\u9500\u552e\u7ed3\u7b97\u5355.pdf";
        } else if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType)
                || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
            fileName = "\u91c7\u8d2d\u7ed3\u7b97\u5355.pdf";
        }
        fscAttachmentPO.setAttachmentName(fileName);
        fscAttachmentPO.setAttachmentUrl(fileUrl);
        // The FSC_ORDER_PDF type is also the filter recreateFscOrderPdf uses to delete earlier
        // PDFs.
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
        log.info("\u9644\u4ef6\u4fdd\u5b58\u5165\u53c2:{}", fscAttachmentPO);
        // The tenant fields are not set here; recreateFscOrderPdf fills them in before saving.
        return fscAttachmentPO;
    }

    /**
     * Loads the STSong-Light CJK font with the UniGB-UCS2-H encoding, not embedded, and returns a
     * 16pt bold font for "titleFont", an 8pt normal font for "contentFont", and null for any other
     * type.
     */
    private Font getFont(String type) {
        BaseFont baseFont = null;
        try {
            // A failure here is only logged, and the Font objects below are then built with a null
            // base font.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            log.info("\u8bbe\u7f6e\u81ea\u5b9a\u4e49\u5b57\u4f53\u9519\u8bef");
        }
        Font titleFont = new Font(baseFont, 16, Font.BOLD);
        Font contentFont = new Font(baseFont, 8, Font.NORMAL);

        switch (type) {
            case "titleFont":
                return titleFont;
            case "contentFont":
                return contentFont;
            default:
                return null;
        }
    }

    /**
     * Builds a cell with a fixed height of 30pt, left-aligned and vertically centred; header cells
     * (isColor true) get a grey background and keep their borders, while body cells take the
     * colspan and lose all borders.
     */
    public PdfPCell createCell(String title, Font font, int colspan, boolean isColor) {

        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        cell.setFixedHeight(30);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        if (isColor) {
            // grey header background
            cell.setBackgroundColor(new BaseColor(242, 242, 242, 1));
        } else {
            // colspan is only applied to body cells; callers pass 1 in the header grid and 0
            // elsewhere.
            cell.setColspan(colspan);
            cell.setBorder(Rectangle.NO_BORDER);
        }
        return cell;
    }

    /**
     * Body cell with the default border and a height that follows its content; isFirst
     * right-aligns the text, which callers use for number columns.
     */
    public PdfPCell createCell(String title, Font font, boolean isFirst) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        if (isFirst) {
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        }
        return cell;
    }


    /**
     * Regenerates the PDF for the adjust id in reqBO: earlier PDF attachments for that id are
     * deleted, invoice data is reloaded, a new PDF is built, and the new attachment is inserted.
     * The returned list holds at most one record, since only one id is ever collected.
     */
    @Override
    public List<FscAttachmentPO> recreateFscOrderPdf(FscBillCreateAdjustOrderPdfReqBO reqBO) {
        // The list holds the adjust id if present, so the loop below runs once or not at all.
        List<Long> fscOrderIds = new ArrayList<>();
        if (!ObjectUtil.isEmpty(reqBO.getFscAdjustId())) {
            fscOrderIds.add(reqBO.getFscAdjustId());
        }
        List<FscAttachmentPO> fscAttachmentPOS = new ArrayList<>();
        if (!ObjectUtil.isEmpty(fscOrderIds)) {
            for (Long fscOrderId : fscOrderIds) {
                // A fresh request is filled below; only the fields set there reach
                // createFscAdjustOrderPdf.
                FscBillCreateAdjustOrderPdfReqBO fscBillCreateOrderPdfReqBO = new FscBillCreateAdjustOrderPdfReqBO();
                // remove previously generated PDF attachments
                FscAttachmentPO fscAttachmentOnePO = new FscAttachmentPO();
                // Earlier PDFs are found by order id equal to the adjust id and by the
                // FSC_ORDER_PDF type, matching how createFscAdjustOrderPdf fills new attachments.
                fscAttachmentOnePO.setFscOrderId(fscOrderId);
                fscAttachmentOnePO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
                fscAttachmentOnePO.setSysTenantId(reqBO.getSysTenantId());
                List<FscAttachmentPO> attachmentMapperList = fscAttachmentMapper.getList(fscAttachmentOnePO);
                if (!ObjectUtil.isEmpty(attachmentMapperList)) {
                    FscAttachmentPO fscAttachmentDelPO = new FscAttachmentPO();
                    List<Long> attachmentIdList = attachmentMapperList.stream().map(item -> item.getAttachmentId()).collect(Collectors.toList());
                    fscAttachmentDelPO.setAttachmentIds(attachmentIdList);
                    fscAttachmentDelPO.setSysTenantId(reqBO.getSysTenantId());
                    // The matching rows are deleted by id list before the new PDF is built, so
                    // they are gone even if generation later fails.
                    fscAttachmentMapper.deleteBy(fscAttachmentDelPO);
                }

                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
                fscOrderInvoicePo.setFscOrderId(fscOrderId);
                fscOrderInvoicePo.setSysTenantId(reqBO.getSysTenantId());
                // The invoicing and receipt header is looked up with the adjust id as fscOrderId;
                // if none is found, createFscAdjustOrderPdf falls back to an empty PO.
                FscOrderInvoicePO fscOrderInvoice = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);

                FscInvoicePO fscInvoicePo = new FscInvoicePO();
                fscInvoicePo.setFscOrderId(fscOrderId);
                fscInvoicePo.setSysTenantId(reqBO.getSysTenantId());
                // Invoices are also keyed by the adjust id; with none found, the invoice lists
                // stay unset and the invoice section is skipped.
                List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);

                List<Long> inoviceIds = new ArrayList<>();
                if (!ObjectUtil.isEmpty(fscInvoicePOS)) {
                    fscBillCreateOrderPdfReqBO.setFscInvoicePOS(fscInvoicePOS);
                    // The invoice ids are gathered so all their lines are fetched in one query.
                    fscInvoicePOS.forEach(item -> inoviceIds.add(item.getInvoiceId()));

                    FscInvoiceItemPO fscInvoiceItemPo = new FscInvoiceItemPO();
                    fscInvoiceItemPo.setInvoiceIds(inoviceIds);
                    fscInvoiceItemPo.setSysTenantId(reqBO.getSysTenantId());
                    List<FscInvoiceItemPO> fscInvoiceItemPOS = fscInvoiceItemMapper.getList(fscInvoiceItemPo);
                    if (!ObjectUtil.isEmpty(fscInvoiceItemPOS)) {
                        fscBillCreateOrderPdfReqBO.setFscInvoiceItemPOS(fscInvoiceItemPOS);
                    }
                }

                fscBillCreateOrderPdfReqBO.setFscAdjustId(reqBO.getFscAdjustId());
                fscBillCreateOrderPdfReqBO.setFscOrderInvoicePo(fscOrderInvoice);
                fscBillCreateOrderPdfReqBO.setIsShowMark(reqBO.getIsShowMark());
                // A missing sourceType defaults to 0, which keeps the random file name unless 0
                // matches one of the source-type constants.
                fscBillCreateOrderPdfReqBO.setSourceType(ObjectUtil.isEmpty(reqBO.getSourceType()) ? 0 : reqBO.getSourceType());
                fscBillCreateOrderPdfReqBO.setIsShowCatalogName(true);
                fscBillCreateOrderPdfReqBO.setIsActivity(ObjectUtil.isEmpty(reqBO.getIsActivity()) ? "" : reqBO.getIsActivity());


                // The adjust record, summaries and items are loaded inside
                // createFscAdjustOrderPdf, so only invoice data is prepared here.
                FscAttachmentPO fscAttachmentPO = this.createFscAdjustOrderPdf(fscBillCreateOrderPdfReqBO);
                // Tenant id and name are copied onto the returned attachment, since
                // createFscAdjustOrderPdf does not set them.
                fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
                fscAttachmentPO.setSysTenantName(reqBO.getSysTenantName());
                fscAttachmentPOS.add(fscAttachmentPO);
            }
        }


        try {
            log.info("\u7ed3\u7b97\u9644\u4ef6\u4fdd\u5b58\u5165\u53c2:{}", fscAttachmentPOS);
            // All new attachments are saved in one batch; by this point the old rows are deleted
            // and the new file is uploaded, and any failure is rethrown as ZTBusinessException.
            fscAttachmentMapper.insertBatch(fscAttachmentPOS);

        } catch (Exception e) {
            e.printStackTrace();
            log.info("\u4fdd\u5b58\u7ed3\u7b97\u5355\u9644\u4ef6\u5931\u8d25");
            throw new ZTBusinessException("\u4fdd\u5b58\u7ed3\u7b97\u5355\u9644\u4ef6\u5931\u8d25");
        }

        return fscAttachmentPOS;
    }
}
