/*
 * Builds a printable settlement-sheet PDF for one settlement order, uploads it to the configured
 * file store and returns its download URL along with the order number and id. The endpoint
 * validates the id and reads the order number. createWxyBillPdfPrint opens an iText document over
 * an in-memory buffer, has addPdfTable produce the rows, writes them through PdfUtils and hands
 * the bytes to uploadFile. addPdfTable gathers order, contract, invoice, write-off, approval,
 * extension, attachment and payee data from the injected services and mappers, and builds each
 * printed row as its own table. The only state the methods share is the injected clients and
 * configuration, so nothing carries over between requests.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.authority.busi.api.DycStationSelectService;
import com.zenronix.authority.busi.bo.DycStationSelectReqBO;
import com.zenronix.authority.busi.bo.DycStationSelectRspBO;
import com.zenronix.contract.ability.ContractDetailQueryAbilityService;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscMatchmakWxyBillPrintService;
import com.zenronix.fsc.bill.ability.bo.FscBillListPrintReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillListPrintRspBO;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscOrderItemDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscExpenseTypeMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscPurWriteOffMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscExpenseTypePO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPaymentWriteOffPO;
import com.zenronix.fsc.po.FscPurWriteOffPO;
import com.zenronix.fsc.util.AmountUtils;
import com.zenronix.fsc.util.CheckUtils;
import com.zenronix.fsc.util.FscStringUtils;
import com.zenronix.fsc.util.PdfUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述： 撮合无协议结算单打印
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscMatchmakWxyBillPrintService")
public class FscMatchmakWxyBillPrintServiceImpl implements FscMatchmakWxyBillPrintService {
    private static final Logger log = LoggerFactory.getLogger(FscMatchmakWxyBillPrintServiceImpl.class);

    @Autowired
    private FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService;
    @Autowired
    private ContractDetailQueryAbilityService contractDetailQueryAbilityService;
    @Autowired
    private FscOrderItemDetailQueryAbilityService fscOrderItemDetailQueryAbilityService;
    @Autowired
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;
    @Autowired
    private DycStationSelectService dycStationSelectService;
    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscPurWriteOffMapper fscPurWriteOffMapper;

    @Autowired
    private FileClient fileClient;
    /**
     * Selects how uploadFile turns the stored path into a URL; only the values "OSS" and "FASTDFS"
     * are accepted, and any other value makes every upload end in an exception.
     */
    @Value("${plugin.file.type}")
    private String fileType;
    /**
     * Prefix that is joined directly in front of the path returned by the file client when the OSS
     * store is used.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;
    /**
     * Base URL for FastDFS downloads, joined with the group name and the file name by slashes.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;
    /**
     * Directory under which every generated PDF is stored by the file client.
     */
    private static final String PATH = "fsc/pdf";
    private static final String FILE_TYPE_OSS = "OSS";
    private static final String FILE_TYPE_FASTDFS = "FASTDFS";
    /**
     * Passed together with the order id to the payment write-off query that produces the "本次核销金额"
     * figure; the default in the annotation applies when the property is not set.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private FscMerchantPayeeMapper  fscMerchantPayeeMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscExpenseTypeMapper fscExpenseTypeMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;


    /**
     * Returns the PDF URL, the order number and the requested order id; the order row must exist,
     * since its number is read without a null check.
     */
    @PostMapping("fscMatchmakWxyBillPrint")
    public FscBillListPrintRspBO fscMatchmakWxyBillPrint(@RequestBody FscBillListPrintReqBO reqBO) {

        // Rejects a blank id before any query runs, so none of the lookups below is attempted with
        // an empty key.
        if (CheckUtils.isBlank(reqBO.getOrderId())) {
            throw new FscBusinessException("191000", "结算单ID为空");
        }

        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // This lookup serves only the response's order number; the PDF content is gathered
        // separately in addPdfTable.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        // The PDF is built and uploaded before the response is assembled, so any failure while
        // gathering data or uploading reaches the caller as an exception and no partial response
        // is returned.
        String pdfUrl = createWxyBillPdfPrint(reqBO);

        return new FscBillListPrintRspBO(pdfUrl,fscOrderPo.getOrderNo(),reqBO.getOrderId());
    }




    /**
     * Renders the whole sheet into memory and uploads it under the fixed display name, returning
     * the URL produced by uploadFile.
     */
    private String createWxyBillPdfPrint(FscBillListPrintReqBO reqBO) {

        Document document = PdfUtils.newDefaultDocument();

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // The writer has to be attached before open(), because iText only sends the document's
            // content to a writer registered at that point.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        // The document must be open before the tables are added; addPdfTable itself only builds
        // table objects and never touches the document.
        document.open();
        List<PdfPTable> tableList = addPdfTable(reqBO);

        PdfUtils.addTableListToDoc(document, tableList);

        // Closing writes the end of the PDF into the buffer; the bytes are read only after this,
        // so the uploaded file is complete.
        document.close();

        return uploadFile("撮合无协议结算单", byteArrayOutputStream);
    }


    /**
     * Uploads the buffer's bytes and builds a public URL according to fileType. With OSS the URL
     * is ossFileUrl plus the returned path. With FastDFS the path is split into group and file
     * name and joined under fastdfsDownloadUrl. Any other type throws a business exception after
     * the upload has already happened.
     */
    public String uploadFile(String name,ByteArrayOutputStream byteArrayOutputStream){
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // The millisecond timestamp suffix keeps names of sheets generated at different moments
        // apart, e.g. a name followed by the current millis and ".pdf".
        String fileName =name+System.currentTimeMillis()+".pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        String exportUrl;
        if (FILE_TYPE_OSS.equals(fileType)) {
            exportUrl = ossFileUrl+path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl+"/"+fastdfsFileInfo.getGroupName()+"/"+fastdfsFileInfo.getFileName();
        }else {
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        return exportUrl;
    }



    /**
     * Gathers all data for one settlement order and returns the printed rows in top-to-bottom
     * order: title, header lines, invoice table with totals, write-off and settlement amounts,
     * amount in words, payee details, a spacer, and the approval records. Each row is a separate
     * table whose column spans add up to 24, so the columns of consecutive rows line up.
     */
    private List<PdfPTable> addPdfTable(FscBillListPrintReqBO reqBO) {

        /**
         * 获取结算单详情
         */
        FscComOrderDetailQueryAbilityReqBO orderDetailReqBO = new FscComOrderDetailQueryAbilityReqBO();
        orderDetailReqBO.setOrderId(reqBO.getOrderId());
        // The returned detail object is also modified below: its write-off amount is replaced, and
        // that value feeds the settlement amount.
        FscComOrderDetailQueryAbilityRspBO orderDetail = fscComOrderDetailQueryAbilityService.qryOrderDetail(orderDetailReqBO);
        orderDetail.getAttachmentList();

        /**
         * 查询已核销金额
         */
        FscPurWriteOffPO fscPurWriteOffPO = new FscPurWriteOffPO();
        fscPurWriteOffPO.setFscOrderId(reqBO.getOrderId());
        // Sums the write-off amounts recorded against this order, skipping null entries; e.g. 12.5
        // and 3.125 give 15.625, which the rounding below stores as 15.63 (HALF_UP, two decimals).
        List<FscPurWriteOffPO> writeOffList = fscPurWriteOffMapper.getWriteOffList(fscPurWriteOffPO);
        if (!CollectionUtils.isEmpty(writeOffList)){
            BigDecimal writeOffAmount = writeOffList.stream().filter(y -> y.getWriteOffAmount() != null).map(x -> x.getWriteOffAmount()).reduce(BigDecimal.ZERO, BigDecimal::add);
            //放入已核销金额
            orderDetail.setWriteOffAmount(writeOffAmount.stripTrailingZeros().setScale(2, RoundingMode.HALF_UP));
        }else {
            // With no write-off records the amount is set to 0.00, so the subtraction for the
            // settlement amount always has a value to work with.
            orderDetail.setWriteOffAmount(new BigDecimal("0.00"));
        }


        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(orderDetail.getFscOrderId());
        // At least one relation row is expected; the first row supplies the contract id used for
        // the contract lookup and, further down, the printed contract number.
        List<FscOrderRelationPO> relationPOS = fscOrderRelationMapper.getList(fscOrderRelationPo);
        ContractDetailQueryAbilityReqBO contractDetailBO = new ContractDetailQueryAbilityReqBO();
        contractDetailBO.setContractId(relationPOS.get(0).getContractId());
        ContractDetailQueryAbilityRspBO contractRspBO = contractDetailQueryAbilityService.contractDetailQuery(contractDetailBO);
        log.info("合同详情查询出参{}",JSON.toJSONString(contractRspBO));

        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setFscOrderId(reqBO.getOrderId());
        // An empty invoice list switches the invoice section to a single placeholder row with
        // blank amount cells.
        List<FscInvoicePO> invoicePOS = fscInvoiceMapper.getList(invoicePO);


        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = BeanUtil.copyProperties(reqBO, FscComApprovalprocessListQryAbilityReqBO.class);
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComApprovalprocessListQryAbilityReqBO.setObjType(6);
        List<FscApprovalprocessListBO> approvalList = new ArrayList<>();
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        log.info("审批查询出参{}",JSON.toJSONString(fscApprovalList));
        // dealStationInfo reads the first element unconditionally, so it is only called when the
        // approval query returned rows; otherwise approvalList stays empty and no record rows are
        // printed.
        if(!CollectionUtils.isEmpty(fscApprovalList.getRows())){
            approvalList = fscApprovalList.getRows();
            dealStationInfo(approvalList);
        }
        //查询扩展表
        FscOrderExtPO extPO = new FscOrderExtPO();
        extPO.setFscOrderId(reqBO.getOrderId());
        // The extension row must exist. A blank unified org name is replaced by a fixed
        // organisation name in the title.
        FscOrderExtPO modelBy = fscOrderExtMapper.getModelBy(extPO);
        String orgName = StringUtils.isBlank(modelBy.getUnifyOrgName())?"中国煤炭开发有限公司本部":modelBy.getUnifyOrgName();
        // Department choice is keyed on the unified org name being blank: blank gives the order's
        // operation name, otherwise the unified department name is printed.
        String deptName = StringUtils.isBlank(modelBy.getUnifyOrgName())?orderDetail.getOperationName():modelBy.getUnifyDeptName();
        //查附件数量
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setFscOrderId(reqBO.getOrderId());
        // Only the count of attachment rows is used, shown in the title as "附件N张", with N = 0 when
        // the list is empty.
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);

        List<PdfPTable> tableList = new ArrayList<>();

        //一、头部标题
        PdfPTable titleRow = PdfUtils.newPdfTable();
        // The title cell spans 22 columns and the attachment count 2, filling the 24-column width.
        PdfUtils.addCellToTable(titleRow, orgName+"\n        职能采购结算单", PdfUtils.DEFAULT_TITLE_FONT_NORMAL, 1, 5, 50f,22, 0);
        PdfUtils.addCellToTable(titleRow, "附件"+(CollectionUtils.isEmpty(fscAttachmentPOList)?0:fscAttachmentPOList.size())+"张", PdfUtils.DEFAULT_CONTENT_FONT, 1, 4, 10f,2, 0);
        tableList.add(titleRow);

        //二、第一行 部门  日期  编号
        PdfPTable contextRow1 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(contextRow1,"部门名称：",PdfUtils.DEFAULT_SECOND_TITLE_FONT,0,5,null,2,0 );
        PdfUtils.addCellToTable(contextRow1,deptName,PdfUtils.DEFAULT_CONTENT_FONT,5,5,null,6,0 );
        // Stays empty, so the date cell prints blank, unless the condition below holds.
        String approveDate = "";

        // A date is printed only when the send state is not 1001 and a send time exists; the
        // pattern prints month and day without leading zeros.
        if (!Integer.valueOf(1001).equals(orderDetail.getSendState()) && orderDetail.getSendOperTime() != null) {
            approveDate = new SimpleDateFormat("yyyy年M月d号").format(orderDetail.getSendOperTime());
        }
        PdfUtils.addCellToTable(contextRow1,approveDate,PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,null,8,0 );
        PdfUtils.addCellToTable(contextRow1,"单据编号：",PdfUtils.DEFAULT_SECOND_TITLE_FONT,0,5,null,2,0 );
        PdfUtils.addCellToTable(contextRow1,orderDetail.getOrderNo(),PdfUtils.DEFAULT_CONTENT_FONT,5,5,null,6,0 );
        tableList.add(contextRow1);


        //三、第二行 结算单名称
        PdfPTable contextRow2 = PdfUtils.newPdfTable();
        // The label and contract name cells use rowspan 2, so they cover both printed lines. The
        // first line then holds the payee cells and the second the handler cells, each 3 + 8
        // columns next to the 3 + 10 spanned ones.
        contextRow2.addCell(createCell("结算名称",2,3,30f));
        contextRow2.addCell(createCell(contractRspBO.getContractName(),2,10,Float.NaN));
        contextRow2.addCell(createCell("实际收款单位",0,3,15f));
        contextRow2.addCell(createCell(orderDetail.getSupplierName(),0,8,Float.NaN));
        contextRow2.addCell(createCell("经办人",0,3,15f));
        contextRow2.addCell(createCell(orderDetail.getCreateOperName(),0,8,Float.NaN));

        tableList.add(contextRow2);

        //四、第三行 合同编号 供应商名称
        PdfPTable contextRow3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(contextRow3,"合同编号",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,30f,3,null );
        //合同编号取结算单关联关系上的
        PdfUtils.addCellToTable(contextRow3,relationPOS.get(0).getContractNo(),PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,10,null );
        PdfUtils.addCellToTable(contextRow3,"供应商名称",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,30f,3,null );
        PdfUtils.addCellToTable(contextRow3,orderDetail.getSupplierName(),PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,8,null );
        tableList.add(contextRow3);


        //五、第四行 币种 汇率 结算金额
        PdfPTable contextRow4 = PdfUtils.newPdfTable();
        // Currency and rate are fixed texts (人民币 and 1), which is why the same total charge fills
        // both the local and original currency amount cells.
        PdfUtils.addCellToTable(contextRow4,"币种",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,3,null );
        PdfUtils.addCellToTable(contextRow4,"人民币",PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,3,null );
        PdfUtils.addCellToTable(contextRow4,"汇率",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,2,null );
        PdfUtils.addCellToTable(contextRow4,"1",PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,2,null );
        PdfUtils.addCellToTable(contextRow4,"结算金额（本币）",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,3,null );
        PdfUtils.addCellToTable(contextRow4,orderDetail.getTotalCharge(),PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,3,null );
        //原币和本币金额先写一样
        PdfUtils.addCellToTable(contextRow4,"结算金额（原币）",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,3,null );
        PdfUtils.addCellToTable(contextRow4,orderDetail.getTotalCharge(),PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,5,null );
        tableList.add(contextRow4);


        //六、第五行


        PdfPTable contextRow5 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(contextRow5,"备注",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,30f,3,null );
        //备注取结算单上的
        PdfUtils.addCellToTable(contextRow5,orderDetail.getRemark(),PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,21,null );
        tableList.add(contextRow5);

        /**
         * 七、表格1-序号 费用项
         * 费用项：取关联关系上的费用类型，没有则取费用类型表
         */
        PdfPTable contextRow6 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(contextRow6,"序号",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,3,null );
        PdfUtils.addCellToTable(contextRow6,"费用项",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,5,null );
        PdfUtils.addCellToTable(contextRow6,"发票编号",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,5,null );
        PdfUtils.addCellToTable(contextRow6,"开票日期",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,3,null );
        PdfUtils.addCellToTable(contextRow6,"金额",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,3,null );
        PdfUtils.addCellToTable(contextRow6,"税额",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,2,null );
        PdfUtils.addCellToTable(contextRow6,"价税合计",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,3,null );
        tableList.add(contextRow6);

        /**
         * 七、表格行2
         * 发票编号-----若撮合结算单无发票,则为空
         */
        //多个费用类型以逗号拼接
        String expType = "";
        // Expense types come from the relation rows when the first row has one, joined without
        // duplicates, e.g. "A", "B", "A" gives "A,B". Otherwise they come from the expense type
        // table, but only if its first row has a line type; if neither source has one the cell
        // stays empty. The same text is repeated on every invoice row.
        if(StringUtils.isNotBlank(relationPOS.get(0).getExpType())){
            expType = relationPOS.stream().map(x -> x.getExpType()).distinct().collect(Collectors.joining(","));
        }else {
            FscExpenseTypePO typePO = new FscExpenseTypePO();
            typePO.setFscOrderId(reqBO.getOrderId());
            List<FscExpenseTypePO> expenseTypePOS = fscExpenseTypeMapper.getList(typePO);
            if(!CollectionUtils.isEmpty(expenseTypePOS) && StringUtils.isNotBlank(expenseTypePOS.get(0).getExpLineType())){
                expType = expenseTypePOS.stream().map(x -> x.getExpLineType()).distinct().collect(Collectors.joining(","));
            }
        }
        // The running totals start at zero and are only added to in the invoice loop; in the
        // placeholder branch the totals row prints blanks instead.
        BigDecimal untaxAmtSum = BigDecimal.ZERO;
        BigDecimal taxAmtSum = BigDecimal.ZERO;
        BigDecimal  amtSum = BigDecimal.ZERO;
        // Placeholder branch: one row numbered 1 with the expense type and empty invoice cells,
        // then a totals row whose amount cells are empty.
        if(CollectionUtils.isEmpty(invoicePOS)){
            PdfPTable contextRow7 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(contextRow7,1,PdfUtils.DEFAULT_CONTENT_FONT,1,5,20f,3,null );
            PdfUtils.addCellToTable(contextRow7,expType,PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,5,null );
            PdfUtils.addCellToTable(contextRow7,"",PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,5,null );
            PdfUtils.addCellToTable(contextRow7,"",PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,3,null );
            PdfUtils.addCellToTable(contextRow7,"",PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,3,null );
            PdfUtils.addCellToTable(contextRow7,"",PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,2,null );
            PdfUtils.addCellToTable(contextRow7,"",PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,3,null );
            tableList.add(contextRow7);
            PdfPTable contextRow8 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(contextRow8,"合计",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,16,null );
            PdfUtils.addCellToTable(contextRow8,"",PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,3,null );
            PdfUtils.addCellToTable(contextRow8,"",PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,2,null );
            PdfUtils.addCellToTable(contextRow8,"",PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,3,null );
            tableList.add(contextRow8);
        }else {
            // The flag is recomputed for each invoice, so one type 01 invoice does not change how
            // the following invoices are displayed.
            Boolean invoiceTypeFlag = false;
            for (int i = 0; i < invoicePOS.size(); i++) {
                FscInvoicePO fscInvoicePO = invoicePOS.get(i);
                PdfPTable contextRow7 = PdfUtils.newPdfTable();
                // Every invoice must carry untaxed, tax and total amounts. Each is normalised to
                // two decimals with HALF_UP, e.g. 10.125 becomes 10.13 and 10 becomes 10.00, and
                // these rounded values are what both the row and the totals use.
                BigDecimal unTaxAmtItem = fscInvoicePO.getUntaxAmt().stripTrailingZeros().setScale(2, RoundingMode.HALF_UP);
                BigDecimal taxAmtItem = fscInvoicePO.getTaxAmt().stripTrailingZeros().setScale(2, RoundingMode.HALF_UP);
                BigDecimal amtItem = fscInvoicePO.getAmt().stripTrailingZeros().setScale(2, RoundingMode.HALF_UP);
                //发票类型为01时，金额列取价税合计，税额记为0
                invoiceTypeFlag = "01".equals(fscInvoicePO.getInvoiceType());
                // Row numbers run from 1 in the order the invoice query returned them.
                PdfUtils.addCellToTable(contextRow7,i+1,PdfUtils.DEFAULT_CONTENT_FONT,1,5,20f,3,null );
                PdfUtils.addCellToTable(contextRow7,expType,PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,5,null );
                PdfUtils.addCellToTable(contextRow7,fscInvoicePO.getInvoiceNo(),PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,5,null );
                PdfUtils.addCellToTable(contextRow7,fscInvoicePO.getBillDate(),PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,3,null );
                PdfUtils.addCellToTable(contextRow7,invoiceTypeFlag ? amtItem : unTaxAmtItem,PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,3,null );
                PdfUtils.addCellToTable(contextRow7,invoiceTypeFlag ? BigDecimal.ZERO : taxAmtItem,PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,2,null );
                PdfUtils.addCellToTable(contextRow7,amtItem,PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,3,null );
                tableList.add(contextRow7);
                // The sums add the displayed figures, so a type 01 invoice contributes its
                // tax-inclusive amount to the amount sum and a zero tax to the tax sum.
                untaxAmtSum = untaxAmtSum.add(invoiceTypeFlag ? amtItem : unTaxAmtItem);
                taxAmtSum = taxAmtSum.add(invoiceTypeFlag ? BigDecimal.ZERO : taxAmtItem);
                amtSum = amtSum.add(amtItem);

            }
            //合计行
            PdfPTable contextRow8 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(contextRow8,"合计",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,16,null );
            // The totals add up the figures shown in each detail row. The label spans 16 columns,
            // which lines the three sums up under the 金额, 税额 and 价税合计 headers
            // (3+5+5+3 = 16).
            PdfUtils.addCellToTable(contextRow8,untaxAmtSum,PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,3,null );
            PdfUtils.addCellToTable(contextRow8,taxAmtSum,PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,2,null );
            PdfUtils.addCellToTable(contextRow8,amtSum,PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,3,null );
            tableList.add(contextRow8);

        }

        //九、本次核销金额  查询核销关系表
       List<FscPaymentWriteOffPO> paymentWriteOffList = fscOrderMapper.getPaymentWriteOffList(reqBO.getOrderId(), operationOrgId);
        BigDecimal writeOffAmt = BigDecimal.ZERO;
        if(!(CollectionUtils.isEmpty(paymentWriteOffList))){
           writeOffAmt = paymentWriteOffList.stream().map(FscPaymentWriteOffPO::getWriteOffAmount).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        }


        //本次结算 = 总计-已核销
        BigDecimal amount = orderDetail.getTotalCharge().subtract(orderDetail.getWriteOffAmount());
        PdfPTable contextRow9 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(contextRow9,"本次核销金额",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,3,null );
        PdfUtils.addCellToTable(contextRow9,writeOffAmt.stripTrailingZeros().setScale(2, RoundingMode.HALF_UP),PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,5,null );
        PdfUtils.addCellToTable(contextRow9,"合同金额",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,3,null );
        PdfUtils.addCellToTable(contextRow9,contractRspBO.getContractAmount(),PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,5,null );
        PdfUtils.addCellToTable(contextRow9,"本次结算金额",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,3,null );
        PdfUtils.addCellToTable(contextRow9,amount,PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,5,null );
        tableList.add(contextRow9);
        //十、结算金额----大写
        tableList.add(dealCellBorder("结算金额", AmountUtils.upper(amount), amount.toString()));

        //十二、收款方
        PdfPTable contextRow12 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(contextRow12,"收款方",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,8,null );
        PdfUtils.addCellToTable(contextRow12,"开户银行",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,8,null );
        PdfUtils.addCellToTable(contextRow12,"银行账号",PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,20f,8,null );
        tableList.add(contextRow12);
        //优先取收款单位信息  收款单位信息没有 走开票信息
        OrderInvoiceBO orderInvoiceBO = orderDetail.getOrderInvoiceInfo().get(0);
        String bank = orderInvoiceBO.getBank();
        String account = orderInvoiceBO.getAccount();

        FscMerchantPayeePO merchantPayeePO = new FscMerchantPayeePO();
        merchantPayeePO.setSupplierId(orderDetail.getSupplierId());
        // When the supplier has payee records, the first record's bank name and account replace
        // the invoice info values.
        List<FscMerchantPayeePO> list = fscMerchantPayeeMapper.getList(merchantPayeePO);
        if(!(CollectionUtils.isEmpty(list))){
            bank = list.get(0).getPayeeBankName();
            account = list.get(0).getPayeeBankAccount();
        }
        PdfPTable contextRow13 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(contextRow13,orderDetail.getSupplierName(),PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,8,null );
        PdfUtils.addCellToTable(contextRow13,bank,PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,8,null );
        PdfUtils.addCellToTable(contextRow13,account,PdfUtils.DEFAULT_CONTENT_FONT,1,5,null,8,null );
        tableList.add(contextRow13);

        // An empty full-width row separating the payment section from the approval records.
        PdfPTable wrapRow = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(wrapRow, "", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 0, 5, 20f,24, 0);
        tableList.add(wrapRow);

        //审批标题
        PdfPTable pageTableAuditTitle = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTableAuditTitle, "审批记录", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35f,24, null);

        //审批人
        PdfPTable pageTableAudit = PdfUtils.newPdfTable();
        // Six header columns of 4 each, matching the cell layout of the record rows below.
        PdfUtils.addCellToTable(pageTableAudit, "节点", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 20f,4, null);
        PdfUtils.addCellToTable(pageTableAudit, "日期", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, null,4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批组", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, null,4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批人", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, null,4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批意见", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, null,4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批状态", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, null,4, null);
        tableList.add(pageTableAudit);


        if (!CollectionUtils.isEmpty(approvalList)) {
            // One row per approval entry, numbered from 1; each field passes through
            // FscStringUtils.convertValue before printing, and the station names are the ones set
            // by dealStationInfo.
            for (int i = 0; i < approvalList.size(); i++) {
                PdfPTable auditTable = PdfUtils.newPdfTable();
                PdfUtils.addCellToTable(auditTable, String.valueOf(i + 1), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f,4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(approvalList.get(i).getTime()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f,4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(approvalList.get(i).getStationName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f,4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(approvalList.get(i).getOperName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f,4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(approvalList.get(i).getAdvice()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f,4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(approvalList.get(i).getAudit()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f,4, null);
                tableList.add(auditTable);
            }
        }

        return tableList;
    }

    /**
     * Fills in the station of each approval step from the step before it, changing the list in
     * place. The list must not be empty. The first entry is labelled as the submitter; entry i + 1
     * gets the next-station id of entry i. With three entries the loop runs for i = 0 and 1, so
     * the last entry's next station is not used.
     */
    public void dealStationInfo(List<FscApprovalprocessListBO> approvalList) {
        approvalList.get(0).setStationName("提交人");
        //遍历  下一个节点的岗位id和岗位名称
        for (int i = 0; i < approvalList.size()-1; i++) {
            // A step without a next-station id leaves the following entry's station fields as they
            // were returned by the approval query.
            if(approvalList.get(i).getNextStationId() != null){
                approvalList.get(i+1).setStationId(approvalList.get(i).getNextStationId());
                DycStationSelectReqBO dycStationSelectReqBO = new DycStationSelectReqBO();
                // The id is parsed with Long.valueOf, so a non-numeric id throws a
                // NumberFormatException and stops the whole print.
                dycStationSelectReqBO.setStationId(Long.valueOf(approvalList.get(i).getNextStationId()));
                DycStationSelectRspBO dycStationSelectRspBO = dycStationSelectService.stationSelectById(dycStationSelectReqBO);
                if(!ObjectUtils.isEmpty(dycStationSelectRspBO.getData())){
                    approvalList.get(i+1).setStationName(dycStationSelectRspBO.getData().getStationName());
                }else {
                    // When the lookup returns no data the raw station id is printed as the station
                    // name, so the cell is not left empty.
                    approvalList.get(i+1).setStationName(approvalList.get(i).getNextStationId());
                }
            }

        }
        log.info("二次处理信息人————————:"+approvalList.toString());
    }

    /**
     * A NaN height marks a value cell: content font and no fixed height, so the row grows with the
     * text. Any other height marks a label cell with the second-title font and that fixed height.
     * A rowspan of 0 leaves iText's default span of one row; content and value are centred both
     * ways.
     */
    private PdfPCell createCell(String content, int rowspan, int colspan, float fixedHeight) {
        Font font = PdfUtils.DEFAULT_SECOND_TITLE_FONT;
        if (Float.isNaN(fixedHeight)) {
            font = PdfUtils.DEFAULT_CONTENT_FONT;
        }
        PdfPCell cell = new PdfPCell(new Paragraph(content, font));
        if (!Float.isNaN(fixedHeight)) {
            cell.setFixedHeight(fixedHeight);
        }
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        if (rowspan != 0) {
            cell.setRowspan(rowspan);
        }
        cell.setColspan(colspan);
        return cell;
    }

    /**
     * Builds the amount-in-words row as three cells of 3, 11 and 10 columns (24 in total). The
     * inner borders are removed, so the label, the capital text and the numeric text read as one
     * boxed line.
     */
    private PdfPTable dealCellBorder(String label, String upperText, String lowerText) {
        PdfPTable contextRow10 = PdfUtils.newPdfTable();
        contextRow10.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
        PdfPCell cell1 = createCell(label, 0, 3, 20f);
        cell1.setBorderWidthRight(0f);
        contextRow10.addCell(cell1);
        PdfPCell cell2 = createCell("（大写）" + upperText, 0, 11, Float.NaN);
        cell2.setBorderWidthLeft(0f);
        cell2.setBorderWidthRight(0f);
        contextRow10.addCell(cell2);
        PdfPCell cell31 = createCell("（小写）" + lowerText, 0, 10, Float.NaN);
        cell31.setBorderWidthLeft(0f);
        contextRow10.addCell(cell31);
        return contextRow10;
    }


}
