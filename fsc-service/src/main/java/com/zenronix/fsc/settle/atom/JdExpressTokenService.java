package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.dao.po.JdexpressToken;

/**
 * Service contract, as its callers use it.
 */
public interface JdExpressTokenService {

    JdexpressToken getToken(Long companyId);
}
