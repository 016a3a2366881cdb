/*
 * Sends payment receipts to an ERP system and updates related records, with the request's operType
 * choosing one of six paths. The FSC, UMC and ORDER paths load pay items and their payables. UMC
 * and ORDER then notify the member or order service for each payable. All three finish by moving
 * every FSC order in the request's id list out of TO_PAY through the status flow service. PAY_DOWN
 * and PAY_RERTURN_DOWN follow each payable to its pay item, FSC order, pay relation, pay order and
 * attachment, build a receipt body, POST it as JSON to the receipt URL, save the call in the
 * outbound interface log and fail unless the reply code is 0. INSERT_ERP_PAY inserts one write-off
 * return row per payable, and any missing record aborts the request with code 8888.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.commodity.common.ability.api.UccErpMaterialNoQueryAbilityService;
import com.zenronix.commodity.common.ability.bo.UccErpMaterialNoQueryAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccErpMaterialNoQueryAbilityRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.bo.ErpOrderWriteOffBo;
import com.zenronix.fsc.common.ability.bo.PaymentBo;
import com.zenronix.fsc.common.atom.api.FscDaYaoSaveOutInterfaceLogAtomService;
import com.zenronix.fsc.common.atom.bo.FscDaYaoSaveOutInterfaceLogAtomReqBo;
import com.zenronix.fsc.common.atom.bo.FscDaYaoSaveOutInterfaceLogAtomRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoPaymentSlipIssuedBusiService;
import com.zenronix.fsc.common.busi.bo.FscDaYaoPaymentSlipIssuedFscBo;
import com.zenronix.fsc.common.busi.bo.FscDaYaoPaymentSlipIssuedOrderBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoPaymentSlipIssuedBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoPaymentSlipIssuedBusiRspBo;
import com.zenronix.fsc.common.busi.bo.PayFscBo;
import com.zenronix.fsc.common.busi.bo.PayOrderBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscErpOrderWriteOffReturnMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscErpOrderWriteOffReturnPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.HttpUtils;
import com.zenronix.umc.erp.ability.api.UmcErpQryVipCardNoAbilityService;
import com.zenronix.umc.general.ability.api.UmcMemberPaymentStatusChangeAbilityService;
import com.zenronix.umc.general.ability.bo.UmcMemberPaymentStatusChangeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemberPaymentStatusChangeAbilityRspBO;
import com.zenronix.uoc.common.ability.api.PebExtAfterSalesDetailsQueryAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtSalesSingleDetailsQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import com.zenronix.payment.pay.busi.DataEncryptionService;
import com.zenronix.payment.pay.busi.bo.DataEncryptionReqBo;
import com.zenronix.payment.pay.busi.bo.DataEncryptionRspBo;
import com.zenronix.payment.pay.common.util.HttpUtil;
import java.io.IOException;
/**
 * 收款单下发
 **/
