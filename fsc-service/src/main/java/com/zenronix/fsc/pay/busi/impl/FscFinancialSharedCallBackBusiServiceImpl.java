/*
 * Handles a payment callback. It loads the payment order by id and tenant, then writes the
 * reported pay status, time and claim numbers onto it. It then tells the order center the new
 * relation state for each linked settlement row whose purchaser org path matches the configured
 * path. The order must be found before anything is written, and the write happens before the
 * linked rows are read. Every return path hands back the same success code and description, so the
 * response never shows whether work was done.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.oc.service.order.UocOrderRelUpdateExtService;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtRspBo;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderRelationAndOrderBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.busi.api.FscFinancialSharedCallBackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscFinancialSharedCallBackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscFinancialSharedCallBackBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscFinancialSharedCallBackBusiServiceImpl implements FscFinancialSharedCallBackBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancialSharedCallBackBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private UocOrderRelUpdateExtService uocOrderRelUpdateExtService;


    /**
     * The default comes from the annotation when the property is unset. The match below is a plain
     * substring test, so any purchaser path containing this value anywhere qualifies.
     */
    @Value("${wxwy.org_path:1-305775845729763327-400000000000000020-794261675996319744-794261704836354048-794261717092110336-}")
    private String wxwyOrgPath;

    @Override
    public FscFinancialSharedCallBackBusiRspBO deal(FscFinancialSharedCallBackBusiReqBO reqBO) {
        FscFinancialSharedCallBackBusiRspBO rspBO = new FscFinancialSharedCallBackBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // A missing appyId or payStatus ends the call with the success response and no database
        // writes, so a caller cannot tell a skipped callback from a processed one.
        if (null == reqBO.getAppyId() || null == reqBO.getPayStatus()) {
            return rspBO;
        }
        //查询付款单
        FscOrderPO temp =new FscOrderPO();
        temp.setFscOrderId(reqBO.getAppyId());
        // Only records with orderFlow 1 are looked up here as the payment order.
        temp.setOrderFlow(1);
        temp.setSysTenantId(reqBO.getSysTenantId());
        // The lookup is keyed on the request's appyId, the fixed flow value and the tenant. If
        // nothing matches, the method returns success without updating anything.
        FscOrderPO modelBy = fscOrderMapper.getModelBy(temp);
        if (modelBy == null) {
            return rspBO;
        }
        Integer mov=0;
        Map<Long, Object> fscOrderStatusFlowPOMap = new HashMap<>();
        //修改数据库状态
        FscOrderPO fscOrderPo = new FscOrderPO();
        // The update is keyed on the id read back from the stored record, and it carries only the
        // fields the callback reports plus the tenant.
        fscOrderPo.setFscOrderId(modelBy.getFscOrderId());
        fscOrderPo.setSyncState(reqBO.getPayStatus());
        // If no pay time arrives, the current time is used.
        fscOrderPo.setSyncTime(  ObjectUtil.isEmpty(reqBO.getPayTime()) ? new Date() : reqBO.getPayTime());
        fscOrderPo.setReimburseNo(reqBO.getClaimNo());
        fscOrderPo.setPayRequestClaimNo(reqBO.getPayRequestClaimNo());
        fscOrderPo.setSysTenantId(reqBO.getSysTenantId());
        //修改同步状态
        fscOrderMapper.updateById(fscOrderPo);
        // The query gets a one-element list holding this payment order's id. Each returned row
        // pairs a linked order with its payment order number, receive type, accept order id and
        // purchaser org path.
        List<FscOrderRelationAndOrderBO> orderRelationAndOrderList = fscOrderMapper.getJSDandInspbyFKDids(Arrays.asList(modelBy.getFscOrderId()), reqBO.getSysTenantId());
        log.info("付款单查结算关联关系：{}",JSON.toJSONString(orderRelationAndOrderList));
        if (!CollectionUtils.isEmpty(orderRelationAndOrderList)) {
            for (FscOrderRelationAndOrderBO fscOrderPOFor : orderRelationAndOrderList) {
                // Only orders whose purchaser org path contains the configured wxwy org path are
                // synced. A null org path is skipped.
                if (fscOrderPOFor.getPurOrgPath() == null || !fscOrderPOFor.getPurOrgPath().contains( wxwyOrgPath)){
                    continue;
                }
                // 调用订单中心，同步付款关联状态
                UocOrderRelUpdateExtReqBo uocOrderRelUpdateReqBo =new UocOrderRelUpdateExtReqBo();
                uocOrderRelUpdateReqBo.setOrderId(fscOrderPOFor.getOrderId());
                // The Long id becomes its decimal string, for example 123 becomes "123". A null id
                // gives null because of the supplied default.
                uocOrderRelUpdateReqBo.setRelId(Convert.toStr(modelBy.getFscOrderId(),null));
                uocOrderRelUpdateReqBo.setRelNo(fscOrderPOFor.getFkdOrderNo());
                // FAIL or APPLYING map to COMMITTED. Any other pay status maps to SUSPEND.
                if (FscConstants.SYNC_STATE_TYPE.FAIL.compareTo(reqBO.getPayStatus())==0 || FscConstants.SYNC_STATE_TYPE.APPLYING.compareTo(reqBO.getPayStatus())==0 ){
                    uocOrderRelUpdateReqBo.setRelState(FscConstants.FscRelStatus.COMMITTED);
                }else{
                    uocOrderRelUpdateReqBo.setRelState(FscConstants.FscRelStatus.SUSPEND);
                }
                // OPERATION receive types are skipped. Any type other than PURCHASE or OPERATION
                // is sent with no relType set.
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPOFor.getReceiveType())){
                    // Purchase rows are tagged MATCH_INVOICE. This is the only relation type this
                    // method ever sets.
                    uocOrderRelUpdateReqBo.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                }else if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPOFor.getReceiveType())){
                    continue;
                }
                // The row's accept order id becomes the related object, and PAY marks the object
                // type, so the order center links this payment to that acceptance record.
                uocOrderRelUpdateReqBo.setObjId(fscOrderPOFor.getAcceptOrderId());
                uocOrderRelUpdateReqBo.setObjType(FscConstants.ORDER_OBJ_TYPE.PAY);
                log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
                // The order center response is only logged. A failed sync does not change the
                // returned result.
                UocOrderRelUpdateExtRspBo uocOrderRelUpdateRspBo = uocOrderRelUpdateExtService.dealRelUpdate(uocOrderRelUpdateReqBo);
                log.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderRelUpdateRspBo));
            }
        }
        // The response still holds the success values set at the start, whatever the order center
        // answered for each row.
        return rspBO;
    }
}
