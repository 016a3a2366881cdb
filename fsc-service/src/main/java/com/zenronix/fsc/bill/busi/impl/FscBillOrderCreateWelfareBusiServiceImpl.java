/*
 * Turns one welfare invoicing request into settlement master orders, one per split, and persists
 * them with their relation, item, invoice, rule, extension, attachment and optional finance rows.
 * dealCreateWelfare walks every split and every related acceptance order inside it, copies order
 * data from the request's info map, and rebuilds item amounts from the submitted quantities. It
 * rejects the request when backend totals differ from the submitted ones or when warranty amounts
 * exceed the settled amount. It then batch-inserts everything, updates pay logs and payables, and
 * starts the invoice status flow for each new order. Other methods cover approval submission, spec
 * text, billable-quantity checks and oil-volume checks.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApplyAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateWelfareBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateWelfareBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateWelfareBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.enums.FscInvoiceValueTypeEnum;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscOrderSendStateEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscCheckTempPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.util.FscCommonUtils;
import com.zenronix.fsc.util.TaxUtils;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.base.constants.PebExtConstant;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service bean whose public entry point dealCreateWelfare builds everything in memory first
 * and writes only after all splits pass validation. The remaining methods are helpers for
 * descriptions, duplicate checks, approval and quantity checks. Every failure is reported as
 * FscBusinessException with a code and a message.
 */
