/*
 * Looks up the reconciliation records for a payment order number through the mapper and turns the
 * first record's checking result code into a fixed Chinese status label. The result defaults to
 * "未对账". No state is kept beyond the injected mapper.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.QueryInquiryPayOrderCheckingInfoService;
import com.zenronix.fsc.settle.dao.InquiryCheckingMapper;
import com.zenronix.fsc.settle.dao.po.PayCheckingRst;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 查询询比价支付订单对账信息原子服务接口实现
 * */
@Service("queryInquiryPayOrderCheckingInfoService")
public class QueryInquiryPayOrderCheckingInfoServiceImpl implements QueryInquiryPayOrderCheckingInfoService {

    private static final Logger logger = LoggerFactory.getLogger(QueryInquiryPayOrderCheckingInfoServiceImpl.class);

    @Autowired
    private InquiryCheckingMapper inquiryCheckingMapper;

    @Override
    public String queryCheckingInfoResult(String payOrderNo) {
        String result = "未对账";

        if (logger.isDebugEnabled()) {
            logger.debug("查询询比价缴费订单对账结果原子服务");
        }

        List<PayCheckingRst> checkingRstList = inquiryCheckingMapper.queryCheckingInfoList(payOrderNo);

        // Only the first record in the list is read. Code 89 gives "对账一致" and 78 gives "对账不一致". A
        // null or empty list, or any other code, leaves the default label.
        if (!CollectionUtils.isEmpty(checkingRstList)){
            int value = checkingRstList.get(0).getCheckingRst();
            if (value == 89) {
                result = "对账一致";
            } else if(value == 78){
                result = "对账不一致";
            }
        }
        return result;
    }

}
