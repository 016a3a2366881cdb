/*
 * Declares a contract whose one method takes and returns a BusiServiceBO.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.BusiServiceBO;

public interface BusiService {
    BusiServiceBO test(BusiServiceBO bo);
}
