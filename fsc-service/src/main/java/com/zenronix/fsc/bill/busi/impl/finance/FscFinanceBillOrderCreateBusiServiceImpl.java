/*
 * Stages a finance settlement in temp tables and then turns it into a formal settlement order.
 * saveFinanceTemp asks getOrderInfo for order or inspection data, keeps the result on the
 * request's fscOrderInfoBoMap, and writes one temp relation per related order plus its item rows,
 * checking amounts for the chosen settlement stage. queryFinanceTemp pages those rows back,
 * enriched with live sale-order or inspection details and with stage-specific remaining amounts
 * from calQualityAmount, and deleteFinanceTemp clears them. createFinanceBillOrder reads the temp
 * rows by settlement id, checks oil, vendor site, invoiced quantities and text lengths, and
 * inserts order, relation, item, invoice, rule, finance and attachment rows. It then marks the
 * order draft or starts its status flow, and for one web source runs dealApproval, invokeUacTask
 * and dealWorkFlow. The calls pass data to each other through temp tables keyed by settlement id
 * and contract id, so a save must come before create.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.agreement.ability.api.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.agreement.ability.bo.AgrAgreementSkuBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSettlAndOrderItemListBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSettlFscOrderItemBO;
import com.zenronix.fsc.bill.ability.enums.FscSettleStateEnum;
import com.zenronix.fsc.bill.busi.api.finance.FscFinanceBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscDeleteFinanceTempBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscDeleteFinanceTempBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscQueryFinanceTempBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscQueryFinanceTempBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscSaveFinanceTempBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscSaveFinanceTempBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.bo.FscProFscRelInfoBo;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.enums.FscInvoiceValueTypeEnum;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.constants.FscTaxCodeCheckPriceEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderItemTempMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscOrderSendStateEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscCheckTempPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderItemTempPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;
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
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;
import com.zenronix.uoc.base.constants.PebExtConstant;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionItemListBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPhasePayListBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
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

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * The fields hold only injected configuration and collaborators, and no method writes to them. All
 * per-call data lives in the request objects and in local lists built inside each method.
 */
