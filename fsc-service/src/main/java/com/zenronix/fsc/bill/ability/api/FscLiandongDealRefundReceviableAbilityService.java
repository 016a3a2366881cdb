package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLiandongDealRefundReceviableAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLiandongDealRefundReceviableAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 退款订单应收相关
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLiandongDealRefundReceviableAbilityService")
public interface FscLiandongDealRefundReceviableAbilityService {

	/**
	 * 应收退款主动处理
	 */
	@PostMapping("dealRefundReceviableByUp")
	public FscLiandongDealRefundReceviableAbilityRspBo dealRefundReceviableByUp(@RequestBody FscLiandongDealRefundReceviableAbilityReqBo reqBo);

	/**
	 * 应收退款被动处理
	 */
	@PostMapping("dealRefundReceviableByDown")
	public FscLiandongDealRefundReceviableAbilityRspBo dealRefundReceviableByDown(@RequestBody FscLiandongDealRefundReceviableAbilityReqBo reqBo);
}
