/*
 * Attaches acceptance or sales orders, grouped into split amounts, to an existing settlement order
 * through a REST endpoint, after a chain of checks. addOrderInvoiceItem loads the settlement order
 * and checks its state. It collects acceptance and order IDs from the request, rejects IDs already
 * linked and has the settle-check atom service approve the orders. It then loads order details
 * through the sale-order or acceptance-order query service, and checkOrderParam (plus checkResult
 * for some sources) validates them. A row in the invoice check table exists only while the busi
 * service runs, and the ES sync and settle type update follow only a successful busi call.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.atom.api.FscBillOrderSettleCheckAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscOrderInvoiceItemAddAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceItemAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceItemAddAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscOrderInvoiceItemAddBusiService;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceItemAddBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceItemAddBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscConstants.BillCheck;
import com.zenronix.fsc.constants.FscConstants.FscBusiModel;
import com.zenronix.fsc.constants.FscConstants.FscInvoiceOrderState;
import com.zenronix.fsc.constants.FscConstants.FscOrderMakeType;
import com.zenronix.fsc.constants.FscConstants.FscOrderReceiveType;
import com.zenronix.fsc.constants.FscConstants.FscPayType;
import com.zenronix.fsc.constants.FscConstants.FscRelStatus;
import com.zenronix.fsc.constants.FscConstants.FscRelType;
import com.zenronix.fsc.constants.FscConstants.SettleType;
import com.zenronix.fsc.constants.FscConstants.ShouldPayStatus;
import com.zenronix.fsc.constants.FscConstants.ShouldPayType;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscInvoiceCheckMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayForOrderClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscInvoiceCheckPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.MD5Util;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
 * 服务实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInvoiceItemAddAbilityService")
public class FscOrderInvoiceItemAddAbilityServiceImpl implements FscOrderInvoiceItemAddAbilityService {
    /**
     * Used only by checkResult to log the count of matching reconciliation records.
     */
    private static final Logger log = LoggerFactory.getLogger(FscOrderInvoiceItemAddAbilityServiceImpl.class);
    /**
     * Resolved from the OPERATION_ORG_ID property, with the shown default when that property is
     * absent; the only reader is checkPrePayBill(List), which uses it as the payee filter.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscOrderInvoiceItemAddBusiService fscOrderInvoiceItemAddBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    @Autowired
    private FscInvoiceCheckMapper fscInvoiceCheckMapper;
    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;
    @Autowired
    private FscBillOrderSettleCheckAtomService fscBillOrderSettleCheckAtomService;
    @Autowired
    private FscShouldPayForOrderClaimMapper fscShouldPayForOrderClaimMapper;

    /**
     * Runs every check before any write, so a failing request throws FscBusinessException and
     * leaves nothing changed except the short-lived invoice check row. The response is built only
     * from the busi service's result.
     */
    @Override
    @PostMapping("addOrderInvoiceItem")
    public FscOrderInvoiceItemAddAbilityRspBO addOrderInvoiceItem(@RequestBody FscOrderInvoiceItemAddAbilityReqBO reqBO) {
        FscOrderInvoiceItemAddAbilityRspBO rspBO = new FscOrderInvoiceItemAddAbilityRspBO();
        /*入参校验*/
        valid(reqBO);
        // The lookup is by settlement order ID alone; a missing order stops the request with code
        // 198888.
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        FscOrderPO fscOrderPo = fscOrderMapper.getModelBy(orderPO);
        if (fscOrderPo == null) {
            throw new FscBusinessException("198888", "未查询到结算单相关信息！");
        }
        //结算单状态校验
        if (!FscInvoiceOrderState.DRAFT.equals(fscOrderPo.getOrderState())) {
            // A DRAFT order always passes. Otherwise isprofess "1" requires ROLL_BACK and "0"
            // requires APPROVAL_REJECT. Example: an order in ROLL_BACK with isprofess "0" fails
            // the second test and is rejected. Any other isprofess value, including null, skips
            // both tests.
            if ("1".equals(reqBO.getIsprofess()) && !fscOrderPo.getOrderState().equals(FscInvoiceOrderState.ROLL_BACK)) {
                throw new FscBusinessException("198888", "当前结算单状态不允许修改！");
            } else if ("0".equals(reqBO.getIsprofess()) && !fscOrderPo.getOrderState().equals(FscInvoiceOrderState.APPROVAL_REJECT)) {
                throw new FscBusinessException("198888", "当前结算单状态不允许修改！");
            }
        }
        // makeType and receiveType always come from the stored order, whatever the caller sent.
        // Every later branch that reads them from reqBO, and the JSON copy into the busi request,
        // depends on these two assignments.
        reqBO.setMakeType(fscOrderPo.getMakeType());
        reqBO.setReceiveType(fscOrderPo.getReceiveType());
        /*此环节收集验收单ID之后续和销售单使用关系校验都使用该参数*/
        List<Long> inspectionVoucherIdList = new ArrayList<>();
        /*此环节收集订单ID之后续和销售单使用关系校验都使用该参数*/
        List<Long> orderIds = new ArrayList<>();
        /*前端请求的销售单和验收单对应关系进行标准校验及后续调用销售单、验收单Id都从此处获取*/
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            // A null amount is rejected before the compareTo below, which would otherwise be
            // called on null.
            if (null == splitOrderBO.getAmount()) {
                throw new FscBusinessException("191014", "拆分订单金额为空");
            }
            // ZERO.compareTo(amount) >= 0 means amount <= 0. For example, 0.00 and -5 are rejected
            // and 0.01 passes.
            if (BigDecimal.ZERO.compareTo(splitOrderBO.getAmount()) >= 0) {
                throw new FscBusinessException("191014", "拆分订单金额必须大于0");
            }
            // Both lists grow in the same order, one entry per RelOrderBO. Duplicates are kept,
            // which matters for the size checks after the order queries.
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                if (null == relOrderBO.getAcceptOrderId()) {
                    throw new FscBusinessException("191014", "验收单ID为空");
                }
                if (null == relOrderBO.getOrderId()) {
                    throw new FscBusinessException("191014", "订单ID为空");
                }
                inspectionVoucherIdList.add(relOrderBO.getAcceptOrderId());
                orderIds.add(relOrderBO.getOrderId());
            });
        }
        //增加动态防护,若查出已存在数据则抛出异常
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        // Limits the duplicate check to this settlement order. Any one collected acceptance ID
        // already related to it makes the count positive and stops the request.
        relationPO.setFscOrderId(reqBO.getFscOrderId());
        relationPO.setAcceptOrderIds(inspectionVoucherIdList);
        int num = fscOrderRelationMapper.getCheckBy(relationPO);
        if (num > 0) {
            throw new FscBusinessException("198888", "存在订单已添加至当前结算单,请勿重复添加！");
        }
        //订单结算方式校验
        FscBillOrderSettleCheckAtomReqBO checkAtomReqBO = new FscBillOrderSettleCheckAtomReqBO();
        // The atom service judges the collected order IDs against the settlement order's settle
        // type. The user type is the receive type copied from the stored order. Any response code
        // other than "0000" is rethrown with that service's own code and description.
        checkAtomReqBO.setOrderIds(orderIds);
        checkAtomReqBO.setSettleType(fscOrderPo.getSettleType());
        checkAtomReqBO.setUserType(reqBO.getReceiveType());
        FscBillOrderSettleCheckAtomRspBO atomRspBO = fscBillOrderSettleCheckAtomService.dealOrderSettleCheck(checkAtomReqBO);
        if (!atomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
        // Sized to the ID count but replaced below by whichever query's map is returned.
        // checkOrderParam later looks entries up by acceptance order ID.
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>(inspectionVoucherIdList.size());
        //按订单类型查询销售单或验收单信息
        if (reqBO.getOrderType() != null && reqBO.getOrderType() == 1) {
            FscSaleOrderListQueryAtomReqBO fscSaleOrderListQueryAtomReqBO = new FscSaleOrderListQueryAtomReqBO();
            fscSaleOrderListQueryAtomReqBO.setOrderIds(orderIds);
            fscSaleOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            // Purchase receivers on electronic-commerce orders are queried as the operation
            // receiver. The relType choices below still test the unchanged reqBO receive type.
            if (FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                fscSaleOrderListQueryAtomReqBO.setReceiveType(FscOrderReceiveType.OPERATION);
            }
            // Later assignments override earlier ones. The default is TRADE_INVOICE, OPERATION
            // gives PRO_INVOICE, PURCHASE with any make type other than OPERTION gives
            // MATCH_INVOICE, and INDIVIDUAL gives INDIVIDUAL_TYPE.
            fscSaleOrderListQueryAtomReqBO.setRelType(FscRelType.TRADE_INVOICE);
            if (FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscRelType.PRO_INVOICE);
            }
            if (FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && (!FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()))) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscRelType.MATCH_INVOICE);
            }
            if (FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscRelType.INDIVIDUAL_TYPE);
            }
            // Asks only for relations in the UNCOMMITTED state.
            fscSaleOrderListQueryAtomReqBO.setRelState(FscRelStatus.UNCOMMITTED);
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = new FscSaleOrderListQueryAtomRspBO();
            // The object created on the previous line is replaced by the query result at once.
            fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
            // The returned map must hold exactly as many entries as collected acceptance IDs.
            // Duplicate IDs in the request, which a map can hold only once, therefore also end
            // here with code 191014.
            if (null == fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != inspectionVoucherIdList.size()) {
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        } else {
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(inspectionVoucherIdList);
            //调用验收单查询接口进行验收单存在性业务校验
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(fscOrderPo.getReceiveType());
            if (FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType()) && FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPo.getMakeType())) {
                fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscOrderReceiveType.OPERATION);
            }
            // Same override order as the sales branch, except that this branch has no INDIVIDUAL
            // case, so individual receivers keep TRADE_INVOICE.
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscRelType.TRADE_INVOICE);
            if (FscOrderReceiveType.OPERATION.equals(fscOrderPo.getReceiveType())) {
                fscAcceptOrderListQueryAtomReqBO.setRelType(FscRelType.PRO_INVOICE);
            }
            if (FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType()) && (!FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType()))) {
                fscAcceptOrderListQueryAtomReqBO.setRelType(FscRelType.MATCH_INVOICE);
            }
            fscAcceptOrderListQueryAtomReqBO.setRelState(FscRelStatus.UNCOMMITTED);
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            // Same exact-count rule as the sales branch: one returned entry for each collected
            // acceptance ID.
            if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != inspectionVoucherIdList.size()) {
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        }
        /*校验订单付款方式、账期规则、采购单位及金额*/
        checkOrderParam(fscOrderInfoBoMap, reqBO, fscOrderPo.getTotalCharge(), fscOrderPo.getPayType());
        /* 订单来源为2且收票方为运营方时校验对账结果 */
        if ("2".equals(fscOrderPo.getOrderSource().toString()) && reqBO.getReceiveType().equals(FscOrderReceiveType.OPERATION)) {
            checkResult(fscOrderPo, inspectionVoucherIdList);
        }
        // A JSON round trip copies every same-named property, including the makeType and
        // receiveType set earlier, into the busi request. The order map is then set directly.
        FscOrderInvoiceItemAddBusiReqBO busiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderInvoiceItemAddBusiReqBO.class);
        busiReqBO.setFscOrderInfoBoMap(fscOrderInfoBoMap);
        /*创建生成新结算单校验表数据*/
        String invoiceOrderId = MD5Util.MD5Encode(JSONObject.toJSONString(orderIds), null);
        // Every failure in this block, including a zero insert count, is reported as the generic
        // busy error 198888 after the stack trace is printed.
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
        FscOrderInvoiceItemAddBusiRspBO busiRspBO;
        // The finally block removes the check row whether the busi call returns or throws. If it
        // throws, the exception propagates and sendMq is not reached.
        try {
            busiRspBO = fscOrderInvoiceItemAddBusiService.addOrderInvoiceItem(busiReqBO);
        } finally {
            //删除数据
            fscInvoiceCheckMapper.deleteByIdAndType(invoiceOrderId, reqBO.getReceiveType());
        }
        // Reached only after the busi call has returned, so the sync and settle type update follow
        // a completed add.
        sendMq(reqBO, orderIds);
        // Converts the busi response into the ability response by matching property names through
        // JSON.
        return JSONObject.parseObject(JSON.toJSONString(busiRspBO), FscOrderInvoiceItemAddAbilityRspBO.class);
    }

    //入参校验
    private void valid(FscOrderInvoiceItemAddAbilityReqBO reqBO) {
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }

    }

    /**
     * Looks up relations for the given order IDs, then the settlement orders behind them, filtered
     * by removal, reject and delete state codes, INVOICE flow and settle type. A null settle type
     * falls back to INSPECTION. It throws if any found order has the same receive type and make
     * type as the arguments.
     */
    private void checkOrderBillStatus(Integer makeType, Integer receiveType, List<Long> orderIds, FscOrderInvoiceItemAddAbilityReqBO
            reqBO, Integer settleType) {
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setOrderIds(orderIds);
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            // The nested emptiness check guards the mapper call, so an empty ID filter never
            // reaches the mapper.
            List<Long> fscOrderIds = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(fscOrderIds)) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(fscOrderIds);
                fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
                fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
                fscOrderPO.setRejectState(FscBillStatus.MAIN_ORDER_ECOM_REJECT.getCode());
                fscOrderPO.setDelState(FscBillStatus.MAIN_ORDER_DEL.getCode());
                if (settleType == null) {
                    fscOrderPO.setSettleType(SettleType.INSPECTION);
                } else {
                    fscOrderPO.setSettleType(settleType);
                }
                List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
                if (!CollectionUtils.isEmpty(fscOrderPOS)) {
                    fscOrderPOS.forEach(fscOrder -> {
                        // receiveType and makeType are unboxed receivers here, so both must be
                        // non-null when any order is found.
                        if (receiveType.equals(fscOrder.getReceiveType()) && makeType.equals(fscOrder.getMakeType())) {
                            throw new FscBusinessException("191014", "存在订单已发起其它类型结算单，不能发起不通类型订单结算");
                        }
                    });
                }
            }
        }
    }

    /**
     * 预付款单据校验
     */
    public List<FscShouldPayPO> checkPrePayBill(List<Long> inspectionIdList) {
        List<FscShouldPayPO> updateList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inspectionIdList)) {
            FscShouldPayPO queryVo = new FscShouldPayPO();

            queryVo.setInspectionIdList(inspectionIdList);
            // The initial capacity is only a hint. The list grows to hold all three types.
            List<Integer> shouldPayTypes = new ArrayList<>(2);
            shouldPayTypes.add(ShouldPayType.ACCEPT_SHOULD_PAY);
            shouldPayTypes.add(ShouldPayType.DEPOSIT_SHOULD_PAY);
            shouldPayTypes.add(ShouldPayType.ARRIVAL_SHOULD_PAY);
            queryVo.setPayeeId(operationOrgId);
            queryVo.setShouldPayTypes(shouldPayTypes);
            List<FscShouldPayPO> list = fscShouldPayMapper.getList(queryVo);
            for (FscShouldPayPO fscShouldPayPO : list) {
                // Any record with a positive paying amount stops the whole check with code 190000.
                // Records are not partly returned.
                if (fscShouldPayPO.getPayingAmount().compareTo(BigDecimal.ZERO) > 0) {
                    throw new FscBusinessException("190000", "预付款单据[" + fscShouldPayPO.getShouldPayNo() + "]正在付款中,不能发起对账申请！");
                } else {
                    // Only records with exactly zero paying and TO_PAY status are switched to
                    // TO_FREEZE and returned. This method changes their status in memory only and
                    // does not write it. Negative paying amounts match neither branch.
                    if (fscShouldPayPO.getPayingAmount().compareTo(BigDecimal.ZERO) == 0 && fscShouldPayPO.getShouldPayStatus().equals(ShouldPayStatus.TO_PAY)) {
                        fscShouldPayPO.setShouldPayStatus(ShouldPayStatus.TO_FREEZE);
                        updateList.add(fscShouldPayPO);
                    }
                }
            }
        }
        return updateList;
    }

    /**
     * 校验订单付款方式、账期规则、采购单位及账套一致，并校验提交金额与后端一致
     */
    private void checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscOrderInvoiceItemAddAbilityReqBO reqBO, BigDecimal totalAmount, Integer payType) {
        /*用于比较订单信息*/
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", "查询订单验收单[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId() + "]信息为空");
        }
        // For the operation receiver, the reference's payment terms are replaced by its
        // pro-prefixed terms before any comparison. The later comparisons therefore use the
        // operation-side terms.
        if(reqBO.getReceiveType().equals(FscOrderReceiveType.OPERATION)){
            fscOrderInfoBO.setPayType(fscOrderInfoBO.getProPayType());
            fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
            fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
            fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
            fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
            fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
        }
        // A one-element array is used because a lambda may only capture effectively final locals,
        // while the sum has to change inside forEach.
        final BigDecimal[] totalCharge = {BigDecimal.ZERO};
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            // Each returned order must have a positive inspection total. A zero total is reported
            // as needing no settlement.
            if (BigDecimal.ZERO.compareTo(fscOrderInfo.getInspTotalMoney()) >= 0){
                throw new FscBusinessException("191014", "查询订单验收单[" + fscOrderInfo.getAcceptOrderNo() + "]金额为0，无需结算");
            }
            totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspTotalMoney());
            // payType comes from the stored settlement order. It is compared with the entry's pay
            // type before the pro overwrite just below. The reference entry was already
            // overwritten above.
            if (!payType.equals(fscOrderInfo.getPayType())) {
                throw new FscBusinessException("191014", "订单付款方式不一致，不允许一起开票");
            }
            if(reqBO.getReceiveType().equals(FscOrderReceiveType.OPERATION)){
                // Each order's payment fields are overwritten with its own "pro" values.
                fscOrderInfo.setPayType(fscOrderInfo.getProPayType());
                fscOrderInfo.setPayRule(fscOrderInfo.getProPayRule());
                fscOrderInfo.setPayAccountDayRule(fscOrderInfo.getProPayAccountDayRule());
                fscOrderInfo.setPayNodeRule(fscOrderInfo.getProPayNodeRule());
                fscOrderInfo.setPayNodeAccountDays(fscOrderInfo.getProPaymentDays());
                fscOrderInfo.setPayAccountDay(fscOrderInfo.getProPayAccountDay());
            }
            // The rule comparisons apply only to period-payment orders. For them the pay rule must
            // equal the reference's, and the rule decides which further fields must match.
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderInfo.getPayType())) {
                if (null == fscOrderInfoBO.getPayRule() || null == fscOrderInfo.getPayType()) {
                    throw new FscBusinessException("191014", "订单账期支付结算规则返回为空");
                }
                if (!fscOrderInfoBO.getPayRule().equals(fscOrderInfo.getPayRule())) {
                    throw new FscBusinessException("191014", "订单账期支付结算规则不一致，不允许一起开票");
                }
                /*结算规则为业务节点*/
                if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
                    if (null == fscOrderInfoBO.getPayNodeRule() || null == fscOrderInfo.getPayNodeRule()) {
                        throw new FscBusinessException("191014", "订单账期起算特定业务节点为空");
                    }
                    if (!fscOrderInfoBO.getPayNodeRule().equals(fscOrderInfo.getPayNodeRule())) {
                        throw new FscBusinessException("191014", "订单账期起算特定业务节点不一致，不允许一起开票");
                    }
                    if (null == fscOrderInfoBO.getPayNodeAccountDays() || null == fscOrderInfo.getPayNodeAccountDays()) {
                        throw new FscBusinessException("191014", "订单账期天数为空");
                    }
                    if (!fscOrderInfoBO.getPayNodeAccountDays().equals(fscOrderInfo.getPayNodeAccountDays())) {
                        throw new FscBusinessException("191014", "订单账期天数不一致，不允许一起开票");
                    }
                } else if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
                    if (null == fscOrderInfoBO.getPayAccountDayRule() || null == fscOrderInfo.getPayAccountDayRule()) {
                        throw new FscBusinessException("191014", "订单账期日结算订单规则为空");
                    }
                    if (!fscOrderInfoBO.getPayAccountDayRule().equals(fscOrderInfo.getPayAccountDayRule())) {
                        throw new FscBusinessException("191014", "订单账期日结算订单规则不一致，不允许一起开票");
                    }
                    if (null == fscOrderInfoBO.getPayAccountDay() || null == fscOrderInfo.getPayAccountDay()) {
                        throw new FscBusinessException("191014", "订单指定账期日为空");
                    }
                    if (!fscOrderInfoBO.getPayAccountDay().equals(fscOrderInfo.getPayAccountDay())) {
                        throw new FscBusinessException("191014", "订单指定账期日不一致，不允许一起开票");
                    }
                } else {
                    // Any other rule is rejected. The message names the sale order number for
                    // MATCHING trade mode and the purchase order number otherwise.
                    String orderNo = fscOrderInfo.getPurchaseOrderNo();
                    if(FscBusiModel.MATCHING.equals(fscOrderInfo.getTradeMode())){
                        orderNo = fscOrderInfo.getSaleOrderNo();
                    }
                    throw new FscBusinessException("191014", "订单【" + orderNo + "】账期支付结算规则【" + fscOrderInfoBO.getPayRule() + "】错误，不允许开票");
                }
            }
            // For purchase receivers every order must share the reference's buyer number. The
            // account set is compared only when the reference has one, so a reference without an
            // account set accepts any.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                if (!fscOrderInfoBO.getBuynerNo().equals(fscOrderInfo.getBuynerNo())) {
                    throw new FscBusinessException("191014", "收票方为采购单位时，只能选择相同采购单位的订单");
                }
                if(null != fscOrderInfoBO.getAccountSetId() && !fscOrderInfoBO.getAccountSetId().equals(fscOrderInfo.getAccountSetId())){
                    throw new FscBusinessException("191014", "收票方为采购单位时，只能选择相同账套的订单");
                }
            }
        });
        /*验证拆分后的金额是否一致*/
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            // Starts from the settlement order's existing total charge, not zero. Example: total
            // 100.00 with rel amounts 30.00 and 20.00 gives 150.00, which must equal the split's
            // submitted amount.
            BigDecimal splitAmount = totalAmount;
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                /*从查询回来的订单信息中获取验收单金额*/
                BigDecimal amount = BigDecimal.ZERO;
                // Electronic-commerce orders for purchase receivers are priced by the purchase
                // inspection total, and all others by the inspection total.
                if (FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                    amount = amount.add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalPurchaseMoney());
                }
                else {
                    amount = amount.add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalMoney());
                }
                // Both sides are rounded half-up to 2 decimals before comparing. For example, a
                // backend 30.004 and a submitted 30.00 both become 30.00 and pass.
                if (amount.setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(relOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) != 0) {
                    throw new FscBusinessException("191014", "提交订单[" + relOrderBO.getOrderId() + "]金额与后端不一致");
                }
                splitAmount = splitAmount.add(amount);
            }
            // The split's running sum, the existing total plus every rel amount, must equal the
            // split amount at 2 decimals. Each split is checked on its own against the same
            // starting total.
            if (splitAmount.setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) != 0) {
                throw new FscBusinessException("191014", "提交订单总金额与后端不一致");
            }
        }
    }

    /**
     * 校验是否符合开票规则
     *
     * @param fscOrderPO
     * @param inspectionVoucherIdList
     */
    private void checkResult(FscOrderPO fscOrderPO, List<Long> inspectionVoucherIdList) {
        if (FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType()) || (FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType()) && FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType()))) {
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderIds(inspectionVoucherIdList);
            // Both branches set the same EQUALS status, so the filter is identical for the two
            // qualifying order kinds.
            if (FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
                fscCheckResultPO.setStatus(BillCheck.EQUALS);
            }
            if (FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType()) && FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
                fscCheckResultPO.setStatus(BillCheck.EQUALS);
            }
            Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
            log.info("对账一致数量:{}", checkCount);
            // Integer.equals with the boxed list size compares values, so an exact count match is
            // required. Duplicate IDs in the list raise the required count.
            if (!checkCount.equals(inspectionVoucherIdList.size())) {
                throw new FscBusinessException("191014", "对账不一致，无法开票");
            }
        }
    }

    /**
     * Called only after a successful add. It triggers the ES sync for the settlement order, then
     * asks the order center to set the orders' settle type to INSPECTION for this receive type.
     */
    private void sendMq(FscOrderInvoiceItemAddAbilityReqBO reqBO,List<Long> orderIds) {
        /*同步结算单ES数据*/
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        /* 调用订单中心进行结算方案状态变更 */
        PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
        settleReqBO.setUserType(reqBO.getReceiveType());
        settleReqBO.setSettleType(SettleType.INSPECTION);
        settleReqBO.setOrderIds(orderIds);
        pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
    }

    /**
     * Takes the tax rate of the first item of the first acceptance entry as the reference. Every
     * item of every listed entry, and every existing item on the settlement order, must match it,
     * otherwise it throws 193008. Returns an empty string on success.
     */
    public String valTaxRate(List<Long> inspectionVoucherIdList, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, Long fscOrderId) {
        // The first ID's entry is checked before its item list is read for the reference rate.
        if (fscOrderInfoBoMap.get(inspectionVoucherIdList.get(0)) == null) {
            throw new FscBusinessException("193008", "获取订单对象为空");
        }
        BigDecimal firstTaxRate = fscOrderInfoBoMap.get(inspectionVoucherIdList.get(0)).getFscOrderItemBOS().get(0).getTaxRate();
        for (Long inspectionVoucherId : inspectionVoucherIdList) {
            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(inspectionVoucherId);
            if (fscOrderInfoBO == null) {
                throw new FscBusinessException("193008", "获取订单对象为空");
            }
            for (FscOrderItemBO item : fscOrderInfoBO.getFscOrderItemBOS()) {
                // Compares (reference + 1) / (rate + 1) with BigDecimal.ONE. Equal rates such as
                // 0.13 and 0.13 give 1.13 / 1.13 = 1 and pass.
                if (!BigDecimal.ONE.equals(firstTaxRate.add(BigDecimal.ONE).divide(item.getTaxRate().add(BigDecimal.ONE)))) {
                    throw new FscBusinessException("193008", "多个验收单的明细税率不一致，不允许开票");
                }
            }
        }
        //判断和已有的订单明细税率对比是否一致
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(fscOrderId);
        // Items already stored on this settlement order must share the same rate. An order with no
        // items skips this step.
        List<FscOrderItemPO> itemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        if(!CollectionUtils.isEmpty(itemPOList)) {
            for (FscOrderItemPO item : itemPOList) {
                if (!BigDecimal.ONE.equals(firstTaxRate.add(BigDecimal.ONE).divide(item.getTaxRate().add(BigDecimal.ONE)))) {
                    throw new FscBusinessException("193008", "多个验收单的明细税率不一致，不允许开票");
                }
            }
        }
        return "";

    }
    /**
     * Only for prepayment, staged and period pay types with a non-empty order list. Each summed
     * advance row must have a should-pay amount equal to its claimed amount. Example: 500 owed and
     * 300 claimed throws 190000 naming the order codes.
     */
    public void checkPrePayBill(List<Long> orderIdList,Long payeeId,Integer payType) {
        /* 预付、分期、账期付款时校验订单预收认领是否完成 */
        if (!CollectionUtils.isEmpty(orderIdList)&&(FscPayType.FSC_PAY_TYPE_PREP.equals(payType)||FscPayType.FSC_PAY_TYPE_STAGE.equals(payType) || FscPayType.FSC_PAY_TYPE_PERIOD.equals(payType))) {
            FscShouldPayPO queryVo = new FscShouldPayPO();
            queryVo.setOrderIds(orderIdList);
            List<FscShouldPayPO> list = fscShouldPayMapper.getAdvanceListSum(queryVo);
            if (!CollectionUtils.isEmpty(list)) {
                list.forEach(x->{
                    // compareTo ignores scale, so 500.0 and 500.00 count as equal.
                    if(x.getShouldPayAmount().compareTo(x.getClaimAmt())!=0){
                        throw new FscBusinessException("190000", "订单号："+x.getOrderCodeStr()+"需要完成预收认领才可以发起结算！");
                    }
                });
            }
        }
    }
}
