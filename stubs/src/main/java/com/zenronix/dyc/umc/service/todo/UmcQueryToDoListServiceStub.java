/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQueryToDoListService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.todo;

import com.zenronix.dyc.umc.service.todo.bo.UmcQueryToDoListReqBo;
import com.zenronix.dyc.umc.service.todo.bo.UmcQueryToDoListRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcQueryToDoListServiceStub implements UmcQueryToDoListService {

    @Override
    public UmcQueryToDoListRspBo queryToDoList(UmcQueryToDoListReqBo umcQueryToDoListReqBo) {
        return StandInAnswer.of(UmcQueryToDoListRspBo.class, umcQueryToDoListReqBo);
    }
}
