/*
 * Carries out a pay request for one or more settlement orders. It loads the first order, checks
 * that all requested orders can be paid together, and sums their charges. It then picks one of
 * four routes by the stored pay type. Online payment either creates or reuses a local pay order
 * and asks the payment center for a pay URL, or, for refund orders, sends a refund against the
 * original pay order; the other three routes record the pay time, two of them only after a
 * payment-password check with the user center. Every route ends in one shared update of the
 * requested orders plus optional attachment rows. validStatsAndAmount must run before the branch,
 * because it writes pay type, channel, method, parties and total amount back into the request that
 * later steps read.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComErpPayOffAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComErpPayOffAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscPaySucessRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscRefundFailureRecordMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscShanPayBo;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.po.FscRefundFailureRecordPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.AesUtil;
import com.zenronix.payment.pay.ability.PayProOrderAbilityService;
import com.zenronix.payment.pay.ability.PayProRefundAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceReqBo;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceRspBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityRspBo;
import com.zenronix.payment.pay.common.util.MoneyUtils;
import com.zenronix.umc.general.ability.api.UmcCommonCheckPaymentPasswordAbilityService;
import com.zenronix.umc.general.ability.api.UmcCommonQryMemHeadAbilityService;
import com.zenronix.umc.general.ability.bo.UmcCommonCheckPaymentPasswordAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcCommonCheckPaymentPasswordAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcCommonQryMemHeadAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcCommonQryMemHeadAbilityRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import lombok.extern.slf4j.Slf4j;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import cn.hutool.core.convert.Convert;
/**
 * Every instance field is an injected configuration value or collaborator. Per-call data travels
 * in the request BO, which the private steps both read and overwrite, and in the response BO that
 * dealPayBill fills and returns.
 */
