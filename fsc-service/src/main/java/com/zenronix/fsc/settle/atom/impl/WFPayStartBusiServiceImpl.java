/*
 * Spring bean named wfPayStartBusiService that implements the approval-flow start contract; its
 * single method returns null without reading the request or calling a mapper.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.WFPayStartBusiService;
import com.zenronix.fsc.settle.atom.bo.PayStartBusiReqBO;
import com.zenronix.fsc.settle.atom.bo.PayStartBusiRspBO;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.WorkFlowParamMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Deprecated
@Service("wfPayStartBusiService")
public class WFPayStartBusiServiceImpl implements WFPayStartBusiService {
	
	private static final Logger logger = LoggerFactory.getLogger(WFPayStartBusiServiceImpl.class);

	@Autowired
	private WorkFlowParamMapper workFlowParamMapper;
	@Autowired
	private WorkFlowDataMapper workFlowDataMapper;

	@Override
	public PayStartBusiRspBO addApproveFlow(PayStartBusiReqBO reqBo) {
		// Callers get null rather than a response object, so any caller must null-check before
		// reading a result.
		return null;
	}


}
