/*
 * Copies the invoice numbers and codes of one settlement order onto each of its payable records in
 * a single transaction. The order must exist. Its invoices, queried by order id, are joined into
 * comma-separated strings, and every payable row of the order gets the same two strings. The
 * response's fscOrderIds holds the order id only when at least one payable row was updated; it
 * stays empty when there are no invoices or no payables.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscSignBackFillInvoiceBusiService;
import com.zenronix.fsc.common.busi.bo.FscSignBackFillInvoiceBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSignBackFillInvoiceBusiRspBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 签收后回填发票信息：把结算单已签收发票的发票号码、发票代码回填到该结算单的应付单
 */
@Service
public class FscSignBackFillInvoiceBusiServiceImpl implements FscSignBackFillInvoiceBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscSignBackFillInvoiceBusiRspBO dealSignBackFillInvoice(FscSignBackFillInvoiceBusiReqBO reqBO) {
        FscSignBackFillInvoiceBusiRspBO rspBO = new FscSignBackFillInvoiceBusiRspBO();
        // A missing id or a missing order returns an error code in the response instead of
        // throwing, so nothing is written or rolled back.
        if (reqBO.getFscOrderId() == null) {
            rspBO.setRespCode("191000");
            rspBO.setRespDesc("入参结算单ID[fscOrderId]不能为空！");
            return rspBO;
        }
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("未查询到结算单[" + reqBO.getFscOrderId() + "]信息");
            return rspBO;
        }
        // 结算单发票号码、发票代码，多张以逗号分隔
        FscInvoicePO invoiceQuery = new FscInvoicePO();
        invoiceQuery.setFscOrderId(orderPO.getFscOrderId());
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(invoiceQuery);
        List<Long> fscOrderIds = new ArrayList<>();
        // When there are no invoices, the method returns success with an empty fscOrderIds and
        // leaves the payables untouched.
        if (CollectionUtils.isEmpty(invoiceList)) {
            rspBO.setFscOrderIds(fscOrderIds);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("结算单无发票，无需回填");
            return rspBO;
        }
        // Numbers are filtered with hasText, but codes are filtered only for null, so an empty
        // code still adds an empty entry between commas; if every number is blank, an empty string
        // is written.
        String invoiceNo = invoiceList.stream().map(FscInvoicePO::getInvoiceNo).filter(StringUtils::hasText).collect(Collectors.joining(","));
        String invoiceCode = invoiceList.stream().map(FscInvoicePO::getInvoiceCode).filter(Objects::nonNull).collect(Collectors.joining(","));

        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getByFscOrderId(orderPO.getFscOrderId());
        if (!CollectionUtils.isEmpty(shouldPayList)) {
            for (FscShouldPayPO shouldPayPO : shouldPayList) {
                // The update object carries only the id and the two invoice fields, and the values
                // are the same for every payable row of the order.
                FscShouldPayPO updatePO = new FscShouldPayPO();
                updatePO.setShouldPayId(shouldPayPO.getShouldPayId());
                updatePO.setInvoiceNo(invoiceNo);
                updatePO.setInvoiceCode(invoiceCode);
                fscShouldPayMapper.updateById(updatePO);
            }
            // The order id is added once per call, not once per updated row.
            fscOrderIds.add(orderPO.getFscOrderId());
        }
        rspBO.setFscOrderIds(fscOrderIds);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
