/*
 * Builds a printable payment slip as a PDF and either returns its bytes or uploads it and returns
 * a download URL. fscPayPrint checks the order id and opens an iText document over an in-memory
 * buffer. It then calls addPdfTable, which gathers the order detail, contract, should-pay rows,
 * agreement category, capital plans, drafts and approval history. addPdfTable returns the header,
 * middle and approval tables in the order they print. After the document is closed, uploadFile
 * stores the bytes and builds the URL from the configured file server type. Every table is built
 * on a 24-column grid, and the spans in each row add up to that width.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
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
import com.zenronix.agreement.ability.api.AgrQryAgreementSubjectDetailsAbilityService;
import com.zenronix.agreement.ability.bo.AgrAgreementBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSubjectDetailsAbilityRspBO;
import com.zenronix.authority.busi.api.DycStationSelectService;
import com.zenronix.contract.ability.ContractDetailQueryAbilityService;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityRspBO;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscDraftAbilityBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayPrintService;
import com.zenronix.fsc.pay.ability.bo.FscPayManagerPrintReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayManagerPrintRspBO;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscOperateCapitalPlanPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.AmountUtils;
import com.zenronix.fsc.util.CheckUtils;
import com.zenronix.fsc.util.FscStringUtils;
import com.zenronix.fsc.util.PdfUtils;
import com.zenronix.uoc.common.ability.api.UocMainOrderDetailQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocMainOrderDetailQueryRspBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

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
 * 付款管理打印pdf
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayPrintService")
public class FscPayPrintServiceImpl implements FscPayPrintService {
    private static final Logger log = LoggerFactory.getLogger(FscPayPrintServiceImpl.class);

    /**
     * Set through the setter-injected method near the end of the class. In the code shown it is
     * read only by uploadFile.
     */
    private FileClient fileClient;

    /**
     * Compared by exact, case-sensitive equals with "OSS" and "FASTDFS". Any other value makes
     * uploadFile throw after the file has already been uploaded.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Has an empty default, unlike the FastDFS and file-type properties. Those two carry no
     * default, so Spring must resolve them before this bean can be created.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Joined to the group and file name with "/" separators, so a trailing slash in the configured
     * value produces a doubled slash in the URL.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Defaults to 30001 when the property is not set.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer TAB_ID;

    /**
     * Directory passed to the file client on every upload from this class.
     */
    private static final String PATH = "fsc/pdf";

    /**
     * Matched against fileType to choose the URL form that is just the prefix plus the path.
     */
    private static final String FILE_TYPE_OSS = "OSS";

    /**
     * Matched against fileType to choose the URL form built from the group and file name.
     */
    private static final String FILE_TYPE_FASTDFS = "FASTDFS";

    private DycStationSelectService dycStationSelectService;

    /**
     * Used for the printed order itself and for the settlement order linked to a should-pay row.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Read only for platform 2 orders, to replace the unit and department names in the header.
     */
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    /**
     * Push log read for orders not on platform 2 when deciding whether to show the preview marker.
     */
    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    /**
     * Supplies the should-pay rows. These drive the business type, the category lookup and the
     * payment basis table.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Push log read for platform 2 orders when deciding whether to show the preview marker.
     */
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;

    /**
     * Supplies the capital plan rows. The capital plan section prints only when this returns rows.
     */
    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;

    /**
     * Source of the FSC_TYPE dictionary used for the business type label.
     */
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    /**
     * Set through setter injection and called only when the order detail carries a contract id.
     */
    private ContractDetailQueryAbilityService contractDetailQueryAbilityService;

    /**
     * Set through setter injection. Its response is the base record for every section of the slip.
     */
    private FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService;

    /**
     * Set through setter injection. It returns the approval rows printed at the end of the slip.
     */
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;

    /**
     * Called only when the sale order response carries a non-blank agreement id.
     */
    @Autowired
    private AgrQryAgreementSubjectDetailsAbilityService agrQryAgreementSubjectDetailsAbilityService;
    /**
     * Queried with the first should-pay row's order id to reach the agreement category.
     */
    @Autowired
    private UocMainOrderDetailQueryAbilityService uocMainOrderDetailQueryAbilityService;

    /**
     * Endpoint entry point. The steps run in order: validate the id, load the order, write the
     * PDF, then either hand back the bytes or upload them. The document must be closed before its
     * bytes are read, because iText only writes the complete file on close.
     */
    @Override
    @PostMapping("fscPayPrint")
    public FscPayManagerPrintRspBO fscPayPrint(@RequestBody FscPayManagerPrintReqBO reqBO) {
        // A blank order id is rejected with code 191000 before any query or PDF work starts.
        if (CheckUtils.isBlank(reqBO.getOrderId())) {
            throw new FscBusinessException("191000", "结算单ID为空");
        }
        // Query by example: only the settlement order id is set, so the mapper matches on that
        // field.
        FscOrderPO fscOrderPo=new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // This order record is used only to return its order number alongside the uploaded URL.
        fscOrderPo=fscOrderMapper.getModelBy(fscOrderPo);
        // Page size and margins come from PdfUtils, so every slip printed here shares that layout.
        Document document = PdfUtils.newDefaultDocument();
        // The whole PDF is held in memory, and its bytes are complete only after document.close().
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // A writer setup failure is only printed. The document is then opened and filled
            // anyway.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        //4.打开文档
        document.open();
        //填充表格
        List<PdfPTable> list=addPdfTable(reqBO);
        // Tables are added in list order, so the document must be open before this step and closed
        // after it.
        PdfUtils.addTableListToDoc(document, list);

        //关闭document
        document.close();
        // When the merge flag is set, the PDF bytes go back to the caller in the response and
        // nothing is uploaded, so no URL or order number is filled in. Everything else uploads the
        // file and returns its download URL.
        if(reqBO.getMergerFlag()){
            //合并到流程附件直接返回记录不存储
            FscPayManagerPrintRspBO rspBO=new FscPayManagerPrintRspBO();
            // The buffer is handed over as is. It is only reached after close, so the caller gets
            // a finished PDF.
            rspBO.setByteArrayOutputStream(byteArrayOutputStream);
            return rspBO;
        }
        // The name prefix is the fixed label "付款单". uploadFile appends the timestamp and the .pdf
        // extension.
        String pdfUrl=uploadFile("付款单",byteArrayOutputStream);

        // Returns the download URL and the order number, with the third constructor argument left
        // null.
        return new FscPayManagerPrintRspBO(pdfUrl,fscOrderPo.getOrderNo(),null);
    }

    /**
     * This builds the same payment PDF as fscPayPrint, but it always uploads and returns only the
     * URL.
     */
    private String createBillPdfPrint(FscPayManagerPrintReqBO reqBO) {

        Document document = PdfUtils.newDefaultDocument();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        //4.打开文档
        document.open();

        //填充表格
        List<PdfPTable> list=addPdfTable(reqBO);
        PdfUtils.addTableListToDoc(document, list);

        //关闭document
        document.close();

       // The upload reads the buffer after close, so the stored file holds the finished document.
       return uploadFile("付款单",byteArrayOutputStream);
    }

    /**
     * pdf填充表格
     */
    private List<PdfPTable> addPdfTable(FscPayManagerPrintReqBO reqBO) {
        //查询基础信息
        FscComOrderDetailQueryAbilityReqBO orderDetailReqBO= new FscComOrderDetailQueryAbilityReqBO();
        // Only the order id is taken from the request for this query. The other request fields
        // reach only the approval query and the header title.
        orderDetailReqBO.setOrderId(reqBO.getOrderId());
        // The detail response feeds the header, the middle section and the choice of approval
        // source.
        FscComOrderDetailQueryAbilityRspBO orderDetail = fscComOrderDetailQueryAbilityService.qryOrderDetail(orderDetailReqBO);

        //查询合同标题
        ContractDetailQueryAbilityRspBO contractDetailQueryAbilityRspBO=new ContractDetailQueryAbilityRspBO();
        // Without a contract id an empty response object is used, so the contract cells are still
        // built from its empty fields.
        if(CheckUtils.isNotBlank(orderDetail.getContractId())){
            ContractDetailQueryAbilityReqBO contractDetailQueryAbilityReqBO=new ContractDetailQueryAbilityReqBO();
            contractDetailQueryAbilityReqBO.setContractId(orderDetail.getContractId());
            // Replaces the empty default response, so the contract code and name cells show the
            // queried values.
            contractDetailQueryAbilityRspBO=contractDetailQueryAbilityService.contractDetailQuery(contractDetailQueryAbilityReqBO);
        }
        //查询环节数据
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO=BeanUtil.copyProperties(reqBO,FscComApprovalprocessListQryAbilityReqBO.class);
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        // Object type 1 is the default source, meaning the payment order's own approval history.
        fscComApprovalprocessListQryAbilityReqBO.setObjType(1);
        // Certain settled payables read their approval history from the linked settlement instead
        // of the payment order. This happens when the should-pay method is 2, the inspection
        // execution is "2" and a settle id exists. The query then switches to that settle id with
        // object type 6, otherwise it stays on the payment order with object type 1.
        if (orderDetail.getShouldPayMethod() == 2 && !StringUtils.isEmpty(orderDetail.getInspExecution()) && "2".equals(orderDetail.getInspExecution()) && Objects.nonNull(orderDetail.getSettleId())) {
            fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(orderDetail.getSettleId());
            fscComApprovalprocessListQryAbilityReqBO.setObjType(6);
        }
        // Starts as an empty list so addAuditTable still gets a non-null list when no approval
        // rows come back.
        List<FscApprovalprocessListBO> approvalList=new ArrayList<>();
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList=fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);

        // dealStationInfo reads element 0 without a size check, so it is called only for a
        // non-empty result.
        if(!CollectionUtils.isEmpty(fscApprovalList.getRows())){
            approvalList=fscApprovalList.getRows();
            dealStationInfo(approvalList);
        }
        List<PdfPTable> tableList =new LinkedList<>();
        // Section order here fixes the order in the printed document: header, then the middle
        // details, then the approval rows.
        addHeadTable(tableList,orderDetail,reqBO);
        addMiddleTable(tableList,orderDetail,contractDetailQueryAbilityRspBO);
        addAuditTable(tableList,approvalList);
        return tableList;
    }

    /*
      组装pdf头部数据
     */
    public  void addHeadTable(List<PdfPTable> tableList,FscComOrderDetailQueryAbilityRspBO fscComOrderDetailQueryAbilityRspBO,FscPayManagerPrintReqBO reqBO){
        // This default unit name stays in place unless the extension record supplies a unified
        // unit name.
        String orgName="样例单位";
        // The department cell falls back to the creating org name unless a platform 2 extension
        // record supplies a department.
        String deptName=fscComOrderDetailQueryAbilityRspBO.getCreateOrgName();

        // Platform 2 orders take their unit and department names from the order extension record.
        // When the department name is present it prints as "unit - department". Otherwise the
        // default unit and the creating org name are kept.
        boolean settlePlatFlag = Objects.nonNull(fscComOrderDetailQueryAbilityRspBO.getSettlePlatform()) && fscComOrderDetailQueryAbilityRspBO.getSettlePlatform() == 2;
        if (settlePlatFlag) {
            FscOrderExtPO extPO =new FscOrderExtPO();
            extPO.setFscOrderId(fscComOrderDetailQueryAbilityRspBO.getFscOrderId());
            // The extension record is looked up by settlement order id alone. Its unify fields are
            // then read directly.
            FscOrderExtPO modelBy = fscOrderExtMapper.getModelBy(extPO);
            // Only a non-null unified unit name replaces the default. An empty string still
            // replaces it.
            if(Objects.nonNull(modelBy.getUnifyOrgName())){orgName=modelBy.getUnifyOrgName();}
            // The department line uses orgName as it stands after the check above. Example: unit
            // "甲" and department "乙" print as "甲 - 乙".
            if(Objects.nonNull(modelBy.getUnifyDeptName())){deptName=orgName+" - "+modelBy.getUnifyDeptName();}
        }

        PdfPTable titleTable1 = PdfUtils.newPdfTable();
        // The payer name spans 23 of the 24 columns, leaving one column for the attachment count
        // cell.
        PdfUtils.addCellToTable(titleTable1,fscComOrderDetailQueryAbilityRspBO.getPayerName(), PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 50L, 23, null);
        // The attachment count prints as 0 when the list is null.
        PdfUtils.addCellToTable(titleTable1,"附件"+(fscComOrderDetailQueryAbilityRspBO.getAttachmentList()==null?0:fscComOrderDetailQueryAbilityRspBO.getAttachmentList().size())+"张", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 1, null);
        // The first table holds the payer name and the attachment count. The title row follows it.
        tableList.add(titleTable1);

        //根据是否流程结束添加不同颜色标题
        String typeStr="采购应付款单";
        // A should-pay method of 0 marks a prepayment slip. Every other value, including 2, keeps
        // the payable title.
        if(fscComOrderDetailQueryAbilityRspBO.getShouldPayMethod() == 0){
            typeStr="采购预付款单";
        }
        // dealColor decides whether the preview marker is appended to the title, based on push
        // status and the request's isprofess flag.
        tableList.add(dealColor(fscComOrderDetailQueryAbilityRspBO,typeStr,reqBO));

        // Third header row: department and handler, each as a label cell and a value cell.
        PdfPTable pageTable3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable3,"部门名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        // Header row widths are 4+8+4+8=24. Missing values print as "-".
        PdfUtils.addCellToTable(pageTable3,deptName==null?"-":deptName, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 8, null);
        PdfUtils.addCellToTable(pageTable3,"经办人", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable3,fscComOrderDetailQueryAbilityRspBO.getCreateOperName()==null?"-":fscComOrderDetailQueryAbilityRspBO.getCreateOperName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 8, null);
        tableList.add(pageTable3);
    }

    /*
      组装中间信息
     */
    private  void addMiddleTable(List<PdfPTable> tableList,FscComOrderDetailQueryAbilityRspBO orderItemDetail,ContractDetailQueryAbilityRspBO contractDetailQueryAbilityRspBO){
        // First detail row: label and value pairs for payment code, payment name and business
        // type, each cell 4 columns wide.
        PdfPTable pageTable4 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable4,"付款编码", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable4,orderItemDetail.getOrderNo()==null?"-":orderItemDetail.getOrderNo(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable4,"付款名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable4,orderItemDetail.getOrderName()==null?"-":orderItemDetail.getOrderName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable4,"业务类型", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        // Fetched once and reused for the business type, the category lookup and the payment basis
        // table below.
        List<FscShouldPayPO> shouldPayBOList = fscShouldPayMapper.getByFscOrderId(orderItemDetail.getFscOrderId());
        // Stays "-" when no should-pay rows exist. In that case the platform 2 override below is
        // not reached either.
        String fscTypeStr="-";
        if(!CollectionUtils.isEmpty(shouldPayBOList)){
            // The dictionary lookup only runs when the first should-pay row has an order type. The
            // key used, though, is the order detail's own order type turned into a string.
            if(shouldPayBOList.get(0).getOrderType()!=null){
                // The dictionary is queried again on every print. Nothing is cached between calls.
                Map<String, Map<String, String>> dicMap = getDicMap();
                // Java string concatenation turns the order type into the key. Type 3 looks up
                // "3", and a null type looks up the literal "null".
                fscTypeStr=dicMap.get("FSC_TYPE").get(orderItemDetail.getOrderType()+"");
            }
            // Orders settled on platform 2 always show the self-procurement label. This replaces
            // any dictionary value, but only when should-pay rows exist.
            if(Objects.nonNull(orderItemDetail.getSettlePlatform()) && orderItemDetail.getSettlePlatform() == 2){
                fscTypeStr="自需采购";
            }
        }
        // The value cell keeps the row at 4+4+4+4+4+4=24 columns.
        PdfUtils.addCellToTable(pageTable4,fscTypeStr, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        tableList.add(pageTable4);

        PdfPTable pageTable5 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable5,"合同编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        // Contract values come from the queried contract or from the empty default response built
        // in addPdfTable.
        PdfUtils.addCellToTable(pageTable5,FscStringUtils.convertValueCopy(contractDetailQueryAbilityRspBO.getContractCode()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable5,"合同名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        // The contract name cell spans 12 columns to fill the row: 4+4+4+12=24.
        PdfUtils.addCellToTable(pageTable5,FscStringUtils.convertValueCopy(contractDetailQueryAbilityRspBO.getContractName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 12, null);
        tableList.add(pageTable5);

        PdfPTable pageTable6 = PdfUtils.newPdfTable();
        // Payment method 1 maps to bank payment and 2 to draft payment. Null or any other value
        // prints "-".
        String paymentMethodStr="-";
        if(orderItemDetail.getPaymentMethod()!=null){
            if(orderItemDetail.getPaymentMethod()==1){
                paymentMethodStr="银行支付";
            }else if (orderItemDetail.getPaymentMethod()==2){
                paymentMethodStr="汇票支付";
            }
        }
        // The category stays "-" unless an agreement with a non-blank category is found.
        String catt="-";
        if(!CollectionUtils.isEmpty(shouldPayBOList)){
        // The category lookup runs only when should-pay rows exist, since it uses the first row's
        // order id.
        UocMainOrderDetailQueryReqBO saleDetailsReqBO = new UocMainOrderDetailQueryReqBO();
        // The sale order looked up for the category comes from the first should-pay row only.
        // Query level 3 is requested, so only that detail level comes back.
        saleDetailsReqBO.setOrderId(shouldPayBOList.get(0).getOrderId());
        saleDetailsReqBO.setQueryLevelList(Collections.singletonList(3));
        // Logs the request JSON at debug level, before the call, for tracing the sale order query.
        log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
        //uoc销售单主信息查询
        UocMainOrderDetailQueryRspBO saleDetailsRspBO = uocMainOrderDetailQueryAbilityService.getUocMainOrderDetailQuery(saleDetailsReqBO);
        // A failed sale order query is only logged. Building the table continues, and the category
        // stays "-" unless the response still carries an agreement id.
        if (!"0000".equals(saleDetailsRspBO.getRespCode())) {
            log.error("查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        }
        // Both the agreement object and a non-blank id are needed before the agreement service is
        // called.
        if (saleDetailsRspBO.getOrdAgreementRspBO()!=null && org.apache.commons.lang3.StringUtils.isNotBlank(saleDetailsRspBO.getOrdAgreementRspBO().getAgreementId())) {
            AgrQryAgreementSubjectDetailsAbilityReqBO agrQryAgreementSubjectDetailsAbilityReqBO = new AgrQryAgreementSubjectDetailsAbilityReqBO();
            // The agreement id arrives as a string and is parsed into a Long here. The check above
            // only guarantees that it is not blank.
            agrQryAgreementSubjectDetailsAbilityReqBO.setAgreementId(Long.valueOf(saleDetailsRspBO.getOrdAgreementRspBO().getAgreementId()));
            // All three flags are false, so the call asks only for the base agreement data and not
            // for attachments, scope or translated fields.
            agrQryAgreementSubjectDetailsAbilityReqBO.setTranslateFlag(false);
            agrQryAgreementSubjectDetailsAbilityReqBO.setQueryAttachmentFlag(false);
            agrQryAgreementSubjectDetailsAbilityReqBO.setQueryScopeFlag(false);
            AgrQryAgreementSubjectDetailsAbilityRspBO agrQryAgreementSubjectDetailsAbilityRspBO = agrQryAgreementSubjectDetailsAbilityService.qryAgreementSubjectDetails(agrQryAgreementSubjectDetailsAbilityReqBO);
            // A null response or a null agreement leaves the category as "-".
            if(agrQryAgreementSubjectDetailsAbilityRspBO!=null && agrQryAgreementSubjectDetailsAbilityRspBO.getAgrAgreementBO()!=null){
                AgrAgreementBO agrAgreementBO = agrQryAgreementSubjectDetailsAbilityRspBO.getAgrAgreementBO();
                if(org.apache.commons.lang3.StringUtils.isNotBlank(agrAgreementBO.getCategory())){
                    catt= agrAgreementBO.getCategory();
                }
            }
        }
        }
        // Category, payment method and actual payee fill the row at 4×6=24 columns.
        PdfUtils.addCellToTable(pageTable6,"品类", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable6,catt, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable6,"付款方式", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable6,paymentMethodStr, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable6,"实际收款单位", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable6,FscStringUtils.convertValueCopy(orderItemDetail.getPayeeAccountName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        tableList.add(pageTable6);

        PdfPTable pageTable7 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable7,"币种", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        // Currency and exchange rate are fixed text, not read from the order: RMB at a rate of
        // "1".
        PdfUtils.addCellToTable(pageTable7,"人民币", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable7,"汇率", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable7,"1", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable7,"本次付款金额(含税)", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        // The this-time payment amount comes from the order's total charge, formatted with
        // thousand separators.
        PdfUtils.addCellToTable(pageTable7,AmountUtils.formatWithThousandSeparator(orderItemDetail.getTotalCharge()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        tableList.add(pageTable7);

        PdfPTable pageTable8 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable8,"付款说明", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        // The remark cell takes the other 20 columns, so 4+20=24.
        PdfUtils.addCellToTable(pageTable8,FscStringUtils.convertValueCopy(orderItemDetail.getRemark()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 20, null);
        tableList.add(pageTable8);

        PdfPTable pageTable9 = PdfUtils.newPdfTable();
        // Section heading cells span the full 24 columns.
        PdfUtils.addCellToTable(pageTable9,"收款账户信息", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 24, null);
        tableList.add(pageTable9);

        PdfPTable pageTable10 = PdfUtils.newPdfTable();
        // Payee header widths are 4+4+8+4+4=24. The actual payee column is twice as wide as the
        // others.
        PdfUtils.addCellToTable(pageTable10,"序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable10,"供应商名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable10,"实际收款单位", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 8, null);
        PdfUtils.addCellToTable(pageTable10,"开户银行", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable10,"银行账号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        tableList.add(pageTable10);

        PdfPTable pageTable11 = PdfUtils.newPdfTable();
        // Only one payee row is printed, so its sequence number is fixed at "1".
        PdfUtils.addCellToTable(pageTable11,"1", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        // Payee values are passed without the "-" fallback used elsewhere, so how a null prints
        // depends on PdfUtils.
        PdfUtils.addCellToTable(pageTable11,orderItemDetail.getPayeeName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable11,orderItemDetail.getPayeeAccountName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 8, null);
        PdfUtils.addCellToTable(pageTable11,orderItemDetail.getPayeeBankName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable11,orderItemDetail.getPayeeBankAccount(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        tableList.add(pageTable11);

        PdfPTable pageTable12 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable12,"付款依据信息", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 24, null);
        tableList.add(pageTable12);

        // The payment basis header has six 4-column cells. Each row added in the loop below uses
        // the same widths.
        PdfPTable pageTable13 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTable13,"序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable13,"付款依据单号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable13,"付款类型", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable13,"单据金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable13,"已付金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTable13,"本次付款金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        tableList.add(pageTable13);

        //遍历单据信息
        PdfPTable pageTable14 = PdfUtils.newPdfTable();
        // Running total of this-time payment amounts, printed on the total row after the loop.
        BigDecimal totalAmt = BigDecimal.ZERO;
        // An empty should-pay list adds no rows here, and the total row then shows 0.00.
        for(int i=0;i<shouldPayBOList.size();i++){
            FscShouldPayPO fscShouldPayPO=shouldPayBOList.get(i);

            // A should-pay row tied to a settlement takes that settlement's order number and total
            // charge as its document number and amount. These values overwrite the row's own
            // values before it is printed.
            if(fscShouldPayPO.getSettleId()!=null){
                // Looks up the settlement order by the row's settle id, with the same
                // query-by-example pattern used for the printed order.
                FscOrderPO fscOrderPO=new FscOrderPO();
                fscOrderPO.setFscOrderId(fscShouldPayPO.getSettleId());
                FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO);
                // Only the in-memory row is changed. Nothing here writes it back through a mapper.
                fscShouldPayPO.setObjectNo(modelBy.getOrderNo());
                fscShouldPayPO.setShouldPayAmount(modelBy.getTotalCharge());
            }
            // Method 0 prints as prepayment and 2 as payable. Null and any other value print "-".
            String shouldpayMethodStr="-";
            if(fscShouldPayPO.getShouldPayMethod()!=null){
                if(fscShouldPayPO.getShouldPayMethod()==0){
                    shouldpayMethodStr="预付款";
                }else if (fscShouldPayPO.getShouldPayMethod()==2){
                    shouldpayMethodStr="应付款";
                }
            }
            // The sequence number is passed as an int and counts from 1 in list order.
            PdfUtils.addCellToTable(pageTable14,i+1, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
            // Each row's cells add up to the 24-column width used by every table in this document:
            // 4+4+4+4+4+4. Keep that sum when changing spans, or cells will wrap into the next
            // row.
            PdfUtils.addCellToTable(pageTable14,fscShouldPayPO.getObjectNo(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
            PdfUtils.addCellToTable(pageTable14,shouldpayMethodStr, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
            //关联结算单时已付金额按零显示
            if(fscShouldPayPO.getSettleId()!=null){
                // For settlement-linked rows the document amount is the settlement's total charge,
                // copied in above.
                PdfUtils.addCellToTable(pageTable14,AmountUtils.formatWithThousandSeparator(fscShouldPayPO.getShouldPayAmount().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                PdfUtils.addCellToTable(pageTable14,AmountUtils.formatWithThousandSeparator(BigDecimal.ZERO), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                // The this-time payment column shows the row's own pay amount in both branches.
                PdfUtils.addCellToTable(pageTable14,AmountUtils.formatWithThousandSeparator(fscShouldPayPO.getPayAmount().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
            }else {
                // For rows without a settlement, the document amount is the row's stored
                // should-pay amount.
                PdfUtils.addCellToTable(pageTable14,AmountUtils.formatWithThousandSeparator(fscShouldPayPO.getShouldPayAmount().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                // Nulls count as zero before subtracting. For example, an amount of 1000.00 with a
                // payment of 300.00 prints 700.00, and an amount of 1000 with a null payment
                // prints 1000.00.
                PdfUtils.addCellToTable(pageTable14,AmountUtils.formatWithThousandSeparator(dealDecimal(fscShouldPayPO.getShouldPayAmount(),fscShouldPayPO.getPayAmount()).setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                // Pay amount is rounded half-up to two decimals, the same rule used for the other
                // amount cells.
                PdfUtils.addCellToTable(pageTable14,AmountUtils.formatWithThousandSeparator(fscShouldPayPO.getPayAmount().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
            }
            // The total adds up only this-time payment amounts, not document amounts. With two
            // rows paying 300 and 200, the total row shows 500.00.
            totalAmt=totalAmt.add(fscShouldPayPO.getPayAmount());
        }
        // All should-pay rows share one table, so they are added to the list as a single block.
        tableList.add(pageTable14);

        //合计
        PdfPTable pageTable15 = PdfUtils.newPdfTable();
        // The total row lines up under the this-time payment column.
        PdfUtils.addCellToTable(pageTable15,"合计", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        // The empty cell spans 16 columns so that the total lines up under the last column:
        // 4+16+4=24.
        PdfUtils.addCellToTable(pageTable15,"", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 16, null);
        // The total is rounded half-up to two decimals only at print time, not while it is being
        // summed.
        PdfUtils.addCellToTable(pageTable15,AmountUtils.formatWithThousandSeparator(totalAmt.setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
        tableList.add(pageTable15);

        // Capital plans are read by settlement order id. The whole section is skipped when none
        // exist.
        List<FscOperateCapitalPlanPO> operateCapitalPlanList=fscOperateCapitalPlanMapper.getListByFscOrderId(orderItemDetail.getFscOrderId());
        // 资金计划信息
        if (!CollectionUtils.isEmpty(operateCapitalPlanList)) {
            PdfPTable pageTable16 = PdfUtils.newPdfTable();
            // The capital plan section heading spans the full 24 columns.
            PdfUtils.addCellToTable(pageTable16, "资金计划信息", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 24, null);
            tableList.add(pageTable16);

            PdfPTable pageTable17 = PdfUtils.newPdfTable();
            // Six 4-column headers: sequence, period, item, plan amount, plan balance and amount
            // executed this time.
            PdfUtils.addCellToTable(pageTable17, "序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
            PdfUtils.addCellToTable(pageTable17, "期间", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
            PdfUtils.addCellToTable(pageTable17, "资金项目", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
            PdfUtils.addCellToTable(pageTable17, "资金计划金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
            PdfUtils.addCellToTable(pageTable17, "资金计划余额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
            PdfUtils.addCellToTable(pageTable17, "本次执行金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
            tableList.add(pageTable17);

            PdfPTable pageTable18 = PdfUtils.newPdfTable();
            // One row per plan, numbered from 1 in the order the mapper returns them.
            for (int i = 0; i < operateCapitalPlanList.size(); i++) {
                FscOperateCapitalPlanPO fscOperateCapitalPlanPO = operateCapitalPlanList.get(i);

                PdfUtils.addCellToTable(pageTable18, i + 1, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                PdfUtils.addCellToTable(pageTable18, fscOperateCapitalPlanPO.getPeriod(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                PdfUtils.addCellToTable(pageTable18, fscOperateCapitalPlanPO.getItemName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                // The plan amount prints under "资金计划金额", rounded half-up to two decimals.
                PdfUtils.addCellToTable(pageTable18,  AmountUtils.formatWithThousandSeparator(fscOperateCapitalPlanPO.getPlanAmount().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                // The amount field prints under the balance header "资金计划余额".
                PdfUtils.addCellToTable(pageTable18,  AmountUtils.formatWithThousandSeparator(fscOperateCapitalPlanPO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                // The use amount prints under the "本次执行金额" header.
                PdfUtils.addCellToTable(pageTable18,  AmountUtils.formatWithThousandSeparator(fscOperateCapitalPlanPO.getUseAmount().setScale(2, BigDecimal.ROUND_HALF_UP)), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
            }
            tableList.add(pageTable18);
        }

        // 如果付款方式是汇票支付,则添加票据明细
        if (FscConstants.FscPaymentMethod.INVOICE_PAY.equals(orderItemDetail.getPaymentMethod())) {
            // 票据明细标题
            PdfPTable pageTableAuditTitle = PdfUtils.newPdfTable();
            // Section titles here use a 35 row height, while ordinary rows use 30.
            PdfUtils.addCellToTable(pageTableAuditTitle, "票据明细", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35L, 24, null);
            tableList.add(pageTableAuditTitle);

            PdfPTable pageTableAudit = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTableAudit, "序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
            PdfUtils.addCellToTable(pageTableAudit, "电子编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
            PdfUtils.addCellToTable(pageTableAudit, "出票日", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
            PdfUtils.addCellToTable(pageTableAudit, "到期日", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
            PdfUtils.addCellToTable(pageTableAudit, "承兑人名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
            PdfUtils.addCellToTable(pageTableAudit, "票面金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
            tableList.add(pageTableAudit);

            // Draft rows come from the order detail response, not from a separate query.
            List<FscDraftAbilityBO> draftList = orderItemDetail.getDraftList();
            BigDecimal totalDraftAmt = BigDecimal.ZERO;
            // With no drafts the header and the total row still print, and the total shows zero.
            if(!CollectionUtils.isEmpty(draftList)){
                // All draft rows go into one table, unlike the approval rows, which get one table
                // each.
                PdfPTable auditTable = PdfUtils.newPdfTable();
                for (int i = 0; i < draftList.size(); i++) {
                    PdfUtils.addCellToTable(auditTable, String.valueOf(i + 1), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5,  30L, 4, null);
                    // The number and both dates go through convertValue. The acceptor name is
                    // passed raw.
                    PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(draftList.get(i).getDraftNumber()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                    PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(draftList.get(i).getDraftDate()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                    PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(draftList.get(i).getDueDate()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                    PdfUtils.addCellToTable(auditTable, draftList.get(i).getAcceptorName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                    // Draft amounts are parsed from their string form. The total is summed from
                    // the same parsed values and is not rescaled to two decimals, unlike the other
                    // totals.
                    PdfUtils.addCellToTable(auditTable, AmountUtils.formatWithThousandSeparator(new BigDecimal(draftList.get(i).getDraftAmount())), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                    totalDraftAmt=totalDraftAmt.add(new BigDecimal(draftList.get(i).getDraftAmount()));
                }
                tableList.add(auditTable);
            }
            // 合计
            PdfPTable pageTable19 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTable19,"合计", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
            PdfUtils.addCellToTable(pageTable19,"", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 16, null);
            // Prints the unrounded sum of the parsed draft amounts.
            PdfUtils.addCellToTable(pageTable19,AmountUtils.formatWithThousandSeparator(totalDraftAmt), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
            tableList.add(pageTable19);
        }

    }

    /*
       组装审批信息
      */
    public void addAuditTable(List<PdfPTable> tableList,List<FscApprovalprocessListBO> auditList){
        // 审批意见标题
        PdfPTable pageTableAuditTitle = PdfUtils.newPdfTable();
        // The approval section title uses the taller 35 row height.
        PdfUtils.addCellToTable(pageTableAuditTitle, "签字审批", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35L, 24, null);
        tableList.add(pageTableAuditTitle);

        // Six 4-column headers: sequence, time, node, approver, status and comment.
        PdfPTable pageTableAudit = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(pageTableAudit, "序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批时间", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批节点", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批人", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批状态", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        PdfUtils.addCellToTable(pageTableAudit, "审批意见", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30L, 4, null);
        tableList.add(pageTableAudit);

        if(!CollectionUtils.isEmpty(auditList)){
            for (int i = 0; i < auditList.size(); i++) {
                // Each approval row is its own table, so iText can place a page break between any
                // two rows.
                PdfPTable auditTable = PdfUtils.newPdfTable();
                // Sequence numbers are strings counting from 1 in the order the approval query
                // returned.
                PdfUtils.addCellToTable(auditTable, String.valueOf(i + 1), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5,  30L, 4, null);
                // Every approval field goes through convertValue before it is written to a cell.
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getTime()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getStationName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getOperName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getAudit()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(auditList.get(i).getAdvice()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30L, 4, null);
                tableList.add(auditTable);
            }
        }
    }

    /*
      处理关联岗位信息
     */
    public void dealStationInfo(List<FscApprovalprocessListBO> approvalList){
        // 处理审批流层级关系 确定部分岗位名称
        approvalList.get(0).setStationName("发起审批");
        //处理二次环节岗位上显示岗位名称
        for (int i = 1; i < approvalList.size(); i++) {
            // A blank step name falls back to the initiator label, the same label as the first
            // entry.
            if(org.apache.commons.lang3.StringUtils.isNotBlank(approvalList.get(i).getStepName())){
                approvalList.get(i).setStationName(approvalList.get(i).getStepName());
            }else {
                approvalList.get(i).setStationName("发起审批");
            }
        }
        // Logs the whole rewritten list through its toString, at info level.
        log.info("二次处理信息人————————:"+approvalList.toString());
    }


    /**
     * Uploads the buffer and turns the storage path into a download URL for the configured file
     * server. A failure in the file client, or an unknown server type, ends the request with an
     * exception.
     */
    public String uploadFile(String name,ByteArrayOutputStream byteArrayOutputStream){
        //获取输入流outputStream
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // A millisecond timestamp in the file name keeps repeated prints of the same slip from
        // sharing a name.
        String fileName = name+System.currentTimeMillis()+".pdf";
        //上传文件
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);

        //区分文件服务器
        String exportUrl;
        // OSS URLs are the configured prefix joined directly to the returned path. FastDFS URLs
        // are built from the download base, the group name and the file name. Any other configured
        // type throws.
        if (FILE_TYPE_OSS.equals(fileType)) {
            // Plain concatenation, so the configured prefix must end in the separator the path
            // needs.
            exportUrl = ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            // Splits the FastDFS path into group name and file name so they can be joined to the
            // download base.
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            // By this point the file is already stored, so an unsupported type leaves it uploaded
            // with no URL returned.
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        //返回下载路径
        return exportUrl;
    }

    /**
     * 结算单打印标题处理
     */
    private PdfPTable dealColor(FscComOrderDetailQueryAbilityRspBO abilityRspBO,String typeStr,FscPayManagerPrintReqBO reqBO){
        // Logs the settlement platform used below to choose the push log table.
        log.info("是否对接新业财:"+abilityRspBO.getSettlePlatform());
        // Builds a one-cell table that holds the centered document title.
        PdfPTable pageTable2 = PdfUtils.newPdfTable();
        //根据是否流程结束添加不同颜色标题
        Integer pushResult=0;
        //查询是否推送成功
        if (abilityRspBO.getSettlePlatform() != null && abilityRspBO.getSettlePlatform() == 2) {
            //新推送记录表
            FscPurchasePushLogPo po =new FscPurchasePushLogPo();
            // Matches push records for this settlement order under the payment flow type.
            po.setObjectId(abilityRspBO.getFscOrderId());
            po.setType(FscConstants.OrderFlow.PAY);
            // Only successful pushes (status 1) are fetched, newest first. As a result pushResult
            // ends up either 1 or its starting value 0.
            po.setOrderBy("create_time desc");
            po.setPushStatus(1);
            // Only the first, newest record is read from the returned list.
            List<FscPurchasePushLogPo> modelBy = fscPurchasePushLogMapper.getList(po);
            // Because the query filters on status 1, a non-empty result sets pushResult to 1.
            if (!CollectionUtils.isEmpty(modelBy)&&modelBy.get(0).getPushStatus()!=null) {
                pushResult=modelBy.get(0).getPushStatus();
            }
        } else {
            //老推送记录表
            FscPushLogPO pushLogPO = new FscPushLogPO();
            // Same object id and payment flow type filter as the newer table.
            pushLogPO.setObjectId(abilityRspBO.getFscOrderId());
            pushLogPO.setType(FscConstants.OrderFlow.PAY);
            // The older push log table is filtered the same way, on successful pushes only,
            // through its last-push query.
            pushLogPO.setStatus(1);
            // A null result leaves pushResult at 0.
            FscPushLogPO lastPushLog = fscPushLogMapper.getLastPushLog(pushLogPO);
            if (lastPushLog != null && lastPushLog.getStatus() != null) {
                pushResult=lastPushLog.getStatus();
            }
        }

        // The title is built as a Paragraph of Chunks, so the red marker can follow the title in a
        // different font.
        PdfPCell cell1 = new PdfPCell();
        Paragraph paragraph = new Paragraph();
        paragraph.add(new Chunk(typeStr, PdfUtils.DEFAULT_TITLE_FONT));
        //未推送成功且非专业打印时标注仅供预览
        if(pushResult!=1){
            if (StringUtils.isEmpty(reqBO.getIsprofess()) || "0".equals(reqBO.getIsprofess())){
                paragraph.add(new Chunk("(流程未结束，仅供预览使用)", PdfUtils.DEFAULT_TITLE_FONT_RED));
            }
        }
        paragraph.setAlignment(Element.ALIGN_CENTER);
        cell1.addElement(paragraph);
        // Spans all 24 columns at a fixed 40 height, vertically centered.
        cell1.setColspan(24);
        cell1.setFixedHeight(40f);
        cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
        pageTable2.addCell(cell1);
        return pageTable2;
    }

    /**
     * 构建字典集合
     */
    private Map<String, Map<String, String>> getDicMap() {
        //查询订单类型
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        // Only FSC_TYPE is loaded, so the returned map has exactly that one key.
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("FSC_TYPE");
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        // The system code stays fixed while the parent code changes on each pass of the loop.
        queryPo.setSysCode("FSC");
        // The same query object is reused, and its parent code is overwritten on each pass.
        for (String pCode : dicPCodes) {
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Codes become keys and titles become values. Collectors.toMap throws on a repeated
            // code under the same parent code, and also on a null title.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            // An empty query result stores an empty inner map, so addMiddleTable's lookup returns
            // null rather than throwing.
            dicMap.put(pCode, map);
        }
        return dicMap;
    }

    //空值按零处理后相减
    private BigDecimal dealDecimal(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        // The result is not rescaled. The caller applies setScale(2, ROUND_HALF_UP) before
        // formatting.
        if (bigDecimal1 == null) {bigDecimal1 = BigDecimal.ZERO;}
        // Treats a null on either side as zero, so this method never throws on null input.
        if (bigDecimal2 == null) {bigDecimal2 = BigDecimal.ZERO;}
        return bigDecimal1.subtract(bigDecimal2);
    }

    /**
     * Setter injection for the file client that uploadFile uses.
     */
    @Autowired
    public void setFileClient(final FileClient fileClient) {
        this.fileClient = fileClient;
    }


    /**
     * Setter injection for the station select service field.
     */
    @Autowired
    public void setDycStationSelectService(final DycStationSelectService dycStationSelectService) {
        this.dycStationSelectService = dycStationSelectService;
    }

    /**
     * Setter injection for the contract query used in addPdfTable.
     */
    @Autowired
    public void setContractDetailQueryAbilityService(final ContractDetailQueryAbilityService contractDetailQueryAbilityService) {
        this.contractDetailQueryAbilityService = contractDetailQueryAbilityService;
    }

    /**
     * Setter injection for the order detail query that every print depends on.
     */
    @Autowired
    public void setFscComOrderDetailQueryAbilityService(final FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService) {
        this.fscComOrderDetailQueryAbilityService = fscComOrderDetailQueryAbilityService;
    }

    /**
     * Setter injection for the approval history query used in addPdfTable.
     */
    @Autowired
    public void setFscComApprovalprocessListQryAbilityService(final FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService) {
        this.fscComApprovalprocessListQryAbilityService = fscComApprovalprocessListQryAbilityService;
    }
}
