/*
 * Stores payment records synced from CM, links each stored record to its payment request when a
 * message about it is consumed, and then decides whether that request is fully paid.
 * dealSyncPaymentRecord inserts the raw record. dealConsumerPaymentRecord reads it back by id,
 * finds the payment request by the record's order code, writes the request id and number into the
 * record, and returns the request amount, pay date and payer. dealSyncPaymentFinish sums the
 * amounts of the linked records and runs either the paid path or the partial-payment status flow.
 * Any missing row or unexpected update count throws FscBusinessException.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscExtPaymentRecordMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayCmBusiService;
import com.zenronix.fsc.pay.busi.api.FscPaymentRecordSyncBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPaymentFinishSyncBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentFinishSyncBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordConsumerBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordSyncBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordSyncBusiRspBO;
import com.zenronix.fsc.po.FscExtPaymentRecordPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayExtendedPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * CM同步的付款记录业务服务
 *
 */
@Service
public class FscPaymentRecordSyncBusiServiceImpl implements FscPaymentRecordSyncBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPaymentRecordSyncBusiServiceImpl.class);

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;
    @Autowired
    private FscExtPaymentRecordMapper fscExtPaymentRecordMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscPayBillCreateAndPayCmBusiService fscPayBillCreateAndPayCmBusiService;

    /**
     * Format of the CM pay date string: four-digit year, two-digit month and two-digit day, with
     * no separators.
     */
    private final String PATTERN = "yyyyMMdd";

    /**
     * 保存同步的付款记录
     */
    @Override
    public FscPaymentRecordSyncBusiRspBO dealSyncPaymentRecord(FscPaymentRecordSyncBusiReqBO reqBo) {
        // 保存到付款记录表
        FscExtPaymentRecordPO fscExtPaymentRecordPo = new FscExtPaymentRecordPO();
        // The caller supplies the key here rather than the database; dealConsumerPaymentRecord
        // later loads the record by this same id.
        fscExtPaymentRecordPo.setId(reqBo.getRecordId());
        fscExtPaymentRecordPo.setPaymentNo(reqBo.getPaymentNo());
        fscExtPaymentRecordPo.setOrderCode(reqBo.getOrderCode());
        fscExtPaymentRecordPo.setContractCode(reqBo.getContractCode());
        fscExtPaymentRecordPo.setContractSerialNumber(reqBo.getContractSerialNumber());
        // 付款金额保存成BigDecimal精度
        fscExtPaymentRecordPo.setPayAmt(str2BigDecimal(reqBo.getDecimal()));
        fscExtPaymentRecordPo.setPayName(reqBo.getPayName());
        // The date is trimmed before parsing. A null pay date throws NullPointerException before
        // the insert, unlike the amount, which falls back to zero.
        fscExtPaymentRecordPo.setPayDate(DateUtil.strToDate(reqBo.getPayDate().trim(), PATTERN));
        fscExtPaymentRecordPo.setOrderState(reqBo.getOrderState());
        fscExtPaymentRecordPo.setSysnTime(new Date());
        // 原始的金额和付款日期字符串保存到附加字段中
        fscExtPaymentRecordPo.setFree1(reqBo.getDecimal());
        fscExtPaymentRecordPo.setFree2(reqBo.getPayDate());
        int count = fscExtPaymentRecordMapper.insert(fscExtPaymentRecordPo);
        // A count below 1 means no row was stored, so the sync fails rather than returning
        // success.
        if (count < 1) {
            throw new FscBusinessException("193304", "新增付款记录失败 count=" + count);
        }
        return FscRspUtil.getSuccessRspBo(FscPaymentRecordSyncBusiRspBO.class);
    }

    /**
     * CM同步的付款记录金额转换，转换失败直接给0，并记录日志。
     */
    private BigDecimal str2BigDecimal(String decimal){
        // Trims and then parses the string, so " 1200.50 " becomes 1200.50. Anything unparseable,
        // including null (its NullPointerException is caught too), is logged and becomes zero, so
        // the record is still saved.
        try {
            return new BigDecimal(decimal.trim());
        } catch (Exception e) {
            log.error("CM同步的付款记录金额转换异常：{}", decimal);
            return BigDecimal.ZERO;
        }
    }

    /**
     * 消费付款记录消息，进行付款处理
     */
    @Override
    public FscPaymentRecordSyncBusiRspBO dealConsumerPaymentRecord(FscPaymentRecordConsumerBusiReqBO reqBo) {
        // Both null and zero count as a missing id, since zero cannot identify a stored record.
        if (reqBo.getRecordId() == null || 0L == reqBo.getRecordId()) {
            throw new FscBusinessException("193304", "MQ消费失败，付款记录ID不能为空");
        }
        // 查询付款记录
        FscExtPaymentRecordPO fscExtPaymentRecordPo = new FscExtPaymentRecordPO();
        fscExtPaymentRecordPo.setId(reqBo.getRecordId());
        // The variable is replaced by the stored row, so the pay date and payer returned below
        // come from the database and not from the message.
        fscExtPaymentRecordPo = fscExtPaymentRecordMapper.getModelBy(fscExtPaymentRecordPo);
        if (fscExtPaymentRecordPo == null) {
            throw new FscBusinessException("193304", "MQ消费失败，根据记录ID未查询到付款记录");
        }
        // 查询付款记录对应的付款信息
        FscOrderPayExtendedPO fscOrderPayInfo = new FscOrderPayExtendedPO();
        // The record's order code is matched against the order number on the payment request data.
        fscOrderPayInfo.setOrderNo(fscExtPaymentRecordPo.getOrderCode());
        fscOrderPayInfo = fscOrderPayItemMapper.getFscOrderPayInfoByOrderNo(fscOrderPayInfo);
        log.debug("查询结果：{}", JSON.toJSONString(fscOrderPayInfo));
        if (fscOrderPayInfo == null) {
            throw new FscBusinessException("193304", "根据订单号未查询到付款申请单信息");
        }
        // 回填付款申请单单号和id到付款记录中
        FscExtPaymentRecordPO fscPaymentRecordUpdate = new FscExtPaymentRecordPO();
        fscPaymentRecordUpdate.setId(reqBo.getRecordId());
        fscPaymentRecordUpdate.setFscOrderId(fscOrderPayInfo.getFscOrderId());
        fscPaymentRecordUpdate.setFscOrderNo(fscOrderPayInfo.getFscOrderNo());
        // 订单ID为空时不做转换，直接置空
        fscPaymentRecordUpdate.setUocOrderId(Optional.ofNullable(fscOrderPayInfo.getOrderId()).map(String::valueOf).orElse(null));
        // The update carries only the id and the three link fields. Zero rows or several rows both
        // count as failure.
        int count = fscExtPaymentRecordMapper.updateById(fscPaymentRecordUpdate);
        if (count != 1) {
            throw new FscBusinessException("193304", "付款记录数据库操作异常，count = " + count);
        }
        FscPaymentRecordSyncBusiRspBO rspBo = FscRspUtil.getSuccessRspBo(FscPaymentRecordSyncBusiRspBO.class);
        // These four values match the inputs that dealSyncPaymentFinish validates.
        rspBo.setFscOrderId(fscOrderPayInfo.getFscOrderId());
        rspBo.setFscOrderAmount(fscOrderPayInfo.getFscOrderAmount());
        rspBo.setPayTime(fscExtPaymentRecordPo.getPayDate());
        rspBo.setPayNameCm(fscExtPaymentRecordPo.getPayName());
        return rspBo;
    }

    /**
     * Checks that the request id, amount and pay time are present, then loads the payment request.
     * A request already in PAIED state returns success without setting resultFscOrderIds.
     */
    @Override
    public FscPaymentFinishSyncBusiRspBO dealSyncPaymentFinish(FscPaymentFinishSyncBusiReqBO reqBo) {
        // 参数校验
        ValUtil.isEmptyParam("付款申请单号ID不能为空").exception(reqBo.getFscOrderId());
        ValUtil.isEmptyParam("付款申请单金额不能为空").exception(reqBo.getFscOrderAmount());
        ValUtil.isEmptyParam("付款时间不能为空").exception(reqBo.getPayTime());
        FscPaymentFinishSyncBusiRspBO rspBo = FscRspUtil.getSuccessRspBo(FscPaymentFinishSyncBusiRspBO.class);
        // 查询当前付款申请单的状态
        FscOrderPO fscOrder = new FscOrderPO();
        fscOrder.setFscOrderId(reqBo.getFscOrderId());
        fscOrder = fscOrderMapper.getModelBy(fscOrder);
        if (fscOrder == null) {
            throw new FscBusinessException("193304", "付款申请主单查询为空");
        }
        log.debug("付款申请单：{}", JSON.toJSONString(fscOrder));
        if (FscConstants.FscPayOrderState.PAIED.equals(fscOrder.getOrderState())) {
            // 当前已支付成功状态，直接返回成功
            log.debug("付款申请单[{}]已支付成功，不做状态修改", fscOrder.getOrderNo());
        } else {
            // 查询已付款金额
            FscExtPaymentRecordPO fscPaymentRecordQryAmt = new FscExtPaymentRecordPO();
            fscPaymentRecordQryAmt.setFscOrderId(reqBo.getFscOrderId());
            // Sums the pay amounts of all records whose fscOrderId is this request, meaning
            // records already linked by dealConsumerPaymentRecord.
            FscExtPaymentRecordPO orderTotalAmt = fscExtPaymentRecordMapper.getOrderTotalAmt(fscPaymentRecordQryAmt);
            log.debug("已付款金额：{},付款记录数量：{},付款申请单金额：{}", orderTotalAmt.getPayTotalAmt(),
                orderTotalAmt.getPayOrderNum(), reqBo.getFscOrderAmount());
            Map<String, Object> paramMap = new HashMap<>();
            Set<Long> resultFscOrderIds = new HashSet<>();
            // 大于等于，标识付款成功，走付款成功逻辑
            if (orderTotalAmt.getPayTotalAmt().compareTo(reqBo.getFscOrderAmount()) >= 0) {
                // 待支付状态时设置确认标识
                if (FscConstants.FscPayOrderState.TO_PAY.equals(fscOrder.getOrderState())) {
                    // Only a request still in TO_PAY gets a confirm flag; in other states both
                    // later calls receive an empty map.
                    paramMap.put("confirmFlag", FscConstants.ProcessParam.CONFIRM_FLAG_0);
                }
                // 更新付款申请单信息,直接修改，没有乐观锁
                FscOrderPO fscOrderPo = new FscOrderPO();
                fscOrderPo.setFscOrderId(reqBo.getFscOrderId());
                fscOrderPo.setPayTime(reqBo.getPayTime());
                fscOrderPo.setPayOperName(reqBo.getPayNameCm());
                // The pay time and the CM payer name are written only on this paid path.
                int count = fscOrderMapper.updateById(fscOrderPo);
                if (count != 1) {
                    throw new FscBusinessException("193304", "付款申请主单数据库操作异常，count = " + count);
                }
                // 服务状态流转第一阶段
                resultFscOrderIds.add(fscOrderPo.getFscOrderId());
                // Passes the state read before the update as the current status, so the flow moves
                // on from the state the request was in when this call began.
                invokeFscOrderStatusFlow(reqBo, reqBo.getFscOrderId(), fscOrder.getOrderState(), paramMap);
                // 付款成功相关处理
                FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
                List<Long> payFscOrderId = new ArrayList<>();
                payFscOrderId.add(reqBo.getFscOrderId());
                fscDealPaySuccessAtomReqBO.setPayFscOrderId(payFscOrderId);
                fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
                // The pay-success service receives a one-element id list and the same paramMap
                // that the status flow used.
                FscDealPaySuccessAtomRspBO atomRspBO = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
                // Any response code other than "0000" aborts with the service's own description.
                if (!"0000".equals(atomRspBO.getRespCode())) {
                    throw new FscBusinessException("193205", atomRspBO.getRespDesc());
                }
                // Extra order ids from the pay-success handling are merged in. The set drops
                // duplicates, such as this request's own id coming back again.
                if (!CollectionUtils.isEmpty(atomRspBO.getResultFscOrderIds())) {
                    resultFscOrderIds.addAll(atomRspBO.getResultFscOrderIds());
                }
            } else if (FscConstants.FscPayOrderState.TO_PAY.equals(fscOrder.getOrderState())) {
                // 只处理待支付的场景，其他状态不进行状态修改
                // 更新付款申请单信息,直接修改，没有乐观锁
                FscOrderPO fscOrderPo = new FscOrderPO();
                fscOrderPo.setFscOrderId(reqBo.getFscOrderId());
                // Only the operator name is set here. The pay time stays unset because the total
                // is still below the request amount.
                fscOrderPo.setPayOperName(reqBo.getPayNameCm());
                int count = fscOrderMapper.updateById(fscOrderPo);
                if (count != 1) {
                    throw new FscBusinessException("193304", "付款申请主单数据库操作异常，count = " + count);
                }
                // This flag tells the status flow that the payment is partial rather than
                // confirmed.
                paramMap.put("confirmFlag", FscConstants.ProcessParam.CONFIRM_FLAG_4);
                invokeFscOrderStatusFlow(reqBo, reqBo.getFscOrderId(), fscOrder.getOrderState(), paramMap);
                resultFscOrderIds.add(reqBo.getFscOrderId());
            }
            // The list is built from a HashSet, so its order is not defined. If the request is
            // underpaid and not in TO_PAY, the list is empty.
            rspBo.setResultFscOrderIds(new ArrayList<>(resultFscOrderIds));
        }
        return rspBo;
    }

    /**
     * 状态流转第一阶段触发方法
     *
     * @param fscReqBaseBo 入参
     * @param fscOrderId   付款申请单ID
     * @param orderState   订单状态
     * @param paramMap     参数map
     */
    private void invokeFscOrderStatusFlow(FscReqBaseBO fscReqBaseBo, Long fscOrderId,
                                          Integer orderState, Map<String, Object> paramMap) {
        // A JSON round trip copies the common request fields into the atom request by matching
        // property names, and the method then overrides the status, id and map.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(fscReqBaseBo), FscOrderStatusFlowAtomReqBO.class);
        fscOrderStatusFlowAtomReqBO.setCurStatus(orderState);
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A failed status flow throws, which stops the caller before any later pay-success
        // handling.
        if (FscRspUtil.isFailed(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193304", atomRspBO.getRespDesc());
        }
    }
}
