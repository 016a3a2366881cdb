/*
 * Spring-registered implementation of ExternalService whose one operation hands back the given
 * business object after copying one field.
 */
package com.zenronix.fsc.external.service.impl;

import com.zenronix.fsc.external.api.ExternalService;
import com.zenronix.fsc.external.api.bo.ExternalBO;

import org.springframework.stereotype.Service;

@Service
public class ExternalServiceImpl implements ExternalService {
	@Override
	public ExternalBO test(ExternalBO externalBO) {
		// Changes the caller's object rather than a copy, so the returned value is the same
		// reference that was passed in.
		externalBO.setTest2((externalBO.getTest1()));
		return externalBO;
	}
}
