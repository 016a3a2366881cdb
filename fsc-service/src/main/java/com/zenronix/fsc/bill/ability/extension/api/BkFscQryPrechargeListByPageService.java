/*
 * Declares a Spring Cloud Feign client contract for a paged query of precharge deduction
 * statistics against the fsc-service application. The class-level mapping path joins a group, a
 * version and the interface's qualified name, and the method path is appended to that prefix.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.dyc.base.bo.BasePageRspBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeListByPageServiceReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeListByPageServiceRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能描述: 分页查询预充值扣款统计
 */
@TempServiceInfo(version =
        "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(
        value = "fsc-service"
)
@RequestMapping(
        value = {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscQryPrechargeListByPageService"}
)
public interface BkFscQryPrechargeListByPageService {

    // Sends the request bo as the JSON body and receives one page of response bos inside the
    // BasePageRspBo wrapper.
    @PostMapping(value =
            "qryPrechargeListByPage")
    BasePageRspBo<BkFscQryPrechargeListByPageServiceRspBo> qryPrechargeListByPage( @RequestBody BkFscQryPrechargeListByPageServiceReqBo reqBo);
}
