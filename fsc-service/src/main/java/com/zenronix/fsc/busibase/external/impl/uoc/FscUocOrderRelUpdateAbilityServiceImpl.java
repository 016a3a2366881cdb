/*
 * Keeps order relations and reconciliation state consistent between settlement and the order
 * center. dealRelUpdate branches on operType. For REMOVE it first resets the order's check state
 * to NOT_CHECK through FscUocOrderSyncCheckStatusAbilityService, then resets the matching local
 * check-result rows to NOT_CHECK. For any other or null operType it sends the relation change to
 * UocOrderRelUpdateExtService and then refreshes the order's invoicing flag through
 * UocOrderRelEsUpdateExtService. Every step throws FscBusinessException on failure, so each later
 * step runs only after the earlier one succeeded. dealRefundUpdate forwards refund completion to
 * FscUocOrderRelUpdateAtomService.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.oc.service.order.UocOrderRelEsUpdateExtService;
import com.zenronix.dyc.oc.service.order.UocOrderRelUpdateExtService;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelEsUpdateExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelEsUpdateExtRspBo;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtRspBo;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.zenronix.dyc.pro.egc.service.insporder.api.DycProOrderRelUpdateService;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderRelUpdateReqBO;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderRelUpdateRspBO;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;
import com.zenronix.uoc.common.ability.api.UocOrderRelUpdateAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderRelUpdateReqBo;
import com.zenronix.uoc.common.ability.bo.UocOrderRelUpdateRspBo;
import org.springframework.beans.BeanUtils;
import com.zenronix.dyc.oc.service.order.UocOrderRelUpdateService;
/**
 * 订单修改对账状态
 *   调用服务 UocOrderRelUpdateExtService
 */
