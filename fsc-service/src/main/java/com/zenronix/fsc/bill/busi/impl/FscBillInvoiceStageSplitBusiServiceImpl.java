/*
 * Builds staged should-pay records once a settlement order is invoiced, then hands them to the
 * create service. It loads the order and stops early if any should-pay record already points at
 * it. Stage settings come from the accept-order query: it takes the entry with the latest create
 * time, and the pro pay list for operation-received orders. Each stage with a positive ratio gets
 * an amount from the total charge and the ratio, and a due date from the bill date plus the
 * stage's cycle in days. A failed create call is reported through the response codes, not thrown.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoiceStageSplitBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceStageSplitBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceStageSplitBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

/**
 * 分期结算单开票后生成分期应付单：按订单分阶段支付配置（运营收票取 pro 配置），
 * 每个比例大于 0 的阶段生成一张应付单，金额 = 结算单总金额 × 阶段比例 / 100，应付日期 = 开票日期 + 节点支付周期；
 * 结算单已生成过应付单时不重复生成
 */
@Service
public class FscBillInvoiceStageSplitBusiServiceImpl implements FscBillInvoiceStageSplitBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceStageSplitBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    @Override
    public FscBillInvoiceStageSplitBusiRspBO dealInvoiceStageSplit(FscBillInvoiceStageSplitBusiReqBO reqBO) {
        // The success response is prepared first, so every early return reports 0000: already
        // split, no config, no stages, or no positive ratio.
        FscBillInvoiceStageSplitBusiRspBO rspBO = new FscBillInvoiceStageSplitBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空");
        }
        FscOrderPO orderQry = new FscOrderPO();
        orderQry.setFscOrderId(reqBO.getFscOrderId());
        FscOrderPO orderPO = fscOrderMapper.getModelBy(orderQry);
        if (orderPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单信息");
        }
        //已生成过应付单不重复生成
        FscShouldPayPO shouldPayQry = new FscShouldPayPO();
        // Any existing record with this order as objectId blocks the whole split, even one
        // covering only some stages.
        shouldPayQry.setObjectId(orderPO.getFscOrderId());
        if (!CollectionUtils.isEmpty(fscShouldPayMapper.getList(shouldPayQry))) {
            log.info("结算单{}已生成应付单，不再分期拆分", orderPO.getFscOrderId());
            return rspBO;
        }
        //查询订单分阶段支付配置
        FscAcceptOrderListQueryAtomReqBO acceptReqBO = new FscAcceptOrderListQueryAtomReqBO();
        // The order id is passed to the accept-order query as a string relId.
        acceptReqBO.setRelId(String.valueOf(orderPO.getFscOrderId()));
        FscAcceptOrderListQueryAtomRspBO acceptRspBO = fscAcceptOrderListQueryAtomService.query(acceptReqBO);
        if (!"0000".equals(acceptRspBO.getRespCode())) {
            throw new FscBusinessException("191019", acceptRspBO.getRespDesc());
        }
        // An empty config map ends with success and creates no records.
        if (CollectionUtils.isEmpty(acceptRspBO.getFscOrderInfoBoMap())) {
            return rspBO;
        }
        // Entries without a create time are left out of the max. If every entry lacks one, the
        // fallback below takes the map's first value in iteration order.
        Optional<FscOrderInfoBO> orderInfoOptional = acceptRspBO.getFscOrderInfoBoMap().values().stream()
                .filter(o -> o.getOrderCreateTime() != null)
                .max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime));
        // The map is known to be non-empty at this point, so next() cannot fail.
        FscOrderInfoBO orderInfoBO = orderInfoOptional.orElseGet(() -> acceptRspBO.getFscOrderInfoBoMap().values().iterator().next());
        // The OPERATION receive type uses the pro pay list. Any other type, including null, uses
        // the regular list, because equals is called on the constant.
        List<FscPhasePayListBO> payList = FscConstants.FscOrderReceiveType.OPERATION.equals(orderPO.getReceiveType())
                ? orderInfoBO.getProPayList() : orderInfoBO.getPayList();
        if (CollectionUtils.isEmpty(payList)) {
            return rspBO;
        }
        // The string returned by fscInvoiceMapper.setInvoiceBillDate is read once and serves as
        // every stage's bill date and the base of its due date.
        String billDate = fscInvoiceMapper.setInvoiceBillDate(orderPO.getFscOrderId());
        List<FscShouldPayBO> shouldPayBOS = new ArrayList<>();
        for (FscPhasePayListBO stage : payList) {
            // Null, zero and negative ratios are skipped. For example, stages with ratios 30, 0
            // and 70 yield two records.
            if (stage.getNodePayRatio() == null || stage.getNodePayRatio().compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            FscShouldPayBO shouldPayBO = new FscShouldPayBO();
            shouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
            shouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
            shouldPayBO.setObjectId(orderPO.getFscOrderId());
            shouldPayBO.setObjectNo(orderPO.getOrderNo());
            shouldPayBO.setPayType(orderPO.getPayType());
            shouldPayBO.setPayeeId(orderPO.getPayeeId());
            shouldPayBO.setPayeeName(orderPO.getPayeeName());
            shouldPayBO.setPayerId(orderPO.getPayerId());
            shouldPayBO.setPayerName(orderPO.getPayerName());
            // The penalty ratio, contract and order id come from the chosen order-info entry. The
            // payee, payer, buyer and trade fields come from the settlement order.
            shouldPayBO.setPenaltyRatio(orderInfoBO.getPayBreakScale());
            shouldPayBO.setContractId(orderInfoBO.getModelContractId());
            shouldPayBO.setContractNo(orderInfoBO.getModelContractNo());
            shouldPayBO.setOrderId(orderInfoBO.getOrderId());
            shouldPayBO.setBuyerNo(orderPO.getBuynerNo());
            shouldPayBO.setBuyerName(orderPO.getBuynerName());
            shouldPayBO.setOrderType(orderPO.getOrderType());
            shouldPayBO.setOrderSource(orderPO.getOrderSource());
            shouldPayBO.setTradeMode(orderPO.getTradeMode());
            shouldPayBO.setSettlePlatform(orderPO.getSettlePlatform());
            shouldPayBO.setBillDate(billDate);
            // The amount is totalCharge × ratio / 100, rounded half-up to 2 places. For example,
            // 1000.00 × 30 gives 300.00, and 100.00 × 33.335 = 3333.50000 becomes 33.335, which
            // rounds to 33.34. totalCharge must be non-null.
            shouldPayBO.setShouldPayAmount(orderPO.getTotalCharge().multiply(stage.getNodePayRatio())
                    .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
            // Each stage's due date uses its own cycle but the shared bill date.
            shouldPayBO.setShouldPayDate(calShouldPayDate(stage.getNodePayCycle(), billDate).getTime());
            shouldPayBO.setShouldPayMethod(stage.getPayType());
            shouldPayBO.setPayConfId(stage.getId());
            shouldPayBO.setNodePayRatio(stage.getNodePayRatio());
            shouldPayBOS.add(shouldPayBO);
        }
        // If every stage was skipped, nothing is created and success is returned.
        if (shouldPayBOS.isEmpty()) {
            return rspBO;
        }
        FscPayShouldPayCreateAtomReqBO createReqBO = new FscPayShouldPayCreateAtomReqBO();
        createReqBO.setFscShouldPayBOS(shouldPayBOS);
        // The request's user, org and company fields are forwarded unchanged to the create
        // service.
        createReqBO.setUserId(reqBO.getUserId());
        createReqBO.setName(reqBO.getName());
        createReqBO.setUserName(reqBO.getUserName());
        createReqBO.setOrgId(reqBO.getOrgId());
        createReqBO.setOrgName(reqBO.getOrgName());
        createReqBO.setCompanyId(reqBO.getCompanyId());
        createReqBO.setCompanyName(reqBO.getCompanyName());
        FscPayShouldPayCreateAtomRspBO createRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(createReqBO);
        // A non-0000 result copies the code and description into this response instead of
        // throwing.
        if (!"0000".equals(createRspBO.getRespCode())) {
            rspBO.setRespCode(createRspBO.getRespCode());
            rspBO.setRespDesc(createRspBO.getRespDesc());
        }
        return rspBO;
    }

    /**
     * Adds nodePayCycle days to the bill date. A blank cycle, or the literal "null", counts as 0
     * days. Spaces are trimmed, but a non-numeric cycle throws NumberFormatException. A blank or
     * unparsable bill date leaves the calendar at the current time, so the due date is counted
     * from now. For example, cycle " 30 " with bill date D gives midnight of D plus 30 days.
     */
    private Calendar calShouldPayDate(String nodePayCycle, String billDate) {
        int days = 0;
        if (StringUtils.hasText(nodePayCycle) && !"null".equals(nodePayCycle)) {
            days = Integer.parseInt(nodePayCycle.trim());
        }
        Calendar c = Calendar.getInstance();
        if (StringUtils.hasText(billDate)) {
            try {
                c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(billDate));
            } catch (ParseException e) {
                log.warn("开票日期格式错误:{}", billDate);
            }
        }
        // Calendar.add carries over into months and years, and a negative cycle moves the date
        // earlier.
        c.add(Calendar.DATE, days);
        return c;
    }
}
