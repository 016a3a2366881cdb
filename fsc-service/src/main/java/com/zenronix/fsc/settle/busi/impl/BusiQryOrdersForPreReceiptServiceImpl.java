/*
 * Spring service bean registered under the pre-receipt order query interface. It holds five
 * field-injected collaborators for it: payable detail and receivable mappers, organization,
 * order-center and enum services.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrderCenterApiService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQryOrdersForPreReceiptService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryOrdersForPreReceiptReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryOrdersForPreReceiptRspBO;
import com.zenronix.fsc.settle.dao.PayableDetailMapper;
import com.zenronix.fsc.settle.dao.RecvAbleInfoMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQryOrdersForPreReceiptServiceImpl implements BusiQryOrdersForPreReceiptService {
	private static final Logger logger = LoggerFactory.getLogger(BusiQryOrdersForPreReceiptServiceImpl.class);

	@Autowired
	private PayableDetailMapper payableDetailMapper;

	@Autowired
	private RecvAbleInfoMapper recvAbleInfoMapper;

	@Autowired
	private OrganizationInfoService organizationInfoService;

	@Autowired
	private OrderCenterApiService orderCenterApiService;

	@Autowired
	private EnumsService enumsService;

	@Override
	public BusiQryOrdersForPreReceiptRspBO queryOrders(BusiQryOrdersForPreReceiptReqBO reqBO) {
		return null;
	}

}
