/*
 * Exposes a POST endpoint that takes a settlement order ID, renders a platform traffic fee
 * settlement sheet as a PDF, stores it in the configured file server and returns the download URL
 * with the order number. The flow runs request check, then order row lookup, then
 * createBillPdfPrint, which opens an iText document over an in-memory byte stream. addPdfTable
 * gathers order, item and approval data from injected services and appends header, middle, footer
 * and approval tables in a fixed order that becomes the page order. The finished bytes go to
 * uploadFile, which builds the URL according to the configured storage type.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.bean.BeanUtil;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.authority.busi.api.DycStationSelectService;
import com.zenronix.fsc.bill.ability.api.FscBillTrafficFeePrintService;
import com.zenronix.fsc.bill.ability.bo.FscBillListPrintReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillListPrintRspBO;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.bo.FscOrderItemDetailBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscOrderItemDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.AmountUtils;
import com.zenronix.fsc.util.CheckUtils;
import com.zenronix.fsc.util.FscStringUtils;
import com.zenronix.fsc.util.PdfUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 平台流量费PDF打印
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTrafficFeePrintService")
public class FscBillTrafficFeePrintServiceImpl implements FscBillTrafficFeePrintService {

    /**
     * Used only by dealStationInfo to log the approval records after their node names are
     * rewritten.
     */
    private static final Logger log = LoggerFactory.getLogger(FscBillTrafficFeePrintServiceImpl.class);

    private FscOrderItemDetailQueryAbilityService fscOrderItemDetailQueryAbilityService;
    private FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService;
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;
    // FSC_ORDER表
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Selects the URL-building branch in uploadFile; only "OSS" and "FASTDFS" are handled, and any
     * other value makes uploadFile throw.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Defaults to an empty string when the property is absent, so the OSS branch would then return
     * the stored path alone.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Unlike ossFileUrl this placeholder has no default, so the property has to be resolvable for
     * the bean to be created.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Target directory handed to fileClient for every uploaded PDF.
     */
    private static final String PATH = "fsc/pdf";

    private static final String FILE_TYPE_OSS = "OSS";

    private static final String FILE_TYPE_FASTDFS = "FASTDFS";

    private FileClient fileClient;
    private DycStationSelectService dycStationSelectService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Returns the uploaded PDF URL together with the order number from the loaded row and the
     * order ID echoed from the request.
     */
    @Override
    @PostMapping("fscBillTrafficFeePrint")
    public FscBillListPrintRspBO fscBillTrafficFeePrint(@RequestBody FscBillListPrintReqBO reqBO) {
        // 参数校验
        if (CheckUtils.isBlank(reqBO.getOrderId())) {
            // A blank order ID is rejected with this code before any database or service call is
            // made.
            throw new FscBusinessException("191000", "结算单ID为空");
        }
        // The probe object carries only the order ID, so getModelBy looks the row up by that key,
        // and its result replaces the probe.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        // 生成PDF并上传到文件系统
        String pdfUrl = createBillPdfPrint(reqBO, fscOrderPo);
        // The order number comes from the database row rather than the request, while the ID is
        // taken straight from the request.
        return new FscBillListPrintRspBO(pdfUrl, fscOrderPo.getOrderNo(), reqBO.getOrderId());
    }

    private String createBillPdfPrint(FscBillListPrintReqBO reqBO, FscOrderPO fscOrderPo) {
        // Page size and margins come from PdfUtils, so layout changes belong there rather than
        // here.
        Document document = PdfUtils.newDefaultDocument();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // The writer has to be bound to the byte stream before document.open, otherwise
            // nothing rendered afterwards would reach the byte array.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // Opening must follow writer registration and precede adding any table.
        document.open();
        // 构建表格模板
        List<PdfPTable> list = addPdfTable(reqBO, fscOrderPo);
        // Tables are written in list order, so the order of the add* calls in addPdfTable decides
        // the layout from top to bottom.
        PdfUtils.addTableListToDoc(document, list);
        // Closing completes the PDF in the byte stream; uploadFile must run after this call, since
        // it reads the bytes with toByteArray.
        document.close();
        // 上传到文件系统
        return uploadFile("平台流量费", byteArrayOutputStream);
    }

    /**
     * Gathers all data first, then builds tables, so every remote lookup finishes before any table
     * exists; the returned list is the page order.
     */
    private List<PdfPTable> addPdfTable(FscBillListPrintReqBO reqBO, FscOrderPO fscOrderPo) {
        /* 获取数据 */
        // 获取主订单
        FscComOrderDetailQueryAbilityReqBO orderDetailReqBO = new FscComOrderDetailQueryAbilityReqBO();
        // The same request order ID keys the order detail, item detail and approval queries.
        orderDetailReqBO.setOrderId(reqBO.getOrderId());
        FscComOrderDetailQueryAbilityRspBO orderDetail = fscComOrderDetailQueryAbilityService.qryOrderDetail(orderDetailReqBO);
        // 获取商品明细
        FscOrderItemDetailQueryAbilityReqBO orderItemDetailBO = new FscOrderItemDetailQueryAbilityReqBO();
        // The item service accepts a list of order IDs, so the single ID is wrapped in a
        // one-element list.
        orderItemDetailBO.setFscOrderIdList(Stream.of(reqBO.getOrderId()).collect(Collectors.toList()));
        FscOrderItemDetailQueryAbilityRspBO fscOrderItemDetailQueryAbilityRspBO = fscOrderItemDetailQueryAbilityService.queryOrderItemDetail(orderItemDetailBO);
        // 获取审批信息
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = BeanUtil.copyProperties(reqBO, FscComApprovalprocessListQryAbilityReqBO.class);
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComApprovalprocessListQryAbilityReqBO.setObjType(7);
        // Starts empty so that addAuditTable still prints its title and header rows when the query
        // returns no approval records.
        List<FscApprovalprocessListBO> approvalList = new ArrayList<>();
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        // dealStationInfo reads index 0 without a size check, so it is only called when the rows
        // are non-empty.
        if (!CollectionUtils.isEmpty(fscApprovalList.getRows())) {
            approvalList = fscApprovalList.getRows();
            dealStationInfo(approvalList);
        }
        /* 构建pdf */
        List<PdfPTable> tableList = new LinkedList<>();
        //表头信息
        addHeadTable(tableList, orderDetail);
        // 中间信息
        addMiddleTable(tableList, fscOrderItemDetailQueryAbilityRspBO, fscOrderPo, orderDetail);
        // 开票信息-页脚信息
        addFootTable(tableList, orderDetail);
        // 审批流信息
        addAuditTable(tableList, approvalList);
        // The list holds, in order, the header tables, the settlement detail tables, the remark
        // and invoice tables, then the approval tables.
        return tableList;
    }

    /**
     * Builds the title row with the attachment count, the fee type title row and the handling
     * department and operator row; in each row the last numeric argument sums to 24, e.g. 4 + 8 +
     * 4 + 8.
     */
    private void addHeadTable(List<PdfPTable> tableList, FscComOrderDetailQueryAbilityRspBO orderDetail) {
        // 标题
        PdfPTable titleTable1 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable1, "示范集团", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 50f, 23, null);
        // A null attachment list counts as zero, so three attachments print as "附件3张" and a
        // missing list prints "附件0张".
        PdfUtils.addCellToTable(titleTable1, "附件" + (orderDetail.getAttachmentList() == null ? 0 : orderDetail.getAttachmentList().size()) + "张", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 1, null);
        tableList.add(titleTable1);
        // 标题2
        PdfPTable pageTable2 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable2, "平台流量费", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 40f, 24, null);
        tableList.add(pageTable2);
        // 标题3
        PdfPTable pageTable3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable3, "经办部门", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable3, FscStringUtils.convertValueCopy(orderDetail.getOperationName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 8, null);
        PdfUtils.addCellToTable(pageTable3, "经办人", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable3, FscStringUtils.convertValueCopy(orderDetail.getOperatorName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 8, null);
        tableList.add(pageTable3);
    }

    /**
     * Fills four rows of label/value pairs from the order row, the order relation, the first item
     * detail and the summed item amounts; every row's span arguments add up to 24.
     */
    private void addMiddleTable(List<PdfPTable> tableList, FscOrderItemDetailQueryAbilityRspBO orderItemDetail, FscOrderPO fscOrderPo, FscComOrderDetailQueryAbilityRspBO orderDetail) {
        List<FscOrderItemDetailBO> orderItemDetailBOList = orderItemDetail.getFscOrderItemDetailBOS();
        // getSumAmt returns one object whose untaxed, tax-inclusive and purchase amounts feed the
        // amount rows below.
        FscOrderItemPO fscOrderItemPO = fscOrderItemMapper.getSumAmt(fscOrderPo.getFscOrderId());
        // 购买方名称取开票信息
        String buyName = "-";
        if (!CollectionUtils.isEmpty(orderDetail.getOrderInvoiceInfo())) {
            OrderInvoiceBO orderInvoiceBO = orderDetail.getOrderInvoiceInfo().get(0);
            if (StringUtils.isNotBlank(orderInvoiceBO.getBuyName())) {
                buyName = orderInvoiceBO.getBuyName();
            }
        }
        /* 构造表格 */
        PdfPTable pageTable4 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable4, "销售结算编码", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // Order number and customer name are taken from the order row loaded in the endpoint, not
        // from the order detail service.
        PdfUtils.addCellToTable(pageTable4, fscOrderPo.getOrderNo(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, "客户名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, fscOrderPo.getBuyName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, "业务类型", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, "平台流量费", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTable4);
        PdfPTable pageTable5 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable5, "合同编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable5, fscOrderPo.getContractNo(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable5, "合同名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(fscOrderPo.getFscOrderId());
        // The relation lookup by order ID may return null; the contract name cell then shows "-",
        // and its span of 12 fills the rest of the row after 4 + 4 + 4.
        fscOrderRelationPO = fscOrderRelationMapper.getModelByLimit(fscOrderRelationPO);
        PdfUtils.addCellToTable(pageTable5, Objects.nonNull(fscOrderRelationPO) && !org.springframework.util.StringUtils.isEmpty(fscOrderRelationPO.getContractName()) ? fscOrderRelationPO.getContractName() : "-", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 12, null);
        tableList.add(pageTable5);
        // 币种、汇率为固定值
        PdfPTable pageTable6 = PdfUtils.newPdfTable();
        // Currency and exchange rate are printed as literals and do not come from order data.
        PdfUtils.addCellToTable(pageTable6, "币种", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, "人民币", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, "汇率", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, "1", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, "税率", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // Only the first item's tax rate is shown. Spring's StringUtils.isEmpty on a BigDecimal is
        // a null check, and the rate is scaled by 100, so 0.06 becomes 6.00 (scale 2 + 0) and
        // prints "6.00%".
        PdfUtils.addCellToTable(pageTable6, (CollectionUtils.isEmpty(orderItemDetailBOList) ||
                org.springframework.util.StringUtils.isEmpty(orderItemDetailBOList.get(0).getTaxRate())) ? "-" : orderItemDetailBOList.get(0).getTaxRate().multiply(new BigDecimal("100")) + "%", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTable6);
        PdfPTable pageTable7 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable7, "本次开票金额(不含税)", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // A null untaxed sum prints as zero; otherwise it is rounded half-up to two decimals, so
        // 1234.565 becomes 1234.57 before thousand-separator formatting.
        PdfUtils.addCellToTable(pageTable7, AmountUtils.formatWithThousandSeparator(fscOrderItemPO.getUntaxAmt() == null ? BigDecimal.ZERO : fscOrderItemPO.getUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable7, "本次开票税额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // Tax is derived as tax-inclusive minus untaxed amount, with null treated as zero on
        // either side, e.g. 106.00 − 100.00 = 6.00; the difference is not rescaled here.
        PdfUtils.addCellToTable(pageTable7, AmountUtils.formatWithThousandSeparator((fscOrderItemPO.getAmt() == null ? BigDecimal.ZERO : fscOrderItemPO.getAmt()).subtract(fscOrderItemPO.getUntaxAmt() == null ? BigDecimal.ZERO : fscOrderItemPO.getUntaxAmt())), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable7, "本次开票金额(含税)", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // The tax-inclusive sum uses the same null-to-zero and two-decimal half-up rounding as the
        // untaxed amount.
        PdfUtils.addCellToTable(pageTable7, AmountUtils.formatWithThousandSeparator(fscOrderItemPO.getAmt() == null ? BigDecimal.ZERO : fscOrderItemPO.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTable7);
        PdfPTable pageTable8 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable8, "采购付款金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // The purchase payment cell shows the summed purchase untaxed amount, with the same null
        // and rounding handling.
        PdfUtils.addCellToTable(pageTable8, AmountUtils.formatWithThousandSeparator(fscOrderItemPO.getPurchaseUntaxAmt() == null ? BigDecimal.ZERO : fscOrderItemPO.getPurchaseUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable8, "返点百分百", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // The rebate percent is taken from the first item and gets "%" appended without scaling,
        // unlike the tax rate, so a value of 5 prints "5%"; a null or missing item prints "-".
        PdfUtils.addCellToTable(pageTable8, (CollectionUtils.isEmpty(orderItemDetailBOList) ||
                org.springframework.util.StringUtils.isEmpty(orderItemDetailBOList.get(0).getFdPercent())) ? "-" : orderItemDetailBOList.get(0).getFdPercent() + "%", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTable8);
    }

    /**
     * Always prints the remark row; the invoice title, header and data rows appear only when the
     * order has invoice information.
     */
    private void addFootTable(List<PdfPTable> tableList, FscComOrderDetailQueryAbilityRspBO orderDetail) {
        PdfPTable pageTable15 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable15, "开票备注", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // The remark label takes 4 span units and the value 20, so one remark fills the whole row.
        PdfUtils.addCellToTable(pageTable15, FscStringUtils.convertValueCopy(orderDetail.getRemark()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 20, null);
        tableList.add(pageTable15);
        // Only the first invoice entry is printed, and its sequence cell is the fixed "1".
        if (!CollectionUtils.isEmpty(orderDetail.getOrderInvoiceInfo())) {
            OrderInvoiceBO orderInvoiceInfo = orderDetail.getOrderInvoiceInfo().get(0);
            PdfPTable pageTableAuditTitle = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTableAuditTitle, "开票信息", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35f, 24, null);
            tableList.add(pageTableAuditTitle);
            PdfPTable pageTable161 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTable161, "序号 ", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable161, "发票抬头", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable161, "发票类型", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable161, "纳税人识别号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable161, "地址/电话", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable161, "开户银行/银行账号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            tableList.add(pageTable161);
            String invoiceTypeStr = "-";
            // Invoice type code "1" maps to the special VAT invoice label and "2" to the ordinary
            // one; any other code, null included, prints "-".
            if ("1".equals(orderInvoiceInfo.getInvoiceType())) {
                invoiceTypeStr = "增值税专用发票";
            } else if ("2".equals(orderInvoiceInfo.getInvoiceType())) {
                invoiceTypeStr = "增值税普通发票";
            }
            PdfPTable pageTable162 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTable162, "1", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable162, StringUtils.isBlank(orderInvoiceInfo.getBuyName()) ? "-" : orderInvoiceInfo.getBuyName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable162, invoiceTypeStr, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable162, FscStringUtils.convertValueCopy(orderInvoiceInfo.getTaxNo()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable162, orderInvoiceInfo.getAddress() + "/" + orderInvoiceInfo.getPhone(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable162, orderInvoiceInfo.getBank() + "/" + orderInvoiceInfo.getAccount(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            tableList.add(pageTable162);
        }
    }

    /**
     * The title and column header rows are always added; each approval record then gets its own
     * row, numbered from 1 in list order.
     */
    public void addAuditTable(List<PdfPTable> tableList, List<FscApprovalprocessListBO> auditList) {
        // 签字审批流程信息
        PdfPTable pageTableAuditTitle = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTableAuditTitle, "签字审批", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35f, 24, null);
        tableList.add(pageTableAuditTitle);
        PdfPTable pageTableAudit = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTableAudit, "序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批时间", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批节点", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批人", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批状态", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批意见", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTableAudit);
        if (!CollectionUtils.isEmpty(auditList)) {
            for (int i = 0; i < auditList.size(); i++) {
                PdfPTable auditTable = PdfUtils.newPdfTable();
                // Sequence numbers are 1-based positions in the list, e.g. the third record prints
                // "3".
                PdfUtils.addCellToTable(auditTable, String.valueOf(i + 1), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                // The approval time goes through convertValue, while the text columns use
                // convertValueCopy.
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getTime()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                // Station names here are the ones dealStationInfo set before the tables were
                // built.
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValueCopy(auditList.get(i).getStationName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValueCopy(auditList.get(i).getOperName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValueCopy(auditList.get(i).getAudit()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValueCopy(auditList.get(i).getAdvice()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                tableList.add(auditTable);
            }
        }
    }


    /**
     * 文件上传
     *
     * @param name                  文件名称
     * @param byteArrayOutputStream 文件流
     * @return 下载文件url
     */
    public String uploadFile(String name, ByteArrayOutputStream byteArrayOutputStream) {
        // Wraps a snapshot of the finished PDF bytes, so the document must already be closed when
        // this runs.
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // The file name is the given name plus the current epoch milliseconds plus ".pdf".
        String fileName = name + System.currentTimeMillis() + ".pdf";
        // The returned path is storage-specific and is turned into a URL below.
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        String exportUrl;
        // For OSS the configured prefix and the returned path are joined directly, with no
        // separator added.
        if (FILE_TYPE_OSS.equals(fileType)) {
            exportUrl = ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            // For FastDFS the path is parsed into a group name and a file name, which are joined
            // to the download base with "/".
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            // The type check runs after the upload, so the file is already stored when this
            // exception is thrown.
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        return exportUrl;
    }

    // 处理审批节点名称
    public void dealStationInfo(List<FscApprovalprocessListBO> approvalList) {
        approvalList.get(0).setStationName("发起审批");
        for (int i = 1; i < approvalList.size(); i++) {
            if (StringUtils.isNotBlank(approvalList.get(i).getStepName())) {
                approvalList.get(i).setStationName(approvalList.get(i).getStepName());
            } else {
                approvalList.get(i).setStationName("发起审批");
            }
        }
        // Logs the whole list after relabelling through each element's toString.
        log.info("二次处理信息人————————:" + approvalList.toString());
    }

    /**
     * Each setter injects one collaborator that the PDF flow above reads.
     */
    @Autowired
    public void setFscOrderItemDetailQueryAbilityService(final FscOrderItemDetailQueryAbilityService fscOrderItemDetailQueryAbilityService) {
        this.fscOrderItemDetailQueryAbilityService = fscOrderItemDetailQueryAbilityService;
    }

    @Autowired
    public void setFscComOrderDetailQueryAbilityService(final FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService) {
        this.fscComOrderDetailQueryAbilityService = fscComOrderDetailQueryAbilityService;
    }

    @Autowired
    public void setFscComApprovalprocessListQryAbilityService(final FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService) {
        this.fscComApprovalprocessListQryAbilityService = fscComApprovalprocessListQryAbilityService;
    }

    @Autowired
    public void setFileClient(final FileClient fileClient) {
        this.fileClient = fileClient;
    }

    @Autowired
    public void setDycStationSelectService(final DycStationSelectService dycStationSelectService) {
        this.dycStationSelectService = dycStationSelectService;
    }
}
