/*
 * Validates and pays a batch of settlement orders through one of two paths. dealPayBill first runs
 * validStatsAndAmount, which checks that every requested order exists and is waiting for payment,
 * and that all orders share one channel, method, payer and payee. It then writes those values and
 * the summed amount back onto the request. Channel "3" runs the order status flow, may confirm
 * receipt through dealPaySuccess, and then advances linked should-pay objects in
 * verifyServiceCreate. Any other channel stores a pay order with relation rows and calls the
 * payment center, returning its URL and business data. Both paths end by stamping the operator on
 * the orders and replacing pay-evidence attachments when some are given.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.payment.pay.ability.PayProOrderAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceReqBo;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceRspBo;
import com.zenronix.payment.pay.common.util.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscPayBillAtomServiceImpl implements FscPayBillAtomService {

    /**
     * Required property with no default; it is passed to the payment center as the notify address
     * for every non-channel-3 payment.
     */
    @Value("${fscPayNotifyUrl}")
    private String notifyUrl;

    /**
     * Business code sent to the payment center; it falls back to D500 when the property is
     * missing.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    /**
     * Default request way, used only when the incoming request leaves reqWay blank.
     */
    @Value("${pay.center.req.way:1}")
    private  String reqWay;

    /**
     * Defaults to an empty string and is sent only in the WeChat mini-program branch of
     * invokePayProOrder.
     */
    @Value("${wechat.appletAppId:}")
    private  String appletAppId;

    @Autowired
    private FscOrderMapper fscOrderMapper ;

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
    private  FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Override
    public FscPayBillAtomRspBO dealPayBill(FscPayBillAtomReqBO atomReqBO) {
        // The filled-in reqWay is only read later by invokePayProOrder, so on the channel-3 path
        // it has no effect.
        if (StringUtils.isEmpty(atomReqBO.getReqWay())){
            atomReqBO.setReqWay(reqWay);
        }
        //checkData
        FscPayBillAtomRspBO atomRspBO= new FscPayBillAtomRspBO();
        // Must run before the branch: it overwrites payChannel, payMethod, payerId, payeeId and
        // totalAmount on the request with database values. createPayOrder and invokePayProOrder
        // rely on that total and payee.
        validStatsAndAmount(atomReqBO);
        // Collects the columns for the final bulk update; payTime is only filled on the channel-3
        // path.
        FscOrderPO set = new FscOrderPO();
        //支付渠道为3时走确认收款处理
        if ("3".equals(atomReqBO.getPayChannel())){
            //状态流
            invokeFscOrderStatusFlow(atomReqBO);
            Date now=new Date();
            //记录支付时间
            set.setPayTime(now);
            //如果不是支付环节确认，需要直接确认收款
            if (!atomReqBO.getPayConfirmFlag()){
                FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
                fscDealPaySuccessAtomReqBO.setPayFscOrderId(atomReqBO.getFscOrderIds());
                Map<String,Object> paramMap=new HashMap<>();
                paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
                fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
                fscDealPaySuccessAtomReqBO.setUserId(atomReqBO.getUserId());
                fscDealPaySuccessAtomReqBO.setUserName(atomReqBO.getUserName());
                FscDealPaySuccessAtomRspBO atomRspBO1 = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
                // Any response code other than "0000" aborts with 194202 and the downstream
                // description.
                if (!"0000".equals(atomRspBO1.getRespCode())){
                    throw new FscBusinessException("194202",atomRspBO1.getRespDesc());
                }
                atomRspBO.setResultFscOrderIds(atomRspBO1.getResultFscOrderIds());
            }
            //支付后服务自动创建
            verifyServiceCreate(atomReqBO.getFscOrderIds(), atomRspBO, now, atomReqBO);
        }else {
            //createPayOrder
            Long payOrderId=createPayOrder(atomReqBO);
            //invoke payCenter
            PayProOrderAbilityServiceRspBo payProOrderAbilityServiceRspBo = invokePayProOrder(atomReqBO, payOrderId);
            //返回URL处理
            atomRspBO.setUrl(payProOrderAbilityServiceRspBo.getUrl());
            //支付中心返回的业务数据
            atomRspBO.setBusiRspData(payProOrderAbilityServiceRspBo.getBusiRspData());
        }
        set.setPayOperName(atomReqBO.getName());
        // payOperId gets the user ID here, as verifyServiceCreate also writes into the same
        // column.
        set.setPayOperId(Convert.toStr(atomReqBO.getUserId()));
        // The filter is the full list of requested ids, so every validated order gets the operator
        // fields on either path.
        FscOrderPO where= new FscOrderPO();
        where.setFscOrderIds(atomReqBO.getFscOrderIds());
        fscOrderMapper.updateBy(set, where);
        // Attachments are only touched when the request carries some; insertFscAttachment then
        // deletes the orders' existing pay evidence and inserts the new set.
        if (!CollectionUtils.isEmpty(atomReqBO.getFscAttachmentBOS())){
            insertFscAttachment(atomReqBO);
        }
        // Reached only when no step threw, so a response from this method always carries "0000".
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("支付调用成功");
        return atomRspBO;
    }

    /**
     * 支付后服务自动创建及修改状态
     * @param fscOrderIds
     * @param atomRspBO
     */
    private  void verifyServiceCreate(List<Long> fscOrderIds,FscPayBillAtomRspBO atomRspBO,Date now,FscPayBillAtomReqBO atomReqBO){
        // Walks from the orders to their pay items, and from those to should-pay records. An empty
        // result at any step returns quietly, leaving the response as the caller set it.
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
        // Only should-pay records of type DEAL_ORDER or USR_ORDER lead to further status changes;
        // any other type is ignored.
        List<FscShouldPayPO> shouldPayPOS = fscShouldPayPOS.stream().filter(fscShouldPayPO1 -> FscConstants.ShouldObjectType.DEAL_ORDER.equals(fscShouldPayPO1.getShouldPayType())||FscConstants.ShouldObjectType.USR_ORDER.equals(fscShouldPayPO1.getShouldPayType())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(shouldPayPOS)){
            return;
        }
        // resultFscOrderIds and fscOrderIdList receive the same objectIds; one becomes the
        // response result, the other the update filter.
        List<Long> resultFscOrderIds= new ArrayList<>();
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO= new FscOrderStatusFlowAtomReqBO();
        Map<String, Object> paramMap = new HashMap<>();
        fscOrderStatusFlowAtomReqBO.setUserName(atomReqBO.getUserName());
        fscOrderStatusFlowAtomReqBO.setUserId(atomReqBO.getUserId());
        paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
        List<Long> fscOrderIdList = new ArrayList<>();
        // One request object is reused, and orderId is overwritten each iteration. The first
        // non-"0000" response throws, so later objects are skipped while earlier flows have
        // already run. No curStatus is set here, unlike the batch flow for the paid orders.
        // Example: should-pays with objectIds 10 and 11 run flows for 10 then 11, update those two
        // rows, and return [10, 11].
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
        // fscOrderIds. Here payOperId is the user ID, as dealPayBill also writes into the same
        // field.
        fscOrderMapper.updateByIds(fscOrderPO);
        // Replaces any result ids that dealPaySuccess set earlier in dealPayBill.
        atomRspBO.setResultFscOrderIds(resultFscOrderIds);
    }

    /**
     * 支付凭证保存
     * @param busiReqBO
     */
    private void insertFscAttachment(FscPayBillAtomReqBO busiReqBO){
        // With no order ids there is nothing to attach to, so existing attachments stay unchanged.
        if (CollectionUtils.isEmpty(busiReqBO.getFscOrderIds())){
            return;
        }
        FscAttachmentPO fscAttachmentPO= new FscAttachmentPO();
        fscAttachmentPO.setFscOrderIds(busiReqBO.getFscOrderIds());
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.PAY_EVIDENCE);
        // The same filter object is reused for the delete, so only PAY_EVIDENCE attachments of
        // these orders are removed before the insert.
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
        if (!CollectionUtils.isEmpty(fscAttachmentPOList)){
            fscAttachmentMapper.deleteBy(fscAttachmentPO);
        }
        List<FscAttachmentPO> fscAttachmentPOS= new ArrayList<>();
        // Builds the cross product of orders and attachments, giving each copy its own sequence
        // id. Example: 2 orders and 3 attachments produce 6 rows.
        busiReqBO.getFscOrderIds().forEach(fscOrderId->{
            busiReqBO.getFscAttachmentBOS().forEach(fscAttachmentBO->{
                FscAttachmentPO po1= new FscAttachmentPO();
                po1.setAttachmentId(Sequence.getInstance().nextId());
                po1.setAttachmentName(fscAttachmentBO.getAttachmentName());
                po1.setAttachmentType(FscConstants.AttachmentType.PAY_EVIDENCE);
                po1.setAttachmentUrl(fscAttachmentBO.getAttachmentUrl());
                po1.setObjType(FscConstants.FscAttachmentObjType.ORDER);
                po1.setObjId(fscOrderId);
                po1.setFscOrderId(fscOrderId);
                fscAttachmentPOS.add(po1);
            });
        });
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)){
            fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        }
    }

    /**
     * 支付记录保存
     * @param busiReqBO
     * @return
     */
    private Long createPayOrder(FscPayBillAtomReqBO busiReqBO){
        // A single pay order id covers the whole batch and is also returned as the payment
        // center's outOrderId.
        Long payOrderId= Sequence.getInstance().nextId();
        FscPayOrderPO po= new FscPayOrderPO();
        po.setPayOrderId(payOrderId);
        po.setPayChannel(busiReqBO.getPayChannel());
        // totalAmount is the sum of the orders' totalCharge computed in validStatsAndAmount, not a
        // value supplied by the caller.
        po.setPayAmount(busiReqBO.getTotalAmount());
        po.setCreateTime(new Date());
        po.setPayMethod(busiReqBO.getPayMethod());
        // New pay orders start as TO_PAY; a later state change is not made here.
        po.setPayStatus(FscConstants.PayOrderPayStatus.TO_PAY);
        fscPayOrderMapper.insert(po);
        List<FscPayRelationPO> fscPayRelationPOS= new ArrayList<>();
        // One relation row per order links each order to the shared pay order.
        busiReqBO.getFscOrderIds().forEach(fscOrderId->{
            FscPayRelationPO po1= new FscPayRelationPO();
            po1.setId(Sequence.getInstance().nextId());
            po1.setFscOrderId(fscOrderId);
            po1.setPayOrderId(payOrderId);
            fscPayRelationPOS.add(po1);
        });
        fscPayRelationMapper.insertBatch(fscPayRelationPOS);
        return payOrderId;
    }

    /**
     * 状态流处理
     * @param busiReqBO
     */
    private void  invokeFscOrderStatusFlow(FscPayBillAtomReqBO busiReqBO){
        // A fastjson round trip copies every same-named property of the pay request, such as user
        // fields, into the status-flow request before the per-order fields are set.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO),FscOrderStatusFlowAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
        // Each order is flowed from TO_PAY with confirmFlag1. The first failure throws with
        // 194202, leaving later orders unprocessed.
        busiReqBO.getFscOrderIds().forEach(fscOrderId->{
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
            fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.TO_PAY);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if(!"0000".equals(atomRspBO.getRespCode())){
                throw new FscBusinessException("194202",atomRspBO.getRespDesc());
            }
        });
    }


    /**
     * 单个结算单状态流处理
     * @param fscOrderId
     * @param paramMap
     * @param  status
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String,Object> paramMap, Integer status){
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO= new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(status);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if(!"0000".equals(atomRspBO.getRespCode())){
            // Unlike the batch version, this overload rethrows the status flow's own response code
            // instead of 194202.
            throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
        }
    }

    /**
     *  支付中心支付处理
     * @param busiReqBO
     * @param payOrderId
     * @return
     */
    private PayProOrderAbilityServiceRspBo invokePayProOrder(FscPayBillAtomReqBO busiReqBO, Long payOrderId) {
        // The merchant is resolved from the payee organization and must have exceptionFlag and
        // delFlag both 0. payeeId here is the value copied from the database during validation.
        FscMerchantPO reqPO=new FscMerchantPO();
        reqPO.setOrgId(busiReqBO.getPayeeId());
        reqPO.setExceptionFlag(0);
        reqPO.setDelFlag(0);
        FscMerchantPO rspPO = fscMerchantMapper.getModelBy(reqPO);
        // Without a matching merchant no payment-center request is sent, but the pay order and
        // relations created just before already exist.
        if (null == rspPO) {
            throw new FscBusinessException("194202","收款方商户信息不存在！");
        }
        PayProOrderAbilityServiceReqBo payProOrderAbilityServiceReqBo = new PayProOrderAbilityServiceReqBo();
        // 业务类型
        payProOrderAbilityServiceReqBo.setBusiCode(payBusiCode);
        // Either the caller's reqWay or the configured default filled in by dealPayBill.
        payProOrderAbilityServiceReqBo.setReqWay(busiReqBO.getReqWay());
        // 外部订单编号
        payProOrderAbilityServiceReqBo.setOutOrderId(payOrderId.toString());
        // 商户编号
        payProOrderAbilityServiceReqBo.setMerchantId(rspPO.getPayMerchantId());
        // 交易金额，单位分
        payProOrderAbilityServiceReqBo.setTotalFee(MoneyUtils.yuanToFenToLong(busiReqBO.getTotalAmount()) + "");
        // 明细名称
        payProOrderAbilityServiceReqBo.setDetailName(busiReqBO.getDetailName());
        //跳转url设置
        payProOrderAbilityServiceReqBo.setRedirectUrl(busiReqBO.getRedirectUrl());
        // 通知地址
        payProOrderAbilityServiceReqBo.setNotifyUrl(notifyUrl);
        // 创建人IP
        payProOrderAbilityServiceReqBo.setCreateIpAddress(busiReqBO.getIp());
        // 创建人ID
        payProOrderAbilityServiceReqBo.setCreateOperId(busiReqBO.getUserId().toString());
        // 创建人名称
        payProOrderAbilityServiceReqBo.setCreateOperIdName(busiReqBO.getName());
        // 业务扩展字段
        JSONObject busiReqData = new JSONObject();
        //微信小程序支付
        if ("1".equals(busiReqBO.getPayChannel())
                && "15".equals(busiReqBO.getPayMethod())) {
            // Only channel "1" with method "15" sets payMethod on the top-level request. This
            // branch requires an openId and adds openId, app id and client IP to the extension
            // data.
            payProOrderAbilityServiceReqBo.setPayMethod(busiReqBO.getPayMethod());
            if (StringUtils.isEmpty(busiReqBO.getOpenId())){
                throw new FscBusinessException("194202","微信小程序支付时，openId不能为空！");
            }
            busiReqData.put("openId", busiReqBO.getOpenId());
            busiReqData.put("appletAppId",appletAppId);
            busiReqData.put("spbillCreateIp", busiReqBO.getIp());
        }
        // payMethods is always added, so the extension JSON is never empty even outside the
        // mini-program branch.
        busiReqData.put("payMethods", busiReqBO.getPayMethod());
        payProOrderAbilityServiceReqBo.setBusiReqData(busiReqData.toJSONString());
        PayProOrderAbilityServiceRspBo payProOrderAbilityServiceRspBo = payProOrderAbilityService.dealOrder(payProOrderAbilityServiceReqBo);
        // The payment center's rspCode must be "0000"; otherwise its respDesc is rethrown under
        // 194202.
        if (!"0000".equals(payProOrderAbilityServiceRspBo.getRspCode())) {
            throw new FscBusinessException("194202", payProOrderAbilityServiceRspBo.getRespDesc());
        }
        return payProOrderAbilityServiceRspBo;
    }


    /**
     * 保存参数，检查数据
     * @param busiReqBO
     */
    private void  validStatsAndAmount(FscPayBillAtomReqBO busiReqBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(busiReqBO.getFscOrderIds());
        // Loads all requested orders in one query; finding none at all is reported before any
        // finer check.
        List<FscOrderPO> pos = fscOrderMapper.getList(fscOrderPO);
        if (CollectionUtils.isEmpty(pos)) {
            throw new FscBusinessException("194202", "待付款信息不存在！");
        }
        List<Long> fscStatusError = new ArrayList<>();
        List<Long> existFscOrderIds = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        Set<String> payChannel = new HashSet<>();
        Set<String> payMethod=new HashSet<>();
        Set<Long> payerIds=new HashSet<>();
        Set<Long> payeeIds=new HashSet<>();
        // Gathers distinct channel, method, payer and payee values so uniformity can be tested by
        // set size. It also sums totalCharge; for example, charges 100.50 and 49.50 give 150.00.
        for (FscOrderPO fscOrderPO1 : pos) {
            existFscOrderIds.add(fscOrderPO1.getFscOrderId());
            payChannel.add(fscOrderPO1.getPayChannel());
            payMethod.add(fscOrderPO1.getPayMethod());
            payerIds.add(fscOrderPO1.getPayerId());
            payeeIds.add(fscOrderPO1.getPayeeId());
            // Non-pending orders are only recorded here, so the consistency checks below can throw
            // first.
            if (!fscOrderPO1.getOrderState().equals(FscConstants.FscPayOrderState.TO_PAY)) {
                fscStatusError.add(fscOrderPO1.getFscOrderId());
            }
            totalAmount=totalAmount.add(fscOrderPO1.getTotalCharge());
        }
        if (payChannel.size() > 1) {
            throw new FscBusinessException("194202", "多个付款单支付渠道不一致！");
        }
        // The caller's channel must match the single channel stored on the orders.
        if (!payChannel.contains(busiReqBO.getPayChannel())){
            throw new FscBusinessException("194202", "入参支付渠道和数据库不一致！");
        }
        if (payMethod.size()>1){
            throw new FscBusinessException("194202", "支付方式不一致！");
        }
        if (payerIds.size()>1){
            throw new FscBusinessException("194202", "付款方不一致！");
        }
        if (payeeIds.size()>1){
            throw new FscBusinessException("194202", "收款方不一致！");
        }
        if (fscStatusError.size() > 0) {
            throw new FscBusinessException("194202", fscStatusError.toString() + "不是待支付状态！");
        }
        // Fewer rows than ids means some ids were not found. removeAll trims the request's own
        // list down to the missing ids for the message. Example: request [1,2,3] with rows for 1
        // and 2 reports [3].
        if (existFscOrderIds.size() < busiReqBO.getFscOrderIds().size()) {
            busiReqBO.getFscOrderIds().removeAll(existFscOrderIds);
            throw new FscBusinessException("194202", busiReqBO.getFscOrderIds() + "不存在！");
        }
        // Taking the first row is enough because the checks above leave exactly one channel,
        // method, payer and payee across all rows.
        busiReqBO.setPayChannel(pos.get(0).getPayChannel());
        busiReqBO.setPayMethod(pos.get(0).getPayMethod());
        busiReqBO.setPayerId(pos.get(0).getPayerId());
        busiReqBO.setPayeeId(pos.get(0).getPayeeId());
        busiReqBO.setTotalAmount(totalAmount);
    }
}
