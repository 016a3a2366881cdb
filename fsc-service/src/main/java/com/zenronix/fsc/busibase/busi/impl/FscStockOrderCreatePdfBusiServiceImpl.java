/*
 * Builds a landscape A4 PDF for one stock-out or stock-in record, uploads it to the configured
 * file store and saves it as an attachment of the settlement order. stockOrderCreatePdf runs every
 * step in a fixed order. It looks up a handler name, loads the order row and deletes earlier PDF
 * attachments of the same type for the stock record. It then writes a title, two header rows, a
 * summary grouped by business subcategory and tax rate, and a line-item table into an in-memory
 * buffer. The bytes are uploaded under a random name and turned into an internal and an external
 * URL by file-store type, and a new attachment row holding the external URL is saved. The stock
 * flag picks the labels, column headers and attachment type; the font helpers and cell factories
 * only build iText objects.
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
import com.zenronix.authority.busi.api.SelectAlreadyUser;
import com.zenronix.authority.busi.bo.HasUserListBO;
import com.zenronix.authority.busi.bo.RoleUserBO;
import com.zenronix.authority.busi.bo.SelectAlreadyAndNorUsersReqBO;
import com.zenronix.commodity.base.constant.PesappCommonConstant;
import com.zenronix.commodity.common.ability.api.UccbBatchQryCatalogRelListAbilityService;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListBO;
import com.zenronix.fsc.bo.FscStockBO;
import com.zenronix.fsc.bo.FscStockItemBO;
import com.zenronix.fsc.busibase.busi.api.FscStockOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscStockOrderCreatePdfBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscStockOrderCreatePdfBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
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
import org.springframework.util.ObjectUtils;

@Service
public class FscStockOrderCreatePdfBusiServiceImpl implements FscStockOrderCreatePdfBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscStockOrderCreatePdfBusiServiceImpl.class);
    @Autowired
    private FileClient fileClient;
    /**
     * Directory prefix passed to the file client on upload, so each generated PDF is stored under
     * it.
     */
    private static final String PATH = "dyc-common/";
    /**
     * Picks the URL-building branch after upload: only the OSS and FastDFS constants are accepted,
     * and any other value throws a business exception after the file has already been uploaded.
     */
    @Value("${plugin.file.type}")
    private String fileType;
    /**
     * External base prefixed to the upload path for OSS. It defaults to empty, in which case the
     * stored URL is the bare path returned by the file client.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Internal base prefixed to the upload path for OSS. Unlike ossFileUrl it has no default value
     * in its placeholder.
     */
    @Value("${oss.accessUrl}")
    private String accessUrl;
    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;
    /**
     * Only the text before the first colon is used, as the host of the internal FastDFS URL. A
     * value with no colon makes indexOf return -1, and substring then throws.
     */
    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;
    /**
     * External FastDFS base; group name and file name are appended with slashes to form the stored
     * URL.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private UccbBatchQryCatalogRelListAbilityService uccbBatchQryCatalogRelListAbilityService;

    @Value("${saleOrderCreateUserId}")
    private Long saleOrderCreateUserId;
    /**
     * Fallback handler name printed when the role lookup yields no users or a blank name.
     */
    @Value("${saleOrderCreateUserName}")
    private String saleOrderCreateUserName;
    @Value("${saleOrderCreateUserLdap}")
    private String saleOrderCreateUserLdap;
    @Value("${saleOrderCreateUserPhone}")
    private String saleOrderCreateUserPhone;

    /**
     * Queried once per call for the users assigned to a fixed role in a fixed organisation; the
     * first user's name becomes the handler shown on the PDF.
     */
    @Autowired
    private SelectAlreadyUser selectAlreadyUser;

    /**
     * Preconditions: the request must carry a stock BO with a non-null stock flag and creation
     * time, because equals is called on the flag and the time is formatted. A failed attachment
     * insert returns code 190000. A PDF or unknown file-store error throws ZTBusinessException
     * instead. On success the code is 0000 and the external URL is returned.
     */
    @Override
    public FscStockOrderCreatePdfBusiRspBO stockOrderCreatePdf(FscStockOrderCreatePdfBusiReqBO reqBO) {
        // Stays null unless the lookup below finds a user; null or blank later switches the
        // handler cell to the configured name.
        String creatorName= null;
        //调用接口查询用户名称
        SelectAlreadyAndNorUsersReqBO umcReqBO = new SelectAlreadyAndNorUsersReqBO();
        // Role and organisation ids are fixed, so every stock record gets the same handler as long
        // as that role assignment does not change.
        umcReqBO.setRoleId(1068606837863706624L);
        umcReqBO.setOrgId(305775845729763327L);
        HasUserListBO hasUserListBO = selectAlreadyUser.selectAlreadyDistributeUser(umcReqBO);
        // Guards both a null response and an empty user list; only the first user's name is read.
        if(null != hasUserListBO && ObjectUtil.isNotEmpty(hasUserListBO.getAllUser())){
            creatorName = hasUserListBO.getAllUser().get(0).getName();
        }
        log.info("fscStockBO入参:{}", reqBO.getFscStockBO());
        log.info("fscStockItemBOS入参:{}", reqBO.getFscStockItemBOS());
        // Built per call because SimpleDateFormat keeps mutable state; it formats only the
        // creation time in the first header row.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        FscStockBO fscStockBO = reqBO.getFscStockBO();
        List<FscStockItemBO> fscStockItemBOS = reqBO.getFscStockItemBOS();

        // The probe carries order id and tenant; the loaded row replaces it, and only its
        // fscOrderId is read afterwards, in the delete filter.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscStockBO.getFscOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // Direction-specific labels, filled by the stock-flag branch below and reused for the
        // title, header row and detail title.
        String subTitle = "";
        String subTitleOrderNo = "";
        String subTitleFscOrderNo = "";
        String subTitleTime = "";

        //先删除该出入库单原有附件
        FscAttachmentPO fscAttachmentDelPO = new FscAttachmentPO();
        // Delete filter: tenant, order id, stock id and attachment type. The new row takes its
        // object id from the stock BO's id, so the request's stockId must hold the same value for
        // a later call to find and replace it.
        fscAttachmentDelPO.setSysTenantId(reqBO.getSysTenantId());
        // Both branches set the same order and object ids; only the attachment type differs
        // between sale-out and purchase-in.
        if(fscStockBO.getStockFlag().equals(FscConstants.STOCK_FLAG_TEYP.STOCK_OUT)){
            fscAttachmentDelPO.setFscOrderId(fscOrderPO.getFscOrderId());
            fscAttachmentDelPO.setObjId(reqBO.getStockId());
            fscAttachmentDelPO.setAttachmentType(FscConstants.AttachmentType.FSC_SALE_STOCK_ORDER_PDF);
        }else {
            fscAttachmentDelPO.setFscOrderId(fscOrderPO.getFscOrderId());
            fscAttachmentDelPO.setObjId(reqBO.getStockId());
            fscAttachmentDelPO.setAttachmentType(FscConstants.AttachmentType.FSC_PURCHASER_STOCK_ORDER_PDF);
        }
        // Clears earlier PDFs of this type for the record before generating, so repeated calls
        // replace the attachment instead of piling up copies.
        fscAttachmentMapper.deleteBy(fscAttachmentDelPO);


        // The settlement-number label is the same in both directions; title, stock-number and time
        // labels change with the flag.
        if(fscStockBO.getStockFlag().equals(FscConstants.STOCK_FLAG_TEYP.STOCK_OUT)){
            subTitle = "销售出库单"; // 销售出库单
            subTitleOrderNo = "销售出库单号："; //销售出库单号
            subTitleFscOrderNo = "销售结算单号："; //销售结算单号
            subTitleTime = "销售出库时间："; //销售出库时间

        }else {
            subTitle = "商品采购入库单"; // 商品采购入库单
            subTitleOrderNo = "采购入库单号："; // 采购入库单号
            subTitleFscOrderNo = "销售结算单号："; //销售结算单号
            subTitleTime = "采购入库时间："; //采购入库时间

        }
        //创建生成pdf
        // 创建输出流来保存 PDF 文件
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        //生成自定义字体
        Font titleFont = getFont("titleFont");
        // Each getFont call rebuilds the CJK base font; a name outside the three handled ones
        // would return null.
        Font contentFont = getFont("contentFont");
        Font lagerFont =  getFont("lagerFont");
        // Red variant of the content font, used only to flag a voided status.
        Font contentFontRed = getFontRed("contentFont");

        // 横向打印
        Document document = new Document(PageSize.A4.rotate(),75,75,15,40);

        // Binds the document to the in-memory stream; this must happen before document.open so
        // that all added content lands in the buffer.
        try {
            // 参数2:文本将要写入的输出流
            PdfWriter.getInstance(document, byteArrayOutputStream);

        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // 打开文档加入内容
        document.open();
        // 标题
        Paragraph paragraph = new Paragraph(subTitle, titleFont);  // 内容，字体
        paragraph.setAlignment(Element.ALIGN_CENTER);    // 横向居中
        // Leading of 30 points leaves space above the title line before the header tables.
        paragraph.setLeading(30);
        // DocumentException is checked, so each add is wrapped and turned into a business
        // exception with a message naming the section.
        try {
            document.add(paragraph);
        } catch (DocumentException e) {
            log.info("标题新增错误");
            throw new ZTBusinessException("标题新增错误");

        }
        // 采购入库单基本信息单号
        PdfPTable lineOne = new PdfPTable(new float[]{10, 20, 10, 20, 15, 20, 10, 20, 10, 10});
        // Ten weights form five label/value pairs and sum to 145. With the width locked at 750
        // points, a weight of 10 gets about 51.7 points and a weight of 20 about 103.4.
        lineOne.setTotalWidth(750f);
        lineOne.setLockedWidth(true);
        //采购入库单号：
        lineOne.addCell(createCellRight(subTitleOrderNo, contentFont,0,false));
        // addCell fills a row left to right, so exactly ten cells complete one row; both header
        // tables add five pairs.
        lineOne.addCell(createCellLeft(fscStockBO.getStockNo(),contentFont,0,false));

        //销售结算单号：
        lineOne.addCell(createCellRight(subTitleFscOrderNo,  contentFont,0,false));
        lineOne.addCell(createCellLeft(fscStockBO.getFscOrderNo(),contentFont,0,false));
        //采购入库时间：
        lineOne.addCell(createCellRight(subTitleTime,  contentFont,0,false));
        // Creation time must be non-null here; it prints as, for example, 2000-01-31 13:05:09 in
        // 24-hour format.
        lineOne.addCell(createCellLeft(sdf.format(fscStockBO.getCreateTime()),contentFont,0,false));
        // The counterpart shown depends on direction: the purchasing unit for stock-out, the
        // supplier for stock-in.
        if(fscStockBO.getStockFlag().equals(FscConstants.STOCK_FLAG_TEYP.STOCK_OUT)){ //采购单位名称
            lineOne.addCell(createCellRight("采购单位名称：",contentFont,0,false));
            lineOne.addCell(createCellLeft(fscStockBO.getPurchaserName(),contentFont,0,false));
        }else {
            //供应商名称
            lineOne.addCell(createCellRight("供应商名称：",contentFont,0,false));
            lineOne.addCell(createCellLeft(fscStockBO.getSupplierName(),contentFont,0,false));
        }
        //状态（有效/已作废）
        lineOne.addCell(createCellRight("入库单状态：",  contentFont,0,false));
        // Status 0 prints as valid in the normal font; any other value prints as voided in the red
        // font.
        lineOne.addCell(createCellLeft(fscStockBO.getStockStatus() == 0 ? "有效" : "已作废",fscStockBO.getStockStatus() == 0 ? contentFont : contentFontRed,0,false));
        try {
            document.add(lineOne);
        } catch (DocumentException e) {
            log.info("标题新增错误");
            throw new ZTBusinessException("标题新增错误");

        }
        //下一行数据
        PdfPTable lineOneTemp = new PdfPTable(new float[]{10, 20, 10, 20, 15, 20, 10, 20, 10, 10});
        // Same ten weights and locked width as the first row, so the label and value columns of
        // both rows line up.
        lineOneTemp.setTotalWidth(750f);
        lineOneTemp.setLockedWidth(true);
        // 总价款
        String untaxAmtStr = ObjectUtils.isEmpty(fscStockBO.getUntaxAmt()) ? "" : fscStockBO.getUntaxAmt().setScale(2).toString();
        lineOneTemp.addCell(createCellRight("总价款（元）：",  contentFont,0,false));
        lineOneTemp.addCell(createCellLeft(untaxAmtStr,contentFont,0,false));
        //总税款
        String taxAmtStr = ObjectUtils.isEmpty(fscStockBO.getTaxAmt()) ? "" : fscStockBO.getTaxAmt().setScale(2).toString();
        lineOneTemp.addCell(createCellRight("总税款（元）：",  contentFont,0,false));
        lineOneTemp.addCell(createCellLeft(taxAmtStr,contentFont,0,false));
        //价税合计
        String totalAmt = ObjectUtils.isEmpty(fscStockBO.getTotalAmt()) ? "" : fscStockBO.getTotalAmt().setScale(2).toString();
        lineOneTemp.addCell(createCellRight("价税合计（元）：",  contentFont,0,false));
        lineOneTemp.addCell(createCellLeft(totalAmt,contentFont,0,false));
        //币种
        lineOneTemp.addCell(createCellRight("币种：",  contentFont,0,false));
        // Currency is printed as a fixed value, not read from the record.
        lineOneTemp.addCell(createCellLeft("人民币",contentFont,0,false));
        //经办人
        lineOneTemp.addCell(createCellRight("经办人：", contentFont,0,false));
        // Shows the looked-up handler, or the configured name when the lookup gave nothing.
        lineOneTemp.addCell(createCellLeft(ObjectUtil.isEmpty(creatorName) ? saleOrderCreateUserName : creatorName,contentFont,0,false));
        try {
            document.add(lineOneTemp);
        } catch (DocumentException e) {
            log.info("标题新增错误");
            throw new ZTBusinessException("标题新增错误");

        }

        /****************业务小类汇总************************/
        //创建分割线
        Paragraph p2 = new Paragraph();
        // One paragraph holding a dotted separator; the same object is added again before the
        // detail table.
        p2.add(new Chunk(new DottedLineSeparator()));
        p2.setLeading(20);

        //创建业务小类汇总
        Paragraph orderSummaryTitle = new Paragraph("业务小类汇总", titleFont);  // 内容，字体
        orderSummaryTitle.setAlignment(Element.ALIGN_LEFT);    // 左对齐
        orderSummaryTitle.setLeading(30);
        try {
            document.add(orderSummaryTitle);
        } catch (DocumentException e) {
            log.info("pdf销售出库单汇总title新增错误");
            throw new ZTBusinessException("pdf销售出库单汇总title新增错误");

        }
        //点线
        try {
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf点线新增错误");
            throw new ZTBusinessException("pdf点线新增错误");

        }
        // A one-column table with a single blank borderless cell works as a vertical spacer under
        // the separator.
        PdfPTable nullTable1 = new PdfPTable(1);
        nullTable1.addCell(createCell("", contentFont,0,false));
        try {
            document.add(nullTable1);
        } catch (DocumentException e) {
            log.info("pdf空表格新增错误");
            throw new ZTBusinessException("pdf空表格新增错误");

        }
        // The summary table is rendered only when items exist; with no items only its title and
        // separator appear.
        if(!ObjectUtils.isEmpty(fscStockItemBOS)){

            //创建pdf业务小类汇总表格
            PdfPTable orderSummaryTable = new PdfPTable(new float[]{10, 20, 20, 20, 20, 20 ,20});
            // Seven weights summing to 130 across 700 locked points, so the sequence column gets
            // about 53.8 points and each other column about 107.7.
            orderSummaryTable.setTotalWidth(700f);
            orderSummaryTable.setLockedWidth(true);
            orderSummaryTable.setHorizontalAlignment(Element.ALIGN_CENTER);//表格水平居中
            orderSummaryTable.getDefaultCell().setBorder(Rectangle.TOP); //表格边框

            //设置表格列的标题
            orderSummaryTable.addCell(createCell("序号",  lagerFont, 0, true));
            orderSummaryTable.addCell(createCell("业务小类",  lagerFont, 0, true));
            if(fscStockBO.getStockFlag().equals(FscConstants.STOCK_FLAG_TEYP.STOCK_OUT)) {
                orderSummaryTable.addCell(createCell("销售商品入库出库单-出库小类", lagerFont, 0, true));
            }else{
                orderSummaryTable.addCell(createCell("销售商品入库出库单-入库小类",  lagerFont, 0, true));
            }
            orderSummaryTable.addCell(createCell("税率（%）", lagerFont,0, true));
            orderSummaryTable.addCell(createCell("总金额（含税）（元）",  lagerFont, 0, true));
            orderSummaryTable.addCell(createCell("总金额（不含税）（元）", lagerFont, 0, true));
            orderSummaryTable.addCell(createCell("税额（元）", lagerFont,0, true));
            //按业务小类Name分组
            fscStockItemBOS.forEach(item -> {
                // Blank catalog names become "" so that every item sends a non-null name in the
                // query and finds a non-null key in the later map lookup.
                if(ObjectUtil.isEmpty(item.getL1CatalogName())){
                    item.setL1CatalogName("");
                }
            });
            // Names are sent as they are, duplicates included, one per item.
            List<String> catalogNameList = fscStockItemBOS.stream().map(FscStockItemBO::getL1CatalogName).collect(Collectors.toList());
            UccbBatchQryCatalogRelListAbilityReqBO relListAbilityReqBO = new UccbBatchQryCatalogRelListAbilityReqBO ();
            relListAbilityReqBO.setCatalogNames(catalogNameList);
            log.info("推送税控-查询业务小类入参:{}",relListAbilityReqBO);
            UccbBatchQryCatalogRelListAbilityRspBO rspBO = uccbBatchQryCatalogRelListAbilityService.batchQryCatalogRelList(relListAbilityReqBO);
            log.info("推送税控-查询业务小类出参:{}",rspBO);
            // The response is assumed non-null; with no rows, items keep whatever subcategory
            // fields they already had.
            if(!ObjectUtil.isEmpty(rspBO.getRows())){
                // Groups response rows by catalog name; groupingBy throws NullPointerException if
                // a row has a null catalog name.
                Map<String, List<UccbBatchQryCatalogRelListBO>> uccbBatchQryCatalogRelListBOList = rspBO.getRows().stream().collect(Collectors.groupingBy(UccbBatchQryCatalogRelListBO::getCatalogName));
                fscStockItemBOS.forEach(item -> {
                    // When several rows share a name, only the first supplies the in/out
                    // subcategory, statement and business subcategory name.
                    if(!ObjectUtil.isEmpty(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()))){
                        item.setCatalogIn(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getCatalogIn());
                        item.setCatalogOut(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getCatalogOut());
                        item.setSalesReceiptsStatement(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getSalesReceiptsStatement());
                        item.setBussiCatalogName(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getBussiCatalogName());
                    }

                });
            }



            // The key joins the business subcategory name with the tax rate's toString. For
            // example, a name plus 0.13 gives the name followed by "0.13", while a rate of 0.130
            // gives a separate key and so a separate row. A null name turns into "null" inside the
            // key. groupingBy promises no order, so summary rows need not follow item order.
            Map<String, List<FscStockItemBO>> fscStock1CatalogNameMap = fscStockItemBOS.stream().collect(Collectors.groupingBy(o -> o.getBussiCatalogName() + o.getTaxRate() ));
            //记录序号
            AtomicInteger catalogNameSort = new AtomicInteger(1);

            // Grand totals span all items, not the grouped rows; a null amount on any item makes
            // BigDecimal.add throw.
            BigDecimal allPrice = fscStockItemBOS.stream().map(FscStockItemBO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal allUntaxAmt = fscStockItemBOS.stream().map(FscStockItemBO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal allTaxAmt = fscStockItemBOS.stream().map(FscStockItemBO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            //遍历业务小类与税率分组map，拼接表格
            fscStock1CatalogNameMap.forEach((key, value) -> {
                // Per-group sums of the tax-inclusive amount, the untaxed amount and the tax.
                BigDecimal amtTemp = value.stream().map(FscStockItemBO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal untaxAmtTemp = value.stream().map(FscStockItemBO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal taxAmt = value.stream().map(FscStockItemBO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

                // Sequence label such as "(1)"; the three-argument factory right-aligns it and
                // keeps the default border.
                orderSummaryTable.addCell(createCell("(" + catalogNameSort.get() + ")", contentFont,true));
                orderSummaryTable.addCell(createCell(ObjectUtils.isEmpty(value.get(0).getBussiCatalogName()) ? "" : value.get(0).getBussiCatalogName(),  contentFont,false));
                if(fscStockBO.getStockFlag().equals(FscConstants.STOCK_FLAG_TEYP.STOCK_OUT)) { //出库
                    orderSummaryTable.addCell(createCell(ObjectUtils.isEmpty(value.get(0).getCatalogOut()) ? "" : value.get(0).getCatalogOut(),  contentFont,false));//出库小类
                }else{//入库
                    orderSummaryTable.addCell(createCell(ObjectUtils.isEmpty(value.get(0).getCatalogIn()) ? "" : value.get(0).getCatalogIn(),  contentFont,false));//入库小类
                }
                // Rates above 1 are read as percentages and fractions as ratios. 13 prints "13%"
                // and 0.13 becomes 13.00, then "13%". Exactly 1 counts as a fraction and prints
                // "100%". A rate like 0.135 gives 13.5, whose setScale(0) throws. The rate must be
                // non-null.
                Double tempTax1 = Double.valueOf(value.get(0).getTaxRate().toString());
                if(tempTax1 > 1.0){
                    orderSummaryTable.addCell(createCell(value.get(0).getTaxRate().setScale(0).toString() + "%",  contentFont,false));//税率
                }else {
                    orderSummaryTable.addCell(createCell(value.get(0).getTaxRate().multiply(new BigDecimal("100")).setScale(0).toString() + "%", contentFont, false));
                }
                // Group sums are rounded half-up to two decimals, so 10.005 shows as 10.01.
                orderSummaryTable.addCell(createCell(amtTemp.setScale(2, BigDecimal.ROUND_HALF_UP).toString(),   contentFont,false));
                orderSummaryTable.addCell(createCell(untaxAmtTemp.setScale(2, BigDecimal.ROUND_HALF_UP).toString(),   contentFont,false));
                orderSummaryTable.addCell(createCell(taxAmt.setScale(2, BigDecimal.ROUND_HALF_UP).toString(),   contentFont,false));

                // Incremented after each row so the next group is numbered one higher.
                catalogNameSort.getAndIncrement();
            });
            //拼接汇总合计
            orderSummaryTable.addCell(createCell( "合计", lagerFont));
            orderSummaryTable.addCell(createCell( "", lagerFont));
            orderSummaryTable.addCell(createCell( "", lagerFont));
            orderSummaryTable.addCell(createCell( "", lagerFont));
            orderSummaryTable.addCell(createCell( allPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), lagerFont));
            orderSummaryTable.addCell(createCell( allUntaxAmt.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), lagerFont));
            orderSummaryTable.addCell(createCell( allTaxAmt.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), lagerFont));
            try {
                document.add(orderSummaryTable);
            } catch (DocumentException e) {
                log.info("pdf设置一级类目汇总新增错误");
                throw new ZTBusinessException("pdf设置一级类目汇总新增错误");
            }
        }

        /****************明细************************/
        //创建采购入库单明细title
        Paragraph orderItemParagraph = new Paragraph(subTitle+"明细", titleFont);  // 内容，字体
        // The detail title appends the word for detail to the direction's title and is printed
        // even when there are no items.
        orderItemParagraph.setAlignment(Element.ALIGN_LEFT);    // 左对齐
        orderItemParagraph.setLeading(30);
        try {
            document.add(orderItemParagraph);
        } catch (DocumentException e) {
            log.info("pdf销售出库单明细新增错误");
            throw new ZTBusinessException("pdf销售出库单明细新增错误");

        }

        // The separator, spacer and detail table appear only when items exist.
        if(!ObjectUtils.isEmpty(fscStockItemBOS)){ //不为空才渲染明细该部分

            //点线
            try {
                document.add(p2);
            } catch (DocumentException e) {
                log.info("pdf点线新增错误");
                throw new ZTBusinessException("pdf点线新增错误");

            }
            //空行
            PdfPTable nullTable = new PdfPTable(1);
            nullTable.addCell(createCell("", contentFont,0,false));
            try {
                document.add(nullTable);
            } catch (DocumentException e) {
                log.info("pdf空表格新增错误");
                throw new ZTBusinessException("pdf空表格新增错误");
            }

            /****************明细table************************/
            //创建pdf采购入库单明细内容
            PdfPTable itemTable = new PdfPTable(new float[]{4,14, 8, 8 , 8,  10, 10,10,12,8,12,12,10, 10, 10 });
            // Fifteen weights summing to 146 across 700 points; the 4-weight sequence column gets
            // about 19.2 points.
            itemTable.setTotalWidth(700f);
            itemTable.setLockedWidth(true);
            itemTable.setHorizontalAlignment(Element.ALIGN_CENTER);//表格水平居中
            // Fifteen header cells follow, one per weight, and each item row below adds fifteen
            // cells in the same order.
            itemTable.getDefaultCell().setBorder(Rectangle.TOP); //表格边框

            //设置表格列的标题
            itemTable.addCell(createCell("序号",  contentFont,0, true));
            itemTable.addCell(createCell("单品名称", contentFont,0, true));
            itemTable.addCell(createCell("物料名称",  contentFont,0, true));
            itemTable.addCell(createCell("规格",  contentFont,0, true));
            itemTable.addCell(createCell("型号",  contentFont,0, true));
            itemTable.addCell(createCell("一级类目",  contentFont,0, true));
            itemTable.addCell(createCell("计量单位", contentFont,0, true));
            itemTable.addCell(createCell("验收数量",  contentFont,0, true));
            itemTable.addCell(createCell("采购单价（含税）（元）",  contentFont,0, true));
            itemTable.addCell(createCell("税率（%）",  contentFont,0, true));
            itemTable.addCell(createCell("采购金额（含税）（元）", contentFont,0, true));
            itemTable.addCell(createCell("采购金额（不含税）（元）",  contentFont,0, true));
            itemTable.addCell(createCell("税额（元）",  contentFont,0, true));
            itemTable.addCell(createCell("管控品类",  lagerFont,0, true));
            itemTable.addCell(createCell("信创商品",  lagerFont,0, true));

            // 内容
            int itemCount = 1;
            for(FscStockItemBO fscStockItemBO : fscStockItemBOS){
                // Sequence numbers are padded to two digits: 1 prints "01", 10 prints "10", 100
                // prints "100".
                itemTable.addCell(createCell(itemCount > 9 ? String.valueOf(itemCount) : "0" + itemCount,  contentFont,false));
                itemTable.addCell(createCell(fscStockItemBO.getSkuName(),  contentFont,false));
                // The material-name column is always written as an empty cell.
                itemTable.addCell(createCell("",  contentFont,false));
                itemTable.addCell(createCell(ObjectUtils.isEmpty(fscStockItemBO.getSpec()) ? "" : fscStockItemBO.getSpec() ,  contentFont,false));
                itemTable.addCell(createCell(ObjectUtils.isEmpty(fscStockItemBO.getModel()) ? "" : fscStockItemBO.getModel(),  contentFont,false));
                itemTable.addCell(createCell(ObjectUtils.isEmpty(fscStockItemBO.getL1CatalogName()) ? "" : fscStockItemBO.getL1CatalogName(),  contentFont,false));
                itemTable.addCell(createCell(ObjectUtils.isEmpty(fscStockItemBO.getUnit()) ? "" : fscStockItemBO.getUnit(),  contentFont,false));
                // Accepted quantity is the out quantity for stock-out and the in quantity for
                // stock-in; the chosen one must be non-null.
                if(fscStockBO.getStockFlag().equals(FscConstants.STOCK_FLAG_TEYP.STOCK_OUT)){
                    itemTable.addCell(createCell(fscStockItemBO.getOutNum().toString(),  contentFont,false));
                }else {
                    itemTable.addCell(createCell(fscStockItemBO.getInNum().toString(),   contentFont,false));
                }
                itemTable.addCell(createCell(ObjectUtils.isEmpty(fscStockItemBO.getPrice()) ? "" : fscStockItemBO.getPrice().setScale(2, BigDecimal.ROUND_HALF_UP).toString(),  contentFont,false));
                //计算不含税金额
                BigDecimal price = ObjectUtils.isEmpty(fscStockItemBO.getPrice())? BigDecimal.ZERO : fscStockItemBO.getPrice().setScale(2, BigDecimal.ROUND_HALF_UP);
                // A missing rate counts as zero. setScale(2) without rounding throws for rates
                // with more than two significant decimals, such as 0.125.
                BigDecimal tax = ObjectUtils.isEmpty(fscStockItemBO.getTaxRate())? BigDecimal.ZERO : fscStockItemBO.getTaxRate().setScale(2);
                BigDecimal unPriceTax = BigDecimal.ZERO;
                if(tax.compareTo(BigDecimal.ZERO) > 1) {
                    unPriceTax = new BigDecimal("1").add(tax.divide(new BigDecimal("100"),2,BigDecimal.ROUND_HALF_UP));
                }else {
                    unPriceTax = new BigDecimal("1").add(tax);
                }
                price.divide(unPriceTax,2,BigDecimal.ROUND_HALF_UP);
                // Same percent-or-fraction rule as the summary, but a percentage keeps two
                // decimals: 13 prints "13.00%", 0.13 prints "13%", and 0 prints "0%".
                Double tempTax = Double.valueOf(tax.toString());

                if(tempTax > 1.0){
                    itemTable.addCell(createCell(tax.toString() + "%",  contentFont,false));
                }else {
                    itemTable.addCell(createCell(tax.multiply(new BigDecimal("100")).setScale(0).toString() + "%",  contentFont,false));
                }

                // Item amounts are not rounded: setScale(2) pads to two decimals and throws if
                // more significant decimals are present.
                itemTable.addCell(createCell(ObjectUtils.isEmpty(fscStockItemBO.getAmt()) ? "" : fscStockItemBO.getAmt().setScale(2).toString(),   contentFont,false));
                itemTable.addCell(createCell(ObjectUtils.isEmpty(fscStockItemBO.getUntaxAmt()) ? "" : fscStockItemBO.getUntaxAmt().setScale(2).toString(),   contentFont,false));
                itemTable.addCell(createCell(ObjectUtils.isEmpty(fscStockItemBO.getTaxAmt()) ? "" : fscStockItemBO.getTaxAmt().setScale(2).toString(),   contentFont,false));
                // Controlled-category flag: empty prints blank, "0" prints no, and any other value
                // prints yes.
                itemTable.addCell(createCell(ObjectUtils.isEmpty(fscStockItemBO.getXcCategory()) ? "" :"0".equals(fscStockItemBO.getXcCategory()) ? "否" : "是" ,   contentFont,false));
                // Xinchuang-item flag: empty prints blank. When the category flag is "0" it prints
                // a dash whatever the item flag says. Otherwise "0" prints no and any other value
                // prints yes.
                String xcSkuStr = ObjectUtil.isEmpty(fscStockItemBO.getXcSku()) ? "" :"0".equals(fscStockItemBO.getXcCategory()) ? "-" :  "0".equals(fscStockItemBO.getXcSku()) ? "否" : "是";
                itemTable.addCell(createCell(xcSkuStr,   contentFont,false));
                itemCount++;
            }
            try {
                document.add(itemTable);
            } catch (DocumentException e) {
                log.info(subTitle+"pdf生成错误");
                throw new ZTBusinessException(subTitle+"pdf生成错误");

            }
        }
        // 关闭文档
        document.close();
        // The document is closed just before this, so the writer has written the complete PDF into
        // the buffer before its bytes are copied out.
        byte[] pdfBytes = byteArrayOutputStream.toByteArray();
        InputStream inputStream = new ByteArrayInputStream(pdfBytes);

        // A UUID without hyphens gives a 32-character hex name, so stored files do not collide.
        String fileName = UUID.randomUUID().toString().replaceAll("-", "") + ".pdf";
        // The returned path is the only handle kept; both URLs below are built from it.
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        log.info("pdf上传路径:{}", path);

        String fileUrl = null;
        String innerFileUrl = null;
        // For OSS the internal and external URLs are the two configured bases joined to the same
        // path.
        if (PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(fileType)) {
            innerFileUrl = accessUrl + path;
            fileUrl = ossFileUrl + path;
        } else if (PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(fileType)) {
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            innerFileUrl = "http://" + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":")) + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            fileUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            throw new ZTBusinessException("暂不支持的文件服务器类型");
        }
        // Only the external URL is stored; the internal one is just logged.
        log.info("innerFileUrl:{}", innerFileUrl);
        log.info("fileUrl:{}", fileUrl);
        //保存pdf地址到表
        //保存采购入库单附件
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        // Object id comes from the stock BO, the same field the next call's delete is expected to
        // match through the request's stockId.
        fscAttachmentPO.setObjId(fscStockBO.getId());
        fscAttachmentPO.setFscOrderId(fscStockBO.getFscOrderId());
        // Attachment id is taken from the shared sequence generator, not from the database.
        fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
        // The display name is fixed per direction; the stored URL still points to the random UUID
        // file name.
        if(fscStockBO.getStockFlag().equals(FscConstants.STOCK_FLAG_TEYP.STOCK_OUT)) {
            fileName = "商品销售出库单.pdf";
        }else {
            fileName = "商品采购入库单.pdf";
        }
        fscAttachmentPO.setAttachmentName(fileName);
        fscAttachmentPO.setAttachmentUrl(fileUrl);
        // The type matches the one used in the delete filter, so the next generation for this
        // record removes this row.
        if(fscStockBO.getStockFlag().equals(FscConstants.STOCK_FLAG_TEYP.STOCK_OUT)) {
            fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_SALE_STOCK_ORDER_PDF);
        }else {
            fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_PURCHASER_STOCK_ORDER_PDF);
        }
        log.info("附件保存入参:{}", fscAttachmentPO);
        FscStockOrderCreatePdfBusiRspBO fscStockOrderCreatePdfBusiRspBO = new FscStockOrderCreatePdfBusiRspBO();

        fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
        fscAttachmentPO.setSysTenantName(reqBO.getSysTenantName());
        // An insert failure is caught, printed and answered with code 190000; the uploaded file
        // stays in the store.
        try{
            fscAttachmentMapper.insert(fscAttachmentPO);
        }catch (Exception e){
            e.printStackTrace();
            log.info("保存出入库单附件失败:{}",fscAttachmentPO);
            fscStockOrderCreatePdfBusiRspBO.setRespCode("190000");
            fscStockOrderCreatePdfBusiRspBO.setRespDesc("失败");
            return fscStockOrderCreatePdfBusiRspBO;
        }
        //保存成功
        fscStockOrderCreatePdfBusiRspBO.setRespCode("0000");
        fscStockOrderCreatePdfBusiRspBO.setRespDesc("成功");
        fscStockOrderCreatePdfBusiRspBO.setAttachmentUrl(fscAttachmentPO.getAttachmentUrl());
        return fscStockOrderCreatePdfBusiRspBO;
    }

    /**
     * Loads the STSong-Light CJK font with the UniGB-UCS2-H horizontal encoding, unembedded. If
     * creation fails the error is only logged and the fonts are built on a null base font. The
     * three styles are 10 pt bold, 9 pt bold and 7 pt normal, all built on each call; unknown
     * names return null.
     */
    private Font getFont(String type) {

        BaseFont baseFont = null;
        try {
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            log.info("设置自定义字体错误");
        }
        // 表格字体
        Font titleFont = new Font(baseFont, 10, Font.BOLD); //  设置数据表格文字的大小

        Font lagerFont = new Font(baseFont, 9, Font.BOLD);

        Font contentFont = new Font(baseFont, 7, Font.NORMAL);
        switch (type) {
            case "titleFont": {
                return titleFont;
            }
            case "lagerFont": {
                return lagerFont;
            }
            case "contentFont": {
                return contentFont;
            }
            default:
                return null;
        }
    }
    /**
     * Same lookup as getFont with the same sizes and weights, but every style is coloured red; an
     * unknown name also returns null.
     */
    private Font getFontRed(String type) {

        BaseFont baseFont = null;
        try {
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            log.info("设置自定义字体错误");
        }
        // 表格字体
        Font titleFont = new Font(baseFont, 10, Font.BOLD,BaseColor.RED); //  设置数据表格文字的大小

        Font lagerFont = new Font(baseFont, 9, Font.BOLD,BaseColor.RED);

        Font contentFont = new Font(baseFont, 7, Font.NORMAL,BaseColor.RED);
        switch (type) {
            case "titleFont": {
                return titleFont;
            }
            case "lagerFont": {
                return lagerFont;
            }
            case "contentFont": {
                return contentFont;
            }
            default:
                return null;
        }
    }

    // 对每个单元格处理
    public PdfPCell createCell(String title, Font font, int colspan, boolean isColor, int horizontalAlignment) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        cell.setFixedHeight(30f);
        cell.setHorizontalAlignment(horizontalAlignment);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        if (isColor) {
            cell.setBackgroundColor(new BaseColor(250, 191, 28));
        } else {
            cell.setBorder(Rectangle.NO_BORDER);

        }
        cell.setColspan(colspan);
        return cell;
    }

    /**
     * Centred, 20 points high. Colour on gives the orange fill and keeps the border, and colspan
     * is applied only when colour is off, together with removing the border.
     */
    public PdfPCell createCell(String title, Font font, int colspan, boolean isColor) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        cell.setFixedHeight(20);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        if (isColor) {
            cell.setBackgroundColor(new BaseColor(250, 191, 28));

        } else {
            cell.setColspan(colspan);
            cell.setBorder(Rectangle.NO_BORDER);

        }
        return cell;
    }
    /**
     * Same as the centred four-argument factory but left-aligned; used for the header values.
     */
    public PdfPCell createCellLeft(String title, Font font, int colspan, boolean isColor) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        cell.setFixedHeight(20);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        if (isColor) {
            cell.setBackgroundColor(new BaseColor(250, 191, 28));

        } else {
            cell.setColspan(colspan);
            cell.setBorder(Rectangle.NO_BORDER);

        }
        return cell;
    }

    /**
     * Same as the centred four-argument factory but right-aligned; used for the header labels.
     */
    public PdfPCell createCellRight(String title, Font font, int colspan, boolean isColor) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        cell.setFixedHeight(20);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        if (isColor) {
            cell.setBackgroundColor(new BaseColor(250, 191, 28));

        } else {
            cell.setColspan(colspan);
            cell.setBorder(Rectangle.NO_BORDER);

        }
        return cell;
    }

    /**
     * Right-aligned, 20 points high and always filled orange with the border kept; used for the
     * summary totals row.
     */
    public PdfPCell createCell(String title, Font font) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        cell.setFixedHeight(20);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setBackgroundColor(new BaseColor(250, 191, 28));

        return cell;
    }

    /**
     * Right-aligned and 20 points high with no fill. Passing true reapplies the same alignments,
     * so first-column and other cells look the same and keep iText's default border.
     */
    public PdfPCell createCell(String title, Font font, boolean isFirst) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        cell.setFixedHeight(20);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        if (isFirst) {
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        }
        return cell;
    }


}
