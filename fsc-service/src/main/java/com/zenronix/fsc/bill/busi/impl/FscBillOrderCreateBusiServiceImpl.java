/*
 * Turns one settlement request into stored invoice orders. Each split order becomes an order row,
 * with relation rows for its accept orders, item rows, an invoice row and an invoice-rule row.
 * These rows are gathered in lists shared across the splits and batch-inserted once every split
 * has passed its checks. Item amounts start from the prepared order data and are recalculated from
 * any request items. They are then checked against the submitted totals, the billable quantities
 * and, for oil items, the received volume. After the inserts, pay logs and should-pay rows are
 * updated, and the orders are either saved as drafts or started in the status flow, with approval
 * submission for the AGR_DOWN web source.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApplyAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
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
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.enums.FscInvoiceValueTypeEnum;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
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
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.util.AmountUtils;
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
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import cn.hutool.core.util.StrUtil;
import com.zenronix.fsc.bo.FscTodoBO;
import com.zenronix.fsc.dao.FscOrderExtFieldMapper;
import com.zenronix.fsc.po.FscOrderExtFieldPo;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.util.DateUtil;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.umc.supplier.ability.api.DycUmcSupplierInfoQryDetailAbilityService;
import com.zenronix.umc.supplier.ability.bo.DycUmcSupplierInfoQryDetailAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.DycUmcSupplierInfoQryDetailAbilityRspBO;
import com.zenronix.uoc.base.exception.UocProBusinessException;
import com.zenronix.fsc.bill.ability.bo.FscOrderCreateBo;
import com.zenronix.fsc.dao.FscMerchantNewMapper;
import com.zenronix.fsc.po.FscMerchantNewPO;
import java.util.Iterator;
@Service
public class FscBillOrderCreateBusiServiceImpl implements FscBillOrderCreateBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateBusiServiceImpl.class);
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
     * Comma-separated org ids. dealCreate and dealApproval both split this text and look for each
     * id in the request's dash-separated org path to choose the ordering department number stored
     * on the order.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;

    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    /**
     * Business name passed to the status flow service by both dealWorkFlow and flowAtom.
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
     * Org id of the platform operator. It is the payee filter for linked pay logs, it forces full
     * invoicing when it equals an order's payee, and it is the payee used when confirmed orders
     * mark their should-pay rows as deleted.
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
     * Comma-separated tax codes that mark oil items. Item tax codes are tested with
     * String.contains against this whole text, while the volume queries receive it split into a
     * list.
     */
    @Value("${fsc.oil.taxCode:1070101070100000000,1070101070200000000}")
    private String oilTaxCode;

    /**
     * Supplier id that brings the single-tax-rate rule to supplier invoicing. E-commerce and
     * operation invoicing always have that rule.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    /**
     * Switch for the oil volume check. When false, dealCreate does not call checkOliTaxCode at
     * all.
     */
    @Value("${CHECK_OIL_FLAG:true}")
    private Boolean checkOilFlag;

    /**
     * The request must fill splitOrderList, orderNos, fscOrderInfoBoMap, payType and settleType,
     * because each of them is dereferenced. Every check inside the split loop, and the oil check
     * after it, runs before the first insert. The first failed check throws FscBusinessException.
     */
    @Override
    public FscBillOrderCreateBusiRspBO dealCreate(FscBillOrderCreateBusiReqBO reqBO) {

        // These lists grow across all splits and are inserted in batches after the loop.
        // fscOrderItemPOS is also read inside the loop, filtered by the current order id, to find
        // the items of the current split.
        List<FscOrderPO> fscOrderPOS = new ArrayList<>();
        List<FscOrderExtPO> fscOrderExtPOS = new ArrayList<>();
        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();

        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        List<FscOrderInvoicePO> fscOrderInvoicePOS = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOS = new ArrayList<>();
        List<FscPayLogPO> fscPayLogUpdateList = new ArrayList<>();
        List<Long> fscOrderIds = new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        // Filled only for relations that are kept. orderIds is used after the inserts to mark the
        // related should-pay rows as deleted.
        List<Long> acceptOrderIds = new ArrayList<>();
        List<Long> orderIds = new ArrayList<>();
        // 电子开票时设置电子标志
        Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
        // The flag is decided once for the whole request and copied to the invoice rule of every
        // split.
        if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
            elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        }
        int num = 0;
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            // Each split order starts as a JSON copy of the whole request, so any field the
            // request shares with FscOrderPO is copied over; the setters below then overwrite the
            // per-split values.
            FscOrderPO fscOrderPo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
            // 设置主键ID
            fscOrderPo.setFscOrderId(Sequence.getInstance().nextId());
            // Every split shares the request's operator, org and company as its creator. Splits
            // differ in order id, order number and amounts.
            fscOrderPo.setCreateTime(new Date());
            fscOrderPo.setCreateOperId(reqBO.getUserId());
            fscOrderPo.setCreateOperName(reqBO.getName());
            fscOrderPo.setCreateOperNo(reqBO.getUserName());
            fscOrderPo.setCreateOrgId(reqBO.getOrgId());
            fscOrderPo.setCreateOrgName(reqBO.getOrgName());
            fscOrderPo.setCreateCompanyId(reqBO.getCompanyId());
            fscOrderPo.setCreateCompanyName(reqBO.getCompanyName());
            // setScale(2, 4) rounds HALF_UP to two places, so 10.005 becomes 10.01. The same
            // rounded value is later compared with the item total at the end of this split.
            fscOrderPo.setTotalCharge(splitOrderBO.getAmount().setScale(2, 4));
            fscOrderPo.setToPayAmount(splitOrderBO.getAmount().setScale(2, 4));
            // The order number is taken by position, so getOrderNos() must have at least as many
            // entries as getSplitOrderList(). num is only incremented after this read, which makes
            // the first split use index 0.
            fscOrderPo.setOrderNo(reqBO.getOrderNos().get(num));
            // HAND is the default. A build action given in the request replaces it a few lines
            // below, after the trade mode is chosen.
            fscOrderPo.setBuildAction(FscConstants.FscOrderBuildAction.HAND);
            fscOrderPo.setShouldPayType(reqBO.getPayNodeRule());
            fscOrderPo.setAutoBill(reqBO.getAutoBill());
            // 订货部门
            fscOrderPo.setBuyName(reqBO.getBuyName());
            fscOrderPo.setOperationArea(reqBO.getOperationArea());
            fscOrderPo.setSettleType(reqBO.getSettleType());
            fscOrderPo.setIsQuality(reqBO.getIsQuality());

            // Attachments are copied once per split, each with a fresh id. Two splits with three
            // attachments therefore give six rows, and each row points at its own order through
            // both fscOrderId and objId.
            if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
                for (AttachmentBO attachmentBO : reqBO.getAttachmentList()) {
                    FscAttachmentPO fscAttachmentPO = JSONObject.parseObject(JSON.toJSONString(attachmentBO), FscAttachmentPO.class);
                    fscAttachmentPO.setFscOrderId(fscOrderPo.getFscOrderId());
                    fscAttachmentPO.setObjId(fscOrderPo.getFscOrderId());
                    fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER);
                    fscAttachmentPO.setObjType(FscConstants.AttachmentType.FSC_ORDER);
                    fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                    fscAttachmentPOList.add(fscAttachmentPO);
                }
            }
            // 经营类型的单子数据
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                    || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                // This trade mode can still be replaced inside the relation loop when an accept
                // order has trade mode 2 and the request order type is 4 or 5.
                fscOrderPo.setTradeMode(FscConstants.FscBusiModel.TRADE);
            } else {
                fscOrderPo.setTradeMode(FscConstants.FscBusiModel.MATCHING);
            }

            if (null != reqBO.getBuildAction()) {
                fscOrderPo.setBuildAction(reqBO.getBuildAction());
            }
            num++;
            // Collects, for each relation of an order with source 1 that has an operation number,
            // the order number followed by a comma, giving text such as "A,B,".
            StringBuilder orderNos = new StringBuilder();
            // Single-element arrays let the item lambda add to totals it could not reassign.
            // totalCharge sums item amounts over every relation of the split. totalItemUntaxAmt
            // does the same for operation untaxed amounts and is not reset between relations.
            BigDecimal[] totalCharge = {BigDecimal.ZERO};
            BigDecimal[] totalItemUntaxAmt = {BigDecimal.ZERO};
            // Sum of the relation quality amounts of this split. Each relation must supply a
            // non-null quality amount, because add dereferences it.
            BigDecimal qualityAmt = BigDecimal.ZERO;

            // Collects every item of this split, keyed by orderItemId, for checkOrderBillNum. An
            // item seen twice keeps the last object put. The initial capacity is only a sizing
            // hint taken from the running list.
            Map<Long, FscOrderItemPO> invoiceItemMap = new HashMap<>(fscOrderItemPOS.size());
            // Each relation links the split to one accept order. Its request items only override
            // the order data already prepared for that accept order.
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                List<FscOrderItemReqBO> itemReqBOList = relOrderBO.getFscOrderItemBOList();
                Map<Long, FscOrderItemReqBO> itemReqBOMap;
                if (CollectionUtils.isEmpty(itemReqBOList)) {
                    itemReqBOMap = new HashMap<>();
                } else {
                    // When two request items share an inspection item id, the first one is kept.
                    itemReqBOMap = itemReqBOList.stream().collect(Collectors.toMap(FscOrderItemReqBO::getInspectionItemId, e -> e, (k1, k2) -> k1));
                }

                // The info map is keyed by accept order id. It must itself be non-null, because
                // get is called on it directly.
                FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
                // One accept order without a prepared info object aborts the whole request,
                // including the splits already assembled.
                if (null == fscOrderInfoBO) {
                    throw new FscBusinessException("193008", "获取订单对象为空");
                }
                // Settlement platform of this accept order. It chooses the contract source below
                // and can relax the price check. It is also copied onto the split order, so the
                // last relation's value is the one stored.
                Integer settlePlatform = fscOrderInfoBO.getSettlePlatform();
                // 交易模式为2时取订货方作为付款方
                if (Objects.nonNull(fscOrderInfoBO.getTradeMode()) && fscOrderInfoBO.getTradeMode() == 2) {
                    // The payer is switched only when both the buyer id and the buyer name are
                    // present. The id must be numeric, or Long.valueOf throws.
                    if (!StringUtils.isEmpty(fscOrderInfoBO.getBuynerId()) && !StringUtils.isEmpty(fscOrderInfoBO.getBuynerName())) {
                        fscOrderPo.setPayerId(Long.valueOf(fscOrderInfoBO.getBuynerId()));
                        fscOrderPo.setPayerName(fscOrderInfoBO.getBuynerName());
                    }
                    // getOrderType() is unboxed here, so the request must carry an order type
                    // whenever a trade mode of 2 is reached.
                    if (reqBO.getOrderType() == 4 || reqBO.getOrderType() == 5) {
                        fscOrderPo.setTradeMode(fscOrderInfoBO.getTradeMode());
                    }
                }
                // The relation row starts as a JSON copy of the order info. Its contract fields
                // are then replaced by the model contract values, which may be null.
                FscOrderRelationPO fscOrderRelationPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationPO.class);
                fscOrderRelationPO.setContractNo(fscOrderInfoBO.getModelContractNo());
                fscOrderRelationPO.setContractId(fscOrderInfoBO.getModelContractId());
                fscOrderRelationPO.setProContractId(fscOrderInfoBO.getProModelContractId());
                fscOrderRelationPO.setProContractName(fscOrderInfoBO.getProModelContractName());
                fscOrderRelationPO.setProContractNo(fscOrderInfoBO.getProModelContractNo());
                fscOrderRelationPO.setProContractType(fscOrderInfoBO.getProModelContractType());
                fscOrderRelationPO.setProContractSource(fscOrderInfoBO.getProModelContractSource());
                // Fallback order for the protocol contract id: model contract id, then the
                // protocol id parsed as a Long, then the model contract id. A non-numeric protocol
                // id throws NumberFormatException.
                if (fscOrderRelationPO.getProContractId() == null) {
                    fscOrderRelationPO.setProContractId(org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderInfoBO.getProtocolId()) ? Long.valueOf(fscOrderInfoBO.getProtocolId()) : fscOrderInfoBO.getModelContractId());
                }
                if (org.apache.commons.lang3.StringUtils.isBlank(fscOrderRelationPO.getProContractName())) {
                    fscOrderRelationPO.setProContractName(fscOrderInfoBO.getProtocolName());
                }
                if (org.apache.commons.lang3.StringUtils.isBlank(fscOrderRelationPO.getProContractNo())) {
                    fscOrderRelationPO.setProContractNo(fscOrderInfoBO.getPlaAgreementCode());
                }

                fscOrderRelationPO.setExpType(relOrderBO.getExpLineType());
                fscOrderRelationPO.setExpTypeId(relOrderBO.getExpTypeCode());
                // The quality amount is stored per relation and also added to the split total,
                // which is checked against the split's total charge after the loop.
                fscOrderRelationPO.setQualityAmt(relOrderBO.getQualityAmt());
                fscOrderRelationPO.setQualityDate(relOrderBO.getQualityDate());
                //计算质保金
                qualityAmt = qualityAmt.add(relOrderBO.getQualityAmt());
                //根据订单合同号 判断付款合同信息
                if (FscConstants.SettlePlatform.YES.equals(settlePlatform) && reqBO.getReceiveType() == 1) {
                    // getReceiveType() is unboxed by the enclosing condition. On this path the
                    // plain contract of the order info replaces the model contract set above. A
                    // missing contract id is only logged, and the null id is still copied.
                    if (fscOrderInfoBO.getContractId() == null) {
                        log.info("对接支付结算系统，失败验收单ID：" + relOrderBO.getAcceptOrderId());
                    }
                    fscOrderRelationPO.setContractNo(fscOrderInfoBO.getContractNo());
                    fscOrderRelationPO.setContractId(fscOrderInfoBO.getContractId());
                }
                //处理质检编号
                fscOrderRelationPO.setErpInspectionNo(fscOrderInfoBO.getErpInspectionVoucherCode());
                // Relation ids come from the same sequence as order and item ids. They are
                // assigned here even for a relation that is skipped later because all its items
                // were excluded.
                fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                fscOrderRelationPO.setFscOrderId(fscOrderPo.getFscOrderId());
                // Items are read from the prepared order info, not from the request. An item the
                // request leaves out is still billed with its stored quantity and amount.
                List<FscOrderItemPO> orderItemPOS = JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemPO.class);
                // Per-relation sum that becomes the relation's settleAmt and, unless one of the
                // rules below sets it to zero, its amount.
                BigDecimal[] settleAmt = {BigDecimal.ZERO};
                List<FscCheckTempPO> list = new ArrayList<>();
                StringBuffer sb = null;
                // Ids of items whose requested quantity is exactly zero. These items are counted
                // into the totals with a zero amount and then removed from the items that are
                // stored.
                List<Long> exOrderItemIds = new ArrayList<>();
                // Distinct whole-percent tax rates of the counted items of this relation. The set
                // feeds the single-rate check and the operation deviation check.
                Set<Integer> taxRate = new HashSet<>();
                // Copied into a local variable so the lambda below can read it.
                Integer finalSettlePlatform = settlePlatform;
                // Runs once per item of the relation, in the order of the order info list. Any
                // exception thrown inside stops the whole request.
                orderItemPOS.forEach(fscOrderItemPO -> {
                    // 如果是协议供货同步协议明细置商品名称为商品长描述
                    if (Objects.nonNull(fscOrderInfoBO.getOrderType())
                            && PebExtConstant.OrderType.CX_AGR.equals(fscOrderInfoBO.getOrderType())) {
                        fscOrderItemPO.setSkuName(fscOrderItemPO.getSkuMaterialLongDesc());
                    }
                    // The settle unit defaults to the unit name only when the conversion rate is
                    // exactly 1. compareTo ignores scale, so 1.00 also qualifies.
                    if (org.apache.commons.lang3.StringUtils.isBlank(fscOrderItemPO.getSettleUnit()) && fscOrderItemPO.getSalesUnitRate() != null && BigDecimal.ONE.compareTo(fscOrderItemPO.getSalesUnitRate()) == 0) {
                        //结算单位默认计量单位
                        fscOrderItemPO.setSettleUnit(fscOrderItemPO.getUnitName());
                    }

                    fscOrderItemPO.setFscOrderId(fscOrderPo.getFscOrderId());
                    // Put before exclusion, so zero-quantity items are also checked by
                    // checkOrderBillNum, with a zero quantity and a zero amount.
                    invoiceItemMap.put(fscOrderItemPO.getOrderItemId(), fscOrderItemPO);
                    // Items the request does not mention keep the quantity and amount from the
                    // order data and are still added to the totals below.
                    if (!Objects.nonNull(itemReqBOMap.get(fscOrderItemPO.getOrderItemId()))) {

                        // Items not named in the request take their description and spec from
                        // dealDescAndModel, based on the request's order source and invoice value
                        // type.
                        dealDescAndModel(fscOrderItemPO, reqBO);

                        // The tax rate is stored as a whole percent and truncated: 0.13 becomes
                        // 13, and 0.065 becomes 6.
                        taxRate.add((fscOrderItemPO.getTaxRate() == null) ? 0 : fscOrderItemPO
                                .getTaxRate().multiply(new BigDecimal(100)).intValue());
                    } else {
                        // The request item is matched by orderItemId against a map that was keyed
                        // by inspection item id. The two ids must therefore carry the same value
                        // for a request item to apply.
                        FscOrderItemReqBO fscOrderItemReqBO = itemReqBOMap.get(fscOrderItemPO.getOrderItemId());
                        // 处理开票商品描述
                        if (!Objects.nonNull(fscOrderItemReqBO.getProductDescription())
                                && !Objects.nonNull(fscOrderItemReqBO.getSpecificationsModel())) {

                            dealDescAndModel(fscOrderItemPO, reqBO);

                        } else {
                            // Reached when the request gives a description or a spec. Both are
                            // copied, so a request with only a description sets the item spec to
                            // null.
                            fscOrderItemPO.setProductDescription(fscOrderItemReqBO.getProductDescription());
                            fscOrderItemPO.setSpecificationsModel(fscOrderItemReqBO.getSpecificationsModel());
                        }
                        // By default an item is recalculated only when the request gives a
                        // positive quantity.
                        boolean temp = fscOrderItemReqBO.getNum() != null && fscOrderItemReqBO.getNum().compareTo(BigDecimal.ZERO) > 0;
                        // 供应商开票、收票类型为2且订单类型为4或5时，金额大于0即可计算
                        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())
                                && reqBO.getReceiveType() == 2 && (reqBO.getOrderType() == 4 || reqBO.getOrderType() == 5)
                                && fscOrderItemReqBO.getAmt() != null
                                && fscOrderItemReqBO.getAmt().compareTo(BigDecimal.ZERO) > 0) {
                            // On this path an amount above zero is enough. A request with quantity
                            // 0 and amount 50 is therefore recalculated with those values rather
                            // than excluded, and the price check below is skipped.
                            temp = true;
                        }
                        // 判断是否可以计算金额
                        if (temp) {
                            // Quantity and amount come from the request as given. The purchase
                            // calculation below needs a non-null purchase price, and the settle
                            // fields need a non-null price.
                            fscOrderItemPO.setNum(fscOrderItemReqBO.getNum());
                            fscOrderItemPO.setAmt(fscOrderItemReqBO.getAmt());
                            // Tax is taken from the submitted amount, and the untaxed amount is
                            // whatever remains, so untax plus tax always equals amt.
                            fscOrderItemPO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemPO.getAmt(), fscOrderItemPO.getTaxRate()));
                            fscOrderItemPO.setUntaxAmt(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getTaxAmt()));
                            // 成本金额 = 明细数量 * 采购价
                            fscOrderItemPO.setPurchaseAmt(fscOrderItemReqBO.getNum().multiply(fscOrderItemPO.getPurchasePrice()));
                            // 成本不含税金额 = 成本金额 - 成本税额
                            BigDecimal purchaseTaxAmt = TaxUtils.calTaxAmt(fscOrderItemPO.getPurchaseAmt(), fscOrderItemPO.getTaxRate());
                            fscOrderItemPO.setPurchaseUntaxAmt(fscOrderItemPO.getPurchaseAmt().subtract(purchaseTaxAmt));
                            //换算单位不是空 结算单价=单价 / 售卖与结算的转化比：结算数量 = 数量 * 售卖与结算的转化比
                            if (fscOrderItemPO.getSalesUnitRate() != null && fscOrderItemPO.getSalesUnitRate().compareTo(BigDecimal.ZERO) > 0) {
                                //结算单价
                                fscOrderItemPO.setSettlePrice(fscOrderItemPO.getPrice().divide(fscOrderItemPO.getSalesUnitRate(), 8, 4));
                                //结算数量
                                fscOrderItemPO.setSettleNum(fscOrderItemPO.getNum().multiply(fscOrderItemPO.getSalesUnitRate()));
                            }
                            // The exact price × quantity check is skipped on the supplier /
                            // receive type 2 / order type 4-5 path. In the inner condition it is
                            // also skipped when the order is both YES_Y platform and matchmaking
                            // trade mode.
                            if (!FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())
                                    || reqBO.getReceiveType() != 2
                                    || (reqBO.getOrderType() != 4 && reqBO.getOrderType() != 5)) {
                                //校验本次发生金额，单价乘上数量等于本次结算金额
                                if ((!FscConstants.SettlePlatform.YES_Y.equals(finalSettlePlatform)
                                        || !FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(fscOrderPo.getTradeMode()))
                                        && ((fscOrderItemReqBO.getNum().multiply(fscOrderItemPO.getPrice()).setScale(2, 4)).compareTo(fscOrderItemReqBO.getAmt()) != 0)) {

                                    // Reached when the rounded product differs from the submitted
                                    // amount. Quantity 3 at 33.335 gives 100.005, which rounds
                                    // HALF_UP to 100.01, so an amount of 100.00 throws and 100.01
                                    // passes. The comparison is by value, so 100.010 also passes.
                                    throw new FscBusinessException("198888", "前端提交明细行金额与后端计算不一致！");
                                }
                            }
                            // Only request items that go through the recalculation add their rate
                            // here. Request items outside it add no rate to the set.
                            taxRate.add((fscOrderItemPO.getTaxRate() == null) ? 0 : fscOrderItemPO
                                    .getTaxRate().multiply(new BigDecimal(100)).intValue());
                        } else {
                            // 本次结算数量为0时排除该明细
                            if (fscOrderItemReqBO.getNum() != null && fscOrderItemReqBO.getNum().compareTo(BigDecimal.ZERO) == 0) {
                                // A negative or missing request quantity reaches neither inner
                                // branch. The item then keeps its stored quantity and amount and
                                // is still added to the totals.
                                exOrderItemIds.add(fscOrderItemPO.getOrderItemId());
                                fscOrderItemPO.setNum(fscOrderItemReqBO.getNum());
                                fscOrderItemPO.setAmt(BigDecimal.ZERO);
                            }
                        }
                    }

                    //计算本次总金额
                    totalCharge[0] = totalCharge[0].add(fscOrderItemPO.getAmt());
                    // Excluded items carry a zero amount at this point, so adding them changes
                    // neither total.
                    settleAmt[0] = settleAmt[0].add(fscOrderItemPO.getAmt());
                    // Records naming and spec problems for this item in list. Nothing is thrown
                    // here.
                    checkTemp(reqBO, fscOrderItemPO, relOrderBO, fscOrderInfoBO, list);

                    // Applies to every counted item whenever the request make type is operation,
                    // whether or not the request named the item.
                    if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                        // For operation invoicing the untaxed and tax parts are rebuilt from the
                        // unit price. For example, price 113 with rate 0.13 gives an untaxed price
                        // of 100. Quantity 2 then gives untax 200.00, and with an amt of 226 the
                        // tax is 26.00.
                        BigDecimal untaxPrice = fscOrderItemPO.getPrice().divide(BigDecimal.ONE.add(fscOrderItemPO.getTaxRate()), 8, RoundingMode.HALF_UP).stripTrailingZeros();
                        fscOrderItemPO.setUntaxAmt(AmountUtils.getBigDecimalFormat(untaxPrice).multiply(fscOrderItemPO.getNum()).setScale(2, RoundingMode.HALF_UP));
                        fscOrderItemPO.setTaxAmt(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getUntaxAmt()));
                        // The 8-place untaxed amounts summed here are what the deviation check
                        // compares. The Temp values replace them only when that check fires.
                        totalItemUntaxAmt[0] = totalItemUntaxAmt[0].add(fscOrderItemPO.getUntaxAmt());
                        // The same calculation at 13 decimal places is kept in the Temp fields. It
                        // replaces the 8-place result when the split-level deviation check below
                        // triggers.
                        BigDecimal untaxPriceTemp = fscOrderItemPO.getPrice().divide(BigDecimal.ONE.add(fscOrderItemPO.getTaxRate()), 13, RoundingMode.HALF_UP).stripTrailingZeros();
                        fscOrderItemPO.setUntaxAmtTemp(AmountUtils.getBigDecimalFormat(untaxPriceTemp).multiply(fscOrderItemPO.getNum()).setScale(2, RoundingMode.HALF_UP));
                        fscOrderItemPO.setTaxAmtTemp(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getUntaxAmtTemp()));
                    }
                });

                if (sb != null) {
                    throw new FscBusinessException("193008", sb.toString());
                }

                // A failed insert of the check records is logged and swallowed, so it never stops
                // the invoice from being created.
                try {
                    log.info("------------------添加日志1：" + JSON.toJSON(list));
                    if (!CollectionUtils.isEmpty(list)) {
                        fscCheckTempMapper.insertBatch(list);
                    }
                } catch (Exception e) {
                    log.error("校验开票名称和规格型号插入数据库错误！");
                    e.printStackTrace();
                }
                // Exclusion happens only after the check rows were written, so excluded items can
                // still leave check records.
                if (!CollectionUtils.isEmpty(exOrderItemIds)) {
                    // When every item of this relation was excluded, the relation row is not
                    // stored and nothing below in this iteration runs for it, so its accept and
                    // order ids are not collected.
                    orderItemPOS = orderItemPOS.stream().filter(e -> !exOrderItemIds.contains(e.getOrderItemId())).collect(Collectors.toList());
                    if (CollectionUtils.isEmpty(orderItemPOS)) {
                        continue;
                    }
                }
                // The single-rate rule covers every kept relation separately, not the split as a
                // whole. Two relations with different single rates therefore both pass.
                if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
                        || FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                        || (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())
                        && reqBO.getSupplierId() != null && reqBO.getSupplierId().equals(operationSupId))) {
                    // For e-commerce, operation, or the configured operation supplier, all items
                    // of a relation must share exactly one tax rate. An empty set also fails this
                    // check.
                    if (taxRate.size() != 1) {
                        throw new FscBusinessException("193008", "本次开票明细中存在多个税率的情况，请按单一税率进行开票结算。");
                    }
                }
                // 运营开票时，按税率反算的不含税金额与明细不含税合计相差超过0.06，则改用高精度计算结果
                if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                    // For operation invoicing the single-rate check above has already thrown
                    // unless the set holds exactly one rate, so get(0) always finds an element
                    // here.
                    BigDecimal divide = fscOrderPo.getTotalCharge().divide(BigDecimal.ONE.add(new BigDecimal(new ArrayList<>(taxRate).get(0))), 2, RoundingMode.HALF_UP);
                    if (divide.subtract(totalItemUntaxAmt[0]).abs().compareTo(new BigDecimal("0.06")) > 0) {
                        // Only the items of the current relation are switched, and only those left
                        // after excluded items were filtered out.
                        orderItemPOS.forEach(e -> {
                            e.setUntaxAmt(e.getUntaxAmtTemp());
                            e.setTaxAmt(e.getTaxAmtTemp());
                        });
                    }
                }
                // Reached only by relations that kept at least one item. Their accept and order
                // ids are recorded in the same order as the relation rows.
                acceptOrderIds.add(fscOrderRelationPO.getAcceptOrderId());
                orderIds.add(fscOrderRelationPO.getOrderId());
                // Items join the shared list only here, after exclusion. The later emptiness check
                // and the id assignment therefore see kept items only.
                fscOrderItemPOS.addAll(orderItemPOS);
                fscOrderRelationPO.setSettleAmt(settleAmt[0]);
                // getPayType() is dereferenced, so the request must supply a pay type. Stage
                // payment records a zero amount while keeping settleAmt.
                if (!fscOrderPo.getPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE)) {
                    fscOrderRelationPO.setAmount(settleAmt[0]);
                } else {
                    // 阶段付款 金额置为0
                    fscOrderRelationPO.setAmount(BigDecimal.ZERO);
                }
                // 结算方式为ORDER时金额置为0
                if (FscConstants.SettleType.ORDER.equals(reqBO.getSettleType())) {
                    fscOrderRelationPO.setAmount(BigDecimal.ZERO);
                }
                // Checked per relation: the quality amount may equal the settle amount but not
                // exceed it.
                if (fscOrderRelationPO.getQualityAmt().compareTo(fscOrderRelationPO.getSettleAmt()) > 0) {
                    throw new FscBusinessException("191014", fscOrderRelationPO.getOrderNo() + "质保金金额不能大于本次开票金额！");
                }
                // 确认类型不为空时按全额结算
                if (reqBO.getConfirmType() != null) {
                    // Runs after the zeroing rules, so a confirm type restores the full settle
                    // amount even for stage payment or ORDER settlement. It also switches the
                    // whole order to pay type 1 and should-pay type 1.
                    fscOrderRelationPO.setAmount(fscOrderRelationPO.getSettleAmt());
                    fscOrderPo.setPayType(1);
                    fscOrderPo.setShouldPayType(1);
                }
                fscOrderRelationPOS.add(fscOrderRelationPO);
                // Operator and department ids arrive as strings and must be numeric when present.
                // The values from the last relation processed win.
                if (!StringUtils.isEmpty(fscOrderInfoBO.getOperatorId())) {
                    fscOrderPo.setOperatorId(Long.parseLong(fscOrderInfoBO.getOperatorId()));
                }
                // Set again for every relation, so the split keeps the settlement platform of its
                // last relation.
                fscOrderPo.setSettlePlatform(settlePlatform);
                fscOrderPo.setOperatorName(fscOrderInfoBO.getOperatorName());
                fscOrderPo.setOperationNo(fscOrderInfoBO.getOperationNo());
                // 经办部门
                if (!StringUtils.isEmpty(fscOrderInfoBO.getOperatorDeptId())) {
                    fscOrderPo.setOperatorDeptId(Long.parseLong(fscOrderInfoBO.getOperatorDeptId()));
                }
                fscOrderPo.setOperatorDeptName(fscOrderInfoBO.getOperatorDeptName());
                // 未带出经办人、经办部门、订货部门时取当前用户信息
                if ("0".equals(reqBO.getIsprofess())) {
                    // Only fills what the relations left empty. operationTime is set whenever the
                    // flag is "0", even when an operation number already exists.
                    if (fscOrderPo.getOperatorId() == null) {
                        // 经办人名称
                        fscOrderPo.setOperatorId(reqBO.getUserId());
                        fscOrderPo.setOperatorName(reqBO.getName());
                    }
                    if (fscOrderPo.getOperatorDeptId() == null) {
                        // 经办部门
                        fscOrderPo.setOperatorDeptId(reqBO.getDeptId());
                        fscOrderPo.setOperatorDeptName(reqBO.getDeptName());
                    }
                    fscOrderPo.setOperationTime(new Date());
                    if (StringUtils.isEmpty(fscOrderPo.getOperationNo())) {
                        // Searches the org path for a configured org. break only leaves the inner
                        // loop, so the last configured org found in the path wins. For example,
                        // with config "100096,100100" and path "1-100096-100100" the result is
                        // 100100; with no match it stays the request orgId.
                        String[] org = proOrg.split(",");
                        // getOrgPath() must be non-null on this path. The path is split on single
                        // dashes and compared as exact text with each configured id.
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
                // The name lookup runs for every relation with the current operation number. A
                // non-"0000" response or an empty map leaves operationName as it was.
                if (!StringUtils.isEmpty(fscOrderPo.getOperationNo())) {
                    //实时获取订货部门名称
                    UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
                    List<Long> operationNos = new ArrayList<>();
                    // operationNo must be numeric here.
                    operationNos.add(Long.parseLong(fscOrderPo.getOperationNo()));
                    abilityReqBO.setOrgIdList(operationNos);
                    UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
                    // The name is set only on success. The map must then contain the requested id,
                    // or get() returns null and getOrgName() throws.
                    if (rspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(rspBO.getOrgMap())) {
                        Map<Long, UmcDycEnterpriseOrgBO> orgMap = rspBO.getOrgMap();
                        fscOrderPo.setOperationName(orgMap.get(Long.parseLong(fscOrderPo.getOperationNo())).getOrgName());
                    }

                    //订单来源
                    if ("1".equals(fscOrderPo.getOrderSource().toString())) {
                        orderNos.append(fscOrderInfoBO.getOrderNo()).append(",");
                    }
                }
            }
            fscOrderPo.setQualityAmt(qualityAmt);
            // Split-level version of the per-relation rule: the summed quality amount may not
            // exceed the split total.
            if (qualityAmt.compareTo(fscOrderPo.getTotalCharge()) > 0) {
                throw new FscBusinessException("198888", qualityAmt + "质保金额不能大于结算金额" + fscOrderPo.getTotalCharge());
            }
            // The extension row takes the vendor and supplier data of the first relation only.
            if (reqBO.getFscOrderInfoBoMap() != null && reqBO.getFscOrderInfoBoMap().get(splitOrderBO.getRelOrderList().get(0).getAcceptOrderId()) != null) {
                FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(splitOrderBO.getRelOrderList().get(0).getAcceptOrderId());
                FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
                fscOrderExtPO.setFscOrderId(fscOrderPo.getFscOrderId());
                fscOrderExtPO.setIsEquipPurchase(reqBO.getIsEquipPurchase());
                fscOrderExtPO.setVendorSiteId(fscOrderInfoBO.getVendorSiteId());
                fscOrderExtPO.setVendorSiteName(fscOrderInfoBO.getVendorSiteName());
                // 供应商编码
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

            // 关联付款日志
            FscPayLogPO fscPayLogPO = new FscPayLogPO();
            // fscOrderItemPOS accumulates across splits, so only the items of this split are used.
            Set<Long> orderIdSet = fscOrderItemPOS.stream().filter(e -> fscOrderPo.getFscOrderId().equals(e.getFscOrderId())).map(FscOrderItemPO::getOrderId).collect(Collectors.toSet());
            fscPayLogPO.setBusiOrderIdList(orderIdSet);
            List<Integer> busiCategoryList = new ArrayList<>();
            busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_PAY);
            busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_REFUND);
            busiCategoryList.add(FscConstants.FscBusiCategory.PERIOD_PAY);
            busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_PAY);
            busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_CHANGE);
            fscPayLogPO.setBusiCategoryList(busiCategoryList);
            // Links only logs paid to the platform operator in the five order-pay, refund, period,
            // advance and advance-change categories, matched on the order ids of this split's kept
            // items.
            fscPayLogPO.setPayeeId(operationOrgId);
            List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getList(fscPayLogPO);
            if (!CollectionUtils.isEmpty(fscPayLogPOList)) {
                for (FscPayLogPO po : fscPayLogPOList) {
                    // A log without an order number takes this split's number. The change is
                    // written by updateFscOrderNo only after all inserts.
                    if (StringUtils.isEmpty(po.getFscOrderNo())) {
                        po.setFscOrderNo(fscOrderPo.getOrderNo());
                        fscPayLogUpdateList.add(po);
                    } else {
                        // The substring check keeps an order number from being appended twice. For
                        // example, "A1,A2" plus "A3" becomes "A1,A2,A3".
                        if (!po.getFscOrderNo().contains(fscOrderPo.getOrderNo())) {
                            po.setFscOrderNo(po.getFscOrderNo() + "," + fscOrderPo.getOrderNo());
                            fscPayLogUpdateList.add(po);
                        }
                    }
                }
            }
            // 校验可开票数量及金额
            checkOrderBillNum(invoiceItemMap, reqBO.getReceiveType());

            // 校验总金额是否与各个订单金额总合一致
            if (splitOrderBO.getAmount().compareTo(totalCharge[0].setScale(2, 4)) != 0) {
                // Also runs after checkOrderBillNum passed. The request amount is compared by
                // value with the rounded item total, so an amount of 226 matches items totalling
                // 225.995, because that sum rounds to 226.00.
                throw new FscBusinessException("198888", "前端提交金额与后端计算不一致！");
            }

            // A split is kept only after all its checks have passed. fscOrderPOS and fscOrderIds
            // therefore stay in split order and line up with each other.
            fscOrderPOS.add(fscOrderPo);
            fscOrderIds.add(fscOrderPo.getFscOrderId());

            // Every split's invoice row is a JSON copy of the same request and differs only in
            // order id, bill times and possibly the invoice category. getUserId() must be non-null
            // because toString is called on it.
            FscOrderInvoicePO fscOrderInvoicePo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
            fscOrderInvoicePo.setFscOrderId(fscOrderPo.getFscOrderId());
            fscOrderInvoicePo.setBillOperId(reqBO.getUserId().toString());
            fscOrderInvoicePo.setBillOperName(reqBO.getName());
            fscOrderInvoicePo.setBillTime(new Date());
            fscOrderInvoicePo.setBillTimeStart(new Date());
            // 结算收款方，是企业自己，那么其开票类型应该为 全额开票
            if (operationOrgId.equals(fscOrderPo.getPayeeId())) {
                // The payee id is the one copied from the request, so when the request's payee is
                // the platform operator every split is set to FULL.
                fscOrderInvoicePo.setInvoiceCategory(FscConstants.FscInvoiceCategory.FULL);
            }
            fscOrderInvoicePOS.add(fscOrderInvoicePo);
            // One rule row per split: data flag YES, data and electronic status NO, and the
            // electronic flag decided before the loop.
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(fscOrderPo.getFscOrderId());
            fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePO.setElecFlag(elecFlag);
            fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePOS.add(fscInvoiceRulePO);
        }
        // Reads the first order, so the request must contain at least one split order. The oil
        // check covers the items of all splits together.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPOS.get(0).getReceiveType()) && "1".equals(fscOrderPOS.get(0).getOrderSource() + "") && checkOilFlag) {
            // 校验成品油开票数量
            checkOliTaxCode(fscOrderItemPOS);
        }

        // Extension rows are inserted before the emptiness check below, and an empty list only
        // skips this insert.
        if (!CollectionUtils.isEmpty(fscOrderExtPOS)) {
            fscOrderExtMapper.insertBatch(fscOrderExtPOS);
        }
        // 主单
        if (CollectionUtils.isEmpty(fscOrderPOS)
                || CollectionUtils.isEmpty(fscOrderRelationPOS)
                || CollectionUtils.isEmpty(fscOrderItemPOS)
                || CollectionUtils.isEmpty(fscOrderInvoicePOS)
                || CollectionUtils.isEmpty(fscInvoiceRulePOS)) {
            // Reached, for example, when every item of every relation had quantity zero. Each
            // relation was then skipped, so the relation and item lists are empty.
            throw new FscBusinessException("193008", "开票主单组装参数为空");
        }

        // Ids are assigned only now, after exclusions, so only stored items consume a sequence
        // value.
        fscOrderItemPOS.forEach(fscOrderItemPO -> {
            fscOrderItemPO.setId(Sequence.getInstance().nextId());
            // Items with no conversion data settle 1:1 in their own unit.
            if(Objects.isNull(fscOrderItemPO.getSalesUnitRate()) && Objects.isNull(fscOrderItemPO.getSettlePrice()) && Objects.isNull(fscOrderItemPO.getSettleNum())){
                // Settle price, quantity and unit copy price, num and unit, and the rate becomes
                // 1. A settle unit set earlier from the unit name is replaced by the unit.
                fscOrderItemPO.setSettlePrice(fscOrderItemPO.getPrice());
                fscOrderItemPO.setSettleNum(fscOrderItemPO.getNum());
                fscOrderItemPO.setSettleUnit(fscOrderItemPO.getUnit());
                fscOrderItemPO.setSalesUnitRate(BigDecimal.ONE);
            }
        });
        // All rows are inserted before the status flow starts, because the flow and the approval
        // read these orders back by id.
        fscOrderMapper.insertBatch(fscOrderPOS);
        fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        fscOrderItemMapper.insertBatch(fscOrderItemPOS);
        fscOrderInvoiceMapper.insertBatch(fscOrderInvoicePOS);
        fscInvoiceRuleMapper.insertBatch(fscInvoiceRulePOS);
        if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
            fscAttachmentMapper.insertBatch(fscAttachmentPOList);
        }
        // Pay log order numbers are changed only after the orders they name have been inserted.
        if (!CollectionUtils.isEmpty(fscPayLogUpdateList)) {
            fscPayLogMapper.updateFscOrderNo(fscPayLogUpdateList);
        }
        // Should-pay rows supplied with the request are updated as they come, whatever the confirm
        // type.
        if(!CollectionUtils.isEmpty(reqBO.getFscShouldPayPOS())){
            fscShouldPayMapper.updateStatusByBatch(reqBO.getFscShouldPayPOS());
        }
        // 确认类型不为空时，改变应付系统单据状态为已删除
        if (!CollectionUtils.isEmpty(orderIds) && reqBO.getConfirmType() != null) {
            // Uses the platform operator as payee together with the order ids of the kept
            // relations.
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setPayeeId(operationOrgId);
            fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.DEL);
            fscShouldPayPO.setOrderIds(orderIds);
            fscShouldPayMapper.updateShouldPayStatusBySettle(fscShouldPayPO);
        }

        // 结算方式为ORDER时，改变应付系统单据状态为已删除
        if (reqBO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
            // getSettleType() is dereferenced, so the request must carry a settle type. Unlike the
            // confirm-type update, this one uses the request's payee. The order id list is not
            // empty here, because at least one relation was kept.
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setPayeeId(reqBO.getPayeeId());
            fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.DEL);
            fscShouldPayPO.setOrderIds(orderIds);
            fscShouldPayMapper.updateShouldPayStatusBySettle(fscShouldPayPO);
        }

        FscBillOrderCreateBusiRspBO rspBO = new FscBillOrderCreateBusiRspBO();

        // Saving only marks the orders as drafts. Any other operation starts the status flow for
        // each order and stops at the first failure.
        if (FscConstants.FscOrderOperType.save.equals(reqBO.getOperType())) {
            // 更新状态为草稿
            FscOrderPO fscOrderPO = new FscOrderPO();
            // dealSave receives all new order ids at once, together with the DRAFT state.
            fscOrderPO.setFscOrderIds(fscOrderIds);
            fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.DRAFT);
            fscOrderMapper.dealSave(fscOrderPO);
        } else {
            // 发起主单状态流
            FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO =
                    JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
            // One start request built from the request is reused, changing only the order id, and
            // orders are started in split order. When one fails, the start calls for the earlier
            // orders have already been made.
            for (Long fscOrderId : fscOrderIds) {
                fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
                FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO =
                        fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
                if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
                }
            }
            // 提交审批
            if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
                // Carries the request's user, department, person, YC user and org path.
                // dealApproval reads deptId and personId without null checks.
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
                // Orders are submitted one after another, and the first failure throws after the
                // earlier orders have already been submitted.
                dealApproval(abilityReqBO, rspBO);
                // Notices are reported for every created order, whether it was auto-passed or sent
                // to a flow.
                rspBO.setNoticeOrderIds(abilityReqBO.getFscOrderIds());
            }
        }
        rspBO.setFscOrderIds(fscOrderIds);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }


    /**
     * 校验明细费用类型
     */
    private void checkExpenseType(FscOrderItemPO fscOrderItemPO, FscOrderInfoBO fscOrderInfoBO, StringBuffer sb) {
        // Applies only when both the settlement platform and the trade mode are 2. An item missing
        // either the expense type or its id adds a message.
        if (fscOrderInfoBO.getSettlePlatform() != null && fscOrderInfoBO.getSettlePlatform() == 2
                && fscOrderInfoBO.getTradeMode() != null && fscOrderInfoBO.getTradeMode() == 2) {

            if ((org.apache.commons.lang3.StringUtils.isBlank(fscOrderItemPO.getExpType()) ||
                    org.apache.commons.lang3.StringUtils.isBlank(fscOrderItemPO.getExpTypeId()))) {
                // The first message and the later ones use different lead-in text. Later messages
                // begin with a comma, so all of them read as one comma-separated line.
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
     * 校验验收单是否已发起结算，不考虑主单自身
     */
    @Transactional(isolation = Isolation.READ_UNCOMMITTED)
    public void dealCheck(List<Long> acceptOrderIds, Integer receiveType, List<Long> fscOrderIds) {
        // The transaction uses READ_UNCOMMITTED isolation, which lets the count include rows of
        // transactions not yet committed wherever the database supports that level. Any positive
        // count throws 198888.
        FscOrderPO checkPo = new FscOrderPO();
        checkPo.setAcceptOrderIds(acceptOrderIds);
        checkPo.setReceiveType(receiveType);
        checkPo.setFscOrderIds(fscOrderIds);
        // 查询的时候不需要考虑主单自己本身
        int checkResult = fscOrderMapper.getInvoiceCheckBy(checkPo);
        if (checkResult > 0) {
            throw new FscBusinessException("198888", "存在订单已发起结算单，不能重复发起订单结算");
        }
    }

    @Override
    public void dealDescAndModel(FscOrderItemPO fscOrderItemPO, FscBillOrderCreateBusiReqBO reqBO) {
        // The description and spec source depends on order source ("1" or "2") and the invoice
        // value type. Each material branch falls back to the sku data when the preferred name is
        // blank. Any other order source leaves the item unchanged.
        if ("2".equals(reqBO.getOrderSource())) {
            // For example, with source "2", invoice value AGREE_MATERIAL and a material name
            // "Bolt", the description becomes "Bolt". The spec is then built from material spec,
            // model and BJ, and the material id decides whether it is emptied.
            if (FscInvoiceValueTypeEnum.AGREE_MATERIAL.getCode().equals(reqBO.getInvoiceValueType())
                    && org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getSkuMaterialName())) {
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuMaterialName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getMaterialSpec(), fscOrderItemPO.getMaterialModel(), fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getSkuMaterialId(), reqBO.getOrderSource()));
            } else {
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), null, null, reqBO.getOrderSource()));
            }
        } else if ("1".equals(reqBO.getOrderSource())) {
            if (FscInvoiceValueTypeEnum.PLAN_MATERIAL.getCode().equals(reqBO.getInvoiceValueType())
                    && org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getPlanItemName())) {
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getPlanItemName());
                // The plan path passes no model, so the spec is the plan spec and BJ joined, or
                // whichever of them is present.
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getPlanItemSpecification(), null, fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getPlanItemCode(), reqBO.getOrderSource()));
            } else if (FscInvoiceValueTypeEnum.ELECTRONIC.getCode().equals(reqBO.getInvoiceValueType())
                    && org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getSkuName())) {
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), null, null, reqBO.getOrderSource()));
            } else {
                // This fallback takes the material name even when it is blank.
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuMaterialName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getSkuMaterialId(), reqBO.getOrderSource()));
            }
        }
    }

    /**
     * 处理开票明细的规格型号
     */
    public String dealSpecificationsModel(String spec, String model, String materialBJ, String materialId, String orderSource) {

        // 物料编码以61开头时规格型号置空
        if (!StringUtils.isEmpty(materialId) && materialId.startsWith("61")) {
            // A material code starting with 61 always yields an empty spec, before any other rule
            // applies.
            return "";
        }

        // Non-empty parts are joined with "|" in a fixed order: spec, model, then the extra part.
        // For example, spec "A" with model "B" gives "A|B". When spec and model are both empty,
        // materialBJ is returned as is, even if null.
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
        // 订单来源不为2时规格型号截取前40位
        if (!"2".equals(orderSource) && !StringUtils.isEmpty(specificationsModel) && specificationsModel.length() > 40) {
            // A result of 45 characters keeps its first 40. Results for source "2" are returned at
            // any length, and dealApproval later stops specs longer than 120.
            return specificationsModel.substring(0, 40);
        } else {
            return specificationsModel;
        }
    }

    /**
     * Asks the relation service, one order at a time, to update the stored link between each
     * settlement order and its source orders.
     */
    private void syncOrderStatus(List<Long> fscOrderIds) {
        // Each id gets its own call with oper type FSC_ORDER. An exception from the service
        // propagates and stops the remaining ids.
        fscOrderIds.forEach(fscOrderId -> {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            // 更新主单和订单关联数据
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        });
    }

    /**
     * 校验
     *
     * @param reqBO
     */
    private void valid(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO) {
        // Requires at least one order id. For AGR_DOWN, the department, person and YC user must
        // also be present.
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "参数[fscOrderIds]不能为空");
        }
        if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
            if (reqBO.getDeptId() == null) {
                throw new FscBusinessException("191000", "入参[deptId]为空");
            }
            if (org.apache.commons.lang3.StringUtils.isEmpty(reqBO.getDeptName())) {
                throw new FscBusinessException("191000", "入参[deptName]为空");
            }
            if (reqBO.getPersonId() == null) {
                throw new FscBusinessException("191000", "入参[personId]为空");
            }
            if (org.apache.commons.lang3.StringUtils.isEmpty(reqBO.getPersonName())) {
                throw new FscBusinessException("191000", "入参[personName]为空");
            }
            if (reqBO.getYcUserId() == null) {
                throw new FscBusinessException("191000", "入参[ycUserId]为空");
            }
        }
    }

    /**
     * 流程流转
     *
     * @param fscOrderPo
     */
    private void dealWorkFlow(FscOrderPO fscOrderPo) {
        // Moves the order from its current state with the confirm flag set. Any non-"0000"
        // response is rethrown with the service's own code.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
        // The current state is read from the order object passed in, so the caller's copy decides
        // which transition the flow applies.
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
     * 开票审批提交
     *
     * @param reqBO
     */
    private UacNoTaskAuditCreateRspBO invokeUacTask(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO,
                                                    FscOrderPO order, boolean individuallyPay) {
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // getUserId() and getOrgId() are both turned into strings, so both must be set.
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        //使用操作员的机构
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(order.getFscOrderId());
        // The order is reloaded to read its stored source, make type and receive type for choosing
        // the approval menu.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // For individually paid orders, the electric-area operation purchase-receive case uses its
        // own menu and everything else uses M001007. Other orders use M001008.
        if (individuallyPay) {
            // 电商区域、运营开票且采购收票时使用单独的审批菜单
            if (FscOrderSourceEnum.ELECTRIC_AREA.getCode().equals(fscOrderPO.getOrderSource()) && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
                auditCreateReqBO.setMenuId("FSC_ARGEE_DOWN_ORDER_INVOICE_PROCESS");
            } else {
                auditCreateReqBO.setMenuId("M001007");
            }

        } else {
            auditCreateReqBO.setMenuId("M001008");
        }

        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());

        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        // One audit item with one approval object of type ORDER_INVOICE_APPROVAL is sent per call,
        // identified by the settlement order id.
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
        // 校验单据是否已提交审批
        checkExistProcess(order.getFscOrderId());

        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        // The audit is created only after checkExistProcess found no existing step. A second
        // submission of the same order therefore throws 191019 before another audit starts.
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }

        //通知待办
        try {
            // A failed to-do notification is logged and neither stops nor undoes the approval
            // already created.
            taskTodoWaitService.syncNotifyAccountWaitDone(order.getFscOrderId());
        } catch (Exception e) {
            log.error("dealCreate -通知待办失败- error:{}", e);
        }
        return uacNoTaskAuditCreateRspBO;
    }

    /**
     * 校验明细
     *
     * @param fscOrderPO
     */
    private void valItem(FscOrderPO fscOrderPO) {
        // 校验结算单关联订单是否存在未认领完的应付单据
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        // Throws when a related order still has an advance, arrival, acceptance, deposit or
        // pre-payment should-pay of a sales, check or delivery object whose amount exceeds what
        // has been claimed.
        if (!CollectionUtils.isEmpty(fscOrderItemPOList)) {
            // Order ids repeat when an order has several items. The list is passed to the query as
            // is.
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

            // For a matching object and pay type, both shouldPayAmount and claimAmt must be
            // non-null, because compareTo dereferences them.
            if (null != fscShouldPayPOList) {
                for (FscShouldPayPO fscShouldPayPOFor : fscShouldPayPOList) {
                    if ((FscConstants.ShouldObjectType.SALE_ORDER.equals(fscShouldPayPOFor.getObjectType())
                                    || FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscShouldPayPOFor.getObjectType())
                                    || FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscShouldPayPOFor.getObjectType()))
                                    && (FscConstants.ShouldPayType.ADVANCE_PAY.equals(fscShouldPayPOFor.getShouldPayType())
                                    || FscConstants.ShouldPayType.ARRIVAL_SHOULD_PAY.equals(fscShouldPayPOFor.getShouldPayType())
                                    || FscConstants.ShouldPayType.ACCEPT_SHOULD_PAY.equals(fscShouldPayPOFor.getShouldPayType())
                                    || FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY.equals(fscShouldPayPOFor.getShouldPayType())
                                    || FscConstants.ShouldPayType.PAYMENT_PRE_PAY.equals(fscShouldPayPOFor.getShouldPayType()))
                                    && fscShouldPayPOFor.getShouldPayAmount().compareTo(fscShouldPayPOFor.getClaimAmt()) > 0) {

                        throw new FscBusinessException("191026", "结算单中有订单为进行预收认领，请先认领后再进行结算开票。");

                    }
                }
            }
        }
    }

    /**
     * 直接提交审批
     *
     * @param reqBO 入参
     * @param rspBO 出参
     */
    private void dealApproval(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO, FscBillOrderCreateBusiRspBO rspBO) {
        // Each order is handled completely before the next: reload, item checks, send temp row,
        // audit creation and status update.
        for (Long l : reqBO.getFscOrderIds()) {
            FscOrderPO order = new FscOrderPO();
            order.setFscOrderId(l);
            // The reloaded order supplies the number for messages, the buyer data, the receive
            // type and, for AGR_DOWN, the state passed to dealWorkFlow. It must exist, because its
            // fields are read unconditionally.
            order = fscOrderMapper.getModelBy(order);
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(l);
            List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
            // Every order must have stored items. Any spec longer than 120 characters blocks
            // submission, reported with its 1-based row number.
            if (CollectionUtils.isEmpty(fscOrderItemList)) {
                throw new FscBusinessException("193008", "销售结算单：" + order.getOrderNo() + "，查询结算订单明细为空！");
            }
            // Counts rows from 1 in the order the mapper returns them, so the reported row is
            // 1-based.
            int index = 1;
            for (FscOrderItemPO po : fscOrderItemList) {
                if (org.apache.commons.lang3.StringUtils.isNotBlank(po.getSpecificationsModel()) && po.getSpecificationsModel().length() > 120) {
                    throw new FscBusinessException("193004", "销售结算单：" + order.getOrderNo() + "，第" + index + "行规格型号不可超过120字符，请重新修改之后进行提交！");
                }
                index += 1;
            }

            // The send temp row is deleted before it is inserted, so repeated submissions leave
            // one row per order.
            fscOrderMapper.deleteOrderSendTemp(l);
            // The send temp row is a JSON copy of the approval request, with the YC department and
            // person ids added as strings.
            FscOrderPO fscSendTemp = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscOrderPO.class);
            fscSendTemp.setFscOrderId(l);
            // deptId and personId are dereferenced, so they must be present. valid() checks them
            // for AGR_DOWN, but this method does not call it.
            fscSendTemp.setYcDeptId(reqBO.getDeptId().toString());
            fscSendTemp.setYcDeptName(reqBO.getDeptName());
            fscSendTemp.setYcPersonId(reqBO.getPersonId().toString());
            fscSendTemp.setYcPersonName(reqBO.getPersonName());
            // 购方编码及名称
            fscSendTemp.setBuynerNo(order.getBuynerNo());
            fscSendTemp.setBuynerName(order.getBuynerName());
            log.debug("========推送销售单申请临时保存信息：" + JSONObject.toJSONString(fscSendTemp));
            fscOrderMapper.insertOrderSendTemp(fscSendTemp);
            // True for every receive type except INDIVIDUAL.
            boolean individuallyPay = !order.getReceiveType().equals(FscConstants.FscOrderReceiveType.INDIVIDUAL);
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = invokeUacTask(reqBO, order, individuallyPay);
            // Delegation notices from the audit reply are gathered per order. The list on the
            // response is created on first use and shared by all orders.
            if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
                List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
                FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
                noticeBO.setOrderId(l);

                noticeBO.setApprovalInNotice(approvalInNotice);
                if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                    rspBO.setAuditNoticeList(new ArrayList<>());
                }
                rspBO.getAuditNoticeList().add(noticeBO);
            }
            // getNotFindFlag() is unboxed, so the audit reply must set it.
            Boolean uacFlag = uacNoTaskAuditCreateRspBO.getNotFindFlag();
            FscOrderPO fscOrderPO = new FscOrderPO();
            // 没有对应的审批流程
            if (uacFlag && individuallyPay) {
                // Only orders of the INDIVIDUAL receive type can pass without a flow. Any other
                // receive type with no flow throws 190000.
                throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
            }
            if (uacFlag) {
                // 无审批流程时直接审批通过
                fscOrderPO.setSendState(FscOrderSendStateEnum.NOT_AUDIT.getCode());
                // The response's approval flag is set when any order is passed this way, and it
                // stays true for the rest of the request.
                fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.APPROVAL_PASS);
                rspBO.setApprovalFlag(true);
            }
            if (!uacFlag) {
                // 实时查询当前单据的审批岗位
                FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
                taskPo.setFscOrderId(l);
                // Pending approval posts are read after the audit call and stored on the order as
                // its send station.
                List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);

                fscOrderPO.setSignApplyTime(new Date());
                // 记录待审批岗位
                if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
                    List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                    // Distinct post ids are joined with a trailing comma. For example, posts 7 and
                    // 9 are stored as "7,9,".
                    fscOrderPO.setSendStation(Joiner.on(",").join(auditedPostIdList) + ",");
                }
                // 推送状态
                fscOrderPO.setSendState(FscOrderSendStateEnum.NO_AUDIT.getCode());
                // 更新状态推送时间
                fscOrderPO.setSendApplyTime(new Date());
                // 更新推送人信息
                fscOrderPO.setSendUserId(reqBO.getUserId());
                fscOrderPO.setSendUserName(reqBO.getName());
            }
            fscOrderPO.setFscOrderId(l);
            // 更新结算单提交时候的经办人
            fscOrderPO.setOperatorId(reqBO.getUserId());
            fscOrderPO.setOperatorName(reqBO.getName());
            // 更新订货部门：机构路径中匹配到配置机构时取该机构，否则取当前机构
            String operationNo = String.valueOf(reqBO.getOrgId());
            // Same search as in dealCreate: the last configured org found in the path wins,
            // otherwise the request org id is used. The operation number is rewritten even when
            // creation had already set one.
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
            // Writes the state, send and operator fields gathered above for this order, keyed by
            // its id.
            fscOrderMapper.updateById(fscOrderPO);

            if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
                // For AGR_DOWN the loaded order is advanced using the state it had before this
                // update.
                dealWorkFlow(order);
            }

        }
    }


    /**
     * 校验本次开票数量及金额不超过可开票数量及金额
     *
     * @param itemMap     需要开票集合
     * @param receiveType 收票类型
     */
    private void checkOrderBillNum(Map<Long, FscOrderItemPO> itemMap, Integer receiveType) {
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        // Sends the order item ids of one split with the receive type. The rows read back must
        // carry num, amt and the refunded num and amount, because each is dereferenced.
        fscOrderItemPO.setOrderItemIdSets(itemMap.keySet());
        fscOrderItemPO.setReceiveType(receiveType);
        List<FscOrderItemPO> orderItemPOS = fscOrderItemMapper.getCheckList(fscOrderItemPO);
        if (!CollectionUtils.isEmpty(orderItemPOS)) {
            for (FscOrderItemPO orderItemPO : orderItemPOS) {
                // getCheckList must only return ids from itemMap; otherwise invoiceItem is null
                // and the next lines throw.
                FscOrderItemPO invoiceItem = itemMap.get(orderItemPO.getOrderItemId());
                // The available quantity is the item total minus what was already invoiced net of
                // refunds. For example, total 10, invoiced 6 and refunded 1 leaves 5, so a request
                // for 6 throws. Amounts follow the same rule.
                orderItemPO.setNum(orderItemPO.getNum().subtract(orderItemPO.getAlreadyRefundNum()));
                orderItemPO.setAmt(orderItemPO.getAmt().subtract(orderItemPO.getAlreadyRefundAmt()));
                if ((invoiceItem.getTotalNum().subtract(orderItemPO.getNum())).compareTo(invoiceItem.getNum()) < 0) {
                    throw new FscBusinessException("198888", "订单明细行[" + invoiceItem.getOrderItemId() + "]本次提票数量超过可提票数量！");
                }
                // For amounts: a total of 500 with 300 invoiced and 50 refunded leaves 250
                // available, so a requested amount of 260 throws and 250 passes.
                if ((invoiceItem.getTotalAmt().subtract(orderItemPO.getAmt())).compareTo(invoiceItem.getAmt()) < 0) {
                    throw new FscBusinessException("198888", "订单明细行[" + invoiceItem.getOrderItemId() + "]本次提票数量超过可提票数量！");
                }
            }
        }
    }

    /**
     * 校验开票名称不超过90字符、规格型号不为空且不超过40字符，记录校验结果
     *
     * @param reqBO           入参
     * @param fscOrderItemPO  订单明细
     * @param relOrderBO      关联关系
     * @param fscOrderInfoBO  订单详情
     * @param checkTempPOList 校验结果
     */
    private void checkTemp(FscBillOrderCreateBusiReqBO reqBO, FscOrderItemPO fscOrderItemPO,
                           RelOrderBO relOrderBO, FscOrderInfoBO fscOrderInfoBO,
                           List<FscCheckTempPO> checkTempPOList) {

        // Runs only for requests marked "1" that are not plain saves. Lengths are measured with
        // FscCommonUtils.getLength: 90 for the description and 40 for the spec.
        if ("1".equals(reqBO.getIsprofess())
                && !FscConstants.FscOrderOperType.save.equals(reqBO.getOperType())) {  // 不处理保存的单子

            // Each failed rule adds one row. One item can add two rows, for a long description and
            // a long spec, but a blank spec and a long spec cannot both occur.
            if ((org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getProductDescription())
                    && FscCommonUtils.getLength(fscOrderItemPO.getProductDescription()) > 90)) {
                FscCheckTempPO po = new FscCheckTempPO();
                if (!org.apache.commons.lang3.StringUtils.isBlank(reqBO.getFscOrderNo())) {
                    po.setObjNo(reqBO.getFscOrderNo());
                }
                // objId is the new settlement order id, the same id that deleteByObjId clears
                // below.
                po.setObjId(fscOrderItemPO.getFscOrderId());
                po.setOrderId(relOrderBO.getOrderId() + "");
                po.setOrderNo(fscOrderInfoBO.getOrderNo());
                po.setSkuName(fscOrderItemPO.getSkuName());
                // Type "0" marks length overruns and type "1" marks a blank spec.
                po.setType("0");
                po.setReason("开票名称字段限制90字符");
                checkTempPOList.add(po);
            }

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
                checkTempPOList.add(po);
            }
            if ((org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getSpecificationsModel())
                    && FscCommonUtils.getLength(fscOrderItemPO.getSpecificationsModel()) > 40)) {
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
                checkTempPOList.add(po);
            }
            // The old check rows of this settlement order are cleared on every item. The new rows
            // are inserted in one batch by the caller afterwards.
            fscCheckTempMapper.deleteByObjId(fscOrderItemPO.getFscOrderId());
        }
    }

    /**
     * 校验单据是否已提交审批
     *
     * @param fscOrderId
     */
    private void checkExistProcess(Long fscOrderId) {
        // Counts existing steps of the invoice approval type for this order, and any positive
        // count throws 191019.
        int count = fscOrderMapper.selectStepIdCount(fscOrderId, FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        if (count > 0) {
            throw new FscBusinessException("191019", "该单据已提交审批");
        }
    }

    /**
     * 校验成品油明细的开票数量
     */
    private void checkOliTaxCode(List<FscOrderItemPO> pos) {
        // 过滤商品
        List<FscOrderItemPO> bos = pos.stream().filter(x -> !StringUtils.isEmpty(x.getTaxCode()) && oilTaxCode.contains(x.getTaxCode())
                && Objects.nonNull(x.getNum()) && x.getNum().compareTo(BigDecimal.ZERO) > 0
        ).collect(Collectors.toList());
        // bos keeps items with a non-empty tax code found in oilTaxCode and a positive quantity.
        // Zero-quantity oil items stay out of the submitted volume.
        if (!CollectionUtils.isEmpty(bos)) {
            log.info("成油品明细校验：{}",JSON.toJSONString(bos));
            // calOliCount converts by unit: 2 吨 count as 2252, and 10 公斤 as 11.260 because
            // BigDecimal.valueOf(1.126) is exact. 桶 rows use settleNum when present, and rows in
            // any other unit count nothing. The submitted volume covers the items of all splits of
            // this request.
            BigDecimal submitCount = calOliCount(bos);

            // 已开发票数量
            BigDecimal downCount = calOliCount(fscOrderItemMapper.queryDownOilTaxCode(Arrays.stream(oilTaxCode.split(",")).collect(Collectors.toList())));
            // 已收发票数量
            BigDecimal upCount = calOliCount(fscOrderItemMapper.queryUpOilTaxCode(Arrays.stream(oilTaxCode.split(",")).collect(Collectors.toList())));

            // 能开票数量 为收发票 - 开发票
            BigDecimal maxCount = upCount.subtract(downCount);
            // Invoiced and received volumes are converted by the same unit rules. With 5000
            // received and 3000 invoiced, 2000 remain, so a submission of 2500 throws and one of
            // 2000 passes.
            if (submitCount.compareTo(maxCount) > 0) {
                throw new FscBusinessException("198888", "成品油已收发票" + upCount + "升,已开发票" + downCount + "升,最大可开发票" + maxCount + "升，当前单据" + submitCount + "升，无法满足开票要求，请联系业务员完成收票处理后再继续开票。");
            }
        }
    }

    /**
     * 按单位换算为升：吨、桶乘以1126，公斤乘以1.126
     *
     * @param pos
     * @return
     */
    private BigDecimal calOliCount(List<FscOrderItemPO> pos) {
        // 升
        BigDecimal sgNum = pos.stream()
                .filter(x -> "升".equals(x.getUnit()))
                .map(FscOrderItemPO::getNum).reduce(BigDecimal.ZERO, BigDecimal::add);

        // 吨
        BigDecimal dunNum = pos.stream()
                .filter(x -> "吨".equals(x.getUnit()))
                .map(y -> y.getNum().multiply(BigDecimal.valueOf(1126L))).reduce(BigDecimal.ZERO, BigDecimal::add);
        // 桶
        BigDecimal tgNum = pos.stream()
                .filter(x -> "桶".equals(x.getUnit()))
                .map(y -> (Objects.nonNull(y.getSettleNum()) ? y.getSettleNum() : y.getNum()).multiply(BigDecimal.valueOf(1126L))).reduce(BigDecimal.ZERO, BigDecimal::add);

        // 公斤
        BigDecimal gjNum = pos.stream()
                .filter(x -> "公斤".equals(x.getUnit()))
                .map(y -> y.getNum().multiply(BigDecimal.valueOf(1.126))).reduce(BigDecimal.ZERO, BigDecimal::add);
        // getNum() must be non-null for 升, 吨 and 公斤 rows, because the additions dereference it.
        return sgNum.add(dunNum).add(tgNum).add(gjNum);
    }

  @Autowired private FscOrderExtFieldMapper fscOrderExtFieldMapper;

  @Value("${fscOrderCreate.invoiceAttachmentRequiredFlag:true}")
  private Boolean invoiceAttachmentRequiredFlag;

    /**
     * The purchase bill always has makeType OPERTION, receiveType PURCHASE and build action HAND,
     * and it confirms at creation. It takes its amount from the first split purchase entry and its
     * number from the first purOrderNo.
     */
    private FscOrderPO buildPurchaseFscOrder(FscBillOrderCreateBusiReqBO reqBO) {
        // The empty object is replaced at once by a JSON copy of the request, so fields shared
        // with the request carry over before the fixed values below are set.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
        fscOrderPO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        fscOrderPO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        fscOrderPO.setFscOrderId(Sequence.getInstance().nextId());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateOperId(reqBO.getUserId());
        fscOrderPO.setCreateOperName(reqBO.getName());
        fscOrderPO.setCreateOrgId(reqBO.getOrgId());
        fscOrderPO.setCreateOrgName(reqBO.getOrgName());
        fscOrderPO.setCreateCompanyId(reqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(reqBO.getCompanyName());
        // ROUND_HALF_UP is the same rounding as mode 4 in dealCreate, so 10.005 becomes 10.01.
        // splitPurchaseOrderList and purOrderNo must each have at least one entry.
        fscOrderPO.setTotalCharge(reqBO.getSplitPurchaseOrderList().get(0).getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
        fscOrderPO.setOrderNo(reqBO.getPurOrderNo().get(0));
        fscOrderPO.setBuildAction(FscConstants.FscOrderBuildAction.HAND);
        fscOrderPO.setAutoConfirmTime(new Date());
        // The create time set a few lines above is the base that caculateRepaymentTime needs. The
        // repayment time is that moment plus billDay days, and getFscAccountSettleBO() and its
        // bill day must be present.
        fscOrderPO.setRepaymentTime(caculateRepaymentTime(reqBO.getFscAccountSettleBO().getBillDay(), fscOrderPO));
        fscOrderPO.setBillDay(reqBO.getFscAccountSettleBO().getBillDay());
        return fscOrderPO;
    }

    private Date caculateConfirmTime(Integer day, FscOrderPO fscOrderPo) {
        // The base is the order's create time, which must already be set. day is unboxed and must
        // be non-null.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fscOrderPo.getCreateTime());
        // DAY_OF_YEAR addition rolls over into the next year, so 30 days added to 20 December
        // lands in January.
        calendar.add(Calendar.DAY_OF_YEAR, day);
        Date newDate = calendar.getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String timeStr = df.format(newDate);
        // The date part is kept and the time is replaced with 23:59:59. For example, the 13th at
        // 09:12 becomes the 13th at 23:59:59.
        timeStr = timeStr.substring(0, 10) + " 23:59:59";
        return DateUtil.strToDate(timeStr, "yyyy-MM-dd hh:mm:ss");
    }

    private Date caculateRepaymentTime(Integer day, FscOrderPO fscOrderPo) {
        // Uses the order's create time as the base, so the caller must set it first. day is
        // unboxed by Calendar.add and must be non-null.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fscOrderPo.getCreateTime());
        // Negative or zero days are accepted. Zero returns the creation time unchanged.
        calendar.add(Calendar.DAY_OF_YEAR, day);
        return calendar.getTime();
    }

    @Autowired
    private DycUmcSupplierInfoQryDetailAbilityService dycUmcSupplierInfoQryDetailAbilityService;

    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private FscMerchantNewMapper fscMerchantNewMapper;

    // 上游电商
    private static final Integer UPSTREAM_ECOMMERCE = 0;

    // 下游电商
    private static final Integer DOWNSTREAM_ECOMMERCE = 1;

    // 三方交易
    private static final Integer TRIPARTITE_TRANSACTION = 2;

    /**
     * Business code sent with the status flow request in flowAtom.
     */
    public static final String BUSI_CODE = "1015";

    /**
     * Prints the hash code of each of 1, 2 and 3. An Integer's hash code is its own value, so the
     * output is 1, 2 and 3 on separate lines.
     */
    public static void main(String[] args) {
        List<Integer> integers = Arrays.asList(1, 2, 3);

        Iterator<Integer> iterator = integers.iterator();
        while (iterator.hasNext()){
            System.out.println(iterator.next().hashCode());

        }
    }

    /**
     * Moves one bill out of invoicing submission under the purchaser confirmation business code,
     * with redoFlagNext set to "1"; a non-"0000" reply throws 193012.
     */
    private void flowAtom(Long fscOrderId){
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(fscOrderId);
        // The current status is fixed rather than read from the stored order. The flow is
        // therefore asked to move from invoicing submission whatever state the order is actually
        // in.
        flowAtomReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("redoFlagNext", "1");
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193012", flowAtomRspBO.getRespDesc());
        }
    }
}
