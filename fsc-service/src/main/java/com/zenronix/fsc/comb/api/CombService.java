/*
 * Declares a contract whose one method takes and returns a CombBO.
 */
package com.zenronix.fsc.comb.api;

import com.zenronix.fsc.comb.api.bo.CombBO;

import org.springframework.stereotype.Service;

@Service
public interface CombService {
    CombBO test(CombBO bo);
}