@Service
public class FscUocOrderRelUpdateAbilityServiceImpl implements FscUocOrderRelUpdateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUocOrderRelUpdateAbilityServiceImpl.class);
    @Autowired
    private UocOrderRelUpdateExtService uocOrderRelUpdateExtService;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscUocOrderSyncCheckStatusAbilityService fscUocOrderSyncCheckStatusAbilityService;
    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;
    @Autowired
    private UocOrderRelEsUpdateExtService uocOrderRelEsUpdateExtService;

    /**
     * Returns a response with respCode "0000" once both steps of the chosen branch succeed. If the
     * second step fails, the exception comes after the first step's remote change has already been
     * sent.
     */
    @Override
    public FscUocOrderRelUpdateRspBO dealRelUpdate(FscUocOrderRelUpdateReqBO reqBO)  {
        // An operType equal to REMOVE takes the reset path. Null or any other value falls into the
        // relation-update branch below.
        if (reqBO.getOperType()!=null && FscConstants.RelUpdateType.REMOVE.equals(reqBO.getOperType())) {
            // 调用订单中心更新订单对账状态
            FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
            uocOrderSyncCheckStatusReqBO.setCheckState(FscConstants.BillCheck.NOT_CHECK);
            uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(reqBO.getInspectionVoucherId());
            uocOrderSyncCheckStatusReqBO.setOrderId(reqBO.getOrderId());
            // The order center is updated before the local table, so a failed local update leaves
            // the order center already set to NOT_CHECK.
            FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
            // A failed sync is reported with the fixed code "190000" and a fixed message, not the
            // remote description.
            if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                throw  new FscBusinessException("190000","修改订单对账状态失败");
            }

            // The where object carries only acceptOrderId, taken from the inspection voucher id,
            // and the set object carries only the NOT_CHECK status.
            FscCheckResultPO fscCheckResultPoWhere = new FscCheckResultPO();
            fscCheckResultPoWhere.setAcceptOrderId(reqBO.getInspectionVoucherId());
            FscCheckResultPO fscCheckResultPoSet = new FscCheckResultPO();
            fscCheckResultPoSet.setStatus(FscConstants.BillCheck.NOT_CHECK);
            int update = fscCheckResultMapper.updateBy(fscCheckResultPoSet, fscCheckResultPoWhere);
            // Zero updated rows counts as failure, for example a voucher id with no check-result
            // record. One or more matching rows pass.
            if (update<1){
                throw  new FscBusinessException("190000","修改结算对账状态失败");
            }
        }else {
            UocOrderRelUpdateExtReqBo uocOrderRelUpdateReqBo = new UocOrderRelUpdateExtReqBo();
            uocOrderRelUpdateReqBo.setOrderId(reqBO.getOrderId());
            // Convert.toStr falls back to the given default, null, when relId is null or cannot be
            // converted. The order center therefore receives either a String id or null.
            uocOrderRelUpdateReqBo.setRelId(Convert.toStr(reqBO.getRelId(),null));
            uocOrderRelUpdateReqBo.setRelState(reqBO.getRelState());
            uocOrderRelUpdateReqBo.setRelType(reqBO.getRelType());
            uocOrderRelUpdateReqBo.setObjId(reqBO.getObjId());
            uocOrderRelUpdateReqBo.setObjType(reqBO.getObjType());
            uocOrderRelUpdateReqBo.setUpdateOrder(reqBO.getUpdateOrder());
            // operType is forwarded unchanged, so the order center sees the same value that kept
            // this call out of the REMOVE branch.
            uocOrderRelUpdateReqBo.setOperType(reqBO.getOperType());
            log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
            UocOrderRelUpdateExtRspBo uocOrderRelUpdateRspBo = uocOrderRelUpdateExtService.dealRelUpdate(uocOrderRelUpdateReqBo);
            log.debug("调用订单中心出参：{}",JSON.toJSONString(uocOrderRelUpdateRspBo));
            // A rejected relation update is reported under the fixed code "194323" with the order
            // center's description. The invoicing-flag refresh below is then skipped.
            if (!"0000".equals(uocOrderRelUpdateRspBo.getRespCode())) {
                throw new FscBusinessException("194323", uocOrderRelUpdateRspBo.getRespDesc());
            }

            // The refresh identifies the inspection order by the request's objId, the same id just
            // sent as the relation's object id, together with the order id.
            UocOrderRelEsUpdateExtReqBo uocOrderRelEsUpdateExtReqBo = new UocOrderRelEsUpdateExtReqBo();
            uocOrderRelEsUpdateExtReqBo.setInspOrderId(reqBO.getObjId());
            uocOrderRelEsUpdateExtReqBo.setOrderId(reqBO.getOrderId());
            log.debug("同步订单是否可开票标识入参{}",uocOrderRelEsUpdateExtReqBo);
            UocOrderRelEsUpdateExtRspBo uocOrderRelEsUpdateExtRspBo = uocOrderRelEsUpdateExtService.dealRelUpdate(uocOrderRelEsUpdateExtReqBo);
            log.debug("同步订单是否可开票标识出参{}",uocOrderRelEsUpdateExtRspBo);
            // Unlike the other checks in this class, this one passes the remote response code
            // itself into the exception instead of a fixed code.
            if (!"0000".equals(uocOrderRelEsUpdateExtRspBo.getRespCode())) {
                throw new FscBusinessException(uocOrderRelEsUpdateExtRspBo.getRespCode(), uocOrderRelEsUpdateExtRspBo.getRespDesc());
            }
        }

        FscUocOrderRelUpdateRspBO rspBO = new FscUocOrderRelUpdateRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }

    @Autowired
    private DycProOrderRelUpdateService dycProOrderRelUpdateService;

    @Autowired
    private UocOrderRelUpdateAbilityService uocOrderRelUpdateAbilityService;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    /**
     * The request is converted to the atom request type by a JSON round trip, so only fields with
     * matching names carry over. The debug guards skip the JSON serialization for logging when
     * debug is off.
     */
    @Override
    public FscUocOrderRelUpdateRspBO dealRefundUpdate(FscUocOrderRelUpdateReqBO reqBO) {
        String reqString = JSONObject.toJSONString(reqBO);
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = JSONObject.parseObject(reqString, FscUocOrderRelUpdateAtomReqBO.class);
        if (log.isDebugEnabled()) {
            log.debug("退票完成调用订单中心入参：{}", JSON.toJSONString(fscUocOrderRelUpdateAtomReqBO));
        }
        FscUocOrderRelUpdateAtomRspBO fscUocOrderRelUpdateAtomRspBO = fscUocOrderRelUpdateAtomService.dealRefundUpdate(fscUocOrderRelUpdateAtomReqBO);
        if (log.isDebugEnabled()) {
            log.debug("退票完成调用订单中心出参：{}", JSON.toJSONString(fscUocOrderRelUpdateAtomRspBO));
        }
        // A non-"0000" code from the atom service becomes FscBusinessException under "194323", the
        // same code dealRelUpdate uses for a rejected relation update.
        if (!"0000".equals(fscUocOrderRelUpdateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194323", fscUocOrderRelUpdateAtomRspBO.getRespDesc());
        }
        return new FscUocOrderRelUpdateRspBO();
    }

    @Autowired
    private UocOrderRelUpdateService uocOrderRelUpdateService;

    private final static Logger LOG = LoggerFactory.getLogger(FscUocOrderRelUpdateAbilityServiceImpl.class);
}
