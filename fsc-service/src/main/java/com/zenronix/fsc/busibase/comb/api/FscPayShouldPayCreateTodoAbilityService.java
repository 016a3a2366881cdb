/*
 * Takes a JSON request to create a payment to-do and returns a JSON reply.
 */
package com.zenronix.fsc.busibase.comb.api;

import com.alibaba.fastjson.JSONObject;

public interface FscPayShouldPayCreateTodoAbilityService {

    JSONObject dealShouldPayCreateTodo(JSONObject reqBO);
}
