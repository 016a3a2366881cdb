/*
 * Stand-in for the platform's authority service: SelectAlreadyUser answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.authority.busi.api;

import com.zenronix.authority.busi.bo.HasUserListBO;
import com.zenronix.authority.busi.bo.SelectAlreadyAndNorUsersReqBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class SelectAlreadyUserStub implements SelectAlreadyUser {

    @Override
    public HasUserListBO selectAlreadyDistributeUser(SelectAlreadyAndNorUsersReqBO reqBO) {
        return StandInAnswer.of(HasUserListBO.class, reqBO);
    }
}
