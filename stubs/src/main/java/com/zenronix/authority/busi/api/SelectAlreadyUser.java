/*
 * Stand-in for SelectAlreadyUser of the platform's authority service (not served by any registry):
 * the interface with the method this program calls.
 */
package com.zenronix.authority.busi.api;

import com.zenronix.authority.busi.bo.HasUserListBO;
import com.zenronix.authority.busi.bo.SelectAlreadyAndNorUsersReqBO;

public interface SelectAlreadyUser {

    HasUserListBO selectAlreadyDistributeUser(SelectAlreadyAndNorUsersReqBO reqBO);
}
