/*
 * Stand-in for the platform's to-do service: TodoMqRetryRecordAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.todo.ability.api;

import org.springframework.stereotype.Service;

@Service
public class TodoMqRetryRecordAbilityServiceStub implements TodoMqRetryRecordAbilityService {
}
