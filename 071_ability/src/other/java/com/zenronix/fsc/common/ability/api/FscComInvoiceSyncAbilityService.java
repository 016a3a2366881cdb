/*
 * Declares a Feign client for the fsc-service application that exposes two POST calls under a path
 * prefix made of group, version and interface name. One call sends a request object as the JSON
 * body, and the other sends nothing.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
* 发票列表同步API
*/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService")
public interface FscComInvoiceSyncAbilityService {

	/**
	* 发票列表同步API
	*/
	@DocInterface(value = "发票列表同步API", generated = true)
	@PostMapping(value = "dealComOrderSyncEs")
	void dealComOrderSyncEs(@RequestBody FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO);

	@PostMapping(value = "syncAllComInvoiceList")
	void syncAllComInvoiceList();
}
