/*
 * Serves a POST endpoint that returns one page of bank payment log rows, with readable labels
 * added. The request is copied into the business-layer request by writing it to JSON and parsing
 * it back. The business list service is then called. Next, two dictionary maps (business type and
 * payment push state) are loaded, and each row's label fields are filled from its codes. The
 * response is built by the same JSON round trip, and the labelled row list is then set on it
 * directly.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscBankPayLogBo;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscBankPayLogPageListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBankPayLogPageListAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscBankPayLogPageListAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscBankPayLogPageListBusiService;
import com.zenronix.fsc.common.busi.bo.FscBankPayLogPageListBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscBankPayLogPageListBusiRspBo;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBankPayLogPageListAbilityService")
public class FscBankPayLogPageListAbilityServiceImpl implements FscBankPayLogPageListAbilityService {
	
	@Autowired
	private FscBankPayLogPageListBusiService fscBankPayLogPageListBusiService;

	@Autowired
	private FscDictionaryBusiService fscDictionaryBusiService;

	@PostMapping("getList")
	public FscBankPayLogPageListAbilityRspBo getList(@RequestBody FscBankPayLogPageListAbilityReqBo reqBo){
		//入参转换
		FscBankPayLogPageListBusiReqBo busiReqbo = JSONObject.parseObject(JSON.toJSONString(reqBo),FscBankPayLogPageListBusiReqBo.class);
		//业务服务
		FscBankPayLogPageListBusiRspBo busiRspBo = fscBankPayLogPageListBusiService.getList(busiReqbo);

		// Each dictionary is fetched once per request, not once per row. A row's code is turned
		// into a string to key the map, so busiType 1 looks up "1". A code missing from the map
		// gives a null label.
		Map<String,String> fscBusiTypeMap=fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
		Map<String,String> pushState=fscDictionaryBusiService.queryBypCodeBackMap("PAY_PUSH_STATE");

		List<FscBankPayLogBo> rows = busiRspBo.getRows();

		// A null or empty row list skips labelling entirely. A null map or a null code on a row
		// leaves that label unset, and nothing fails.
		if(!CollectionUtils.isEmpty(rows)){
			for (FscBankPayLogBo bo:rows) {
				if(null!=fscBusiTypeMap&&null!=bo.getBusiType()){

					bo.setBusiTypeStr(fscBusiTypeMap.get(bo.getBusiType().toString()));
				}

				if(null!=pushState&&null!=bo.getPayEnidenceState() ){
					bo.setPayEnidenceStateStr(pushState.get(bo.getPayEnidenceState().toString()));
				}
			}
		}

		//出参转换
		FscBankPayLogPageListAbilityRspBo rspBo = JSONObject.parseObject(JSON.toJSONString(busiRspBo),FscBankPayLogPageListAbilityRspBo.class);
		// Puts the same row objects whose labels were filled above into the response, rather than
		// relying on the rows made by the JSON copy.
		rspBo.setRows(rows);
		return rspBo;
	}

}
