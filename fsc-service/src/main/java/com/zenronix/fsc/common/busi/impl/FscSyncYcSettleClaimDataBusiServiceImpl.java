/*
 * Stores one settlement claim detail row built from the request. The request is copied onto the
 * persistence object by serialising it to JSON with fastjson and parsing it back, so only
 * properties whose names match are carried over. Blank codes and a missing claim amount are then
 * filled in, the against flag is set to normal, and the row is inserted. The response carries a
 * success code and the new row's id, which is the request's fscOrderId.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.busi.api.FscSyncYcSettleClaimDataBusiService;
import com.zenronix.fsc.common.busi.bo.FscSyncYcSettleClaimDataBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSyncYcSettleClaimDataBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPushClaimDetailMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPushClaimDetailPo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 描述：同步应付结算 核销明细数据服务
 */
@Service
public class FscSyncYcSettleClaimDataBusiServiceImpl implements FscSyncYcSettleClaimDataBusiService {

    /**
     * Mapper used for the single insert; this is the only persistence this class performs.
     */
    @Autowired
    public FscPushClaimDetailMapper fscPushClaimDetailMapper;

    /**
     * Id, codes and claim amount are settled on the copied object before the insert, so the
     * inserted row and the returned ygId always agree.
     */
    @Override
    public FscSyncYcSettleClaimDataBusiRspBO pushSettleClaimData(FscSyncYcSettleClaimDataBusiReqBO pushClaimDetailAtomReqBO) {
        // Only the success fields are set below; every failure path throws instead of returning
        // this object.
        FscSyncYcSettleClaimDataBusiRspBO rspBO = new FscSyncYcSettleClaimDataBusiRspBO();
        //类型转换
        FscPushClaimDetailPo pushClaimDetailPo = JSON.parseObject(JSON.toJSONString(pushClaimDetailAtomReqBO),FscPushClaimDetailPo.class);
        //应彩主键id
        pushClaimDetailPo.setId(pushClaimDetailPo.getFscOrderId());
        // StringUtils.isEmpty is true for null or "", so either case falls back to fscOrderNo as
        // the order code.
        if(StringUtils.isEmpty(pushClaimDetailPo.getOrderCode())){
            // 盈彩编码
            pushClaimDetailPo.setOrderCode(pushClaimDetailPo.getFscOrderNo());
        }
        // The same fallback applies to the acceptance code, so with both codes blank both end up
        // equal to fscOrderNo.
        if(StringUtils.isEmpty(pushClaimDetailPo.getAcceptOrderCode())){
            //验收单编码
            pushClaimDetailPo.setAcceptOrderCode(pushClaimDetailPo.getFscOrderNo());
        }
        // Claim amount is derived only when absent: settle amount minus unclaimed amount, e.g.
        // 1000.00 settled with 250.00 unclaimed gives 750.00. A missing operand is refused here.
        if(ObjectUtils.isEmpty(pushClaimDetailPo.getClaimAmt())){
            // ObjectUtils.isEmpty is true only for null on an amount object, so a supplied claim
            // amount of zero is kept and not recomputed.
            if(ObjectUtils.isEmpty(pushClaimDetailPo.getSettleAmt()) || ObjectUtils.isEmpty(pushClaimDetailPo.getNoClaimAmt())){
                // Error code 198888 is the parameter-error code this module uses for every input
                // check.
                throw new FscBusinessException("198888","入参[SettleAmt]、[NoClaimAmt]不能为空！");
            }
            //核销金额
            pushClaimDetailPo.setClaimAmt(pushClaimDetailPo.getSettleAmt().subtract(pushClaimDetailPo.getNoClaimAmt()));
        }
        //冲销标志
        pushClaimDetailPo.setAgainstFlag(FscConstants.AgainstFlag.NORMAL);
        //入库
        fscPushClaimDetailMapper.insert(pushClaimDetailPo);
        // "0000" is the success code that callers in this module compare against.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // ygId returns the row id, which was copied from fscOrderId before the insert.
        rspBO.setYgId(pushClaimDetailPo.getId());
        return rspBO;
    }

    /**
     * 参数校验
     */
    private void valid(FscSyncYcSettleClaimDataBusiReqBO pushClaimDetailAtomReqBO) {
        if(pushClaimDetailAtomReqBO == null){
            throw new FscBusinessException("198888","入参[reqBO]不能为空！");
        }
        if(ObjectUtils.isEmpty(pushClaimDetailAtomReqBO.getFscOrderId())){
            throw new FscBusinessException("198888","入参[FscOrderId]不能为空！");
        }
        if(ObjectUtils.isEmpty(pushClaimDetailAtomReqBO.getFscOrderNo())){
            throw new FscBusinessException("198888","入参[FscOrderNo]不能为空！");
        }
        if(ObjectUtils.isEmpty(pushClaimDetailAtomReqBO.getSettleAmt())){
            throw new FscBusinessException("198888","入参[SettleAmt]不能为空！");
        }
        if(ObjectUtils.isEmpty(pushClaimDetailAtomReqBO.getNoClaimAmt())){
            throw new FscBusinessException("198888","入参[NoClaimAmt]不能为空！");
        }
        if(ObjectUtils.isEmpty(pushClaimDetailAtomReqBO.getOperationNo())){
            throw new FscBusinessException("198888","入参[OperationNo]不能为空！");
        }
        if(ObjectUtils.isEmpty(pushClaimDetailAtomReqBO.getOperationName())){
            throw new FscBusinessException("198888","入参[OperationName]不能为空！");
        }
        if(ObjectUtils.isEmpty(pushClaimDetailAtomReqBO.getHandleDeptId())){
            throw new FscBusinessException("198888","入参[HandleDeptId]不能为空！");
        }
        if(ObjectUtils.isEmpty(pushClaimDetailAtomReqBO.getHandleDeptName())){
            throw new FscBusinessException("198888","入参[HandleDeptName]不能为空！");
        }
        if(ObjectUtils.isEmpty(pushClaimDetailAtomReqBO.getHandleUserId())){
            throw new FscBusinessException("198888","入参[HandleUserId]不能为空！");
        }
        if(ObjectUtils.isEmpty(pushClaimDetailAtomReqBO.getHandleUserName())){
            throw new FscBusinessException("198888","入参[HandleUserName]不能为空！");
        }
    }
}
