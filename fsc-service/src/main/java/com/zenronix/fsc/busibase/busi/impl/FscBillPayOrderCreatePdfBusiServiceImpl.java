/*
 * Builds a landscape A4 PDF for one payment order, uploads it to the configured file store and
 * records it as that order's attachment. createPayOrderPdf first deletes the order's earlier PDF
 * attachments. createPdfParams then loads the payment order, payer and payee accounts, the
 * should-pay list and on-behalf payers into the request object. Its helper createFscOrderInfo
 * gathers items, invoices and approval records for each settlement order. The request object is
 * the shared state: it must be filled before drawing starts, and every section read from it is
 * drawn with the cell helpers.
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
import com.zenronix.cfc.ability.api.CrcQryPaymentBehalfAbilityService;
import com.zenronix.cfc.ability.bo.CfcPaymentBehalfBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityRspBO;
import com.zenronix.commodity.base.constant.PesappCommonConstant;
import com.zenronix.commodity.common.ability.api.UccbBatchQryCatalogRelListAbilityService;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderListBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscBillPayOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEacQueryOperationRecordsListService;
import com.zenronix.fsc.busibase.busi.bo.FscBillPayOrderCreatePdfBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillPayOrderCreatePdfBusiRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillPayOrderCreatePdfInfoBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillPayOrderCreatePdfPayeeInfoBO;
import com.zenronix.fsc.busibase.busi.bo.FscEacOperationRecordsInfoBO;
import com.zenronix.fsc.busibase.busi.bo.FscEacQueryOperationRecordsListReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEacQueryOperationRecordsListRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscApprovalRelationMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscApprovalRelationPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umc.general.ability.api.CrcQrySupplierBankListAbilityService;
import com.zenronix.umc.general.ability.api.DictionaryAbilityService;
import com.zenronix.umc.general.ability.api.UmcQrySupplierPayAccountListPageAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.DicDictionaryBO;
import com.zenronix.umc.general.ability.bo.QueryDictionaryAbilityReqBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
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


/**
 * A Spring singleton whose fields are only injected collaborators and configuration values; all
 * per-request data lives in the request object and local variables, so concurrent calls do not
 * share mutable state through this class.
 */
