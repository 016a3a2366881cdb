/*
 * Stand-in for the to-do list the platform's user centre keeps (dyc.umc and umc): one list for its to-do services.
 * The to-dos are those a user gives in the stand-in data (StandInData, file UmcQueryToDoListService.json, records with
 * busiId, todoItemCode, candidateOperId, ...) and those sent to it while the program runs (UmcSendTodoService,
 * UmcSendTodoAbilityService); a done notice (UmcSendHaveDoneService: busiId and todoItemCode) marks a to-do done and a
 * delete (UmcDelTodoAbilityService: busiIds) removes it, so the to-do list query (UmcQueryToDoListService) answers
 * only the open ones. Kept in memory while the program runs.
 */
package com.zenronix.dyc.umc.service.todo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class UserCentreTodos {

    @Autowired
    private Environment environment;

    private final List<JSONObject> sent = new CopyOnWriteArrayList<>();

    private final Set<String> done = ConcurrentHashMap.newKeySet();

    private final Set<String> deleted = ConcurrentHashMap.newKeySet();

    /** Takes the to-dos sent (objects with busiId, todoItemCode, candidateOperId, ...). */
    public void add(Collection<?> todos) {
        for (Object todo : todos == null ? new ArrayList<>() : todos) {
            JSONObject record = (JSONObject) JSON.toJSON(todo);
            if (record == null) {
                continue;
            }
            deleted.remove(String.valueOf(record.get("busiId")));
            done.remove(record.get("busiId") + "|" + record.get("todoItemCode"));
            sent.add(record);
        }
    }

    /** Marks done the to-dos of the business id and item code. */
    public void done(String busiId, String todoItemCode) {
        done.add(busiId + "|" + todoItemCode);
    }

    /** Removes the to-dos of the business ids. */
    public void delete(Collection<String> busiIds) {
        if (busiIds != null) {
            deleted.addAll(busiIds);
        }
    }

    /** The open to-dos of the candidate, business id and item code asked (a null one does not filter). */
    public <T> List<T> open(Class<T> type, String candidateOperId, String busiId, String todoItemCode) {
        List<JSONObject> all = new ArrayList<>(StandInData.records(environment, UmcQueryToDoListService.class));
        all.addAll(sent);
        List<T> open = new ArrayList<>();
        for (JSONObject todo : all) {
            String id = todo.getString("busiId");
            String code = todo.getString("todoItemCode");
            if (deleted.contains(id) || done.contains(id + "|" + code)) {
                continue;
            }
            if ((candidateOperId == null || candidateOperId.equals(todo.getString("candidateOperId")))
                    && (busiId == null || busiId.equals(id)) && (todoItemCode == null || todoItemCode.equals(code))) {
                open.add(todo.toJavaObject(type));
            }
        }
        return open;
    }
}
