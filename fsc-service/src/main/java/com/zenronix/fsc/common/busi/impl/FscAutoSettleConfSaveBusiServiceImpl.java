/*
 * Saves an automatic reconciliation configuration, running a duplicate check on purchaser,
 * supplier and check type first. After that, operType 1 inserts a new row and operType 2 replaces
 * an existing one. Editing deletes the stored row and inserts a fresh copy of the request,
 * carrying the original creator fields over. Any other operType saves nothing and still reports
 * success.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.commodity.base.exception.BusinessException;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfSaveAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfSaveAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAutoSettleConfSaveBusiService;
import com.zenronix.fsc.dao.FscAutoSettleConfMapper;
import com.zenronix.fsc.po.FscAutoSettleConfPO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 自动对账配置保存
 */
@Service
public class FscAutoSettleConfSaveBusiServiceImpl implements FscAutoSettleConfSaveBusiService {

    @Autowired
    private FscAutoSettleConfMapper fscAutoSettleConfMapper;

    @Override
    public FscAutoSettleConfSaveAbilityRspBO autoSettleConfSave(FscAutoSettleConfSaveAbilityReqBO reqBO) {
        FscAutoSettleConfPO fscAutoSettleConfPO = new FscAutoSettleConfPO();
        // The query also carries the request id as ignoreId. If any row comes back, the save is
        // refused with 191000, for creating and editing alike.
        fscAutoSettleConfPO.setIgnoreId(reqBO.getId());
        fscAutoSettleConfPO.setPurchaseId(reqBO.getPurchaseId());
        fscAutoSettleConfPO.setSupplierId(reqBO.getSupplierId());
        fscAutoSettleConfPO.setCheckType(reqBO.getCheckType());
        List<FscAutoSettleConfPO> list = fscAutoSettleConfMapper.getList(fscAutoSettleConfPO);
        if (!CollectionUtils.isEmpty(list)) {
            throw new BusinessException("191000", "该公司已存在该供应商的配置，请勿重复添加");
        }

        // 创建
        if (reqBO.getOperType() == 1L) {
            createAutoSettleConf(reqBO);
        // 编辑
        } else if (reqBO.getOperType() == 2L) {
            updateAutoSettleConf(reqBO);
        }
        FscAutoSettleConfSaveAbilityRspBO rspBO = new FscAutoSettleConfSaveAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void createAutoSettleConf(FscAutoSettleConfSaveAbilityReqBO reqBO) {
        // The JSON round trip copies request fields with matching names, then a fresh id from
        // Sequence replaces whatever id the request held.
        FscAutoSettleConfPO insertPO = JSON.parseObject(JSON.toJSONString(reqBO), FscAutoSettleConfPO.class);
        insertPO.setId(Sequence.getInstance().nextId());
        insertPO.setCreateUserId(reqBO.getUserId());
        insertPO.setCreateUserName(reqBO.getName());
        insertPO.setCreateTime(new Date(System.currentTimeMillis()));
        fscAutoSettleConfMapper.insert(insertPO);
    }

    /**
     * Throws 191000 when no row has the request id. Because the new row is a copy of the request,
     * it keeps the same id, and fields the request does not carry end up empty rather than kept.
     * Only the creator id, name and time come from the stored row; the update fields come from the
     * request user and the current time.
     */
    private void updateAutoSettleConf(FscAutoSettleConfSaveAbilityReqBO reqBO) {
        FscAutoSettleConfPO qryPO = new FscAutoSettleConfPO();
        qryPO.setId(reqBO.getId());
        FscAutoSettleConfPO modelBy = fscAutoSettleConfMapper.getModelBy(qryPO);
        if (modelBy == null) {
            throw new BusinessException("191000", "自动对账配置为空");
        }
        fscAutoSettleConfMapper.deleteBy(qryPO);
        FscAutoSettleConfPO insertPO = JSON.parseObject(JSON.toJSONString(reqBO), FscAutoSettleConfPO.class);
        insertPO.setCreateUserId(modelBy.getCreateUserId());
        insertPO.setCreateUserName(modelBy.getCreateUserName());
        insertPO.setCreateTime(modelBy.getCreateTime());
        insertPO.setUpdateUserId(reqBO.getUserId());
        insertPO.setUpdateUserName(reqBO.getName());
        insertPO.setUpdateTime(new Date(System.currentTimeMillis()));
        fscAutoSettleConfMapper.insert(insertPO);
    }
}
