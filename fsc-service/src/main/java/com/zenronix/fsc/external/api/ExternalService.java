/*
 * Declares one operation mapping an ExternalBO request to an ExternalBO response.
 */
package com.zenronix.fsc.external.api;

import com.zenronix.fsc.external.api.bo.ExternalBO;

public interface ExternalService {

    ExternalBO test(ExternalBO reqBO);



}
