/*
 * Handles a pay-bill creation request: it validates and normalizes the input, resolves the
 * affected finance orders to check the purchaser's bank account and, for some operated orders,
 * invoice sign-in, then delegates creation to the busi service. On a "0000" response it refreshes
 * the ES copies of the created orders, then either moves orders behind DEAL_PAY should-pay records
 * to TO_PAY or regenerates the document PDF, and pushes each created order to the finance center.
 * The two private checks must run in this order: validParam nulls the should-pay list when pay
 * items are present, which decides the branch validBankAndOrder takes, and validBankAndOrder
 * writes purchaser and second-org fields onto the request before it is copied for the busi
 * service.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceSignInAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignInAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignInAbilityRspBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.busi.api.FscBillOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillReCreateFscOrderPdfReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillCreateAbilityService;
import com.zenronix.fsc.pay.ability.api.FscSendPaymentOrderAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscSendPaymentOrderAabilityReqBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiRspBO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应付单创建
 */
@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCreateAbilityService")
public class FscPayBillCreateAbilityServiceImpl implements FscPayBillCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateAbilityServiceImpl.class);

    @Autowired
    private FscPayBillCreateBusiService fscPayBillCreateBusiService;

    /**
     * Called once per order id to refresh that order's ES record, both for created orders and for
     * orders moved to TO_PAY.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Queried in validation without a type filter to map should-pay ids to order ids, and after
     * creation with the DEAL_PAY type to choose between the status push and PDF regeneration.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;

    @Autowired
    private FscSendPaymentOrderAbilityService fscSendPaymentOrderAbilityService;

    @Autowired
    private FscBillOrderCreatePdfBusiService fscBillOrderCreatePdfBusiService;
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Only reached for orders that are not SIGNED_INVOICE, pass the bank check, have the OPERATION
     * receive type and match one of two make-type and source pairs.
     */
    @Autowired
    private FscBillInvoiceSignInAbilityService fscBillInvoiceSignInAbilityService;

    /**
     * Either check can throw FscBusinessException, in which case the busi service is never called
     * and nothing is created.
     */
    @BigDecimalConvert
    @PostMapping(value = "dealPayBillCreate")
    @Override
    public FscPayBillCreateAbilityRspBO dealPayBillCreate(@RequestBody FscPayBillCreateAbilityReqBO abilityReqBO) {

        validParam(abilityReqBO);

        validBankAndOrder(abilityReqBO);

        // A fastjson round trip copies same-named properties into the busi request type;
        // properties the target lacks are dropped.
        FscPayBillCreateBusiReqBO fscPayBillCreateBusiReqBO = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscPayBillCreateBusiReqBO.class);

        FscPayBillCreateBusiRspBO busiRspBO = fscPayBillCreateBusiService.dealPayBillCreate(fscPayBillCreateBusiReqBO);
        log.info("创建结果：{}", busiRspBO);

        // Only the success code triggers the follow-up steps; any other code skips them and the
        // busi response is still returned as is.
        if ("0000".equals(busiRspBO.getRespCode())) {
            //同步es兼容应付记录
            List<Long> fscOrderIds = busiRspBO.getFscOrderIds();

            // Each created order id gets its own ES sync call.
            fscOrderIds.forEach(item -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(item);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });

            for (Long fscOrderId : fscOrderIds) {
                // Only requests built from pay items reach this step; requests with should-pay
                // records skip straight to the finance push.
                if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())) {
                    //根据应付表查询单据id查询是否是点击付款发起的付款，不是再走重新生成单据的操作
                    FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
                    // The same should-pay ids as the request, narrowed to the DEAL_PAY type, so a
                    // hit means these records already belong to a deal payment.
                    fscShouldPayPo.setShouldPayIds(abilityReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getShouldPayId).collect(Collectors.toList()));
                    fscShouldPayPo.setShouldPayType(FscConstants.ShouldPayType.DEAL_PAY);
                    List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPo);
                    // Any match sends the orders behind those records to the status flow; no match
                    // regenerates the document PDF for the requested should-pay ids instead.
                    if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
                        //将订单状态推动到待付款环节
                        FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscOrderStatusFlowBusiReqBO.class);
                        // The orders moved are the objectIds of the matched records, not the ids
                        // returned by the busi service.
                        fscOrderStatusFlowBusiReqBO.setOrderIds(fscShouldPayPOList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
                        fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PAY);
                        fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);
                        //更新es
                        fscShouldPayPOList.forEach(fscShouldPayId -> {
                            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO1 = new FscComOrderListSyncAbilityReqBO();
                            fscComOrderListSyncAbilityReqBO1.setFscOrderId(fscShouldPayId.getObjectId());
                            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO1);
                        });
                    } else {
                        List<Long> shouldPayIds = new ArrayList<>();
                        abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
                            shouldPayIds.add(fscOrderPayItemBO.getShouldPayId());
                        });
                        // The PDF request carries all requested should-pay ids, no mark, source
                        // type 0 and the request's orgId as the financial org.
                        FscBillReCreateFscOrderPdfReqBO fscBillReCreateFscOrderPdfReqBO = new FscBillReCreateFscOrderPdfReqBO();
                        fscBillReCreateFscOrderPdfReqBO.setShouldPayIds(shouldPayIds);
                        fscBillReCreateFscOrderPdfReqBO.setIsShowMark(false);
                        fscBillReCreateFscOrderPdfReqBO.setSourceType(0);
                        fscBillReCreateFscOrderPdfReqBO.setFinancialTypeOrgId(abilityReqBO.getOrgId());
                        fscBillReCreateFscOrderPdfReqBO.setIsprofess(abilityReqBO.getIsprofess());
                        fscBillOrderCreatePdfBusiService.recreateFscOrderPdf(fscBillReCreateFscOrderPdfReqBO);
                    }
                }
            }

            //实时推送订单信息到财务中心
            log.info("推送财务中心:{}", fscOrderIds);
            // One finance-center push per created order, made after the status or PDF step.
            for (Long fscOrderId : fscOrderIds) {
                FscSendPaymentOrderAabilityReqBO reqBO = new FscSendPaymentOrderAabilityReqBO();
                // Copies the matching request properties first, so the fscOrderId set next is the
                // one that is kept.
                BeanUtils.copyProperties(abilityReqBO, reqBO);
                reqBO.setFscOrderId(fscOrderId);
                fscSendPaymentOrderAbilityService.dealPaySuccess(reqBO);
            }

        }


        FscPayBillCreateAbilityRspBO abilityRspBO = new FscPayBillCreateAbilityRspBO();
        // Respcode and message pass through whether or not creation succeeded.
        BeanUtils.copyProperties(busiRspBO, abilityRspBO);
        return abilityRspBO;
    }


    /**
     * Needs at least one of the two lists; when pay items are present they win and the should-pay
     * records are discarded, otherwise every should-pay record is checked field by field.
     */
    private void validParam(FscPayBillCreateAbilityReqBO abilityReqBO) {
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS()) && CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())) {
            throw new FscBusinessException("191000", "主单应付明细和应付记录不能同时为空");
        } else if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())) {
            // Clearing the records here makes every later step use the pay-item path only.
            abilityReqBO.setFscShouldPayBOS(null);
            abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
                if (fscOrderPayItemBO.getPayAmount() == null) {
                    throw new FscBusinessException("191000", "付款金额为空");
                } else if (fscOrderPayItemBO.getShouldPayId() == null) {
                    throw new FscBusinessException("191000", "应付ID为空");
                }
                BigDecimal payAmount = fscOrderPayItemBO.getPayAmount();
                // Rejects amounts of zero or below: 0 gives compareTo 0 and -5 gives 1, both
                // throw, while 0.01 gives -1 and passes.
                if (BigDecimal.ZERO.compareTo(payAmount) >= 0) {
                    throw new FscBusinessException("191000", "付款金额必须大于O!");
                }
            });
        } else {
            abilityReqBO.getFscShouldPayBOS().forEach(fscShouldPayBO -> {
                // StringUtils.isEmpty(Object) is true for null or an empty string, so blank codes
                // and types are rejected too.
                if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())) {
                    throw new FscBusinessException("191000", "入参单据编码为空！");
                } else if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())) {
                    throw new FscBusinessException("191000", "入参应付金额为空！");
                } else if (null == fscShouldPayBO.getObjectId()) {
                    throw new FscBusinessException("191000", "单据ID为空！");
                } else if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())) {
                    throw new FscBusinessException("191000", "入参单据类型为空！");
                } else {
                    // Each valid record takes the payee, payer, contract, pay type and should-pay
                    // type from the request, overwriting its own values.
                    fscShouldPayBO.setPayeeId(abilityReqBO.getPayeeId());
                    fscShouldPayBO.setPayeeName(abilityReqBO.getPayeeName());
                    fscShouldPayBO.setPayerId(abilityReqBO.getPayerId());
                    fscShouldPayBO.setPayerName(abilityReqBO.getPayerName());
                    fscShouldPayBO.setContractNo(abilityReqBO.getContractNo());
                    fscShouldPayBO.setPayType(abilityReqBO.getPayType());
                    fscShouldPayBO.setShouldPayType(abilityReqBO.getShouldPayType());
                }
            });
        }
    }

    /**
     * Collects the order ids behind the request, copies purchaser and second-org data from those
     * orders onto the request, and for each order not yet SIGNED_INVOICE requires a valid
     * purchaser bank account and, for certain operated orders, a successful invoice sign-in.
     */
    private void validBankAndOrder(FscPayBillCreateAbilityReqBO abilityReqBO) {
        List<Long> fscOrderIds = new ArrayList<>();
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        List<Long> shouldPayIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())) {
            abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
                shouldPayIds.add(fscOrderPayItemBO.getShouldPayId());
            });
            fscShouldPayPo.setShouldPayIds(shouldPayIds);
            // Should-pay ids with no stored record add no order id, so their orders are not
            // checked here.
            List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPo);
            if(!ObjectUtil.isEmpty(fscShouldPayPOS))
            {
                fscShouldPayPOS.forEach(item->{
                    fscOrderIds.add(item.getObjectId());
                });
            }
        } else {
            // Only reached when there are no pay items, where validParam has already ensured this
            // list is non-empty.
            abilityReqBO.getFscShouldPayBOS().forEach(fscShouldPayBO -> {
                fscOrderIds.add(fscShouldPayBO.getObjectId());
            });
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIds);

        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
        // Every order overwrites the same request fields, so with several orders the last one
        // returned sets the purchaser and second org.
        for(FscOrderPO fscOrderPO1:fscOrderPOList)
        {
            abilityReqBO.setSecondOrgName(fscOrderPO1.getSecondOrgName());
            abilityReqBO.setSecondOrgId(fscOrderPO1.getSecondOrgId());
            abilityReqBO.setPurchaserId(fscOrderPO1.getPurchaserId());
            abilityReqBO.setPurchaserName(fscOrderPO1.getPurchaserName());
            // Orders already in SIGNED_INVOICE skip both the bank and the sign-in checks.
            if (!FscConstants.FscServiceOrderState.SIGNED_INVOICE.equals(fscOrderPO1.getOrderState())) {
                //采购组织需要已维护有效的银行账户信息，否则不允许发起付款
                FscAccountPO fscAccountPo = new FscAccountPO();
                fscAccountPo.setOrgId(fscOrderPO1.getPurchaserId());
                fscAccountPo.setStatus(FscConstants.AccountStatus.VALID);
                // Integer.parseInt("1") is simply 1.
                fscAccountPo.setAccountCategory(Integer.parseInt("1"));
                log.info("校验绑定银行卡入参：{}", fscAccountPo);
                // The mapper returns a count of matching accounts; zero or less stops the whole
                // request.
                int checkResult = fscAccountMapper.getCheckBy(fscAccountPo);
                log.info("校验绑定银行卡结果：{}", checkResult);

                if (checkResult <= 0) {
                    // The purchaser name was copied from this same order just above, so the
                    // message names the order's purchaser.
                    String resultMessage = "采购组织“" + abilityReqBO.getPurchaserName() + "”账号没有绑定有效的银行卡信息，请完成实体账户绑定，再发起付款。";
                    throw new FscBusinessException("193203", resultMessage);

                } else if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO1.getReceiveType())) {
                    //代运营的供应商或电商单据，需先完成发票签收
                    if (((FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO1.getMakeType()) && "3".equals(String.valueOf(fscOrderPO1.getOrderSource()))) ||
                            (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO1.getMakeType()) && "2".equals(String.valueOf(fscOrderPO1.getOrderSource()))))) {
                        // Sign-in runs for this single order; String.valueOf makes the source
                        // match work for numeric or text sources, and a null source becomes "null"
                        // and matches neither case.
                        FscBillInvoiceSignInAbilityReqBO fscBillInvoiceSignInAbilityReqBO = new FscBillInvoiceSignInAbilityReqBO();
                        fscBillInvoiceSignInAbilityReqBO.setFscOrderIds(Arrays.asList(fscOrderPO1.getFscOrderId()));
                        FscBillInvoiceSignInAbilityRspBO fscBillInvoiceSignInAbilityRspBO = fscBillInvoiceSignInAbilityService.fscOrderInvoiceSignIn(fscBillInvoiceSignInAbilityReqBO);
                        // A failed sign-in aborts the request with the sign-in service's own
                        // message under the same code as the bank check.
                        if (!fscBillInvoiceSignInAbilityRspBO.getSignIsSuccess()) {
                            throw new FscBusinessException("193203", fscBillInvoiceSignInAbilityRspBO.getSignMsg());
                        }
                    }
                }
            }
        }
    }

}
