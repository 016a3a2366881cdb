package com.zenronix.fsc.bill.ability.impl.finance;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePurInvoiceSignApprovalAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePurInvoiceSignApprovalAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePurInvoiceSignApprovalAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinancePurInvoiceSignApprovalBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePurInvoiceSignApprovalBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePurInvoiceSignApprovalBusiRspBO;
import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscAddApproveNoticeLogBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscEsSyncComOrderListAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushContractApproveAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcSignAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsSyncComOrderListReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscInvoiceSignErrorMsgEnum;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.uoc.base.constants.PebExtConstant;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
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
 * <p>标题: 采购结算单—收票审批ABILITY</p>
 * <p>描述: 采购结算单—收票审批ABILITY服务</p>
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinancePurInvoiceSignApprovalAbilityService")
public class FscFinancePurInvoiceSignApprovalAbilityServiceImpl implements FscFinancePurInvoiceSignApprovalAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePurInvoiceSignApprovalAbilityServiceImpl.class);

    /**
     * Source of the settlement row, the per-user audit count, the refund chain and the latest sign
     * record used by the methods below.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Read in signBusi to find the settlement's extension type, which decides whether stock flags
     * are set.
     */
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    /**
     * Performs the approval state change itself; signBusi only prepares its request and reacts to
     * its respCode, finish flag and notice lists.
     */
    @Autowired
    private FscFinancePurInvoiceSignApprovalBusiService fscFinancePurInvoiceSignApprovalBusiService;

    @Autowired
    private FscSyncPushYcSignAbilityService fscSyncPushYcSignAbilityService;

    @Autowired
    private FscEsSyncComOrderListAbilityService fscEsSyncComOrderListAbilityService;

    /**
     * Supplies the order map for inspection settlements and for settlements with no settle type,
     * as chosen in dealOrderCheck.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    /**
     * Returns the per-source switches and tolerances that checkCfcParam applies to an invoice
     * comparison result.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    /**
     * Topic and tag of the back-fill message that sendMq emits for each processed order; each
     * defaults to its own property name when unset.
     */
    @Value("${es.FSC_SIGN_BACK_FILL_INVOICE_TOPIC:FSC_SIGN_BACK_FILL_INVOICE_TOPIC}")
    private String fscSignBackFillInvoiceTopic;

    @Value("${es.FSC_SIGN_BACK_FILL_INVOICE_TAG:FSC_SIGN_BACK_FILL_INVOICE_TAG}")
    private String fscSignBackFillInvoiceTag;

    /**
     * Producer for the message that signBusi sends once a passing approval finishes the flow,
     * paired with the topic and tag fields below.
     */
    @Resource(name = "fscPushFinanceSettleMqServiceProvider")
    private ProxyMessageProducer fscPushFinanceSettleMqServiceProvider;

    @Value("${FSC_PUSH_FINANCE_SETTLE_TOPIC:FSC_PUSH_FINANCE_SETTLE_TOPIC}")
    private String fscPushFinanceSettleTopic;

    @Value("${FSC_PUSH_FINANCE_SETTLE_TAG:FSC_PUSH_FINANCE_SETTLE_TAG}")
    private String fscPushFinanceSettleTag;

    /**
     * Station whose passing approvals trigger checkInput; it is compared after Long.valueOf, so
     * the property must hold a numeric string or the endpoint throws NumberFormatException.
     */
    @Value("${FINANCE_STATION_ID:1060246138443051008}")
    private String financeStationId;

    /**
     * Producer used by sendMq for the back-fill message.
     */
    @Resource(name = "fscSignBackFillInvoiceMqServiceProvider")
    private ProxyMessageProducer fscSignBackFillInvoiceMqServiceProvider;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    /**
     * Stock direction codes that dealStockFlag puts into the business request: 1 for the operation
     * receive type, 2 for purchase orders made by operation.
     */
    private static final Integer IN = 1;

    private static final Integer OUT = 2;

    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;

    /**
     * Tolerances for the tax and untaxed amount margins used by checkCmpResult. They start at zero
     * and are overwritten by checkCfcParam when configuration supplies a value. Being static, they
     * keep the last written value for later calls, including calls where the configuration leaves
     * the value blank.
     */
    private static BigDecimal TAX_AMOUNT_OTHER_CHECK = BigDecimal.ZERO;

    private static BigDecimal TOTAL_AMOUNT_EX_OTHER_CHECK = BigDecimal.ZERO;

    /**
     * Placeholders in the FscInvoiceSignErrorMsgEnum texts: REPLACE_KEY is replaced by the
     * measured margin and REPLACE_LIMIT_AMT by the configured tolerance.
     */
    private static final String REPLACE_KEY = "#replace#";

    private static final String REPLACE_LIMIT_AMT = "##";

    /**
     * Prefix and suffix around the order number at the head of the failure text built by
     * checkCmpResult; the suffix ends with an HTML line break because the numbered reasons are
     * joined as HTML.
     */
    private static final String ERROR_MSG_TITLE_BEGIN = "结算单";

    private static final String ERROR_MSG_TITLE_END = "不符合签收规则，原因如下：<br>";

    /**
     * Supplies the order map for settlements whose settle type is set and is not INSPECTION.
     */
    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;

    /**
     * Gives the contract relations: grouped per contract for should-pay building, and as plain
     * rows for the pro-contract fields.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscPushContractApproveAbilityService fscPushContractApproveAbilityService;

    /**
     * Its getFinanceList gives the settlement items that checkInput validates against the
     * invoices.
     */
    @Resource
    private FscOrderItemMapper fscOrderItemMapper;

    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /**
     * Sends the entrust notices of type 4 built from the audit notice list returned by the
     * business service.
     */
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    /**
     * Prefix put before the relative path from getDetailUrl when sendApprovalNotice wraps its text
     * in a link.
     */
    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://172.20.175.3}")
    private String jumpUrl;

    /**
     * Stores the approval notice log that sendApprovalNotice assembles.
     */
    @Autowired
    private FscAddApproveNoticeLogBusiService fscAddApproveNoticeLogBusiService;

    /**
     * 采购-发票签收审批
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealPurInvoiceSignApproval")
    public FscFinancePurInvoiceSignApprovalAbilityRspBO dealPurInvoiceSignApproval(@RequestBody FscFinancePurInvoiceSignApprovalAbilityReqBO reqBO) {
        // A thrown FscBusinessException aborts the whole call, while a non-0000 reply from the
        // business service is only collected as text in the response. When checkInput applies, it
        // runs for every order before any order is signed, so one incomplete order stops the batch
        // before anything changes.
        FscFinancePurInvoiceSignApprovalAbilityRspBO abilityRspBO = new FscFinancePurInvoiceSignApprovalAbilityRspBO();
        //入参校验
        val(reqBO);
        // Rejected before any order is touched; signBusi repeats this emptiness check together
        // with the per-order permission count.
        if (CollectionUtils.isEmpty(reqBO.getStationsList())) {
            throw new FscBusinessException("191019", "当前账号无下一步审批权限");
        }
        // 业财审批岗位审批通过时校验签收录入信息
        if (reqBO.getStationsList().contains(Long.valueOf(financeStationId)) && reqBO.getAuditResult() == 0) {
            if (!CollectionUtils.isEmpty(reqBO.getOrderIds())) {
                for (Long orderId : reqBO.getOrderIds()) {
                    // checkInput reads the order ID from the request, so it is written into reqBO
                    // before each call. The list takes precedence: a single orderId sent alongside
                    // it is overwritten and never processed on its own.
                    reqBO.setOrderId(orderId);
                    checkInput(reqBO);
                }
            } else {
                checkInput(reqBO);
            }
        }
        // Collects failure texts from signBusi; an empty buffer after the loop means the business
        // service accepted each order.
        StringBuffer errorInfo = new StringBuffer();
        if (!CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            for (Long orderId : reqBO.getOrderIds()) {
                reqBO.setOrderId(orderId);
                // An exception from signBusi stops the loop and propagates; orders handled earlier
                // keep their new state and the messages already sent.
                FscFinancePurInvoiceSignApprovalBusiRspBO rspBO = signBusi(reqBO);
                errorInfo.append(rspBO.getResult());
                // Runs after each signBusi whether its result text is empty or not, so index sync
                // and back-fill also happen for orders the business service rejected.
                sendMq(orderId);
            }
        } else if (reqBO.getOrderId() != null) {
            FscFinancePurInvoiceSignApprovalBusiRspBO rspBO = signBusi(reqBO);
            errorInfo.append(rspBO.getResult());
            sendMq(reqBO.getOrderId());
        }
        // Example: with two orders where only the second fails in the business service, the reply
        // is 190000 and respDesc holds only the second order's failure sentence; with no failures
        // the reply is 0000.
        if (StringUtils.isNotEmpty(errorInfo)) {
            abilityRspBO.setRespCode("190000");
            abilityRspBO.setRespDesc(errorInfo.toString());
        } else {
            abilityRspBO.setRespCode("0000");
            abilityRspBO.setRespDesc("成功");
        }

        return abilityRspBO;
    }

    /**
     * Validates the data a finance-station approver must have entered before passing an order,
     * reading the order from reqBO.orderId. Each check throws on the first problem, in this order:
     * cash-flow item, presence of items and invoices, item completeness, invoice completeness,
     * transferred-out tax against tax, matching totals, and payer bank data for pay source 1.
     */
    private void checkInput(FscFinancePurInvoiceSignApprovalAbilityReqBO reqBO) {
        log.info("业财审批岗位");
        if (StringUtils.isBlank(reqBO.getCashItemCode()) || StringUtils.isBlank(reqBO.getCashItemName())) {
            throw new FscBusinessException("191000", "入参现金流量表项不能为空");
        }
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        // Items and invoices are both required; an order with either list empty fails with the
        // same not-found message.
        List<FscOrderItemPO> itemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);

        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        if (CollectionUtils.isEmpty(itemPOList) || CollectionUtils.isEmpty(invoicePOList)) {
            throw new FscBusinessException("191019", "未查询到结算信息，请核对入参！");
        }
        // An item fails when the simple-tax flag or the input-out flag is null, when it is marked
        // input-out (1) but its input-out amount is null or zero, or when its settle item code is
        // blank. compareTo is used, so 0.00 also counts as zero.
        List<FscOrderItemPO> checkItemList = itemPOList.stream().filter(e -> Objects.isNull(e.getIsSimpleTax())
                || Objects.isNull(e.getIsInputOut()) ||
                (e.getIsInputOut() == 1 && (Objects.isNull(e.getIsInputOutAmt()) || e.getIsInputOutAmt().compareTo(BigDecimal.ZERO) == 0))
                || StringUtils.isBlank(e.getSettleItemCode()))
                .collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(checkItemList)) {
            throw new FscBusinessException("191019", "结算明细中是否简易计税/差额征税、是否涉及进项税转出、结算事项必填，涉及进项税转出时进项转出税金额不能为空！");
        }
        // Invoices follow the same rule without the settle item code, and an input-out invoice
        // also needs an input-out type code. The unparenthesized && binds tighter than ||, so the
        // amount and type checks apply only when the flag is 1.
        List<FscInvoicePO> checkInvoiceList = invoicePOList.stream().filter(e -> Objects.isNull(e.getIsSimpleTax())
                || Objects.isNull(e.getIsInputOut()) ||
                e.getIsInputOut() == 1 && (Objects.isNull(e.getIsInputOutAmt()) || e.getIsInputOutAmt().compareTo(BigDecimal.ZERO) == 0 || Objects.isNull(e.getInputOutTypeCode())))
                .collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(checkInvoiceList)) {
            throw new FscBusinessException("191019", "发票明细中是否简易计税/差额征税、是否涉及进项税转出必填，涉及进项税转出时进项转出税金额、进项税转出类型不能为空！");
        }
        // Rows where either amount is null skip this comparison. Example: tax 13.00 with input-out
        // 15.00 fails, while 13.00 with 13.00 passes.
        List<FscInvoicePO> checkInvoiceTaxList = invoicePOList.stream().filter(e -> Objects.nonNull(e.getTaxAmt()) && Objects.nonNull(e.getIsInputOutAmt())
                        && e.getTaxAmt().compareTo(e.getIsInputOutAmt()) < 0)
                .collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(checkInvoiceTaxList)) {
            throw new FscBusinessException("191019", "发票明细中进项税转出金额不能大于税额！");
        }
        // Null amounts are skipped and the sums start from zero, so both totals are non-null.
        // Example: items 30 and 20 plus one null sum to 50, invoices sum to 50.00, and compareTo
        // treats the two as equal despite the different scale.
        BigDecimal itemAmount = itemPOList.stream().map(FscOrderItemPO::getIsInputOutAmt).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal invoiceAmount = invoicePOList.stream().map(FscInvoicePO::getIsInputOutAmt).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        if (Objects.nonNull(itemAmount) && Objects.nonNull(invoiceAmount) && itemAmount.compareTo(invoiceAmount) != 0) {
            throw new FscBusinessException("191019", "结算明细中的转出进项税金额与发票明细的进项税转出金额必须相等！");
        }
        // Pay source 1 needs full payer bank data on every finance pay line whose method is
        // FKFS0001; only nulls are rejected, so an empty string passes. The pay item list and each
        // finance item list are read without null checks, so the request must carry them.
        if (Integer.valueOf(1).equals(reqBO.getPaySource())) {
            reqBO.getFscOrderPayItemBOS().forEach(o -> {
                List<FscFinancePayItemBO> financePayItemBOS = o.getFinanceItemList().stream().filter(e -> "FKFS0001".equals(e.getFinancePayMethod())
                                && (Objects.isNull(e.getPayerAccountName()) || Objects.isNull(e.getPayerBankName())
                                || Objects.isNull(e.getPayerLinkBankCode()) || Objects.isNull(e.getPayerBankAccountNum())))
                        .collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(financePayItemBOS)) {
                    throw new FscBusinessException("191019", "即挂即付付款明细中的付款方银行不能为空！");
                }
            });
        }

    }

    /**
     * Approves the one order named by reqBO.orderId and returns the business service reply with
     * result text and trade mode added. Guards throw before any change: the order must exist, have
     * a sign station, be visible to the user's stations by count, and be in BILL_APPLY. Business
     * failures are not thrown; they come back as text in result, which the endpoint concatenates.
     */
    private FscFinancePurInvoiceSignApprovalBusiRspBO signBusi(FscFinancePurInvoiceSignApprovalAbilityReqBO reqBO) {
        String result = "";
        //1、查询当前单据数据
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191019", "结算主单不存在");
        }

        if (fscOrderPO.getSignStation() == null) {
            throw new FscBusinessException("191019", "结算主单审批权限异常");
        }

        // 业务权限校验
        Integer count = fscOrderMapper.getOrderAuditCount(reqBO.getOrderId(), reqBO.getStationsList(), reqBO.getUserId());
        if (count == 0 || CollectionUtils.isEmpty(reqBO.getStationsList())) {
            throw new FscBusinessException("191124", "您没有该申请单的审批权限,请刷新下页面！");
        }

        // 判断单据是否为待签收状态,单据是否可以操作
        if (!FscConstants.FscInvoiceOrderState.BILL_APPLY.equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191019", "当前状态[" + fscOrderPO.getOrderState() + "]不允许审批");
        }

        // The JSON round trip copies each same-named property from the ability request into the
        // business request, so a new request field reaches the business service only if both
        // classes declare it.
        FscFinancePurInvoiceSignApprovalBusiReqBO fscFinancePurInvoiceSignApprovalBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscFinancePurInvoiceSignApprovalBusiReqBO.class);
        fscFinancePurInvoiceSignApprovalBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        // 扩展信息类型为3的结算单不处理库存标识
        boolean notFd = true;
        FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
        fscOrderExtPO.setFscOrderId(reqBO.getOrderId());
        fscOrderExtPO=fscOrderExtMapper.getModelBy(fscOrderExtPO);
        if (fscOrderExtPO!= null &&"3".equals(fscOrderExtPO.getFscType())) {
             notFd = false;
        }

        // 开票流程处理库存标识
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow()) && notFd) {
            dealStockFlag(fscFinancePurInvoiceSignApprovalBusiReqBO, fscOrderPO);
        }
        // The payment amount handed to the business service is the order's stored total charge,
        // not a value from the request.
        fscFinancePurInvoiceSignApprovalBusiReqBO.setPayAmount(fscOrderPO.getTotalCharge());
        FscFinancePurInvoiceSignApprovalBusiRspBO fscFinancePurInvoiceSignApprovalBusiRspBO = fscFinancePurInvoiceSignApprovalBusiService.dealPurInvoiceSignApproval(fscFinancePurInvoiceSignApprovalBusiReqBO);
        if (!"0000".equals(fscFinancePurInvoiceSignApprovalBusiRspBO.getRespCode())) {
            // The text is 结算单, the order number, 审批失败， and the service's respDesc, closed by a
            // semicolon that separates entries when the endpoint joins several orders.
            result += "结算单" + fscOrderPO.getOrderNo() + "审批失败，" + fscFinancePurInvoiceSignApprovalBusiRspBO.getRespDesc() + ";";
        }
        // Intermediate step on a platform other than finance: the flow is not finished, so a
        // pending-audit notice goes out for the next approver. Finance-platform orders get their
        // notices through the methods called further below.
        if ("0000".equals(fscFinancePurInvoiceSignApprovalBusiRspBO.getRespCode()) && !fscFinancePurInvoiceSignApprovalBusiRspBO.getFinish() && !FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            syncSendNotice(reqBO.getOrderId(), reqBO.getUserId());
        }
        // Only a passing approval that finishes the flow pushes the order ID to the finance
        // settlement topic; a rejection that finishes the flow sends nothing here.
        if ("0000".equals(fscFinancePurInvoiceSignApprovalBusiRspBO.getRespCode()) && fscFinancePurInvoiceSignApprovalBusiRspBO.getFinish() && reqBO.getAuditResult() == 0) {
            log.info("结算单：{}审批完成推送财务共享", reqBO.getOrderId());
            JSONObject object = new JSONObject();
            object.put("fscOrderId", reqBO.getOrderId());
            fscPushFinanceSettleMqServiceProvider.send(
                    new ProxyMessage(
                            fscPushFinanceSettleTopic,
                            fscPushFinanceSettleTag,
                            JSONObject.toJSONString(object)));
        }
        fscFinancePurInvoiceSignApprovalBusiRspBO.setResult(result);
        fscFinancePurInvoiceSignApprovalBusiRspBO.setTradeMode(fscOrderPO.getTradeMode());
        // These run for every reply, success or not; each of them returns early unless the order
        // is on the finance settle platform, and the result notice also requires the flow to be
        // finished.
        sendFinanceSignApprovalNoticeAndTodo(reqBO, fscFinancePurInvoiceSignApprovalBusiRspBO, fscOrderPO);
        sendFinanceSignApprovalEntrustNotice(reqBO, fscFinancePurInvoiceSignApprovalBusiRspBO, fscOrderPO);
        // The approval log needs notice recipients and a successful reply; sendApprovalNotice
        // checks its remaining fields itself.
        if (!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) && "0000".equals(fscFinancePurInvoiceSignApprovalBusiRspBO.getRespCode())) {
            sendApprovalNotice(fscOrderPO, reqBO, fscFinancePurInvoiceSignApprovalBusiRspBO);
        }
        return fscFinancePurInvoiceSignApprovalBusiRspBO;
    }

    /**
     * Turns an invoice comparison result into a single exception that lists each failed check.
     * cmpResultStr holds one Y or N per field and is first adjusted by checkCfcParam. The margin
     * checks run only when that string still contains an N, and reasons are numbered from 1 in the
     * order they are appended.
     */
    private void checkCmpResult(InvoiceCmpResultBO invoiceCmpResultBO, FscOrderPO fscOrderPO) {
        // 根据配置参数更新较验结果，未开启校验的项更新为Y
        checkCfcParam(invoiceCmpResultBO, fscOrderPO.getOrderSource());
        // 较验结果，有N代表不通过
        if (invoiceCmpResultBO.getCmpResultStr().contains(FscConstants.FscInvoiceVerifyResult.NO.toString())) {
            StringBuffer errorMsg = new StringBuffer();
            errorMsg.append(ERROR_MSG_TITLE_BEGIN);
            errorMsg.append(fscOrderPO.getOrderNo());
            errorMsg.append(ERROR_MSG_TITLE_END);
            int strLen = invoiceCmpResultBO.getCmpResultStr().length();
            // 原因序号
            int seq = 1;
            // Only the first six positions are read because the loop breaks after index 5, and
            // position i maps to message code i + 1. Example: YNYYYYN yields one reason, numbered
            // 1, from code 2, and the N at index 6 is ignored.
            for (int i = 0; i < strLen; i++) {
                if (invoiceCmpResultBO.getCmpResultStr().charAt(i) == FscConstants.FscInvoiceVerifyResult.NO.toString().charAt(0)) {
                    errorMsg.append(seq);
                    errorMsg.append(FscInvoiceSignErrorMsgEnum.getInstance(i + 1).getDescr());
                    seq++;
                }
                if (i == 5){
                    break;
                }
            }
            // Amount and item-count margins fail on any non-zero value, while untaxed and tax
            // margins fail only above the static tolerances. Example with a tolerance of 0.50: an
            // untaxed margin of 0.30 passes, and 0.80 adds a reason with 0.80 and 0.50 filled in.
            if (invoiceCmpResultBO.getAmountMargin().compareTo(BigDecimal.ZERO) != 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getAmountMargin().toString()));
                seq++;
            }
            if (invoiceCmpResultBO.getUntaxAmtMargin().compareTo(TOTAL_AMOUNT_EX_OTHER_CHECK) > 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.UNTAX_AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getUntaxAmtMargin().toString())
                        .replace(REPLACE_LIMIT_AMT, TOTAL_AMOUNT_EX_OTHER_CHECK.toString()));
                seq++;
            }
            if (invoiceCmpResultBO.getTaxMargin().compareTo(TAX_AMOUNT_OTHER_CHECK) > 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.TAX_AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getTaxMargin().toString())
                        .replace(REPLACE_LIMIT_AMT, TAX_AMOUNT_OTHER_CHECK.toString()));
                seq++;
            }
            if (invoiceCmpResultBO.getItemNumMargin().compareTo(BigDecimal.ZERO) != 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.ITEM.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getItemNumMargin().toString()));
                seq++;
            }
            // Counts pool invoice lines that matched nothing; this reason text is built inline
            // rather than taken from the enum.
            if (invoiceCmpResultBO.getPoolCmpResultNum() > 0) {
                errorMsg.append(seq);
                errorMsg.append("、进项发票明细总计有" + invoiceCmpResultBO.getPoolCmpResultNum() + "项无法匹配；<br>");
                seq++;
            }
            // seq still at 1 means no reason was added. That happens when the only N characters
            // sit beyond index 5 and every margin is within its limit, and then the check passes.
            if(seq>1){
                throw new FscBusinessException("191035", errorMsg.toString());
            }
        }
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void val(FscFinancePurInvoiceSignApprovalAbilityReqBO reqBO) {
        // Checks only presence: a request object, at least one order ID through orderId or
        // orderIds, and an audit result. Station and permission checks follow in the caller and in
        // signBusi.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId() && CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            throw new FscBusinessException("191000", "入参orderId为空");
        }
        if (Objects.isNull(reqBO.getAuditResult())) {
            throw new FscBusinessException("191000", "入参审批结果不能为空");
        }
    }


    /**
     * Refreshes both search-index views of the order, then publishes a JSON object whose only key,
     * fscOrderId, holds the ID. An exception from any call stops the later ones and propagates to
     * the endpoint.
     */
    private void sendMq(Long orderId) {

        FscEsSyncComOrderListReqBO syncReqBO = new FscEsSyncComOrderListReqBO();
        syncReqBO.setFscOrderId(orderId);
        fscEsSyncComOrderListAbilityService.dealOrderToEs(syncReqBO);

        // 推送ES
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

        // 发送MQ回填票据中间库
        JSONObject object = new JSONObject();
        object.put("fscOrderId", orderId);
        fscSignBackFillInvoiceMqServiceProvider.send(
                new ProxyMessage(
                        fscSignBackFillInvoiceTopic,
                        fscSignBackFillInvoiceTag,
                        JSONObject.toJSONString(object)));
    }

    /**
     * 账期判断逻辑
     *
     * @param fscFinancePurInvoiceSignApprovalBusiReqBO
     * @param fscOrderPO
     */
    private void dealAccountRule(FscFinancePurInvoiceSignApprovalBusiReqBO fscFinancePurInvoiceSignApprovalBusiReqBO, FscOrderPO fscOrderPO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, Set<String> orderCodeList, Set<String> orderOperList) {
        // 按订单结算的不处理
        if (FscConstants.SettleType.ORDER.equals(fscOrderPO.getSettleType())) {
            // Order-based settlements get no should-pay records here, and the business request's
            // should-pay list and flag are left untouched.
            return;
        }
        // 跳过有过退款历史的签收单 包含中间所有冲销操作
        if(qryHistoryRefund(fscOrderPO)){
            // When qryHistoryRefund finds a signed order in the refund chain, no should-pay data
            // is built and the request's list and flag stay unset.
            return;
        }
        // 取签收日期
        String billDateMax = fscInvoiceMapper.setInvoiceBillDate(fscOrderPO.getFscOrderId());
        // 查询结算与合同中间表
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByOrderIdGroupByContractId(fscOrderPO.getFscOrderId());
        if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            throw new FscBusinessException("191019", "未查询到结算单关联信息");
        }
        // 查询结算主单共享相关数据
        FscOrderFinancePO fscOrderFinancePOReq = new FscOrderFinancePO();
        fscOrderFinancePOReq.setFscOrderId(fscOrderPO.getFscOrderId());
        FscOrderFinancePO fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePOReq);
        if (Objects.isNull(fscOrderFinancePO)) {
            throw new FscBusinessException("191019", "未查询到结算单共享相关信息");
        }
        List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
        // Any exception inside this lambda aborts the whole method, so a relation without a
        // contract or without a matching order discards the records built for earlier relations,
        // which live only in the local list.
        fscOrderRelationPOList.forEach(relationPO -> {
            if (Objects.isNull(relationPO.getContractId())) {
                throw new FscBusinessException("191019", "未查询到结算单关联的合同信息");
            }
            // 取该合同下创建时间最晚的订单
            Optional<FscOrderInfoBO> max = fscOrderInfoBoMap.values().stream().filter(e -> relationPO.getContractId().equals(e.getFinanceContractId())).max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime));
            if (max.isPresent()) {
                FscOrderInfoBO fscOrderInfoBO = max.get();
                log.debug("++++++++++fscOrderInfoBO:{}", JSON.toJSONString(fscOrderInfoBO));
                // Period pay type: one record for the relation's full settle amount, created only
                // if the account-day rule or the pay-node rule is SIGN; other rules add nothing
                // for this contract.
                if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
                    //账期结算
                    if (FscConstants.MerchantPayAccountDayRule.SIGN.equals(fscOrderInfoBO.getPayAccountDayRule()) || FscConstants.MerchantPayNodeRule.SIGN.equals(fscOrderInfoBO.getPayNodeRule())) {
                        //账期规则为发票签收
                        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                        fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
                        fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                        fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
                        fscShouldPayBO.setShouldPayAmount(relationPO.getSettleAmt());

                        fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                        fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                        fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                        fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                        fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
                        // 关联信息
                        fscShouldPayBO.setContractId(relationPO.getContractId());
                        fscShouldPayBO.setContractNo(relationPO.getContractNo());
                        fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
                        fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
                        // 账期日期
                        fscShouldPayBO.setShouldPayDate(calShouldPayDate(fscOrderInfoBO, fscOrderPO.getOrderSource(), billDateMax, fscOrderPO.getReceiveType()));
                        fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
                        fscShouldPayBO.setInvoiceNo(fscOrderPO.getInvoiceNo());
                        fscShouldPayBO.setBillDate(billDateMax);
                        fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
                        fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
                        fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
                        fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
                        fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
                        fscShouldPayBO.setOrderOperStr(String.join(",", orderOperList));
                        fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodeList));
                        fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
                        fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
                        fscShouldPayBO.setOperatorDeptId(Convert.toStr(fscOrderPO.getOperatorDeptId()));
                        fscShouldPayBO.setOperatorDeptName(fscOrderPO.getOperatorDeptName());
                        fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
                        // Pay method 2 is fixed for period records; stage records take the method
                        // from each phase and deposit records use DEPOSIT.
                        fscShouldPayBO.setShouldPayMethod(2);
                        fscShouldPayBO.setContractName(fscOrderInfoBO.getContractName());
                        // The unified contract type string is parsed as an integer; blank gives
                        // null and non-numeric text throws NumberFormatException.
                        fscShouldPayBO.setContractType(StringUtils.isNotBlank(fscOrderInfoBO.getUnifyContractType()) ? Integer.valueOf(fscOrderInfoBO.getUnifyContractType()) : null);
                        // 财务共享相关，供应商信息
                        fscShouldPayBO.setVendorSiteId(fscOrderFinancePO.getVendorSiteId());
                        fscShouldPayBO.setVendorSiteName(fscOrderFinancePO.getVendorSiteName());
                        fscShouldPayBO.setSupplierNo(fscOrderInfoBO.getSupplierNo());
                        fscShouldPayBO.setSupplierErpNo(fscOrderInfoBO.getSupplierErpNo());
                        fscShouldPayBOS.add(fscShouldPayBO);
                    }
                } else if (FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(fscOrderPO.getPayType())) {
                    // 阶段结算
                    boolean flag = false;
                    List<FscPhasePayListBO> payListBOS = new ArrayList<>();
                    // Inside the forEach lambda this return only skips the current relation; later
                    // relations are still processed and the list is still set at the end.
                    if (CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())) {
                        return;
                    }
                    // 筛选付款节点为4且付款比例大于0的阶段
                    for (FscPhasePayListBO payListBO : fscOrderInfoBO.getPayList()) {
                        if (payListBO.getPayNode() == 4 && payListBO.getNodePayRatio().compareTo(BigDecimal.ZERO) > 0) {
                            payListBOS.add(payListBO);
                            flag = true;
                        }
                    }
                    if (flag) {
                        BigDecimal shouldPayAmount = relationPO.getSettleAmt();
                        // When the settlement carries quality money, the relation's quality amount
                        // becomes a separate deposit record and is deducted before the phases
                        // share the rest.
                        if (fscOrderPO.getIsQuality() != null && FscConstants.IsQuality.YES.equals(fscOrderPO.getIsQuality())) {
                            // 质保金应付
                            FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY);
                            fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                            fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                            fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                            fscShouldPayBO.setPayType(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE);

                            // The deposit's amount and due date both come from the relation row,
                            // not from the phases.
                            fscShouldPayBO.setShouldPayAmount(relationPO.getQualityAmt());
                            fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                            fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                            fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                            fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                            fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());

                            fscShouldPayBO.setContractId(relationPO.getContractId());
                            fscShouldPayBO.setContractNo(relationPO.getContractNo());
                            fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
                            fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());

                            fscShouldPayBO.setShouldPayDate(relationPO.getQualityDate());
                            fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
                            fscShouldPayBO.setInvoiceNo(fscOrderPO.getInvoiceNo());
                            fscShouldPayBO.setBillDate(billDateMax);

                            fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
                            fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
                            fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
                            fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
                            fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
                            fscShouldPayBO.setOrderOperStr(String.join(",", orderOperList));
                            fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodeList));
                            fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
                            fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
                            fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
                            fscShouldPayBO.setShouldPayMethod(FscConstants.PaymentMethod.DEPOSIT);
                            fscShouldPayBO.setContractName(fscOrderInfoBO.getContractName());
                            fscShouldPayBO.setContractType(StringUtils.isNotBlank(fscOrderInfoBO.getUnifyContractType()) ? Integer.valueOf(fscOrderInfoBO.getUnifyContractType()) : null);
                            // 财务共享相关，供应商信息
                            fscShouldPayBO.setVendorSiteId(fscOrderFinancePO.getVendorSiteId());
                            fscShouldPayBO.setVendorSiteName(fscOrderFinancePO.getVendorSiteName());
                            fscShouldPayBO.setSupplierNo(fscOrderInfoBO.getSupplierNo());
                            fscShouldPayBO.setSupplierErpNo(fscOrderInfoBO.getSupplierErpNo());
                            fscShouldPayBOS.add(fscShouldPayBO);
                            // Example: a settle amount of 1000.00 with quality 50.00 leaves 950.00
                            // for the phases.
                            shouldPayAmount = shouldPayAmount.subtract(relationPO.getQualityAmt());
                        }
                        // Nothing is split when the remainder is zero or negative, for example
                        // when the quality amount equals the settle amount.
                        if (shouldPayAmount.compareTo(BigDecimal.ZERO) > 0) {
                            for (FscPhasePayListBO fscPhasePayListBO : payListBOS) {
                                // 阶段结算
                                FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                                fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
                                fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                                fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                                fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                                fscShouldPayBO.setPayType(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE);

                                // The ratio is a percentage: remainder times ratio over 100,
                                // rounded half-up to 2 places. Example: 950.00 with phases of 30
                                // and 70 gives 285.00 and 665.00. Each phase is rounded on its
                                // own, so the parts can differ from the remainder by a cent.
                                fscShouldPayBO.setShouldPayAmount(shouldPayAmount.multiply(fscPhasePayListBO.getNodePayRatio()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
                                fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                                fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                                fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                                fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                                fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());

                                fscShouldPayBO.setContractId(relationPO.getContractId());
                                fscShouldPayBO.setContractNo(relationPO.getContractNo());
                                fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
                                fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());

                                // Each phase falls due its own cycle of days after the signing
                                // date.
                                fscShouldPayBO.setShouldPayDate(calShouldPayDateNew(fscPhasePayListBO.getNodePayCycle(), billDateMax));
                                fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
                                fscShouldPayBO.setInvoiceNo(fscOrderPO.getInvoiceNo());
                                fscShouldPayBO.setBillDate(billDateMax);

                                fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
                                fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
                                fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
                                fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
                                fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
                                fscShouldPayBO.setOrderOperStr(String.join(",", orderOperList));
                                fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodeList));
                                fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
                                fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
                                fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
                                fscShouldPayBO.setShouldPayMethod(fscPhasePayListBO.getPayType());
                                fscShouldPayBO.setContractName(fscOrderInfoBO.getContractName());
                                fscShouldPayBO.setContractType(StringUtils.isNotBlank(fscOrderInfoBO.getUnifyContractType()) ? Integer.valueOf(fscOrderInfoBO.getUnifyContractType()) : null);
                                // 财务共享相关，供应商信息
                                fscShouldPayBO.setVendorSiteId(fscOrderFinancePO.getVendorSiteId());
                                fscShouldPayBO.setVendorSiteName(fscOrderFinancePO.getVendorSiteName());
                                fscShouldPayBO.setSupplierNo(fscOrderInfoBO.getSupplierNo());
                                fscShouldPayBO.setSupplierErpNo(fscOrderInfoBO.getSupplierErpNo());
                                fscShouldPayBOS.add(fscShouldPayBO);
                            }
                        }
                    }
                }
            }else {
              // No order in the map belongs to this relation's contract.
              throw new FscBusinessException("191019", "获取订单为空");
            }
        });
        // The flag is set even when the list stays empty, for example for stage orders without
        // qualifying phases.
        fscFinancePurInvoiceSignApprovalBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
        fscFinancePurInvoiceSignApprovalBusiReqBO.setCreateShouldPayFlag(true);
    }

    /**
     * Follows the refund link from the given order back through earlier orders and returns true as
     * soon as a linked order is in SIGNED state; the starting order's own state is not checked. It
     * returns false when there is no refund link, the lookup finds nothing, or the chain ends
     * without a signed order. Recursion depth equals the chain length, with one mapper call per
     * step.
     */
    private boolean qryHistoryRefund(FscOrderPO fscOrderPO) {
        if(fscOrderPO.getRefundId() == null){
            return false;
        }
        FscOrderPO orderPO = fscOrderMapper.qryHistoryRefund(fscOrderPO.getRefundId());
        if(orderPO==null){
            return false;
        }
        if(orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.SIGNED)){
            return true;
        }
        if(orderPO.getRefundId() != null){
            return qryHistoryRefund(orderPO);
        }
        return false;
    }

    /**
     * Fills the fields that a should-pay record shares across pay types from the order and the
     * chosen order info, leaving amount, due date and pay method to the caller. Contract data
     * comes from the order info's model contract, and the invoice number from the latest sign
     * record, which getOrderSignTemp must return for this order.
     */
    private FscShouldPayBO buildShouldPayInfo(FscOrderPO fscOrderPO, FscOrderInfoBO fscOrderInfoBO, String billDateMax) {
        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
        fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
        fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
        fscShouldPayBO.setPayType(fscOrderPO.getPayType());
        fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
        fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
        fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
        fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
        fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
        fscShouldPayBO.setContractNo(fscOrderInfoBO.getModelContractNo());
        fscShouldPayBO.setContractId(fscOrderInfoBO.getModelContractId());
        fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
        fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
        fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
        fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
        fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
        fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
        fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
        fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
        fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
        fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
        fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
        fscShouldPayBO.setSettlePlatform(fscOrderPO.getSettlePlatform());
        //查询结算单最新票签收对应票号
        FscOrderPO signTemp = fscOrderMapper.getOrderSignTemp(fscOrderPO.getFscOrderId());
        fscShouldPayBO.setInvoiceNo(signTemp.getInvoiceNo());
        fscShouldPayBO.setBillDate(billDateMax);

        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);

        // Pro-contract fields come from the first relation row only; with no rows they stay unset.
        if (!CollectionUtils.isEmpty(relationPOList)) {
            fscShouldPayBO.setProContractSource(relationPOList.get(0).getProContractSource());
            fscShouldPayBO.setProContractId(relationPOList.get(0).getProContractId());
            fscShouldPayBO.setProContractNo(relationPOList.get(0).getProContractNo());
            fscShouldPayBO.setProContractName(relationPOList.get(0).getProContractName());
            fscShouldPayBO.setProContractType(relationPOList.get(0).getProContractType());
        }

        return fscShouldPayBO;
    }

    /**
     * 计算应付日期
     *
     * @param fscOrderInfoBO
     * @param orderSource
     * @param billDateMax
     * @param receiveType
     * @return
     */
    private Date calShouldPayDate(FscOrderInfoBO fscOrderInfoBO, Integer orderSource, String billDateMax, Integer receiveType) {
        // 基于当前日期给计算时间进行赋值
        Calendar now = Calendar.getInstance();
        // 电超订单操作单以当前时间为起始日期，其余以签收日期为起始日期
        Boolean flag = FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(orderSource) && FscConstants.FscOrderReceiveType.OPERATION.equals(receiveType);
        // The start date is today for electric-market orders received by operation, and otherwise
        // the signing date when one is present. A parse failure is printed and leaves the start at
        // today instead of failing the approval.
        if (StringUtils.isNotBlank(billDateMax) && !flag) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                now.setTime(sdf.parse(billDateMax));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Specified-day rule: the due date is the configured day of month, and a start on or after
        // that day moves to the next month. Example: a start on the 20th with account day 15 gives
        // the 15th of next month, a start on the 15th also moves on, and account day 31 in a
        // 30-day month becomes the 30th.
        if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayAccountDay()) {
                throw new FscBusinessException("191019", "订单指定账期日为空");
            }
            Integer day = now.get(Calendar.DAY_OF_MONTH);
            if (day >= fscOrderInfoBO.getPayAccountDay()) {
                now.add(Calendar.MONTH, 1);
            }
            now.set(Calendar.DAY_OF_MONTH, Math.min(fscOrderInfoBO.getPayAccountDay(), now.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // Business-node rule: the due date is the start plus the configured number of days. If the
        // pay rule matches neither branch, the start date is returned unchanged.
        if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
            //在业务时间推后
            if (null == fscOrderInfoBO.getPayNodeAccountDays()) {
                throw new FscBusinessException("191019", "订单账期天数为空");
            }
            now.add(Calendar.DAY_OF_MONTH, fscOrderInfoBO.getPayNodeAccountDays());
        }
        return now.getTime();
    }

    /**
     * 计算应付日期
     *
     * @param nodePayCycle
     * @param billDateMax
     * @return
     */
    private Date calShouldPayDateNew(String nodePayCycle, String billDateMax) {
        // Adds a phase's pay cycle in days to the signing date, or to today when that date is
        // blank or cannot be parsed. A null, empty or literal null cycle counts as 0, and other
        // non-numeric text throws NumberFormatException. Example: cycle 30 gives the signing date
        // plus 30 days, rolling over month ends.
        Integer payDays = 0;
        if (StringUtils.isEmpty(nodePayCycle) || nodePayCycle.equals("null")) {
            payDays = 0;
        } else {
            payDays = Integer.valueOf(nodePayCycle);
        }
        // 基于当前日期给计算时间进行赋值
        Calendar now = Calendar.getInstance();
        if (StringUtils.isNotBlank(billDateMax)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                now.setTime(sdf.parse(billDateMax));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        now.add(Calendar.DAY_OF_MONTH, payDays);//增加结算周期天数

        return now.getTime();
    }


    /**
     * 按外部查询参数配置调整校验结果
     */
    private void checkCfcParam(InvoiceCmpResultBO invoiceCmpResultBO, Integer orderSource) {
        // 根据结算单来源查询不同的配置Key
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // The parameter code is built from the order source, so source 2 queries invoice_check_2
        // and a null source gives invoice_check_null. A non-0000 reply is thrown with the remote
        // description.
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_check_" + orderSource);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // 设置校验结果字符串，以结算字段顺序设置配置是否校验规则
        StringBuffer cmpResult = new StringBuffer(invoiceCmpResultBO.getCmpResultStr());
        // 校验结果为是的字符
        char resultYesChar = FscConstants.FscInvoiceVerifyResult.YES.toString().charAt(0);
        // 购方名称
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getInvoiceTitleCheck())) {
            // Each switch that is not exactly 1 marks its position as passed by writing Y at the
            // enum code minus one; setCharAt needs cmpResultStr to be at least as long as the
            // largest code used.
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BUY_NAME.getCode() - 1, resultYesChar);
        }
        // 购方税号
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxpayerIdCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.TAX_NO.getCode() - 1, resultYesChar);
        }
        //是否全电发票
        Boolean categoryFlag = FscConstants.FscInvoiceCategory.FULL.equals(invoiceCmpResultBO.getInvoiceCategory());
        // 购方地址
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAddressCheck()) || categoryFlag) {
            // Full electronic invoices skip the address, phone, bank and account checks whatever
            // the configuration says.
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ADDRESS.getCode() - 1, resultYesChar);
        }
        // 购方电话
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getPhoneCheck()) || categoryFlag) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.PHONE.getCode() - 1, resultYesChar);
        }
        // 购方银行
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getBankCheck()) || categoryFlag) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BANK.getCode() - 1, resultYesChar);
        }
        // 购方账号
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAccountCheck()) || categoryFlag) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ACCOUNT.getCode() - 1, resultYesChar);
        }
        // 重置校验结果
        invoiceCmpResultBO.setCmpResultStr(cmpResult.toString());

        // 价税合计
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountCheck())) {
            // A disabled amount check is neutralized by zeroing its margin, which checkCmpResult
            // then never flags.
            invoiceCmpResultBO.setAmountMargin(BigDecimal.ZERO);
        }
        // 不含税金额
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExCheck())) {
            invoiceCmpResultBO.setUntaxAmtMargin(BigDecimal.ZERO);
        } else if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck())) {
            BigDecimal diffUntaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck());
            // The configured value is divided by 100 at scale 2 with rounding mode 4, the legacy
            // half-up constant, so 50 becomes 0.50; non-numeric text throws NumberFormatException.
            // The result goes into a static field and stays in effect for later calls until
            // another configuration overwrites it.
            TOTAL_AMOUNT_EX_OTHER_CHECK = diffUntaxAmt.divide(BigDecimal.valueOf(100), 2, 4);

        }
        // 税额
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountCheck())) {
            invoiceCmpResultBO.setTaxMargin(BigDecimal.ZERO);
        }else if(!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck())){
            BigDecimal diffTaxAmt =   new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck());
            // The tax tolerance read by checkCmpResult is handled the same way.
            TAX_AMOUNT_OTHER_CHECK  = diffTaxAmt.divide(BigDecimal.valueOf(100), 2, 4);
        }
    }

    /**
     * 处理订单库存标识
     *
     * @param fscFinancePurInvoiceSignApprovalBusiReqBO
     * @param fscOrderPO
     */
    private void dealStockFlag(FscFinancePurInvoiceSignApprovalBusiReqBO fscFinancePurInvoiceSignApprovalBusiReqBO, FscOrderPO fscOrderPO) {
        // The operation receive type asks the business service to stock in (IN), and a purchase
        // receive type made by operation asks it to stock out (OUT). Any other combination sets
        // neither field here.
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
            //入库
            fscFinancePurInvoiceSignApprovalBusiReqBO.setNeedOperStockEnable(true);
            fscFinancePurInvoiceSignApprovalBusiReqBO.setStockFlag(IN);
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())) {
            //出库
            fscFinancePurInvoiceSignApprovalBusiReqBO.setNeedOperStockEnable(true);
            fscFinancePurInvoiceSignApprovalBusiReqBO.setStockFlag(OUT);
        }
    }

    /**
     * 业务校验
     */
    private void dealOrderCheck(FscFinancePurInvoiceSignApprovalBusiReqBO fscFinancePurInvoiceSignApprovalBusiReqBO, FscOrderPO fscOrderPO) {
        //查询订单信息
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        // Settlements whose settle type is set and is not INSPECTION take their orders from the
        // sale-order query; inspection settlements and those with no settle type use the
        // acceptance-order query. Both branches need a 0000 reply and a non-empty order map, then
        // pass the map and the order code and operator sets to dealAccountRule.
        if (fscOrderPO.getSettleType() != null && !fscOrderPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
            FscSaleOrderListQueryAtomReqBO atomReqBO = new FscSaleOrderListQueryAtomReqBO();
            atomReqBO.setRelId(fscOrderPO.getFscOrderId());
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(atomReqBO);
            if (!"0000".equals(fscSaleOrderListQueryAtomRspBO.getRespCode())) {
                throw new FscBusinessException("191019", fscSaleOrderListQueryAtomRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191019", "查询订单MAP为空");
            }
            fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            //账期判断
            dealAccountRule(fscFinancePurInvoiceSignApprovalBusiReqBO, fscOrderPO, fscOrderInfoBoMap, fscSaleOrderListQueryAtomRspBO.getOrderCodeList(), fscSaleOrderListQueryAtomRspBO.getOrderOperList());
        } else {
            //查询结算关联的验收单数据
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            // The acceptance query takes the settlement ID as a string, whereas the sale-order
            // query takes it as a number.
            fscAcceptOrderListQueryAtomReqBO.setRelId(String.valueOf(fscOrderPO.getFscOrderId()));
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            if (!"0000".equals(fscAcceptOrderListQueryAtomRspBO.getRespCode())) {
                throw new FscBusinessException("191019", fscAcceptOrderListQueryAtomRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191019", "查询订单MAP为空");
            }
            fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            //账期判断
            dealAccountRule(fscFinancePurInvoiceSignApprovalBusiReqBO, fscOrderPO, fscOrderInfoBoMap, fscAcceptOrderListQueryAtomRspBO.getOrderCodeList(), fscAcceptOrderListQueryAtomRspBO.getOrderOperList());
        }
    }

    /**
     * 获取订单关联上游进行校验
     */
    private void checkProSign(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        // Fails when any order's upstream relation of type PRO_INVOICE is not yet in SIGN state,
        // so a downstream settlement cannot be signed before its upstream invoice; every order in
        // the map must carry a relation list.
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfoBO) -> {
            fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType()) && !FscConstants.FscRelStatus.SIGN.equals(fscProFscRelInfoBo.getRelState())) {
                    throw new FscBusinessException("191019", "上游结算单发票未签收，下游不允许签收");
                }
            });
        });
    }

    /**
     * Sends a pending-audit notice for the order on behalf of the acting user; signBusi uses it
     * for intermediate steps on platforms other than finance.
     */
    private void syncSendNotice(Long fscOrderId, Long userId) {
        FscSyncSendNotificationReqBO reqBO = new FscSyncSendNotificationReqBO();
        reqBO.setUserId(userId);
        reqBO.setObjId(fscOrderId);
        // 发送待审批通知
        reqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.PUR_WAIT_AUDIT);
        fscSyncSendNotificationService.syncSendNotification(reqBO);
    }

    // 获取结算单数据并校验结算单是否存在

    private FscOrderPO getFscOrderById(Long fscOrderId) {
        // Loads the settlement by ID and throws 198888 when none is found; hutool's isEmpty treats
        // a null object as empty.
        FscOrderPO qryFscOrder = new FscOrderPO();
        qryFscOrder.setFscOrderId(fscOrderId);
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);
        if (ObjectUtil.isEmpty(fscOrderPO)) {
            throw new FscBusinessException("198888", "结算单不存在");
        }
        return fscOrderPO;
    }

    // 发送通知和待办
    private void sendFinanceSignApprovalNoticeAndTodo(FscFinancePurInvoiceSignApprovalAbilityReqBO reqBO, FscFinancePurInvoiceSignApprovalBusiRspBO busiRspBO, FscOrderPO fscOrderPO) {
        // 发送通知
        sendFinanceSignApprovalNotice(reqBO, fscOrderPO, busiRspBO);
        // 发送待办
        sendFinanceSignApprovalTodo(reqBO, fscOrderPO);
    }

    // 审批完成后发送审批结果通知
    private void sendFinanceSignApprovalNotice(FscFinancePurInvoiceSignApprovalAbilityReqBO reqBO, FscOrderPO fscOrderPO, FscFinancePurInvoiceSignApprovalBusiRspBO busiRspBO) {
        // 判断结算平台
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            // Only finished flows on the finance settle platform notify the submitter;
            // intermediate steps and other platforms return here.
            return;
        }
        if (!busiRspBO.getFinish()) {
            return;
        }
        // The latest sign record supplies the recipient. It and the dictionary are read outside
        // the try, so failures there propagate, while failures during sending are only logged.
        FscOrderPO fscSignTemp = fscOrderMapper.getOrderSignTemp(reqBO.getOrderId());
        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        String busiTypeStr = "";
        // Orders of type 2 with trade mode 2, source 3 and platform 2 get a fixed label; others
        // use the FSC_ORDER_TYPE dictionary, where a missing entry puts null in the title.
        // orderType is unboxed without a check, so it must be non-null here.
        if (fscOrderPO.getOrderType() == 2 && fscOrderPO.getTradeMode() != null
                && fscOrderPO.getTradeMode() == 2 && fscOrderPO.getOrderSource() != null && fscOrderPO.getOrderSource() == 3
                && fscOrderPO.getSettlePlatform() != null && fscOrderPO.getSettlePlatform() == 2) {
            busiTypeStr = "自需采购";
        } else {
            busiTypeStr = busiTypeMap.get(String.valueOf(fscOrderPO.getOrderType()));
        }
        try {
            // 发送
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "采购结算_" + "_" + busiTypeStr + "_申请待审批");
            fscSendNotificationExtAtomReqBO.setReceiveIds(CollectionUtil.newArrayList(fscSignTemp.getUserId()));
            // Only PASS and REFUSE set a body; any other result sends the title without text.
            if (FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())) {
                fscSendNotificationExtAtomReqBO.setText("【样例企业】您有确认的采购结算单" +
                        fscOrderPO.getOrderNo() + "已通过审批，请及时处理。");
            }
            if (FscConstants.AuditResultStatus.REFUSE.equals(reqBO.getAuditResult())) {
                fscSendNotificationExtAtomReqBO.setText("【样例企业】您有确认的采购结算单" +
                        fscOrderPO.getOrderNo() + "被审批驳回。");
            }


            // 调用消息推送接口
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            log.error("财务共享采购单位发票签收审批|发送财务共享采购单位发票签收审批通知失败: {}", e.getMessage());
        }
    }

    private void sendFinanceSignApprovalTodo(FscFinancePurInvoiceSignApprovalAbilityReqBO reqBO, FscOrderPO fscOrderPO) {
        // 判断结算平台
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            return;
        }
        try {
            // 发送
            FscPushTodoAbilityServiceReqBO fscPushTodoAbilityServiceReqBO = new FscPushTodoAbilityServiceReqBO();
            if(Integer.valueOf(1).equals(reqBO.getPaySource())){
                fscPushTodoAbilityServiceReqBO.setBusiCode("1302_JGJF");
                fscPushTodoAbilityServiceReqBO.setBusiName("即挂即付结算审批(财务共享)");
            }else {
                fscPushTodoAbilityServiceReqBO.setBusiCode("1302");
                fscPushTodoAbilityServiceReqBO.setBusiName("采购结算审批(财务共享)");
            }
            fscPushTodoAbilityServiceReqBO.setObjId(reqBO.getOrderId());
            fscPushTodoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT);
            FscPushTodoAbilityServiceRspBO fscPushTodoAbilityServiceRspBO = taskTodoWaitService.dealPushTodoHandler(fscPushTodoAbilityServiceReqBO);
            if (!"0000".equals(fscPushTodoAbilityServiceRspBO.getRespCode())) {
                throw new FscBusinessException(fscPushTodoAbilityServiceRspBO.getRespCode(), fscPushTodoAbilityServiceRspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("财务共享采购单位发票签收审批|发送财务共享采购单位发票签收审批待办失败: {}", e.getMessage());
        }
    }

    // 发送待审核通知及委托审批通知
    private void sendFinanceSignApprovalEntrustNotice(FscFinancePurInvoiceSignApprovalAbilityReqBO reqBO, FscFinancePurInvoiceSignApprovalBusiRspBO busiRspBO, FscOrderPO fscOrderPO) {
        // 判断结算平台
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            return;
        }
        // Each order ID returned by the business service gets a finance purchase invoice notice,
        // but only when an audit notice list was also returned. None of these calls sit inside a
        // try, so a failure propagates to the endpoint.
        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList()) && !CollectionUtils.isEmpty(busiRspBO.getNoticeOrderIds())) {
            for (Long noticeOrderId : busiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO fscSyncSendNotificationReqBO = new FscSyncSendNotificationReqBO();
                fscSyncSendNotificationReqBO.setUserId(reqBO.getUserId());
                fscSyncSendNotificationReqBO.setObjId(noticeOrderId);
                fscSyncSendNotificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_PURCHASE_INVOICE);
                fscSyncSendNotificationService.syncSendNotification(fscSyncSendNotificationReqBO);
            }
        }
        // Type 4 requests entrust notices for the pending audits and carries the audit notice list
        // as the business service returned it.
        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
            // notice 发送待审核后授权功能
            FscSyncEntrustNotificationAbilityReqBO fscSyncEntrustNotificationAbilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            fscSyncEntrustNotificationAbilityReqBO.setApproveEntrustType(4); //待审核
            fscSyncEntrustNotificationAbilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList()); //待审核
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(fscSyncEntrustNotificationAbilityReqBO);
        }
    }

    // 判断审批权限
    private void approvalAuthVerify(FscFinancePurInvoiceSignApprovalAbilityReqBO reqBO) {
        // The same count-based permission check as in signBusi, without the empty-stations test
        // and with a slightly different message.
        Integer count = fscOrderMapper.getOrderAuditCount(reqBO.getOrderId(), reqBO.getStationsList(), reqBO.getUserId());
        if (count == 0) {
            throw new FscBusinessException("191124", "您没有该申请单的审批权限, 请刷新页面");
        }
    }

    private void sendApprovalNotice(FscOrderPO orderPO, FscFinancePurInvoiceSignApprovalAbilityReqBO reqBO, FscFinancePurInvoiceSignApprovalBusiRspBO busiRspBO) {
        // Needs recipients and an object code from the request, plus at least one audit notice
        // whose first entry has a task ID; otherwise nothing is logged.
        if (CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) || org.springframework.util.StringUtils.isEmpty(reqBO.getObjCode()) || CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList()) || org.springframework.util.StringUtils.isEmpty(busiRspBO.getAuditNoticeList().get(0).getTaskId())) {
            return;
        }
        // 组装参数，生成日志，待处理
        FscAddApproveNoticeLogBusiReqBO noticeLogReqBO = new FscAddApproveNoticeLogBusiReqBO();
        //发送审批结果通知
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        String orderTypeStr = "";
        if (orderPO.getOrderType() != null && orderPO.getOrderType() == 2
                && orderPO.getTradeMode() != null && orderPO.getTradeMode() == 2
                && orderPO.getOrderSource() != null && orderPO.getOrderSource() == 3
                && orderPO.getSettlePlatform() != null && orderPO.getSettlePlatform() == 2) {
            orderTypeStr = "自需采购";
        } else {
            // Same labelling rule as the finance notice, but with null checks on each field, so a
            // null order type falls through to the dictionary lookup under the key null.
            orderTypeStr = orderTypeMap.get(orderPO.getOrderType() + "");
        }
        String title = "";
        String text = "";
        // 0 means passed; any other result, including null, is written as a rejection. The total
        // charge is shown half-up to 2 places, so 1234.5 becomes 1234.50, and it must be non-null.
        if (reqBO.getAuditResult() != null && reqBO.getAuditResult() == 0) {
            title = orderPO.getOrderNo() + "采购结算_" + orderTypeStr + "_" + orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "审批通过";
            text = "【样例公司】采购结算单" + orderPO.getOrderNo() + "当前节点已通过审批。";
        } else {
            title = orderPO.getOrderNo() + "采购结算_" + orderTypeStr + "_" + orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "审批驳回";
            text = "【样例公司】采购结算单" + orderPO.getOrderNo() + "当前节点被审批驳回。";
        }
        //查询结算单超链接
        String noticeUrl = getDetailUrl(orderPO);
        // When getDetailUrl returns a path, the text becomes an HTML link to jumpUrl plus that
        // path; otherwise it stays plain text.
        if (!org.springframework.util.StringUtils.isEmpty(noticeUrl)) {
            text = "<a href=\"" + jumpUrl + noticeUrl + "\">" + text + "</a>";
        }
        noticeLogReqBO.setText(text);
        noticeLogReqBO.setTitel(title);
        noticeLogReqBO.setUserId(reqBO.getUserId());
        noticeLogReqBO.setName(reqBO.getName());
        noticeLogReqBO.setUsername(reqBO.getUserName());
        // The log is tied to the first audit notice's task ID only.
        noticeLogReqBO.setTaskId(busiRspBO.getAuditNoticeList().get(0).getTaskId());
        noticeLogReqBO.setNoticeUserInfo(reqBO.getNoticeUserInfo());
        // Passes title, text, actor and recipients to the approve-notice log service.
        fscAddApproveNoticeLogBusiService.addApproveNoticeLog(noticeLogReqBO);
    }

    private String getDetailUrl(FscOrderPO orderPO) {
        String detailUrl = "";
        // Branches are tried in order and the first match wins: order type FL or GC, then
        // order-based settlement, then order source 2, then order source 1; anything else returns
        // an empty string. orderSource is read with toString, so it must be non-null once the
        // first two branches fail.
        if (PebExtConstant.OrderType.FL.equals(orderPO.getOrderType()) || PebExtConstant.OrderType.GC.equals(orderPO.getOrderType())) {
            detailUrl = "/#/index/staffAgrStatementDetails?fscOrderId=" + orderPO.getFscOrderId() + "&type=1";
        } else if (FscConstants.SettleType.ORDER.equals(orderPO.getSettleType())) {
            detailUrl = "/#/index/basisOrderUpStatementDetails?fscOrderId=" + orderPO.getFscOrderId() + "&type=1";
        } else if ("2".equals(orderPO.getOrderSource().toString())) {
            detailUrl = "/#/index/ecUpStatementDetails?fscOrderId=" + orderPO.getFscOrderId();
        } else if ("1".equals(orderPO.getOrderSource().toString())) {
            detailUrl = "/#/index/agrUpStatementDetails?fscOrderId=" + orderPO.getFscOrderId() + "&type=1";
        }
        return detailUrl;
    }

}
