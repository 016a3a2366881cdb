/*
 * Reports whether an organisation has any settlement orders counted by the mapper's
 * getCheckByInTrant query, setting inTransitInvoice to true when that count is above zero and
 * false otherwise, and returning code 0000 on every normal return.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscDaYaoQryInTransitInvoiceAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscDaYaoQryInTransitInvoiceAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscDaYaoQryInTransitInvoiceAbilityRspBo;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询在途发票的服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscDaYaoQryInTransitInvoiceAbilityService")
public class FscDaYaoQryInTransitInvoiceAbilityServiceImpl  implements FscDaYaoQryInTransitInvoiceAbilityService {
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @PostMapping("qryInTransitInvoice")
    @Override
    public FscDaYaoQryInTransitInvoiceAbilityRspBo qryInTransitInvoice(@RequestBody FscDaYaoQryInTransitInvoiceAbilityReqBo abilityReqBo) {
        FscDaYaoQryInTransitInvoiceAbilityRspBo fscDaYaoQryInTransitInvoiceAbilityRspBo = new FscDaYaoQryInTransitInvoiceAbilityRspBo();
        FscOrderPO orderPO = new FscOrderPO();
        // Only orgIdWeb is put on the filter, so no other request field reaches the mapper.
        orderPO.setOrgIdWeb(abilityReqBo.getOrgIdWeb());
        int checkByInTrant = fscOrderMapper.getCheckByInTrant(orderPO);
        // A count of 1 and a count of 1000 both give true; only zero gives false.
        if (checkByInTrant>0){
            fscDaYaoQryInTransitInvoiceAbilityRspBo.setInTransitInvoice(true);
        } else {
            fscDaYaoQryInTransitInvoiceAbilityRspBo.setInTransitInvoice(false);
        }
        // The success code does not depend on the count; an error from the mapper propagates as an
        // exception instead of becoming a failure code.
        fscDaYaoQryInTransitInvoiceAbilityRspBo.setRespCode("0000");
        fscDaYaoQryInTransitInvoiceAbilityRspBo.setRespDesc("成功");
        return fscDaYaoQryInTransitInvoiceAbilityRspBo;
    }
}
