/*
 * Creates invoicing master bills from a request of split orders, each split listing the acceptance
 * orders it covers, and exposes this as a REST POST endpoint. dealCreate validates the request,
 * rejects acceptance orders that already belong to a matching invoice bill, and loads or receives
 * the order details. It then checks each split amount against the backend totals, derives the
 * relation type, flags, serial numbers and payer/payee, and hands persistence to the busi service.
 * After that call succeeds it publishes a queue message for e-commerce bills and syncs every new
 * bill to the search index. It then hands confirmation messages and freight bills to two static
 * thread pools and can mark the originating task finished. The static UP string is shared state
 * that val and checkOrderParam overwrite to prefix their error messages; calAutoBillParam builds a
 * separate upstream request using the same checks.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.dyc.authority.service.user.AuthGetUserByRoleAndOrgService;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgReqBo;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgRspBo;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.api.FscLianDongCreateTransFeeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateTransFeeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateTransFeeBusiRspBO;
import com.zenronix.fsc.bo.FscGeminiSendFuncReqBo;
import com.zenronix.fsc.bo.FscGeminiSendFuncReqReceiveBo;
import com.zenronix.fsc.bo.FscGeminiSendFuncRspBo;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscGeminiSendFunction;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscTaskInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscTaskInfoPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public class FscBillOrderCreateAbilityServiceImpl implements FscBillOrderCreateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateAbilityServiceImpl.class);

    @Autowired
    private FscBillOrderCreateBusiService fscBillOrderCreateBusiService;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;


    /**
     * Passed to the busi request as its deal description for every bill created here.
     */
    private static final String DEAL_DESC = "开票主单创建";

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    /**
     * Topic for invoice-apply messages; when the property is missing, the default is the literal
     * text after the colon.
     */
    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;

    /**
     * Tag for the same messages; it defaults to "*" when not configured.
     */
    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    /**
     * Producer bean chosen by name; sendMq uses it only when the maker type is e-commerce.
     */
    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;


    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;


    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;

    /**
     * Used as ruleType in calAutoBillParam, which puts all qualifying orders into a single split.
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;
    /**
     * Error-message prefix written at the start of val and checkOrderParam. It is static, so it
     * holds one value shared by every instance and every concurrent request.
     */
    private static String UP;
    /**
     * Compared with upstreamOrDownstream in val; this value or TRIPARTITE_TRANSACTION makes
     * buyName and buyCode mandatory.
     */
    private static final Integer UPSTREAM_ECOMMERCE = 0;
    private static final Integer TRIPARTITE_TRANSACTION = 2;
    /**
     * When the request's queryConditionGeneration equals this value, dealCreate marks the task as
     * finished.
     */
    private static final Integer QUERY_CONDITION_GENERATION_YES = 1;

    /**
     * Processor count, read once at class load, sizes the messaging pool.
     */
    private final static int CPU = Runtime.getRuntime().availableProcessors();
    /**
     * Pool for purchaser confirmation messages: CPU core threads, a queue of 100, then growth to
     * 2×CPU threads. With AbortPolicy a full pool throws RejectedExecutionException from execute
     * back into dealCreate. Example on 4 CPUs: 8 threads busy plus 100 queued tasks, so the 109th
     * concurrent submission is rejected.
     */
    private final static ExecutorService EXECUTORSERVICE = new ThreadPoolExecutor(CPU, 2 * CPU,
            200L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(100),
            new ThreadFactoryBuilder().setNameFormat("推送采购商确认短信消息").build(),
            new ThreadPoolExecutor.AbortPolicy());

    /**
     * Pool for freight bills: 2 core threads, a queue of 3, and up to 5 threads. With
     * CallerRunsPolicy, a submission made while 5 threads are busy and 3 tasks are queued runs
     * synchronously on the request thread. For example, the 9th concurrent submission blocks
     * dealCreate until its freight bills are done.
     */
    private final static ExecutorService EXECUTORSERVICETRANSFEE = new ThreadPoolExecutor(2, 5,
            2L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(3),
            new ThreadFactoryBuilder().setNameFormat("生成运费对账单").build(),
            new ThreadPoolExecutor.CallerRunsPolicy());


    /**
     * Role used with the organisation id to look up who receives confirmation messages in
     * refundCallBack.
     */
    @Value("${roleId:434395663384109057}")
    private Long roleId;

    /**
     * Sends the confirmation messages built in refundCallBack.
     */
    @Autowired
    private FscGeminiSendFunction dycGeminiSendFunction;


    @Autowired
    private AuthGetUserByRoleAndOrgService authGetUserByRoleAndOrgService;

    /**
     * Updated by upadateTask to mark a task finished.
     */
    @Autowired
    private FscTaskInfoMapper fscTaskInfoMapper;

    /**
     * Creates the freight bill for each new bill id in createTransFeeFscOrder.
     */
    @Autowired
    private FscLianDongCreateTransFeeBusiService fscLianDongCreateTransFeeBusiService;


    /**
     * 功能描述:开票主单创建
     *
     * @mehthodName: dealCreate
     * @param: [reqBO]
     * @return: com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO
     */
    @Override
    @BigDecimalConvert
    @FscDuplicateCommitLimit
    @PostMapping("dealCreate")
    public FscBillOrderCreateAbilityRspBO dealCreate(@RequestBody FscBillOrderCreateAbilityReqBO reqBO) {
        // Steps run in a fixed order. Request validation comes first, then amount checks, the
        // duplicate-bill check, order loading and amount reconciliation. Only after that are busi
        // data built and the busi service called. Every side effect (queue, index, messages, task,
        // freight) happens only after the busi service returns "0000", so a failed check leaves
        // nothing behind.
        log.debug("任务id{}", reqBO.getTaskId());
        //入参校验
        val(reqBO, false);

        //1.若入参未传订单流程则默认为开票订单流程
        if (null == reqBO.getOrderFlow()) {
            // Defaults the request's order flow when it is absent. The busi request later gets
            // FscConstants.OrderFlow.INVOICE and the INVOICE enum names regardless of this value.
            reqBO.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
        }

        //2.校验入参拆分订单金额版本不合法
        List<Long> inspectionVoucherIdList = new ArrayList<>();
        // Flattens every acceptance id from every split into one list, keeping order and
        // duplicates. The check at 239 depends on this: if one id appears in two splits, the list
        // has 2 entries but the id-keyed map has 1, so the request is rejected.
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            if (null == splitOrderBO.getAmount()) {
                throw new FscBusinessException("191014", "拆分订单金额为空");
            }
            // compareTo >= 0 means the amount is zero or negative; both are rejected, so 0.00
            // fails as well as -1.
            if (BigDecimal.ZERO.compareTo(splitOrderBO.getAmount()) >= 0) {
                throw new FscBusinessException("191014", "拆分订单金额必须大于0");
            }
            // An exception thrown inside this lambda propagates out of forEach and ends dealCreate
            // straight away.
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                if (null == relOrderBO.getAcceptOrderId()) {
                    throw new FscBusinessException("191014", "验收单ID为空");
                }
                inspectionVoucherIdList.add(relOrderBO.getAcceptOrderId());
            });
        }
        //2.校验订单是否存在已审核开票主单
        checkOrderBillStatus(reqBO, inspectionVoucherIdList);
        //获取订单信息
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        // The atom query is keyed by the collected acceptance ids; its result map is keyed by
        // acceptance id, which checkOrderParam relies on.
        fscAcceptOrderListQueryAtomReqBO.setInspOrderIdList(inspectionVoucherIdList);
        //处理采购方场景，电商采购下的情况与闭环一致则修改查询条件
        fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
        // A purchaser receiver with an e-commerce maker queries orders as if the operator were the
        // receiver. The request's own receiveType stays unchanged for everything else.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        }

        // Relation type defaults to trade invoice. An operator receiver switches it to project
        // invoice, and a purchaser receiver with a maker other than the operator switches it to
        // match invoice. The two overrides test different receive types, so at most one applies.
        Integer relType = FscConstants.FscRelType.TRADE_INVOICE;
        //闭环单 运营方开票
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            relType = FscConstants.FscRelType.PRO_INVOICE;
        }
        //电商、供应商单 运营方开票
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            relType = FscConstants.FscRelType.MATCH_INVOICE;
        }

        // A fresh empty response so the auto path can hold the caller's map without calling the
        // query service.
        FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = new FscAcceptOrderListQueryAtomRspBO();
        // The auto path trusts the map the caller supplied. The manual path asks only for orders
        // whose relation of the derived type is still uncommitted, by sending
        // "UNCOMMITTED,relType" as one relInfo entry.
        if (reqBO.getIsAutoCreateOrder()){
            fscAcceptOrderListQueryAtomRspBO.setFscOrderInfoBoMap(reqBO.getFscOrderInfoBoMap());
        }else {
            fscAcceptOrderListQueryAtomReqBO.setRelInfo(Collections.singletonList(FscConstants.FscRelStatus.UNCOMMITTED + "," + relType));
            fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        }
        // The map must have exactly one entry per listed id. A missing order, an order already
        // committed under this relation type, or a duplicate id all shrink the map and trigger
        // this error.
        if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != inspectionVoucherIdList.size()) {
            throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
        }

        //3.校验订单参数
        FscOrderInfoBO fscOrderInfoBO = checkOrderParam(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO, false);


        //金额精度
        reqBO.getSplitOrderList().forEach(splitOrderBO1 -> splitOrderBO1.setAmount(splitOrderBO1.getAmount().setScale(2, RoundingMode.HALF_UP)));

        //外部个人校验
        if ("1".equals(reqBO.getMemUserType())) {
            //验收单可开具发票信息校验（外部个人）
            verifyIsExtPersonal(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO);
        }

        //4.订单是来源第三方平台
        if ("2".equals(reqBO.getOrderSource())) {
            //暂不支持验收单对账不一致下单
            checkResult(reqBO, inspectionVoucherIdList);
        }

        //5.请求bo入参转换
        FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscBillOrderCreateBusiReqBO.class);
        // Relation type and party details go onto the busi request. The parties come from the one
        // order checkOrderParam returns, the first split's first acceptance order, and apply to
        // the whole request.
        fscBillOrderCreateBusiReqBO.setRelType(relType);
        fscBillOrderCreateBusiReqBO.setSupplierName(fscOrderInfoBO.getSupplierName());
        fscBillOrderCreateBusiReqBO.setProOrgName(fscOrderInfoBO.getProOrgName());
        fscBillOrderCreateBusiReqBO.setPurchaserName(fscOrderInfoBO.getCompanyName());
        fscBillOrderCreateBusiReqBO.setPurchaserId(fscOrderInfoBO.getCompanyId());
        fscBillOrderCreateBusiReqBO.setAccountSetId(fscOrderInfoBO.getAccountSetId());
        fscBillOrderCreateBusiReqBO.setAccountSetName(fscOrderInfoBO.getAccountSetName());
        // The order's project org id is a string. It is parsed to Long only when not blank; a
        // non-numeric value throws NumberFormatException.
        if (!StringUtils.isBlank(fscOrderInfoBO.getProOrgId())) {
            fscBillOrderCreateBusiReqBO.setProOrgId(Long.parseLong(fscOrderInfoBO.getProOrgId()));
        }
        fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getPayType());
        // The full order map goes along so the busi service can read every order's details without
        // querying again.
        fscBillOrderCreateBusiReqBO.setFscOrderInfoBoMap(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
        //订单流程
        fscBillOrderCreateBusiReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        // Busi name and code always come from the INVOICE enum entry, whatever orderFlow the
        // request carried.
        fscBillOrderCreateBusiReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
        fscBillOrderCreateBusiReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
        fscBillOrderCreateBusiReqBO.setDealDesc(DEAL_DESC);
        //动态参数
        Map<String, Object> paramMap = new HashMap<>(4);
        //供应商电商模式（采购方取电商状态）
        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            // supplierFlag is set from maker, receiver and source. A supplier maker gives
            // PURCHASE_START for a purchaser receiver and NOT_CHECK for an operator receiver. An
            // operator maker with a purchaser receiver gives PURCHASE_START when the source is "3"
            // or "2", and an e-commerce maker always gives ELECTRONIC. Any other combination
            // leaves the map empty.
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_START);
        }
        //供应商电商模式（运营状态为未核对）
        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.NOT_CHECK);
        }
        //运营方闭环 现场开票的(采购方结算状态)(与闭环一致模拟供应商电商)
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && "3".equals(reqBO.getOrderSource())) {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_START);
        }
        //运营方闭环 下游采购单的(采购方结算状态)(与闭环一致模拟供应商电商)
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && "2".equals(reqBO.getOrderSource())) {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_START);
        }
        //运营方电商模式 (电商状态为未核对)
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.ELECTRONIC);
        }
        // The map holds at most one entry, since every branch writes the same key.
        fscBillOrderCreateBusiReqBO.setParamMap(paramMap);

        //根据收票方、业务模式、订单来源获取流水号
        StringBuilder keySb = new StringBuilder();
        // The serial key concatenates three parts as text: receiveType, then TRADE when the maker
        // or receiver is the operator (otherwise MATCHING), then orderSource. FscBillInvoiceSerial
        // maps that key to an encoding rule in getSerial.
        keySb.append(reqBO.getReceiveType());
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            keySb.append(FscConstants.FscBusiModel.TRADE);
        } else {
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        }
        keySb.append(reqBO.getOrderSource());
        // Requests one serial per split order, so the bill numbers line up with the splits by
        // count.
        List<String> serial = getSerial(keySb.toString(), reqBO.getSplitOrderList().size());
        fscBillOrderCreateBusiReqBO.setOrderNos(serial);


        //动态设置付款方、收款方信息
        setPayInfo(fscBillOrderCreateBusiReqBO);

        // Stays null here and is passed to sendMq in that state.
        FscBillOrderCreateAbilityReqBO upReqBO = null;

        // The busi service persists the bills. Any code other than "0000" is rethrown with its
        // description, so no messages, index syncs or task updates happen.
        FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO = fscBillOrderCreateBusiService.dealCreate(fscBillOrderCreateBusiReqBO);
        if (!"0000".equals(fscBillOrderCreateBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscBillOrderCreateBusiRspBO.getRespDesc());
        }

        // Runs synchronously on the request thread, so an error from the producer or the index
        // sync reaches the caller even though the bills exist.
        sendMq(fscBillOrderCreateBusiRspBO, reqBO, upReqBO);

        //有待通知的主单时给采购方发短信
        if ("0000".equals(fscBillOrderCreateBusiRspBO.getRespCode()) && fscBillOrderCreateBusiRspBO.getMessageMap() != null) {
            // messageMap maps each new bill number to an organisation id; the sends run on
            // EXECUTORSERVICE, and a saturated pool throws here.
            refundCallBack(fscBillOrderCreateBusiRspBO.getMessageMap());
        }

        //更新任务完成状态及完成时间
        if (QUERY_CONDITION_GENERATION_YES.equals(reqBO.getQueryConditionGeneration())) {
            // Runs after the bills were created; if no task row matches, the resulting exception
            // still reaches the caller.
            upadateTask(reqBO);
        }

        // Freight bills are generated only when the operator is the receiver and the maker is
        // e-commerce or a supplier.
        if ((FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType()))
                || (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType()))) {
            createTransFeeFscOrder(fscBillOrderCreateBusiRspBO.getFscOrderIds());
        }
        // The response exposes only the created bill details and ids returned by the busi service.
        FscBillOrderCreateAbilityRspBO fscBillOrderCreateAbilityRspBO = new FscBillOrderCreateAbilityRspBO();
        fscBillOrderCreateAbilityRspBO.setFscOrderCreateBos(fscBillOrderCreateBusiRspBO.getFscOrderCreateBos());
        fscBillOrderCreateAbilityRspBO.setFscOrderIds(fscBillOrderCreateBusiRspBO.getFscOrderIds());
        return fscBillOrderCreateAbilityRspBO;
    }

    //异步为生成的主单创建运费对账单
    private void  createTransFeeFscOrder(List<Long> fscOrderIds) {
        // All ids are handled by one pool task, one after another. Because it runs on a pool
        // thread, an exception here never reaches dealCreate, and the request has already returned
        // or is returning.
        EXECUTORSERVICETRANSFEE.execute(() -> {
                fscOrderIds.forEach(fscOrderId -> {
                    FscLianDongCreateTransFeeBusiReqBO fscLianDongCreateTransFeeBusiReqBo = new FscLianDongCreateTransFeeBusiReqBO();
                    fscLianDongCreateTransFeeBusiReqBo.setFscOrderId(fscOrderId);
                    fscLianDongCreateTransFeeBusiReqBo.setUpOrDown(1);
                    FscLianDongCreateTransFeeBusiRspBO fscLianDongCreateTransFeeBusiRspBo = fscLianDongCreateTransFeeBusiService.createTransFee(fscLianDongCreateTransFeeBusiReqBo);
                    // A non-"0000" code is only logged at debug level; processing goes on to the
                    // next id.
                    if(!"0000".equals(fscLianDongCreateTransFeeBusiRspBo.getRespCode())){
                        log.debug("对账单确认生成运费对账单失败");
                    }
                    // Syncs the freight bill to the search index whenever an id came back,
                    // whatever the response code was.
                    if(fscLianDongCreateTransFeeBusiRspBo.getFscOrderId()!=null){
                        //推送es
                        sendEsMq(fscLianDongCreateTransFeeBusiRspBo.getFscOrderId());
                    }
                });
            }
        );
    }



    /**
     * Builds a sync request for one bill id and calls the sync service synchronously on the
     * current thread.
     */
    private void sendEsMq(Long fscOrderId) {
        //刷新es
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }



    /**
     * Updates by task id, setting state 1 and the current time.
     */
    private void upadateTask(FscBillOrderCreateAbilityReqBO reqBO) {
        FscTaskInfoPO fscTaskInfoPoWhere = new FscTaskInfoPO();
        fscTaskInfoPoWhere.setTaskId(reqBO.getTaskId());
        FscTaskInfoPO fscTaskInfoPoSet = new FscTaskInfoPO();
        fscTaskInfoPoSet.setTaskUpdateTime(new Date());
        fscTaskInfoPoSet.setTaskState(1);
        // updateBy returns the affected row count; zero means no task has that id, which is turned
        // into a "190000" error.
        int update = fscTaskInfoMapper.updateBy(fscTaskInfoPoSet, fscTaskInfoPoWhere);
        if (update < 1) {
            throw new FscBusinessException("190000", "失败");
        }
    }

    /**
     * 功能描述 多线程通知外部客商推送采购商确认短信消息
     *
     * @param messageMap 主单编号与机构ID
     */
    private void refundCallBack(HashMap<String, Long> messageMap) {
        // One pool task walks the whole map. Each entry has its own try/catch, so a failed lookup
        // or send for one bill does not stop the remaining bills.
        EXECUTORSERVICE.execute(() -> {
            messageMap.forEach((key, value) -> {
                try {
                    log.debug("开启多线程通知外部客商推送采购商确认短信消息");
                    FscGeminiSendFuncReqBo fscGeminiSendFuncReqBo = new FscGeminiSendFuncReqBo();
                    // Sender, title and task code are fixed values for every message.
                    fscGeminiSendFuncReqBo.setSendName("系统管理员");
                    fscGeminiSendFuncReqBo.setSendId("1");
                    fscGeminiSendFuncReqBo.setTitle("对账单确认");
                    fscGeminiSendFuncReqBo.setTaskCode("comfirmPurchaser");
                    JSONObject fscOrderNo = new JSONObject();
                    // The payload is a JSON object with the single field fscOrderNo set to the map
                    // key.
                    fscOrderNo.put("fscOrderNo", key);
                    fscGeminiSendFuncReqBo.setData(JSON.toJSONString(fscOrderNo));
                    List<FscGeminiSendFuncReqReceiveBo> fscGeminiSendFuncReqReceiveBos = new ArrayList<>();
                    AuthGetUserByRoleAndOrgReqBo authGetUserByRoleAndOrgReqBo = new AuthGetUserByRoleAndOrgReqBo();
                    // Recipients are the users holding the configured role in the organisation
                    // taken from the map value.
                    authGetUserByRoleAndOrgReqBo.setOrgIdWeb(value);
                    authGetUserByRoleAndOrgReqBo.setRoleIds(Collections.singletonList(roleId));
                    log.debug("开启多线程通知外部客商推送采购商确认查询会员入参{}", authGetUserByRoleAndOrgReqBo);
                    AuthGetUserByRoleAndOrgRspBo userByRoleAndOrg = authGetUserByRoleAndOrgService.getUserByRoleAndOrg(authGetUserByRoleAndOrgReqBo);
                    log.debug("开启多线程通知外部客商推送采购商确认查询会员出参{}", userByRoleAndOrg);
                    // With no matching users the request is still sent, with an empty receiver
                    // list.
                    if (!CollectionUtils.isEmpty(userByRoleAndOrg.getRows())) {
                        fscGeminiSendFuncReqReceiveBos.addAll(userByRoleAndOrg.getRows().stream()
                                .map(authByRoleAndOrgQryUserInfoBo -> {
                                    FscGeminiSendFuncReqReceiveBo fscGeminiSendFuncReqReceiveBo = new FscGeminiSendFuncReqReceiveBo();
                                    // The user id is converted to text with Hutool Convert,
                                    // because the receiver id field is a string.
                                    fscGeminiSendFuncReqReceiveBo.setReceiverId(Convert.toStr(authByRoleAndOrgQryUserInfoBo.getUserId()));
                                    fscGeminiSendFuncReqReceiveBo.setReceiverName(authByRoleAndOrgQryUserInfoBo.getCustName());
                                    fscGeminiSendFuncReqReceiveBo.setEMail(authByRoleAndOrgQryUserInfoBo.getCustEmail());
                                    fscGeminiSendFuncReqReceiveBo.setMobileNumber(authByRoleAndOrgQryUserInfoBo.getCellPhone());
                                    return fscGeminiSendFuncReqReceiveBo;
                                }).collect(Collectors.toList()));
                    }
                    fscGeminiSendFuncReqBo.setReceivers(fscGeminiSendFuncReqReceiveBos);
                    log.debug("开启多线程通知外部客商推送采购商确认短信消息入参{}", fscGeminiSendFuncReqBo);
                    FscGeminiSendFuncRspBo fscGeminiSendFuncRspBo = dycGeminiSendFunction.sendMessage(fscGeminiSendFuncReqBo);
                    log.debug("开启多线程通知外部客商推送采购商确认短信消息出参{}", fscGeminiSendFuncRspBo);
                } catch (Exception e) {
                    // Errors are printed to standard error instead of the logger, and the loop
                    // continues.
                    e.printStackTrace();
                }
            });
        });
    }

    /**
     * 功能描述:参数校验
     *
     * @mehthodName: val
     * @param: [reqBO, isUp]
     * @return: void
     */
    private void val(FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {
        // Sets the shared prefix first, so every message below carries it; isUp true is used only
        // from calAutoBillParam.
        if (isUp) {
            UP = "下游带动上游开票时，";
        } else {
            UP = "";
        }
        // Null request and required-field checks run one by one, and the first failing check is
        // the one reported.
        if (null == reqBO) {
            throw new FscBusinessException("191000", UP + "入参对象为空");
        }
        //每个都是非空校验
        if (null == reqBO.getMakeType()) {
            throw new FscBusinessException("191000", UP + "入参[makeType]为空");
        }
        //只支持电商、运营方、供应商
        if (!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
                && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                && !FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
            // Only the e-commerce, operator and supplier maker types are accepted.
            throw new FscBusinessException("191000", UP + "开票方只能为电商、供应商、运营方");
        }

        if (null == reqBO.getReceiveType()) {
            throw new FscBusinessException("191000", UP + "入参[receiveType]为空");
        }

        if (StringUtils.isBlank(reqBO.getOrderSource())) {
            throw new FscBusinessException("191000", UP + "入参[orderSource]为空");
        }

        if (CollectionUtils.isEmpty(reqBO.getSplitOrderList())) {
            throw new FscBusinessException("191000", UP + "入参[splitOrderList]为空");
        }
        //上游电商或三方交易时校验购买方参数
        if (UPSTREAM_ECOMMERCE.equals(reqBO.getUpstreamOrDownstream()) || TRIPARTITE_TRANSACTION.equals(reqBO.getUpstreamOrDownstream())) {
            // Reached only when upstreamOrDownstream is 0 or 2. A null upstreamOrDownstream makes
            // both equals calls false and skips the buyer checks. buyName is only checked for
            // null, while buyCode must also be non-empty.
            if (null == reqBO.getBuyName()) {
                throw new FscBusinessException("191000", UP + "入参[buyName]为空");
            }

            if (StringUtils.isEmpty(reqBO.getBuyCode())) {
                throw new FscBusinessException("191000", UP + "入参[buyCode]为空");
            }
        }

        // ruleType is required for every request.
        if (null == reqBO.getRuleType()) {
            throw new FscBusinessException("191000", UP + "入参[ruleType]为空");
        }

        // Paper invoices from a supplier maker to an operator or purchaser receiver need a full
        // postal address and contact. Nine fields are checked in order, and each must be
        // non-blank, so whitespace-only values fail.
        if (((FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) ||
                (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())))
                && FscConstants.FscInvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())) {
            if (StringUtils.isBlank(reqBO.getProvince())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[province]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getProvinceCode())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[provinceCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getCity())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[city]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getCityCode())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[cityCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getArea())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[area]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getAreaCode())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[areaCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceiveAddr())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[receiveAddr]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceiveName())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[receiveName]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceivePhone())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[receivePhone]不能为空");
            }

        }
    }

    //查询外部个人创建时间确认时间，并判断该笔订单是否能开票
    private void verifyIsExtPersonal(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap,
                                     FscBillOrderCreateAbilityReqBO reqBO) {
        // 比较时间工具
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 1. 超过可开具发票时限返回错误，从验收日起配置的时间内   获取最晚开票配置项时间
        FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("ext_person_billing_time");
        // The configured limit is a string of days, later parsed with Integer.parseInt, so a
        // non-numeric value throws NumberFormatException.
        String billingTime = configuration.getBillingTime();
        // 2.取出订单最早验收时间
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.values()
                .stream()
                .min(Comparator.comparing(FscOrderInfoBO::getInspectionTime)).get();
        // 3.获取最晚开票时间
        Calendar cal = new GregorianCalendar();
        // The deadline counts from the earliest inspection time among all loaded orders, so the
        // oldest order governs the whole request.
        cal.setTime(fscOrderInfoBO.getInspectionTime());
        // Adds calendar days and keeps the clock time. With billingTime "30" and an inspection at
        // day D 10:00, the deadline is day D+30 at 10:00. A request made one millisecond later is
        // rejected.
        cal.add(Calendar.DATE, Integer.parseInt(billingTime));
        Date latestBillDate = cal.getTime();
        // 最晚开票时间
        String latestBillDateStr = simpleDateFormat.format(latestBillDate);

        // The guard avoids building these debug arguments when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("外部个人可开具发票时限，从验收日起：{} 天内", billingTime);
            log.debug("订单最早验收时间：{} ", fscOrderInfoBO.getInspectionTime());
            log.debug("订单开具发票时限：{} ", latestBillDateStr);
        }
        // 当前时间超过最晚开票时间，抛出异常不能开票
        if (latestBillDate.getTime() < System.currentTimeMillis()) {
            throw new FscBusinessException("191014",
                    StrUtil.format("订单[{}]超过可开具发票时限：{}, 最晚开票时间为订单验收日起 {} 天内。", fscOrderInfoBO.getOrderNo(),
                            latestBillDateStr, billingTime));
        }
    }

    //校验现场开票订单对账是否一致
    private void checkResult(FscBillOrderCreateAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {
        // Only e-commerce makers, or an operator maker with a purchaser receiver, need consistent
        // reconciliation; other combinations return without querying.
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
                || (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()))) {
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderIds(inspectionVoucherIdList);
            if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                //电商单对账参数
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                //闭环采购单对账参数
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            //查询对账一致数量
            Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
            log.info("对账一致数量:{}", checkCount);
            // The consistent count must equal the number of ids. For example, 3 ids with 2
            // consistent records fails with a reconciliation error.
            if (!checkCount.equals(inspectionVoucherIdList.size())) {
                throw new FscBusinessException("191014", "对账不一致，无法开票");
            }
        }
    }


    /**
     * 功能描述:根据编码获取参数
     *
     * @mehthodName: getConfiguration
     * @param: [cfcParamCodes]
     * @return: com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO
     */
    private FscCfcUniteParamQryListDetailExternalRspBO getConfiguration(String cfcParamCodes) {
        // Looks up a configuration entry by its code; any non-"0000" response becomes an exception
        // carrying the remote description.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCodes);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * 功能描述:获取流水号
     *
     * @mehthodName: getSerial
     * @param: [key, num]
     * @return: java.util.List<java.lang.String>
     */
    private List<String> getSerial(String key, Integer num) {
        // Center and org type are fixed values; the rule code comes from
        // FscBillInvoiceSerial.getInstance(key). Only the response, a non-empty list and a
        // non-blank first serial are verified. The list is returned as is, with no check that its
        // size equals num.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())
                || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList();
    }


    /**
     * 功能描述:订单提交后发送消息并刷新es
     *
     * @mehthodName: sendMq
     * @param: [fscBillOrderCreateBusiRspBO, reqBO, upReqBO]
     * @return: void
     */
    private void sendMq(FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO,
                        FscBillOrderCreateAbilityReqBO reqBO,
                        FscBillOrderCreateAbilityReqBO upReqBO) {
        //电商开票申请，给客商推送发票申请信息
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {

            // For e-commerce makers, a JSON object {"orderIds": [...]} with every new bill id is
            // published to the configured topic and tag.
            JSONObject fscOrderIdJson = new JSONObject();
            fscOrderIdJson.put("orderIds", fscBillOrderCreateBusiRspBO.getFscOrderIds());
            fscInvoiceApplyProvider.send(new ProxyMessage(FSC_INVOICE_APLLY_TOPIC, FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
        }

        //推送es数据
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            //刷新es
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            // Each bill is synced to the search index synchronously, one call per id, on the
            // request thread.
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
    }

    /**
     * 功能描述:校验订单参数
     *
     * @mehthodName: checkOrderParam
     * @param: [fscOrderInfoBoMap, reqBO, isUp]
     * @return: com.zenronix.fsc.bo.FscOrderInfoBO
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {
        // Sets the shared prefix so upstream runs label their errors.
        if (isUp) {
            UP = "下游带动上游开票时，";
        } else {
            UP = "";
        }
        // The first split's first acceptance order is the representative whose parties dealCreate
        // copies; a missing entry is reported by id.
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", UP + "查询订单验收单[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId() + "]信息为空");
        }
        // A one-element array lets the lambda accumulate into it, since locals captured by lambdas
        // must be effectively final.
        BigDecimal[] totalCharge = {BigDecimal.ZERO};
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            // Every loaded order must have a positive inspection total; one order at zero or below
            // rejects the whole request.
            if (BigDecimal.ZERO.compareTo(fscOrderInfo.getInspTotalMoney()) >= 0) {
                throw new FscBusinessException("191014", UP + "查询订单验收单[" + fscOrderInfo.getAcceptOrderNo() + "]金额为0，无需结算");
            }
            totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspTotalMoney());
        });
        // Each split's stated amount must match the sum of its orders: sale money when the
        // purchaser receives, purchase money otherwise. Both sides are rounded to 2 places HALF_UP
        // before equals, because BigDecimal.equals also compares scale. Example: a stated 100.005
        // rounds to 100.01, and orders 60.00 + 40.01 = 100.01 pass. This runs before dealCreate
        // rounds the split amounts.
        reqBO.getSplitOrderList().forEach(splitOrderBO -> {
            BigDecimal[] amount = {BigDecimal.ZERO};
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                //采购方收票取销售金额，否则取采购金额
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalSaleMoney());
                } else {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalPurchaseMoney());
                }
            });
            log.debug("计算总金额{}", amount[0].setScale(2, RoundingMode.HALF_UP));
            log.debug("总金额{}", splitOrderBO.getAmount().setScale(2, RoundingMode.HALF_UP));
            if (!amount[0].setScale(2, RoundingMode.HALF_UP).equals(splitOrderBO.getAmount().setScale(2, RoundingMode.HALF_UP))) {
                throw new FscBusinessException("191014", UP + "提交订单金额与后端不一致");
            }
        });
        return fscOrderInfoBO;
    }

    /**
     * 功能描述:动态设置付款方、收款方信息
     *
     * @mehthodName: setPayInfo
     * @param: [fscBillOrderCreateBusiReqBO]
     * @return: void
     */
    private void setPayInfo(FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO) {
        //运营方开票时收款方为运营机构，否则为供应商；付款方按收票方确定
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateBusiReqBO.getMakeType())) {
            // The payee is the project org for an operator maker and the supplier otherwise.
            // supplierId comes from the request copied via JSON, while the other names come from
            // the order.
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getProOrgName());
        } else {
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
        // The payer follows the receive type: project org, purchaser or supplier. Any other
        // receive type leaves the payer unset.
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getProOrgName());
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getPurchaserId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getPurchaserName());
        }
        if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
    }

    private FscBillOrderCreateAbilityReqBO calAutoBillParam(FscBillOrderCreateAbilityReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        // A snapshot of all loaded orders; its first element supplies the project org id for the
        // invoice lookup. That element comes from the full map, not the filtered one, and HashMap
        // iteration order decides which one it is.
        ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderCreateAbilityReqBO();
        Map<Long, FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
        // Keeps only orders that have a project-invoice relation still uncommitted; an order with
        // several such relations is put once.
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfoBO) -> {
            fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType()) && FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())) {
                    fscOrderInfoMap.put(acceptOrderId, fscOrderInfoBO);
                }
            });
        });

        // Without qualifying orders it returns a request with only aotuBillEnable false set.
        if (CollectionUtils.isEmpty(fscOrderInfoMap)) {
            fscBillOrderCreateAbilityReqBO.setAotuBillEnable(false);
            return fscBillOrderCreateAbilityReqBO;
        }


        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO
                = checkInvoiceParam(fscOrderInfoBOS.get(0).getProOrgId());

        fscBillOrderCreateAbilityReqBO.setUserId(reqBO.getUserId());
        fscBillOrderCreateAbilityReqBO.setName(reqBO.getName());
        fscBillOrderCreateAbilityReqBO.setOrgId(reqBO.getOrgId());
        fscBillOrderCreateAbilityReqBO.setOrgName(reqBO.getOrgName());
        fscBillOrderCreateAbilityReqBO.setCompanyId(reqBO.getCompanyId());
        fscBillOrderCreateAbilityReqBO.setCompanyName(reqBO.getCompanyName());
        // One split with no grouping rule; the maker is e-commerce when orderSource is "2",
        // otherwise supplier, and the receiver is always the operator.
        fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
        fscBillOrderCreateAbilityReqBO.setOrderFlow(reqBO.getOrderFlow());
        if ("2".equals(reqBO.getOrderSource())) {
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
        } else {
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
        }
        fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        fscBillOrderCreateAbilityReqBO.setOrderSource(reqBO.getOrderSource());
        fscBillOrderCreateAbilityReqBO.setSupplierName(reqBO.getSupplierName());
        fscBillOrderCreateAbilityReqBO.setSupplierId(reqBO.getSupplierId());


        fscBillOrderCreateAbilityReqBO.setPurchaserId(reqBO.getPurchaserId());

        fscBillOrderCreateAbilityReqBO.setMaxCharge(reqBO.getMaxCharge());
        fscBillOrderCreateAbilityReqBO.setMaxOrderCount(reqBO.getMaxOrderCount());
        //抬头信息
        fscBillOrderCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
        // Invoice title and tax details come from the upstream org's default invoice; invoiceClass
        // is a string parsed with Integer.valueOf.
        fscBillOrderCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
        fscBillOrderCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass()));
        fscBillOrderCreateAbilityReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId());
        fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateAbilityReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount());
        fscBillOrderCreateAbilityReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress());
        fscBillOrderCreateAbilityReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone());
        //收票人信息
        fscBillOrderCreateAbilityReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
        // Recipient and address fields come from the upstream org's default invoice address.
        fscBillOrderCreateAbilityReqBO.setReceiveAddr(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getAddrDesc());
        fscBillOrderCreateAbilityReqBO.setReceivePhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTel());
        fscBillOrderCreateAbilityReqBO.setReceiveEmail(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());
        fscBillOrderCreateAbilityReqBO.setTownCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownId());
        fscBillOrderCreateAbilityReqBO.setTown(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownName());
        fscBillOrderCreateAbilityReqBO.setAreaCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyId());
        fscBillOrderCreateAbilityReqBO.setArea(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyName());
        fscBillOrderCreateAbilityReqBO.setCityCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityId());
        fscBillOrderCreateAbilityReqBO.setCity(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityName());
        fscBillOrderCreateAbilityReqBO.setProvinceCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceId());
        fscBillOrderCreateAbilityReqBO.setProvince(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceName());
        //单品开票list
        fscBillOrderCreateAbilityReqBO.setSplitOrderList(reqBO.getSplitOrderList());
        // Replaces the split list copied from the downstream request with one built from the
        // qualifying orders only.
        List<SplitOrderBO> splitOrderList = new ArrayList<>();


        // The single split amount is the sum of purchase money over the qualifying orders, and its
        // order count is their number.
        BigDecimal totalPurAmt = fscOrderInfoMap.values().stream()
                .map(FscOrderInfoBO::getInspTotalPurchaseMoney).reduce(BigDecimal.ZERO, BigDecimal::add);

        SplitOrderBO splitOrderBO = new SplitOrderBO();
        //金额是 采购方的金额 不是供应商的金额
        splitOrderBO.setAmount(totalPurAmt);
        splitOrderBO.setOrderNum(fscOrderInfoMap.size());
        List<RelOrderBO> relOrderList = new ArrayList<>();
        for (FscOrderInfoBO fscOrderInfoBO : fscOrderInfoMap.values()) {
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setOrderId(fscOrderInfoBO.getOrderId());
            relOrderBO.setAcceptOrderId(fscOrderInfoBO.getAcceptOrderId());
            relOrderList.add(relOrderBO);
        }
        splitOrderBO.setRelOrderList(relOrderList);
        splitOrderList.add(splitOrderBO);
        fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderList);


        // Validates the built request with the upstream prefix, so missing default invoice data is
        // reported as an upstream problem.
        val(fscBillOrderCreateAbilityReqBO, true);

        if (log.isDebugEnabled()) {
            log.debug("带动上游开票上游入参：{}", JSON.toJSONString(fscBillOrderCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
        }
        if (!CollectionUtils.isEmpty(fscOrderInfoMap)) {
            // Because the receiver is the operator, checkOrderParam sums purchase money, the same
            // values that produced the amount. This check therefore fails only on a non-positive
            // inspection total or a missing representative order.
            checkOrderParam(fscOrderInfoMap, fscBillOrderCreateAbilityReqBO, true);
            fscBillOrderCreateAbilityReqBO.setAotuBillEnable(true);
        }
        return fscBillOrderCreateAbilityReqBO;
    }

    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId) {
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        // Long.valueOf throws NumberFormatException for a null or non-numeric org id.
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(orgId));
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        // The lookup must succeed and return both a default invoice and a default receiving
        // address; otherwise calAutoBillParam stops with an error.
        if (!"0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespDesc());
        }
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认发票不能为空");
        }
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认收票地址不能为空");
        }
        return fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
    }

    //校验验收单是否已存在同收票方、同开票方的未作废开票主单
    private void checkOrderBillStatus(FscBillOrderCreateAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {
        // Finds relations for the acceptance ids, then the bills they point to, filtered by the
        // cancellation removeState code and invoice flow as the mapper applies them.
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setAcceptOrderIds(inspectionVoucherIdList);
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            List<Long> fscOrderIds = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(fscOrderIds)) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(fscOrderIds);
                fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
                fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
                List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
                if (!CollectionUtils.isEmpty(fscOrderPOS)) {
                    fscOrderPOS.forEach(fscOrder -> {
                        // A returned bill with the same receive type and maker type as the request
                        // blocks creation; val has already ensured both request values are
                        // non-null.
                        if (reqBO.getReceiveType().equals(fscOrder.getReceiveType()) && reqBO.getMakeType().equals(fscOrder.getMakeType())) {
                            throw new FscBusinessException("191014", "存在订单已发起结算单，不能重复发起订单结算");
                        }
                    });
                }
            }
        }
    }
}
