/*
 * Looks up the audit log of a unified-settlement approval instance and returns its entries with an
 * organization name filled in. queryUnifyAuditLog takes the instance id either from a settlement
 * order's extension row or directly from the request. It then obtains a token for the request's
 * agent account and calls the audit log service with the token and instance id. A missing order or
 * extension row, and any non-"0000" reply, is thrown as FscBusinessException rather than returned.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.external.api.bo.FscQueryUnifyAuditLogBO;
import com.zenronix.fsc.busibase.external.api.bo.FscQueryUnifyAuditLogReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscQueryUnifyAuditLogRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscQueryUnifyAuditLogService;
import com.zenronix.fsc.common.busi.api.FscQueryUnifyAuditLogBusiService;
import com.zenronix.fsc.common.busi.bo.FscQueryUnifyAuditLogBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQueryUnifyAuditLogBusiRspBO;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscQueryUnifyAuditLogBusiServiceImpl implements FscQueryUnifyAuditLogBusiService {
    @Autowired
    private FscQueryUnifyAuditLogService fscQueryUnifyAuditLogService;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Override
    public FscQueryUnifyAuditLogBusiRspBO queryUnifyAuditLog(FscQueryUnifyAuditLogBusiReqBO reqBO) {
        // At least one of fscOrderId and instanceId is required; when both are given, fscOrderId
        // wins and the request's instanceId is ignored.
        if(reqBO.getFscOrderId() == null && StringUtils.isEmpty(reqBO.getInstanceId())){
            throw new FscBusinessException("198888","入参[fscOrderId]和[instanceId]不能同时为空！");
        }

        String instanceId = null;
        FscQueryUnifyAuditLogBusiRspBO rspBO = new FscQueryUnifyAuditLogBusiRspBO();
        if(reqBO.getFscOrderId() != null) {
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderId(reqBO.getFscOrderId());
            orderPO = fscOrderMapper.getModelBy(orderPO);
            if(orderPO == null){
                throw new FscBusinessException("198888","未查询到结算单相关信息！");
            }
            FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
            fscOrderExtPO.setFscOrderId(orderPO.getFscOrderId());
            FscOrderExtPO orderExtPO = fscOrderExtMapper.getModelBy(fscOrderExtPO);
            if(orderExtPO == null ){
                throw new FscBusinessException("198888","未查询到结算单扩展相关信息！");
            }
            // An order with no approval instance is not an error: success is returned with no
            // audit log entries, and neither the token nor the log service is called.
            if(StringUtils.isEmpty(orderExtPO.getInstanceId())){
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                return rspBO;
            }

            instanceId = orderExtPO.getInstanceId();
        }else{
            instanceId = reqBO.getInstanceId();
        }

        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        // The token is fetched for the request's agent account, whichever way the instance id was
        // found.
        tokenQryAbilityReqBO.setUserId(reqBO.getAgentAccount());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if(!tokenQryAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(),"获取统一结算用户token信息失败："+tokenQryAbilityRspBO.getMsg());
        }

        FscQueryUnifyAuditLogReqBO fscQueryUnifyAuditLogReqBO = new FscQueryUnifyAuditLogReqBO();
        fscQueryUnifyAuditLogReqBO.setToken(tokenQryAbilityRspBO.getData());
        fscQueryUnifyAuditLogReqBO.setInstId(instanceId);
        FscQueryUnifyAuditLogRspBO fscQueryUnifyAuditLogRspBO = fscQueryUnifyAuditLogService.queryUnifyAuditLog(fscQueryUnifyAuditLogReqBO);
        // Comparing the constant first makes a null reply code count as a failure instead of
        // throwing NullPointerException.
        if(!"0000".equals(fscQueryUnifyAuditLogRspBO.getRespCode())){
            throw new FscBusinessException("190000",fscQueryUnifyAuditLogRspBO.getRespDesc());
        }
        rspBO.setFscQueryUnifyAuditLogBOS(fscQueryUnifyAuditLogRspBO.getData());

        if(!CollectionUtils.isEmpty(rspBO.getFscQueryUnifyAuditLogBOS())){
            for (FscQueryUnifyAuditLogBO auditLogBO:rspBO.getFscQueryUnifyAuditLogBOS()) {
                // orgName becomes the last segment of orgPath split on "/": "Group/Region/Office"
                // gives "Office". String.split drops trailing empty segments, so "Group/Region/"
                // gives "Region". Entries with an empty path keep whatever orgName the service
                // returned.
                if(!StringUtils.isEmpty(auditLogBO.getOrgPath())){
                    String[] orgNames = auditLogBO.getOrgPath().split("/");
                    String orgName = orgNames[orgNames.length-1];
                    auditLogBO.setOrgName(orgName);
                }
            }
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
