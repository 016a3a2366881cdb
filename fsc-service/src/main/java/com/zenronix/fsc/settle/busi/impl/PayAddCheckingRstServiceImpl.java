/*
 * Reconciles one settlement day. Successful trade records for the date are loaded into a map keyed
 * by internal order id, and the settlement-file rows stored for the same date are then matched
 * against that map one by one. A matched row whose amount equals the order amount is marked 'Y',
 * and an already-paid order is moved to check-succeeded; mismatches and rows with no order are
 * marked 'N'. Matched entries are removed from the map, so the entries left after the loop are
 * orders with no settlement row, and insertOrderMap writes them as 'N'. Each result is inserted or
 * updated in the checking table by order id.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.PayAddCheckingRstService;
import com.zenronix.fsc.settle.busi.api.bo.PayAddCheckingRstReqBO;
import com.zenronix.fsc.settle.dao.InquiryCheckingMapper;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.InquiryTranInfoMapper;
import com.zenronix.fsc.settle.dao.OrgPayConfigMapper;
import com.zenronix.fsc.settle.dao.UnionSettleInfoMapper;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.dao.po.UnionSettleInfo;
import com.zenronix.fsc.settle.dao.vo.InquiryTranInfoExt;
import com.zenronix.fsc.settle.dao.vo.InquiryTranInfoVO;
import com.zenronix.fsc.settle.dao.vo.PayAddCheckingRstVO;
import com.zenronix.fsc.settle.dao.vo.PayCheckingRstVO;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;
import com.zenronix.fsc.settle.enums.InquiryTradeState;
import com.zenronix.fsc.settle.utils.DatesUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayAddCheckingRstServiceImpl implements PayAddCheckingRstService{
    private static final Logger logger= LoggerFactory.getLogger(PayAddCheckingRstServiceImpl.class);

    @Autowired
    private InquiryCheckingMapper inquiryCheckingMapper;
    @Autowired
    private InquiryTranInfoMapper inquiryTranInfoMapper;
    @Autowired
    private UnionSettleInfoMapper unionSettleInfoMapper;
    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    @Autowired
    private OrgPayConfigMapper orgPayConfigMapper;

    @Override
    public FscBaseRspBo addCheckingRst(PayAddCheckingRstReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("询比价对账服务入参："+reqBO);
        }
        Date settleDate=reqBO.getSettleDate();
        if(settleDate==null){
            //如果传过来的日期为空，对账日期就以 前一天 日期进行对账
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Formatting and then reparsing with a day-only pattern drops the time of day, so
                // settleDate is midnight of that day and compares as a pure date.
                settleDate=sdf.parse(sdf.format(DatesUtils.dateBefore(-1)));
            }catch (ParseException e){
                throw new BusinessException("18005","对账日期转换失败");
            }
        }
        logger.info("对账日期："+settleDate);
        InquiryTranInfoVO inquiryTranInfoVO=new InquiryTranInfoVO();
        inquiryTranInfoVO.setSettleDate(settleDate);
        // Only trades in the success state take part in reconciliation.
        inquiryTranInfoVO.setTradeState(InquiryTradeState.TRADE_SUCCESS.getCode());
        List<InquiryTranInfoExt> tranInfoList=inquiryTranInfoMapper.queryList4Checking(inquiryTranInfoVO);
        // Keyed by order id, so if the query returns the same order id twice, only the later
        // record is kept.
        Map<String,PayAddCheckingRstVO> finalMap=new HashMap<>();
        if(tranInfoList.isEmpty()||null==tranInfoList){
            logger.info("不存在对账日期为:"+settleDate+"的已缴费订单信息。");
        }
        for (InquiryTranInfoExt inquiryTranInfoExt:tranInfoList){
            PayAddCheckingRstVO checkingVO=new PayAddCheckingRstVO();
            checkingVO.setOrderId(inquiryTranInfoExt.getOrderId());  //订单维度唯一ID
            checkingVO.setSettleDate(settleDate);
            checkingVO.setOrderNo(inquiryTranInfoExt.getOrderNo()); //交易订单号
            checkingVO.setInquiryNo(inquiryTranInfoExt.getInquiryNo()); //询比价单号
            checkingVO.setOrderDate(inquiryTranInfoExt.getOrderDate());  //订单日期
            checkingVO.setOrderAmt(inquiryTranInfoExt.getOrderAmt()); //订单金额
            checkingVO.setPaymentStatus(inquiryTranInfoExt.getPaymentStatus()); //缴费状态
            checkingVO.setSupplierId(inquiryTranInfoExt.getSupplierId()); //供应商ID
            checkingVO.setOperUnitNo(inquiryTranInfoExt.getOperUnitNo()); //经营单位ID
            checkingVO.setPayPass(inquiryTranInfoExt.getPayType());  //支付方式
            finalMap.put(checkingVO.getOrderId(),checkingVO); //Map key:orderId缴费中内部交易订单,value是交易和结算的缴费信息
        }
        UnionSettleInfo unionSettleInfo=new UnionSettleInfo();
        unionSettleInfo.setSettleDate(settleDate);
        List<UnionSettleInfo> settleList=unionSettleInfoMapper.queryListByCondition(unionSettleInfo);
        // With no settlement rows the else branch still records every trade for the day as
        // unmatched.
        if(null!=settleList && !settleList.isEmpty()) {
            for (UnionSettleInfo settleInfo : settleList) {  //从联动优势状态文件入库表中获取状态文件数据
                String orderId = settleInfo.getOrderId(); //内部支付流水号
                PayAddCheckingRstVO checkingRst = null;
                //如果内部流水与支付流水存在且finalMap中存在当前key值
                if (null != finalMap && !finalMap.isEmpty() && null != finalMap.get(orderId)) {
                    checkingRst = finalMap.get(orderId); //缴费信息
                    checkingRst.setOrderId(settleInfo.getOrderId());
                    checkingRst.setMerDate(settleInfo.getMerDate());
                    checkingRst.setPayDate(settleInfo.getPayDate());
                    checkingRst.setPayAmt(settleInfo.getAmount());  //状态文件中的金额
                    checkingRst.setTransState(settleInfo.getTransState());
                    checkingRst.setTransTime(settleInfo.getTransTime());
                    // compareTo ignores scale, so an order amount of 100.00 and a file amount of
                    // 10000 cents (stored as 100.0000) compare equal and give 'Y', where equals
                    // would not.
                    if (null != checkingRst.getOrderAmt() && null != checkingRst.getPayAmt() && checkingRst.getOrderAmt().compareTo(checkingRst.getPayAmt()) == 0) {
                        checkingRst.setOrderPaySameAmt(new BigDecimal(checkingRst.getOrderAmt().toString())); // 转换为新对象，避免引用传递
                        checkingRst.setOrderPaySameCount(1L);
                        checkingRst.setCheckingRst('Y');
                        // The pay order is updated only when the order is still in already-paid
                        // status; the in-memory record is set to check-succeeded either way just
                        // below.
                        if (checkingRst.getPaymentStatus().equals(InquiryPaymentStatus.ALREADY_PAID.getCode())) {
                            InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
                            // The pay order is located by the trade's order number, not by the
                            // internal order id used as the map key.
                            inquiryPayOrderExt.setPayOrderNo(checkingRst.getOrderNo());
                            StringBuffer payFinshTimeStr = new StringBuffer();
                            payFinshTimeStr.append(new SimpleDateFormat("yyyy-MM-dd").format(checkingRst.getPayDate()) + " ");
                            // The pay date supplies the day and transTime supplies hours, minutes
                            // and seconds, because transTime was parsed from an HHmmss field and
                            // carries only a time of day.
                            payFinshTimeStr.append(new SimpleDateFormat("HHmmss").format(checkingRst.getTransTime()));
                            Date payFinshTime=null;
                            try{
                                payFinshTime=new SimpleDateFormat("yyyy-MM-dd HHmmss").parse(payFinshTimeStr.toString());
                            }catch (ParseException e){
                                throw new BusinessException("18005","支付完成日期格式化错误");
                            }
                            inquiryPayOrderExt.setPayFinshTime(payFinshTime);
                            inquiryPayOrderExt.setPaymentStatus(InquiryPaymentStatus.CHECK_SUCCEED.getCode());
                            inquiryPayOrderMapper.updateState(inquiryPayOrderExt);
                        }
                        checkingRst.setPaymentStatus(InquiryPaymentStatus.CHECK_SUCCEED.getCode());
                    } else {
                        // An amount mismatch, or either amount missing, records a zero matched
                        // amount and count.
                        checkingRst.setOrderPaySameAmt(new BigDecimal(0));
                        checkingRst.setOrderPaySameCount(0L);
                        checkingRst.setCheckingRst('N');
                    }
                    // Removing the entry leaves in finalMap only orders that have no settlement
                    // row, which is what insertOrderMap relies on.
                    finalMap.remove(orderId);
                } else {
                    logger.info("支付流水中不存在" + orderId);
                    // A settlement row with no matching trade; the operating unit is looked up
                    // from the row's merchant id through the org pay configuration.
                    checkingRst = new PayAddCheckingRstVO();
                    Long operUnitNo=orgPayConfigMapper.queryOrgIdByMerId(settleInfo.getMerId());
                    checkingRst.setOperUnitNo(operUnitNo);
                    checkingRst.setOrderId(orderId);
                    checkingRst.setMerDate(settleInfo.getMerDate());
                    checkingRst.setPayDate(settleInfo.getPayDate());
                    checkingRst.setPayAmt(settleInfo.getAmount());
                    checkingRst.setSettleDate(settleInfo.getSettleDate());
                    checkingRst.setTransState(settleInfo.getTransState());
                    checkingRst.setTransTime(settleInfo.getTransTime());
                    checkingRst.setOrderPaySameAmt(new BigDecimal(0));
                    checkingRst.setOrderPaySameCount(0L);
                    checkingRst.setCheckingRst('N');
                }
                // Every result is stamped with the reconciliation date, which replaces the file's
                // own settle date set for unmatched rows.
                checkingRst.setSettleDate(settleDate);
                PayCheckingRstVO payCheckingRstVO = new PayCheckingRstVO();
                payCheckingRstVO.setOrderId(checkingRst.getOrderId());
                // Insert-or-update by order id means rerunning reconciliation for a day updates
                // the rows already written for those orders.
                int flg = inquiryCheckingMapper.queryCountByConditions(payCheckingRstVO);
                if (0 == flg) {
                    inquiryCheckingMapper.addResult(checkingRst);
                } else {
                    inquiryCheckingMapper.updateResult(checkingRst);
                }
            }
            insertOrderMap(finalMap);
        }else {
            logger.info("日期:"+settleDate+"不存在联动优势对账信息。");
            // Nothing on either side for this day, so nothing is written.
            if(null==finalMap || finalMap.isEmpty()){
                logger.info("日期:"+settleDate+"不存在已缴费订单信息和联动优势对账信息。");
                return new FscBaseRspBo();
            }else{
                insertOrderMap(finalMap);
            }
        }
        return new FscBaseRspBo();
    }

    /**
     * Writes each order left in the map as unmatched ('N', zero count and amount); its settlement
     * fields stay empty because no file row was found, and each is inserted or updated by order id
     * as in the main loop.
     */
    private void insertOrderMap(Map<String,PayAddCheckingRstVO> finalMap){
        //联动优势文件中不存在，但中心系统中存在得订单缴费信息融合插入至对账表中
        for(Map.Entry<String, PayAddCheckingRstVO> entry:finalMap.entrySet()){
            PayAddCheckingRstVO checkingRst=entry.getValue();
            String orderId=entry.getKey();
            checkingRst.setOrderPaySameCount(0L);
            checkingRst.setOrderPaySameAmt(BigDecimal.ZERO);
            checkingRst.setCheckingRst('N');
            PayCheckingRstVO payCheckingRstVO=new PayCheckingRstVO();
            payCheckingRstVO.setOrderId(orderId);
            int flg=inquiryCheckingMapper.queryCountByConditions(payCheckingRstVO);
            if(0==flg){
                inquiryCheckingMapper.addResult(checkingRst);
            }else{
                inquiryCheckingMapper.updateResult(checkingRst);
            }
        }
    }
}