@Service
public class FscFinanceBillOrderCreateBusiServiceImpl implements FscFinanceBillOrderCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceBillOrderCreateBusiServiceImpl.class);
    /**
     * queryFinanceTemp compares the request's settle type with this value to choose the sale-order
     * branch over the inspection branch. saveFinanceTemp and getOrderInfo make the same choice
     * with FscConstants.SettleType.ORDER instead.
     */
    private static final Integer SETTLE_TYPE_ORDER = 1;

    private static final String IS_MODIFY_ONE = "1";
    /**
     * Sent as the business name on the status-flow request that dealWorkFlow builds.
     */
    private static final String BUSI_NAME = "主单确认";
    /**
     * calOliCount uses DUN and SHENG to pick ton and litre lines. valOil and checkTaxCode compare
     * the same unit text as inline literals rather than through these constants.
     */
    private static final String DUN = "吨";
    private static final String SHENG = "升";

    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    /**
     * Tab id sent with the sale-order detail query in queryFinanceTemp. The property default
     * applies when the key is absent.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;
    /**
     * Tab id sent with the inspection detail query in queryFinanceTemp, paired with
     * isAfterSales=false.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer ACCEPT_ORDER_TAB_ID;
    /**
     * Comma-separated org ids. createFinanceBillOrder and dealApproval search the user's
     * dash-separated org path for these ids to pick the operation number.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;

    /**
     * Used as the payee filter when pay logs are looked up for the submitted orders. When the new
     * order's payee equals it, the invoice category is also forced to FULL.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    /**
     * Comma-separated tax codes. checkOliTaxCode tests a line's code with String.contains against
     * this whole text, while the mapper queries get the split list.
     */
    @Value("${fsc.oil.taxCode:1070101070100000000,1070101070200000000}")
    private String oilTaxCode;


    /**
     * The temp mappers for items, attachments and relations hold the staging copy. save, query and
     * delete read and write them by settlement id and contract id.
     */
    @Resource
    private FscOrderItemTempMapper fscOrderItemTempMapper;
    @Resource
    private FscAttachmentTempMapper fscAttachmentTempMapper;
    @Resource
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;
    @Resource
    private FscCheckTempMapper fscCheckTempMapper;
    @Resource
    private FscPayLogMapper fscPayLogMapper;
    /**
     * These mappers write and read the formal tables. Apart from the in-transit check in
     * saveFinanceTemp, only createFinanceBillOrder and the approval helpers use them.
     */
    @Resource
    private FscOrderItemMapper fscOrderItemMapper;
    @Resource
    private FscOrderMapper fscOrderMapper;
    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Resource
    private FscShouldPayMapper fscShouldPayMapper;
    @Resource
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Resource
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;
    @Resource
    private FscAttachmentMapper fscAttachmentMapper;
    @Resource
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Resource
    private FscOrderExtMapper fscOrderExtMapper;


    /**
     * Remote or atom services. The order and inspection queries feed getOrderInfo and
     * queryFinanceTemp, the status services move the formal order on, and the agreement query
     * serves valOil.
     */
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;


    /**
     * Returns the settlement id under which the rows were stored. Item temp rows are updated or
     * inserted but never deleted here, so rows stored for accept orders missing from this request
     * stay in the item table.
     */
    @Override
    public FscSaveFinanceTempBusiRspBO saveFinanceTemp(FscSaveFinanceTempBusiReqBO reqBO) {
        FscSaveFinanceTempBusiRspBO rspBO = new FscSaveFinanceTempBusiRspBO();

        // This id is stamped on every relation, item and attachment row written below and
        // returned, so later saves, queries and the create call can find the rows again.
        Long fscOrderId = Objects.nonNull(reqBO.getFscOrderId()) ? reqBO.getFscOrderId() : Sequence.getInstance().nextId();

        // Holds the stage stored by the previous save, read from the first old relation. Reused
        // item rows are recalculated only when the requested stage differs from it.
        Integer settleState;
        // An empty map means every row is built fresh from order data in this call and is inserted
        // rather than updated.
        Map<Long, List<FscOrderItemTempPO>> itemTempMap;
        // Temp attachments and relations are cleared only when both the settlement id and the
        // contract id are present. A first save (no fscOrderId) gets a new id from Sequence and
        // starts with an empty item map.
        if (Objects.nonNull(reqBO.getFscOrderId())
                && Objects.nonNull(reqBO.getContractId())) {
            //清空当前结算单的附件信息
            FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
            fscAttachmentTempPO.setFscOrderId(reqBO.getFscOrderId());
            fscAttachmentTempPO.setObjId(reqBO.getContractId());
            // Because this delete runs first, a request with an empty attachment list ends with no
            // temp attachments for the contract, even though insertAttachment itself returns early
            // on an empty list.
            fscAttachmentTempMapper.deleteBy(fscAttachmentTempPO);
            //清空该结算单的结算关联关系
            FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
            fscOrderRelationTempPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderRelationTempPO.setContractId(reqBO.getContractId());
            // The old relations are read before they are deleted so that their stored stage
            // survives in settleState.
            List<FscOrderRelationTempPO> fscOrderRelationTempPOList = fscOrderRelationTempMapper.getList(fscOrderRelationTempPO);
            // 设置历史结算阶段重新计算
            settleState = !CollectionUtils.isEmpty(fscOrderRelationTempPOList) ? fscOrderRelationTempPOList.get(0).getSettleState() : null;

            // Relations are always recreated below with fresh Sequence ids, so relation ids change
            // on every save while item rows keep theirs.
            fscOrderRelationTempMapper.deleteBy(fscOrderRelationTempPO);
            //查询当前合同下的订单详情
            FscOrderItemTempPO fscOrderItemTempPO = new FscOrderItemTempPO();
            fscOrderItemTempPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderItemTempPO.setContractId(reqBO.getContractId());
            // The existing item rows are read, not deleted. Their values become the starting point
            // for rows of the same accept order below.
            List<FscOrderItemTempPO> fscOrderItemTempPOList = fscOrderItemTempMapper.getList(fscOrderItemTempPO);

            if (!CollectionUtils.isEmpty(fscOrderItemTempPOList)) {
                // Existing temp items are grouped by acceptOrderId. Presence of a key here decides
                // insert versus update below, and skips first-time generation for welfare orders.
                itemTempMap = fscOrderItemTempPOList.stream().collect(Collectors.groupingBy(FscOrderItemTempPO::getAcceptOrderId));
            } else {
                itemTempMap = new HashMap<>();
            }
        } else {
            // Without a settlement id or a contract id no old rows are looked up. itemTempMap
            // stays empty, every row takes the first-time path, and the stored stage is never
            // consulted.
            settleState = null;
            itemTempMap = new HashMap<>();
        }
        // Must run before the loop below, because each relOrderBO is resolved through
        // reqBO.getFscOrderInfoBoMap(), and a missing entry for an acceptOrderId would make
        // fscOrderInfoBO null.
        this.getOrderInfo(reqBO);

        // 入库结算单明细数据
        List<FscOrderItemTempPO> fscOrderItemPOS = new ArrayList<>();
        // 入库结算关联关系数据
        List<FscOrderRelationTempPO> fscOrderRelationPOS = new ArrayList<>();
        // 临时表已有数据
        List<FscOrderItemTempPO> updateOrderItemList = new ArrayList<>();
        // 临时表新增数据
        List<FscOrderItemTempPO> insertOrderItemList = new ArrayList<>();


        //每个关联单据生成一条结算关联关系
        reqBO.getRelOrderList().forEach(relOrderBO -> {
            // Collects order item ids whose requested quantity is null or zero. These rows still
            // go into the insert or update lists with amount 0, and createFinanceBillOrder drops
            // them later by quantity.
            List<Long> exOrderItemIds = new ArrayList<>();
            // 结算单明细数据
            List<FscOrderItemReqBO> itemReqBOList = relOrderBO.getFscOrderItemBOList();
            Map<Long, FscOrderItemReqBO> itemReqBOMap;
            // With no request items for this order, every row keeps its generated values and only
            // has its description and model refreshed through dealDescAndModel.
            if (CollectionUtils.isEmpty(itemReqBOList)) {
                itemReqBOMap = new HashMap<>();
            } else {
                // Request items are keyed by inspectionItemId but looked up below by orderItemId,
                // so both ids must carry the same value for the request to override a row. On
                // duplicate keys the first entry wins.
                itemReqBOMap = itemReqBOList.stream().collect(Collectors
                        .toMap(FscOrderItemReqBO::getInspectionItemId, e -> e, (k1, k2) -> k1));
            }

            // The map is filled by getOrderInfo and read by acceptOrderId. An accept order missing
            // from it leaves fscOrderInfoBO null, and the next line then fails with a
            // NullPointerException.
            FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
            // 校验

            if (CollectionUtils.isEmpty(fscOrderInfoBO.getFscOrderItemBOS())) {
                // An order with no settlable lines stops the whole save. Nothing has been inserted
                // yet, although the deletes above have already run.
                throw new FscBusinessException("198888", "未查询到可结算的订单明细，订单编号："
                        + fscOrderInfoBO.getOrderNo());
            }

            // A JSON round-trip copies every same-named field from the order info onto a new
            // relation. The setters below then override ids, contract and estimate data.
            FscOrderRelationTempPO fscOrderRelationTempPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationTempPO.class);
            //本单主键ID
            fscOrderRelationTempPO.setId(Sequence.getInstance().nextId());
            //付款单id
            fscOrderRelationTempPO.setFscOrderId(fscOrderId);
            //采购项目信息
            fscOrderRelationTempPO.setProContractId(fscOrderInfoBO.getProModelContractId());
            fscOrderRelationTempPO.setProContractName(fscOrderInfoBO.getProModelContractName());
            fscOrderRelationTempPO.setProContractNo(fscOrderInfoBO.getProModelContractNo());
            fscOrderRelationTempPO.setProContractType(fscOrderInfoBO.getProModelContractType());
            fscOrderRelationTempPO.setProContractSource(fscOrderInfoBO.getProModelContractSource());
            fscOrderRelationTempPO.setErpInspectionNo(fscOrderInfoBO.getErpInspectionVoucherCode());
            //终端合同的信息
            fscOrderRelationTempPO.setContractId(fscOrderInfoBO.getFinanceContractId());
            fscOrderRelationTempPO.setContractNo(fscOrderInfoBO.getFinanceContractNo());
            fscOrderRelationTempPO.setContractSegmentCode(reqBO.getContractSegmentCode());
            fscOrderRelationTempPO.setContractSegmentName(reqBO.getContractSegmentName());
            fscOrderRelationTempPO.setEstimateBillGuid(reqBO.getEstimateBillGuid());
            fscOrderRelationTempPO.setEstimateBillCode(reqBO.getEstimateBillCode());
            fscOrderRelationTempPO.setEstimateBizTypeCode(reqBO.getEstimateBizTypeCode());
            fscOrderRelationTempPO.setContractRemark(reqBO.getContractRemark());
            fscOrderRelationTempPO.setContractType(fscOrderInfoBO.getUnifyContractType());
            //预计到期日赋值
            fscOrderRelationTempPO.setShouldPayDate(fscOrderInfoBO.getShouldPayDate());

            // Every relation stores the requested stage and due date. The next save reads the
            // stage back as settleState, and createFinanceBillOrder refuses relations where either
            // value is null.
            fscOrderRelationTempPO.setSettleState(reqBO.getSettleState());
            fscOrderRelationTempPO.setPanDueDate(reqBO.getPanDueDate());

            // 入库结算单明细数据
            final BigDecimal[] settleAmt = {BigDecimal.ZERO};
            // One-element arrays let the lambdas below add into totals that are reset for each
            // related order.
            final BigDecimal[] qualityAmt = {BigDecimal.ZERO};

            List<FscOrderItemTempPO> orderItemPOS;
            //采购侧临时表明细数据如果存在则使用，否则使用新构造的数据
            if (!CollectionUtils.isEmpty(itemTempMap) && itemTempMap.containsKey(relOrderBO.getAcceptOrderId())) {
                // Stored rows are deep-copied through JSON, so earlier user edits such as
                // quantity, amount and descriptions are carried forward. Only the remaining
                // amounts are refreshed from the live order data.
                orderItemPOS = JSONObject.parseArray(JSON.toJSONString(itemTempMap.get(relOrderBO.getAcceptOrderId())), FscOrderItemTempPO.class);
                //将最新的质保金剩余金额重新取出用于校验
                Map<Long, BigDecimal> qualityAmtMap = JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemTempPO.class).stream()
                        .filter(e -> Objects.nonNull(e.getDownLeaveInvoiceQualityAmt()))
                        .collect(Collectors.toMap(FscOrderItemTempPO::getOrderItemId, FscOrderItemTempPO::getDownLeaveInvoiceQualityAmt, (k1, k2) -> k1));
                // Both maps are keyed by order item id, and the first entry wins on duplicates.
                // Lines whose live amount is null are left out, so those rows keep their stored
                // remaining amounts.
                Map<Long, BigDecimal> inspectionAmtMap = JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemTempPO.class).stream()
                        .filter(e -> Objects.nonNull(e.getDownLeaveInvoiceAmt()))
                        .collect(Collectors.toMap(FscOrderItemTempPO::getOrderItemId, FscOrderItemTempPO::getDownLeaveInvoiceAmt, (k1, k2) -> k1));

                // The refresh and the quality-stage check both run before the main loop, so a
                // quality save with an unfinished inspection settlement fails before any amount is
                // recalculated.
                orderItemPOS.forEach(e -> {
                    if (!CollectionUtils.isEmpty(qualityAmtMap) && qualityAmtMap.containsKey(e.getOrderItemId())) {
                        e.setDownLeaveInvoiceQualityAmt(qualityAmtMap.get(e.getOrderItemId()));
                    }
                    if (!CollectionUtils.isEmpty(inspectionAmtMap) && inspectionAmtMap.containsKey(e.getOrderItemId())) {
                        e.setDownLeaveInvoiceAmt(inspectionAmtMap.get(e.getOrderItemId()));
                    }
                    if (FscSettleStateEnum.QUALITY.getCode().equals(reqBO.getSettleState())) {
                        // A quality settlement is refused while remaining inspection exceeds
                        // remaining quality, i.e. until inspection settlement has used up
                        // everything except the retained quality money. Both amounts must be
                        // non-null here.
                        if (e.getDownLeaveInvoiceAmt().compareTo(e.getDownLeaveInvoiceQualityAmt()) > 0) {
                            throw new FscBusinessException("198888", "存在订单的验收结算未全部发起，不可以发起质保结算，订单编号："
                                    + fscOrderInfoBO.getOrderNo() + "， 物料信息：" + e.getSkuName());
                        }
                    }
                });
            } else {
                // First-time rows start as copies of the order's settlable lines, carrying the
                // live remaining amounts that calSettleAmt reads.
                orderItemPOS = JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemTempPO.class);
            }

            // For each row, amounts are generated per stage, then contract, unit, SKU and
            // description fields are filled, request overrides are applied, and finally the totals
            // and quality checks run.
            orderItemPOS.forEach(
                    fscOrderItemPO -> {
                        // Welfare rows that already exist in temp are neither recalculated nor
                        // added to the update list, so their stored values stay unchanged.
                        if (FscConstants.FscOrderType.FL.equals(reqBO.getOrderType())) {
                            // 福利走这个
                            if (!itemTempMap.containsKey(fscOrderItemPO.getAcceptOrderId())) {
                                //按积分金额生成明细
                                fscOrderItemPO.setAmt(fscOrderItemPO.getIntegralFee());
                                // A positive tax rate splits the integral fee into untaxed and tax
                                // parts. Purchase amounts then mirror the sale amounts for welfare
                                // rows.
                                if (fscOrderItemPO.getTaxRate() != null && fscOrderItemPO.getTaxRate().compareTo(BigDecimal.ZERO) > 0) {
                                    // Untaxed amount is amount divided by (1 + rate) at 4
                                    // decimals. For example, 113 at rate 0.13 gives 100.0000 and
                                    // tax 13.0000. A null or zero rate treats the whole amount as
                                    // untaxed.
                                    fscOrderItemPO.setUntaxAmt(fscOrderItemPO.getAmt().divide(fscOrderItemPO.getTaxRate().add(new BigDecimal("1")), 4, RoundingMode.HALF_UP));
                                } else {
                                    fscOrderItemPO.setUntaxAmt(fscOrderItemPO.getAmt());
                                }
                                fscOrderItemPO.setTaxAmt(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getUntaxAmt()));
                                fscOrderItemPO.setPurchaseAmt(fscOrderItemPO.getAmt());
                                fscOrderItemPO.setPurchaseUntaxAmt(fscOrderItemPO.getUntaxAmt());
                                // Quantity is derived back from the integral-fee amount at 4
                                // decimals; purchasePrice must be non-zero or divide throws.
                                fscOrderItemPO.setNum(fscOrderItemPO.getAmt().divide(fscOrderItemPO.getPurchasePrice(), 4, RoundingMode.HALF_UP));
                                // The welfare untaxed amount may carry 4 decimals here. The insert
                                // step rounds it to 2 before storing.
                                insertOrderItemList.add(fscOrderItemPO);
                            }

                        } else {
                            // Non-welfare rows are split on whether their accept order already had
                            // temp rows, which decides between insert and update.
                            if (!itemTempMap.containsKey(fscOrderItemPO.getAcceptOrderId())) {
                                // calSettleAmt changes values only for the QUALITY and INSPECTION
                                // stages, so under any other stage a first-time row keeps the
                                // amounts copied from the order data.
                                calSettleAmt(fscOrderItemPO, reqBO);
                                //外购首次生成明细
                                insertOrderItemList.add(fscOrderItemPO);
                            } else {
                                // A reused row is recalculated only when the requested stage
                                // differs from the stage stored before this save; otherwise its
                                // saved amounts stay as they are.
                                if (Objects.nonNull(reqBO.getSettleState()) && !reqBO.getSettleState().equals(settleState)) {
                                    calSettleAmt(fscOrderItemPO, reqBO);
                                }

                                //明细存在且多次勾选时完整生成金额数量，并更新到明细表
                                updateOrderItemList.add(fscOrderItemPO);
                            }
                        }

                        //终端合同的信息赋值到订单明细
                        fscOrderItemPO.setContractId(fscOrderInfoBO.getFinanceContractId());
                        // The contract fields on each item follow the relation's finance contract,
                        // matching what the clearing step of the next save deletes by.
                        fscOrderItemPO.setContractNo(fscOrderInfoBO.getFinanceContractNo());

                        // The long material description replaces the SKU name only on a first save
                        // of CX_AGR orders, because any existing temp row would already hold the
                        // chosen name.
                        if (CollectionUtils.isEmpty(itemTempMap) && Objects.nonNull(fscOrderInfoBO.getOrderType())
                                && PebExtConstant.OrderType.CX_AGR.equals(fscOrderInfoBO.getOrderType())) {
                            // The check is on the whole itemTempMap, not on this accept order. A
                            // new order saved alongside orders that already have temp rows keeps
                            // its SKU name.
                            fscOrderItemPO.setSkuName(fscOrderItemPO.getSkuMaterialLongDesc());
                        }

                        // Settle unit defaults to the order unit only when the conversion rate is
                        // exactly 1, since any other rate means the two units differ.
                        if (StringUtils.isBlank(fscOrderItemPO.getSettleUnit())
                                && fscOrderItemPO.getSalesUnitRate() != null
                                && BigDecimal.ONE.compareTo(fscOrderItemPO.getSalesUnitRate()) == 0) {
                            // For example, a rate of 1 with a blank settle unit copies the order
                            // unit. A rate of 2, or a null rate, leaves the settle unit blank.
                            fscOrderItemPO.setSettleUnit(fscOrderItemPO.getUnitName());
                        }

                        // 赋值临时表json库skuNo skuName
                        fscOrderItemPO.setSkuNo(fscOrderItemPO.getSkuMaterialId());
                        fscOrderItemPO.setSkuName(StringUtils.isNotBlank(fscOrderItemPO.getSkuName())
                                ? fscOrderItemPO.getSkuName() : fscOrderItemPO.getSkuMaterialName());
                        // 赋值临时表json库结算单id
                        fscOrderItemPO.setFscOrderId(fscOrderId);

                        // Request items were keyed by inspection item id, so this lookup by order
                        // item id only hits when the two ids carry the same value.
                        if (Objects.nonNull(itemReqBOMap.get(fscOrderItemPO.getOrderItemId()))) {
                            FscOrderItemReqBO fscOrderItemReqBO = itemReqBOMap.get(fscOrderItemPO.getOrderItemId());

                            // 入参未传描述已开发票名称，从子单取最新值
                            if (!Objects.nonNull(fscOrderItemReqBO.getProductDescription()) && !Objects.nonNull(fscOrderItemReqBO.getSpecificationsModel())) {
                                // The request overrides description and model together. If either
                                // is given, both are copied, so the one left out becomes null on
                                // the row.
                                dealDescAndModel(fscOrderItemPO, reqBO);
                            } else {
                                // 赋值订单明细描述型号
                                fscOrderItemPO.setProductDescription(fscOrderItemReqBO.getProductDescription());
                                fscOrderItemPO.setSpecificationsModel(fscOrderItemReqBO.getSpecificationsModel());
                            }

                            //当数据项传入且有数量时，重新计算明细里的数据，否则以原始生成数据为主
                            if (fscOrderItemReqBO.getNum() != null && fscOrderItemReqBO.getNum().compareTo(BigDecimal.ZERO) > 0) {
                                //? 结算数量
                                fscOrderItemPO.setNum(fscOrderItemReqBO.getNum());
                                //? 结算金额
                                fscOrderItemPO.setAmt(fscOrderItemReqBO.getAmt().setScale(2, RoundingMode.HALF_UP));
                                // The request amount must be non-null whenever the quantity is
                                // positive. Tax is computed on the rounded amount, and the untaxed
                                // part is the rounded difference.
                                fscOrderItemPO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemPO.getAmt(), fscOrderItemPO.getTaxRate()));
                                fscOrderItemPO.setUntaxAmt(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getTaxAmt()).setScale(2, RoundingMode.HALF_UP));

                                // The purchase amount is quantity times purchase price without
                                // rounding. For example, quantity 3 at purchase price 25.5 gives
                                // 76.5.
                                fscOrderItemPO.setPurchaseAmt(fscOrderItemReqBO.getNum().multiply(fscOrderItemPO.getPurchasePrice()));
                                BigDecimal purchaseTaxAmt = TaxUtils.calTaxAmt(fscOrderItemPO.getPurchaseAmt(), fscOrderItemPO.getTaxRate());
                                fscOrderItemPO.setPurchaseUntaxAmt(fscOrderItemPO.getPurchaseAmt().subtract(purchaseTaxAmt));

                                // For example, price 100 at rate 2 gives a settle price of
                                // 50.00000000, and quantity 3 gives a settle quantity of 6. A null
                                // or non-positive rate leaves both settle values as they were.
                                if (fscOrderItemPO.getSalesUnitRate() != null
                                        && fscOrderItemPO.getSalesUnitRate().compareTo(BigDecimal.ZERO) > 0) {
                                    //? 结算单位单价
                                    fscOrderItemPO.setSettlePrice(fscOrderItemPO.getPrice()
                                            .divide(fscOrderItemPO.getSalesUnitRate(), 8, RoundingMode.HALF_UP));
                                    //? 结算单位数量
                                    fscOrderItemPO.setSettleNum(fscOrderItemPO.getNum().multiply(fscOrderItemPO.getSalesUnitRate()));
                                }
                            } else if (Objects.isNull(fscOrderItemReqBO.getNum()) || fscOrderItemReqBO.getNum().compareTo(BigDecimal.ZERO) == 0) {
                                // The quantity is set to the requested null or zero and the amount
                                // to 0, so the row adds nothing to the relation total.
                                exOrderItemIds.add(fscOrderItemPO.getOrderItemId());
                                fscOrderItemPO.setNum(fscOrderItemReqBO.getNum());
                                fscOrderItemPO.setAmt(BigDecimal.ZERO);
                            }
                        } else {
                            // 未勾选先默认将最新的描述填入
                            dealDescAndModel(fscOrderItemPO, reqBO);
                        }

                        // Every row's amount counts towards the relation total, including rows
                        // excluded later for zero quantity, whose amount is 0.
                        settleAmt[0] = settleAmt[0].add(fscOrderItemPO.getAmt());


                        // Zero-amount rows skip the quality logic entirely, so their quality
                        // amount keeps whatever value the source row carried.
                        if (fscOrderItemPO.getAmt().compareTo(BigDecimal.ZERO) > 0) {
                            // 设置质保金金额
                            if (FscSettleStateEnum.QUALITY.getCode().equals(reqBO.getSettleState())) {
                                // A quality settlement may not exceed the remaining quality amount
                                // of the line; that amount must be non-null whenever the line
                                // amount is positive.
                                if (fscOrderItemPO.getAmt().compareTo(fscOrderItemPO.getDownLeaveInvoiceQualityAmt()) > 0 ) {
                                    throw new FscBusinessException("198888", "发起结算的质保金额超过订单明细剩余质保金额，订单编号："
                                            + fscOrderInfoBO.getOrderNo() + "， 物料信息：" + fscOrderItemPO.getSkuName());
                                }
                                // Under the quality stage the whole line amount counts as quality
                                // money.
                                fscOrderItemPO.setQualityAmt(fscOrderItemPO.getAmt());
                            } else if (FscSettleStateEnum.INSPECTION_QUALITY.getCode().equals(reqBO.getSettleState())) {
                                //验收金额—订单明细：结算金额>订单明细-质保金剩余金额(大于-退款未完成) 不可结算
                                //验收金额—订单明细：结算金额=（可结算金额（订单明细已验收金额- 质保金金额）-验收在途），尾差大于波动，不能结算。
                                // 验收-质保结算，需新增校验：订单明细（被勾选），此次结算单的质保金金额，不能大于合同中此物料对应的验收单明细可结算金额
                                BigDecimal inspectionAmt = Objects.nonNull(fscOrderItemPO.getDownLeaveInvoiceQualityAmt())
                                        ? fscOrderItemPO.getDownLeaveInvoiceAmt().subtract(fscOrderItemPO.getDownLeaveInvoiceQualityAmt()) : fscOrderItemPO.getDownLeaveInvoiceAmt();
                                // The settlable inspection part is clamped at 0. For example,
                                // remaining 100 with remaining quality 120 gives 0 rather than
                                // -20.
                                inspectionAmt = inspectionAmt.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : inspectionAmt;
                                // Only the part of the line amount above the inspection-settlable
                                // amount is quality. For example, remaining 100 with remaining
                                // quality 10 gives 90, so a line amount of 95 yields quality 5 and
                                // a line amount of 80 yields 0.
                                BigDecimal itemQualityAmt = fscOrderItemPO.getAmt().compareTo(inspectionAmt) >= 0 ? fscOrderItemPO.getAmt().subtract(inspectionAmt) : BigDecimal.ZERO;
                                if (itemQualityAmt.compareTo(BigDecimal.ZERO) > 0) {
                                    // The in-transit check receives this order id and this
                                    // settlement id, and it runs only when the row actually
                                    // carries a quality part.
                                    FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                                    fscOrderRelationPO.setOrderIds(Collections.singletonList(fscOrderItemPO.getOrderId()));
                                    fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
                                    // Any quality part is refused while another settlement on the
                                    // same order is still in its inspection flow.
                                    List<FscOrderRelationPO> orderRelationPOList = fscOrderRelationMapper.checkIntransitSettleCount(fscOrderRelationPO);
                                    if (!CollectionUtils.isEmpty(orderRelationPOList)) {
                                        // All blocking settlement numbers are joined with commas
                                        // into the message, so the user sees every one at once.
                                        String orderNoList = orderRelationPOList.stream().map(FscOrderRelationPO::getOrderNo).collect(Collectors.joining(","));
                                        throw new FscBusinessException("191000", "存在结算单编码【"+ orderNoList +"】验收结算流程未结束，不允许发起质保结算");
                                    }
                                }

                                // A null remaining quality amount fails here, because quality
                                // money cannot be settled on a line with no retained quality.
                                if (Objects.isNull(fscOrderItemPO.getDownLeaveInvoiceQualityAmt()) || itemQualityAmt.compareTo(fscOrderItemPO.getDownLeaveInvoiceQualityAmt()) > 0) {
                                    throw new FscBusinessException("198888", "发起结算的质保金额超过订单明细剩余质保金额，订单编号："
                                            + fscOrderInfoBO.getOrderNo() + "， 物料信息：" + fscOrderItemPO.getSkuName());
                                }
                                // The quality part is stored per row and added into the relation's
                                // quality total below.
                                fscOrderItemPO.setQualityAmt(itemQualityAmt);
                            } else {
                                // Stages other than QUALITY and INSPECTION_QUALITY store quality 0
                                // on every positive row.
                                fscOrderItemPO.setQualityAmt(BigDecimal.ZERO);
                            }
                            if (Objects.nonNull(fscOrderItemPO.getQualityAmt())) {
                                qualityAmt[0] = qualityAmt[0].add(fscOrderItemPO.getQualityAmt());
                            }
                        } else if (fscOrderItemPO.getAmt().compareTo(BigDecimal.ZERO) < 0) {
                            // Negative line amounts are rejected outright; zero amounts pass with
                            // no quality set.
                            throw new FscBusinessException("198888", "发起结算金额不能为负数，订单编号："
                                    + fscOrderInfoBO.getOrderNo() + "， 物料信息：" + fscOrderItemPO.getSkuName());
                        }
                    }
            );

            // The settle total is the unrounded sum of row amounts, including zero rows. The
            // quality total is rounded to 2 places.
            fscOrderRelationTempPO.setSettleAmt(settleAmt[0]);
            fscOrderRelationTempPO.setQualityAmt(qualityAmt[0].setScale(2, RoundingMode.HALF_UP));
            // Staged payment and order-based settlement both store amount 0 on the relation; only
            // the settle amount carries the total.
            fscOrderRelationTempPO.setAmount(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(reqBO.getPayType()) ? BigDecimal.ZERO : settleAmt[0]);
            if (FscConstants.SettleType.ORDER.equals(reqBO.getSettleType())) {
                fscOrderRelationTempPO.setAmount(BigDecimal.ZERO);
            }
            // The relation is added before rows are excluded, so it is stored even when every one
            // of its rows had zero quantity.
            fscOrderRelationPOS.add(fscOrderRelationTempPO);

            // 移除数量为空或为0的明细
            if (!CollectionUtils.isEmpty(exOrderItemIds)) {
                // Only the per-relation list fscOrderItemPOS is filtered. Rows already placed in
                // the insert or update lists stay there.
                orderItemPOS = orderItemPOS.stream().filter(e -> !exOrderItemIds.contains(e.getOrderItemId()))
                        .collect(java.util.stream.Collectors.toList());
                if (CollectionUtils.isEmpty(orderItemPOS)) {
                    // This return only leaves the lambda for this relation and skips its addAll.
                    // The loop continues with the next related order.
                    return;
                }
            }
            fscOrderItemPOS.addAll(orderItemPOS);
        });

        //更新外购明细数据、入库明细数据
        if (Objects.nonNull(reqBO.getContractId())) {
            // Without a contract id itemTempMap is empty, so no row reaches the update list. This
            // guard only confirms that.
            if (!CollectionUtils.isEmpty(updateOrderItemList)) {
                // Updates write back reused rows, including any recalculation or request overrides
                // applied above.
                fscOrderItemTempMapper.updateBatch(updateOrderItemList);
            }
        }

        if (!CollectionUtils.isEmpty(insertOrderItemList)) {
            insertOrderItemList.forEach(e -> {
                // Inserted rows get new Sequence ids, while updated rows keep their stored ids.
                e.setId(Sequence.getInstance().nextId());
                // Rounding happens only for inserted rows, since rows with a requested quantity
                // were already rounded and updates keep their values.
                e.setAmt(e.getAmt().setScale(2, RoundingMode.HALF_UP));
                // Every inserted row must carry a non-null amount and untaxed amount here, or
                // setScale throws.
                e.setUntaxAmt(e.getUntaxAmt().setScale(2, RoundingMode.HALF_UP));
            });
            // Items are written before relations. A failure at this point leaves the deletes
            // already done and no new relations.
            fscOrderItemTempMapper.insertBatch(insertOrderItemList);
        }

        // 结算单关联单据
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            // Relations are inserted whenever any related order was processed, replacing the ones
            // deleted at the start.
            fscOrderRelationTempMapper.insertBatch(fscOrderRelationPOS);
        }

        //在存储了结算关系数据后，再存储文件信息
        if (Objects.nonNull(reqBO.getContractId())) {
            // Without a contract id the attachments are not touched at all, since the clearing
            // step above also needed one.
            insertAttachment(reqBO.getAttachmentList(), fscOrderId, reqBO.getContractId());
        }

        // The response always carries the settlement id, whether it was passed in or newly
        // generated.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setFscOrderId(fscOrderId);
        return rspBO;
    }

    /**
     * Regenerates a line's amount, quantity and tax for the requested stage. Any other stage
     * leaves the line unchanged. Price must be non-zero.
     */
    private void calSettleAmt(FscOrderItemTempPO fscOrderItemPO, FscSaveFinanceTempBusiReqBO reqBO) {
        // 发起质保金结算
        if (FscSettleStateEnum.QUALITY.getCode().equals(reqBO.getSettleState())) {
            // A quality stage settles the whole remaining quality amount; quantity is that amount
            // divided by price at 4 places.
            fscOrderItemPO.setAmt(fscOrderItemPO.getDownLeaveInvoiceQualityAmt().setScale(2, RoundingMode.HALF_UP));
            // The amount is rounded before tax while quantity uses the unrounded value. For
            // example, remaining quality 50 at price 12.5 gives amount 50.00 and quantity 4.0000.
            // A null remaining quality amount throws here.
            fscOrderItemPO.setNum(fscOrderItemPO.getDownLeaveInvoiceQualityAmt().divide(fscOrderItemPO.getPrice(), 4, RoundingMode.HALF_UP));
            fscOrderItemPO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemPO.getAmt(), fscOrderItemPO.getTaxRate()));
            // The untaxed part is the rounded amount minus the tax computed by TaxUtils on that
            // same amount.
            fscOrderItemPO.setUntaxAmt(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getTaxAmt()).setScale(2, RoundingMode.HALF_UP));
        } else if (FscSettleStateEnum.INSPECTION.getCode().equals(reqBO.getSettleState())) {
            // An inspection stage settles the remaining amount minus the remaining quality. For
            // example, 100 minus 10 gives 90, and at price 30 that is quantity 3.0000.
            BigDecimal inspectionAmt = Objects.nonNull(fscOrderItemPO.getDownLeaveInvoiceQualityAmt())
                    ? fscOrderItemPO.getDownLeaveInvoiceAmt().subtract(fscOrderItemPO.getDownLeaveInvoiceQualityAmt()) : fscOrderItemPO.getDownLeaveInvoiceAmt();
            // The remaining amount must be non-null here. A null remaining quality amount counts
            // as none, so the whole remaining amount is settled.
            fscOrderItemPO.setAmt(inspectionAmt.setScale(2, RoundingMode.HALF_UP));
            fscOrderItemPO.setNum(inspectionAmt.divide(fscOrderItemPO.getPrice(), 4, RoundingMode.HALF_UP));
            fscOrderItemPO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemPO.getAmt(), fscOrderItemPO.getTaxRate()));
            // Purchase amounts and settle price are not touched, so they keep the values copied
            // from the order data.
            fscOrderItemPO.setUntaxAmt(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getTaxAmt()).setScale(2, RoundingMode.HALF_UP));
        }
    }

    /**
     * Removes temp items, attachments and relations for one settlement and contract. A null
     * contract id is passed on to the mappers as-is.
     */
    @Override
    public FscDeleteFinanceTempBusiRspBO deleteFinanceTemp(FscDeleteFinanceTempBusiReqBO reqBO) {
        //删除缓存中的数据
        FscOrderItemTempPO fscOrderItemTempPO = new FscOrderItemTempPO();
        fscOrderItemTempPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderItemTempPO.setContractId(reqBO.getContractId());
        // Unlike saveFinanceTemp, which keeps item rows, this removes the item rows of the
        // settlement and contract as well.
        fscOrderItemTempMapper.deleteBy(fscOrderItemTempPO);

        FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
        fscAttachmentTempPO.setFscOrderId(reqBO.getFscOrderId());
        fscAttachmentTempPO.setObjId(reqBO.getContractId());
        // Attachments are matched on objId, which holds the contract id, so attachments of other
        // contracts under the same settlement survive.
        fscAttachmentTempMapper.deleteBy(fscAttachmentTempPO);

        FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
        fscOrderRelationTempPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderRelationTempPO.setContractId(reqBO.getContractId());
        // Each delete runs independently. The response reports success whatever the mappers
        // removed, including nothing.
        fscOrderRelationTempMapper.deleteBy(fscOrderRelationTempPO);


        // No count is checked, so deleting a settlement that was never saved still returns code
        // 0000.
        FscDeleteFinanceTempBusiRspBO rspBO = new FscDeleteFinanceTempBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Returns one page of relations, each with its stored rows, enriched with live sale-order or
     * inspection details. The remaining amounts are reshaped for the requested stage, and the
     * remark, stage, due date and attachments are added.
     */
    @Override
    public FscQueryFinanceTempBusiRspBO queryFinanceTemp(FscQueryFinanceTempBusiReqBO reqBO) {
        FscQueryFinanceTempBusiRspBO rspBO = new FscQueryFinanceTempBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        //分页查询结算单明细缓存表结算关联信息
        FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
        fscOrderRelationTempPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderRelationTempPO.setContractId(reqBO.getContractId());
        fscOrderRelationTempPO.setOrderNo(reqBO.getOrderNo());
        // getListPage fills this page with the total pages and total count, which the response
        // reads after the rows are built.
        Page<FscOrderRelationTempPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // The order number filter narrows the page. The settlement and contract ids limit it to
        // one staging copy.
        List<FscOrderRelationTempPO> fscOrderRelationTempPOList = fscOrderRelationTempMapper.getListPage(fscOrderRelationTempPO, page);
        if (CollectionUtils.isEmpty(fscOrderRelationTempPOList)) {
            // An empty page returns null rows with all counters at 0, and skips the later lookups
            // that index the first relation.
            rspBO.setRows((List<FscBillSettlAndOrderItemListBO>) null);
            rspBO.setPageNo(0);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(0);
            return rspBO;
        }

        // Items are fetched only for the accept orders on this page, so paging also limits the
        // item query.
        List<Long> acceptOrderIds = fscOrderRelationTempPOList.stream().map(FscOrderRelationTempPO::getAcceptOrderId).collect(Collectors.toList());
        //批量查询结算单明细缓存表结算关系数据
        FscOrderItemTempPO fscOrderItemTempPO = new FscOrderItemTempPO();
        fscOrderItemTempPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderItemTempPO.setContractId(reqBO.getContractId());
        fscOrderItemTempPO.setAcceptOrderIds(acceptOrderIds);
        List<FscOrderItemTempPO> fscOrderItemTempPOList = fscOrderItemTempMapper.getList(fscOrderItemTempPO);
        if (!CollectionUtils.isEmpty(fscOrderItemTempPOList)) {
            // Rows are grouped by accept order id and hung on the matching relation, so each
            // response row carries its own items.
            Map<Long, List<FscOrderItemTempPO>> fscOrderItemTempPOMap = fscOrderItemTempPOList.stream().collect(Collectors.groupingBy(FscOrderItemTempPO::getAcceptOrderId));
            fscOrderRelationTempPOList.forEach(e -> {
                if (!CollectionUtils.isEmpty(fscOrderItemTempPOMap) && fscOrderItemTempPOMap.containsKey(e.getAcceptOrderId())) {
                    // Items are converted to FscOrderItemPO before the whole relation list is
                    // turned into response rows through JSON.
                    e.setFscOrderItemPOList(JSON.parseArray(JSON.toJSONString(fscOrderItemTempPOMap.get(e.getAcceptOrderId())), FscOrderItemPO.class));
                }
            });
        }

        //缓存表数据实体转换
        List<FscBillSettlAndOrderItemListBO> settlAndOrderItemListBOList = JSON.parseArray(JSON.toJSONString(fscOrderRelationTempPOList), FscBillSettlAndOrderItemListBO.class);

        // Rows are set before enrichment, and the loops below modify these same objects in place.
        rspBO.setRows(settlAndOrderItemListBOList);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());

        //查询采购侧订单数据
        if (SETTLE_TYPE_ORDER.equals(reqBO.getSettleType())) {
            //采购侧结算依据为销售单或销售单明细
            Map<Long, FscOrderRelationTempPO> orderRelationPOMap = fscOrderRelationTempPOList.stream()
                    .collect(Collectors.toMap(FscOrderRelationTempPO::getAcceptOrderId, Function.identity(), (k1, k2) -> k1));
            //底账结算存的是acceptOrderId
            List<Long> saleVoucherIdList = fscOrderRelationTempPOList.stream().map(FscOrderRelationTempPO::getAcceptOrderId).collect(Collectors.toList());
            // One call fetches every sale order on the page. A non-success code aborts the query
            // with the remote code and description.
            UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
            // Page size equals the id count so that every linked sale order comes back in one
            // call.
            saleDetailsReqBO.setPageSize(saleVoucherIdList.size());
            // id 转换为 List 集合
            saleDetailsReqBO.setSaleVoucherIdList(saleVoucherIdList);
            // Each branch tags its remote query with its own configured tab id.
            saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
            log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
            UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
            if (!saleDetailsRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
            }
            log.debug("结算关联订单明细列表查询销售单出参：{}", JSONObject.toJSONString(saleDetailsRspBO));
            // Child orders are keyed by sale voucher id as a string, so the lookup below needs the
            // accept order id's string form to match exactly.
            Map<String, UocPebChildOrderAbilityBO> uocPebChildOrderAbilityBOMap = new HashMap<>(saleDetailsRspBO.getRows().size());
            for (UocPebUpperOrderAbilityBO uocPebUpperOrderAbilityBO : saleDetailsRspBO.getRows()) {
                // Only the first child order of each upper order is used, keyed by its sale
                // voucher id as a string to match acceptOrderId.toString().
                UocPebChildOrderAbilityBO childUocOrderBo = uocPebUpperOrderAbilityBO.getChildOrderList().get(0);
                uocPebChildOrderAbilityBOMap.put(childUocOrderBo.getSaleVoucherId(), childUocOrderBo);
            }
            for (FscBillSettlAndOrderItemListBO row : rspBO.getRows()) {
                // Rows with no matching child order keep only their stored data and skip item
                // enrichment.
                UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = uocPebChildOrderAbilityBOMap.get(row.getAcceptOrderId().toString());
                if (uocPebChildOrderAbilityBO != null) {
                    row.setOrderCreateTime(uocPebChildOrderAbilityBO.getCreateTime());
                    row.setSupNo(uocPebChildOrderAbilityBO.getSupplierNo());
                    row.setSupName(uocPebChildOrderAbilityBO.getSupplierName());
                    // Sale and purchase fee totals arrive as strings and are parsed and rounded to
                    // 2 places.
                    row.setInspTotalSaleMoney(new BigDecimal(uocPebChildOrderAbilityBO.getSaleFeeMoney()).setScale(2, RoundingMode.HALF_UP));
                    row.setInspTotalPurchaseMoney(new BigDecimal(uocPebChildOrderAbilityBO.getPurchaseFeeMoney()).setScale(2, RoundingMode.HALF_UP));
                    row.setPayType(uocPebChildOrderAbilityBO.getPayType());
                    row.setPayTypeStr(uocPebChildOrderAbilityBO.getPayTypeStr());
                    // Pay status arrives as text and is parsed as an integer. The project pay
                    // status below is parsed only when it is non-empty.
                    row.setPayStatus(Integer.valueOf(uocPebChildOrderAbilityBO.getPayStatus()));
                    row.setPayStatusStr(uocPebChildOrderAbilityBO.getPayStatusStr());
                    row.setBuynerId(uocPebChildOrderAbilityBO.getBuynerId());
                    row.setBuynerNo(uocPebChildOrderAbilityBO.getBuynerNo());
                    row.setBuynerName(uocPebChildOrderAbilityBO.getBuynerName());
                    row.setPurAccount(uocPebChildOrderAbilityBO.getPurAccount());
                    row.setPurAccountName(uocPebChildOrderAbilityBO.getPurAccountName());
                    row.setPurPlaceOrderName(uocPebChildOrderAbilityBO.getPurPlaceOrderName());
                    row.setPurLogName(uocPebChildOrderAbilityBO.getCreateOperNo());
                    row.setProPayType(uocPebChildOrderAbilityBO.getProPayType());
                    row.setProPayTypeStr(uocPebChildOrderAbilityBO.getProPayTypeStr());
                    if (!org.springframework.util.StringUtils.isEmpty(uocPebChildOrderAbilityBO.getProPayStatus())) {
                        row.setProPayStatus(Integer.parseInt(uocPebChildOrderAbilityBO.getProPayStatus()));
                    }
                    row.setProPayStatusStr(uocPebChildOrderAbilityBO.getProPayStatusStr());
                    row.setUpRelState(uocPebChildOrderAbilityBO.getUpRelState());
                    row.setUpRelStateStr(uocPebChildOrderAbilityBO.getUpRelStateStr());
                    row.setDownRelState(uocPebChildOrderAbilityBO.getDownRelState());
                    row.setDownRelStateStr(uocPebChildOrderAbilityBO.getDownRelStateStr());
                    row.setOrderType(uocPebChildOrderAbilityBO.getOrderType());
                    //终端合同
                    row.setContractId(uocPebChildOrderAbilityBO.getFinanceContractId());
                    row.setContractNo(uocPebChildOrderAbilityBO.getFinanceContractNo());//返回合同
                    //采购项目信息
                    row.setFscRelInfoBos(JSON.parseArray(JSON.toJSONString(uocPebChildOrderAbilityBO.getFscRelInfoBos()), FscProFscRelInfoBo.class));

                    // Items are keyed by order item id string. Collectors.toMap without a merge
                    // function throws IllegalStateException if the child order lists the same id
                    // twice.
                    Map<String, UocPebOrderItemAbilityBO> uocPebOrderItemAbilityBOMap = uocPebChildOrderAbilityBO.getOrderItemList().stream().collect(Collectors.toMap(UocPebOrderItemAbilityBO::getOrderItemId, Function.identity()));

                    //获取结算单明细
                    FscOrderRelationTempPO orderRelationTempPO = orderRelationPOMap.get(row.getAcceptOrderId());
                    // Stored rows replace any item list the JSON copy gave the row. Rows for
                    // relations without temp items keep whatever list they already had.
                    if (Objects.nonNull(orderRelationTempPO) && !CollectionUtils.isEmpty(orderRelationTempPO.getFscOrderItemPOList())) {
                        List<FscBillSettlFscOrderItemBO> settlFscOrderItemBOList = JSON.parseArray(JSON.toJSONString(orderRelationTempPO.getFscOrderItemPOList()), FscBillSettlFscOrderItemBO.class);
                        //订单明细信息填充
                        row.setSettlFscOrderItemBOList(settlFscOrderItemBOList);
                    }


                    // This loop expects the item list to be set; a relation with no temp items
                    // reaches it only if the list on the row is non-null.
                    for (FscBillSettlFscOrderItemBO settlFscOrderItemBO : row.getSettlFscOrderItemBOList()) {
                        // 补充订单明细相关信息
                        UocPebOrderItemAbilityBO uocPebOrderItemAbilityBO = uocPebOrderItemAbilityBOMap.get(settlFscOrderItemBO.getOrderItemId().toString());
                        // Stored rows whose order line is no longer in the child order keep their
                        // stored values and skip the stage recalculation.
                        if (uocPebOrderItemAbilityBO != null) {
                            settlFscOrderItemBO.setDownInvoicedAmt(uocPebOrderItemAbilityBO.getDownInvoicedAmt());
                            settlFscOrderItemBO.setDownInvoicedNum(uocPebOrderItemAbilityBO.getDownInvoicedNum());
                            settlFscOrderItemBO.setDownInvoiceState(uocPebOrderItemAbilityBO.getDownInvoiceState());
                            settlFscOrderItemBO.setDownLeaveInvoiceNum(uocPebOrderItemAbilityBO.getDownLeaveInvoiceNum());
                            settlFscOrderItemBO.setDownLeaveInvoiceAmt(uocPebOrderItemAbilityBO.getDownLeaveInvoiceAmt());
                            settlFscOrderItemBO.setUpInvoicedAmt(uocPebOrderItemAbilityBO.getUpInvoicedAmt());
                            settlFscOrderItemBO.setUpInvoicedNum(uocPebOrderItemAbilityBO.getUpInvoicedNum());
                            settlFscOrderItemBO.setUpInvoiceState(uocPebOrderItemAbilityBO.getUpInvoiceState());
                            settlFscOrderItemBO.setUpLeaveInvoiceNum(uocPebOrderItemAbilityBO.getUpLeaveInvoiceNum());
                            settlFscOrderItemBO.setUpLeaveInvoiceAmt(uocPebOrderItemAbilityBO.getUpLeaveInvoiceAmt());
                            settlFscOrderItemBO.setDownLeaveInvoiceQualityAmt(uocPebOrderItemAbilityBO.getDownLeaveInvoiceQualityAmt());
                            // Sale price comes from the order's selling price string and later
                            // divides the remaining amounts in calQualityAmount, so a zero price
                            // there throws.
                            settlFscOrderItemBO.setSalePrice(new BigDecimal(uocPebOrderItemAbilityBO.getSellingPrice()));
                            // 销售端验收金额--采购端验收金额
                            settlFscOrderItemBO.setInspSaleMoney(settlFscOrderItemBO.getAmt());
                            // The inspection money fields echo the stored sale and purchase
                            // amounts, so the page shows what this settlement will claim.
                            settlFscOrderItemBO.setInspPurchaseMoney(settlFscOrderItemBO.getPurchaseAmt());
                            // The tax percent is the rate times 100. For example, 0.13 becomes
                            // 13.00. The tax rate must be non-null.
                            settlFscOrderItemBO.setTaxPercent(settlFscOrderItemBO.getTaxRate().multiply(new BigDecimal("100")));

                            // Price is shown with 4 places and total amount with 2. Both must be
                            // non-null here.
                            settlFscOrderItemBO.setPrice(settlFscOrderItemBO.getPrice().setScale(4, RoundingMode.HALF_UP));
                            settlFscOrderItemBO.setTotalAmt(settlFscOrderItemBO.getTotalAmt().setScale(2, RoundingMode.HALF_UP));
                            if (settlFscOrderItemBO.getDownLeaveInvoiceAmt() != null) {
                                settlFscOrderItemBO.setDownLeaveInvoiceAmt(settlFscOrderItemBO.getDownLeaveInvoiceAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            // Negative remaining amounts and quantities are shown as 0 after
                            // rounding. For example, -0.004 rounds to 0.00 and is then replaced by
                            // 0.
                            if (settlFscOrderItemBO.getDownLeaveInvoiceAmt() != null && settlFscOrderItemBO.getDownLeaveInvoiceAmt().compareTo(BigDecimal.ZERO) < 0) {
                                settlFscOrderItemBO.setDownLeaveInvoiceAmt(BigDecimal.ZERO);
                            }
                            if (settlFscOrderItemBO.getDownLeaveInvoiceNum() != null && settlFscOrderItemBO.getDownLeaveInvoiceNum().compareTo(BigDecimal.ZERO) < 0) {
                                settlFscOrderItemBO.setDownLeaveInvoiceNum(BigDecimal.ZERO);
                            }
                            if (settlFscOrderItemBO.getDownInvoicedAmt() != null) {
                                settlFscOrderItemBO.setDownInvoicedAmt(settlFscOrderItemBO.getDownInvoicedAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getUpLeaveInvoiceAmt() != null) {
                                settlFscOrderItemBO.setUpLeaveInvoiceAmt(settlFscOrderItemBO.getUpLeaveInvoiceAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getUpLeaveInvoiceAmt() != null && settlFscOrderItemBO.getUpLeaveInvoiceAmt().compareTo(BigDecimal.ZERO) < 0) {
                                settlFscOrderItemBO.setUpLeaveInvoiceAmt(BigDecimal.ZERO);
                            }
                            if (settlFscOrderItemBO.getUpLeaveInvoiceNum() != null && settlFscOrderItemBO.getUpLeaveInvoiceNum().compareTo(BigDecimal.ZERO) < 0) {
                                settlFscOrderItemBO.setUpLeaveInvoiceNum(BigDecimal.ZERO);
                            }
                            if (settlFscOrderItemBO.getUpInvoicedAmt() != null) {
                                settlFscOrderItemBO.setUpInvoicedAmt(settlFscOrderItemBO.getUpInvoicedAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getTaxAmt() != null) {
                                settlFscOrderItemBO.setTaxAmt(settlFscOrderItemBO.getTaxAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getNum() != null) {
                                // Quantity is shown with 8 places, matching the scale used for
                                // settle price during save.
                                settlFscOrderItemBO.setNum(settlFscOrderItemBO.getNum().setScale(8, RoundingMode.HALF_UP));
                            }

                            // 填写最新描述型号，如未填写则取子单最新实务字段描述型号
                            settlFscOrderItemBO.setProductDescription(StringUtils.isEmpty(settlFscOrderItemBO.getProductDescriptionTemp()) ? settlFscOrderItemBO.getProductDescription() : settlFscOrderItemBO.getProductDescriptionTemp());
                            // Values the user typed into the temp fields win. Otherwise the stored
                            // description and model stay.
                            settlFscOrderItemBO.setSpecificationsModel(StringUtils.isEmpty(settlFscOrderItemBO.getSpecificationsModelTemp()) ? settlFscOrderItemBO.getSpecificationsModel() : settlFscOrderItemBO.getSpecificationsModelTemp());
                            // 结算单已勾选的明细数据移除子单缓存已存在的数据 仅补充的数据进行反参
                            uocPebOrderItemAbilityBOMap.remove(settlFscOrderItemBO.getOrderItemId().toString());
                            // The row's stored stage is copied onto the item so that
                            // calQualityAmount can compare it with the requested stage.
                            settlFscOrderItemBO.setSettleState(row.getSettleState());
                            // The child order's phase payment list tells calQualityAmount whether
                            // quality money exists at all.
                            calQualityAmount(reqBO, uocPebChildOrderAbilityBO.getPayList(), settlFscOrderItemBO);
                        }
                    }
                }
            }
        } else {
            // 查询采购侧验收单详情
            // 采购侧结算依据为验收单或验收单明细
            Map<Long, FscOrderRelationTempPO> orderRelationPOMap = fscOrderRelationTempPOList.stream()
                    .collect(Collectors.toMap(FscOrderRelationTempPO::getAcceptOrderId, Function.identity(), (k1, k2) -> k1));
            // Inspection vouchers are queried by the stored accept order ids, with page size equal
            // to the id count so one call returns them all.
            List<Long> inspectionVoucherIdList = fscOrderRelationTempPOList.stream().map(FscOrderRelationTempPO::getAcceptOrderId).collect(Collectors.toList());
            UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
            uocInspectionDetailsListPageQueryReqBO.setInspectionVoucherIdList(inspectionVoucherIdList);
            // This branch excludes after-sales vouchers by sending isAfterSales=false.
            uocInspectionDetailsListPageQueryReqBO.setPageSize(inspectionVoucherIdList.size());
            uocInspectionDetailsListPageQueryReqBO.setTabId(ACCEPT_ORDER_TAB_ID);
            uocInspectionDetailsListPageQueryReqBO.setIsAfterSales(false);
            log.debug("结算关联订单明细列表查询验收单列表查询入参：{}", JSON.toJSONString(uocInspectionDetailsListPageQueryReqBO));
            UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
            // A failed inspection query is reported with code 191138 and the remote description.
            if (!"0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode())) {
                throw new FscBusinessException("191138", uocInspectionDetailsListPageQueryRspBO.getRespDesc());
            }
            log.debug("结算关联订单明细列表查询验收单列表查询出参：{}", JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO));
            // Inspection rows are keyed by voucher id string; a duplicate id from the service
            // would make toMap throw.
            Map<String, UocInspectionDetailsListBO> inspectionDetailsListBOMap = uocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.toMap(UocInspectionDetailsListBO::getInspectionVoucherId, Function.identity()));
            for (FscBillSettlAndOrderItemListBO row : rspBO.getRows()) {
                // The match is by voucher id string. Unmatched rows keep only their stored data.
                UocInspectionDetailsListBO uocInspectionDetailsListBO = inspectionDetailsListBOMap.get(row.getAcceptOrderId().toString());
                if (uocInspectionDetailsListBO != null) {
                    row.setOrderCreateTime(uocInspectionDetailsListBO.getOrderCreateTime());
                    row.setInspectionTime(uocInspectionDetailsListBO.getInspectionTime());
                    row.setSupNo(uocInspectionDetailsListBO.getSupNo());
                    row.setSupName(uocInspectionDetailsListBO.getSupName());
                    // The inspection totals arrive as decimals and are only rounded, unlike the
                    // string fees of the sale-order branch.
                    row.setInspTotalSaleMoney(uocInspectionDetailsListBO.getInspTotalSaleMoney().setScale(2, RoundingMode.HALF_UP));
                    row.setInspTotalPurchaseMoney(uocInspectionDetailsListBO.getInspTotalPurchaseMoney().setScale(2, RoundingMode.HALF_UP));
                    row.setSaleMoneyIntegral(uocInspectionDetailsListBO.getSaleMoneyIntegral());
                    row.setPurchaseMoneyIntegral(uocInspectionDetailsListBO.getPurchaseMoneyIntegral());
                    row.setIntegralFee(uocInspectionDetailsListBO.getIntegralFee());
                    row.setPayType(uocInspectionDetailsListBO.getPayType());
                    row.setPayTypeStr(uocInspectionDetailsListBO.getPayTypeStr());
                    //代理商根据订单资金归集标识重新映射支付方式显示
                    if(!StringUtils.isEmpty(uocInspectionDetailsListBO.getFdPayType())){
                        // A present fd pay type overrides both pay type and its label.
                        row.setPayType(Integer.valueOf(uocInspectionDetailsListBO.getFdPayType()));
                        // The fd pay type replaces the pay type only when it is non-empty, and it
                        // must parse as an integer.
                        row.setPayTypeStr(uocInspectionDetailsListBO.getFdPayTypeStr());
                    }
                    row.setPayStatus(uocInspectionDetailsListBO.getPayStatus());
                    row.setPayStatusStr(uocInspectionDetailsListBO.getPayStatusStr());
                    row.setBuynerId(uocInspectionDetailsListBO.getBuynerId());
                    row.setBuynerNo(uocInspectionDetailsListBO.getBuynerNo());
                    row.setBuynerName(uocInspectionDetailsListBO.getBuynerName());
                    row.setPurAccount(uocInspectionDetailsListBO.getPurAccount());
                    row.setPurAccountName(uocInspectionDetailsListBO.getPurAccountName());
                    row.setPurPlaceOrderName(uocInspectionDetailsListBO.getPurPlaceOrderName());
                    row.setPurLogName(uocInspectionDetailsListBO.getPurLogName());
                    row.setProPayType(uocInspectionDetailsListBO.getProPayType());
                    row.setProPayTypeStr(uocInspectionDetailsListBO.getProPayTypeStr());
                    row.setProPayStatus(uocInspectionDetailsListBO.getProPayStatus());
                    row.setProPayStatusStr(uocInspectionDetailsListBO.getProPayStatusStr());
                    row.setUpRelState(uocInspectionDetailsListBO.getUpRelState());
                    row.setUpRelStateStr(uocInspectionDetailsListBO.getUpRelStateStr());
                    row.setDownRelState(uocInspectionDetailsListBO.getDownRelState());
                    row.setDownRelStateStr(uocInspectionDetailsListBO.getDownRelStateStr());
                    row.setOrderType(uocInspectionDetailsListBO.getOrderType().toString());
                    //终端合同
                    row.setContractId(uocInspectionDetailsListBO.getFinanceContractId());
                    row.setContractNo(uocInspectionDetailsListBO.getFinanceContractNo());//返回合同
                    //采购项目信息
                    row.setFscRelInfoBos(JSON.parseArray(JSON.toJSONString(uocInspectionDetailsListBO.getFscRelInfoBos()), FscProFscRelInfoBo.class));

                    // Inspection lines are keyed by inspection item id but looked up by order item
                    // id below, the same pairing saveFinanceTemp relies on.
                    Map<String, UocInspectionItemListBO> uocInspectionItemListBOMap = uocInspectionDetailsListBO.getInspectionItemInfo().stream().collect(Collectors.toMap(UocInspectionItemListBO::getInspectionItemId, Function.identity()));
                    //获取结算单明细
                    FscOrderRelationTempPO orderRelationTempPO = orderRelationPOMap.get(row.getAcceptOrderId());
                    if (orderRelationTempPO != null && !CollectionUtils.isEmpty(orderRelationTempPO.getFscOrderItemPOList())) {
                        List<FscBillSettlFscOrderItemBO> settlFscOrderItemBOList = JSON.parseArray(JSON.toJSONString(orderRelationTempPO.getFscOrderItemPOList()), FscBillSettlFscOrderItemBO.class);
                        //订单明细信息填充
                        row.setSettlFscOrderItemBOList(settlFscOrderItemBOList);
                    }

                    // The stored item list must be non-null on the row, or this loop throws.
                    for (FscBillSettlFscOrderItemBO settlFscOrderItemBO : row.getSettlFscOrderItemBOList()) {
                        // 补充订单明细相关信息
                        UocInspectionItemListBO uocInspectionItemListBO = uocInspectionItemListBOMap.get(settlFscOrderItemBO.getOrderItemId().toString());
                        if (uocInspectionItemListBO != null) {
                            settlFscOrderItemBO.setDownInvoicedAmt(uocInspectionItemListBO.getDownInvoicedAmt());
                            settlFscOrderItemBO.setDownInvoicedNum(uocInspectionItemListBO.getDownInvoicedNum());
                            settlFscOrderItemBO.setDownInvoiceState(uocInspectionItemListBO.getDownInvoiceState());
                            settlFscOrderItemBO.setDownLeaveInvoiceNum(uocInspectionItemListBO.getDownLeaveInvoiceNum());
                            settlFscOrderItemBO.setDownLeaveInvoiceAmt(uocInspectionItemListBO.getDownLeaveInvoiceAmt());
                            settlFscOrderItemBO.setSaleMoneyIntegral(uocInspectionItemListBO.getSaleMoneyIntegral());
                            settlFscOrderItemBO.setPurchaseMoneyIntegral(uocInspectionItemListBO.getPurchaseMoneyIntegral());
                            settlFscOrderItemBO.setIntegralFee(uocInspectionItemListBO.getIntegralFee());
                            settlFscOrderItemBO.setUpInvoicedAmt(uocInspectionItemListBO.getUpInvoicedAmt());
                            settlFscOrderItemBO.setUpInvoicedNum(uocInspectionItemListBO.getUpInvoicedNum());
                            settlFscOrderItemBO.setUpInvoiceState(uocInspectionItemListBO.getUpInvoiceState());
                            settlFscOrderItemBO.setUpLeaveInvoiceNum(uocInspectionItemListBO.getUpLeaveInvoiceNum());
                            settlFscOrderItemBO.setUpLeaveInvoiceAmt(uocInspectionItemListBO.getUpLeaveInvoiceAmt());
                            settlFscOrderItemBO.setUpInvoicedWelfareAmt(uocInspectionItemListBO.getUpInvoicedWelfareAmt());
                            settlFscOrderItemBO.setUpInvoicedWelfareNum(uocInspectionItemListBO.getUpInvoicedWelfareNum());
                            settlFscOrderItemBO.setUpLeaveInvoiceWelfareNum(uocInspectionItemListBO.getUpLeaveInvoiceWelfareNum());
                            settlFscOrderItemBO.setUpLeaveInvoiceWelfareAmt(uocInspectionItemListBO.getUpLeaveInvoiceWelfareAmt());
                            settlFscOrderItemBO.setDownLeaveInvoiceQualityAmt(uocInspectionItemListBO.getDownLeaveInvoiceQualityAmt());
                            // The selling price string becomes the sale price divisor in
                            // calQualityAmount, so it must parse and be non-zero for the QUALITY
                            // and INSPECTION stages.
                            settlFscOrderItemBO.setSalePrice(new BigDecimal(uocInspectionItemListBO.getSellingPrice()));
                            // 销售端验收金额--采购端验收金额
                            settlFscOrderItemBO.setInspSaleMoney(settlFscOrderItemBO.getAmt());
                            settlFscOrderItemBO.setInspPurchaseMoney(settlFscOrderItemBO.getPurchaseAmt());
                            settlFscOrderItemBO.setErpInspectionVoucherCode(settlFscOrderItemBO.getErpInspectionVoucherCode());
                            settlFscOrderItemBO.setCreationDate(settlFscOrderItemBO.getCreationDate());
                            settlFscOrderItemBO.setCreationDateList(settlFscOrderItemBO.getCreationDateList());
                            // For example, a rate of 0.06 gives a tax percent of 6.00.
                            settlFscOrderItemBO.setTaxPercent(settlFscOrderItemBO.getTaxRate().multiply(new BigDecimal("100")));

                            settlFscOrderItemBO.setPrice(settlFscOrderItemBO.getPrice().setScale(4, RoundingMode.HALF_UP));
                            settlFscOrderItemBO.setTotalAmt(settlFscOrderItemBO.getTotalAmt().setScale(2, RoundingMode.HALF_UP));
                            if (settlFscOrderItemBO.getDownLeaveInvoiceAmt() != null) {
                                settlFscOrderItemBO.setDownLeaveInvoiceAmt(settlFscOrderItemBO.getDownLeaveInvoiceAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getDownLeaveInvoiceAmt() != null && settlFscOrderItemBO.getDownLeaveInvoiceAmt().compareTo(BigDecimal.ZERO) < 0) {
                                settlFscOrderItemBO.setDownLeaveInvoiceAmt(BigDecimal.ZERO);
                            }
                            if (settlFscOrderItemBO.getDownLeaveInvoiceNum() != null && settlFscOrderItemBO.getDownLeaveInvoiceNum().compareTo(BigDecimal.ZERO) < 0) {
                                settlFscOrderItemBO.setDownLeaveInvoiceNum(BigDecimal.ZERO);
                            }
                            if (settlFscOrderItemBO.getDownInvoicedAmt() != null) {
                                settlFscOrderItemBO.setDownInvoicedAmt(settlFscOrderItemBO.getDownInvoicedAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getUpLeaveInvoiceAmt() != null) {
                                settlFscOrderItemBO.setUpLeaveInvoiceAmt(settlFscOrderItemBO.getUpLeaveInvoiceAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getUpLeaveInvoiceAmt() != null && settlFscOrderItemBO.getUpLeaveInvoiceAmt().compareTo(BigDecimal.ZERO) < 0) {
                                settlFscOrderItemBO.setUpLeaveInvoiceAmt(BigDecimal.ZERO);
                            }
                            if (settlFscOrderItemBO.getUpLeaveInvoiceNum() != null && settlFscOrderItemBO.getUpLeaveInvoiceNum().compareTo(BigDecimal.ZERO) < 0) {
                                settlFscOrderItemBO.setUpLeaveInvoiceNum(BigDecimal.ZERO);
                            }
                            if (settlFscOrderItemBO.getUpInvoicedAmt() != null) {
                                settlFscOrderItemBO.setUpInvoicedAmt(settlFscOrderItemBO.getUpInvoicedAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getTaxAmt() != null) {
                                settlFscOrderItemBO.setTaxAmt(settlFscOrderItemBO.getTaxAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getNum() != null) {
                                settlFscOrderItemBO.setNum(settlFscOrderItemBO.getNum().setScale(8, RoundingMode.HALF_UP));
                            }

                            // 填写最新描述型号，如未填写则取子单最新实务字段描述型号
                            settlFscOrderItemBO.setProductDescription(StringUtils.isEmpty(settlFscOrderItemBO.getProductDescriptionTemp()) ? settlFscOrderItemBO.getProductDescription() : settlFscOrderItemBO.getProductDescriptionTemp());
                            settlFscOrderItemBO.setSpecificationsModel(StringUtils.isEmpty(settlFscOrderItemBO.getSpecificationsModelTemp()) ? settlFscOrderItemBO.getSpecificationsModel() : settlFscOrderItemBO.getSpecificationsModelTemp());

                            // As in the sale-order branch, the stored stage goes onto the item
                            // before the stage recalculation.
                            settlFscOrderItemBO.setSettleState(row.getSettleState());
                            // The phase payments come from the inspection voucher rather than from
                            // a child order.
                            calQualityAmount(reqBO, uocInspectionDetailsListBO.getPayList(), settlFscOrderItemBO);
                        }
                    }
                }
            }
        }

        // Remark and settle stage are read from the first relation on this page, assuming all
        // relations of one settlement share them.
        rspBO.setContractRemark(fscOrderRelationTempPOList.get(0).getContractRemark());
        // The stage shown for the whole settlement is the stored one. reqBO's stage only drives
        // the remaining-amount reshaping.
        rspBO.setSettleState(fscOrderRelationTempPOList.get(0).getSettleState());
        if (Objects.nonNull(rspBO.getSettleState())) {
            // The description comes from the enum, keyed by the stored stage code.
            rspBO.setSettleStateStr(FscSettleStateEnum.getCodeDesc(rspBO.getSettleState()));
        }
        // 判断前端是否回填过预计到期日
        if (Objects.nonNull(fscOrderRelationTempPOList.get(0).getPanDueDate())) {
            // A saved due date wins. Otherwise the latest expected pay date among rows on this
            // page is shown. For example, of two rows the later date is chosen, and rows with a
            // null date are ignored.
            rspBO.setPanDueDate(fscOrderRelationTempPOList.get(0).getPanDueDate());
        } else {
            List<Date> shouldPayDateList = settlAndOrderItemListBOList.stream().map(FscBillSettlAndOrderItemListBO::getShouldPayDate).filter(Objects::nonNull).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(shouldPayDateList)) {
                Date maxShouldPayDate = Collections.max(shouldPayDateList);
                rspBO.setPanDueDate(maxShouldPayDate);
            }
        }

        FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
        fscAttachmentTempPO.setFscOrderId(reqBO.getFscOrderId());
        fscAttachmentTempPO.setObjId(reqBO.getContractId());
        // Attachments are loaded by settlement and contract id regardless of paging, so every page
        // returns the full attachment list.
        List<FscAttachmentTempPO>  fscAttachmentTempPOList = fscAttachmentTempMapper.getList(fscAttachmentTempPO);
        if (!CollectionUtils.isEmpty(fscAttachmentTempPOList)) {
            rspBO.setAttachmentList(JSON.parseArray(JSON.toJSONString(fscAttachmentTempPOList), AttachmentBO.class));
        }

        // An empty page returned earlier without remark, stage, due date or attachments.
        return rspBO;
    }

    /**
     * Reshapes the remaining quantity and amount for the requested stage, and fills num and amt
     * with them only when the saved stage differs, so saved picks for the same stage are kept.
     */
    private void calQualityAmount(FscQueryFinanceTempBusiReqBO reqBO, List<UocPhasePayListBO> payList, FscBillSettlFscOrderItemBO settlFscOrderItemBO) {
        // Any requested stage other than the three handled here leaves the item unchanged.
        if (FscSettleStateEnum.QUALITY.getCode().equals(reqBO.getSettleState())) {
            // 可发起质保金结算-质保金金额+子单最新开票数量+子单最新开票金额
            // 校验当前合同是否是分阶段付款
            if (CollectionUtils.isEmpty(payList)) {
                // An empty phase payment list means no staged payment, so quality settlement is
                // refused.
                throw new FscBusinessException("198888", "当前合同不是分阶段付款方式，不允许发起质保结算！");
            }

            // Only the first deposit phase is checked, and it must carry a node pay ratio.
            List<UocPhasePayListBO> qualityList = payList.stream().filter(e -> FscConstants.PaymentMethod.DEPOSIT.equals(e.getPayType())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(qualityList) || Objects.isNull(qualityList.get(0).getNodePayRatio())) {
                throw new FscBusinessException("198888", "付款方式中无质保金付款，不可发起质保金结算！");
            }
            if (Objects.isNull(settlFscOrderItemBO.getDownLeaveInvoiceQualityAmt())) {
                // With no remaining quality, both remaining values show 0, and num and amt keep
                // their stored values.
                settlFscOrderItemBO.setDownLeaveInvoiceNum(BigDecimal.ZERO);
                settlFscOrderItemBO.setDownLeaveInvoiceAmt(BigDecimal.ZERO);

            } else {
                // Remaining quantity is remaining quality money divided by sale price at 4 places;
                // a null quality amount shows zero for both.
                settlFscOrderItemBO.setDownLeaveInvoiceNum(settlFscOrderItemBO.getDownLeaveInvoiceQualityAmt().divide(settlFscOrderItemBO.getSalePrice(), 4, RoundingMode.HALF_UP));
                // The remaining amount becomes the remaining quality. For example, 60 at sale
                // price 12 shows quantity 5.0000 and amount 60.
                settlFscOrderItemBO.setDownLeaveInvoiceAmt(settlFscOrderItemBO.getDownLeaveInvoiceQualityAmt());

                // 不是质保金结算阶段
                if (!FscSettleStateEnum.QUALITY.getCode().equals(settlFscOrderItemBO.getSettleState())) {
                    // Rows saved under another stage are prefilled with the full remaining
                    // quality. Rows already saved as quality keep the user's choice.
                    settlFscOrderItemBO.setNum(settlFscOrderItemBO.getDownLeaveInvoiceNum());
                    settlFscOrderItemBO.setAmt(settlFscOrderItemBO.getDownLeaveInvoiceAmt());
                }
            }

        } else if (FscSettleStateEnum.INSPECTION.getCode().equals(reqBO.getSettleState())){
            // 可发起验收结算-订单明细的剩余金额减去剩余质保金额
            BigDecimal inspectionAmt = settlFscOrderItemBO.getDownLeaveInvoiceAmt()
                    .subtract(Objects.isNull(settlFscOrderItemBO.getDownLeaveInvoiceQualityAmt()) ? BigDecimal.ZERO : settlFscOrderItemBO.getDownLeaveInvoiceQualityAmt());

            // Remaining amount here was clamped to at least 0 above, but the difference can still
            // go negative when quality exceeds the remaining amount. For example, 0 minus 10 gives
            // -10.
            settlFscOrderItemBO.setDownLeaveInvoiceNum(inspectionAmt.divide(settlFscOrderItemBO.getSalePrice(), 4, RoundingMode.HALF_UP));
            settlFscOrderItemBO.setDownLeaveInvoiceAmt(inspectionAmt);

            // 不是验收结算阶段
            if (!FscSettleStateEnum.INSPECTION.getCode().equals(settlFscOrderItemBO.getSettleState())) {
                // Only rows saved under a different stage get the full inspection amount
                // prefilled.
                settlFscOrderItemBO.setNum(settlFscOrderItemBO.getDownLeaveInvoiceNum());
                settlFscOrderItemBO.setAmt(settlFscOrderItemBO.getDownLeaveInvoiceAmt());
            }
        } else if (FscSettleStateEnum.INSPECTION_QUALITY.getCode().equals(reqBO.getSettleState())) {
            // 可发起验收质保结算-质保金金额+子单最新开票数量+子单最新开票金额
            if (CollectionUtils.isEmpty(payList)) {
                // The same staged-payment and deposit checks as the quality stage guard the
                // combined inspection-quality stage.
                throw new FscBusinessException("198888", "当前合同不是分阶段付款方式，不允许发起质保结算！");
            }

            List<UocPhasePayListBO> qualityList = payList.stream().filter(e -> FscConstants.PaymentMethod.DEPOSIT.equals(e.getPayType())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(qualityList) || Objects.isNull(qualityList.get(0).getNodePayRatio())) {
                throw new FscBusinessException("198888", "付款方式中无质保金付款，不可发起质保金结算！");
            }

            // 不是验收质保结算阶段
            if (!FscSettleStateEnum.INSPECTION_QUALITY.getCode().equals(settlFscOrderItemBO.getSettleState())) {
                // This stage does not reshape the remaining values. It only copies the clamped
                // remaining quantity and amount into num and amt when the stored stage differs.
                settlFscOrderItemBO.setNum(settlFscOrderItemBO.getDownLeaveInvoiceNum());
                settlFscOrderItemBO.setAmt(settlFscOrderItemBO.getDownLeaveInvoiceAmt());
            }


        }
    }

    /**
     * Loads order or inspection data into reqBO.fscOrderInfoBoMap, which saveFinanceTemp reads by
     * acceptOrderId right afterwards; it throws code 190000 when the query returns null or an
     * empty map, so the caller never sees a missing map.
     */
    private void getOrderInfo(FscSaveFinanceTempBusiReqBO reqBO) {
        // Order settlement queries sale orders by order id. Any other settle type queries
        // inspection vouchers by accept order id.
        if (FscConstants.SettleType.ORDER.equals(reqBO.getSettleType())) {
            // An empty order id list is passed on to the query unchanged, unlike the inspection
            // branch, which refuses it.
            List<Long> orderIdList = reqBO.getRelOrderList().stream().map(RelOrderBO::getOrderId).collect(Collectors.toList());
            FscSaleOrderListQueryAtomReqBO fscSaleOrderListQueryAtomReqBO = new FscSaleOrderListQueryAtomReqBO();
            fscSaleOrderListQueryAtomReqBO.setOrderIds(orderIdList);
            fscSaleOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());

            //外购电商走经营开票
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                    && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                // Only the query's receive type is switched. The rel type checks below still read
                // reqBO's original receive type.
                fscSaleOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            }

            // TRADE_INVOICE is the default. Each later matching check overwrites the rel type, so
            // the last match wins.
            fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);

            //经营开票有采购项目合同
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                    fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                    // Operation invoicing clears buyer number and name on the request so they are
                    // not used downstream.
                    reqBO.setBuynerNo(null);
                    // Clearing the buyer fields changes reqBO itself, so saveFinanceTemp and
                    // anything else reading reqBO afterwards sees them as null.
                    reqBO.setBuynerName(null);
                }

                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                    // Purchase receive type overrides the rel type unless the make type is
                    // OPERTION.
                    fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                }

                if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                    // Individual receive type sets its own rel type, overriding any earlier
                    // choice.
                    fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
                }
                // Only uncommitted relations are asked for.
                fscSaleOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);

            log.info("对接财务共享主单开票查询订单信息入参：{}", JSON.toJSONString(fscSaleOrderListQueryAtomReqBO));
            // The query and its result are logged at info level in full.
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
            log.info("对接财务共享查询订单信息出参：{}", JSON.toJSONString(fscSaleOrderListQueryAtomRspBO));
            // A null response and an empty map fail the same way with code 190000.
            if (Objects.isNull(fscSaleOrderListQueryAtomRspBO) || CollectionUtils.isEmpty(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("190000", "未查询到对应的订单信息！");
            }
            // The map lands on reqBO, where the save loop reads it by accept order id.
            reqBO.setFscOrderInfoBoMap(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
        } else {
            // Accept order ids may contain nulls, and only an empty list is refused below.
            List<Long> inspectionVoucherIdList = reqBO.getRelOrderList().stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());

            // An empty inspection id list is rejected before any remote query.
            if (CollectionUtils.isEmpty(inspectionVoucherIdList)) {
                throw new FscBusinessException("191000", "入参验收单id为空！");
            }

            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            // Voucher ids, receive type, rel type, rel state and invoice type are sent. The
            // personal-or-welfare flag is passed only when it is non-blank.
            fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(inspectionVoucherIdList);
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());

            //外购电商走经营开票
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                    && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                // As in the order branch, e-commerce purchase switches only the query's receive
                // type to operation.
                fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            }
            //透传个人或福利员工协议标识
            if(StringUtils.isNotBlank(reqBO.getPersonalOrWelfareStaffAgrFree())){
                fscAcceptOrderListQueryAtomReqBO.setPersonalOrWelfareStaffAgrFree(reqBO.getPersonalOrWelfareStaffAgrFree());
            }
            // TRADE_INVOICE is the default here as well, with later checks overriding it.
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);

            //经营开票有采购项目合同
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                    // For operation receive type the extra rel type list is added alongside
                    // PRO_INVOICE. The buyer fields are then cleared on reqBO.
                    fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                    // Source "1" with order type 4 or 5 adds an explicit rel type list; it differs
                    // between operation (1, 3) and individual (4, 3) receive types.
                    if (Objects.nonNull(reqBO.getOrderSource()) && "1".equals(reqBO.getOrderSource())
                            && Objects.nonNull(reqBO.getOrderType()) && (reqBO.getOrderType() == 4 || reqBO.getOrderType() == 5)) {
                        List<Integer> relTypeList =  new ArrayList<>();
                        relTypeList.add(1);
                        relTypeList.add(3);
                        fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeList);
                    }
                    // These buyer fields are cleared for operation receive type in both branches.
                    reqBO.setBuynerNo(null);
                    reqBO.setBuynerName(null);
                }
                // Purchase receive type overrides the rel type unless the make type is OPERTION.
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                    fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                }
                if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                    // Individual receive type may add its own rel type list under the same source
                    // and order type condition.
                    fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
                    // 订单来源为1且订单类型为4或5时指定关联类型列表
                    if (Objects.nonNull(reqBO.getOrderSource()) && "1".equals(reqBO.getOrderSource())
                            && Objects.nonNull(reqBO.getOrderType()) && (reqBO.getOrderType() == 4 || reqBO.getOrderType() == 5)) {
                        List<Integer> relTypeList =  new ArrayList<>();
                        relTypeList.add(4);
                        relTypeList.add(3);
                        fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeList);
                    }
                }
                // Only uncommitted relations are asked for.
                fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);

            // The invoice type is passed through unchanged on every inspection query.
            fscAcceptOrderListQueryAtomReqBO.setOpenInvoiceType(reqBO.getOpenInvoiceType());

            log.info("对接财务共享主单开票查询验收单信息入参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomReqBO));
            // The query and its result are logged at info level in full.
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            log.info("对接财务共享查询验收单信息出参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomRspBO));
            if (Objects.isNull(fscAcceptOrderListQueryAtomRspBO) || CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("190000", "未查询到对应的订单信息！");
            }
            // The result replaces any map the caller had put on reqBO.
            reqBO.setFscOrderInfoBoMap(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
        }
    }

    /**
     * Replaces this settlement's temp attachments under the contract. An empty list leaves
     * existing ones in place. The delete and insert counts must match, or the call fails.
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId, Long contractId) {
        // An empty list returns before any database access.
        if (CollectionUtils.isEmpty(attachmentBOList)) {
            return;
        }
        // 查询该结算单当前合同下已有的附件临时数据
        FscAttachmentTempPO deletePO = new FscAttachmentTempPO();
        deletePO.setFscOrderId(fscOrderId);
        deletePO.setObjId(contractId);
        deletePO.setObjType(FscConstants.AttachmentObjType.FSC_ORDER);
        // The lookup also filters by objType FSC_ORDER. Rows of another object type under the same
        // keys are neither counted nor deleted here.
        List<FscAttachmentTempPO> fscAttachmentPOS = fscAttachmentTempMapper.getList(deletePO);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            // 删除已有附件
            int count = fscAttachmentTempMapper.deleteBy(deletePO);
            // The delete must remove exactly as many rows as were found. A change between the read
            // and the delete fails the save.
            if (count != fscAttachmentPOS.size()) {
                throw new FscBusinessException("198888", "删除付款单附件临时表失败！");
            }
        }

        fscAttachmentPOS = new ArrayList<>();
        // 重新插入附件
        for (AttachmentBO attachmentBO : attachmentBOList) {
            FscAttachmentTempPO fscAttachmentPO = new FscAttachmentTempPO();
            // Same-named properties are copied from each attachment. The id, types, contract and
            // settlement fields are then set explicitly.
            BeanUtils.copyProperties(attachmentBO, fscAttachmentPO);
            // Every insert gets a fresh attachment id, so ids differ after each save.
            fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER);
            fscAttachmentPO.setObjId(contractId);
            fscAttachmentPO.setObjType(FscConstants.AttachmentObjType.FSC_ORDER);
            fscAttachmentPO.setFscOrderId(fscOrderId);
            fscAttachmentPOS.add(fscAttachmentPO);
        }

        // The mapper's row count must equal the list size.
        int count = fscAttachmentTempMapper.insertBatch(fscAttachmentPOS);
        if (count != fscAttachmentPOS.size()) {
            throw new FscBusinessException("198888", "插入付款单临时表附件失败！");
        }
    }

    /**
     * Turns the saved temp data of one settlement into the formal order, relations, items, invoice
     * and rule rows, then either marks it draft or starts its status flow.
     */
    @Override
    public FscCreateFinanceBillOrderBusiRspBO createFinanceBillOrder(FscCreateFinanceBillOrderBusiReqBO reqBO) {
        // 结算单及明细数据
        List<FscOrderPO> fscOrderPOS = new ArrayList<>();
        // These lists collect the rows for the batch inserts. Each call builds exactly one order,
        // so the lists hold one entry except relations and items.
        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        List<FscOrderInvoicePO> fscOrderInvoicePOS = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOS = new ArrayList<>();

        // 消费中心走打款明细，需在发起结算单后特殊处理
        List<FscPayLogPO> fscPayLogUpdateList = new ArrayList<>();

        List<Long> fscOrderIds = new ArrayList<>();

        // Only the ELEC invoice category turns the electronic flag on. Every other category,
        // including null, leaves it off.
        Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
        if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
            elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        }
        // 1. 按结算明细组成结算单数据
        FscOrderItemTempPO fscOrderItemTempPO = new FscOrderItemTempPO();
        fscOrderItemTempPO.setFscOrderId(reqBO.getFscOrderId());
        // Items and relations are loaded by settlement id alone, so rows saved under every
        // contract of this settlement are submitted together.
        List<FscOrderItemTempPO> fscOrderItemTempPOList = fscOrderItemTempMapper.getList(fscOrderItemTempPO);

        FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
        fscOrderRelationTempPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationTempPO> fscOrderRelationTempPOList = fscOrderRelationTempMapper.getList(fscOrderRelationTempPO);
        // Submitting needs both temp relations and temp items for the settlement.
        if (CollectionUtils.isEmpty(fscOrderRelationTempPOList) || CollectionUtils.isEmpty(fscOrderItemTempPOList)) {
            throw new FscBusinessException("190000", "未查询到开票明细信息，请核对后重新提交");
        }

        // 判断结算阶段是否为空
        List<FscOrderRelationTempPO> noSettleStateList = fscOrderRelationTempPOList.stream().filter(e -> Objects.isNull(e.getSettleState())).collect(Collectors.toList());
        // Every relation needs a stage, and the message names the first offending contract.
        if (!CollectionUtils.isEmpty(noSettleStateList)) {
            throw new FscBusinessException("190000", noSettleStateList.get(0).getContractNo()  + "下未选择结算阶段，请核对后重新提交！");
        }

        // 判断预计到期日是否为空
         List<FscOrderRelationTempPO> noPanDueDateList = fscOrderRelationTempPOList.stream().filter(e -> Objects.isNull(e.getPanDueDate())).collect(Collectors.toList());
        // Every relation also needs a due date, checked after the stage.
        if (!CollectionUtils.isEmpty(noPanDueDateList)) {
            throw new FscBusinessException("190000", noPanDueDateList.get(0).getContractNo()  + "下未填写预计到期日，请核对后重新提交！");
        }
        // Oil checks run only for purchase receive type, before totals, so a mixed or out-of-range
        // oil price stops the submit early.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            // valOil also calls a remote agreement query, so it can fail on that query before any
            // totals are computed.
            valOil(fscOrderItemTempPOList);
        }
        // Zero rows excluded earlier add 0 to this sum, so a settlement made up only of excluded
        // rows totals 0 and is refused.
        BigDecimal totalChargeAmount = fscOrderItemTempPOList.stream().map(FscOrderItemTempPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Total is the sum of all temp line amounts; zero is refused, and a null line amount would
        // throw in the reduce.
        if (totalChargeAmount.compareTo(BigDecimal.ZERO) == 0) {
            throw new FscBusinessException("190000", "结算金额为0时不允许提交！");
        }

        // Same-named request fields, including the settlement id used below, are copied onto the
        // order through JSON. The setters that follow override creation, totals and numbering.
        FscOrderPO fscOrderPo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
        //设置创建信息
        fscOrderPo.setCreateTime(new Date());
        fscOrderPo.setCreateOperId(reqBO.getUserId());
        fscOrderPo.setCreateOperName(reqBO.getName());
        fscOrderPo.setCreateOperNo(reqBO.getUserName());
        fscOrderPo.setCreateOrgId(reqBO.getOrgId());
        fscOrderPo.setCreateOrgName(reqBO.getOrgName());
        fscOrderPo.setCreateCompanyId(reqBO.getCompanyId());
        fscOrderPo.setCreateCompanyName(reqBO.getCompanyName());

        // Total charge and amount to pay both start as the rounded line total.
        fscOrderPo.setTotalCharge(totalChargeAmount.setScale(2, RoundingMode.HALF_UP));
        fscOrderPo.setToPayAmount(totalChargeAmount.setScale(2, RoundingMode.HALF_UP));

        // Only the first pre-generated number is used. It is stored on the order and also put back
        // on reqBO for checkTemp.
        if (CollectionUtils.isEmpty(reqBO.getOrderNos())) {
            throw new FscBusinessException("190000", "生成结算单号异常");
        }
        // 赋值落库使用的结算单号
        fscOrderPo.setOrderNo(reqBO.getOrderNos().get(0));
        // 赋值推送使用的结算单号
        reqBO.setFscOrderNo(reqBO.getOrderNos().get(0));
        // The default HAND build action is set before the trade mode, and a non-null build action
        // in the request later replaces it.
        fscOrderPo.setBuildAction(FscConstants.FscOrderBuildAction.HAND);

        fscOrderPo.setShouldPayType(reqBO.getPayNodeRule());
        fscOrderPo.setAutoBill(reqBO.getAutoBill());
        fscOrderPo.setBuyName(reqBO.getBuyName());
        fscOrderPo.setOperationArea(reqBO.getOperationArea());
        fscOrderPo.setSettleType(reqBO.getSettleType());
        fscOrderPOS.add(fscOrderPo);

        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            // Operation make type or operation receive type selects TRADE. Everything else is
            // MATCHING, and a trade mode of 2 on an order can change it later.
            fscOrderPo.setTradeMode(FscConstants.FscBusiModel.TRADE);
        } else {
            fscOrderPo.setTradeMode(FscConstants.FscBusiModel.MATCHING);
        }

        // A build action passed in the request replaces the default HAND.
        if (null != reqBO.getBuildAction()) {
            fscOrderPo.setBuildAction(reqBO.getBuildAction());
        }

        // The request's order source is text and is compared with the enum code's string form.
        // Only CONTRACT is remapped.
        if (FscOrderSourceEnum.CONTRACT.getCode().toString().equals(reqBO.getOrderSource())) {
            fscOrderPo.setOrderSource(FscOrderSourceEnum.CONSULT_PRICE_FRAME.getCode());
        }

        // AtomicReference lets the lambda below keep a value. The last relation with a non-blank
        // supplier ERP number wins.
        AtomicReference<String> supplierErpNo = new AtomicReference<>();
        // The initial 0 is replaced by each relation's settle platform in turn, including a null
        // one, so the last relation decides.
        AtomicReference<Integer> settlePlatform = new AtomicReference<>(0);

        // Keyed by order item id, later entries replace earlier ones. It is filled inside the
        // per-relation loop and fed to checkOrderBillNum.
        Map<Long, FscOrderItemPO> invoiceItemMap = new HashMap<>(fscOrderItemPOS.size());

        // 地址简称校验
        Set<Long> vendorSiteSet = reqBO.getFscOrderInfoBoMap().values().stream().map(FscOrderInfoBO::getVendorSiteId).collect(Collectors.toSet());
        if (!CollectionUtils.isEmpty(vendorSiteSet) && vendorSiteSet.size()>1) {
            throw new FscBusinessException("190000", "存在订单地址简称不一致，不允许合并发起结算");
        }

        List<FscCheckTempPO> list = new ArrayList<>();
        Set<Integer> taxRate = new HashSet<>();
        // Relation quality amounts are summed here, so each relation's stored quality must be
        // non-null.
        BigDecimal[] qualityAmt = {BigDecimal.ZERO};
        //按采购反馈单或销售单拆分结算关联关系 + 结算单明细
        fscOrderRelationTempPOList.forEach(relationBO -> {
            // createFinanceBillOrder does not call getOrderInfo, so the caller must supply
            // fscOrderInfoBoMap covering every stored accept order.
            FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(relationBO.getAcceptOrderId());

            if (null == fscOrderInfoBO) {
                throw new FscBusinessException("193008", "获取订单对象为空");
            }
            if (StringUtils.isNotBlank(fscOrderInfoBO.getSupplierErpNo())) {
                // A blank ERP number on a later relation does not clear one set by an earlier
                // relation.
                supplierErpNo.set(fscOrderInfoBO.getSupplierErpNo());
            }

            // A null vendor site on the order skips the match with the request's vendor site.
            if (Objects.nonNull(fscOrderInfoBO.getVendorSiteId())
                    && !fscOrderInfoBO.getVendorSiteId().equals(reqBO.getVendorSiteId())) {
                throw new FscBusinessException("193008", "结算单地址简称必须与订单保持一致");
            }

            settlePlatform.set(fscOrderInfoBO.getSettlePlatform());

            // 交易模式为2时取订单的付款方及供应商
            if (Objects.nonNull(fscOrderInfoBO.getTradeMode()) && fscOrderInfoBO.getTradeMode() == 2) {
                if (!org.springframework.util.StringUtils.isEmpty(fscOrderInfoBO.getBuynerId()) && !org.springframework.util.StringUtils.isEmpty(fscOrderInfoBO.getBuynerName())) {
                    // The buyer id text must parse as a long. Payer fields are set only when both
                    // id and name are present.
                    fscOrderPo.setPayerId(Long.valueOf(fscOrderInfoBO.getBuynerId()));
                    fscOrderPo.setPayerName(fscOrderInfoBO.getBuynerName());
                }
                // Order type is unboxed here, so a null order type throws when trade mode is 2.
                if(reqBO.getOrderType()==4||reqBO.getOrderType()==5){
                    // The order's trade mode replaces the one chosen above only for request order
                    // types 4 and 5.
                    fscOrderPo.setTradeMode(fscOrderInfoBO.getTradeMode());
                }
                if (StringUtils.isNotBlank(fscOrderInfoBO.getSupplierId())) {
                    // The supplier id text must parse as a long when it is non-blank.
                    fscOrderPo.setSupplierId(Long.valueOf(fscOrderInfoBO.getSupplierId()));
                }
            }

            // 组装开票明细并校验
            fscOrderItemTempPOList.forEach(e -> {
                // 转换临时表json字段落库
                invoiceItemMap.put(e.getOrderItemId(), JSON.parseObject(JSON.toJSONString(e), FscOrderItemPO.class));

                // Tax rates are collected as whole percents, truncated; for example, 0.13 becomes
                // 13 and null becomes 0.
                taxRate.add(e.getTaxRate() == null ? 0 : e.getTaxRate().multiply(new BigDecimal(100)).intValue());

                // 校验
                if (Objects.nonNull(e.getNum()) && e.getNum().compareTo(BigDecimal.ZERO) > 0) {
                    // The inner loop covers every temp item of the settlement, not only this
                    // relation's items. checkTemp then records problems using this relation's
                    // order number.
                    this.checkTemp(reqBO, e, fscOrderInfoBO, list);
                }
            });
            // The operator id text must parse as a long. The name and operation number below are
            // copied even when null.
            if (!org.springframework.util.StringUtils.isEmpty(fscOrderInfoBO.getOperatorId())) {
                fscOrderPo.setOperatorId(Long.parseLong(fscOrderInfoBO.getOperatorId()));
            }
            // The settle platform, operator and operation fields are set again on every relation,
            // so the last relation's values remain.
            fscOrderPo.setSettlePlatform(settlePlatform.get());
            fscOrderPo.setOperatorName(fscOrderInfoBO.getOperatorName());
            fscOrderPo.setOperationNo(fscOrderInfoBO.getOperationNo());
            if (!org.springframework.util.StringUtils.isEmpty(fscOrderInfoBO.getOperatorDeptId())) {
                fscOrderPo.setOperatorDeptId(Long.parseLong(fscOrderInfoBO.getOperatorDeptId()));
            }
            fscOrderPo.setOperatorDeptName(fscOrderInfoBO.getOperatorDeptName());
            // 个人直接提交给操作员
            if ("0".equals(reqBO.getIsprofess())) {
                // For non-professional submits a missing operator and department fall back to the
                // submitting user.
                if (fscOrderPo.getOperatorId() == null) {
                    fscOrderPo.setOperatorId(reqBO.getUserId());
                    fscOrderPo.setOperatorName(reqBO.getName());
                }
                if (fscOrderPo.getOperatorDeptId() == null) {
                    fscOrderPo.setOperatorDeptId(reqBO.getDeptId());
                    fscOrderPo.setOperatorDeptName(reqBO.getDeptName());
                }
                // The operation time is set only for non-professional submits.
                fscOrderPo.setOperationTime(new Date());
                // An operation number copied from the order is kept. Only an empty one is derived
                // from the org path.
                if (org.springframework.util.StringUtils.isEmpty(fscOrderPo.getOperationNo())) {
                    // Operation number defaults to the org id, replaced by a configured org found
                    // in the org path; a match on a later configured org wins over an earlier one.
                    String[] org1 = proOrg.split(",");
                    // With the default config and an org path such as 1-100100-200, the match
                    // gives operation number 100100. Without a match the user's org id is used.
                    String[] pur = reqBO.getOrgPath().split("-");
                    String operationNo = String.valueOf(reqBO.getOrgId());
                    for (String pro : org1) {
                        for (String t : pur) {
                            if (pro.equals(t)) {
                                // The break only leaves the inner loop, so later configured orgs
                                // are still compared.
                                operationNo = pro;
                                break;
                            }
                        }
                    }
                    fscOrderPo.setOperationNo(operationNo);
                }

            }

            // The operation number must parse as a long, and the org lookup runs once per
            // relation.
            if (!StringUtils.isEmpty(fscOrderPo.getOperationNo())) {
                UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO1 = new UmcEnterpriseOrgNameListQryAbilityReqBO();
                List<Long> operationNos = new ArrayList<>();
                operationNos.add(Long.parseLong(fscOrderPo.getOperationNo()));
                abilityReqBO1.setOrgIdList(operationNos);
                // A failed or empty org lookup leaves the operation name unset, with no error.
                UmcEnterpriseOrgNameListQryAbilityRspBO rspBO1 = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO1);
                if (rspBO1.getRespCode().equals("0000") && !CollectionUtils.isEmpty(rspBO1.getOrgMap())) {
                    Map<Long, UmcDycEnterpriseOrgBO> orgMap = rspBO1.getOrgMap();
                    // The org map is assumed to hold the id that was asked for; a missing entry
                    // throws on getOrgName.
                    fscOrderPo.setOperationName(orgMap.get(Long.parseLong(fscOrderPo.getOperationNo())).getOrgName());
                }

            }
            // 生成保存结算关联关系数据
            fscOrderRelationPOS.add(JSON.parseObject(JSON.toJSONString(relationBO), FscOrderRelationPO.class));

            // Relation quality amounts must be non-null here, since add rejects null.
            qualityAmt[0] = qualityAmt[0].add(relationBO.getQualityAmt());
        });
        // The quality total is stored unrounded. Relations already rounded their own quality to 2
        // places during save.
        fscOrderPo.setQualityAmt(qualityAmt[0]);
        if (fscOrderPo.getQualityAmt().compareTo(BigDecimal.ZERO) > 0) {
            // A zero total leaves isQuality as copied from the request.
            fscOrderPo.setIsQuality(FscConstants.IsQuality.YES);
        }

        // 插入校验数据
        try {
            if (!CollectionUtils.isEmpty(list)) {
                // Insert failures of the check records are only logged, and the submit continues.
                fscCheckTempMapper.insertBatch(list);
            }
        } catch (Exception e) {
            log.error("校验开票名称和规格型号插入数据库错误！", e);
        }

        // The formal items are copied from every temp item, including zero-quantity rows, which
        // are filtered just before storage.
        fscOrderItemPOS.addAll(JSON.parseArray(JSON.toJSONString(fscOrderItemTempPOList), FscOrderItemPO.class));

        // 查询相关订单的支付流水，补充结算单号
        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        // Order ids come from the items. Duplicates collapse in the set, which also feeds the
        // should-pay update below.
        Set<Long> orderIdSet = fscOrderItemPOS.stream().map(FscOrderItemPO::getOrderId).collect(Collectors.toSet());
        fscPayLogPO.setBusiOrderIdList(orderIdSet);
        List<Integer> busiCategoryList = new ArrayList<>();
        busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_PAY);
        busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_REFUND);
        busiCategoryList.add(FscConstants.FscBusiCategory.PERIOD_PAY);
        busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_PAY);
        busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_CHANGE);

        fscPayLogPO.setBusiCategoryList(busiCategoryList);
        // Only logs paid to the configured operation org and of the five listed categories are
        // collected.
        fscPayLogPO.setPayeeId(operationOrgId);
        List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getList(fscPayLogPO);
        if (!CollectionUtils.isEmpty(fscPayLogPOList)) {
            for (FscPayLogPO po : fscPayLogPOList) {
                // The settlement number is appended to pay logs comma-separated, once; a contains
                // check on the text avoids repeats, so a number that is a substring of an existing
                // one is also skipped.
                if (org.springframework.util.StringUtils.isEmpty(po.getFscOrderNo())) {
                    // An empty number field takes this settlement number. Otherwise it is appended
                    // after a comma unless the text already contains it.
                    po.setFscOrderNo(fscOrderPo.getOrderNo());
                    fscPayLogUpdateList.add(po);
                } else {
                    if (!po.getFscOrderNo().contains(fscOrderPo.getOrderNo())) {
                        po.setFscOrderNo(po.getFscOrderNo() + "," + fscOrderPo.getOrderNo());
                        fscPayLogUpdateList.add(po);
                    }
                }

            }

        }

        // 校验存在可提交开票数量
        checkOrderBillNum(invoiceItemMap, reqBO.getReceiveType());

        // Exactly one settlement id is produced. It comes from the JSON copy of the request, and
        // the list form serves the loops below.
        fscOrderIds.add(fscOrderPo.getFscOrderId());

        // 保存结算单开票信息
        FscOrderInvoicePO fscOrderInvoicePo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
        // Same-named request fields fill the invoice row, and the settlement id is then set from
        // the order.
        fscOrderInvoicePo.setFscOrderId(fscOrderPo.getFscOrderId());
        // The user id must be non-null here, since toString is called on it.
        fscOrderInvoicePo.setBillOperId(reqBO.getUserId().toString());
        fscOrderInvoicePo.setBillOperName(reqBO.getName());
        fscOrderInvoicePo.setBillTime(new Date());
        fscOrderInvoicePo.setBillTimeStart(new Date());
        // When the payee is the operation org, the invoice category is forced to FULL whatever the
        // request said.
        if (operationOrgId.equals(fscOrderPo.getPayeeId())) {
            // Both values must be set for the category to change. A null payee leaves the
            // requested category in place.
            fscOrderInvoicePo.setInvoiceCategory(FscConstants.FscInvoiceCategory.FULL);
        }
        fscOrderInvoicePOS.add(fscOrderInvoicePo);

        // 结算单开票信息处理
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(fscOrderPo.getFscOrderId());
        // Each new invoice rule row starts with the data flag YES and both status fields NO, with
        // the electronic flag derived above.
        fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
        fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
        fscInvoiceRulePO.setElecFlag(elecFlag);
        fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
        fscInvoiceRulePOS.add(fscInvoiceRulePO);

        // 判断是否有成品油
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPOS.get(0).getReceiveType())
                && "1".equals(fscOrderPOS.get(0).getOrderSource() + "")) {
            // String concatenation turns a null order source into the text null, so the oil litre
            // check runs only for purchase orders whose source is exactly 1.
            checkOliTaxCode(fscOrderItemPOS);
        }
        // 2 入库前处理数据
        if (CollectionUtils.isEmpty(fscOrderPOS) || CollectionUtils.isEmpty(fscOrderRelationPOS)
                || CollectionUtils.isEmpty(fscOrderItemPOS) || CollectionUtils.isEmpty(fscOrderInvoicePOS)
                || CollectionUtils.isEmpty(fscInvoiceRulePOS)) {
            // With at least one relation and item, every list here is already non-empty. The check
            // stops the submit before any insert if one is not.
            throw new FscBusinessException("193008", "开票主单组装参数为空");
        }

        // Lines with null or non-positive quantity are dropped just before storage, after the
        // checks above have seen them.
        fscOrderItemPOS = fscOrderItemPOS.stream().filter(e -> Objects.nonNull(e.getNum()) && e.getNum().compareTo(BigDecimal.ZERO) > 0).collect(Collectors.toList());
        // Every stored line gets the request's independent cost center code and name.
        fscOrderItemPOS.forEach(fscOrderItemPO -> {
            fscOrderItemPO.setCostCenterCode(reqBO.getIndependenceCostCode());
            fscOrderItemPO.setCostCenterName(reqBO.getIndependenceCostName());
        });
        // 3. 结算单财务信息入库
        FscOrderFinancePO fscOrderFinancePO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFinancePO.class);
        // The create and update user ids on the finance row hold the user name, not the numeric
        // user id.
        fscOrderFinancePO.setCreateUserId(reqBO.getUserName());
        fscOrderFinancePO.setCreateUserName(reqBO.getName());
        fscOrderFinancePO.setCreateTime(new Date());
        fscOrderFinancePO.setUpdateUserId(reqBO.getUserName());
        fscOrderFinancePO.setUpdateUserName(reqBO.getName());
        fscOrderFinancePO.setUpdateTime(new Date());
        fscOrderFinancePO.setPushFinanceStatus(FscConstants.FscPushStatus.NO_PUSH);
        // The finance user id defaults to the user name and switches to the work number only for
        // 11-character user names.
        fscOrderFinancePO.setFinanceUserId(reqBO.getUserName());
        // 用户名为11位且有工号时，填写当前登录用户的工号
        if (StringUtils.isNotBlank(reqBO.getWorkNo()) && reqBO.getUserName().length()== 11) {
            fscOrderFinancePO.setFinanceUserId(reqBO.getWorkNo());
        }
        // The name pairs with the request's finance user id when one is given. Otherwise it is the
        // submitting user's name.
        fscOrderFinancePO.setFinanceUserName(StringUtils.isNotBlank(reqBO.getFinanceUserId()) ? reqBO.getFinanceUserName() : reqBO.getName());
        // ext1 carries the last non-blank supplier ERP number seen across relations.
        fscOrderFinancePO.setExt1(supplierErpNo.get());
        // 未传财务组织时取采购方ERP编码
        if(StringUtils.isEmpty(reqBO.getCwOrgId())){
            // ext3 holds the finance org when given, otherwise the buyer ERP number.
            fscOrderFinancePO.setExt3(reqBO.getBuynerErpNo());
        }else {
            fscOrderFinancePO.setExt3(reqBO.getCwOrgId());
        }

        // Exchange rate must be present; it is stored as text with trailing zeros removed, for
        // example 1.0000 becomes "1".
        fscOrderFinancePO.setExt4(String.valueOf(fscOrderFinancePO.getExchangeRate().stripTrailingZeros()));
        // The finance row is inserted before the order itself. The agent extension row follows,
        // and only then the order, relation, item, invoice and rule batches.
        fscOrderFinanceMapper.insert(fscOrderFinancePO);
        // 扩展表标识代理商关联合同查询
        if("2".equals(reqBO.getFdPayType())){
            // Only fd pay type 2 adds an extension row, with fscType 4, keyed by the request's
            // settlement id.
            FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
            fscOrderExtPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderExtPO.setFscType("4");
            fscOrderExtMapper.insert(fscOrderExtPO);
        }
        // Insert order matters only in how far a failure gets. Each batch here assumes the ones
        // before it succeeded.
        fscOrderMapper.insertBatch(fscOrderPOS);
        fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        fscOrderItemMapper.insertBatch(fscOrderItemPOS);
        fscOrderInvoiceMapper.insertBatch(fscOrderInvoicePOS);
        fscInvoiceRuleMapper.insertBatch(fscInvoiceRulePOS);
        // 将附件临时数据转存到附件表
        FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
        fscAttachmentTempPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscAttachmentTempPO>  fscAttachmentTempPOList = fscAttachmentTempMapper.getList(fscAttachmentTempPO);
        if (!CollectionUtils.isEmpty(fscAttachmentTempPOList)) {
            // Attachments are copied from all contracts of the settlement. The temp attachments
            // and other temp rows are left in place.
            fscAttachmentMapper.insertBatch(JSON.parseArray(JSON.toJSONString(fscAttachmentTempPOList), FscAttachmentPO.class));
        }

        // 如果有消费中心流水，此处补充付款单信息
        if (!CollectionUtils.isEmpty(fscPayLogUpdateList)) {
            // Pay log numbers were changed in memory above and are written back only here, after
            // the order rows exist.
            fscPayLogMapper.updateFscOrderNo(fscPayLogUpdateList);
        }
        if (!CollectionUtils.isEmpty(reqBO.getFscShouldPayPOS())) {
            // Should-pay rows passed in by the caller get their status updated as given.
            fscShouldPayMapper.updateStatusByBatch(reqBO.getFscShouldPayPOS());
        }

        // getSettleType is compared as the receiver, so a null settle type throws here.
        if (reqBO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
            // Order-based settlement marks the should-pay rows of every settled order as DEL for
            // the request's payee.
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setPayeeId(reqBO.getPayeeId());
            fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.DEL);
            fscShouldPayPO.setOrderIds(new ArrayList<>(orderIdSet));
            fscShouldPayMapper.updateShouldPayStatusBySettle(fscShouldPayPO);
        }

        FscCreateFinanceBillOrderBusiRspBO rspBO = new FscCreateFinanceBillOrderBusiRspBO();
        // 暂存处理结束，不下发审批流程
        if (FscConstants.FscOrderOperType.save.equals(reqBO.getOperType())) {
            // A save marks the new order as draft and starts no status flow or approval.
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderIds);
            fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.DRAFT);
            fscOrderMapper.dealSave(fscOrderPO);
        } else {
            // The start request is built from the whole request through JSON, and only the order
            // id changes per settlement.
            FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);


            for (Long fscOrderId : fscOrderIds) {
                fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
                FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
                // Any non-success start response aborts with code 193008, after all rows above
                // have been written.
                if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
                }
            }

            // Approval is started here only for the AGR_DOWN web source.
            if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
                // Only user, department, person and org fields are copied onto the approval
                // request, and the web source is not set on it.
                FscBillSendSaleFscOrderApplyAbilityReqBO abilityReqBO = new FscBillSendSaleFscOrderApplyAbilityReqBO();
                abilityReqBO.setUserId(reqBO.getUserId());
                abilityReqBO.setUserName(reqBO.getUserName());
                abilityReqBO.setFscOrderIds(fscOrderIds);
                abilityReqBO.setDeptId(reqBO.getDeptId());
                abilityReqBO.setDeptName(reqBO.getDeptName());
                abilityReqBO.setPersonId(reqBO.getPersonId());
                abilityReqBO.setPersonName(reqBO.getPersonName());
                abilityReqBO.setYcUserId(reqBO.getYcUserId());
                abilityReqBO.setName(reqBO.getName());
                abilityReqBO.setOrgId(reqBO.getOrgId());
                abilityReqBO.setOrgPath(reqBO.getOrgPath());
                // dealApproval fills approval flags and audit notices on this same response
                // object.
                dealApproval(abilityReqBO, rspBO);
                // The notice ids are the same settlement ids handed to dealApproval.
                rspBO.setNoticeOrderIds(abilityReqBO.getFscOrderIds());
            }
        }
        // Both the save and submit paths return the new settlement id.
        rspBO.setFscOrderIds(fscOrderIds);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Records invoice-name and model length problems for professional submits; the delete by
     * object id runs after each line's checks, before anything in the list is inserted.
     */
    private void checkTemp(FscCreateFinanceBillOrderBusiReqBO reqBO, FscOrderItemTempPO fscOrderItemPO,
                           FscOrderInfoBO fscOrderInfoBO, List<FscCheckTempPO> list) {
        //把校验结果 保存到表里
        if ("1".equals(reqBO.getIsprofess()) && !FscConstants.FscOrderOperType.save.equals(reqBO.getOperType())) {
            // Only professional submits that are not saves record checks. Description length uses
            // FscCommonUtils.getLength with a limit of 90, and model length uses a limit of 40.
            if (StringUtils.isNotBlank(fscOrderItemPO.getProductDescription())
                    && FscCommonUtils.getLength(fscOrderItemPO.getProductDescription()) > 90) {
                FscCheckTempPO po = new FscCheckTempPO();
                if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                    po.setObjNo(reqBO.getFscOrderNo());
                }
                // The check records are keyed by the item's settlement id, and that key is also
                // used for the delete below.
                po.setObjId(fscOrderItemPO.getFscOrderId());
                po.setOrderId(fscOrderItemPO.getOrderId() + "");
                po.setOrderNo(fscOrderInfoBO.getOrderNo());
                po.setSkuName(fscOrderItemPO.getSkuName());
                po.setType("0");
                po.setReason("开票名称字段限制90字符");
                list.add(po);
            }

            // A blank model always yields a record, since the limit check below skips blank
            // values.
            if (StringUtils.isBlank(fscOrderItemPO.getSpecificationsModel())) {
                FscCheckTempPO po = new FscCheckTempPO();
                if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                    po.setObjNo(reqBO.getFscOrderNo());
                }
                po.setObjId(fscOrderItemPO.getFscOrderId());
                po.setOrderId(fscOrderItemPO.getOrderId() + "");
                po.setOrderNo(fscOrderInfoBO.getOrderNo());
                po.setSkuName(fscOrderItemPO.getSkuName());
                po.setType("1");
                po.setReason("规格型号为空");
                list.add(po);
            }

            // A model between 41 and 120 characters is recorded here but still passes the
            // 120-character limit in dealApproval.
            if (StringUtils.isNotBlank(fscOrderItemPO.getSpecificationsModel())
                    && FscCommonUtils.getLength(fscOrderItemPO.getSpecificationsModel()) > 40) {
                FscCheckTempPO po = new FscCheckTempPO();
                if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                    po.setObjNo(reqBO.getFscOrderNo());
                }
                po.setObjId(fscOrderItemPO.getFscOrderId());
                po.setOrderId(fscOrderItemPO.getOrderId() + "");
                po.setOrderNo(fscOrderInfoBO.getOrderNo());
                po.setSkuName(fscOrderItemPO.getSkuName());
                po.setType("0");
                po.setReason("规格型号字段长度限制40字符");
                list.add(po);
            }

            // Every qualifying item deletes earlier records for the settlement. Since the new list
            // is inserted only after all items, stale records are cleared first.
            fscCheckTempMapper.deleteByObjId(fscOrderItemPO.getFscOrderId());
        }
    }

    /**
     * For each order line already invoiced, the submitted quantity and amount may not exceed total
     * minus already invoiced (net of refunds) plus 0.01. For example, total 10 and invoiced 4
     * allow up to 6.01.
     */
    private void checkOrderBillNum(Map<Long, FscOrderItemPO> itemMap, Integer receiveType) {
        // Only items the mapper returns are checked. Lines with no invoicing history pass with no
        // check.
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setOrderItemIdSets(itemMap.keySet());
        fscOrderItemPO.setReceiveType(receiveType);
        List<FscOrderItemPO> orderItemPOS = fscOrderItemMapper.getCheckList(fscOrderItemPO);
        if (!CollectionUtils.isEmpty(orderItemPOS)) {
            for (FscOrderItemPO orderItemPO : orderItemPOS) {
                // The mapper is filtered by the map's keys, so each returned row is expected to
                // find its submitted line.
                FscOrderItemPO invoiceItem = itemMap.get(orderItemPO.getOrderItemId());
                // 存在的退单取已退金额
                orderItemPO.setNum(orderItemPO.getNum().subtract(orderItemPO.getAlreadyRefundNum()));
                orderItemPO.setAmt(orderItemPO.getAmt().subtract(orderItemPO.getAlreadyRefundAmt()));
                // 校验剩余可提数量是否小于提交的数量（数量有误差）
                if (invoiceItem.getTotalNum().subtract(orderItemPO.getNum()).add(new BigDecimal("0.01"))
                        .compareTo(invoiceItem.getNum()) < 0) {
                    // The quantity limit is total minus net invoiced plus 0.01. For example, total
                    // 10 with 4 net invoiced allows 6.01, and 6.02 fails.
                    throw new FscBusinessException("198888", "订单明细行[" + invoiceItem.getOrderItemId() + "]本次提票数量超过可提票数量！");
                }
                // 校验剩余可提金额是否小于提交的金额（金额有误差）
                if (invoiceItem.getTotalAmt().subtract(orderItemPO.getAmt()).add(new BigDecimal("0.01"))
                        .compareTo(invoiceItem.getAmt()) < 0) {
                    // The same rule covers amounts. For example, total 500 with 200 net invoiced
                    // allows 300.01.
                    throw new FscBusinessException("198888", "订单明细行[" + invoiceItem.getOrderItemId() + "]本次提票数量超过可提票金额！");
                }

            }
        }

    }

    /**
     * For each settlement, this checks model lengths, stores the send data, creates the approval,
     * and sets the send and order state.
     */
    private void dealApproval(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO, FscCreateFinanceBillOrderBusiRspBO rspBO) {
        // For each settlement: load the order and items, check model lengths, rewrite the send
        // temp row, create the approval, then update state and operator.
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            FscOrderPO order = new FscOrderPO();
            order.setFscOrderId(fscOrderId);
            // The order is loaded before this method updates it, so the state passed later to
            // dealWorkFlow is the stored state from before the update.
            order = fscOrderMapper.getModelBy(order);
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(fscOrderId);
            List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
            if (CollectionUtils.isEmpty(fscOrderItemList)) {
                // A settlement with no stored items cannot be sent for approval.
                throw new FscBusinessException("193008", "销售结算单：" + order.getOrderNo() + "，查询结算订单明细为空！");
            } else {
                // The index counts every stored line, so the message's row number matches the
                // stored item order.
                int index = 1;
                for (FscOrderItemPO po : fscOrderItemList) {
                    // Models over 120 characters block approval, and the row number in the message
                    // counts from 1.
                    if (StringUtils.isNotBlank(po.getSpecificationsModel()) && po.getSpecificationsModel().length() > 120) {
                        // The limit here uses String.length, while checkTemp measures with
                        // FscCommonUtils.getLength.
                        throw new FscBusinessException("193004", "销售结算单：" + order.getOrderNo() + "，第" + index + "行规格型号不可超过120字符，请重新修改之后进行提交！");
                    }
                    index++;
                }
            }

            // The send temp row is deleted and reinserted, so a retry replaces rather than
            // duplicates it.
            fscOrderMapper.deleteOrderSendTemp(fscOrderId);
            // Same-named fields come from the approval request. Department and person ids must be
            // non-null for toString.
            FscOrderPO fscSendTemp = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscOrderPO.class);
            fscSendTemp.setFscOrderId(fscOrderId);
            fscSendTemp.setYcDeptId(reqBO.getDeptId().toString());
            fscSendTemp.setYcDeptName(reqBO.getDeptName());
            fscSendTemp.setYcPersonId(reqBO.getPersonId().toString());
            fscSendTemp.setYcPersonName(reqBO.getPersonName());
            // The buyer fields come from the stored order, not from the request.
            fscSendTemp.setBuynerNo(order.getBuynerNo());
            fscSendTemp.setBuynerName(order.getBuynerName());
            log.debug("========推送销售单申请临时保存信息：" + JSONObject.toJSONString(fscSendTemp));
            fscOrderMapper.insertOrderSendTemp(fscSendTemp);

            // 收款类型不是个人时为true
            boolean individuallyPay = !order.getReceiveType().equals(FscConstants.FscOrderReceiveType.INDIVIDUAL);
            // The approval is created before the state update below, so a failure there leaves the
            // order state untouched.
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = this.invokeUacTask(reqBO, order, individuallyPay);
            // The not-find flag marks that no approval flow was found, and it must be non-null for
            // the checks below.
            Boolean uacFlag = uacNoTaskAuditCreateRspBO.getNotFindFlag();

            // 发起人转授权
            if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
                // Delegation notices are collected per settlement into the response's list, which
                // is created on first use.
                List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
                FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
                noticeBO.setOrderId(fscOrderId);
                noticeBO.setApprovalInNotice(approvalInNotice);
                if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                    rspBO.setAuditNoticeList(new ArrayList<>());
                }
                rspBO.getAuditNoticeList().add(noticeBO);
            }

            // With no flow found, an individual order passes approval directly. With a flow, it is
            // marked waiting and the pending posts are stored.
            FscOrderPO fscOrderPO = new FscOrderPO();
            // Finding no approval flow is allowed only for individual receive type, which then
            // passes approval directly; any other type must have a configured flow.
            if (uacFlag && individuallyPay) {
                // individuallyPay is true when the receive type is not INDIVIDUAL, so those orders
                // need a configured flow.
                throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
            }
            // 无审批流且直接结算
            if (uacFlag) {
                fscOrderPO.setSendState(FscOrderSendStateEnum.NOT_AUDIT.getCode());
                fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.APPROVAL_PASS);
                rspBO.setApprovalFlag(true);
            }
            if (!uacFlag) {
                // Pending post ids are read from the task candidates for this settlement after the
                // approval task was created.
                FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
                taskPo.setFscOrderId(fscOrderId);
                List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper
                        .getPendAuditPostIdList(taskPo);
                fscOrderPO.setSignApplyTime(new Date());
                if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
                    // Duplicate operator ids are removed before joining, so each post appears
                    // once.
                    List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                    // The pending post ids are joined with a trailing comma, for example "a,b,".
                    fscOrderPO.setSendStation(Joiner.on(",").join(auditedPostIdList) + ",");
                }
                // Send time, sender and NO_AUDIT state are set only when an approval flow exists.
                fscOrderPO.setSendState(FscOrderSendStateEnum.NO_AUDIT.getCode());
                fscOrderPO.setSendApplyTime(new Date());
                fscOrderPO.setSendUserId(reqBO.getUserId());
                fscOrderPO.setSendUserName(reqBO.getName());
            }

            fscOrderPO.setFscOrderId(fscOrderId);
            fscOrderPO.setOperatorId(reqBO.getUserId());
            fscOrderPO.setOperatorName(reqBO.getName());
            // The operation number uses the same org-path search as createFinanceBillOrder, but it
            // always replaces the stored value.
            String operationNo = String.valueOf(reqBO.getOrgId());
            String[] org1 = proOrg.split(",");
            String[] pur = reqBO.getOrgPath().split("-");
            for (String pro : org1) {
                for (String t : pur) {
                    if (pro.equals(t)) {
                        operationNo = pro;
                        break;
                    }
                }
            }
            fscOrderPO.setOperationNo(operationNo);
            // Only non-null fields are expected to change on the stored order. That depends on the
            // mapper, and the rule holds for every order in the loop.
            fscOrderMapper.updateById(fscOrderPO);
            if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
                // The status flow receives the order loaded at the start of this iteration.
                this.dealWorkFlow(order);
            }
        }
    }

    /**
     * Creates the approval task; the menu id depends on receive type and on the e-commerce
     * operation purchase case. A second submit is refused by checkExistProcess.
     */
    private UacNoTaskAuditCreateRspBO invokeUacTask(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO,
                                                    FscOrderPO order, boolean individuallyPay) {
        // 提交任务注册并生成任务
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();

        // The user id and org id must be non-null, since toString is called on both.
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(order.getFscOrderId());
        // The order is reloaded to read its source, make type and receive type for the menu
        // choice.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        // 根据收款类型区分审批流程菜单ID
        if (individuallyPay) {
            // 电子专区运营开票的采购结算走单独流程
            if (FscOrderSourceEnum.ELECTRIC_AREA.getCode().equals(fscOrderPO.getOrderSource())
                    && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())
                    && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
                // Only e-commerce-area orders with operation make type and purchase receive type
                // use their own menu id.
                auditCreateReqBO.setMenuId("FSC_ARGEE_DOWN_ORDER_INVOICE_PROCESS");
            } else {
                auditCreateReqBO.setMenuId("M001007");
            }
        } else {
            auditCreateReqBO.setMenuId("M001008");
        }

        // The approval is registered under the user's org id and org path.
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());

        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        // One approval object is registered per call, with the settlement id as its object id.
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        // 结算单id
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
        // The duplicate check runs just before the remote create, after the request is fully
        // built.
        checkExistProcess(order.getFscOrderId());
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        // A non-success response aborts with code 191019 before the to-do notice is sent.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }

        //推送消息中心待办消息
        try {
            // A failed to-do notice is only logged, and the approval stays created.
            taskTodoWaitService.syncNotifyAccountWaitDone(order.getFscOrderId());
        } catch (Exception e) {
            log.error("dealCreate -通知待办失败- error:{}", e);
        }


        return uacNoTaskAuditCreateRspBO;
    }

    /**
     * Counts existing approval steps of the invoice approval type for the settlement. Any existing
     * step means it was already submitted.
     */
    private void checkExistProcess (Long fscOrderId) {
        int count = fscOrderMapper.selectStepIdCount(fscOrderId,FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        if (count > 0) {
            throw new FscBusinessException("191019", "该单据已提交审批");
        }
    }

    /**
     * Moves the order on with the confirm flag from its given current state. Any non-success
     * response is thrown with the remote code and text.
     */
    private void dealWorkFlow(FscOrderPO fscOrderPo) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        //? 操作类型
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        //? 订单标识
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
        //? 当前状态
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
        Map<String, Object> paramMap = new HashMap<>();
        // The confirm flag is the only parameter the flow receives.
        paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }


    /**
     * Oil lines are found by matching the tax code as a substring of the configured list. The
     * submitted litres may not exceed received minus issued litres across all stored data.
     */
    private void checkOliTaxCode(List<FscOrderItemPO> pos) {
        // Only lines with a non-empty tax code contained in the configured text and a positive
        // quantity count as oil to submit.
        List<FscOrderItemPO> bos = pos.stream().filter(x -> !org.springframework.util.StringUtils.isEmpty(x.getTaxCode()) && oilTaxCode.contains(x.getTaxCode()) && Objects.nonNull(x.getNum()) && x.getNum().compareTo(BigDecimal.ZERO) > 0).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(bos)) {
            log.info("成油品明细校验：{}", JSON.toJSONString(bos));
            // The submitted litres come from the qualifying lines alone, while the up and down
            // counts come from the mapper queries over all configured codes.
            BigDecimal submitCount = calOliCount(bos);
            BigDecimal downCount = calOliCount(fscOrderItemMapper.queryDownOilTaxCode(Arrays.stream(oilTaxCode.split(",")).collect(Collectors.toList())));
            BigDecimal upCount = calOliCount(fscOrderItemMapper.queryUpOilTaxCode(Arrays.stream(oilTaxCode.split(",")).collect(Collectors.toList())));
            // For example, 5000 litres received and 3000 issued allow 2000, so a 2-ton line of
            // 2252 litres fails.
            BigDecimal maxCount = upCount.subtract(downCount);
            if (submitCount.compareTo(maxCount) > 0) {
                throw new FscBusinessException("198888", "成品油已收发票" + upCount + "升,已开发票" + downCount + "升,最大可开发票" + maxCount + "升，当前单据" + submitCount + "升，无法满足开票要求，请联系业务员完成收票处理后再继续开票。");
            }
        }
    }


    /**
     * Units are converted to litres at 1126 per ton or per barrel (using settle num when present)
     * and 1.126 per kilogram. For example, 2 tons gives 2252 litres. Other units count as 0.
     */
    private BigDecimal calOliCount(List<FscOrderItemPO> pos) {
        // 升
        BigDecimal sgNum = pos.stream().filter(x -> SHENG.equals(x.getUnit())).map(FscOrderItemPO::getNum).reduce(BigDecimal.ZERO, BigDecimal::add);
        // 吨
        BigDecimal dunNum = pos.stream().filter(x -> DUN.equals(x.getUnit())).map(y -> y.getNum().multiply(BigDecimal.valueOf(1126))).reduce(BigDecimal.ZERO, BigDecimal::add);
        // 桶
        BigDecimal tgNum = pos.stream().filter(x -> "桶".equals(x.getUnit())).map(y -> (Objects.nonNull(y.getSettleNum()) ? y.getSettleNum() : y.getNum()).multiply(BigDecimal.valueOf(1126))).reduce(BigDecimal.ZERO, BigDecimal::add);
        // 公斤
        BigDecimal gjNum = pos.stream().filter(x -> "公斤".equals(x.getUnit())).map(y -> y.getNum().multiply(BigDecimal.valueOf(1.126))).reduce(BigDecimal.ZERO, BigDecimal::add);
        // For example, 100 litres, 1 ton and 10 kilograms give 100 + 1126 + 11.26 = 1237.26. Each
        // counted line needs a non-null quantity, or the map step throws.
        return sgNum.add(dunNum).add(tgNum).add(gjNum);
    }


    /**
     * 校验成品油明细及结算单位单价
     */
    private void valOil(List<FscOrderItemTempPO> fscOrderItemTempPOList) {
        // 收集协议明细ID
        List<Long> agreementSkuIds = new ArrayList<>();
        // Every item adds its agreement SKU id, even a null one. Items whose tax code has a price
        // enum also get the minimum-price check.
        fscOrderItemTempPOList.forEach(item -> {
            agreementSkuIds.add(item.getAgreementSkuId());
            //检验成品油价格
            if(!Objects.isNull(FscTaxCodeCheckPriceEnum.getInstance(item.getTaxCode()))){
               // checkTaxCode runs only when the enum knows the code, so its instance is never
               // null there.
               this.checkTaxCode(item);
            }
        });

        // isOils holds oil agreement SKU ids, and isOilsType records whether oil, non-oil or both
        // were returned.
        List<Long> isOils = new ArrayList<>();
        Set<Integer> isOilsType = new HashSet<>();
        // 校验物料需求成品油
        if (!CollectionUtils.isEmpty(agreementSkuIds)) {
            AgrQryAgreementSkuByPageAbilityReqBO qryAgreementSkuByPageAbilityReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
            qryAgreementSkuByPageAbilityReqBO.setAgreementSkuIds(agreementSkuIds);
            // Paging is turned off so that every requested agreement SKU comes back in one call.
            qryAgreementSkuByPageAbilityReqBO.setPageQueryFlag(false);
            log.info("查询协议明细入参：" + JSONObject.toJSONString(qryAgreementSkuByPageAbilityReqBO));
            AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByPage(qryAgreementSkuByPageAbilityReqBO);
            log.info("查询协议明细出参：" + JSONObject.toJSONString(agrQryAgreementSkuByPageAbilityRspBO));
            // An empty result skips the mixing check and the oil price checks below.
            if (!CollectionUtils.isEmpty(agrQryAgreementSkuByPageAbilityRspBO.getRows())) {
                for (AgrAgreementSkuBO skuBO : agrQryAgreementSkuByPageAbilityRspBO.getRows()) {
                    // Only isOil byte 1 counts as oil, and a null flag counts as non-oil.
                    if (Objects.nonNull(skuBO.getIsOil()) && skuBO.getIsOil() == (byte) 1) {
                        isOils.add(skuBO.getAgreementSkuId());
                        isOilsType.add(1);
                    }else {
                        isOilsType.add(0);
                    }
                }
            }
        }
        // Oil and non-oil agreement items cannot be settled together.
        if(!CollectionUtils.isEmpty(isOilsType)&& isOilsType.size()>1){
            // A size of 2 means both oil and non-oil SKUs were returned.
            throw new FscBusinessException("198888","您提交的结算商品中包含成品商品，请分开提交结算。");
        }
        // 成品油结算单位单价校验
        if (!CollectionUtils.isEmpty(isOils)) {
            fscOrderItemTempPOList.forEach(itemBO -> {
                // Only items whose agreement SKU was flagged as oil face the fixed price bounds.
                if (Objects.nonNull(itemBO.getAgreementSkuId()) && isOils.contains(itemBO.getAgreementSkuId())) {
                    // Oil settle prices must lie within 1000 to 200000 per ton or 1 to 170 per
                    // litre; a null price counts as 0 and so fails the lower bound.
                    if ("吨".equals(itemBO.getSettleUnit())) {
                        // For example, a settle price of 999 per ton fails the lower bound and
                        // 200001 fails the upper bound. Both limits themselves pass.
                        if (new BigDecimal("1000").compareTo(itemBO.getSettlePrice()==null?BigDecimal.ZERO:itemBO.getSettlePrice()) > 0) {
                            throw new FscBusinessException("198888", "您选择结算单位单价不能低于1000元");
                        }
                        if (new BigDecimal("200000").compareTo(itemBO.getSettlePrice()==null?BigDecimal.ZERO:itemBO.getSettlePrice()) < 0) {
                            throw new FscBusinessException("198888", "您选择结算单位单价不能高于20万元/吨");
                        }
                    }
                    // Litre prices must lie between 1 and 170 inclusive.
                    if ("升".equals(itemBO.getSettleUnit())) {
                        if (new BigDecimal("1").compareTo(itemBO.getSettlePrice()==null?BigDecimal.ZERO:itemBO.getSettlePrice()) > 0) {
                            throw new FscBusinessException("198888", "您选择结算单位单价不能低于1元");
                        }
                        if (new BigDecimal("170").compareTo(itemBO.getSettlePrice()==null?BigDecimal.ZERO:itemBO.getSettlePrice()) < 0) {
                            throw new FscBusinessException("198888", "您选择结算单位单价不能高于170元/升");
                        }
                    }
                }
            });
        }
    }




    /**
     * Only enforces the per-tax-code minimum price for ton and litre units; a null price counts as
     * 0.
     */
    private void checkTaxCode(FscOrderItemTempPO itemBO) {
        // The enum gives minimum prices per unit as strings, parsed as BigDecimal in each
        // comparison.
        FscTaxCodeCheckPriceEnum instance = FscTaxCodeCheckPriceEnum.getInstance(itemBO.getTaxCode());
        if ("吨".equals(itemBO.getSettleUnit())) {
            // A price equal to the minimum passes, and only a lower one fails.
            if (new BigDecimal(instance.getDunPrice()).compareTo(itemBO.getSettlePrice()==null?BigDecimal.ZERO:itemBO.getSettlePrice()) > 0) {
                throw new FscBusinessException("198888", "您选择的"+instance.getCode()+"税收分类编码结算单位单价不能低于"+instance.getDunPrice()+"元");
            }
        }
        // Units other than ton and litre skip the check.
        if ("升".equals(itemBO.getSettleUnit())) {
            if (new BigDecimal(instance.getShengPrice()).compareTo(itemBO.getSettlePrice()==null?BigDecimal.ZERO:itemBO.getSettlePrice()) > 0) {
                throw new FscBusinessException("198888", "您选择的"+instance.getCode()+"税收分类编码结算单位单价不能低于"+instance.getShengPrice()+"元");
            }
        }
    }

    /**
     * 处理开票描述型号字段
     * @param fscOrderItemPO
     * @param reqBO
     */
    public void dealDescAndModel(FscOrderItemTempPO fscOrderItemPO, FscSaveFinanceTempBusiReqBO reqBO) {
        // Source "2" prefers agreement material fields, and source "1" prefers plan or e-commerce
        // fields; any other source leaves description and model unchanged.
        if ("2".equals(reqBO.getOrderSource())) {
            // Agreement-material mode needs a non-blank material name. Otherwise the SKU name and
            // the plain spec and model are used.
            if (FscInvoiceValueTypeEnum.AGREE_MATERIAL.getCode().equals(reqBO.getInvoiceValueType()) && StringUtils.isNotBlank(fscOrderItemPO.getSkuMaterialName())) {
                // 赋值订单明细描述型号
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuMaterialName());
                // The material id is passed along, so a material id starting with 61 yields an
                // empty model.
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getMaterialSpec(), fscOrderItemPO.getMaterialModel(), fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getSkuMaterialId(), reqBO.getOrderSource()));
            } else {
                // 赋值订单明细描述型号
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuName());
                // No spare-part or material id is passed, so only spec and model take part.
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), null, null, reqBO.getOrderSource()));
            }
        } else if ("1".equals(reqBO.getOrderSource())) {
            // Plan-material mode needs a non-blank plan item name, and it uses the plan code in
            // place of a material id.
            if (FscInvoiceValueTypeEnum.PLAN_MATERIAL.getCode().equals(reqBO.getInvoiceValueType()) && StringUtils.isNotBlank(fscOrderItemPO.getPlanItemName())) {
                // 赋值订单明细描述型号
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getPlanItemName());
                // The plan route has no model value, so the result is built from spec and spare
                // part only.
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getPlanItemSpecification(), null, fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getPlanItemCode(), reqBO.getOrderSource()));

            } else if (FscInvoiceValueTypeEnum.ELECTRONIC.getCode().equals(reqBO.getInvoiceValueType()) && StringUtils.isNotBlank(fscOrderItemPO.getSkuName())) {
                // 赋值订单明细描述型号
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuName());
                // Electronic mode needs a non-blank SKU name, and it ignores the spare part and
                // the material id.
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), null, null, reqBO.getOrderSource()));
            } else {
                // 赋值订单明细描述型号
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuMaterialName());
                // This fallback uses the material name even when it is blank.
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getSkuMaterialId(), reqBO.getOrderSource()));
            }
        }
    }

    /**
     * Joins the non-empty spec, model and spare-part values with a pipe in that order. Material
     * ids starting with 61 get an empty string.
     */
    public String dealSpecificationsModel(String spec, String model, String materialBJ, String materialId, String orderSource) {
        // 物料编码以61开头时不返回规格型号
        if (!org.springframework.util.StringUtils.isEmpty(materialId) && materialId.startsWith("61")) {
            // This empty result is stored as the model, and checkTemp then records it as blank.
            return "";
        }
        String specificationsModel = "";
        // 规格拼接型号拼接备件
        if (!org.springframework.util.StringUtils.isEmpty(spec) && !org.springframework.util.StringUtils.isEmpty(model) && !org.springframework.util.StringUtils.isEmpty(materialBJ)) {
            // For example, spec A, model B and spare part C give A|B|C.
            specificationsModel = spec + "|" + model + "|" + materialBJ;
            // 规格拼接型号
        } else if (!org.springframework.util.StringUtils.isEmpty(spec) && !org.springframework.util.StringUtils.isEmpty(model)) {
            specificationsModel = spec + "|" + model;
            // 型号拼接备件
        } else if (!org.springframework.util.StringUtils.isEmpty(model) && !org.springframework.util.StringUtils.isEmpty(materialBJ)) {
            specificationsModel = model + "|" + materialBJ;
            // 规格拼接备件
        } else if (!org.springframework.util.StringUtils.isEmpty(spec) && !org.springframework.util.StringUtils.isEmpty(materialBJ)) {
            specificationsModel = spec + "|" + materialBJ;
            // 只有规格
        } else if (!org.springframework.util.StringUtils.isEmpty(spec)) {
            specificationsModel = spec;
            // 只有型号
        } else if (!org.springframework.util.StringUtils.isEmpty(model)) {
            specificationsModel = model;
            // 只有备件
        } else {
            // When all three are empty the spare part is returned as it is, which may be null.
            specificationsModel = materialBJ;
        }
        // Apart from source "2", the result is cut to 40 characters, the same limit checkTemp
        // records.
        if (!"2".equals(orderSource) && !org.springframework.util.StringUtils.isEmpty(specificationsModel) && specificationsModel.length() > 40) {
            // For example, a 45-character model is cut to its first 40 characters unless the order
            // source is 2.
            return specificationsModel.substring(0, 40);
        }
        return specificationsModel;
    }
}
