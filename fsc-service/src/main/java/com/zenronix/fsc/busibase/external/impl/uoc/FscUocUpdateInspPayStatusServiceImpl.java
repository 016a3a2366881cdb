/*
 * Sends an inspection payment status update to the order center over plain HTTP and returns its
 * reply as this module's response type. updateInspPayStatus converts the request with JUtil.js,
 * serializes it to JSON, posts it to the configured URL with hutool's HttpUtil and logs both
 * directions. A blank reply becomes a failure response built locally. Any other reply is converted
 * with JUtil.jss.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.dyc.oc.service.domainservice.UocUpdateInspPayStatusService;
import com.zenronix.dyc.oc.service.domainservice.bo.UocUpdateInspPayStatusServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateInspPayStatusReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateInspPayStatusRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocUpdateInspPayStatusService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscUocUpdateInspPayStatusServiceImpl implements FscUocUpdateInspPayStatusService {

    private static final Logger log = LoggerFactory.getLogger(FscUocUpdateInspPayStatusServiceImpl.class);

    @Autowired
    private UocUpdateInspPayStatusService uocUpdateInspPayStatusService;

    /**
     * The default URL nests the portal_server_ip_inner placeholder, so that property must resolve
     * whenever the specific URL property is not set.
     */
    @Value("${fsc.insp.pay.status.sync.uoc.url:${portal_server_ip_inner}/dyc/saas/deploy/federate/noauth/updateInspPayStatus}")
    private String inspPayStatusSyncUocUrl;

    @Override
    public FscUocUpdateInspPayStatusRspBo updateInspPayStatus(FscUocUpdateInspPayStatusReqBo reqBo) {
        // The JSON that is sent comes from the order center BO produced here, not directly from
        // the caller's request.
        UocUpdateInspPayStatusServiceReqBo uocUpdateInspPayStatusServiceReqBo = JUtil.js(reqBo, UocUpdateInspPayStatusServiceReqBo.class);
        String reqJson = JSON.toJSONString(uocUpdateInspPayStatusServiceReqBo);
        log.debug("订单中心更新验收单状态入参:{}", reqJson);
        String result = HttpUtil.post(inspPayStatusSyncUocUrl, reqJson);
        log.debug("订单中心更新验收单状态出参:{}", result);
        // When the reply is blank, failure is returned as code 198888 instead of thrown, so
        // callers must inspect respCode.
        if (StringUtils.isBlank(result)) {
            FscUocUpdateInspPayStatusRspBo fscUocUpdateInspPayStatusRspBo = new FscUocUpdateInspPayStatusRspBo();
            fscUocUpdateInspPayStatusRspBo.setRespCode("198888");
            fscUocUpdateInspPayStatusRspBo.setRespDesc("订单中心更新验收单状态出参为空");
            return fscUocUpdateInspPayStatusRspBo;
        }
        // A non-blank reply is converted as is, so its code and description come straight from the
        // order center.
        return JUtil.jss(result, FscUocUpdateInspPayStatusRspBo.class);
    }
}
