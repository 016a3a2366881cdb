package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderInvoiceBO;
import com.zenronix.fsc.bo.FscTodoBO;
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
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;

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
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账单创建（开票主单）
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService" )
public class FscBillOrderCreateAbilityServiceImpl implements FscBillOrderCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateAbilityServiceImpl.class);
    /**
     * Persists the bills. dealCreate treats only respCode "0000" as success; any other code aborts
     * before any message is sent.
     */
    @Autowired
    private FscBillOrderCreateBusiService fscBillOrderCreateBusiService;

    /**
     * Order-center lookup that returns order info keyed by acceptance order id. It is used only
     * when the request is not auto-created.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Passed to the business request as its deal description.
     */
    private static final String DEAL_DESC = "开票主单创建";
    /**
     * Counts acceptance orders whose check record has a given status. checkResult compares that
     * count with the number of requested ids.
     */
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    /**
     * Reads relation rows that link acceptance orders to bills already created, for the
     * duplicate-settlement check.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Loads the bills found through those relation rows, so the duplicate check can match their
     * receive and make types.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    /**
     * The text after the colon is the fallback used when the property is not configured; the same
     * holds for every topic and tag below.
     */
    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;
    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;

    /**
     * Sends the e-invoice apply message. sendMq uses it only when the maker is e-commerce.
     */
    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;

    /**
     * Carries the serialized upstream request built by calAutoBillParam when upstream billing is
     * enabled.
     */
    @Resource(name = "fscDownTakeUpOrderCreateProvider")
    private ProxyMessageProducer fscDownTakeUpOrderCreateProvider;

    /**
     * Pushes each newly created bill to ES sync, one call per bill id.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /**
     * Configuration lookup backing getConfiguration and checkUpIsSign. Both treat a respCode other
     * than "0000" as a failure.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    /**
     * Fetches the upstream organisation's default invoice title and receiving address for the
     * upstream bill.
     */
    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;

    @Resource(name = "fscTodoSyncProvider")
    private ProxyMessageProducer fscTodoSyncProvider;
    @Value("${FSC_TODO_SYNC_TOPIC:FSC_TODO_SYNC_TOPIC}")
    private String fscTodoSyncTopic;
    @Value("${FSC_TODO_SYNC_TAG:FSC_TODO_SYNC_TAG}")
    private String fscTodoSyncTag;

    private static final String ALLOW_DOWN_CREATE_FSC_ORDER = "1";

    /**
     * Rule type given to the upstream request so that its orders go into a single split instead of
     * being divided.
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;
    /**
     * Prefix for validation messages, set on entry by val, valInvoice and checkOrderParam: empty
     * for the main request and the upstream wording when isUp is true. Because it is static, it
     * holds whatever the latest of those calls set.
     */
    private static String UP;

    @Lazy
    @Autowired
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;
    /**
     * Entry point. Any failed check throws FscBusinessException, and every check runs before the
     * business service is called, so a rejected request creates no bill and sends no message.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping(value = "dealCreate")
    public FscBillOrderCreateAbilityRspBO dealCreate(@RequestBody FscBillOrderCreateAbilityReqBO reqBO) {
        // 入参参数校验
        val(reqBO,false);
        // Defaults the order flow when it is absent. The business request later always gets the
        // invoice flow, whatever this value is.
        if(null == reqBO.getOrderFlow()){
            reqBO.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
        }
        // Gathers every acceptance order id across all splits, keeping duplicates. The list size
        // is later compared with the number of orders found, so repeating one id, e.g. [7,7]
        // against one order, fails that comparison.
        List<Long> inspectionVoucherIdList = new ArrayList<>();
        for(SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()){
                // Each split amount must be present and strictly positive. Both 0 and -1 fail the
                // compareTo >= 0 test.
                if(null == splitOrderBO.getAmount()){
                    throw new FscBusinessException("191014","拆分订单金额为空");
                }
                if(BigDecimal.ZERO.compareTo(splitOrderBO.getAmount()) >= 0){
                    throw new FscBusinessException("191014","拆分订单金额必须大于0");
                }
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                if(null == relOrderBO.getAcceptOrderId()){
                    throw new FscBusinessException("191014","验收单ID为空");
                }
                // 封装验收单id
                inspectionVoucherIdList.add(relOrderBO.getAcceptOrderId());
            });
        }
        // 代采购单位配置开票校验（代采购单位配置不能发起结算）
        if(isProProxyPurSubmit(reqBO)){
            // Reached only when the operator settles for a purchaser with isprofess "0". The
            // request is blocked when the allow flag equals the NO code as a string; Convert.toStr
            // makes the code comparable to the string flag.
            FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("agent_pur_down_settle");
            // Any other flag value, including null, lets the request continue.
            if(Convert.toStr(FscConstants.YesOrNoEnum.NO.getCode()).equals(configuration.getAllowFlag())){
                throw new FscBusinessException("191014","运营单位不能代采购单位发起结算！");
            }
        }
        // 校验订单是否发起重复结算
        checkOrderBillStatus(reqBO, inspectionVoucherIdList);

        // 查询订单中心订单信息
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        // Runs after the duplicate-settlement check, so order info is only looked up for
        // acceptance orders without a matching live bill.
        fscAcceptOrderListQueryAtomReqBO.setInspOrderIdList(inspectionVoucherIdList);
        fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
        // Picks the relation type. Trade invoice is the default, an operation receiver gives pro
        // invoice, and a purchase receiver with a maker other than the operator gives match
        // invoice. E.g. PURCHASE with SUPPLIER gives MATCH_INVOICE, while PURCHASE with OPERTION
        // stays TRADE_INVOICE.
        Integer relType = FscConstants.FscRelType.TRADE_INVOICE;
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            relType = FscConstants.FscRelType.PRO_INVOICE;
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            relType = FscConstants.FscRelType.MATCH_INVOICE;
        }
        // Starts empty so that the auto-create branch only needs to attach the map carried in the
        // request.
        FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = new FscAcceptOrderListQueryAtomRspBO();
        // 是否调用自动生成接口 不需要调用订单中心接口
        if (reqBO.getIsAutoCreateOrder()){
            // Auto-created requests bring their own order info and skip the order-center query
            // entirely.
            fscAcceptOrderListQueryAtomRspBO.setFscOrderInfoBoMap(reqBO.getFscOrderInfoBoMap());
        } else {
            // The filter is the uncommitted status and the relation type joined by a comma, the
            // same "state,type" shape that notAllowSettle compares.
            fscAcceptOrderListQueryAtomReqBO.setRelInfo(Collections.singletonList(FscConstants.FscRelStatus.UNCOMMITTED + "," + relType));
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        }
        // Each requested id must come back. E.g. three ids with only two orders returned fails
        // here, as does a null map.
        if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != inspectionVoucherIdList.size()) {
            throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
        }
        // 上游已签收未发起结算的数据中有选择单位未签收发票 需要进行拦截
        checkUpIsSign(reqBO, fscAcceptOrderListQueryAtomRspBO);
        // 填充开票信息
        populateInvoice(fscAcceptOrderListQueryAtomRspBO, reqBO);

        // Returns the order for the first split's first acceptance id. Its names, ids, account set
        // and paths stand for the whole bill below.
        FscOrderInfoBO fscOrderInfoBO = checkOrderParam(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO, false);
        //金额舍入
        reqBO.getSplitOrderList().forEach(o -> o.setAmount(o.getAmount().setScale(2, RoundingMode.HALF_UP)));
        // 外部人员限制
        if ("1".equals(reqBO.getMemUserType())) {
            // Only member user type "1" goes through the billing time-limit check.
            verifyIsExtPersonal(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO);
        }
        // 对账校验
        if ("2".equals(reqBO.getOrderSource())) {
            // Only order source "2" goes through the reconciliation check.
            checkResult(reqBO, inspectionVoucherIdList);
        }
        // 封装业务服务参数
        FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscBillOrderCreateBusiReqBO.class);
        // The business request was copied from the request through a JSON round trip, so it
        // already holds the filled invoices and rounded amounts. The fields set below override or
        // add values taken from the representative order.
        fscBillOrderCreateBusiReqBO.setRelType(relType);
        // 订单信息获取
        fscBillOrderCreateBusiReqBO.setSupplierName(fscOrderInfoBO.getSupplierName());
        fscBillOrderCreateBusiReqBO.setProOrgName(fscOrderInfoBO.getProOrgName());
        fscBillOrderCreateBusiReqBO.setPurchaserName(fscOrderInfoBO.getPurchaserName());
        fscBillOrderCreateBusiReqBO.setPurchaserId(Convert.toLong(fscOrderInfoBO.getPurchaserId()));
        // 获取账套
        fscBillOrderCreateBusiReqBO.setAccountSetId(fscOrderInfoBO.getAccountSetId());
        fscBillOrderCreateBusiReqBO.setAccountSetName(fscOrderInfoBO.getAccountSetName());
        // proOrgId stays unset when blank. A non-numeric value would make Long.parseLong throw.
        if (!StringUtils.isBlank(fscOrderInfoBO.getProOrgId())) {
            fscBillOrderCreateBusiReqBO.setProOrgId(Long.parseLong(fscOrderInfoBO.getProOrgId()));
        }
        fscBillOrderCreateBusiReqBO.setPurchasePath(fscOrderInfoBO.getPurchasePath());
        fscBillOrderCreateBusiReqBO.setProPath(fscOrderInfoBO.getProPath());
        fscBillOrderCreateBusiReqBO.setSupplierPath(fscOrderInfoBO.getSupplierPath());
        fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getPayType());

        // The full order map goes to the business service along with the representative fields.
        fscBillOrderCreateBusiReqBO.setFscOrderInfoBoMap(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
        // 开票主单
        fscBillOrderCreateBusiReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        // The order flow, business name and code are all fixed to the invoice flow.
        fscBillOrderCreateBusiReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
        fscBillOrderCreateBusiReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
        fscBillOrderCreateBusiReqBO.setDealDesc(DEAL_DESC);

        // 封装开票方标志
        Map<String,Object> paramMap = new HashMap<>(4);
        // The makeType differs in each of these three conditions, so at most one supplierFlag is
        // stored. Combinations matching none of them, e.g. a supplier maker with a supplier
        // receiver, send an empty paramMap.
        if(FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType()))){
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_START);
        }
        if(FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && !"2".equals(reqBO.getOrderSource())){
            // The operator-to-purchaser case gets this flag only when the order source is not "2".
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.SUPPLIER_START);
        }
        if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())){
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.ELECTRONIC);
        }
        fscBillOrderCreateBusiReqBO.setParamMap(paramMap);
        // 生成单号的key：收票方 + 业务模式 + 订单来源
        StringBuilder keySb = new StringBuilder();
        // The key is receiveType, then busi model, then orderSource concatenated, e.g. receiver,
        // TRADE and "2" appended in that order.
        keySb.append(reqBO.getReceiveType());
        // 开票方或收票方为运营方时为贸易模式，否则为撮合模式
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            // Trade model applies when either side is the operator; every other pairing is
            // matching.
            keySb.append(FscConstants.FscBusiModel.TRADE);
        } else {
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        }
        keySb.append(reqBO.getOrderSource());
        // Requests one bill number per split, so the number of bills follows the split count.
        fscBillOrderCreateBusiReqBO.setOrderNos(getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));
        // 封装付款和收款主体
        setPayInfo(fscBillOrderCreateBusiReqBO);
        // 封装带动上游创建开票主单参数
        FscBillOrderCreateAbilityReqBO upReqBO = null;
        // The upstream request is built only for operator-to-purchaser. Otherwise upReqBO stays
        // null, and sendMq reads it only under this same condition.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){
            upReqBO = calAutoBillParam(reqBO, fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
        }
        // 调用业务服务生成开票主单
        FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO = fscBillOrderCreateBusiService.dealCreate(fscBillOrderCreateBusiReqBO);
        // A failure code aborts with the service's own description as the message.
        if (!"0000".equals(fscBillOrderCreateBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscBillOrderCreateBusiRspBO.getRespDesc());
        }
        // 数据同步、带动上游发起结单、更新待办状态
        sendMq(fscBillOrderCreateBusiRspBO, reqBO, upReqBO);
        // The response carries only the success code and text, not the created bill ids.
        FscBillOrderCreateAbilityRspBO rspBO = new FscBillOrderCreateAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 生成待办
        // 运营方代采购单位发起结算时不在此生成待办
        if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) || !FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
                JSONObject req = new JSONObject();
                req.put("orderSource", reqBO.getOrderSource());
                req.put("userId",reqBO.getUserId());
                req.put("fscOrderId",fscOrderId);
                fscBillOrderCreateAbilityService.dealCreateTodo(req);
            }
        }
        return rspBO;
    }

    /**
     * Returns a fixed success object and reads nothing from the request.
     */
    @Override
    @PostMapping(value = "dealCreateTodo")
    public JSONObject dealCreateTodo(@RequestBody JSONObject reqBO) {
        /*待办创建入口，直接返回成功*/
        JSONObject rspBO = new JSONObject();
        rspBO.put("respCode", "0000");
        rspBO.put("respDesc", "成功");
        return rspBO;
    }

    /**
     * 上游已签收未发起结算的数据中有选择单位未签收发票 需要进行拦截
     *
     * @param reqBO
     * @param fscAcceptOrderListQueryAtomRspBO
     */
    private void checkUpIsSign(FscBillOrderCreateAbilityReqBO reqBO, FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO) {
        // 查询单位设置是否允许先签收后结算
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // Reads the purchaser-specific "individual_settle" setting, with relId as the purchaser id
        // in string form.
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("individual_settle");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(Convert.toStr(reqBO.getPurchaserId()));
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // Any respCode other than "0000" aborts with the service's description.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        //如果设置需要上游同意签收，才走此逻辑
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAllowSettle()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            // Runs only when allowSettle is not "1" and the receiver is the purchaser. The first
            // trade-mode order that has no signed record aborts the whole request.
            for (FscOrderInfoBO fscOrderInfoBO : fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().values()) {
                // 贸易模式下上游未签收发票时拦截
                if (notAllowSettle(fscOrderInfoBO) && FscConstants.FscBusiModel.TRADE.equals(fscOrderInfoBO.getTradeMode())) {
                    throw new FscBusinessException("191014", "上游未签收发票，下游不允许结算");
                }
            }
        }
    }

    /**
     * 判断是否允许下游开票
     * true 不允许下游开票   false 允许下游开票
     * @param fscOrderInfoBO
     * @return
     */
    private boolean notAllowSettle(FscOrderInfoBO fscOrderInfoBO) {
        // Builds "state,type" strings and returns true when no relation has the SIGN status with
        // the pro-invoice type. An empty relation list therefore counts as unsigned, and such an
        // order is blocked in trade mode.
        return fscOrderInfoBO.getFscRelInfoBos().stream().noneMatch(e -> (FscConstants.FscRelStatus.SIGN + "," + FscConstants.FscRelType.PRO_INVOICE).equals(e.getRelState() + "," + e.getRelType()));
    }

    /**
     * 是否为运营方代采购单位发起结算
     * @param reqBO
     * @return
     */
    private boolean isProProxyPurSubmit(FscBillOrderCreateAbilityReqBO reqBO) {
        // All three conditions must hold: operator maker, purchaser receiver, and isprofess
        // exactly "0". A null isprofess gives false.
        return FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && "0".equals(reqBO.getIsprofess());
    }

    /**
     * 填充开票信息
     *
     * @param fscAcceptOrderListQueryAtomRspBO
     * @param reqBO
     */
    private void populateInvoice(FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO, FscBillOrderCreateAbilityReqBO reqBO) {
        // 填充发票开票信息
        Map<String,FscOrderInfoBO> invoiceBuyNameMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().values().stream().collect(Collectors.toMap(FscOrderInfoBO::getBuyName, Function.identity(), (old, cur) -> old));
        // Orders are indexed by buyer name, keeping the first order when two share a name. Each
        // split then gets invoice data according to invoiceGetType.
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            FscOrderInvoiceBO fscOrderInvoiceBO = JUtil.js(reqBO, FscOrderInvoiceBO.class);
            // Main mode takes the request-level buyer name and also sets the request's supplier id
            // and name on the split.
            if (FscConstants.FscInvoiceGetType.FSC_MAIN.equals(reqBO.getInvoiceGetType())){
                fscOrderInvoiceBO.setBuyName(reqBO.getBuyName());
                splitOrderBO.setFscOrderInvoiceBO(fscOrderInvoiceBO);
                splitOrderBO.setSupplierId(reqBO.getSupplierId());
                splitOrderBO.setSupplierName(reqBO.getSupplierName());
            }else if(FscConstants.FscInvoiceGetType.SPILT_RESULT.equals(reqBO.getInvoiceGetType())){
                fscOrderInvoiceBO.setBuyName(splitOrderBO.getInvoiceTittleStr());
                fscOrderInvoiceBO.setTaxNo(splitOrderBO.getTaxNo());
                fscOrderInvoiceBO.setInvoiceType(splitOrderBO.getInvoiceType());
                fscOrderInvoiceBO.setInvoiceCategory(splitOrderBO.getInvoiceCategory());
                fscOrderInvoiceBO.setBank(splitOrderBO.getBank());
                fscOrderInvoiceBO.setAccount(splitOrderBO.getAccount());
                fscOrderInvoiceBO.setAddress(splitOrderBO.getAddress());
                fscOrderInvoiceBO.setPhone(splitOrderBO.getPhone());
                splitOrderBO.setFscOrderInvoiceBO(fscOrderInvoiceBO);
            }else {
                // Any other mode looks up an order whose buyer name equals the split's title. When
                // none matches, only the buyer name is set from the split.
                FscOrderInfoBO fscOrderInfoBO = invoiceBuyNameMap.get(splitOrderBO.getInvoiceTittleStr());
                fscOrderInvoiceBO.setBuyName(splitOrderBO.getInvoiceTittleStr());
                if (null != fscOrderInfoBO) {
                    fscOrderInvoiceBO.setTaxNo(fscOrderInfoBO.getTaxNo());
                    fscOrderInvoiceBO.setInvoiceType(fscOrderInfoBO.getInvoiceType());
                    fscOrderInvoiceBO.setInvoiceCategory(fscOrderInfoBO.getInvoiceCategory());
                    fscOrderInvoiceBO.setBank(fscOrderInfoBO.getBank());
                    fscOrderInvoiceBO.setAccount(fscOrderInfoBO.getAccount());
                    fscOrderInvoiceBO.setAddress(fscOrderInfoBO.getAddress());
                    // The order's fixed phone fills the invoice phone.
                    fscOrderInvoiceBO.setPhone(fscOrderInfoBO.getFixPhone());
                }
                splitOrderBO.setFscOrderInvoiceBO(fscOrderInvoiceBO);
            }
        }
    }

    /**
     * 校验开票信息
     *
     * @param splitOrderBO
     */
    private void valInvoice(SplitOrderBO splitOrderBO, boolean isUp) {
        // Checks one split's invoice. A buyer name and a category are required, and the category
        // must be electronic or paper. Electronic needs an email; paper needs the full province,
        // city and area names and codes plus the recipient address, name and phone.
        FscOrderInvoiceBO fscOrderInvoiceBO = splitOrderBO.getFscOrderInvoiceBO();

        // Sets the shared message prefix before any check can throw.
        if(isUp){
            UP = "下游带动上游开票时，";
        }else{
            UP = "";
        }
        if (null == fscOrderInvoiceBO.getBuyName()) {
            throw new FscBusinessException("191000", UP+"入参[buyName]为空");
        }
        if (null == fscOrderInvoiceBO.getInvoiceCategory()) {
            throw new FscBusinessException("191000", UP+"入参[invoiceCategory]为空");
        }
        // Any category other than the two constants is rejected, e.g. a value of 3.
        if (!FscConstants.InvoiceCategory.ELECTRON.equals(fscOrderInvoiceBO.getInvoiceCategory()) && !FscConstants.InvoiceCategory.PAPER.equals(fscOrderInvoiceBO.getInvoiceCategory())) {
            throw new FscBusinessException("191000", UP+"入参[invoiceCategory]发票类别只能为1或2");
        }
        // StringUtils.isBlank treats null, "" and whitespace alike, so an email of " " is
        // rejected.
        if (FscConstants.InvoiceCategory.ELECTRON.equals(fscOrderInvoiceBO.getInvoiceCategory()) && StringUtils.isBlank(fscOrderInvoiceBO.getReceiveEmail())) {
            throw new FscBusinessException("191000", UP+"提交电票时，收票邮箱不能为空");
        }
        if (FscConstants.InvoiceCategory.PAPER.equals(fscOrderInvoiceBO.getInvoiceCategory())){
            // The paper checks run in a fixed order, and only the first missing field is reported.
            if (StringUtils.isBlank(fscOrderInvoiceBO.getProvince())) {
                throw new FscBusinessException("191000", UP+"提交纸票时，入参[province]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getProvinceCode())) {
                throw new FscBusinessException("191000", UP+"提交纸票时，入参[provinceCode]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getCity())) {
                throw new FscBusinessException("191000", UP+"提交纸票时，入参[city]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getCityCode())) {
                throw new FscBusinessException("191000", UP+"提交纸票时，入参[cityCode]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getArea())) {
                throw new FscBusinessException("191000", UP+"提交纸票时，入参[area]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getAreaCode())) {
                throw new FscBusinessException("191000", UP+"提交纸票时，入参[areaCode]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getReceiveAddr())) {
                throw new FscBusinessException("191000",UP+ "提交纸票时，入参[receiveAddr]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getReceiveName())) {
                throw new FscBusinessException("191000",UP+ "提交纸票时，入参[receiveName]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getReceivePhone())) {
                throw new FscBusinessException("191000", UP+"提交纸票时，入参[receivePhone]不能为空");
            }
        }
    }

    /**
     * 校验接口参数
     */
    private void val(FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {
        // Sets the prefix first, so that upstream failures read as coming from the upstream leg.
        if(isUp){
            UP = "下游带动上游开票时，";
        }else{
            UP = "";
        }
        // The null check must come first, because every later check dereferences reqBO.
        if (null == reqBO) {
            throw new FscBusinessException("191000", UP+"入参对象为空");
        }
        if (null == reqBO.getMakeType()) {
            throw new FscBusinessException("191000", UP+"入参[makeType]为空");
        }
        // makeType must be e-commerce, operator or supplier. Any other value is rejected even
        // though it is not null.
        if (!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                && !FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
            throw new FscBusinessException("191000", UP+"开票方只能为电商、供应商、运营方");
        }
        if (null == reqBO.getReceiveType()) {
            throw new FscBusinessException("191000", UP+"入参[receiveType]为空");
        }
        if (null == reqBO.getPurchaserId()) {
            throw new FscBusinessException("191000", UP+"入参[purchaserId]为空");
        }
        if (StringUtils.isBlank(reqBO.getOrderSource())) {
            throw new FscBusinessException("191000", UP+"入参[orderSource]为空");
        }
        // An empty or null split list fails here, before dealCreate iterates the splits.
        if (CollectionUtils.isEmpty(reqBO.getSplitOrderList())) {
            throw new FscBusinessException("191000", UP+"入参[splitOrderList]为空");
        }
        if (null == reqBO.getRuleType()) {
            throw new FscBusinessException("191000", UP+"入参[ruleType]为空");
        }
        if (null == reqBO.getInvoiceType()) {
            throw new FscBusinessException("191000", UP+"入参[invoiceType]为空");
        }
    }

    /**
     * 外部个人验证
     *
     * @param fscOrderInfoBoMap
     * @param reqBO
     */
    private void verifyIsExtPersonal(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO) {
        // The limit runs from the earliest inspection time among the orders, plus the configured
        // number of days. E.g. inspected 10 days ago with billingTime "7" gives a deadline 3 days
        // ago, so the check throws.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 获取开票时限限制配置
        FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("ext_person_billing_time");
        // billingTime is parsed with Integer.parseInt, so a missing or non-numeric value throws
        // NumberFormatException.
        String billingTime = configuration.getBillingTime();
        // The earliest inspection time sets the deadline, so one old order can block the whole
        // request.
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.values().stream().min(Comparator.comparing(FscOrderInfoBO::getInspectionTime)).get();

        // 计算订单可开具发票限时配置时间
        Calendar cal = new GregorianCalendar();
        cal.setTime(fscOrderInfoBO.getInspectionTime());
        // Calendar.add moves the date forward by whole calendar days and keeps the time of day.
        cal.add(Calendar.DATE, Integer.parseInt(billingTime));
        Date latestBillDate = cal.getTime();
        String latestBillDateStr = simpleDateFormat.format(latestBillDate);

        // The guard skips building the debug values when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("外部个人可开具发票时限，从验收日起：{} 天内", billingTime);
            log.debug("订单最早验收时间：{} ", fscOrderInfoBO.getInspectionTime());
            log.debug("订单开具发票时限：{} ", latestBillDateStr);
        }
        // The check fails only once the deadline has passed. A deadline later today still passes.
        if (latestBillDate.getTime() < System.currentTimeMillis()) {
            throw new FscBusinessException("191014",
                    StrUtil.format("订单[{}]超过可开具发票时限：{}, 最晚开票时间为订单验收日起 {} 天内。", fscOrderInfoBO.getOrderNo(), latestBillDateStr, billingTime));
        }
    }

    /**
     * 校验对账是否一致
     *
     * @param reqBO
     * @param inspectionVoucherIdList
     */
    private void checkResult(FscBillOrderCreateAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {
        // && binds tighter than ||, so the check applies to an e-commerce maker, or to the
        // operator maker with a purchaser receiver. Both cases require the EQUALS status.
        if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())  || FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderIds(inspectionVoucherIdList);
            if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())){
                // 电商需对账一致才能开票
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            if(FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            // 查询当前验收单是否对账已一致
           Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
            log.info("对账一致数量:{}",checkCount);
            // 校验对账是否一致
            if(!checkCount.equals(inspectionVoucherIdList.size())){
                throw new FscBusinessException("191014", "对账不一致，无法开票");
            }
        }
    }
    /**
     * 获取配置项
     *
     * @param cfcParamCodes
     * @return
     */
    private FscCfcUniteParamQryListDetailExternalRspBO getConfiguration(String cfcParamCodes) {
        // Unlike checkUpIsSign, only the parameter code is set here, with no relId, so the lookup
        // is not tied to a unit.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCodes);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A respCode other than "0000" throws, so callers always receive a successful response.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * 生成结算单号（JSD-当前时间戳）
     *
     * @param key
     * @param num
     * @return
     */
    private List<String> getSerial(String key, Integer num) {
        // Numbers are "JSD-" plus the current millisecond, increased by the index. E.g. base 1000
        // with num 2 gives JSD-1000 and JSD-1001.
        List<String> list = new ArrayList<>();
        long base = System.currentTimeMillis();
        for (int i = 0; i < num; i++) {
            list.add("JSD-" + (base + i));
        }
        return list;
    }

    /**
     * 发送MQ,同步数据、带动上游发起结算单、更新待办状态
     *
     * @param fscBillOrderCreateBusiRspBO
     * @param reqBO
     */
    private void sendMq(FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO, FscBillOrderCreateAbilityReqBO reqBO,FscBillOrderCreateAbilityReqBO upReqBO) {
        // Runs only after the business service succeeded. One e-invoice apply message carries all
        // bill ids at once, and only for an e-commerce maker.
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            // 发送电票申请消息
            JSONObject fscOrderIdJson = new JSONObject();
            fscOrderIdJson.put("orderIds", fscBillOrderCreateBusiRspBO.getFscOrderIds());
            fscInvoiceApplyProvider.send(new ProxyMessage(FSC_INVOICE_APLLY_TOPIC, FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
        }

        // es数据同步
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()){
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
            fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        //带动上游发起结算
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && Boolean.TRUE.equals(upReqBO.getAotuBillEnable())){
           // Runs only for operator-to-purchaser, where upReqBO was built. Boolean.TRUE.equals
           // also treats a null flag as disabled.
           fscDownTakeUpOrderCreateProvider.send(new ProxyMessage(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC, FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG,JSON.toJSONString(upReqBO)));
        }

        if(!CollectionUtils.isEmpty(fscBillOrderCreateBusiRspBO.getFscTodoBOS())){
            for (FscTodoBO fscTodoBO : fscBillOrderCreateBusiRspBO.getFscTodoBOS()){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("newStatus",fscTodoBO.getNewStatus());
                jsonObject.put("fscOrderId",fscTodoBO.getFscOrderId());
                jsonObject.put("createTime",new Date());
                jsonObject.put("sendService",this.getClass().getName());
                fscTodoSyncProvider.send(new ProxyMessage(fscTodoSyncTopic, fscTodoSyncTag, JSON.toJSONString(jsonObject)));
            }
        }
    }

    /**
     * 校验订单入参合法性
     *
     * @param fscOrderInfoBoMap
     * @param reqBO
     * @return
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {
        // Sets the prefix and then validates against the first split's first acceptance order.
        // Every order must have a positive inspection total; purchaser receivers need one company
        // and account set; operator makers need one supplier. Each split's amount must match its
        // orders' sum at two decimals.
        if(isUp){
            UP = "下游带动上游开票时，";
        }else{
            UP = "";
        }
        // 校验订单数据是否完整
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());
        // The representative order must be in the map; a missing one is reported by its acceptance
        // order id.
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", UP+"查询订单验收单[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId() + "]信息为空");
        }
        // 校验订单数据金额是否大于0
        BigDecimal[] totalCharge = {BigDecimal.ZERO};
        // Any order with a total of zero or less aborts the request. The account-set match is
        // enforced only when the representative order has an account set.
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            if (BigDecimal.ZERO.compareTo(fscOrderInfo.getInspTotalMoney()) >= 0) {
                throw new FscBusinessException("191014", UP+"查询订单验收单[" + fscOrderInfo.getAcceptOrderNo() + "]金额为0，无需结算");
            }
            totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspTotalMoney());
            // 收票方为采购单位，不能同时选择不同单位或不同账套的订单
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                if (!fscOrderInfoBO.getCompanyId().equals(fscOrderInfo.getCompanyId())) {
                    throw new FscBusinessException("191014", UP+"收票方为采购单位时，只能选择相同采购单位的订单");
                }
                if (null != fscOrderInfoBO.getAccountSetId() && !fscOrderInfoBO.getAccountSetId().equals(fscOrderInfo.getAccountSetId())) {
                    throw new FscBusinessException("191014", UP+"收票方为采购单位时，只能选择相同账套的订单");
                }
            }
            // 开票方为运营方时，订单供应商必须相同
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && !fscOrderInfoBO.getSupplierId().equals(fscOrderInfo.getSupplierId())) {
                throw new FscBusinessException("191014", UP+"开票方为运营方时，只能选择相同供应商的订单");
            }
        });
        // 校验金额是否一致
        reqBO.getSplitOrderList().forEach(o -> {
            BigDecimal[] amount = {BigDecimal.ZERO};
            o.getRelOrderList().forEach(r -> {
                // Purchase money is summed when e-commerce invoices a purchaser or for the
                // upstream leg; inspection money is summed in every other case.
                if ((FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) || isUp) {
                    // 电商开票给采购单位或带动上游开票时，取采购结算价之和
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(r.getAcceptOrderId()).getInspTotalPurchaseMoney());
                } else {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(r.getAcceptOrderId()).getInspTotalMoney());
                }
            });
            // Both sides are logged at the scale the comparison uses.
            log.info("后端算的钱：{}", amount[0].setScale(2, RoundingMode.HALF_UP));
            log.info("前端传的钱：{}", o.getAmount().setScale(2, RoundingMode.HALF_UP));
            // Both sides are rounded HALF_UP to two places. E.g. 100.004 plus 50.001 is 150.005,
            // which rounds to 150.01 and matches a submitted 150.01.
            if (amount[0].setScale(2, RoundingMode.HALF_UP).compareTo(o.getAmount().setScale(2, RoundingMode.HALF_UP)) != 0) {
                throw new FscBusinessException("191014", UP+"提交订单金额与后端不一致");
            }
        });
        return fscOrderInfoBO;
    }

    /**
     * 封装付款和收款信息
     *
     * @param fscBillOrderCreateBusiReqBO
     */
    private void setPayInfo(FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO) {
        // 开票方为运营方时收款方为运营方，否则为供应商
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateBusiReqBO.getMakeType())) {
            // The payee is the operator organisation when the operator is the maker, otherwise the
            // supplier. The id copied comes from the business request, which dealCreate filled
            // from order info before calling this.
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getProOrgName());
        } else {
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
        // 收票方为运营方时付款方为运营方
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            // The payer follows the receive type. A receive type matching none of the three keeps
            // whatever payer the JSON copy produced.
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getProOrgName());
        }
        // 收票方为采购单位时付款方为采购单位
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getPurchaserId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getPurchaserName());
        }
        // 收票方为供应商时付款方为供应商
        if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
    }

    /**
     * 构造自动生成开票主单的入参参数
     * @param reqBO
     * @param fscOrderInfoBoMap
     */
    private FscBillOrderCreateAbilityReqBO calAutoBillParam(FscBillOrderCreateAbilityReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        // Keeps only orders with an uncommitted pro-invoice relation. When none remain, it returns
        // a request with auto billing disabled and does not query the upstream invoice data.
        ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderCreateAbilityReqBO();
        //过滤未提交 订单
        Map<Long, FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfoBO) -> {
            fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType()) && FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())){
                    fscOrderInfoMap.put(acceptOrderId, fscOrderInfoBO);
                }
            });
        });
        // 若不存在未提交
        if (CollectionUtils.isEmpty(fscOrderInfoMap)) {
            // The disabled flag makes sendMq skip the upstream message.
            fscBillOrderCreateAbilityReqBO.setAotuBillEnable(false);
            return fscBillOrderCreateAbilityReqBO;
        }

        //查询上游默认开票信息和收票地址
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(fscOrderInfoBOS.get(0).getProOrgId());

        // Upstream invoice data is looked up by the first order of the full map, not the filtered
        // one, and it throws when data is missing. The user and organisation come from the
        // downstream request.
        fscBillOrderCreateAbilityReqBO.setUserId(reqBO.getUserId());
        fscBillOrderCreateAbilityReqBO.setName(reqBO.getName());
        fscBillOrderCreateAbilityReqBO.setOrgId(reqBO.getOrgId());
        fscBillOrderCreateAbilityReqBO.setOrgName(reqBO.getOrgName());
        fscBillOrderCreateAbilityReqBO.setCompanyId(reqBO.getCompanyId());
        fscBillOrderCreateAbilityReqBO.setCompanyName(reqBO.getCompanyName());
        //不支持拆分订单
        fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
        fscBillOrderCreateAbilityReqBO.setOrderFlow(reqBO.getOrderFlow());
        //根据订单来源确定上游开票方
        if ("2".equals(reqBO.getOrderSource())) {
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
        }else {
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
        }
        //上游收票方为运营方
        fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        fscBillOrderCreateAbilityReqBO.setOrderSource(reqBO.getOrderSource());

        fscBillOrderCreateAbilityReqBO.setSupplierName(reqBO.getSupplierName());
        fscBillOrderCreateAbilityReqBO.setSupplierId(reqBO.getSupplierId());

        fscBillOrderCreateAbilityReqBO.setPurchaserId(reqBO.getPurchaserId());
        fscBillOrderCreateAbilityReqBO.setMaxCharge(reqBO.getMaxCharge());
        fscBillOrderCreateAbilityReqBO.setMaxOrderCount(reqBO.getMaxOrderCount());
        //上游单位开票信息
        fscBillOrderCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
        fscBillOrderCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
        // invoiceClass is parsed with Integer.valueOf, so a non-numeric value throws
        // NumberFormatException.
        fscBillOrderCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass()));
        fscBillOrderCreateAbilityReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId());
        fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateAbilityReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount());
        fscBillOrderCreateAbilityReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress());
        fscBillOrderCreateAbilityReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone());

        //收票地址
        fscBillOrderCreateAbilityReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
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
        fscBillOrderCreateAbilityReqBO.setSplitOrderList(reqBO.getSplitOrderList());
        //封装splitOrderList对象
        List<SplitOrderBO> splitOrderList = new ArrayList<>();
        // The upstream amount is the sum of purchase money over the filtered orders. E.g. 80.00
        // and 20.50 give 100.50.
        BigDecimal totalPurAmt = fscOrderInfoMap.values().stream().map(FscOrderInfoBO::getInspTotalPurchaseMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
        SplitOrderBO splitOrderBO = new SplitOrderBO();
        splitOrderBO.setAmount(totalPurAmt);
        // The order count equals the filtered order count, and every filtered order goes into this
        // one split.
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
        // 校验参数
        val(fscBillOrderCreateAbilityReqBO, true);
        // WriteMapNullValue keeps null fields in the debug output, so missing values show up.
        if(log.isDebugEnabled()){
            log.debug("带动上游开票上游入参：{}",JSON.toJSONString(fscBillOrderCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
        }
        // checkOrderParam with isUp true sums purchase money, the same source as totalPurAmt, so
        // the amount check matches. Only the positive-total and representative-order checks can
        // still fail here.
        if (!CollectionUtils.isEmpty(fscOrderInfoMap)) {
            // 校验订单和金额
            checkOrderParam(fscOrderInfoMap, fscBillOrderCreateAbilityReqBO,true);
            // The flag is set only after validation passes, so sendMq sends upstream only requests
            // that were checked.
            fscBillOrderCreateAbilityReqBO.setAotuBillEnable(true);
        }
        return fscBillOrderCreateAbilityReqBO;
    }

    /**
     * 查询上游默认开票信息和收票地址
     */
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId) {
        // orgId is parsed with Long.valueOf, so a null or non-numeric org id throws
        // NumberFormatException.
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(orgId));
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        // Fails on a non-success code, a missing default invoice or a missing default address, so
        // the caller can read all of them without null checks.
        if (!"0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespDesc());
        }
        //是否存在上游默认开票信息
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认发票不能为空");
        }
        //是否存在上游默认收票地址
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认收票地址不能为空");
        }
        return fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
    }
    //校验订单是否发起重复结算
    private void checkOrderBillStatus(FscBillOrderCreateAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {
        // Looks up relation rows for the requested acceptance ids, then the invoice-flow bills
        // they point to, with the cancellation status code set as removeState.
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setAcceptOrderIds(inspectionVoucherIdList);
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)){
            List<Long> fscOrderIds = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(fscOrderIds)){
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(fscOrderIds);
                fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
                fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
                List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
                if (!CollectionUtils.isEmpty(fscOrderPOS)){
                    fscOrderPOS.forEach(fscOrder->{
                        // A request is rejected only when an existing bill has both the same
                        // receive type and the same make type. E.g. an existing
                        // supplier-to-purchaser bill does not block an operator-to-purchaser
                        // request for the same acceptance order.
                        if (reqBO.getReceiveType().equals(fscOrder.getReceiveType()) && reqBO.getMakeType().equals(fscOrder.getMakeType())){
                            throw new FscBusinessException("191014","存在订单已发起结算单，不能重复发起订单结算");
                        }
                    });
                }
            }
        }
    }

}
