/*
 * Creates a service-fee settlement order from a request made by an operations user, writing the
 * order header, a service-fee record and, depending on the flow, invoice, related-order, item and
 * invoice-rule rows, all keyed by one sequence-generated order id. dealPayServiceOrdCreate checks
 * the caller, calls the insert helpers in order, then runs the process-start step, which asks a
 * rule service for a process key, builds a parameter map, starts the order state machine and, for
 * a full remission that needs approval, creates an audit order and starts an approval process. The
 * request object is shared by every step and is changed once: when credit is not allowed, its
 * credit amount is cleared before later steps read it. A second variant of the process-start step,
 * with its helpers for the audit key, the flow-chart check and invoice rules, returns the approval
 * start details in the response instead of calling the workflow service.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscServiceFeeItemExtBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAuditOrderCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscGeneralBusiRuleExecAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderServiceFeeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiRspBO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderServiceFeePO;
import com.zenronix.fsc.util.FscRu;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryMemLegalOrgInfoAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySingleConfigAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySingleConfigAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQrySingleConfigAbilityService;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.umc.general.ability.bo.UmcSingleConfigPublicParamBO;
import java.util.Arrays;
import cn.hutool.core.convert.Convert;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscTodoBO;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscVirgoEngineAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscVirgoEngineAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.osworkflow.FscOsworkflowWhetherChartAtomService;
import com.zenronix.fsc.busibase.external.api.virgo.FscVirgoEngineAtomService;
import java.util.Collections;
import java.util.Objects;
/**
 * @Description 服务商账期主单创建busi实现类
 */
