/*
 * Cancels an invoice main order by passing it to the status-stop atom service under a fixed
 * business name and code. The caller's order id and operator, company and organisation details are
 * copied onto the stop request. A response code other than "0000" is raised as a business
 * exception, and on success an empty cancel response is returned.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderCancelAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStopAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStopAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStopAtomRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscOrderCancelAtomServiceImpl implements FscOrderCancelAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderCancelAtomServiceImpl.class);
    /**
     * The business name and code go on every stop request from this service, marking the stop as a
     * main-order cancellation.
     */
    public static final String BUSI_NAME = "主单取消";
    public static final String BUSI_CODE = "1099";

    @Autowired
    private FscOrderStatusStopAtomService fscOrderStatusStopAtomService;

    @Override
    public FscOrderCancelAtomRspBO dealCancelStatus(FscOrderCancelAtomReqBO reqBO) {
        // 调用原子服务
        FscOrderStatusStopAtomReqBO flowAtomReqBO = new FscOrderStatusStopAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setUserId(reqBO.getUserId());
        // The caller's user name goes into the stop request's name field.
        flowAtomReqBO.setName(reqBO.getUserName());
        flowAtomReqBO.setCompanyId(reqBO.getCompanyId());
        flowAtomReqBO.setCompanyName(reqBO.getCompanyName());
        flowAtomReqBO.setOrgId(reqBO.getOrgId());
        flowAtomReqBO.setOrgName(reqBO.getOrgName());
        // The stop service carries out the status change; this method only builds the request and
        // checks the result.
        FscOrderStatusStopAtomRspBO flowAtomRspBO = fscOrderStatusStopAtomService.dealStatusStop(flowAtomReqBO);
        // Any code other than "0000" becomes business error 194308 carrying the stop service's
        // description, so callers never receive a cancel response for a failed stop.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194308", flowAtomRspBO.getRespDesc());
        }
        return new FscOrderCancelAtomRspBO();
    }
}
