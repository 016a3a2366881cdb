/*
 * Builds a landscape A4 PDF statement for one service-fee settlement order, uploads it to the
 * configured file store and records it as an attachment of the order. createServiceFeePdf first
 * loads everything it prints: the order, its relations, invoice, service-fee record, payee
 * configuration, the newest supplier and operator adjustment records (through
 * getServiceFeeAdjustInfo and getAttachmentInfo) and the order items. It then appends sections to
 * one iText Document in a fixed order: title, order details, currencies, discount, supplier
 * feedback, an optional operator review, invoice, invoice receipt, payee and an optional fee
 * detail table grouped by fee rate. Every table cell comes from the createCell family, using fonts
 * from getFont, and two dictionary helpers turn codes into labels. Once the document is closed,
 * the in-memory bytes are uploaded, a URL is built for the file store type, and an attachment row
 * holding that URL is inserted and returned.
 */
package com.zenronix.fsc.busibase.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import org.springframework.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.commodity.base.constant.PesappCommonConstant;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscServiceFeeCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscServiceFeeCreatePdfBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscServiceFeeCreatePdfBusiRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscServicePayAdjustRecodeBusiBaseBO;
import com.zenronix.fsc.busibase.external.api.bo.FscServiceFeeItemPdfBO;
import com.zenronix.fsc.busibase.external.api.bo.FscServiceFeePdfQryListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocFeeServiceInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocFeeServicePdfInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderAdjustProcessMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderServiceFeeMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderAdjustProcessPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderServiceFeePO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umc.general.ability.api.DictionaryAbilityService;
import com.zenronix.umc.general.ability.bo.DicDictionaryBO;
import com.zenronix.umc.general.ability.bo.QueryDictionaryAbilityReqBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.LongStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Spring bean whose fields hold only injected collaborators, configuration values and one
 * constant. The document, output stream, fonts and date format are all locals of
 * createServiceFeePdf, so calls share no mutable state through the instance.
 */
