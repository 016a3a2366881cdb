/*
 * Renders the purchase payment slip for one payment order as a PDF and either hands back the raw
 * bytes or uploads the file and returns its URL. The single endpoint first gathers data: the order
 * detail, the contract detail when the order has a contract id, and the first page of should-pay
 * rows. It then fills a set of iText tables, queues them into one list in a fixed order, adds the
 * approval rows, writes the list into a document backed by an in-memory stream and closes it. The
 * private helpers compute null-safe differences, load the business-type dictionary, build the
 * title row from the latest successful push log, and build the payment-condition text. The
 * document must be bound to the stream before it is opened, and it must be closed before the bytes
 * are returned or uploaded.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.zenronix.contract.ability.ContractDetailQueryAbilityService;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityRspBO;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscDraftAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscPhasePayListBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayManagerPrintService;
import com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayManagerPrintReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayManagerPrintRspBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityRspBO;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.util.AmountUtils;
import com.zenronix.fsc.util.CheckUtils;
import com.zenronix.fsc.util.FscStringUtils;
import com.zenronix.fsc.util.PdfUtils;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 付款单打印服务
 */
@Slf4j
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayManagerPrintService")
public class FscPayManagerPrintAbilityServiceImpl implements FscPayManagerPrintService {

    /**
     * Remote services and the sibling advance-payment print service. Spring fills them through the
     * setter methods at the end of the class, while the mappers below use field injection.
     */
    private FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService;
    private FscAdvPayManagerPrintAbilityServiceImpl fscAdvPayManagerPrintAbilityServiceImpl;
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;
    private FscPayQueryShouldPayListAbilityService fscPayQueryShouldPayListAbilityService;
    private ContractDetailQueryAbilityService contractDetailQueryAbilityService;
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;
    @Autowired
    private FscPushLogMapper fscPushLogMapper;
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * Builds the whole slip in one pass. Every table is filled first and only then queued, apart
     * from the title row from dealColor, which is queued at once and so always prints first.
     */
    @PostMapping("fscPayManagerPrint")
    public FscPayManagerPrintRspBO fscPayManagerPrint(@RequestBody FscPayManagerPrintReqBO reqBO) {
        // Precondition: the order id drives every lookup below, so a request without it is
        // rejected with code 191000 before any remote call is made.
        if (StringUtils.isEmpty(reqBO.getOrderId())) {
            throw new FscBusinessException("191000", "入参OrderId为空");
        }
        // Copies the matching request properties into the detail query. The same request object is
        // reused later with its order id overwritten for each settlement row, after this main
        // detail has been fetched.
        FscComOrderDetailQueryAbilityReqBO fscComOrderDetailQueryAbilityReqBO = BeanUtil.copyProperties(reqBO, FscComOrderDetailQueryAbilityReqBO.class);

        FscComOrderDetailQueryAbilityRspBO fscComOrderDetailQueryAbilityRspBO = fscComOrderDetailQueryAbilityService.qryOrderDetail(fscComOrderDetailQueryAbilityReqBO);
        // Starts as an empty response so that the contract-name reads further down have an object
        // to work on when the order carries no contract id.
        ContractDetailQueryAbilityRspBO contractDetailQueryAbilityRspBO = new ContractDetailQueryAbilityRspBO();
        if (CheckUtils.isNotBlank(fscComOrderDetailQueryAbilityRspBO.getContractId())) {
            ContractDetailQueryAbilityReqBO contractDetailQueryAbilityReqBO = new ContractDetailQueryAbilityReqBO();
            contractDetailQueryAbilityReqBO.setContractId(fscComOrderDetailQueryAbilityRspBO.getContractId());
            contractDetailQueryAbilityRspBO = contractDetailQueryAbilityService.contractDetailQuery(contractDetailQueryAbilityReqBO);
        }

        // Receives the PDF bytes. It is either returned as is or passed to the upload call,
        // depending on the merge flag.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // Serializes to JSON and parses back so that fields sharing a name are copied into the
        // should-pay query type. The order filter is then replaced by a one-element list holding
        // this order id.
        FscPayQueryShouldPayListAbilityReqBO fscPayQueryShouldPayListAbilityReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscPayQueryShouldPayListAbilityReqBO.class);
        List<Long> collect = Stream.of(reqBO.getOrderId()).collect(Collectors.toList());
        fscPayQueryShouldPayListAbilityReqBO.setFscOrderIds(collect);
        // Only the first page of up to 500 should-pay rows is requested, so any rows beyond that
        // are not printed or totaled.
        fscPayQueryShouldPayListAbilityReqBO.setPageNo(1);
        fscPayQueryShouldPayListAbilityReqBO.setPageSize(500);