@Service
public class FscBillPayOrderCreatePdfBusiServiceImpl implements FscBillPayOrderCreatePdfBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillPayOrderCreatePdfBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscApprovalRelationMapper fscApprovalRelationMapper;
    @Autowired
    private FscOrderListQueryAtomService fscOrderListQueryAtomService;
    @Autowired
    private FscEacQueryOperationRecordsListService fscEacQueryOperationRecordsListService;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private CrcQryPaymentBehalfAbilityService crcQryPaymentBehalfAbilityService;
    @Autowired
    private CrcQrySupplierBankListAbilityService crcQrySupplierBankListAbilityService;

    @Autowired
    private FileClient fileClient;
    /**
     * Folder prefix handed to fileClient on upload. The stored URLs are built from the path the
     * client returns, not from this prefix directly.
     */
    private static final String PATH = "dyc-common/";
    // Pdf上传方式 阿里云或者fastdfs
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Public base for OSS: it is prefixed to the returned upload path, and that URL is the one
     * saved on the attachment row and returned to the caller. It defaults to empty when the
     * property is absent.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;
    /**
     * Internal OSS base. The URL built from it is only written to the log and is not stored or
     * returned.
     */
    @Value("${oss.accessUrl}")
    private String accessUrl;

    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;

    /**
     * Must contain a colon: the FastDFS branch keeps only the text before the first colon as the
     * host of the internal URL. For "tracker:22122" the host is "tracker"; with no colon, indexOf
     * returns -1 and substring throws.
     */
    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;

    /**
     * Base of the FastDFS URL that is stored and returned; the group name and file name from the
     * upload path are appended after a slash.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    @Value("${enabled.pingAn.account:true}")
    private Boolean enabledPingAnAccount;

    /**
     * Compared with the request's tenant id throughout drawing. On a match, the catalog summary
     * keeps only the total amount column, and the invoice table drops the code, type, untaxed
     * amount and tax columns in favour of blank cells.
     */
    @Value("${HK.sysTenantId:1104853665419067393}")
    private Long hkSysTenantId;

    /**
     * Used only by getUmcDic, which createPdfParams calls to turn the pay order's currency code
     * into display text.
     */
    @Autowired
    private DictionaryAbilityService umcDictionaryAbilityService;
    @Autowired
    private UccbBatchQryCatalogRelListAbilityService uccbBatchQryCatalogRelListAbilityService;
    @Autowired
    private UmcQrySupplierPayAccountListPageAbilityService umcQrySupplierPayAccountListPageAbilityService;

    /**
     * Runs in a fixed order: validate the id, delete this pay order's old PDF attachments, fill
     * reqBO through createPdfParams, draw every section into an in-memory stream, close the
     * document, upload the bytes, then insert one new attachment row and return its URL. Each
     * DocumentException raised while adding a section is rethrown as a ZTBusinessException
     * carrying that section's message, so drawing failures stop the request before any upload
     * happens.
     */
    @Override
    public FscBillPayOrderCreatePdfBusiRspBO createPayOrderPdf(FscBillPayOrderCreatePdfBusiReqBO reqBO) {
        //参数校验
        val(reqBO);
        //根据付款单id查询之前所生成的PDF信息
        FscAttachmentPO selectAttachmentPO = new FscAttachmentPO();
        // The query is narrowed by attachment type, pay order id and tenant, so only PDFs
        // generated earlier for this pay order are found, not other attachments of the order.
        selectAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
        selectAttachmentPO.setFscOrderId(reqBO.getPayOrderId());
        selectAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(selectAttachmentPO);
        if(!ObjectUtil.isEmpty(fscAttachmentPOList)){
            //删除之前所生产得pdf附件信息
            FscAttachmentPO deleteAttachment = new FscAttachmentPO();
            // Deleting these ids before generating keeps a single PDF attachment per pay order
            // once the new row is inserted at the end of the method.
            deleteAttachment.setAttachmentIds(fscAttachmentPOList.stream().map(FscAttachmentPO::getAttachmentId).collect(Collectors.toList()));
            deleteAttachment.setSysTenantId(reqBO.getSysTenantId());
            fscAttachmentMapper.deleteBy(deleteAttachment);
        }
        //生成PDF所需信息
        createPdfParams(reqBO);
        log.info("创建pdf入参:{}", JSON.toJSONString(reqBO));


        FscBillPayOrderCreatePdfBusiRspBO fscBillPayOrderCreatePdfBusiRspBO = new FscBillPayOrderCreatePdfBusiRspBO();

        // Each getFont call builds its own base font; only the two type strings used here return a
        // font, any other string gives null.
        Font titleFont = getFont("titleFont");
        Font contentFont = getFont("contentFont");

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // 建立一个文档,纸张大小为横向A4,边距分别为左75 , 右75,上15下40
        Document document = new Document(PageSize.A4.rotate(),75, 75, 15, 40);

        //定义一个PdfWriter实例,文档与输出流绑定
        try {
            // Binding the writer to the stream has to happen before document.open(); content added
            // to a document with no writer never reaches byteArrayOutputStream. A failure here is
            // only printed, not rethrown.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        //打开文档,将要写入文档内容
        document.open();

        // Eight columns; the spans in each row add up to eight, for example 4+4 for order number
        // and amount, 2+2+2+2 for the detail rows and 3+1+4 for each payer row.
        PdfPTable headTable = new PdfPTable(8);
        headTable.addCell(createCell("付款申请单号:"+reqBO.getPayOrderNo(),titleFont,4,false));
        // setScale(2) with no rounding mode pads or keeps two decimals, so 100.5 prints as 100.50,
        // but an amount such as 100.555 would make it throw ArithmeticException; the total must
        // also be non-null.
        PdfPCell payerAmountCell = createCell("申请付款金额:"+reqBO.getPayTotalAmount().setScale(2).toString()+"(元)",titleFont,4,false);
        payerAmountCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        headTable.addCell(payerAmountCell);
        headTable.addCell(createCell("最晚付款时间:"+(ObjectUtil.isEmpty(reqBO.getLastPayDate()) ? "——" : DateUtil.dateToStrLong(reqBO.getLastPayDate())),contentFont,2,false));
        headTable.addCell(createCell("所属租户:"+reqBO.getSysTenantName(),contentFont,2,false));
        headTable.addCell(createCell("付款方式:"+reqBO.getPayType(),contentFont,2,false));
        headTable.addCell(createCell("货币:"+reqBO.getCurrencyStr(),contentFont,2,false));
        headTable.addCell(createCell("付款申请单状态:"+reqBO.getPayOrderState(),contentFont,2,false));
        headTable.addCell(createCell("报账单号:"+(ObjectUtil.isEmpty(reqBO.getReimburseNo()) ? "——" : reqBO.getReimburseNo()),contentFont,2,false));
        headTable.addCell(createCell("报账日期:"+(ObjectUtil.isEmpty(reqBO.getSyncDate()) ? "——" : DateUtil.dateToStr(reqBO.getSyncDate(),"yyyy-MM-dd HH:mm:ss")),contentFont,2,false));
        headTable.addCell(createCell("操作人:"+(ObjectUtil.isEmpty(reqBO.getCreateOperName()) ? "——" : reqBO.getCreateOperName()),contentFont,2,false));
        headTable.addCell(createCell("费用类型:"+(ObjectUtil.isEmpty(reqBO.getFscBusiTypeName()) ? "——" : reqBO.getFscBusiTypeName()),contentFont,2,false));
        // Three blank two-column cells fill the row that starts with the fee type, so the payer
        // rows below begin on a fresh line of the table.
        headTable.addCell(createCell("",contentFont,2,false));
        headTable.addCell(createCell("",contentFont,2,false));
        headTable.addCell(createCell("",contentFont,2,false));
        headTable.addCell(createCellTop("付款单位:"+reqBO.getPayerName(),contentFont,3,false));
        headTable.addCell(createCellTop("付款银行及账户:",contentFont,1,false));
        // Holds the multi-line "bank：account" text built in createPdfParams, one line per distinct
        // account; a top-aligned cell keeps the first line level with its label.
        headTable.addCell(createCellTop(ObjectUtil.isEmpty(reqBO.getPayerAccount()) ? "" : reqBO.getPayerAccount(),contentFont,4,false));


        // One extra payer row is drawn for each on-behalf payer found in createPdfParams, keyed by
        // that payer's name and marked with "(代)"; an empty map adds nothing.
        if(!ObjectUtil.isEmpty(reqBO.getBehalfPayerInfoMap())){
            Map<String,List<Map<String,String>>> behalfPayerInfoMap = reqBO.getBehalfPayerInfoMap();
            for (Map.Entry<String, List<Map<String,String>>> entry : behalfPayerInfoMap.entrySet()) {
                headTable.addCell(createCellTop("付款单位:"+entry.getKey()+"(代)",contentFont,3,false));
                List<Map<String,String>> tempList = entry.getValue();
                String behalfPayerName = "";
                // Each list element is a one-entry map of bank name to account. The first line is
                // written as is; later lines are prefixed with a run of spaces so their text lines
                // up under the first value. For [{A:1},{B:2}] the text is "A：1\n" followed by the
                // spaces and "B：2\n"; a blank key or value prints as "——".
                for (int i = 0; i < tempList.size(); i++) {
                    Map<String, String> it = tempList.get(i);
                    for (Map.Entry<String, String> name : it.entrySet()) {
                        if (i == 0){
                            behalfPayerName = (ObjectUtil.isEmpty(name.getKey()) ? "——": name.getKey()) + "：" + (ObjectUtil.isEmpty(name.getValue()) ? "——" : name.getValue()) + "\n";
                        }else{
                            behalfPayerName = behalfPayerName+"                                   "+ (ObjectUtil.isEmpty(name.getKey()) ? "——": name.getKey()) + "：" + (ObjectUtil.isEmpty(name.getValue()) ? "——" : name.getValue()) + "\n";
                        }
                    }
                }
                headTable.addCell(createCellTop("付款银行及账户:",contentFont,1,false));
                headTable.addCell(createCellTop(behalfPayerName,contentFont,4,false));
            }
        }

        //文档添加表信息
        try {
            document.add(headTable);
        } catch (DocumentException e) {
            log.info("pdf结算信息新增错误");
            throw new ZTBusinessException("pdf结算信息新增错误");
        }

        //点线
        Paragraph p2 = new Paragraph();
        // One dotted-line paragraph is built here and added again under every section title that
        // follows.
        p2.add(new Chunk(new DottedLineSeparator()));
        //收款信息
        Paragraph payeeInfoTitle = new Paragraph("收款信息", titleFont);
        payeeInfoTitle.setAlignment(Element.ALIGN_LEFT);
        payeeInfoTitle.setLeading(30f); // 设置行间距
        try {
            document.add(payeeInfoTitle);
        } catch (DocumentException e) {
            log.info("pdf一级类目汇总title新增错误");
            throw new ZTBusinessException("pdf一级类目汇总title新增错误");
        }
        //写入点线
        try {
            document.add(p2);
        } catch (DocumentException e) {
            log.info("pdf点线新增错误");
            throw new ZTBusinessException("pdf点线新增错误");
        }
        //收款信息
        PdfPTable payeeInfoTable = new PdfPTable(6);
        payeeInfoTable.addCell(createCell("收款单位:"+reqBO.getPayeeName()+"("+(ObjectUtil.isEmpty(reqBO.getShorName()) ? "-" : reqBO.getShorName())+")",titleFont,6,false));

        if(ObjectUtil.isNotEmpty(reqBO.getPayeeInfoListBO())){
            // Sorts by isDefalt with the comparator reversed, so larger values come first: flags
            // [0,1,0] become [1,0,0], with the two zeros keeping their relative order. Null flags
            // sort last and null elements first. createPdfParams always sets the flag, so in
            // practice the default account leads.
            List<FscBillPayOrderCreatePdfPayeeInfoBO> sortList = reqBO.getPayeeInfoListBO().stream().sorted(Comparator.nullsFirst(Comparator.comparing(FscBillPayOrderCreatePdfPayeeInfoBO::getIsDefalt, Comparator.nullsFirst(Comparator.naturalOrder()))
                    .reversed())).collect(Collectors.toList());
            for (FscBillPayOrderCreatePdfPayeeInfoBO payeeInfoBO : sortList){
                // A blank bank name shows as "——"; otherwise the text is "bank:account", with
                // "(默认)" appended when the flag equals 1.
                String accountStr = ObjectUtil.isEmpty(payeeInfoBO.getPayeeBankName()) ? "——" :
                        (payeeInfoBO.getIsDefalt().equals(1) ? payeeInfoBO.getPayeeBankName()+":"+payeeInfoBO.getPayeeAccount()+"(默认)" : payeeInfoBO.getPayeeBankName()+":"+payeeInfoBO.getPayeeAccount());
                payeeInfoTable.addCell(createCell("账号类型:"+(ObjectUtil.isEmpty(payeeInfoBO.getPayAccountTypeStr()) ? "——" : payeeInfoBO.getPayAccountTypeStr()), contentFont, 2, false));
                payeeInfoTable.addCell(createCell("收款银行及账户:"+accountStr, contentFont, 4, false));
            }
        }else{
            // With no bank accounts from the supplier service, one placeholder row of dashes keeps
            // the two-plus-four layout of the payee table.
            payeeInfoTable.addCell(createCell("账号类型:——" , contentFont, 2, false));
            payeeInfoTable.addCell(createCell("收款银行及账户:——", contentFont, 4, false));
        }

        //文档添加表信息
        try {
            document.add(payeeInfoTable);
        } catch (DocumentException e) {
            log.info("pdf一级类目汇总title新增错误");
            throw new ZTBusinessException("pdf一级类目汇总title新增错误");
        }

        //应付明细表格
        PdfPTable shouldPayInfoTable = new PdfPTable(new float[]{10, 10, 10, 10, 10, 10});// 6个占比10的表格
        shouldPayInfoTable.setTotalWidth(700); //table的总长度
        shouldPayInfoTable.setLockedWidth(true);//设置表格宽度固定为true
        shouldPayInfoTable.setHorizontalAlignment(Element.ALIGN_CENTER);
        shouldPayInfoTable.getDefaultCell().setBorder(1);//设置默认单元格边框为1
        // Header cells pass true for the colour flag, which gives them the grey background and
        // keeps the default border, and leaves their colspan at the PdfPCell default.
        shouldPayInfoTable.addCell(createCell("序号",contentFont,0,true));
        shouldPayInfoTable.addCell(createCell("结算单号",contentFont,0,true));
        shouldPayInfoTable.addCell(createCell("费用类型",contentFont,0,true));
        shouldPayInfoTable.addCell(createCell("结算单金额(元)",contentFont,0,true));
        shouldPayInfoTable.addCell(createCell("已付金额(元)",contentFont,0,true));
        shouldPayInfoTable.addCell(createCell("应付生成时间",contentFont,0,true));
        int sort = 1;
        for (FscOrderPO fscOrderPO : reqBO.getShouldPayOrderInfo()){
            shouldPayInfoTable.addCell(createCell(sort > 9 ? String.valueOf(sort) : "0" + sort,contentFont,false));
            shouldPayInfoTable.addCell(createCell(fscOrderPO.getOrderNo(),contentFont,false));
            shouldPayInfoTable.addCell(createCell(fscOrderPO.getFscBusiTypeName(),contentFont,false));
            // Both amounts go through setScale(2) with no rounding mode, so each must be non-null
            // and carry at most two non-zero decimals, or the call throws.
            shouldPayInfoTable.addCell(createCell(fscOrderPO.getTotalCharge().setScale(2).toString(),contentFont,false));
            shouldPayInfoTable.addCell(createCell(fscOrderPO.getPaidAmount().setScale(2).toString(),contentFont,false));
            shouldPayInfoTable.addCell(createCell(DateUtil.dateToStr(fscOrderPO.getCreateTime(),"yyyy-MM-dd HH:mm:ss"),contentFont,false));
        }

        //文档添加表信息
        try {
            document.add(shouldPayInfoTable);
        } catch (DocumentException e) {
            log.info("pdf一级类目汇总title新增错误");
            throw new ZTBusinessException("pdf一级类目汇总title新增错误");
        }

        //遍历生成创建信息
        for(FscBillPayOrderCreatePdfInfoBO fscBillPayOrderCreatePdfInfoBO : reqBO.getFscBillPayOrderCreatePdfInfoBOList()){
            Integer sourceType = fscBillPayOrderCreatePdfInfoBO.getSourceType();
            FscOrderPO fscOrderPo =fscBillPayOrderCreatePdfInfoBO.getFscOrderPo();
            FscOrderInvoicePO fscOrderInvoicePo = fscBillPayOrderCreatePdfInfoBO.getFscOrderInvoicePo();
            List<FscOrderRelationPO> fscOrderRelationPOList = fscBillPayOrderCreatePdfInfoBO.getFscOrderRelationPOS();
            List<FscOrderItemPO> fscOrderItemPOList = fscBillPayOrderCreatePdfInfoBO.getFscOrderItemPOS();
            List<FscInvoicePO> fscInvoicePOS = fscBillPayOrderCreatePdfInfoBO.getFscInvoicePOS();
            List<FscInvoiceItemPO> fscInvoiceItemPOS = fscBillPayOrderCreatePdfInfoBO.getFscInvoiceItemPOS();
            Map<String,List<FscEacOperationRecordsInfoBO>> orderApprovalInfoMap = fscBillPayOrderCreatePdfInfoBO.getOrderApprovalInfoMap();
            log.info("FscOrderPO入参:{}",fscOrderPo);
            log.info("FscOrderInvoicePO入参:{}",fscOrderInvoicePo);
            log.info("FscOrderRelationPOList入参:{}",fscOrderRelationPOList);
            log.info("FscOrderItemPOList入参:{}",fscOrderItemPOList);
            log.info("FscInvoicePO入参:{}",fscInvoicePOS);
            log.info("FscInvoiceItemPO入参:{}",fscInvoiceItemPOS);
            log.info("orderApprovalInfoMap入参:{}",orderApprovalInfoMap);
            //发票类型
            Map<String,String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE", reqBO.getSysTenantId());
            //发票类别
            Map<String,String> invoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY", reqBO.getSysTenantId());
            //结算单信息title
            String orderPdfTitle ="结算单";
            // The title prefix follows the source type; the MATCH types and any other value fall
            // through to the plain "结算单" prefix. createFscOrderInfo sets UP_ELC_ORDER on every
            // element it builds, which gives "采购结算单:".
            if(FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)){
                orderPdfTitle = "结算审批单：";
            }else if(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType)){
                orderPdfTitle = "销售结算单:";
            }else if(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)){
                orderPdfTitle = "采购结算单:";
            }
            Paragraph paragraph = new Paragraph(orderPdfTitle+fscOrderPo.getOrderNo(), titleFont);
            paragraph.setAlignment(Element.ALIGN_CENTER); // 设置文字居中
            paragraph.setLeading(30f); // 设置行间距
            try {
                document.add(paragraph);
            } catch (DocumentException e) {
                log.info("结算单添加错误");
                throw new ZTBusinessException("结算单添加错误");
            }

            // Created per iteration and used only within it, so it is never shared between
            // threads. format() throws on a null date, so the order's createTime must be set.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //第一行数据
            PdfPTable lineOne = new PdfPTable(3);
            // The basic-info table uses four columns for the two MATCH source types and three
            // columns for every other type, with labels and cell order chosen per type below.
            if(FscConstants.FSC_ORDER_PDF_TYPE.MATCH_AGM_ORDER.equals(sourceType)){
                lineOne = new PdfPTable(4);
                lineOne.addCell(createCell("结算单号："+fscOrderPo.getOrderNo(),contentFont,0,false));
                lineOne.addCell(createCell("采购单位："+fscOrderPo.getSupplierName(),contentFont,1,false));
                lineOne.addCell(createCell("订单数量："+fscOrderPo.getOrderNum()+"笔",contentFont,1,false));
                //结算单 订单状态
                Map<String,String> orderStateMap;
                // orderFlow 0 selects the list-state dictionary and any other value the
                // service-state one, so getOrderFlow() must be non-null. The state is looked up by
                // its string form, e.g. state 3 reads key "3".
                if(0 == fscOrderPo.getOrderFlow().intValue()){
                    orderStateMap  = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", reqBO.getSysTenantId());
                }else{
                    orderStateMap  = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
                }
                if(FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)){
                    orderStateMap  = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_APPROVAL_STATE", reqBO.getSysTenantId());
                }
                lineOne.addCell(createCell("结算单状态："+orderStateMap.get(fscOrderPo.getOrderState()+""),contentFont,1,false));
                lineOne.addCell(createCell("结算审批单："+fscBillPayOrderCreatePdfInfoBO.getFscOrderApprovalNo(),contentFont,0,false));
                lineOne.addCell(createCell("采购单位："+fscOrderPo.getPurchaserName(),contentFont,1,false));
                lineOne.addCell(createCell("发起时间："+ sdf.format(fscOrderPo.getCreateTime()),contentFont,1,false));
                lineOne.addCell(createCell("结算单发起人："+ fscOrderPo.getCreateOperName(),contentFont,1,false));
                lineOne.addCell(createCell("费用类型："+ fscOrderPo.getFscBusiTypeName(),contentFont,0,false));
                lineOne.addCell(createCell("结算单总金额(元)："+ fscOrderPo.getTotalCharge().setScale(2),contentFont,1,false));
                lineOne.addCell(createCell("币别：人民币",contentFont,2,false));
            }else if(FscConstants.FSC_ORDER_PDF_TYPE.MATCH_ELC_ORDER.equals(sourceType)){
                lineOne = new PdfPTable(4);
                lineOne.addCell(createCell("供应商名称："+fscOrderPo.getSupplierName(),contentFont,0,false));
                lineOne.addCell(createCell("采购单位："+fscOrderPo.getPurchaserName(),contentFont,1,false));
                lineOne.addCell(createCell("订单数量："+fscOrderPo.getOrderNum()+"笔",contentFont,1,false));
                Map<String,String> orderStateMap;
                if(0 == fscOrderPo.getOrderFlow().intValue()){
                    orderStateMap  = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", reqBO.getSysTenantId());
                }else{
                    orderStateMap  = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
                }
                if(FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)){
                    orderStateMap  = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_APPROVAL_STATE", reqBO.getSysTenantId());
                }
                lineOne.addCell(createCell("结算单状态："+orderStateMap.get(fscOrderPo.getOrderState()+""),contentFont,1,false));
                lineOne.addCell(createCell("结算审批单："+fscBillPayOrderCreatePdfInfoBO.getFscOrderApprovalNo(),contentFont,0,false));
                lineOne.addCell(createCell("币别：人民币",contentFont,1,false));
                lineOne.addCell(createCell("发起时间：" + sdf.format(fscOrderPo.getCreateTime()),contentFont,1,false));
                lineOne.addCell(createCell("结算单发起人：" + fscOrderPo.getCreateOperName(),contentFont,1,false));
                lineOne.addCell(createCell("费用类型：" + fscOrderPo.getFscBusiTypeName(),contentFont,0,false));
                lineOne.addCell(createCell("结算单总金额(元)：" + fscOrderPo.getTotalCharge().setScale(2),contentFont,1,false));
                lineOne.addCell(createCell("",contentFont,1,false));
                lineOne.addCell(createCell("",contentFont,1,false));
            }else{
                lineOne = new PdfPTable(3);
                // In the three-column layout, UP_AGM_ORDER leads with the supplier name and every
                // other type with the purchaser. The following cells switch their labels between
                // purchase, sales and plain settlement wording by source type.
                if(FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)){
                    lineOne.addCell(createCell("供应商名称："+fscOrderPo.getSupplierName(),contentFont,0,false));
                }else{
                    lineOne.addCell(createCell("采购单位："+fscOrderPo.getPurchaserName(),contentFont,0,false));
                }
                if(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)){
                    lineOne.addCell(createCell("采购结算单发起人："+fscOrderPo.getCreateOperName(),contentFont,1,false));
                }else if(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType)){
                    lineOne.addCell(createCell("销售结算单发起人："+fscOrderPo.getCreateOperName(),contentFont,1,false));
                }else{
                    lineOne.addCell(createCell("结算单发起人："+fscOrderPo.getCreateOperName(),contentFont,1,false));
                }
                //结算单 订单状态
                Map<String,String> orderStateMap;
                if(0 == fscOrderPo.getOrderFlow().intValue()){
                    orderStateMap  = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", reqBO.getSysTenantId());
                }else{
                    orderStateMap  = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
                }

                if(FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)){
                    orderStateMap  = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_APPROVAL_STATE", reqBO.getSysTenantId());
                }
                if(FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)){
                    lineOne.addCell(createCell("采购结算单状态："+orderStateMap.get(fscOrderPo.getOrderState()+""),contentFont,2,false));
                }else if(FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType)){
                    lineOne.addCell(createCell("结算审批单状态："+orderStateMap.get(fscOrderPo.getOrderState()+""),contentFont,2,false));
                }else if(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType)){
                    lineOne.addCell(createCell("销售结算单状态："+orderStateMap.get(fscOrderPo.getOrderState()+""),contentFont,2,false));
                }else{
                    lineOne.addCell(createCell("结算单状态："+orderStateMap.get(fscOrderPo.getOrderState()+""),contentFont,2,false));
                }
                lineOne.addCell(createCell("订单数量："+fscOrderPo.getOrderNum()+"笔",contentFont,0,false));
                if(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)){
                    lineOne.addCell(createCell("采购结算单总金额(元)："+ fscOrderPo.getTotalCharge().setScale(2),contentFont,1,false));
                }else if(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType)) {
                    lineOne.addCell(createCell("销售结算单总金额(元)："+ fscOrderPo.getTotalCharge().setScale(2),contentFont,1,false));
                }else {
                    lineOne.addCell(createCell("结算单总金额(元)："+ fscOrderPo.getTotalCharge().setScale(2),contentFont,1,false));
                }
                lineOne.addCell(createCell("币别：人民币",contentFont,2,false));
                lineOne.addCell(createCell("费用类型："+ fscOrderPo.getFscBusiTypeName(),contentFont,0,false));
                log.info("结算单状态map:{}",orderStateMap);
                log.info("OrderFlow:{}",fscOrderPo.getOrderFlow());
                log.info("OrderState:{}",fscOrderPo.getOrderState());
                //专用逻辑-采购
                if(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType)){
                    lineOne.addCell(createCell("结算审批单："+(ObjectUtil.isEmpty(fscBillPayOrderCreatePdfInfoBO.getFscOrderApprovalNo()) ? "" : fscBillPayOrderCreatePdfInfoBO.getFscOrderApprovalNo()),contentFont,1,false));
                    lineOne.addCell(createCell("发起时间："+ sdf.format(fscOrderPo.getCreateTime()),contentFont,1,false));
                }else if(FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)){
                    lineOne.addCell(createCell("发起时间："+ sdf.format(fscOrderPo.getCreateTime()),contentFont,1,false));
                    lineOne.addCell(createCell("",contentFont,2,false));
                }else if(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType)){
                    lineOne.addCell(createCell("结算审批单："+fscBillPayOrderCreatePdfInfoBO.getFscOrderApprovalNo(),contentFont,1,false));
                    lineOne.addCell(createCell("发起时间："+ sdf.format(fscOrderPo.getCreateTime()),contentFont,2,false));
                    lineOne.addCell(createCell("",contentFont,3,false));
                }else{
                    lineOne.addCell(createCell("发起时间："+ sdf.format(fscOrderPo.getCreateTime()),contentFont,1,false));
                    lineOne.addCell(createCell("",contentFont,2,false));
                }

            }

            //pdf写入第一行数据
            try {
                document.add(lineOne);
            } catch (DocumentException e) {
                log.info("pdf结算信息新增错误");
                throw new ZTBusinessException("pdf结算信息新增错误");
            }

            // Setting the flag just before the check means the summary block below runs for every
            // settlement order, whatever value createFscOrderInfo left.
            fscBillPayOrderCreatePdfInfoBO.setIsShowCatalogName(true);
            //一级类目汇总
            if(fscBillPayOrderCreatePdfInfoBO.getIsShowCatalogName()){
                Paragraph l1CatalogNameTitle = null;
                // A sales order in the billed state or a purchase order in the signed state is
                // summarised by business sub-category; every other case is summarised by
                // first-level catalog. The same pair of conditions picks the grouping key and the
                // table columns below.
                if(fscBillPayOrderCreatePdfInfoBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER) && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.BILLED_INVOICE)){
                    l1CatalogNameTitle = new Paragraph("业务小类汇总", titleFont);
                }else if(fscBillPayOrderCreatePdfInfoBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER) && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.SIGNED_INVOICE)){
                    l1CatalogNameTitle = new Paragraph("业务小类汇总", titleFont);
                }else{
                    l1CatalogNameTitle = new Paragraph("一级类目汇总", titleFont);
                }

                l1CatalogNameTitle.setAlignment(Element.ALIGN_LEFT);
                l1CatalogNameTitle.setLeading(30f); // 设置行间距
                try {
                    document.add(l1CatalogNameTitle);
                } catch (DocumentException e) {
                    log.info("pdf一级类目汇总title新增错误");
                    throw new ZTBusinessException("pdf一级类目汇总title新增错误");
                }
                //写入点线
                try {
                    document.add(p2);
                } catch (DocumentException e) {
                    log.info("pdf点线新增错误");
                    throw new ZTBusinessException("pdf点线新增错误");
                }

                /**
                 * 调用商品中心查询一级类目对应的业务小类及内销/出销信息
                 */
                List<String> catalogNameList = fscOrderItemPOList.stream().map(FscOrderItemPO::getL1CatalogName).collect(Collectors.toList());
                UccbBatchQryCatalogRelListAbilityReqBO relListAbilityReqBO = new UccbBatchQryCatalogRelListAbilityReqBO();
                relListAbilityReqBO.setCatalogNames(catalogNameList);
                log.info("推送税控-查询业务小类入参:{}",relListAbilityReqBO);
                UccbBatchQryCatalogRelListAbilityRspBO rspBO = uccbBatchQryCatalogRelListAbilityService.batchQryCatalogRelList(relListAbilityReqBO);
                log.info("推送税控-查询业务小类出参:{}",rspBO);
                if(!ObjectUtil.isEmpty(rspBO.getRows())){
                    // Returned rows are grouped by catalog name and only the first row per name is
                    // used. Its in and out catalog flags, sales statement and business catalog
                    // name are copied onto every item with that first-level name; items whose name
                    // has no row keep their existing values.
                    Map<String,List<UccbBatchQryCatalogRelListBO>> uccbBatchQryCatalogRelListBOList = rspBO.getRows().stream().collect(Collectors.groupingBy(UccbBatchQryCatalogRelListBO::getCatalogName));
                    fscOrderItemPOList.forEach(item -> {
                        if(!ObjectUtil.isEmpty(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()))){
                            item.setCatalogIn(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getCatalogIn());
                            item.setCatalogOut(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getCatalogOut());
                            item.setSalesReceiptsStatement(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getSalesReceiptsStatement());
                            item.setBussiCatalogName(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getBussiCatalogName());
                        }
                    });
                }
                Map<String, List<FscOrderItemPO>> fscOrderL1CatalogNameMap = new HashMap<>();
                // The result is a HashMap, so the summary rows appear in the map's iteration
                // order, not in item order. In the two sub-category cases items are grouped by
                // their sales receipts statement.
                if(fscBillPayOrderCreatePdfInfoBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER) && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.BILLED_INVOICE)){
                    fscOrderL1CatalogNameMap  = fscOrderItemPOList.stream().collect(Collectors.groupingBy(item -> item.getSalesReceiptsStatement()));
                }else if(fscBillPayOrderCreatePdfInfoBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER) && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.SIGNED_INVOICE)){
                    fscOrderL1CatalogNameMap  = fscOrderItemPOList.stream().collect(Collectors.groupingBy(item -> item.getSalesReceiptsStatement()));
                }else{
                    // Blank names are replaced with "" because Collectors.groupingBy rejects a
                    // null key; this also merges null and empty names into a single group.
                    fscOrderItemPOList.forEach(item -> {
                        if(ObjectUtil.isEmpty(item.getL1CatalogName())){
                            item.setL1CatalogName("");
                        }
                    });
                    fscOrderL1CatalogNameMap  = fscOrderItemPOList.stream().collect(Collectors.groupingBy(item -> item.getL1CatalogName()));
                }
                // Column count has to match the cells each row adds: seven for the billed sales
                // case (sequence, sub-category, statement, rate, three amounts), three for the
                // configured tenant (sequence, name, total) and six otherwise.
                float[] tableFlloat = null;
                if(fscBillPayOrderCreatePdfInfoBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER) && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.BILLED_INVOICE)){
                    tableFlloat = new float[]{10, 10,10, 10, 10, 10,10};// 7个占比10的表格
                }else{
                    if(hkSysTenantId.equals(reqBO.getSysTenantId())){
                        tableFlloat = new float[]{10, 10, 10};// 3个占比10的表格
                    }else{
                        tableFlloat = new float[]{10, 10, 10, 10, 10, 10};// 6个占比10的表格
                    }
                }
                PdfPTable catalogNameTable = new PdfPTable(tableFlloat);
                catalogNameTable.setTotalWidth(700); //table的总长度
                catalogNameTable.setLockedWidth(true);//设置表格宽度固定为true
                catalogNameTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                catalogNameTable.getDefaultCell().setBorder(1);//设置默认单元格边框为1
                catalogNameTable.addCell(createCell("序号",contentFont,0,true));
                if(fscBillPayOrderCreatePdfInfoBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER) && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.BILLED_INVOICE)){
                    catalogNameTable.addCell(createCell("业务小类",contentFont,0,true));
                    catalogNameTable.addCell(createCell("销售收入结算单",contentFont,0,true));
                }else if(fscBillPayOrderCreatePdfInfoBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER) && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.SIGNED_INVOICE)){
                    catalogNameTable.addCell(createCell("业务小类",contentFont,0,true));
                }else{
                    catalogNameTable.addCell(createCell("一级类目",contentFont,0,true));
                }

                if(hkSysTenantId.equals(reqBO.getSysTenantId())){
                    catalogNameTable.addCell(createCell("总金额（元）",contentFont,0,true));
                }else{
                    catalogNameTable.addCell(createCell("税率（%）",contentFont,0,true));
                    catalogNameTable.addCell(createCell("总金额（含税）（元）",contentFont,0,true));
                    catalogNameTable.addCell(createCell("总金额（不含税）（元）",contentFont,0,true));
                    catalogNameTable.addCell(createCell("税金（元）",contentFont,0,true));
                }
                //序号
                AtomicInteger catalogNameSort  = new AtomicInteger(1);
                //所有总金额
                BigDecimal allPrice = fscOrderItemPOList.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal allUntaxAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal allTaxAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                fscOrderL1CatalogNameMap.forEach((k,v) -> {
                    //总金额
                    BigDecimal amtTemp = v.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                    //不含税金额
                    BigDecimal untaxAmtTemp = v.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                    //税金
                    BigDecimal taxAmt = v.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                    //添加内容
                    catalogNameTable.addCell(createCell("("+catalogNameSort.get()+")",contentFont,true));
                    if(fscBillPayOrderCreatePdfInfoBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER) && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.BILLED_INVOICE)){
                        // The business catalog name comes from the first item in the group; the
                        // grouping key, the sales statement, fills the next column only in the
                        // billed sales case.
                        catalogNameTable.addCell(createCell(v.get(0).getBussiCatalogName(),contentFont, false));
                        catalogNameTable.addCell(createCell(k,contentFont, false));
                    }else if(fscBillPayOrderCreatePdfInfoBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER) && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.SIGNED_INVOICE)){
                        catalogNameTable.addCell(createCell(v.get(0).getBussiCatalogName(),contentFont, false));
                    }else{
                        catalogNameTable.addCell(createCell(k,contentFont, false));
                    }
                    if(hkSysTenantId.equals(reqBO.getSysTenantId())){
                        catalogNameTable.addCell(createCell(amtTemp.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont,false));
                    }else{
                        // Only the first item's rate is shown for the whole group. Above 1 the
                        // rate is taken as a percentage already (13 prints "13%"); otherwise it is
                        // a fraction and is multiplied by 100 (0.13 prints "13%"). setScale(0) has
                        // no rounding mode, so a rate such as 0.065 would throw.
                        Double tempTax = Double.valueOf(v.get(0).getTaxRate().toString());
                        if(tempTax > 1){
                            catalogNameTable.addCell(createCell(v.get(0).getTaxRate().setScale(0).toString() + "%", contentFont,false));
                        }else{
                            catalogNameTable.addCell(createCell(v.get(0).getTaxRate().multiply(new BigDecimal("100")).setScale(0).toString() + "%", contentFont,false));
                        }
                        catalogNameTable.addCell(createCell(amtTemp.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont,false));
                        catalogNameTable.addCell(createCell(untaxAmtTemp.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont,false));
                        catalogNameTable.addCell(createCell(taxAmt.setScale(2, BigDecimal.ROUND_HALF_UP).toString(), contentFont,false));
                    }
                    catalogNameSort.getAndIncrement();
                });
                //合计
                catalogNameTable.addCell(createCell("合计", contentFont, true));
                if(fscBillPayOrderCreatePdfInfoBO.getSourceType().equals(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER) && fscOrderPo.getOrderState().equals(FscConstants.FscServiceOrderState.BILLED_INVOICE)){
                    catalogNameTable.addCell(createCell("", contentFont, false));
                }
                if(hkSysTenantId.equals(reqBO.getSysTenantId())){
                    catalogNameTable.addCell(createCell("", contentFont, false));
                    catalogNameTable.addCell(createCell(allPrice.setScale(2,BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                }else{
                    catalogNameTable.addCell(createCell("", contentFont, false));
                    catalogNameTable.addCell(createCell("", contentFont, false));
                    catalogNameTable.addCell(createCell(allPrice.setScale(2,BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                    catalogNameTable.addCell(createCell(allUntaxAmt.setScale(2,BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                    catalogNameTable.addCell(createCell(allTaxAmt.setScale(2,BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                }
                //文档添加表信息
                try {
                    document.add(catalogNameTable);
                } catch (DocumentException e) {
                    log.info("pdf开票信息title新增错误");
                    throw new ZTBusinessException("pdf开票信息title新增错误");
                }

            }

            //结算单明细
            String orderItemTitleStr = "结算单订单明细";
            if(FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)){
                orderItemTitleStr = "结算审批单订单明细";
            }else if(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType)){
                orderItemTitleStr = "销售结算单订单明细";
            }else if(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)){
                orderItemTitleStr = "采购结算单订单明细";
            }
            Paragraph orderItemParagraph = new Paragraph(orderItemTitleStr, titleFont);
            orderItemParagraph.setAlignment(Element.ALIGN_LEFT);
            orderItemParagraph.setLeading(30f); // 设置行间距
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

            // A single borderless blank cell with a fixed 30-point height adds vertical space
            // between the dotted line and the item table.
            PdfPTable nullTable = new PdfPTable(1);
            nullTable.addCell(createCell("",contentFont,0,false));
            //文档添加表信息
            try {
                document.add(nullTable);
            } catch (DocumentException e) {
                log.info("pdf空表格新增错误");
                throw new ZTBusinessException("pdf空表格新增错误");
            }

            // UP_AGM_ORDER gets a twelfth column for the purchasing unit; in that case the header,
            // every order row and every goods row add one extra cell so rows stay aligned.
            PdfPTable itemTable = null;
            if(FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
                itemTable = new PdfPTable(new float[]{10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10});// 12个占比10的表格
            }else{
                itemTable = new PdfPTable(new float[]{10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10});// 11个占比10的表格
            }
            itemTable.setTotalWidth(700); //table的总长度
            itemTable.setLockedWidth(true);//设置表格宽度固定为true
            itemTable.setHorizontalAlignment(Element.ALIGN_CENTER);
            itemTable.getDefaultCell().setBorder(1);//设置默认单元格边框为1
            itemTable.addCell(createCell("序号",contentFont,0,true));
            // The first two data columns differ by type: order and external numbers for the listed
            // types, acceptance and order numbers for the rest. The row cells further down use
            // their own test for the same choice.
            if(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType)  || FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)
            || FscConstants.FSC_ORDER_PDF_TYPE.MATCH_ELC_ORDER.equals(sourceType)){
                itemTable.addCell(createCell("订单编号",contentFont,0,true));
                itemTable.addCell(createCell("外部电商号",contentFont,0,true));
            }else{
                itemTable.addCell(createCell("验收单编号",contentFont,0,true));
                itemTable.addCell(createCell("订单编号",contentFont,0,true));
            }
            itemTable.addCell(createCell("下单时间",contentFont,0,true));
            itemTable.addCell(createCell("确认收货时间",contentFont,0,true));
            itemTable.addCell(createCell("供应商",contentFont,0,true));
            itemTable.addCell(createCell("订单金额（元）",contentFont,0,true));
            if(FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
                itemTable.addCell(createCell("采购单位",contentFont,0,true));
            }
            itemTable.addCell(createCell("下单人/下单人账号",contentFont,0,true));
            itemTable.addCell(createCell("",contentFont,0,true));
            itemTable.addCell(createCell("",contentFont,0,true));
            itemTable.addCell(createCell("",contentFont,0,true));

            //订单明细序号
            int itemCount = 1;
            // Items are grouped by acceptance order id so their goods rows can be printed under
            // the matching relation row; Collectors.groupingBy rejects a null key, so every item
            // must carry that id.
            Map<Long,List<FscOrderItemPO>> fscOrderInfoBOMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(item -> item.getAcceptOrderId()));
            if(!ObjectUtil.isEmpty(fscOrderRelationPOList)){
                for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPOList){
                    // Numbers below ten get a leading zero: 1 prints "01", 9 prints "09", 10
                    // prints "10".
                    itemTable.addCell(createCell(itemCount > 9 ? String.valueOf(itemCount) : "0" + itemCount, contentFont, false));
                    if(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.MATCH_ELC_ORDER.equals(sourceType)){
                        itemTable.addCell(createCell(fscOrderRelationPO.getOrderNo(), contentFont, false));
                        itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getExtOrderNo()) ? "" : fscOrderRelationPO.getExtOrderNo(), contentFont, false));
                    }else{
                        itemTable.addCell(createCell(fscOrderRelationPO.getAcceptOrderNo(), contentFont, false));
                        itemTable.addCell(createCell(fscOrderRelationPO.getOrderNo(), contentFont, false));
                    }
                    itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getOrderCreateTime()) ? "" : sdf.format(fscOrderRelationPO.getOrderCreateTime()), contentFont, false));
                    itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getAcceptCreateTime()) ? "" : sdf.format(fscOrderRelationPO.getAcceptCreateTime()), contentFont, false));
                    itemTable.addCell(createCell(fscOrderPo.getSupplierName(), contentFont, false));
                    // A missing order total prints blank; a present one goes through setScale(2)
                    // with no rounding mode, so it must carry at most two non-zero decimals.
                    itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getOrderTotalCharge()) ? "" : fscOrderRelationPO.getOrderTotalCharge().setScale(2).toString(), contentFont, false));
                    if(FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
                        itemTable.addCell(createCell(fscOrderPo.getPurchaserName(), contentFont, false));
                    }
                    itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderRelationPO.getOrderCreateOperName()) ? "" : fscOrderRelationPO.getOrderCreateOperName(), contentFont, false));
                    itemTable.addCell(createCell("", contentFont, false));
                    itemTable.addCell(createCell("",contentFont,0,true));
                    itemTable.addCell(createCell("",contentFont,0,true));
                    itemCount ++;

                    //订单商品序号
                    List<FscOrderItemPO> fscOrderItemBOS = fscOrderInfoBOMap.get(fscOrderRelationPO.getAcceptOrderId());
                    if(!ObjectUtil.isEmpty(fscOrderItemBOS)){
                        //表头
                        PdfPCell goodsNum = new PdfPCell(new Phrase("商品序号",contentFont));
                        goodsNum.setHorizontalAlignment(Element.ALIGN_RIGHT); // 设置文字水平居右
                        goodsNum.setVerticalAlignment(Element.ALIGN_MIDDLE); // 设置文字垂直居中
                        itemTable.addCell(goodsNum);
                        itemTable.addCell(createCell("商品名称",contentFont,0,true));
                        itemTable.addCell(createCell("一级类目",contentFont,0,true));
                        itemTable.addCell(createCell("规格",contentFont,0,true));
                        itemTable.addCell(createCell("型号",contentFont,0,true));
                        itemTable.addCell(createCell("单位",contentFont,0,true));
                        itemTable.addCell(createCell("数量",contentFont,0,true));
                        itemTable.addCell(createCell("单价（元）",contentFont,0,true));
                        if(FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
                            itemTable.addCell(createCell("",contentFont,0,true));
                        }
                        itemTable.addCell(createCell("备注",contentFont,0,true));
                        itemTable.addCell(createCell("管控品类",contentFont,0,true));
                        itemTable.addCell(createCell("信创商品",contentFont,0,true));
                        int goodsCount = 1;
                        for(FscOrderItemPO fscOrderItemPO : fscOrderItemBOS){
                            itemTable.addCell(createCell("("+goodsCount+")", contentFont, true));
                            itemTable.addCell(createCell(fscOrderItemPO.getSkuName(), contentFont, false));
                            itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getL1CatalogName()) ? "" : fscOrderItemPO.getL1CatalogName(), contentFont, false));
                            itemTable.addCell(createCell(fscOrderItemPO.getSpec(), contentFont, false));
                            itemTable.addCell(createCell(fscOrderItemPO.getModel(), contentFont, false));
                            itemTable.addCell(createCell(fscOrderItemPO.getUnit(), contentFont, false));
                            // Quantity is rounded half-up to two decimals and must not be null. Price
                            // may be null, and prints as blank.
                            itemTable.addCell(createCell(String.valueOf(fscOrderItemPO.getNum().setScale(2, BigDecimal.ROUND_HALF_UP)), contentFont, false));
                            itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getPrice()) ? "" : fscOrderItemPO.getPrice().setScale(2).toString(), contentFont, false));
                            goodsCount ++;
                            if(FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
                                itemTable.addCell(createCell("", contentFont, false));
                            }
                            itemTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderItemPO.getMemo()) ? "" : fscOrderItemPO.getMemo(), contentFont, false));
                            // A blank value prints blank; "0" means 否 and any other value 是. The
                            // second column prints "-" when the first is 否: category "0" with sku
                            // "1" gives 否 and -, category "1" with sku "0" gives 是 and 否.
                            String xcCategoryStr = ObjectUtil.isEmpty(fscOrderItemPO.getXcCategory()) ? "" :
                                    "0".equals(fscOrderItemPO.getXcCategory()) ? "否" : "是";
                            String xcSkuStr = ObjectUtil.isEmpty(fscOrderItemPO.getXcSku()) ? "" :
                                    "否".equals(xcCategoryStr) ? "-" : "0".equals(fscOrderItemPO.getXcSku()) ? "否" : "是";
                            itemTable.addCell(createCell(xcCategoryStr, contentFont, false));
                            itemTable.addCell(createCell(xcSkuStr, contentFont, false));
                        }
                    }
                }
            }


            //文档添加表信息
            try {
                document.add(itemTable);
            } catch (DocumentException e) {
                log.info("pdf结算明细新增错误");
                throw new ZTBusinessException("pdf结算明细新增错误");
            }

            //结算发票信息
            Map<Long,List<FscInvoiceItemPO>> fscOrderItemBOSMap = new HashMap<>();
            if(!ObjectUtil.isEmpty(fscInvoiceItemPOS)){
                //key:发票ID value:商品明细
                fscOrderItemBOSMap = fscInvoiceItemPOS.stream().collect(Collectors.groupingBy(item -> item.getInvoiceId()));
            }
            // The whole invoice section is skipped unless there is at least one invoice and the
            // first one has an invoice number.
            if(!ObjectUtil.isEmpty(fscInvoicePOS) && !ObjectUtil.isEmpty(fscInvoicePOS.get(0).getInvoiceNo())){
                //结算单发票明细
                String orderInvoiceTitleStr = "结算单发票明细";
                if(FscConstants.FSC_ORDER_PDF_TYPE.AGM_APPROVAL.equals(sourceType)){
                    orderInvoiceTitleStr = "结算审批单发票明细";
                }else if(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.DOWN_AGM_ORDER.equals(sourceType)){
                    orderInvoiceTitleStr = "销售结算单发票明细";
                }else if(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER.equals(sourceType) || FscConstants.FSC_ORDER_PDF_TYPE.UP_AGM_ORDER.equals(sourceType)) {
                    orderInvoiceTitleStr = "采购结算单发票明细";
                }
                Paragraph orderInvoiceItemParagraph = new Paragraph(orderInvoiceTitleStr, titleFont);
                orderInvoiceItemParagraph.setAlignment(Element.ALIGN_LEFT);
                orderInvoiceItemParagraph.setLeading(30f); // 设置行间距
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

                PdfPTable emptyTable = new PdfPTable(1);
                emptyTable.addCell(createCell("",contentFont,0,false));
                //文档添加表信息
                try {
                    document.add(emptyTable);
                } catch (DocumentException e) {
                    log.info("pdf空表格新增错误");
                    throw new ZTBusinessException("pdf空表格新增错误");
                }

                new DecimalFormat("#0.00");
                // Ten columns normally; the configured tenant gets eight because the code, type,
                // untaxed amount and tax columns are dropped and two blank cells are drawn in
                // their place.
                PdfPTable invTable = new PdfPTable(new float[]{10, 20, 10,10, 10, 10, 10,10, 10, 10});// 10列的表格
                if(hkSysTenantId.equals(reqBO.getSysTenantId())){
                    invTable = new PdfPTable(new float[]{10, 20, 10, 10, 10, 10, 10, 10});// 8列的表格
                }
                invTable.setTotalWidth(700); //table的总长度
                invTable.setLockedWidth(true);//设置表格宽度固定为true
                invTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                invTable.getDefaultCell().setBorder(1);//设置默认单元格边框为1
                invTable.addCell(createCell("序号",contentFont,0,true));
                invTable.addCell(createCell("收票方",contentFont,0,true));
                invTable.addCell(createCell("发票号码",contentFont,0,true));
                if(!hkSysTenantId.equals(reqBO.getSysTenantId())) {
                    invTable.addCell(createCell("发票代码",contentFont,0,true));
                    invTable.addCell(createCell("发票类型",contentFont,0,true));
                }
                invTable.addCell(createCell("发票类别",contentFont,0,true));
                invTable.addCell(createCell("开票日期",contentFont,0,true));
                invTable.addCell(createCell("发票总金额（元）",contentFont,0,true));
                if(hkSysTenantId.equals(reqBO.getSysTenantId())) {
                    invTable.addCell(createCell("",contentFont, 0, true));
                    invTable.addCell(createCell("",contentFont, 0, true));
                }else{
                    invTable.addCell(createCell("不含税金额（元）",contentFont,0,true));
                    invTable.addCell(createCell("税额（元）", contentFont, 0, true));
                }

                //发票序号
                int invCount = 1;

                for (FscInvoicePO fscInvoicePO : fscInvoicePOS) {
                    invTable.addCell(createCell(invCount > 9 ? String.valueOf(invCount) : "0" + invCount, contentFont, false));
                    // The receiver column is filled by the order's receive type: the purchaser
                    // name for PURCHASE, and the project org name for OPERATION or SUPPLIER.
                    if(FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())){
                        invTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderPo.getPurchaserName()) ? "" : fscOrderPo.getPurchaserName(), contentFont, false));
                    }
                    if(FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPo.getReceiveType())){
                        invTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderPo.getProOrgName()) ? "" : fscOrderPo.getProOrgName(), contentFont, false));
                    }
                    if(FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPo.getReceiveType())){
                        invTable.addCell(createCell(ObjectUtil.isEmpty(fscOrderPo.getProOrgName()) ? "" : fscOrderPo.getProOrgName(), contentFont, false));
                    }
                    invTable.addCell(createCell(fscInvoicePO.getInvoiceNo(), contentFont, false));

                    if(!hkSysTenantId.equals(reqBO.getSysTenantId())) {
                        invTable.addCell(createCell(fscInvoicePO.getInvoiceCode(), contentFont, false));
                        invTable.addCell(createCell(invoiceTypeMap.get(fscInvoicePO.getInvoiceType()),contentFont, false));
                    }
                    // The category code is converted with String.valueOf before lookup, while the
                    // invoice type above is looked up as it is; a code missing from the dictionary
                    // gives a null cell text.
                    invTable.addCell(createCell(invoiceCategoryMap.get(String.valueOf(fscInvoicePO.getInvoiceCategory())),contentFont, false));
                    invTable.addCell(createCell(fscInvoicePO.getBillDate(),contentFont, false));
                    invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoicePO.getAmt()) ? "" : fscInvoicePO.getAmt().setScale(2,BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));

                    if(hkSysTenantId.equals(reqBO.getSysTenantId())) {
                        invTable.addCell(createCell("",contentFont, true));
                        invTable.addCell(createCell("",contentFont, true));
                    }else{
                        invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoicePO.getUntaxAmt()) ? "" : fscInvoicePO.getUntaxAmt().setScale(2,BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));

                        //税额
                        BigDecimal taxAmt = (!ObjectUtil.isEmpty(fscInvoicePO.getUntaxAmt()) && !ObjectUtil.isEmpty(fscInvoicePO.getAmt())) ? fscInvoicePO.getAmt().subtract(fscInvoicePO.getUntaxAmt()) : BigDecimal.ZERO;

                        invTable.addCell(createCell(taxAmt.setScale(2,BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                    }

                    invCount++;

                    //商品明细
                    List<FscInvoiceItemPO> fscInvoicePOList = fscOrderItemBOSMap.get(fscInvoicePO.getInvoiceId());
                    if(!ObjectUtil.isEmpty(fscInvoicePOList)){
                        //表头
                        PdfPCell invItemNum = new PdfPCell(new Phrase("商品序号",contentFont));
                        invItemNum.setHorizontalAlignment(Element.ALIGN_RIGHT); // 设置文字水平居右
                        invItemNum.setVerticalAlignment(Element.ALIGN_MIDDLE); // 设置文字垂直居中
                        invTable.addCell(invItemNum);

                        //商品名称
                        invTable.addCell(createCell("商品名称",contentFont,0,true));
                        invTable.addCell(createCell("规格",contentFont,0,true));
                        invTable.addCell(createCell("型号",contentFont,0,true));
                        invTable.addCell(createCell("单位",contentFont,0,true));
                        invTable.addCell(createCell("数量",contentFont,0,true));
                        invTable.addCell(createCell("单价（元）",contentFont,0,true));
                        invTable.addCell(createCell("发票金额（元）",contentFont,0,true));
                        if(!hkSysTenantId.equals(reqBO.getSysTenantId())){
                            invTable.addCell(createCell("税率",contentFont,0,true));
                            invTable.addCell(createCell("税额（元）",contentFont,0,true));
                        }

                        int invItemCount = 1;
                        for (FscInvoiceItemPO fscInvoiceItemPO : fscInvoicePOList){
                            invTable.addCell(createCell("("+invItemCount+")",contentFont, true));
                            invTable.addCell(createCell(fscInvoiceItemPO.getSkuName(),contentFont, false));
                            invTable.addCell(createCell(fscInvoiceItemPO.getSpec(),contentFont, false));
                            invTable.addCell(createCell(fscInvoiceItemPO.getModel(),contentFont, false));
                            invTable.addCell(createCell(fscInvoiceItemPO.getUnit(),contentFont, false));
                            invTable.addCell(createCell(String.valueOf(fscInvoiceItemPO.getNum().setScale(2,BigDecimal.ROUND_HALF_UP)),contentFont, false));
                            invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoiceItemPO.getPrice()) ? "" : fscInvoiceItemPO.getPrice().setScale(2,BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                            invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoiceItemPO.getAmt()) ? "" : fscInvoiceItemPO.getAmt().setScale(2,BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                            if(!hkSysTenantId.equals(reqBO.getSysTenantId())){

                                // A missing rate counts as 0 and prints blank. Above 1 the rate is
                                // already a percentage, otherwise it is multiplied by 100; both
                                // keep two decimals, so 13 and 0.13 each print "13.00%".
                                Double tempTax = ObjectUtil.isEmpty(fscInvoiceItemPO.getTax()) ? 0.0 : Double.valueOf(fscInvoiceItemPO.getTax().toString());
                                if(tempTax > 1){
                                    invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoiceItemPO.getTax()) ? "" : fscInvoiceItemPO.getTax().setScale(2).toString() + "%", contentFont, false));
                                }else{
                                    invTable.addCell(createCell(ObjectUtil.isEmpty(fscInvoiceItemPO.getTax()) ? "" : fscInvoiceItemPO.getTax().multiply(new BigDecimal("100")).setScale(2).toString() + "%", contentFont, false));
                                }

                                //税额
                                BigDecimal itemTaxAmt = (!ObjectUtil.isEmpty(fscInvoiceItemPO.getAmt()) && !ObjectUtil.isEmpty(fscInvoiceItemPO.getUntaxAmt())) ? fscInvoiceItemPO.getAmt().subtract(fscInvoiceItemPO.getUntaxAmt()) : BigDecimal.ZERO;

                                invTable.addCell(createCell(itemTaxAmt.setScale(2,BigDecimal.ROUND_HALF_UP).toString(), contentFont, false));
                            }
                            invItemCount ++;
                        }
                    }
                }
                //文档添加表信息
                try {
                    document.add(invTable);
                } catch (DocumentException e) {
                    log.info("pdf结算发票明细新增错误");
                    throw new ZTBusinessException("pdf结算发票明细新增错误");
                }
            }

            // Entries come from createFscOrderInfo: keyed by purchase order number on the
            // non-special path, or by "" for the approval order's records on the special path.
            if(!ObjectUtil.isEmpty(orderApprovalInfoMap)){
                //审批信息
                Paragraph orderApprovalTitle = new Paragraph("审批信息", titleFont);
                orderApprovalTitle.setAlignment(Element.ALIGN_LEFT);
                orderApprovalTitle.setLeading(30f); // 设置行间距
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

                // Each entry gets its own seven-column table; an empty key skips the "采购订单"
                // heading, so special-path records appear without an order line.
                orderApprovalInfoMap.forEach((key,val) -> {
                    if(!ObjectUtil.isEmpty(key)){
                        PdfPTable orderTable = new PdfPTable(1);
                        orderTable.addCell(createCell("采购订单："+key,contentFont,0,false));
                        try {
                            document.add(orderTable);
                        } catch (DocumentException e) {
                            log.info("pdf采购订单新增错误");
                            throw new ZTBusinessException("pdf结算采购订单新增错误");
                        }
                    }
                    //审批信息表格
                    PdfPTable orderApprovalTable = new PdfPTable(new float[]{10, 10, 10,10, 10, 10, 10});// 7个占比10的表格
                    orderApprovalTable.setTotalWidth(700); //table的总长度
                    orderApprovalTable.setLockedWidth(true);//设置表格宽度固定为true
                    orderApprovalTable.setHorizontalAlignment(Element.ALIGN_CENTER);
                    orderApprovalTable.getDefaultCell().setBorder(1);//设置默认单元格边框为1
                    orderApprovalTable.addCell(createCell("序号",contentFont,0,true));
                    orderApprovalTable.addCell(createCell("姓名",contentFont,0,true));
                    orderApprovalTable.addCell(createCell("所属组织机构",contentFont,0,true));
                    orderApprovalTable.addCell(createCell("业务行为",contentFont,0,true));
                    orderApprovalTable.addCell(createCell("意见",contentFont,0,true));
                    orderApprovalTable.addCell(createCell("操作时间",contentFont,0,true));
                    orderApprovalTable.addCell(createCell("历时",contentFont,0,true));
                    List<FscEacOperationRecordsInfoBO> tempApprovalInfo = val;
                    //结算单审批信息序号
                    int approvalSort = 1;
                    for (FscEacOperationRecordsInfoBO fscEacOperationRecordsInfoBO : tempApprovalInfo){
                        orderApprovalTable.addCell(createCell(String.valueOf(approvalSort), contentFont, true));
                        orderApprovalTable.addCell(createCell(ObjectUtil.isEmpty(fscEacOperationRecordsInfoBO.getUserName()) ? "" : fscEacOperationRecordsInfoBO.getUserName(), contentFont, false));
                        orderApprovalTable.addCell(createCell(ObjectUtil.isEmpty(fscEacOperationRecordsInfoBO.getOrgName()) ? "" : fscEacOperationRecordsInfoBO.getOrgName(), contentFont, false));
                        orderApprovalTable.addCell(createCell(ObjectUtil.isEmpty(fscEacOperationRecordsInfoBO.getActionStr()) ? "" : fscEacOperationRecordsInfoBO.getActionStr(), contentFont, false));
                        orderApprovalTable.addCell(createCell(ObjectUtil.isEmpty(fscEacOperationRecordsInfoBO.getResult()) ? "" : fscEacOperationRecordsInfoBO.getResult(), contentFont, false));
                        orderApprovalTable.addCell(createCell(ObjectUtil.isEmpty(fscEacOperationRecordsInfoBO.getCreateTime()) ? "" : sdf.format(fscEacOperationRecordsInfoBO.getCreateTime()), contentFont, false));
                        orderApprovalTable.addCell(createCell(ObjectUtil.isEmpty(fscEacOperationRecordsInfoBO.getAllTimeDesc()) ? "" : fscEacOperationRecordsInfoBO.getAllTimeDesc(), contentFont, false));
                        approvalSort++;
                    }
                    //文档添加表信息
                    try {
                        document.add(orderApprovalTable);
                    } catch (DocumentException e) {
                        log.info("pdf结算订单审批信息新增错误");
                        throw new ZTBusinessException("pdf结算订单审批信息新增错误");
                    }
                });
            }

            //开票信息表头
            Paragraph invoiceTitle = new Paragraph("开票信息", titleFont);
            invoiceTitle.setAlignment(Element.ALIGN_LEFT);
            invoiceTitle.setLeading(30f); // 设置行间距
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
            // createFscOrderInfo throws when the invoice record is missing, so fscOrderInvoicePo
            // is always present here; an unknown type code still gives a null label.
            String invoiceStr = invoiceTypeMap.get(fscOrderInvoicePo.getInvoiceType());
            PdfPTable table = new PdfPTable(1);
            table.addCell(createCell("发票类型："+invoiceStr,contentFont,0,false));
            table.addCell(createCell("公司名称："+fscOrderInvoicePo.getBuyName(),contentFont,0,false));
            table.addCell(createCell("纳税人识别号："+fscOrderInvoicePo.getTaxNo(),contentFont,0,false));
            table.addCell(createCell("地址："+fscOrderInvoicePo.getAddress(),contentFont,0,false));
            table.addCell(createCell("电话："+fscOrderInvoicePo.getPhone(),contentFont,0,false));
            table.addCell(createCell("开户银行："+fscOrderInvoicePo.getBank(),contentFont,0,false));
            table.addCell(createCell("开户账户："+fscOrderInvoicePo.getAccount(),contentFont,0,false));
            // The type string joins make type, receive type and order source, e.g. 1, 1 and 2 give
            // "1,1,2". On a match the memo row is always printed; otherwise it depends on
            // isShowMark, which createFscOrderInfo sets to true.
            List<String> marks = Arrays.asList("1,1,2","2,1,3");
            String type = fscOrderPo.getMakeType()+","+fscOrderPo.getReceiveType()+","+fscOrderPo.getOrderSource();
            if(marks.contains(type)){
                table.addCell(createCell("备注："+(ObjectUtil.isEmpty(fscOrderInvoicePo.getMemo()) ? "" : fscOrderInvoicePo.getMemo()),contentFont,0,false));
            }else{
                if(fscBillPayOrderCreatePdfInfoBO.getIsShowMark()){
                    table.addCell(createCell("备注："+(ObjectUtil.isEmpty(fscOrderInvoicePo.getMemo()) ? "" : fscOrderInvoicePo.getMemo()),contentFont,0,false));
                }
            }

            //文档添加表信息
            try {
                document.add(table);
            } catch (DocumentException e) {
                log.info("pdf发票信息新增错误");
                throw new ZTBusinessException("pdf发票信息新增错误");
            }

            //发票接收信息
            Paragraph invoiceReceive = new Paragraph("发票接收信息", titleFont);
            invoiceReceive.setAlignment(Element.ALIGN_LEFT);
            invoiceReceive.setLeading(30f); // 设置行间距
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

            // Province, city, area and town are concatenated with blank parts skipped, and the
            // street address is appended without a blank check.
            String invoiceAddr = (ObjectUtil.isEmpty(fscOrderInvoicePo.getProvince()) ? "" : fscOrderInvoicePo.getProvince())
                    + (ObjectUtil.isEmpty(fscOrderInvoicePo.getCity()) ? "" : fscOrderInvoicePo.getCity())
                    + (ObjectUtil.isEmpty(fscOrderInvoicePo.getArea()) ? "" : fscOrderInvoicePo.getArea())
                    + (ObjectUtil.isEmpty(fscOrderInvoicePo.getTown()) ? "" : fscOrderInvoicePo.getTown())
                    + fscOrderInvoicePo.getReceiveAddr();

            // Four single-column cells fill exactly one row of the table.
            PdfPTable invoiceReceiveTable = new PdfPTable(4);
            invoiceReceiveTable.addCell(createCell("收票人："+fscOrderInvoicePo.getReceiveName(),contentFont,0,false));
            invoiceReceiveTable.addCell(createCell("收票地址："+invoiceAddr,contentFont,0,false));
            invoiceReceiveTable.addCell(createCell("联系电话："+fscOrderInvoicePo.getReceivePhone(),contentFont,0,false));
            invoiceReceiveTable.addCell(createCell("电票接收邮箱："+fscOrderInvoicePo.getReceiveEmail(),contentFont,0,false));
            //文档添加表信息
            try {
                document.add(invoiceReceiveTable);
            } catch (DocumentException e) {
                e.printStackTrace();
                log.info("pdf收票信息新增错误");
                throw new ZTBusinessException("pdf收票信息新增错误");
            }
        }


        // 关闭文档
        document.close();

        // The bytes are read only after close(), which writes the rest of the PDF into the stream;
        // reading them any earlier would give an incomplete file.
        byte[] pdfBytes = byteArrayOutputStream.toByteArray();

        // 将字节转换为InputStream
        InputStream inputStream = new ByteArrayInputStream(pdfBytes);

        // A random UUID with its dashes removed gives 32 hex characters plus ".pdf", so repeated
        // generations for the same order do not reuse a name.
        String fileName = UUID.randomUUID().toString().replaceAll("-", "") + ".pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        log.info("pdf上传路径:{}", path);

        String fileUrl = null;
        String innerFileUrl = null;
        // The returned path is joined to the matching base URL: OSS prefixes it directly, while
        // FastDFS splits it into group and file name first. Only fileUrl is stored and returned;
        // innerFileUrl is just logged.
        if (PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(fileType)) {
            innerFileUrl = accessUrl + path;
            fileUrl = ossFileUrl + path;
        } else if (PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(fileType)) {
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            innerFileUrl = "http://" + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":")) + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            fileUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            // Reached only after the upload has run, so the uploaded file exists but no attachment
            // row is written.
            throw new ZTBusinessException("暂不支持的文件服务器类型");
        }

        //保存PDF附件信息
        log.info("innerFileUrl:{}", innerFileUrl);
        log.info("fileUrl:{}", fileUrl);
        // The new row points to the pay order through both the object id and the order id, and
        // gets the same PDF attachment type that the deletion at the top searches for, so a later
        // regeneration removes it.
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setObjId(reqBO.getPayOrderId());
        fscAttachmentPO.setFscOrderId(reqBO.getPayOrderId());
        fscAttachmentPO.setObjType(0);
        fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
        fscAttachmentPO.setAttachmentName(fileName);
        fscAttachmentPO.setAttachmentUrl(fileUrl);
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
        fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
        fscAttachmentPO.setSysTenantName(reqBO.getSysTenantName());
        log.info("附件保存入参:{}",fscAttachmentPO);
        fscAttachmentMapper.insert(fscAttachmentPO);
        // The response carries only the public URL; the attachment id and the internal URL are not
        // returned.
        fscBillPayOrderCreatePdfBusiRspBO.setUrl(fileUrl);

        return fscBillPayOrderCreatePdfBusiRspBO;
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void val(FscBillPayOrderCreatePdfBusiReqBO reqBO) {
        // Only the pay order id is checked; the tenant id is not validated and is passed unchanged
        // to every query that follows.
        if (ObjectUtil.isEmpty(reqBO.getPayOrderId())) {
            throw new ZTBusinessException("付款单id不能为空");
        }
    }
    /**
     * 组装生成PDF的数据
     *
     * @param reqBO
     */
    private void createPdfParams(FscBillPayOrderCreatePdfBusiReqBO reqBO) {
        // Fills reqBO in place from the pay order: header fields, payer and payee accounts, the
        // should-pay list, per-settlement-order data and on-behalf payers. It throws when the pay
        // order is missing or the on-behalf query fails.
        FscOrderPO payOrderInfo = new FscOrderPO();
        payOrderInfo.setFscOrderId(reqBO.getPayOrderId());
        payOrderInfo.setSysTenantId(reqBO.getSysTenantId());
        // Looked up by id and tenant together, so a pay order of another tenant is reported as not
        // found.
        payOrderInfo = fscOrderMapper.getModelBy(payOrderInfo);

        //判断付款单是否存在
        if(ObjectUtil.isEmpty(payOrderInfo)){
            throw new ZTBusinessException("未查询付款单");
        }

        log.info("付款单信息:{}", JSON.toJSONString(payOrderInfo));

        reqBO.setPayOrderNo(payOrderInfo.getOrderNo());
        reqBO.setPayTotalAmount(payOrderInfo.getTotalCharge());
        reqBO.setPayerName(payOrderInfo.getPayerName());
        reqBO.setLastPayDate(payOrderInfo.getLastPayDate());
        Map<String,String> currencyDic = getUmcDic("UMC_CURRENCY_CODE",reqBO.getSysTenantId());
        // A null currency is looked up as "0"; a code missing from the dictionary leaves the
        // currency text null.
        reqBO.setCurrencyStr(currencyDic.get(ObjectUtil.isEmpty(payOrderInfo.getCurrency()) ? "0" : String.valueOf(payOrderInfo.getCurrency())));

        //付款单位
        FscAccountPO fscPayerAccountPO = new FscAccountPO();
        // Only status 1 accounts of the paying org are listed for the payer.
        fscPayerAccountPO.setOrgId(payOrderInfo.getPayerId());
        fscPayerAccountPO.setStatus(1);
        fscPayerAccountPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscAccountPO> fscPayerAccountPOList = fscAccountMapper.getList(fscPayerAccountPO);
        log.info("获取付款账户:{}",JSON.toJSONString(fscPayerAccountPOList));
        if (!ObjectUtil.isEmpty(fscPayerAccountPOList)) {
            // Each account becomes a "bank：account" line ending in a newline; the set drops
            // identical lines, and the join keeps no particular order.
            Set<String> accountList = fscPayerAccountPOList.stream().map(bo -> bo.getDepositBankName()+"："+bo.getAccountNo()+"\n").collect(Collectors.toSet());
            log.info("accountList:{}",JSON.toJSONString(accountList));
            reqBO.setPayerAccount(String.join("",new ArrayList<>(accountList)));
        }


        fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_CHECK_STATUS", reqBO.getSysTenantId());
        // Only the to-pay and paid states get a label; any other state leaves payOrderState unset.
        if (FscConstants.FscPayOrderState.TO_PAY.equals(payOrderInfo.getOrderState())) {
            reqBO.setPayOrderState("待付款");
        } else if (FscConstants.FscPayOrderState.PAIED.equals(payOrderInfo.getOrderState())){
            reqBO.setPayOrderState("已付款");
        }
        // The pay type is a fixed label rather than a value read from the order.
        reqBO.setPayType("账期支付");
        reqBO.setReimburseNo(payOrderInfo.getReimburseNo());
        reqBO.setSyncDate(payOrderInfo.getSyncTime());

        //收款信息
        reqBO.setPayeeName(payOrderInfo.getPayeeName());
        reqBO.setShorName(payOrderInfo.getShorName());
        // Payee accounts come from the supplier bank service using the payee id and the pay
        // order's own tenant; an empty list leaves payeeInfoListBO unset, so the PDF prints the
        // placeholder row.
        CrcQrySupplierBankListAbilityReqBO umcBankQryReqBO = new CrcQrySupplierBankListAbilityReqBO();
        umcBankQryReqBO.setSysTenantId(payOrderInfo.getSysTenantId());
        umcBankQryReqBO.setSupplierId(payOrderInfo.getPayeeId());
        CrcQrySupplierBankListAbilityRspBO umcBankBO = crcQrySupplierBankListAbilityService.qryBankList(umcBankQryReqBO);
        List<FscBillPayOrderCreatePdfPayeeInfoBO> payeeInfoListBO = new ArrayList<>();
        if(ObjectUtil.isNotEmpty(umcBankBO.getBankAccountList())){
            umcBankBO.getBankAccountList().forEach(bo -> {
                FscBillPayOrderCreatePdfPayeeInfoBO payeeInfoBO = new FscBillPayOrderCreatePdfPayeeInfoBO();
                payeeInfoBO.setPayeeBankName(bo.getAccountBankName());
                // Account type "1" is labelled as supervised and every other value, null included,
                // as unsupervised.
                payeeInfoBO.setPayAccountTypeStr("1".equals(bo.getPayAccountType()) ? "监管账户" : "非监管账户");
                payeeInfoBO.setPayeeAccount(bo.getPayAccount());
                // extColumn3 holds the default flag: blank gives 0, otherwise it is parsed as an
                // int, so non-numeric text throws NumberFormatException.
                payeeInfoBO.setIsDefalt(ObjectUtil.isEmpty(bo.getExtColumn3()) ? 0 : Integer.parseInt(bo.getExtColumn3()));
                payeeInfoListBO.add(payeeInfoBO);
            });
            reqBO.setPayeeInfoListBO(payeeInfoListBO);
        }

        reqBO.setCreateOperName(payOrderInfo.getCreateOperName());
        reqBO.setFscBusiTypeName(payOrderInfo.getFscBusiTypeName());

        //查询结算单
        List<FscOrderPO> jsdList = fscOrderMapper.getJSDbyFKDid(reqBO.getPayOrderId(), reqBO.getSysTenantId());
        List<Long> fscOrderIds = jsdList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
        //应付清单
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getShouldPayOrder(fscOrderIds, reqBO.getSysTenantId());
        reqBO.setShouldPayOrderInfo(fscOrderPOList);

        //遍历每个id生成一条新的
        List<FscBillPayOrderCreatePdfInfoBO> fscBillPayOrderCreatePdfInfoBOList = createFscOrderInfo(fscOrderIds,"0",reqBO.getSysTenantId());
        reqBO.setFscBillPayOrderCreatePdfInfoBOList(fscBillPayOrderCreatePdfInfoBOList);

        /**
         * 代付账户
         */
        CrcQryPaymentBehalfAbilityReqBO crcQryPaymentBehalfAbilityReqBO = new CrcQryPaymentBehalfAbilityReqBO();
        // On-behalf payers are looked up by the paying corporation and the pay order's
        // second-level org.
        crcQryPaymentBehalfAbilityReqBO.setCorporationId(payOrderInfo.getPayerId());
        crcQryPaymentBehalfAbilityReqBO.setOrgIdWeb(payOrderInfo.getSecondOrgId());
        log.info("查询代付配置入参:{}",JSON.toJSONString(crcQryPaymentBehalfAbilityReqBO));
        CrcQryPaymentBehalfAbilityRspBO crcQryPaymentBehalfAbilityRspBO = crcQryPaymentBehalfAbilityService.qryPaymentBehalf(crcQryPaymentBehalfAbilityReqBO);
        log.info("查询代付配置出参:{}",JSON.toJSONString(crcQryPaymentBehalfAbilityRspBO));
        // Any response code other than "0000" aborts PDF generation with a business exception.
        if(!"0000".equals(crcQryPaymentBehalfAbilityRspBO.getRespCode())){
            throw new FscBusinessException("193203","查询代付配置错误");
        }
        //key:付款单位名称 value:账号信息表
        Map<String, List<Map<String,String>>> behalfPayerInfoMap = new HashMap<>();
        if(!ObjectUtil.isEmpty(crcQryPaymentBehalfAbilityRspBO.getCfcPaymentBehalfBOS())){
            for (CfcPaymentBehalfBO cfcPaymentBehalfBO : crcQryPaymentBehalfAbilityRspBO.getCfcPaymentBehalfBOS()){
                List<Map<String,String>> accountInfoMap = new ArrayList<>();
                // Unlike the payer query, no status filter is set here, so every account of the
                // on-behalf payer is listed.
                FscAccountPO fscAccountPO = new FscAccountPO();
                fscAccountPO.setOrgId(cfcPaymentBehalfBO.getPaymentId());
                fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscAccountPO> accountPOList = fscAccountMapper.getList(fscAccountPO);
                if(!ObjectUtil.isEmpty(accountPOList)){
                    for (FscAccountPO account : accountPOList){
                        Map<String,String> accountMap = new HashMap<>();
                        //key:开户银行 value:账户
                        accountMap.put(account.getDepositBankName(), account.getAccountNo());
                        accountInfoMap.add(accountMap);
                    }
                }
                // Keyed by payer name, so two configurations with the same name leave only the
                // later account list; a payer with no accounts still gets an empty list and a row.
                behalfPayerInfoMap.put(cfcPaymentBehalfBO.getPaymentName(), accountInfoMap);
            }
        }
        reqBO.setBehalfPayerInfoMap(behalfPayerInfoMap);
    }

    /**
     * Builds one info object per settlement order id, in the given order; an empty id list returns
     * an empty list. Each id has its own old PDF attachments deleted and its order, invoice
     * record, relations and items loaded, and throws if any of these is missing. Approval records,
     * invoices and invoice lines are added when present.
     */
    private List<FscBillPayOrderCreatePdfInfoBO> createFscOrderInfo(List<Long> fscOrderIds,String isProfess,Long sysTenantId){
        //返回加工好的对象
        List<FscBillPayOrderCreatePdfInfoBO> fscBillPayOrderCreatePdfInfoBOList = new ArrayList<>();
        if(!ObjectUtil.isEmpty(fscOrderIds)){
            //查询PDF附件信息
            for(Long fscOrderId : fscOrderIds){
                FscBillPayOrderCreatePdfInfoBO fscBillPayOrderCreatePdfInfoBO = new FscBillPayOrderCreatePdfInfoBO();
                FscAttachmentPO fscAttachmentOnePO = new FscAttachmentPO();
                fscAttachmentOnePO.setFscOrderId(fscOrderId);
                fscAttachmentOnePO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
                fscAttachmentOnePO.setSysTenantId(sysTenantId);
                List<FscAttachmentPO> attachmentMapperList =  fscAttachmentMapper.getList(fscAttachmentOnePO);
                // Earlier PDF attachments of each settlement order are deleted too, not just the
                // pay order's own.
                if(!ObjectUtil.isEmpty(attachmentMapperList)){
                    FscAttachmentPO fscAttachmentDelPO = new FscAttachmentPO();
                    List<Long> attachmentIdList = attachmentMapperList.stream().map(FscAttachmentPO::getAttachmentId).collect(Collectors.toList());
                    fscAttachmentDelPO.setAttachmentIds(attachmentIdList);
                    fscAttachmentDelPO.setSysTenantId(sysTenantId);
                    fscAttachmentMapper.deleteBy(fscAttachmentDelPO);
                }

                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                fscOrderPO.setSysTenantId(sysTenantId);
                FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
                // Each required lookup throws FscBusinessException with code "8888" and a message
                // naming the missing data, which stops the whole PDF generation.
                if(ObjectUtil.isEmpty(fscOrder)){
                    log.info("结算单id:{},不存在",fscOrderId);
                    throw new FscBusinessException("8888","未查询到结算单");
                }
                //发票信息
                FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
                fscOrderInvoicePo.setFscOrderId(fscOrderId);
                fscOrderInvoicePo.setSysTenantId(sysTenantId);
                FscOrderInvoicePO fscOrderInvoice = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
                if(ObjectUtil.isEmpty(fscOrderInvoice)){
                    log.info("结算单id:{},发票信息不存在",fscOrderId);
                    throw new FscBusinessException("8888","未查询到结算单发票");
                }
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setFscOrderId(fscOrderId);
                fscOrderRelationPO.setSysTenantId(sysTenantId);
                List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
                if(ObjectUtil.isEmpty(fscOrderRelationPOList)){
                    log.info("结算单id:{},订单关联关系不存在",fscOrderId);
                    throw new FscBusinessException("8888","未查询到订单关联关系");
                }
                fscBillPayOrderCreatePdfInfoBO.setFscOrderRelationPOS(fscOrderRelationPOList);
                //订单明细
                FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
                fscOrderItemPo.setFscOrderId(fscOrderId);
                fscOrderItemPo.setSysTenantId(sysTenantId);
                List<FscOrderItemPO>fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPo);
                if(ObjectUtil.isEmpty(fscOrderItemPOList)){
                    log.info("结算单id:{},订单明细不存在",fscOrderId);
                    throw new FscBusinessException("8888","未查询到订单明细");
                }
                fscBillPayOrderCreatePdfInfoBO.setFscOrderItemPOS(fscOrderItemPOList);
                //查询订单审批信息
                FscApprovalRelationPO fscApprovalRelationPo = new FscApprovalRelationPO();
                fscApprovalRelationPo.setFscOrderId(fscOrderId);
                fscApprovalRelationPo.setSysTenantId(sysTenantId);
                List<FscApprovalRelationPO> fscApprovalRelationPOS = fscApprovalRelationMapper.getList(fscApprovalRelationPo);
                // Only the first approval relation is used; its approval order supplies the
                // approval id, number and state shown in the basic-info table.
                if(!ObjectUtil.isEmpty(fscApprovalRelationPOS)){
                    //审批订单信息
                    FscOrderPO fscApprovalPO = new FscOrderPO();
                    fscApprovalPO.setFscOrderId(fscApprovalRelationPOS.get(0).getFscApprovalOrderId());
                    fscApprovalPO.setSysTenantId(sysTenantId);
                    FscOrderPO approvalPO = fscOrderMapper.getModelBy(fscApprovalPO);
                    fscBillPayOrderCreatePdfInfoBO.setFscOrderApprovalId(approvalPO.getFscOrderId());
                    //结算单审批单号
                    fscBillPayOrderCreatePdfInfoBO.setFscOrderApprovalNo(approvalPO.getOrderNo());
                    //结算单状态
                    fscBillPayOrderCreatePdfInfoBO.setFscOrderState(approvalPO.getOrderState());
                }

                //审批信息
                Map<String,List<FscEacOperationRecordsInfoBO>> orderApprovalInfoMap = new HashMap<>();
                //key:采购单号 value:审批记录
                //判断是否是专用逻辑
                String isprofess = ObjectUtil.isEmpty(isProfess) ? "1" : isProfess;
                if("1".equals(isprofess)){//非专用
                    // For each related order, every matching list row's audit process is queried.
                    // A later row with records for the same order number replaces the earlier one
                    // in the map.
                    for (FscOrderRelationPO orderRelationPO : fscOrderRelationPOList){
                        FscOrderListQueryAtomReqBO fscOrderListQueryAtomReqBO = new FscOrderListQueryAtomReqBO();
                        fscOrderListQueryAtomReqBO.setSaleOrderNo(orderRelationPO.getOrderNo());
                        fscOrderListQueryAtomReqBO.setSysTenantId(sysTenantId);
                        log.info("获取订单审批id入参：{}",fscOrderListQueryAtomReqBO);
                        FscOrderListQueryAtomRspBO fscOrderListQueryAtomRspBO = fscOrderListQueryAtomService.query(fscOrderListQueryAtomReqBO);
                        log.info("获取订单审批id出参：{}",fscOrderListQueryAtomRspBO);
                        if(!ObjectUtil.isEmpty(fscOrderListQueryAtomRspBO.getRows())){
                            //获取审批信息
                            for(FscOrderListBO fscOrderListBO : fscOrderListQueryAtomRspBO.getRows()){
                                FscEacQueryOperationRecordsListReqBO fscEacQueryOperationRecordsListReqBO = new FscEacQueryOperationRecordsListReqBO();
                                fscEacQueryOperationRecordsListReqBO.setProcInstId(fscOrderListBO.getAuditProcId());
                                fscEacQueryOperationRecordsListReqBO.setSysTenantId(sysTenantId);
                                log.info("查询审批信息入参：{}",fscEacQueryOperationRecordsListReqBO);
                                FscEacQueryOperationRecordsListRspBO fscEacQueryOperationRecordsListRspBO = fscEacQueryOperationRecordsListService.queryOperationRecordsList(fscEacQueryOperationRecordsListReqBO);
                                log.info("查询审批信息出参：{}",fscEacQueryOperationRecordsListRspBO);
                                if(!ObjectUtil.isEmpty(fscEacQueryOperationRecordsListRspBO.getRows())){
                                    orderApprovalInfoMap.put(orderRelationPO.getOrderNo(),fscEacQueryOperationRecordsListRspBO.getRows());
                                }
                            }
                        }
                    }
                }else{//专用逻辑
                    // Records are read by the approval order id, so nothing is added when the
                    // order has no approval relation.
                    if(!ObjectUtil.isEmpty(fscBillPayOrderCreatePdfInfoBO.getFscOrderApprovalId())){
                        FscEacQueryOperationRecordsListReqBO fscEacQueryOperationRecordsListReqBO = new FscEacQueryOperationRecordsListReqBO();
                        fscEacQueryOperationRecordsListReqBO.setBusinessId(fscBillPayOrderCreatePdfInfoBO.getFscOrderApprovalId().toString());
                        fscEacQueryOperationRecordsListReqBO.setSysTenantId(sysTenantId);
                        log.info("查询审批信息入参：{}",fscEacQueryOperationRecordsListReqBO);
                        FscEacQueryOperationRecordsListRspBO fscEacQueryOperationRecordsListRspBO = fscEacQueryOperationRecordsListService.queryOperationRecordsList(fscEacQueryOperationRecordsListReqBO);
                        log.info("查询审批信息出参：{}",fscEacQueryOperationRecordsListRspBO);
                        if(!ObjectUtil.isEmpty(fscEacQueryOperationRecordsListRspBO.getRows())){
                            // The empty key tells the drawing code to print these records without
                            // an order heading.
                            orderApprovalInfoMap.put("",fscEacQueryOperationRecordsListRspBO.getRows());
                        }
                    }
                }
                fscBillPayOrderCreatePdfInfoBO.setOrderApprovalInfoMap(orderApprovalInfoMap);

                //开票信息
                FscInvoicePO fscInvoicePo = new FscInvoicePO();
                fscInvoicePo.setFscOrderId(fscOrderId);
                fscInvoicePo.setSysTenantId(sysTenantId);
                // Invoice lines are queried only when invoices exist, using all invoice ids in one
                // call; either list stays unset when empty.
                List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
                List<Long> inoviceIds = new ArrayList<>();
                if(!ObjectUtil.isEmpty(fscInvoicePOS)){
                    fscBillPayOrderCreatePdfInfoBO.setFscInvoicePOS(fscInvoicePOS);
                    //发票ids
                    fscInvoicePOS.forEach(item -> {
                        inoviceIds.add(item.getInvoiceId());
                    });
                    FscInvoiceItemPO fscInvoiceItemPo = new FscInvoiceItemPO();
                    fscInvoiceItemPo.setInvoiceIds(inoviceIds);
                    fscInvoiceItemPo.setSysTenantId(sysTenantId);
                    List<FscInvoiceItemPO> fscInvoiceItemPOS = fscInvoiceItemMapper.getList(fscInvoiceItemPo);
                    if(!ObjectUtil.isEmpty(fscInvoiceItemPOS)){
                        fscBillPayOrderCreatePdfInfoBO.setFscInvoiceItemPOS(fscInvoiceItemPOS);
                    }
                }

                fscBillPayOrderCreatePdfInfoBO.setFscOrderPo(fscOrder);
                fscBillPayOrderCreatePdfInfoBO.setFscOrderInvoicePo(fscOrderInvoice);
                fscBillPayOrderCreatePdfInfoBO.setIsShowMark(true);
                // Every object built here gets the same fixed flags: memo shown, catalog summary
                // shown, and source type UP_ELC_ORDER, which picks the purchase wording and layout
                // in the PDF.
                fscBillPayOrderCreatePdfInfoBO.setSourceType(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER);
                fscBillPayOrderCreatePdfInfoBO.setIsShowCatalogName(true);

                fscBillPayOrderCreatePdfInfoBOList.add(fscBillPayOrderCreatePdfInfoBO);
            }
        }

        return fscBillPayOrderCreatePdfInfoBOList;
    }

    /**
     * 设置自定义字体
     *
     * @return
     */
    private Font getFont (String type){
        // Returns a 14-point bold title font or an 8-point normal content font on the same base
        // font, or null for any other type string; both fonts are built on every call.
        BaseFont baseFont = null;
        try {
            //使用内置中文字体，以便显示中文
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (Exception e) {
            log.info("设置自定义字体错误");
        }

        //设置内容字体大小
        Font contentFont;

        //标题字体
        Font titleFont = new Font(baseFont,14, Font.BOLD);

        contentFont = new Font(baseFont,8, Font.NORMAL);
        switch (type){
            case "titleFont":
                return titleFont;
            case "contentFont":
                return contentFont;
            default:
                return null;
        }
    }

    /**
     * 创建单元格
     *
     * @param title
     * @return
     */
    public PdfPCell createCell(String title,Font font,int colspan,boolean isColor) {
        // Fixed-height 30-point cell, left and vertically centred. With the colour flag it gets
        // the grey header fill and keeps the default border, and the colspan argument is ignored;
        // without it, the colspan is applied and the border removed.
        PdfPCell cell = new PdfPCell(new Phrase(title,font));
        cell.setFixedHeight(30);//设定存储格的高度，按照字宽折叠可按照固定值修改
        cell.setHorizontalAlignment(Element.ALIGN_LEFT); //设置内容水平居左显示
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE); //垂直居中
        if(isColor){
            cell.setBackgroundColor(new BaseColor(242,242,242,1));
        }else{
            cell.setColspan(colspan);
            cell.setBorder(0);//设置单元格边框为 0 ，若不设置，则默认为1，有边框
        }
        return cell;
    }

    /**
     * Bordered data cell with no fixed height, so its row grows with the text; the flag
     * right-aligns it, which the sequence-number and total cells use.
     */
    public PdfPCell createCell(String title,Font font,boolean isFirst){
        PdfPCell cell = new PdfPCell(new Phrase(title,font));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT); //设置内容水平居左显示
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE); //垂直居中
        if(isFirst){
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT); // 设置文字水平居右
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE); // 设置文字垂直居中
        }
        return cell;
    }

    /**
     * Same as the four-argument createCell, but top-aligned so a multi-line account list starts
     * level with its label.
     */
    public PdfPCell createCellTop(String title,Font font,int colspan,boolean isColor) {
        PdfPCell cell = new PdfPCell(new Phrase(title,font));
        cell.setFixedHeight(30);//设定存储格的高度，按照字宽折叠可按照固定值修改
        cell.setHorizontalAlignment(Element.ALIGN_LEFT); //设置内容水平居左显示
        cell.setVerticalAlignment(Element.ALIGN_TOP); //垂直居上
        if(isColor){
            cell.setBackgroundColor(new BaseColor(242,242,242,1));
        }else{
            cell.setColspan(colspan);
            cell.setBorder(0);//设置单元格边框为 0 ，若不设置，则默认为1，有边框
        }
        return cell;
    }

    /**
     * 查询字典项具体值
     *
     * @return
     */
    private Map<String,String> getUmcDic(String pCode,Long sysTenantId){
        //查询字典项
        Map<String,String> umcDicMap = new HashMap<>();
        // Returns code-to-title entries for the given parent code, or an empty map when the
        // response is null, not "0000", or has no rows. toMap throws if two rows share a code.
        QueryDictionaryAbilityReqBO reqBO =new QueryDictionaryAbilityReqBO();
        reqBO.setPcode(pCode);
        reqBO.setSysTenantId(sysTenantId);
        UmcRspListBO<DicDictionaryBO> qryRspBO = umcDictionaryAbilityService.queryBypCodeBackPo(reqBO);
        if(null != qryRspBO && "0000".equals(qryRspBO.getRespCode()) && !CollectionUtils.isEmpty(qryRspBO.getRows())){
            umcDicMap = qryRspBO.getRows().stream().collect(Collectors.toMap(DicDictionaryBO::getCode,DicDictionaryBO::getTitle));
        }
        return umcDicMap;
    }
}
