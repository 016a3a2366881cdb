/*
 * Queries invoicing data for the tax-control system from fsc-service, for the operator and
 * purchaser sides per its doc label, through one Feign-proxied JSON POST.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillTaxListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxListQueryAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix ends in this interface's fully qualified name. Client and server must therefore
 * agree on the package and interface name as well as on the group and version.
 */
@TempServiceInfo(version = "1.0.0", group = "2.1.0-CLOUD-DEV-SNAPSHOT", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("2.1.0-CLOUD-DEV-SNAPSHOT/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTaxListQueryAbilityService")
public interface FscBillTaxListQueryAbilityService {

	@DocInterface(value = "税控系统获取开票数据信息API（运营商，采购方）", generated = true)
	@PostMapping("qryBillTaxList")
	public FscBillTaxListQueryAbilityRspBO qryBillTaxList(@RequestBody FscBillTaxListQueryAbilityReqBO reqBO);
}
