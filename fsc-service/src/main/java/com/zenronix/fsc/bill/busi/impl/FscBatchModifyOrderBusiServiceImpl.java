/*
 * Changes the business type of a batch of stored financial orders and logs each change. The
 * request's items are keyed by order id, and the matching orders are loaded in one query. For each
 * loaded order, an update row is copied from its request item. A modify record is also built,
 * holding the order's old business type fields plus the operator, reason and url from the request.
 * Each list is then written in one batch call, and the response is preset to success.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.bo.FscBatchModifyOrderBO;
import com.zenronix.fsc.bill.busi.api.FscBatchMOdifyOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBatchAutoCreateGcOrderBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBatchModifyOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBatchModifyOrderBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderModifyRecordMapper;
import com.zenronix.fsc.po.FscOrderModifyRecordPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBatchModifyOrderBusiServiceImpl implements FscBatchMOdifyOrderBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBatchModifyOrderBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderModifyRecordMapper fscOrderModifyRecordMapper;

    @Override
    public FscBatchModifyOrderBusiRspBO batchModifyOrder(FscBatchModifyOrderBusiReqBO reqBO) {
        FscBatchModifyOrderBusiRspBO rspBO = new FscBatchModifyOrderBusiRspBO();
        // The response is marked successful before any work is done. Failures reach the caller
        // only as thrown exceptions, never as a changed response code.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        if (ObjectUtil.isEmpty(reqBO.getModifyInfoList())){
            throw new ZTBusinessException("入参[ModifyInfoList]不能为空！");
        }

        FscOrderPO info = new FscOrderPO();
        info.setFscOrderIds(reqBO.getModifyInfoList().stream().map(FscBatchModifyOrderBO::getFscOrderId).collect(Collectors.toList()));
        if (ObjectUtil.isEmpty(info.getFscOrderIds())){
            throw new ZTBusinessException("入参[fscOrderId]不能为空！");
        }

        // Only orders found by these ids are processed. An id with no stored order gets neither an
        // update nor a modify record.
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(info);
        // Collectors.toMap without a merge function throws IllegalStateException when two items
        // share an order id, so each order id may appear only once in the request.
        Map<Long, FscBatchModifyOrderBO> reqBusiTypeMap = reqBO.getModifyInfoList().stream().collect(Collectors.toMap(FscBatchModifyOrderBO::getFscOrderId, o -> o));
        List<FscOrderModifyRecordPO> modifyRecordPOList = new ArrayList<>();
        List<FscOrderPO> fscOrderUpdatePOList = new ArrayList<>();

        if (!ObjectUtil.isEmpty(fscOrderPOList)){
            fscOrderPOList.forEach(bo -> {
                FscOrderPO set = new FscOrderPO();
                FscBatchModifyOrderBO modifyOrderBO = reqBusiTypeMap.get(bo.getFscOrderId());
                if (null != modifyOrderBO) {
                    // Spring copies each readable property whose name matches a writable one on
                    // the PO. The update row therefore carries only what the request item holds.
                    BeanUtils.copyProperties(modifyOrderBO, set);
                    fscOrderUpdatePOList.add(set);
                }

                FscOrderModifyRecordPO fscOrderModifyRecordPO = new FscOrderModifyRecordPO();
                BeanUtils.copyProperties(modifyOrderBO, fscOrderModifyRecordPO);

                fscOrderModifyRecordPO.setId(Sequence.getInstance().nextId());
                fscOrderModifyRecordPO.setSysTenantId(bo.getSysTenantId());
                // These fields are set after the copy, so they overwrite any same-named values
                // taken from the request item.
                fscOrderModifyRecordPO.setFscOrderId(bo.getFscOrderId());
                fscOrderModifyRecordPO.setOrderNo(bo.getOrderNo());
                // Old values are read from the row loaded before the batch update runs below, so
                // they hold the business type as it was before this change.
                fscOrderModifyRecordPO.setOldFscBusiType(bo.getFscBusiType());
                fscOrderModifyRecordPO.setOldFscBusiTypeName(bo.getFscBusiTypeName());
                fscOrderModifyRecordPO.setOldFscBusiTypeItem(bo.getFscBusiTypeItem());
                fscOrderModifyRecordPO.setOldFscBusiTypeItemName(bo.getFscBusiTypeItemName());
                fscOrderModifyRecordPO.setCreateTime(new Date());
                fscOrderModifyRecordPO.setCreateOperId(reqBO.getUserId());
                fscOrderModifyRecordPO.setCreateOperName(reqBO.getName());
                fscOrderModifyRecordPO.setCreateOrgId(reqBO.getOrgId());
                fscOrderModifyRecordPO.setCreateOrgName(reqBO.getOrgName());
                fscOrderModifyRecordPO.setModifyReason(reqBO.getModifyReason());
                fscOrderModifyRecordPO.setUrl(reqBO.getUrl());
                modifyRecordPOList.add(fscOrderModifyRecordPO);
            });
        }

        // Each batch call is skipped when its list is empty, for example when none of the
        // requested ids matched a stored order.
        if (!ObjectUtil.isEmpty(fscOrderUpdatePOList)){
            fscOrderMapper.batchUpdateBusiType(fscOrderUpdatePOList);
        }
        if (!ObjectUtil.isEmpty(modifyRecordPOList)){
            fscOrderModifyRecordMapper.insertBatch(modifyRecordPOList);
        }

        return rspBO;
    }
}