@Service
public class FscPayBillAtomServiceImpl implements FscPayBillAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillAtomServiceImpl.class);

    /**
     * Handed to the payment center as the notify URL of each pay order created for the online
     * route.
     */
    @Value("${fscPayNotifyUrl}")
    private String notifyUrl; // 支付中心异步通知接口

    /**
     * The same business code goes out with pay orders and with refunds. The property falls back to
     * D500 when unset.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    @Value("${pay.center.req.way:1}")
    private String reqWay;// 请求方式 1-下单 2-pc支付 3-wap支付 4-app支付

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private PayProOrderAbilityService payProOrderAbilityService;


    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;

    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private UmcCommonCheckPaymentPasswordAbilityService umcCommonCheckPaymentPasswordAbilityService;

    @Autowired
    private FscComErpPayOffAbilityService fscComErpPayOffAbilityService;

    /**
     * AES key used to decrypt the payment password carried in the request before the user center
     * checks it.
     */
    @Value("${login.originalKey}")
    private String ORIGINAL_KEY;

    /**
     * Org id used to find the receiving merchant for online payment. That merchant's pay merchant
     * id is what the payment center receives.
     */
    @Value("${MERCHANT_ORG_ID}")
    private Long merchantOrgId;

    @Autowired
    private PayProRefundAbilityService payProRefundAbilityService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Configured value sent as both the buyer user id and the buyer user name in the third-party
     * pay info, independent of the paying user.
     */
    @Value("${BUYER_ID}")
    private Long buyerId;

    /**
     * Receives a row when the payment center rejects a refund. The refund route does not throw in
     * that case.
     */
    @Autowired
    private FscRefundFailureRecordMapper fscRefundFailureRecordMapper;

    @Autowired
    private UmcCommonQryMemHeadAbilityService umcCommonQryMemHeadAbilityService;


    /**
     * Returns respCode 0000 whenever no exception is thrown. Failures surface as
     * FscBusinessException or ZTBusinessException. The URL, result order ids and payment-success
     * data are filled only by the routes that produce them.
     */
    @Override
    public FscPayBillAtomRspBO dealPayBill(final FscPayBillAtomReqBO atomReqBO) {
        // Loads only the first requested order. Its busiCategory selects pay versus refund in the
        // online route and is echoed in the response. An empty id list fails here on get(0),
        // before any validation runs.
        FscOrderPO modelBy = getFscOrderPO(atomReqBO);
        FscPayBillAtomRspBO atomRspBO = new FscPayBillAtomRspBO();
        // Must come before the branch. It copies pay type, channel, payer, payee and, unless
        // operType is FSC, pay method from the first stored order into the request, and sets
        // totalAmount to the sum of all charges. The branch below therefore tests the stored pay
        // type, not the caller's.
        validStatsAndAmount(atomReqBO);
        // Collects the fields that the shared update after the branch writes to every requested
        // order. The channel-3, account-period and pre-deposit routes add payTime to it.
        FscOrderPO set = new FscOrderPO();

        if("3".equals(atomReqBO.getPayType().toString())){ // 传奇支付流程
            FscPayRelationPO fscPayRelationPO=new FscPayRelationPO();
            fscPayRelationPO.setFscOrderId(atomReqBO.getFscOrderIds().get(0));
            FscPayRelationPO fscPayRelationMapperModelBy = fscPayRelationMapper.getModelBy(fscPayRelationPO);
            // A pay order is created only when the first requested order has no relation yet. A
            // repeated call therefore reuses the earlier pay order instead of adding another.
            if(fscPayRelationMapperModelBy==null){
                createPayOrder(atomReqBO);   //生成支付流水
            }
            // Pay time for this route goes onto the shared update object whether or not the
            // confirm flag is set.
            set.setPayTime(new Date());
            if(!atomReqBO.getPayConfirmFlag()){// 判断是否二次确认
                //更新订单状态流程
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
                FscOrderPayItemPO fscOrderPayItemPO=new FscOrderPayItemPO();
                fscOrderPayItemPO.setFscOrderIds(atomReqBO.getFscOrderIds());
                List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);// 支付完成后更新应收单状态
                // Only platform-advance and deal-pay items touch the main order. For each, the pay
                // details are written to the order whose id is the item's objectId, and its status
                // flow is advanced from TO_PAY with confirmFlag1. A zero-row update throws and
                // stops the loop after earlier items were processed.
                for (FscOrderShouldPayItemPO po : pos) {
                    if (FscConstants.ShouldPayType.PALATFORM_USE_PAY.equals(po.getShouldPayType()) || FscConstants.ShouldPayType.DEAL_PAY.equals(po.getShouldPayType())) {    // 平台垫付付款 交易付款需要更新主订单，补录付款的应付不更新主订单
                        // 更新主订单数据
                        FscOrderPO orderPoSet = new FscOrderPO();
                        orderPoSet.setOrderType(atomReqBO.getIsAutoApplyInvoice());
                        orderPoSet.setPayerName(atomReqBO.getName());
                        orderPoSet.setPayTime(new Date());
                        orderPoSet.setPayOperId(atomReqBO.getUserId().toString());
                        orderPoSet.setPayOperName(atomReqBO.getName());
                        orderPoSet.setPayMethod(atomReqBO.getPayMethod());
                        orderPoSet.setPayType(atomReqBO.getPayType());
                        orderPoSet.setPayChannel(atomReqBO.getPayChannel());
                        orderPoSet.setPayNo(atomReqBO.getPayNo());
                        FscOrderPO orderPoWhere = new FscOrderPO();
                        orderPoWhere.setFscOrderId(po.getObjectId());
                        int update = fscOrderMapper.updateBy(orderPoSet, orderPoWhere);
                        if (update < 1) {
                            throw new FscBusinessException("8888", "主单更新失败");
                        }
                        invokeFscOrderStatusFlow(po.getObjectId(), paramMap, FscConstants.FscServiceOrderState.TO_PAY);// 订单状态流转
                    }
                }
                // The result id list is filled only when the first item has one of these two
                // types. It then holds every item's objectId, including items of other types.
                if (pos.get(0).getShouldPayType().equals(FscConstants.ShouldPayType.PALATFORM_USE_PAY) || pos.get(0).getShouldPayType().equals(FscConstants.ShouldPayType.DEAL_PAY) ) {
                    atomRspBO.setResultFscOrderIds  (pos.stream().map(FscOrderShouldPayItemPO::getObjectId).collect(Collectors.toList()));
                }
            }
        }else if ("0".equals(atomReqBO.getPayType().toString())){ // 三方支付流程
            // Online payment for a PAY order asks the payment center for a pay URL against the
            // local pay order id.
            if(modelBy.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.PAY)){
                Long payOrderId = null;
                FscPayRelationPO fscPayRelationPO=new FscPayRelationPO();
                fscPayRelationPO.setFscOrderId(atomReqBO.getFscOrderIds().get(0));
                FscPayRelationPO fscPayRelationMapperModelBy = fscPayRelationMapper.getModelBy(fscPayRelationPO);
                // Reuses the pay order linked to the first requested order if one exists, so
                // calling again for the same orders sends the same outOrderId to the payment
                // center. Otherwise a new pay order and its relations are written first.
                if(fscPayRelationMapperModelBy!=null){
                    payOrderId = fscPayRelationMapperModelBy.getPayOrderId();
                } else{
                    payOrderId = createPayOrder(atomReqBO);   //生成支付流水
                }
                // Also stores the parsed payment-center reply on atomRspBO. It throws if the
                // merchant or member phone is missing or the reply is not 0000, and in that case
                // no URL is set.
                String url = invokePayProOrder(atomReqBO, payOrderId, atomRspBO);
                atomRspBO.setUrl(url);

                if(FscConstants.PayOperType.FSC.equals(atomReqBO.getOperType())){    //补款操作
                    FscShouldPayPO fscShouldPayPO=new FscShouldPayPO();
                    fscShouldPayPO.setShouldPayId(atomReqBO.getShouldPayId());
                    // For a supplementary payment, the settlement order to move on is the
                    // should-pay record's objectId. Both that record and the order must exist.
                    FscShouldPayPO fscShouldPayMapperModelBy = fscShouldPayMapper.getModelBy(fscShouldPayPO);
                    if(fscShouldPayMapperModelBy==null){
                        throw new FscBusinessException("8888","查询应付信息为空");
                    }
                    FscOrderPO fscOrderPO=new FscOrderPO();
                    fscOrderPO.setFscOrderId(fscShouldPayMapperModelBy.getObjectId());
                    FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPO);
                    if(fscOrderMapperModelBy==null){
                        throw new FscBusinessException("8888","查询结算单信息为空");
                    }
                    // PAYING orders are skipped entirely. Repeating the supplementary payment
                    // while it is in progress neither rewrites payNo nor reruns the flow, and the
                    // result ids stay unset.
                    if(!fscOrderMapperModelBy.getOrderState().equals(FscConstants.FscServiceOrderState.PAYING) ){   // 结算单不在付款中状态时才更新订单状态
                        //更新订单状态流程
                        Map<String, Object> paramMap = new HashMap<>();
                        FscOrderPayItemPO fscOrderPayItemPO=new FscOrderPayItemPO();
                        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getFscOrderIds());
                        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);// 支付完成后更新应收单状态
                        // This route passes confirmFlag0, while the channel-3 route passes
                        // confirmFlag1.
                        paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
                        for (FscOrderShouldPayItemPO po : pos) {
                            if (FscConstants.ShouldPayType.PALATFORM_USE_PAY.equals(po.getShouldPayType()) || FscConstants.ShouldPayType.DEAL_PAY.equals(po.getShouldPayType())) {    // 平台垫付付款 交易付款需要更新主订单，补录付款的应付不更新主订单
                                // 更新主订单数据
                                FscOrderPO orderPoSet = new FscOrderPO();
                                // Only payNo is written here. The operator fields reach all
                                // requested orders through the shared update after the branch, and
                                // this route never sets payTime.
                                orderPoSet.setPayNo(atomReqBO.getPayNo());
                                FscOrderPO orderPoWhere = new FscOrderPO();
                                orderPoWhere.setFscOrderId(po.getObjectId());
                                int update = fscOrderMapper.updateBy(orderPoSet, orderPoWhere);
                                if (update < 1) {
                                    throw new FscBusinessException("8888", "主单更新失败");
                                }
                                invokeFscOrderStatusFlow(po.getObjectId(), paramMap, FscConstants.FscServiceOrderState.TO_PAY);// 订单状态流转
                            }
                        }
                        // Unlike the channel-3 route, the result ids are set from every item
                        // regardless of its type.
                        atomRspBO.setResultFscOrderIds(pos.stream().map(FscOrderShouldPayItemPO::getObjectId).collect(Collectors.toList()));
                    }
                }
            }else if(modelBy.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.REFUND)){ //退款流程
                // In the refund route, the should-pay record identifies the order whose original
                // online payment is refunded.
                FscShouldPayPO fscShouldPayPO=new FscShouldPayPO();
                fscShouldPayPO.setShouldPayId(atomReqBO.getShouldPayId());
                FscShouldPayPO fscShouldPayMapperModelBy = fscShouldPayMapper.getModelBy(fscShouldPayPO);
                if(fscShouldPayMapperModelBy==null){
                    throw new FscBusinessException("8888","查询应付信息为空");
                }
                FscShouldPayPO fscShouldPayPoOrder=new FscShouldPayPO();
                fscShouldPayPoOrder.setOrderId(fscShouldPayMapperModelBy.getOrderId());
                // Finds the local pay order id that was sent as outOrderId when the original order
                // was paid. It becomes oriOutOrderId below.
                Long fscPayOrderIdByShouldPayId = fscShouldPayMapper.getFscPayOrderIdByShouldPayId(fscShouldPayPoOrder);
                // Without the original pay order there is nothing to refund against, so the route
                // stops here, before any pay order is created for the refund.
                if(fscPayOrderIdByShouldPayId==null){
                    throw new FscBusinessException("8888","查询付款时外部订单流水为空");
                }
                // Each refund gets its own new pay order, since no relation lookup is done in this
                // route. Its id serves as the refund's outer order id.
                Long payOrderId = createPayOrder(atomReqBO);   //生成支付流水
                // Writes the first pay item's payAmount against the should-pay record before the
                // refund is sent. The refund fee further down is the validated total amount, not
                // this item amount.
                fscShouldPayMapper.updateByPaySuccess(fscShouldPayMapperModelBy.getShouldPayId(),atomReqBO.getFscOrderPayItemBOS().get(0).getPayAmount()); // 更新应付表
                PayProRefundAbilityReqBo payProRefundAbilityReqBo=new PayProRefundAbilityReqBo();
                payProRefundAbilityReqBo.setBusiCode(payBusiCode);
                // The new pay order id identifies this refund, and the original outOrderId tells
                // the payment center which payment it reverses.
                payProRefundAbilityReqBo.setRefundOutOrderId(payOrderId.toString());
                payProRefundAbilityReqBo.setOriOutOrderId(fscPayOrderIdByShouldPayId.toString());
                payProRefundAbilityReqBo.setRefundFee(MoneyUtils.yuanToFenToLong(atomReqBO.getTotalAmount())+"");
                PayProRefundAbilityRspBo payProRefundAbilityRspBo = payProRefundAbilityService.dealRefund(payProRefundAbilityReqBo);
                // A rejected refund is recorded, not thrown. The method still answers 0000, and
                // the should-pay update above stays in place.
                if(!payProRefundAbilityRspBo.getRespCode().equals("0000")){// 退款失败时记录失败信息
                    FscRefundFailureRecordPO fscRefundFailureRecordPo=new FscRefundFailureRecordPO();
                    // The failure row gets its own sequence id and creation time, and points at
                    // the refund's pay order created above.
                    fscRefundFailureRecordPo.setId(Sequence.getInstance().nextId());
                    fscRefundFailureRecordPo.setCreateTime(new Date());
                    fscRefundFailureRecordPo.setPayState(FscConstants.PayOrderStatus.TO_PAY);
                    fscRefundFailureRecordPo.setPayOrderId(payOrderId);
                    fscRefundFailureRecordMapper.insert(fscRefundFailureRecordPo);
                }
            }
        }else if ("2".equals(atomReqBO.getPayType().toString())){ // 账期抵扣流程
            FscPayRelationPO fscPayRelationPO=new FscPayRelationPO();
            fscPayRelationPO.setFscOrderId(atomReqBO.getFscOrderIds().get(0));
            FscPayRelationPO fscPayRelationMapperModelBy = fscPayRelationMapper.getModelBy(fscPayRelationPO);
            if(fscPayRelationMapperModelBy==null){
                createPayOrder(atomReqBO);   //生成支付流水
            }
            // The password check must pass before payTime enters the shared update. A wrong
            // password throws after createPayOrder has already run, and the shared update is never
            // reached.
            dealAccountPeriod(atomReqBO, set);
        }else if ("1".equals(atomReqBO.getPayType().toString())){ // 预存款抵扣流程
            FscPayRelationPO fscPayRelationPO=new FscPayRelationPO();
            fscPayRelationPO.setFscOrderId(atomReqBO.getFscOrderIds().get(0));
            FscPayRelationPO fscPayRelationMapperModelBy = fscPayRelationMapper.getModelBy(fscPayRelationPO);
            if(fscPayRelationMapperModelBy==null){
                createPayOrder(atomReqBO);   //生成支付流水
            }
            // Same password check and payTime handling as the account-period route.
            dealPreDeposit(atomReqBO, set);
        }

        // In the shared tail for all routes, the operator name and id go to every requested order,
        // not only the first.
        set.setPayOperName(atomReqBO.getName());
        set.setPayOperId(atomReqBO.getUserId().toString());
        if (!"0".equals(atomReqBO.getPayType().toString())) {    // 在接口返回的时候设置状态为支付中
            // Online payment (0) is the only pay type that leaves payState untouched. Any other
            // value, including one that matched no branch, gets 2.
            set.setPayState(2);
        }
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(atomReqBO.getFscOrderIds());
        // Applies set to all requested ids in one update. For the online route, set carries only
        // the operator fields.
        fscOrderMapper.updateBy(set, where);

        if (!CollectionUtils.isEmpty(atomReqBO.getFscAttachmentBOS())) {
            // Attachments are copied onto orders linked through earlier pay orders as well as onto
            // the requested ones.
            insertFscAttachment(atomReqBO);
        }

        // Reached only if no step threw. A rejected refund in the refund route still ends here.
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("支付调用成功");
        atomRspBO.setBusiCategory(modelBy.getBusiCategory());
        return atomRspBO;
    }

    // 调用ERP付款核销接口
    private void sendMq(Long fscOrderId,FscPayBillAtomReqBO reqBO) {
        FscComErpPayOffAbilityReqBo fscComErpPayOffAbilityReqBo = new FscComErpPayOffAbilityReqBo();
        fscComErpPayOffAbilityReqBo.setFscOrderId(fscOrderId);
        fscComErpPayOffAbilityReqBo.setUserId(reqBO.getUserId());
        fscComErpPayOffAbilityReqBo.setUserName(reqBO.getUserName());
        fscComErpPayOffAbilityService.dealErpPayOff(fscComErpPayOffAbilityReqBo);
    }

    /**
     * Rejects a missing first order or one without busiCategory, since dealPayBill reads that
     * category in the online route and in the response.
     */
    private FscOrderPO getFscOrderPO(FscPayBillAtomReqBO atomReqBO) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(atomReqBO.getFscOrderIds().get(0));
        FscOrderPO modelBy = fscOrderMapper.getModelBy(orderPO);
        if (modelBy == null) {
            throw new FscBusinessException("8888", "查询主单信息为空");
        }
        if (modelBy.getBusiCategory() == null) {
            throw new FscBusinessException("8888", "查询收退款类别信息为空");
        }
        return modelBy;
    }



    /**
     * Decrypts the request password with ORIGINAL_KEY and has the user center check it for the
     * user. Only then does it set payTime on the shared update object. An empty decryption result
     * throws, and a non-0000 check reply is rethrown with the user center's own code and message.
     */
    private void dealAccountPeriod(FscPayBillAtomReqBO atomReqBO, FscOrderPO set) {
        log.debug("密文:{}", atomReqBO.getPassword());
        String pwd = AesUtil.decryptStr(atomReqBO.getPassword(), ORIGINAL_KEY);
        // StringUtils.isEmpty treats both a null and an empty decryption result as failure.
        if (StringUtils.isEmpty(pwd)) {
            throw new ZTBusinessException("密码解密失败");
        }
        UmcCommonCheckPaymentPasswordAbilityReqBO umcCommonCheckPaymentPasswordAbilityReqBO = new UmcCommonCheckPaymentPasswordAbilityReqBO();
        umcCommonCheckPaymentPasswordAbilityReqBO.setMemIdIn(atomReqBO.getUserId());
        umcCommonCheckPaymentPasswordAbilityReqBO.setPaymentPassword(pwd);
        UmcCommonCheckPaymentPasswordAbilityRspBO umcCommonCheckPaymentPasswordAbilityRspBO = umcCommonCheckPaymentPasswordAbilityService.checkPaymentPassword(umcCommonCheckPaymentPasswordAbilityReqBO);
        if (!"0000".equals(umcCommonCheckPaymentPasswordAbilityRspBO.getRespCode())) {
            throw new FscBusinessException(umcCommonCheckPaymentPasswordAbilityRspBO.getRespCode(), umcCommonCheckPaymentPasswordAbilityRspBO.getRespDesc());
        }

        set.setPayTime(new Date());
    }

    /**
     * Runs the same steps as dealAccountPeriod. A failed check leaves set without payTime, and the
     * exception stops dealPayBill before its shared update.
     */
    private void dealPreDeposit(FscPayBillAtomReqBO atomReqBO, FscOrderPO set) {

        // 解密密码，并调用umc核对支付密码
        log.debug("密文:{}", atomReqBO.getPassword());
        String pwd = AesUtil.decryptStr(atomReqBO.getPassword(), ORIGINAL_KEY);
        if (StringUtils.isEmpty(pwd)) {
            throw new ZTBusinessException("密码解密失败");
        }
        UmcCommonCheckPaymentPasswordAbilityReqBO umcCommonCheckPaymentPasswordAbilityReqBO = new UmcCommonCheckPaymentPasswordAbilityReqBO();
        umcCommonCheckPaymentPasswordAbilityReqBO.setMemIdIn(atomReqBO.getUserId());
        umcCommonCheckPaymentPasswordAbilityReqBO.setPaymentPassword(pwd);
        UmcCommonCheckPaymentPasswordAbilityRspBO umcCommonCheckPaymentPasswordAbilityRspBO = umcCommonCheckPaymentPasswordAbilityService.checkPaymentPassword(umcCommonCheckPaymentPasswordAbilityReqBO);
        if (!"0000".equals(umcCommonCheckPaymentPasswordAbilityRspBO.getRespCode())) {
            throw new FscBusinessException(umcCommonCheckPaymentPasswordAbilityRspBO.getRespCode(), umcCommonCheckPaymentPasswordAbilityRspBO.getRespDesc());
        }

        set.setPayTime(new Date());

    }

    // 保存附件记录
    private void insertFscAttachment(FscPayBillAtomReqBO busiReqBO) {
        List<Long> fscOrderIds = fscOrderMapper.getPayOrderRelationFscOrder(busiReqBO.getFscOrderIds());// 已付款单里查询出主订单Id-endId，再加上入参本次选中的主订单 得到总的主订单
        // A null or empty lookup result is replaced by a new list so the requested ids can be
        // appended. Otherwise they are appended to the list the mapper returned.
        if(CollectionUtils.isEmpty(fscOrderIds)){
            fscOrderIds = new ArrayList<>();
        }
        fscOrderIds.addAll(busiReqBO.getFscOrderIds());
        List<FscAttachmentPO> fscAttachmentPOS = new ArrayList<>();
        // Builds one row for each pair of order id and request attachment, each with its own
        // sequence id. For example, 2 linked orders, 1 requested order and 2 attachments give 3 ×
        // 2 = 6 rows, all inserted in one batch.
        fscOrderIds.forEach(fscOrderId -> busiReqBO.getFscAttachmentBOS().forEach(fscAttachmentBO -> {
            FscAttachmentPO po = new FscAttachmentPO();
            po.setAttachmentId(Sequence.getInstance().nextId());
            po.setAttachmentName(fscAttachmentBO.getAttachmentName());
            po.setAttachmentType(fscAttachmentBO.getAttachmentType());
            po.setAttachmentUrl(fscAttachmentBO.getAttachmentUrl());
            // Each row hangs on its order as object type ORDER, with objId and fscOrderId both set
            // to that order.
            po.setObjType(FscConstants.FscAttachmentObjType.ORDER);
            po.setObjId(fscOrderId);
            po.setFscOrderId(fscOrderId);
            fscAttachmentPOS.add(po);
        }));
        fscAttachmentMapper.insertBatch(fscAttachmentPOS);
    }

    // 生成支付流水及其与主订单的关联
    private Long createPayOrder(FscPayBillAtomReqBO busiReqBO) {
        // Writes one pay order for the whole request, with the validated total as its amount and
        // TO_PAY status. It then writes one relation row per requested order pointing at it; for
        // example, three orders give one pay order and three relations. Callers check for an
        // existing relation on the first order id only.
        Long payOrderId = Sequence.getInstance().nextId();
        FscPayOrderPO po = new FscPayOrderPO();
        po.setPayOrderId(payOrderId);
        po.setPayChannel(busiReqBO.getPayChannel());
        po.setPayAmount(busiReqBO.getTotalAmount());
        po.setCreateTime(new Date());
        po.setPayMethod(busiReqBO.getPayMethod());
        po.setPayStatus(FscConstants.PayOrderPayStatus.TO_PAY);
        fscPayOrderMapper.insert(po);
        List<FscPayRelationPO> fscPayRelationPOS = new ArrayList<>();
        busiReqBO.getFscOrderIds().forEach(fscOrderId -> {
            FscPayRelationPO po1 = new FscPayRelationPO();
            po1.setId(Sequence.getInstance().nextId());
            po1.setFscOrderId(fscOrderId);
            po1.setPayOrderId(payOrderId);
            fscPayRelationPOS.add(po1);
        });
        // The returned id is sent to the payment center as outOrderId for payments, and as the
        // refund's outer order id for refunds.
        fscPayRelationMapper.insertBatch(fscPayRelationPOS);
        return payOrderId;
    }


    // 流程节点待支付
    private void invokeFscOrderStatusFlow(FscPayBillAtomReqBO busiReqBO) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<>();
        if (busiReqBO.getPayConfirmFlag()) {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        } else {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
        }

        busiReqBO.getFscOrderIds().forEach(fscOrderId -> {
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
            fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.TO_PAY);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("194202", atomRspBO.getRespDesc());
            }
        });
    }

    // 流程节点待支付
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String, Object> paramMap, Integer curStatus) {
        // Moves a single order through the status flow from curStatus. A non-0000 reply is
        // rethrown with the flow service's own code and message.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(curStatus);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }



    /**
     * Builds the payment-center order request for the online route and returns the pay URL,
     * storing the parsed business reply on the response. busiReqData is a JSON string holding
     * payMethods, when present, and sftPayInfo. sftPayInfo is itself a JSON string of the buyer
     * and order details.
     */
    private String invokePayProOrder(FscPayBillAtomReqBO busiReqBO, Long payOrderId,FscPayBillAtomRspBO fscPayBillAtomRspBO) {
        FscMerchantPO reqPO = new FscMerchantPO();
        reqPO.setOrgId(merchantOrgId);
        reqPO.setExceptionFlag(0); //0-正常
        reqPO.setDelFlag(0); //0-未删除
        // Only a merchant record for merchantOrgId that is neither flagged exceptional nor deleted
        // matches. If none does, the payment center is never called.
        FscMerchantPO rspPO = fscMerchantMapper.getModelBy(reqPO);
        if (null == rspPO) {
            throw new FscBusinessException("194202", "收款方商户信息不存在！");
        }

        PayProOrderAbilityServiceReqBo payProOrderAbilityServiceReqBo = new PayProOrderAbilityServiceReqBo();
        // For app payment the pay method is also passed at the top level, and goPayType below
        // becomes 2 instead of 1.
        if(busiReqBO.getIsAppPay()!=null && busiReqBO.getIsAppPay().equals(FscConstants.IsAppPay.YES)){
            payProOrderAbilityServiceReqBo.setPayMethod(busiReqBO.getPayMethod()); //app支付传入此参数
        }
        payProOrderAbilityServiceReqBo.setBusiCode(payBusiCode);
        payProOrderAbilityServiceReqBo.setReqWay(reqWay);
        payProOrderAbilityServiceReqBo.setOutOrderId(payOrderId.toString());
        payProOrderAbilityServiceReqBo.setCreateIpAddress(busiReqBO.getIpUrl());
        payProOrderAbilityServiceReqBo.setMerchantId(rspPO.getPayMerchantId());
        // Total fee, order money and product price below all carry the same converted total
        // amount.
        payProOrderAbilityServiceReqBo.setTotalFee(MoneyUtils.yuanToFenToLong(busiReqBO.getTotalAmount())+"");
        payProOrderAbilityServiceReqBo.setDetailName(busiReqBO.getDetailName());
        payProOrderAbilityServiceReqBo.setRedirectUrl(busiReqBO.getRedirectUrl());      // 前端传入跳转页面路径
        payProOrderAbilityServiceReqBo.setNotifyUrl(notifyUrl);
        payProOrderAbilityServiceReqBo.setCreateOperId(busiReqBO.getUserId().toString());
        payProOrderAbilityServiceReqBo.setCreateOperIdName(busiReqBO.getName());
        JSONObject busiReqData=new JSONObject();
        if(busiReqBO.getPayMethod()!=null){
            busiReqData.put("payMethods",busiReqBO.getPayMethod());
        }
        FscShanPayBo fscShanPayBo = new FscShanPayBo();
        FscShanPayBo.OrderInfosDTO orderInfosDTO = new FscShanPayBo.OrderInfosDTO();
        FscShanPayBo.OrderInfosDTO.OrderProductsDTO orderProductsDTO = new FscShanPayBo.OrderInfosDTO.OrderProductsDTO();

        fscShanPayBo.setOrderIniter("0");
        if(busiReqBO.getIsAppPay()!=null && busiReqBO.getIsAppPay().equals(FscConstants.IsAppPay.YES)){
            fscShanPayBo.setGoPayType("2");
        }else {
            fscShanPayBo.setGoPayType("1");
        }
        // buyerId comes from configuration, not from the paying user. The paying user's name and
        // company fill the buyer true-name and company fields.
        fscShanPayBo.setBuyeruseridThirdsys(buyerId.toString());
        fscShanPayBo.setBuyerusernameThirdsys(buyerId.toString());
        fscShanPayBo.setBuyerusertypeThirdsys("1");
        fscShanPayBo.setBuyertruenameThirdsys(busiReqBO.getUserName());
        fscShanPayBo.setBuyercompanyThirdsys(busiReqBO.getCompanyName());
        UmcCommonQryMemHeadAbilityReqBO umcCommonQryMemHeadAbilityReqBO=new UmcCommonQryMemHeadAbilityReqBO();
        // Looks up only the current user. The result is checked only after part of the order
        // details has been built.
        umcCommonQryMemHeadAbilityReqBO.setMemberIds(Collections.singletonList(busiReqBO.getUserId()));
        UmcCommonQryMemHeadAbilityRspBO umcCommonQryMemHeadAbilityRspBO = umcCommonQryMemHeadAbilityService.qryMemHead(umcCommonQryMemHeadAbilityReqBO);
        fscShanPayBo.setBuyeraddressThirdsys("示例省示例市示例路1号A栋101");  // 固定地址

        // The inner order number is the same pay order id as outOrderId, so both identifiers match
        // on the payment center side.
        orderInfosDTO.setOrderNo(payOrderId.toString());
        orderInfosDTO.setHaveProducts("1");
        // A new SimpleDateFormat per call means no formatter instance is shared between threads.
        // The pattern yields a 14-digit timestamp down to the second.
        SimpleDateFormat createTime = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = createTime.format(new Date());
        orderInfosDTO.setOrderTime(date);
        orderInfosDTO.setOrderTitle("商城系统支付");// 固定值
        orderInfosDTO.setOrderMoney(MoneyUtils.yuanToFenToLong(busiReqBO.getTotalAmount())+"");
        // The first returned member's registered mobile becomes both the buyer phone and the order
        // phone. The call fails if no member comes back.
        if(umcCommonQryMemHeadAbilityRspBO!=null && !CollectionUtils.isEmpty(umcCommonQryMemHeadAbilityRspBO.getUmcMemberInfoBOS())){
            fscShanPayBo.setBuyerphonenumThirdsys(umcCommonQryMemHeadAbilityRspBO.getUmcMemberInfoBOS().get(0).getRegMobile());
            orderInfosDTO.setOrderBuyerphone(umcCommonQryMemHeadAbilityRspBO.getUmcMemberInfoBOS().get(0).getRegMobile());
        }else {
            throw new FscBusinessException("8888","查询联系人电话为空");
        }
        orderInfosDTO.setReceivertruenameThirdsys(busiReqBO.getUserName());
        orderInfosDTO.setReceivercompanyThirdsys(busiReqBO.getCompanyName());
        orderInfosDTO.setReceiveraddressThirdsys("示例省示例市示例路1号A栋101");
        orderProductsDTO.setProductID("123456");
        orderProductsDTO.setProductTitle("商品");
        orderProductsDTO.setProductUnit("kg");
        orderProductsDTO.setProductAmount("1");
        orderProductsDTO.setProductCode("2222222");
        orderProductsDTO.setProductDesc("下单商品");
        orderProductsDTO.setProductPrice(MoneyUtils.yuanToFenToLong(busiReqBO.getTotalAmount())+"");// 商品金额
        orderProductsDTO.setProductModel("大货");
        List<FscShanPayBo.OrderInfosDTO.OrderProductsDTO> orderProductsDTOS=new ArrayList<>();
        orderProductsDTOS.add(orderProductsDTO);
        orderInfosDTO.setOrderProducts(orderProductsDTOS);
        List<FscShanPayBo.OrderInfosDTO> orderInfosDTOS=new ArrayList<>();
        orderInfosDTOS.add(orderInfosDTO);
        fscShanPayBo.setOrderInfos(orderInfosDTOS);

        // sftPayInfo is nested as a JSON string rather than an object, so that key ends up encoded
        // twice in busiReqData.
        busiReqData.put("sftPayInfo",JSONObject.toJSONString(fscShanPayBo));
        payProOrderAbilityServiceReqBo.setBusiReqData(JSONObject.toJSONString(busiReqData));
        PayProOrderAbilityServiceRspBo payProOrderAbilityServiceRspBo = payProOrderAbilityService.dealOrder(payProOrderAbilityServiceReqBo);
        // On a code other than 0000, nothing is stored on the response and no URL reaches the
        // caller.
        if(!"0000".equals(payProOrderAbilityServiceRspBo.getRspCode())){
            throw new FscBusinessException("194202", payProOrderAbilityServiceRspBo.getRespDesc());
        }
        // The payment center's business reply is attached to the response for the caller to pass
        // on alongside the URL.
        FscPaySucessRspBo fscPaySucessRspBo=JSONObject.parseObject(payProOrderAbilityServiceRspBo.getBusiRspData(), FscPaySucessRspBo.class);
        fscPayBillAtomRspBO.setFscPaySucessRspBo(fscPaySucessRspBo);
        return payProOrderAbilityServiceRspBo.getUrl();
    }

    /**
     * Loads all requested orders and rejects the batch unless they share one pay type, channel,
     * method, payer and payee, every one is in TO_PAY state, and every requested id was found. The
     * checks run in that order, so the first failing one decides the message. It then overwrites
     * the request with the first order's values and the summed charges.
     */
    private void validStatsAndAmount(FscPayBillAtomReqBO busiReqBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();


        fscOrderPO.setFscOrderIds(busiReqBO.getFscOrderIds());
        // Matches by the whole id list. An empty result rejects the batch before any other check.
        List<FscOrderPO> pos = fscOrderMapper.getList(fscOrderPO);
        if (CollectionUtils.isEmpty(pos)) {
            throw new FscBusinessException("194202", "待付款信息不存在！");
        }

        List<Long> fscStatusError = new ArrayList<>();
        List<Long> existFscOrderIds = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        // HashSet keeps a null as its own value. A null channel on one order and a set channel on
        // another count as two values and are rejected.
        Set<String> payChannel = new HashSet<>();
        Set<String> payMethod = new HashSet<>();
        Set<Integer> payType = new HashSet<>();
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        for (FscOrderPO fscOrderPO1 : pos) {
            existFscOrderIds.add(fscOrderPO1.getFscOrderId());
            payChannel.add(fscOrderPO1.getPayChannel());
            payMethod.add(fscOrderPO1.getPayMethod());
            payerIds.add(fscOrderPO1.getPayerId());
            payeeIds.add(fscOrderPO1.getPayeeId());
            payType.add(fscOrderPO1.getPayType());
            // Ids of all orders not in FscPayOrderState.TO_PAY are collected and reported together
            // in one message.
            if (!fscOrderPO1.getOrderState().equals(FscConstants.FscPayOrderState.TO_PAY)) {
                fscStatusError.add(fscOrderPO1.getFscOrderId());
            }
            totalAmount = totalAmount.add(fscOrderPO1.getTotalCharge());
        }

        // Distinct values are counted across all loaded orders. Two orders with pay types 1 and 2
        // give a set of size 2 and fail.
        if (payType.size() > 1) {
            throw new FscBusinessException("194202", "多个付款单付款方式不一致！");
        }

        if (payChannel.size() > 1) {
            throw new FscBusinessException("194202", "多个付款单支付渠道不一致！");
        }

        // A channel given in the request must equal the stored one. A null or empty request
        // channel skips this check and is later replaced by the stored channel.
        if (!StringUtils.isEmpty(busiReqBO.getPayChannel()) && !payChannel.contains(busiReqBO.getPayChannel())) {
            throw new FscBusinessException("194202", "入参支付渠道和数据库不一致！");

        }

        if (payMethod.size() > 1) {
            throw new FscBusinessException("194202", "支付方式不一致！");
        }

        if (payerIds.size() > 1) {
            throw new FscBusinessException("194202", "付款方不一致！");
        }

        if (payeeIds.size() > 1) {
            throw new FscBusinessException("194202", "收款方不一致！");
        }

        if (fscStatusError.size() > 0) {
            throw new FscBusinessException("194202", fscStatusError.toString() + "不是待支付状态！");
        }

        // The found ids are removed from the request's own list, so the message names only the
        // missing ids. The request list stays changed when the exception propagates.
        if (existFscOrderIds.size() < busiReqBO.getFscOrderIds().size()) {
            busiReqBO.getFscOrderIds().removeAll(existFscOrderIds);
            throw new FscBusinessException("194202", busiReqBO.getFscOrderIds() + "不存在！");
        }

        // For a supplementary payment (operType FSC) the caller's payMethod is kept. In every
        // other case it is replaced by the stored one; channel, payer, payee and pay type are
        // replaced in both cases.
        if(!FscConstants.PayOperType.FSC.equals(busiReqBO.getOperType())){
            busiReqBO.setPayChannel(pos.get(0).getPayChannel());
            busiReqBO.setPayMethod(pos.get(0).getPayMethod());
            busiReqBO.setPayerId(pos.get(0).getPayerId());
            busiReqBO.setPayeeId(pos.get(0).getPayeeId());
            busiReqBO.setPayType(pos.get(0).getPayType());
        }else {
            busiReqBO.setPayChannel(pos.get(0).getPayChannel());
            busiReqBO.setPayerId(pos.get(0).getPayerId());
            busiReqBO.setPayeeId(pos.get(0).getPayeeId());
            busiReqBO.setPayType(pos.get(0).getPayType());
        }

        // The sum of totalCharge over all loaded orders, e.g. 100.00 and 50.50 give 150.50. This
        // is what createPayOrder stores and what the payment center and refund receive.
        busiReqBO.setTotalAmount(totalAmount);
    }

    @Value("${fscSelfPayNotifyUrl:http://pay-callback.example:10130/dyc/fsc/noauth/dealDycPayBillCallback}")
    private String fscNotifyUrl;

    @Value("${APP_PAY_APP_ID:123456}")
    private String appPayAppId;

    @Value("${isTruePay:false}")
    private Boolean isTruePay;

    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;

    private String invokePayProOrder(FscPayBillAtomReqBO busiReqBO, Long payOrderId) {
        // 1.创建商户信息传递入参
        FscMerchantPO reqPO = new FscMerchantPO();
        reqPO.setOrgId(busiReqBO.getPayeeId());
        // Only merchant records with exceptionFlag 0 and delFlag 0 for the payee org are matched.
        reqPO.setExceptionFlag(0);
        reqPO.setDelFlag(0);
        // 2.根据组织id和异常，删除状态查询能够获取的商户记录
        FscMerchantPO rspPO = fscMerchantMapper.getModelBy(reqPO);
        if (null == rspPO) {
            throw new FscBusinessException("194202", "收款方商户信息不存在！");
        }
        // 3.调用payment服务传入入参
        PayProOrderAbilityServiceReqBo payProOrderAbilityServiceReqBo = new PayProOrderAbilityServiceReqBo();
        payProOrderAbilityServiceReqBo.setBusiCode(payBusiCode);
        payProOrderAbilityServiceReqBo.setReqWay(reqWay);
        // The payment center's outer order id is the local pay-order id, which ties its callback
        // back to this pay order.
        payProOrderAbilityServiceReqBo.setOutOrderId(payOrderId.toString());
        payProOrderAbilityServiceReqBo.setMerchantId(rspPO.getPayMerchantId());
        // The amount is converted from yuan to fen and sent as a string. For example, 12.34
        // becomes "1234".
        payProOrderAbilityServiceReqBo.setTotalFee(MoneyUtils.yuanToFenToLong(busiReqBO.getTotalAmount()) + "");
        payProOrderAbilityServiceReqBo.setDetailName(busiReqBO.getDetailName());
        payProOrderAbilityServiceReqBo.setRedirectUrl(busiReqBO.getRedirectUrl());
        payProOrderAbilityServiceReqBo.setNotifyUrl(notifyUrl);
        payProOrderAbilityServiceReqBo.setCreateIpAddress(busiReqBO.getIp());
        // getUserId() is dereferenced directly, so a null user id throws a NullPointerException at
        // this point.
        payProOrderAbilityServiceReqBo.setCreateOperId(busiReqBO.getUserId().toString());
        payProOrderAbilityServiceReqBo.setCreateOperIdName(busiReqBO.getName());
        JSONObject busiReqData = new JSONObject();
        busiReqData.put("payMethods", busiReqBO.getPayMethod());
        payProOrderAbilityServiceReqBo.setBusiReqData(busiReqData.toJSONString());
        PayProOrderAbilityServiceRspBo payProOrderAbilityServiceRspBo = payProOrderAbilityService.dealOrder(payProOrderAbilityServiceReqBo);
        // The response code is read with getRspCode(), while the failure message comes from
        // getRespDesc().
        if (!"0000".equals(payProOrderAbilityServiceRspBo.getRspCode())) {
            throw new FscBusinessException("194202", payProOrderAbilityServiceRspBo.getRespDesc());
        }
        return payProOrderAbilityServiceRspBo.getUrl();
    }

    @Value("${wechat.appletAppId:}")
    private  String appletAppId;

    /**
     * 支付后服务自动创建及修改状态
     * @param fscOrderIds
     * @param atomRspBO
     */
    private  void verifyServiceCreate(List<Long> fscOrderIds,FscPayBillAtomRspBO atomRspBO,Date now,FscPayBillAtomReqBO atomReqBO){
        FscOrderPayItemPO fscOrderPayItemPO= new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(fscOrderIds);
        List<FscOrderPayItemPO> orderPayItemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        if (CollectionUtils.isEmpty(orderPayItemPOS)){
            return;
        }
        FscShouldPayPO fscShouldPayPO= new FscShouldPayPO();
        fscShouldPayPO.setShouldPayIds(orderPayItemPOS.stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList()));
        List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
        if (CollectionUtils.isEmpty(fscShouldPayPOS)){
            return;
        }
        // Only should-pay records of the deal-order or user-order type move their settlement order
        // on. If none match, the method returns and the result IDs set in dealPayBill stay
        // unchanged.
        List<FscShouldPayPO> shouldPayPOS = fscShouldPayPOS.stream().filter(fscShouldPayPO1 -> FscConstants.ShouldObjectType.DEAL_ORDER.equals(fscShouldPayPO1.getShouldPayType())||FscConstants.ShouldObjectType.USR_ORDER.equals(fscShouldPayPO1.getShouldPayType())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(shouldPayPOS)){
            return;
        }
        List<Long> resultFscOrderIds= new ArrayList<>();
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO= new FscOrderStatusFlowAtomReqBO();
        Map<String, Object> paramMap = new HashMap<>();
        fscOrderStatusFlowAtomReqBO.setUserName(atomReqBO.getUserName());
        fscOrderStatusFlowAtomReqBO.setUserId(atomReqBO.getUserId());
        paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
        List<Long> fscOrderIdList = new ArrayList<>();
        // One request object is reused; only orderId changes per item. A failing flow throws
        // partway through, after earlier items have already moved on.
        shouldPayPOS.forEach(shouldPayPO->{
            fscOrderIdList.add(shouldPayPO.getObjectId());
            resultFscOrderIds.add(shouldPayPO.getObjectId());
            fscOrderStatusFlowAtomReqBO.setOrderId(shouldPayPO.getObjectId());
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if(!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())){
                throw new FscBusinessException("194202",fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        });
        FscOrderPO fscOrderPO= new FscOrderPO();
        fscOrderPO.setPayTime(now);
        fscOrderPO.setPayOperId(Convert.toStr(atomReqBO.getUserId()));
        fscOrderPO.setPayOperName(atomReqBO.getName());
        fscOrderPO.setFscOrderIds(fscOrderIdList);
        // Updates only the objectIds collected above, which can differ from the requested
        // fscOrderIds. Here payOperId is the user ID, while dealPayBill writes the user name into
        // the same field.
        fscOrderMapper.updateByIds(fscOrderPO);
        // Replaces any IDs set by dealPaySuccess earlier in the channel-3 branch.
        atomRspBO.setResultFscOrderIds(resultFscOrderIds);
    }
}
