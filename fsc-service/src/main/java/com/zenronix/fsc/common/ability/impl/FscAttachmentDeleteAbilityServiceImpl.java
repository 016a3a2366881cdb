/*
 * Exposes attachment deletion as a POST endpoint. The request's attachment id is copied into a
 * business-layer request, and the injected FscAttachmentDeleteBusiService performs the deletion.
 * Its response code then decides between returning an empty response object and throwing
 * FscBusinessException.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscAttachmentDeleteAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAttachmentDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAttachmentDeleteAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAttachmentDeleteBusiService;
import com.zenronix.fsc.common.busi.bo.FscAttachmentDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAttachmentDeleteBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAttachmentDeleteAbilityService")
public class FscAttachmentDeleteAbilityServiceImpl implements FscAttachmentDeleteAbilityService {

    @Autowired
    private FscAttachmentDeleteBusiService fscAttachmentDeleteBusiService;

    @PostMapping(value = "deleteAttachment")
    @Override
    public FscAttachmentDeleteAbilityRspBO deleteAttachment(@RequestBody FscAttachmentDeleteAbilityReqBO reqBO) {
        // Only the attachment id is carried over, so other request fields do not reach the
        // business service.
        FscAttachmentDeleteBusiReqBO fscAttachmentDeleteBusiReqBO = new FscAttachmentDeleteBusiReqBO();
        fscAttachmentDeleteBusiReqBO.setAttachmentId(reqBO.getAttachmentId());
        FscAttachmentDeleteBusiRspBO fscAttachmentDeleteBusiRspBO = fscAttachmentDeleteBusiService.deleteAttachment(fscAttachmentDeleteBusiReqBO);
        // Any code other than "0000" becomes an exception carrying the business code and
        // description, so callers see failures as exceptions rather than in the returned object. A
        // null response code also counts as failure, because "0000".equals(null) is false.
        if (!"0000".equals(fscAttachmentDeleteBusiRspBO.getRespCode())){
            throw new FscBusinessException(fscAttachmentDeleteBusiRspBO.getRespCode(),fscAttachmentDeleteBusiRspBO.getRespDesc());
        }
        return new FscAttachmentDeleteAbilityRspBO();
    }
}
