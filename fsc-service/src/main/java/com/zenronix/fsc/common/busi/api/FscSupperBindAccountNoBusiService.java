/*
 * A single operation, editSupperAccount, which maps a bind-account request business object to its
 * response business object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscSupperBindAccountNoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSupperBindAccountNoBusiRspBO;

/**
 * Service implemented by FscSupperBindAccountNoBusiServiceImpl.
 */
public interface FscSupperBindAccountNoBusiService {

    FscSupperBindAccountNoBusiRspBO editSupperAccount(FscSupperBindAccountNoBusiReqBO reqBO);
}
