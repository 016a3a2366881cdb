/*
 * Reconciles member-fee payments for one job date against the payment center's bills. For each
 * configured merchant it downloads the pay bill (type 01) for the previous day and the settlement
 * bill (type 02) for the job date itself, and merges each kind into one list. dealPayCheck then
 * matches the pay records against member-fee orders by pay order id. It writes one header row,
 * found or created by the job date, and one detail row per matched order, built by
 * dealCheckResult. Running the job again for the same date reuses the header and replaces its
 * details.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscMemFeeAutoCheckJobDealBusiService;
import com.zenronix.fsc.common.busi.bo.FscMemFeeAutoCheckJobDealBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMemFeeAutoCheckJobDealBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountReconciliationDetailMapper;
import com.zenronix.fsc.dao.FscAccountReconciliationMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountReconciliationDetailPO;
import com.zenronix.fsc.po.FscAccountReconciliationPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.payment.pay.ability.ChinaPayBillUploadAbilityService;
import com.zenronix.payment.pay.payable.api.bo.PayBillAbleDownloadReqBo;
import com.zenronix.payment.pay.payable.api.bo.PayBillAbleDownloadRspBo;
import com.zenronix.payment.pay.payable.api.bo.PayBillAbleDownloadRspDataBo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscMemFeeAutoCheckJobDealBusiServiceImpl implements FscMemFeeAutoCheckJobDealBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscMemFeeAutoCheckJobDealBusiServiceImpl.class);

    @Autowired
    private ChinaPayBillUploadAbilityService chinaPayBillUploadAbilityService;

    @Autowired
    private FscAccountReconciliationMapper fscAccountReconciliationMapper;

    @Autowired
    private FscAccountReconciliationDetailMapper fscAccountReconciliationDetailMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * 商户列表 数据格式  111111112222+ , + 333344445555
     */
    @Value("${FSC_PAY_CHECK_MERCHANT:YOUR_MERCHANT_ID_1,YOUR_MERCHANT_ID_2}")
    private String checkMerchants;

    /**
     * When the request carries no bill date, the current time is used. Pay bills are requested for
     * date minus 86,400,000 ms and settlement bills for the date itself, each as an eight-digit
     * yyyyMMdd number.
     */
    @Override
    public FscMemFeeAutoCheckJobDealBusiRspBO dealMemFeeAutoCheckJob(FscMemFeeAutoCheckJobDealBusiReqBO reqBO) {
        Date date = reqBO.getBillDate();
        if (reqBO.getBillDate() == null) {
            date = new Date();
        }
        //查询前一天的数据进行对账。
        Date preDate = new Date(date.getTime() - 24 * 60 * 60 * 1000L);
        // This is a separate Date with the same instant, so settlement data is asked for the job
        // date itself, not the previous day.
        Date liqPreDate = new Date(date.getTime());
        String dateStr = DateUtil.dateToStrYYYYMMdd(preDate);
        String liqDateStr = DateUtil.dateToStrYYYYMMdd(liqPreDate);
        Long billDate = Long.valueOf(dateStr);
        Long liqDate = Long.valueOf(liqDateStr);
        //处理商户信息
        String[] merchants = splitMerchants(checkMerchants);
        List<PayBillAbleDownloadRspDataBo> rspDataBos = new ArrayList<>();
        List<PayBillAbleDownloadRspDataBo> settleDataBos = new ArrayList<>();
        // Each merchant costs two downloads. The same request object is reused, with the bill type
        // and bill date changed in place and the MerId map kept.
        for (String merchant : merchants) {
            PayBillAbleDownloadReqBo downloadReqBo = new PayBillAbleDownloadReqBo();
            downloadReqBo.setBillDate(billDate);
            Map<String, String> paraMap = new HashMap<>();
            paraMap.put("MerId", merchant);
            downloadReqBo.setParaMap(paraMap);
            downloadReqBo.setBillType("01");
            log.debug("查询支付中心支付对账信息入参：" + JSONObject.toJSONString(downloadReqBo));
            PayBillAbleDownloadRspBo payRspBo = chinaPayBillUploadAbilityService.downLoadBillFile(downloadReqBo);
            log.debug("查询支付中心支付对账信息出参：" + JSONObject.toJSONString(payRspBo));
            // Only the pay download's code is checked, and any code other than "0000" throws
            // before anything is written. The settlement download's code is never checked.
            if (!payRspBo.getRespCode().equals("0000")) {
                throw new FscBusinessException("198888", "查询支付中心银联对账信息失败！");
            }
            if (!CollectionUtils.isEmpty(payRspBo.getRspDataBos())) {
                rspDataBos.addAll(payRspBo.getRspDataBos());
            }
            downloadReqBo.setBillType("02");
            downloadReqBo.setBillDate(liqDate);
            log.debug("查询支付中心结算对账信息入参：" + JSONObject.toJSONString(downloadReqBo));
            PayBillAbleDownloadRspBo settleRspBo = chinaPayBillUploadAbilityService.downLoadBillFile(downloadReqBo);
            log.debug("查询支付中心结算对账信息出参：" + JSONObject.toJSONString(settleRspBo));
            if (!CollectionUtils.isEmpty(settleRspBo.getRspDataBos())) {
                settleDataBos.addAll(settleRspBo.getRspDataBos());
            }
        }
        // All merchants' data is reconciled in one pass. The original date, not the previous day,
        // is passed, so the header is keyed by the job date.
        dealPayCheck(rspDataBos, date, settleDataBos);
        FscMemFeeAutoCheckJobDealBusiRspBO rspBO = new FscMemFeeAutoCheckJobDealBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Loads the header whose date string matches the formatted date. If none exists, it builds a
     * new one with a sequence id and marks it for insert instead of update.
     */
    private void dealPayCheck(List<PayBillAbleDownloadRspDataBo> rspDataBos, Date date, List<PayBillAbleDownloadRspDataBo> settleDataBos) {
        FscAccountReconciliationPO reconciliationPO = new FscAccountReconciliationPO();
        String dateStr = DateUtil.dateToStr(date);
        reconciliationPO.setReconciliationDateStr(dateStr);
        reconciliationPO = fscAccountReconciliationMapper.getModelBy(reconciliationPO);
        boolean newCheck = false;
        if (reconciliationPO == null) {
            newCheck = true;
            reconciliationPO = new FscAccountReconciliationPO();
            reconciliationPO.setReconciliationId(Sequence.getInstance().nextId());
        }
        log.debug("查询支付中心对账数量：" + rspDataBos.size());
        reconciliationPO.setReconciliationDate(date);
        reconciliationPO.setUpdateTime(new Date());
        // The counters reset to zero failures and a YES result. They stay that way when the pay
        // bill is empty, because the order query below is then skipped.
        reconciliationPO.setFailCount(0L);
        reconciliationPO.setReconciliationResult(FscConstants.RECONCILIATION_RESULT.YES);
        List<FscAccountReconciliationDetailPO> detailList = new ArrayList<>();
        //支付中心返回的订单ID
        List<String> payOrderIds = new ArrayList<>(rspDataBos.size());
        // Keyed by typeOrderId, so a repeated id keeps the last record.
        Map<String, PayBillAbleDownloadRspDataBo> payMap = new HashMap<>(detailList.size());
        for (PayBillAbleDownloadRspDataBo rspDataBo : rspDataBos) {
            payOrderIds.add(rspDataBo.getTypeOrderId());
            payMap.put(rspDataBo.getTypeOrderId(), rspDataBo);
        }
        Map<String, PayBillAbleDownloadRspDataBo> settleMap = new HashMap<>(settleDataBos.size());
        for (PayBillAbleDownloadRspDataBo settleDataBo : settleDataBos) {
            settleMap.put(settleDataBo.getTypeOrderId(), settleDataBo);
        }
        // Orders are queried only when the payment center returned pay records.
        if (!CollectionUtils.isEmpty(payOrderIds)) {
            FscOrderPO orderPo = new FscOrderPO();
            orderPo.setPayOrderIds(payOrderIds);
            orderPo.setOrderFlow(FscConstants.OrderFlow.MEMBER_FEE_PAY);
            List<FscOrderPO> list = fscOrderMapper.getPayCheckList(orderPo);
            log.debug("查询结算中心对账付款单数量：" + list.size());
            long failCount = 0L;
            for (FscOrderPO orderPO : list) {
                PayBillAbleDownloadRspDataBo rspDataBo = payMap.get(orderPO.getPayOrderId());
                FscAccountReconciliationDetailPO detailPO = dealCheckResult(rspDataBo, orderPO);
                detailPO.setReconciliationId(reconciliationPO.getReconciliationId());
                detailPO.setReconciliationDate(date);
                detailPO.setBusiCategory(rspDataBo.getBusiCategory());
                PayBillAbleDownloadRspDataBo setlleBo = settleMap.get(orderPO.getPayOrderId());
                // Settlement data is optional per order. It supplies the liquidation date
                // (yyyyMMdd), the pay time (yyyyMMddHHmmss) and the pay status. The status falls
                // back to "0001" when there is no settlement record or its status is empty.
                if (setlleBo != null && setlleBo.getBillDate() != null) {
                    detailPO.setLiquidationDate(DateUtil.strToDate(settleMap.get(orderPO.getPayOrderId()).getBillDate().toString(), "yyyyMMdd"));
                }
                if (setlleBo != null && !StringUtils.isEmpty(setlleBo.getTradeTime())) {
                    detailPO.setPayTime(DateUtil.strToDate(settleMap.get(orderPO.getPayOrderId()).getTradeTime(), "yyyyMMddHHmmss"));
                }
                if (setlleBo != null && !StringUtils.isEmpty(setlleBo.getOrderStatus())) {
                    detailPO.setPayStatus(settleMap.get(orderPO.getPayOrderId()).getOrderStatus());
                } else {
                    detailPO.setPayStatus("0001");
                }
                detailList.add(detailPO);
                // Each NO detail adds one failure. The header becomes NO as soon as failCount is
                // above zero.
                if (detailPO.getReconciliationResult().equals(FscConstants.RECONCILIATION_RESULT.NO)) {
                    failCount += 1;
                }
            }
            reconciliationPO.setFailCount(failCount);
            reconciliationPO.setReconciliationResult(failCount > 0 ? FscConstants.RECONCILIATION_RESULT.NO : FscConstants.RECONCILIATION_RESULT.YES);
        }
        // An existing header is updated and its old details are deleted before the new batch is
        // inserted, so a rerun never leaves duplicate details for the same reconciliation id.
        if (newCheck) {
            fscAccountReconciliationMapper.insert(reconciliationPO);
        } else {
            fscAccountReconciliationMapper.update(reconciliationPO);
            fscAccountReconciliationDetailMapper.deleteByReconciliationId(reconciliationPO.getReconciliationId());
        }
        // The batch insert is skipped when no orders matched, leaving a header with no details.
        if (!CollectionUtils.isEmpty(detailList)) {
            fscAccountReconciliationDetailMapper.insertBatch(detailList);
        }
    }

    /**
     * 处理对账结果的方法
     */
    private FscAccountReconciliationDetailPO dealCheckResult(PayBillAbleDownloadRspDataBo rspDataBo, FscOrderPO orderPO) {
        // Builds one detail row for a pay order. It copies the ids and the amount, then compares
        // the order's total charge with the pay record's realFee. The detail starts as NO and
        // turns YES only when the two amounts are equal.
        FscAccountReconciliationDetailPO detailPO = new FscAccountReconciliationDetailPO();
        // The total charge is rounded to two places in place on orderPO, so the stored pay amount
        // and the comparison below both see the rounded value.
        orderPO.setTotalCharge(orderPO.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));
        detailPO.setReconciliationDetailId(Sequence.getInstance().nextId());
        detailPO.setBusiType(FscConstants.RECONCILIATION_BUSI_TYPE.MEMBER_FEE);
        detailPO.setFscOrderId(orderPO.getFscOrderId());
        detailPO.setPayAmount(orderPO.getTotalCharge());
        detailPO.setFscOrderNo(orderPO.getOrderNo());
        detailPO.setOutOrderId(rspDataBo.getTypeOrderId());
        detailPO.setPayId(orderPO.getOrderId());
        detailPO.setSerialNumber(rspDataBo.getTypeTransId());
        Long realFee = rspDataBo.getRealFee();
        //默认失败
        detailPO.setReconciliationResult(FscConstants.RECONCILIATION_RESULT.NO);
        // A null or zero realFee keeps the result NO with otherAmt zero and no description.
        if (realFee == null || realFee == 0) {
            detailPO.setOtherAmt(BigDecimal.ZERO);
        } else {
            // realFee is divided by 100 at scale 2 with half-up rounding, so 12345 becomes 123.45.
            // An order total of 123.45 then matches, while 123.40 fails and records both amounts
            // in the description.
            BigDecimal otherAmt = new BigDecimal(realFee).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
            detailPO.setOtherAmt(otherAmt);
            if (orderPO.getTotalCharge().compareTo(otherAmt) == 0) {
                detailPO.setReconciliationResult(FscConstants.RECONCILIATION_RESULT.YES);
            } else {
                detailPO.setDesc("对账不一致。易购付款金额:" + orderPO.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP) + "银联付款金额:" + otherAmt);
            }
        }
        return detailPO;
    }

    /**
     * The parameter is ignored and the field is read directly. "A,B" yields ["A","B"], and a value
     * without a comma yields one element. Entries are not trimmed.
     */
    private String[] splitMerchants(String checkMerchants) {
        String[] split;
        if (this.checkMerchants.contains(",")) {
            split = this.checkMerchants.split(",");
        } else {
            split = new String[]{this.checkMerchants};
        }
        return split;
    }
}
