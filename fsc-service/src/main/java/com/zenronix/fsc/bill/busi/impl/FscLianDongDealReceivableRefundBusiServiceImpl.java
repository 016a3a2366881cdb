/*
 * Reverses a receivable for a refunded order payment. dealReceivableRefund finds the receivable,
 * loads the group organisation detail whose pbNum goes into each remote request as precinct ID,
 * and branches on pay state. Unpaid and part-paid receivables are reconciled with receipts queried
 * remotely: local pay rows are inserted or updated to match, and the receivable is then shrunk,
 * deleted, or closed as paid. Paid receivables get a new negative receivable row, which is pushed
 * remotely first as a receivable and then as a refund. Remote bodies are fastjson objects, signed
 * by the sign config except for the matter application, and posted with Hutool.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.umc.service.ldOrganization.UmcQryLdOrgInfoDetailService;
import com.zenronix.dyc.umc.service.ldOrganization.bo.UmcQryLdOrgInfoDetailReqBO;
import com.zenronix.dyc.umc.service.ldOrganization.bo.UmcQryLdOrgInfoDetailRspBO;
import com.zenronix.fsc.bill.busi.api.FscLianDongDealReceivableRefundBusiService;
import com.zenronix.fsc.bill.busi.bo.ChargeCustomerDetailDTO;
import com.zenronix.fsc.bill.busi.bo.ChargeDiscountDTO;
import com.zenronix.fsc.bill.busi.bo.ForeignMatterApplyBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivableRefundBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivableRefundBusiRspBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongReceivableDownAddListBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongReceivableRefundBo;
import com.zenronix.fsc.bill.busi.bo.LianDongFscPushReceivableDelReqBo;
import com.zenronix.fsc.bill.busi.bo.LianDongFscPushReceivableSubtractReqBo;
import com.zenronix.fsc.bill.busi.bo.LianDongFscReceiptQueryReqBo;
import com.zenronix.fsc.bill.busi.bo.LianDongFscReceiptQueryRspBo;
import com.zenronix.fsc.bill.busi.bo.ThirdQueryPaymentVo;
import com.zenronix.fsc.bill.config.FscLianDongSignConfig;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscChargeItemInfoMapper;
import com.zenronix.fsc.dao.FscReceivableInfoMapper;
import com.zenronix.fsc.dao.FscReceivablePayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscChargeItemInfoPO;
import com.zenronix.fsc.po.FscReceivableInfoPO;
import com.zenronix.fsc.po.FscReceivablePayPO;
import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Push failures are written to the cost log under the request's logId instead of being thrown.
 * Database changes made before a push therefore stay in place, while lookup and receipt-query
 * failures throw FscBusinessException.
 */
