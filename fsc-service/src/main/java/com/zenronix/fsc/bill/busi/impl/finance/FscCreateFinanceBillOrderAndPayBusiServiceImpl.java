/*
 * Creates, in one call, the invoice main orders for a request's split orders, one should-pay for
 * them, and a pay bill that draws against that should-pay. dealCreate drives the work. createOrder
 * validates and inserts the main orders with their relations, items, invoice stubs, rule rows,
 * finance row and attachments, then creates the should-pay and stores it on the request. createPay
 * reads that should-pay back, deducts the pay items from it, and inserts the pay order with its
 * attachments, finance and capital-plan records. The request object carries state between these
 * steps, so createOrder must finish before createPay runs. Finally, the new main orders are either
 * marked draft or started in the status machine, and orders from the AGR_DOWN web source also go
 * through approval.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApplyAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.finance.FscCreateFinanceBillOrderAndPayBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderAndPayBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderAndPayBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderBusiReqBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceCapitalInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.enums.FscInvoiceValueTypeEnum;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayItemSerialMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.FscFinancePayBillCreateReqBO;
import com.zenronix.fsc.pay.atom.api.FscPayBillDetailAssemblyAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomReqBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscCheckTempPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayItemSerialPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.FscCommonUtils;
import com.zenronix.fsc.util.TaxUtils;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;
import com.zenronix.uoc.base.constants.PebExtConstant;
import com.zenronix.uoc.base.constants.UocCoreConstant;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 新建开票主单及付款单服务
 */
