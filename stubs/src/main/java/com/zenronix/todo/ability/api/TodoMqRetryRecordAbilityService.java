/*
 * Stand-in for TodoMqRetryRecordAbilityService of the platform's todo service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.todo.ability.api;

public interface TodoMqRetryRecordAbilityService {
}
