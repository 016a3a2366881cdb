/*
 * Takes a request to sync an inspection's payment status and returns a new, empty response without
 * reading the request or calling anything.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateInspPayStatusReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateInspPayStatusRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocUpdateInspPayStatusService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 订单中心公共能力平台-支付状态同步订单中心
 */
@Service
public class FscUocUpdateInspPayStatusServiceImpl implements FscUocUpdateInspPayStatusService {

    private static final Logger log = LoggerFactory.getLogger(FscUocUpdateInspPayStatusServiceImpl.class);

    /**
     * Bound from fsc.insp.pay.status.sync.uoc.url. The trailing colon supplies a default, so
     * startup does not fail when the property is missing.
     */
    @Value("${fsc.insp.pay.status.sync.uoc.url:}")
    private String inspPayStatusSyncUocUrl;

    @Override
    public FscUocUpdateInspPayStatusRspBo updateInspPayStatus(FscUocUpdateInspPayStatusReqBo reqBo) {
        // 暂不处理
        return new FscUocUpdateInspPayStatusRspBo();
    }
}
