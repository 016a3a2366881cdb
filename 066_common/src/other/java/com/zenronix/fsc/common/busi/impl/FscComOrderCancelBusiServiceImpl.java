/*
 * Cancels a settlement order in four steps. First it copies the request into the atom request and
 * has the atom service change the cancel status, failing with code 193124 and the atom's message
 * on any response code other than 0000. Next it moves the order's relation rows to the history
 * table and stores who cancelled the order, when and why. Last it tells the order center that the
 * linked sale orders are uncommitted again, which depends on the move having run because it reads
 * the history table.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.dyc.pro.egc.service.saleorder.api.DycProOrderSysnFscOrderStateApiService;
import com.zenronix.dyc.pro.egc.service.saleorder.bo.DycProOrderSysnFscOrderStateApiReqBO;
import com.zenronix.dyc.pro.egc.service.saleorder.bo.DycProOrderSysnFscOrderStateApiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderCancelAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscComOrderCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationHistoryMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationHistoryPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <顶层结算订单取消 busi层实现类>
 */
@Service
public class FscComOrderCancelBusiServiceImpl implements FscComOrderCancelBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscComOrderCancelBusiServiceImpl.class);

    @Autowired
    private FscOrderCancelAtomService fscOrderCancelAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private DycProOrderSysnFscOrderStateApiService dycProOrderSysnFscOrderStateApiService;
    @Autowired
    private FscOrderRelationHistoryMapper fscOrderRelationHistoryMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Override
    public FscComOrderCancelBusiRspBO dealOrderCancel(FscComOrderCancelBusiReqBO reqBO) {
        String jsonString = JSON.toJSONString(reqBO);
        // Serializing to JSON and parsing back copies every property whose name matches into the
        // atom request; fields the request lacks stay null.
        FscOrderCancelAtomReqBO fscOrderCancelAtomReqBO = JSON.parseObject(jsonString, FscOrderCancelAtomReqBO.class);
        FscOrderCancelAtomRspBO fscOrderCancelAtomRspBO = fscOrderCancelAtomService.dealCancelStatus(fscOrderCancelAtomReqBO);
        if (!"0000".equals(fscOrderCancelAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193124", fscOrderCancelAtomRspBO.getRespDesc());
        }

        // 取消后主单变未提交，因此已生成的明细清理掉
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
        // The filter carries only the settlement order id, so the same object serves the lookup
        // here and the delete below.
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
        // With no relation rows there is nothing to back up or delete, but the order is still
        // updated and synced.
        if (!CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            // 备份
            List<FscOrderRelationHistoryPO> fscOrderRelationHistoryPOS = JUtil.jsl(fscOrderRelationPOList, FscOrderRelationHistoryPO.class);
            // Backing up before deleting is what lets syncOrderStatus still find the sale order
            // ids after the relation rows are gone.
            fscOrderRelationHistoryMapper.insertBatch(fscOrderRelationHistoryPOS);
            // 删除
            fscOrderRelationMapper.deleteBy(fscOrderRelationPO);
        }

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // A request without a user id is recorded under operator id 1 with a fixed sync-task name;
        // otherwise the user id is stored as text with the request's name.
        if(null == reqBO.getUserId()){
            fscOrderPO.setCancelOperId("1");
            fscOrderPO.setCancelOperName("同步任务");
        }else{
            fscOrderPO.setCancelOperId(reqBO.getUserId().toString());
            fscOrderPO.setCancelOperName(reqBO.getName());
        }
        // Cancel time falls back to the current time when the request gives none, while updateTime
        // is always the current time.
        if(null == reqBO.getCancelTime()){
            fscOrderPO.setCancelTime(new Date());
        }else{
            fscOrderPO.setCancelTime(reqBO.getCancelTime());
        }
        fscOrderPO.setCancelReason(reqBO.getCancelReason());
        fscOrderPO.setCancelDesc(reqBO.getCancelDesc());
        fscOrderPO.setUpdateTime(new Date());
        // The row is chosen by fscOrderId, which is set from the request's orderId.
        fscOrderMapper.updateById(fscOrderPO);
        //同步订单中心状态
        syncOrderStatus(reqBO.getOrderId());
        return new FscComOrderCancelBusiRspBO();
    }

    /**
     * Collects the acceptOrderId of every history row of this order, which can include rows backed
     * up by earlier cancels, and sends them with state UNCOMMITTED and the settlement order id.
     * When the history is empty no call is made, and the order center's response is only logged at
     * debug level, never checked.
     */
    private void syncOrderStatus(Long fscOrderId) {
        FscOrderRelationHistoryPO fscOrderRelation = new FscOrderRelationHistoryPO();
        fscOrderRelation.setFscOrderId(fscOrderId);
        List<FscOrderRelationHistoryPO> fscOrderRelationPOS = fscOrderRelationHistoryMapper.getList(fscOrderRelation);
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            DycProOrderSysnFscOrderStateApiReqBO sysnFscOrderStateApiReqBO = new DycProOrderSysnFscOrderStateApiReqBO();
            sysnFscOrderStateApiReqBO.setSaleOrderIds(fscOrderRelationPOS.stream().map(FscOrderRelationHistoryPO::getAcceptOrderId).collect(Collectors.toList()));
            sysnFscOrderStateApiReqBO.setFscOrderState(FscConstants.FscRelStatus.UNCOMMITTED);
            sysnFscOrderStateApiReqBO.setFscOrderId(fscOrderId);
            log.debug("取消结算单调用订单中心入参：{}", JSON.toJSONString(sysnFscOrderStateApiReqBO));
            DycProOrderSysnFscOrderStateApiRspBO sysnFscOrderStateApiRspBO = dycProOrderSysnFscOrderStateApiService.sysnFscOrderState(sysnFscOrderStateApiReqBO);
            log.debug("取消结算单调用订单中心出参：{}", JSON.toJSONString(sysnFscOrderStateApiRspBO));
        }
    }
}
