/*
 * Queries transaction service fees by delegating to the service-fee query atom service. The
 * request is copied into the atom's request type through a fastjson round trip, and the call is
 * logged at info level. A non-success code raises an exception, and the atom reply is copied into
 * the caller's response type the same way.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscUocServiceFeeQryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocServiceFeeQryListReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocServiceFeeQryListRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询成交服务费
 */
@Service
public class FscUocProTransactionServiceListQueryAbilityServiceImpl implements FscUocProTransactionServiceListQueryAbilityService {

    private final static Logger LOG = LoggerFactory.getLogger(FscUocProTransactionServiceListQueryAbilityServiceImpl.class);

    @Autowired
    private FscUocServiceFeeQryAtomService fscUocServiceFeeQryAtomService;

    @Override
    public FscUocProTransactionServiceListQueryRspBO queryTransactionServiceList(FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO) {
        // Only properties whose names match in both request types are carried across; the rest
        // stay unset.
        FscUocServiceFeeQryListReqBO fscUocServiceFeeQryListReqBO = JSON.parseObject(JSON.toJSONString(fscUocProTransactionServiceListQueryReqBO), FscUocServiceFeeQryListReqBO.class);
        LOG.info("查询成交服务费入参：{}", JSON.toJSONString(fscUocServiceFeeQryListReqBO));
        FscUocServiceFeeQryListRspBO fscUocServiceFeeQryListRspBO = fscUocServiceFeeQryAtomService.qryServiceFeeList(fscUocServiceFeeQryListReqBO);
        LOG.info("查询成交服务费出参：{}", JSON.toJSONString(fscUocServiceFeeQryListRspBO));
        // Any code other than "0000", null included, raises 198888 with a fixed message, so the
        // atom's detail appears only in the log line above.
        if (!"0000".equals(fscUocServiceFeeQryListRspBO.getRespCode())){
            throw new FscBusinessException("198888", "查询成交付费异常");
        }
        // The fee list reaches the caller only through properties named alike in both response
        // types.
        return JSON.parseObject(JSON.toJSONString(fscUocServiceFeeQryListRspBO), FscUocProTransactionServiceListQueryRspBO.class);
    }
}
