/*
 * Handles a payment notice for one settlement order: it recomputes the order's paid amount,
 * outstanding amount and pay state, then re-syncs the order to the search index. The stored order
 * is loaded first, and a notice with payFlag false stops there. A notice flagged as having no
 * payable data marks the order fully paid from its total charge. Otherwise the totals are summed
 * from the order's payable rows. The index sync runs only after the order row is updated and is
 * skipped on every early return.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscOrderPayNoticeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscOrderPayNoticeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderPayNoticeAbilityRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 结算单付款通知：按结算单下应付的已付/待付金额回写结算单付款状态，并同步es
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderPayNoticeAbilityService")
public class FscOrderPayNoticeAbilityServiceImpl implements FscOrderPayNoticeAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscOrderPayNoticeAbilityServiceImpl.class);

    /** 无应付数据标识 */
    private static final Integer NO_SHOULD_PAY_DATA = 1;

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Every returned response carries code 0000. A missing id or a missing order is thrown as an
     * FscBusinessException instead.
     */
    @Override
    @PostMapping("noticeOrderPay")
    public FscOrderPayNoticeAbilityRspBO noticeOrderPay(@RequestBody FscOrderPayNoticeAbilityReqBO requestBo) {
        if (requestBo.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参[fscOrderId]不能为空！");
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(requestBo.getFscOrderId());
        // The lookup result replaces the probe object, so later steps read totalCharge and the
        // tenant fields from the stored order.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("198888", "查询结算单信息为空！");
        }
        FscOrderPayNoticeAbilityRspBO rspBO = new FscOrderPayNoticeAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 付款失败不改变结算单付款状态
        if (Boolean.FALSE.equals(requestBo.getPayFlag())) {
            log.info("结算单{}付款失败通知，不更新付款状态", requestBo.getFscOrderId());
            return rspBO;
        }
        // A null payFlag is not treated as a failure, so it reaches this update just as true does.
        // updatePO carries the order id plus only the fields set below.
        FscOrderPO updatePO = new FscOrderPO();
        updatePO.setFscOrderId(fscOrderPO.getFscOrderId());
        // The flag is compared with equals against 1, so a null or any other value takes the
        // payable-row branch.
        if (NO_SHOULD_PAY_DATA.equals(requestBo.getNoShouldPayData())) {
            // 无应付数据的结算单，通知即视为已付清
            updatePO.setPaidAmount(fscOrderPO.getTotalCharge());
            updatePO.setToPayAmount(BigDecimal.ZERO);
            updatePO.setPayState(FscConstants.PayStateUp.PAYED);
            updatePO.setPayTime(new Date());
        } else {
            FscShouldPayPO searchPO = new FscShouldPayPO();
            searchPO.setObjectId(fscOrderPO.getFscOrderId());
            List<Integer> objectTypes = Arrays.asList(FscConstants.ShouldObjectType.COMMON_ORDER, FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
            searchPO.setObjectTypes(objectTypes);
            List<FscShouldPayPO> shouldPayPOS = fscShouldPayMapper.getList(searchPO);
            // 只取结算单（普通单、注册发票单）的应付
            if (!CollectionUtils.isEmpty(shouldPayPOS)) {
                // The rows are filtered in memory by the same type list used in the query, so the
                // totals only ever include those two object types.
                shouldPayPOS = shouldPayPOS.stream().filter(o -> objectTypes.contains(o.getObjectType())).collect(Collectors.toList());
            }
            // With no matching payable rows the method returns success with an explanatory
            // description, and neither the order nor the index is touched.
            if (CollectionUtils.isEmpty(shouldPayPOS)) {
                rspBO.setRespDesc("结算单无应付信息，未更新付款状态");
                return rspBO;
            }
            BigDecimal paidAmount = BigDecimal.ZERO;
            BigDecimal toPayAmount = BigDecimal.ZERO;
            for (FscShouldPayPO shouldPayPO : shouldPayPOS) {
                paidAmount = paidAmount.add(nvl(shouldPayPO.getPaidAmount()));
                // Amounts still being paid count as outstanding. For example, a row with paid 100,
                // to-pay 30 and paying 20 adds 100 to paidAmount and 50 to toPayAmount. Null
                // amounts count as zero.
                toPayAmount = toPayAmount.add(nvl(shouldPayPO.getToPayAmount())).add(nvl(shouldPayPO.getPayingAmount()));
            }
            updatePO.setPaidAmount(paidAmount);
            updatePO.setToPayAmount(toPayAmount);
            // With nothing paid the state is WAIT_PAY and payTime is left unset. For example, paid
            // 0 gives WAIT_PAY even when outstanding is also 0, while paid 100 with outstanding 50
            // gives PART_PAY.
            if (paidAmount.compareTo(BigDecimal.ZERO) <= 0) {
                updatePO.setPayState(FscConstants.PayStateUp.WAIT_PAY);
            } else if (toPayAmount.compareTo(BigDecimal.ZERO) > 0) {
                updatePO.setPayState(FscConstants.PayStateUp.PART_PAY);
                updatePO.setPayTime(new Date());
            } else {
                updatePO.setPayState(FscConstants.PayStateUp.PAYED);
                updatePO.setPayTime(new Date());
            }
        }
        fscOrderMapper.updateById(updatePO);
        //同步es
        FscComOrderListSyncAbilityReqBO syncReqBO = new FscComOrderListSyncAbilityReqBO();
        syncReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
        // The tenant id and name are taken from the stored order, not from the notice.
        syncReqBO.setSysTenantId(fscOrderPO.getSysTenantId());
        syncReqBO.setSysTenantName(fscOrderPO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(syncReqBO);
        return rspBO;
    }

    private BigDecimal nvl(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
