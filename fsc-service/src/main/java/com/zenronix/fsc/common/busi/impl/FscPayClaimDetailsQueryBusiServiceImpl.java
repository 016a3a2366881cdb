/*
 * Loads one payment claim by id and returns it with its pay type and status codes turned into
 * display text and its attachments included. queryPayClaimDetail throws when no claim exists,
 * copies the matching properties onto the response, and fills each text field only when its code
 * is non-empty.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.bo.AttachmentExtensionBO;
import com.zenronix.fsc.common.busi.api.FscPayClaimDetailsQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayClaimDetailsQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayClaimDetailsQueryBusiRspBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscPayClaimMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.enums.FscPayRecvTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscPayClaimPO;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 认领单明细查询 实现类
 */
@Service
public class FscPayClaimDetailsQueryBusiServiceImpl implements FscPayClaimDetailsQueryBusiService {
    @Autowired
    private FscPayClaimMapper fscPayClaimMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Override
    public FscPayClaimDetailsQueryBusiRspBO queryPayClaimDetail(FscPayClaimDetailsQueryBusiReqBO reqBO) {
        FscPayClaimDetailsQueryBusiRspBO rspBO = new FscPayClaimDetailsQueryBusiRspBO();
        FscPayClaimPO fscPayClaimPo = fscPayClaimMapper.queryById(reqBO.getClaimId());
        if(fscPayClaimPo == null) {
            throw new FscBusinessException("190000", "未查询到认领单相关信息");
        }
        // copyProperties copies same-named properties from the stored claim onto the response,
        // which is why the code fields can be read from rspBO right after.
        BeanUtils.copyProperties(fscPayClaimPo, rspBO);
        // Each code is mapped to text through its enum; a null or empty code leaves the text field
        // unset.
        if(!StringUtils.isEmpty(rspBO.getPayType())){
            rspBO.setPayTypeStr(FscPayRecvTypeEnum.getCodeDesc(rspBO.getPayType()));
        }
        if(!StringUtils.isEmpty(rspBO.getClaimStatus())){
            rspBO.setClaimStatusStr(FscClaimStatusEnum.getCodeDsc(rspBO.getClaimStatus()));
        }
        if(!StringUtils.isEmpty(rspBO.getPayStatus())){
            rspBO.setPayStatusStr(FscClaimRecvStatusEnum.getCodeDesc(rspBO.getPayStatus()));
        }
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        // Attachments are found by objId equal to the requested claim id.
        fscAttachmentPo.setObjId(reqBO.getClaimId());
        List<AttachmentExtensionBO> list = fscAttachmentMapper.getExtensionList(fscAttachmentPo);
        rspBO.setAttachmentList(list);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
