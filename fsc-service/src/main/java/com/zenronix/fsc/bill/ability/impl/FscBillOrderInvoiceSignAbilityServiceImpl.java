/*
 * Signs a settlement order's invoices. The endpoint validates the order state and platform fields,
 * then checks the invoice comparison result against configured rules. For invoice-flow orders it
 * builds payable records and stock flags and may push the settlement through the unified
 * settlement interface before calling the business sign service. After a successful sign it syncs
 * search data, queues an async unified-invoice push for platform-settled orders and, if the
 * reloaded order is signed, pushes contract approval. Two static threshold fields are written by
 * checkCfcParam and read by the message builder that follows it, so that pair runs under a
 * class-level lock on the main path. The request is changed during validation before it is copied
 * into the business request.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.cfc.ability.api.CfcUniteParamQryAutoBillEnableDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendPurFscOrderToYCAbilityBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiRspBO;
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
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderItemToYCBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCAnnexBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCInvoiceItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCVerificationBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyInvoiceBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyInvoiceBillRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.esb.FscBillTaxSendPurFscOrderToYCService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyInvoiceBillService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPayVerificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushContractApproveAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushUnifyInvoiceCopyBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetSettlePlatFormInvoiceAbilityBo;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyInvoiceBillAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscInvoiceSignErrorMsgEnum;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePoolMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePoolPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.util.AmountUtils;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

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
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderInfoPushAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayBillCreateAuditAtomService;
import com.zenronix.fsc.busibase.atom.api.FscQryOrderInfoPushAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderInfoPushAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderInfoPushAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderInfoPushAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.comb.api.FscPayShouldPayCreateTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import java.util.concurrent.atomic.AtomicBoolean;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiRspBO;
/**
 * 结算单签收
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService")
public class FscBillOrderInvoiceSignAbilityServiceImpl implements FscBillOrderInvoiceSignAbilityService {

    /**
     * Debug traces of the order chosen for payable rules and of the config-centre queries go
     * through this logger.
     */
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderInvoiceSignAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscPushLogMapper fscPushLogMapper;
    @Autowired
    private FscBillOrderInvoiceSignBusiService fscBillOrderInvoiceSignBusiService;
    /**
     * Compared with the order's operationNo when naming the settlement for source-1 orders; the
     * default applies when the property is unset.
     */
    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;
    private static String SYS_LIMIT_SIGN_CMP_AMT = "3";
    /**
     * Static and mutable: checkCfcParam resets it to zero and may set a tax-gap limit, and the
     * message builder then reads it, so one value is shared by every request in the JVM.
     */
    private static BigDecimal TAX_AMOUNT_OTHER_CHECK = BigDecimal.ZERO;
    /**
     * Same sharing as the tax limit, for the untaxed-amount gap; when the config leaves it at
     * zero, any positive untaxed gap fails the check.
     */
    private static BigDecimal TOTAL_AMOUNT_EX_OTHER_CHECK = BigDecimal.ZERO;

    /**
     * Placeholder inside error descriptions that is replaced with the actual gap amount.
     */
    private static final String REPLACE_KEY = "#replace#";

    /**
     * Placeholder inside error descriptions that is replaced with the configured limit.
     */
    private static final String REPLACE_LIMIT_AMT = "##";

    /**
     * Error messages are built as this prefix, then the order number, then the suffix, followed by
     * numbered reasons.
     */
    private static final String ERROR_MSG_TITLE_BEGIN = "结算单";

    private static final String ERROR_MSG_TITLE_END = "不符合签收规则，原因如下：<br>";

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoicePoolMapper fscInvoicePoolMapper;
    @Autowired
    private FscBillTaxSendPurFscOrderToYCService fscBillTaxSendPurFscOrderToYCService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private FscPayVerificationAbilityService fscPayVerificationAbilityService;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    @Autowired
    private CfcUniteParamQryAutoBillEnableDetailAbilityService cfcUniteParamQryAutoBillEnableDetailAbilityService;

    @Autowired
    private FscPushUnifyInvoiceCopyBillAbilityService fscPushUnifyInvoiceCopyBillAbilityService;
    /**
     * Stock flag values given to the business service: IN when an operation unit receives, OUT
     * when purchase receives an operation-made order.
     */
    private static final Integer IN = 1;
    private static final Integer OUT = 2;
    /**
     * Sent as ORG_ID and ORG_NAME in the unified push header and its lines; there is no default,
     * so both properties must be configured.
     */
    @Value("${OPER_ORG_ID}")
    private String operOrgId;
    @Value("${OPER_ORG_NAME}")
    private String operOrgName;
    /**
     * Producer for the async unified-invoice push sent after a successful sign on platform-settled
     * orders.
     */
    @Resource(name = "fscSyncPushUnifyInvoiceMqServiceProvider")
    private ProxyMessageProducer fscSyncPushUnifyInvoiceMqServiceProvider;
    /**
     * Topic and tag fall back to their own names as text when the properties are unset.
     */
    @Value("${es.FSC_PUSH_UNIFY_INVOICE_TOPIC:FSC_PUSH_UNIFY_INVOICE_TOPIC}")
    private String fscPushUnifyInvoiceTopic;
    @Value("${es.FSC_PUSH_UNIFY_INVOICE_TAG:FSC_PUSH_UNIFY_INVOICE_TAG}")
    private String fscPushUnifyInvoiceTag;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscPushUnifyInvoiceBillService fscPushUnifyInvoiceBillService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscPushContractApproveAbilityService fscPushContractApproveAbilityService;


    /**
     * 开票完成签收
     * @param reqBO
     * @return
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealOrderInvoiceSign")
    public FscBillOrderInvoiceSignAbilityRspBO dealOrderInvoiceSign(@RequestBody FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        // 校验入参
        val(reqBO);

        // 查询Order表数据
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The order is loaded by id alone, with no tenant filter.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191019", "结算主单不存在");
        }
        // 主单状态不是已开票，已驳回，已撤回 不允许签收
        if(!(FscConstants.FscInvoiceOrderState.BILLED.equals(fscOrderPO.getOrderState())
                || FscConstants.FscInvoiceOrderState.TY_BUSI_AUDIT_REJECT.equals(fscOrderPO.getOrderState())
                || FscConstants.FscInvoiceOrderState.TY_RECALL.equals(fscOrderPO.getOrderState()))){
            // Reached for any state other than billed, rejected or recalled, including null,
            // because each equals is called on the constant.
            throw new FscBusinessException("191019", "当前状态[" + fscOrderPO.getOrderState() + "]不允许签收");
        }
        //校验接入平台单据要求
        valSettlePlatForm(fscOrderPO,reqBO);
        // 非自动签收的 校验比对结果是否符合签收规则
        if(!"0".equals(reqBO.getAutoSignFlag()) && FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            //参数校验
            valCmpResult(reqBO);
            // A null autoSignFlag counts as manual, so the check runs for every value except "0"
            // on invoice-flow orders. checkCfcParam, called inside, writes the two static
            // thresholds and the message builder reads them, so the class-level lock keeps another
            // request from resetting them in between. It also serialises this step across all
            // requests in the JVM.
            synchronized (FscBillOrderInvoiceSignAbilityServiceImpl.class) {
                checkCmpResult(reqBO.getInvoiceCmpResult(), fscOrderPO);
            }
        }
        // The copy is made after validation, so dockPaySettlePlatFormYn set by valSettlePlatForm,
        // and the comparison result as adjusted in place by checkCfcParam, travel into the
        // business request under matching names.
        FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillOrderInvoiceSignBusiReqBO.class);
        // The state read before signing is passed on as curStatus, so the business service knows
        // which of the three allowed states it starts from.
        fscBillOrderInvoiceSignBusiReqBO.setCurStatus(fscOrderPO.getOrderState());

        // Payables, stock flags and the unified push are prepared only for invoice-flow orders;
        // other flows reach the business service without them.
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            // 查询订单并组装应付信息
            dealOrderCheck(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO, reqBO);
            // 入库出库标识
            dealStockFlag(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO);
            // The up_a and up_b sources also need department, person and write-off data, so valUp
            // runs before checkPurSign. The push happens before the business sign, and its success
            // is logged, so a retry after a later failure skips the push.
            if ("up_a".equals(reqBO.getSignSource()) || "up_b".equals(reqBO.getSignSource())) {
                valUp(reqBO);
                checkPurSign(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO, reqBO);
            }
        }
        FscBillOrderInvoiceSignBusiRspBO fscBillOrderInvoiceSignBusiRspBO = fscBillOrderInvoiceSignBusiService.dealOrderInvoiceSign(fscBillOrderInvoiceSignBusiReqBO);
        // Any code other than "0000", null included, aborts with the business description; work
        // done earlier in this call, such as a logged push, is not undone here.
        if (!"0000".equals(fscBillOrderInvoiceSignBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscBillOrderInvoiceSignBusiRspBO.getRespDesc());
        }
        // Search sync runs only after the business sign has succeeded.
        sendMq(reqBO);
        if(FscConstants.SettlePlatform.YES.equals(fscOrderPO.getSettlePlatform())) {
            //异步推送统一发票接口
            FscPushUnifyInvoiceBillAbilityReqBO pushUnifyInvoiceBillAbilityReqBO = new FscPushUnifyInvoiceBillAbilityReqBO();
            pushUnifyInvoiceBillAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
            // The message carries only the order id as JSON; the consumer does the actual push.
            ProxySendResult proxySendResult = fscSyncPushUnifyInvoiceMqServiceProvider.send(new ProxyMessage(fscPushUnifyInvoiceTopic, fscPushUnifyInvoiceTag, JSONObject.toJSONString(pushUnifyInvoiceBillAbilityReqBO)));
            //mq推送失败则写入失败任务表
            if(!"SEND_OK".equals(proxySendResult.getStatus())){
                // Only a status other than SEND_OK is logged for retry; an exception thrown by
                // send propagates instead.
                writeFailLog(fscOrderPO.getFscOrderId());
            }
        }

        // 已签收则推送结算合同审批
        FscOrderPO searchPO = new FscOrderPO();
        searchPO.setFscOrderId(reqBO.getOrderId());
        // The order is reloaded because signing changes its state; if the reload finds nothing,
        // the copy loaded before signing is kept.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(searchPO);
        if(!CollectionUtils.isEmpty(fscOrderPOS)){
            fscOrderPO = fscOrderPOS.get(0);
        }
        // Contract approval is pushed only when the order has actually reached the signed state.
        if(FscConstants.FscInvoiceOrderState.SIGNED.equals(fscOrderPO.getOrderState())){
            FscPushContractAbilityReqBO abilityReqBO = new FscPushContractAbilityReqBO();
            abilityReqBO.setFscOrderId(reqBO.getOrderId());
            fscPushContractApproveAbilityService.pushContract(abilityReqBO);
        }

        // Success is reported with a fixed code and description; no data from the business
        // response is relayed.
        FscBillOrderInvoiceSignAbilityRspBO rspBO = new FscBillOrderInvoiceSignAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 推送统一的异步mq失败记录
     * @param data fscOrderId
     */
    private void writeFailLog(Long data) {
        // The failure record is keyed by the order id as decimal text plus the sign-push busi
        // type, so the record identifies both the order and which push failed.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjNo(String.valueOf(data));
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_INVOICE_SIGN_PUSH_UNIFY_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }


    //校验接入平台供应商结算
    private void valSettlePlatForm(FscOrderPO fscOrderPO, FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        //为空默认0
        reqBO.setDockPaySettlePlatFormYn(Objects.isNull(fscOrderPO.getSettlePlatform())?0:fscOrderPO.getSettlePlatform());
        // A null settlePlatform is stored on the request as 0; only the YES value triggers the
        // unify field, invoice and prepayment checks below.
        if(FscConstants.SettlePlatform.YES.equals(reqBO.getDockPaySettlePlatFormYn())){
            if(null == reqBO.getUnifyDeptId()){
                throw new FscBusinessException("191000", "入参UnifyDeptId为空");
            }
            if(StringUtils.isEmpty(reqBO.getUnifyDeptName())){
                throw new FscBusinessException("191000", "入参UnifyDeptName为空");
            }
            if(StringUtils.isEmpty(reqBO.getUnifyUserName())){
                throw new FscBusinessException("191000", "入参UnifyUserName为空");
            }
            if(null == reqBO.getUnifyUserId()){
                throw new FscBusinessException("191000", "入参UnifyUserId为空");
            }
            if(StringUtils.isEmpty(reqBO.getUnifyComCode())){
                throw new FscBusinessException("191000", "入参UnifyComCode为空");
            }
            if(null == reqBO.getUnifyOrgId()){
                throw new FscBusinessException("191000", "入参UnifyOrgId为空");
            }
            if(StringUtils.isEmpty(reqBO.getUnifyOrgName())){
                throw new FscBusinessException("191000", "入参UnifyOrgName为空");
            }
            // At least one invoice folder entry is required on platform-settled orders, and each
            // entry needs both an id and a number.
            if(CollectionUtils.isEmpty(reqBO.getSettlePlatFormInvoice())){
                throw new FscBusinessException("191000", "发票夹信息为空");
            }else{

                // Sized to the entry count since every entry contributes one id or the loop throws
                // first.
                List<Long> invoiceIdList = new ArrayList<>(reqBO.getSettlePlatFormInvoice().size());
                for(FscGetSettlePlatFormInvoiceAbilityBo abilityBo : reqBO.getSettlePlatFormInvoice()){
                    if(abilityBo.getInvoiceId() == null){
                        throw new FscBusinessException("191000", "发票ID为空");
                    }
                    if(StringUtils.isEmpty(abilityBo.getInvoiceNum())){
                        throw new FscBusinessException("191000", "发票号为空");
                    }
                    invoiceIdList.add(abilityBo.getInvoiceId());

                }
                // 校验发票是否已被其它结算单占用
                if(!CollectionUtils.isEmpty(invoiceIdList)){
                    // The mapper is given the ids and this order's id and returns numbers of
                    // invoices it finds in use elsewhere; any hit lists them all in the error.
                    List<String> invoiceNos = fscInvoiceMapper.checkUnifyInvoiceId(invoiceIdList, reqBO.getOrderId());
                    if(!CollectionUtils.isEmpty(invoiceNos)){
                        throw new FscBusinessException("198888", "发票号["+String.join(",", invoiceNos)+"]已被其它结算单占用,请勿重复使用。");
                    }
                }
                //校验预付款
                FscOrderItemPO orderItemPO = new FscOrderItemPO();
                orderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
                List<FscOrderItemPO> list = fscOrderItemMapper.getList(orderItemPO);
                if(!CollectionUtils.isEmpty(list)){
                    // Duplicate order ids across items are collapsed before the prepayment query.
                    List<Long> orderIds = list.stream().map(e -> e.getOrderId()).distinct().collect(Collectors.toList());
                    // Any order returned here blocks the sign until its prepayment is posted.
                    List<FscOrderPO> noPassPos = fscOrderMapper.getNoPassFscOrderByOrderIds(orderIds);
                    if(!CollectionUtils.isEmpty(noPassPos)){
                        throw new FscBusinessException("191000", "当前结算单中有部分订单预付未过账，请先完成过账后再对发票进行签收。");
                    }
                }
            }
        }
    }

    //比对结果是否符合签收规则
    private void checkCmpResult(InvoiceCmpResultBO invoiceCmpResultBO, FscOrderPO fscOrderPO) {
        // 按配置项调整比对结果
        checkCfcParam(invoiceCmpResultBO,fscOrderPO.getOrderSource());

        // The message is built only when the flag string holds the NO character somewhere;
        // otherwise this check passes without further tests.
        if (invoiceCmpResultBO.getCmpResultStr().contains(FscConstants.FscInvoiceVerifyResult.NO.toString())) {
            StringBuffer errorMsg = new StringBuffer();
            errorMsg.append(ERROR_MSG_TITLE_BEGIN).append(fscOrderPO.getOrderNo()).append(ERROR_MSG_TITLE_END);
            // Only the first six positions (the header fields) are scanned, each NO adding a
            // numbered reason from the enum entry for position i + 1; for "1011111111" the reason
            // is number 1, taken from entry 2.
            int strLen = invoiceCmpResultBO.getCmpResultStr().length();
            int seq = 1;
            for (int i = 0; i < strLen; i++) {
                if (invoiceCmpResultBO.getCmpResultStr().charAt(i) == FscConstants.FscInvoiceVerifyResult.NO.toString().charAt(0)) {
                    errorMsg.append(seq).append(FscInvoiceSignErrorMsgEnum.getInstance(i + 1).getDescr());
                    seq++;
                }
                // Positions seven to ten are skipped because the amount and item checks below use
                // the margins instead of the flags.
                if(i == 5){
                    break;
                }
            }
            // The taxed-amount gap has no tolerance: any non-zero margin adds a reason.
            if (invoiceCmpResultBO.getAmountMargin().compareTo(BigDecimal.ZERO) != 0) {
                errorMsg.append(seq).append(FscInvoiceSignErrorMsgEnum.AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getAmountMargin().toString()));
                seq++;
            }
            // The untaxed gap fails only above the limit; with a limit of 0.05, a gap of 0.05
            // passes and 0.06 fails. The limit is shown in the message as that stored fraction.
            if (invoiceCmpResultBO.getUntaxAmtMargin().compareTo(TOTAL_AMOUNT_EX_OTHER_CHECK) > 0) {
                errorMsg.append(seq).append(FscInvoiceSignErrorMsgEnum.UNTAX_AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getUntaxAmtMargin().toString()).replace(REPLACE_LIMIT_AMT,TOTAL_AMOUNT_EX_OTHER_CHECK.toString()));
                seq++;
            }
            // The tax gap uses the same rule with its own limit.
            if (invoiceCmpResultBO.getTaxMargin().compareTo(TAX_AMOUNT_OTHER_CHECK) > 0) {
                errorMsg.append(seq).append(FscInvoiceSignErrorMsgEnum.TAX_AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getTaxMargin().toString()).replace(REPLACE_LIMIT_AMT,TAX_AMOUNT_OTHER_CHECK.toString()));
                seq++;
            }
            // Any unmatched item count adds a reason; this version has no config switch that
            // clears it.
            if (invoiceCmpResultBO.getItemNumMargin().compareTo(BigDecimal.ZERO) != 0) {
                errorMsg.append(seq).append(FscInvoiceSignErrorMsgEnum.ITEM.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getItemNumMargin().toString()));
                seq++;
            }
            // The pool count is optional and counts only when set and positive.
            if(null != invoiceCmpResultBO.getPoolCmpResultNum() && invoiceCmpResultBO.getPoolCmpResultNum() > 0){
                errorMsg.append(seq).append("、进项发票明细总计有" + invoiceCmpResultBO.getPoolCmpResultNum() + "项无法匹配；<br>");
                seq++;
            }
            // The NO flag alone does not block: for "1111110111" with the amount margin zeroed by
            // config, no reason is added, seq stays 1 and nothing is thrown.
            if (seq > 1) {
                throw new FscBusinessException("191035", errorMsg.toString());
            }

        }
    }

    // 只校验必传项
    private void val(FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        // Only the id is required here; every other check depends on the order's state and flow.
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参orderId为空");
        }
    }

    // 校验比对结果入参
    private void valCmpResult(FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        // The margins and flag string are all read by the comparison check, so each must be
        // present.
        if (null == reqBO.getInvoiceCmpResult()) {
            throw new FscBusinessException("191000", "入参invoiceCmpResult为空");
        }
        if (null == reqBO.getInvoiceCmpResult().getUntaxAmtMargin()) {
            throw new FscBusinessException("191000", "入参untaxAmtMargin为空");
        }
        if (null == reqBO.getInvoiceCmpResult().getTaxMargin()) {
            throw new FscBusinessException("191000", "入参taxMargin为空");
        }
        if (null == reqBO.getInvoiceCmpResult().getAmountMargin()) {
            throw new FscBusinessException("191000", "入参amountMargin为空");
        }
        if (StringUtils.isBlank(reqBO.getInvoiceCmpResult().getCmpResultStr())) {
            throw new FscBusinessException("191000", "入参cmpResultStr为空");
        }
    }

    /**
     * Extra fields needed by the up_a and up_b push: department, person and the user id, plus a
     * full set of ids on each write-off entry.
     */
    private void valUp(FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getDeptId())) {
            throw new FscBusinessException("191000", "入参[deptId]为空");
        }
        if (StringUtils.isEmpty(reqBO.getDeptName())) {
            throw new FscBusinessException("191000", "入参[deptName]为空");
        }
        if (StringUtils.isEmpty(reqBO.getPersonId())) {
            throw new FscBusinessException("191000", "入参[personId]为空");
        }
        if (StringUtils.isEmpty(reqBO.getPersonName())) {
            throw new FscBusinessException("191000", "入参[personName]为空");
        }
        if (null == reqBO.getYcUserId()) {
            throw new FscBusinessException("191000", "入参[ycUserId]为空");
        }
        if (!CollectionUtils.isEmpty(reqBO.getWriteOffList())) {
            for (FscBillSendPurFscOrderToYCAbilityBO purBO : reqBO.getWriteOffList()) {
                if (null == purBO.getPayOrderId()) {
                    throw new FscBusinessException("191000", "入参[purWriteOffAmount]的[payOrderId]为空");
                }
                if (null == purBO.getShouldPayId()) {
                    throw new FscBusinessException("191000", "入参[purWriteOffAmount]的[shouldPayId]为空");
                }
                // Zero and negative amounts are rejected with the same message as a missing
                // amount.
                if (null == purBO.getWriteOffAmount() || purBO.getWriteOffAmount().compareTo(new BigDecimal(0)) <= 0) {
                    throw new FscBusinessException("191000", "入参[purWriteOffAmount]的[writeOffAmount]为空");
                }
                if(purBO.getPayItemId() == null){
                    throw new FscBusinessException("191000", "入参[purWriteOffAmount]的[payItemId]为空");
                }
            }
        }
    }

    /**
     * Syncs the order, then its invoices, both keyed only by order id.
     */
    private void sendMq(FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        // 同步主单
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // 同步发票
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }

    /**
     * Fills the business request with payables and sets createShouldPayFlag only on the period or
     * stage paths below; every early return leaves the request without payables.
     */
    private void dealAccountRule(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO, FscOrderPO fscOrderPO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, Set<String> orderCodeList, Set<String> orderOperList) {

        // 结算类型为ORDER的不生成应付
        if (fscOrderPO.getSettleType() != null && fscOrderPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
            // Orders settled by ORDER type never get payables at signing.
            return;
        }
        // 历史退款链上已有签收单的不生成应付
        if(qryHistoryRefund(fscOrderPO)){
            // If any earlier order on the refund chain is already signed, no new payables are
            // made.
            return;
        }

        // 本单的账单日期
        String billDateMax = fscInvoiceMapper.setInvoiceBillDate(fscOrderPO.getFscOrderId());

        // 账期支付
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
            // The order with the latest create time supplies the rules; an empty map throws here.
            Optional<FscOrderInfoBO> max = fscOrderInfoBoMap.values().stream().max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime));
            if (!max.isPresent()) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            FscOrderInfoBO fscOrderInfoBO = max.get();
            if (null == fscOrderInfoBO) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            log.debug("++++++++++fscOrderInfoBO:{}", JSON.toJSONString(fscOrderInfoBO));
            // 供应商或电商开票、运营承接时取申请侧账期规则
            if ((fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER) ||
                    fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE))
                    && fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                //取申请侧
                fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                // For supplier or e-commerce makers received by an operation unit, all eight rule
                // fields are overwritten from the pro side, so due dates and contract data below
                // follow that side.
                fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                fscOrderInfoBO.setPayBreakScale(fscOrderInfoBO.getProPayBreakScale());
                fscOrderInfoBO.setModelContractId(fscOrderInfoBO.getProModelContractId());
                fscOrderInfoBO.setModelContractNo(fscOrderInfoBO.getProModelContractNo());
                fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
                fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
                fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
            }
            // 签收后生成的是结算单应付单
            if ((FscConstants.MerchantPayAccountDayRule.SIGN.equals(fscOrderInfoBO.getPayAccountDayRule()) || FscConstants.MerchantPayNodeRule.SIGN.equals(fscOrderInfoBO.getPayNodeRule()))) {
                // Platform-settled orders return here, so no payable is built for them on this
                // path.
                if (fscOrderPO.getSettlePlatform()!=null && fscOrderPO.getSettlePlatform() == 1) {
                    // 接入平台结算不在此生成应付
                    return ;
                }
                // A single payable covers the whole total charge.
                List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
                FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
                fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
                fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());

                fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
                fscShouldPayBO.setContractId(fscOrderInfoBO.getModelContractId());
                fscShouldPayBO.setContractNo(fscOrderInfoBO.getModelContractNo());
                fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
                fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
                // The due date follows the payment rule, counted from the bill date unless the
                // order is electric-market and operation-received.
                fscShouldPayBO.setShouldPayDate(calShouldPayDate(fscOrderInfoBO, fscOrderPO.getOrderSource(), billDateMax, fscOrderPO.getReceiveType()));
                fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
                fscShouldPayBO.setInvoiceNo(fscBillOrderInvoiceSignBusiReqBO.getInvoiceNo());
                fscShouldPayBO.setBillDate(billDateMax);
                fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
                fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
                fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
                fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
                fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
                // Operators and order codes are joined with commas, so a set of A and B gives
                // "A,B" or "B,A" depending on the set's order.
                fscShouldPayBO.setOrderOperStr(String.join(",", orderOperList));
                fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodeList));
                fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
                fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
                // 运营方信息推送到应付单
                fscShouldPayBO.setOperatorDeptId(Convert.toStr(fscOrderPO.getOperatorDeptId()));
                fscShouldPayBO.setOperatorDeptName(fscOrderPO.getOperatorDeptName());
                fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
                fscShouldPayBO.setShouldPayMethod(2);
                fscShouldPayBOS.add(fscShouldPayBO);
                fscBillOrderInvoiceSignBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
                fscBillOrderInvoiceSignBusiReqBO.setCreateShouldPayFlag(true);
            }
        } else if (FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(fscOrderPO.getPayType())) {
            // Stage payment also reads rules from the latest order.
            Optional<FscOrderInfoBO> max = fscOrderInfoBoMap.values().stream().max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime));
            if (!max.isPresent()) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            FscOrderInfoBO fscOrderInfoBO = max.get();
            // 运营承接的，分阶段的取申请侧
            if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                // 取申请侧
                fscOrderInfoBO.setPayList(fscOrderInfoBO.getProPayList());
            }
            boolean flag = false;
            List<FscPhasePayListBO> payListBOS = new ArrayList<>();
            // No stage list means no payables at all, not even the deposit.
            if (CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())) {
                return;
            }
            for (FscPhasePayListBO payListBO : fscOrderInfoBO.getPayList()) {
                // 付款节点为4且付款比例大于0
                if (payListBO.getPayNode().intValue() == 4 && payListBO.getNodePayRatio().compareTo(BigDecimal.ZERO) > 0) {
                    payListBOS.add(payListBO);
                    flag = true;
                }
            }

            // This platform check comes after the nodes are collected, so platform-settled orders
            // still leave without payables.
            if (fscOrderPO.getSettlePlatform()!=null && fscOrderPO.getSettlePlatform() == 1) {
                // 接入平台结算不在此生成应付
                return ;
            }
            if (flag) {
                // 根据节点生成多个需要付款的
                List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
                BigDecimal shouldPayAmount = fscOrderPO.getTotalCharge();
                //有质保金需先扣出去
                if (fscOrderPO.getIsQuality() != null && FscConstants.IsQuality.YES.equals(fscOrderPO.getIsQuality())) {
                    // The relation record supplies the deposit due date from its qualityDate.
                    FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                    fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                    fscOrderRelationPO = fscOrderRelationMapper.getModelBy(fscOrderRelationPO);
                    FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                    fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY);
                    fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                    fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                    fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                    fscShouldPayBO.setPayType(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE);
                    // The deposit payable is created first, for the quality amount.
                    fscShouldPayBO.setShouldPayAmount(fscOrderPO.getQualityAmt());
                    fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                    fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                    fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                    fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                    fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
                    fscShouldPayBO.setContractId(fscOrderInfoBO.getModelContractId());
                    fscShouldPayBO.setContractNo(fscOrderInfoBO.getModelContractNo());
                    fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
                    fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
                    //质保金到期日期
                    fscShouldPayBO.setShouldPayDate(fscOrderRelationPO.getQualityDate());
                    fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
                    fscShouldPayBO.setInvoiceNo(fscBillOrderInvoiceSignBusiReqBO.getInvoiceNo());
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
                    fscShouldPayBOS.add(fscShouldPayBO);
                    //扣除质保金之后的结算金额
                    shouldPayAmount = shouldPayAmount.subtract(fscOrderPO.getQualityAmt());
                }
                // Node payables are made only when something is left after the deposit; 10000
                // total with a 500 deposit leaves 9500, while a deposit of 10000 or more leaves
                // the deposit row alone.
                if(shouldPayAmount.compareTo(BigDecimal.ZERO)>0){
                    for (FscPhasePayListBO fscPhasePayListBO : payListBOS) {
                        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                        fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
                        fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                        fscShouldPayBO.setPayType(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE);
                        // Each node gets remainder times ratio over 100, rounded half-up to cents:
                        // 9500 at 30 gives 2850.00, and at 33.33 gives 3166.35. Rounding per node
                        // can lose cents, as 10.00 split three ways at 33.33 gives 3.33 each, 9.99
                        // in total.
                        fscShouldPayBO.setShouldPayAmount(shouldPayAmount.multiply(fscPhasePayListBO.getNodePayRatio()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
                        fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                        fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                        fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                        fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                        fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
                        fscShouldPayBO.setContractId(fscOrderInfoBO.getModelContractId());
                        fscShouldPayBO.setContractNo(fscOrderInfoBO.getModelContractNo());
                        fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
                        fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
                        // Each node is due its own cycle of days after the bill date.
                        fscShouldPayBO.setShouldPayDate(calShouldPayDateNew(fscPhasePayListBO.getNodePayCycle(), billDateMax));
                        fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
                        fscShouldPayBO.setInvoiceNo(fscBillOrderInvoiceSignBusiReqBO.getInvoiceNo());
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
                        // The node's payType becomes the payable method, unlike the fixed method
                        // on the period path.
                        fscShouldPayBO.setShouldPayMethod(fscPhasePayListBO.getPayType());
                        fscShouldPayBOS.add(fscShouldPayBO);
                    }
                }
                // When the remainder is zero or less, the list holds only the deposit payable.
                fscBillOrderInvoiceSignBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
                fscBillOrderInvoiceSignBusiReqBO.setCreateShouldPayFlag(true);
            }
        }
    }


    /**
     * Walks back along the refund chain, returning true at the first signed order found; for C
     * refunding B refunding a signed A, it returns true after two lookups.
     */
    private boolean qryHistoryRefund(FscOrderPO fscOrderPO) {
        //沿退款链向前查找已签收的单据
        if(fscOrderPO.getRefundId() == null){
            return false;
        }
        FscOrderPO orderPO = fscOrderMapper.qryHistoryRefund(fscOrderPO.getRefundId());
        if(orderPO == null){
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

    //计算应付日期
    private Date calShouldPayDate(FscOrderInfoBO fscOrderInfoBO, Integer orderSource, String billDateMax, Integer receiveType) {
        // The base date starts as now and is replaced by the bill date when that is usable.
        Calendar now = Calendar.getInstance();
        //电子超市且运营承接的不以账单日期为基准
        Boolean flag = FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(orderSource) && FscConstants.FscOrderReceiveType.OPERATION.equals(receiveType);
        // Electric-market orders received by an operation unit always count from now; an
        // unparsable bill date is logged and now is kept.
        if (StringUtils.isNotBlank(billDateMax) && !flag) {
            // The formatter is created per call, so no formatter instance is shared between
            // threads.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                now.setTime(sdf.parse(billDateMax));
            } catch (ParseException e) {
                log.error("日期转换异常");
            }
        }
        //规则指定
        if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayAccountDay()) {
                throw new FscBusinessException("191019", "订单指定账期日为空");
            }
            // If the base day has reached the account day, the due date moves to next month: base
            // day 20 with account day 15 gives the 15th of next month, while base day 10 gives the
            // 15th of this month.
            Integer day = now.get(Calendar.DATE);
            if (day >= fscOrderInfoBO.getPayAccountDay()) {
                now.add(Calendar.MONTH, 1);
            }
            // The day is clamped to the month length, so account day 31 in a 30-day month becomes
            // the 30th.
            now.set(Calendar.DAY_OF_MONTH, Math.min(fscOrderInfoBO.getPayAccountDay(), now.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        //规则商家业务节点
        if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayNodeAccountDays()) {
                throw new FscBusinessException("191019", "订单账期天数为空");
            }
            // The node rule adds a fixed number of days to the base date.
            now.add(Calendar.DATE, fscOrderInfoBO.getPayNodeAccountDays());
        }
        return now.getTime();
    }



    /**
     * 应付日期计算
     *  对账日期（例如 23.06.26 ）+当前节点账期天数（例如 账期天数 15 ）得到 23.07.11
     * @param nodePayCycle
     * @param billDateMax
     * @return
     */
    private Date calShouldPayDateNew(String nodePayCycle, String billDateMax) {
        // A missing, empty or "null" cycle counts as 0 days, so the due date equals the base date.
        Integer payDays = 0;
        if(StringUtils.isEmpty(nodePayCycle)||nodePayCycle.equals("null")){
            payDays = 0;
        }else {
            // A non-numeric cycle throws NumberFormatException here.
            payDays = Integer.valueOf(nodePayCycle);
        }
        Calendar now = Calendar.getInstance();
        // Without a bill date the count starts from today; an unparsable one is logged and today
        // is kept.
        if (StringUtils.isNotBlank(billDateMax)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                now.setTime(sdf.parse(billDateMax));
            } catch (ParseException e) {
                log.error("日期转换异常");
            }
        }
        now.add(Calendar.DATE, payDays);
        return now.getTime();
    }

    private void checkCfcParam(InvoiceCmpResultBO invoiceCmpResultBO, Integer orderSource) {
        // Both static limits are reset first, so values from an earlier request never carry over
        // into this check.
        TOTAL_AMOUNT_EX_OTHER_CHECK = BigDecimal.ZERO;
        TAX_AMOUNT_OTHER_CHECK = BigDecimal.ZERO;
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // The parameter code appends the order source as it is: source 2 reads "invoice_check_2",
        // and a null source reads "invoice_check_null".
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_check_"+orderSource);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if(!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())){
            throw new FscBusinessException("191019", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // Positions are rewritten on a copy and stored back below, so the caller's comparison
        // object is changed in place.
        StringBuffer cmpResult = new StringBuffer(invoiceCmpResultBO.getCmpResultStr());
        char resultYesChar = FscConstants.FscInvoiceVerifyResult.YES.toString().charAt(0);
        // Any switch not exactly "1", null included, turns its position into YES, so a disabled
        // check always passes.
        if(!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getInvoiceTitleCheck())){
            // The enum code minus one is the string index, so code 3 rewrites the third character.
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BUY_NAME.getCode()-1, resultYesChar);
        }
        if(!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxpayerIdCheck())){
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.TAX_NO.getCode()-1, resultYesChar);
        }
        //发票类别为FULL时不校验地址、电话、银行、账号
        Boolean categoryFlag = FscConstants.FscInvoiceCategory.FULL.equals(invoiceCmpResultBO.getInvoiceCategory());
        // The FULL invoice category also clears address, phone, bank and account, whatever the
        // switches say.
        if(!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAddressCheck()) || categoryFlag){
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ADDRESS.getCode()-1, resultYesChar);
        }
        if(!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getPhoneCheck()) || categoryFlag){
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.PHONE.getCode()-1, resultYesChar);
        }
        if(!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getBankCheck()) || categoryFlag){
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BANK.getCode()-1, resultYesChar);
        }
        if(!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAccountCheck()) || categoryFlag){
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ACCOUNT.getCode()-1, resultYesChar);
        }
        invoiceCmpResultBO.setCmpResultStr(cmpResult.toString());
        // With the total check off, the taxed gap is zeroed and cannot add a reason.
        if(!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountCheck())){
            invoiceCmpResultBO.setAmountMargin(BigDecimal.ZERO);
        }

        // With the untaxed check off the gap is zeroed; with it on, a non-blank config sets the
        // limit.
        if(!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExCheck())){
            invoiceCmpResultBO.setUntaxAmtMargin(BigDecimal.ZERO);
        }else{
            if(!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck())){
                BigDecimal diffUntaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck());
                // The config is divided by 100 to two places, rounding half-up (mode 4): "5" gives
                // 0.05 and "12.345" gives 0.12; non-numeric text throws NumberFormatException.
                TOTAL_AMOUNT_EX_OTHER_CHECK = diffUntaxAmt.divide(BigDecimal.valueOf(100), 2, 4);
            }


        }

        // The tax check follows the same rule as the untaxed one, with its own limit.
        if(!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountCheck())){
            invoiceCmpResultBO.setTaxMargin(BigDecimal.ZERO);
        }else{
            if(!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck())){
                BigDecimal diffTaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck());
                TAX_AMOUNT_OTHER_CHECK = diffTaxAmt.divide(BigDecimal.valueOf(100), 2, 4);
            }
        }
    }


    private void dealStockFlag(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO, FscOrderPO fscOrderPO) {
        // An operation receiver enables stock handling as an inbound move.
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())){
            // 运营承接，处理标识位入库
            fscBillOrderInvoiceSignBusiReqBO.setNeedOperStockEnable(true);
            fscBillOrderInvoiceSignBusiReqBO.setStockFlag(IN);
        }

        // Purchase receiving an operation-made order enables an outbound move; when neither case
        // applies, both flags stay unset.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())
            && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())) {
            // 采购承接、运营开票，处理标识位出库
            fscBillOrderInvoiceSignBusiReqBO.setNeedOperStockEnable(true);
            fscBillOrderInvoiceSignBusiReqBO.setStockFlag(OUT);
        }
    }

    //查询订单信息并处理应付规则
    private void dealOrderCheck(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO, FscOrderPO fscOrderPO, FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        // A null settle type is treated as inspection and uses the accept-order query, with the
        // relation id as text; any other type uses the sale-order query, with the id as a number.
        if (fscOrderPO.getSettleType() == null || fscOrderPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
            // 结算类型为空时按验收结算处理
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            fscAcceptOrderListQueryAtomReqBO.setRelId(String.valueOf(fscOrderPO.getFscOrderId()));
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            if (!"0000".equals(fscAcceptOrderListQueryAtomRspBO.getRespCode())) {
                throw new FscBusinessException("191019", fscAcceptOrderListQueryAtomRspBO.getRespDesc());
            }
            // An empty order map is an error, since payable rules need at least one order.
            if (CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191019", "查询订单MAP为空");
            }
            fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            dealAccountRule(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO, fscOrderInfoBoMap, fscAcceptOrderListQueryAtomRspBO.getOrderCodeList(), fscAcceptOrderListQueryAtomRspBO.getOrderOperList());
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
            // The sale-order path feeds the same payable rules as the accept-order path.
            fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            dealAccountRule(fscBillOrderInvoiceSignBusiReqBO,
                    fscOrderPO,
                    fscOrderInfoBoMap,
                    fscSaleOrderListQueryAtomRspBO.getOrderCodeList(),
                    fscSaleOrderListQueryAtomRspBO.getOrderOperList());
        }
        //采购承接、运营开票时校验上游签收
        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())){
            // Upstream sign status is checked only after payables are built, and only for purchase
            // receivers with an operation maker.
            checkProSign(fscOrderInfoBoMap, reqBO, fscOrderPO);
        }
    }

    //按配置校验上游结算单发票是否已签收
    private void checkProSign(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderInvoiceSignAbilityReqBO reqBO, FscOrderPO fscOrderPO) {
        CfcUniteParamQryAutoBillEnableDetailAbilityReqBO abilityReqBO = new CfcUniteParamQryAutoBillEnableDetailAbilityReqBO();
        abilityReqBO.setCenter("FSC");
        // The busi type starts as the order type.
        abilityReqBO.setBusiType(fscOrderPO.getOrderType().toString());
        // Source "1" orders use a different group and replace the busi type with the order source.
        if(fscOrderPO.getOrderSource().toString().equals("1")) {
            abilityReqBO.setGroupCode("AOTU_BILL_APPLY");
            abilityReqBO.setBusiType(fscOrderPO.getOrderSource().toString());
        } else {
            abilityReqBO.setGroupCode("AOTU_BILL_ENABLE");
        }

        // The config lookup is scoped by the payer's organisation id.
        abilityReqBO.setOrgIgWeb(fscOrderPO.getPayerId());
        log.debug("调用会员中心查询是否带动上游配置入参：" + JSONObject.toJSONString(abilityReqBO));
        CfcUniteParamQryAutoBillEnableDetailAbilityRspBO abilityRspBO = cfcUniteParamQryAutoBillEnableDetailAbilityService.qryAutoBillEnableDetail(abilityReqBO);
        log.debug("调用会员中心查询是否带动上游配置出参：" + JSONObject.toJSONString(abilityRspBO));
        if (!abilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "查询配置中心是否带动上游失败！" + abilityRspBO.getRespDesc());
        }
        // When enabled, every upstream relation of invoice type must be signed; the first unsigned
        // one aborts, and other relation types are ignored.
        if (abilityRspBO.getAutoBillEnable()) {

            fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfoBO) -> fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                //校验上游发票是否已签收
                if(FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType()) && !FscConstants.FscRelStatus.SIGN.equals(fscProFscRelInfoBo.getRelState())){
                    throw new FscBusinessException("191019", "上游结算单发票未签收，下游不允许签收");
                }
            }));
        }
    }

    //推送结算单到业财
    private void checkPurSign(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO, FscOrderPO fscOrderPO, FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        //已推送成功的不再推送
        FscPushLogPO queryVo = new FscPushLogPO();
        queryVo.setObjectId(fscOrderPO.getFscOrderId());
        queryVo.setType(2);
        // The latest type-2 push log for this order is checked first.
        FscPushLogPO lastPushLog = fscPushLogMapper.getLastPushLogByObjectAndType(queryVo);
        // A logged successful push skips everything below, so the same settlement is never sent
        // twice.
        if (lastPushLog != null && lastPushLog.getStatus().equals(FscConstants.FscPushStatus.SUCCESS)) {
            return;
        }

        //外部系统码值
        FscDicDictionaryExernalPO dicDictionaryExernalPO = new FscDicDictionaryExernalPO();
        dicDictionaryExernalPO.setExernalSysCode("YC");
        // External code mappings for the "YC" system are loaded once and filtered in memory for
        // both the settle type and the invoice types.
        List<FscDicDictionaryExernalPO> fscDicDictionaryExernalPOList = fscDicDictionaryExernalMapper.getListByCondition(dicDictionaryExernalPO);
        //发票
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        //结算明细
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        //汇总明细金额
        BigDecimal untaxAmt = new BigDecimal(0);
        BigDecimal taxAmt = new BigDecimal(0);
        BigDecimal orderWriteOffAmt = new BigDecimal(0);
        // Untaxed and tax sums treat nulls as zero, and the taxed amount sum becomes the ceiling
        // for the total write-off.
        for (FscOrderItemPO itemPO : fscOrderItemPOList) {
            untaxAmt = untaxAmt.add(null == itemPO.getUntaxAmt() ? BigDecimal.ZERO : itemPO.getUntaxAmt());
            taxAmt = taxAmt.add(null == itemPO.getTaxAmt() ? BigDecimal.ZERO : itemPO.getTaxAmt());
            orderWriteOffAmt = orderWriteOffAmt.add(itemPO.getAmt());
        }
        //结算类型码值
        String orderType = fscOrderPO.getOrderType() + "";
        // The order type is matched against codes under the FSC_ORDER_SOURCE parent, and the first
        // external code found is used.
        List<String> fscTypeList = fscDicDictionaryExernalPOList.stream()
                .filter(p -> p.getPCode().equals("FSC_ORDER_SOURCE"))
                .filter(p -> p.getCode().equals(orderType))
                .map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(fscTypeList)) {
            throw new FscBusinessException("193128", "结算类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
        }
        //供应商信息
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(fscOrderPO.getPayeeId());
        // Supplier data comes from the payee's organisation record.
        UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);

        // Both a success code and a detail object are required; otherwise the push stops at the
        // else branch with an error.
        if (umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode().equals("0000") && !ObjectUtils.isEmpty(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO())) {
            //接口总参数PO
            FscBillTaxSendPurFscOrderToYCReqBO fscBillTaxSendPurFscOrderToYCReqBO = new FscBillTaxSendPurFscOrderToYCReqBO();
            //结算单头
            FscBillTaxSendPurFscOrderToYCBO purchaseSettlement = new FscBillTaxSendPurFscOrderToYCBO();
            purchaseSettlement.setORG_ID(operOrgId);
            purchaseSettlement.setORG_NAME(operOrgName);
            purchaseSettlement.setDEPT_ID(reqBO.getDeptId());
            purchaseSettlement.setDEPT_NAME(reqBO.getDeptName());
            // The person id is concatenated to text.
            purchaseSettlement.setPERSON_ID(reqBO.getPersonId() + "");
            purchaseSettlement.setPERSON_NAME(reqBO.getPersonName());
            purchaseSettlement.setSETTLE_NUMBER(fscOrderPO.getOrderNo());
            // The settlement name defaults to the order number.
            StringBuilder SETTLE_NAME = new StringBuilder(fscOrderPO.getOrderNo());
            if (!CollectionUtils.isEmpty(fscOrderItemPOList) && "1".equals(fscOrderPO.getOrderSource()+"")) {
                // For source-1 orders with items whose operationNo is set and differs from the
                // configured org, the name becomes the order codes instead.
                if(StringUtils.isNotEmpty(fscOrderPO.getOperationNo()) && !electricityOrg.equals(fscOrderPO.getOperationNo())){
                    SETTLE_NAME = new StringBuilder("");
                    for (FscOrderItemPO item : fscOrderItemPOList) {
                        // Codes are added once each by a text search on the name so far: A1, A2,
                        // A1 gives "A1,A2,".
                        if(!SETTLE_NAME.toString().contains(item.getOrderCode())){
                            SETTLE_NAME.append(item.getOrderCode()).append(",");
                        }
                    }
                    // The name is cut to 3000 characters before the trailing comma is removed, so
                    // a cut name can end mid-code.
                    if(SETTLE_NAME.toString().length()>3000){
                        //名称不能超过3000个字符
                        SETTLE_NAME = new StringBuilder(SETTLE_NAME.substring(0, 3000));
                    }
                    if(SETTLE_NAME.toString().endsWith(",")){
                        //去掉末尾的逗号
                        SETTLE_NAME = new StringBuilder(SETTLE_NAME.substring(0, SETTLE_NAME.length() - 1));
                    }
                }
            }
            //单据名称
            purchaseSettlement.setSETTLE_NAME(SETTLE_NAME.toString());
            //单据类型
            purchaseSettlement.setSETTLE_TYPE(fscTypeList.get(0));
            purchaseSettlement.setCONTRACT_NUMBER(fscOrderPO.getContractNo());

            //供应商
            if (!StringUtils.isEmpty(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode())) {
                // The vendor number is set only when an ERP code exists; the vendor name is always
                // copied.
                purchaseSettlement.setVENDOR_NUM(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode());
            }
            purchaseSettlement.setVENDOR_NAME(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgName());
            // The bill date on the header is today's date, not the invoice bill date.
            purchaseSettlement.setBILL_DATE(DateUtil.dateToStr(new Date()));
            // Rounding mode 4 is half-up: 100.005 becomes 100.01.
            purchaseSettlement.setAMOUNT(null == fscOrderPO.getTotalCharge() ? BigDecimal.ZERO : fscOrderPO.getTotalCharge().setScale(2,4));
            purchaseSettlement.setAMOUNT_NOTAX(null == untaxAmt ? BigDecimal.ZERO : untaxAmt);
            purchaseSettlement.setTAX_AMOUNT(null == taxAmt ? BigDecimal.ZERO : taxAmt);
            //结算单标识
            purchaseSettlement.setEG_BALANCE_ID(reqBO.getOrderId().toString());
            purchaseSettlement.setEG_PAY_TERMS_ID("");
            purchaseSettlement.setCOM_CODE("");
            purchaseSettlement.setUSER_ID(reqBO.getYcUserId() + "");
            purchaseSettlement.setYN_PO("N");
            //结算单状态
            purchaseSettlement.setSTATUS("Y");
            //状态描述
            purchaseSettlement.setSTATUS_DIS("审批通过");
            //结算单编号
            purchaseSettlement.setEG_BALANCE_NUM(fscOrderPO.getOrderNo());
            purchaseSettlement.setBUZ_PROPERTY_DIS(fscTypeList.get(0));

            // These header fields are sent as fixed values or empty strings.
            purchaseSettlement.setSTAGE("FIRST");
            purchaseSettlement.setBALANCE_TYPE("ZCJS");
            purchaseSettlement.setBALANCE_TYPE_DIS("直接付款");
            purchaseSettlement.setBUZ_PROPERTY("");
            purchaseSettlement.setVENDOR_SITE_CODE("");
            purchaseSettlement.setVENDOR_SITE_ID("");
            purchaseSettlement.setDOC_COUNT("");
            purchaseSettlement.setYN_PO("");
            purchaseSettlement.setPAY_TERMS("");
            purchaseSettlement.setPAY_TERMS_ID("");
            purchaseSettlement.setTOTAL_BAL("");
            purchaseSettlement.setTOTAL_PAY("");
            fscBillTaxSendPurFscOrderToYCReqBO.setPurchaseSettlement(purchaseSettlement);

            //发票明细
            List<FscBillTaxSendPurFscOrderToYCInvoiceItemBO> invoiceList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
                for (FscInvoicePO fscInvoicePOFor : fscInvoicePOList) {
                    FscBillTaxSendPurFscOrderToYCInvoiceItemBO fscInvoiceItemBO = new FscBillTaxSendPurFscOrderToYCInvoiceItemBO();
                    // The dictionary parent depends on the invoice category: FULL reads the
                    // electronic list, any other category the standard one; no match stops the
                    // push.
                    List<String> invoiceTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals(FscConstants.FscInvoiceCategory.FULL.equals(fscInvoicePOFor.getInvoiceCategory())?"FSC_INVOICE_TYPE_ELECTRONIC":"FSC_INVOICE_TYPE")).filter(p ->
                            p.getCode().equals(fscInvoicePOFor.getInvoiceType())
                    ).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());
                    if(CollectionUtils.isEmpty(invoiceTypeList)) {
                        throw new FscBusinessException("193128", "发票类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
                    }
                    // 查询发票池信息
                    FscInvoicePoolPO fscInvoicePoolPO = new FscInvoicePoolPO();
                    // The pool record is found by number, code and bill date; when none exists an
                    // empty record stands in and its fields read as null.
                    fscInvoicePoolPO.setInvoiceNo(fscInvoicePOFor.getInvoiceNo());
                    fscInvoicePoolPO.setInvoiceCode(fscInvoicePOFor.getInvoiceCode());
                    fscInvoicePoolPO.setBillDate(fscInvoicePOFor.getBillDate());
                    fscInvoicePoolPO = fscInvoicePoolMapper.getModelBy(fscInvoicePoolPO);
                    if(null == fscInvoicePoolPO) {
                        fscInvoicePoolPO = new FscInvoicePoolPO();
                    }
                    fscInvoiceItemBO.setINVOICE_TYPE(invoiceTypeList.get(0));
                    // The pool's ycId is preferred as the invoice id, and the pool id is used
                    // otherwise.
                    fscInvoiceItemBO.setINVOICE_ID(fscInvoicePoolPO.getYcId() != null ? fscInvoicePoolPO.getYcId() + "" : fscInvoicePoolPO.getId() + "");
                    fscInvoiceItemBO.setINVOICE_NUM(fscInvoicePOFor.getInvoiceNo());
                    fscInvoiceItemBO.setDRAWER_NAME(fscInvoicePOFor.getCreateOperName());
                    // The invoice date comes from the record's create time.
                    fscInvoiceItemBO.setINVOICE_DATE(DateUtil.dateToStr(fscInvoicePOFor.getCreateTime()));
                    fscInvoiceItemBO.setTAX_RATE(AmountUtils.calcTaxRate(fscInvoicePOFor.getTaxAmt(),fscInvoicePOFor.getUntaxAmt()).toString());
                    // Amounts are rounded half-up to two places, with null read as zero.
                    fscInvoiceItemBO.setAMOUNT_NOTAX(null == fscInvoicePOFor.getUntaxAmt() ? BigDecimal.ZERO : fscInvoicePOFor.getUntaxAmt().setScale(2,4));
                    fscInvoiceItemBO.setTAX_AMOUNT(null == fscInvoicePOFor.getTaxAmt() ? BigDecimal.ZERO : fscInvoicePOFor.getTaxAmt().setScale(2,4));
                    fscInvoiceItemBO.setAMOUNT_INTAX(null == fscInvoicePOFor.getAmt() ? BigDecimal.ZERO : fscInvoicePOFor.getAmt().setScale(2,4));
                    fscInvoiceItemBO.setREST_AMOUNT(fscInvoiceItemBO.getAMOUNT_INTAX().subtract(null == fscInvoiceItemBO.getSETTLE_AMOUNT() ? BigDecimal.ZERO : fscInvoiceItemBO.getSETTLE_AMOUNT()).setScale(2,4));
                    fscInvoiceItemBO.setSETTLE_AMOUNT(null == fscInvoicePOFor.getAmt() ? BigDecimal.ZERO : fscInvoicePOFor.getAmt().setScale(2,4));
                    // TESCO_ID carries this system's own invoice id.
                    fscInvoiceItemBO.setTESCO_ID(fscInvoicePOFor.getInvoiceId());
                    fscInvoiceItemBO.setORG_ID(purchaseSettlement.getORG_ID());
                    fscInvoiceItemBO.setINVOICE_CODE(fscInvoicePOFor.getInvoiceCode());
                    fscInvoiceItemBO.setEG_BALANCE_NUM(purchaseSettlement.getEG_BALANCE_NUM());
                    invoiceList.add(fscInvoiceItemBO);
                }
            }

            fscBillTaxSendPurFscOrderToYCReqBO.setInvoice(invoiceList);
            //预付款核销明细
            List<FscBillTaxSendPurFscOrderToYCVerificationBO> advanceCharge = new ArrayList<>();
            //累加核销金额
            BigDecimal writeOffAmt = new BigDecimal(0);
            if (!CollectionUtils.isEmpty(reqBO.getWriteOffList())) {
                for (FscBillSendPurFscOrderToYCAbilityBO writeOffamt : reqBO.getWriteOffList()) {
                    // Each write-off entry names a payment order that must exist and be fully
                    // paid.
                    FscOrderPO fscOrderPOPay = fscOrderMapper.qryByFscOrderId(writeOffamt.getPayOrderId());
                    //为空提示
                    if (null == fscOrderPOPay) {
                        throw new FscBusinessException("191026", "预付款不存在");
                    }
                    //校验付款是否完成
                    if (!FscConstants.FscPayOrderState.PAIED.equals(fscOrderPOPay.getOrderState())) {
                        throw new FscBusinessException("198888", "付款未完成，请确认后提交");
                    }
                    //已付金额为空按零处理
                    if (fscOrderPOPay.getPaidAmount() == null){
                        // A null paid amount is set to zero on the loaded object so the checks
                        // below can subtract.
                        fscOrderPOPay.setPaidAmount(new BigDecimal(0));
                    }
                    // The amount may not exceed paid minus already written off: paid 1000 with 600
                    // written off leaves 400, so a request of 500 fails and 400 passes.
                    if (fscOrderPOPay.getPaidAmount()
                            .subtract(null == fscOrderPOPay.getWriteOffAmount() ? BigDecimal.ZERO : fscOrderPOPay.getWriteOffAmount())
                            .compareTo(null == writeOffamt.getWriteOffAmount() ? BigDecimal.ZERO : writeOffamt.getWriteOffAmount()) < 0) {
                        //核销金额不能大于申请单剩余核销金额
                        throw new FscBusinessException("191026", "核销金额不能大于付款申请单剩余核销金额");
                    }
                    // Entry amounts are summed for the two caps checked after the loop.
                    writeOffAmt = writeOffAmt.add(null == writeOffamt.getWriteOffAmount() ? BigDecimal.ZERO : writeOffamt.getWriteOffAmount());

                    FscBillTaxSendPurFscOrderToYCVerificationBO verificationBO = new FscBillTaxSendPurFscOrderToYCVerificationBO();
                    //核销预付款号
                    verificationBO.setEG_PREPAY_NUM(fscOrderPOPay.getOrderNo());
                    //核销预付款描述
                    verificationBO.setPREPAY_NAME(fscOrderPOPay.getOrderNo());
                    //合同预付款总金额
                    verificationBO.setCON_PER_AMT(fscOrderPOPay.getPaidAmount().setScale(2,4));
                    //累计核销金额
                    verificationBO.setPREPAY_AMT(null == fscOrderPOPay.getWriteOffAmount() ? BigDecimal.ZERO : fscOrderPOPay.getWriteOffAmount().setScale(2,4));
                    //可核销金额
                    verificationBO.setAMOUNT_UNAPPLIED(fscOrderPOPay.getPaidAmount()
                            .subtract(null == fscOrderPOPay.getWriteOffAmount() ? BigDecimal.ZERO : fscOrderPOPay.getWriteOffAmount()).setScale(2,4));
                    // The amount is known to be positive here because valUp already checked it.
                    verificationBO.setAMOUNT(writeOffamt.getWriteOffAmount().setScale(2,4));
                    verificationBO.setTESCO_ID(fscOrderPOPay.getFscOrderId());
                    verificationBO.setORG_ID(purchaseSettlement.getORG_ID());
                    verificationBO.setEG_BALANCE_NUM(purchaseSettlement.getEG_BALANCE_NUM());
                    advanceCharge.add(verificationBO);
                }
            }
            //核销总金额不能超过订单总金额
            if(orderWriteOffAmt.compareTo(writeOffAmt) < 0){
                throw new FscBusinessException("191026", "所有核销金额不能大于订单总金额");
            }
            //核销总金额不能超过结算金额
            if(fscOrderPO.getTotalCharge().compareTo(writeOffAmt) < 0){
                // It also may not exceed the total charge: items of 1000, a charge of 950 and a
                // write-off of 980 pass the first cap and fail here.
                throw new FscBusinessException("191026", "核销金额不能大于结算金额");
            }
            // With nothing written off, a page of one row is fetched just to see whether any
            // prepayment is still unclaimed.
            if (writeOffAmt.compareTo(BigDecimal.ZERO) == 0) {
                //未核销时校验是否存在待认领的预收
                FscPayVerificationAbilityReqBO verificationAbilityReqBO = new FscPayVerificationAbilityReqBO();
                verificationAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                verificationAbilityReqBO.setPageNo(1);
                verificationAbilityReqBO.setPageSize(1);
                FscPayVerificationAbilityRspBO verificationAbilityRspBO = fscPayVerificationAbilityService.queryPayVerificationPageList(verificationAbilityReqBO);
                // Only a successful query with rows blocks; a failed query lets the push go on.
                if (verificationAbilityRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(verificationAbilityRspBO.getRows())) {
                    throw new FscBusinessException("191026", "结算单中有订单为进行预收认领，请先认领后再进行结算开票。");
                }
            }

            //合同明细
            List<FscBillTaxSendPurFscOrderItemToYCBO> conLine = fscOrderItemPOList.stream().map(x -> {
                // One contract line per order item, sharing the header's settle type and org;
                // unused fields are empty strings and the tax amount is null.
                FscBillTaxSendPurFscOrderItemToYCBO bo = new FscBillTaxSendPurFscOrderItemToYCBO();
                bo.setAMOUNT_INTAX(x.getAmt());
                bo.setTAX_RATE(x.getTaxRate());
                bo.setAMOUNT_NOTAX(x.getUntaxAmt());
                bo.setEXP_TYPE(fscTypeList.get(0));
                bo.setCONTRACT_NUM("");
                bo.setPOORDER_IDS("");
                bo.setPOORDER_NUM("");
                bo.setTAX_RATE_ID("");
                bo.setTAX_AMOUNT(null);
                // 与结算单头归属相同
                bo.setORG_NAME(purchaseSettlement.getORG_NAME());
                bo.setORG_ID(purchaseSettlement.getORG_ID());
                bo.setEXP_TYPE_ID("");
                // 结算行与结算单保持一致
                bo.setEG_BALANCE_NUM(purchaseSettlement.getEG_BALANCE_NUM());
                bo.setPRODUCT_CODE("");
                bo.setPROJECT_CODE("");
                bo.setCONTRACT_CODE("");
                bo.setCOST_CENTER_CODE("");
                return bo;
            }).collect(Collectors.toList());

            //附件清单为空
            List<FscBillTaxSendPurFscOrderToYCAnnexBO> annexBOS = new ArrayList<>();
            // Attachments are always sent as an empty list.
            fscBillTaxSendPurFscOrderToYCReqBO.setAdvanceCharge(advanceCharge);
            fscBillTaxSendPurFscOrderToYCReqBO.setPurchaseSettlement(purchaseSettlement);
            fscBillTaxSendPurFscOrderToYCReqBO.setYcUserId(reqBO.getYcUserId());
            fscBillTaxSendPurFscOrderToYCReqBO.setConLine(conLine);
            fscBillTaxSendPurFscOrderToYCReqBO.setFileList(annexBOS);
            // The log request is built before the push so dealParamToYc can record the payload and
            // reply on it.
            FscBillDealPushLogAbilityReqBO abilityReqBO = new FscBillDealPushLogAbilityReqBO();
            abilityReqBO.setCreateTime(new Date());
            abilityReqBO.setObjectId(fscOrderPO.getFscOrderId());
            abilityReqBO.setObjectNo(fscOrderPO.getOrderNo());
            abilityReqBO.setType(FscConstants.FscPushType.SETTLE);
            FscPushUnifyInvoiceBillRspBO fscBillTaxSendPurFscOrderToYCRspBO = dealParamToYc(fscOrderPO.getFscOrderId(), fscBillTaxSendPurFscOrderToYCReqBO, abilityReqBO);
            // On failure the log is saved as FAIL with the payload, then the sign aborts before
            // the business service runs.
            if (!fscBillTaxSendPurFscOrderToYCRspBO.getRespCode().equals("0000")) {
                //失败 记日志 抛异常
                abilityReqBO.setStatus(FscConstants.FscPushStatus.FAIL);
                fscBillAddPushLogAbilityService.savePushLog(abilityReqBO);
                throw new FscBusinessException("191026", "推送业财失败！" + fscBillTaxSendPurFscOrderToYCRspBO.getRespDesc());
            }
            // A SUCCESS log is what makes later calls skip the push at the top of this method.
            abilityReqBO.setStatus(FscConstants.FscPushStatus.SUCCESS);
            fscBillAddPushLogAbilityService.savePushLog(abilityReqBO);
        }else{
            throw new FscBusinessException("190000", "未查询到供应商相关信息！");
        }
    }


    /**
     * 通过统一结算接口推送结算单
     * @param fscOrderId
     * @param toYCReqBO
     * @param abilityReqBO
     * @return
     */
    private FscPushUnifyInvoiceBillRspBO dealParamToYc(Long fscOrderId, FscBillTaxSendPurFscOrderToYCReqBO toYCReqBO, FscBillDealPushLogAbilityReqBO abilityReqBO) {
        FscOrderExtPO orderExtPOReqBO = new FscOrderExtPO();
        orderExtPOReqBO.setFscOrderId(fscOrderId);
        // The order extension record must exist because its agent account selects the user token.
        FscOrderExtPO orderExtPO = fscOrderExtMapper.getModelBy(orderExtPOReqBO);
        if(orderExtPO == null){
            throw new FscBusinessException("198888", "未查询到结算单扩展相关信息！");
        }
        //获取个人token
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(orderExtPO.getAgentAccount());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        // A token failure is raised with the token service's own code.
        if(!tokenQryAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败："+tokenQryAbilityRspBO.getMsg());
        }
        // The payload is a one-element array whose object holds the head, invoice lines, files,
        // prepayment lines and contract lines.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("head",toYCReqBO.getPurchaseSettlement());//单据信息
        jsonObject.put("invline",toYCReqBO.getInvoice());//发票明细
        jsonObject.put("fileList",toYCReqBO.getFileList());//附件清单
        jsonObject.put("linePerpay",toYCReqBO.getAdvanceCharge());//预付款核销明细
        jsonObject.put("conLine",toYCReqBO.getConLine());//合同明细
        jsonArray.add(jsonObject);
        // The plain payload is stored on the log before encryption, so the log keeps a readable
        // copy.
        abilityReqBO.setObjData(jsonArray.toJSONString());
        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toString());
        //加密
        FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);
        abilityReqBO.setPushParseData(encryPtionRspBO.getData());
        //调用推送统一收付款接口
        FscPushUnifyInvoiceBillReqBO pushUnifyInvoiceBillReqBO = new FscPushUnifyInvoiceBillReqBO();
        pushUnifyInvoiceBillReqBO.setData(encryPtionRspBO.getData());
        pushUnifyInvoiceBillReqBO.setToken(tokenQryAbilityRspBO.getData());
        FscPushUnifyInvoiceBillRspBO fscPushUnifyInvoiceBillRspBO = fscPushUnifyInvoiceBillService.dealPushUnifyInvoiceBill(pushUnifyInvoiceBillReqBO);
        //解密推送结果
        FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
        // On success the response data is decrypted, otherwise its message is; the result goes to
        // the log either way.
        decryptionAbilityReqBO.setData("0000".equals(fscPushUnifyInvoiceBillRspBO.getRespCode())?fscPushUnifyInvoiceBillRspBO.getData():fscPushUnifyInvoiceBillRspBO.getMsg());
        FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);
        abilityReqBO.setRespData(decryptionAbilityRspBO.getData());
        abilityReqBO.setRespParseData(fscPushUnifyInvoiceBillRspBO.getRspData());
        // The raw push response is returned and its code decides success; the decryption result is
        // not checked.
        return fscPushUnifyInvoiceBillRspBO;
    }

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;

    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;

    @Autowired
    private FscPayBillCreateAuditAtomService fscPayBillCreateAuditAtomService;

    @Value("${signStartAuditSwitch:false}")
    private Boolean signStartAuditSwitch;

    @Autowired
    private FscOrderInfoPushAtomService fscOrderInfoPushAtomService;

    @Autowired
    private FscQryOrderInfoPushAtomService fscQryOrderInfoPushAtomService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscPayShouldPayCreateTodoAbilityService fscPayShouldPayCreateTodoAbilityService;

    /**
     * Loads the order's push information, copies it into a push request by JSON, then sets the
     * order id and this class name as sender before pushing.
     */
    private void dealAudit(FscOrderPO fscOrderPO) {
        //查询结算单推送信息并推送
        FscOrderInfoPushAtomReqBO qryOrderInfoAtomReqBO = new FscOrderInfoPushAtomReqBO();
        qryOrderInfoAtomReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
        qryOrderInfoAtomReqBO.setSendService(this.getClass().getName());
        FscQryOrderInfoPushAtomReqBO qryOrderInfoPush = new FscQryOrderInfoPushAtomReqBO();
        qryOrderInfoPush.setFscOrderId(fscOrderPO.getFscOrderId());
        FscQryOrderInfoPushAtomRspBO fscQryOrderInfoPushAtomRspBO =
                fscQryOrderInfoPushAtomService.qryOrderInfoPush(qryOrderInfoPush);
        // Fields are copied by matching names from the query response.
        FscOrderInfoPushAtomReqBO fscOrderInfoPushAtomReqBO = JUtil.js(fscQryOrderInfoPushAtomRspBO, FscOrderInfoPushAtomReqBO.class);
        fscOrderInfoPushAtomReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderInfoPushAtomReqBO.setSendService(this.getClass().getName());
        fscOrderInfoPushAtomService.dealPushFscOrderInfo(fscOrderInfoPushAtomReqBO);
    }

    private void sendMq(FscBillOrderInvoiceSignAbilityReqBO reqBO, FscOrderPO fscOrderPO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        // The order's invoice sync entries are deleted before the invoices are synced again below.
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);

        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceListSyncAbilityReqBO.setCreateTime(new Date());
        fscComInvoiceListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

        // 运营制单时同步邮寄单
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())) {
            // Mail data is synced only for operation-made orders.
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
            fscBillMailListSyncAbilityReqBO.setCreateTime(new Date());
            fscBillMailListSyncAbilityReqBO.setSendService(this.getClass().getName());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }

    /**
     * Builds a single period payable when the latest order's account-day or node rule is SIGN;
     * other pay types add nothing.
     */
    private void dealAccountRule(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO, FscOrderPO fscOrderPO, FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO) {
        // 结算单签收，并且采购协议为账期，生成结算应付
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
            // get() on an empty map throws NoSuchElementException.
            FscOrderInfoBO fscOrderInfoBO = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().values().stream().max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime)).get();
            // 类型为结算单签收、账期规则为结算单签收时，生成应付
            if (null == fscOrderInfoBO) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            // This payable carries fewer fields than the five-argument version: no agreement, bill
            // date, order data or operator fields.
            if (FscConstants.MerchantPayAccountDayRule.SIGN.equals(fscOrderInfoBO.getPayAccountDayRule()) || FscConstants.MerchantPayNodeRule.SIGN.equals(fscOrderInfoBO.getPayNodeRule())) {
                List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
                FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
                fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
                fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());
                fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
                fscShouldPayBO.setContractId(fscOrderInfoBO.getModelContractId());
                fscShouldPayBO.setContractNo(fscOrderInfoBO.getModelContractNo());
                fscShouldPayBO.setShouldPayDate(calShouldPayDate(fscOrderInfoBO, fscOrderPO.getOrderSource()));
                fscShouldPayBOS.add(fscShouldPayBO);
                fscBillOrderInvoiceSignBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
                fscBillOrderInvoiceSignBusiReqBO.setCreateShouldPayFlag(true);
            }
        }
    }

    /**
     * Counts from today's date only; no bill date is used.
     */
    private Date calShouldPayDate(FscOrderInfoBO fscOrderInfoBO, Integer orderSource) {
        // 指定账期日：到期日期为下一个指定账期日
        Calendar now = Calendar.getInstance();
        if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayAccountDay()) {
                throw new FscBusinessException("191019", "订单指定账期日为空");
            }
            // Base day 20 with account day 15 moves to the 15th of next month, clamped to the
            // month length.
            Integer day = now.get(Calendar.DAY_OF_MONTH);
            if (day >= fscOrderInfoBO.getPayAccountDay()) {
                now.add(Calendar.MONTH, 1);
            }
            now.set(Calendar.DAY_OF_MONTH, Math.min(fscOrderInfoBO.getPayAccountDay(), now.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        //关键业务节点：到期日期 = 当前日期 + 账期天数
        if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayNodeAccountDays()) {
                throw new FscBusinessException("191019", "订单账期天数为空");
            }
            now.add(Calendar.DATE, fscOrderInfoBO.getPayNodeAccountDays());
        }
        return now.getTime();
    }

    private void checkCfcParam(InvoiceCmpResultBO invoiceCmpResultBO, Integer orderSource, Long purchaserId) {
        TOTAL_AMOUNT_EX_OTHER_CHECK = BigDecimal.ZERO;
        TAX_AMOUNT_OTHER_CHECK = BigDecimal.ZERO;
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        String cfcSource;
        // Order sources map to config codes: 1 gives "3", 3 gives "1", and 2 or any other source
        // gives "2".
        if (orderSource.intValue() == 1) {
            cfcSource = "3";
        } else if (orderSource.intValue() == 3) {
            cfcSource = "1";
        } else if (orderSource.intValue() == 2) {
            cfcSource = "2";
        } else {
            cfcSource = "2";
        }
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_check_" + cfcSource);
        // The config is also scoped by the given id as text.
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(Convert.toStr(purchaserId));
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }

        StringBuffer cmpResult = new StringBuffer(invoiceCmpResultBO.getCmpResultStr());
        char resultYesChar = FscConstants.FscInvoiceVerifyResult.YES.toString().charAt(0);
        // 根据cfc开关，判断其中参数是否校验，不校验的修改为 1
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getInvoiceTitleCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BUY_NAME.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxpayerIdCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.TAX_NO.getCode() - 1, resultYesChar);
        }
        // Unlike the two-argument version, the FULL invoice category does not clear address,
        // phone, bank or account.
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAddressCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ADDRESS.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getPhoneCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.PHONE.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getBankCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BANK.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAccountCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ACCOUNT.getCode() - 1, resultYesChar);
        }
        invoiceCmpResultBO.setCmpResultStr(cmpResult.toString());

        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountCheck())) {
            invoiceCmpResultBO.setAmountMargin(BigDecimal.ZERO);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExCheck())) {
            invoiceCmpResultBO.setUntaxAmtMargin(BigDecimal.ZERO);
        } else {
            // 配置的差额阈值为百分比，换算为小数
            if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck())) {
                BigDecimal diffUntaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck());
                // The limit is the configured percentage as a fraction: "5" gives 0.05.
                TOTAL_AMOUNT_EX_OTHER_CHECK = diffUntaxAmt.divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
            }
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountCheck())) {
            invoiceCmpResultBO.setTaxMargin(BigDecimal.ZERO);
        } else {
            // 配置的差额阈值为百分比，换算为小数
            if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck())) {
                BigDecimal diffTaxAmt = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck());
                TAX_AMOUNT_OTHER_CHECK = diffTaxAmt.divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
            }
        }
        // This version can also switch off the item check by zeroing the item gap.
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getInvoiceDetailCheck())) {
            invoiceCmpResultBO.setItemNumMargin(BigDecimal.ZERO);
        }
    }

    private boolean checkProSign(FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO, FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        // An AtomicBoolean is used because the lambdas below cannot assign a local variable.
        AtomicBoolean needSignFlag = new AtomicBoolean(true);
        fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().forEach((acceptOrderId, fscOrderInfoBO) -> {
            // 查询并校验上游发票状态
            fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType())) {
                    if (!FscConstants.FscRelStatus.SIGN.equals(fscProFscRelInfoBo.getRelState())) {
                        // An unsigned upstream invoice throws unless the sign is automatic ("0"),
                        // in which case the method returns false instead of throwing.
                        if (!"0".equals(reqBO.getAutoSignFlag())) {
                            throw new FscBusinessException("191019", "上游结算单发票未签收，下游不允许签收");
                        }
                        needSignFlag.set(false);
                    }
                }
            });

        });
        return needSignFlag.get();
    }

    @Autowired
    private FscExtSysLogUpdateBusiService fscExtSysLogUpdateBusiService;

    /**
     * The response JSON is stored only when one exists. Failures from validation pass null and
     * keep just the description.
     */
    private void updateLog(Long logId, FscBillOrderInvoiceSignBusiRspBO fscBillOrderInvoiceSignBusiRspBO, String respDesc) {
        FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO = new FscExtSysLogUpdateBusiReqBO();
        fscExtSysLogUpdateBusiReqBO.setId(logId);
        if (null != fscBillOrderInvoiceSignBusiRspBO) {
            fscExtSysLogUpdateBusiReqBO.setRspJson(JSON.toJSONString(fscBillOrderInvoiceSignBusiRspBO));
        }
        fscExtSysLogUpdateBusiReqBO.setBusiFailDesc(respDesc);
        // The status is always FAIL, so this method records only failed attempts.
        fscExtSysLogUpdateBusiReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL);
        fscExtSysLogUpdateBusiService.dealUpdate(fscExtSysLogUpdateBusiReqBO);
    }

    /**
     * Records the request JSON under the order id with status SUCCESS, and returns the new id so a
     * later failure can update that same row.
     */
    private Long insertLog(FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO = new FscExtSysLogUpdateBusiReqBO();
        fscExtSysLogUpdateBusiReqBO.setReqJson(JSON.toJSONString(reqBO));
        fscExtSysLogUpdateBusiReqBO.setObjId(reqBO.getOrderId());
        fscExtSysLogUpdateBusiReqBO.setBusiType(FscConstants.FscExtSysBusiType.TYPE_05);

        fscExtSysLogUpdateBusiReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.SUCCESS);

        FscExtSysLogUpdateBusiRspBO fscExtSysLogUpdateBusiRspBO = fscExtSysLogUpdateBusiService.dealInsert(fscExtSysLogUpdateBusiReqBO);
        return fscExtSysLogUpdateBusiRspBO.getId();
    }

    /**
     * 对比结果的规则匹配
     */
    private void checkCmpResult(InvoiceCmpResultBO invoiceCmpResultBO, FscOrderPO fscOrderPO, Long sysTenantId) {
        // 根据参数规则调整对比结果 参数表 invoice_check_{orderSource}
        checkCfcParam(invoiceCmpResultBO, fscOrderPO.getOrderSource(), sysTenantId);

        // Like the two-argument version, but reasons come only from the six header positions and
        // the three amount gaps; item and pool counts are not reported.
        if (invoiceCmpResultBO.getCmpResultStr().contains(FscConstants.FscInvoiceVerifyResult.NO.toString())) {
            //不允许签收
            StringBuffer errorMsg = new StringBuffer();
            errorMsg.append(ERROR_MSG_TITLE_BEGIN);
            errorMsg.append(fscOrderPO.getOrderNo());
            errorMsg.append(ERROR_MSG_TITLE_END);
            int strLen = invoiceCmpResultBO.getCmpResultStr().length();
            int seq = 1;
            // 只检查前6位：买方名称 税号 地址 电话 银行 账号
            for (int i = 0; i < strLen; i++) {
                if (invoiceCmpResultBO.getCmpResultStr().charAt(i) == FscConstants.FscInvoiceVerifyResult.NO.toString().charAt(0)) {
                    errorMsg.append(seq);
                    errorMsg.append(FscInvoiceSignErrorMsgEnum.getInstance(seq).getDescr());
                    seq++;
                }
                if(i==5){
                    break;
                }
            }

            if (invoiceCmpResultBO.getAmountMargin().compareTo(BigDecimal.ZERO)!= 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getAmountMargin().toString()));
                seq++;
            }
            if (invoiceCmpResultBO.getUntaxAmtMargin().compareTo(TOTAL_AMOUNT_EX_OTHER_CHECK) > 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.UNTAX_AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getUntaxAmtMargin().toString())
                        .replace(REPLACE_LIMIT_AMT,TOTAL_AMOUNT_EX_OTHER_CHECK.multiply(new BigDecimal("100")).toString()));
                seq++;
            }
            if (invoiceCmpResultBO.getTaxMargin().compareTo(TAX_AMOUNT_OTHER_CHECK) > 0) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.TAX_AMT.getDescr().replace(REPLACE_KEY, invoiceCmpResultBO.getTaxMargin().toString())
                        .replace(REPLACE_LIMIT_AMT,TAX_AMOUNT_OTHER_CHECK.multiply(new BigDecimal("100")).toString()) );
                seq++;
            }
            if (seq > 1) {
                throw new FscBusinessException("191035", errorMsg.toString());
            }

        }
    }
}