@Service
public class FscPayServiceBillCreateBusiServiceImpl implements FscPayServiceBillCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillCreateBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * 业务模块名称
     */
    private static final String BUSI_NAME = "服务费主单创建";

    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private FscGeneralBusiRuleExecAtomService fscGeneralBusiRuleExecAtomService;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    /**
     * Process key that means no approval is needed; defaults to noNeedAudit and is compared with
     * the processKey returned by the rule service.
     */
    @Value("${no.need.audit.key:noNeedAudit}")
    private String noNeedAudit;

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    /**
     * System code sent when starting an approval process and when checking for a flow chart; it
     * has no default, so the property must be set for the bean to start.
     */
    @Value("${process.sysCode}")
    private String processSysCode;

    @Autowired
    private FscAuditOrderCreateAtomService fscAuditOrderCreateAtomService;

    @Autowired
    private FscInvoiceRuleMapper invoiceRuleMapper;

    @Autowired
    private FscOrderServiceFeeMapper fscOrderServiceFeeMapper;

    @Autowired
    private UmcQryMemLegalOrgInfoAbilityService umcQryMemLegalOrgInfoAbilityService;
    /**
     * Runs the whole creation and returns the new order id with code 0000. Steps: caller check,
     * order id, header and fee rows, then flow-dependent rows, then state machine and approval.
     * Any exception after the first insert propagates to the caller. Example: a
     * YEAR_ORDER_SERVICE_FEE request with taskFlag true writes the header, fee and invoice rows
     * but no relations, items or invoice rule, then starts the process.
     */
    @Override
    public FscPayServiceBillCreateBusiRspBO dealPayServiceOrdCreate(FscPayServiceBillCreateBusiReqBO reqBO) {

        // Only the exact string "0" passes; a null or any other value is rejected with 191203
        // before anything is written.
        if (!"0".equals(reqBO.getIsProfessionalOrgExt())) {
            throw new FscBusinessException("191203", "非运营人员，无权操作！");
        }

        // One id is drawn here and passed to every insert and to the state machine, so all rows
        // and the workflow refer to the same order.
        Long fscOrderId = Sequence.getInstance().nextId();
        // 主单信息生成
        insertOrder(reqBO, fscOrderId);

        // The platform service-fee flow stores only the header and fee rows; invoice, relation,
        // item and rule rows are written for every other flow.
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            // 生成发票信息
            insertOrderInvoice(reqBO, fscOrderId);

            // Relations, items and the invoice rule are written when the request is not a
            // task-driven one, or always for the monthly flow even when taskFlag is true.
            if (!reqBO.getTaskFlag() || FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
                insertOrderRelation(reqBO, fscOrderId);
                // Any exception from the item or invoice-rule inserts is logged and rethrown, so
                // creation aborts before the status start below.
                try {
                    insertOrderItem(reqBO, fscOrderId);
                    //生成发票开具信息
                    insertOrderRule(reqBO, fscOrderId);

                } catch (Exception e) {
                    log.error("服务费主单创建----生成商品信息失败", e);
                    throw new FscBusinessException("193207", "服务费主单创建----生成商品信息失败：" + e.getMessage());
                }
            }
        }

        // Must run after the inserts, since the state machine and audit order are started for the
        // order id that now exists in the tables.
        invokeUacNoTaskAndStatusStart(reqBO, fscOrderId);

        FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBO = new FscPayServiceBillCreateBusiRspBO();
        fscPayServiceBillCreateBusiRspBO.setFscOrderId(fscOrderId);
        // Success code and text are fixed; failures never reach here because every failing step
        // throws.
        fscPayServiceBillCreateBusiRspBO.setRespCode("0000");
        fscPayServiceBillCreateBusiRspBO.setRespDesc("成功");

        return fscPayServiceBillCreateBusiRspBO;
    }

    /**
     * 生成付款主单信息，插入订单数据
     */
    private void insertOrder(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {

        // Starts from a JSON round-trip copy of the request, so every field whose name matches the
        // order PO is carried over before the explicit setters below override or add values.
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderPO.class);

        fscOrderPO.setFscOrderId(fscOrderId);
        // Order source is fixed at 2 for every service-fee order created here.
        fscOrderPO.setOrderSource(Integer.parseInt("2"));

        // Each of the four service-fee flows is written back explicitly; any other flow value
        // keeps whatever the JSON copy produced.
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
        }

        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        }

        if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE);
        }

        if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE);
        }

        // The purchaser id arrives as a string and is parsed; a non-numeric value throws
        // NumberFormatException before the insert.
        fscOrderPO.setPurchaserId(Long.parseLong(busiReqBO.getPurCompanyId()));
        fscOrderPO.setPurchaserName(busiReqBO.getPurCompanyName());
        fscOrderPO.setPayerId(busiReqBO.getSupplierId());
        fscOrderPO.setPayeeId(busiReqBO.getProOrgId());
        fscOrderPO.setPayeeName(busiReqBO.getProOrgName());

        fscOrderPO.setPayeeBankAccount(busiReqBO.getPayeeBankAccount());
        fscOrderPO.setPayeeAccountName(busiReqBO.getPayeeAccountName());
        fscOrderPO.setPayeeBankName(busiReqBO.getPayeeBankName());

        fscOrderPO.setShouldPayType(FscConstants.ShouldPayType.DEAL_PAY);

        // The platform flow takes the creator name from the link man and sets no creator or
        // swap-user id; other flows look up the member to build the swap user name.
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            fscOrderPO.setCreateOperName(busiReqBO.getLinkMan());
        } else {
            UmcQryMemLegalOrgInfoAbilityServiceReqBO umcQryMemLegalOrgInfoAbilityServiceReqBO = new UmcQryMemLegalOrgInfoAbilityServiceReqBO();
            umcQryMemLegalOrgInfoAbilityServiceReqBO.setMemId(busiReqBO.getUserId());
            umcQryMemLegalOrgInfoAbilityServiceReqBO.setSysTenantId(busiReqBO.getSysTenantId());
            UmcQryMemLegalOrgInfoAbilityServiceRspBO umcQryMemLegalOrgInfoAbilityServiceRspBO = umcQryMemLegalOrgInfoAbilityService.qryMemLegalOrgInfo(umcQryMemLegalOrgInfoAbilityServiceReqBO);
            // Display name is built as memName2 followed by the registered account in brackets,
            // for example Name(account01).
            String swapUserName = umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getMemName2() + "(" + umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getRegAccount() + ")";

            fscOrderPO.setCreateOperId(busiReqBO.getUserId());
            fscOrderPO.setSwapUserId(busiReqBO.getUserId());
            fscOrderPO.setSwapUserName(swapUserName);
            fscOrderPO.setCreateOperName(busiReqBO.getName());
        }
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        fscOrderPO.setTotalCharge(busiReqBO.getTotalCharge());

        fscOrderPO.setServiceFeeCycle(busiReqBO.getServiceFeeCycle());
        fscOrderPO.setServiceFeeRate(busiReqBO.getServiceFeeRate());
        fscOrderPO.setSwapOrgId(busiReqBO.getOrgId());
        fscOrderPO.setSwapOrgName(busiReqBO.getOrgName());
        fscOrderPO.setCurrency(busiReqBO.getCurrency());
        //如果没有允许减免，减免金额存null
        if (FscConstants.AllowCreditEnable.NO.equals(busiReqBO.getAllowCreditEnable())) {
            // Clearing the credit amount on the request itself means the order row, the rule
            // engine payload and the status-start logic all see no credit when remission is not
            // allowed.
            busiReqBO.setCreditAmount(null);
        }

        fscOrderPO.setCreditAmount(busiReqBO.getCreditAmount());
        // With a credit, the actual amount is total minus credit, for example 1000.00 - 200.00 =
        // 800.00, and a credit number is fetched; without one the actual amount equals the total.
        if (busiReqBO.getCreditAmount() != null) {
            fscOrderPO.setActualAmount(busiReqBO.getTotalCharge().subtract(busiReqBO.getCreditAmount()));
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            //模块编码固定FSC
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setNum(1);
            //全局组织不需要传
            encodedSerialGetServiceReqBO.setOrgType("-1");

            // The encoding rule is chosen by flow: monthly, the two yearly flows sharing one rule,
            // or platform; a flow matching none leaves the rule code unset.
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                encodedSerialGetServiceReqBO.setEncodedRuleCode("MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
            }

            if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow())
                    || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                encodedSerialGetServiceReqBO.setEncodedRuleCode("YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
            }

            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
            }

            encodedSerialGetServiceReqBO.setSysTenantId(busiReqBO.getSysTenantId());

            // Exactly one serial number is requested, and the first entry of the returned list
            // becomes the credit number.
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            //装在订单对象返回
            fscOrderPO.setCreditNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));

            fscOrderPO.setDiscountOperId(busiReqBO.getUserName());
            fscOrderPO.setDiscountOperName(busiReqBO.getName());
            fscOrderPO.setDiscountOperTime(new Date());
        } else {
            fscOrderPO.setActualAmount(busiReqBO.getTotalCharge());
        }

        // Order count is the number of related orders in the request, for example 3 entries give
        // 3, even when no relation rows are written for this flow.
        fscOrderPO.setOrderNum(busiReqBO.getRelOrderBOList().size());
        fscOrderPO.setSysTenantId(busiReqBO.getSysTenantId());
        fscOrderPO.setSysTenantName(busiReqBO.getSysTenantName());
        fscOrderPO.setAgreementVariety(busiReqBO.getAgreementVariety());
        // Anything other than exactly one inserted row aborts creation with 193207.
        int insert = fscOrderMapper.insert(fscOrderPO);
        if (insert != 1) {
            throw new FscBusinessException("193207", "服务费主单创建----生成付款主单失败");
        }
        // The fee row copies tenant, creator and create time from the header just built, so it
        // carries the same creator name and timestamp as the order.
        FscOrderServiceFeePO fscOrderServiceFeePo = new FscOrderServiceFeePO();
        fscOrderServiceFeePo.setSysTenantId(fscOrderPO.getSysTenantId());
        fscOrderServiceFeePo.setSysTenantName(fscOrderPO.getSysTenantName());
        fscOrderServiceFeePo.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderServiceFeePo.setOrderTotalCharge(busiReqBO.getOrderTotalCharge());
        fscOrderServiceFeePo.setOrderCurrency(busiReqBO.getOrderCurrency());
        fscOrderServiceFeePo.setExchangeRate(busiReqBO.getExchangeRate());
        fscOrderServiceFeePo.setExchangeRateUpdateTime(busiReqBO.getExchangeRateUpdateTime());
        fscOrderServiceFeePo.setCreateOperId(fscOrderPO.getCreateOperId());
        fscOrderServiceFeePo.setCreateTime(fscOrderPO.getCreateTime());
        fscOrderServiceFeePo.setCreateOperName(fscOrderPO.getCreateOperName());
        fscOrderServiceFeeMapper.insert(fscOrderServiceFeePo);
    }

    /**
     * 生成发票信息
     */
    private void insertOrderInvoice(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // Built from a JSON copy of the request; the setters below add the order id, billing
        // operator, account set and invoice reference.
        FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderInvoicePO.class);
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        // The operator id is stored as text and only when a user id is present; the operator name
        // comes from the user name.
        if (null != busiReqBO.getUserId()) {
            fscOrderInvoicePO.setBillOperId(busiReqBO.getUserId().toString());
        }
        fscOrderInvoicePO.setAccountSetId(busiReqBO.getAccountSetId());
        fscOrderInvoicePO.setAccountSetName(busiReqBO.getAccountSetName());
        fscOrderInvoicePO.setBillOperName(busiReqBO.getUserName());
        fscOrderInvoicePO.setBillTime(new Date());
        fscOrderInvoicePO.setBillInvoiceId(busiReqBO.getInvoiceId());

        // Like the header insert, a count other than one aborts creation with 193207.
        int insert = fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
        if (insert != 1) {
            throw new FscBusinessException("193207", "服务费主单创建----生成发票信息失败");
        }
    }

    /**
     * 生成关联订单信息
     */
    private void insertOrderRelation(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // relType stays null unless the flow is INVOICE; then a PURCHASE receive type gives 0 and
        // any other receive type gives 1.
        Integer relType = null;
        if (FscConstants.OrderFlow.INVOICE.equals(busiReqBO.getOrderFlow())) {
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(busiReqBO.getReceiveType())) {
                relType = 0;
            } else {
                relType = 1;
            }
        }
        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        for (RelOrderBO relOrderBO : busiReqBO.getRelOrderBOList()) {
            // Each related order gets its own sequence id and is linked to the new order id.
            FscOrderRelationPO fscOrderRelationPO = FscRu.js(relOrderBO, FscOrderRelationPO.class);
            Long id = Sequence.getInstance().nextId();
            fscOrderRelationPO.setId(id);
            fscOrderRelationPO.setFscOrderId(fscOrderId);
            fscOrderRelationPO.setOrderId(fscOrderRelationPO.getOrderId());
            fscOrderRelationPO.setAcceptOrderId(fscOrderRelationPO.getAcceptOrderId());
            fscOrderRelationPO.setRelType(relType);
            fscOrderRelationPO.setSupplierId(relOrderBO.getSupId());
            fscOrderRelationPO.setSupplierName(relOrderBO.getSupName());
            // The tenant already on the relation PO, as returned by FscRu.js, is kept as the order
            // tenant before the tenant fields are overwritten with the request's tenant.
            fscOrderRelationPO.setOrderSysTenantId(fscOrderRelationPO.getSysTenantId());
            fscOrderRelationPO.setOrderSysTenantName(fscOrderRelationPO.getSysTenantName());
            fscOrderRelationPO.setSysTenantId(busiReqBO.getSysTenantId());
            fscOrderRelationPO.setSysTenantName(busiReqBO.getSysTenantName());
            fscOrderRelationPOS.add(fscOrderRelationPO);

        }
        // With no related orders in the request, no batch insert is issued.
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        }
    }

    /**
     * 生成订单商品信息
     */
    private void insertOrderItem(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // Walks every related order and every service-fee item inside it, producing one item row
        // per item; each row also records the parent order and acceptance order ids.
        List<RelOrderBO> relOrderBOList = busiReqBO.getRelOrderBOList();
        List<FscOrderItemPO> list = new ArrayList<>();
        for (RelOrderBO item : relOrderBOList) {
            List<FscServiceFeeItemExtBO> orderItemList = item.getOrderItem();
            // The item list of each related order is iterated directly; any exception here is
            // wrapped with 193207 by the caller.
            for (FscServiceFeeItemExtBO entity : orderItemList) {
                log.info("验收单商品信息:{}", JSON.toJSONString(entity));
                FscOrderItemPO fscOrderItemPO = JSON.parseObject(JSON.toJSONString(entity), FscOrderItemPO.class);
                // Each item row gets its own sequence id; its order item id is the inspection
                // order item id, not the purchase order item id.
                fscOrderItemPO.setId(Sequence.getInstance().nextId());
                fscOrderItemPO.setFscOrderId(fscOrderId);
                fscOrderItemPO.setOrderId(item.getOrderId());
                // orderItemId用验收单itemId
                fscOrderItemPO.setOrderItemId(entity.getInspOrderItemId());
                fscOrderItemPO.setAcceptOrderId(item.getAcceptOrderId());
                // The SKU id is parsed from a string, so a non-numeric value throws and aborts
                // creation through the caller's catch.
                fscOrderItemPO.setSkuId(Long.parseLong(entity.getSkuId()));
                fscOrderItemPO.setSkuIdExt(entity.getSkuExtSkuId());
                fscOrderItemPO.setAmt(entity.getSerPriceMoney());
                // Unit price is the service amount divided by the count, rounded down to 2
                // decimals, for example 100.00 over 3 gives 33.33; a zero or negative amount sets
                // the price to zero.
                if (entity.getSerPriceMoney().compareTo(BigDecimal.ZERO) > 0) {
                    fscOrderItemPO.setPrice(entity.getSerPriceMoney().divide(new BigDecimal(entity.getItemCount()), 2, BigDecimal.ROUND_DOWN));
                } else {
                    fscOrderItemPO.setPrice(BigDecimal.ZERO);
                }
                //计算未含税金额 金额折扣之前的可付款金额
                BigDecimal temp = new BigDecimal("1").add(new BigDecimal(entity.getTax()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_DOWN));
                // The divisor is 1 plus the tax percentage over 100, rounded down to 2 decimals,
                // for example tax 13 gives 1.13 and tax 6.5 gives 1.06.
                log.info("税率:{}",temp);
                // Untaxed amount is the service amount over that divisor, rounded down, for
                // example 113.00 / 1.13 = 100.00.
                BigDecimal unTaxAmt = fscOrderItemPO.getAmt().divide(temp, 2, BigDecimal.ROUND_DOWN);
                fscOrderItemPO.setUntaxAmt(unTaxAmt);
                fscOrderItemPO.setUnit(entity.getUnitName());
                // Tax amount is the remainder, so untaxed plus tax always equals the service
                // amount, for example 113.00 - 100.00 = 13.00.
                fscOrderItemPO.setTaxAmt(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getUntaxAmt()));
                // The tax rate copied from the item JSON is scaled from a percentage to a fraction
                // at 2 decimals, for example 13 becomes 0.13.
                fscOrderItemPO.setTaxRate(fscOrderItemPO.getTaxRate().divide(new BigDecimal("100"), 2, BigDecimal.ROUND_DOWN));
                fscOrderItemPO.setNum(new BigDecimal(entity.getItemCount()));
                fscOrderItemPO.setSysTenantId(busiReqBO.getSysTenantId());
                fscOrderItemPO.setSysTenantName(busiReqBO.getSysTenantName());
                //入库金额
                fscOrderItemPO.setInspPurchasePrice(entity.getPurPrice());
                log.info("保存商品信息:{}", JSON.toJSONString(fscOrderItemPO));
                list.add(fscOrderItemPO);
            }
        }
        // Nothing is inserted when no related order carries items.
        if (!ObjectUtil.isEmpty(list)) {
            fscOrderItemMapper.insertBatch(list);
        }
    }

    /**
     * 生成订单规则信息
     */
    private void insertOrderRule(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // Defaults to a non-electronic invoice rule; only the ELEC invoice category switches the
        // flag to YES.
        Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
        if (FscConstants.FscInvoiceCategory.ELEC.equals(busiReqBO.getInvoiceCategory())) {
            // 发票类型电票
            elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        }
        // The rule starts with data flag YES and both data and electronic status NO, and carries
        // the request's tenant.
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(fscOrderId);
        fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
        fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
        fscInvoiceRulePO.setElecFlag(elecFlag);
        fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
        fscInvoiceRulePO.setSysTenantId(busiReqBO.getSysTenantId());
        fscInvoiceRulePO.setSysTenantName(busiReqBO.getSysTenantName());
        // The insert count is not checked here, unlike the header and invoice inserts.
        invoiceRuleMapper.insert(fscInvoiceRulePO);
    }

    /**
     * 流程启动
     */
    private void invokeUacNoTaskAndStatusStart(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // Collects the variables sent to the state machine: auditFlag, then processFlag or
        // orderFinish, then the fixed audit start, complete and object id entries.
        Map<String, Object> paramMap = new HashMap<>(4);
        String createEvaProcessKey = "";

        // Default is no approval; it is replaced below once the rule result is known.
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag0);

        FscGeneralBusiRuleExecAtomReqBO fscGeneralBusiRuleExecAtomReqBO = new FscGeneralBusiRuleExecAtomReqBO();
        // Rule service FSC001 receives the full request as JSON, including any credit amount
        // already cleared by insertOrder.
        fscGeneralBusiRuleExecAtomReqBO.setServiceCode("FSC001");
        fscGeneralBusiRuleExecAtomReqBO.setParamJsonStr(JSON.toJSONString(busiReqBO));
        fscGeneralBusiRuleExecAtomReqBO.setSysTenantId(busiReqBO.getSysTenantId());
        FscGeneralBusiRuleExecAtomRspBO fscGeneralBusiRuleExecAtomRspBO =
                fscGeneralBusiRuleExecAtomService.dealGeneralBusiRuleExec(fscGeneralBusiRuleExecAtomReqBO);
        // An empty rule result means no remission approval rule is configured, and creation fails
        // with 193208.
        if (!StringUtils.hasText(fscGeneralBusiRuleExecAtomRspBO.getBusiRuleExecResult())) {
            throw new FscBusinessException("193208", "没有配置服务减免审批流规则");
        }
        JSONObject callRuleRspJsonObj = JSON.parseObject(fscGeneralBusiRuleExecAtomRspBO.getBusiRuleExecResult());
        // The processKey from the rule result decides whether approval is needed and is later used
        // as the process definition key.
        createEvaProcessKey = callRuleRspJsonObj.getString("processKey");

        log.info("busiReqBO === :{}", busiReqBO);

        log.info("createEvaProcessKey:{}=====noNeedAudit:{}", createEvaProcessKey, noNeedAudit);
        // Approval is skipped only when the key equals the configured no-audit value; any other
        // key, including a missing one, sets the audit flag.
        if (this.noNeedAudit.equals(createEvaProcessKey)) {
            log.info("不允许做减免操作，且不需要审批");
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag0);
        } else {
            //需要走审批
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
        }

        //不允许减免的，直接到待处理
        if (FscConstants.AllowCreditEnable.NO.equals(busiReqBO.getAllowCreditEnable())) {
            log.info("不允许做减免操作，直接到待处理");
            paramMap.put("processFlag", FscConstants.ServiceFeeProcessFlag.UNDO);
        } else {
            //运营用户，允许减免，检测是否全额减免，全额减免推进到已完成，否则到待确认。
            if ("0".equals(busiReqBO.getIsProfessionalOrgExt())) {
                // Full remission requires a credit above zero that equals the total by compareTo,
                // so 100 and 100.00 match; such orders get orderFinish instead of a processFlag.
                if (busiReqBO.getCreditAmount() != null &&
                        BigDecimal.ZERO.compareTo(busiReqBO.getCreditAmount()) == -1 &&
                        busiReqBO.getTotalCharge().compareTo(busiReqBO.getCreditAmount()) == 0) {
                    //全额减免不需要确认
                    log.info("全额减免");
                    paramMap.put("orderFinish", FscConstants.ProcessParam.orderFinish);
                } else {
                    log.info("运营不做减免，到待确认");
                    paramMap.put("processFlag", FscConstants.ServiceFeeProcessFlag.TO_CONFIRM);
                }
            } else {
                log.info("非运营创建服务费，到待处理");
                paramMap.put("processFlag", FscConstants.ServiceFeeProcessFlag.UNDO);
            }
        }

        /**生成任务，状态流动**/
        // 推进状态机
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        // The state machine is started under the monthly service-fee flow whatever flow the
        // request carries.
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);

        // The operator id is passed only for non-platform flows that are not task driven;
        // otherwise it is left unset.
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) && !busiReqBO.getTaskFlag()) {
            fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserId().toString());
        }

        // These three entries are added for every order after the audit and process choices, and
        // auditObjId ties the state machine to the new order.
        paramMap.put("auditStartflag", 1);
        paramMap.put("auditCompleteflag", 1);
        paramMap.put("auditObjId", fscOrderId);

        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        fscOrderStatusStartAtomReqBO.setSysTenantId(busiReqBO.getSysTenantId());
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);

        // A non-0000 reply aborts with the state machine's own description, before any audit order
        // or process is created.
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193207", fscOrderStatusStartAtomRspBO.getRespDesc());
        }

        //需要审批且全额减免时，启动审批流程
        if (paramMap.get("auditFlag") != null && FscConstants.ProcessParam.auditFlag.equals(paramMap.get("auditFlag")) &&
                paramMap.get("orderFinish") != null &&
                FscConstants.ProcessParam.orderFinish.equals(paramMap.get("orderFinish"))) {
            //需要审批，启动审批流程
            FscAuditOrderCreateAtomReqBO fscAuditOrderCreateAtomReqBO = new FscAuditOrderCreateAtomReqBO();
            // An approval is started only when the audit flag is set and orderFinish was chosen,
            // that is, a full remission whose rule key is not the no-audit value.
            fscAuditOrderCreateAtomReqBO.setOrderId(fscOrderId);
            fscAuditOrderCreateAtomReqBO.setObjId(fscOrderId);
            fscAuditOrderCreateAtomReqBO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
            // 服务费流程与付款流程不一样
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
            }
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
            }
            if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
            }
            if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
            }
            fscAuditOrderCreateAtomReqBO.setUserId(busiReqBO.getUserId());
            fscAuditOrderCreateAtomReqBO.setUserName(busiReqBO.getName());
            fscAuditOrderCreateAtomReqBO.setSysTenantId(busiReqBO.getSysTenantId());

            // The audit order must exist first because its id is passed to the process as the
            // auditId variable.
            FscAuditOrderCreateAtomRspBO atomRspBO = fscAuditOrderCreateAtomService.dealAuditOrderCreate(fscAuditOrderCreateAtomReqBO);

            // 启动流程
            EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO),
                    EacStartProjectAbilityReqBO.class);
            // Process request starts as a JSON copy of the business request, then gets the system
            // code, the rule's process key and the order id as partition key and business id.
            eacStartProjectAbilityReqBO.setSysCode(this.processSysCode);
            //流程启动
            eacStartProjectAbilityReqBO.setProcDefKey(createEvaProcessKey);
            eacStartProjectAbilityReqBO.setPartitionKey(fscOrderId.toString());
            Map<String, Object> variables = new HashMap<>();
            variables.put("auditId", atomRspBO.getAuditOrderId());
            variables.put("todoOrderNo", busiReqBO.getOrderNo());
            variables.put("sysTenantId", busiReqBO.getSysTenantId());
            eacStartProjectAbilityReqBO.setVariables(variables);
            List<String> strings = new ArrayList<>();
            strings.add(fscOrderId.toString());
            eacStartProjectAbilityReqBO.setBusinessIdList(strings);
            //平台租户
            eacStartProjectAbilityReqBO.setSysTenantId(busiReqBO.getSysTenantId().toString());
            //平台租户名称
            eacStartProjectAbilityReqBO.setSysTenantName(busiReqBO.getSysTenantName());

            log.info("调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBO));
            // The process is started through the message-based call; a reply other than 0000
            // throws with the returned code and description.
            EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBO);
            log.info("调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBO));
            if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException("调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
            }

        }
    }

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Autowired
    private FscUmcQrySingleConfigAbilityService fscUmcQrySingleConfigAbilityService;

	@Autowired
	private FscInvoiceRuleMapper fscInvoiceRuleMapper;

	/**
	 * Writes one invoice rule with a caller-supplied electronic flag and the same initial flag and
	 * statuses as insertOrderRule, without tenant fields.
	 */
	private void insertInvoiceRule(Integer elecFlag, Long fscOrderId) {
		FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
		fscInvoiceRulePO.setFscOrderId(fscOrderId);
		fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
		fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
		fscInvoiceRulePO.setElecFlag(elecFlag);
		fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
		fscInvoiceRuleMapper.insert(fscInvoiceRulePO);
	}

    @Autowired
    private FscOsworkflowWhetherChartAtomService fscOsworkflowWhetherChartAtomService;

    @Autowired
    private FscVirgoEngineAtomService fscVirgoEngineAtomService;

    /**
     * Defaults to true, which makes every rule built by createInvoiceRule require an attachment.
     */
    @Value("${fscOrderCreate.invoiceAttachmentRequiredFlag:true}")
    private Boolean invoiceAttachmentRequiredFlag;

    /**
     * 生成发票规则
     */
    private void createInvoiceRule(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // Builds a single invoice rule for the order and writes it through a batch insert of a
        // one-element list.
        List<FscInvoiceRulePO> fscInvoiceRulePOS = new ArrayList<>();
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(fscOrderId);
        fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
        fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
        //配置为true时要求上传附件；否则仅电子发票要求
        Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
        // When the property is true the electronic flag is YES for any invoice category; when
        // false only the ELEC category sets it.
        if (invoiceAttachmentRequiredFlag) {
            elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        } else {
            if (FscConstants.FscInvoiceCategory.ELEC.equals(busiReqBO.getInvoiceCategory()))
                elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        }
        fscInvoiceRulePO.setElecFlag(elecFlag);
        fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
        fscInvoiceRulePOS.add(fscInvoiceRulePO);
        fscInvoiceRuleMapper.insertBatch(fscInvoiceRulePOS);
    }

    //启动审批流程+状态变更
    private void invokeUacNoTaskAndStatusStart(FscPayServiceBillCreateBusiReqBO busiReqBO,
        Long fscOrderId,FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBO) {
        // Variant of the process start that asks the rule engine for the process key, sets
        // approval only for partial remission with a configured flow chart, and puts the new
        // status and the approval details into the supplied response instead of starting the
        // process itself.
        Map<String, Object> paramMap = new HashMap<>(4);
        // 获取bpmKey
        String createEvaProcessKey = getBusinessKey(busiReqBO);
        // 不审批流程 可正常发起
        if (FscConstants.AllowCreditEnable.NO.equals(busiReqBO.getAllowCreditEnable())) {
            //设置为不审核状态
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag0);
        } else if ("0".equals(busiReqBO.getIsProfessionalOrgExt())) {
            //不存在专业机构扩展，
            if (busiReqBO.getCreditAmount() != null && BigDecimal.ZERO.compareTo(busiReqBO.getCreditAmount()) != 0) {
                //获取折扣具体状态
                if (busiReqBO.getCreditAmount().compareTo(busiReqBO.getTotalCharge())<0){
                    // 未配置审批流程图时不审核

                    if (!qryAuditFlow(processSysCode, createEvaProcessKey)) {
                        //设置为不审核状态
                        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag0);
                    }else {
                        // Partial remission, for example credit 200 on a total of 1000, needs
                        // approval only if a flow chart exists for the key; full remission sets
                        // orderFinish to "1"; a credit above the total sets none of auditFlag,
                        // processFlag or orderFinish.
                        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
                    }
                }else if (busiReqBO.getCreditAmount().compareTo(busiReqBO.getTotalCharge())==0){
                    //折扣金额等于应付金额时直接结单
                    paramMap.put("orderFinish", "1");
                }
            } else {
                //无折扣金额，不走审批
                paramMap.put("processFlag", FscConstants.ServiceFeeProcessFlag.UNDO);
            }
        } else {
            //存在专业机构扩展，不走审批
            paramMap.put("processFlag", FscConstants.ServiceFeeProcessFlag.UNDO);
        }
        // Same state machine start as the first variant, but this request carries no tenant id.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) && !busiReqBO.getTaskFlag()) {
        	fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserId().toString());
		}
        paramMap.put("auditStartflag", 1);
        paramMap.put("auditCompleteflag", 1);
        paramMap.put("auditObjId", fscOrderId);
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO =
            fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193207", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
        // The new status returned by the state machine is handed back to the caller as a single
        // to-do entry for this order.
        FscTodoBO fscTodoBO = new FscTodoBO();
        fscTodoBO.setFscOrderId(fscOrderId);
        fscTodoBO.setNewStatus(fscOrderStatusStartAtomRspBO.getNewStatus());
        List<FscTodoBO> fscTodoBOS = Collections.singletonList(fscTodoBO);
        fscPayServiceBillCreateBusiRspBO.setFscTodoBOS(fscTodoBOS);

        // Here the audit order is created whenever the audit flag is set, independent of
        // orderFinish.
        if (paramMap.get("auditFlag") != null && FscConstants.ProcessParam.auditFlag.equals(paramMap.get("auditFlag"))) {
            FscAuditOrderCreateAtomReqBO fscAuditOrderCreateAtomReqBO = new FscAuditOrderCreateAtomReqBO();
            fscAuditOrderCreateAtomReqBO.setOrderId(fscOrderId);
            fscAuditOrderCreateAtomReqBO.setObjId(fscOrderId);
            fscAuditOrderCreateAtomReqBO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
            }
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
            }
            if(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
            }
            if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
            }
            fscAuditOrderCreateAtomReqBO.setUserId(busiReqBO.getUserId());
            fscAuditOrderCreateAtomReqBO.setUserName(busiReqBO.getName());
            FscAuditOrderCreateAtomRspBO atomRspBO = fscAuditOrderCreateAtomService.dealAuditOrderCreate(fscAuditOrderCreateAtomReqBO);
            // Passes the audit order id on so the approval start details can be placed in the
            // response.
            startAuditFlow(fscOrderId, createEvaProcessKey, atomRspBO,fscPayServiceBillCreateBusiRspBO);
        }
       
    }

    /**
     * Fills an audit base object with the process key, the order id as partition and business id,
     * and the audit id variable, and marks the response so the approval flow is started from it.
     */
    private void startAuditFlow(Long fscOrderId, String createEvaProcessKey, FscAuditOrderCreateAtomRspBO atomRspBO,
                                FscPayServiceBillCreateBusiRspBO rspBO) {
        FscAuditBaseBo fscAuditBaseBo = new FscAuditBaseBo();
        fscAuditBaseBo.setProcDefKey(createEvaProcessKey);
        fscAuditBaseBo.setPartitionKey(fscOrderId.toString());
        Map<String, Object> variables = new HashMap<>();
        variables.put("auditId", atomRspBO.getAuditOrderId());
        fscAuditBaseBo.setVariables(variables);

        List<String> strings = new ArrayList<>();
        strings.add(fscOrderId.toString());
        fscAuditBaseBo.setBusinessIdList(strings);
        // Only the response is changed; no workflow call is made in this method.
        rspBO.setIsStartAuditFlow(true);
        rspBO.setFscAuditBaseBo(fscAuditBaseBo);
    }

    //查询是否已配置审批流程图
    private boolean qryAuditFlow(String sys_code, String extRegistAuditKey) {
        // Asks the workflow service whether a flow chart exists for the system code and process
        // key.
        FscOsWorkFlowReqBO osWorkFlowReqBO = new FscOsWorkFlowReqBO();
        osWorkFlowReqBO.setSysCode(sys_code);
        osWorkFlowReqBO.setProcDefKey(extRegistAuditKey);
        FscOsWorkFlowRspBO osWorkflow = fscOsworkflowWhetherChartAtomService.findOsWorkflow(osWorkFlowReqBO);
        // A failing reply throws with the service's own code and description rather than being
        // treated as "no chart".
        if (!"0000".equals(osWorkflow.getRespCode())) {
            throw new FscBusinessException(osWorkflow.getRespCode(), osWorkflow.getRespDesc());
        }
        // Returns true only when the find flag is present and true; a null flag counts as no
        // chart.
        return null != osWorkflow.getFindFlag() && osWorkflow.getFindFlag();
    }

    //校验审核规则
    private String getBusinessKey(FscPayServiceBillCreateBusiReqBO reqBO) {
        // The platform flow uses the FSC_PL_FREE_AUDIT scene and every other flow uses
        // FSC_SERVICE_FREE_AUDIT.
        FscVirgoEngineAtomServiceReqBo virgoEngineAtomServiceReqBo = new FscVirgoEngineAtomServiceReqBo();
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            virgoEngineAtomServiceReqBo.setBusiSceneCode("FSC_PL_FREE_AUDIT");
        } else {
            virgoEngineAtomServiceReqBo.setBusiSceneCode("FSC_SERVICE_FREE_AUDIT");
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderFlow", Convert.toStr(reqBO.getOrderFlow()));
        jsonObject.put("supplierId",Convert.toStr(reqBO.getSupplierId()));

        // The engine receives only orderFlow and supplierId, each converted to a string.
        virgoEngineAtomServiceReqBo.setParamJsonStr(JSON.toJSONString(jsonObject));
        FscVirgoEngineAtomServiceRspBo fscVirgoEngineAtomServiceRspBo =
                fscVirgoEngineAtomService.virgo(virgoEngineAtomServiceReqBo);
        // Any code other than 0000 aborts with the engine's code and description.
        if (!"0000".equals(fscVirgoEngineAtomServiceRspBo.getRespCode())) {
            throw new FscBusinessException(fscVirgoEngineAtomServiceRspBo.getRespCode(),fscVirgoEngineAtomServiceRspBo.getRespDesc());
        }
        // The key returned is the business field of the engine's JSON result, used later both for
        // the flow-chart check and as the process definition key.
        JSONObject returnJson = JSON.parseObject(fscVirgoEngineAtomServiceRspBo.getBusiRuleExecResult());
        String constantsAuditBusiness = returnJson.getString("business");
        return constantsAuditBusiness;
    }
}