@Service
public class FscLianDongDealReceivableRefundBusiServiceImpl implements FscLianDongDealReceivableRefundBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongDealReceivableRefundBusiServiceImpl.class);
    @Autowired
    private FscReceivableInfoMapper fscReceivableInfoMapper;

    /**
     * Supplies the serial number given to each negative receivable inserted by insertInfo.
     */
    @Autowired
    private CfcRedisSerialService encodedSerialGetService;

    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;

    @Autowired
    private FscReceivablePayMapper fscReceivablePayMapper;

    @Autowired
    private FscChargeItemInfoMapper fscChargeItemInfoMapper;

    /**
     * Turns a plain JSONObject into the signed body that the receipt query, subtract, delete,
     * negative receivable and refund posts send.
     */
    @Autowired
    private FscLianDongSignConfig fscLianDongSignConfig;

    /**
     * Queried once per refund; its pbNum, pbPkCorp and pbCorpName feed the remote request bodies.
     */
    @Autowired
    private UmcQryLdOrgInfoDetailService umcQryLdOrgInfoDetailService;


    /**
     * Endpoint used by doPostRefund; the default applies only when the property is absent.
     */
    @Value("${PUSH_RECEIVABLE_REFUND:http://receivable-test.example}")

    private String PUSH_RECEIVABLE_REFUND;

    /**
     * Endpoint used by doPostDown to push the negative receivable.
     */
    @Value("${PUSH_RECEIVABLE_DOWN:http://receivable-test.example}")
    private String PUSH_RECEIVABLE_DOWN;

    @Value("${PUSH_RECEIVABLE_DOWN:http://receivable-test.example}")
    private String PUSH_RECEIVABLE_FOREIGN_MATTER_APPLY;

    /**
     * Endpoint used by getReceipt to read the remote receipts of one receivable.
     */
    @Value("${RECEIPT_QUERY:http://receivable-test.example}")
    private String RECEIPT_QUERY;

    /**
     * Endpoint used by notPayDel, and only for a receivable already pushed.
     */
    @Value("${PUSH_RECEIVABLE_DEL:http://receivable-test.example}")
    private String PUSH_RECEIVABLE_DEL;

    /**
     * Endpoint used by pushSubtract for the discount that shrinks a pushed receivable.
     */
    @Value("${PUSH_RECEIVABLE_SUBTRACT:http://receivable-test.example}")
    private String PUSH_RECEIVABLE_SUBTRACT;

    /**
     * Organisation id sent to the organisation detail lookup in getUmcQryLdOrgInfoDetailRspBo.
     */
    @Value("${receivableOrgIdWeb:1106732607002918912}")
    private Long receivableOrgIdWeb;

    /**
     * Together with chargeItemName, selects the charge item row in getFscChargeItemInfoPo whose
     * thirdPartId is sent as charge item id.
     */
    @Value("${enterpriseId:1106732607002918912}")
    private Long enterpriseId;

    @Value("${chargeItemName:一般销售收入}")
    private String chargeItemName;

    /**
     * Returns the success code on every normal path, including when no receivable is found, when
     * it is already deleted, or when its pay state is none of the three handled; failures reach
     * the caller only as thrown FscBusinessException. The request amount is negative, for example
     * -30 for a refund of 30.
     */
    @Override
    public FscLianDongDealReceivableRefundBusiRspBo dealReceivableRefund(FscLianDongDealReceivableRefundBusiReqBo busiReqBo) {
        log.debug("逆向应收API实现类入参{}", busiReqBo);
        FscLianDongDealReceivableRefundBusiRspBo fscLianDongDealReceivableRefundBusiRspBo = new FscLianDongDealReceivableRefundBusiRspBo();
        fscLianDongDealReceivableRefundBusiRspBo.setRespCode("0000");
        fscLianDongDealReceivableRefundBusiRspBo.setRespDesc("成功");
        // One Date is shared by the create and update times written during this call and is also
        // formatted into the dates sent remotely.
        Date date = new Date();
        //获取应收信息
        FscReceivableInfoPO fscReceivableInfoPoModel = new FscReceivableInfoPO();
        // The lookup depends on the pay order type; for any other type the empty object passed in
        // comes back, and its null pay state reaches the final else below.
        fscReceivableInfoPoModel = getFscReceivableInfoPo(busiReqBo, fscReceivableInfoPoModel);
        // A missing or deleted receivable has nothing left to reverse, so the call ends as success
        // without touching any data.
        if (fscReceivableInfoPoModel == null || FscConstants.ReceivablePayState.DEL.equals(fscReceivableInfoPoModel.getPayState())) {
            return fscLianDongDealReceivableRefundBusiRspBo;
        }
        //获取集团相关数据
        UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo = getUmcQryLdOrgInfoDetailRspBo();
        // The organisation detail is fetched before branching, so a failed lookup aborts every
        // branch, the unhandled state included, before any data changes.
        if (FscConstants.ReceivablePayState.PAYED.equals(fscReceivableInfoPoModel.getPayState())) {
            log.debug("全部收款");
            dealPayed(busiReqBo, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, date);
        } else if (FscConstants.ReceivablePayState.PART_PAY.equals(fscReceivableInfoPoModel.getPayState())) {
            log.debug("部分收款");
            dealPartPay(busiReqBo, date, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo);
        } else if (FscConstants.ReceivablePayState.WAIT_PAY.equals(fscReceivableInfoPoModel.getPayState())) {
            log.debug("待收款");
            dealNotPay(busiReqBo, date, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo);
        } else {

            // Any other pay state, null included, returns success with no changes.
            log.debug("数据异常");
            return fscLianDongDealReceivableRefundBusiRspBo;
        }
        return fscLianDongDealReceivableRefundBusiRspBo;
    }

    /**
     * Handles WAIT_PAY. Local pay rows and remote receipts are both fetched first, and in
     * non-part-pay mode getReceipt returns an empty list instead of throwing. Of the four empty or
     * non-empty combinations, only local rows with no remote receipts is rejected.
     */
    private void dealNotPay(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, Date date, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo) {
        //获取收款信息
        Map<Long, FscReceivablePayPO> fscReceivableNotPayPoMap = getLongFscReceivableNotPayPoMap(fscReceivableInfoPoModel);
        //根据应收详情查询实收信息
        List<ThirdQueryPaymentVo> thirdQueryPaymentVoList = getReceipt(fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, false);
        //实收信息为空
        if (fscReceivableNotPayPoMap.isEmpty()) {
            log.debug("收款信息为空");
            notPayPoMapIsNull(busiReqBo, date, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, thirdQueryPaymentVoList);
        } else {
            log.debug("收款信息不为空");
            notPayPoMapIsNotNull(busiReqBo, date, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, fscReceivableNotPayPoMap, thirdQueryPaymentVoList);
        }
    }

    /**
     * Local pay rows exist but the remote query found none, so the two sides disagree and the
     * refund stops. When both exist, the receivable is handled exactly like a part-paid one.
     */
    private void notPayPoMapIsNotNull(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, Date date, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, Map<Long, FscReceivablePayPO> fscReceivableNotPayPoMap, List<ThirdQueryPaymentVo> thirdQueryPaymentVoList) {
        if (CollectionUtils.isEmpty(thirdQueryPaymentVoList)) {
            throw new FscBusinessException("190000", "中台实收为空，U谷实收不为空");
        } else {
            log.debug("实收信息和中台返回实收信息都不为空走部分收款逻辑");
            dealAllPartPay(busiReqBo, date, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, fscReceivableNotPayPoMap, thirdQueryPaymentVoList);
        }
    }

    /**
     * No local pay rows: remote receipts, if any, are imported and re-checked; otherwise only the
     * owed amount is adjusted.
     */
    private void notPayPoMapIsNull(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, Date date, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, List<ThirdQueryPaymentVo> thirdQueryPaymentVoList) {
        if (!CollectionUtils.isEmpty(thirdQueryPaymentVoList)) {
            log.debug("实收信息为空和中台返回实收信息不为空");
            notPayVoNotNull(busiReqBo, date, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, thirdQueryPaymentVoList);
        } else {
            log.debug("实收信息为空和中台返回实收信息都为空");
            notPayVoIsNull(busiReqBo, date, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo);
        }
    }

    /**
     * Nothing is paid on either side, so the refund only reduces what is owed. With a receivable
     * of 100, a request of -100 deletes it, -30 shrinks it to 70, and -120 throws because it
     * exceeds the receivable.
     */
    private void notPayVoIsNull(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, Date date, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo) {
        //判断退款金额和应收金额是否相同，相同则走删除
        if (busiReqBo.getReceivableMoney().negate().compareTo(fscReceivableInfoPoModel.getReceivableMoney()) == 0) {
            log.debug("退款金额等于应收金额");
            notPayDel(busiReqBo, date, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo);
        } else {
            if (busiReqBo.getReceivableMoney().negate().compareTo(fscReceivableInfoPoModel.getReceivableMoney()) < 0) {
                log.debug("退款金额小于应收金额");
                notPaySubtract(busiReqBo, date, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo);
            } else {
                throw new FscBusinessException("190000", "实收信息为空和中台返回实收信息都为空并且推送了应收单，退款金额大于应付金额");
            }
        }
    }

    /**
     * Remote receipts exist although the local state says unpaid. They are all stored as new pay
     * rows before check, so that dealPayed, if reached, finds their ids through getPayIdList.
     */
    private void notPayVoNotNull(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, Date date, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, List<ThirdQueryPaymentVo> thirdQueryPaymentVoList) {
        dealPayMapIsNull(thirdQueryPaymentVoList, fscReceivableInfoPoModel, date);
        check(busiReqBo, date, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, thirdQueryPaymentVoList);
    }

    /**
     * Adds the negative request amount to the receivable, so 100 with -30 sets both receivable and
     * wait money to 70. The remote side gets a positive discount of 30 only when the receivable
     * was already pushed; otherwise only the local row changes.
     */
    private void notPaySubtract(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, Date date, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo) {
        updateReceviceInfoNotPay(date, fscReceivableInfoPoModel, fscReceivableInfoPoModel.getReceivableMoney().add(busiReqBo.getReceivableMoney()));
        //如果已经推送了应收单
        if (FscConstants.ReceivablePushState.PUSHED.equals(fscReceivableInfoPoModel.getReceivablePushState())) {
            pushSubtract(busiReqBo, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, busiReqBo.getReceivableMoney().negate());
        }
    }

    /**
     * Zeroes both amounts and marks the receivable DEL locally first. The remote delete is sent
     * only for a pushed receivable, and its failure is only logged, so the local deletion stands
     * either way.
     */
    private void notPayDel(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, Date date, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo) {
        updateReceviceInfoNotPayDel(date, fscReceivableInfoPoModel);
        //如果已经推送了应收单
        if (FscConstants.ReceivablePushState.PUSHED.equals(fscReceivableInfoPoModel.getReceivablePushState())) {
            LianDongFscPushReceivableDelReqBo lianDongFscPushReceivableDelReqBo = getLianDongFscPushReceivableDelReqBo(fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo);
            //推送删除
            doPostDel(busiReqBo, lianDongFscPushReceivableDelReqBo);
        }
    }

    /**
     * The delete request names just this receivable id and the organisation's precinct.
     */
    private LianDongFscPushReceivableDelReqBo getLianDongFscPushReceivableDelReqBo(FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo) {
        //构建入参
        LianDongFscPushReceivableDelReqBo lianDongFscPushReceivableDelReqBo = new LianDongFscPushReceivableDelReqBo();
        lianDongFscPushReceivableDelReqBo.setIdList(Collections.singletonList(fscReceivableInfoPoModel.getFscReceivableId().toString()));
        lianDongFscPushReceivableDelReqBo.setAccountFromType("联东链上U谷");
        lianDongFscPushReceivableDelReqBo.setPrecinctId(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbNum());
        return lianDongFscPushReceivableDelReqBo;
    }

    /**
     * Syncing must run before check. Check sums only the remote list, but dealPayed reads payment
     * ids back from the local pay table, so newly found receipts have to be stored first.
     */
    private void dealAllPartPay(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, Date date, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, Map<Long, FscReceivablePayPO> fscReceivableNotPayPoMap, List<ThirdQueryPaymentVo> thirdQueryPaymentVoList) {
        dealPayNotNull(fscReceivableNotPayPoMap, thirdQueryPaymentVoList, fscReceivableInfoPoModel, date);

        check(busiReqBo, date, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, thirdQueryPaymentVoList);
    }

    /**
     * Sums chargePaid over the remote receipts and compares it with the receivable as loaded
     * before this refund. When fully covered (100 paid on 100), the receivable is recorded as
     * PAYED and the paid refund path follows. Otherwise (60 of 100), the part-pay rules apply. The
     * two conditions cover every comparison result, so exactly one branch runs.
     */
    private void check(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, Date date, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, List<ThirdQueryPaymentVo> thirdQueryPaymentVoList) {
        //计算已付金额
        BigDecimal totalChargePaid = thirdQueryPaymentVoList.stream()
                .map(ThirdQueryPaymentVo::getChargePaid)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        if (totalChargePaid.compareTo(fscReceivableInfoPoModel.getReceivableMoney()) >= 0) {
            //全部收款
            log.debug("全部收款");
            // The receivable amount is kept, so wait money is receivable minus paid, for example
            // 100 minus 100 gives 0.
            updateReceviceInfo(date, fscReceivableInfoPoModel, totalChargePaid, fscReceivableInfoPoModel.getReceivableMoney(), FscConstants.ReceivablePayState.PAYED);
            dealPayed(busiReqBo, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, date);
        } else if (totalChargePaid.compareTo(fscReceivableInfoPoModel.getReceivableMoney()) < 0) {
            //部分收款
            log.debug("部分收款");
            dealPartPayNew(busiReqBo, date, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, totalChargePaid);
        }
    }

    /**
     * Maps pay rows by payId, which addList fills from the remote receipt id, so dealPayNotNull
     * can match remote receipts to local rows. An empty result gives an empty map here, whereas
     * getLongFscReceivablePayPoMap throws. Collectors.toMap throws IllegalStateException if two
     * rows share a payId.
     */
    private Map<Long, FscReceivablePayPO> getLongFscReceivableNotPayPoMap(FscReceivableInfoPO fscReceivableInfoPoModel) {
        //查询收款信息
        FscReceivablePayPO fscReceivablePayPo = new FscReceivablePayPO();
        fscReceivablePayPo.setReceivableId(fscReceivableInfoPoModel.getFscReceivableId());
        log.debug("部分收款查询收款信息入参{}", fscReceivablePayPo);
        List<FscReceivablePayPO> fscReceivablePayMapperList = fscReceivablePayMapper.getList(fscReceivablePayPo);
        log.debug("部分收款查询收款信息出参{}", fscReceivablePayMapperList);
        if (CollectionUtils.isEmpty(fscReceivablePayMapperList)) {
            return new HashMap<>();
        }
        return fscReceivablePayMapperList.stream().collect(Collectors.toMap(FscReceivablePayPO::getPayId, o -> o));

    }

    /**
     * 部分收款
     *
     * @param busiReqBo                   业务请求参数
     * @param date                        日期
     * @param fscReceivableInfoPoModel    应收信息
     * @param umcQryLdOrgInfoDetailRspBo  集团业务数据
     */
    private void dealPartPay(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, Date date, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo) {
        //获取收款信息
        Map<Long, FscReceivablePayPO> fscReceivablePayPoMap = getLongFscReceivablePayPoMap(fscReceivableInfoPoModel);

        //收款信息不为空
        //根据应收详情查询实收信息
        List<ThirdQueryPaymentVo> thirdQueryPaymentVoList = getReceipt(fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, true);

        // A part-paid receivable needs both local pay rows and remote receipts, and both lookups
        // above throw when empty, so both are non-empty here.
        dealAllPartPay(busiReqBo, date, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, fscReceivablePayPoMap, thirdQueryPaymentVoList);
    }

    /**
     * Splits the refund against the still-open part. With receivable 100 and 60 paid (40 open):
     * -40 closes it as PAYED at 60 and discounts 40 remotely. -25 keeps PART_PAY, lowers the
     * receivable to 75 with 15 open, and discounts 25. -70 closes it at 60, discounts the open 40,
     * and passes the remaining -30 on to dealPayed as a refund of paid money.
     */
    private void dealPartPayNew(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, Date date, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, BigDecimal totalChargePaid) {

        // Records the synced paid total first; each branch below then rewrites receivable, wait
        // money and state.
        updateReceviceInfo(date, fscReceivableInfoPoModel, totalChargePaid, fscReceivableInfoPoModel.getReceivableMoney(), FscConstants.ReceivablePayState.PART_PAY);
        if (busiReqBo.getReceivableMoney().negate().compareTo(fscReceivableInfoPoModel.getReceivableMoney().subtract(totalChargePaid)) == 0) {
            //如果退款金额和待付金额相同
            log.debug("退款金额等于待付金额");
            // Setting the receivable equal to the paid total makes wait money zero, for example 60
            // and 60.
            updateReceviceInfo(date, fscReceivableInfoPoModel, totalChargePaid, totalChargePaid, FscConstants.ReceivablePayState.PAYED);
            pushSubtract(busiReqBo, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, busiReqBo.getReceivableMoney().negate());
        } else if (busiReqBo.getReceivableMoney().negate().compareTo(fscReceivableInfoPoModel.getReceivableMoney().subtract(totalChargePaid)) < 0) {
            //如果退款金额小于待付金额
            log.debug("退款金额小于待付金额");
            // The new receivable is the old one plus the negative request, for example 100 plus
            // -25 gives 75, so updateReceviceInfo derives 75 minus 60 = 15 still open.
            updateReceviceInfo(date, fscReceivableInfoPoModel, totalChargePaid, fscReceivableInfoPoModel.getReceivableMoney().add(busiReqBo.getReceivableMoney()), FscConstants.ReceivablePayState.PART_PAY);
            pushSubtract(busiReqBo, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, busiReqBo.getReceivableMoney().negate());
        } else {
            //如果退款金额大于待付金额(必须在最后因为涉及到改变入参)
            log.debug("退款金额大于待付金额（必须在最后因为涉及到改变入参）");
            updateReceviceInfo(date, fscReceivableInfoPoModel, totalChargePaid, totalChargePaid, FscConstants.ReceivablePayState.PAYED);
            // The discount here is only the open amount, receivable minus paid (100 - 60 = 40),
            // not the whole request.
            pushSubtract(busiReqBo, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, fscReceivableInfoPoModel.getReceivableMoney().subtract(totalChargePaid));
            // Adding the open amount to the negative request leaves the excess, -70 + 40 = -30.
            // dealPayed reads the request amount, so this must come after the comparisons above,
            // which use the original value, and before that call.
            busiReqBo.setReceivableMoney(busiReqBo.getReceivableMoney().add(fscReceivableInfoPoModel.getReceivableMoney().subtract(totalChargePaid)));
            dealPayed(busiReqBo, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, date);
        }
    }

    /**
     * The discount arrives as a positive amount to remove from the pushed receivable.
     */
    private void pushSubtract(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, BigDecimal discount) {
        LianDongFscPushReceivableSubtractReqBo lianDongFscPushReceivableSubtractReqBo = getLianDongFscPushReceivableSubtractReqBo(fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, discount);
        //走特殊减免
        doPostSubtract(busiReqBo, lianDongFscPushReceivableSubtractReqBo);

    }

    /**
     * Serialises the request through fastjson, has the sign config build the signed body, and
     * posts it with Hutool. A code other than "10000", or any exception including an unparsable
     * response, is written to the cost log rather than thrown, so the caller's earlier database
     * update stays.
     */
    private void doPostSubtract(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, LianDongFscPushReceivableSubtractReqBo lianDongFscPushReceivableSubtractReqBo) {
        try {
            log.debug("推送应收减免URL{}", PUSH_RECEIVABLE_SUBTRACT);
            log.debug("推送应收减免BODY{}", lianDongFscPushReceivableSubtractReqBo);
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(lianDongFscPushReceivableSubtractReqBo));
            JSONObject signReq = fscLianDongSignConfig.getSignReq(jsonObject);
            log.debug("推送应收减免BODY加密后信息{}", signReq);
            String result = HttpUtil.post(PUSH_RECEIVABLE_SUBTRACT, JSONObject.toJSONString(signReq));
            log.debug("推送应收减免出参-{}", result);
            JSONObject resultObj = JSONObject.parseObject(result);
            if (!"10000".equals(resultObj.get("code"))) {
                log.debug("推送应收减免系统异常");
                logUpdate(busiReqBo.getLogId(), result);

            }
        } catch (Exception e) {
            log.debug("推送应收减免系统异常");
            logUpdate(busiReqBo.getLogId(), "推送应收减免系统异常：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Uses the same signed-post pattern as doPostSubtract against the delete endpoint; failures
     * likewise only reach the cost log.
     */
    private void doPostDel(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, LianDongFscPushReceivableDelReqBo lianDongFscPushReceivableDelReqBo) {
        try {
            log.debug("推送应收删除URL{}", PUSH_RECEIVABLE_DEL);
            log.debug("推送应收删除BODY{}", lianDongFscPushReceivableDelReqBo);
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(lianDongFscPushReceivableDelReqBo));
            JSONObject signReq = fscLianDongSignConfig.getSignReq(jsonObject);
            log.debug("推送应收删除BODY加密后信息{}", signReq);
            String result = HttpUtil.post(PUSH_RECEIVABLE_DEL, JSONObject.toJSONString(signReq));
            log.debug("推送应收删除出参-{}", result);
            JSONObject resultObj = JSONObject.parseObject(result);
            if (!"10000".equals(resultObj.get("code"))) {
                log.debug("推送应收删除系统异常");
                logUpdate(busiReqBo.getLogId(), result);
            }
        } catch (Exception e) {
            log.debug("推送应收删除系统异常");
            logUpdate(busiReqBo.getLogId(), "推送应收删除系统异常：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds a 特殊减免 type request with a single line keyed by the receivable id, carrying the
     * discount as given.
     */
    private LianDongFscPushReceivableSubtractReqBo getLianDongFscPushReceivableSubtractReqBo(FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, BigDecimal discount) {
        LianDongFscPushReceivableSubtractReqBo lianDongFscPushReceivableSubtractReqBo = new LianDongFscPushReceivableSubtractReqBo();
        lianDongFscPushReceivableSubtractReqBo.setPrecinctId(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbNum());
        lianDongFscPushReceivableSubtractReqBo.setType("特殊减免");
        ChargeDiscountDTO chargeDiscountDto = new ChargeDiscountDTO();
        chargeDiscountDto.setId(fscReceivableInfoPoModel.getFscReceivableId().toString());
        chargeDiscountDto.setAccountFromType("联东链上U谷");
        chargeDiscountDto.setDiscount(discount);
        lianDongFscPushReceivableSubtractReqBo.setChargeDetailList(Collections.singletonList(chargeDiscountDto));
        return lianDongFscPushReceivableSubtractReqBo;
    }

    /**
     * Marks the receivable deleted with receivable and wait money both zero; the where object
     * carries only the receivable id.
     */
    private void updateReceviceInfoNotPayDel(Date date, FscReceivableInfoPO fscReceivableInfoPoModel) {
        FscReceivableInfoPO fscReceivableInfoPoSet = new FscReceivableInfoPO();
        fscReceivableInfoPoSet.setUpdateTime(date);
        fscReceivableInfoPoSet.setReceivableMoney(BigDecimal.ZERO);
        fscReceivableInfoPoSet.setWaitPayMoney(BigDecimal.ZERO);
        fscReceivableInfoPoSet.setPayState(FscConstants.ReceivablePayState.DEL);
        FscReceivableInfoPO fscReceivableInfoPoWhere = new FscReceivableInfoPO();
        fscReceivableInfoPoWhere.setFscReceivableId(fscReceivableInfoPoModel.getFscReceivableId());
        fscReceivableInfoMapper.updateBy(fscReceivableInfoPoSet, fscReceivableInfoPoWhere);
    }

    /**
     * Sets receivable and wait money to the same value, which matches this unpaid path where
     * nothing has been paid; pay state and paid money are left as stored.
     */
    private void updateReceviceInfoNotPay(Date date, FscReceivableInfoPO fscReceivableInfoPoModel, BigDecimal receivableMoney) {
        FscReceivableInfoPO fscReceivableInfoPoSet = new FscReceivableInfoPO();
        fscReceivableInfoPoSet.setUpdateTime(date);
        fscReceivableInfoPoSet.setReceivableMoney(receivableMoney);
        fscReceivableInfoPoSet.setWaitPayMoney(receivableMoney);
        FscReceivableInfoPO fscReceivableInfoPoWhere = new FscReceivableInfoPO();
        fscReceivableInfoPoWhere.setFscReceivableId(fscReceivableInfoPoModel.getFscReceivableId());
        fscReceivableInfoMapper.updateBy(fscReceivableInfoPoSet, fscReceivableInfoPoWhere);
    }

    /**
     * Wait money is derived as receivableMoney minus totalChargePaid, for example 75 and 60 give
     * 15. Callers pass the target receivable, which need not be the stored one.
     */
    private void updateReceviceInfo(Date date, FscReceivableInfoPO fscReceivableInfoPoModel, BigDecimal totalChargePaid, BigDecimal receivableMoney, Integer payState) {
        FscReceivableInfoPO fscReceivableInfoPoSet = new FscReceivableInfoPO();
        fscReceivableInfoPoSet.setPayState(payState);
        fscReceivableInfoPoSet.setUpdateTime(date);
        fscReceivableInfoPoSet.setPayedMoney(totalChargePaid);
        fscReceivableInfoPoSet.setWaitPayMoney(receivableMoney.subtract(totalChargePaid));
        fscReceivableInfoPoSet.setReceivableMoney(receivableMoney);
        FscReceivableInfoPO fscReceivableInfoPoWhere = new FscReceivableInfoPO();
        fscReceivableInfoPoWhere.setFscReceivableId(fscReceivableInfoPoModel.getFscReceivableId());
        fscReceivableInfoMapper.updateBy(fscReceivableInfoPoSet, fscReceivableInfoPoWhere);
    }

    /**
     * A remote receipt whose id matches a local payId updates that row; the rest are collected and
     * inserted as one batch. Local rows with no remote counterpart are left as they are.
     */
    private void dealPayNotNull(Map<Long, FscReceivablePayPO> fscReceivablePayPoMap, List<ThirdQueryPaymentVo> thirdQueryPaymentVoList, FscReceivableInfoPO fscReceivableInfoPoModel, Date date) {
        //分离出新增、修改数据
        ArrayList<FscReceivablePayPO> fscReceivablePayPoAddList = new ArrayList<>();
        thirdQueryPaymentVoList.forEach(thirdQueryPaymentVo -> {
            if (fscReceivablePayPoMap.get(thirdQueryPaymentVo.getId()) != null) {
                //修改收款信息
                log.debug("修改收款信息");
                updatePayInfo(fscReceivablePayPoMap, thirdQueryPaymentVo);
            } else {
                //新增收款信息
                log.debug("新增收款信息");
                addList(fscReceivablePayPoAddList, fscReceivableInfoPoModel, thirdQueryPaymentVo, date);
            }
        });
        // The batch insert is skipped when every receipt matched an existing row.
        if (!CollectionUtils.isEmpty(fscReceivablePayPoAddList)) {
            //批量新增
            fscReceivablePayMapper.insertBatch(fscReceivablePayPoAddList);
        }
    }

    /**
     * Used when no local pay rows exist, so every remote receipt becomes a new row.
     */
    private void dealPayMapIsNull(List<ThirdQueryPaymentVo> thirdQueryPaymentVoList, FscReceivableInfoPO fscReceivableInfoPoModel, Date date) {
        //全部作为新增数据
        FscReceivableInfoPO finalFscReceivableInfoPoModel = fscReceivableInfoPoModel;
        ArrayList<FscReceivablePayPO> fscReceivablePayPoAddList = new ArrayList<>();
        thirdQueryPaymentVoList.forEach(thirdQueryPaymentVo -> {
            //新增收款信息
            log.debug("新增收款信息");
            addList(fscReceivablePayPoAddList, finalFscReceivableInfoPoModel, thirdQueryPaymentVo, date);
        });
        if (!CollectionUtils.isEmpty(fscReceivablePayPoAddList)) {
            //批量新增
            fscReceivablePayMapper.insertBatch(fscReceivablePayPoAddList);
        }
    }

    /**
     * Builds one local pay row from a remote receipt. payId is the remote id, receivablePayId is a
     * new Sequence id, and the amount is chargePaid. Pay time is the operator date as yyyy-MM-dd
     * HH:mm:ss, or an empty string when absent.
     */
    private void addList(ArrayList<FscReceivablePayPO> fscReceivablePayPoAddList, FscReceivableInfoPO finalFscReceivableInfoPoModel, ThirdQueryPaymentVo thirdQueryPaymentVo, Date date) {
        FscReceivablePayPO fscReceivablePayPo = new FscReceivablePayPO();
        fscReceivablePayPo.setPayId(thirdQueryPaymentVo.getId());
        fscReceivablePayPo.setReceivableId(finalFscReceivableInfoPoModel.getFscReceivableId());
        fscReceivablePayPo.setReceivablePayId(Sequence.getInstance().nextId());
        fscReceivablePayPo.setThisPayMoney(thirdQueryPaymentVo.getChargePaid());
        if (thirdQueryPaymentVo.getOperatorDate() != null) {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateStr = dateFormat.format(thirdQueryPaymentVo.getOperatorDate());
            fscReceivablePayPo.setPayTime(dateStr);
        } else {
            fscReceivablePayPo.setPayTime("");
        }
        fscReceivablePayPo.setCreateTime(date);
        fscReceivablePayPoAddList.add(fscReceivablePayPo);
    }

    /**
     * Refreshes pay time and amount on the fetched row object itself and writes it back by payId,
     * so the map entry also holds the remote values afterwards.
     */
    private void updatePayInfo(Map<Long, FscReceivablePayPO> fscReceivablePayPoMap, ThirdQueryPaymentVo thirdQueryPaymentVo) {
        FscReceivablePayPO fscReceivablePayPo = fscReceivablePayPoMap.get(thirdQueryPaymentVo.getId());
        if (thirdQueryPaymentVo.getOperatorDate() != null) {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateStr = dateFormat.format(thirdQueryPaymentVo.getOperatorDate());
            fscReceivablePayPo.setPayTime(dateStr);
        } else {
            fscReceivablePayPo.setPayTime("");
        }
        fscReceivablePayPo.setThisPayMoney(thirdQueryPaymentVo.getChargePaid());
        FscReceivablePayPO fscReceivablePayPoWhere = new FscReceivablePayPO();
        fscReceivablePayPoWhere.setPayId(thirdQueryPaymentVo.getId());
        fscReceivablePayMapper.updateBy(fscReceivablePayPo, fscReceivablePayPoWhere);
    }

    /**
     * Runs the same query as getLongFscReceivableNotPayPoMap, but an empty result throws here
     * because a part-paid receivable is expected to have pay rows already.
     */
    private Map<Long, FscReceivablePayPO> getLongFscReceivablePayPoMap(FscReceivableInfoPO fscReceivableInfoPoModel) {
        //查询收款信息
        FscReceivablePayPO fscReceivablePayPo = new FscReceivablePayPO();
        fscReceivablePayPo.setReceivableId(fscReceivableInfoPoModel.getFscReceivableId());
        log.debug("部分收款查询收款信息入参{}", fscReceivablePayPo);
        List<FscReceivablePayPO> fscReceivablePayMapperList = fscReceivablePayMapper.getList(fscReceivablePayPo);
        log.debug("部分收款查询收款信息出参{}", fscReceivablePayMapperList);
        if (CollectionUtils.isEmpty(fscReceivablePayMapperList)) {
            throw new FscBusinessException("190000", "部分收款查询收款信息为空");
        }
        return fscReceivablePayMapperList.stream().collect(Collectors.toMap(FscReceivablePayPO::getPayId, o -> o));

    }

    /**
     * Asks the remote system for receipts of this receivable, sending its id as the single charge
     * detail id. In part-pay mode an empty result throws; otherwise it gives an empty list. Any
     * failure inside the try, including the business exceptions raised there, is rethrown as a new
     * FscBusinessException carrying only the message.
     */
    private List<ThirdQueryPaymentVo> getReceipt(FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, Boolean isPartPay) {
        //查询实收信息
        LianDongFscReceiptQueryReqBo lianDongFscReceiptQueryReqBo = new LianDongFscReceiptQueryReqBo();
        //设置集团小区ID
        lianDongFscReceiptQueryReqBo.setPrecinctId(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbNum());
        lianDongFscReceiptQueryReqBo.setChargeDetailIDs(Collections.singletonList(String.valueOf(fscReceivableInfoPoModel.getFscReceivableId())));
        try {
            log.debug("查询收款信息URL{}", RECEIPT_QUERY);
            log.debug("查询收款信息BODY{}", lianDongFscReceiptQueryReqBo);
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(lianDongFscReceiptQueryReqBo));
            JSONObject signReq = fscLianDongSignConfig.getSignReq(jsonObject);
            log.debug("查询收款信息BODY加密后信息{}", signReq);
            String result = HttpUtil.post(RECEIPT_QUERY, JSONObject.toJSONString(signReq));
            log.debug("查询收款信息出参-{}", result);
            JSONObject resultObj = JSONObject.parseObject(result);
            // Only "10000" counts as success, and the remote msg becomes the exception message.
            if (!"10000".equals(resultObj.get("code"))) {
                log.debug("查询收款信息系统异常");
                throw new FscBusinessException("190000", (String)resultObj.get("msg"));
            }
            // The same response text is parsed again into the typed response object.
            LianDongFscReceiptQueryRspBo lianDongFscReceiptQueryRspBo = JSONObject.toJavaObject(JSONObject.parseObject(result), LianDongFscReceiptQueryRspBo.class);
            // For a PART_PAY receivable, a missing bizData, an empty list inside bizData, or
            // nothing left after filtering, throws, since some receipt is expected.
            if (isPartPay) {
                if (lianDongFscReceiptQueryRspBo.getBizData() == null) {
                    throw new FscBusinessException("190000", "查询实付信息为空");
                } else if (CollectionUtils.isEmpty(lianDongFscReceiptQueryRspBo.getBizData().getList())) {
                    throw new FscBusinessException("190000", "查询实付信息为空");
                }
                // 过滤：仅保留 isDelete == 0 的明细和 payment、排除 SquareTypeID == "998" 的 payment，取 ChargeDetailID 非空且等于应收 ID 的数据
                List<ThirdQueryPaymentVo> thirdQueryPaymentVoList = lianDongFscReceiptQueryRspBo.getBizData().getList().stream()
                        .filter(thirdQueryOrderVo -> thirdQueryOrderVo.getIsDelete() == 0)
                        .flatMap(thirdQueryOrderVo -> thirdQueryOrderVo.getPaymentList().stream())
                        .filter(paymentVo -> paymentVo.getIsDelete() == 0)
                        .filter(paymentVo -> !"998".equals(paymentVo.getSquareTypeID()))
                        .filter(paymentVo -> !org.springframework.util.StringUtils.isEmpty(paymentVo.getChargeDetailId()))
                        .filter(paymentVo -> fscReceivableInfoPoModel.getFscReceivableId().toString().equals(paymentVo.getChargeDetailId()))
                        .collect(Collectors.toList());

                if (CollectionUtils.isEmpty(thirdQueryPaymentVoList)) {
                    throw new FscBusinessException("190000", "查询实付信息为空");
                }
                return thirdQueryPaymentVoList;
            } else {
                if (lianDongFscReceiptQueryRspBo.getBizData() == null) {
                    return new ArrayList<>();
                } else if (CollectionUtils.isEmpty(lianDongFscReceiptQueryRspBo.getBizData().getList())) {
                    return new ArrayList<>();
                }
                // Applies the same filters as the part-pay branch apart from the explicit empty
                // check on chargeDetailId. A null or empty id already fails the equality test
                // against the receivable id, so the surviving receipts are the same.
                return lianDongFscReceiptQueryRspBo.getBizData().getList().stream()
                        // 过滤：仅保留 isDelete == 0 的明细
                        .filter(thirdQueryOrderVo -> thirdQueryOrderVo.getIsDelete() == 0)
                        .flatMap(thirdQueryOrderVo -> thirdQueryOrderVo.getPaymentList().stream())
                        .filter(paymentVo -> paymentVo.getIsDelete() == 0)
                        .filter(paymentVo -> !"998".equals(paymentVo.getSquareTypeID()))
                        .filter(paymentVo -> fscReceivableInfoPoModel.getFscReceivableId().toString().equals(paymentVo.getChargeDetailId()))
                        .collect(Collectors.toList());
            }
        } catch (Exception e) {
            log.debug("查询收款信息系统异常");
            throw new FscBusinessException("190000", e.getMessage());
        }
    }

    /**
     * Reverses a fully paid receivable: inserts a negative copy first, collects the original's pay
     * ids, then chooses the refund style. An advance (FIRST) paid through the PAY_UP channel is
     * sent with the direct-refund flag and squareTypeId from extends8. Every other case is sent
     * with the to-prepayment flag, squareTypeId "200" and the configured charge item.
     */
    private void dealPayed(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, Date date) {
        // yyyy-MM-dd gives the calc and due dates of the negative receivable and yyyyMM its
        // account book; formatRefund carries the same day as the refund date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = dateFormat.format(date);
        SimpleDateFormat dateFormatOther = new SimpleDateFormat("yyyyMM");
        String formatOther = dateFormatOther.format(date);

        SimpleDateFormat dateFormatRefund = new SimpleDateFormat("yyyy-MM-dd");
        String formatRefund = dateFormatRefund.format(date);
        //插入负应收数据
        FscReceivableInfoPO fscReceivableInfoPoRefund = insertInfo(busiReqBo, fscReceivableInfoPoModel, date);
        //获取收款信息ID
        List<String> payIdList = getPayIdList(fscReceivableInfoPoModel);
        // extends5 is compared as a string with the PAY_UP constant's toString value, so an empty
        // or different extends5 takes the else branch.
        if (FscConstants.PayOrderTypeInfo.FIRST.equals(fscReceivableInfoPoModel.getPayOrderType())&&!StringUtils.isEmpty(fscReceivableInfoPoModel.getExtends5())&&FscConstants.payOrderChannel.PAY_UP.toString().equals(fscReceivableInfoPoModel.getExtends5())) {
            log.debug("线上支付预付款");
            dealFirstUpRefundByPayed(busiReqBo, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, format, formatOther, formatRefund, fscReceivableInfoPoRefund, payIdList, date);

        } else {
            log.debug("线下支付预付款或尾款");
            dealDownRefundByPayed(busiReqBo, fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, format, formatOther, formatRefund, fscReceivableInfoPoRefund, payIdList, date);
        }

    }

    /**
     * Pushes the negative receivable and then the refund, even when the first push failed. The
     * first push's error text is handed on so that a refund failure log shows both results.
     */
    private void dealDownRefundByPayed(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, String format, String formatOther, String formatRefund, FscReceivableInfoPO fscReceivableInfoPoRefund, List<String> payIdList, Date date) {
        String resultMessage;
        //查询集团科目数据
        FscChargeItemInfoPO modelBy = getFscChargeItemInfoPo();
        //构建参数
        FscLianDongReceivableDownAddListBo fscLianDongReceivableDownAddListBo = getFscLianDongReceivableDownAddListBo(fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, format, formatOther, busiReqBo.getReceivableMoney(), busiReqBo.getRemark(), modelBy, fscReceivableInfoPoRefund);
        resultMessage = doPostDown(busiReqBo, fscLianDongReceivableDownAddListBo);
        //构建参数
        FscLianDongReceivableRefundBo fscLianDongReceivableRefundBo = getFscLianDongReceivableRefundBo(fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, formatRefund, fscReceivableInfoPoRefund, payIdList, FscConstants.ReceivableRefundType.NO, FscConstants.ReceivableRefundTransType.YES,
                "200", modelBy);
        doPostRefund(busiReqBo, fscReceivableInfoPoModel, fscLianDongReceivableRefundBo, resultMessage, date, fscReceivableInfoPoRefund);
    }

    /**
     * Posts the matter application as plain unsigned JSON and treats code "0" as success. Failures
     * are logged and their text returned, so an empty string means success.
     */
    private String doPostForeignMatterApply(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, ForeignMatterApplyBo foreignMatterApplyBo) {
        String resultMessage = "";
        try {
            log.debug("推送事项申请单URL{}", PUSH_RECEIVABLE_FOREIGN_MATTER_APPLY);
            log.debug("推送事项申请单BODY{}", foreignMatterApplyBo);
            String result = HttpUtil.post(PUSH_RECEIVABLE_FOREIGN_MATTER_APPLY, JSONObject.toJSONString(foreignMatterApplyBo));
            log.debug("推送事项申请单出参-{}", result);
            JSONObject resultObj = JSONObject.parseObject(result);
            if (!"0".equals(resultObj.get("code"))) {
                log.debug("推送事项申请单系统异常");
                logUpdate(busiReqBo.getLogId(), result);
                resultMessage = result;
            }
        } catch (Exception e) {
            log.debug("推送事项申请单系统异常");
            logUpdate(busiReqBo.getLogId(), e.getMessage());
            resultMessage = e.getMessage();
            e.printStackTrace();
        }
        return resultMessage;
    }

    /**
     * Builds the application from the negative receivable: its id becomes the matter id and its
     * negative amount the applied amount.
     */
    private ForeignMatterApplyBo getForeignMatterApplyBo(FscReceivableInfoPO fscReceivableInfoPoRefund) {
        ForeignMatterApplyBo foreignMatterApplyBo = new ForeignMatterApplyBo();
        foreignMatterApplyBo.setMatterId(fscReceivableInfoPoRefund.getFscReceivableId().toString());
        foreignMatterApplyBo.setApplyAmt(fscReceivableInfoPoRefund.getReceivableMoney());
        foreignMatterApplyBo.setRemark(fscReceivableInfoPoRefund.getRemark());
        foreignMatterApplyBo.setSourceSystem("UValley");
        foreignMatterApplyBo.setStatus("300");
        return foreignMatterApplyBo;
    }

    /**
     * Makes the same two pushes as dealDownRefundByPayed; only the refund flags differ, and
     * squareTypeId comes from the original receivable's extends8.
     */
    private void dealFirstUpRefundByPayed(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, String format, String formatOther, String formatRefund, FscReceivableInfoPO fscReceivableInfoPoRefund, List<String> payIdList, Date date) {
        String resultMessage;
        //查询集团科目数据
        FscChargeItemInfoPO modelBy = getFscChargeItemInfoPo();
        //构建参数
        FscLianDongReceivableDownAddListBo fscLianDongReceivableDownAddListBo = getFscLianDongReceivableDownAddListBo(fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, format, formatOther, busiReqBo.getReceivableMoney(), busiReqBo.getRemark(), modelBy, fscReceivableInfoPoRefund);
        //推送应收单
        resultMessage = doPostDown(busiReqBo, fscLianDongReceivableDownAddListBo);
        //构建参数
        FscLianDongReceivableRefundBo fscLianDongReceivableRefundBo =getFscLianDongReceivableRefundBo(fscReceivableInfoPoModel, umcQryLdOrgInfoDetailRspBo, formatRefund, fscReceivableInfoPoRefund, payIdList, FscConstants.ReceivableRefundType.YES, FscConstants.ReceivableRefundTransType.NO,
                fscReceivableInfoPoModel.getExtends8(), modelBy);
        doPostRefund(busiReqBo, fscReceivableInfoPoModel, fscLianDongReceivableRefundBo, resultMessage, date, fscReceivableInfoPoRefund);
    }

    /**
     * Loads the charge item row for the configured enterprise and item name; its thirdPartId is
     * the charge item id sent remotely. A missing row throws before either push is made.
     */
    private FscChargeItemInfoPO getFscChargeItemInfoPo() {
        FscChargeItemInfoPO fscChargeItemInfoPo = new FscChargeItemInfoPO();
        fscChargeItemInfoPo.setEnterpriseId(enterpriseId);
        fscChargeItemInfoPo.setChargeItemName(chargeItemName);
        FscChargeItemInfoPO modelBy = fscChargeItemInfoMapper.getModelBy(fscChargeItemInfoPo);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "查询集团科目数据为空");
        }
        return modelBy;
    }

    /**
     * The refund amount is the negated negative receivable, so -30 is sent as 30. House id reuses
     * the same pbNum as precinct id. The prepayment target fields are set only when toPrePayment
     * equals ReceivableRefundTransType.YES, and then reuse the charge item and owner extends6.
     */
    private FscLianDongReceivableRefundBo getFscLianDongReceivableRefundBo(FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, String formatRefund, FscReceivableInfoPO fscReceivableInfoPoRefund, List<String> payIdList, int directRefundFlag, int toPrePayment, String squareTypeId, FscChargeItemInfoPO modelBy) {
        FscLianDongReceivableRefundBo fscLianDongReceivableRefundBo = new FscLianDongReceivableRefundBo();
        fscLianDongReceivableRefundBo.setPaymentIds(payIdList);
        fscLianDongReceivableRefundBo.setPrecinctId(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbNum());
        fscLianDongReceivableRefundBo.setHouseId(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbNum());
        fscLianDongReceivableRefundBo.setOwnerId(fscReceivableInfoPoModel.getExtends6());
        fscLianDongReceivableRefundBo.setRefundAmount(fscReceivableInfoPoRefund.getReceivableMoney().negate());
        fscLianDongReceivableRefundBo.setRefundDate(formatRefund);
        fscLianDongReceivableRefundBo.setRemark(fscReceivableInfoPoRefund.getRemark());
        fscLianDongReceivableRefundBo.setSquareTypeId(squareTypeId);
        fscLianDongReceivableRefundBo.setDirectRefundFlag(directRefundFlag);
        fscLianDongReceivableRefundBo.setToPrePayment(toPrePayment);
        if (FscConstants.ReceivableRefundTransType.YES.equals(toPrePayment)) {
            fscLianDongReceivableRefundBo.setToPreChargeItemId(modelBy.getThirdPartId());
            fscLianDongReceivableRefundBo.setToPreHouseId(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbNum());
            fscLianDongReceivableRefundBo.setToPreOwnerId(fscReceivableInfoPoModel.getExtends6());
        }
        return fscLianDongReceivableRefundBo;
    }

    /**
     * Only a "10000" response marks the negative receivable pushed and paid through
     * updatePushState. On failure, the earlier push's resultMessage is logged together with this
     * result, and the negative receivable stays NOT_PUSH and WAIT_PAY as inserted.
     */
    private void doPostRefund(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, FscReceivableInfoPO fscReceivableInfoPoModel, FscLianDongReceivableRefundBo fscLianDongReceivableRefundBo, String resultMessage, Date date, FscReceivableInfoPO fscReceivableInfoPoRefund) {
        try {
            log.debug("推送退款URL{}", PUSH_RECEIVABLE_REFUND);
            log.debug("推送退款BODY{}", fscLianDongReceivableRefundBo);
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(fscLianDongReceivableRefundBo));
            JSONObject signReq = fscLianDongSignConfig.getSignReq(jsonObject);
            log.debug("推送退款加密后BODY{}", signReq);
            String result = HttpUtil.post(PUSH_RECEIVABLE_REFUND, JSONObject.toJSONString(signReq));
            log.debug("推送退款出参-{}", result);
            JSONObject resultObj = JSONObject.parseObject(result);
            if (!"10000".equals(resultObj.get("code"))) {
                log.debug("推送退款系统异常");
                logUpdate(busiReqBo.getLogId(), "负数应收：" + resultMessage + "推送退款" + result);
            } else {
                updatePushState(fscReceivableInfoPoRefund, date);
            }
        } catch (Exception e) {
            log.debug("推送退款系统异常");
            logUpdate(busiReqBo.getLogId(), "负数应收：" + resultMessage + "推送退款" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Returns the original receivable's pay ids as strings and throws when there are none. On the
     * check path these rows were stored just before this call.
     */
    private List<String> getPayIdList(FscReceivableInfoPO fscReceivableInfoPoModel) {
        FscReceivablePayPO fscReceivablePayPo = new FscReceivablePayPO();
        fscReceivablePayPo.setReceivableId(fscReceivableInfoPoModel.getFscReceivableId());
        List<FscReceivablePayPO> fscReceivablePayPoList = fscReceivablePayMapper.getList(fscReceivablePayPo);
        if (CollectionUtils.isEmpty(fscReceivablePayPoList)) {
            throw new FscBusinessException("190000", "全部收款查询实付信息为空");
        }
        return fscReceivablePayPoList.stream().map(FscReceivablePayPO::getPayId).map(Object::toString).collect(Collectors.toList());
    }

    /**
     * Accepts the detail only with respCode "0000" and non-empty pbNum, pbPkCorp and pbCorpName,
     * all of which later request bodies read; anything else throws.
     */
    private UmcQryLdOrgInfoDetailRspBO getUmcQryLdOrgInfoDetailRspBo() {
        UmcQryLdOrgInfoDetailReqBO umcQryLdOrgInfoDetailReqBo = new UmcQryLdOrgInfoDetailReqBO();
        umcQryLdOrgInfoDetailReqBo.setOrgIdWeb(receivableOrgIdWeb);
        log.debug("查询会员项目ID入参{}", umcQryLdOrgInfoDetailReqBo);
        UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo = umcQryLdOrgInfoDetailService.qryLdOrgInfoDetail(umcQryLdOrgInfoDetailReqBo);
        log.debug("查询会员项目ID出参{}", umcQryLdOrgInfoDetailRspBo);
        if ("0000".equals(umcQryLdOrgInfoDetailRspBo.getRespCode()) && umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO() != null &&
                !org.apache.commons.lang3.StringUtils.isEmpty(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbNum()) &&
                !org.apache.commons.lang3.StringUtils.isEmpty(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbPkCorp()) &&
                !org.apache.commons.lang3.StringUtils.isEmpty(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbCorpName())) {
            return umcQryLdOrgInfoDetailRspBo;
        } else {
            throw new FscBusinessException("190000", "查询会员项目ID失败或数据为空");
        }
    }

    /**
     * Describes the negative receivable as one should-paid line. Its id serves as third order
     * number, line id and source id. chargeSum is the negative request amount and discount is
     * zero. Start, end and due dates are all the refund day.
     */
    private FscLianDongReceivableDownAddListBo getFscLianDongReceivableDownAddListBo(FscReceivableInfoPO fscReceivableInfoPoModel, UmcQryLdOrgInfoDetailRspBO umcQryLdOrgInfoDetailRspBo, String format, String formatOther, BigDecimal receivableMoney, String remark, FscChargeItemInfoPO modelBy, FscReceivableInfoPO fscReceivableInfoPoRefund) {
        FscLianDongReceivableDownAddListBo fscLianDongReceivableDownAddListBo = new FscLianDongReceivableDownAddListBo();
        fscLianDongReceivableDownAddListBo.setThirdOrderNo(fscReceivableInfoPoRefund.getFscReceivableId().toString());
        ChargeCustomerDetailDTO chargeCustomerDetailDto = new ChargeCustomerDetailDTO();
        chargeCustomerDetailDto.setId(fscReceivableInfoPoRefund.getFscReceivableId().toString());
        chargeCustomerDetailDto.setPrecinctId(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbNum());
        chargeCustomerDetailDto.setOwnerId(fscReceivableInfoPoModel.getExtends6());
        chargeCustomerDetailDto.setAccountFromType("联东链上U谷");
        chargeCustomerDetailDto.setCalcStartDate(format);
        chargeCustomerDetailDto.setCalcEndDate(format);
        chargeCustomerDetailDto.setShouldChargeDate(format);
        chargeCustomerDetailDto.setAccountBook(formatOther);
        chargeCustomerDetailDto.setChargeSum(receivableMoney);
        chargeCustomerDetailDto.setDiscount(BigDecimal.ZERO);
        chargeCustomerDetailDto.setReceivingBusinessId(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbPkCorp());
        chargeCustomerDetailDto.setReceivingBusiness(umcQryLdOrgInfoDetailRspBo.getUmcLdOrgInfoDetailBO().getPbCorpName());
        chargeCustomerDetailDto.setRemark(remark);
        chargeCustomerDetailDto.setSourceId(fscReceivableInfoPoRefund.getFscReceivableId().toString());
        chargeCustomerDetailDto.setChargeItemId(modelBy.getThirdPartId());
        fscLianDongReceivableDownAddListBo.setShouldPaidList(Collections.singletonList(chargeCustomerDetailDto));
        return fscLianDongReceivableDownAddListBo;
    }

    private void qryChargeList() {

    }

    /**
     * Applied to the negative receivable after a successful refund push. Payed money becomes its
     * own negative amount and wait money becomes zero.
     */
    private void updatePushState(FscReceivableInfoPO fscReceivableInfoPoModel, Date date) {
        FscReceivableInfoPO fscReceivableInfoPoSet = new FscReceivableInfoPO();
        fscReceivableInfoPoSet.setReceivablePushState(FscConstants.ReceivablePushState.PUSHED);
        fscReceivableInfoPoSet.setPayState(FscConstants.ReceivablePayState.PAYED);
        fscReceivableInfoPoSet.setPayedMoney(fscReceivableInfoPoModel.getReceivableMoney());
        fscReceivableInfoPoSet.setWaitPayMoney(BigDecimal.ZERO);
        fscReceivableInfoPoSet.setUpdateTime(date);
        FscReceivableInfoPO fscReceivableInfoPoWhere = new FscReceivableInfoPO();
        fscReceivableInfoPoWhere.setFscReceivableId(fscReceivableInfoPoModel.getFscReceivableId());
        fscReceivableInfoMapper.updateBy(fscReceivableInfoPoSet, fscReceivableInfoPoWhere);
    }

    /**
     * Writes a response text to the cost log entry identified by the request's logId, with error
     * flag CostIsError.NO.
     */
    private void logUpdate(Long id, String rspStr) {
        fscCostLogAtomService.logUpdate(id, rspStr, FscConstants.CostIsError.NO);
    }

    /**
     * Uses the same signed post as the other pushes. It returns an empty string on success, or the
     * response or exception text on failure, which doPostRefund then includes in its failure log.
     */
    private String doPostDown(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, FscLianDongReceivableDownAddListBo fscLianDongReceivableDownAddListBo) {
        String resultMessage = "";
        try {
            log.debug("负数推送批量应收URL{}", PUSH_RECEIVABLE_DOWN);
            log.debug("负数推送批量应收BODY{}", fscLianDongReceivableDownAddListBo);
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(fscLianDongReceivableDownAddListBo));
            JSONObject signReq = fscLianDongSignConfig.getSignReq(jsonObject);
            log.debug("负数推送批量应收加密后BODY{}", signReq);
            String result = HttpUtil.post(PUSH_RECEIVABLE_DOWN, JSONObject.toJSONString(signReq));
            log.debug("负数推送批量应收出参-{}", result);
            JSONObject resultObj = JSONObject.parseObject(result);
            if (!"10000".equals(resultObj.get("code"))) {
                log.debug("负数推送批量应收系统异常");
                logUpdate(busiReqBo.getLogId(), result);
                resultMessage = result;
            }
        } catch (Exception e) {
            log.debug("负数推送批量应收系统异常");
            logUpdate(busiReqBo.getLogId(), e.getMessage());
            resultMessage = e.getMessage();
            e.printStackTrace();
        }
        return resultMessage;
    }

    /**
     * Copies the original through a fastjson round trip so the setters below do not alter the
     * caller's object. It then sets a new Sequence id and serial number, the request amount as
     * receivable and wait money, zero paid, NOT_PUSH, WAIT_PAY, and extends4 "2", unlike the "1"
     * used in getFscReceivableInfoPo lookups. The parent sale order comes from the request, and
     * zero inserted rows throws.
     */
    private FscReceivableInfoPO insertInfo(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, FscReceivableInfoPO fscReceivableInfoPoModel, Date date) {
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBo = getCfcEncodedSerialGetServiceRspBo(busiReqBo);
        //复制应收信息
        FscReceivableInfoPO fscReceivableInfoPoInsert = JSONObject.parseObject(JSONObject.toJSONString(fscReceivableInfoPoModel), FscReceivableInfoPO.class);
        fscReceivableInfoPoInsert.setParentSaleOrderId(busiReqBo.getSaleOrderId());
        fscReceivableInfoPoInsert.setParentSaleOrderNo(busiReqBo.getSaleOrderNo());
        fscReceivableInfoPoInsert.setReceivableMoney(busiReqBo.getReceivableMoney());
        fscReceivableInfoPoInsert.setRemark(busiReqBo.getRemark());
        fscReceivableInfoPoInsert.setCreateTime(date);
        fscReceivableInfoPoInsert.setUpdateTime(null);
        fscReceivableInfoPoInsert.setUpdateOperId(null);
        fscReceivableInfoPoInsert.setFscReceivableId(Sequence.getInstance().nextId());
        fscReceivableInfoPoInsert.setFscReceivableNo(encodedSerialGetServicePayRspBo.getSerialNoList().get(0));
        fscReceivableInfoPoInsert.setReceivablePushState(FscConstants.ReceivablePushState.NOT_PUSH);
        fscReceivableInfoPoInsert.setPayState(FscConstants.ReceivablePayState.WAIT_PAY);
        fscReceivableInfoPoInsert.setPayedMoney(BigDecimal.ZERO);
        fscReceivableInfoPoInsert.setWaitPayMoney(busiReqBo.getReceivableMoney());
        fscReceivableInfoPoInsert.setReceivablePushTime(null);
        fscReceivableInfoPoInsert.setExtends4("2");
        int insert = fscReceivableInfoMapper.insert(fscReceivableInfoPoInsert);
        if (insert < 1) {
            throw new FscBusinessException("190000", "新增逆向应收信息失败");
        }
        return fscReceivableInfoPoInsert;
    }

    /**
     * Requests exactly one serial under rule RECEIVABLE_PAY_NO for center FSC. insertInfo takes
     * element 0, so an empty list throws here.
     */
    private CfcEncodedSerialGetServiceRspBO getCfcEncodedSerialGetServiceRspBo(FscLianDongDealReceivableRefundBusiReqBo busiReqBo) {
        log.debug("开始生成应收申请单编号{}", busiReqBo);
        //生成应收申请编号
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("RECEIVABLE_PAY_NO");
        log.debug("查询应收申请单编号入参{}", encodedSerialGetServiceReqBO);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);
        log.debug("查询应收申请单编号出参{}", encodedSerialGetServicePayRspBO);
        if (CollectionUtils.isEmpty(encodedSerialGetServicePayRspBO.getSerialNoList())) {
            log.debug("查询应收申请单编号失败");
            throw new FscBusinessException("190000", "应收申请单编号生成失败");
        }
        return encodedSerialGetServicePayRspBO;
    }

    /**
     * FIRST looks up by the order should-pay id in extends1 with extends4 "1". BALANCE first adds
     * the parent sale order id to that criteria and, if no row matches, retries without it. Any
     * other pay order type returns the passed object unchanged, and no match yields null.
     */
    private FscReceivableInfoPO getFscReceivableInfoPo(FscLianDongDealReceivableRefundBusiReqBo busiReqBo, FscReceivableInfoPO fscReceivableInfoPoModel) {
        if (FscConstants.PayOrderTypeInfo.FIRST.equals(busiReqBo.getPayOrderType())) {
            log.debug("预付款逆向");
            FscReceivableInfoPO fscReceivableInfoPo = new FscReceivableInfoPO();
            fscReceivableInfoPo.setExtends1(busiReqBo.getOrderShouldPayId().toString());
            fscReceivableInfoPo.setExtends4("1");
            fscReceivableInfoPoModel = fscReceivableInfoMapper.getModelBy(fscReceivableInfoPo);
        }
        if (FscConstants.PayOrderTypeInfo.BALANCE.equals(busiReqBo.getPayOrderType())) {
            log.debug("尾款逆向");
            //查询应收单信息
            FscReceivableInfoPO fscReceivableInfoPo = new FscReceivableInfoPO();
            fscReceivableInfoPo.setExtends1(busiReqBo.getOrderShouldPayId().toString());
            fscReceivableInfoPo.setExtends4("1");
            fscReceivableInfoPo.setParentSaleOrderId(busiReqBo.getSaleOrderId());
            FscReceivableInfoPO modelBy = fscReceivableInfoMapper.getModelBy(fscReceivableInfoPo);
            if (modelBy == null) {
                log.debug("尾款到货类逆向");
                FscReceivableInfoPO fscReceivableInfoPoAfter = new FscReceivableInfoPO();
                fscReceivableInfoPoAfter.setExtends1(busiReqBo.getOrderShouldPayId().toString());
                fscReceivableInfoPoAfter.setExtends4("1");
                FscReceivableInfoPO fscReceivableInfoPoAfterModel = fscReceivableInfoMapper.getModelBy(fscReceivableInfoPoAfter);
                fscReceivableInfoPoModel = fscReceivableInfoPoAfterModel == null ? null : fscReceivableInfoPoAfterModel;
            } else {
                fscReceivableInfoPoModel = modelBy;
            }
        }
        return fscReceivableInfoPoModel;
    }
}
