/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQueryToDoListService answers in process with the success
 * code its callers check ("0000") and the request's own values; its rows are the open to-dos of the user centre's
 * to-do list (UserCentreTodos) of the candidateOperId, busiId and todoItemCode asked.
 */
package com.zenronix.dyc.umc.service.todo;

import com.zenronix.dyc.umc.service.todo.bo.UmcQueryToDoListReqBo;
import com.zenronix.dyc.umc.service.todo.bo.UmcQueryToDoListRspBo;
import com.zenronix.dyc.umc.service.todo.bo.UmcTodoBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UmcQueryToDoListServiceStub implements UmcQueryToDoListService {

    @Autowired
    private UserCentreTodos userCentreTodos;

    @Override
    public UmcQueryToDoListRspBo queryToDoList(UmcQueryToDoListReqBo umcQueryToDoListReqBo) {
        UmcQueryToDoListRspBo answer = StandInAnswer.of(UmcQueryToDoListRspBo.class, umcQueryToDoListReqBo);
        answer.setRows(userCentreTodos.open(UmcTodoBo.class, umcQueryToDoListReqBo.getCandidateOperId(),
                umcQueryToDoListReqBo.getBusiId(), umcQueryToDoListReqBo.getTodoItemCode()));
        return answer;
    }
}
