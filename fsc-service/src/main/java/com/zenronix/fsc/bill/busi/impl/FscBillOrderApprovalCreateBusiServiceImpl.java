/*
 * Builds one settlement order from a create request, together with its order relations, items,
 * invoice header and invoice rule, and saves them. It then moves the order into its status flow
 * and, when approval is needed, creates an audit order and starts a workflow process.
 * dealApprovalCreate first asks a configurable business rule for a process key. An empty rule
 * result or the noNeedAudit key ends the call before anything is written. The rows are inserted
 * when the request has no settlement ID and updated when it has one; afterwards the check status
 * is pushed back for some operation-made purchase orders and related order status is synced for
 * each settlement ID. finishFscOrderApproval and updateApprovalOrderSyncFailReason are separate
 * entry points, one for the end of approval and one for recording a failed sync.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.cfc.ability.api.CfcQryFinancialTypeMapAbilityService;
import com.zenronix.fsc.bill.busi.api.FscBillOrderApprovalCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAuditOrderCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscGeneralBusiRuleExecAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscBillOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryMemLegalOrgInfoAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 结算单生成（审批）Service 实现
 *
 */
@Service
public class FscBillOrderApprovalCreateBusiServiceImpl implements FscBillOrderApprovalCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderApprovalCreateBusiServiceImpl.class);

    /**
     * Status-flow service used twice: dealApprovalCreate calls it to start each new settlement
     * order, and finishFscOrderApproval calls it to record the final audit status.
     */
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    /**
     * Read to see whether check results already exist for the accepted orders, and written to by
     * insert when none are found.
     */
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;


    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscBillOrderCreatePdfBusiService fscBillOrderCreatePdfBusiService;

    /**
     * Creates the audit order whose ID is passed to the workflow process as the auditId variable.
     */
    @Autowired
    private FscAuditOrderCreateAtomService fscAuditOrderCreateAtomService;

    /**
     * Passed as the sysCode of every workflow start request built in createApproval.
     */
    @Value("${process.sysCode}")
    private String processSysCode;

    @Autowired
    private FscGeneralBusiRuleExecAtomService fscGeneralBusiRuleExecAtomService;

    /**
     * Receives one check-status sync call per order relation in syncOrderCheckStatus; a failed
     * call is logged through the fail-log service below and does not stop the others.
     */
    @Autowired
    private FscUocOrderSyncCheckStatusAbilityService fscUocOrderSyncCheckStatusAbilityService;

    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    @Autowired
    private CfcQryFinancialTypeMapAbilityService cfcQryFinancialTypeMapAbilityService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * 售后操作岗中心化单据、电商中心化单据-- 创建销售订单-- 操作岗中心化的创建人、供应商信息
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;

    /**
     * This field and the three after it replace the sale-order creator details on operation-made
     * purchase orders whose order source is 2 or 3, in place of the values copied from the
     * request.
     */
    @Value("${saleOrderCreateUserId}")
    private Long saleOrderCreateUserId;

    @Value("${saleOrderCreateUserName}")
    private String saleOrderCreateUserName;

    @Value("${saleOrderCreateUserLdap}")
    private String saleOrderCreateUserLdap;

    @Value("${saleOrderCreateUserPhone}")
    private String saleOrderCreateUserPhone;


    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    /**
     * Business name stamped on the status-flow request in finishFscOrderApproval.
     */
    private static final String BUSI_NAME = "结算单审批";

    /**
     * Process key that the approval rule returns when a settlement needs no audit;
     * dealApprovalCreate stops early when it matches.
     */
    private static final String NO_NEED_AUDIT = "noNeedAudit";

    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private UmcQryMemLegalOrgInfoAbilityService umcQryMemLegalOrgInfoAbilityService;


    /**
     * {@inheritDoc}
     */
    @Override
    public FscBillOrderCreateBusiRspBO dealApprovalCreate(FscBillOrderCreateBusiReqBO reqBO) {
        // Returned as is, without order IDs, on both early exits below, so a caller can tell that
        // nothing was created.
        FscBillOrderCreateBusiRspBO rspBO = new FscBillOrderCreateBusiRspBO();

        //进入销售类结算单规则获取审批计算规则
        FscGeneralBusiRuleExecAtomReqBO fscGeneralBusiRuleExecAtomReqBO = new FscGeneralBusiRuleExecAtomReqBO();
        // Picks the rule service code that yields the approval process key. getIsActive is unboxed
        // here, so it must not be null.
        if (reqBO.getIsActive()) {
            fscGeneralBusiRuleExecAtomReqBO.setServiceCode("FSC_WELFARE");
        } else {
            fscGeneralBusiRuleExecAtomReqBO.setServiceCode("FSC002");
        }
        JSONObject jsonObj = JSONObject.parseObject(JSON.toJSONString(reqBO));
        // Puts orgId back as its string form, so the rule engine receives a string value for orgId
        // whatever type the request serialised it as.
        jsonObj.put("orgId", jsonObj.getString("orgId"));
        fscGeneralBusiRuleExecAtomReqBO.setParamJsonStr(JSON.toJSONString(jsonObj));
        fscGeneralBusiRuleExecAtomReqBO.setSysTenantId(reqBO.getSysTenantId());

        FscGeneralBusiRuleExecAtomRspBO fscGeneralBusiRuleExecAtomRspBO = fscGeneralBusiRuleExecAtomService.dealGeneralBusiRuleExec(fscGeneralBusiRuleExecAtomReqBO);
        // With no rule configured the method returns before any row is written or any status is
        // started.
        if (!StringUtils.hasText(fscGeneralBusiRuleExecAtomRspBO.getBusiRuleExecResult())) {
            log.info("没有配置结算审批流规则");
            return rspBO;
        }

        log.info("结算审批配置规则:{}", fscGeneralBusiRuleExecAtomRspBO);

        JSONObject callRuleRspJsonObj = JSON.parseObject(fscGeneralBusiRuleExecAtomRspBO.getBusiRuleExecResult());
        String createEvaProcessKey = callRuleRspJsonObj.getString("processKey");

        // The request object is changed here, so a caller holding reqBO sees approval switched off
        // even though no settlement order was created.
        if (createEvaProcessKey.equals(NO_NEED_AUDIT)) {
            reqBO.setApproval(false);
            return rspBO;
        }

        // Each of these lists holds at most one order, invoice header and invoice rule; they are
        // lists only because the mappers take batches. The relation and item lists can hold many
        // rows.
        List<FscOrderPO> fscOrderPOS = new ArrayList<>();
        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        List<FscOrderInvoicePO> fscOrderInvoicePOS = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOS = new ArrayList<>();
        List<Long> fscOrderIds = new ArrayList<>();

        // The electronic flag goes only into the invoice rule row; any invoice category other than
        // ELEC leaves it at NO.
        Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
        if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
            elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        }
        //运营岗采购单据设置售后发起人信息（而不是操作人）

        int num = 0;
        // Copies the request's matching properties into the order through a JSON round trip; the
        // fields below then override or fill in the copied values.
        FscOrderPO fscOrderPo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
        // The ID chosen here also decides, further down, whether the rows are inserted (no
        // incoming ID) or updated (incoming ID).
        if (ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
            fscOrderPo.setFscOrderId(Sequence.getInstance().nextId());
        } else {
            fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        }
        // getOrderSource is only dereferenced when make type and receive type both match, so a
        // null order source is tolerated on every other kind of order.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())
                && ("2".equals(fscOrderPo.getOrderSource().toString()) || "3".equals(fscOrderPo.getOrderSource().toString()))) {
            fscOrderPo.setSaleOrderCreateUserId(saleOrderCreateUserId);
            fscOrderPo.setSaleOrderCreateUserName(saleOrderCreateUserName);
            fscOrderPo.setSaleOrderCreateUserLdap(saleOrderCreateUserLdap);
            fscOrderPo.setSaleOrderCreateUserPhone(saleOrderCreateUserPhone);
        }

        // The creator is the request user, while the order's own createOperId from the request
        // copy is replaced.
        fscOrderPo.setCreateOperId(reqBO.getUserId());

        UmcQryMemLegalOrgInfoAbilityServiceReqBO umcQryMemLegalOrgInfoAbilityServiceReqBO = new UmcQryMemLegalOrgInfoAbilityServiceReqBO();
        umcQryMemLegalOrgInfoAbilityServiceReqBO.setMemId(reqBO.getUserId());
        umcQryMemLegalOrgInfoAbilityServiceReqBO.setSysTenantId(reqBO.getSysTenantId());
        UmcQryMemLegalOrgInfoAbilityServiceRspBO umcQryMemLegalOrgInfoAbilityServiceRspBO
                = umcQryMemLegalOrgInfoAbilityService.qryMemLegalOrgInfo(umcQryMemLegalOrgInfoAbilityServiceReqBO);

        // The trade-party user name takes the form memName2(regAccount), for example "A(u001)";
        // the member lookup must return member information or this line throws.
        String swapUserName = umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getMemName2() + "(" +
                umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getRegAccount() + ")";
        fscOrderPo.setSwapUserId(reqBO.getUserId());
        fscOrderPo.setSwapUserName(swapUserName);
        fscOrderPo.setSwapOrgId(reqBO.getOrgId());
        fscOrderPo.setSwapOrgName(reqBO.getOrgName());

        fscOrderPo.setCreateOperName(reqBO.getName());
        fscOrderPo.setCreateTime(new Date());
        fscOrderPo.setCreateOrgId(reqBO.getOrgId());
        fscOrderPo.setCreateOrgName(reqBO.getOrgName());
        fscOrderPo.setCreateCompanyId(reqBO.getCompanyId());
        fscOrderPo.setCreateCompanyName(reqBO.getCompanyName());
        fscOrderPo.setSyncState(0);
        fscOrderPo.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.UNSYNC);
        
        // num is still 0 here, so the order number is always the first entry of getOrderNos, and
        // that list must not be empty.
        fscOrderPo.setOrderNo(reqBO.getOrderNos().get(num));
        rspBO.setApprovalOrderNo(fscOrderPo.getOrderNo());

        // HAND is only the default; a build action supplied in the request replaces it a few lines
        // down.
        fscOrderPo.setBuildAction(FscConstants.FscOrderBuildAction.HAND);

        // The supplier is replaced before the alias lookup that follows, so for these orders the
        // short name is read for the configured supplier and not the one in the request.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())
                && ("2".equals(fscOrderPo.getOrderSource().toString()) || "3".equals(fscOrderPo.getOrderSource().toString()))) {
            fscOrderPo.setSupplierId(opertionWithdrawalOrgId);
            fscOrderPo.setSupplierName("示例供应商");
        }

        UmcDycEnterpriseOrgQryDetailAbilityReqBO supShorNameReqBO = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
        supShorNameReqBO.setOrgIdWeb(fscOrderPo.getSupplierId());
        UmcDycEnterpriseOrgQryDetailAbilityRspBO supShorNameRspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(supShorNameReqBO);
        // shorName ends up as an empty string, never null, when the organisation is missing or has
        // no alias.
        if (!ObjectUtil.isEmpty(supShorNameRspBO.getEnterpriseOrgBO())) {
            fscOrderPo.setShorName(ObjectUtil.isEmpty(supShorNameRspBO.getEnterpriseOrgBO().getAlias()) ? "" : supShorNameRspBO.getEnterpriseOrgBO().getAlias());
        } else {
            fscOrderPo.setShorName("");
        }

        if (null != reqBO.getBuildAction()) {
            fscOrderPo.setBuildAction(reqBO.getBuildAction());
        }

        // Sum of the split amounts, each rounded to two decimals before it is added.
        BigDecimal totalChargeMoney = BigDecimal.ZERO;

        // Counts the related orders over all splits and becomes the order's orderNum.
        Integer orderNum = 0;

        // Holds the creation source of the last related order processed; it stays empty if there
        // are no related orders.
        String orderCreateSource = "";

        // Every split belongs to the same settlement order. Business type, item type and currency
        // are overwritten on each pass, so the values of the last split are the ones saved.
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            splitOrderBO.setFscOrderId(fscOrderPo.getFscOrderId());
            // Rounding is HALF_UP per split: amounts 10.005 and 5.004 become 10.01 and 5.00,
            // giving a total of 15.01 rather than a rounded 15.009.
            totalChargeMoney = totalChargeMoney.add(splitOrderBO.getAmount().setScale(2, RoundingMode.HALF_UP));
            //电子商务单据时以sku的结算单类型创建结算单
            if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                // Electronic-commerce orders take the order business type of the split.
                fscOrderPo.setFscBusiType(splitOrderBO.getOrderBusiType());
                fscOrderPo.setFscBusiTypeName(splitOrderBO.getOrderBusiTypeStr());
            } else if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
                //供应商手工发起售后申请-以单类型创建结算单
                fscOrderPo.setFscBusiType(splitOrderBO.getInspectionBusiType());
                fscOrderPo.setFscBusiTypeName(splitOrderBO.getInspectionBusiTypeStr());
            } else {
                // For the remaining make types the inspection business type wins, and the order
                // business type is used only when the inspection type is empty.
                fscOrderPo.setFscBusiType(ObjectUtil.isEmpty(splitOrderBO.getInspectionBusiType()) ? splitOrderBO.getOrderBusiType() : splitOrderBO.getInspectionBusiType());
                fscOrderPo.setFscBusiTypeName(ObjectUtil.isEmpty(splitOrderBO.getInspectionBusiTypeStr()) ? splitOrderBO.getOrderBusiTypeStr() : splitOrderBO.getInspectionBusiTypeStr());
            }
            //设置keyUse关联
            fscOrderPo.setFscBusiTypeItem(splitOrderBO.getOrderItemBusiType());
            fscOrderPo.setFscBusiTypeItemName(splitOrderBO.getOrderItemBusiTypeStr());
            fscOrderPo.setCurrency(splitOrderBO.getCurrency());
            // Incremented per split, but the order number has already been read above.
            num++;

            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                // Related order details are looked up by acceptance order ID in a map the caller
                // prepares; a missing entry aborts the whole creation with code 193008 before any
                // row is written.
                FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
                if (null == fscOrderInfoBO) {
                    throw new FscBusinessException("193008", "获取订单对象为空");
                }
                //设置合同编号
                fscOrderPo.setContractRelNo(ObjectUtil.isNotEmpty(fscOrderInfoBO.getDocId()) ? fscOrderInfoBO.getDocId() : "");
                // Contract number and creation source are overwritten for each related order, so
                // the last one processed wins.
                orderCreateSource = ObjectUtil.isEmpty(fscOrderInfoBO.getOrderCreateSourceType()) ? "" : fscOrderInfoBO.getOrderCreateSourceType();
                // The fields in this group are only filled while still empty, so a value copied
                // from the request or taken from an earlier related order is kept.
                if (ObjectUtil.isEmpty(fscOrderPo.getSecondOrgName())) {
                    fscOrderPo.setSecondOrgName(ObjectUtil.isEmpty(fscOrderInfoBO.getSecondOrgName()) ? "" : fscOrderInfoBO.getSecondOrgName());
                }
                if (ObjectUtil.isEmpty(fscOrderPo.getSecondOrgId())) {
                    fscOrderPo.setSecondOrgId(ObjectUtil.isEmpty(fscOrderInfoBO.getSecondOrgId()) ? null : fscOrderInfoBO.getSecondOrgId());
                }
                if (ObjectUtil.isEmpty(fscOrderPo.getAppSubId())) {
                    fscOrderPo.setAppSubId(fscOrderInfoBO.getAppSubId());
                }
                if (ObjectUtil.isEmpty(fscOrderPo.getPurOrgPath())) {
                    fscOrderPo.setPurOrgPath(fscOrderInfoBO.getPurOrgPath());
                    //交易方组织PATH取采购组织PATH
                    fscOrderPo.setSwapOrgPath(fscOrderInfoBO.getPurOrgPath());
                }

                // Copies the related order's matching properties into a relation row, then sets
                // the fields whose names differ or that come from the split or the request.
                FscOrderRelationPO fscOrderRelationPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationPO.class);
                fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                fscOrderRelationPO.setFscOrderId(fscOrderPo.getFscOrderId());
                fscOrderRelationPO.setOrderCreateTime(fscOrderInfoBO.getOrderCreateTime());
                fscOrderRelationPO.setLastArriveTime(fscOrderInfoBO.getLastArriveTime());
                fscOrderRelationPO.setAcceptCreateTime(fscOrderInfoBO.getAcceptTime());
                fscOrderRelationPO.setOrderCreateOperId(fscOrderInfoBO.getOrderCreateOperId());
                // Stored as name/login, for example "A/u001"; a missing part becomes the text
                // null.
                fscOrderRelationPO.setOrderCreateOperName(fscOrderInfoBO.getOrderCreateOperName() + "/" + fscOrderInfoBO.getOrderCreateLoginName());
                fscOrderRelationPO.setOrderTotalCharge(fscOrderInfoBO.getInspTotalMoney());
                fscOrderRelationPO.setPayRule(splitOrderBO.getPayRule());
                // Relation type defaults to the order flow; only for the INVOICE flow is it set to
                // 0 for purchase receive type and 1 for any other.
                fscOrderRelationPO.setRelType(fscOrderPo.getOrderFlow());
                if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPo.getOrderFlow())) {
                    if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
                        fscOrderRelationPO.setRelType(0);
                    } else {
                        fscOrderRelationPO.setRelType(1);
                    }
                }
                // The supplier ID arrives as text and is parsed to a Long; non-numeric text throws
                // NumberFormatException.
                fscOrderRelationPO.setSupplierId(ObjectUtil.isEmpty(fscOrderInfoBO.getSupplierId()) ? null : Long.valueOf(fscOrderInfoBO.getSupplierId()));
                fscOrderRelationPO.setSysTenantId(reqBO.getSysTenantId());
                fscOrderRelationPO.setSysTenantName(reqBO.getSysTenantName());

                fscOrderRelationPOS.add(fscOrderRelationPO);
                //结算单明细暂用订单明细构造
                List<FscOrderItemPO> relOrderItemPOS = JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemPO.class);
                relOrderItemPOS.forEach(fscOrderItemPO -> {
                    fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
                    fscOrderItemPO.setSysTenantName(reqBO.getSysTenantName());
                    fscOrderItemPO.setFscOrderId(fscOrderPo.getFscOrderId());
                    //应付日计算
                    fscOrderItemPO.setAccountEndDate(calShouldPayDate(fscOrderPo, fscOrderInfoBO));
                    // Item business types already present on the source item are kept; the split's
                    // values only fill gaps, and which fields are filled depends on the make type.
                    if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                        if (ObjectUtil.isEmpty(fscOrderItemPO.getOrderBusiType())) {
                            fscOrderItemPO.setOrderBusiType(splitOrderBO.getOrderBusiType());
                            fscOrderItemPO.setOrderBusiTypeName(splitOrderBO.getOrderBusiTypeStr());
                        }
                    } else if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
                        //供应商手工发起售后申请
                        if (ObjectUtil.isEmpty(fscOrderItemPO.getInspectionBusiType())) {
                            // For supplier-made orders the order type and the inspection type are
                            // filled together, but only when the item has no inspection type.
                            fscOrderItemPO.setOrderBusiType(splitOrderBO.getOrderBusiType());
                            fscOrderItemPO.setOrderBusiTypeName(splitOrderBO.getOrderBusiTypeStr());
                            fscOrderItemPO.setInspectionBusiType(splitOrderBO.getInspectionBusiType());
                            fscOrderItemPO.setInspectionBusiTypeName(splitOrderBO.getInspectionBusiTypeStr());
                        }
                    } else {
                        // For other make types each empty field falls back to the split's value
                        // or, if that is empty too, to an empty string.
                        if (ObjectUtil.isEmpty(fscOrderItemPO.getInspectionBusiType())) {
                            fscOrderItemPO.setInspectionBusiType(ObjectUtil.isEmpty(splitOrderBO.getInspectionBusiType()) ? "" : splitOrderBO.getInspectionBusiType());
                            fscOrderItemPO.setInspectionBusiTypeName(ObjectUtil.isEmpty(splitOrderBO.getInspectionBusiTypeStr()) ? "" : splitOrderBO.getInspectionBusiTypeStr());
                        }
                        if (ObjectUtil.isEmpty(fscOrderItemPO.getOrderBusiType())) {
                            fscOrderItemPO.setOrderBusiType(ObjectUtil.isEmpty(splitOrderBO.getOrderBusiType()) ? "" : splitOrderBO.getOrderBusiType());
                            fscOrderItemPO.setOrderBusiTypeName(ObjectUtil.isEmpty(splitOrderBO.getOrderBusiTypeStr()) ? "" : splitOrderBO.getOrderBusiTypeStr());
                        }
                    }
                    //设置Key-User关联
                    fscOrderItemPO.setOrderBusiTypeItem(splitOrderBO.getOrderItemBusiType());
                    // The item-level business type always comes from the split and replaces
                    // whatever the source item had.
                    fscOrderItemPO.setOrderBusiTypeItemName(splitOrderBO.getOrderItemBusiTypeStr());

                });
                fscOrderItemPOS.addAll(relOrderItemPOS);
            }
            // Example: two splits with 3 and 2 related orders give orderNum 5.
            orderNum += splitOrderBO.getRelOrderList().size();
        }
        // There is only one settlement ID per call, but the status, approval and sync steps below
        // loop over this list.
        fscOrderIds.add(fscOrderPo.getFscOrderId());

        fscOrderPo.setTotalCharge(totalChargeMoney);

        fscOrderPo.setOrderNum(orderNum);
        fscOrderPo.setOrderCreateSourceType(orderCreateSource);


        // The earliest account end date over all items becomes the order's last pay date: items
        // due 10 March and 5 March give 5 March.
        if (!CollectionUtils.isEmpty(fscOrderItemPOS)) {
            //lastPayDate取明细中最小的AccountEndDate
            fscOrderPo.setLastPayDate(fscOrderItemPOS.stream().sorted(Comparator.comparing(FscOrderItemPO::getAccountEndDate)).collect(Collectors.toList()).get(0).getAccountEndDate());
        }
        //区分框架和临采的结算单
        fscOrderPo.setAgreementVariety(reqBO.getAgreementVariety());
        fscOrderPOS.add(fscOrderPo);

        // The invoice header is copied from the request fields, so the invoice details have to be
        // on the request itself.
        FscOrderInvoicePO fscOrderInvoicePo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
        fscOrderInvoicePo.setFscOrderId(fscOrderPo.getFscOrderId());
        // getUserId is converted to a string here, so a null user ID throws.
        fscOrderInvoicePo.setBillOperId(reqBO.getUserId().toString());
        fscOrderInvoicePo.setBillOperName(reqBO.getName());
        fscOrderInvoicePo.setBillTimeStart(new Date());
        fscOrderInvoicePo.setMemo(ObjectUtil.isEmpty(reqBO.getInvoiceMemo()) ? "" : reqBO.getInvoiceMemo());
        fscOrderInvoicePOS.add(fscOrderInvoicePo);
        //插入结算单的时候直接往开票规则插入数据标识未开票
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(fscOrderPo.getFscOrderId());
        // A new invoice rule row is marked as present with both the invoice and electronic
        // statuses at NO.
        fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
        fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
        fscInvoiceRulePO.setElecFlag(elecFlag);
        fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
        fscInvoiceRulePO.setSysTenantId(reqBO.getSysTenantId());
        fscInvoiceRulePO.setSysTenantName(reqBO.getSysTenantName());
        fscInvoiceRulePOS.add(fscInvoiceRulePO);
        // In practice this guard trips on empty relations or items, for example when every split
        // has an empty related order list.
        if (CollectionUtils.isEmpty(fscOrderPOS) || CollectionUtils.isEmpty(fscOrderRelationPOS)
                || CollectionUtils.isEmpty(fscOrderItemPOS) || CollectionUtils.isEmpty(fscOrderInvoicePOS)
                || CollectionUtils.isEmpty(fscInvoiceRulePOS)) {
            throw new FscBusinessException("193008", "开票主单组装参数为空");
        }
        // Item IDs are assigned only after the guard and on both the insert and the update path,
        // so the items passed to updateBatch carry fresh IDs.
        fscOrderItemPOS.forEach(fscOrderItemPO -> fscOrderItemPO.setId(Sequence.getInstance().nextId()));
        // The insert path writes all five tables. The update path rewrites only the order, items
        // and invoice header; relation and invoice rule rows are not written there.
        if (ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
            fscOrderMapper.insertBatch(fscOrderPOS);
            fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
            fscOrderItemMapper.insertBatch(fscOrderItemPOS);
            fscOrderInvoiceMapper.insertBatch(fscOrderInvoicePOS);
            fscInvoiceRuleMapper.insertBatch(fscInvoiceRulePOS);
        } else {
            //统一修改
            fscOrderMapper.updateBatch(fscOrderPOS);
            fscOrderItemMapper.updateBatch(fscOrderItemPOS, reqBO.getSysTenantId());
            fscOrderInvoiceMapper.updateBatch(fscOrderInvoicePOS);
        }

        //采购岗手工创建结算单，同步反写验收单的校验状态
        syncOrderCheckStatus(fscOrderRelationPOS, reqBO);


        // One status request is copied from the request and reused for every order; only its param
        // map and order ID change on each pass.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
        for (Long fscOrderId : fscOrderIds) {
            //状态流转
            Map<String, Object> paramMap = new HashMap<>(2);
            // The audit flag is NEXT when approval is needed and ACCESS otherwise; the status
            // service decides the state from it.
            if (reqBO.getApproval()) {
                paramMap.put("auditFlag", FscConstants.APPROVAL_ORDER_STATUS.NEXT);
            } else {
                paramMap.put("auditFlag", FscConstants.APPROVAL_ORDER_STATUS.ACCESS);
            }
            //业务ID
            paramMap.put("auditObjId", fscOrderId);
            // A start that does not return 0000 throws with the service's description; the rows
            // written above are already in place when that happens.
            fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
            fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
            log.info("创建结算审批主流程入参:{}", fscOrderStatusStartAtomReqBO);
            FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
            // Stops before approval and sync when the status flow refuses to start.
            if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
            }
        }

        //需要审批时创建审批单并启动审批流程
        if (reqBO.getApproval()) {
            // Only FscBusinessException is caught and logged here; any other exception from
            // createApproval, such as a failed process start, still reaches the caller.
            try {
                // Active requests use the process key returned by the rule; others always use the
                // fixed invoice_flow_approval_key.
                if (reqBO.getIsActive()) {
                    createApproval(fscOrderPOS, reqBO, createEvaProcessKey);
                } else {
                    createApproval(fscOrderPOS, reqBO, "invoice_flow_approval_key");
                }
            } catch (FscBusinessException e) {
                log.info("没查询到配置审批流程");
            }
        }
        //通知单据同步开票状态
        syncOrderStatus(fscOrderIds, reqBO.getMakeType(), reqBO.getSysTenantId());
        // The created or updated settlement IDs are returned only on this full path, never on the
        // early exits.
        rspBO.setFscOrderIds(fscOrderIds);
        return rspBO;
    }

    /**
     * 同步开票头状态
     *
     * @param fscOrderIds
     */
    private void syncOrderStatus(List<Long> fscOrderIds, Integer makeType, Long sysTenantId) {
        // One related-status update per settlement ID, tagged with operation type FSC_ORDER, the
        // make type and the tenant; the result of each call is not checked.
        fscOrderIds.forEach(fscOrderId -> {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomReqBO.setMakeType(makeType);
            fscUocOrderRelUpdateAtomReqBO.setSysTenantId(sysTenantId);

            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        });
    }


    /**
     * 计算应付日：无付款截止时间时按账期规则推算，否则取订单的付款截止时间
     */
    private Date calShouldPayDate(FscOrderPO fscOrderPO, FscOrderInfoBO fscOrderInfoBO) {
        // Starts from the current date and time; every branch that falls back to now returns this
        // instant, time of day included.
        Calendar now = Calendar.getInstance();

        // The rule-based date is used only when the order has neither a last pay time nor a pro
        // last pay time; if either one is set, the else branch picks a stored date.
        if (ObjectUtil.isEmpty(fscOrderInfoBO.getLastPayTime())
                && ObjectUtil.isEmpty(fscOrderInfoBO.getProLastPayTime())) {
            // A SPECIFY pay rule needs payAccountDay to be a day of the month; the date moves to
            // that day in this month or the next.
            if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
                //指定账期日：当前日已到账期日则顺延一个月
                if (null == fscOrderInfoBO.getPayAccountDay()) {
                    throw new FscBusinessException("191019", "订单指定账期日为空");
                }
                // Specified-day rule example: on the 20th with account day 10, the month advances
                // and then the day is set to 10, giving the 10th of next month. On the 5th
                // it gives the 10th of this month. On the 10th itself it moves to next month.
                Integer day = now.get(Calendar.DAY_OF_MONTH);
                if (day >= fscOrderInfoBO.getPayAccountDay()) {
                    now.add(Calendar.MONTH, 1);
                }
                // The day is clamped to the month's length: an account day of 31 in a 30-day month
                // gives the 30th.
                now.set(Calendar.DAY_OF_MONTH, Math.min(fscOrderInfoBO.getPayAccountDay(), now.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
            // A BUSIESS_NODE pay rule reads payAccountDay as a number of days: on the 5th with 30
            // days the result is 30 days later, time of day kept.
            if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
                if (null == fscOrderInfoBO.getPayAccountDay()) {
                    throw new FscBusinessException("191019", "订单账期天数为空");
                }
                now.add(Calendar.DAY_OF_MONTH, fscOrderInfoBO.getPayAccountDay());
            }
            // With any other pay rule nothing is added, so the result is the current moment.
            return now.getTime();
        } else {
            //电商、供应商发起的运营岗单据取proLastPayTime，其余取lastPayTime
            if ((FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())
                    || FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType()))
                    && FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())
                    && ("2".equals(fscOrderPO.getOrderSource().toString()) || "3".equals(fscOrderPO.getOrderSource().toString()))) {
                // When the chosen stored time is empty the current moment is returned, for example
                // an electronic-commerce order that only has lastPayTime set.
                return ObjectUtil.isEmpty(fscOrderInfoBO.getProLastPayTime()) ? now.getTime() : fscOrderInfoBO.getProLastPayTime();
            } else {
                return ObjectUtil.isEmpty(fscOrderInfoBO.getLastPayTime()) ? now.getTime() : fscOrderInfoBO.getLastPayTime();
            }
        }
    }

    /**
     * 账期付款时组装应付单信息
     */
    private void dealAccountRule(FscBillOrderCreateBusiReqBO reqBO, FscOrderPO fscOrderPO) {
        // Only the period pay type adds a payable entry, and only for order source 2; any other
        // request returns without change.
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(reqBO.getPayType())) {
            if (!"2".equals(String.valueOf(fscOrderPO.getOrderSource()))) {
                return;
            }
            // Takes the related order created most recently; on an empty map Optional.get throws
            // NoSuchElementException before the null check is reached.
            FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().values().stream().max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime)).get();
            if (null == fscOrderInfoBO) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();

            FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
            // Builds one payable entry for the whole settlement order: its total charge as amount,
            // payer and payee from the order, penalty ratio and contract from the latest related
            // order.
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
            fscShouldPayBO.setShouldPayNo(fscOrderPO.getOrderNo());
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
            // The payable date follows the same rules as each item's account end date.
            fscShouldPayBO.setShouldPayDate(calShouldPayDate(fscOrderPO, fscOrderInfoBO));
            fscShouldPayBOS.add(fscShouldPayBO);
            // A null or empty list is replaced with a new list, then the entry is appended to it
            // on the request, where a later call can read it.
            if(CollectionUtils.isEmpty(reqBO.getFscShouldPayBOS())){
                reqBO.setFscShouldPayBOS(new ArrayList<>());
            }
            reqBO.getFscShouldPayBOS().addAll(fscShouldPayBOS);
        }
    }

    /**
     * 创建应付单
     *
     * @param fscShouldPayBOS
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscBillOrderCreateBusiReqBO reqBO) {
        // An empty or null list creates nothing; otherwise every entry is sent in one request
        // stamped with the request user, company, org and tenant.
        if (!CollectionUtils.isEmpty(fscShouldPayBOS)) {
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
            fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
            fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
            fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
            fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
            fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
            fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());
            fscPayShouldPayCreateAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
            // A response code other than 0000 becomes error 193011 carrying the service's
            // description.
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }

    /**
     * 创建审批单并启动审批流程
     *
     * @param fscOrderPOS
     * @param reqBO
     */
    private void createApproval(List<FscOrderPO> fscOrderPOS, FscBillOrderCreateBusiReqBO reqBO, String key) {
        log.info("创建结算审批入参:{},结算单入参:{}", reqBO, fscOrderPOS);

        FscAuditOrderCreateAtomReqBO fscAuditOrderCreateAtomReqBO = new FscAuditOrderCreateAtomReqBO();
        fscAuditOrderCreateAtomReqBO.setOrderId(fscOrderPOS.get(0).getFscOrderId());
        fscAuditOrderCreateAtomReqBO.setObjId(fscOrderPOS.get(0).getFscOrderId());
        //设置业务类型
        fscAuditOrderCreateAtomReqBO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);

        // The audit business type depends on the order flow: PL service fee, the month and both
        // year service fee flows, and invoice approval each map to a type; any other flow leaves
        // it unset.
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
        }
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
        }
        if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
        }
        if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
        }
        if (FscConstants.OrderFlow.INVOICE_APPROVAL.equals(reqBO.getOrderFlow())) {
            fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.APPROVAL_ORDER_INVOICE);
        }
        fscAuditOrderCreateAtomReqBO.setUserId(reqBO.getUserId());
        fscAuditOrderCreateAtomReqBO.setUserName(reqBO.getName());
        fscAuditOrderCreateAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
        // The audit order is created before the process starts, because its ID goes into the
        // process variables as auditId.
        FscAuditOrderCreateAtomRspBO atomRspBO = fscAuditOrderCreateAtomService.dealAuditOrderCreate(fscAuditOrderCreateAtomReqBO);
        //启动审批流
        EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacStartProjectAbilityReqBO.class);
        eacStartProjectAbilityReqBO.setSysCode(processSysCode);
        eacStartProjectAbilityReqBO.setProcDefKey(key);
        // The settlement ID serves both as partition key and as the single business ID of the
        // process.
        eacStartProjectAbilityReqBO.setPartitionKey(fscOrderPOS.get(0).getFscOrderId().toString());
        Map<String, Object> variables = new HashMap<>();
        variables.put("auditId", atomRspBO.getAuditOrderId());
        variables.put("todoOrderNo", fscOrderPOS.get(0).getOrderNo());
        variables.put("sysTenantId", reqBO.getSysTenantId());
        eacStartProjectAbilityReqBO.setVariables(variables);
        List<String> strings = new ArrayList<>();
        strings.add(fscOrderPOS.get(0).getFscOrderId().toString());
        eacStartProjectAbilityReqBO.setBusinessIdList(strings);
        eacStartProjectAbilityReqBO.setUserName(reqBO.getName());
        // getSysTenantId is converted to a string here, so a null tenant ID throws.
        eacStartProjectAbilityReqBO.setSysTenantId(reqBO.getSysTenantId().toString());
        eacStartProjectAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        log.info("调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBO));
        // The process is started through the message-based start call; only its response code is
        // checked below.
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBO);
        log.info("调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBO));
        // A code other than 0000 throws ZTBusinessException, which the caller's catch for
        // FscBusinessException does not handle by type.
        if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用流程审批启动失败," +
                    "异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
        }
    }


    /**
     * 结算单流程结束，标记状态
     */
    @Override
    public FscOrderStatusStartAtomRspBO finishFscOrderApproval(Long fscOrderId, Integer status) {

        // The order flow is always MONTH_SERVICE_FEE here, whatever flow the order was created
        // with, and the given status goes in as auditOrderStatus.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
        Map<String, Object> paramMap = new HashMap<>(3);
        paramMap.put("auditOrderStatus", status);
        paramMap.put("auditObjId", fscOrderId);
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);

        log.info("结算审批-流程流转入参:{}", fscOrderStatusStartAtomReqBO);
        // The status response is returned unchecked, so the caller must read its response code.
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        return fscOrderStatusStartAtomRspBO;
    }

    @Override
    public void updateApprovalOrderSyncFailReason(Long fscOrderId, Long sysTenantId, String sysTenantName) {
        // Only the fields set here are written by the ID update: a fixed failure reason, sync
        // state 0 and the tenant.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setSyncFailReason("失败，请检查");
        fscOrderPO.setSyncState(0);
        fscOrderPO.setSysTenantId(sysTenantId);
        fscOrderMapper.updateById(fscOrderPO);

        //写入推送Es表
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        //结算单id
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscComOrderListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    //采购岗手工创建结算单，同步反写验收单的校验状态
    private void syncOrderCheckStatus(List<FscOrderRelationPO> fscOrderRelationPOS, FscBillOrderCreateBusiReqBO reqBO) {
        // Runs only for operation-made purchase orders whose order source equals the string 3;
        // every other request skips check results and the sync calls.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && "3".equals(reqBO.getOrderSource())) {
            // Collects the acceptance order IDs of all relations to look up existing check results
            // in one query.
            List<Long> acceptOrderIds = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
            List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.selectByAcceptOrderIds(acceptOrderIds, reqBO.getSysTenantId());
            // Check results are inserted for every relation only when none exist for any of them;
            // if some already exist, none are added.
            if (CollectionUtils.isEmpty(fscCheckResultPos) || fscCheckResultPos.size() == 0) {
                insert(fscOrderRelationPOS, reqBO);
            }
            // Each relation is reported to the order center as CONFIRMED, whether or not check
            // results were just inserted.
            for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPOS) {
                //调用UOC验收单校验状态同步
                FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
                uocOrderSyncCheckStatusReqBO.setCheckState(FscConstants.BillCheck.CONFIRMED);
                uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(fscOrderRelationPO.getAcceptOrderId());
                uocOrderSyncCheckStatusReqBO.setOrderId(fscOrderRelationPO.getOrderId());
                uocOrderSyncCheckStatusReqBO.setSysTenantId(reqBO.getSysTenantId());
                FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
                // A failed sync does not abort creation; it is written to the fail log so the
                // relation can be retried.
                if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                    writeFailLog(uocOrderSyncCheckStatusRspBO, uocOrderSyncCheckStatusReqBO, fscOrderRelationPO);
                }
            }
        }
    }

    /**
     * Writes one CONFIRMED check result per relation, all sharing one check time. The relation's
     * order total fills the amount, other amount and sale amount, and the request org ID, as text,
     * fills otherNo.
     */
    private void insert(List<FscOrderRelationPO> relOrderList, FscBillOrderCreateBusiReqBO reqBO) {
        Date checkTime = new Date();
        for (FscOrderRelationPO fscBillSupplierCheckBusiOrderItemBO : relOrderList) {
            FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
            fscCheckResultPo.setAcceptOrderId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
            fscCheckResultPo.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
            fscCheckResultPo.setOtherNo(String.valueOf(reqBO.getOrgId()));
            fscCheckResultPo.setSupplierId(reqBO.getSupplierId());
            fscCheckResultPo.setStatus(FscConstants.BillCheck.CONFIRMED);
            fscCheckResultPo.setCheckTime(checkTime);
            fscCheckResultPo.setOperId(reqBO.getUserId());
            fscCheckResultPo.setOperName(reqBO.getName());
            fscCheckResultPo.setOtherAmount(fscBillSupplierCheckBusiOrderItemBO.getOrderTotalCharge());
            fscCheckResultPo.setAmount(fscBillSupplierCheckBusiOrderItemBO.getOrderTotalCharge());
            fscCheckResultPo.setSaleAmount(fscBillSupplierCheckBusiOrderItemBO.getOrderTotalCharge());
            fscCheckResultPo.setSysTenantId(reqBO.getSysTenantId());
            fscCheckResultPo.setSysTenantName(reqBO.getSysTenantName());
            int insert = fscCheckResultMapper.insert(fscCheckResultPo);
            // Each insert must affect exactly one row; anything else throws 193013 and stops the
            // loop.
            if (1 != insert) {
                throw new FscBusinessException("193013", "更新数据库失败");
            }
        }

    }

    //同步验收单失败——记录失败日志表
    private void writeFailLog(FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO,FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO
    ,FscOrderRelationPO fscOrderRelationPO){
        // Records one fail-log entry per failed check-status sync, keyed by the order ID and
        // relation order number, with the sync response's description as the reason.
        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
        // 主键id
        long id = Sequence.getInstance().nextId();
        fscOrderFailLogUpdateAtomReqBO.setId(id);
        // 对接对象id
        fscOrderFailLogUpdateAtomReqBO.setObjId(uocOrderSyncCheckStatusReqBO.getOrderId());
        // 对接对象编码
        fscOrderFailLogUpdateAtomReqBO.setObjNo(fscOrderRelationPO.getOrderNo());
        // 失败业务类型
        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        // 失败原因
        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(uocOrderSyncCheckStatusRspBO.getRespDesc());
        // 租户id
        fscOrderFailLogUpdateAtomReqBO.setSysTenantId(uocOrderSyncCheckStatusReqBO.getSysTenantId());
        // 租户名
        fscOrderFailLogUpdateAtomReqBO.setSysTenantName(uocOrderSyncCheckStatusReqBO.getSysTenantName());
        // If the log itself cannot be written, the error is raised with code 193002, which ends
        // the creation call that triggered it.
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193002", fscOrderFailLogUpdateAtomRspBO.getRespDesc());
        }
    }

}