@Service
public class FscBillOrderCreateWelfareBusiServiceImpl implements FscBillOrderCreateWelfareBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateWelfareBusiServiceImpl.class);

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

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
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Comma-separated organisation IDs from configuration. Each ID is compared with every segment
     * of the caller's dash-separated org path to choose an operation number. The outer loop keeps
     * running after a match, so the last listed ID found in the path wins. For example, list "A,B"
     * with path "1-B-A" first picks A and then B, and B is kept.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;
    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    /**
     * Business name sent with the status-flow request in dealWorkFlow.
     */
    private static final String BUSI_NAME = "主单确认";

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;

    @Autowired
    private FscBillSendSaleFscOrderToYCAbilityService fscBillSendSaleFscOrderToYCAbilityService;

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Payee organisation used in two places: as the payee filter when looking up pay logs, and to
     * force the full invoice category when a new order's payee equals it.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscCheckTempMapper fscCheckTempMapper;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Comma-joined tax codes for refined oil. An item counts in checkOliTaxCode when its tax code
     * occurs within this whole string. The string is also split on commas into a list for the
     * upstream and downstream volume queries.
     */
    @Value("${fsc.oil.taxCode:1070101070100000000,1070101070200000000}")
    private String oilTaxCode;

    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    /**
     * Description recorded when the invoice status flow is started for each new master order.
     */
    private static final String DEAL_DESC = "开票主单创建";

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    /**
     * The request must carry at least as many order numbers as splits, because split n takes order
     * number n. Its info map must also hold an entry for every acceptance order referenced by any
     * split, or the call throws 193008. All rows are collected in the lists below and written only
     * after every split has been built and checked. An empty split list ends in the "parameters
     * empty" error.
     */
    @Override
    public FscBillOrderCreateWelfareBusiRspBO dealCreateWelfare(FscBillOrderCreateWelfareBusiReqBO reqBO) {
        List<FscOrderPO> fscOrderPOS = new ArrayList<>();
        List<FscOrderExtPO> fscOrderExtPOS = new ArrayList<>();
        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        List<FscOrderInvoicePO> fscOrderInvoicePOS = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOS = new ArrayList<>();
        List<FscPayLogPO> fscPayLogUpdateList = new ArrayList<>();
        List<Long> fscOrderIds = new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        List<Long> acceptOrderIds = new ArrayList<>();
        List<Long> orderIds = new ArrayList<>();
        // One electronic flag is chosen for the whole request and copied onto every invoice rule
        // row built below.
        Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
        if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
            elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        }
        // Index into reqBO.getOrderNos(). It is advanced once per split, so each master order gets
        // the order number at the same position as its split.
        int num = 0;
        // Holder for the supplier ERP code. It is overwritten by every UMC lookup inside the
        // relation loop, so the finance record later receives the value from the last relation
        // processed.
        AtomicReference<String> supplierErpNo = new AtomicReference<>();
        // 组装主单数据的信息
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            // A JSON round trip copies every request field with a matching name into a fresh order
            // object. Each split therefore starts from its own object, and the explicit setters
            // that follow override the copied values.
            FscOrderPO fscOrderPo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
            // 设置FSC订单ID
            fscOrderPo.setFscOrderId(Sequence.getInstance().nextId());
            // 创建时间
            fscOrderPo.setCreateTime(new Date());
            // 创建者id
            fscOrderPo.setCreateOperId(reqBO.getUserId());
            // 创建者名称
            fscOrderPo.setCreateOperName(reqBO.getName());
            // 创建人工号
            fscOrderPo.setCreateOperNo(reqBO.getUserName());
            // 创建者机构ID
            fscOrderPo.setCreateOrgId(reqBO.getOrgId());
            // 创建者机构名称
            fscOrderPo.setCreateOrgName(reqBO.getOrgName());
            // 创建者公司id
            fscOrderPo.setCreateCompanyId(reqBO.getCompanyId());
            // 创建者公司名称
            fscOrderPo.setCreateCompanyName(reqBO.getCompanyName());
            //订单总金额、本次结算金额
            fscOrderPo.setTotalCharge(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
            // The order total and the amount to pay both round the split amount half-up to two
            // decimals; for example 100.005 becomes 100.01. The later warranty check compares
            // against this rounded total.
            fscOrderPo.setToPayAmount(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
            //订单编号
            fscOrderPo.setOrderNo(reqBO.getOrderNos().get(num));
            //主单生成方式：手工
            fscOrderPo.setBuildAction(FscConstants.FscOrderBuildAction.HAND);
            //请求参数的付款节点规则赋值
            fscOrderPo.setShouldPayType(reqBO.getPayNodeRule());
            //是否自动开票  -保存到fsc_order表字段
            fscOrderPo.setAutoBill(reqBO.getAutoBill());
            //买方名称
            fscOrderPo.setBuyName(reqBO.getBuyName());
            //运营区域
            fscOrderPo.setOperationArea(reqBO.getOperationArea());
            //结算类型
            fscOrderPo.setSettleType(reqBO.getSettleType());
            //是否质保金
            fscOrderPo.setIsQuality(reqBO.getIsQuality());
            // 设置主单流程key
            fscOrderPo.setOrderFlowKey("invoice_flow_key");

            // 组装请求参数中的附件列表
            if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
                // Each split gets its own copy of every request attachment. Each copy carries that
                // split's new order ID, the contract ID as object ID, and a fresh attachment ID,
                // so two splits with three attachments produce six rows.
                for (AttachmentBO attachmentBO : reqBO.getAttachmentList()) {
                    FscAttachmentPO fscAttachmentPO = JSONObject.parseObject(JSON.toJSONString(attachmentBO), FscAttachmentPO.class);
                    fscAttachmentPO.setFscOrderId(fscOrderPo.getFscOrderId());
                    fscAttachmentPO.setObjId(reqBO.getContractId());
                    fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                    fscAttachmentPOList.add(fscAttachmentPO);
                }
            }
            // 根据入参设置主单是匹配或交易
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                    || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                // The trade mode is TRADE when either the make type or the receive type marks an
                // operation-led order. It may still be replaced below by the acceptance order's
                // own trade mode for order types 4 and 5.
                fscOrderPo.setTradeMode(FscConstants.FscBusiModel.TRADE);
            } else {
                //默认是匹配的
                fscOrderPo.setTradeMode(FscConstants.FscBusiModel.MATCHING);
            }
            /**
             * 设置创建主单的来源
             */
            if (null != reqBO.getBuildAction()) {
                // A build action supplied in the request replaces the HAND value set above.
                fscOrderPo.setBuildAction(reqBO.getBuildAction());
            }
            // 订单编号下标
            num++;
            StringBuilder orderNos = new StringBuilder();
            //本次结算总额
            BigDecimal[] totalCharge = {BigDecimal.ZERO};
            //计算此次结算的质保金额
            BigDecimal qualityAmt = BigDecimal.ZERO;
            Map<Long, FscOrderItemPO> invoiceItemMap = new HashMap<>(fscOrderItemPOS.size());
            // 遍历关联的验收单组装明细
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                List<FscOrderItemReqBO> itemReqBOList = relOrderBO.getFscOrderItemBOList();
                Map<Long, FscOrderItemReqBO> itemReqBOMap;
                if (CollectionUtils.isEmpty(itemReqBOList)) {
                    itemReqBOMap = new HashMap<>();
                } else {
                    // Submitted item overrides are keyed by inspection item ID. When two entries
                    // share an ID, the merge function keeps the first one.
                    itemReqBOMap = itemReqBOList.stream().collect(Collectors.toMap(FscOrderItemReqBO::getInspectionItemId, e -> e, (k1, k2) -> k1));
                }

                // Each relation must have order data prepared in the request map under its
                // acceptance order ID; otherwise the whole request fails before anything is
                // written.
                FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
                if (null == fscOrderInfoBO) {
                    throw new FscBusinessException("193008", "获取订单对象为空");
                }

                // 获取对应的结算平台
                Integer settlePlatform = fscOrderInfoBO.getSettlePlatform();
                //1、调用umc接口，获取供应商ErpNo
                UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
                // The payee ID comes from the request copy made above. The UMC detail query runs
                // once for every relation, and any response other than "0000", or an empty detail,
                // aborts with 190000.
                umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(fscOrderPo.getPayeeId());
                UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
                //返回结果校验及处理
                if (!umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode().equals("0000") || ObjectUtils.isEmpty(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO())) {
                    throw new FscBusinessException("190000", "未查询到供应商相关信息！");
                }
                supplierErpNo.set(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode());
                // For trade mode 2, the payer is replaced with the buyer only when both buyer ID
                // and buyer name are non-empty. The ID must parse as a long. For order types 4 and
                // 5 the master order also takes this trade mode. The request's order type is
                // unboxed here, so it must not be null.
                if (Objects.nonNull(fscOrderInfoBO.getTradeMode()) && fscOrderInfoBO.getTradeMode() == 2) {
                    if (!StringUtils.isEmpty(fscOrderInfoBO.getBuynerId()) &&
                        !StringUtils.isEmpty(fscOrderInfoBO.getBuynerName())) {
                        fscOrderPo.setPayerId(Long.valueOf(fscOrderInfoBO.getBuynerId()));
                        fscOrderPo.setPayerName(fscOrderInfoBO.getBuynerName());
                    }
                    if (reqBO.getOrderType() == 4 || reqBO.getOrderType() == 5) {
                        fscOrderPo.setTradeMode(fscOrderInfoBO.getTradeMode());
                    }
                }
                // 关联单信息
                FscOrderRelationPO fscOrderRelationPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationPO.class);
                // 给关联关系单的合同信息赋值
                fscOrderRelationPO.setContractNo(fscOrderInfoBO.getModelContractNo());
                fscOrderRelationPO.setContractId(fscOrderInfoBO.getModelContractId());

                // 财务结算平台时取合同及预估单信息
                if (FscConstants.SettlePlatform.FINANCE.equals(settlePlatform)) {
                    fscOrderRelationPO.setContractNo(fscOrderInfoBO.getContractNo());
                    fscOrderRelationPO.setContractId(fscOrderInfoBO.getContractId());
                    fscOrderRelationPO.setContractName(fscOrderInfoBO.getContractName());
                    fscOrderRelationPO.setContractType(fscOrderInfoBO.getUnifyContractType());
                    fscOrderRelationPO.setContractSegmentCode(reqBO.getContractSegmentCode());
                    fscOrderRelationPO.setContractSegmentName(reqBO.getContractSegmentName());
                    fscOrderRelationPO.setEstimateBillCode(reqBO.getEstimateBillCode());
                    fscOrderRelationPO.setEstimateBillGuid(reqBO.getEstimateBillGuid());
                    fscOrderRelationPO.setEstimateBizTypeCode(reqBO.getEstimateBizTypeCode());
                    fscOrderRelationPO.setSettleState(1);
                    fscOrderRelationPO.setContractRemark(reqBO.getRemark());
                    fscOrderPo.setSendState(FscOrderSendStateEnum.NO_AUDIT.getCode());
                }

                fscOrderRelationPO.setProContractId(fscOrderInfoBO.getProModelContractId());
                fscOrderRelationPO.setProContractName(fscOrderInfoBO.getProModelContractName());
                fscOrderRelationPO.setProContractNo(fscOrderInfoBO.getProModelContractNo());
                fscOrderRelationPO.setProContractType(fscOrderInfoBO.getProModelContractType());
                fscOrderRelationPO.setProContractSource(fscOrderInfoBO.getProModelContractSource());
                fscOrderRelationPO.setExpType(relOrderBO.getExpLineType());
                fscOrderRelationPO.setExpTypeId(relOrderBO.getExpTypeCode());
                fscOrderRelationPO.setQualityAmt(relOrderBO.getQualityAmt());
                fscOrderRelationPO.setQualityDate(relOrderBO.getQualityDate());
                fscOrderRelationPO.setPanDueDate(reqBO.getPanDueDate());
                // 质保金额
                qualityAmt = qualityAmt.add(relOrderBO.getQualityAmt());
                // With platform YES and receive type 1, a missing contract ID is logged with the
                // acceptance order ID and rejected with 193008.
                if (FscConstants.SettlePlatform.YES.equals(settlePlatform)) {
                    if (reqBO.getReceiveType() == 1) {
                        if (fscOrderInfoBO.getContractId() == null) {
                            log.info("对接支付结算系统，失败验收单ID：" + relOrderBO.getAcceptOrderId());
                            throw new FscBusinessException("193008", "对接统一结算平台，未获取到合同相关信息！");
                        }
                        fscOrderRelationPO.setContractNo(fscOrderInfoBO.getContractNo());
                        fscOrderRelationPO.setContractId(fscOrderInfoBO.getContractId());
                    }
                }

                fscOrderRelationPO.setErpInspectionNo(fscOrderInfoBO.getErpInspectionVoucherCode());
                // The relation gets a fresh ID and is tied to this split's order. Its order ID is
                // collected before the item filter below, so orderIds still includes it when all
                // of its items are later excluded. The payables update uses orderIds when the
                // settle type is ORDER.
                fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                fscOrderRelationPO.setFscOrderId(fscOrderPo.getFscOrderId());
                acceptOrderIds.add(fscOrderRelationPO.getAcceptOrderId());
                orderIds.add(fscOrderRelationPO.getOrderId());

                // Item rows are JSON copies of the info's item objects, so editing them does not
                // change the request's own item objects.
                List<FscOrderItemPO> orderItemPOS = JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemPO.class);
                //每个验收单的实际结算金额
                BigDecimal[] settleAmt = {BigDecimal.ZERO};
                List<RelOrderBO> needFreeze = new ArrayList<>();
                StringBuffer sb = null;
                List<Long> exOrderItemIds = new ArrayList<>();
                // Tax rates of the kept items are stored as whole percentages, with null counted
                // as 0; for example 0.13 becomes 13.
                Set<Integer> taxRate = new HashSet<>();
                // For each item, the lambda fills descriptions and contract data, applies any
                // submitted quantity override, and adds the final amount to both the split total
                // and this relation's settle amount.
                orderItemPOS.forEach(fscOrderItemPO -> {
                    //商品名称取物料长描述
                    if (Objects.nonNull(fscOrderInfoBO.getOrderType())
                            && (PebExtConstant.OrderType.CX_AGR.equals(fscOrderInfoBO.getOrderType()))){
                        // For agreement orders of type CX_AGR, the item name is replaced by the
                        // material long description.
                        fscOrderItemPO.setSkuName(fscOrderItemPO.getSkuMaterialLongDesc());
                    }
                    //settleUnit为空且销售单位换算率为1时，settleUnit取unitName
                    if(org.apache.commons.lang3.StringUtils.isBlank(fscOrderItemPO.getSettleUnit()) && fscOrderItemPO.getSalesUnitRate() != null && BigDecimal.ONE.compareTo(fscOrderItemPO.getSalesUnitRate()) == 0) {
                        fscOrderItemPO.setSettleUnit(fscOrderItemPO.getUnitName());
                    }
                    fscOrderItemPO.setFscOrderId(fscOrderPo.getFscOrderId());
                    //合同信息
                    fscOrderItemPO.setContractId(fscOrderInfoBO.getContractId());
                    fscOrderItemPO.setContractNo(fscOrderInfoBO.getContractNo());
                    fscOrderItemPO.setContractName(fscOrderInfoBO.getContractName());
                    fscOrderItemPO.setContractCode(fscOrderInfoBO.getContractNo());
                    invoiceItemMap.put(fscOrderItemPO.getOrderItemId(), fscOrderItemPO);
                    // An item with a submitted entry uses that entry's quantity and text. An item
                    // without one falls to the else branch, which builds default text and keeps
                    // its original amounts.
                    if (!Objects.isNull(itemReqBOMap.get(fscOrderItemPO.getOrderItemId()))) {
                        FscOrderItemReqBO fscOrderItemReqBO = itemReqBOMap.get(fscOrderItemPO.getOrderItemId());
                        //未传商品描述和规格型号时按默认规则生成
                        if (Objects.isNull(fscOrderItemReqBO.getProductDescription()) && Objects.isNull(fscOrderItemReqBO.getSpecificationsModel())) {
                            dealDescAndModel(fscOrderItemPO, reqBO);
                        } else {
                            fscOrderItemPO.setProductDescription(fscOrderItemReqBO.getProductDescription());
                            fscOrderItemPO.setSpecificationsModel(fscOrderItemReqBO.getSpecificationsModel());
                        }
                        // A positive submitted quantity replaces the quantity and amount. Tax
                        // comes from TaxUtils, and the untaxed amount is amount minus tax. The
                        // purchase amount is quantity times purchase price, and its untaxed part
                        // is derived the same way.
                        if (fscOrderItemReqBO.getNum() != null && fscOrderItemReqBO.getNum().compareTo(BigDecimal.ZERO) > 0) {
                            fscOrderItemPO.setNum(fscOrderItemReqBO.getNum());
                            fscOrderItemPO.setAmt(fscOrderItemReqBO.getAmt());
                            BigDecimal taxAmt = TaxUtils.calTaxAmt(fscOrderItemPO.getAmt(), fscOrderItemPO.getTaxRate());
                            fscOrderItemPO.setTaxAmt(taxAmt);
                            fscOrderItemPO.setUntaxAmt(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getTaxAmt()));
                            fscOrderItemPO.setPurchaseAmt(fscOrderItemReqBO.getNum().multiply(fscOrderItemPO.getPurchasePrice()));
                            BigDecimal purchaseTaxAmt = TaxUtils.calTaxAmt(fscOrderItemPO.getPurchaseAmt(), fscOrderItemPO.getTaxRate());
                            fscOrderItemPO.setPurchaseUntaxAmt(fscOrderItemPO.getPurchaseAmt().subtract(purchaseTaxAmt));

                            //结算数量、结算价格
                            if(fscOrderItemPO.getSalesUnitRate() != null && fscOrderItemPO.getSalesUnitRate().compareTo(BigDecimal.ZERO) > 0) {
                                fscOrderItemPO.setSettlePrice(fscOrderItemPO.getPrice().divide(fscOrderItemPO.getSalesUnitRate(), 8, BigDecimal.ROUND_HALF_UP));
                                fscOrderItemPO.setSettleNum(fscOrderItemPO.getNum().multiply(fscOrderItemPO.getSalesUnitRate()));
                            }

                            //校验 数量 * 价格 = 金额
                            if (fscOrderItemReqBO.getNum().multiply(fscOrderItemPO.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(fscOrderItemReqBO.getAmt()) != 0) {
                                throw new FscBusinessException("198888", "前端提交明细行金额与后端计算不一致！");
                            }
                            taxRate.add(fscOrderItemPO.getTaxRate() == null ? 0 : fscOrderItemPO.getTaxRate().multiply(new BigDecimal(100)).intValue());
                        } else if (fscOrderItemReqBO.getNum() != null && fscOrderItemReqBO.getNum().compareTo(BigDecimal.ZERO) == 0) {
                            exOrderItemIds.add(fscOrderItemPO.getOrderItemId());
                            fscOrderItemPO.setNum(fscOrderItemReqBO.getNum());
                            fscOrderItemPO.setAmt(BigDecimal.ZERO);
                        }
                    } else {
                        dealDescAndModel(fscOrderItemPO, reqBO);
                        taxRate.add(fscOrderItemPO.getTaxRate() == null ? 0 : fscOrderItemPO.getTaxRate().multiply(new BigDecimal(100)).intValue());
                    }
                    // The item amount must be non-null here. It counts toward both the split-level
                    // total and the per-relation settle amount, including items that were zeroed.
                    totalCharge[0] = totalCharge[0].add(fscOrderItemPO.getAmt());
                    settleAmt[0] = settleAmt[0].add(fscOrderItemPO.getAmt());
                });
                if (!Objects.isNull(sb)) {
                    throw new FscBusinessException("193008", sb.toString());
                }

                // Zero-quantity items are filtered out. If none remain, the rest of this relation
                // is skipped, so no relation row is stored for it and its operator data is not
                // applied to the order.
                if (!CollectionUtils.isEmpty(exOrderItemIds)) {
                    orderItemPOS = orderItemPOS.stream().filter(e -> !exOrderItemIds.contains(e.getOrderItemId())).collect(Collectors.toList());
                    if (CollectionUtils.isEmpty(orderItemPOS)) {
                        continue;
                    }
                }
                fscOrderItemPOS.addAll(orderItemPOS);

                /**
                 * 给关联单设置结算金额
                 */
                fscOrderRelationPO.setSettleAmt(settleAmt[0]);
                // The relation amount equals the settle amount unless the pay type is staged; a
                // settle type of ORDER forces it to zero as well. The master order's pay type
                // comes from the request copy and must not be null.
                if (!fscOrderPo.getPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE)) {
                    fscOrderRelationPO.setAmount(settleAmt[0]);
                } else {
                    fscOrderRelationPO.setAmount(BigDecimal.ZERO);
                }
                if (FscConstants.SettleType.ORDER.equals(reqBO.getSettleType())) {
                    fscOrderRelationPO.setAmount(BigDecimal.ZERO);
                }
                // The warranty amount of a single relation may not exceed what that relation
                // settles. The error message carries the relation's order number.
                if (fscOrderRelationPO.getQualityAmt().compareTo(fscOrderRelationPO.getSettleAmt()) > 0) {
                    throw new FscBusinessException("191014", fscOrderRelationPO.getOrderNo() + "质保金金额不能大于本次开票金额！");
                }
                fscOrderRelationPOS.add(fscOrderRelationPO);

                // Operator, platform and operation data are copied onto the master order for every
                // relation, so the last relation in the split decides the stored values.
                fscOrderPo.setOperatorId(reqBO.getUserId());
                fscOrderPo.setSettlePlatform(settlePlatform);
                fscOrderPo.setOperatorName(fscOrderInfoBO.getOperatorName());
                fscOrderPo.setOperationNo(fscOrderInfoBO.getOperationNo());
                if (!StringUtils.isEmpty(fscOrderInfoBO.getOperatorDeptId())) {
                    fscOrderPo.setOperatorDeptId(Long.parseLong(fscOrderInfoBO.getOperatorDeptId()));
                }
                fscOrderPo.setOperatorDeptName(fscOrderInfoBO.getOperatorDeptName());
                // isprofess为0时补全经办人、经办部门及运营单位
                if ("0".equals(reqBO.getIsprofess())) {
                    if (fscOrderPo.getOperatorId() == null) {
                        fscOrderPo.setOperatorId(reqBO.getUserId());
                        fscOrderPo.setOperatorName(reqBO.getName());
                    }
                    if (fscOrderPo.getOperatorDeptId() == null) {
                        fscOrderPo.setOperatorDeptId(reqBO.getDeptId());
                        fscOrderPo.setOperatorDeptName(reqBO.getDeptName());
                    }
                    fscOrderPo.setOperationTime(new Date());
                    if (StringUtils.isEmpty(fscOrderPo.getOperationNo())) {
                        String[] org = proOrg.split(",");
                        // The org path is split on dashes. For example, "1-20-300" gives segments
                        // 1, 20 and 300, and each is compared as text with the configured IDs.
                        String[] pur = reqBO.getOrgPath().split("-");
                        String operationNo = String.valueOf(reqBO.getOrgId());
                        for (String pro : org) {
                            for (String t : pur) {
                                if (pro.equals(t)) {
                                    operationNo = pro;
                                    break;
                                }
                            }
                        }
                        fscOrderPo.setOperationNo(operationNo);
                    }

                }
                // The operation number must parse as a long. The operation name is set only when
                // UMC answers "0000" with a non-empty map, and it is read from the entry under
                // that number. The order source is read with toString, so it must be set.
                if (!StringUtils.isEmpty(fscOrderPo.getOperationNo())) {
                    UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
                    List<Long> operationNos = new ArrayList<>();
                    operationNos.add(Long.valueOf(Long.parseLong(fscOrderPo.getOperationNo())));
                    abilityReqBO.setOrgIdList(operationNos);
                    UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
                    if (rspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(rspBO.getOrgMap())) {
                        Map<Long, UmcDycEnterpriseOrgBO> orgMap = rspBO.getOrgMap();
                        fscOrderPo.setOperationName(orgMap.get(Long.valueOf(fscOrderPo.getOperationNo())).getOrgName());
                    }
                    if ("1".equals(fscOrderPo.getOrderSource().toString())) {
                        orderNos.append(fscOrderInfoBO.getOrderNo()).append(",");
                    }
                }

            }
            // The split's warranty total is stored on the order and must not exceed the rounded
            // order total, or the request fails with 198888.
            fscOrderPo.setQualityAmt(qualityAmt);
            if (qualityAmt.compareTo(fscOrderPo.getTotalCharge()) > 0) {
                throw new FscBusinessException("198888", qualityAmt + "质保金额不能大于结算金额" + fscOrderPo.getTotalCharge());
            }

            // The extension row uses the order info of the first related acceptance order in the
            // split, together with request-level unified user and organisation data. A split whose
            // first relation has no info entry gets no extension row.
            if(reqBO.getFscOrderInfoBoMap() != null && reqBO.getFscOrderInfoBoMap().get(splitOrderBO.getRelOrderList().get(0).getAcceptOrderId()) != null){
                FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(splitOrderBO.getRelOrderList().get(0).getAcceptOrderId());
                FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
                fscOrderExtPO.setFscOrderId(fscOrderPo.getFscOrderId());
                fscOrderExtPO.setIsEquipPurchase(reqBO.getIsEquipPurchase());
                fscOrderExtPO.setVendorSiteId(fscOrderInfoBO.getVendorSiteId());
                fscOrderExtPO.setVendorSiteName(fscOrderInfoBO.getVendorSiteName());
                fscOrderExtPO.setSupplierErpCode(fscOrderInfoBO.getSupplierErpNo());
                fscOrderExtPO.setAgentAccount(reqBO.getAgentAccount());
                fscOrderExtPO.setUnifyUserName(reqBO.getUnifyUserName());
                fscOrderExtPO.setUnifyUserId(reqBO.getUnifyUserId());
                fscOrderExtPO.setUnifyDeptName(reqBO.getUnifyDeptName());
                fscOrderExtPO.setUnifyDeptId(reqBO.getUnifyDeptId());
                fscOrderExtPO.setUnifyOrgName(reqBO.getUnifyOrgName());
                fscOrderExtPO.setUnifyOrgId(reqBO.getUnifyOrgId());
                fscOrderExtPO.setUnifyComCode(reqBO.getUnifyComCode());
                fscOrderExtPO.setExt1(reqBO.getHandlerUserId());
                fscOrderExtPO.setFscType("3");
                fscOrderExtPO.setExt3(reqBO.getColmunCode());
                fscOrderExtPO.setExt4(reqBO.getColmunName());
                fscOrderExtPO.setOrgCodeIn(reqBO.getOrgCodeIn());
                fscOrderExtPOS.add(fscOrderExtPO);
            }

            // Pay logs are searched by the order IDs of this split's items, the five
            // payment-related categories and the configured payee. Each match gets this order
            // number recorded in its order-number list.
            FscPayLogPO fscPayLogPO = new FscPayLogPO();
            // This reads only the items of this split, so pay logs of earlier splits' orders do not
            // get this order number appended.
            Set<Long> orderIdSet = fscOrderItemPOS.stream().filter(e -> fscOrderPo.getFscOrderId().equals(e.getFscOrderId())).map(FscOrderItemPO::getOrderId).collect(Collectors.toSet());
            fscPayLogPO.setBusiOrderIdList(orderIdSet);
            List<Integer> busiCategoryList = new ArrayList<>();
            busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_PAY);
            busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_REFUND);
            busiCategoryList.add(FscConstants.FscBusiCategory.PERIOD_PAY);
            busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_PAY);
            busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_CHANGE);
            fscPayLogPO.setBusiCategoryList(busiCategoryList);
            fscPayLogPO.setPayeeId(operationOrgId);

            List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getList(fscPayLogPO);
            if (!CollectionUtils.isEmpty(fscPayLogPOList)) {
                // An empty order-number field takes this order number directly; otherwise the
                // number is appended after a comma unless the text already contains it. For
                // example, "F1" becomes "F1,F2", and a second pass with F2 changes nothing.
                for (FscPayLogPO po : fscPayLogPOList) {
                    if (StringUtils.isEmpty(po.getFscOrderNo())) {
                        po.setFscOrderNo(fscOrderPo.getOrderNo());
                        fscPayLogUpdateList.add(po);
                    } else if (!po.getFscOrderNo().contains(fscOrderPo.getOrderNo())) {
                        po.setFscOrderNo(po.getFscOrderNo() + "," + fscOrderPo.getOrderNo());
                        fscPayLogUpdateList.add(po);
                    }
                }
            }

            // 页面返回结算金额与后端计算的结算金额对比
            if (splitOrderBO.getAmount().compareTo(totalCharge[0].setScale(2, BigDecimal.ROUND_HALF_UP)) != 0) {
                throw new FscBusinessException("198888", "前端提交金额与后端计算不一致！");
            }
            //组装批量新增的主单数据
            fscOrderPOS.add(fscOrderPo);
            fscOrderIds.add(fscOrderPo.getFscOrderId());

            // 组装主单发票信息
            FscOrderInvoicePO fscOrderInvoicePo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
            fscOrderInvoicePo.setFscOrderId(fscOrderPo.getFscOrderId());
            fscOrderInvoicePo.setBillOperId(reqBO.getUserId().toString());
            fscOrderInvoicePo.setBillOperName(reqBO.getName());
            fscOrderInvoicePo.setBillTime(new Date());
            fscOrderInvoicePo.setBillTimeStart(new Date());
            if (operationOrgId.equals(fscOrderPo.getPayeeId())) {
                fscOrderInvoicePo.setInvoiceCategory(FscConstants.FscInvoiceCategory.FULL);
            }
            fscOrderInvoicePOS.add(fscOrderInvoicePo);

            // Each order gets one rule row that carries the request-wide electronic flag, with
            // both data and electronic status set to NO.
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(fscOrderPo.getFscOrderId());
            fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePO.setElecFlag(elecFlag);
            fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePOS.add(fscInvoiceRulePO);
        }
        // Extension rows are inserted before the emptiness check below, so they are written even
        // when that check then throws.
        if (!CollectionUtils.isEmpty(fscOrderExtPOS)) {
            fscOrderExtMapper.insertBatch(fscOrderExtPOS);
        }

        // Writing happens only if orders, relations, items, invoices and rules are all non-empty;
        // otherwise the request fails with 193008. For example, a single split whose items all had
        // quantity zero leaves the relation and item lists empty and ends here.
        if (!CollectionUtils.isEmpty(fscOrderPOS) && !CollectionUtils.isEmpty(fscOrderRelationPOS) && !CollectionUtils.isEmpty(fscOrderItemPOS)
                && !CollectionUtils.isEmpty(fscOrderInvoicePOS) && !CollectionUtils.isEmpty(fscInvoiceRulePOS)) {

            // 先处理明细项
            fscOrderItemPOS.forEach(fscOrderItemPO -> {
                fscOrderItemPO.setId(Sequence.getInstance().nextId());
                if (Objects.isNull(fscOrderItemPO.getSalesUnitRate()) && Objects.isNull(fscOrderItemPO.getSettlePrice()) && Objects.isNull(fscOrderItemPO.getSettleNum())) {
                    fscOrderItemPO.setSettlePrice(fscOrderItemPO.getPrice());
                    fscOrderItemPO.setSettleNum(fscOrderItemPO.getNum());
                    fscOrderItemPO.setSettleUnit(fscOrderItemPO.getUnit());
                    fscOrderItemPO.setSalesUnitRate(BigDecimal.ONE);
                }
            });

            // The platform and ID of the first order decide whether a finance record is written,
            // and it is linked to that first order only, so at most one finance row is created per
            // call.
            if (FscConstants.SettlePlatform.FINANCE.equals(fscOrderPOS.get(0).getSettlePlatform())) {
                FscOrderFinancePO fscOrderFinancePO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFinancePO.class);
                fscOrderFinancePO.setFscOrderId(fscOrderPOS.get(0).getFscOrderId());
                fscOrderFinancePO.setCreateUserId(reqBO.getUserName());
                fscOrderFinancePO.setCreateUserName(reqBO.getName());
                fscOrderFinancePO.setCreateTime(new Date());
                fscOrderFinancePO.setUpdateUserId(reqBO.getUserName());
                fscOrderFinancePO.setUpdateUserName(reqBO.getName());
                fscOrderFinancePO.setUpdateTime(new Date());
                fscOrderFinancePO.setPushFinanceStatus(FscConstants.FscPushStatus.NO_PUSH);
                fscOrderFinancePO.setFinanceUserId(reqBO.getUserName());
                // The finance user defaults to the caller's user name. It is replaced by the work
                // number when one is given and the user name is exactly 11 characters long.
                if (!StringUtils.isEmpty(reqBO.getWorkNo()) && reqBO.getUserName().length() == 11) {
                    fscOrderFinancePO.setFinanceUserId(reqBO.getWorkNo());
                }
                fscOrderFinancePO.setFinanceUserName(!StringUtils.isEmpty(reqBO.getFinanceUserName()) ? reqBO.getFinanceUserName() : reqBO.getName());
                //账务供应商ERPNo
                fscOrderFinancePO.setExt1(supplierErpNo.get());
                //买方信息
                fscOrderFinancePO.setExt3(reqBO.getBuynerErpNo());
                //汇率数据
                fscOrderFinancePO.setExt4(String.valueOf(fscOrderFinancePO.getExchangeRate().stripTrailingZeros()));
                fscOrderFinanceMapper.insert(fscOrderFinancePO);
            }
            //开始数据插入处理
            // 将组装好的新的主单信息批量插入到表中
            // 将组装好的关联单信息批量插入到表中
            // 将组装好的主单发票数据批量插入到表中
            fscOrderMapper.insertBatch(fscOrderPOS);
            fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
            fscOrderItemMapper.insertBatch(fscOrderItemPOS);
            fscOrderInvoiceMapper.insertBatch(fscOrderInvoicePOS);
            fscInvoiceRuleMapper.insertBatch(fscInvoiceRulePOS);
            if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
                fscAttachmentMapper.insertBatch(fscAttachmentPOList);
            }
            if (!CollectionUtils.isEmpty(fscPayLogUpdateList)) {
                fscPayLogMapper.updateFscOrderNo(fscPayLogUpdateList);
            }

            //批量更新应付单状态
            if (!CollectionUtils.isEmpty(reqBO.getFscShouldPayPOS())) {
                fscShouldPayMapper.updateStatusByBatch(reqBO.getFscShouldPayPOS());
            }

            // For settle type ORDER, payables of the request payee for every collected order ID
            // are set to DEL. The request's settle type must be non-null here.
            if (reqBO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
                FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                fscShouldPayPO.setPayeeId(reqBO.getPayeeId());
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.DEL);
                fscShouldPayPO.setOrderIds(orderIds);
                fscShouldPayMapper.updateShouldPayStatusBySettle(fscShouldPayPO);
            }

            // 结算成功后启动流程
            FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
            fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
            fscOrderStatusStartAtomReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
            fscOrderStatusStartAtomReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
            fscOrderStatusStartAtomReqBO.setDealDesc(DEAL_DESC);
            Map<String, Object> paramMap = new HashMap<>(4);
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_NOT_CHECK);
            fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
            for (Long fscOrderId : fscOrderIds) {
                fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
                FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
                if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
                }
            }
            // Answers 0000, which the welfare create checks.
            FscBillOrderCreateWelfareBusiRspBO rspBO = new FscBillOrderCreateWelfareBusiRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            rspBO.setFscOrderIds(fscOrderIds);
            return rspBO;
        } else {
            throw new FscBusinessException("193008", "开票主单组装参数为空");
        }
    }

    /**
     * <p>校验费用类型的方法</p>
     *
     * @param fscOrderItemPO
     * @param fscOrderInfoBO
     */
    private void checkExpenseType(FscOrderItemPO fscOrderItemPO, FscOrderInfoBO fscOrderInfoBO, StringBuffer sb) {
        if (fscOrderInfoBO.getSettlePlatform() != null && fscOrderInfoBO.getSettlePlatform() == 2 && fscOrderInfoBO.getTradeMode() != null && fscOrderInfoBO.getTradeMode() == 2) {
            if (org.apache.commons.lang3.StringUtils.isBlank(fscOrderItemPO.getExpType()) || org.apache.commons.lang3.StringUtils.isBlank(fscOrderItemPO.getExpTypeId())) {
                if (sb == null) {
                    sb = new StringBuffer();
                    sb.append("订单id为：" + fscOrderInfoBO.getOrderId() + ",商品名称为：" + fscOrderItemPO.getSkuName() + "的费用类型为空！");
                } else {
                    sb.append(",订单id是：" + fscOrderInfoBO.getOrderId() + "下得商品名称为：" + fscOrderItemPO.getSkuName() + "的费用类型为空！");
                }
            }
        }
    }

    /**
     * 校验订单是否已发起结算单
     *
     * @param acceptOrderIds 验收单id
     */
    @Transactional(isolation = Isolation.READ_UNCOMMITTED)
    public void dealCheck(List<Long> acceptOrderIds, Integer receiveType, List<Long> fscOrderIds) {

        FscOrderPO checkPo = new FscOrderPO();
        checkPo.setAcceptOrderIds(acceptOrderIds);
        checkPo.setReceiveType(receiveType);
        checkPo.setFscOrderIds(fscOrderIds);
        int checkResult = fscOrderMapper.getInvoiceCheckBy(checkPo);
        if (checkResult > 0) {
            throw new FscBusinessException("198888", "存在订单已发起结算单，不能重复发起订单结算");
        }
    }

    /**
     * 设置商品描述和型号规格
     */
    public void dealDescAndModel(FscOrderItemPO fscOrderItemPO, FscBillOrderCreateWelfareBusiReqBO reqBO) {
        // For source "2", agreement-material values are used when that value type is chosen and a
        // material name exists. Otherwise the SKU name with spec and model is used, with no
        // edition or material ID, so no prefix blanking applies.
        if ("2".equals(reqBO.getOrderSource())) {
            //协议物料
            if (FscInvoiceValueTypeEnum.AGREE_MATERIAL.getCode().equals(reqBO.getInvoiceValueType()) &&
                org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getSkuMaterialName())) {
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuMaterialName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getMaterialSpec(),
                    fscOrderItemPO.getMaterialModel(), fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getSkuMaterialId(), reqBO.getOrderSource()));
            } else{
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(),
                    fscOrderItemPO.getModel(), null ,null, reqBO.getOrderSource()));
            }
        } else if ("1".equals(reqBO.getOrderSource())){
            // For source "1", planned-material values are used when that type is chosen and a plan
            // name exists, and electronic values when that type is chosen and a SKU name exists.
            // Otherwise the material name is used with spec, model, edition and material ID.
            if (FscInvoiceValueTypeEnum.PLAN_MATERIAL.getCode().equals(reqBO.getInvoiceValueType()) &&
                org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getPlanItemName())) {
                //计划物料
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getPlanItemName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getPlanItemSpecification(),
                        null, fscOrderItemPO.getMaterialBj(),fscOrderItemPO.getPlanItemCode(),reqBO.getOrderSource()));
            }else if (FscInvoiceValueTypeEnum.ELECTRONIC.getCode().equals(reqBO.getInvoiceValueType()) &&
                org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getSkuName())){
                //取商品名称
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(),
                        fscOrderItemPO.getModel(), null ,null, reqBO.getOrderSource()));
            } else{
                //默认取物料名称
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuMaterialName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(),
                    fscOrderItemPO.getModel(), fscOrderItemPO.getMaterialBj(),fscOrderItemPO.getSkuMaterialId(),reqBO.getOrderSource()));
            }
        }
    }

    /**
     * <p>设置商品货描述以及型号：</p>
     * <p>设置的规格型号为“规格 | 型号 | 物料版次”。若有值为空，则去掉该值和之间的符号"|“</p>
     *
     * @param spec 规格
     * @param model 型号
     * @param materialBJ 物料版次
     */
    public String dealSpecificationsModel(String spec, String model, String materialBJ,String materialId,String orderSource) {
        if (!StringUtils.isEmpty(materialId)&&materialId.startsWith("61")) {
            return "";
        }
        String specificationsModel = "";
        if (!StringUtils.isEmpty(spec) && !StringUtils.isEmpty(model) && !StringUtils.isEmpty(materialBJ)) {
            specificationsModel = spec + "|" + model + "|" + materialBJ;
        } else if (!StringUtils.isEmpty(spec) && !StringUtils.isEmpty(model)) {
            specificationsModel = spec + "|" + model;
        } else if (!StringUtils.isEmpty(model) && !StringUtils.isEmpty(materialBJ)) {
            specificationsModel = model + "|" + materialBJ;
        } else if (!StringUtils.isEmpty(spec) && !StringUtils.isEmpty(materialBJ)) {
            specificationsModel = spec + "|" + materialBJ;
        } else if (!StringUtils.isEmpty(spec)) {
            specificationsModel = spec;
        } else if (!StringUtils.isEmpty(model)) {
            specificationsModel = model;
        } else {
            specificationsModel = materialBJ;
        }
        if (!"2".equals(orderSource) && !StringUtils.isEmpty(specificationsModel) && (specificationsModel.length()>40)){
            return specificationsModel.substring(0,40);
        }
        return specificationsModel;
    }

    /**
     * Sends one relation update per order ID with operation type FSC_ORDER, in list order.
     */
    private void syncOrderStatus(List<Long> fscOrderIds) {
        fscOrderIds.forEach(fscOrderId -> {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        });
    }

    /**
     * Order IDs are always required. For AGR_DOWN web source, the department ID and name, person
     * ID and name, and YC user ID must also be present, each failing with 191000.
     */
    private void valid(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO) {

        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "参数[fscOrderIds]不能为空");
        }
        if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
            if (reqBO.getDeptId() == null) {
                throw new FscBusinessException("191000", "入参[deptId]为空");
            }
            if (StringUtils.isEmpty(reqBO.getDeptName())) {
                throw new FscBusinessException("191000", "入参[deptName]为空");
            }
            if (reqBO.getPersonId() == null) {
                throw new FscBusinessException("191000", "入参[personId]为空");
            }
            if (StringUtils.isEmpty(reqBO.getPersonName())) {
                throw new FscBusinessException("191000", "入参[personName]为空");
            }
            if (reqBO.getYcUserId() == null) {
                throw new FscBusinessException("191000", "入参[ycUserId]为空");
            }
        }

    }

    /**
     * 主流程
     */
    private void dealWorkFlow(FscOrderPO fscOrderPo) {

        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

    /**
     * @param reqBO
     * @param order
     * @param individuallyPay 是否分开支付
     */
    private Boolean invokeUacTask(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO, FscOrderPO order, boolean individuallyPay) {
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(order.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (individuallyPay) {
            if (FscOrderSourceEnum.ELECTRIC_AREA.getCode().equals(fscOrderPO.getOrderSource())
                && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
                auditCreateReqBO.setMenuId("FSC_ARGEE_DOWN_ORDER_INVOICE_PROCESS");
            } else {
                auditCreateReqBO.setMenuId("M001007");
            }
        } else {
            auditCreateReqBO.setMenuId("M001008");
        }
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        // 组装参数
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(order.getFscOrderId());

        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(order.getFscOrderId().toString());
        approvalObjBO.setObjName("销售结算单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

        // 防止重复提交推审批单
        checkExistProcess(order.getFscOrderId());
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        // 检查审批返回结果
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }

        FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
        taskPo.setFscOrderId(order.getFscOrderId());
        List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
        if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
            DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
            dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(pendAuditPostIdList.get(0).getTaskOperId()));
            DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
            if (dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                // 发送通知
                Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");

                String orderTypeStr;
                // Order type, order source and trade mode are unboxed here, so a matching order
                // must carry them. Type 2 with trade mode 2, source 3 and platform 2 gets a fixed
                // label; any other order uses the dictionary label for its type.
                if (order.getOrderType().intValue() == 2 && order.getTradeMode() != null && order.getTradeMode().intValue() == 2&&
                  order.getOrderSource().intValue() == 3&&order.getSettlePlatform()!=null&&order.getSettlePlatform().intValue()==2) {
                    orderTypeStr = "自需采购";
                } else {
                     orderTypeStr = orderTypeMap.get(fscOrderPO.getOrderType() + "");
                }

                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                fscSendNotificationExtAtomReqBO.setTitel(order.getOrderNo() + "销售结算_" + orderTypeStr + "_" + order.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "待审批");
                fscSendNotificationExtAtomReqBO.setText("【示例集团】您有待审批的销售结算单" + order.getOrderNo() + "已提交至您处审批，请及时处理。");
                fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());

                // Each user on the pending station receives the notice once, since duplicate user
                // IDs are removed.
                fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }
        }

        // 通知待办
        try {
            taskTodoWaitService.syncNotifyAccountWaitDone(order.getFscOrderId());
        } catch (Exception e) {
            log.error("dealCreate -通知待办失败- error:{}", e);
        }

        return uacNoTaskAuditCreateRspBO.getNotFindFlag();
    }

    /**
     * Loads the payables of the order's items for the payee in the pay, part-paid, paid and relief
     * states. For sale, check and deliver objects with advance, arrival, acceptance, deposit or
     * pre-pay types, any payable still above its claimed amount blocks settlement with 191026.
     */
    private void valItem(FscOrderPO fscOrderPO) {

        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        if (!CollectionUtils.isEmpty(fscOrderItemPOList)) {
            List<Long> orderIds = fscOrderItemPOList.stream().map(FscOrderItemPO::getOrderId).collect(Collectors.toList());
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setOrderIds(orderIds);
            fscShouldPayPO.setPayeeId(fscOrderPO.getPayeeId());
            List<Integer> statusList = new ArrayList<>();
            statusList.add(FscConstants.ShouldPayStatus.TO_PAY);
            statusList.add(FscConstants.ShouldPayStatus.PART_PAY);
            statusList.add(FscConstants.ShouldPayStatus.PAYED);
            statusList.add(FscConstants.ShouldPayStatus.TO_RELIEF);
            fscShouldPayPO.setShouldPayStatusList(statusList);
            List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
            if (null != fscShouldPayPOList) {
                for (FscShouldPayPO fscShouldPayPOFor : fscShouldPayPOList) {
                    if ((FscConstants.ShouldObjectType.SALE_ORDER.equals(fscShouldPayPOFor.getObjectType()) || FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscShouldPayPOFor.getObjectType()) || FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscShouldPayPOFor.getObjectType()))
                            && ( FscConstants.ShouldPayType.ADVANCE_PAY.equals(fscShouldPayPOFor.getShouldPayType()) || FscConstants.ShouldPayType.ARRIVAL_SHOULD_PAY.equals(fscShouldPayPOFor.getShouldPayType())
                            || FscConstants.ShouldPayType.ACCEPT_SHOULD_PAY.equals(fscShouldPayPOFor.getShouldPayType()) || FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY.equals(fscShouldPayPOFor.getShouldPayType())
                            || FscConstants.ShouldPayType.PAYMENT_PRE_PAY.equals(fscShouldPayPOFor.getShouldPayType())) ) {
                        if (fscShouldPayPOFor.getShouldPayAmount().compareTo(fscShouldPayPOFor.getClaimAmt()) > 0) {
                            throw new FscBusinessException("191026", "结算单中有订单为进行预收认领，请先认领后再进行结算开票。");
                        }
                    }
                }

            }
        }

    }

    /**
     * 发起审批流，保存推送临时信息并更新主单
     *
     * @param reqBO
     * @param rspBO
     */
    private void dealApproval(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO, FscBillOrderCreateWelfareBusiRspBO rspBO) {
        // For each order ID: items must exist and each spec model must be at most 120 characters,
        // the old send snapshot is replaced by a new one, the approval is created, and the order
        // is updated with send and operation data.
        for (Long l : reqBO.getFscOrderIds()) {
            FscOrderPO order = new FscOrderPO();
            order.setFscOrderId(l);
            order = fscOrderMapper.getModelBy(order);
            // 明细为空或规格型号过长时不允许发起流程
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(l);
            List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
            if (CollectionUtils.isEmpty(fscOrderItemList)) {
                throw new FscBusinessException("193008", "销售结算单：" + order.getOrderNo() + "，查询结算订单明细为空！");
            } else {
                int index = 1;
                for (FscOrderItemPO po : fscOrderItemList) {
                    if (org.apache.commons.lang3.StringUtils.isNotBlank(po.getSpecificationsModel()) && po.getSpecificationsModel().length() > 120) {
                        throw new FscBusinessException("193004", "销售结算单：" + order.getOrderNo() + "，第" + index + "行规格型号不可超过120字符，请重新修改之后进行提交！");
                    }
                    index ++;
                }
            }
            // 删除旧的推送临时数据
            fscOrderMapper.deleteOrderSendTemp(l);

            // 保存当前数据
            FscOrderPO fscSendTemp = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscOrderPO.class);
            fscSendTemp.setFscOrderId(l);
            fscSendTemp.setYcDeptId(reqBO.getDeptId().toString());
            fscSendTemp.setYcDeptName(reqBO.getDeptName());
            fscSendTemp.setYcPersonId(reqBO.getPersonId().toString());
            fscSendTemp.setYcPersonName(reqBO.getPersonName());
            fscSendTemp.setBuynerNo(order.getBuynerNo());
            fscSendTemp.setBuynerName(order.getBuynerName());
            log.debug("========推送销售单申请临时保存信息：" + JSONObject.toJSONString(fscSendTemp));
            fscOrderMapper.insertOrderSendTemp(fscSendTemp);

            // Split payment means any receive type other than INDIVIDUAL. It selects the approval
            // menu and decides whether a missing approval flow is an error.
            boolean individuallyPay = !order.getReceiveType().equals(FscConstants.FscOrderReceiveType.INDIVIDUAL);
            // 发起审批流程
            Boolean uacFlag = invokeUacTask(reqBO, order, individuallyPay);
            FscOrderPO fscOrderPO = new FscOrderPO();
            // uacFlag is the audit's not-found flag. For split payment a missing flow is rejected.
            // For individual payment the order passes approval at once and the response is marked
            // as approved.
            if (uacFlag && individuallyPay) {
                throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
            }
            if (uacFlag) {
                fscOrderPO.setSendState(FscOrderSendStateEnum.NOT_AUDIT.getCode());
                fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.APPROVAL_PASS);
                rspBO.setApprovalFlag(true);
            }

            // When a flow exists, the pending post IDs are stored comma-joined with a trailing
            // comma, for example "11,12,". The order is marked NO_AUDIT with the send time and
            // sender.
            if (!uacFlag) {
                FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
                taskPo.setFscOrderId(l);
                List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);

                //记录待审批岗位及推送信息
                fscOrderPO.setSignApplyTime(new Date());
                if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
                    List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                    fscOrderPO.setSendStation(Joiner.on(",").join(auditedPostIdList) + ",");
                }
                fscOrderPO.setSendState(FscOrderSendStateEnum.NO_AUDIT.getCode());
                fscOrderPO.setSendApplyTime(new Date());
                fscOrderPO.setSendUserId(reqBO.getUserId());
                fscOrderPO.setSendUserName(reqBO.getName());
            }

            fscOrderPO.setFscOrderId(l);
            //根据组织路径确定运营单位
            fscOrderPO.setOperatorId(reqBO.getUserId());
            fscOrderPO.setOperatorName(reqBO.getName());
            // Uses the same org-path rule as creation, with the caller's org ID as the fallback
            // and the last configured ID found in the path winning.
            String operationNo = String.valueOf(reqBO.getOrgId());
            String[] org = proOrg.split(",");
            String[] pur = reqBO.getOrgPath().split("-");
            for (String pro : org) {
                for (String t : pur) {
                    if (pro.equals(t)) {
                        operationNo = pro;
                        break;
                    }
                }
            }
            fscOrderPO.setOperationNo(operationNo);
            fscOrderMapper.updateById(fscOrderPO);
            //走自己的工作流
            if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
                dealWorkFlow(order);
            }
        }
    }

    /**
     * Billable quantity for an item is its total minus the already billed quantity net of refunds.
     * For example, total 10, billed 6 and refunded 1 leave 10 − 5 = 5, so requesting 6 fails.
     * Amounts are checked the same way, and both failures use the same message.
     */
    private void checkOrderBillNum(Map<Long, FscOrderItemPO> itemMap, Integer receiveType) {
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setOrderItemIdSets(itemMap.keySet());
        fscOrderItemPO.setReceiveType(receiveType);
        List<FscOrderItemPO> orderItemPOS = fscOrderItemMapper.getCheckList(fscOrderItemPO);
        if (!CollectionUtils.isEmpty(orderItemPOS)) {
            for (FscOrderItemPO orderItemPO : orderItemPOS) {
                FscOrderItemPO invoiceItem = itemMap.get(orderItemPO.getOrderItemId());

                // 扣除已退货的数量与金额
                orderItemPO.setNum(orderItemPO.getNum().subtract(orderItemPO.getAlreadyRefundNum()));
                orderItemPO.setAmt(orderItemPO.getAmt().subtract(orderItemPO.getAlreadyRefundAmt()));

                if (invoiceItem.getTotalNum().subtract(orderItemPO.getNum()).compareTo(invoiceItem.getNum()) < 0) {
                    throw new FscBusinessException("198888", "订单明细行[" + invoiceItem.getOrderItemId() + "]本次提票数量超过可提票数量！");
                }
                if (invoiceItem.getTotalAmt().subtract(orderItemPO.getAmt()).compareTo(invoiceItem.getAmt()) < 0) {
                    throw new FscBusinessException("198888", "订单明细行[" + invoiceItem.getOrderItemId() + "]本次提票数量超过可提票数量！");
                }
            }

        }
    }

    /**
     * Runs only when isprofess is "1" and the operation is not a save. Adds a check row for a
     * description longer than 90, a blank spec model, or a spec model longer than 40, lengths
     * measured with FscCommonUtils. Existing check rows for the order are then deleted.
     */
    private void checkTemp(FscBillOrderCreateWelfareBusiReqBO reqBO, FscOrderItemPO fscOrderItemPO, RelOrderBO relOrderBO, FscOrderInfoBO fscOrderInfoBO, List<FscCheckTempPO> list) {
        if ("1".equals(reqBO.getIsprofess()) && !FscConstants.FscOrderOperType.save.equals(reqBO.getOperType())) {
            // 开票名称字段不能超过长度限制
            if (org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getProductDescription()) && FscCommonUtils.getLength(fscOrderItemPO.getProductDescription()) > 90) {
                FscCheckTempPO po = new FscCheckTempPO();
                if (!org.apache.commons.lang3.StringUtils.isBlank(reqBO.getFscOrderNo())) {
                    po.setObjNo(reqBO.getFscOrderNo());
                }
                po.setObjId(fscOrderItemPO.getFscOrderId());
                po.setOrderId(relOrderBO.getOrderId() + "");
                po.setOrderNo(fscOrderInfoBO.getOrderNo());
                po.setSkuName(fscOrderItemPO.getSkuName());
                po.setType("0");
                po.setReason("开票名称字段限制90字符");
                list.add(po);
            }

            //规格型号为空
            if (org.apache.commons.lang3.StringUtils.isBlank(fscOrderItemPO.getSpecificationsModel())) {
                FscCheckTempPO po = new FscCheckTempPO();
                if (!org.apache.commons.lang3.StringUtils.isBlank(reqBO.getFscOrderNo())) {
                    po.setObjNo(reqBO.getFscOrderNo());
                }
                po.setObjId(fscOrderItemPO.getFscOrderId());
                po.setOrderId(relOrderBO.getOrderId() + "");
                po.setOrderNo(fscOrderInfoBO.getOrderNo());
                po.setSkuName(fscOrderItemPO.getSkuName());
                po.setType("1");
                po.setReason("规格型号为空");
                list.add(po);
            }

            // 规格型号过长
            if (org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getSpecificationsModel()) && FscCommonUtils.getLength(fscOrderItemPO.getSpecificationsModel()) > 40) {
                FscCheckTempPO po = new FscCheckTempPO();
                if (!org.apache.commons.lang3.StringUtils.isBlank(reqBO.getFscOrderNo())) {
                    po.setObjNo(reqBO.getFscOrderNo());
                }
                po.setObjId(fscOrderItemPO.getFscOrderId());
                po.setOrderId(relOrderBO.getOrderId() + "");
                po.setOrderNo(fscOrderInfoBO.getOrderNo());
                po.setSkuName(fscOrderItemPO.getSkuName());
                po.setType("0");
                po.setReason("规格型号字段长度限制40字符");
                list.add(po);
            }
            fscCheckTempMapper.deleteByObjId(fscOrderItemPO.getFscOrderId());
        }
    }

    /**
     * 防止重复提交
     *
     * @param fscOrderId
     */
    private void checkExistProcess(Long fscOrderId) {
        int count = fscOrderMapper.selectStepIdCount(fscOrderId, FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        if (count > 0) {
            throw new FscBusinessException("191019", "该单据已提交审批");
        }
    }

    /**
     * Only oil items with a positive quantity count. Their litres must not exceed litres invoiced
     * upstream minus litres already invoiced downstream. For example, upstream 5000 and downstream
     * 3000 leave 2000, so a submission of 2500 fails with 198888.
     */
    private void checkOliTaxCode(List<FscOrderItemPO> pos) {
        List<FscOrderItemPO> bos = pos.stream().filter(x -> !StringUtils.isEmpty(x.getTaxCode()) && oilTaxCode.contains(x.getTaxCode())
                && Objects.nonNull(x.getNum()) && x.getNum().compareTo(BigDecimal.ZERO) > 0).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(bos)) {
            log.info("成油品明细校验：{}", JSON.toJSONString(bos));
            //本次提交数量
            BigDecimal submitCount = calOliCount(bos);
            //下游数量
            BigDecimal downCount = calOliCount(fscOrderItemMapper.queryDownOilTaxCode(Arrays.stream(oilTaxCode.split(",")).collect(Collectors.toList())));
            //上游数量
            BigDecimal upCount = calOliCount(fscOrderItemMapper.queryUpOilTaxCode(Arrays.stream(oilTaxCode.split(",")).collect(Collectors.toList())));
            //可开票
            BigDecimal maxCount = upCount.subtract(downCount);
            if (submitCount.compareTo(maxCount) > 0) {
                throw new FscBusinessException("198888", "成品油已收发票" + upCount + "升,已开发票" + downCount + "升,最大可开发票" + maxCount + "升，当前单据" + submitCount + "升，无法满足开票要求，请联系业务员完成收票处理后再继续开票。");
            }
        }
    }

    /**
     * @descrption 折算为升的合计数量
     */
    private BigDecimal calOliCount(List<FscOrderItemPO> pos) {
        //升的合计
        BigDecimal sgNum = pos.stream().filter(x -> "升".equals(x.getUnit())).map(FscOrderItemPO::getNum).reduce(BigDecimal.ZERO, BigDecimal::add);
        //吨折算的升数
        BigDecimal dunNum = pos.stream().filter(x -> "吨".equals(x.getUnit())).map(y -> y.getNum().multiply(BigDecimal.valueOf(1126))).reduce(BigDecimal.ZERO, BigDecimal::add);
        //桶折算的升数
        BigDecimal tgNum = pos.stream().filter(x -> "桶".equals(x.getUnit())).map(y -> (Objects.nonNull(y.getSettleNum()) ? y.getSettleNum() : y.getNum()).multiply(BigDecimal.valueOf(1126))).reduce(BigDecimal.ZERO, BigDecimal::add);
        //公斤折算的升数
        BigDecimal gjNum = pos.stream().filter(x -> "公斤".equals(x.getUnit())).map(y -> y.getNum().multiply(BigDecimal.valueOf(1.126))).reduce(BigDecimal.ZERO, BigDecimal::add);
        // The total is litres plus tons × 1126, plus barrels × 1126 (using the settle quantity
        // when set, otherwise the quantity), plus kilograms × 1.126. For example, 2 tons and 100
        // litres give 2352. Items with any other unit add nothing.
        return sgNum.add(dunNum).add(tgNum).add(gjNum);
    }
}
