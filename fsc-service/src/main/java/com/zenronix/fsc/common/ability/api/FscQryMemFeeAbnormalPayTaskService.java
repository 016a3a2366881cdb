/*
 * Declares an OpenFeign client whose two calls each post a request object as the HTTP body to the
 * service registered as fsc-service and map the reply body into the matching response object. The
 * caller gets a generated proxy, so no local logic runs.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQryMemFeeAbnormalPayTaskReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryMemFeeAbnormalPayTaskRspBO;
import com.zenronix.fsc.common.ability.bo.FscQryMemPayAbnormalReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryMemPayAbnormalRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class-level path joins group, version and the fully qualified interface name, and each
 * method path is appended to it, so the first call goes to
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQryMemFeeAbnormalPayTaskService/qryMemFeeAbnormalPayTask.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQryMemFeeAbnormalPayTaskService")
public interface FscQryMemFeeAbnormalPayTaskService {

    @PostMapping(value = "qryMemFeeAbnormalPayTask")
    FscQryMemFeeAbnormalPayTaskRspBO qryMemFeeAbnormalPayTask(@RequestBody FscQryMemFeeAbnormalPayTaskReqBO reqBO);

    // The segment is matched as written, including the capital M in qryMemPayAbnorMalList.
    @PostMapping("qryMemPayAbnorMalList")
    FscQryMemPayAbnormalRspBO qryMemPayAbnorMalList(@RequestBody FscQryMemPayAbnormalReqBO fscQryMemPayAbnormalReqBO);
}
