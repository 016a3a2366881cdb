/*
 * Answers a to-do query for one business document, named by objId and objType, by loading its
 * record and reporting its creator, organisation ids and a JSON string of extra fields. Type 1
 * starts from an audit order and follows its first process instance to a settlement order. Type 2
 * starts from the settlement order and reaches an audit order through its process instance. Type 3
 * reads a should-pay record. Every branch writes into the same rspBO and JSONObject, and that
 * object is serialised into paramJson once at the end, so validParam must run first because each
 * branch unboxes objType.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscUnifyTodoQryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscUnifyTodoQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUnifyTodoQryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.UocAuditOrderMapper;
import com.zenronix.fsc.dao.UocOrderProcInstMapper;
import com.zenronix.fsc.dao.UocOrderTaskDealMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.UocAuditOrderPo;
import com.zenronix.fsc.po.UocOrderProcInstPo;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 待办任务查询服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscUnifyTodoQryAbilityService")
public class FscUnifyTodoQryAbilityServiceImpl implements FscUnifyTodoQryAbilityService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private UocAuditOrderMapper uocAuditOrderMapper;
    @Autowired
    private UocOrderTaskDealMapper uocOrderTaskDealMapper;
    @Autowired
    private UocOrderProcInstMapper uocOrderProcInstMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Any objType other than 1, 2 or 3 passes validation but matches no branch, so the response
     * has no creator or organisation ids and paramJson is the empty object "{}".
     */
    @Override
    @PostMapping("qryTodoInfo")
    public FscUnifyTodoQryAbilityRspBO qryTodoInfo(@RequestBody FscUnifyTodoQryAbilityReqBO reqBO) {
        //1、参数校验
        validParam(reqBO);
        FscUnifyTodoQryAbilityRspBO rspBO = new FscUnifyTodoQryAbilityRspBO();
        JSONObject jsonStr = new JSONObject();
        if (reqBO.getObjType()==1){
            //业务对象类型为1，查询审批单
            // 查询 UOC_AUDIT_ORDER
            UocAuditOrderPo uocAuditOrderPo = new UocAuditOrderPo();
            uocAuditOrderPo.setAuditOrderId(reqBO.getObjId());
            // The audit order is looked up by auditOrderId. If it is missing, the whole query
            // fails with code 190000 rather than returning an empty result.
            uocAuditOrderPo=uocAuditOrderMapper.getModelBy(uocAuditOrderPo);
            if (uocAuditOrderPo==null){
                throw new FscBusinessException("190000","未查询到审批单数据");
            }
            //查询审批单对应流程
            UocOrderProcInstPo uocOrderProcInstPo = new UocOrderProcInstPo();
            uocOrderProcInstPo.setOrderId(uocAuditOrderPo.getOrderId());
            List<UocOrderProcInstPo> uocOrderProcInstPos = uocOrderProcInstMapper.getList(uocOrderProcInstPo);
            if (!CollectionUtils.isEmpty(uocOrderProcInstPos)){
                // Only the first process instance returned is used. If the order has none, the
                // branch ends with no creator set and an empty paramJson.
                Integer objType = uocOrderProcInstPos.get(0).getObjType();
                //判断业务对象类型是否为：付款申请单审批、代理服务费审批、代理过程审批
                if (FscConstants.AuditObjType.PAY_APPLY_ORDER.equals(objType)
                        || FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL.equals(objType)
                        || FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL.equals(objType) ){
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    // The process instance's objId is used as the settlement order id, so the
                    // audit order reaches its settlement order through the process instance, not
                    // directly.
                    fscOrderPO.setFscOrderId(uocOrderProcInstPos.get(0).getObjId());
                    FscOrderPO fscOrderResult = fscOrderMapper.getModelBy(fscOrderPO);
                    if (fscOrderResult==null){
                        throw new FscBusinessException("190000","未查询到结算单数据");
                    }
                    //创建人
                    rspBO.setObjCreateUserId(fscOrderResult.getCreateOperId());
                    //动态域
                    jsonStr.put("fscOrderNo",fscOrderResult.getOrderNo());
                    // Unlike type 2, organisation ids here go only into the JSON, not onto the
                    // rspBO fields. Payment-application approval records the payer as proOrgId,
                    // and both agency approvals record the supplier as supOrgId.
                    if (FscConstants.AuditObjType.PAY_APPLY_ORDER.equals(objType)) {
                        jsonStr.put("auditObjType", FscConstants.AuditObjType.PAY_APPLY_ORDER);//付款申请单审批
                        jsonStr.put("proOrgId", fscOrderResult.getPayerId());
                    } else if (FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL.equals(objType)) {
                        jsonStr.put("auditObjType", FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);//代理服务费审批
                        jsonStr.put("supOrgId", fscOrderResult.getSupplierId());
                    } else {
                        jsonStr.put("auditObjType", FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);//代理过程审批
                        jsonStr.put("supOrgId", fscOrderResult.getSupplierId());
                    }
                }
            }
        } else if (reqBO.getObjType().intValue()==2){
            //业务对象类型为2，查询结算单
            //查询FSC_ORDER
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getObjId());
            // objId is used as the settlement order id. A missing order fails with code 190000.
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            if (fscOrderPO==null){
                throw new FscBusinessException("190000","未查询到结算单数据");
            }
            //创建人
            rspBO.setObjCreateUserId(fscOrderPO.getCreateOperId());
            //机构信息
            rspBO.setProOrgId(fscOrderPO.getProOrgId());
            rspBO.setPurOrgId(fscOrderPO.getPurchaserId());
            rspBO.setSupOrgId(fscOrderPO.getSupplierId());
            jsonStr.put("fscOrderNo",fscOrderPO.getOrderNo());
            jsonStr.put("makeType",fscOrderPO.getMakeType());
            jsonStr.put("receiveType",fscOrderPO.getReceiveType());
            if (fscOrderPO.getOrderSource()!=null) {
                jsonStr.put("orderSource",fscOrderPO.getOrderSource());
            }
            jsonStr.put("orderFlow",fscOrderPO.getOrderFlow());
            // compareTo is used instead of equals, so a scale-2 zero also counts as zero. For
            // example, a creditAmount of 0.00 is left out and 150.00 is added.
            if (fscOrderPO.getCreditAmount() != null && fscOrderPO.getCreditAmount().compareTo(new BigDecimal(0)) != 0) {
                jsonStr.put("creditAmount", fscOrderPO.getCreditAmount());
            }
            // 动态域增加账期
            if (StringUtils.isNotBlank(fscOrderPO.getCreditConfirmDueDay())) {
                // The due day is added only when it is not blank, so an empty or whitespace-only
                // value leaves timeLimit out.
                jsonStr.put("timeLimit", fscOrderPO.getCreditConfirmDueDay());
            }
            //判断关联审批单是否存在
            UocOrderProcInstPo uocOrderProcInstPo = new UocOrderProcInstPo();
            // Here objId, the settlement order id, is matched as the process instance's orderId.
            // This is the reverse of type 1, which uses the audit order's orderId.
            uocOrderProcInstPo.setOrderId(reqBO.getObjId());
            List<UocOrderProcInstPo> uocOrderProcInstPos = uocOrderProcInstMapper.getList(uocOrderProcInstPo);
            if (!CollectionUtils.isEmpty(uocOrderProcInstPos)){
                Integer objType = uocOrderProcInstPos.get(0).getObjType();
                //判断业务对象类型是否为：付款申请单审批、代理服务费审批、代理过程审批
                if (FscConstants.AuditObjType.PAY_APPLY_ORDER.equals(objType)
                        || FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL.equals(objType)
                        || FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL.equals(objType) ){
                    rspBO.setObjCreateUserId(fscOrderPO.getCreateOperId());
                    jsonStr.put("fscOrderNo",fscOrderPO.getOrderNo());
                    // 动态域增加审批单ID
                    UocAuditOrderPo uocAuditOrderPo = new UocAuditOrderPo();
                    uocAuditOrderPo.setOrderId(uocOrderProcInstPos.get(0).getOrderId());
                    // The audit order is looked up by orderId and may be absent. Unlike type 1
                    // this is tolerated, and only auditOrderId is left out of the JSON.
                    uocAuditOrderPo = uocAuditOrderMapper.getModelBy(uocAuditOrderPo);
                    if (null != uocAuditOrderPo) {
                        jsonStr.put("auditOrderId", uocAuditOrderPo.getAuditOrderId());
                    }
                    // For payment-application approval the JSON proOrgId is the payer id. This can
                    // differ from the rspBO proOrgId set above, which comes from the order's own
                    // proOrgId.
                    if (FscConstants.AuditObjType.PAY_APPLY_ORDER.equals(objType)) {
                        jsonStr.put("auditObjType", FscConstants.AuditObjType.PAY_APPLY_ORDER);//付款申请单审批
                        jsonStr.put("proOrgId", fscOrderPO.getPayerId());
                    } else if (FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL.equals(objType)) {
                        jsonStr.put("auditObjType", FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);//代理服务费审批
                        jsonStr.put("supOrgId", fscOrderPO.getSupplierId());
                    } else {
                        jsonStr.put("auditObjType", FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);//代理过程审批
                        jsonStr.put("supOrgId", fscOrderPO.getSupplierId());
                    }
                }
            }
        } else if (reqBO.getObjType().intValue()==3){
            //业务对象类型为3，查询应付单
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(reqBO.getObjId());
            fscShouldPayPO = fscShouldPayMapper.getModelBy(fscShouldPayPO);
            // A missing should-pay record is not an error, unlike types 1 and 2. The response then
            // has no creator or organisation ids and paramJson is "{}".
            if (fscShouldPayPO!=null) {
                //创建人
                rspBO.setObjCreateUserId(fscShouldPayPO.getCreateId());
                //动态域
                jsonStr.put("shouldPayNo",fscShouldPayPO.getShouldPayNo());
                //机构信息
                rspBO.setSupOrgId(fscShouldPayPO.getPayerId());
                rspBO.setProOrgId(fscShouldPayPO.getPayerId());
                rspBO.setPurOrgId(fscShouldPayPO.getPayerId());
            }
        }
        // The JSON is serialised once, after whichever branch ran. With no fields added it is
        // "{}".
        rspBO.setParamJson(jsonStr.toJSONString());
        return rspBO;
    }

    /**
     * Rejects a null request, objId or objType with code 191000, checked in that order. Without
     * this, qryTodoInfo's int comparison on a null objType would throw NullPointerException.
     */
    private void validParam(FscUnifyTodoQryAbilityReqBO reqBO) {
        if(reqBO == null) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if(reqBO.getObjId() == null) {
            throw new FscBusinessException("191000", "入参单据ID为空");
        }
        if(reqBO.getObjType() == null) {
            throw new FscBusinessException("191000", "入参单据类型为空");
        }
    }
}
