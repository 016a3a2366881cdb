/*
 * Generates payable records for a batch of settlement orders and hands each one to the business
 * service. dealBillOrderPayCreate loads the orders by id and skips any that are not in the SIGNED
 * state. For each remaining order it queries the linked accept-order info, and dealAccountRule
 * fills a business request with should-pay entries. Orders with period pay get a single entry for
 * the full charge. Orders with stage pay get one entry per qualifying phase, built by
 * buildShouldPayInfo and dated by calShouldPayDateNew. Business-service failures are collected
 * into one message, while any exception aborts the whole batch.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillOrderCreatePayAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreatePayAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreatePayAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreatePayBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreatePayBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreatePayBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreatePayAbilityService")
public class FscBillOrderCreatePayAbilityServiceImpl implements FscBillOrderCreatePayAbilityService {

    /**
     * Receives one request per signed order and persists the should-pay entries built here; its
     * respCode "0000" is treated as success.
     */
    @Autowired
    private FscBillOrderCreatePayBusiService fscBillOrderCreatePayBusiService;

    /**
     * Returns the accept-order info map and the order code and operator lists that are linked to a
     * settlement order id.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    /**
     * Loads the batch of settlement orders and, for stage pay, the sign-temp row that supplies the
     * invoice number.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Supplies the billing-date string that is parsed as yyyy-MM-dd and used as the due-date base,
     * and the invoice number used for period pay.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    /**
     * Provides relation rows; only the first row's pro contract fields are copied into a
     * should-pay entry.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * 应付单生成
     *
     * @param fscBillOrderCreatePayAbilityReqBO
     */
    @PostMapping("dealBillOrderPayCreate")
    public FscBillOrderCreatePayAbilityRspBO dealBillOrderPayCreate(@RequestBody FscBillOrderCreatePayAbilityReqBO fscBillOrderCreatePayAbilityReqBO) {
        //查询订单
        if (CollectionUtils.isEmpty(fscBillOrderCreatePayAbilityReqBO.getFscOrderIds())){
            // An empty or null id list is rejected before any query, so the mapper is never asked
            // for an unfiltered list.
            throw new FscBusinessException("198888", "入参fscOrderIds不能为空！");
        }
        FscOrderPO fscOrderPO=new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscBillOrderCreatePayAbilityReqBO.getFscOrderIds());
        List<FscOrderPO> list = fscOrderMapper.getList(fscOrderPO);
        //生成应付单
        StringBuilder errorMsg = new StringBuilder();
        for (FscOrderPO orderPO : list) {
            // Orders in any other state are skipped silently: they add no error text and do not
            // affect the response code.
            if (orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.SIGNED)) {
                //中心订单号
                FscAcceptOrderListQueryAtomReqBO reqBO = new FscAcceptOrderListQueryAtomReqBO();
                // The accept-order query is keyed by the settlement order id, converted to a
                // string.
                reqBO.setRelId(String.valueOf(orderPO.getFscOrderId()));
                FscAcceptOrderListQueryAtomRspBO rspBO = fscAcceptOrderListQueryAtomService.query(reqBO);
                // A failed query throws instead of being collected, so later orders in the batch
                // are not processed at all.
                if (!"0000".equals(rspBO.getRespCode())) {
                    throw new FscBusinessException("191019", rspBO.getRespDesc());
                }
                if(org.springframework.util.CollectionUtils.isEmpty(rspBO.getFscOrderInfoBoMap())){
                    // dealAccountRule picks the newest entry from this map, so an empty map is
                    // rejected here before it is reached.
                    throw new FscBusinessException("191019", "查询订单MAP为空");
                }
                FscBillOrderCreatePayBusiReqBO fscBillOrderCreatePayAbilityBusiReqBO=new FscBillOrderCreatePayBusiReqBO();
                // Fills the should-pay list and the create flag only when the pay type and rules
                // match. Other orders still go to the business service, without either of these
                // fields set by this code.
                dealAccountRule(fscBillOrderCreatePayAbilityBusiReqBO, orderPO,rspBO);//构建应付单
                fscBillOrderCreatePayAbilityBusiReqBO.setFscOrderId(orderPO.getFscOrderId());
                FscBillOrderCreatePayBusiRspBO fscBillOrderCreatePayBusiRspBO = fscBillOrderCreatePayBusiService.dealBillOrderPayCreate(fscBillOrderCreatePayAbilityBusiReqBO);
                if (!fscBillOrderCreatePayBusiRspBO.getRespCode().equals("0000")) {
                    // Failures are appended without a separator, and processing continues with the
                    // next order.
                    errorMsg.append("结算单" + "[" + orderPO.getOrderNo() + "]操作失败：" + fscBillOrderCreatePayBusiRspBO.getRespDesc());
                }
            }
        }

        FscBillOrderCreatePayAbilityRspBO fscBillOrderCreatePayAbilityRspBO = new FscBillOrderCreatePayAbilityRspBO();
        // An empty buffer means every signed order either succeeded or was skipped. Any appended
        // text switches the response to code 198888, with the combined messages as its
        // description.
        if (StringUtils.isEmpty(errorMsg.toString())) {
            fscBillOrderCreatePayAbilityRspBO.setRespCode("0000");
            fscBillOrderCreatePayAbilityRspBO.setRespDesc("成功");
        } else {
            fscBillOrderCreatePayAbilityRspBO.setRespCode("198888");
            fscBillOrderCreatePayAbilityRspBO.setRespDesc(errorMsg.toString());
        }
        return fscBillOrderCreatePayAbilityRspBO;
    }

    /**
     * 应付单生成规则
     *
     * @param fscBillOrderCreatePayAbilityBusiReqBO
     * @param fscOrderPO
     */
    private void dealAccountRule(FscBillOrderCreatePayBusiReqBO fscBillOrderCreatePayAbilityBusiReqBO, FscOrderPO fscOrderPO,FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO) {
        //商家账期支付
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
            // When several accept orders are linked, the one with the latest create time supplies
            // the account rules, contract and agreement fields.
            Optional<FscOrderInfoBO> orderInfoBOOptional = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().values().stream()
                    .max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime));
            if(!orderInfoBOOptional.isPresent()){
                throw new FscBusinessException("191019", "获取订单为空");
            }
            FscOrderInfoBO fscOrderInfoBO = orderInfoBOOptional.get();
            if(null == fscOrderInfoBO){
                throw new FscBusinessException("191019", "获取订单为空");
            }
            //运营收款时改用pro账期规则相关字段
            if ((fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER) || fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE)) && (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION))) {
                fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                fscOrderInfoBO.setPayBreakScale(fscOrderInfoBO.getProPayBreakScale());
                fscOrderInfoBO.setModelContractId(fscOrderInfoBO.getProModelContractId());
                fscOrderInfoBO.setModelContractNo(fscOrderInfoBO.getProModelContractNo());
                fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
                fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
            }
            // A should-pay entry is built only if the account-day rule or the node rule is SIGN;
            // otherwise the request goes out with no entries.
            if (FscConstants.MerchantPayAccountDayRule.SIGN.equals(fscOrderInfoBO.getPayAccountDayRule()) || FscConstants.MerchantPayNodeRule.SIGN.equals(fscOrderInfoBO.getPayNodeRule())) {
                // The billing date is fetched once and used both as the due-date base and as the
                // entry's bill date.
                String invoiceBillDate = fscInvoiceMapper.setInvoiceBillDate(fscOrderPO.getFscOrderId());
                List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
                FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
                fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
                // Period pay produces exactly one entry, which carries the order's whole total
                // charge rather than a ratio of it.
                fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());
                fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
                fscShouldPayBO.setContractId(fscOrderInfoBO.getModelContractId());
                fscShouldPayBO.setContractNo(fscOrderInfoBO.getModelContractNo());
                fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
                fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
                // The due date depends on the order source and receive type as well as the rule
                // fields; see calShouldPayDate.
                fscShouldPayBO.setShouldPayDate(calShouldPayDate(fscOrderInfoBO, fscOrderPO.getOrderSource(),invoiceBillDate,fscOrderPO.getReceiveType()));
                fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
                String invoiceNo = fscInvoiceMapper.getInvoiceNoByFscOrderId(fscOrderPO.getFscOrderId());
                fscShouldPayBO.setInvoiceNo(invoiceNo);
                fscShouldPayBO.setBillDate(invoiceBillDate);
                fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
                fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
                fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
                fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
                fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
                // The operator and order code lists are stored as comma-joined strings; for
                // example, codes A and B become "A,B".
                fscShouldPayBO.setOrderOperStr(String.join(",",fscAcceptOrderListQueryAtomRspBO.getOrderOperList()));
                fscShouldPayBO.setOrderCodeStr(String.join(",",fscAcceptOrderListQueryAtomRspBO.getOrderCodeList()));
                fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
                fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
                fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
                fscShouldPayBO.setPurPlaceOrderName(fscOrderInfoBO.getPurPlaceOrderName());
                fscOrderInfoBO.setPurPlaceOrderId(fscOrderInfoBO.getPurPlaceOrderId());
                fscShouldPayBO.setOrderCreateTime(fscOrderInfoBO.getOrderCreateTime());
                // Only operation receive type copies pro contract data here, whereas
                // buildShouldPayInfo copies it for every stage-pay entry.
                if(fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)){
                    FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                    fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                    List<FscOrderRelationPO> fscOrderRelationPOList =fscOrderRelationMapper.getList(fscOrderRelationPO);
                    if(!CollectionUtils.isEmpty(fscOrderRelationPOList)){
                        fscShouldPayBO.setProContractId(fscOrderRelationPOList.get(0).getProContractId());
                        fscShouldPayBO.setProContractName(fscOrderRelationPOList.get(0).getProContractName());
                        fscShouldPayBO.setProContractNo(fscOrderRelationPOList.get(0).getProContractNo());
                        fscShouldPayBO.setProContractType(fscOrderRelationPOList.get(0).getProContractType());
                        fscShouldPayBO.setProContractSource(fscOrderRelationPOList.get(0).getProContractSource());
                    }
                }
                fscShouldPayBOS.add(fscShouldPayBO);
                fscBillOrderCreatePayAbilityBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
                fscBillOrderCreatePayAbilityBusiReqBO.setCreateShouldPayFlag(true);
            }
        } else if (FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(fscOrderPO.getPayType())){
            // Stage pay uses the same latest-created selection as period pay, but it builds one
            // entry per qualifying phase instead.
            Map<Long, FscOrderInfoBO> orderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();

            Optional<FscOrderInfoBO> orderInfoBOOptional = orderInfoBoMap.values().stream()
                    .max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime));
            if(!orderInfoBOOptional.isPresent()){
                throw new FscBusinessException("191019", "获取订单为空");
            }
            FscOrderInfoBO fscOrderInfoBO = orderInfoBOOptional.get();
            if(null == fscOrderInfoBO){
                throw new FscBusinessException("191019", "获取订单为空");
            }
            // Unlike the period branch, this swap depends only on receive type and ignores make
            // type.
            if(fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)){
                fscOrderInfoBO.setPayList(fscOrderInfoBO.getProPayList());
            }
            boolean flag =false;
            List<FscPhasePayListBO> fscPhasePayListBOS = new ArrayList<>();
            if(CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())){
                // With no phases configured, the method returns without touching the request, so
                // the order proceeds with no should-pay entries.
                return ;
            }
            // 只取支付节点为4且比例大于0的分期
            for (FscPhasePayListBO fscPhasePayListBO:fscOrderInfoBO.getPayList()) {
                if(fscPhasePayListBO.getPayNode() == 4 && fscPhasePayListBO.getNodePayRatio().compareTo(BigDecimal.ZERO)>0){
                    fscPhasePayListBOS.add(fscPhasePayListBO);
                    flag =true;
                }
            }
            // If no phase passes the filter, flag stays false, and no entries or create flag are
            // set.
            if(flag){
                // A single billing date serves as the base for every phase's due date.
                String invoiceBillDate = fscInvoiceMapper.setInvoiceBillDate(fscOrderPO.getFscOrderId());
                List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
                for (FscPhasePayListBO fscPhasePayListBO:fscPhasePayListBOS) {
                    // Each call re-queries the sign-temp row and the relations, so both lookups
                    // run once per qualifying phase.
                    FscShouldPayBO fscShouldPayBO = buildShouldPayInfo(fscOrderPO,fscOrderInfoBO,invoiceBillDate);
                    // The ratio is read as a percentage and rounded to 2 places HALF_UP. A total
                    // of 1000.00 at ratio 30 gives 300.00, and at ratio 33.335 it gives 333.35.
                    fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge().
                            multiply(fscPhasePayListBO.getNodePayRatio()).divide(new BigDecimal(100),2, RoundingMode.HALF_UP));
                    // Each phase gets its own due date: the billing date plus that phase's cycle
                    // in days.
                    fscShouldPayBO.setShouldPayDate(calShouldPayDateNew(fscPhasePayListBO.getNodePayCycle(),invoiceBillDate));
                    fscShouldPayBO.setOrderOperStr(String.join(",",fscAcceptOrderListQueryAtomRspBO.getOrderOperList()));
                    fscShouldPayBO.setOrderCodeStr(String.join(",",fscAcceptOrderListQueryAtomRspBO.getOrderCodeList()));
                    fscShouldPayBO.setShouldPayMethod(fscPhasePayListBO.getPayType());
                    fscShouldPayBO.setPayConfId(fscPhasePayListBO.getId());
                    fscShouldPayBO.setNodePayRatio(fscPhasePayListBO.getNodePayRatio());
                    fscShouldPayBOS.add(fscShouldPayBO);
                }
                fscBillOrderCreatePayAbilityBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
                fscBillOrderCreatePayAbilityBusiReqBO.setCreateShouldPayFlag(true);
            }
        }
    }

    /**
     * Starts from the billing date, or from the current time if that date is blank or cannot be
     * parsed. Then it applies either the specified-day rule or the business-node rule, chosen by
     * payRule; this differs from the fields that made dealAccountRule call it. If payRule matches
     * neither rule, the base date is returned unchanged.
     */
    private Date calShouldPayDate(FscOrderInfoBO fscOrderInfoBO, Integer orderSource, String invoiceBillDateMax, Integer receiveType) {
        // 以开票日期为基准（无开票日期时取当前日期），再按账期规则计算应付日期
        Calendar c = Calendar.getInstance();
        // For electric-market orders with operation receive type, the invoice date is ignored and
        // the base is always today.
        Boolean isOperationNonElecg = FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(orderSource)  && FscConstants.FscOrderReceiveType.OPERATION.equals(receiveType);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(invoiceBillDateMax) && !isOperationNonElecg) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // On a parse failure the exception is only printed, and c keeps the current time
                // as its base.
                c.setTime(sdf.parse(invoiceBillDateMax));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayAccountDay()) {
                throw new FscBusinessException("191019", "订单指定账期日为空");
            }
            // The day check uses the base date, so an account day equal to today's day of month
            // moves the due date into the next month.
            Integer curDayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            if (curDayOfMonth >= fscOrderInfoBO.getPayAccountDay()) {
                c.add(Calendar.MONTH, 1);
            }
            // When the day of month is on or past the account day, the month is first advanced and
            // then the day is set to the account day. Example: base Jan 20, account day 10 gives
            // Feb 10; base Jan 5 gives Jan 10. If the account day exceeds the month's length,
            // the month's last day is used.
            c.set(Calendar.DAY_OF_MONTH, Math.min(fscOrderInfoBO.getPayAccountDay(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayNodeAccountDays()) {
                throw new FscBusinessException("191019", "订单账期天数为空");
            }
            // Adds the account days to the base date; for example, a base day plus 30 lands 30
            // calendar days later, rolling over month and year ends as Calendar does.
            c.add(Calendar.DATE, fscOrderInfoBO.getPayNodeAccountDays());
        }
        return c.getTime();
    }

    /**
     * Builds the fields shared by every stage-pay entry; the caller then sets the amount, date,
     * ratio and phase config. Unlike the period branch, it takes payType from the order, sets
     * settlePlatform, and reads the invoice number from the sign-temp row.
     */
    private FscShouldPayBO buildShouldPayInfo(FscOrderPO fscOrderPO,FscOrderInfoBO fscOrderInfoBO,String invoiceBillDateMax){
        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
        fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
        fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
        fscShouldPayBO.setPayType(fscOrderPO.getPayType());
        fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
        fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
        fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
        fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
        fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
        fscShouldPayBO.setContractNo(fscOrderInfoBO.getModelContractNo());
        fscShouldPayBO.setContractId(fscOrderInfoBO.getModelContractId());
        fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
        fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
        fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
        fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
        fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
        fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
        fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
        fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
        fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
        fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
        fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
        fscShouldPayBO.setSettlePlatform(fscOrderPO.getSettlePlatform());
        // The sign-temp row's invoice number is used directly, so this lookup has to return a row
        // for every stage-pay order.
        FscOrderPO fscOrderSignTemp = fscOrderMapper.getOrderSignTemp(fscOrderPO.getFscOrderId());
        fscShouldPayBO.setInvoiceNo(fscOrderSignTemp.getInvoiceNo());
        fscShouldPayBO.setBillDate(invoiceBillDateMax);
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationPOList =fscOrderRelationMapper.getList(fscOrderRelationPO);
        // Relation data is copied for every receive type, and only the first row is used when
        // several exist.
        if(!CollectionUtils.isEmpty(fscOrderRelationPOList)){
            fscShouldPayBO.setProContractSource(fscOrderRelationPOList.get(0).getProContractSource());
            fscShouldPayBO.setProContractId(fscOrderRelationPOList.get(0).getProContractId());
            fscShouldPayBO.setProContractNo(fscOrderRelationPOList.get(0).getProContractNo());
            fscShouldPayBO.setProContractName(fscOrderRelationPOList.get(0).getProContractName());
            fscShouldPayBO.setProContractType(fscOrderRelationPOList.get(0).getProContractType());
        }
        return fscShouldPayBO;
    }

    /**
     * Turns a phase's cycle string into a day offset from the billing date; if that date is blank
     * or unparseable, the offset starts from now.
     */
    private Date calShouldPayDateNew(String nodePayCycle,String invoiceBillDateMax){
        Integer nodePayCycleDay = 0;
        // Treats an empty cycle or the literal text "null" as zero days, so the due date equals
        // the base date.
        if (org.apache.commons.lang3.StringUtils.isEmpty(nodePayCycle) || nodePayCycle.equals("null")) {
            nodePayCycleDay = 0;
        } else {
            // Any other value must be an integer string, since Integer.valueOf throws
            // NumberFormatException on text such as "15d".
            nodePayCycleDay = Integer.valueOf(nodePayCycle);
        }

        Calendar c = Calendar.getInstance();
        if (org.apache.commons.lang3.StringUtils.isNotBlank(invoiceBillDateMax)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                c.setTime(sdf.parse(invoiceBillDateMax));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A cycle of "15" moves the due date 15 days past the billing date, and a negative value
        // moves it earlier.
        c.add(Calendar.DATE,nodePayCycleDay);
        return c.getTime();
    }
}