@Service
public class FscErpDaYaoPaymentSlipIssuedBusiServiceImpl implements FscErpDaYaoPaymentSlipIssuedBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscErpDaYaoPaymentSlipIssuedBusiServiceImpl.class);
    /**
     * Writes outbound interface log records; logInsertOrder and logInsertFsc use it after every
     * receipt POST and throw if the save does not answer "0000".
     */
    @Autowired
    private FscDaYaoSaveOutInterfaceLogAtomService fscDaYaoSaveOutInterfaceLogAtomService;
    /**
     * 应付单主表接口
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * 订单支付关系表
     */
    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;
    /**
     * 支付单
     */
    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;
    /**
     * 订单主表
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * 明细接口
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    /**
     * 支付附件接口
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * UOC通知流程接口
     */
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;

    /**
     * 订单状态流转
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * 数据字典查询API
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * 支付渠道中间表
     */
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;
    @Autowired
    private UmcErpQryVipCardNoAbilityService umcErpQryVipCardNoAbilityService;

    /**
     * 会员付款改变主单状态
     */
    @Autowired
    private UmcMemberPaymentStatusChangeAbilityService umcMemberPaymentStatusChangeAbilityService;

    /**
     * 订单详情查询
     */
    @Autowired
    private PebExtSalesSingleDetailsQueryAbilityService pebExtSalesSingleDetailsQueryAbilityService;

    /**
     * 售后单明细
     */
    @Autowired
    private PebExtAfterSalesDetailsQueryAbilityService pebExtAfterSalesDetailsQueryAbilityService;

    /**
     * Maps an order line's sku id to an ERP material number (extSkuId). Both order-receipt
     * builders throw when this returns null or no extSkuId, so a single unmapped sku stops the
     * whole receipt.
     */
    @Autowired
    private UccErpMaterialNoQueryAbilityService uccErpMaterialNoQueryAbilityService;

    /**
     * erp收款单记录
     */
    @Autowired
    private FscErpOrderWriteOffReturnMapper fscErpOrderWriteOffReturnMapper;

    /**
     * Receipt endpoint that both slipIssuedOrder and slipIssuedFsc POST to. The jk23_url property
     * overrides the default given in the annotation.
     */
    @Value("${jk23_url:http://203.0.113.10:666/OSN/api/paymentReceiptSend/v1}")
    private String jk23_url;

    /**
     * Attachment URL prefix that gets rewritten. Every occurrence of this text in an
     * offline-transfer voucher URL is replaced by erpAccessUrl before the URL goes into the
     * receipt body. No default is given here.
     */
    @Value("${oss.erpFileUrl}")
    private String erpFileUrl;

    /**
     * Replacement text for erpFileUrl. For example, with prefix P here and Q in erpFileUrl, an
     * attachment "Q/v.pdf" is sent as "P/v.pdf".
     */
    @Value("${oss.erpAccessUrl}")
    private String erpAccessUrl;

    /**
     * Picks a branch by comparing operType with the FscConstants.PayOperType values in order. A
     * null operType throws NullPointerException at the first equals. An operType matching none of
     * them falls through with nothing done and still returns success. Any FscBusinessException
     * from a lookup, notification, ERP call or insert propagates to the caller. Steps already done
     * before the failure (notifications sent, HTTP calls made) are not undone by this code.
     */
    @Override
    public FscErpDaYaoPaymentSlipIssuedBusiRspBo dealPaymentSlipIssued(FscErpDaYaoPaymentSlipIssuedBusiReqBo busiReqBo) {
        // The response returned to the caller gets its fields only from the two setters at the
        // end. slipIssuedOrder and slipIssuedFsc receive it but parse their ERP reply into a new
        // object of their own.
        FscErpDaYaoPaymentSlipIssuedBusiRspBo fscErpDaYaoPaymentSlipIssuedBusiRspBo = new FscErpDaYaoPaymentSlipIssuedBusiRspBo();
        // Captured once so that every write-off row inserted by INSERT_ERP_PAY in this call gets
        // the same payTime string. Each row's operTime uses its own new Date().
        Date date=new Date();
        // FSC path. It checks that the FSC order, its pay relation and pay order exist, then loads
        // the pay items of busiReqBo.getFscOrderId() and their payables, each lookup throwing code
        // 8888 when empty. The status flow that follows iterates busiReqBo.getFscOrderIds(), a
        // separate list from the single id used for these lookups.
        if (busiReqBo.getOperType().equals(FscConstants.PayOperType.FSC)){
            //校验fsc订单信息存在
            getFscOrderPO(busiReqBo.getFscOrderId());
            //订单支付关联信息
            FscPayRelationPO fscPayRelation = getFscPayRelationPO(busiReqBo.getFscOrderId());
            //订单支付信息
            FscPayOrderPO fscPayOrder = getFscPayOrderPO(fscPayRelation);
            //获取明细信息
            List<FscOrderPayItemPO> fscOrderPayItemPOS = getFscOrderPayItemPOS(busiReqBo);
            //应付id信息
            Set<Long> shouldPayIdSet = new HashSet<>();
            // The HashSet removes repeated shouldPayIds. For example, items with ids 7, 7 and 9
            // give {7, 9}, so each payable is queried once.
            fscOrderPayItemPOS.forEach(fscOrderPayItemPO -> shouldPayIdSet.add(fscOrderPayItemPO.getShouldPayId()));
            List<Long> shouldPayIdS = new ArrayList<>(shouldPayIdSet);
            //获取应付信息
            List<FscShouldPayPO> fscShouldPayPOS = getFscShouldPayPOS(shouldPayIdS);
            List<ErpOrderWriteOffBo> erpOrderWriteOffBos = new ArrayList<>();
            // Uses the payable's objectNo as the order number only when it is non-empty. Otherwise
            // orderNo stays unset while the amount is still copied.
            fscShouldPayPOS.forEach(fscShouldPayPOItem -> {
                ErpOrderWriteOffBo erpOrderWriteOffBo = new ErpOrderWriteOffBo();
                if (!StringUtils.isEmpty(fscShouldPayPOItem.getObjectNo())) {
                    erpOrderWriteOffBo.setOrderNo(fscShouldPayPOItem.getObjectNo());
                }
                erpOrderWriteOffBo.setOrderMoney(fscShouldPayPOItem.getShouldPayAmount());
                erpOrderWriteOffBos.add(erpOrderWriteOffBo);
            });
            List<Long> shouldPayIds = new ArrayList<>(shouldPayIdSet);
            PaymentBo paymentBo = new PaymentBo();
            paymentBo.setType(fscPayOrder.getPayChannel());
            paymentBo.setValue(fscPayOrder.getPayMethod());
            // fsc 修改订单状态
            invokeFscOrderStatusFlow(busiReqBo);
        }else  if(busiReqBo.getOperType().equals(FscConstants.PayOperType.UMC)){
            // UMC path. It loads the pay items and payables as above, then tells the member
            // service about each payable, and finally runs the FSC status flow. Because the
            // notifications come before the status flow, a failed notification leaves the FSC
            // orders in TO_PAY.
            List<FscOrderPayItemPO> fscOrderPayItemPOS = getFscOrderPayItemPOS(busiReqBo);

            Set<Long> shouldPayIdSet = new HashSet<>();
            fscOrderPayItemPOS.forEach(fscOrderPayItemPO -> shouldPayIdSet.add(fscOrderPayItemPO.getShouldPayId()));
            List<Long> shouldPayIdS = new ArrayList<>(shouldPayIdSet);
            //获取应付信息
            List<FscShouldPayPO> fscShouldPayPOS = getFscShouldPayPOS(shouldPayIdS);
            List<ErpOrderWriteOffBo> erpOrderWriteOffBos = new ArrayList<>();
            fscShouldPayPOS.forEach(fscShouldPayPOItem -> {
                ErpOrderWriteOffBo erpOrderWriteOffBo = new ErpOrderWriteOffBo();
                // Unlike the FSC path, the order number here is the payable's numeric orderId as
                // text, and it is left unset when orderId is null.
                if (fscShouldPayPOItem.getOrderId()!=null) {
                    erpOrderWriteOffBo.setOrderNo(fscShouldPayPOItem.getOrderId().toString());
                }
                erpOrderWriteOffBo.setOrderMoney(fscShouldPayPOItem.getShouldPayAmount());
                erpOrderWriteOffBos.add(erpOrderWriteOffBo);
            });

            // 通知会员修改支付状态
            FscShouldPayPO fscShouldPayPO= new FscShouldPayPO();
            List<Long> shouldPayIds = new ArrayList<>();
            shouldPayIds.addAll(shouldPayIdSet);
            fscShouldPayPO.setShouldPayIds(shouldPayIds);
            // Queries the same payables a second time. This query has no empty check: an empty
            // list just skips the notification loop, whereas getFscShouldPayPOS throws on empty.
            List<FscShouldPayPO> list = fscShouldPayMapper.getList(fscShouldPayPO);
            for (FscShouldPayPO fscShouldPay : list) {
                // One member status change per payable. The payable's objectId is sent as the
                // member manage change id, with isSuccess fixed to true and the requesting user's
                // id and name attached.
                UmcMemberPaymentStatusChangeAbilityReqBO umcMemberPaymentStatusChangeAbilityReqBO = new UmcMemberPaymentStatusChangeAbilityReqBO();
                umcMemberPaymentStatusChangeAbilityReqBO.setMemberManageChngId(fscShouldPay.getObjectId());
                umcMemberPaymentStatusChangeAbilityReqBO.setUserId(busiReqBo.getUserId());
                umcMemberPaymentStatusChangeAbilityReqBO.setUserName(busiReqBo.getUserName());
                umcMemberPaymentStatusChangeAbilityReqBO.setIsSuccess(true);
                log.debug("通知会员修改支付状态开始--------------------------------------------------------------------------------"+umcMemberPaymentStatusChangeAbilityReqBO.toString());
                UmcMemberPaymentStatusChangeAbilityRspBO umcMemberPaymentStatusChangeAbilityRspBO = umcMemberPaymentStatusChangeAbilityService.paymentStatusChange(umcMemberPaymentStatusChangeAbilityReqBO);
                log.debug("通知会员修改支付状态结束--------------------------------------------------------------------------------"+umcMemberPaymentStatusChangeAbilityRspBO.toString());
                // Any respCode other than "0000" throws right away, so the payables after it get
                // no notification, while those already notified keep their changed status. A null
                // respCode throws NullPointerException instead.
                if (!umcMemberPaymentStatusChangeAbilityRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException("8888","通知会员修改状态失败");
                }
            }
            // fsc 修改订单状态
            invokeFscOrderStatusFlow(busiReqBo);
        }else  if(busiReqBo.getOperType().equals(FscConstants.PayOperType.ORDER)){
            // ORDER path. It mirrors the UMC path, but each payable is reported to the order
            // payment callback with its orderId, objectId and payResult true. The FSC status flow
            // runs only after every callback has answered "0000".
            List<FscOrderPayItemPO> fscOrderPayItemPOS = getFscOrderPayItemPOS(busiReqBo);
            Set<Long> shouldPayIdSet = new HashSet<>();
            fscOrderPayItemPOS.forEach(fscOrderPayItemPO -> shouldPayIdSet.add(fscOrderPayItemPO.getShouldPayId()));
            List<Long> shouldPayIdS = new ArrayList<>(shouldPayIdSet);
            //获取应付信息
            List<FscShouldPayPO> fscShouldPayPOS = getFscShouldPayPOS(shouldPayIdS);
            List<ErpOrderWriteOffBo> erpOrderWriteOffBos = new ArrayList<>();
            fscShouldPayPOS.forEach(fscShouldPayPOItem -> {
                ErpOrderWriteOffBo erpOrderWriteOffBo = new ErpOrderWriteOffBo();
                if (fscShouldPayPOItem.getOrderId()!=null) {
                    erpOrderWriteOffBo.setOrderNo(fscShouldPayPOItem.getOrderId().toString());
                }
                erpOrderWriteOffBo.setOrderMoney(fscShouldPayPOItem.getShouldPayAmount());
                erpOrderWriteOffBos.add(erpOrderWriteOffBo);
            });

            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            List<Long> shouldPayIds = new ArrayList<>();
            // Copies the de-duplicated ids into a list for the payable query, which gives the same
            // result as addAll in the UMC path.
            for (Long shouldPayId : shouldPayIdSet) {
                shouldPayIds.add(shouldPayId);
            }
            fscShouldPayPO.setShouldPayIds(shouldPayIds);
            List<FscShouldPayPO> list = fscShouldPayMapper.getList(fscShouldPayPO);
            for (FscShouldPayPO fscShouldPay : list) {
                FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
                fscUocProOrderPaymentCallbackAbilityReqBO.setOrderId(fscShouldPay.getOrderId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setObjectId(fscShouldPay.getObjectId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(true);
                fscUocProOrderPaymentCallbackAbilityReqBO.setUserId(busiReqBo.getUserId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setUserName(busiReqBo.getUserName());
                FscUocProOrderPaymentCallbackAbilityRspBO fscUocProOrderPaymentCallbackAbilityRspBO = fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
                // A callback that does not answer "0000" stops the loop with code 8888, so later
                // payables are not reported and the FSC status is not changed.
                if (!fscUocProOrderPaymentCallbackAbilityRspBO.getRespCode().equals("0000")) {
                    //调用失败抛出异常
                    throw new FscBusinessException("8888", "通知订单修改状态失败");
                }
            }

            // fsc 修改订单状态
            invokeFscOrderStatusFlow(busiReqBo);
        }else if(busiReqBo.getOperType().equals(FscConstants.PayOperType.PAY_DOWN)) {
            // PAY_DOWN path. It takes payable ids straight from the request instead of from pay
            // items. Each payable goes through its pay item to the FSC order, pay relation, pay
            // order and optional attachment. ORDER-type payables are sent as order receipts, and
            // UMC, DEAL_ORDER and USR_ORDER types as settlement receipts. Payables of any other
            // type still run all the lookups, which can throw, but send nothing.
            List<FscShouldPayPO> fscShouldPayPOS = getFscShouldPayPOS(busiReqBo.getShouldPayIds());
            fscShouldPayPOS.forEach(fscShouldPayPO -> {
                ErpOrderWriteOffBo erpOrderWriteOffBo = new ErpOrderWriteOffBo();
                if (!StringUtils.isEmpty(fscShouldPayPO.getObjectNo())) {
                    erpOrderWriteOffBo.setOrderNo(fscShouldPayPO.getObjectNo());
                }
                erpOrderWriteOffBo.setOrderMoney(fscShouldPayPO.getShouldPayAmount());
                List<ErpOrderWriteOffBo> erpOrderWriteOffBos1 = new ArrayList<>();
                erpOrderWriteOffBos1.add(erpOrderWriteOffBo);
                //获取明细
                FscOrderPayItemPO fscOrderPayItem = getFscOrderPayItemPO(fscShouldPayPO);
                // fsc订单信息
                FscOrderPO fscOrderPo = getFscOrderPO(fscOrderPayItem.getFscOrderId());
                //订单支付关联信息
                FscPayRelationPO fscPayRelation = getFscPayRelationPO(fscOrderPayItem.getFscOrderId());
                //订单支付信息
                FscPayOrderPO fscPayOrder = getFscPayOrderPO(fscPayRelation);

                // May be null. Only pay type 3 (offline transfer) needs an attachment, and the
                // builder methods throw in that case alone.
                FscAttachmentPO fscAttachment = getFscAttachmentPO(fscOrderPo.getFscOrderId());
                // 订单类
                if (FscConstants.ShouldObjectType.ORDER.equals(fscShouldPayPO.getShouldPayType())) {
                    // Fills the order-shaped body first. slipIssuedOrder then serializes it, so
                    // every field must be set before the POST.
                    FscDaYaoPaymentSlipIssuedOrderBo fscDaYaoPaymentSlipIssuedOrderBo = new FscDaYaoPaymentSlipIssuedOrderBo();
                    dealPayOffOrder(fscDaYaoPaymentSlipIssuedOrderBo,fscOrderPo,fscPayOrder,fscAttachment,fscShouldPayPO);
                    slipIssuedOrder(fscDaYaoPaymentSlipIssuedOrderBo,fscErpDaYaoPaymentSlipIssuedBusiRspBo);
                }
                if (FscConstants.ShouldObjectType.UMC.equals(fscShouldPayPO.getShouldPayType()) ||FscConstants.ShouldObjectType.DEAL_ORDER.equals(fscShouldPayPO.getShouldPayType())
                ||FscConstants.ShouldObjectType.USR_ORDER.equals(fscShouldPayPO.getShouldPayType())) {
                    // Settlement-shaped body: a single fee line taken from the payable instead of
                    // per-item lines from order details.
                    FscDaYaoPaymentSlipIssuedFscBo fscDaYaoPaymentSlipIssuedFscBo = new FscDaYaoPaymentSlipIssuedFscBo();
                    dealPayOffFsc(fscDaYaoPaymentSlipIssuedFscBo,fscOrderPo,fscPayOrder,fscAttachment,fscShouldPayPO);
                    slipIssuedFsc(fscDaYaoPaymentSlipIssuedFscBo,fscErpDaYaoPaymentSlipIssuedBusiRspBo);
                }

            });
        }else if(busiReqBo.getOperType().equals(FscConstants.PayOperType.PAY_RERTURN_DOWN)) {

            // PAY_RERTURN_DOWN path. It runs the same per-payable lookups as PAY_DOWN, then sends
            // a negated receipt. This happens only for ORDER-type payables, and only when the
            // request's orderCategories equals MATERIALS. Every other combination does the lookups
            // and sends nothing.
            List<FscShouldPayPO> fscShouldPayPOS = getFscShouldPayPOS(busiReqBo.getShouldPayIds());
            fscShouldPayPOS.forEach(fscShouldPayPO -> {

                ErpOrderWriteOffBo erpOrderWriteOffBo = new ErpOrderWriteOffBo();
                if (!StringUtils.isEmpty(fscShouldPayPO.getObjectNo())) {
                    erpOrderWriteOffBo.setOrderNo(fscShouldPayPO.getObjectNo());
                }
                erpOrderWriteOffBo.setOrderMoney(fscShouldPayPO.getShouldPayAmount());
                List<ErpOrderWriteOffBo> erpOrderWriteOffBos1 = new ArrayList<>();
                erpOrderWriteOffBos1.add(erpOrderWriteOffBo);
                //获取明细
                FscOrderPayItemPO fscOrderPayItem = getFscOrderPayItemPO(fscShouldPayPO);
                // fsc订单信息
                FscOrderPO fscOrderPo = getFscOrderPO(fscOrderPayItem.getFscOrderId());
                //订单支付关联信息
                FscPayRelationPO fscPayRelation = getFscPayRelationPO(fscOrderPayItem.getFscOrderId());
                //订单支付信息
                FscPayOrderPO fscPayOrder = getFscPayOrderPO(fscPayRelation);
                FscAttachmentPO fscAttachment = getFscAttachmentPO(fscOrderPo.getFscOrderId());
                // 订单类
                if (FscConstants.ShouldObjectType.ORDER.equals(fscShouldPayPO.getShouldPayType())) {
                    if (FscConstants.OrderType.MATERIALS.equals(busiReqBo.getOrderCategories())) {
                        FscDaYaoPaymentSlipIssuedOrderBo fscDaYaoPaymentSlipIssuedOrderBo = new FscDaYaoPaymentSlipIssuedOrderBo();
                        // Builds the same order receipt as dealPayOffOrder but with amounts,
                        // prices and quantities negated, so that the ERP books a reversal.
                        dealPayOffOrderReturn(busiReqBo,fscDaYaoPaymentSlipIssuedOrderBo, fscOrderPo, fscPayOrder, fscAttachment, fscShouldPayPO);

                        slipIssuedOrder(fscDaYaoPaymentSlipIssuedOrderBo,fscErpDaYaoPaymentSlipIssuedBusiRspBo);
                    }
                }
            });
        }else if(busiReqBo.getOperType().equals(FscConstants.PayOperType.INSERT_ERP_PAY)){
            log.debug("修改operType进入了-----------------------------------------------------------");
            // INSERT_ERP_PAY path. It loads the payables by the request ids, finds each payable's
            // FSC order through its pay item, and inserts one write-off return row per payable.
            // The inserts are not batched; each one is checked right away.
            List<FscShouldPayPO> fscShouldPayPOS = getFscShouldPayPOS(busiReqBo.getShouldPayIds());
            fscShouldPayPOS.forEach(fscShouldPayPO -> {
                //获取明细
                FscOrderPayItemPO fscOrderPayItem = getFscOrderPayItemPO(fscShouldPayPO);
                // fsc订单信息
                FscOrderPO fscOrderPo = getFscOrderPO(fscOrderPayItem.getFscOrderId());

                FscErpOrderWriteOffReturnPO fscErpOrderWriteOffReturnPo = new FscErpOrderWriteOffReturnPO();
                // Marks the row as a write-off. The FSC order number becomes the payment voucher
                // number.
                fscErpOrderWriteOffReturnPo.setOperType(FscConstants.WriteOffType.WriteOff);
                fscErpOrderWriteOffReturnPo.setPayVoucherNoRel(fscOrderPo.getOrderNo());
                // A new SimpleDateFormat for each row. SimpleDateFormat is not thread-safe, so it
                // is not kept as a shared field.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = simpleDateFormat.format(date);
                fscErpOrderWriteOffReturnPo.setPayTime(time);
                // The row id is the FSC order id, not a new sequence value. Two payables under the
                // same FSC order therefore both insert with that same id.
                fscErpOrderWriteOffReturnPo.setId(fscOrderPo.getFscOrderId());
                fscErpOrderWriteOffReturnPo.setPayState(FscConstants.PayStatus.PAYED);
                // paidAmount, payType, shouldPayAmount and objectType are all turned into text
                // with toString, so a null in any of them throws NullPointerException before the
                // insert.
                fscErpOrderWriteOffReturnPo.setPayFeeRel(fscShouldPayPO.getPaidAmount().toString());
                fscErpOrderWriteOffReturnPo.setExpand4(fscShouldPayPO.getObjectNo());
                fscErpOrderWriteOffReturnPo.setExpand2(fscShouldPayPO.getPayerName());
                fscErpOrderWriteOffReturnPo.setOperTime(new Date());
                fscErpOrderWriteOffReturnPo.setPayType(fscShouldPayPO.getPayType().toString());
                fscErpOrderWriteOffReturnPo.setExpand3(fscShouldPayPO.getShouldPayAmount().toString());
                // ORDER-type payables store their orderId in expand5; every other type stores its
                // objectId.
                if(FscConstants.ShouldObjectType.ORDER.equals(fscShouldPayPO.getShouldPayType())){
                    fscErpOrderWriteOffReturnPo.setExpand5(fscShouldPayPO.getOrderId().toString());
                }else{
                    fscErpOrderWriteOffReturnPo.setExpand5(fscShouldPayPO.getObjectId().toString());
                }
                fscErpOrderWriteOffReturnPo.setExpand6(fscShouldPayPO.getObjectType().toString());

                // insert returns the number of affected rows. Anything below 1 is treated as
                // failure and throws code 8888.
                int insert = fscErpOrderWriteOffReturnMapper.insert(fscErpOrderWriteOffReturnPo);
                if (insert < 1) {
                    throw new FscBusinessException("8888", "新增erp收款单失败");
                }
            });
        }
        // the ability checks code 0 and the pay-off consumer respCode "0000"
        fscErpDaYaoPaymentSlipIssuedBusiRspBo.setCode(0);
        fscErpDaYaoPaymentSlipIssuedBusiRspBo.setRespCode("0000");
        return fscErpDaYaoPaymentSlipIssuedBusiRspBo;
    }

    /**
     * fsc 修改订单状态
     * @param busiReqBO
     */
    private void invokeFscOrderStatusFlow(FscErpDaYaoPaymentSlipIssuedBusiReqBo busiReqBO) {
        // Copies the request's fields into the atom request by serializing to JSON and parsing
        // back, so only properties with matching names carry over.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO),
                FscOrderStatusFlowAtomReqBO.class);
        // One request object and one parameter map are reused for every order. Only orderId
        // changes between iterations, while curStatus TO_PAY and confirmFlag stay the same.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
        // Advances each FSC order in turn. The first response that is not "0000" throws code
        // 194202 with the atom's description, and orders advanced before it stay advanced. A null
        // getFscOrderIds() throws NullPointerException.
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

    /**
     * 查询明细
     * @param fscShouldPayPO
     * @return
     */
    private FscOrderPayItemPO getFscOrderPayItemPO(FscShouldPayPO fscShouldPayPO) {
        // The match is made by shouldPayId alone, through getModelBy, which returns a single
        // record.
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setShouldPayId(fscShouldPayPO.getShouldPayId());
        FscOrderPayItemPO fscOrderPayItem = fscOrderPayItemMapper.getModelBy(fscOrderPayItemPO);
        if (fscOrderPayItem == null) {
            throw new FscBusinessException("8888", "查询支付明细信息为空");
        }
        return fscOrderPayItem;
    }

    /**
     * 订单类收款单下发erp并保存接口日志
     */
    private void slipIssuedOrder(FscDaYaoPaymentSlipIssuedOrderBo fscDaYaoPaymentSlipIssuedOrderBo,FscErpDaYaoPaymentSlipIssuedBusiRspBo fscErpDaYaoPaymentSlipIssuedBusiRspBo) {
            // fastjson serializes the body once. That string is both what gets POSTed and what the
            // log stores as the request content.
            String queryMap = JSONObject.toJSONString(fscDaYaoPaymentSlipIssuedOrderBo);
            String reqUrl = jk23_url;

            log.info("收款单下发API接口,erp入参：" + reqUrl + queryMap);
            // Synchronous POST to the receipt endpoint. The raw reply text is parsed into a
            // response object and is also stored verbatim as the log's output content.
            String resultStr = HttpUtils.sendPost(reqUrl, queryMap);
            log.info("收款单下发API接口,erp出参："+ resultStr);
            // 处理返回结果
            fscErpDaYaoPaymentSlipIssuedBusiRspBo = JSONObject.parseObject(resultStr, FscErpDaYaoPaymentSlipIssuedBusiRspBo.class);
            // These setters run after the body has been serialized. They change neither what was
            // sent nor the inContent being logged. Only the response msg, and so the log's
            // errDetail, takes the value set here.
            fscDaYaoPaymentSlipIssuedOrderBo.setMallMoneyNo("123");
            fscErpDaYaoPaymentSlipIssuedBusiRspBo.setMsg("123");
        // 日志存库
            logInsertOrder(fscDaYaoPaymentSlipIssuedOrderBo,queryMap, reqUrl,resultStr,fscErpDaYaoPaymentSlipIssuedBusiRspBo);
            // Success means the parsed code equals Integer 0. A null or missing code counts as
            // failure, as does any other number; for example, a reply with code 1 throws code
            // 8888.
            if (!Integer.valueOf(0).equals(fscErpDaYaoPaymentSlipIssuedBusiRspBo.getCode())) {
                throw new FscBusinessException("8888", "收款单下发erp失败");
            }

    }

    /**
     * Same send, log and check sequence as slipIssuedOrder, applied to the settlement-shaped body
     * and logged through logInsertFsc.
     */
    private void slipIssuedFsc(FscDaYaoPaymentSlipIssuedFscBo fscDaYaoPaymentSlipIssuedFscBo,FscErpDaYaoPaymentSlipIssuedBusiRspBo fscErpDaYaoPaymentSlipIssuedBusiRspBo) {
            String queryMap = JSONObject.toJSONString(fscDaYaoPaymentSlipIssuedFscBo);
            String reqUrl = jk23_url;

            log.info("收款单下发API接口,erp入参：" + reqUrl + queryMap);
            String resultStr = HttpUtils.sendPost(reqUrl, queryMap);
            log.info("收款单下发API接口,erp出参："+ resultStr);
            // 处理返回结果
            fscErpDaYaoPaymentSlipIssuedBusiRspBo = JSONObject.parseObject(resultStr, FscErpDaYaoPaymentSlipIssuedBusiRspBo.class);
            fscDaYaoPaymentSlipIssuedFscBo.setMallMoneyNo("123");
            fscErpDaYaoPaymentSlipIssuedBusiRspBo.setMsg("123");
        // 日志存库
        logInsertFsc(fscDaYaoPaymentSlipIssuedFscBo,queryMap, reqUrl,resultStr,fscErpDaYaoPaymentSlipIssuedBusiRspBo);
        if (!Integer.valueOf(0).equals(fscErpDaYaoPaymentSlipIssuedBusiRspBo.getCode())) {
            throw new FscBusinessException("8888", "收款单下发erp失败");
        }

    }


    /**
     *
     * @param fscDaYaoPaymentSlipIssuedOrderBo
     * @param orderPo
     * @param fscPayOrder
     * @param fscAttachment
     */
    private void dealPayOffOrder(FscDaYaoPaymentSlipIssuedOrderBo fscDaYaoPaymentSlipIssuedOrderBo, FscOrderPO orderPo,
                                  FscPayOrderPO fscPayOrder,FscAttachmentPO fscAttachment,FscShouldPayPO fscShouldPayPo) {
        // MERCHANT_PAY_TYPE maps a pay type code to its display name, used as paymentMethod for
        // types 1, 2 and 3. Both amounts are rounded to 6 decimals with HALF_UP; for example,
        // 12.3456785 becomes 12.345679. The pay amount comes from the pay order and the order
        // amount from the payable's paidAmount.
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_PAY_TYPE");
        fscDaYaoPaymentSlipIssuedOrderBo.setAmount(fscPayOrder.getPayAmount().setScale(6, RoundingMode.HALF_UP));
        fscDaYaoPaymentSlipIssuedOrderBo.setOrderAmount(fscShouldPayPo.getPaidAmount().setScale(6, RoundingMode.HALF_UP));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The receipt time is the pay order's creation time in yyyy-MM-dd HH:mm:ss, not the time
        // of this call.
        String dateString = formatter.format(fscPayOrder.getCreateTime());
        fscDaYaoPaymentSlipIssuedOrderBo.setReceivedTime(dateString);
        // A null payType or a null dictionary skips everything and throws "支付方式为空" from the final
        // else. Within the chain, types 0, 1 and 3 settle as cash ("现款") and type 2 as credit
        // period ("账期"). Any other code leaves paymentMethod and settlementMethod unset but
        // continues.
        if (orderPo.getPayType() != null && payTypeMap != null) {
            //支付渠道 0 线上支付 1 账户支付 2 账期支付 3 线下转账
            if ("0".equals(orderPo.getPayType().toString())) {
                FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
                // Online payment: the payChannel is parsed as a Long to ask the payment-instance
                // service for its name. The name is then read from the returned map using the same
                // payChannel value as key. A non-numeric channel throws NumberFormatException.
                transReqBo.setPaymentInsId(Collections.singletonList(Long.valueOf(orderPo.getPayChannel())));
                FscPayTransPayInsRspBo  transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
                Map<String, String> payInsMap = transRetBo.getPayInsMap();

                fscDaYaoPaymentSlipIssuedOrderBo.setPaymentMethod(payInsMap.get(orderPo.getPayChannel()));
                fscDaYaoPaymentSlipIssuedOrderBo.setSettlementMethod("现款");
            } else if ("3".equals(orderPo.getPayType().toString())) {
                fscDaYaoPaymentSlipIssuedOrderBo.setPaymentMethod(payTypeMap.get(orderPo.getPayType().toString()));
                fscDaYaoPaymentSlipIssuedOrderBo.setSettlementMethod("现款");
            } else if ("2".equals(orderPo.getPayType().toString())) {
                fscDaYaoPaymentSlipIssuedOrderBo.setPaymentMethod(payTypeMap.get(orderPo.getPayType().toString()));
                fscDaYaoPaymentSlipIssuedOrderBo.setSettlementMethod("账期");
            } else if ("1".equals(orderPo.getPayType().toString())) {
                fscDaYaoPaymentSlipIssuedOrderBo.setPaymentMethod(payTypeMap.get(orderPo.getPayType().toString()));
                fscDaYaoPaymentSlipIssuedOrderBo.setSettlementMethod("现款");
            }
            // Offline transfer requires a voucher attachment and throws code 8888 without one. The
            // attachment URL is then rewritten from erpFileUrl to erpAccessUrl.
            if (orderPo.getPayType() != null && "3".equals(orderPo.getPayType().toString())) {
                if (fscAttachment == null) {
                    throw new FscBusinessException("8888", "查询线下支付付款凭证为空");
                }
                fscDaYaoPaymentSlipIssuedOrderBo.setFileUrl(fscAttachment.getAttachmentUrl().replace(erpFileUrl, erpAccessUrl));
            }
            // The FSC order number identifies the receipt, and the payable's objectNo identifies
            // the mall order it settles.
            fscDaYaoPaymentSlipIssuedOrderBo.setMallMoneyNo(orderPo.getOrderNo());
            fscDaYaoPaymentSlipIssuedOrderBo.setMallOrderNo(fscShouldPayPo.getObjectNo());
                // Order lines come from the order detail service by the payable's orderId. A null
                // reply or an empty line list throws code 8888. Each line becomes one detail row,
                // and its sku is resolved to an ERP material number first.
                PebExtSalesSingleDetailsQueryReqBO pebExtSalesSingleDetailsQueryReqBO = new PebExtSalesSingleDetailsQueryReqBO();
                pebExtSalesSingleDetailsQueryReqBO.setOrderId(fscShouldPayPo.getOrderId());
                PebExtSalesSingleDetailsQueryRspBO salesSingleDetailsQuery = pebExtSalesSingleDetailsQueryAbilityService.getSalesSingleDetailsQuery(pebExtSalesSingleDetailsQueryReqBO);
                if (salesSingleDetailsQuery != null && !CollectionUtils.isEmpty(salesSingleDetailsQuery.getOrdItemRspBOList())) {
                    List<PayOrderBo> payOrderBos = new ArrayList<>(salesSingleDetailsQuery.getOrdItemRspBOList().size());
                    salesSingleDetailsQuery.getOrdItemRspBOList().forEach(pebExtOrdItemRspBO -> {
                        PayOrderBo payOrderBo = new PayOrderBo();
                        UccErpMaterialNoQueryAbilityReqBO uccErpMaterialNoQueryAbilityReqBO = new UccErpMaterialNoQueryAbilityReqBO();
                        // skuId is parsed with Long.valueOf, so a non-numeric sku id throws
                        // NumberFormatException before the material lookup.
                        uccErpMaterialNoQueryAbilityReqBO.setSkuId(Long.valueOf(pebExtOrdItemRspBO.getSkuId()));
                        UccErpMaterialNoQueryAbilityRspBO uccErpMaterialNoQueryAbilityRspBO = uccErpMaterialNoQueryAbilityService.erpMaterialNoQuery(uccErpMaterialNoQueryAbilityReqBO);
                        if (uccErpMaterialNoQueryAbilityRspBO != null && uccErpMaterialNoQueryAbilityRspBO.getExtSkuId() != null) {
                            payOrderBo.setMaterialNo(uccErpMaterialNoQueryAbilityRspBO.getExtSkuId());
                        } else {
                            throw new FscBusinessException("8888", "查询商品详情为空");
                        }
                        // Forward receipt: unit price and purchase count are copied as they are,
                        // refund quantity is 0, and status is an empty string.
                        payOrderBo.setPrice(pebExtOrdItemRspBO.getSalePriceMoney());
                        payOrderBo.setQty(pebExtOrdItemRspBO.getPurchaseCount());
                        payOrderBo.setRefundQty(new BigDecimal(0));
                        payOrderBo.setSourceBillDtlId(pebExtOrdItemRspBO.getOrdItemId());
                        payOrderBo.setStatus("");
                        payOrderBos.add(payOrderBo);
                    });
                    fscDaYaoPaymentSlipIssuedOrderBo.setDtlList(payOrderBos);
                } else {
                    throw new FscBusinessException("8888", "查询订单详情为空");
                }
        } else {
            throw new FscBusinessException("8888", "收款单下发查询支付方式为空");
        }
    }


    /**
     * @param busiReqBo
     * @param fscDaYaoPaymentSlipIssuedOrderBo
     * @param orderPo
     * @param fscPayOrder
     * @param fscAttachment
     */
    private void dealPayOffOrderReturn(FscErpDaYaoPaymentSlipIssuedBusiReqBo busiReqBo,FscDaYaoPaymentSlipIssuedOrderBo fscDaYaoPaymentSlipIssuedOrderBo, FscOrderPO orderPo,
                                 FscPayOrderPO fscPayOrder, FscAttachmentPO fscAttachment,FscShouldPayPO fscShouldPayPo) {

        // Same lookups and pay-type handling as dealPayOffOrder, but the amounts are negated after
        // rounding. For example, a pay amount of 100 is sent as -100.000000.
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_PAY_TYPE");
        fscDaYaoPaymentSlipIssuedOrderBo.setAmount(fscPayOrder.getPayAmount().setScale(6, RoundingMode.HALF_UP).negate());
        fscDaYaoPaymentSlipIssuedOrderBo.setOrderAmount(fscShouldPayPo.getPaidAmount().setScale(6, RoundingMode.HALF_UP).negate());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(fscPayOrder.getCreateTime());
        fscDaYaoPaymentSlipIssuedOrderBo.setReceivedTime(dateString);
        if (orderPo.getPayType() != null && payTypeMap != null) {
            //支付渠道 0 线上支付 1 账户支付 2 账期支付 3 线下转账
            if ("0".equals(orderPo.getPayType().toString())) {
                FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
                transReqBo.setPaymentInsId(Collections.singletonList(Long.valueOf(orderPo.getPayChannel())));
                FscPayTransPayInsRspBo  transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
                Map<String, String> payInsMap = transRetBo.getPayInsMap();

                fscDaYaoPaymentSlipIssuedOrderBo.setPaymentMethod(payInsMap.get(orderPo.getPayChannel()));
                fscDaYaoPaymentSlipIssuedOrderBo.setSettlementMethod("现款");
            } else if ("3".equals(orderPo.getPayType().toString())) {
                fscDaYaoPaymentSlipIssuedOrderBo.setPaymentMethod(payTypeMap.get(orderPo.getPayType().toString()));
                fscDaYaoPaymentSlipIssuedOrderBo.setSettlementMethod("现款");
            } else if ("2".equals(orderPo.getPayType().toString())) {
                fscDaYaoPaymentSlipIssuedOrderBo.setPaymentMethod(payTypeMap.get(orderPo.getPayType().toString()));
                fscDaYaoPaymentSlipIssuedOrderBo.setSettlementMethod("账期");
            } else if ("1".equals(orderPo.getPayType().toString())) {
                fscDaYaoPaymentSlipIssuedOrderBo.setPaymentMethod(payTypeMap.get(orderPo.getPayType().toString()));
                fscDaYaoPaymentSlipIssuedOrderBo.setSettlementMethod("现款");
            }
            // The voucher attachment is required for type 3 here as well, even though this is a
            // reversal.
            if (orderPo.getPayType() != null && "3".equals(orderPo.getPayType().toString())) {
                if (fscAttachment == null) {
                    throw new FscBusinessException("8888", "查询线下支付付款凭证为空");
                }
                fscDaYaoPaymentSlipIssuedOrderBo.setFileUrl(fscAttachment.getAttachmentUrl().replace(erpFileUrl, erpAccessUrl));
            }
            fscDaYaoPaymentSlipIssuedOrderBo.setMallMoneyNo(orderPo.getOrderNo());
            fscDaYaoPaymentSlipIssuedOrderBo.setMallOrderNo(fscShouldPayPo.getObjectNo());
            PebExtSalesSingleDetailsQueryReqBO pebExtSalesSingleDetailsQueryReqBO = new PebExtSalesSingleDetailsQueryReqBO();
            pebExtSalesSingleDetailsQueryReqBO.setOrderId(fscShouldPayPo.getOrderId());
            PebExtSalesSingleDetailsQueryRspBO salesSingleDetailsQuery = pebExtSalesSingleDetailsQueryAbilityService.getSalesSingleDetailsQuery(pebExtSalesSingleDetailsQueryReqBO);
            if (salesSingleDetailsQuery != null && !CollectionUtils.isEmpty(salesSingleDetailsQuery.getOrdItemRspBOList())) {
                List<PayOrderBo> payOrderBos = new ArrayList<>(salesSingleDetailsQuery.getOrdItemRspBOList().size());
                salesSingleDetailsQuery.getOrdItemRspBOList().forEach(pebExtOrdItemRspBO -> {
                    PayOrderBo payOrderBo = new PayOrderBo();
                    UccErpMaterialNoQueryAbilityReqBO uccErpMaterialNoQueryAbilityReqBO = new UccErpMaterialNoQueryAbilityReqBO();
                    uccErpMaterialNoQueryAbilityReqBO.setSkuId(Long.valueOf(pebExtOrdItemRspBO.getSkuId()));
                    UccErpMaterialNoQueryAbilityRspBO uccErpMaterialNoQueryAbilityRspBO = uccErpMaterialNoQueryAbilityService.erpMaterialNoQuery(uccErpMaterialNoQueryAbilityReqBO);
                    if (uccErpMaterialNoQueryAbilityRspBO != null && uccErpMaterialNoQueryAbilityRspBO.getExtSkuId() != null) {
                        payOrderBo.setMaterialNo(uccErpMaterialNoQueryAbilityRspBO.getExtSkuId());
                    } else {
                        throw new FscBusinessException("8888", "查询商品详情为空");
                    }
                    // Price, quantity and refund quantity are all negated. A line of 3 units at 20
                    // is sent as price -20, qty -3 and refundQty -3.
                    payOrderBo.setPrice(pebExtOrdItemRspBO.getSalePriceMoney().negate());
                    payOrderBo.setQty(pebExtOrdItemRspBO.getPurchaseCount().negate());
                    payOrderBo.setRefundQty(pebExtOrdItemRspBO.getPurchaseCount().negate());
                    payOrderBo.setSourceBillDtlId(pebExtOrdItemRspBO.getOrdItemId());
                    payOrderBo.setStatus("");
                    payOrderBos.add(payOrderBo);
                });
                fscDaYaoPaymentSlipIssuedOrderBo.setDtlList(payOrderBos);
            } else {
                throw new FscBusinessException("8888", "查询订单详情为空");
            }
        } else {
            throw new FscBusinessException("8888", "收款单下发查询支付方式为空");
        }
    }


    /**
     *
     * @param fscDaYaoPaymentSlipIssuedFscBo
     * @param orderPo
     * @param fscPayOrder
     * @param fscAttachment
     */
    private void dealPayOffFsc(FscDaYaoPaymentSlipIssuedFscBo fscDaYaoPaymentSlipIssuedFscBo, FscOrderPO orderPo,
                                  FscPayOrderPO fscPayOrder,FscAttachmentPO fscAttachment,FscShouldPayPO fscShouldPayPo) {
        // SHOULD_PAY_TYPE maps the payable's shouldPayType to a fee type name. String.valueOf
        // turns the type into the lookup key, and an unmapped type leaves feeType null.
        Map<String, String> shouldPayTypeMap=fscDictionaryBusiService.queryBypCodeBackMap("SHOULD_PAY_TYPE");
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_PAY_TYPE");
        fscDaYaoPaymentSlipIssuedFscBo.setAmount(fscPayOrder.getPayAmount().setScale(6, RoundingMode.HALF_UP));
            fscDaYaoPaymentSlipIssuedFscBo.setOrderAmount(fscShouldPayPo.getPaidAmount().setScale(6, RoundingMode.HALF_UP));
        if(FscConstants.ShouldObjectType.ORDER.equals(fscShouldPayPo.getObjectType())){
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(fscPayOrder.getCreateTime());
        fscDaYaoPaymentSlipIssuedFscBo.setReceivedTime(dateString);
        // The pay type chain and the voucher rule match dealPayOffOrder: types 0, 1 and 3 settle
        // as cash and type 2 as credit period, and a null payType or null dictionary throws code
        // 8888.
        if (orderPo.getPayType() != null&&payTypeMap!=null) {
            //支付渠道 0 线上支付 1 账户支付 2 账期支付 3 线下转账
            if ("0".equals(orderPo.getPayType().toString())) {
                FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
                transReqBo.setPaymentInsId(Collections.singletonList(Long.valueOf(orderPo.getPayChannel())));
                FscPayTransPayInsRspBo  transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
                Map<String, String> payInsMap = transRetBo.getPayInsMap();

                fscDaYaoPaymentSlipIssuedFscBo.setPaymentMethod(payInsMap.get(orderPo.getPayChannel()));
                fscDaYaoPaymentSlipIssuedFscBo.setSettlementMethod("现款");
            } else if ("3".equals(orderPo.getPayType().toString())) {
                fscDaYaoPaymentSlipIssuedFscBo.setPaymentMethod(payTypeMap.get(orderPo.getPayType().toString()));
                fscDaYaoPaymentSlipIssuedFscBo.setSettlementMethod("现款");
            } else if ("2".equals(orderPo.getPayType().toString())) {
                fscDaYaoPaymentSlipIssuedFscBo.setPaymentMethod(payTypeMap.get(orderPo.getPayType().toString()));
                fscDaYaoPaymentSlipIssuedFscBo.setSettlementMethod("账期");
            } else if ("1".equals(orderPo.getPayType().toString())) {
                fscDaYaoPaymentSlipIssuedFscBo.setPaymentMethod(payTypeMap.get(orderPo.getPayType().toString()));
                fscDaYaoPaymentSlipIssuedFscBo.setSettlementMethod("现款");
            }
            if (orderPo.getPayType() != null && "3".equals(orderPo.getPayType().toString())) {
                if (fscAttachment != null) {
                    fscDaYaoPaymentSlipIssuedFscBo.setFileUrl(fscAttachment.getAttachmentUrl().replace(erpFileUrl, erpAccessUrl));
                } else  {
                    throw new FscBusinessException("8888", "查询线下支付付款凭证为空");
                        }
                }
            fscDaYaoPaymentSlipIssuedFscBo.setMallMoneyNo(orderPo.getOrderNo());
            // Settlement receipts carry the payable's objectNo as the statement number, where
            // order receipts put it in mallOrderNo.
            fscDaYaoPaymentSlipIssuedFscBo.setMallStatementNo(fscShouldPayPo.getObjectNo());
                // Exactly one detail line: the payable's paidAmount rounded to 6 decimals, tagged
                // with its fee type.
                List<PayFscBo> payFscBos = new ArrayList<>();
                PayFscBo payFscBo = new PayFscBo();
                payFscBo.setFee(fscShouldPayPo.getPaidAmount().setScale(6, RoundingMode.HALF_UP));
                payFscBo.setFeeType(shouldPayTypeMap.get(String.valueOf(fscShouldPayPo.getShouldPayType())));
                payFscBos.add(payFscBo);

                fscDaYaoPaymentSlipIssuedFscBo.setDtlList(payFscBos);
            // The payer id is sent as the ecommerce number, and a null payerId throws
            // NullPointerException.
            fscDaYaoPaymentSlipIssuedFscBo.setEcommerceNo(orderPo.getPayerId().toString());
        } else {
            throw new FscBusinessException("8888", "收款单下发查询支付方式为空");
        }
    }

    /**
     * Returns null when the FSC order has no attachment. Unlike the other getters it does not
     * throw, because only offline transfers need one.
     */
    private FscAttachmentPO getFscAttachmentPO(Long fscOrderId) {
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);
        FscAttachmentPO fscAttachment = fscAttachmentMapper.getModelBy(fscAttachmentPo);
        return fscAttachment;
    }

    /**
     * Throws code 8888 when no FSC order has this id. The FSC path calls it purely as an existence
     * check.
     */
    private FscOrderPO getFscOrderPO(Long fscOrderId) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(fscOrderId);
        FscOrderPO modelBy = fscOrderMapper.getModelBy(orderPO);
        if (modelBy==null) {
            throw new FscBusinessException("8888", "查询收款单信息为空");
        }
        return modelBy;
    }

    /**
     * Loads payables by id list and throws code 8888 on an empty result, so every caller can rely
     * on at least one payable.
     */
    private List<FscShouldPayPO> getFscShouldPayPOS(List<Long> shouldPayIdS) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayIds(shouldPayIdS);
        List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
        if (CollectionUtils.isEmpty(fscShouldPayPOS)) {
            throw new FscBusinessException("8888", "查询应付信息为空");
        }
        return fscShouldPayPOS;
    }

    /**
     * Pay items are selected by the request's single fscOrderId, and an empty result throws code
     * 8888.
     */
    private List<FscOrderPayItemPO> getFscOrderPayItemPOS(FscErpDaYaoPaymentSlipIssuedBusiReqBo busiReqBo) {
        FscOrderPayItemPO fscOrderPayItemPoSelect = new FscOrderPayItemPO();
        fscOrderPayItemPoSelect.setFscOrderId(busiReqBo.getFscOrderId());
        List<FscOrderPayItemPO> fscOrderPayItemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPoSelect);
        if (CollectionUtils.isEmpty(fscOrderPayItemPOS)) {
            throw new FscBusinessException("8888", "查询支付明细关联信息为空");
        }
        return fscOrderPayItemPOS;
    }

    /**
     * Follows the pay relation to its pay order, which supplies the amount, creation time and
     * channel for the receipt.
     */
    private FscPayOrderPO getFscPayOrderPO(FscPayRelationPO fscPayRelation) {
        FscPayOrderPO fscPayOrderPO = new FscPayOrderPO();
        fscPayOrderPO.setPayOrderId(fscPayRelation.getPayOrderId());
        FscPayOrderPO fscPayOrder = fscPayOrderMapper.getModelBy(fscPayOrderPO);
        if (fscPayOrder==null) {
            throw new FscBusinessException("8888", "查询支付信息为空");
        }
        return fscPayOrder;
    }

    /**
     * Finds the pay relation of an FSC order and throws code 8888 when it is missing.
     */
    private FscPayRelationPO getFscPayRelationPO(Long fscOrderId) {
        FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
        fscPayRelationPO.setFscOrderId(fscOrderId);
        FscPayRelationPO fscPayRelation = fscPayRelationMapper.getModelBy(fscPayRelationPO);
        if (fscPayRelation==null) {
            throw new FscBusinessException("8888", "查询支付关联信息为空");
        }
        return fscPayRelation;
    }
    /**
     * Builds the log record from a new Sequence id, the current time, flow flag 0, the request and
     * reply bodies, and the endpoint as interCode. The ERP code appears as text in both errCode
     * and callState; a null code is stored as "null". If the log service does not answer "0000",
     * its own code and description are thrown.
     */
    private void logInsertOrder(FscDaYaoPaymentSlipIssuedOrderBo fscDaYaoPaymentSlipIssuedOrderBo,String queryMap, String reqUrl,String resultStr,FscErpDaYaoPaymentSlipIssuedBusiRspBo fscErpDaYaoPaymentSlipIssuedBusiRspBo) {
        FscDaYaoSaveOutInterfaceLogAtomReqBo fscDaYaoSaveOutInterfaceLogAtomReqBo = new FscDaYaoSaveOutInterfaceLogAtomReqBo();
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setObjId(Sequence.getInstance().nextId());
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setCallTime(new Date());
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setFlowFlag(0);
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setInContent(queryMap);
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setOutContent(resultStr);
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setErrCode(String.valueOf(fscErpDaYaoPaymentSlipIssuedBusiRspBo.getCode()));
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setErrDetail(fscErpDaYaoPaymentSlipIssuedBusiRspBo.getMsg());
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setObjType(FscConstants.OBJ_TYPE.PAYMENT_SLIP_ISSUED);
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setInterCode(reqUrl);
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setCallState(String.valueOf(fscErpDaYaoPaymentSlipIssuedBusiRspBo.getCode()));

        // 存日志
        FscDaYaoSaveOutInterfaceLogAtomRspBo fscDaYaoSaveOutInterfaceLogAtomRspBo = fscDaYaoSaveOutInterfaceLogAtomService.saveOutInterfaceLog(fscDaYaoSaveOutInterfaceLogAtomReqBo);
        if (!fscDaYaoSaveOutInterfaceLogAtomRspBo.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscDaYaoSaveOutInterfaceLogAtomRspBo.getRespCode(), fscDaYaoSaveOutInterfaceLogAtomRspBo.getRespDesc());
        }
    }

    /**
     * Identical to logInsertOrder apart from the body type, so the two stay interchangeable for
     * log records of type PAYMENT_SLIP_ISSUED.
     */
    private void logInsertFsc(FscDaYaoPaymentSlipIssuedFscBo fscDaYaoPaymentSlipIssuedFscBo,String queryMap, String reqUrl,String resultStr,FscErpDaYaoPaymentSlipIssuedBusiRspBo fscErpDaYaoPaymentSlipIssuedBusiRspBo) {
        FscDaYaoSaveOutInterfaceLogAtomReqBo fscDaYaoSaveOutInterfaceLogAtomReqBo = new FscDaYaoSaveOutInterfaceLogAtomReqBo();
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setObjId(Sequence.getInstance().nextId());
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setCallTime(new Date());
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setFlowFlag(0);
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setInContent(queryMap);
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setOutContent(resultStr);
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setErrCode(String.valueOf(fscErpDaYaoPaymentSlipIssuedBusiRspBo.getCode()));
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setErrDetail(fscErpDaYaoPaymentSlipIssuedBusiRspBo.getMsg());
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setObjType(FscConstants.OBJ_TYPE.PAYMENT_SLIP_ISSUED);
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setInterCode(reqUrl);
        fscDaYaoSaveOutInterfaceLogAtomReqBo.setCallState(String.valueOf(fscErpDaYaoPaymentSlipIssuedBusiRspBo.getCode()));

        // 存日志
        FscDaYaoSaveOutInterfaceLogAtomRspBo fscDaYaoSaveOutInterfaceLogAtomRspBo = fscDaYaoSaveOutInterfaceLogAtomService.saveOutInterfaceLog(fscDaYaoSaveOutInterfaceLogAtomReqBo);
        if (!fscDaYaoSaveOutInterfaceLogAtomRspBo.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscDaYaoSaveOutInterfaceLogAtomRspBo.getRespCode(), fscDaYaoSaveOutInterfaceLogAtomRspBo.getRespDesc());
        }
    }

    /**
     * Callback URL for settlement payables (FSC_SHOULD) in sendPay, set by the fscSelfPayNotifyUrl
     * property.
     */
    @Value("${fscSelfPayNotifyUrl:http://10.0.11.61:10210/dyc/fsc/noauth/dealDycPayBillCallback}")
    private String fscNotifyUrl;

    /**
     * Callback URL for order payables (ORDER_SHOULD) in sendPay, set by the fscPayNotifyUrl
     * property.
     */
    @Value("${fscPayNotifyUrl:http://10.0.11.61:10210/dyc/saas/self/order/noauth/dealPayCallback}")
    private String notifyUrl;

    /**
     * Business code sent both inside the encrypted content and as a plain post parameter.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    /**
     * Business id sent in the content and in the post parameters, and also passed to the
     * encryption service.
     */
    @Value("${pay.center.busi.id:10000001}")
    private String payBusiId;

    @Autowired
    private DataEncryptionService dataEncryptionService;

    @Value("${sleepTime:3000}")
    private String sleepTime;

    /**
     * 加密支付结果并发送到订单或结算的回调地址
     */
    private void sendPay(FscErpDaYaoPaymentSlipIssuedBusiReqBo busiReqBo, FscPayOrderPO fscPayOrderPo, List<FscShouldPayPO> fscShouldPayPoS) {
        // The first payable alone decides the callback target: ORDER_SHOULD goes to notifyUrl and
        // FSC_SHOULD to fscNotifyUrl. For any other type the content has no notifyUrl, nothing is
        // posted, and a null result is logged. An empty payable list throws
        // IndexOutOfBoundsException at get(0).
        HashMap<String, String> content = new HashMap<>(9);
        //操作数据
        content.put("busiId", payBusiId);
        content.put("busiCode", payBusiCode);

        //订单应付回调订单，结算应付回调fsc
        if (fscShouldPayPoS.get(0).getShouldPayType().equals(FscConstants.ShouldObjectType.ORDER_SHOULD)) {
            content.put("notifyUrl", notifyUrl);
        } else if (fscShouldPayPoS.get(0).getShouldPayType().equals(FscConstants.ShouldObjectType.FSC_SHOULD)) {
            content.put("notifyUrl", fscNotifyUrl);
        }

        content.put("createOperId", busiReqBo.getUserId().toString());
        content.put("creatOperName", busiReqBo.getUserName());
        // TradeTime uses Date.toString() rather than the yyyy-MM-dd pattern used elsewhere in this
        // class.
        content.put("TradeTime", new Date().toString());

        // The pay order id fills both payNotifyTransId and outOrderId. PayMethod is the first
        // payable's payChannel, and a null channel throws NullPointerException.
        content.put("payNotifyTransId", fscPayOrderPo.getPayOrderId().toString());
        content.put("outOrderId", fscPayOrderPo.getPayOrderId().toString());
        content.put("paymentInsId", "51");
        content.put("PayMethod", fscShouldPayPoS.get(0).getPayChannel().toString());

        //打包回调
        content.put("resultCode", "SUCCESS");
        String contentSend = JSONObject.toJSONString(content);
        //把这串json的数据加密，然后打包请求
        DataEncryptionReqBo dataEncryptionReqBo = new DataEncryptionReqBo();
        dataEncryptionReqBo.setBusiId(payBusiId);
        dataEncryptionReqBo.setContent(contentSend);
        // The whole JSON content is encrypted under payBusiId. Only busiId and busiCode travel
        // unencrypted next to the encrypted content.
        DataEncryptionRspBo dataEncryptionRspBo = dataEncryptionService.dataEncryption(dataEncryptionReqBo);

        Map<String, String> postParams = new HashMap<>();
        postParams.put("busiId", payBusiId);
        postParams.put("busiCode", payBusiCode);
        postParams.put("content", dataEncryptionRspBo.getEncrypData());
        String resultData = null;
        try {
            // This repeats the type check from the content step, so the POST goes to the same URL
            // that was written into the content.
            if (fscShouldPayPoS.get(0).getShouldPayType().equals(FscConstants.ShouldObjectType.ORDER_SHOULD)) {
                log.debug("回调订单开始--------------------------------------------------" + postParams + "-----url" + notifyUrl);
                resultData = HttpUtil.sendPost(
                        //订单回调
                        notifyUrl, postParams);
            } else if (fscShouldPayPoS.get(0).getShouldPayType().equals(FscConstants.ShouldObjectType.FSC_SHOULD)) {
                log.debug("回调结算开始--------------------------------------------------" + postParams + "-----url" + fscNotifyUrl);
                resultData = HttpUtil.sendPost(
                        //结算回调
                        fscNotifyUrl, postParams);
            }
        } catch (IOException e) {
            // An IOException is printed and swallowed. resultData stays null, the method returns
            // normally, and the caller learns nothing of the failure.
            e.printStackTrace();
        }
        // Logs the raw callback reply, or null when no POST was made or the POST failed.
        log.info("返回参数为：" + resultData);
    }
}
