/*
 * Builds a settlement PDF with iText in memory, uploads it and returns an unsaved attachment
 * record holding its URL. recreateFscOrderPdf resolves settlement ids, deletes their old PDF
 * attachments, loads each settlement's data, calls createFscOrderPdf per id and inserts all new
 * attachments in one batch. createFscOrderPdf writes fixed sections, picking layouts by isActivity
 * and sourceType, with cells from the createCell overloads, fonts from getFont and currency names
 * from getUmcDic. The writer must be attached before open, and the document closed before its
 * bytes are read.
 */
package com.zenronix.fsc.busibase.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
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
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.cfc.ability.api.CfcQryFinancialTypeListAbilityService;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeListAbilityRspBO;
import com.zenronix.commodity.base.constant.PesappCommonConstant;
import com.zenronix.commodity.common.ability.api.UccbBatchQryCatalogRelListAbilityService;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListBO;
import com.zenronix.dyc.oc.service.domainservice.UocOrderExtInspItemPageQryExtService;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderListBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderExtInspItemQryBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderExtInspQryExtBO;
import com.zenronix.fsc.busibase.busi.api.FscBillOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEacQueryOperationRecordsListService;
import com.zenronix.fsc.busibase.busi.bo.FscBillCreateOrderPdfReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillReCreateFscOrderPdfReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEacOperationRecordsInfoBO;
import com.zenronix.fsc.busibase.busi.bo.FscEacQueryOperationRecordsListReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEacQueryOperationRecordsListRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderExtInspListQryExtServiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderExtInspListQryExtServiceRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderExtInspListQryExtService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscApprovalRelationMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscApprovalRelationPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMapPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationMapPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umc.general.ability.api.DictionaryAbilityService;
import com.zenronix.umc.general.ability.bo.DicDictionaryBO;
import com.zenronix.umc.general.ability.bo.QueryDictionaryAbilityReqBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import com.itextpdf.text.Rectangle;
import com.zenronix.uac.exception.BusinessException;
@Service
public class FscBillOrderCreatePdfBusiServiceImpl implements FscBillOrderCreatePdfBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreatePdfBusiServiceImpl.class);

    /**
     * Uploads the finished PDF stream. The path it returns is the only input from which both the
     * inner and the public URL are built later.
     */
    @Autowired
    private FileClient fileClient;
    /**
     * Folder prefix passed on every upload, so all settlement PDFs produced here land in one
     * shared directory under the file server.
     */
    private static final String PATH = "dyc-common/";

    /**
     * Selects how URLs are built from the upload path. The OSS and FastDFS constants are handled;
     * any other value throws, but only after the file has already been uploaded.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Public URL prefix in OSS mode. The empty default means an unset property leaves the public
     * URL equal to the bare upload path.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Inner URL prefix in OSS mode. Unlike the public prefix, its placeholder has no default after
     * the colon.
     */
    @Value("${oss.accessUrl}")
    private String accessUrl;

    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;

    /**
     * Tracker list text. In FastDFS mode only the part before its first colon becomes the inner
     * URL host, so "tracker:22122" gives the host "tracker", and the value must contain a colon.
     */
    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;

    /**
     * Base of the public URL in FastDFS mode; the group name and file name are appended to it,
     * each after a slash.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Number of URL-building passes allowed after the one upload; the loop stops early once the
     * public URL looks complete.
     */
    @Value("${pdf.reuploadCount}")
    private Integer reuploadCount;

    /**
     * Reads settlements by id and tenant: the settlement itself and, when an approval relation
     * exists, the linked approval order.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Reads the invoice header of a settlement; recreateFscOrderPdf stops the whole batch when a
     * settlement has none.
     */
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * Reads the settlement items, which feed both the category summary table and the goods
     * sub-rows under each order.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Returns code-to-label maps for the FSC dictionaries used here: invoice type and category,
     * and the goods, service and approval state lists.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Consulted only when no settlement id is given, to turn should-pay rows of the tenant into
     * settlement ids.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Reads a settlement's invoices; their presence, and the first one's code or number, decide
     * whether the invoice section is printed.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Reads invoice items for all invoice ids of a settlement in one query rather than one query
     * per invoice.
     */
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    /**
     * Looks up, deletes and batch-inserts the settlement PDF attachments in recreateFscOrderPdf.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Links a settlement to its approval order; only the first link found is read.
     */
    @Autowired
    private FscApprovalRelationMapper fscApprovalRelationMapper;

    /**
     * Reads the order rows of a settlement; each becomes one numbered row of the detail table,
     * with its goods beneath it.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Finds sales orders by order number so their audit process ids can be used to fetch approval
     * records.
     */
    @Autowired
    private FscOrderListQueryAtomService fscOrderListQueryAtomService;

    /**
     * Returns approval operation records, queried either by audit process instance id or by the
     * approval order's business id.
     */
    @Autowired
    private FscEacQueryOperationRecordsListService fscEacQueryOperationRecordsListService;

    /**
     * Gives the financial type status that can switch off the category summary flag in
     * recreateFscOrderPdf.
     */
    @Autowired
    private CfcQryFinancialTypeListAbilityService cfcQryFinancialTypeListAbilityService;

    /**
     * Maps first-level catalog names to business subclass fields, which are then copied onto the
     * settlement items.
     */
    @Autowired
    private UccbBatchQryCatalogRelListAbilityService uccbBatchQryCatalogRelListAbilityService;

    /**
     * Provides field code/value rows from which the activity layout reads the activity name.
     */
    @Autowired
    private FscOrderMapMapper fscOrderMapMapper;

    /**
     * Provides per-settlement field rows, read for the agreement and enterprise agreement codes in
     * the integration layout.
     */
    @Autowired
    private FscOrderRelationMapMapper fscOrderRelationMapMapper;

    @Autowired
    private UocOrderExtInspItemPageQryExtService uocOrderExtInspItemPageQryExtService;

    /**
     * Fetches the inspection records attached to a settlement id, one page at a time.
     */
    @Autowired
    private FscUocOrderExtInspListQryExtService fscUocOrderExtInspListQryExtService;

    /**
     * UMC dictionary source queried by getUmcDic for currency names.
     */
    @Autowired
    private DictionaryAbilityService umcDictionaryAbilityService;

    /**
     * The order, invoice header and item list in the request must be non-null, since each is read
     * without a fallback. The items are changed in place during the catalog lookup. The returned
     * attachment carries ids, name, URL and type but no tenant, and is not stored here.
     */
    @Override
    public FscAttachmentPO createFscOrderPdf(FscBillCreateOrderPdfReqBO reqBO) {
        // Most checks put sourceType as the argument of constant.equals, where null simply matches
        // nothing; the category summary calls equals on it instead, so it must be non-null by
        // then.
        Integer sourceType = reqBO.getSourceType();
        FscOrderPO fscOrderPo = reqBO.getFscOrderPo();
        FscOrderInvoicePO fscOrderInvoicePo = reqBO.getFscOrderInvoicePo();
        // Each relation becomes one numbered row in the order detail table; an empty or null list
        // leaves that table with only its header.
        List<FscOrderRelationPO> fscOrderRelationPOList = reqBO.getFscOrderRelationPOS();
        // Items are summed for the category summary and grouped by acceptance order id for the
        // goods sub-rows, so both sections see the same list.
        List<FscOrderItemPO> fscOrderItemPOList = reqBO.getFscOrderItemPOS();
        List<FscInvoicePO> fscInvoicePOS = reqBO.getFscInvoicePOS();
        // Grouped by invoice id into item rows under each invoice; a null list leaves every
        // invoice without item rows.
        List<FscInvoiceItemPO> fscInvoiceItemPOS = reqBO.getFscInvoiceItemPOS();
        // Each entry prints as its own approval table, keyed by purchase order number; a null or
        // empty map skips the whole approval section.
        Map<String, List<FscEacOperationRecordsInfoBO>> orderApprovalInfoMap = reqBO.getOrderApprovalInfoMap();
        // Inspection records for the settlement; a null or empty list skips the acceptance details
        // section entirely.
        List<FscUocOrderExtInspQryExtBO> fscInspOrderInfoBOList = reqBO.getFscInspOrderInfoBOList();

        // The invoice type map is read in two places: for each invoice row in the invoice section
        // and for the type line of the invoice header block.
        Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE", reqBO.getSysTenantId());
        Map<String, String> invoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY", reqBO.getSysTenantId());
        // Currency names come from the UMC dictionary rather than the FSC one. getUmcDic gives an
        // empty map when the lookup yields nothing, and every layout then prints the 人民币 fallback.
        Map<String, String> currencyDic = getUmcDic("UMC_CURRENCY_CODE", reqBO.getSysTenantId());
        // The whole PDF is buffered in memory, and its bytes are taken only once the document has
        // been closed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FscOrderRelationMapPO fscOrderRelationMapPo = new FscOrderRelationMapPO();
        fscOrderRelationMapPo.setFscOrderId(fscOrderPo.getFscOrderId());
        fscOrderRelationMapPo.setSysTenantId(fscOrderPo.getSysTenantId());
        // Fetched once before any layout is chosen, because the integration layout reads these
        // rows twice: for the summary codes and again per order row.
        List<FscOrderRelationMapPO> relationMapPOList = fscOrderRelationMapMapper.getList(fscOrderRelationMapPo);
        // getFont creates a fresh base font on each call. Titles use 16-point bold and all table
        // text 8-point regular.
        Font titleFont = getFont("titleFont");
        Font contentFont = getFont("contentFont");
        // The page is A4 landscape, with left and right margins of 75 and top and bottom margins
        // of 15 and 40 points. The 700-point locked widths used for the tables fit inside this
        // area.
        Document document = new Document(PageSize.A4.rotate(), 75.0f, 75.0f, 15.0f, 40.0f);
        try {
            // The writer must be attached before document.open(). If it fails only the stack trace
            // is printed, and the later calls then work on a document with no output.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // open must come after the writer is attached and before the first add; content added to
        // an unopened document is not written.
        document.open();
        // The title stays 结算单 when sourceType matches none of the approval, sales or purchase
        // constants checked below.
        String orderPdfTitle = "结算单";
        if (FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)) {
            orderPdfTitle = "结算审批单：";
        } else if (FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType)) {
            orderPdfTitle = "销售结算单:";
        } else if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
            orderPdfTitle = "采购结算单:";
        }
        // The order number is appended straight after the title: 销售结算单: and JS1 give 销售结算单:JS1,
        // and a null number prints the text null.
        Paragraph paragraph = new Paragraph(orderPdfTitle + fscOrderPo.getOrderNo(), titleFont);
        paragraph.setAlignment(Element.ALIGN_CENTER);
        // A 30-point leading sets the title's line height and so spaces it from the summary grid
        // below.
        paragraph.setLeading(30);
        try {
            // Every add in this method rethrows DocumentException as a ZTBusinessException after
            // logging its message. This ends the build and, inside recreateFscOrderPdf, the rest
            // of the batch.
            document.add(paragraph);
        } catch (DocumentException e) {
            log.info("结算单添加错误");
            throw new ZTBusinessException("结算单添加错误");
        }
        // A formatter local to this call is used for every date cell, so it is never shared
        // between threads; SimpleDateFormat keeps mutable state while formatting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //第一行
        PdfPTable lineOne = new PdfPTable(3);
        // Every branch below replaces lineOne with a new table. The fixed 700-point width set here
        // therefore never reaches the document, and the replacement tables use iText's default
        // relative width.
        lineOne.setTotalWidth(700);
        lineOne.setLockedWidth(true);
        // The activity layout applies only when isActivity is exactly "0". Null, empty and any
        // other value fall through to the sourceType branches. It builds a 4-column table of 12
        // cells, which is three full rows.
        if (!ObjectUtil.isEmpty(reqBO.getIsActivity()) && reqBO.getIsActivity().equals("0")) {
            lineOne = new PdfPTable(4);
            // Activity fields live in the order map table as code/value rows, filtered by
            // settlement id and by the request's tenant.
            FscOrderMapPO fscOrderMapPO = new FscOrderMapPO();
            fscOrderMapPO.setFscOrderId(fscOrderPo.getFscOrderId());
            fscOrderMapPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscOrderMapPO> fscOrderMapPOList = fscOrderMapMapper.getList(fscOrderMapPO);
            // The empty defaults mean a settlement without activity rows still prints 活动名称： with
            // nothing after it.
            String activityId = "";
            String activityName = "";
            // When several rows share a code the last one wins. getFieldCode() is the receiver of
            // equals, so every row needs a non-null code.
            for (FscOrderMapPO item : fscOrderMapPOList) {
                if (item.getFieldCode().equals("activityId")) {
                    activityId = item.getFieldValue();
                }
                if (item.getFieldCode().equals("activityName")) {
                    activityName = item.getFieldValue();
                }

            }
            Map<String, String> orderStateMap;
            // getOrderFlow() is unboxed for the comparison with 0, so a null flow throws. Flow 0
            // reads the goods order state dictionary; any other value reads the service state
            // dictionary.
            if (0 == fscOrderPo.getOrderFlow()) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", reqBO.getSysTenantId());
            } else {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
            }
            // Values joined to a label with + print as the text null when missing, e.g. a missing
            // supplier gives 供应商：null. Only values wrapped in an isEmpty check fall back to an
            // empty string.
            lineOne.addCell(createCell("供应商：" + fscOrderPo.getSupplierName(), contentFont, 1, false));
            lineOne.addCell(createCell("采购单位：" + fscOrderPo.getPurchaserName(), contentFont, 1, false));
            lineOne.addCell(createCell("活动名称：" + activityName, contentFont, 1, false));
            // The state code is turned into a string to look it up in the dictionary. An unknown
            // code prints "null".
            lineOne.addCell(createCell("结算单状态：" + orderStateMap.get(fscOrderPo.getOrderState() + ""), contentFont, 1, false));
            // setScale(2) without a rounding mode requires the stored total to have at most two
            // decimals; otherwise it throws ArithmeticException. A null total throws as well.
            lineOne.addCell(createCell("结算单总金额(元)：" + fscOrderPo.getTotalCharge().setScale(2), contentFont, 1, false));
            // The currency falls back to "人民币" when the code is missing from the UMC dictionary or
            // maps to an empty title.
            lineOne.addCell(createCell("币别：" + (ObjectUtil.isEmpty(currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))) ? "人民币" : currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))), contentFont, 1, false));
            // SimpleDateFormat.format throws on a null create time. Only the item-level dates
            // below are guarded with an empty fallback.
            lineOne.addCell(createCell("发起时间：" + sdf.format(fscOrderPo.getCreateTime()), contentFont, 1, false));
            lineOne.addCell(createCell("结算单发起人：" + fscOrderPo.getCreateOperName(), contentFont, 1, false));
            lineOne.addCell(createCell("结算单处理人：" + fscOrderPo.getSwapUserName(), contentFont, 1, false));
            // The business type name and the approval number are guarded here, so a missing one
            // leaves an empty label rather than printing null.
            lineOne.addCell(createCell("费用类型：" + (ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeName()) ? "" : fscOrderPo.getFscBusiTypeName()), contentFont, 1, false));
            lineOne.addCell(createCell("结算审批单：" + (ObjectUtil.isEmpty(reqBO.getFscOrderApprovalNo()) ? "" : reqBO.getFscOrderApprovalNo()), contentFont, 1, false));
            // The twelve cells of this branch, all of colspan 1, fill exactly three rows of four,
            // so no padding is needed.
            lineOne.addCell(createCell("订单数量：" + fscOrderPo.getOrderNum() + "笔", contentFont, 1, false));
        } else if (FscConstants.FSC_ORDER_PDF_TYPE.MATCH_AGM_ORDER.equals(sourceType)) {
            // Four-column layout for agreement matching settlements. It is the only grid that
            // leads with the settlement number itself.
            lineOne = new PdfPTable(4);
            lineOne.addCell(createCell("结算单号：" + fscOrderPo.getOrderNo(), contentFont, 0, false));
            lineOne.addCell(createCell("供应商名称：" + fscOrderPo.getSupplierName(), contentFont, 1, false));
            // A missing short name prints -, the same fallback used by every other short name cell
            // in these layouts.
            lineOne.addCell(createCell("供应商简称：" + (ObjectUtil.isEmpty(fscOrderPo.getShorName()) ? "-" : fscOrderPo.getShorName()), contentFont, 1, false));
            lineOne.addCell(createCell("订单数量：" + fscOrderPo.getOrderNum()  + "笔", contentFont, 1, false));
            Map<String, String> orderStateMap;
            // The state dictionary is picked by order flow exactly as in the activity layout: flow
            // 0 uses the goods list states, anything else the service list states.
            if (0 == fscOrderPo.getOrderFlow()) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", reqBO.getSysTenantId());
            } else {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
            }
            if (FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_APPROVAL_STATE", reqBO.getSysTenantId());
            }
            lineOne.addCell(createCell("结算单状态：" + orderStateMap.get(fscOrderPo.getOrderState() + ""), contentFont, 1, false));
            lineOne.addCell(createCell("结算审批单：" + (ObjectUtil.isEmpty(reqBO.getFscOrderApprovalNo()) ? "" : reqBO.getFscOrderApprovalNo()), contentFont, 0, false));
            lineOne.addCell(createCell("采购单位：" + fscOrderPo.getPurchaserName(), contentFont, 1, false));
            lineOne.addCell(createCell("发起时间：" + sdf.format(fscOrderPo.getCreateTime()), contentFont, 1, false));
            lineOne.addCell(createCell("结算单发起人：" + fscOrderPo.getCreateOperName(), contentFont, 1, false));
            lineOne.addCell(createCell("结算单处理人：" + fscOrderPo.getSwapUserName(), contentFont, 1, false));
            // Unlike the activity layout, the business type name here is joined without a guard,
            // so a missing one prints null after the label.
            lineOne.addCell(createCell("费用类型：" + fscOrderPo.getFscBusiTypeName(), contentFont, 1, false));
            lineOne.addCell(createCell("结算单总金额(元)：" + fscOrderPo.getTotalCharge().setScale(2), contentFont, 1, false));
            lineOne.addCell(createCell("币别：" + (ObjectUtil.isEmpty(currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))) ? "人民币" : currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))), contentFont, 1, false));
            // These blank cells pad the last row to four columns. iText leaves an incomplete final
            // row of a PdfPTable out of the output.
            if (ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeItemName()) && ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeItem())) {
                lineOne.addCell(createCell("", contentFont, 1, false));
                lineOne.addCell(createCell("", contentFont, 1, false));
                lineOne.addCell(createCell("", contentFont, 1, false));
            } else {
                // The item label and name are joined with a full-width colon: 项目 and A give 项目：A.
                // A missing side leaves only the colon and the other part, e.g. ：A.
                lineOne.addCell(createCell((ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeItem()) ? "" : fscOrderPo.getFscBusiTypeItem()) + "：" + (ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeItemName()) ? "" : fscOrderPo.getFscBusiTypeItemName()), contentFont, 1, false));
                lineOne.addCell(createCell("", contentFont, 1, false));
                lineOne.addCell(createCell("", contentFont, 1, false));
            }
        } else if (FscConstants.FSC_ORDER_PDF_TYPE.MATCH_ELC_ORDER.equals(sourceType)) {
            // Electronic matching layout. It opens with two supplier name cells and puts the
            // approval number before the currency.
            lineOne = new PdfPTable(4);
            lineOne.addCell(createCell("供应商：" + fscOrderPo.getSupplierName(), contentFont, 0, false));
            lineOne.addCell(createCell("供应商简称：" + (ObjectUtil.isEmpty(fscOrderPo.getShorName()) ? "-" : fscOrderPo.getShorName()), contentFont, 0, false));
            lineOne.addCell(createCell("采购单位：" + fscOrderPo.getPurchaserName(), contentFont, 1, false));
            lineOne.addCell(createCell("订单数量：" + fscOrderPo.getOrderNum()  + "笔", contentFont, 1, false));
            Map<String, String> orderStateMap;
            if (0 == fscOrderPo.getOrderFlow()) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", reqBO.getSysTenantId());
            } else {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
            }
            if (FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_APPROVAL_STATE", reqBO.getSysTenantId());
            }
            lineOne.addCell(createCell("结算单状态：" + orderStateMap.get(fscOrderPo.getOrderState() + ""), contentFont, 1, false));
            lineOne.addCell(createCell("结算审批单：" + (ObjectUtil.isEmpty(reqBO.getFscOrderApprovalNo()) ? "" : reqBO.getFscOrderApprovalNo()), contentFont, 0, false));
            lineOne.addCell(createCell("币别：" + (ObjectUtil.isEmpty(currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))) ? "人民币" : currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))), contentFont, 1, false));
            lineOne.addCell(createCell("发起时间：" + sdf.format(fscOrderPo.getCreateTime()), contentFont, 1, false));
            lineOne.addCell(createCell("结算单发起人：" + fscOrderPo.getCreateOperName(), contentFont, 1, false));
            lineOne.addCell(createCell("结算单处理人：" + fscOrderPo.getSwapUserName(), contentFont, 1, false));
            lineOne.addCell(createCell("费用类型：" + fscOrderPo.getFscBusiTypeName(), contentFont, 0, false));
            lineOne.addCell(createCell("结算单总金额(元)：" + fscOrderPo.getTotalCharge().setScale(2), contentFont, 1, false));
            // When both the business type item and its name are empty, no cells are added here.
            // The row then depends on the preceding cells to be complete.
            if (!ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeItemName()) || !ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeItem())) {
                lineOne.addCell(createCell((ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeItem()) ? "" : fscOrderPo.getFscBusiTypeItem()) + "：" + (ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeItemName()) ? "" : fscOrderPo.getFscBusiTypeItemName()), contentFont, 1, false));
                lineOne.addCell(createCell("", contentFont, 1, false));
                lineOne.addCell(createCell("", contentFont, 1, false));
                lineOne.addCell(createCell("", contentFont, 1, false));
            }
        } else if (FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
            // Here every relation map row of the settlement counts. The detail table later keeps
            // only the rows whose inspection order id matches each order row.
            String agreementCode = "";
            String entAgreementCode = "";
            // Agreement codes from every relation map row are joined with the full-width "；". For
            // example, codes A and B give "A；B". A missing code prints "-".
            if (ObjectUtil.isNotEmpty(relationMapPOList)) {
                for (FscOrderRelationMapPO fscOrderRelationMapPO : relationMapPOList) {
                    if ("agreementCode".equals(fscOrderRelationMapPO.getFieldCode())) {
                        agreementCode = ((ObjectUtil.isEmpty(agreementCode) ? "" : agreementCode + "；") + fscOrderRelationMapPO.getFieldValue());
                    } else if ("entAgreementCode".equals(fscOrderRelationMapPO.getFieldCode())) {
                        entAgreementCode = ((ObjectUtil.isEmpty(entAgreementCode) ? "" : entAgreementCode + "；") + fscOrderRelationMapPO.getFieldValue());
                    }
                }
            }
            lineOne = new PdfPTable(4);
            // This layout puts the total amount first, ahead of the supplier and purchaser names.
            lineOne.addCell(createCell("结算单总金额(元)：" + fscOrderPo.getTotalCharge().setScale(2), contentFont, 1, false));
            lineOne.addCell(createCell("供应商名称：" + fscOrderPo.getSupplierName(), contentFont, 0, false));
            lineOne.addCell(createCell("供应商简称：" + (ObjectUtil.isEmpty(fscOrderPo.getShorName()) ? "-" : fscOrderPo.getShorName()), contentFont, 0, false));
            lineOne.addCell(createCell("采购单位：" + fscOrderPo.getPurchaserName(), contentFont, 1, false));
            Map<String, String> orderStateMap;
            if (0 == fscOrderPo.getOrderFlow()) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", reqBO.getSysTenantId());
            } else {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
            }

            if (FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_APPROVAL_STATE", reqBO.getSysTenantId());
            }
            lineOne.addCell(createCell("结算单状态：" + orderStateMap.get(fscOrderPo.getOrderState() + ""), contentFont, 1, false));
            lineOne.addCell(createCell("币别：" + (ObjectUtil.isEmpty(currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))) ? "人民币" : currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))), contentFont, 1, false));
            lineOne.addCell(createCell("结算审批单：" + (ObjectUtil.isEmpty(reqBO.getFscOrderApprovalNo()) ? "" : reqBO.getFscOrderApprovalNo()), contentFont, 0, false));
            lineOne.addCell(createCell("e购协议编号：" + (ObjectUtil.isNotEmpty(agreementCode) ? agreementCode : "-"), contentFont, 1, false));
            lineOne.addCell(createCell("订单数量：" + fscOrderPo.getOrderNum()  + "笔", contentFont, 1, false));
            lineOne.addCell(createCell("发起时间：" + sdf.format(fscOrderPo.getCreateTime()), contentFont, 1, false));
            // The latest pay date is formatted without a null check, so this layout requires it to
            // be set.
            lineOne.addCell(createCell("最晚付款时间：" + sdf.format(fscOrderPo.getLastPayDate()), contentFont, 1, false));
            // Enterprise contract codes use the same full-width joining and the same - fallback as
            // the agreement codes.
            lineOne.addCell(createCell("业务单位合同编号：" + (ObjectUtil.isNotEmpty(entAgreementCode) ? entAgreementCode : "-"), contentFont, 1, false));
            lineOne.addCell(createCell("结算单发起人：" + fscOrderPo.getCreateOperName(), contentFont, 1, false));
            lineOne.addCell(createCell("结算单处理人：" + fscOrderPo.getSwapUserName(), contentFont, 1, false));
            lineOne.addCell(createCell("费用类型：" + fscOrderPo.getFscBusiTypeName(), contentFont, 0, false));
            if (ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeItemName()) && ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeItem())) {
                lineOne.addCell(createCell("", contentFont, 1, false));
            } else {
                lineOne.addCell(createCell((ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeItem()) ? "" : fscOrderPo.getFscBusiTypeItem()) + "：" + (ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeItemName()) ? "" : fscOrderPo.getFscBusiTypeItemName()), contentFont, 1, false));
            }
        } else if (FscConstants.FSC_ORDER_PDF_TYPE.TRADE_ORDER.equals(sourceType)) {
            // Trade settlements show no supplier or purchaser names in the grid; their state
            // labels still follow the order flow.
            Map<String, String> orderStateMap;
            if (0 == fscOrderPo.getOrderFlow()) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", reqBO.getSysTenantId());
            } else {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
            }
            lineOne = new PdfPTable(4);
            // The operator name in this layout is fixed text, not a field of the order.
            lineOne.addCell(createCell("运营方：示例运营单位", contentFont, 1, false));
            lineOne.addCell(createCell("结算审批单：" + (ObjectUtil.isEmpty(reqBO.getFscOrderApprovalNo()) ? "" : reqBO.getFscOrderApprovalNo()), contentFont, 1, false));
            lineOne.addCell(createCell("订单数量：" + fscOrderPo.getOrderNum() + "笔", contentFont, 1, false));
            lineOne.addCell(createCell("结算单状态：" + orderStateMap.get(fscOrderPo.getOrderState() + ""), contentFont, 1, false));
            lineOne.addCell(createCell("结算单总金额(元)：" + fscOrderPo.getTotalCharge().setScale(2), contentFont, 1, false));
            lineOne.addCell(createCell("币别：" + (ObjectUtil.isEmpty(currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))) ? "人民币" : currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))), contentFont, 1, false));
            lineOne.addCell(createCell("发起时间：" + sdf.format(fscOrderPo.getCreateTime()), contentFont, 1, false));
            lineOne.addCell(createCell("申请人：" + (ObjectUtil.isEmpty(fscOrderPo.getCreateOperName()) ? "" : fscOrderPo.getCreateOperName()), contentFont, 1, false));
            lineOne.addCell(createCell("费用类型：" + (ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeName()) ? "" : fscOrderPo.getFscBusiTypeName()), contentFont, 1, false));
            // Three blank cells pad the ninth cell out to a full third row of four.
            lineOne.addCell(createCell("", contentFont, 1, false));
            lineOne.addCell(createCell("", contentFont, 1, false));
            lineOne.addCell(createCell("", contentFont, 1, false));
        } else if (FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType)) {
            // Sales layout. Its state, amount and applicant labels carry the 销售 prefix that
            // matches the sales title chosen earlier.
            Map<String, String> orderStateMap;
            if (0 == fscOrderPo.getOrderFlow()) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", reqBO.getSysTenantId());
            } else {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
            }
            lineOne = new PdfPTable(4);
            lineOne.addCell(createCell("采购单位：" + fscOrderPo.getPurchaserName(), contentFont, 1, false));
            lineOne.addCell(createCell("结算审批单：" + (ObjectUtil.isEmpty(reqBO.getFscOrderApprovalNo()) ? "" : reqBO.getFscOrderApprovalNo()), contentFont, 1, false));
            lineOne.addCell(createCell("订单数量：" + fscOrderPo.getOrderNum() + "笔", contentFont, 1, false));
            lineOne.addCell(createCell("销售结算单状态：" + orderStateMap.get(fscOrderPo.getOrderState() + ""), contentFont, 1, false));//结算状态为数字代码
            lineOne.addCell(createCell("销售结算单总金额(元)：" + fscOrderPo.getTotalCharge().setScale(2), contentFont, 1, false));
            lineOne.addCell(createCell("币别：" + (ObjectUtil.isEmpty(currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))) ? "人民币" : currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))), contentFont, 1, false));
            lineOne.addCell(createCell("发起时间：" + sdf.format(fscOrderPo.getCreateTime()), contentFont, 1, false));
            lineOne.addCell(createCell("销售结算单申请人：" + (ObjectUtil.isEmpty(fscOrderPo.getCreateOperName()) ? "" : fscOrderPo.getCreateOperName()), contentFont, 1, false));
            lineOne.addCell(createCell("结算单处理人：" + fscOrderPo.getSwapUserName(), contentFont, 1, false));
            lineOne.addCell(createCell("费用类型：" + (ObjectUtil.isEmpty(fscOrderPo.getFscBusiTypeName()) ? "" : fscOrderPo.getFscBusiTypeName()), contentFont, 1, false));
            // The two blanks pad ten cells out to twelve, which completes the third row of four.
            lineOne.addCell(createCell("", contentFont, 1, false));
            lineOne.addCell(createCell("", contentFont, 1, false));
        } else {
            // This is the three-column fallback. The colspan values below (0, 1, 2, 3) are chosen
            // so that the cells of each sourceType add up to whole rows of three.
            lineOne = new PdfPTable(3);
            // Purchase settlements show the original supplier's name and short name, where every
            // other type shows only the purchasing unit.
            if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
                lineOne.addCell(createCell("原供应商名称：" + fscOrderPo.getSupplierName(), contentFont, 0, false));
                lineOne.addCell(createCell("原供应商简称：" + (ObjectUtil.isEmpty(fscOrderPo.getShorName()) ? "-" : fscOrderPo.getShorName()), contentFont, 0, false));
            } else {
                lineOne.addCell(createCell("采购单位：" + fscOrderPo.getPurchaserName(), contentFont, 0, false));
            }
            // The initiator label follows the type: 采购结算单发起人 for purchase, 销售结算单发起人 for sales and
            // plain 结算单发起人 otherwise.
            if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
                lineOne.addCell(createCell("采购结算单发起人：" + fscOrderPo.getCreateOperName(), contentFont, 1, false));
            } else {
                if (FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType)) {
                    lineOne.addCell(createCell("销售结算单发起人：" + fscOrderPo.getCreateOperName(), contentFont, 1, false));
                } else {
                    lineOne.addCell(createCell("结算单发起人：" + fscOrderPo.getCreateOperName(), contentFont, 1, false));
                }
            }
            Map<String, String> orderStateMap;
            if (0 == fscOrderPo.getOrderFlow()) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", reqBO.getSysTenantId());
            } else {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
            }
            // Approval-type settlements read their state labels from the approval state
            // dictionary, replacing the flow-based map fetched just before.
            if (FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_APPROVAL_STATE", reqBO.getSysTenantId());
            }

            if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
                lineOne.addCell(createCell("采购结算单状态：" + orderStateMap.get(fscOrderPo.getOrderState() + ""), contentFont, 1, false));//结算状态为数字代码
            } else if (FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)) {
                lineOne.addCell(createCell("结算审批单状态：" + orderStateMap.get(fscOrderPo.getOrderState() + ""), contentFont, 2, false));//结算状态为数字代码
            } else if (FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType)) {
                lineOne.addCell(createCell("销售结算单状态：" + orderStateMap.get(fscOrderPo.getOrderState() + ""), contentFont, 2, false));//结算状态为数字代码
            } else {
                lineOne.addCell(createCell("结算单状态：" + orderStateMap.get(fscOrderPo.getOrderState() + ""), contentFont, 2, false));//结算状态为数字代码
            }
            lineOne.addCell(createCell("订单数量：" + fscOrderPo.getOrderNum() + "笔", contentFont, 0, false));
            if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
                // Purchase settlements print the actual amount, while every other type prints the
                // total charge.
                lineOne.addCell(createCell("采购结算单总金额(元)：" + fscOrderPo.getActualAmount().setScale(2), contentFont, 1, false));
            } else {
                if (FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType)) {
                    lineOne.addCell(createCell("销售结算单总金额(元)：" + fscOrderPo.getTotalCharge().setScale(2), contentFont, 1, false));
                } else {
                    lineOne.addCell(createCell("结算单总金额(元)：" + fscOrderPo.getTotalCharge().setScale(2), contentFont, 1, false));
                }
            }

            // Purchase types give the currency one column; the others give it two, balancing the
            // different cell counts earlier in the grid.
            if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
                lineOne.addCell(createCell("币别：" + (ObjectUtil.isEmpty(currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))) ? "人民币" : currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))), contentFont, 1, false));
            } else {
                lineOne.addCell(createCell("币别：" + (ObjectUtil.isEmpty(currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))) ? "人民币" : currencyDic.get(String.valueOf(fscOrderPo.getCurrency()))), contentFont, 2, false));
            }

            lineOne.addCell(createCell("费用类型：" + fscOrderPo.getFscBusiTypeName(), contentFont, 0, false));
            if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
                lineOne.addCell(createCell("发起时间：" + sdf.format(fscOrderPo.getCreateTime()), contentFont, 2, false));
            } else {
                // Approval settlements print the creation time and then a blank spanning two
                // columns, with no approval number cell.
                if (FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)) {
                    lineOne.addCell(createCell("发起时间：" + sdf.format(fscOrderPo.getCreateTime()), contentFont, 1, false));
                    lineOne.addCell(createCell("", contentFont, 2, false));
                } else {
                    if (FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType)) {
                        lineOne.addCell(createCell("结算审批单：" + (ObjectUtil.isEmpty(reqBO.getFscOrderApprovalNo()) ? "" : reqBO.getFscOrderApprovalNo()), contentFont, 1, false));
                        lineOne.addCell(createCell("发起时间：" + sdf.format(fscOrderPo.getCreateTime()), contentFont, 2, false));
                        // This empty cell with colspan 3 fills a whole row in the three-column
                        // table.
                        lineOne.addCell(createCell("", contentFont, 3, false));
                    } else {
                        lineOne.addCell(createCell("发起时间：" + sdf.format(fscOrderPo.getCreateTime()), contentFont, 1, false));
                        lineOne.addCell(createCell("", contentFont, 2, false));
                    }

                }
            }
        }

        try {
            document.add(lineOne);
        } catch (DocumentException e) {
            log.info("pdf结算信息新增错误");
            throw new ZTBusinessException("pdf结算信息新增错误");
        }

        //点线
        Paragraph p2 = new Paragraph();
        p2.add(new Chunk(new DottedLineSeparator()));
        // The flag is forced to true here, so the category summary is always rendered. A false
        // value passed in, such as the one set by recreateFscOrderPdf when the financial type
        // status is 1, does not hide it.
        reqBO.setIsShowCatalogName(true);
        //一级类目汇总
        if (reqBO.getIsShowCatalogName()) {
            Paragraph l1CatalogNameTitle = null;
            // The subclass layout applies to two cases only: sales settlements of type
            // DOWN_ELC_ORDER in state BILLED_INVOICE, and purchase settlements of type
            // UP_ELC_ORDER in state SIGNED_INVOICE. Every other combination groups by first-level
            // catalog. getOrderState() is called on the order, so a null state throws here.
            if (reqBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER)
                    && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.BILLED_INVOICE)) {
                l1CatalogNameTitle = new Paragraph("业务小类汇总", titleFont);
            } else if (reqBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER)
                    && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.SIGNED_INVOICE)) {
                l1CatalogNameTitle = new Paragraph("业务小类汇总", titleFont);
            } else {
                l1CatalogNameTitle = new Paragraph("一级类目汇总", titleFont);
            }
            l1CatalogNameTitle.setAlignment(Element.ALIGN_LEFT);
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
            // 按一级类目名称查询业务小类关联信息
            List<String> catalogNameList = fscOrderItemPOList.stream().map(FscOrderItemPO::getL1CatalogName).collect(Collectors.toList());
            UccbBatchQryCatalogRelListAbilityReqBO relListAbilityReqBO = new UccbBatchQryCatalogRelListAbilityReqBO();
            relListAbilityReqBO.setCatalogNames(catalogNameList);
            log.info("推送税控-查询业务小类入参:{}", relListAbilityReqBO);
            // The service must return a non-null response, because getRows() is read from it
            // directly.
            UccbBatchQryCatalogRelListAbilityRspBO rspBO = uccbBatchQryCatalogRelListAbilityService.batchQryCatalogRelList(relListAbilityReqBO);
            log.info("推送税控-查询业务小类出参:{}", rspBO);
            if (!ObjectUtil.isEmpty(rspBO.getRows())) {
                // Catalog relations are grouped by catalog name, and only the first relation of
                // each name is copied onto the items. The items are changed in place, so the
                // request's list carries the business subclass fields afterwards.
                Map<String, List<UccbBatchQryCatalogRelListBO>> uccbBatchQryCatalogRelListBOList = rspBO.getRows().stream().collect(Collectors.groupingBy(UccbBatchQryCatalogRelListBO::getCatalogName));
                // The grouping just above needs a non-null catalog name on every returned
                // relation, since Collectors.groupingBy rejects null keys.
                fscOrderItemPOList.forEach(item -> {
                    // Items whose catalog name has no relation keep their previous subclass
                    // fields. In the subclass-grouped layouts they then fall into a "null-<rate>"
                    // group.
                    if (!ObjectUtil.isEmpty(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()))) {
                        item.setCatalogIn(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getCatalogIn());
                        item.setCatalogOut(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getCatalogOut());
                        item.setSalesReceiptsStatement(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getSalesReceiptsStatement());
                        item.setBussiCatalogName(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getBussiCatalogName());
                    }
                });
            }

            // Starts empty, so with no items the table holds only the header and a total row of
            // 0.00 amounts.
            Map<String, List<FscOrderItemPO>> fscOrderL1CatalogNameMap = new HashMap<>();
            if (reqBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER)
                    && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.BILLED_INVOICE)) {
                // Summary rows are keyed as "<salesReceiptsStatement>-<taxRate>". One statement
                // with two tax rates therefore yields two rows. A null statement becomes the text
                // "null" in the key.
                fscOrderL1CatalogNameMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(item -> item.getSalesReceiptsStatement() + "-" + item.getTaxRate()));
            } else if (reqBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER)
                    && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.SIGNED_INVOICE)) {
                fscOrderL1CatalogNameMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(item -> item.getSalesReceiptsStatement() + "-" + item.getTaxRate()));
            } else {
                fscOrderItemPOList.forEach(item -> {
                    // Blank first-level catalog names are normalised to "". The group key then
                    // reads "-13" rather than "null-13", and the printed name at 618 is empty
                    // instead of "null".
                    if (ObjectUtil.isEmpty(item.getL1CatalogName())) {
                        item.setL1CatalogName("");
                    }
                });
                // Items with the same catalog name but different tax rates land in separate rows.
                // BigDecimal.toString is part of the key, so 13 and 13.00 also form separate
                // groups.
                fscOrderL1CatalogNameMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(item -> item.getL1CatalogName() + "-" + item.getTaxRate()));
            }
            float[] tableFlloat = null;
            // The extra seventh column holds the sales receipts statement in the DOWN_ELC_ORDER /
            // BILLED_INVOICE case. The header at 588-589, the rows at 612-613 and the padding cell
            // at 636 must add exactly one cell each to keep the rows aligned.
            if (reqBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER)
                    && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.BILLED_INVOICE)) {
                tableFlloat = new float[]{10, 10, 10, 10, 10, 10, 10};
            } else {
                tableFlloat = new float[]{10, 10, 10, 10, 10, 10};
            }

            // Equal relative widths on the locked 700-point width give each column 100 points in
            // the seven-column layout and about 116.7 points in the six-column one.
            PdfPTable catalogNameTable = new PdfPTable(tableFlloat);
            catalogNameTable.setTotalWidth(700);
            catalogNameTable.setLockedWidth(true);
            catalogNameTable.setHorizontalAlignment(Element.ALIGN_CENTER);
            catalogNameTable.getDefaultCell().setBorder(1);
            catalogNameTable.addCell(createCell("序号", contentFont, 0, true));
            if (reqBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER)
                    && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.BILLED_INVOICE)) {
                // The sales subclass header has two name columns, subclass and statement: number,
                // two names, rate and three amounts make seven. The other layouts have one name
                // column and make six.
                catalogNameTable.addCell(createCell("业务小类", contentFont, 0, true));
                catalogNameTable.addCell(createCell("销售收入结算单", contentFont, 0, true));
            } else if (reqBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER)
                    && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.SIGNED_INVOICE)) {
                catalogNameTable.addCell(createCell("业务小类", contentFont, 0, true));
            } else {
                catalogNameTable.addCell(createCell("一级类目", contentFont, 0, true));
            }
            catalogNameTable.addCell(createCell("税率（%）", contentFont, 0, true));
            catalogNameTable.addCell(createCell("总金额（含税）（元）", contentFont, 0, true));
            catalogNameTable.addCell(createCell("总金额（不含税）（元）", contentFont, 0, true));
            catalogNameTable.addCell(createCell("税金（元）", contentFont, 0, true));
            // An AtomicInteger is used because the counter is changed inside the forEach lambda,
            // which cannot reassign a local int.
            AtomicInteger catalogNameSort = new AtomicInteger(1);
            // Grand totals are summed over all items directly, not over the grouped rows, so they
            // match the row sums only up to per-row rounding. A null amount on any item makes
            // BigDecimal.add throw.
            BigDecimal allPrice = fscOrderItemPOList.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal allUntaxAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal allTaxAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            // The summary rows follow HashMap iteration order, not the item order or an
            // alphabetical order.
            fscOrderL1CatalogNameMap.forEach((k, v) -> {
                // Each row's sums start at zero and add every item in its group, so a null amount
                // in any item of the group makes add throw.
                BigDecimal amtTemp = v.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal untaxAmtTemp = v.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal taxAmt = v.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

                // Rows are numbered in brackets, (1), (2) and so on, following the map's iteration
                // order.
                catalogNameTable.addCell(createCell("(" + catalogNameSort.get() + ")", contentFont, true));
                if (reqBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER)
                        && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.BILLED_INVOICE)) {
                    // The business subclass name is taken from the first item of the group. This
                    // assumes every item sharing a statement and rate has the same subclass.
                    catalogNameTable.addCell(createCell(v.get(0).getBussiCatalogName(), contentFont, false));
                    // The statement is recovered by splitting the key at "-" and taking the first
                    // part. A statement or catalog name that itself contains "-" is shown cut at
                    // its first hyphen.
                    catalogNameTable.addCell(createCell(k.split("-")[0], contentFont, false));
                } else if (reqBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER)
                        && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.SIGNED_INVOICE)) {
                    catalogNameTable.addCell(createCell(v.get(0).getBussiCatalogName(), contentFont, false));
                } else {
                    // In the catalog layout the key's first part is the catalog name: the key
                    // 办公用品-13 prints 办公用品, and the key -13 of a blank name prints an empty cell.
                    catalogNameTable.addCell(createCell(k.split("-")[0], contentFont, false));
                }
                // Tax rates are stored either as a percentage or as a fraction. A value above 1 is
                // printed as is: 13 gives "13%". A value of 1 or less is multiplied by 100: 0.13
                // gives "13%". setScale(0) has no rounding mode, so a rate whose percentage is not
                // whole (0.135 gives 13.5) throws ArithmeticException.
                Double tempTax1 = Double.valueOf(v.get(0).getTaxRate().toString());
                if (tempTax1 > 1) {
                    catalogNameTable.addCell(createCell(v.get(0).getTaxRate().setScale(0).toString() + "%", contentFont, false));
                } else {
                    catalogNameTable.addCell(createCell(v.get(0).getTaxRate().multiply(new BigDecimal("100")).setScale(0).toString() + "%", contentFont, false));
                }

                // Each amount is rounded half-up to two decimals only for display; the sums
                // themselves are kept exact.
                catalogNameTable.addCell(createCell(amtTemp.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                catalogNameTable.addCell(createCell(untaxAmtTemp.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                catalogNameTable.addCell(createCell(taxAmt.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                catalogNameSort.getAndIncrement();
            });

            // The total row must fill the same number of columns as the header: one label, two
            // blanks (three in the seven-column layout), then three amounts.
            catalogNameTable.addCell(createCell("合计", contentFont, true));
            if (reqBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER)
                    && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.BILLED_INVOICE)) {
                // This extra blank sits under the statement column that only the sales subclass
                // layout has.
                catalogNameTable.addCell(createCell("", contentFont, false));
            }
            catalogNameTable.addCell(createCell("", contentFont, false));
            catalogNameTable.addCell(createCell("", contentFont, false));
            // The three grand totals line up under the three amount headers, each shown half-up to
            // two decimals like the rows above.
            catalogNameTable.addCell(createCell(allPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
            catalogNameTable.addCell(createCell(allUntaxAmt.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
            catalogNameTable.addCell(createCell(allTaxAmt.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
            try {
                document.add(catalogNameTable);
            } catch (DocumentException e) {
                log.info("pdf开票信息title新增错误");
                throw new ZTBusinessException("pdf开票信息title新增错误");
            }
        }

        // The detail title follows the same sourceType mapping as the document title, with 订单明细
        // appended.
        String orderItemTitleStr = "结算单订单明细";
        if (FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)) {
            orderItemTitleStr = "结算审批单订单明细";
        } else if (FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType)) {
            orderItemTitleStr = "销售结算单订单明细";
        } else if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
            orderItemTitleStr = "采购结算单订单明细";
        }
        //结算单明细
        Paragraph orderItemParagraph = new Paragraph(orderItemTitleStr, titleFont);
        orderItemParagraph.setAlignment(Element.ALIGN_LEFT);
        orderItemParagraph.setLeading(30);
        try {
            document.add(orderItemParagraph);
        } catch (DocumentException e) {
            log.info("pdf结算单明细title新增错误");
            throw new ZTBusinessException("pdf结算单明细title新增错误");
        }
        try {
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf点线新增错误");
            throw new ZTBusinessException("pdf点线新增错误");
        }

        // A one-column table holding one borderless, 30-point empty cell acts as a vertical gap
        // before the detail table. Its width is iText's default percentage.
        PdfPTable nullTable = new PdfPTable(1);
        nullTable.addCell(createCell("", contentFont, 0, false));
        try {
            document.add(nullTable);
        } catch (DocumentException e) {
            log.info("pdf空表格新增错误");
            throw new ZTBusinessException("pdf空表格新增错误");
        }

        // The column count must equal the number of header cells added below for the same
        // sourceType: 10 for activity orders, 13 for PUR_INTEGRATION_ORDER and 11 otherwise. Each
        // order row and each goods sub-row must add the same count. A mismatch shifts every later
        // cell.
        PdfPTable itemTable = null;
        if (!ObjectUtil.isEmpty(reqBO.getIsActivity()) && reqBO.getIsActivity().equals("0")) {
            // At the locked 700-point width, ten equal columns are 70 points each, thirteen about
            // 53.8 and eleven about 63.6.
            itemTable = new PdfPTable(new float[]{10, 10, 10, 10, 10, 10, 10, 10, 10, 10});
        } else if (FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
            itemTable = new PdfPTable(new float[]{10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10});
        } else {
            itemTable = new PdfPTable(new float[]{10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10});
        }
        itemTable.setTotalWidth(700);
        itemTable.setLockedWidth(true);
        itemTable.setHorizontalAlignment(Element.ALIGN_CENTER);
        itemTable.getDefaultCell().setBorder(1);
        itemTable.addCell(createCell("序号", contentFont, 0, true));

        // Header count for a non-activity, non-integration order: number 1, three number columns,
        // two time columns, last pay date, supplier, amount and two more columns make 11, the
        // table's width.
        if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType)
                || FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)
                || FscConstants.FSC_ORDER_PDF_TYPE.MATCH_ELC_ORDER.equals(sourceType)
                || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType)
                || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType)) {
            itemTable.addCell(createCell("订单编号", contentFont, 0, true));
            itemTable.addCell(createCell("外部电商单号", contentFont, 0, true));
            itemTable.addCell(createCell("订单整单号", contentFont, 0, true));
        } else {
            if (!ObjectUtil.isEmpty(reqBO.getIsActivity()) && reqBO.getIsActivity().equals("0")) {
                itemTable.addCell(createCell("外部电商单号", contentFont, 0, true));
                itemTable.addCell(createCell("订单编号", contentFont, 0, true));
                itemTable.addCell(createCell("订单整单号", contentFont, 0, true));
            } else if (FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
                // The integration layout has only two number columns here; its whole order number
                // moves into the six-column block added just after.
                itemTable.addCell(createCell("验收单编号", contentFont, 0, true));
                itemTable.addCell(createCell("订单编号", contentFont, 0, true));
            } else {
                itemTable.addCell(createCell("验收单编号", contentFont, 0, true));
                itemTable.addCell(createCell("订单编号", contentFont, 0, true));
                itemTable.addCell(createCell("订单整单号", contentFont, 0, true));
            }
        }
        // The six integration columns bring its header to 13: number, two number columns, these
        // six, two time columns and two amount columns.
        if (FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
            itemTable.addCell(createCell("订单状态", contentFont, 0, true));
            itemTable.addCell(createCell("协议编号", contentFont, 0, true));
            itemTable.addCell(createCell("SRM/OA单号", contentFont, 0, true));
            itemTable.addCell(createCell("订单整单编号", contentFont, 0, true));
            itemTable.addCell(createCell("外部供应商单号", contentFont, 0, true));
            itemTable.addCell(createCell("原供应商", contentFont, 0, true));
        }
        itemTable.addCell(createCell("下单时间", contentFont, 0, true));
        itemTable.addCell(createCell("确认到货时间", contentFont, 0, true));
        // Activity and integration orders have no last pay date column; every other layout has
        // one.
        if (!FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
            if (ObjectUtil.isEmpty(reqBO.getIsActivity()) || !reqBO.getIsActivity().equals("0")) {
                itemTable.addCell(createCell("最晚付款时间", contentFont, 0, true));
            }
        }
        // The supplier column is titled 原供应商 for the listed purchase, sales, matching and trade
        // types and 供应商 otherwise; integration orders carry it inside their own block instead.
        if (!FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
            if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType)
                    || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)
                    || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType)
                    || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType)
                    || FscConstants.FSC_ORDER_PDF_TYPE.MATCH_ELC_ORDER.equals(sourceType)
                    || FscConstants.FSC_ORDER_PDF_TYPE.TRADE_ORDER.equals(sourceType)) {
                itemTable.addCell(createCell("原供应商", contentFont, 0, true));
            } else {
                itemTable.addCell(createCell("供应商", contentFont, 0, true));
            }
        }
        if (FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
            itemTable.addCell(createCell("验收时间", contentFont, 0, true));
            itemTable.addCell(createCell("商场可结算金额（元）", contentFont, 0, true));
        } else {
            itemTable.addCell(createCell("订单金额（元）", contentFont, 0, true));
            // Purchase and electronic matching orders show the purchasing unit and then the order
            // creator; the other layouts show the creator and then a blank column.
            if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType)
                    || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)
                    || FscConstants.FSC_ORDER_PDF_TYPE.MATCH_ELC_ORDER.equals(sourceType)) {
                itemTable.addCell(createCell("采购单位", contentFont, 0, true));
                itemTable.addCell(createCell("下单人/下单人账号", contentFont, 0, true));
            } else {
                itemTable.addCell(createCell("下单人/下单人账号", contentFont, 0, true));
                // This blank header keeps the non-purchase layouts at the same column count as
                // those with a purchaser column.
                itemTable.addCell(createCell("", contentFont, 0, true));
            }
        }
        //订单明细
        int itemCount = 1;
        // Goods are grouped by acceptance order id so each order row can list its own goods under
        // it. Items whose acceptance order id matches no relation are never printed in this table.
        Map<Long, List<FscOrderItemPO>> fscOrderInfoBOMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(item -> item.getAcceptOrderId()));
        // With no relations the table keeps only its header, and none of the grouped items are
        // printed.
        if (!ObjectUtil.isEmpty(fscOrderRelationPOList)) {
            for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPOList) {
                // Row numbers below 10 get a leading zero: 1 becomes "01", and 10 stays "10".
                itemTable.addCell(createCell(itemCount > 9 ? String.valueOf(itemCount) : "0" + itemCount, contentFont, false));
                //验收/订单信息
                if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType)
                        || FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)
                        || FscConstants.FSC_ORDER_PDF_TYPE.MATCH_ELC_ORDER.equals(sourceType)
                        || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType)
                        || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType)) {
                    // A null value passed straight to createCell, as here, gives an empty cell,
                    // because iText builds the Phrase with no chunk. Only values joined to a label
                    // print null.
                    itemTable.addCell(createCell(fscOrderRelationPO.getOrderNo(), contentFont, false));
                    itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getExtOrderNo()) ? "" : fscOrderRelationPO.getExtOrderNo(), contentFont, false));
                    itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getWholeOrderNo()) ? "" : fscOrderRelationPO.getWholeOrderNo(), contentFont, false));
                } else {
                    // The activity layout puts the external number before the order number, which
                    // is the reverse of the other layouts. This matches the header order at
                    // 715-717.
                    if (!ObjectUtil.isEmpty(reqBO.getIsActivity()) && reqBO.getIsActivity().equals("0")) {
                        itemTable.addCell(createCell(fscOrderRelationPO.getExtOrderNo(), contentFont, false));
                        itemTable.addCell(createCell(fscOrderRelationPO.getOrderNo(), contentFont, false));
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getWholeOrderNo()) ? "" : fscOrderRelationPO.getWholeOrderNo(), contentFont, false));
                    } else if (FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
                        itemTable.addCell(createCell(fscOrderRelationPO.getAcceptOrderNo(), contentFont, false));
                        itemTable.addCell(createCell(fscOrderRelationPO.getOrderNo(), contentFont, false));
                    } else {
                        itemTable.addCell(createCell(fscOrderRelationPO.getAcceptOrderNo(), contentFont, false));
                        itemTable.addCell(createCell(fscOrderRelationPO.getOrderNo(), contentFont, false));
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getWholeOrderNo()) ? "" : fscOrderRelationPO.getWholeOrderNo(), contentFont, false));
                    }
                }
                if (FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
                    //订单状态
                    itemTable.addCell(createCell("已验收", contentFont, false));
                    //协议编号
                    String agreementCode = "";
                    // Only agreement codes whose inspection order id equals this row's acceptance
                    // order id are joined. Orders with no code get an empty cell.
                    if (ObjectUtil.isNotEmpty(relationMapPOList)) {
                        for (FscOrderRelationMapPO fscOrderRelationMapPO : relationMapPOList) {
                            if (fscOrderRelationPO.getAcceptOrderId().equals(fscOrderRelationMapPO.getInspOrderId())
                                    && "agreementCode".equals(fscOrderRelationMapPO.getFieldCode())) {
                                agreementCode = ((ObjectUtil.isEmpty(agreementCode) ? "" : agreementCode + "；") + fscOrderRelationMapPO.getFieldValue());
                            }
                        }
                    }
                    itemTable.addCell(createCell(agreementCode, contentFont, false));
                    //SRM单号
                    itemTable.addCell(createCell(fscOrderPo.getContractNo(), contentFont, false));
                    //订单整单编号
                    itemTable.addCell(createCell(fscOrderRelationPO.getWholeOrderNo(), contentFont, false));
                    //外部单号
                    itemTable.addCell(createCell(fscOrderRelationPO.getExtOrderNo(), contentFont, false));
                    //原供应商
                    itemTable.addCell(createCell(fscOrderRelationPO.getSupplierName(), contentFont, false));
                }

                // The order and arrival times are guarded, so a missing date leaves an empty cell
                // instead of reaching format.
                itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getOrderCreateTime()) ? "" : sdf.format(fscOrderRelationPO.getOrderCreateTime()), contentFont, false));
                itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getLastArriveTime()) ? "" : sdf.format(fscOrderRelationPO.getLastArriveTime()), contentFont, false));
                if (!FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
                    if (ObjectUtil.isEmpty(reqBO.getIsActivity()) || !reqBO.getIsActivity().equals("0")) {
                        // The settlement's last pay date is repeated on each order row and is
                        // empty when unset.
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderPo.getLastPayDate()) ? "" : sdf.format(fscOrderPo.getLastPayDate()), contentFont, false));
                    }
                }
                if (FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
                    //验收时间
                    itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getAcceptCreateTime()) ? "" : sdf.format(fscOrderRelationPO.getAcceptCreateTime()), contentFont, false));
                    //商场可结算金额
                    itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getOrderTotalCharge()) ? "" : fscOrderRelationPO.getOrderTotalCharge().setScale(2).toString(), contentFont, false));
                } else {
                    //供应商、订单金额
                    itemTable.addCell(createCell(fscOrderRelationPO.getSupplierName(), contentFont, false));
                    // setScale(2) without a rounding mode requires the order total to have at most
                    // two decimals.
                    itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getOrderTotalCharge()) ? "" : fscOrderRelationPO.getOrderTotalCharge().setScale(2).toString(), contentFont, false));

                    if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType)
                            || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)
                            || FscConstants.FSC_ORDER_PDF_TYPE.MATCH_ELC_ORDER.equals(sourceType)) {
                        // The settlement's purchaser name is repeated on each order row for these
                        // types.
                        itemTable.addCell(createCell(fscOrderPo.getPurchaserName(), contentFont, false));
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getOrderCreateOperName()) ? "" : fscOrderRelationPO.getOrderCreateOperName(), contentFont, false));
                    } else {
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getOrderCreateOperName()) ? "" : fscOrderRelationPO.getOrderCreateOperName(), contentFont, false));
                        // This blank lines up with the blank header column of the non-purchase
                        // layouts.
                        itemTable.addCell(createCell("", contentFont, false));
                    }
                }

                // It is incremented before the goods rows are added, so the goods, with their own
                // counter, never shift the order numbering.
                itemCount++;
                // The goods sub-rows are written into the same table as the order rows. Each
                // sub-header and goods row must therefore fill the same number of columns as the
                // order header.
                List<FscOrderItemPO> fscOrderItemBOS = fscOrderInfoBOMap.get(fscOrderRelationPO.getAcceptOrderId());
                //订单商品
                if (!ObjectUtil.isEmpty(fscOrderItemBOS)) {
                    // The goods sequence header is right-aligned so it visually nests under the
                    // order row it belongs to.
                    PdfPCell goodsNum = new PdfPCell(new Phrase("商品序号", contentFont));
                    goodsNum.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    goodsNum.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    itemTable.addCell(goodsNum);
                    // Goods header count: 商品序号 plus seven labels is eight; adding three remark
                    // columns gives 11, two amount columns and the remarks give 13 for
                    // integration, and two blanks give 10 for activity orders.
                    itemTable.addCell(createCell("商品名称", contentFont, 0, true));
                    itemTable.addCell(createCell("一级类目", contentFont, 0, true));
                    itemTable.addCell(createCell("规格", contentFont, 0, true));
                    itemTable.addCell(createCell("型号", contentFont, 0, true));
                    if (FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
                        itemTable.addCell(createCell("计量单位", contentFont, 0, true));
                    } else {
                        itemTable.addCell(createCell("单位", contentFont, 0, true));
                    }
                    itemTable.addCell(createCell("数量", contentFont, 0, true));
                    itemTable.addCell(createCell("单价（元）", contentFont, 0, true));
                    if (FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
                        itemTable.addCell(createCell("总金额（元）", contentFont, 0, true));
                        itemTable.addCell(createCell("商品结算金额（元）", contentFont, 0, true));
                    }

                    // The remark and control columns are shown unless the order is an activity
                    // order. PUR_INTEGRATION_ORDER always shows them.
                    if (ObjectUtil.isEmpty(reqBO.getIsActivity()) || !reqBO.getIsActivity().equals("0")
                            || FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
                        itemTable.addCell(createCell("备注", contentFont, 0, true));
                        itemTable.addCell(createCell("管控品类", contentFont, 0, true));
                        itemTable.addCell(createCell("信创商品", contentFont, 0, true));
                    }
                    if (!FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
                        if (!ObjectUtil.isEmpty(reqBO.getIsActivity()) && reqBO.getIsActivity().equals("0")) {
                            // Activity orders get two blank header cells in place of the three
                            // remark columns, which keeps their goods header at ten.
                            itemTable.addCell(createCell("", contentFont, 0, true));
                            itemTable.addCell(createCell("", contentFont, 0, true));
                        }
                    }
                    // Goods numbering restarts at (1) under each order row.
                    int goodsCount = 1;
                    for (FscOrderItemPO fscOrderItemPO : fscOrderItemBOS) {
                        itemTable.addCell(createCell("(" + goodsCount + ")", contentFont, true));
                        itemTable.addCell(createCell(fscOrderItemPO.getSkuName(), contentFont, false));
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getL1CatalogName()) ? "" : fscOrderItemPO.getL1CatalogName(), contentFont, false));
                        itemTable.addCell(createCell(fscOrderItemPO.getSpec(), contentFont, false));
                        itemTable.addCell(createCell(fscOrderItemPO.getModel(), contentFont, false));
                        itemTable.addCell(createCell(fscOrderItemPO.getUnit(), contentFont, false));
                        // The quantity is rounded half-up to exactly two decimals. A null quantity
                        // throws.
                        itemTable.addCell(createCell(String.valueOf(fscOrderItemPO.getNum().setScale(2, BigDecimal.ROUND_HALF_UP)), contentFont, false));
                        // The price uses setScale(2) without a rounding mode, so a price with more
                        // than two decimals throws; a missing price leaves the cell empty.
                        itemTable.addCell(createCell((ObjectUtil.isEmpty(fscOrderItemPO.getPrice()) ? "" : fscOrderItemPO.getPrice().setScale(2).toString()), contentFont, false));

                        if (FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
                            // For PUR_INTEGRATION_ORDER both the total and the settlement amount
                            // show the item amount.
                            itemTable.addCell(createCell(String.valueOf(fscOrderItemPO.getAmt().setScale(2)), contentFont, false));
                            itemTable.addCell(createCell(String.valueOf(fscOrderItemPO.getAmt().setScale(2)), contentFont, false));
                        }

                        if (ObjectUtil.isEmpty(reqBO.getIsActivity()) || !reqBO.getIsActivity().equals("0")
                                || FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
                            itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getMemo()) ? "" : fscOrderItemPO.getMemo(), contentFont, false));
                            // A category value of "0" prints "否", and any other non-empty value
                            // prints "是". An empty value prints an empty cell.
                            String xcCategoryStr = ObjectUtil.isEmpty(fscOrderItemPO.getXcCategory()) ? "" : "0".equals(fscOrderItemPO.getXcCategory()) ? "否" : "是";
                            // When the category is "否", the SKU flag prints "-" whatever its
                            // value. Otherwise "0" prints "否" and anything else prints "是".
                            String xcSkuStr = ObjectUtil.isEmpty(fscOrderItemPO.getXcSku()) ? "" : "否".equals(xcCategoryStr) ? "-" : "0".equals(fscOrderItemPO.getXcSku()) ? "否" : "是";
                            itemTable.addCell(createCell(xcCategoryStr, contentFont, false));
                            itemTable.addCell(createCell(xcSkuStr, contentFont, false));
                        }

                        if (!FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
                            if (!ObjectUtil.isEmpty(reqBO.getIsActivity()) && reqBO.getIsActivity().equals("0")) {
                                // These pads use the header style, unlike the other data cells,
                                // so the row gets the shaded bordered look.
                                itemTable.addCell(createCell("", contentFont, 0, true));
                                itemTable.addCell(createCell("", contentFont, 0, true));
                            }
                        }

                        goodsCount++;
                    }
                }
            }
        }
        try {
            document.add(itemTable);
        } catch (DocumentException e) {
            log.info("pdf结算明细新增错误");
            throw new ZTBusinessException("pdf结算明细新增错误");
        }
        // Invoice items are grouped by invoice id so each invoice row can list its own items.
        Map<Long, List<FscInvoiceItemPO>> fscOrderItemBOSMap = new HashMap<>();
        if (!ObjectUtil.isEmpty(fscInvoiceItemPOS)) {
            // Every item needs a non-null invoice id, because Collectors.groupingBy rejects null
            // keys.
            fscOrderItemBOSMap = fscInvoiceItemPOS.stream().collect(Collectors.groupingBy(item -> item.getInvoiceId()));
        }
        // The invoice section appears only when the first invoice has a code or a number. Later
        // invoices are not checked for this.
        if (!ObjectUtil.isEmpty(fscInvoicePOS) && (!ObjectUtil.isEmpty(fscInvoicePOS.get(0).getInvoiceCode()) || !ObjectUtil.isEmpty(fscInvoicePOS.get(0).getInvoiceNo()))) {
            //结算单发票明细
            String orderInvoiceTitleStr = "结算单发票明细";
            if (FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)) {
                orderInvoiceTitleStr = "结算审批单发票明细";
            } else if (FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType)) {
                orderInvoiceTitleStr = "销售结算单发票明细";
            } else if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
                orderInvoiceTitleStr = "采购结算单发票明细";
            }
            Paragraph orderInvoiceItemParagraph = new Paragraph(orderInvoiceTitleStr, titleFont);
            orderInvoiceItemParagraph.setAlignment(Element.ALIGN_LEFT);
            orderInvoiceItemParagraph.setLeading(30);
            try {
                document.add(orderInvoiceItemParagraph);
            } catch (DocumentException e) {
                log.info("pdf结算单发票明细title新增错误");
                throw new ZTBusinessException("pdf结算单发票明细title新增错误");
            }
            try {
                document.add(p2);
            } catch (DocumentException e) {
                log.info("pdf点线新增错误");
                throw new ZTBusinessException("pdf点线新增错误");
            }

            // The same borderless 30-point spacer as before the detail table separates the title
            // from the invoice table.
            PdfPTable emptyTable = new PdfPTable(1);
            emptyTable.addCell(createCell("", contentFont, 0, false));
            try {
                document.add(emptyTable);
            } catch (DocumentException e) {
                log.info("pdf空表格新增错误");
                throw new ZTBusinessException("pdf空表格新增错误");
            }

            DecimalFormat df = new DecimalFormat("#0.00");
            // There are ten columns. Each invoice row fills them with: number, receiver, number,
            // code, type, date, three amounts and a blank. Each item row fills them with: number
            // and nine item fields.
            PdfPTable invTable = new PdfPTable(new float[]{10, 20, 10, 10, 10, 10, 10, 10, 10, 10});
            invTable.setTotalWidth(700);
            invTable.setLockedWidth(true);
            invTable.setHorizontalAlignment(Element.ALIGN_CENTER);
            invTable.getDefaultCell().setBorder(1);
            invTable.addCell(createCell("序号", contentFont, 0, true));
            invTable.addCell(createCell("收票方", contentFont, 0, true));
            invTable.addCell(createCell("发票号码", contentFont, 0, true));
            invTable.addCell(createCell("发票代码", contentFont, 0, true));
            invTable.addCell(createCell("发票类型", contentFont, 0, true));
            invTable.addCell(createCell("开票日期", contentFont, 0, true));
            invTable.addCell(createCell("发票总金额（元）", contentFont, 0, true));
            invTable.addCell(createCell("不含税金额（元）", contentFont, 0, true));
            invTable.addCell(createCell("税额（元）", contentFont, 0, true));
            //空白列
            invTable.addCell(createCell("", contentFont, 0, true));
            // Invoice rows are numbered like order rows: 01 to 09, then 10 onwards.
            int invCount = 1;
            for (FscInvoicePO fscInvoicePO : fscInvoicePOS) {
                invTable.addCell(createCell(invCount > 9 ? String.valueOf(invCount) : "0" + invCount, contentFont, false));
                // Exactly one receiver cell is added, and only when receiveType is PURCHASE,
                // OPERATION or SUPPLIER. The purchaser name is used for PURCHASE, and the
                // organisation name for the other two.
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
                    invTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderPo.getPurchaserName()) ? "" : fscOrderPo.getPurchaserName(), contentFont, false));
                }
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPo.getReceiveType())) {
                    invTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderPo.getProOrgName()) ? "" : fscOrderPo.getProOrgName(), contentFont, false));
                }
                if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPo.getReceiveType())) {
                    invTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderPo.getProOrgName()) ? "" : fscOrderPo.getProOrgName(), contentFont, false));
                }
                invTable.addCell(createCell(fscInvoicePO.getInvoiceNo(), contentFont, false));
                invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoicePO.getInvoiceCode()) ? "" : fscInvoicePO.getInvoiceCode(), contentFont, false));
                // An invoice type missing from the FSC_INVOICE_TYPE dictionary shows as null text.
                invTable.addCell(createCell(invoiceTypeMap.get(fscInvoicePO.getInvoiceType()), contentFont, false));
                // The bill date is printed as stored text, with no date formatting applied.
                invTable.addCell(createCell(fscInvoicePO.getBillDate(), contentFont, false));
                // The amounts are rounded half-up to two decimals, e.g. 113.005 shows 113.01, and
                // a missing amount leaves the cell empty.
                invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoicePO.getAmt()) ? "" : fscInvoicePO.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoicePO.getUntaxAmt()) ? "" : fscInvoicePO.getUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                // Tax is derived as amount minus untaxed amount. For example, 113.00 − 100.00 =
                // 13.00. It is 0 when either value is missing.
                BigDecimal taxAmt = (!ObjectUtil.isEmpty(fscInvoicePO.getUntaxAmt()) && !ObjectUtil.isEmpty(fscInvoicePO.getAmt())) ? fscInvoicePO.getAmt().subtract(fscInvoicePO.getUntaxAmt()) : BigDecimal.ZERO;
                invTable.addCell(createCell(taxAmt.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                //空白列
                invTable.addCell(createCell("", contentFont, false));
                invCount++;

                // Items are matched to invoices by invoice id; an invoice with none gets no item
                // sub-header.
                List<FscInvoiceItemPO> fscInvoicePOList = fscOrderItemBOSMap.get(fscInvoicePO.getInvoiceId());
                if (!ObjectUtil.isEmpty(fscInvoicePOList)) {
                    // The item sub-header, 商品序号 plus nine labels, fills all ten columns, the same
                    // width as an invoice row.
                    PdfPCell invItemNum = new PdfPCell(new Phrase("商品序号", contentFont));
                    invItemNum.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    invItemNum.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    invTable.addCell(invItemNum);
                    invTable.addCell(createCell("商品名称", contentFont, 0, true));
                    invTable.addCell(createCell("规格", contentFont, 0, true));
                    invTable.addCell(createCell("型号", contentFont, 0, true));
                    invTable.addCell(createCell("单位", contentFont, 0, true));
                    invTable.addCell(createCell("数量", contentFont, 0, true));
                    invTable.addCell(createCell("单价（元）", contentFont, 0, true));
                    invTable.addCell(createCell("发票金额（元）", contentFont, 0, true));
                    invTable.addCell(createCell("税率", contentFont, 0, true));
                    invTable.addCell(createCell("税额（元）", contentFont, 0, true));
                    int invItemCount = 1;
                    for (FscInvoiceItemPO fscInvoiceItemPO : fscInvoicePOList) {
                        invTable.addCell(createCell("(" + invItemCount + ")", contentFont, true));
                        invTable.addCell(createCell(fscInvoiceItemPO.getSkuName(), contentFont, false));
                        invTable.addCell(createCell(fscInvoiceItemPO.getSpec(), contentFont, false));
                        invTable.addCell(createCell(fscInvoiceItemPO.getModel(), contentFont, false));
                        invTable.addCell(createCell(fscInvoiceItemPO.getUnit(), contentFont, false));
                        // Item quantity is rounded half-up to two decimals and must be present;
                        // the price and amount after it may be missing.
                        invTable.addCell(createCell(String.valueOf(fscInvoiceItemPO.getNum().setScale(2, BigDecimal.ROUND_HALF_UP)), contentFont, false));
                        invTable.addCell(createCell((ObjectUtil.isEmpty(fscInvoiceItemPO.getPrice()) ? "" : fscInvoiceItemPO.getPrice().setScale(2, BigDecimal.ROUND_HALF_UP).toString()), contentFont, false));
                        invTable.addCell(createCell((ObjectUtil.isEmpty(fscInvoiceItemPO.getAmt()) ? "" : fscInvoiceItemPO.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP).toString()), contentFont, false));
                        // This uses the same percent-or-fraction rule as the summary, but with two
                        // decimals: 13 gives "13.00%" and 0.13 gives "13.00%". A missing tax
                        // becomes 0.00 for the test and prints as an empty cell.
                        Double tempTax = ObjectUtil.isEmpty(fscInvoiceItemPO.getTax()) ? 0.00 : Double.valueOf(fscInvoiceItemPO.getTax().toString());
                        // setScale(2) without a rounding mode requires the percentage to have at
                        // most two decimals. For example, 0.12345 times 100 gives 12.345, which
                        // throws.
                        if (tempTax > 1) {
                            invTable.addCell(createCell((ObjectUtil.isEmpty(fscInvoiceItemPO.getTax()) ? "" : fscInvoiceItemPO.getTax().setScale(2).toString() + "%"), contentFont, false));
                        } else {
                            invTable.addCell(createCell((ObjectUtil.isEmpty(fscInvoiceItemPO.getTax()) ? "" : fscInvoiceItemPO.getTax().multiply(new BigDecimal("100")).setScale(2).toString() + "%"), contentFont, false));
                        }
                        // The item tax amount is the amount minus the untaxed amount, e.g. 56.50 −
                        // 50.00 = 6.50, and 0.00 when either is missing.
                        BigDecimal itemTaxAmt = (!ObjectUtil.isEmpty(fscInvoiceItemPO.getAmt()) && !ObjectUtil.isEmpty(fscInvoiceItemPO.getUntaxAmt())) ? fscInvoiceItemPO.getAmt().subtract(fscInvoiceItemPO.getUntaxAmt()) : BigDecimal.ZERO;
                        invTable.addCell(createCell(itemTaxAmt.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                        invItemCount++;
                    }
                }
            }
            try {
                document.add(invTable);
            } catch (DocumentException e) {
                log.info("pdf结算发票明细新增错误");
                throw new ZTBusinessException("pdf结算发票明细新增错误");
            }
        }

        // The section depends only on records being passed in; recreateFscOrderPdf passes an empty
        // list when the service returns no rows.
        if (!ObjectUtil.isEmpty(fscInspOrderInfoBOList)) {
            String orderInspOrderTitleStr = "业务单位验收详情";
            Paragraph orderInspOrderParagraph = new Paragraph(orderInspOrderTitleStr, titleFont);
            orderInspOrderParagraph.setAlignment(Element.ALIGN_LEFT);
            orderInspOrderParagraph.setLeading(30);
            try {
                document.add(orderInspOrderParagraph);
            } catch (DocumentException e) {
                log.info("pdf业务单位验收详情title新增错误");
                throw new ZTBusinessException("pdf业务单位验收详情title新增错误");
            }
            try {
                document.add(p2);
            } catch (DocumentException e) {
                log.info("pdf点线新增错误");
                throw new ZTBusinessException("pdf点线新增错误");
            }

            PdfPTable emptyTable = new PdfPTable(1);
            emptyTable.addCell(createCell("", contentFont, 0, false));
            try {
                document.add(emptyTable);
            } catch (DocumentException e) {
                log.info("pdf空表格新增错误");
                throw new ZTBusinessException("pdf空表格新增错误");
            }

            // The widths declare 18 columns, or 15 for PUR_INTEGRATION_ORDER, which leaves out the
            // last three. The number column is narrower (5) than the others (8).
            PdfPTable inspTable = FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)
                    ? new PdfPTable(new float[]{5, 15, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8})
                    : new PdfPTable(new float[]{5, 15, 8, 8, 8, 8, 8, 8, 8,
                    8, 8, 8, 8, 8, 8, 8, 8, 8});
            inspTable.setTotalWidth(700);
            inspTable.setLockedWidth(true);
            inspTable.setHorizontalAlignment(Element.ALIGN_CENTER);
            inspTable.getDefaultCell().setBorder(1);
            inspTable.addCell(createCell("序号", contentFont, 0, true));
            inspTable.addCell(createCell("e购商城订单号", contentFont, 0, true));
            inspTable.addCell(createCell("业务单位单据号", contentFont, 0, true));
            inspTable.addCell(createCell("e购商城单品名称", contentFont, 0, true));
            inspTable.addCell(createCell("操作批次号", contentFont, 0, true));
            inspTable.addCell(createCell("操作批次行号", contentFont, 0, true));
            inspTable.addCell(createCell("业务单位物资编码", contentFont, 0, true));
            inspTable.addCell(createCell("e购采购数量", contentFont, 0, true));
            inspTable.addCell(createCell("e购采购单位", contentFont, 0, true));
            inspTable.addCell(createCell("本次同步验收数量", contentFont, 0, true));
            inspTable.addCell(createCell("本次同步验收操作类型", contentFont, 0, true));
            inspTable.addCell(createCell("累计验收入库数量", contentFont, 0, true));
            inspTable.addCell(createCell("业务单位计量单位", contentFont, 0, true));
            inspTable.addCell(createCell("同步验收时间", contentFont, 0, true));
            inspTable.addCell(createCell("验收人", contentFont, 0, true));
            if (!FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
                inspTable.addCell(createCell("退货原因", contentFont, 0, true));
                inspTable.addCell(createCell("验收数据同步报错", contentFont, 0, true));
                inspTable.addCell(createCell("e购订单商品行备注", contentFont, 0, true));
            }

            // This counter is a new local, separate from the invoice one, so inspection rows
            // restart at 01.
            int invCount = 1;
            for (FscUocOrderExtInspQryExtBO fscInspOrderInfoBO : fscInspOrderInfoBOList) {
                // Each inspection item becomes one row, and the number keeps counting across all
                // inspection records. getExtInspItem() is iterated directly, so a null item list
                // throws.
                for (FscUocOrderExtInspItemQryBO item : fscInspOrderInfoBO.getExtInspItem()) {
                    inspTable.addCell(createCell(invCount > 9 ? String.valueOf(invCount) : "0" + invCount, contentFont, false));
                    inspTable.addCell(createCell(item.getSaleOrderNo(), contentFont, false));
                    inspTable.addCell(createCell(ObjectUtil.isEmpty(fscInspOrderInfoBO.getDocId()) ? "" : fscInspOrderInfoBO.getDocId(), contentFont, false));
                    inspTable.addCell(createCell(item.getSkuName(), contentFont, false));
                    inspTable.addCell(createCell(fscInspOrderInfoBO.getLotNum(), contentFont, false));
                    inspTable.addCell(createCell(item.getLotItemNum(), contentFont, false));
                    inspTable.addCell(createCell(item.getEsbMaterialCode(), contentFont, false));
                    // Purchase and accepted counts are rounded half-up to two decimals and must
                    // not be null.
                    inspTable.addCell(createCell(item.getPurchaseCount().setScale(2, RoundingMode.HALF_UP).toString(), contentFont, false));
                    inspTable.addCell(createCell(item.getExtUnitName(), contentFont, false));
                    inspTable.addCell(createCell(item.getAcceptNum().setScale(2, RoundingMode.HALF_UP).toString(), contentFont, false));
                    inspTable.addCell(createCell(fscInspOrderInfoBO.getAcceptTypeStr(), contentFont, false));
                    // The cumulative accepted count is optional and prints empty when missing,
                    // unlike the purchase and accepted counts before it.
                    inspTable.addCell(createCell(ObjectUtil.isEmpty(item.getAcceptTotalNum()) ? "" : item.getAcceptTotalNum().setScale(2, RoundingMode.HALF_UP).toString(), contentFont, false));
                    inspTable.addCell(createCell(item.getExtUnitName(), contentFont, false));
                    // The acceptance time is formatted without a null check.
                    inspTable.addCell(createCell(sdf.format(fscInspOrderInfoBO.getAcceptTime()), contentFont, false));
                    inspTable.addCell(createCell(fscInspOrderInfoBO.getAcceptOperNo(), contentFont, false));
                    if (!FscConstants.FSC_ORDER_PDF_TYPE.PUR_INTEGRATION_ORDER.equals(sourceType)) {
                        inspTable.addCell(createCell(ObjectUtil.isEmpty(item.getReturnResion()) ? "" : item.getReturnResion(), contentFont, false));
                        inspTable.addCell(createCell(ObjectUtil.isEmpty(item.getRemark()) ? "" : item.getRemark(), contentFont, false));
                        inspTable.addCell(createCell(ObjectUtil.isEmpty(item.getPlanUnitChangeDesc()) ? "" : item.getPlanUnitChangeDesc(), contentFont, false));
                    }
                    invCount++;
                }
            }
            try {
                document.add(inspTable);
            } catch (DocumentException e) {
                log.info("pdf结算发票明细新增错误");
                throw new ZTBusinessException("pdf结算发票明细新增错误");
            }
        }

        if (!ObjectUtil.isEmpty(orderApprovalInfoMap)) {
            //审批信息
            Paragraph orderApprovalTitle = new Paragraph("审批信息", titleFont);
            orderApprovalTitle.setAlignment(Element.ALIGN_LEFT);
            orderApprovalTitle.setLeading(30);
            try {
                document.add(orderApprovalTitle);
            } catch (DocumentException e) {
                log.info("pdf审批信息title新增错误");
                throw new ZTBusinessException("pdf审批信息title新增错误");
            }
            try {
                document.add(p2);
            } catch (DocumentException e) {
                log.info("pdf点线新增错误");
                throw new ZTBusinessException("pdf点线新增错误");
            }
            // Each map entry becomes its own table, headed by the purchase order number. The entry
            // stored under "" by recreateFscOrderPdf prints without that header line.
            orderApprovalInfoMap.forEach((key, val) -> {
                if (!ObjectUtil.isEmpty(key)) {
                    PdfPTable orderTable = new PdfPTable(1);
                    orderTable.addCell(createCell("采购订单：" + key, contentFont, 0, false));
                    try {
                        document.add(orderTable);
                    } catch (DocumentException e) {
                        log.info("pdf采购订单新增错误");
                        throw new ZTBusinessException("pdf结算采购订单新增错误");
                    }
                }
                // Seven equal columns at 700 points give each one 100 points, matching the seven
                // header cells and the seven cells of each record row.
                PdfPTable orderApprovalTable = new PdfPTable(new float[]{10, 10, 10, 10, 10, 10, 10});
                orderApprovalTable.setTotalWidth(700);
                orderApprovalTable.setLockedWidth(true);
                orderApprovalTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                orderApprovalTable.getDefaultCell().setBorder(1);
                orderApprovalTable.addCell(createCell("序号", contentFont, 0, true));
                orderApprovalTable.addCell(createCell("姓名", contentFont, 0, true));
                orderApprovalTable.addCell(createCell("所属组织机构", contentFont, 0, true));
                orderApprovalTable.addCell(createCell("业务行为", contentFont, 0, true));
                orderApprovalTable.addCell(createCell("意见", contentFont, 0, true));
                orderApprovalTable.addCell(createCell("操作时间", contentFont, 0, true));
                orderApprovalTable.addCell(createCell("历时", contentFont, 0, true));
                List<FscEacOperationRecordsInfoBO> tempApprovalInfo = val;
                // Approval numbering restarts at 1 for each table and, unlike the other sections,
                // has no leading zero.
                int approvalSort = 1;
                for (FscEacOperationRecordsInfoBO fscEacOperationRecordsInfoBO : tempApprovalInfo) {
                    orderApprovalTable.addCell(createCell(String.valueOf(approvalSort), contentFont, true));
                    orderApprovalTable.addCell(createCell(ObjectUtil.isEmpty(fscEacOperationRecordsInfoBO.getUserName()) ? "" : fscEacOperationRecordsInfoBO.getUserName(), contentFont, false));
                    orderApprovalTable.addCell(createCell(ObjectUtil.isEmpty(fscEacOperationRecordsInfoBO.getOrgName()) ? "" : fscEacOperationRecordsInfoBO.getOrgName(), contentFont, false));
                    orderApprovalTable.addCell(createCell(ObjectUtil.isEmpty(fscEacOperationRecordsInfoBO.getActionStr()) ? "" : fscEacOperationRecordsInfoBO.getActionStr(), contentFont, false));
                    orderApprovalTable.addCell(createCell(ObjectUtil.isEmpty(fscEacOperationRecordsInfoBO.getResult()) ? "" : fscEacOperationRecordsInfoBO.getResult(), contentFont, false));
                    // A missing operation time leaves an empty cell instead of reaching format.
                    orderApprovalTable.addCell(createCell(ObjectUtil.isEmpty(fscEacOperationRecordsInfoBO.getCreateTime()) ? "" : sdf.format(fscEacOperationRecordsInfoBO.getCreateTime()), contentFont, false));
                    orderApprovalTable.addCell(createCell(ObjectUtil.isEmpty(fscEacOperationRecordsInfoBO.getAllTimeDesc()) ? "" : fscEacOperationRecordsInfoBO.getAllTimeDesc(), contentFont, false));
                    approvalSort++;
                }
                try {
                    document.add(orderApprovalTable);
                } catch (DocumentException e) {
                    log.info("pdf结算订单审批信息新增错误");
                    throw new ZTBusinessException("pdf结算订单审批信息新增错误");
                }
            });
        }
        // The invoice header block is always printed, so the invoice header passed in must be
        // non-null.
        Paragraph invoiceTitle = new Paragraph("开票信息", titleFont);
        invoiceTitle.setAlignment(Element.ALIGN_LEFT);
        invoiceTitle.setLeading(30);
        try {
            document.add(invoiceTitle);
        } catch (DocumentException e) {
            log.info("pdf开票信息title新增错误");
            throw new ZTBusinessException("pdf开票信息title新增错误");
        }
        try {
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf点线新增错误");
            throw new ZTBusinessException("pdf点线新增错误");
        }
        // An invoice type missing from the dictionary prints as "null" after the label.
        String invoiceStr = invoiceTypeMap.get(fscOrderInvoicePo.getInvoiceType());
        log.info("发票类型转义参数:{}", invoiceTypeMap);
        log.info("发票类别转义参数:{}", invoiceCategoryMap);
        log.info("公司名称:{}", fscOrderInvoicePo.getBuyName());
        // The one-column table makes each label its own full-width line. Values are joined with +,
        // so a missing one prints null after its label.
        PdfPTable table = new PdfPTable(1);
        table.addCell(createCell("发票类型：" + invoiceStr, contentFont, 0, false));
        table.addCell(createCell("公司名称：" + fscOrderInvoicePo.getBuyName(), contentFont, 0, false));
        table.addCell(createCell("纳税人识别号：" + fscOrderInvoicePo.getTaxNo(), contentFont, 0, false));
        table.addCell(createCell("地址：" + fscOrderInvoicePo.getAddress(), contentFont, 0, false));
        table.addCell(createCell("电话：" + fscOrderInvoicePo.getPhone(), contentFont, 0, false));
        table.addCell(createCell("开户银行：" + fscOrderInvoicePo.getBank(), contentFont, 0, false));
        table.addCell(createCell("开户账户：" + fscOrderInvoicePo.getAccount(), contentFont, 0, false));

        // Memos always print when the makeType, receiveType and orderSource triple, joined as
        // "a,b,c", is "1,1,2" or "2,1,3". Any other triple shows the memo only when isShowMark is
        // true. That Boolean is unboxed, so null throws.
        List<String> marks = Arrays.asList("1,1,2", "2,1,3");
        // For example, makeType 1, receiveType 1 and orderSource 2 give 1,1,2, which always prints
        // the memo line. A null part appears as null and matches neither entry.
        String type = fscOrderPo.getMakeType() + "," + fscOrderPo.getReceiveType() + "," + fscOrderPo.getOrderSource();
        if (marks.contains(type)) {
            table.addCell(createCell("备注：" + (ObjectUtil.isEmpty(fscOrderInvoicePo.getMemo()) ? "" : fscOrderInvoicePo.getMemo()), contentFont, 0, false));
        } else {
            if (reqBO.getIsShowMark()) {
                table.addCell(createCell("备注：" + (ObjectUtil.isEmpty(fscOrderInvoicePo.getMemo()) ? "" : fscOrderInvoicePo.getMemo()), contentFont, 0, false));
            }
        }
        try {
            document.add(table);
        } catch (DocumentException e) {
            log.info("pdf发票信息新增错误");
            throw new ZTBusinessException("pdf发票信息新增错误");
        }
        //发票接收信息
        Paragraph invoiceReceive = new Paragraph("发票接收信息", titleFont);
        invoiceReceive.setAlignment(Element.ALIGN_LEFT);
        invoiceReceive.setLeading(30);
        try {
            document.add(invoiceReceive);
        } catch (DocumentException e) {
            log.info("pdf收票信息title新增错误");
            throw new ZTBusinessException("pdf收票信息title新增错误");
        }
        try {
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf点线新增错误");
            throw new ZTBusinessException("pdf点线新增错误");
        }
        // The address is built from province, city, area and town, each skipped when empty,
        // followed by the receive address. For example, "省" + "市" + "区" + "" + "路1号" gives
        // "省市区路1号". A null receive address appends the text "null".
        String invoiceAddr = (ObjectUtil.isEmpty(fscOrderInvoicePo.getProvince()) ? "" : fscOrderInvoicePo.getProvince())
                + (ObjectUtil.isEmpty(fscOrderInvoicePo.getCity()) ? "" : fscOrderInvoicePo.getCity())
                + (ObjectUtil.isEmpty(fscOrderInvoicePo.getArea()) ? "" : fscOrderInvoicePo.getArea())
                + (ObjectUtil.isEmpty(fscOrderInvoicePo.getTown()) ? "" : fscOrderInvoicePo.getTown())
                + fscOrderInvoicePo.getReceiveAddr();
        // Four cells fill exactly one row of the four-column table.
        PdfPTable invoiceReceiveTable = new PdfPTable(4);
        // The receiver name, phone and email are joined without a guard, so a missing one prints
        // null after its label.
        invoiceReceiveTable.addCell(createCell("收票人：" + fscOrderInvoicePo.getReceiveName(), contentFont, 0, false));
        invoiceReceiveTable.addCell(createCell("收票地址：" + invoiceAddr, contentFont, 0, false));
        invoiceReceiveTable.addCell(createCell("联系电话：" + fscOrderInvoicePo.getReceivePhone(), contentFont, 0, false));
        invoiceReceiveTable.addCell(createCell("电票接收邮箱：" + fscOrderInvoicePo.getReceiveEmail(), contentFont, 0, false));
        try {
            document.add(invoiceReceiveTable);
        } catch (DocumentException e) {
            e.printStackTrace();
            log.info("pdf收票信息新增错误");
            throw new ZTBusinessException("pdf收票信息新增错误");
        }
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        // Closing the document writes the PDF trailer. The bytes are read only after this, so the
        // uploaded file is complete.
        document.close();
        // The bytes are copied out of the buffer and wrapped as an InputStream, the form the
        // upload call takes.
        byte[] pdfBytes = byteArrayOutputStream.toByteArray();
        InputStream inputStream = new ByteArrayInputStream(pdfBytes);
        // The random UUID with its dashes removed gives a 32-character hex name, which keeps
        // stored names from colliding.
        String fileName = UUID.randomUUID().toString().replaceAll("-", "") + ".pdf";
        // The file is stored under the random name. fileName is reassigned further down, but only
        // for the attachment's display name.
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);

        log.info("pdf上传路径:{}", path);
        String fileUrl = null;
        String innerFileUrl = null;
        // reuploadCount is unboxed for the comparison, so the property must be set. A missing
        // value fails at injection, because the placeholder has no default.
        for (int i = 0; i < reuploadCount; i++) {

            if (PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(fileType)) {
                // OSS mode joins each prefix directly to the path: prefix P and path
                // dyc-common/x.pdf give Pdyc-common/x.pdf, so the prefix must end with any
                // separator it needs.
                innerFileUrl = accessUrl + path;
                fileUrl = ossFileUrl + path;
            } else if (PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(fileType)) {
                /*
                 * 输出格式为：
                 * http://{tracker主机}/{group}/{文件名}
                 */
                FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
                // With tracker text "tracker:22122", group g1 and file f.pdf, the host is tracker
                // and the inner URL ends in tracker/g1/f.pdf.
                innerFileUrl = "http://"
                        + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":")) + "/"
                        + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
                // The public URL is the download base, then a slash and the group, then a slash
                // and the file name.
                fileUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            } else {
                throw new ZTBusinessException("暂不支持的文件服务器类型");
            }
            // A pass ends as soon as the public URL no longer contains the text "null". That text
            // appears when a configured prefix or a parsed path part was null. Each pass only
            // rebuilds the two URLs from the path that was already uploaded. If reuploadCount is
            // 0, the loop body never runs and both URLs stay null.
            if (fileUrl.indexOf("null") == -1) {
                break;
            }

        }

        log.info("innerFileUrl:{}", innerFileUrl);
        log.info("fileUrl:{}", fileUrl);


        // The attachment hangs off the settlement: both its object id and its settlement id are
        // the settlement id, with object type 0.
        fscAttachmentPO.setObjId(fscOrderPo.getFscOrderId());
        fscAttachmentPO.setFscOrderId(fscOrderPo.getFscOrderId());
        // The returned attachment is not saved here. recreateFscOrderPdf saves it, and it sets the
        // tenant on the attachment before doing so.
        fscAttachmentPO.setObjType(0);
        // A fresh id from the sequence is assigned now, so the caller can insert the record
        // without setting one.
        fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
        // The attachment's display name is set to a fixed title for sales and purchase
        // settlements. Other types keep the random stored name.
        if (FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType)) {
            fileName = "销售结算单.pdf";
        } else if (FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
            fileName = "采购结算单.pdf";
        }
        fscAttachmentPO.setAttachmentName(fileName);
        // The public URL, not the inner one, is stored on the attachment.
        fscAttachmentPO.setAttachmentUrl(fileUrl);
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
        log.info("附件保存入参:{}", fscAttachmentPO);

        return fscAttachmentPO;
    }

    /**
     * Called once per font kind for each PDF, so the base font is created twice per document.
     */
    private Font getFont(String type) {
        BaseFont baseFont = null;
        try {
            // STSong-Light with the UniGB-UCS2-H encoding is iText's Asian CID font for Chinese
            // text, and it needs the iTextAsian resources on the classpath. If creating it fails,
            // baseFont stays null and iText falls back to its default font, which has no Chinese
            // glyphs.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            log.info("设置自定义字体错误");
        }
        // Both fonts are built on every call, and the key only decides which one is returned.
        Font titleFont = new Font(baseFont, 16, Font.BOLD);
        Font contentFont = new Font(baseFont, 8, Font.NORMAL);
        // Only "titleFont" and "contentFont" are recognised. Any other key returns null.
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
     * Header cells (isColor true) get a light grey fill and keep their border, and their colspan
     * argument is ignored. Data cells get the colspan and no border. All cells from this method
     * are fixed at a height of 30, so longer text is clipped.
     */
    public PdfPCell createCell(String title, Font font, int colspan, boolean isColor) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        cell.setFixedHeight(30);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT); //水平居左
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE); //垂直居中
        if (isColor) {
            cell.setBackgroundColor(new BaseColor(242, 242, 242, 1));
        } else {
            cell.setColspan(colspan);
            cell.setBorder(0);
        }
        return cell;
    }

    /**
     * Cells from this overload keep iText's default border and height. isFirst only switches the
     * horizontal alignment to right, which is used for the sequence columns.
     */
    public PdfPCell createCell(String title, Font font, boolean isFirst) {
        PdfPCell cell = new PdfPCell(new Phrase(title, font));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT); //水平居左
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE); //垂直居中
        if (isFirst) {
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT); //水平居右
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); //垂直居中
        }
        return cell;
    }

    @Override
    public List<FscAttachmentPO> recreateFscOrderPdf(FscBillReCreateFscOrderPdfReqBO reqBO) {
        List<Long> fscOrderIds = new ArrayList<>();
        // An explicit settlement id takes precedence; the should-pay filters are then not
        // consulted at all.
        if (!ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
            fscOrderIds.add(reqBO.getFscOrderId());
        } else {
            // When neither should-pay id nor id list is set, the query is filtered only by tenant.
            // Every should-pay object of the tenant is then processed.
            FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
            fscShouldPayPo.setSysTenantId(reqBO.getSysTenantId());
            // A single should-pay id and an id list can both be set; both go into the same query
            // filter.
            if (!ObjectUtil.isEmpty(reqBO.getShouldPayId())) {
                fscShouldPayPo.setShouldPayId(reqBO.getShouldPayId());
            }

            if (!ObjectUtil.isEmpty(reqBO.getShouldPayIds())) {
                fscShouldPayPo.setShouldPayIds(reqBO.getShouldPayIds());
            }

            List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPo);
            if (!ObjectUtil.isEmpty(fscShouldPayPOS)) {
                fscShouldPayPOS.forEach(item -> {
                    // The should-pay objectId is treated as a settlement id. Duplicate objects
                    // produce duplicate PDFs.
                    fscOrderIds.add(item.getObjectId());
                });
            }
        }
        List<FscAttachmentPO> fscAttachmentPOS = new ArrayList<>();
        if (!ObjectUtil.isEmpty(fscOrderIds)) {
            for (Long fscOrderId : fscOrderIds) {
                FscBillCreateOrderPdfReqBO fscBillCreateOrderPdfReqBO = new FscBillCreateOrderPdfReqBO();
                // The filter matches this settlement's PDF-type attachments for the tenant, so
                // attachments of other types are left in place.
                FscAttachmentPO fscAttachmentOnePO = new FscAttachmentPO();
                fscAttachmentOnePO.setFscOrderId(fscOrderId);
                fscAttachmentOnePO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
                fscAttachmentOnePO.setSysTenantId(reqBO.getSysTenantId());
                // Existing PDF attachments of this settlement are deleted before the new one is
                // built. The new one is inserted only after every settlement in the loop has
                // succeeded.
                List<FscAttachmentPO> attachmentMapperList = fscAttachmentMapper.getList(fscAttachmentOnePO);
                if (!ObjectUtil.isEmpty(attachmentMapperList)) {
                    FscAttachmentPO fscAttachmentDelPO = new FscAttachmentPO();
                    // All attachment ids found are deleted in one call, scoped to the request's
                    // tenant.
                    List<Long> attachmentIdList = attachmentMapperList.stream().map(FscAttachmentPO::getAttachmentId).collect(Collectors.toList());
                    fscAttachmentDelPO.setAttachmentIds(attachmentIdList);
                    fscAttachmentDelPO.setSysTenantId(reqBO.getSysTenantId());
                    fscAttachmentMapper.deleteBy(fscAttachmentDelPO);
                }

                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
                // Looked up by both id and tenant, so an id that belongs to another tenant is
                // treated as missing.
                FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
                // A missing settlement, invoice header, order relation or order item aborts the
                // whole batch. No attachment is inserted in that case, including for settlements
                // already processed.
                if (ObjectUtil.isEmpty(fscOrder)) {
                    log.info("结算单id:{},不存在", fscOrderId);
                    throw new FscBusinessException("8888", "未查询到结算单");
                }

                FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
                fscOrderInvoicePo.setFscOrderId(fscOrderId);
                fscOrderInvoicePo.setSysTenantId(reqBO.getSysTenantId());
                FscOrderInvoicePO fscOrderInvoice = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
                if (ObjectUtil.isEmpty(fscOrderInvoice)) {
                    log.info("结算单id:{},发票信息不存在", fscOrderId);
                    throw new FscBusinessException("8888", "未查询到结算单发票");
                }
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setFscOrderId(fscOrderId);
                fscOrderRelationPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
                if (ObjectUtil.isEmpty(fscOrderRelationPOList)) {
                    log.info("结算单id:{},订单关联关系不存在", fscOrderId);
                    throw new FscBusinessException("8888", "未查询到订单关联关系");
                }
                fscBillCreateOrderPdfReqBO.setFscOrderRelationPOS(fscOrderRelationPOList);
                FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
                fscOrderItemPo.setFscOrderId(fscOrderId);
                fscOrderItemPo.setSysTenantId(reqBO.getSysTenantId());
                List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPo);
                if (ObjectUtil.isEmpty(fscOrderItemPOList)) {
                    log.info("结算单id:{},订单明细不存在", fscOrderId);
                    throw new FscBusinessException("8888", "未查询到订单明细");
                }
                fscBillCreateOrderPdfReqBO.setFscOrderItemPOS(fscOrderItemPOList);
                FscApprovalRelationPO fscApprovalRelationPo = new FscApprovalRelationPO();
                fscApprovalRelationPo.setFscOrderId(fscOrderId);
                fscApprovalRelationPo.setSysTenantId(reqBO.getSysTenantId());
                List<FscApprovalRelationPO> fscApprovalRelationPOS = fscApprovalRelationMapper.getList(fscApprovalRelationPo);
                if (!ObjectUtil.isEmpty(fscApprovalRelationPOS)) {
                    FscOrderPO fscApprovalPO = new FscOrderPO();
                    // Only the first approval relation is used. approvalPO is not null-checked.
                    fscApprovalPO.setFscOrderId(fscApprovalRelationPOS.get(0).getFscApprovalOrderId());
                    fscApprovalPO.setSysTenantId(reqBO.getSysTenantId());
                    FscOrderPO approvalPO = fscOrderMapper.getModelBy(fscApprovalPO);
                    fscBillCreateOrderPdfReqBO.setFscOrderApprovalId(approvalPO.getFscOrderId());
                    fscBillCreateOrderPdfReqBO.setFscOrderApprovalNo(approvalPO.getOrderNo());
                    fscBillCreateOrderPdfReqBO.setFscOrderState(approvalPO.getOrderState());
                }

                Map<String, List<FscEacOperationRecordsInfoBO>> orderApprovalInfoMap = new HashMap<>();
                // When isprofess is empty it defaults to "1". With "1", approval records are
                // collected per sales order and keyed by order number. Otherwise the approval
                // order's own records are stored under the key "".
                String isprofess = ObjectUtil.isEmpty(reqBO.getIsprofess()) ? "1" : reqBO.getIsprofess();
                if ("1".equals(isprofess)) {
                    for (FscOrderRelationPO orderRelationPO : fscOrderRelationPOList) {
                        FscOrderListQueryAtomReqBO fscOrderListQueryAtomReqBO = new FscOrderListQueryAtomReqBO();
                        // Each order row is looked up by its order number to find the sales orders
                        // that hold an audit process id.
                        fscOrderListQueryAtomReqBO.setSaleOrderNo(orderRelationPO.getOrderNo());
                        fscOrderListQueryAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                        log.info("获取订单审批id入参：{}", fscOrderListQueryAtomReqBO);
                        FscOrderListQueryAtomRspBO fscOrderListQueryAtomRspBO = fscOrderListQueryAtomService.query(fscOrderListQueryAtomReqBO);
                        log.info("获取订单审批id出参：{}", fscOrderListQueryAtomRspBO);
                        if (!ObjectUtil.isEmpty(fscOrderListQueryAtomRspBO.getRows())) {
                            for (FscOrderListBO fscOrderListBO : fscOrderListQueryAtomRspBO.getRows()) {
                                FscEacQueryOperationRecordsListReqBO fscEacQueryOperationRecordsListReqBO = new FscEacQueryOperationRecordsListReqBO();
                                // Records are fetched once per audit process id of each returned
                                // sales order.
                                fscEacQueryOperationRecordsListReqBO.setProcInstId(fscOrderListBO.getAuditProcId());
                                fscEacQueryOperationRecordsListReqBO.setSysTenantId(reqBO.getSysTenantId());
                                log.info("查询审批信息入参：{}", fscEacQueryOperationRecordsListReqBO);
                                FscEacQueryOperationRecordsListRspBO fscEacQueryOperationRecordsListRspBO = fscEacQueryOperationRecordsListService.queryOperationRecordsList(fscEacQueryOperationRecordsListReqBO);
                                log.info("查询审批信息出参：{}", fscEacQueryOperationRecordsListRspBO);
                                if (!ObjectUtil.isEmpty(fscEacQueryOperationRecordsListRspBO.getRows())) {
                                    // When one sales order has several audit rows, each non-empty
                                    // result overwrites the previous one, so the last one wins.
                                    orderApprovalInfoMap.put(orderRelationPO.getOrderNo(), fscEacQueryOperationRecordsListRspBO.getRows());
                                }
                            }
                        }
                    }
                } else {
                    if (!ObjectUtil.isEmpty(fscBillCreateOrderPdfReqBO.getFscOrderApprovalId())) {
                        FscEacQueryOperationRecordsListReqBO fscEacQueryOperationRecordsListReqBO = new FscEacQueryOperationRecordsListReqBO();
                        // The approval order id is sent as a string business id, the only key used
                        // for this branch.
                        fscEacQueryOperationRecordsListReqBO.setBusinessId(fscBillCreateOrderPdfReqBO.getFscOrderApprovalId().toString());
                        fscEacQueryOperationRecordsListReqBO.setSysTenantId(reqBO.getSysTenantId());
                        log.info("查询审批信息入参：{}", fscEacQueryOperationRecordsListReqBO);
                        FscEacQueryOperationRecordsListRspBO fscEacQueryOperationRecordsListRspBO = fscEacQueryOperationRecordsListService.queryOperationRecordsList(fscEacQueryOperationRecordsListReqBO);
                        log.info("查询审批信息出参：{}", fscEacQueryOperationRecordsListRspBO);
                        if (!ObjectUtil.isEmpty(fscEacQueryOperationRecordsListRspBO.getRows())) {
                            orderApprovalInfoMap.put("", fscEacQueryOperationRecordsListRspBO.getRows());
                        }
                    }
                }
                fscBillCreateOrderPdfReqBO.setOrderApprovalInfoMap(orderApprovalInfoMap);

                Set<Long> acceptIds = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toSet());
                FscUocOrderExtInspListQryExtServiceReqBO fscUocOrderExtInspListQryExtServiceReqBO = new FscUocOrderExtInspListQryExtServiceReqBO();
                fscUocOrderExtInspListQryExtServiceReqBO.setRelIdList(Arrays.asList(fscOrderId));//此时传结算单id
                fscUocOrderExtInspListQryExtServiceReqBO.setPageNo(1);
                // Only the first page of up to 500 inspection records is fetched for the
                // settlement.
                fscUocOrderExtInspListQryExtServiceReqBO.setPageSize(500);
                fscUocOrderExtInspListQryExtServiceReqBO.setSysTenantId(reqBO.getSysTenantId());
                log.info("获取验收单明细批次号入参:{}", JSON.toJSONString(fscUocOrderExtInspListQryExtServiceReqBO));
                FscUocOrderExtInspListQryExtServiceRspBO fscUocOrderExtInspListQryExtServiceRspBO = fscUocOrderExtInspListQryExtService.getExtInspectionDetailsList(fscUocOrderExtInspListQryExtServiceReqBO);
                log.info("获取验收单明细批次号出参:{}", JSON.toJSONString(fscUocOrderExtInspListQryExtServiceRspBO));
                List<FscUocOrderExtInspQryExtBO> fscInspOrderInfoBOList = new ArrayList<>();
                if (!ObjectUtil.isEmpty(fscUocOrderExtInspListQryExtServiceRspBO.getRows())) {
                    // A JSON round trip copies the external rows into the local inspection type by
                    // matching field names.
                    fscInspOrderInfoBOList = JSON.parseArray(JSON.toJSONString(fscUocOrderExtInspListQryExtServiceRspBO.getRows()), FscUocOrderExtInspQryExtBO.class);
                }

                FscInvoicePO fscInvoicePo = new FscInvoicePO();
                fscInvoicePo.setFscOrderId(fscOrderId);
                fscInvoicePo.setSysTenantId(reqBO.getSysTenantId());
                // Invoices are optional: with none, both invoice lists in the request stay unset
                // and the invoice section is skipped.
                List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
                List<Long> inoviceIds = new ArrayList<>();
                if (!ObjectUtil.isEmpty(fscInvoicePOS)) {
                    fscBillCreateOrderPdfReqBO.setFscInvoicePOS(fscInvoicePOS);
                    fscInvoicePOS.forEach(item -> {
                        inoviceIds.add(item.getInvoiceId());
                    });
                    //获取发票明细
                    FscInvoiceItemPO fscInvoiceItemPo = new FscInvoiceItemPO();
                    // One query fetches the items of every invoice of the settlement, filtered by
                    // the collected invoice ids.
                    fscInvoiceItemPo.setInvoiceIds(inoviceIds);
                    fscInvoiceItemPo.setSysTenantId(reqBO.getSysTenantId());
                    List<FscInvoiceItemPO> fscInvoiceItemPOS = fscInvoiceItemMapper.getList(fscInvoiceItemPo);
                    if (!ObjectUtil.isEmpty(fscInvoiceItemPOS)) {
                        fscBillCreateOrderPdfReqBO.setFscInvoiceItemPOS(fscInvoiceItemPOS);
                    }
                }

                fscBillCreateOrderPdfReqBO.setFscOrderPo(fscOrder);
                fscBillCreateOrderPdfReqBO.setFscOrderInvoicePo(fscOrderInvoice);
                // isShowMark is passed through unchanged; it decides the memo line only for type
                // triples outside the fixed list.
                fscBillCreateOrderPdfReqBO.setIsShowMark(reqBO.getIsShowMark());
                // A missing sourceType becomes 0. createFscOrderPdf then uses its generic layout.
                fscBillCreateOrderPdfReqBO.setSourceType(ObjectUtil.isEmpty(reqBO.getSourceType()) ? 0 : reqBO.getSourceType());
                fscBillCreateOrderPdfReqBO.setIsShowCatalogName(true);
                // An empty isActivity becomes "", which never equals "0" and so selects the
                // non-activity layouts.
                fscBillCreateOrderPdfReqBO.setIsActivity(ObjectUtil.isEmpty(reqBO.getIsActivity()) ? "" : reqBO.getIsActivity());

                fscBillCreateOrderPdfReqBO.setFscInspOrderInfoBOList(fscInspOrderInfoBOList);
                // The financial type check runs only when an org id is given; otherwise the flag
                // stays true.
                if (!ObjectUtil.isEmpty(reqBO.getFinancialTypeOrgId())) {
                    CfcQryFinancialTypeListAbilityReqBO cfcQryFinancialTypeListAbilityReqBO = new CfcQryFinancialTypeListAbilityReqBO();
                    cfcQryFinancialTypeListAbilityReqBO.setOrgId(reqBO.getFinancialTypeOrgId());
                    // The settlement's purchaser is sent as the corporation whose financial type
                    // is queried.
                    cfcQryFinancialTypeListAbilityReqBO.setCorporationId(fscOrder.getPurchaserId());
                    log.info("查询费用类型入参:{}", JSON.toJSONString(cfcQryFinancialTypeListAbilityReqBO));
                    CfcQryFinancialTypeListAbilityRspBO financialTypeListAbilityRspBO = cfcQryFinancialTypeListAbilityService.qryFinancialTypeList(cfcQryFinancialTypeListAbilityReqBO);
                    // Only a successful response ("0000") with status 1 turns the category summary
                    // flag off. createFscOrderPdf currently forces the flag back on.
                    if ("0000".equals(financialTypeListAbilityRspBO.getRespCode()) && !ObjectUtil.isEmpty(financialTypeListAbilityRspBO.getStatus())) {
                        if (financialTypeListAbilityRspBO.getStatus().equals(1)) {
                            fscBillCreateOrderPdfReqBO.setIsShowCatalogName(false);
                        }
                    }
                }

                // Each settlement gets its own PDF. The tenant id and name are copied from the
                // settlement because the attachment is built without them.
                FscAttachmentPO fscAttachmentPO = this.createFscOrderPdf(fscBillCreateOrderPdfReqBO);
                fscAttachmentPO.setSysTenantId(fscOrder.getSysTenantId());
                fscAttachmentPO.setSysTenantName(fscOrder.getSysTenantName());
                fscAttachmentPOS.add(fscAttachmentPO);
            }
        }
        try {
            log.info("结算附件保存入参:{}", fscAttachmentPOS);
            // All generated attachments are inserted together. A failure is reported as a business
            // exception after the old attachments have already been deleted.
            fscAttachmentMapper.insertBatch(fscAttachmentPOS);
            return fscAttachmentPOS;
        } catch (Exception e) {
            e.printStackTrace();
            log.info("保存结算单附件失败");
            // Any insert failure surfaces as a business exception with a fixed message, after its
            // stack trace is printed.
            throw new ZTBusinessException("保存结算单附件失败");
        }
    }

    /**
     * 获取umc数据字典
     */
    private Map<String, String> getUmcDic(String pCode, Long sysTenantId) {
        // An empty map is returned when the call fails or has no rows. Callers then fall back to
        // their default text.
        Map<String, String> umcDicMap = new HashMap<>();
        // The request carries the parent code and tenant; each returned row maps its code to its
        // title.
        QueryDictionaryAbilityReqBO reqBO = new QueryDictionaryAbilityReqBO();
        reqBO.setPcode(pCode);
        reqBO.setSysTenantId(sysTenantId);
        UmcRspListBO<DicDictionaryBO> qryRspBO = umcDictionaryAbilityService.queryBypCodeBackPo(reqBO);
        // The response code is read before the null check, so a null response throws there. toMap
        // throws IllegalStateException on duplicate dictionary codes.
        if ("0000".equals(qryRspBO.getRespCode()) && null != qryRspBO && !CollectionUtils.isEmpty(qryRspBO.getRows())) {
            umcDicMap = qryRspBO.getRows().stream().collect(Collectors.toMap(DicDictionaryBO::getCode, DicDictionaryBO::getTitle));
        }
        // Callers index this map by code, so an empty map yields null for every lookup and each
        // caller's fallback applies.
        return umcDicMap;
    }
}
