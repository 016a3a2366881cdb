/*
 * Creates a unified-settlement payment order from a set of should-pay records and, on submit,
 * occupies the funds plan and starts approval. dealUnifySettlePayBillCreate calls the private
 * steps in a fixed order. updateShouldPay deducts the amounts and writes pay items and per-order
 * pay details. insertOrder writes the main order, followed by attachments, the extension row and
 * plan links. The request object is shared state: updateShouldPay copies payer, payee, contract
 * and total onto it, and insertOrder writes the order number back for later steps. A sales-order
 * query result passes from handlePayDetail to insertExt through a holder the caller owns.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayItemSerialMapper;
import com.zenronix.fsc.dao.FscPlanPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillDetailAssemblyAtomService;
import com.zenronix.fsc.pay.atom.api.FscUnifySettlePayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscUnifySettlePayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscUnifySettlePayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOperateCapitalPlanPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayItemSerialPO;
import com.zenronix.fsc.po.FscPlanPayItemPo;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uoc.base.constants.UocCoreConstant;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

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
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @ClassName: FscUnifySettlePayBillCreateAtomServiceImpl
 * @Description: 统一结算付款单创建原子服务实现
 */
@Service
public class FscUnifySettlePayBillCreateAtomServiceImpl implements FscUnifySettlePayBillCreateAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscUnifySettlePayBillCreateAtomServiceImpl.class);

    /**
     * 专场运营库列表
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;

    /**
     *专场运易用销售订单页签ID
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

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
    private FscPlanPayItemMapper fscPlanPayItemMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private FscPayItemSerialMapper fscPayItemSerialMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;
    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    @Autowired
    private FscPayBillDetailAssemblyAtomService fscPayBillDetailAssemblyAtomService;

    /**
     * Builds one payment order under a freshly generated id and returns that id with code "0000";
     * a failed validation throws FscBusinessException before the response is built.
     * updateShouldPay must run before insertOrder because it fills payer, payee, contract and
     * total on the request. insertOrder must run before the flow-key update, occupyFundsPlan and
     * invokeUacNoTask, which read or update the stored order row. With saveOrSubmit "1" the order
     * is only stored with its flow key. Any other value also occupies the funds plan and, unless
     * paySource is "1", starts approval and sets the push flag.
     */
    @Override
    public FscUnifySettlePayBillCreateAtomRspBO dealUnifySettlePayBillCreate(FscUnifySettlePayBillCreateAtomReqBO atomReqBO) {
        FscUnifySettlePayBillCreateAtomRspBO atomRspBO = new FscUnifySettlePayBillCreateAtomRspBO();
        // This id keys the pay item, pay detail, order, attachment, extension and plan-link rows
        // written below, and is the id the caller receives.
        Long fscOrderId = Sequence.getInstance().nextId();
        //创建主单
        String operationNo = String.valueOf(atomReqBO.getOrgId());
        // True only when isprofess is exactly "0"; it picks the operation receive type and the
        // operation-org lookup below, while later branches compare isprofess to "0" or "1"
        // directly.
        boolean operationFlag = !StringUtils.isEmpty(atomReqBO.getIsprofess()) && "0".equals(atomReqBO.getIsprofess());
        // 当实物商品订单时，用户机构id替换为专场运营库
        if (operationFlag) {
            // proOrg is a comma-separated list of org codes and orgPath a '-'-separated chain;
            // operationNo becomes a configured code that appears in the chain. The break leaves
            // only the inner loop, so with proOrg "A,B" and orgPath "X-A-B" both codes match and
            // B, the later configured one, wins. With no match operationNo stays the request's
            // orgId.
            String[] proOrgs = proOrg.split(",");
            String[] purOrgs = atomReqBO.getOrgPath().split("-");
            for (String proOrgCode : proOrgs) {
                for (String purOrgCode : purOrgs) {
                    if (proOrgCode.equals(purOrgCode)) {
                        operationNo = proOrgCode;
                        break;
                    }
                }
            }
        }
        // 判断订单中是否存在业务怕发起付款业务
        List<Long> orderIds = atomReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getOrderId).collect(Collectors.toList());
        // Order ids come from the pay items, so an empty item list is rejected here; this also
        // guarantees the first-item lookups in insertContractPlanItem and invokeUacNoTask have an
        // element.
        if (CollectionUtils.isEmpty(orderIds)) {
            throw new FscBusinessException("194203", "入参订单编号不可为空");
        }
        // Queries relation rows of these orders through queryTransitList, filtered by receive type
        // and, when the request carries fscOrderIds, by the first of them; any row returned blocks
        // creation, and the error names the first row's order number.
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setOrderIds(orderIds);
        fscOrderRelationPO.setReceiveType(operationFlag ?
                FscConstants.FscOrderReceiveType.OPERATION : FscConstants.FscOrderReceiveType.PURCHASE);
        if (!CollectionUtils.isEmpty(atomReqBO.getFscOrderIds())) {
            fscOrderRelationPO.setFscOrderId(atomReqBO.getFscOrderIds().get(0));
        }
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.queryTransitList(fscOrderRelationPO);
        if (!CollectionUtils.isEmpty(relationPOList)) {
            throw new FscBusinessException("194203", relationPOList.get(0).getOrderNo() + "订单存在开票申请，请将开票申请流程完成后，重新发起付款！");
        }

        // Empty holder passed into updateShouldPay, which copies the sales-order query result into
        // it; insertExt later reads its first row's first child order for supplier data. It stays
        // empty when handlePayDetail returns null.
        UocSalesSingleDetailsListQueryRspBO uocSalesSingleDetailsListQueryRspBO = new UocSalesSingleDetailsListQueryRspBO();
        //更新应付信息
        List<Long> orderIdList = updateShouldPay(atomReqBO, fscOrderId, atomRspBO,uocSalesSingleDetailsListQueryRspBO);
        //创建订单
        insertOrder(atomReqBO, fscOrderId, operationNo);
        //插入附件信息
        insertAttachment(atomReqBO.getAttachmentList(), fscOrderId);
        //插入付款订单扩展表
        insertExt(atomReqBO, fscOrderId,uocSalesSingleDetailsListQueryRspBO);
        //关联资金计划
        insertContractPlanItem(atomReqBO, fscOrderId, 2);
        //调用流程
        if (Objects.isNull(atomReqBO.getPaySource()) || !"1".equals(atomReqBO.getPaySource())) {
            // Reached only when paySource is not "1"; on save ("1") the flow key is chosen and
            // stored on the order row right away.
            if ("1".equals(atomReqBO.getSaveOrSubmit())) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                //流程处理
                String procKey = FscOrderFlowProcKeyEnum.getInstance(FscConstants.OrderFlow.PAY.toString()).getDescr();
                // DOWN_PAY replaces the PAY-flow key when isprofess is "1", individually is
                // non-empty, or tradeMode is 2; otherwise the key comes from the PAY enum entry.
                if ("1".equals(atomReqBO.getIsprofess()) || !StringUtils.isEmpty(atomReqBO.getIndividually()) || (atomReqBO.getTradeMode() != null && atomReqBO.getTradeMode() == 2)) {
                    procKey = FscOrderFlowProcKeyEnum.DOWN_PAY.getDescr();
                }
                // The row already exists from insertOrder, so this is an update by id rather than
                // an insert.
                fscOrderPO.setOrderFlowKey(procKey);
                fscOrderMapper.updateById(fscOrderPO);
            }
        }
        // orderIdList holds the order ids of the loaded should-pay rows, not those sent in the
        // request. Their settle type is set to INSPECTION, with user type PRO when isprofess is
        // "0" and PUR otherwise. A non-"0000" reply is only logged, so creation still succeeds.
        if (!CollectionUtils.isEmpty(orderIdList)) {
            //更新订单结算类型
            PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
            settleReqBO.setUserType("0".equals(atomReqBO.getIsprofess()) ? UocCoreConstant.UserType.PRO : UocCoreConstant.UserType.PUR);
            settleReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
            settleReqBO.setOrderIds(orderIdList);
            PebExtOrderSettleTypeUpdateAbilityRspBO orderUpdateRspBO = pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
            if (!"0000".equals(orderUpdateRspBO.getRespCode())) {
                log.error("同步订单结算类型失败：" + orderUpdateRspBO.getRespDesc());
            }
        }

        // Runs for every saveOrSubmit value other than "1", null included. occupyFundsPlan comes
        // first, so a funds-plan failure throws before any approval or flow is started.
        if (!"1".equals(atomReqBO.getSaveOrSubmit())) {
            // 占用资金计划
            occupyFundsPlan(atomReqBO, fscOrderId);
            // paySource "1" skips both the approval and flow start and the push flag, leaving only
            // the funds-plan occupation.
            if (Objects.isNull(atomReqBO.getPaySource()) || !"1".equals(atomReqBO.getPaySource())) {
                invokeUacNoTask(atomReqBO, fscOrderId);
                //推送统一结算平台
               atomRspBO.setPushFlag(true);
            }
        }

        // Success is reported even when the settle-type sync failed or the detail assembly threw,
        // since both are only logged.
        atomRspBO.setFscOrderId(fscOrderId);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("付款申请单创建成功");
        return atomRspBO;
    }

    /**
     * Validates the referenced should-pay rows, deducts each item's amount from its row, and
     * writes pay items, per-shouldPayNo serial counters and per-order pay details. Returns the
     * order ids of the loaded rows. Side effects: busiReqBO receives should-pay type, payer,
     * payee, pay type, contract, buyer and totalAmount; atomRspBO receives payer and payee ids;
     * the passed holder receives the sales-detail result.
     */
    private List<Long> updateShouldPay(FscUnifySettlePayBillCreateAtomReqBO busiReqBO, Long fscOrderId, FscUnifySettlePayBillCreateAtomRspBO atomRspBO,UocSalesSingleDetailsListQueryRspBO salesSingleDetailsListQueryRspBO) {
        FscShouldPayPO shouldPayQuery = new FscShouldPayPO();
        List<Long> shouldPayIds = new ArrayList<>();
        // One id per item, duplicates included, so the same should-pay id can appear more than
        // once in the query.
        busiReqBO.getFscOrderPayItemBOS().forEach(payItem -> shouldPayIds.add(payItem.getShouldPayId()));
        shouldPayQuery.setShouldPayIds(shouldPayIds);
        // Only a completely empty result is rejected here.
        List<FscShouldPayPO> poResult = fscShouldPayMapper.getList(shouldPayQuery);
        if (CollectionUtils.isEmpty(poResult)) {
            throw new FscBusinessException("194203", "应付信息不存在！");
        }
        Set<Integer> shouldPayType = new HashSet<>();
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        Set<String> contractNos = new HashSet<>();
        Set<Integer> payType = new HashSet<>();
        // Each non-null value is added to a set and also written onto the request, so the last
        // row's value wins. The set checks below leave no choice for type, payer, payee, pay type
        // and contract number. Contract id and buyer number and name are not checked, so the last
        // non-empty value among the rows is kept.
        poResult.forEach(shouldPay -> {
            if (null != shouldPay.getShouldPayType()) {
                shouldPayType.add(shouldPay.getShouldPayType());
                busiReqBO.setShouldPayType(shouldPay.getShouldPayType());
            }
            if (null != shouldPay.getPayerId()) {
                payerIds.add(shouldPay.getPayerId());
                busiReqBO.setPayerId(shouldPay.getPayerId());
                busiReqBO.setPayerName(shouldPay.getPayerName());
            }
            if (null != shouldPay.getPayeeId()) {
                payeeIds.add(shouldPay.getPayeeId());
                busiReqBO.setPayeeId(shouldPay.getPayeeId());
                busiReqBO.setPayeeName(shouldPay.getPayeeName());
            }
            if (null != shouldPay.getPayType()) {
                payType.add(shouldPay.getPayType());
                busiReqBO.setPayType(shouldPay.getPayType());
            }
            if (StringUtils.hasText(shouldPay.getContractNo())) {
                contractNos.add(shouldPay.getContractNo());
                busiReqBO.setContractNo(shouldPay.getContractNo());
            }
            if (shouldPay.getContractId() != null) {
                busiReqBO.setContractId(shouldPay.getContractId());
            }
            if (!StringUtils.isEmpty(shouldPay.getBuyerNo())) {
                busiReqBO.setBuynerNo(shouldPay.getBuyerNo());
            }
            if (!StringUtils.isEmpty(shouldPay.getBuyerName())) {
                busiReqBO.setBuynerName(shouldPay.getBuyerName());
            }
        });
        // Each of the five sets may hold at most one value, so all selected rows must agree; rows
        // with a null or empty value for a field are left out of that field's check.
        if (shouldPayType.size() > 1) {
            throw new FscBusinessException("194203", "应付类型必须唯一！");
        }
        if (payerIds.size() > 1) {
            throw new FscBusinessException("194203", "付款方必须唯一！");
        }
        if (payeeIds.size() > 1) {
            throw new FscBusinessException("194203", "收款方必须唯一！");
        }
        if (payType.size() > 1) {
            throw new FscBusinessException("194203", "付款方式必须唯一！");
        }
        if (contractNos.size() > 1) {
            throw new FscBusinessException("194203", "合同编号必须唯一！");
        }
        // 获取应付单关联的订单id列表
        List<Long> orderIdList = poResult.stream().map(FscShouldPayPO::getOrderId).collect(Collectors.toList());
        // 查询所选订单在当前收款方下是否已存在分阶段付款的应付
        if (!CollectionUtils.isEmpty(orderIdList)) {
            // Rejects the request when any of these orders already has a PAYMENT_GRADING_PAY
            // should-pay for the payee collected above.
            FscShouldPayPO fscShouldPayPOReq = new FscShouldPayPO();
            fscShouldPayPOReq.setOrderIds(orderIdList);
            fscShouldPayPOReq.setPayeeId(payeeIds.iterator().next());
            fscShouldPayPOReq.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY);
            List<FscShouldPayPO> payPOList = fscShouldPayMapper.getListByOrderId(fscShouldPayPOReq);
            if (!CollectionUtils.isEmpty(payPOList)) {
                // The message lists the distinct non-empty object numbers, e.g. "N1,N2"; when none
                // are set, a generic label takes their place.
                String orderNo = payPOList.stream().map(FscShouldPayPO::getObjectNo)
                        .filter(objectNo -> !StringUtils.isEmpty(objectNo)).distinct().collect(Collectors.joining(","));
                orderNo = StringUtils.isEmpty(orderNo) ? "所选付款依据编号" : orderNo;
                throw new FscBusinessException("194203", orderNo + "" + "已通过特殊付款业务发起付款");
            }
        }


        // Loaded rows keyed by should-pay id; the merge function keeps the first row if an id
        // appears twice.
        Map<Long, FscShouldPayPO> shouldPayMap = poResult.stream().collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, Function.identity(), (k1, k2) -> k1));
        //通过orderId+shouldPayId 分组，更新合并账单
        Map<String,FscShouldPayPO> shouldPayIdAndOrderIdMap = new HashMap<>();
        // fscShouldPayPOList will hold one merged entry per should-pay and order pair and is what
        // handlePayDetail allocates from; fscOrderPayItemPOs gets one pay item per request item.
        List<FscShouldPayPO> fscShouldPayPOList = new ArrayList<>();
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        // Sum of every item's payAmount, later stored on the request as totalAmount for the order
        // header and the approval notice.
        BigDecimal totalAmount = new BigDecimal(0);
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
            // updateAmount receives only the id and the amount to pay; an affected-row count other
            // than exactly 1 is reported as the pay amount exceeding the outstanding amount and
            // aborts creation.
            int count = fscShouldPayMapper.updateAmount(fscShouldPayPO);
            if (count != 1) {
                throw new FscBusinessException("194203", "付款金额大于待付金额！");
            }
            // The update argument is reused and enriched with object, order and settle fields from
            // the loaded row, so it can serve as an allocation entry in handlePayDetail.
            FscShouldPayPO shouldPayPO = shouldPayMap.get(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO.setObjectId(shouldPayPO.getObjectId());
            fscShouldPayPO.setObjectType(shouldPayPO.getObjectType());
            // Items carrying bill order ids take the first one as settleId; handlePayDetail copies
            // it onto pay details unless the object type is SIGN_INVOICE_ORDER.
            if (!CollectionUtils.isEmpty(fscOrderPayItemBO.getFscBillOrderIdList())) { // 入参是开票进行来源
                // 处理开票申请+销售单对账单对象类型区分
                fscShouldPayPO.setSettleId(fscOrderPayItemBO.getFscBillOrderIdList().get(0));
            }
            // Object type 8 replaces the loaded type only when shouldPayMethod is 2, bill order
            // ids are present and the row's inspExecution is not "2".
            if (busiReqBO.getShouldPayMethod() == 2 && !CollectionUtils.isEmpty(fscOrderPayItemBO.getFscBillOrderIdList()) && !"2".equals(shouldPayPO.getInspExecution())) {
                fscShouldPayPO.setObjectType(8);
            }
            fscShouldPayPO.setOrderId(shouldPayPO.getOrderId());
            fscShouldPayPO.setOrderCodeStr(shouldPayPO.getOrderCodeStr());
            //合并账单
            String shouldPayIdAndOrderId = fscShouldPayPO.getShouldPayId() + "&" + fscShouldPayPO.getOrderId();
            // The merge key is shouldPayId and orderId joined by "&". Two items for should-pay 101
            // and order 7, paying 50 and 30, share key "101&7" and end as one entry with payAmount
            // 80; the first item's object is kept and mutated.
            FscShouldPayPO existingShouldPay = shouldPayIdAndOrderIdMap.get(shouldPayIdAndOrderId);

            if (existingShouldPay != null) {
                // 如果已经存在，则更新现有的PayAmount
                existingShouldPay.setPayAmount(existingShouldPay.getPayAmount().add(fscShouldPayPO.getPayAmount()));
                shouldPayIdAndOrderIdMap.put(shouldPayIdAndOrderId, existingShouldPay);
            } else {
                // 如果不存在，则将当前对象添加到集合中
                shouldPayIdAndOrderIdMap.put(shouldPayIdAndOrderId, fscShouldPayPO);
            }
            // One pay item row per request item, not per merged key, each with its own sequence
            // id.
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            po.setExpType(fscOrderPayItemBO.getExpLineType());
            po.setExpTypeId(fscOrderPayItemBO.getExpTypeCode());
            // Without an explicit item number, the loaded row's shouldPayNo plus "-01" is used,
            // e.g. "SP9" becomes "SP9-01".
            if (StringUtils.isEmpty(fscOrderPayItemBO.getShouldPayItemNo())) {
                po.setShouldPayItemNo(shouldPayMap.get(fscOrderPayItemBO.getShouldPayId()).getShouldPayNo() + "-01");
            } else {
                po.setShouldPayItemNo(fscOrderPayItemBO.getShouldPayItemNo());
            }
            po.setShouldPayMethod(busiReqBO.getShouldPayMethod());
            // Counter keyed by the shouldPayNo sent in the item, not the loaded row. An existing
            // counter is raised by one (3 becomes 4) and updated; otherwise a new counter row
            // starts at 1. Two items with the same number raise it twice.
            List<FscPayItemSerialPO> fscPayItemSerialPOList = fscPayItemSerialMapper.queryByShouldPayNo(fscOrderPayItemBO.getShouldPayNo());
            int serialNumber = 0;
            if (!CollectionUtils.isEmpty(fscPayItemSerialPOList)) {
                FscPayItemSerialPO fscPayItemSerialPO = fscPayItemSerialPOList.get(0);
                serialNumber = fscPayItemSerialPOList.get(0).getSerialNumber();
                serialNumber++;
                fscPayItemSerialPO.setSerialNumber(serialNumber);
                fscPayItemSerialMapper.update(fscPayItemSerialPO);
            } else {
                FscPayItemSerialPO fscPayItemSerialPO = new FscPayItemSerialPO();
                fscPayItemSerialPO.setSerialId(Sequence.getInstance().nextId());
                fscPayItemSerialPO.setShouldPayNo(fscOrderPayItemBO.getShouldPayNo());
                serialNumber++;
                fscPayItemSerialPO.setSerialNumber(serialNumber);
                fscPayItemSerialMapper.insert(fscPayItemSerialPO);
            }

            // When the request's fscOrderIds is non-empty, every pay item gets its first entry as
            // settleId.
            if (!CollectionUtils.isEmpty(busiReqBO.getFscOrderIds())) {
                po.setSettleId(busiReqBO.getFscOrderIds().get(0));
            }
            fscOrderPayItemPOs.add(po);
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        // Flattens the merged entries; their order follows HashMap iteration, not request order.
        if(!CollectionUtils.isEmpty(shouldPayIdAndOrderIdMap)){
            shouldPayIdAndOrderIdMap.forEach((key, value) -> fscShouldPayPOList.add(value));
        }
        busiReqBO.setTotalAmount(totalAmount);
        // The response takes payee and payer ids from the sets filled above, which the uniqueness
        // checks keep to one value each.
        atomRspBO.setPayeeId(payeeIds.iterator().next());
        atomRspBO.setPayerId(payerIds.iterator().next());
        //组装并入库付款订单明细数据
        UocSalesSingleDetailsListQueryRspBO uocSalesSingleDetailsListQueryRspBO = handlePayDetail(poResult, fscShouldPayPOList, busiReqBO, fscOrderId);
        // 将销售单查询结果回填给调用方
        if(uocSalesSingleDetailsListQueryRspBO != null){
            // handlePayDetail has already consumed the payAmount of the merged entries while
            // splitting them across sales orders. Its result is copied into the caller's holder
            // because reassigning the parameter would not reach dealUnifySettlePayBillCreate,
            // which passes the holder on to insertExt.
            BeanUtils.copyProperties(uocSalesSingleDetailsListQueryRspBO,salesSingleDetailsListQueryRspBO);
        }

        // 组装并入库订单新支付明细数据
        try {
            // The request is converted into the assembly request by a JSON round trip that matches
            // fields by name, and the new order id becomes payOrderId. Any exception is logged and
            // swallowed, so creation continues without this data.
            FscPayBillDetailAssemblyAtomReqBO assemblyAtomReqBO = JSON.parseObject(JSONObject.toJSONString(busiReqBO), FscPayBillDetailAssemblyAtomReqBO.class);
            assemblyAtomReqBO.setPayOrderId(fscOrderId);
            fscPayBillDetailAssemblyAtomService.dealPayBillDetailAssembly(assemblyAtomReqBO);
        } catch (Exception e) {
            log.error("dealCreate -组装订单新支付明细信息- error:{}", e);
        }

        // Pay items are written only after all validation and detail allocation above have passed.
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        return orderIdList;
    }

    /**
     * 组装并入库付款订单明细数据
     * @param poResult
     * @param busiReqBO
     */
    public UocSalesSingleDetailsListQueryRspBO handlePayDetail(List<FscShouldPayPO> poResult,
                                                 List<FscShouldPayPO> fscShouldPayPOList,
                                                 FscUnifySettlePayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {

        // Allocates the merged should-pay amounts to the orders found by a sales-order query and
        // inserts one pay detail per child order and should-pay pair. temp stays true unless some
        // row's orderCodeStr holds several comma-separated numbers; then the query uses the
        // collected sale voucher numbers instead of order ids. Mutates payAmount of
        // fscShouldPayPOList entries, returns the query response, or null without order ids.
        boolean temp = true;
        List<String> orderNoList = new ArrayList<>();
        for (FscShouldPayPO fscShouldPayPO : poResult) {
            if (fscShouldPayPO.getOrderCodeStr() != null && !"".equals(fscShouldPayPO.getOrderCodeStr())) {
                // All codes of every row are collected, e.g. "S1,S2" adds S1 and S2, even when
                // only some rows hold several codes.
                orderNoList.addAll(Arrays.asList(fscShouldPayPO.getOrderCodeStr().split(",")));
                if(fscShouldPayPO.getOrderCodeStr().contains(",")){
                    temp = false;
                }
            }
        }
        List<Long> orderIdList = poResult.stream().map(FscShouldPayPO::getOrderId).collect(Collectors.toList());
        // Without order ids nothing is queried and null is returned, which leaves the caller's
        // holder empty.
        if (CollectionUtils.isEmpty(orderIdList)) {
            log.error("当前应付单无订单号信息");
            return null;
        }
        // 判断当前应付账单是否存在多个单号，如果存在，则根据单号查询
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        // A single page of up to 1000 rows is requested; rows beyond that are not processed.
        saleDetailsReqBO.setPageSize(1000);
        if(temp){
            saleDetailsReqBO.setOrderIdList(orderIdList);
        }else{
            saleDetailsReqBO.setSaleVoucherNoList(orderNoList);
        }
        // tabId comes from the saleOrderTabId property (30001 by default) and individually is
        // fixed to "1".
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        saleDetailsReqBO.setIndividually("1");
        log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        // A failed query throws with the service's own response code, and an empty result also
        // throws, so the loop below always has at least one sales row.
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        }
        log.debug("查询销售单出参：" + JSONObject.toJSONString(saleDetailsRspBO));
        if (CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
            throw new FscBusinessException("194203", "未查询到销售单信息");
        }
        //查询关联订单明细信息
        FscOrderPayDetailPO fscOrderPayDetailPOReq = new FscOrderPayDetailPO();
        // Existing pay details of these orders with the same relation type as the ones created
        // below, used to subtract what was already allocated.
        fscOrderPayDetailPOReq.setOrderIdList(orderIdList);
        fscOrderPayDetailPOReq.setRelType("0".equals(busiReqBO.getIsprofess()) ?
                FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
        List<FscOrderPayDetailPO> payDetailPOList = fscOrderPayDetailMapper.queryList(fscOrderPayDetailPOReq);
        Map<Long, BigDecimal> payDetailMap;
        if (!CollectionUtils.isEmpty(payDetailPOList)) {
            // Sums existing payAmount per orderId, e.g. details of 200 and 150 for order 7 give 7
            // → 350; orders without details are absent and count as zero.
            payDetailMap = payDetailPOList.stream().collect(Collectors.groupingBy(FscOrderPayDetailPO::getOrderId,
                    Collectors.mapping(FscOrderPayDetailPO::getPayAmount, Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        } else {
            payDetailMap = new HashMap<>();
        }

        // With no merged entries no details are built, but the query result is still returned.
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            List<FscOrderPayDetailPO> fscOrderPayDetailPOList = new ArrayList<>();
            Map<Long, FscShouldPayPO> collOrderCodeStrMap = new HashMap<>();
            saleDetailsRspBO.getRows().forEach(e -> {
                // A merged entry matches a sales row when its orderId, as text, equals the row's
                // orderId, or when its orderCodeStr contains the row's sale voucher number as a
                // substring; a row with no match throws.
                List<FscShouldPayPO> collect = fscShouldPayPOList.stream().filter(m -> (m.getOrderId() != null && (m.getOrderId() + "").equals(e.getOrderId())) || (m.getOrderCodeStr() != null && m.getOrderCodeStr().contains(e.getSaleVoucherNo()))).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(collect)) {
                    throw new FscBusinessException("194203", e.getOrderId() + "未匹配到对应的应付数据");
                }
                // A single multi-code entry is shared by several sales rows. The first such row
                // stores it in collOrderCodeStrMap by orderId; later rows take the cached entry,
                // whose payAmount already reflects earlier allocations.
                if (collect.size() == 1 && collect.get(0).getOrderCodeStr() != null && collect.get(0).getOrderCodeStr().contains(",")) {
                    FscShouldPayPO singleShouldPay = collect.get(0);
                    if (collOrderCodeStrMap.get(singleShouldPay.getOrderId()) != null) {
                        FscShouldPayPO cachedShouldPay = collOrderCodeStrMap.get(singleShouldPay.getOrderId());
                        collect.clear();
                        collect.add(cachedShouldPay);
                    } else {
                        collOrderCodeStrMap.put(singleShouldPay.getOrderId(), singleShouldPay);
                    }
                }
                // orderAmount runs across the child orders. It is loaded from a child's fee
                // (purchase fee when isprofess is "0", sale fee otherwise) only while it is zero,
                // so after a child leaves a remainder the next child starts from that remainder
                // instead of its own fee.
                BigDecimal orderAmount = BigDecimal.ZERO;
                for (UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO : e.getChildOrderList()) {
                    if (orderAmount.compareTo(BigDecimal.ZERO) == 0) {
                        if (Objects.nonNull(busiReqBO.getIsprofess()) && "0".equals(busiReqBO.getIsprofess())) {
                            orderAmount = new BigDecimal(uocPebChildOrderAbilityBO.getPurchaseFeeMoney());
                        } else {
                            orderAmount = new BigDecimal(uocPebChildOrderAbilityBO.getSaleFeeMoney());
                        }
                    }
                    // initOrderAmt keeps the value before earlier payments are subtracted and
                    // becomes the detail's orderAmount; the remainder becomes beforeLeaveAmount.
                    BigDecimal initOrderAmt = orderAmount;
                    BigDecimal payOrderAmount = BigDecimal.ZERO;
                    // Earlier payments are looked up by the child's id, while the map above is
                    // keyed by the existing details' orderId.
                    if (Objects.nonNull(payDetailMap.get(Long.valueOf(uocPebChildOrderAbilityBO.getOrderId())))) {
                        payOrderAmount = payDetailMap.get(Long.valueOf(uocPebChildOrderAbilityBO.getOrderId()));
                    }
                    orderAmount = orderAmount.subtract(payOrderAmount);
                    // A child whose remainder is exactly zero gets no detail, and the next child
                    // reloads its own fee.
                    if (BigDecimal.ZERO.compareTo(orderAmount) == 0) {
                        continue;
                    }
                    for (FscShouldPayPO shouldPay : collect) {
                        // Entries already used up by earlier rows or children are skipped.
                        if (shouldPay.getPayAmount().compareTo(BigDecimal.ZERO) <= 0) {
                            continue;
                        }
                        FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                        fscOrderPayDetailPO.setPayDetailId(Sequence.getInstance().nextId());
                        fscOrderPayDetailPO.setSettleType(busiReqBO.getSettleType());
                        // orderId and saleVoucherId are parsed from the sales row with
                        // Long.valueOf when present; orderItemId is the child order's id.
                        fscOrderPayDetailPO.setOrderId(Objects.isNull(e.getOrderId()) ? null : Long.valueOf(e.getOrderId()));
                        fscOrderPayDetailPO.setOrderItemId(Long.valueOf(uocPebChildOrderAbilityBO.getOrderId()));
                        fscOrderPayDetailPO.setSaleVoucherId(Objects.isNull(e.getSaleVoucherId()) ? null : Long.valueOf(e.getSaleVoucherId()));
                        fscOrderPayDetailPO.setFscOrderId(fscOrderId);
                        fscOrderPayDetailPO.setShouldPayId(shouldPay.getShouldPayId());
                        fscOrderPayDetailPO.setOrderAmount(initOrderAmt);
                        fscOrderPayDetailPO.setBeforeLeaveAmount(orderAmount);
                        fscOrderPayDetailPO.setRelType("0".equals(busiReqBO.getIsprofess()) ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
                        // Create and update ids are the request's userId as text, or empty when it
                        // is null.
                        fscOrderPayDetailPO.setCreateId(Objects.nonNull(busiReqBO.getUserId()) ? busiReqBO.getUserId().toString() : "");
                        fscOrderPayDetailPO.setCreateTime(new Date());
                        fscOrderPayDetailPO.setUpdateId(Objects.nonNull(busiReqBO.getUserId()) ? busiReqBO.getUserId().toString() : "");
                        fscOrderPayDetailPO.setUpdateTime(new Date());
                        // The settlement id is the should-pay's objectId for SIGN_INVOICE_ORDER
                        // objects and otherwise the settleId taken from bill order ids in
                        // updateShouldPay.
                        if (shouldPay.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                            fscOrderPayDetailPO.setSettleId(shouldPay.getObjectId());
                        } else {
                            fscOrderPayDetailPO.setSettleId(shouldPay.getSettleId());
                        }
                        //更新应付金额
                        if (shouldPay.getPayAmount().compareTo(orderAmount) > 0) {
                            // Allocates the smaller of remaining should-pay and order remainder
                            // without lowering orderAmount. With should-pay 1000 and remainder 800
                            // the detail is 800 and 200 stays for the next match; with should-pay
                            // 300 and remainder 800 the detail is 300 and the entry drops to zero.
                            // Several entries matching one child can each take up to the full
                            // remainder.
                            fscOrderPayDetailPO.setPayAmount(orderAmount);
                            shouldPay.setPayAmount(shouldPay.getPayAmount().subtract(orderAmount));
                        } else {
                            fscOrderPayDetailPO.setPayAmount(shouldPay.getPayAmount());
                            shouldPay.setPayAmount(BigDecimal.ZERO);
                        }
                        /**
                         * 考虑合并支付场景，将应付数据加入合并缓存
                         * 下次匹配到相同订单单号对应应付数据将会把应付数据覆盖，使付款明细和缓存数据同步
                         */
                        if (shouldPay.getOrderCodeStr() != null && shouldPay.getOrderCodeStr().contains(",")) {
                            collOrderCodeStrMap.put(shouldPay.getOrderId(), shouldPay);
                        }
                        fscOrderPayDetailPOList.add(fscOrderPayDetailPO);
                    }
                }

            });

            // Details go in one batch; an empty list skips the insert and a reported count of 0
            // throws.
            if (!CollectionUtils.isEmpty(fscOrderPayDetailPOList)) {
                int count = fscOrderPayDetailMapper.insertBatch(fscOrderPayDetailPOList);
                if (count == 0) {
                    throw new FscBusinessException("194203", "插入订单支付明细异常");
                }
            }
        }
        return saleDetailsRspBO;

    }

    /**
     * Inserts the main order row from request fields that updateShouldPay has filled, then writes
     * invoice numbers back onto it. The order number comes from the request or, when empty, from
     * the encoded serial service, and is copied back onto the request so the approval notice in
     * invokeUacNoTask can show it.
     */
    private void insertOrder(FscUnifySettlePayBillCreateAtomReqBO busiReqBO, Long fscOrderId, String operationNo) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        if (!StringUtils.isEmpty(busiReqBO.getOrderNo())) {
            fscOrderPO.setOrderNo(busiReqBO.getOrderNo());
        } else {
            // Requests one number from the FSC PAYMENT_REQUEST_NO rule with org type "-1" and
            // takes the first one returned.
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
            busiReqBO.setOrderNo(fscOrderPO.getOrderNo());
        }
        fscOrderPO.setPayerId(busiReqBO.getPayerId());
        fscOrderPO.setPayerName(busiReqBO.getPayerName());
        fscOrderPO.setPayeeId(busiReqBO.getPayeeId());
        fscOrderPO.setPayeeName(busiReqBO.getPayeeName());
        fscOrderPO.setPayeeAccountName(busiReqBO.getPayeeAccountName());
        fscOrderPO.setPayeeBankAccount(busiReqBO.getPayeeBankAccount());
        fscOrderPO.setPayeeBankName(busiReqBO.getPayeeBankName());
        //重新校验付款订单的收款账户信息
        if (StringUtils.isEmpty(fscOrderPO.getPayeeAccountName()) || StringUtils.isEmpty(fscOrderPO.getPayeeBankAccount())
                || StringUtils.isEmpty(fscOrderPO.getPayeeBankName())) {
            // If any of the three account fields is empty, all three are replaced from the first
            // payee account configured for the payee id; with no configured account creation
            // throws.
            FscMerchantPayeePO fscMerchantPayeePO = new FscMerchantPayeePO();
            fscMerchantPayeePO.setSupplierId(busiReqBO.getPayeeId());
            List<FscMerchantPayeePO> fscMerchantPayeePOList = fscMerchantPayeeMapper.getList(fscMerchantPayeePO);
            if (CollectionUtils.isEmpty(fscMerchantPayeePOList)) {
                throw new FscBusinessException("194203", "收款方未配置收款账户");
            }
            fscMerchantPayeePO = fscMerchantPayeePOList.get(0);
            fscOrderPO.setPayeeAccountName(fscMerchantPayeePO.getPayeeAccountName());
            fscOrderPO.setPayeeBankAccount(fscMerchantPayeePO.getPayeeBankAccount());
            fscOrderPO.setPayeeBankName(fscMerchantPayeePO.getPayeeBankName());
        }
        // makeType 2, receiveType 1 and, further down, orderSource 3 are fixed for every order
        // created here.
        fscOrderPO.setMakeType(2);
        fscOrderPO.setReceiveType(1);
        fscOrderPO.setPayMethod(busiReqBO.getPayMethod());
        fscOrderPO.setPayType(busiReqBO.getPayType());
        fscOrderPO.setShouldPayType(busiReqBO.getShouldPayType());
        fscOrderPO.setPayChannel(busiReqBO.getPayChannel());
        fscOrderPO.setCreateOperId(busiReqBO.getUserId());
        fscOrderPO.setCreateOperName(busiReqBO.getName());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        // The whole total starts as the amount still to pay, with nothing paid and nothing in
        // payment.
        fscOrderPO.setTotalCharge(busiReqBO.getTotalAmount());
        fscOrderPO.setContractNo(busiReqBO.getContractNo());
        fscOrderPO.setContractId(busiReqBO.getContractId());
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);
        fscOrderPO.setPaidAmount(BigDecimal.ZERO);
        fscOrderPO.setPayingAmount(BigDecimal.ZERO);
        fscOrderPO.setToPayAmount(busiReqBO.getTotalAmount());
        fscOrderPO.setYcDeptId(busiReqBO.getYcDeptId());
        fscOrderPO.setYcDeptName(busiReqBO.getYcDeptName());
        fscOrderPO.setYcUserId(busiReqBO.getYcUserId());
        fscOrderPO.setYcUserName(busiReqBO.getYcUserName());
        fscOrderPO.setBuynerNo(busiReqBO.getBuynerNo());
        fscOrderPO.setBuynerName(busiReqBO.getBuynerName());
        fscOrderPO.setOrderType(busiReqBO.getOrderType());
        fscOrderPO.setOrderSource(3);
        fscOrderPO.setTradeMode(busiReqBO.getTradeMode());
        fscOrderPO.setRemark(busiReqBO.getRemark());
        fscOrderPO.setPaymentMethod(busiReqBO.getPaymentMethod());
        fscOrderPO.setSettleType(busiReqBO.getSettleType());
        // Only for isprofess "0": the creator is stored as operator, and operationNo (a matched
        // configured code or the request's orgId) is stored with the company name.
        if ("0".equals(busiReqBO.getIsprofess())) {   //实物购买 实物运营方
            fscOrderPO.setOperatorId(busiReqBO.getUserId());
            fscOrderPO.setOperatorName(busiReqBO.getName());
            // 机构id更新为专场运营库的机构id
            fscOrderPO.setOperationNo(operationNo);
            fscOrderPO.setOperationName(busiReqBO.getCompanyName());
        }
        // Pay channel "3" records the creator as pay operator; the id is set only when userId is
        // present.
        if ("3".equals(busiReqBO.getPayChannel())) {
            if (null != busiReqBO.getUserId()) {
                fscOrderPO.setPayOperId(busiReqBO.getUserId().toString());
            }
            fscOrderPO.setPayOperName(busiReqBO.getName());
        }
        // settlePlatform mirrors dockPaySettlePlatFormYn as 1 or 2 when pay items exist; any other
        // value leaves it unset.
        if (busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 1 && !CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
            fscOrderPO.setSettlePlatform(1);//订单结算归属-统一结算平台
        }
        //如果是专场外采购对接新支付
        if (busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 2 && !CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
            fscOrderPO.setSettlePlatform(2);//订单结算归属-付款平台
        }
        // saveOrSubmit "1" stores the order in CANCEL state; other values set no state here.
        if ("1".equals(busiReqBO.getSaveOrSubmit())) {
            fscOrderPO.setOrderState(FscConstants.FscPayOrderState.CANCEL);
        }
        // Inserted before the invoice lookup, whose result updates this same row by id.
        fscOrderMapper.insert(fscOrderPO);
        // Invoices are queried by the new fscOrderId after updateShouldPay has written its pay
        // items and details; if the should-pay lookup finds none, the advance lookup is tried.
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(fscOrderId);
        List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getInvoiceByShouldPay(fscInvoicePO);
        if(CollectionUtils.isEmpty(invoicePOList)){
            invoicePOList = fscInvoiceMapper.getInvoiceByAdvance(fscInvoicePO);
        }
        StringBuilder invoiceNo = new StringBuilder();
        StringBuilder invoiceCode= new StringBuilder();
        log.debug("invoicePoList:" + JSONObject.toJSONString(invoicePOList));
        //将发票信息更新回主单
        if (!CollectionUtils.isEmpty(invoicePOList)) {
            // Numbers and codes are each joined with a trailing comma, e.g. two invoices give
            // "N1,N2,"; null entries are skipped, and the update runs only if at least one invoice
            // was non-null.
            boolean flag = false;
            for (FscInvoicePO po: invoicePOList) {
                if (po != null) {
                    flag = true;
                    invoiceNo.append(po.getInvoiceNo()).append(",");
                    invoiceCode.append(po.getInvoiceCode()).append(",");
                }
            }
            if (flag){
                fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                fscOrderPO.setInvoiceNo(invoiceNo.toString());
                fscOrderPO.setInvoiceCode(invoiceCode.toString());
                fscOrderMapper.updateById(fscOrderPO);
            }
        }

    }

    /**
     * Writes payment attachments for the order; a null or empty list writes nothing. Existing
     * PAYMENT attachments for the same order id are deleted first, so a repeat call replaces them
     * rather than adding duplicates.
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId) {
        if (!CollectionUtils.isEmpty(attachmentBOList)) {
            FscAttachmentPO deletPo = new FscAttachmentPO();
            deletPo.setFscOrderId(fscOrderId);
            deletPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
            List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletPo);
            if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
                fscAttachmentMapper.deleteBy(deletPo);
            }

            fscAttachmentPOS = new ArrayList<>();
            for (AttachmentBO attachmentBO : attachmentBOList) {
                FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
                fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
                fscAttachmentPo.setObjId(fscOrderId);
                fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
                fscAttachmentPo.setFscOrderId(fscOrderId);
                fscAttachmentPOS.add(fscAttachmentPo);
            }
            fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        }
    }

    /**
     * Collects unified-settlement, supplier and extension fields, but the row is inserted only
     * when payDate or isEquipPurchase is present; otherwise everything gathered here is dropped.
     * Unified and supplier fields are filled only for dock platform 1 or 2 with pay items.
     */
    private void insertExt(FscUnifySettlePayBillCreateAtomReqBO atomReqBO, Long fscOrderId, UocSalesSingleDetailsListQueryRspBO uocSalesSingleDetailsListQueryRspBO) {
        FscOrderExtPO fscOrderExtPo = new FscOrderExtPO();
        fscOrderExtPo.setOrgCodeIn(atomReqBO.getOrgCodeIn());
        if (atomReqBO.getDockPaySettlePlatFormYn() != null && (atomReqBO.getDockPaySettlePlatFormYn() == 1 || atomReqBO.getDockPaySettlePlatFormYn() == 2) && !CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())) {
            // Without unifyOrgId on the request, the person is looked up remotely: a token for
            // agentAccount, then the person record for that token and user name. A missing token,
            // an error code, no rows or a missing SUB_ORG_ID each throw, and only the first row is
            // used.
            if (atomReqBO.getUnifyOrgId() == null) {
                PebExtUnifySettleTokenQryAbilityReqBO pebExtUnifySettleTokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
                pebExtUnifySettleTokenQryAbilityReqBO.setUserId(atomReqBO.getAgentAccount());
                log.info("调用订单中心获取token入参:" + JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityReqBO));
                PebExtUnifySettleTokenQryAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(pebExtUnifySettleTokenQryAbilityReqBO);
                log.info("调用订单中心获取token出参:" + JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityRspBO));
                if (pebExtUnifySettleTokenQryAbilityRspBO == null || StringUtils.isEmpty(pebExtUnifySettleTokenQryAbilityRspBO.getData())) {
                    throw new BusinessException("8888", "获取token失败");
                }
                PebExtUnifySettlePersonQryAbilityReqBO settlePersonQryAbilityReqBO = new PebExtUnifySettlePersonQryAbilityReqBO();
                settlePersonQryAbilityReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
                settlePersonQryAbilityReqBO.setUSER_NAME(atomReqBO.getAgentAccount());
                log.info("调用订单中心获取统一结算人员信息入参:" + JSONObject.toJSONString(settlePersonQryAbilityReqBO));
                PebExtUnifySettlePersonQryAbilityRspBO pebExtUnifySettlePersonQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonInfo(settlePersonQryAbilityReqBO);
                log.info("调用订单中心获取统一结算人员信息出参:" + JSONObject.toJSONString(pebExtUnifySettlePersonQryAbilityRspBO));
                if (!"0000".equals(pebExtUnifySettlePersonQryAbilityRspBO.getRespCode())) {
                    throw new BusinessException("8888", pebExtUnifySettlePersonQryAbilityRspBO.getRespDesc());
                } else if (CollectionUtils.isEmpty(pebExtUnifySettlePersonQryAbilityRspBO.getRows())) {
                    throw new BusinessException("8888", "未查询到统一结算人员信息");
                } else if (pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID() == null) {
                    throw new BusinessException("8888", "未查询到统一结算人员机构ID信息");
                }
                fscOrderExtPo.setUnifyOrgId(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID());
                fscOrderExtPo.setUnifyOrgName(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_NAME());
                fscOrderExtPo.setUnifyComCode(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getCOM_CODE());
                fscOrderExtPo.setUnifyDeptId(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getDEPT_ID());
                fscOrderExtPo.setUnifyDeptName(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getDEPT_NAME());
                fscOrderExtPo.setUnifyUserId(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getPERSON_ID());
                fscOrderExtPo.setUnifyUserName(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getPERSON_NAME());
                if (pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getUSER_ID() != null) {
                    fscOrderExtPo.setExt1(String.valueOf(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getUSER_ID()));
                }
                fscOrderExtPo.setExt2(atomReqBO.getUnifyBusinessNature());
                fscOrderExtPo.setExt3(atomReqBO.getColmunCode());
                fscOrderExtPo.setExt4(atomReqBO.getColmunName());
                fscOrderExtPo.setFuncAccountId(atomReqBO.getFuncAccountId()); //账户id
                fscOrderExtPo.setFuncAccountName(atomReqBO.getFuncAccountName()); //账户名称
            } else {
                // With unifyOrgId supplied, all unified fields come from the request, ext1 takes
                // handlerUserId, and the row is marked fscType "1" with paySource when present;
                // the remote branch sets neither of these two.
                fscOrderExtPo.setUnifyOrgId(atomReqBO.getUnifyOrgId());
                fscOrderExtPo.setUnifyOrgName(atomReqBO.getUnifyOrgName());
                fscOrderExtPo.setUnifyComCode(atomReqBO.getUnifyComCode());
                fscOrderExtPo.setUnifyDeptId(atomReqBO.getUnifyDeptId());
                fscOrderExtPo.setUnifyDeptName(atomReqBO.getUnifyDeptName());
                fscOrderExtPo.setUnifyUserId(atomReqBO.getUnifyUserId());
                fscOrderExtPo.setUnifyUserName(atomReqBO.getUnifyUserName());
                fscOrderExtPo.setExt1(atomReqBO.getHandlerUserId());
                fscOrderExtPo.setExt2(atomReqBO.getUnifyBusinessNature());
                fscOrderExtPo.setExt3(atomReqBO.getColmunCode());
                fscOrderExtPo.setExt4(atomReqBO.getColmunName());
                fscOrderExtPo.setFuncAccountId(atomReqBO.getFuncAccountId()); //账户id
                fscOrderExtPo.setFuncAccountName(atomReqBO.getFuncAccountName()); //账户名称
                fscOrderExtPo.setFscType("1"); //标记为统一结算的逻辑
                if(atomReqBO.getPaySource() != null){
                    fscOrderExtPo.setPaySource(atomReqBO.getPaySource());
                }
            }
            // agentAccount is stored in both branches whenever the dock condition holds.
            fscOrderExtPo.setAgentAccount(atomReqBO.getAgentAccount());
            // Supplier ERP code and vendor site come from the first child order of the first sales
            // row that updateShouldPay copied into the holder; when the holder is empty they stay
            // unset.
            if(uocSalesSingleDetailsListQueryRspBO != null && !CollectionUtils.isEmpty(uocSalesSingleDetailsListQueryRspBO.getRows())
                    && !CollectionUtils.isEmpty(uocSalesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList())){
                UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = uocSalesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList().get(0);
                fscOrderExtPo.setSupplierErpCode(uocPebChildOrderAbilityBO.getSupplierErpNo()); //供应商ERP编码
                fscOrderExtPo.setVendorSiteId(uocPebChildOrderAbilityBO.getVendorSiteId()); //供应商地点ID
                fscOrderExtPo.setVendorSiteName(uocPebChildOrderAbilityBO.getVendorSiteName()); //供应商地点名称
            }
        }
        // An insert reporting fewer than one row throws.
        if (atomReqBO.getPayDate() != null || atomReqBO.getIsEquipPurchase() != null) {
            fscOrderExtPo.setFscOrderId(fscOrderId);
            fscOrderExtPo.setPayDate(atomReqBO.getPayDate());
            fscOrderExtPo.setIsEquipPurchase(atomReqBO.getIsEquipPurchase());
            int insert = fscOrderExtMapper.insert(fscOrderExtPo);
            if (insert < 1) {
                throw new BusinessException("8888", "插入信息扩展表失败");
            }
        }

    }

    /**
     * Links each plan item to the order and to the first pay item's should-pay id. type is set
     * only when it equals 2, the only value passed here. A batch insert reporting fewer than one
     * row throws.
     */
    private void insertContractPlanItem(FscUnifySettlePayBillCreateAtomReqBO atomReqBO, Long fscOrderId, int type) {
        List<FscPlanPayItemPo> insertList = new ArrayList<>();
        for (FscContractPlanItemBO itemBO : atomReqBO.getPlanItemBOs()) {
            FscPlanPayItemPo fscPlanPayItemPo = new FscPlanPayItemPo();
            fscPlanPayItemPo.setFscOrderId(fscOrderId);
            fscPlanPayItemPo.setShouldPayId(atomReqBO.getFscOrderPayItemBOS().get(0).getShouldPayId());
            fscPlanPayItemPo.setContractCapitalPlanId(itemBO.getContractCapitalPlanId());
            fscPlanPayItemPo.setContractNum(itemBO.getContractNum());
            fscPlanPayItemPo.setOccAmount(itemBO.getOccAmount());
            fscPlanPayItemPo.setId(Sequence.getInstance().nextId());
            if (type == 2) {
                fscPlanPayItemPo.setType(type);
            }
            insertList.add(fscPlanPayItemPo);
        }
        int i = fscPlanPayItemMapper.insertBatch(insertList);
        if (i < 1) {
            throw new BusinessException("8888", "插入资金计划关联表失败");
        }

    }

    /**
     * Starts the order's status flow, first creating an approval when queryAuditFlag is true.
     * auditFlag defaults to auditFlag2 and stays so without approval; with approval it becomes
     * auditFlag, returning to auditFlag2 if the audit reports it finished. Missing approval
     * configuration (notFindFlag) throws.
     */
    private void invokeUacNoTask(FscUnifySettlePayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        // 流程原子服务
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusStartAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2); // 默认直接通过
        if (busiReqBO.getQueryAuditFlag()) { // 需要审批时发起审批流程
            UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
            uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
            uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
            uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
            uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
            uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");
            // For dock platform 2 with tradeMode 2 the default menu id is cleared: a busiCode,
            // when given, becomes the process definition key, otherwise menu id M001013 is used.
            if (busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 2 &&
                    busiReqBO.getTradeMode() != null && busiReqBO.getTradeMode() == 2) {
                uacNoTaskAuditCreateReqBO.setMenuId(null); //自需采购
                if (busiReqBO.getBusiCode() != null) {
                    uacNoTaskAuditCreateReqBO.setProcDefKey(busiReqBO.getBusiCode()); //如果有传busiCode，就直接用busiCode
                } else {
                    uacNoTaskAuditCreateReqBO.setMenuId("M001013");
                }
            }
            // orgId and userId are converted with toString here, so the approval branch needs both
            // set.
            uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
            // One audit object of type PAY_APPLY_ORDER, identified by the new order id.
            List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
            UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
            uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
            uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);
            createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
            List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
            ApprovalObjBO approvalObjBO = new ApprovalObjBO();
            approvalObjBO.setObjId(fscOrderId.toString()); // 付款申请单id
            approvalObjBO.setObjName("付款申请单"); // 单据名称
            approvalObjBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            approvalObjInfo.add(approvalObjBO);
            uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
            uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
            //业务变量
            BigDecimal payAmount = BigDecimal.ZERO;
            // Sums the request items again, giving the same value as totalAmount, and passes it to
            // the approval as the payAmount variable.
            for (FscOrderPayItemBO payItem : busiReqBO.getFscOrderPayItemBOS()) {
                payAmount = payAmount.add(payItem.getPayAmount());
            }
            Map<String, Object> variables = new HashMap<>();
            variables.put("payAmount", payAmount);
            //流程构造
            // 查询第一笔应付单，取其交易模式
            Long shouldPayId = busiReqBO.getFscOrderPayItemBOS().get(0).getShouldPayId();
            // The first item's should-pay row is loaded only for its tradeMode, applied to the
            // flow request at the end of this branch.
            FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
            fscShouldPayPo.setShouldPayId(shouldPayId);
            FscShouldPayPO model = fscShouldPayMapper.getModelBy(fscShouldPayPo);

            // The payType variable is 1 when shouldPayMethod equals the ADVANCE_PAY code and 2 for
            // any other value, null included.
            if (FscPayTypeEnum.ADVANCE_PAY.getCode().equals(busiReqBO.getShouldPayMethod())) {
                variables.put("payType", 1);// 预付款
            } else {
                variables.put("payType", 2); // 到货验收款
            }
            uacNoTaskAuditCreateReqBO.setVariables(variables);

            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
            log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
            // A non-"0000" reply throws with the audit service's description.
            if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
            }
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
                throw new FscBusinessException("190000", "请联系管理员配置付款审批流！");
            }
            if (uacNoTaskAuditCreateRspBO.getFinish()) {
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            }
            /**
             * 给待审批岗位人员发站内信
             */
            FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
            // Receivers are the users of the first pending post found for this order; no post or
            // no users means no message is sent.
            taskPo.setFscOrderId(fscOrderId);
            List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
            if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
                DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
                dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(pendAuditPostIdList.get(0).getTaskOperId()));
                DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
                if (dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                    // The FSC_ORDER_TYPE dictionary maps the order type, as text, to its label.
                    Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
                    String orderTypeStr;
                    // getOrderType is unboxed here. The fixed label applies
                    // only to type 2, tradeMode 2, source 3 and dock platform 2, and the
                    // dictionary label is used otherwise.
                    if (busiReqBO.getOrderType() == 2 && busiReqBO.getTradeMode() != null && busiReqBO.getTradeMode() == 2
                            && busiReqBO.getOrderSource() != null && busiReqBO.getOrderSource() == 3 && busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 2) {
                        orderTypeStr = "自需采购";
                    } else {
                        orderTypeStr = orderTypeMap.get(busiReqBO.getOrderType() + "");
                    }
                    //发站内信
                    FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                    // The title joins order number, type label and total rounded to two decimals
                    // half-up, e.g. 1234.565 becomes 1234.57.
                    fscSendNotificationExtAtomReqBO.setTitel(busiReqBO.getOrderNo() + "付款申请单_" + orderTypeStr + "_" + busiReqBO.getTotalAmount().setScale(2, RoundingMode.HALF_UP) + "待审批");
                    fscSendNotificationExtAtomReqBO.setText("【示例集团】您有待审批的付款申请单" + busiReqBO.getOrderNo() + "已提交至您处审批，请及时处理。");
                    fscSendNotificationExtAtomReqBO.setUserId(busiReqBO.getUserId());
                    // Receiver ids are de-duplicated; the requesting user is set as the sender.
                    fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
                    fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
                }
            }

            // Only on the approval branch is tradeMode replaced by the first should-pay row's
            // value; otherwise it keeps what the JSON copy of the request carried.
            fscOrderStatusStartAtomReqBO.setTradeMode(model.getTradeMode());  //获取对应应付单id的交易模式
        }
        // The start request, copied from the request by a JSON round trip, is completed with the
        // audit flag, order id, PAY flow, operator user name and individually; a non-"0000" reply
        // throws.
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.PAY);
        fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserName());
        fscOrderStatusStartAtomReqBO.setIndividually(busiReqBO.getIndividually());
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

    /**
     * Occupies the funds plan remotely only when pay items exist, dock platform is 2 and tradeMode
     * is 2, and only if capital plan rows exist for this order id. Each attempt past these checks
     * is written to the push log once: status 1 on success, status 0 on failure.
     */
    private void occupyFundsPlan(FscUnifySettlePayBillCreateAtomReqBO atomReqBO, Long fscOrderId) {
        if (CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS()) || atomReqBO.getDockPaySettlePlatFormYn() == null
                || atomReqBO.getDockPaySettlePlatFormYn() != 2 || atomReqBO.getTradeMode() == null || atomReqBO.getTradeMode() != 2) {
            return;
        }
        List<FscOperateCapitalPlanPO> list = fscOperateCapitalPlanMapper.getListByFscOrderId(fscOrderId);
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        FscBillDealPushLogAbilityReqBO logReqBO = new FscBillDealPushLogAbilityReqBO();
        // Status 0 is preset so the log saved in the catch block records a failure.
        logReqBO.setPushStatus(0);
        logReqBO.setObjectId(fscOrderId);
        logReqBO.setCreateTime(new Date());
        logReqBO.setType(FscConstants.FscPushType.FSC_NEW_OCCUPY_PLAN);

        FscOrderExtPO orderExtPO = new FscOrderExtPO();
        orderExtPO.setFscOrderId(fscOrderId);
        // The extension row supplies unifyOrgId as fallback for plan lines without an orgId.
        orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);

        try {
            //拿到一个token
            QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
            qryUnifySettleTokenReqBO.setUserId(atomReqBO.getAgentAccount());
            // A token failure throws inside the try, so it too is logged before being rethrown.
            QryUnifySettleTokenAbilityRspBO qryUnifySettleTokenAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
            if (!qryUnifySettleTokenAbilityRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(qryUnifySettleTokenAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + qryUnifySettleTokenAbilityRspBO.getMsg());
            }
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(fscOrderId);
            // The stored order supplies the order number for the log and the lines, and the payee
            // name.
            FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
            //组织占资金计划入参
            logReqBO.setObjectNo(fscOrder.getOrderNo());
            FscUnifySettleFundingPlanReqBO planReqBO = new FscUnifySettleFundingPlanReqBO();
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            // One line per capital plan row, each with exeType ZY and fromSource EBAY; the plan's
            // useAmount is sent as amount.
            for (FscOperateCapitalPlanPO x : list) {
                JSONObject bo = new JSONObject();
                bo.put("period", x.getPeriod());
                bo.put("itemId", x.getItemId());
                bo.put("itemName", x.getItemName());
                bo.put("controlMode", x.getControlMode());
                bo.put("exeType", "ZY");
                bo.put("planAmount", x.getPlanAmount());
                bo.put("amount", x.getUseAmount());
                bo.put("fromSource", "EBAY");
                bo.put("contractNum", x.getContractNum());
                // Only BILL control mode lines carry the order id and number as billId and
                // billNum.
                if ("BILL".equals(x.getControlMode())) {
                    bo.put("billId", fscOrderId);
                    bo.put("billNum", fscOrder.getOrderNo());
                }
                bo.put("recOrgName", fscOrder.getPayeeName());
                bo.put("fromBillId", fscOrderId + "");
                bo.put("fromBillLineId", x.getId());
                bo.put("deptId", x.getDeptId());
                bo.put("deptName", x.getDeptName());
                bo.put("orgId", x.getOrgId() != null ? x.getOrgId() : orderExtPO.getUnifyOrgId());
                // Bill type YFK passes through as YFK for both fields; any other value becomes
                // HTJS and FK.
                bo.put("billType", "YFK".equals(x.getBillType()) ? "YFK" : "HTJS");
                bo.put("fromBillType", "YFK".equals(x.getBillType()) ? "YFK" : "FK");
                jsonArray.add(bo);
            }
            // The payload is a one-element array, [{"head":[line, ...]}], used both as the pushed
            // data and as the logged text.
            jsonObject.put("head", jsonArray);
            JSONArray jsonArray1 = new JSONArray();
            jsonArray1.add(jsonObject);
            logReqBO.setPushData(jsonArray1.toJSONString());
            planReqBO.setJsonObject(jsonArray1);
            planReqBO.setToken(qryUnifySettleTokenAbilityRspBO.getData());
            // The token goes with the payload; the parsed push data and the reply are copied onto
            // the log before the code check.
            FscUnifySettleFundingPlanRspBO fundingPlanRspBO = fscUnifySettleRelatedInterfacesAtomService.occupyFundsEabyUpdateState(planReqBO);
            logReqBO.setPushParseData(fundingPlanRspBO.getPushParseData());
            logReqBO.setRespData(fundingPlanRspBO.getRespData());
            logReqBO.setRespParseData(fundingPlanRspBO.getRespParseData());
            // A non-"0000" reply throws with the raw response data.
            if (!"0000".equals(fundingPlanRspBO.getRespCode())) {
                throw new FscBusinessException("190000", "占用/释放资金计划失败：" + fundingPlanRspBO.getRespData());
            }
            logReqBO.setPushStatus(1);
        } catch (Exception e) {
            // Every failure in the try, including the FscBusinessExceptions thrown there, is
            // logged and then rethrown as a new FscBusinessException with code 190000 and the
            // original message.
            fscBillAddPushLogAbilityService.savePurchasePushLog(logReqBO);
            throw new FscBusinessException("190000", e.getMessage());
        }
        // Reached only on success, where pushStatus is 1.
        fscBillAddPushLogAbilityService.savePurchasePushLog(logReqBO);
    }

}
