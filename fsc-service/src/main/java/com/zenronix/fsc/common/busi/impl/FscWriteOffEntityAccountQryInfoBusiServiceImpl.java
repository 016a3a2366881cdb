/*
 * Loads one entity-account write-off application by applyId and tenant, then adds its write-off
 * voucher attachment and the state of its settlement order into a single response. The request is
 * validated first, and the three lookups then run in a fixed order. Each lookup throws
 * FscBusinessException with code "190000" when no row comes back, so a missing application,
 * attachment or order fails the whole query instead of returning partial data. The response is
 * filled by copying the application's matching properties and then overlaying the attachment url
 * and name and the order state.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.common.busi.api.FscWriteOffEntityAccountQryInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountQryInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountQryInfoBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffEntityAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscWriteOffEntityAccountPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 实体户核销申请详情查询 busi实现类
 */
@Service
public class FscWriteOffEntityAccountQryInfoBusiServiceImpl implements FscWriteOffEntityAccountQryInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscWriteOffEntityAccountQryInfoBusiServiceImpl.class);

    @Autowired
    private FscWriteOffEntityAccountMapper fscWriteOffEntityAccountMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;


    /**
     * Success codes "0000"/"成功" are set only after every lookup has returned a row; any failure
     * reaches the caller as a thrown FscBusinessException and not as a response code.
     */
    @Override
    public FscWriteOffEntityAccountQryInfoBusiRspBO qryWriteOffEntityAccountInfo(FscWriteOffEntityAccountQryInfoBusiReqBO reqBO) {
        FscWriteOffEntityAccountQryInfoBusiRspBO rspBO = new FscWriteOffEntityAccountQryInfoBusiRspBO();
        // 1、校验入参
        validateQryWriteOffEntityAccountInfo(reqBO);
        // 2、查询数据并包装
        packagingWriteOffEntityAccountInfo(rspBO, reqBO);
        // 3、返回出参
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 校验入参
     *
     * @param reqBO
     */
    private void validateQryWriteOffEntityAccountInfo(FscWriteOffEntityAccountQryInfoBusiReqBO reqBO) {
        // Rejects a null request before any getter is called on it.
        if (ObjectUtil.isEmpty(reqBO)) {
            throw new FscBusinessException("190000", "入参不能为空");
        }
        // applyId is the only required key; sysTenantId is not checked here and is passed to every
        // query exactly as received.
        if (ObjectUtil.isEmpty(reqBO.getApplyId())) {
            throw new FscBusinessException("190000", "入参[申请ID]不能为空");
        }
    }

    /**
     * 获取实体户核销申请信息
     *
     * @param reqBO
     * @return
     */
    private FscWriteOffEntityAccountPO getWriteOffEntityAccountInfo(FscWriteOffEntityAccountQryInfoBusiReqBO reqBO) {
        // Builds a probe PO that carries only applyId and tenant id for getModelBy, so the row is
        // identified by that pair.
        FscWriteOffEntityAccountPO queryFscWriteOffEntityAccount = new FscWriteOffEntityAccountPO();
        queryFscWriteOffEntityAccount.setApplyId(reqBO.getApplyId());
        queryFscWriteOffEntityAccount.setSysTenantId(reqBO.getSysTenantId());
        FscWriteOffEntityAccountPO fscWriteOffEntityAccount = fscWriteOffEntityAccountMapper.getModelBy(queryFscWriteOffEntityAccount);
        if (ObjectUtil.isEmpty(fscWriteOffEntityAccount)) {
            throw new FscBusinessException("190000", "实体户核销申请不存在");
        }
        return fscWriteOffEntityAccount;
    }

    /**
     * 获取附件信息
     *
     * @param fscWriteOffEntityAccount
     * @param sysTenantId
     * @return
     */
    private FscAttachmentPO getAttachmentInfo(FscWriteOffEntityAccountPO fscWriteOffEntityAccount, Long sysTenantId) {
        // Matches the attachment by settlement order id, by the application id as objId, by object
        // type ORDER and by the write-off-file attachment type. The submit service writes
        // attachment rows with these same four values, so this finds the voucher stored when the
        // application was created.
        FscAttachmentPO queryFscAttachment = new FscAttachmentPO();
        queryFscAttachment.setFscOrderId(fscWriteOffEntityAccount.getFscOrderId());
        queryFscAttachment.setObjId(fscWriteOffEntityAccount.getApplyId());
        queryFscAttachment.setObjType(FscConstants.FscAttachmentObjType.ORDER);
        queryFscAttachment.setAttachmentType(FscConstants.AttachmentType.WRITE_OFF_ENTITY_ACCOUNT_FILE);
        queryFscAttachment.setSysTenantId(sysTenantId);
        FscAttachmentPO fscAttachment = fscAttachmentMapper.getModelBy(queryFscAttachment);
        if (ObjectUtil.isEmpty(fscAttachment)) {
            throw new FscBusinessException("190000", "实体户核销申请|附件信息不存在");
        }
        return fscAttachment;
    }


    /**
     * 获取结算单信息
     *
     * @param fscWriteOffEntityAccount
     * @param sysTenantId
     * @return
     */
    private FscOrderPO getFscOrderInfo(FscWriteOffEntityAccountPO fscWriteOffEntityAccount, Long sysTenantId) {
        // The order is the one referenced by the application's own fscOrderId, not by any value in
        // the request.
        FscOrderPO queryFscOrder = new FscOrderPO();
        queryFscOrder.setFscOrderId(fscWriteOffEntityAccount.getFscOrderId());
        queryFscOrder.setSysTenantId(sysTenantId);
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(queryFscOrder);
        if (ObjectUtil.isEmpty(fscOrder)) {
            throw new FscBusinessException("190000", "结算主单不存在");
        }
        return fscOrder;
    }


    /**
     * 查询数据并包装
     *
     * @param rspBO
     * @param reqBO
     */
    private void packagingWriteOffEntityAccountInfo(FscWriteOffEntityAccountQryInfoBusiRspBO rspBO, FscWriteOffEntityAccountQryInfoBusiReqBO reqBO) {
        //1、获取实体户核销申请信息
        FscWriteOffEntityAccountPO writeOffEntityAccountInfo = getWriteOffEntityAccountInfo(reqBO);
        //2、获取附件信息
        FscAttachmentPO attachmentInfo = getAttachmentInfo(writeOffEntityAccountInfo, reqBO.getSysTenantId());
        //3、获取结算信息
        FscOrderPO fscOrderInfo = getFscOrderInfo(writeOffEntityAccountInfo, reqBO.getSysTenantId());
        //4、包装数据
        BeanUtils.copyProperties(writeOffEntityAccountInfo, rspBO);
        // These sets run after BeanUtils.copyProperties, which copies same-named properties from
        // the application into the response. If a name overlaps, the attachment and order values
        // replace the copied ones.
        rspBO.setAttachmentUrl(attachmentInfo.getAttachmentUrl());
        rspBO.setAttachmentName(attachmentInfo.getAttachmentName());
        rspBO.setOrderState(fscOrderInfo.getOrderState());
    }
}
