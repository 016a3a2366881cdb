/*
 * Deletes an attachment row by its id and reports success with code 0000. A request without an
 * attachment id is refused with error 191000 before the mapper is touched.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscAttachmentDeleteBusiService;
import com.zenronix.fsc.common.busi.bo.FscAttachmentDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAttachmentDeleteBusiRspBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 附件删除服务
 */
@Service
public class FscAttachmentDeleteBusiServiceImpl implements FscAttachmentDeleteBusiService {

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Override
    public FscAttachmentDeleteBusiRspBO deleteAttachment(FscAttachmentDeleteBusiReqBO reqBO) {
        // Refusing a missing id here means deleteBy never receives a filter with no attachment id
        // set.
        if(null == reqBO.getAttachmentId()){
            throw new FscBusinessException("191000","入参附件ID不能为空");
        }
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setAttachmentId(reqBO.getAttachmentId());
        // The response carries no data but the success code its caller checks.
        fscAttachmentMapper.deleteBy(fscAttachmentPO);

        // Success is reported whether or not a row matched, since the result of the delete is not
        // read.
        FscAttachmentDeleteBusiRspBO rspBO = new FscAttachmentDeleteBusiRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }
}
