/*
 * Exposes two HTTP POST endpoints that create payment bills and then push each affected fsc order
 * to the order sync service. dealPayBillCreateAndPay checks and rewrites the caller's request in
 * validParam, copies it into the business request by a fastjson round trip, and calls the business
 * service. dealPayBillCreateAndPayCm instead builds its pay items from the should-pay records
 * found for a sales voucher number, and fills most other fields with fixed values. Both endpoints
 * sync orders only when the business response code is "0000". Both return the business response
 * re-read as the ability response type.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillCreateAndPayAbilityService;
import com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayCmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayCmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayCmBusiRspBO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新建付款单基础服务
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCreateAndPayAbilityService")
public class FscPayBillCreateAndPayAbilityServiceImpl implements FscPayBillCreateAndPayAbilityService {

    /**
     * Runs the creation for the general endpoint; it receives the request only after validParam
     * has checked and rewritten it.
     */
    @Autowired
    private FscPayBillCreateAndPayBusiService fscPayBillCreateAndPayBusiService;

    /**
     * Shared by both endpoints and called once for each resulting order id after a successful
     * creation.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Used only by the CM endpoint, to look up the should-pay records for a sales voucher number.
     */
    @Autowired
    private FscPayQueryShouldPayListAbilityService fscPayQueryShouldPayListAbilityService;

    /**
     * Runs the creation for the CM endpoint.
     */
    @Autowired
    private FscPayBillCreateAndPayCmBusiService fscPayBillCreateAndPayCmBusiService;


    /**
     * Validation must come first because validParam both rejects bad input by throwing
     * FscBusinessException and changes the request before it is serialised. A non-success business
     * response is not an exception here: it skips the sync and is returned to the caller
     * unchanged.
     */
    @BigDecimalConvert
    @PostMapping("dealPayBillCreateAndPay")
    public FscPayBillCreateAndPayAbilityRspBO dealPayBillCreateAndPay(@RequestBody FscPayBillCreateAndPayAbilityReqBO abilityReqBO) {
        //校验参数
        validParam(abilityReqBO);
        // The fastjson round trip copies properties by name, so only fields whose names exist on
        // the business request survive, including the edits validParam made.
        FscPayBillCreateAndPayBusiReqBO fscPayBillCreateAndPayBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayBillCreateAndPayBusiReqBO.class);
        FscPayBillCreateAndPayBusiRspBO busiRspBO = fscPayBillCreateAndPayBusiService.dealPayBillCreateAndPay(fscPayBillCreateAndPayBusiReqBO);
        //判断成功，同步订单
        if ("0000".equals(busiRspBO.getRespCode())) {
            // Ids from the result list come first and the single id is appended; nothing is
            // de-duplicated, so an id reported in both places is synced twice.
            List<Long> fscOrderIds = new ArrayList<>();
            if (!CollectionUtils.isEmpty(busiRspBO.getResultFscOrderIds())) {
                fscOrderIds.addAll(busiRspBO.getResultFscOrderIds());
            }
            if (busiRspBO.getFscOrderId() != null) {
                fscOrderIds.add(busiRspBO.getFscOrderId());
            }
            // Each order is synced by its own call, in list order; an empty list means no sync at
            // all.
            fscOrderIds.forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });

        }
        // The conversion runs whatever the response code is, so error codes and descriptions pass
        // through to the caller.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillCreateAndPayAbilityRspBO.class);
    }

    /**
     * Takes only the sales voucher number, contract number, payee bank fields and attachments from
     * the request; validParam is not applied, so the general endpoint's checks do not run here.
     */
    @PostMapping("dealPayBillCreateAndPayCm")
    public FscPayBillCreateAndPayAbilityRspBO dealPayBillCreateAndPayCm(@RequestBody FscPayBillCreateAndPayAbilityReqBO abilityReqBo) {
        // A blank voucher number stops the call before any lookup.
        ValUtil.isBlankParam("销售订单编号不能为空").exception(abilityReqBo.getSaleVoucherNo());
        List<FscOrderPayItemBO> fscShouldPayBos = new ArrayList<>();
        FscPayQueryShouldPayListAbilityReqBO reqBo = new FscPayQueryShouldPayListAbilityReqBO();
        reqBo.setObjectNo(abilityReqBo.getSaleVoucherNo());
        FscPayQueryShouldPayListAbilityRspBO qryShouldPayRspBo = fscPayQueryShouldPayListAbilityService.qryShouldPayList(reqBo);
        // A failed query or one with no rows returns an error response with code 198888 instead of
        // throwing, and no bill is created.
        if (!FscRspUtil.isSuccess(qryShouldPayRspBo.getRespCode()) || CollectionUtils.isEmpty(qryShouldPayRspBo.getRows())) {
            FscPayBillCreateAndPayAbilityRspBO fscPayBillCreateAndPayAbilityRspBO = new FscPayBillCreateAndPayAbilityRspBO();
            fscPayBillCreateAndPayAbilityRspBO.setRespCode("198888");
            fscPayBillCreateAndPayAbilityRspBO.setRespDesc("查询应付记录错误");
            return fscPayBillCreateAndPayAbilityRspBO;
        }
        // Each should-pay row becomes one pay item that pays its whole to-pay amount; rows with
        // to-pay 300.00 and 120.50 give two items for exactly those amounts. No positive-amount
        // check is made on these items.
        for (FscShouldPayBO row : qryShouldPayRspBo.getRows()) {
            FscOrderPayItemBO itemBo = new FscOrderPayItemBO();
            itemBo.setShouldPayId(row.getShouldPayId());
            itemBo.setPayAmount(row.getToPayAmount());
            fscShouldPayBos.add(itemBo);
        }
        // Apart from the voucher-derived items, the contract number, the payee bank fields and the
        // attachments, every field set below is a fixed value.
        FscPayBillCreateAndPayCmBusiReqBO fscPayBillCreateAndPayBusiReqBO = new FscPayBillCreateAndPayCmBusiReqBO();
        fscPayBillCreateAndPayBusiReqBO.setUserId(1L);
        fscPayBillCreateAndPayBusiReqBO.setUserName("CM生效付款单");
        fscPayBillCreateAndPayBusiReqBO.setContractNo(abilityReqBo.getContractNo());
        fscPayBillCreateAndPayBusiReqBO.setPayChannel("300");
        fscPayBillCreateAndPayBusiReqBO.setPayMethod("3001");
        fscPayBillCreateAndPayBusiReqBO.setFscAttachmentBOS(abilityReqBo.getFscAttachmentBOS());
        fscPayBillCreateAndPayBusiReqBO.setPayConfirmFlag(false); //是否需要确认
        fscPayBillCreateAndPayBusiReqBO.setRedirectUrl("");
        fscPayBillCreateAndPayBusiReqBO.setDetailName("CM合同生效时生成付款申请单");
        fscPayBillCreateAndPayBusiReqBO.setPayeeBankAccount(abilityReqBo.getPayeeBankAccount());
        fscPayBillCreateAndPayBusiReqBO.setPayeeBankName(abilityReqBo.getPayeeBankName());
        fscPayBillCreateAndPayBusiReqBO.setFscOrderPayItemBOS(fscShouldPayBos);
        FscPayBillCreateAndPayCmBusiRspBO busiRspBO = fscPayBillCreateAndPayCmBusiService.dealPayBillCreateCm(fscPayBillCreateAndPayBusiReqBO);
        // The same post-success sync as the general endpoint, driven by the CM business response.
        if ("0000".equals(busiRspBO.getRespCode())) {
            List<Long> fscOrderIds = new ArrayList<>();
            if (!CollectionUtils.isEmpty(busiRspBO.getResultFscOrderIds())) {
                fscOrderIds.addAll(busiRspBO.getResultFscOrderIds());
            }
            if (busiRspBO.getFscOrderId() != null) {
                fscOrderIds.add(busiRspBO.getFscOrderId());
            }
            fscOrderIds.forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        }
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillCreateAndPayAbilityRspBO.class);

    }


    /**
     * Accepts either a list of order pay items or a list of should-pay records. At least one must
     * be non-empty, and the pay-item list wins when both are given. The method mutates the request
     * it checks.
     */
    private void validParam(FscPayBillCreateAndPayAbilityReqBO abilityReqBO) {
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS()) && CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())) {
            throw new FscBusinessException("191000", "主单应付明细和应付记录不能同时为空");
        }
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())) {
            //以fscOrderPayItemBos为主，清空fscShouldPayBos
            abilityReqBO.setFscShouldPayBOS(null);
            // Every item needs a non-null amount and should-pay id, and the null checks come first
            // so compareTo never sees null. Amounts must be strictly positive: 0.00 makes
            // compareTo return 0 and -5 makes it return 1, both rejected, while 10 returns -1 and
            // passes.
            abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
                if (fscOrderPayItemBO.getPayAmount() == null) {
                    throw new FscBusinessException("191000", "付款金额为空");
                }
                if (fscOrderPayItemBO.getShouldPayId() == null) {
                    throw new FscBusinessException("191000", "应付ID为空");
                }
                if (BigDecimal.ZERO.compareTo(fscOrderPayItemBO.getPayAmount()) >= 0) {
                    throw new FscBusinessException("191000", "付款金额必须大于O!");
                }
            });
            // Returning here skips every header-level check below, so pay type, payer, payee,
            // channel, confirm flag, detail name and attachments go unchecked on this path.
            return;
        }
        // Reached only when the pay-item list is empty, so the first check guarantees the
        // should-pay list is non-empty for the loop below.
        if (abilityReqBO.getPayType() == null) {
            throw new FscBusinessException("191000", "付款方式不能为空");
        }
        if (abilityReqBO.getShouldPayType() == null) {
            throw new FscBusinessException("191000", "应付类型不能为空");
        }
        if (abilityReqBO.getPayeeId() == null) {
            throw new FscBusinessException("191000", "收款方ID不能为空");
        }
        if (abilityReqBO.getPayerId() == null) {
            throw new FscBusinessException("191000", "付款方ID不能为空");
        }
        // Each record must carry an object number, amount, id and type. The header payee, payer,
        // contract and type values are then copied onto it, overwriting what it had, and a failure
        // partway leaves the earlier records already rewritten.
        abilityReqBO.getFscShouldPayBOS().forEach(fscShouldPayBO -> {
            if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())) {
                throw new FscBusinessException("191000", "入参单据编码为空！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())) {
                throw new FscBusinessException("191000", "入参应付金额为空！");
            }
            if (null == fscShouldPayBO.getObjectId()) {
                throw new FscBusinessException("191000", "单据ID为空！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())) {
                throw new FscBusinessException("191000", "入参单据类型为空！");
            }
            fscShouldPayBO.setPayeeId(abilityReqBO.getPayeeId());
            fscShouldPayBO.setPayeeName(abilityReqBO.getPayeeName());
            fscShouldPayBO.setPayerId(abilityReqBO.getPayerId());
            fscShouldPayBO.setPayerName(abilityReqBO.getPayerName());
            fscShouldPayBO.setContractNo(abilityReqBO.getContractNo());
            fscShouldPayBO.setPayType(abilityReqBO.getPayType());
            fscShouldPayBO.setShouldPayType(abilityReqBO.getShouldPayType());
        });

        // These header checks run after the record loop, so a bad record is reported before a
        // missing channel.
        if (null == abilityReqBO.getPayChannel()) {
            throw new FscBusinessException("191000", "支付渠道不能为空！");
        }
        if (null == abilityReqBO.getPayConfirmFlag()) {
            throw new FscBusinessException("191000", "是否需要确认不能为空！");
        }
        if (StringUtils.isEmpty(abilityReqBO.getDetailName())) {
            throw new FscBusinessException("191000", "支付请求描述不能为空！");
        }
        // Attachments are optional, but each one supplied needs a type, name and URL.
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscAttachmentBOS())) {
            abilityReqBO.getFscAttachmentBOS().forEach(attachmentBO -> {
                if (null == attachmentBO.getAttachmentType()) {
                    throw new FscBusinessException("191000", "附件类型不能为空！");
                }
                if (StringUtils.isEmpty(attachmentBO.getAttachmentName())) {
                    throw new FscBusinessException("191000", "附件名称不能为空！");
                }
                if (StringUtils.isEmpty(attachmentBO.getAttachmentUrl())) {
                    throw new FscBusinessException("191000", "附件地址不能为空！");
                }
            });
        }
    }

}
