/*
 * Produces the printable PDF for a purchase prepayment request, either from an account-charge
 * record or from a payment order, and exposes it as a POST endpoint.
 * fscPurchasePrePaymentManagerPrint first validates the request. buildPrintData then gathers the
 * charge or order, its finance-sharing record, contract amounts, payment lines, attachment count
 * and approval steps into one print-data object. addHeadTable and addMiddleTable turn that object
 * into an ordered list of PdfPTable rows, which the endpoint extends with the shared approval
 * table, a logo and an ICP footer before closing the in-memory document. The finished bytes are
 * either handed back raw for merging or uploaded through uploadFile, which turns the stored path
 * into a download URL according to the configured file-server type.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscComOrderPayDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePurchasePrePaymentManagerPrintAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscComOrderPayDetailPayItemListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscComOrderPayDetailQueryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscComOrderPayDetailQueryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintContractBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchasePrePaymentManagerPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchasePrePaymentManagerPrintRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchasePrePaymentPrintDataBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscContractSettlementDetailMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.PdfUtils;
import com.zenronix.fsc.util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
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
 * 采购预付款管理打印
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePurchasePrePaymentManagerPrintAbilityService")
public class FscFinancePurchasePrePaymentManagerPrintAbilityServiceImpl implements FscFinancePurchasePrePaymentManagerPrintAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePurchasePrePaymentManagerPrintAbilityServiceImpl.class);

    /**
     * Supplies the payment-line rows printed under the receipts-and-payments section; rows are
     * used only from a response whose code is "0000".
     */
    @Autowired
    private FscComOrderPayDetailQueryAbilityService fscComOrderPayDetailQueryAbilityService;
    /**
     * Returns the approval steps that PdfUtils.addAuditTableShare renders; which flow is read
     * depends on the objType set in buildPrintData.
     */
    @Autowired
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;
    /**
     * Used both for the ICP and logo entries read by the endpoint and for the code-to-label maps
     * of agent payment and payment phase.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FileClient fileClient;
    /**
     * Gives the contract amount and material category for the single contract id of the printed
     * document; a response code other than "0000" aborts printing.
     */
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscContractSettlementDetailMapper fscContractSettlementDetailMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Selects the branch in uploadFile. Only "OSS" and "FASTDFS" are accepted; any other value
     * makes every non-merge print fail after the PDF has been built.
     */
    @Value("${plugin.file.type}")
    private String fileType;
    /**
     * Prefix concatenated, with no separator added, to the stored path when fileType is OSS.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;
    /**
     * Base URL for FastDFS downloads; uploadFile appends "/", the group name, "/" and the file
     * name.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Directory under which every generated PDF is uploaded.
     */
    private static final String PATH = "fsc/pdf";
    private static final String FILE_TYPE_OSS = "OSS";
    private static final String FILE_TYPE_FASTDFS = "FASTDFS";

    /**
     * Payment-phase label for an ordinary payment order that is neither a deposit should-pay nor
     * carries a payment phase code.
     */
    @Value("${finance.pay.stage.name:应付款}")
    private String payStageName;

    /**
     * Payment-phase label used when the payment order's should-pay type is the deposit type.
     */
    @Value("${finance.quantity.stage.name:质保金}")
    private String quantityStageName;

    /**
     * Validates the request, builds the print data and writes the PDF into a byte buffer. With
     * mergerFlag true, the buffer itself is returned so a caller can merge several documents.
     * Otherwise the bytes are uploaded and the response carries the URL and the order number. Any
     * lookup failure in buildPrintData surfaces as an FscBusinessException before a document is
     * created.
     */
    @PostMapping("fscPurchasePrePaymentManagerPrint")
    @Override
    public FscFinancePurchasePrePaymentManagerPrintRspBO fscPurchasePrePaymentManagerPrint(@RequestBody FscFinancePurchasePrePaymentManagerPrintReqBO reqBo) {
        FscFinancePurchasePrePaymentManagerPrintRspBO rspBO = new FscFinancePurchasePrePaymentManagerPrintRspBO();
        // Runs first, so a null request or a missing fscOrderId fails with code 191000 before any
        // query is made.
        valid(reqBo);
        FscFinancePurchasePrePaymentPrintDataBO printData = buildPrintData(reqBo);
        // Logs the whole assembled print data as JSON.
        log.info("打印数据：{}", JSON.toJSONString(printData));
        // 获取ICP数据字典
        FscDicDictionaryBO icpBoReq = new FscDicDictionaryBO();
        icpBoReq.setPCode("FSC_FINANCE_PRINT_ICP");
        // A missing ICP dictionary entry leaves icpBo null, which later only skips the ICP footer.
        FscDicDictionaryBO icpBo =  fscDictionaryBusiService.getDictionaryByBO(icpBoReq);
        // 获取LOGO数据字典
        FscDicDictionaryBO logoBoReq = new FscDicDictionaryBO();
        logoBoReq.setPCode("FSC_FINANCE_PRINT_LOGO");
        // The logo entry's title is used as the URL the image is downloaded from; a null entry
        // simply prints without a logo.
        FscDicDictionaryBO logoBo =  fscDictionaryBusiService.getDictionaryByBO(logoBoReq);

        // 打印文档对象
        Document document = PdfUtils.newDefaultDocument();
        // 创建内存输出流
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PDF写出流
        PdfWriter pdfWriter = null;
        // If the writer cannot be created, the error is only logged and pdfWriter stays null,
        // which later skips the ICP footer.
        try {
            pdfWriter = PdfWriter.getInstance(document, outputStream);
        } catch (DocumentException e) {
            log.error("创建默认PDF模板失败", e);
        }

        // 打开打印文档流
        document.open();
        // 表格列表
        List<PdfPTable> tableList = new LinkedList<>();
        // 头部表格
        addHeadTable(tableList, printData);
        // 中间部分
        addMiddleTable(tableList, printData);
        // 公共审批表格
        PdfUtils.addAuditTableShare(tableList, printData.getApprovalList());
        // 添加Logo
        if (Objects.nonNull(logoBo)) {
            // Downloads the logo with an HTTP GET to the title URL; try-with-resources closes the
            // response after its body bytes are read.
            try (HttpResponse response = HttpUtil.createGet(logoBo.getTitle()).execute()) {
                PdfUtils.addLogo(document, response.bodyBytes(), 100.0f, 100.0f, 10f, 500f);
            } catch (Exception e) {
                // Any download or image error aborts the print with code 198888, instead of
                // producing a PDF without a logo.
                throw new FscBusinessException("198888", "添加对接共享打印模板示例集团Logo失败", e);
            }
        }
        // 添加至文档对象
        PdfUtils.addTableListToDoc(document, tableList);
        // The ICP footer needs both the writer and the dictionary entry, so it is drawn only when
        // both exist.
        if (pdfWriter != null && icpBo != null) {
            PdfUtils.addIcpTableShare(document, pdfWriter,  icpBo.getTitle());
        }
        // Closing the document flushes the remaining PDF content into outputStream. The buffer is
        // complete only after this call, so both the merge return and the upload come after it.
        document.close();

        // 是否直接返回流用于合并
        if(Boolean.TRUE.equals(reqBo.getMergerFlag())) {
            // Boolean.TRUE.equals treats a null mergerFlag as false, so only an explicit true
            // skips the upload; in that case printUrl and orderNo stay unset.
            rspBO.setByteArrayOutputStream(outputStream);
            return rspBO;
        }

        // 将PDF文件上传返回URL
        rspBO.setPrintUrl(uploadFile("采购预付申请单据", outputStream));
        // The order number is the charge's advance-deposit number for objType 2 and the payment
        // order number otherwise, as chosen in buildPrintData.
        rspBO.setOrderNo(printData.getBaseData().getOrderNo());
        return rspBO;
    }

    /**
     * Collects everything the PDF shows into one print-data object, branching on objType: 2 means
     * reqBo.fscOrderId is an account-charge id, and any other value means it is a payment order
     * id. The charge or order, its contract id and its finance-sharing record are mandatory and
     * throw code 198888 when missing. Payment lines and approvals fall back to empty lists, and
     * contract amounts to null.
     */
    private FscFinancePurchasePrePaymentPrintDataBO buildPrintData(FscFinancePurchasePrePaymentManagerPrintReqBO reqBo) {
        FscFinancePurchasePrePaymentPrintDataBO printDataBO = new FscFinancePurchasePrePaymentPrintDataBO();
        FscFinanceOrderPrintBaseBO baseData = new FscFinanceOrderPrintBaseBO();
        Long fscOrderId = reqBo.getFscOrderId();

        // 合同id
        Long contractId = null;
        FscOrderPO fscOrderPO = new FscOrderPO();
        FscAccountChargePO fscAccountChargePO = new FscAccountChargePO();
        // Both POs start as empty objects, so later branches can read from the one that was not
        // loaded without a null check; only the one matching objType is replaced by a database
        // row.
        if(reqBo.getObjType().intValue() == 2) {
            // 账户充值单
            fscAccountChargePO = new FscAccountChargePO();
            fscAccountChargePO.setChargeId(fscOrderId);
            // The charge is looked up with chargeId equal to the requested fscOrderId.
            fscAccountChargePO = fscAccountChargeMapper.getModelBy(fscAccountChargePO);
            if(fscAccountChargePO == null) {
                throw new FscBusinessException("198888", "未找到充值单信息");
            }
            contractId = fscAccountChargePO.getContractId();
        } else {
            // 查询付款单
            fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBo.getFscOrderId());
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            if(fscOrderPO == null) {
                throw new FscBusinessException("198888", "未找到付款单信息");
            }
            contractId = fscOrderPO.getContractId();
        }

        // Both branches need a contract, because the contract-amount query and the unpaid-amount
        // query are keyed on it.
        if(contractId == null) {
            throw new FscBusinessException("198888", "未找到合同信息");
        }
        // 支付明细
        List<FscComOrderPayDetailPayItemListBO> payDetailList = new ArrayList<>();
        FscComOrderPayDetailQueryReqBO fscComOrderPayDetailQueryReqBO = new FscComOrderPayDetailQueryReqBO();
        // Requests the first 9999 lines in a single page, so lines beyond that would not be
        // printed. Any response code other than "0000" leaves the list empty instead of failing.
        fscComOrderPayDetailQueryReqBO.setOrderId(reqBo.getFscOrderId().toString());
        fscComOrderPayDetailQueryReqBO.setPageNo(1);
        fscComOrderPayDetailQueryReqBO.setPageSize(9999);
        FscComOrderPayDetailQueryRspBO fscComOrderPayDetailQueryRspBO=fscComOrderPayDetailQueryAbilityService.qryOrderPayDetail(fscComOrderPayDetailQueryReqBO);
        if("0000".equals(fscComOrderPayDetailQueryRspBO.getRespCode())){
            payDetailList=fscComOrderPayDetailQueryRspBO.getRows();
        }

        // 合同金额
        FscFinanceSelectContractAmountReqBO selectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
        selectContractAmountReqBO.setContractIds(ListUtil.toList(contractId));
        FscFinanceSelectContractAmountRspBo contractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(selectContractAmountReqBO);
        // Unlike the payment-line query, a failed contract-amount query aborts the print, passing
        // on the service's own description as the message.
        if(!contractAmountRspBo.getRespCode().equals("0000")){
            throw new FscBusinessException("198888",contractAmountRspBo.getRespDesc());
        }
        FscFinanceSelectContractAmountRspBoList fscFinanceSelectContractAmountRspBoList = new FscFinanceSelectContractAmountRspBoList();
        // Only the first row is used, since a single contract id was sent; with no rows, the empty
        // BO makes the contract amount and material category come out null.
        if(CollUtil.isNotEmpty(contractAmountRspBo.getRows())){
            fscFinanceSelectContractAmountRspBoList = contractAmountRspBo.getRows().get(0);
        }
        // The unpaid amount is computed per contract by the mapper, not from the payment lines
        // queried above.
        FscOrderPO notPayfscOrderPO = new FscOrderPO();
        notPayfscOrderPO.setContractId(contractId);
        // 合同未付金额
        BigDecimal notPayContractAmount = fscOrderMapper.getNotPayContractAmount(notPayfscOrderPO);


        // 查询财务共享信息
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(fscOrderId);
        // The finance-sharing record is keyed on fscOrderId for both object types, and the error
        // message names the type whose record is missing.
        fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        if(fscOrderFinancePO == null) {
            String errMsg = reqBo.getObjType().intValue() == 2 ? "未找到充值单财务共享信息" : "未找到付款单财务共享信息";
            throw new FscBusinessException("198888", errMsg);
        }

        // 附件数量
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);
        // Counts the order's attachments except those of the DOWN_PDF_SNAPSHOT type; the count is
        // printed as the number of attached sheets.
        fscAttachmentPo.setNotType(FscConstants.AttachmentType.DOWN_PDF_SNAPSHOT);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);

        // 根据order_id去查询审批流信息，用于审批信息表的输出
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO=new FscComApprovalprocessListQryAbilityReqBO();
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(reqBo.getFscOrderId());
        // Approval object type is 5 for an account charge and 1 for a payment order. It becomes 15
        // when the payment order's flow is engineering-service payment, so those approvals are
        // read from a separate flow.
        if(reqBo.getObjType().intValue() == 2) {
            fscComApprovalprocessListQryAbilityReqBO.setObjType(5);
        } else {
            // 默认付款单
            fscComApprovalprocessListQryAbilityReqBO.setObjType(1);
            if(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPO.getOrderFlow())) {
                // 工程服务付款单
                fscComApprovalprocessListQryAbilityReqBO.setObjType(15);
            }
        }
        List<FscApprovalprocessListBO> approvalList=new ArrayList<>();
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        // A null or empty rows list leaves approvalList empty, so the shared approval table
        // receives an empty list rather than null.
        if(!CollectionUtils.isEmpty(fscApprovalList.getRows())){
            approvalList=fscApprovalList.getRows();
        }

        // 是否代付
        Map<String, String> isAgentMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_IS_AGENT");
        // 付款阶段
        Map<String, String> paymentPhaseMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAYMENT_PHASE");
        // 基础数据
        baseData.setFinanceOrgName(fscOrderFinancePO.getFinanceOrgName());
        // Department and user, like the organisation, come from the finance-sharing record for
        // both object types.
        baseData.setFinanceDeptName(fscOrderFinancePO.getFinanceDeptName());
        baseData.setFinanceUserName(fscOrderFinancePO.getFinanceUserName());
        // bizDate is only a default; the engineering-service branch replaces it with the order's
        // creation date.
        baseData.setBizDate(DateUtil.dateToStr(fscOrderFinancePO.getBusinessDate()));
        baseData.setBizItemName(fscOrderFinancePO.getBusinessItemName());
        // Default expected pay date from the finance record; for an account charge it is
        // overwritten with the charge's payTime.
        baseData.setPayDate(fscOrderFinancePO.getPayDate());
        baseData.setAttachmentNum(fscAttachmentPOS.size());
        baseData.setIsAgent(fscOrderFinancePO.getIsAgent());
        // The agent flag is printed through the FSC_IS_AGENT dictionary, keyed by its string form;
        // a code missing from the map leaves the label null.
        if(baseData.getIsAgent()!=null){
            baseData.setIsAgentStr(isAgentMap.get(baseData.getIsAgent().toString()));
        }

        // 合同
        FscFinanceOrderPrintContractBO contractDataBO = new FscFinanceOrderPrintContractBO();
        // objType 2 takes the order number, creation time, amount, supplier and contract number
        // and name from the charge, and always labels the phase "预付款".
        if(reqBo.getObjType().intValue() == 2) {
            baseData.setOrderNo(fscAccountChargePO.getAdvanceDepositNo());
            baseData.setCreateTime(fscAccountChargePO.getCreateTime());
            baseData.setTotalCharge(fscAccountChargePO.getChargeAmount());
            baseData.setSupplierName(fscAccountChargePO.getRecvDeptName());
            contractDataBO.setContractCode(fscAccountChargePO.getContractNo());
            contractDataBO.setContractName(fscAccountChargePO.getContractName());
            baseData.setPaymentPhaseStr("预付款");
            // 预计付款日期
            baseData.setPayDate(fscAccountChargePO.getPayTime());
        } else {
            // For a payment order the supplier shown is the payee name, and the contract name
            // comes from its first should-pay record.
            baseData.setOrderNo(fscOrderPO.getOrderNo());
            baseData.setCreateTime(fscOrderPO.getCreateTime());
            baseData.setTotalCharge(fscOrderPO.getTotalCharge());

            baseData.setSupplierName(fscOrderPO.getPayeeName());
            List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(reqBo.getFscOrderId());
            // Engineering-service payment orders keep the raw phase code and read the label from
            // the FSC_FINANCE_PAYMENT_PHASE map, except code FKJD001, which prints as "下单预付". A
            // blank code leaves the label unset.
            if(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPO.getOrderFlow())) {
                // 工程服务付款单
                baseData.setPaymentPhase(fscOrderFinancePO.getPaymentPhase());
                // 工程服务送审订单 下单预付名称改动
                if (StrUtil.isNotBlank(fscOrderFinancePO.getPaymentPhase())) {
                    if(fscOrderFinancePO.getPaymentPhase().equals("FKJD001")){
                        baseData.setPaymentPhaseStr("下单预付");
                    }else{
                        baseData.setPaymentPhaseStr(paymentPhaseMap.get(fscOrderFinancePO.getPaymentPhase()));
                    }
                }
                // 创建时间作为业务日期
                baseData.setBizDate(DateUtil.dateToStr(fscOrderPO.getCreateTime()));
            } else {
                // Phase label order for other payment orders: the deposit should-pay type wins
                // with quantityStageName, then a non-blank phase code looked up in the dictionary,
                // then payStageName. For example, a normal order with no phase code prints "应付款"
                // when no property overrides the default.
                if(FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY.equals(fscOrderPO.getShouldPayType())) {
                    baseData.setPaymentPhaseStr(quantityStageName);
                } else if (StrUtil.isNotBlank(fscOrderFinancePO.getPaymentPhase())) {
                    baseData.setPaymentPhaseStr(paymentPhaseMap.get(fscOrderFinancePO.getPaymentPhase()));
                } else {
                    baseData.setPaymentPhaseStr(payStageName);
                }
            }
            contractDataBO.setContractCode(fscOrderPO.getContractNo());
            // With no should-pay records, the contract name stays null and fscOrderPO keeps the
            // contract type read from the database.
            if(CollUtil.isNotEmpty(fscShouldPayPOList)){
                // The first should-pay record's contract type overwrites the one on fscOrderPO,
                // and that copied value is what the offline-contract check below tests.
                FscShouldPayPO fscShouldPayPO = fscShouldPayPOList.get(0);
                // 设置合同类型、名称等
                fscOrderPO.setContractType(fscShouldPayPO.getContractType());
                contractDataBO.setContractName(fscShouldPayPO.getContractName());
            }

        }

        // Contract type and its label come from the contract-amount service's material category,
        // for both object types.
        contractDataBO.setContractType(StrUtil.toString(fscFinanceSelectContractAmountRspBoList.getMaterialCategory()));
        contractDataBO.setContractTypeStr(fscFinanceSelectContractAmountRspBoList.getMaterialCategoryStr());

        // A contract type of 3, or no type at all, is treated as offline: the amount and unpaid
        // amount stay null and print blank, and the type label is replaced with "线下合同". Example:
        // type 1 prints both amounts, while type 3 prints "线下合同" with empty amount cells.
        if(reqBo.getObjType().intValue() == 2) {
            // 线下合同不传递合同金额
            if (fscAccountChargePO.getContractType() != null && fscAccountChargePO.getContractType().intValue() != 3) {
                contractDataBO.setContractAmt(fscFinanceSelectContractAmountRspBoList.getContractAmount());
                contractDataBO.setNotPayContractAmount(notPayContractAmount);
            }  else {
                contractDataBO.setContractTypeStr("线下合同");
            }
        } else {
            // 线下合同不传递合同金额
            if (fscOrderPO.getContractType() != null && fscOrderPO.getContractType().intValue() != 3) {
                contractDataBO.setContractAmt(fscFinanceSelectContractAmountRspBoList.getContractAmount());
                contractDataBO.setNotPayContractAmount(notPayContractAmount);
            }  else {
                contractDataBO.setContractTypeStr("线下合同");
            }
        }

        // Payment lines are stored in service order here and sorted only when printed.
        printDataBO.setBaseData(baseData);
        printDataBO.setContractDataBO(contractDataBO);
        printDataBO.setPayItemDataList(payDetailList);
        printDataBO.setApprovalList(approvalList);
        return printDataBO;
    }

    /**
     * Uploads the PDF bytes under PATH and converts the returned storage path into a URL. The file
     * name is the given name, then the current millisecond timestamp, then ".pdf", so repeated
     * prints of the same order get distinct names.
     */
    public String uploadFile(String name, ByteArrayOutputStream byteArrayOutputStream) {
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        String fileName = name + System.currentTimeMillis() +".pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);

        String exportUrl;
        // OSS paths become absolute by prefixing ossFileUrl.
        if(FILE_TYPE_OSS.equals(fileType)) {
            // OSS类型需要添加绝对路径
            exportUrl = ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            // For FastDFS, the stored path is parsed into group and file name and rebuilt as
            // downloadUrl/group/fileName.
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            // 转变为FastDFS直接下载地址
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            // 如果不是OSS或FDFS 说明 yml文件类型配置错误
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        // Reached only from the two supported branches; any other fileType has already thrown
        // ZTBusinessException.
        return exportUrl;
    }

    /**
     * Builds the header rows: a full-width title, the handling organisation, department and user,
     * and a row with the document date and number. Tables are appended to tableList in display
     * order.
     */
    public void addHeadTable(List<PdfPTable> tableList, FscFinancePurchasePrePaymentPrintDataBO printData) {
        FscFinanceOrderPrintBaseBO baseData = printData.getBaseData();
        PdfPTable titleTable1 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable1,"采购预付款申请单"
                ,PdfUtils.DEFAULT_TITLE_FONT,1,5,50f,24,0);
        tableList.add(titleTable1);

        PdfPTable titleTable2 = PdfUtils.newPdfTable();
        // 设置经办信息
        PdfUtils.addCellToTable(titleTable1,"经办单位:"
                , PdfUtils.DEFAULT_CONTENT_FONT,2,5,15f,4,0);
        PdfUtils.addCellToTable(titleTable1,baseData.getFinanceOrgName()
                , PdfUtils.DEFAULT_CONTENT_FONT,0,5,15f,4,0);

        PdfUtils.addCellToTable(titleTable1,"经办部门:"
                , PdfUtils.DEFAULT_CONTENT_FONT,2,5,15f,4,0);
        PdfUtils.addCellToTable(titleTable1,baseData.getFinanceDeptName()
                , PdfUtils.DEFAULT_CONTENT_FONT,0,5,15f,4,0);

        PdfUtils.addCellToTable(titleTable1,"经办人:"
                , PdfUtils.DEFAULT_CONTENT_FONT,2,5,15f,4,0);
        PdfUtils.addCellToTable(titleTable1,baseData.getFinanceUserName()
                , PdfUtils.DEFAULT_CONTENT_FONT,0,5,15f,4,0);

        tableList.add(titleTable2);

        PdfPTable titleTable3 = PdfUtils.newPdfTable();
        // 设置单据信息
        PdfUtils.addCellToTable(titleTable3,"单据日期:"
                , PdfUtils.DEFAULT_CONTENT_FONT,2,5,15f,4,0);
        // The document date printed is the creation time of the charge or payment order, not the
        // business date shown in the middle section.
        PdfUtils.addCellToTable(titleTable3,DateUtil.dateToStr(baseData.getCreateTime())
                , PdfUtils.DEFAULT_CONTENT_FONT,0,5,15f,4,0);

        PdfUtils.addCellToTable(titleTable3,"单据编号:"
                , PdfUtils.DEFAULT_CONTENT_FONT,2,5,15f,4,0);
        PdfUtils.addCellToTable(titleTable3,baseData.getOrderNo()
                , PdfUtils.DEFAULT_CONTENT_FONT,0,5,15f,4,0);

        // A cell with null text pads the row after the date and number pairs; the last numeric
        // arguments 4, 4, 4, 4 and 8 total 24, the value the title cell uses.
        PdfUtils.addCellToTable(titleTable3,null
                , PdfUtils.DEFAULT_CONTENT_FONT,1,5,15f,8,0);
        tableList.add(titleTable3);

    }

    /**
     * 中间部分
     */
    private void addMiddleTable(List<PdfPTable> tableList, FscFinancePurchasePrePaymentPrintDataBO printData) {
        // Lays out the body as fixed label/value rows, then a section title, a column header row
        // and one table per payment line, all appended to tableList in print order.
        FscFinanceOrderPrintBaseBO baseData = printData.getBaseData();
        List<FscComOrderPayDetailPayItemListBO> payItemDataList = printData.getPayItemDataList();
        FscFinanceOrderPrintContractBO contractDataBO = printData.getContractDataBO();
        PdfPTable table1 = PdfUtils.newPdfTable();
        {
            PdfUtils.addCellToTable(table1,"业务日期："
                    , PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            PdfUtils.addCellToTable(table1,baseData.getBizDate()
                    , PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
            PdfUtils.addCellToTable(table1,"附件张数："
                    , PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            // A null attachment count prints as "0张".
            PdfUtils.addCellToTable(table1,(baseData.getAttachmentNum() == null ? 0 : baseData.getAttachmentNum()) + "张"
                    , PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
            PdfUtils.addCellToTable(table1,"预付金额："
                    , PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            // Amounts are rounded half-up to two places. A null prepayment amount prints as 0,
            // whereas the null contract amounts below print as an empty cell.
            PdfUtils.addCellToTable(table1,baseData.getTotalCharge() == null ? 0 : baseData.getTotalCharge().setScale(2, RoundingMode.HALF_UP)
                    , PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);

            tableList.add(table1);
        }
        PdfPTable table2 = PdfUtils.newPdfTable();
        {
            PdfUtils.addCellToTable(table2,"业务事项："
                    , PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            PdfUtils.addCellToTable(table2,baseData.getBizItemName()
                    , PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
            PdfUtils.addCellToTable(table2,"预计付款日期："
                    , PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            // For a charge this is its payTime; otherwise it is the finance record's pay date.
            PdfUtils.addCellToTable(table2,DateUtil.dateToStr(baseData.getPayDate())
                    , PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
            PdfUtils.addCellToTable(table2,"是否代付："
                    , PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            PdfUtils.addCellToTable(table2,baseData.getIsAgentStr()
                    , PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);

            tableList.add(table2);
        }
        PdfPTable table3 = PdfUtils.newPdfTable();
        {
            PdfUtils.addCellToTable(table3,"供应商名称："
                    , PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            PdfUtils.addCellToTable(table3,baseData.getSupplierName()
                    , PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
            PdfUtils.addCellToTable(table3,"合同编号："
                    , PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            PdfUtils.addCellToTable(table3,contractDataBO.getContractCode()
                    , PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
            PdfUtils.addCellToTable(table3,"合同名称："
                    , PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            PdfUtils.addCellToTable(table3,contractDataBO.getContractName()
                    , PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
            tableList.add(table3);
        }
        PdfPTable table4 = PdfUtils.newPdfTable();
        {
            PdfUtils.addCellToTable(table4,"合同类型："
                    , PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            PdfUtils.addCellToTable(table4,contractDataBO.getContractTypeStr()
                    , PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
            PdfUtils.addCellToTable(table4,"合同金额："
                    , PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            // A null value here comes from an offline contract or a missing amount, so the cell is
            // left empty rather than showing 0.
            PdfUtils.addCellToTable(table4,contractDataBO.getContractAmt() == null ? "" : contractDataBO.getContractAmt().setScale(2, RoundingMode.HALF_UP)
                    , PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
            PdfUtils.addCellToTable(table4,"合同未付金额："
                    , PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            PdfUtils.addCellToTable(table4,contractDataBO.getNotPayContractAmount() == null ? "" : contractDataBO.getNotPayContractAmount().setScale(2, RoundingMode.HALF_UP)
                    , PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
            tableList.add(table4);
        }
        PdfPTable table5 = PdfUtils.newPdfTable();
        {
            PdfUtils.addCellToTable(table5,"付款阶段："
                    , PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            PdfUtils.addCellToTable(table5,baseData.getPaymentPhaseStr()
                    , PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
            // Blank filler cell; 4 + 4 + 16 again totals 24, closing the phase row.
            PdfUtils.addCellToTable(table5,null
                    ,  PdfUtils.DEFAULT_SECOND_TITLE_FONT,1,5,30f,16,null);
            tableList.add(table5);
        }
        PdfPTable table6 = PdfUtils.newPdfTable();
        {
            PdfUtils.addCellToTable(table6,"收付款信息"
                    ,PdfUtils.DEFAULT_TITLE_FONT,1,5,30f,24,null);
            tableList.add(table6);
        }
        PdfPTable table7 = PdfUtils.newPdfTable();
        {
            // Column order here must match the order of values written into each payment-line
            // table below.
            PdfUtils.addCellToTable(table7,"序号"
                    ,PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            PdfUtils.addCellToTable(table7,"收款方名称"
                    ,PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            PdfUtils.addCellToTable(table7,"收款方开户行"
                    ,PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            PdfUtils.addCellToTable(table7,"收款方银行账号"
                    ,PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            PdfUtils.addCellToTable(table7,"付款账号"
                    ,PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            PdfUtils.addCellToTable(table7,"支付金额"
                    ,PdfUtils.DEFAULT_CONTENT_FONT_BOLD,1,5,30f,4,null);
            tableList.add(table7);
        }
        // Row numbers start at 1 for each print and follow the sorted order, not the payItemNo
        // values themselves.
        int sortNum=1;
        if (CollUtil.isNotEmpty(payItemDataList)) {
            // Lines are sorted ascending by the natural order of payItemNo; a null payItemNo makes
            // the comparator throw NullPointerException.
            List<FscComOrderPayDetailPayItemListBO> collect = payItemDataList.stream()
                    .sorted(Comparator.comparing(FscComOrderPayDetailPayItemListBO::getPayItemNo))
                    .collect(Collectors.toList());
            for (FscComOrderPayDetailPayItemListBO payDetail : collect) {
                // Each payment line becomes its own one-row table, so any number of lines can be
                // appended.
                PdfPTable table8 = PdfUtils.newPdfTable();
                PdfUtils.addCellToTable(table8,sortNum
                        ,PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
                PdfUtils.addCellToTable(table8,payDetail.getRecvBankAccountName()
                        ,PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
                PdfUtils.addCellToTable(table8,payDetail.getRecvBankName()
                        ,PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
                PdfUtils.addCellToTable(table8,payDetail.getRecvBankAccount()
                        ,PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
                PdfUtils.addCellToTable(table8,payDetail.getPayerBankAccountNum()
                        ,PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
                // A null pay amount prints as 0; other amounts are rounded half-up to two
                // decimals, e.g. 1234.565 prints as 1234.57.
                PdfUtils.addCellToTable(table8,payDetail.getPayAmount() == null ? 0 : payDetail.getPayAmount().setScale(2, RoundingMode.HALF_UP)
                        ,PdfUtils.DEFAULT_CONTENT_FONT,1,5,30f,4,null);
                tableList.add(table8);
                sortNum++;
            }

        }
    }

    /**
     * Rejects a null request and a null fscOrderId with code 191000; objType is read later by
     * buildPrintData and must be non-null there.
     */
    private void valid(FscFinancePurchasePrePaymentManagerPrintReqBO reqBo) {
        if(null == reqBo) {
            throw new FscBusinessException("191000", "入参对象为空");
        }

        // StringUtils.isEmpty accepts any object and is true for null or an empty string; for this
        // Long id it only catches null.
        if(StringUtils.isEmpty(reqBo.getFscOrderId())) {
            throw new FscBusinessException("191000", "入参fscOrderId为空");
        }
    }
}
