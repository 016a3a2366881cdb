/*
 * Builds a PDF printout of one advance-payment order and either hands the raw bytes back to the
 * caller or uploads them and returns a download URL. The endpoint fscAdvPayManagerPrint checks the
 * request and gathers three sets of data: the order detail, the should-pay rows and the approval
 * steps. createAdvPayManagerPrintByParams then writes the head, middle and audit tables, in that
 * order, into one in-memory stream. The status row in the head looks up push logs through the
 * mappers to decide whether to add a red preview notice. The configured file server type decides
 * how the URL of the uploaded file is built.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.bean.BeanUtil;

import com.google.common.base.Joiner;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.authority.busi.api.DycStationSelectService;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscAdvPayManagerPrintService;
import com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscAdvPayManagerPrintReqBO;
import com.zenronix.fsc.pay.ability.bo.FscAdvPayManagerPrintRspBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityRspBO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.util.AmountUtils;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscStringUtils;
import com.zenronix.fsc.util.PdfUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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

import static com.zenronix.fsc.util.PdfUtils.DEFAULT_CONTENT_FONT;
import static com.zenronix.fsc.util.PdfUtils.DEFAULT_SECOND_TITLE_FONT;
import static com.zenronix.fsc.util.PdfUtils.DEFAULT_TITLE_FONT;
import static com.zenronix.fsc.util.PdfUtils.DEFAULT_TITLE_FONT_RED;
import static com.zenronix.fsc.util.PdfUtils.newDefaultDocument;

/**
 * 预付款单打印
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscAdvPayManagerPrintService")
public class FscAdvPayManagerPrintAbilityServiceImpl implements FscAdvPayManagerPrintService {
    private final static Logger log = LoggerFactory.getLogger(FscAdvPayManagerPrintAbilityServiceImpl.class);

    private FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService;

    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;

    private FscPayQueryShouldPayListAbilityService fscPayQueryShouldPayListAbilityService;

    private DycStationSelectService dycStationSelectService;

    private FileClient fileClient;

    /**
     * Decides how uploadFile turns a stored path into a URL; only "OSS" and "FASTDFS" are handled,
     * and any other value makes uploadFile throw.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Defaults to an empty string, so an unset property gives an OSS URL equal to the bare stored
     * path.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Has no default, so the property has to resolve at startup even when OSS is configured.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Folder passed to fileClient for every uploaded PDF.
     */
    private static final String PATH = "fsc/pdf";

    private static final String FILE_TYPE_OSS = "OSS";
    private static final String FILE_TYPE_FASTDFS = "FASTDFS";

    /**
     * Push log source used by dealColor when the settle platform is not 2.
     */
    @Autowired
    private FscPushLogMapper fscPushLogMapper;
    /**
     * Push log source used by dealColor when the settle platform is 2.
     */
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;
    /**
     * Read only in addHeadTable, for the unified organisation and department names on settle
     * platform 2.
     */
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    @PostMapping("fscAdvPayManagerPrint")
    public FscAdvPayManagerPrintRspBO fscAdvPayManagerPrint(@RequestBody FscAdvPayManagerPrintReqBO reqBO) {
        // Both checks run before any remote call, so a request without an order id never reaches
        // the query services.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (StringUtils.isEmpty(reqBO.getOrderId())) {
            throw new FscBusinessException("191000", "入参OrderId为空");
        }
        // BeanUtil copies the properties with matching names from the request into each downstream
        // request object.
        FscComOrderDetailQueryAbilityReqBO fscComOrderDetailQueryAbilityReqBO = BeanUtil.copyProperties(reqBO, FscComOrderDetailQueryAbilityReqBO.class);
        FscComOrderDetailQueryAbilityRspBO fscComOrderDetailQueryAbilityRspBO = fscComOrderDetailQueryAbilityService.qryOrderDetail(fscComOrderDetailQueryAbilityReqBO);
        FscPayQueryShouldPayListAbilityReqBO fscPayQueryShouldPayListAbilityReqBO = BeanUtil.copyProperties(reqBO, FscPayQueryShouldPayListAbilityReqBO.class);
        // The should-pay query is narrowed to a one-element list holding just this order id.
        fscPayQueryShouldPayListAbilityReqBO.setFscOrderIds(Stream.of(reqBO.getOrderId()).collect(Collectors.toList()));
        // Only the first page of up to 500 rows is read; any rows past that are left out of the
        // business-type and order-number cells.
        fscPayQueryShouldPayListAbilityReqBO.setPageNo(1);
        fscPayQueryShouldPayListAbilityReqBO.setPageSize(500);
        // Starts empty so that addMiddleTable can loop and stream over it even when the query
        // returns no rows.
        List<FscShouldPayBO> shouldPayBOList = new ArrayList<>();
        FscPayQueryShouldPayListAbilityRspBO fscPayQueryShouldPayListAbilityRspBO = fscPayQueryShouldPayListAbilityService.qryShouldPayList(fscPayQueryShouldPayListAbilityReqBO);
        if (!CollectionUtils.isEmpty(fscPayQueryShouldPayListAbilityRspBO.getRows())) {
            shouldPayBOList = fscPayQueryShouldPayListAbilityRspBO.getRows();
        }
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = BeanUtil.copyProperties(reqBO, FscComApprovalprocessListQryAbilityReqBO.class);
        // The approval query is narrowed to this order; the result feeds the audit table.
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComApprovalprocessListQryAbilityReqBO.setObjType(1);
        List<FscApprovalprocessListBO> approvalList = new ArrayList<>();
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        // dealStationInfo reads index 0, so it is called only when at least one approval row
        // exists; an empty list yields an audit table with no steps.
        if (!CollectionUtils.isEmpty(fscApprovalList.getRows())) {
            approvalList = fscApprovalList.getRows();
            dealStationInfo(approvalList);
        }
        // The whole PDF is built in memory; the bytes are read only after
        // createAdvPayManagerPrintByParams has closed the document.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        createAdvPayManagerPrintByParams(fscComOrderDetailQueryAbilityRspBO, approvalList, shouldPayBOList, byteArrayOutputStream, reqBO);
        // With the merger flag set, the bytes go back without an upload and without a URL or order
        // number; otherwise the PDF is uploaded and the URL is returned with the order number.
        if (reqBO.getMergerFlag()) {
            FscAdvPayManagerPrintRspBO rspBO = new FscAdvPayManagerPrintRspBO();
            rspBO.setByteArrayOutputStream(byteArrayOutputStream);
            return rspBO;
        } else {
            String pdfUrl = uploadFile("采购预付单", byteArrayOutputStream);
            return new FscAdvPayManagerPrintRspBO(pdfUrl, fscComOrderDetailQueryAbilityRspBO.getOrderNo(), null);
        }

    }

    /**
     * Rewrites stationName in place and returns the same list: the first entry becomes "提交人" and
     * every later entry takes its own step name, e.g. three steps give "提交人", step name 2, step
     * name 3. The list must not be empty, because index 0 is read without a check.
     */
    public List<FscApprovalprocessListBO> dealStationInfo(List<FscApprovalprocessListBO> approvalList) {
        approvalList.get(0).setStationName("提交人");
        for (int i = 1; i < approvalList.size(); i++) {
            approvalList.get(i).setStationName(approvalList.get(i).getStepName());
        }

        // Logs the whole list after relabelling, so it shows the names that will appear in the
        // audit table.
        log.info("二次处理信息人————————：" + approvalList.toString());
        return approvalList;
    }

    /**
     * 拼PDF文件
     */
    private void createAdvPayManagerPrintByParams(FscComOrderDetailQueryAbilityRspBO fscComOrderDetailQueryAbilityRspBO, List<FscApprovalprocessListBO> auditList, List<FscShouldPayBO> shouldPayList, ByteArrayOutputStream byteArrayOutputStream, FscAdvPayManagerPrintReqBO reqBO) {

        //generate pdf
        Document document = newDefaultDocument();
        // If the writer cannot be attached, the exception is only printed and the method carries
        // on.
        try {
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // The writer is attached before open so that everything added afterwards is written into
        // byteArrayOutputStream.
        document.open();
        // The tables are collected first and added to the document together, so the order of the
        // add calls below is their order on the page.
        List<PdfPTable> tableList = new LinkedList<PdfPTable>();
        // 单位标题
        addHeadTable(tableList, fscComOrderDetailQueryAbilityRspBO, "采购预付单",reqBO);
        // 预付单数据
        addMiddleTable(tableList, fscComOrderDetailQueryAbilityRspBO, shouldPayList);
        // Audit rows come from the relabelled approval list, which may be empty.
        PdfUtils.addAuditTable(tableList, auditList);
        PdfUtils.addTableListToDoc(document, tableList);
        // Closing finishes the PDF in the stream; the caller's upload or returned bytes rely on
        // this having run.
        document.close();
    }

    /**
     * Adds three tables: a title row with the payer name and a fixed subtitle, the status row
     * built by dealColor, and a department and handler row. typeStr is passed through only to
     * dealColor.
     */
    public void addHeadTable(List<PdfPTable> tableList, FscComOrderDetailQueryAbilityRspBO fscComOrderDetailQueryAbilityRspBO, String typeStr,FscAdvPayManagerPrintReqBO reqBO) {
        // A fixed default that is replaced only on settle platform 2 when the extension record has
        // a unified organisation name; orgName reaches the page only through deptName.
        String orgName = "示例集团总部";
        String deptName = fscComOrderDetailQueryAbilityRspBO.getCreateOrgName();
        // Settle platform 2 switches the source of the department name from createOrgName to the
        // order extension record.
        boolean settlePlatFlag = Objects.nonNull(fscComOrderDetailQueryAbilityRspBO.getSettlePlatform())
                && (fscComOrderDetailQueryAbilityRspBO.getSettlePlatform() == 2);
        if (settlePlatFlag) {
            FscOrderExtPO extPO = new FscOrderExtPO();
            extPO.setFscOrderId(fscComOrderDetailQueryAbilityRspBO.getFscOrderId());
            FscOrderExtPO modelBy = fscOrderExtMapper.getModelBy(extPO);
            if (Objects.nonNull(modelBy.getUnifyOrgName())) {
                orgName = modelBy.getUnifyOrgName();
            }
            // With a unified department the cell reads "org - dept", e.g. organisation "A" and
            // department "B" give "A - B"; without one, createOrgName is kept even if orgName
            // changed.
            if (Objects.nonNull(modelBy.getUnifyDeptName())) {
                deptName = orgName + " - " + modelBy.getUnifyDeptName();
            }
        }
        {
            PdfPTable titleTable1 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(titleTable1, fscComOrderDetailQueryAbilityRspBO.getPayerName(),
                    DEFAULT_TITLE_FONT, Element.ALIGN_CENTER, 5, 50, 22, null);
            PdfUtils.addCellToTable(titleTable1, "结算带付款自动生成", DEFAULT_SECOND_TITLE_FONT,
                    Element.ALIGN_CENTER, 5, 30, 2, null);
            tableList.add(titleTable1);

            tableList.add(dealColor(fscComOrderDetailQueryAbilityRspBO, typeStr, fscComOrderDetailQueryAbilityRspBO,reqBO));

            // Label and value cells alternate: department name first, then the handler taken from
            // createOperName.
            PdfPTable pageTable3 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTable3, "部门名称：", DEFAULT_SECOND_TITLE_FONT,
                    Element.ALIGN_CENTER, 5, 30, 6, null);
            PdfUtils.addCellToTable(pageTable3, deptName, DEFAULT_CONTENT_FONT,
                    Element.ALIGN_CENTER, 5, 30, 6, null);
            PdfUtils.addCellToTable(pageTable3, "经办人：", DEFAULT_SECOND_TITLE_FONT,
                    Element.ALIGN_CENTER, 5, 30, 6, null);
            PdfUtils.addCellToTable(pageTable3, fscComOrderDetailQueryAbilityRspBO.getCreateOperName(), DEFAULT_CONTENT_FONT,
                    Element.ALIGN_CENTER, 5, 30, 6, null);
            tableList.add(pageTable3);
        }
    }

    /**
     * Appends the body rows in page order: order number, name and business type; order codes,
     * payee account and apply date; remarks; contract tag; the payment header and a single payment
     * row; and the total amount in words and in figures.
     */
    private void addMiddleTable(List<PdfPTable> tableList, FscComOrderDetailQueryAbilityRspBO fscComOrderDetailQueryAbilityRspBO, List<FscShouldPayBO> shouldPayList) {
        PdfPTable pageTable4 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable4, "预付款编号", DEFAULT_SECOND_TITLE_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        PdfUtils.addCellToTable(pageTable4, fscComOrderDetailQueryAbilityRspBO.getOrderNo(), DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        PdfUtils.addCellToTable(pageTable4, "预付款名称", DEFAULT_SECOND_TITLE_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        // The order name cell is always written blank.
        String orderName = "";
        PdfUtils.addCellToTable(pageTable4, orderName, DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        PdfUtils.addCellToTable(pageTable4, "业务类型", DEFAULT_SECOND_TITLE_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        StringBuilder orderTypeStr = new StringBuilder();
        List<String> shouldPayOrderTypeList = new ArrayList<>();
        // Each should-pay row adds its type description, and duplicates are kept, so two rows of
        // the same type print as "X、X".
        for (FscShouldPayBO shouldPayBO : shouldPayList) {
            shouldPayOrderTypeList.add(dealOrderTypeEnum(shouldPayBO.getOrderType()));
        }
        // Settle platform 2 replaces the joined row types with a fixed label, whatever the
        // should-pay rows contain.
        if (Objects.nonNull(fscComOrderDetailQueryAbilityRspBO.getSettlePlatform()) &&
                (fscComOrderDetailQueryAbilityRspBO.getSettlePlatform() == 2)) {
            orderTypeStr.append("自需采购");
        } else {
            orderTypeStr.append(Joiner.on("、").join(shouldPayOrderTypeList));
        }
        PdfUtils.addCellToTable(pageTable4, orderTypeStr.toString(), DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        tableList.add(pageTable4);

        PdfPTable pageTable5 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable5, "订单编号", DEFAULT_SECOND_TITLE_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        String orderNo = null;
        // Only rows with an order code string are taken, in list order.
        List<String> payOrderCode = shouldPayList.stream().filter(s -> s.getOrderCodeStr() != null).map(FscShouldPayBO::getOrderCodeStr).collect(Collectors.toList());
        // Spring's isEmpty(Object) is true only for null or an empty string, so for this list it
        // is false and orderNo becomes the comma-joined codes, e.g. "A1" and "B2" give "A1,B2", or
        // an empty string when no row has a code.
        if (!StringUtils.isEmpty(payOrderCode)) {
            orderNo = String.join(",", payOrderCode);
        }
        PdfUtils.addCellToTable(pageTable5, orderNo, DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        PdfUtils.addCellToTable(pageTable5, "实际收款单位", DEFAULT_SECOND_TITLE_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        PdfUtils.addCellToTable(pageTable5, fscComOrderDetailQueryAbilityRspBO.getPayeeAccountName(), DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        PdfUtils.addCellToTable(pageTable5, "申请日期", DEFAULT_SECOND_TITLE_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        PdfUtils.addCellToTable(pageTable5, DateUtil.dateToStr(fscComOrderDetailQueryAbilityRspBO.getCreateTime()), DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        tableList.add(pageTable5);

        {
            PdfPTable pageTable6 = PdfUtils.newPdfTable();
            // The remark value is left-aligned, unlike the centred cells above it.
            PdfUtils.addCellToTable(pageTable6, "备注", DEFAULT_SECOND_TITLE_FONT,
                    Element.ALIGN_CENTER, 5, 30, 4, null);
            PdfUtils.addCellToTable(pageTable6, fscComOrderDetailQueryAbilityRspBO.getOrderDesc(), DEFAULT_CONTENT_FONT,
                    Element.ALIGN_LEFT, 5, 30, 20, null);
            tableList.add(pageTable6);
        }
        {
            PdfPTable pageTable7 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTable7, "合同标签", DEFAULT_SECOND_TITLE_FONT,
                    Element.ALIGN_CENTER, 5, 30, 4, null);
            // The contract tag value is always written as an empty cell.
            PdfUtils.addCellToTable(pageTable7, "", DEFAULT_CONTENT_FONT,
                    Element.ALIGN_LEFT, 5, 30, 20, null);
            tableList.add(pageTable7);
        }


        // Header for the single payment row that follows; the column labels line up with the cells
        // added to pageTable9.
        PdfPTable pageTable8 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable8, "序号", DEFAULT_SECOND_TITLE_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        PdfUtils.addCellToTable(pageTable8, "付款方式", DEFAULT_SECOND_TITLE_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        PdfUtils.addCellToTable(pageTable8, "收款方", DEFAULT_SECOND_TITLE_FONT,
                Element.ALIGN_CENTER, 5, 30, 8, null);
        PdfUtils.addCellToTable(pageTable8, "开户银行", DEFAULT_SECOND_TITLE_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        PdfUtils.addCellToTable(pageTable8, "银行账号", DEFAULT_SECOND_TITLE_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        tableList.add(pageTable8);

        PdfPTable pageTable9 = PdfUtils.newPdfTable();
        // Exactly one payment row, numbered "1 ", is printed, and its values come from the order
        // detail, not from the should-pay rows.
        PdfUtils.addCellToTable(pageTable9, "1 ", DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        PdfUtils.addCellToTable(pageTable9, fscComOrderDetailQueryAbilityRspBO.getPayChannelStr(), DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        PdfUtils.addCellToTable(pageTable9, fscComOrderDetailQueryAbilityRspBO.getPayeeName(), DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 30, 8, null);
        PdfUtils.addCellToTable(pageTable9, fscComOrderDetailQueryAbilityRspBO.getPayeeBankName(), DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        PdfUtils.addCellToTable(pageTable9, fscComOrderDetailQueryAbilityRspBO.getPayeeBankAccount(), DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 30, 4, null);
        tableList.add(pageTable9);

        // The total row has a label followed by one cell that holds nestedTable, which splits into
        // the amount in words and the amount in figures.
        PdfPTable titleTable12 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable12, "预付金额合计", DEFAULT_SECOND_TITLE_FONT,
                Element.ALIGN_CENTER, 5, 50, 8, null);
        // Two columns, each filled by a four-column sub-table with a one-column label and a
        // three-column value.
        PdfPTable nestedTable = new PdfPTable(2);
        PdfPTable nestedTable1 = new PdfPTable(4);
        PdfUtils.addCellToTable(nestedTable1, "大写", DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 25, 1, null);
        // AmountUtils.upper writes the total as an amount in words; the next sub-table writes the
        // same total in figures with a "￥" prefix.
        PdfUtils.addCellToTable(nestedTable1, AmountUtils.upper(fscComOrderDetailQueryAbilityRspBO.getTotalCharge()), DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 25, 3, null);
        PdfPTable nestedTable2 = new PdfPTable(4);
        PdfUtils.addCellToTable(nestedTable2, "小写", DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 25, 1, null);
        PdfUtils.addCellToTable(nestedTable2, "￥" + FscStringUtils.convertValue(fscComOrderDetailQueryAbilityRspBO.getTotalCharge()), DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 25, 3, null);
        PdfUtils.addCellToTable(nestedTable, nestedTable1, DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 25, 2, null);
        PdfUtils.addCellToTable(nestedTable, nestedTable2, DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 25, 2, null);
        PdfUtils.addCellToTable(titleTable12, nestedTable, DEFAULT_CONTENT_FONT,
                Element.ALIGN_CENTER, 5, 25, 16, null);
        tableList.add(titleTable12);
    }

    /**
     * Uploads the bytes under PATH and turns the returned storage path into a download URL
     * according to fileType.
     */
    public String uploadFile(String name, ByteArrayOutputStream byteArrayOutputStream) {
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // The name is the given prefix, then the current epoch milliseconds, then ".pdf".
        String fileName = name + System.currentTimeMillis() + ".pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);

        String exportUrl;
        if (FILE_TYPE_OSS.equals(fileType)) {
            // For OSS the configured base URL and the returned path are joined with nothing added
            // between them.
            exportUrl = ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            // For FastDFS the returned path is split into group and file name, giving
            // downloadUrl/group/fileName.
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            // Reached only after the file has already been uploaded, so the stored file stays in
            // place when no URL can be built.
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        return exportUrl;
    }

    /**
     * 订单类型转换
     *
     * @param code
     * @return java.lang.String
     */
    private String dealOrderTypeEnum(Integer code) {
        // Codes with no matching enum fall back to their number as text, e.g. an unknown 99 prints
        // as "99".
        FscOrderTypeEnum instance = FscOrderTypeEnum.getInstance(code);
        if (instance != null) {
            return instance.getCodeDesc();
        }
        return code.toString();
    }

    /**
     * 红色文字 & 判断是否提示对接新业财
     */
    private PdfPTable dealColor(FscComOrderDetailQueryAbilityRspBO abilityRspBO,
                                String typeStr, FscComOrderDetailQueryAbilityRspBO fscComOrderDetailQueryAbilityRspBO,FscAdvPayManagerPrintReqBO reqBO) {
        // Builds the document-type row, and adds the red "not finished, preview only" suffix
        // unless a successful push log exists or the request sets a non-"0" isprofess.
        log.info("是否对接新业财:" + abilityRspBO.getSettlePlatform());
        PdfPTable pageTable2 = PdfUtils.newPdfTable();
        // Starts at 0, so an order with no matching push log is treated as not pushed.
        Integer pushResult = 0;
        //根据平台使用方判断 查询推送日志的配置
        if (abilityRspBO.getSettlePlatform() != null &&
                abilityRspBO.getSettlePlatform() == 2) {
            // Settle platform 2 reads the purchase push log list, newest first by create_time,
            // filtered to status 1, and uses the first row's status.
            FscPurchasePushLogPo po = new FscPurchasePushLogPo();
            po.setObjectId(abilityRspBO.getFscOrderId());
            po.setType(FscConstants.OrderFlow.PAY);
            po.setOrderBy("create_time desc");
            po.setPushStatus(1);
            List<FscPurchasePushLogPo> modelBy = fscPurchasePushLogMapper.getList(po);
            if (!CollectionUtils.isEmpty(modelBy) && modelBy.get(0).getPushStatus() != null) {
                pushResult = modelBy.get(0).getPushStatus();
            }
        } else {
            // Other platforms ask fscPushLogMapper for the last PAY push log with status 1.
            FscPushLogPO pushLogPO = new FscPushLogPO();
            pushLogPO.setObjectId(abilityRspBO.getFscOrderId());
            pushLogPO.setType(FscConstants.OrderFlow.PAY);
            pushLogPO.setStatus(1);
            FscPushLogPO lastPushLog = fscPushLogMapper.getLastPushLog(pushLogPO);
            if (lastPushLog != null && lastPushLog.getStatus() != null) {
                pushResult = lastPushLog.getStatus();
            }
        }
        // The notice appears only when pushResult is not 1 and isprofess is empty or "0"; e.g. no
        // log with isprofess null shows it, while isprofess "1" always gives the plain title.
        if (pushResult != 1 && (StringUtils.isEmpty(reqBO.getIsprofess()) || "0".equals(reqBO.getIsprofess()))) {

            // The cell is built by hand because one paragraph mixes two fonts: the type name in
            // the normal title font and the suffix in red.
            PdfPCell cell1 = new PdfPCell();
            Paragraph paragraph = new Paragraph();

            paragraph.add(new Chunk(typeStr, DEFAULT_TITLE_FONT));
            Chunk chunk = new Chunk("(流程未结束，仅供预览使用)", DEFAULT_TITLE_FONT_RED);
            paragraph.add(chunk);

            paragraph.setAlignment(Element.ALIGN_CENTER);
            cell1.addElement(paragraph);

            // The same 22 and 2 spans are used in both branches, so the row has the same layout
            // with or without the notice.
            cell1.setColspan(22);
            cell1.setFixedHeight(40);
            cell1.setVerticalAlignment(com.itextpdf.text.Element.ALIGN_MIDDLE);
            pageTable2.addCell(cell1);

            // The attachment count is 0 when the list is null; otherwise it is the list size, e.g.
            // three attachments print "附件3张".
            PdfPCell cell2 = new PdfPCell(new Paragraph("附件" + (fscComOrderDetailQueryAbilityRspBO.getAttachmentList() == null ? 0 : fscComOrderDetailQueryAbilityRspBO.getAttachmentList().size()) + "张", DEFAULT_SECOND_TITLE_FONT));
            cell2.setColspan(2);
            cell2.setFixedHeight(30);
            cell2.setVerticalAlignment(com.itextpdf.text.Element.ALIGN_MIDDLE);
            cell2.setHorizontalAlignment(com.itextpdf.text.Element.ALIGN_MIDDLE);
            pageTable2.addCell(cell2);

        } else {
            // Plain title with no notice, built through PdfUtils with the same height and spans as
            // the manual cell above.
            PdfUtils.addCellToTable(pageTable2, typeStr, DEFAULT_TITLE_FONT,
                    Element.ALIGN_CENTER, 5, 40, 22, null);
            PdfUtils.addCellToTable(pageTable2, "附件" + (fscComOrderDetailQueryAbilityRspBO.getAttachmentList() == null ? 0 : fscComOrderDetailQueryAbilityRspBO.getAttachmentList().size()) + "张", DEFAULT_SECOND_TITLE_FONT,
                    Element.ALIGN_CENTER, 5, 30, 2, null);
        }

        return pageTable2;
    }

    /**
     * Spring calls these setters after construction; the fields they fill are read only when the
     * endpoint runs.
     */
    @Autowired
    public void setFscComOrderDetailQueryAbilityService(FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService) {
        this.fscComOrderDetailQueryAbilityService = fscComOrderDetailQueryAbilityService;
    }

    @Autowired
    public void setFscComApprovalprocessListQryAbilityService(FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService) {
        this.fscComApprovalprocessListQryAbilityService = fscComApprovalprocessListQryAbilityService;
    }

    @Autowired
    public void setFscPayQueryShouldPayListAbilityService(FscPayQueryShouldPayListAbilityService fscPayQueryShouldPayListAbilityService) {
        this.fscPayQueryShouldPayListAbilityService = fscPayQueryShouldPayListAbilityService;
    }

    @Autowired
    public void setDycStationSelectService(DycStationSelectService dycStationSelectService) {
        this.dycStationSelectService = dycStationSelectService;
    }

    @Autowired
    public void setFileClient(FileClient fileClient) {
        this.fileClient = fileClient;
    }
}
