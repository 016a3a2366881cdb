/*
 * Turns the lines of a payment settlement file into UnionSettleInfo rows, stores them, and then
 * runs reconciliation for the requested day. Each comma-separated line is read by fixed position,
 * with dates, amounts and times parsed field by field. The rows are inserted or updated by order
 * id, so reloading a file replaces earlier rows. Only after all rows are stored is
 * PayAddCheckingRstService.addCheckingRst called with the request's settle date. Its result is
 * only checked for null.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.PayAddCheckingRstService;
import com.zenronix.fsc.settle.busi.api.PayAddUnionSettleInfoService;
import com.zenronix.fsc.settle.busi.api.bo.PayAddCheckingRstReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayAddSettleInfoReqBO;
import com.zenronix.fsc.settle.dao.UnionSettleInfoMapper;
import com.zenronix.fsc.settle.dao.po.UnionSettleInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayAddUnionSettleInfoServiceImpl implements PayAddUnionSettleInfoService{
    private static final Logger logger= LoggerFactory.getLogger(PayAddUnionSettleInfoServiceImpl.class);
    @Autowired
    private UnionSettleInfoMapper unionSettleInfoMapper;
    @Autowired
    private PayAddCheckingRstService payAddCheckingRstService;

    public FscBaseRspBo addSettleInfo(PayAddSettleInfoReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.debug("处理联动优势对账文件服务入参："+reqBO);
        }
        FscBaseRspBo rspBO=new FscBaseRspBo();
        Date settleDate=reqBO.getSettleDate();
        // 对账日期为空，不处理
        if(settleDate == null) {
            // The date is checked before any line is parsed, so a request without it stores
            // nothing.
            throw new BusinessException("0001", "入参对账日期不能为空");
        }
        List<String> lines=reqBO.getLines();
        if(lines != null && !lines.isEmpty()) {
            List<UnionSettleInfo> unionSettleInfos=new ArrayList<>();
            DateFormat dateFormat;
            DateFormat dateFormat2;
            for (String line : lines) {
                // A line needs at least 16 fields; String.split drops trailing empty fields, so a
                // short line or one ending in blank fields throws ArrayIndexOutOfBoundsException
                // and aborts the whole call.
                String[] fields=line.split(",");
                dateFormat= new SimpleDateFormat("yyyyMMdd");
                dateFormat2=new SimpleDateFormat("HHmmss");
                UnionSettleInfo unionSettleInfo=new UnionSettleInfo();
                unionSettleInfo.setMerId(fields[0]);
                unionSettleInfo.setGoodsId(fields[1]);
                unionSettleInfo.setMobileId(fields[2]);
                unionSettleInfo.setOrderId(fields[3]);
                Date merDate=null;
                try{
                    // A bad date is logged and stored as null; the row is still kept.
                    merDate=dateFormat.parse(fields[4]);
                }catch (Exception e){
                    logger.error("处理联动优势对账文件服务：订单日期["+fields[4]+"]不正确",e);
                }
                unionSettleInfo.setMerDate(merDate);//订单日期
                // 联动优势给的是支付日期
                Date payDate=null;
                try{
                    payDate=dateFormat.parse(fields[5]);
                }catch (Exception e){
                    logger.error("处理联动优势对账文件服务：支付日期["+fields[5]+"]不正确",e);
                }
                unionSettleInfo.setPayDate(payDate);//支付日期
                //除以100,联动优势给的是分
                BigDecimal amount=null;
                try{
                    // The file gives amounts in cents; for example "12345" becomes 123.4500 (four
                    // decimals, HALF_UP). An unparsable amount stays null, and reconciliation then
                    // marks that row 'N'.
                    amount=new BigDecimal(fields[6]).divide(new BigDecimal("100"),4,RoundingMode.HALF_UP);
                }catch (Exception e){
                    logger.error("处理联动优势对账文件服务：金额["+fields[6]+"]不正确",e);
                }
                unionSettleInfo.setAmount(amount);
                unionSettleInfo.setAmtType(fields[7]);
                unionSettleInfo.setBankType(fields[8]);
                Date settleDate2=null;
                try{
                    settleDate2=dateFormat.parse(fields[9]);
                }catch (Exception e){
                    logger.error("处理联动优势对账文件服务：对账日期["+fields[9]+"]不正确",e);
                }
                // This per-row settle date from the file decides whether addCheckingRst finds the
                // row when it queries by the request's date.
                unionSettleInfo.setSettleDate(settleDate2);
                unionSettleInfo.setTransType(fields[10]);
                unionSettleInfo.setTransState(fields[11]);
                unionSettleInfo.setBankCheck(fields[12]);
                unionSettleInfo.setProductId(fields[13]);
                unionSettleInfo.setRefundNo(fields[14]);
                Date transTime=null;
                try{
                    // Parsed as a time of day only; reconciliation later joins it to the pay date
                    // to build the payment finish time.
                    transTime=dateFormat2.parse(fields[15]);
                }catch (Exception e){
                    logger.error("处理联动优势对账文件服务：交易成功时间["+fields[15]+"]不正确",e);
                }
                unionSettleInfo.setTransTime(transTime);
                unionSettleInfos.add(unionSettleInfo);
            }
            //历史对账数据可能被重复导入，这里处理去重
            for(UnionSettleInfo unionSettleInfo:unionSettleInfos) {
                // 根据支付订单号查询表中是否有值
                UnionSettleInfo settleInfo = unionSettleInfoMapper.queryInfoByOrderId(unionSettleInfo.getOrderId());
                // Upsert by order id: a file row whose order id is already stored overwrites the
                // earlier row.
                if(null == settleInfo) {//新增
                    int count=this.unionSettleInfoMapper.addSettleInfo(unionSettleInfo);
                    logger.debug("处理联动优势对账文件服务：新增"+count+"条对账文件行记录[交易流水号="+unionSettleInfo.getOrderId()+"]");
                }else {//更新
                    int count=this.unionSettleInfoMapper.updateSettleInfo(unionSettleInfo);
                    logger.debug("处理联动优势对账文件服务：更新"+count+"条对账文件行记录[交易流水号="+unionSettleInfo.getOrderId()+"]");
                }
            }
            //对账，生成最终对账结果
            PayAddCheckingRstReqBO payAddCheckingRstReqBO=new PayAddCheckingRstReqBO();
            payAddCheckingRstReqBO.setSettleDate(settleDate);
            FscBaseRspBo rspBusiBaseBO=payAddCheckingRstService.addCheckingRst(payAddCheckingRstReqBO);
            // A null result is only logged; the caller still receives the normal response.
            if(rspBusiBaseBO==null){
                logger.error("处理联动优势对账文件服务：对账失败");
            }
            return rspBO;
        }
        // A null or empty list stores nothing and does not start reconciliation.
        return rspBO;
    }
}
