/*
 * Spring business service behind the receivable push ability. It is wired with the receivable
 * mapper and the working-day, organisation-detail and cost-log services, plus an organisation id
 * and two push addresses read from configuration.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.dyc.umc.service.ldOrganization.UmcQryLdOrgInfoDetailService;
import com.zenronix.dyc.umc.service.weekdayConfig.UmcGetWorkingDayService;
import com.zenronix.fsc.bill.busi.api.FscLianDongDealReceivablePushBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivablePushBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivablePushBusiRspBo;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.dao.FscReceivableInfoMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscLianDongDealReceivablePushBusiServiceImpl implements FscLianDongDealReceivablePushBusiService {
    @Autowired
    private FscReceivableInfoMapper fscReceivableInfoMapper;
    @Autowired
    private UmcGetWorkingDayService umcGetWorkingDayService;
    @Autowired
    private UmcQryLdOrgInfoDetailService umcQryLdOrgInfoDetailService;
    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;
    /**
     * The value is read from the receivableOrgIdWeb property and falls back to the built-in
     * default id when that property is not configured.
     */
    @Value("${receivableOrgIdWeb:1106732607002918912}")
    private Long receivableOrgIdWeb;
    /**
     * The upward and downward push addresses come from PUSH_RECEIVABLE_UP and
     * PUSH_RECEIVABLE_DOWN, and each has its own default when unset.
     */
    @Value("${PUSH_RECEIVABLE_UP:http://push-host.example}")
    private String PUSH_RECEIVABLE_UP;
    @Value("${PUSH_RECEIVABLE_DOWN:http://push-host.example}")
    private String PUSH_RECEIVABLE_DOWN;

    @Override
    public FscLianDongDealReceivablePushBusiRspBo dealReceivablePush(FscLianDongDealReceivablePushBusiReqBo busiReqBo) {
        return null;
    }
}
