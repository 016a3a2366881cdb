/*
 * Contract of two yes-or-no role checks, each made for one user id.
 */
package com.zenronix.fsc.supplier;


/**
 * Service contract of FscRoleInfoFromUmcServiceImpl.
 */
public interface FscRoleInfoFromUmcService {

    boolean isDepartSettleRole(Long userId);

    boolean isOperUnitSettleRole(Long userId);
}
