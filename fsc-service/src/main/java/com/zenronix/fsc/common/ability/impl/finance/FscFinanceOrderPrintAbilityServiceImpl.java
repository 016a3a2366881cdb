/*
 * Exposes one HTTP POST endpoint that turns a stored settlement order into a landscape A4 PDF,
 * uploads it and returns its download URL. The request id drives a chain of lookups in
 * buildPrintData: order, finance info, relations, sales-order details, items, invoices, write-offs
 * and approvals. Each private builder fills one part of a shared FscFinanceOrderPrintDataBO.
 * createPdfPrint then reads only that data object and lays every section out as iText tables, and
 * uploadFile pushes the bytes to the configured file server. A missing required record or a failed
 * remote query throws FscBusinessException, so nothing is uploaded. Engineering-flow orders skip
 * the sales-order lookup and print an empty ERP section.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bo.FscPdfCellBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceOrderPrintAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintApprovalProcessBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintContractBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintDataBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintInvoiceBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintSettleItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintSettleItemErpBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintWriteOffBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscPdfUtils;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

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
 * Spring REST controller whose request mapping path embeds the service interface name. Every print
 * builds its own data object, document and byte stream locally, so concurrent calls share only the
 * injected beans and configuration values.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceOrderPrintAbilityService")
public class FscFinanceOrderPrintAbilityServiceImpl implements FscFinanceOrderPrintAbilityService {

    /**
     * Each log message starts with the 采购结算单打印 prefix, so the steps of one print can be searched
     * for together in the logs.
     */
    private final static Logger log = LoggerFactory.getLogger(FscFinanceOrderPrintAbilityServiceImpl.class);

    /**
     * Selects how uploadFile turns the stored path into a download URL. Only the values held in
     * FILE_TYPE_OSS and FILE_TYPE_FASTDFS are accepted; any other value fails the print with code
     * 190000.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Prefix put in front of the uploaded path for OSS storage. It defaults to empty, and in that
     * case the returned URL is just the path reported by the file client.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Base URL for FastDFS downloads; the group name and file name are appended to it, each after
     * a slash. Unlike ossFileUrl it has no default, so Spring needs the property to be defined
     * when it injects the bean.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Upload directory passed to the file client for every generated PDF.
     */
    private static final String PATH = "fsc/pdf";

    private static final String FILE_TYPE_OSS = "OSS";

    private static final String FILE_TYPE_FASTDFS = "FASTDFS";

    /**
     * Tab id sent with the sales-order detail query. It can be set by configuration and defaults
     * to 30001.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Autowired
    private FileClient fileClient;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscDictionaryAbilityService fscDictionaryAbilityService;
    @Autowired
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;

    /**
     * Validation, data assembly, PDF rendering and upload run strictly in that order, and each
     * step uses the output of the one before it. rspBO is passed into buildPrintData so that the
     * order number is set there. The success code and description are written only after the
     * upload returns, so any exception on the way means no success response is built.
     */
    @PostMapping("fscFinanceOrderPrint")
    @Override
    public FscFinanceOrderPrintAbilityRspBO fscFinanceOrderPrint(@RequestBody FscFinanceOrderPrintAbilityReqBO reqBO) {
        // 定义响应对象
        FscFinanceOrderPrintAbilityRspBO rspBO = new FscFinanceOrderPrintAbilityRspBO();
        // 入参校验
        paramVerify(reqBO);
        // 开始组装打印数据
        FscFinanceOrderPrintDataBO printDataBO = buildPrintData(reqBO, rspBO);
        // The whole assembled data object is logged before rendering, so a wrong PDF can be traced
        // either to the data or to the layout code.
        log.info("采购结算单打印|封装打印数据: {}", JSON.toJSONString(printDataBO));
        // 创建pdf文档
        ByteArrayOutputStream byteArrayOutputStream = createPdfPrint(printDataBO);
        // 调用服务上传生成的pdf
        String printUrl = uploadFile("采购结算单", byteArrayOutputStream);
        // 组装PDF url
        rspBO.setPrintUrl(printUrl);
        // 0000 is also the success code this class expects from the sales-order and
        // contract-amount services.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Rejects a null request or a missing fscOrderId before any query runs. Both checks use error
     * code 198888, like the other data failures in this class.
     */
    private void paramVerify(FscFinanceOrderPrintAbilityReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO)) {
            throw new FscBusinessException("198888", "入参不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空");
        }
    }

    /**
     * Looks the settlement order up by an example object that carries only the id. A missing order
     * aborts the print, because every later section reads its id, flow, number or totals.
     */
    private FscOrderPO getFscOrder(Long fscOrderId) {
        FscOrderPO qryFscOrder = new FscOrderPO();
        qryFscOrder.setFscOrderId(fscOrderId);
        // 查询结算信息
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);
        if (ObjectUtil.isEmpty(fscOrderPO)) {
            throw new FscBusinessException("198888", "未查询到结算单信息");
        }
        return fscOrderPO;
    }

    /**
     * The finance-share record supplies the handler, organisation and department names and the
     * business item for the header. If it is absent, the print is aborted.
     */
    private FscOrderFinancePO getFscOrderFinance(Long fscOrderId) {
        FscOrderFinancePO qryFscOrderFinance = new FscOrderFinancePO();
        qryFscOrderFinance.setFscOrderId(fscOrderId);
        // 查询财务共享信息
        FscOrderFinancePO fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(qryFscOrderFinance);
        if (ObjectUtil.isEmpty(fscOrderFinancePO)) {
            throw new FscBusinessException("198888", "未查询到财务共享信息");
        }
        return fscOrderFinancePO;
    }

    /**
     * Relations link the settlement order to its contracts and orders. An empty result aborts the
     * print, because the contract id list, the order id list and the contract-to-relation map are
     * all derived from this list.
     */
    private List<FscOrderRelationPO> getFscOrderRelation(Long fscOrderId) {
        FscOrderRelationPO qryFscOrderRelation = new FscOrderRelationPO();
        qryFscOrderRelation.setFscOrderId(fscOrderId);
        // 查询结算关联信息
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListNoPage(qryFscOrderRelation);
        if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            throw new FscBusinessException("198888", "未查询到结算关联信息");
        }
        return fscOrderRelationPOList;
    }

    /**
     * Only attachments whose object type is the settlement order are counted toward the attachment
     * total in the header.
     */
    private List<FscAttachmentPO> getFscAttachment(Long fscOrderId) {
        FscAttachmentPO qryFscAttachment = new FscAttachmentPO();
        qryFscAttachment.setFscOrderId(fscOrderId);
        qryFscAttachment.setObjType(FscConstants.AttachmentType.FSC_ORDER);
        // 查询结算单附件列表
        return fscAttachmentMapper.getList(qryFscAttachment);
    }

    /**
     * Counts the order's invoices with no contract filter, unlike getFscInvoiceByContractIds. The
     * count is used only for the attachment total.
     */
    private int getInvoiceNum(Long fscOrderId) {
        FscInvoicePO qryFscInvoice = new FscInvoicePO();
        qryFscInvoice.setFscOrderId(fscOrderId);
        // 查询发票数量
        return fscInvoiceMapper.getCount(qryFscInvoice);
    }

    /**
     * Called only when the order carries a refund id. The result supplies the refund number and
     * the original settlement number for the header.
     */
    private FscOrderRefundPO getFscOrderRefund(Long refundId) {
        FscOrderRefundPO qryFscOrderRefund = new FscOrderRefundPO();
        qryFscOrderRefund.setRefundId(refundId);
        // 查询退库单信息
        return fscOrderRefundMapper.getModelBy(qryFscOrderRefund);
    }

    /**
     * Returns null for engineering-flow orders, so callers must check the flow before they read
     * the map built from this result. For other flows it queries the order service for the given
     * order ids. It fails the print on a code other than 0000 or on an empty row list.
     */
    private UocSalesSingleDetailsListQueryRspBO getUocSalesSingleDetailsList(FscOrderPO fscOrderPO, List<Long> orderIdList) {
        // 工程类结算单不查询销售单
        if (FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscOrderPO.getOrderFlow())) {
            return null;
        }
        // 组装销售单详情列表查询入参
        UocSalesSingleDetailsListQueryReqBO uocSalesSingleDetailsListQueryReqBO = new UocSalesSingleDetailsListQueryReqBO();
        // A single page of up to 10000 rows is requested, and no further pages are fetched.
        uocSalesSingleDetailsListQueryReqBO.setPageSize(10000);
        uocSalesSingleDetailsListQueryReqBO.setTabId(SALE_ORDER_TAB_ID);
        uocSalesSingleDetailsListQueryReqBO.setOrderIdList(orderIdList);
        log.info("采购结算单打印|销售单详情列表查询入参: {}", JSON.toJSONString(uocSalesSingleDetailsListQueryReqBO));
        UocSalesSingleDetailsListQueryRspBO uocSalesSingleDetailsListQueryRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(uocSalesSingleDetailsListQueryReqBO);
        log.info("采购结算单打印|销售单详情列表查询出参: {}", JSON.toJSONString(uocSalesSingleDetailsListQueryRspBO));
        // 检查销售单详情数据列表是否正常
        if (!"0000".equals(uocSalesSingleDetailsListQueryRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "采购结算单打印|销售单详情列表查询失败: " + uocSalesSingleDetailsListQueryRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(uocSalesSingleDetailsListQueryRspBO.getRows())) {
            throw new FscBusinessException("198888", "采购结算单打印|销售单详情列表查询失败: 未查询销售单详情数据");
        }
        return uocSalesSingleDetailsListQueryRspBO;
    }

    /**
     * Fetches the contract name, amount and material category for the given ids. A non-success
     * code or empty rows aborts the print, so buildContractPrintData calls it only when at least
     * one id remains after filtering.
     */
    private FscFinanceSelectContractAmountRspBo getContractAmount(List<Long> contractIdList) {
        FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
        fscFinanceSelectContractAmountReqBO.setContractIds(contractIdList);
        log.info("采购结算单打印|查询财务共享合同金额入参: {}", JSON.toJSONString(fscFinanceSelectContractAmountReqBO));
        FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(fscFinanceSelectContractAmountReqBO);
        log.info("采购结算单打印|查询财务共享合同金额出参: {}", JSON.toJSONString(fscFinanceSelectContractAmountRspBo));
        if (!"0000".equals(fscFinanceSelectContractAmountRspBo.getRespCode())) {
            throw new FscBusinessException("198888", "采购结算单打印|财务共享合同金额查询失败: " + fscFinanceSelectContractAmountRspBo.getRespDesc());
        }
        if (CollectionUtils.isEmpty(fscFinanceSelectContractAmountRspBo.getRows())) {
            throw new FscBusinessException("198888", "采购结算单打印|财务共享合同金额查询失败: 未查询财务共享合同金额数据");
        }
        // 返回查询结果
        return fscFinanceSelectContractAmountRspBo;
    }

    /**
     * Reads the items of this order, limited to the related contract ids. An empty result aborts
     * the print, because the contract totals and both settlement-detail sections are built from
     * these items.
     */
    private List<FscOrderItemPO> getFscOrderItemByContractIds(Long fscOrderId, List<Long> contractIdList) {
        FscOrderItemPO qryFscOrderItem = new FscOrderItemPO();
        qryFscOrderItem.setFscOrderId(fscOrderId);
        qryFscOrderItem.setContractIds(contractIdList);
        // 查询结算明细信息
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(qryFscOrderItem);
        if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
            throw new FscBusinessException("198888", "未查询到结算单明细信息");
        }
        return fscOrderItemPOList;
    }

    /**
     * May return no rows. In that case buildInvoicePrintData sets an empty list and the invoice
     * section is printed with its header only.
     */
    private List<FscInvoicePO> getFscInvoiceByContractIds(Long fscOrderId, List<Long> contractIdList) {
        FscInvoicePO qryFscInvoice = new FscInvoicePO();
        qryFscInvoice.setFscOrderId(fscOrderId);
        qryFscInvoice.setContractIds(contractIdList);
        // 查询发票信息
        return fscInvoiceMapper.getList(qryFscInvoice);
    }

    /**
     * objType selects which kind of approval process is listed. The caller picks 16 or 6 from the
     * order flow.
     */
    private FscComApprovalprocessListQryAbilityRspBO getApprovalProcessList(Long fscOrderId, Integer objType) {
        // objType 如果是工程类，则传16，如果不是工程类objType，则传6
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = new FscComApprovalprocessListQryAbilityReqBO();
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(fscOrderId);
        fscComApprovalprocessListQryAbilityReqBO.setObjType(objType);
        return fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
    }

    /**
     * Write-off records for this order and its contracts. An empty result just leaves the
     * write-off section without data rows.
     */
    private List<FscFinanceWriteOffPO> getFinanceWriteOffByContractIds(Long fscOrderId, List<Long> contractIdList) {
        FscFinanceWriteOffPO fscFinanceWriteOffPO = new FscFinanceWriteOffPO();
        fscFinanceWriteOffPO.setFscOrderId(fscOrderId);
        fscFinanceWriteOffPO.setContractIds(contractIdList);
        return fscFinanceWriteOffMapper.getList(fscFinanceWriteOffPO);
    }

    /**
     * The current order id is put into nonFscOrderId so that the mapper's sum leaves out this
     * settlement. The returned relation carries that sum in totalSettleAmt.
     */
    private FscOrderRelationPO getNotContainFscOrderContractTotalSettleAmt(Long nonFscOrderId, Long contractId) {
        FscOrderRelationPO qryFscOrderRelation = new FscOrderRelationPO();
        qryFscOrderRelation.setNonFscOrderId(nonFscOrderId);
        qryFscOrderRelation.setContractId(contractId);
        // 查询合同在当前结算单之外的累计结算金额
        return fscOrderRelationMapper.getNotContainFscOrderContractTotalSettleAmt(qryFscOrderRelation);
    }

    /**
     * 组装打印数据
     *
     * @param reqBO    入参对象
     * @param rspBO    出参对象
     * @return         采购结算单打印数据
     */
    private FscFinanceOrderPrintDataBO buildPrintData(FscFinanceOrderPrintAbilityReqBO reqBO, FscFinanceOrderPrintAbilityRspBO rspBO) {
        // 定义打印数据对象
        FscFinanceOrderPrintDataBO printDataBO = new FscFinanceOrderPrintDataBO();
        // 查询结算信息
        FscOrderPO fscOrderPO = getFscOrder(reqBO.getFscOrderId());
        // 查询财务共享信息
        FscOrderFinancePO fscOrderFinancePO = getFscOrderFinance(reqBO.getFscOrderId());
        // 查询结算关联信息
        List<FscOrderRelationPO> fscOrderRelationPOList = getFscOrderRelation(reqBO.getFscOrderId());
        // 组装结算单关联合同ID列表
        List<Long> contractIdList = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getContractId).distinct().collect(Collectors.toList());
        // 组装结算单关联订单ID列表
        List<Long> orderIdList = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
        // 组装结算单关联关系Map，合同ID-结算关联关系对象
        Map<Long, FscOrderRelationPO> contractIdVsOrderRelationMap = fscOrderRelationPOList.stream().collect(Collectors.toMap(FscOrderRelationPO::getContractId, Function.identity(), (k1, k2) -> k1));
        // 查询销售单详情
        UocSalesSingleDetailsListQueryRspBO uocSalesSingleDetailsListQueryRspBO = getUocSalesSingleDetailsList(fscOrderPO, orderIdList);
        // 组装订单ID-子单映射关系
        Map<String, UocPebChildOrderAbilityBO> orderIdVsChildOrderMap = uocSalesSingleDetailsListQueryRspBO == null
                ? null
                : uocSalesSingleDetailsListQueryRspBO.getRows().stream()
                         .map(e -> e.getChildOrderList().get(0)).collect(Collectors.toMap(UocPebChildOrderAbilityBO::getOrderId, Function.identity(), (k1, k2) ->k1));
        // 结算明细
        List<FscOrderItemPO> fscOrderItemPOList = getFscOrderItemByContractIds(fscOrderPO.getFscOrderId(), contractIdList);
        // 构建打印主单数据
        buildBasePrintData(printDataBO, fscOrderPO, fscOrderFinancePO);
        // The derived data is now in place. contractIdList holds each contract once, in the order
        // the relations were first seen. orderIdList may repeat ids. Both maps keep the first
        // entry when keys collide. The child-order map is keyed by the order id as a string and is
        // null for engineering flow. Each builder below fills one field of printDataBO and is
        // logged right after, so the logs follow the order of the PDF sections.
        log.info("采购结算单打印|主单打印数据: {}", JSON.toJSONString(printDataBO.getBaseData()));
        // 构建打印合同数据
        buildContractPrintData(printDataBO, fscOrderPO, fscOrderRelationPOList, contractIdList, fscOrderItemPOList, contractIdVsOrderRelationMap);
        // Contract rows come out in contractIdList order. Each one's number comes from the first
        // relation seen for that contract.
        log.info("采购结算单打印|封装合同打印数据: {}", JSON.toJSONString(printDataBO.getContractDataList()));
        // 构建打印发票数据
        buildInvoicePrintData(printDataBO, fscOrderPO, contractIdList);
        // The invoice section uses its own contract-filtered query, not the count used for the
        // header's attachment total.
        log.info("采购结算单打印|封装发票打印数据: {}", JSON.toJSONString(printDataBO.getInvoiceList()));
        // 构建打印结算明细数据
        buildSettleItemPrintData(printDataBO, fscOrderPO, orderIdVsChildOrderMap, fscOrderItemPOList);
        // The plain settlement-detail list and the ERP list below are built from the same items
        // and split by the child order's ERP push flag.
        log.info("采购结算单打印|封装结算明细打印数据: {}", JSON.toJSONString(printDataBO.getSettleItemList()));
        // 构建打印结算明细ERP订单数据
        buildSettleItemErpPrintData(printDataBO, fscOrderPO, orderIdVsChildOrderMap, fscOrderItemPOList);
        log.info("采购结算单打印|封装结算明细ERP订单打印数据: {}", JSON.toJSONString(printDataBO.getSettleItemErpList()));
        // 构建核销明细打印数据
        buildWriteOffPrintData(printDataBO, fscOrderPO, contractIdList);
        log.info("采购结算单打印|封装核销明细打印数据: {}", JSON.toJSONString(printDataBO.getWriteOffList()));
        // 构建打印审批流程数据
        buildApprovalProcessPrintData(printDataBO, fscOrderPO, reqBO);
        log.info("采购结算单打印|封装审批流程打印数据: {}", JSON.toJSONString(printDataBO.getApprovalProcessList()));
        // 响应结算单号
        rspBO.setOrderNo(fscOrderPO.getOrderNo());
        // At this point the response already carries the order number, and the caller adds the URL
        // after the upload.
        return printDataBO;
    }

    /**
     * Fills the header block from the order and finance records. The attachment count is the sum
     * of two separate queries: for example, 3 order attachments plus 2 invoices prints 5. bizDate
     * is stored as a string formatted from createTime, while createTime itself is kept as a date
     * and formatted again when rendered.
     */
    private void buildBasePrintData(FscFinanceOrderPrintDataBO printDataBO, FscOrderPO fscOrderPO, FscOrderFinancePO fscOrderFinancePO) {
        // 查询附件数量
        List<FscAttachmentPO> fscAttachmentPOList = getFscAttachment(fscOrderPO.getFscOrderId());
        // 查询发票数量
        int invoiceNum = getInvoiceNum(fscOrderPO.getFscOrderId());
        // 开始打印组装
        FscFinanceOrderPrintBaseBO baseData = new FscFinanceOrderPrintBaseBO();
        // 经办人
        baseData.setFinanceUserName(fscOrderFinancePO.getFinanceUserName());
        // 经办单位
        baseData.setFinanceOrgName(fscOrderFinancePO.getFinanceOrgName());
        // 经办部门
        baseData.setFinanceDeptName(fscOrderFinancePO.getFinanceDeptName());
        // 结算单号
        baseData.setOrderNo(fscOrderPO.getOrderNo());
        // 单据日期
        baseData.setCreateTime(fscOrderPO.getCreateTime());
        // 业务日期
        baseData.setBizDate(DateUtil.dateToStrLong(fscOrderPO.getCreateTime()));
        // 附件张数 = 结算单附件数量 + 发票数量
        baseData.setAttachmentNum(fscAttachmentPOList.size() + invoiceNum);
        // 结算金额 = 含税总金额
        baseData.setSettleAmt(fscOrderPO.getTotalCharge());
        // 业务事项
        baseData.setBizItemName(fscOrderFinancePO.getBusinessItemName());
        // 供应商名称 = 收款单位名称
        baseData.setSupplierName(fscOrderPO.getPayeeName());
        // Only orders that carry a refund id get the offset and original settlement codes; for
        // other orders those two fields stay unset.
        if (ObjectUtil.isNotEmpty(fscOrderPO.getRefundId())) {
            // 退库类结算单才查询，根据退库ID查询退库单信息
            FscOrderRefundPO fscOrderRefundPO = getFscOrderRefund(fscOrderPO.getRefundId());
            // 抵消单号 = 退库单号
            baseData.setOffsetBillCode(fscOrderRefundPO.getRefundNo());
            //结算单号 = 原结算单号
            baseData.setSettleBillCode(fscOrderRefundPO.getFscOrderNo());
        }
        // baseData must be set before createPdfPrint runs, because it reads getBaseData for many
        // header cells.
        printDataBO.setBaseData(baseData);
    }

    /**
     * Builds one contract row for each id in contractIdList, in that order. Contract types 1 and 3
     * are left out of the contract-amount query. Those contracts, and any contract the query does
     * not return, take their name from the relation record, get an amount of zero and have no
     * type.
     */
    private void buildContractPrintData(FscFinanceOrderPrintDataBO printDataBO, FscOrderPO fscOrderPO, List<FscOrderRelationPO> fscOrderRelationPOList, List<Long> contractIdList, List<FscOrderItemPO> fscOrderItemPOList, Map<Long, FscOrderRelationPO> contractIdVsOrderRelationMap) {
        // 组装结算单关联合同ID列表（去掉合同类型为1和3的合同）
        List<Long> realContractIdList = fscOrderRelationPOList.stream().filter(po -> ! ("1".equals(po.getContractType()) || "3".equals(po.getContractType())))
                .map(FscOrderRelationPO::getContractId).distinct().collect(Collectors.toList());
        // Empty by default, so when no contract was queried every containsKey check below falls
        // through to the branch based on the relation record.
        Map<Long, FscFinanceSelectContractAmountRspBoList> contractIdVsContractInfoMap = new HashMap<>(1);
        // getContractAmount throws on empty rows, so it is called only when at least one contract
        // is left after filtering.
        if (! CollectionUtils.isEmpty(realContractIdList)) {
            FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo = getContractAmount(realContractIdList);
            // 组装合同ID与合同对象的映射关系MAP
            contractIdVsContractInfoMap = fscFinanceSelectContractAmountRspBo.getRows().stream()
                    .collect(Collectors.toMap(FscFinanceSelectContractAmountRspBoList::getContractId, Function.identity(), (k1, k2) -> k1));
        }
        // 开始合同打印组装
        List<FscFinanceOrderPrintContractBO> printContractDataList = new ArrayList<>(1);
        // 按结算单关联的合同ID列表中的顺序组装
        for (Long contractId : contractIdList) {
            // Guards the lookups in the relation map below, which would otherwise return a null
            // relation.
            if (! contractIdVsOrderRelationMap.containsKey(contractId)) {
                throw new FscBusinessException("198888", "封装合同打印数据|当前结算明细未匹配到订单信息|合同ID: " + contractId);
            }
            // 获取该合同下结算金额之和
            BigDecimal settleAmt = fscOrderItemPOList.stream().filter(po -> po.getContractId().equals(contractId)).map(FscOrderItemPO::getAmt)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // 查询该合同在当前结算单之外的其他结算单的结算金额之和
            FscOrderRelationPO notContainFscOrderContractTotalSettleAmt = getNotContainFscOrderContractTotalSettleAmt(fscOrderPO.getFscOrderId(), contractId);
            // 其他结算单的累计结算金额
            BigDecimal contractAlreadySettleAmt = notContainFscOrderContractTotalSettleAmt.getTotalSettleAmt();
            // 开始组装
            FscFinanceOrderPrintContractBO printContractData = new FscFinanceOrderPrintContractBO();
            // 合同编号
            printContractData.setContractCode(contractIdVsOrderRelationMap.get(contractId).getContractNo());
            // Contracts returned by the amount query use its name and amount. Their type code and
            // type name come from the material category.
            if (contractIdVsContractInfoMap.containsKey(contractId)) {
                // 合同名称
                printContractData.setContractName(contractIdVsContractInfoMap.get(contractId).getContractName());
                // 合同金额
                printContractData.setContractAmt(contractIdVsContractInfoMap.get(contractId).getContractAmount());
                // 合同类型（物料类型）
                printContractData.setContractType(String.valueOf(contractIdVsContractInfoMap.get(contractId).getMaterialCategory()));
                // 合同类型名称（物料类型名称）
                printContractData.setContractTypeStr(contractIdVsContractInfoMap.get(contractId).getMaterialCategoryStr());
            } else {
                // 合同名称取结算关联信息中的合同名称
                printContractData.setContractName(contractIdVsOrderRelationMap.get(contractId).getContractName());
                // 合同金额 = 0
                printContractData.setContractAmt(BigDecimal.ZERO);
            }
            // 结算金额
            printContractData.setSettleAmt(settleAmt);
            // 未结算金额 = 合同金额 - 其他结算单累计结算金额，合同金额为0时为0
            printContractData.setToSettleAmt(printContractData.getContractAmt().compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : printContractData.getContractAmt().subtract(contractAlreadySettleAmt));
            // Example of the unsettled amount: a contract of 1000.00 with 300.00 already settled
            // by other orders gives 700.00, and this order's own settleAmt is not subtracted. A
            // zero contract amount, including the fallback branch, gives 0 rather than 0 - 300 =
            // -300. settleAmt is the sum of this contract's item amounts: items of 100.00 and
            // 50.50 give 150.50.
            printContractDataList.add(printContractData);
        }
        // Replaces the data object's contract list with the rows just built, in the same order as
        // contractIdList.
        printDataBO.setContractDataList(printContractDataList);
    }

    /**
     * Turns each invoice into a print row. The printed type code comes from the pair of stored
     * invoice type and invoice category, through the chain of independent ifs below; combinations
     * not listed leave the code unset. The type description is then looked up in the
     * FSC_FINANCE_INVOICE_TYPE dictionary using that derived code.
     */
    private void buildInvoicePrintData(FscFinanceOrderPrintDataBO printDataBO, FscOrderPO fscOrderPO, List<Long> contractIdList) {
        // 查询发票信息
        List<FscInvoicePO> fscInvoicePOList = getFscInvoiceByContractIds(fscOrderPO.getFscOrderId(), contractIdList);
        // 获取发票类型类别
        Map<String, String> invoiceTypeMap = fscDictionaryAbilityService.queryBypCodeBackMap("FSC_FINANCE_INVOICE_TYPE");
        // 开始发票打印组装
        List<FscFinanceOrderPrintInvoiceBO> printInvoiceList = new ArrayList<>(1);
        // An empty invoice list is still set, so the renderer gets a list and not null.
        if (CollectionUtils.isEmpty(fscInvoicePOList)) {
            printDataBO.setInvoiceList(printInvoiceList);
            return;
        }
        for (FscInvoicePO fscInvoicePO : fscInvoicePOList) {
            FscFinanceOrderPrintInvoiceBO printInvoice = new FscFinanceOrderPrintInvoiceBO();
            // 发票号码
            printInvoice.setInvoiceNo(fscInvoicePO.getInvoiceNo());
            // 发票类别（编码），由发票类型与发票类别组合得出
            // 增值税专用发票（专票）
            if ("01".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(fscInvoicePO.getInvoiceCategory())) {
                printInvoice.setInvoiceType("1010100");
            }
            // 普通发票（普票）
            if ("00".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(fscInvoicePO.getInvoiceCategory())) {
                printInvoice.setInvoiceType("1010101");
            }
            // 电子发票（专票）
            if ("01".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.ELECTRON.equals(fscInvoicePO.getInvoiceCategory())) {
                printInvoice.setInvoiceType("1010102");
            }
            // 电子普通发票（普票）
            if ("00".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(fscInvoicePO.getInvoiceCategory())) {
                printInvoice.setInvoiceType("1010107");
            }
            // 电子专用发票
            if ("03".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(fscInvoicePO.getInvoiceCategory())) {
                printInvoice.setInvoiceType("1010108");
            }
            // 电子专用发票（专票）
            if ("01".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(fscInvoicePO.getInvoiceCategory())) {
                // Type 03 and type 01 in the full-electronic category both print the same code.
                printInvoice.setInvoiceType("1010108");
            }
            // The description lookup runs only when the stored type is present. It uses the
            // derived code as the dictionary key, not the stored type.
            if (ObjectUtil.isNotEmpty(fscInvoicePO.getInvoiceType())) {
                // 发票类别描述
                printInvoice.setInvoiceTypeStr(invoiceTypeMap.get(printInvoice.getInvoiceType()));
            }
            // 不含税金额
            printInvoice.setRmbAmount(fscInvoicePO.getUntaxAmt());
            // 税额
            printInvoice.setRmbTax(fscInvoicePO.getTaxAmt());
            // 含税金额
            printInvoice.setRmbAmountTax(fscInvoicePO.getAmt());
            // 格式化开票日期
            if (ObjectUtil.isNotEmpty(fscInvoicePO.getBillDate()) && fscInvoicePO.getBillDate().length() > 10) {
                // Bill dates longer than 10 characters are cut to their first 10, so a
                // 19-character date-time string keeps only its date part. Shorter or empty values
                // pass through unchanged.
                printInvoice.setInvoiceDate(fscInvoicePO.getBillDate().substring(0, 10));
            } else {
                printInvoice.setInvoiceDate(fscInvoicePO.getBillDate());
            }
            printInvoiceList.add(printInvoice);
        }
        printDataBO.setInvoiceList(printInvoiceList);
    }

    /**
     * Builds the plain settlement-detail section. For non-engineering orders, each item's order is
     * looked up in the child-order map by its id as a string, and items whose child order was
     * pushed to ERP are left to the ERP section. Together with buildSettleItemErpPrintData this
     * places every item in exactly one of the two sections. For engineering flow all items land
     * here and the null map is never read.
     */
    private void buildSettleItemPrintData(FscFinanceOrderPrintDataBO printDataBO, FscOrderPO fscOrderPO, Map<String, UocPebChildOrderAbilityBO> orderIdVsChildOrderMap, List<FscOrderItemPO> fscOrderItemPOList) {
        // 开始结算明细打印组装
        List<FscFinanceOrderPrintSettleItemBO> printSettleItemList = new ArrayList<>(1);
        for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOList) {
            // 非工程类结算单需要判断
            if (! FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscOrderPO.getOrderFlow())) {
                // A missing child order aborts the whole print instead of dropping the item, so
                // the two sections always cover all items.
                if (! orderIdVsChildOrderMap.containsKey(String.valueOf(fscOrderItemPO.getOrderId()))) {
                    throw new FscBusinessException("198888", "封装结算明细打印数据|当前结算明细未匹配到订单信息|结算明细ID: " + fscOrderItemPO.getId());
                }
                UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = orderIdVsChildOrderMap.get(String.valueOf(fscOrderItemPO.getOrderId()));
                // 推送ERP的订单（isPushErp等于1）归入ERP明细，此处跳过
                if (uocPebChildOrderAbilityBO.getIsPushErp() == 1) {
                    continue;
                }
            }
            // The tax rate is rounded to two places half-up here, so 13.005 becomes 13.01. The
            // renderer applies the same scale again, which leaves the value unchanged.
            FscFinanceOrderPrintSettleItemBO printSettleItem = new FscFinanceOrderPrintSettleItemBO();
            // 结算事项
            printSettleItem.setSettleItemName(fscOrderItemPO.getSettleItemName());
            // 含税金额
            printSettleItem.setAllTaxAmt(fscOrderItemPO.getAmt());
            // 不含税金额
            printSettleItem.setAllAmt(fscOrderItemPO.getUntaxAmt());
            // 税率
            printSettleItem.setTaxRateVal(ObjectUtil.isNotEmpty(fscOrderItemPO.getTaxRate()) ? fscOrderItemPO.getTaxRate().setScale(2, RoundingMode.HALF_UP) : null);
            // 税额
            printSettleItem.setTaxAmt(fscOrderItemPO.getTaxAmt());
            // 成本中心
            printSettleItem.setSegCalcCostName(fscOrderItemPO.getCostCenterName());
            printSettleItemList.add(printSettleItem);
        }
        printDataBO.setSettleItemList(printSettleItemList);
    }

    /**
     * Mirror of the plain section: it keeps only items whose child order has isPushErp equal to 1,
     * and takes the purchase bill code from the child order's sale voucher number. The match
     * amount and the untaxed total both come from the item's untaxed amount, so those two columns
     * print the same figure.
     */
    private void buildSettleItemErpPrintData(FscFinanceOrderPrintDataBO printDataBO, FscOrderPO fscOrderPO, Map<String, UocPebChildOrderAbilityBO> orderIdVsChildOrderMap, List<FscOrderItemPO> fscOrderItemPOList) {
        // 开始结算明细Erp订单打印组装
        List<FscFinanceOrderPrintSettleItemErpBO> printSettleItemErpList = new ArrayList<>(1);
        // 工程类直接返回空列表
        if (FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscOrderPO.getOrderFlow())) {
            // Engineering orders have no child-order map, so the loop below must not run for them;
            // an empty list is set instead.
            printDataBO.setSettleItemErpList(printSettleItemErpList);
            return;
        }
        for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOList) {
            // Uses the same lookup key as the plain section: the order id converted to a string,
            // to match the map's String keys.
            if (! orderIdVsChildOrderMap.containsKey(String.valueOf(fscOrderItemPO.getOrderId()))) {
                throw new FscBusinessException("198888", "封装结算明细ERP订单打印数据|当前结算明细未匹配到订单信息|结算明细ID: " + fscOrderItemPO.getId());
            }
            UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = orderIdVsChildOrderMap.get(String.valueOf(fscOrderItemPO.getOrderId()));
            // 未推送ERP的订单（isPushErp不等于1）跳过，不添加进ERP明细
            if (uocPebChildOrderAbilityBO.getIsPushErp() != 1) {
                continue;
            }
            FscFinanceOrderPrintSettleItemErpBO printSettleItemErp = new FscFinanceOrderPrintSettleItemErpBO();
            // 采购订单编号取销售单凭证号
            printSettleItemErp.setPurchaseBillCode(uocPebChildOrderAbilityBO.getSaleVoucherNo());
            // 匹配金额 = 不含税金额
            printSettleItemErp.setMatchAmt(fscOrderItemPO.getUntaxAmt());
            // 含税总金额（原币）
            printSettleItemErp.setAllTaxAmt(fscOrderItemPO.getAmt());
            // 不含税总金额（原币）
            printSettleItemErp.setAllAmt(fscOrderItemPO.getUntaxAmt());
            // 税率
            printSettleItemErp.setTaxRateVal(ObjectUtil.isNotEmpty(fscOrderItemPO.getTaxRate()) ? fscOrderItemPO.getTaxRate().setScale(2, RoundingMode.HALF_UP) : null);
            // 税额
            printSettleItemErp.setTaxAmt(fscOrderItemPO.getTaxAmt());
            printSettleItemErpList.add(printSettleItemErp);
        }
        printDataBO.setSettleItemErpList(printSettleItemErpList);
    }

    /**
     * Copies each write-off record into a print row, numbered from 1 in query order. The
     * local-currency amounts are carried into the data object, but the rendered table shows only
     * the original-currency columns.
     */
    private void buildWriteOffPrintData(FscFinanceOrderPrintDataBO printDataBO, FscOrderPO fscOrderPO, List<Long> contractIdList) {
        // 开始核销明细打印组装
        List<FscFinanceOrderPrintWriteOffBO> writeOffBOList = new ArrayList<>(1);
        // 根据结算单ID与合同ID列表查询核销表信息
        List<FscFinanceWriteOffPO> fscFinanceWriteOffPOList = getFinanceWriteOffByContractIds(fscOrderPO.getFscOrderId(), contractIdList);
        if (!CollectionUtils.isEmpty(fscFinanceWriteOffPOList)) {
            for (int i = 0; i < fscFinanceWriteOffPOList.size(); i++) {
                FscFinanceWriteOffPO fscFinanceWriteOffPO = fscFinanceWriteOffPOList.get(i);
                // Serial numbers follow the position in the list, so the first record prints 1 and
                // the fifth prints 5.
                FscFinanceOrderPrintWriteOffBO writeOffBO = new FscFinanceOrderPrintWriteOffBO();
                // 序号
                writeOffBO.setSerialNumber(i + 1);
                // 预付款单号
                writeOffBO.setApplyBillCode(fscFinanceWriteOffPO.getPayOrderNo());
                // 预付款金额
                writeOffBO.setAdvPayAmt(fscFinanceWriteOffPO.getPayAmt());
                // 剩余未核销金额
                writeOffBO.setAdvUncheckAmt(fscFinanceWriteOffPO.getLeaveWriteOffAmount());
                // 剩余未核销金额（本位币）
                writeOffBO.setAdvUncheckLocalAmt(fscFinanceWriteOffPO.getLeaveWriteOffAmountLocal());
                // 本次核销金额
                writeOffBO.setCheckAmt(fscFinanceWriteOffPO.getWriteOffAmt());
                // 预付款金额（本位币）
                writeOffBO.setAdvPayLocalAmt(fscFinanceWriteOffPO.getPayAmtLocal());
                // 本次核销金额（本位币）
                writeOffBO.setCheckLocalAmt(fscFinanceWriteOffPO.getWriteOffAmtLocal());
                writeOffBOList.add(writeOffBO);
            }
        }
        // Set even when empty, so the renderer gets an empty list.
        printDataBO.setWriteOffList(writeOffBOList);
    }

    /**
     * Lists the approvals for this order under an object type chosen from the order flow, then
     * changes the station names for printing.
     */
    private void buildApprovalProcessPrintData(FscFinanceOrderPrintDataBO printDataBO, FscOrderPO fscOrderPO, FscFinanceOrderPrintAbilityReqBO reqBO) {
        // objType 如果是工程类，则传16，如果不是工程类objType，则传6
        Integer objType = FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscOrderPO.getOrderFlow()) ? 16 : 6;
        // 审批流程
        FscComApprovalprocessListQryAbilityRspBO fscComApprovalprocessListQryAbilityRspBO
                = getApprovalProcessList(reqBO.getFscOrderId(), objType);
        // 构建打印审批流程数据
        List<FscFinanceOrderPrintApprovalProcessBO> approvalProcessList = new ArrayList<>(1);
        // Rows are turned into print objects by writing them to JSON and parsing them back, so
        // only properties with matching names carry over. get(0) below is reached only when the
        // list is not empty.
        if (!CollectionUtils.isEmpty(fscComApprovalprocessListQryAbilityRspBO.getRows())) {
            // 该处返回对象数据转换
            approvalProcessList = JSON.parseArray(JSON.toJSONString(fscComApprovalprocessListQryAbilityRspBO.getRows()), FscFinanceOrderPrintApprovalProcessBO.class);
            // 第一条数据节点名称为提交人，其他用stepName覆盖stationName，审批动作为提交的也改为提交人
            approvalProcessList.get(0).setStationName("提交人");
            // From the second row on, the step name replaces the station name, unless the action
            // is 提交, which is relabelled 提交人 like the first row. For example, rows of submit,
            // approve at step A, then submit again print as 提交人, A, 提交人.
            for (int i = 1; i < approvalProcessList.size(); i ++) {
                approvalProcessList.get(i).setStationName(approvalProcessList.get(i).getStepName());
                if ("提交".equals(approvalProcessList.get(i).getAudit())) {
                    approvalProcessList.get(i).setStationName("提交人");
                }
            }
        }
        // When the service returns no rows, the empty list created above is set.
        printDataBO.setApprovalProcessList(approvalProcessList);
    }

    /**
     * Adds a logo at the top left of the first page. The image is fetched over HTTP from the URL
     * stored under key LOGO in the FSC_FINANCE_PRINT_LOGO dictionary. A missing dictionary entry
     * only logs and skips the logo, while an image that cannot be read aborts the print. Must be
     * called after document.open().
     */
    private void buildDocumentIcon(Document document) {
        // 单据头加LOGO，图片地址使用LOGO字典存储
        Map<String, String> iconMap = fscDictionaryAbilityService.queryBypCodeBackMap("FSC_FINANCE_PRINT_LOGO");
        // 如果没获取到，跳过
        if (CollectionUtils.isEmpty(iconMap) || !iconMap.containsKey("LOGO")) {
            log.error("采购结算单打印|获取图标图片字典为空");
            return;
        }
        // The whole body is read as bytes and handed straight to iText, which detects the image
        // format from the bytes.
        HttpResponse httpResponse = HttpUtil.createGet(iconMap.get("LOGO")).execute();
        // 获取图片流
        try {
            Image icon = Image.getInstance(httpResponse.bodyBytes());
            // The logo is scaled to 64 by 68 points and placed 10 points from the left and top
            // edges. Landscape A4 is 595 points high, so its bottom-left corner lands at y = 595 -
            // 68 - 10 = 517.
            icon.scaleAbsolute(64, 68);
            icon.setAbsolutePosition(10, document.getPageSize().getHeight() - icon.getScaledHeight() - 10);
            document.add(icon);
        } catch (IOException | DocumentException e) {
            log.error("采购结算单打印|加载图标图片异常");
            throw new FscBusinessException("198888", e.getMessage());
        }
    }

    /**
     * Draws the ICP filing text centred below the content area of the current page. It runs after
     * all tables are added and before close, so that page is the last one. A missing dictionary
     * entry just leaves the footer out.
     */
    private void buildDocumentLastPageFooter(PdfWriter pdfWriter, Document document, BaseFont baseFont) {
        // 单据脚注，加入ICP备案号，使用ICP备案号字典存储
        Map<String, String> icpMap = fscDictionaryAbilityService.queryBypCodeBackMap("FSC_FINANCE_PRINT_ICP");
        // 如果没获取到，返回
        if (CollectionUtils.isEmpty(icpMap) || !icpMap.containsKey("ICP")) {
            log.info("采购结算单打印|获取备案号字典为空");
            return;
        }
        Font font12 = new Font(baseFont, 12, Font.NORMAL);
        Paragraph lastPageFooter = new Paragraph(icpMap.get("ICP"), font12);
        lastPageFooter.setAlignment(Element.ALIGN_CENTER);
        PdfContentByte canvas = pdfWriter.getDirectContent();
        // The centre x is (right - left) / 2 + leftMargin. With the margins set in createPdfPrint,
        // left is -75 and right is 842 + 75 = 917 on landscape A4, so x = 496 - 75 = 421, which is
        // the page centre. y is the bottom margin 40 minus 30, that is 10 points above the page
        // edge.
        ColumnText.showTextAligned(canvas,Element.ALIGN_CENTER, lastPageFooter,
                (document.right() - document.left()) / 2f + document.leftMargin(),
                document.bottom() - 30f, 0);
    }

    /**
     * Renders the data object into an in-memory PDF. The sections are built as separate tables in
     * a fixed order and written in one pass by FscPdfUtils.addTableListToDoc. Every table except
     * the title and the spacer has 36 columns, and each row's spans add up to 36, as the layout
     * notes beside them show. The returned stream holds a complete file only because
     * document.close() runs before the return.
     */
    private ByteArrayOutputStream createPdfPrint(FscFinanceOrderPrintDataBO printDataBO) {
        // 定义输出流，返回时用
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // 单据A4纸横向排列
        Document document = new Document(PageSize.A4.rotate(), -75, -75, 15, 40);
        // 将PDF内容写入输出流
        PdfWriter pdfWriter;
        // PdfWriter must be bound to the stream before document.open(). Here and below, checked
        // iText exceptions are rethrown as business errors.
        try {
            pdfWriter = PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            log.error("采购结算单打印|PDF内容写入输出流异常");
            throw new FscBusinessException("198888", e.getMessage());
        }
        // 定义基础字体
        BaseFont baseFont;
        try {
            // STSong-Light with UniGB-UCS2-H is an iText built-in CJK font with horizontal UCS-2
            // encoding, needed for the Chinese labels. false means the font is not embedded in the
            // PDF.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (DocumentException | IOException e) {
            log.error("采购结算单打印|定义基础字体异常");
            throw new FscBusinessException("198888", e.getMessage());
        }
        // 定义10号粗体字体
        Font font10Bold = new Font(baseFont, 10, Font.BOLD);
        // 定义14号粗体字体
        Font font14Bold = new Font(baseFont, 14, Font.BOLD);
        // 定义16号粗体字体
        Font font16Bold = new Font(baseFont, 16, Font.BOLD);
        // 定义10号普通字体
        Font font10 = new Font(baseFont, 10, Font.NORMAL);
        // 定义灰色边框颜色
        BaseColor grayBorder = new BaseColor(128, 128, 128);
        // Content can only be added after open(), so the logo and every table come after this
        // line.
        document.open();
        // 构建文档图标
        buildDocumentIcon(document);
        // 封装要写入文件的表格列表
        List<PdfPTable> pdfPTableList = new LinkedList<>();
        // 构建采购结算单标题
        PdfPTable pdfPTable1 = new PdfPTable(1);
        // The title table has a single column, so its one cell spans the full width.
        FscPdfUtils.addCellToTable(pdfPTable1, new FscPdfCellBO(
                font16Bold, "采购结算单", 1, 1, null, Element.ALIGN_CENTER, 0, null));
        pdfPTableList.add(pdfPTable1);
        // 构建经办信息
        // 经办信息表格（1） 6:6:6:6:6:6
        PdfPTable pdfPTable2 = new PdfPTable(36);
        // Only this first handler table gets spacing before it, which separates it from the title.
        pdfPTable2.setSpacingBefore(5);
        // Three label/value pairs, each cell spanning 6 of the 36 columns, fill one row exactly.
        FscPdfUtils.addCellToTable(pdfPTable2, new FscPdfCellBO(
                font10, "经办单位:", 6, 1, null, Element.ALIGN_RIGHT,0, null));
        FscPdfUtils.addCellToTable(pdfPTable2, new FscPdfCellBO(
                font10, printDataBO.getBaseData().getFinanceOrgName(), 6, 1, null, Element.ALIGN_LEFT,0, null));
        FscPdfUtils.addCellToTable(pdfPTable2, new FscPdfCellBO(
                font10, "经办部门:", 6, 1, null, Element.ALIGN_RIGHT,0, null));
        FscPdfUtils.addCellToTable(pdfPTable2, new FscPdfCellBO(
                font10, printDataBO.getBaseData().getFinanceDeptName(), 6, 1, null, Element.ALIGN_LEFT,0, null));
        FscPdfUtils.addCellToTable(pdfPTable2, new FscPdfCellBO(
                font10, "经办人:", 6, 1, null, Element.ALIGN_RIGHT,0, null));
        FscPdfUtils.addCellToTable(pdfPTable2, new FscPdfCellBO(
                font10, printDataBO.getBaseData().getFinanceUserName(), 6, 1, null, Element.ALIGN_LEFT,0, null));
        pdfPTableList.add(pdfPTable2);
        // 经办信息表格（2） 6:6:6:18
        PdfPTable pdfPTable3 = new PdfPTable(36);
        FscPdfUtils.addCellToTable(pdfPTable3, new FscPdfCellBO(
                font10, "单据日期:", 6, 1, null, Element.ALIGN_RIGHT,0, null));
        // createTime is formatted here with the same DateUtil method that produced bizDate.
        FscPdfUtils.addCellToTable(pdfPTable3, new FscPdfCellBO(
                font10, DateUtil.dateToStrLong(printDataBO.getBaseData().getCreateTime()), 6, 1, null, Element.ALIGN_LEFT,0, null));
        FscPdfUtils.addCellToTable(pdfPTable3, new FscPdfCellBO(
                font10, "单据编号:", 6, 1, null, Element.ALIGN_RIGHT,0, null));
        // The order number cell spans 18 columns so the row is filled: 6 + 6 + 6 + 18 = 36.
        FscPdfUtils.addCellToTable(pdfPTable3, new FscPdfCellBO(
                font10, printDataBO.getBaseData().getOrderNo(), 18, 1, null, Element.ALIGN_LEFT,0, null));
        pdfPTableList.add(pdfPTable3);
        // 经办信息表格（3） 1 空白行
        PdfPTable pdfPTable4 = new PdfPTable(1);
        FscPdfUtils.addCellToTable(pdfPTable4, new FscPdfCellBO(
                font10, null, 1, 1, 14.4f, Element.ALIGN_CENTER, 0, null));
        pdfPTableList.add(pdfPTable4);
        // 业务头信息（第一行） 6:6:6:6:6:6
        PdfPTable pdfPTable5 = new PdfPTable(36);
        // From here on, cells also pass the gray color defined above.
        FscPdfUtils.addCellToTable(pdfPTable5, new FscPdfCellBO(
                font10Bold, "业务日期:", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(pdfPTable5, new FscPdfCellBO(
                font10, printDataBO.getBaseData().getBizDate(), 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(pdfPTable5, new FscPdfCellBO(
                font10Bold, "附件张数:", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(pdfPTable5, new FscPdfCellBO(
                font10, String.valueOf(printDataBO.getBaseData().getAttachmentNum()), 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(pdfPTable5, new FscPdfCellBO(
                font10Bold, "结算金额:", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        // The settlement amount is shown rounded half-up to two decimals; a null amount gives null
        // cell text.
        FscPdfUtils.addCellToTable(pdfPTable5, new FscPdfCellBO(
                font10, bigDecimalScaleToString(printDataBO.getBaseData().getSettleAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(pdfPTable5);
        // 业务头信息（第二行） 6:6:6:6:6:6
        PdfPTable pdfPTable6 = new PdfPTable(36);
        FscPdfUtils.addCellToTable(pdfPTable6, new FscPdfCellBO(
                font10Bold, "业务事项:", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(pdfPTable6, new FscPdfCellBO(
                font10, printDataBO.getBaseData().getBizItemName(), 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        // 预留位置，空白单元格
        FscPdfUtils.addCellToTable(pdfPTable6, new FscPdfCellBO(
                font10Bold, null, 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        // The four empty cells still take up 24 columns, so the row reaches 36 and is complete.
        FscPdfUtils.addCellToTable(pdfPTable6, new FscPdfCellBO(
                font10, null, 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(pdfPTable6, new FscPdfCellBO(
                font10Bold, null, 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(pdfPTable6, new FscPdfCellBO(
                font10, null, 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(pdfPTable6);
        // 业务头信息（第三行） 6: 30
        PdfPTable pdfPTable7 = new PdfPTable(36);
        FscPdfUtils.addCellToTable(pdfPTable7, new FscPdfCellBO(
                font10Bold, "供应商名称:", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        // The supplier name spans the remaining 30 columns, after the 6 of its label.
        FscPdfUtils.addCellToTable(pdfPTable7, new FscPdfCellBO(
                font10, printDataBO.getBaseData().getSupplierName(), 30, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(pdfPTable7);
        // 合同信息标题
        PdfPTable contractTitle = new PdfPTable(36);
        // Each section title is one 36-column cell in the 14-point bold font.
        FscPdfUtils.addCellToTable(contractTitle, new FscPdfCellBO(
                font14Bold, "合同信息", 36, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(contractTitle);
        // 合同信息表头 6*6
        PdfPTable contractContent = new PdfPTable(36);
        // The header order must match the order of cells added by buildContractDataAddCellToTable:
        // number, name, type name, amount, unsettled amount, amount settled now.
        FscPdfUtils.addCellToTable(contractContent, new FscPdfCellBO(
                font10Bold, "合同编号", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(contractContent, new FscPdfCellBO(
                font10Bold, "合同名称", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(contractContent, new FscPdfCellBO(
                font10Bold, "合同类型", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(contractContent, new FscPdfCellBO(
                font10Bold, "合同金额", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(contractContent, new FscPdfCellBO(
                font10Bold, "合同未结算金额", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(contractContent, new FscPdfCellBO(
                font10Bold, "本次结算金额（原币）", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(contractContent);
        // 合同信息数据 (动态）
        PdfPTable contractData = new PdfPTable(36);
        // 列表数据增加单元格
        buildContractDataAddCellToTable(printDataBO, contractData, font10, grayBorder);
        // The data table is always added, even when the list is empty and no cells were put into
        // it.
        pdfPTableList.add(contractData);
        // 发票明细标题
        PdfPTable invoiceTitle = new PdfPTable(36);
        FscPdfUtils.addCellToTable(invoiceTitle, new FscPdfCellBO(
                font14Bold, "发票明细", 36, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(invoiceTitle);
        // 发票明细表头 6*6
        PdfPTable invoiceContent = new PdfPTable(36);
        // The header order matches buildInvoiceDataAddCellToTable: number, type description,
        // untaxed amount, tax, taxed amount, date.
        FscPdfUtils.addCellToTable(invoiceContent, new FscPdfCellBO(
                font10Bold, "发票号码", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(invoiceContent, new FscPdfCellBO(
                font10Bold, "发票类型", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(invoiceContent, new FscPdfCellBO(
                font10Bold, "不含税金额", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(invoiceContent, new FscPdfCellBO(
                font10Bold, "税额", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(invoiceContent, new FscPdfCellBO(
                font10Bold, "含税金额", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(invoiceContent, new FscPdfCellBO(
                font10Bold, "发票日期", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(invoiceContent);
        // 发票明细数据（动态）
        PdfPTable invoiceData = new PdfPTable(36);
        // 列表数据增加单元格
        buildInvoiceDataAddCellToTable(printDataBO, invoiceData, font10, grayBorder);
        pdfPTableList.add(invoiceData);
        // 结算明细（匹配ERP订单）标题
        PdfPTable settlementErpOrderTitle = new PdfPTable(36);
        FscPdfUtils.addCellToTable(settlementErpOrderTitle, new FscPdfCellBO(
                font14Bold, "结算明细（匹配ERP订单）", 36, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(settlementErpOrderTitle);
        // 结算明细（匹配ERP订单）表头 6*6
        PdfPTable settlementErpOrderContent = new PdfPTable(36);
        // The header order matches buildSettlementErpOrderDataAddCellToTable. The first two amount
        // columns both show the untaxed amount, as set in buildSettleItemErpPrintData.
        FscPdfUtils.addCellToTable(settlementErpOrderContent, new FscPdfCellBO(
                font10Bold, "采购订单编号", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(settlementErpOrderContent, new FscPdfCellBO(
                font10Bold, "匹配金额（不含税）", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(settlementErpOrderContent, new FscPdfCellBO(
                font10Bold, "含税总金额（原币）", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(settlementErpOrderContent, new FscPdfCellBO(
                font10Bold, "不含税总金额（原币）", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(settlementErpOrderContent, new FscPdfCellBO(
                font10Bold, "税率", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(settlementErpOrderContent, new FscPdfCellBO(
                font10Bold, "税额（原币）", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(settlementErpOrderContent);
        // 结算明细（匹配ERP订单）数据（动态）
        PdfPTable settlementErpOrderData = new PdfPTable(36);
        // 列表数据增加单元格
        buildSettlementErpOrderDataAddCellToTable(printDataBO, settlementErpOrderData, font10, grayBorder);
        pdfPTableList.add(settlementErpOrderData);
        // 结算明细标题
        PdfPTable settlementTitle = new PdfPTable(36);
        FscPdfUtils.addCellToTable(settlementTitle, new FscPdfCellBO(
                font14Bold, "结算明细", 36, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(settlementTitle);
        // 结算明细表头 6*6
        PdfPTable settlementContent = new PdfPTable(36);
        // The header order matches buildSettlementDataAddCellToTable, with the cost centre last.
        FscPdfUtils.addCellToTable(settlementContent, new FscPdfCellBO(
                font10Bold, "结算事项", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(settlementContent, new FscPdfCellBO(
                font10Bold, "含税总金额（原币）", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(settlementContent, new FscPdfCellBO(
                font10Bold, "不含税总金额（原币）", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(settlementContent, new FscPdfCellBO(
                font10Bold, "税率", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(settlementContent, new FscPdfCellBO(
                font10Bold, "税额（原币）", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(settlementContent, new FscPdfCellBO(
                font10Bold, "成本中心", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(settlementContent);
        // 结算明细数据（动态）
        PdfPTable settlementData = new PdfPTable(36);
        // 列表数据增加单元格
        buildSettlementDataAddCellToTable(printDataBO, settlementData, font10, grayBorder);
        pdfPTableList.add(settlementData);
        // 核销预付明细标题
        PdfPTable writeOffTitle = new PdfPTable(36);
        FscPdfUtils.addCellToTable(writeOffTitle, new FscPdfCellBO(
                font14Bold, "核销预付明细", 36, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(writeOffTitle);
        // 核销预付明细表头 7:6:7:8:8
        PdfPTable writeOffContent = new PdfPTable(36);
        // Write-off columns use spans of 7, 6, 7, 8 and 8, which is 36 in total. The data rows
        // repeat these spans in the same order.
        FscPdfUtils.addCellToTable(writeOffContent, new FscPdfCellBO(
                font10Bold, "序号", 7, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(writeOffContent, new FscPdfCellBO(
                font10Bold, "预付款单号", 6, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(writeOffContent, new FscPdfCellBO(
                font10Bold, "预付款金额（原币）", 7, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(writeOffContent, new FscPdfCellBO(
                font10Bold, "剩余未核销金额（原币）", 8, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(writeOffContent, new FscPdfCellBO(
                font10Bold, "本次核销金额（原币）", 8, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(writeOffContent);
        // 核销预付明细数据（动态）
        PdfPTable writeOffData = new PdfPTable(36);
        // 列表数据增加单元格
        buildWriteOffDataAddCellToTable(printDataBO, writeOffData, font10, grayBorder);
        pdfPTableList.add(writeOffData);
        // 审批信息标题
        PdfPTable approvalTitle = new PdfPTable(36);
        FscPdfUtils.addCellToTable(approvalTitle, new FscPdfCellBO(
                font14Bold, "审批信息", 36, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(approvalTitle);
        // 审批信息表头 9*4
        PdfPTable approvalContent = new PdfPTable(36);
        // Four 9-column cells per row: time, node name, handler and advice.
        FscPdfUtils.addCellToTable(approvalContent, new FscPdfCellBO(
                font10Bold, "处理时间", 9, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(approvalContent, new FscPdfCellBO(
                font10Bold, "节点名称", 9, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(approvalContent, new FscPdfCellBO(
                font10Bold, "处理人", 9, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        FscPdfUtils.addCellToTable(approvalContent, new FscPdfCellBO(
                font10Bold, "处理意见", 9, 1, null, Element.ALIGN_CENTER,1, null, grayBorder));
        pdfPTableList.add(approvalContent);
        // 审批信息数据（动态）
        PdfPTable approvalData = new PdfPTable(36);
        // 列表数据增加单元格
        buildApprovalDataAddCellToTable(printDataBO, approvalData, font10, grayBorder);
        pdfPTableList.add(approvalData);
        // 开始将表写入文档
        FscPdfUtils.addTableListToDoc(document, pdfPTableList);
        // 备案号写入底部
        // 构建文档最后一页页脚
        buildDocumentLastPageFooter(pdfWriter, document, baseFont);
        // 关闭文档
        document.close();
        // document.close() above has flushed the remaining content into the stream. The stream is
        // returned for uploadFile to read its bytes.
        return byteArrayOutputStream;

    }

    /**
     * Adds six 6-column cells per invoice, which makes one full row each. Amounts are rounded
     * half-up to two decimals, and null values are passed on as null text.
     */
    private void buildInvoiceDataAddCellToTable(FscFinanceOrderPrintDataBO printDataBO, PdfPTable invoiceData, Font font, BaseColor borderColor) {
        if (CollectionUtils.isEmpty(printDataBO.getInvoiceList())) {
            return;
        }
        for (FscFinanceOrderPrintInvoiceBO invoiceBO : printDataBO.getInvoiceList()) {
            FscPdfUtils.addCellToTable(invoiceData, new FscPdfCellBO(
                    font, invoiceBO.getInvoiceNo(), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(invoiceData, new FscPdfCellBO(
                    font, invoiceBO.getInvoiceTypeStr(), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(invoiceData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(invoiceBO.getRmbAmount(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(invoiceData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(invoiceBO.getRmbTax(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(invoiceData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(invoiceBO.getRmbAmountTax(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(invoiceData, new FscPdfCellBO(
                    font, invoiceBO.getInvoiceDate(), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
        }
    }

    /**
     * One six-cell row per contract. The printed type is contractTypeStr, which stays unset for
     * contracts the amount query did not return.
     */
    private void buildContractDataAddCellToTable(FscFinanceOrderPrintDataBO printDataBO, PdfPTable contractData, Font font, BaseColor borderColor) {
        if (CollectionUtils.isEmpty(printDataBO.getContractDataList())) {
            return;
        }
        for (FscFinanceOrderPrintContractBO contractBO : printDataBO.getContractDataList()) {
            FscPdfUtils.addCellToTable(contractData, new FscPdfCellBO(
                    font, contractBO.getContractCode(), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(contractData, new FscPdfCellBO(
                    font, contractBO.getContractName(), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(contractData, new FscPdfCellBO(
                    font, contractBO.getContractTypeStr(), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(contractData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(contractBO.getContractAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(contractData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(contractBO.getToSettleAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(contractData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(contractBO.getSettleAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
        }
    }

    /**
     * One six-cell row per ERP-pushed item. The tax rate was already scaled to two places when it
     * was built, so rounding it again does not change it.
     */
    private void buildSettlementErpOrderDataAddCellToTable(FscFinanceOrderPrintDataBO printDataBO, PdfPTable settlementErpOrderData, Font font, BaseColor borderColor) {
        if (CollectionUtils.isEmpty(printDataBO.getSettleItemErpList())) {
            return;
        }
        for (FscFinanceOrderPrintSettleItemErpBO settleItemErpBO : printDataBO.getSettleItemErpList()) {
            FscPdfUtils.addCellToTable(settlementErpOrderData, new FscPdfCellBO(
                    font, settleItemErpBO.getPurchaseBillCode(), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(settlementErpOrderData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(settleItemErpBO.getMatchAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(settlementErpOrderData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(settleItemErpBO.getAllTaxAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(settlementErpOrderData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(settleItemErpBO.getAllAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(settlementErpOrderData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(settleItemErpBO.getTaxRateVal(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(settlementErpOrderData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(settleItemErpBO.getTaxAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
        }
    }

    /**
     * One six-cell row per plain settlement item. Text columns come first and last, and the four
     * amount columns in between are rounded to two decimals.
     */
    private void buildSettlementDataAddCellToTable(FscFinanceOrderPrintDataBO printDataBO, PdfPTable settlementData, Font font, BaseColor borderColor) {
        if (CollectionUtils.isEmpty(printDataBO.getSettleItemList())) {
            return;
        }
        for (FscFinanceOrderPrintSettleItemBO settleItemBO : printDataBO.getSettleItemList()) {
            FscPdfUtils.addCellToTable(settlementData, new FscPdfCellBO(
                    font, settleItemBO.getSettleItemName(), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(settlementData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(settleItemBO.getAllTaxAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(settlementData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(settleItemBO.getAllAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(settlementData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(settleItemBO.getTaxRateVal(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(settlementData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(settleItemBO.getTaxAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(settlementData, new FscPdfCellBO(
                    font, settleItemBO.getSegCalcCostName(), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
        }
    }

    /**
     * The row spans here must stay equal to the header spans in createPdfPrint, or the columns
     * will not line up.
     */
    private void buildWriteOffDataAddCellToTable(FscFinanceOrderPrintDataBO printDataBO, PdfPTable writeOffData, Font font, BaseColor borderColor) {
        if (CollectionUtils.isEmpty(printDataBO.getWriteOffList())) {
            return;
        }
        for (FscFinanceOrderPrintWriteOffBO writeOffBO : printDataBO.getWriteOffList()) {
            FscPdfUtils.addCellToTable(writeOffData, new FscPdfCellBO(
                    font, String.valueOf(writeOffBO.getSerialNumber()), 7, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(writeOffData, new FscPdfCellBO(
                    font, writeOffBO.getApplyBillCode(), 6, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(writeOffData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(writeOffBO.getAdvPayAmt(), 2, RoundingMode.HALF_UP), 7, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(writeOffData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(writeOffBO.getAdvUncheckAmt(), 2, RoundingMode.HALF_UP), 8, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(writeOffData, new FscPdfCellBO(
                    font, bigDecimalScaleToString(writeOffBO.getCheckAmt(), 2, RoundingMode.HALF_UP), 8, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
        }
    }

    /**
     * The time is formatted with DateUtil.dateToStrLong. The station name is the value already
     * changed in buildApprovalProcessPrintData.
     */
    private void buildApprovalDataAddCellToTable(FscFinanceOrderPrintDataBO printDataBO, PdfPTable approvalData, Font font, BaseColor borderColor) {
        if (CollectionUtils.isEmpty(printDataBO.getApprovalProcessList())) {
            return;
        }
        for (FscFinanceOrderPrintApprovalProcessBO approvalProcessBO : printDataBO.getApprovalProcessList()) {
            FscPdfUtils.addCellToTable(approvalData, new FscPdfCellBO(
                    font, DateUtil.dateToStrLong(approvalProcessBO.getTime()), 9, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(approvalData, new FscPdfCellBO(
                    font, approvalProcessBO.getStationName(), 9, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(approvalData, new FscPdfCellBO(
                    font, approvalProcessBO.getOperName(), 9, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
            FscPdfUtils.addCellToTable(approvalData, new FscPdfCellBO(
                    font, approvalProcessBO.getAdvice(), 9, 1, null, Element.ALIGN_CENTER,1, null, borderColor));
        }
    }

    /**
     * 上传文件
     *
     * @param fileNamePrefix         文件名前缀
     * @param byteArrayOutputStream  pdf内容输出流
     *
     * @return pdf url地址
     */
    public String uploadFile(String fileNamePrefix, ByteArrayOutputStream byteArrayOutputStream) {

        // Copies the generated bytes into an input stream for the file client.
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // The millisecond timestamp sets successive prints apart: the name is the prefix, then the
        // current millis, then .pdf.
        String fileName = fileNamePrefix + System.currentTimeMillis() + ".pdf";
        // Returns the storage path; how it is turned into a URL depends on fileType.
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        String fileDownloadUrl = "";
        // Only OSS and FASTDFS produce a URL; any other configured type throws with code 190000.
        if (!FILE_TYPE_OSS.equals(fileType) && !FILE_TYPE_FASTDFS.equals(fileType)) {
            log.error("采购结算单打印|上传文件|暂不支持该文件服务器类型");
            throw new FscBusinessException("190000", "暂不支持该文件服务器类型");
        }
        if (FILE_TYPE_OSS.equals(fileType)) {
            // The OSS URL is just the configured prefix followed by the returned path.
            fileDownloadUrl = ossFileUrl + path;
        }
        if (FILE_TYPE_FASTDFS.equals(fileType)) {
            // The FastDFS path is split into group name and file name, giving a URL of the form
            // base/group/file.
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            fileDownloadUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        }

        return fileDownloadUrl;

    }

    /**
     * 缩放BigDecimal的值并将结果转换为字符串
     * @param bigDecimal    BigDecimal对象
     * @param newScale      新的小数位数
     * @param roundingMode  舍入模式
     * @return 转换后的字符串，值为空时返回null
     */
    private String bigDecimalScaleToString(BigDecimal bigDecimal, int newScale, RoundingMode roundingMode) {
        // Null amounts return null, so callers can pass optional fields straight to a cell.
        if (bigDecimal == null) {
            return null;
        }
        // toPlainString avoids exponent notation: an amount stored as 1E+3 prints as 1000.00, and
        // 12.345 with HALF_UP prints as 12.35.
        return bigDecimal.setScale(newScale, roundingMode).toPlainString();
    }

}
