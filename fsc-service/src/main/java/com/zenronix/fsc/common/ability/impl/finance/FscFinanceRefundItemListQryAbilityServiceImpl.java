/*
 * Builds the item list of one refund in memory. It loads every refund item with the given
 * refundId, enriches each with its pay item and the pay-method label from the dictionary, and adds
 * up the amount totals over all items; only after that does it slice out the requested page. The
 * totals therefore cover the whole refund, not just the page. Pay items are fetched one at a time
 * through qryPayItem and cached for the call in payItemMap, so items that share a pay item cost
 * one query.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundItemListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundItemListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundItemListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundItemListQryRspListBO;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinanceRefundItemPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 退款单退款明细查询：退款明细（fsc_finance_refund_item）关联其付款明细（fsc_finance_pay_item），
 * 返回分页明细及已付、已退、未退金额合计。qryType=1（工程）时未退金额按工程已退金额计算。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundItemListQryAbilityService")
public class FscFinanceRefundItemListQryAbilityServiceImpl implements FscFinanceRefundItemListQryAbilityService {

    @Autowired
    private FscFinanceRefundItemMapper fscFinanceRefundItemMapper;

    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @PostMapping("qryFinanceRefundItemList")
    @Override
    public FscFinanceRefundItemListQryRspBO qryFinanceRefundItemList(@RequestBody FscFinanceRefundItemListQryReqBO reqBO) {
        // Checked before any query, so a missing refundId fails with code 190000 and nothing is
        // read.
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("190000", "必传参数【refundId】不能为空！");
        }
        FscFinanceRefundItemPO qryPO = new FscFinanceRefundItemPO();
        qryPO.setRefundId(reqBO.getRefundId());
        List<FscFinanceRefundItemPO> itemList = fscFinanceRefundItemMapper.getList(qryPO);
        // A null result from the mapper counts as no items, which gives empty rows, zero totals
        // and a page count of 0.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        // Looked up once per request. It may be null, which the label step below tolerates.
        Map<String, String> financePayMethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAY_METHOD");
        Map<Long, FscFinancePayItemPO> payItemMap = new HashMap<>();

        BigDecimal sumPaidAmt = BigDecimal.ZERO;
        BigDecimal sumEngNoRefundAmt = BigDecimal.ZERO;
        BigDecimal sumRefundAmt = BigDecimal.ZERO;
        BigDecimal sumRefundAmtLocal = BigDecimal.ZERO;
        BigDecimal sumNoRefundAmt = BigDecimal.ZERO;
        BigDecimal sumNoRefundAmtLocal = BigDecimal.ZERO;
        List<FscFinanceRefundItemListQryRspListBO> rows = new ArrayList<>();
        for (FscFinanceRefundItemPO itemPO : itemList) {
            FscFinanceRefundItemListQryRspListBO row = new FscFinanceRefundItemListQryRspListBO();
            // Items without a payItemId skip the lookup. computeIfAbsent does not store a null
            // result, so a pay item id that finds no row is queried again for each item that
            // carries it.
            FscFinancePayItemPO payItemPO = itemPO.getPayItemId() == null ? null
                    : payItemMap.computeIfAbsent(itemPO.getPayItemId(), this::qryPayItem);
            // When the pay item is missing, the row keeps only the refund item fields set below,
            // and the paid, unrefunded and engineering totals get nothing from this item.
            if (payItemPO != null) {
                // 先拷贝付款明细信息，再以退款明细信息覆盖（退款金额、合同等以退款明细为准）
                row = JSON.parseObject(JSON.toJSONString(payItemPO), FscFinanceRefundItemListQryRspListBO.class);
                BigDecimal paid = nvl(payItemPO.getPaidAmount());
                BigDecimal paidLocal = nvl(payItemPO.getPaidAmountLocal());
                // Unrefunded is paid minus refunded minus refunding, with nulls counted as zero:
                // paid 100, refunded 30 and refunding 20 give 50. The result goes negative if
                // refunds exceed the paid amount.
                BigDecimal noRefund = paid.subtract(nvl(payItemPO.getRefundAmt())).subtract(nvl(payItemPO.getRefundingAmt()));
                BigDecimal noRefundLocal = paidLocal.subtract(nvl(payItemPO.getRefundAmtLocal())).subtract(nvl(payItemPO.getRefundingAmtLocal()));
                row.setNoRefundAmt(noRefund);
                row.setNoRefundAmtLocal(noRefundLocal);
                sumPaidAmt = sumPaidAmt.add(paid);
                sumNoRefundAmt = sumNoRefundAmt.add(noRefund);
                sumNoRefundAmtLocal = sumNoRefundAmtLocal.add(noRefundLocal);
                // Engineering unrefunded subtracts only the engineering refunded amount: paid 100
                // with engRefundedAmt 40 adds 60, whatever the other refund fields hold.
                sumEngNoRefundAmt = sumEngNoRefundAmt.add(paid.subtract(nvl(payItemPO.getEngRefundedAmt())));
                // The label is set only for a non-blank method code and a loaded dictionary. An
                // unknown code leaves it null.
                if (StringUtils.isNotBlank(payItemPO.getFinancePayMethod()) && financePayMethodMap != null) {
                    row.setFinancePayMethodStr(financePayMethodMap.get(payItemPO.getFinancePayMethod()));
                }
            }
            // Set after the copy, so these refund item values win over same-named pay item
            // properties, refundAmt included.
            row.setFinanceRefundItemId(itemPO.getFinanceRefundItemId());
            row.setRefundId(itemPO.getRefundId());
            row.setRefundShouldPayId(itemPO.getRefundShouldPayId());
            row.setRefundDetailId(itemPO.getRefundDetailId());
            row.setPayItemId(itemPO.getPayItemId());
            row.setRefundAmt(itemPO.getRefundAmt());
            row.setRefundAmtLocal(itemPO.getRefundAmtLocal());
            row.setObjectId(itemPO.getObjectId());
            row.setObjectNo(itemPO.getObjectNo());
            row.setPayOrderId(itemPO.getPayOrderId());
            row.setContractId(itemPO.getContractId());
            row.setContractNo(itemPO.getContractNo());
            row.setContractName(itemPO.getContractName());
            // isNumeric accepts digits only, so null, empty, signed or decimal values leave
            // contractType unset instead of making Long.valueOf throw.
            if (StringUtils.isNumeric(itemPO.getContractType())) {
                row.setContractType(Long.valueOf(itemPO.getContractType()));
            }
            // Refund sums include every item, even those whose pay item was not found.
            sumRefundAmt = sumRefundAmt.add(nvl(itemPO.getRefundAmt()));
            sumRefundAmtLocal = sumRefundAmtLocal.add(nvl(itemPO.getRefundAmtLocal()));
            rows.add(row);
        }

        FscFinanceRefundItemListQryRspBO rspBO = new FscFinanceRefundItemListQryRspBO();
        // A null or non-positive pageSize or pageNo falls back to 10 or 1.
        int pageSize = reqBO.getPageSize() == null || reqBO.getPageSize() <= 0 ? 10 : reqBO.getPageSize();
        int pageNo = reqBO.getPageNo() == null || reqBO.getPageNo() <= 0 ? 1 : reqBO.getPageNo();
        // Both bounds are clamped to the list size. With 25 rows and pageSize 10, pageNo 3 gives
        // from 20 and to 25, while pageNo 5 gives from 25 and to 25, which is an empty page.
        int from = Math.min((pageNo - 1) * pageSize, rows.size());
        int to = Math.min(from + pageSize, rows.size());
        // Copied so the response does not hold a view into rows.
        rspBO.setRows(new ArrayList<>(rows.subList(from, to)));
        rspBO.setPageNo(pageNo);
        rspBO.setRecordsTotal(rows.size());
        // Ceiling division gives the page count: 25 rows at size 10 give (25+9)/10 = 3, and no
        // rows give 0.
        rspBO.setTotal(CollectionUtils.isEmpty(rows) ? 0 : (rows.size() + pageSize - 1) / pageSize);
        rspBO.setSumPaidAmt(sumPaidAmt);
        rspBO.setSumEngNoRefundAmt(sumEngNoRefundAmt);
        rspBO.setSumRefundAmt(sumRefundAmt);
        rspBO.setSumRefundAmtLocal(sumRefundAmtLocal);
        rspBO.setSumNoRefundAmt(sumNoRefundAmt);
        rspBO.setSumNoRefundAmtLocal(sumNoRefundAmtLocal);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Returns the first matching pay item, or null when none exists.
     */
    private FscFinancePayItemPO qryPayItem(Long financePayItemId) {
        FscFinancePayItemPO qry = new FscFinancePayItemPO();
        qry.setFinancePayItemId(financePayItemId);
        List<FscFinancePayItemPO> list = fscFinancePayItemMapper.getList(qry);
        return CollectionUtils.isEmpty(list) ? null : list.get(0);
    }

    /**
     * Turns null into zero so the sums and subtractions never meet a null BigDecimal.
     */
    private static BigDecimal nvl(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
