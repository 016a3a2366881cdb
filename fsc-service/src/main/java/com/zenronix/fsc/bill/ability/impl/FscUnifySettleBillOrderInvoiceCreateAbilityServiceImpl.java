/*
 * Exposes a Spring REST controller that creates invoice-flow settlement bills from acceptance
 * orders and answers two read queries about existing bills. Creation validates the request,
 * gathers distinct order ids, runs a settle check and loads acceptance-order info keyed by
 * acceptance order id. It then applies oil, tax-code, tax-rate, payment-rule and account-set
 * checks, copies the request into a business request, assigns serial numbers and payer/payee, and
 * delegates creation while a marker row is held. Afterwards it sends notices, syncs search and
 * order state, and closes to-do items. The static UP prefix is shared by every call, and
 * checkOrderParam rewrites payment fields that later steps read.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.agreement.ability.api.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.agreement.ability.bo.AgrAgreementSkuBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.cfc.ability.api.CfcUniteParamQryAutoBillEnableDetailAbilityService;
import com.zenronix.contract.ability.ContractDetailQueryAbilityService;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscBillGetFscOrderWriteOffListAbilityService;
import com.zenronix.fsc.bill.ability.api.FscUnifySettleBillOrderInvoiceCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillGetFscOrderWriteOffListAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscBillGetFscOrderWriteOffListAbilityRspBo;
import com.zenronix.fsc.bill.ability.bo.FscInvoicePoolBO;
import com.zenronix.fsc.bill.ability.bo.FscUnfiySettleBillOrderQryFscInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUnfiySettleBillOrderQryFscInfoAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscUnfiySettleOrderInfoBO;
import com.zenronix.fsc.bill.ability.bo.FscUnifySettleBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUnifySettleBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.FscBillOrderSettleCheckAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscUnifySettleBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscPayInfoBO;
import com.zenronix.fsc.bo.FscPaymentWriteOffBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleRelatedInterfacesAbilityServic;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetBankSubReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetBankSubRspBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleFundingPlanAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleOperateCapitalPlanAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleOperateCapitalPlanAbilityRspBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.constants.FscTaxCodeCheckPriceEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscExpenseTypeMapper;
import com.zenronix.fsc.dao.FscInvoiceCheckMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePoolMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscExpenseTypePO;
import com.zenronix.fsc.po.FscInvoiceCheckPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePoolPO;
import com.zenronix.fsc.po.FscOperateCapitalPlanPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.MD5Util;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uoc.base.constants.UocCoreConstant;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderQryOperationAreaAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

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
 * Mapped under a service-path prefix, so each public method is reachable as a POST sub-path. All
 * collaborators are field-injected; apart from the injected values, the only field written at
 * runtime is the static UP prefix.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscUnifySettleBillOrderInvoiceCreateAbilityService")
public class FscUnifySettleBillOrderInvoiceCreateAbilityServiceImpl implements FscUnifySettleBillOrderInvoiceCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUnifySettleBillOrderInvoiceCreateAbilityServiceImpl.class);

    /**
     * Tab id sent with the sales-detail query in qryUnifySettleFscInfo; Spring injects 30001 when
     * the saleOrderTabId property is absent.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    /**
     * Prefix put in front of validation messages. It is static and non-final, so one value is
     * shared by all requests, and val and checkOrderParam overwrite it at their start. With isUp
     * false, as in every call made from this class, it is the empty string.
     */
    private static String UP;
    /**
     * Settle-unit texts compared by exact string equality with FscOrderItemBO.getSettleUnit() in
     * valiOil and checkTaxCode to pick which per-unit price limit applies.
     */
    private static final String DUN = "吨";
    private static final String SHENG = "升";
    /**
     * Passed as the deal description of every bill that dealUnifySettleOrderInvoiceCreate sends to
     * the business service.
     */
    private static final String DEAL_DESC = "开票主单创建";

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscExpenseTypeMapper fscExpenseTypeMapper;
    @Autowired
    private FscInvoicePoolMapper fscInvoicePoolMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    /**
     * Writes and deletes the marker row that brackets bill creation, keyed by an MD5 of the order
     * id list plus the receive type.
     */
    @Autowired
    private FscInvoiceCheckMapper fscInvoiceCheckMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Dictionary lookups by parent code return code-to-label maps, used here for business-type and
     * payment-method labels.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;
    /**
     * Supplies bill numbers in getSerial, one per split order.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    @Autowired
    private FscBillOrderSettleCheckAtomService fscBillOrderSettleCheckAtomService;
    @Autowired
    private FscUnifySettleBillOrderCreateBusiService fscUnifySettleBillOrderCreateBusiService;
    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
    @Autowired
    private UocOrderQryOperationAreaAbilityService uocOrderQryOperationAreaAbilityService;
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;
    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    /**
     * Used only by val to confirm that the payee bank name exists.
     */
    @Autowired
    private FscUnifySettleRelatedInterfacesAbilityServic fscUnifySettleRelatedInterfacesAbilityServic;
    @Autowired
    private CfcUniteParamQryAutoBillEnableDetailAbilityService cfcUniteParamQryAutoBillEnableDetailAbilityService;
    @Autowired
    private FscBillGetFscOrderWriteOffListAbilityService fscBillGetFscOrderWriteOffListAbilityService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private ContractDetailQueryAbilityService contractDetailQueryAbilityService;
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    /**
     * Creates one settlement bill per entry of splitOrderList. Every check runs before the
     * business service is called, and notices, search sync, order-status updates and to-do closing
     * run only when that service answers 0000. Any failed check throws FscBusinessException, so
     * the caller gets either an exception or a response whose respDesc may carry the tax-rate
     * warning from valTaxRate.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealUnifySettleOrderInvoiceCreate")
    public FscUnifySettleBillOrderCreateAbilityRspBO dealUnifySettleOrderInvoiceCreate(@RequestBody FscUnifySettleBillOrderCreateAbilityReqBO reqBO) {
        //入参校验
        FscUnifySettleBillOrderCreateAbilityRspBO rspBO = new FscUnifySettleBillOrderCreateAbilityRspBO();
        val(reqBO, false);
        // Defaults only a missing flow on the ability request; the business request later has its
        // flow forced to INVOICE whatever the caller sent.
        if (null == reqBO.getOrderFlow()) {
            reqBO.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
        }

        // Runs before the serial key and the prepay check read orderSource, so a request with
        // source 4 gets the same serial rule and the same prepay treatment as source 3.
        if (reqBO.getOrderSource() != null && "4".equals(reqBO.getOrderSource())) {
            // 订单来源4按3处理
            reqBO.setOrderSource("3");
        }
        //获取每单信息 放入各个List中去
        List<Long> orderIdList = new ArrayList<>();
        // Kept parallel to orderIdList: index i holds the acceptance order id of the first
        // relation seen for order i. Example: relations (order 7, accept 70), (order 7, accept
        // 71), (order 8, accept 80) give orderIdList [7, 8] and saleVoucherIdList [70, 80].
        List<Long> saleVoucherIdList = new ArrayList<>();
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            if (null == splitOrderBO.getAmount()) {
                throw new FscBusinessException("191014", "拆分订单金额为空");
            }
            // compareTo is used rather than equals, so 0 and 0.00 are both rejected; only amounts
            // strictly above zero pass.
            if (BigDecimal.ZERO.compareTo(splitOrderBO.getAmount()) >= 0) {
                throw new FscBusinessException("191014", "拆分订单金额必须大于0");
            }
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                if (null == relOrderBO.getAcceptOrderId()) {
                    throw new FscBusinessException("191014", "验收单ID为空");
                }
                if (null == relOrderBO.getOrderId()) {
                    throw new FscBusinessException("191014", "订单ID为空");
                }
                // Deduplicates by order id, so an order repeated in another split is counted once
                // for the settle check, the order query, the settle-type update and the marker
                // hash.
                if (!orderIdList.contains(relOrderBO.getOrderId())) {
                    orderIdList.add(relOrderBO.getOrderId());
                    saleVoucherIdList.add(relOrderBO.getAcceptOrderId());
                }
            });
        }
        //对每个单子进行是否可以结算校验
        FscBillOrderSettleCheckAtomReqBO checkAtomReqBO = new FscBillOrderSettleCheckAtomReqBO();
        checkAtomReqBO.setOrderIds(orderIdList);
        checkAtomReqBO.setSettleType(FscConstants.SettleType.ORDER);
        checkAtomReqBO.setUserType(reqBO.getReceiveType());
        // Checks the distinct orders in ORDER settle mode with the receive type as user type; any
        // code other than 0000 aborts with the atom's own code and text before order details are
        // loaded.
        FscBillOrderSettleCheckAtomRspBO atomRspBO = fscBillOrderSettleCheckAtomService.dealOrderSettleCheck(checkAtomReqBO);
        if (!atomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }

        Integer operationArea = null;
        // Skipped only when every split has an empty relation list; operationArea then stays null
        // and is passed on as null.
        if (!CollectionUtils.isEmpty(orderIdList)) {
            UocOrderQryOperationAreaAbilityReqBO uocOrderQryOperationAreaAbilityReqBO = new UocOrderQryOperationAreaAbilityReqBO();
            uocOrderQryOperationAreaAbilityReqBO.setOrderIdList(orderIdList);
            log.debug("结算开票查询电商中心-运营区域入参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityReqBO));
            UocOrderQryOperationAreaAbilityRspBO uocOrderQryOperationAreaAbilityRspBO =
                    uocOrderQryOperationAreaAbilityService.qryOperationArea(uocOrderQryOperationAreaAbilityReqBO);
            log.debug("结算开票查询电商中心-运营区域出参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityRspBO));
            operationArea = uocOrderQryOperationAreaAbilityRspBO.getOperationArea();
        }

        //获取验收单信息
        FscSaleOrderListQueryAtomReqBO fscSaleOrderListQueryAtomReqBO = new FscSaleOrderListQueryAtomReqBO();
        fscSaleOrderListQueryAtomReqBO.setOrderIds(orderIdList);
        fscSaleOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
        //采购单位收票、电商开票时，按运营方收票查询
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            // A purchasing receiver with e-commerce as issuer is queried as the operation
            // receiver, while the bill itself keeps the caller's receive type.
            fscSaleOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        }
        // relType is settled by the following ifs in order, each overriding the previous:
        // OPERATION gives PRO_INVOICE, PURCHASE with any issuer other than OPERTION gives
        // MATCH_INVOICE, INDIVIDUAL gives INDIVIDUAL_TYPE, and anything else, including a
        // purchasing receiver with the operation issuer, keeps TRADE_INVOICE. The final value is
        // also copied onto the business request.
        fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            //下游带动上游
            fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
            // Buyer number and name are cleared on the request itself, so the JSON copy into the
            // business request carries them as null.
            reqBO.setBuynerNo(null);
            reqBO.setBuynerName(null);
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            //电商开票
            fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
        }
        if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
            fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
        }
        // Requests relations in the uncommitted state only; any order the query leaves out makes
        // the map smaller than orderIdList, and the size check below rejects the request.
        fscSaleOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = new FscSaleOrderListQueryAtomRspBO();

        // Automatic creation supplies the order map in the request and skips the query, so the
        // relType and relState set above do not filter that path. The flag is unboxed here, so it
        // has to be non-null.
        if(reqBO.getIsAutoCreateOrder()){
            fscSaleOrderListQueryAtomRspBO.setFscOrderInfoBoMap(reqBO.getFscOrderInfoBoMap());
        } else {
            fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
        }

        // The map is keyed by acceptance order id but its size is compared with the count of
        // distinct order ids, so the request passes only when there is one acceptance order per
        // order; two acceptance orders under one order make the map larger and the request is
        // rejected.
        if (null == fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != orderIdList.size()) {
            throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
        }

        // 校验油品商品不能与其他商品混合结算，并校验结算单位单价
        valiOil(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap());

        //校验每个验收单的税率是否一致
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            // Tax-rate consistency is checked only when the operation side issues the invoice. A
            // mismatch inside a single order only fills respDesc as a warning and creation carries
            // on; a mismatch across several orders throws inside valTaxRate.
            String taxRateRes = valTaxRate(saleVoucherIdList, fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
            //税率不一致的情况， 提醒下当前用户
            if (StringUtils.isNotEmpty(taxRateRes)) {
                rspBO.setRespDesc(taxRateRes);
            }
        }


        /**
         *  校验各单付款方式、账期规则一致，收票方为采购单位时采购单位、账套一致，
         *  以及提交金额不大于订单金额
         */
        FscOrderInfoBO fscOrderInfoBO = checkOrderParam(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO, false);

        // Rounding to two places half-up happens after checkOrderParam, which rounds on its own
        // for its comparison, so the business service receives a submitted 100.005 as 100.01.
        reqBO.getSplitOrderList().forEach(splitOrderBO1 -> {
            splitOrderBO1.setAmount(splitOrderBO1.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
        });

        // 校验结算单账套与合同账套是否一致
        checkFuncAccount(reqBO.getFuncAccountId(), reqBO.getFuncAccountName(), fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap());

        // The fastjson round trip copies every property whose name matches between the two request
        // types; the setters that follow override copied values, and fields the ability request
        // lacks stay at their defaults.
        FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscBillOrderCreateBusiReqBO.class);
        fscBillOrderCreateBusiReqBO.setRelType(fscSaleOrderListQueryAtomReqBO.getRelType());
        //赋值数据
        fscBillOrderCreateBusiReqBO.setSupplierName(fscOrderInfoBO.getSupplierName());
        fscBillOrderCreateBusiReqBO.setProOrgName(fscOrderInfoBO.getProOrgName());
        fscBillOrderCreateBusiReqBO.setPurchaserName(fscOrderInfoBO.getCompanyName());
        fscBillOrderCreateBusiReqBO.setPurchaserId(fscOrderInfoBO.getCompanyId());
        fscBillOrderCreateBusiReqBO.setAccountSetId(fscOrderInfoBO.getAccountSetId());
        fscBillOrderCreateBusiReqBO.setAccountSetName(fscOrderInfoBO.getAccountSetName());
        fscBillOrderCreateBusiReqBO.setOperationArea(operationArea);
        // proOrgId arrives as a string on the order info and is parsed to Long only when
        // non-blank; a non-numeric value throws NumberFormatException.
        if (!StringUtils.isBlank(fscOrderInfoBO.getProOrgId())) {
            fscBillOrderCreateBusiReqBO.setProOrgId(Long.parseLong(fscOrderInfoBO.getProOrgId()));
        }
        fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getPayType());
        //将订单详细信息放入BO中
        fscBillOrderCreateBusiReqBO.setFscOrderInfoBoMap(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
        // Flow is forced to INVOICE on the business request even when the caller supplied another
        // orderFlow.
        fscBillOrderCreateBusiReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscBillOrderCreateBusiReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
        // The caller's busiCode is kept under busiCodeReset before busiCode is replaced with the
        // INVOICE flow code.
        fscBillOrderCreateBusiReqBO.setBusiCodeReset(reqBO.getBusiCode());
        fscBillOrderCreateBusiReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
        fscBillOrderCreateBusiReqBO.setDealDesc(DEAL_DESC);

        //扩展信息入参
        Map<String, Object> paramMap = new HashMap<>(4);
        // For the operation receiver, checkOrderParam has already copied proPayType into payType
        // on the returned info, so this sets the same upstream pay type that the earlier
        // setPayType did.
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getProPayType());
        }
        //确定单据是否审批/是否需要开票方勾选
        if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)) {
            // supplierFlag is chosen from makeType; val limits makeType to the three values
            // handled here, so the map always receives a flag. For the operation issuer, isprofess
            // equal to the text 0 selects OPERATION_APPROVAL, and any other value, including null,
            // selects PURCHASE_NOT_CHECK.
            if ("0".equals(reqBO.getIsprofess())) {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
            } else {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
            }

        } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)) {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_NOT_CHECK);
        } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE)) {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.ELECTRONIC);
        }
        fscBillOrderCreateBusiReqBO.setParamMap(paramMap);

        //生成结算流水号需要入参
        StringBuffer keySb = new StringBuffer();
        // The serial rule key is receiveType, then business model, then orderSource, joined
        // without separators. TRADE is used when the operation side issues or receives, MATCHING
        // otherwise; with receive type R, model M and source 3 the key is RM3, and
        // FscBillInvoiceSerial must recognise that key.
        keySb.append(reqBO.getReceiveType());
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            keySb.append(FscConstants.FscBusiModel.TRADE);
        } else {
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        }
        // orderSource here is already remapped from 4 to 3. getSerial is then asked for as many
        // serial numbers as there are split orders, one bill number per split.
        keySb.append(reqBO.getOrderSource());
        //结算单订单号赋值
        fscBillOrderCreateBusiReqBO.setOrderNos(getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));
        //设置付款付款方信息
        setPayInfo(fscBillOrderCreateBusiReqBO);

        //赋值付款规则以及阶段付比例
        fscBillOrderCreateBusiReqBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
        // shouldPayRatio stays zero when the baseline order lists no SP node; if several SP nodes
        // are listed the last one wins, because the loop does not stop at the first match.
        BigDecimal shouldPayRatio = BigDecimal.ZERO;
        if (!CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())) {
            for (FscPhasePayListBO payListBO : fscOrderInfoBO.getPayList()) {
                if (payListBO.getPayNode().equals(UocCoreConstant.PayNode.SP)) {
                    shouldPayRatio = payListBO.getNodePayRatio();//应付阶段占比
                }
            }
        }

        //非下游带动上游时校验预收认领是否完成
        if (!reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION) &&
                "1".equals(reqBO.getOrderSource()) && reqBO.getOrderType() == 2) {
            // The prepay claim is checked only when the receiver is not the operation side, the
            // remapped order source is 1 and the order type is 2. Payee id and pay type are read
            // from the business request after setPayInfo, so setPayInfo has to run first.
            checkPrePayBill(orderIdList, fscBillOrderCreateBusiReqBO.getPayeeId(), fscBillOrderCreateBusiReqBO.getPayType());
        }
        // 防止在事务内重复提交锁定
        String invoiceOrderId = MD5Util.MD5Encode(JSONObject.toJSONString(orderIdList), null);
        // The marker key is the MD5 of the JSON order id list, so order matters: [7, 8] and [8, 7]
        // hash differently. Any exception from the insert, including the 198888 zero-count
        // exception thrown inside this try, is replaced by the busy message; no business work has
        // started at that point.
        try {
            FscInvoiceCheckPO invoiceCheckPO = new FscInvoiceCheckPO();
            invoiceCheckPO.setOrderId(invoiceOrderId);
            invoiceCheckPO.setReceiveType(reqBO.getReceiveType());
            invoiceCheckPO.setCreateTime(new Date());
            invoiceCheckPO.setCreateUserId(reqBO.getUserId());
            int count = fscInvoiceCheckMapper.insert(invoiceCheckPO);
            if (count <= 0) {
                throw new FscBusinessException("198888", "插入数据失败！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("198888", "当前系统处理繁忙,请稍后再试！");
        }

        fscBillOrderCreateBusiReqBO.setIndividuallyPayType(fscOrderInfoBO.getIndividuallyPayType());
        fscBillOrderCreateBusiReqBO.setSettleType(FscConstants.SettleType.ORDER);
        fscBillOrderCreateBusiReqBO.setShouldPayRatio(shouldPayRatio);
        // Stays null only if the business call throws, in which case the finally block runs and
        // the exception propagates past the response check below.
        FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO = null;
        try {
            // A null fscOrderId creates new bills; a present one routes to
            // dealUnifySettleFscCreate, which builds on that existing bill. val's invoice-reuse
            // check also keys on fscOrderId.
            if (reqBO.getFscOrderId() == null) {
                // 新建结算单
                fscBillOrderCreateBusiRspBO = fscUnifySettleBillOrderCreateBusiService.dealUnifySettleCreate(fscBillOrderCreateBusiReqBO);
            } else {
                // 基于已有结算单创建
                fscBillOrderCreateBusiRspBO = fscUnifySettleBillOrderCreateBusiService.dealUnifySettleFscCreate(fscBillOrderCreateBusiReqBO);
            }
        } finally {
            // The marker row is removed on success and failure alike, so a failed attempt does not
            // block a retry of the same order list.
            fscInvoiceCheckMapper.deleteByIdAndType(invoiceOrderId, reqBO.getReceiveType());
        }
        // A non-0000 answer becomes a 191014 exception carrying the business description; notices
        // go out only on success.
        if (!"0000".equals(fscBillOrderCreateBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscBillOrderCreateBusiRspBO.getRespDesc());
        } else {
            // 结算单新建成功，发送通知
            sendNotice(fscBillOrderCreateBusiRspBO, reqBO);
        }
        //同步ES
        sendMq(fscBillOrderCreateBusiRspBO, reqBO, orderIdList);
        //通知更新单据待办状态
        todoWaitDone(fscBillOrderCreateBusiRspBO);

        // rspBO carries nothing beyond the optional tax-rate warning in respDesc; the created bill
        // ids stay on the business response.
        return rspBO;
    }

    /**
     * Sends one wait-for-audit notification per bill id in noticeOrderIds, attributed to the
     * requesting user, then a single entrust notification with approve entrust type 2 carrying the
     * whole audit notice list. Each part is skipped when its list is null or empty.
     */
    private void sendNotice(FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO, FscUnifySettleBillOrderCreateAbilityReqBO reqBO) {
        // 待审核通知
        if (!CollectionUtils.isEmpty(fscBillOrderCreateBusiRspBO.getNoticeOrderIds())) {
            for (Long noticeOrderId : fscBillOrderCreateBusiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
                notificationReqBO.setUserId(reqBO.getUserId());// 发通知的用户id
                notificationReqBO.setObjId(noticeOrderId);// 结算单id
                notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.PUR_WAIT_AUDIT);
                fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
            }

        }
        // 委托审批通知
        if (!CollectionUtils.isEmpty(fscBillOrderCreateBusiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(2);
            abilityReqBO.setAuditNoticeList(fscBillOrderCreateBusiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }

    /**
     * Closes the to-do for each created bill; a failure for one bill is logged and swallowed, so
     * the rest are still processed and the created bills are unaffected.
     */
    private void todoWaitDone(FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO) {
        fscBillOrderCreateBusiRspBO.getFscOrderIds().forEach(fscOrderId -> {
            try {
                taskTodoWaitService.syncNotifyContractSignApplyWaitDone(fscOrderId);
            } catch (Exception e) {
                log.error("todoWaitDone -通知待办失败- error:{}", e);
            }
        });
    }

    /**
     * Builds the detail view of one settlement bill. The bill row is copied by JSON into the
     * response, then ext, business-type, relation, sales, expense-line, settled-amount, invoice,
     * attachment, write-off and payment data are layered on in that order; later steps overwrite
     * fields set earlier, as with payeeAccountName.
     */
    @PostMapping("qryUnifySettleFscInfo")
    public FscUnfiySettleBillOrderQryFscInfoAbilityRspBO qryUnifySettleFscInfo(@RequestBody FscUnfiySettleBillOrderQryFscInfoAbilityReqBO reqBO) {
        if (reqBO == null || reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        FscOrderPO fscOrderPOs = new FscOrderPO();
        fscOrderPOs.setFscOrderId(reqBO.getFscOrderId());
        FscOrderPO fscOrderPOInfo = fscOrderMapper.getModelBy(fscOrderPOs);
        if (fscOrderPOInfo == null) {
            throw new FscBusinessException("194203", "未查询到结算单信息");
        }

        // The JSON copy fills every response field whose name matches a bill-row property;
        // fscOrderNo is set separately because the row calls it orderNo.
        FscUnfiySettleBillOrderQryFscInfoAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscOrderPOInfo)
                , FscUnfiySettleBillOrderQryFscInfoAbilityRspBO.class);

        rspBO.setFscOrderNo(fscOrderPOInfo.getOrderNo());

        // 核算单位和专栏名称填充
        FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
        fscOrderExtPO.setFscOrderId(reqBO.getFscOrderId());
        // Ext data is optional: without an ext row the column, own dept/org and account-set fields
        // stay as the JSON copy left them.
        FscOrderExtPO modelBy = fscOrderExtMapper.getModelBy(fscOrderExtPO);
        if (modelBy != null) {
            rspBO.setColmunCode(modelBy.getExt3());
            rspBO.setColmunName(modelBy.getExt4());

            rspBO.setOwnDeptId(modelBy.getUnifyDeptId());
            rspBO.setOwnDeptName(modelBy.getUnifyDeptName());
            rspBO.setOwnOrgId(modelBy.getUnifyOrgId());
            rspBO.setOwnOrgName(modelBy.getUnifyOrgName());
            //结算单账套查询
            rspBO.setFuncAccountId(modelBy.getFuncAccountId());
            rspBO.setFuncAccountName(modelBy.getFuncAccountName());
        }

        //业务类型回显
        Map<String, String> fscBusiType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        Map<String, String> fscBusiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SOURCE_TYPE");
        // Business-type precedence: a source equal to CONSULT_PRICE_FRAME gives NO_AGREE;
        // otherwise an order type of INDIVIDUAL_SUPERMARKET or INDIVIDUALLY gives EMPLOYEE;
        // otherwise the source itself is used with its FSC_ORDER_SOURCE_TYPE label. The first test
        // compares string forms, so numeric and text codes match.
        if (Objects.nonNull(fscOrderPOInfo.getOrderSource())) {
            if (FscOrderSourceEnum.CONSULT_PRICE_FRAME.getCode().toString().equals(fscOrderPOInfo.getOrderSource().toString())) {
                rspBO.setOrderBusiType(FscConstants.FSC_BUSI_TYPE.NO_AGREE.toString());
                rspBO.setOrderBusiTypeStr(fscBusiType.get(FscConstants.FSC_BUSI_TYPE.NO_AGREE.toString()));
            } else if (FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(fscOrderPOInfo.getOrderType())
                    || FscOrderTypeEnum.INDIVIDUALLY.getCode().equals(fscOrderPOInfo.getOrderType())) {
                rspBO.setOrderBusiType(FscConstants.FSC_BUSI_TYPE.EMPLOYEE.toString());
                rspBO.setOrderBusiTypeStr(fscBusiType.get(FscConstants.FSC_BUSI_TYPE.EMPLOYEE.toString()));
            } else {
                rspBO.setOrderBusiType(fscOrderPOInfo.getOrderSource().toString());
                rspBO.setOrderBusiTypeStr(fscBusiTypeMap.get(fscOrderPOInfo.getOrderSource()));
            }
        }

        // 创建人
        rspBO.setCreateOperName(fscOrderPOInfo.getCreateOperName());
        rspBO.setSignApplyTime(fscOrderPOInfo.getSignApplyTime());


        //订单信息返回填充
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
        // One order id per relation row, duplicates included, is sent to the sales query.
        List<Long> collect = fscOrderRelationPOList.stream().map(e1 -> e1.getOrderId()).collect(Collectors.toList());
        //查询销售单信息
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        // At most one page of 1000 sales rows is requested; only orders in that page can be
        // matched below.
        saleDetailsReqBO.setPageSize(1000);
        saleDetailsReqBO.setOrderIdList(collect);
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);

        saleDetailsReqBO.setIndividually("1");
        log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        // A failed sales query or an empty result aborts the whole detail view rather than
        // returning a partial one.
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        }
        log.debug("查询销售单出参：" + JSONObject.toJSONString(saleDetailsRspBO));
        if (CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
            throw new FscBusinessException("194203", "未查询到销售单信息");
        }

        // Collects the order ids that produced at least one expense-line entry; only those are
        // looked up for settled amounts.
        Set<Long> orderSet = new HashSet<>();

        FscExpenseTypePO fscExpenseTypePO = new FscExpenseTypePO();
        fscExpenseTypePO.setFscOrderId(reqBO.getFscOrderId());
        // Expense lines drive the order list: with no expense rows the response has no order list
        // and no remaining-amount calculation.
        List<FscExpenseTypePO> fscExpenseTypePOList = fscExpenseTypeMapper.getList(fscExpenseTypePO);
        if (!CollectionUtils.isEmpty(fscExpenseTypePOList)) {
            List<FscUnfiySettleOrderInfoBO> fscUnfiySettleOrderInfoBOList = new ArrayList<>();
            // The triple loop joins expense line, relation and sales row on order id. break leaves
            // only the sales-row loop, so an expense line yields one entry per matching relation;
            // two relations with the same order id give two entries.
            for (FscExpenseTypePO PO : fscExpenseTypePOList) {
                for (FscOrderRelationPO fscOrderRelation : fscOrderRelationPOList) {
                    for (UocPebUpperOrderAbilityBO uocPebUpperOrderAbilityBO : saleDetailsRspBO.getRows()) {
                        if (PO.getOrderId().equals(fscOrderRelation.getOrderId())
                                && PO.getOrderId().equals(Long.valueOf(uocPebUpperOrderAbilityBO.getOrderId()))) {
                            // Each entry starts as a JSON copy of the relation, so relation
                            // properties with matching names, such as the order id, carry over
                            // before the specific setters run.
                            FscUnfiySettleOrderInfoBO fscUnfiySettleOrderInfoBO = JSON.parseObject(JSON.toJSONString(fscOrderRelation), FscUnfiySettleOrderInfoBO.class);
                            //根据字段映射填充合同信息

                            fscUnfiySettleOrderInfoBO.setContractCode(fscOrderRelation.getContractNo());
                            // Contract fields on the response are overwritten on every match, so
                            // the contract of the last matched relation is reported.
                            rspBO.setContractCode(fscOrderRelation.getContractNo());
                            rspBO.setContractName(fscOrderRelation.getContractName());
                            rspBO.setContractId(fscOrderRelation.getContractId());


                            // 获取子单集合中，第一个子单的销售金额
                            UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = uocPebUpperOrderAbilityBO.getChildOrderList().get(0);
                            // Amount comes from the first child order only and is parsed from a
                            // string; a missing value counts as zero.
                            fscUnfiySettleOrderInfoBO.setAmount(uocPebChildOrderAbilityBO.getSaleFeeMoney() == null
                                    ? BigDecimal.ZERO : new BigDecimal(uocPebChildOrderAbilityBO.getSaleFeeMoney()));

                            // Parse failures are printed and swallowed, leaving orderDate unset
                            // for that entry; a new SimpleDateFormat is created per entry.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                fscUnfiySettleOrderInfoBO.setOrderDate(format.parse(uocPebChildOrderAbilityBO.getCreateTime()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // 订单已开票金额计算
                            if (fscOrderRelation.getOrderId() != null) {
                                orderSet.add(fscOrderRelation.getOrderId());
                            }


                            fscUnfiySettleOrderInfoBO.setExpLineType(PO.getExpLineType());
                            fscUnfiySettleOrderInfoBO.setExpTypeCode(PO.getExpTypeCode());
                            fscUnfiySettleOrderInfoBO.setThisAmount(PO.getAmount());
                            fscUnfiySettleOrderInfoBO.setTaxAmt(PO.getTaxAmt());
                            fscUnfiySettleOrderInfoBO.setTaxRate(PO.getTaxRate());
                            fscUnfiySettleOrderInfoBO.setUntaxAmt(PO.getUntaxAmt());
                            fscUnfiySettleOrderInfoBO.setPurchaserId(fscOrderPOInfo.getPurchaserId());
                            fscUnfiySettleOrderInfoBO.setSupplierName(fscOrderPOInfo.getSupplierName());
                            fscUnfiySettleOrderInfoBO.setOrderCode(fscOrderRelation.getOrderNo());
                            fscUnfiySettleOrderInfoBO.setExpenseTypeId(PO.getId());//fsc_expense_type id
                            fscUnfiySettleOrderInfoBOList.add(fscUnfiySettleOrderInfoBO);
                            break;
                        }
                    }
                }
            }
            rspBO.setFscUnfiySettleOrderInfoBOList(fscUnfiySettleOrderInfoBOList);
        }


        // 金额计算
        Map<Long, BigDecimal> orderIdAndAmountMap = new HashMap<>();
        // 查询订单已结算金额
        if (!CollectionUtils.isEmpty(orderSet)) {
            // Each returned row holds an order id with its summed amount in orderAmt;
            // Collectors.toMap throws IllegalStateException if an order id appears twice in that
            // result.
            List<FscOrderPO> fscOrderPOS = fscOrderMapper.sumSettleAmtByOrderId(new ArrayList<>(orderSet));
            orderIdAndAmountMap = fscOrderPOS.stream().collect(Collectors.toMap(FscOrderPO::getOrderId, FscOrderPO::getOrderAmt));
        }


        if (!CollectionUtils.isEmpty(rspBO.getFscUnfiySettleOrderInfoBOList())) {
            for (FscUnfiySettleOrderInfoBO fscUnfiySettleOrderInfoBO : rspBO.getFscUnfiySettleOrderInfoBOList()) {
                // The remaining amount is the sale amount minus the summed amount. Example: amount
                // 1000.00 and summed 400.00 give 600.00; all entries for the same order get the
                // same value.
                BigDecimal bigDecimal = orderIdAndAmountMap.get(fscUnfiySettleOrderInfoBO.getOrderId());
                // 可开票金额设置
                fscUnfiySettleOrderInfoBO.setReAmount(fscUnfiySettleOrderInfoBO.getAmount().subtract(bigDecimal));

            }
        }
        // 已开发票信息填充
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        // Invoices linked to the bill are matched to the invoice pool by number, code and bill
        // date; only the first pool row per invoice is returned, and invoices without a pool row
        // are left out.
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        List<FscInvoicePO> list = fscInvoiceMapper.getList(fscInvoicePO);
        if (!CollectionUtils.isEmpty(list)) {
            List<FscInvoicePoolBO> fscInvoicePoolPOList = new ArrayList<>();
            for (FscInvoicePO fscInvoice : list) {

                FscInvoicePoolPO fscInvoicePoolPO = new FscInvoicePoolPO();
                fscInvoicePoolPO.setInvoiceNo(fscInvoice.getInvoiceNo());
                fscInvoicePoolPO.setInvoiceCode(fscInvoice.getInvoiceCode());
                fscInvoicePoolPO.setBillDate(fscInvoice.getBillDate());
                List<FscInvoicePoolPO> list1 = fscInvoicePoolMapper.getList(fscInvoicePoolPO);

                if (!CollectionUtils.isEmpty(list1)) {
                    FscInvoicePoolPO fscInvoicePoolPO1 = list1.get(0);
                    FscInvoicePoolBO fscInvoicePoolBO = JSON.parseObject(JSON.toJSONString(fscInvoicePoolPO1), FscInvoicePoolBO.class);

                    fscInvoicePoolPOList.add(fscInvoicePoolBO);
                }
            }
            rspBO.setFscInvoicePoolPOList(fscInvoicePoolPOList);
        }

        //附件查询
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
        // Attachment rows are JSON-copied into AttachmentBO by property name.
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
        if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
            List<AttachmentBO> attachmentBOS = JSON.parseArray(JSON.toJSONString(fscAttachmentPOList)
                    , AttachmentBO.class);
            rspBO.setAttachmentList(attachmentBOS);
        }

        // 已冲销信息
        FscBillGetFscOrderWriteOffListAbilityReqBo fscBillGetFscOrderWriteOffListAbilityReqBo = new FscBillGetFscOrderWriteOffListAbilityReqBo();
        fscBillGetFscOrderWriteOffListAbilityReqBo.setFscOrderId(reqBO.getFscOrderId());
        // The total written off is the sum of writeOffAmount over non-null rows, starting from
        // zero. Example: rows of 100 and 50.5 give 150.5. Both fields stay unset when there are no
        // rows.
        FscBillGetFscOrderWriteOffListAbilityRspBo list1 = fscBillGetFscOrderWriteOffListAbilityService.getList(fscBillGetFscOrderWriteOffListAbilityReqBo);
        if (list1 != null && !CollectionUtils.isEmpty(list1.getRows())) {
            List<FscPaymentWriteOffBO> rows1 = list1.getRows();
            BigDecimal reduce = rows1.stream().filter(Objects::nonNull).map(FscPaymentWriteOffBO::getWriteOffAmount)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            rspBO.setThisWriteOffAmount(reduce);
            rspBO.setFscPaymentWriteOffBOList(rows1);
        }


        // Cleared so that it is filled only from the payment order below, never from the JSON copy
        // of the bill.
        rspBO.setPayeeAccountName(null);


        // Pay items are found by settleId equal to this bill's id; only the first item's own
        // fscOrderId is used to load the payment order, and only the first row of that result
        // feeds the response.
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setSettleId(reqBO.getFscOrderId());
        //付款详情信息
        List<FscOrderPayItemPO> fscOrderPayItemPOList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        if (!CollectionUtils.isEmpty(fscOrderPayItemPOList)) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIdList(Arrays.asList(fscOrderPayItemPOList.get(0).getFscOrderId()));
            List<FscOrderPO> fscPayOrderInfo = fscOrderMapper.getFscPayOrderInfo(fscOrderPO);
            FscOrderPO modelBy1 = fscPayOrderInfo.get(0);
            rspBO.setFscPayOrderId(modelBy1.getFscOrderId());
            rspBO.setPayeeAccountName(modelBy1.getPayeeAccountName());
            rspBO.setPayeeBankAccount(modelBy1.getPayeeBankAccount());
            rspBO.setPayeeBankName(modelBy1.getPayeeBankName());
            rspBO.setThisPayAmount(modelBy1.getTotalCharge());
            // The payment-method label is looked up in FSC_PAYMENT_METHOD by the method's string
            // form, only when a method is present.
            if (modelBy1.getPaymentMethod() != null) {
                Map<String, String> paymentMethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PAYMENT_METHOD");
                rspBO.setPaymentMethodStr(paymentMethodMap.get(modelBy1.getPaymentMethod().toString()));
                rspBO.setPaymentMethod(modelBy1.getPaymentMethod());
            }
            //付款支付日期
            FscOrderExtPO fscExt = new FscOrderExtPO();
            fscExt.setFscOrderId(modelBy1.getFscOrderId());
            FscOrderExtPO extPO = fscOrderExtMapper.getModelBy(fscExt);
            // Pay date and the single pay-info row appear only when the payment order's ext
            // paySource equals the text 1. That row pairs the bill's first relation order with the
            // payment order's total charge, however many orders the bill covers.
            if (extPO != null && extPO.getPaySource() != null && "1".equals(extPO.getPaySource())) {
                rspBO.setPayDate(extPO.getPayDate());
                List<FscPayInfoBO> fscPayInfoBOList = new ArrayList<>();
                FscPayInfoBO fscPayInfoBO = new FscPayInfoBO();
                fscPayInfoBO.setOrderId(fscOrderRelationPOList.get(0).getOrderId());
                fscPayInfoBO.setOrderNo(fscOrderRelationPOList.get(0).getOrderNo());
                fscPayInfoBO.setPayAmount(modelBy1.getTotalCharge());
                fscPayInfoBOList.add(fscPayInfoBO);
                rspBO.setFscPayInfoBOList(fscPayInfoBOList);
            }
        }


        return rspBO;
    }


    /**
     * Returns the capital plan rows of one bill as funding plan BOs through a JSON copy. A null
     * request or id gets an empty response whose list is null rather than an exception.
     */
    @PostMapping("qryOperateCapitalPlan")
    public FscUnifySettleOperateCapitalPlanAbilityRspBO qryOperateCapitalPlan(@RequestBody FscUnifySettleOperateCapitalPlanAbilityReqBO reqBO) {
        if (reqBO == null || reqBO.getFscOrderId() == null) {
            return new FscUnifySettleOperateCapitalPlanAbilityRspBO();
        }
        FscUnifySettleOperateCapitalPlanAbilityRspBO rspBO = new FscUnifySettleOperateCapitalPlanAbilityRspBO();
        List<FscOperateCapitalPlanPO> listByFscOrderId = fscOperateCapitalPlanMapper.getListByFscOrderId(reqBO.getFscOrderId());
        List<FscUnifySettleFundingPlanAbilityBO> fscUnifySettleFundingPlanAbilityBOS = JSON.parseArray(JSON.toJSONString(listByFscOrderId)
                , FscUnifySettleFundingPlanAbilityBO.class);
        rspBO.setFundingplanList(fscUnifySettleFundingPlanAbilityBOS);
        return rspBO;
    }

    /**
     * Runs three post-creation steps in a fixed order: every created bill is synced to the search
     * index first, then each bill's order relations are updated with operation type FSC_ORDER,
     * then one call sets ORDER settle type on all distinct order ids for the receive type. An
     * exception in any call stops the remaining steps but does not undo the created bills.
     */
    private void sendMq(FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO, FscUnifySettleBillOrderCreateAbilityReqBO reqBO, List<Long> orderIds) {

        //同步结算单到ES
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        //创建结算单/收款单 更新订单状态
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }
        //更新订单结算类型
        PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
        settleReqBO.setUserType(reqBO.getReceiveType());
        settleReqBO.setSettleType(FscConstants.SettleType.ORDER);
        settleReqBO.setOrderIds(orderIds);
        pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void val(FscUnifySettleBillOrderCreateAbilityReqBO reqBO, boolean isUp) {
        // Validates the creation request; isUp only selects the message prefix. Beyond null checks
        // it limits makeType to e-commerce, operation or supplier, sets dockPaySettlePlatFormYn to
        // 2 on the request, rejects invoice ids already used by another bill, and confirms the
        // payee bank name when payeeBankAccount is present.
        if (isUp) {
            UP = "下游带动上游开票时，";
        } else {
            UP = "";
        }

        if (null == reqBO) {
            throw new FscBusinessException("191000", UP + "入参对象为空");
        }
        if (null == reqBO.getMakeType()) {
            throw new FscBusinessException("191000", UP + "入参[makeType]为空");
        }
        if (!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
                && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                && !FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
            throw new FscBusinessException("191000", UP + "开票方只能为电商、供应商、运营方");
        }
        if (null == reqBO.getReceiveType()) {
            throw new FscBusinessException("191000", UP + "入参[receiveType]为空");
        }

        if (null == reqBO.getOrderType()) {
            throw new FscBusinessException("191000", UP + "入参[orderType]为空");
        }
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", UP + "入参[supplierId]为空");
        }
        if (null == reqBO.getPurchaserId()) {
            throw new FscBusinessException("191000", UP + "入参[purchaserId]为空");
        }
        // orderSource must be non-blank, so the source 4 remap and the serial key always work on
        // real text.
        if (StringUtils.isBlank(reqBO.getOrderSource())) {
            throw new FscBusinessException("191000", UP + "入参[orderSource]为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getSplitOrderList())) {
            throw new FscBusinessException("191000", UP + "入参[splitOrderList]为空");
        }

        // Set on the request once the earlier checks pass; it reaches the business request through
        // the JSON copy.
        reqBO.setDockPaySettlePlatFormYn(2);
        if (null == reqBO.getUnifyDeptId()) {
            throw new FscBusinessException("191000", UP + "入参UnifyDeptId为空");
        }

        if (StringUtils.isEmpty(reqBO.getUnifyDeptName())) {
            throw new FscBusinessException("191000", UP + "入参UnifyDeptName为空");
        }

        if (StringUtils.isEmpty(reqBO.getUnifyUserName())) {
            throw new FscBusinessException("191000", UP + "入参UnifyUserName为空");
        }

        if (null == reqBO.getUnifyUserId()) {
            throw new FscBusinessException("191000", UP + "入参UnifyUserId为空");
        }
        if (StringUtils.isEmpty(reqBO.getUnifyComCode())) {
            throw new FscBusinessException("191000", UP + "入参UnifyComCode为空");
        }

        if (null == reqBO.getUnifyOrgId()) {
            throw new FscBusinessException("191000", UP + "入参UnifyOrgId为空");
        }
        if (StringUtils.isEmpty(reqBO.getUnifyOrgName())) {
            throw new FscBusinessException("191000", UP + "入参UnifyOrgName为空");
        }
        // Both conditions are required, so a new bill without fscOrderId skips the invoice-reuse
        // check. Invoice numbers returned by the mapper are joined with commas into the message.
        if (!CollectionUtils.isEmpty(reqBO.getInvoiceIds()) && Objects.nonNull(reqBO.getFscOrderId())) {
            // 发票重复性校验
            List<String> invoiceNos = fscInvoiceMapper.checkUnifyInvoiceId(reqBO.getInvoiceIds(), reqBO.getFscOrderId());
            if (!CollectionUtils.isEmpty(invoiceNos)) {
                throw new FscBusinessException("198888", UP + "发票号[" + String.join(",", invoiceNos) + "]已被其它结算单占用,请勿重复使用。");
            }
        }
        // 开户行名称不存在
        if (Objects.nonNull(reqBO.getPayeeBankAccount())) {
            // The bank lookup passes payeeBankAccount as the name filter together with the agent
            // account; a null response or any code other than 0000 rejects the request.
            FscGetBankSubReqBO fscGetBankSubReqBO = new FscGetBankSubReqBO();
            fscGetBankSubReqBO.setPageNo(-1);
            fscGetBankSubReqBO.setPageSize(-1);
            fscGetBankSubReqBO.setAgentAccount(reqBO.getAgentAccount());
            fscGetBankSubReqBO.setName(reqBO.getPayeeBankAccount());
            FscGetBankSubRspBO bankSub = fscUnifySettleRelatedInterfacesAbilityServic.getBankSub(fscGetBankSubReqBO);
            if (bankSub == null || !"0000".equals(bankSub.getRespCode())) {
                throw new FscBusinessException("190000", "开户行名称不存在，请点击开户行名称字段，重新选择正确的银行名称");
            }
        }

    }

    /**
     * Two-phase product check over every item of every order. First, items whose tax code resolves
     * to a FscTaxCodeCheckPriceEnum entry are price-checked through checkTaxCode, and agreement
     * SKU ids are gathered. Then the SKUs are queried: if the result holds both oil and non-oil
     * rows the request is rejected; otherwise oil items are held to fixed unit price bounds.
     */
    private void valiOil(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        List<Long> agreementSkuIds = new ArrayList<>();
        for (Long key : fscOrderInfoBoMap.keySet()) {
            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(key);
            if (!CollectionUtils.isEmpty(fscOrderInfoBO.getFscOrderItemBOS())) {
                for (FscOrderItemBO itemBO : fscOrderInfoBO.getFscOrderItemBOS()) {
                    // Duplicate SKU ids are collected as they are; items without one are neither
                    // queried nor counted as non-oil.
                    if (itemBO.getAgreementSkuId() != null) {
                        agreementSkuIds.add(itemBO.getAgreementSkuId());
                    }

                    // The tax-code price check runs for every item whose code resolves, oil or
                    // not, and before the mixing check.
                    if (Objects.nonNull(FscTaxCodeCheckPriceEnum.getInstance(itemBO.getTaxCode()))) {
                        checkTaxCode(itemBO);
                    }
                }
            }
        }

        List<Long> isOils = new ArrayList<>();
        if (!CollectionUtils.isEmpty(agreementSkuIds)) {
            AgrQryAgreementSkuByPageAbilityReqBO qryAgreementSkuByPageAbilityReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
            qryAgreementSkuByPageAbilityReqBO.setAgreementSkuIds(agreementSkuIds);
            qryAgreementSkuByPageAbilityReqBO.setPageQueryFlag(false);
            AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByPage(qryAgreementSkuByPageAbilityReqBO);
            if (!CollectionUtils.isEmpty(agrQryAgreementSkuByPageAbilityRspBO.getRows())) {
                // A SKU counts as oil only when isOil is non-null and its byte value is 1; a null
                // flag or any other value marks the batch as holding non-oil goods.
                boolean hasNotOil = false;
                for (AgrAgreementSkuBO skuBO : agrQryAgreementSkuByPageAbilityRspBO.getRows()) {
                    if (skuBO.getIsOil() != null && skuBO.getIsOil().byteValue() == 1) {
                        isOils.add(skuBO.getAgreementSkuId());
                    } else {
                        hasNotOil = true;
                    }
                }
                // 油品与其他商品不允许一起结算
                if (hasNotOil && !CollectionUtils.isEmpty(isOils)) {
                    throw new FscBusinessException("198888", "您提交的结算商品中包含成品商品，请分开提交结算。");
                }
            }
        }

        // Price bounds apply only to items whose SKU came back as oil. For the DUN unit the price
        // must be at least 1000; for SHENG it must be at least 1. A null price counts as 0 and so
        // fails either lower bound; other units are not limited.
        if (!CollectionUtils.isEmpty(isOils)) {
            for (Long key : fscOrderInfoBoMap.keySet()) {
                FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(key);
                if (!CollectionUtils.isEmpty(fscOrderInfoBO.getFscOrderItemBOS())) {
                    for (FscOrderItemBO itemBO : fscOrderInfoBO.getFscOrderItemBOS()) {
                        if (itemBO.getAgreementSkuId() != null && isOils.contains(itemBO.getAgreementSkuId())) {
                            if (DUN.equals(itemBO.getSettleUnit())) {
                                if (new BigDecimal("1000").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
                                    throw new FscBusinessException("198888", "您选择结算单位单价不能低于1000元");
                                }
                            }

                            if (SHENG.equals(itemBO.getSettleUnit())) {
                                if (new BigDecimal("1").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
                                    throw new FscBusinessException("198888", "您选择结算单位单价不能低于1元");
                                }
                            }

                            if (SHENG.equals(itemBO.getSettleUnit())) {
                                if (new BigDecimal("1").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
                                    throw new FscBusinessException("198888", "您选择结算单位单价不能低于1元");
                                }

                                // The upper bound uses compareTo below zero, so a SHENG price of
                                // exactly 170 passes and 170.01 is rejected.
                                if (new BigDecimal("170").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) < 0) {
                                    throw new FscBusinessException("198888", "您选择结算单位单价不能高于170元/升");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the per-unit minimum from the enum entry matching the item's tax code; only DUN and
     * SHENG units are checked and other units pass. A null settle price counts as zero, so it
     * fails any positive minimum. valiOil resolves the entry before calling, so instance is
     * non-null here.
     */
    private void checkTaxCode(FscOrderItemBO itemBO) {
        FscTaxCodeCheckPriceEnum instance = FscTaxCodeCheckPriceEnum.getInstance(itemBO.getTaxCode());
        if (DUN.equals(itemBO.getSettleUnit())) {
            if (new BigDecimal(instance.getDunPrice()).compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
                throw new FscBusinessException("198888", "您选择的" + instance.getCode() + "税收分类编码结算单位单价不能低于" + instance.getDunPrice() + "元");
            }
        }

        if (SHENG.equals(itemBO.getSettleUnit())) {
            if (new BigDecimal(instance.getShengPrice()).compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
                throw new FscBusinessException("198888", "您选择的" + instance.getCode() + "税收分类编码结算单位单价不能低于" + instance.getShengPrice() + "元");
            }
        }

    }

    /**
     * 校验每个验收单的税率是否一致
     *
     * @param saleVoucherIds
     */
    public String valTaxRate(List<Long> saleVoucherIds, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        // Two modes keyed on the number of distinct orders. With one order, a rate difference
        // among its items only returns a warning text; with several, all items across the orders
        // must share one rate or it throws. An empty string means consistent. BigDecimal.equals
        // and HashSet are both scale-sensitive, so 0.13 and 0.130 count as different rates.
        if (saleVoucherIds.size() == 1) {
            // Lookups use acceptance order ids, matching the map's keys; a missing entry throws
            // 193008.
            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(saleVoucherIds.get(0));
            if (fscOrderInfoBO == null) {
                throw new FscBusinessException("193008", "获取订单对象为空");
            }
            // The order needs at least one item, since the baseline rate is taken from the first
            // item with get(0).
            BigDecimal firstTaxRate = fscOrderInfoBO.getFscOrderItemBOS().get(0).getTaxRate();
            for (FscOrderItemBO item : fscOrderInfoBO.getFscOrderItemBOS()) {
                if (!item.getTaxRate().equals(firstTaxRate)) {
                    return "该订单存在明细中税率不同的商品，请知晓";
                }
            }
        } else {
            Set<BigDecimal> taxRateSet = new HashSet<>();
            for (Long saleVoucherId : saleVoucherIds) {
                FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(saleVoucherId);
                if (fscOrderInfoBO == null) {
                    throw new FscBusinessException("193008", "获取订单对象为空");
                }
                for (FscOrderItemBO item : fscOrderInfoBO.getFscOrderItemBOS()) {
                    taxRateSet.add(item.getTaxRate());
                    // Throws as soon as a second distinct rate appears. Example: rates 0.13, 0.13,
                    // then 0.09 fail on the third item.
                    if (taxRateSet.size() > 1) {
                        throw new FscBusinessException("193008", "多个验收单的明细税率不一致，不允许开票");
                    }
                }
            }
        }
        return "";
    }


    /**
     * 校验订单付款方式、账期规则、采购单位、供应商是否一致及提交金额，返回首个验收单信息
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscUnifySettleBillOrderCreateAbilityReqBO reqBO, boolean isUp) {

        // Checks that all acceptance orders can share one bill and returns the baseline info, the
        // entry for the first relation of the first split. For the operation receiver it copies
        // the upstream pro payment fields into the pay fields of the baseline and then of every
        // entry, so the later rule comparisons work on upstream values. It also checks each
        // split's amount against backend totals.
        if (isUp) {
            UP = "下游带动上游开票时，";
        } else {
            UP = "";
        }

        // The baseline is found by acceptance order id. The map holds the same objects that are
        // later handed to the business request, so the field rewrites below are seen there too.
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", UP + "查询订单验收单[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId() + "]信息为空");
        }

        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            //下游带动上游 付款类信息替换
            fscOrderInfoBO.setPayType(fscOrderInfoBO.getProPayType());
            fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
            fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
            fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());//阶段规则
            fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());//阶段天数
            fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());//账期
        }

        BigDecimal[] totalCharge = {BigDecimal.ZERO};
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            // Every acceptance order needs a positive inspected total; zero or a negative value
            // stops the request, naming that order's number.
            if (BigDecimal.ZERO.compareTo(fscOrderInfo.getInspTotalMoney()) >= 0) {
                throw new FscBusinessException("191014", UP + "查询订单验收单[" + fscOrderInfo.getAcceptOrderNo() + "]金额为0，无需结算");
            }
            totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspTotalMoney());
            // Purchasing receivers compare payType; every other receiver compares proPayType,
            // fields the rewrites never touch.
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
                if (!fscOrderInfoBO.getPayType().equals(fscOrderInfo.getPayType())) {
                    throw new FscBusinessException("191014", UP + "订单付款方式不一致，不允许一起开票");
                }
            } else {
                if (!fscOrderInfoBO.getProPayType().equals(fscOrderInfo.getProPayType())) {
                    throw new FscBusinessException("191014", UP + "订单付款方式不一致，不允许一起开票");
                }
            }
            //下游带动上游额外处理
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                //下游带动上游 付款类信息替换
                fscOrderInfo.setPayType(fscOrderInfoBO.getProPayType());
                // Each entry takes the baseline's upstream values, not its own, so for the
                // operation receiver the rule comparisons below pass whenever the baseline's
                // values are non-null.
                fscOrderInfo.setPayRule(fscOrderInfoBO.getProPayRule());
                fscOrderInfo.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                fscOrderInfo.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());//阶段规则
                fscOrderInfo.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());//阶段天数
                fscOrderInfo.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());//账期
            }
            // Rule checks apply only to period-pay entries. The pay rule must match the baseline;
            // BUSIESS_NODE then requires equal node rule and node days, SPECIFY requires equal
            // account-day rule and account day, and any other rule is refused, naming the order by
            // its sale order number in MATCHING mode and its purchase order number otherwise.
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderInfo.getPayType())) {
                if (null == fscOrderInfoBO.getPayRule() || null == fscOrderInfo.getPayType()) {
                    throw new FscBusinessException("191014", UP + "订单账期支付结算规则返回为空");
                }
                if (!fscOrderInfoBO.getPayRule().equals(fscOrderInfo.getPayRule())) {
                    throw new FscBusinessException("191014", UP + "订单账期支付结算规则不一致，不允许一起开票");
                }
                if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
                    if (null == fscOrderInfoBO.getPayNodeRule() || null == fscOrderInfo.getPayNodeRule()) {
                        throw new FscBusinessException("191014", UP + "订单账期起算特定业务节点为空");
                    }
                    if (!fscOrderInfoBO.getPayNodeRule().equals(fscOrderInfo.getPayNodeRule())) {
                        throw new FscBusinessException("191014", UP + "订单账期起算特定业务节点不一致，不允许一起开票");
                    }
                    if (null == fscOrderInfoBO.getPayNodeAccountDays() || null == fscOrderInfo.getPayNodeAccountDays()) {
                        throw new FscBusinessException("191014", UP + "订单账期天数为空");
                    }
                    if (!fscOrderInfoBO.getPayNodeAccountDays().equals(fscOrderInfo.getPayNodeAccountDays())) {
                        throw new FscBusinessException("191014", UP + "订单账期天数不一致，不允许一起开票");
                    }
                } else if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
                    if (null == fscOrderInfoBO.getPayAccountDayRule() || null == fscOrderInfo.getPayAccountDayRule()) {
                        throw new FscBusinessException("191014", UP + "订单账期日结算订单规则为空");
                    }
                    if (!fscOrderInfoBO.getPayAccountDayRule().equals(fscOrderInfo.getPayAccountDayRule())) {
                        throw new FscBusinessException("191014", UP + "订单账期日结算订单规则不一致，不允许一起开票");
                    }

                    if (null == fscOrderInfoBO.getPayAccountDay() || null == fscOrderInfo.getPayAccountDay()) {
                        throw new FscBusinessException("191014", UP + "订单指定账期日为空");
                    }
                    if (!fscOrderInfoBO.getPayAccountDay().equals(fscOrderInfo.getPayAccountDay())) {
                        throw new FscBusinessException("191014", UP + "订单指定账期日不一致，不允许一起开票");
                    }
                } else {
                    String orderNo = fscOrderInfo.getPurchaseOrderNo();
                    if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfo.getTradeMode())) {
                        orderNo = fscOrderInfo.getSaleOrderNo();
                    }
                    throw new FscBusinessException("191014", UP + "订单【" + orderNo + "】账期支付结算规则【" + fscOrderInfoBO.getPayRule() + "】错误，不允许开票");
                }
            }
            // Purchasing receivers may only combine orders of one buyer number; account sets must
            // match too, unless the baseline has none, in which case any account set is accepted.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                if (!fscOrderInfoBO.getBuynerNo().equals(fscOrderInfo.getBuynerNo())) {
                    throw new FscBusinessException("191014", UP + "收票方为采购单位时，只能选择相同采购单位的订单");
                }
                if (null != fscOrderInfoBO.getAccountSetId() && !fscOrderInfoBO.getAccountSetId().equals(fscOrderInfo.getAccountSetId())) {
                    throw new FscBusinessException("191014", UP + "收票方为采购单位时，只能选择相同账套的订单");
                }
            }
            // Orders must share one supplier unless the operation side issues the invoice or isUp
            // is set.
            if (!isUp && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                if (!fscOrderInfoBO.getSupplierId().equals(fscOrderInfo.getSupplierId())) {
                    throw new FscBusinessException("191014", UP + "开票方为运营方时，只能选择相同供应商的订单");
                }
            }
        });
        // Per split, the backend amount is summed over the related acceptance orders using one
        // field chosen by mode: purchase money for a purchasing receiver with e-commerce issuer or
        // when isUp, saleMoneyIntegral for INDIVIDUALLY_DOWN, integralFee for WELFARE_PUR_DOWN,
        // otherwise inspTotalMoney. An acceptance order named in two splits counts in both.
        reqBO.getSplitOrderList().forEach(splitOrderBO -> {
            BigDecimal[] amount = {BigDecimal.ZERO};
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                if ((FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                        && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) || isUp) {
                    //采购方收票开电商发票时，金额取采购含税验收金额
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalPurchaseMoney());
                } else if (reqBO.getOpenInvoiceType() != null
                        && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)) {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getSaleMoneyIntegral());
                } else if (reqBO.getOpenInvoiceType() != null
                        && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.WELFARE_PUR_DOWN)) {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getIntegralFee());
                } else {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalMoney());
                }
            });
            // Both sides are rounded half-up to two places before comparing, and only a submitted
            // amount above the backend sum fails. Example: backend 100.004 rounds to 100.00 and
            // submitted 100.005 rounds to 100.01, so the split is rejected; submitting 100.00
            // would pass.
            if (amount[0].setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) < 0) {
                throw new FscBusinessException("191014", UP + "提交订单金额不能大于后端金额。");
            }
        });
        return fscOrderInfoBO;
    }

    /**
     * 获取订单流水号
     *
     * @param key
     * @return
     */
    private List<String> getSerial(String key, Integer num) {
        // Requests num serial numbers from the encoding service under center FSC, using the rule
        // code that FscBillInvoiceSerial maps the key to. Only the first returned number is
        // checked for blankness; the list is returned as the service gave it, and its length is
        // not compared with num.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        if (null == encodedSerialGetServiceRspBO
                || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())
                || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList();
    }

    /**
     * Description:  设置付款信息
     */
    private void setPayInfo(FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO) {
        // The payee follows the issuer: the operation issuer is paid as proOrg, any other issuer
        // as the supplier. The payer follows the receiver: proOrg for OPERATION, purchaser for
        // PURCHASE, supplier for SUPPLIER; other receive types, such as INDIVIDUAL, keep whatever
        // payer fields the JSON copy set. Must run after the proOrg, purchaser and supplier names
        // are filled in.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateBusiReqBO.getMakeType())) {
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getProOrgName());
        } else {
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }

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


    /**
     * 下游带动上游开票参数校验
     *
     * @param orgId
     */
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId) {

        // Looks up an organization's main account invoice and invoice address. orgId must be a
        // numeric string, since Long.valueOf throws NumberFormatException otherwise. A non-0000
        // answer fails with the service's own description, and both a default invoice and a
        // default receiving address must be present before the response is returned.
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(orgId));
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO =
                fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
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

    /**
     * Description:  校验订单是否预收账款
     */
    public void checkPrePayBill(List<Long> orderIdList, Long payeeId, Integer payType) {
        // Applies only to prepay, stage and period pay types with a non-empty order list; other
        // pay types return without a query. Each row compares the should-pay amount with the
        // claimed amount through compareTo, so scale is ignored: 100.0 against 100.00 passes,
        // while 100.00 against 80.00 throws and names that row's order codes.
        if (!CollectionUtils.isEmpty(orderIdList) &&
                (FscConstants.FscPayType.FSC_PAY_TYPE_PREP.equals(payType)
                        || FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(payType)
                        || FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(payType))) {
            FscShouldPayPO queryVo = new FscShouldPayPO();
            queryVo.setOrderIds(orderIdList);
            List<FscShouldPayPO> list = fscShouldPayMapper.getAdvanceListSum(queryVo);
            if (!CollectionUtils.isEmpty(list)) {
                list.forEach(x -> {
                    if (x.getShouldPayAmount().compareTo(x.getClaimAmt()) != 0) {
                        throw new FscBusinessException("190000", "订单号：" + x.getOrderCodeStr() + "需要完成预收认领才可以发起结算！");
                    }
                });
            }
        }
    }

    /**
     * 检查结算单账套和合同账套是否一致
     *
     * @param funcAccountId
     * @param funcAccountName
     * @param fscOrderInfoBoMap
     */
    private void checkFuncAccount(String funcAccountId, String funcAccountName, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        // The request's account set is required. Only one order's contract is examined, whichever
        // entry the map's value iteration yields first, so every order in the bill is judged by
        // that one contract.
        if (StringUtils.isBlank(funcAccountId)) {
            throw new FscBusinessException("191014", "结算账套不可为空！");
        }
        FscOrderInfoBO fscOrderInfoBO = null;
        Collection<FscOrderInfoBO> values = fscOrderInfoBoMap.values();
        if (!CollectionUtils.isEmpty(values)) {
            for (FscOrderInfoBO value : values) {
                fscOrderInfoBO = value;
                break;
            }
        }
        if (fscOrderInfoBO == null || fscOrderInfoBO.getContractId() == null) {
            throw new FscBusinessException("193008", "获取订单合同信息为空");
        }
        Long contractId = fscOrderInfoBO.getContractId();
        ContractDetailQueryAbilityReqBO contractDetailQueryAbilityReqBO = new ContractDetailQueryAbilityReqBO();
        contractDetailQueryAbilityReqBO.setContractId(contractId);
        ContractDetailQueryAbilityRspBO contractDetailQueryAbilityRspBO = contractDetailQueryAbilityService.contractDetailQuery(contractDetailQueryAbilityReqBO);
        if (contractDetailQueryAbilityRspBO == null) {
            throw new FscBusinessException("193008", "获取合同信息为空");
        }
        // Stays empty when the contract has no ext data or a blank account-set id, and then the
        // check passes whatever the request says; otherwise the two ids must be exactly equal.
        String conFuncAccountId = "";
        String conFuncAccountName = "";

        if (contractDetailQueryAbilityRspBO.getContractInfoExtBO() != null &&
                StringUtils.isNotBlank(contractDetailQueryAbilityRspBO.getContractInfoExtBO().getFuncAccountId())) {
            conFuncAccountId = contractDetailQueryAbilityRspBO.getContractInfoExtBO().getFuncAccountId();
            conFuncAccountName = contractDetailQueryAbilityRspBO.getContractInfoExtBO().getFuncAccountName();
        }

        if (!"".equals(conFuncAccountId) && !funcAccountId.equals(conFuncAccountId)) {
            throw new FscBusinessException("193008", "该结算单账套是：" + funcAccountName + "，合同账套是：" + conFuncAccountName + "，存在两个账套不一致情况，请核对后提交。");
        }

    }

}
