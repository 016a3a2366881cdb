/*
 * Handles an exception-change request for a settlement bill, received as a JSON POST body. The
 * request is validated first, then routed on orderSource: the value "2" takes the e-commerce path,
 * which resets the acceptance order's check state locally and then pushes a not-checked state to
 * the order service. Any other value goes to a busi service, which returns settlement order ids; a
 * sync message is then sent for each id. When a busi call reports a non-success code, the handler
 * throws FscBusinessException carrying that call's code and description.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import org.apache.commons.collections4.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillChangeInfoAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillChangeInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillChangeInfoAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckApplyAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillChangeInfoBusiService;
import com.zenronix.fsc.bill.busi.api.FscExceptionChangeCheckStateUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillChangeInfoBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillChangeInfoBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscCheckStateUpdateBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscCheckStateUpdateBusiRspBo;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 中心-异常变更单结算单变更接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillChangeInfoAbilityService")
public class FscBillChangeInfoAbilityServiceImpl implements FscBillChangeInfoAbilityService {

    /**
     * Performs the non-e-commerce change and reports back a response code plus the affected
     * settlement order ids.
     */
    @Autowired
    private FscBillChangeInfoBusiService fscBillChangeInfoBusiService;

    @Autowired
    private FscBillEcomCheckApplyAbilityService fscBillEcomCheckApplyAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Resets the check state of acceptance orders on the e-commerce path.
     */
    @Autowired
    private FscExceptionChangeCheckStateUpdateBusiService fscExceptionChangeCheckStateUpdateBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Pushes the check state to the order service once the local update has succeeded.
     */
    @Autowired
    private FscUocOrderSyncCheckStatusAbilityService fscUocOrderSyncCheckStatusAbilityService;

    @Override
    @PostMapping("dealBillChange")
    public FscBillChangeInfoAbilityRspBO dealBillChange(@RequestBody FscBillChangeInfoAbilityReqBO reqBO) {
        // Validation runs before routing, so both paths can rely on acceptOrderId and orderId
        // being non-null. All eight checked fields are required, whichever path is taken.
        check(reqBO);
        // The constant is on the left of equals, so a null source would not throw here. Every
        // value other than "2", such as "1", takes the non-e-commerce path.
        if ("2".equals(reqBO.getOrderSource())) {
            ecomChange(reqBO);
        } else {
            nonEcomChange(reqBO);
        }
        // The response body is always a fresh empty object; failures reach the caller only as
        // thrown exceptions.
        return new FscBillChangeInfoAbilityRspBO();
    }

    /**
     * 非电商变更
     */
    private void nonEcomChange(FscBillChangeInfoAbilityReqBO reqBO) {
        // The request is copied into the busi request by serialising it to JSON and parsing it
        // back, so only properties whose names match in both classes carry over.
        FscBillChangeInfoBusiRspBO changeInfoBusiRspBO = fscBillChangeInfoBusiService.dealBillChangeInfo(
                JSON.parseObject(JSON.toJSONString(reqBO), FscBillChangeInfoBusiReqBO.class));
        // "0000" is the success code. Any other code aborts the call before any sync message is
        // sent.
        if (!"0000".equals(changeInfoBusiRspBO.getRespCode())) {
            throw new FscBusinessException(changeInfoBusiRspBO.getRespCode(), changeInfoBusiRspBO.getRespDesc());
        }
        // A null or empty id list sends nothing. Otherwise one sync call is made per id, in list
        // order.
        if (!CollectionUtils.isEmpty(changeInfoBusiRspBO.getFscOrderIds())) {
            changeInfoBusiRspBO.getFscOrderIds().forEach(this::sendMq);
        }
    }

    /**
     * 电商变更
     */
    private void ecomChange(FscBillChangeInfoAbilityReqBO reqBO) {
        //更新单据勾兑状态
        FscCheckStateUpdateBusiReqBo fscCheckStateUpdateBusiReqBo = new FscCheckStateUpdateBusiReqBo();
        // Only the single acceptance order named in the request has its check state reset.
        fscCheckStateUpdateBusiReqBo.setInspOrderIdList(Collections.singletonList(reqBO.getAcceptOrderId()));
        FscCheckStateUpdateBusiRspBo fscCheckStateUpdateBusiRspBo = fscExceptionChangeCheckStateUpdateBusiService.updateCheckState(fscCheckStateUpdateBusiReqBo);
        // If the local state update fails, the order service is never told, so the two sides do
        // not drift apart.
        if (!"0000".equals(fscCheckStateUpdateBusiRspBo.getRespCode())) {
            throw new FscBusinessException(fscCheckStateUpdateBusiRspBo.getRespCode(),
                    fscCheckStateUpdateBusiRspBo.getRespDesc());
        }
        //同步订单服务勾兑状态
        syncOrderCheckState(reqBO);
    }

    /**
     * Tells the order service that the acceptance order, passed as the inspection voucher id, is
     * not checked for the given order. The call's result is not inspected.
     */
    private void syncOrderCheckState(FscBillChangeInfoAbilityReqBO reqBO) {
        FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
        uocOrderSyncCheckStatusReqBO.setCheckState(FscConstants.BillCheck.NOT_CHECK);
        uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(reqBO.getAcceptOrderId());
        uocOrderSyncCheckStatusReqBO.setOrderId(reqBO.getOrderId());
        fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
    }

    /**
     * Looks up stored details for the acceptance order, then submits a check application holding
     * one related-order entry. The query must return an entry keyed by acceptOrderId, because its
     * supplier id and external order number are read without a null test.
     */
    private void dealEcomCheckApply(FscBillChangeInfoAbilityReqBO reqBO) {
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspOrderIdList(Collections.singletonList(reqBO.getAcceptOrderId()));
        FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getAcceptOrderId());

        FscBillEcomCheckApplyAbilityReqBO applyAbilityReqBO = new FscBillEcomCheckApplyAbilityReqBO();
        applyAbilityReqBO.setSupplierId(reqBO.getSupplierId());
        RelOrderBO relOrderBO = new RelOrderBO();
        relOrderBO.setOrderId(reqBO.getOrderId());
        // The supplier id comes from the stored order info converted to Long, while the
        // application's own supplier id comes from the request.
        relOrderBO.setSupId(Convert.toLong(fscOrderInfoBO.getSupplierId()));
        relOrderBO.setAcceptOrderId(reqBO.getAcceptOrderId());
        // Both amount and myAmount take the request's myAmount, so the two values in the entry are
        // always equal.
        relOrderBO.setAmount(reqBO.getMyAmount());
        relOrderBO.setMyAmount(reqBO.getMyAmount());
        relOrderBO.setSaleAmount(reqBO.getSaleAmount());
        relOrderBO.setOtherNo(fscOrderInfoBO.getExtOrderNo());
        applyAbilityReqBO.setRelOrderList(Collections.singletonList(relOrderBO));
        applyAbilityReqBO.setCheckEqualsFlag(Boolean.TRUE);
        fscBillEcomCheckApplyAbilityService.dealEcomCheckApply(applyAbilityReqBO);
    }

    /**
     * Sends one sync request for a settlement order, stamped with the current time and this
     * class's fully qualified name as the sender.
     */
    private void sendMq(Long fscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Checks the fields in a fixed order and throws code 191000 naming the first one missing.
     * otherNo is rejected when null or empty, and the item list is rejected when null or empty.
     */
    private void check(FscBillChangeInfoAbilityReqBO reqBO) {
        if (ObjectUtil.isNull(reqBO.getOrderSource())) {
            throw new FscBusinessException("191000", "入参对象属性[orderSource]不能为空");
        }
        if (ObjectUtil.isNull(reqBO.getTradeMode())) {
            throw new FscBusinessException("191000", "入参对象属性[tradeMode]不能为空");
        }
        if (ObjectUtil.isNull(reqBO.getSupplierId())) {
            throw new FscBusinessException("191000", "入参对象属性[supplierId]不能为空");
        }
        if (ObjectUtil.isNull(reqBO.getAcceptOrderId())) {
            throw new FscBusinessException("191000", "入参对象属性[acceptOrderId]不能为空");
        }
        if (ObjectUtil.isNull(reqBO.getOrderId())) {
            throw new FscBusinessException("191000", "入参对象属性[orderId]不能为空");
        }
        if (StrUtil.isEmpty(reqBO.getOtherNo())) {
            throw new FscBusinessException("191000", "入参对象属性[otherNo]不能为空");
        }
        if (ObjectUtil.isNull(reqBO.getMyAmount())) {
            throw new FscBusinessException("191000", "入参对象属性[myAmount]不能为空");
        }
        if (CollectionUtil.isEmpty(reqBO.getFscOrderItemBOList())) {
            throw new FscBusinessException("191000", "入参对象属性[fscOrderItemBOList]不能为空");
        }
    }

    /**
     * Overwrites the total charge of the settlement order matching fscOrderId and records the
     * updater and update time. The request's userId must be non-null, because toString is called
     * on it.
     */
    private void updateFscOrder(FscBillChangeInfoAbilityReqBO reqBO, BigDecimal sum, Long fscOrderId) {
        FscOrderPO set = new FscOrderPO();
        set.setTotalCharge(sum);
        set.setUpdateOperId(reqBO.getUserId().toString());
        set.setUpdateTime(new Date());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(fscOrderId);
        fscOrderMapper.updateBy(set, where);
    }

    /**
     * Adds up the amt of every item belonging to the settlement order, starting from zero. No
     * items gives 0, and items of 10.00 and 5.50 give 15.50. A null amt on any item would fail
     * inside BigDecimal.add.
     */
    private BigDecimal sum(Long fscOrderId) {
        FscOrderItemPO fscOrderItemWhere = new FscOrderItemPO();
        fscOrderItemWhere.setFscOrderId(fscOrderId);
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemWhere);
        return fscOrderItemPOList.stream()
                .map(FscOrderItemPO::getAmt)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Finds the settlement order id shared by all items of the acceptance order. Ids are
     * de-duplicated first: items carrying ids 7 and 7 yield 7, while ids 7 and 8, or no items at
     * all, yield null.
     */
    private Long getFscOrderId(FscBillChangeInfoAbilityReqBO reqBO) {
        FscOrderItemPO fscOrderItemWhere = new FscOrderItemPO();
        fscOrderItemWhere.setAcceptOrderId(reqBO.getAcceptOrderId());
        List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItemWhere);
        List<Long> fscOrderIdList = fscOrderItemList.stream().map(FscOrderItemPO::getFscOrderId).distinct().collect(Collectors.toList());
        return fscOrderIdList.size() != 1 ? null : fscOrderIdList.get(0);
    }
}