        // Starts as an empty list so the size checks and the first-row reads below see zero rows
        // when the query returns none.
        List<FscShouldPayBO> shouldPayBOList = new ArrayList<>();
        FscPayQueryShouldPayListAbilityRspBO fscPayQueryShouldPayListAbilityRspBO =
                fscPayQueryShouldPayListAbilityService.qryShouldPayList(fscPayQueryShouldPayListAbilityReqBO);
        log.error("应付款打印4444444444444444："+ JSONObject.toJSONString(fscPayQueryShouldPayListAbilityRspBO));
        if(!CollectionUtils.isEmpty(fscPayQueryShouldPayListAbilityRspBO.getRows())){
            shouldPayBOList = fscPayQueryShouldPayListAbilityRspBO.getRows();
        }

        // 创建Document对象
        Document document = PdfUtils.newDefaultDocument();
        try {
            // Binds the writer to the stream. This has to happen before document.open() below, or
            // nothing would be written into byteArrayOutputStream.
            PdfWriter.getInstance(document, byteArrayOutputStream);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        // 打开Document以进行编辑
        document.open();

        // Tables are rendered in the order they sit in this list. It therefore holds the title row
        // first, then the tables queued near the end of the method.
        List<PdfPTable> tableList = new LinkedList<>();

        // 计算附件数
        int attachment = fscComOrderDetailQueryAbilityRspBO.getAttachmentList() == null ? 0 : fscComOrderDetailQueryAbilityRspBO.getAttachmentList().size();

        // 公司名称、打印部分
        PdfPTable titleTable1 = PdfUtils.newPdfTable();
        PdfPTable pageTable2 = PdfUtils.newPdfTable();
        // 基本信息
        PdfPTable pageTable3 = PdfUtils.newPdfTable();
        PdfPTable pageTable4 = PdfUtils.newPdfTable();
        PdfPTable pageTable5 = PdfUtils.newPdfTable();
        PdfPTable pageTable6 = PdfUtils.newPdfTable();
        PdfPTable pageTable7 = PdfUtils.newPdfTable();
        PdfPTable pageTable8 = PdfUtils.newPdfTable();
        PdfPTable pageTable9 = PdfUtils.newPdfTable();
        PdfPTable pageTable10 = PdfUtils.newPdfTable();
        PdfPTable pageTable11 = PdfUtils.newPdfTable();
        PdfPTable pageTable12 = PdfUtils.newPdfTable();
        PdfPTable pageTable13 = PdfUtils.newPdfTable();
        PdfPTable countTable = PdfUtils.newPdfTable();
        PdfPTable pageTable14 = PdfUtils.newPdfTable();
        PdfPTable pageTable15 = PdfUtils.newPdfTable();
        PdfPTable titleTable16 = PdfUtils.newPdfTable();

        //部门名称默认取公司名称
        String orgName = "示例实业集团";
        // Defaults to the creating organization's name. In the settle-platform-2 case it is
        // replaced below when the order extension row supplies a unified department.
        String deptName = fscComOrderDetailQueryAbilityRspBO.getCreateOrgName();
        //如果是统发场景，部门名称取统发公司/部门
        boolean settlePlatFlag = Objects.nonNull(fscComOrderDetailQueryAbilityRspBO.getSettlePlatform()) && fscComOrderDetailQueryAbilityRspBO.getSettlePlatform() == 2;
        if (settlePlatFlag) {
            FscOrderExtPO extPO = new FscOrderExtPO();
            extPO.setFscOrderId(reqBO.getOrderId());
            // Reads the extension row for this payment order. If only the unified department name
            // is set, the default organization name is still used as the prefix. For example, org
            // "A" and department "B" give "A - B".
            FscOrderExtPO modelBy = fscOrderExtMapper.getModelBy(extPO);
            if (Objects.nonNull(modelBy.getUnifyOrgName())) {
                orgName = modelBy.getUnifyOrgName();
            }
            if (Objects.nonNull(modelBy.getUnifyDeptName())) {
                deptName = orgName + " - " + modelBy.getUnifyDeptName();
            }
        }


        // Payer name as a 22-column title cell next to a 2-column label cell. In every row of this
        // slip the column spans add up to 24: four cells of 6, six cells of 4, 6+18, or 4+6+14.
        PdfUtils.addCellToTable(titleTable1,  fscComOrderDetailQueryAbilityRspBO.getPayerName(), PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 50f, 22,null);
        PdfUtils.addCellToTable(titleTable1,  "结算带付款自动生成", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 2,null);

        // 设置标题及附件数
        tableList.add(dealColor(fscComOrderDetailQueryAbilityRspBO, "采购付款单", attachment, reqBO));

        //设置基本信息
        PdfUtils.addCellToTable(pageTable3, "部门名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 6,null);
        PdfUtils.addCellToTable(pageTable3, deptName, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 6,null);
        PdfUtils.addCellToTable(pageTable3, "经办人", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 6,null);
        PdfUtils.addCellToTable(pageTable3, fscComOrderDetailQueryAbilityRspBO.getCreateOperName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 6,null);

        PdfUtils.addCellToTable(pageTable4, "付款编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable4, fscComOrderDetailQueryAbilityRspBO.getOrderNo(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable4, "付款名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        // The payment name shows the contract name only in the settle-platform-2 case. Otherwise a
        // single space fills the cell.
        PdfUtils.addCellToTable(pageTable4, settlePlatFlag && Objects.nonNull(contractDetailQueryAbilityRspBO.getContractName())?contractDetailQueryAbilityRspBO.getContractName():" ", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable4, "业务类型", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
        // Business type is looked up from the first should-pay row's order type, used as a string
        // key under FSC_TYPE. An order type of 3, for example, reads the dictionary title stored
        // under code "3". It stays empty when there are no rows.
        String fscTypeStr = "";
        if(!CollectionUtils.isEmpty(shouldPayBOList)) {
            if (shouldPayBOList.get(0).getOrderType() != null) {
                // Loads the dictionary from the database on each print, and only when the first
                // row has an order type.
                Map<String, Map<String, String>> dicMap = getDicMap();
                fscTypeStr = dicMap.get("FSC_TYPE").get(shouldPayBOList.get(0).getOrderType().toString());
            }
            // In the settle-platform-2 case the dictionary title is replaced by the fixed
            // self-purchase label. This applies only when at least one should-pay row exists.
            if (Objects.nonNull(fscComOrderDetailQueryAbilityRspBO.getSettlePlatform()) && fscComOrderDetailQueryAbilityRspBO.getSettlePlatform() == 2) {
                fscTypeStr = "自需采购";
            }
        }
        // Payment method 1 prints as bank payment and 2 as draft payment. Null or any other value
        // leaves the text empty in both the payment-method and payee rows.
        String paymentMethodStr = "";
        if (fscComOrderDetailQueryAbilityRspBO.getPaymentMethod() != null) {
            if (fscComOrderDetailQueryAbilityRspBO.getPaymentMethod() == 1) {
                paymentMethodStr = "银行支付";
            } else if (fscComOrderDetailQueryAbilityRspBO.getPaymentMethod() == 2) {
                paymentMethodStr = "汇票支付";
            }
        }
        PdfUtils.addCellToTable(pageTable4, fscTypeStr, PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);

        PdfUtils.addCellToTable(pageTable6, "采购合同名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable6, FscStringUtils.convertValue(contractDetailQueryAbilityRspBO.getContractName()),PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable6, "采购结算名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable6, FscStringUtils.convertValue(fscComOrderDetailQueryAbilityRspBO.getOrderName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable6, "结算金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable6, fscComOrderDetailQueryAbilityRspBO.getTotalCharge(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);

        PdfUtils.addCellToTable(pageTable7, "剩余付款金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        // Remaining amount is total charge minus paid amount, with null read as zero. For example,
        // 1000 total and 300 paid gives 700.
        PdfUtils.addCellToTable(pageTable7, dealDecimal(fscComOrderDetailQueryAbilityRspBO.getTotalCharge(), fscComOrderDetailQueryAbilityRspBO.getPaidAmount()),PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable7, "付款金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable7, fscComOrderDetailQueryAbilityRspBO.getPaidAmount(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable7, "付款状态", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable7, fscComOrderDetailQueryAbilityRspBO.getOrderStateStr(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);

        PdfUtils.addCellToTable(pageTable8, "付款说明", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 6,null);
        PdfUtils.addCellToTable(pageTable8, fscComOrderDetailQueryAbilityRspBO.getRemark(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 30f, 18,null);

        PdfUtils.addCellToTable(pageTable9, "合同标签", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 6,null);
        PdfUtils.addCellToTable(pageTable9, fscComOrderDetailQueryAbilityRspBO.getOrderDesc(), PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 30f, 18,null);

        PdfUtils.addCellToTable(pageTable10, "序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable10, "付款方式", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 6,null);
        PdfUtils.addCellToTable(pageTable10, "付款条件", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 14,null);

        PdfUtils.addCellToTable(pageTable11, "1", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable11, paymentMethodStr, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 6,null);
        // Payment-condition text is built by dealPay only in the settle-platform-2 case. Otherwise
        // the cell is blank.
        PdfUtils.addCellToTable(pageTable11, settlePlatFlag ? dealPay(fscComOrderDetailQueryAbilityRspBO):"", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 14,null);

        //设置采结清单
        StringBuilder fscOrderNoBuilder = new StringBuilder();
        // Settlement orders linked to this payment through its pay items. The first one supplies
        // the fallback settlement row below and also overrides the printed settlement number.
        List<FscOrderPO> fscOrderPOS = fscOrderPayItemMapper.qrySettleByFscOrderId(reqBO.getOrderId());
        log.error("应付款打印111111111111111："+ JSONObject.toJSONString(shouldPayBOList));
        // When the first should-pay row has type 1 or 13, the list gets one line per distinct
        // settlement object. Any other type, or no rows at all, prints a single line built from
        // this payment order itself.
        if(shouldPayBOList.size()>0 && (shouldPayBOList.get(0).getShouldPayType()==1||shouldPayBOList.get(0).getShouldPayType()==13)){
            BigDecimal totalAmount = BigDecimal.ZERO;
            BigDecimal paidAmount = BigDecimal.ZERO;
            PdfUtils.addCellToTable(pageTable12, " 序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable12, " 采购结算编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable12, " 采购结算名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable12, " 结算金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable12, " 剩余结算金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable12, " 付款金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
            // Tracks object ids already printed, so each object gets at most one line and one
            // detail query. With object ids [7, 7, 9], only 7 and 9 are queried, and the paid
            // amount of the second row for 7 is not added.
            Set<Long> objectSet = new HashSet<>();
                for (int i = 0; i < shouldPayBOList.size(); i++) {
                    if (!objectSet.contains(shouldPayBOList.get(i).getObjectId())) {
                        // Reuses the request object from above for each object id. The main order
                        // detail was read earlier, so changing it here does not alter the header
                        // data.
                        fscComOrderDetailQueryAbilityReqBO.setOrderId(shouldPayBOList.get(i).getObjectId());
                        FscComOrderDetailQueryAbilityRspBO detailQueryAbilityRspBO =
                                fscComOrderDetailQueryAbilityService.qryOrderDetail(fscComOrderDetailQueryAbilityReqBO);
                        log.error("应付款打印222222222222222222："+ JSONObject.toJSONString(detailQueryAbilityRspBO));
                        // Only objects whose detail lookup is non-blank are printed and totaled.
                        // The object id is recorded either way, so a blank result is not retried
                        // for a later duplicate row.
                        if (CheckUtils.isNotBlank(detailQueryAbilityRspBO)) {
                            fscOrderNoBuilder.append(detailQueryAbilityRspBO.getOrderNo()).append(",");
                            // The serial number is the list index plus 2, so a skipped duplicate
                            // leaves its number unused. Object ids [7, 7, 9] print serials 2 and
                            // 4.
                            PdfUtils.addCellToTable(pageTable13, i + 2, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
                            PdfUtils.addCellToTable(pageTable13, detailQueryAbilityRspBO.getOrderNo(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
                            PdfUtils.addCellToTable(pageTable13, detailQueryAbilityRspBO.getOrderName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
                            PdfUtils.addCellToTable(pageTable13, detailQueryAbilityRspBO.getTotalCharge(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
                            // Remaining settlement amount is the object's own total minus the paid
                            // amount on the should-pay row. The next cell shows the paid amount
                            // taken from the object's detail instead.
                            PdfUtils.addCellToTable(pageTable13, dealDecimal(detailQueryAbilityRspBO.getTotalCharge(), shouldPayBOList.get(i).getPaidAmount()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
                            PdfUtils.addCellToTable(pageTable13, detailQueryAbilityRspBO.getPaidAmount(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
                            // Running totals treat nulls as zero. totalAmount sums the object
                            // totals and paidAmount sums the should-pay paid amounts.
                            totalAmount = totalAmount.add(detailQueryAbilityRspBO.getTotalCharge()==null?BigDecimal.ZERO:detailQueryAbilityRspBO.getTotalCharge());
                            paidAmount = paidAmount.add(shouldPayBOList.get(i).getPaidAmount()==null?BigDecimal.ZERO:shouldPayBOList.get(i).getPaidAmount());
                        }
                        objectSet.add(shouldPayBOList.get(i).getObjectId());
                    }
                }
                // The 12-column label covers the serial, number and name columns, leaving the
                // three 4-column amount cells aligned under their headers. Totals of 1000 and 500
                // with 300 and 200 paid print 1500, 1000 and 500.
                PdfUtils.addCellToTable(countTable, " 合计", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 12,null);
                PdfUtils.addCellToTable(countTable, totalAmount, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
                PdfUtils.addCellToTable(countTable, totalAmount.subtract(paidAmount), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
                PdfUtils.addCellToTable(countTable, paidAmount, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);

        }else{
            // The fallback line uses this order's own number and name, unless a linked settlement
            // order exists, in which case the first linked one is shown.
            String fscOrderNo = fscComOrderDetailQueryAbilityRspBO.getOrderNo();
            String fscOrderName = fscComOrderDetailQueryAbilityRspBO.getOrderName();
            if(!CollectionUtils.isEmpty(fscOrderPOS)){
                fscOrderNo = fscOrderPOS.get(0).getOrderNo();
                fscOrderName = fscOrderPOS.get(0).getOrderName();
            }
            PdfUtils.addCellToTable(pageTable12, "序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable12, "采购结算编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable12, "采购结算名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable12, "结算金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable12, "剩余结算金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable12, "付款金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);

            // This path always prints exactly one line, numbered 2. Its summary row repeats the
            // same total, remaining and paid figures.
            PdfUtils.addCellToTable(pageTable13, "2", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable13, fscOrderNo, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable13, fscOrderName, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable13, fscComOrderDetailQueryAbilityRspBO.getTotalCharge()==null?BigDecimal.ZERO:fscComOrderDetailQueryAbilityRspBO.getTotalCharge(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable13, dealDecimal(fscComOrderDetailQueryAbilityRspBO.getTotalCharge(), fscComOrderDetailQueryAbilityRspBO.getPaidAmount()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(pageTable13, fscComOrderDetailQueryAbilityRspBO.getPaidAmount(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);

            PdfUtils.addCellToTable(countTable, " 合计", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 12,null);
            PdfUtils.addCellToTable(countTable, fscComOrderDetailQueryAbilityRspBO.getTotalCharge(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(countTable, dealDecimal(fscComOrderDetailQueryAbilityRspBO.getTotalCharge(), fscComOrderDetailQueryAbilityRspBO.getPaidAmount()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
            PdfUtils.addCellToTable(countTable, fscComOrderDetailQueryAbilityRspBO.getPaidAmount(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);

        }

        // The builder is filled only in the per-object path, with a trailing comma after each
        // number. For example, "S1,S2," becomes "S1,S2", and in the other path it stays empty.
        String fscOrderNo = fscOrderNoBuilder.toString();
        if (!StringUtils.isEmpty(fscOrderNo)) {
            fscOrderNo = fscOrderNo.substring(0, fscOrderNo.lastIndexOf(","));
        }

        // A linked settlement order, when present, replaces the joined list with its own number.
        if(!CollectionUtils.isEmpty(fscOrderPOS)){
            fscOrderNo = fscOrderPOS.get(0).getOrderNo();
        }
        PdfUtils.addCellToTable(pageTable5, "结算编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable5, fscOrderNo, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable5, "品牌", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        // The brand cell is always printed empty.
        PdfUtils.addCellToTable(pageTable5, "", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable5, "实际收款单位", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable5, fscComOrderDetailQueryAbilityRspBO.getPayeeAccountName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);

        PdfUtils.addCellToTable(pageTable14, "序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable14, "付款方式 ", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable14, "收款方 ", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable14, "开户银行", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable14, "银行账号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable14, "付款金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4,null);

        // Single payee line. Its payment amount is the order's total charge, not the paid amount
        // shown in the upper section.
        PdfUtils.addCellToTable(pageTable15, "1", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable15, paymentMethodStr, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable15, fscComOrderDetailQueryAbilityRspBO.getPayeeName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable15, fscComOrderDetailQueryAbilityRspBO.getPayeeBankName(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable15, fscComOrderDetailQueryAbilityRspBO.getPayeeBankAccount(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
        PdfUtils.addCellToTable(pageTable15, fscComOrderDetailQueryAbilityRspBO.getTotalCharge(), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);

        // 汇票支付时设置票据明细
        List<PdfPTable> draftTableList = null;
        // Draft details are built only when the payment method equals the INVOICE_PAY constant.
        // The list always starts with a 24-column heading row and a column-header row, even when
        // there are no drafts.
        if (FscConstants.FscPaymentMethod.INVOICE_PAY.equals(fscComOrderDetailQueryAbilityRspBO.getPaymentMethod())) {
            draftTableList = new LinkedList<>();
            // 标题单元格
            PdfPTable pageTableAuditTitle = PdfUtils.newPdfTable();

            PdfUtils.addCellToTable(pageTableAuditTitle, "票据明细", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 35f, 24,null);
            draftTableList.add(pageTableAuditTitle);

            PdfPTable pageTableAudit = PdfUtils.newPdfTable();
            PdfUtils.addCellToTable(pageTableAudit, "序号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTableAudit, "电子编号", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTableAudit, "票面金额", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTableAudit, "出票日", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTableAudit, "到期日", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);
            PdfUtils.addCellToTable(pageTableAudit, "承兑人名称", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 4, null);

            draftTableList.add(pageTableAudit);

            List<FscDraftAbilityBO> draftList = fscComOrderDetailQueryAbilityRspBO.getDraftList();
            if (!CollectionUtils.isEmpty(draftList)) {
                // One table per draft, numbered from 1. Each value passes through
                // FscStringUtils.convertValue before it is printed.
                for (int i = 0; i < draftList.size(); i++) {
                    PdfPTable auditTable = PdfUtils.newPdfTable();
                    PdfUtils.addCellToTable(auditTable, String.valueOf(i + 1), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
                    PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(draftList.get(i).getDraftNumber()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
                    PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(draftList.get(i).getDraftAmount()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
                    PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(draftList.get(i).getDraftDate()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
                    PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(draftList.get(i).getDueDate()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
                    PdfUtils.addCellToTable(auditTable, FscStringUtils.convertValue(draftList.get(i).getAcceptorName()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 30f, 4,null);
                    draftTableList.add(auditTable);
                }
            }
        }
        // Amount total section: an 8-column label next to a 16-column cell holding a nested table.
        PdfUtils.addCellToTable(titleTable16, "付款金额合计", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 50f, 8,null);
        // Each 4-column inner table pairs a 1-column label with a 3-column amount. Both are placed
        // into a 2-column wrapper, each spanning 2, so the capital form and the figure form stack
        // as two rows.
        PdfPTable nestedTable1 = new PdfPTable(4);
        PdfPTable nestedTable = new PdfPTable(2);
        PdfUtils.addCellToTable(nestedTable1, "大写 ", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 25f, 1,null);
        // Capital-form text from AmountUtils.upper, with a null total printed as zero.
        PdfUtils.addCellToTable(nestedTable1, AmountUtils.upper(fscComOrderDetailQueryAbilityRspBO.getTotalCharge()==null?BigDecimal.ZERO:fscComOrderDetailQueryAbilityRspBO.getTotalCharge()), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 25f, 3,null);
        PdfPTable nestedTable2 = new PdfPTable(4);
        PdfUtils.addCellToTable(nestedTable2, "小写 ", PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 25f, 1,null);
        // Figure form prefixed with the yuan sign and produced by convertValue, so a null total
        // follows that helper's output rather than the zero used just above.
        PdfUtils.addCellToTable(nestedTable2, ("￥" + FscStringUtils.convertValue(fscComOrderDetailQueryAbilityRspBO.getTotalCharge()) + ""), PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 25f, 3,null);
        PdfUtils.addCellToTable(nestedTable, nestedTable1, PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 25f, 2,null);
        PdfUtils.addCellToTable(nestedTable, nestedTable2, PdfUtils.DEFAULT_CONTENT_FONT, 0, 5, 25f, 2,null);
        PdfUtils.addCellToTable(titleTable16, nestedTable, PdfUtils.DEFAULT_CONTENT_FONT, 1, 5, 25f, 16,null);

        //审批单动态参数获取
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = new FscComApprovalprocessListQryAbilityReqBO();
        // The approval history source depends on inspExecution. "2" reads the process recorded
        // under the settlement id with object type 6, and anything else reads this payment order
        // with object type 1.
        if(!StringUtils.isEmpty(fscComOrderDetailQueryAbilityRspBO.getInspExecution()) && "2".equals(fscComOrderDetailQueryAbilityRspBO.getInspExecution())){
            fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(fscComOrderDetailQueryAbilityRspBO.getSettleId());
            fscComApprovalprocessListQryAbilityReqBO.setObjType(6);
        }else{
            fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(reqBO.getOrderId());
            fscComApprovalprocessListQryAbilityReqBO.setObjType(1);
        }
        FscComApprovalprocessListQryAbilityRspBO fscApprovalListQry =
                fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        List<FscApprovalprocessListBO> rows = new ArrayList<>();
        // Approval rows are passed through dealStationInfo only when some are returned. Otherwise
        // an empty list reaches addAuditTable.
        if (!CollectionUtils.isEmpty(fscApprovalListQry.getRows())) {
            rows = fscApprovalListQry.getRows();
            rows = fscAdvPayManagerPrintAbilityServiceImpl.dealStationInfo(rows);
        }
        // Queue order fixes the printed layout from top to bottom: header rows, basic info,
        // settlement list and summary, payee, optional drafts, then the amount total.
        tableList.add(titleTable1);
        tableList.add(pageTable2);
        tableList.add(pageTable3);
        tableList.add(pageTable4);
        tableList.add(pageTable5);
        tableList.add(pageTable6);
        tableList.add(pageTable7);
        tableList.add(pageTable8);
        tableList.add(pageTable9);
        tableList.add(pageTable10);
        tableList.add(pageTable11);
        tableList.add(pageTable12);
        tableList.add(pageTable13);
        tableList.add(countTable);
        tableList.add(pageTable14);
        tableList.add(pageTable15);
        if (FscConstants.FscPaymentMethod.INVOICE_PAY.equals(fscComOrderDetailQueryAbilityRspBO.getPaymentMethod()) && !CollectionUtils.isEmpty(draftTableList)) {
            tableList.addAll(draftTableList);
        }

        tableList.add(titleTable16);

        // Runs after every other table is queued and before the list is written into the document,
        // so whatever it adds to the list is rendered.
        PdfUtils.addAuditTable(tableList, rows);

        // 添加表格到文档
        PdfUtils.addTableListToDoc(document, tableList);
        // 关闭文档
        document.close();
        // With the merge flag set, the open stream is returned so the caller can combine it with
        // other PDFs. Otherwise the bytes are uploaded under the slip title, and the returned URL
        // goes back with the order number.
        if (reqBO.getMergerFlag()) {
            FscPayManagerPrintRspBO rspBO = new FscPayManagerPrintRspBO();
            rspBO.setByteArrayOutputStream(byteArrayOutputStream);
            return rspBO;
        } else {
            String pdfUrl = fscAdvPayManagerPrintAbilityServiceImpl.uploadFile("采购付款单", byteArrayOutputStream);
            return new FscPayManagerPrintRspBO(pdfUrl, fscComOrderDetailQueryAbilityRspBO.getOrderNo(), null);
        }

    }


    /**
     * Null-safe subtraction in which a missing value counts as zero. For example, (null, 250)
     * gives -250 and (1000, null) gives 1000.
     */
    private BigDecimal dealDecimal(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        if (bigDecimal1 == null) {
            bigDecimal1 = BigDecimal.ZERO;
        }
        if (bigDecimal2 == null) {
            bigDecimal2 = BigDecimal.ZERO;
        }
        return bigDecimal1.subtract(bigDecimal2);
    }

    /**
     * Returns the enum's description for a known code, or the code itself as text when
     * FscOrderTypeEnum has no match for it.
     */
    private String dealOrderTypeEnum(Integer code) {
        FscOrderTypeEnum instance = FscOrderTypeEnum.getInstance(code);
        if (instance != null) {
            return instance.getCodeDesc();
        }
        return code.toString();
    }


    /**
     * Builds a map from parent code to a map of code to title, using the FSC system's dictionary
     * rows. FSC_TYPE is the only parent code loaded.
     */
    private Map<String, Map<String, String>> getDicMap() {
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("FSC_TYPE");

        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        for (String pCode : dicPCodes) {
            // The same query object is reused, and only its parent code changes on each pass.
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws IllegalStateException if two rows share a code under one
            // parent code, and throws NullPointerException if a title is null.
            Map<String, String> map = dicDictionaryPos.stream().
                    collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode, map);
        }
        return dicMap;
    }

    /**
     * Builds the two-cell title row, 22 columns for the title and 2 for the attachment count.
     * Whether it carries the preview note depends on the latest push log with status 1 for this
     * order's pay flow.
     */
    private PdfPTable dealColor(FscComOrderDetailQueryAbilityRspBO abilityRspBO, String typeStr, int attachment, FscPayManagerPrintReqBO reqBO) {
        PdfPTable pageTable2 = PdfUtils.newPdfTable();
        // Stays 0 when no push log is found, which leads to the preview note.
        Integer pushResult = 0;
        // In the settle-platform-2 case, purchase push logs are listed newest first and the first
        // entry's status is taken. Other orders read the last push log via getLastPushLog.
        if (abilityRspBO.getSettlePlatform() != null && abilityRspBO.getSettlePlatform() == 2) {
            FscPurchasePushLogPo po = new FscPurchasePushLogPo();
            po.setObjectId(abilityRspBO.getFscOrderId());
            po.setType(FscConstants.OrderFlow.PAY);
            po.setOrderBy("create_time desc");
            po.setPushStatus(1);
            List<FscPurchasePushLogPo> modelBy = fscPurchasePushLogMapper.getList(po);
            if(!CollectionUtils.isEmpty(modelBy) && modelBy.get(0).getPushStatus() != null){
                pushResult = modelBy.get(0).getPushStatus();
            }

        } else {
            FscPushLogPO pushLogPO = new FscPushLogPO();
            pushLogPO.setObjectId(abilityRspBO.getFscOrderId());
            pushLogPO.setType(FscConstants.OrderFlow.PAY);
            pushLogPO.setStatus(1);
            FscPushLogPO lastPushLog = fscPushLogMapper.getLastPushLog(pushLogPO);
            if (lastPushLog != null && lastPushLog.getStatus() != null){
                pushResult = lastPushLog.getStatus();
            }
        }
        // 未推送成功且非专业打印时，标题带预览提示
        if (pushResult != 1 && (StringUtils.isEmpty(reqBO.getIsprofess()) || "0".equals(reqBO.getIsprofess()))) {
            // Built by hand instead of through addCellToTable, so that one cell can mix the normal
            // title font with the red note font in a single centred paragraph.
            PdfPCell cell1 = new PdfPCell();
            Paragraph paragraph = new Paragraph();
            paragraph.add(new Chunk(typeStr, PdfUtils.DEFAULT_TITLE_FONT));
            paragraph.add(new Chunk("(流程未结束，仅供预览使用)", PdfUtils.DEFAULT_TITLE_FONT_RED));
            paragraph.setAlignment(Element.ALIGN_CENTER);
            cell1.addElement(paragraph);
            cell1.setColspan(22);
            cell1.setFixedHeight(40f);
            cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);

            pageTable2.addCell(cell1);

            PdfPCell cell2 = new PdfPCell(new Paragraph("附件" + attachment + "张",PdfUtils.DEFAULT_SECOND_TITLE_FONT));
            cell2.setColspan(2);
            cell2.setFixedHeight(30f);
            cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell2.setHorizontalAlignment(Element.ALIGN_MIDDLE);
            pageTable2.addCell(cell2);

        } else {
            // Without the preview note, this branch writes the fixed slip title with the same
            // 40-point height and 22-column span.
            PdfUtils.addCellToTable(pageTable2, "采购付款单", PdfUtils.DEFAULT_TITLE_FONT, 1, 5, 40f, 22,null);
            PdfUtils.addCellToTable(pageTable2, "附件" + attachment + "张", PdfUtils.DEFAULT_SECOND_TITLE_FONT, 1, 5, 30f, 2,null);
        }
        return pageTable2;
    }

    /**
     * Returns the payment-condition text, which defaults to the plain payable label.
     */
    private String dealPay(FscComOrderDetailQueryAbilityRspBO detailsBo){
        String str = "应付款";
        // The ratio text is used only when payType is 1, the phase list is non-empty and its first
        // node has a ratio. Only that first phase is read.
        if(Objects.nonNull(detailsBo.getPayType()) &&detailsBo.getPayType()==1) {
            if(!CollectionUtils.isEmpty(detailsBo.getPhasePayList())){
                FscPhasePayListBO fscPhasePayListBO = detailsBo.getPhasePayList().get(0);
                if(Objects.nonNull(fscPhasePayListBO.getNodePayRatio())){
                    // A node name containing the retention-money word gives the retention label
                    // and ratio, and any other name gives the payable label and ratio. A ratio of
                    // 30, for example, ends in "30%".
                    str = fscPhasePayListBO.getNodeName().contains("质保金")? "质保金"+fscPhasePayListBO.getNodePayRatio().toString()+"%":"应付款"+fscPhasePayListBO.getNodePayRatio().toString()+"%";
                }
            }
        }
        return str;

    }

    /**
     * Setter injection for the remote services and the sibling print service listed among the
     * fields.
     */
    @Autowired
    public void setFscComOrderDetailQueryAbilityService(final FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService) {
        this.fscComOrderDetailQueryAbilityService = fscComOrderDetailQueryAbilityService;
    }

    @Autowired
    public void setFscAdvPayManagerPrintAbilityServiceImpl(final FscAdvPayManagerPrintAbilityServiceImpl fscAdvPayManagerPrintAbilityServiceImpl) {
        this.fscAdvPayManagerPrintAbilityServiceImpl = fscAdvPayManagerPrintAbilityServiceImpl;
    }

    @Autowired
    public void setFscComApprovalprocessListQryAbilityService(final FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService) {
        this.fscComApprovalprocessListQryAbilityService = fscComApprovalprocessListQryAbilityService;
    }

    @Autowired
    public void setFscPayQueryShouldPayListAbilityService(final FscPayQueryShouldPayListAbilityService fscPayQueryShouldPayListAbilityService) {
        this.fscPayQueryShouldPayListAbilityService = fscPayQueryShouldPayListAbilityService;
    }

    @Autowired
    public void setContractDetailQueryAbilityService(final ContractDetailQueryAbilityService contractDetailQueryAbilityService) {
        this.contractDetailQueryAbilityService = contractDetailQueryAbilityService;
    }

}
