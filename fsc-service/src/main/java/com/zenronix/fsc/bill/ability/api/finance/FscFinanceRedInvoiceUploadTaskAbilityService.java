/*
 * Declares a remote call into the fsc-service application. Spring Cloud OpenFeign builds a proxy
 * for this interface, and its single method sends the request object as the body of an HTTP POST,
 * then maps the reply back into the response object.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceRedInvoiceUploadTaskReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceRedInvoiceUploadTaskRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 描述：红字发票上传共享服务接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceRedInvoiceUploadTaskAbilityService")
public interface FscFinanceRedInvoiceUploadTaskAbilityService {

      // The request goes to the class-level prefix followed by this segment, so both parts must
      // match what the serving side maps.
      @PostMapping("redInvoiceUploadShare")
      FscFinanceRedInvoiceUploadTaskRspBO redInvoiceUploadShare(@RequestBody FscFinanceRedInvoiceUploadTaskReqBO reqBO);
}
