/*
 * Stub implementation of the settlement pay-item pre-count query.
 */
package com.zenronix.fsc.extension.busibase.external.impl.uoc;

import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocCountPayItemReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocCountPayItemRspBO;
import com.zenronix.fsc.extension.busibase.external.api.uoc.BkFscUocCountPayItemService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 *  服务名称：结算预统计请求费用项
 */
@Service
@Slf4j
public class BkFscUocCountPayItemServiceImpl implements BkFscUocCountPayItemService {

    @Override
    public BkFscUocCountPayItemRspBO qryPayItemCount(BkFscUocCountPayItemReqBO reqBO) {
        // Ignores reqBO entirely and returns a freshly constructed response, so callers receive
        // only that type's default field values and no count is computed.
        return new BkFscUocCountPayItemRspBO();
    }
}
