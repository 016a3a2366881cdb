/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.domainservice;

import org.springframework.stereotype.Service;

@Service
public class UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdServiceStub implements UmcQryMainAccountInvocieAndInvoiceAddressByOrgIdService {
}
