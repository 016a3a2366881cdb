/*
 * Answers a paged query for the payment tickets tied to a refund record, given its refundId and an
 * optional contractId. The POST handler checks the request and pages through matching refund rows.
 * When there are none, it falls back to the pay-should-refund link query. It then copies amount,
 * reason and order-type text from one refund record onto every row and joins each row's invoice
 * numbers and codes. The same Page object goes to whichever list query runs, and its paging
 * figures fill the response.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundPayTicketListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundPayTicketListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundPayTicketListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundPayTicketListQryRspListBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderRefundPO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundPayTicketListQryAbilityService")
public class FscFinanceRefundPayTicketListQryAbilityServiceImpl implements FscFinanceRefundPayTicketListQryAbilityService {

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @PostMapping("qryRefundPayTicketList")
    @Override
    public FscFinanceRefundPayTicketListQryRspBO qryRefundPayTicketList(@RequestBody FscFinanceRefundPayTicketListQryReqBO reqBo) {
        FscFinanceRefundPayTicketListQryRspBO rspBO = new FscFinanceRefundPayTicketListQryRspBO();
        // Runs first, so a null request or a missing refundId ends in an FscBusinessException
        // before any query runs.
        valid(reqBo);
        FscOrderRefundPO fscOrderRefundReq = new FscOrderRefundPO();
        fscOrderRefundReq.setRefundId(reqBo.getRefundId());
        fscOrderRefundReq.setContractId(reqBo.getContractId());
        // This Page goes to whichever list query runs below. Its page number, total count and page
        // count are read back into the response at the end.
        Page<FscOrderRefundPO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        List<FscOrderRefundPO> listPage = fscOrderRefundMapper.getListPage(fscOrderRefundReq, page);
        List<Long> refundIds = listPage.stream().map(FscOrderRefundPO::getRefundId).collect(Collectors.toList());
        // 如果未查询到冲减单，继续在付款单关联关系查找
        if (CollUtil.isEmpty(refundIds)) {
            // In the fallback the id list holds just the requested refundId, so the detail and
            // invoice lookups below use that id whatever rows the link query returns.
            refundIds = new ArrayList<>();
            refundIds.add(reqBo.getRefundId());
            listPage = fscPayShouldRefundMapper.getListWithRefundPage(fscOrderRefundReq, page);
        }
        // 处理补充信息
        FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
        // Only the first id is looked up. Its amount, reason, reason type and order type are
        // copied onto every row, not read per row.
        fscOrderRefundPO.setRefundId(refundIds.get(0));
        fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);
        if (fscOrderRefundPO == null) {
            // With no refund record the response goes back bare: no rows, no paging figures and no
            // response code.
            return rspBO;
        }
        // The JSON round trip copies each PO's matching properties into a response row.
        List<FscFinanceRefundPayTicketListQryRspListBO> list = JSON.parseArray(JSON.toJSONString(listPage), FscFinanceRefundPayTicketListQryRspListBO.class);

        // 查询票据
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getInvoiceByRefundIds(refundIds);
        // Grouping by refundId means each row takes only invoices whose refundId equals its own. A
        // row with no match gets no invoice code or number.
        Map<Long, List<FscInvoicePO>> fscInvoicePOMap = fscInvoicePOList.stream().collect(Collectors.groupingBy(FscInvoicePO::getRefundId));

        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        for (FscFinanceRefundPayTicketListQryRspListBO bo : list) {
            Long refundId = bo.getRefundId();
            bo.setRefundAmount(fscOrderRefundPO.getRefundAmount());
            bo.setRefundReason(fscOrderRefundPO.getRefundReason());
            bo.setRefundReasonType(fscOrderRefundPO.getRefundReasonType());
            // Dictionary keys are strings, so the order type is turned into text. A null order
            // type becomes the key "null".
            bo.setOrderTypeStr(orderTypeMap.get(fscOrderRefundPO.getOrderType()+""));
            List<FscInvoicePO> fscInvoice = fscInvoicePOMap.get(refundId);
            if (!CollectionUtils.isEmpty(fscInvoice)) {
                // 按id升序排列，保证票据号的顺序
                fscInvoice.sort(Comparator.comparing(FscInvoicePO::getInvoiceId));
                // 拼接发票号
                StringBuilder invoiceNoStr = new StringBuilder();
                // 发票代码
                StringBuilder invoiceCodeStr = new StringBuilder();
                // Electronic invoices add only their full electronic number, while the others add
                // code and number together. For example, paper invoices (C1, N1) then (C2, N2)
                // give code "C1,C2" and number "N1,N2". Two electronic invoices E1 and E2 give
                // number "E1,E2" and an empty code.
                for (FscInvoicePO fscInvoicePO : fscInvoice) {
                    // 电子发票
                    if (!StringUtils.isEmpty(fscInvoicePO.getFullElecNo())) {
                        if (!StringUtils.isEmpty(invoiceNoStr)) {
                            invoiceNoStr.append(",").append(fscInvoicePO.getFullElecNo());
                        } else {
                            invoiceNoStr = new StringBuilder(fscInvoicePO.getFullElecNo());
                        }
                    } else {
                        if (!StringUtils.isEmpty(invoiceNoStr)) {
                            // 拼接发票代码和发票号
                            invoiceCodeStr.append(",").append(fscInvoicePO.getInvoiceCode());
                            invoiceNoStr.append(",").append(fscInvoicePO.getInvoiceNo());
                        } else {
                            invoiceCodeStr = new StringBuilder(fscInvoicePO.getInvoiceCode());
                            invoiceNoStr = new StringBuilder(fscInvoicePO.getInvoiceNo());
                        }
                    }
                }
                bo.setInvoiceCode(invoiceCodeStr.toString());
                bo.setInvoiceNo(invoiceNoStr.toString());
            }
        }
        rspBO.setRows(list);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        // "0000" marks success, and only this path sets it.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Rejects a null request or a null refundId with code 198888. The contractId, pageNo and
     * pageSize are not checked here.
     */
    private void valid(FscFinanceRefundPayTicketListQryReqBO reqBo) {
        if (reqBo == null) {
            throw new FscBusinessException("198888", "入参不能为空");
        }
        if (reqBo.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参冲销单id[refundId]不能为空");
        }
    }
}
