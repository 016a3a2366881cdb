/*
 * Serves a paged list of engineering-invoice settlement orders with their amounts also given in
 * base currency. The request is copied into an order query, and the mapper returns one page of
 * orders while filling the shared Page object. Exchange rates for the orders on that page are then
 * loaded and keyed by order id. Each row's four amounts are multiplied by its order's rate, and
 * the results are checked and copied into new rows with a remaining amount. Paging totals are read
 * from the Page only after all of this.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscToBeSettlementListQryAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscToBeSettlementListQryAbilityBO;
import com.zenronix.fsc.pay.ability.bo.FscToBeSettlementListQryAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscToBeSettlementListQryAbilityRspBO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算单查询服务（返回本位币）
 *
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscToBeSettlementListQryAbilityService")
public class FscToBeSettlementListQryAbilityServiceImpl implements FscToBeSettlementListQryAbilityService {
    private static final Logger LOG = LoggerFactory.getLogger(FscToBeSettlementListQryAbilityServiceImpl.class);

    /**
     * Supplies the joined settlement-order page and fills the Page passed to it.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Supplies the exchange rate of each order id on the current page.
     */
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;


    @Override
    @PostMapping("qryFscToBeSettlementList")
    public FscToBeSettlementListQryAbilityRspBO qryFscToBeSettlementList(@RequestBody FscToBeSettlementListQryAbilityReqBO reqBO) {
        FscToBeSettlementListQryAbilityRspBO rspBO = new FscToBeSettlementListQryAbilityRspBO();
        // Success is set first, so an empty page returns "0000" with rows and paging fields left
        // unset.
        rspBO.setRespCode("0000");
        // Request fields are mapped onto the query PO through JSON by name; the order flow is then
        // forced, overriding any value from the request.
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
        fscOrderPO.setOrderFlow(FscOrderFlowEnum.ENGINEERING_INVOICE.getCode());
        // This Page instance is passed to the mapper and read again at the end, so it must not be
        // replaced in between.
        Page<FscOrderPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscOrderPO> joinListPage = fscOrderMapper.getJoinListPage(fscOrderPO, page);
        LOG.info("查询结算单列表：{}", joinListPage);
        if (CollectionUtils.isEmpty(joinListPage)) {
            return rspBO;
        }
        // Each PO is re-serialized into the row type by field name, and fields that the row type
        // lacks are dropped.
        List<FscToBeSettlementListQryAbilityBO> reqBOList = JSON.parseArray(JSON.toJSONString(joinListPage), FscToBeSettlementListQryAbilityBO.class);
        LOG.info("转换为FscToBeSettlementListQryAbilityBO后查询结算单列表：{}", reqBOList);
        // Collects converted rows in page order and is returned only if every row passes.
        List<FscToBeSettlementListQryAbilityBO> reqBOList1 = new ArrayList<>();
        // 获取订单ID列表
        List<Long> fscOrderIdList = joinListPage.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
        // 查询汇率
        List<FscOrderFinancePO> fscOrderFinancePOList = fscOrderFinanceMapper.getexchangeRateList(fscOrderIdList);
        // Any settlement order on the page without a rate fails the whole query, either here or in
        // the per-row check below.
        if(CollectionUtils.isEmpty(fscOrderFinancePOList)){
            // Missing rates and null amounts throw exceptions, while negative converted amounts
            // return an error code instead.
            throw new FscBusinessException("198888", "未查询到汇率");
        }
        // Collectors.toMap throws on a duplicate order id and on a null rate, so the rate query
        // must return one non-null rate per order.
        Map<Long, BigDecimal> decimalMap = fscOrderFinancePOList.stream().collect(Collectors.toMap(FscOrderFinancePO::getFscOrderId, FscOrderFinancePO::getExchangeRate));
        LOG.info("汇率Map：{}", decimalMap);
        for (FscToBeSettlementListQryAbilityBO fscOrderBO : reqBOList) {
            LOG.info("fscOrderBO对象：{}", fscOrderBO);
            // Catches orders on the page that are absent from a non-empty rate list.
            if(decimalMap.get(fscOrderBO.getFscOrderId()) == null){
                throw new FscBusinessException("198888", "未查询到" + fscOrderBO.getFscOrderId() + "结算单的汇率");
            }
            // A null source amount would make the multiply below throw, so each of the four is
            // checked first, and one bad row fails the whole page.
            if(fscOrderBO.getTotalCharge() == null){
                throw new FscBusinessException("198888", "数据库数据有误！总金额为空");
            }
            if(fscOrderBO.getPaidAmount() == null){
                throw new FscBusinessException("198888", "数据库数据有误！已付金额为空");
            }
            if(fscOrderBO.getToPayAmount() == null){
                throw new FscBusinessException("198888", "数据库数据有误！待付金额为空");
            }
            if(fscOrderBO.getPayingAmount() == null){
                throw new FscBusinessException("198888", "数据库数据有误！付款中金额为空");
            }

            // 赋值
            FscToBeSettlementListQryAbilityBO qryAbilityBO = new FscToBeSettlementListQryAbilityBO();
            // Copies the original-currency fields onto a fresh row, so only the copy gets the
            // base-currency values.
            BeanUtils.copyProperties(fscOrderBO, qryAbilityBO);
            // 总金额(本位币)
            qryAbilityBO.setTotalChargeBen(fscOrderBO.getTotalCharge().multiply(decimalMap.get(fscOrderBO.getFscOrderId())).setScale(20, 4));
            // The log recomputes the same product instead of reading the value just set.
            LOG.info("TotalChargeBen:{}",fscOrderBO.getTotalCharge().multiply(decimalMap.get(fscOrderBO.getFscOrderId())).setScale(20, 4).toString());
            // A negative converted amount stops the loop and returns only an error code and text,
            // with no rows, rather than throwing.
            if (qryAbilityBO.getTotalChargeBen() == null || qryAbilityBO.getTotalChargeBen().compareTo(BigDecimal.ZERO) < 0) {
                // For example, total -10 at rate 7 gives -70, and earlier rows already converted
                // are discarded with this response.
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("数据有误！总金额(本位币)计算错误");
                return rspBO;
            }
            // 已付金额(本位币)
            qryAbilityBO.setPaidAmountBen(fscOrderBO.getPaidAmount().multiply(decimalMap.get(fscOrderBO.getFscOrderId())).setScale(20, 4));
            LOG.info("PaidAmountBen:{}",fscOrderBO.getPaidAmount().multiply(decimalMap.get(fscOrderBO.getFscOrderId())).setScale(20, 4).toString());
            if (qryAbilityBO.getPaidAmountBen() == null || qryAbilityBO.getPaidAmountBen().compareTo(BigDecimal.ZERO) < 0) {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("数据有误！已付金额(本位币)计算错误");
                return rspBO;
            }
            // 待付金额(本位币)
            qryAbilityBO.setToPayAmountBen(fscOrderBO.getToPayAmount().multiply(decimalMap.get(fscOrderBO.getFscOrderId())).setScale(20, 4));
            LOG.info("ToPayAmountBen:{}",fscOrderBO.getToPayAmount().multiply(decimalMap.get(fscOrderBO.getFscOrderId())).setScale(20, 4).toString());
            if (qryAbilityBO.getToPayAmountBen() == null || qryAbilityBO.getToPayAmountBen().compareTo(BigDecimal.ZERO) < 0) {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("数据有误！待付金额(本位币)计算错误");
                return rspBO;
            }
            // 付款中金额(本位币)
            qryAbilityBO.setPayingAmountBen(fscOrderBO.getPayingAmount().multiply(decimalMap.get(fscOrderBO.getFscOrderId())).setScale(20, 4));
            LOG.info("PayingAmountBen:{}",fscOrderBO.getPayingAmount().multiply(decimalMap.get(fscOrderBO.getFscOrderId())).setScale(20, 4).toString());
            // Rows are added only after all four amounts pass; the remaining amount is total minus
            // paid in both currencies and ignores the paying amount.
            if (qryAbilityBO.getPayingAmountBen() != null && qryAbilityBO.getPayingAmountBen().compareTo(BigDecimal.ZERO) >= 0) {
                //剩余应付金额（原币与本位币）
                qryAbilityBO.setRemainPayAmount(qryAbilityBO.getTotalCharge().subtract(qryAbilityBO.getPaidAmount()));
                // For example, total 100, paid 40 and rate 7 give a remaining 60 and a
                // base-currency remaining of 700 - 280 = 420.
                qryAbilityBO.setRemainPayAmountBen(qryAbilityBO.getTotalChargeBen().subtract(qryAbilityBO.getPaidAmountBen()));
                reqBOList1.add(qryAbilityBO);
            } else {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("数据有误！付款中金额(本位币)计算错误");
                return rspBO;
            }
        }
        LOG.info("最后结果：{}", reqBOList1);
        // Rows hold only the orders from this page, in mapper order.
        rspBO.setRows(reqBOList1);
        // Paging totals are read from the Page object, which the mapper call is expected to fill.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }
}
