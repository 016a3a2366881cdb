/*
 * Stand-in for the platform's rule engine (virgo), which call.rule.url points at /rule on this
 * program's port. The request is {busiSceneCode, params}. The rules are the engine's data: a user
 * gives the result of a scene as the setting call.rule.results.<busiSceneCode> (a JSON object, e.g.
 * {"processKey":"noNeedAudit"}), and the engine answers {result: that object}. A scene with no rule
 * given answers without a result, as an engine with nothing configured for it.
 */
package com.zenronix.standin.http;

import org.springframework.core.env.Environment;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

@RestController
public class RuleEngineStandIn {

    private final Environment environment;

    public RuleEngineStandIn(Environment environment) {
        this.environment = environment;
    }

    @PostMapping(value = "/rule", produces = "application/json;charset=UTF-8")
    public String call(@RequestBody String body) {
        String scene = JSON.parseObject(body).getString("busiSceneCode");
        String rule = environment.getProperty("call.rule.results." + scene);
        JSONObject rsp = new JSONObject();
        rsp.put("busiSceneCode", scene);
        if (rule == null || rule.trim().isEmpty()) {
            rsp.put("code", "1");
            rsp.put("message", "场景[" + scene + "]未配置规则");
        } else {
            rsp.put("code", "0");
            rsp.put("message", "成功");
            rsp.put("result", JSON.parseObject(rule));
        }
        return rsp.toJSONString();
    }
}
