/*
 * Stand-in for the unified to-do centre behind the OSN gateway, which the FSC_ESB_UTD_*_URL
 * settings point at /OSN/api/<service>/v1 on this program's port: each process and task event
 * pushed (created, completed, revoked, deleted, owner changed, full pushes) is taken (respCode
 * "0000", status "success" as the full pushes check); nothing is kept. A user's tasks (getUserTasksUsingPOST) are those a
 * user gives in the data file UnifiedTodoCentre.user-tasks.json (records by userId and status, the task's fields).
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInData;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;

@RestController
public class UnifiedTodoCentreStandIn {

    @Autowired
    private Environment environment;

    @PostMapping(value = "/OSN/api/{service}/v1", produces = "application/json;charset=UTF-8")
    public String taken(@PathVariable String service, @RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("respCode", "0000");
        rsp.put("respDesc", "成功");
        rsp.put("status", "success");
        if ("getUserTasksUsingPOST".equals(service)) {
            JSONObject req = body == null ? new JSONObject() : JSON.parseObject(body);
            List<JSONObject> tasks = StandInData.records(environment, "UnifiedTodoCentre.user-tasks", "userId", req.getString("userId"),
                    "status", req.getString("status"));
            rsp.put("totalAmount", tasks.size());
            rsp.put("startIndex", req.getInteger("startIndex"));
            rsp.put("fetchAmount", req.getInteger("fetchAmount"));
            rsp.put("details", tasks);
        }
        return rsp.toJSONString();
    }
}
