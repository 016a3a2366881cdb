/*
 * Exposes a POST endpoint that creates a payment bill and starts its payment. For a second payment
 * (isSecondPay 1, busiCategory 0) with operType 1 or 3, it loads the should-pay record by the sale
 * order id or the fscOrderId and turns that record into one pay item. Every request then has its
 * payer set to the calling user and is checked and filled in by validParam. It is copied through
 * JSON into the business request and handed to the business service. On a 0000 reply, each
 * returned settlement id is synced, and PAY-category bills outside the WO channel are also sent on
 * for ERP pay-off.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.common.ability.api.FscComErpPayOffAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComErpPayOffAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillCreateAndPayAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiRspBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName: FscPayBillCreateAndPayAbilityServiceImpl
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCreateAndPayAbilityService")
public class FscPayBillCreateAndPayAbilityServiceImpl implements FscPayBillCreateAndPayAbilityService {

    @Autowired
    private FscPayBillCreateAndPayBusiService fscPayBillCreateAndPayBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscComErpPayOffAbilityService fscComErpPayOffAbilityService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Compared with equals against the boxed request value, so a null isSecondPay never matches
     * either branch.
     */
    private static final Integer IS_SECONDPAY = 1;

    /**
     * operType value that selects the branch keyed by saleOrderId; FSC (3) selects the branch
     * keyed by fscOrderId.
     */
    private static final Integer ORDER=1;

    private static  final Integer FSC=3;


    @BigDecimalConvert
    @PostMapping("dealPayBillCreateAndPay")
    @Override
    public FscPayBillCreateAndPayAbilityRspBO dealPayBillCreateAndPay(@RequestBody FscPayBillCreateAndPayAbilityReqBO abilityReqBO) {
        // The configured URL always replaces any redirect URL the caller sent, before either
        // branch runs.
        abilityReqBO.setRedirectUrl(REDIRECT_URL);
        // All four conditions must hold. For example, isSecondPay=1, operType=1 and busiCategory=0
        // take this branch, while operType=3 takes the next one. Any other mix skips both, so the
        // caller must supply its own pay items or should-pay records.
        if (abilityReqBO.getIsSecondPay()!=null && IS_SECONDPAY.equals(abilityReqBO.getIsSecondPay()) && ORDER.equals(abilityReqBO.getOperType()) && abilityReqBO.getBusiCategory()==0) {
            // 按销售订单ID查询应付记录
            FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
            // The should-pay record is found by its objectId, which here is the sale order id.
            fscShouldPayPo.setObjectId(abilityReqBO.getSaleOrderId());
            FscShouldPayPO fscShouldPayMapperModelBy = fscShouldPayMapper.getModelBy(fscShouldPayPo);

            // A missing record stops the call with 190000 before the request is changed any
            // further.
            if (fscShouldPayMapperModelBy==null){
                throw new FscBusinessException("190000", "未查询到支付信息，请核对后再试");
            }
            // 将入参对象赋值
            abilityReqBO.setPayerId(fscShouldPayMapperModelBy.getPayerId());
            abilityReqBO.setPayerName(fscShouldPayMapperModelBy.getPayerName());
            abilityReqBO.setPayeeName(fscShouldPayMapperModelBy.getPayeeName());
            abilityReqBO.setPayeeId(fscShouldPayMapperModelBy.getPayeeId());
            abilityReqBO.setBusiCategory(abilityReqBO.getBusiCategory());
            abilityReqBO.setDetailName(abilityReqBO.getDetailName());
            // Fixed should-pay type 9 for this branch; the fscOrderId branch uses 10.
            abilityReqBO.setShouldPayType(9);
            abilityReqBO.setPayConfirmFlag(false);
            abilityReqBO.setPayType(fscShouldPayMapperModelBy.getPayType());
            abilityReqBO.setOperType(abilityReqBO.getOperType());
            abilityReqBO.setIsAppPay(abilityReqBO.getIsAppPay());
            abilityReqBO.setRedirectUrl(abilityReqBO.getRedirectUrl());
            // The channel comes from the stored record here, while the fscOrderId branch keeps the
            // caller's channel. This value later decides the WO check for ERP pay-off.
            abilityReqBO.setPayChannel(fscShouldPayMapperModelBy.getPayChannel().toString());

            // One item pays the record's full shouldPayAmount, and validParam later requires that
            // amount to be non-null and above zero.
            List<FscOrderPayItemBO> fscOrderPayItemBoS = new ArrayList<>();
            // 将应付记录转为付款明细
            FscOrderPayItemBO fscOrderPayItemBo = new FscOrderPayItemBO();
            fscOrderPayItemBo.setShouldPayId(fscShouldPayMapperModelBy.getShouldPayId());
            fscOrderPayItemBo.setPayAmount(fscShouldPayMapperModelBy.getShouldPayAmount());

            fscOrderPayItemBoS.add(fscOrderPayItemBo);

            // With items set, validParam takes its item path and discards any fscShouldPayBOS sent
            // by the caller.
            abilityReqBO.setFscOrderPayItemBOS(fscOrderPayItemBoS);

        }else if (abilityReqBO.getIsSecondPay()!=null && IS_SECONDPAY.equals(abilityReqBO.getIsSecondPay()) && FSC.equals(abilityReqBO.getOperType()) && abilityReqBO.getBusiCategory()==0){
            FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
            // Same lookup as above, but keyed by the settlement order id.
            fscShouldPayPo.setObjectId(abilityReqBO.getFscOrderId());
            FscShouldPayPO fscShouldPayMapperModelBy = fscShouldPayMapper.getModelBy(fscShouldPayPo);

            if (fscShouldPayMapperModelBy==null){
                throw new FscBusinessException("190000", "未查询到支付信息，请核对后再试");
            }

            // 将入参对象赋值
            abilityReqBO.setPayerId(fscShouldPayMapperModelBy.getPayerId());
            abilityReqBO.setPayerName(fscShouldPayMapperModelBy.getPayerName());
            abilityReqBO.setPayeeName(fscShouldPayMapperModelBy.getPayeeName());
            abilityReqBO.setPayeeId(fscShouldPayMapperModelBy.getPayeeId());
            abilityReqBO.setBusiCategory(abilityReqBO.getBusiCategory());
            abilityReqBO.setDetailName(abilityReqBO.getDetailName());
            abilityReqBO.setShouldPayType(10);
            abilityReqBO.setPayConfirmFlag(false);
            abilityReqBO.setPayType(fscShouldPayMapperModelBy.getPayType());
            abilityReqBO.setOperType(abilityReqBO.getOperType());
            abilityReqBO.setIsAppPay(abilityReqBO.getIsAppPay());
            abilityReqBO.setRedirectUrl(abilityReqBO.getRedirectUrl());
            abilityReqBO.setPayChannel(abilityReqBO.getPayChannel());
            List<FscOrderPayItemBO> fscOrderPayItemBoS = new ArrayList<>();
            // 将应付记录转为付款明细
            FscOrderPayItemBO fscOrderPayItemBo = new FscOrderPayItemBO();
            fscOrderPayItemBo.setShouldPayId(fscShouldPayMapperModelBy.getShouldPayId());
            fscOrderPayItemBo.setPayAmount(fscShouldPayMapperModelBy.getShouldPayAmount());

            fscOrderPayItemBoS.add(fscOrderPayItemBo);
            abilityReqBO.setFscOrderPayItemBOS(fscOrderPayItemBoS);
        }
        // This runs for every request, so the payer id and name copied from a should-pay record
        // above are replaced by the calling user's.
        abilityReqBO.setPayerId(abilityReqBO.getUserId());
        abilityReqBO.setPayerName(abilityReqBO.getUserName());
        // Must run before the JSON copy, because it can throw 191000 and it changes the request:
        // it clears the should-pay list or stamps each record with request-level values.
        validParam(abilityReqBO);
        // The JSON round trip copies fields by name into the business request type; fields with no
        // match there are dropped.
        FscPayBillCreateAndPayBusiReqBO fscPayBillCreateAndPayBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayBillCreateAndPayBusiReqBO.class);
        FscPayBillCreateAndPayBusiRspBO busiRspBO = fscPayBillCreateAndPayBusiService.dealPayBillCreateAndPay(fscPayBillCreateAndPayBusiReqBO);
        //  请求中心同步订单处理
        if ("0000".equals(busiRspBO.getRespCode())) {
            // Ids come from both the result list and the single fscOrderId. An id present in both,
            // e.g. list [5] plus fscOrderId 5, is synced twice.
            List<Long> fscOrderIds = new ArrayList<>();
            if (!CollectionUtils.isEmpty(busiRspBO.getResultFscOrderIds())) {
                fscOrderIds.addAll(busiRspBO.getResultFscOrderIds());

            }
            if (busiRspBO.getFscOrderId() != null) {
                fscOrderIds.add(busiRspBO.getFscOrderId());
            }

            // One sync request per id, sent in list order.
            fscOrderIds.forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();

                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });

        }

        //非WO渠道的付款单发起ERP付款
        if ("0000".equals(busiRspBO.getRespCode())
                && !FscConstants.MerchantPayChannel.WO.toString().equals(abilityReqBO.getPayChannel())
                && !CollectionUtils.isEmpty(busiRspBO.getFscOrderIds())
                && busiRspBO.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.PAY)) {
            // ERP pay-off uses getFscOrderIds, a different list from the one synced above. The
            // non-empty check in the condition guarantees its first element exists.
            sendMqPayOff(abilityReqBO,busiRspBO.getFscOrderIds());
        }

        // The business reply is copied by field name into the ability response.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillCreateAndPayAbilityRspBO.class);
    }

    /**
     * Accepts either pay items or should-pay records. Items take priority, and the record path
     * also requires the request-level payer, payee, type, channel and description fields.
     */
    private void validParam(FscPayBillCreateAndPayAbilityReqBO abilityReqBO) {
        // Both lists empty gives 191000; at least one must carry entries.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS()) && CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())) {
            throw new FscBusinessException("191000", "主单应付明细和应付记录不能同时为空");
        }
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())) {
            // The record list is cleared so that only the items reach the business service.
            abilityReqBO.setFscShouldPayBOS(null);
            abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
                if (fscOrderPayItemBO.getPayAmount() == null) {
                    throw new FscBusinessException("191000", "付款金额为空");
                }
                if (fscOrderPayItemBO.getShouldPayId() == null) {
                    throw new FscBusinessException("191000", "应付ID为空");
                }
                // ZERO.compareTo(amount) >= 0 rejects zero and negative values: 0 gives 0 and -5
                // gives 1, both rejected, while 0.01 gives -1 and passes. The null checks come
                // first because compareTo would fail on null.
                if (BigDecimal.ZERO.compareTo(fscOrderPayItemBO.getPayAmount()) >= 0) {
                    throw new FscBusinessException("191000", "付款金额必须大于O!");
                }
            });
        } else {
            // These request-level checks run before any record is looked at. The payerId checked
            // here is the user id set by the caller of this method.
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


            // Each record is checked and then overwritten with the request's payee, payer,
            // contract, pay type and should-pay type. A later failing record leaves earlier ones
            // already stamped.
            abilityReqBO.getFscShouldPayBOS().forEach(fscShouldPayBO -> {
                if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())) {
                    throw new FscBusinessException("191000", "入参单据编码为空！");
                }
                // The empty check treats a null or empty-string amount as missing.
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

            // Checked only after the records loop, so a record error is reported before a missing
            // channel.
            if (null == abilityReqBO.getPayChannel()) {
                throw new FscBusinessException("191000", "支付渠道不能为空！");
            }
            if (null == abilityReqBO.getPayConfirmFlag()) {
                throw new FscBusinessException("191000", "是否需要确认不能为空！");
            }
            if (StringUtils.isEmpty(abilityReqBO.getDetailName())) {
                throw new FscBusinessException("191000", "支付请求描述不能为空！");
            }

            // Attachments are optional; when present, each needs a type, name and URL, checked in
            // that order.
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

    /**
     * Falls back to the default after the colon when the property is not set;
     * dealPayBillCreateAndPay copies it into every request.
     */
    @Value("${REDIRECT_URL:https://www.mall.example}")
    private String REDIRECT_URL;

    /**
     * 发送付款MQ
     */
    private void sendMqPayOff(FscPayBillCreateAndPayAbilityReqBO reqBO,List<Long> fscIds){
        FscComErpPayOffAbilityReqBo fscComErpPayOffAbilityReqBo = new FscComErpPayOffAbilityReqBo();
        fscComErpPayOffAbilityReqBo.setFscOrderIds(fscIds);
        // The first id also goes in the single-id field. The caller only calls this with a
        // non-empty list, so get(0) has an element.
        fscComErpPayOffAbilityReqBo.setFscOrderId(fscIds.get(0));
        fscComErpPayOffAbilityReqBo.setUserId(reqBO.getUserId());
        fscComErpPayOffAbilityReqBo.setUserName(reqBO.getUserName());
        // The operType passed on is the request's original value, which neither second-payment
        // branch changes.
        fscComErpPayOffAbilityReqBo.setOperType(reqBO.getOperType());
        fscComErpPayOffAbilityService.dealErpPayOff(fscComErpPayOffAbilityReqBo);
    }
}
