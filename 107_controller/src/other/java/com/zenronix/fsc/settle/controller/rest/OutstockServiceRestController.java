/*
 * Exposes two POST endpoints under /fsc/outstock that pass the JSON request straight to
 * constructor-injected services, one for a list of outstock records and one for a single record's
 * detail; exceptions are not caught here.
 */
package com.zenronix.fsc.settle.controller.rest;

import com.zenronix.fsc.settle.busi.api.BusiQueryOutstockDetailService;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutstockInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockDetaiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockDetaiRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockInfoRspBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/outstock")
public class OutstockServiceRestController {

	private final BusiQueryOutstockInfoService busiQueryOutstockInfoService;
	private final BusiQueryOutstockDetailService busiQueryOutstockDetailService;

	/**
	 * Spring supplies both services through this constructor, so the fields are final and set
	 * once.
	 */
	public OutstockServiceRestController(
		BusiQueryOutstockInfoService busiQueryOutstockInfoService,
		BusiQueryOutstockDetailService busiQueryOutstockDetailService) {
		this.busiQueryOutstockInfoService = busiQueryOutstockInfoService;
		this.busiQueryOutstockDetailService = busiQueryOutstockDetailService;
	}

	@PostMapping("/QueryOutstockInfoList")
	public BusiQueryOutstockInfoRspBO queryOutstockInfo(@RequestBody BusiQueryOutstockInfoReqBO reqBO) {
		return busiQueryOutstockInfoService.queryOutstockInfo(reqBO);
	}

	/**
	 * Shares the name queryOutstockInfo with the method above and differs only by parameter type;
	 * this one calls the detail service.
	 */
	@PostMapping("/QueryOutstockDetail")
	public BusiQueryOutstockDetaiRspBO queryOutstockInfo(@RequestBody BusiQueryOutstockDetaiReqBO reqBO) {
		return busiQueryOutstockDetailService.queryOutstockDetail(reqBO);
	}

}
