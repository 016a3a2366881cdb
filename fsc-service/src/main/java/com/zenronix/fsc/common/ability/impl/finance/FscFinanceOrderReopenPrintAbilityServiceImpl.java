/*
 * Builds a landscape PDF for a settlement order that is being re-invoiced, stores it and returns a
 * download URL. A request runs through paramVerify, then buildPrintData, which loads the order,
 * finance record, relations, items, sales orders, contract amounts, invoices and approval records
 * into one print data object. createPdfPrint then draws that object as a list of 36-column tables
 * into an in-memory stream, and uploadFile stores the bytes through FileClient and builds an OSS
 * or FastDFS URL from the stored path. Engineering-invoice orders skip the sales order query, so
 * the child-order map stays null and both settlement-item builders check the flow before they read
 * it. The response's order number is set while the data is built, before the PDF exists.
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
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bo.FscPdfCellBO;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceOrderReopenPrintAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderReopenPrintAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderReopenPrintAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderReopenPrintApprovalProcessBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderReopenPrintBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderReopenPrintContractBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderReopenPrintDataBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderReopenPrintInvoiceBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderReopenPrintSettleItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderReopenPrintSettleItemErpBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;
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

import static com.zenronix.fsc.util.FscPdfUtils.addCellToTable;
import static com.zenronix.fsc.util.FscPdfUtils.addTableListToDoc;

/**
 * Publishes the ability as POST endpoints under a path made from the service interface name. The
 * injected fields are shared by all requests, but every value a single print needs is passed from
 * method to method as locals and parameters, never stored in fields.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceOrderReopenPrintAbilityService")
public class FscFinanceOrderReopenPrintAbilityServiceImpl implements FscFinanceOrderReopenPrintAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceOrderReopenPrintAbilityServiceImpl.class);

    /**
     * Decides how uploadFile turns a stored path into a URL. Only "OSS" and "FASTDFS" are
     * accepted, and any other value makes uploadFile throw with code 190000. That check runs after
     * the upload call.
     */
    @Value("${plugin.file.type}")
    private String fileType;
    /**
     * Base of OSS download URLs; it defaults to empty when the property is absent. uploadFile
     * joins it to the stored path with no separator added, so the two must fit together as
     * written.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;
    /**
     * Base of FastDFS download URLs; uploadFile appends "/", the group name, "/" and the file name
     * to it.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;
    /**
     * Directory handed to fileClient for every generated PDF.
     */
    private static final String PATH = "fsc/pdf";
    private static final String FILE_TYPE_OSS = "OSS";
    private static final String FILE_TYPE_FASTDFS = "FASTDFS";
    /**
     * Tab id sent with each sales order list query in getUocSalesSingleDetailsList; 30001 is used
     * when the property is absent.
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
    private FscDictionaryAbilityService fscDictionaryAbilityService;

    @Autowired
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;

    /**
     * Runs the whole print: check the request, build the data (this also sets orderNo on rspBO),
     * render the PDF, upload it, then fill URL and success code. Any failing step throws
     * FscBusinessException out of the method, so rspBO is never returned with a failure code from
     * here.
     */
    @Override
    @PostMapping(value = "fscFinanceOrderReopenPrint")
    public FscFinanceOrderReopenPrintAbilityRspBO fscFinanceOrderReopenPrint(@RequestBody FscFinanceOrderReopenPrintAbilityReqBO reqBO) {
        FscFinanceOrderReopenPrintAbilityRspBO rspBO = new FscFinanceOrderReopenPrintAbilityRspBO();
        // 参数校验
        paramVerify(reqBO);
        // 封装打印数据
        FscFinanceOrderReopenPrintDataBO printDataBO = buildPrintData(reqBO, rspBO);
        // Logs the full print data after every builder has run, which is the single place to see
        // all sections together.
        log.info("重开结算单打印|封装打印数据: {}", JSON.toJSONString(printDataBO));
        // 构建pdf和上传文件
        ByteArrayOutputStream byteArrayOutputStream = createPdfPrint(printDataBO);
        // The file name becomes this prefix, the current time in milliseconds and ".pdf".
        String printUrl = uploadFile("结算单重新开票", byteArrayOutputStream);
        rspBO.setPrintUrl(printUrl);
        // The success code and text are set only after the upload has returned a URL.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Rejects a null or empty request and a missing fscOrderId, both with code 198888, before any
     * query runs.
     */
    private void paramVerify(FscFinanceOrderReopenPrintAbilityReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO)) {
            throw new FscBusinessException("198888", "入参不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空");
        }
    }

    /**
     * 获取结算单
     */
    private FscOrderPO getFscOrder(Long fscOrderId) {
        // Only the order id is set on the query object. A missing order throws at once, so every
        // later builder may read fscOrderPO without a null check.
        FscOrderPO qryFscOrder = new FscOrderPO();
        qryFscOrder.setFscOrderId(fscOrderId);
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);
        if (ObjectUtil.isEmpty(fscOrderPO)) {
            throw new FscBusinessException("198888", "未查询到结算单信息");
        }
        return fscOrderPO;
    }

    /**
     * 获取财务共享信息
     */
    private FscOrderFinancePO getFscOrderFinance(Long fscOrderId) {
        // Finance record for the order; its absence throws, since the header names and the
        // business item name come only from here.
        FscOrderFinancePO qryFscOrderFinance = new FscOrderFinancePO();
        qryFscOrderFinance.setFscOrderId(fscOrderId);
        FscOrderFinancePO fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(qryFscOrderFinance);
        if (ObjectUtil.isEmpty(fscOrderFinancePO)) {
            throw new FscBusinessException("198888", "未查询到财务共享信息");
        }
        return fscOrderFinancePO;
    }

    /**
     * 获取结算关联信息
     */
    private List<FscOrderRelationPO> getFscOrderRelation(Long fscOrderId) {
        // The relation list must be non-empty. buildPrintData derives the contract id list, the
        // order id list and the contract-to-relation map from it, and an empty list would leave
        // the contract section and the item query without ids.
        FscOrderRelationPO qryFscOrderRelation = new FscOrderRelationPO();
        qryFscOrderRelation.setFscOrderId(fscOrderId);
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListNoPage(qryFscOrderRelation);
        if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            throw new FscBusinessException("198888", "未查询到结算关联信息");
        }
        return fscOrderRelationPOList;
    }

    /**
     * 获取结算单的附件
     */
    private List<FscAttachmentPO> getFscAttachment(Long fscOrderId) {
        // Only attachments whose object type is FSC_ORDER are counted. buildBasePrintData adds the
        // size of this list to the invoice count to get the attachment number.
        FscAttachmentPO qryFscAttachment = new FscAttachmentPO();
        qryFscAttachment.setFscOrderId(fscOrderId);
        qryFscAttachment.setObjType(FscConstants.AttachmentType.FSC_ORDER);
        return fscAttachmentMapper.getList(qryFscAttachment);
    }

    /**
     * Counts every invoice of the order with no contract filter, unlike
     * getFscInvoiceByContractIds, so the attachment number can include invoices that the invoice
     * table does not list.
     */
    private int getInvoiceNum(Long fscOrderId) {
        FscInvoicePO qryFscInvoice = new FscInvoicePO();
        qryFscInvoice.setFscOrderId(fscOrderId);
        return fscInvoiceMapper.getCount(qryFscInvoice);
    }

    /**
     * 获取结算单退款信息
     */
    private FscOrderRefundPO getFscOrderRefund(Long refundId) {
        // Looks up a refund by its id with no emptiness check. It is called only when the order
        // carries a refundId.
        FscOrderRefundPO qryFscOrderRefund = new FscOrderRefundPO();
        qryFscOrderRefund.setRefundId(refundId);
        return fscOrderRefundMapper.getModelBy(qryFscOrderRefund);
    }

    /**
     * 获取销售单详情列表
     */
    private UocSalesSingleDetailsListQueryRspBO getUocSalesSingleDetailsList(FscOrderPO fscOrderPO, List<Long> orderIdList) {
        // Engineering-invoice orders return null without any remote call, and buildPrintData then
        // leaves the child-order map null. Other flows ask for up to 10000 rows in one page; a
        // response code other than "0000" or an empty row list throws, so a non-null return always
        // has rows.
        if (FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscOrderPO.getOrderFlow())) {
            return null;
        }
        UocSalesSingleDetailsListQueryReqBO uocSalesSingleDetailsListQueryReqBO = new UocSalesSingleDetailsListQueryReqBO();
        uocSalesSingleDetailsListQueryReqBO.setPageSize(10000);
        uocSalesSingleDetailsListQueryReqBO.setTabId(SALE_ORDER_TAB_ID);
        uocSalesSingleDetailsListQueryReqBO.setOrderIdList(orderIdList);
        log.info("重开结算单打印|销售单详情列表查询入参: {}", JSON.toJSONString(uocSalesSingleDetailsListQueryReqBO));
        UocSalesSingleDetailsListQueryRspBO uocSalesSingleDetailsListQueryRspBO =
                uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(uocSalesSingleDetailsListQueryReqBO);
        log.info("重开结算单打印|销售单详情列表查询出参: {}", JSON.toJSONString(uocSalesSingleDetailsListQueryRspBO));
        if (!"0000".equals(uocSalesSingleDetailsListQueryRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "重开结算单打印|销售单详情列表查询失败: " + uocSalesSingleDetailsListQueryRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(uocSalesSingleDetailsListQueryRspBO.getRows())) {
            throw new FscBusinessException("198888", "重开结算单打印|销售单详情列表查询失败: 未查询销售单详情数据");
        }
        return uocSalesSingleDetailsListQueryRspBO;
    }

    /**
     * 获取财务共享合同金额
     */
    private FscFinanceSelectContractAmountRspBo getContractAmount(List<Long> contractIdList) {
        // Called only with a non-empty list of real contract ids. A response code other than
        // "0000" or an empty row list throws, so the caller can stream getRows() without a check.
        FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
        fscFinanceSelectContractAmountReqBO.setContractIds(contractIdList);
        log.info("重开结算单打印|查询财务共享合同金额入参: {}", JSON.toJSONString(fscFinanceSelectContractAmountReqBO));
        FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo =
                fscFinanceSelectContractAmountAbilityService.selectContractAmount(fscFinanceSelectContractAmountReqBO);
        log.info("重开结算单打印|查询财务共享合同金额出参: {}", JSON.toJSONString(fscFinanceSelectContractAmountRspBo));
        if (!"0000".equals(fscFinanceSelectContractAmountRspBo.getRespCode())) {
            throw new FscBusinessException("198888", "重开结算单打印|财务共享合同金额查询失败: " + fscFinanceSelectContractAmountRspBo.getRespDesc());
        }
        if (CollectionUtils.isEmpty(fscFinanceSelectContractAmountRspBo.getRows())) {
            throw new FscBusinessException("198888", "重开结算单打印|财务共享合同金额查询失败: 未查询财务共享合同金额数据");
        }
        return fscFinanceSelectContractAmountRspBo;
    }

    /**
     * 获取结算单明细
     */
    private List<FscOrderItemPO> getFscOrderItemByContractIds(Long fscOrderId, List<Long> contractIdList) {
        // Items are limited to the order and to the contract ids taken from its relations. An
        // empty result throws, so the contract amounts and both settlement sections always start
        // from at least one item.
        FscOrderItemPO qryFscOrderItem = new FscOrderItemPO();
        qryFscOrderItem.setFscOrderId(fscOrderId);
        qryFscOrderItem.setContractIds(contractIdList);
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(qryFscOrderItem);
        if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
            throw new FscBusinessException("198888", "未查询到结算单明细信息");
        }
        return fscOrderItemPOList;
    }

    /**
     * 获取发票
     */
    private List<FscInvoicePO> getFscInvoiceByContractIds(Long fscOrderId, List<Long> contractIdList) {
        // No emptiness check here; buildInvoicePrintData treats an empty result as "no invoice
        // rows".
        FscInvoicePO qryFscInvoice = new FscInvoicePO();
        qryFscInvoice.setFscOrderId(fscOrderId);
        qryFscInvoice.setContractIds(contractIdList);
        return fscInvoiceMapper.getList(qryFscInvoice);
    }

    /**
     * 获取审批流程列表
     */
    private FscComApprovalprocessListQryAbilityRspBO getApprovalProcessList(Long fscOrderId, Integer objType) {
        // The objType chosen by the caller selects which approval records come back; the response
        // code is not checked here.
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = new FscComApprovalprocessListQryAbilityReqBO();
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(fscOrderId);
        fscComApprovalprocessListQryAbilityReqBO.setObjType(objType);
        return fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
    }

    /**
     * The query is given the current order as nonFscOrderId together with one contract id.
     * buildContractPrintData reads totalSettleAmt from the result as the amount already settled on
     * that contract.
     */
    private FscOrderRelationPO getNotContainFscOrderContractTotalSettleAmt(Long nonFscOrderId, Long contractId) {
        FscOrderRelationPO qryFscOrderRelation = new FscOrderRelationPO();
        qryFscOrderRelation.setNonFscOrderId(nonFscOrderId);
        qryFscOrderRelation.setContractId(contractId);
        return fscOrderRelationMapper.getNotContainFscOrderContractTotalSettleAmt(qryFscOrderRelation);
    }

    /**
     * Loads data in a fixed order: order, finance record and relations (each throws when missing),
     * then sales orders and items, then fills each section of printDataBO. The section builders
     * each write their own field and none reads another's output. The fail-fast loads mean no PDF
     * work starts for an incomplete order.
     */
    private FscFinanceOrderReopenPrintDataBO buildPrintData(FscFinanceOrderReopenPrintAbilityReqBO reqBO, FscFinanceOrderReopenPrintAbilityRspBO rspBO) {
        FscFinanceOrderReopenPrintDataBO printDataBO = new FscFinanceOrderReopenPrintDataBO();
        // 获取结算单信息
        FscOrderPO fscOrderPO = getFscOrder(reqBO.getFscOrderId());
        // 获取财务共享信息
        FscOrderFinancePO fscOrderFinancePO = getFscOrderFinance(reqBO.getFscOrderId());
        // 获取结算关联信息
        List<FscOrderRelationPO> fscOrderRelationPOList = getFscOrderRelation(reqBO.getFscOrderId());
        // Distinct contract ids in first-seen order; this order decides the order of the contract
        // rows. Example: relations with contract ids 7, 7, 9 give [7, 9].
        List<Long> contractIdList = fscOrderRelationPOList.stream().
                map(FscOrderRelationPO::getContractId).
                distinct().
                collect(Collectors.toList());
        // Order ids are not deduplicated. They go to the sales order query as they are, one entry
        // per relation.
        List<Long> orderIdList = fscOrderRelationPOList.stream().
                map(FscOrderRelationPO::getOrderId).
                collect(Collectors.toList());
        // When several relations share a contract, the first one is kept. Example: two relations
        // for contract 7 leave the earlier one to supply the contract number and the fallback
        // name.
        Map<Long, FscOrderRelationPO> contractIdVsOrderRelationMap = fscOrderRelationPOList.stream().collect(Collectors.toMap(FscOrderRelationPO::getContractId, Function.identity(), (k1, k2) -> k1));
        // 获取销售订单信息
        UocSalesSingleDetailsListQueryRspBO uocSalesSingleDetailsListQueryRspBO = getUocSalesSingleDetailsList(fscOrderPO, orderIdList);
        // Stays null for engineering-invoice orders because the sales query returned null.
        Map<String, UocPebChildOrderAbilityBO> orderIdVsChildOrderMap = null;
        if (ObjectUtil.isNotEmpty(uocSalesSingleDetailsListQueryRspBO)) {
            // Each sales row contributes only its first child order, so every row must hold at
            // least one child or get(0) throws. Keys are the child's order id as a String, which
            // is why the item builders convert the item's Long orderId with String.valueOf before
            // looking it up.
            orderIdVsChildOrderMap = uocSalesSingleDetailsListQueryRspBO.getRows().stream().
                    map(e -> e.getChildOrderList().get(0)).
                    collect(Collectors.toMap(UocPebChildOrderAbilityBO::getOrderId, Function.identity(), (k1, k2) -> k1));
        }
        // 获取结算单明细
        List<FscOrderItemPO> fscOrderItemPOList = getFscOrderItemByContractIds(fscOrderPO.getFscOrderId(), contractIdList);
        // 主单打印数据
        buildBasePrintData(printDataBO, fscOrderPO, fscOrderFinancePO);
        // The section builders are independent, so reordering them changes only the order of these
        // log lines, not the PDF.
        log.info("重开结算单打印|主单打印数据: {}", JSON.toJSONString(printDataBO.getBaseData()));
        // 封装合同打印数据
        buildContractPrintData(printDataBO, fscOrderPO, fscOrderRelationPOList, contractIdList, fscOrderItemPOList, contractIdVsOrderRelationMap);
        log.info("重开结算单打印|封装合同打印数据: {}", JSON.toJSONString(printDataBO.getContractDataList()));
        // 封装发票打印数据
        buildInvoicePrintData(printDataBO, fscOrderPO, contractIdList);
        log.info("重开结算单打印|封装发票打印数据: {}", JSON.toJSONString(printDataBO.getInvoiceList()));
        // 封装结算明细打印数据
        buildSettleItemPrintData(printDataBO, fscOrderPO, orderIdVsChildOrderMap, fscOrderItemPOList);
        log.info("重开结算单打印|封装结算明细打印数据: {}", JSON.toJSONString(printDataBO.getSettleItemList()));
        // 封装结算明细ERP订单打印数据
        buildSettleItemErpPrintData(printDataBO, fscOrderPO, orderIdVsChildOrderMap, fscOrderItemPOList);
        log.info("重开结算单打印|封装结算明细ERP订单打印数据: {}", JSON.toJSONString(printDataBO.getSettleItemErpList()));
        // 封装审批流程打印数据
        buildApprovalProcessPrintData(printDataBO, fscOrderPO, reqBO);
        log.info("重开结算单打印|封装审批流程打印数据: {}", JSON.toJSONString(printDataBO.getApprovalProcessList()));
        // 响应打印结算单号
        rspBO.setOrderNo(fscOrderPO.getOrderNo());
        // Also returned to fscFinanceOrderReopenPrint, which passes it straight to createPdfPrint.
        return printDataBO;
    }

    /**
     * 设置基础打印数据
     */
    private void buildBasePrintData(FscFinanceOrderReopenPrintDataBO printDataBO, FscOrderPO fscOrderPO, FscOrderFinancePO fscOrderFinancePO) {
        // The attachment number adds order-level attachments and all invoices of the order.
        // Example: 2 attachments and 3 invoices print 5.
        List<FscAttachmentPO> fscAttachmentPOList = getFscAttachment(fscOrderPO.getFscOrderId());
        int invoiceNum = getInvoiceNum(fscOrderPO.getFscOrderId());
        // 主单打印数据
        FscFinanceOrderReopenPrintBaseBO baseData = new FscFinanceOrderReopenPrintBaseBO();
        baseData.setFinanceUserName(fscOrderFinancePO.getFinanceUserName());
        baseData.setFinanceOrgName(fscOrderFinancePO.getFinanceOrgName());
        baseData.setFinanceDeptName(fscOrderFinancePO.getFinanceDeptName());
        baseData.setOrderNo(fscOrderPO.getOrderNo());
        baseData.setCreateTime(fscOrderPO.getCreateTime());
        // bizDate holds the creation time formatted as text; the header date in createPdfPrint
        // formats the same createTime again, so both show the same moment.
        baseData.setBizDate(DateUtil.dateToStrLong(fscOrderPO.getCreateTime()));
        baseData.setAttachmentNum(fscAttachmentPOList.size() + invoiceNum);
        // The settle amount is the order's total charge, printed later at 2 decimals rounded half
        // up.
        baseData.setSettleAmt(fscOrderPO.getTotalCharge());
        baseData.setBizItemName(fscOrderFinancePO.getBusinessItemName());
        baseData.setSupplierName(fscOrderPO.getPayeeName());
        // Only an order that carries a refundId fills the offset bill code (refund number) and the
        // original settle bill code (the refund's fscOrderNo). Otherwise both stay unset and their
        // PDF cells get no text.
        if (ObjectUtil.isNotEmpty(fscOrderPO.getRefundId())) {
            FscOrderRefundPO fscOrderRefundPO = getFscOrderRefund(fscOrderPO.getRefundId());
            baseData.setOffsetBillCode(fscOrderRefundPO.getRefundNo());
            baseData.setSettleBillCode(fscOrderRefundPO.getFscOrderNo());
        }
        printDataBO.setBaseData(baseData);
    }

    /**
     * 封装合同打印数据
     */
    private void buildContractPrintData(FscFinanceOrderReopenPrintDataBO printDataBO,
                                        FscOrderPO fscOrderPO,
                                        List<FscOrderRelationPO> fscOrderRelationPOList,
                                        List<Long> contractIdList,
                                        List<FscOrderItemPO> fscOrderItemPOList,
                                        Map<Long, FscOrderRelationPO> contractIdVsOrderRelationMap) {
        // 实际合同ID列表
        List<Long> realContractIdList = fscOrderRelationPOList.stream()
                .filter(po -> !"1".equals(po.getContractType()) && !"3".equals(po.getContractType()))
                .map(FscOrderRelationPO::getContractId)
                .distinct()
                .collect(Collectors.toList());
        // 进行合同金额列表查询
        Map<Long, FscFinanceSelectContractAmountRspBoList> contractIdVsContractInfoMap = new HashMap<>(1);
        // Relations whose contractType is "1" or "3" are left out of the amount query. If none
        // remain, the map stays empty and every contract row falls back to the relation's name
        // with a zero amount.
        if (!CollectionUtils.isEmpty(realContractIdList)) {
            FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo = getContractAmount(realContractIdList);
            // If the amount service returns one contract twice, the first row wins.
            contractIdVsContractInfoMap = fscFinanceSelectContractAmountRspBo.getRows().stream().collect(Collectors.toMap(FscFinanceSelectContractAmountRspBoList::getContractId, Function.identity(), (k1, k2) -> k1));
        }
        // 封装合同信息数据
        List<FscFinanceOrderReopenPrintContractBO> printContractDataList = new ArrayList<>(1);
        // One contract row for each distinct contract id, in first-seen order.
        for (Long contractId : contractIdList) {
            if (!contractIdVsOrderRelationMap.containsKey(contractId)) {
                throw new FscBusinessException("198888", "封装合同打印数据|当前结算明细未匹配到订单信息|合同ID: " + contractId);
            }
            // This order's settle amount for the contract is the sum of its item amounts. Example:
            // items of 100.00 and 50.50 give 150.50. A contract with no items sums to zero.
            BigDecimal settleAmt = fscOrderItemPOList.stream()
                    .filter(po -> po.getContractId().equals(contractId))
                    .map(FscOrderItemPO::getAmt)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // Queried once per contract, so a contract list of n entries makes n database calls.
            FscOrderRelationPO notContainFscOrderContractTotalSettleAmt = getNotContainFscOrderContractTotalSettleAmt(fscOrderPO.getFscOrderId(), contractId);
            BigDecimal contractAlreadySettleAmt = notContainFscOrderContractTotalSettleAmt.getTotalSettleAmt();
            FscFinanceOrderReopenPrintContractBO printContractData = new FscFinanceOrderReopenPrintContractBO();
            printContractData.setContractCode(contractIdVsOrderRelationMap.get(contractId).getContractNo());
            // A contract found in the amount response supplies name, amount and material category.
            // Otherwise the relation's name is used, the amount is zero and the type fields stay
            // unset, so the type column prints empty.
            if (contractIdVsContractInfoMap.containsKey(contractId)) {
                printContractData.setContractName(contractIdVsContractInfoMap.get(contractId).getContractName());
                printContractData.setContractAmt(contractIdVsContractInfoMap.get(contractId).getContractAmount());
                printContractData.setContractType(String.valueOf(contractIdVsContractInfoMap.get(contractId).getMaterialCategory()));
                printContractData.setContractTypeStr(contractIdVsContractInfoMap.get(contractId).getMaterialCategoryStr());
            } else {
                printContractData.setContractName(contractIdVsOrderRelationMap.get(contractId).getContractName());
                printContractData.setContractAmt(BigDecimal.ZERO);
            }
            printContractData.setSettleAmt(settleAmt);
            // A zero contract amount, including the fallback case, gives zero to settle. Otherwise
            // it is contract amount minus the amount already settled elsewhere, without
            // subtracting this order's settle amount. Example: 1000 contract and 300 already
            // settled give 700, whatever this order settles.
            printContractData.setToSettleAmt(printContractData.getContractAmt().compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : printContractData.getContractAmt().subtract(contractAlreadySettleAmt));
            printContractDataList.add(printContractData);
        }
        printDataBO.setContractDataList(printContractDataList);
    }

    /**
     * 封装发票打印数据
     */
    private void buildInvoicePrintData(FscFinanceOrderReopenPrintDataBO printDataBO, FscOrderPO fscOrderPO, List<Long> contractIdList) {
        // 获取发票信息
        List<FscInvoicePO> fscInvoicePOList = getFscInvoiceByContractIds(fscOrderPO.getFscOrderId(), contractIdList);
        // 获取发票类型字典数据
        Map<String, String> invoiceTypeMap = fscDictionaryAbilityService.queryBypCodeBackMap("FSC_FINANCE_INVOICE_TYPE");
        // The invoice dictionary is read even when there are no invoices. An empty invoice list is
        // still stored, so the PDF prints the invoice headers with no data rows.
        List<FscFinanceOrderReopenPrintInvoiceBO> printInvoiceList = new ArrayList<>(1);
        if (CollectionUtils.isEmpty(fscInvoicePOList)) {
            printDataBO.setInvoiceList(printInvoiceList);
            return;
        }
        for (FscInvoicePO fscInvoicePO : fscInvoicePOList) {
            FscFinanceOrderReopenPrintInvoiceBO printInvoice = new FscFinanceOrderReopenPrintInvoiceBO();
            printInvoice.setInvoiceNo(fscInvoicePO.getInvoiceNo());
            // 按发票类型和发票类别映射财务共享发票类型编码
            if ("01".equals(fscInvoicePO.getInvoiceType())
                    && FscConstants.InvoiceCategory.PAPER.equals(fscInvoicePO.getInvoiceCategory())) {
                // Maps the pair (raw invoice type, invoice category) to a finance-sharing type
                // code. A pair that none of the conditions below lists leaves invoiceType unset.
                printInvoice.setInvoiceType("1010100");
            }
            if ("00".equals(fscInvoicePO.getInvoiceType())
                    && FscConstants.InvoiceCategory.PAPER.equals(fscInvoicePO.getInvoiceCategory())) {
                printInvoice.setInvoiceType("1010101");
            }
            if ("01".equals(fscInvoicePO.getInvoiceType())
                    && FscConstants.InvoiceCategory.ELECTRON.equals(fscInvoicePO.getInvoiceCategory())) {
                printInvoice.setInvoiceType("1010102");
            }
            if ("00".equals(fscInvoicePO.getInvoiceType())
                    && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(fscInvoicePO.getInvoiceCategory())) {
                printInvoice.setInvoiceType("1010107");
            }
            if ("03".equals(fscInvoicePO.getInvoiceType())
                    && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(fscInvoicePO.getInvoiceCategory())) {
                // Raw type "03" and raw type "01" in the full-electronic category both map to the
                // same code.
                printInvoice.setInvoiceType("1010108");
            }
            if ("01".equals(fscInvoicePO.getInvoiceType())
                    && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(fscInvoicePO.getInvoiceCategory())) {
                // Shares its code with the "03" full-electronic case above, so those two invoices
                // print the same type label.
                printInvoice.setInvoiceType("1010108");
            }
            // The label is looked up by the mapped code, not by the raw type, so the guard on the
            // raw type does not ensure a mapped code exists.
            if (ObjectUtil.isNotEmpty(fscInvoicePO.getInvoiceType())) {
                printInvoice.setInvoiceTypeStr(invoiceTypeMap.get(printInvoice.getInvoiceType()));
            }
            // Untaxed amount, tax and taxed amount are copied as stored; rounding to 2 decimals
            // happens only when the cells are written.
            printInvoice.setRmbAmount(fscInvoicePO.getUntaxAmt());
            printInvoice.setRmbTax(fscInvoicePO.getTaxAmt());
            printInvoice.setRmbAmountTax(fscInvoicePO.getAmt());
            // A bill date longer than 10 characters keeps only its first 10. Example: a
            // 19-character date-time prints just its 10-character date part. A shorter or empty
            // value passes through unchanged.
            if (ObjectUtil.isNotEmpty(fscInvoicePO.getBillDate())
                    && fscInvoicePO.getBillDate().length() > 10) {
                printInvoice.setInvoiceDate(fscInvoicePO.getBillDate().substring(0, 10));
            } else {
                printInvoice.setInvoiceDate(fscInvoicePO.getBillDate());
            }
            printInvoiceList.add(printInvoice);
        }
        printDataBO.setInvoiceList(printInvoiceList);
    }

    /**
     * 封装结算明细打印数据
     */
    private void buildSettleItemPrintData(FscFinanceOrderReopenPrintDataBO printDataBO, FscOrderPO fscOrderPO, Map<String, UocPebChildOrderAbilityBO> orderIdVsChildOrderMap, List<FscOrderItemPO> fscOrderItemPOList) {
        // Collects items for the general settlement section. For non-engineering flows it holds
        // only items whose orders were not pushed to ERP.
        List<FscFinanceOrderReopenPrintSettleItemBO> printSettleItemList = new ArrayList<>(1);
        for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOList) {
            // For non-engineering flows, every item must match a child order or the whole print
            // throws, and items whose child order has isPushErp of 1 are skipped here.
            // Engineering-invoice items skip the check and all print in this section.
            if (!FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscOrderPO.getOrderFlow())) {
                if (!orderIdVsChildOrderMap.containsKey(String.valueOf(fscOrderItemPO.getOrderId()))) {
                    throw new FscBusinessException("198888", "封装结算明细打印数据|当前结算明细未匹配到订单信息|结算明细ID: " + fscOrderItemPO.getId());
                }
                UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = orderIdVsChildOrderMap.get(String.valueOf(fscOrderItemPO.getOrderId()));
                // The same test with the opposite outcome is used in buildSettleItemErpPrintData.
                // So for non-engineering flows each item lands in exactly one of the two
                // settlement sections.
                if (uocPebChildOrderAbilityBO.getIsPushErp() == 1) {
                    continue;
                }
            }
            FscFinanceOrderReopenPrintSettleItemBO printSettleItem = new FscFinanceOrderReopenPrintSettleItemBO();
            printSettleItem.setSettleItemName(fscOrderItemPO.getSettleItemName());
            printSettleItem.setAllTaxAmt(fscOrderItemPO.getAmt());
            printSettleItem.setAllAmt(fscOrderItemPO.getUntaxAmt());
            // The tax rate is rounded to 2 decimals, half up, and a missing rate stays null and
            // prints empty. Example: 0.125 becomes 0.13.
            printSettleItem.setTaxRateVal(ObjectUtil.isNotEmpty(fscOrderItemPO.getTaxRate()) ? fscOrderItemPO.getTaxRate().setScale(2, RoundingMode.HALF_UP) : null);
            printSettleItem.setTaxAmt(fscOrderItemPO.getTaxAmt());
            printSettleItem.setSegCalcCostName(fscOrderItemPO.getCostCenterName());
            printSettleItemList.add(printSettleItem);
        }
        printDataBO.setSettleItemList(printSettleItemList);
    }

    /**
     * 封装结算明细ERP订单打印数据
     */
    private void buildSettleItemErpPrintData(FscFinanceOrderReopenPrintDataBO printDataBO, FscOrderPO fscOrderPO, Map<String, UocPebChildOrderAbilityBO> orderIdVsChildOrderMap, List<FscOrderItemPO> fscOrderItemPOList) {
        List<FscFinanceOrderReopenPrintSettleItemErpBO> printSettleItemErpList = new ArrayList<>(1);
        // Engineering-invoice orders get an empty ERP list and return before the child-order map,
        // which is null for them, is read.
        if (FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscOrderPO.getOrderFlow())) {
            printDataBO.setSettleItemErpList(printSettleItemErpList);
            return;
        }
        for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOList) {
            if (!orderIdVsChildOrderMap.containsKey(String.valueOf(fscOrderItemPO.getOrderId()))) {
                throw new FscBusinessException("198888", "封装结算明细ERP订单打印数据|当前结算明细未匹配到订单信息|结算明细ID: " + fscOrderItemPO.getId());
            }
            UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = orderIdVsChildOrderMap.get(String.valueOf(fscOrderItemPO.getOrderId()));
            // Only items whose child order has isPushErp of 1 go into the ERP section.
            if (uocPebChildOrderAbilityBO.getIsPushErp() != 1) {
                continue;
            }
            // The purchase bill code comes from the child order's saleVoucherNo. The matched
            // amount and the untaxed total both take the item's untaxAmt, so those two columns
            // always print the same value.
            FscFinanceOrderReopenPrintSettleItemErpBO printSettleItemErp = new FscFinanceOrderReopenPrintSettleItemErpBO();
            // 采购订单编号
            printSettleItemErp.setPurchaseBillCode(uocPebChildOrderAbilityBO.getSaleVoucherNo());
            // 匹配金额
            printSettleItemErp.setMatchAmt(fscOrderItemPO.getUntaxAmt());
            // 含税总金额
            printSettleItemErp.setAllTaxAmt(fscOrderItemPO.getAmt());
            // 不含税总金额
            printSettleItemErp.setAllAmt(fscOrderItemPO.getUntaxAmt());
            // 税率
            printSettleItemErp.setTaxRateVal(ObjectUtil.isNotEmpty(fscOrderItemPO.getTaxRate()) ? fscOrderItemPO.getTaxRate().setScale(2, RoundingMode.HALF_UP) : null);
            // 税额
            printSettleItemErp.setTaxAmt(fscOrderItemPO.getTaxAmt());
            // One ERP row per item, so a child order shared by several items appears once per
            // item.
            printSettleItemErpList.add(printSettleItemErp);
        }
        printDataBO.setSettleItemErpList(printSettleItemErpList);
    }

    /**
     * 封装审批流程打印数据
     */
    private void buildApprovalProcessPrintData(FscFinanceOrderReopenPrintDataBO printDataBO, FscOrderPO fscOrderPO, FscFinanceOrderReopenPrintAbilityReqBO reqBO) {
        // The approval records are queried under a different object type for engineering-invoice
        // orders than for all other flows.
        Integer objType = FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscOrderPO.getOrderFlow()) ? 16 : 6;
        FscComApprovalprocessListQryAbilityRspBO fscComApprovalprocessListQryAbilityRspBO = getApprovalProcessList(reqBO.getFscOrderId(), objType);
        List<FscFinanceOrderReopenPrintApprovalProcessBO> approvalProcessList = new ArrayList<>(1);
        // With no rows the section stays an empty list and prints headers only.
        if (!CollectionUtils.isEmpty(fscComApprovalprocessListQryAbilityRspBO.getRows())) {
            // Copies the rows into the print type through a JSON round trip, so fields carry over
            // only where their names match.
            approvalProcessList = JSON.parseArray(JSON.toJSONString(fscComApprovalprocessListQryAbilityRspBO.getRows()), FscFinanceOrderReopenPrintApprovalProcessBO.class);
            // 第一条记录为提交节点，其余节点以步骤名称作为节点名称
            approvalProcessList.get(0).setStationName("提交人");
            // The first record is always labelled as the submitter; each later one takes its step
            // name, unless its audit text is "提交". Example: audits of submit, approve, submit give
            // stations 提交人, the second step's name, 提交人.
            for (int i = 1; i < approvalProcessList.size(); i++) {
                approvalProcessList.get(i).setStationName(approvalProcessList.get(i).getStepName());
                if ("提交".equals(approvalProcessList.get(i).getAudit())) {
                    approvalProcessList.get(i).setStationName("提交人");
                }
            }
        }
        printDataBO.setApprovalProcessList(approvalProcessList);
    }

    /**
     * 构建文件图标
     */
    private void buildDocumentIcon(Document document) {
        // The LOGO dictionary value is fetched as a URL with an HTTP GET, and the body bytes are
        // loaded as an image. A missing entry only logs and the PDF has no logo, while a bad image
        // throws with code 198888. The document must already be open, because iText refuses
        // content before open.
        Map<String, String> iconMap = fscDictionaryAbilityService.queryBypCodeBackMap("FSC_FINANCE_PRINT_LOGO");
        if (!CollectionUtils.isEmpty(iconMap) && iconMap.containsKey("LOGO")) {
            HttpResponse httpResponse = HttpUtil.createGet(iconMap.get("LOGO")).execute();
            try {
                Image icon = Image.getInstance(httpResponse.bodyBytes());
                // The logo is placed 10 points from the left and top edges. On landscape A4, 595
                // points high, the bottom edge lands at 595 - 68 - 10 = 517.
                icon.scaleAbsolute(64, 68);
                icon.setAbsolutePosition(10, document.getPageSize().getHeight() - icon.getScaledHeight() - 10);
                document.add(icon);
            } catch (IOException | DocumentException e) {
                log.error("重开结算单打印|加载图标图片异常");
                throw new FscBusinessException("198888", e.getMessage());
            }
        } else {
            log.error("重开结算单打印|获取图标图片字典为空");
        }
    }

    /**
     * 构建文件尾部备案号
     */
    private void buildDocumentLastPageFooter(PdfWriter pdfWriter, Document document, BaseFont baseFont) {
        // Draws the ICP dictionary text straight onto the writer's canvas of the current page.
        // Since it runs after all tables are added, that is the last page. A missing entry only
        // logs and no footer is drawn.
        Map<String, String> icpMap = fscDictionaryAbilityService.queryBypCodeBackMap("FSC_FINANCE_PRINT_ICP");
        if (!CollectionUtils.isEmpty(icpMap) && icpMap.containsKey("ICP")) {
            Font font12 = new Font(baseFont, 12, Font.NORMAL);
            Paragraph lastPageFooter = new Paragraph(icpMap.get("ICP"), font12);
            lastPageFooter.setAlignment(Element.ALIGN_CENTER);
            PdfContentByte canvas = pdfWriter.getDirectContent();
            // x is the centre of the content area shifted by the left margin. With margins of -75
            // on a page 842 points wide, left() is -75 and right() is 917, so x = 496 - 75 = 421,
            // the page's middle. y = bottom() - 30 = 40 - 30 = 10 points above the edge.
            ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, lastPageFooter,
                    ((document.right() - document.left()) / 2) + document.leftMargin(), document.bottom() - 30, 0);
        } else {
            log.info("重开结算单打印|获取备案号字典为空");
        }
    }

    /**
     * 创建pdf
     */
    private ByteArrayOutputStream createPdfPrint(FscFinanceOrderReopenPrintDataBO printDataBO) {
        // Renders everything in memory. A failure while creating the writer or the font becomes
        // FscBusinessException with code 198888, and the stream is returned only after close.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // 横向打印
        Document document = new Document(PageSize.A4.rotate(), -75f, -75f, 15, 40);
        PdfWriter pdfWriter;
        try {
            // The writer has to be bound to the document before open, or the content would not
            // reach the stream.
            pdfWriter = PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            log.error("重开结算单打印|PDF内容写入输出流异常");
            throw new FscBusinessException("198888", e.getMessage());
        }
        BaseFont baseFont;
        try {
            // Uses iText's built-in Asian CID font with a horizontal Unicode encoding so Chinese
            // labels render. The false argument leaves the font unembedded.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
        } catch (DocumentException | IOException e) {
            log.error("重开结算单打印|定义基础字体异常");
            throw new FscBusinessException("198888", e.getMessage());
        }
        // 定义常用字体
        Font font10Bold = new Font(baseFont, 10, Font.BOLD);
        Font font14Bold = new Font(baseFont, 14, Font.BOLD);
        Font font16Bold = new Font(baseFont, 16, Font.BOLD);
        Font font10 = new Font(baseFont, 10, Font.NORMAL);
        // 边框颜色
        BaseColor borderColor = new BaseColor(128, 128, 128);
        // 开启文档
        document.open();
        // 图标
        buildDocumentIcon(document);
        // 拼装文档内容-标题
        List<PdfPTable> pdfPTableList = new LinkedList<>();
        // In every 36-column table the third argument of each FscPdfCellBO adds up to 36 per row
        // (six 6s, four 9s, 6+6+6+18, 6+30 or a single 36). Changing one cell therefore needs a
        // matching change in the rest of its row.
        PdfPTable pdfPTable1 = new PdfPTable(1);
        addCellToTable(pdfPTable1, new FscPdfCellBO(font16Bold, "结算单重新开票", 1, 1, null, Element.ALIGN_CENTER, 0, null));
        pdfPTableList.add(pdfPTable1);
        // 经办信息：经办单位、经办部门、经办人
        PdfPTable pdfPTable2 = new PdfPTable(36);
        // Leaves 5 points between the title and the first header line.
        pdfPTable2.setSpacingBefore(5f);
        addCellToTable(pdfPTable2, new FscPdfCellBO(font10, "经办单位:", 6, 1, null, Element.ALIGN_RIGHT, 0, null));
        addCellToTable(pdfPTable2, new FscPdfCellBO(font10, printDataBO.getBaseData().getFinanceOrgName(), 6, 1, null, Element.ALIGN_LEFT, 0, null));
        addCellToTable(pdfPTable2, new FscPdfCellBO(font10, "经办部门:", 6, 1, null, Element.ALIGN_RIGHT, 0, null));
        addCellToTable(pdfPTable2, new FscPdfCellBO(font10, printDataBO.getBaseData().getFinanceDeptName(), 6, 1, null, Element.ALIGN_LEFT, 0, null));
        addCellToTable(pdfPTable2, new FscPdfCellBO(font10, "经办人:", 6, 1, null, Element.ALIGN_RIGHT, 0, null));
        addCellToTable(pdfPTable2, new FscPdfCellBO(font10, printDataBO.getBaseData().getFinanceUserName(), 6, 1, null, Element.ALIGN_LEFT, 0, null));
        pdfPTableList.add(pdfPTable2);
        // 单据日期、单据编号
        PdfPTable pdfPTable3 = new PdfPTable(36);
        addCellToTable(pdfPTable3, new FscPdfCellBO(font10, "单据日期:", 6, 1, null, Element.ALIGN_RIGHT, 0, null));
        addCellToTable(pdfPTable3, new FscPdfCellBO(font10, DateUtil.dateToStrLong(printDataBO.getBaseData().getCreateTime()), 6, 1, null, Element.ALIGN_LEFT, 0, null));
        addCellToTable(pdfPTable3, new FscPdfCellBO(font10, "单据编号:", 6, 1, null, Element.ALIGN_RIGHT, 0, null));
        addCellToTable(pdfPTable3, new FscPdfCellBO(font10, printDataBO.getBaseData().getOrderNo(), 18, 1, null, Element.ALIGN_LEFT, 0, null));
        pdfPTableList.add(pdfPTable3);
        // 空白行
        PdfPTable pdfPTable4 = new PdfPTable(1);
        // A spacer row with no text separates the unbordered header lines from the bordered block
        // below.
        addCellToTable(pdfPTable4, new FscPdfCellBO(font10, null, 1, 1, 14.4f, Element.ALIGN_CENTER, 0, null));
        pdfPTableList.add(pdfPTable4);
        // 基础信息：业务日期、附件张数、结算金额
        PdfPTable pdfPTable5 = new PdfPTable(36);
        // From here on, cells pass 1 instead of the 0 used in the header lines, together with the
        // gray borderColor.
        addCellToTable(pdfPTable5, new FscPdfCellBO(font10Bold, "业务日期:", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(pdfPTable5, new FscPdfCellBO(font10, printDataBO.getBaseData().getBizDate(), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(pdfPTable5, new FscPdfCellBO(font10Bold, "附件张数:", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(pdfPTable5, new FscPdfCellBO(font10, String.valueOf(printDataBO.getBaseData().getAttachmentNum()), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(pdfPTable5, new FscPdfCellBO(font10Bold, "结算金额:", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        // Rounded to 2 decimals, half up; a missing amount prints as an empty cell.
        addCellToTable(pdfPTable5, new FscPdfCellBO(font10, bigDecimalScaleToString(printDataBO.getBaseData().getSettleAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        pdfPTableList.add(pdfPTable5);
        // 基础信息：业务事项、采购结算冲销单号、原结算单号
        PdfPTable pdfPTable6 = new PdfPTable(36);
        addCellToTable(pdfPTable6, new FscPdfCellBO(font10Bold, "业务事项:", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(pdfPTable6, new FscPdfCellBO(font10, printDataBO.getBaseData().getBizItemName(), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(pdfPTable6, new FscPdfCellBO(font10Bold, "采购结算冲销单号:", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        // Both refund-related values stay empty unless the order carried a refundId.
        addCellToTable(pdfPTable6, new FscPdfCellBO(font10, printDataBO.getBaseData().getOffsetBillCode(), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(pdfPTable6, new FscPdfCellBO(font10Bold, "原结算单号:", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(pdfPTable6, new FscPdfCellBO(font10, printDataBO.getBaseData().getSettleBillCode(), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        pdfPTableList.add(pdfPTable6);
        // 供应商名称
        PdfPTable pdfPTable7 = new PdfPTable(36);
        addCellToTable(pdfPTable7, new FscPdfCellBO(font10Bold, "供应商名称:", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(pdfPTable7, new FscPdfCellBO(font10, printDataBO.getBaseData().getSupplierName(), 30, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        pdfPTableList.add(pdfPTable7);
        // 合同信息标题
        PdfPTable contractTitle = new PdfPTable(36);
        addCellToTable(contractTitle, new FscPdfCellBO(font14Bold, "合同信息", 36, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        pdfPTableList.add(contractTitle);
        // 合同信息内容标题
        PdfPTable contractContent = new PdfPTable(36);
        addCellToTable(contractContent, new FscPdfCellBO(font10Bold, "合同编号", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(contractContent, new FscPdfCellBO(font10Bold, "合同名称", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(contractContent, new FscPdfCellBO(font10Bold, "合同类型", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(contractContent, new FscPdfCellBO(font10Bold, "合同金额", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(contractContent, new FscPdfCellBO(font10Bold, "合同未结算金额", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(contractContent, new FscPdfCellBO(font10Bold, "本次结算金额（原币）", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        pdfPTableList.add(contractContent);
        // 合同信息内容
        PdfPTable contractData = new PdfPTable(36);
        // Adds six cells per contract, so each contract fills exactly one 36-column row under the
        // headers above.
        buildContractDataAddCellToTable(printDataBO, contractData, font10, borderColor);
        pdfPTableList.add(contractData);
        // 发票明细标题
        PdfPTable invoiceTitle = new PdfPTable(36);
        addCellToTable(invoiceTitle, new FscPdfCellBO(font14Bold, "发票明细", 36, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        pdfPTableList.add(invoiceTitle);
        // 发票明细内容标题
        PdfPTable invoiceContent = new PdfPTable(36);
        addCellToTable(invoiceContent, new FscPdfCellBO(font10Bold, "发票号码", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(invoiceContent, new FscPdfCellBO(font10Bold, "发票类型", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(invoiceContent, new FscPdfCellBO(font10Bold, "不含税金额", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(invoiceContent, new FscPdfCellBO(font10Bold, "税额", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(invoiceContent, new FscPdfCellBO(font10Bold, "含税金额", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(invoiceContent, new FscPdfCellBO(font10Bold, "发票日期", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        pdfPTableList.add(invoiceContent);
        // 发票明细内容
        PdfPTable invoiceData = new PdfPTable(36);
        // Six cells per invoice, matching the six invoice headers.
        buildInvoiceDataAddCellToTable(printDataBO, invoiceData, font10, borderColor);
        pdfPTableList.add(invoiceData);
        // 结算明细(匹配ERP订单)标题
        PdfPTable settlementErpOrderTitle = new PdfPTable(36);
        addCellToTable(settlementErpOrderTitle, new FscPdfCellBO(font14Bold, "结算明细（匹配ERP订单）", 36, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        pdfPTableList.add(settlementErpOrderTitle);
        // 结算明细(匹配ERP订单)内容标题
        PdfPTable settlementErpOrderContent = new PdfPTable(36);
        addCellToTable(settlementErpOrderContent, new FscPdfCellBO(font10Bold, "采购订单编号", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(settlementErpOrderContent, new FscPdfCellBO(font10Bold, "匹配金额", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(settlementErpOrderContent, new FscPdfCellBO(font10Bold, "含税总金额（原币）", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(settlementErpOrderContent, new FscPdfCellBO(font10Bold, "不含税总金额（原币）", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(settlementErpOrderContent, new FscPdfCellBO(font10Bold, "税率", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(settlementErpOrderContent, new FscPdfCellBO(font10Bold, "税额（原币）", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        pdfPTableList.add(settlementErpOrderContent);
        // 结算明细(匹配ERP订单)内容
        PdfPTable settlementErpOrderData = new PdfPTable(36);
        // Six cells per ERP-matched item; the list is empty for engineering-invoice orders.
        buildSettlementErpOrderDataAddCellToTable(printDataBO, settlementErpOrderData, font10, borderColor);
        pdfPTableList.add(settlementErpOrderData);
        // 结算明细标题
        PdfPTable settlementTitle = new PdfPTable(36);
        addCellToTable(settlementTitle, new FscPdfCellBO(font14Bold, "结算明细", 36, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        pdfPTableList.add(settlementTitle);
        // 结算明细内容标题
        PdfPTable settlementContent = new PdfPTable(36);
        addCellToTable(settlementContent, new FscPdfCellBO(font10Bold, "结算事项", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(settlementContent, new FscPdfCellBO(font10Bold, "含税总金额（原币）", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(settlementContent, new FscPdfCellBO(font10Bold, "不含税总金额（原币）", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(settlementContent, new FscPdfCellBO(font10Bold, "税率", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(settlementContent, new FscPdfCellBO(font10Bold, "税额（原币）", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(settlementContent, new FscPdfCellBO(font10Bold, "成本中心", 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        pdfPTableList.add(settlementContent);
        // 结算明细内容
        PdfPTable settlementData = new PdfPTable(36);
        // Six cells per general settlement item, with the cost center last.
        buildSettlementDataAddCellToTable(printDataBO, settlementData, font10, borderColor);
        pdfPTableList.add(settlementData);
        // 审批信息
        PdfPTable approvalTitle = new PdfPTable(36);
        addCellToTable(approvalTitle, new FscPdfCellBO(font14Bold, "审批信息", 36, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        pdfPTableList.add(approvalTitle);
        // 审批信息内容标题
        PdfPTable approvalContent = new PdfPTable(36);
        addCellToTable(approvalContent, new FscPdfCellBO(font10Bold, "处理时间", 9, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(approvalContent, new FscPdfCellBO(font10Bold, "节点名称", 9, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(approvalContent, new FscPdfCellBO(font10Bold, "处理人", 9, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        addCellToTable(approvalContent, new FscPdfCellBO(font10Bold, "处理意见", 9, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        pdfPTableList.add(approvalContent);
        // 审批信息内容
        PdfPTable approvalData = new PdfPTable(36);
        // Four cells per approval record, matching the four 9-wide headers.
        buildApprovalDataAddCellToTable(printDataBO, approvalData, font10, borderColor);
        pdfPTableList.add(approvalData);
        // 添加表格到文档
        addTableListToDoc(document, pdfPTableList);
        // 文档尾部说明
        buildDocumentLastPageFooter(pdfWriter, document, baseFont);
        // Closing finishes the PDF and writes its remaining bytes into the stream, so the returned
        // stream holds a complete file.
        document.close();
        return byteArrayOutputStream;
    }

    /**
     * 填充发票明细内容
     */
    private void buildInvoiceDataAddCellToTable(FscFinanceOrderReopenPrintDataBO printDataBO, PdfPTable invoiceData, Font font, BaseColor borderColor) {
        // An empty list adds no cells. The type label can be empty for invoices whose type pair
        // had no mapped code.
        if (CollectionUtils.isEmpty(printDataBO.getInvoiceList())) {
            return;
        }
        for (FscFinanceOrderReopenPrintInvoiceBO invoiceBO : printDataBO.getInvoiceList()) {
            addCellToTable(invoiceData, new FscPdfCellBO(font, invoiceBO.getInvoiceNo(), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(invoiceData, new FscPdfCellBO(font, invoiceBO.getInvoiceTypeStr(), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(invoiceData, new FscPdfCellBO(font, bigDecimalScaleToString(invoiceBO.getRmbAmount(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(invoiceData, new FscPdfCellBO(font, bigDecimalScaleToString(invoiceBO.getRmbTax(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(invoiceData, new FscPdfCellBO(font, bigDecimalScaleToString(invoiceBO.getRmbAmountTax(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(invoiceData, new FscPdfCellBO(font, invoiceBO.getInvoiceDate(), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        }
    }

    /**
     * 填充合同信息内容
     */
    private void buildContractDataAddCellToTable(FscFinanceOrderReopenPrintDataBO printDataBO, PdfPTable contractData, Font font, BaseColor borderColor) {
        // Column order is code, name, type label, contract amount, amount to settle and this
        // settlement, which must stay in step with the header row in createPdfPrint.
        if (CollectionUtils.isEmpty(printDataBO.getContractDataList())) {
            return;
        }
        for (FscFinanceOrderReopenPrintContractBO contractBO : printDataBO.getContractDataList()) {
            addCellToTable(contractData, new FscPdfCellBO(font, contractBO.getContractCode(), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(contractData, new FscPdfCellBO(font, contractBO.getContractName(), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(contractData, new FscPdfCellBO(font, contractBO.getContractTypeStr(), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(contractData, new FscPdfCellBO(font, bigDecimalScaleToString(contractBO.getContractAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(contractData, new FscPdfCellBO(font, bigDecimalScaleToString(contractBO.getToSettleAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(contractData, new FscPdfCellBO(font, bigDecimalScaleToString(contractBO.getSettleAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        }
    }

    /**
     * 填充结算明细(匹配ERP订单)内容
     */
    private void buildSettlementErpOrderDataAddCellToTable(FscFinanceOrderReopenPrintDataBO printDataBO, PdfPTable settlementErpOrderData, Font font, BaseColor borderColor) {
        // The tax rate was already set to 2 decimals by the builder, so rounding it again here
        // does not change it.
        if (CollectionUtils.isEmpty(printDataBO.getSettleItemErpList())) {
            return;
        }
        for (FscFinanceOrderReopenPrintSettleItemErpBO settleItemErpBO : printDataBO.getSettleItemErpList()) {
            addCellToTable(settlementErpOrderData, new FscPdfCellBO(font, settleItemErpBO.getPurchaseBillCode(), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(settlementErpOrderData, new FscPdfCellBO(font, bigDecimalScaleToString(settleItemErpBO.getMatchAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(settlementErpOrderData, new FscPdfCellBO(font, bigDecimalScaleToString(settleItemErpBO.getAllTaxAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(settlementErpOrderData, new FscPdfCellBO(font, bigDecimalScaleToString(settleItemErpBO.getAllAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(settlementErpOrderData, new FscPdfCellBO(font, bigDecimalScaleToString(settleItemErpBO.getTaxRateVal(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(settlementErpOrderData, new FscPdfCellBO(font, bigDecimalScaleToString(settleItemErpBO.getTaxAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        }
    }

    /**
     * 填充结算明细内容
     */
    private void buildSettlementDataAddCellToTable(FscFinanceOrderReopenPrintDataBO printDataBO, PdfPTable settlementData, Font font, BaseColor borderColor) {
        // Same column layout as the settlement headers: item name, taxed, untaxed, rate, tax, cost
        // center.
        if (CollectionUtils.isEmpty(printDataBO.getSettleItemList())) {
            return;
        }
        for (FscFinanceOrderReopenPrintSettleItemBO settleItemBO : printDataBO.getSettleItemList()) {
            addCellToTable(settlementData, new FscPdfCellBO(font, settleItemBO.getSettleItemName(), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(settlementData, new FscPdfCellBO(font, bigDecimalScaleToString(settleItemBO.getAllTaxAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(settlementData, new FscPdfCellBO(font, bigDecimalScaleToString(settleItemBO.getAllAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(settlementData, new FscPdfCellBO(font, bigDecimalScaleToString(settleItemBO.getTaxRateVal(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(settlementData, new FscPdfCellBO(font, bigDecimalScaleToString(settleItemBO.getTaxAmt(), 2, RoundingMode.HALF_UP), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(settlementData, new FscPdfCellBO(font, settleItemBO.getSegCalcCostName(), 6, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        }
    }

    /**
     * 填充审批信息列表
     */
    private void buildApprovalDataAddCellToTable(FscFinanceOrderReopenPrintDataBO printDataBO, PdfPTable approvalData, Font font, BaseColor borderColor) {
        // The time is formatted with the plugin's DateUtils, while the header dates use the
        // module's own DateUtil.
        if (CollectionUtils.isEmpty(printDataBO.getApprovalProcessList())) {
            return;
        }
        for (FscFinanceOrderReopenPrintApprovalProcessBO approvalProcessBO : printDataBO.getApprovalProcessList()) {
            addCellToTable(approvalData, new FscPdfCellBO(font, DateUtils.dateToStrLong(approvalProcessBO.getTime()), 9, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(approvalData, new FscPdfCellBO(font, approvalProcessBO.getStationName(), 9, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(approvalData, new FscPdfCellBO(font, approvalProcessBO.getOperName(), 9, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
            addCellToTable(approvalData, new FscPdfCellBO(font, approvalProcessBO.getAdvice(), 9, 1, null, Element.ALIGN_CENTER, 1, null, borderColor));
        }
    }

    /**
     * Copies the whole stream into a byte array and uploads it under PATH. For FastDFS the
     * returned path is split into group and file name and joined as base/group/file; for OSS the
     * path is appended to ossFileUrl. Two uploads with the same prefix in the same millisecond get
     * the same file name.
     */
    public String uploadFile(String fileNamePrefix, ByteArrayOutputStream byteArrayOutputStream) {
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        String fileName = fileNamePrefix + System.currentTimeMillis() + ".pdf";
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        String fileDownloadUrl = "";
        // Runs after the upload, so an unsupported fileType raises code 190000 once the file has
        // already been sent.
        if (!FILE_TYPE_OSS.equals(fileType) && !FILE_TYPE_FASTDFS.equals(fileType)) {
            log.error("重开结算单打印|上传文件|暂不支持该文件服务器类型");
            throw new FscBusinessException("190000", "暂不支持该文件服务器类型");
        }
        if (FILE_TYPE_OSS.equals(fileType)) {
            fileDownloadUrl = ossFileUrl + path;
        }
        if (FILE_TYPE_FASTDFS.equals(fileType)) {
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            fileDownloadUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        }
        return fileDownloadUrl;
    }

    /**
     * A null value becomes an empty cell text; otherwise it rounds to the given scale and uses
     * toPlainString to avoid exponent form. Example: 1234.565 gives "1234.57", and 1E+3 gives
     * "1000.00".
     */
    private String bigDecimalScaleToString(BigDecimal bigDecimal, int newScale, RoundingMode roundingMode) {
        if (bigDecimal == null) {
            return "";
        }
        return bigDecimal.setScale(newScale, roundingMode).toPlainString();
    }

}
