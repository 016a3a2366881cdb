package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignApprovalAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignApprovalAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignApprovalAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignApprovalBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApprovalBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApprovalBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscAddApproveNoticeLogBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscEsSyncComOrderListAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushContractApproveAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushUnifyInvoiceCopyBillAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushUnifyPayBillAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcSignAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsSyncComOrderListReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyInvoiceBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncPushYcSignAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscInvoiceSignErrorMsgEnum;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRefundPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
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
import java.util.concurrent.CompletableFuture;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账单审批服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignApprovalAbilityService")
public class FscBillOrderInvoiceSignApprovalAbilityServiceImpl implements FscBillOrderInvoiceSignApprovalAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderInvoiceSignApprovalAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscBillOrderInvoiceSignApprovalBusiService fscBillOrderInvoiceSignApprovalBusiService;
    @Autowired
    private FscSyncPushYcSignAbilityService fscSyncPushYcSignAbilityService;
    @Autowired
    private FscEsSyncComOrderListAbilityService fscEsSyncComOrderListAbilityService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    /**
     * Source of the per-order-source invoice check switches and tolerance values read by
     * checkCfcParam.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    /**
     * Topic and tag of the back-fill message sent by sendMq; each falls back to text equal to its
     * own property name when the property is not configured.
     */
    @Value("${es.FSC_SIGN_BACK_FILL_INVOICE_TOPIC:FSC_SIGN_BACK_FILL_INVOICE_TOPIC}")
    private String fscSignBackFillInvoiceTopic;
    @Value("${es.FSC_SIGN_BACK_FILL_INVOICE_TAG:FSC_SIGN_BACK_FILL_INVOICE_TAG}")
    private String fscSignBackFillInvoiceTag;
    /**
     * Producer bean chosen by name, so it must be declared under exactly this bean name for sendMq
     * to work.
     */
    @Resource(name = "fscSignBackFillInvoiceMqServiceProvider")
    private ProxyMessageProducer fscSignBackFillInvoiceMqServiceProvider;
    @Autowired
    private FscPushUnifyInvoiceCopyBillAbilityService fscPushUnifyInvoiceCopyBillAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private FscPushUnifyPayBillAbilityService fscPushUnifyPayBillAbilityService;

    /**
     * Stock direction values written by dealStockFlag: IN for orders received by operations, OUT
     * for purchase-received orders made by operations.
     */
    private static final Integer IN = 1;
    private static final Integer OUT = 2;

    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;

    /**
     * Tolerance for the tax-amount margin in checkCmpResult, stored as a two-place fraction. It is
     * static and not final, so the value last set by checkCfcParam stays for every later call in
     * the process until another parameter load replaces it. It starts at zero, so until then any
     * positive margin fails.
     */
    private static BigDecimal TAX_AMOUNT_OTHER_CHECK = BigDecimal.ZERO;
    /**
     * Tolerance for the untaxed-amount margin; it follows the same static, last-loaded-value rule
     * as the tax tolerance above.
     */
    private static BigDecimal TOTAL_AMOUNT_EX_OTHER_CHECK = BigDecimal.ZERO;
    /**
     * Placeholder in FscInvoiceSignErrorMsgEnum descriptions that checkCmpResult replaces with the
     * measured margin.
     */
    private static final String REPLACE_KEY = "#replace#";

    /**
     * Placeholder in the untaxed and tax descriptions that is replaced with the configured
     * tolerance, so the message shows both the margin and the limit it broke.
     */
    private static final String REPLACE_LIMIT_AMT = "##";
    /**
     * 验证错误信息展示头部与尾部信息
     **/
    private static final String ERROR_MSG_TITLE_BEGIN = "结算单";
    /**
     * The error header reads prefix, order number, then this text; the numbered reasons follow and
     * are separated by HTML line breaks.
     */
    private static final String ERROR_MSG_TITLE_END = "不符合签收规则，原因如下：<br>";
    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscRefundPayItemMapper fscRefundPayItemMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Finds the pay items whose settleId points at the settlement order, which signBusi uses to
     * locate the linked pay order and its amount.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscPushContractApproveAbilityService fscPushContractApproveAbilityService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Base that is put in front of the hash-route path from getDetailUrl to build the link in
     * approval notice text.
     */
    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://172.20.175.3}")
    private String jumpUrl;
    @Autowired
    private FscAddApproveNoticeLogBusiService fscAddApproveNoticeLogBusiService;
    /**
     * Entry point. It validates the request, then signs every id in orderIds, or, when that list
     * is empty, the single orderId, so orderIds wins when both are given. Per-order business
     * failures come back as text and are joined into the description with code 190000, and "0000"
     * means every order passed. Any thrown exception ends the call, and orders already handled
     * earlier in the batch keep their new state.
     */
    @FscDuplicateCommitLimit
    @PostMapping(value = "dealOrderInvoiceSignApproval")
    public FscBillOrderInvoiceSignApprovalAbilityRspBO dealOrderInvoiceSignApproval(@RequestBody FscBillOrderInvoiceSignApprovalAbilityReqBO reqBO) {
        FscBillOrderInvoiceSignApprovalAbilityRspBO abilityRspBO = new FscBillOrderInvoiceSignApprovalAbilityRspBO();
        val(reqBO);
        // Checked before any order is loaded, so a caller with no stations is refused at once;
        // signBusi repeats this test so it also holds on its own.
        if (CollectionUtils.isEmpty(reqBO.getStationsList())) {
            throw new FscBusinessException("191019", "当前账号无下一步审批权限");
        }
        // 推送接口入参
        FscPushUnifyInvoiceBillAbilityReqBO reqBO2 = new FscPushUnifyInvoiceBillAbilityReqBO();
        reqBO2.setType("1");
        String resultStr = "";
        if (!CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            for (Long orderId : reqBO.getOrderIds()) {
                // signBusi reads the order id from the request itself, so the shared request is
                // pointed at each batch id in turn; after the loop it holds the last id.
                reqBO.setOrderId(orderId);
                FscBillOrderInvoiceSignApprovalBusiRspBO rspBO = signBusi(reqBO);
                // Each failed order adds a text ending in ";" and a success adds an empty string.
                // For example, a batch of three with two failures yields two joined messages.
                resultStr+=rspBO.getResult();
                // Index and back-fill sync run for every order that got past signBusi's checks,
                // whether the business approval succeeded or not.
                sendMq(orderId);
                // Sign data is pushed only when the flow both approved and finished; an
                // intermediate step or a rejection skips it.
                if (rspBO.getAuditResult() && rspBO.getFinish()) {
                    sendPushMq(reqBO.getOrderId());
                }

                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(orderId);
                // Reloaded after signBusi so the settlement platform reflects the stored state;
                // signBusi has already thrown when the order is missing, so the row is expected
                // here.
                fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                // 推送参数赋值
                reqBO2.setFscOrderId(orderId);
                reqBO2.setIsPayPushNYC(rspBO.getIsPayPushNYC());
                reqBO2.setFscPayOrderId(rspBO.getFscPayOrderId());
                // Copy-bill push failures are printed and swallowed, so they neither stop the
                // batch nor change the response code.
                try {
                    // The push needs platform 2 on the order, trade mode 2 from the business
                    // response (signBusi copies it from the order), and an approved, finished
                    // flow.
                    if (fscOrderPO.getSettlePlatform() != null && fscOrderPO.getSettlePlatform() == 2 && Objects.nonNull(rspBO.getTradeMode()) && (rspBO.getTradeMode() == 2) && rspBO.getAuditResult() && rspBO.getFinish() ) {
                        // 结算平台与交易模式均为2，且审批完结时推送发票复制单
                        fscPushUnifyInvoiceCopyBillAbilityService.dealPushUnifyInvoiceBillCopy(reqBO2);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        } else if (reqBO.getOrderId() != null) {
            // The single-order path repeats the batch steps for reqBO.getOrderId(); resultStr is
            // assigned rather than appended because only one result exists.
            FscBillOrderInvoiceSignApprovalBusiRspBO rspBO = signBusi(reqBO);
            resultStr=rspBO.getResult();
            sendMq(reqBO.getOrderId());
            if (rspBO.getAuditResult() && rspBO.getFinish()) {
                sendPushMq(reqBO.getOrderId());
            }
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getOrderId());
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            // 推送参数赋值
            reqBO2.setFscOrderId(reqBO.getOrderId());
            reqBO2.setIsPayPushNYC(rspBO.getIsPayPushNYC());
            reqBO2.setFscPayOrderId(rspBO.getFscPayOrderId());
            try {
                if (fscOrderPO.getSettlePlatform() != null && fscOrderPO.getSettlePlatform() == 2 && Objects.nonNull(rspBO.getTradeMode()) && (rspBO.getTradeMode() == 2)  && rspBO.getAuditResult() && rspBO.getFinish()) {
                    // 结算平台与交易模式均为2，且审批完结时推送发票复制单
                    fscPushUnifyInvoiceCopyBillAbilityService.dealPushUnifyInvoiceBillCopy(reqBO2);

                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Any non-empty joined failure text turns the whole response into code 190000, even when
        // other orders in the batch succeeded.
        if(StringUtils.isNotEmpty(resultStr)){
            abilityRspBO.setRespCode("190000");
            abilityRspBO.setRespDesc(resultStr);
        }else{
            abilityRspBO.setRespCode("0000");
            abilityRspBO.setRespDesc("成功");
        }

        return abilityRspBO;
    }

    /**
     * Approves one settlement order identified by reqBO.getOrderId(). The guard checks run in a
     * fixed order and each one throws: missing order, missing sign station, finance-shared
     * platform in the bill-apply state, no audit rights, wrong state. It then builds the business
     * request, lets dealOrderCheck add should-pay data for invoice-flow orders, adds the linked
     * pay order amount, calls the business service and sends follow-up notices. A non-"0000"
     * business reply does not throw; it is returned as text in result.
     */
    private FscBillOrderInvoiceSignApprovalBusiRspBO signBusi(FscBillOrderInvoiceSignApprovalAbilityReqBO reqBO) {
        String result = "";
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191019", "结算主单不存在");
        }
        if (fscOrderPO.getSignStation() == null) {
            throw new FscBusinessException("191019", "结算主单审批权限异常");
        }

        // 财务共享对接模式 不能在办结单据签收页面办理
        if (FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform()) &&
                FscConstants.FscInvoiceOrderState.BILL_APPLY.equals(fscOrderPO.getOrderState())
        ) {
            // Finance-shared orders still waiting for sign-off are rejected before the rights and
            // state checks, so their callers get this redirect message instead of a permission or
            // state error.
            throw new FscBusinessException("191124", "对接财务共享的单据请在财务共享审批菜单进行审批！");
        }
        // Counts audit entries that match this order, the caller's stations and the user id; zero
        // means the caller is not a current approver. The empty-station test repeats the entry
        // point's check so this method does not rely on it.
        Integer count = fscOrderMapper.getOrderAuditCount(reqBO.getOrderId(), reqBO.getStationsList(), reqBO.getUserId());
        if (count == 0 || CollectionUtils.isEmpty(reqBO.getStationsList())) {
            throw new FscBusinessException("191124", "您没有该申请单的审批权限,请刷新下页面！");
        }
        // 获取待签收状态
        if (!FscConstants.FscInvoiceOrderState.BILL_APPLY.equals(fscOrderPO.getOrderState())) {
            // Only BILL_APPLY may be approved; the same state is then passed to the business layer
            // as curStatus.
            throw new FscBusinessException("191019", "当前状态[" + fscOrderPO.getOrderState() + "]不允许审批");
        }
        // The JSON round trip copies every field whose name matches between the two request types,
        // such as orderId, auditResult and the user fields; fields the target lacks are dropped.
        FscBillOrderInvoiceSignApprovalBusiReqBO fscBillOrderInvoiceSignApprovalBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillOrderInvoiceSignApprovalBusiReqBO.class);
        fscBillOrderInvoiceSignApprovalBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        // Only invoice-flow orders go through the linked-order checks and payment-term rules,
        // which may set the should-pay list and the create flag on the business request.
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            dealOrderCheck(fscBillOrderInvoiceSignApprovalBusiReqBO, fscOrderPO);
        }

        // 取关联付款单的金额
            BigDecimal payAmount = BigDecimal.ZERO;
            // Pay items whose settleId is this order point at a pay order, and that pay order's
            // total charge becomes payAmount. Only the first item is read, so when there are
            // several items the other pay orders are not added. With no items, the amount stays
            // zero.
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setSettleId(reqBO.getOrderId());
            List<FscOrderPayItemPO> list = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if (!CollectionUtils.isEmpty(list)) {
                FscOrderPO settltFscOrderPO = new FscOrderPO();
                settltFscOrderPO.setFscOrderId(list.get(0).getFscOrderId());
                settltFscOrderPO = fscOrderMapper.getModelBy(settltFscOrderPO);
                payAmount = settltFscOrderPO.getTotalCharge();
            }

            fscBillOrderInvoiceSignApprovalBusiReqBO.setPayAmount(payAmount);

        // The business service performs the approval itself and reports whether the flow finished,
        // along with any audit notices.
        FscBillOrderInvoiceSignApprovalBusiRspBO fscBillOrderInvoiceSignApprovalBusiRspBO = fscBillOrderInvoiceSignApprovalBusiService.invoiceSignApproval(fscBillOrderInvoiceSignApprovalBusiReqBO);
        if (!"0000".equals(fscBillOrderInvoiceSignApprovalBusiRspBO.getRespCode())) {
            result += "结算单" + fscOrderPO.getOrderNo() + "审批失败，" + fscBillOrderInvoiceSignApprovalBusiRspBO.getRespDesc() + ";";
        }
        // When the approval succeeded but the flow has more steps, a waiting-audit notice is sent;
        // a finished flow skips it.
        if ("0000".equals(fscBillOrderInvoiceSignApprovalBusiRspBO.getRespCode()) && !fscBillOrderInvoiceSignApprovalBusiRspBO.getFinish()) {
            syncSendNotice(reqBO.getOrderId(), reqBO.getUserId());
        }
        // 审批委托通知
        if (!CollectionUtils.isEmpty(fscBillOrderInvoiceSignApprovalBusiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(2);
            abilityReqBO.setAuditNoticeList(fscBillOrderInvoiceSignApprovalBusiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }

        // An approval notice log needs both caller-supplied notice users and a successful business
        // reply; sendApprovalNotice checks further conditions itself.
        if (!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) && "0000".equals(fscBillOrderInvoiceSignApprovalBusiRspBO.getRespCode())) {
            sendApprovalNotice(fscOrderPO, reqBO, fscBillOrderInvoiceSignApprovalBusiRspBO);
        }
        //推送合同中心
        if ("0000".equals(fscBillOrderInvoiceSignApprovalBusiRspBO.getRespCode()) && fscBillOrderInvoiceSignApprovalBusiRspBO.getFinish()) {
            log.info("结算单信息推送合同中心-------");
            // The contract-center push runs on CompletableFuture's default asynchronous pool and
            // is not awaited, so the response returns before it ends. Its exceptions and
            // non-"0000" replies are only logged.
            CompletableFuture.runAsync(() -> {
                try {
                    FscPushContractAbilityReqBO fscPushContractAbilityReqBO = new FscPushContractAbilityReqBO();
                    fscPushContractAbilityReqBO.setFscOrderId(reqBO.getOrderId());
                    FscPushContractAbilityRspBO abilityRspBO = fscPushContractApproveAbilityService.pushContract(fscPushContractAbilityReqBO);
                    if(Objects.nonNull(abilityRspBO) && !"0000".equals(abilityRspBO.getRespCode())){
                        log.error("结算单信息推送合同中心异常："+abilityRspBO.getRespDesc());
                    }
                } catch (Exception exception) {
                    log.error("结算单信息推送合同中心异常："+exception);
                }
            });
        }

        // result is empty on success, which the entry point treats as no error. The order's trade
        // mode is passed back because the entry point uses it for the copy-bill decision.
        fscBillOrderInvoiceSignApprovalBusiRspBO.setResult(result);
        fscBillOrderInvoiceSignApprovalBusiRspBO.setTradeMode(fscOrderPO.getTradeMode());
        return fscBillOrderInvoiceSignApprovalBusiRspBO;
    }
    //根据外部传入的发送人信息，协议字段的业务标识，工作流
    private void sendApprovalNotice(FscOrderPO orderPO, FscBillOrderInvoiceSignApprovalAbilityReqBO reqBO, FscBillOrderInvoiceSignApprovalBusiRspBO busiRspBO) {
        if (!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) && !org.springframework.util.StringUtils.isEmpty(reqBO.getObjCode()) &&
                !CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList()) && !org.springframework.util.StringUtils.isEmpty(busiRspBO.getAuditNoticeList().get(0).getTaskId())) {
            FscAddApproveNoticeLogBusiReqBO noticeLogReqBO = new FscAddApproveNoticeLogBusiReqBO();
            Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
            String orderTypeStr;
            // This exact combination of order type 2, trade mode 2, source 3 and platform 2 gets a
            // fixed label. Every other order takes its label from the FSC_ORDER_TYPE dictionary,
            // keyed by the type as text, and gets null when the dictionary has no such entry.
            if (orderPO.getOrderType() != null && orderPO.getOrderType() == 2 && orderPO.getTradeMode() != null && orderPO.getTradeMode() == 2 && orderPO.getOrderSource() != null && orderPO.getOrderSource() == 3 && orderPO.getSettlePlatform() != null && orderPO.getSettlePlatform() == 2) {
                orderTypeStr = "自需采购";
            } else {
                orderTypeStr = orderTypeMap.get(orderPO.getOrderType() + "");
            }
            String title = "";
            String text = "";
            // Only an audit result of exactly 0 counts as approval; null or any other value
            // produces the rejection wording.
            if (reqBO.getAuditResult() != null && reqBO.getAuditResult() == 0) {
                title = orderPO.getOrderNo() + "采购结算" + "_" + orderTypeStr + "_" + orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "审批通过";
                text = "【示例企业】采购结算单" + orderPO.getOrderNo() + "当前节点已通过审批。";
            } else {
                title = orderPO.getOrderNo() + "采购结算" + "_" + orderTypeStr + "_" + orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "审批驳回";
                text = "【示例企业】采购结算单" + orderPO.getOrderNo() + "当前节点被审批驳回。";
            }
            String noticeUrl = getDetailUrl(orderPO);
            if (!StringUtils.isEmpty(noticeUrl)) {
                // The link target is jumpUrl followed by the route path, and the visible text
                // stays unchanged.
                text = "<a href=\"" + jumpUrl + noticeUrl + "\">" + text + "</a>";
            }
            noticeLogReqBO.setText(text);
            noticeLogReqBO.setTitel(title);
            noticeLogReqBO.setUserId(reqBO.getUserId());
            noticeLogReqBO.setName(reqBO.getName());
            noticeLogReqBO.setUsername(reqBO.getUserName());
            noticeLogReqBO.setTaskId(busiRspBO.getAuditNoticeList().get(0).getTaskId());
            noticeLogReqBO.setNoticeUserInfo(reqBO.getNoticeUserInfo());
            fscAddApproveNoticeLogBusiService.addApproveNoticeLog(noticeLogReqBO);
        }
    }

    /**
     * Chooses the front-end detail route by the first match: order type FL or GC, then settle type
     * ORDER, then order source 2, then order source 1. It returns an empty string when none match,
     * which leaves the notice without a link. Only the source-2 route omits the type=1 parameter.
     * The source checks call toString on the source, so the source must be non-null once those
     * branches are reached.
     */
    private String getDetailUrl(FscOrderPO orderPO) {
        String detailUrl = "";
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

    /**
     * Turns an invoice comparison result into a sign-rule exception. checkCfcParam first masks the
     * checks that are switched off for the order source and loads the tolerances. Reasons are
     * collected only when the result string still holds a NO flag somewhere; with no NO flag,
     * nonzero margins are ignored. The exception is thrown only when at least one reason was
     * added, so a NO flag after the sixth position, with all margins in range, passes.
     */
    private void checkCmpResult(InvoiceCmpResultBO invoiceCmpResultBO, FscOrderPO fscOrderPO) {

        checkCfcParam(invoiceCmpResultBO, fscOrderPO.getOrderSource());

        if (invoiceCmpResultBO.getCmpResultStr().contains(FscConstants.FscInvoiceVerifyResult.NO.toString())) {
            StringBuffer errorMsg = new StringBuffer();
            errorMsg.append(ERROR_MSG_TITLE_BEGIN);
            errorMsg.append(fscOrderPO.getOrderNo());
            errorMsg.append(ERROR_MSG_TITLE_END);
            int strLen = invoiceCmpResultBO.getCmpResultStr().length();
            int seq = 1;
            for (int i = 0; i < strLen; ++i) {
                // Position i maps to enum code i + 1. For example, NO flags at indexes 1 and 4 add
                // reason 1 with code 2's text and reason 2 with code 5's text, leaving seq at 3.
                if (invoiceCmpResultBO.getCmpResultStr().charAt(i) == FscConstants.FscInvoiceVerifyResult.NO.toString().charAt(0)) {
                    errorMsg.append(seq);
                    errorMsg.append(FscInvoiceSignErrorMsgEnum.getInstance(i + 1).getDescr());
                    seq++;
                }
                if (i == 5) {
                    break;// 只检查cmpResultStr前6位
                }
            }
            // The total amount must match exactly: any nonzero margin, positive or negative, is a
            // reason unless checkCfcParam set it to zero.
            if (invoiceCmpResultBO.getAmountMargin().compareTo(BigDecimal.ZERO)!=0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getAmountMargin().toString()));
                seq++;
            }
            // The untaxed and tax margins fail only when they are above their tolerance. With a
            // tolerance of 0.50, a margin of 0.60 fails and 0.50 passes.
            if (invoiceCmpResultBO.getUntaxAmtMargin().compareTo(TOTAL_AMOUNT_EX_OTHER_CHECK) > 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.UNTAX_AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getUntaxAmtMargin().toString()).replace(REPLACE_LIMIT_AMT,TOTAL_AMOUNT_EX_OTHER_CHECK.toString()));
                seq++;
            }
            if (invoiceCmpResultBO.getTaxMargin().compareTo(TAX_AMOUNT_OTHER_CHECK) > 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.TAX_AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getTaxMargin().toString()).replace(REPLACE_LIMIT_AMT,TAX_AMOUNT_OTHER_CHECK.toString()));
                seq++;
            }
            if (invoiceCmpResultBO.getItemNumMargin().compareTo(BigDecimal.ZERO)!=0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.ITEM.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getItemNumMargin().toString()));
                seq++;
            }
            // Any count of unmatched input-invoice detail lines above zero is a reason; this text
            // is built here rather than taken from the enum.
            if (invoiceCmpResultBO.getPoolCmpResultNum().intValue() > 0) {
                errorMsg.append(seq);
                errorMsg.append("、进项发票明细总计有" + invoiceCmpResultBO.getPoolCmpResultNum() + "项无法匹配；<br>");
                seq++;
            }
            // seq starts at 1, so a value above 1 means at least one reason was added.
            if (seq > 1) {
                throw new FscBusinessException("191035", errorMsg.toString());
            }
        }
    }

    /**
     * Rejects a null request, and a request with neither an orderId nor a non-empty orderIds;
     * station rights are checked afterwards by the caller.
     */
    private void val(FscBillOrderInvoiceSignApprovalAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }

        if (null == reqBO.getOrderId() && CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            throw new FscBusinessException("191000", "入参orderId为空");
        }
    }

    /**
     * Runs three syncs for one order, in order: the order index, the invoice index, and a
     * back-fill message whose body is a JSON object holding fscOrderId, e.g. {"fscOrderId":123}.
     * None of them is caught here, so an exception in an earlier step skips the later ones and
     * reaches the entry point.
     */
    private void sendMq(Long orderId) {
        FscEsSyncComOrderListReqBO syncReqBO = new FscEsSyncComOrderListReqBO();
        syncReqBO.setFscOrderId(orderId);
        fscEsSyncComOrderListAbilityService.dealOrderToEs(syncReqBO);

        // 同步发票信息
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

        // 发送签收回填发票消息
        JSONObject object = new JSONObject();
        object.put("fscOrderId", orderId);
        fscSignBackFillInvoiceMqServiceProvider.send(
                new ProxyMessage(fscSignBackFillInvoiceTopic, fscSignBackFillInvoiceTag, JSONObject.toJSONString(object)));
    }

    /**
     * 签收推送原材料中台
     *
     * @param orderId
     */
    private void sendPushMq(Long orderId) {
        // Pushes sign data for the order; the entry point calls this only when the flow finished
        // with an approval.
        FscSyncPushYcSignAbilityReqBO syncPushYcSignAbilityReqBO = new FscSyncPushYcSignAbilityReqBO();
        syncPushYcSignAbilityReqBO.setFscOrderId(orderId);
        fscSyncPushYcSignAbilityService.syncPushYcSign(syncPushYcSignAbilityReqBO);
    }

    // 签收触发账期规则
    @SuppressWarnings("Duplicates")
    private void dealAccountRule(FscBillOrderInvoiceSignApprovalBusiReqBO fscBillOrderInvoiceSignApprovalBusiReqBO, FscOrderPO fscOrderPO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, Set<String> orderCodeList, Set<String> orderOperList) {

        // 不为退货时计算付款日期，生成应付单
        if (fscOrderPO.getSettleType() != null && fscOrderPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
            // Settle type ORDER orders get no should-pay rows from this method.
            return;
        }

        // Returns the latest bill date across the order's invoices as yyyy-MM-dd text. It becomes
        // the row's bill date and the starting point for due dates; when it is blank, the date
        // helpers start from the current date.
        String billDateMax = fscInvoiceMapper.setInvoiceBillDate(fscOrderPO.getFscOrderId());
        // For refund-linked orders, only the order code and operator sets are put on the business
        // request, and the method returns before any should-pay row is built.
        if (null != fscOrderPO.getRefundId()) {
            fscBillOrderInvoiceSignApprovalBusiReqBO.setOrderCodeList(orderCodeList);
            fscBillOrderInvoiceSignApprovalBusiReqBO.setOrderOperList(orderOperList);

            FscOrderRefundPO refundPO = new FscOrderRefundPO();
            refundPO.setRefundId(fscOrderPO.getRefundId());
            FscOrderRefundPO refundPOList = fscOrderRefundMapper.getModelBy(refundPO);

            if (refundPOList.getToPayAmount().compareTo(BigDecimal.ZERO) > 0) {
            }

            return;
        }

        // 获取ext表中台账信息
        String funcAccountId = null;
        String funcAccountName = null;
        // The fund account id and name come from the order's extension row; they stay null when
        // there is no such row and are copied onto every should-pay row.
        FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
        fscOrderExtPO.setFscOrderId(fscOrderPO.getFscOrderId());
        FscOrderExtPO modelBy = fscOrderExtMapper.getModelBy(fscOrderExtPO);
        if (modelBy != null) {
            funcAccountId = modelBy.getFuncAccountId();
            funcAccountName = modelBy.getFuncAccountName();
        }

        // Terms come from the most recently created linked order: the map values are compared by
        // creation time and the largest wins. An empty map reaches the final else branch and
        // throws.
        Optional<FscOrderInfoBO> max = fscOrderInfoBoMap.values().stream().max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime));
        if (max.isPresent()) {
            FscOrderInfoBO fscOrderInfoBO = max.get();
            if (null == fscOrderInfoBO) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            // Period pay type: builds one row for the full total charge, but only when the
            // account-day rule or the node rule is SIGN; otherwise nothing is built.
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
                if (null == fscOrderInfoBO) {
                    throw new FscBusinessException("191019", "获取订单为空");
                }
                // For orders made by a supplier or by e-commerce and received by operations, the
                // pro-side terms replace the base terms on the chosen linked order object.
                // buildShouldPayInfo and calShouldPayDate then read the pro values.
                if ((fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER) || fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE)) && fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                    fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                    fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                    fscOrderInfoBO.setPayBreakScale(fscOrderInfoBO.getProPayBreakScale());
                    fscOrderInfoBO.setModelContractId(fscOrderInfoBO.getProModelContractId());
                    fscOrderInfoBO.setModelContractNo(fscOrderInfoBO.getProModelContractNo());
                    fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
                    fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
                    fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
                }
                // 按签收日期计算账期
                if (FscConstants.MerchantPayAccountDayRule.SIGN.equals(fscOrderInfoBO.getPayAccountDayRule()) || FscConstants.MerchantPayNodeRule.SIGN.equals(fscOrderInfoBO.getPayNodeRule())) {
                    List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();

                    FscShouldPayBO fscShouldPayBO = buildShouldPayInfo(fscOrderPO, fscOrderInfoBO, billDateMax);
                    fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());
                    // The due date is set only when the pay type also matches FscPayType's period
                    // constant; otherwise the row is left without a due date.
                    if (fscOrderPO.getPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD)){
                        fscShouldPayBO.setShouldPayDate(calShouldPayDate(fscOrderInfoBO, fscOrderPO.getOrderSource(), billDateMax, fscOrderPO.getReceiveType()));
                    }
                    fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodeList));
                    fscShouldPayBO.setOrderOperStr(String.join(",", orderOperList));
                    // The single period row always gets pay method 2, while stage rows take their
                    // method from each phase.
                    fscShouldPayBO.setShouldPayMethod(2);
                    fscShouldPayBO.setFuncAccountId(funcAccountId);
                    fscShouldPayBO.setFuncAccountName(funcAccountName);
                    fscShouldPayBOS.add(fscShouldPayBO);
                    fscBillOrderInvoiceSignApprovalBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
                    fscBillOrderInvoiceSignApprovalBusiReqBO.setCreateShouldPayFlag(true);
                } else {
                    return;
                }
            } else if (FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(fscOrderPO.getPayType())) {
                // Stage pay type: orders received by operations use the pro phase list instead of
                // the base list, and an empty list builds nothing.
                if(fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)){
                    fscOrderInfoBO.setPayList(fscOrderInfoBO.getProPayList());
                }
                boolean flag = false;
                List<FscPhasePayListBO> payListBOS = new ArrayList<>();
                if (CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())){
                    return ;
                }
                for (FscPhasePayListBO payListBO : fscOrderInfoBO.getPayList()) {
                    // Only phases with node 4 or 6 and a positive ratio produce rows. For example,
                    // from phases (node 4, ratio 30), (5, 40) and (6, 0), only the first is kept.
                    if ((payListBO.getPayNode() != 4 && payListBO.getPayNode() != 6)
                            || (payListBO.getNodePayRatio().compareTo(BigDecimal.ZERO) <= 0)) {
                        continue;
                    }
                    payListBOS.add(payListBO);
                    flag = true;
                }
                if (flag) {// 阶段账期付款生成应付单
                    List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
                    for (FscPhasePayListBO fscPhasePayListBO : payListBOS) {
                        FscShouldPayBO fscShouldPayBO = buildShouldPayInfo(fscOrderPO, fscOrderInfoBO, billDateMax);
                        // The phase amount is the total charge times the ratio over 100, rounded
                        // half up to two places: 1000.00 at 30 gives 300.00, and 100.00 at 33.335
                        // gives 33.34.
                        fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge().multiply(fscPhasePayListBO.getNodePayRatio())// 应付金额
                                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
                        // The due date is the bill date plus the phase's cycle in days; see
                        // calShouldPayDateNew.
                        fscShouldPayBO.setShouldPayDate(calShouldPayDateNew(fscPhasePayListBO.getNodePayCycle(), billDateMax));// 应付日期
                        fscShouldPayBO.setOrderOperStr(String.join(",", orderOperList));
                        fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodeList));
                        fscShouldPayBO.setShouldPayMethod(fscPhasePayListBO.getPayType());
                        // The phase id and ratio are kept on the row, tying it to the payment
                        // configuration it came from.
                        fscShouldPayBO.setPayConfId(fscPhasePayListBO.getId());
                        fscShouldPayBO.setNodePayRatio(fscPhasePayListBO.getNodePayRatio());
                        fscShouldPayBO.setFuncAccountId(funcAccountId);
                        fscShouldPayBO.setFuncAccountName(funcAccountName);
                        fscShouldPayBOS.add(fscShouldPayBO);
                    }
                    fscBillOrderInvoiceSignApprovalBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
                    fscBillOrderInvoiceSignApprovalBusiReqBO.setCreateShouldPayFlag(true);
                }
            }
        } else {
            throw new FscBusinessException("191019", "获取订单为空");
        }
    }

    /**
     * Fills the fields shared by every should-pay row of a signed order: type and object (this
     * order), payer and payee, penalty ratio and contract from the chosen linked order, agreement,
     * buyer, operator and platform. The invoice number comes from the order's sign temp record and
     * the bill date from billDateMax. Pro contract fields come from the first relation record only
     * and stay unset when there is none. The caller sets amount, due date and method.
     */
    private FscShouldPayBO buildShouldPayInfo(FscOrderPO fscOrderPO, FscOrderInfoBO fscOrderInfoBO, String billDateMax) {
        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
        fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);// 账期付款
        fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);// 签收单据
        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
        fscShouldPayBO.setPayType(fscOrderPO.getPayType());
        fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());//供应商
        fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());//供应商编号
        fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());//客户id
        fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());//客户名称
        fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
        fscShouldPayBO.setContractNo(fscOrderInfoBO.getModelContractNo());
        fscShouldPayBO.setContractId(fscOrderInfoBO.getModelContractId());
        //协议
        fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
        fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
        fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
        fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
        fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
        fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
        fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
        fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
        // 设置运维信息
        fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
        fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
        fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
        // 结算平台
        fscShouldPayBO.setSettlePlatform(fscOrderPO.getSettlePlatform());

        FscOrderPO signTemp = fscOrderMapper.getOrderSignTemp(fscOrderPO.getFscOrderId());
        fscShouldPayBO.setInvoiceNo(signTemp.getInvoiceNo());//发票号
        fscShouldPayBO.setBillDate(billDateMax);//开票日期

        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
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
     * Turns each reopen should-pay row tied to the order's refund id into a new row for this
     * order, using the refund amount as the amount. It also stamps the operator, the joined order
     * code and operator lists, the pay method, the invoice number and the bill date. With no
     * reopen rows, the business request and its create flag are left unchanged.
     */
    private void createReopenShouldPay(FscOrderPO fscOrderPO, FscBillOrderInvoiceSignApprovalBusiReqBO fscBillOrderInvoiceSignApprovalBusiReqBO, Set<String> orderCodeList, Set<String> orderOperList, String billDateMax) {
        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getReopenShouldPay(fscOrderPO.getRefundId());
        FscOrderPO signTemp = fscOrderMapper.getOrderSignTemp(fscOrderPO.getFscOrderId());
        if (!CollectionUtils.isEmpty(shouldPayPOList)) {
            List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
            for (FscShouldPayPO shouldPayPO : shouldPayPOList) {
                FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                // copyProperties copies properties with matching names; the setters that follow
                // overwrite copied values that must now refer to this order.
                BeanUtils.copyProperties(shouldPayPO, fscShouldPayBO);

                fscShouldPayBO.setShouldPayAmount(shouldPayPO.getRefundAmount());
                fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                // 设置运维信息
                fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
                fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
                fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());

                fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodeList));
                fscShouldPayBO.setOrderOperStr(String.join(",", orderOperList));
                fscShouldPayBO.setShouldPayMethod(shouldPayPO.getPayMethod());

                fscShouldPayBO.setInvoiceNo(signTemp.getInvoiceNo());
                fscShouldPayBO.setBillDate(billDateMax);
                fscShouldPayBOS.add(fscShouldPayBO);
            }
            fscBillOrderInvoiceSignApprovalBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            fscBillOrderInvoiceSignApprovalBusiReqBO.setCreateShouldPayFlag(true);
        }
    }


    /**
     * 计算应付日期
     *
     * @param fscOrderInfoBO
     * @return
     */
    @SuppressWarnings("Duplicates")
    private Date calShouldPayDate(FscOrderInfoBO fscOrderInfoBO, Integer orderSource, String billDateMax, Integer receiveType) {
        // The base date is the current moment. When billDateMax is parsed, the base moves to
        // midnight of that day; a parse failure is printed and the current moment is kept.
        Calendar now = Calendar.getInstance();

        Boolean flag = FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(orderSource) && FscConstants.FscOrderReceiveType.OPERATION.equals(receiveType);
        // 电商来源且运营方接收时按当前日期计算，否则按开票日期计算
        if (StringUtils.isNotBlank(billDateMax) && !flag) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                now.setTime(sdf.parse(billDateMax));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Specified-day rule: if the base day is on or after the pay day, the date moves to the
        // next month; the day is then set to the pay day, capped at that month's last day. Pay day
        // 15 from day 20 gives the 15th of next month, from day 10 the 15th of the same month; pay
        // day 31 from day 5 of a 30-day month gives day 30.
        if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {// 按指定日期
            if (null == fscOrderInfoBO.getPayAccountDay()) {
                throw new FscBusinessException("191019", "订单指定账期日为空");
            }

            Integer day = now.get(Calendar.DAY_OF_MONTH);//日期
            if (day >= fscOrderInfoBO.getPayAccountDay()) {
                now.add(Calendar.MONTH, 1);
            }
            now.set(Calendar.DAY_OF_MONTH, Math.min(fscOrderInfoBO.getPayAccountDay(), now.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // Business-node rule: adds the account days to the base date, crossing months as needed. A
        // pay rule matching neither constant returns the base date unchanged.
        if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {// 按业务节点
            // 账期天数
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
    @SuppressWarnings("Duplicates")
    private Date calShouldPayDateNew(String nodePayCycle, String billDateMax) {
        // The cycle text is parsed as whole days. Empty text, null or the literal text "null"
        // count as 0, and non-numeric text throws NumberFormatException. From a bill date, "30"
        // gives midnight 30 days later; with a blank bill date, the count starts from now.
        Integer payDays = 0;// 账期天数
        if (!StringUtils.isEmpty(nodePayCycle) && !nodePayCycle.equals("null")) {
            payDays = Integer.valueOf(nodePayCycle);
        } else {
            payDays = 0;
        }
        Calendar now = Calendar.getInstance();
        if (StringUtils.isNotBlank(billDateMax)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                now.setTime(sdf.parse(billDateMax));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        now.add(Calendar.DAY_OF_MONTH, payDays);

        return now.getTime();
    }

    /**
     * Loads the invoice-check switches for the order source under the code invoice_check_ plus the
     * source (source 2 reads invoice_check_2) and throws on a non-"0000" reply. Every switch not
     * equal to "1" forces its position in the comparison string to YES, so that check can no
     * longer fail. The comparison string must be long enough for each enum code used.
     */
    private void checkCfcParam(InvoiceCmpResultBO invoiceCmpResultBO, Integer orderSource) {

        // 获取中台参数
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_check_" + orderSource);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);

        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }

        StringBuffer cmpResult = new StringBuffer(invoiceCmpResultBO.getCmpResultStr());
        // YES is the first character of the constant's text form, and an enum's position in the
        // string is its code minus one.
        char resultYesChar = FscConstants.FscInvoiceVerifyResult.YES.toString().charAt(0);
        // 购方名称
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getInvoiceTitleCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BUY_NAME.getCode() - 1, resultYesChar);
        }
        // 纳税人识别号
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxpayerIdCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.TAX_NO.getCode() - 1, resultYesChar);
        }
        // Full-category invoices skip the address, phone, bank and account checks even when their
        // switches are on. An empty if branch keeps the comparison flag only when the switch is
        // "1" and the invoice is not full category; the else branch overwrites the flag with YES.
        Boolean categoryFlag = FscConstants.FscInvoiceCategory.FULL.equals(invoiceCmpResultBO.getInvoiceCategory());
        // 地址、电话
        if ("1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAddressCheck()) && !categoryFlag) {
        }
        else {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ADDRESS.getCode() - 1, resultYesChar);
        }

        if ("1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getPhoneCheck()) && !categoryFlag) {
        }
        else {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.PHONE.getCode() - 1, resultYesChar);
        }
        // 开户行、银行账号
        if ("1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getBankCheck()) && !categoryFlag) {
        }
        else {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BANK.getCode() - 1, resultYesChar);
        }
        if ("1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAccountCheck()) && !categoryFlag) {
        }
        else {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ACCOUNT.getCode() - 1, resultYesChar);
        }
        // Written back before the margins are handled, so checkCmpResult reads the masked string.
        invoiceCmpResultBO.setCmpResultStr(cmpResult.toString());
        // 合计金额
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountCheck())) {
            // A zero margin passes the exact-match test in checkCmpResult.
            invoiceCmpResultBO.setAmountMargin(BigDecimal.ZERO);
        }
        // 合计金额（不含税）
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExCheck())) {
            invoiceCmpResultBO.setUntaxAmtMargin(BigDecimal.ZERO);
        } else {
            // The tolerance text is a number divided by 100 at two places, e.g. "50" gives 0.50
            // and "5" gives 0.05. Blank text keeps the previous static value, and non-numeric text
            // throws NumberFormatException.
            if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck())) {
                BigDecimal diffUntaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck());
                TOTAL_AMOUNT_EX_OTHER_CHECK = diffUntaxAmt.divide(BigDecimal.valueOf(100),2,BigDecimal.ROUND_HALF_UP);
            }
        }
        // 合计税额
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountCheck())) {
            // Same pattern for the tax margin: switched off means zero margin; switched on with a
            // non-blank value means a new static tolerance.
            invoiceCmpResultBO.setTaxMargin(BigDecimal.ZERO);
        } else {
            if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck())) {
                BigDecimal diffTaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck());
                TAX_AMOUNT_OTHER_CHECK = diffTaxAmt.divide(BigDecimal.valueOf(100),2,BigDecimal.ROUND_HALF_UP);
            }
        }
    }

    /**
     * Sets stock handling on the business request from the receive and make types. Orders received
     * by operations move stock in (IN), and purchase-received orders made by operations move stock
     * out (OUT); other combinations leave both fields untouched. The two conditions need different
     * receive types, so at most one applies.
     */
    private void dealStockFlag(FscBillOrderInvoiceSignApprovalBusiReqBO fscBillOrderInvoiceSignApprovalBusiReqBO, FscOrderPO fscOrderPO) {
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
            fscBillOrderInvoiceSignApprovalBusiReqBO.setNeedOperStockEnable(true);
            fscBillOrderInvoiceSignApprovalBusiReqBO.setStockFlag(IN);
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())) {
            fscBillOrderInvoiceSignApprovalBusiReqBO.setNeedOperStockEnable(true);
            fscBillOrderInvoiceSignApprovalBusiReqBO.setStockFlag(OUT);
        }
    }

    /**
     * Loads the orders linked to the settlement order and passes them to dealAccountRule. A null
     * or INSPECTION settle type queries acceptance orders with the id as text; any other type
     * queries sale orders with the numeric id. Either query must answer "0000" with a non-empty
     * order map, or the method throws. For purchase-received orders made by operations, the
     * upstream sign check runs last, after should-pay data was attached, and can still stop the
     * approval before the business service is called.
     */
    private void dealOrderCheck(FscBillOrderInvoiceSignApprovalBusiReqBO fscBillOrderInvoiceSignApprovalBusiReqBO, FscOrderPO fscOrderPO) {
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        if (fscOrderPO.getSettleType() == null || fscOrderPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            fscAcceptOrderListQueryAtomReqBO.setRelId(String.valueOf(fscOrderPO.getFscOrderId()));
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            if (!"0000".equals(fscAcceptOrderListQueryAtomRspBO.getRespCode())) {
                throw new FscBusinessException("191019", fscAcceptOrderListQueryAtomRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191019", "查询订单MAP为空");
            }
            fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            dealAccountRule(fscBillOrderInvoiceSignApprovalBusiReqBO, fscOrderPO, fscOrderInfoBoMap, fscAcceptOrderListQueryAtomRspBO.getOrderCodeList(), fscAcceptOrderListQueryAtomRspBO.getOrderOperList());// 签收触发账期规则
        } else {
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
            dealAccountRule(fscBillOrderInvoiceSignApprovalBusiReqBO, fscOrderPO, fscOrderInfoBoMap, fscSaleOrderListQueryAtomRspBO.getOrderCodeList(), fscSaleOrderListQueryAtomRspBO.getOrderOperList());// 签收触发账期规则
        }

        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())) {
            // 校验结算单依赖的上游结算单是否已签收
            checkProSign(fscOrderInfoBoMap);
        }
    }

    /**
     * 校验结算单依赖的上游结算单是否已签收
     * @param fscOrderInfoBoMap
     */
    private void checkProSign(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        // Walks every linked order's relation list and throws on the first upstream-invoice
        // relation whose state is not SIGN; relations of other types are ignored. Each order in
        // the map needs a non-null relation list.
        fscOrderInfoBoMap.forEach((acceptOrderId,fscOrderInfoBO)->{
            fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                if(FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType())
                        && !FscConstants.FscRelStatus.SIGN.equals(fscProFscRelInfoBo.getRelState())){
                    throw new FscBusinessException("191019","上游结算单发票未签收，下游不允许签收");
                }
            });
        });
    }

    /**
     * 同步发送消息
     *
     * @param fscOrderId
     * @param userId
     */
    private void syncSendNotice(Long fscOrderId, Long userId) {
        // Sends a purchase waiting-audit notification that carries the acting user's id and uses
        // the settlement order as its object id.
        FscSyncSendNotificationReqBO reqBO = new FscSyncSendNotificationReqBO();
        reqBO.setUserId(userId);
        reqBO.setObjId(fscOrderId);
        reqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.PUR_WAIT_AUDIT);
        fscSyncSendNotificationService.syncSendNotification(reqBO);
    }

}
