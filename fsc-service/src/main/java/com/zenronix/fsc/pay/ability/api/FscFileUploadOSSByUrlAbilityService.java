/*
 * Declares a Spring Cloud OpenFeign client for the fsc-service application. Its single call posts
 * a request carrying an OSS relative path to the uploadFileByBrl endpoint and returns the upload
 * response.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscFileUploadOSSByUrlAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscFileUploadOSSByUrlAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The group and version given here repeat as the first two segments of the Feign path, which ends
 * with the fully qualified interface name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service" ,path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscFileUploadOSSByUrlAbilityService")
public interface FscFileUploadOSSByUrlAbilityService {



    /**
     * oss文件相对路径上传
     */
    @PostMapping("uploadFileByBrl")
    public FscFileUploadOSSByUrlAbilityRspBO uploadFileByBrl(@RequestBody FscFileUploadOSSByUrlAbilityReqBO reqBO);
}