@Service
public class FscServiceFeeCreatePdfBusiServiceImpl implements FscServiceFeeCreatePdfBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscServiceFeeCreatePdfBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Paged inspection query used only by the fallback detail path, when some order item lacks a
     * fee rate or a purchase amount. It is called once for each chunk of acceptance order ids.
     */
    @Autowired
    private FscUocFeeServicePdfInspectionDetailsListPageQueryService fscUocFeeServicePdfInspectionDetailsListPageQueryService;
    /**
     * Read by getServiceFeeAdjustInfo with a newest-first sort, so the first supplier record and
     * the first operator record it meets are the latest of each kind.
     */
    @Autowired
    private FscOrderAdjustProcessMapper fscOrderAdjustProcessMapper;
    @Autowired
    private FileClient fileClient;

    /**
     * Folder prefix passed to uploadFileByInputStream for every generated PDF. The URLs are built
     * from the path the upload returns, not from this prefix.
     */
    private final static String PATH = "dyc-common/";

    /**
     * Chooses the URL-building branch after the upload. Unlike the settings with a trailing ':',
     * this placeholder has no default value.
     */
    @Value("${plugin.file.type}")
    private String fileType;
    /**
     * Prefix of fileUrl in the OSS branch. fileUrl is the value stored on the attachment row and
     * returned to the caller.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;
    /**
     * Prefix of innerFileUrl in the OSS branch. innerFileUrl is only written to the log, while
     * fileUrl is what gets stored and returned.
     */
    @Value("${oss.accessUrl}")
    private String accessUrl;
    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;
    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;
    /**
     * Base of the stored and returned URL in the FastDFS branch. The group name and file name from
     * the upload path are joined to it with '/'.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderServiceFeeMapper fscOrderServiceFeeMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Used only by getUmcDic, for the currency labels. The order-state and invoice-type labels
     * come from fscDictionaryBusiService instead.
     */
    @Autowired
    private DictionaryAbilityService umcDictionaryAbilityService;

    /**
     * Runs read, render, upload and insert in one call, with no step undone if a later step fails.
     * The PDF is uploaded before the URL type check and before the attachment insert, so an
     * unsupported file type or a failing insert leaves an uploaded file with no attachment row.
     * Only a missing order is rejected up front; the other lookups are read further down without
     * their own checks.
     */
    @Override
    public FscServiceFeeCreatePdfBusiRspBO createServiceFeePdf(FscServiceFeeCreatePdfBusiReqBO reqBO) {
        // 1.根据结算单id查询 结算单数据
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // The query object is replaced by the loaded row. For a bean, ObjectUtil.isEmpty is true
        // only when it is null, so only a missing order leads to the 'not found' exception.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (ObjectUtil.isEmpty(fscOrderPO)) {
            throw new ZTBusinessException("成交服务费不存在");
        }
        // 2.根据结算单id查询 关联关系对象列表
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderRelationPO.setSysTenantId(reqBO.getSysTenantId());
        // An empty relation list removes the whole fee detail section at the end. The acceptance
        // order ids in this list drive the fallback detail query.
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
        // 3.根据结算id查询发票信息
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        // Both invoice sections read this object's fields directly, so an invoice row must exist
        // for the order.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        FscOrderServiceFeePO orderServiceFeePo = new FscOrderServiceFeePO();
        orderServiceFeePo.setFscOrderId(reqBO.getFscOrderId());
        // Filtered by order id alone. It supplies the original currency, the exchange rate and its
        // update time for the currency section, and those fields are read directly.
        FscOrderServiceFeePO fscOrderServiceFeePo = fscOrderServiceFeeMapper.getModelBy(orderServiceFeePo);
        // 4.查询收款信息配置
        CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO = new CfcUniteParamQryListPageAbilityReqBO();
        cfcUniteParamQryListPageAbilityReqBO.setId(FscConstants.TRADE_MODEL.SERVICE_FEE);
        // Queried with the service-fee trade model id. The rows are logged, and the first row,
        // cast to JSONObject, supplies the three payee values of the payment section.
        CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
        log.info("获取运营提现配置出参:{}",JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()));
        if (ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())) {
            // 4.1 无配置
            log.info("YY009未配置");
        }
        FscServicePayAdjustRecodeBusiBaseBO proAdjustInfo = new FscServicePayAdjustRecodeBusiBaseBO();
        FscServicePayAdjustRecodeBusiBaseBO supplierAdjustInfo = new FscServicePayAdjustRecodeBusiBaseBO();
        // The two empty beans are filled in place, so they must exist before this call. If no
        // matching record is found, every field stays null except adjustAmount, which is set to
        // zero.
        getServiceFeeAdjustInfo(reqBO, proAdjustInfo, supplierAdjustInfo);

        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        // Filtered by order id only. Whether every item has a fee rate and a purchase amount
        // decides which of the two fee detail paths runs.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPo);

        // 5.获取读取pdf 文本流
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Each getFont call builds the CJK base font again. Both fonts are 8pt: the title font
        // uses style 1 (bold) and the content font style 0 (normal).
        Font titleFont = getFont("titleFont");
        Font contentFont = getFont("contentFont");
        // The page is landscape A4 with 75pt left and right margins. 700pt tables fit in the width
        // of about 692pt that remains.
        Document document = new Document(PageSize.A4.rotate(), 75, 75, 15, 40);
        try {
            // If the writer cannot be created, the exception is only printed and the build carries
            // on.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // Content can be added only after open(). Each document.add below catches
        // DocumentException, logs it and rethrows a business exception whose message names the
        // section.
        document.open();
        //标题
        Paragraph paragraph = new Paragraph("销售收入结算单(电商撮合)：" + fscOrderPO.getOrderNo(), titleFont);
        paragraph.setAlignment(Paragraph.ALIGN_CENTER);
        paragraph.setLeading(30);
        // Leading 30 sets the title's line height in points. A null order number prints as the
        // text 'null' after the title label.
        try {
            document.add(paragraph);
        } catch (DocumentException e) {
            log.info("标题新增错误");
            throw new ZTBusinessException("标题新增错误");
        }

        //结算单信息（一）
        // 获取结算单状态字典
        Map<String, String> orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
        // 获取币种字典
        Map<String, String> currencyDic = getUmcDic("UMC_CURRENCY_CODE", reqBO.getSysTenantId());
        // 时间格式化
        SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        // Six columns at a locked 700pt give about 116.7pt each. Cells go in as label and value
        // pairs, three pairs per row: eight pairs make 16 cells, and the two-column filler brings
        // the total to 18, which is exactly three rows.
        PdfPTable lineOne = new PdfPTable(6);
        lineOne.setTotalWidth(700);
        // With the width locked, the 700pt total is an absolute width rather than a percentage of
        // the page width.
        lineOne.setLockedWidth(true);
        lineOne.setHorizontalAlignment(Element.ALIGN_LEFT);
        lineOne.addCell(createCellRight("结算单发起单位：", contentFont, 1, false));
        lineOne.addCell(createCell("" + fscOrderPO.getProOrgName(), contentFont, 1, false));
        lineOne.addCell(createCellRight("结算单单据类型：", contentFont, 1, false));
        lineOne.addCell(createCell("月度成交服务", contentFont, 1, false));
        lineOne.addCell(createCellRight("供应商名称：", contentFont, 1, false));
        lineOne.addCell(createCell("" + fscOrderPO.getSupplierName(), contentFont, 1, false));
        lineOne.addCell(createCellRight("结算单单据状态：", contentFont, 1, false));
        // The numeric state is turned into a string key for the dictionary. A state with no entry
        // prints as 'null', because "" + null gives that text.
        lineOne.addCell(createCell("" + orderStateMap.get(fscOrderPO.getOrderState() + ""), contentFont, 1, false));
        lineOne.addCell(createCellRight("订单数量：", contentFont, 1, false));
        lineOne.addCell(createCell("" + fscOrderPO.getOrderNum() + "笔", contentFont, 1, false));
        lineOne.addCell(createCellRight("实际金额(元)：", contentFont, 1, false));
        // setScale(2, 4) uses rounding mode 4, which is HALF_UP, everywhere in this class.
        // Example: 12.345 becomes 12.35.
        lineOne.addCell(createCell("" + fscOrderPO.getActualAmount().setScale(2, 4).toString(), contentFont, 1, false));
        lineOne.addCell(createCellRight("发起时间：", contentFont, 1, false));
        // sdf is created inside this call. A null create time makes format throw, and the same
        // value is formatted again as the discount time.
        lineOne.addCell(createCell("" + sdf.format(fscOrderPO.getCreateTime()), contentFont, 1, false));
        lineOne.addCell(createCellRight("结算单发起人：", contentFont, 1, false));
        lineOne.addCell(createCell("" + fscOrderPO.getCreateOperName(), contentFont, 1, false));
        // 占位
        lineOne.addCell(createCell("", contentFont, 2, false));
        // The two-column filler above completes the third row. iText renders only complete rows,
        // so without it the last label and value pair would not appear.
        try {
            document.add(lineOne);
        } catch (DocumentException e) {
            log.info("pdf结算信息新增错误");
            throw new ZTBusinessException("pdf结算信息新增错误");
        }

        //结算单信息（二）
        // 分割线
        Paragraph p1 = new Paragraph();
        // The dotted separator is wrapped in a Chunk inside its own Paragraph, so it draws as a
        // full-width dotted line under the section title.
        p1.add(new Chunk(new DottedLineSeparator()));
        Paragraph preferentialTitle1 = new Paragraph("结算货币信息", titleFont);
        preferentialTitle1.setAlignment(Paragraph.ALIGN_LEFT);
        preferentialTitle1.setLeading(30);
        try {
            document.add(preferentialTitle1);
            document.add(p1);
        } catch (DocumentException e) {
            log.info("pdf结算货币信息title新增错误");
            throw new ZTBusinessException("pdf结算货币信息title新增错误");
        }
        // Receives two label and value pairs, and two more when the settlement and original
        // currencies differ.
        PdfPTable preferential1 = new PdfPTable(6);
        preferential1.setTotalWidth(700);
        preferential1.setLockedWidth(true);
        preferential1.setHorizontalAlignment(Element.ALIGN_LEFT);
        preferential1.addCell(createCellRight("结算货币：", contentFont, 1, false));
        // An empty currency lookup falls back to the RMB label. The same applies to the original
        // currency below.
        String fscCurrencyStr = ObjectUtil.isEmpty(currencyDic.get(String.valueOf(fscOrderPO.getCurrency()))) ? "人民币" : currencyDic.get(String.valueOf(fscOrderPO.getCurrency()));
        // The currency codes are looked up as text through String.valueOf, because getUmcDic keys
        // its map by the dictionary code strings.
        preferential1.addCell(createCell("" + fscCurrencyStr, contentFont, 1, false));
        preferential1.addCell(createCellRight("原货币：", contentFont, 1, false));
        String orderCurrencyStr = ObjectUtil.isEmpty(currencyDic.get(String.valueOf(fscOrderServiceFeePo.getOrderCurrency()))) ? "人民币" : currencyDic.get(String.valueOf(fscOrderServiceFeePo.getOrderCurrency()));
        preferential1.addCell(createCell("" + orderCurrencyStr, contentFont, 1, false));
        // The rate and its update time show only when the settlement currency differs from the
        // original currency. compareTo throws if either currency is null.
        if(fscOrderPO.getCurrency().compareTo(fscOrderServiceFeePo.getOrderCurrency()) != 0){
            preferential1.addCell(createCellRight("汇率：", contentFont, 1, false));
            // The rate is shown for 100 units of the original currency. Example: rate 0.1400 shows
            // "100<original> = 14.0000<settlement>".
            preferential1.addCell(createCell("100" + orderCurrencyStr + " = " + fscOrderServiceFeePo.getExchangeRate().multiply(new BigDecimal(100)) + fscCurrencyStr, contentFont, 1, false));
            preferential1.addCell(createCellRight("汇率更新时间：", contentFont, 1, false));
            // Reached only when the currencies differ. A null rate update time would make format
            // throw here.
            preferential1.addCell(createCell("" + sdf.format(fscOrderServiceFeePo.getExchangeRateUpdateTime()), contentFont, 1, false));
        }
        try {
            document.add(preferential1);
        } catch (DocumentException e) {
            log.info("pdf结算货币信息新增错误");
            throw new ZTBusinessException("pdf结算货币信息新增错误");
        }

        //优惠信息
        // 分割线
        Paragraph p2 = new Paragraph();
        p2.add(new Chunk(new DottedLineSeparator()));
        Paragraph preferentialTitle = new Paragraph("优惠信息", titleFont);
        preferentialTitle.setAlignment(Paragraph.ALIGN_LEFT);
        preferentialTitle.setLeading(30);
        try {
            document.add(preferentialTitle);
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf优惠信息title新增错误");
            throw new ZTBusinessException("pdf优惠信息title新增错误");
        }
        PdfPTable preferentialOne = new PdfPTable(6);
        preferentialOne.setTotalWidth(700);
        preferentialOne.setLockedWidth(true);
        preferentialOne.setHorizontalAlignment(Element.ALIGN_LEFT);
        preferentialOne.addCell(createCellRight("结算单金额(元)：", contentFont, 1, false));
        // getTotalCharge is read without a null check, both here and in the subtraction below.
        preferentialOne.addCell(createCell("" + fscOrderPO.getTotalCharge().setScale(2, 4), contentFont, 1, false));
        preferentialOne.addCell(createCellRight("减免金额(元)：", contentFont, 1, false));
        // The discounted amount is the total charge minus the credit amount, where a null credit
        // counts as zero. Example: 1000.00 - 150.00 = 850.00.
        String perferentialAmount = fscOrderPO.getTotalCharge().subtract(null != fscOrderPO.getCreditAmount() ? fscOrderPO.getCreditAmount() : BigDecimal.ZERO).setScale(2, 4).toString();
        // A null credit counts as zero, as in the subtraction above, so the three amounts always
        // agree: total, credit, and total minus credit.
        preferentialOne.addCell(createCell("" + (null != fscOrderPO.getCreditAmount() ? fscOrderPO.getCreditAmount().setScale(2, 4) : BigDecimal.ZERO), contentFont, 1, false));
        preferentialOne.addCell(createCellRight("优惠后结算金额(元)：", contentFont, 1, false));
        preferentialOne.addCell(createCell("" + perferentialAmount, contentFont, 1, false));
        preferentialOne.addCell(createCellRight("优惠操作人：", contentFont, 1, false));
        // The order creator is shown as the discount operator. An empty name prints as an empty
        // cell rather than 'null'.
        preferentialOne.addCell(createCell("" + (ObjectUtil.isEmpty(fscOrderPO.getCreateOperName()) ? "" : fscOrderPO.getCreateOperName()), contentFont, 1, false));
        preferentialOne.addCell(createCellRight("优惠操作时间：", contentFont, 1, false));
        // The discount time is the order's create time, the same value shown in the first table.
        preferentialOne.addCell(createCell("" + sdf.format(fscOrderPO.getCreateTime()), contentFont, 1, false));
        // 占位
        preferentialOne.addCell(createCell("", contentFont, 2, false));
        try {
            document.add(preferentialOne);
        } catch (DocumentException e) {
            log.info("pdf优惠信息新增错误");
            throw new ZTBusinessException("pdf优惠信息新增错误");
        }

        //供应商核实结果反馈
        // 分割线
        Paragraph p20 = new Paragraph();
        p20.add(new Chunk(new DottedLineSeparator()));
        Paragraph preferentialTitle20 = new Paragraph("供应商核实结果反馈", titleFont);
        preferentialTitle20.setAlignment(Paragraph.ALIGN_LEFT);
        preferentialTitle20.setLeading(30);
        try {
            document.add(preferentialTitle20);
            document.add(p20);
        } catch (DocumentException e) {
            log.info("pdf供应商核实结果反馈title新增错误");
            throw new ZTBusinessException("pdf供应商核实结果反馈title新增错误");
        }
        // Six equal relative widths at a locked 700pt make this table line up with the earlier
        // PdfPTable(6) tables.
        PdfPTable preferentialOne20 = new PdfPTable(new float[]{10, 10, 10, 10, 10, 10});
        preferentialOne20.setTotalWidth(700);
        preferentialOne20.setLockedWidth(true);
        preferentialOne20.setHorizontalAlignment(Element.ALIGN_LEFT);
        preferentialOne20.addCell(createCellRight("核实结果：", contentFont, 1, false));
        // Three outcomes: an empty result prints '-', "pass" prints the first label, and any other
        // non-empty value prints the second label.
        preferentialOne20.addCell(createCell("" + (ObjectUtil.isNotEmpty(supplierAdjustInfo.getAdjustResult()) ? ("pass".equals(supplierAdjustInfo.getAdjustResult()) ? "核对无误" : "服务费存在差异") : "-"), contentFont, 1, false));
        preferentialOne20.addCell(createCellRight("反馈人：", contentFont, 1, false));
        preferentialOne20.addCell(createCell("" + (ObjectUtil.isNotEmpty(supplierAdjustInfo.getCreateOperName()) ? supplierAdjustInfo.getCreateOperName() : "-"), contentFont, 1, false));
        preferentialOne20.addCell(createCellRight("反馈时间：", contentFont, 1, false));
        // When no supplier record was found, all its fields are null, so every value cell in this
        // row shows '-'.
        preferentialOne20.addCell(createCell("" + (ObjectUtil.isNotEmpty(supplierAdjustInfo.getCreateTime()) ? DateUtil.dateToStrLong(supplierAdjustInfo.getCreateTime()) : "-"), contentFont, 1, false));
        // The extra adjustment rows appear only when the supplier feedback result is "nopass". Any
        // other non-empty result prints as "no difference" above.
        if ("nopass".equals(supplierAdjustInfo.getAdjustResult())) {
            preferentialOne20.addCell(createCellRight("调整方向：", contentFont, 1, false));
            // Only a positive adjust amount reads as an increase. Zero or a negative value reads
            // as a decrease.
            preferentialOne20.addCell(createCell("" + (null != fscOrderPO.getAdjustAmount() && BigDecimal.ZERO.compareTo(fscOrderPO.getAdjustAmount()) < 0 ? "调增" : "调减"), contentFont, 1, false));
            preferentialOne20.addCell(createCellRight("申请调整金额（元）：", contentFont, 1, false));
            // The amount is shown without its sign, because the direction appears in the cell
            // above.
            preferentialOne20.addCell(createCell("" + (null != fscOrderPO.getAdjustAmount() ? fscOrderPO.getAdjustAmount().setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO).abs(), contentFont, 1, false));
            preferentialOne20.addCell(createCellRight("调整后结算金额（元）：", contentFont, 1, false));
            // The adjusted settlement amount shown is the order's actual amount; it is not
            // computed from the adjust amount.
            preferentialOne20.addCell(createCell("" + fscOrderPO.getActualAmount().setScale(2, 4).toString(), contentFont, 1, false));
            preferentialOne20.addCell(createCellRight("申请说明：", contentFont, 1, false));
            // The remark spans the five value columns, so its label and the remark fill one row.
            // With isColor true, the cell has a gray fill and no border. A null remark prints
            // 'null'.
            preferentialOne20.addCell(createCellGray("" + supplierAdjustInfo.getAdjustRemark(), contentFont, 5, true, 1));
            preferentialOne20.addCell(createCellRight("附件：", contentFont, 1, false));
            // Attachment names are joined with a six-space gap into one cell spanning five
            // columns, which completes the last row of the table.
            preferentialOne20.addCell(createCell("" + (ObjectUtil.isNotEmpty(supplierAdjustInfo.getAttachmentBOList()) ? supplierAdjustInfo.getAttachmentBOList().stream().map(AttachmentBO::getAttachmentName).collect(Collectors.joining("      ")) : "-"), contentFont, 5, false));
        }
        try {
            document.add(preferentialOne20);
        } catch (DocumentException e) {
            log.info("pdf优惠信息新增错误");
            throw new ZTBusinessException("pdf优惠信息新增错误");
        }

        //运营方审核结果
        // 有运营方审核结果才放入
        if (null != proAdjustInfo && ObjectUtil.isNotEmpty(proAdjustInfo.getAdjustResult())) {
            // 分割线
            Paragraph p21 = new Paragraph();
            p21.add(new Chunk(new DottedLineSeparator()));
            // proAdjustInfo is filled from the newest record whose adjust type is PRO, so this
            // block appears only when such a record exists with a non-empty result.
            Paragraph preferentialTitle21 = new Paragraph("运营方审核结果", titleFont);
            preferentialTitle21.setAlignment(Paragraph.ALIGN_LEFT);
            preferentialTitle21.setLeading(30);
            try {
                document.add(preferentialTitle21);
                document.add(p21);
            } catch (DocumentException e) {
                log.info("pdf运营方审核结果title新增错误");
                throw new ZTBusinessException("pdf运营方审核结果title新增错误");
            }
            PdfPTable preferentialOne21 = new PdfPTable(new float[]{10, 10, 10, 10, 10, 10});
            preferentialOne21.setTotalWidth(700);
            preferentialOne21.setLockedWidth(true);
            preferentialOne21.setHorizontalAlignment(Element.ALIGN_LEFT);
            preferentialOne21.addCell(createCellRight("审核结果：", contentFont, 1, false));
            // Any non-empty result other than "pass" prints as rejected.
            preferentialOne21.addCell(createCell("" + (ObjectUtil.isNotEmpty(proAdjustInfo.getAdjustResult()) ? ("pass".equals(proAdjustInfo.getAdjustResult()) ? "通过" : "不通过") : "-"), contentFont, 1, false));
            preferentialOne21.addCell(createCellRight("审核人：", contentFont, 1, false));
            preferentialOne21.addCell(createCell("" + (ObjectUtil.isNotEmpty(proAdjustInfo.getCreateOperName()) ? proAdjustInfo.getCreateOperName() : "-"), contentFont, 1, false));
            preferentialOne21.addCell(createCellRight("审核时间：", contentFont, 1, false));
            preferentialOne21.addCell(createCell("" + (ObjectUtil.isNotEmpty(proAdjustInfo.getCreateTime()) ? DateUtil.dateToStrLong(proAdjustInfo.getCreateTime()) : "-"), contentFont, 1, false));
            // The remark and attachment rows appear only for "nopass". Any other result keeps the
            // table to one row of three pairs.
            if ("nopass".equals(proAdjustInfo.getAdjustResult())) {
                preferentialOne21.addCell(createCellRight("审核说明：", contentFont, 1, false));
                preferentialOne21.addCell(createCellGray("" + proAdjustInfo.getAdjustRemark(), contentFont, 5, true, 1));
                preferentialOne21.addCell(createCellRight("附件：", contentFont, 1, false));
                preferentialOne21.addCell(createCell("" + (ObjectUtil.isNotEmpty(proAdjustInfo.getAttachmentBOList()) ? proAdjustInfo.getAttachmentBOList().stream().map(AttachmentBO::getAttachmentName).collect(Collectors.joining("      ")) : "-"), contentFont, 5, false));
            }
            try {
                document.add(preferentialOne21);
            } catch (DocumentException e) {
                log.info("pdf优惠信息新增错误");
                throw new ZTBusinessException("pdf优惠信息新增错误");
            }
        }

        //发票信息
        Paragraph invoiceTitle = new Paragraph("发票信息", titleFont);
        invoiceTitle.setAlignment(Paragraph.ALIGN_LEFT);
        invoiceTitle.setLeading(30);
        try {
            document.add(invoiceTitle);
            // The same dotted separator paragraph p2 is reused under each later title.
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf发票信息title新增错误");
            throw new ZTBusinessException("pdf发票信息title新增错误");
        }
        // No total width is set here, so the table uses iText's default percentage width instead
        // of the locked 700pt of the earlier tables.
        PdfPTable invoiceOne = new PdfPTable(3);
        // 获取字典
        Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE", reqBO.getSysTenantId());
        // The result of this dictionary call is discarded.
        fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY", reqBO.getSysTenantId());
        invoiceOne.addCell(createCell("发票抬头：" + fscOrderInvoicePO.getBuyName(), contentFont, 1, false));
        // An invoice type with no entry in the dictionary prints as an empty value after the
        // label.
        invoiceOne.addCell(createCell("发票类型：" + (ObjectUtil.isEmpty(invoiceTypeMap.get(fscOrderInvoicePO.getInvoiceType())) ? "" : invoiceTypeMap.get(fscOrderInvoicePO.getInvoiceType())), contentFont, 1, false));
        // The tax number, bank, account, address and phone have no fallback, so a missing value
        // prints 'null'. Only the memo prints a dash when it is empty.
        invoiceOne.addCell(createCell("纳税人识别号：" + fscOrderInvoicePO.getTaxNo(), contentFont, 1, false));
        invoiceOne.addCell(createCell("开户银行：" + fscOrderInvoicePO.getBank(), contentFont, 1, false));
        invoiceOne.addCell(createCell("开户行账户：" + fscOrderInvoicePO.getAccount(), contentFont, 1, false));
        invoiceOne.addCell(createCell("地址：" + fscOrderInvoicePO.getAddress(), contentFont, 1, false));
        invoiceOne.addCell(createCell("固定电话：" + fscOrderInvoicePO.getPhone(), contentFont, 1, false));
        invoiceOne.addCell(createCell("备注：" + (ObjectUtil.isEmpty(fscOrderInvoicePO.getMemo()) ? "——" : fscOrderInvoicePO.getMemo()), contentFont, 1, false));
        // The blank ninth cell completes the third row of the three-column table.
        invoiceOne.addCell(createCell("", contentFont, 1, false));
        invoiceTitle.setLeading(30);
        try {
            document.add(invoiceOne);
        } catch (DocumentException e) {
            log.info("pdf发票信息新增错误");
            throw new ZTBusinessException("pdf发票信息新增错误");
        }

        //发票接收信息
        Paragraph invoiceReceiveTitle = new Paragraph("发票接收信息", titleFont);
        invoiceReceiveTitle.setAlignment(Paragraph.ALIGN_LEFT);
        invoiceReceiveTitle.setLeading(30);
        try {
            document.add(invoiceReceiveTitle);
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf发票接收信息title新增错误");
            throw new ZTBusinessException("pdf发票接收信息title新增错误");
        }
        PdfPTable invoiceReceiveOne = new PdfPTable(3);
        // A missing receiver name prints empty. The phone and email cells below have no such
        // fallback.
        invoiceReceiveOne.addCell(createCell("收票人：" + (ObjectUtil.isEmpty(fscOrderInvoicePO.getReceiveName()) ? "" : fscOrderInvoicePO.getReceiveName()), contentFont, 1, false));
        // The province, city, area and town parts are each skipped when empty. A null receive
        // address is appended as "null".
        String invoiceAddr = (ObjectUtil.isEmpty(fscOrderInvoicePO.getProvince()) ? "" : fscOrderInvoicePO.getProvince())
                + (ObjectUtil.isEmpty(fscOrderInvoicePO.getCity()) ? "" : fscOrderInvoicePO.getCity())
                + (ObjectUtil.isEmpty(fscOrderInvoicePO.getArea()) ? "" : fscOrderInvoicePO.getArea())
                + (ObjectUtil.isEmpty(fscOrderInvoicePO.getTown()) ? "" : fscOrderInvoicePO.getTown())
                + fscOrderInvoicePO.getReceiveAddr();
        // Example: province "A", empty city, area "B", empty town and address "C" print "ABC".
        invoiceReceiveOne.addCell(createCell("收票地址：" + invoiceAddr, contentFont, 1, false));
        invoiceReceiveOne.addCell(createCell("联系电话：" + fscOrderInvoicePO.getReceivePhone(), contentFont, 1, false));
        invoiceReceiveOne.addCell(createCell("电票接收邮箱：" + fscOrderInvoicePO.getReceiveEmail(), contentFont, 1, false));
        try {
            document.add(invoiceReceiveOne);
        } catch (DocumentException e) {
            log.info("pdf发票接收信息新增错误");
            throw new ZTBusinessException("pdf发票接收信息新增错误");
        }

        //付款信息
        Paragraph payeeInfoTitle = new Paragraph("付款信息", titleFont);
        payeeInfoTitle.setAlignment(Paragraph.ALIGN_LEFT);
        payeeInfoTitle.setLeading(30);
        try {
            document.add(payeeInfoTitle);
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf收款信息title新增错误");
            throw new ZTBusinessException("pdf收款信息title新增错误");
        }
        // Three payee cells fill exactly one row of the three-column table.
        PdfPTable payeeInfoOne = new PdfPTable(3);
        // Payee details come from the first config row. When no config exists the earlier check
        // only logs it, so this line then fails.
        payeeInfoOne.addCell(createCell("收款银行户名：" + ((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountName"), contentFont, 1, false));
        payeeInfoOne.addCell(createCell("收款银行账号：" + ((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountNo"), contentFont, 1, false));
        payeeInfoOne.addCell(createCell("收款银行：" + ((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeBankName"), contentFont, 1, false));
        try {
            document.add(payeeInfoOne);
        } catch (DocumentException e) {
            log.info("pdf收款信息新增错误");
            throw new ZTBusinessException("pdf收款信息新增错误");
        }

        //成交服务费信息
        // 验收单关系不为空才放入
        if (!ObjectUtil.isEmpty(fscOrderRelationPOList)) {
            // The fee detail section needs at least one relation. Which rows it shows depends on
            // the order items and, in the fallback path, on the inspection query.
            Paragraph serviceFeeItemTitle = new Paragraph("成交服务费明细", titleFont);
            serviceFeeItemTitle.setAlignment(Paragraph.ALIGN_LEFT);
            serviceFeeItemTitle.setLeading(30);
            try {
                document.add(serviceFeeItemTitle);
                document.add(p2);
            } catch (DocumentException e) {
                log.info("pdf成交服务费明细title新增错误");
                throw new ZTBusinessException("pdf成交服务费明细title新增错误");
            }
            // The sequence, name, deal amount, fee rate, fee, tax rate, tax, untaxed amount and
            // remark columns each get one row per fee-rate group, followed by a totals row.
            PdfPTable serviceFeeItemTable = new PdfPTable(new float[]{10, 10, 10, 10, 10, 10, 10, 10, 10});
            serviceFeeItemTable.setTotalWidth(700);
            serviceFeeItemTable.setLockedWidth(true);
            serviceFeeItemTable.setHorizontalAlignment(Element.ALIGN_CENTER);
            // Each column is given a width weight of 10, so the nine columns share 700pt equally.
            serviceFeeItemTable.getDefaultCell().setBorder(Rectangle.TOP);
            // The header cells pass isColor true, so they get the light gray fill and keep their
            // border; only uncolored cells have the border removed.
            serviceFeeItemTable.addCell(createCell("序号", contentFont, 0, true));
            serviceFeeItemTable.addCell(createCell("服务名称", contentFont, 0, true));
            serviceFeeItemTable.addCell(createCell("成交金额", contentFont, 0, true));
            serviceFeeItemTable.addCell(createCell("费率", contentFont, 0, true));
            serviceFeeItemTable.addCell(createCell("成交服务费", contentFont, 0, true));
            serviceFeeItemTable.addCell(createCell("税率", contentFont, 0, true));
            serviceFeeItemTable.addCell(createCell("税额", contentFont, 0, true));
            serviceFeeItemTable.addCell(createCell("不含税金额", contentFont, 0, true));
            serviceFeeItemTable.addCell(createCell("备注", contentFont, 0, true));
            // Row numbers start at 1 and increase once for each fee-rate group, in either path.
            int sort = 1;
            // Items are read straight from the order only when every one has both a fee rate and
            // an inspection purchase amount. If even one value is missing, the detail is rebuilt
            // from the inspection query service instead.
            if (fscOrderItemPOList.stream().filter(bo -> null == bo.getServiceFeeRate() || null == bo.getServiceFeeRate()).count() <= 0 &&
                    fscOrderItemPOList.stream().filter(bo -> null == bo.getInspPurchaseMoney()).count() <= 0) {
                // 验收明细实际有成交金额和费率的情况
                // 通过前台查询下的明细表格是根据费率分组的
                Map<BigDecimal, List<FscOrderItemPO>> inspectionItemListMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(o -> o.getServiceFeeRate()));
                // 按费率分组放入表格
                if (!ObjectUtil.isEmpty(fscOrderItemPOList)) {
                    // 总成交金额
                    BigDecimal totalCharge = BigDecimal.ZERO;
                    // 总服务费
                    BigDecimal totalSerPriceMoney = BigDecimal.ZERO;
                    // 总税额
                    BigDecimal totalTaxAmount = BigDecimal.ZERO;
                    // 总不含税金额
                    BigDecimal totalUnTaxAmount = BigDecimal.ZERO;
                    // An empty item list also passes the path check, because both counts are zero,
                    // and then nothing, not even the header, is added. groupingBy builds a
                    // HashMap, so row order is unspecified, and keys such as 6.0 and 6.00 are
                    // separate groups because BigDecimal.equals compares scale.
                    for (Map.Entry entry : inspectionItemListMap.entrySet()) {
                        List<FscOrderItemPO> tempList = (List<FscOrderItemPO>) entry.getValue();
                        // 税率
                        String taxStr = "6";
                        // The tax rate is a fixed 6 percent, whatever the group's fee rate.
                        BigDecimal tax = new BigDecimal(taxStr);
                        // 一个费率以下成交增额
                        BigDecimal inspSaleMoney = BigDecimal.ZERO;
                        // 一个费率以下的成交服务费
                        BigDecimal serPriceMoney = BigDecimal.ZERO;
                        // 一个费率以下的不含税金额
                        BigDecimal untaxAmt = BigDecimal.ZERO;
                        for (FscOrderItemPO item : tempList) {
                            // Purchase money is non-null here because of the path check, but
                            // getSerPriceMoney has no such check before add.
                            inspSaleMoney = inspSaleMoney.add(item.getInspPurchaseMoney());
                            serPriceMoney = serPriceMoney.add(item.getSerPriceMoney());
                        }
                        // The three-argument createCell right-aligns the sequence cell. The data
                        // cells have no fixed height and keep iText's default border.
                        serviceFeeItemTable.addCell(createCell(String.valueOf(sort), contentFont, true));
                        serviceFeeItemTable.addCell(createCell("平台服务费", contentFont, false));
                        serviceFeeItemTable.addCell(createCell(inspSaleMoney.setScale(2, 4).toString(), contentFont, false));
                        // The key is the group's fee rate, printed to two places with a percent
                        // sign. Example: 0.5 prints as "0.50%".
                        serviceFeeItemTable.addCell(createCell(((BigDecimal) entry.getKey()).setScale(2, 4) + "%", contentFont, false));
                        // Tax is treated as included in the group's service fee: tax = fee / (1 +
                        // rate) * rate, with the division kept to 6 places and half-up rounding,
                        // then rounded to 2 places. Example: fee 106.00 at 6% gives 106 / 1.06 =
                        // 100.000000, times 0.06 = 6.00 tax.
                        serviceFeeItemTable.addCell(createCell(serPriceMoney.setScale(2, 4).toString(), contentFont, false));
                        serviceFeeItemTable.addCell(createCell(taxStr + "%", contentFont, false));
                        // The rate is fixed at 6 here, so only the else branch runs. The zero
                        // branch covers a rate of zero or below and shows no tax.
                        if (tax.compareTo(BigDecimal.ZERO) <= 0) {
                            serviceFeeItemTable.addCell(createCell("0", contentFont, false));
                            serviceFeeItemTable.addCell(createCell("0", contentFont, false));
                            serviceFeeItemTable.addCell(createCell("", contentFont, false));
                        } else {
                            // 税额
                            BigDecimal taxAmt = serPriceMoney.divide(BigDecimal.ONE.add(tax.divide(new BigDecimal(100))), 6, 4).multiply(tax.divide(new BigDecimal(100))).setScale(2, 4);
                            // The untaxed amount is the fee minus the already rounded tax, so tax
                            // plus untaxed always adds back to the group's fee. Example: 106.00 -
                            // 6.00 = 100.00.
                            untaxAmt = serPriceMoney.subtract(taxAmt.setScale(2, 4));
                            // Worked rounding example: a fee of 100.00 divided by 1.06 gives
                            // 94.339623 at 6 places, times 0.06 gives 5.66037738, which rounds to
                            // a tax of 5.66. The untaxed amount is then 100.00 - 5.66 = 94.34.
                            serviceFeeItemTable.addCell(createCell(taxAmt.setScale(2, 4).toString(), contentFont, false));
                            serviceFeeItemTable.addCell(createCell(untaxAmt.setScale(2, 4).toString(), contentFont, false));
                            serviceFeeItemTable.addCell(createCell("", contentFont, false));
                            // 将当前费率的数据累计到总费用
                            totalTaxAmount = totalTaxAmount.add(taxAmt);
                            // The tax and untaxed totals grow only in the positive-rate branch.
                            // With the rate fixed at 6, that branch runs for every group.
                            totalUnTaxAmount = totalUnTaxAmount.add(untaxAmt);
                        }
                        // 将当前费率的数据累计到总费用
                        totalCharge = totalCharge.add(inspSaleMoney);
                        // The deal and fee totals grow for every group, whichever tax branch ran.
                        totalSerPriceMoney = totalSerPriceMoney.add(serPriceMoney);
                        sort++;
                    }
                    // The total label spans the sequence and name columns, so the total row has
                    // nine cells like every other row.
                    serviceFeeItemTable.addCell(createCell("合计", contentFont, 2, true));
                    // The totals row fills the other seven columns in header order. The fee-rate
                    // and tax-rate columns are left blank, because rates are not summed.
                    serviceFeeItemTable.addCell(createCell(totalCharge.setScale(2, 4).toString(), contentFont, false));
                    serviceFeeItemTable.addCell(createCell("", contentFont, false));
                    serviceFeeItemTable.addCell(createCell(totalSerPriceMoney.setScale(2, 4).toString(), contentFont, false));
                    serviceFeeItemTable.addCell(createCell("", contentFont, false));
                    serviceFeeItemTable.addCell(createCell(totalTaxAmount.setScale(2, 4).toString(), contentFont, false));
                    serviceFeeItemTable.addCell(createCell(totalUnTaxAmount.setScale(2, 4).toString(), contentFont, false));
                    // The credit amount is placed in the remarks column of the total row. A null
                    // credit shows as 0.
                    serviceFeeItemTable.addCell(createCell("减免金额：" + (null != fscOrderPO.getCreditAmount() ? fscOrderPO.getCreditAmount().setScale(2, 4) : BigDecimal.ZERO), contentFont, false));
                    try {
                        document.add(serviceFeeItemTable);
                    } catch (DocumentException e) {
                        log.info("pdf成交服务费结算单e新增错误");
                        throw new ZTBusinessException("pdf成交服务费结算单新增错误");
                    }
                }
            } else {
                // 验收明细实际有成交金额和费率的情况 为空
                // 从关系中关联调用服务查询验收明细并放入表格
                // pdf返回对象列表
                List<FscServiceFeeItemPdfBO> fscInspectionItemListBOList = new ArrayList<>();
                // Ids are taken in relation order. A duplicate id stays in the list and is sent
                // again in the query.
                List<Long> acceptIds = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
                // The query request is built by copying matching fields from the incoming request
                // through JSON, so it carries the tenant and other shared fields.
                FscUocFeeServiceInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUocFeeServiceInspectionDetailsListPageQueryReqBO.class);
                // 分段查询
                int groupSize = 2000;
                // Splits the ids into chunks of at most 2000, the same value used as the page
                // size, so one page returns a whole chunk. Example: 4500 ids give chunks of 2000,
                // 2000 and 500. An empty id list gives no chunks and no queries.
                List<List<Long>> grouped = LongStream.range(0, (int) Math.ceil(Double.valueOf(acceptIds.size()) / Double.valueOf(groupSize)))
                        .mapToObj(i -> acceptIds.subList((int) i * groupSize, Math.min(((int) i + 1) * groupSize, acceptIds.size())))
                        .collect(Collectors.toList());
                // Chunks are queried one after another, and the results are added to a single
                // list.
                for (List<Long> acceptIdList : grouped) {
                    // The request object is reused for every chunk, so each field that varies must
                    // be set again before each call.
                    fscUocInspectionDetailsListPageQueryReqBO.setInspOrderIdList(acceptIdList);
                    fscUocInspectionDetailsListPageQueryReqBO.setPageNo(1);
                    fscUocInspectionDetailsListPageQueryReqBO.setPageSize(groupSize);
                    // 成交服务费的服务编码
                    fscUocInspectionDetailsListPageQueryReqBO.setPayServiceCode("953317067065413636");
                    FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocFeeServicePdfInspectionDetailsListPageQueryService.getPdfInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
                    // getRows is read without a null check, both in this log and in the loop
                    // below.
                    log.info("成交服务费pdf打印验收单查询出参:{}", fscUocInspectionDetailsListPageQueryRspBO.getRows().size());
                    List<FscServiceFeePdfQryListBO> fscUocInspectionDetailsListBOList = fscUocInspectionDetailsListPageQueryRspBO.getRows();
                    // Each returned row carries its own item list. All items are flattened into
                    // one list before grouping, so chunk boundaries do not affect the groups.
                    for (FscServiceFeePdfQryListBO fscInspectionDetailsListBO : fscUocInspectionDetailsListBOList) {
                        fscInspectionItemListBOList.addAll(fscInspectionDetailsListBO.getOrderItem());
                    }
                }
                log.info("成交服务费pdf打印验收单查询出参:{}", JSON.toJSONString(fscInspectionItemListBOList));
                // The key here is the fee rate string, not a BigDecimal. So "6" and "6.00" form
                // separate rows, and the rate cell shows the string as received.
                Map<String, List<FscServiceFeeItemPdfBO>> inspectionItemListMap = fscInspectionItemListBOList.stream().collect(Collectors.groupingBy(o -> o.getServiceFeeRate()));
                // 总成交金额
                BigDecimal totalCharge = BigDecimal.ZERO;
                // 总服务费
                BigDecimal totalSerPriceMoney = BigDecimal.ZERO;
                // 总税额
                BigDecimal totalTaxAmount = BigDecimal.ZERO;
                // 总不含税金额
                BigDecimal totalUnTaxAmount = BigDecimal.ZERO;
                // Rows come from the flattened query results. When the query returns no items,
                // this loop does not run and only the header and a totals row of zeros appear.
                for (Map.Entry entry : inspectionItemListMap.entrySet()) {
                    List<FscServiceFeeItemPdfBO> tempList = (List<FscServiceFeeItemPdfBO>) entry.getValue();
                    // 税率
                    String taxStr = "6";
                    BigDecimal tax = new BigDecimal(taxStr);
                    // 一个费率以下成交增额
                    BigDecimal inspSaleMoney = BigDecimal.ZERO;
                    // 一个费率以下的成交服务费
                    BigDecimal serPriceMoney = BigDecimal.ZERO;
                    // 一个费率以下的不含税金额
                    BigDecimal untaxAmt = BigDecimal.ZERO;
                    // The same per-group sums as the other path, except that the deal amount is
                    // computed from price and count instead of being read from a stored purchase
                    // amount.
                    for (FscServiceFeeItemPdfBO item : tempList) {
                        // The deal amount is unit price times item count. Example: 12.50 * 4 =
                        // 50.00. An item count that is not numeric makes the BigDecimal
                        // constructor throw.
                        inspSaleMoney = inspSaleMoney.add(item.getPurPrice().multiply(new BigDecimal(item.getItemCount())));
                        serPriceMoney = serPriceMoney.add(item.getSerPriceMoney());
                    }
                    serviceFeeItemTable.addCell(createCell(String.valueOf(sort), contentFont, true));
                    serviceFeeItemTable.addCell(createCell("平台服务费", contentFont, false));
                    serviceFeeItemTable.addCell(createCell(inspSaleMoney.setScale(2, 4).toString(), contentFont, false));
                    // The rate text comes from the group's first item, which has the same string
                    // as the group key, printed as received with a percent sign.
                    serviceFeeItemTable.addCell(createCell(tempList.get(0).getServiceFeeRate() + "%", contentFont, false));
                    serviceFeeItemTable.addCell(createCell(serPriceMoney.setScale(2, 4).toString(), contentFont, false));
                    // The BigDecimal 6 prints as "6%", matching the string used in the other path.
                    serviceFeeItemTable.addCell(createCell(tax + "%", contentFont, false));
                    if (tax.compareTo(BigDecimal.ZERO) <= 0) {
                        serviceFeeItemTable.addCell(createCell("0", contentFont, false));
                        serviceFeeItemTable.addCell(createCell("0", contentFont, false));
                        serviceFeeItemTable.addCell(createCell("", contentFont, false));
                    } else {
                        // 税额
                        BigDecimal taxAmt = serPriceMoney.divide(BigDecimal.ONE.add(tax.divide(new BigDecimal(100))), 6, 4).multiply(tax.divide(new BigDecimal(100))).setScale(2, 4);
                        // Subtracting the rounded tax keeps tax plus untaxed equal to the group's
                        // fee.
                        untaxAmt = serPriceMoney.subtract(taxAmt);
                        // Same tax formula as the order-item path. Example: a fee of 53.00 gives
                        // 53 / 1.06 = 50.000000, times 0.06 = 3.00 tax, and 53.00 - 3.00 = 50.00
                        // untaxed.
                        serviceFeeItemTable.addCell(createCell(taxAmt.setScale(2, 4).toString(), contentFont, false));
                        serviceFeeItemTable.addCell(createCell(untaxAmt.setScale(2, 4).toString(), contentFont, false));
                        serviceFeeItemTable.addCell(createCell("", contentFont, false));
                        // 将当前费率的数据累计到总费用
                        totalTaxAmount = totalTaxAmount.add(taxAmt);
                        totalUnTaxAmount = totalUnTaxAmount.add(untaxAmt);
                    }
                    // 将当前费率的数据累计到总费用
                    totalCharge = totalCharge.add(inspSaleMoney);
                    totalSerPriceMoney = totalSerPriceMoney.add(serPriceMoney);
                    sort++;
                }
                // The totals row repeats the layout of the first path, with the credit amount in
                // the remarks column.
                serviceFeeItemTable.addCell(createCell("合计", contentFont, 2, true));
                serviceFeeItemTable.addCell(createCell(totalCharge.setScale(2, 4).toString(), contentFont, false));
                serviceFeeItemTable.addCell(createCell("", contentFont, false));
                serviceFeeItemTable.addCell(createCell(totalSerPriceMoney.setScale(2, 4).toString(), contentFont, false));
                serviceFeeItemTable.addCell(createCell("", contentFont, false));
                serviceFeeItemTable.addCell(createCell(totalTaxAmount.setScale(2, 4).toString(), contentFont, false));
                serviceFeeItemTable.addCell(createCell(totalUnTaxAmount.setScale(2, 4).toString(), contentFont, false));
                serviceFeeItemTable.addCell(createCell("减免金额：" + (null != fscOrderPO.getCreditAmount() ? fscOrderPO.getCreditAmount().setScale(2, 4) : BigDecimal.ZERO), contentFont, false));
                try {
                    document.add(serviceFeeItemTable);
                } catch (DocumentException e) {
                    log.info("pdf成交服务费结算单e新增错误");
                    throw new ZTBusinessException("pdf成交服务费结算单新增错误");
                }
            }
        }
        // 6 对象存储url
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        // The document must be closed before the bytes are read, otherwise the PDF is incomplete.
        document.close();
        //将输出流转换为输入流
        byte[] pdfBytes = byteArrayOutputStream.toByteArray();
        // The whole PDF is held in memory and wrapped in a stream for the upload call.
        InputStream inputStream = new ByteArrayInputStream(pdfBytes);
        // A random UUID with its dashes removed gives each upload a unique name.
        String fileName = UUID.randomUUID().toString().replaceAll("-", "") + ".pdf";
        //上传文件
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        // Both URL branches below build on this returned path, not on PATH or fileName.
        log.info("pdf上传路径:{}", path);
        String fileUrl = null;
        String innerFileUrl = null;
        // The file type setting chooses how URLs are built. Any type other than OSS or FastDFS
        // makes the method fail after the file has already been uploaded.
        if (PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(fileType)) {
            innerFileUrl = accessUrl + path;
            fileUrl = ossFileUrl + path;
        } else if (PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(fileType)) {
            // The group and file names taken from the upload path are joined with '/' to form both
            // the inner and the download URL.
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            // The inner URL uses the host of the tracker setting, taken as the part before its
            // first ':'. A setting with no ':' makes substring throw.
            innerFileUrl = "http://" + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":")) + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            // Example: a download base B, group G and file F give "B/G/F".
            fileUrl = this.fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            throw new ZTBusinessException("暂不支持的文件服务器类型");
        }
        log.info("innerFileUrl:{}", innerFileUrl);
        log.info("fileUrl:{}", fileUrl);
        // 6.3 将文件URL保存到对应的单据上
        fscAttachmentPO.setObjId(reqBO.getFscOrderId());
        // The attachment is tied to the order twice, as object id and as order id, with object
        // type 0.
        fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
        // 对象类型
        fscAttachmentPO.setObjType(0);
        /**
         * 当前增加的是pdf文件
         */
        fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
        fscAttachmentPO.setAttachmentName("销售收入结算单（电商撮合）.pdf");
        fscAttachmentPO.setAttachmentUrl(fileUrl);
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_SERVICE_FEE_ORDER_PDF);
        fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
        fscAttachmentPO.setSysTenantName(reqBO.getSysTenantName());
        log.info("附件保存入参:{}", fscAttachmentPO);
        // Each call inserts a new row. No earlier PDF rows for the same order are removed in this
        // code.
        fscAttachmentMapper.insert(fscAttachmentPO);
        FscServiceFeeCreatePdfBusiRspBO rspBO = new FscServiceFeeCreatePdfBusiRspBO();
        // The caller receives fileUrl; innerFileUrl is never returned.
        rspBO.setUrl(fscAttachmentPO.getAttachmentUrl());
        return rspBO;
    }

    /**
     * 设置字体
     *
     * @return
     */
    private Font getFont(String type) {
        // If the base font cannot be created, the error is only logged and both fonts are built
        // with a null base font. The type must be "titleFont" or "contentFont"; any other value
        // returns null.
        BaseFont baseFont = null;
        try {
            // STSong-Light with the UniGB-UCS2-H encoding is an iText Asian font, which draws the
            // Chinese labels. It comes from the iText Asian font resources and is not embedded,
            // because the flag is false.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            log.info("设置自定义字体错误");
        }
        // 标题字体
        Font titleFont = new Font(baseFont, 8f, 1);
        // 内容字体
        Font contentFont = new Font(baseFont, 8f, 0);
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
     * 添加单元格
     *
     * @param title   值
     * @param font    字体样式
     * @param colspan 所占列数
     * @param isColor 是否有底色
     * @return PdfPCell
     */
    public PdfPCell createCell(String title, Font font, int colspan, boolean isColor) {
        // Cells are a fixed 30pt high, so the row does not grow for longer text. The column span
        // is set in both branches. Only uncolored cells lose their border; colored ones keep it
        // and get a light gray fill.
        PdfPCell cell = new PdfPCell(new Phrase(title, font));

        cell.setFixedHeight(30);
        // 设置左对齐
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        // 设置上下居中
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        // 判断单元格背景色是否为空白 默认空白
        if (isColor) {
            // 设置单元格背景色BaseColor为RGB
            cell.setBackgroundColor(new BaseColor(242, 242, 242, 1));
            // 单元格合并 1单元格合并 跨x列
            cell.setColspan(colspan);
        } else {
            // 单元格合并 1单元格合并 跨x列
            cell.setColspan(colspan);
            cell.setBorder(Rectangle.NO_BORDER);
        }
        return cell;
    }

    /**
     * 添加单元格,靠右
     *
     * @param title   值
     * @param font    字体样式
     * @param colspan 所占列数
     * @param isColor 是否有底色
     * @return PdfPCell
     */
    public PdfPCell createCellRight(String title, Font font, int colspan, boolean isColor) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));

        // Same as the four-argument createCell except for right alignment. It is used for the
        // labels, so each label sits against the value cell beside it.
        cell.setFixedHeight(30);
        // 设置右对齐
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        // 设置上下居中
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        // 判断单元格背景色是否为空白 默认空白
        if (isColor) {
            // 设置单元格背景色BaseColor为RGB
            cell.setBackgroundColor(new BaseColor(242, 242, 242, 1));
            // 单元格合并 1单元格合并 跨x列
            cell.setColspan(colspan);
        } else {
            // 单元格合并 1单元格合并 跨x列
            cell.setColspan(colspan);
            cell.setBorder(Rectangle.NO_BORDER);
        }
        return cell;
    }

    /**
     * 添加单元格
     *
     * @param title   值
     * @param font    字体样式
     * @param colspan 所占列数
     * @param isColor 是否有底色
     * @param rowspan 所占行数
     * @return PdfPCell
     */
    public PdfPCell createCell(String title, Font font, int colspan, boolean isColor, int rowspan) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        // Like the four-argument createCell, but the text is top-aligned and a row span is set in
        // both branches.
        cell.setFixedHeight(30);
        // 设置左对齐
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        // 设置顶部对齐
        cell.setVerticalAlignment(Element.ALIGN_TOP);
        // 判断单元格背景色是否为空白 默认空白
        if (isColor) {
            // 设置单元格背景色BaseColor为RGB
            cell.setBackgroundColor(new BaseColor(242, 242, 242, 1));
            // 单元格合并 1单元格合并 跨x列
            cell.setColspan(colspan);
            // 单元格合并 1单元格合并 跨y行
            cell.setRowspan(rowspan);
        } else {
            // 单元格合并 1单元格合并 跨x列
            cell.setColspan(colspan);
            cell.setBorder(Rectangle.NO_BORDER);
            // 单元格合并 1单元格合并 跨y行
            cell.setRowspan(rowspan);
        }
        return cell;
    }

    /**
     * 添加单元格
     *
     * @param title   值
     * @param font    字体样式
     * @param colspan 所占列数
     * @param isColor 是否有底色
     * @param rowspan 所占行数
     * @return PdfPCell
     */
    public PdfPCell createCellGray(String title, Font font, int colspan, boolean isColor, int rowspan) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        // In both branches the cell has no border, unlike in the other builders. The colored
        // branch uses a mid-gray fill, darker than the header fill.
        cell.setFixedHeight(30);
        // 设置左对齐
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        // 设置顶部对齐
        cell.setVerticalAlignment(Element.ALIGN_TOP);
        // 判断单元格背景色是否为空白 默认空白
        if (isColor) {
            // 设置单元格背景色BaseColor为RGB  灰色
            cell.setBackgroundColor(new BaseColor(128, 128, 128, 1));
            // 单元格合并 1单元格合并 跨x列
            cell.setColspan(colspan);
            // 单元格合并 1单元格合并 跨y行
            cell.setRowspan(rowspan);
            cell.setBorder(Rectangle.NO_BORDER);

        } else {
            // 单元格合并 1单元格合并 跨x列
            cell.setColspan(colspan);
            // 无边框
            cell.setBorder(Rectangle.NO_BORDER);
            // 单元格合并 1单元格合并 跨y行
            cell.setRowspan(rowspan);
        }
        return cell;
    }

    /**
     * 添加单元格,默认靠左,首列靠右
     *
     * @param title   值
     * @param font    字体样式
     * @param isFirst 是否首列
     * @return PdfPCell
     */
    public PdfPCell createCell(String title, Font font, boolean isFirst) {
        // No fixed height and no border change, so these cells grow with their text and keep
        // iText's default border. isFirst changes only the horizontal alignment, to right.
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        // 设置左对齐
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        // 设置上下居中
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        if (isFirst) {
            // 设置右对齐
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            // 设置上下居中
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        }
        return cell;
    }

    /**
     * @Description 获取结算单审核详情
     * @Param [reqBO, proAdjustInfo, supplierAdjustInfo]
     * @return void
     **/
    public void getServiceFeeAdjustInfo(FscServiceFeeCreatePdfBusiReqBO reqBO, FscServicePayAdjustRecodeBusiBaseBO proAdjustInfo, FscServicePayAdjustRecodeBusiBaseBO supplierAdjustInfo) {
        //调整单主要返回供应商和运营方两个审核结果
        FscOrderAdjustProcessPO fscOrderAdjustProcessPo = new FscOrderAdjustProcessPO();
        // Copies the newest SUPPLIER and the newest PRO adjustment records into the two beans the
        // caller supplies, and attaches each record's files found by its adjust process id.
        // Results are returned only through these mutated parameters.
        fscOrderAdjustProcessPo.setFscOrderId(reqBO.getFscOrderId());
        // The newest-first sort is what makes the first match of each type the latest one.
        fscOrderAdjustProcessPo.setOrderBy(" create_time desc");
        fscOrderAdjustProcessPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderAdjustProcessPO> adjustProcessPOList = fscOrderAdjustProcessMapper.getList(fscOrderAdjustProcessPo);
        if (ObjectUtil.isNotEmpty(adjustProcessPOList)) {
            Boolean supplierFlag = false;
            Boolean proFlag = false;
            // Each type is taken at most once, guarded by its flag. Records of any other adjust
            // type are skipped.
            for (FscOrderAdjustProcessPO fscOrderAdjustProcessPO : adjustProcessPOList) {
                //获取最新的供应商审核
                if (!supplierFlag && FscConstants.AdjustType.SUPPLIER.equals(fscOrderAdjustProcessPO.getAdjustType())) {
                    // Spring's copyProperties copies every property with a matching name and type
                    // onto the target, overwriting what the target held.
                    BeanUtils.copyProperties(fscOrderAdjustProcessPO, supplierAdjustInfo);
                    //获取附件
                    List<FscAttachmentPO> attachmentPOList = getAttachmentInfo(reqBO.getFscOrderId(), fscOrderAdjustProcessPO.getAdjustProcessId(), FscConstants.AttachmentObjType.SERVICE_FEE,
                            FscConstants.AttachmentType.SERVICE_FEE_ADJUST, reqBO.getSysTenantId());
                    // An empty attachment list is stored as null, which later shows as "-".
                    supplierAdjustInfo.setAttachmentBOList(ObjectUtil.isNotEmpty(attachmentPOList) ? JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class) : null);
                    supplierFlag = true;
                }
                //获取最新的运营审核
                if (!proFlag && FscConstants.AdjustType.PRO.equals(fscOrderAdjustProcessPO.getAdjustType())) {
                    BeanUtils.copyProperties(fscOrderAdjustProcessPO, proAdjustInfo);
                    //获取附件
                    List<FscAttachmentPO> attachmentPOList = getAttachmentInfo(reqBO.getFscOrderId(), fscOrderAdjustProcessPO.getAdjustProcessId(), FscConstants.AttachmentObjType.SERVICE_FEE,
                            FscConstants.AttachmentType.SERVICE_FEE_ADJUST, reqBO.getSysTenantId());
                    proAdjustInfo.setAttachmentBOList(ObjectUtil.isNotEmpty(attachmentPOList) ? JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class) : null);
                    proFlag = true;
                }
                // The loop stops early once both types are found; otherwise it reads every record.
                if (proFlag && supplierFlag) {
                    break;
                }
            }
        }
        // adjustAmount is set to zero on both beans when it is null, including when no record
        // matched.
        if (null == supplierAdjustInfo.getAdjustAmount()) {
            supplierAdjustInfo.setAdjustAmount(BigDecimal.ZERO);
        }
        if (null == proAdjustInfo.getAdjustAmount()) {
            proAdjustInfo.setAdjustAmount(BigDecimal.ZERO);
        }
    }

    public List<FscAttachmentPO> getAttachmentInfo(Long fscOrderId, Long objId, Integer objType, Integer attachmentType, Long sysTenantId) {
        // All five arguments are set on the query object passed to getList, so a file must match
        // the order, object, object type, attachment type and tenant.
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);
        fscAttachmentPo.setObjId(objId);
        fscAttachmentPo.setObjType(objType);
        fscAttachmentPo.setAttachmentType(attachmentType);
        fscAttachmentPo.setSysTenantId(sysTenantId);
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(fscAttachmentPo);
        return attachmentPOList;
    }

    /**
     * Returns an empty map when the call fails or has no rows. The respCode is read before the
     * null check, so a null response throws. A duplicate code makes toMap throw.
     */
    private Map<String, String> getUmcDic(String pCode, Long sysTenantId) {
        Map<String, String> umcDicMap = new HashMap<>();
        QueryDictionaryAbilityReqBO reqBO = new QueryDictionaryAbilityReqBO();
        reqBO.setPcode(pCode);
        reqBO.setSysTenantId(sysTenantId);
        // The rows become a code-to-title map. Callers look codes up as strings, for example
        // through String.valueOf for the currency codes.
        UmcRspListBO<DicDictionaryBO> qryRspBO = umcDictionaryAbilityService.queryBypCodeBackPo(reqBO);
        if ("0000".equals(qryRspBO.getRespCode()) && null != qryRspBO && !CollectionUtils.isEmpty(qryRspBO.getRows())) {
            umcDicMap = qryRspBO.getRows().stream()
                    .collect(Collectors.toMap(DicDictionaryBO::getCode, DicDictionaryBO::getTitle));
        }
        return umcDicMap;
    }

}
