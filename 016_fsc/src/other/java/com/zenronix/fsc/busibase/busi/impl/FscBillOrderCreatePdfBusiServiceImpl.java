/*
 * Builds a landscape A4 statement PDF in memory with iText, uploads it to the configured file
 * store and returns an attachment record that points at it. createFscOrderPdf writes the sections
 * in a fixed order: title, header attributes, billing info, invoice receiving info, then an order
 * detail table with nested goods rows. An invoice detail table with nested invoice item rows
 * follows only when invoices are supplied. Both createCell overloads shape every cell; the
 * four-argument one makes borderless form cells or shaded header cells, and the three-argument one
 * makes bordered list cells. recreateFscOrderPdf fills the request object from the mappers,
 * renders one PDF per resolved statement id and saves all resulting attachments in one batch,
 * while createFscOrderPdf itself makes no mapper queries.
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
import com.zenronix.commodity.base.constant.PesappCommonConstant;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.busi.api.FscBillOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillCreateOrderPdfReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillReCreateFscOrderPdfReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscApprovalRelationMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscApprovalRelationPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uac.exception.BusinessException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscBillOrderCreatePdfBusiServiceImpl implements FscBillOrderCreatePdfBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreatePdfBusiServiceImpl.class);

    @Autowired
    private FileClient fileClient;
    /**
     * Directory prefix passed to the file client for every uploaded statement PDF.
     */
    private static final String PATH = "dyc-common/";

    /**
     * Chooses the URL-building branch that runs after upload; a value matching neither the OSS nor
     * the FastDFS constant makes createFscOrderPdf throw, but only after the file has already been
     * uploaded.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Defaults to empty, so with OSS and no value configured the public attachment URL is just the
     * returned upload path.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Prefix for the OSS inner URL, which createFscOrderPdf only logs and does not store on the
     * attachment.
     */
    @Value("${oss.accessUrl}")
    private String accessUrl;

    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;

    /**
     * Only the host part before the first colon is used, e.g. "host:22122" gives "host" for the
     * inner FastDFS URL; a value without a colon makes substring(0, -1) throw
     * StringIndexOutOfBoundsException.
     */
    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;

    /**
     * Base of the public FastDFS URL that is stored on the attachment record.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * The mapper fields in this class are all used by recreateFscOrderPdf to gather the records
     * that createFscOrderPdf renders.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Turns stored codes into display text via maps keyed by string code; an unmapped code yields
     * null, which prints as the text "null" in concatenated labels.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscApprovalRelationMapper fscApprovalRelationMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Preconditions: fscOrderPo, fscOrderInvoicePo and the order item list must be non-null, and
     * the order's createTime, totalCharge and orderFlow must be set, or a NullPointerException
     * follows. Amounts go through setScale(2) without a rounding mode, which throws
     * ArithmeticException for values like 12.345. The returned attachment is not inserted here;
     * within this class recreateFscOrderPdf persists it.
     */
    @Override
    public FscAttachmentPO createFscOrderPdf(FscBillCreateOrderPdfReqBO reqBO) {
        FscOrderPO fscOrderPo = reqBO.getFscOrderPo();
        FscOrderInvoicePO fscOrderInvoicePo = reqBO.getFscOrderInvoicePo();
        List<FscOrderRelationPO> fscOrderRelationPOList = reqBO.getFscOrderRelationPOS();
        List<FscOrderItemPO> fscOrderItemPOList = reqBO.getFscOrderItemPOS();
        List<FscInvoicePO> fscInvoicePOS = reqBO.getFscInvoicePOS();
        List<FscInvoiceItemPO> fscInvoiceItemPOS = reqBO.getFscInvoiceItemPOS();

        log.info("FscOrderPO入参:{}", fscOrderPo);
        log.info("FscOrderInvoicePO入参:{}", fscOrderInvoicePo);
        log.info("FscOrderRelationPOList入参:{}", fscOrderRelationPOList);
        log.info("FscOrderItemPOList入参:{}", fscOrderItemPOList);
        log.info("FscInvoicePO入参:{}", fscInvoicePOS);
        log.info("FscInvoiceItemPO入参:{}", fscInvoiceItemPOS);

        // The writer streams PDF bytes into this buffer; the bytes form a complete file only after
        // document.close().
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // 创建自定义字体
        Font f = getFont("titleFont");

        // getFont builds a new base font on every call, so the title font and this 8-point content
        // font come from separate createFont calls.
        Font f1 = getFont("contentFont");

        // 创建文档,设置纸张大小
        Document document = new Document(PageSize.A4.rotate(), 75, 75, 15, 40);
        // 创建PDF写入实例
        try {
            // The writer must be attached before document.open(), otherwise nothing added later
            // reaches the byte buffer.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // 打开文档，写内容在文档上面
        document.open();

        // 创建PDF标题
        Paragraph p1 = new Paragraph("结算单：" + fscOrderPo.getOrderNo(), f);
        // 设置居中
        p1.setAlignment(Paragraph.ALIGN_CENTER);
        // 设置行距
        p1.setLeading(30);

        // 向文档写入元素
        try {
            // Every add is wrapped so an iText DocumentException surfaces as a ZTBusinessException
            // with a section-specific message, aborting the whole PDF.
            document.add(p1);
        } catch (DocumentException e) {
            log.info("结算单添加错误");
            throw new ZTBusinessException("结算单添加错误");
        }

        // sdf对象用于日期格式化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //结算单头部信息
        PdfPTable attributeTable = new PdfPTable(3);
        // Labels and values are joined with string concatenation, so a null field prints as "null"
        // rather than blank.
        attributeTable.addCell(createCell("供应商名称：" + fscOrderPo.getSupplierName(), f1, 0, false));
        attributeTable.addCell(createCell("结算单发起人：" + fscOrderPo.getCreateOperName(), f1, 1, false));
        // createTime must be non-null; SimpleDateFormat.format throws on null.
        attributeTable.addCell(createCell("发起时间：" + sdf.format(fscOrderPo.getCreateTime()), f1, 2, false));
        attributeTable.addCell(createCell("订单数量：" + fscOrderPo.getOrderNum(), f1, 0, false));
        // setScale(2) with no rounding mode only pads or keeps exact values: 100 becomes 100.00
        // and 99.5 becomes 99.50, while 1.234 throws ArithmeticException.
        attributeTable.addCell(createCell("结算总金额：" + fscOrderPo.getTotalCharge().setScale(2), f1, 1, false));
        attributeTable.addCell(createCell("币别：人民币", f1, 2, false));
        attributeTable.addCell(createCell("费用类型：" + fscOrderPo.getFscBusiTypeName(), f1, 0, false));
        //结算单状态
        Map<String, String> orderStateMap;
        // orderFlow is unboxed for the comparison, so null throws; 0 selects the goods state
        // dictionary and any other value selects the service state dictionary.
        if (0 == fscOrderPo.getOrderFlow()) {//物品流程下单
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE");
        } else {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE");
        }
        // The state code is turned into a string key by appending "", so state 3 looks up "3".
        // Without an approval id the state takes the second cell and an empty cell completes the
        // row; with one, the approval number takes that slot and the state moves to the third.
        if (ObjectUtil.isEmpty(reqBO.getFscOrderApprovalId())) {//第一次发起结算单
            attributeTable.addCell(createCell("结算单状态：" + orderStateMap.get(fscOrderPo.getOrderState() + ""), f1, 1, false));
            attributeTable.addCell(createCell("", f1, 2, false));
        } else {
            attributeTable.addCell(createCell("结算审批单号：" + reqBO.getFscOrderApprovalNo(), f1, 1, false));
            attributeTable.addCell(createCell("结算单状态：" + orderStateMap.get(fscOrderPo.getOrderState() + ""), f1, 2, false));
        }
        try {
            // 向文档写入元素
            document.add(attributeTable);
        } catch (DocumentException e) {
            log.info("pdf结算信息新增错误");
            throw new ZTBusinessException("pdf结算信息新增错误");
        }

        //开票信息
        Paragraph invoicePara = new Paragraph("开票信息", f);
        // 设置左对齐
        invoicePara.setAlignment(Paragraph.ALIGN_LEFT);
        // 设置行距
        invoicePara.setLeading(30);
        // 向文档写入元素
        try {
            document.add(invoicePara);
        } catch (DocumentException e) {
            log.info("pdf开票信息title新增错误");
            throw new ZTBusinessException("pdf开票信息title新增错误");
        }
        // 创建点线对象，并设置点线为点
        Paragraph p2 = new Paragraph();
        // This one dotted-line paragraph is reused as the divider under every section heading that
        // follows.
        p2.add(new Chunk(new DottedLineSeparator()));
        // 向文档写入元素
        try {
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf点线新增错误");
            throw new ZTBusinessException("pdf点线新增错误");
        }
        //发票信息
        PdfPTable invoiceTable = null;
        // Both dictionary maps are reused later for the type and category columns of the invoice
        // detail table.
        Map<String, String> invoiceType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
        Map<String, String> invoiceCategory = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
        // Builds "<type text>(<category text>)"; the category goes through String.valueOf so a
        // numeric field still matches the dictionary's string keys, while the type is used as the
        // key directly.
        String invoice = invoiceType.get(fscOrderInvoicePo.getInvoiceType()) + "(" + invoiceCategory.get(String.valueOf(fscOrderInvoicePo.getInvoiceCategory())) + ")";
        log.info("发票类型转义参数:{}", invoiceType);
        log.info("发票类别转义参数:{}", invoiceCategory);
        log.info("公司名称:{}", fscOrderInvoicePo.getBuyName());
        invoiceTable = new PdfPTable(1);
        invoiceTable.addCell(createCell("发票类型：" + invoice, f1, 0, false));
        invoiceTable.addCell(createCell("公司名称：" + fscOrderInvoicePo.getBuyName(), f1, 0, false));
        invoiceTable.addCell(createCell("纳税人识别号：" + fscOrderInvoicePo.getTaxNo(), f1, 0, false));
        invoiceTable.addCell(createCell("地址：" + fscOrderInvoicePo.getAddress(), f1, 0, false));
        invoiceTable.addCell(createCell("电话：" + fscOrderInvoicePo.getPhone(), f1, 0, false));
        invoiceTable.addCell(createCell("开户银行：" + fscOrderInvoicePo.getBank(), f1, 0, false));
        invoiceTable.addCell(createCell("开户账户：" + fscOrderInvoicePo.getAccount(), f1, 0, false));
        // Memo is the only billing field blanked when empty; the others print "null" when absent.
        invoiceTable.addCell(createCell("备注：" + (ObjectUtil.isEmpty(fscOrderInvoicePo.getMemo()) ? "" : fscOrderInvoicePo.getMemo()), f1, 0, false));
        try {
            // 向文档写入元素
            document.add(invoiceTable);
        } catch (DocumentException e) {
            log.info("pdf发票信息新增错误");
            throw new ZTBusinessException("pdf发票信息新增错误");
        }

        //发票接收信息
        Paragraph invoiceReceive = new Paragraph("发票接收信息", f);
        // 设置左对齐
        invoiceReceive.setAlignment(Paragraph.ALIGN_LEFT);
        // 设置行距
        invoiceReceive.setLeading(30);
        // 向文档写入元素
        try {
            document.add(invoiceReceive);
        } catch (DocumentException e) {
            log.info("pdf收票信息title新增错误");
            throw new ZTBusinessException("pdf收票信息title新增错误");
        }
        // 写入点线
        try {
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf点线新增错误");
            throw new ZTBusinessException("pdf点线新增错误");
        }
        //拼接地址
        String address = (ObjectUtil.isEmpty(fscOrderInvoicePo.getProvince()) ? "" : fscOrderInvoicePo.getProvince()) +
                (ObjectUtil.isEmpty(fscOrderInvoicePo.getCity()) ? "" : fscOrderInvoicePo.getCity()) +
                (ObjectUtil.isEmpty(fscOrderInvoicePo.getArea()) ? "" : fscOrderInvoicePo.getArea()) +
                (ObjectUtil.isEmpty(fscOrderInvoicePo.getTown()) ? "" : fscOrderInvoicePo.getTown()) +
                fscOrderInvoicePo.getReceiveAddr();
        // Four columns hold the four receiving fields in a single row.
        PdfPTable receiveTable = new PdfPTable(4);
        receiveTable.addCell(createCell("收票人：" + fscOrderInvoicePo.getReceiveName(), f1, 0, false));
        receiveTable.addCell(createCell("收票地址：" + address, f1, 0, false));
        receiveTable.addCell(createCell("联系电话：" + fscOrderInvoicePo.getReceivePhone(), f1, 0, false));
        receiveTable.addCell(createCell("电票接收邮箱：" + fscOrderInvoicePo.getReceiveEmail(), f1, 0, false));

        try {
            // 向文档写入元素
            document.add(receiveTable);
        } catch (DocumentException e) {
            e.printStackTrace();
            log.info("pdf收票信息新增错误");
            throw new ZTBusinessException("pdf收票信息新增错误");
        }

        //结算单明细
        Paragraph orderItemParagraph = new Paragraph("结算单明细", f);
        // 设置左对齐
        orderItemParagraph.setAlignment(Paragraph.ALIGN_LEFT);
        // 设置行距
        orderItemParagraph.setLeading(30);
        // 向文档写入元素
        try {
            document.add(orderItemParagraph);
        } catch (DocumentException e) {
            log.info("pdf结算单明细title新增错误");
            throw new ZTBusinessException("pdf结算单明细title新增错误");
        }
        // 写入点线
        try {
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf点线新增错误");
            throw new ZTBusinessException("pdf点线新增错误");
        }
        // A one-column table with a single empty borderless cell acts as vertical spacing before
        // the detail table.
        PdfPTable nullTable = new PdfPTable(1);
        nullTable.addCell(createCell("", f1, 0, false));
        try {
            // 向文档写入元素
            document.add(nullTable);
        } catch (DocumentException e) {
            log.info("pdf空表格新增错误");
            throw new ZTBusinessException("pdf空表格新增错误");
        }
        //表格列宽
        PdfPTable table = new PdfPTable(new float[]{10, 10, 10, 10, 10, 10, 10, 10});
        //表格总宽度
        table.setTotalWidth(700);
        //锁定列宽
        table.setLockedWidth(true);
        //设置居中
        table.setHorizontalAlignment(Element.ALIGN_CENTER);
        //设置边框线
        table.getDefaultCell().setBorder(Rectangle.TOP);
        //表头
        table.addCell(createCell("序号", f1, 0, true));
        // The eight header cells match the eight equal-weight columns; with the locked 700-point
        // width each column is 87.5 points wide.
        table.addCell(createCell("验收单编号", f1, 0, true));
        table.addCell(createCell("订单编号", f1, 0, true));
        table.addCell(createCell("下单时间", f1, 0, true));
        table.addCell(createCell("确认收货时间", f1, 0, true));
        table.addCell(createCell("供应商", f1, 0, true));
        table.addCell(createCell("订单金额", f1, 0, true));
        table.addCell(createCell("下单人/下单人账号", f1, 0, true));
        // The counter advances once per acceptance order row, not per goods row.
        int orderItemIndex = 1;
        // Goods are grouped by acceptance order id so each relation row can pull its own goods;
        // the list must be non-null, and groupingBy throws NullPointerException if any item has a
        // null acceptOrderId.
        Map<Long, List<FscOrderItemPO>> fscOrderInfoBOMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(item -> item.getAcceptOrderId()));
        if (!ObjectUtil.isEmpty(fscOrderRelationPOList)) {
            for (FscOrderRelationPO info : fscOrderRelationPOList) {
                // Pads to two digits: 1 gives "01", 9 gives "09", 10 gives "10"; 100 and up print
                // unpadded.
                table.addCell(createCell(orderItemIndex > 9 ? String.valueOf(orderItemIndex) : "0" + orderItemIndex, f1, false));
                table.addCell(createCell(info.getAcceptOrderNo(), f1, false));
                table.addCell(createCell(info.getOrderNo(), f1, false));
                // orderCreateTime must be non-null, unlike acceptCreateTime below, which is
                // blanked when empty.
                table.addCell(createCell(sdf.format(info.getOrderCreateTime()), f1, false));
                table.addCell(createCell(ObjectUtil.isEmpty(info.getAcceptCreateTime()) ? "" : sdf.format(info.getAcceptCreateTime()), f1, false));
                // The supplier column comes from the statement, so every row shows the same
                // supplier.
                table.addCell(createCell(fscOrderPo.getSupplierName(), f1, false));
                table.addCell(createCell(ObjectUtil.isEmpty(info.getOrderTotalCharge()) ? "" : info.getOrderTotalCharge().setScale(2).toString(), f1, false));
                table.addCell(createCell(ObjectUtil.isEmpty(info.getOrderCreateOperName()) ? "" : info.getOrderCreateOperName(), f1, false));
                orderItemIndex++;
                // A relation with no matching goods gets no sub-rows; otherwise a sub-header and
                // one row per item follow, each exactly eight cells so they stay aligned with the
                // table's eight columns.
                List<FscOrderItemPO> fscOrderItemBOS = fscOrderInfoBOMap.get(info.getAcceptOrderId());
                if (!ObjectUtil.isEmpty(fscOrderItemBOS)) {
                    // The first sub-header cell is built directly rather than through createCell,
                    // so it keeps the default border, no shading and right alignment, unlike the
                    // shaded header cells after it.
                    PdfPCell itemNumCell = new PdfPCell(new Phrase("商品序号", f1));
                    itemNumCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    itemNumCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    table.addCell(itemNumCell);
                    table.addCell(createCell("商品名称", f1, 0, true));
                    table.addCell(createCell("一级目录", f1, 0, true));
                    table.addCell(createCell("规格", f1, 0, true));
                    table.addCell(createCell("型号", f1, 0, true));
                    table.addCell(createCell("单位", f1, 0, true));
                    table.addCell(createCell("数量", f1, 0, true));
                    table.addCell(createCell("单价（元）", f1, 0, true));
                    // Goods numbering restarts at 1 for each acceptance order and prints as "(1)",
                    // "(2)", right-aligned by the three-argument createCell.
                    int orderItemIndexs = 1;
                    for (FscOrderItemPO itemBO : fscOrderItemBOS) {
                        table.addCell(createCell("(" + orderItemIndexs + ")", f1, true));
                        table.addCell(createCell(itemBO.getSkuName(), f1, false));
                        table.addCell(createCell(itemBO.getL1CatalogName(), f1, false));
                        table.addCell(createCell(itemBO.getSpec(), f1, false));
                        table.addCell(createCell(itemBO.getModel(), f1, false));
                        table.addCell(createCell(itemBO.getUnit(), f1, false));
                        // Quantity is scaled without rounding, so 2.5 prints 2.50 but 2.125
                        // throws, while price uses HALF_UP, e.g. 3.145 becomes 3.15.
                        table.addCell(createCell(String.valueOf(itemBO.getNum().setScale(2)), f1, false));
                        table.addCell(createCell(ObjectUtil.isEmpty(itemBO.getPrice()) ? "" : itemBO.getPrice().setScale(2, BigDecimal.ROUND_HALF_UP).toString(), f1, false));
                        orderItemIndexs++;
                    }
                }
            }
        }
        try {
            // 将table对象加入到文档中
            document.add(table);
        } catch (DocumentException e) {
            log.info("pdf结算明细新增错误");
            throw new ZTBusinessException("pdf结算明细新增错误");
        }

        // Starts empty so the lookups below return null when no invoice items are supplied,
        // leaving invoices without sub-rows.
        Map<Long, List<FscInvoiceItemPO>> fscOrderItemBOSMap = new HashMap<>();
        if (!ObjectUtil.isEmpty(fscInvoiceItemPOS)) {
            fscOrderItemBOSMap = fscInvoiceItemPOS.stream().collect(Collectors.groupingBy(item -> item.getInvoiceId()));
        }

        // The whole invoice detail section, heading included, is left out when no invoices are
        // supplied.
        if (!ObjectUtil.isEmpty(fscInvoicePOS)) {
            //结算单发票明细
            Paragraph orderInvoiceItemParagraph = new Paragraph("结算单发票明细", f);
            // 设置左对齐
            orderInvoiceItemParagraph.setAlignment(Paragraph.ALIGN_LEFT);
            // 设置行距
            orderInvoiceItemParagraph.setLeading(30);
            // 向文档写入元素
            try {
                document.add(orderInvoiceItemParagraph);
            } catch (DocumentException e) {
                log.info("pdf结算单发票明细title新增错误");
                throw new ZTBusinessException("pdf结算单发票明细title新增错误");
            }
            // 写入点线
            try {
                document.add(p2);
            } catch (DocumentException e) {
                log.info("pdf点线新增错误");
                throw new ZTBusinessException("pdf点线新增错误");
            }
            PdfPTable nullTables = new PdfPTable(1);
            nullTables.addCell(createCell("", f1, 0, false));
            try {
                // 向文档写入元素
                document.add(nullTables);
            } catch (DocumentException e) {
                log.info("pdf空表格新增错误");
                throw new ZTBusinessException("pdf空表格新增错误");
            }
            DecimalFormat df = new DecimalFormat("#0.00");
            // Ten columns with the second at double weight: total weight 110, so in 700 points the
            // buyer column is about 127.3 points and each other column about 63.6.
            PdfPTable invoiceItemTable = new PdfPTable(new float[]{10, 20, 10, 10, 10, 10, 10, 10, 10, 10});
            //表格总宽度
            invoiceItemTable.setTotalWidth(700);
            //锁定列宽
            invoiceItemTable.setLockedWidth(true);
            //设置居中
            invoiceItemTable.setHorizontalAlignment(Element.ALIGN_CENTER);
            //设置边框线
            invoiceItemTable.getDefaultCell().setBorder(Rectangle.TOP);
            //表头
            invoiceItemTable.addCell(createCell("序号", f1, 0, true));
            invoiceItemTable.addCell(createCell("收票方", f1, 0, true));
            invoiceItemTable.addCell(createCell("发票号码", f1, 0, true));
            invoiceItemTable.addCell(createCell("发票代码", f1, 0, true));
            invoiceItemTable.addCell(createCell("发票类型", f1, 0, true));
            invoiceItemTable.addCell(createCell("发票类别", f1, 0, true));
            invoiceItemTable.addCell(createCell("开票日期", f1, 0, true));
            invoiceItemTable.addCell(createCell("发票总金额（元）", f1, 0, true));
            invoiceItemTable.addCell(createCell("不含税金额（元）", f1, 0, true));
            invoiceItemTable.addCell(createCell("税额（元）", f1, 0, true));
            int invoiceItemIndex = 1;
            for (FscInvoicePO fscInvoicePO : fscInvoicePOS) {
                // Same two-digit padding as the order rows: 1 gives "01", 10 gives "10".
                invoiceItemTable.addCell(createCell(invoiceItemIndex > 9 ? String.valueOf(invoiceItemIndex) : "0" + invoiceItemIndex, f1, false));
                invoiceItemTable.addCell(createCell(fscInvoicePO.getBuyName(), f1, false));
                invoiceItemTable.addCell(createCell(fscInvoicePO.getInvoiceNo(), f1, false));
                invoiceItemTable.addCell(createCell(fscInvoicePO.getInvoiceCode(), f1, false));
                // Uses the dictionaries loaded for the billing section; the type code is a direct
                // key and the category goes through String.valueOf.
                invoiceItemTable.addCell(createCell(invoiceType.get(fscInvoicePO.getInvoiceType()), f1, false));
                invoiceItemTable.addCell(createCell(invoiceCategory.get(String.valueOf(fscInvoicePO.getInvoiceCategory())), f1, false));
                invoiceItemTable.addCell(createCell(fscInvoicePO.getBillDate(), f1, false));
                // amt and untaxAmt must be non-null and have at most two nonzero decimals, because
                // setScale(2) has no rounding mode.
                invoiceItemTable.addCell(createCell(fscInvoicePO.getAmt().setScale(2).toString(), f1, false));
                invoiceItemTable.addCell(createCell(fscInvoicePO.getUntaxAmt().setScale(2).toString(), f1, false));
                // Tax is derived rather than read, e.g. amt 113.00 minus untaxAmt 100.00 gives
                // 13.00.
                BigDecimal tax = fscInvoicePO.getAmt().subtract(fscInvoicePO.getUntaxAmt());
                invoiceItemTable.addCell(createCell(tax.setScale(2).toString(), f1, false));
                invoiceItemIndex++;
                // Invoice items are matched by invoiceId from the map built above; invoices
                // without items get no sub-rows.
                List<FscInvoiceItemPO> fscInvoicePOList = fscOrderItemBOSMap.get(fscInvoicePO.getInvoiceId());
                if (!ObjectUtil.isEmpty(fscInvoicePOList)) {
                    PdfPCell itemNumCell = new PdfPCell(new Phrase("商品序号", f1));
                    itemNumCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    itemNumCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invoiceItemTable.addCell(itemNumCell);
                    invoiceItemTable.addCell(createCell("商品名称", f1, 0, true));
                    invoiceItemTable.addCell(createCell("规格", f1, 0, true));
                    invoiceItemTable.addCell(createCell("型号", f1, 0, true));
                    invoiceItemTable.addCell(createCell("单位", f1, 0, true));
                    invoiceItemTable.addCell(createCell("数量", f1, 0, true));
                    invoiceItemTable.addCell(createCell("单价（元）", f1, 0, true));
                    invoiceItemTable.addCell(createCell("发票金额（元）", f1, 0, true));
                    invoiceItemTable.addCell(createCell("税率", f1, 0, true));
                    invoiceItemTable.addCell(createCell("税额（元）", f1, 0, true));
                    int invoiceItemNum = 1;
                    // Each item row adds exactly ten cells, matching the sub-header and the
                    // table's ten columns.
                    for (FscInvoiceItemPO itemBO : fscInvoicePOList) {
                        invoiceItemTable.addCell(createCell("(" + invoiceItemNum + ")", f1, true));
                        invoiceItemTable.addCell(createCell(itemBO.getSkuName(), f1, false));
                        invoiceItemTable.addCell(createCell(itemBO.getSpec(), f1, false));
                        invoiceItemTable.addCell(createCell(itemBO.getModel(), f1, false));
                        invoiceItemTable.addCell(createCell(itemBO.getUnit(), f1, false));
                        invoiceItemTable.addCell(createCell(String.valueOf(itemBO.getNum().setScale(2)), f1, false));
                        // Unlike the goods price in the order table, this price is scaled with no
                        // rounding mode, so more than two nonzero decimals throw.
                        invoiceItemTable.addCell(createCell(itemBO.getPrice().setScale(2).toString(), f1, false));
                        // The amount column shows the item's untaxed amount.
                        invoiceItemTable.addCell(createCell(itemBO.getUntaxAmt().setScale(2).toString(), f1, false));
                        // The tax rate is stored as a fraction and shown as a percent: 0.13 times
                        // 100 is 13.00, printed "13.00%".
                        invoiceItemTable.addCell(createCell(itemBO.getTax().multiply(new BigDecimal("100")).setScale(2).toString() + "%", f1, false));
                        // Per-item tax is derived the same way as at invoice level: amt minus
                        // untaxAmt.
                        BigDecimal taxAmt = itemBO.getAmt().subtract(itemBO.getUntaxAmt());
                        invoiceItemTable.addCell(createCell(taxAmt.setScale(2).toString(), f1, false));
                        invoiceItemNum++;
                    }
                }
            }
            try {
                // 将table对象加入到文档中
                document.add(invoiceItemTable);
            } catch (DocumentException e) {
                log.info("pdf结算发票明细新增错误");
                throw new ZTBusinessException("pdf结算发票明细新增错误");
            }
        }

        //关闭文档
        document.close();
        // document.close() must run before the buffer is read, because iText writes the remaining
        // content and the file trailer on close.
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();

        // 获得PDF的字节输出流
        byte[] pdfBytes = byteArrayOutputStream.toByteArray();
        // 将PDF的字节输出流转换为InputStream流
        InputStream inputStream = new ByteArrayInputStream(pdfBytes);

        // A random UUID with hyphens removed gives a 32-character hex name, so each upload gets
        // its own file name.
        String fileName = UUID.randomUUID().toString().replaceAll("-", "") + ".pdf";

        //上传路径
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        // The returned path is the store-specific locator that the branches below turn into URLs.
        log.info("pdf上传路径:{}", path);
        String fileUrl = null;
        String innerFileUrl = null;
        // With OSS both URLs are plain prefixes plus the path; only fileUrl is stored, while
        // innerFileUrl is only logged.
        if (PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(fileType)) {
            innerFileUrl = accessUrl + path;
            fileUrl = ossFileUrl + path;
        } else if (PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(fileType)) {
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            innerFileUrl = "http://" + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":")) + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            fileUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            // This throw comes after the upload, so the uploaded file has no attachment record
            // pointing at it.
            throw new ZTBusinessException("暂不支持的文件服务器类型");
        }
        log.info("innerFileUrl:{}", innerFileUrl);
        log.info("fileUrl:{}", fileUrl);
        // The statement id serves both as the owning object id and the statement id, with object
        // type 0.
        fscAttachmentPO.setObjId(fscOrderPo.getFscOrderId());
        fscAttachmentPO.setFscOrderId(fscOrderPo.getFscOrderId());
        fscAttachmentPO.setObjType(0);
        // The id comes from the sequence here, so the record is complete before any insert.
        fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
        fscAttachmentPO.setAttachmentName(fileName);
        fscAttachmentPO.setAttachmentUrl(fileUrl);
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
        log.info("附件保存入参:{}", fscAttachmentPO);
        return fscAttachmentPO;
    }

    /**
     * 获取字体
     */
    private Font getFont(String type) {
        BaseFont bfChinese = null;
        // 设置自定义字体
        try {
            // STSong-Light with UniGB-UCS2-H is iText's CJK font from its Asian font resources, so
            // Chinese labels can render; the false flag means the font is not embedded. A failure
            // is only logged, leaving bfChinese null for the Font constructors below.
            bfChinese = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            log.info("设置自定义字体错误");
        }
        Font titleTont = new Font(bfChinese, 16, Font.BOLD);
        Font contentFont = new Font(bfChinese, 8, Font.NORMAL);
        // Only "titleFont" (16-point bold) and "contentFont" (8-point normal) are recognised; any
        // other type returns null.
        switch (type) {
            case "titleFont":
                return titleTont;
            case "contentFont":
                return contentFont;
            default:
                return null;
        }
    }

    //title表格框
    public PdfPCell createCell(String value, Font font, int colspan, boolean bool) {
        // 创建单元格对象，将内容加入到单元格中，内容为字体对象
        PdfPCell cell = new PdfPCell(new Phrase(value, font));
        // 设置单元格高度
        cell.setFixedHeight(30);
        // 左对齐，垂直居中
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        // Every cell from this overload has a fixed 30-point height regardless of text length,
        // unlike the list-cell overload.
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        // true makes a header cell with light gray shading and the default border, and leaves
        // colspan untouched; false makes a borderless form cell whose colspan is set from the
        // argument.
        if (bool) {
            //设置背景颜色
            cell.setBackgroundColor(new BaseColor(242, 242, 242, 1));
        } else {
            cell.setColspan(colspan);
            cell.setBorder(0);
        }
        return cell;
    }

    //列表表格框
    public PdfPCell createCell(String value, Font font, boolean bool) {
        // 创建单元格对象，将内容加入到单元格中，内容为字体对象
        PdfPCell cell = new PdfPCell(new Phrase(value, font));
        // Without a fixed height, list rows grow to fit their text; cells keep the default border
        // and are left-aligned unless bool asks for right alignment, which the item number cells
        // use.
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        if (bool) {
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        }
        return cell;
    }

    /**
     * Either renders one statement by id or every statement reached through should-pay records.
     * All PDFs are built before any attachment is inserted, and the old attachment of each
     * statement is deleted as it is processed.
     */
    @Override
    public List<FscAttachmentPO> recreateFscOrderPdf(FscBillReCreateFscOrderPdfReqBO reqBO) {
        //根据结算单id/结算单付款业务单id查询结算单id
        List<Long> fscOrderIds = new ArrayList();
        // A statement id takes precedence; when it is set the should-pay ids are ignored.
        if (!ObjectUtil.isEmpty(reqBO.getFscOrderId())) {//结算单id
            fscOrderIds.add(reqBO.getFscOrderId());
        } else {//结算单付款业务单id
            // The filter takes shouldPayId and shouldPayIds when present, and each returned
            // record's objectId is taken as a statement id; duplicates are kept, so the loop runs
            // once per should-pay record.
            FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
            if (!ObjectUtil.isEmpty(reqBO.getShouldPayId())) {
                fscShouldPayPo.setShouldPayId(reqBO.getShouldPayId());
            }
            if (!ObjectUtil.isEmpty(reqBO.getShouldPayIds())) {
                fscShouldPayPo.setShouldPayIds(reqBO.getShouldPayIds());
            }
            List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPo);
            if (!ObjectUtil.isEmpty(fscShouldPayPOS)) {//非空
                fscShouldPayPOS.forEach(item -> fscOrderIds.add(item.getObjectId()));
            }
        }

        //结算业务单不为空情况遍历插入生成的pdf附件
        List<FscAttachmentPO> fscAttachmentPOS = new ArrayList();
        // With no resolved ids the loop is skipped and the batch insert below receives an empty
        // list.
        if (!ObjectUtil.isEmpty(fscOrderIds)) {
            for (Long fscOrderId : fscOrderIds) {
                FscBillCreateOrderPdfReqBO fscBillCreateOrderPdfReqBO = new FscBillCreateOrderPdfReqBO();
                //根据结算单查询是否生成过pdf，删除已生成的pdf附件
                FscAttachmentPO fscAttachmentOnePO = new FscAttachmentPO();
                fscAttachmentOnePO.setFscOrderId(fscOrderId);
                fscAttachmentOnePO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
                // Any statement PDF attachment already on this statement is removed before a new PDF is
                // generated, so each statement ends up with the freshly created one.
                FscAttachmentPO attachmentOnePO = fscAttachmentMapper.getModelBy(fscAttachmentOnePO);
                if (!ObjectUtil.isEmpty(attachmentOnePO)) {//非空
                    // The old record is deleted before the checks below; a later failure in the
                    // loop still throws after this delete has run.
                    fscAttachmentMapper.deleteBy(attachmentOnePO);
                }

                //根据结算单id查询结算单
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                // A missing statement throws BusinessException with code 8888, ending the whole
                // batch; PDFs already uploaded for earlier ids are then never inserted as
                // attachments.
                FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
                if (ObjectUtil.isEmpty(fscOrder)) {
                    log.info("结算单id:{},不存在", fscOrderId);
                    throw new BusinessException("8888", "未查询到结算单");
                }

                //结算单开票信息
                FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
                fscOrderInvoicePo.setFscOrderId(fscOrderId);
                // Billing info is required because createFscOrderPdf reads its fields
                // unconditionally.
                FscOrderInvoicePO fscOrderInvoice = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
                if (ObjectUtil.isEmpty(fscOrderInvoice)) {
                    log.info("结算单id:{},发票信息不存在", fscOrderId);
                    throw new BusinessException("8888", "未查询到结算单发票");
                }
                //结算单订单关联关系
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setFscOrderId(fscOrderId);
                // Relations and order items are both required here, although createFscOrderPdf
                // itself tolerates an empty relation list.
                List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
                if (ObjectUtil.isEmpty(fscOrderRelationPOList)) {
                    log.info("结算单id:{},订单关联关系不存在", fscOrderId);
                    throw new BusinessException("8888", "未查询到订单关联关系");
                } else {
                    fscBillCreateOrderPdfReqBO.setFscOrderRelationPOS(fscOrderRelationPOList);
                }

                //结算单明细
                FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
                fscOrderItemPo.setFscOrderId(fscOrderId);
                List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPo);
                if (ObjectUtil.isEmpty(fscOrderItemPOList)) {
                    log.info("结算单id:{},订单明细不存在", fscOrderId);
                    throw new BusinessException("8888", "未查询到订单明细");
                } else {
                    fscBillCreateOrderPdfReqBO.setFscOrderItemPOS(fscOrderItemPOList);
                }

                //结算单审批链关联关系查询审批单
                FscApprovalRelationPO fscApprovalRelationPo = new FscApprovalRelationPO();
                fscApprovalRelationPo.setFscOrderId(fscOrderId);
                // Only the first approval relation is used; its approval order id is looked up as
                // another statement record, whose id and number go into the header.
                List<FscApprovalRelationPO> fscApprovalRelationPOS = fscApprovalRelationMapper.getList(fscApprovalRelationPo);
                if (!ObjectUtil.isEmpty(fscApprovalRelationPOS)) {//结算单审批链关联关系存在（结算单存在审批链）
                    FscOrderPO fscApprovalPO = new FscOrderPO();
                    fscApprovalPO.setFscOrderId(fscApprovalRelationPOS.get(0).getFscApprovalOrderId());
                    FscOrderPO approvalPO = fscOrderMapper.getModelBy(fscApprovalPO);
                    fscBillCreateOrderPdfReqBO.setFscOrderApprovalId(approvalPO.getFscOrderId());
                    fscBillCreateOrderPdfReqBO.setFscOrderApprovalNo(approvalPO.getOrderNo());
                    fscBillCreateOrderPdfReqBO.setFscOrderState(approvalPO.getOrderState());
                }
                //根据结算单id查询结算单发票及发票明细
                FscInvoicePO fscInvoicePo = new FscInvoicePO();
                fscInvoicePo.setFscOrderId(fscOrderId);
                List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
                // Invoice ids are collected so all their items come back in one query; items are
                // only queried when the statement has invoices.
                List<Long> inoviceIds = new ArrayList();
                if (!ObjectUtil.isEmpty(fscInvoicePOS)) {//结算单发票非空
                    fscBillCreateOrderPdfReqBO.setFscInvoicePOS(fscInvoicePOS);
                    fscInvoicePOS.forEach(item -> inoviceIds.add(item.getInvoiceId()));
                    //查询发票明细
                    FscInvoiceItemPO fscInvoiceItemPo = new FscInvoiceItemPO();
                    fscInvoiceItemPo.setInvoiceIds(inoviceIds);
                    List<FscInvoiceItemPO> fscInvoiceItemPOS = fscInvoiceItemMapper.getList(fscInvoiceItemPo);
                    if (!ObjectUtil.isEmpty(fscInvoiceItemPOS)) {//非空
                        fscBillCreateOrderPdfReqBO.setFscInvoiceItemPOS(fscInvoiceItemPOS);
                    }
                }
                // The statement and billing info are set last, then createFscOrderPdf renders and
                // uploads the PDF and returns the unsaved attachment.
                fscBillCreateOrderPdfReqBO.setFscOrderPo(fscOrder);
                fscBillCreateOrderPdfReqBO.setFscOrderInvoicePo(fscOrderInvoice);
                FscAttachmentPO fscAttachmentPO = this.createFscOrderPdf(fscBillCreateOrderPdfReqBO);
                fscAttachmentPOS.add(fscAttachmentPO);
            }
        }
        // All attachments are inserted in a single batch after every PDF is built; any insert
        // failure is rethrown as ZTBusinessException.
        try {
            log.info("结算附件保存入参:{}", fscAttachmentPOS);
            fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("保存结算单附件失败");
            throw new ZTBusinessException("保存结算单附件失败");
        }
        // The returned records carry the sequence ids and file URLs assigned in createFscOrderPdf.
        return fscAttachmentPOS;
    }
}
