/*
 * Creates a membership-fee payment request for a supplier. It first checks the supplier, the price
 * and the purchase type against the supplier's current membership, and refuses when unfinished
 * membership payments exist. It then writes the payment order, its invoice and a membership-fee
 * record under one generated order id. A positive amount also gets a should-pay record, a pay item
 * linking it to the order, and a cashier bill whose URL is returned. An amount of zero or less
 * skips the cashier and applies the membership at once through handleNoPay, which updates the
 * supplier, pushes the fee to its configured targets and advances the order status; every created
 * order is then put on a shared delay queue.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscDraftReleaseOccService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscDraftInfoMapper;
import com.zenronix.fsc.dao.FscMemPayInfoMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscMemLevelCodeEnum;
import com.zenronix.fsc.enums.FscMemLevelEnum;
import com.zenronix.fsc.enums.FscMemTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscMemFeePayBillAtomService;
import com.zenronix.fsc.pay.atom.bo.FscMemFeePayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscMemFeePayBillAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscMemPayCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscMemPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscMemPayCreateBusiRspBO;
import com.zenronix.fsc.pay.config.OrderDelayTask;
import com.zenronix.fsc.po.FscMemPayInfoPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DatesUtils;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.umc.general.ability.api.UmcMemberConfigQryDetailSAbilityervice;
import com.zenronix.umc.general.ability.api.UmcMemberFeePushAbilityService;
import com.zenronix.umc.general.ability.api.UmcQuerySupplierDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcMemberConfigQryDetailReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemberConfigQryDetailRspBO;
import com.zenronix.umc.general.ability.bo.UmcMemberFeePushAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemberFeePushAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcMemberLevelPurchWayBO;
import com.zenronix.umc.general.ability.bo.UmcQuerySupplierDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQuerySupplierDetailAbilityRspBO;
import com.zenronix.umc.supplier.ability.api.UmcSupplierMemberModifyAbilityService;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierMemberModifyAbilityReqBo;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierMemberModifyAbilityRspBo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.DelayQueue;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscMemPayCreateBusiServiceImpl implements FscMemPayCreateBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscMemPayCreateBusiServiceImpl.class);
    /**
     * Payee organisation id written on the order and the should-pay record, and used to look up
     * the payee bank account.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * Operation unit name stamped on each should-pay record.
     */
    @Value("${memFee.operation_name:示例运营单位业务部(电子商务)}")
    private String operationName;

    /**
     * Per-cycle price for the FB_MEMBER level code, kept as text and parsed into a BigDecimal on
     * every price calculation, so a non-numeric value fails with NumberFormatException at that
     * point.
     */
    @Value("${fz.mem_amount:500}")
    private String fzMemAmount;
    /**
     * Per-cycle price for the ZB_MEMBER level code, parsed the same way as fzMemAmount.
     */
    @Value("${zb.mem_amount:3500}")
    private String zbMemAmount;
    /**
     * Tolerance in days for the requested expiry date; zero makes insertMemPayInfo compare against
     * an exact calendar-year result instead.
     */
    @Value("${fsc.mem.diff.day:0}")
    private String diffDay;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscMemPayInfoMapper fscMemPayInfoMapper;
    @Autowired
    private FscMemFeePayBillAtomService fscMemFeePayBillAtomService;
    /**
     * Shared queue that receives one OrderDelayTask for each order this service creates.
     */
    @Autowired
    private DelayQueue<OrderDelayTask> orderDelayQueue;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private UmcSupplierMemberModifyAbilityService umcSupplierMemberModifyAbilityService;
    @Autowired
    private UmcQuerySupplierDetailAbilityService umcQuerySupplierDetailAbilityService;
    @Autowired
    private UmcMemberFeePushAbilityService umcMemberFeePushAbilityService;
    @Autowired
    private UmcMemberConfigQryDetailSAbilityervice umcMemberConfigQryDetailSAbilityervice;
    @Autowired
    private FscDraftInfoMapper fscDraftInfoMapper;
    @Autowired
    private FscDraftReleaseOccService draftReleaseOccService;

    @Override
    public FscMemPayCreateBusiRspBO dealMemPayCreate(FscMemPayCreateBusiReqBO reqBO) {
        FscMemPayCreateBusiRspBO busiRspBO = new FscMemPayCreateBusiRspBO();
        /*******************************************************************校验1开始************************************************************************/
        //根据supId去查询供应商信息
        UmcQuerySupplierDetailAbilityRspBO supplierDetailAbilityRspBO = null;
        // A supplier id is required, and the supplier must resolve with a non-empty supplier code,
        // which later becomes the supplierNo of the membership record.
        if (Objects.nonNull(reqBO.getSupId())) {
            UmcQuerySupplierDetailAbilityReqBO supplierDetailAbilityReqBO = new UmcQuerySupplierDetailAbilityReqBO();
            supplierDetailAbilityReqBO.setSupplierId(reqBO.getSupId());
            supplierDetailAbilityRspBO = umcQuerySupplierDetailAbilityService.querySupplierDetail(supplierDetailAbilityReqBO);
            if (Objects.isNull(supplierDetailAbilityRspBO) || Objects.isNull(supplierDetailAbilityRspBO.getSupplierDetailBO())) {
                throw new FscBusinessException("198888", "查询供应商信息为空,请联系管理员。");
            }
            if (StringUtils.isEmpty(supplierDetailAbilityRspBO.getSupplierDetailBO().getSupplierCode())) {
                throw new FscBusinessException("198888", "查询供应商编码为空,请联系管理员。");
            }
        } else {
            throw new FscBusinessException("198888", "供应商ID不能为空,请重试！");
        }

        BigDecimal payAmount = BigDecimal.ZERO;
        // The cycle must be positive; it is also the divisor for the unit price in
        // insertMemPayInfo, where zero would throw ArithmeticException.
        if (Objects.isNull(reqBO.getMemCycle()) || reqBO.getMemCycle().intValue() <= 0) {
            throw new FscBusinessException("198888", "会员购买周期有误，请重试！");
        }
        //查询当前供应商当前折扣
        BigDecimal discountAmount = Objects.nonNull(supplierDetailAbilityRspBO
                .getSupplierDetailBO().getDiscountAmount())
                ? supplierDetailAbilityRspBO.getSupplierDetailBO().getDiscountAmount().setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        //是否是同一等级的等级续费，如果则不享受折扣
        boolean discountFlag = Objects.nonNull(reqBO.getMemLevelId())
                && reqBO.getMemLevelId().equals(supplierDetailAbilityRspBO
                .getSupplierDetailBO().getMemberLevelId());
        // Example with the default 3500: 2 cycles at a different level with a discount of 100.00
        // gives 7000 - 100.00 = 6900.00; at the same level the result is 7000 with no discount.
        // Any other level code is rejected.
        if (FscMemLevelCodeEnum.ZB_MEMBER.getCode().equals(reqBO.getMemLevelCode())) {
            if (discountFlag) {
                payAmount = new BigDecimal(zbMemAmount).multiply(new BigDecimal(reqBO.getMemCycle().intValue()));
            } else {
                payAmount = new BigDecimal(zbMemAmount).multiply(new BigDecimal(reqBO.getMemCycle().intValue())).subtract(discountAmount).setScale(2, RoundingMode.HALF_UP);
            }
        } else if (FscMemLevelCodeEnum.FB_MEMBER.getCode().equals(reqBO.getMemLevelCode())) {
            if (discountFlag) {
                payAmount = new BigDecimal(fzMemAmount).multiply(new BigDecimal(reqBO.getMemCycle().intValue()));
            } else {
                payAmount = new BigDecimal(fzMemAmount).multiply(new BigDecimal(reqBO.getMemCycle().intValue())).subtract(discountAmount).setScale(2, RoundingMode.HALF_UP);
            }
        } else {
            throw new FscBusinessException("198888", "会员等级编码有误，请重试！");
        }
        // compareTo ignores scale, so an unscaled 7000 still matches a request amount of 7000.00;
        // the request must carry a payAmount, since it is scaled before the comparison.
        if ((payAmount.compareTo(reqBO.getPayAmount().setScale(2, RoundingMode.HALF_UP)) != 0)) {
            log.error("前端传入金额有误！前端传入金额：{}，后端计算金额：{}", reqBO.getPayAmount().setScale(2, RoundingMode.HALF_UP), payAmount);
            throw new FscBusinessException("198888", "前端传入金额有误，请重试！");
        }
        /*******************************************************************校验1结束************************************************************************/

        /*******************************************************************校验2开始************************************************************************/
        Date now = new Date();
        //根据供应商返回参数
        //判断当前供应商会员到期时间是否为空
        Date memberEffTime = supplierDetailAbilityRspBO.getSupplierDetailBO().getMemberEffTime();
        // Without an expiry date on the supplier, only a first purchase is accepted.
        if (memberEffTime == null) {

            //会员已过期,当前购买类型不是首次购买,不给于付款
            if (!FscMemTypeEnum.FIRST_PURCHASE.getCode().equals(reqBO.getMemType())) {
                throw new FscBusinessException("198888", "当前购买类型是首次购买,你的会员已到期,请检查当前电脑系统时间是否正确!");
            }
        } else {

            // A first purchase over an existing expiry date is allowed only once that date is not
            // after now.
            if ((FscMemTypeEnum.FIRST_PURCHASE.getCode().equals(reqBO.getMemType()))) {
                //会员未到期,当前购买类型不是首次购买,不给于付款
                if (memberEffTime.after(now)) {
                    throw new FscBusinessException("198888", "当前购买类型不是首次购买,你的会员未到期,请检查当前电脑系统时间是否正确！会员费过期时间为:" + supplierDetailAbilityRspBO.getSupplierDetailBO().getMemberEffTime());
                }
            } else if (FscMemTypeEnum.UPGRADE.getCode().equals(reqBO.getMemType())) {
                //会员已到期,当前购买类型不是升级,不给于付款
                if (memberEffTime.before(now)) {
                    throw new FscBusinessException("198888", "当前购买类型不是会员升级,你的会员已过期,请检查当前电脑系统时间是否正确！会员费过期时间为:" + supplierDetailAbilityRspBO.getSupplierDetailBO().getMemberEffTime());
                }
                // An upgrade is refused when the current level code equals the name of
                // FIRST_MEMBER or SECOND_MEMBER, compared via the enum's toString.
                if (FscMemLevelEnum.SECOND_MEMBER.toString().equals(supplierDetailAbilityRspBO.getSupplierDetailBO().getMemberLevelCode())) {
                    //当前购买类型不是会员升级
                    throw new FscBusinessException("198888", "当前购买类型不是会员升级,请检查当前电脑系统时间是否正确！当前会员等级为:" + supplierDetailAbilityRspBO.getSupplierDetailBO().getMemberLevelName());
                }
                if (FscMemLevelEnum.FIRST_MEMBER.toString().equals(supplierDetailAbilityRspBO.getSupplierDetailBO().getMemberLevelCode())) {
                    //当前购买类型不是会员升级
                    throw new FscBusinessException("198888", "当前购买类型不是会员升级,请检查当前电脑系统时间是否正确！当前会员等级为:" + supplierDetailAbilityRspBO.getSupplierDetailBO().getMemberLevelName());
                }
            } else {
                if (memberEffTime.before(now)) {
                    throw new FscBusinessException("198888", "当前购买类型不是会员续费,你的会员已过期,请检查当前电脑系统时间是否正确！会员费过期时间为:" + supplierDetailAbilityRspBO.getSupplierDetailBO().getMemberEffTime());
                }
                if (!reqBO.getMemLevelCode().equals(supplierDetailAbilityRspBO.getSupplierDetailBO().getMemberLevelCode())) {

                    //当前购买类型不是会员续费
                    throw new FscBusinessException("198888", "当前购买类型不是会员续费,你的会员已过期,请检查当前电脑系统时间是否正确！会员费过期时间为:" + supplierDetailAbilityRspBO.getSupplierDetailBO().getMemberLevelName());
                }
            }
        }
        /*******************************************************************校验2结束************************************************************************/

        /*******************************************************************校验3开始************************************************************************/
        FscOrderPO checkPO = new FscOrderPO();
        checkPO.setSupplierId(reqBO.getSupId());
        // Blocks creation while any order of this supplier is returned by getPaidNoCallBackList,
        // listing their order numbers in the message.
        List<FscOrderPO> orderPOList = fscOrderMapper.getPaidNoCallBackList(checkPO);
        if (!CollectionUtils.isEmpty(orderPOList)) {
            List<String> orderNoList = orderPOList.stream().map(FscOrderPO::getOrderNo).collect(Collectors.toList());
            throw new FscBusinessException("198888", "你存在处理回调失败的付款单,请先联系运营人员进行处理：" + StringUtils.join(orderNoList, ","));
        }
        // Likewise blocks while any order is returned by getPayingMemInfo, so a supplier cannot
        // start a second membership payment before removing the pending one.
        orderPOList = fscOrderMapper.getPayingMemInfo(checkPO);
        if (!CollectionUtils.isEmpty(orderPOList)) {
            List<String> orderNoList = orderPOList.stream().map(FscOrderPO::getOrderNo).collect(Collectors.toList());
            throw new FscBusinessException("198888", "存在待付款的会员费付款单,请先删除付款中的付款单再进行提交！" + StringUtils.join(orderNoList, ","));
        }
        /*******************************************************************校验3结束************************************************************************/

        //写入订单
        Long fscPayId = Sequence.getInstance().nextId();
        //生成付款单信息
        String fscPayNo = insertOrder(reqBO, fscPayId);
        //生成发票信息
        insertOrderInvoice(reqBO, fscPayId);
        //生成会员费信息
        FscMemPayInfoPO fscMemPayInfoPO = insertMemPayInfo(reqBO, fscPayId, supplierDetailAbilityRspBO);
        //子单据生成 应付单 应付关系
        String url = "";
        // The request amount equals the computed one after the check above. A negative result,
        // such as a discount larger than the price, also takes the else branch, the same as zero.
        if (reqBO.getPayAmount().compareTo(BigDecimal.ZERO) > 0) {
            List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
            // insertShouldPay inserts the should-pay record itself and returns the pay items,
            // which are batch-inserted here.
            fscOrderPayItemPOs = insertShouldPay(reqBO, fscPayId);
            fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
            //调用收银台生成url
            url = dealPayBill(reqBO, fscPayId, busiRspBO);
        } else {
            // With nothing to pay there is no cashier, so the caller's own redirect URL is
            // returned and the membership is applied immediately.
            url = reqBO.getRedirectUrl();
            //会员费0支付,就直接将会员费信息写入供应商信息那边
            handleNoPay(reqBO, fscMemPayInfoPO);
        }
        // The delay is 30 * 60 * 1000 = 1,800,000 ms. The task is queued in both branches and only
        // after all writes succeeded.
        orderDelayQueue.add(new OrderDelayTask(fscPayId, 30 * 60 * 1000L));
        busiRspBO.setUrl(url);
        busiRspBO.setFscPayNo(fscPayNo);
        busiRspBO.setFscPayId(fscPayId);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("会员费付款申请单创建成功");
        return busiRspBO;
    }

    /**
     * Builds the cashier bill request from the order, sends it to the pay-bill atom service, and
     * returns the bill URL; it throws with the atom's description on failure.
     */
    private String dealPayBill(FscMemPayCreateBusiReqBO reqBO, Long fscOrderId, FscMemPayCreateBusiRspBO busiRspBO) {
        FscMemFeePayBillAtomReqBO fscMemFeePayBillAtomReqBO = new FscMemFeePayBillAtomReqBO();
        // Copies the same-named properties from the request first, so the explicit setters below
        // override any copied values.
        BeanUtils.copyProperties(reqBO, fscMemFeePayBillAtomReqBO);
        fscMemFeePayBillAtomReqBO.setFscOrderId(fscOrderId);
        fscMemFeePayBillAtomReqBO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
        fscMemFeePayBillAtomReqBO.setTotalAmount(reqBO.getPayAmount());
        fscMemFeePayBillAtomReqBO.setDetailName("易购会员费用支付");
        FscMemFeePayBillAtomRspBO payBillAtomRspBO = fscMemFeePayBillAtomService.dealMemFeePayBill(fscMemFeePayBillAtomReqBO);
        // Any response code other than "0000" aborts with error code 190000.
        if (!"0000".equals(payBillAtomRspBO.getRespCode())) {
            throw new FscBusinessException("190000", payBillAtomRspBO.getRespDesc());
        }
        busiRspBO.setRedirectUrl(payBillAtomRspBO.getRedirectUrl());
        busiRspBO.setHtmlBody(payBillAtomRspBO.getHtmlBody());
        return payBillAtomRspBO.getUrl();
    }

    /**
     * Draws one serial number, writes a should-pay record for the full amount, and returns a
     * single pay item linking that record to the order.
     */
    private List<FscOrderPayItemPO> insertShouldPay(FscMemPayCreateBusiReqBO busiReqBO, Long fscOrderId) {
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        List<String> serialNoList = null;
        //编码平台
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("MEM_PAYMENT_REQUEST_NO");//编码规则
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // Proceeds only when the response exists, has a non-empty list, and its first entry is not
        // blank; otherwise it throws 191014.
        if (null != encodedSerialGetServiceRspBO
                && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())
                && !StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();

            //写入应付表
            Long shouldPayId = Sequence.getInstance().nextId();
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            //基础信息
            fscShouldPayPO.setShouldPayId(shouldPayId);
            fscShouldPayPO.setCreateId(busiReqBO.getUserId());
            fscShouldPayPO.setCreateName(busiReqBO.getName());
            fscShouldPayPO.setCreateAccount(busiReqBO.getUserName());
            fscShouldPayPO.setCreateTime(new Date());
            fscShouldPayPO.setCreateCompanyId(busiReqBO.getCompanyId());
            fscShouldPayPO.setCreateCompanyName(busiReqBO.getCompanyName());
            fscShouldPayPO.setCreateOrgId(busiReqBO.getOrgId());
            fscShouldPayPO.setCreateOrgName(busiReqBO.getOrgName());
            // A new should-pay starts with nothing paying, paid or penalised, and the whole amount
            // as to-pay, should-pay and original amount.
            fscShouldPayPO.setPayingAmount(new BigDecimal(0));
            fscShouldPayPO.setPaidAmount(new BigDecimal(0));
            fscShouldPayPO.setToPayAmount(busiReqBO.getPayAmount());
            fscShouldPayPO.setShouldPayAmount(busiReqBO.getPayAmount());
            fscShouldPayPO.setShouldPayNo(serialNoList.get(0));
            fscShouldPayPO.setPenalty(new BigDecimal(0));
            fscShouldPayPO.setOriginalAmount(busiReqBO.getPayAmount());

            // The payee id comes from configuration, not from the request; the payee name still
            // comes from the request.
            fscShouldPayPO.setPayeeId(operationOrgId);
            fscShouldPayPO.setPayeeName(busiReqBO.getPayeeName());
            fscShouldPayPO.setPayerId(busiReqBO.getPayerId());
            fscShouldPayPO.setPayerName(busiReqBO.getPayerName());
            fscShouldPayPO.setShouldPayType(FscConstants.ShouldPayType.MEM_PAY);
            fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
            fscShouldPayPO.setOperationName(operationName);
            // The pay item's amount is copied from the should-pay amount, so the two records
            // always carry the same figure.
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(shouldPayId);
            po.setPayAmount(fscShouldPayPO.getShouldPayAmount());
            fscOrderPayItemPOs.add(po);
            // Only the should-pay record is inserted here; the returned pay items are inserted by
            // the caller.
            fscShouldPayMapper.insert(fscShouldPayPO);
        } else {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
        return fscOrderPayItemPOs;
    }

    /**
     * Writes the payment order and returns its order number, which the caller returns as fscPayNo.
     */
    private String insertOrder(FscMemPayCreateBusiReqBO busiReqBO, Long fscOrderId) {
        //写入付款单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.MEMBER_FEE_PAY);//订单来源 会员费
        //编码平台
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("MEM_PAYMENT_REQUEST_NO");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // The first serial drawn with rule MEM_PAYMENT_REQUEST_NO becomes the order number.
        fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));

        fscOrderPO.setPayerId(busiReqBO.getPayerId());
        fscOrderPO.setPayerName(busiReqBO.getPayerName());
        fscOrderPO.setPayeeId(operationOrgId);
        fscOrderPO.setPayeeName(busiReqBO.getPayeeName());
        // When any payee account field is empty, all three are filled from the payee records
        // configured for operationOrgId; having no record throws 194203.
        if (org.springframework.util.StringUtils.isEmpty(fscOrderPO.getPayeeAccountName()) || org.springframework.util.StringUtils.isEmpty(fscOrderPO.getPayeeBankAccount()) || org.springframework.util.StringUtils.isEmpty(fscOrderPO.getPayeeBankName())) {
            FscMerchantPayeePO fscMerchantPayeePO = new FscMerchantPayeePO();
            fscMerchantPayeePO.setSupplierId(operationOrgId);
            List<FscMerchantPayeePO> fscMerchantPayeePOList = fscMerchantPayeeMapper.getList(fscMerchantPayeePO);
            if (CollectionUtils.isEmpty(fscMerchantPayeePOList)) {
                throw new FscBusinessException("194203", "收款方未配置收款账户");
            }
            // When several payee records exist, the first one in list order is used.
            fscMerchantPayeePO = fscMerchantPayeePOList.get(0);
            fscOrderPO.setPayeeAccountName(fscMerchantPayeePO.getPayeeAccountName());
            fscOrderPO.setPayeeBankAccount(fscMerchantPayeePO.getPayeeBankAccount());
            fscOrderPO.setPayeeBankName(fscMerchantPayeePO.getPayeeBankName());
        }
        fscOrderPO.setPayMethod(busiReqBO.getPayMethod());

        fscOrderPO.setShouldPayType(FscConstants.ShouldPayType.MEM_PAY);
        fscOrderPO.setPayChannel(busiReqBO.getPayChannel());
        //创建人及金额信息
        fscOrderPO.setCreateOperId(busiReqBO.getUserId());
        fscOrderPO.setCreateOperName(busiReqBO.getName());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        fscOrderPO.setTotalCharge(busiReqBO.getPayAmount());
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);
        fscOrderPO.setPaidAmount(BigDecimal.ZERO);
        fscOrderPO.setPayingAmount(BigDecimal.ZERO);
        fscOrderPO.setToPayAmount(busiReqBO.getPayAmount());
        // A positive amount starts the order as TO_PAY; zero or a negative amount starts it as
        // PAY_DEDUCT.
        fscOrderPO.setOrderState(busiReqBO.getPayAmount().compareTo(BigDecimal.ZERO) > 0
                ? FscConstants.FscPayOrderState.TO_PAY : FscConstants.FscPayOrderState.PAY_DEDUCT);
        fscOrderPO.setSupplierId(busiReqBO.getSupId());
        fscOrderPO.setSupplierName(busiReqBO.getSupplierName());
        fscOrderPO.setBuyName(busiReqBO.getBuyName());
        fscOrderPO.setCreateOperNo(busiReqBO.getUserName());

        // The flow key selects the membership-fee process used by later status transitions.
        fscOrderPO.setOrderFlowKey(FscOrderFlowProcKeyEnum.MEMBER_FEE_PAY.getDescr());
        fscOrderMapper.insert(fscOrderPO);

        return fscOrderPO.getOrderNo();
    }


    /**
     * Writes one invoice row for the order from the invoice fields of the request.
     */
    private void insertOrderInvoice(FscMemPayCreateBusiReqBO busiReqBO, Long fscOrderId) {
        //发票信息回写
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        fscOrderInvoicePO.setBuyName(busiReqBO.getBuyName());
        fscOrderInvoicePO.setTaxNo(busiReqBO.getTaxNo());
        fscOrderInvoicePO.setInvoiceType(busiReqBO.getInvoiceType());
        // invoiceCategory arrives as text; Integer.valueOf throws NumberFormatException on a
        // non-numeric value and fails on null.
        fscOrderInvoicePO.setInvoiceCategory(Integer.valueOf(busiReqBO.getInvoiceCategory()));
        fscOrderInvoicePO.setBank(busiReqBO.getBank());
        fscOrderInvoicePO.setAccount(busiReqBO.getAccount());
        fscOrderInvoicePO.setAddress(busiReqBO.getAddress());
        fscOrderInvoicePO.setPhone(busiReqBO.getPhone());
        fscOrderInvoicePO.setProvince(busiReqBO.getProvince());
        fscOrderInvoicePO.setInvoiceId(busiReqBO.getInvoiceId());
        // With no user id, billOperId stays unset, while billOperName is still taken from
        // userName.
        if (null != busiReqBO.getUserId()) {
            fscOrderInvoicePO.setBillOperId(busiReqBO.getUserId().toString());
        }
        fscOrderInvoicePO.setBillOperName(busiReqBO.getUserName());
        fscOrderInvoicePO.setBillTime(new Date());
        int insert = fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
        // Anything other than exactly one inserted row is treated as failure.
        if (insert != 1) {
            throw new FscBusinessException("193203", "会员费付款主单创建错误----生成发票信息失败");
        }
    }

    /**
     * Writes the membership record for the order after checking the requested expiry date against
     * the cycle; it returns the record so handleNoPay can reuse it.
     */
    private FscMemPayInfoPO insertMemPayInfo(FscMemPayCreateBusiReqBO busiReqBO, Long fscOrderId, UmcQuerySupplierDetailAbilityRspBO supplierDetailAbilityRspBO) {
        //写入会员费信息
        FscMemPayInfoPO fscMemPayInfoPO = new FscMemPayInfoPO();
        fscMemPayInfoPO.setMemId(Sequence.getInstance().nextId());
        fscMemPayInfoPO.setFscOrderId(fscOrderId);
        fscMemPayInfoPO.setMemLevel(busiReqBO.getMemLevel());
        fscMemPayInfoPO.setMemLevelId(busiReqBO.getMemLevelId());
        fscMemPayInfoPO.setMemLevelCode(busiReqBO.getMemLevelCode());
        fscMemPayInfoPO.setMemLevelName(busiReqBO.getMemLevelName());
        fscMemPayInfoPO.setMemType(busiReqBO.getMemType());
        fscMemPayInfoPO.setMemCycle(busiReqBO.getMemCycle());
        // The record starts at the beginning of today; the request's effDate is the requested end
        // and is stored as expDate at the end of that day.
        fscMemPayInfoPO.setEffDate(DatesUtils.getDayBeginTime(new Date()));
        fscMemPayInfoPO.setExpDate(DatesUtils.getDayEndTime(busiReqBO.getEffDate()));
        // Only memType values 1 and 3 have their end date checked; other types skip straight to
        // pricing.
        if (busiReqBO.getMemType() == 1 || busiReqBO.getMemType() == 3) {
            BigDecimal diffCount = new BigDecimal(diffDay);
            if (diffCount.compareTo(BigDecimal.ZERO) == 0) {
                // Exact mode, for example: today plus memCycle 2 years must equal the requested
                // end date when both are formatted by DateUtils.dateToStr, so only what that
                // format keeps is compared.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, busiReqBO.getMemCycle());
                if (!DateUtils.dateToStr(calendar.getTime()).equals(DateUtils.dateToStr(busiReqBO.getEffDate()))) {
                    throw new FscBusinessException("198888", DateUtils.dateToStr(busiReqBO.getEffDate()) + "前端与后端计算到期日[" + DateUtils.dateToStr(calendar.getTime()) + "]不一致,请检查电脑系统时间是否正确！");
                }
            } else {
                // Tolerance mode, for example: memCycle 2 gives 730 expected days; with diffDay 3,
                // any span from 727 to 733 days between effDate and expDate is accepted.
                long days = DatesUtils.differDate(fscMemPayInfoPO.getEffDate(), fscMemPayInfoPO.getExpDate());
                long shouldEffDays = 365L * fscMemPayInfoPO.getMemCycle().intValue();
                //实际天数与应有天数相差不得超过diffDay天
                BigDecimal diff = new BigDecimal(days).subtract(new BigDecimal(shouldEffDays));
                if (diff.abs().compareTo(new BigDecimal(diffDay)) > 0) {
                    throw new FscBusinessException("193203", "前端传入到期时间[" + DateUtils.dateToStr(busiReqBO.getEffDate()) + "]有误,会员费有效期应该是" + shouldEffDays + "天,实际传入" + days + "天！");
                }
            }
        }
        fscMemPayInfoPO.setIsPushFz(FscConstants.pushState.NO_PUSH);
        fscMemPayInfoPO.setIsPushZb(FscConstants.pushState.NO_PUSH);
        if (Objects.nonNull(busiReqBO.getPayAmount())) {
            // Unit price is the total divided by the cycle, at 2 decimals HALF_UP: 6900.00 over 2
            // gives 3450.00, and 1000 over 3 gives 333.33.
            fscMemPayInfoPO.setPrice(busiReqBO.getPayAmount().divide(new BigDecimal(busiReqBO.getMemCycle()), 2, RoundingMode.HALF_UP));
        }
        // Uses the supplier code that the first validation block guaranteed to be non-empty.
        fscMemPayInfoPO.setSupplierNo(supplierDetailAbilityRspBO.getSupplierDetailBO().getSupplierCode());
        int count = fscMemPayInfoMapper.insert(fscMemPayInfoPO);
        // A zero insert count aborts with 193203.
        if (count < 1) {
            throw new FscBusinessException("193203", "会员费付款主单创建错误----生成会员费付款信息失败");
        }
        return fscMemPayInfoPO;
    }

    //0支付,到期日修改,子流程流转 购买不扣款，直接更新供应商系统
    public void handleNoPay(FscMemPayCreateBusiReqBO reqBO, FscMemPayInfoPO fscMemPayInfoPO) {
        // The supplier modify request is built from the membership record just written, with the
        // supplier id taken from the request.
        UmcSupplierMemberModifyAbilityReqBo modifyAbilityReqBO = new UmcSupplierMemberModifyAbilityReqBo();
        modifyAbilityReqBO.setSupplierId(reqBO.getSupId());
        modifyAbilityReqBO.setSupplierCode(fscMemPayInfoPO.getSupplierCode());
        modifyAbilityReqBO.setMemberLevel(fscMemPayInfoPO.getMemLevel());
        modifyAbilityReqBO.setMemberLevelId(fscMemPayInfoPO.getMemLevelId());
        modifyAbilityReqBO.setMemberLevelCode(fscMemPayInfoPO.getMemLevelCode());
        modifyAbilityReqBO.setMemberLevelName(fscMemPayInfoPO.getMemLevelName());
        modifyAbilityReqBO.setMemberExpTime(fscMemPayInfoPO.getEffDate());
        modifyAbilityReqBO.setMemberEffTime(fscMemPayInfoPO.getExpDate());
        log.info("调用会员修改会员等级入参：" + JSONObject.toJSONString(modifyAbilityReqBO));
        UmcSupplierMemberModifyAbilityRspBo umcSupplierMemberModifyAbilityRspBo = umcSupplierMemberModifyAbilityService.modifySupplierMember(modifyAbilityReqBO);
        log.info("调用会员修改会员等级出参：" + JSONObject.toJSONString(umcSupplierMemberModifyAbilityRspBo));
        // A response code other than "0000" from the supplier update aborts before any push is
        // attempted.
        if (!"0000".equals(umcSupplierMemberModifyAbilityRspBo.getRespCode())) {
            //会员修改失败
            throw new FscBusinessException("193201", umcSupplierMemberModifyAbilityRspBo.getRespDesc());
        }

        // 查询会员等级配置的采购方式，决定推送目标
        Set<Integer> types = new HashSet<>();
        // Push targets come from the purchase ways configured for the level; without a level id,
        // or with no configured ways, the set stays empty.
        if(Objects.nonNull(fscMemPayInfoPO.getMemLevelId())){
            UmcMemberConfigQryDetailReqBO memberConfigQryDetailReqBO = new UmcMemberConfigQryDetailReqBO();
            memberConfigQryDetailReqBO.setMemberLevelId(fscMemPayInfoPO.getMemLevelId());
            log.info("调用会员查询会员配置表详情入参："+ JSONObject.toJSONString(memberConfigQryDetailReqBO));
            UmcMemberConfigQryDetailRspBO memberConfigQryDetailRspBO = umcMemberConfigQryDetailSAbilityervice.qryMemberConfigDetail(memberConfigQryDetailReqBO);
            log.info("调用会员查询会员配置表详情出参："+ JSONObject.toJSONString(memberConfigQryDetailRspBO));
            if(memberConfigQryDetailRspBO!=null && !CollectionUtils.isEmpty(memberConfigQryDetailRspBO.getPurchWayInfo())){
                // Duplicates collapse into the set, so each target is pushed at most once.
                types = memberConfigQryDetailRspBO.getPurchWayInfo().stream().map(UmcMemberLevelPurchWayBO::getType).collect(Collectors.toSet());
            }
        }

        // One request object is shared by both pushes; its transaction id is the membership record
        // id, and its period is the record's start and end dates.
        if(!CollectionUtils.isEmpty(types)){
            //会员费推送入参
            UmcMemberFeePushAbilityReqBO pushAbilityReqBO = new UmcMemberFeePushAbilityReqBO();
            pushAbilityReqBO.setMemLevelId(fscMemPayInfoPO.getMemLevelId());
            pushAbilityReqBO.setMemberLevelCode(fscMemPayInfoPO.getMemLevelCode());
            pushAbilityReqBO.setMemberLevelName(fscMemPayInfoPO.getMemLevelName());
            pushAbilityReqBO.setSupplierId(reqBO.getSupId());
            pushAbilityReqBO.setSupplierNo(fscMemPayInfoPO.getSupplierNo());
            pushAbilityReqBO.setTransactionId(fscMemPayInfoPO.getMemId());
            pushAbilityReqBO.setType("1");
            pushAbilityReqBO.setStartTime(fscMemPayInfoPO.getEffDate());
            pushAbilityReqBO.setEndTime(fscMemPayInfoPO.getExpDate());
            //推送ZB会员费
            if(types.contains(2)){
                UmcMemberFeePushAbilityRspBO pushZbRspBO = umcMemberFeePushAbilityService.dealPushZbMemFee(pushAbilityReqBO);
                fscMemPayInfoPO.setIsPushZb(1);
                if (!pushZbRspBO.getRespCode().equals("0000")) {
                    fscMemPayInfoPO.setIsPushZb(2);//推送失败，记录失败原因
                    fscMemPayInfoPO.setPushZbFailedReason(pushZbRspBO.getRespDesc());
                }
            }
            //推送FZ会员费
            if(types.contains(1)){
                UmcMemberFeePushAbilityRspBO pushFzRspBO = umcMemberFeePushAbilityService.dealPushFzMemFee(pushAbilityReqBO);
                fscMemPayInfoPO.setIsPushFz(1);
                if (!pushFzRspBO.getRespCode().equals("0000")) {
                    fscMemPayInfoPO.setIsPushFz(2);
                    fscMemPayInfoPO.setPushFzFailedReason(pushFzRspBO.getRespDesc());
                }
            }
        }else {
            //没有需要推送的
            fscMemPayInfoPO.setIsPushFz(0);
        }

        // Persists the push flags and failure reasons on the record inserted earlier; zero updated
        // rows aborts with 193203.
        int count = fscMemPayInfoMapper.update(fscMemPayInfoPO);
        if (count < 1) {
            throw new FscBusinessException("193203", "会员费付款主单创建错误----更新会员费付款信息失败");
        }

        // Runs the order's status flow from TO_PAY with payFlag4 in the process parameters; a code
        // other than "0000" aborts with 193201.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("payFlag", FscConstants.ProcessParam.payFlag4);
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.TO_PAY);
        fscOrderStatusFlowAtomReqBO.setOrderId(fscMemPayInfoPO.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193201", atomRspBO.getRespDesc());
        }
    }

    /**
     * Prints the current time, then the time five years later as formatted by DateUtils.dateToStr,
     * the same add-years and format steps used by the exact expiry check.
     */
    public static void main(String[] args) {
        Calendar calendar = Calendar.getInstance();
        System.out.println(calendar.getTime());
        calendar.add(Calendar.YEAR, 5);
        System.out.println(DateUtils.dateToStr(calendar.getTime()));
    }
}
