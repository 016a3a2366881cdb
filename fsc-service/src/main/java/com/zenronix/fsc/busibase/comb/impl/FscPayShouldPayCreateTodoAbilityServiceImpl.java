/*
 * Answers the to-do creation call with a fixed success reply, built as a new JSONObject on each
 * call.
 */
package com.zenronix.fsc.busibase.comb.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.comb.api.FscPayShouldPayCreateTodoAbilityService;

import org.springframework.stereotype.Service;

@Service
public class FscPayShouldPayCreateTodoAbilityServiceImpl implements FscPayShouldPayCreateTodoAbilityService {
    @Override
    public JSONObject dealShouldPayCreateTodo(JSONObject reqBO) {

        // reqBO is never read, so any request, null included, gets the same respCode and respDesc.
        JSONObject rspBO = new JSONObject();
        rspBO.put("respCode","0000");
        rspBO.put("respDesc","成功");
        return rspBO;
    }
}