@Service
public class FscCreateFinanceBillOrderAndPayBusiServiceImpl implements FscCreateFinanceBillOrderAndPayBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscCreateFinanceBillOrderAndPayBusiServiceImpl.class);
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;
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
     * A comma-separated list of org ids. createOrder and dealApproval split it and look for each
     * entry among the dash-separated segments of the user's org path. createPay looks for each
     * entry anywhere in the whole path string. A match picks the operation number, and the
     * caller's own org id is used otherwise.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;

    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    /**
     * dealWorkFlow sends this text as the business name of every status-flow request.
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
     * Used in two places. It is the payee filter for the pay-log lookup in createOrder. A main
     * order whose payee id equals it also gets invoice category FULL.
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

    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    @Autowired
    private FscPayBillDetailAssemblyAtomService fscPayBillDetailAssemblyAtomService;

    /**
     * A comma-separated list of tax codes. checkOliTaxCode tests item tax codes by substring
     * containment against this whole string, and it also splits the string into a list for the two
     * mapper queries.
     */
    @Value("${fsc.oil.taxCode:1070101070100000000,1070101070200000000}")
    private String oilTaxCode;

    /**
     * Compared with the request's supplier id. For make type SUPPLIER, a match makes the
     * single-tax-rate rule in createOrder apply, just as it always does for make type OPERTION.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;
    @Autowired
    private FscFinanceCapitalInfoAtomService fscFinanceCapitalInfoAtomService;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscPayItemSerialMapper fscPayItemSerialMapper;
    @Autowired
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    /**
     * 新建主单、应付和付款单
     */
    @Override
    public FscCreateFinanceBillOrderAndPayBusiRspBO dealCreate(FscCreateFinanceBillOrderAndPayBusiReqBO busiReqBO) {
        // 新建主单
        FscCreateFinanceBillOrderAndPayBusiRspBO rspBO = createOrder(busiReqBO);

        // 新建付款单
        createPay(busiReqBO, rspBO);

        // createPay reads the should-pay record that createOrder stored on busiReqBO, so
        // createOrder must run first. Both also share busiReqBO as a carrier of state.
        List<Long> fscOrderIds = rspBO.getFscOrderIds();
        // The order sub-request decides the branch. An operType of save only marks the new main
        // orders as draft. Any other operType starts each order's status machine and may also run
        // approval.
        FscCreateFinanceBillOrderBusiReqBO reqBO = busiReqBO.getOrderReqBO();
        // 设置暂存
        if (FscConstants.FscOrderOperType.save.equals(reqBO.getOperType())) {
            // A single update object carries the whole id list, so dealSave applies DRAFT to every
            // main order created in this call. The pay order created by createPay has a separate
            // id and is not in this list.
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderIds);
            fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.DRAFT);
            fscOrderMapper.dealSave(fscOrderPO);
        } else {
            // 调用状态中心，启动状态机
            FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO =
                    JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
            // The start request is built once as a JSON copy of the order request and reused for
            // every order. Only the order id changes between calls, so every order starts with the
            // same user and org data.
            for (Long fscOrderId : fscOrderIds) {
                fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
                FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
                // Any response other than "0000" aborts with 193008, even if earlier orders in the
                // list were already started.
                if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
                }
            }

            // The AGR_DOWN request is assembled from the caller's identity and org fields.
            // dealApproval uses its order ids, user id, name, org id, org path and web source.
            if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
                FscBillSendSaleFscOrderApplyAbilityReqBO abilityReqBO = new FscBillSendSaleFscOrderApplyAbilityReqBO();
                abilityReqBO.setUserId(reqBO.getUserId());
                abilityReqBO.setUserName(reqBO.getUserName());
                abilityReqBO.setFscOrderIds(fscOrderIds);
                abilityReqBO.setDeptId(reqBO.getDeptId() );
                abilityReqBO.setDeptName(reqBO.getDeptName());
                abilityReqBO.setPersonId(reqBO.getPersonId() );
                abilityReqBO.setPersonName(reqBO.getPersonName() );
                abilityReqBO.setYcUserId(reqBO.getYcUserId() );
                abilityReqBO.setName(reqBO.getName());
                abilityReqBO.setOrgId(reqBO.getOrgId());
                abilityReqBO.setOrgPath(reqBO.getOrgPath());
                abilityReqBO.setWebSource(reqBO.getWebSource());
                // Approval runs only for the AGR_DOWN web source and only after every order's
                // state machine has started.
                dealApproval(abilityReqBO, rspBO);
            }
        }
        // The response holds the main order ids set by createOrder, plus the pay order id and code
        // 0000 set by createPay.
        return rspBO;
    }

    /**
     * 新建开票主单
     */
    private FscCreateFinanceBillOrderAndPayBusiRspBO createOrder(FscCreateFinanceBillOrderAndPayBusiReqBO busiReqBO) {
        // The order, relation, item, invoice-stub, rule and attachment rows are collected across
        // all split orders and inserted in batches only after every split order has passed its
        // checks. The check-record table is the exception: it is written inside the loop.
        FscCreateFinanceBillOrderBusiReqBO reqBO = busiReqBO.getOrderReqBO();
        List<FscOrderPO> fscOrderPOS = new ArrayList<>();
        List<FscOrderExtPO> fscOrderExtPOS = new ArrayList<>();
        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        List<FscOrderInvoicePO> fscOrderInvoicePOS = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOS = new ArrayList<>();
        List<FscPayLogPO> fscPayLogUpdateList = new ArrayList<>();
        List<Long> fscOrderIds = new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        List<String> acceptOrderCodes = new ArrayList<String>();
        List<String> orderCodes = new ArrayList<String>();
        // 电票规则单
        Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
        if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
            elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        }
        // The position in reqBO.getOrderNos() for the current split order. It starts at 0, so the
        // first split order takes the first number.
        int num = 0;
        // Stays null until the first accept order is looked up. createShouldPay reads contract,
        // agreement, penalty ratio and order id from it, so at least one relation must be
        // processed.
        FscOrderInfoBO shouldPayOrderInfo = null;
        // A mutable holder for the supplier ERP number. Each accept order with a non-empty number
        // overwrites it, so the last one wins. Its value ends up in ext1 of the main finance row.
        AtomicReference<String> supplierErpNo = new AtomicReference<>();
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            // Each split order starts as a JSON copy of the whole request, so every field with a
            // matching name is carried over. The setters that follow override it.
            FscOrderPO fscOrderPo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
            // Ids come from Sequence up front. That way attachments, relations, items, the
            // extension row, the invoice stub and the rule row can all point at this order before
            // anything is inserted.
            fscOrderPo.setFscOrderId(Sequence.getInstance().nextId());
            fscOrderPo.setCreateTime(new Date());
            fscOrderPo.setCreateOperId(reqBO.getUserId());
            fscOrderPo.setCreateOperName(reqBO.getName());
            fscOrderPo.setCreateOperNo(reqBO.getUserName());
            fscOrderPo.setCreateOrgId(reqBO.getOrgId());
            fscOrderPo.setCreateOrgName(reqBO.getOrgName());
            fscOrderPo.setCreateCompanyId(reqBO.getCompanyId());
            fscOrderPo.setCreateCompanyName(reqBO.getCompanyName());
            // The split amount is rounded half-up to 2 places. For example, 10.005 becomes 10.01.
            // Charge and to-pay both start at this value.
            fscOrderPo.setTotalCharge(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
            fscOrderPo.setToPayAmount(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
            // orderNos is indexed by the split-order counter, so it needs at least one entry per
            // split order. The counter is incremented further down.
            fscOrderPo.setOrderNo(reqBO.getOrderNos().get(num));
            // HAND is the default build action. A non-null buildAction on the request replaces it
            // further down in this loop.
            fscOrderPo.setBuildAction(FscConstants.FscOrderBuildAction.HAND);
            fscOrderPo.setShouldPayType(reqBO.getPayNodeRule());
            fscOrderPo.setAutoBill(reqBO.getAutoBill());
            fscOrderPo.setBuyName(reqBO.getBuyName());
            fscOrderPo.setOperationArea(reqBO.getOperationArea());
            fscOrderPo.setSettleType(reqBO.getSettleType());
            fscOrderPo.setIsQuality(reqBO.getIsQuality());

            // isQuality 1 first sets the quality amount to the full charge. After the relation
            // loop, the sum of the relation quality amounts overwrites it in every case.
            if (reqBO.getIsQuality() != null && reqBO.getIsQuality() == 1) {
                fscOrderPo.setQualityAmt(fscOrderPo.getTotalCharge());
            }
            // Every request attachment is copied once for each split order. Each copy gets its own
            // attachment id and points at that split order through both fscOrderId and objId.
            if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
                for (AttachmentBO attachmentBO : reqBO.getAttachmentList()) {
                    FscAttachmentPO fscAttachmentPO = JSONObject.parseObject(JSON.toJSONString(attachmentBO), FscAttachmentPO.class);
                    fscAttachmentPO.setFscOrderId(fscOrderPo.getFscOrderId());
                    fscAttachmentPO.setObjId(fscOrderPo.getFscOrderId());
                    fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                    fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER);
                    fscAttachmentPO.setObjType(FscConstants.AttachmentObjType.FSC_ORDER);
                    fscAttachmentPOList.add(fscAttachmentPO);
                }
            }
            // 运营单位开票或收票时为贸易模式，否则为撮合模式
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                    || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscOrderPo.setTradeMode(FscConstants.FscBusiModel.TRADE);
            } else {
                fscOrderPo.setTradeMode(FscConstants.FscBusiModel.MATCHING);
            }

            if (null != reqBO.getBuildAction()) {
                fscOrderPo.setBuildAction(reqBO.getBuildAction());
            }

            num++;
            StringBuilder orderNos = new StringBuilder();
            // A one-element array, so the item lambda can add to it. It sums line amounts across
            // all accept orders of this split order. After the loop, the rounded sum must equal
            // the submitted split amount.
            BigDecimal[] totalCharge = {BigDecimal.ZERO};

            // Each relation must carry a non-null quality amount, because the amount is added here
            // and later compared with the relation's settle amount.
            BigDecimal qualityAmt = BigDecimal.ZERO;

            // The current list size only sets the initial capacity. The map is rebuilt for each
            // split order and feeds checkOrderBillNum.
            Map<Long, FscOrderItemPO> invoiceItemMap = new HashMap<>(fscOrderItemPOS.size());
            // 遍历验收单
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                // Request items are optional. Without them, every item of the accept order is kept
                // with its stored quantity and amount, and only the description and model are
                // regenerated.
                List<FscOrderItemReqBO> itemReqBOList = relOrderBO.getFscOrderItemBOList();
                Map<Long, FscOrderItemReqBO> itemReqBOMap;
                if(CollectionUtils.isEmpty(itemReqBOList)){
                    itemReqBOMap = new HashMap<>();
                }else{
                    // When inspection item ids repeat, the first request item is kept.
                    itemReqBOMap = itemReqBOList.stream().collect(Collectors.toMap(FscOrderItemReqBO::getInspectionItemId, e -> e,(k1,k2)->k1));
                }
                // Every accept order referenced by a split order must be present in
                // fscOrderInfoBoMap.
                FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
                if (null == fscOrderInfoBO) {
                    throw new FscBusinessException("193008", "获取订单对象为空");
                }

                // 获取当前验收单对对应的供应商信息
                if (!StringUtils.isEmpty(fscOrderInfoBO.getSupplierErpNo())) {
                    supplierErpNo.set(fscOrderInfoBO.getSupplierErpNo());
                }
                // The first accept order of the first split order supplies the contract, agreement
                // and penalty data for the should-pay.
                if (shouldPayOrderInfo == null) {
                    shouldPayOrderInfo = fscOrderInfoBO;
                }
                // settlePlatform is copied onto the main order near the end of each relation pass.
                // The last accept order processed therefore decides the stored value.
                Integer settlePlatform = fscOrderInfoBO.getSettlePlatform();
                // Only when the accept order's trade mode is 2 are the buyer and, for order types
                // 4 or 5, the trade mode copied onto the main order.
                if (Objects.nonNull(fscOrderInfoBO.getTradeMode())
                        && fscOrderInfoBO.getTradeMode() == 2) {
                    // 采购商ID和名称都有值时，作为付款方
                    if (!StringUtils.isEmpty(fscOrderInfoBO.getBuynerId())
                            && !StringUtils.isEmpty(fscOrderInfoBO.getBuynerName())) {
                        // Long.valueOf requires buynerId to be numeric text. A later accept order
                        // with trade mode 2 replaces the payer set by an earlier one.
                        fscOrderPo.setPayerId(Long.valueOf(fscOrderInfoBO.getBuynerId()));
                        fscOrderPo.setPayerName(fscOrderInfoBO.getBuynerName());
                    }

                    // 订单类型为4或5时沿用订单的交易模式
                    if (reqBO.getOrderType() == 4 || reqBO.getOrderType() == 5) {
                        // orderType must be set on the request once this branch is reached,
                        // because the comparison above unboxes it.
                        fscOrderPo.setTradeMode(fscOrderInfoBO.getTradeMode());
                    }
                }

                // The relation starts as a JSON copy of the accept-order info, so fields with
                // matching names carry over. The contract fields are then replaced with the
                // finance-contract and pro-model values.
                FscOrderRelationPO fscOrderRelationPO =
                        JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationPO.class);

                fscOrderRelationPO.setContractNo(fscOrderInfoBO.getFinanceContractNo());
                fscOrderRelationPO.setContractId(fscOrderInfoBO.getFinanceContractId());
                fscOrderRelationPO.setProContractId(fscOrderInfoBO.getProModelContractId());
                fscOrderRelationPO.setProContractName(fscOrderInfoBO.getProModelContractName());
                fscOrderRelationPO.setProContractNo(fscOrderInfoBO.getProModelContractNo());
                fscOrderRelationPO.setProContractType(fscOrderInfoBO.getProModelContractType());
                fscOrderRelationPO.setProContractSource(fscOrderInfoBO.getProModelContractSource());

                fscOrderRelationPO.setExpType(relOrderBO.getExpLineType());
                fscOrderRelationPO.setExpTypeId(relOrderBO.getExpTypeCode());

                fscOrderRelationPO.setQualityAmt(relOrderBO.getQualityAmt());
                fscOrderRelationPO.setQualityDate(relOrderBO.getQualityDate());
                // Relation quality amounts are summed and later checked against the order's total
                // charge.
                qualityAmt = qualityAmt.add(relOrderBO.getQualityAmt());
                // 对接统一结算平台时，需要合同相关信息
                if (FscConstants.SettlePlatform.YES.equals(settlePlatform)
                        && reqBO.getReceiveType() == 1) {
                    // This block needs the unified platform flag and a receive type of 1, so
                    // receiveType must be non-null here. A missing contract id rejects creation,
                    // and the logged accept order id helps trace it. Otherwise the plain contract
                    // id and number replace the finance contract set above.
                    if (fscOrderInfoBO.getContractId() == null) {
                        log.info("对接支付结算系统，失败验收单ID：" + relOrderBO.getAcceptOrderId());
                        throw new FscBusinessException("193008", "对接统一结算平台，未获取到合同相关信息！");
                    }
                    fscOrderRelationPO.setContractNo(fscOrderInfoBO.getContractNo());
                    fscOrderRelationPO.setContractId(fscOrderInfoBO.getContractId());
                }
                // 对接需要实物流水号
                fscOrderRelationPO.setErpInspectionNo(fscOrderInfoBO.getErpInspectionVoucherCode());
                // Relation ids are generated here. Item ids are assigned only near the end, after
                // the zero-quantity filter.
                fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                fscOrderRelationPO.setFscOrderId(fscOrderPo.getFscOrderId());
                // 对接预估结算
                fscOrderRelationPO.setContractSegmentCode(reqBO.getContractSegmentCode());
                fscOrderRelationPO.setContractSegmentName(reqBO.getContractSegmentName());
                fscOrderRelationPO.setEstimateBillCode(reqBO.getEstimateBillCode());
                fscOrderRelationPO.setEstimateBillGuid(reqBO.getEstimateBillGuid());
                fscOrderRelationPO.setEstimateBizTypeCode(reqBO.getEstimateBizTypeCode());
                fscOrderRelationPO.setPanDueDate(reqBO.getPanDueDate());
                fscOrderRelationPO.setSettleState(reqBO.getSettleState());
                // These codes are recorded before any item filtering. An accept order whose items
                // are all excluded is still listed in the should-pay's joined order and
                // accept-order code strings.
                acceptOrderCodes.add(fscOrderRelationPO.getAcceptOrderNo());
                orderCodes.add(fscOrderRelationPO.getOrderNo());

                // The items come from the accept-order info, not from the request. The request map
                // is keyed by inspection item id, and each item looks it up with its own order
                // item id, so the two ids must agree for a request item to apply.
                List<FscOrderItemPO> orderItemPOS = JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemPO.class);
                BigDecimal[] settleAmt = {BigDecimal.ZERO};
                // Collects the check records for this accept order. checkTemp adds to it for each
                // item, and the list is inserted after the item loop.
                List<FscCheckTempPO> list = new ArrayList<>();
                StringBuffer sb = null;
                // Ids of items whose requested quantity is exactly 0. They are removed from this
                // accept order's item list after the loop.
                List<Long> exOrderItemIds = new ArrayList<>();
                // Whole-percent tax rates of the kept items. Items excluded with quantity 0, and
                // request items with a null or negative quantity, add nothing to this set.
                Set<Integer> taxRate = new HashSet<>();
                // The lambda can only change captured state, so running totals are kept in
                // one-element arrays.
                orderItemPOS.forEach(fscOrderItemPO -> {

                    // CX_AGR类型订单使用物料长描述作为商品名称
                    if(Objects.nonNull(fscOrderInfoBO.getOrderType())
                            && PebExtConstant.OrderType.CX_AGR.equals(fscOrderInfoBO.getOrderType())){
                        fscOrderItemPO.setSkuName(fscOrderItemPO.getSkuMaterialLongDesc());
                    }
                    // 结算单位为空且销售单位换算率为1时，结算单位取计量单位
                    if(org.apache.commons.lang3.StringUtils.isBlank(fscOrderItemPO.getSettleUnit()) && fscOrderItemPO.getSalesUnitRate() != null && BigDecimal.ONE.compareTo(fscOrderItemPO.getSalesUnitRate()) == 0){
                        fscOrderItemPO.setSettleUnit(fscOrderItemPO.getUnitName());
                    }
                    fscOrderItemPO.setContractId(fscOrderInfoBO.getFinanceContractId());
                    fscOrderItemPO.setContractNo(fscOrderInfoBO.getFinanceContractNo());
                    fscOrderItemPO.setFscOrderId(fscOrderPo.getFscOrderId());
                    // 记录明细，用于校验可提票数量和金额
                    invoiceItemMap.put(fscOrderItemPO.getOrderItemId(), fscOrderItemPO);

                    // A matching request item is handled in one of three ways. A positive quantity
                    // overrides the line. A quantity of 0 excludes it. A null or negative quantity
                    // only sets description and model, keeping the stored quantity and amount and
                    // adding no tax rate.
                    if(Objects.nonNull(itemReqBOMap.get(fscOrderItemPO.getOrderItemId()))){
                        FscOrderItemReqBO fscOrderItemReqBO = itemReqBOMap.get(fscOrderItemPO.getOrderItemId());
                        // 前端未传品名和规格型号时按规则生成
                        if (!Objects.nonNull(fscOrderItemReqBO.getProductDescription()) && !Objects.nonNull(fscOrderItemReqBO.getSpecificationsModel())) {
                            dealDescAndModel(fscOrderItemPO, reqBO);
                        } else {
                            fscOrderItemPO.setProductDescription(fscOrderItemReqBO.getProductDescription());
                            fscOrderItemPO.setSpecificationsModel(fscOrderItemReqBO.getSpecificationsModel());
                        }
                        // A positive requested quantity replaces quantity and amount. The tax
                        // amount is recomputed and untaxed = amount − tax.
                        if(fscOrderItemReqBO.getNum() != null && fscOrderItemReqBO.getNum().compareTo(BigDecimal.ZERO) > 0){
                            fscOrderItemPO.setNum(fscOrderItemReqBO.getNum());
                            // The amount is taken from the request as sent. The check further down
                            // confirms it equals num × price rounded to 2 places.
                            fscOrderItemPO.setAmt(fscOrderItemReqBO.getAmt());
                            fscOrderItemPO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemPO.getAmt(), fscOrderItemPO.getTaxRate()));
                            fscOrderItemPO.setUntaxAmt(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getTaxAmt()));

                            // The purchase amount uses the stored purchase price, not the selling
                            // price, and nothing here compares it with the request.
                            fscOrderItemPO.setPurchaseAmt(fscOrderItemReqBO.getNum().multiply(fscOrderItemPO.getPurchasePrice()));
                            BigDecimal purchaseTaxAmt = TaxUtils.calTaxAmt(fscOrderItemPO.getPurchaseAmt(), fscOrderItemPO.getTaxRate());
                            fscOrderItemPO.setPurchaseUntaxAmt(fscOrderItemPO.getPurchaseAmt().subtract(purchaseTaxAmt));

                            // The settle price is price divided by the sales unit rate, rounded to
                            // 8 places. For example, price 10 at rate 4 gives 2.50000000, and
                            // settleNum = num × 4.
                            if(fscOrderItemPO.getSalesUnitRate() != null && fscOrderItemPO.getSalesUnitRate().compareTo(BigDecimal.ZERO) > 0){
                                fscOrderItemPO.setSettlePrice(fscOrderItemPO.getPrice().divide(fscOrderItemPO.getSalesUnitRate(),
                                        8, BigDecimal.ROUND_HALF_UP));
                                fscOrderItemPO.setSettleNum(fscOrderItemPO.getNum().multiply(fscOrderItemPO.getSalesUnitRate()));
                            }
                            // num × price, rounded half-up to 2 places, must equal the submitted
                            // amount exactly. For example, 3 × 3.335 = 10.005 rounds to 10.01, so
                            // 10.01 must be sent.
                            if (fscOrderItemReqBO.getNum().multiply(fscOrderItemPO.getPrice()) .setScale(2, BigDecimal.ROUND_HALF_UP)
                                    .compareTo(fscOrderItemReqBO.getAmt()) != 0) {
                                throw new FscBusinessException("198888", "前端提交明细行金额与后端计算不一致！");
                            }
                            // The tax rate is kept as a whole percent, truncated: 0.13 gives 13
                            // and 0.135 also gives 13. A null rate counts as 0.
                            taxRate.add(fscOrderItemPO.getTaxRate() == null?0:fscOrderItemPO.getTaxRate().multiply(new BigDecimal(100)).intValue());
                        }else if(fscOrderItemReqBO.getNum() != null && fscOrderItemReqBO.getNum().compareTo(BigDecimal.ZERO) == 0){
                            // Quantity 0 sets the amount to 0, so the line adds nothing to the
                            // totals. Its id is queued so the line is dropped once all items are
                            // processed.
                            exOrderItemIds.add(fscOrderItemPO.getOrderItemId());
                            fscOrderItemPO.setNum(fscOrderItemReqBO.getNum());
                            fscOrderItemPO.setAmt(BigDecimal.ZERO);
                        }
                    } else{
                        // Without a request item the stored quantity and amount stay. The tax rate
                        // always counts toward the single-rate rule for this accept order.
                        dealDescAndModel(fscOrderItemPO, reqBO);
                        taxRate.add(fscOrderItemPO.getTaxRate() == null?0:fscOrderItemPO.getTaxRate().multiply(new BigDecimal(100)).intValue());
                    }

                    // Excluded items still pass through here with amount 0. The split-order total
                    // and the relation settle amount both grow by each line amount.
                    totalCharge[0] = totalCharge[0].add(fscOrderItemPO.getAmt());
                    settleAmt[0] = settleAmt[0].add(fscOrderItemPO.getAmt());
                    // checkTemp sees every item, including zero-quantity ones that are about to be
                    // excluded, and after description and model have been set.
                    checkTemp(reqBO,fscOrderItemPO,relOrderBO,fscOrderInfoBO,list);
                });
                if (sb != null) {
                    throw new FscBusinessException("193008", sb.toString());
                }
                // Failures while inserting check records are logged and do not abort creation.
                try {
                    log.info("------------------添加日志1：" + JSON.toJSON(list));
                    if (!CollectionUtils.isEmpty(list))
                        fscCheckTempMapper.insertBatch(list);
                } catch (Exception e) {
                    log.error("校验开票名称和规格型号插入数据库错误！");
                    e.printStackTrace();
                }

                //剔除数量为0的明细
                if(!CollectionUtils.isEmpty(exOrderItemIds)){
                    orderItemPOS = orderItemPOS.stream()
                            .filter(e -> !exOrderItemIds.contains(e.getOrderItemId())).collect(Collectors.toList());
                    // If every item of this accept order was excluded, the relation is not added
                    // and its items are not kept.
                    if(CollectionUtils.isEmpty(orderItemPOS)) continue;
                }
                // For operation-made invoices, or supplier-made ones from operationSupId, each
                // accept order needs exactly one distinct tax rate. An empty set is rejected too.
                if ((FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                        || (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && reqBO.getSupplierId() != null && reqBO.getSupplierId().equals(operationSupId)))
                        && taxRate.size() !=1 ) {
                    throw new FscBusinessException("193008", "开票明细税率不一致，不允许开票。");
                }
                // The item list accumulates across split orders. Each item carries its fscOrderId,
                // which the pay-log query below uses to select only this split order's items.
                fscOrderItemPOS.addAll(orderItemPOS);
                // 设置关联结算金额
                fscOrderRelationPO.setSettleAmt(settleAmt[0]);
                // For stage pay the relation amount is 0, and it is otherwise the settle amount.
                // The ORDER settle type forces 0, and a confirm type, checked last, restores the
                // settle amount and sets both pay types to 1.
                if(!fscOrderPo.getPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE)){
                    // For example, a settle amount of 500 gives an amount of 500 for non-stage
                    // pay. It gives 0 for stage pay or the ORDER settle type, and 500 again
                    // whenever confirmType is set. payType must be set on the request, since it is
                    // read from the JSON copy.
                    fscOrderRelationPO.setAmount(settleAmt[0]);
                }else{
                    fscOrderRelationPO.setAmount(BigDecimal.ZERO);
                }
                if(FscConstants.SettleType.ORDER.equals(reqBO.getSettleType())) {
                    fscOrderRelationPO.setAmount(BigDecimal.ZERO);
                }
                // Per relation, the quality amount may not exceed the settle amount.
                if (fscOrderRelationPO.getQualityAmt().compareTo(fscOrderRelationPO.getSettleAmt()) > 0) {
                    throw new FscBusinessException("191014", fscOrderRelationPO.getOrderNo() + "质保金金额不能大于本次开票金额！");
                }
                // 存在确认类型时，关联金额取结算金额
                if (reqBO.getConfirmType() != null) {
                    fscOrderRelationPO.setAmount(fscOrderRelationPO.getSettleAmt());
                    // Setting pay type 1 here changes what the next relation's stage-pay test
                    // reads, because each relation reads getPayType again.
                    fscOrderPo.setPayType(1);
                    fscOrderPo.setShouldPayType(1);
                }
                fscOrderRelationPOS.add(fscOrderRelationPO);
                // 取验收单上的经办人信息
                if (!StringUtils.isEmpty(fscOrderInfoBO.getOperatorId())) {
                    // Operator fields are overwritten by each accept order in turn. The name and
                    // department name are copied even when the id is empty, so the last accept
                    // order decides them.
                    fscOrderPo.setOperatorId(Long.parseLong(fscOrderInfoBO.getOperatorId()));
                }
                fscOrderPo.setSettlePlatform(settlePlatform);
                fscOrderPo.setOperatorName(fscOrderInfoBO.getOperatorName());
                fscOrderPo.setOperationNo(fscOrderInfoBO.getOperationNo());
                if (!StringUtils.isEmpty(fscOrderInfoBO.getOperatorDeptId())) {
                    fscOrderPo.setOperatorDeptId(Long.parseLong(fscOrderInfoBO.getOperatorDeptId()));
                }
                fscOrderPo.setOperatorDeptName(fscOrderInfoBO.getOperatorDeptName());
                // For isprofess "0", the current user fills in the operator and department when
                // the accept order has none.
                if("0".equals(reqBO.getIsprofess())){
                    // The current user fills in the operator only when no accept order supplied
                    // one, so operator ids that came from accept orders are kept.
                    if (fscOrderPo.getOperatorId() == null) {
                        fscOrderPo.setOperatorId(reqBO.getUserId());
                        fscOrderPo.setOperatorName(reqBO.getName());
                    }
                    if (fscOrderPo.getOperatorDeptId() == null) {
                        fscOrderPo.setOperatorDeptId(reqBO.getDeptId());
                        fscOrderPo.setOperatorDeptName(reqBO.getDeptName());
                    }
                    fscOrderPo.setOperationTime(new Date());
                    // 运营单位：组织路径中命中配置的省公司时取该省公司，否则取当前机构
                    if(StringUtils.isEmpty(fscOrderPo.getOperationNo())){
                        // Every configured org is tried. The inner break only ends the path scan,
                        // so a later configured org found in the path replaces an earlier one. For
                        // example, with orgs "A,B" and path "X-B-A", the result is B. With no
                        // match, the org id stays.
                        String[] org = proOrg.split(",");
                        String[] pur = reqBO.getOrgPath().split("-");
                        String operationNo = String.valueOf(reqBO.getOrgId());
                        for (String pro : org) {
                            for (String t : pur) {
                                if(pro.equals(t)){
                                    operationNo = pro;
                                    break;
                                }
                            }
                        }
                        fscOrderPo.setOperationNo(operationNo);
                    }
                }
                // This runs for any operation number, whether it came from the accept order or was
                // derived above. The number must therefore parse as a long. The order name lookup
                // is done once per relation.
                if(!StringUtils.isEmpty(fscOrderPo.getOperationNo())){
                    UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
                    List<Long> operationNos = new ArrayList<>();
                    // operationNo must parse as a long here.
                    operationNos.add(Long.valueOf(Long.parseLong(fscOrderPo.getOperationNo())));
                    abilityReqBO.setOrgIdList(operationNos);
                    UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
                    if(rspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(rspBO.getOrgMap())){
                        Map<Long, UmcDycEnterpriseOrgBO> orgMap = rspBO.getOrgMap();
                        // The operation name is set only when the lookup returns "0000" with a
                        // non-empty map.
                        fscOrderPo.setOperationName(orgMap.get(Long.valueOf(fscOrderPo.getOperationNo())).getOrgName());
                    }
                    if("1".equals(fscOrderPo.getOrderSource().toString())){
                        orderNos.append(fscOrderInfoBO.getOrderNo()).append(",");
                    }
                }
            }
            // Total quality across all relations may not exceed the split order's total charge.
            fscOrderPo.setQualityAmt(qualityAmt);
            // For example, relation quality amounts of 30 and 80 against a total charge of 100
            // give 110, which is rejected.
            if(qualityAmt.compareTo(fscOrderPo.getTotalCharge()) > 0 ){
                throw new FscBusinessException("198888", qualityAmt  + "质保金额不能大于结算金额" + fscOrderPo.getTotalCharge());
            }
            // 按首个验收单记录主单扩展信息
            if (reqBO.getFscOrderInfoBoMap() != null && reqBO.getFscOrderInfoBoMap().get(splitOrderBO.getRelOrderList().get(0).getAcceptOrderId()) != null) {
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
                fscOrderExtPO.setExt3(reqBO.getColmunCode());
                fscOrderExtPO.setExt4(reqBO.getColmunName());
                fscOrderExtPO.setOrgCodeIn(reqBO.getOrgCodeIn());
                fscOrderExtPOS.add(fscOrderExtPO);
            }

            // Pay logs of the five listed categories, for this split order's orders and payee
            // operationOrgId, get this order's number attached. The updates are written after all
            // inserts.
            FscPayLogPO fscPayLogPO = new FscPayLogPO();

            // The item list accumulates across split orders, so only items of the current split
            // order are used for this query.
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
                for (FscPayLogPO po : fscPayLogPOList) {
                    // The order number is appended comma-separated, and skipped when the stored
                    // string already contains it.
                    if (StringUtils.isEmpty(po.getFscOrderNo())) {
                        po.setFscOrderNo(fscOrderPo.getOrderNo());
                        fscPayLogUpdateList.add(po);
                    } else {
                        if (!po.getFscOrderNo().contains(fscOrderPo.getOrderNo())){
                            po.setFscOrderNo(po.getFscOrderNo() + "," + fscOrderPo.getOrderNo());
                            fscPayLogUpdateList.add(po);
                        }
                    }
                }
            }

            // 校验本次提票数量和金额不超过可提票额度
            checkOrderBillNum(invoiceItemMap, reqBO.getReceiveType());
            // The submitted split amount must equal the recomputed total at 2 places, or creation
            // is rejected.
            if (splitOrderBO.getAmount().compareTo(totalCharge[0].setScale(2, BigDecimal.ROUND_HALF_UP)) != 0) {
                throw new FscBusinessException("198888", "前端提交金额与后端计算不一致！");
            }
            // The order is added only after both checks pass. Its id is recorded for the response
            // and for the status steps in dealCreate.
            fscOrderPOS.add(fscOrderPo);

            fscOrderIds.add(fscOrderPo.getFscOrderId());
            // 生成开票单
            FscOrderInvoicePO fscOrderInvoicePo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
            // The invoice stub is a JSON copy of the request. userId must be non-null, because
            // toString is called on it for the bill operator id.
            fscOrderInvoicePo.setFscOrderId(fscOrderPo.getFscOrderId());
            fscOrderInvoicePo.setBillOperId(reqBO.getUserId().toString());
            fscOrderInvoicePo.setBillOperName(reqBO.getName());
            fscOrderInvoicePo.setBillTime(new Date());
            fscOrderInvoicePo.setBillTimeStart(new Date());
            // When the payee is the configured operation org, the invoice category is forced to
            // FULL.
            if(operationOrgId.equals(fscOrderPo.getPayeeId())){
                fscOrderInvoicePo.setInvoiceCategory(FscConstants.FscInvoiceCategory.FULL);
            }
            fscOrderInvoicePOS.add(fscOrderInvoicePo);
            // Each main order gets exactly one rule row, with data flag YES, both statuses NO, and
            // the elec flag chosen before the loop.
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(fscOrderPo.getFscOrderId());
            fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePO.setElecFlag(elecFlag);
            fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePOS.add(fscInvoiceRulePO);
        }

        // The first order's receive type and source decide whether the oil check runs. It then
        // covers items of all split orders.
        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPOS.get(0).getReceiveType())
        && "1".equals(fscOrderPOS.get(0).getOrderSource()+"")){
            // Zero-quantity items are still in the list at this point. checkOliTaxCode skips them
            // with its own positive-quantity filter.
            checkOliTaxCode(fscOrderItemPOS);
        }
        if (!CollectionUtils.isEmpty(fscOrderExtPOS)) {
            fscOrderExtMapper.insertBatch(fscOrderExtPOS);
        }

        // For example, if every item of every accept order is excluded with quantity 0, no
        // relation or item survives, and creation is rejected here.
        if (CollectionUtils.isEmpty(fscOrderPOS)
                || CollectionUtils.isEmpty(fscOrderRelationPOS)
                || CollectionUtils.isEmpty(fscOrderItemPOS)
                || CollectionUtils.isEmpty(fscOrderInvoicePOS)
                || CollectionUtils.isEmpty(fscInvoiceRulePOS)) {
            throw new FscBusinessException("193008", "开票主单组装参数为空");
        }

        // 剔除数量为空或为0的明细
        fscOrderItemPOS=fscOrderItemPOS.stream().filter(e->Objects.nonNull(e.getNum()) && e.getNum().compareTo(BigDecimal.ZERO) > 0).collect(Collectors.toList());
        // 设置明细ID和成本中心
        fscOrderItemPOS.forEach(fscOrderItemPO -> {
            // Item ids are generated only now, after null and zero quantities are filtered out, so
            // dropped lines never take an id. All items share the request's independence cost
            // center.
            fscOrderItemPO.setId(Sequence.getInstance().nextId());
            fscOrderItemPO.setCostCenterCode(reqBO.getIndependenceCostCode());
            fscOrderItemPO.setCostCenterName(reqBO.getIndependenceCostName());
        });
        // 插入财务信息
        FscOrderFinancePO fscOrderFinancePO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFinancePO.class);
        // One finance record is written, tied to the first order only.
        fscOrderFinancePO.setFscOrderId(fscOrderPOS.get(0).getFscOrderId());
        // The create, update and default finance user ids all take the login userName, while the
        // name fields take the display name.
        fscOrderFinancePO.setCreateUserId(reqBO.getUserName());
        fscOrderFinancePO.setCreateUserName(reqBO.getName());
        fscOrderFinancePO.setCreateTime(new Date());
        fscOrderFinancePO.setUpdateUserId(reqBO.getUserName());
        fscOrderFinancePO.setUpdateUserName(reqBO.getName());
        fscOrderFinancePO.setUpdateTime(new Date());
        fscOrderFinancePO.setPushFinanceStatus(FscConstants.FscPushStatus.NO_PUSH);
        fscOrderFinancePO.setFinanceUserId(reqBO.getUserName());
        // A work number replaces the finance user only when userName is exactly 11 characters
        // long.
        if (!StringUtils.isEmpty(reqBO.getWorkNo()) && reqBO.getUserName().length() == 11) {
            fscOrderFinancePO.setFinanceUserId(reqBO.getWorkNo());
        }
        // With a non-blank financeUserId on the request, its financeUserName is stored. Otherwise
        // the display name is stored. The id itself stays as set above.
        fscOrderFinancePO.setFinanceUserName(org.apache.commons.lang3.StringUtils.isNotBlank(reqBO.getFinanceUserId())?reqBO.getFinanceUserName():reqBO.getName());
        fscOrderFinancePO.setPaySource(1);
        // The pay phase, agent and cash-unit fields come from the pay sub-request, so payReqBO
        // must already be present while the main orders are created.
        fscOrderFinancePO.setPaymentPhase(busiReqBO.getPayReqBO().getPaymentPhase());
        fscOrderFinancePO.setIsAgent(busiReqBO.getPayReqBO().getIsAgent());
        fscOrderFinancePO.setPaymentType(busiReqBO.getPayReqBO().getPaymentType());
        fscOrderFinancePO.setPayDate(busiReqBO.getPayReqBO().getPayDate());
        fscOrderFinancePO.setCashUnitCode(busiReqBO.getPayReqBO().getCashUnitCode());
        fscOrderFinancePO.setCashUnitName(busiReqBO.getPayReqBO().getCashUnitName());
        fscOrderFinancePO.setAgentCompanyCode(busiReqBO.getPayReqBO().getAgentCompanyCode());
        fscOrderFinancePO.setAgentCompanyName(busiReqBO.getPayReqBO().getAgentCompanyName());
        fscOrderFinancePO.setExt1(supplierErpNo.get());
        // ext3 takes cwOrgId when it is non-empty, and the buyer ERP number otherwise.
        if(StringUtils.isEmpty(reqBO.getCwOrgId()))
            fscOrderFinancePO.setExt3(reqBO.getBuynerErpNo());
        else
            fscOrderFinancePO.setExt3(reqBO.getCwOrgId());
        // Trailing zeros are stripped before storing: 1.2000 becomes "1.2". Java renders 100
        // stripped as "1E+2".
        fscOrderFinancePO.setExt4(String.valueOf(fscOrderFinancePO.getExchangeRate().stripTrailingZeros()));
        // exchangeRate must be present on the request, because stripTrailingZeros is called on it
        // above. The rows go in as finance row, orders, relations, items, stubs, rules,
        // attachments and then pay-log updates, all using ids assigned earlier.
        fscOrderFinanceMapper.insert(fscOrderFinancePO);

        // 插入主单
        fscOrderMapper.insertBatch(fscOrderPOS);
        fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        // 插入主单明细
        fscOrderItemMapper.insertBatch(fscOrderItemPOS);
        // 插入开票存根单据
        fscOrderInvoiceMapper.insertBatch(fscOrderInvoicePOS);
        // 插入发票类型
        fscInvoiceRuleMapper.insertBatch(fscInvoiceRulePOS);

        if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
            fscAttachmentMapper.insertBatch(fscAttachmentPOList);
        }

        // 回写支付记录的结算单号
        if (!CollectionUtils.isEmpty(fscPayLogUpdateList)) {
            fscPayLogMapper.updateFscOrderNo(fscPayLogUpdateList);
        }

        // 创建应付
        FscShouldPayPO fscShouldPayPO = createShouldPay(fscOrderPOS.get(0),orderCodes,shouldPayOrderInfo,acceptOrderCodes,reqBO);
        // The should-pay is handed to createPay through the request object, not the response.
        // createPay reads its id and parties from here.
        busiReqBO.setFscShouldPayPO(fscShouldPayPO);
        FscCreateFinanceBillOrderAndPayBusiRspBO rspBO = new FscCreateFinanceBillOrderAndPayBusiRspBO();
        // Only the main order ids are set at this point. createPay later adds the pay order id and
        // the response code and text.
        rspBO.setFscOrderIds(fscOrderIds);
        return rspBO;
    }

    /**
     * 按订单来源和开票取值类型设置品名和规格型号
     */
    private void dealDescAndModel(FscOrderItemPO fscOrderItemPO,FscCreateFinanceBillOrderBusiReqBO reqBO){
        // Only order sources "1" and "2" set description and model. Any other source leaves them
        // unchanged.
        if ("2".equals(reqBO.getOrderSource())) {
            // Source 2 uses the agreement material name when the value type is AGREE_MATERIAL and
            // the name is non-blank, passing spec, model, BJ and material id to the joiner.
            // Otherwise it uses the SKU name with only spec and model, so no id check applies.
            if(FscInvoiceValueTypeEnum.AGREE_MATERIAL.getCode().equals(reqBO.getInvoiceValueType())
            && org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getSkuMaterialName())){
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuMaterialName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getMaterialSpec(), fscOrderItemPO.getMaterialModel(), fscOrderItemPO.getMaterialBj(),fscOrderItemPO.getSkuMaterialId(),reqBO.getOrderSource()));
            }else{
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), null, null,reqBO.getOrderSource()));
            }
        } else if ("1".equals(reqBO.getOrderSource())) {
            // Source 1 tries three options in order: plan item, then electronic SKU, then SKU
            // material name. In the plan branch the plan item code is passed as the material id,
            // so a code starting with "61" also empties the model.
            if (FscInvoiceValueTypeEnum.PLAN_MATERIAL.getCode().equals(reqBO.getInvoiceValueType())
                    && org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getPlanItemName())) {
                //开票取值类型为采购计划
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getPlanItemName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getPlanItemSpecification(), null, fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getPlanItemCode(),reqBO.getOrderSource()));
            } else if (FscInvoiceValueTypeEnum.ELECTRONIC.getCode().equals(reqBO.getInvoiceValueType())
                    && org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getSkuName())) {
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), null, null,reqBO.getOrderSource()));
            } else {
                // This fallback runs even when the SKU material name is blank, so the description
                // can be stored blank.
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuMaterialName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getSkuMaterialId(),reqBO.getOrderSource()));
            }
        }
    }

    // 拼接规格型号：物料编码以61开头时为空；订单来源不为2时最长40字符
    public String dealSpecificationsModel(String spec, String model, String materialBJ, String materialId,String orderSource) {
        // Material ids starting with "61" always give an empty result.
        if(!StringUtils.isEmpty(materialId) && materialId.startsWith("61")) {
            return "";
        }
        String specificationsModel = "";
        // Present parts are joined with "|". For example, spec "A" and model "B" with no BJ give
        // "A|B", while spec "A" with BJ "C" gives "A|C". With nothing present, materialBJ is
        // returned as is.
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
            // When neither spec nor model is present, materialBJ is returned unchanged, even when
            // it is null or empty. A null result then skips the 40-character cut below.
            specificationsModel = materialBJ;
        }
        // For order sources other than "2", the result is cut to its first 40 characters.
        if(!"2".equals(orderSource) &&!StringUtils.isEmpty(specificationsModel) && specificationsModel.length()>40){
            // For example, a 50-character result for source 1 keeps characters 0 to 39, while
            // source 2 keeps all 50. dealApproval later rejects any stored model over 120
            // characters.
            return specificationsModel.substring(0,40);
        }
        return specificationsModel;
    }

    /**
     * 同步订单状态
     *
     * @param fscOrderIds
     */
    private void syncOrderStatus(List<Long> fscOrderIds){

        // Sends one FSC_ORDER relation update per main order id, one call each in list order. The
        // atom service's response is not checked.
        fscOrderIds.forEach(fscOrderId->{
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        });
    }

    /**
     * 操作流程
     *
     * @param fscOrderPo
     */
    private void dealWorkFlow(FscOrderPO fscOrderPo) {
        // Advances a single order from the state it carries, with confirmFlag CONFIRM.
        // dealApproval passes the order as loaded before its own operator update.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
        Map<String, Object> paramMap = new HashMap<>();
        // 主单确认
        paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);

        // Unlike the start step in dealCreate, this step rethrows the flow service's own response
        // code as the exception code.
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

    /**
     * For each new main order, it reloads the order and rejects it if it has no items or any
     * item's specification model exceeds 120 characters. It then writes the caller as operator,
     * along with a derived operation number, and finally pushes the order through the status flow.
     * Orders are handled one at a time, so an earlier order may already be updated when a later
     * one is rejected.
     */
    private void dealApproval( FscBillSendSaleFscOrderApplyAbilityReqBO reqBO, FscCreateFinanceBillOrderAndPayBusiRspBO rspBO) {
        for (Long l : reqBO.getFscOrderIds()) {
            FscOrderPO order = new FscOrderPO();
            order.setFscOrderId(l);
            // Loaded before the update below, so dealWorkFlow receives the state and order number
            // stored at creation.
            order = fscOrderMapper.getModelBy(order);
            // 按行校验规格型号字段的长度
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(l);
            List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
            if (CollectionUtils.isEmpty(fscOrderItemList)) {
                throw new FscBusinessException("193008", "销售结算单：" + order.getOrderNo() +"，查询结算订单明细为空！");
            }

            int index = 1;

            for (FscOrderItemPO po : fscOrderItemList) {
                // Specification-model texts over 120 characters are rejected, and rows are counted
                // from 1 in the message.
                if (org.apache.commons.lang3.StringUtils.isNotBlank(po.getSpecificationsModel()) && po.getSpecificationsModel().length() > 120) {
                    throw new FscBusinessException("193004", "销售结算单：" + order.getOrderNo() + "，第" + (index) + "行规格型号不可超过120字符，请重新修改之后进行提交！");
                }
                index ++;
            }

            // Only the id, operator and operation number are set on this update object. The
            // operator is the approving caller, not the accept-order operator stored at creation.
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(l);
            fscOrderPO.setOperatorId(reqBO.getUserId());
            fscOrderPO.setOperatorName(reqBO.getName());
            // Uses the same segment match as createOrder: the last configured org found in the
            // path wins, otherwise the org id is used. orgPath must be non-null, and the result
            // replaces the operation number stored at creation.
            String operationNo = String.valueOf(reqBO.getOrgId());
            // 运营单位：组织路径中命中配置的省公司时取该省公司，否则取当前机构
            String[] org = proOrg.split(",");
            String[] pur = reqBO.getOrgPath().split("-");
            for (String pro : org) {
                for (String t : pur) {
                    if(pro.equals(t)){
                        operationNo = pro;
                        break;
                    }
                }
            }
            fscOrderPO.setOperationNo(operationNo);
            fscOrderMapper.updateById(fscOrderPO);
            // 推进主单状态流转
            if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
                dealWorkFlow(order);
            }
        }

    }

    /**
     * Rejects request items whose quantity or amount exceed what is left. The remainder is
     * totalNum − (checked num − refunded num). For example, 10 − (6 − 1) = 5 allows at most 5.
     */
    private void checkOrderBillNum(Map<Long, FscOrderItemPO> itemMap, Integer receiveType) {
        // The query is scoped by the map's order item ids and the receive type. The map holds this
        // split order's items, including those with quantity 0.
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setOrderItemIdSets(itemMap.keySet());
        fscOrderItemPO.setReceiveType(receiveType);

        List<FscOrderItemPO> orderItemPOS = fscOrderItemMapper.getCheckList(fscOrderItemPO);
        if (!CollectionUtils.isEmpty(orderItemPOS)) {
            for (FscOrderItemPO orderItemPO : orderItemPOS) {
                // invoiceItem is the line being submitted now, found by order item id. Every row
                // the query returns must match a key in the map.
                FscOrderItemPO invoiceItem = itemMap.get(orderItemPO.getOrderItemId());
                // Refunded quantity and amount are subtracted before the comparison.
                orderItemPO.setNum(orderItemPO.getNum().subtract(orderItemPO.getAlreadyRefundNum()));
                orderItemPO.setAmt(orderItemPO.getAmt().subtract(orderItemPO.getAlreadyRefundAmt()));
                // For example, with totalNum 10, checked 6 and refunded 1, the remainder is 10 − 5
                // = 5. Submitting 6 is rejected, and submitting 5 passes.
                if (invoiceItem.getTotalNum().subtract(orderItemPO.getNum()).compareTo(invoiceItem.getNum()) < 0) {
                    throw new FscBusinessException("198888", "订单明细行[" + invoiceItem.getOrderItemId() + "]本次提票数量超过可提票数量！");
                }
                // Amounts follow the same rule. For example, totalAmt 1000 with 700 checked and
                // 100 refunded leaves 400, so 400.01 is rejected.
                if (invoiceItem.getTotalAmt().subtract(orderItemPO.getAmt()).compareTo(invoiceItem.getAmt()) < 0) {
                    throw new FscBusinessException("198888", "订单明细行[" + invoiceItem.getOrderItemId() + "]本次提票金额超过可提票金额！");
                }
            }
        }
    }

    /**
     * Builds check records for one item. A description longer than 90 by FscCommonUtils.getLength
     * gives type "0". A blank specification model gives type "1", and one longer than 40 gives
     * type "0". The last two exclude each other, so one item adds at most two records.
     */
    private void checkTemp(FscCreateFinanceBillOrderBusiReqBO reqBO,FscOrderItemPO fscOrderItemPO, RelOrderBO relOrderBO, FscOrderInfoBO fscOrderInfoBO,List<FscCheckTempPO> list) {
        // Records run only for professional submissions that are not saves.
        if ("1".equals(reqBO.getIsprofess())
                && !FscConstants.FscOrderOperType.save.equals(reqBO.getOperType())) {
            if (org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getProductDescription()) && FscCommonUtils.getLength(fscOrderItemPO.getProductDescription()) > 90) {
                FscCheckTempPO po = new FscCheckTempPO();
                if(!org.apache.commons.lang3.StringUtils.isBlank(reqBO.getFscOrderNo())){
                    po.setObjNo(reqBO.getFscOrderNo());
                }
                // objId is the new main order id, which is not yet in the database at this point,
                // because createOrder inserts the order later.
                po.setObjId(fscOrderItemPO.getFscOrderId());
                // Concatenating with "" turns a null relation order id into the text "null".
                po.setOrderId(relOrderBO.getOrderId() + "");
                po.setOrderNo(fscOrderInfoBO.getOrderNo());
                po.setSkuName(fscOrderItemPO.getSkuName());
                po.setType("0");
                po.setReason("开票名称字段限制90字符");
                list.add(po);
            }
            if (org.apache.commons.lang3.StringUtils.isBlank(fscOrderItemPO.getSpecificationsModel())) {
                FscCheckTempPO po = new FscCheckTempPO();
                if(!org.apache.commons.lang3.StringUtils.isBlank(reqBO.getFscOrderNo())){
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
            if (org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getSpecificationsModel()) && FscCommonUtils.getLength(fscOrderItemPO.getSpecificationsModel()) > 40) {
                FscCheckTempPO po = new FscCheckTempPO();
                if(!org.apache.commons.lang3.StringUtils.isBlank(reqBO.getFscOrderNo())){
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
            // Earlier records for this order id are deleted for every item. The new list is
            // inserted afterwards by createOrder.
            fscCheckTempMapper.deleteByObjId(fscOrderItemPO.getFscOrderId());
        }
    }

    /**
     * Caps the oil quantity submitted in this call. Items with a configured tax code and a
     * positive quantity are converted by calOliCount. Their sum may not exceed the received count
     * minus the invoiced count, both read through the mapper. For example, 5000 received and 3000
     * invoiced allow 2000, so 2500 is rejected.
     */
    private void checkOliTaxCode(List<FscOrderItemPO> pos) {
        List<FscOrderItemPO> bos = pos.stream().filter(x -> {
            // The tax code matches when it is a substring of the configured string, not an exact
            // list entry.
            return !StringUtils.isEmpty(x.getTaxCode())
                    && oilTaxCode.contains(x.getTaxCode())
                    && Objects.nonNull(x.getNum())
                    && x.getNum().compareTo(BigDecimal.ZERO) > 0;}).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(bos)){
            log.info("成油品明细校验：{}",JSON.toJSONString(bos));
            BigDecimal submitCount = calOliCount(bos);
            // Both queries receive only the configured code list, split on commas. Their results
            // go through the same unit conversion as the submitted items.
            BigDecimal downCount = calOliCount(fscOrderItemMapper.queryDownOilTaxCode(Arrays.stream(oilTaxCode.split(",")).collect(Collectors.toList())));
            BigDecimal upCount = calOliCount(fscOrderItemMapper.queryUpOilTaxCode(Arrays.stream(oilTaxCode.split(",")).collect(Collectors.toList())));
            // The limit is received oil minus oil already invoiced. Submitting more than that is
            // rejected.
            BigDecimal maxCount = upCount.subtract(downCount);
            if(submitCount.compareTo(maxCount) > 0){
                throw new FscBusinessException("198888", "成品油已收发票"+ upCount +"升,已开发票" +downCount + "升,最大可开发票" + maxCount + "升，当前单据"+ submitCount +"升，无法满足开票要求，请联系业务员完成收票处理后再继续开票。");
            }
        }
    }

    /**
     * Sums item quantities by unit. 升 counts as is, while 吨, 桶 and 公斤 are scaled as shown below.
     * Items in any other unit add nothing, and an empty list gives 0.
     */
    private BigDecimal calOliCount(List<FscOrderItemPO> pos){
        BigDecimal sgNum = pos.stream()
                .filter(x -> "升".equals(x.getUnit()))
                .map(FscOrderItemPO::getNum)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        // Tonnes and barrels are multiplied by 1126 and kilograms by 1.126. Barrels use settleNum
        // when present. For example, 2 吨 gives 2252 and 500 公斤 gives 563.000.
        BigDecimal dunNum = pos.stream()
                .filter(x -> "吨".equals(x.getUnit()))
                .map(y -> y.getNum().multiply(BigDecimal.valueOf(1126L)))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal tgNum = pos.stream()
                .filter(x -> "桶".equals(x.getUnit()))
                .map(y -> (Objects.nonNull(y.getSettleNum()) ? y.getSettleNum() : y.getNum()).multiply(BigDecimal.valueOf(1126L)))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        // BigDecimal.valueOf(1.126) takes the double's shortest decimal text, so the factor is
        // exactly 1.126 and products keep three decimals.
        BigDecimal gjNum = pos.stream()
                .filter(x -> "公斤".equals(x.getUnit()))
                .map(y -> y.getNum().multiply(BigDecimal.valueOf(1.126)))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        return sgNum.add(dunNum).add(tgNum).add(gjNum);
    }

    /**
     * 创建应付
     */
    private FscShouldPayPO createShouldPay(FscOrderPO fscOrderPO,List<String> orderCodes,FscOrderInfoBO shouldPayOrderInfo,List<String> acceptOrderCodes,FscCreateFinanceBillOrderBusiReqBO reqBO){
        // Builds exactly one should-pay from the first main order. Amounts and parties come from
        // that order and the request, contract, agreement, penalty ratio and order id come from
        // the first accept order, and the order codes come from every relation.
        List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
        fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
        fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
        fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
        // The should-pay amount is the request's totalAmount, not the sum of the split orders'
        // charges.
        fscShouldPayBO.setShouldPayAmount(reqBO.getTotalAmount());
        fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
        fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
        fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
        fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
        fscShouldPayBO.setPenaltyRatio(shouldPayOrderInfo.getPayBreakScale());
        fscShouldPayBO.setContractId(shouldPayOrderInfo.getFinanceContractId());
        fscShouldPayBO.setContractNo(shouldPayOrderInfo.getFinanceContractNo());
        fscShouldPayBO.setAgreementId(shouldPayOrderInfo.getProtocolId());
        fscShouldPayBO.setAgreementNo(shouldPayOrderInfo.getPlaAgreementCode());
        fscShouldPayBO.setOrderId(shouldPayOrderInfo.getOrderId());
        fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
        fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
        fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
        fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
        fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
        // String.valueOf turns a null operator id into the text "null" here, while setOperatorId
        // keeps the null.
        fscShouldPayBO.setOrderOperStr(String.valueOf(fscOrderPO.getOperatorId()));
        fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodes));
        fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
        fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
        fscShouldPayBO.setOperatorDeptId(Convert.toStr(fscOrderPO.getOperatorDeptId()));
        fscShouldPayBO.setOperatorDeptName(fscOrderPO.getOperatorDeptName());
        fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
        // Method 2 is also written onto every pay item row in updateShouldPay.
        fscShouldPayBO.setShouldPayMethod(2);
        fscShouldPayBO.setAcceptOrderCode(String.join(",", acceptOrderCodes));
        fscShouldPayBO.setNodePayRatio(reqBO.getShouldPayRatio());
        fscShouldPayBOS.add(fscShouldPayBO);
        //调用原子服务创建应付
        FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
        fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
        fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
        fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
        fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
        fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
        fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
        fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
        fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());
        FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
        // This runs after all main-order inserts. Any code but 0000 aborts with 193011 and the
        // service's own description.
        if(!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())){
            throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
        }
        // Only the first created should-pay is returned and passed to createPay.
        return fscPayShouldPayCreateAtomRspBO.getFscShouldPayPOS().get(0);
    }
    /**
     * 新建付款单
     */
    private FscCreateFinanceBillOrderAndPayBusiRspBO createPay(FscCreateFinanceBillOrderAndPayBusiReqBO busiReqBO,
                                                               FscCreateFinanceBillOrderAndPayBusiRspBO createRspBO) {
        // The pay sub-request is modified along the way. Pay items get the should-pay id,
        // updateShouldPay sets parties and the total, insertOrder may set the order number, and
        // the biz type fields are copied in before the finance step.
        FscFinancePayBillCreateReqBO reqBO = busiReqBO.getPayReqBO();
        // The pay order id is drawn before any checks, so the order, items, attachments, finance
        // and capital rows can all use it.
        Long fscOrderId = Sequence.getInstance().nextId();
        // Defaults to the caller's org id. For isprofess "0", a containment match can also hit
        // inside a longer path segment; for example, "10" is found in path "1-105".
        String operationNo = String.valueOf(busiReqBO.getOrgId());
        // Here the whole org path string is searched for each configured org, and the last one
        // contained wins.
        if("0".equals(busiReqBO.getIsprofess())){
            String[] org = proOrg.split(",");
            for (String pro : org) {
                if (busiReqBO.getOrgPath().contains(pro)) {
                    operationNo = pro;
                }
            }
        }
        //校验应付信息表
        FscShouldPayPO querVo = new FscShouldPayPO();
        // Only the single should-pay created by createOrder is looked up. Its id comes from
        // busiReqBO, not from the pay request.
        List<Long> shouldPayIds = Collections.singletonList(busiReqBO.getFscShouldPayPO().getShouldPayId());
        querVo.setShouldPayIds(shouldPayIds);
        // The should-pay rows are read back from the database rather than taken from the object on
        // the request, so updateShouldPay checks the stored values.
        List<FscShouldPayPO> poResult = fscShouldPayMapper.getList(querVo);
        if (CollectionUtils.isEmpty(poResult)) {
            throw new FscBusinessException("194203", "应付信息不存在！");
        }
        //付款明细赋值应付id
        reqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
            // Every pay item is pointed at that one should-pay, whatever shouldPayId the caller
            // sent.
            fscOrderPayItemBO.setShouldPayId(busiReqBO.getFscShouldPayPO().getShouldPayId());
        });
        //校验付款金额并修改应付信息表
        updateShouldPay(reqBO,fscOrderId,poResult);
        //开始把数据插入到付款单表
        insertOrder(reqBO,fscOrderId,operationNo,busiReqBO);
        // 插入附件
        insertAttachment(reqBO.getAttachmentList(),fscOrderId);
        // The biz type fields are set after the order insert but before insertFinanceInfo, whose
        // bean copy takes properties with matching names.
        reqBO.setBizTypeCode(busiReqBO.getOrderReqBO().getBizTypeCode());
        reqBO.setBizTypeName(busiReqBO.getOrderReqBO().getBizTypeName());
        // 插入财务信息
        insertFinanceInfo(reqBO,fscOrderId);
        // The order ids of the stored should-pay rows drive the settle-type update below.
        List<Long> orderIdList = poResult.stream().map(FscShouldPayPO::getOrderId).collect(Collectors.toList());
        // 插入资金计划表
        insertCapitalInfo(reqBO,fscOrderId);
        // 修改订单的结算类型
        if(!CollectionUtils.isEmpty(orderIdList)) {
            // For the purchaser user type, the order settle type is switched to INSPECTION.
            PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
            settleReqBO.setUserType(UocCoreConstant.UserType.PUR);
            settleReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
            settleReqBO.setOrderIds(orderIdList);
            PebExtOrderSettleTypeUpdateAbilityRspBO orderUpdateRspBO = pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
            // A failure to sync the settle type is only logged. The pay bill stays created.
            if(!"0000".equals(orderUpdateRspBO.getRespCode())){
                log.error("同步订单结算类型失败：{}",orderUpdateRspBO.getRespDesc());
            }
        }
        // The response now holds both the main order ids and this pay order id, with code 0000.
        createRspBO.setFscOrderId(fscOrderId);
        createRspBO.setRespCode("0000");
        createRspBO.setRespDesc("付款申请单创建成功");
        return createRspBO;
    }

    /**
     * Records the capital plan for the pay order. The request is JSON-copied, tied to the pay
     * order's id and stored number, and given object type 1, operation type 0 and the pay items. A
     * response other than 0000 rethrows its own code.
     */
    private void insertCapitalInfo(FscFinancePayBillCreateReqBO reqBO, Long fscOrderId) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(fscOrderId);
        // This reads the pay order that insertOrder inserted, so it must run after insertOrder.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        FscFinanceCapitalInfoAtomReqBO atomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscFinanceCapitalInfoAtomReqBO.class);
        atomReqBO.setObjId(fscOrderId);
        atomReqBO.setObjNo(orderPO.getOrderNo());
        atomReqBO.setObjType(1);
        atomReqBO.setFscOrderPayItemBOS(reqBO.getFscOrderPayItemBOS());
        atomReqBO.setOperationType(0);
        FscFinanceCapitalInfoAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealFinanceCapitalInfo(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), "存储资金计划信息失败：" + atomRspBO.getRespDesc());
        }
    }

    /**
     * Inserts the pay order row, then stamps the invoice numbers and codes found for it in a
     * second update.
     */
    private void insertOrder(FscFinancePayBillCreateReqBO createReqBO, Long fscOrderId, String operationNo, FscCreateFinanceBillOrderAndPayBusiReqBO busiReqBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        // A generated number is written back to the request so later steps copying it see the same
        // number.
        if (!StringUtils.isEmpty(createReqBO.getOrderNo())) {
            fscOrderPO.setOrderNo(createReqBO.getOrderNo());
        } else {
            // 调用编号规则生成编号
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            // One serial is requested under rule PAYMENT_REQUEST_NO, and the first entry of the
            // returned list becomes the order number.
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
            createReqBO.setOrderNo(fscOrderPO.getOrderNo());
        }
        // Payer, payee, pay method and pay types come from the should-pay object returned by the
        // create service in createOrder, not from the rows updateShouldPay read back.
        FscShouldPayPO fscShouldPayPO = busiReqBO.getFscShouldPayPO();
        fscOrderPO.setOrderName(createReqBO.getOrderName());
        fscOrderPO.setPayerId(fscShouldPayPO.getPayerId());
        fscOrderPO.setPayerName(fscShouldPayPO.getPayerName());
        fscOrderPO.setPayeeId(fscShouldPayPO.getPayeeId());
        fscOrderPO.setPayeeName(fscShouldPayPO.getPayeeName());
        fscOrderPO.setPayeeAccountName(createReqBO.getPayeeAccountName());
        fscOrderPO.setPayeeBankAccount(createReqBO.getPayeeBankAccount());
        fscOrderPO.setPayeeBankName(createReqBO.getPayeeBankName());
        // If any of the three account fields is empty, all three come from the first configured
        // payee account of the should-pay payee.
        if(StringUtils.isEmpty(fscOrderPO.getPayeeAccountName())
                || StringUtils.isEmpty(fscOrderPO.getPayeeBankAccount())
                || StringUtils.isEmpty(fscOrderPO.getPayeeBankName())){
            FscMerchantPayeePO fscMerchantPayeePO = new FscMerchantPayeePO();
            fscMerchantPayeePO.setSupplierId(fscShouldPayPO.getPayeeId());
            List<FscMerchantPayeePO> fscMerchantPayeePOList = fscMerchantPayeeMapper.getList(fscMerchantPayeePO);
            if(CollectionUtils.isEmpty(fscMerchantPayeePOList)){
                throw new FscBusinessException("194203", "收款方未配置收款账户");
            }
            fscMerchantPayeePO = fscMerchantPayeePOList.get(0);
            fscOrderPO.setPayeeAccountName(fscMerchantPayeePO.getPayeeAccountName());
            fscOrderPO.setPayeeBankAccount(fscMerchantPayeePO.getPayeeBankAccount());
            fscOrderPO.setPayeeBankName(fscMerchantPayeePO.getPayeeBankName());
        }
        // String.valueOf turns a null pay method into the text "null".
        fscOrderPO.setPayMethod(String.valueOf(fscShouldPayPO.getPayMethod()));
        fscOrderPO.setPayType(fscShouldPayPO.getPayType());
        fscOrderPO.setShouldPayType(fscShouldPayPO.getShouldPayType());
        fscOrderPO.setPayChannel(createReqBO.getPayChannel());
        fscOrderPO.setCreateOperId(busiReqBO.getUserId());
        fscOrderPO.setCreateOperName(busiReqBO.getName());
        fscOrderPO.setCreateOperNo(busiReqBO.getUserName());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        // totalAmount is the sum of the pay items, set by updateShouldPay, which runs before this
        // method. Paying and to-pay amounts start at the same value.
        fscOrderPO.setTotalCharge(createReqBO.getTotalAmount());
        fscOrderPO.setContractNo(createReqBO.getContractNo());
        fscOrderPO.setContractId(createReqBO.getContractId());
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);
        fscOrderPO.setPaidAmount(BigDecimal.ZERO);
        fscOrderPO.setPayingAmount(createReqBO.getTotalAmount());
        fscOrderPO.setToPayAmount(createReqBO.getTotalAmount());
        FscCreateFinanceBillOrderBusiReqBO orderBusiReqBO = busiReqBO.getOrderReqBO();
        fscOrderPO.setBuynerNo(orderBusiReqBO.getBuynerNo());
        fscOrderPO.setBuynerName(orderBusiReqBO.getBuynerName());
        fscOrderPO.setOrderType(orderBusiReqBO.getOrderType());
        // orderSource is held as text on the order request and must parse as an integer here.
        fscOrderPO.setOrderSource(Integer.valueOf(orderBusiReqBO.getOrderSource()));
        fscOrderPO.setTradeMode(createReqBO.getTradeMode());
        fscOrderPO.setRemark(createReqBO.getRemark());
        fscOrderPO.setPaymentMethod(createReqBO.getPaymentMethod());
        fscOrderPO.setSettleType(orderBusiReqBO.getSettleType());
        // Only for isprofess "0" does the pay order get the creator as operator and the operation
        // number derived in createPay. The operation name is the creator's company name.
        if("0".equals(createReqBO.getIsprofess())){
            fscOrderPO.setOperatorId(busiReqBO.getUserId());
            fscOrderPO.setOperatorName(busiReqBO.getName());
            fscOrderPO.setOperationNo(operationNo);
            fscOrderPO.setOperationName(busiReqBO.getCompanyName());
        }
        // Pay channel "3" also records the creator as the pay operator. The id is set only when it
        // is non-null.
        if ("3".equals(createReqBO.getPayChannel())) {
            if(null!=busiReqBO.getUserId()){
                fscOrderPO.setPayOperId(busiReqBO.getUserId().toString());
            }
            fscOrderPO.setPayOperName(busiReqBO.getName());
        }
        fscOrderPO.setSettlePlatform(3);
        // saveOrSubmit "1" stores the CANCEL state, and any other value stores 1.
        if ("1".equals(createReqBO.getSaveOrSubmit())) {
            fscOrderPO.setOrderState(FscConstants.FscPayOrderState.CANCEL);
        } else {
            fscOrderPO.setOrderState(1);
        }
        String procKey = FscOrderFlowProcKeyEnum.DOWN_PAY.getDescr();
        fscOrderPO.setOrderFlowKey(procKey);
        fscOrderMapper.insert(fscOrderPO);

        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(fscOrderId);
        // The invoice lookup uses only the new pay order id.
        List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getInvoiceByShouldPay(fscInvoicePO);
        // Invoices are looked up by should-pay first and by advance otherwise. Numbers are joined
        // with a trailing comma, for example "N1,N2,".
        if (CollectionUtils.isEmpty(invoicePOList)) {
            invoicePOList = fscInvoiceMapper.getInvoiceByAdvance(fscInvoicePO);
        }
        StringBuilder invoiceNo = new StringBuilder();
        StringBuilder invoiceCode = new StringBuilder();
        log.debug("invoicePoList:{}", JSONObject.toJSONString(invoicePOList));
        if (!CollectionUtils.isEmpty(invoicePOList)) {
            // flag records whether any non-null invoice was found. A list containing only nulls
            // leaves the order untouched.
            boolean flag = false;
            for (FscInvoicePO po : invoicePOList) {
                if (po != null) {
                    flag = true;
                    invoiceNo.append(po.getInvoiceNo()).append(",");
                    invoiceCode.append(po.getInvoiceCode()).append(",");
                }
            }
            if (flag) {
                fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                fscOrderPO.setInvoiceNo(invoiceNo.toString());
                fscOrderPO.setInvoiceCode(invoiceCode.toString());
                fscOrderMapper.updateById(fscOrderPO);
            }
        }
    }

    /**
     * Validates the should-pay rows and deducts each pay amount from its should-pay. It builds the
     * pay item rows and copies payer, payee, contract and buyer data back onto the pay request.
     */
    private void updateShouldPay(FscFinancePayBillCreateReqBO busiReqBO, Long fscOrderId, List<FscShouldPayPO> poResult) {
        Set<Integer> shouldPayType = new HashSet<>();
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        Set<String> contractNos = new HashSet<>();
        Set<Integer> payType = new HashSet<>();
        // poResult is non-empty here, because createPay rejects an empty result with 194203 before
        // calling this method.
        poResult.forEach(fscShouldPayPO -> {
            if(null != fscShouldPayPO.getShouldPayType()){
                shouldPayType.add(fscShouldPayPO.getShouldPayType());
                busiReqBO.setShouldPayType(fscShouldPayPO.getShouldPayType());
            }
            if(null != fscShouldPayPO.getPayerId()){
                payerIds.add(fscShouldPayPO.getPayerId());
                busiReqBO.setPayerId(fscShouldPayPO.getPayerId());
                busiReqBO.setPayerName(fscShouldPayPO.getPayerName());
            }
            if(null != fscShouldPayPO.getPayeeId()){
                payeeIds.add(fscShouldPayPO.getPayeeId());
                busiReqBO.setPayeeId(fscShouldPayPO.getPayeeId());
                busiReqBO.setPayeeName(fscShouldPayPO.getPayeeName());
            }
            if(null != fscShouldPayPO.getPayType()){
                payType.add(fscShouldPayPO.getPayType());
                busiReqBO.setPayType(fscShouldPayPO.getPayType());
            }
            if (StringUtils.hasText(fscShouldPayPO.getContractNo())) {
                contractNos.add(fscShouldPayPO.getContractNo());
                busiReqBO.setContractNo(fscShouldPayPO.getContractNo());
            }

            // The contract id is copied without a uniqueness check, so the last non-null one wins.
            if (fscShouldPayPO.getContractId() != null) {
                busiReqBO.setContractId(fscShouldPayPO.getContractId());
            }
            if(!StringUtils.isEmpty(fscShouldPayPO.getBuyerNo())){
                busiReqBO.setBuynerNo(fscShouldPayPO.getBuyerNo());
            }
            if(!StringUtils.isEmpty(fscShouldPayPO.getBuyerName())){
                busiReqBO.setBuynerName(fscShouldPayPO.getBuyerName());
            }
        });
        // Each set holds the distinct non-null values across the should-pay rows, and more than
        // one value is rejected. The setters above keep the values of the last row seen.
        if(shouldPayType.size() > 1){
            throw new FscBusinessException("194203", "应付类型必须唯一！");
        }
        if(payerIds.size() > 1){
            throw new FscBusinessException("194203", "付款方必须唯一！");
        }
        if(payeeIds.size() > 1){
            throw new FscBusinessException("194203", "收款方必须唯一！");
        }
        if(payType.size() > 1){
            throw new FscBusinessException("194203", "付款方式必须唯一！");
        }
        if (contractNos.size() > 1) {
            throw new FscBusinessException("194203", "合同编号必须唯一！");
        }
        List<Long> orderIdList = poResult.stream().map(FscShouldPayPO::getOrderId).collect(Collectors.toList());
        //订单已存在分级付款类型的应付时，不允许再次发起付款
        if(!CollectionUtils.isEmpty(orderIdList)){
            FscShouldPayPO fscShouldPayPOReq = new FscShouldPayPO();
            fscShouldPayPOReq.setOrderIds(orderIdList);
            // The uniqueness checks above leave at most one payee, and that payee scopes the
            // lookup for existing grading-pay should-pays.
            fscShouldPayPOReq.setPayeeId(payeeIds.iterator().next());
            fscShouldPayPOReq.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY);
            List<FscShouldPayPO> payPOList = fscShouldPayMapper.getListByOrderId(fscShouldPayPOReq);
            if(!CollectionUtils.isEmpty(payPOList)){
                // Distinct non-empty object numbers are joined, for example "A,B". With none, a
                // generic label replaces them in the message.
                String orderNo = payPOList.stream().map(FscShouldPayPO::getObjectNo).filter(objectNo -> !StringUtils.isEmpty(objectNo)).distinct().collect(Collectors.joining(","));
                orderNo = StringUtils.isEmpty(orderNo) ? "所选付款依据编号":orderNo;
                throw new FscBusinessException("194203", orderNo + "已通过特殊付款业务发起付款");
            }
        }
        // If a shouldPayId appears twice, the first row wins.
        Map<Long, FscShouldPayPO> shouldPayMap = poResult.stream().collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, Function.identity(),(k1,k2)->k1));
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            // 更新已付金额
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            // Every item carries the single should-pay id set in createPay, so all deductions hit
            // the same row. The request's pay amount is the amount deducted.
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
            // updateAmount reports the rows it changed. Exactly 1 means the pay amount fit into
            // what was still payable; any other count rejects the whole request.
            int count = fscShouldPayMapper.updateAmount(fscShouldPayPO);
            if (count != 1) {
                throw new FscBusinessException("194203", "付款金额大于待付金额！");
            }
            FscShouldPayPO shouldPayPO = shouldPayMap.get(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO.setObjectId(shouldPayPO.getObjectId());
            fscShouldPayPO.setObjectType(shouldPayPO.getObjectType());
            fscShouldPayPO.setOrderId(shouldPayPO.getOrderId());
            fscShouldPayPO.setOrderCodeStr(shouldPayPO.getOrderCodeStr());
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setIsReduce(fscOrderPayItemBO.getIsReduce());
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            po.setExpType(fscOrderPayItemBO.getExpLineType());
            po.setExpTypeId(fscOrderPayItemBO.getExpTypeCode());
            //将应付单的应付单编号给付款信息详单
            if (StringUtils.isEmpty(fscOrderPayItemBO.getShouldPayItemNo())) {
                // With no item number supplied, the default is the should-pay number plus "-01".
                // For example, "SP100" becomes "SP100-01".
                po.setShouldPayItemNo(shouldPayMap.get(fscOrderPayItemBO.getShouldPayId()).getShouldPayNo() + "-01");
            } else {
                po.setShouldPayItemNo(fscOrderPayItemBO.getShouldPayItemNo());
            }

            po.setShouldPayMethod(2);
            po.setItemNo(fscOrderPayItemBO.getItemNo());
            fscOrderPayItemBO.setOrderPayItemId(po.getOrderPayItemId());
            // The serial counter is kept per should-pay number. The first use inserts 1; later
            // uses increment the stored value, for example 3 becomes 4.
            List<FscPayItemSerialPO> fscPayItemSerialPOList = fscPayItemSerialMapper.queryByShouldPayNo(fscOrderPayItemBO.getShouldPayNo());
            // The counter is keyed by the shouldPayNo sent on the pay item, not by the number of
            // the stored should-pay row.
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

            //将应付详单的应付单详单编号给付款信息详单
            fscOrderPayItemBO.setShouldPayItemNo(po.getShouldPayItemNo());
            fscOrderPayItemPOs.add(po);
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        // The pay total is the sum of the item pay amounts, replacing any total the caller sent.
        // Later steps that copy reqBO use this value.
        busiReqBO.setTotalAmount(totalAmount);
        // 存储明细
        try {
            // Exceptions from detail assembly are only printed, so the pay items below are still
            // inserted.
            FscPayBillDetailAssemblyAtomReqBO assemblyAtomReqBO = JSON.parseObject(JSONObject.toJSONString(busiReqBO), FscPayBillDetailAssemblyAtomReqBO.class);
            assemblyAtomReqBO.setPayOrderId(fscOrderId);
            fscPayBillDetailAssemblyAtomService.dealPayBillDetailAssembly(assemblyAtomReqBO);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pay items are inserted last, after every deduction has succeeded.
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
    }

    /**
     * Inserts one finance row for the pay order from the pay request. The mapper must report
     * exactly one inserted row.
     */
    private void insertFinanceInfo(FscFinancePayBillCreateReqBO reqBO, Long fscOrderId) {
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        // Properties with the same names are copied first, and the fields below then override
        // them.
        BeanUtils.copyProperties(reqBO, financePO);
        financePO.setFscOrderId(fscOrderId);
        financePO.setCreateTime(new Date());
        financePO.setCreateUserId(reqBO.getUserName());
        financePO.setCreateUserName(reqBO.getName());
        financePO.setFinanceUserId(reqBO.getUserName());
        financePO.setFinanceUserName(reqBO.getName());
        // ext1 takes the pay request's supplierErpNo, while the main finance row took it from the
        // accept orders.
        financePO.setExt1(reqBO.getSupplierErpNo());
        financePO.setPaySource(1);
        // exchangeRate must be present, because stripTrailingZeros is called on it. For example,
        // 1.50 is stored as "1.5".
        financePO.setExt4(String.valueOf(financePO.getExchangeRate().stripTrailingZeros()));
        financePO.setFinanceUserId(reqBO.getUserName());
        // A work number replaces the finance user only when userName is exactly 11 characters
        // long.
        if (!StringUtils.isEmpty(reqBO.getWorkNo()) && reqBO.getUserName().length() == 11) {
            financePO.setFinanceUserId(reqBO.getWorkNo());
        }
        int count = fscOrderFinanceMapper.insert(financePO);
        if (count != 1) {
            throw new FscBusinessException("198888", "插入付款财务共享信息失败！");
        }
    }

    /**
     * Replaces the pay order's PAYMENT attachments with the given list. Each new row gets its own
     * id and points at the order through objId and fscOrderId.
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId) {
        // An empty or null list leaves existing attachments untouched.
        if (CollectionUtils.isEmpty(attachmentBOList)) {
            return;
        }
        // 删除附件
        FscAttachmentPO deletePo = new FscAttachmentPO();
        deletePo.setFscOrderId(fscOrderId);
        deletePo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
        // The existing rows are read first, so the delete count can be compared with them.
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletePo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            int count = fscAttachmentMapper.deleteBy(deletePo);
            // The deleted count must match the rows found, and the inserted count must match the
            // list size.
            if (count != fscAttachmentPOS.size()) {
                throw new FscBusinessException("198888", "删除付款单附件失败！");
            }
        }
        fscAttachmentPOS = new ArrayList<>();
        for (AttachmentBO attachmentBO : attachmentBOList) {
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            BeanUtils.copyProperties(attachmentBO,fscAttachmentPo);
            fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
            fscAttachmentPo.setObjId(fscOrderId);
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
            fscAttachmentPo.setFscOrderId(fscOrderId);
            fscAttachmentPOS.add(fscAttachmentPo);
        }
        int count = fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        if (count != fscAttachmentPOS.size()) {
            throw new FscBusinessException("198888", "插入付款单附件失败！");
        }
    }

    /**
     * Throws 191019 when the mapper counts any step for this order under audit object type
     * PAY_APPLY_ORDER. A count of zero passes.
     */
    private void checkExistProcess(Long fscOrderId) {
        int count = fscOrderMapper.selectStepIdCount(fscOrderId, FscConstants.AuditObjType.PAY_APPLY_ORDER);
        if (count > 0) {
            throw new FscBusinessException("191019", "该单据已提交审批");
        }
    }
}
