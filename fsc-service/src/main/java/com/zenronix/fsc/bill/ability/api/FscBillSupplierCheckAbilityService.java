/*
 * Submits a supplier reconciliation for a billing master order and offers a second, untyped to-do
 * call. Both are Feign-proxied POSTs to fsc-service under the same path prefix.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.alibaba.fastjson.JSONObject;
@TempServiceInfo(version = "1.0.0", group = "2.1.0-CLOUD-DEV-SNAPSHOT", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("2.1.0-CLOUD-DEV-SNAPSHOT/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckAbilityService")
public interface FscBillSupplierCheckAbilityService {

	@DocInterface(value = "开票主单供应商对账提交API", generated = true)
	@PostMapping("dealSupplierCheck")
	public FscBillSupplierCheckAbilityRspBO dealSupplierCheck(@RequestBody FscBillSupplierCheckAbilityReqBO reqBO);

    @PostMapping("dealSupplierCheckTodo")
    JSONObject dealSupplierCheckTodo(@RequestBody JSONObject reqJson);
}
