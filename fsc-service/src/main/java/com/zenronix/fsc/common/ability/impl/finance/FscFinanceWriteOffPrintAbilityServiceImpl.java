/*
 * Builds a printable PDF for a prepayment write-off adjustment, or for its cancellation, and
 * returns either the raw PDF bytes or a download URL for an uploaded copy. Both endpoints first
 * call buildPdfInfo, which loads the adjustment, its settlement order, the finance record and the
 * attachment count into one print BO. Each endpoint then fills contract rows and write-off rows by
 * its own rules. The approval history is fetched by adjustment id and audit type, and buildPdf
 * lays out header, middle and audit tables with iText, picking the middle layout from the
 * adjustment's bill type rather than from the endpoint called. uploadFile stores the bytes and
 * turns the stored path into a URL according to the configured file server type.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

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
import com.zenronix.fsc.common.ability.api.finance.FscFinanceWriteOffPrintAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceWriteOffPrintAddPdfBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceWriteOffPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceWriteOffPrintRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustDetailMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustDetailPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.PdfUtils;
import com.zenronix.fsc.util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 预付款核销单：查询模板中打印项
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceWriteOffPrintAbilityService")
public class FscFinanceWriteOffPrintAbilityServiceImpl implements FscFinanceWriteOffPrintAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceWriteOffPrintAbilityServiceImpl.class);

    /**
     * Looks up the settlement order that the adjustment points to, which supplies the order
     * number, supplier and total charge.
     */
    @Resource
    private FscOrderMapper fscOrderMapper;
    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    /**
     * Loads the adjustment header row, the first record buildPdfInfo needs, since its fscOrderId
     * keys the later lookups.
     */
    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;
    /**
     * Loads the adjustment's detail rows, one per prepayment bill written off, each carrying a
     * contract id and amounts.
     */
    @Autowired
    private FscFinanceWriteOffAdjustDetailMapper fscFinanceWriteOffAdjustDetailMapper;
    @Resource
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Supplies the approval rows printed in the audit table at the bottom of the PDF.
     */
    @Autowired
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;
    /**
     * Resolves the dictionary entries whose titles hold the logo URL and the ICP filing text used
     * in buildPdf.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FileClient fileClient;
    /**
     * Remote contract service returning contract name, amount and material category for a list of
     * contract ids.
     */
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;
    /**
     * Links contracts to settlement orders with per-link settle amounts, order state and receive
     * type.
     */
    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Selects how uploadFile turns a stored path into a URL; only "OSS" and "FASTDFS" are handled,
     * and the check runs after the upload call.
     */
    @Value("${plugin.file.type}")
    private String fileType;
    /**
     * Prefix joined directly to the stored path for OSS, with no separator inserted; the property
     * is optional and falls back to its default when absent.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;
    /**
     * Base URL for FastDFS downloads; uploadFile appends "/group/fileName" to it.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Folder handed to the file client for every PDF uploaded here.
     */
    private static final String PATH="fsc/pdf";
    private static final String FILE_TYPE_OSS = "OSS";
    private static final String FILE_TYPE_FASTDFS = "FASTDFS";

    /**
     * Prints a normal write-off. After buildPdfInfo fills the header, it builds one write-off row
     * per detail and one contract row per contract returned by the contract service, computing
     * each contract's unsettled remainder from its order relations.
     */
    @Override
    @PostMapping(value = "addWriteOffPrint")
    public FscFinanceWriteOffPrintRspBO addWriteOffPrint(@RequestBody FscFinanceWriteOffPrintReqBO reqBo){
        FscFinanceWriteOffPrintRspBO rspBO = new FscFinanceWriteOffPrintRspBO();
        FscFinanceWriteOffPrintAddPdfBO pdfBO = new FscFinanceWriteOffPrintAddPdfBO();
        // Checked before any query because the header, detail, attachment and approval lookups are
        // all keyed on this id.
        if(reqBo.getAdjustId() == null){
            throw new FscBusinessException("198888", "入参[adjustId]不能为空！");
        }
        // Must run before the contract loop: it sets the fscOrderId compared against each relation
        // and the orderNo returned at the end.
        buildPdfInfo(reqBo, pdfBO);

        // 预付核销明细
        FscFinanceWriteOffAdjustDetailPO fscFinanceWriteOffAdjustDetailPo = new FscFinanceWriteOffAdjustDetailPO();
        fscFinanceWriteOffAdjustDetailPo.setAdjustId(reqBo.getAdjustId());
        // Detail rows keep the order the mapper returns; getWriteOffInfos preserves it for the
        // printed rows.
        List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList = fscFinanceWriteOffAdjustDetailMapper.getList(fscFinanceWriteOffAdjustDetailPo);
        ArrayList<FscFinanceWriteOffPrintAddPdfBO.WriteOffInfo> writeOffInfos = getWriteOffInfos(fscFinanceWriteOffAdjustDetailPOList);
        pdfBO.setWriteOffInfoList(writeOffInfos);
        // 合同数据
        Set<Long> collect = fscFinanceWriteOffAdjustDetailPOList.stream().map(e -> e.getContractId()).collect(Collectors.toSet());
        FscFinanceSelectContractAmountReqBO reqBO = new FscFinanceSelectContractAmountReqBO();
        reqBO.setContractIds(new ArrayList<>(collect));
        FscFinanceSelectContractAmountRspBo contractAmount = fscFinanceSelectContractAmountAbilityService.selectContractAmount(reqBO);
        // 封装合同信息
        ArrayList<FscFinanceWriteOffPrintAddPdfBO.ContractInfo> contractInfos = new ArrayList<>();
        // Contract rows follow the rows the contract service returns, not the detail rows, so a
        // contract the service omits is not printed.
        for(FscFinanceSelectContractAmountRspBoList contractAmountRspBoList : contractAmount.getRows()){
            FscFinanceWriteOffPrintAddPdfBO.ContractInfo contractInfo = new FscFinanceWriteOffPrintAddPdfBO.ContractInfo();
            contractInfo.setContractName(contractAmountRspBoList.getContractName()); // 合同名称
            // Scaled to two places HALF_UP, e.g. 1234.565 becomes 1234.57.
            contractInfo.setContractAmt(contractAmountRspBoList.getContractAmount().setScale(2, RoundingMode.HALF_UP)); // 合同金额
            // 已结算金额
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setContractId(contractAmountRspBoList.getContractId());
            // Fetches every relation of this contract across all settlement orders, then drops
            // those not linked to any order.
            List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(fscOrderRelationPO);
            list = list.stream().filter(e -> e.getFscOrderId() != null).collect(Collectors.toList());
            // When no linked relation exists, only name and amount are filled, so contract code,
            // type, unsettled amount and settle amount print blank.
            if(!CollectionUtils.isEmpty(list)){
                BigDecimal settAmt = BigDecimal.ZERO;
                for(FscOrderRelationPO orderRelationPO : list){
                    // The settle column shows the relation of this adjustment's own settlement
                    // order; if several match, the last one wins, and if none match it stays null.
                    if(Objects.equals(orderRelationPO.getFscOrderId(), pdfBO.getFscOrderId())){
                        contractInfo.setSettleAmt(orderRelationPO.getSettleAmt().setScale(2, RoundingMode.HALF_UP)); // 结算金额

                    }
                    // Only purchase-type relations on orders that are neither deleted nor
                    // cancelled count as settled; the current order's relation counts too if it
                    // passes.
                    if(!FscBillStatus.MAIN_ORDER_DEL.getCode().equals(orderRelationPO.getOrderState())
                            && !FscBillStatus.MAIN_ORDER_CANCELLATION.getCode().equals(orderRelationPO.getOrderState())
                            && FscConstants.FscOrderReceiveType.PURCHASE.equals(orderRelationPO.getReceiveType())){
                        settAmt = settAmt.add(orderRelationPO.getSettleAmt());
                    }
                }
                // Unsettled = contract amount minus settled total, floored at zero. Example:
                // contract 10000.00 with active purchase relations of 6000 and 5000 gives
                // -1000.00, printed as 0; if the 5000 order is cancelled it gives 4000.00.
                BigDecimal contractLeaveAmt = contractAmountRspBoList.getContractAmount().subtract(settAmt).setScale(2, RoundingMode.HALF_UP);
                contractInfo.setContractLeaveAmt(contractLeaveAmt.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : contractLeaveAmt);
                contractInfo.setContractType(contractAmountRspBoList.getMaterialCategoryStr());
                // Contract code is taken from the first linked relation of the filtered list.
                contractInfo.setContractCode(list.get(0).getContractNo());
            }
            contractInfos.add(contractInfo);
        }
        pdfBO.setContractInfoList(contractInfos);
        // 审批流
        List<FscApprovalprocessListBO> approvalList = getFscApprovalprocessListBOS(reqBo.getAdjustId(), FscConstants.AuditObjType.FINANCE_WRITEOFF);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        buildPdf(outputStream, approvalList, pdfBO);
        //是否返回字节流
        if(reqBo.getMergerFlag()){
            rspBO.setByteArrayOutputStream(outputStream);
            return rspBO;
        }
        // Otherwise the PDF is uploaded and the response carries its URL plus the settlement order
        // number.
        rspBO.setPrintUrl(uploadFile("预付款核销单", outputStream));
        rspBO.setOrderNo(pdfBO.getOrderNo());
        return rspBO;
    }
    /**
     * Maps each detail row to one write-off row in the same order, rounding paid, remaining and
     * written-off amounts to two places HALF_UP; uses no instance state, hence static.
     */
    @NotNull
    private static ArrayList<FscFinanceWriteOffPrintAddPdfBO.WriteOffInfo> getWriteOffInfos(List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList) {
        ArrayList<FscFinanceWriteOffPrintAddPdfBO.WriteOffInfo> writeOffInfos = new ArrayList<>();
        for(FscFinanceWriteOffAdjustDetailPO adjustDetailPO : fscFinanceWriteOffAdjustDetailPOList){
            FscFinanceWriteOffPrintAddPdfBO.WriteOffInfo writeOffInfo = new FscFinanceWriteOffPrintAddPdfBO.WriteOffInfo();
            writeOffInfo.setAdvPayAmt(adjustDetailPO.getPaidAmount().setScale(2, RoundingMode.HALF_UP)); // 预付款单金额
            writeOffInfo.setAdvUncheckAmt(adjustDetailPO.getRemainWriteOffAmount().setScale(2, RoundingMode.HALF_UP)); // 剩余未核销金额
            writeOffInfo.setCheckAmt(adjustDetailPO.getWriteOffAmt().setScale(2, RoundingMode.HALF_UP)); // 本次核销金额
            writeOffInfo.setApplyBillCode(adjustDetailPO.getPayOrderNo()); // 预付款单单号
            writeOffInfos.add(writeOffInfo);
        }
        return writeOffInfos;
    }

    /**
     * Queries approval rows by object id and type, relabels submit steps, and returns the
     * service's own row list, changed in place, or a new empty list when there are no rows, so
     * buildPdf never receives null from here.
     */
    @NotNull
    private List<FscApprovalprocessListBO> getFscApprovalprocessListBOS(Long objId, Integer objType) {
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = new FscComApprovalprocessListQryAbilityReqBO();
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(objId);
        fscComApprovalprocessListQryAbilityReqBO.setObjType(objType);
        FscComApprovalprocessListQryAbilityRspBO fscApprovalList = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        if(!CollectionUtils.isEmpty(fscApprovalList.getRows())){
            for(FscApprovalprocessListBO approvalprocessListBO : fscApprovalList.getRows()){
                // Rows whose audit value is "提交" (submit) get step name "提交人" (submitter), the
                // label shown in the audit table.
                if("提交".equals(approvalprocessListBO.getAudit())){
                    approvalprocessListBO.setStepName("提交人");
                }
            }
            return fscApprovalList.getRows();
        }
        return new ArrayList<>();
    }

    /**
     * Fills the shared header part of the print BO. The adjustment is loaded first because its
     * fscOrderId keys the order and finance lookups; a missing adjustment, order or finance record
     * each throws a business exception with code 198888, aborting the print before any PDF is
     * built.
     */
    private void buildPdfInfo(FscFinanceWriteOffPrintReqBO reqBo, FscFinanceWriteOffPrintAddPdfBO pdfBO) {
        // 核销单表
        FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO = new FscFinanceWriteOffAdjustPO();
        fscFinanceWriteOffAdjustPO.setAdjustId(reqBo.getAdjustId());
        fscFinanceWriteOffAdjustPO = fscFinanceWriteOffAdjustMapper.getModelBy(fscFinanceWriteOffAdjustPO);
        if(fscFinanceWriteOffAdjustPO == null){
            throw new FscBusinessException("198888", reqBo.getAdjustId() + "未查询核销单信息!");
        }
        // Document date is the adjustment's creation time, while the business date below is the
        // time of printing, so it differs between reprints.
        pdfBO.setCreateTimeStr(DateUtil.dateToStr(fscFinanceWriteOffAdjustPO.getCreateTime()));
        pdfBO.setFscOrderId(fscFinanceWriteOffAdjustPO.getFscOrderId());
        // Total write-off amount of the header, rounded to two places; the cancel layout prints
        // this same value as the total cancelled amount.
        pdfBO.setWriteOffAmt(fscFinanceWriteOffAdjustPO.getWriteOffAmt().setScale(2, RoundingMode.HALF_UP));
        pdfBO.setBillType(fscFinanceWriteOffAdjustPO.getBillType());
        pdfBO.setBizDateStr(DateUtil.dateToStr(new Date()));
        // 结算单
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(pdfBO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if(orderPO == null){
            throw new FscBusinessException("198888", pdfBO.getFscOrderId() + "未查询到结算单信息!");
        }
        pdfBO.setOrderNo(orderPO.getOrderNo());
        pdfBO.setSupplierName(orderPO.getSupplierName());
        // Header settle amount is the order's total charge, not a sum of contract relations.
        pdfBO.setSettleAmt(orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP));
        // 共享中心字段
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(pdfBO.getFscOrderId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        if(financePO == null){
            throw new FscBusinessException("198888", "查询结算共享信息失败！");
        }
        pdfBO.setFinanceDeptName(financePO.getFinanceDeptName());
        pdfBO.setFinanceUserName(financePO.getFinanceUserName());
        pdfBO.setFinanceOrgName(financePO.getFinanceOrgName());
        // 附件
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setObjId(reqBo.getAdjustId());
        fscAttachmentPO.setObjType(FscConstants.AttachmentObjType.FINANCE_WRITEOFF_FILE);
        // Attachment count is the number of attachment rows of the write-off file type stored
        // under the adjustment id.
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
        pdfBO.setAttachmentNum(fscAttachmentPOList.size());
        // 业务事项
        pdfBO.setBizItemCode("1003000100090001");
        pdfBO.setBizItemName("采购预付核销");
        if(FscConstants.FinanceWriteOffType.CANCELED.equals(fscFinanceWriteOffAdjustPO.getBillType())){
            pdfBO.setBizItemCode("1003000100100001");
            pdfBO.setBizItemName("预付核销冲销");
        }
    }

    /**
     * Prints a cancellation. It shares buildPdfInfo, but contract rows come from grouping the
     * detail rows by contract id, the settle column holds the sum of that contract's written-off
     * amounts, and write-off rows carry only bill number and amount.
     */
    @Override
    @PostMapping(value = "cancelWriteOffPrint")
    public FscFinanceWriteOffPrintRspBO cancelWriteOffPrint(@RequestBody FscFinanceWriteOffPrintReqBO reqBo){
        if(reqBo.getAdjustId() == null){
            throw new FscBusinessException("198888", "入参[adjustId]不能为空！");
        }
        FscFinanceWriteOffPrintAddPdfBO pdfBO = new FscFinanceWriteOffPrintAddPdfBO();
        FscFinanceWriteOffPrintRspBO rspBO = new FscFinanceWriteOffPrintRspBO();
        buildPdfInfo(reqBo, pdfBO);
        // 核销明细表
        FscFinanceWriteOffAdjustDetailPO fscFinanceWriteOffAdjustDetailPo = new FscFinanceWriteOffAdjustDetailPO();
        fscFinanceWriteOffAdjustDetailPo.setAdjustId(reqBo.getAdjustId());
        List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList = fscFinanceWriteOffAdjustDetailMapper.getList(fscFinanceWriteOffAdjustDetailPo);
        // 查询合同金额
        Set<Long> collect = fscFinanceWriteOffAdjustDetailPOList.stream().map(e -> e.getContractId()).collect(Collectors.toSet());
        FscFinanceSelectContractAmountReqBO reqBO = new FscFinanceSelectContractAmountReqBO();
        reqBO.setContractIds(new ArrayList<>(collect));
        FscFinanceSelectContractAmountRspBo selectContractAmount = fscFinanceSelectContractAmountAbilityService.selectContractAmount(reqBO);
        // Relations are narrowed to the detail contracts and to this settlement order; they supply
        // contract name, code and type.
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setContractIds(new ArrayList<>(collect));
        fscOrderRelationPo.setFscOrderId(pdfBO.getFscOrderId());
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPo);

        List<FscFinanceWriteOffPrintAddPdfBO.ContractInfo> contractInfos = new ArrayList<>();
        List<FscFinanceWriteOffPrintAddPdfBO.WriteOffInfo> writeOffInfos = new ArrayList<>();
        // groupingBy throws on a null contract id. The map's iteration order is unspecified, and
        // write-off rows are appended group by group, so they print grouped by contract in that
        // order rather than in detail order.
        fscFinanceWriteOffAdjustDetailPOList.stream().collect(Collectors.groupingBy(FscFinanceWriteOffAdjustDetailPO::getContractId))
                .forEach((id,fscFinanceWriteOffAdjustDetailPOS)->{
                    FscFinanceWriteOffPrintAddPdfBO.ContractInfo contractInfo = new FscFinanceWriteOffPrintAddPdfBO.ContractInfo();
                    // Contract amount and type come from the contract service; if no row matches,
                    // both stay null unless a relation sets the type below.
                    for(FscFinanceSelectContractAmountRspBoList contractAmountRow : selectContractAmount.getRows()){
                        if(Objects.equals(contractAmountRow.getContractId(), id)){
                            contractInfo.setContractAmt(contractAmountRow.getContractAmount().setScale(2, RoundingMode.HALF_UP)); // 合同金额
                            contractInfo.setContractType(contractAmountRow.getMaterialCategoryStr()); // 合同类型
                        }
                    }
                    // A matching relation overrides the type set above; name and code come only
                    // from relations, so a contract without one prints them blank.
                    for(FscOrderRelationPO fscOrderRelationPO : relationPOList){
                        if(Objects.equals(fscOrderRelationPO.getContractId(), id)){
                            contractInfo.setContractType(fscOrderRelationPO.getContractType()); // 合同类型
                            contractInfo.setContractName(fscOrderRelationPO.getContractName()); // 合同名称
                            contractInfo.setContractCode(fscOrderRelationPO.getContractNo()); // 合同编码
                        }
                    }
                    // 预付款核销金额
                    BigDecimal thisContractAmt = BigDecimal.ZERO;
                    for(FscFinanceWriteOffAdjustDetailPO fscFinanceWriteOffAdjustDetailPO : fscFinanceWriteOffAdjustDetailPOS){
                        FscFinanceWriteOffPrintAddPdfBO.WriteOffInfo writeOffInfo = new FscFinanceWriteOffPrintAddPdfBO.WriteOffInfo();
                        writeOffInfo.setApplyBillCode(fscFinanceWriteOffAdjustDetailPO.getPayOrderNo());
                        writeOffInfo.setCheckAmt(fscFinanceWriteOffAdjustDetailPO.getWriteOffAmt().setScale(2, RoundingMode.HALF_UP)); // 核销金额
                        thisContractAmt = thisContractAmt.add(fscFinanceWriteOffAdjustDetailPO.getWriteOffAmt());
                        writeOffInfos.add(writeOffInfo);
                    }
                    contractInfo.setSettleAmt(thisContractAmt.setScale(2, RoundingMode.HALF_UP));// 本次取消核销金额
                    contractInfos.add(contractInfo);
                });
        pdfBO.setContractInfoList(contractInfos);
        pdfBO.setWriteOffInfoList(writeOffInfos);
        // 审批流
        List<FscApprovalprocessListBO> approvalList = getFscApprovalprocessListBOS(reqBo.getAdjustId(), FscConstants.AuditObjType.FINANCE_WRITEOFF_CANCEL);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        buildPdf(outputStream, approvalList, pdfBO);
        //是否返回字节流
        if(reqBo.getMergerFlag()){
            rspBO.setByteArrayOutputStream(outputStream);
            return rspBO;
        }
        rspBO.setPrintUrl(uploadFile("预付款核销单", outputStream));
        rspBO.setOrderNo(pdfBO.getOrderNo());
        return rspBO;
    }
    /**
     * Uploads the finished PDF bytes and returns a download URL. The stream must already hold a
     * closed document, which buildPdf guarantees. The file name is the given name plus the current
     * milliseconds and ".pdf", so its uniqueness rests on the millisecond timestamp.
     */
    public String uploadFile(String name, ByteArrayOutputStream byteArrayOutputStream) {
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // name+时间戳 唯一标识文件
        String fileName = name + System.currentTimeMillis() + ".pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        String exportUrl; // 下载地址
        if(FILE_TYPE_OSS.equals(fileType)) {
            exportUrl = ossFileUrl + path;
        }else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            // The stored FastDFS path is split into group and file name, which are joined onto the
            // download base with slashes.
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        }else {
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }
        return exportUrl;
    }

    /**
     * Renders all tables into outputStream. Two dictionary entries, looked up by code, supply the
     * logo URL and the ICP text, and each element is skipped when its entry is null. The table
     * list is filled in page order (header, middle, audit) and added after the logo; closing the
     * document completes the bytes.
     */
    private void buildPdf(ByteArrayOutputStream outputStream, List<FscApprovalprocessListBO> approvalList, FscFinanceWriteOffPrintAddPdfBO pdfBO) {
        FscDicDictionaryBO icpBoReq = new FscDicDictionaryBO();
        icpBoReq.setPCode("FSC_FINANCE_PRINT_ICP");
        FscDicDictionaryBO icpBo = fscDictionaryBusiService.getDictionaryByBO(icpBoReq);
        FscDicDictionaryBO logoBoReq = new FscDicDictionaryBO();
        logoBoReq.setPCode("FSC_FINANCE_PRINT_LOGO");
        FscDicDictionaryBO logoBo = fscDictionaryBusiService.getDictionaryByBO(logoBoReq);
        Document document = PdfUtils.newDefaultDocument();
        PdfWriter pdfWriter = null;
        // If the writer cannot be created, the error is only logged and rendering goes on with a
        // null writer, which later skips the ICP footer.
        try {
            pdfWriter = PdfWriter.getInstance(document, outputStream);
        } catch (DocumentException e) {
            log.error("创建默认PDF模板失败", e);
        }
        // Opened after the writer is bound, so everything added afterwards is written into
        // outputStream.
        document.open();
        List<PdfPTable> tableList = new LinkedList<>();
        addHeadTable(tableList, pdfBO);
        // Layout follows the adjustment's bill type, so a cancelled-type adjustment gets the
        // cancel layout whichever endpoint is called.
        if(FscConstants.FinanceWriteOffType.CANCELED.equals(pdfBO.getBillType())){
            addMiddleTableForCancel(tableList, pdfBO);
        }else{
            addMiddleTable(tableList, pdfBO);
        }
        PdfUtils.addAuditTableShare(tableList, approvalList);
        // The logo is downloaded over HTTP from the dictionary title with Hutool; any failure
        // aborts the whole print as a business exception, and the response is closed by
        // try-with-resources.
        if (logoBo != null) {
            // 添加对接共享打印模版的Logo
            try (HttpResponse response = HttpUtil.createGet(logoBo.getTitle()).execute()) {
                PdfUtils.addLogo(document, response.bodyBytes(), 100F, 100F, 10F, 500F);
            } catch (Exception e) {
                throw new FscBusinessException("198888", "添加对接共享打印模板中示例Logo失败", e);
            }
        }
        PdfUtils.addTableListToDoc(document, tableList);
        // The ICP footer needs both the page writer and the dictionary entry.
        if (pdfWriter != null && icpBo != null) {
            //添加对接共享打印模板的备案号
            PdfUtils.addIcpTableShare(document, pdfWriter, icpBo.getTitle());
        }
        // Closing flushes the last page into outputStream; callers read the stream only after
        // buildPdf returns.
        document.close();
    }

    /**
     *
     * 设置单据基础数据头部信息
     * @param tableList
     */
    public void addHeadTable(List<PdfPTable> tableList, FscFinanceWriteOffPrintAddPdfBO pdfBO) {
        // Title switches to the cancellation application form when the bill type is the cancelled
        // type.
        String title = "预付款核销单";
        if(FscConstants.FinanceWriteOffType.CANCELED.equals(pdfBO.getBillType())){
            title = "预付款取消核销申请单";
        }
        // 第一行 标题
        PdfPTable titleTable1 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable1, title, PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 50, 24, 0);
        tableList.add(titleTable1);
        // 第二行 经办部门、经办人、经办单位
        PdfPTable titleTable2 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(titleTable1, "经办单位:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15, 4, 0);
        PdfUtils.addCellToTable(titleTable1, pdfBO.getFinanceOrgName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15, 4, 0);
        PdfUtils.addCellToTable(titleTable1, "经办部门:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15, 4, 0);
        PdfUtils.addCellToTable(titleTable1, pdfBO.getFinanceDeptName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15, 4, 0);
        PdfUtils.addCellToTable(titleTable1, "经办人:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15, 4, 0);
        PdfUtils.addCellToTable(titleTable1, pdfBO.getFinanceUserName(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15, 4, 0);
        tableList.add(titleTable2);
        // 第三行
        PdfPTable titleTable3 = PdfUtils.newPdfTable();
        // Third header row: document date from the adjustment's creation time and the settlement
        // order number.
        PdfUtils.addCellToTable(titleTable3, "单据日期:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15, 4, 0);
        PdfUtils.addCellToTable(titleTable3, pdfBO.getCreateTimeStr(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15, 4, 0);
        PdfUtils.addCellToTable(titleTable3, "单据编号:", PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15, 4, 0);
        PdfUtils.addCellToTable(titleTable3, pdfBO.getOrderNo(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 15, 4, 0);
        // Empty cell that pads the rest of the row.
        PdfUtils.addCellToTable(titleTable3, null, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 15, 8, 0);
        tableList.add(titleTable3);
        // 第四行
        PdfPTable titleTable4 = PdfUtils.newPdfTable();
        // Blank spacer row between header and body.
        PdfUtils.addCellToTable(titleTable4, null, PdfUtils.DEFAULT_CONTENT_FONT, 2, 5, 15, 24, 0);
        tableList.add(titleTable4);
    }

    /**
     * 预付款核销单中间格式
     * @param tableList
     * @param pdfBO
     */
    private void addMiddleTable(List<PdfPTable> tableList, FscFinanceWriteOffPrintAddPdfBO pdfBO) {
        // 1. 第一行 业务日期、附件张数、 核销总金额
        PdfPTable table1 = PdfUtils.newPdfTable();
        // First body row: print-time business date, attachment count and total write-off amount.
        PdfUtils.addCellToTable(table1, "业务日期：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table1, pdfBO.getBizDateStr(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table1, "附件张数：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table1, pdfBO.getAttachmentNum(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table1, "核销金额：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table1, pdfBO.getWriteOffAmt(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
        tableList.add(table1);
        // 2. 第二行 业务事项、结算单号、结算金额
        PdfPTable table2 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table2, "业务事项：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        // This layout prints the business item code; the cancel layout prints its name instead.
        PdfUtils.addCellToTable(table2, pdfBO.getBizItemCode(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table2, "结算单号：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table2, pdfBO.getOrderNo(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table2, "结算金额：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table2, pdfBO.getSettleAmt(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
        tableList.add(table2);
        // 3. 第三行 供应商名称
        PdfPTable table3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table3, "供应商名称：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table3, pdfBO.getSupplierName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 20, null);
        tableList.add(table3);
        // 4. 合同信息
        // 4.1 合同信息
        PdfPTable table4 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table4, "合同信息", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30, 24, null);
        tableList.add(table4);
        // 4.2 表头：合同编号、合同名称、合同类型、合同金额
        PdfPTable table5 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table5, "合同编号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table5, "合同名称", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table5, "合同类型", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table5, "合同金额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        // Six header columns matching the body rows below in order; "本次结算金额" is filled from the
        // relation of this adjustment's own settlement order.
        PdfUtils.addCellToTable(table5, "合同未结算金额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table5, "本次结算金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        tableList.add(table5);
        // 4.3 表身数据
        for(FscFinanceWriteOffPrintAddPdfBO.ContractInfo contractInfo : pdfBO.getContractInfoList()){
            PdfPTable table6 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(table6, contractInfo.getContractCode(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
            PdfUtils.addCellToTable(table6, contractInfo.getContractName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
            PdfUtils.addCellToTable(table6, contractInfo.getContractType(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
            PdfUtils.addCellToTable(table6, contractInfo.getContractAmt(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
            PdfUtils.addCellToTable(table6, contractInfo.getContractLeaveAmt(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
            PdfUtils.addCellToTable(table6, contractInfo.getSettleAmt(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
            tableList.add(table6);
        }
        // 5. 核销预付款信息
        // 5.1 核销预付款信息
        PdfPTable table6 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table6, "核销预付明细", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30, 24, null);
        tableList.add(table6);
        // 5.2 表头：序号、预付款单号、预付款金额（原币）、剩余未核销金额（原币）、本次核销金额（原币）
        PdfPTable table7 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table7, "序号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table7, "预付款单号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 5, null);
        PdfUtils.addCellToTable(table7, "预付款金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 5, null);
        PdfUtils.addCellToTable(table7, "剩余未核销金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 5, null);
        PdfUtils.addCellToTable(table7, "本次核销金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 5, null);
        tableList.add(table7);
        // 5.3 表身数据
        int sortNum = 1;
        for(FscFinanceWriteOffPrintAddPdfBO.WriteOffInfo writeOffInfo : pdfBO.getWriteOffInfoList()){
            PdfPTable table8 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(table8, sortNum, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
            PdfUtils.addCellToTable(table8, writeOffInfo.getApplyBillCode(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 5, null);
            PdfUtils.addCellToTable(table8, writeOffInfo.getAdvPayAmt(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 5, null);
            PdfUtils.addCellToTable(table8, writeOffInfo.getAdvUncheckAmt(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 5, null);
            PdfUtils.addCellToTable(table8, writeOffInfo.getCheckAmt(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 5, null);
            tableList.add(table8);
            sortNum++;
        }
    }
    /**
     * 预付款取消核销单中间格式
     * @param tableList
     * @param pdfBO
     */
    private void addMiddleTableForCancel(List<PdfPTable> tableList, FscFinanceWriteOffPrintAddPdfBO pdfBO) {
        // 1. 第一行 业务日期、附件张数、取消核销总金额
        PdfPTable table1 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table1, "业务日期：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table1, pdfBO.getBizDateStr(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table1, "附件张数：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table1, pdfBO.getAttachmentNum(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table1, "取消核销总金额：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table1, pdfBO.getWriteOffAmt(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
        tableList.add(table1);
        // 2. 第二行 业务事项
        PdfPTable table2 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table2, "业务事项：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        // Cancel layout shows the business item name where the normal layout shows its code.
        PdfUtils.addCellToTable(table2, pdfBO.getBizItemName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 20, null);
        tableList.add(table2);
        // 3. 第三行 供应商名称、结算单号
        PdfPTable table3 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table3, "供应商名称：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table3, pdfBO.getSupplierName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table3, "结算单号：", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table3, pdfBO.getOrderNo(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
        // Two empty cells pad the row after supplier and order number.
        PdfUtils.addCellToTable(table3, null, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table3, null, PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        tableList.add(table3);
        // 4. 合同信息
        // 4.1 合同信息
        PdfPTable table4 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table4, "合同信息", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30, 24, null);
        tableList.add(table4);
        // 4.2 表头：合同编号、合同名称、合同类型、合同金额
        PdfPTable table5 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table5, "合同编号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 4, null);
        PdfUtils.addCellToTable(table5, "合同名称", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 5, null);
        PdfUtils.addCellToTable(table5, "合同类型", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 5, null);
        PdfUtils.addCellToTable(table5, "合同金额", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 5, null);
        // Fifth column reads settleAmt, which the cancel path fills with the per-contract sum of
        // cancelled amounts.
        PdfUtils.addCellToTable(table5, "本次取消核销金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 5, null);
        tableList.add(table5);
        // 4.3 表身数据
        for(FscFinanceWriteOffPrintAddPdfBO.ContractInfo contractInfo : pdfBO.getContractInfoList()){
            PdfPTable table6 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(table6, contractInfo.getContractCode(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 4, null);
            PdfUtils.addCellToTable(table6, contractInfo.getContractName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 5, null);
            PdfUtils.addCellToTable(table6, contractInfo.getContractType(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 5, null);
            PdfUtils.addCellToTable(table6, contractInfo.getContractAmt(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 5, null);
            PdfUtils.addCellToTable(table6, contractInfo.getSettleAmt(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 5, null);
            tableList.add(table6);
        }
        // 5. 核销预付款信息
        // 5.1 核销预付款信息
        PdfPTable table6 = PdfUtils.newPdfTable();
        PdfUtils.addCellToTable(table6, "取消核销预付明细", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 30, 24, null);
        tableList.add(table6);
        // 5.2 表头：序号、预付款单号、核销金额（原币）、本次取消核销金额（原币）
        PdfPTable table7 = PdfUtils.newPdfTable();
        // Four header columns for the cancelled prepayment rows, matching the body cells below.
        PdfUtils.addCellToTable(table7, "序号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 6, null);
        PdfUtils.addCellToTable(table7, "预付款单号", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 6, null);
        PdfUtils.addCellToTable(table7, "核销金额（原币））", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 6, null);
        PdfUtils.addCellToTable(table7, "本次取消核销金额（原币）", PdfUtils.DEFAULT_CONTENT_FONT_BOLD, 1, 5, 30, 6, null);
        tableList.add(table7);
        // 5.3 表身数据
        int sortNum = 1;
        for(FscFinanceWriteOffPrintAddPdfBO.WriteOffInfo writeOffInfo : pdfBO.getWriteOffInfoList()){
            PdfPTable table8 = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(table8, sortNum, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 6, null);
            PdfUtils.addCellToTable(table8, writeOffInfo.getApplyBillCode(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 6, null);
            PdfUtils.addCellToTable(table8, writeOffInfo.getCheckAmt(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 6, null);
            PdfUtils.addCellToTable(table8, writeOffInfo.getCheckAmt(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30, 6, null);
            tableList.add(table8);
            sortNum++;
        }
    }

}
