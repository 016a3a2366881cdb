/*
 * Serves a POST endpoint that renders one sales settlement order as a PDF, uploads it and returns
 * its download URL. fscBillListPrint checks the id, loads the order row and calls
 * createBillPdfPrint. That method has addPdfTable gather order, item, write-off and approval data
 * from remote services and mappers, then stack tables in a fixed order: head, middle, foot, audit.
 * The tables are written into an in-memory iText document, which is closed before uploadFile sends
 * the bytes to the configured file server and turns the stored path into a URL. When the order's
 * posting status is effective, the URL is also passed to the overdraft service as an attachment.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.agreement.ability.api.AgrQryAgreementSubjectDetailsAbilityService;
import com.zenronix.agreement.ability.bo.AgrAgreementBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityRspBO;
import com.zenronix.authority.busi.api.DycStationSelectService;
import com.zenronix.contract.ability.ContractDetailQueryAbilityService;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscBillListPrintService;
import com.zenronix.fsc.bill.ability.bo.FscBillListPrintReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillListPrintRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillValidOverdraftBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillValidOverdraftBusiReqBO;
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
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.enums.FscPostingStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.AmountUtils;
import com.zenronix.fsc.util.CheckUtils;
import com.zenronix.fsc.util.FscStringUtils;
import com.zenronix.fsc.util.PdfUtils;
import com.zenronix.uoc.common.ability.api.PebExtMainOrderDetailQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocMainOrderDetailQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocMainOrderDetailQueryRspBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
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

/**
 * 单据打印
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillListPrintService")
public class FscBillListPrintServiceImpl implements FscBillListPrintService {

    private static final Logger log = LoggerFactory.getLogger(FscBillListPrintServiceImpl.class);
    private FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService;
    private ContractDetailQueryAbilityService contractDetailQueryAbilityService;
    private FscOrderItemDetailQueryAbilityService fscOrderItemDetailQueryAbilityService;
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;
    private DycStationSelectService dycStationSelectService;

    private PebExtMainOrderDetailQueryAbilityService pebExtMainOrderDetailQueryAbilityService;
    /**
     * The order-detail query service supplies the sales agreement (id and name) and the category
     * lookup key for the middle table.
     */
    @Autowired
    private UocMainOrderDetailQueryAbilityService uocMainOrderDetailQueryAbilityService;
    @Autowired
    private AgrQryAgreementSubjectDetailsAbilityService agrQryAgreementSubjectDetailsAbilityService;

    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    private FileClient fileClient;

    /**
     * Chooses how uploadFile builds the URL: only "OSS" and "FASTDFS" are handled, and any other
     * value makes uploadFile throw.
     */
    @Value("${plugin.file.type}")
    private String fileType;
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;
    /**
     * Base address that the FastDFS group name and file name are appended to, separated by "/".
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Directory on the file server that every generated PDF is uploaded under.
     */
    private final static String PATH = "fsc/pdf";

    private final static String FILE_TYPE_OSS = "OSS";

    private final static String FILE_TYPE_FASTDFS = "FASTDFS";


    private final static int RECEIVE_TYPE = 2;

    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;

    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    /**
     * Given the PDF URL when the order's posting status is effective, through dealAttachment.
     */
    @Autowired
    private FscBillValidOverdraftBusiService fscBillValidOverdraftBusiService;

    /**
     * Checks the id, loads the order row, builds and uploads the PDF, optionally registers it as
     * an attachment, and returns the URL with the order number and id.
     */
    @Override
    @PostMapping("fscBillListPrint")
    public FscBillListPrintRspBO fscBillListPrint(@RequestBody FscBillListPrintReqBO reqBO) {
        // A blank order id stops here with code 191000, before any query or PDF work starts.
        if (CheckUtils.isBlank(reqBO.getOrderId())) {
            throw new FscBusinessException("191000", "结算单ID为空");
        }
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The order row is read again here because the posting status and order number both come
        // from this row.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);

        // The PDF is always built and uploaded, whatever the posting status; the status only
        // decides whether the attachment step below also runs.
        String pdfUrl = createBillPdfPrint(reqBO);
        // For effective orders the overdraft service gets a one-element list that pairs this order
        // id with the new URL.
        if (FscPostingStatusEnum.EFFECTIVE.getCode().equals(fscOrderPo.getPostingStatus())) {
            FscBillValidOverdraftBusiReqBO busiReqBO = new FscBillValidOverdraftBusiReqBO();
            List<FscBillListPrintRspBO> bos = new ArrayList<>();
            FscBillListPrintRspBO printRspBO = new FscBillListPrintRspBO();
            printRspBO.setFscOrderId(reqBO.getOrderId());
            printRspBO.setPrintUrl(pdfUrl);
            bos.add(printRspBO);
            busiReqBO.setBos(bos);
            fscBillValidOverdraftBusiService.dealAttachment(busiReqBO);
        }
        // The response carries the same URL that was passed to dealAttachment, so the caller and
        // the attachment point at the same file.
        FscBillListPrintRspBO rspBO = new FscBillListPrintRspBO(pdfUrl, fscOrderPo.getOrderNo(), reqBO.getOrderId());
        // its callers (the Yc print of FscPrintPdfMerger) check the success code
        rspBO.setRespCode("0000");
        return rspBO;
    }

    /**
     * Builds the whole PDF in memory and returns the uploaded file's URL; addPdfTable does all
     * data fetching before anything is written.
     */
    private String createBillPdfPrint(FscBillListPrintReqBO reqBO) {

        //创建iText文档
        Document document = PdfUtils.newDefaultDocument();
        //生成输出流
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        //PDF生成写入文档
        try {
            // The writer must be bound to the document before open(), or the tables added later
            // are not written to the byte stream.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        document.open();
        List<PdfPTable> list = addPdfTable(reqBO);
        PdfUtils.addTableListToDoc(document, list);
        // close() finishes the PDF into the byte stream; uploadFile reads the bytes only after
        // this, so moving the upload earlier would send a truncated file.
        document.close();
        return uploadFile("销售结算单", byteArrayOutputStream);

    }

    /**
     * Collects every remote result the tables need, then returns the tables in the order they
     * appear on the page.
     */
    private List<PdfPTable> addPdfTable(FscBillListPrintReqBO reqBO) {
        //查询订单信息
        FscComOrderDetailQueryAbilityReqBO orderDetailReqBO = new FscComOrderDetailQueryAbilityReqBO();
        orderDetailReqBO.setOrderId(reqBO.getOrderId());
        // The order detail supplies the contract id, receive type and fsc order id used by the
        // later queries, and most header and footer values.
        FscComOrderDetailQueryAbilityRspBO orderDetail = fscComOrderDetailQueryAbilityService.qryOrderDetail(orderDetailReqBO);

        //获取合同
        ContractDetailQueryAbilityReqBO contractDetailBO = new ContractDetailQueryAbilityReqBO();
        contractDetailBO.setContractId(orderDetail.getContractId());
        ContractDetailQueryAbilityRspBO contractDetailQueryAbilityRspBO = contractDetailQueryAbilityService.contractDetailQuery(contractDetailBO);

        //查询订单明细
        FscOrderItemDetailQueryAbilityReqBO orderItemDetailBO = new FscOrderItemDetailQueryAbilityReqBO();
        // The item query takes a list of ids, so the single order id is wrapped in a one-element
        // list.
        orderItemDetailBO.setFscOrderIdList(Stream.of(reqBO.getOrderId()).collect(Collectors.toList()));
        FscOrderItemDetailQueryAbilityRspBO fscOrderItemDetailQueryAbilityRspBO = fscOrderItemDetailQueryAbilityService.queryOrderItemDetail(orderItemDetailBO);
        List<FscOrderItemDetailBO> fscOrderItemDetail = fscOrderItemDetailQueryAbilityRspBO.getFscOrderItemDetailBOS();

        // Distinct business order ids across the settlement's items; the second item query fetches
        // items for those orders.
        List<Long> orderList = fscOrderItemDetail.stream().map(e -> e.getOrderId()).distinct().collect(Collectors.toList());
        FscOrderItemDetailQueryAbilityReqBO itemDetailQueryAbilityReqBO = new FscOrderItemDetailQueryAbilityReqBO();
        itemDetailQueryAbilityReqBO.setOrderIds(orderList);
        FscOrderItemDetailQueryAbilityRspBO orderItemDetailQueryAbilityRspBO = fscOrderItemDetailQueryAbilityService.queryOrderItemDetailByOrderStatus(itemDetailQueryAbilityReqBO);
        //查询收票信息
        List<Long> acceptOrderIdList = fscOrderItemDetail.stream().map(FscOrderItemDetailBO::getAcceptOrderId).distinct().collect(Collectors.toList());
        //业务对象配置
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        fscShouldPayPo.setAcceptOrderIds(acceptOrderIdList);
        fscShouldPayPo.setPayeeIdNot(operationOrgId);
        fscShouldPayPo.setShouldPayTypeNot(FscConstants.ShouldPayType.PAYMENT_ADVANCE_PAY);
        //查询结算单核销信息
        FscOrderWriteRelationPO fscOrderWriteRelationPO = new FscOrderWriteRelationPO();
        fscOrderWriteRelationPO.setFscOrderId(orderDetail.getFscOrderId());
        // Claim-level write-off rows for this settlement; the foot table prints them only when the
        // list is non-empty.
        List<FscOrderWriteRelationPO> writeRelationList = fscOrderWriteRelationMapper.getListClaim(fscOrderWriteRelationPO);

        //查询审批信息
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = BeanUtil.copyProperties(reqBO, FscComApprovalprocessListQryAbilityReqBO.class);
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        // Receive type 2 selects approval object type 6; every other value, including any not
        // listed, selects 7.
        if (orderDetail.getReceiveType() == 2) {
            fscComApprovalprocessListQryAbilityReqBO.setObjType(6);
        } else {
            fscComApprovalprocessListQryAbilityReqBO.setObjType(7);
        }
        // Starts as an empty list so that, with no approval rows, addAuditTable still prints its
        // title and header rows.
        List<FscApprovalprocessListBO> approvalList = new ArrayList<>();
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        //处理单据审批信息
        if (!CollectionUtils.isEmpty(fscApprovalList.getRows())) {
            approvalList = fscApprovalList.getRows();
            // Rewrites the node names in place before printing, so the audit rows show the
            // adjusted names.
            dealStationInfo(approvalList);
        }

        // Insertion order is the order on the page, so the four calls below must keep this
        // sequence.
        List<PdfPTable> tableList = new LinkedList<>();
        addHeadTable(tableList, orderDetail);
        addMiddleTable(tableList, reqBO, orderDetail, contractDetailQueryAbilityRspBO, fscOrderItemDetailQueryAbilityRspBO, orderItemDetailQueryAbilityRspBO);
        addFootTable(tableList, orderDetail, writeRelationList);
        addAuditTable(tableList, approvalList);
        return tableList;
    }

    /**
     * Appends a title row, a six-column header row and one row per approval in list order,
     * numbered from 1; with no approvals only the title and header are printed.
     */
    public void addAuditTable(List<PdfPTable> tableList, List<FscApprovalprocessListBO> auditList) {
        //签字审批
        PdfPTable pageTableAuditTitle = PdfUtils.newPdfTable();
        // In every table of this class, the second-to-last integer argument of a row's cells adds
        // up to 24 (here one cell of 24, below six cells of 4), and new rows should keep that
        // total.
        PdfUtils.addCellToTable(pageTableAuditTitle, "签字审批"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35f, 24, null);

        tableList.add(pageTableAuditTitle);

        PdfPTable pageTableAudit = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTableAudit, "序号"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批时间"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批节点"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批人"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批状态"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批意见"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTableAudit);

        if (!CollectionUtils.isEmpty(auditList)) {
            for (int i = 0; i < auditList.size(); i++) {
                PdfPTable auditTable = PdfUtils.newPdfTable();
                // The row number is the 1-based list position, so the rows follow the order that
                // dealStationInfo left them in.
                PdfUtils.addCellToTable(auditTable, String.valueOf(i + 1), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getTime()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getStationName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getOperName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getAudit()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getAdvice()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                tableList.add(auditTable);
            }
        }
    }

    /**
     * Adds the title row with the attachment count, the document-name row from dealColor, and the
     * department and operator row.
     */
    private void addHeadTable(List<PdfPTable> tableList, FscComOrderDetailQueryAbilityRspBO orderDetail) {
        PdfPTable titleTable1 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable1, "示例企业集团"
                , PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 50f, 23, null);
        // Counts the order detail's attachments, for example three attachments give "附件3张"; a null
        // list counts as 0.
        String attachmentSize = "附件" + (orderDetail.getAttachmentList() == null ? 0 : orderDetail.getAttachmentList().size()) + "张";
        PdfUtils.addCellToTable(titleTable1, attachmentSize
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 1, null);
        tableList.add(titleTable1);

        String name = "销售结算单";
        tableList.add(dealColor(orderDetail, name));

        //首部table
        PdfPTable pageTable3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable3, "经办部门"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // A null department or operator name prints "-", so the cell always has text.
        PdfUtils.addCellToTable(pageTable3, orderDetail.getOperationName() == null ? "-" : orderDetail.getOperationName()
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 8, null);
        PdfUtils.addCellToTable(pageTable3, "经办人"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable3, orderDetail.getOperatorName() == null ? "-" : orderDetail.getOperatorName()
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 8, null);
        tableList.add(pageTable3);
    }

    /**
     * Prints the settlement number, customer, business type, order numbers, category, agreement,
     * currency, tax rate, the amounts and the gross margin; the amounts come from the mapper's
     * getSumAmt for this order.
     */
    private void addMiddleTable(List<PdfPTable> tableList, FscBillListPrintReqBO reqBO, FscComOrderDetailQueryAbilityRspBO orderDetail, ContractDetailQueryAbilityRspBO contractDetail, FscOrderItemDetailQueryAbilityRspBO orderItemDetail, FscOrderItemDetailQueryAbilityRspBO orderItemEffectDetail) {
        List<FscOrderItemDetailBO> orderItemDetailBOList = orderItemDetail.getFscOrderItemDetailBOS();
        FscOrderItemPO fscOrderItemPO = fscOrderItemMapper.getSumAmt(reqBO.getOrderId());
        //客户信息table
        PdfPTable pageTable4 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable4, "销售结算编码"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, orderDetail.getOrderNo() == null ? "-" : orderDetail.getOrderNo()
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable4, "客户名称"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // The customer name is the buyer name on the first invoice record; with no invoice records
        // the cell shows "-".
        PdfUtils.addCellToTable(pageTable4, orderDetail.getOrderInvoiceInfo().isEmpty() ? "-" : FscStringUtils.convertValue(orderDetail.getOrderInvoiceInfo().get(0).getBuyName())
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);

        PdfUtils.addCellToTable(pageTable4, "业务类型"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        String fscTypeStr = "-";
        // The business type is translated through the FSC_TYPE dictionary, with the order type's
        // string form as the key; a null order type keeps "-".
        if (orderDetail.getOrderType() != null) {
            Map<String, Map<String, String>> dicMap = getDicMap();
            fscTypeStr = dicMap.get("FSC_TYPE").get(orderDetail.getOrderType().toString());
        }
        PdfUtils.addCellToTable(pageTable4, fscTypeStr
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTable4);

        //订单信息table
        PdfPTable pageTable = PdfUtils.newPdfTable();
        Set<String> setOrderNO = new HashSet<>();
        if (!CollectionUtils.isEmpty(orderItemDetailBOList)) {
            // Distinct, non-null order codes; as a HashSet, their joined order in the cell is not
            // fixed.
            setOrderNO = orderItemDetailBOList.stream().map(FscOrderItemDetailBO::getOrderCode).filter(Objects::nonNull).collect(Collectors.toSet());
        }
        //销售协议
        List<String> agreeNoList = new ArrayList<>();
        List<String> agreeNameList = new ArrayList<>();
        PebExtMainOrderDetailQueryReqBO pebExtMainOrderDetailQueryReqBO = new PebExtMainOrderDetailQueryReqBO();
        // Only the first item's order is looked up for the agreement; this call needs the item
        // list to contain at least one entry.
        pebExtMainOrderDetailQueryReqBO.setOrderId(orderItemDetailBOList.get(0).getOrderId());
        PebExtMainOrderDetailQueryRspBO pebExtMainOrderDetailQuery = pebExtMainOrderDetailQueryAbilityService.getPebExtMainOrderDetailQuery(pebExtMainOrderDetailQueryReqBO);
        // An agreement code and name are added only for a "0000" response that has an agreement
        // with a non-empty code, so each list holds at most one value.
        if ("0000".equals(pebExtMainOrderDetailQuery.getRespCode()) && CheckUtils.isNotBlank(pebExtMainOrderDetailQuery) && CheckUtils.isNotBlank(pebExtMainOrderDetailQuery.getOrdAgreementRspBO()) && !StringUtils.isEmpty(pebExtMainOrderDetailQuery.getOrdAgreementRspBO().getPlaAgreementCode())) {
            agreeNoList.add(pebExtMainOrderDetailQuery.getOrdAgreementRspBO().getPlaAgreementCode());
            agreeNameList.add(pebExtMainOrderDetailQuery.getOrdAgreementRspBO().getAgreementName());
        }
        UocMainOrderDetailQueryReqBO saleDetailsReqBO = new UocMainOrderDetailQueryReqBO();
        saleDetailsReqBO.setOrderId(orderItemDetailBOList.get(0).getOrderId());
        saleDetailsReqBO.setQueryLevelList(Collections.singletonList(3));
        log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
        UocMainOrderDetailQueryRspBO saleDetailsRspBO = uocMainOrderDetailQueryAbilityService.getUocMainOrderDetailQuery(saleDetailsReqBO);
        // A failed order query is only logged; the code goes on and reads the agreement from
        // whatever response came back.
        if (!"0000".equals(saleDetailsRspBO.getRespCode())) {
            log.error("查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        }
        String catt = "-";
        // The category stays "-" unless the order has a non-blank agreement id whose subject
        // details hold a non-blank category.
        if (saleDetailsRspBO.getOrdAgreementRspBO() != null) {
            if (org.apache.commons.lang3.StringUtils.isNotBlank(saleDetailsRspBO.getOrdAgreementRspBO().getAgreementId())) {
                //协议品类获取
                AgrQryAgreementSubjectDetailsAbilityReqBO agrQryAgreementSubjectDetailsAbilityReqBO = new AgrQryAgreementSubjectDetailsAbilityReqBO();
                // The agreement id arrives as a String and is parsed with Long.valueOf, which
                // throws NumberFormatException on non-numeric text.
                agrQryAgreementSubjectDetailsAbilityReqBO.setAgreementId(Long.valueOf(saleDetailsRspBO.getOrdAgreementRspBO().getAgreementId()));
                // All three optional lookups are turned off, because only the agreement's category
                // is read from the result.
                agrQryAgreementSubjectDetailsAbilityReqBO.setTranslateFlag(false);
                agrQryAgreementSubjectDetailsAbilityReqBO.setQueryAttachmentFlag(false);
                agrQryAgreementSubjectDetailsAbilityReqBO.setQueryScopeFlag(false);
                AgrQryAgreementSubjectDetailsAbilityRspBO agrQryAgreementSubjectDetailsAbilityRspBO = agrQryAgreementSubjectDetailsAbilityService.qryAgreementSubjectDetails(agrQryAgreementSubjectDetailsAbilityReqBO);
                if (agrQryAgreementSubjectDetailsAbilityRspBO != null && agrQryAgreementSubjectDetailsAbilityRspBO.getAgrAgreementBO() != null) {
                    AgrAgreementBO agrAgreementBO = agrQryAgreementSubjectDetailsAbilityRspBO.getAgrAgreementBO();
                    if (org.apache.commons.lang3.StringUtils.isNotBlank(agrAgreementBO.getCategory())) {
                        catt = agrAgreementBO.getCategory();
                    }
                }
            }
        }

        PdfUtils.addCellToTable(pageTable, "订单编号"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable, String.join(",", setOrderNO)
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 12, null);
        PdfUtils.addCellToTable(pageTable, "品类"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable, catt
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTable);

        PdfPTable pageTable5 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable5, "销售协议编号"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        log.info("协议名称数据： " + JSON.toJSONString(agreeNoList));
        // Duplicates are removed and the values joined with commas; an empty list prints "-".
        PdfUtils.addCellToTable(pageTable5, !CollectionUtils.isEmpty(agreeNoList) ?
                agreeNoList.stream().distinct().collect(Collectors.joining(",")) : "-"
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable5, "销售协议名称"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable5, !CollectionUtils.isEmpty(agreeNameList) ?
                agreeNameList.stream().distinct().collect(Collectors.joining(",")) : "-"
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 12, null);
        tableList.add(pageTable5);

        PdfPTable pageTable6 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable6, "币种"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, "人民币"
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, "汇率"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, "1"
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable6, "税率"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // The first item's rate is scaled to a percentage, for example 0.13 × 100 gives "13.00%";
        // a missing item or null rate prints "-".
        PdfUtils.addCellToTable(pageTable6, !CollectionUtils.isEmpty(orderItemDetailBOList) && !StringUtils.isEmpty(orderItemDetailBOList.get(0).getTaxRate()) ? orderItemDetailBOList.get(0).getTaxRate().multiply(new BigDecimal("100")) + "%" : "-"
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTable6);

        PdfPTable pageTable7 = PdfUtils.newPdfTable();
        // Default margin text, kept when the untaxed sum is zero (which would mean dividing by
        // zero) or when the rounded margin is zero.
        String bigDecimal = "0.00%";
        // Null sums from the mapper are treated as zero for the margin and cost cells.
        BigDecimal untaxAmt = fscOrderItemPO.getUntaxAmt() == null ? BigDecimal.ZERO : fscOrderItemPO.getUntaxAmt();
        BigDecimal purchaseUntaxAmt = fscOrderItemPO.getPurchaseUntaxAmt() == null ? BigDecimal.ZERO : fscOrderItemPO.getPurchaseUntaxAmt();
        // 毛利率 = (不含税金额 - 成本) / 不含税金额 * 100
        if (BigDecimal.ZERO.compareTo(untaxAmt) != 0) {
            // Rounding mode 4 is HALF_UP at two places before scaling, for example untaxed 1000
            // and cost 800 give 200/1000 = 0.20, then 20.00 and "20.00%"; a cost of 1000 on
            // untaxed 800 gives "-25.00%".
            BigDecimal divide = untaxAmt.subtract(purchaseUntaxAmt).divide(untaxAmt, 2, 4).multiply(new BigDecimal(100));
            if (divide.compareTo(BigDecimal.ZERO) != 0) {
                bigDecimal = divide + "%";
            }
        }
        PdfUtils.addCellToTable(pageTable7, "本次开票金额（不含税）"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable7, AmountUtils.formatWithThousandSeparator(untaxAmt.setScale(2, 4))
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable7, "本次开票税额"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // Tax is the unrounded total amount minus the unrounded untaxed amount, for example
        // 1130.00 − 1000.00 shows 130.00.
        PdfUtils.addCellToTable(pageTable7, AmountUtils.formatWithThousandSeparator(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getUntaxAmt()))
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable7, "本次开票金额（含税）"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // The taxed total is rounded HALF_UP to two places; a null amount prints as zero.
        PdfUtils.addCellToTable(pageTable7, AmountUtils.formatWithThousandSeparator(fscOrderItemPO.getAmt() == null ? BigDecimal.ZERO : fscOrderItemPO.getAmt().setScale(2, 4))
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTable7);

        PdfPTable pageTable8 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable8, "本次成本金额"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable8, AmountUtils.formatWithThousandSeparator(purchaseUntaxAmt.setScale(2, 4))
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable8, "本次核销金额"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // The write-off total comes from the order detail as it is, without the rounding the other
        // amounts get.
        PdfUtils.addCellToTable(pageTable8, AmountUtils.formatWithThousandSeparator(orderDetail.getWriteOffAmount())
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable8, "毛利率"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable8, bigDecimal
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
        tableList.add(pageTable8);
    }

    /**
     * Adds the invoice remark row, then the invoice block when invoice records exist, and the
     * write-off block with its total when write-off rows exist.
     */
    private void addFootTable(List<PdfPTable> tableList, FscComOrderDetailQueryAbilityRspBO orderDetail, List<FscOrderWriteRelationPO> writeRelationList) {
        PdfPTable pageTable15 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable15, "开票备注"
                , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        PdfUtils.addCellToTable(pageTable15, FscStringUtils.convertValueCopy(orderDetail.getInvoiceRemark())
                , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 20, null);
        tableList.add(pageTable15);


        // Only the first invoice record is printed, always as row number "1", even when the order
        // detail holds several.
        if (!CollectionUtils.isEmpty(orderDetail.getOrderInvoiceInfo())) {
            OrderInvoiceBO orderInvoiceInfo = orderDetail.getOrderInvoiceInfo().get(0);
            //发票信息
            PdfPTable pageTableAuditTitle = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTableAuditTitle, "开票信息"
                    , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35f, 24, null);
            tableList.add(pageTableAuditTitle);

            PdfPTable pageTable161 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTable161, "序号 "
                    , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable161, "发票抬头"
                    , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable161, "发票类型"
                    , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable161, "纳税人识别号"
                    , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable161, "地址/电话"
                    , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable161, "开户银行/银行账号"
                    , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            tableList.add(pageTable161);

            PdfPTable pageTable162 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTable162, "1"
                    , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable162, FscStringUtils.convertValueCopy(orderInvoiceInfo.getBuyName())
                    , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable162, orderInvoiceInfo.getInvoiceTypeStr()
                    , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable162, orderInvoiceInfo.getTaxNo()
                    , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            // Address and phone are joined with "/"; by Java string concatenation, a null part
            // appears as the text "null".
            PdfUtils.addCellToTable(pageTable162, orderInvoiceInfo.getAddress() + "/" + orderInvoiceInfo.getPhone()
                    , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable162, orderInvoiceInfo.getBank() + "/" + orderInvoiceInfo.getAccount()
                    , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            tableList.add(pageTable162);
        }

        // With no write-off rows, the whole block, including its title and total, is left out.
        if (!CollectionUtils.isEmpty(writeRelationList)) {
            PdfPTable pageTableAuditTitle = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTableAuditTitle, "核销信息"
                    , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35f, 24, null);
            tableList.add(pageTableAuditTitle);

            PdfPTable pageTable17 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTable17, "序号 "
                    , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable17, "预收款编号 "
                    , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 8, null);
            PdfUtils.addCellToTable(pageTable17, "预收款金额 "
                    , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 8, null);
            PdfUtils.addCellToTable(pageTable17, "本次核销金额 "
                    , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            tableList.add(pageTable17);

            for (int i = 0; i < writeRelationList.size(); i++) {
                PdfPTable pageTable18 = PdfUtils.newPdfTable();
                PdfUtils.addCellToTable(pageTable18, i + 1
                        , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                PdfUtils.addCellToTable(pageTable18, writeRelationList.get(i).getClaimNo()
                        , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 8, null);
                // Each amount is rounded HALF_UP to two places, and a null amount prints as zero.
                PdfUtils.addCellToTable(pageTable18, AmountUtils.formatWithThousandSeparator(writeRelationList.get(i).getClaimAmt() == null ? BigDecimal.ZERO : writeRelationList.get(i).getClaimAmt().setScale(2, 4))
                        , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 8, null);
                PdfUtils.addCellToTable(pageTable18, AmountUtils.formatWithThousandSeparator(writeRelationList.get(i).getWriteOffAmount() == null ? BigDecimal.ZERO : writeRelationList.get(i).getWriteOffAmount().setScale(2, 4))
                        , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
                tableList.add(pageTable18);
            }

            //核销金额合计
            PdfPTable pageTable19 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTable19, "合计"
                    , PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTable19, ""
                    , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 16, null);
            // The total adds each row's write-off amount after rounding it to two places, for
            // example 100.005 and 50.004 become 100.01 + 50.00 = 150.01, so it matches the printed
            // row values.
            PdfUtils.addCellToTable(pageTable19, AmountUtils.formatWithThousandSeparator(writeRelationList.stream().map(FscOrderWriteRelationPO::getWriteOffAmount).map(e -> e.setScale(2, 4)).reduce(BigDecimal.ZERO, BigDecimal::add))
                    , PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4, null);
            tableList.add(pageTable19);
        }

    }

    /**
     * Uploads the PDF bytes under PATH and builds the public URL from the returned storage path in
     * the way fileType selects.
     */
    public String uploadFile(String name, ByteArrayOutputStream byteArrayOutputStream) {
        //转换成输入流
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // A millisecond timestamp after the name keeps repeated prints of the same document from
        // using the same file name.
        String fileName = name + System.currentTimeMillis() + ".pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        String exportUrl;
        if (FILE_TYPE_OSS.equals(fileType)) {
            exportUrl = ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            // The FastDFS path is split into group and file name, which are joined to the download
            // address as base/group/file.
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            // Any fileType other than OSS or FASTDFS ends the request with this business
            // exception.
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        return exportUrl;
    }

    /**
     * 处理审批信息
     *
     * @param approvalList
     */
    public void dealStationInfo(List<FscApprovalprocessListBO> approvalList) {
        approvalList.get(0).setStationName("发起审批");
        for (int i = 1; i < approvalList.size(); i++) {
            if (org.apache.commons.lang3.StringUtils.isNotBlank(approvalList.get(i).getStepName())) {
                approvalList.get(i).setStationName(approvalList.get(i).getStepName());
            } else {
                approvalList.get(i).setStationName("发起审批");
            }
        }
        log.info("二次处理信息人————————:" + approvalList.toString());
    }

    /**
     * Subtracts the second value from the first, treating null as zero, and rounds HALF_UP to two
     * places; for example 10.005 minus null gives 10.01.
     */
    private BigDecimal dealDecimal(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        if (bigDecimal1 == null) {
            bigDecimal1 = BigDecimal.ZERO;
        }
        if (bigDecimal2 == null) {
            bigDecimal2 = BigDecimal.ZERO;
        }
        return bigDecimal1.subtract(bigDecimal2).setScale(2, 4);
    }

    /**
     * Builds code-to-title maps for each parent code under system code FSC; only FSC_TYPE is
     * loaded, and the middle table reads that map.
     */
    private Map<String, Map<String, String>> getDicMap() {
        // 数据字典
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        // 单据类型
        dicPCodes.add("FSC_TYPE");

        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        dicPCodes.forEach(pCode -> {
            // The same query object is reused, and its parent code is reset before each mapper
            // call.
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws IllegalStateException if two entries share a code, and
            // NullPointerException if a title is null.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode, map);
        });
        return dicMap;
    }


    /**
     * Returns a single-cell, full-width title row that holds the given document name in the title
     * font.
     */
    private PdfPTable dealColor(FscComOrderDetailQueryAbilityRspBO abilityRspBO, String name) {
        PdfPTable pageTable2 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable2, name
                , PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 40f, 24, null);
        return pageTable2;
    }

    @Autowired
    public void setFscComOrderDetailQueryAbilityService(FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService) {
        this.fscComOrderDetailQueryAbilityService = fscComOrderDetailQueryAbilityService;
    }

    @Autowired
    public void setContractDetailQueryAbilityService(ContractDetailQueryAbilityService contractDetailQueryAbilityService) {
        this.contractDetailQueryAbilityService = contractDetailQueryAbilityService;
    }

    @Autowired
    public void setFscOrderItemDetailQueryAbilityService(FscOrderItemDetailQueryAbilityService fscOrderItemDetailQueryAbilityService) {
        this.fscOrderItemDetailQueryAbilityService = fscOrderItemDetailQueryAbilityService;
    }

    @Autowired
    public void setFscComApprovalprocessListQryAbilityService(FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService) {
        this.fscComApprovalprocessListQryAbilityService = fscComApprovalprocessListQryAbilityService;
    }

    @Autowired
    public void setDycStationSelectService(DycStationSelectService dycStationSelectService) {
        this.dycStationSelectService = dycStationSelectService;
    }

    @Autowired
    public void setPebExtMainOrderDetailQueryAbilityService(PebExtMainOrderDetailQueryAbilityService pebExtMainOrderDetailQueryAbilityService) {
        this.pebExtMainOrderDetailQueryAbilityService = pebExtMainOrderDetailQueryAbilityService;
    }

    @Autowired
    public void setFscOrderRelationMapper(FscOrderRelationMapper fscOrderRelationMapper) {
        this.fscOrderRelationMapper = fscOrderRelationMapper;
    }

    @Autowired
    public void setFileClient(FileClient fileClient) {
        this.fileClient = fileClient;
    }
}
