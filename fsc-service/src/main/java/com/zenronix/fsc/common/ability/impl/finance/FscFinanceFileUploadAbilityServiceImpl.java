/*
 * Forwards a finance file upload to the external upload service after requiring a non-empty file
 * list. Request and response are converted between the ability types and the external types by a
 * fastjson round trip, so only fields whose JSON names match are carried across.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceFileUploadReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceFileUploadRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceFileUploadService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceFileUploadAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceFileUploadAbilityService")
public class FscFinanceFileUploadAbilityServiceImpl implements FscFinanceFileUploadAbilityService {
    @Autowired
    private FscFinanceFileUploadService fscFinanceFileUploadService;

    @Override
    @PostMapping(value = "dealFinanceUpload")
    public FscFinanceFileUploadAbilityRspBO dealFinanceUpload(@RequestBody FscFinanceFileUploadAbilityReqBO reqBO) {
        // 入参非空校验
        if(CollectionUtils.isEmpty(reqBO.getFileList())){
            // A null list and an empty list are both rejected with code 198888, before any call to
            // the upload service.
            throw new FscBusinessException("198888", "入参[fileList]不能为空！");
        }
        String reqString = JSONObject.toJSONString(reqBO);
        // The ability request is serialised and parsed into the external type. Fields with no
        // matching property are dropped.
        FscFinanceFileUploadReqBO uploadReqBO = JSONObject.parseObject(reqString, FscFinanceFileUploadReqBO.class);
        FscFinanceFileUploadRspBO uploadRspBO = fscFinanceFileUploadService.dealFinanceUpload(uploadReqBO);
        // The external response goes back through the same JSON round trip to become the ability
        // response type.
        return JSONObject.parseObject(JSONObject.toJSONString(uploadRspBO), FscFinanceFileUploadAbilityRspBO.class);
    }
}
