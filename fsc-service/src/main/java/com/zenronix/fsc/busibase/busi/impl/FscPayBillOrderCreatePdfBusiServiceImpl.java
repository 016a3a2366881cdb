/*
 * Builds a landscape PDF payment notice for one finance order and uploads it to the file service,
 * returning an unsaved attachment record that points at it. The order header comes from the order
 * search service, the payer account from the account mapper, and the linked settlement orders and
 * their line items from two further mappers. Headers, a six-column category summary and a
 * settlement table are written into an in-memory iText document in page order. The document is
 * closed and its bytes are uploaded, and the public URL is built in the way the configured storage
 * type requires.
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
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.DottedLineSeparator;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.commodity.base.constant.PesappCommonConstant;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.FscComPayOrderListBO;
import com.zenronix.fsc.bo.FscPayEvidenceBO;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.api.FscPayBillOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscPayBillOrderCreatePdfBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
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

/**
 * 付款单生成pdf
 */
@Service
public class FscPayBillOrderCreatePdfBusiServiceImpl implements FscPayBillOrderCreatePdfBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillOrderCreatePdfBusiServiceImpl.class);
    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FileClient fileClient;

    /**
     * Directory prefix passed to the file client on upload. Every generated PDF lands under it.
     */
    private static final String PATH = "dyc-common/";

    /**
     * Chooses the URL scheme after upload. Only the OSS and FastDFS values are handled, and any
     * other value makes the method throw after the file has already been uploaded.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Defaults to empty when unset, so in OSS mode the public URL would then be just the returned
     * path.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    @Value("${oss.accessUrl}")
    private String accessUrl;

    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;

    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;

    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Reads the order header first, because its first row supplies every header field. It then
     * reads the payer account and the settlement orders, and reads items only for those orders.
     * Items feed both the category summary and the grand totals. Sections are added strictly in
     * this order because iText lays content out in the order it is added.
     */
    @Override
    public FscAttachmentPO createPayBillOrderPdf(FscPayBillOrderCreatePdfBusiReqBO reqBO) {
        FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO =
                new FscComOrderListPageQueryBusiReqBO();
        fscComOrderListPageQueryBusiReqBO.setFscOrderId(reqBO.getFscOrderId());

        // Only page one with up to ten rows is requested, and only row zero is used below.
        fscComOrderListPageQueryBusiReqBO.setPageNo(1);
        fscComOrderListPageQueryBusiReqBO.setPageSize(10);
        fscComOrderListPageQueryBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO =
                fscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);
        if (ObjectUtil.isEmpty(fscComOrderListPageQueryBusiRspBO)) {
            log.info("收款单id:{}不存在", reqBO.getFscOrderId());
        }
        // get(0) throws IndexOutOfBoundsException when the search returns no rows. The log line
        // above does not stop execution.
        FscComOrderListBO fscComOrderListBO = fscComOrderListPageQueryBusiRspBO.getRows().get(0);
        Font titleFont = getFont("titleFont");
        Font contentFont = getFont("contentFont");
        // 创建流对象
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // A4 rotated gives a landscape page, with margins of 75pt left, 75pt right, 15pt top and
        // 40pt bottom.
        Document document = new Document(PageSize.A4.rotate(), 75f, 75f, 15f, 40f);
        try {
            // Binding the writer to the byte stream must happen before open(). Otherwise nothing
            // is written to pdfBytes. A failure here is only printed, and the method carries on.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        }  catch (DocumentException e) {
            e.printStackTrace();
        }
        document.open();
        // 在 pdf 中添加内容
        // pdf 的标题
        Paragraph paragraph = new Paragraph("收款通知单:" + fscComOrderListBO.getFscOrderNo(), titleFont);
        // 1 is iText's Element.ALIGN_CENTER. Leading 30 sets the line height of the title.
        paragraph.setAlignment(1);
        paragraph.setLeading(30);
        try {
            document.add(paragraph);
        } catch (DocumentException e) {
            log.info("收款通知单标题添加错误");
            throw new ZTBusinessException("收款通知单标题添加错误");
        }
        // One formatter is reused for every timestamp in the document. It is local, so no thread
        // shares it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //生成表格
        PdfPTable lineOne = new PdfPTable(4);
        // The 收款时间 cell further down is written with a label and no value.
        lineOne.addCell(createCell("收款单位：" + fscComOrderListBO.getPayeeName(), contentFont, 0, false));
        lineOne.addCell(createCell("收款银行：" + fscComOrderListBO.getPayeeBankName(), contentFont, 1, false));
        lineOne.addCell(createCell("收款账户：" + fscComOrderListBO.getPayeeBankAccount(), contentFont, 2, false));
        lineOne.addCell(createCell("收款时间：", contentFont, 3, false));
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setOrgId(fscComOrderListBO.getPurchaserId());
        fscAccountPO.setStatus(1);
        fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
        // Looks up accounts of the purchaser organisation with status 1 within the tenant. Only
        // the first match is shown, and an empty result leaves the bank and account fields blank.
        List<FscAccountPO> fscAccountPOS = fscAccountMapper.getList(fscAccountPO);
        lineOne.addCell(createCell("付款单位：" + fscComOrderListBO.getPayerName(), contentFont, 0, false));
        lineOne.addCell(createCell("付款银行：" + (ObjectUtil.isEmpty(fscAccountPOS) ? "" : fscAccountPOS.get(0).getAccountName()), contentFont, 1, false));
        lineOne.addCell(createCell("付款账户：" + (ObjectUtil.isEmpty(fscAccountPOS) ? "" : fscAccountPOS.get(0).getAccountNo()), contentFont, 2, false));
        // format throws NullPointerException if the header row has no pay time.
        lineOne.addCell(createCell("付款时间：" + sdf.format(fscComOrderListBO.getPayTime()), contentFont, 3, false));
        // Rounded to two places half-up, so 1234.565 prints as 1234.57.
        lineOne.addCell(createCell("应付金额：" + fscComOrderListBO.getTotalCharge().setScale(2, RoundingMode.HALF_UP), contentFont, 0, false));
        lineOne.addCell(createCell("币别：人民币", contentFont, 1, false));
        lineOne.addCell(createCell("操作人：" + fscComOrderListBO.getCreateOperName(), contentFont, 2, false));
        lineOne.addCell(createCell("", contentFont, 3, false));
        try {
            document.add(lineOne);
        } catch (DocumentException e) {
            log.info("收款通知单新增错误");
            throw new ZTBusinessException("收款通知单新增错误");
        }
        Paragraph payVoucher = new Paragraph("付款凭证:" + fscComOrderListBO.getBuyName(), titleFont);
        payVoucher.setAlignment(0);
        payVoucher.setLeading(20);
        try {
            document.add(payVoucher);
        } catch (DocumentException e) {
            log.info("收款通知单付款凭证添加错误");
            throw new ZTBusinessException("收款通知单付款凭证添加错误");
        }
        // Shows only the first evidence name, or an empty suffix when the evidence list is null or
        // empty.
        Paragraph payeeVoucher = new Paragraph("入账凭证:" + (ObjectUtil.isEmpty(fscComOrderListBO.getPayEvidenceInfo()) ? "" : fscComOrderListBO.getPayEvidenceInfo().get(0).getPayEvidenceName()), titleFont);
        payeeVoucher.setAlignment(0);
        payeeVoucher.setLeading(20);
        try {
            document.add(payeeVoucher);
        } catch (DocumentException e) {
            log.info("收款通知单付款凭证添加错误");
            throw new ZTBusinessException("收款通知单付款凭证添加错误");
        }

        //查询关联的销售单
        Page page = new Page(1, 10);
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPayItemPO.setSysTenantId(reqBO.getSysTenantId());
        // Fetches page one of at most ten settlement rows linked to this order, so a PDF never
        // lists more than ten. The raw result is cast to the BO list type.
        List<FscComPayOrderListBO> fscOrderShouldPayItemPOList = (List<FscComPayOrderListBO>) fscOrderPayItemMapper.getListForDealPaySuccessPage(fscOrderPayItemPO, page);
        if (ObjectUtil.isEmpty(fscOrderShouldPayItemPOList)) {
            log.info("付款单:{}销售单不存在", reqBO.getFscOrderId());
        }
        // The ids of these settlement rows become the filter for the item query. If the earlier
        // emptiness check logged, the stream would still run on whatever the mapper returned.
        List<Long> fscOrderIds = fscOrderShouldPayItemPOList.stream().map(FscComPayOrderListBO::getFscOrderId).collect(Collectors.toList());
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderIdList(fscOrderIds);
        fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);

        //生成点分隔符
        Paragraph p2 = new Paragraph();
        // One dotted separator paragraph is built once and added twice, under the summary title
        // and under the settlement title.
        p2.add(new Chunk(new DottedLineSeparator()));

        // Both the category summary and the settlement table are skipped when no items come back,
        // so such a PDF ends after the voucher lines.
        if (!ObjectUtil.isEmpty(fscOrderItemPOList)) {
            Paragraph l1CatalogNameTitle = new Paragraph("一级类目汇总", titleFont);
            l1CatalogNameTitle.setAlignment(0);
            l1CatalogNameTitle.setLeading(30);
            try {
                document.add(l1CatalogNameTitle);
            } catch (DocumentException e) {
                log.info("pdf一级类目汇总title新增错误");
                throw new ZTBusinessException("pdf一级类目汇总title新增错误");
            }

            try {
                document.add(p2);
            } catch (DocumentException e) {
                log.info("pdf点线新增错误");
                throw new ZTBusinessException("pdf点线新增错误");
            }

            // Items are grouped by first-level category name. groupingBy throws
            // NullPointerException on a null name. The default HashMap gives summary rows in hash
            // order, not input order.
            Map<String, List<FscOrderItemPO>> fscOrderL1CatalogNameMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(item -> item.getL1CatalogName()));

            // Six equal relative widths inside a locked 700pt total make each column about 116.7pt
            // wide.
            PdfPTable catalogNameTable = new PdfPTable(new float[]{10f,10f,10f,10f,10f,10f});
            catalogNameTable.setTotalWidth(700f);
            catalogNameTable.setLockedWidth(true);
            catalogNameTable.setHorizontalAlignment(Element.ALIGN_CENTER);
            catalogNameTable.getDefaultCell().setBorder(1);

            catalogNameTable.addCell(createCell("序号", contentFont, 0, true));
            catalogNameTable.addCell(createCell("一级类目", contentFont, 0, true));
            catalogNameTable.addCell(createCell("税率（%）", contentFont, 0, true));
            catalogNameTable.addCell(createCell("总金额（含税）（元）", contentFont, 0, true));
            catalogNameTable.addCell(createCell("总金额（不含税）（元）", contentFont, 0, true));
            catalogNameTable.addCell(createCell("税金（元）", contentFont, 0, true));

            // A counter object is used because the lambda below cannot reassign a local int. It
            // numbers the groups from 1.
            AtomicInteger catalogNameSort = new AtomicInteger(1);
            // Grand totals are summed over all items before any rounding. The 合计 row can therefore
            // differ by a cent from the sum of the rounded group rows. Any null amount makes
            // reduce throw.
            BigDecimal allPrice = fscOrderItemPOList.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal allUntaxAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal allTaxAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            fscOrderL1CatalogNameMap.forEach((k, v) -> {
                BigDecimal amtTemp = v.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal untaxAmtTemp = v.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal taxAmt = v.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

                catalogNameTable.addCell(createCell("(" + catalogNameSort.get() + ")", contentFont, true));
                catalogNameTable.addCell(createCell(k, contentFont, false));
                // The first item of each group stands for the whole group's rate. Values above 1
                // are treated as already in percent, e.g. 13 prints "13%". Values up to 1 are
                // treated as fractions and scaled, e.g. 0.13 × 100 → "13%". setScale(0) has no
                // rounding mode, so a rate such as 0.135 (13.5) throws ArithmeticException.
                Double tempTax = Double.valueOf(v.get(0).getTaxRate().toString());
                if (tempTax > 1.0) {
                    catalogNameTable.addCell(createCell(v.get(0).getTaxRate().setScale(0).toString() + "%", contentFont, false));
                } else {
                    catalogNameTable.addCell(createCell(v.get(0).getTaxRate().multiply(new BigDecimal("100")).setScale(0).toString() + "%", contentFont, false));
                }
                // 4 is BigDecimal.ROUND_HALF_UP, so 10.005 prints as 10.01.
                catalogNameTable.addCell(createCell(amtTemp.setScale(2,4).toString(), contentFont, false));
                catalogNameTable.addCell(createCell(untaxAmtTemp.setScale(2,4).toString(), contentFont, false));
                catalogNameTable.addCell(createCell(taxAmt.setScale(2,4).toString(), contentFont, false));
                catalogNameSort.getAndIncrement();
            });

            // The total row fills the six columns with a label, two blanks and the three grand
            // totals computed before the loop.
            catalogNameTable.addCell(createCell("合计", contentFont, true));
            catalogNameTable.addCell(createCell("", contentFont, false));
            catalogNameTable.addCell(createCell("", contentFont, false));
            catalogNameTable.addCell(createCell(allPrice.setScale(2,4).toString(), contentFont, false));
            catalogNameTable.addCell(createCell(allUntaxAmt.setScale(2,4).toString(), contentFont, false));
            catalogNameTable.addCell(createCell(allTaxAmt.setScale(2,4).toString(), contentFont, false));

            try {
                document.add(catalogNameTable);
            } catch (DocumentException e) {
                log.info("pdf开票信息title新增错误");
                throw new ZTBusinessException("pdf开票信息title新增错误");
            }

            Paragraph saleOrderTitle = new Paragraph("销售结算单", titleFont);
            saleOrderTitle.setAlignment(0);
            saleOrderTitle.setLeading(30);
            try {
                document.add(saleOrderTitle);
            } catch (DocumentException e) {
                log.info("pdf销售结算单title新增错误");
                throw new ZTBusinessException("pdf销售结算单title新增错误");
            }

            try {
                document.add(p2);
            } catch (DocumentException e) {
                log.info("pdf开票信息title新增错误");
                throw new ZTBusinessException("pdf开票信息title新增错误");
            }

            PdfPTable saleOrderTable = new PdfPTable(new float[]{10f,10f,10f,10f,10f,10f});
            saleOrderTable.setTotalWidth(700f);
            saleOrderTable.setLockedWidth(true);
            saleOrderTable.setHorizontalAlignment(Element.ALIGN_CENTER);
            saleOrderTable.getDefaultCell().setBorder(1);
            saleOrderTable.addCell(createCell("序号", contentFont, 0, true));
            saleOrderTable.addCell(createCell("销售结算单号", contentFont, 0, true));
            saleOrderTable.addCell(createCell("应付金额(元)", contentFont, 0, true));
            saleOrderTable.addCell(createCell("已付金额(元)", contentFont, 0, true));
            saleOrderTable.addCell(createCell("应付生成时间", contentFont, 0, true));
            saleOrderTable.addCell(createCell("最晚付款时间", contentFont, 0, true));

            // Row numbers here start at 0, unlike the category rows, which start at 1.
            Integer saleIndex = 0;
            for (FscComPayOrderListBO item : fscOrderShouldPayItemPOList) {
                saleOrderTable.addCell(createCell(saleIndex.toString(), contentFont, false));
                saleOrderTable.addCell(createCell(item.getFscOrderNo(), contentFont, false));
                // A missing amount prints blank instead of failing. The next column is always left
                // empty.
                saleOrderTable.addCell(createCell(ObjectUtil.isEmpty(item.getActualAmount()) ? "" : item.getActualAmount().setScale(2, RoundingMode.HALF_UP).toString(), contentFont, false));
                saleOrderTable.addCell(createCell("", contentFont, false));
                // Both dates go through the shared formatter, and a null creation time or last pay
                // date throws NullPointerException.
                saleOrderTable.addCell(createCell(sdf.format(item.getCreateTime()), contentFont, false));
                saleOrderTable.addCell(createCell(sdf.format(item.getLastPayDate()), contentFont, false));
                saleIndex ++;
            }
            try {
                document.add(saleOrderTable);
            } catch (DocumentException e) {
                log.info("pdf开票信息title新增错误");
                throw new ZTBusinessException("pdf开票信息title新增错误");
            }

        }

        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();

        // Closing finishes and flushes the PDF into the byte stream. Reading the bytes before this
        // would give an incomplete file.
        document.close();// 关闭文档

        // byte[] -> inputStream
        byte[] pdfBytes = byteArrayOutputStream.toByteArray();
        InputStream inputStream = new ByteArrayInputStream(pdfBytes);
        // A random UUID without hyphens gives a 32-character hex name, so uploads do not collide
        // on name.
        String fileName = UUID.randomUUID().toString().replaceAll("-", "") + ".pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        log.info("pdf上传路径:{}", path);
        String fileUrl = null;
        String innerFileUrl = null;
        // OSS joins each base URL directly to the returned path, so the bases must end in a
        // separator if the path does not start with one.
        if (PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(fileType)) {
            innerFileUrl = accessUrl + path;
            fileUrl = ossFileUrl + path;
        } else if (PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(fileType)) {
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);

            innerFileUrl = "http://" + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":")) + "/" + fastdfsFileInfo.getGroupName()
                    + "/" + fastdfsFileInfo.getFileName();
            fileUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName()
                    + "/" + fastdfsFileInfo.getFileName();
        } else {
            throw new ZTBusinessException("暂不支持的文件服务器类型");
        }
        log.info("innerFileUrl:{}", innerFileUrl);
        log.info("fileUrl:{}", fileUrl);
        fscAttachmentPO.setObjId(reqBO.getFscOrderId());
        fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
        // The attachment is tied to the finance order both as object id and as order id, with
        // object type 0 and a generated id from the shared sequence.
        fscAttachmentPO.setObjType(0);
        fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
        fscAttachmentPO.setAttachmentName(fileName);
        fscAttachmentPO.setAttachmentUrl(fileUrl);
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_PAY_ORDER_PDF);
        log.info("附件保存入参:{}", fscAttachmentPO);
        // The record is returned without being saved here. Storing it is left to the caller.
        return fscAttachmentPO;
    }

    /**
     * 设置字体格式
     */
    private Font getFont(String type) {
        // 设置中文字体
        BaseFont baseFont = null;
        // STSong-Light with the UniGB-UCS2-H encoding is a built-in CJK font that iText does not
        // embed. If creation fails, the error is only logged and both fonts are built on a null
        // base font.
        try {
            // 通过 Unicode双字节编码创建自定义字体，也可以直接使用像楷体这样的中文字体
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            log.info("设置自定义字体错误");
        }
        // titleFont 文本标题的字体
        Font titleFont = new Font(baseFont, 16f, Font.BOLD);
        // contentFont 文本信息的字体
        Font contentFont = new Font(baseFont, 8f, Font.NORMAL);
        // Both fonts are rebuilt on every call, and only one is returned: bold 16pt for titles,
        // plain 8pt for content. Any other type yields null.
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
     * 表格的单元格
     *
     * @param title    标题
     * @param font     字体
     * @param colspan  跨列
     * @param isColor  颜色是否变化
     */
    public PdfPCell createCell(String title, Font font, int colspan, boolean isColor) {
        // The fixed 30pt height means longer text that needs more lines is not given extra room.
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        // 设置 cell 的固定高度
        cell.setFixedHeight(30f);
        //设置水平左对齐
        cell.setHorizontalAlignment(0);
        //设置垂直居中
        cell.setVerticalAlignment(5);
        // Shaded header cells keep their border and default colspan, so the colspan argument is
        // ignored for them. Plain cells take the given colspan and have their border removed.
        if (isColor) {
            cell.setBackgroundColor(new BaseColor(242, 242, 242, 1));
        } else {
            //设置跨列
            cell.setColspan(colspan);
            //去掉边框
            cell.setBorder(0);
        }
        return cell;
    }

    /**
     * 表格的单元格，isFirst 为 true 时右对齐
     * @param title
     * @param font
     * @param isFirst
     */
    public PdfPCell createCell(String title, Font font, boolean isFirst) {
        // Unlike the other overload, this sets no height, border, colspan or colour, so cells keep
        // iText's defaults and grow with their text.
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        //设置水平左对齐
        cell.setHorizontalAlignment(0);
        //设置垂直居中
        cell.setVerticalAlignment(5);
        // 2 is Element.ALIGN_RIGHT and 5 is Element.ALIGN_MIDDLE. This right-aligns the index and
        // total-label cells of the summary and settlement tables.
        if (isFirst) {
            cell.setHorizontalAlignment(2);
            cell.setVerticalAlignment(5);
        }
        return cell;
    }
}
