/*
 * Pushes a batch of receipt-claim changes over one POST endpoint: it loads the change records for
 * the given ids, sends each one to one of three business push services chosen by its change type,
 * and collects the failures. The reply is "0000" when every push reports success and "198888" with
 * the concatenated failure texts otherwise.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimChangeAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimChangeAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscPushClaimChangeRefundBusiService;
import com.zenronix.fsc.common.busi.api.FscPushYcRecvClaimChangeBusiService;
import com.zenronix.fsc.common.busi.api.FscPushYcRecvClaimChangeNewBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushClaimChangeRefundBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushClaimChangeRefundBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimChangeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcRecvClaimChangeBusiRspBO;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscRecvClaimChangePO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/"
        + "com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimChangeAbilityService")
public class FscPushYcRecvClaimChangeAbilityServiceImpl implements FscPushYcRecvClaimChangeAbilityService {

    @Autowired
    private FscPushYcRecvClaimChangeBusiService fscPushYcRecvClaimChangeBusiService;

    @Autowired
    private FscPushYcRecvClaimChangeNewBusiService fscPushYcRecvClaimChangeNewBusiService;

    @Autowired
    private FscPushClaimChangeRefundBusiService fscPushClaimChangeRefundBusiService;

    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;

    @Override
    @FscDuplicateCommitLimit
    @PostMapping("pushYcRecvClaimChangeBatch")
    public FscPushYcRecvClaimChangeAbilityRspBO pushYcRecvClaimChangeBatch(@RequestBody FscPushYcRecvClaimChangeAbilityReqBO reqBO) {
        // Rejects an empty changeIdList with "198888" before any query is made.
        if (CollectionUtils.isEmpty(reqBO.getChangeIdList())) {
            throw new FscBusinessException("198888","入参[changeIdList]不能为空！");
        }
        // Only records the query returns are pushed; an id with no returned record adds no failure
        // text, so it cannot make the reply fail.
        List<FscRecvClaimChangePO> pos = fscRecvClaimChangeMapper.queryByIds(reqBO.getChangeIdList());
        StringBuilder sb = new StringBuilder();
        // Records are pushed one at a time in the order returned, and an exception from any
        // service is not caught, so it ends the batch with the later records unpushed.
        for (FscRecvClaimChangePO po : pos) {
            // A change with no change type (made by the claim change create, which writes no
            // original details) goes to the push of its change lines; change type 0 goes to the
            // new claim-change push; every other type goes to the refund push.
            if (po.getChangeType() == null) {
                // This path passes only the change id, while the other two also pass the caller's
                // agent account.
                FscPushYcRecvClaimChangeBusiReqBO busiReqBO = new FscPushYcRecvClaimChangeBusiReqBO();
                busiReqBO.setChangeId(po.getChangeId());
                FscPushYcRecvClaimChangeBusiRspBO busiRspBO = fscPushYcRecvClaimChangeBusiService.pushYcRecvClaim(busiReqBO);
                if (!busiRspBO.getRespCode().equals("0000")) {
                    // Each failure adds "[changeId]推送失败：" and the service's description, so with
                    // changes 5 and 6 both failing, the reply text holds both entries back to
                    // back.
                    sb.append("[").append(po.getChangeId()).append("]推送失败：").append(busiRspBO.getRespDesc());
                }
            } else if (po.getChangeType() == 0) {
                FscPushYcRecvClaimChangeBusiReqBO busiReqBO = new FscPushYcRecvClaimChangeBusiReqBO();
                busiReqBO.setChangeId(po.getChangeId());
                busiReqBO.setAgentAccount(reqBO.getAgentAccount());
                FscPushYcRecvClaimChangeBusiRspBO busiRspBO =
                        fscPushYcRecvClaimChangeNewBusiService.pushYcRecvClaimNew(busiReqBO);
                if (!busiRspBO.getRespCode().equals("0000")) {
                    sb.append("[").append(po.getChangeId()).append("]推送失败：").append(busiRspBO.getRespDesc());
                }
            } else {
                FscPushClaimChangeRefundBusiReqBO busiReqBO = new FscPushClaimChangeRefundBusiReqBO();
                busiReqBO.setChangeId(po.getChangeId());
                busiReqBO.setAgentAccount(reqBO.getAgentAccount());
                // Any change type other than null or 0, for example 1, reaches the refund push
                // through pushClaimChange.
                FscPushClaimChangeRefundBusiRspBO busiRspBO = fscPushClaimChangeRefundBusiService.pushClaimChange(busiReqBO);
                if (!busiRspBO.getRespCode().equals("0000")) {
                    sb.append("[").append(po.getChangeId()).append("]推送失败：").append(busiRspBO.getRespDesc());
                }
            }
        }
        FscPushYcRecvClaimChangeAbilityRspBO rspBO = new FscPushYcRecvClaimChangeAbilityRspBO();
        // One failed change makes the whole batch "198888", even though the other changes were
        // still pushed.
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }
}
