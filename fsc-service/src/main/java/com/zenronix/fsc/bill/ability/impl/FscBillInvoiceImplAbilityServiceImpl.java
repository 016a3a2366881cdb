/*
 * Turns a settlement order that is waiting for invoicing into a request to the invoice business
 * service, then records the outcome on the order and triggers an order sync. dealInvoiceImpl loads
 * the settlement order and requires it to be in the invoicing-submission state. It collects the
 * external order numbers from the order's relation rows and copies the order into the business
 * request, adding the receiver, the address and a new batch number. When the supplier id matches a
 * configured value, initSuNingSubOrderInfo also attaches per-item amounts taken from check result
 * rows. Every failed check throws before the business service is called; once that service
 * returns, the description update and the sync always run.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceImplAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceImplBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.bo.FscInvoiceSubmitOrderInfoBO;
import com.zenronix.fsc.bo.FscInvoiceSubmitOrderInfoItemBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import cn.hutool.core.convert.Convert;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.po.FscOrderItemPO;
import java.util.Date;
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceImplAbilityService")
public class FscBillInvoiceImplAbilityServiceImpl implements FscBillInvoiceImplAbilityService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;
    @Autowired
    private FscBillInvoiceImplBusiService fscBillInvoiceImplBusiService;
    /**
     * Sequence bean named ecomInvoiceBatchNo; each nextId call hands out one batch number, read
     * only through getCurrentBatch.
     */
    @Resource(name = "ecomInvoiceBatchNo")
    private OrderSequence ecomInvoiceBatchNo;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;
    @Autowired
    private Environment environment;


    /**
     * Property key whose value is compared with the request's supplier id to decide whether
     * item-level order info is attached; "100057" is used when the property is unset.
     */
    private final static String SN_SUP_ID = "SN_SUP_ID";

    @Override
    @PostMapping("dealInvoiceImpl")
    public FscBillInvoiceImplAbilityRspBO dealInvoiceImpl(@RequestBody FscBillInvoiceImplAbilityReqBO reqBO) {
        val(reqBO);

        // 查询结算主单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The mapper result replaces the probe object, so null here means no settlement order
        // exists for the id.
        fscOrderPO = fscOrderMapper.getOrderInvoiceInfoByFscOrderId(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191009", "查询结算主单为空");
        }

        // Any state other than INVOICING_SUBMISSION is refused with an exception, so nothing is
        // sent and no description is written.
        if (!FscBillStatus.INVOICING_SUBMISSION.getCode().equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191009", "当前状态不处理开票");
        }

        // 查询订单关联关系
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        // At least one relation row is required, and each one must carry a non-blank external
        // order number; one blank value fails the whole call. extOrderNos keeps the mapper's row
        // order.
        if (CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            throw new FscBusinessException("191009", "开票失败，查询结算单订单为空");
        }
        List<String> extOrderNos = new ArrayList<>();
        for (FscOrderRelationPO fscOrderRelation : fscOrderRelationPOS) {
            if (StringUtils.isBlank(fscOrderRelation.getExtOrderNo())) {
                throw new FscBusinessException("191009", "开票失败，查询供应商订单号为空");
            }
            extOrderNos.add(fscOrderRelation.getExtOrderNo());
        }

        // The JSON round trip copies every property whose name matches in both classes; the
        // setters below then supply or override the fields that differ.
        FscBillInvoiceImplBusiReqBO fscBillInvoiceImplBusiReqBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), FscBillInvoiceImplBusiReqBO.class);
        fscBillInvoiceImplBusiReqBO.setExtOrderNos(extOrderNos);
        fscBillInvoiceImplBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        fscBillInvoiceImplBusiReqBO.setInvoiceCategory(fscOrderPO.getInvoiceCategory());
        // The receive type picks the receiver: PURCHASE uses the purchaser's name and id,
        // OPERATION uses the pro org. Any other type leaves both fields unset. The chosen id must
        // be non-null, because toString is called on it.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
            fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getPurchaserName());
            fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getPurchaserId().toString());
        }
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
            fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getProOrgName());
            fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getProOrgId().toString());
        }
        // Parts are joined with no separator, and a null part adds an empty string.
        fscBillInvoiceImplBusiReqBO.setReceiveAddr(StringUtils.join(fscOrderPO.getProvince(), fscOrderPO.getCity(), fscOrderPO.getArea(), fscOrderPO.getTown(), fscOrderPO.getReceiveAddr()));

        // A sequence value is used on every call that gets this far, even if invoicing later
        // fails.
        fscBillInvoiceImplBusiReqBO.setCurrentBatch(getCurrentBatch());

        String snSupId = environment.getProperty(SN_SUP_ID, "100057");
        // The supplier id must be non-null here. Only a match with the configured value switches
        // the request to the item-level path.
        if (fscBillInvoiceImplBusiReqBO.getSupplierId().equals(snSupId)) {
            initSuNingSubOrderInfo(fscBillInvoiceImplBusiReqBO, fscOrderRelationPOS);
        }

        FscBillInvoiceImplBusiRspBO fscBillInvoiceImplBusiRspBO = fscBillInvoiceImplBusiService.dealInvoiceImpl(fscBillInvoiceImplBusiReqBO);

        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(reqBO.getOrderId());

        FscBillInvoiceImplAbilityRspBO fscBillInvoiceImplAbilityRspBO = com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscBillInvoiceImplAbilityRspBO.class);
        // "0000" is the success code. On failure the business description is saved as the order
        // description and copied into the response. On success no description is set and
        // successRetransFlag is "1". dealOrderDesc runs in both cases.
        if (!"0000".equals(fscBillInvoiceImplBusiRspBO.getRespCode())) {
            fscBillOrderDescUpdateBusiReqBO.setOrderDesc(fscBillInvoiceImplBusiRspBO.getRespDesc());
            fscBillInvoiceImplAbilityRspBO.setRespCode(fscBillInvoiceImplBusiRspBO.getRespCode());
            fscBillInvoiceImplAbilityRspBO.setRespDesc(fscBillInvoiceImplBusiRspBO.getRespDesc());
        } else {
            fscBillOrderDescUpdateBusiReqBO.setSuccessRetransFlag("1");
        }
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);

        // The sync runs after both success and failure, but it is skipped when any earlier step
        // throws.
        sendMq(reqBO);

        return fscBillInvoiceImplAbilityRspBO;
    }

    /**
     * Accepts only a single relation row, because more than one throws; the caller has already
     * rejected an empty list. It reads the check result rows for that row's order and accept
     * order. The rows must be non-empty and each must have a goods id. From them it fills
     * orderInfo and, when there is a parent order, replaces extOrderNos with the parent's external
     * number.
     */
    private void initSuNingSubOrderInfo(FscBillInvoiceImplBusiReqBO fscBillInvoiceImplBusiReqBO, List<FscOrderRelationPO> fscOrderRelationPOS) {
        if (fscOrderRelationPOS.size() > 1) {
            throw new FscBusinessException("191009", "开票失败，电商订单每个订单单独开票");
        }
        FscOrderRelationPO fscOrderRelation = fscOrderRelationPOS.get(0);
        if (fscOrderRelation.getAcceptOrderId() == null) {
            throw new FscBusinessException("191009", "开票失败，验收单ID不能为空");
        }
        // 按订单和验收单查询对账结果明细
        FscCheckResultItemPO fscCheckResultItemQry = new FscCheckResultItemPO();
        fscCheckResultItemQry.setOrderId(fscOrderRelation.getOrderId());
        fscCheckResultItemQry.setAcceptOrderId(fscOrderRelation.getAcceptOrderId());
        List<FscCheckResultItemPO> checkResultItemList = fscCheckResultItemMapper.getList(fscCheckResultItemQry);
        if (CollectionUtils.isEmpty(checkResultItemList)) {
            throw new FscBusinessException("191009", "开票失败，对账结果明细查询为空");
        }
        long count = checkResultItemList.stream().filter(i -> i.getGoodsId() == null).count();
        if (count > 0) {
            throw new FscBusinessException("191009", "开票失败，电商商品ID不能为空");
        }

        // Each accept order id group becomes one FscInvoiceSubmitOrderInfoBO.
        Map<Long, List<FscCheckResultItemPO>> checkResultItemMap = checkResultItemList.stream().collect(Collectors.groupingBy(FscCheckResultItemPO::getAcceptOrderId));
        Set<String> extParentOrderNos = new HashSet<>();
        List<FscInvoiceSubmitOrderInfoBO> orderInfos = new ArrayList<>();
        // Order infos are built only when the relation has a parent order. Without one, orderInfo
        // is an empty list and extOrderNos keeps the child number set by the caller.
        if (fscOrderRelation.getParentOrderId() != null) {
            if (StringUtils.isBlank(fscOrderRelation.getParentExtOrderNo())) {
                throw new FscBusinessException("191009", "开票失败，查询供应商父订单号为空");
            }
            extParentOrderNos.add(fscOrderRelation.getParentExtOrderNo());
            for (Map.Entry<Long, List<FscCheckResultItemPO>> entry : checkResultItemMap.entrySet()) {
                FscInvoiceSubmitOrderInfoBO orderInfo = new FscInvoiceSubmitOrderInfoBO();
                // 单子信息
                List<FscInvoiceSubmitOrderInfoItemBO> itemInfos = new ArrayList<>();
                // Every entry carries the child's own external order number, while the
                // request-level numbers become the parent's.
                orderInfo.setExtOrderId(fscOrderRelation.getExtOrderNo());
                // 单子金额
                BigDecimal orderAmt = new BigDecimal("0.00");
                for (FscCheckResultItemPO item : entry.getValue()) {
                    orderAmt = orderAmt.add(item.getAmount());
                    FscInvoiceSubmitOrderInfoItemBO infoItemBo = new FscInvoiceSubmitOrderInfoItemBO();
                    // toPlainString gives a two-decimal string without exponent notation. Quantity
                    // is kept as a BigDecimal at scale 2.
                    infoItemBo.setAmount(item.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                    infoItemBo.setSkuId(item.getGoodsId());
                    infoItemBo.setQuantity(item.getNum().setScale(2, BigDecimal.ROUND_HALF_UP));
                    itemInfos.add(infoItemBo);
                }
                orderInfo.setItemInfos(itemInfos);
                orderInfo.setOrderAmt(orderAmt.setScale(2, BigDecimal.ROUND_HALF_UP));

                orderInfos.add(orderInfo);
            }
        }
        // The set holds at most the one parent number, so extOrderNos becomes a one-element list.
        if (!CollectionUtils.isEmpty(extParentOrderNos)) {
            fscBillInvoiceImplBusiReqBO.setExtOrderNos(new ArrayList<>(extParentOrderNos));
        }
        // This is set even when it is empty, replacing whatever the JSON copy put there.
        fscBillInvoiceImplBusiReqBO.setOrderInfo(orderInfos);
    }

    /**
     * Rejects a null request or a null orderId with code 191000 before any database access.
     */
    private void val(FscBillInvoiceImplAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参orderId为空");
        }

    }

    /**
     * 获取当前批次号
     */
    private Long getCurrentBatch() {
        // A SQLException from the sequence is rethrown as a business exception, which stops
        // dealInvoiceImpl before the business call.
        try {
            return ecomInvoiceBatchNo.nextId();
        } catch (SQLException throwables) {
            throw new FscBusinessException("191000", "获取电商批次号失败");
        }
    }

    /**
     * Sends only the settlement order id; the sync service does the rest of the work from that id.
     */
    private void sendMq(FscBillInvoiceImplAbilityReqBO reqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
}
