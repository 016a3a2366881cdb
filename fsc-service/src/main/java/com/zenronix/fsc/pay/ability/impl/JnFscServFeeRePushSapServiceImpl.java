/*
 * Exposes an HTTP POST endpoint that re-pushes service-fee settlement orders to SAP, one order at
 * a time. For each order ID it calls the push atom service, adds the returned flag to the response
 * list, and then passes the same flag to the result-update business service so the stored push
 * status matches what was reported. Orders are handled one after another in input order. Once the
 * loop finishes, the response code is "0000" whatever the individual flags were, so the outcome
 * for each order is carried only by its flag.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.pay.ability.api.JnFscServFeeRePushSapService;
import com.zenronix.fsc.pay.ability.bo.JnFscFeePushResultBO;
import com.zenronix.fsc.pay.ability.bo.JnFscServFeeRePushSapReqBO;
import com.zenronix.fsc.pay.ability.bo.JnFscServFeeRePushSapRspBO;
import com.zenronix.fsc.pay.atom.api.JnFscServFeePushSapAtomService;
import com.zenronix.fsc.pay.atom.bo.JnFscServFeePushSapAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.JnFscServFeePushSapAtomRspBO;
import com.zenronix.fsc.pay.busi.api.JnFscServFeePushUpdResultBusiService;
import com.zenronix.fsc.pay.busi.bo.JnFscServFeePushUpdResultBusiReqBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.JnFscServFeeRePushSapService")
public class JnFscServFeeRePushSapServiceImpl implements JnFscServFeeRePushSapService {

    @Autowired
    private JnFscServFeePushSapAtomService jnFscServFeePushSapAtomService;

    @Autowired
    private JnFscServFeePushUpdResultBusiService jnFscServFeePushUpdResultBusiService;

    @Override
    @PostMapping("dealRePushSap")
    public JnFscServFeeRePushSapRspBO dealRePushSap(@RequestBody JnFscServFeeRePushSapReqBO reqBO) {
        // CollectionUtils.isEmpty treats a null list and an empty list alike, so both are rejected
        // before any push is attempted.
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new ZTBusinessException("入参结算单ID集合不能为空");
        }
        JnFscServFeeRePushSapRspBO rspBO = new JnFscServFeeRePushSapRspBO();
        // The list is pre-sized to the ID count. Duplicate IDs are not merged, so a repeated ID is
        // pushed, updated and listed twice.
        List<JnFscFeePushResultBO> jnFscFeePushResultBOS = new ArrayList<>(reqBO.getFscOrderIds().size());
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            // 1.推送SAP
            JnFscServFeePushSapAtomReqBO jnFscServFeePushSapAtomReqBO = new JnFscServFeePushSapAtomReqBO();
            jnFscServFeePushSapAtomReqBO.setFscOrderId(fscOrderId);
            // The shown implementation catches its own failures and returns flag "0" instead of
            // throwing, so one failed push does not stop the loop.
            JnFscServFeePushSapAtomRspBO jnFscServFeePushSapAtomRspBO = jnFscServFeePushSapAtomService
                    .dealPushSap(jnFscServFeePushSapAtomReqBO);
            JnFscFeePushResultBO jnFscFeePushResultBO = new JnFscFeePushResultBO();
            jnFscFeePushResultBO.setFscOrderId(fscOrderId);
            jnFscFeePushResultBO.setPushSapFlag(jnFscServFeePushSapAtomRspBO.getPushSapFlag());
            jnFscFeePushResultBOS.add(jnFscFeePushResultBO);
            // 2.更新结果
            JnFscServFeePushUpdResultBusiReqBO jnFscServFeePushUpdResultBusiReqBO = new JnFscServFeePushUpdResultBusiReqBO();
            jnFscServFeePushUpdResultBusiReqBO.setFscOrderId(fscOrderId);
            jnFscServFeePushUpdResultBusiReqBO.setPushResult(jnFscServFeePushSapAtomRspBO.getPushSapFlag());
            // The update runs after each push. If it throws, the loop stops and the method throws:
            // earlier orders stay pushed and updated, and later ones are never attempted.
            jnFscServFeePushUpdResultBusiService.dealUpdResult(jnFscServFeePushUpdResultBusiReqBO);
        }
        rspBO.setPushResult(jnFscFeePushResultBOS);
        // This is set unconditionally after the loop, so callers must check each pushSapFlag to
        // find which orders failed.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
