/*
 * Returns the details of one receipt claim. It loads the claim by id and copies its properties
 * into the response, matched by name. When the receipt type, claim status and receipt status codes
 * are non-empty, it fills in a description string for each from its enum. It then attaches the
 * attachment list whose object id is the claim id, and marks the response successful.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.bo.AttachmentExtensionBO;
import com.zenronix.fsc.common.busi.api.FscRecvClaimDetailsQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimDetailsQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimDetailsQueryBusiRspBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.enums.FscRecvTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscRecvClaimPO;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description: 收款认领详情查询业务服务实现类
 */
@Service
public class FscRecvClaimDetailsQueryBusiServiceImpl implements FscRecvClaimDetailsQueryBusiService {

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Override
    public FscRecvClaimDetailsQueryBusiRspBO queryRecvClaimDetail(FscRecvClaimDetailsQueryBusiReqBO reqBO){
        FscRecvClaimDetailsQueryBusiRspBO rspBO = new FscRecvClaimDetailsQueryBusiRspBO();
        //1、查询
        FscRecvClaimPO fscRecvClaimPo = fscRecvClaimMapper.queryById(reqBO.getClaimId());
        // A missing claim throws instead of returning an empty response.
        if (fscRecvClaimPo == null){
            throw new FscBusinessException("190000", "未查询到认领单相关信息");
        }
        // Only properties with matching names and types are copied; the description strings and
        // the attachments are set separately below.
        BeanUtils.copyProperties(fscRecvClaimPo, rspBO);
        // An empty code leaves its description string unset, so the enum lookup is never called
        // with an empty value.
        if (!StringUtils.isEmpty(rspBO.getRecvType())){
            rspBO.setRecvTypeStr(FscRecvTypeEnum.getCodeDesc(rspBO.getRecvType()));
        }
        if (!StringUtils.isEmpty(rspBO.getClaimStatus())){
            rspBO.setClaimStatusStr(FscClaimStatusEnum.getCodeDsc(rspBO.getClaimStatus()));
        }
        if (!StringUtils.isEmpty(rspBO.getRecvStatus())){
            rspBO.setRecvStatusStr(FscClaimRecvStatusEnum.getCodeDesc(rspBO.getRecvStatus()));
        }
        //附件查询
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        // Attachments are matched only by the claim id as object id; no attachment type is set in
        // the filter.
        fscAttachmentPo.setObjId(reqBO.getClaimId());
        List<AttachmentExtensionBO> list = fscAttachmentMapper.getExtensionList(fscAttachmentPo);
        rspBO.setAttachmentList(list);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
