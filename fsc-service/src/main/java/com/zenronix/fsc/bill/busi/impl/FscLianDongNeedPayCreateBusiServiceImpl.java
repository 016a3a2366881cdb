/*
 * Creates payable records for sales orders and inserts them in one batch. createNeedPay first
 * validates according to the direction and payment type of the first request item. Forward
 * requests are checked against existing forward payables for duplicates. Backward requests are
 * checked against the net of existing balance or first-payment payables, and a balance reversal
 * larger than the remaining balance is split, adding an extra first-payment item. Zero-amount
 * items are then dropped, and each remaining item becomes a row with a sequence id, a serial
 * number and a due date shifted by working days. The checks change the request's item list in
 * place, so they must run before the filtering and the mapping.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.umc.service.weekdayConfig.UmcGetWorkingDayService;
import com.zenronix.dyc.umc.service.weekdayConfig.bo.UmcGetWorkingDayByDataReqBo;
import com.zenronix.dyc.umc.service.weekdayConfig.bo.UmcGetWorkingDayByDataRspBo;
import com.zenronix.fsc.bill.ability.bo.NeedPayBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongNeedPayCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayCreateBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayCreateBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscContractMapper;
import com.zenronix.fsc.dao.FscContractPayMapper;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscContractPO;
import com.zenronix.fsc.po.FscContractPayPO;
import com.zenronix.fsc.po.FscNeedPayPO;
import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscLianDongNeedPayCreateBusiServiceImpl implements FscLianDongNeedPayCreateBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongNeedPayCreateBusiServiceImpl.class);

    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;

    @Autowired
    private FscContractPayMapper fscContractPayMapper;

    @Autowired
    private FscContractMapper fscContractMapper;

    @Autowired
    private CfcRedisSerialService encodedSerialGetService;

    @Autowired
    private UmcGetWorkingDayService umcGetWorkingDayService;

    /**
     * Purchaser name written on every row by the request-based mapping; the text after the colon
     * is used when the property is absent.
     */
    @Value("${COST_A_NAME:示例商贸集团}")
    private String COST_A_NAME;

    /**
     * Purchaser id kept as text and parsed with Long.valueOf for each row, so a non-numeric value
     * makes the mapping throw NumberFormatException.
     */
    @Value("${COST_A_ID:305775845729763336}")
    private String COST_A_ID;


    /**
     * Returns a fixed success code once the batch insert returns; every validation failure
     * surfaces as FscBusinessException rather than as a failure response.
     */
    @Override
    public FscLianDongNeedPayCreateBusiRspBo createNeedPay(FscLianDongNeedPayCreateBusiReqBo busiReqBo) {
        //1入参校验
        log.debug("应付创建入参{}",busiReqBo);
        // Only the first item decides the path. An empty list fails here with
        // IndexOutOfBoundsException, and a mixed list is validated as if every item matched item
        // 0.
        if(FscConstants.ForwardOrBackward.FORWARD.equals(busiReqBo.getNeedPayBoList().get(0).getForwardOrBackward())){
            // The forward path only looks for duplicates; amounts are not compared with anything.
            check(busiReqBo);
        } else {
            // Backward items are split by payment type: BALANCE goes to checkBalance, which may
            // append a second item, and any other type is treated as a first payment.
            if(FscConstants.PayOrderTypeInfo.BALANCE.equals(busiReqBo.getNeedPayBoList().get(0).getPayOrderType())){
                log.debug("如果是逆向传参为尾款需要对入参进行重新赋值，因为逆向只会传我一笔，如果是组合支付有可能生成2笔");
                checkBalance(busiReqBo);
            } else {
                //如果是预付款逆向传参为预付款
                log.debug("如果是逆向传参为预付款");
                checkFirst(busiReqBo);

            }
        }

        //如果金额为0的要剔除
        List<NeedPayBo> needPayBoList = new ArrayList<>(busiReqBo.getNeedPayBoList().size());
        // Filtering runs after the checks so that an item checkBalance reduced to zero is dropped;
        // compareTo ignores scale, so 0.00 counts as zero. Example: with a remaining balance of 0
        // and a reversal of -150, the balance item becomes 0 and the appended first-payment item
        // is -150, so only the latter is inserted.
        busiReqBo.getNeedPayBoList().forEach(needPayBo -> {
            if(needPayBo.getNeedPayMoney().compareTo(BigDecimal.ZERO) != 0){
                needPayBoList.add(needPayBo);
            }
        });
        // The filtered list replaces the request's list, so the mapping sees only non-zero items;
        // if all were zero the batch insert receives an empty list.
        busiReqBo.setNeedPayBoList(needPayBoList);

        //获取应付明细信息
        //2封装应付信息
        List<FscNeedPayPO> fscNeedPayPoList = getFscNeedPayPoList(busiReqBo);

        log.debug("新增应付信息{}",fscNeedPayPoList);
        //3应付插入数据库
        fscNeedPayMapper.insertBatch(fscNeedPayPoList);
        FscLianDongNeedPayCreateBusiRspBo fscLianDongNeedPayCreateBusiRspBo = new FscLianDongNeedPayCreateBusiRspBo();
        fscLianDongNeedPayCreateBusiRspBo.setRespCode("0000");
        fscLianDongNeedPayCreateBusiRspBo.setRespDesc("成功");
        return fscLianDongNeedPayCreateBusiRspBo;
    }

    /**
     * Validates one backward BALANCE item against the order's existing balance payables and, when
     * the reversal exceeds what is left, caps it and appends a FIRST item for the excess. A single
     * query object is reused for every lookup, so the order of its setter calls decides each
     * filter.
     */
    private void checkBalance(FscLianDongNeedPayCreateBusiReqBo busiReqBo) {
        //查询正向付款表
        FscNeedPayPO fscNeedPayPo = new FscNeedPayPO();
        fscNeedPayPo.setPurchaseOrderId(busiReqBo.getNeedPayBoList().get(0).getSaleOrderId());
        fscNeedPayPo.setPayOrderType(FscConstants.PayOrderTypeInfo.BALANCE);
        //正向应付类型
        fscNeedPayPo.setExtend2(FscConstants.ForwardOrBackward.FORWARD.toString());
        // The forward balance payable supplies the supplier id and name copied onto the backward
        // item, which does not carry them itself.
        FscNeedPayPO modelBy = fscNeedPayMapper.getModelBy(fscNeedPayPo);

        if(modelBy == null){
            //尾款应该有 应付数据没有的话，数据就是有问题
            throw new FscBusinessException("190000","逆向应付类型为尾款时，查询尾款信息为空");
        }
        //设置入参的供应商id 供应商名称
        busiReqBo.getNeedPayBoList().get(0).setSupplierId(modelBy.getSupplierId());
        busiReqBo.getNeedPayBoList().get(0).setSupplierName(modelBy.getSupplierName());

        // Clearing the direction filter makes the next query return forward and earlier backward
        // balance rows alike, whose signed amounts net to what is still reversible.
        fscNeedPayPo.setExtend2(null);
        //查询尾款正负数所有应付信息
        List<FscNeedPayPO> fscNeedPayMapperList = fscNeedPayMapper.getList(fscNeedPayPo);
        if(CollectionUtils.isEmpty(fscNeedPayMapperList)){
            //尾款应该有 应付数据没有的话，数据就是有问题
            throw new FscBusinessException("190000","逆向应付类型为尾款时，查询正负数所有信息为空");
        }

        // Example: a forward row of 500 and an earlier reversal of -200 give a remaining balance
        // of 300.
        BigDecimal balanceAmount = BigDecimal.ZERO;
        for (FscNeedPayPO fscNeedPayPoModel : fscNeedPayMapperList) {
            balanceAmount = balanceAmount.add(fscNeedPayPoModel.getNeedPayMoney());
        }

        // A negative net means earlier reversals already exceed the forward amount, so nothing
        // more can be reversed.
        if(balanceAmount.compareTo(BigDecimal.ZERO) < 0){
            throw new FscBusinessException("190000","逆向应付类型为尾款时，尾款正负数相加应付金额为负数");
        }

        BigDecimal needPayMoney = busiReqBo.getNeedPayBoList().get(0).getNeedPayMoney();
        // The request amount is negative for a reversal, so it is negated before comparing. With
        // 300 remaining, -250 passes unchanged, while -450 exceeds it and enters this branch.
        if(needPayMoney.negate().compareTo(balanceAmount) > 0){
            //本次金额已经超出尾款，需要查询预付款是否存在预付款，计算预付款剩余，在计算剩余多余的钱
            fscNeedPayPo.setPayOrderType(FscConstants.PayOrderTypeInfo.FIRST);
            //正向应付类型
            fscNeedPayPo.setExtend2(FscConstants.ForwardOrBackward.FORWARD.toString());
            // The query object still holds the order id; payOrderType is now FIRST and direction
            // FORWARD, so this finds the forward first-payment row.
            FscNeedPayPO modelByFirst = fscNeedPayMapper.getModelBy(fscNeedPayPo);
            if(modelByFirst == null){
                throw new FscBusinessException("190000","逆向应付类型为尾款时，本次金额是超过了尾款应付金额，但是未存在预付款信息，请核对后再试");
            }
            //尾款这一笔只冲减尾款剩余金额
            busiReqBo.getNeedPayBoList().get(0).setNeedPayMoney(balanceAmount.negate());
            // The balance item was just capped to the negated remaining balance, -300 in the
            // example; clearing the direction again nets forward and backward first-payment rows.
            fscNeedPayPo.setExtend2(null);
            //查询预付款正负数所有应付信息
            List<FscNeedPayPO> fscNeedPayMapperListFirst = fscNeedPayMapper.getList(fscNeedPayPo);
            if(CollectionUtils.isEmpty(fscNeedPayMapperListFirst)){
                //预付款应该有 应付数据没有的话，数据就是有问题
                throw new FscBusinessException("190000","逆向应付类型为尾款时，本次金额是超过了尾款应付金额,查询预付款信息正负数所有信息为空");
            }
            BigDecimal firstAmount = BigDecimal.ZERO;
            for (FscNeedPayPO fscNeedPayPoModel : fscNeedPayMapperListFirst) {
                firstAmount = firstAmount.add(fscNeedPayPoModel.getNeedPayMoney());
            }
            // Same rule as for the balance: a negative first-payment net leaves nothing to
            // reverse.
            if(firstAmount.compareTo(BigDecimal.ZERO)<0){
                throw new FscBusinessException("190000","逆向应付类型为尾款时，预付款正负数相加应付金额为负数");
            }
            //此次应付金额
            BigDecimal needPayMoneyFirst = needPayMoney.negate().subtract(balanceAmount);

            // The excess is the negated request minus the remaining balance, 450 - 300 = 150, and
            // it must not exceed the net first-payment amount, for example 400.
            if(needPayMoneyFirst.compareTo(firstAmount) > 0){
                //警告，本次付款金额超过了预付款正负数相加应付金额
                throw new FscBusinessException("190000","逆向应付类型为尾款时,本次付款金额超过了预付款正负数相加应付金额");
            } else {
                //重新处理入参，设置预付款那一笔
                NeedPayBo needPayBoFirst = new NeedPayBo();
                // Copies the already capped balance item, so order id, supplier, dates and
                // operator carry over; money and types are overwritten below.
                BeanUtils.copyProperties(busiReqBo.getNeedPayBoList().get(0),needPayBoFirst);
                // extend1 of the forward first-payment row holds the need-pay order type as text;
                // Integer.valueOf throws NumberFormatException for any non-numeric value,
                // including the text "null".
                needPayBoFirst.setNeedPayOrderType(Integer.valueOf(modelByFirst.getExtend1()));
                // Stored negative like the request, -150 in the example.
                needPayBoFirst.setNeedPayMoney(needPayMoneyFirst.negate());
                needPayBoFirst.setPayOrderType(FscConstants.PayOrderTypeInfo.FIRST);
                needPayBoFirst.setNeedPayType(modelByFirst.getNeedPayType());
                // Appending to the request list is what makes one backward request produce two
                // inserted rows.
                busiReqBo.getNeedPayBoList().add(needPayBoFirst);
            }
        }

    }

    /**
     * Same netting as checkBalance but for FIRST payments and without splitting: a reversal larger
     * than the net is rejected. Example: a net of 400 rejects -500 and accepts -400.
     */
    private void checkFirst(FscLianDongNeedPayCreateBusiReqBo busiReqBo) {
        //查询正向付款表
        FscNeedPayPO fscNeedPayPo = new FscNeedPayPO();
        fscNeedPayPo.setPurchaseOrderId(busiReqBo.getNeedPayBoList().get(0).getSaleOrderId());
        fscNeedPayPo.setPayOrderType(FscConstants.PayOrderTypeInfo.FIRST);
        //正向应付类型
        fscNeedPayPo.setExtend2(FscConstants.ForwardOrBackward.FORWARD.toString());
        FscNeedPayPO modelBy = fscNeedPayMapper.getModelBy(fscNeedPayPo);

        if(modelBy == null){
            //预付款应该有 应付数据没有的话，数据就是有问题
            throw new FscBusinessException("190000","逆向应付类型为预付款时，查询预付款信息为空");
        }
        //设置入参的供应商id 供应商名称
        busiReqBo.getNeedPayBoList().get(0).setSupplierId(modelBy.getSupplierId());
        busiReqBo.getNeedPayBoList().get(0).setSupplierName(modelBy.getSupplierName());

        // Without the direction filter the list holds forward and backward first-payment rows,
        // netted below.
        fscNeedPayPo.setExtend2(null);
        //查询预付款正负数所有应付信息
        List<FscNeedPayPO> fscNeedPayMapperList = fscNeedPayMapper.getList(fscNeedPayPo);
        if(CollectionUtils.isEmpty(fscNeedPayMapperList)){
            //预付款应该有 应付数据没有的话，数据就是有问题
            throw new FscBusinessException("190000","逆向应付类型为预付款时，查询正负数所有信息为空");
        }

        BigDecimal firstAmount = BigDecimal.ZERO;
        for (FscNeedPayPO fscNeedPayPoModel : fscNeedPayMapperList) {
            firstAmount = firstAmount.add(fscNeedPayPoModel.getNeedPayMoney());
        }
        if(firstAmount.compareTo(BigDecimal.ZERO) < 0){
            throw new FscBusinessException("190000","逆向应付类型为预付款时，预付款正负数相加应付金额为负数");
        }

        BigDecimal needPayMoney = busiReqBo.getNeedPayBoList().get(0).getNeedPayMoney();
        if(needPayMoney.negate().compareTo(firstAmount) > 0){
            throw new FscBusinessException("190000","逆向应付类型为尾预付款时,本次付款金额超过了预付款正负数相加应付金额");
        }
    }

    /**
     * Maps each remaining request item to a payable row using request data plus the configured
     * purchaser. A serial number is requested per item, so n items make n calls to the encoding
     * service, and any failure stops the whole batch before the insert.
     */
    private List<FscNeedPayPO> getFscNeedPayPoList(FscLianDongNeedPayCreateBusiReqBo busiReqBo) {
        List<FscNeedPayPO> fscNeedPayPoList = new ArrayList<>();
        busiReqBo.getNeedPayBoList().forEach(needPayBo -> {
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBO = getCfcEncodedSerialGetServiceRspBO(busiReqBo);
            FscNeedPayPO fscNeedPayPo = new FscNeedPayPO();
            // An empty string, not null, marks a row without a due date; it stays empty when
            // needPayTime is null.
            fscNeedPayPo.setNeedPayDate("");
            //付款剩余时间等于合同约定的付款时间+需要付款的天数
            if (needPayBo.getNeedPayTime() != null) {
                //合同约定的付款时间(合同签订日期)
                Date needPayTime = needPayBo.getNeedPayTime();
                // needPayDate is a count of working days, not a date; when present the base date
                // is moved by that many working days through the member service, with isContain
                // false.
                if (needPayBo.getNeedPayDate() != null) {
                    //需要延长几个工作日
                    UmcGetWorkingDayByDataReqBo umcGetWorkingDayByDataReqBo = new UmcGetWorkingDayByDataReqBo();
                    umcGetWorkingDayByDataReqBo.setIsContain(false);
                    umcGetWorkingDayByDataReqBo.setDate(needPayBo.getNeedPayTime());
                    umcGetWorkingDayByDataReqBo.setWorkingDayNum(needPayBo.getNeedPayDate());
                    UmcGetWorkingDayByDataRspBo workingDayByData = umcGetWorkingDayService.getWorkingDayByData(umcGetWorkingDayByDataReqBo);
                    if (!"0000".equals(workingDayByData.getRespCode())) {
                        throw new FscBusinessException("190000", "查询会员工作日失败");
                    }
                    //合同约定的付款时间的几个工作日后
                    needPayTime = workingDayByData.getDate();
                }
                // A new formatter per row; the due date is stored as yyyy-MM-dd text without time.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = dateFormat.format(needPayTime);
                fscNeedPayPo.setNeedPayDate(dateString);
            }

            // Id comes from the shared sequence; the code is the only serial returned, since num
            // is 1.
            fscNeedPayPo.setNeedPayId(Sequence.getInstance().nextId());
            fscNeedPayPo.setNeedPayCode(encodedSerialGetServicePayRspBO.getSerialNoList().get(0));
            fscNeedPayPo.setPurchaseOrderId(needPayBo.getSaleOrderId());
            fscNeedPayPo.setPurchaseOrderCode(needPayBo.getSaleOrderNo());
            fscNeedPayPo.setPurchaseId(Long.valueOf(COST_A_ID));
            fscNeedPayPo.setPurchaseName(COST_A_NAME);
            fscNeedPayPo.setSupplierId(needPayBo.getSupplierId());
            fscNeedPayPo.setSupplierName(needPayBo.getSupplierName());
            fscNeedPayPo.setNeedPayMoney(needPayBo.getNeedPayMoney());
            // A new payable starts fully unpaid: paid is zero and waiting equals the needed
            // amount, which is negative for reversals.
            fscNeedPayPo.setPayedMoney(BigDecimal.ZERO);
            fscNeedPayPo.setWaitPayMoney(needPayBo.getNeedPayMoney());
            fscNeedPayPo.setNeedPayType(needPayBo.getNeedPayType());
            fscNeedPayPo.setPayOrderType(needPayBo.getPayOrderType());
            fscNeedPayPo.setNeedPayState(FscConstants.FscNeedPayState.NEED_PAY);
            fscNeedPayPo.setCreateOperId(needPayBo.getCreateOperId());
            fscNeedPayPo.setCreateTime(new Date());
            // String concatenation turns a null value into the text "null" in extend1, extend2,
            // extend3 and extend5.
            fscNeedPayPo.setExtend1(needPayBo.getNeedPayOrderType()+"");
            fscNeedPayPo.setExtend2(needPayBo.getForwardOrBackward()+"");
            fscNeedPayPo.setExtend3(needPayBo.getBackwardType()+"");
            //应收推送状态 默认未推送
            fscNeedPayPo.setExtend4(FscConstants.ReceivablePushState.NOT_PUSH.toString());
            //后付款明细ID
            fscNeedPayPo.setExtend5(needPayBo.getAfterOrderId()+"");
            fscNeedPayPoList.add(fscNeedPayPo);
        });
        return fscNeedPayPoList;
    }



    /**
     * Contract-driven mapping: the amount comes from the contract payment plan matched by order id
     * plus payment type, and purchaser and supplier come from the contract. It needs the map from
     * getStringFscContractPayPOMap, whose check ensures each item has an entry; a missing entry
     * would make the getters below throw NullPointerException.
     */
    private List<FscNeedPayPO> getFscNeedPayPoList(FscLianDongNeedPayCreateBusiReqBo busiReqBo, FscContractPO modelBy,Map<String,FscContractPayPO> fscContractPayPoMap) {
        List<FscNeedPayPO> fscNeedPayPoList = new ArrayList<>();
        busiReqBo.getNeedPayBoList().forEach(needPayBo -> {
            FscNeedPayPO fscNeedPayPo = new FscNeedPayPO();
            fscNeedPayPo.setNeedPayDate("");
            //付款剩余时间等于合同约定的付款时间+需要付款的天数
            if (needPayBo.getNeedPayTime() != null) {
                //合同约定的付款时间(合同签订日期)
                Date needPayTime = needPayBo.getNeedPayTime();
                if (needPayBo.getNeedPayDate() != null) {
                    //需要延长几个工作日
                    UmcGetWorkingDayByDataReqBo umcGetWorkingDayByDataReqBo = new UmcGetWorkingDayByDataReqBo();
                    umcGetWorkingDayByDataReqBo.setIsContain(false);
                    umcGetWorkingDayByDataReqBo.setDate(needPayBo.getNeedPayTime());
                    umcGetWorkingDayByDataReqBo.setWorkingDayNum(needPayBo.getNeedPayDate());
                    UmcGetWorkingDayByDataRspBo workingDayByData = umcGetWorkingDayService.getWorkingDayByData(umcGetWorkingDayByDataReqBo);
                    if (!"0000".equals(workingDayByData.getRespCode())) {
                        throw new FscBusinessException("190000", "查询会员工作日失败");
                    }
                    //合同约定的付款时间的几个工作日后
                    needPayTime = workingDayByData.getDate();
                }
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = dateFormat.format(needPayTime);
                fscNeedPayPo.setNeedPayDate(dateString);
            }
            //订单id + 付款类型--->付款信息
            FscContractPayPO fscContractPayPoModel = fscContractPayPoMap.get(needPayBo.getSaleOrderId() + needPayBo.getPayOrderType().toString());

            CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBO = getCfcEncodedSerialGetServiceRspBO(busiReqBo);
            fscNeedPayPo.setNeedPayId(Sequence.getInstance().nextId());
            fscNeedPayPo.setNeedPayCode(encodedSerialGetServicePayRspBO.getSerialNoList().get(0));
            fscNeedPayPo.setContractPayId(fscContractPayPoModel.getContractPayId());
            // The contract id is left null; only the contract code and name are copied.
            fscNeedPayPo.setCtrctId(null);
            fscNeedPayPo.setCtrctCode(modelBy.getCtrctCode());
            fscNeedPayPo.setCtrctName(modelBy.getCtrctName());

            fscNeedPayPo.setPurchaseOrderId(needPayBo.getSaleOrderId());
            fscNeedPayPo.setPurchaseOrderCode(needPayBo.getSaleOrderNo());

            // The contract stores party ids as text, parsed to Long here; non-numeric text throws
            // NumberFormatException.
            fscNeedPayPo.setPurchaseId(Long.valueOf(modelBy.getCtrctFrgsId()));
            fscNeedPayPo.setPurchaseName(modelBy.getCtrctFrgsName());
            fscNeedPayPo.setSupplierId(Long.valueOf(modelBy.getCtrctKsdaId()));
            fscNeedPayPo.setSupplierName(modelBy.getCtrctKsdaName());
            // The amount is the planned contract payment, not the request's needPayMoney.
            fscNeedPayPo.setNeedPayMoney(fscContractPayPoModel.getContractPayPlanAmount());
            fscNeedPayPo.setPayedMoney(BigDecimal.ZERO);
            fscNeedPayPo.setWaitPayMoney(fscContractPayPoModel.getContractPayPlanAmount());
            fscNeedPayPo.setNeedPayType(needPayBo.getNeedPayType());
            fscNeedPayPo.setPayOrderType(needPayBo.getPayOrderType());
            fscNeedPayPo.setNeedPayState(FscConstants.FscNeedPayState.NEED_PAY);
            fscNeedPayPo.setCreateOperId(needPayBo.getCreateOperId());
            fscNeedPayPo.setCreateTime(new Date());
            fscNeedPayPo.setExtend1(needPayBo.getNeedPayOrderType()+"");
            fscNeedPayPo.setExtend2(needPayBo.getForwardOrBackward()+"");
            fscNeedPayPo.setExtend3(needPayBo.getBackwardType()+"");
            //应收推送状态 默认未推送
            fscNeedPayPo.setExtend4(FscConstants.ReceivablePushState.NOT_PUSH.toString());
            fscNeedPayPoList.add(fscNeedPayPo);
        });
        return fscNeedPayPoList;
    }

    /**
     * Loads non-deleted contract payment lines for the first item's order and indexes them by
     * order id plus extend2 text. Collectors.toMap throws IllegalStateException when two lines
     * share a key. Each request item must find a line, checked here before any mapping.
     */
    private Map<String, FscContractPayPO> getStringFscContractPayPOMap(FscLianDongNeedPayCreateBusiReqBo busiReqBo) {
        //查询合同付款明细信息
        FscContractPayPO fscContractPayPo = new FscContractPayPO();
        //订单id和付款类型分组
        fscContractPayPo.setPurchaseOrderId(busiReqBo.getNeedPayBoList().get(0).getSaleOrderId());
        fscContractPayPo.setIsDel(FscConstants.DicDelFlag.NO);
        List<FscContractPayPO> fscContractPayMapperList = fscContractPayMapper.getList(fscContractPayPo);
        if(CollectionUtils.isEmpty(fscContractPayMapperList)){
            throw new FscBusinessException("190000","该订单未查询到合同付款明细信息");
        }
        log.debug("合同付款明细分组前结果{}",fscContractPayMapperList);
        Map<String, FscContractPayPO> fscContractPayPoMap = fscContractPayMapperList.stream().collect(Collectors.toMap(e -> e.getPurchaseOrderId() + e.getExtend2(), e -> e));
        log.debug("合同付款明细分组后结果{}",fscContractPayPoMap);
        //先判断付款信息是否存在
        busiReqBo.getNeedPayBoList().forEach(needPayBo -> {
            if(fscContractPayPoMap.get(needPayBo.getSaleOrderId() + needPayBo.getPayOrderType().toString()) == null){
                throw new FscBusinessException("190000","该订单未查询到合同付款明细信息");
            }
        });
        return fscContractPayPoMap;
    }

    /**
     * Returns the non-deleted contract found for the first item's order, or throws when none is
     * found; the result feeds the contract-driven mapping.
     */
    private FscContractPO getFscContractPo(FscLianDongNeedPayCreateBusiReqBo busiReqBo) {
        //查询合同主表
        FscContractPO fscContractPo = new FscContractPO();
        fscContractPo.setPurchaseOrderId(busiReqBo.getNeedPayBoList().get(0).getSaleOrderId());
        fscContractPo.setIsDel(FscConstants.DicDelFlag.NO);
        FscContractPO modelBy = fscContractMapper.getModelBy(fscContractPo);
        if(modelBy == null){
            throw new FscBusinessException("190000","该订单未查询到合同信息");
        }
        return modelBy;
    }

    /**
     * Rejects a forward request when a forward payable already exists for an item's order with the
     * same need-pay type and payment type. All order ids go into one query, and the per-item match
     * is done in memory.
     */
    private void check(FscLianDongNeedPayCreateBusiReqBo busiReqBo) {
        //判断是否已经创建了正向应付
        List<Long> saleOrderIds = busiReqBo.getNeedPayBoList().stream().map(NeedPayBo::getSaleOrderId).collect(Collectors.toList());
        FscNeedPayPO fscNeedPayPo = new FscNeedPayPO();
        fscNeedPayPo.setPurchaseOrderIds(saleOrderIds);
        fscNeedPayPo.setExtend2(FscConstants.ForwardOrBackward.FORWARD.toString());
        log.debug("判断是否已经创建了正向应付入参{}",fscNeedPayPo);
        List<FscNeedPayPO> fscNeedPayMapperList = fscNeedPayMapper.getList(fscNeedPayPo);
        log.debug("判断是否已经创建了正向应付出参{}",fscNeedPayMapperList);
        if(!CollectionUtils.isEmpty(fscNeedPayMapperList)){
            //对已经存在的关联id，SaleOrderId+需要付款单类型+付款单类型
            List<Long> collect = fscNeedPayMapperList.stream().map(e -> (e.getPurchaseOrderId() + e.getNeedPayType() + e.getPayOrderType())).collect(Collectors.toList());
            busiReqBo.getNeedPayBoList().forEach(needPayBo -> {
                if(collect.contains(needPayBo.getSaleOrderId() + needPayBo.getNeedPayType() + needPayBo.getPayOrderType())){
                    throw new FscBusinessException("190000","该订单已经创建了正向应付");
                }
            });
        }
    }

    /**
     * Asks the encoding service for one serial under rule NEED_PAY_NO, center FSC and org type -1.
     * A null or empty list becomes a business exception, so callers can read index 0.
     */
    private CfcEncodedSerialGetServiceRspBO getCfcEncodedSerialGetServiceRspBO(FscLianDongNeedPayCreateBusiReqBo busiReqBO) {
        log.debug("开始生成应付申请单编号{}", busiReqBO);
        //进行编号生成
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("NEED_PAY_NO");
        log.debug("查询应付申请单编号入参{}", encodedSerialGetServiceReqBO);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);
        log.debug("查询应付申请单编号出参{}", encodedSerialGetServicePayRspBO);
        if (CollectionUtils.isEmpty(encodedSerialGetServicePayRspBO.getSerialNoList())) {
            log.debug("查询应付申请单编号失败");
            throw new FscBusinessException("190000", "应付申请单编号生成失败");
        }
        return encodedSerialGetServicePayRspBO;
    }

}
